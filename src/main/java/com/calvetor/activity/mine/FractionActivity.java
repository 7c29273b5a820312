/*
 * Shows sub-accounts with their day counts in a list, with a total above it. onCreate binds the
 * views, shows a loading indicator, attaches the adapter, and then sends one network request whose
 * reply arrives in onSuccess or onError. A successful non-empty reply replaces fractionItems,
 * caches it in dataStore under the user's address plus "FRACTIONLIST", and refreshes the adapter.
 * A failed reply or a network error falls back to that cache. FractionAdapter reads fractionItems
 * directly, so every change to that list must be followed by notifyDataSetChanged.
 */
package com.calvetor.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MyExpeteListOfChildInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 子账号加速天数列表页面
 */
public class FractionActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.fraction_listView)
    ListView fractionListView;
    @Bind(R.id.tv_ToDay)
    TextView tvAllToDay;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    FractionAdapter adapter;

    /**
     * Shared by the adapter and both callbacks; the adapter's count is this list's size.
     */
    List<MyExpeteListOfChildInfo.ListData> fractionItems = new ArrayList<MyExpeteListOfChildInfo.ListData>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fraction);
        ButterKnife.bind(this);
        startLoading();
        // The adapter and listeners are set up before requestChildList sends the request, so the
        // callbacks always have an adapter to notify.
        initList();
        requestChildList();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void requestChildList() {
        // Request id 1 comes back as requestID in both callbacks; this activity does not check it.
        NetRequests.getChildExpediteList("GROUPLIST", 1, this);
    }

    public void initList() {
        adapter = new FractionAdapter();
        fractionListView.setAdapter(adapter);
        titleBar.setOnBackListener(this);
        fractionListView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Appends the cached list to fractionItems. With no cache entry, tvEmpty becomes the list's
     * empty view, which the ListView shows while its adapter count is zero.
     */
    public void showCachedList() {
        //获取缓存中的参数数据
        List<MyExpeteListOfChildInfo.ListData> hold = (List<MyExpeteListOfChildInfo.ListData>) dataStore.get(UserCache.getAddress() + "FRACTIONLIST");
        if (hold != null) {
            fractionItems.addAll(hold);
            adapter.notifyDataSetChanged();
        } else {
            fractionListView.setEmptyView(tvEmpty);
        }

    }


    @Override
    public void onError(VolleyError error, int requestID) {
        hideLoadingDialog();
        // On a network error the cache is shown before the toast, so rows from an earlier load
        // still fill the list.
        showCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,
                context));
    }

    @Override
    public void onSuccess(Object response, int requestID) {
        hideLoadingDialog();
        MyExpeteListOfChildInfo result = (MyExpeteListOfChildInfo) response;
        if (result.isSuccess()) {
            // The header total comes from sumExpediteDayOfNow, formatted by formatPlainNumber.
            tvAllToDay.setText(AppUtils.getInstance().formatPlainNumber(result.data.sumExpediteDayOfNow));

            if (result.data.expediteList.size() > 0) {
                fractionItems.clear();
                fractionItems.addAll(result.data.expediteList);
                //缓存子账号数据
                dataStore.put(UserCache.getAddress() + "FRACTIONLIST", fractionItems);
                adapter.notifyDataSetChanged();
            } else {
                fractionListView.setEmptyView(tvEmpty);
            }
        } else {
            // A reply marked unsuccessful is handled like a network error: cached rows plus the
            // server's own message.
            showCachedList();
            ToastUtils.showToast(result.getMsg());
        }
    }

    public class FractionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return fractionItems.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the row data; code that needs the item must index
            // fractionItems.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // A new row is inflated only when no recycled view is passed in. Its holder is
                // kept in the view's tag, so recycled rows skip the id lookups.
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_faction, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each row's avatar is loaded from the child's address, and both day counts go through
            // formatPlainNumber.
            AppUtils.loadRoundHeadAlt(fractionItems.get(position).childUserAddress, holder.imgHead);
            holder.tvUsername.setText(fractionItems.get(position).childUserName);
            holder.tvAllday.setText(AppUtils.getInstance().formatPlainNumber(fractionItems.get(position).expediteSumDay));
            holder.tvDay.setText(AppUtils.getInstance().formatPlainNumber(fractionItems.get(position).expediteDay));

            return convertView;
        }

        class ViewHolder {

            @Bind(R.id.img_head)
            RoundedImageView imgHead;
            @Bind(R.id.tv_username)
            TextView tvUsername;
            @Bind(R.id.ll_fraction_item)
            RelativeLayout llFractionItem;
            @Bind(R.id.ll_alltime)
            LinearLayout llAlltime;
            @Bind(R.id.ll_todaytime)
            LinearLayout llTodaytime;
            @Bind(R.id.ll_)
            LinearLayout ll;
            @Bind(R.id.viewline)
            View viewline;
            @Bind(R.id.tv_allday)
            TextView tvAllday;
            @Bind(R.id.tv_day)
            TextView tvDay;

            /**
             * 构造方法，绑定控件
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * 选择子账号的item的回调
     */
    AdapterView.OnItemClickListener itemClickListener = new FractionItemClickListener(this);
}
