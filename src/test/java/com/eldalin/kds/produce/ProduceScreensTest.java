package com.eldalin.kds.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudServer;

import com.eldalin.kds.R;
import com.eldalin.kds.launcher.view.ProduceReverChoiceDialog;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeCache;
import com.eldalin.kds.produce.activity.ProduceMainActivity;
import com.eldalin.kds.produce.activity.ProduceOrderFlatActivity;
import com.eldalin.kds.produce.dish.ProduceDishMainActivity;
import com.eldalin.kds.sync.CloudSyncTest;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.cache.TradeItemDelayCache;
import com.eldalin.kds.produce.order.adapter.OrderLeftListAdapter;
import com.eldalin.kds.produce.adapter.ProduceRightBaseAdapter;
import com.eldalin.kds.produce.view.CountSpliterDialog;
import com.eldalin.kds.produce.view.PartMakeCountSelectDlg;
import com.eldalin.kds.sync.message.SyncTradeEvent;
import com.baidu.tts.client.SpeechSynthesizer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Produce screen jobs against the cloud stand-in (stubs/cloud): its sample shop (window "Hot kitchen" on
 * this device, order 1001 with Beef noodles x1 and Vegetable noodles x2, both waiting) is synced into
 * the database, then each produce screen is opened as the home screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ProduceScreensTest {

    static CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = CloudServer.shared();
        cloud.load(CloudServer.sampleShop());
        syncFromCloud();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Closes the screens, so they stop listening on the event bus. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A first sync of this device from the cloud stand-in into an empty database. */
    static void syncFromCloud() throws Exception {
        CloudSyncTest.emptyDevice();
        assertEquals(null, CloudSyncTest.pull("init"));
        // Loaded by the home screen before it opens a produce screen.
        AheadOfDeliveryTimeCache.getInstance().refresh();
        await(() -> AheadOfDeliveryTimeCache.getInstance().getConfigInfo() != null);
    }

    /** Lets the main looper and the background loads run until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void dishModeShowsTheWaitingDishesAndTheFirstDishItems() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 1);
        ProduceMainActivity activity = open(ProduceMainActivity.class);

        await(() -> rows(activity, R.id.recyler_produce_left_list) == 2);
        // The first dish is selected by itself, so its trade item is listed on the right.
        await(() -> rows(activity, R.id.rec_view) == 1);
    }

    @Test
    public void dishModeSearchIconShowsASearchFieldWithAHeight() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 1);
        ProduceMainActivity activity = open(ProduceMainActivity.class);
        await(() -> rows(activity, R.id.recyler_produce_left_list) == 2);

        activity.findViewById(R.id.layout_produce_left_search_icon).performClick();

        View field = activity.findViewById(R.id.et_search);
        await(() -> field.isShown() && field.getHeight() > 0);
    }

    @Test
    public void orderModeListsTheOrder() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 2);
        ProduceMainActivity activity = open(ProduceMainActivity.class);

        await(() -> rows(activity, R.id.recyler_produce_order_left_list) == 1);
        // The chosen order's two items are drawn under the status tabs.
        RecyclerView left = activity.findViewById(R.id.recyler_produce_order_left_list);
        await(() -> left.getChildCount() == 1);
        left.getChildAt(0).performClick();
        RecyclerView items = activity.findViewById(R.id.rec_view);
        await(() -> items.getChildCount() == 2);
        assertTrue(items.getHeight() > 0);
    }

    @Test
    public void dishListAndFlatGridShowTheOrder() throws Exception {
        ProduceDishMainActivity dishes = open(ProduceDishMainActivity.class);
        await(() -> rows(dishes, R.id.id_recyclerView) == 2);

        ProduceOrderFlatActivity flat = open(ProduceOrderFlatActivity.class);
        await(() -> rows(flat, R.id.poff_main_list) == 1);
    }

    /** The first right-hand item of the dish screen (the first dish is selected by itself). */
    static RecyclerView.ViewHolder firstRightRow(ProduceMainActivity activity) throws Exception {
        await(() -> rows(activity, R.id.rec_view) > 0);
        RecyclerView list = activity.findViewById(R.id.rec_view);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0);
    }

    static TradeItemVo item(RecyclerView.ViewHolder row) {
        RecyclerView list = (RecyclerView) row.itemView.getParent();
        return ((ProduceRightBaseAdapter<?>) list.getAdapter()).getTradeItems().get(row.getAdapterPosition());
    }

    static int cloudMakeStatus(long tradeItemId) {
        long id = tradeItemId == 2001 ? 1 : 2;
        return cloud.row("kdsMakeStatus", id).get("makeStatus").getAsInt();
    }

    @Test
    public void nextStateReachesTheCloudAndLeavesTheWaitingList() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 1);
        ProduceMainActivity activity = open(ProduceMainActivity.class);
        RecyclerView.ViewHolder row = firstRightRow(activity);
        long id = item(row).getTradeItemId();
        // The button drops taps within a second of the (emulated) boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        row.itemView.findViewById(R.id.btn_single_next).performClick();

        // "0:1:2:3:4": waiting moves on to preparation (1), on the server and on the screen.
        await(() -> cloudMakeStatus(id) == 1);
        await(() -> rows(activity, R.id.recyler_produce_left_list) == 1);
    }

    @Test
    public void partialMakeSendsTheKeypadCount() throws Exception {
        // A window that goes from waiting straight to completed, so the waiting list offers "part made".
        JsonObject window = cloud.row("window", 1);
        window.addProperty("dishMakeStatus", "0:3:4");
        JsonObject rows = new JsonObject();
        JsonArray windows = new JsonArray();
        windows.add(window);
        rows.add("window", windows);
        cloud.putRows(rows);
        syncFromCloud();
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 1);
        ProduceMainActivity activity = open(ProduceMainActivity.class);
        await(() -> rows(activity, R.id.recyler_produce_left_list) == 2);
        // Select "Vegetable noodles" (2 bowls) too.
        RecyclerView left = activity.findViewById(R.id.recyler_produce_left_list);
        for (int i = 0; i < 2; i++) {
            View dish = left.findViewHolderForAdapterPosition(i).itemView;
            if ("Vegetable noodles".contentEquals(((TextView) dish.findViewById(R.id.text_dishes)).getText())) {
                dish.performClick();
            }
        }
        await(() -> rows(activity, R.id.rec_view) == 2);
        RecyclerView right = activity.findViewById(R.id.rec_view);
        View row = null;
        for (int i = 0; i < 2; i++) {
            await(() -> right.getChildCount() == 2);
            RecyclerView.ViewHolder holder = right.findViewHolderForAdapterPosition(i);
            if (item(holder).getTradeItemId() == 2002L) {
                row = holder.itemView;
            }
        }

        row.findViewById(R.id.layout_unpass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PartMakeCountSelectDlg keypad = (PartMakeCountSelectDlg) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PartMakeCountSelectDlg).findFirst().get();
        keypad.getView().findViewById(R.id.one).performClick();
        // The keys debounce until the main looper runs again.
        shadowOf(Looper.getMainLooper()).idle();
        keypad.getView().findViewById(R.id.sure_pass).performClick();

        await(() -> partMade(2002L) == 1.0);
    }

    // The user opens the part-made keypad of a dish, then the screen is recreated: no crash, and the keypad copy closes.
    @Test
    public void partMadeKeypadClosesWhenTheScreenIsRecreated() throws Exception {
        // A window that goes from waiting straight to completed, so a dish of 2 bowls offers "part made".
        JsonObject window = cloud.row("window", 1);
        window.addProperty("dishMakeStatus", "0:3:4");
        JsonArray windows = new JsonArray();
        windows.add(window);
        JsonObject rows = new JsonObject();
        rows.add("window", windows);
        cloud.putRows(rows);
        syncFromCloud();
        ProduceDishMainActivity dishes = open(ProduceDishMainActivity.class);
        await(() -> rows(dishes, R.id.id_recyclerView) == 2);
        RecyclerView list = dishes.findViewById(R.id.id_recyclerView);
        await(() -> list.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View some = list.getChildAt(i).findViewById(R.id.linear_some);
            if (some.isClickable()) {
                some.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dishes.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PartMakeCountSelectDlg));

        Activity again = opened.get(opened.size() - 1).recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(((ProduceDishMainActivity) again).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PartMakeCountSelectDlg));
    }

    static double partMade(long tradeItemId) {
        double q = 0;
        for (long id = 1; id < 20; id++) {
            JsonObject part = cloud.row("kdsMakePart", id);
            if (part != null && part.get("tradeItemId").getAsLong() == tradeItemId) {
                q += part.get("quantity").getAsDouble();
            }
        }
        return q;
    }

    @Test
    public void flatGridDishReachesCompletedWhenMadeAndGoesBackWhenRecalled() throws Exception {
        // Beef noodles (1 bowl) being made.
        cloud.putRows(JsonParser.parseString("{\"kdsMakeStatus\":[{\"id\":1,\"makeStatus\":2}]}").getAsJsonObject());
        syncFromCloud();
        // A tap of an earlier test in this JVM may keep the item pending for 3 s.
        TradeItemDelayCache.getInstance().removePendingIds(List.of(2001L));
        ProduceOrderFlatActivity flat = open(ProduceOrderFlatActivity.class);
        flat.findViewById(R.id.pmi2_producing_tab).performClick();
        View[] dish = new View[1];
        await(() -> (dish[0] = flatDishRow(flat, "Beef noodles")) != null);
        dish[0].performClick();
        await(() -> cloudMakeStatus(2001L) == 3);

        // After a sync it is on the completed tab; a tap there offers to recall it.
        assertEquals(null, CloudSyncTest.pull("manual"));
        flat.findViewById(R.id.pmi2_completed_tab).performClick();
        await(() -> (dish[0] = flatDishRow(flat, "Beef noodles")) != null);
        dish[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        flat.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProduceReverChoiceDialog)
                .findFirst().get().getView().findViewById(R.id.prdd_btn_yes).performClick();
        await(() -> cloudMakeStatus(2001L) == 2);
        // Its one part made (the first of this shop) is revoked.
        assertEquals(2, cloud.row("kdsMakePart", 1).get("statusFlag").getAsInt());
    }

    @Test
    public void flatGridMakesOnePartPerTapUntilTheDishIsMade() throws Exception {
        // Two bowls of order 1001 being made.
        cloud.putRows(JsonParser.parseString("{\"kdsMakeStatus\":[{\"id\":2,\"tradeId\":1001,\"tradeItemId\":2002,"
                + "\"makeStatus\":2}]}").getAsJsonObject());
        syncFromCloud();
        ProduceOrderFlatActivity flat = open(ProduceOrderFlatActivity.class);
        flat.findViewById(R.id.pmi2_producing_tab).performClick();

        for (double made = 1; made <= 2; made++) {
            View[] dish = new View[1];
            await(() -> (dish[0] = flatDishRow(flat, "Vegetable noodles")) != null);
            dish[0].performClick();
            double expected = made;
            await(() -> partMade(2002L) == expected);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        }
    }

    // Vegetable noodles (2 bowls) with one egg added in total: the flat grid shows half an egg per bowl.
    @Test
    public void flatGridShowsTheAddOnAmountPerDish() throws Exception {
        JsonObject egg = cloud.row("tradeItem", 2002).deepCopy();
        egg.addProperty("id", 2003);
        egg.addProperty("uuid", "ti-2003");
        egg.addProperty("parentId", 2002);
        egg.addProperty("skuName", "Egg");
        egg.addProperty("quantity", 1);
        egg.addProperty("type", 4);
        JsonArray items = new JsonArray();
        items.add(egg);
        JsonObject rows = new JsonObject();
        rows.add("tradeItem", items);
        cloud.putRows(rows);
        syncFromCloud();
        ProduceOrderFlatActivity flat = open(ProduceOrderFlatActivity.class);
        View[] dish = new View[1];
        await(() -> (dish[0] = flatDishRow(flat, "Vegetable noodles")) != null);
        assertEquals("Egg x0.5", ((TextView) dish[0].findViewById(R.id.pofotivl_extra)).getText().toString());
    }

    // The user taps a completed dish in the flat grid, then the screen is recreated: the revert choice shows again.
    @Test
    public void revertChoiceShowsAgainWhenTheFlatGridIsRecreated() throws Exception {
        cloud.putRows(JsonParser.parseString("{\"kdsMakeStatus\":[{\"id\":1,\"makeStatus\":3}]}").getAsJsonObject());
        syncFromCloud();
        TradeItemDelayCache.getInstance().removePendingIds(List.of(2001L));
        ProduceOrderFlatActivity flat = open(ProduceOrderFlatActivity.class);
        flat.findViewById(R.id.pmi2_completed_tab).performClick();
        View[] dish = new View[1];
        await(() -> (dish[0] = flatDishRow(flat, "Beef noodles")) != null);
        dish[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flat.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProduceReverChoiceDialog));

        Activity again = opened.get(opened.size() - 1).recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        ProduceReverChoiceDialog choice = (ProduceReverChoiceDialog) ((ProduceOrderFlatActivity) again)
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProduceReverChoiceDialog).findFirst().get();
        assertTrue(choice.getDialog().isShowing());
    }

    /** The row of the named dish in the flat grid, or null. */
    static View flatDishRow(Activity flat, String name) {
        RecyclerView orders = flat.findViewById(R.id.poff_main_list);
        for (int i = 0; i < orders.getChildCount(); i++) {
            RecyclerView dishes = orders.getChildAt(i).findViewById(R.id.pofol_dish_rv);
            for (int j = 0; j < dishes.getChildCount(); j++) {
                TextView label = dishes.getChildAt(j).findViewById(R.id.pofotivl_dish_name);
                if (label != null && name.contentEquals(label.getText())) {
                    return dishes.getChildAt(j);
                }
            }
        }
        return null;
    }

    @Test
    public void newOrderIsAnnouncedWhenTheVoiceIsOn() throws Exception {
        await(() -> VoiceUtils.getInstance() != null);
        VoiceUtils.getInstance().setOrderVoiceEnabled(true);
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 1);
        ProduceMainActivity activity = open(ProduceMainActivity.class);
        await(() -> rows(activity, R.id.rec_view) > 0);
        int before = SpeechSynthesizer.getInstance().getSpokenTexts().size();

        EventBus.getDefault().post(new SyncTradeEvent(1L, Collections.singletonList(1001L)));

        List<String> spoken = SpeechSynthesizer.getInstance().getSpokenTexts();
        assertEquals(before + 1, spoken.size());
        assertEquals(activity.getString(R.string.have_new_product), spoken.get(before));
    }
    @Test
    public void orderOverTheTimeLimitIsTheOnlyOneTheTimeoutFilterKeeps() throws Exception {
        // The sample shop limits an order to 30 minutes; order 1002 came in two hours ago.
        long twoHoursAgo = System.currentTimeMillis() - 2 * 3600 * 1000L;
        JsonObject trade = cloud.row("trade", 1001);
        trade.addProperty("id", 1002);
        trade.addProperty("tradeNo", "T1002");
        trade.addProperty("serverCreateTime", twoHoursAgo);
        JsonObject item = cloud.row("tradeItem", 2001);
        item.addProperty("id", 2003);
        item.addProperty("uuid", "ti-2003");
        item.addProperty("tradeId", 1002);
        item.remove("tradeTableId");
        JsonObject status = cloud.row("kdsMakeStatus", 1);
        status.addProperty("id", 3);
        status.addProperty("tradeId", 1002);
        status.addProperty("tradeItemId", 2003);
        JsonObject rows = new JsonObject();
        for (Object[] module : new Object[][] {{"trade", trade}, {"tradeItem", item}, {"kdsMakeStatus", status}}) {
            JsonArray array = new JsonArray();
            array.add((JsonObject) module[1]);
            rows.add((String) module[0], array);
        }
        cloud.putRows(rows);
        syncFromCloud();
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 2);
        ProduceMainActivity activity = open(ProduceMainActivity.class);
        await(() -> rows(activity, R.id.recyler_produce_order_left_list) == 2);

        activity.findViewById(R.id.layout_produce_order_left_filter_timeout).performClick();

        await(() -> rows(activity, R.id.recyler_produce_order_left_list) == 1);
        RecyclerView list = activity.findViewById(R.id.recyler_produce_order_left_list);
        TradeVo shown = ((OrderLeftListAdapter) list.getAdapter()).getItem(0);
        assertEquals(Long.valueOf(1002L), shown.getTradeId());
    }
    @Test
    public void countSplitterMovesTheChosenCombinationOn() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 1);
        ProduceMainActivity activity = open(ProduceMainActivity.class);
        await(() -> rows(activity, R.id.recyler_produce_left_list) == 2);
        RecyclerView left = activity.findViewById(R.id.recyler_produce_left_list);
        await(() -> left.findViewHolderForAdapterPosition(1) != null);
        // Both dishes selected: 1 Beef noodles + 2 Vegetable noodles on the right.
        View second = left.findViewHolderForAdapterPosition(1).itemView;
        second.performClick();
        await(() -> rows(activity, R.id.rec_view) == 2);

        activity.findViewById(R.id.tv_selected_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CountSpliterDialog splitter = (CountSpliterDialog) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CountSpliterDialog).findFirst().get();
        RecyclerView sums = splitter.getView().findViewById(R.id.count_spliter);
        await(() -> sums.getChildCount() > 0);
        for (int i = 0; i < sums.getChildCount(); i++) {
            View sum = sums.getChildAt(i);
            if ("3".contentEquals(((TextView) sum.findViewById(R.id.tv_count)).getText())) {
                sum.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        splitter.getView().findViewById(R.id.count_spliter_comfirm).performClick();

        // Three portions are both items, so both move on to preparation.
        await(() -> cloudMakeStatus(2001L) == 1 && cloudMakeStatus(2002L) == 1);
    }

    // The user opens the count splitter of the listed dishes, then the screen is recreated: no crash, and the copy closes.
    @Test
    public void countSplitterClosesWhenTheScreenIsRecreated() throws Exception {
        SharedPreferenceUtil.getInstance().putInt2("produce_show_type", 2);
        ProduceMainActivity activity = open(ProduceMainActivity.class);
        RecyclerView left = activity.findViewById(R.id.recyler_produce_order_left_list);
        await(() -> left.getChildCount() == 1);
        left.getChildAt(0).performClick();
        await(() -> rows(activity, R.id.rec_view) == 2);
        activity.findViewById(R.id.tv_selected_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CountSpliterDialog));

        Activity again = opened.get(opened.size() - 1).recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(((ProduceMainActivity) again).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CountSpliterDialog));
    }
}
