/*
 * Builds one chat-list row view per message: the layout is picked by messageType and, for ordinary
 * messages, by whether the sender's address equals the current user's cached address (others on
 * the left, own on the right). Each row gets its avatar, optional time label, text and send state,
 * plus click and long-click listeners that carry the message and its list position. Voice rows
 * also start a background task that fetches the audio file into the music directory, using
 * isInMusicDir as the path guard. playVoice shares the two static fields below to keep at most one
 * voice bubble animated. openContactPage and recallMessage are package helpers for navigation and
 * recalling a message on the server.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.friend.ChatSettingsActivity;
import com.calvetor.activity.mine.PersonalDataActivity;
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.EmojiCodes;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.NetRequests;
import com.calvetor.net.ServerUrls;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.voice.AudioFileStore;
import com.calvetor.utils.voice.AudioPlayer;
import com.calvetor.utils.voice.HttpFileHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

/**
 * Holds only static members and is never instantiated here; the static fields make voice playback
 * state global to every list that uses these rows.
 */
public class TalkItemHelper {

    /**
     * The voice bubble currently showing the playing animation, or null; playVoice resets it to a
     * static background before taking a new one.
     */
    static View playingView = null;
    /**
     * The message belonging to playingView; playVoice reads its address to choose the left or
     * right static background. In this class the two fields are set and cleared together.
     */
    static TalkMsgInfo playingMessage = null;

    /**
     * Returns a freshly inflated view on every call; nothing is reused, so each bind inflates a
     * new layout. talkType is read only by the send-state switches, where it decides between
     * "read" and "sent" for state 2. position is handed to the long-click listeners. A null
     * showTime leaves the time label as the layout defines it. baseWidth and widthPerMinute size
     * the voice bubble.
     */
    public static View buildItemView(int talkType, final int position, final TalkMsgInfo msgInfo, String showTime, final Context mContext, int baseWidth, int widthPerMinute) {
        View convertView;
        // These nine types share one card layout and are tested before every other branch, so they
        // look the same whatever the sender is. Any type not listed here falls through to 25, 26,
        // 6, 12 and then to the sender split.
        if (msgInfo.messageType == 13 || msgInfo.messageType == 14 || msgInfo.messageType == 15
                || msgInfo.messageType == 16 || msgInfo.messageType == 17 || msgInfo.messageType == 20
                || msgInfo.messageType == 21
                || msgInfo.messageType == 801
                || msgInfo.messageType == 802) {
            // Inflated with a null root, so the XML root's layout_* attributes are not turned into
            // LayoutParams at this point.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_talk_guanwei, null);
            View guanweiView = convertView.findViewById(R.id.view_guanwei);
            ImageView ivType = (ImageView) convertView.findViewById(R.id.iv_type);
            TextView tvType = (TextView) convertView.findViewById(R.id.tv_type);
            // Every case sets an icon, a background shape and the message text, then attaches a
            // listener built from the context alone. Types 20 and 21 share their drawables and
            // differ only in the listener. No default is needed, because the enclosing condition
            // admits only these values.
            switch (msgInfo.messageType) {
                case 13:
                    ivType.setImageResource(R.drawable.guanwei_13);
                    // Concatenating with "" means setText never receives null; a null message is
                    // shown as the text "null".
                    tvType.setText(msgInfo.message + "");
                    guanweiView.setBackgroundResource(R.drawable.shape_bg_guanwei_13);
                    guanweiView.setOnClickListener(new TreasureMapWithTag2ClickListener(mContext));
                    break;
                case 14:
                    ivType.setImageResource(R.drawable.guanwei_14);
                    tvType.setText(msgInfo.message + "");
                    guanweiView.setBackgroundResource(R.drawable.shape_bg_guanwei_14);
                    guanweiView.setOnClickListener(new TreasureMapWithTag1ClickListener(mContext));
                    break;
                case 15:
                    ivType.setImageResource(R.drawable.guanwei_15);
                    tvType.setText(msgInfo.message + "");
                    guanweiView.setBackgroundResource(R.drawable.shape_bg_guanwei_15);
                    guanweiView.setOnClickListener(new HideTreasureListener(mContext));
                    break;
                case 16:
                    ivType.setImageResource(R.drawable.guanwei_16);
                    tvType.setText(msgInfo.message + "");
                    guanweiView.setBackgroundResource(R.drawable.shape_bg_guanwei_16);
                    guanweiView.setOnClickListener(new TreasureMapListener(mContext));
                    break;
                case 17:
                    ivType.setImageResource(R.drawable.guanwei_17);
                    tvType.setText(msgInfo.message + "");
                    guanweiView.setBackgroundResource(R.drawable.shape_bg_guanwei_17);
                    guanweiView.setOnClickListener(new TreasureMapListener2(mContext));
                    break;
                case 20:
                    ivType.setImageResource(R.drawable.guanwei_20_21);
                    tvType.setText(msgInfo.message + "");
                    guanweiView.setBackgroundResource(R.drawable.shape_bg_guanwei_20_21);
                    guanweiView.setOnClickListener(new HomeHeroPostClickListener(mContext));
                    break;
                case 21:
                    ivType.setImageResource(R.drawable.guanwei_20_21);
                    tvType.setText(msgInfo.message + "");
                    guanweiView.setBackgroundResource(R.drawable.shape_bg_guanwei_20_21);
                    guanweiView.setOnClickListener(new WaitConfirmHeroPostClickListener(mContext));
                    break;
                case 801:
                    ivType.setImageResource(R.drawable.guanwei_801);
                    tvType.setText(msgInfo.message + "");
                    guanweiView.setBackgroundResource(R.drawable.shape_bg_guanwei_801);
                    guanweiView.setOnClickListener(new PaiWorldShortcutClickListener(mContext));
                    break;
                case 802:
                    ivType.setImageResource(R.drawable.guanwei_802);
                    tvType.setText(msgInfo.message + "");
                    guanweiView.setBackgroundResource(R.drawable.shape_bg_guanwei_802);
                    guanweiView.setOnClickListener(new PaiWorldTopicClickListener(mContext));
                    break;
            }

        } else if (msgInfo.messageType == 25) {
            // Friend-request row. data is a comma-separated pair: name first, avatar address
            // second.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_talk_add_friend, null);
            // Without a time string the label keeps the visibility set in the layout; only a
            // non-null value makes it visible.
            if (showTime != null) {
                TextView time = (TextView) convertView.findViewById(R.id.time);
                time.setText(showTime);
                time.setVisibility(View.VISIBLE);
            }
            // Requires data to contain a comma. For data "n1,a1" the avatar is loaded from "a1".
            // This split is outside the try below, so data without a second part throws here.
            AppUtils.loadAvatar(1, (ImageView) convertView.findViewById(R.id.touxiang), msgInfo.data.split(",")[1]);
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            // For data "n1,a1" the title reads "n1 " followed by the wannerAddYou string. Any
            // exception is swallowed and the title keeps its layout text.
            try {
                tv_title.setText(msgInfo.data.split(",")[0] + " " + mContext.getString(R.string.wannerAddYou));
            } catch (Exception e) {

            }
            TextView tvText = (TextView) convertView.findViewById(R.id.tv_text);
            tvText.setText(msgInfo.message + "");
            TextView tvExplain = (TextView) convertView.findViewById(R.id.tv_explain);
            // messageFlag 1 and 2 mark a request already answered, and those rows get no click
            // listener. Every other value counts as pending: the row shows the "look detail" label
            // and becomes clickable.
            switch (msgInfo.messageFlag) {
                case 1:
                    tvExplain.setText(R.string.beAgree);
                    break;
                case 2:
                    tvExplain.setText(R.string.beRefused);
                    break;
                default:
                    tvExplain.setText(R.string.order_look_detail);
                    convertView.setOnClickListener(new AddFriendMsgClickListener(mContext, msgInfo));
                    break;
            }
        } else if (msgInfo.messageType == 26) {
            // Group-invitation row. It reuses the friend-request layout but shows the app icon as
            // the avatar.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_talk_add_friend, null);
            if (showTime != null) {
                TextView time = (TextView) convertView.findViewById(R.id.time);
                time.setText(showTime);
                time.setVisibility(View.VISIBLE);
            }
            ImageView imageView = (ImageView) convertView.findViewById(R.id.touxiang);
            imageView.setImageResource(R.drawable.ic_launcher);
            TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvTitle.setText(R.string.GroupInvitation);
            TextView tvText = (TextView) convertView.findViewById(R.id.tv_text);
            // message is comma-separated, and its first part is the group shown in the text.
            String[] strings = msgInfo.message.split(",");
            // Builds the sentence from data's first part, then the localized invite phrase, then
            // the group. For data "n1,..." and message "g1,..." the result is "n1
            // <InviteYouIntoTheGroup> g1". The same string is passed to the pending row's
            // listener.
            String reason = msgInfo.data.split(",")[0]+" "+mContext.getString(R.string.InviteYouIntoTheGroup)+" "+strings[0];
            tvText.setText(reason);
            TextView tvExplain = (TextView) convertView.findViewById(R.id.tv_explain);
            // Same flag rule as the friend request. Only pending invitations (flag not 1 or 2) get
            // a click listener.
            switch (msgInfo.messageFlag) {
                case 1:
                    tvExplain.setText(R.string.beAgree);
                    break;
                case 2:
                    tvExplain.setText(R.string.beRefused);
                    break;
                default:
                    tvExplain.setText(R.string.order_look_detail);
                    convertView.setOnClickListener(new RefuseFriendClickListener(mContext, reason, msgInfo));
                    break;
            }
        } else if (msgInfo.messageType == 6) {
            // Plain system notice: only the optional time and the message text are set.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_talk_system, null);
            if (showTime != null) {
                TextView time = (TextView) convertView.findViewById(R.id.time);
                time.setText(showTime);
                time.setVisibility(View.VISIBLE);
            }
            TextView tvSystemMsg = (TextView) convertView.findViewById(R.id.tv_system_msg);
            tvSystemMsg.setText(msgInfo.message + "");
        } else if (msgInfo.messageType == 12) {
            // Recall notice. The time label is always hidden here, even when showTime is given,
            // although its text is still set.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_talk_system, null);
            TextView time = (TextView) convertView.findViewById(R.id.time);
            time.setText(showTime);
            time.setVisibility(View.GONE);
            TextView tvSystemMsg = (TextView) convertView.findViewById(R.id.tv_system_msg);
            // If the text starts with the current user's name, it is replaced by the localized
            // "You" plus "recalled a message". The + "" lets a null message reach startsWith,
            // where it is compared as "null".
            if ((msgInfo.message + "").startsWith(UserCache.getUserName())) {
                tvSystemMsg.setText(mContext.getString(R.string.You) + mContext.getString(R.string.recalledAMessage));

            } else {
                // For other users the fixed phrase stored in the message text is swapped for the
                // localized recalled-message string, keeping the name in front. message must be
                // non-null on this path.
                tvSystemMsg.setText(msgInfo.message.replace("删除了一条消息", mContext.getString(R.string.recalledAMessage)));
            }
        } else {
            // The sender split. Any address other than the cached user address gives the left-side
            // layouts, which take the avatar from msgInfo.address; an equal address gives the
            // right-side layouts, which take the avatar and send state from the current user.
            // msgInfo.address must be non-null.
            if (!msgInfo.address.equals(UserCache.getAddress())) {
                // Types 23 and 24 share the call-record layout and differ only in the icon: 23
                // gets icon_video and 24 gets icon_voice.
                if (msgInfo.messageType == 23 || msgInfo.messageType == 24) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_talk_video_left, null);
                    final ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    ImageView iv_videoType = (ImageView) convertView
                            .findViewById(R.id.iv_videoType);
                    if (msgInfo.messageType == 23) {
                        iv_videoType.setImageResource(R.drawable.icon_video);
                    } else {
                        iv_videoType.setImageResource(R.drawable.icon_voice);
                    }
                    String iconurl = msgInfo.address;
                    AppUtils.loadAvatar(1, imageView, iconurl);
                    // Tapping a left-side avatar opens a listener built from the message, so it
                    // knows the sender's address.
                    imageView.setOnClickListener(new ViewAddressClickListener(mContext, msgInfo));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView textView = (TextView) convertView
                            .findViewById(R.id.text);
                    // For call records the outcome code is stored in imgUrl as a number. A missing
                    // or non-numeric value leaves callType at 0, which matches no case, so the
                    // text stays as the layout defines it.
                    int callType = 0;
                    try {
                        callType = Integer.parseInt(msgInfo.imgUrl);
                    } catch (Exception e) {
                    }
                    switch (callType) {
                        case 1:
                            textView.setText(R.string.CallIncoming);
                            break;
                        case 2:
                            textView.setText(R.string.CallCancel);
                            break;
                        case 3:
                            textView.setText(R.string.CallRefused);
                            break;
                        case 4:
                            // Only outcome 4 shows a duration, taken from fireSeconds. For call
                            // records that field therefore holds the call length and is formatted
                            // through formatMinuteSecond.
                            textView.setText(mContext.getString(R.string.CallTime) + " " + AppUtils.formatMinuteSecond(msgInfo.fireSeconds));
                            break;
                        case 5:
                            textView.setText(R.string.CallBusy);
                            break;
                    }
                    // The long-click listener receives the list position along with the message,
                    // tying the row to its index in the adapter data.
                    textView.setOnLongClickListener(new DeleteMsgWithFlagLongClickListener(mContext, msgInfo, position));
                } else if (msgInfo.messageType == 22) {
                    // Type 22: a sticker or animated image stored as a URL in imgUrl.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_talk_gif_1, null);
                    final ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    String iconurl = msgInfo.address;
                    AppUtils.loadAvatar(1, imageView, iconurl);
                    imageView.setOnClickListener(new ViewAddressClickListenerAx(mContext, msgInfo));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    ImageView im = (ImageView) convertView
                            .findViewById(R.id.tIv);
                    WebView wv = (WebView) convertView
                            .findViewById(R.id.tWv);
                    // Unlike the right-side branch, no + "" is appended here, so imgUrl must be
                    // non-null before endsWith is called.
                    String imgUrl = (msgInfo.imgUrl);
                    // Only URLs ending in ".png" or ".jpg" go to the ImageView; anything else,
                    // such as "a.gif", is shown in the WebView with loadBackgroundHtml. The two
                    // views are toggled so that only one is visible.
                    if (!(imgUrl.endsWith(".png") || imgUrl.endsWith(".jpg"))) {
                        im.setVisibility(View.GONE);
                        wv.setVisibility(View.VISIBLE);
                        AppUtils.loadBackgroundHtml(wv, msgInfo.imgUrl, 115);
                        // The WebView gets a click listener of its own alongside the long-click
                        // listener for deleting.
                        wv.setOnClickListener(new EmptyClickListener());
                        wv.setOnLongClickListener(new DeleteMsgLongClickListenerAy(mContext, msgInfo, position));

                    } else {
                        im.setVisibility(View.VISIBLE);
                        wv.setVisibility(View.GONE);
                        // The -1 passed here is the same placeholder argument used for every
                        // ImageLoader2 call in this class.
                        ImageLoader2.loadWithPlaceholder(imgUrl, im, -1);
                        im.setOnLongClickListener(new DeleteMsgLongClickListenerBa(mContext, msgInfo, position));
                    }
                } else if (msgInfo.messageType == 2) {
                    // Received voice message. message holds the audio file name and data holds its
                    // length in seconds as text.
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_voice_other, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    String iconurl = msgInfo.address;
                    AppUtils.loadAvatar(1, imageView, iconurl);
                    imageView.setOnClickListener(new ViewAddressClickListenerBb(mContext, msgInfo));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    FrameLayout recorder_length = (FrameLayout) convertView.findViewById(R.id.recorder_length);
                    TextView tv_fire_seconds = (TextView) convertView.findViewById(R.id.tv_fire_seconds);
                    // Flagged voice messages (messageFlag 1) get the cover_msg background. A
                    // nonzero fireSeconds also shows a counter of duration minus fireSeconds.
                    if (msgInfo.messageFlag == 1) {
                        recorder_length.setBackgroundResource(R.drawable.cover_msg);
                        if (msgInfo.fireSeconds == 0) {
                            tv_fire_seconds.setVisibility(View.GONE);
                        } else {
                            tv_fire_seconds.setVisibility(View.VISIBLE);
                            // For data "12.6" and fireSeconds 3 the counter is (int)12.6 - 3 = 9.
                            // This parse is not wrapped in a try, unlike the one below.
                            tv_fire_seconds.setText((int) Double.parseDouble(msgInfo.data) - msgInfo.fireSeconds + "");
                        }
                    }
                    View anim_v = convertView.findViewById(R.id.recorder_anim);
                    TextView time_v = (TextView) convertView.findViewById(R.id.recorder_time);
                    // A missing or unparsable duration leaves 0, giving the label 0" and the base
                    // width.
                    float time = 0;
                    try {
                        time = Float.parseFloat(msgInfo.data);
                    } catch (Exception e) {
                    }
                    // Math.round gives the label, so 12.6 seconds shows as 13".
                    time_v.setText(Math.round(time) + "\"");
                    ViewGroup.LayoutParams lp = recorder_length.getLayoutParams();
                    // Width grows linearly with duration. widthPerMinute / 60f is float division:
                    // with baseWidth 100, widthPerMinute 90 and time 12.6 it gives 100 + 12.6 *
                    // 1.5 = 118.9, then (int) 118 plus 10 dp. Integer division would have turned
                    // 1.5 into 1. The left side always adds the 10 dp.
                    lp.width = (int) (baseWidth + time * (widthPerMinute / 60f)) + AppUtils.dpToPx(10f);
                    recorder_length.setLayoutParams(lp);
                    // The click listener gets the animation view so it can drive the playing
                    // animation on this bubble.
                    recorder_length.setOnClickListener(new MarkReadClickListener(msgInfo, anim_v));
                    // Each time a voice row is built a new background task starts. It gets the
                    // server URL (FILE_BASE_URL + message) and the local file name; a null or
                    // empty message gives "" as the name.
                    new VoiceUploadTask(ServerUrls.FILE_BASE_URL + msgInfo.message, emptyIfNull(msgInfo.message)).execute();

                } else if (msgInfo.messageType == 5) {
                    // Received image message. imgUrl is turned into a full URL by getQiniuImageUrl
                    // before loading.
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_image_1, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    String iconurl = msgInfo.address;
                    AppUtils.loadAvatar(1, imageView, iconurl);
                    imageView.setOnClickListener(new ViewAddressClickListenerBe(mContext, msgInfo));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }

                    final ImageView tIv = (ImageView) convertView.findViewById(R.id.tiv);
                    TextView tv_cover = (TextView) convertView.findViewById(R.id.tv_cover);
                    TextView tv_fire_seconds = (TextView) convertView.findViewById(R.id.tv_fire_seconds);
                    // Flagged images have two states. With fireSeconds 0 the image is hidden
                    // behind a tappable cover, and that listener receives both views. Otherwise
                    // the image is shown with a counter of 10 - fireSeconds, so fireSeconds 4
                    // shows "6".
                    if (msgInfo.messageFlag == 1) {
                        if (msgInfo.fireSeconds == 0) {
                            tv_cover.setVisibility(View.VISIBLE);
                            tIv.setVisibility(View.GONE);
                            tv_cover.setOnClickListener(new HideTextShowImageClickListener(tv_cover, tIv, msgInfo));
                        } else {
                            tv_cover.setVisibility(View.GONE);
                            tIv.setVisibility(View.VISIBLE);
                            ImageLoader2.loadWithPlaceholder(
                                    AppUtils.getQiniuImageUrl(true, msgInfo.imgUrl), tIv, -1);
                            tv_fire_seconds.setVisibility(View.VISIBLE);
                            tv_fire_seconds.setText((10 - msgInfo.fireSeconds) + "");
                        }
                    }
                    // This load runs in every case, including when the image is hidden behind the
                    // cover. On the counting branch the same URL is therefore requested a second
                    // time.
                    ImageLoader2.loadWithPlaceholder(
                            AppUtils.getQiniuImageUrl(true, msgInfo.imgUrl), tIv, -1);
                    // A tap opens an image viewer built from the message; a long press goes to the
                    // delete listener with the row position.
                    tIv.setOnClickListener(new OpenImageViewerClickListener(mContext, msgInfo));
                    tIv.setOnLongClickListener(new DeleteMsgLongClickListenerBh(mContext, msgInfo, position));
                } else if (msgInfo.messageType == 3) {
                    // Types 3, 7, 8, 9 and 10 each use their own card layout. Each shows the
                    // message text and attaches a listener to the ll_click container.
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_trad_1, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    String iconurl = msgInfo.address;
                    AppUtils.loadAvatar(1, imageView, iconurl);
                    imageView.setOnClickListener(new ViewAddressClickListenerBi(mContext, msgInfo));
                    // Type 3's container listener is built from the context alone; types 7, 8 and
                    // 9 pass the message as well.
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new OpenBillRecordClickListener(mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                } else if (msgInfo.messageType == 7) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_p2pexchange_1, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, msgInfo.address);
                    imageView.setOnClickListener(new ViewAddressClickListenerBk(mContext, msgInfo));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new BusinessIdNoopListener(msgInfo));
                } else if (msgInfo.messageType == 8) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_des_1, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, msgInfo.address);
                    // From type 8 on, the avatar listeners are built with the same context and
                    // message arguments as the ViewAddress listeners above.
                    imageView.setOnClickListener(new AddressCopyListener(mContext, msgInfo));

                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new DepositOrderDetailListener(msgInfo, mContext));
                } else if (msgInfo.messageType == 9) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_draw_1, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, msgInfo.address);
                    imageView.setOnClickListener(new AddressCopyListener2(mContext, msgInfo));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new WithdrawOrderDetailListener(msgInfo, mContext));
                } else if (msgInfo.messageType == 10) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_contract_1, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, msgInfo.address);
                    imageView.setOnClickListener(new AddressCopyListener3(mContext, msgInfo));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new EmptyClickListener2());
                } else {
                    // Fallback for every other type on the left side: a text bubble. Emoji codes
                    // in the text are converted with EmojiCodes.
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_text_1, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, msgInfo.address);
                    imageView.setOnClickListener(new AddressCopyListener4(mContext, msgInfo));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TalkImageView tIv = (TalkImageView) convertView
                            .findViewById(R.id.tiv);
                    TextView textView = (TextView) convertView
                            .findViewById(R.id.text);
                    TextView tv_fire_seconds = (TextView) convertView.findViewById(R.id.tv_fire_seconds);
                    // A flagged text with fireSeconds 0 shows a "click to see" placeholder on the
                    // cover background instead of the content, and a tap is handled by a listener
                    // built from the message. Once fireSeconds is nonzero the real text shows with
                    // a counter of 10 - fireSeconds. Unflagged text is shown directly.
                    if (msgInfo.messageFlag == 1) {
                        if (msgInfo.fireSeconds == 0) {
                            textView.setText(R.string.clickToSee);
                            textView.setBackgroundResource(R.drawable.cover_msg);
                            tv_fire_seconds.setVisibility(View.GONE);
                            textView.setOnClickListener(new DeleteMessageListener(msgInfo));
                        } else {
                            textView.setText(EmojiCodes.toBeAndroidEmojisString(msgInfo.message));
                            tv_fire_seconds.setVisibility(View.VISIBLE);
                            tv_fire_seconds.setText((10 - msgInfo.fireSeconds) + "");
                        }
                    } else {
                        textView.setText(EmojiCodes.toBeAndroidEmojisString(msgInfo.message));
                    }
                    // Every left-side text bubble gets a long-click listener with the message and
                    // its position, whatever its flag.
                    textView.setOnLongClickListener(new DeleteMsgLongClickListener(mContext, msgInfo, position));

                }
            } else {
                if (msgInfo.messageType == 23 || msgInfo.messageType == 24) {
                    // Right-side call record. It matches the left-side branch, except that the
                    // avatar comes from the current user and its listener takes only the context.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_talk_video_right, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    ImageView iv_videoType = (ImageView) convertView
                            .findViewById(R.id.iv_videoType);
                    if (msgInfo.messageType == 23) {
                        iv_videoType.setImageResource(R.drawable.icon_video);
                    } else {
                        iv_videoType.setImageResource(R.drawable.icon_voice);
                    }
                    String iconurl = UserCache.getAddress();
                    AppUtils.loadAvatar(1, imageView, iconurl);
                    imageView.setOnClickListener(new CopyUserIdListener(mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView textView = (TextView) convertView
                            .findViewById(R.id.text);
                    // Same outcome mapping as the left side: imgUrl is parsed as the code, 0 on
                    // failure, and 4 shows the duration held in fireSeconds.
                    int callType = 0;
                    try {
                        callType = Integer.parseInt(msgInfo.imgUrl);
                    } catch (Exception e) {
                    }
                    switch (callType) {
                        case 1:
                            textView.setText(R.string.CallIncoming);
                            break;
                        case 2:
                            textView.setText(R.string.CallCancel);
                            break;
                        case 3:
                            textView.setText(R.string.CallRefused);
                            break;
                        case 4:
                            textView.setText(mContext.getString(R.string.CallTime) + " " + AppUtils.formatMinuteSecond(msgInfo.fireSeconds));
                            break;
                        case 5:
                            textView.setText(R.string.CallBusy);
                            break;
                    }
                    textView.setOnLongClickListener(new DeleteMsgLongClickListener2(mContext, msgInfo, position));
                } else if (msgInfo.messageType == 22) {
                    // Own sticker row. It differs from the left-side one by adding the send-state
                    // views.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_talk_gif_2, null);
                    final ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    String iconurl = UserCache.getAddress();
                    AppUtils.loadAvatar(1, imageView, iconurl);
                    imageView.setOnClickListener(new CopyUserIdListener2(mContext));
                    ImageView iv_state = (ImageView) convertView.findViewById(R.id.iv_state);
                    TextView tv_state = (TextView) convertView.findViewById(R.id.tv_state);
                    // Send state: 1 shows "sent"; 2 shows "read" only when talkType is 2 and
                    // "sent" otherwise; 3 hides both views; 4 and 5 hide the text and show an
                    // icon. Any other value leaves both views as the layout defines them.
                    switch (msgInfo.state) {
                        case 1:
                            tv_state.setText(R.string.beSend);
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 2:
                            if (talkType == 2) {
                                tv_state.setText(R.string.beRead);
                            } else {
                                tv_state.setText(R.string.beSend);
                            }
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 3:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 4:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setImageResource(R.drawable.send_msg_state_4);
                            break;
                        case 5:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setImageResource(R.drawable.send_msg_state_5);
                            break;

                    }
                    // The listener is attached whatever the state, including when the icon is
                    // hidden.
                    iv_state.setOnClickListener(new ResendListener(msgInfo, mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    ImageView im = (ImageView) convertView
                            .findViewById(R.id.tIv);
                    WebView wv = (WebView) convertView
                            .findViewById(R.id.tWv);
                    // Appending "" turns a null imgUrl into "null", which fails the extension test
                    // and goes to the WebView branch.
                    String imgUrl = (msgInfo.imgUrl) + "";
                    if (!(imgUrl.endsWith(".png") || imgUrl.endsWith(".jpg"))) {
                        im.setVisibility(View.GONE);
                        wv.setVisibility(View.VISIBLE);
                        AppUtils.loadBackgroundHtml(wv, msgInfo.imgUrl, 115);
                        wv.setOnClickListener(new EmptyClickListener22());
                        wv.setOnLongClickListener(new DeleteMsgLongClickListener4(mContext, msgInfo, position));

                    } else {
                        im.setVisibility(View.VISIBLE);
                        wv.setVisibility(View.GONE);
                        ImageLoader2.loadWithPlaceholder(imgUrl, im, -1);
                        im.setOnLongClickListener(new DeleteMsgLongClickListener3(mContext, msgInfo, position));
                    }
                } else if (msgInfo.messageType == 2) {
                    // Own voice message. The duration parsing and label match the left side, with
                    // the send-state views added.
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_voice_mine, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    String iconurl = UserCache.getAddress();
                    AppUtils.loadAvatar(1, imageView, iconurl);
                    imageView.setOnClickListener(new CopyUserIdListener3(mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    ImageView iv_state = (ImageView) convertView.findViewById(R.id.iv_state);
                    TextView tv_state = (TextView) convertView.findViewById(R.id.tv_state);
                    // Same state mapping as the sticker row above.
                    switch (msgInfo.state) {
                        case 1:
                            tv_state.setText(R.string.beSend);
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 2:
                            if (talkType == 2) {
                                tv_state.setText(R.string.beRead);
                            } else {
                                tv_state.setText(R.string.beSend);
                            }
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 3:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 4:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setImageResource(R.drawable.send_msg_state_4);
                            break;
                        case 5:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setImageResource(R.drawable.send_msg_state_5);
                            break;

                    }
                    iv_state.setOnClickListener(new ResendListener2(msgInfo, mContext));
                    FrameLayout recorder_length = (FrameLayout) convertView.findViewById(R.id.recorder_length);
                    // A flagged own voice bubble swaps in qipao_fire_right instead of the other
                    // side's cover_msg.
                    if (msgInfo.messageFlag == 1) {
                        recorder_length.setBackgroundResource(R.drawable.qipao_fire_right);
                    }
                    View anim_v = convertView.findViewById(R.id.recorder_anim);
                    TextView time_v = (TextView) convertView.findViewById(R.id.recorder_time);
                    float time = 0;
                    try {
                        time = Float.parseFloat(msgInfo.data);
                    } catch (Exception e) {
                    }
                    time_v.setText(Math.round(time) + "\"");
                    ViewGroup.LayoutParams lp = recorder_length.getLayoutParams();
                    // Unlike the left side, the extra 10 dp is added only for flagged messages.
                    // With baseWidth 100, widthPerMinute 120 and time 5 this gives 110 unflagged,
                    // or 110 plus 10 dp flagged.
                    lp.width = (int) (baseWidth + time * (widthPerMinute / 60f));
                    if (msgInfo.messageFlag == 1) {
                        lp.width = lp.width + AppUtils.dpToPx(10f);
                    }
                    recorder_length.setLayoutParams(lp);
                    recorder_length.setOnClickListener(new MessageViewClickListener(msgInfo, anim_v));
                    // Starts the same per-bind fetch task as the left side, so own voice files are
                    // also fetched into the music directory.
                    new VoiceUploadTask(ServerUrls.FILE_BASE_URL + msgInfo.message, emptyIfNull(msgInfo.message)).execute();

                } else if (msgInfo.messageType == 5) {
                    // Own image message. Its source can be a local file that is not yet uploaded
                    // or a remote URL.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_talk_image_2, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, UserCache.getAddress());

                    imageView.setOnClickListener(new CopyUserIdListener4(mContext));
                    ImageView iv_state = (ImageView) convertView.findViewById(R.id.iv_state);
                    TextView tv_state = (TextView) convertView.findViewById(R.id.tv_state);
                    // Same state mapping as the other right-side rows.
                    switch (msgInfo.state) {
                        case 1:
                            tv_state.setText(R.string.beSend);
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 2:
                            if (talkType == 2) {
                                tv_state.setText(R.string.beRead);
                            } else {
                                tv_state.setText(R.string.beSend);
                            }
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 3:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 4:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setImageResource(R.drawable.send_msg_state_4);
                            break;
                        case 5:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setImageResource(R.drawable.send_msg_state_5);
                            break;

                    }
                    iv_state.setOnClickListener(new ResendListener3(msgInfo, mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView.findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }

                    ImageView iv = (ImageView) convertView.findViewById(R.id.tiv);
                    // A flagged image forces the time label visible even when showTime is null; in
                    // that case its text is whatever the layout holds.
                    if (msgInfo.messageFlag == 1) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setVisibility(View.VISIBLE);
                        iv.setBackgroundResource(R.drawable.qipao_fire_right);

                    }
                    String imgUrl = msgInfo.imgUrl + "";
                    // A "filePath:" prefix marks a local file that is loaded through Picasso after
                    // the prefix is removed. For "filePath:/x/a.jpg" it loads File("/x/a.jpg").
                    // Other values are treated as remote and loaded through ImageLoader2. Each
                    // source gets its own click listener.
                    if (imgUrl.startsWith("filePath:")) {
                        Picasso.with(mContext).load(new File(imgUrl.substring(("filePath:").length()))).into(iv);
                        iv.setOnClickListener(new ImageViewListener(mContext, msgInfo));

                    } else {
                        ImageLoader2.loadWithPlaceholder(
                                AppUtils.getQiniuImageUrl(true, msgInfo.imgUrl), iv, -1);
                        iv.setOnClickListener(new ImageViewListener2(mContext, msgInfo));
                    }
                    // The long press is attached after either source has been set up, so both
                    // kinds of image can be deleted from the row.
                    iv.setOnLongClickListener(new DeleteMsgLongClickListener5(mContext, msgInfo, position));

                } else if (msgInfo.messageType == 3) {
                    // Own transaction-style cards (types 3, 7, 8, 9 and 10) mirror the left side.
                    // The avatar comes from UserCache and its listener takes only the context.
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_trad_2, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, UserCache.getAddress());
                    imageView.setOnClickListener(new CopyUserIdListener5(mContext));
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new BillRecordListener(mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                } else if (msgInfo.messageType == 7) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_p2pexchange_2, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, UserCache.getAddress());
                    imageView.setOnClickListener(new CopyUserIdListener6(mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new BusinessIdNoopListener2(msgInfo));
                } else if (msgInfo.messageType == 8) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_des_2, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, UserCache.getAddress());
                    imageView.setOnClickListener(new CopyUserIdListener7(mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new DepositOrderClickListener(msgInfo, mContext));
                } else if (msgInfo.messageType == 9) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_draw_2, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, UserCache.getAddress());
                    imageView.setOnClickListener(new CopyUserAddressListener(mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new WithdrawOrderClickListener(msgInfo, mContext));
                } else if (msgInfo.messageType == 10) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_contract_2, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, UserCache.getAddress());
                    imageView.setOnClickListener(new CopyUserIdListener8(mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
                    tvMsg.setText(msgInfo.message + "");
                    convertView.findViewById(R.id.ll_click).setOnClickListener(new EmptyClickListener3());
                } else {
                    // Fallback own text bubble. It has send state and emoji conversion but no
                    // cover or counter; a flag only changes the background.
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_talk_text_2, null);
                    ImageView imageView = (ImageView) convertView
                            .findViewById(R.id.touxiang);
                    AppUtils.loadAvatar(1, imageView, UserCache.getAddress());
                    imageView.setOnClickListener(new CopyWalletIdListener(mContext));
                    ImageView iv_state = (ImageView) convertView.findViewById(R.id.iv_state);
                    TextView tv_state = (TextView) convertView.findViewById(R.id.tv_state);
                    // Same state mapping as the other right-side rows; the icon listener is
                    // attached whatever the state.
                    switch (msgInfo.state) {
                        case 1:
                            tv_state.setText(R.string.beSend);
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 2:
                            if (talkType == 2) {
                                tv_state.setText(R.string.beRead);
                            } else {
                                tv_state.setText(R.string.beSend);
                            }
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 3:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setVisibility(View.GONE);
                            break;
                        case 4:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setImageResource(R.drawable.send_msg_state_4);
                            break;
                        case 5:
                            tv_state.setVisibility(View.GONE);
                            iv_state.setImageResource(R.drawable.send_msg_state_5);
                            break;
                    }
                    iv_state.setOnClickListener(new ResendMessageClickListener(msgInfo, mContext));
                    if (showTime != null) {
                        TextView time = (TextView) convertView
                                .findViewById(R.id.time);
                        time.setText(showTime);
                        time.setVisibility(View.VISIBLE);
                    }
                    TextView textView = (TextView) convertView.findViewById(R.id.text);
                    textView.setText(EmojiCodes.toBeAndroidEmojisString(msgInfo.message));
                    if (msgInfo.messageFlag == 1) {
                        textView.setBackgroundResource(R.drawable.qipao_fire_right);

                    }
                    textView.setOnLongClickListener(new DeleteMsgLongClickListener6(mContext, msgInfo, position));

                }
            }
        }
        // Every branch above assigns convertView, so the method always returns a newly inflated
        // view.
        return convertView;
    }

    /**
     * Created lazily by the first VoiceUploadTask constructor and then shared by all tasks. It is
     * created on the thread that builds the rows and used from the background threads.
     */
    private static HttpFileHelper voiceDownloader;

    /**
     * Background job started for each voice row. It checks that the local name stays inside the
     * music directory, then asks HttpFileHelper.downloadIfAbsent to fetch url into that name. The
     * result is -1 when the check fails or the call throws, and otherwise whatever
     * downloadIfAbsent returns.
     */
    static class VoiceUploadTask extends AsyncTask<Void, Void, Integer> {
        private String url;
        /**
         * A file name relative to the music directory, not an absolute path; it is resolved
         * against that directory by isInMusicDir.
         */
        private String localPath;

        /**
         * Runs on the caller's thread, so the shared helper exists before doInBackground can touch
         * it.
         */
        public VoiceUploadTask(String url, String localPath) {
            if (voiceDownloader == null)
                voiceDownloader = new HttpFileHelper();
            this.url = url;
            this.localPath = localPath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // The name is checked before any network work. With music dir "/m/" and name
            // "../x.amr" the canonical target is "/x.amr", which is outside "/m", so the task
            // returns -1 without downloading.
            if (!isInMusicDir(localPath)) {
                return -1;
            }
            try {
                // Passes the remote URL, an empty second argument and the relative local name. Any
                // exception is printed and turned into -1.
                return voiceDownloader.downloadIfAbsent(url, "", localPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        }

        @Override
        protected void onPostExecute(Integer res) {
            // Runs on the main thread after doInBackground and passes its result to handleResult.
            handleResult(res);
        }

        protected void handleResult(Integer res) {
            super.onPostExecute(res);
            if (res == 0) {
            }
        }
    }


    /**
     * Only type 2 messages are handled; other types return at once. The previous bubble is first
     * reset to its static background, then the new bubble becomes playingView and starts its
     * animation. After that the audio path is resolved and handed to AudioPlayer with a completion
     * listener bound to this message and view.
     */
    public static void playVoice(final TalkMsgInfo msgInfo, View v) {
        if (msgInfo.messageType == 2) {
            if (playingView != null) {
                // The static background is picked from the previous message's side: adj_o_3 when
                // it came from someone else, adj_m_3 when it is the user's own.
                if (!playingMessage.address.equals(UserCache.getAddress())) {
                    playingView.setBackgroundResource(R.drawable.adj_o_3);
                } else {
                    playingView.setBackgroundResource(R.drawable.adj_m_3);
                }
                playingMessage = null;
                playingView = null;
            }
            playingView = v;
            playingMessage = msgInfo;
            if (!msgInfo.address.equals(UserCache.getAddress())) {
                // play_o and play must be animation drawables, because the cast below assumes the
                // background is an AnimationDrawable.
                playingView.setBackgroundResource(R.drawable.play_o);
            } else {
                playingView.setBackgroundResource(R.drawable.play);
            }
            ((AnimationDrawable) playingView.getBackground()).start();
            // The default path is the music directory plus the message name: "/m/" and "a.amr"
            // give "/m/a.amr". The directory string is concatenated directly, with no separator
            // added.
            String path = new AudioFileStore().musicDir + TalkItemHelper.emptyIfNull(msgInfo.message);
            // A "filePath:" prefix means the audio is a local file. For "filePath:/x/a.amr" the
            // path becomes "/x/a.amr", and the music-directory check is not applied to it.
            if ((msgInfo.message + "").startsWith("filePath:")) {
                path = msgInfo.message.substring(("filePath:").length());
            } else if (!isInMusicDir(TalkItemHelper.emptyIfNull(msgInfo.message))) {
                path = "";
            }
            // An empty path skips playback entirely; there is no error or callback.
            if (!TextUtils.isEmpty(path))
                AudioPlayer.play(path, new VoicePlayCompletionListener(msgInfo, playingView));
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either returns ""; any other string is
     * returned unchanged.
     */
    public static String emptyIfNull(String src) {
        if (TextUtils.isEmpty(src))
            return "";
        return src;
    }

    /**
     * Resolves the directory and the directory-plus-name through getCanonicalFile, which collapses
     * "." and ".." and follows links where the file system supports them. It then accepts only the
     * directory itself or a path under it. Adding File.separator to the base path stops "/mx/a"
     * from matching base "/m". An empty name resolves to the directory itself and counts as
     * inside. An IOException during resolution returns false.
     */
    private static boolean isInMusicDir(String name) {
        try {
            String dir = String.valueOf(new AudioFileStore().musicDir);
            File base = new File(dir).getCanonicalFile();
            // name is appended with no separator, so "/m/" plus "a.amr" becomes "/m/a.amr". The
            // check matches the paths built in playVoice only while musicDir ends with a
            // separator.
            File target = new File(dir + name).getCanonicalFile();
            return target.equals(base) || target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Picks one of three screens for an address. The current user's own address opens
     * PersonalDataActivity. An address not found by FriendStore opens ContactFromQRActivity, and a
     * known friend opens ChatSettingsActivity; both receive the address under the "address" extra.
     * No intent flags are added, so mContext has to be one that can start activities directly,
     * such as an Activity.
     */
    static void openContactPage(Context mContext, String address) {
        if (UserCache.getAddress().equals(address)) {
            Intent intent = new Intent(mContext, PersonalDataActivity.class);
            mContext.startActivity(intent);
        } else {
            FriendStore fs = new FriendStore(mContext);
            if (fs.findFriendByAddress(address) == null) {
                Intent intent = new Intent(mContext, ContactFromQRActivity.class);
                intent.putExtra("address", address);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, ChatSettingsActivity.class);
                intent.putExtra("address", address);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * startLoading is called before the request, so the indicator is showing while the request
     * runs; this method does not stop it. The message id is sent as a decimal string with the
     * fixed state code 26 and the talkType. The callback receives the same activity, talkType and
     * id for handling the response.
     */
    static void recallMessage(final BaseActivity activity, final long msgId, final int talkType) {
        activity.startLoading();
        NetRequests.updateMessageState(26, talkType, msgId + "", new RequestResultCallback(activity, talkType, msgId));
    }
}
