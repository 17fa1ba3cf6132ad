package com.jalsatra.print;

import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createLineRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jalsatra.print.bean.PRTProduct;
import com.jalsatra.print.bean.ticket.PRTSendData;
import com.jalsatra.print.driver.Fake_Driver;
import com.jalsatra.print.manager.PRTPrintContentQueue;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.ticket.CustomTicket;
import com.jalsatra.print.ticket.Template;
import com.jalsatra.print.util.CombineHelper;
import com.jalsatra.print.util.GsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import printer.StandInPrintServer;

/** The rules the tickets rest on: line width from the paper size, merging of equal combos, and re-sending to the print server. */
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

    /** Two "Set A" combos, the second with one dish more (Soup): they are not merged, so no dish is lost. */
    @Test
    public void aComboWithOneDishMoreIsNotMergedAway() {
        String set = "\"type\":1,\"skuUuid\":\"set\",\"skuName\":\"Set A\",\"saleType\":2,\"quantity\":1";
        String rice = "\"type\":0,\"skuUuid\":\"rice\",\"skuName\":\"Rice\",\"saleType\":2,\"quantity\":1";
        List<PRTProduct> products = GsonUtil.jsonToObject("["
                + "{\"productInfo\":{\"uuid\":\"c1\",\"sort\":1," + set + "}},"
                + "{\"productInfo\":{\"uuid\":\"c1a\",\"parentUuid\":\"c1\",\"sort\":2," + rice + "}},"
                + "{\"productInfo\":{\"uuid\":\"c2\",\"sort\":3," + set + "}},"
                + "{\"productInfo\":{\"uuid\":\"c2a\",\"parentUuid\":\"c2\",\"sort\":4," + rice + "}},"
                + "{\"productInfo\":{\"uuid\":\"c2b\",\"parentUuid\":\"c2\",\"sort\":5,\"type\":0,\"skuUuid\":\"soup\","
                + "\"skuName\":\"Soup\",\"saleType\":2,\"quantity\":1}}]", new TypeToken<List<PRTProduct>>() {}.getType());

        List<String> printed = new ArrayList<>();
        for (PRTProduct product : new CombineHelper(products).combine()) {
            printed.add(product.productInfo.skuName + " x" + product.productInfo.quantity);
        }
        assertEquals(Arrays.asList("Set A x1", "Rice x1", "Set A x1", "Rice x1", "Soup x1"), printed);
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
