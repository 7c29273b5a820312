/*
 * A WebView with JavaScript on and a thin progress bar laid over its top edge. The two-argument
 * constructor adds the bar, enables scripts and installs a plain WebViewClient plus
 * ProgressChromeClient, whose progress callbacks fill the bar and hide it once loading reaches
 * 100.
 */
package com.calvetor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.calvetor.R;

public class TinyWebView extends WebView {

    private Context context;
    private ProgressBar progressBar;

    public TinyWebView(Context context) {
        this(context, null);
    }

    public TinyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProgressBar(context);
        enableJavaScript();

        // A default WebViewClient makes links load inside this view instead of being handed to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new ProgressChromeClient());
    }

    public TinyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initProgressBar(Context context) {
        int progressColor = context.getResources().getColor(R.color.yellow_14);
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so these params pin the bar at x 0, y 0, full width and 4
        // dp high.
        AbsoluteLayout.LayoutParams attr = new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(context, 4), 0, 0);
        progressBar.setLayoutParams(attr);
        // The clip drawable reveals the color from the left edge in proportion to the bar's
        // progress.
        ClipDrawable d = new ClipDrawable(new ColorDrawable(progressColor),
                Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(d);
        addView(progressBar);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void enableJavaScript() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // giving 5 px.
        return (int) (context.getResources().getDisplayMetrics().density * dp + .5F);
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value shows it again if hidden, so a following page
            // load brings it back.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }
    }

}
