/*
 * Group settings screen for one session: it reads sessionId from the launching Intent, fills the
 * name and card labels from the locally stored group entry, and requests the member list from the
 * server, shown as avatars in a grid. The grid adapter and its item listener share the members
 * list, memberAdapter and sessionId fields with this activity. Clicks from all bound views arrive
 * in onClick, and openContact chooses the screen a tapped member opens.
 */
package com.calvetor.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.mine.PersonalDataActivity;
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

/**
 * 群设置界面
 *
 */

public class FriendsGroupSettingActivity extends BaseActivity {

    @Bind(R.id.gv_groupMembers)
    NoScrollGridView gvGroupMembers;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.bt_seeMembers)
    Button btSeeMembers;
    @Bind(R.id.ll_groupName)
    LinearLayout llGroupName;
    @Bind(R.id.ll_groupNameCard)
    LinearLayout llGroupNameCard;
    @Bind(R.id.bt_clearMessages)
    Button btClearMessages;
    @Bind(R.id.bt_quitGroup)
    Button btQuitGroup;
    @Bind(R.id.tv_groupName)
    TextView tvGroupName;
    @Bind(R.id.tv_groupNameCard)
    TextView tvGroupNameCard;
    @Bind(R.id.tv_groupMembersNum)
    TextView tvGroupMembersNum;

    /**
     * Kept in a field because MemberGridAdapter and MemberItemClickListener both use
     * memberAdapter.getCount() to tell the trailing add tile from member cells.
     */
    BaseAdapter memberAdapter;
    /**
     * -1 means no session. initData rejects any negative value read from the intent.
     */
    long sessionId = -1;
    FriendInfo groupInfo;
    /**
     * Starts empty, so the grid shows just the add tile (count 0 + 1 = 1) until members are
     * loaded.
     */
    ArrayList<FriendInfo> members = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_group_setting);
        ButterKnife.bind(this);

        // Both steps use view fields, so they must come after ButterKnife.bind; initViews sets up
        // the grid before initData starts the member request.
        initViews();
        initData();
    }

    /**
     * 绑定listenner
     */
    private void initViews() {
        titleBar.setOnBackListener(this);
        memberAdapter = new MemberGridAdapter(this);
        gvGroupMembers.setAdapter(memberAdapter);
        gvGroupMembers.setOnItemClickListener(new MemberItemClickListener(this));
    }

    /**
     * 接收数据
     */
    private void initData() {

        sessionId = getIntent().getLongExtra("sessionId", -1);
        // A missing extra gives the -1 default, so a parameter error is shown and the screen
        // finishes without looking up the group.
        if (sessionId < 0) {
            ToastUtils.showToast(R.string.ParamsError);
            finish();
        } else {
            groupInfo = new FriendStore(context).findFriendBySessionId(sessionId);
            // Each label is the localized prefix, one space, then the stored value; for example a
            // prefix "Group name" and groupName "Team" give "Group name Team".
            tvGroupName.setText(getString(R.string.groupName) + " " + groupInfo.groupName);
            tvGroupNameCard.setText(getString(R.string.myGroupCard) + " " + groupInfo.nickName);
            loadGroupMembers();
        }
    }

    /**
     * Every listener the binder attaches lands here; the switch picks the action by the tapped
     * view's id.
     */
    @OnClick({R.id.ll_groupName, R.id.ll_groupNameCard, R.id.bt_seeMembers, R.id.bt_clearMessages, R.id.bt_quitGroup})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_seeMembers:

                Intent intent = new Intent(context, ActivityFriendOfGroup.class);
                intent.putExtra("sessionId", sessionId);
                startActivity(intent);

                break;
            case R.id.bt_clearMessages:

                // The prompt is padded with a newline on each side; confirming hands this activity
                // to DeleteMessagesListener.
                new SimpleDialog(activity).setMessage("\n" +
                        getString(R.string.sureToClearChatRecord) + "\n")
                        .setCancelText(getString(R.string.Cancel))
                        .setConfirmListener(new DeleteMessagesListener(this)).show();

                break;
            case R.id.bt_quitGroup:
                new SimpleDialog(activity).setMessage("\n" +
                        getString(R.string.sureToExitGroupChat) + "\n")
                        .setCancelText(getString(R.string.Cancel))
                        .setConfirmListener(new ExitGroupListener(this)).show();
                break;
            default:
                break;
        }
    }

    /**
     * 网络请求
     */
    void loadGroupMembers() {
        startLoading();
        NetRequests.getGroupMembers(sessionId, new GroupMembersCallback(this));
    }

    /**
     * Static so a caller with only a Context can use it. It opens the own profile when the address
     * equals the cached user address, the QR contact screen when no friend entry has that address,
     * and otherwise chat settings, the last two receiving the address.
     */
    static void openContact(Context context, String address) {
        if (UserCache.getAddress().equals(address)) {
            // 是自己
            context.startActivity(new Intent(context, PersonalDataActivity.class));
        } else if (new FriendStore(context).findFriendByAddress(address) == null) {
            // 还不是好友
            Intent intent = new Intent(context, ContactFromQRActivity.class);
            intent.putExtra("address", address);
            context.startActivity(intent);
        } else { // 是好友
            Intent intent = new Intent(context, ChatSettingsActivity.class);
            intent.putExtra("address", address);
            context.startActivity(intent);
        }
    }
}
