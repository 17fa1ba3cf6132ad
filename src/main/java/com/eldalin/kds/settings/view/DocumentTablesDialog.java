/*
 * Shows a single table-selection dialog. show dismisses any earlier dialog held in the static
 * instance, builds a new one sized to the screen minus the margin dimensions, fills a
 * DocumentTablesView with the selected tables, net-dish flag, net-dish switch and close callback,
 * then shows it. The shared instance means a second show replaces the first rather than stacking
 * on it.
 */
package com.eldalin.kds.settings.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.platform.BooleanPairCallback;
import com.eldalin.kds.settings.vo.OptionalTableVo;

import java.util.List;

public class DocumentTablesDialog extends Dialog {
    /**
     * Holds the current dialog; it remains set when its activity is gone, and show then overwrites
     * it without dismissing.
     */
    private static DocumentTablesDialog instance;
    private Activity activity;

    private DocumentTablesDialog(Context context) {
        super(context, R.style.DocumentDialog);
        // The context must be an Activity; it is kept so dismissDialog can skip the dismiss once
        // the activity is destroyed or finishing.
        activity = (Activity) context;
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        mWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        float widthMargin = context.getResources().getDimension(R.dimen.view_documentview_leftrightmargin);
        float heightMargin = context.getResources().getDimension(R.dimen.view_documentview_topbottommargin);
        // The cast to int truncates the margin, so a 40.5-pixel margin removes 40 pixels.
        lp.width = width - (int) widthMargin;
        // The height is the screen height minus the margin. For example, 720 pixels minus a
        // 60-pixel margin gives 660.
        lp.height = height - (int) heightMargin;
        mWindow.setAttributes(lp);
    }

    public static void show(Context context, FragmentManager fm, List<OptionalTableVo> selectTableVos, boolean isShowNetDish,
                            NetDishSwitch netDishSwitch, BooleanPairCallback booleanPairCallback) {
        // A null, destroyed or finishing activity gets no dialog, and the previous instance is
        // left as it was.
        if (context == null || ((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) return;
        dismissDialog();
        instance = new DocumentTablesDialog(context);
        // Taps outside the window don't close it.
        instance.setCanceledOnTouchOutside(false);
        DocumentTablesView documentTablesView = new DocumentTablesView(context, fm);
        documentTablesView.setSelectTable(selectTableVos);
        documentTablesView.setShowNetDish(isShowNetDish);
        documentTablesView.setNetDishSwitch(netDishSwitch);
        documentTablesView.setOnCloseListener(booleanPairCallback);
        instance.setContentView(documentTablesView);
        instance.show();
    }

    // Dismisses the shown dialog, unless its activity is already gone.
    public static void dismissDialog() {
        if (instance != null) {
            if(null == instance.activity){
                return;
            }
            if(instance.activity.isDestroyed()){
                return;
            }
            if(instance.activity.isFinishing()){
                return;
            }
            instance.dismiss();
            instance = null;
        }
    }
}
