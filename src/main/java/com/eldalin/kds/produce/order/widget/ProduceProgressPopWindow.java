/*
 * A popup filter menu with four order-status entries. The constructor inflates and scales the
 * layout, binds the entry TextViews through Butter Knife, sizes and styles the window, then gives
 * each entry an Integer tag code and attaches one shared click listener. A click passes the
 * entry's shown text and its code to whatever OnItemClickListener is set at that moment. toggle
 * either shows the popup below an anchor view or dismisses it.
 */
package com.eldalin.kds.produce.order.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceProgressPopWindow extends PopupWindow {
  private static /* synthetic */ boolean[] $jacocoData;
  /**
   * Optional. It is read on each click rather than captured, so it can be set or replaced at any
   * time after construction.
   */
  private OnItemClickListener itemClickListener;
  @BindView(R.id.order_all)
  TextView orderAll;
  @BindView(R.id.order_completed)
  TextView orderComplete;
  @BindView(R.id.order_invalid)
  TextView orderInvalid;
  @BindView(R.id.order_uncompleted)
  TextView orderUncomplete;

  /**
   * Receives the text of the clicked entry and its tag code: 1, 2, 3 or -1, as assigned in
   * initTags.
   */
  public interface OnItemClickListener {
    void onItemClick(String str, int i);
  }

  public ProduceProgressPopWindow(Context context) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    $jacocoInit[1] = true;
    View rootView = inflater.inflate(R.layout.produce_progress_filter_layout, null);
    $jacocoInit[2] = true;
    SupportMultipleScreensUtil.scaleView(rootView);
    $jacocoInit[3] = true;
    setContentView(rootView);
    $jacocoInit[4] = true;
    // Binding has to happen before initTags and bindClickListeners, because both dereference the
    // four TextView fields.
    ButterKnife.bind(this, rootView);
    $jacocoInit[5] = true;
    // Width 280 and height 260 go through scalePixels, so the window is sized on the same screen
    // scaling that scaleView applied to its content.
    setWidth(SupportMultipleScreensUtil.scalePixels(280));
    $jacocoInit[6] = true;
    setHeight(SupportMultipleScreensUtil.scalePixels(260));
    $jacocoInit[7] = true;
    setFocusable(true);
    $jacocoInit[8] = true;
    // With focusable and outside-touchable both on, a touch outside the popup closes it.
    setOutsideTouchable(true);
    $jacocoInit[9] = true;
    update();
    $jacocoInit[10] = true;
    setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popwindow_left_top));
    $jacocoInit[11] = true;
    initTags();
    $jacocoInit[12] = true;
    bindClickListeners();
    $jacocoInit[13] = true;
  }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.itemClickListener = itemClickListener;
        $jacocoInit[29] = true;
    }

    private void bindClickListeners() {
        boolean[] $jacocoInit = $jacocoInit();
        // Reports the clicked entry's text and its tag value
        View.OnClickListener listener = v -> {
            boolean[] probes = $jacocoInit();
            OnItemClickListener current = this.itemClickListener;
            // If no listener has been set, the click is ignored.
            if (current == null) {
                probes[30] = true;
            } else {
                probes[31] = true;
                // The Integer cast relies on initTags having run; all four entries receive a tag
                // there before any listener is attached.
                current.onItemClick(((TextView) v).getText().toString(), ((Integer) v.getTag()).intValue());
                probes[32] = true;
            }
            probes[33] = true;
        };
        $jacocoInit[14] = true;
        this.orderAll.setOnClickListener(listener);
        $jacocoInit[15] = true;
        this.orderComplete.setOnClickListener(listener);
        $jacocoInit[16] = true;
        this.orderUncomplete.setOnClickListener(listener);
        $jacocoInit[17] = true;
        this.orderInvalid.setOnClickListener(listener);
        $jacocoInit[18] = true;
    }

    /**
     * Codes: all = 1, completed = 2, uncompleted = 3, invalid = -1. These reach onItemClick as its
     * int argument.
     */
    private void initTags() {
        boolean[] $jacocoInit = $jacocoInit();
        this.orderAll.setTag(Integer.valueOf(1));
        $jacocoInit[19] = true;
        this.orderComplete.setTag(Integer.valueOf(2));
        $jacocoInit[20] = true;
        this.orderUncomplete.setTag(Integer.valueOf(3));
        $jacocoInit[21] = true;
        this.orderInvalid.setTag(Integer.valueOf(-1));
        $jacocoInit[22] = true;
    }

    /**
     * Each call flips the visibility, so a second call made while the popup is showing closes it.
     */
    public void toggle(View anchor) {
        boolean[] $jacocoInit = $jacocoInit();
        if (isShowing()) {
            dismiss();
            $jacocoInit[27] = true;
        } else {
            $jacocoInit[23] = true;
            // Shifts the popup 90 scaled pixels to the left and 10 down from the drop-down
            // position under the anchor.
            int xoff = -SupportMultipleScreensUtil.scalePixels(90);
            $jacocoInit[24] = true;
            int yoff = SupportMultipleScreensUtil.scalePixels(10);
            $jacocoInit[25] = true;
            showAsDropDown(anchor, xoff, yoff);
            $jacocoInit[26] = true;
        }
        $jacocoInit[28] = true;
    }

    /**
     * Same lazy, cached lookup as in the other classes, here for 34 probes.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(4807211054736804019L, "com/eldalin/kds/produce/order/widget/ProduceProgressPopWindow", 34);
        $jacocoData = probes;
        return probes;
    }
}
