/*
 * Shows one goods-selection dialog at a time. Each show method first dismisses the dialog held in
 * the static instance field. It then builds a new dialog sized to the screen minus margins, fills
 * a PrintDocumentGoodsView with the selection, net-dish flag, net-dish switch and close callback,
 * and shows it. The two show methods differ only in whether the preselection arrives as dish
 * objects or as UUID strings with an origins list. dismissDialog clears the instance only while
 * its activity is still alive.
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
import com.eldalin.kds.settings.vo.OptionalDishVo;

import java.util.List;

public class DocumentGoodsDialog extends Dialog {
    /**
     * Holds the dialog last shown and not yet dismissed; it stays set when dismissDialog returns
     * early because the activity is gone.
     */
    private static DocumentGoodsDialog instance;
    private Activity activity;

    private DocumentGoodsDialog(Context context) {
        super(context, R.style.DocumentDialog);
        // The context must be an Activity, or this cast throws ClassCastException; the activity is
        // kept so dismissDialog can check its state.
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

        // The window is the screen size minus the margins. For example, a 1280-pixel-wide screen
        // with an 80-pixel margin gives a 1200-pixel-wide dialog.
        lp.width = width - (int) widthMargin;
        lp.height = height - (int) heightMargin;
        mWindow.setAttributes(lp);
    }

    public static void show(Context context, FragmentManager fm, List<OptionalDishVo> selectDish, boolean isShowNetDish,
                            NetDishSwitch netDishSwitch, BooleanPairCallback booleanPairCallback) {
        // Returns without showing when the context is null or its activity is destroyed or
        // finishing; a context that isn't an Activity fails the cast.
        if (context == null || ((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) return;
        dismissDialog();
        instance = new DocumentGoodsDialog(context);
        // A tap outside the window does not close the dialog.
        instance.setCanceledOnTouchOutside(false);
        PrintDocumentGoodsView printDocumentGoodsView = new PrintDocumentGoodsView(context, fm);
        printDocumentGoodsView.setSelectDish(selectDish);
        printDocumentGoodsView.setOnCloseListener(booleanPairCallback);
        printDocumentGoodsView.setShowNetDish(isShowNetDish);
        printDocumentGoodsView.setNetDishSwitch(netDishSwitch);
        instance.setContentView(printDocumentGoodsView);
        instance.show();
    }
    
    public static void showByUuid(Context context, FragmentManager fm, List<String> selectDishUUID, List<String> origins, boolean isShowNetDish, NetDishSwitch netDishSwitch,
                                  BooleanPairCallback booleanPairCallback){
        if (context == null || ((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) return;
        dismissDialog();
        instance = new DocumentGoodsDialog(context);
        instance.setCanceledOnTouchOutside(false);
        // The selection here comes from UUIDs, so the view is built with the extra true flag and
        // the origins list instead of the two-argument constructor.
        PrintDocumentGoodsView printDocumentGoodsView = new PrintDocumentGoodsView(context, fm, true, origins);
        printDocumentGoodsView.setSelectDishUUIDS(selectDishUUID);
        printDocumentGoodsView.setOnCloseListener(booleanPairCallback);
        printDocumentGoodsView.setShowNetDish(isShowNetDish);
        printDocumentGoodsView.setNetDishSwitch(netDishSwitch);
        instance.setContentView(printDocumentGoodsView);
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
