/*
 * Provides a dish search panel. An on-screen letter keyboard builds a keyword of up to seven
 * characters, and each character is shown as a chip in the input row. The result list is narrowed
 * to dishes whose name index contains that keyword, with a header row inserted wherever the first
 * index letter changes. The full list lives in listItems, which setShowData fills and clearing
 * restores to the adapter. Tapping a result replaces the chips with that dish's full index and
 * narrows the list to that dish before the caller's item listener runs.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.pass.order.adapter.WrapContentLinearLayoutManager;
import com.eldalin.kds.pass.widget.adapter.DishSearchAdapter;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.pass.widget.adapter.DishSearchDataDiffCallBack;
import com.eldalin.kds.pass.widget.adapter.DishSearchItem2;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class DishSearchView extends RelativeLayout {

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

    private DishSearchAdapter adapter;
    private DishSearchAdapter.OnItemClickListener itemClickListener;
    private OnClickListener clearClickListener;

    /**
     * Letters typed so far, in order; its size caps input at seven and its joined text is the
     * filter keyword.
     */
    private List<String> keywords;
    /**
     * Unfiltered data from setShowData; clearSearch puts the adapter back on it, because both
     * filters only ever shrink the adapter's current list.
     */
    private List<DishSearchData2> listItems;
    private Context context;

    public DishSearchView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DishSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The layout is inflated into this view and the fields are bound before the RecyclerView is
     * used, since recyclerView stays null until ButterKnife.bind runs; initScale is called here,
     * ahead of the scaling calls made later when chips are built.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_dish_search_popupwindow, this);
        SupportMultipleScreensUtil.initScale(getContext());
        ButterKnife.bind(this);
        keywords = new ArrayList<>();
        listItems = new ArrayList<>();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DishSearchAdapter(context);
        recyclerView.setAdapter(adapter);
        bindAdapterListener();
    }

    private void bindAdapterListener() {
        // Chip update and filtering run only when a caller listener is set, so with none a tap on
        // a result changes nothing here; the list is narrowed before the listener is called, so
        // the listener sees the filtered adapter.
        adapter.setOnItemClickListener((position, item) -> {
            if (itemClickListener != null) {
                String name = item.getName();
                String nameIndex = item.getNameIndex();
                showMatchedIndex(name, nameIndex);
                itemClickListener.onItemClick(position, item);
            }
        });
    }

    @OnClick({R.id.btn_dish_search_keyboard_a, R.id.btn_dish_search_keyboard_b, R.id.btn_dish_search_keyboard_c, R.id.btn_dish_search_keyboard_d, R.id.btn_dish_search_keyboard_e, R.id.btn_dish_search_keyboard_f, R.id.btn_dish_search_keyboard_g, R.id.btn_dish_search_keyboard_h,
            R.id.btn_dish_search_keyboard_i, R.id.btn_dish_search_keyboard_j, R.id.btn_dish_search_keyboard_k, R.id.btn_dish_search_keyboard_l, R.id.btn_dish_search_keyboard_m, R.id.btn_dish_search_keyboard_n, R.id.btn_dish_search_keyboard_p,
            R.id.btn_dish_search_keyboard_q, R.id.btn_dish_search_keyboard_r, R.id.btn_dish_search_keyboard_s, R.id.btn_dish_search_keyboard_t, R.id.btn_dish_search_keyboard_u, R.id.btn_dish_search_keyboard_v, R.id.btn_dish_search_keyboard_w, R.id.btn_dish_search_keyboard_x, R.id.btn_dish_search_keyboard_y,
            R.id.btn_dish_search_keyboard_z, R.id.btn_dish_search_keyboard_o, R.id.btn_dish_search_keyboard_octothorpe, R.id.image_dish_search_input_clear, R.id.layout_dish_search_input})
    public void onClick(View view) {
        // Each letter key appends its uppercase letter and the # key appends "#"; tapping the
        // clear icon or the input row itself resets the search.
        switch (view.getId()) {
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
            case R.id.image_dish_search_input_clear:
            case R.id.layout_dish_search_input:
                clearSearch(view);
                break;
        }
    }

    /**
     * Empties the keyword and chips and shows the full listItems again, then passes the clicked
     * view on to the clear listener if one is set.
     */
    private void clearSearch(View view) {
        keywords.clear();
        layout_input.removeAllViews();
        adapter.setItems(listItems);
        adapter.notifyDataSetChanged();
        if (clearClickListener != null) {
            clearClickListener.onClick(view);
        }
    }

    /** 展示根据拼音查询时所匹配的拼音数据 */
    private void showMatchedIndex(String name, String nameIndex) {
        // Typed letters are discarded first so the chips show exactly the tapped dish's index, one
        // per character; an index of "GBJD" yields four chips and keywords G, B, J, D.
        keywords.clear();
        layout_input.removeAllViews();
        for (int i = 0; i < nameIndex.length(); i++) {
            char indexItem = nameIndex.charAt(i);
            // Chips here are sized with scalePixels directly: 32 by 32 with a 10 end margin, each
            // value scaled.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SupportMultipleScreensUtil.scalePixels(32),
                    SupportMultipleScreensUtil.scalePixels(32));
            layoutParams.setMarginEnd(SupportMultipleScreensUtil.scalePixels(10));
            TextView textView = new TextView(context);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.bg_dl_text_input_keyboard);
            textView.setText(String.valueOf(indexItem));
            layout_input.addView(textView);
            keywords.add(String.valueOf(indexItem));
        }
        filterByNameIndex(name, nameIndex);
    }

    /** 展示根据拼音所筛选的数据 */
    private void addKeyword(String key) {
        // Input is capped at seven letters; an eighth press adds no chip and leaves the list
        // unchanged.
        if (keywords.size() >= 7) {
            return;
        }
        // Sizes and text size are given unscaled, and scaleView then adjusts the finished chip for
        // the screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(32, 32);
        layoutParams.setMarginEnd(10);
        TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_dl_text_input_keyboard);
        textView.setTextSize(15);
        textView.setText(key);
        SupportMultipleScreensUtil.scaleView(textView);
        layout_input.addView(textView);
        keywords.add(key);
        // Joins all typed letters in order, so pressing G then B gives the keyword "GB".
        String keyword = "";
        for (String key2 : keywords) {
            keyword = keyword + key2;
        }
        filterByKeyword(keyword);
    }

    /** 根据关键字过滤数据 */
    private void filterByKeyword(String keyword) {
        // Filters the adapter's current list, not listItems, so each new letter narrows the
        // previous result; this holds because any index containing "GB" also contains "G".
        List<DishSearchData2> items = adapter.getItems();
        List<DishSearchData2> searchItems = new ArrayList<>();
        char currentType = 0;
        for (int i = 0; i < items.size(); i++) {
            DishSearchData2 search = items.get(i);
            // Only view type 1 rows hold a DishSearchItem2; header rows of type 0 are dropped here
            // and rebuilt below.
            if (search.getViewType() != 1) {
                continue;
            }
            DishSearchItem2 searchItem = (DishSearchItem2) search.getData();
            // The name index must be non-empty, or charAt(0) throws.
            char newType = searchItem.getNameIndex().charAt(0);
            if (searchItem.getNameIndex().contains(keyword)) {
                // A header carrying the first index letter is added whenever it differs from the
                // previous match's; matches indexed "GBJD", "GBRS", "HSR" give header G, two
                // dishes, header H, one dish.
                if (currentType == 0 || currentType != newType) {
                    currentType = newType;
                    String nameIndex = currentType + "";
                    searchItems.add(new DishSearchData2(0, nameIndex));
                }
                searchItems.add(search);
            }
        }

        adapter.setItems((List<DishSearchData2>) (List<?>) searchItems);
        adapter.notifyDataSetChanged();
    }

    /** 根据拼音字符过滤数据 */
    private void filterByNameIndex(String name, String nameIndex) {
        // Keeps at most one dish, the first row whose name and name index both equal the tapped
        // item's, with its letter header before it; if none match, the list becomes empty.
        List<DishSearchData2> items = adapter.getItems();
        List<DishSearchData2> searchItems = new ArrayList<>();
        char currentType = 0;
        for (int i = 0; i < items.size(); i++) {
            DishSearchData2 search = items.get(i);
            if (search.getViewType() != 1) {
                continue;
            }
            DishSearchItem2 searchItem = (DishSearchItem2) search.getData();
            char newType = searchItem.getNameIndex().charAt(0);
            if (!searchItem.getName().equals(name)) {
                continue;
            }
            if (searchItem.getNameIndex().equals(nameIndex)) {
                if (currentType == 0 || currentType != newType) {
                    currentType = newType;
                    String nameIndexStr = currentType + "";
                    searchItems.add(new DishSearchData2(0, nameIndexStr));
                }
                searchItems.add(search);
                // Stops at the first match, so duplicate entries with the same name and index show
                // only once.
                break;
            }
        }

        adapter.setItems((List<DishSearchData2>) (List<?>) searchItems);
        adapter.notifyDataSetChanged();
    }

    /** 设置待展示的列表项数据，同时使用本次传递的数据覆盖[listItems]对象的数据 */
    public void setShowData(List<DishSearchData2> showDishes) {
        // listItems is overwritten first so the diff compares the new data with what the adapter
        // currently shows, which may be a filtered subset.
        listItems.clear();
        listItems.addAll(showDishes);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DishSearchDataDiffCallBack(listItems, adapter.getItems()));
        // 根据原始数据内容对比，确定变化的元素进行刷新
        diffResult.dispatchUpdatesTo(adapter);
        adapter.setItems(listItems);
    }

    /** 设置菜品点击事件回调 */
    public void setItemClickListener(DishSearchAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** 设置清除点击事件回调 */
    public void setOnClearClickListener(OnClickListener onClickListener) {
        this.clearClickListener = onClickListener;
    }

    /** 隐藏搜索栏和拼音键盘 */
    public void hideKeyboardLayouts() {
        // Only the search bar and both keyboard rows are hidden; the result list stays visible.
        layout_search.setVisibility(View.GONE);
        layout_keyboard_1.setVisibility(View.GONE);
        layout_keyboard_2.setVisibility(View.GONE);
    }

    /**
     * Reflects only this view's own visibility flag, not whether a parent is shown.
     */
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }
}
