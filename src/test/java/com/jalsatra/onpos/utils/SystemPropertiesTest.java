package com.jalsatra.onpos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/** System properties as the app and the library read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemPropertiesTest {

    @Test
    public void dockFontFallsBackToTheSecondProperty() {
        // GP_8XXX_Driver prints to port 9101 only for a ZKGTGBK dock font.
        assertFalse(Product.isSupportZKGTGBK());
        ShadowSystemProperties.override("persist.sys.eldalin.dock.font", "ZKGTGBK_24");
        assertTrue(Product.isSupportZKGTGBK());
        ShadowSystemProperties.override("persist.sys.jalsatra.dock.font", "ZKGB2312");
        assertFalse(Product.isSupportZKGTGBK());
    }

    @Test
    public void pstnDetectionIsCachedInItsProperty() {
        // No PSTN module on this machine: detected once, then read from the property.
        assertFalse(Product.isSupportPSTN());
        assertEquals("false", SystemProperties.get("persist.sys.jalsatra.pstn"));
        ShadowSystemProperties.override("persist.sys.jalsatra.pstn", "true");
        assertTrue(Product.isSupportPSTN());
    }
}
