/*
 * A dialog fragment showing one task's explanation plus an optional swipeable image gallery with
 * one dot per image. The task-taking constructor splits the comma-separated image list and sizes
 * the view array; onCreateView styles the dialog window, binds the layout and calls fillContent,
 * which builds the image views and dots and attaches pager, page-change and system-UI listeners.
 * updatePoints highlights the dot for the current page, and the confirm button dismisses.
 */
package com.calvetor.view;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.entitys.MyMineListInfo;
import com.calvetor.image.ImageLoader2;

@SuppressLint("ValidFragment")
public class TaskDetailsDialog extends DialogFragment {

    @Bind(R.id.vp_img)
    ViewPager vpImg;
    @Bind(R.id.ll_point)
    LinearLayout llPoint;
    @Bind(R.id.tvTaskExplain)
    TextView tvTaskExplain;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    PagerAdapter pagerAdapter;
    MyMineListInfo.Data taskData;
    String[] imageUrls;
    ImageView[] imageViews;
    View rootView;
    Context context;

    /**
     * A list of "a.jpg,b.jpg" yields two URLs and a two-slot imageViews array; a null list leaves
     * both null, which fillContent reads as no gallery. An empty string still splits into one
     * empty URL.
     */
    public TaskDetailsDialog(Context context, MyMineListInfo.Data taskData) {
        this.taskData = taskData;
        if (taskData.imglist != null) {
            imageUrls = taskData.imglist.split(",");
            imageViews = new ImageView[imageUrls.length];
        }
        this.context = context;
    }

    /**
     * Leaves taskData null, which onCreateView treats as a restored instance.
     */
    public TaskDetailsDialog() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-created by the system: the task is gone.
        if (taskData == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return null;
        }
        // Dropping the title and using a transparent window background leaves only the inflated
        // layout's own shape visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        rootView = inflater.inflate(R.layout.dialog_task_detail_google, container);
        ButterKnife.bind(this, rootView);
        fillContent();
        return rootView;
    }


    void fillContent() {
        tvTaskExplain.setText(taskData.task + "");
        if (imageUrls == null) {
            vpImg.setVisibility(View.GONE);
            llPoint.setVisibility(View.GONE);
        } else {
            // Each image view's click listener is built with its index i, and the view is stored
            // in imageViews at that same index.
            for (int i = 0; i < imageUrls.length; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setOnClickListener(new TaskDetailsImageClickListener(this, i));
                imageViews[i] = imageView;

                //加载图片
                ImageLoader2.loadWithPlaceholder(imageUrls[i], imageView, R.drawable.iv_default);

                //创建对应数量的指示点
                View point = LayoutInflater.from(context).inflate(R.layout.point, null);
                // Only the first dot starts highlighted, matching the pager's initial page 0.
                if (0 == i) {
                    LinearLayout ll = (LinearLayout) point;
                    View view = ll.getChildAt(0);
                    view.setBackgroundResource(R.drawable.point_yellow_selected);
                }

                llPoint.addView(point);
            }

            // The adapter and listeners take this fragment, and are created only after every image
            // view and dot exists.
            pagerAdapter = new TaskDetailsPagerAdapter(this);
            vpImg.setAdapter(pagerAdapter);
            vpImg.setOnPageChangeListener(new TaskDetailsPageChangeListener(this));
            vpImg.setOnSystemUiVisibilityChangeListener(new TaskDetailsSystemUiListener(this));
        }

    }


    /**
     * 控制圆点
     */
    protected void updatePoints() {
        // Dots are matched to pages by position, which relies on fillContent adding exactly one
        // dot per image in page order; each dot is a LinearLayout whose first child carries the
        // background.
        int currentItem = vpImg.getCurrentItem();
        for (int i = 0; i < llPoint.getChildCount(); i++) {
            LinearLayout in = (LinearLayout) llPoint.getChildAt(i);
            View view = in.getChildAt(0);
            if (currentItem == i) {
                view.setBackgroundResource(R.drawable.point_yellow_selected);
            } else {
                view.setBackgroundResource(R.drawable.point_yellow_unselected);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment keeps no views after its view is destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
        this.dismiss();
    }
}
