package com.calvetor.adapter.heromeeting;

import android.content.Context;

import com.calvetor.adapter.MineListAdapter;

/**
 * Menu rows of the hero-meeting "Mine" page: names[i] beside icons[i], as the Mine tab's entries.
 */
public class MerchantMineAdapter extends MineListAdapter {

    public MerchantMineAdapter(Context context, String[] names, int[] icons) {
        super(context, names, icons);
    }
}
