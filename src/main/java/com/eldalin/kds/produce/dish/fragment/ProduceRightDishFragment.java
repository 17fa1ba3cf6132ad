/*
 * Right-hand panel fragment that shows dish items through five status adapters, all over one
 * shared trade-item list. The base class drives the flow. This subclass supplies the layout, the
 * adapters, the empty-list view and a log tag. When a DishesSelectEvent arrives on the main
 * thread, it passes the event's items to refreshItems. clearSelection() recounts the current
 * adapter's items into cancelled, timed-out and actionable totals, shown on two counters and on
 * the change-all button.
 */
package com.eldalin.kds.produce.dish.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.eldalin.kds.R;
import com.eldalin.kds.event2.DishesSelectEvent;
import com.eldalin.kds.produce.dish.adapter.DishCompleteAdapter;
import com.eldalin.kds.produce.dish.adapter.DishInvalidAdapter;
import com.eldalin.kds.produce.dish.adapter.DishPreparationAdapter;
import com.eldalin.kds.produce.dish.adapter.DishProducingAdapter;
import com.eldalin.kds.produce.dish.adapter.DishWaitingAdapter;
import com.eldalin.kds.produce.fragment.ProduceRightBaseFragment;
import com.eldalin.kds.util.EmptyRecyclerShow;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceRightDishFragment extends ProduceRightBaseFragment {
  private static transient boolean[] $jacocoData;
  /**
   * Shows the summed quantity of invalid items. Set in clearSelection().
   */
  @BindView(R.id.be_cancled_count)
  TextView tvCancleCount;
  /**
   * Shows the summed quantity of timed-out items. Set in clearSelection().
   */
  @BindView(R.id.out_of_time_count)
  TextView tvTimeOutCount;

  public ProduceRightDishFragment() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public int getLayoutId() {
    $jacocoInit()[1] = true;
    return R.layout.fragment_produce_dish_right;
  }

  @Override // com.eldalin.kds.produce.fragment.ProduceRightBaseFragment
  protected void createAdapters() {
    boolean[] $jacocoInit = $jacocoInit();
    // All five adapters receive the same tradeItems list and this fragment, so they read the same
    // items. The one in use at any moment is held in currentAdapter.
    this.waitAdapter = new DishWaitingAdapter(this.tradeItems, getActivity(), this);
    $jacocoInit[2] = true;
    this.preparationAdapter = new DishPreparationAdapter(this.tradeItems, getActivity(), this);
    $jacocoInit[3] = true;
    this.producingAdapter = new DishProducingAdapter(this.tradeItems, getActivity(), this);
    $jacocoInit[4] = true;
    this.completedAdapter = new DishCompleteAdapter(this.tradeItems, getActivity(), this);
    $jacocoInit[5] = true;
    this.invalidAdapter = new DishInvalidAdapter(this.tradeItems, getActivity(), this);
    $jacocoInit[6] = true;
  }

  @Override // com.eldalin.kds.produce.fragment.ProduceRightBaseFragment
  protected EmptyRecyclerShow createEmptyView() {
    $jacocoInit();
    // mRecView is read at call time, so it must already be set before this runs.
    EmptyRecyclerShow emptyRecyclerShow = new EmptyRecyclerShow(getActivity(), this.mRecView, R.drawable.bg_produce_right_empty);
    $jacocoInit()[7] = true;
    return emptyRecyclerShow;
  }

  /**
   * EventBus calls this on the main thread for each posted DishesSelectEvent, which lets
   * refreshItems touch views. Events arrive only while the fragment is registered with EventBus.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(DishesSelectEvent event) {
    boolean[] $jacocoInit = $jacocoInit();
    refreshItems(event.tradeItemVos);
    $jacocoInit[8] = true;
  }

  @Override // com.eldalin.kds.produce.fragment.ProduceRightBaseFragment
  protected void initData() {
    boolean[] $jacocoInit = $jacocoInit();
    this.logTag = "Porduce Dish";
    $jacocoInit[9] = true;
  }

  @Override // com.eldalin.kds.produce.fragment.ProduceRightBaseFragment
  public void clearSelection() {
    boolean[] $jacocoInit = $jacocoInit();
    // The totals are doubles, so fractional quantities add up exactly as given. Each starts at
    // zero, so an empty list shows formatCount of 0 on all three displays.
    double successQuantity = 0.0d;
    double timeoutQuantity = 0.0d;
    double invalidQuantity = 0.0d;
    $jacocoInit[10] = true;
    List<TradeItemVo> items = this.currentAdapter.getTradeItems();
    $jacocoInit[11] = true;
    Iterator<TradeItemVo> it = items.iterator();
    $jacocoInit[12] = true;
    while (it.hasNext()) {
      TradeItemVo vo = it.next();
      $jacocoInit[13] = true;
      // One item can add to more than one total. For example, items A (quantity 2, invalid and
      // timed out) and B (quantity 3, timed out) give invalid 2, timeout 5 and success 3.
      if (vo.isInvalid()) {
        $jacocoInit[15] = true;
        invalidQuantity += vo.getQuantity();
        $jacocoInit[16] = true;
      } else {
        $jacocoInit[14] = true;
      }
      if (vo.isTimeout()) {
        $jacocoInit[18] = true;
        timeoutQuantity += vo.getQuantity();
        $jacocoInit[19] = true;
      } else {
        $jacocoInit[17] = true;
      }
      // Success counts every item that is not invalid, whether or not it has timed out.
      if (vo.isInvalid()) {
        $jacocoInit[20] = true;
      } else {
        $jacocoInit[21] = true;
        successQuantity += vo.getQuantity();
        $jacocoInit[22] = true;
      }
      $jacocoInit[23] = true;
    }
    TextView textView = this.tvCancleCount;
    // The empty-string prefix turns the formatted count into a String for setText.
    textView.setText("" + formatCount(Double.valueOf(invalidQuantity)));
    $jacocoInit[24] = true;
    TextView textView2 = this.tvTimeOutCount;
    textView2.setText("" + formatCount(Double.valueOf(timeoutQuantity)));
    $jacocoInit[25] = true;
    // The button text joins the "all" string, the next operation's label and the success count in
    // brackets. The unformatted Double is stored as the tag, so the raw count travels with the
    // button.
    this.btnChangeAll.setText(this.mContext.getString(R.string.all) + this.mNextOperation.getText() + "(" + formatCount(Double.valueOf(successQuantity)) + ")");
    $jacocoInit[26] = true;
    this.btnChangeAll.setTag(Double.valueOf(successQuantity));
    $jacocoInit[27] = true;
  }

  @Override // com.eldalin.kds.produce.fragment.ProduceRightBaseFragment
  public void removeItems(List<TradeItemVo> tradeItemVos) {
    boolean[] $jacocoInit = $jacocoInit();
    Iterator<TradeItemVo> it = tradeItemVos.iterator();
    $jacocoInit[28] = true;
    while (it.hasNext()) {
      TradeItemVo vo = it.next();
      $jacocoInit[29] = true;
      int position = this.currentAdapter.getTradeItems().indexOf(vo);
      if (position < 0) {
        $jacocoInit[30] = true;
      } else {
        $jacocoInit[31] = true;
        this.currentAdapter.notifyItemChanged(position);
        $jacocoInit[32] = true;
      }
      $jacocoInit[33] = true;
    }
    $jacocoInit[34] = true;
  }

  @Override // com.eldalin.kds.produce.fragment.ProduceRightBaseFragment
  public void setItems(List<TradeItemVo> tradeItemVos) {
    boolean[] $jacocoInit = $jacocoInit();
    this.presenter.removeItems(tradeItemVos);
    $jacocoInit[35] = true;
  }

  /**
   * Fetches the 36-entry probe array once and caches it in the static field.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(5250109851860196598L, "com/eldalin/kds/produce/dish/fragment/ProduceRightDishFragment", 36);
    $jacocoData = probes;
    return probes;
  }
}
