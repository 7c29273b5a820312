package com.calvetor.fragment;

/**
 * Redraws a pack's sticker grid a moment after it was shown, once its thumbnails have loaded.
 */
class AdapterRefreshTask implements Runnable {
    final FaceToolFragment fragment;
    final int packIndex;
    final DetailAdapter adapter;

    AdapterRefreshTask(FaceToolFragment fragment, int packIndex, DetailAdapter adapter) {
        this.fragment = fragment;
        this.packIndex = packIndex;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
