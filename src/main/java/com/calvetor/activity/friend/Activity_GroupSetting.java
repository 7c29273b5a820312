/*
 * Shows a group's settings and members. ButterKnife binds the views, then initViews reads the
 * "sessionId" extra (-1 when absent) and puts a GroupSetAdapter over members in the grid. On every
 * onResume, fetchSession is called with handler. GroupMembersHandler parses the reply into
 * GetGroupUserListInfo, shows the member count, refills members and refreshes the grid; a failed
 * request or a non-success status shows a toast and closes the screen.
 */
package com.calvetor.activity.friend;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.adapter.GroupSetAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.GetGroupUserListInfo;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Activity_GroupSetting extends BaseActivity {

	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.tv_groupName)
	TextView tvGroupName;
	@Bind(R.id.tv_Remarks)
	TextView tvRemarks;
	@Bind(R.id.iv_edit)
	ImageView ivEdit;
	@Bind(R.id.ll_remark)
	LinearLayout llRemark;
	@Bind(R.id.tv_groupNumber)
	TextView tvGroupNumber;
	@Bind(R.id.gv)
	NoScrollGridView gv;
	@Bind(R.id.btn_clear)
	Button btnClear;
	@Bind(R.id.btn_exit)
	Button btnExit;

	/**
	 * Given to the adapter in initViews; the handler refills it in place and never assigns a new
	 * list.
	 */
	ArrayList<FriendInfo> members = new ArrayList<>();
	GroupSetAdapter adapter;
	long sessionId;//群会话ID

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_setting);
		// Must come before initViews, which uses titleBar and gv.
		ButterKnife.bind(this);
		initViews();
	}

	public void initViews() {
		titleBar.setOnBackListener(this);
		adapter = new GroupSetAdapter(this, members);
		sessionId = getIntent().getLongExtra("sessionId", -1);
		gv.setAdapter(adapter);
		gv.setOnItemClickListener(itemClickListener);
	}

	@Override
	public void onTitleBarLeftClick(TitleBar titleBar) {
		finish();
	}

	AdapterView.OnItemClickListener itemClickListener = new GroupMemberItemClickListener(this);

	@OnClick({R.id.btn_clear, R.id.btn_exit})
	public void onClick(View view) {
		switch (view.getId()) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		RequestSender sender = new RequestSender();
		sender.fetchSession(this, handler, sessionId);
	}

	/**
	 * Field initializers run when the activity is constructed, so handler exists before onResume
	 * first uses it.
	 */
	private Handler handler = new GroupMembersHandler(this);

	/**
	 * Static, and it holds the activity only through a WeakReference, so a reply that is still
	 * queued does not keep a closed screen in memory.
	 */
	public static class GroupMembersHandler extends Handler {
		private WeakReference<Activity_GroupSetting> activityRef;

		public GroupMembersHandler(Activity_GroupSetting activity) {
			this.activityRef = new WeakReference<Activity_GroupSetting>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Activity_GroupSetting activity = activityRef.get();
			// A reply that arrives after the activity is collected or finishing is dropped, so no
			// views of a dead screen are touched.
			if (activity == null || activity.isFinishing()) {
				return;
			}
			switch (msg.what) {
				// -1 means the request failed: a toast is shown and the screen closes.
				case -1:
					ToastUtils.showToast(R.string.seeGroupNumbersFailed);
					activity.finish();
					break;
				case 0:
					String s = msg.obj.toString();
					Log.v("查看群成员结果", s);
					Gson gson = new Gson();
					GetGroupUserListInfo groupInfo = gson.fromJson(s, GetGroupUserListInfo.class);
					// Only the literal status "success" counts as success. With 5 entries in data,
					// the label reads "5" followed by the person string.
					if (groupInfo.status.equals("success")) {
						activity.tvGroupNumber.setText(groupInfo.data.size() + activity.getString(R.string.person));
						// the list is reloaded on every resume, so replace the previous members
						activity.members.clear();
						activity.members.addAll(groupInfo.data);
						activity.adapter.notifyDataSetChanged();
					} else {
						// Any other status shows the no_internet text plus the server's msg,
						// joined by a comma, and then closes the screen.
						ToastUtils.showToast(activity.getString(R.string.no_internet) + "," + groupInfo.msg);
						activity.finish();
					}
					break;
			}
		}
	}
}
