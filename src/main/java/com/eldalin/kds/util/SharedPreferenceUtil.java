/*
 * Stores and reads app settings in the private SharedPreferences file named "kds", including any
 * Serializable object, which is kept as Base64 text. init must run before getInstance, which
 * otherwise throws. The instance keeps the Context it was given and opens the same file on every
 * call. Writes use commit, so they finish synchronously and report whether the write succeeded.
 * Each method also sets coverage probes in the shared static array from getProbes.
 */
package com.eldalin.kds.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SharedPreferenceUtil {
    /**
     * Singleton set by init; a later call to init replaces it.
     */
    private static SharedPreferenceUtil instance;
    private static transient boolean[] $jacocoData;
    /**
     * Context used to open the preferences file on each call; it stays referenced for as long as
     * the instance lives.
     */
    private Context context;

    /**
     * The constructor is public, so separate instances can exist; getObject still reads through
     * the singleton.
     */
    public SharedPreferenceUtil(Context context) {
        boolean[] $jacocoInit = getProbes();
        this.context = context;
        $jacocoInit[0] = true;
    }

    public static void init(Context context) {
        boolean[] $jacocoInit = getProbes();
        instance = new SharedPreferenceUtil(context);
        $jacocoInit[1] = true;
    }

    public static SharedPreferenceUtil getInstance() {
        boolean[] $jacocoInit = getProbes();
        // Calling getInstance before init throws IllegalStateException instead of returning null.
        if (instance == null) {
            $jacocoInit[2] = true;
            IllegalStateException illegalStateException = new IllegalStateException("context not initialized");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }
        $jacocoInit[4] = true;
        return instance;
    }

    public boolean putBoolean2(String key, boolean value) {
        boolean[] $jacocoInit = getProbes();
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        SharedPreferences sp = this.context.getSharedPreferences("kds", 0);
        $jacocoInit[5] = true;
        SharedPreferences.Editor editor = sp.edit();
        $jacocoInit[6] = true;
        SharedPreferences.Editor editor2 = editor.putBoolean(key, value);
        $jacocoInit[7] = true;
        // commit writes to disk on the calling thread and returns false if the write failed, so a
        // caller on the main thread waits for it.
        boolean commit = editor2.commit();
        $jacocoInit[8] = true;
        return commit;
    }

    public boolean putInt2(String key, int value) {
        boolean[] $jacocoInit = getProbes();
        SharedPreferences sp = this.context.getSharedPreferences("kds", 0);
        $jacocoInit[9] = true;
        SharedPreferences.Editor editor = sp.edit();
        $jacocoInit[10] = true;
        SharedPreferences.Editor editor2 = editor.putInt(key, value);
        $jacocoInit[11] = true;
        boolean commit = editor2.commit();
        $jacocoInit[12] = true;
        return commit;
    }

    public boolean putLong2(String key, Long value) {
        boolean[] $jacocoInit = getProbes();
        SharedPreferences sp = this.context.getSharedPreferences("kds", 0);
        $jacocoInit[13] = true;
        SharedPreferences.Editor editor = sp.edit();
        $jacocoInit[14] = true;
        // value is unboxed here, so a null Long throws NullPointerException.
        SharedPreferences.Editor editor2 = editor.putLong(key, value.longValue());
        $jacocoInit[15] = true;
        boolean commit = editor2.commit();
        $jacocoInit[16] = true;
        return commit;
    }

    public boolean putString2(String key, String value) {
        boolean[] $jacocoInit = getProbes();
        SharedPreferences sp = this.context.getSharedPreferences("kds", 0);
        $jacocoInit[17] = true;
        SharedPreferences.Editor editor = sp.edit();
        $jacocoInit[18] = true;
        SharedPreferences.Editor editor2 = editor.putString(key, value);
        $jacocoInit[19] = true;
        boolean commit = editor2.commit();
        $jacocoInit[20] = true;
        return commit;
    }

    public String getString(String key, String defValue) {
        boolean[] $jacocoInit = getProbes();
        SharedPreferences sp = this.context.getSharedPreferences("kds", 0);
        $jacocoInit[21] = true;
        // Returns defValue when the key is absent; if the key holds a value of another type, the
        // platform throws ClassCastException.
        String string = sp.getString(key, defValue);
        $jacocoInit[22] = true;
        return string;
    }

    public boolean getBoolean(String key, boolean defValue) {
        boolean[] $jacocoInit = getProbes();
        SharedPreferences sp = this.context.getSharedPreferences("kds", 0);
        $jacocoInit[23] = true;
        boolean z = sp.getBoolean(key, defValue);
        $jacocoInit[24] = true;
        return z;
    }

    public int getInt(String key, int defValue) {
        boolean[] $jacocoInit = getProbes();
        SharedPreferences sp = this.context.getSharedPreferences("kds", 0);
        $jacocoInit[25] = true;
        int i = sp.getInt(key, defValue);
        $jacocoInit[26] = true;
        return i;
    }

    public Long getLong(String key, Long defValue) {
        boolean[] $jacocoInit = getProbes();
        SharedPreferences sp = this.context.getSharedPreferences("kds", 0);
        $jacocoInit[27] = true;
        // defValue is unboxed, so it must not be null; the result is always a Long object and is
        // never null.
        Long valueOf = Long.valueOf(sp.getLong(key, defValue.longValue()));
        $jacocoInit[28] = true;
        Long valueOf2 = Long.valueOf(valueOf.longValue());
        $jacocoInit[29] = true;
        return valueOf2;
    }

    // Stores a serializable object as a Base64 string
    public Object putObject(String key, Object obj) {
        boolean[] $jacocoInit = getProbes();
        // null is not an instance of Serializable, so a null obj is also logged and reaches the
        // IllegalArgumentException below.
        if (obj instanceof Serializable) {
            try {
                $jacocoInit[33] = true;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                $jacocoInit[34] = true;
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                $jacocoInit[35] = true;
                oos.writeObject(obj);
                $jacocoInit[36] = true;
                // Flag 0 is Base64.DEFAULT, which breaks the output into lines; getObject decodes
                // this text again.
                String productBase64 = new String(Base64.encode(baos.toByteArray(), 0));
                SharedPreferences sp = this.context.getSharedPreferences("kds", 0);
                $jacocoInit[37] = true;
                SharedPreferences.Editor editor = sp.edit();
                $jacocoInit[38] = true;
                SharedPreferences.Editor putString = editor.putString(key, productBase64);
                $jacocoInit[39] = true;
                putString.commit();
                $jacocoInit[40] = true;
            } catch (IOException e) {
                $jacocoInit[41] = true;
                Logger.error("SharedPreferenceUtil", "SharedPreference put Object error.", new Object[0]);
                $jacocoInit[42] = true;
                Logger.errorThrowable("SharedPreferenceUtil", e);
                $jacocoInit[43] = true;
                e.printStackTrace();
                $jacocoInit[44] = true;
            }
            $jacocoInit[47] = true;
            // Returns the same object it was given.
            return obj;
        }
        Logger.error("SharedPreferenceUtil", "SharedPreference put Object error. the Object must implement Serializble", new Object[0]);
        $jacocoInit[45] = true;
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("the obj must implement Serializble");
        $jacocoInit[46] = true;
        throw illegalArgumentException;
    }

    /**
     * Returns null when the key is missing or its value is empty, and also when decoding or
     * deserializing fails for any reason, such as text that is not Base64 or a stored class that
     * cannot be loaded. The caller must cast the result.
     */
    public Object getObject(String key) {
        boolean[] $jacocoInit = getProbes();
        Object object = null;
        try {
            $jacocoInit[48] = true;
            // Reads through getInstance rather than this, so before init the call throws
            // IllegalStateException; the catch below turns that into a null result.
            String productBase64 = getInstance().getString(key, "");
            $jacocoInit[49] = true;
            if (productBase64.isEmpty()) {
                $jacocoInit[51] = true;
                return null;
            }
            $jacocoInit[50] = true;
            byte[] base64 = Base64.decode(productBase64.getBytes(), 1);
            $jacocoInit[52] = true;
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            $jacocoInit[53] = true;
            ObjectInputStream ois = new ObjectInputStream(bais);
            $jacocoInit[54] = true;
            // readObject rebuilds whatever class the stored bytes name; a ClassNotFoundException
            // or a stream error lands in the catch below.
            object = ois.readObject();
            $jacocoInit[55] = true;
        } catch (Exception e) {
            $jacocoInit[56] = true;
            Logger.error("SharedPreferenceUtil", "SharedPreference get Object error.", new Object[0]);
            $jacocoInit[57] = true;
            Logger.errorThrowable("SharedPreferenceUtil", e);
            $jacocoInit[58] = true;
            e.printStackTrace();
            $jacocoInit[59] = true;
        }
        $jacocoInit[60] = true;
        return object;
    }

    // Coverage probes of the offline JaCoCo instrumentation
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        // Fetches this class's probe array on the first call and keeps it in the static field.
        if (probes == null) {
            probes = Offline.getProbes(-1277697302003758260L, "com/eldalin/kds/util/SharedPreferenceUtil", 61);
            $jacocoData = probes;
        }
        return probes;
    }
}
