/*
 * Click listener with no action. Attaching it makes a view clickable while doing nothing on click.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
