/*
 * Shows one chat session. It keeps the session's stored messages in a list and lets the user send
 * text, emoji or voice, pick images, toggle a burn flag, and open transfers, red packets, settings
 * and calls. onCreate reads the session id from the intent, opens the per-user database, looks up
 * the friend and binds the views. It then starts PeriodicTickTask, which signals pollHandler every
 * second. A text send is saved to the database first, with state 4 and a clientFlag, and then
 * handed to RequestSender with sendHandler. resendMessage later finds the same row by that
 * clientFlag. Results from other screens arrive in onActivityResult: code 901 for chat settings,
 * and the picker codes for images that get re-encoded and uploaded.
 */
package com.calvetor.activity.friend.talk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.activity.friend.ChatSettingsActivity;
import com.calvetor.activity.friend.chatroom.ChannelActivity;
import com.calvetor.activity.home.TransferActivity;
import com.calvetor.activity.redpackage.PersonalRedPackageActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.EmojiCodes;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.entitys.TransferUserParams;
import com.calvetor.fragment.FaceToolFragment;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;
import com.calvetor.net.NetRequests;
import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.KeyboardUtils;
import com.calvetor.utils.PhotoPicker;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.utils.voice.AudioPlayer;
import com.calvetor.utils.voice.AudioRecordButton;
import com.calvetor.view.TitleBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

/** 聊天界面 */
public class TalkActivity extends BaseActivity implements View.OnClickListener, MessageResendListener {

	EditText messageInput;
	Button sendButton;
	/**
	 * The friend is looked up by session id in onCreate and again in onResume, so a name changed
	 * elsewhere shows in the title.
	 */
	FriendInfo friend;
	private ImageView faceIcon;
	ImageView addIcon;
	private ImageView voiceButton;
	private ImageView keyboardButton;
	View toolsPanel;
	/**
	 * 图片选择，转账，视频通话，语音通话等工具
	 */
	private View imageToolItem;
	private View transferToolItem;
	private View videoCallToolItem;
	private View voiceCallToolItem;
	/**
	 * The tag of this view holds the burn state. While it is "ON", sent text gets messageFlag 1;
	 * any other tag, including none, counts as off.
	 */
	private View fireToolItem;
	ImageView fireIcon;
	View dividerLine;
	private TitleBar titleBar;
	/**
	 * 表情工具等
	 */
	FrameLayout faceToolLayout = null;
	FaceToolFragment faceToolFragment = null;
	FaceToolFragment.ExpressionChangeListener faceListener = null;
	private LinearLayout editLayout;
	ListView messageList;
	public BaseAdapter messageAdapter;
	/**
	 * This list backs the adapter. loadMessages replaces its whole content rather than patching
	 * it.
	 */
	public ArrayList<TalkMsgInfo> messages = new ArrayList<TalkMsgInfo>();
	/**
	 * The database is opened in onCreate with the cached user address, so each user has separate
	 * stored messages.
	 */
	WalletDatabase messageDao;
	/**
	 * The value is -1 when the starting intent has no "sessionId" extra.
	 */
	long sessionId;
	private AudioRecordButton voiceRecordButton;
	String extraKeyName;

	/**
	 * This handler is passed to RequestSender with every text send and every text resend.
	 */
	Handler sendHandler = new SendResultHandler(this);
	/**
	 * This handler receives message 1 from the PeriodicTickTask thread once a second.
	 */
	Handler pollHandler = new RefreshHandler(this);

	/**
	 * Code 101 is the camera request and 102 is the gallery request. They are copied into
	 * PhotoPicker's static fields just before the pick dialog opens, and onActivityResult matches
	 * on them.
	 */
	int imageRequestCode = 101;
	int fileRequestCode = 102;
	private RelativeLayout redPackLayout;
	/**
	 * Sends the ids of the session's pending messages to the server, but only when the database
	 * returns a non-empty string. The reply goes to ReadStatusCallback.
	 */
	void reportMessagesRead(long sessionId) {
		String ids = messageDao.getPendingIdsBySession(sessionId);
		if (!TextUtils.isEmpty(ids)) {
			Log.e("ids", ids);
			NetRequests.reportRead(ids, new ReadStatusCallback(this));
		}
	}

	/**
	 * Reports the ids of messages not yet delivered. On a successful reply, MarkReadCallback sets
	 * each of them to state 2. Nothing is sent for a null or empty id string.
	 */
	void reportMessagesReceived(long sessionId) {
		String ids = messageDao.getNotDeliveredIdsBySession(sessionId);
		if (!TextUtils.isEmpty(ids)) {
			NetRequests.markMessagesRead(ids, new MarkReadCallback(this, ids));
		}
	}

	/**
	 * Reads every row of this session into new TalkMsgInfo objects, then updates the shown list
	 * and scroll position only as far as the data changed.
	 */
	final void loadMessages() {
		ArrayList<TalkMsgInfo> ls = new ArrayList<TalkMsgInfo>();
		Cursor c = messageDao.getMessagesBySessionId(sessionId);
		// Each load also marks the whole session read in the database.
		messageDao.markSessionRead(sessionId);
		// Row 0 needs moveToFirst, and each later row moves forward by one.
		for (int i = 0; i < c.getCount(); i++) {
			if (i == 0)
				c.moveToFirst();
			else c.move(1);
			TalkMsgInfo temp = new TalkMsgInfo();
			temp.messageid = c.getLong(c.getColumnIndex("messageid"));
			temp.address = c.getString(c.getColumnIndex("address"));
			temp.createAt = c.getLong(c.getColumnIndex("createAt"));
			temp.data = c.getString(c.getColumnIndex("data"));
			temp.id = c.getLong(c.getColumnIndex("id"));
			temp.imgUrl = c.getString(c.getColumnIndex("imgUrl"));
			temp.message = c.getString(c.getColumnIndex("message"));
			temp.fireSeconds = c.getInt(c.getColumnIndex("fireSeconds"));
			temp.messageFlag = c.getInt(c.getColumnIndex("messageFlag"));
			temp.messageType = c.getInt(c.getColumnIndex("messageType"));
			temp.sessionId = c.getLong(c.getColumnIndex("sessionId"));
			temp.businessId = c.getString(c.getColumnIndex("businessId"));
			temp.state = c.getInt(c.getColumnIndex("state"));
			temp.clientFlag = c.getString(c.getColumnIndex("clientFlag"));
			ls.add(temp);
		}

		c.close();
		// There are three cases. If there are no rows, the list is cleared. If the shown list was
		// empty, it is filled and scrolled to the last message. Otherwise the old and new lists
		// are compared and replaced only when they differ.
		if (ls.isEmpty()) {
			messages.clear();
			messageAdapter.notifyDataSetChanged();
		} else if (messages.isEmpty()) {
			messages.addAll(ls);
			messageAdapter.notifyDataSetChanged();
			messageList.setSelection(messageAdapter.getCount() - 1);
		} else {
			// Comparing the Gson JSON forms catches a change in any serialized field, such as a
			// message's state, and not only a change in count.
			String one = new Gson().toJson(messages);
			String two = new Gson().toJson(ls);
			if (!one.equals(two)) {
				// A different size means messages were added or removed, so the list jumps to the
				// end. The same size with different content, such as a state update, keeps the
				// scroll position.
				if (messages.size() != ls.size()) {
					messages.clear();
					messages.addAll(ls);
					messageAdapter.notifyDataSetChanged();
					messageList.setSelection(messageAdapter.getCount() - 1);
				} else {
					messages.clear();
					messages.addAll(ls);
					messageAdapter.notifyDataSetChanged();
				}
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pauses the shared AudioPlayer so playback does not go on after the chat screen is
		// destroyed.
		AudioPlayer.pause();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talk);
		messageDao = new WalletDatabase(this, UserCache.getAddress());
		messageDao.expireOldSendingMessages();
		sessionId = getIntent().getLongExtra("sessionId", -1);
		extraKeyName = getIntent().getStringExtra(this.extraKeyName);
		// friend.otherAddress is used right after this line, so the session id must map to a
		// stored friend.
		friend = new FriendStore(this).findFriendBySessionId(sessionId);
		// Refreshes the friend's avatar in both image caches. Both use the key formed from the
		// base URL plus the friend's address.
		ImageLoader2.reloadAsync(ApiConfig.baseUrl + friend.otherAddress);
		Picasso.with(this).invalidate(ApiConfig.baseUrl + friend.otherAddress);
		initViews();
		// poll
		new Thread(new PeriodicTickTask(this)).start();
		measureScreenWidths();
	}

	/**
	 * These are 25% and 15% of the screen width in pixels. For example, 1080 px gives 270 and 162.
	 */
	int wideWidth, narrowWidth;

	private void measureScreenWidths() {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);
		wideWidth = (int) (0.25f * dm.widthPixels);
		narrowWidth = (int) (0.15f * dm.widthPixels);
	}

	@Override
	protected void onResume() {
		super.onResume();
		friend = new FriendStore(this).findFriendBySessionId(sessionId);
		titleBar.setTitleText(friend.nickName + "");
	}

	/**
	 * Binds views and click handlers. It must run after friend is set, because the title reads
	 * friend.nickName.
	 */
	private void initViews() {
		titleBar = (TitleBar)findViewById(R.id.titleBar);
		titleBar.setTitleText(friend.nickName + "");
		titleBar.setOnBackListener(this);
		titleBar.setImageListener(this);

		messageInput = (EditText)findViewById(R.id.et_msg);
		sendButton = (Button)findViewById(R.id.btnSend);
		faceIcon = (ImageView)findViewById(R.id.ivFace);
		addIcon = (ImageView)findViewById(R.id.ivAdd);
		toolsPanel = findViewById(R.id.talk_tools);
		dividerLine = findViewById(R.id.line_view);

		voiceRecordButton = (AudioRecordButton)findViewById(R.id.arBtnVoice);
		voiceButton = (ImageView)findViewById(R.id.ivVoice);
		keyboardButton = (ImageView)findViewById(R.id.ivKeyboard);
		editLayout = (LinearLayout)findViewById(R.id.llEdit);
		sendButton.setOnClickListener(this);
		faceIcon.setOnClickListener(this);
		addIcon.setOnClickListener(this);
		keyboardButton.setOnClickListener(this);
		voiceButton.setOnClickListener(this);

		imageToolItem = findViewById(R.id.talk_tools_item1);
		transferToolItem = findViewById(R.id.talk_tools_item2);
		fireToolItem = findViewById(R.id.talk_tools_item3);
		fireIcon = (ImageView)findViewById(R.id.ivFire);
		videoCallToolItem = findViewById(R.id.talk_tools_item4);
		voiceCallToolItem = findViewById(R.id.talk_tools_item5);
		redPackLayout = (RelativeLayout)findViewById(R.id.rlRedPack);
		imageToolItem.setOnClickListener(this);
		transferToolItem.setOnClickListener(this);
		fireToolItem.setOnClickListener(this);
		videoCallToolItem.setOnClickListener(this);
		voiceCallToolItem.setOnClickListener(this);
		redPackLayout.setOnClickListener(this);

		// The watcher keeps exactly one of addIcon and sendButton visible. Tapping the input
		// closes any open panel.
		messageInput.addTextChangedListener(new SendButtonToggler(this));
		messageInput.setOnClickListener(new HideToolsClickListener(this));

		messageList = (ListView)findViewById(R.id.listview);
		messageAdapter = new TalkMessageAdapter(this);
		messageList.setAdapter(messageAdapter);

		popupView = LayoutInflater.from(this).inflate(R.layout.popview_talk, null);
		popupMenu = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The popup is given a background drawable so that an outside touch can dismiss it.
		// Tapping popmenu1 also dismisses it.
		popupMenu.setBackgroundDrawable(new BitmapDrawable());
		popupMenu.setOutsideTouchable(true);
		popupMenu.setFocusable(true);
		popupMenuLayout = (LinearLayout)popupView.findViewById(R.id.popmenu1);
		popupMenuLayout.setOnClickListener(this);

		voiceRecordButton.setAudioFinishRecorderListener(new VoiceRecordCallback(this));

		// 表情操作类
		faceToolLayout = (FrameLayout)findViewById(R.id.fl_face_tool);
		faceToolFragment = (FaceToolFragment)getFragmentManager().findFragmentById(R.id.ft_face_tool);
		// Emoji chosen in the fragment come back through EmojiInputListener, which holds this
		// activity.
		faceListener = new EmojiInputListener(this);
		faceToolFragment.setChangeListener(faceListener);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open tools or emoji panel. Only when both panels are hidden does it
		// leave the screen.
		if (toolsPanel.getVisibility() == View.VISIBLE || faceToolLayout.getVisibility() == View.VISIBLE) {
			try {
				hideToolPanels();
			} catch (Exception e) {
			}

		} else
			super.onBackPressed();
	}

	PopupWindow popupMenu;
	View popupView;
	LinearLayout popupMenuLayout;

	private void dismissPopup() {
		if (popupMenu.isShowing())
			popupMenu.dismiss();
	}

	/**
	 * Closes the keyboard and both panels. Each tool action calls this after it starts its work.
	 */
	private void hideToolPanels() {
		KeyboardUtils.hideKeyboard(messageInput);
		toolsPanel.setVisibility(View.GONE);
		faceToolLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.left:
				onBackPressed();
				break;
			// Voice mode swaps the voice icon for the keyboard icon and the text row for the
			// record button. The ivKeyboard case undoes each of these four changes.
			case R.id.ivVoice:
				voiceButton.setVisibility(View.GONE);
				keyboardButton.setVisibility(View.VISIBLE);
				editLayout.setVisibility(View.GONE);
				voiceRecordButton.setVisibility(View.VISIBLE);
				break;
			case R.id.ivKeyboard:
				voiceButton.setVisibility(View.VISIBLE);
				keyboardButton.setVisibility(View.GONE);
				editLayout.setVisibility(View.VISIBLE);
				voiceRecordButton.setVisibility(View.GONE);
				break;
			case R.id.ivFace:

				// The emoji and tools panels never show together. Opening one hides the keyboard
				// and the other panel, and a second tap on the same icon closes it.
				KeyboardUtils.hideKeyboard(messageInput);
				if (toolsPanel.getVisibility() != View.GONE)
					toolsPanel.setVisibility(View.GONE);
				if (faceToolLayout.getVisibility() == View.GONE) {
					faceToolLayout.setVisibility(View.VISIBLE);
				} else {
					faceToolLayout.setVisibility(View.GONE);
				}
				break;
			case R.id.ivAdd:
				KeyboardUtils.hideKeyboard(messageInput);
				if (faceToolLayout.getVisibility() != View.GONE)
					faceToolLayout.setVisibility(View.GONE);

				if (toolsPanel.getVisibility() == View.GONE) {
					toolsPanel.setVisibility(View.VISIBLE);
				} else {
					toolsPanel.setVisibility(View.GONE);
				}
				break;
			case R.id.btnSend:
				// The message is stored locally before the network send, with state 4.
				// resendMessage sets the same state when it retries.
				TalkMsgInfo msgInfo = new TalkMsgInfo();
				msgInfo.address = UserCache.getAddress();
				msgInfo.sessionId = sessionId;
				if ("ON".equals(fireToolItem.getTag())) {
					msgInfo.messageFlag = 1;
				}
				msgInfo.messageType = 1;
				msgInfo.message = EmojiCodes.toBeIosEmojisString(messageInput.getText().toString());
				msgInfo.createAt = new Date().getTime();
				// The temporary id is the negated current time in milliseconds. At time 1000 it is
				// -1000.
				msgInfo.id = 0l - new Date().getTime();
				msgInfo.state = 4;
				// clientFlag joins the user id and the time. User 7 at time 1000 gives "71000",
				// the key resendMessage uses to find the row.
				msgInfo.clientFlag = "" + UserCache.getUserInfo().data.user.id + new Date().getTime();
				messageDao.insertMessage(msgInfo);
				// After the text come type 1 for text, the clientFlag and the burn flag, which is
				// 0 unless the fire tag is "ON".
				new RequestSender().sendOutgoingMessage(this, sendHandler, friend.id, "", msgInfo.message, null, null, null, 1, msgInfo.clientFlag, msgInfo.messageFlag);
				Log.e("发送内容", "【" + messageInput.getText().toString() + "】");
				// Clearing the input triggers SendButtonToggler, which restores the add icon.
				messageInput.setText("");
				break;
			case R.id.popmenu1:
				dismissPopup();
				break;
			case R.id.talk_tools_item1:
				// PhotoPicker's request codes are static, so they are set right before the dialog.
				// "img_talk" names the camera file that onActivityResult reads back.
				PhotoPicker.cameraRequestCode = this.imageRequestCode;
				PhotoPicker.galleryRequestCode = this.fileRequestCode;
				new PhotoPicker(this).showPickDialog("img_talk");
				hideToolPanels();
				break;
			case R.id.talk_tools_item2: {
				Intent intent = new Intent(this, TransferActivity.class);
				intent.putExtra("Params", new TransferUserParams(friend.otherAddress, friend.nickName));
				startActivity(intent);
				hideToolPanels();
				break;
			}
			case R.id.talk_tools_item3:
				// Each tap flips the tag and recolors the fire icon and the divider line. Red
				// means burn is on.
				if ("ON".equals(fireToolItem.getTag())) {
					fireToolItem.setTag("OFF");
					fireIcon.setImageResource(R.drawable.icon_fire_close);
					dividerLine.setBackgroundResource(R.color.common_background_gray);
				} else {
					fireToolItem.setTag("ON");
					fireIcon.setImageResource(R.drawable.icon_fire_open);
					dividerLine.setBackgroundResource(R.color.red);
				}
				break;
			case R.id.talk_tools_item4: {
				String clientFlag = "" + UserCache.getUserInfo().data.user.id + new Date().getTime();
				String roomId = "" + sessionId + System.currentTimeMillis();
				// The call message is posted 2000 ms later while ChannelActivity opens. roomId
				// joins sessionId and the time, for example 12 and 1000 gives "121000". The video
				// item uses type VIDEO and request 23, and the voice item uses type VOICE and
				// request 24.
				new Handler().postDelayed(new SendType23Runnable(this, roomId, clientFlag), 2000);
				Intent intent = new Intent(context, ChannelActivity.class);
				intent.putExtra("EXTRA_CLIENT_FLAG", "" + clientFlag);
				intent.putExtra("EXTRA_CHANNEL_ID", "" + sessionId);
				intent.putExtra("EXTRA_ROOM_ID", "" + roomId);
				intent.putExtra("EXTRA_CALLING_TYPE", ChannelActivity.VIDEO);
				startActivityForResult(intent, 23);
				hideToolPanels();
				break;
			}
			case R.id.talk_tools_item5: {
				String clientFlag = "" + UserCache.getUserInfo().data.user.id + new Date().getTime();
				String roomId = "" + sessionId + System.currentTimeMillis();
				new Handler().postDelayed(new SendType24Runnable(this, roomId, clientFlag), 2000);
				Intent intent = new Intent(context, ChannelActivity.class);
				intent.putExtra("EXTRA_CLIENT_FLAG", "" + clientFlag);
				intent.putExtra("EXTRA_CHANNEL_ID", "" + sessionId);
				intent.putExtra("EXTRA_ROOM_ID", "" + roomId);
				intent.putExtra("EXTRA_CALLING_TYPE", ChannelActivity.VOICE);
				startActivityForResult(intent, 24);
				hideToolPanels();
				break;
			}
			case R.id.rlRedPack:
				startActivity(new Intent(context, PersonalRedPackageActivity.class).putExtra("Params", new TransferUserParams(friend.otherAddress, friend.nickName)));
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		this.faceToolFragment.onActivityResult(requestCode, resultCode, data);

		Uri uri = null;
		// Code 901 comes from the settings screen opened by the title bar. "delete" closes the
		// chat, and "clear" empties the shown list without touching the database. Either way,
		// image handling is skipped.
		if(requestCode == 901){
            if(resultCode == RESULT_OK){
                boolean isDelete = data.getBooleanExtra("delete",false);
                if (isDelete){
                    finish();
                } else if (data.getBooleanExtra("clear",false)){
                    messages.clear();
                    messageAdapter.notifyDataSetChanged();
                }
            }
            return;
        }
		String filePath = "";
		// A cancelled camera result is ignored. The camera writes to the fixed file named
		// after "img_talk".
		if(requestCode == this.imageRequestCode){
			if(resultCode == RESULT_CANCELED)
				return;
			filePath = Environment.getExternalStorageDirectory() + "/imgs/img_talk.jpg";
		}
		else if(requestCode == this.fileRequestCode){
			if(data == null)
				return;
			if (data != null && data != null && resultCode == RESULT_OK)
			{
				uri = data.getData();
			}
			filePath = PhotoPicker.getPathFromUri(this, uri);

		}


		if (!TextUtils.isEmpty(filePath)){
			try {
				Bitmap bitmap = BitmapUtils.decodeSampled(filePath);
				// Non-GIF images are rewritten as PNG into a new file before upload, while GIF
				// paths are uploaded unchanged. The check matches only the spellings .gif, .Gif
				// and .GIF.
				if(!filePath.contains(".gif") && !filePath.contains(".Gif") && !filePath.contains(".GIF")){
					// The temp name ends with the current milliseconds, for example
					// img_talk_temp1000, so each send writes its own file.
					filePath = Environment.getExternalStorageDirectory() + "/imgs/img_talk_temp" + System.currentTimeMillis();
					File talkFile = new File(filePath);
					if (talkFile.exists())
						talkFile.delete();
					FileOutputStream newFos = new FileOutputStream(talkFile);
					bitmap.compress(Bitmap.CompressFormat.PNG, 90, newFos);
					newFos.flush();
					newFos.close();
				}

				QiniuUploader qiniuUploader = new QiniuUploader(context, getFragmentManager());
				// NewImageUploadListener receives the upload result along with the path that was
				// uploaded.
				qiniuUploader.setCallback(new NewImageUploadListener(this, filePath));
				qiniuUploader.upload(AppUtils.generateMediaFileName(true), filePath, true, 1, null);
			} catch (IOException e) {
				e.printStackTrace();
				// A failure to decode or to write the file shows the send-failed toast and uploads
				// nothing.
				ToastUtils.showToast(R.string.SendFailed);
			}
		}
	}

	@Override
	public void onTitleBarRightClick(TitleBar titleBar)
	{
		// Opens chat settings for the friend's address with code 901. The reply is handled at the
		// top of onActivityResult.
		if(this.friend != null){

			Intent intent = new Intent(TalkActivity.this, ChatSettingsActivity.class);
			intent.putExtra("address", this.friend.otherAddress);
			startActivityForResult(intent, 901);
		}
	}
	@Override
	public void resendMessage(String clientFlag) {
		TalkMsgInfo info = messageDao.getMessageByClientFlag(clientFlag) ;
		if(info != null){
			if(info.messageType == 1){
				info.state = 4;
				messageDao.updateMessageByClientFlag(info);
				new RequestSender().sendOutgoingMessage(this, sendHandler, friend.id, "", info.message, null, null, null, 1, info.clientFlag, info.messageFlag);
				Log.e("发送内容", "【" + messageInput.getText().toString() + "】");
			}else if(info.messageType == 2 ){//语音发送
				QiniuUploader qiniuUploader = new QiniuUploader(context, getFragmentManager());
				qiniuUploader.setCallback(new VoiceUploadListener(this, info));
				if(info.message.startsWith("filePath:")){
					qiniuUploader.uploadWithRatio(AppUtils.generateMediaFileName(false), info.message.replace("filePath:", ""), false,Integer.parseInt(info.data), 2);
				}
			}else if(info.messageType == 5){
				QiniuUploader qiniuUploader = new QiniuUploader(context, getFragmentManager());
				qiniuUploader.setCallback(new ExistingImageUploadListener(this, info));
				ToastUtils.showToast(info.message.replace("filePath:", "")+"********");
				qiniuUploader.upload(AppUtils.generateMediaFileName(true), info.imgUrl.replace("filePath:", ""), true, 1, null);

			}
		}
	}

	AlertDialog mediaDialog;

	void showMediaDialog(){
		// The dialog is shown before its window content is replaced with the dialog_video layout.
		// The two text views get CancelClickListener and CloseClickListener.
		mediaDialog = new AlertDialog.Builder(this).create();
		mediaDialog.show();
		View videoView = LayoutInflater.from(this).inflate(R.layout.dialog_video,null);
		TextView cancel = (TextView) videoView.findViewById(R.id.tv_video);
		TextView close = (TextView) videoView.findViewById(R.id.tv_micro);

		cancel.setOnClickListener(new CancelClickListener(this));
		close.setOnClickListener(new CloseClickListener(this));

		mediaDialog.getWindow().setContentView(videoView);
	}
}
