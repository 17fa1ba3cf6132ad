package com.jalsatra.onpos.scannermanager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.barcodeupdate.jni.JNIBarcodeUpdate;
import com.jalsatra.onpos.scannermanager.scannermodules.ScannerModules;
import com.jalsatra.onpos.scannermanager.scannermodules.ScannerModulesValues;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** ScannerModules asks the hardware-decoding module (stand-in update library) for its name and version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerModulesTest {

    @After
    public void detachModule() {
        JNIBarcodeUpdate.a().attachModule(null, 0);
    }

    @Test
    public void moduleIsFoundAtEitherBaudRate() {
        ShadowBuild.setModel("DP700");
        ScannerModules modules = new ScannerModules(RuntimeEnvironment.getApplication());
        // No module on the line.
        assertEquals(ScannerModulesValues.MODULE_NAME_UNKNOWN, modules.getScannerModuleName());

        // A module left at the update baud rate (115200) answers on the second try.
        JNIBarcodeUpdate.a().attachModule("20160822-0110-0102", 115200);
        assertEquals(ScannerModulesValues.MODULE_NAME_LHZW_SCN9201_V20, modules.getScannerModuleName());
        assertEquals(ScannerModulesValues.MODULE_TYPE_LHZW, modules.getScannerModuleType());
        assertEquals("20160822-0110-0102", modules.getScannerModuleSoftwareVersion());
    }
}
