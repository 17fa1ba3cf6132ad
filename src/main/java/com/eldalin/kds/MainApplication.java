package com.eldalin.kds;

import android.app.Application;
import android.content.Context;

import com.eldalin.kds.bean.common.ShopInfo;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.VoiceUtils;

/**
 * The application: sets up the utilities that nothing else initialises, and holds the shop that the
 * start flow loaded (null until then).
 */
public class MainApplication extends Application {
    private static MainApplication instance;
    private ShopInfo shopInfo;

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SystemUtil.init(this);
        SharedPreferenceUtil.init(this);
        VoiceUtils.init(this);
        Fresco.initialize(this);
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public ShopInfo getCurrentShop() {
        return shopInfo;
    }

    public ShopInfo getDeviceInfo() {
        return shopInfo;
    }

    public Long getShopId() {
        return shopInfo == null || shopInfo.getShopId() == null ? null : Long.valueOf(shopInfo.getShopId());
    }

    public Long getBrandId() {
        return shopInfo == null || shopInfo.getCommercialGroupId() == null
                ? null : Long.valueOf(shopInfo.getCommercialGroupId());
    }

    /** The device's id towards the cloud: its MAC address. (Context already has an int getDeviceId().) */
    public String getDeviceID() {
        return SystemUtil.getInstance().getMacAddress();
    }
}
