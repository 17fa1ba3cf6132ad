package com.eldalin.kds.download;

import com.eldalin.kds.download.listener.ProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file on OkHttp's thread, from a byte offset on (a Range request),
 * reporting progress.
 */
public class FileDownloader {
    private final String url;
    private final File destination;
    private final ProgressListener listener;
    private final OkHttpClient client = new OkHttpClient();

    public FileDownloader(String url, File destination, ProgressListener listener) {
        this.url = url;
        this.destination = destination;
        this.listener = listener;
    }

    public void start(long startPoint) {
        Request request = new Request.Builder().url(url).header("RANGE", "bytes=" + startPoint + "-").build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = startPoint + body.contentLength();
                    listener.onStart(total);
                    File parent = destination.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // A partial answer (206) continues the file, a whole one replaces it.
                    boolean append = startPoint > 0 && response.code() == 206;
                    long read = append ? startPoint : 0L;
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(destination, append)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            listener.onProgress(read, false);
                        }
                    }
                    listener.onProgress(read, true);
                } catch (Exception e) {
                    listener.onFailure(e);
                }
            }
        });
    }
}
