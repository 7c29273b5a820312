/*
 * Hosts a pager of three fragments switched by three tab views, along with a popup menu, and
 * fetches a deposit rate into the user cache when created. The starting tab comes from the
 * intent's pageIndex extra, and selectTab keeps the highlighted tab view and the pager page in
 * step. The rate request reports back through onSuccess and onError with request code 1.
 */
package com.calvetor.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.PiDepositRateInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class RechargeOrDrawActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.stv_deposit)
    SwitchTitleView stvDeposit;
    @Bind(R.id.stv_withdraw)
    SwitchTitleView stvWithdraw;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.stv_paiDeposit)
    SwitchTitleView stvPaiDeposit;

    /**
     * This is the tab shown at start, read from the intent; a value outside 0 to 2 matches no case
     * in selectTab, so no tab view is highlighted.
     */
    int pageIndex = 0;
    /**
     * Built on the first menu tap and reused afterwards, so menuItems is filled only once.
     */
    ListPopupWindow menuPopup = null;
    ArrayList<String> menuItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_or_draw);
        ButterKnife.bind(this);
        // Order matters. loadHeader reads pageIndex from the intent before initPager selects that
        // tab. If swapped, page 0 would always be shown.
        loadHeader();//加载
        initPager();//初始化加载
    }

    //头部加载
    private void loadHeader() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        // The reply arrives later through the callbacks, and request code 1 routes it to the
        // matching case in onSuccess.
        NetRequests.getDepositRate("piDepositRate", 1, this);
    }

    //固定内容加载
    private void initPager() {
        RechargeOrDrawFragmentList fragmentList = new RechargeOrDrawFragmentList(this);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        selectTab(pageIndex);//tab加载
    }

    @OnClick({R.id.iv_menu, R.id.stv_deposit, R.id.stv_withdraw, R.id.stv_paiDeposit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu://菜单键
                showMenuPopup();
                break;
            case R.id.stv_deposit://充币
                selectTab(0);
                break;
            case R.id.stv_withdraw://提币
                selectTab(1);
                break;
            case R.id.stv_paiDeposit://派币充值
                selectTab(2);
                break;
            default:
                break;
        }
    }

    /**
     * 选择第几项
     */
    private void selectTab(int position) {
        // For positions 0 to 2 exactly one tab view is highlighted; for example, position 1 clears
        // stvDeposit and stvPaiDeposit and highlights stvWithdraw.
        switch (position) {
            case 0:
                stvDeposit.setChooseStatue(true);
                stvWithdraw.setChooseStatue(false);
                stvPaiDeposit.setChooseStatue(false);
                break;
            case 1:
                stvDeposit.setChooseStatue(false);
                stvWithdraw.setChooseStatue(true);
                stvPaiDeposit.setChooseStatue(false);
                break;
            case 2:
                stvDeposit.setChooseStatue(false);
                stvWithdraw.setChooseStatue(false);
                stvPaiDeposit.setChooseStatue(true);
                break;
            default:
                break;
        }
        // Passing false switches pages without the scroll animation; the page index equals the tab
        // position.
        viewPager.setCurrentItem(position, false);
    }

    void showMenuPopup() {
        //菜单创建
        if (menuPopup == null) {
            menuItems.add(getString(R.string.ShareOrder));
            menuItems.add(getString(R.string.PaiKeRecord));
            menuPopup = new ListPopupWindow(this);
            menuPopup.setAdapter(new ArrayAdapter<>(this, R.layout.item_list_pop, menuItems));
            // The width is fixed at 120 dp converted to pixels, and the height follows the two
            // items.
            menuPopup.setWidth(AppUtils.dpToPx(120.0F));
            menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            menuPopup.setAnchorView(ivMenu);
            // The popup is modal, so a touch outside it dismisses it instead of reaching the views
            // behind.
            menuPopup.setModal(true);
            menuPopup.setOnItemClickListener(new RechargeOrDrawMenuItemClickListener(this));//菜单单击事件
        }
        menuPopup.show();//菜单显示
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        // Only request code 1, the deposit rate, is handled; other codes are ignored.
        switch (requestCode) {
            case 1:
                // Any exception, such as a failed cast, is caught and printed, which leaves the
                // cached rate unchanged.
                try {
                    PiDepositRateInfo depoistRateInfo = (PiDepositRateInfo) result;
                    if (depoistRateInfo.isSuccess()) {
                        // The rate is saved to the user cache; this activity does not read it back
                        // and only logs it.
                        UserCache.saveDepositRateInfo(depoistRateInfo);
                        Logger.fatal("success**" + depoistRateInfo.data.depoistOfPIRate);
                    } else
                        ToastUtils.showToast(depoistRateInfo.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            // An error only shows a toast, with no retry, and any exception raised while building
            // the message is printed rather than thrown.
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
