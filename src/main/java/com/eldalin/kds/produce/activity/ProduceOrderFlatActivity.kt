/*
 * Activity that hosts ProduceOrderFlatFragment in its container view.
 */
package com.eldalin.kds.produce.activity

import android.os.Bundle
import com.eldalin.kds.BaseActivity
import com.eldalin.kds.R
import com.eldalin.kds.produce.activity.ui.main.ProduceOrderFlatFragment

class ProduceOrderFlatActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.produce_order_flat_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ProduceOrderFlatFragment.newInstance())
                .commitNow()
        }
    }

}
