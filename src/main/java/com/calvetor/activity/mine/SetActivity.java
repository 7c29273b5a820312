/*
 * Runs the general settings screen, where two toggles behave differently. The treasure sound
 * toggle is local: each change repaints it and writes TREASURE_SOUND at once. The reminder toggle
 * goes through the server: a change sets requestType and sends updateSwitch, and only onSuccess
 * turns that into remindSound and the REMIND_SOUND preference. A failed reply or an error puts the
 * toggle back through restoreRemindToggle. Row clicks open the check-update, help and account
 * screens.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.home.HelpGuideActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

/**
 * 通用设置
 *
 */
public class SetActivity extends BaseActivity implements RequestCallback
{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_treasureSound)
    TextView tvTreasureSound;
    @Bind(R.id.tb_treasureSound)
    ToggleButton tbTreasureSound;
    @Bind(R.id.ll_treasureSound)
    LinearLayout llTreasureSound;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.tv_about)
    TextView tvAbout;
    @Bind(R.id.tb_autoSearch)
    ToggleButton tbAutoSearch;
    @Bind(R.id.ll_autoSearch)
    LinearLayout llAutoSearch;
    @Bind(R.id.ll_4)
    LinearLayout ll4;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    /**
     * 1 asks to turn reminders on and 2 to turn them off. autoSearchListener sets it just before
     * each request, and onSuccess reads it again to decide the new state.
     */
    int requestType=1;
    /**
     * Last reminder state the screen accepted; restoreRemindToggle falls back to it when a request
     * does not succeed.
     */
    boolean remindSound;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        initView();
    }

    public void initView()
    {
        try {
       // Uses the one-argument getBoolean here, and refreshRemindToggle then writes the same value
       // back; any exception is printed and setup continues.
       remindSound = sharedPrefs.getBoolean("REMIND_SOUND");
                refreshRemindToggle();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        titleBar.setOnBackListener(this);
        ll2.setOnClickListener(new SetClickListener(null, this));
        // Initial states are set before the listeners are attached, so these setChecked calls fire
        // no listener and send no request.
        setToggleState(sharedPrefs.getBoolean("TREASURE_SOUND", true), tbTreasureSound);
        setToggleState(sharedPrefs.getBoolean("REMIND_SOUND", true), tbAutoSearch);
        tbTreasureSound.setOnCheckedChangeListener(treasureSoundListener);
        tbAutoSearch.setOnCheckedChangeListener(autoSearchListener);
    }

    /**
     * Sets checked state and background drawable together, so the toggle never shows one state
     * while holding the other.
     */
    private void setToggleState(final boolean enabled, ToggleButton toggleButton)
    {
        if (enabled)
        {
            toggleButton.setChecked(true);
            toggleButton.setBackgroundResource(R.drawable.toggle_check);
        }
        else
        {
            toggleButton.setChecked(false);
            toggleButton.setBackgroundResource(R.drawable.toggle_uncheck);
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar)
    {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @OnClick({R.id.ll_3, R.id.ll_help})
    public void onClick(View view)
    {
        // The @OnClick list names only ll_3 and ll_help; the ll_2 case opens account management
        // when a view with that id is passed in.
        switch (view.getId())
        {
            case R.id.ll_3:
                startActivity(new Intent(context, SetCheckUpdateActivity.class));
                break;
            case R.id.ll_help:
                startActivity(new Intent(context, HelpGuideActivity.class));
                break;
            case R.id.ll_2:
                startActivity(new Intent(context, AccountManagementActivity.class));
                break;
            default:
                break;
        }
    }

    private CompoundButton.OnCheckedChangeListener treasureSoundListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
        {
            if (checked)
            {
                compoundButton.setBackgroundResource(R.drawable.toggle_check);
            }
            else
            {
                compoundButton.setBackgroundResource(R.drawable.toggle_uncheck);
            }
            // Stored on every change, with no server call and nothing that can fail.
            sharedPrefs.putBoolean("TREASURE_SOUND", checked);
        }
    };

    private CompoundButton.OnCheckedChangeListener autoSearchListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
        {
            // The request is sent before the background changes, and onSuccess or onError settles
            // the toggle's final state later. Example: switching off sets requestType to 2, and a
            // successful reply then sets remindSound to false.
            if (checked)
            {
                requestType=1;
                updateRemindSwitch();
                compoundButton.setBackgroundResource(R.drawable.toggle_check);
            }
            else
            {
                requestType=2;
                updateRemindSwitch();
                compoundButton.setBackgroundResource(R.drawable.toggle_uncheck);
            }

        }
    };
    /**
     * startLoading begins the loading state that onSuccess and onError hide; the reply comes back
     * to this activity's RequestCallback methods.
     */
    public void updateRemindSwitch()
    {
        startLoading();
        NetRequests.updateSwitch(requestType,"QUREYONOFF",1,this);
    }

    @Override
    public void onSuccess(Object response, int what)
    {
        hideLoadingDialog();
        BaseEntity entity = (BaseEntity)response;
        try {
            if (entity.isSuccess()) {
                    // requestType still holds the value of the latest request, so a success maps 1
                    // to true and 2 to false.
                    if (requestType==1) {
                        remindSound=true;
                    } else {
                        remindSound = false;
                    }
                    // The toggle already shows the requested state, so setChecked here changes
                    // nothing and CompoundButton does not call the listener again.
                    refreshRemindToggle();
                    } else {
                // On a failed reply the toggle returns to the stored REMIND_SOUND value.
                restoreRemindToggle();
                ToastUtils.showToast(entity.getMsg());
            }
        }catch (Exception e)
        {
            // A failure while reading the reply is only printed, and the toggle keeps whatever
            // state it shows.
            e.printStackTrace();
        }


    }

    /**
     * Hides the loading state, returns the toggle to the stored value and shows the error.
     */
    @Override
    public void onError(VolleyError error, int what)
    {
        hideLoadingDialog();
        restoreRemindToggle();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }
    /**
     * Puts the reminder toggle back to remindSound without sending a request.
     */
    private void restoreRemindToggle()
    {
        // Detaching first matters because setChecked here does flip the toggle, which would
        // otherwise fire autoSearchListener and send another request.
        tbAutoSearch.setOnCheckedChangeListener(null);
        refreshRemindToggle();
        tbAutoSearch.setOnCheckedChangeListener(autoSearchListener);
    }

    /**
     * Copies remindSound into the toggle and into REMIND_SOUND, so after this runs the preference
     * matches the last accepted state.
     */
    public void refreshRemindToggle()
    {
        if(remindSound)
        {
            tbAutoSearch.setChecked(true);
            tbAutoSearch.setBackgroundResource(R.drawable.toggle_check);
            sharedPrefs.putBoolean("REMIND_SOUND", true);
        }else
        {
            tbAutoSearch.setChecked(false);
            tbAutoSearch.setBackgroundResource(R.drawable.toggle_uncheck);
            sharedPrefs.putBoolean("REMIND_SOUND", false);
        }
    }
}
