/*
 * Connects a LoginActivity to its layout views and click handlers, and later undoes that
 * connection. The constructor looks up each view by resource id through a Butter Knife Finder. It
 * stores ten of them into the activity's fields and attaches a debouncing listener to seventeen
 * views, keeping its own reference to each of those seventeen. Every listener forwards the click
 * to the activity's single onClick method, so telling the views apart is left to that method.
 * unbind may be called once after construction: it nulls the activity's fields, detaches each
 * listener and drops the activity reference.
 */
package com.eldalin.kds.launcher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.launcher.view.ColumnHorizontalScrollView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LoginActivityViewBinding<T extends LoginActivity> implements Unbinder {
    /**
     * Coverage probe flags shared by every instance of this class; filled lazily by $jacocoInit
     * and never reset here.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The activity whose fields are filled in; it becomes null after unbind, and that null is how
     * a second unbind call is detected.
     */
    protected T target;
    /**
     * Every view that gets a click listener is kept in one of these seventeen fields so unbind can
     * detach the listener later; some of these views are also stored into the activity, others
     * only here.
     */
    private View confirmView;
    private View clearView;
    private View bellKeyView;
    private View centerView;
    private View lineView;
    private View btnLeftView;
    private View btnRightView;
    private View loginListView;
    private View selectedAccountView;
    private View handView;
    private View logoView;
    private View delView;
    private View deleteView;
    private View titleDeleteView;
    private View sendCodeView;
    private View underLineView;
    private View sizeView;

    /**
     * Each lookup uses findRequiredView or findRequiredViewAsType, which fail rather than return
     * null when the id is absent from source, so the layout must hold every id listed; the quoted
     * description only labels that failure. A view used both as a field and a click target is
     * found once, cast into the field, and that same instance gets the listener.
     */
    public LoginActivityViewBinding(final T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.mColumnHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.mColumnHorizontalScrollView, "field 'mColumnHorizontalScrollView'", ColumnHorizontalScrollView.class);
        probes[1] = true;
        target.mainLayout = finder.findRequiredViewAsType(source, R.id.vg_main, "field 'mainLayout'", RelativeLayout.class);
        probes[2] = true;
        target.dotGroup = finder.findRequiredViewAsType(source, R.id.layout_dot_group, "field 'dotGroup'", LinearLayout.class);
        probes[3] = true;
        target.mLoginUserListLayout = finder.findRequiredViewAsType(source, R.id.vg_login_user_list, "field 'mLoginUserListLayout'", LinearLayout.class);
        probes[4] = true;
        // Found as a plain View first because it is needed twice: once cast to TextView for the
        // activity field, once kept untyped so unbind can remove its listener.
        View view = finder.findRequiredView(source, R.id.tv_login_user_list, "field 'mSelectedAccountTV' and method 'onClick'");
        probes[5] = true;
        target.mSelectedAccountTV = finder.castView(view, R.id.tv_login_user_list, "field 'mSelectedAccountTV'", TextView.class);
        this.selectedAccountView = view;
        probes[6] = true;
        // The listener holds the activity directly, so while it stays attached the view keeps the
        // activity reachable; unbind removes it for that reason.
        view.setOnClickListener(new LoginUserListClickListener(this, target));
        probes[7] = true;
        target.mRadioGroup_content = finder.findRequiredViewAsType(source, R.id.ll_login, "field 'mRadioGroup_content'", LinearLayout.class);
        probes[8] = true;
        View view2 = finder.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClick'");
        probes[9] = true;
        target.btn_left = finder.castView(view2, R.id.btn_left, "field 'btn_left'", ImageButton.class);
        this.btnLeftView = view2;
        probes[10] = true;
        view2.setOnClickListener(new LoginLeftClickListener(this, target));
        probes[11] = true;
        View view3 = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
        probes[12] = true;
        target.btn_right = finder.castView(view3, R.id.btn_right, "field 'btn_right'", ImageButton.class);
        this.btnRightView = view3;
        probes[13] = true;
        view3.setOnClickListener(new LoginRightClickListener(this, target));
        probes[14] = true;
        View view4 = finder.findRequiredView(source, R.id.login_list, "field 'login_list' and method 'onClick'");
        probes[15] = true;
        target.login_list = finder.castView(view4, R.id.login_list, "field 'login_list'", Button.class);
        this.loginListView = view4;
        probes[16] = true;
        view4.setOnClickListener(new LoginListClickListener(this, target));
        probes[17] = true;
        target.mUserListGV = finder.findRequiredViewAsType(source, R.id.gv_user_list, "field 'mUserListGV'", GridView.class);
        probes[18] = true;
        // From here on views are bound only for clicks: no activity field is set, so the fields of
        // this class are the only references it keeps to them.
        View view5 = finder.findRequiredView(source, R.id.iv_logo, "method 'onClick'");
        this.logoView = view5;
        probes[19] = true;
        view5.setOnClickListener(new LoginLogoClickListener(this, target));
        probes[20] = true;
        View view6 = finder.findRequiredView(source, R.id.iv_under_line, "method 'onClick'");
        this.underLineView = view6;
        probes[21] = true;
        view6.setOnClickListener(new LoginUnderLineClickListener(this, target));
        probes[22] = true;
        View view7 = finder.findRequiredView(source, R.id.iv_title_delete_btn, "method 'onClick'");
        this.titleDeleteView = view7;
        probes[23] = true;
        view7.setOnClickListener(new LoginTitleDeleteClickListener(this, target));
        probes[24] = true;
        View view8 = finder.findRequiredView(source, R.id.btn_line, "method 'onClick'");
        this.lineView = view8;
        probes[25] = true;
        view8.setOnClickListener(new LoginLineClickListener(this, target));
        probes[26] = true;
        View view9 = finder.findRequiredView(source, R.id.btn_center, "method 'onClick'");
        this.centerView = view9;
        probes[27] = true;
        view9.setOnClickListener(new LoginCenterClickListener(this, target));
        probes[28] = true;
        View view10 = finder.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        this.deleteView = view10;
        probes[29] = true;
        view10.setOnClickListener(new LoginDeleteClickListener(this, target));
        probes[30] = true;
        View view11 = finder.findRequiredView(source, R.id.v_del, "method 'onClick'");
        this.delView = view11;
        probes[31] = true;
        view11.setOnClickListener(new LoginDelClickListener(this, target));
        probes[32] = true;
        View view12 = finder.findRequiredView(source, R.id.bell_key, "method 'onClick'");
        this.bellKeyView = view12;
        probes[33] = true;
        view12.setOnClickListener(new LoginBellKeyClickListener(this, target));
        probes[34] = true;
        View view13 = finder.findRequiredView(source, R.id.hand, "method 'onClick'");
        this.handView = view13;
        probes[35] = true;
        view13.setOnClickListener(new LoginHandClickListener(this, target));
        probes[36] = true;
        View view14 = finder.findRequiredView(source, R.id.tv_size, "method 'onClick'");
        this.sizeView = view14;
        probes[37] = true;
        view14.setOnClickListener(new LoginSizeClickListener(this, target));
        probes[38] = true;
        View view15 = finder.findRequiredView(source, R.id.bt_clear, "method 'onClick'");
        this.clearView = view15;
        probes[39] = true;
        view15.setOnClickListener(new LoginClearClickListener(this, target));
        probes[40] = true;
        View view16 = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
        this.confirmView = view16;
        probes[41] = true;
        view16.setOnClickListener(new LoginConfirmClickListener(this, target));
        probes[42] = true;
        View view17 = finder.findRequiredView(source, R.id.iv_Send_Code, "method 'onClick'");
        this.sendCodeView = view17;
        probes[43] = true;
        view17.setOnClickListener(new LoginSendCodeClickListener(this, target));
        probes[44] = true;
    }

    /**
     * Order matters: activity fields are cleared first, then each listener and view reference, and
     * the activity reference last, because that reference is the marker the null check relies on.
     */
    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[45] = true;
        // A second call finds target null and throws IllegalStateException instead of reaching the
        // first setOnClickListener on an already nulled view, which would fail with a
        // NullPointerException.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[46] = true;
            throw illegalStateException;
        }
        // Only the ten fields the constructor assigned are cleared; any other state of the
        // activity is left as it is.
        target.mColumnHorizontalScrollView = null;
        target.mainLayout = null;
        target.dotGroup = null;
        target.mLoginUserListLayout = null;
        target.mSelectedAccountTV = null;
        target.mRadioGroup_content = null;
        target.btn_left = null;
        target.btn_right = null;
        target.login_list = null;
        target.mUserListGV = null;
        $jacocoInit[47] = true;
        // Passing null detaches the listener, so the view no longer holds the listener or, through
        // it, the activity.
        this.selectedAccountView.setOnClickListener(null);
        this.selectedAccountView = null;
        $jacocoInit[48] = true;
        this.btnLeftView.setOnClickListener(null);
        this.btnLeftView = null;
        $jacocoInit[49] = true;
        this.btnRightView.setOnClickListener(null);
        this.btnRightView = null;
        $jacocoInit[50] = true;
        this.loginListView.setOnClickListener(null);
        this.loginListView = null;
        $jacocoInit[51] = true;
        this.logoView.setOnClickListener(null);
        this.logoView = null;
        $jacocoInit[52] = true;
        this.underLineView.setOnClickListener(null);
        this.underLineView = null;
        $jacocoInit[53] = true;
        this.titleDeleteView.setOnClickListener(null);
        this.titleDeleteView = null;
        $jacocoInit[54] = true;
        this.lineView.setOnClickListener(null);
        this.lineView = null;
        $jacocoInit[55] = true;
        this.centerView.setOnClickListener(null);
        this.centerView = null;
        $jacocoInit[56] = true;
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
        $jacocoInit[57] = true;
        this.delView.setOnClickListener(null);
        this.delView = null;
        $jacocoInit[58] = true;
        this.bellKeyView.setOnClickListener(null);
        this.bellKeyView = null;
        $jacocoInit[59] = true;
        this.handView.setOnClickListener(null);
        this.handView = null;
        $jacocoInit[60] = true;
        this.sizeView.setOnClickListener(null);
        this.sizeView = null;
        $jacocoInit[61] = true;
        this.clearView.setOnClickListener(null);
        this.clearView = null;
        $jacocoInit[62] = true;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
        $jacocoInit[63] = true;
        this.sendCodeView.setOnClickListener(null);
        this.sendCodeView = null;
        // Cleared last, after every view reference, so a completed unbind is exactly the state the
        // check at the top rejects.
        this.target = null;
        $jacocoInit[64] = true;
    }

    // JaCoCo offline instrumentation probes, fetched once and cached
    private static boolean[] $jacocoInit() {
        // Once fetched, the array is returned from the static cache, so the runtime is asked only
        // on the first call for this class.
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Asks the JaCoCo runtime for this class's 65 probes, keyed by the id and class name; the
        // count covers indices 0 to 64 used in the constructor and unbind.
        boolean[] probes = Offline.getProbes(-9069693911682689387L, "com/eldalin/kds/launcher/activity/LoginActivity_ViewBinding", 65);
        $jacocoData = probes;
        return probes;
    }
}
