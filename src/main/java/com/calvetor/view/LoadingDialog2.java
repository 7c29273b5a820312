/*
 * Builds a centred loading dialog in the common_dialog style with the progressbar_loading layout.
 * show returns the built dialog without displaying it, leaving that to the caller. When the window
 * gains focus, the dialog starts the custom_loading animation on the progress icon with a linear
 * interpolator.
 */
package com.calvetor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.calvetor.R;

public class LoadingDialog2 extends Dialog {

  private static LoadingDialog2 instance = null;
  private Context context;

  private LoadingDialog2(Context context) {
    super(context);
    this.context = context;
  }

  private LoadingDialog2(Context context, int theme) {
    super(context, theme);
    this.context = context;
  }

  public static LoadingDialog2 show(Context context) {
    // Each call replaces the static instance, so only the latest dialog is kept in the field.
    instance = new LoadingDialog2(context, R.style.common_dialog);
    instance.setContentView(R.layout.progressbar_loading);

    // 设置window属性
    WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
    lp.gravity = Gravity.CENTER;

    return instance;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    if (null == instance) {
      return;
    }

    ImageView imageView = (ImageView) findViewById(R.id.iv_progress_icon);
    // 加载动画
    Animation animation = AnimationUtils.loadAnimation(context, R.anim.custom_loading);
    animation.setInterpolator(new LinearInterpolator());
    // 启动动画
    imageView.startAnimation(animation);

  }
}
