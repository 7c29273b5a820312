package com.calvetor.fragment.heromeeting;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.R;

/**
 * Applies a sort choice: it marks it, collapses gvSort and resets the arrow. sortNames needs an
 * entry per position, and position 0 shows allMerchantsort.
 */
class AllMerchantGoogleItemClickListener implements AdapterView.OnItemClickListener{
    final AllMerchantGoogle google;

    AllMerchantGoogleItemClickListener(AllMerchantGoogle google) {
        this.google = google;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        google.sortAdapter.selectPosition(position);
        google.sortShowing = false;
        google.gvSort.setVisibility(View.GONE);
        google.ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_bottom);
        google.tvSort.setText(google.sortNames[position]);
        if (position == 0)
            google.tvSort.setText(google.getString(R.string.allMerchantsort));
    }
}
