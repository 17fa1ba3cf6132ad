/*
 * Keeps an in-memory copy of the AHEAD_OF_DELIVERY_TIME configuration. The constructor subscribes
 * to database change notifications, and refresh loads the value on the io scheduler. A deep copy
 * is stored on the main thread, and the value is reloaded whenever the Config table changes.
 * getConfigInfo returns null until the first load has delivered a result.
 */
package com.eldalin.kds.base.cache;

import android.net.Uri;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.util.ObjectUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public class AheadOfDeliveryTimeCache {
    /**
     * Created lazily on the first getInstance call; each construction registers another change
     * observer.
     */
    private static AheadOfDeliveryTimeCache instance = null;

    public static AheadOfDeliveryTimeCache getInstance() {
        if (instance == null) {
            instance = new AheadOfDeliveryTimeCache();
        }
        return instance;
    }

    private ConfigRepository configProvider;
    private ConfigInfo configInfo;

    private ConfigDataObserver dataObserver;

    public AheadOfDeliveryTimeCache() {
        // Assigned to the repository interface so lookups go through findConfigInfo.
        configProvider = new ConfigProvider();

        dataObserver = new ConfigDataObserver();
        DataChangeNotifier.getInstance().addObserver(dataObserver);
    }

    public void refresh() {
        loadConfig();
    }

    public ConfigInfo getConfigInfo() {
        return configInfo;
    }

    private void loadConfig() {
        // The emitted config type is ignored; the lookup always uses the constant.
        Flowable.just(ConfigType.AHEAD_OF_DELIVERY_TIME).map(new Function<ConfigType, ConfigInfo>() {
            @Override
            public ConfigInfo apply(ConfigType configType) throws Exception {
                ConfigInfo configInfo = configProvider.findConfigInfo(ConfigType.AHEAD_OF_DELIVERY_TIME);
                // When no row exists, a default with value "2:0" is built in memory only; nothing
                // is saved here.
                if (configInfo == null) {
                    Config config = new Config();
                    config.setConfigType(ConfigType.AHEAD_OF_DELIVERY_TIME);
                    config.setConfigDesc("");
                    config.setConfigValue("2:0");
                    configInfo = new ConfigInfo(config);
                }
                return configInfo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ConfigInfo>() {
            @Override
            public void accept(ConfigInfo configInfo) {
                // Stores its own deep copy so later changes to the loaded object do not reach
                // callers through getConfigInfo.
                AheadOfDeliveryTimeCache.this.configInfo = ObjectUtil.deepCopy(configInfo);
            }
        }, new Consumer<Throwable>() {
            // Errors are swallowed, so configInfo keeps its previous value, or null if none loaded
            // yet.
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }

    private class ConfigDataObserver implements DataChangeNotifier.DataChangeObserver {

        @Override
        public void onDataChanged(Collection<Uri> uris) {
            // Reloads only when the changed uris include the Config table uri. Any other change is
            // ignored.
            Uri uri = DBHelper.getInstance().getTableUri(Config.class);
            if (!uris.contains(uri)) {
                return;
            }

            loadConfig();
        }
    }
}
