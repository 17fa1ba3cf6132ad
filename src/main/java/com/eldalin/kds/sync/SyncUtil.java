/*
 * Holds the process-wide sync queue and push connection. Caller requests, timer entries and push
 * notifications become Entry objects handed to a SyncProducer. The producer shares the
 * pendingEntries list with a SyncConsumer thread started in the constructor, and checkConsumer
 * starts a fresh consumer once the old one has terminated. connectPush stops the consumer, drops
 * any earlier PushClient and opens a new one whose handler turns /kds/notify packets into sync
 * entries, /device/delete into a disconnect plus a DeviceDeleteEvent, and /kds/log into a token
 * request followed by a log upload. The static reflection helpers map module names to SyncContent
 * setters, getters and list element types.
 */
package com.eldalin.kds.sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import app.log.LogUploader;
import app.log.Logger;
import app.log.TokenRequester;

import com.google.gson.Gson;
import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.launcher.event.DeviceDeleteEvent;
import com.eldalin.kds.operates.response.LogUploaderResp;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.TokenResp;
import com.eldalin.kds.sync.message.ModulesBody;
import com.eldalin.kds.sync.message.PushPacket;
import com.eldalin.kds.sync.message.SyncContent;
import com.eldalin.kds.util.Beans;
import com.eldalin.kds.util.Utils;

import io.netty.util.internal.logging.InternalLoggerFactory;
import io.netty.util.internal.logging.JdkLoggerFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SyncUtil {

    static {
        // Static initializers run in textual order, so Netty logging is switched to
        // java.util.logging before the instance below is built.
        InternalLoggerFactory.setDefaultFactory(JdkLoggerFactory.INSTANCE);
    }

    @NonNull
    public static SyncUtil getInstance() {
        // The instance is created eagerly at class load, so this is never null, and loading the
        // class already starts the consumer thread.
        return instance;
    }

    private static SyncUtil instance = new SyncUtil();

    private SyncUtil() {
        // The producer and every consumer get this same list, and it must exist before
        // startConsumer runs.
        pendingEntries = new LinkedList<>();
        producer = new SyncProducer(pendingEntries);
        startConsumer();
    }

    private LinkedList<Entry> pendingEntries;
    private SyncProducer producer;
    private SyncConsumer consumer;
    /**
     * Null until connectPush first runs; isPushConnected relies on that null check.
     */
    private PushClient pushClient;

    private void startConsumer() {
        // Each call builds a new consumer on the same queue and producer, since a terminated Java
        // thread cannot be started again.
        consumer = new SyncConsumer(pendingEntries, producer);
        consumer.start();
    }



    /**
     * 检查Consumer的线程状态，如果终止了，那么就重新启动一个
     *
     */
    @UiThread
    public void checkConsumer() {
        // Only TERMINATED triggers a restart; a consumer that is NEW, blocked or waiting is left
        // as it is.
        Thread.State state = consumer.getState();
        Logger.systemObject("SyncUtilTag", "check SyncConsumer state : " + state);
        if (state == Thread.State.TERMINATED) {
            startConsumer();
            Logger.systemObject("SyncUtilTag", "check SyncConsumer state and start a new SyncConsumer ");
        }
    }



    /**
     * 主动请求服务器同步数据
     *
     */
    public void requestSync(SyncListener listener, String tag) {
        // Caller-initiated requests are marked notify=false, unlike the push path in connectPush.
        requestSyncNotify(false, listener, tag);
    }


    /**
     * 请求同步数据
     *
     * @param notify   是否由push消息触发
     */
    private void requestSyncNotify(boolean notify, SyncListener listener, String tag) {
        // An empty module set is queued, as opposed to the named modules a push can carry.
        HashSet<String> modules = new HashSet<>();
        enqueueSync(notify, modules, listener, tag);
    }

    /**
     * 将一个同步请求加入同步队列，方便线程进行消费
     */
    protected void enqueueSync(boolean notify, Set<String> modules, SyncListener listener, String tag) {
        // Every new entry starts with retryCount 0.
        Entry entry = new Entry(tag, listener, notify, modules);
        producer.addEntry(entry);
    }


    /**
     * One queued sync request. tag names its source, such as "push" or "timer" in this class;
     * listener is null for push and timer entries; modules is empty unless a push named some.
     */
    public static class Entry {
        String tag;
        @Nullable
        SyncListener listener;

        /**
         * Only its initial value is set in this class.
         */
        int retryCount = 0;
        boolean notify;
        Set<String> modules;

        Entry(String tag, SyncListener listener, boolean notify, Set<String> modules) {
            this.tag = tag;
            this.listener = listener;
            this.notify = notify;
            this.modules = modules;
        }

        public String getTag() {
            return tag;
        }

        public SyncListener getListener() {
            return listener;
        }

        public boolean isNotify() {
            return notify;
        }

        public Set<String> getModules() {
            return modules;
        }

        @Override
        public String toString() {
            return "Entry{" +
                    "tag='" + tag + '\'' +
                    ", modules=" + modules +
                    ", notify=" + notify +
                    ", listener=" + listener +
                    '}';
        }

        @Override
        public int hashCode() {

            // Only tag and modules feed the hash, so entries differing just in listener, notify or
            // retryCount share a hash code.
            return Objects.hash(tag, modules);
        }

        public static Entry createTimerEntry() {
           // Timer entries carry no listener, notify=false and a fresh empty module set.
           return new Entry("timer", null, false, new HashSet<String>());
        }
    }

    /**
     * Per-entry outcome callback; entries created by push and timer carry none.
     */
    public interface SyncListener {
        void onSuccess();

        void onError(@NonNull Throwable throwable);
    }

    /**
     * 主动请求，建立推送通道
     */
    public void connectPush() {
        // 发起长连接服务连接时，将Consumer暂停
        consumer.stop(true);

        // Disconnecting the old client first keeps this device from holding two push sessions at
        // once.
        if (pushClient != null) {
            Logger.systemObject("SyncUtilTag", "关闭之前的push模块，避免自己挤下自己");
            pushClient.disconnect();
        }

        PushClient.PacketHandler handler = new PushClient.PacketHandler() {

            @Override
            public void handle(PushClient client, PushPacket packet) {
                // The three api prefixes are tested in order; a packet matching none of them is
                // ignored.
                if (packet.startsWithByHeaderValue("api", "/kds/notify")) {
                    //普通的消息队列推送
                    String pushContent = new String(packet.getBody());
                    Logger.systemObject("PushClient", "info:普通消息推送;push content:" + pushContent);
                    Gson gson = new Gson();
                    ModulesBody push = gson.fromJson(pushContent, ModulesBody.class);
                    // 请求同步数据
                    if (push == null) {
                        requestSyncNotify(true, null, "push");
                    } else if (!Utils.isEmpty(push.modules)) {
                        enqueueSync(true, push.modules, null, "push");
                    } else {
                        requestSyncNotify(true, null, "push");

                    }

                } else if (packet.startsWithByHeaderValue("api", "/device/delete")) {

                    //设备被删除的推送
                    String pushContent = new String(packet.getBody());
                    Logger.systemObject("PushClient", "info:设备被删除消息推送;push content:" + pushContent);
                    // This reads the field, so it disconnects whichever client is current when the
                    // packet is handled.
                    pushClient.disconnect();
                    EventBus.getDefault().post(new DeviceDeleteEvent());

                } else if (packet.startsWithByHeaderValue("api",
                        "/kds/log")) {
                    //日志拉取的推送
                    TokenRequester uploadRequest=new TokenRequester();
                    String pushContent = new String(packet.getBody());
                    Logger.systemObject("PushClient", "info:日志拉取消息推送;push content:" + pushContent);
                    Gson gson = new Gson();

                    // The token request completes through the listener; the push body is parsed
                    // for its date only when the response arrives, and the upload is given the
                    // response content's data.
                    uploadRequest.requestToken(1, new ResponseListener<TokenResp>() {
                        @Override
                        public void onResponse(ResponseObject<TokenResp> response) {
                            String date = gson.fromJson(pushContent, LogUploaderResp.class).getDate();
                            LogUploader logUploader=new LogUploader(null,date);
                            logUploader.upload(response.getContent().getData());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A failed token request is only printed, and no log upload is
                            // attempted.
                            throwable.printStackTrace();
                        }
                    });

                }
            }

        };
        Logger.systemObject("SyncUtilTag", "新建一个对象维护连接 new PushClient.connect()");
        // Address and port are read on every call, so changed server settings take effect on the
        // next connectPush.
        pushClient = new PushClient(ServerAddressUtil.getPushServer(), ServerAddressUtil.getPushPort(), handler);

        // 尝试重新建立连接
        pushClient.connect();
    }

    public boolean isPushConnected() {
        // False until connectPush has created a client.
        return pushClient != null && pushClient.isConnected();
    }

    /**
     * 找到对应模块的set方法
     */
    public static Method findSetMethod(String module) {
        Method found = null;
        // getDeclaredMethods has no fixed order, so the length test decides the match; on equal
        // lengths the first method seen stays.
        for (Method method : SyncContent.class.getDeclaredMethods()) {
            String name = method.getName();
            //判断set模块同module一致: the shortest setter starting with set<Module>, so "trade"
            // gets setTrade and not setTradeItem
            if (name.startsWith("set" + Beans.capitalize(module))) {
                if (found == null || name.length() < found.getName().length()) {
                    found = method;
                }
            }
        }
        // Null when no declared SyncContent method starts with "set" plus the capitalized module.
        return found;
    }

    /**
     * 能找到所有的set方法并返回Method数组
     */
    public static Method[] listSetMethods() {
        // Declared methods only, so inherited setters are left out; the array follows
        // getDeclaredMethods order, unsorted.
        List<Method> methodList = new ArrayList<>();
        for (Method method : SyncContent.class.getDeclaredMethods()) {
            String name = method.getName();
            if (name.startsWith("set")) {
                methodList.add(method);
            }
        }
        return methodList.toArray(new Method[methodList.size()]);
    }
    /**
     * 根据模块名找到对应字段的元素类型
     */
    public static Class findElementTypeByName(String module) {
        for (Field field : SyncContent.class.getDeclaredFields()) {
            // The module name is the field name ("dish" must not hit windowDish).
            if (field.getName().equals(module)) {
                // The first type argument is returned, so a field declared as List<X> yields X.
                ParameterizedType pt = (ParameterizedType) field.getGenericType();
                Type[] types = pt.getActualTypeArguments();
                if (types != null && types.length > 0)
                    return (Class) types[0];
            }
        }
        // Null when no declared field has exactly this name.
        return null;
    }

    //找到对应的元素类型
    public static Class findElementTypeByMethod(String name) {
        Field found = null;
        // On equal name lengths the first field seen wins, and getDeclaredFields order is
        // unspecified.
        for (Field field : SyncContent.class.getDeclaredFields()) {
            // Containment runs the other way here: a method name such as setDishList matches the
            // field dishList. The longest field name wins, so setTradeItem gets tradeItem, not trade.
            if (name.contains(Beans.capitalize(field.getName()))
                    && (found == null || field.getName().length() > found.getName().length())) {
                found = field;
            }
        }
        if (found != null) {
            // The winning field's first generic argument is taken, as in findElementTypeByName.
            ParameterizedType pt = (ParameterizedType) found.getGenericType();
            Type[] types = pt.getActualTypeArguments();
            if (types != null && types.length > 0)
                return (Class) types[0];
        }
        // Null when no capitalized field name occurs anywhere in the given name.
        return null;
    }

    /**
     * 获得所有以get开头的方法
     */
    public static Method[] listGetMethods() {
        // Like listSetMethods, only declared methods are scanned and the result is unsorted.
        List<Method> methodList = new ArrayList<>();
        for (Method method : SyncContent.class.getDeclaredMethods()) {
            String name = method.getName();
            if (name.startsWith("get")) {
                methodList.add(method);
            }
        }
        return methodList.toArray(new Method[methodList.size()]);
    }
}
