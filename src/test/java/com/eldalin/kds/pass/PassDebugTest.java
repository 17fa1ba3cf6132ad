package com.eldalin.kds.pass;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eldalin.kds.db.entity.KdsPassStatus;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.pass.order.model.impl.PassMainModelImpl;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.trade.Callback;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PassDebugTest {
    @Test
    public void debug() throws Exception {
        PassScreensTest t = new PassScreensTest();
        t.setUp();
        String mac = SystemUtil.getInstance().getMacAddress();
        System.err.println("DBG mac=" + mac + " window=" + new WindowProvider().findWindowByCode(mac));
        System.err.println("DBG trades=" + DBHelper.getInstance().loadAll(Trade.class).size()
                + " items=" + DBHelper.getInstance().loadAll(TradeItem.class).size()
                + " status=" + DBHelper.getInstance().loadAll(KdsPassStatus.class)
                + " windowDish=" + DBHelper.getInstance().loadAll(WindowDish.class).size());
        final Object[] res = new Object[1];
        new PassMainModelImpl(PlatformType.PASS).fetchTrades(PassStatus.UNPASS, new Callback() {
            @Override public void onSuccess(Object o) { res[0] = o; }
            @Override public void onFailure() { res[0] = "failure"; }
        });
        for (int i = 0; i < 40 && res[0] == null; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); }
        System.err.println("DBG fetched=" + res[0]);
        com.eldalin.kds.util.SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 3);
        com.eldalin.kds.pass.dishtype.activity.PassDishTypeMainActivity a = org.robolectric.Robolectric.buildActivity(com.eldalin.kds.pass.dishtype.activity.PassDishTypeMainActivity.class).setup().get();
        for (int i = 0; i < 40; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); }
        System.err.println("DBG types=" + new com.eldalin.kds.provider.DishTypeProvider().findAllDishTypes().size()
            + " t1=" + com.eldalin.kds.util.SharedPreferenceUtil.getInstance().getLong(com.eldalin.kds.settings.SettingsKey.passSelectDishType1Key, -9L)
            + " t2=" + com.eldalin.kds.util.SharedPreferenceUtil.getInstance().getLong(com.eldalin.kds.settings.SettingsKey.passSelectDishType2Key, -9L));
        for (int id : new int[]{com.eldalin.kds.R.id.recyclerView1, com.eldalin.kds.R.id.recyclerView2}) {
            androidx.recyclerview.widget.RecyclerView rv = a.findViewById(id);
            System.err.println("DBG list " + rv.getAdapter() + " data=" + (rv.getAdapter() == null ? null : ((com.eldalin.kds.pass.dish.adapter.BasePassDishAdapter) rv.getAdapter()).getData()));
        }
    }
}
