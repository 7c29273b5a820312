/*
 * Binds the upload screen's views to the activity's fields and wires click listeners on two of
 * them. Each of the seven views is looked up by id through the finder, which requires it to exist,
 * and is cast to its field's type. The finish button and the sample-picture text each get a
 * listener built from this binder and the target. unbind nulls the seven fields but does not
 * remove the listeners from the views.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.AddIdentifyPictureView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;

public class ArUploadingPictureActivity$$ViewBinder<T extends ArUploadingPictureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = finder.castView(view, R.id.btnFinish, "field 'btnFinish'");
    // The lookup message for this view names the onClick method. The listener is created with this
    // binder and the activity.
    view.setOnClickListener(new ArUploadingPictureFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView'");
    target.addIdentifyPictureView = finder.castView(view, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView'");
    view = finder.findRequiredView(source, R.id.addIdentifyPictureView2, "field 'addIdentifyPictureView2'");
    target.addIdentifyPictureView2 = finder.castView(view, R.id.addIdentifyPictureView2, "field 'addIdentifyPictureView2'");
    view = finder.findRequiredView(source, R.id.addIdentifyPictureView3, "field 'addIdentifyPictureView3'");
    target.addIdentifyPictureView3 = finder.castView(view, R.id.addIdentifyPictureView3, "field 'addIdentifyPictureView3'");
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
    view = finder.findRequiredView(source, R.id.tvClickLookPicture, "field 'tvClickLookPicture' and method 'onClick'");
    target.tvClickLookPicture = finder.castView(view, R.id.tvClickLookPicture, "field 'tvClickLookPicture'");
    // Same wiring as for the finish button, with a second listener class for the sample-picture
    // text.
    view.setOnClickListener(new ArUploadingPictureSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.btnFinish = null;
    target.titleBar = null;
    target.addIdentifyPictureView = null;
    target.addIdentifyPictureView2 = null;
    target.addIdentifyPictureView3 = null;
    target.uploadView = null;
    target.tvClickLookPicture = null;
  }
}
