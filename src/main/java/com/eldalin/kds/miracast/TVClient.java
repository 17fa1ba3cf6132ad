/*
 * Keeps one shared list of TV display devices (TvDeviceInfo) that this terminal pushes
 * customer-call requests to, merging devices saved in the database for this terminal with devices
 * reported by a TvDiscoverer. start first loads this terminal's Device row and its saved
 * KdsTvAddress rows off the main thread, adds the saved devices as selected entries, and then
 * starts discovery plus a once-a-minute HTTP "/devinfo" check that updates entries or drops them.
 * A DataObserver registered in the constructor reruns the switch lookup or the address sync when
 * the Device or KdsTvAddress tables change. callCustomer sends a "/kds/call" request to every
 * selected device, but only while tvOpen is set. Every access to the device list locks on the list
 * itself, and selectedMacs carries the saved MACs so that devices found later come in already
 * selected.
 */
package com.eldalin.kds.miracast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.log.Logger;

import com.jalsatra.print.util.GsonUtil;
import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.KdsTvAddress;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.KdsTvAddressRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.KdsTvAddressProvider;
import com.eldalin.kds.http.TvApiService;
import com.eldalin.kds.http.TvHttpManager;
import com.eldalin.kds.operates.response.SimpleResp;
import com.eldalin.kds.settings.vo.CustomerVoiceVo;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 客显客户端，单例
 */
public class TVClient {

    /**
     * Tag passed to Logger and Log for every message from this class and its inner observer.
     */
    private static final String TAG = "TVClient";

    /**
     * Boolean flags filled lazily by $jacocoInit; methods set one slot per step they pass, and
     * this has no effect on device logic.
     */
    private transient static boolean[] probes;

    /**
     * The one shared instance, built eagerly in the static block, so its constructor runs and its
     * observer is registered when the class is first loaded.
     */
    private static TVClient instance;

    static {
        boolean[] probes = $jacocoInit();
        instance = new TVClient();
        probes[220] = true;
    }

    /**
     * Returns the eagerly built instance; no lazy creation happens here, so the result is never
     * null once the class is initialised.
     */
    public static synchronized TVClient getInstance() {
        boolean[] probes = $jacocoInit();
        TVClient client = instance;
        probes[10] = true;
        return client;
    }
    /**
     * MACs of the TVs saved for this terminal in KdsTvAddress. addDevice checks it so a device
     * found again keeps its selected flag. It is wrapped in a synchronized set because it is
     * cleared and refilled from RxJava callbacks while other threads read it.
     */
    private final Set<String> selectedMacs;

    /**
     * All known TVs. addDevice replaces any entry with the same MAC, and every read or write in
     * this class holds this list's own monitor.
     */
    private final List<TvDeviceInfo> devices;

    /**
     * Source of the TvApiService used for the "/devinfo" status requests.
     */
    private final TvHttpManager tvHttpManager;

    /**
     * Replaced by each startDiscovery call. The poll task calls refresh on it, so it must be
     * assigned before polling starts.
     */
    private TvDiscoverer discoverer;

    /**
     * Single-thread scheduler that runs the one-minute poll task.
     */
    private final ScheduledExecutorService scheduler;

    /**
     * Kept in a field because it is registered with DataChangeNotifier in the constructor.
     */
    private final DataObserver dataObserver;

    /**
     * Reads KdsTvAddress rows by MAC; it is called only inside io-thread Rx steps.
     */
    private final KdsTvAddressRepository addressRepo;

    /**
     * Looks up Device rows by code, which here is always this terminal's MAC.
     */
    private final DeviceRepository deviceRepo;

    /**
     * True only when this terminal's Device row has tvSwitch OPEN. loadAddresses and
     * refreshTvSwitch set it, and callCustomer reads it. It starts false, so calls are dropped
     * until the first lookup succeeds.
     */
    private boolean tvOpen;

    /**
     * Registers the observer with DataChangeNotifier during construction, so table changes reach
     * this object from the start. The repositories are provider instances created here.
     */
    public TVClient() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.selectedMacs = Collections.synchronizedSet(new HashSet());
        probes[1] = true;
        this.devices = new ArrayList();
        probes[2] = true;
        this.tvHttpManager = TvHttpManager.getInstance();
        probes[3] = true;
        this.scheduler = Executors.newScheduledThreadPool(1);
        probes[4] = true;
        DataChangeNotifier resolver = DataChangeNotifier.getInstance();
        probes[5] = true;
        this.dataObserver = new DataObserver();
        probes[6] = true;
        resolver.addObserver(this.dataObserver);
        probes[7] = true;
        this.addressRepo = new KdsTvAddressProvider();
        probes[8] = true;
        this.deviceRepo = new DeviceProvider();
        probes[9] = true;
    }

    /**
     * Returns the live list, not a copy. Callers that iterate it need to synchronize on the
     * returned list, the same monitor this class uses.
     */
    public List<TvDeviceInfo> getDevices() {
        boolean[] probes = $jacocoInit();
        List<TvDeviceInfo> list = this.devices;
        probes[11] = true;
        return list;
    }

    public boolean isTvOpen() {
        boolean[] probes = $jacocoInit();
        boolean z = this.tvOpen;
        probes[12] = true;
        return z;
    }

    /**
     * Inserts or replaces a device by MAC while holding the list lock. Every entry whose MAC
     * equals the new one is removed; Objects.equals also matches two null MACs. The new object is
     * then stamped with updateLastMarker, gets select set to whether its MAC is in selectedMacs,
     * and is appended. Example: with list [A(m1), B(m2)], adding C with m1 while m1 is in
     * selectedMacs leaves [B, C] with C selected.
     */
    public void addDevice(TvDeviceInfo tvDeviceInfo) {
        boolean[] probes = $jacocoInit();
        synchronized (this.devices) {
            try {
                probes[13] = true;
                long now = System.currentTimeMillis();
                probes[14] = true;
                // Matches are collected first and removed after the loop, because removing from
                // the list while its iterator is running would throw
                // ConcurrentModificationException.
                List<TvDeviceInfo> deleteObjs = new ArrayList();
                probes[15] = true;
                Iterator it = this.devices.iterator();
                probes[16] = true;
                while (it.hasNext()) {
                    TvDeviceInfo item = (TvDeviceInfo) it.next();
                    probes[17] = true;
                    if (!Objects.equals(item.getMacAddress(), tvDeviceInfo.getMacAddress())) {
                        probes[18] = true;
                    } else {
                        probes[19] = true;
                        deleteObjs.add(item);
                        probes[20] = true;
                    }
                    probes[21] = true;
                }
                if (deleteObjs.isEmpty()) {
                    probes[22] = true;
                } else {
                    probes[23] = true;
                    this.devices.removeAll(deleteObjs);
                    probes[24] = true;
                }
                tvDeviceInfo.updateLastMarker();
                probes[25] = true;
                // Selection comes from the saved MACs, not from the incoming object. A freshly
                // discovered device with a saved MAC becomes selected, while a saved-address stub
                // stays selected only because its MAC was put into selectedMacs just before.
                tvDeviceInfo.setSelect(this.selectedMacs.contains(tvDeviceInfo.getMacAddress()));
                probes[26] = true;
                this.devices.add(tvDeviceInfo);
            } catch (Throwable th) {
                probes[27] = true;
                throw th;
            }
        }
        probes[28] = true;
        // Logging runs after the lock is released and reports the select value that was just
        // assigned.
        String message = "添加客显设备， Name: " + tvDeviceInfo.getDeviceName() + ", IP: " + tvDeviceInfo.getIpAddress() + ", Port: " + tvDeviceInfo.getPort() + ", MacAddress: " + tvDeviceInfo.getMacAddress() + ", Version: " + tvDeviceInfo.getVersion() + ", isSelect: " + tvDeviceInfo.isSelect();
        probes[29] = true;
        Logger.info(TAG, message);
        probes[30] = true;
    }

    /**
     * Removes only the first entry whose MAC matches. The break right after remove stops
     * iteration, so the iterator's next() never runs on the changed list. checkOnline's error path
     * calls this for unselected devices.
     */
    private void removeDevice(TvDeviceInfo deviceInfo) {
        boolean[] probes = $jacocoInit();
        Logger.info(TAG, "删除客显设备， Name: " + deviceInfo.getDeviceName() + ", IP: " + deviceInfo.getIpAddress() + ", Port: " + deviceInfo.getPort());
        synchronized (this.devices) {
            try {
                probes[31] = true;
                Iterator it = this.devices.iterator();
                probes[32] = true;
                while (true) {
                    if (!it.hasNext()) {
                        probes[33] = true;
                        break;
                    }
                    TvDeviceInfo item = (TvDeviceInfo) it.next();
                    probes[34] = true;
                    if (Objects.equals(item.getMacAddress(), deviceInfo.getMacAddress())) {
                        probes[35] = true;
                        this.devices.remove(item);
                        probes[36] = true;
                        break;
                    }
                    probes[37] = true;
                }
            } catch (Throwable th) {
                probes[38] = true;
                throw th;
            }
        }
        probes[39] = true;
    }

    /**
     * Only loads saved addresses. Discovery and polling begin from the success callback in
     * loadAddresses, so if that lookup fails neither one starts.
     */
    public void start(Context context) {
        boolean[] probes = $jacocoInit();
        loadAddresses(context);
        probes[40] = true;
    }

    /**
     * Each call creates a new discoverer and schedules another poll task on the same scheduler.
     * Devices the discoverer finds go through addDevice, so they are merged by MAC and pick up
     * their saved selection.
     */
    public void startDiscovery() {
        boolean[] probes = $jacocoInit();
        this.discoverer = new TvDiscoverer();
        probes[41] = true;
        this.discoverer.setOnDeviceFound(deviceInfo -> {
            boolean[] lambdaProbes = $jacocoInit();
            addDevice(deviceInfo);
            lambdaProbes[214] = true;
        });
        probes[42] = true;
        this.discoverer.start();
        probes[43] = true;
        startPolling();
        probes[44] = true;
    }

    private void startPolling() {
        boolean[] probes = $jacocoInit();
        // Runs at once and then every minute on the scheduler thread. Holding the list lock for
        // the whole pass keeps addDevice and removeDevice from changing the list mid-iteration.
        // checkOnline only starts asynchronous requests, and their callbacks run on the main
        // thread, where removeDevice takes the lock again afterwards.
        this.scheduler.scheduleAtFixedRate(() -> {
            boolean[] lambdaProbes = $jacocoInit();
            // The size is read before the lock is taken, so the logged count can differ from the
            // list actually iterated.
            Logger.info(TAG, "开始定时检测客显设备在线状态, 设备数量： " + this.devices.size());
            synchronized (this.devices) {
                try {
                    lambdaProbes[207] = true;
                    this.discoverer.refresh();
                    lambdaProbes[208] = true;
                    Iterator it = this.devices.iterator();
                    lambdaProbes[209] = true;
                    while (it.hasNext()) {
                        TvDeviceInfo deviceInfo = (TvDeviceInfo) it.next();
                        lambdaProbes[210] = true;
                        checkOnline(deviceInfo);
                        lambdaProbes[211] = true;
                    }
                } catch (Throwable th) {
                    lambdaProbes[212] = true;
                    throw th;
                }
            }
            lambdaProbes[213] = true;
        }, 0, 1, TimeUnit.MINUTES);
        probes[45] = true;
    }

    private void checkOnline(TvDeviceInfo deviceInfo) {
        boolean[] probes = $jacocoInit();
        probes[46] = true;
        String message = "检测客显设备在线状态， Name: " + deviceInfo.getDeviceName() + ", IP: " + deviceInfo.getIpAddress() + ", Port: " + deviceInfo.getPort() + ", MacAddress: " + deviceInfo.getMacAddress() + ", Version: " + deviceInfo.getVersion();
        probes[47] = true;
        Logger.info(TAG, message);
        probes[48] = true;
        if (deviceInfo.getIpAddress() == null) {
            probes[49] = true;
        } else if (deviceInfo.getIpAddress().isEmpty()) {
            probes[50] = true;
        } else {
            probes[51] = true;
            if (deviceInfo.getPort() > 0) {
                Flowable<TvDeviceInfo> request = this.tvHttpManager.getTvApiService().getDeviceInfo("http://" + deviceInfo.getIpAddress() + ":" + deviceInfo.getPort() + "/devinfo");
                probes[54] = true;
                Flowable<TvDeviceInfo> subscribeOn = request.subscribeOn(Schedulers.io());
                probes[55] = true;
                Flowable<TvDeviceInfo> observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
                Consumer<TvDeviceInfo> onSuccess = tvDeviceInfo -> {
                    boolean[] lambdaProbes = $jacocoInit();
                    deviceInfo.setOnline(true);
                    lambdaProbes[203] = true;
                    // On success the entry is marked online and its name, MAC and version are
                    // copied from the reply into the same object held in the list.
                    deviceInfo.setDeviceName(tvDeviceInfo.getDeviceName());
                    lambdaProbes[204] = true;
                    // The MAC is overwritten from the reply, so the key that addDevice and
                    // removeDevice match on follows what the device reports.
                    deviceInfo.setMacAddress(tvDeviceInfo.getMacAddress());
                    lambdaProbes[205] = true;
                    deviceInfo.setVersion(tvDeviceInfo.getVersion());
                    lambdaProbes[206] = true;
                };
                Consumer<Throwable> onError = throwable -> {
                    boolean[] lambdaProbes = $jacocoInit();
                    Logger.error(TAG, "获取客显设备信息失败", throwable);
                    lambdaProbes[198] = true;
                    // Selected devices stay listed while offline, so callCustomer still targets
                    // them. Only unselected entries are dropped from the list.
                    if (deviceInfo.isSelect()) {
                        lambdaProbes[199] = true;
                        deviceInfo.setOnline(false);
                        lambdaProbes[200] = true;
                    } else {
                        removeDevice(deviceInfo);
                        lambdaProbes[201] = true;
                    }
                    lambdaProbes[202] = true;
                };
                probes[56] = true;
                observeOn.subscribe(onSuccess, onError);
                probes[57] = true;
                return;
            }
            probes[52] = true;
        }
        probes[53] = true;
    }

    /**
     * On an io thread, looks up this terminal's Device by the terminal's MAC and sets tvOpen from
     * its tvSwitch. It then loads the KdsTvAddress rows keyed by a MAC taken from that Device, or
     * by the terminal's own MAC. The resulting list reaches the consumers on the main thread.
     */
    private void loadAddresses(Context context) {
        boolean[] probes = $jacocoInit();
        Flowable obs1 = Flowable.just(SystemUtil.getInstance().getMacAddress());
        Function<String, Device> macToDevice = mac -> {
            boolean[] lambdaProbes = $jacocoInit();
            Device device = this.deviceRepo.findDeviceByCode(mac);
            lambdaProbes[187] = true;
            return device;
        };
        probes[73] = true;
        Flowable obs2 = obs1.map(macToDevice);
        Function<Device, List> deviceToAddresses = device -> {
            boolean z;
            boolean[] lambdaProbes = $jacocoInit();
            if (device == null) {
                z = false;
                lambdaProbes[181] = true;
            } else {
                z = TvSwitch.OPEN.equals(device.getTvSwitch());
                lambdaProbes[182] = true;
            }
            this.tvOpen = z;
            lambdaProbes[183] = true;
            KdsTvAddressRepository kdsTvAddressRepository = this.addressRepo;
            String mac;
            if (device == null) {
                mac = SystemUtil.getInstance().getMacAddress();
                lambdaProbes[184] = true;
            } else {
                mac = device.getMacAddress();
                lambdaProbes[185] = true;
            }
            List<KdsTvAddress> findTvAddresses = kdsTvAddressRepository.findTvAddresses(mac);
            lambdaProbes[186] = true;
            return findTvAddresses;
        };
        probes[74] = true;
        Flowable obs3 = obs2.map(deviceToAddresses);
        probes[75] = true;
        Flowable subscribeOn = obs3.subscribeOn(Schedulers.io());
        probes[76] = true;
        Flowable observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        // Rebuilds selectedMacs from the rows, then adds one selected, offline stub per row, using
        // the row's MAC and IP and the fixed port 9966, which is not taken from the row.
        // startDiscovery runs only after all stubs are in, so discovered devices with matching
        // MACs replace the stubs and inherit the select flag.
        Consumer<List> onSuccess = kdsTvAddresses -> {
            boolean[] lambdaProbes = $jacocoInit();
            // Cleared before the refill. With no rows, selectedMacs ends up empty and discovery
            // still starts.
            this.selectedMacs.clear();
            lambdaProbes[169] = true;
            Iterator it = kdsTvAddresses.iterator();
            lambdaProbes[170] = true;
            while (it.hasNext()) {
                KdsTvAddress entity = (KdsTvAddress) it.next();
                lambdaProbes[171] = true;
                this.selectedMacs.add(entity.getTvDeviceMac());
                lambdaProbes[172] = true;
                TvDeviceInfo deviceInfo = new TvDeviceInfo();
                lambdaProbes[173] = true;
                deviceInfo.setSelect(true);
                lambdaProbes[174] = true;
                deviceInfo.setOnline(false);
                lambdaProbes[175] = true;
                deviceInfo.setMacAddress(entity.getTvDeviceMac());
                lambdaProbes[176] = true;
                deviceInfo.setIpAddress(entity.getTvDeviceIp());
                lambdaProbes[177] = true;
                deviceInfo.setPort(9966);
                lambdaProbes[178] = true;
                addDevice(deviceInfo);
                lambdaProbes[179] = true;
            }
            startDiscovery();
            lambdaProbes[180] = true;
        };
        // Errors are only printed. Discovery and polling then never start for this start call.
        Consumer<Throwable> onError = throwable -> {
            boolean[] lambdaProbes = $jacocoInit();
            throwable.printStackTrace();
            lambdaProbes[168] = true;
        };
        probes[77] = true;
        observeOn.subscribe(onSuccess, onError);
        probes[78] = true;
    }

    /**
     * Re-applies the saved selection after KdsTvAddress changes. On an io thread it loads the rows
     * for this terminal's MAC and clears select on every device under the list lock. doOnNext
     * then, still on the io thread, refills selectedMacs and, for each row, either re-selects the
     * matching device or adds a new stub. Devices whose rows were deleted stay in the list but
     * unselected, so a later failed poll can remove them.
     */
    private void syncAddresses() {
        boolean[] probes = $jacocoInit();
        Flowable obs1 = Flowable.just(SystemUtil.getInstance().getMacAddress());
        Function<String, List> macToAddresses = mac -> {
            boolean[] lambdaProbes = $jacocoInit();
            List<KdsTvAddress> findTvAddresses = this.addressRepo.findTvAddresses(mac);
            synchronized (this.devices) {
                try {
                    lambdaProbes[162] = true;
                    Iterator<TvDeviceInfo> it = this.devices.iterator();
                    lambdaProbes[163] = true;
                    while (it.hasNext()) {
                        TvDeviceInfo deviceInfo = it.next();
                        lambdaProbes[164] = true;
                        deviceInfo.setSelect(false);
                        lambdaProbes[165] = true;
                    }
                } catch (Throwable th) {
                    lambdaProbes[166] = true;
                    throw th;
                }
            }
            lambdaProbes[167] = true;
            return findTvAddresses;
        };
        probes[79] = true;
        Flowable obs2 = obs1.map(macToAddresses);
        Consumer<List> onAddresses = kdsTvAddresses -> {
            boolean select;
            boolean[] lambdaProbes = $jacocoInit();
            // Locks the synchronized set's own monitor, which is the same lock its wrapper methods
            // use, so the clear and the refill look like one step to addDevice's contains check.
            synchronized (this.selectedMacs) {
                try {
                    lambdaProbes[134] = true;
                    this.selectedMacs.clear();
                    lambdaProbes[135] = true;
                    Iterator it = kdsTvAddresses.iterator();
                    lambdaProbes[136] = true;
                    while (it.hasNext()) {
                        KdsTvAddress entity = (KdsTvAddress) it.next();
                        lambdaProbes[137] = true;
                        this.selectedMacs.add(entity.getTvDeviceMac());
                        lambdaProbes[138] = true;
                    }
                } catch (Throwable th) {
                    lambdaProbes[139] = true;
                    throw th;
                }
            }
            lambdaProbes[140] = true;
            Iterator addressIterator = kdsTvAddresses.iterator();
            lambdaProbes[141] = true;
            while (addressIterator.hasNext()) {
                KdsTvAddress kdsTvAddress = (KdsTvAddress) addressIterator.next();
                // The list lock is taken per row, not across the whole loop, and is released
                // before addDevice, which takes it again.
                synchronized (this.devices) {
                    try {
                        lambdaProbes[142] = true;
                        Iterator deviceIterator = this.devices.iterator();
                        lambdaProbes[143] = true;
                        while (true) {
                            if (!deviceIterator.hasNext()) {
                                select = false;
                                lambdaProbes[144] = true;
                                break;
                            }
                            TvDeviceInfo item = (TvDeviceInfo) deviceIterator.next();
                            lambdaProbes[145] = true;
                            if (!Objects.equals(item.getMacAddress(), kdsTvAddress.getTvDeviceMac())) {
                                lambdaProbes[149] = true;
                            } else {
                                lambdaProbes[146] = true;
                                // A matched device is re-selected in place and re-stamped instead
                                // of being replaced, so its online state and reported details are
                                // kept.
                                item.updateLastMarker();
                                lambdaProbes[147] = true;
                                item.setSelect(true);
                                select = true;
                                lambdaProbes[148] = true;
                                break;
                            }
                        }
                    } catch (Throwable th2) {
                        lambdaProbes[150] = true;
                        throw th2;
                    }
                }
                // Example: with rows m1 and m3 and list [m1, m2], m1 is re-selected, m2 stays
                // unselected from the earlier step, and m3 is appended as a new selected stub with
                // port 9966.
                if (select) {
                    lambdaProbes[151] = true;
                } else {
                    lambdaProbes[152] = true;
                    TvDeviceInfo deviceInfo = new TvDeviceInfo();
                    lambdaProbes[153] = true;
                    deviceInfo.setSelect(true);
                    lambdaProbes[154] = true;
                    deviceInfo.setOnline(false);
                    lambdaProbes[155] = true;
                    deviceInfo.setMacAddress(kdsTvAddress.getTvDeviceMac());
                    lambdaProbes[156] = true;
                    deviceInfo.setIpAddress(kdsTvAddress.getTvDeviceIp());
                    lambdaProbes[157] = true;
                    deviceInfo.setPort(9966);
                    lambdaProbes[158] = true;
                    addDevice(deviceInfo);
                    lambdaProbes[159] = true;
                }
                lambdaProbes[160] = true;
            }
            lambdaProbes[161] = true;
        };
        probes[80] = true;
        Flowable obs3 = obs2.doOnNext(onAddresses);
        probes[81] = true;
        Flowable subscribeOn = obs3.subscribeOn(Schedulers.io());
        probes[82] = true;
        Flowable observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        // All the work happens in doOnNext, so this subscriber ignores the value; subscribe is
        // still needed to run the chain.
        Consumer<List> onSuccess = kdsTvAddress -> $jacocoInit()[133] = true;
        Consumer<Throwable> onError = throwable -> {
            boolean[] lambdaProbes = $jacocoInit();
            throwable.printStackTrace();
            lambdaProbes[132] = true;
        };
        probes[83] = true;
        observeOn.subscribe(onSuccess, onError);
        probes[84] = true;
    }

    /**
     * Re-reads this terminal's Device on an io thread and sets tvOpen on the main thread. tvOpen
     * becomes true only when the Device's tvSwitch equals TvSwitch.OPEN. On error it is only
     * printed and tvOpen keeps its previous value.
     */
    private void refreshTvSwitch() {
        boolean[] probes = $jacocoInit();
        Flowable obs1 = Flowable.just(SystemUtil.getInstance().getMacAddress());
        Function<String, Device> macToDevice = mac -> {
            boolean[] lambdaProbes = $jacocoInit();
            Device deviceByCode = this.deviceRepo.findDeviceByCode(mac);
            lambdaProbes[131] = true;
            return deviceByCode;
        };
        probes[85] = true;
        Flowable obs2 = obs1.map(macToDevice);
        probes[86] = true;
        Flowable subscribeOn = obs2.subscribeOn(Schedulers.io());
        probes[87] = true;
        Flowable observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Consumer<Device> onSuccess = device -> {
            boolean z;
            boolean[] lambdaProbes = $jacocoInit();
            if (device == null) {
                z = false;
                lambdaProbes[128] = true;
            } else {
                z = TvSwitch.OPEN.equals(device.getTvSwitch());
                lambdaProbes[129] = true;
            }
            this.tvOpen = z;
            lambdaProbes[130] = true;
        };
        Consumer<Throwable> onError = throwable -> {
            boolean[] lambdaProbes = $jacocoInit();
            throwable.printStackTrace();
            lambdaProbes[127] = true;
        };
        probes[88] = true;
        observeOn.subscribe(onSuccess, onError);
        probes[89] = true;
    }

    /**
     * Builds a new list under the list lock holding the entries whose select flag is set, in list
     * order. The entries are the shared objects themselves. Online state is not checked, so
     * offline saved devices are included.
     */
    public List<TvDeviceInfo> getSelectedDevices() {
        boolean[] probes = $jacocoInit();
        List<TvDeviceInfo> selectDevices = new ArrayList();
        synchronized (this.devices) {
            try {
                probes[90] = true;
                Iterator it = this.devices.iterator();
                probes[91] = true;
                while (it.hasNext()) {
                    TvDeviceInfo item = (TvDeviceInfo) it.next();
                    probes[92] = true;
                    if (!item.isSelect()) {
                        probes[93] = true;
                    } else {
                        probes[94] = true;
                        selectDevices.add(item);
                        probes[95] = true;
                    }
                    probes[96] = true;
                }
            } catch (Throwable th) {
                probes[97] = true;
                throw th;
            }
        }
        probes[98] = true;
        return selectDevices;
    }

    /**
     * Does nothing unless tvOpen is set. Otherwise it sends one request per selected device that
     * has a non-empty IP and a positive port, without waiting for replies; failures are only
     * printed. Voice settings are re-read from SharedPreferences for each device, and an empty
     * stored string falls back to a new CustomerVoiceVo.
     */
    public void callCustomer(String callNum, long orderNum, String windowName) {
        String voiceType;
        boolean[] probes = $jacocoInit();
        if (!this.tvOpen) {
            probes[99] = true;
            return;
        }
        List<TvDeviceInfo> deviceInfos = getSelectedDevices();
        probes[100] = true;
        Iterator<TvDeviceInfo> it = deviceInfos.iterator();
        probes[101] = true;
        while (it.hasNext()) {
            TvDeviceInfo tvDeviceInfo = it.next();
            probes[102] = true;
            if (TextUtils.isEmpty(tvDeviceInfo.getIpAddress())) {
                probes[103] = true;
            } else if (tvDeviceInfo.getPort() <= 0) {
                probes[104] = true;
            } else {
                String voiceJson = SharedPreferenceUtil.getInstance().getString(SettingsKey.customerInvoiceKey, "");
                probes[105] = true;
                CustomerVoiceVo customerVoiceVo;
                if (TextUtils.isEmpty(voiceJson)) {
                    probes[106] = true;
                    customerVoiceVo = new CustomerVoiceVo();
                    probes[107] = true;
                } else {
                    customerVoiceVo = GsonUtil.jsonToObject(voiceJson, CustomerVoiceVo.class);
                    probes[108] = true;
                }
                // Maps the stored volume onto the voiceSpeed parameter: 2 gives 7, 3 gives 4, and
                // any other value, for example 1, gives 5.
                int voiceSpeed = customerVoiceVo.volume;
                int voiceSpeed2;
                if (voiceSpeed == 2) {
                    voiceSpeed2 = 7;
                    probes[109] = true;
                } else if (voiceSpeed == 3) {
                    voiceSpeed2 = 4;
                    probes[110] = true;
                } else {
                    voiceSpeed2 = 5;
                    probes[111] = true;
                }
                // Mode 2 and mode 3 both send voiceType "M"; every other mode sends "F".
                int mode = customerVoiceVo.mode;
                if (mode == 2) {
                    probes[112] = true;
                    voiceType = "M";
                    probes[114] = true;
                } else if (mode != 3) {
                    voiceType = "F";
                    probes[115] = true;
                } else {
                    probes[113] = true;
                    voiceType = "M";
                    probes[114] = true;
                }
                TvApiService tvApiService = TvHttpManager.getInstance().getTvApiService();
                StringBuilder url = new StringBuilder().append("http://").append(tvDeviceInfo.getIpAddress()).append(":").append(tvDeviceInfo.getPort()).append("/kds/call?").append("callNo=").append(callNum).append("&callTime=");
                probes[116] = true;
                url.append(System.currentTimeMillis()).append("&voicePrefix=").append(customerVoiceVo.buildSpeechText()).append("&voiceSpeed=").append(voiceSpeed2).append("&voiceType=").append(voiceType);
                String orderParam = "";
                // orderNo is sent only for positive order numbers, so 57 appends "&orderNo=57",
                // while 0 or a negative number leaves it out.
                if (orderNum > 0) {
                    orderParam = "&orderNo=" + orderNum;
                    probes[117] = true;
                } else {
                    probes[118] = true;
                }
                String requestUrl = url.append(orderParam).append("&windowName=").append(windowName).toString();
                probes[119] = true;
                Flowable<SimpleResp> obs = tvApiService.pickUp(requestUrl);
                probes[120] = true;
                Flowable<SimpleResp> subscribeOn = obs.subscribeOn(Schedulers.io());
                probes[121] = true;
                Flowable<SimpleResp> observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
                Consumer<SimpleResp> onSuccess = simpleResp -> $jacocoInit()[126] = true;
                Consumer<Throwable> onError = throwable -> {
                    boolean[] lambdaProbes = $jacocoInit();
                    throwable.printStackTrace();
                    lambdaProbes[125] = true;
                };
                probes[122] = true;
                observeOn.subscribe(onSuccess, onError);
                probes[123] = true;
            }
        }
        probes[124] = true;
    }

    /**
     * Creates the probe array on first use through JaCoCo's Offline.getProbes and caches it in the
     * static field. Later calls return the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = probes;
        if (data != null) {
            return data;
        }
        boolean[] created = Offline.getProbes(-4522575542858040376L, "com/eldalin/kds/miracast/TVClient", 221);
        probes = created;
        return created;
    }

    /**
     * Receives batches of changed table URIs from DataChangeNotifier. A Device table change reruns
     * refreshTvSwitch and a KdsTvAddress change reruns syncAddresses; a batch containing both runs
     * both, switch first. Being an inner class, it calls the outer instance's methods directly.
     */
    private class DataObserver implements DataChangeNotifier.DataChangeObserver {
        /**
         * Its own probe array, separate from the outer class's.
         */
        private static transient boolean[] $jacocoData;

        private DataObserver() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        @Override
        public void onDataChanged(Collection<Uri> uris) {
            boolean[] probes = $jacocoInit();
            Log.i(TAG, "变动的uris为:" + uris);
            probes[1] = true;
            // Each check asks DBHelper for the table URI of the entity class and tests it against
            // the changed set with contains.
            if (!uris.contains(DBHelper.getInstance().getTableUri(Device.class))) {
                probes[2] = true;
            } else {
                probes[3] = true;
                refreshTvSwitch();
                probes[4] = true;
            }
            if (!uris.contains(DBHelper.getInstance().getTableUri(KdsTvAddress.class))) {
                probes[5] = true;
            } else {
                probes[6] = true;
                Logger.info(TAG, "KdsTvAddress表数据发生改变，刷新选中的客显信息");
                probes[7] = true;
                syncAddresses();
                probes[8] = true;
            }
            probes[9] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] created = Offline.getProbes(983935659804346857L, "com/eldalin/kds/miracast/TVClient$DataObserver", 11);
            $jacocoData = created;
            return created;
        }
    }
}
