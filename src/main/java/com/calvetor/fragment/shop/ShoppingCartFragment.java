/*
 * Shows one merchant's shopping cart. Goods are loaded from ShoppingCartUtils by merchant id into
 * a GoodsAdapter. A ShoppingCartEvent with action 1 delivered by EventBus on the main thread
 * replaces that list. Tapping the top view removes the fragment, and tapping delete-all asks for
 * confirmation before ClearCartConfirmListener clears the cart. The EventBus registration made in
 * onCreateView is undone in onDestroyView.
 */
package com.calvetor.fragment.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.shop.GoodsAdapter;
import com.calvetor.base.BaseAppFragment;
import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.event.ShoppingCartEvent;
import com.calvetor.utils.ShoppingCartUtils;
import com.calvetor.view.MaxHeightListView;
import com.calvetor.view.SimpleDialog;

import de.greenrobot.event.EventBus;

/**
 * merchant and editable arrive only through the constructor, so a cart that the system re-creates
 * has no merchant and removes itself.
 */
@SuppressLint("ValidFragment")
public class ShoppingCartFragment extends BaseAppFragment {
    View rootView=null;
    @Bind(R.id.ll_delete_all)
    LinearLayout llDeleteAll;
    @Bind(R.id.lv_goods)
    MaxHeightListView lvGoods;
    @Bind(R.id.v_top)
    View vTop;
    GoodsAdapter<GoodInfo> goodsAdapter;
    MerchantListInfo.ListData merchant;
    boolean editable;

    /**
     * editable is passed on to GoodsAdapter. merchant must be non-null, or onCreateView builds no
     * view.
     */
    public ShoppingCartFragment(MerchantListInfo.ListData merchant,boolean editable){
        this.merchant=merchant;
        this.editable=editable;
    }

    public ShoppingCartFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no merchant, the fragment removes itself and returns no view, before it registers
        // for events or binds views.
        if (merchant == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return null;
        }

        // The matching unregister is in onDestroyView, so only a fragment with a built view
        // receives cart events.
        EventBus.getDefault().register(this);

        rootView=inflater.inflate(R.layout.fragment_shopping_cart,container,false);
        ButterKnife.bind(this,rootView);

        initAdapter();
        return rootView;
    }

    private void initAdapter() {
        goodsAdapter=new GoodsAdapter<GoodInfo>(activity,merchant,editable);
        // The merchant id becomes a string key, so id 12 loads the cart saved under "12".
        goodsAdapter.goodsList = ShoppingCartUtils.loadCart(merchant.id+"");
        lvGoods.setMaxHeightDp(283);
        lvGoods.setAdapter(goodsAdapter);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof ShoppingCartEvent){
            ShoppingCartEvent temp=(ShoppingCartEvent)event;
            switch (temp.getAction()){
                case 1:
                    // Action 1 replaces the adapter's list with the event's goods; every other
                    // action is ignored.
                    goodsAdapter.goodsList = temp.getGoodInfos();
                    goodsAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows from whatever goodsList the adapter holds each time the fragment
        // resumes.
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.v_top, R.id.ll_delete_all})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.v_top:
                // Removes this fragment through the host activity's fragment manager.
                activity.getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.ll_delete_all:
                // A null or empty cart opens no dialog.
                if (goodsAdapter.goodsList==null || goodsAdapter.goodsList.isEmpty()) return;
                new SimpleDialog(activity).setMessage(getString(R.string.SureToClearGoodsCart)).setCancelText(getString(R.string.Cancel))
                        .setConfirmText(getString(R.string.comfirm)).setConfirmListener(new ClearCartConfirmListener(this)).show();
                break;
            default:
                break;
        }
    }
}
