package com.calvetor.activity.weibo.publishpicture;

import java.util.Comparator;

class FolderSizeComparator implements Comparator {
    final LocalAlbumActivity.AlbumFolderAdapter adapter;
    final LocalAlbumActivity activity;

    FolderSizeComparator(LocalAlbumActivity.AlbumFolderAdapter albumFolderAdapter, LocalAlbumActivity localAlbumActivity) {
        adapter = albumFolderAdapter;
        activity = localAlbumActivity;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareByFileCount((String) obj, (String) obj1);
    }

    /**
     * Orders folder names by file count, largest first: for sizes 5 and 2 it returns a negative
     * value, so the 5-file folder sorts ahead.
     */
    public int compareByFileCount(String s, String s1) {
        Integer i = Integer.valueOf(activity.imageHelper.getFolder(s).size());
        return Integer.valueOf(activity.imageHelper.getFolder(s1).size()).compareTo(i);
    }
}
