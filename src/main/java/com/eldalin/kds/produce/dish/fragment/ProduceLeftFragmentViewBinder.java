/*
 * Looks up the left fragment's widgets in a source object through a Finder, stores them in the
 * fragment's fields, and wires click listeners that call back into the fragment. Ten listeners
 * call the fragment's shared onClick and two call changeWindowTye, each passing the tapped view,
 * so the fragment decides what to do from that view. The binder keeps every view that carries a
 * listener so that unbind can detach the listener, clear the fragment's fields and then drop the
 * target. unbind may run once; a second call throws.
 */
package com.eldalin.kds.produce.dish.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;
import com.eldalin.kds.widget.SearchEditText;
import com.eldalin.kds.widget.ViewPagerIndicator;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceLeftFragmentViewBinder<T extends ProduceLeftFragment> implements Unbinder {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Fragment whose fields get filled; it becomes null at the end of unbind, and that null is
     * what makes a second unbind fail.
     */
    protected T target;
    /**
     * These twelve views each carry one click listener; they are held so unbind can detach each
     * listener and release the view.
     */
    private View prePageBtnView;
    private View nextPageBtnView;
    private View imgLeftView;
    private View imgRightView;
    private View actionButtonView;
    private View searchButtonView;
    private View searchBarView;
    private View searchIconView;
    private View sortView;
    private View filterTimeoutView;
    private View filterRemindView;
    private View filterAddView;

    /**
     * source is whatever the Finder searches, for example a root View. Every lookup is required,
     * so a layout without one of these ids stops construction with an exception whose message uses
     * the quoted description string.
     */
    public ProduceLeftFragmentViewBinder(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = ProduceLeftFragmentViewBinder.$jacocoInit();
        this.target = target;
        // Probe slots 0 to 41 are set in constructor order, so a failed lookup leaves the slots
        // after it false.
        $jacocoInit[0] = true;
        // findRequiredViewAsType finds the view and checks its class in one step, so an id bound
        // to a different widget type fails here rather than at first use.
        target.mRecView = finder.findRequiredViewAsType(source, R.id.recyler_produce_left_list, "field 'mRecView'", BaseEmptyRecyclerView.class);
        $jacocoInit[1] = true;
        target.mEditSearch = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", SearchEditText.class);
        $jacocoInit[2] = true;
        // A view that needs both a field and a listener is found untyped first and then cast, so
        // the same View object can be typed into the field, stored for unbind and given the
        // listener.
        View view = finder.findRequiredView(source, R.id.btn_produce_left_pre_page, "field 'mPrePageBtn' and method 'onClick'");
        $jacocoInit[3] = true;
        target.mPrePageBtn = finder.castView(view, R.id.btn_produce_left_pre_page, "field 'mPrePageBtn'", Button.class);
        // The view is stored before the listener is attached, and each listener keeps only the
        // fragment, not this binder.
        this.prePageBtnView = view;
        $jacocoInit[4] = true;
        view.setOnClickListener(new PrePageClickListener(this, target));
        $jacocoInit[5] = true;
        view = finder.findRequiredView(source, R.id.btn_produce_next_pre_page, "field 'mNextPageBtn' and method 'onClick'");
        $jacocoInit[6] = true;
        target.mNextPageBtn = finder.castView(view, R.id.btn_produce_next_pre_page, "field 'mNextPageBtn'", Button.class);
        this.nextPageBtnView = view;
        $jacocoInit[7] = true;
        view.setOnClickListener(new NextPageClickListener(this, target));
        $jacocoInit[8] = true;
        target.text_empy_info = finder.findRequiredViewAsType(source, R.id.text_empty_info, "field 'text_empy_info'", TextView.class);
        $jacocoInit[9] = true;
        target.text_totalCount = finder.findRequiredViewAsType(source, R.id.text_total_count, "field 'text_totalCount'", TextView.class);
        $jacocoInit[10] = true;
        target.mIndicator = finder.findRequiredViewAsType(source, R.id.page_indicator, "field 'mIndicator'", ViewPagerIndicator.class);
        $jacocoInit[11] = true;
        target.mLinearRootView = finder.findRequiredViewAsType(source, R.id.liner_root_view, "field 'mLinearRootView'", LinearLayout.class);
        $jacocoInit[12] = true;
        // Both arrow images are routed to changeWindowTye instead of onClick, with the image
        // itself as the argument.
        view = finder.findRequiredView(source, R.id.produce_imge_left, "field 'mImgLeft' and method 'changeWindowTye'");
        $jacocoInit[13] = true;
        target.mImgLeft = finder.castView(view, R.id.produce_imge_left, "field 'mImgLeft'", ImageView.class);
        this.imgLeftView = view;
        $jacocoInit[14] = true;
        view.setOnClickListener(new WindowTypeLeftClickListener(this, target));
        $jacocoInit[15] = true;
        view = finder.findRequiredView(source, R.id.produce_imge_right, "field 'mImgRight' and method 'changeWindowTye'");
        $jacocoInit[16] = true;
        target.mImgRight = finder.castView(view, R.id.produce_imge_right, "field 'mImgRight'", ImageView.class);
        this.imgRightView = view;
        $jacocoInit[17] = true;
        view.setOnClickListener(new WindowTypeRightClickListener(this, target));
        $jacocoInit[18] = true;
        target.textSelectCount = finder.findRequiredViewAsType(source, R.id.text_produce_left_select_count, "field 'textSelectCount'", TextView.class);
        $jacocoInit[19] = true;
        target.layout_search = finder.findRequiredViewAsType(source, R.id.layout_produce_left_search, "field 'layout_search'", LinearLayout.class);
        $jacocoInit[20] = true;
        target.layout_filter = finder.findRequiredViewAsType(source, R.id.layout_produce_left_filter, "field 'layout_filter'", LinearLayout.class);
        $jacocoInit[21] = true;
        target.text_filter_timeout = finder.findRequiredViewAsType(source, R.id.text_produce_left_filter_timeout, "field 'text_filter_timeout'", TextView.class);
        $jacocoInit[22] = true;
        target.text_filter_remind = finder.findRequiredViewAsType(source, R.id.text_produce_left_filter_remind, "field 'text_filter_remind'", TextView.class);
        $jacocoInit[23] = true;
        target.text_filter_add = finder.findRequiredViewAsType(source, R.id.text_produce_left_filter_add, "field 'text_filter_add'", TextView.class);
        $jacocoInit[24] = true;
        target.image_sort = finder.findRequiredViewAsType(source, R.id.image_produce_left_sort, "field 'image_sort'", ImageView.class);
        $jacocoInit[25] = true;
        // The views from here on get a listener but no fragment field, so they are found without a
        // cast and kept only for unbind.
        view = finder.findRequiredView(source, R.id.btn_search_ok, "method 'onClick'");
        this.actionButtonView = view;
        $jacocoInit[26] = true;
        view.setOnClickListener(new ActionButtonClickListener(this, target));
        $jacocoInit[27] = true;
        view = finder.findRequiredView(source, R.id.layout_produce_left_select_count, "method 'onClick'");
        this.searchButtonView = view;
        $jacocoInit[28] = true;
        view.setOnClickListener(new SearchButtonClickListener(this, target));
        $jacocoInit[29] = true;
        view = finder.findRequiredView(source, R.id.layout_produce_left_search_icon, "method 'onClick'");
        this.searchBarView = view;
        $jacocoInit[30] = true;
        view.setOnClickListener(new SearchBarClickListener(this, target));
        $jacocoInit[31] = true;
        view = finder.findRequiredView(source, R.id.layout_produce_left_sort_icon, "method 'onClick'");
        this.searchIconView = view;
        $jacocoInit[32] = true;
        view.setOnClickListener(new SearchIconClickListener(this, target));
        $jacocoInit[33] = true;
        view = finder.findRequiredView(source, R.id.image_produce_left_search_close, "method 'onClick'");
        this.sortView = view;
        $jacocoInit[34] = true;
        view.setOnClickListener(new SortClickListener(this, target));
        $jacocoInit[35] = true;
        view = finder.findRequiredView(source, R.id.layout_produce_left_filter_timeout, "method 'onClick'");
        this.filterTimeoutView = view;
        $jacocoInit[36] = true;
        view.setOnClickListener(new FilterTimeoutClickListener(this, target));
        $jacocoInit[37] = true;
        view = finder.findRequiredView(source, R.id.layout_produce_left_filter_remind, "method 'onClick'");
        this.filterRemindView = view;
        $jacocoInit[38] = true;
        view.setOnClickListener(new FilterRemindClickListener(this, target));
        $jacocoInit[39] = true;
        view = finder.findRequiredView(source, R.id.layout_produce_left_filter_add, "method 'onClick'");
        this.filterAddView = view;
        $jacocoInit[40] = true;
        view.setOnClickListener(new FilterAddClickListener(this, target));
        $jacocoInit[41] = true;
    }

    /**
     * Clears in three stages: the fragment's view fields, then each stored view's listener and
     * reference, then the target itself.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = ProduceLeftFragmentViewBinder.$jacocoInit();
        // The local copy is checked for null, which is the guard against unbinding twice.
        T t = this.target;
        $jacocoInit[42] = true;
        if (t != null) {
            // After this the fragment's fields read null, so fragment code that runs after unbind
            // must not assume its views are present.
            t.mRecView = null;
            t.mEditSearch = null;
            t.mPrePageBtn = null;
            t.mNextPageBtn = null;
            t.text_empy_info = null;
            t.text_totalCount = null;
            t.mIndicator = null;
            t.mLinearRootView = null;
            t.mImgLeft = null;
            t.mImgRight = null;
            t.textSelectCount = null;
            t.layout_search = null;
            t.layout_filter = null;
            t.text_filter_timeout = null;
            t.text_filter_remind = null;
            t.text_filter_add = null;
            t.image_sort = null;
            $jacocoInit[44] = true;
            // Setting the listener to null cuts the link from the view through the listener back
            // to the fragment before the binder lets go of the view.
            this.prePageBtnView.setOnClickListener(null);
            this.prePageBtnView = null;
            $jacocoInit[45] = true;
            this.nextPageBtnView.setOnClickListener(null);
            this.nextPageBtnView = null;
            $jacocoInit[46] = true;
            this.imgLeftView.setOnClickListener(null);
            this.imgLeftView = null;
            $jacocoInit[47] = true;
            this.imgRightView.setOnClickListener(null);
            this.imgRightView = null;
            $jacocoInit[48] = true;
            this.actionButtonView.setOnClickListener(null);
            this.actionButtonView = null;
            $jacocoInit[49] = true;
            this.searchButtonView.setOnClickListener(null);
            this.searchButtonView = null;
            $jacocoInit[50] = true;
            this.searchBarView.setOnClickListener(null);
            this.searchBarView = null;
            $jacocoInit[51] = true;
            this.searchIconView.setOnClickListener(null);
            this.searchIconView = null;
            $jacocoInit[52] = true;
            this.sortView.setOnClickListener(null);
            this.sortView = null;
            $jacocoInit[53] = true;
            this.filterTimeoutView.setOnClickListener(null);
            this.filterTimeoutView = null;
            $jacocoInit[54] = true;
            this.filterRemindView.setOnClickListener(null);
            this.filterRemindView = null;
            $jacocoInit[55] = true;
            this.filterAddView.setOnClickListener(null);
            this.filterAddView = null;
            // Clearing target last makes any later unbind take the throw path below.
            this.target = null;
            $jacocoInit[56] = true;
            return;
        }
        // Probe slot 43 is set only on this path, so coverage shows whether a repeated unbind
        // occurred.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        $jacocoInit[43] = true;
        throw illegalStateException;
    }

    /**
     * Fetches the 57-slot probe array on the first call and caches it; slots 0 to 41 cover the
     * constructor, slot 42 marks entry to unbind, slot 43 the throw, and 44 to 56 the clearing
     * steps.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-5585257047399378160L, "com/eldalin/kds/produce/dish/fragment/ProduceLeftFragment_ViewBinding", 57);
        $jacocoData = probes;
        return probes;
    }
}
