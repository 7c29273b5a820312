/*
 * Lists a merchant's comments in a pull-to-refresh list, with MerchantCommentPager paging over
 * adapter.comments and tvNoData as the empty view. onCreateView reads the merchant from the host
 * activity and binds the views. initViews then builds the adapter, the list settings and the
 * pager, in that order, and starts loading. Tapping a row opens MerchantCommentDetailActivity for
 * that comment.
 */
package com.calvetor.fragment.heromeeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantCommentDetailActivity;
import com.calvetor.activity.pai_pay.MerchantInfoActivity4;
import com.calvetor.adapter.heromeeting.MerchantCommentAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.MerchantCommentInfo;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.utils.PullRefreshListPager;

/**店铺评价
 */
public class MerchantCommentFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.tvNoData)
    TextView tvNoData;


    PullRefreshListPager<MerchantCommentInfo> loader;
    MerchantCommentAdapter<MerchantCommentInfo> adapter;

    MerchantListInfo.ListData merchant;

    /** 初始化页面*/
    @Override
    protected void initViews(final View view) {
        // The adapter has to exist before initLoader, because the pager is built over
        // adapter.comments.
        adapter = new MerchantCommentAdapter<>(context);
        // Only pulling up from the bottom of the list is enabled, and pull-down is off.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Builds the pager, and it must run before loader.init().
        initLoader();
        loader.init();
    }

    private void initLoader() {
        // The pager gets adapter.comments itself, which is the same list that onItemClick indexes
        // into.
        loader = new MerchantCommentPager(this, listView, adapter, adapter.comments, true);
        loader.setEmptyView(tvNoData);
    }

    /** 重写view*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs the host to be MerchantInfoActivity4; any other host throws
        // ClassCastException here, before the view is inflated.
        merchant = ((MerchantInfoActivity4) getActivity()).listData;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchantcomment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 1 is adapter.comments item 0, and the item's id goes to the detail screen as the
        // "id" extra.
        startActivity(new Intent(context, MerchantCommentDetailActivity.class).putExtra("id", adapter.comments.get(position - 1).id));
    }

/** 重置布局，释放资源*/
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets listView and tvNoData back to null through the binder.
        ButterKnife.unbind(this);
    }
}
