/*
 * Shows one merchant comment. onCreate binds the views, sizes the image grid and attaches an empty
 * FillWidthImageGridAdapter. It then reads the comment id from the launching intent and queries
 * the detail, passing a MerchantCommentDetailCallback that is given this activity.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.adapter.FillWidthImageGridAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MerchantCommentInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.StarBar;
import com.calvetor.view.TitleBar;

public class MerchantCommentDetailActivity extends BaseActivity{
    FillWidthImageGridAdapter imageAdapter;
    String merchantCommentId;
    MerchantCommentInfo commentInfo;
    @Bind(R.id.titleBar) TitleBar titleBar;
    @Bind(R.id.gridView) NoScrollGridView gridView;
    @Bind(R.id.starBar) StarBar starBar;
    @Bind(R.id.tv_comment) TextView tvComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_comment_detail);
        ButterKnife.bind(this);
        initViews();
        loadCommentDetail();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The height is a quarter of the screen width after taking off 60dp. For example, a
        // 1080px-wide screen at 3x density loses 180px, giving (1080 - 180) / 4 = 225px.
        params.height = (width - AppUtils.dpToPx(60.0F))/4;
        gridView.setLayoutParams(params);
        imageAdapter = new FillWidthImageGridAdapter(this);
        gridView.setAdapter(imageAdapter);
    }
    
    private void loadCommentDetail() {
        // getStringExtra returns null when the intent has no "id" extra, and that null is passed
        // straight to queryCommentDetail.
        merchantCommentId = getIntent().getStringExtra("id");
        NetRequests.queryCommentDetail(merchantCommentId, new MerchantCommentDetailCallback(this));
    }
}
