package com.calvetor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseFrameLayout;

/**
 * One slot for a recognition picture: an add mark until a picture is set, then the picture. A tap
 * on either asks the listener to fill this slot; without one it is a tap on the whole view.
 */
public class AddIdentifyPictureView extends BaseFrameLayout {

    @Bind(R.id.ivPicture) ImageView ivPicture;
    @Bind(R.id.ivAdd) ImageView ivAdd;
    private OnAddPictureClickListener listener;

    public interface OnAddPictureClickListener {
        void onClick(AddIdentifyPictureView view);
    }

    public AddIdentifyPictureView(Context context) {
        this(context, null);
    }

    public AddIdentifyPictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddIdentifyPictureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_add_identify_picture, this);
        ButterKnife.bind(this);
    }

    public void setOnAddPictureClickListener(OnAddPictureClickListener listener) {
        this.listener = listener;
    }

    public void setBitmap(Bitmap bitmap) {
        ivPicture.setImageBitmap(bitmap);
        goneView(ivAdd);
    }

    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            performClick();
        }
    }
}
