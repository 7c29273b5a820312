/*
 * Shows a title and a single image, both taken from the starting intent: "title" sets the title
 * bar text and "imgId" sets the image resource.
 */
package com.calvetor.activity.treasure;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

public class ShareLoadingActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.iv)
    ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareloading);
        // Must run before initViews, which dereferences the bound titleBar and iv.
        ButterKnife.bind(this);
        initViews();
        onCancel2();
    }

    private void initViews() {
        // The back action is routed through the title bar listener to this activity.
        this.titleBar.setOnBackListener(this);

        this.titleBar.setTitleText(getIntent().getStringExtra("title"));
        // Without an "imgId" extra, the resource is 0 and the image stays empty.
        this.iv.setImageResource(getIntent().getIntExtra("imgId", 0));
    }

    private void onCancel2() {
    }

}
