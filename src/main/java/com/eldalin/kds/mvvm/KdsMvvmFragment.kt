/*
 * Base fragment for screens backed by a KdsMvvmViewModel: after the view is created it ties the
 * view model to the fragment lifecycle and shows each messageLiveData value as a short toast.
 */
package com.eldalin.kds.mvvm

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.eldalin.kds.BaseFragment

abstract class KdsMvvmFragment<VM> : BaseFragment() {

    private var cache: HashMap<Any, Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A newly added lifecycle observer is caught up to the current state, so ON_CREATE still
        // reaches the view model here.
        lifecycle.addObserver(getViewModel())
        // Shows the text message if present, otherwise the string resource id
        getViewModel().messageLiveData.observe(viewLifecycleOwner, Observer<Pair<String?, Int?>> { pair ->
            if (pair == null) {
                return@Observer
            }
            // Non-empty text wins; for Pair("", id) or Pair(null, id) the string resource is
            // shown, and Pair(null, null) shows nothing.
            if (pair.first != null && !pair.first?.isEmpty()!!) {
                Toast.makeText(activity, pair.first, Toast.LENGTH_SHORT).show()
            } else if (pair.second != null) {
                Toast.makeText(activity, pair.second!!, Toast.LENGTH_SHORT).show()
            }
        })
    }

    open fun clearCache() {
        cache?.clear()
    }

    abstract fun getViewModel(): KdsMvvmViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
