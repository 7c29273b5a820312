/*
 * Comparator over folder-name strings that sorts folders by how many images the activity's helper
 * returns for each, largest folder first.
 */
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
    public int compare(Object folder1, Object folder2) {
        return compareByFileCount((String) folder1, (String) folder2);
    }

    public int compareByFileCount(String folder1, String folder2) {
        Integer firstSize = Integer.valueOf(activity.imageHelper.getFolder(folder1).size());
        // Operands are reversed for descending order: 5 images against 3 gives 3.compareTo(5) < 0,
        // so the 5-image folder sorts ahead.
        return Integer.valueOf(activity.imageHelper.getFolder(folder2).size()).compareTo(firstSize);
    }
}
