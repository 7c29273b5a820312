/*
 * Shows a paged list of expression packages fetched from the network, with added ones first, and
 * lets the user add or remove them. Pull-down reloads page 1 and pull-up fetches the next page.
 * Both list replies and package-details replies arrive in onSuccess, told apart by request type 1
 * or 2. Added state is kept in the local store and merged into each fetched page by
 * markLocalAdded. The row button listener and onSuccess both edit the shared packages list,
 * reorder it with sortAddedFirst and redraw with refreshAdapter. On leaving after any tap, the ids
 * of removed packages are returned to the caller as a comma-separated string.
 */
package com.calvetor.activity.friend.expression;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.database.ExpressionDao;
import com.calvetor.entitys.ExpressionDetailsInfo;
import com.calvetor.entitys.ExpressionPackageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ExpressionManageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    PullToRefreshListView listView;

    /**
     * Rows in display order, with added packages (isAdd 1) first; sortAddedFirst rebuilds it in
     * place, and the adapter's header logic reads neighbouring rows from it by position.
     */
    List<ExpressionPackageInfo.DataBean> packages = new ArrayList<>();
    private ExpressionDataListAdapter adapter;
    /**
     * 1-based page being requested; it is raised before a pull-up request and lowered again by
     * onError if that request fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set by any button tap, add or remove, and decides whether a result is returned on leaving.
     */
    boolean changed = false;
    /**
     * Row of the last tapped button, read back from its tag; requestPackageDetails and onSuccess
     * use it to find the package being added.
     */
    Integer clickedPosition;
    Button clickedButton;
    /**
     * Ids removed during this visit; a later successful add of the same package takes its id out
     * again.
     */
    Set<Integer> removedIds = new HashSet<>();
    ExpressionDao localStore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expression_manage);
        // bind must follow setContentView so that titleBar and listView exist before they are used
        // below.
        ButterKnife.bind(this);
        adapter = new ExpressionDataListAdapter(this, packages);
        localStore = new ExpressionDao(this);
        titleBar.setOnBackListener(this);
        listView.setAdapter(adapter);
        initListView();
        startLoading();
        // The first load asks for page 1, and its reply is handled in onSuccess or onError as
        // request type 1.
        NetRequests.getExpressionPackages(pageNo, pageSize, "", 1, this);
    }


    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // Setting the result before calling super leaves it in place as the screen closes.
        if (changed) {
            setRemovedResult();
        }
        super.onTitleBarLeftClick(titleBar);
    }

    @Override
    public void onBackPressed() {
        if (changed) {
            setRemovedResult();
        }
        super.onBackPressed();
    }

    /**
     * Joins removedIds with commas and drops the trailing comma, so ids 3 and 7 give "3,7" or
     * "7,3", since a HashSet has no fixed order; with no removals the extra is the empty string.
     */
    private void setRemovedResult() {
        String s = "";
        Iterator<Integer> iterator = removedIds.iterator();
        while (iterator.hasNext()) {
            s += iterator.next() + ",";
        }

        if (s.length() > 0) {
            s = s.substring(0, s.length() - 1);
            setResult(RESULT_OK, new Intent().putExtra("remove", s));
        } else {
            setResult(RESULT_OK, new Intent().putExtra("remove", s));
        }
    }


    private void initListView() {
        Resources resources = context.getResources();
        // BOTH enables pull-down refresh and pull-up loading, which are handled by the two onPull
        // methods.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        String refreshingLabel = resources.getString(R.string.refreshing);
        String pullLabel = resources.getString(R.string.pull_to_refresh);
        String releaseLabel = resources.getString(R.string.release_to_refresh);
        //设置下拉刷新头部文字
        LoadingLayout loadingLayout = listView.getLoadingLayoutProxy(true, false);
        loadingLayout.setRefreshingLabel(refreshingLabel);
        loadingLayout.setPullLabel(pullLabel);
        loadingLayout.setReleaseLabel(releaseLabel);

        String loading = resources.getString(R.string.loading);
        String up_load_more = resources.getString(R.string.up_load_more);
        String release_load = resources.getString(R.string.release_load);
        //设置上拉加载底部文字
        LoadingLayout loadingLayout2 = listView.getLoadingLayoutProxy(false, true);
        loadingLayout2.setRefreshingLabel(loading);
        loadingLayout2.setPullLabel(up_load_more);
        loadingLayout2.setReleaseLabel(release_load);


        //添加上拉、下拉监听事件
        listView.setOnRefreshListener(this);
    }

    @Override
    public void onSuccess(Object response, int requstType) {
        // The dialog and refresh spinner are closed before the reply is examined, so they close
        // even when the reply reports failure or a step below throws.
        hideLoadingDialog();
        listView.onRefreshComplete();
        BaseEntity result = (BaseEntity) response;
        try {
            if (result.isSuccess()) {
                if (requstType == 1) {
                    ExpressionPackageInfo entity = (ExpressionPackageInfo) response;
                    // Page 1 replaces the list, later pages are appended, and markLocalAdded then
                    // re-sorts the whole list.
                    if (pageNo == 1) {
                        packages.clear();
                    }
                    packages.addAll(entity.data);
                    markLocalAdded();
                    refreshAdapter();
                } else {
                    // Type 2 is the details reply to an Add tap: the package is marked 1, saved
                    // and moved up by the sort, and only then are its details stored.
                    removedIds.remove(packages.get(clickedPosition).id);
                    packages.get(clickedPosition).isAdd = 1;
                    localStore.savePackage(packages.get(clickedPosition));
                    //列表重新排序并刷新
                    sortAddedFirst();
                    refreshAdapter();
                    //保存包之后，保存详情
                    ExpressionDetailsInfo detailsInfo = (ExpressionDetailsInfo) response;
                    localStore.saveDetails(detailsInfo.data);
                }
            } else {
                ToastUtils.showToast(result.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTestData(ExpressionPackageInfo entity) {
        ExpressionPackageInfo.DataBean dataBean1 = new ExpressionPackageInfo.DataBean();
        dataBean1.id = 10;
        dataBean1.packName = "我的表情1";
        dataBean1.imgUrl = "http://img4.imgtn.bdimg.com/it/u=2105839408,2685940108&fm=11&gp=0.jpg";
        dataBean1.isAdd = 2;
        ExpressionPackageInfo.DataBean dataBean2 = new ExpressionPackageInfo.DataBean();
        dataBean2.id = 11;
        dataBean2.packName = "我的表情2";
        dataBean2.imgUrl = "http://img68.nipic.com/file/20151012/20884248_102251003000_1.jpg";
        dataBean2.isAdd = 2;
        packages.add(dataBean1);
        packages.add(dataBean2);
    }

    /**
     * For each locally stored package with isAdd 1, marks every fetched package with that id as
     * added, then sorts; it only sets 1 and never clears it. Example: local added id 5 and fetched
     * ids [3, 5] leave 5 marked 1 and moved to the top.
     */
    private void markLocalAdded() {

        List<ExpressionPackageInfo.DataBean> list = localStore.getAllPackages();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isAdd == 1) {
                int id = list.get(i).id;
                for (int j = 0; j < packages.size(); j++) {
                    if (packages.get(j).id == id)
                        packages.get(j).isAdd = 1;
                }
            }
        }

        sortAddedFirst();
    }


    /**
     * Stable partition that keeps the order within each group, where any value other than 1,
     * including 2, counts as not added. Example: ids a, b, c, d with isAdd 2, 1, 2, 1 become b, d,
     * a, c.
     */
    void sortAddedFirst() {
        List<ExpressionPackageInfo.DataBean> addedList = new ArrayList<>();
        List<ExpressionPackageInfo.DataBean> notAddList = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).isAdd == 1) {
                addedList.add(packages.get(i));
            } else {
                notAddList.add(packages.get(i));
            }
        }
        packages.clear();
        packages.addAll(addedList);
        packages.addAll(notAddList);
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        try {
            // Only a failed list request undoes the pull-up increase, and page 1 is never lowered;
            // a failed page 3 goes back to 2, so the next pull-up asks for 3 again.
            if (requestType == 1 && pageNo > 1) {
                pageNo--;
            }
            hideLoadingDialog();
            listView.onRefreshComplete();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to 1 makes onSuccess clear the list before adding the reply.
        pageNo = 1;
        NetRequests.getExpressionPackages(pageNo, pageSize, "", 1, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request is sent, and onError rolls it back on failure.
        pageNo++;
        NetRequests.getExpressionPackages(pageNo, pageSize, "", 1, this);
    }

    final void refreshAdapter() {
        // showMore is cleared while the first not-added row is bound, and is reset here before
        // the next pass.
        adapter.setShowMore(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Row adapter for the package list; bindData looks at packages by position, so it depends on
     * that list being in the same order as its items.
     */
    class ExpressionDataListAdapter extends BaseListAdapter {
        Context context;
        private boolean showMore = true;

        @Override
        public void bindData(Object holder, int position, Object item) {
            bindData((ViewHolder) holder, position, (ExpressionPackageInfo.DataBean) item);
        }

        @Override
        public void setupHolderView(Object holder, View convertView, ViewGroup parent, int position) {
            setupHolderView((ViewHolder) holder, convertView, parent, position);
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }

        public ExpressionDataListAdapter(Context c, List<ExpressionPackageInfo.DataBean> list) {
            super(c);
            this.context = c;
            setItems(list);
        }

        @Override
        public ViewHolder newViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_expression;
        }

        public void bindData(ViewHolder holder, int position, ExpressionPackageInfo.DataBean item) {
            // With sorted rows whose isAdd values are 1, 1, 2, 2, row 0 gets the package header,
            // row 2 gets the more header, and rows 1 and 3 get neither.
            if (position == 0 && item.isAdd == 1) {
                holder.tvHeadTitle.setText(context.getString(R.string.expressionPackage));
                holder.tvHeadTitle.setVisibility(View.VISIBLE);
            } else {
                holder.tvHeadTitle.setVisibility(View.GONE);
            }


            if (item.isAdd == 1) {
                holder.button.setText(context.getString(R.string.remove));
                holder.button.setBackgroundResource(R.drawable.shape_corners_red_bg);
            } else {
                holder.button.setBackgroundResource(R.drawable.shape_corners_green_bg);
                holder.button.setText(context.getString(R.string.Add));
                // The "more" header is shown above the first package that is not added yet
                if (position == 0 || packages.get(position - 1).isAdd == 1) {
                    holder.tvHeadTitle.setText(context.getString(R.string.more));
                    holder.tvHeadTitle.setVisibility(View.VISIBLE);
                    showMore = false;
                }
            }
            // The tag carries the position that the click listener reads back as clickedPosition.
            holder.button.setTag(position);
            holder.tvItemTitle.setText(item.packName);
            // The same default drawable is shown while the image loads and if loading fails.
            Picasso.with(context).load(item.imgUrl).error(R.drawable.iv_weibo_default).placeholder(R.drawable.iv_weibo_default).into(holder.imageView);
            // A new listener is made on each bind, holding this adapter and the activity.
            holder.button.setOnClickListener(new ExpressionButtonListener(this, ExpressionManageActivity.this));

        }

        public void setupHolderView(ViewHolder holder, View convertView, ViewGroup parent, int position) {

        }

        class ViewHolder {
            @Bind(R.id.tvHeadTitle)
            TextView tvHeadTitle;
            @Bind(R.id.imageView)
            ImageView imageView;
            @Bind(R.id.tvTitle)
            TextView tvItemTitle;
            @Bind(R.id.button)
            Button button;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }


    }

    /**
     * Asks for the tapped package's details as request type 2, so the reply takes onSuccess's add
     * branch; clickedPosition must already be set by the click listener.
     */
    void requestPackageDetails() {
        NetRequests.getExpressionDetails(packages.get(clickedPosition).id, 1, 0x7fffffff, "", 2, this);
    }
}
