/*
 * A strip of five tabs, one per MakeStatus from waiting to invalid, that limits which statuses a
 * window shows and reports the one chosen. applyConfig must run first, because it gives each tab
 * its label, its MakeStatus tag, its visibility and its click handler, and the count and selection
 * methods read those tags. A click passes the tab's tag to the registered listener and then moves
 * the single selection held in selectedTab. setCountAcrossMakeStatus recomputes each tab's total
 * quantity and remind marker from a list of trade items, while the setXxxTabCount methods write a
 * plain integer instead.
 */
package com.eldalin.kds.produce.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public class MakeStatusIndicator extends LinearLayout {

    @BindView(R.id.waiting_tab)
    MakeStatusTab waitingTab;
    @BindView(R.id.line_waiting_tab)
    View line_waiting;

    @BindView(R.id.preparing_tab)
    MakeStatusTab preparingTab;
    @BindView(R.id.line_preparing_tab)
    View line_preparing;

    @BindView(R.id.producing_tab)
    MakeStatusTab producingTab;
    @BindView(R.id.line_producing_tab)
    View line_producing;

    @BindView(R.id.completed_tab)
    MakeStatusTab completedTab;
    @BindView(R.id.line_completed_tab)
    View line_completed;

    @BindView(R.id.invalid_tab)
    MakeStatusTab invalidTab;

    /**
     * The one tab drawn as selected, or null when none is; setSelectTab and clearSelection keep
     * only this tab in the selected look.
     */
    MakeStatusTab selectedTab;

    OnStatusChangedListener statusListener;

    public MakeStatusIndicator(Context context) {
        this(context,null);
    }

    public MakeStatusIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The fields are bound after the layout is inflated into this view, because the bound views
     * exist only once that layout is attached.
     */
    public MakeStatusIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.produce_makestatus_indicator,this,true);
        SupportMultipleScreensUtil.scaleView(view);

        ButterKnife.bind(this);
    }

    public void applyConfig(List<MakeStatus> windowMakeStatusConfig){
        setTabTexts();
        setTabTags();
        //根据配置 更新前端界面展示
        updateTabVisibility(windowMakeStatusConfig);
        setTabListeners();
    }

    private void setTabListeners(){
        setListenerToTab(waitingTab);
        setListenerToTab(preparingTab);
        setListenerToTab(producingTab);
        setListenerToTab(completedTab);
        setListenerToTab(invalidTab);
    }

    /**
     * The listener is told before the selection moves, so a click on the tab that is already
     * selected still fires onStatusChanged with the same status.
     */
    private void setListenerToTab(final MakeStatusTab makeStatusTab){
        makeStatusTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusListener!=null){
                    statusListener.onStatusChanged((MakeStatus) makeStatusTab.getTag());
                }
                setSelectTab(makeStatusTab);
            }
        });
    }

    private void setTabTags(){
        waitingTab.setTag(MakeStatus.WAIT);
        preparingTab.setTag(MakeStatus.PREPARATION);
        producingTab.setTag(MakeStatus.PRODUCING);
        completedTab.setTag(MakeStatus.COMPLETED);
        invalidTab.setTag(MakeStatus.INVALID);
    }

    /**
     * Each status missing from the config hides its tab and the divider after it; the invalid tab
     * has no divider. Tabs are only hidden here, so a later call with more statuses does not show
     * them again.
     */
    private void updateTabVisibility(List<MakeStatus> windowMakeStatusConfig){
        if (!windowMakeStatusConfig.contains(MakeStatus.WAIT)){
            waitingTab.setVisibility(View.GONE);
            line_waiting.setVisibility(View.GONE);
        }

        if (!windowMakeStatusConfig.contains(MakeStatus.PREPARATION)){
            preparingTab.setVisibility(View.GONE);
            line_preparing.setVisibility(View.GONE);
        }

        if (!windowMakeStatusConfig.contains(MakeStatus.PRODUCING)){
            producingTab.setVisibility(View.GONE);
            line_producing.setVisibility(View.GONE);
        }

        if (!windowMakeStatusConfig.contains(MakeStatus.COMPLETED)){
            completedTab.setVisibility(View.GONE);
            line_completed.setVisibility(View.GONE);
        }

        if (!windowMakeStatusConfig.contains(MakeStatus.INVALID)){
            invalidTab.setVisibility(View.GONE);
        }
    }


    private String getResString(int resourceId){
        return getContext().getString(resourceId);
    }

    private void setTabTexts(){
        waitingTab.setMakeStatusText(getResString(R.string.trade_item_waiting));
        preparingTab.setMakeStatusText(getResString(R.string.trade_item_preparation));
        producingTab.setMakeStatusText(getResString(R.string.trade_item_producing));
        completedTab.setMakeStatusText(getResString(R.string.trade_item_completed));
        invalidTab.setMakeStatusText(getResString(R.string.trade_item_invalid));
    }

    /**
     * 计算该MakeStatus下的商品数量
     */
    private String formatCount(MakeStatus makeStatus, List<TradeItemVo> datas){
        // Sums getQuantity over the items whose status matches. A positive fractional part gives
        // two decimals, otherwise only the integer part is shown: quantities 1.5 and 2 give 3.5
        // and "3.50", while 1 and 2 give 3.0 and "3", and an empty list gives "0".
        Double temp = new Double(0);
        for (TradeItemVo data : datas){
            if (data.getMakeStatus().equals(makeStatus)){
                temp=temp+ data.getQuantity();
            }
        }
        if (temp - temp.intValue()>0){
            return String.format("%.2f",temp);
        }else{
            return ""+temp.intValue();
        }
    }

    public void setCountAcrossMakeStatus(List<TradeItemVo> data){
        updateTabCount(waitingTab,data);
        updateTabCount(preparingTab,data);
        updateTabCount(producingTab,data);
        updateTabCount(completedTab,data);
        updateTabCount(invalidTab,data);
    }

    private void updateTabCount(MakeStatusTab makeStatusTab, List<TradeItemVo> data){
        // The tag set in applyConfig decides which items are counted, so applyConfig has to run
        // before this.
        MakeStatus makeStatus = (MakeStatus) makeStatusTab.getTag();
        makeStatusTab.setDishCountInCurrentMakestatus(formatCount(makeStatus,data));
        makeStatusTab.setRemindVisible(hasRemind(makeStatus,data));
    }

    /**
     * Returns true at the first item of this status that is flagged for reminding; an empty list,
     * or one with no flagged match, gives false.
     */
    private boolean hasRemind(MakeStatus makeStatus,List<TradeItemVo> datas){
        for (TradeItemVo data : datas){
            if (data.getMakeStatus().equals(makeStatus)){
                if (data.isRemind()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The previous tab is unselected only when it differs from desTab, so choosing the same tab
     * again leaves it selected.
     */
    private void setSelectTab(MakeStatusTab desTab){
        if (selectedTab == null){
            //nothing
        }else if (selectedTab==desTab){

        }else {
            selectedTab.setSelect(false);
        }
        selectedTab = desTab;
        selectedTab.setSelect(true);
    }

    public void setOnStatusChangedListener(OnStatusChangedListener listener){
        statusListener = listener;
    }

    /*
     *清空选中状态
     */
    public void clearSelection() {
        // Resetting to null means the next click has no previous tab to unselect.
        if(selectedTab == null){

        }else{
            selectedTab.setSelect(false);
        }                                      
        selectedTab = null;

    }
	
    /**
     * Simulates a click, so the listener fires and the waiting tab becomes selected, provided
     * applyConfig has attached the click handler.
     */
    public void selectWaitingTab(){
        waitingTab.performClick();
    }

    /**
     * Re-fires the click on the current tab so its status reaches the listener again; nothing
     * happens when no tab is selected.
     */
    public void clickSelectedTab(){
        if (selectedTab==null){

        }else {
            selectedTab.performClick();
        }

    }


    /**
     * These setters write a raw integer count and leave the remind marker as it is, unlike
     * setCountAcrossMakeStatus.
     */
    public void setWaitingTabCount(int count){
        waitingTab.setDishCountInCurrentMakestatus(String.valueOf(count));
    }

    public void setPreparingTabCount(int count){
        preparingTab.setDishCountInCurrentMakestatus(String.valueOf(count));
    }

    public void setProducingTabCount(int count){
        producingTab.setDishCountInCurrentMakestatus(String.valueOf(count));
    }

    public void setCompletedTabTabCount(int count){
        completedTab.setDishCountInCurrentMakestatus(String.valueOf(count));
    }

    public void setInvalidTabTabCount(int count){
        invalidTab.setDishCountInCurrentMakestatus(String.valueOf(count));
    }

    public interface OnStatusChangedListener{
        void onStatusChanged(MakeStatus status);
    }
}
