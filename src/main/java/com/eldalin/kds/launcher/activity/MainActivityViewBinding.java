/*
 * Binds views found through a ButterKnife Finder into fields of a MainActivity, and sends clicks
 * on seven views to the activity's one onClick method. The constructor looks up each required view
 * by resource id and casts it where a typed field needs it. It keeps the clickable views in
 * private fields and attaches debouncing listeners to them. unbind reverses all of this and drops
 * the target, so it works once per binding.
 */
package com.eldalin.kds.launcher.activity;

import com.eldalin.kds.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * MainActivity ViewBinding
 */
@SuppressWarnings("unused")
public class MainActivityViewBinding<T extends MainActivity> implements Unbinder {
    /**
     * Held until unbind, where null marks the bindings as cleared.
     */
    protected T target;
    /**
     * These private references exist only so unbind can detach the click listeners from the same
     * views.
     */
    private View versionView;
    private View selfCheckView;
    private View settingLayoutView;
    private View kdsTypeLayoutView;
    private View kdsKitchenReportView;
    /**
     * The layout_left and ly_logout views have no activity field, so these are their only
     * references.
     */
    private View firstClickView;
    private View secondClickView;

    /**
     * Each lookup fails if the id is missing from source, and the description string names the
     * field or method for that error.
     */
    public MainActivityViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for each clickable lookup, then copied to its private field before the next
        // lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.text_current_version, "field 'versionText' and method 'onClick'");
        // castView turns the found view into the field's declared type, using the id and
        // description to report a mismatch.
        target.versionText = finder.castView(view, R.id.text_current_version, "field 'versionText'", TextView.class);
        versionView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it on a later main-thread pass, so two quick taps on any bound views run
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener forwards the clicked view, so one handler receives clicks from
                // all seven sources.
                target.onClick(clickedView);
            }
        });
        // Views that take no clicks are bound in one step and kept only on the activity, because
        // unbind has no listener to remove from them.
        target.typeImage = finder.findRequiredViewAsType(source, R.id.image_icon_type, "field 'typeImage'", ImageView.class);
        target.typeText = finder.findRequiredViewAsType(source, R.id.text_kds_type, "field 'typeText'", TextView.class);
        target.shopNumText = finder.findRequiredViewAsType(source, R.id.text_shop_number, "field 'shopNumText'", TextView.class);
        target.deviceNumText = finder.findRequiredViewAsType(source, R.id.text_device_number, "field 'deviceNumText'", TextView.class);
        target.pintIpText = finder.findRequiredViewAsType(source, R.id.text_ip_num, "field 'pintIpText'", TextView.class);
        view = finder.findRequiredView(source, R.id.layout_self_check, "field 'selfCheck' and method 'onClick'");
        target.selfCheck = finder.castView(view, R.id.layout_self_check, "field 'selfCheck'", LinearLayout.class);
        selfCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_setting, "field 'settingLayout' and method 'onClick'");
        target.settingLayout = finder.castView(view, R.id.layout_setting, "field 'settingLayout'", RelativeLayout.class);
        settingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_kds_type_icon, "field 'kdsTypeLayout' and method 'onClick'");
        target.kdsTypeLayout = finder.castView(view, R.id.layout_kds_type_icon, "field 'kdsTypeLayout'", RelativeLayout.class);
        kdsTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_kds_kitchen_report, "field 'kdsKitchenReport' and method 'onClick'");
        target.kdsKitchenReport = finder.castView(view, R.id.layout_kds_kitchen_report, "field 'kdsKitchenReport'", RelativeLayout.class);
        kdsKitchenReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.kdsTypeLock = finder.findRequiredViewAsType(source, R.id.image_icon_type_lock, "field 'kdsTypeLock'", ImageView.class);
        target.kdsKitchenLock = finder.findRequiredViewAsType(source, R.id.image_kds_kitchen_lock, "field 'kdsKitchenLock'", ImageView.class);
        target.settingLock = finder.findRequiredViewAsType(source, R.id.image_setting_lock, "field 'settingLock'", ImageView.class);
        target.tvCup = finder.findRequiredViewAsType(source, R.id.tv_cup, "field 'tvCup'", TextView.class);
        target.rootView = finder.findRequiredViewAsType(source, R.id.layout_root, "field 'rootView'", RelativeLayout.class);
        // lyLogout is bound as a plain View with no cast, to lay_userinfo. The ly_logout id below
        // is a different view that only gets a listener.
        target.lyLogout = finder.findRequiredView(source, R.id.lay_userinfo, "field 'lyLogout'");
        target.textUsername = finder.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
        target.imageUser = finder.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
        // A click-only binding: the description names just the method, and no activity field is
        // set.
        firstClickView = finder.findRequiredView(source, R.id.layout_left, "method 'onClick'");
        firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        secondClickView = finder.findRequiredView(source, R.id.ly_logout, "method 'onClick'");
        secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override 
    public void unbind() {
        T target = this.target;
        // Guards against a second call, which would otherwise dereference the already-nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields lets the views be collected with the layout rather than
        // kept alive through the activity.
        target.versionText = null;
        target.typeImage = null;
        target.typeText = null;
        target.shopNumText = null;
        target.deviceNumText = null;
        target.pintIpText = null;
        target.selfCheck = null;
        target.settingLayout = null;
        target.kdsTypeLayout = null;
        target.kdsKitchenReport = null;
        target.kdsTypeLock = null;
        target.kdsKitchenLock = null;
        target.settingLock = null;
        target.tvCup = null;
        target.rootView = null;
        target.lyLogout = null;
        target.textUsername = null;
        target.imageUser = null;

        // Each anonymous listener captures target, so removing it breaks the path from the view
        // back to the activity.
        versionView.setOnClickListener(null);
        versionView = null;
        selfCheckView.setOnClickListener(null);
        selfCheckView = null;
        settingLayoutView.setOnClickListener(null);
        settingLayoutView = null;
        kdsTypeLayoutView.setOnClickListener(null);
        kdsTypeLayoutView = null;
        kdsKitchenReportView.setOnClickListener(null);
        kdsKitchenReportView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;

        // Cleared last so that any later unbind call fails at the guard instead of partway
        // through.
        this.target = null;
    }
}
