/*
 * Shows a preview of the post being forwarded and publishes the forward with the user's text. The
 * post arrives as one of three serializable extras. showSourcePreview reads all three into fields,
 * and onClick later builds the relay id from whichever are non-null. When the previewed post is
 * itself a forward, the post it relays is shown instead, and typed text is limited through a
 * 140-character watcher.
 */
package com.calvetor.activity.weibo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.weibo.MyWeiboListInfo;
import com.calvetor.entitys.weibo.WeiboDetailInfo;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MaxLengthTextWatcher;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

public class ForwardingActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_text)
    EditText etText;
    @Bind(R.id.tv_textNum)
    TextView tvTextNum;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.tv_blogContent)
    TextView tvBlogContent;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Filled from the intent in showSourcePreview; the preview uses the first non-null one in this
     * order, while onClick appends the id of every non-null one.
     */
    WeibolistInfo.DataBean sourceData;
    MyWeiboListInfo.ListBean myWeiboData;
    WeiboDetailInfo weiboDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forwarding);
        ButterKnife.bind(this);

        // Listeners go on before the extras are read. showSourcePreview may finish the activity right away
        // when no extra is present.
        initViews();
        showSourcePreview();
    }

    private void initViews() {
            titleBar.setOnBackListener(this);
            etText.addTextChangedListener(new MaxLengthTextWatcher(140));
            etText.addTextChangedListener(new ForwardingTextWatcher(this));

    }

    private void showSourcePreview() {
        String url="";
        String userName="";
        String text="";
        sourceData = (WeibolistInfo.DataBean)getIntent().getSerializableExtra("WeibolistInfo.DataBean");
        myWeiboData = (MyWeiboListInfo.ListBean)getIntent().getSerializableExtra("MyWeiboListInfo.ListBean");
        weiboDetail = (WeiboDetailInfo) getIntent().getSerializableExtra("weiboDetailInfo");
        if(sourceData!=null){
            // A relaySourceId above zero marks a post that forwards another, so the image, author
            // and text come from the relayed post rather than from the forwarding one.
            if (sourceData.weibo.relaySourceId>0){
                url = sourceData.weibo.relaySrouce.imageList;
                userName = sourceData.weibo.relaySrouce.userName;
                text = sourceData.weibo.relaySrouce.blogContent;

            }else {
                url = sourceData.weibo.imageList;
                userName = sourceData.user.userName;
                text = sourceData.weibo.blogContent;
            }

        }else if(myWeiboData!=null){
            if (myWeiboData.weibo.relaySourceId>0){
                url = myWeiboData.weibo.relaySrouce.imageList;
                userName = myWeiboData.weibo.relaySrouce.userName;
                text = myWeiboData.weibo.relaySrouce.blogContent;
            }else{
                url = myWeiboData.weibo.imageList;
                // Unlike the other two sources, the author name here is read from the weibo object
                // itself, not from a separate user object.
                userName = myWeiboData.weibo.userName;
                text = myWeiboData.weibo.blogContent;
            }

        }else{
            // Reached only when neither list extra was passed; with no detail extra either, there
            // is no post to forward.
            if (weiboDetail==null){
                ToastUtils.showToast(R.string.ParamsError);
                finish();
                return;
            }
            if (weiboDetail.data.weibo.relaySourceId>0){
                url = weiboDetail.data.weibo.relaySrouce.imageList;
                userName = weiboDetail.data.weibo.relaySrouce.userName;
                text = weiboDetail.data.weibo.relaySrouce.blogContent;
            }else{
                url = weiboDetail.data.weibo.imageList;
                userName = weiboDetail.data.user.userName;
                text = weiboDetail.data.weibo.blogContent;
            }

        }
        // imageList is comma-separated and only the first url is shown, so "a.jpg,b.jpg" loads
        // a.jpg; with no image the view is hidden instead of showing the placeholder.
        if (!TextUtils.isEmpty(url)){
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, url.split(",")[0]),iv,R.drawable.iv_default);
        }else{
            iv.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns a null name or text into the text "null" rather
        // than passing null to setText.
        tvUserName.setText(userName+"");
        tvBlogContent.setText(text+"");

    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        startLoading();
        String content;
        int type = 1;
        // An empty input falls back to the forwardingBlog string, so a forward can be sent without
        // typing anything.
        if (!TextUtils.isEmpty(etText.getText())){
            content = etText.getText().toString();
        }else{
            content = getString(R.string.forwardingBlog);
        }
        // relayId joins the ids of all non-null sources as text; with one extra set it is just
        // that post's id, so id 42 gives "42".
        String relayId = "";
        if (sourceData!=null){
            relayId += sourceData.weibo.id;
        }
        if (myWeiboData!=null){
            relayId += myWeiboData.weibo.id;
        }
        int blogType = 2;
        if (weiboDetail!=null){
            relayId += weiboDetail.data.weibo.id;
        }
        String topicId = "";
        int sureOpen = 1;
        // type, blogType and sureOpen are fixed values, and topicId and the two other string
        // arguments are sent empty; ForwardingResponseListener receives the result and holds this
        // activity.
        NetRequests.publishWeibo(content,"","",type,blogType,relayId,topicId,sureOpen,new ForwardingResponseListener(this));

    }
}
