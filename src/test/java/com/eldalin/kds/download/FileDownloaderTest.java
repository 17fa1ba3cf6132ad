package com.eldalin.kds.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldalin.kds.download.listener.ProgressListener;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The update download: the APK is fetched from the update URL into the file the installer opens. */
public class FileDownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theUpdateIsSavedAndReportedDone() throws Exception {
        byte[] apk = new byte[20000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/update.apk", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            File target = new File(folder.getRoot(), "Download/update.apk");
            long[] length = {-1};
            CountDownLatch done = new CountDownLatch(1);
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + server.getAddress().getPort() + "/update.apk";
            new FileDownloader(url, target, new ProgressListener() {
                @Override
                public void onStart(long contentLength) {
                    length[0] = contentLength;
                }

                @Override
                public void onProgress(long totalBytes, boolean finished) {
                    if (finished) {
                        done.countDown();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                }
            }).start(0L);

            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(apk.length, length[0]);
            assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
        } finally {
            server.stop(0);
        }
    }
}
