/*
 * Implements a popup that narrows a dish list with an on-screen letter keyboard. Each letter or
 * '#' key appends a chip to the input row and re-filters the adapter's rows by all pressed keys
 * joined in order. The clear key drops the keys and chips, restores dishItems and then notifies
 * clickListener. Views and the click handler are wired through ButterKnife annotations. context,
 * selectedKeys, dishItems and adapter must all be set before the first key press.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.pass.widget.adapter.DishSearchAdapter;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.pass.widget.adapter.DishSearchItem2;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索菜品的悬浮框
 */
public class DishSearchPopupWindow extends PopupWindow {
    private Context context;
    @BindView(R.id.layout_dish_keyboard_1)
    LinearLayout layout_keyboard_1;
    @BindView(R.id.layout_dish_keyboard_2)
    LinearLayout layout_keyboard_2;
    @BindView(R.id.layout_dish_search)
    LinearLayout layout_search;
    @BindView(R.id.layout_dish_search_input)
    LinearLayout layout_input;
    @BindView(R.id.recycler_dish_search)
    RecyclerView recyclerView;

    /**
     * Holds pressed keys in press order, at most 7. Their concatenation is the filter string.
     */
    private List<String> selectedKeys;
    /**
     * The full list, handed back to the adapter whenever the clear key is pressed.
     */
    private List<DishSearchData2> dishItems;

    private DishSearchAdapter adapter;

    /**
     * Optional. It is called only for the clear key, after the list has been reset.
     */
    private View.OnClickListener clickListener;

    @OnClick({R.id.btn_dish_search_keyboard_a, R.id.btn_dish_search_keyboard_b, R.id.btn_dish_search_keyboard_c, R.id.btn_dish_search_keyboard_d, R.id.btn_dish_search_keyboard_e,
            R.id.btn_dish_search_keyboard_f, R.id.btn_dish_search_keyboard_g, R.id.btn_dish_search_keyboard_h, R.id.btn_dish_search_keyboard_i, R.id.btn_dish_search_keyboard_j,
            R.id.btn_dish_search_keyboard_k, R.id.btn_dish_search_keyboard_l, R.id.btn_dish_search_keyboard_m, R.id.btn_dish_search_keyboard_n, R.id.btn_dish_search_keyboard_o,
            R.id.btn_dish_search_keyboard_octothorpe, R.id.btn_dish_search_keyboard_p, R.id.btn_dish_search_keyboard_q, R.id.btn_dish_search_keyboard_r, R.id.btn_dish_search_keyboard_s,
            R.id.btn_dish_search_keyboard_t, R.id.btn_dish_search_keyboard_u, R.id.btn_dish_search_keyboard_v, R.id.btn_dish_search_keyboard_w, R.id.btn_dish_search_keyboard_x,
            R.id.btn_dish_search_keyboard_y, R.id.btn_dish_search_keyboard_z, R.id.btn_search_clear})
    public void onClick(View v) {
        // Every letter key adds its uppercase letter, the octothorpe key adds "#", and any other
        // id falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_dish_search_keyboard_a:
                addKeyword("A");
                break;
            case R.id.btn_dish_search_keyboard_b:
                addKeyword("B");
                break;
            case R.id.btn_dish_search_keyboard_c:
                addKeyword("C");
                break;
            case R.id.btn_dish_search_keyboard_d:
                addKeyword("D");
                break;
            case R.id.btn_dish_search_keyboard_e:
                addKeyword("E");
                break;
            case R.id.btn_dish_search_keyboard_f:
                addKeyword("F");
                break;
            case R.id.btn_dish_search_keyboard_g:
                addKeyword("G");
                break;
            case R.id.btn_dish_search_keyboard_h:
                addKeyword("H");
                break;
            case R.id.btn_dish_search_keyboard_i:
                addKeyword("I");
                break;
            case R.id.btn_dish_search_keyboard_j:
                addKeyword("J");
                break;
            case R.id.btn_dish_search_keyboard_k:
                addKeyword("K");
                break;
            case R.id.btn_dish_search_keyboard_l:
                addKeyword("L");
                break;
            case R.id.btn_dish_search_keyboard_m:
                addKeyword("M");
                break;
            case R.id.btn_dish_search_keyboard_n:
                addKeyword("N");
                break;
            case R.id.btn_dish_search_keyboard_o:
                addKeyword("O");
                break;
            case R.id.btn_dish_search_keyboard_p:
                addKeyword("P");
                break;
            case R.id.btn_dish_search_keyboard_q:
                addKeyword("Q");
                break;
            case R.id.btn_dish_search_keyboard_r:
                addKeyword("R");
                break;
            case R.id.btn_dish_search_keyboard_s:
                addKeyword("S");
                break;
            case R.id.btn_dish_search_keyboard_t:
                addKeyword("T");
                break;
            case R.id.btn_dish_search_keyboard_u:
                addKeyword("U");
                break;
            case R.id.btn_dish_search_keyboard_v:
                addKeyword("V");
                break;
            case R.id.btn_dish_search_keyboard_w:
                addKeyword("W");
                break;
            case R.id.btn_dish_search_keyboard_x:
                addKeyword("X");
                break;
            case R.id.btn_dish_search_keyboard_y:
                addKeyword("Y");
                break;
            case R.id.btn_dish_search_keyboard_z:
                addKeyword("Z");
                break;
            case R.id.btn_dish_search_keyboard_octothorpe:
                addKeyword("#");
                break;
            // Clearing resets the keys, the chips and the list together, so the next key press
            // filters from the full list again.
            case R.id.btn_search_clear:
                selectedKeys.clear();
                layout_input.removeAllViews();
                adapter.setItems(dishItems);
                adapter.notifyDataSetChanged();
                // A missing listener just ends the handler after the reset is done.
                if (clickListener == null) return;
                clickListener.onClick(v);
                break;
            default:
        }
    }


    private void addKeyword(String text) {
        // From the eighth press on, nothing happens: no chip is added and the list is not filtered
        // again.
        if (selectedKeys.size() >= 7) return;
        // Each key shows as a 32 by 32 white chip with a 10 end margin, in press order.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(SupportMultipleScreensUtil.scalePixels(32), SupportMultipleScreensUtil.scalePixels(32));
        params1.setMarginEnd(SupportMultipleScreensUtil.scalePixels(10));
        TextView textView = new TextView(context);
        textView.setLayoutParams(params1);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.color.white);
        textView.setText(text);
        layout_input.addView(textView);

        selectedKeys.add(text);
        // The filter string is all keys joined in order; pressing A, then B, filters by "AB".
        String Keywords = "";
        for (String key : selectedKeys) {
            Keywords += key;
        }
        filterDishes(Keywords);
    }

    /**
     * Filters the adapter's current rows rather than dishItems, so each press narrows the previous
     * result. Keys only grow, so any index containing "AB" also contains "A", and nothing that
     * should match is lost.
     */
    private void filterDishes(String Keywords) {
        // Every row must be a DishSearchData2, or reading one below throws ClassCastException.
        List<DishSearchData2> dataSet = (List<DishSearchData2>) (List) adapter.getItems();
        List<DishSearchData2> newdataSet = new ArrayList<>();
        // Zero means no header has been written yet, so the first kept dish always gets one.
        char currentIndex = 0;
        for (int i = 0; i < dataSet.size(); i++) {
            DishSearchData2 data2 = dataSet.get(i);
            //只对菜品进行处理
            if (data2.getViewType() != 1) continue;
            DishSearchItem2 item = (DishSearchItem2) data2.getData();
            // The first character is read before the match check, so an empty name index throws
            // StringIndexOutOfBoundsException even when that dish would not match.
            char c = item.getNameIndex().charAt(0);
            if (!item.getNameIndex().contains(Keywords)) continue;
            // Headers are written on a change from the previous kept dish. For indexes "GBR",
            // "GBJ", "HG" and key "G", the result is header G, GBR, GBJ, header H, HG.
            if (currentIndex == 0 || currentIndex != c) {
                currentIndex = c;
                ((List) newdataSet).add(new DishSearchData2(0, "" + currentIndex));
            }
            ((List) newdataSet).add(data2);
        }

        // Old header rows were skipped by the type check above, so only headers built in this pass
        // are shown.
        adapter.setItems((List) newdataSet);
        adapter.notifyDataSetChanged();
    }
}
