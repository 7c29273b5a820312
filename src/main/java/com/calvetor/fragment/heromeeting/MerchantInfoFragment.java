/*
 * Fills a merchant profile screen from the MerchantListInfo.ListData held by the host
 * MerchantInfoActivity4, with a logo, text fields and an image pager. onCreateView binds the views
 * first. initViews then copies the merchant's values into them, and onDestroyView unbinds them.
 */
package com.calvetor.fragment.heromeeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantInfoActivity4;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.MerchantTypeEnum;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.view.ImagesViewPager;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.Arrays;

/**
 * 商家主页
 */
public class MerchantInfoFragment extends BaseFragment {
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.ll_detailAddress)
    LinearLayout llDetailAddress;
    @Bind(R.id.tv_Rating)
    TextView tvRating;
    @Bind(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.ivPg)
    ImagesViewPager ivPg;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tvMerchantName)
    TextView tvMerchantName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_position)
    ImageView ivPosition;
    @Bind(R.id.ll_goAddress)
    LinearLayout llGoAddress;

    MerchantListInfo.ListData merchant;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchantinfo;
    }

    //初始化页面
    @Override
    protected void initViews(View view) {
        // The cast fails with ClassCastException if the host is not MerchantInfoActivity4, and
        // merchant must not be null for the lines below.
        merchant = ((MerchantInfoActivity4) getActivity()).listData;

        ImageLoader2.loadWithPlaceholder(merchant.arLogoImg, imgHead, R.drawable.iv_default_round_head);
        tvMerchantName.setText(merchant.merchantName);//店名
        // MerchantTypeEnum turns applyType into a display label, so the raw value is not shown.
        tvType.setText(MerchantTypeEnum.MerchantType.getMerchantType(merchant.applyType));
        tvAddress.setText(merchant.merchantAddress);//地址
        // String concatenation turns mobile into text, so setText receives a CharSequence whatever
        // the type of mobile is.
        tvPhone.setText("" + merchant.mobile);
        tvDetail.setText(merchant.detailedAddress);//详细文字地址
        tvRating.setText(merchant.merDesc);//店家评价
        try {
            // merImgList holds image URLs separated by commas; for example "a.jpg,b.jpg" gives two
            // pager entries. split runs before the text check, and any exception in this block is
            // printed and leaves the pager without URLs.
            String[] imageUrls = merchant.merImgList.split(",");
            // The pager gets URLs only when merImgList has text. The length test after it always
            // passes, because split returns at least one element.
            if (!TextUtils.isEmpty(merchant.merImgList)) {
                if (imageUrls.length > 0) {
                    ivPg.setUrls(Arrays.asList(imageUrls));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
