/*
 * Posts a reply to a comment. The ids needed by NetRequests.replyComment come from the launching
 * intent, and the text comes from the input field. Confirm stays disabled until the reply has
 * text, and the click checks this again before sending. The server response decides whether the
 * screen closes with RESULT_OK or shows the server message.
 */
package com.calvetor.activity.weibo;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.InputCountWatcher;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

/**
 * 回复评论
 */
public class ReplyCommentActivity extends BaseActivity implements RequestCallback{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_reply)
    EditText etReply;
    @Bind(R.id.tv_inputNum)
    TextView tvInputNum;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * Read from intent extras in initViews; a missing extra leaves the value at 0, which is then
     * sent as is.
     */
    private long blogId;
    private long commentUserId;
    private long commentSourceUserId;
    private long commentSourceId;

    private TextWatcher textWatcher = new ReplyTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_comment);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        blogId = getIntent().getLongExtra("blogId",0);
        commentUserId = getIntent().getLongExtra("commentUserId",0);
        commentSourceUserId = getIntent().getLongExtra("commentSourceUserId",0);
        commentSourceId = getIntent().getLongExtra("commentSourceId",0);

        titleBar.setOnBackListener(this);
        // The watcher gets 140 as its first argument along with the field and the counter view.
        etReply.addTextChangedListener(new InputCountWatcher(140,etReply,tvInputNum));
        etReply.addTextChangedListener(textWatcher);
        String userName = getIntent().getStringExtra("userName");
        // The hint is the reply string, followed by the target user name and a full-width colon.
        // If the extra is missing, Java string concatenation puts "null" into the hint.
        etReply.setHint(context.getResources().getString(R.string.reply) + userName +"：");
        // Confirm starts disabled. updateConfirmState enables it once the reply has text.
        AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
    }

    public void sendReply(){

        startLoading();
        String content = etReply.getText().toString();
        NetRequests.replyComment(blogId, commentUserId, commentSourceUserId, commentSourceId, content, "commentReply", 1, this);
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
        if(updateConfirmState()){
            sendReply();
        }
    }

    /**
     * An empty reply disables confirm and returns false; any text, including spaces only, enables
     * it and returns true.
     */
    final boolean updateConfirmState(){
        boolean hasReply = false;
        if(TextUtils.isEmpty(etReply.getText().toString())){
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
        }else {
            AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
            hasReply = true;
        }
        return hasReply;
    }

    /**
     * data is cast to BaseEntity. On success a toast is shown and the screen closes with
     * RESULT_OK; otherwise the server message is shown and the screen stays open.
     */
    @Override
    public void onSuccess(Object data, int requestId) {

        hideLoadingDialog();
        BaseEntity baseEntity = (BaseEntity) data;
        if (baseEntity.isSuccess()){
            ToastUtils.showToast(getString(R.string.Success));
            setResult(RESULT_OK);
            finish();
        }else {
            ToastUtils.showToast(baseEntity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestId) {

        hideLoadingDialog();
        // The raw Volley message is shown as it is, with no mapping through ErrorMessages.
        ToastUtils.showToast(volleyError.getMessage());
    }
}
