/*
 * Click listener whose onClick body is empty, so clicks on the view it is set on trigger no
 * action.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

//无操作listener
class NoOpClickListener implements View.OnClickListener{

    final WeiboMineFragement fragment;

    NoOpClickListener( WeiboMineFragement fragment ){
        this.fragment = fragment;

    }

    @Override
    public void onClick(View view) {

    }
}
