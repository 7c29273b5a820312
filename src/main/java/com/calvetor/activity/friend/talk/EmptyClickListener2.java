/*
 * Click listener whose handler does nothing, so taps on its view have no effect.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

final class EmptyClickListener2 implements View.OnClickListener {
        EmptyClickListener2() {
        }

        @Override
        public void onClick(View view) {
        }
    }
