/*
 * Applies one sync response: it stores the response through SyncDatabaseOps, then re-reads its
 * JSON form to check status, content and lastSyncStatus. A fully successful sync clears the
 * sync_need_init preference. The flag defaults to true and is read before saving and passed to
 * saveResponse, so responses keep being saved in init mode until one arrives with status "0",
 * non-null content and lastSyncStatus "0".
 */
package com.eldalin.kds.sync;

import android.content.Context;
import android.text.TextUtils;

import app.log.Logger;

import com.eldalin.kds.sync.message.SyncResponse;
import com.eldalin.kds.util.Gsons;
import com.eldalin.kds.util.SharedPreferenceUtil;

import org.json.JSONObject;

/**
 * Description：<br>
 * 包含了一次同步请求的整个生命流程
 * <p>
 */
public class SyncSession {
    public void sync(Context context, SyncResponse response) throws Exception {
        // Default true means a device that has never finished a sync is treated as needing init.
        boolean needInit = SharedPreferenceUtil.getInstance().getBoolean("sync_need_init", true);

        // 保存Content到表
        SyncDatabaseOps.getInstance().saveResponse(response, needInit);
        // 检查同步结果，如果status != 0，直接返回
        String jsonResponse = Gsons.createBuilder().create().toJson(response);
        // The response is serialized with Gson and parsed back as org.json, so the checks below
        // read fields by their JSON names.
        saveSyncData(context, needInit, jsonResponse);
    }

    public void saveSyncData(Context context,boolean needInit,String jsonResponse)  throws Exception{
        Logger.systemObject("SyncSession", "提交数据库更新");
        JSONObject object = new JSONObject(jsonResponse);
        String status = object.optString("status");
        // An absent status and any value other than "0" both end here, leaving the init flag
        // untouched.
        if (TextUtils.isEmpty(status) || !"0".equals(status)) {
            Logger.systemObject("SyncSession", "服务器返回status 不是 0， 是 " + status);
            return;
        }
        //status=="0"时判断 lastSyncStatus 是否==0
        String lastSyncStatus = object.optString("lastSyncStatus");
        JSONObject dataObject = object.optJSONObject("content");
        if (dataObject == null) {
            Logger.systemObject("SyncSession", "服务器返回的同步域的值为空");
            return;
        }
        // An empty or non-"0" lastSyncStatus falls through to the log below, so the flag stays set
        // and the next sync runs in init mode again.
        if (!TextUtils.isEmpty(lastSyncStatus)) {
            if (lastSyncStatus.equalsIgnoreCase("0")) {
                //同步成功后清除初始化标记
                SharedPreferenceUtil sharedPreferenceUtil = SharedPreferenceUtil.getInstance();
                boolean firstInit = sharedPreferenceUtil.getBoolean("sync_need_init", true);
                // The preference is written only while the flag is still true, so later successful
                // syncs do not write it again.
                if (!firstInit) {

                } else {
                    SharedPreferenceUtil.getInstance().putBoolean2("sync_need_init", false);
                }
                return;
            }
        }
        Logger.systemObject("SyncSession", "syncStatus 不是 0， 是 " + lastSyncStatus);
    }

}
