package com.eldalin.kds.pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;
import printer.StandInPrintServer;
import com.jalsatra.print.manager.PrintConfigManager;

import com.eldalin.kds.R;
import com.eldalin.kds.StartApp;
import com.eldalin.kds.base.cache.PrinterServerCache;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeCache;
import com.eldalin.kds.bean.common.UserInfo;
import com.eldalin.kds.launcher.activity.MainActivity;
import com.eldalin.kds.pass.dish.activity.PassDishMainActivity;
import com.eldalin.kds.pass.dish.adapter.BasePassDishAdapter;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.pass.dishtype.activity.PassDishTypeMainActivity;
import com.eldalin.kds.pass.order.activity.PassMainActivity;
import com.eldalin.kds.pass.order.adapter.OrderListAdapter;
import com.eldalin.kds.pass.order.adapter.OrderListData2;
import com.eldalin.kds.pass.widget.DishItemView;
import com.eldalin.kds.pass.widget.DishSearchView;
import com.eldalin.kds.pass.widget.adapter.DishSearchAdapter;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.pass.widget.adapter.DishSearchItem2;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.sync.CloudSyncTest;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The three pass screens against the cloud stand-in (stubs/cloud): order 1001 of the sample shop
 * (items 2001, 2002) is synced into the database with unpassed pass statuses, this device is the
 * "Pass" window's, then each screen is opened as the home screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PassScreensTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = CloudServer.shared();
        cloud.load(CloudServer.sampleShop());
        // This device (window device 1) serves the pass window (2); both items wait to be passed.
        cloud.putRows(JsonParser.parseString("{\"windowDevice\":[{\"id\":1,\"windowId\":2}],"
                + "\"kdsPassStatus\":[" + status(1, 2001, 1) + "," + status(2, 2002, 2) + "]}").getAsJsonObject());
        CloudSyncTest.emptyDevice();
        sync("init");
        // What the home screen does before it opens a pass screen.
        AheadOfDeliveryTimeCache.getInstance().refresh();
        await(() -> AheadOfDeliveryTimeCache.getInstance().getConfigInfo() != null);
    }

    /** Runs the app's pull sync against the stand-in cloud and waits for it. */
    private static void sync(String tag) throws Exception {
        assertEquals(null, CloudSyncTest.pull(tag));
    }

    private static String status(long id, long tradeItemId, int quantity) {
        return "{\"id\":" + id + ",\"tradeId\":1001,\"tradeItemId\":" + tradeItemId + ",\"quantity\":" + quantity + ","
                + "\"passQuantity\":0,\"passStatus\":2,\"passLevel\":1,\"statusFlag\":1}";
    }

    /** Lets the main looper and the background threads run until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int cloudPassStatus(CloudServer cloud, long statusId) {
        return cloud.row("kdsPassStatus", statusId).get("passStatus").getAsInt();
    }

    /** A tap; ButterKnife ignores a second tap until the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Waits for the first card of the list and answers it. */
    private static View firstCard(RecyclerView list) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static List<Long> shownTrades(PassMainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recylcerview_pass_main_order);
        List<Long> ids = new ArrayList<>();
        for (OrderListData2 row : ((OrderListAdapter) list.getAdapter()).getDataList()) {
            if (row.getTradeVo() != null) {
                ids.add(row.getTradeVo().getTradeId());
            }
        }
        return ids;
    }

    private static List<PassDishTradeItemDetailVo2> shownDishes(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return ((BasePassDishAdapter) list.getAdapter()).getData();
    }

    @Test
    public void orderScreenShowsTheOrderAndPassesAndRevokesItInTheCloud() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 2);
        PassMainActivity activity = open(PassMainActivity.class);
        await(() -> shownTrades(activity).contains(1001L));

        RecyclerView list = activity.findViewById(R.id.recylcerview_pass_main_order);
        firstCard(list).findViewById(R.id.btn_item_pass_main_order_pass).performClick();

        await(() -> cloudPassStatus(cloud, 1) == 1 && cloudPassStatus(cloud, 2) == 1);
        await(() -> !shownTrades(activity).contains(1001L));

        // Passed view: the same button now revokes the whole order.
        activity.findViewById(R.id.text_nav).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.layout_eight).performClick();
        await(() -> shownTrades(activity).contains(1001L));
        firstCard(list).findViewById(R.id.btn_item_pass_main_order_pass).performClick();
        await(() -> cloudPassStatus(cloud, 1) == 2 && cloudPassStatus(cloud, 2) == 2);
        await(() -> !shownTrades(activity).contains(1001L));
    }

    private static View dishRow(RecyclerView dishes, String name) {
        for (int i = 0; i < dishes.getChildCount(); i++) {
            View row = dishes.getChildAt(i);
            if (row instanceof DishItemView && name.contentEquals(((DishItemView) row).getTextDishName().getText())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void tapOnADishOfTheOrderCardPassesThatDishOnly() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 2);
        PassMainActivity activity = open(PassMainActivity.class);
        RecyclerView orders = activity.findViewById(R.id.recylcerview_pass_main_order);
        RecyclerView dishes = firstCard(orders)
                .findViewById(R.id.recylcerview_item_pass_main_order_list);
        await(() -> dishRow(dishes, "Vegetable noodles") != null);
        View vegetable = dishRow(dishes, "Vegetable noodles");
        tap(vegetable);

        await(() -> cloudPassStatus(cloud, 2) == 1);
        assertEquals(2, cloudPassStatus(cloud, 1));
    }

    @Test
    public void dishScreenPassesARowAndRevokesItFromThePassedView() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 1);
        PassDishMainActivity activity = open(PassDishMainActivity.class);
        await(() -> shownDishes(activity, R.id.recyclerView).size() == 2);

        // Unpassed view: a tap on the row's pass button passes the whole dish.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        long itemId = shownDishes(activity, R.id.recyclerView).get(0).getTradeItemVo().getTradeItemId();
        long statusId = itemId == 2001 ? 1 : 2;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_pass_btn).performClick();
        await(() -> cloudPassStatus(cloud, statusId) == 1);
        await(() -> shownDishes(activity, R.id.recyclerView).size() == 1);

        // Passed view: the row is the pass record; its button revokes that record.
        tap(activity.findViewById(R.id.linear_op));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_nav_group_meal).performClick();
        await(() -> shownDishes(activity, R.id.recyclerView).size() == 1
                && shownDishes(activity, R.id.recyclerView).get(0).getPassId() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        long passId = shownDishes(activity, R.id.recyclerView).get(0).getPassId();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_pass_btn).performClick();
        await(() -> cloudPassStatus(cloud, statusId) == 2);
        assertEquals(2, cloud.row("tradeItemPart", passId).get("statusFlag").getAsInt());
        assertEquals(0.0, cloud.row("kdsPassStatus", statusId).get("passQuantity").getAsDouble(), 0);
        // After a sync the dish waits again in the unpassed view.
        sync("manual");
        tap(activity.findViewById(R.id.linear_op));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_nav_split_bill).performClick();
        await(() -> shownDishes(activity, R.id.recyclerView).size() == 2);
    }

    @Test
    public void newOrderPostedWithTradeAndItemsOnlyShowsOnThePassScreen() throws Exception {
        cloud.putRows(JsonParser.parseString("{\"trade\":[{\"id\":1003,\"businessType\":2,\"deliveryType\":1,"
                + "\"tradeNo\":\"T1003\",\"tradeStatus\":9,\"tradeType\":1,\"tradePayStatus\":1,\"source\":1,"
                + "\"passStatus\":2,\"skuKindCount\":1}],"
                + "\"tradeItem\":[{\"id\":2031,\"uuid\":\"ti-2031\",\"tradeId\":1003,\"skuName\":\"Beef noodles\","
                + "\"skuUuid\":\"sku-beef-noodles\",\"quantity\":1,\"returnQuantity\":0,\"type\":0,\"dishTypeId\":1,"
                + "\"saleType\":0,\"issueStatus\":0,\"invalidType\":0}]}").getAsJsonObject());
        sync("manual");
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 2);
        PassMainActivity activity = open(PassMainActivity.class);
        await(() -> shownTrades(activity).contains(1003L));
    }

    @Test
    public void partPassOfOneOfTwoBowlsLeavesTheDishUnpassed() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 1);
        PassDishMainActivity activity = open(PassDishMainActivity.class);
        await(() -> shownDishes(activity, R.id.recyclerView).size() == 2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        int row = shownDishes(activity, R.id.recyclerView).get(0).getTradeItemVo().getTradeItemId() == 2002 ? 0 : 1;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.linear_some).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("PassDishMainActivity");
        View keypad = dialog.getView();
        android.widget.TextView count = keypad.findViewById(R.id.edit_part_count);

        // Two bowls wait: 3 is refused, 1 is taken.
        tap(keypad.findViewById(R.id.three));
        assertEquals("", count.getText().toString());
        tap(keypad.findViewById(R.id.one));
        tap(keypad.findViewById(R.id.sure_pass));

        await(() -> cloud.row("kdsPassStatus", 2).get("passQuantity").getAsDouble() == 1.0);
        assertEquals(2, cloudPassStatus(cloud, 2));
    }

    // The user opens the part-pass keypad, then the screen is recreated: it comes back without a keypad.
    @Test
    public void partPassKeypadIsClosedWhenTheDishScreenIsRecreated() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 1);
        org.robolectric.android.controller.ActivityController<PassDishMainActivity> screen =
                Robolectric.buildActivity(PassDishMainActivity.class).setup();
        PassDishMainActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        int row = shownDishes(activity, R.id.recyclerView).get(0).getTradeItemVo().getTradeItemId() == 2002 ? 0 : 1;
        tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.linear_some));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PassDishMainActivity"));

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get() != activity);
        assertEquals(null, screen.get().getSupportFragmentManager().findFragmentByTag("PassDishMainActivity"));
    }

    @Test
    public void passedOrderPrintsItsPassTicketOnTheWindowPrinter() throws Exception {
        // The window's printer is the sample shop's SERVER printer at 127.0.0.1: the start command's
        // print server takes its tickets.
        StandInPrintServer server = StartApp.standIns();
        cloud.putRows(JsonParser.parseString("{\"windowPrinterDevice\":[{\"id\":2,\"windowId\":2,\"printerDeviceId\":1}]}")
                .getAsJsonObject());
        sync("manual");
        // The app's start-up (InitPresenterImpl.initPrinter) hands the print library its context and print server.
        PrintConfigManager.getInstance().initContext(RuntimeEnvironment.getApplication());
        PrinterServerCache.getInstance().refresh();
        await(() -> "127.0.0.1".equals(PrintConfigManager.getInstance().getPrintServerAddress()));
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 2);
        SharedPreferenceUtil.getInstance().putBoolean2("PassPrintSwitch", true);
        PassMainActivity activity = open(PassMainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recylcerview_pass_main_order);
        firstCard(list).findViewById(R.id.btn_item_pass_main_order_pass).performClick();

        await(() -> !server.bodies().isEmpty());
        assertTrue(StandInPrintServer.ticketTexts(server.bodies().get(0)).get(0).contains("Beef noodles"));
    }

    @Test
    public void dishTypeScreenShowsTheOrdersDishes() throws Exception {
        // The screen lists dish types that have a parent (sub-types); the sample shop's have none.
        cloud.putRows(JsonParser.parseString("{\"dishType\":[{\"id\":1,\"parentId\":0},{\"id\":2,\"parentId\":0}]}")
                .getAsJsonObject());
        sync("manual");
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 3);
        PassDishTypeMainActivity activity = open(PassDishTypeMainActivity.class);
        await(() -> shownDishes(activity, R.id.recyclerView1).size() + shownDishes(activity, R.id.recyclerView2).size() > 0);
    }

    @Test
    public void dishTypeScreenTotalsAHalfBowlUnderACommaLocale() throws Exception {
        // Vegetable noodles: one and a half bowls wait, next to one bowl of beef noodles.
        JsonObject item = cloud.row("tradeItem", 2002);
        item.addProperty("quantity", 1.5);
        JsonObject status = cloud.row("kdsPassStatus", 2);
        status.addProperty("quantity", 1.5);
        cloud.putRows(JsonParser.parseString("{\"tradeItem\":[" + item + "],\"kdsPassStatus\":[" + status + "],"
                + "\"dishType\":[{\"id\":1,\"parentId\":0},{\"id\":2,\"parentId\":0}]}").getAsJsonObject());
        sync("manual");
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 3);
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            PassDishTypeMainActivity activity = open(PassDishTypeMainActivity.class);
            android.widget.TextView total = activity.findViewById(R.id.text_total_count);
            await(() -> "2.5".contentEquals(total.getText()));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void searchByInitialsListsTheDishesUnderTheirLetter() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 2);
        PassMainActivity activity = open(PassMainActivity.class);
        await(() -> shownTrades(activity).contains(1001L));
        activity.findViewById(R.id.layout_pass_main_dish_count).performClick();
        DishSearchView search = activity.findViewById(R.id.searchview_pass_order_main);
        RecyclerView results = search.findViewById(R.id.recycler_dish_search);
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);

        // Letter B keeps only "Beef noodles" (index BN), under its header B.
        search.findViewById(R.id.btn_dish_search_keyboard_b).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (DishSearchData2 row : ((DishSearchAdapter) results.getAdapter()).getItems()) {
            shown.add(row.getViewType() == 1 ? ((DishSearchItem2) row.getData()).getName() : String.valueOf(row.getData()));
        }
        assertEquals(List.of("B", "Beef noodles"), shown);
        // Both rows are drawn, so the dish can be tapped.
        await(() -> results.getChildCount() == 2);
    }

    /** The joined texts of the given views in each drawn row of the dish screen, sorted. */
    private static List<String> rowTexts(Activity activity, int... ids) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 2);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = "";
            for (int id : ids) {
                text += ((android.widget.TextView) list.getChildAt(i).findViewById(id)).getText();
            }
            texts.add(text);
        }
        texts.sort(null);
        return texts;
    }

    @Test
    public void dishListAndCardsShowEachDishsCount() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 1);
        SharedPreferenceUtil.getInstance().putInt2("pass_dish_show_type", 1);
        assertEquals(List.of("x1bowl", "x2bowl"), rowTexts(open(PassDishMainActivity.class), R.id.text_number_some_unpass));
        // Cards: the unit of a dish of two bowls stands beside its count.
        SharedPreferenceUtil.getInstance().putInt2("pass_dish_show_type", 2);
        assertEquals(List.of("x1bowl", "x2"), rowTexts(open(PassDishMainActivity.class),
                R.id.text_item_pass_dish_number_some_unpass, R.id.text_item_pass_dish_count));
    }

    @Test
    public void orderCardHeaderTextsStandApartAndTheTableTileTitleSitsOnItsBar() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 2);
        PassMainActivity activity = open(PassMainActivity.class);
        RecyclerView orders = activity.findViewById(R.id.recylcerview_pass_main_order);
        View card = firstCard(orders);
        assertTrue(card.findViewById(R.id.btn_item_pass_main_order_tv).getLeft()
                > card.findViewById(R.id.text_item_pass_main_order_table_name).getRight());
        assertTrue(((android.widget.TextView) card.findViewById(R.id.btn_item_pass_main_order_tv)).getText().toString()
                .startsWith("2 guests/"));
        assertEquals("Group meal/1 tables",
                ((android.widget.TextView) card.findViewById(R.id.text_item_pass_main_order_group_meal)).getText().toString());

        // The tile's title (white on a group booking) is drawn on the bar the adapter colours.
        RecyclerView tables = activity.findViewById(R.id.recylcerview_pass_main_table);
        await(() -> tables.findViewHolderForAdapterPosition(0) != null);
        View title = null;
        for (int i = 0; i < tables.getChildCount(); i++) {
            if (tables.getChildAt(i).getVisibility() == View.VISIBLE) {
                title = tables.getChildAt(i).findViewById(R.id.text_item_pass_main_table_title);
            }
        }
        assertEquals("Group booking/1 tables", ((android.widget.TextView) title).getText().toString());
        assertEquals(R.id.layout_item_pass_main_table_title, ((View) title.getParent()).getId());
    }

    @Test
    public void scannedWholePassCodePassesTheDishInTheCloud() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 2);
        SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.passCodeSwitchKey, true);
        PassMainActivity activity = open(PassMainActivity.class);
        await(() -> shownTrades(activity).contains(1001L));

        String dishes = "[{\"dishId\":2001,\"tradeId\":1001,\"quality\":1}]";
        JsonObject code = new JsonObject();
        code.addProperty("codeType", "wholePass");
        code.addProperty("identity", "qr-1");
        code.addProperty("data", gzipBase64(dishes));
        KeyCharacterMap keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (KeyEvent event : keys.getEvents(code.toString().toCharArray())) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.onKeyDown(event.getKeyCode(), event);
            }
        }
        await(() -> cloudPassStatus(cloud, 1) == 1);
    }

    @Test
    public void scannedCodeIsRefusedWhileScanPassIsOff() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 2);
        SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.passCodeSwitchKey, false);
        PassMainActivity activity = open(PassMainActivity.class);
        await(() -> shownTrades(activity).contains(1001L));
        KeyCharacterMap keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (KeyEvent event : keys.getEvents("{\"codeType\":\"wholePass\"}".toCharArray())) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.onKeyDown(event.getKeyCode(), event);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.kds_pass_scan_disabled),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(2, cloudPassStatus(cloud, 1));
    }

    static String gzipBase64(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    @Test
    public void pickUpKeypadCallsTheNumberTypedIn() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("pass_show_type", 2);
        com.eldalin.kds.util.VoiceUtils.getInstance().setCallVoiceEnabled(true);
        PassMainActivity activity = open(PassMainActivity.class);
        View pickUp = activity.findViewById(R.id.btn_pick_up);
        pickUp.setVisibility(View.VISIBLE);
        pickUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("PassMainActivity");
        assertNotNull(dialog);
        View keypad = dialog.getView();
        tap(keypad.findViewById(R.id.one));
        tap(keypad.findViewById(R.id.two));
        tap(keypad.findViewById(R.id.sure_pick_up));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> spoken = com.baidu.tts.client.SpeechSynthesizer.getInstance().getSpokenTexts();
        assertTrue(spoken.toString(), spoken.get(spoken.size() - 1).contains("12"));
        assertEquals(1L, (long) SharedPreferenceUtil.getInstance().getLong(SettingsKey.pickUpManualTimesKey, 0L));
    }

    /** The shown views under the given one that take taps but have no size, as "id WxH". */
    private static List<String> unsized(View view, List<String> found) {
        if (view.isShown() && view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            found.add(view.getResources().getResourceEntryName(view.getId()) + " " + view.getWidth() + "x" + view.getHeight());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            unsized(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void passScreensOpenedFromTheHomeScreenGiveEachTappableViewASize() throws Exception {
        // This device becomes a pass device; the dish type screen lists the shop's dish types.
        cloud.putRows(JsonParser.parseString("{\"device\":[{\"id\":1,\"deviceType\":2}],"
                + "\"dishType\":[{\"id\":1,\"parentId\":0},{\"id\":2,\"parentId\":0}]}").getAsJsonObject());
        sync("manual");
        UserInfo.getInstance().setId(1L);
        UserInfo.getInstance().setUserName("Admin");
        // By order, by dish (list), by dish type (cards).
        int[][] screens = {{2, R.id.recylcerview_pass_main_order}, {1, R.id.recyclerView}, {3, R.id.recyclerView1}};
        for (int[] screen : screens) {
            SharedPreferenceUtil.getInstance().putInt2("pass_show_type", screen[0]);
            MainActivity home = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("init_status", true)).setup().get();
            tap(home.findViewById(R.id.layout_setting));
            await(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent next = shadowOf(home).getNextStartedActivity();
            Activity pass = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            firstCard(pass.findViewById(screen[1]));
            assertEquals(List.of(), unsized(pass.getWindow().getDecorView(), new ArrayList<>()));
        }
    }
}
