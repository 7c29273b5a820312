/*
 * Click listener whose onClick body is empty, so a tap runs no code.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

final class EmptyClickListener3 implements View.OnClickListener {
    EmptyClickListener3() {
    }

    @Override
    public void onClick(View v) {
    }
}
