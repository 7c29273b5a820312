/*
 * Shows and sends the messages of one group chat session, stored in a WalletDatabase opened for
 * the current user address. onCreate resolves the group and session id, builds the views, and
 * starts a MessagePollingRunnable thread. loadMessages rebuilds the shared messages list from the
 * database and refreshes the adapter only when the contents differ. Text sends are written to the
 * database first, with state 4 and a clientFlag, and then passed to RequestSender with
 * sendHandler. Picked images, and resent voice or image messages, go through QiniuUploader with a
 * callback, while resendMessage finds a stored message by clientFlag and repeats the path for its
 * type.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.activity.friend.FriendsGroupSettingActivity;
import com.calvetor.activity.home.TransferActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.EmojiCodes;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.entitys.TransferUserParams;
import com.calvetor.fragment.FaceToolFragment;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implementing MessageResendListener lets a stored message be sent again using only its
 * clientFlag.
 */
public class GroupTalkActivity extends BaseActivity implements View.OnClickListener,MessageResendListener {
    FriendInfo group;
    WalletDatabase messageDao;
    /**
     * Read from the "sessionId" intent extra, or -1 when it is absent, and written into each new
     * text message and passed to the group settings screen.
     */
    long sessionId;
    /**
     * loadMessages clears and refills this list rather than assigning a new one, so anything
     * holding this reference sees the new rows.
     */
    public ArrayList<TalkMsgInfo> messages = new ArrayList<>();
    public BaseAdapter adapter;
    ListView listView;

    TitleBar titleBar;
    EditText inputEdit;
    Button sendButton;
    View toolsLayout;
    private ImageView faceButton;
    ImageView addButton;
    View toolItemPhoto;
    View toolItemTransfer;
    View toolItemFire;
    ImageView fireIcon;
    View toolItemFour;
    View toolItemFive;

    private AudioRecordButton voiceRecordButton;
    private ImageView voiceButton;
    private ImageView keyboardButton;
    private LinearLayout editLayout;

    LinearLayout popupMenuItem;
    PopupWindow popupWindow;
    View popupView;

    /**
     * Both widths are zero until measureScreenWidths runs at the end of onCreate.
     */
    int fifteenPercentScreenWidth;
    int quarterScreenWidth;
    /**
     * sendHandler is passed to RequestSender on every text send and text resend.
     */
    Handler sendHandler = new GroupTalkHandler(this);
    Handler receiveHandler = new GroupTalkHandler2(this);
    //拍照与相册的请求码
    int cameraRequestCode = 101;
    /**
     * Copied into PhotoPicker's static fields before its dialog opens, then compared in
     * onActivityResult to tell a camera result from a gallery result.
     */
    int galleryRequestCode = 102;

    //表情选择
    FrameLayout faceToolLayout = null;
    /**
     * Found in the layout by id, and wired to faceToolListener in initViews.
     */
    FaceToolFragment faceToolFragment = null;
    FaceToolFragment.ExpressionChangeListener faceToolListener = null;

    //从数据库读取本会话的消息，有变化时刷新列表
    final void loadMessages() {
        // Reads group.sessionId, not the sessionId field; the two differ only when the friend
        // store or the "group" extra supplies a FriendInfo with a different sessionId.
        ArrayList<TalkMsgInfo> list = new ArrayList<>();
        Cursor cursor = messageDao.getMessagesBySessionId(group.sessionId);
        // Marks the session read on every load, so messages on screen are also counted as read.
        messageDao.markSessionRead(group.sessionId);
        if (cursor.getCount() > 0) {
            // Calling moveToFirst for the first row and move(1) for each later row visits every
            // row once, in the cursor's order.
            for (int index = 0; index < cursor.getCount(); index++) {
                if (index == 0) {
                    cursor.moveToFirst();
                } else {
                    cursor.move(1);
                }
                TalkMsgInfo info = new TalkMsgInfo();
                info.messageid = cursor.getLong(cursor.getColumnIndex("messageid"));
                info.address = cursor.getString(cursor.getColumnIndex("address"));
                info.createAt = cursor.getLong(cursor.getColumnIndex("createAt"));
                info.data = cursor.getString(cursor.getColumnIndex("data"));
                info.id = cursor.getLong(cursor.getColumnIndex("id"));
                info.imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
                info.message = cursor.getString(cursor.getColumnIndex("message"));
                info.fireSeconds = cursor.getInt(cursor.getColumnIndex("fireSeconds"));
                info.messageFlag = cursor.getInt(cursor.getColumnIndex("messageFlag"));
                info.messageType = cursor.getInt(cursor.getColumnIndex("messageType"));
                info.sessionId = cursor.getLong(cursor.getColumnIndex("sessionId"));
                info.businessId = cursor.getString(cursor.getColumnIndex("businessId"));
                info.state = cursor.getInt(cursor.getColumnIndex("state"));
                info.clientFlag = cursor.getString(cursor.getColumnIndex("clientFlag"));
                list.add(info);
            }
        }
        // The cursor is closed once all rows are copied, so nothing after this reads from it.
        cursor.close();

        // Four outcomes: no rows clears the list; a first fill shows all rows and scrolls to the
        // end; a change in row count replaces the list and scrolls; same count but different
        // content replaces the list without scrolling. Comparing Gson JSON of both lists catches a
        // change in any field. For example, if one of 10 rows moves out of state 4, the lists stay
        // 10 long, so only a refresh happens.
        if (list.isEmpty()) {
            messages.clear();
            adapter.notifyDataSetChanged();
        } else if (messages.isEmpty()) {
            messages.addAll(list);
            adapter.notifyDataSetChanged();
            // With 5 rows the adapter count is 5, so row 4, the newest, is selected.
            listView.setSelection(adapter.getCount() - 1);
        } else if (!new Gson().toJson(messages).equals(new Gson().toJson(list))) {
            if (messages.size() != list.size()) {
                //条数变化时滚动到最后一条
                messages.clear();
                messages.addAll(list);
                adapter.notifyDataSetChanged();
                listView.setSelection(adapter.getCount() - 1);
            } else {
                messages.clear();
                messages.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_talk);
        messageDao = new WalletDatabase(this, UserCache.getAddress());
        // Called once on open, before any message is loaded.
        messageDao.expireOldSendingMessages();
        sessionId = getIntent().getLongExtra("sessionId", -1L);
        // Lookup order is the friend store by session, then the serialized "group" extra, then a
        // blank FriendInfo. The blank one gets id and sessionId = sessionId, so group.id, which
        // sends use, is still set and loadMessages reads the session the sends store under.
        group = new FriendStore(this).findFriendBySessionId(sessionId);
        if (group == null) {
            group = (FriendInfo) getIntent().getSerializableExtra("group");
            if (group == null) {
                group = new FriendInfo();
                group.id = sessionId;
                group.sessionId = sessionId;
            }
        }

        initViews();
        // Started only after initViews, which sets the adapter and listView that loadMessages
        // dereferences.
        new Thread(new MessagePollingRunnable(this)).start();
        measureScreenWidths();
    }

    private void measureScreenWidths() {
        //手机屏幕宽度
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // On a 1080-pixel-wide screen this gives 270, and the next line gives 162.
        quarterScreenWidth = (int) (dm.widthPixels * 0.25f);
        fifteenPercentScreenWidth = (int) (dm.widthPixels * 0.15f);
    }

    private void initViews() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        // Falls back to "群" when groupName is null; appending "" turns the name into a String.
        titleBar.setTitleText(group.groupName == null ? "群" : (group.groupName + ""));
        titleBar.setImageListener(this);
        titleBar.setOnBackListener(this);

        inputEdit = (EditText) findViewById(R.id.et_msg);
        sendButton = (Button) findViewById(R.id.btnSend);
        toolsLayout = findViewById(R.id.talk_tools);
        faceButton = (ImageView) findViewById(R.id.ivFace);
        addButton = (ImageView) findViewById(R.id.ivAdd);

        voiceRecordButton = (AudioRecordButton) findViewById(R.id.arBtnVoice);
        voiceButton = (ImageView) findViewById(R.id.ivVoice);
        keyboardButton = (ImageView) findViewById(R.id.ivKeyboard);
        editLayout = (LinearLayout) findViewById(R.id.llEdit);

        sendButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        keyboardButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);

        toolItemPhoto = findViewById(R.id.talk_tools_item1);
        toolItemTransfer = findViewById(R.id.talk_tools_item2);
        toolItemFire = findViewById(R.id.talk_tools_item3);
        fireIcon = (ImageView) findViewById(R.id.ivFire);

        toolItemFour = findViewById(R.id.talk_tools_item4);
        toolItemFive = findViewById(R.id.talk_tools_item5);

        toolItemPhoto.setOnClickListener(this);
        toolItemTransfer.setOnClickListener(this);
        toolItemFire.setOnClickListener(this);
        toolItemFour.setOnClickListener(this);
        toolItemFive.setOnClickListener(this);

        //屏蔽转帐和阅后即焚功能
        toolItemTransfer.setVisibility(View.GONE);
        toolItemFire.setVisibility(View.GONE);


        // The watcher and click listener receive this activity, so they can act on its views.
        inputEdit.addTextChangedListener(new InputTextWatcher(this));
        inputEdit.setOnClickListener(new HidePanelClickListener(this));

        listView = (ListView) findViewById(R.id.listview);
        // The adapter is given the activity rather than a list.
        adapter = new TalkMsgAdapter(this);//传递参数(activity)
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));

        //弹出菜单
        popupView = LayoutInflater.from(this).inflate(R.layout.popview_talk, null);
        // Setting a background drawable together with setOutsideTouchable lets a touch outside the
        // popup dismiss it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupMenuItem = (LinearLayout) popupView.findViewById(R.id.popmenu1);
        // Tapping the popup's item only dismisses it; see the popmenu1 case in onClick.
        popupMenuItem.setOnClickListener(this);

        //语音
        voiceRecordButton.setAudioFinishRecorderListener(new VoiceRecordFinishListener(this));

        //表情
        faceToolLayout = (FrameLayout) findViewById(R.id.fl_face_tool);
        faceToolFragment = (FaceToolFragment) getFragmentManager().findFragmentById(R.id.ft_face_tool);
        faceToolListener = new EmojiInsertListener(this);
        // The fragment reports emoji choices through this listener.
        faceToolFragment.setChangeListener(faceToolListener);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open tool or emoji panel and stays on the screen; any exception
        // from hideTools is swallowed so back never crashes here.
        if (toolsLayout.getVisibility() == View.VISIBLE || faceToolLayout.getVisibility() == View.VISIBLE) {
            try {
                hideTools();

            } catch (Exception e) {
            }
        } else {
            super.onBackPressed();
        }

    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Hides the keyboard and both bottom panels, leaving only the input row.
     */
    final void hideTools() {
        KeyboardUtils.hideKeyboard(inputEdit);
        toolsLayout.setVisibility(View.GONE);
        //表情
        faceToolLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left:
                onBackPressed();
                break;
            // Voice mode swaps the text row for the record button and shows the keyboard icon; the
            // ivKeyboard case below reverses every one of these four changes.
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
            // The emoji and tool panels are exclusive: opening either hides the keyboard and the
            // other panel, and a second tap on the same button closes it.
            case R.id.ivFace:
                KeyboardUtils.hideKeyboard(inputEdit);
                toolsLayout.setVisibility(View.GONE);
                if (faceToolLayout.getVisibility() == View.GONE) {
                    faceToolLayout.setVisibility(View.VISIBLE);
                } else {
                    faceToolLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.ivAdd:
                KeyboardUtils.hideKeyboard(inputEdit);
                faceToolLayout.setVisibility(View.GONE);
                if (toolsLayout.getVisibility() == View.GONE) {
                    toolsLayout.setVisibility(View.VISIBLE);
                } else {
                    toolsLayout.setVisibility(View.GONE);
                }
                break;

            //点击发送按钮
            case R.id.btnSend:
                TalkMsgInfo msg = new TalkMsgInfo();
                msg.address = UserCache.getAddress();
                msg.sessionId = sessionId;
                // The fire flag comes only from the tool item's tag, which is "ON" only after the
                // burn item has been tapped an odd number of times.
                if ("ON".equals(toolItemFire.getTag())) {
                    msg.messageFlag = 1;
                }
                
                msg.messageType = 1;
                String text = inputEdit.getText().toString();
                // Emoji in the typed text are converted before storing and sending, so the
                // database and the server get the converted string.
                String emojiStr = EmojiCodes.toBeIosEmojisString(text);
                msg.message = emojiStr;//表情转码
                msg.createAt = new Date().getTime();
                // A negative id based on the current milliseconds marks a local row: time t gives
                // id -t, which cannot collide with a positive id.
                msg.id = 0L - new Date().getTime();
                msg.state = 4;//发送中
                // Address plus milliseconds makes a per-send key that resendMessage later uses to
                // find this row.
                msg.clientFlag = UserCache.getAddress() + new Date().getTime();
                // The row is inserted before the request, so the list can show it while it is
                // still sending and resendMessage can find it by clientFlag.
                messageDao.insertMessage(msg);
                // The target is group.id, which onCreate always sets, so a group that is not found
                // still has an id.
                new RequestSender().sendOutgoingMessage(this, sendHandler,
                        group.id, "", msg.message,
                        null, null, null, 1, msg.clientFlag, msg.messageFlag);
                Log.e("发送内容", "【" + inputEdit.getText().toString() + "】");
                // The input is cleared only after the text has been stored and handed to the
                // sender.
                inputEdit.setText("");
                break;

            //关闭弹出窗口
            case R.id.popmenu1:
                dismissPopup();
                break;

            // 照片
            case R.id.talk_tools_item1:
                // PhotoPicker keeps its request codes statically, so they are set here each time
                // before its dialog opens.
                PhotoPicker.cameraRequestCode = cameraRequestCode;
                PhotoPicker.galleryRequestCode = galleryRequestCode;
                // "img_talk" names the camera output that onActivityResult reads back as
                // /imgs/img_talk.jpg.
                new PhotoPicker(this).showPickDialog("img_talk");
                hideTools();
                break;

            // 转帐
            case R.id.talk_tools_item2:
                Intent intent = new Intent(this, TransferActivity.class);
                intent.putExtra("Params", new TransferUserParams(group.otherAddress, group.nickName));
                startActivity(intent);
                hideTools();
                break;

            // 阅后即焚
            case R.id.talk_tools_item3:
                if ("ON".equals(toolItemFire.getTag())) {
                    toolItemFire.setTag("OFF");
                    fireIcon.setImageResource(R.drawable.icon_fire_close);
                } else {
                    toolItemFire.setTag("ON");
                    fireIcon.setImageResource(R.drawable.icon_fire_open);
                }
                break;

            // 四
            case R.id.talk_tools_item4:
                hideTools();
                break;

            // 五
            case R.id.talk_tools_item5:
                hideTools();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result code of 567 from any started activity closes this screen, and nothing else is
        // processed.
        if (resultCode == 567) {
            finish();
            return;
        }

        //表情
        faceToolFragment.onActivityResult(requestCode, resultCode, intent);

        String filePath = "";

        if (requestCode == cameraRequestCode) {
            if (resultCode == RESULT_CANCELED) {
                return;
            }
            // The camera writes to a fixed path, so only a cancelled result needs checking.
            filePath = Environment.getExternalStorageDirectory() + "/imgs/img_talk.jpg";
        } else if (requestCode == galleryRequestCode) {
            if (intent == null) {
                return;
            }
            // Gallery data is used only with RESULT_OK; otherwise null is passed and the path
            // comes back from PhotoPicker.
            filePath = PhotoPicker.getPathFromUri(this
                    , intent != null && intent != null && resultCode == RESULT_OK ? intent.getData() : null);
        }

        // Any other request code, including 100 from the settings screen, leaves filePath empty
        // and skips the upload.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                // The image is decoded with sampling and rewritten as PNG under a timestamped temp
                // name; PNG is lossless, so the quality of 90 has no effect.
                Bitmap bitmap = BitmapUtils.decodeSampled(filePath);
                filePath = Environment.getExternalStorageDirectory() + "/imgs/img_talk_temp" + System.currentTimeMillis();
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();

                // The callback receives the temp path, and the upload uses a freshly generated
                // media file name.
                QiniuUploader qn = new QiniuUploader(context, getFragmentManager());
                qn.setCallback(new ImageUploadCallback(this, filePath));
                qn.upload(AppUtils.generateMediaFileName(true), filePath, true, 1, null);

            } catch (IOException e) {
                e.printStackTrace();
                // A failure while writing the file shows a send-failed toast and skips the upload.
                ToastUtils.showToast(R.string.SendFailed);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //停止音频
        AudioPlayer.pause();
    }

    @Override
    public void onTitleBarRightClick(TitleBar sender) {
        super.onTitleBarRightClick(sender);
        // Opens the settings screen for this session with request code 100, which onActivityResult
        // ignores unless that screen returns 567.
        Intent intent = new Intent(this, FriendsGroupSettingActivity.class);
        intent.putExtra("sessionId", this.sessionId);
        startActivityForResult(intent, 100);
    }

    @Override
    public void resendMessage(String ClientFlag) {
        // An unknown clientFlag gives null, and then nothing is done; types other than 1, 2 and 5
        // are also ignored.
        TalkMsgInfo selectMsg = messageDao.getMessageByClientFlag(ClientFlag);
        if (selectMsg != null) {
            if (selectMsg.messageType == 1) {
                // Resets the row to sending (4) and saves it before the request, just as a new
                // send does.
                selectMsg.state = 4;
                messageDao.updateMessageByClientFlag(selectMsg);

                new RequestSender().sendOutgoingMessage(this, sendHandler,
                        group.id, "", selectMsg.message,
                        null, null, null, 1, selectMsg.clientFlag, selectMsg.messageFlag);
                Log.e("发送内容", "【" + inputEdit.getText().toString() + "】");
            } else if (selectMsg.messageType == 2) {
                QiniuUploader qn = new QiniuUploader(context, getFragmentManager());
                qn.setCallback(new VoiceUploadCallback2(this, selectMsg));
                // Voice is re-uploaded only when message holds a local "filePath:" prefix, which
                // is stripped; data must parse as an int or parseInt throws.
                if (selectMsg.message.startsWith("filePath:")) {
                    qn.uploadWithRatio(AppUtils.generateMediaFileName(false),
                            selectMsg.message.replace("filePath:", ""),
                            false, Integer.parseInt(selectMsg.data), 2);
                }
            } else if (selectMsg.messageType == 5) {
                QiniuUploader qn = new QiniuUploader(context, getFragmentManager());
                qn.setCallback(new ImageUploadCallback2(this, selectMsg));
                // Images are re-uploaded from the local path stored in imgUrl, with the same
                // "filePath:" prefix stripped.
                qn.upload(AppUtils.generateMediaFileName(true), selectMsg.imgUrl.replace("filePath:", ""), true, 1, null);
            }
        }
    }

}
