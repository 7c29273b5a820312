/*
 * Shows a list of strings over a dimmed background and lets the caller learn which position was
 * chosen. The caller sets the items and the listener before showing, and onCreateView then fills
 * the adapter. Taps on list rows go to a listener built in the constructor, while a tap on the
 * root layout clears the dim and closes the dialog.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.adapter.CommonChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonChooseDialogFragment extends DialogFragment {

    private List<String> items = new ArrayList<String>();
    private CommonChooseAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;

    OnItemChosenListener callback;

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.rlRoot)
    RelativeLayout rlRoot;

    public CommonChooseDialogFragment() {
        this.itemClickListener = new CommonChooseItemClickListener(CommonChooseDialogFragment.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a platform theme without a title bar in place of the default dialog style.
        this.setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // attachToRoot is false because the DialogFragment itself adds the returned view.
        View rootView = inflater.inflate(R.layout.dialog_common_choose, container, false);
        ButterKnife.bind(this, rootView);
        setupList();
        return rootView;
    }

    private void setupList() {
        // An ARGB colour whose leading byte makes the grey partly see-through.
        rlRoot.setBackgroundColor(Color.parseColor("#86222222"));
        adapter = new CommonChooseAdapter(PWalletApplication.getInstance());
        listView.setAdapter(adapter);
        adapter.setItems(items);
        listView.setOnItemClickListener(itemClickListener);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Replaces the list reference. setupList reads it only when the view is created, so later
     * calls do not reach a list already shown.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }


    public void setOnItemChosenListener(OnItemChosenListener callback) {
        this.callback = callback;
    }

    public interface OnItemChosenListener {
        public void onItemChosen(int position);
    }

    @OnClick(R.id.rlRoot)
    public void onClick() {
        // Fully transparent, so the dim goes away while the dialog closes.
        rlRoot.setBackgroundColor(Color.parseColor("#00000000"));
        dismiss();
    }
}
