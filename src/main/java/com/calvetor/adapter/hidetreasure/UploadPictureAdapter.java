/*
 * Backs a grid of pictures for upload, with an add cell while there are fewer than eight, and
 * tracks two index-aligned lists. paths holds stored keys, and pendingPaths holds local file
 * paths, or an empty string for pictures loaded from keys. uploadPicture appends the local path
 * first; PictureUploadCallback then appends the key on success or drops the last pending entry on
 * failure. The delete listener removes the same index from both lists. getView shows the local
 * file when there is one, otherwise the remote image built from the key. The add cell's click goes
 * to the subclass's onAddPhotoClick.
 */
package com.calvetor.adapter.hidetreasure;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.UpLoadPictureInfo;
import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class UploadPictureAdapter extends BaseAdapter {
    public List<String> paths = new ArrayList<>();
    public List<String> pendingPaths = new ArrayList<>();
    BaseActivity activity;
    final int maxCount = 8;

    public UploadPictureAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Comma-joins the stored keys, so [k1, k2] gives "k1,k2" and an empty list gives an empty
     * string.
     */
    public String getPathsJoined() {
        String res = "";
        for (int i = 0; i < paths.size(); i++) {
            if (!TextUtils.isEmpty(res)) {
                res += ",";
            }
            res += paths.get(i);
        }

        return res;
    }

    public void setPaths(String pathsJoined) {
        if (TextUtils.isEmpty(pathsJoined)) {
            paths.clear();
            pendingPaths.clear();
        } else {
            paths.clear();
            pendingPaths.clear();

            String[] strs = pathsJoined.split(",");
            for (int i = 0; i < strs.length; i++) {
                paths.add(strs[i]);
                // The empty placeholder keeps pendingPaths the same length as paths and tells
                // getView to load this entry from its key.
                pendingPaths.add("");
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 3 pending pictures there are 4 cells and the add cell is at index 3. With 8 there
        // are exactly 8 cells and no add cell.
        return pendingPaths.size() < maxCount ? pendingPaths.size() + 1 : pendingPaths.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_upload_picture, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // pendingPaths, not paths, sets the cell count and layout, so a picture still uploading
        // already counts as a cell.
        if (i == pendingPaths.size()) {
            holder.ivDelete.setVisibility(View.GONE);
            Picasso.with(activity).load(R.drawable.iv_add_photo2).into(holder.iv);
            holder.iv.setOnClickListener(new AddPhotoClickListener(this));
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Listeners are created anew on every call because a recycled view must point at its
            // current position, not the one it was first bound to.
            holder.ivDelete.setOnClickListener(new DeletePhotoClickListener(this, i));

            // An empty entry came from setPaths, so only its key exists and the image is fetched
            // by URL.
            if (TextUtils.isEmpty(pendingPaths.get(i))) {
                String path = AppUtils.getImageUrl(false, paths.get(i));
                Picasso.with(activity).load(path).placeholder(R.drawable.iv_default).into(holder.iv);
                holder.iv.setOnClickListener(new PreviewPathClickListener(this, path));
            } else {
                Picasso.with(activity).load(new File(pendingPaths.get(i))).placeholder(R.drawable.iv_default).into(holder.iv);
                holder.iv.setOnClickListener(new PreviewIndexClickListener(this, i));
            }
        }

        return view;
    }

    public void uploadPicture(String path) {
        // The path is appended before the upload starts so that a failure can drop it as the last
        // entry.
        pendingPaths.add(path);

        QiniuUploader helper = new QiniuUploader(PWalletApplication.getInstance(), activity.getFragmentManager());
        helper.setCallback(new PictureUploadCallback(this));
        helper.upload(
                AppUtils.generateMediaFileName(true),
                path, true,
                3,
                null
        );
    }

    static class ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Handles an upload result message while holding the activity only weakly. A gone activity, an
     * unsuccessful reply or any exception, such as a null msg.obj or bad JSON, drops the last
     * pending entry. Only a successful reply adds its msg value to paths.
     */
    class UploadHandler extends Handler {
        WeakReference<BaseActivity> activityRef;

        public UploadHandler(BaseActivity talkSendBaseActivity) {
            activityRef = new WeakReference<BaseActivity>(talkSendBaseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (activityRef.get() != null) {
                activity.hideLoadingDialog();

                try {
                    String data = msg.obj.toString();

                    if (data == null) {
                        ToastUtils.showToast(R.string.no_internet);
                    } else {
                        UpLoadPictureInfo pictureInfo;
                        pictureInfo = new Gson().fromJson(data, UpLoadPictureInfo.class);
                        if (pictureInfo.isSuccess()) {
                            paths.add(pictureInfo.getMsg());
                            notifyDataSetChanged();
                        } else {
                            pendingPaths.remove(pendingPaths.size() - 1);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.no_internet);
                    pendingPaths.remove(pendingPaths.size() - 1);
                }
            } else {
                pendingPaths.remove(pendingPaths.size() - 1);
            }
        }
    }

    public abstract void onAddPhotoClick();
}
