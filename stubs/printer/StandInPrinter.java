/*
 * Stand-in for a network ticket printer (ESC/POS over raw TCP, port 9100), which can't be had here.
 * On each connection it first sends the two status bytes the print library's driver reads (the
 * printer status, then the "ticket came out" status), then keeps everything the driver sends until
 * it closes the connection: one job per connection, kept in memory and shown on the console when run
 * from the command line.
 *
 * Command line: java printer.StandInPrinter [port=9100] [status=0x12]
 * (status 0x12 = ready; 0x16 = cover open, 0x1A = paper out: the driver then sends no content.)
 * Point the app at it with a printer address of this machine, e.g. 127.0.0.1:9100.
 */
package printer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class StandInPrinter implements Closeable {
    public static final int READY = 0x12;
    public static final int COVER_OPEN = 0x16;
    public static final int PAPER_OUT = 0x1A;
    /** Second status byte: the ticket came out, paper present. */
    private static final int TICKET_OUT = 0x00;

    private final ServerSocket server;
    private final int status;
    private final List<byte[]> jobs = new ArrayList<>();
    private Consumer<byte[]> onJob;

    public StandInPrinter(int port, int status) throws IOException {
        this.server = new ServerSocket(port);
        this.status = status;
        Thread accept = new Thread(this::acceptLoop, "stand-in printer " + getPort());
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Called with each finished job (for the console). */
    public void setOnJob(Consumer<byte[]> onJob) {
        this.onJob = onJob;
    }

    /** The jobs received so far, one per connection, in order. */
    public synchronized List<byte[]> jobs() {
        return new ArrayList<>(jobs);
    }

    /** Waits until at least {@code count} jobs came in, or the timeout passed; returns the jobs. */
    public synchronized List<byte[]> awaitJobs(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (jobs.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return new ArrayList<>(jobs);
    }

    /** The printable text of a job: the bytes read as GBK, as the driver encodes them. */
    public static String text(byte[] job) {
        return new String(job, Charset.forName("GBK"));
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "stand-in printer job");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try (Socket s = socket) {
            OutputStream out = s.getOutputStream();
            out.write(new byte[]{(byte) status, (byte) TICKET_OUT});
            out.flush();
            InputStream in = s.getInputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                content.write(buf, 0, n);
            }
        } catch (IOException e) {
            // the job ends where the connection broke
        }
        byte[] job = content.toByteArray();
        synchronized (this) {
            jobs.add(job);
            notifyAll();
        }
        if (onJob != null) {
            onJob.accept(job);
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        int status = args.length > 1 ? Integer.decode(args[1]) : READY;
        StandInPrinter printer = new StandInPrinter(port, status);
        printer.setOnJob(job -> System.out.println("[stand-in printer] job of " + job.length + " bytes:\n"
                + text(job).replaceAll("[\\x00-\\x09\\x0b-\\x1f]", "") + "\n[end of job]"));
        System.out.println("[stand-in printer] listening on port " + printer.getPort() + ", status 0x"
                + Integer.toHexString(status));
        Thread.currentThread().join();
    }
}
