/*
 * Shows three example images for image recognition above a web page, and opens a large view of
 * whichever image is tapped. onCreate sets the layout, binds the views and then runs initView,
 * which sizes the images from the screen width and loads the page. Taps reach onClick, which
 * starts RecoginBigImageActivity with the image number 1, 2 or 3, and the title bar's back action
 * closes the screen.
 */
package com.calvetor.activity.ar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.TitleBar;

/**
 * 图像识别例图页面
 */
public class RecognitionImageActivity extends BaseActivity {


    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.addIdentifyPictureView)
    ImageView addIdentifyPictureView;
    @Bind(R.id.addIdentifyPictureView2)
    ImageView addIdentifyPictureView2;
    @Bind(R.id.addIdentifyPictureView3)
    ImageView addIdentifyPictureView3;
    @Bind(R.id.webView)
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_recognition_image);
        // Binding has to come before initView, because initView uses the bound fields and they
        // would still be null without it.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        titleBar.setOnBackListener(this);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Example: on a 1080 px wide screen where dpToPx(30) gives 90, width becomes 990, and the
        // next line gives a height of 990 * 30 / 69 = 430 after integer division.
        width = width - AppUtils.dpToPx(30.0F);
        // example images are shown with a 69:30 aspect ratio
        int height = width * 30 / 69;
        // One params object is shared by all three images, so they get the same size and the same
        // 10 dp top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.topMargin = AppUtils.dpToPx(10.0F);
        addIdentifyPictureView.setLayoutParams(params);
        addIdentifyPictureView2.setLayoutParams(params);
        addIdentifyPictureView3.setLayoutParams(params);
        addIdentifyPictureView.setBackgroundResource(R.drawable.iv_example_img1);
        addIdentifyPictureView2.setBackgroundResource(R.drawable.iv_example_img2);
        addIdentifyPictureView3.setBackgroundResource(R.drawable.iv_example_img3);

        // The WebViewClient and JavaScript setting are applied before loadUrl, so they are already
        // in effect for the first page load.
        webView.setWebViewClient(new RecognitionImageWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://www.recognition-demo.example/doc/case/index.html");

    }


    @Override
    public void onTitleBarLeftClick(TitleBar titlebar) {
        finish();
    }

    /**
     * These three ids must match the views that RecognitionImageActivity$$ViewBinder gives click
     * listeners. The listeners call this method, and the imageNum extra tells
     * RecoginBigImageActivity which example to show.
     */
    @OnClick({R.id.addIdentifyPictureView
            , R.id.addIdentifyPictureView2
            , R.id.addIdentifyPictureView3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addIdentifyPictureView:
                Intent recoginIntent = new Intent(context, RecoginBigImageActivity.class);
                recoginIntent.putExtra("imageNum", 1);
                startActivity(recoginIntent);
                break;
            case R.id.addIdentifyPictureView2:
                Intent recoginIntent2 = new Intent(context, RecoginBigImageActivity.class);
                recoginIntent2.putExtra("imageNum", 2);
                startActivity(recoginIntent2);
                break;
            case R.id.addIdentifyPictureView3:
                Intent recoginIntent3 = new Intent(context, RecoginBigImageActivity.class);
                recoginIntent3.putExtra("imageNum", 3);
                startActivity(recoginIntent3);
                break;

        }
    }
}
