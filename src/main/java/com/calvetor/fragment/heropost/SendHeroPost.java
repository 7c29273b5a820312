/*
 * Shows a menu of four hero-post entries and a count fetched from the network. lazyLoad shows the
 * loading indicator and requests the count; onSuccess or onError hides it, then either writes the
 * count into tvNum or shows a toast. Each row click opens its own screen, and the send entry picks
 * a map-specific screen by area value.
 */
package com.calvetor.fragment.heropost;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.heropost.AlreadySendHeroPostActivity;
import com.calvetor.activity.heropost.GetHeroPostActivity;
import com.calvetor.activity.heropost.WatiToConfrimHeroPostActivity;
import com.calvetor.activity.heropost.amap.AmapSendHeroPostActivity;
import com.calvetor.activity.heropost.google.GoogleSendHeroPostActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.weibo.HeroPostCountInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;

public class SendHeroPost extends BaseFragment implements RequestCallback {
    @Bind(R.id.ll_get)
    LinearLayout llGet;
    @Bind(R.id.ll_mine)
    LinearLayout llMine;
    @Bind(R.id.ll_sendHeroPost)
    LinearLayout llSendHeroPost;
    @Bind(R.id.ll_waitToConfrim)
    LinearLayout llWaitToConfrim;
    @Bind(R.id.tv_num)
    TextView tvNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sendheropost;
    }

    @Override
    protected void initViews(View v) {
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestPostCount();
    }

    public void requestPostCount() {
        // The COUNT label and 1 are fixed arguments; the answer arrives in onSuccess or onError.
        NetRequests.requestHeroCardCount("COUNT", 1, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding sets the row and count fields; unbinding in onDestroyView sets them to null.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_get, R.id.ll_mine, R.id.ll_sendHeroPost, R.id.ll_waitToConfrim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_get:
                startActivity(new Intent(context, GetHeroPostActivity.class));
                break;
            case R.id.ll_mine:
                startActivity(new Intent(context, AlreadySendHeroPostActivity.class));
                break;
            case R.id.ll_sendHeroPost:
                // Area 0 opens the Google screen and 1 the Amap screen, both for a result with
                // request code 1; any other value only shows the parameter error toast.
                if (AppUtils.getIpArea() == 0) {
                    Intent intent = new Intent(context, GoogleSendHeroPostActivity.class);
                    startActivityForResult(intent, 1);
                } else if (AppUtils.getIpArea() == 1) {
                    Intent intent = new Intent(context, AmapSendHeroPostActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    ToastUtils.showToast(R.string.ParamsError);
                }
                break;
            case R.id.ll_waitToConfrim:
                startActivity(new Intent(context, WatiToConfrimHeroPostActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(Object response, int id) {
        hideLoadingDialog();
        HeroPostCountInfo info = (HeroPostCountInfo) response;
        if (info.isSuccess()) {
            // The view may be unbound by the time the answer arrives, leaving tvNum null, and then
            // the count is dropped. A count of 3 shows as (3).
            if (tvNum != null) {
                tvNum.setText("(" + info.data.count + ")");
            }
        } else {
            // A rejected request shows the server message and leaves the old count text.
            ToastUtils.showToast(info.getMsg());

        }
    }

    @Override
    public void onError(VolleyError error, int id) {
        hideLoadingDialog();
        // Errors only toast a message built from the Volley error; tvNum keeps its text.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }
}
