/*
 * Search screen for finding an account. An "address" extra, from a scan or a contact, pre-fills
 * the edit box after a leading "sk||" is stripped, and a SearchTextWatcher watches the box.
 * Tapping the search row shows loading and posts an account lookup with resultText's text, and the
 * reply goes to SearchFriendsHandler.
 */
package com.calvetor.activity.friend.addfriend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.KeyboardUtils;
import com.calvetor.utils.request.RequestSender;

public class SearchFriendsActivity extends BaseActivity implements View.OnClickListener {

    EditText     searchEdit;
    LinearLayout searchLayout;
    TextView     resultText;

    /**
     * Receives the result of postAccount, and the activity is passed in.
     */
    Handler handler = new SearchFriendsHandler(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_seach_friends);
        searchLayout = (LinearLayout) findViewById(R.id.sousuo_ll);
        searchLayout.setOnClickListener(this);
        resultText = (TextView) findViewById(R.id.showtextview);
        searchEdit = (EditText) findViewById(R.id.edittext_sousuo);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        Intent intent = getIntent();
        if (intent != null){
            String result = intent.getStringExtra("address");
            if (!TextUtils.isEmpty(result)){
                // The prefix is stripped, so "sk||abc" is placed in the box as "abc".
                if (result.startsWith("sk||")) {
                    result = result.substring("sk||".length());
                }
                // Setting the text notifies the TextWatcher, just as typing would.
                searchEdit.setText(result);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left:
            	// The keyboard is hidden before leaving, so it does not stay open over the
            	// previous screen.
            	KeyboardUtils.hideKeyboard(getWindow().getDecorView());
            	onBackPressed();
                break;
            case R.id.sousuo_ll:
            	startLoading();
                // The query is the text of resultText rather than of the edit box, and appending
                // "" turns it into a String.
                new RequestSender().postAccount(this,handler, resultText.getText() + "");
                break;
        }
    }

}
