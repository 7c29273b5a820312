package com.calvetor.fragment;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.EmojiCodes;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.DateFormatter;
import com.calvetor.utils.UserCache;

class ConversationAdapter extends BaseAdapter {
  final ConversationPageFragment fragment;
  ConversationAdapter(ConversationPageFragment fragment) {
    this.fragment = fragment;
  }
  /**
   * getItemId and getItem both return the position itself, not the FriendInfo at that row.
   */
  @Override
  public long getItemId(int position) {
    return position;

  }

  @Override
  public Object getItem(int position) {
    return position;

  }

  @Override
  public int getCount() {
    // A null list counts as empty, so no rows show before friendInfos is set.
    return fragment.friendInfos == null ? 0 : fragment.friendInfos.size();

  }


  @Override
  public View getView(final int i, View view, ViewGroup viewGroup) {
    ItemViewHolder holder;
    // Rows are recycled: a view is inflated and its holder stored as the tag only when no view is
    // passed in.
    if (view == null) {
      view = LayoutInflater.from(fragment.activity).inflate(R.layout.item_zuijinzhuanzhang, null);
      holder = new ItemViewHolder();
      holder.rlGroupHead = (RelativeLayout) view.findViewById(R.id.rl_group_head);
      holder.groupHead1 = (ImageView) view.findViewById(R.id.iv_group_h1);
      holder.groupHead2 = (ImageView) view.findViewById(R.id.iv_group_h2);
      holder.groupHead3 = (ImageView) view.findViewById(R.id.iv_group_h3);
      holder.groupHead4 = (ImageView) view.findViewById(R.id.iv_group_h4);
      holder.avatar = (ImageView) view.findViewById(R.id.iv);
      holder.nameText = (TextView) view.findViewById(R.id.dianhua);
      holder.timeText = (TextView) view.findViewById(R.id.shijian);
      holder.lastMessageText = (TextView) view.findViewById(R.id.tv_lastsmg);
      holder.tagText = (TextView) view.findViewById(R.id.tv_tag);
      holder.newMsgIndicator = (ImageView) view.findViewById(R.id.have_new_msg);
      view.setTag(holder);
    } else {
      holder = (ItemViewHolder) view.getTag();
    }
    // Rows run in reverse order: with 5 entries, row 0 shows index 4 and row 4 shows index 0.
    final FriendInfo info = fragment.friendInfos.get(fragment.friendInfos.size() - 1 - i);
    // shipType 1 uses the single avatar, 2 the four-image group grid; other values leave the
    // recycled row's name, time and images as they were.
    if (info.shipType == 1) {
      holder.avatar.setVisibility(View.VISIBLE);
      holder.rlGroupHead.setVisibility(View.GONE);
      SpannableStringBuilder builder = AppUtils.getInstance().buildCurrencySpan(info.nickName, info.vipLevel, info.nickName.length());
      holder.nameText.setText(builder);
      AppUtils.loadAvatar(1, holder.avatar, info.otherAddress);
      holder.timeText.setText(DateFormatter.formatRelativeDate(info.updateAt));
    } else if (info.shipType == 2) {
      holder.avatar.setVisibility(View.GONE);
      holder.rlGroupHead.setVisibility(View.VISIBLE);
      ImageView groupImageView[] = new ImageView[]{holder.groupHead1, holder.groupHead2, holder.groupHead3, holder.groupHead4};
      // info.data is a comma-separated list for the grid; the "" + turns a null into the text
      // "null" instead of throwing.
      AppUtils.loadImageGrid(groupImageView, ("" + info.data).split(","));

      holder.nameText.setText(info.groupName);

      holder.timeText.setText(DateFormatter.formatRelativeDate(info.updateAt));
    }

    //是否有新消息
    int UnreadCount = 0;
    // If the unread lookup throws, the count stays 0 and the dot is hidden.
    try {
      UnreadCount = fragment.friendFragment.friendStore.countUnreadBySession(info.sessionId);
    } catch (Exception e) {
    }
    if (UnreadCount > 0) {
      holder.newMsgIndicator.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift.
      holder.newMsgIndicator.setVisibility(View.INVISIBLE);
    }

    TalkMsgInfo lastInfo = fragment.friendFragment.friendStore.getLatestMessageBySession(info.sessionId);
    if (lastInfo != null) {
      String lastMessage = lastInfo.message;

      // Later checks override earlier ones: the private-message flag replaces any label set above
      // it, and types 23 to 26 replace even that.
      if (lastInfo.messageType == 3)
        lastMessage = "[" + fragment.getString(R.string.transfer) + "]";

      if (lastInfo.messageType == 12) {//撤回消息
        // A recall whose text starts with the current user's name is shown as recalled by you;
        // others keep their text with the fixed Chinese phrase swapped for the localized one.
        if (("" + lastMessage).startsWith(UserCache.getUserName())) {
          lastMessage = fragment.getString(R.string.You) + fragment.getString(R.string.recalledAMessage);
        } else {
          lastMessage = lastMessage.replace("删除了一条消息", fragment.getString(R.string.recalledAMessage));
        }
      } else if (lastInfo.messageType == 5) {
        lastMessage = "[" + fragment.getString(R.string.picture) + "]";
      } else if (lastInfo.messageType == 2) {
        lastMessage = "[" + fragment.getString(R.string.voice) + "]";
      } else if (lastInfo.messageType == 22) {
        lastMessage = "[" + fragment.getString(R.string.face) + "]";
      }
      if (lastInfo.messageFlag == 1) {//密话
        lastMessage = "[" + fragment.getString(R.string.privateMessage) + "]";
      }
      if (lastInfo.messageType == 23) {//视频
        lastMessage = "[" + fragment.getString(R.string.video_button) + "]";
      }
      if (lastInfo.messageType == 24) {//微视频
        lastMessage = "[" + fragment.getString(R.string.micro_button) + "]";
      }
      if (lastInfo.messageType == 25){//添加好友通知
        lastMessage = "[" + fragment.getString(R.string.addFriendInvitation) + "]";
      }else if(lastInfo.messageType == 26){//邀请群通知
        lastMessage = "[" + fragment.getString(R.string.groupInvitation) + "]";
      }
      holder.lastMessageText.setText(EmojiCodes.toBeAndroidEmojisString(lastMessage));
    } else {
      holder.lastMessageText.setText("");
    }
    // Listeners are set on every bind, so a recycled row always acts on the info it now shows.
    view.setOnClickListener(new ConversationItemClickListener(ConversationAdapter.this,info));


    view.setOnLongClickListener(new ConversationItemLongClickListener(ConversationAdapter.this,info));
    return view;
  }

  class ItemViewHolder {
    ImageView avatar, groupHead1, groupHead2, groupHead3, groupHead4;
    TextView nameText, timeText, lastMessageText, tagText;
    RelativeLayout rlGroupHead;
    ImageView newMsgIndicator;
  }
}
