/*
 * Order management screen with two swipeable pages, online orders at page 0 and offline orders at
 * page 1, plus a dropdown status filter. onCreate binds views, then initViewPager creates both
 * fragments, wires the pager and calls selectTab(0); selectTab is where currentTab, the
 * status-code array, the filter names and a freshly built popup are set for a tab. A filter
 * choice, from the popup or from an activity result, becomes a status code through statusCodes and
 * goes to the current tab's fragment, and the chosen index is remembered per tab so switching back
 * restores it.
 */
package com.calvetor.activity.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.fragment.shop.OfflineFragment;
import com.calvetor.fragment.shop.OnlineFragment;
import com.calvetor.utils.OnItemSelectedCallback;
import com.calvetor.view.PaiPaySortPopup;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

public class OrdermManagementActivity extends BaseActivity implements OnItemSelectedCallback, PaiPaySortPopup.PaiPayDropdownCallback{

    @Bind(R.id.stv_online)
    SwitchTitleView stvOnline;
    @Bind(R.id.stv_offline)
    SwitchTitleView stvOffline;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.btn_filter)
    Button btnFilter;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;

    int currentTab = 1;// 1 online    2 offline

    /**
     * Status last sent to a fragment; starts at 0 and afterwards is only assigned from
     * statusCodes.
     */
    int selectedStatus = 0;

    /**
     * Popup index chosen on the online tab, kept across tab switches so selectTab can preselect it
     * in the rebuilt popup.
     */
    int onlineFilterIndex = 0;

    /**
     * Same role as onlineFilterIndex, for the offline tab.
     */
    int offlineFilterIndex = 0;

    String[] filterNames;

    PaiPaySortPopup filterPopup;

    /**
     * Tracks whether filterPopup is shown so btn_filter can toggle it; onItemSelected and
     * closeDropdown clear it when the popup closes.
     */
    boolean filterShowing = false;

    // status codes matching the entries of the current filter list
    int[] statusCodes;

    /**
     * Created in initViewPager before OrdermFragmentList reads them; only the fragment of the
     * current tab is reloaded on a filter change.
     */
    OnlineFragment onlineFragment;

    OfflineFragment offlineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderm_management);
        ButterKnife.bind(this);
        initStatusCodes();
        initViewPager();

    }

    @Override
    public void onTitleBarLeftClick(TitleBar mTitleBar) {
        super.onTitleBarLeftClick(mTitleBar);
        finish();
    }

    public void initStatusCodes() {

        statusCodes = new int[]{0, 1, 8, 4, 3, 5, 11};

    }

    /**
     * Linear search returning the index of status in statusCodes, or 0 when absent; with offline
     * codes {0, 1, 5}, status 5 gives 2 and status 8 gives 0.
     */
    public int indexOfStatus(int status) {

        int index = 0;

        for (int i = 0; i < statusCodes.length; i++) {
            if (status == statusCodes[i]) {
                index = i;
            }
        }
        return index;
    }

    //实现接口的方法
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes statusCodes directly, so the popup's entries must line up with the
        // current tab's code array; on the online tab position 3 gives status 9.
        selectedStatus = statusCodes[position];
        filterPopup.dismiss();
        filterShowing = false;
        // Only the visible tab's index is stored, and only its fragment reloads with the new
        // status.
        if (currentTab == 1) {
            onlineFilterIndex = position;
            onlineFragment.reloadByState(selectedStatus);
        }else {
            offlineFilterIndex = position;
            offlineFragment.reloadByState(selectedStatus);
        }
    }

    private void initViewPager() {

// 1. 初始化 Fragment
        onlineFragment = new OnlineFragment();

        // Both fragments must be assigned before the OrdermFragmentList below is built, since its
        // constructor adds whatever these fields hold at that moment.
        offlineFragment = new OfflineFragment();

//2. 生成 Adapter
        FragmentListPagerAdapter pageAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), new OrdermFragmentList(this));
        viewpager.setAdapter(pageAdapter);
        // A limit equal to the page count keeps both fragment pages retained instead of recreated
        // when swiping away.
        viewpager.setOffscreenPageLimit(pageAdapter.getCount());
        viewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentTab is 1-based and position 0-based; a swipe to page 1 with currentTab 1
                // gives 2 != 1 and calls selectTab(1), while a page already matching the tab is
                // skipped.
                if (position + 1 != currentTab) {
                    selectTab(position);
                }
            }
        });
        // Besides the pager, this creates the first filterPopup, which onClick and closeDropdown
        // use.
        selectTab(0);  //默认选择第一个

    }

    @OnClick({R.id.iv_back, R.id.btn_filter, R.id.stv_online, R.id.stv_offline})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_filter:
                // Toggle; showAsDropDown anchors the popup below the llTitle row.
                if (filterShowing) {
                    filterPopup.dismiss();
                    filterShowing = false;
                } else {
                    filterPopup.showAsDropDown(llTitle);
                    filterShowing = true;
                }

                break;
            // Tab headers go through selectTab, which also moves the pager.
            case R.id.stv_online:
                selectTab(0);
                break;
            case R.id.stv_offline:
                selectTab(1);
                break;
        }
    }

    public void selectTab(int position) {

        viewpager.setCurrentItem(position);

        // Each case sets the 1-based currentTab, a new status-code array, the matching filter
        // names and a new popup preselected at that tab's saved index; the previous popup object
        // is replaced, not reused.
        switch (position) {
            case 0:
                currentTab = 1;
                // Online codes have eight entries and offline codes three; the per-tab saved
                // indexes refer to these arrays.
                statusCodes = new int[]{0, 1, 8, 9, 4, 3, 5, 11};
                filterNames = this.getResources().getStringArray(R.array.filterOnlineStr);
                filterPopup = new PaiPaySortPopup(context, filterNames, this);
                filterPopup.selectItem(onlineFilterIndex);
                stvOnline.setChooseStatue(true);
                stvOffline.setChooseStatue(false);
                break;
            case 1:
                currentTab = 2;
                statusCodes = new int[]{0, 1, 5};

                filterNames = this.getResources().getStringArray(R.array.filterOfflineStr);
                filterPopup = new PaiPaySortPopup(context, filterNames, this);
                filterPopup.selectItem(offlineFilterIndex);
                stvOnline.setChooseStatue(false);
                stvOffline.setChooseStatue(true);
                break;
        }
        // Registered after the switch so the popup built in either case reports closeDropdown back
        // here.
        filterPopup.setDropdownCallback(this);
    }

    @Override
    public void closeDropdown() {
        filterPopup.dismiss();
        filterShowing = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK changes the filter; a missing status extra reads as 0.
        if (resultCode == RESULT_OK) {
            int status = data.getIntExtra("status", 0);
            // An unknown status falls back to index 0, so selectedStatus stays one of the tab's
            // codes; on the offline tab status 5 maps to index 2 and status 8 to code 0.
            selectedStatus = statusCodes[indexOfStatus(status)];
            if (currentTab == 1) {
                onlineFilterIndex = indexOfStatus(selectedStatus);
                onlineFragment.resetByState(selectedStatus);
            }else {
                offlineFilterIndex = indexOfStatus(selectedStatus);
                offlineFragment.resetByState(selectedStatus);
            }
            // The popup selection is synced to the same index stored for the tab, e.g. 2 for
            // status 5 on the offline tab.
            filterPopup.selectItem(indexOfStatus(selectedStatus));
        }
    }

}
