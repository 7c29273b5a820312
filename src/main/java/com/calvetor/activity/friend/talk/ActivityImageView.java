/*
 * Shows one image full screen, picked by the imgpath extra, and lets a long press hand the same
 * path to the save handler.
 */
package com.calvetor.activity.friend.talk;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.SaveImageLongClickListener;
import com.squareup.picasso.Picasso;

import java.io.File;

//查看图片activity
public class ActivityImageView extends BaseActivity {

    ImageView imageView;
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getIntent().getStringExtra("imgpath");
        setContentView(R.layout.activity_imageview);
        imageView = (ImageView) findViewById(R.id.iv);
        // The extra must be present. Paths starting with http load remotely with a placeholder. A
        // path such as filePath:/sdcard/a.jpg has its prefix cut to /sdcard/a.jpg. Any other text
        // is read as a file path as it stands.
        if (imagePath.startsWith("http")) {
            ImageLoader2.loadWithPlaceholder(imagePath, imageView, R.drawable.iv_default);
        } else if(imagePath.startsWith("filePath:")) {
            Picasso.with(this).load(new File(imagePath.substring("filePath:".length()))).into(imageView);
        }else{
            Picasso.with(this).load(new File(imagePath)).into(imageView);
        }
        imageView.setOnLongClickListener(new SaveImageLongClickListener(this,imagePath));

    }

    public void onback(View view) {
        onBackPressed();
    }
}
