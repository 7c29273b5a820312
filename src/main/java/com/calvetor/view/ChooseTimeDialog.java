/*
 * Shows two 24-hour time pickers for a start and an end time, and reports the range as text such
 * as "08:30-17:45". The four int fields hold the range between showings. The constructor or
 * resetToDefault sets them, onResume copies them into the pickers, and a valid confirm writes the
 * pickers back into them before calling the listener. Cancel and confirm both close the dialog,
 * and a start that is not earlier than the end only shows a toast.
 */
package com.calvetor.view;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.utils.ToastUtils;

@SuppressLint("ValidFragment")
public class ChooseTimeDialog extends DialogFragment {
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.tp_start)
    TimePicker tpStart;
    @Bind(R.id.tp_end)
    TimePicker tpEnd;

    public void setOnTimeSelectedListener(OnTimeSelectedListener callback) {
        this.callback = callback;
    }

    public interface OnTimeSelectedListener {
        public void onTimeSelected(String time);
    }

    OnTimeSelectedListener callback;

    View rootView;

    int startHour = 0;
    int startMinute = 0;
    int endHour = 23;
    int endMinute = 59;

    /**
     * Used by the system when it re-creates the dialog; the defaults above apply.
     */
    public ChooseTimeDialog() {
    }

    /**
     * Expects "HH:MM-HH:MM" once spaces are removed, read at fixed offsets; e.g. "08:30 - 17:45"
     * becomes "08:30-17:45" and yields 8, 30, 17 and 45. The characters at offsets 2, 5 and 8 are
     * skipped. A shorter string throws StringIndexOutOfBoundsException and non-digits throw
     * NumberFormatException.
     */
    public ChooseTimeDialog(String timeRange) {
        String time = timeRange.replaceAll(" ", "");
        String sh = time.substring(0,2);
        String sm = time.substring(3,5);
        String eh = time.substring(6,8);
        String em = time.substring(9, 11);

        startHour  =  Integer.parseInt(sh);
        startMinute = Integer.parseInt(sm);
        endHour = Integer.parseInt(eh);
        endMinute = Integer.parseInt(em);
    }

    /**
     * Only changes the fields; the pickers show the 00:00 to 23:59 defaults at the next onResume.
     */
    public void resetToDefault() {
        startHour = 0;
        startMinute = 0;
        endHour = 23;
        endMinute = 59;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rg, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        rootView = inflater.inflate(R.layout.dialog_choose_time, rg);
        ButterKnife.bind(this, rootView);
        setupPickers();
        return rootView;
    }

    private void setupPickers() {

        tpStart.setIs24HourView(true);
        tpEnd.setIs24HourView(true);

        // Blocking descendant focus keeps the pickers' inner fields from taking focus.
        tpStart.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        tpEnd.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);

    }



    @Override
    public void onResume() {
        super.onResume();

        // Runs on every showing, so the pickers start from the last confirmed or constructed range
        // rather than from what was left on screen.
        tpStart.setCurrentHour(startHour);
        tpStart.setCurrentMinute(startMinute);
        tpEnd.setCurrentHour(endHour);
        tpEnd.setCurrentMinute(endMinute);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // Rejects equal times, a later start hour, or the same hour with a later start
                // minute; e.g. 17:45 to 08:30 fails on the hour test.
                if (this.formatTime(this.tpStart).equals(this.formatTime(this.tpEnd)) || (
                        this.tpStart.getCurrentHour()>this.tpEnd.getCurrentHour()||
                                (this.tpStart.getCurrentHour()==this.tpEnd.getCurrentHour()&&
                                        this.tpStart.getCurrentMinute()>this.tpEnd.getCurrentMinute()))) {
                    ToastUtils.showToast(R.string.TimeIsUnEnable);
                } else {
                    startHour = tpStart.getCurrentHour();
                    startMinute = tpStart.getCurrentMinute();
                    endHour = tpEnd.getCurrentHour();
                    endMinute = tpEnd.getCurrentMinute();
                    if (callback != null) {
                        callback.onTimeSelected(formatTime(tpStart) + "-" + formatTime(tpEnd));
                    }
                }
                // Runs after both branches, so a rejected range closes the dialog too.
                dismiss();
                break;
        }
    }

    /**
     * Zero-pads both parts to two digits, e.g. 9:05 gives "09:05", matching the layout the
     * constructor parses.
     */
    private String formatTime(TimePicker tp) {
        String startTime = "";
        if (tp.getCurrentHour()<10){
            startTime = startTime + "0"+ tp.getCurrentHour();
        }else {
            startTime = startTime + tp.getCurrentHour();
        }
        if (tp.getCurrentMinute()<10){
            startTime = startTime + ":0"+ tp.getCurrentMinute();
        }else {
            startTime = startTime + ":" + tp.getCurrentMinute();
        }
        return startTime;
    }
}
