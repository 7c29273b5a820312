/*
 * Record screen that shows a popup list anchored to its textView when the text is tapped. onCreate
 * builds the popup's data, wraps it in PublicNumberAdapter, and hands that adapter together with a
 * RedPackageRecordItemClickListener to ListPopupWindowHelper. Each row reuses the tv_no_data text
 * of the no-data layout to show its string.
 */
package com.calvetor.activity.redpackage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.view.ListPopupWindowHelper;

import java.util.ArrayList;
import java.util.List;

public class RedPackageRecordActivity extends Activity {
    @Bind(R.id.textView)
    TextView textView;
    private ListPopupWindowHelper popup;
    private PublicNumberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_record);
        ButterKnife.bind(this);
        List<String> data = new ArrayList<>();
        // The loop runs for i = 0 to 9, producing the ten strings "item0" through "item9".
        for (int i = 0; i < 10; i++) {
            data.add("item" + i);
        }
        adapter = new PublicNumberAdapter(RedPackageRecordActivity.this, data);
        // The popup is created during onCreate, before any click can reach onClick and call
        // showPopup on it.
        popup = new ListPopupWindowHelper(this, adapter, new RedPackageRecordItemClickListener(this));
    }


    @OnClick(R.id.textView)
    public void onClick() {
        popup.showPopup(textView, 1);
    }


    /**
     * List adapter for the popup. Rows use layout_no_data, each holder binds its views through
     * ButterKnife, and bindItem writes the row's string into tv_no_data.
     */
    class PublicNumberAdapter extends BaseListAdapter<String, PublicNumberAdapter.ViewHolder> {

        private List<String> items;

        public PublicNumberAdapter(Context context, List<String> items) {
            super(context);
            this.items = items;
            setItems(items);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_no_data;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void bindItem(ViewHolder holder, int position, String item) {
            // Visibility is set on every bind, so each row shows its text whatever visibility the
            // layout gives tv_no_data.
            holder.tv_no_data.setVisibility(View.VISIBLE);
            holder.tv_no_data.setText(item);
        }

        @Override
        public void bindItemView(ViewHolder holder, View view, ViewGroup parent, int position) {

        }

        /**
         * The holder's constructor binds tv_no_data from the inflated row through ButterKnife,
         * using the matching ViewHolder$$ViewBinder.
         */
        class ViewHolder {
            @Bind(R.id.tv_no_data)
            TextView tv_no_data;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
