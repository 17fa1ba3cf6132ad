/*
 * Runs the launcher's start-up sequence as one ordered RxJava chain: privacy consent, runtime
 * permissions, shop and device data, token, remote config, update check, sync, device repair,
 * cleanup of old trade rows and log files, printer setup and dish cache. Each step is a Flowable
 * that signals completion itself. Flowable.concat subscribes to the next step only after the
 * previous one completes, so a step that never completes stalls the chain and any error ends it.
 * After a clean finish, checkGuideConfig decides between guided setup and normal operation. The
 * `dialog` field and the download listener share the app-update flow, which either downloads the
 * APK directly or reacts to DownloadManager broadcasts.
 */
package com.eldalin.kds.launcher.presenter.impl;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.SQLException;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import app.log.Logger;

import com.jalsatra.print.manager.PrintConfigManager;
import com.eldalin.kds.AppConstants;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.base.cache.DishCache;
import com.eldalin.kds.base.cache.PrinterServerCache;
import com.eldalin.kds.bean.common.DataGatherMode;
import com.eldalin.kds.bean.common.ShopInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.download.ApkInstaller;
import com.eldalin.kds.download.DownLoadCompleteReceiver;
import com.eldalin.kds.download.DownloadListener;
import com.eldalin.kds.download.FileDownloader;
import com.eldalin.kds.download.listener.ProgressListener;
import com.eldalin.kds.hotfix.util.PatchInstaller;
import com.eldalin.kds.launcher.model.LauncherModel;
import com.eldalin.kds.launcher.model.impl.InitModelImpl;
import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.http.ResponseUglyListener;
import com.eldalin.kds.launcher.activity.IInitView;
import com.eldalin.kds.launcher.presenter.ActionListener;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.sync.SyncUtil;
import com.eldalin.kds.operates.request.DataGatherReq;
import com.eldalin.kds.operates.request.StatisticsItemReq;
import com.eldalin.kds.operates.request.StatisticsReq;
import com.eldalin.kds.operates.response.GetTokenResp;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.privacy.PrivacyDetailDialog;
import com.eldalin.kds.privacy.PrivacyHelper;
import com.eldalin.kds.privacy.PrivacyRemindDialog;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.ActivityTaskManager;
import com.eldalin.kds.util.DateUtil;
import com.eldalin.kds.util.FileUtils;
import com.eldalin.kds.util.Gsons;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.util.encrypt.TokenManager;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.database.Database;

/**
 * Several paths cast `view` to Activity, so the IInitView passed in must also be an Activity. It
 * must also serve as a lifecycle source for AutoDispose in checkGuideConfig.
 */
public class InitPresenterImpl implements ActionListener {

    /**
     * 初始化工作线程
     */
    private Disposable initDisposable;
    /**
     * Disposed by both the failure and the completion callbacks of the DownloadManager listener
     * before they touch the dialog.
     */
    private Disposable downloadDisposable;

    IInitView view;

    private LauncherModel repository;
    private DeviceRepository deviceRepository;

    Resources resources;
    /**
     * Receives DownloadManager results through the receiver that registerDownloadReceiver creates.
     * It is built in the constructor so every registered receiver reports to this same presenter.
     */
    private final DownloadListener downloadCompleteListener;

    /**
     * The one progress or retry dialog of the update flow, shared by downloadUpdate and the
     * download listener. Each shows a new dialog only after dismissing the one already stored
     * here.
     */
    private CommonDialogFragment dialog;

    /**
     * The listener is created before `view` is assigned. That works because its callbacks read
     * `InitPresenterImpl.this.view` only when they fire, never during construction.
     */
    public InitPresenterImpl(IInitView view) {
        repository = new InitModelImpl();
        this.resources = MainApplication.getInstance().getResources();
        downloadCompleteListener = new DownloadListener() {
            @Override
            public void onDownloadFailed(String url) {
                // A disposable that is null or already disposed is left alone, so calling dispose
                // twice is avoided.
                if (downloadDisposable == null || downloadDisposable.isDisposed()) {

                } else {
                    downloadDisposable.dispose();
                }
                // A retry dialog appears only while the progress dialog is still showing. If the
                // user has already closed it, a failure goes unreported.
                if (dialog == null || !dialog.isShowing()) {

                } else {
                    dialog.dismiss();
                    // The retry button calls downloadUpdate with the same URL, so a retry goes
                    // through FileDownloader rather than DownloadManager.
                    dialog = new CommonDialogFragment((Activity) InitPresenterImpl.this.view);
                    dialog.setLayoutRes(R.layout.common_confirm_dialog);
                    dialog.setTitle(R.string.update_download_error_tip);
                    dialog.setMessageRes(R.string.update_download_retry_tip);
                    dialog.setNegativeButton(R.string.update_download_retry, (dialog, which) -> {
                        dialog.dismiss();
                        downloadUpdate(url);
                    });
                    dialog.show();
                }
            }

            @Override
            public void onDownloadStart(Long fileId) {
                // Each download start registers a fresh receiver on the application context, so
                // the completion broadcast arrives even if the activity is gone.
                registerDownloadReceiver();
            }

            @Override
            public void onDownloadComplete(Long fileId) {
                if (downloadDisposable == null || downloadDisposable.isDisposed()) {

                } else {
                    downloadDisposable.dispose();
                }
                if (dialog == null || !dialog.isShowing()) {

                } else {
                    dialog.dismiss();
                }
                // Installation uses the DownloadManager file id from the broadcast, not the fixed
                // update.apk path that downloadUpdate writes to.
                new ApkInstaller(MainApplication.getInstance()).installDownloaded(fileId);
            }
        };
        this.view = view;
        deviceRepository = new DeviceProvider();
    }

    @Override
    public void onAction() {
        // List order is execution order, because concat subscribes to each Flowable only after the
        // previous one completes. Progress values rise through the steps (16, 32, 48, 68, 84,
        // 100), so moving a step also scrambles the progress bar.
        List<Flowable<Boolean>> obs = new ArrayList<>();
        obs.add(checkPrivacyRemind());      // 隐私政策弹窗
        obs.add(checkPrivacyDetail());      // 隐私详情弹窗
        obs.add(checkPermissions());        // 运行时权限检查
        obs.add(initDeviceData());          // 初始化设备信息
        obs.add(fetchToken());              // 获取token
        obs.add(loadConfig());              // 加载配置
        obs.add(syncMenu());                // 检查更新
        obs.add(initConfig());              // 同步配置
        obs.add(checkDevice());             // 校验设备配置
        obs.add(cleanDatabase());           // 清理数据
        obs.add(cleanLogs());               // 清理日志
        obs.add(initPrinter());             // 初始化打印配置
        obs.add(initAppBase());
        // 取消上一次未执行完成的初始化
        if (initDisposable == null) {

        } else if (initDisposable.isDisposed()) {

        } else {
            // Disposing cuts the old chain so a second onAction call does not run two start-up
            // sequences at once. Dialogs that an old step already showed stay on screen.
            initDisposable.dispose();
        }

        // No subscribeOn is applied, so the first step subscribes on the caller's thread. Each
        // later step subscribes on whatever thread the previous step completed on.
        initDisposable = Flowable.concat(obs)
                .subscribe(aBoolean -> {

                }, throwable -> {
                    // Any error from a step lands here. The remaining steps and the completion
                    // action are then skipped, so checkGuideConfig never runs after a failure.
                    if (throwable == null) {

                    } else {
                        throwable.printStackTrace();
                        Logger.error(TAG, "初始化抛出了一个异常", new Object[0]);
                        Logger.errorThrowable(TAG, throwable);
                    }
                }, () -> {
                    // Runs only when every step has completed, meaning all permissions were
                    // granted, a token was obtained and a device record exists for this MAC
                    // address.
                    checkGuideConfig();
                });
    }

    /**
     * 隐私政策提示弹窗
     */
    private Flowable<Boolean> checkPrivacyRemind() {
        // BUFFER keeps values that arrive before downstream requests them. The steps here emit at
        // most one value, so buffering never grows.
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                // Once accepted, the flag is persisted, so this dialog appears only until the
                // first acceptance.
                if (!PrivacyHelper.isPrivacyPolicyAccepted()) {
                    PrivacyRemindDialog dialog = PrivacyRemindDialog.newInstance();
                    dialog.setCallback(new PrivacyRemindDialog.RemindCallback() {
                        @Override
                        public void onAccept() {
                            PrivacyHelper.setPrivacyPolicyAccepted();
                            emitter.onComplete();
                        }

                        @Override
                        public void onReject() {
                            // Rejection exits the app without signalling the emitter, so the chain
                            // simply stops here.
                            ActivityTaskManager.getInstance().exitApp();
                        }
                    });
                    FragmentManager fm = view.getActivity().getSupportFragmentManager();
                    dialog.show(fm, "PrivacyRemindDialog");
                } else {
                    // Completes without onNext. The chain's onNext consumer is empty, so no value
                    // is needed to move on.
                    emitter.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Works like checkPrivacyRemind but for the protocol flag. It runs only after the policy step
     * completes, so a new user sees the two dialogs one after the other.
     */
    private Flowable<Boolean> checkPrivacyDetail() {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                if (!PrivacyHelper.isPrivacyProtocolAccepted()) {
                    PrivacyDetailDialog dialog = PrivacyDetailDialog.newInstance();
                    dialog.setCallback(new PrivacyDetailDialog.DetailCallback() {
                        @Override
                        public void onAgree() {
                            PrivacyHelper.setPrivacyProtocolAccepted();
                            emitter.onComplete();
                        }

                        @Override
                        public void onReject() {
                            ActivityTaskManager.getInstance().exitApp();
                        }
                    });
                    FragmentManager fm = view.getActivity().getSupportFragmentManager();
                    dialog.show(fm, "PrivacyDetailDialog");
                } else {
                    emitter.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    private Flowable<Boolean> checkPermissions() {
        return Flowable.create(flowableEmitter -> {
            // Below API 23 (Marshmallow), permissions are granted at install time, so the step
            // passes at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                flowableEmitter.onNext(true);
                flowableEmitter.onComplete();
            } else {
                // The view asks for permissions and hands back the denied ones. Only an empty list
                // lets the chain continue.
                view.showInitStep(deniedPermissions -> {
                    if (deniedPermissions.isEmpty()) {
                        flowableEmitter.onNext(true);
                        flowableEmitter.onComplete();
                    } else {
                        // When something is denied, the emitter is left unsignalled and the chain
                        // waits here. The dialog's button calls view.showRetry and closes itself.
                        CommonDialogFragment dialog = new CommonDialogFragment((Activity) view);
                        dialog.setLayoutRes(R.layout.common_confirm_dialog);
                        dialog.setTitle(R.string.permission_not_granted);
                        dialog.setPositiveButton(R.string.allow_permissions, (dialogInterface, which) -> {
                            view.showRetry();
                            dialog.dismiss();
                        });
                        dialog.show();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Decides after start-up whether the device still needs guided setup. Setup is needed when no
     * device is found for the parsed shop id, or when every device found has type UNKNOWN.
     * Otherwise push is connected and the buttons are enabled.
     */
    private void checkGuideConfig() {
        // parseLong runs before the stream exists. A shop id that is null or not a plain decimal
        // number therefore throws here and never reaches the error consumer below.
        Flowable.just(Long.parseLong(MainApplication.getInstance().getShopInfo().getShopId()))
                .map(shopId -> {
                    List<Device> devices = deviceRepository.findDevicesByWindowId(shopId);
                    return devices;
                })
                .map(devices -> {
                    // Example: devices of type [UNKNOWN, PRODUCE] stop the loop at the second
                    // entry and give false. A list of only UNKNOWN devices, an empty list or null
                    // gives true.
                    boolean needGuideConfig = true;
                    if (devices == null) {
                        needGuideConfig = true; // 首次启动
                    } else {
                        if (devices.isEmpty()) {
                            needGuideConfig = true;
                        } else {
                            // 只要有一台设备已配置类型，就不需要引导配置
                            for (Device device : devices) {
                                if (!DeviceType.UNKNOWN.equals(device.getDeviceType())) {
                                    needGuideConfig = false;
                                    break;
                                }
                            }
                        }
                    }
                    return needGuideConfig;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(needGuideConfig -> {
                    // The database lookup runs on the io scheduler, and this result is handled on
                    // the main thread. AutoDispose drops the result if the view's lifecycle has
                    // ended first.
                    if (needGuideConfig) {
                        view.refreshState();
                    } else {
                        SyncUtil.getInstance().connectPush();
                        view.setButtonsEnabled(true);
                    }
                }, throwable -> {
                    Logger.error(TAG, "检查是否需要引导配置抛出了一个异常", new Object[0]);
                    Logger.errorThrowable(TAG, throwable);
                });
    }

    /**
     * Requests a token from the repository. Status 1000 is the only success: the token is saved,
     * the start-up uploads are fired, and the step completes. Any other status or a transport
     * error ends the whole chain through onError.
     */
    private Flowable<Boolean> fetchToken() {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                repository.fetchToken(new ResponseUglyListener() {
                    @Override
                    public void onResponse(Object response) {
                        // The response is cast straight to GetTokenResp, so the repository must
                        // deliver that type on this listener.
                        handleToken((GetTokenResp) response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error dialog is shown without the go-main button. The chain has
                        // already ended, so the user's only way on is whatever the dialog offers.
                        emitter.onError(throwable);
                        showError(resources.getString(R.string.get_token_error), throwable.getMessage());
                        Logger.error(TAG, "获取token失败, " + throwable.toString(), new Object[0]);
                        Logger.errorThrowable(TAG, throwable);
                    }

                    public void handleToken(GetTokenResp response) {
                        if (response.getStatus() == 1000) {
                            // 保存token
                            TokenManager.saveToken(response.getToken());
                            // Fired before the emitter completes, so the uploads begin before
                            // loadConfig is subscribed. They read the device stored locally from
                            // an earlier run, because initConfig's sync has not happened yet.
                            postStartupData();
                            emitter.onNext(true);
                            emitter.onComplete();
                        } else {
                            // The failure message comes from the server response. An empty message
                            // still fails the step.
                            emitter.onError(new Throwable(response.getMessage()));
                            showError(resources.getString(R.string.get_token_error), response.getMessage());
                            Logger.error(TAG, "获取token失败, " + response.getMessage(), new Object[0]);
                        }
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Deletes trade rows whose server_update_time is more than a week old in every table listed in
     * sCleanTables. All the deletes share one transaction, and the step always reports success.
     */
    private Flowable<Boolean> cleanDatabase() {
        return Flowable.create(flowableEmitter -> {
            Database db = DBHelper.getInstance().getDaoSession().getDatabase();
            // Splits on commas only, so table names must not carry spaces.
            String[] deleteTable = sCleanTables.split(",");
            db.beginTransaction();
            try {
                long now = System.currentTimeMillis();
                for (String table : deleteTable) {
                    // 7*24*60*60*1000 equals 604,800,000 ms. A row stamped eight days ago differs
                    // from `now` by 691,200,000 and is deleted. A row stamped six days ago is
                    // kept. server_update_time must hold epoch milliseconds.
                    String sql = "delete from " + table + " where " + now +
                            " - server_update_time > (7*24*60*60*1000)";
                    db.execSQL(sql);
                }
                // Reached only when every delete succeeds. Otherwise endTransaction rolls back the
                // deletes in all tables together.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
            // Even after a rolled-back SQLException the step emits true, so a failed cleanup never
            // stops start-up.
            flowableEmitter.onNext(true);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Deletes log files under AppConstants.LOG_PATH whose names begin with a yyyy-MM-dd date more
     * than 7 days old. A missing directory, an empty one or an unlistable one completes the step
     * at once.
     */
    private Flowable<Boolean> cleanLogs() {
        return Flowable.create(flowableEmitter -> {
            File logRoot = new File(AppConstants.LOG_PATH);
            if (!logRoot.exists() || !logRoot.isDirectory()) {
                flowableEmitter.onNext(true);
                flowableEmitter.onComplete();
                return;
            }
            File[] files = logRoot.listFiles();
            if (files == null || files.length == 0) {
                flowableEmitter.onNext(true);
                flowableEmitter.onComplete();
                return;
            }
            for (File file : files) {
                String fileName = file.getName();
                // parse(String) needs the date only at the start of the name and ignores trailing
                // text such as an extension. Names that do not start with a date throw
                // ParseException and are skipped.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    Date preDate = sdf.parse(fileName);
                    long between = DateUtil.daysBetween(preDate, new Date());
                    // Only a DateUtil.daysBetween result above 7 deletes the file, so a result of
                    // exactly 7 keeps it.
                    if (between > 7) {
                        FileUtils.deleteFile(file.getAbsolutePath());
                    }
                } catch (ParseException ignored) {
                }
            }
            flowableEmitter.onNext(true);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Package-private, so the same-package listener classes that receive this presenter can call
     * it. It fills a map of shop id, brand id and MAC address from the given ShopInfo.
     */
    void buildExtraData(ShopInfo shopInfo) {

        HashMap<String, String> realExtMap = new HashMap<>();

        realExtMap.put("shopId", shopInfo.getShopId());
        realExtMap.put("brandId", shopInfo.getCommercialGroupId());
        realExtMap.put("macAddress", SystemUtil.getInstance().getMacAddress());

    }

    /**
     * Shows the first status and progress value, then leaves completing the step to
     * InitShopListener, which receives both this presenter and the emitter.
     */
    private Flowable<Boolean> initDeviceData() {
        return Flowable.create(flowableEmitter -> {
            view.showStatus(resources.getString(R.string.init_device_info));
            view.showProgress(16);
            repository.fetchShopInfo(new InitShopListener(this, flowableEmitter));
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Fires the four start-up reports in sequence. Only fetchToken calls it, once the token has
     * been saved, so every request here runs after a token exists.
     */
    private void postStartupData() {
        // 发送版本信息
        uploadVersionInfo();
        // 热更新补丁信息
        PatchInstaller.installPatch(MainApplication.getInstance().getApplicationContext());
        // 数据采集配置统计通知服务器
        uploadDataGather();
        // 轻量级统计
        uploadStatistics();
    }

    /**
     * Reports this device's display settings to the server, but only for PRODUCE or PASSDISH
     * devices found by MAC address. Any other type, or no device at all, leaves the list empty and
     * sends nothing.
     */
    private void uploadDataGather() {
        List<DataGatherReq> dataGatherReq = new ArrayList<>();
        Device myDevice = deviceRepository.findDeviceByCode(SystemUtil.getInstance().getMacAddress());
        if (myDevice == null) {

        } else if (myDevice.getDeviceType() == DeviceType.PRODUCE
                || myDevice.getDeviceType() == DeviceType.PASSDISH) {
            int systemMode;
            // systemMode is taken from the DataGatherMode value. The branch below compares it with
            // 1 to choose which preference keys are read.
            if (myDevice.getDeviceType() == DeviceType.PRODUCE) {
                systemMode = DataGatherMode.PRODUCE_SYSTEM.value();
            } else {
                systemMode = DataGatherMode.PASS_SYSTEM.value();
            }
            int showMode;
            // Produce branch: a produce_show_type of 1 (also the default) gives showMode 2, and
            // any other value gives 1.
            if (systemMode == 1) {
                int showType = SharedPreferenceUtil.getInstance().getInt("produce_show_type", 1);
                if (showType == 1) {
                    showMode = 2;
                } else {
                    showMode = 1;
                }
            } else {
                // Pass branch, default 2: showType 2 gives showMode 1. showType 1 gives 2 when
                // pass_dish_show_type is 1 and 3 otherwise, so pass_dish_show_type 0 gives 3. Any
                // other showType gives 4.
                int showType = SharedPreferenceUtil.getInstance().getInt("pass_show_type", 2);
                if (showType == 1) {
                    boolean contrast = SharedPreferenceUtil.getInstance().getInt("pass_dish_show_type", 1) == 1;
                    if (contrast) {
                        showMode = 2;
                    } else {
                        showMode = 3;
                    }
                } else if (showType == 2) {
                    showMode = 1;
                } else {
                    showMode = 4;
                }
            }

            // Four entries are always added together: the system display mode, then three on/off
            // settings.
            DataGatherReq systemDataGather = new DataGatherReq();
            systemDataGather.systemMode = systemMode;
            systemDataGather.showMode = showMode;
            dataGatherReq.add(systemDataGather);

            DataGatherReq voiceNoticeDataGather = new DataGatherReq();
            voiceNoticeDataGather.systemMode = DataGatherMode.ORDER_NOTICE.value();
            // Boolean settings are coded as 1 for enabled and 2 for disabled, both here and in the
            // two entries below.
            voiceNoticeDataGather.showMode = VoiceUtils.getInstance().isOrderVoiceEnabled() ? 1 : 2;
            dataGatherReq.add(voiceNoticeDataGather);

            DataGatherReq pickUpNoticeDataGather = new DataGatherReq();
            pickUpNoticeDataGather.systemMode = DataGatherMode.PICK_UP_VOICE.value();
            pickUpNoticeDataGather.showMode = VoiceUtils.getInstance().isCallVoiceEnabled() ? 1 : 2;
            dataGatherReq.add(pickUpNoticeDataGather);

            DataGatherReq isReadyDataGather = new DataGatherReq();
            isReadyDataGather.systemMode = DataGatherMode.PASS_PRINT.value();
            isReadyDataGather.showMode = view.isReady() ? 1 : 2;
            dataGatherReq.add(isReadyDataGather);
        }
        // Upload results are only logged, so failures here never affect the start-up chain.
        if (dataGatherReq.isEmpty()) {

        } else {
            repository.uploadDataGather(dataGatherReq, new ResponseListener() {
                @Override
                public void onResponse(ResponseObject response) {
                    Logger.error(TAG, "商户配置信息上传结果：" + response.getMessage(), new Object[0]);
                }

                @Override
                public void onError(Throwable throwable) {
                    Logger.errorThrowable(TAG, throwable);
                }
            });
        }
    }

    /**
     * Sends usage counters stored in preferences, each tagged with function codes 1 to 10. Only
     * positive counters are sent. Each of them except code 1 is reset to 0 as soon as it is
     * queued, whatever the upload result.
     */
    private void uploadStatistics() {
        StatisticsReq req = new StatisticsReq();
        List<StatisticsItemReq> data = new ArrayList<>();
        StatisticsItemReq pickUpManual = new StatisticsItemReq();
        pickUpManual.functionCode = 1;
        // Code 1 takes its count from view.getServerTime rather than from a preference, so it is
        // never reset here.
        pickUpManual.useTimes = view.getServerTime();

        StatisticsItemReq cleanData = new StatisticsItemReq();
        cleanData.functionCode = 2;
        cleanData.useTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.cleanDataTimesKey, 0L);

        StatisticsItemReq sortByName = new StatisticsItemReq();
        sortByName.functionCode = 3;
        sortByName.useTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.sortByNameTimesKey, 0L);

        StatisticsItemReq sortByOrder = new StatisticsItemReq();
        sortByOrder.functionCode = 4;
        sortByOrder.useTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.sortByOrderTimesKey, 0L);

        StatisticsItemReq sortByTimeout = new StatisticsItemReq();
        sortByTimeout.functionCode = 5;
        sortByTimeout.useTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.sortByTimeoutFirstTimesKey, 0L);

        StatisticsItemReq partPass = new StatisticsItemReq();
        partPass.functionCode = 6;
        partPass.useTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.partPassTimesKey, 0L);

        StatisticsItemReq outStoreAll = new StatisticsItemReq();
        outStoreAll.functionCode = 7;
        outStoreAll.useTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.outStoreAllTimesKey, 0L);

        StatisticsItemReq reStoreAll = new StatisticsItemReq();
        reStoreAll.functionCode = 8;
        reStoreAll.useTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.reStoreAllTimesKey, 0L);

        StatisticsItemReq modifyQuantity = new StatisticsItemReq();
        modifyQuantity.functionCode = 9;
        modifyQuantity.useTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.modifyQuantityTimesKey, 0L);

        StatisticsItemReq wechatPickUp = new StatisticsItemReq();
        wechatPickUp.functionCode = 10;
        wechatPickUp.useTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.wechatPickUpTimesKey, 0L);

        // A positive value also makes the view dismiss its dialog, as a side effect of building
        // this request.
        if (pickUpManual.useTimes <= 0) {

        } else {
            data.add(pickUpManual);
            view.dismissDialog();
        }
        if (cleanData.useTimes <= 0) {

        } else {
            data.add(cleanData);
            // The counter is reset at queue time rather than on server success. The later blocks
            // do the same for their keys.
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.cleanDataTimesKey, 0L);
        }
        if (sortByName.useTimes <= 0) {

        } else {
            data.add(sortByName);
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.sortByNameTimesKey, 0L);
        }
        if (sortByOrder.useTimes <= 0) {

        } else {
            data.add(sortByOrder);
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.sortByOrderTimesKey, 0L);
        }
        if (sortByTimeout.useTimes <= 0) {

        } else {
            data.add(sortByTimeout);
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.sortByTimeoutFirstTimesKey, 0L);
        }
        if (partPass.useTimes <= 0) {

        } else {
            data.add(partPass);
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.partPassTimesKey, 0L);
        }
        if (outStoreAll.useTimes <= 0) {

        } else {
            data.add(outStoreAll);
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.outStoreAllTimesKey, 0L);
        }
        if (reStoreAll.useTimes <= 0) {

        } else {
            data.add(reStoreAll);
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.reStoreAllTimesKey, 0L);
        }
        if (modifyQuantity.useTimes <= 0) {

        } else {
            data.add(modifyQuantity);
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.modifyQuantityTimesKey, 0L);
        }
        if (wechatPickUp.useTimes <= 0) {

        } else {
            data.add(wechatPickUp);
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.wechatPickUpTimesKey, 0L);
        }
        // With nothing positive, no request is made. The response is only logged.
        if (data.isEmpty()) {

        } else {
            req.data = data;
            repository.uploadStatistics(req, new ResponseListener() {
                @Override
                public void onResponse(ResponseObject response) {
                    Logger.error(TAG, "商户配置信息上传结果：" + response.getMessage(), new Object[0]);
                }

                @Override
                public void onError(Throwable throwable) {
                    Logger.errorThrowable(TAG, throwable);
                }
            });
        }
    }

    private Flowable<Boolean> loadConfig() {
        return Flowable.create(flowableEmitter -> {
            view.showStatus(resources.getString(R.string.load_config_tip));
            view.showProgress(32);
            // Completion is left to VersionUpdateListener. It receives the emitter and this
            // presenter, so it can reach downloadUpdate and the error helpers.
            repository.fetchDeviceState(new VersionUpdateListener(this, flowableEmitter));
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Downloads the update APK straight to update.apk in the public Downloads directory and shows
     * a non-cancelable progress dialog. It installs the file when the download is done, or offers
     * cancel or retry on failure. It is called again for every retry, each time replacing the
     * shared dialog.
     */
    void downloadUpdate(String url) {
        if (dialog == null || !dialog.isShowing()) {

        } else {
            dialog.dismiss();
        }

        // The cast needs `view` to be an Activity. setCancelable(false) keeps the user from
        // closing the dialog while progress updates are still arriving.
        dialog = new CommonDialogFragment((Activity) view);
        dialog.setLayoutRes(R.layout.common_confirm_dialog);
        dialog.setTitle(R.string.new_version_download);
        dialog.setProgressText("0.0M/0.0M --- 0%");
        dialog.setCancelable(false);
        dialog.show();

        // Each download overwrites the same fixed file name, and the install step reads that same
        // path back.
        File destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DOWNLOADS), "update.apk");

        FileDownloader downloader = new FileDownloader(url, destinationFile, new ProgressListener() {
            long totalLength;

            @Override
            public void onStart(long contentLength) {
                // Stored so the later progress callbacks can compute a percentage.
                totalLength = contentLength;
                Logger.info(TAG, "onPreExecute contentLength = " + contentLength);
            }

            @Override
            public void onProgress(long totalBytes, boolean done) {
                Logger.info(TAG, "update totalBytes = " + totalBytes + ", done = " + done);
                // When done, the dialog closes and the installer is pointed at the path written
                // above.
                if (done) {
                    if (dialog == null || !dialog.isShowing()) {

                    } else {
                        dialog.dismiss();
                    }

                    new ApkInstaller(MainApplication.getInstance()).installFile(Environment.getExternalStoragePublicDirectory(Environment
                            .DIRECTORY_DOWNLOADS) + File.separator + "update.apk");
                } else {
                    Logger.info(TAG, "下载升级包, 进度: " + totalBytes + "/" + totalLength);
                    // Progress arrives off the main thread, so each update is sent to the main
                    // thread before the dialog is touched.
                    Flowable.just(totalBytes)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (dialog == null || !dialog.isShowing()) {

                                } else {
                                    // Uses decimal megabytes. Example: 2,500,000 of 10,000,000
                                    // bytes shows "2.5M/10.0M --- 25%".
                                    String process = String.format("%.1f", (float) totalBytes / 1000000) + "M/" +
                                            String.format("%.1f", (float) totalLength / 1000000) + "M --- " +
                                            String.format("%d", (int) ((float) totalBytes * 100 / (float) totalLength)) + "%";
                                    dialog.setProgressText(process);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.error(TAG, "下载更新安装包失败", new Object[0]);
                Logger.errorThrowable(TAG, e);
                // The failure is moved to the main thread because it closes one dialog and builds
                // another.
                Flowable.just(e)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ex -> {
                            if (dialog == null || !dialog.isShowing()) {

                            } else {
                                dialog.dismiss();
                            }
                            CommonDialogFragment errorDialog = new CommonDialogFragment((Activity) view);
                            errorDialog.setLayoutRes(R.layout.common_confirm_dialog);
                            errorDialog.setTitle(R.string.new_version_download_error);
                            // Cancel gives up on the update and only hides the loading indicator.
                            // The start-up chain is not resumed from here.
                            errorDialog.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                                errorDialog.dismiss();
                                view.setLoadingVisible(false);
                            });
                            // Retry starts a fresh download of the same URL from scratch through
                            // downloadUpdate.
                            errorDialog.setPositiveButton(R.string.update_download_retry, (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                downloadUpdate(url);
                            });
                            errorDialog.show();
                        });
            }
        });
        // Starts the download with 0L as the argument. Progress and the result arrive only through
        // the listener above.
        downloader.start(0L);
    }

    private Flowable<Boolean> syncMenu() {
        return Flowable.create(flowableEmitter -> {
            view.showStatus(resources.getString(R.string.check_update));
            view.showProgress(48);
            // Completion is left to UpdateCheckListener, which also receives this presenter and
            // the emitter.
            repository.checkUpdate(new UpdateCheckListener(this, flowableEmitter));
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Each call registers a new DownLoadCompleteReceiver on the application context for
     * ACTION_DOWNLOAD_COMPLETE. Every one of them forwards to the shared downloadCompleteListener.
     */
    private void registerDownloadReceiver() {
        DownLoadCompleteReceiver receiver = new DownLoadCompleteReceiver(downloadCompleteListener);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        MainApplication.getInstance().registerReceiver(receiver, intentFilter);
    }

    private Flowable<Boolean> initConfig() {
        return Flowable.<Boolean>create(flowableEmitter -> {
            view.showStatus(resources.getString(R.string.init_sync_config));
            view.showProgress(68);
            // InitStepListener gets the emitter, so the sync result decides whether the chain
            // continues. "init" is the tag passed to requestSync.
            SyncUtil.getInstance().requestSync(new InitStepListener(this, flowableEmitter), "init");
        }, BackpressureStrategy.BUFFER).observeOn(AndroidSchedulers.mainThread()); // the sync answers on its own thread
    }

    private Flowable<Boolean> checkDevice() {
        return Flowable.create(flowableEmitter -> {
            view.showStatus(resources.getString(R.string.check_device));
            view.showProgress(84);
            // The local device record is found by this device's MAC address. It must already exist
            // after the sync step, or start-up stops here.
            final Device device = deviceRepository.findDeviceByCode(SystemUtil.getInstance()
                    .getMacAddress());
            // A missing record ends start-up with an error dialog that includes the go-main
            // button.
            if (device == null) {
                Logger.error(TAG, "info:设备配置错误，无法使用", new Object[0]);
                showErrorDialog(resources.getString(R.string.error_device_config), "设备配置错误，无法使用");
                // onNext(false) reaches the chain's empty consumer first, and then onError ends
                // the chain.
                flowableEmitter.onNext(false);
                flowableEmitter.onError(new Exception(resources.getString(R.string.error_device_config)));
            } else {
                // TextUtils.equals treats two nulls as equal. A repair is triggered when the
                // current local IP differs from the stored one or the status is anything but
                // ONLINE.
                if (!TextUtils.equals(SystemUtil.getLocalIp(MainApplication.getInstance()), device.getIpAddress()) || device.getOnlineStatus() !=
                        OnlineStatus.ONLINE) {
                    device.setIpAddress(SystemUtil.getLocalIp(MainApplication.getInstance()));
                    repairDevice(device);
                }
                // Reports 100% without waiting for the repair, which runs through its own
                // callback.
                view.showStatus(resources.getString(R.string.sync_finished));
                view.showProgress(100);
                flowableEmitter.onNext(true);
                flowableEmitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    private Flowable<Boolean> initPrinter() {
        return Flowable.create(flowableEmitter -> {
            // The print configuration gets the application context before the printer cache is
            // refreshed.
            PrintConfigManager.getInstance().initContext(view.getApplicationContext());

            // 刷新打印机配置
            PrinterServerCache.getInstance().refresh();

            flowableEmitter.onNext(true);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 初始化一些基础数据
     *
     * @return 是否成功
     */
    private Flowable<Boolean> initAppBase() {
        // Exceptions thrown inside a Flowable.create body reach the emitter's onError, so a
        // failing cache load would end the chain before completion.
        return Flowable.create(flowableEmitter -> {
            // 初始化一部分菜品缓存
            DishCache.initCache();
            flowableEmitter.onNext(true);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 上传版本信息
     */
    private void uploadVersionInfo() {
        // Used as the version-record call. A successful response is deliberately ignored, and only
        // a failure is logged.
        repository.getServerTime(new ResponseListener<String>() {
            @Override
            public void onResponse(ResponseObject<String> response) {
                // 不管是否成功都不处理
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.error(TAG, "info:版本记录接口调用失败", new Object[0]);
                Logger.errorThrowable(TAG, throwable);
            }
        });
    }

    /**
     * 显示Error提示，并显示返回首页按钮
     *
     * @param errorMessage 显示内容
     */
    final void showErrorDialog(String title, String errorMessage) {
        // Package-private like the other error helpers, so the listener classes in this package
        // can show errors. This variant includes the go-main button.
        showErrorView(title, errorMessage, true);
    }

    /**
     * Same as showErrorDialog but with the fixed sync-error title.
     */
    final void showErrorMessage(String errorMessage) {
        showErrorView(resources.getString(R.string.sync_error), errorMessage, true);
    }

    /**
     * 显示错误提示框
     *
     * @param message    消息
     * @param showGoMain 是否显示按钮
     */
    private void showErrorView(String title, String message, boolean showGoMain) {
        // The view owns the dialog. showGoMain decides whether the button that returns to the main
        // screen is shown.
        view.showConfirmDialog(title, message, showGoMain);
    }

    /**
     * The variant without the go-main button. fetchToken uses it on failure.
     */
    void showError(String title, String message) {
        showErrorView(title, message, false);
    }

    /**
     * Pushes the device's new IP and status to the server. Only after the server reports success
     * is it marked ONLINE and written to the local database. A failure or an error is just logged,
     * and the local record keeps its old values.
     */
    private void repairDevice(Device device) {
        repository.updateDeviceStatus(device, new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                Logger.systemLog(TAG, "info:设备修复成功;" + "device:" + Gsons.createBuilder().create().toJson
                        (device));
                // The same Device object was already changed in memory by checkDevice. Here its
                // status is set as well, just before the local write.
                device.setOnlineStatus(OnlineStatus.ONLINE);
                new DeviceProvider().updateDevice(device);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                Logger.error(TAG, "info:设备修复失败;" + "返回信息:" + message + ";device:" + Gsons.createBuilder().create().toJson
                        (device), new Object[0]);
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.error(TAG, "Device设备信息更新失败;device:" + Gsons.createBuilder().create().toJson(device), new
                        Object[0]);
                Logger.errorThrowable(TAG, throwable);
            }
        });

    }

    /**
     * Log tag used by every Logger call in this class.
     */
    public static String TAG = "InitPresenterImpl";
    /**
     * Comma-separated with no spaces, because cleanDatabase splits on "," and puts each name
     * straight into SQL. Every table listed needs a server_update_time column in epoch
     * milliseconds.
     */
    private static String sCleanTables = "trade,trade_item,trade_extra,trade_item_part,trade_item_property," +
            "trade_table,trade_item_operation";
}
