/*
 * Hosts the friends tab. It places a ConversationPageFragment into the fl_fragment container,
 * opens a WalletDatabase for the current address, and wires a drop-down popup whose items open
 * friend search, group creation or the QR scanner. initViews then starts three background threads:
 * a friend list poller given the conversation fragment, and an unread message poller and a chat
 * sync task, each given this fragment. Each popup item starts its activity and then calls show(),
 * which dismisses the popup because it is still showing when its item is clicked.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.friend.ActivityCreateGroup;
import com.calvetor.activity.friend.search.SearchActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;

public class FriendFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Opened in initViews for the address from UserCache, so it is null until initViews has run.
     */
    public WalletDatabase friendStore;
    long lastUpdateTime;

    TitleBar titleBar;

    FrameLayout fragmentContainer;
    ConversationPageFragment conversationFragment;

    /** 加好友和建群popmenu */
    LinearLayout popMenuSearch;

    LinearLayout popMenuCreateGroup;

    LinearLayout popMenuThree;

    LinearLayout popMenuScan;

    View popupView;

    PopupWindow popupWindow;

    View popAnchor;

    ArrayList<FriendInfo> friends = new ArrayList<>();

    Handler handler = new FriendFragmentHandler(this);

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_friend;
    }

    /**
     * 批量标记收到消息状态1
     * 
     * @param list
     */
    void markMessagesRead(ArrayList<TalkMsgInfo> list)
    {
        // A null or empty list returns before any request, so no call is sent with an empty id
        // string.
        if (list == null || list.isEmpty())
        {
            return;
        }
        String batchMsg = "";// 消息id
        // Builds a comma-separated id list with no leading comma: ids 5, 7 and 9 give "5,7,9".
        for (int i = 0; i < list.size(); i++)
        {
            if (!TextUtils.isEmpty(batchMsg))
            {
                batchMsg += ",";
            }
            batchMsg += list.get(i).id;
        }
        // All ids go out in a single deleteByIds call, and its response is handed to an
        // EmptyApiCallback.
        NetRequests.deleteByIds(batchMsg,new EmptyApiCallback(this));
    }

    @Override
    protected void initViews(View view)
    {
        fragmentContainer = (FrameLayout)rootView.findViewById(R.id.fl_fragment);
        // Must run before the FriendListPoller thread is built, since that poller is handed
        // conversationFragment and would get null otherwise.
        addConversationFragment();
        friendStore = new WalletDatabase(activity, UserCache.getAddress());

        titleBar = (TitleBar)rootView.findViewById(R.id.titleBar);

        initPopwindow();

        new Thread(new FriendListPoller(conversationFragment)).start();

        new Thread(new UnreadMessagePoller(FriendFragment.this)).start();
        // 启动获取消息线程
        Thread thread = new Thread(new ChatSyncTask(FriendFragment.this));
        thread.start();

    }

    private void addConversationFragment()
    {
        conversationFragment = new ConversationPageFragment(this);
        getFragmentManager().beginTransaction().add(R.id.fl_fragment, conversationFragment).commit();
    }

    private void initPopwindow()
    {
        popupView = LayoutInflater.from(activity).inflate(R.layout.popview_page2, null);
        // The view was inflated with a null parent, so the popup's size is given here as wrap
        // content in both directions.
        popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the popup and the back key can
        // dismiss it on older Android releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 响应返回键
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popMenuSearch = (LinearLayout)popupView.findViewById(R.id.popmenu1);
        popMenuCreateGroup = (LinearLayout)popupView.findViewById(R.id.popmenu2);
        popMenuScan = (LinearLayout)popupView.findViewById(R.id.popmenu4);
        popMenuSearch.setOnClickListener(this);
        popMenuCreateGroup.setOnClickListener(this);
        popMenuScan.setOnClickListener(this);
        // The pop view is both the button that toggles the menu and the anchor the menu drops down
        // from.
        popAnchor = rootView.findViewById(R.id.pop);
        popAnchor.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.pop:// 主菜单
                show();
                break;

            case R.id.popmenu1:// 加好友
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
                show();
                break;

            case R.id.popmenu2:// 建群
                Intent intent2 = new Intent(activity, ActivityCreateGroup.class);
                startActivity(intent2);
                show();
                break;

            case R.id.popmenu4:// 扫一扫
                Intent intent4 = new Intent(activity, CaptureActivity.class);
                // Started from the host activity, so the result arrives in the activity's
                // onActivityResult rather than this fragment's.
                activity.startActivityForResult(intent4, MainActivity.REQUEST_SCAN);
                show();
                break;
        }
    }

    /** 显示或隐藏pop */
    private void show()
    {
        if (popupWindow.isShowing())
        {
            popupWindow.dismiss();
        }
        else
        {
            // The -1 vertical offset lifts the popup by one pixel so it overlaps the anchor's
            // bottom edge.
            popupWindow.showAsDropDown(popAnchor, 0, -1);
        }
    }
}
