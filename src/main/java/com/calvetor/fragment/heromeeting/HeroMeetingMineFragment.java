/*
 * Shows a fixed menu in a list. Names come from the merchantMine string array and drawable ids
 * come from icons, and both go to MerchantMineAdapter. Row taps go to
 * HeroMeetingMineItemClickListener, and the back icon finishes the host activity. onCreateView
 * binds the @Bind fields before it returns the view, and onDestroyView unbinds them.
 */
package com.calvetor.fragment.heromeeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.heromeeting.MerchantMineAdapter;
import com.calvetor.base.BaseFragment;

/**我的
 */
public class HeroMeetingMineFragment extends BaseFragment{
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.listview)
    ListView listview;
    MerchantMineAdapter adapter;
    String[] names;

    int[] icons = new int[]{
                            R.drawable.iv_wait_to_return,
                            R.drawable.iv_return_money,
                            R.drawable.iv_order_management,
                            R.drawable.iv_recevied_address
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heromeeting_mine;
    }

    @Override
    protected void initViews(View view) {
        names = getResources().getStringArray(R.array.merchantMine);//名字
        adapter = new MerchantMineAdapter(context, names, icons);
        listview.setAdapter(adapter);
        // itemClickListener is set by a field initializer, so it already exists once the fragment
        // is constructed and is not null here, even though it is declared further down.
        listview.setOnItemClickListener(itemClickListener);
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
        // Sets ivBack, llTop and listview back to null, so nothing may use them after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        getActivity().finish();
    }

    //点击事件处理的
    AdapterView.OnItemClickListener itemClickListener = new HeroMeetingMineItemClickListener(this);

}
