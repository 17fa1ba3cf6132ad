/*
 * Resends an already built print request to the print server and reports the outcome through a
 * PRTOnPrintListener. dealRetry stores the listener and the PRTSendData in fields, decodes the
 * dish map and marks every dish 1, and rewrites the isRealRetry flag in the JSON content to true.
 * It then calls sendPrintRequest, which posts the content and reads those same fields to call back
 * with -8 on success, or with -9 after marking every dish 2. Because these fields hold one retry
 * at a time, one instance should not run two retries at once. The HTTP call blocks the thread that
 * calls dealRetry.
 */
package com.jalsatra.print.manager.deal;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.jalsatra.print.R;
import com.jalsatra.print.bean.ticket.PRTSendData;
import com.jalsatra.print.listener.PRTOnPrintListener;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.GsonUtil;
import com.jalsatra.print.util.PrintUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RetryUtil {
    private static final String TAG = RetryUtil.class.getSimpleName();
    private PRTOnPrintListener printListener;
    private PRTSendData sendData;
    /**
     * Maps each dish id to a print state: 1 while the retry is in flight, 2 after it fails. It is
     * passed to the listener on both outcomes.
     */
    private HashMap<Long, Integer> dishMap;
    /**
     * Resolved when the object is built, so PrintConfigManager must already hold a context at that
     * point. It is used only for the error toast text.
     */
    private transient Resources mRes = PrintConfigManager.getInstance().getContext().getResources();

    /**
     * 重新发送打印数据
     *
     * @param data 数据流
     */
    public void dealRetry(Object data, PRTOnPrintListener printListener) {
        this.printListener = printListener;
        // A non-null argument of another type throws ClassCastException here; null passes the cast
        // and is handled below with code -1.
        sendData = (PRTSendData) data;
        if (sendData == null) {
            PLog.e("PRT_LogData", "info:重试，数据异常，导致无法重试成功;position:" + TAG + "->dealRetry");
            if (this.printListener != null) {
                this.printListener.onPrintCallBack(-1, null, null, sendData);
            }
            return;
        }
        PLog.e("PRT_LogData", "info:重试，准备往打印服务发送打印数据,重试数据：" + GsonUtil.objectToJson(sendData)
                + ";position:" + TAG + "->dealRetry");
        //解析DishMap字符串
        if (!TextUtils.isEmpty(sendData.dishMapContent)) {
            // Parsed only when the content is non-empty. Otherwise dishMap keeps its previous
            // value, which is null on a new instance, and the callbacks receive that.
            dishMap = (HashMap<Long, Integer>) GsonUtil.jsonToObject(sendData.dishMapContent, new TypeToken<HashMap<Long, Integer>>() {
            }.getType());
            changeDishMapState(1);
        }
        //设置重试标志
        String contentStr = sendData.content;
        String isRealRetryStr = "\"isRealRetry\":false";
        String isCannotReTryStr = "\"isRealRetry\":true";
        try {
            // This is an exact text match: "isRealRetry":false becomes "isRealRetry":true, but a
            // form with a space after the colon does not match and is sent unchanged. The pattern
            // has no regex metacharacters, so replaceAll acts as a literal replace.
            contentStr = contentStr.replaceAll(isRealRetryStr, isCannotReTryStr);
        } catch (Exception e) {
            PLog.e("PRT_LogData", "info:重试，设置重试标志异常，" + e.getMessage()
                    + ";position:" + TAG + "->dealRetry");
            // On any failure the original content is used, so the retry is still sent, only
            // without the flag change.
            contentStr = sendData.content;
        }
        //发送数据给打印服务
        sendPrintRequest(contentStr);
    }

    /**
     * 切换菜品打印状态
     *
     * @param dishState 菜品打印状态
     */
    private void changeDishMapState(Integer dishState) {
        if (dishMap == null) {
            return;
        }
        Set<Long> set = dishMap.keySet();
        // Calling put on a key that is already present changes no structure, so updating values
        // while iterating keySet does not throw ConcurrentModificationException.
        for (Long dishId : set) {
            dishMap.put(dishId, dishState);
        }
    }

    /**
     * 发送请求给打印服务
     */
    private void sendPrintRequest(String content) {
        // A new client is built for every request; none is kept between retries.
        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Posts JSON to port 8080 (or the port the address carries), path /print/commonticket, on
        // whatever print server address is configured when the call is made.
        Request request = new Request.Builder()
                .url(PrintUtils.printServerUrl())
                .post(body)
                .build();
        try {
            // execute blocks the calling thread until the server answers or the call fails.
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                // A body that is not a JSON object throws JSONException, which the catch below
                // treats as a failed send.
                JSONObject jsonObject = new JSONObject(response.body().string());
                PLog.e("PRT_LogData", "info:重试，发送打印服务成功，发送数据：" + content + "，返回信息：" + jsonObject.toString() + ";position:"
                        + TAG + "->sendPrintRequest");
                // optInt returns 0 when code is missing or not a number, so a reply such as {}
                // takes this success branch, as do codes 0 and -3.
                if (jsonObject.optInt("code") == 0 || -3 == jsonObject.optInt("code")) {
                    if (printListener != null) {
                        printListener.onPrintCallBack(-8, null, dishMap, sendData);
                    }
                } else {
                    // Only code -1 adds a toast; every other non-success code goes straight to the
                    // failure callback.
                    if (-1 == jsonObject.optInt("code")) {
                        Toast.makeText(PrintConfigManager.getInstance().getContext(),
                                mRes.getString(R.string.print_has_error), Toast.LENGTH_SHORT)
                                .show();
                    }
                    // Dishes are marked 2 before the callback, so the listener sees every dish as
                    // failed.
                    changeDishMapState(2);
                    PLog.e("PRT_LogData", "{info:重试，发送打印服务失败，发送数据：" + content + "，返回信息：" + jsonObject.toString()
                            + ";position:" + TAG + "->sendPrintRequest");
                    if (printListener != null) {
                        printListener.onPrintCallBack(-9, null, dishMap, sendData);
                    }
                }
            } else {
                // A non-2xx HTTP status gets the same failure handling as an error code, without
                // the toast.
                PLog.e("PRT_LogData", "info:重试，发送打印服务失败，发送数据：" + content
                        + ",异常信息:网络访问异常;position:" + TAG + "->sendPrintRequest");
                changeDishMapState(2);
                if (printListener != null) {
                    printListener.onPrintCallBack(-9, null, dishMap, sendData);
                }
            }
        } catch (IOException | JSONException e) {
            PLog.e("PRT_LogData", "info:重试，发送打印服务失败，发送数据：" + content + ",异常信息："
                    + e.getMessage() + ";position:" + TAG + "->sendPrintRequest");
            changeDishMapState(2);
            if (printListener != null) {
                printListener.onPrintCallBack(-9, null, dishMap, sendData);
            }
        }
    }

}
