/*
 * Two parallel lists drive the grid. items holds each cell's icon and name, and screens holds the
 * activity it opens; addItem fills both together, so one grid position indexes both. Every request
 * uses this fragment as its callback, and onSuccess tells the replies apart by request code. A
 * successful balance is cached, shown and posted on the EventBus. Unread counts go to
 * WeiboMsgUtil, after which the refresher updates the badges.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.ar.amap.ArExploreMapActivity;
import com.calvetor.activity.ar.amap.NearArTreasureAMapActivity;
import com.calvetor.activity.ar.google.NearArTreasureGoogleActivity;
import com.calvetor.activity.home.BillRecodeActivity;
import com.calvetor.activity.home.HometTansferActivity;
import com.calvetor.activity.home.RechargeOrDrawActivity;
import com.calvetor.activity.home.TransferOtherActivity;
import com.calvetor.activity.pai_pay.HeromettingHomeActivity;
import com.calvetor.activity.pai_pay.LineTransactionRecordActivity;
import com.calvetor.activity.pai_pay.MyEvaluateActivity;
import com.calvetor.activity.pai_pay.PaiPayActivity;
import com.calvetor.activity.paiworld.PaiWorldActivity;
import com.calvetor.activity.redpackage.RedPackageRecordActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.FindTreasureAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.google.FindTreasureGoogleActivity;
import com.calvetor.activity.weibo.WeiBoActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.HomeItem;
import com.calvetor.entitys.sharetransaction.QueryBossDetailInfo;
import com.calvetor.entitys.weibo.UnReadMessageInfo;
import com.calvetor.entitys.weibo.WeiboMsgUtil;
import com.calvetor.event.BalanceEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NumTextView;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The Home tab: the balances, and a grid of the wallet's functions. Fetches the balance each time
 * it shows (the other screens read it from UserCache) and the boss info once.
 */
public class HomeFragment extends BaseFragment implements RequestCallback, AdapterView.OnItemClickListener {

    /**
     * Request codes are passed with each call and handed back to onSuccess and onError.
     */
    private static final int BALANCE = 1;
    private static final int BOSS_DETAIL = 2;
    private static final int UNREAD_COUNT = 3;

    /** Something that refreshes part of this screen, such as the grid's badges. */
    public interface Refreshable {
        void refresh();
    }

    /** The unread counts of the posts' messages, for the grid's badges. */
    public UnReadMessageInfo unReadMessageInfo = new UnReadMessageInfo();
    /**
     * Being non-null marks that the item lists are already filled.
     */
    HomeGridAdapter gridAdapter;
    /**
     * Called after each successful unread-count reply.
     */
    private final Refreshable unreadRefresher = new UnreadMessageRefresher(this);
    /**
     * items and screens stay the same length and order, so grid position i shows items[i] and
     * opens screens[i].
     */
    private final List<HomeItem> items = new ArrayList<>();
    private final List<Class<?>> screens = new ArrayList<>();
    private TextView tvPiBalance;
    private TextView tvUsdBalance;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(View view) {
        tvPiBalance = (TextView) view.findViewById(R.id.tv_piBalance);
        tvUsdBalance = (TextView) view.findViewById(R.id.tv_usdBalance);
        // The views are found again each time initViews runs, but the lists are filled only once;
        // without this check a second pass would append all fifteen cells again.
        if (gridAdapter == null) {
            addItem(R.drawable.home_transfer, R.string.home_transfer, HometTansferActivity.class);
            addItem(R.drawable.home_recharge, R.string.home_recharge, RechargeOrDrawActivity.class);
            addItem(R.drawable.home_bill, R.string.home_bill, BillRecodeActivity.class);
            addItem(R.drawable.home_posts, R.string.home_posts, WeiBoActivity.class);
            addItem(R.drawable.home_ar, R.string.home_ar, ArExploreMapActivity.class);
            addItem(R.drawable.home_hide_treasure, R.string.hideTreasure, HideTreasureHomeActivity.class);
            addItem(R.drawable.iv_find_treasure_nor, R.string.home_find_treasure, FindTreasureAMapActivity.class);
            addItem(R.drawable.home_hero_meeting, R.string.home_hero_meeting, HeromettingHomeActivity.class);
            addItem(R.drawable.home_pai_pay, R.string.paiPay, PaiPayActivity.class);
            addItem(R.drawable.home_pai_world, R.string.home_pai_world, PaiWorldActivity.class);
            addItem(R.drawable.home_transfer_other, R.string.home_transfer_other, TransferOtherActivity.class);
            addItem(R.drawable.home_near_ar, R.string.home_near_ar, NearArTreasureAMapActivity.class);
            addItem(R.drawable.home_offline_records, R.string.home_offline_records, LineTransactionRecordActivity.class);
            addItem(R.drawable.home_my_evaluations, R.string.home_my_evaluations, MyEvaluateActivity.class);
            addItem(R.drawable.home_red_packet_records, R.string.home_red_packet_records, RedPackageRecordActivity.class);
            gridAdapter = new HomeGridAdapter();
        }
        GridView gridView = (GridView) view.findViewById(R.id.gridView);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(this);
        // Shows whatever balance UserCache last saved, and a fresh reply replaces it when the
        // balance request answers.
        showBalance(UserCache.getBalanceInfo());
    }

    private void addItem(int iconId, int nameId, Class<?> screen) {
        items.add(new HomeItem(iconId, nameId));
        screens.add(screen);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Id 0 asks for the boss info of the logged-in user.
        NetRequests.getBossDetail(0, "bossDetail", BOSS_DETAIL, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both are asked on every resume, so coming back from any other screen refreshes the
        // balance and the posts badge.
        NetRequests.getBalance("getBalance", BALANCE, this);
        NetRequests.getUnreadMessageCount("unreadMessageCount", UNREAD_COUNT, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (screens.get(position) == ArExploreMapActivity.class) {
            // AR happens in the companion app; without it the hub opens once its install prompt is
            // cancelled.
            AppUtils.startYoyoPai(activity, new ArExploreCancelListener(this));
        } else if (screens.get(position) == FindTreasureAMapActivity.class && AppUtils.getIpArea() != 1) {
            // When AppUtils.getIpArea returns anything but 1, the AMap screen is swapped for its
            // Google variant, and the nearby-AR cell below follows the same rule.
            openActivity(FindTreasureGoogleActivity.class);
        } else if (screens.get(position) == NearArTreasureAMapActivity.class && AppUtils.getIpArea() != 1) {
            openActivity(NearArTreasureGoogleActivity.class);
        } else {
            openActivity(screens.get(position));
        }
    }

    /**
     * Opens the given activity with a bare intent that carries no extras.
     */
    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(activity, clazz));
    }

    private void showBalance(BalanceInfo info) {
        // A missing level at any point leaves both labels as they were, so an empty cache keeps
        // the previous text.
        if (info != null && info.data != null && info.data.account != null) {
            tvPiBalance.setText(getString(R.string.my_paiBalance) + " " + info.data.account.piBalance);
            tvUsdBalance.setText(getString(R.string.my_usdBalance) + " " + info.data.account.usdBalance);
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        if (requestCode == BALANCE) {
            BalanceInfo info = (BalanceInfo) response;
            // A reply that arrives but reports failure is only logged, and the cached balance
            // stays.
            if (info.isSuccess()) {
                UserCache.saveBalanceInfo(info);
                showBalance(info);
                // Posted after caching, so listeners receive the same info that UserCache now
                // holds.
                EventBus.getDefault().post(new BalanceEvent(info));
            } else {
                Logger.fatal(info.getMsg());
            }
        } else if (requestCode == BOSS_DETAIL) {
            QueryBossDetailInfo info = (QueryBossDetailInfo) response;
            if (info.isSuccess()) {
                // Boss info is only cached; nothing on this screen shows it.
                UserCache.saveBossInfo(info);
            }
        } else if (requestCode == UNREAD_COUNT) {
            UnReadMessageInfo info = (UnReadMessageInfo) response;
            if (info.isSuccess()) {
                WeiboMsgUtil.setUnReadMessageInfo(info);
                // Only successful replies reach the badges, and a failed one leaves the last
                // counts in place.
                unreadRefresher.refresh();
            }
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // A failure is only logged, whatever its request code, and the screen keeps its last
        // values.
        Logger.fatal(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * An inner class, so it reads the fragment's items, screens and unReadMessageInfo directly.
     * The count follows items, which always matches screens in length.
     */
    class HomeGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_home_grid, null);
            }
            HomeItem item = items.get(position);
            ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(item.getIconId());
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getIconNameId());
            // Only the posts cell gets a badge, and every other cell is set to 0 so a recycled
            // view does not keep the posts count.
            int unread = 0;
            if (screens.get(position) == WeiBoActivity.class && unReadMessageInfo.data != null) {
                UnReadMessageInfo.DataBean data = unReadMessageInfo.data;
                // The badge is the sum of five counts. For example, followCount 2, forwardCount 1,
                // commentCount 3, praiseCount 0 and callmeCount 1 give 7.
                unread = data.followCount + data.forwardCount + data.commentCount + data.praiseCount + data.callmeCount;
            }
            ((NumTextView) convertView.findViewById(R.id.numTV)).setNumber(unread);
            return convertView;
        }
    }
}
