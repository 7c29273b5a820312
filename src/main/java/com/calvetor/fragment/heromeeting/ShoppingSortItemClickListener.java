/*
 * Applies a sort choice on ShoppingFragment the same way AllMerchantGoogleItemClickListener does.
 * It marks the row in merchantSortAdapter, clears sortExpanded, hides gvSort, resets the arrow
 * background and writes the chosen name into tvSort.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.R;

class ShoppingSortItemClickListener implements AdapterView.OnItemClickListener{
    final ShoppingFragment shoppingFragment;

    ShoppingSortItemClickListener(ShoppingFragment shoppingFragment) {
        this.shoppingFragment = shoppingFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        shoppingFragment.merchantSortAdapter.selectPosition(position);
        shoppingFragment.sortExpanded = false;
        shoppingFragment.gvSort.setVisibility(View.GONE);
        shoppingFragment.ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_bottom);
        shoppingFragment.tvSort.setText(shoppingFragment.sortNames[position]);
        // For row 0, the name just written is replaced with the allMerchantsort string.
        if (position == 0)
            shoppingFragment.tvSort.setText(shoppingFragment.getString(R.string.allMerchantsort));
    }
}
