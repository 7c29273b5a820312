/*
 * Feeds a list view with posts, one row per element of list: a header, expandable text, a
 * three-column image grid, an optional reposted post, and reply, comment and like controls.
 * getView inflates or reuses a row through ViewHolder, fills it from the ListBean at that
 * position, and attaches fresh listener objects that carry this adapter, the row and the position
 * back to the callbacks held here. Image grids are served by the inner GridViewAdapter, whose cell
 * size comes from the screen width. createPopupWindow builds a popup list whose labels and item
 * taps are handled by separate classes that receive this adapter.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.weibo.MyWeiboListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.utils.RepeatClickHelper;
import com.calvetor.utils.RowLongClickCallback;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class WeiboMineAadapter extends BaseAdapter {
    /**
     * Public and read on every getCount and getView call, so it must be non-null; changes show
     * only after the list view is told the data changed.
     */
    public List<MyWeiboListInfo.ListBean> list;
    Context context;
    /**
     * Receives taps from the avatar, reply and comment listeners, which call it without a null
     * check.
     */
    ItemClickCallback itemClickCallback;
    OnItemClickCallback commentCallback;
    RowLongClickCallback praiseCallback;
    RepeatClickHelper menuCallback;
    MyWeiboListInfo.UserBean userInfo;
    /**
     * A value of 1 hides the menu arrow and moves the time to the row's right edge; any other
     * value, including the default 0 left by the first constructor, keeps the arrow.
     */
    int layoutMode;
    /**
     * Holds one label, the delete string, read from resources at construction.
     */
    String[] menuItems;
    /**
     * Reassigned for every grid built in getView, so it refers only to the last grid adapter
     * created.
     */
    GridViewAdapter gridAdapter;
    int flag;

    /**
     * Does not set layoutMode, so rows built by this adapter show the menu arrow.
     */
    public WeiboMineAadapter(Context context, List<MyWeiboListInfo.ListBean> list, MyWeiboListInfo.UserBean userInfo, ItemClickCallback callback, OnItemClickCallback commentCallback, RowLongClickCallback praiseCallback) {
        this.context = context;
        this.itemClickCallback = callback;
        this.commentCallback = commentCallback;
        this.praiseCallback = praiseCallback;
        this.list = list;
        this.userInfo = userInfo;
        this.menuCallback = menuCallback;
        menuItems = new String[]{
                context.getString(R.string.delete)
        };
    }

    /**
     * Same as the first constructor, but also takes layoutMode and the menu callback.
     */
    public WeiboMineAadapter(Context context, int layoutMode, List<MyWeiboListInfo.ListBean> list, MyWeiboListInfo.UserBean userInfo, ItemClickCallback callback, OnItemClickCallback commentCallback, RowLongClickCallback praiseCallback, RepeatClickHelper menuCallback) {
        this.context = context;
        this.layoutMode = layoutMode;
        this.itemClickCallback = callback;
        this.commentCallback = commentCallback;
        this.praiseCallback = praiseCallback;
        this.list = list;
        this.userInfo = userInfo;
        this.menuCallback = menuCallback;
        menuItems = new String[]{
                context.getString(R.string.delete)
        };
    }

    @Override
    public int getCount() {
        // Each position getView receives is used directly as an index into list.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the ListBean, so callers get an Integer and must read
        // list for the data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        // A new row is inflated and its holder stored as the tag; a reused row returns that
        // holder, so every view below must be reset because old values stay.
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout_ attributes from the row layout
            // are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_weibo_mine, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // These view ids are passed to the click listeners so one shared callback can tell which
        // control fired.
        int weibo_reply=holder.llReply.getId();
        int weibo_comment=holder.llComment.getId();
        int weibo_item_praise=holder.llClickALike.getId();
        int ll_arrow=holder.llArrow.getId();
        int weibo_item_head=holder.firstImageHead.getId();
        int weibo_item_head2=holder.imageHead.getId();
        int weibo_item=holder.llFirstRela.getId();
        MyWeiboListInfo.ListBean listBean=list.get(position);




        // New lists on each call, since each grid adapter keeps a reference to the list it is
        // given.
        final ArrayList<String> imageDis = new ArrayList<>();
        final ArrayList<String> imageRela = new ArrayList<>();

        // Exceptions here, such as a null weibo, are swallowed, leaving the grid with whatever
        // state the reused row had.
        try {
            imageDis.clear();
            // imageList is a comma-separated string: "a.jpg,b.jpg" gives two entries; a null or
            // empty string leaves the list empty and the grid is hidden.
            if (!TextUtils.isEmpty(listBean.weibo.imageList)){
                String paths[]=listBean.weibo.imageList.split(",");
                if (paths!=null&&paths.length>0){
                    for (String path:paths){
                        imageDis.add(path);
                    }
                }
            }

            if (imageDis != null && imageDis.size() > 0) {
                holder.gridView.setVisibility(View.VISIBLE);
                // 50 dp is taken off the screen width before splitting it into three columns; the
                // repost grid below uses 60.
                gridAdapter = new GridViewAdapter(imageDis, 50);
                holder.gridView.setAdapter(gridAdapter);
            } else {
                holder.gridView.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        // When relaySrouce is null, reading its imageList throws and is caught here; the whole
        // repost block is hidden further down.
        try {
            imageRela.clear();
            if (!TextUtils.isEmpty(listBean.weibo.relaySrouce.imageList)){
                String paths[]=listBean.weibo.relaySrouce.imageList.split(",");
                if (paths!=null&&paths.length>0){
                    for (String path:paths){
                        imageRela.add(path);
                    }
                }
            }

            if (imageRela != null && imageRela.size() > 0) {
                holder.firstGridView.setVisibility(View.VISIBLE);
                gridAdapter = new GridViewAdapter(imageRela, 60);
                holder.firstGridView.setAdapter(gridAdapter);
            } else {
                holder.firstGridView.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        // New listeners are set on every bind so each carries the current position; a reused row
        // drops those from its previous position.
        holder.llArrow.setOnClickListener(new MineMoreClickListener(this, holder, position));
        holder.firstImageHead.setOnClickListener(new FirstImageClickListener(this, view, parent, position, weibo_item_head));
        holder.imageHead.setOnClickListener(new ImageHeadClickListener(this, view, parent, position, weibo_item_head2));
        holder.llReply.setOnClickListener(new ReplyClickListener(this, view, parent, position, weibo_reply));
        holder.llComment.setOnClickListener(new CommentClickListener(this, view, parent, position, weibo_comment));
        // Taps on the repost block go to MineItemClickListener, which also receives the ListBean.
        holder.llFirstRela.setOnClickListener(new MineItemClickListener(this, listBean, view, parent, position, weibo_item));
        holder.llClickALike.setOnClickListener(new PraiseClickListener(this, position, listBean));

        // praise equal to 2 selects the highlighted icon, the like label and yellow text; any
        // other value shows the normal icon, label and gray text.
        if (listBean.weibo.praise==2){
            holder.ivLike.setImageResource(R.drawable.iv_praise_sel);
            holder.tvLike.setText(R.string.like);
            holder.tvLike.setTextColor(AppUtils.getColorCompat(R.color.text_yellow_3a));
        }else {
            holder.ivLike.setImageResource(R.drawable.iv_praise_nor);
            holder.tvLike.setText(R.string.clickAlike);
            holder.tvLike.setTextColor(AppUtils.getColorCompat(R.color.text_gray));
        }


        try {

            // Runs on every bind; the time view's params are changed in place, and since
            // layoutMode is fixed per adapter a reused row ends in the same state.
            if (layoutMode == 1) {
                holder.llArrow.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvTime.getLayoutParams();
                layoutParams.topMargin = AppUtils.dpToPx(19);
                layoutParams.rightMargin = AppUtils.dpToPx(15);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                holder.tvTime.setLayoutParams(layoutParams);
            } else {
                holder.llArrow.setVisibility(View.VISIBLE);
            }
            // A positive count shows the number and hides the plain label; zero or less shows the
            // label instead.
            if (listBean.statistics.commentCount>0){
                holder.tvCommentNum.setText(listBean.statistics.commentCount+"");
                holder.tvCommentNum.setVisibility(View.VISIBLE);
                holder.tvComment.setVisibility(View.GONE);
            }else {
                holder.tvCommentNum.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.VISIBLE);
            }
            if (listBean.statistics.praiseCount>0){
                holder.tvPraiseNum.setText(listBean.statistics.commentCount+"");
                holder.tvPraiseNum.setVisibility(View.VISIBLE);
                holder.tvLike.setVisibility(View.GONE);
            }else {
                holder.tvPraiseNum.setVisibility(View.GONE);
                holder.tvLike.setVisibility(View.VISIBLE);
            }


            bindExpandableText(holder.tvContent,holder.tvShowAll, listBean, listBean.weibo.blogContent);
            holder.tvUsername.setText(listBean.weibo.userName);
            AppUtils.loadRoundHeadAlt(listBean.weibo.userAddress,holder.imageHead);
            holder.tvTime.setText(AppUtils.getInstance().formatDate(listBean.weibo.createAt, "yyyy-MM-dd HH:mm"));
            // Runs after the visibility branches above, so these are the texts the count views end
            // with.
            holder.tvPraiseNum.setText(""+listBean.statistics.praiseCount);
            holder.tvCommentNum.setText("" + listBean.statistics.commentCount);
            // A non-null repost fills and shows the embedded block; otherwise the block is hidden
            // so a reused row shows no earlier repost.
            if (listBean.weibo.relaySrouce != null) {
                holder.llFirstRela.setVisibility(View.VISIBLE);
                AppUtils.loadRoundHeadAlt(listBean.weibo.relaySrouce.userAddress,holder.firstImageHead);
                holder.tvFirstTime.setText(AppUtils.getInstance().formatDate(listBean.weibo.relaySrouce.createAt, "yyyy-MM-dd HH:mm"));
                bindExpandableText(holder.tvFirstContent,holder.tvFirstShowAll, listBean, listBean.weibo.relaySrouce.blogContent);
                holder.tvFirstUsername.setText(listBean.weibo.relaySrouce.userName);
            } else {
                holder.llFirstRela.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A failure stops filling the rest of the row, which keeps what it held before, and
            // the row is still returned.
            e.printStackTrace();
        }

        return view;
    }

    static class ViewHolder {

        @Bind(R.id.image_head)
        RoundedImageView imageHead;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.ll_arrow)
        LinearLayout llArrow;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_praiseNum)
        TextView tvPraiseNum;
        @Bind(R.id.tv_commentNum)
        TextView tvCommentNum;
        @Bind(R.id.tv_comment)
        TextView tvComment;

        @Bind(R.id.gridView)
        NoScrollGridView gridView;
        @Bind(R.id.ll_mineRela)
        RelativeLayout llMineRela;
        @Bind(R.id.first_image_head)
        RoundedImageView firstImageHead;
        @Bind(R.id.tv_first_username)
        TextView tvFirstUsername;
        @Bind(R.id.tv_first_time)
        TextView tvFirstTime;
        @Bind(R.id.tv_first_content)
        TextView tvFirstContent;
        @Bind(R.id.first_gridView)
        NoScrollGridView firstGridView;
        @Bind(R.id.ll_firstRela)
        RelativeLayout llFirstRela;
        @Bind(R.id.rela_all)
        RelativeLayout RelaAll;
        @Bind(R.id.ll_)
        LinearLayout ll;
        @Bind(R.id.greyLine)
        View greyLine;
        @Bind(R.id.ll_reply)
        LinearLayout llReply;
        @Bind(R.id.ll_comment)
        LinearLayout llComment;
        @Bind(R.id.ll_clickALike)
        LinearLayout llClickALike;
        @Bind(R.id.ll_mineBottom)
        LinearLayout llMineBottom;
        @Bind(R.id.iv_like)
        ImageView ivLike;
        @Bind(R.id.tv_like)
        TextView tvLike;
        @Bind(R.id.tv_showAll)
        TextView tvShowAll;
        @Bind(R.id.tv_firstShowAll)
        TextView tvFirstShowAll;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner class, so it reads the outer adapter's context; owner names that outer instance.
     */
    public class GridViewAdapter extends BaseAdapter {
        ArrayList<String> imageUrls = new ArrayList<>();
        final WeiboMineAadapter owner = WeiboMineAadapter.this;
        int itemSize;

        /**
         * pading is in dp. Example: on a 1080 px wide screen where dpToPx(50) gives 150, each cell
         * is (1080 - 150) / 3 = 310 px square, using integer division.
         */
        public GridViewAdapter(ArrayList<String> imageUrls, int pading) {
            this.imageUrls = imageUrls;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            itemSize = (wm.getDefaultDisplay().getWidth() - AppUtils.getInstance().dpToPx(pading)) / 3;
        }

        @Override
        public int getCount() {
            // Equal to the list size; an empty list gives no cells.
            return imageUrls.size() > 0 ? imageUrls.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return imageUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_iv_weibo_gridview, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each cell is forced square at itemSize using LinearLayout params, matching a
            // LinearLayout parent in the cell layout.
            holder.itemGridImage.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
            // Each URL is passed through AppUtils.getImageUrl before loading, and iv_weibo_default
            // shows until the image arrives.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true,imageUrls.get(position).toString()), holder.itemGridImage,R.drawable.iv_weibo_default);
            // A new listener per bind keeps the position current on reused cells.
            holder.itemGridImage.setOnClickListener(new GridImageClickListener(this,position));
            return convertView;
        }

        class ViewHolder {

            @Bind(R.id.item_grid_image)
            ImageView itemGridImage;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Builds a new wrap-content popup on each call; PopupTextAdapter supplies its items and
     * PopupItemClickListener, which is also given the popup, handles taps.
     */
    public PopupWindow createPopupWindow() {
        View popView;
        popView = LayoutInflater.from(context).inflate(R.layout.common_listview_80dp, null);
        PopupWindow popupWindow = new PopupWindow(popView
                , ViewGroup.LayoutParams.WRAP_CONTENT
                ,ViewGroup.LayoutParams. WRAP_CONTENT);
        // A background set together with outside-touchable and focusable lets taps outside the
        // popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        ListView listView = (ListView) popView.findViewById(R.id.listView);
        listView.setOnItemClickListener(new PopupItemClickListener(this, popupWindow));
        listView.setAdapter(new PopupTextAdapter(this));
        return popupWindow;
    }


    /**
     * Wires one post's text view and its show-all label: a long press goes to the copy listener
     * with message, and one shared click listener handles taps on both views.
     */
    void bindExpandableText(TextView tvAlt, TextView tvShowAll, MyWeiboListInfo.ListBean weiBoListBean, String message) {
        tvAlt.setOnLongClickListener(new CopyTextLongClickListener(this, message));
        // Hands the text view, the post and the show-all label to a listener that runs on later
        // layout passes of the text view.
        tvAlt.getViewTreeObserver().addOnGlobalLayoutListener(new MineExpandTextLayoutListener(this, tvAlt, weiBoListBean, tvShowAll));
        // String concatenation turns a null message into the text null.
        tvAlt.setText("" + message);
        ExpandTextClickListener2 listener = new ExpandTextClickListener2(this, weiBoListBean, tvAlt, tvShowAll);
        tvAlt.setOnClickListener(listener);
        tvShowAll.setOnClickListener(listener);
    }

}
