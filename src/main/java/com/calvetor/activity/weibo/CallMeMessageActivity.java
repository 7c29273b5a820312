/*
 * Screen that inflates its layout, binds a pull-to-refresh list, an empty-state text and a title
 * bar, and closes when the title bar's left button is clicked.
 */
package com.calvetor.activity.weibo;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.weibo.CallMeMessageAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.weibo.WeiBoCommentMessageInfo;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CallMeMessageActivity extends BaseActivity{

    @Bind(R.id.ptr_callMe)
    PullToRefreshListView ptrCallMe;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    private List<WeiBoCommentMessageInfo.DataBean> messages = new ArrayList<>();
    private CallMeMessageAdapter adapter;
    private OrderRequest request;

    /**
     * Android calls this one-argument form unless the activity's persistableMode is
     * persistAcrossReboots.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_call_me_message);
        // The binding fills ptrCallMe, tvEmpty and titleBar through the generated binder, so these
        // ids must exist in the layout.
        ButterKnife.bind(this);

    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // The base handler runs first, then finish closes the screen.
        super.onTitleBarLeftClick(titleBar);
        finish();
    }
}
