/*
 * Lists merchant comments, and each row shows the user name, a star rating, the comment text and
 * an optional grid of images. Each row's ViewHolder owns a CommentImageAdapter that reads the
 * holder's imageUrls array, so getView replaces that array with the row's URLs and then notifies
 * the grid adapter. Callers fill the public comments list directly, and because it starts empty
 * the list shows nothing until entries are added.
 */
package com.calvetor.adapter.heromeeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.MerchantCommentInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.StarBar;

import java.util.ArrayList;
import java.util.List;

public class MerchantCommentAdapter<T> extends BaseAdapter{

    public List<MerchantCommentInfo> comments = new ArrayList<>();

    Context context;
    public MerchantCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return comments.size();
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
        ViewHolder holder;

        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item__merchant_commentl,null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        MerchantCommentInfo item = comments.get(position);
        holder.tvUserName.setText(AppUtils.nullToEmpty(item.userName));
        holder.tvUserComment.setText(AppUtils.nullToEmpty( item.commentContent));
        // Parse failures, including a null star, are swallowed, and the star bar is then reset
        // to zero for that row.
        try {
        holder.starBar.setStarMark(Float.parseFloat(item.star));
        }catch (Exception e){holder.starBar.setStarMark(0f);}
        // A row without image URLs hides the grid. The holder keeps its last URL array in that
        // case, but none of it is shown while the grid is hidden.
        if(TextUtils.isEmpty(item.imgurls)){
            holder.gridView.setVisibility(View.GONE);
        }else {
            holder.gridView.setVisibility(View.VISIBLE);
            // Splitting on commas turns "u1,u2" into two cells, and String.split drops trailing
            // empty pieces, so "u1,u2," also gives two. The array must be replaced before
            // notifyDataSetChanged because the grid adapter reads it only when the grid asks for
            // its count and cells.
            holder.imageUrls = item.imgurls.split(",");
            holder.imageAdapter.notifyDataSetChanged();
        }

        return convertView;
    }

    /**
     * The class is not static because its constructor passes MerchantCommentAdapter.this, which
     * lets the image adapter use the outer adapter's context.
     */
    class ViewHolder {
        @Bind(R.id.tv_userName)
        TextView tvUserName;
        @Bind(R.id.starBar)
        StarBar starBar;
        @Bind(R.id.tv_userComment)
        TextView tvUserComment;
        @Bind(R.id.gridView)
        NoScrollGridView gridView;

        /**
         * Starts empty so the image adapter reports zero cells until getView assigns a row's URLs.
         */
        public String[] imageUrls =  new String[]{};
        BaseAdapter imageAdapter ;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The image adapter is created after binding because it needs gridView to be set. It
            // is made once per row view and kept whenever that row is recycled.
            imageAdapter = new CommentImageAdapter(this,MerchantCommentAdapter.this);
            gridView.setAdapter(imageAdapter);
        }
    }

}
