/*
 * Opens the account's info screen when the title bar's right side is tapped. menuId is passed as
 * the string extra id, which PublicNumberInfoActivity parses with Long.parseLong.
 */
package com.calvetor.activity.publicnumber;

import android.content.Intent;

import com.calvetor.view.TitleBar;

class PublicNumberTitleBarListener implements TitleBar.OnTitleBarTitleClickListener {
    final PublicNumberActivity activity;

    PublicNumberTitleBarListener(PublicNumberActivity publicNumberActivity) {
        activity = publicNumberActivity;
    }

    @Override
    public void onTitleBarRightClick(TitleBar titleBar) {
        Intent intent = new Intent(activity.context, PublicNumberInfoActivity.class);
        intent.putExtra("id", activity.menuId + "");
        activity.startActivity(intent);
    }
}
