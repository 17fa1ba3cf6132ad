/*
 * Hosts the launcher home screen: on every resume it asks the presenter for device info, and
 * bindDevice, the view callback that receives the device, its window binding and its window, fills
 * in the shop, tablet and print-server labels. bindDevice also overlays a setup guide when
 * configuration is incomplete and shows or hides the lock icons according to login state and the
 * init_status intent extra. Tile clicks are gated by login and init_status before they reach the
 * presenter, whose view callbacks here launch the produce, pass, settings, help or report screens.
 * Pass devices resolve the shop pass mode from config on an IO thread and compare it with the
 * bound window's platform type before entering. An EventBus subscription, registered in onCreate
 * and removed in onDestroy, sends the user back to the init screen when the device is deleted.
 */
package com.eldalin.kds.launcher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeCache;
import com.eldalin.kds.base.cache.PrinterServerCache;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.bean.common.UserInfo;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.help.HelpWebViewActivity;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.launcher.event.DeviceDeleteEvent;
import com.eldalin.kds.launcher.presenter.IMainPresenter;
import com.eldalin.kds.launcher.presenter.impl.MainPresenterImpl;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.launcher.view.GuideView;
import com.eldalin.kds.launcher.view.SelfCheckDialog;
import com.eldalin.kds.pass.dish.activity.PassDishMainActivity;
import com.eldalin.kds.pass.dishtype.activity.PassDishTypeMainActivity;
import com.eldalin.kds.pass.order.activity.PassMainActivity;
import com.eldalin.kds.produce.activity.ProduceMainActivity;
import com.eldalin.kds.produce.activity.ProduceOrderFlatActivity;
import com.eldalin.kds.produce.dish.ProduceDishMainActivity;
import com.eldalin.kds.settings.activity.SettingsMainActivity;
import com.eldalin.kds.sync.SyncUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

/**
 * Serves as the WindowDeviceView for MainPresenterImpl, so the device, windowDevice and window
 * fields stay null until bindDevice has run at least once.
 */
public class MainActivity extends BaseActivity implements WindowDeviceView {
    /**
     * Created in onCreate and added as a lifecycle observer; every click handler and onResume
     * assume it is already non-null.
     */
    private IMainPresenter presenter;

    @BindView(R.id.image_icon_type_lock)
    ImageView kdsTypeLock;
    @BindView(R.id.image_setting_lock)
    ImageView settingLock;
    @BindView(R.id.image_kds_kitchen_lock)
    ImageView kdsKitchenLock;
    @BindView(R.id.text_shop_number)
    TextView shopNumText;
    @BindView(R.id.text_device_number)
    TextView deviceNumText;
    /**
     * Shows the print server address, or a local-service label when the printer cache holds none.
     */
    @BindView(R.id.text_ip_num)
    TextView pintIpText;
    /**
     * Receives showWindowName's argument with a percent sign appended.
     */
    @BindView(R.id.tv_cup)
    TextView tvCup;
    @BindView(R.id.layout_kds_kitchen_report)
    RelativeLayout kdsKitchenReport;
    @BindView(R.id.layout_setting)
    RelativeLayout settingLayout;
    @BindView(R.id.layout_kds_type_icon)
    RelativeLayout kdsTypeLayout;
    @BindView(R.id.image_icon_type)
    ImageView typeImage;
    @BindView(R.id.text_kds_type)
    TextView typeText;
    @BindView(R.id.layout_self_check)
    LinearLayout selfCheck;

    /**
     * Container that showGuide adds full-screen overlays to, and that each overlay removes itself
     * from on click.
     */
    @BindView(R.id.layout_root)
    RelativeLayout rootView;
    @BindView(R.id.text_current_version)
    TextView versionText;

    @BindView(R.id.text_username)
    TextView textUsername;
    @BindView(R.id.image_user)
    ImageView imageUser;
    /**
     * Visible only while a user is logged in; both bindDevice and the logout confirmation toggle
     * it.
     */
    @BindView(R.id.lay_userinfo)
    View lyLogout;
    /**
     * The last values passed to bindDevice; showEmptyState, hideDialog and loadWindowConfig read
     * them later, so a call before the first bind sees null.
     */
    private Device device;
    private WindowDevice windowDevice;
    private Window window;

    /**
     * Read from the launching intent's init_status extra on every bindDevice; when false, the
     * gated tiles open the re-init prompt instead of their action, even for a logged-in user.
     */
    private boolean initStatus;

    public MainActivity() {
    }

    /**
     * One instance is reused across clicks, so showSelfCheck can test isAdded on the same
     * fragment.
     */
    SelfCheckDialog selfCheckDialog = new SelfCheckDialog();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onResume calls loadDeviceInfo, which is why it is built
        // here rather than lazily.
        presenter = new MainPresenterImpl(this);
        getLifecycle().addObserver(presenter);
        TVClient.getInstance().start(this);
        // Pairs with the unregister in onDestroy; without it, onDeviceDeleted would never be
        // delivered.
        EventBus.getDefault().register(this);
    }

    /**
     * The cloud deleted this device: back to the init screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDeleted(DeviceDeleteEvent event) {
        // The MAIN thread mode means the activity can be started and this screen finished directly
        // from the handler.
        goToInit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a new launch delivered to this existing instance has
        // its init_status extra seen by the next bindDevice.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from settings or login refreshes the screen instead
        // of keeping stale state.
        presenter.loadDeviceInfo();
        SyncUtil.getInstance().checkConsumer();
    }

    @Override
    public void bindDevice(Device device, WindowDevice windowDevice, Window window) {
        // Re-read on each bind from the current intent, which onNewIntent keeps up to date.
        initStatus = getIntent().getBooleanExtra("init_status", false);

        // The label is the localized prefix followed by a fixed version string.
        versionText.setText(getResources().getString(R.string.login_version) + "2.29.2_release");

        // When the application holds no device info, the shop, tablet and printer labels keep
        // whatever text they already had.
        if (MainApplication.getInstance().getDeviceInfo() == null) {
        } else {
            shopNumText.setText(getString(R.string.shop_id) + MainApplication.getInstance().getDeviceInfo().getShopId());
            deviceNumText.setText(getString(R.string.tablet_number) + MainApplication.getInstance().getDeviceInfo().getTabletNumber());
            String printServiceIp = PrinterServerCache.getInstance().getPrinterAddress();
            // A null or empty printer address falls back to the local-service label, since
            // TextUtils.isEmpty treats both alike.
            if (!TextUtils.isEmpty(printServiceIp)) {
                pintIpText.setText(getString(R.string.print_server) + printServiceIp);
            } else {
                pintIpText.setText(getString(R.string.print_server) + getString(R.string.local_service_ip));
            }
        }

        // 初始化设备信息
        this.device = device;
        this.windowDevice = windowDevice;
        this.window = window;

        // Guide page 0 is chosen for no device or an UNKNOWN type, 1 for a produce device without
        // a window binding, and 2 for a pass device without one; a typed device that has a binding
        // gets no overlay. Each call adds a new overlay, so several binds with incomplete setup
        // leave several stacked.
        if (device == null || device.getDeviceType() == DeviceType.UNKNOWN) {
            showGuide(0);
        } else if (windowDevice == null && device.getDeviceType() == DeviceType.PRODUCE) {
            showGuide(1);
        } else if (windowDevice == null && device.getDeviceType() == DeviceType.PASSDISH) {
            showGuide(2);
        }

        // 设置图标和布局
        if (device == null) {
        } else {
            // Both known modes share one background and differ only in icon and label; any other
            // type switches to the empty background and hides both.
            switch (device.getDeviceType()) {
                case PRODUCE:
                    kdsTypeLayout.setBackgroundResource(R.drawable.produce_btn_background);
                    typeImage.setImageResource(R.drawable.icon_kitchen_mode);
                    typeText.setText(getResources().getString(R.string.produce_options));
                    typeImage.setVisibility(View.VISIBLE);
                    typeText.setVisibility(View.VISIBLE);
                    break;
                case PASSDISH:
                    kdsTypeLayout.setBackgroundResource(R.drawable.produce_btn_background);
                    typeImage.setImageResource(R.drawable.icon_pass_mode);
                    typeText.setText(getResources().getString(R.string.pass_options));
                    typeImage.setVisibility(View.VISIBLE);
                    typeText.setVisibility(View.VISIBLE);
                    break;
                default:
                    kdsTypeLayout.setBackgroundResource(R.drawable.produce_btn_empty_background);
                    typeImage.setVisibility(View.GONE);
                    typeText.setVisibility(View.GONE);
                    break;
            }
        }

        // 设置界面状态
        if (UserInfo.getInstance().isLogin()) {
            lyLogout.setVisibility(View.VISIBLE);
            textUsername.setText(UserInfo.getInstance().getUserName());
            imageUser.setImageResource(R.drawable.icon_login);
        } else {
            lyLogout.setVisibility(View.GONE);
            textUsername.setText(R.string.hint_unlogin);
            imageUser.setImageResource(R.drawable.icon_exmapine);
        }

        // Locks are hidden only when init_status is true and a user is logged in; every other
        // combination shows all three. The cache refresh appears on both paths, so the early
        // return does not skip it.
        if (initStatus) {
            if (UserInfo.getInstance().isLogin()) {
                kdsTypeLock.setVisibility(View.GONE);
                settingLock.setVisibility(View.GONE);
                kdsKitchenLock.setVisibility(View.GONE);
                AheadOfDeliveryTimeCache.getInstance().refresh();
                return;
            }
        }
        kdsTypeLock.setVisibility(View.VISIBLE);
        settingLock.setVisibility(View.VISIBLE);
        kdsKitchenLock.setVisibility(View.VISIBLE);
        AheadOfDeliveryTimeCache.getInstance().refresh();

    }

    /**
     * The three gated tiles share one rule: without login they show a toast, with login but
     * without init_status they open the re-init prompt, and only with both do they reach the
     * presenter (settings tile to showLoading, type tile to showDeviceInfo, report tile to
     * showQrCode).
     */
    @OnClick({R.id.layout_setting, R.id.layout_kds_kitchen_report, R.id.layout_kds_type_icon, R.id.layout_left, R.id.layout_self_check, R.id.text_current_version
            , R.id.ly_logout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_setting:
                if (!UserInfo.getInstance().isLogin()) {
                    ToastUtil.showShort(R.string.login_unauthorized);
                    break;
                }
                if (initStatus) {
                    presenter.showLoading();
                } else {
                    showLoginRequired();
                }

                break;
            case R.id.layout_kds_type_icon:
                if (!UserInfo.getInstance().isLogin()) {
                    ToastUtil.showShort(R.string.login_unauthorized);
                    break;
                }
                if (initStatus) {
                    presenter.showDeviceInfo();
                } else {
                    showLoginRequired();
                }
                break;
            case R.id.layout_kds_kitchen_report:
                if (!UserInfo.getInstance().isLogin()) {
                    ToastUtil.showShort(R.string.login_unauthorized);
                    break;
                }
                if (initStatus) {
                    presenter.showQrCode();
                } else {
                    showLoginRequired();
                }
                break;
            // Self-check and the left layout need neither login nor init_status.
            case R.id.layout_self_check:
                showSelfCheck();
                break;
            case R.id.layout_left:
                presenter.showWindowInfo();
                break;
            // Tapping the version label copies the database file out to external storage.
            case R.id.text_current_version:
                // 将数据库复制到外部存储
                copyDatabaseToSdcard();
                break;
            case R.id.ly_logout:
                // When logged in, a confirmation dialog is shown; when logged out, the login
                // screen opens only if init_status is set, and otherwise the re-init prompt
                // appears.
                if (UserInfo.getInstance().isLogin()) {
                    CommonDialogFragment dialog = new CommonDialogFragment(this);
                    dialog.setIcon(R.drawable.icon_dialog_wait);
                    dialog.setTitle(R.string.logout_title);
                    dialog.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    });
                    dialog.setPositiveButton(R.string.exit_dialog_confirm, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // The views are reset right here because nothing in this path asks the
                        // presenter to reload and rebind.
                        UserInfo.getInstance().logout();
                        lyLogout.setVisibility(View.GONE);
                        textUsername.setText(R.string.hint_unlogin);
                        imageUser.setImageResource(R.drawable.icon_exmapine);
                        kdsTypeLock.setVisibility(View.VISIBLE);
                        settingLock.setVisibility(View.VISIBLE);
                        kdsKitchenLock.setVisibility(View.VISIBLE);
                    });
                    dialog.show();
                } else {
                    if (initStatus) {
                        Intent it = new Intent(this, LoginActivity.class);
                        startActivity(it);
                    } else {
                        showLoginRequired();
                    }
                }
                break;
        }
    }

    private void showSelfCheck() {
        // isAdded stops the same fragment instance from being shown twice, which FragmentManager
        // would reject with an IllegalStateException.
        if (selfCheckDialog.isAdded()) {

        } else {
            selfCheckDialog.show(getSupportFragmentManager(), "test");
        }
    }


    /**
     * Opens the working screen for the bound device. A produce device with a window goes straight
     * in, and one without a window is prompted to configure one. A pass device first goes through
     * a background pass-mode check: loadWindowConfig when it is bound, loadPassMode when it is
     * not.
     */
    @Override
    public void showEmptyState() {
        if (device != null) {
            switch (device.getDeviceType()) {
                case PRODUCE:
                    if (windowDevice != null) {
                        enterProduceMode();
                    } else {
                        // 不存在 KDS 窗口，弹窗提示进入配置界面
                        CommonDialogFragment dialog = new CommonDialogFragment(this);
                        dialog.setIcon(R.drawable.icon_dialog_wait);
                        dialog.setTitle(R.string.product_setting);
                        dialog.setMessageRes(R.string.produce_need_no_window);
                        dialog.setPositiveButton(R.string.go_production_setting, (dialogInterface, i) -> {
                            openSettings(R.id.ly_produce_equip_settings);
                            dialogInterface.dismiss();
                        });
                        dialog.show();
                    }
                    break;
                case PASSDISH:
                    if (windowDevice != null) {
                        loadWindowConfig();
                    } else {
                        loadPassMode();
                    }
                    break;
                default:
                    // Device types other than the two modes only get a toast.
                    ToastUtil.showShortText(this.getApplicationContext(), this.getResources().getString(R.string.product_setting));
                    break;
            }
        } else {
            ToastUtil.showShortText(this.getApplicationContext(), this.getResources().getString(R.string.device_need_select));
        }
    }

    @Override
    public void hideDialog() {
        // Picks the pass screen from the saved pass_show_type, which defaults to 2: value 1 opens
        // PassDishMainActivity, 2 or 4 opens PassMainActivity, and any other value opens
        // PassDishTypeMainActivity. For example, an unset preference reads 2 and leads to
        // PassMainActivity.
        int show_type = SharedPreferenceUtil.getInstance().getInt("pass_show_type", 2);

        Intent intent;
        if (show_type == 1) {
            intent = new Intent(this, PassDishMainActivity.class);
        } else if (show_type == 2 || show_type == 4) {
            intent = new Intent(this, PassMainActivity.class);
        } else {
            intent = new Intent(this, PassDishTypeMainActivity.class);
        }

        // Falls back to PASS when no window is bound, so the switch below changes no settings in
        // that case.
        PlatformType platformType = PlatformType.PASS;
        if (null != window) {
            platformType = window.getPlatformType();
        }
        // DROP turns off pass printing in preferences and order voice, and DINING turns off call
        // voice, before the screen starts; the preference write outlives this launch.
        switch (platformType) {
            case DROP:
                SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.passPrintSwitchKey, false);
                VoiceUtils.getInstance().setOrderVoiceEnabled(false);
                break;

            case DINING:
                VoiceUtils.getInstance().setCallVoiceEnabled(false);
                break;
            default:

                break;
        }

        // The enum travels as a Serializable extra, since Java enums are Serializable, so the
        // target activity must read it with getSerializableExtra.
        intent.putExtra("platform_type", platformType);
        startActivity(intent);
    }

    private void enterProduceMode() {
        // With the defaults (produce_show_type 1 and combine true), ProduceMainActivity opens.
        // Value 4 opens the flat order screen and value 2 always opens ProduceMainActivity; for
        // any other value, combine decides: true opens ProduceMainActivity and false opens
        // ProduceDishMainActivity.
        int windowType = SharedPreferenceUtil.getInstance().getInt(
                "produce_show_type", 1);
        boolean combineType = SharedPreferenceUtil.getInstance().getBoolean(
                "produce_combine_other_order_dish", true);

        if (windowType == 4) {
            Intent intent = new Intent(this, ProduceOrderFlatActivity.class);
            startActivity(intent);
        } else {
            if (windowType == 2) {
                Intent intent = new Intent(this, ProduceMainActivity.class);
                startActivity(intent);
            } else {
                if (combineType) {
                    // 开启了其他订单品项合并
                    Intent intent = new Intent(this, ProduceMainActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ProduceDishMainActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Opens settings at their default item, unlike openSettings, which passes a target item id.
     */
    @Override
    public void showPassSettings() {
        Intent intent = new Intent(this, SettingsMainActivity.class);
        startActivity(intent);
    }

    /**
     * Despite its name, this callback only opens the help web view.
     */
    @Override
    public void refreshWindows() {
        Intent intent = new Intent(this, HelpWebViewActivity.class);
        startActivity(intent);
    }

    /**
     * This callback only opens the kitchen report screen.
     */
    @Override
    public void onWindowSelected() {
        Intent intent = new Intent(this, KitchenReportActivity.class);
        startActivity(intent);
    }

    @Override
    public void showWindowName(String result) {
        // For example, an argument of "42" is displayed as "42%".
        tvCup.setText(result + "%");
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public void copyFile(String oldPath, String newPath) {
        // Streams the source in 1444-byte chunks until read returns -1. A missing source returns
        // silently, and any exception is printed and swallowed, so the caller gets no signal of
        // success or failure.
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (!oldfile.exists()) { //文件不存在时
                return;
            }
            InputStream inStream = new FileInputStream(oldPath); //读入原文件
            // FileOutputStream creates or truncates the target, so an earlier copy at the same
            // path is overwritten.
            FileOutputStream fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1444];
            while ((byteread = inStream.read(buffer)) != -1) {
                bytesum += byteread; //字节数 文件大小
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.close();
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }


    private void copyDatabaseToSdcard() {
        System.out.println(Environment.getExternalStorageDirectory());
        // The source is the app database named kds, as resolved by getDatabasePath, and the target
        // is kds.db at the root of external storage.
        copyFile(this.getDatabasePath("kds").getPath(), Environment.getExternalStorageDirectory() + "/kds.db");
    }


    /**
     * Adds a full-screen GuideView over rootView. Its image depends on the page and on whether the
     * default locale language is English; page 0 uses the same image in both languages. A page
     * outside 0 to 2 leaves the overlay with no image set.
     */
    private void showGuide(int page) {
        GuideView guideView = new GuideView(this){
            @Override
            public void onClick(View view) {
                // Inside the anonymous subclass, this is the overlay itself, so a click removes
                // only this one overlay.
                rootView.removeView(this);
            }
        };

        rootView.addView(guideView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int config_kds, config_cup, config_casement;
        String language = Locale.getDefault().getLanguage();
        if (language.equals("en")) {
            config_kds = R.drawable.config_kds;
            config_cup = R.drawable.config_cup_en;
            config_casement = R.drawable.config_casement_en;
        } else {
            config_kds = R.drawable.config_kds;
            config_cup = R.drawable.config_cup;
            config_casement = R.drawable.config_casement;
        }
        switch (page) {
            case 0:
                guideView.setGuideInfoViewSrc(config_kds);
                break;
            case 1:
                guideView.setGuideInfoViewSrc(config_cup);
                break;
            case 2:
                guideView.setGuideInfoViewSrc(config_casement);
                break;
        }
    }

    /**
     * 提示并前往初始化页面
     */
    private void showLoginRequired() {
        // Reached when a gated action is tried without init_status; its single button sends the
        // user to InitActivity.
        CommonDialogFragment dialog = new CommonDialogFragment(this);
        dialog.setIcon(R.drawable.icon_dialog_wait);
        dialog.setTitle(getString(R.string.force_logout_title));
        dialog.setMessage(getString(R.string.force_logout_content));
        dialog.setNegativeButton(R.string.force_logout_confirm, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            goToInit();
        });
        dialog.show();
    }

    private void goToInit() {
        Intent intent = new Intent(this, InitActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving InitActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with repeat count 0 kills the whole process instead of finishing the activity,
        // while held-down repeats do nothing. Returning true for every key consumes them all, so
        // no key reaches the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                break;
            case KeyEvent.KEYCODE_HOME:
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super pairs with onCreate's register, so the bus drops its
        // reference to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void openSettings(int itemId) {
        // Opens settings focused on the given item id.
        SettingsMainActivity.start(this, itemId);
    }

    private void loadPassMode() {
        ConfigRepository configProvider = new ConfigProvider();
        // Resolves the pass mode on an IO thread and handles the result on the main thread;
        // AutoDispose ties the subscription to this activity's lifecycle so it is disposed when
        // the matching end event arrives. Mode 1 shows the pass notice and mode 2 the dining
        // notice, so an unbound pass device always gets one of the two prompts.
        Flowable.just(configProvider)
                .map(provider -> resolvePassMode(configProvider))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(passMode -> {
                    if ("1".equals(passMode)) {
                        showPassNotice();
                    } else if ("2".equals(passMode)) {
                        showDiningNotice();
                    }
                }, throwable -> {
                    // Errors are only logged; the user sees no dialog or toast.
                    Log.e("MainActivity", throwable.getMessage(), throwable);
                });
    }

    private void loadWindowConfig() {
        WindowRepository windowProvider = new WindowProvider();
        Flowable.just(windowProvider)
                .map(provider -> {
                    // Runs on the IO thread and reads the windowDevice field at that moment. If
                    // the lookup yields null, getPlatformType throws, and the error reaches the
                    // logging handler below.
                    Window window = windowProvider.findWindowById(windowDevice.getWindowId());
                    ConfigRepository configProvider = new ConfigProvider();
                    String passMode = resolvePassMode(configProvider);
                    return new WindowConfInfo(window.getPlatformType(), passMode);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(windowConfInfo -> {
                    handleWindowConfig(windowConfInfo);
                }, throwable -> {
                    Log.e("MainActivity", throwable.getMessage(), throwable);
                });
    }

    /**
     * Mode 1 accepts only a PASS window, and mode 2 accepts DINING or DROP. An accepted pair calls
     * presenter.hideLoading; a mismatch shows the notice for the shop's mode. For example, mode 2
     * with a PASS window shows the dining notice.
     */
    private void handleWindowConfig(WindowConfInfo windowConfInfo) {
        if (windowConfInfo == null) {
            return;
        }
        PlatformType platformType = windowConfInfo.platformType;
        String passMode = windowConfInfo.passMode;

        if ("1".equals(passMode)) {
            if (platformType == PlatformType.PASS) {
                presenter.hideLoading();
            } else {
                showPassNotice();
            }
        } else if ("2".equals(passMode)) {
            if (platformType == PlatformType.DINING) {
                presenter.hideLoading();
            } else if (platformType == PlatformType.DROP) {
                presenter.hideLoading();
            } else {
                showDiningNotice();
            }
        }
    }

    /**
     * Returns mode 1 when the SHOP_PASS_MODE config is missing or enabled, and mode 2 only when it
     * exists and is disabled, so callers never receive null.
     */
    private String resolvePassMode(ConfigRepository configProvider) {
        ConfigInfo configInfo = configProvider.findConfigInfo(ConfigType.SHOP_PASS_MODE);
        String passMode;
        if (configInfo == null) {
            passMode = "1";
        } else {
            if (configInfo.isEnable()) {
                passMode = "1";
            } else {
                passMode = "2";
            }
        }
        return passMode;
    }

    private void showPassNotice() {
        CommonDialogFragment dialog = new CommonDialogFragment(this);
        dialog.setIcon(R.drawable.icon_dialog_wait);
        dialog.setTitle(R.string.product_setting);
        dialog.setMessageRes(R.string.tip_pass_notice);
        dialog.setPositiveButton(R.string.go_production_setting, (dialogInterface, i) -> {
            openSettings(R.id.ly_pass_dish_equip_settings);
            dialogInterface.dismiss();
        });
        dialog.show();
    }

    /**
     * Identical to showPassNotice except for the message text; both open the pass-dish equipment
     * settings item.
     */
    private void showDiningNotice() {
        CommonDialogFragment dialog = new CommonDialogFragment(this);
        dialog.setIcon(R.drawable.icon_dialog_wait);
        dialog.setTitle(R.string.product_setting);
        dialog.setMessageRes(R.string.tip_dining_notice);
        dialog.setPositiveButton(R.string.go_production_setting, (dialogInterface, i) -> {
            openSettings(R.id.ly_pass_dish_equip_settings);
            dialogInterface.dismiss();
        });
        dialog.show();
    }

    /**
     * Carries the window's platform type and the pass mode from the IO map step to the main-thread
     * subscriber as a single emission.
     */
    private static class WindowConfInfo {
        PlatformType platformType;
        String passMode;

        WindowConfInfo(PlatformType platformType, String passMode) {
            this.platformType = platformType;
            this.passMode = passMode;
        }
    }
}
