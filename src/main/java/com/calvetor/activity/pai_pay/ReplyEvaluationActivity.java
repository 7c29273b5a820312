/*
 * Screen that only inflates the reply evaluation layout; it binds no views and registers no
 * listeners.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;

public class ReplyEvaluationActivity  extends  BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_evaluation);
    }
}
