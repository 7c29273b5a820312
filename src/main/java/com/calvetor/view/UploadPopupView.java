/*
 * Picture-source panel that starts GONE and is toggled only through its visibility, which
 * isShowing reads back. Camera and album taps go to whichever of the two listener kinds are set,
 * to both when both are. These taps leave the panel open. Cancel, and any tap that reaches the
 * frame itself, hide it. The show, hide and dismiss methods and their Popup variants are aliases
 * over the same two visibility changes.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;

/**
 * Panel over the screen that asks where a picture comes from: the camera or the gallery. It
 * starts hidden. The two choices go to the listener; cancel and a tap outside the panel hide it.
 */
public class UploadPopupView extends FrameLayout {
    @Bind(R.id.up_camera)
    TextView tvCamera;
    @Bind(R.id.up_album)
    TextView tvAlbum;
    @Bind(R.id.up_cancel)
    TextView tvCancel;

    private UploadListener uploadListener;
    private UploadPopupListener uploadPopupListener;

    public UploadPopupView(Context context) {
        this(context, null);
    }

    public UploadPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_upload_popup, this);
        // Binding on the frame itself works because the layout was just inflated into it as
        // children.
        ButterKnife.bind(this);
        // A tap that no child consumes lands on the frame and closes the panel, which is how a tap
        // outside the choices dismisses it.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        // Hidden from the start, so the panel appears only after show or one of its aliases.
        setVisibility(GONE);
    }

    public void setUploadListener(UploadListener listener) {
        uploadListener = listener;
    }

    /**
     * Shares its name with the method above; the argument's type picks which field is set, and
     * setting one never clears the other.
     */
    public void setUploadListener(UploadPopupListener listener) {
        uploadPopupListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void showPopup() {
        show();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void hidePopup() {
        hide();
    }

    public void dismiss() {
        hide();
    }

    public void dismissPopup() {
        hide();
    }

    public boolean isShowing() {
        // Any state other than VISIBLE, including the GONE set by hide, counts as not showing.
        return getVisibility() == VISIBLE;
    }

    public boolean isPopupShowing() {
        return isShowing();
    }

    @OnClick({R.id.up_camera, R.id.up_album, R.id.up_cancel})
    public void onClick(View view) {
        int id = view.getId();
        // Each listener is null-checked, so either, both or none may be set; neither branch hides
        // the panel.
        if (id == R.id.up_camera) {
            if (uploadListener != null) uploadListener.onTakePhoto();
            if (uploadPopupListener != null) uploadPopupListener.onTakePhoto();
        } else if (id == R.id.up_album) {
            if (uploadListener != null) uploadListener.onPickPhoto();
            if (uploadPopupListener != null) uploadPopupListener.onPickPhoto();
        } else {
            // Of the three bound ids, only the cancel id reaches this branch.
            hide();
        }
    }

    public interface UploadListener {
        void onTakePhoto();

        void onPickPhoto();
    }

    /**
     * onTakePhoto is the camera, onPickPhoto the gallery.
     */
    public interface UploadPopupListener {
        void onTakePhoto();

        void onPickPhoto();
    }
}
