/*
 * Keeps a count display and a cart entry in step with one GoodInfo. setGoodInfo shows its num, and
 * each tap on minus or plus changes that same object's num, rewrites the count and passes the
 * object to ShoppingCartUtils.updateCartItem. The GoodInfo is changed in place, so whoever holds
 * it sees the new num.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseFrameLayout;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.utils.ShoppingCartUtils;

/**
 * The -/+ control of one goods item: each tap changes the item's num in the cart, which then
 * tells every screen showing that merchant's cart.
 */
public class GoodsAdderView extends BaseFrameLayout {
    @Bind(R.id.tv_reduce)
    TextView tvReduce;
    @Bind(R.id.tv_goodsNum)
    TextView tvGoodsNum;
    @Bind(R.id.tv_add)
    TextView tvAdd;

    GoodInfo goodInfo;

    public GoodsAdderView(Context context) {
        this(context, null);
    }

    public GoodsAdderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsAdderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children here, so bind finds the
        // three views inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_goods_adder, this);
        ButterKnife.bind(this, view);
    }

    public void setGoodInfo(GoodInfo goodInfo) {
        this.goodInfo = goodInfo;
        tvGoodsNum.setText("" + goodInfo.num);
    }

    public void onClick(View view) {
        // Taps made before setGoodInfo do nothing.
        if (goodInfo == null) return;
        switch (view.getId()) {
            case R.id.tv_reduce:
                // num never goes below 0: a tap on minus at 0 returns without touching the text or
                // the cart.
                if (goodInfo.num <= 0) return;
                goodInfo.num--;
                break;
            case R.id.tv_add:
                goodInfo.num++;
                break;
        }
        tvGoodsNum.setText("" + goodInfo.num);
        ShoppingCartUtils.updateCartItem(goodInfo);
    }
}
