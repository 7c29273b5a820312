/*
 * Shows one user's head image on its own screen and closes when the back button is tapped. The
 * address comes from the "userAddress" extra, which ChatSettingsActivity sets. It is appended to
 * ApiConfig.HEAD_IMAGE_URL to form the image URL, and R.drawable.iv_default is the placeholder.
 */
package com.calvetor.activity.friend;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.widget.TouchImageView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;

public class BigHeadImageActivity extends BaseActivity {


    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.ivHead)
    TouchImageView ivHead;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_head_image);
        ButterKnife.bind(this);
        loadHeadImage();
    }

    private void loadHeadImage() {
        // If the extra is missing, the address is null, and string concatenation puts the text
        // "null" at the end of the URL.
        String addrss = getIntent().getStringExtra("userAddress");
        ImageLoader2.loadWithPlaceholder(ApiConfig.HEAD_IMAGE_URL + addrss, ivHead, R.drawable.iv_default);
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }

}
