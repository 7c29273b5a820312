/*
 * Composes and sends a friend request to the "address" extra. The message box is pre-filled with a
 * greeting and the cached user name and passes through addDecimalWatcher with 300. Confirm sends a
 * type-25 request whose reply goes to SendAddFriendCallback.
 */
package com.calvetor.activity.friend.addfriend;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

public class SendAddFriendMsgActivity extends BaseActivity {
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.et_msg)
	EditText etMsg;
	@Bind(R.id.btn_confirm)
	Button btnConfirm;

	String address;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_send_add_friend_msg);
		// Binding must happen before initViews, which uses the bound fields.
		ButterKnife.bind(this);
		initViews();
		initData();
	}

	private void initViews(){
		titleBar.setOnBackListener(this);
		com.calvetor.utils.AppUtils.addDecimalWatcher(etMsg, 300);
		etMsg.setText(getString(R.string.HelloIAm)+" "+ UserCache.getUserName());
	}

	private void initData() {
		address = getIntent().getStringExtra("address");
	}

	@OnClick(R.id.btn_confirm)
	public void onClick() {
		String msg="";
		// An empty box sends "" as the message rather than failing.
		if (!TextUtils.isEmpty(etMsg.getText())){
			msg=etMsg.getText().toString();
		}
		// The loading indicator is shown before the request goes out.
		startLoading();
		NetRequests.sendFriendRequest(address, msg, 25, new SendAddFriendCallback(this));
	}

}
