package com.norvator.sysapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.norvator.sysapi.intf.ICashDrawerControl;
import com.norvator.sysapi.intf.ICoordinationKeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The norvator wrappers forward to the vendor's "mcu" and "coord_ctrl" services (stand-ins here). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SysApiManagersTest {

    private final com.flytech.core.McuCommandManager mcu = new com.flytech.core.McuCommandManager("MCU-1.0");
    private final com.flytech.core.coordination.CoordinationManager coord =
            new com.flytech.core.coordination.CoordinationManager("1234");

    private final Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
        @Override
        public Object getSystemService(String name) {
            if ("mcu".equals(name)) return mcu;
            if ("coord_ctrl".equals(name)) return coord;
            return super.getSystemService(name);
        }
    };

    @Test
    public void cashDrawerOpensAndReportsOnceToEachListener() {
        ICashDrawerControl drawer = new McuCommandManager(context).getICashDrawerControlImpl();
        List<String> events = new ArrayList<>();
        ICashDrawerControl.OnCashDrawerEventListener listener = (id, status) -> events.add(id + ":" + status);
        drawer.setCashDrawerEventListener(listener);
        drawer.setCashDrawerEventListener(listener);

        assertEquals(0, drawer.setCashDrawerStatus(ICashDrawerControl.CASHDRAWER_ID_1, ICashDrawerControl.CASHDRAWER_STATUS_OPEN));
        assertEquals(ICashDrawerControl.CASHDRAWER_STATUS_OPEN, drawer.getCashDrawerStatus(ICashDrawerControl.CASHDRAWER_ID_1));
        assertEquals("[1:1]", events.toString());

        drawer.removeCashDrawerEventListener(listener);
        drawer.setCashDrawerStatus(ICashDrawerControl.CASHDRAWER_ID_1, ICashDrawerControl.CASHDRAWER_STATUS_CLOSE);
        assertEquals("[1:1]", events.toString());
        assertEquals("MCU-1.0", new McuCommandManager(context).getIMiscControlImpl().getVersion());
    }

    @Test
    public void coordinationKeyEventsReachTheListenerUntilItIsRemoved() {
        CoordinationManager manager = new CoordinationManager(context);
        List<Integer> keys = new ArrayList<>();
        ICoordinationKeyEvent.OnCoordinationKeyEventListener listener = (keyCode, down, repeat) -> keys.add(keyCode);
        manager.getCoordKeyEventImpl().setCoordinationKeyEventListener(listener);
        assertTrue(coord.dispatchKeyEvent(131, true, 0));
        manager.getCoordKeyEventImpl().removeCoordinationKeyEventListener(listener);
        assertFalse(coord.dispatchKeyEvent(132, true, 0));
        assertEquals("[131]", keys.toString());
    }

    @Test
    public void withoutTheVendorServiceTheControlsAreNull() {
        assertNull(new McuCommandManager(RuntimeEnvironment.getApplication()).getICashDrawerControlImpl());
    }
}
