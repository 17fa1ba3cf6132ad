/*
 * Runs a PIN login screen. initViews sizes a horizontal strip of account avatars from the screen
 * width and asks the presenter for the current shop's accounts. When showAccounts arrives, it
 * fills both the strip and a grid adapter. Ten keypad views build the pinInput string, and the
 * sixth digit submits it with the account the strip reports as current. The presenter then calls
 * either showLoading, which opens MainActivity and finishes this screen, or hideLoading, which
 * flashes and shakes the six PIN dots and clears the input after a delay. The item sizes are
 * computed before accounts are requested because setupColumns depends on them.
 */
package com.eldalin.kds.launcher.activity;

import io.reactivex.Flowable;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.log.Logger;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.launcher.adapter.UserAdapter;
import com.eldalin.kds.launcher.adapter.UserGridAdapter;
import com.eldalin.kds.launcher.presenter.AccountView;
import com.eldalin.kds.launcher.presenter.impl.LoginPresenterImpl;
import com.eldalin.kds.launcher.view.ColumnHorizontalScrollView;
import com.eldalin.kds.launcher.view.AccountSelectDialog;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.operates.response.GetAccountInfoResp;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity implements ILoginView,
        ColumnHorizontalScrollView.ScrollListener, UserGridAdapter.OnUserChangeListener{

    @BindView(R.id.btn_left)
    protected ImageButton btn_left;
    @BindView(R.id.btn_right)
    protected ImageButton btn_right;
    @BindView(R.id.layout_dot_group)
    protected LinearLayout dotGroup;
    @BindView(R.id.vg_login_user_list)
    protected LinearLayout mLoginUserListLayout;
    @BindView(R.id.tv_login_user_list)
    protected TextView mSelectedAccountTV;
    @BindView(R.id.vg_main)
    RelativeLayout mainLayout;

    @BindView(R.id.gv_user_list)
    protected GridView mUserListGV;

    @BindView(R.id.mColumnHorizontalScrollView)
    protected ColumnHorizontalScrollView mColumnHorizontalScrollView;
    @BindView(R.id.ll_login)
    protected LinearLayout mRadioGroup_content;

    private UserAdapter userAdapter;
    private AccountView loginPresenter;
    @BindView(R.id.login_list)
    Button login_list;

    private AccountSelectDialog accountSelectDialog;

    /**
     * Last list handed to showAccounts, null until then. submitLogin and showAccountSelectDialog
     * index it with the strip's getCurrentUserItem.
     */
    private List<GetAccountInfoResp> accountList = null;
    /**
     * Number of slots shown across the strip. With 5 there is one middle slot and visibleCount / 2
     * = 2 slots on each side.
     */
    private int visibleCount = 5;
    private int columnWidth;
    private int itemWidth;
    private int itemHeight;

    /**
     * Number of items the strip scrolls right after setupColumns builds it. It is read later by
     * the posted Runnable.
     */
    private int centerOffset;

    /**
     * Digits typed so far. clearPassword empties it after each reset, failure or change of
     * account.
     */
    private String pinInput = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {

        // The activity is passed in both argument positions. The presenter's results come back
        // through the overridden showAccounts, showLoading and hideLoading below.
        loginPresenter = new LoginPresenterImpl(this, this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: widthPixels 1920 gives 1920 / 1.9 = 1010.5, truncated to 1010, so itemWidth is
        // 202, columnWidth becomes 1010 and itemHeight is (int) 323.2 = 323.
        columnWidth = (int) (((double) dm.widthPixels) / 1.9);
        itemWidth = columnWidth / visibleCount;
        // Round the column width down to a whole number of items
        columnWidth = itemWidth * visibleCount;
        itemHeight = (int) (((double) itemWidth) * 1.6);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(columnWidth, itemHeight);
        mColumnHorizontalScrollView.setLayoutParams(params);
        // The dots, user list and account label stay hidden until accounts arrive and
        // setUserAdapter switches to mode 1.
        updateViewMode(0);
        loadAccounts(true, null);
    }

    /**
     * Both branches make the same request for the application's current shop; the answer arrives
     * through showAccounts.
     */
    protected void loadAccounts(boolean refreshCache, String currentUserName) {
        if (refreshCache) {
            loginPresenter.onAccountIdLoaded(MainApplication.getInstance().getShopId());
        } else {
            loginPresenter.onAccountIdLoaded(MainApplication.getInstance().getShopId());
        }
    }

    protected void setupColumns(List<GetAccountInfoResp> accounts) {
        int count = accounts != null ? accounts.size() : 0;

        // The container is cleared on every call, so repeated showAccounts calls rebuild the strip
        // from nothing instead of appending to it.
        mRadioGroup_content = (LinearLayout) findViewById(R.id.ll_login);
        mRadioGroup_content.removeAllViews();
        // A null or empty list leaves only the empty message in the strip, opens the no-account
        // dialog and leaves the arrow buttons as they were.
        if (count <= 0) {
            showEmptyView();
            showNoAccountDialog();
            return;
        }
        setButtonsVisible(true);
        int[] indicators = new int[]{R.drawable.ic_avatar_fa, R.drawable.ic_avatar_le,
                R.drawable.ic_avatar_ma, R.drawable.ic_avatar_ba, R.drawable.ic_avatar_ja};

        // Slots below sideVisibleCount and above the last account are placeholders. Example with 3
        // accounts: totalCount is 7, slots 0–1 and 5–6 are invisible, and slots 2–4 hold accounts
        // 0–2.
        int sideVisibleCount = visibleCount / 2;
        // Invisible placeholder items on both sides let the first and last account be centered
        int totalCount = count + visibleCount - 1;
        mColumnHorizontalScrollView.setItemLayout(itemWidth, sideVisibleCount, totalCount);
        for (int i = 0; i < totalCount; i++) {

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
            RelativeLayout.LayoutParams idParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(itemWidth * 2 / 3, itemWidth * 2 / 3);
            indicatorParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            idParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            idParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            ImageView imageView = new ImageView(this);
            // Avatars cycle through the five drawables by slot index, placeholders included. Slot
            // 7, for example, uses index 2.
            imageView.setBackgroundResource(indicators[i % indicators.length]);
            RelativeLayout itemLayout = new RelativeLayout(this);
            TextView username = new TextView(this);
            float baseTextSize = ColumnHorizontalScrollView.getBaseTextSize(this);
            username.setTextColor(getApplicationContext().getResources().getColor(R.color.subject_name));
            username.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
            username.setSingleLine(true);
            itemLayout.setGravity(Gravity.CENTER);
            username.setPadding(5, 0, 5, 0);
            // The id equals the slot index, and the click listener hands it to centerItem so a
            // tapped account scrolls to the middle.
            itemLayout.setId(i);
            // Only account slots get a name. Slot i shows account i - sideVisibleCount.
            if(i < sideVisibleCount) {

            } else if (i < sideVisibleCount + count) {
                username.setText(accounts.get(i - sideVisibleCount).getDisplayName());
            } else {

            }
            itemLayout.setOnClickListener(v -> mColumnHorizontalScrollView.centerItem(v.getId()));
            itemLayout.addView(username, idParams);
            itemLayout.addView(imageView, indicatorParams);
            mRadioGroup_content.addView(itemLayout, i, params);

            // The first account slot starts enlarged. At scroll position zero it sits in the
            // middle of the five visible slots.
            if(i == sideVisibleCount) {
                imageView.setScaleX(1.4f);
                imageView.setScaleY(1.4f);
                username.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * 1.3f);
            }
            if (i < sideVisibleCount) {
                itemLayout.setVisibility(View.INVISIBLE);
            } else if (i < sideVisibleCount + count) {
            } else {
                itemLayout.setVisibility(View.INVISIBLE);
            }
        }
        // Example: 1–2 accounts give no scroll, 3–4 give one item, and 5 or more give
        // sideVisibleCount items, so 5 accounts scroll 2 × 202 = 404 px.
        if(count <= 2) {
            centerOffset = 0;
        } else if (count <= 4){
            centerOffset = 1;
        } else {
            centerOffset = sideVisibleCount;
        }
        if(centerOffset > 0) {
            // post queues the scroll on the UI message queue so it runs after the newly added
            // children, not during this build.
            mColumnHorizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mColumnHorizontalScrollView.smoothScrollBy(centerOffset * itemWidth, 0);
                    }
            });
        }
        // The listener is attached only after a non-empty build, so the empty path never registers
        // it.
        mColumnHorizontalScrollView.setListener(this);
    }

    /**
     * Fills the strip with a single centered message that is as wide and tall as the strip itself.
     */
    private void showEmptyView() {
        TextView emptyView = new TextView(this);
        emptyView.setTextSize(34);
        emptyView.setTextColor(getResources().getColor(R.color.black));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(R.string.empty_account);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(columnWidth, itemHeight);
        lParams.gravity = Gravity.CENTER;
        mRadioGroup_content.addView(emptyView, lParams);
    }

    private void showNoAccountDialog() {
        final CommonDialogFragment dialog = new CommonDialogFragment(this);
        dialog.setIconRes(R.drawable.ic_trademark);
        dialog.setTitleRes(R.string.dialog_empty_account_title);
        dialog.setPositiveButton(R.string.ok, (d, which) -> d.dismiss());
        dialog.show();
    }

    /**
     * Installing the adapter switches to mode 1, which makes the PIN dots visible. updateDots does
     * nothing until that happens.
     */
    private void setUserAdapter(List<GetAccountInfoResp> accountList) {
        userAdapter = new UserAdapter(this, accountList);
        mUserListGV.setAdapter(userAdapter);
        updateViewMode(1);
    }

    /**
     * Mode 0 hides everything, mode 1 shows the dots and account label, and mode 2 shows the user
     * list and label. Any other value changes nothing.
     */
    private void updateViewMode(int state) {
        switch (state) {
            case 0:
                dotGroup.setVisibility(View.GONE);
                mLoginUserListLayout.setVisibility(View.GONE);
                mSelectedAccountTV.setVisibility(View.GONE);
                break;
            case 1:
                dotGroup.setVisibility(View.VISIBLE);
                mLoginUserListLayout.setVisibility(View.GONE);
                mSelectedAccountTV.setVisibility(View.VISIBLE);
                break;
            case 2:
                dotGroup.setVisibility(View.GONE);
                mLoginUserListLayout.setVisibility(View.VISIBLE);
                mSelectedAccountTV.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Aborts silently when the strip's current item has no matching account, so a placeholder
     * position never reaches login.
     */
    protected void submitLogin() {
        List<GetAccountInfoResp> accountList = this.accountList;
        if(accountList == null || accountList.isEmpty()) {
            ToastUtil.showShort(R.string.empty_account);
            return;
        }
        int position = mColumnHorizontalScrollView.getCurrentUserItem();
        if(position < 0 || position > accountList.size() - 1) {
            return;
        }
        GetAccountInfoResp account = accountList.get(position);
        login(account, pinInput.toString());
    }

    @OnClick({R.id.tv_login_user_list, R.id.btn_left, R.id.btn_right, R.id.login_list,
            R.id.iv_logo, R.id.iv_under_line, R.id.iv_title_delete_btn, R.id.btn_line, R.id.btn_center, R.id.v_del,
            R.id.bell_key, R.id.hand, R.id.tv_size, R.id.bt_confirm, R.id.tv_delete, R.id.bt_clear,
            R.id.iv_Send_Code})
    public void onClick(View view) {
        // Ten keypad views each append one fixed digit, tv_delete removes the last digit, and
        // bt_clear resets the label and the dots.
        switch (view.getId()) {
            case R.id.tv_login_user_list:
                break;
            case R.id.btn_left:
                mColumnHorizontalScrollView.scrollToNext();
                return;
            case R.id.btn_right:
                mColumnHorizontalScrollView.scrollToPrevious();
                break;
            case R.id.login_list:
                    showAccountSelectDialog();
                break;
            case R.id.iv_Send_Code:
                startMainActivity(true);
                return;
            case R.id.bt_clear:
                resetPasswordView();
                break;
            case R.id.iv_logo:
                appendDigit("1");
                break;
            case R.id.iv_under_line:
                appendDigit("2");
                break;
            case R.id.iv_title_delete_btn:
                appendDigit("3");
                break;
            case R.id.btn_line:
                appendDigit("4");
                break;
            case R.id.btn_center:
                appendDigit("5");
                break;
            case R.id.v_del:
                appendDigit("6");
                break;
            case R.id.bell_key:
                appendDigit("7");
                break;
            case R.id.hand:
                appendDigit("8");
                break;
            case R.id.tv_size:
                appendDigit("9");
                break;
            case R.id.bt_confirm:
                appendDigit("0");
                break;
            case R.id.tv_delete:
                // Deleting from an empty PIN does nothing, and updateDots is not called for it.
                if (pinInput == null) {
                    break;
                }
                if (TextUtils.isEmpty(pinInput)) {
                    break;
                }
                // Drops the last digit, e.g. "123" becomes "12", then redraws the dots.
                pinInput = pinInput.subSequence(0, pinInput.length() - 1).toString();
                updateDots();
                break;
        }

    }

    /**
     * The boolean goes to MainActivity under "init_status". finish removes this screen from the
     * back stack, so Back does not return to it.
     */
    private void startMainActivity(boolean success) {
        Intent i = new Intent(LoginActivity.this, MainActivity.class);
        i.putExtra("init_status", success);
        startActivity(i);
        finish();
    }

    /**
     * Assumes dotGroup holds at least six children. Example with 3 digits: children 0–2 get
     * pin_one_shape and 3–5 get pin_three_shape. Lengths over six are capped so no index past 5 is
     * touched.
     */
    protected void updateDots() {
        if (dotGroup == null) {
            return;
        }
        if (dotGroup.getVisibility() != View.VISIBLE) {
            return;
        }
        int length = pinInput.length();
        int digitMax = 6;

        if (length > digitMax) {
            length = digitMax;
        }

        for (int i = 0; i < length; i++) {
            dotGroup.getChildAt(i).setBackgroundResource(R.drawable.pin_one_shape);
        }
        for (int i = digitMax - 1; i >= length; i--) {
            dotGroup.getChildAt(i).setBackgroundResource(R.drawable.pin_three_shape);
        }
    }

    public void appendDigit(String digit) {
        // Resetting the label on every digit also replaces the red error text left by hideLoading.
        mSelectedAccountTV.setTextColor(Color.parseColor("#FF595757"));
        mSelectedAccountTV.setText(R.string.login_user_input_please);
        pinInput += digit;
        updateDots();
        // A complete six-digit PIN triggers the login
        if (pinInput.length() == 6) {
            mSelectedAccountTV.setText(R.string.login_in_progress);
            submitLogin();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShortText(message);
    }

    @Override
    public void showAccounts(List<GetAccountInfoResp> accountList) {
        resetPasswordView();
        this.accountList = accountList;
        setUserAdapter(this.accountList);
        setupColumns(this.accountList);
    }

    @Override
    public void showLoading() {
        startMainActivity(true);
    }

    @Override
    public void hideLoading() {
        // All six dots switch to the wrong-PIN shape before the shake, and the label turns red.
        for (int i = 0; i < 6; i++) {
            dotGroup.getChildAt(i).setBackgroundResource(R.drawable.pin_wrong_shape);
        }
        mSelectedAccountTV.setText(R.string.account_error);
        mSelectedAccountTV.setTextColor(Color.parseColor("#FF0000"));
        // Moves 15 px to the right, and CycleInterpolator(3) turns this into three back-and-forth
        // swings within the 500 ms duration.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 15, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(3));
        translateAnimation.setDuration(500);
        dotGroup.startAnimation(translateAnimation);
        // Clear the wrong PIN once the shake animation has finished
        Flowable.just("").delay(600L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(s-> clearPassword());
    }

    /**
     * Restores the prompt text and color as well as emptying the PIN, unlike clearPassword alone.
     */
    private void resetPasswordView() {
        mSelectedAccountTV.setTextColor(Color.parseColor("#FF595757"));
        mSelectedAccountTV.setText(R.string.login_user_input_please);
        clearPassword();
    }

    private void clearPassword() {
        pinInput = "";
        resetDots();
    }

    /**
     * Expects exactly six dot children, the same count updateDots and hideLoading use.
     */
    private void resetDots() {
        for (int i = 0; i < 6; i++) {
            dotGroup.getChildAt(i).setBackgroundResource(R.drawable.pin_three_shape);
        }
    }

    private void setButtonsVisible(boolean isVisible) {
        if (isVisible) {
            btn_left.setVisibility(View.VISIBLE);
            btn_right.setVisibility(View.VISIBLE);
            login_list.setVisibility(View.VISIBLE);

            // Copies the current width and height into new LinearLayout params, so the buttons
            // keep their size while gaining a 30 px bottom margin.
            LinearLayout.LayoutParams paramsL=new LinearLayout.LayoutParams(btn_left.getLayoutParams());

            paramsL.setMargins(0, 0, 0, 30);
            btn_left.setLayoutParams(paramsL);

            LinearLayout.LayoutParams paramsR=new LinearLayout.LayoutParams(btn_right.getLayoutParams());

            paramsR.setMargins(0, 0, 0, 30);
            btn_right.setLayoutParams(paramsR);
        } else {
            btn_left.setVisibility(View.GONE);
            btn_right.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPositionChanged() {
        resetPasswordView();
    }

    private void login(GetAccountInfoResp account, String password) {
        loginPresenter.onAccountInfoLoaded(account, password);
    }

    private void showAccountSelectDialog() {
        int currentUserItem = mColumnHorizontalScrollView.getCurrentUserItem();
        GetAccountInfoResp currentAccount = null;
        // A null list or an out-of-range position is only logged, and the dialog then opens with
        // no current account.
        try {
            currentAccount = accountList.get(currentUserItem);
        } catch (Exception e) {
            Logger.error("LoginActivity", e.getMessage());
        }
        // The flag is written to shared preferences before the dialog is shown.
        SharedPreferenceUtil.getInstance().putBoolean2("IsLoginActivity", true);
        accountSelectDialog = new AccountSelectDialog(this, accountList, currentAccount, this);
        accountSelectDialog.show();
    }

    /**
     * Scrolls the strip to the first account whose id equals the given one; username is not used.
     * A null id, an empty list or no match leaves the strip unchanged.
     */
    @Override
    public void onUserChanged(Long id, String username) {
        if( accountList == null || accountList.size() == 0) {
            return;
        }
        if (id != null) {
            int size = accountList.size();
            for(int i = 0; i < size; i++) {
                GetAccountInfoResp account = accountList.get(i);
                if(account.getId() == null) {
                    continue;
                }
                if (account.getId().equals(id)) {
                    mColumnHorizontalScrollView.scrollToPosition(i);
                    return;
                }
            }
        }
    }
}
