/*
 * Shows a list of comment messages: each row pairs the commenter's name, avatar, time and comment
 * with the author, avatar and text taken from the message's blogRecord when that is present.
 * getView recycles rows through a ViewHolder, fills them in bindMessage, then attaches fresh click
 * listeners to both avatars. The ItemClickCallback is only stored here; the click listeners
 * receive this adapter itself.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.weibo.WeiBoCommentMessageInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class CallMeMessageAdapter extends BaseAdapter {
    /**
     * Obtained once from the context's system service, so the context itself is not held.
     */
    private LayoutInflater inflater;
    List<WeiBoCommentMessageInfo.DataBean> messages;
    ItemClickCallback listener;

    public CallMeMessageAdapter(Context context, List<WeiBoCommentMessageInfo.DataBean> messages, ItemClickCallback listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_call_me_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are set on every call, replacing those left from the row's earlier position,
        // so each listener holds the position now shown.
        bindMessage(position, holder);
        bindRowClick(holder.ivOtherHead, convertView, parent, position);
        bindRowClick(holder.ivMineHead, convertView, parent, position);
        return convertView;
    }

    /**
     * Fills every view on each call, since a recycled holder still carries the previous row's text
     * and images.
     */
    private void bindMessage(int position, ViewHolder holder) {
        WeiBoCommentMessageInfo.DataBean messageInfo = messages.get(position);
        holder.tvOtherName.setText(messageInfo.userName);
        AppUtils.loadRoundHeadAlt(messageInfo.userAddress, holder.ivOtherHead);
        holder.tvOtherTime.setText(AppUtils.getInstance().formatDate(messageInfo.createAt, "yyyy-MM-dd HH:mm"));
        holder.tvOtherReply.setText(messageInfo.commentContent);
        // When blogRecord is null the "mine" views are cleared so a recycled row shows nothing
        // from its previous message.
        if (messageInfo.blogRecord != null) {
            holder.tvMineName.setText(messageInfo.blogRecord.userName);
            AppUtils.loadRoundHeadAlt(messageInfo.blogRecord.userAddress, holder.ivMineHead);
            holder.tvMineReply.setText(messageInfo.blogRecord.blogContent);
        } else {
            holder.tvMineName.setText(null);
            holder.ivMineHead.setImageDrawable(null);
            holder.tvMineReply.setText(null);
        }
    }

    private void bindRowClick(final View clickedView, View rowView, final ViewGroup parent, final int position) {
        // The clicked view's id is passed along with the row, parent and position; it is the only
        // argument that differs between the two avatar views.
        final int id = clickedView.getId();
        clickedView.setOnClickListener(new CallMeItemClickListener(this,rowView, parent, position, id));
    }

    static class ViewHolder {
        @Bind(R.id.ivOtherHead)
        RoundedImageView ivOtherHead;
        @Bind(R.id.tvOtherName)
        TextView tvOtherName;
        @Bind(R.id.tvOtherReply)
        TextView tvOtherReply;
        @Bind(R.id.tvOtherTime)
        TextView tvOtherTime;
        @Bind(R.id.ivMineHead)
        RoundedImageView ivMineHead;
        @Bind(R.id.tvMineName)
        TextView tvMineName;
        @Bind(R.id.tvMineReply)
        TextView tvMineReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
