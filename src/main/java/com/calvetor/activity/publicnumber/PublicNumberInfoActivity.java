/*
 * Shows one public account's profile and lets the user follow or unfollow it. onCreate binds the
 * views, reads the account id from the intent and requests the profile. Every reply comes back to
 * onSuccess or onError, which tell the request kinds apart by requestType. The attended flag, set
 * from those replies, decides whether the main button follows the account or opens it, and whether
 * the unfollow button and receive-messages row are shown.
 */
package com.calvetor.activity.publicnumber;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.publicnumber.PublicNumberMenuInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class PublicNumberInfoActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tbReceiveMessages)
    ToggleButton tbReceiveMessages;
    @Bind(R.id.rlReceiveMessages)
    RelativeLayout rlReceiveMessages;
    @Bind(R.id.tvPublicNumberName)
    TextView tvPublicNumberName;
    @Bind(R.id.tvDiscoveryAccount)
    TextView tvDiscoveryAccount;
    @Bind(R.id.tvPublicNumberExplain)
    TextView tvPublicNumberExplain;
    @Bind(R.id.btnAttention)
    Button btnAttention;
    @Bind(R.id.btnUnAttention)
    Button btnUnAttention;
    /**
     * Parsed from the string extra id, then used for every request and passed on as a long extra.
     */
    long publicNumberId;
    private static final int ATTEND_ACTION = 2;
    private static final int UNATTEND_ACTION = 3;
    /**
     * A final field with a constant initializer is a compile-time constant, which is why it can
     * serve as a case label beside the static ones.
     */
    private final int initialRequestType = 1;
    /**
     * Stays false until a reply sets it.
     */
    private boolean attended = false;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new InfoCheckChangeListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_number_info);
        ButterKnife.bind(this);
        initViewsAndRequest();
    }

    private void initViewsAndRequest() {
        try {
            String id = getIntent().getStringExtra("id");
            // A missing id throws NumberFormatException, as does a non-numeric one, and the
            // activity closes without sending any request.
            publicNumberId = Long.parseLong(id);
        } catch (Exception ex) {
            this.finish();
            return;
        }

        // The listener is attached before setChecked(true), so it sees that change if the toggle
        // starts unchecked.
        tbReceiveMessages.setOnCheckedChangeListener(checkedChangeListener);
        tbReceiveMessages.setChecked(true);
        titleBar.setOnBackListener(this);
        startLoading();
        NetRequests.getPublicNumberMenu(initialRequestType, publicNumberId, this);
    }

    /**
     * Sets both the checked state and the matching background drawable, keeping the toggle's look
     * in step with its state.
     */
    void setReceiveMessages(boolean isReceive) {
        if (isReceive) {
            tbReceiveMessages.setChecked(true);
            tbReceiveMessages.setBackgroundResource(R.drawable.toggle_check);
        } else {
            tbReceiveMessages.setChecked(false);
            tbReceiveMessages.setBackgroundResource(R.drawable.toggle_uncheck);
        }
    }

    @OnClick({R.id.btnAttention, R.id.btnUnAttention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAttention:
                // Once followed, the button opens the account's message screen with the id as a
                // long extra, and this screen closes. Otherwise it sends a follow request.
                if (attended) {
                    Intent itPublicNumber = new Intent(context, PublicNumberActivity.class);
                    itPublicNumber.putExtra("id", publicNumberId);
                    startActivity(itPublicNumber);
                    finish();
                } else {
                    startLoading();
                    NetRequests.attentionPublicNumber(publicNumberId, ATTEND_ACTION, this);
                }
                break;
            case R.id.btnUnAttention:
                // Unfollowing asks for confirmation first, and InfoDeleteDialogListener takes over
                // on confirm.
                new SimpleDialog(this).setMessage(getString(R.string.unAttentionPublicNember))
                        .setConfirmText(getString(R.string.comfirm))
                        .setCancelText(getString(R.string.Cancel))
                        .setConfirmListener(new InfoDeleteDialogListener(this)).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        hideLoadingDialog();
        // Every reply is first read as a BaseEntity for the shared success flag and message. Only
        // the initial reply is then cast to PublicNumberMenuInfo.
        BaseEntity baseEntity = (BaseEntity) response;
        if (baseEntity.isSuccess()) {
            switch (requestType) {
                case initialRequestType:
                    PublicNumberMenuInfo pnInfo = (PublicNumberMenuInfo) response;
                    // An empty relationship id means the user does not follow the account. Any
                    // non-empty id sets attended to true.
                    if (TextUtils.isEmpty(pnInfo.data.relationship.id)) {
                        attended = false;
                    } else {
                        attended = true;
                    }
                    updateViews(pnInfo);
                    break;
                case ATTEND_ACTION:
                    attended = true;
                    // Follow replies carry no profile, so null refreshes only the buttons and row
                    // and keeps the profile already shown.
                    updateViews(null);
                    break;
                case UNATTEND_ACTION:
                    attended = false;
                    updateViews(null);
                    break;
                default:
                    break;
            }
        } else {
            ToastUtils.showToast(baseEntity.getMsg());
            // Only a failed initial load closes the screen; a failed follow or unfollow just shows
            // the message.
            switch (requestType) {
                case initialRequestType:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Button text and the visibility of the unfollow button and row always follow attended. The
     * text fields and avatar change only when a profile is passed.
     */
    private void updateViews(PublicNumberMenuInfo pn) {
        if (attended) {
            btnAttention.setText(getString(R.string.intoPublicNumber));
            btnUnAttention.setVisibility(View.VISIBLE);
            rlReceiveMessages.setVisibility(View.VISIBLE);
        } else {
            btnAttention.setText(getString(R.string.attentionPublicNumber));
            btnUnAttention.setVisibility(View.GONE);
            rlReceiveMessages.setVisibility(View.GONE);
        }
        if (pn != null) {
            tvDiscoveryAccount.setText(getString(R.string.DiscoveryAccount) + " " + pn.data.offAccount.username);
            tvPublicNumberName.setText(pn.data.offAccount.nickname);
            tvPublicNumberExplain.setText(pn.data.offAccount.content);
            // The avatar URL comes from AppUtils.getImageUrl with the head image path. A round
            // default head is shown as the placeholder.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, pn.data.offAccount.headimg), imgHead, R.drawable.iv_default_round_head);
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        // As with rejected replies, only an error on the initial load finishes the activity.
        switch (requestType) {
            case initialRequestType:
                finish();
                break;
            default:
                break;
        }
    }

}
