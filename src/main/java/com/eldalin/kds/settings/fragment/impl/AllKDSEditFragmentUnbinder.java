/*
 * Wires the edit fragment's layout to the fragment. The constructor looks up each required view
 * through Butter Knife's Finder and stores 25 of them in the fragment's fields. It also gives 11
 * clickable views a debounced listener that forwards to the fragment's single onClick. The views
 * that carry listeners are also kept in this object's own fields, so unbind can later detach each
 * listener, null every fragment field that was set and finally drop the target. The object is
 * single-use: construct it once the layout exists and call unbind once, because a second unbind
 * finds target already null and throws. Along the way the boolean array records JaCoCo coverage
 * probes.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AllKDSEditFragmentUnbinder<T extends AllKDSEditFragment> implements Unbinder {
    /**
     * Coverage probe flags shared by all instances of this class and loaded on first use by
     * $jacocoInit. The constructor sets indices 0 to 47 and unbind sets 48 to 61, so there are 62
     * entries in all.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The fragment whose fields get filled. It is set to null at the end of unbind, and that null
     * is the only state unbind checks when it refuses a second call.
     */
    protected T target;

    /**
     * Views that both fill a fragment field and carry a listener. They are held here so unbind can
     * remove those listeners.
     */
    private View backBtnView;
    private View saveBtnView;
    private View imageShowTypeOrderDesView;
    private View layoutShowTypeDishTypeView;
    private View ivCombineOtherOrderDishView;
    private View ivShowDishBrandView;
    /**
     * Views bound only for clicks, with no matching fragment field. Like the views above, each is
     * set by the time the constructor returns and is read again by unbind.
     */
    private View clickView708;
    private View clickView713;
    private View clickView711;
    private View clickView710;
    private View clickView715;

    /**
     * Every lookup is required, so if the layout lacks any listed id, Finder throws and the
     * constructor stops part way, with the earlier fields of target already set. The quoted
     * description strings only feed Finder's error messages.
     */
    public AllKDSEditFragmentUnbinder(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[0] = true;
        // A view that needs both a field and a listener is looked up once with findRequiredView
        // and then cast. That way the same View instance gets the field, the stored reference and
        // the listener.
        View view = finder.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'onClick'");
        zArr[1] = true;
        target.mBackBtn = finder.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        this.backBtnView = view;
        zArr[2] = true;
        // Each listener holds target, so a click reaches target.onClick with the clicked view as
        // its argument. All 11 listeners share that one method, and the view argument is what
        // tells the controls apart.
        view.setOnClickListener(new BackBtnClickListener(this, target));
        zArr[3] = true;
        // Field-only views use findRequiredViewAsType, which does the lookup and the cast in one
        // call.
        target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
        zArr[4] = true;
        View view2 = finder.findRequiredView(source, R.id.btn_bar_right_btn, "field 'mSaveBtn' and method 'onClick'");
        zArr[5] = true;
        target.mSaveBtn = finder.castView(view2, R.id.btn_bar_right_btn, "field 'mSaveBtn'", Button.class);
        this.saveBtnView = view2;
        zArr[6] = true;
        view2.setOnClickListener(new SaveBtnClickListener(this, target));
        zArr[7] = true;
        target.mPassKDSCheck = finder.findRequiredViewAsType(source, R.id.checkBox_pass_kds, "field 'mPassKDSCheck'", RadioButton.class);
        zArr[8] = true;
        target.mProdKDSCheck = finder.findRequiredViewAsType(source, R.id.checkBox_produce_kds, "field 'mProdKDSCheck'", RadioButton.class);
        zArr[9] = true;
        target.mKDSNameEdit = finder.findRequiredViewAsType(source, R.id.edit_kds_name, "field 'mKDSNameEdit'", EditText.class);
        zArr[10] = true;
        target.mMacAddr = finder.findRequiredViewAsType(source, R.id.txt_mac_address, "field 'mMacAddr'", TextView.class);
        zArr[11] = true;
        target.mIpAddr = finder.findRequiredViewAsType(source, R.id.txt_ip_address, "field 'mIpAddr'", TextView.class);
        zArr[12] = true;
        target.mKDSNoTxt = finder.findRequiredViewAsType(source, R.id.txt_equip_no, "field 'mKDSNoTxt'", TextView.class);
        zArr[13] = true;
        // Bound as a plain View with no cast, so whatever view type carries this id is stored as
        // is.
        target.mLyoutShowType = finder.findRequiredView(source, R.id.layout_show_type, "field 'mLyoutShowType'");
        zArr[14] = true;
        target.mTextShowTypeTitle = finder.findRequiredViewAsType(source, R.id.text_show_type_title, "field 'mTextShowTypeTitle'", TextView.class);
        zArr[15] = true;
        target.mLyoutShowTypeDishMore = finder.findRequiredView(source, R.id.layout_show_type_dish_more, "field 'mLyoutShowTypeDishMore'");
        zArr[16] = true;
        target.mLyoutShowTypeOrderMore = finder.findRequiredView(source, R.id.layout_show_type_order_more, "field 'mLyoutShowTypeOrderMore'");
        zArr[17] = true;
        target.mImageShowTypeDishByList = finder.findRequiredViewAsType(source, R.id.image_show_type_dish_by_list, "field 'mImageShowTypeDishByList'", ImageView.class);
        zArr[18] = true;
        target.mImageShowTypeDishByCard = finder.findRequiredViewAsType(source, R.id.image_show_type_dish_by_card, "field 'mImageShowTypeDishByCard'", ImageView.class);
        zArr[19] = true;
        target.mImageShowTypeDish = finder.findRequiredViewAsType(source, R.id.image_show_type_dish, "field 'mImageShowTypeDish'", ImageView.class);
        zArr[20] = true;
        target.mImageShowTypeOrder = finder.findRequiredViewAsType(source, R.id.image_show_type_order, "field 'mImageShowTypeOrder'", ImageView.class);
        zArr[21] = true;
        // The local view is reused for each later field-plus-listener view. The instance it held
        // before has already been copied into backBtnView, so overwriting the local loses nothing.
        view = finder.findRequiredView(source, R.id.image_show_type_order_des, "field 'mImageShowTypeOrderDes' and method 'onClick'");
        zArr[22] = true;
        target.mImageShowTypeOrderDes = finder.castView(view, R.id.image_show_type_order_des, "field 'mImageShowTypeOrderDes'", ImageView.class);
        this.imageShowTypeOrderDesView = view;
        zArr[23] = true;
        view.setOnClickListener(new ImageShowTypeOrderDesClickListener(this, target));
        zArr[24] = true;
        target.mImageShowTypeDishType = finder.findRequiredViewAsType(source, R.id.image_show_type_dish_type, "field 'mImageShowTypeDishType'", ImageView.class);
        zArr[25] = true;
        view = finder.findRequiredView(source, R.id.layout_show_type_dish_type, "field 'layoutShowTypeDishType' and method 'onClick'");
        zArr[26] = true;
        target.layoutShowTypeDishType = finder.castView(view, R.id.layout_show_type_dish_type, "field 'layoutShowTypeDishType'", LinearLayout.class);
        this.layoutShowTypeDishTypeView = view;
        zArr[27] = true;
        view.setOnClickListener(new LayoutShowTypeDishTypeClickListener(this, target));
        zArr[28] = true;
        target.mLayoutCombineOtherOrderDish = finder.findRequiredViewAsType(source, R.id.ll_combine_other_order_dish, "field 'mLayoutCombineOtherOrderDish'", LinearLayout.class);
        zArr[29] = true;
        view = finder.findRequiredView(source, R.id.iv_combine_other_order_dish, "field 'mIvCombineOtherOrderDish' and method 'onClick'");
        zArr[30] = true;
        target.mIvCombineOtherOrderDish = finder.castView(view, R.id.iv_combine_other_order_dish, "field 'mIvCombineOtherOrderDish'", ImageView.class);
        this.ivCombineOtherOrderDishView = view;
        zArr[31] = true;
        view.setOnClickListener(new IvCombineOtherOrderDishClickListener(this, target));
        zArr[32] = true;
        target.mLayoutShowDishBrand = finder.findRequiredViewAsType(source, R.id.layout_show_dish_brand, "field 'mLayoutShowDishBrand'", LinearLayout.class);
        zArr[33] = true;
        view = finder.findRequiredView(source, R.id.iv_show_dish_brand, "field 'mIvShowDishBrand' and method 'onClick'");
        zArr[34] = true;
        target.mIvShowDishBrand = finder.castView(view, R.id.iv_show_dish_brand, "field 'mIvShowDishBrand'", ImageView.class);
        this.ivShowDishBrandView = view;
        zArr[35] = true;
        view.setOnClickListener(new IvShowDishBrandClickListener(this, target));
        zArr[36] = true;
        target.mIvShowOrderTile = finder.findRequiredViewAsType(source, R.id.image_show_type_order_tile, "field 'mIvShowOrderTile'", ImageView.class);
        zArr[37] = true;
        // Click-only views get no cast and no fragment field, only the stored reference and the
        // listener.
        view2 = finder.findRequiredView(source, R.id.layout_show_type_dish, "method 'onClick'");
        this.clickView708 = view2;
        zArr[38] = true;
        view2.setOnClickListener(new ClickView708Listener(this, target));
        zArr[39] = true;
        view2 = finder.findRequiredView(source, R.id.layout_show_type_order, "method 'onClick'");
        this.clickView713 = view2;
        zArr[40] = true;
        view2.setOnClickListener(new ClickView713Listener(this, target));
        zArr[41] = true;
        view2 = finder.findRequiredView(source, R.id.layout_show_type_dish_more_by_list, "method 'onClick'");
        this.clickView711 = view2;
        zArr[42] = true;
        view2.setOnClickListener(new ClickView711Listener(this, target));
        zArr[43] = true;
        view2 = finder.findRequiredView(source, R.id.layout_show_type_dish_more_by_card, "method 'onClick'");
        this.clickView710 = view2;
        zArr[44] = true;
        view2.setOnClickListener(new ClickView710Listener(this, target));
        zArr[45] = true;
        View view3 = finder.findRequiredView(source, R.id.layout_show_type_order_tile, "method 'onClick'");
        this.clickView715 = view3;
        zArr[46] = true;
        view3.setOnClickListener(new ClickView715Listener(this, target));
        zArr[47] = true;
    }

    @Override
    public void unbind() {
        // Probe indices continue from 48, where the constructor's range ended.
        boolean[] zArr = $jacocoInit();
        T target = this.target;
        zArr[48] = true;
        // Precondition: the bindings must still be live. After one completed unbind, target is
        // null and any further call throws here before it touches a view.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[49] = true;
            throw illegalStateException;
        }
        // Clears all 25 fragment fields that the constructor set, so the fragment stops holding
        // the bound views.
        target.mBackBtn = null;
        target.mTitleTxt = null;
        target.mSaveBtn = null;
        target.mPassKDSCheck = null;
        target.mProdKDSCheck = null;
        target.mKDSNameEdit = null;
        target.mMacAddr = null;
        target.mIpAddr = null;
        target.mKDSNoTxt = null;
        target.mLyoutShowType = null;
        target.mTextShowTypeTitle = null;
        target.mLyoutShowTypeDishMore = null;
        target.mLyoutShowTypeOrderMore = null;
        target.mImageShowTypeDishByList = null;
        target.mImageShowTypeDishByCard = null;
        target.mImageShowTypeDish = null;
        target.mImageShowTypeOrder = null;
        target.mImageShowTypeOrderDes = null;
        target.mImageShowTypeDishType = null;
        target.layoutShowTypeDishType = null;
        target.mLayoutCombineOtherOrderDish = null;
        target.mIvCombineOtherOrderDish = null;
        target.mLayoutShowDishBrand = null;
        target.mIvShowDishBrand = null;
        target.mIvShowOrderTile = null;
        zArr[50] = true;
        // The listener is detached before the reference is dropped, so the view can no longer call
        // back into the fragment once unbinding is done. The same two steps repeat for each of the
        // 11 stored views.
        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;
        zArr[51] = true;
        this.saveBtnView.setOnClickListener(null);
        this.saveBtnView = null;
        zArr[52] = true;
        this.imageShowTypeOrderDesView.setOnClickListener(null);
        this.imageShowTypeOrderDesView = null;
        zArr[53] = true;
        this.layoutShowTypeDishTypeView.setOnClickListener(null);
        this.layoutShowTypeDishTypeView = null;
        zArr[54] = true;
        this.ivCombineOtherOrderDishView.setOnClickListener(null);
        this.ivCombineOtherOrderDishView = null;
        zArr[55] = true;
        this.ivShowDishBrandView.setOnClickListener(null);
        this.ivShowDishBrandView = null;
        zArr[56] = true;
        this.clickView708.setOnClickListener(null);
        this.clickView708 = null;
        zArr[57] = true;
        this.clickView713.setOnClickListener(null);
        this.clickView713 = null;
        zArr[58] = true;
        this.clickView711.setOnClickListener(null);
        this.clickView711 = null;
        zArr[59] = true;
        this.clickView710.setOnClickListener(null);
        this.clickView710 = null;
        zArr[60] = true;
        this.clickView715.setOnClickListener(null);
        this.clickView715 = null;
        // target is cleared last, so if an earlier step throws, target still reads as bound.
        this.target = null;
        zArr[61] = true;
    }

    // Coverage probes of the offline-instrumented build.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // On the first call, the probes are fetched from the JaCoCo runtime by class id and name,
        // sized 62 to cover indices 0 to 61. The array is cached in $jacocoData for later calls.
        if (probes == null) {
            probes = Offline.getProbes(-6605351386369968389L,
                    "com/eldalin/kds/settings/fragment/impl/AllKDSEditFragment_ViewBinding", 62);
            $jacocoData = probes;
        }
        return probes;
    }
}
