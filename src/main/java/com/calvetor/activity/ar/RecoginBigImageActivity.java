/*
 * Shows one of three example images full width, chosen by the "imageNum" intent extra. The title
 * bar back button closes the screen.
 */
package com.calvetor.activity.ar;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

public class RecoginBigImageActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.image)
    ImageView image;
    int imageIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognize_big_image);
        ButterKnife.bind(this);
        initViews();
    }
    public void initViews(){
        // A missing extra gives 0, and any value other than 1 or 2 falls through to the third
        // image.
        imageIndex=getIntent().getIntExtra("imageNum",0);
        titleBar.setOnBackListener(this);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width=display.getWidth();
        // Keeps a 9:16 portrait shape using integer arithmetic. For example, a width of 1080 gives
        // a height of 1080*16/9 = 1920.
        int height = width*16/9;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
        image.setLayoutParams(layoutParams);
        if (imageIndex==1){
            image.setImageResource(R.drawable.iv_example_big_image1);
        }else if(imageIndex==2){
            image.setImageResource(R.drawable.iv_example_big_image2);
        }else{
            image.setImageResource(R.drawable.iv_example_big_image3);
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar tb) {
        finish();
    }
}
