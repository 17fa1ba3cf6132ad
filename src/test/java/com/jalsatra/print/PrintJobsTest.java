package com.jalsatra.print;

import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createCell;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createLineRow;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowData;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowTypeRowWithStyle;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowTypeText;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.generateListCell;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignCenterFontSizeX4;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignLeftFontSizeX1;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignRightFontSizeX2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.jalsatra.print.bean.config.PRTPrintDevice;
import com.jalsatra.print.manager.PRTPrintContentQueue;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.ticket.CustomBean;
import com.jalsatra.print.ticket.Template;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import printer.StandInPrintServer;
import printer.StandInPrinter;

/** Tickets from the print queues to the stand-in printer (TCP) and the stand-in print server (HTTP). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintJobsTest {

    private StandInPrinter printer;
    private StandInPrintServer server;

    @Before
    public void setUp() {
        PrintConfigManager.getInstance().initContext(RuntimeEnvironment.getApplication());
        PrintConfigManager.getInstance().clear();
    }

    @After
    public void tearDown() throws Exception {
        if (printer != null) printer.close();
        if (server != null) server.close();
        PrintConfigManager.getInstance().setPrinterStateListener(null);
    }

    /** The pass ticket as the app's PrintTicket builds it: one template per dish group. */
    static CustomBean passTicket(String printerAddress) {
        PRTPrintDevice device = new PRTPrintDevice.Builder().id(3L).address(printerAddress)
                .deviceName("pass window").ringCount(0).openRing(false).paperSize(80)
                .deviceType(0).printDeviceModel(3).build();
        Template template = new Template(Arrays.asList(
                createRowTypeRowWithStyle(createRowData("A12"), getAlignCenterFontSizeX4()),
                createLineRow(),
                createRowTypeText(generateListCell(createCell(70, "Kung Pao 宫保鸡丁", getAlignLeftFontSizeX1()),
                        createCell(30, "x2", getAlignRightFontSizeX2())))));
        CustomBean bean = new CustomBean(null, device);
        bean.setTemplates(Collections.singletonList(template));
        return bean;
    }

    @Test
    public void passTicketReachesPrinterOnTcp() throws Exception {
        printer = new StandInPrinter(0, StandInPrinter.READY);
        CompletableFuture<Integer> code = new CompletableFuture<>();
        PRTPrintContentQueue.getCommonPrintQueue().printCustomTicket(
                passTicket("127.0.0.1:" + printer.getPort()), (c, points, dishes, sent) -> code.complete(c));

        assertEquals(-8, (int) code.get(10, TimeUnit.SECONDS));
        String text = StandInPrinter.text(printer.awaitJobs(1, 10000).get(0));
        assertTrue(text, text.contains("A12") && text.contains("宫保鸡丁") && text.contains("x2"));
    }

    @Test
    public void passTicketReachesPrintServer() throws Exception {
        server = new StandInPrintServer(0, 0);
        PrintConfigManager.getInstance().setPrintServerAddress("127.0.0.1:" + server.getPort());
        CompletableFuture<Integer> code = new CompletableFuture<>();
        PRTPrintContentQueue.getCommonPrintQueue().printCustomTicket(
                passTicket("127.0.0.1:9100"), (c, points, dishes, sent) -> code.complete(c));

        assertEquals(-8, (int) code.get(10, TimeUnit.SECONDS));
        List<String> texts = StandInPrintServer.ticketTexts(server.bodies().get(0));
        assertEquals(1, texts.size());
        assertTrue(texts.get(0), texts.get(0).contains("宫保鸡丁"));
        assertTrue(server.bodies().get(0).contains("\"printerIp\":\"127.0.0.1:9100\""));
    }

    @Test
    public void testTicketPrints() throws Exception {
        printer = new StandInPrinter(0, StandInPrinter.READY);
        CompletableFuture<Integer> code = new CompletableFuture<>();
        PRTPrintContentQueue.getCommonPrintQueue().printTestTicket("127.0.0.1:" + printer.getPort(), 0, 3,
                false, 0, (c, points, dishes, sent) -> code.complete(c));

        assertEquals(-8, (int) code.get(10, TimeUnit.SECONDS));
        assertTrue(StandInPrinter.text(printer.awaitJobs(1, 10000).get(0)).contains("打印机测试页"));
    }

    @Test
    public void printRunLeavesItsLinesInTheDatedLogFile() throws Exception {
        // setUp starts the library as the app's init chain does (initContext).
        printer = new StandInPrinter(0, StandInPrinter.READY);
        String address = "127.0.0.1:" + printer.getPort();
        for (int i = 0; i < 2; i++) {
            CompletableFuture<Integer> code = new CompletableFuture<>();
            PRTPrintContentQueue.getCommonPrintQueue().printTestTicket(address, 0, 3, false, 0,
                    (c, points, dishes, sent) -> code.complete(c));
            assertEquals(-8, (int) code.get(10, TimeUnit.SECONDS));
        }
        File log = new File(Environment.getExternalStorageDirectory(),
                "jalsatra/logs/default/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log");
        String text = "";
        for (int i = 0; i < 100 && !text.contains(address); i++) {
            Thread.sleep(100);
            if (log.exists()) text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        }
        assertTrue(text, text.contains("接收到测试票据请求;ip:" + address));
    }

    @Test
    public void printerWithCoverOpenGetsNoContentAndReportsOffline() throws Exception {
        printer = new StandInPrinter(0, StandInPrinter.COVER_OPEN);
        String address = "127.0.0.1:" + printer.getPort();
        CompletableFuture<String> offline = new CompletableFuture<>();
        PrintConfigManager.getInstance().setPrinterStateListener((ip, state) -> offline.complete(ip + "=" + state));
        PRTPrintContentQueue.getCommonPrintQueue().printTestTicket(address, 0, 3, false, 0,
                (c, points, dishes, sent) -> { });

        assertEquals(address + "=0", offline.get(10, TimeUnit.SECONDS));
        assertNotNull(printer.awaitJobs(1, 5000).get(0));
        assertEquals(0, printer.jobs().get(0).length);
    }

    // A printer answers the status query but never the ticket-output query: the print must end and show it offline.
    @Test
    public void printerSilentAfterStatusByteTimesOutAndReportsOffline() throws Exception {
        ServerSocket silent = new ServerSocket(0);
        CompletableFuture<Socket> accepted = new CompletableFuture<>();
        Thread answer = new Thread(() -> {
            try {
                Socket s = silent.accept();
                accepted.complete(s);
                s.getOutputStream().write(StandInPrinter.READY);
                s.getOutputStream().flush();
                s.getInputStream().transferTo(OutputStream.nullOutputStream());
            } catch (IOException e) {
                // the connection ended
            }
        });
        answer.setDaemon(true);
        answer.start();
        String address = "127.0.0.1:" + silent.getLocalPort();
        try {
            CompletableFuture<String> offline = new CompletableFuture<>();
            PrintConfigManager.getInstance().setPrinterStateListener((ip, state) -> offline.complete(ip + "=" + state));
            PRTPrintContentQueue.getCommonPrintQueue().printTestTicket(address, 0, 3, false, 0,
                    (c, points, dishes, sent) -> { });

            assertEquals(address + "=0", offline.get(10, TimeUnit.SECONDS));
        } finally {
            silent.close();
            if (accepted.isDone()) accepted.get().close();
        }
    }

    // Testing a label printer sends its sample lines as TEXT commands with font, rotation and scale fields.
    @Test
    public void labelTestTicketSendsWellFormedTextLines() throws Exception {
        printer = new StandInPrinter(0, StandInPrinter.READY);
        CompletableFuture<Integer> code = new CompletableFuture<>();
        PRTPrintContentQueue.getCommonPrintQueue().printTestLabelTicket("127.0.0.1:" + printer.getPort(),
                (c, points, dishes, sent) -> code.complete(c));

        assertEquals(-8, (int) code.get(10, TimeUnit.SECONDS));
        String text = StandInPrinter.text(printer.awaitJobs(1, 10000).get(0));
        assertTrue(text, text.contains("TEXT 0,15,\"TSS24.BF2\",0,1,1.0,\"补No.132外卖-百度外卖No.132 5/13\"\n"));
    }
}
