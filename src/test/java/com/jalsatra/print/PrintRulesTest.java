package com.jalsatra.print;

import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createLineRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalsatra.print.bean.ticket.PRTSendData;
import com.jalsatra.print.driver.Fake_Driver;
import com.jalsatra.print.manager.PRTPrintContentQueue;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.ticket.CustomTicket;
import com.jalsatra.print.ticket.Template;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import printer.StandInPrintServer;

/** The rules the tickets rest on: line width from the paper size, and re-sending to the print server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintRulesTest {

    @Before
    public void setUp() {
        PrintConfigManager.getInstance().initContext(RuntimeEnvironment.getApplication());
        PrintConfigManager.getInstance().clear();
    }

    private static int dashes(int paperSize) {
        CustomTicket ticket = new CustomTicket(new Template(Collections.singletonList(createLineRow())));
        ticket.setPaperSize(paperSize);
        Fake_Driver driver = new Fake_Driver();
        ticket.doPrint(driver);
        int count = 0;
        for (byte b : driver.getPrintContentBytes()) {
            if (b == '-') count++;
        }
        return count;
    }

    @Test
    public void lineFillsThePaperWidth() {
        assertEquals(48, dashes(80));
        assertEquals(42, dashes(76));
    }

    @Test
    public void retryMarksContentAsRealRetryAndDishesByResult() throws Exception {
        try (StandInPrintServer server = new StandInPrintServer(0, 0)) {
            PrintConfigManager.getInstance().setPrintServerAddress("127.0.0.1:" + server.getPort());
            PRTSendData data = new PRTSendData();
            data.content = "{\"uuid\":\"u1\",\"newTicketList\":[{\"isRealRetry\":false}]}";
            data.dishMapContent = "{\"7\":0}";

            CompletableFuture<String> ok = new CompletableFuture<>();
            PRTPrintContentQueue.getCommonPrintQueue().retry(data,
                    (c, points, dishes, sent) -> ok.complete(c + " " + dishes));
            assertEquals("-8 {7=1}", ok.get(10, TimeUnit.SECONDS));
            assertTrue(server.bodies().get(0).contains("\"isRealRetry\":true"));

            server.setCode(5);
            CompletableFuture<String> refused = new CompletableFuture<>();
            PRTPrintContentQueue.getCommonPrintQueue().retry(data,
                    (c, points, dishes, sent) -> refused.complete(c + " " + dishes));
            assertEquals("-9 {7=2}", refused.get(10, TimeUnit.SECONDS));
        }
    }
}
