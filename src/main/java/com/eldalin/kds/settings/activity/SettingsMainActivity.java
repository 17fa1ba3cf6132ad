/*
 * Hosts the settings screen: a ManageListFragment goes in the left frame and one settings page at
 * a time goes in the right frame. initFragments picks the first page from the "settingtag" extra
 * that start() puts into the Intent. After that, each FragmentIdEvent posted on the EventBus
 * clears the tagged sub-pages and, when its id differs from currentFragmentId, calls
 * switchFragment. switchFragment shares the fragments list and the cached page fields: it removes
 * every listed page, then adds the cached or newly built page for the id. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.eldalin.kds.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.log.Logger;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.settings.event.FragmentIdEvent;
import com.eldalin.kds.settings.fragment.impl.AllKDSListFragment;
import com.eldalin.kds.settings.fragment.impl.CallSettingFragment;
import com.eldalin.kds.settings.fragment.impl.CdsSettingFragment;
import com.eldalin.kds.settings.fragment.impl.ManageListFragment;
import com.eldalin.kds.settings.fragment.impl.OperationFragment;
import com.eldalin.kds.settings.fragment.impl.OutStoreSettingsFragment;
import com.eldalin.kds.settings.fragment.impl.PassKDSListFragment;
import com.eldalin.kds.settings.fragment.impl.ProdKDSCellListFragment;
import com.eldalin.kds.settings.fragment.impl.SystemManageFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings host screen. ManageListFragment fills the left frame, and exactly one page at a time
 * is shown in the right frame, chosen by the menu item's R.id.ly_* id.
 */
public class SettingsMainActivity extends BaseActivity {
    /**
     * Each page is created lazily the first time it is selected and then reused, so its instance
     * survives switching away and back.
     */
    private ProdKDSCellListFragment prodKdsCellListFragment;
    private PassKDSListFragment passKdsListFragment;
    private AllKDSListFragment allKdsListFragment;
    private OperationFragment operationFragment;
    private CdsSettingFragment cdsSettingFragment;
    private SystemManageFragment systemManageFragment;
    private CallSettingFragment callSettingFragment;
    private OutStoreSettingsFragment outStoreSettingsFragment;

    /**
     * Set in initFragments before any switch; switchFragment and removeTagFragments rely on it
     * being non-null.
     */
    private FragmentManager fm;
    /**
     * Every page ever placed in the right frame, including pages the FragmentManager restored
     * after recreation; switchFragment removes all of them before adding the next page.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Id of the page last shown; onMessageEvent skips the switch when an event carries this same
     * id.
     */
    private int currentFragmentId = R.id.ly_kds_equip_settings;
    /**
     * Tags of sub-pages that may be opened over the right frame; removeTagFragments looks up each
     * one and removes it on every menu event.
     */
    private List<String> fragmentTags = new ArrayList<String>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_main);
        // Registered before initFragments so that FragmentIdEvents from the menu reach
        // onMessageEvent from the start.
        EventBus.getDefault().register(this);
        initFragments();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initFragments() {
        Logger.systemLog("SettingsMainActivity", "进入设置页面");
        //tag, 按顺序
        fragmentTags.add("AllKDSEditFragment");           //出品设备编辑
        fragmentTags.add("ProdKDSCellEditFragment");      //出品配置编辑
        fragmentTags.add("PassKDSEditFragment");          //传菜配置编辑
        fragmentTags.add("TimeSettingFragment");
        fragmentTags.add("TimeoutWarnContentFragment");
        fragmentTags.add("GoodsTimeSettingFragment");
        fragmentTags.add("PickUpTvSettingFragment");
        fragmentTags.add("CdsShowWindowNameSettingFragment");
        fragmentTags.add("AddTvDeviceFragment");
        fragmentTags.add("PrinterDeviceChooseFragment");

        fm = getSupportFragmentManager();
        // After recreation the FragmentManager already holds the old right-frame pages; collecting
        // them here lets the first switchFragment remove them rather than stack a second page over
        // them.
        for (Fragment restored : fm.getFragments()) {
            if (restored.getId() == R.id.layout_settings_main_right) {
                fragments.add(restored);
            }
        }
        FragmentTransaction ft = fm.beginTransaction();
        ManageListFragment manageListFragment = new ManageListFragment();
        // Uses replace rather than add, so a menu fragment restored into the left frame is swapped
        // for this new one.
        ft.replace(R.id.layout_settings_main_left, manageListFragment);
        ft.commitAllowingStateLoss();

        // Only the three equipment ids are honoured as start pages. For example, settingtag set to
        // R.id.ly_business_settings still shows the KDS device page, while setMenuId still
        // receives the passed id. No extras, or extras without settingtag, also fall back to the
        // KDS device page.
        Bundle extra = getIntent().getExtras();
        if (extra == null) {
            switchFragment(R.id.ly_kds_equip_settings);
        } else if (extra.containsKey("settingtag")) {
            int currentfragment = extra.getInt("settingtag");
            manageListFragment.setMenuId(currentfragment);
            if (currentfragment == R.id.ly_kds_equip_settings) {
                switchFragment(currentfragment);
            } else if (currentfragment == R.id.ly_produce_equip_settings) {
                switchFragment(currentfragment);
            } else if (currentfragment == R.id.ly_pass_dish_equip_settings) {
                switchFragment(currentfragment);
            } else {
                switchFragment(R.id.ly_kds_equip_settings);
            }
        } else {
            switchFragment(R.id.ly_kds_equip_settings);
        }
    }

    /**
     * Delivered on the main thread because it commits fragment transactions. Tagged sub-pages are
     * cleared on every event, so choosing the page already shown just closes any sub-page above
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentIdEvent event) {
        removeTagFragments();
        if (currentFragmentId != event.fragmentId) {
            switchFragment(event.fragmentId);
        }
    }

    /**
     * Works in two commits: the first removes every page in fragments, and the second adds the
     * page for fragmentId, creating and caching it on first use. An id with no matching case adds
     * nothing and leaves the right frame empty, yet it still becomes currentFragmentId.
     * commitAllowingStateLoss lets these commits run even after the activity state was saved, at
     * the cost that the change may not be restored.
     */
    private void switchFragment(int fragmentId) {
        FragmentTransaction ft = fm.beginTransaction();
        //先移除之前的界面
        for (Fragment fragment : fragments) {
            ft.remove(fragment);
        }
        ft.commitAllowingStateLoss();
        ft = fm.beginTransaction();
        switch (fragmentId) {
            //1、KDS设备管理
            case R.id.ly_kds_equip_settings: {
                // Each new page is appended to fragments only once, guarded by the null check, so
                // the list never holds duplicates of a cached page.
                if (allKdsListFragment == null) {
                    allKdsListFragment = new AllKDSListFragment();
                    //添加到列表，后面好统一移除
                    fragments.add(allKdsListFragment);
                }
                ft.add(R.id.layout_settings_main_right, allKdsListFragment);
                Logger.systemLog("SettingsMainActivity", "打开kds设备管理");
            }
            break;

            //2、出品配置管理
            case R.id.ly_produce_equip_settings: {
                if (prodKdsCellListFragment == null) {
                    prodKdsCellListFragment = new ProdKDSCellListFragment();
                    fragments.add(prodKdsCellListFragment);
                }
                ft.add(R.id.layout_settings_main_right, prodKdsCellListFragment);
                Logger.systemLog("SettingsMainActivity", "打开出品配置管理");
            }
            break;

            //3. 传菜配置
            case R.id.ly_pass_dish_equip_settings: {
                if (passKdsListFragment == null) {
                    passKdsListFragment = new PassKDSListFragment();
                    fragments.add(passKdsListFragment);
                }
                ft.add(R.id.layout_settings_main_right, passKdsListFragment);
                Logger.systemLog("SettingsMainActivity", "打开传菜配置管理");
            }
            break;

            //4. 业务管理
            case R.id.ly_business_settings: {
                if (operationFragment == null) {
                    operationFragment = new OperationFragment();
                    fragments.add(operationFragment);
                }
                ft.add(R.id.layout_settings_main_right, operationFragment);
                Logger.systemLog("SettingsMainActivity", "打开业务管理");
            }
            break;

            //5. 取餐设置
            case R.id.ly_pick_up_tv_settings: {
                if (cdsSettingFragment == null) {
                    cdsSettingFragment = new CdsSettingFragment();
                    fragments.add(cdsSettingFragment);
                }
                ft.add(R.id.layout_settings_main_right, cdsSettingFragment);
                Logger.systemLog("SettingsMainActivity", "打开取餐叫号客显设置");
            }
            break;
            //6. 系统设置
            case R.id.ly_system_manage: {
                if (systemManageFragment == null) {
                    systemManageFragment = new SystemManageFragment();
                    fragments.add(systemManageFragment);
                }
                ft.add(R.id.layout_settings_main_right, systemManageFragment);
                Logger.systemLog("SettingsMainActivity", "打开上传日志页面");
            }
            break;
            //7.取餐叫号盒子设置
            case R.id.ly_call_settings: {
                if (callSettingFragment == null) {
                    callSettingFragment = new CallSettingFragment();
                    //添加到列表，后面好统一移除
                    fragments.add(callSettingFragment);
                }
                ft.add(R.id.layout_settings_main_right, callSettingFragment);
                Logger.systemLog("SettingsMainActivity", "打开取餐叫号设置");
            }
            break;


            case R.id.ly_out_store_settings: {
                if (outStoreSettingsFragment == null) {
                    outStoreSettingsFragment = new OutStoreSettingsFragment();
                    //添加到列表，后面好统一移除
                    fragments.add(outStoreSettingsFragment);
                }
                ft.add(R.id.layout_settings_main_right, outStoreSettingsFragment);
                Logger.systemLog("SettingsMainActivity", "打开商品沽清设置");
                break;
            }

            default:
                break;
        }

        ft.commitAllowingStateLoss();
        currentFragmentId = fragmentId;
    }

    /**
     * 删除之前的界面
     */
    private void removeTagFragments() {
        if (fragmentTags == null || fragmentTags.size() == 0) {
            return;
        }
        Fragment tagFragment = null;
        // Each tag that is found gets its own remove transaction; tags with no attached fragment
        // are skipped.
        for (int i = 0; i < fragmentTags.size(); i++) {
            tagFragment = fm.findFragmentByTag(fragmentTags.get(i));
            if (tagFragment != null) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction ts = manager.beginTransaction();
                ts.remove(tagFragment);
                ts.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Entry point for other screens: the id should be one of the R.id.ly_* menu ids, and
     * initFragments reads it back under the same "settingtag" key.
     */
    public static void start(Context context, int currentFrgagmetId) {
        Intent intent = new Intent(context, SettingsMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("settingtag", currentFrgagmetId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
