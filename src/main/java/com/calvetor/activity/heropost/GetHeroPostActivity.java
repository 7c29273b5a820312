/*
 * On open, sends a request with code 1 and shows the returned count in tvPostNum. The confirm
 * button sends a second request with code 2, and on success shows a toast and closes. Both replies
 * come back through onSuccess or onError, which branch on the request code, so each code passed to
 * NetRequests must match its case in the switch. Every request shows the loading dialog, and both
 * callbacks hide it.
 */
package com.calvetor.activity.heropost;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.adapter.heropost.GetHeroPostNumPost;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

public class GetHeroPostActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_postNum)
    TextView tvPostNum;
    @Bind(R.id.tv_2)
    TextView tv2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getheropost);
        ButterKnife.bind(this);
        // Runs after binding, because the reply writes to tvPostNum.
        loadPostNum();
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                receiveHeroCard();
                break;
        }
    }

    public void receiveHeroCard() {
        startLoading();
        // Code 2 routes the reply to the branch that casts it to BaseEntity.
        NetRequests.getSystemHeroCard("GETSYTEMHEROCARD", 2, this);
    }

    public void loadPostNum() {
        startLoading();
        // Code 1 routes the reply to the branch that casts it to GetHeroPostNumPost.
        NetRequests.getSystemGiftHeroPost("GETSYSGIFHEROPOST", 1, this);

    }


    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case 1:
                // The cast assumes a code 1 reply has this type. A num of 3 is shown as "3"
                // through string concatenation.
                GetHeroPostNumPost getHeroPostNumPost = (GetHeroPostNumPost) response;
                if (getHeroPostNumPost.isSuccess())
                    tvPostNum.setText(getHeroPostNumPost.data.num + "");
                else
                    ToastUtils.showToast(getHeroPostNumPost.getMsg());
                break;
            case 2:
                BaseEntity entity = (BaseEntity) response;
                if (entity.isSuccess()) {
                    ToastUtils.showToast(getString(R.string.getSuccess));
                    // The screen closes only on success. On failure it stays open, so confirm can
                    // be pressed again.
                    finish();
                } else
                    ToastUtils.showToast(entity.getMsg());
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }
}
