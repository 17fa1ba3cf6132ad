package com.eldalin.kds.launcher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cloud.CloudServer;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.UserInfo;
import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.download.Downloader;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.launcher.view.CheckFinishDialog;
import com.eldalin.kds.pass.dish.activity.PassDishMainActivity;
import com.eldalin.kds.pass.order.activity.PassMainActivity;
import com.eldalin.kds.privacy.PrivacyHelper;
import com.eldalin.kds.produce.activity.ProduceMainActivity;
import com.eldalin.kds.produce.activity.ProduceOrderFlatActivity;
import com.eldalin.kds.produce.dish.ProduceDishMainActivity;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;
import java.nio.file.Files;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start flow and the home screen, against the cloud stand-in (stubs/cloud). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LauncherFlowTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = CloudServer.shared();
        cloud.load(CloudServer.sampleShop());
        DBHelper.getInstance().clearAllTables();
        DBHelper.getInstance().getDaoSession().clear();
        UserInfo.getInstance().logout();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PrivacyHelper.setPrivacyPolicyAccepted();
        PrivacyHelper.setPrivacyProtocolAccepted();
    }

    /** Lets the main looper and the Rx threads run until the condition holds (at most 20 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 400 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            met = condition.getAsBoolean();
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), met);
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's listeners take one click per main-looper turn.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loadShop() {
        MainApplication.getInstance().setShopInfo(HttpManager.getInstance().getErpApiService()
                .getShopInfo(ServerAddressUtil.getInstance().getPrinterSyncUrl()).blockingFirst());
    }

    @Test
    public void initRunsTheChainAgainstTheCloudAndOpensTheLogin() throws Exception {
        // The cloud has a hot patch newer than the app's (tinkerVersion 0).
        JsonObject shop = JsonParser.parseString(CloudServer.sampleShop()).getAsJsonObject();
        shop.getAsJsonObject("shop").add("patch", JsonParser.parseString(
                "{\"tinkerVersion\":1,\"packageUrl\":\"http://127.0.0.1/patch.apk\"}"));
        cloud.load(shop.toString());
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        Intent login = next(init);

        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("810000001", MainApplication.getInstance().getShopInfo().getShopId());
        assertEquals(100, init.progressBar.getProgress());
        assertNotNull(DBHelper.getInstance().getDaoSession().getDeviceDao().load(1L));

        // The patch download is queued; once the system's DownloadManager has it, Tinker gets the file.
        Downloader downloader = Downloader.getInstance();
        await(() -> downloader.getFileId("http://127.0.0.1/patch.apk") >= 0);
        long id = downloader.getFileId("http://127.0.0.1/patch.apk");
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        File patch = new File(shadowOf(request).getDestination().getPath());
        patch.getParentFile().mkdirs();
        Files.write(patch.toPath(), new byte[]{1});
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // As on a device, the public Download folder lies in the external storage directory.
        ShadowEnvironment.setExternalStorageDirectory(patch.getParentFile().getParentFile().toPath());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(patch.getAbsolutePath(), TinkerInstaller.getReceivedPatch());
    }

    @Test
    public void loginOpensHomeWithTheRightPinAndRefusesAWrongOne() throws Exception {
        loadShop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> login.mRadioGroup_content.getChildCount() > 0);
        int[] keys = {R.id.iv_logo, R.id.iv_under_line, R.id.iv_title_delete_btn, R.id.btn_line,
                R.id.btn_center, R.id.v_del, R.id.bell_key, R.id.hand, R.id.tv_size, R.id.bt_confirm};

        for (int digit : new int[]{1, 1, 1, 1, 1, 1}) {
            click(login, keys[digit - 1]);
        }
        await(() -> login.getString(R.string.account_error).contentEquals(login.mSelectedAccountTV.getText()));
        assertFalse(UserInfo.getInstance().isLogin());

        Thread.sleep(800); // the wrong PIN is cleared 600 ms after the shake
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int digit : new int[]{1, 2, 3, 4, 5, 6}) {
            click(login, keys[digit - 1]);
        }
        Intent home = next(login);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("init_status", false));
        assertEquals("Admin", UserInfo.getInstance().getUserName());
    }

    @Test
    public void theAccountChosenWithTheArrowIsTheOneThatLogsIn() throws Exception {
        loadShop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> login.mRadioGroup_content.getChildCount() > 0);

        click(login, R.id.btn_left);
        assertEquals(1, login.mColumnHorizontalScrollView.getCurrentUserItem());
        // 654321 at a person's pace: the carousel settles while it is typed.
        for (int key : new int[]{R.id.v_del, R.id.btn_center, R.id.btn_line, R.id.iv_title_delete_btn,
                R.id.iv_under_line, R.id.iv_logo}) {
            click(login, key);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("Cook", UserInfo.getInstance().getUserName());
    }

    private MainActivity home(DeviceType type, boolean withWindow) {
        Device device = new Device();
        device.setId(1L);
        device.setMacAddress(SystemUtil.getInstance().getMacAddress());
        device.setDeviceType(type);
        device.setStatusFlag(StatusFlag.VALID);
        device.setOnlineStatus(OnlineStatus.ONLINE);
        DBHelper.getInstance().getDaoSession().getDeviceDao().insertOrReplace(device);
        if (withWindow) {
            Window window = new Window();
            window.setId(7L);
            window.setStatusFlag(StatusFlag.VALID);
            window.setPlatformType(PlatformType.PASS);
            DBHelper.getInstance().getDaoSession().getWindowDao().insertOrReplace(window);
            WindowDevice link = new WindowDevice();
            link.setId(1L);
            link.setDeviceId(1L);
            link.setWindowId(7L);
            link.setStatusFlag(StatusFlag.VALID);
            DBHelper.getInstance().getDaoSession().getWindowDeviceDao().insertOrReplace(link);
        }
        UserInfo.getInstance().setId(1L);
        UserInfo.getInstance().setUserName("Admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("init_status", true);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private Class<?> openWorkScreen(MainActivity main) throws InterruptedException {
        click(main, R.id.layout_setting);
        return forName(next(main));
    }

    private static Class<?> forName(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeOpensTheScreenOfEachMode() throws Exception {
        loadShop();
        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance();
        prefs.putInt2("produce_show_type", 4);
        assertEquals(ProduceOrderFlatActivity.class, openWorkScreen(home(DeviceType.PRODUCE, true)));
        prefs.putInt2("produce_show_type", 2);
        assertEquals(ProduceMainActivity.class, openWorkScreen(home(DeviceType.PRODUCE, true)));
        prefs.putInt2("produce_show_type", 1);
        prefs.putBoolean2("produce_combine_other_order_dish", false);
        assertEquals(ProduceDishMainActivity.class, openWorkScreen(home(DeviceType.PRODUCE, true)));
        prefs.putInt2("pass_show_type", 1);
        assertEquals(PassDishMainActivity.class, openWorkScreen(home(DeviceType.PASSDISH, true)));
        prefs.putInt2("pass_show_type", 2);
        assertEquals(PassMainActivity.class, openWorkScreen(home(DeviceType.PASSDISH, true)));

        // Not logged in: the buttons stay locked.
        MainActivity main = home(DeviceType.PRODUCE, true);
        UserInfo.getInstance().logout();
        click(main, R.id.layout_setting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void kitchenReportScreenLoadsTheShopsReportPage() throws Exception {
        loadShop();
        cloud.putRows(com.google.gson.JsonParser.parseString("{\"kdsMakeStatus\":[{\"id\":1,\"makeStatus\":3}]}")
                .getAsJsonObject());
        MainActivity main = home(DeviceType.PRODUCE, true);
        click(main, R.id.layout_kds_kitchen_report);
        KitchenReportActivity report = Robolectric.buildActivity(KitchenReportActivity.class, next(main)).setup().get();

        java.net.HttpURLConnection page = (java.net.HttpURLConnection)
                new java.net.URL(shadowOf(report.mWebView).getLastLoadedUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        String html = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The day's order, and its one dish made.
        assertTrue(html, html.contains("T1001") && html.contains("Beef noodles") && !html.contains("Vegetable noodles"));
    }

    @Test
    public void selfCheckRunsItsStepsAndCountsTheProblems() throws Exception {
        loadShop();
        MainActivity main = home(DeviceType.PRODUCE, true);

        click(main, R.id.layout_self_check);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("test"));
        await(() -> main.getSupportFragmentManager().findFragmentByTag("CheckFinishDialog") != null);

        // No push connection in the test: the local-server step fails, so the result lists problems.
        CheckFinishDialog finish = (CheckFinishDialog) main.getSupportFragmentManager().findFragmentByTag("CheckFinishDialog");
        TextView title = finish.getView().findViewById(R.id.textview_content);
        TextView fix = finish.getView().findViewById(R.id.ll_btn_fix);
        assertTrue(title.getText().toString(), title.getText().toString().matches("\\d+ problem\\(s\\) found"));
        assertEquals(main.getString(R.string.kds_self_checking_fixing), fix.getText().toString());
    }

    // A new device set up in the guide as a pass device: the window it uploads links it as a pass device.
    @Test
    public void guideSetsUpAPassDeviceLinkedToItsWindowAsAPassDevice() throws Exception {
        loadShop();
        Device device = new Device();
        device.setId(1L);
        device.setDeviceNo("KDS-1");
        device.setMacAddress(SystemUtil.getInstance().getMacAddress());
        device.setDeviceType(DeviceType.PRODUCE);
        device.setStatusFlag(StatusFlag.VALID);
        DBHelper.getInstance().getDaoSession().getDeviceDao().insertOrReplace(device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideConfigStepTwoActivity.class)
                .putExtra("device_type", DeviceType.PASSDISH.value());
        GuideConfigStepTwoActivity guide = Robolectric.buildActivity(GuideConfigStepTwoActivity.class, intent).setup().get();

        click(guide, R.id.ll_order);
        click(guide, R.id.btn_guild_config_step_two_ok);
        assertEquals(InitActivity.class.getName(), next(guide).getComponent().getClassName());

        // The sample shop has windows 1 and 2 and window devices 1 and 2: the guide's window is the third.
        JsonObject window = cloud.row("window", 3);
        assertEquals(guide.getString(R.string.default_pass_window), window.get("name").getAsString());
        JsonObject link = cloud.row("windowDevice", 3);
        assertEquals(3, link.get("windowId").getAsLong());
        assertEquals(1, link.get("deviceId").getAsLong());
        assertEquals(link.toString(), (int) DeviceType.PASSDISH.value(), link.get("type").getAsInt());
    }
}
