/*
 * Wires a produce fragment to its layout. The constructor looks up each view by id through the
 * Finder, stores it in the fragment's fields, and attaches one debouncing listener per clickable
 * view; every listener forwards to the fragment's single onClick. unbind reverses this by nulling
 * the fragment's fields, detaching each listener it attached and clearing the target, after which
 * any further unbind call throws. The six clickable views are also held in private fields so their
 * listeners can still be detached after the fragment's own references are gone.
 */
package com.eldalin.kds.produce.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceRightBaseFragment_ViewBinding<T extends ProduceRightBaseFragment> implements Unbinder {

    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * These are held only so unbind can remove their listeners; dishSettingLayoutView has no
     * matching fragment field.
     */
    private View preBtnView, nextBtnView, singleBtnView, multipleBtnView, changeAllView,
            dishSettingLayoutView;

    public ProduceRightBaseFragment_ViewBinding(final T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing from source or the view has another type, so a layout lacking any of these ids
        // stops binding at that step.
        target.mRecView = finder.findRequiredViewAsType(source, R.id.rec_view, "field 'mRecView'", RecyclerView.class);
        probes[1] = true;
        // Clickable views are found untyped first so the same View can take the listener; castView
        // then checks it against the field's type.
        View preBtn = finder.findRequiredView(source, R.id.produce_right_previous_page, "field 'mPreBtn' and method 'onClick'");
        probes[2] = true;
        target.mPreBtn = finder.castView(preBtn, R.id.produce_right_previous_page, "field 'mPreBtn'", ImageView.class);
        this.preBtnView = preBtn;
        probes[3] = true;
        // Each listener is a fresh instance, so replacing it with null in unbind also releases its
        // reference to the fragment.
        preBtn.setOnClickListener(new PreBtnClickListener(this, target));
        probes[4] = true;
        View nextBtn = finder.findRequiredView(source, R.id.produce_right_next_page, "field 'mNextBtn' and method 'onClick'");
        probes[5] = true;
        target.mNextBtn = finder.castView(nextBtn, R.id.produce_right_next_page, "field 'mNextBtn'", ImageView.class);
        this.nextBtnView = nextBtn;
        probes[6] = true;
        nextBtn.setOnClickListener(new NextBtnClickListener(this, target));
        probes[7] = true;
        target.mSureCancle = finder.findRequiredViewAsType(source, R.id.sure_cancle, "field 'mSureCancle'", Button.class);
        probes[8] = true;
        target.mNextOperation = finder.findRequiredViewAsType(source, R.id.next_operation, "field 'mNextOperation'", Button.class);
        probes[9] = true;
        View singleBtn = finder.findRequiredView(source, R.id.btn_single, "field 'mSingleBtn' and method 'onClick'");
        probes[10] = true;
        target.mSingleBtn = finder.castView(singleBtn, R.id.btn_single, "field 'mSingleBtn'", Button.class);
        this.singleBtnView = singleBtn;
        probes[11] = true;
        singleBtn.setOnClickListener(new SingleBtnClickListener(this, target));
        probes[12] = true;
        View multipleBtn = finder.findRequiredView(source, R.id.multiple_btn, "field 'mMultipleBtn' and method 'onClick'");
        probes[13] = true;
        target.mMultipleBtn = finder.castView(multipleBtn, R.id.multiple_btn, "field 'mMultipleBtn'", Button.class);
        this.multipleBtnView = multipleBtn;
        probes[14] = true;
        multipleBtn.setOnClickListener(new MultipleBtnClickListener(this, target));
        probes[15] = true;
        View changeAllBtn = finder.findRequiredView(source, R.id.btn_change_all, "field 'btnChangeAll' and method 'onClick'");
        probes[16] = true;
        target.btnChangeAll = finder.castView(changeAllBtn, R.id.btn_change_all, "field 'btnChangeAll'", Button.class);
        this.changeAllView = changeAllBtn;
        probes[17] = true;
        changeAllBtn.setOnClickListener(new ChangeAllClickListener(this, target));
        probes[18] = true;
        target.tvSelectedCount = finder.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
        probes[19] = true;
        target.tvSelectedCountDes = finder.findRequiredViewAsType(source, R.id.tv_selected_count_des, "field 'tvSelectedCountDes'", TextView.class);
        probes[20] = true;
        target.imgSettings = finder.findRequiredViewAsType(source, R.id.img_settings, "field 'imgSettings'", ImageView.class);
        probes[21] = true;
        target.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        probes[22] = true;
        // Only the click is bound here. This view is held solely in dishSettingLayoutView.
        View dishSettingLayout = finder.findRequiredView(source, R.id.layout_produce_main_dish_setting, "method 'onClick'");
        this.dishSettingLayoutView = dishSettingLayout;
        probes[23] = true;
        dishSettingLayout.setOnClickListener(new DishSettingClickListener(this, target));
        probes[24] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        // Reading target into a local and checking it first makes a second unbind throw instead of
        // touching views that are already cleared.
        T t = this.target;
        IllegalStateException illegalStateException;
        probes[25] = true;
        if (t == null) {
            illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[26] = true;
            throw illegalStateException;
        }
        // Fragment fields are cleared first; the listeners are still reachable afterwards through
        // the private view fields, which do not depend on these.
        t.mRecView = null;
        t.mPreBtn = null;
        t.mNextBtn = null;
        t.mSureCancle = null;
        t.mNextOperation = null;
        t.mSingleBtn = null;
        t.mMultipleBtn = null;
        t.btnChangeAll = null;
        t.tvSelectedCount = null;
        t.tvSelectedCountDes = null;
        t.imgSettings = null;
        t.rlRoot = null;
        probes[27] = true;
        // Detaching each listener drops its reference to the fragment, so the views no longer keep
        // the fragment reachable.
        this.preBtnView.setOnClickListener(null);
        this.preBtnView = null;
        probes[28] = true;
        this.nextBtnView.setOnClickListener(null);
        this.nextBtnView = null;
        probes[29] = true;
        this.singleBtnView.setOnClickListener(null);
        this.singleBtnView = null;
        probes[30] = true;
        this.multipleBtnView.setOnClickListener(null);
        this.multipleBtnView = null;
        probes[31] = true;
        this.changeAllView.setOnClickListener(null);
        this.changeAllView = null;
        probes[32] = true;
        this.dishSettingLayoutView.setOnClickListener(null);
        this.dishSettingLayoutView = null;
        // Target is cleared last, so the null check at the top only reports a completed unbind.
        this.target = null;
        probes[33] = true;
    }

    // Lazily loads the coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The count of 34 must exceed the highest probe index used, probes[33]; adding a step with
        // a new index means raising it.
        boolean[] probes = Offline.getProbes(-4243587982876546004L, "com/eldalin/kds/produce/fragment/ProduceRightBaseFragment_ViewBinding", 34);
        $jacocoData = probes;
        return probes;
    }
}
