package app.log;

import android.os.Environment;

import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.util.SystemUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Zips one day's log folder (<external storage>/jalsatra/logs/kds/<yyyy-MM-dd>/, the folder the
 * FileLogAdapters write) and uploads it with a token from {@link TokenRequester} to the cloud's
 * log store (POST <kpi>/log/upload).
 */
public class LogUploader {

    private static final String TAG = "LogUploader";

    private final String date;

    /**
     * @param context unused, may be null
     * @param date    yyyy-MM-dd; null or empty means today
     */
    public LogUploader(Object context, String date) {
        this.date = date == null || date.isEmpty()
                ? new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) : date;
    }

    /** Uploads on a worker thread; the outcome is only logged. */
    public void upload(final String token) {
        new Thread(() -> uploadNow(token), TAG).start();
    }

    /** Uploads on the calling thread; true when the server took the file. */
    boolean uploadNow(String token) {
        FileLogAdapterFactory.flushAll();
        File dir = new File(Environment.getExternalStorageDirectory(), "jalsatra/logs/kds/" + date);
        try {
            byte[] zip = zip(dir);
            HttpUrl url = HttpUrl.get(ServerAddressUtil.getKpiServer() + "log/upload").newBuilder()
                    .addQueryParameter("token", token)
                    .addQueryParameter("date", date)
                    .addQueryParameter("mac", SystemUtil.getInstance().getMacAddress())
                    .build();
            Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.get("application/zip"), zip)).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                Logger.systemObject(TAG, "upload " + dir + ": " + response.code());
                return response.isSuccessful();
            }
        } catch (IOException e) {
            Logger.errorThrowable(TAG, e);
            return false;
        }
    }

    private static byte[] zip(File dir) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    zip.putNextEntry(new ZipEntry(dir.getName() + "/" + file.getName()));
                    try (InputStream in = new FileInputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            zip.write(buf, 0, n);
                        }
                    }
                    zip.closeEntry();
                }
            }
        }
        return out.toByteArray();
    }
}
