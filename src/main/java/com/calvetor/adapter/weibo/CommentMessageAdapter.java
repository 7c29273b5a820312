/*
 * Shows a list of comment messages, or a second labelled form when type is 1: each row pairs the
 * other user's name, avatar and comment with the author, avatar and text from the message's
 * blogRecord when present. getView recycles rows through a ViewHolder, fills them in bindMessage,
 * then attaches a new click listener to four views: both row sections and both avatars. The two
 * constructors differ only in setting type, which otherwise stays 0 and selects the plain
 * name-and-date display.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.weibo.WeiBoCommentMessageInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class CommentMessageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<WeiBoCommentMessageInfo.DataBean> messages;
    ItemClickCallback listener;
    /**
     * Fixed for the adapter's life, so every row takes the same branch in bindMessage.
     */
    int type;
    Context context;


    /**
     * Leaves type at 0, so rows show the name and date rather than the type 1 sentence.
     */
    public CommentMessageAdapter(Context context, List<WeiBoCommentMessageInfo.DataBean> messages, ItemClickCallback listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.messages = messages;
        this.listener = listener;
        this.context = context;
    }
    public CommentMessageAdapter(int type,Context context, List<WeiBoCommentMessageInfo.DataBean> messages, ItemClickCallback listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.messages = messages;
        this.listener = listener;
        this.type = type;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Counts the caller's list directly; the field keeps a reference, not a copy.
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
            convertView = inflater.inflate(R.layout.item_comment_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding content first and then listeners, on every call, keeps each listener's position
        // matched to the row now shown.
        bindMessage(position, holder);
        bindRowClick(holder.rlOther,convertView, parent, position);
        bindRowClick(holder.rlMine,convertView, parent, position);
        bindRowClick(holder.ivOtherHead, convertView, parent, position);
        bindRowClick(holder.ivMineHead, convertView, parent, position);
        return convertView;
    }

    private void bindMessage(int position, ViewHolder holder) {
        WeiBoCommentMessageInfo.DataBean messageInfo = messages.get(position);
        // Type 1 builds a sentence from two strings around the name, e.g. name X gives the user
        // string, a space, X, a space, then the praiseDynamics string; the time is hidden.
        if(type==1){
            holder.tvOtherName.setText(context.getString(R.string.user)+" "+ messageInfo.userName+" "+context.getString(R.string.praiseDynamics) );
            // Hidden rather than cleared; since type never changes, no row in this adapter needs
            // to show it again.
            holder.tvOtherTime.setVisibility(View.GONE);
        }else{
            holder.tvOtherName.setText(messageInfo.userName);
            holder.tvOtherTime.setText(AppUtils.getInstance().formatDate(messageInfo.createAt, "yyyy-MM-dd HH:mm"));

        }
        AppUtils.loadRoundHeadAlt(messageInfo.userAddress, holder.ivOtherHead);
        holder.tvOtherReply.setText(messageInfo.commentContent);
        // A null blogRecord clears the "mine" views left by a recycled row.
        if (messageInfo.blogRecord != null) {
            holder.tvMineName.setText(messageInfo.blogRecord.userName);
            AppUtils.loadRoundHeadAlt(messageInfo.blogRecord.userAddress, holder.ivMineHead);
            holder.tvMineReply.setText(messageInfo.blogRecord.blogContent);
        } else {
            holder.tvMineName.setText("");
            holder.ivMineHead.setImageDrawable(null);
            holder.tvMineReply.setText("");
        }
    }

    private void bindRowClick(final View clickedView, final View rowView, final ViewGroup parent, final int position) {
        // The id tells apart the four views, which otherwise share row, parent and position when
        // handed to the listener.
        final int id = clickedView.getId();
        clickedView.setOnClickListener(new CommentItemClickListener(this,rowView, parent, position, id));
    }

    /**
     * rlOther and rlMine are the row sections made clickable alongside the two avatars.
     */
    static class ViewHolder {
        @Bind(R.id.ivOtherHead)
        RoundedImageView ivOtherHead;
        @Bind(R.id.tvOtherName)
        TextView tvOtherName;
        @Bind(R.id.tvOtherReply)
        TextView tvOtherReply;
        @Bind(R.id.tvOtherTime)
        TextView tvOtherTime;
        @Bind(R.id.rlOther)
        RelativeLayout rlOther;
        @Bind(R.id.ivMineHead)
        RoundedImageView ivMineHead;
        @Bind(R.id.tvMineName)
        TextView tvMineName;
        @Bind(R.id.tvMineReply)
        TextView tvMineReply;
        @Bind(R.id.rlMine)
        RelativeLayout rlMine;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
