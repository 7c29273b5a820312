/*
 * A full-screen popup that shows a task's explanation above an optional looping image banner. The
 * constructor inflates the popup layout, binds its views to this object and wraps that layout in a
 * PopupWindow. Callers feed text and comma-separated image URLs through the setters and open it
 * with showPopup, and the confirm button dismisses it.
 */
package com.calvetor.view;

import com.calvetor.base.BaseFrameLayout;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.loopPager.LoopViewPager;
import com.common_library.viewpagerindicator.IconPageIndicator;
import com.calvetor.R;
import com.calvetor.adapter.UrlBannerPagerAdapter;

public class TaskPopupWindow extends BaseFrameLayout {

    @Bind(R.id.vp_banner)
    LoopViewPager vpBanner;
    @Bind(R.id.indicator_banner)
    IconPageIndicator indicatorBanner;
    @Bind(R.id.fl_viewpager)
    FrameLayout flViewpager;
    @Bind(R.id.tvTaskExplain)
    TextView tvTaskExplain;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    private Context context;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private String[] imageUrls = new String[0];
    private UrlBannerPagerAdapter bannerAdapter;


    public TaskPopupWindow(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initPopup();
    }

    private void initPopup() {
        if (popupWindow == null) {
            View rootView = inflater.inflate(R.layout.popup_task_detail, null);
            // The content view is inflated with no parent and bound to this object, so the bound
            // fields point into the popup's content, not into this layout's own children.
            ButterKnife.bind(this, rootView);
            popupWindow = new PopupWindow(rootView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            //设置能通过OutSide退出
            popupWindow.setOutsideTouchable(true);
            //设置可获取焦点
            popupWindow.setFocusable(true);
            // A background drawable is set so the focusable, outside-touchable window can be
            // dismissed by outside touches and the back key.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popupWindow.update();
    }

    private void updateBannerSize() {
        // 根据窗口设置banner尺寸、比例：1052*780
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A width of 1080 gives a height of 1080 * 780 / 1052 = 800 after integer division,
        // keeping the 1052:780 ratio; the context must be an Activity for the cast above.
        int width = displayMetrics.widthPixels;
        int height = width * 780 / 1052;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        vpBanner.setLayoutParams(lp);
    }

    /**
     * 获取banner数据，并设置相应UI
     *
     * @param imgUrlData 多个图片链接，逗号分隔
     */
    public void setImgUrlData(String imgUrlData) {
        try {
            // TextUtils.isEmpty treats null as empty, so null and "" both send the banner
            // container to goneView.
            if (!TextUtils.isEmpty(imgUrlData)) {
                showView(flViewpager);
                String[] temps = imgUrlData.split(",");
                // For input "," the split yields no elements, so setupBanner is skipped and
                // imageUrls keeps its previous value while the container stays shown.
                if (temps != null && temps.length > 0) {
                    imageUrls = temps;
                    setupBanner();
                }
            } else {
                goneView(flViewpager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupBanner() {
        // Each call builds a fresh adapter; the indicator is attached afterwards, so it follows a
        // pager that already holds that adapter.
        bannerAdapter = new UrlBannerPagerAdapter(context, imageUrls);
        vpBanner.setAdapter(bannerAdapter);
        indicatorBanner.setViewPager(vpBanner);
    }

    public void setTaskDescription(String descriptionText) {
        // Null or empty text leaves the previous explanation in place.
        if (!TextUtils.isEmpty(descriptionText)) {
            tvTaskExplain.setText(descriptionText);
        }
    }

    public void showPopup(View parent) {
        // A popup that is already showing is not shown again; otherwise it is centered in the
        // window of parent with no offset.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
        popupWindow.dismiss();
    }
}
