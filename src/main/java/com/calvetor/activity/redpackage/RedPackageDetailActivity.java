/*
 * Shows the red package detail layout and nothing else; it reads nothing from the intent and binds
 * no views.
 */
package com.calvetor.activity.redpackage;

import android.app.Activity;
import android.os.Bundle;

import com.calvetor.R;

public class RedPackageDetailActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_red_package_detail);
	}
	
}
