/*
 * Lets the user pick days of the week in a grid and reports them as an int array or as a comma
 * list like "7,1,3". Index 0 stands for day 7 and indexes 1 to 6 for days 1 to 6, and an entry of
 * 0 means selected. onResume copies selectedDays into pendingDays, and confirm copies pendingDays
 * back only if at least one entry is 0. The adapter is handed this fragment.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.utils.ToastUtils;

public class ChooseWeekDayDialog extends DialogFragment {
    String[] weekDayNames;

    @Bind(R.id.gv_weekDay)
    GridView lvWeekDay;

    BaseAdapter adapter;

    /**
     * An entry of 0 marks a chosen day, and -1, as written by setSelectedDays, marks an unchosen
     * one.
     */
    public int[] selectedDays = new int[7];
    int[] pendingDays = new int[7];

    /**
     * Sets every entry to 0, the value the rest of the class reads as selected.
     */
    public void clearSelection() {
        for (int i = 0; i < selectedDays.length; i++) {
            selectedDays[i] = 0;
        }
    }

    /**
     * E.g. "1,3,7" sets indexes 1, 3 and 0 to 0 and the rest to -1. An empty string fails in
     * parseInt, and values above 7 fall outside the array.
     */
    public void setSelectedDays(String selectDaysString) {
        String[] days = selectDaysString.split(",");
        for (int i = 0; i < selectedDays.length; i++) {
            selectedDays[i] = -1;
        }
        for (int i = 0; i < days.length; i++) {
            int value = Integer.parseInt(days[i]);
            if (value == 7) {
                selectedDays[0] = 0;
            } else {
                selectedDays[value] = 0;
            }
        }
    }

    public void setOnDaysSelectedListener(OnDaysSelectedListener callback) {
        this.callback = callback;
        // weekDayNames is only filled here, so it stays null until a listener is set.
        weekDayNames = PWalletApplication.getInstance().getResources().getStringArray(R.array.WeekDays_);
    }

    /**
     * Walks from index 0, so day 7 comes first: selections at indexes 0, 1 and 3 give "7,1,3".
     */
    public String getSelectedDaysString() {
        String days = "";
        for (int i = 0; i < selectedDays.length; i++) {
            if (selectedDays[i] == 0) {
                if (!TextUtils.isEmpty(days)) {
                    days = days + ",";
                }
                if (i == 0) {
                    days = days + "7";
                } else {
                    days = days + i;
                }
            }
        }
        return days;
    }

    OnDaysSelectedListener callback;
    View rootView;

    public interface OnDaysSelectedListener {
        public void onDaysSelected(int[] selectedDays);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rg, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        rootView = inflater.inflate(R.layout.dialog_choose_week_day, rg);
        ButterKnife.bind(this, rootView);
        setupGrid();
        return rootView;
    }

    private void setupGrid() {
        adapter = new WeekDayAdapter(this);
        lvWeekDay.setAdapter(adapter);

    }



    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each showing, so pendingDays starts from the last confirmed selection.
        for (int i = 0; i < selectedDays.length; i++) {
            pendingDays[i] = selectedDays[i];
        }
        adapter.notifyDataSetChanged();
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
                boolean hasSelection = false;
                for (int i = 0; i < pendingDays.length; i++) {
                    if (pendingDays[i] == 0) {
                        hasSelection = true;
                    }
                }
                if (hasSelection) {
                    for (int i = 0; i < selectedDays.length; i++) {
                        selectedDays[i] = pendingDays[i];
                    }
                    if (callback != null) {
                        // Passes the live selectedDays array, not a copy.
                        callback.onDaysSelected(selectedDays);
                    }
                } else {
                    ToastUtils.showToast(R.string.SelectAtLeastOneDay);
                }
                // Closes the dialog even when nothing was chosen.
                dismiss();
                break;
        }
    }
}
