package com.calvetor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;

/**
 * Screen title bar: a back button on the left, the title, and on the right a text button and an
 * image button, each shown only when it has content. In XML the title is android:title, the right
 * button's text android:text and the right image android:src.
 * The back button calls OnBackListener, the right button OnBackListener2 (setBtnListener) and the
 * right image OnTitleBarTitleClickListener (setImageListener).
 */
public class TitleBar extends RelativeLayout {
    @Bind(R.id.titleBarLeft)
    TextView tvLeft;
    @Bind(R.id.titleBarTitle)
    TextView tvTitle;
    @Bind(R.id.titleBarRightBtn)
    TextView tvRightBtn;
    @Bind(R.id.titleBarRightImage)
    ImageView ivRightImage;

    private OnBackListener onBackListener;
    private OnBackListener2 btnListener;
    private OnTitleBarTitleClickListener imageListener;

    /**
     * Framework attributes read from XML, in ascending id order as obtainStyledAttributes needs.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text, android.R.attr.title};

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#3162e3"));
        }
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable image = a.getDrawable(0);
        CharSequence rightText = a.getText(1);
        CharSequence title = a.getText(2);
        a.recycle();
        if (title != null) {
            tvTitle.setText(title);
        }
        setRightBtnText(rightText == null ? null : rightText.toString());
        if (image != null) {
            ivRightImage.setImageDrawable(image);
            ivRightImage.setVisibility(VISIBLE);
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    /**
     * An empty or null text hides the right button.
     */
    public void setRightBtnText(String text) {
        tvRightBtn.setText(text);
        tvRightBtn.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void showRightButton() {
        tvRightBtn.setVisibility(VISIBLE);
    }

    public void hideRightButton() {
        tvRightBtn.setVisibility(GONE);
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    public void setBtnListener(OnBackListener2 btnListener) {
        this.btnListener = btnListener;
    }

    public void setImageListener(OnTitleBarTitleClickListener imageListener) {
        this.imageListener = imageListener;
    }

    @OnClick({R.id.titleBarLeft, R.id.titleBarRightBtn, R.id.titleBarRightImage})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.titleBarLeft) {
            if (onBackListener != null) onBackListener.onTitleBarLeftClick(this);
        } else if (id == R.id.titleBarRightBtn) {
            if (btnListener != null) btnListener.onTitleBarTitleClick(this);
        } else if (id == R.id.titleBarRightImage) {
            if (imageListener != null) imageListener.onTitleBarRightClick(this);
        }
    }

    public interface OnBackListener {
        void onTitleBarLeftClick(TitleBar titleBar);
    }

    /**
     * The right text button.
     */
    public interface OnBackListener2 {
        void onTitleBarTitleClick(TitleBar titleBar);
    }

    /**
     * The right image button.
     */
    public interface OnTitleBarTitleClickListener {
        void onTitleBarRightClick(TitleBar titleBar);
    }
}
