package com.calvetor.activity.weibo.publishpicture;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.calvetor.PWalletApplication;
import com.calvetor.utils.AppPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The pictures on the device, read from MediaStore and grouped by folder ("所有图片" holds them all),
 * and the pictures the user has ticked in the album screens. One shared instance.
 */
public class LocalImageHelper {
    /** The key of the folder that holds every picture. */
    static final String ALL_PICTURES = "所有图片";

    public static LocalImageHelper instance = new LocalImageHelper();

    private final Map<String, List<LocalFile>> folderMap = new LinkedHashMap<>();
    private final List<LocalFile> checkedItems = new ArrayList<>();
    /** The paths the calling screen already holds, which count against its limit. */
    private final List<String> selectedPaths = new ArrayList<>();
    private boolean resultOk;
    /** The file getCameraImgPath last gave the camera; the camera's result reads it here. */
    String cameraImgPath;

    public static LocalImageHelper getInstance() {
        return instance;
    }

    /**
     * Reads the device's pictures, newest first, into the folder map.
     */
    public synchronized void initImage() {
        folderMap.clear();
        List<LocalFile> all = new ArrayList<>();
        folderMap.put(ALL_PICTURES, all);
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = PWalletApplication.getInstance().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                LocalFile localFile = new LocalFile();
                String uri = Uri.fromFile(new File(path)).toString();
                localFile.setOriginalUri(uri);
                localFile.setThumbnailUri(uri);
                localFile.setOrientation(cursor.getInt(3));
                all.add(localFile);
                String folder = cursor.getString(2);
                if (folder != null) {
                    List<LocalFile> files = folderMap.get(folder);
                    if (files == null) {
                        files = new ArrayList<>();
                        folderMap.put(folder, files);
                    }
                    files.add(localFile);
                }
            }
        } finally {
            cursor.close();
        }
    }

    public Map<String, List<LocalFile>> getFolderMap() {
        return folderMap;
    }

    public List<LocalFile> getFolder(String folder) {
        List<LocalFile> files = folderMap.get(folder);
        return files != null ? files : new ArrayList<LocalFile>();
    }

    public List<LocalFile> getCheckedItems() {
        return checkedItems;
    }

    public boolean isResultOk() {
        return resultOk;
    }

    public void setResultOk(boolean resultOk) {
        this.resultOk = resultOk;
    }

    public void initSelectImagesPath(ArrayList<String> paths) {
        selectedPaths.clear();
        if (paths != null) {
            selectedPaths.addAll(paths);
        }
    }

    public int getCurrentSize() {
        return selectedPaths.size();
    }

    /** Forgets the paths the calling screen held. */
    public void closePaths() {
        selectedPaths.clear();
    }

    /** A new file for the camera to write the next photo to. */
    public String getCameraImgPath() {
        new File(AppPaths.imageDir).mkdirs();
        cameraImgPath = AppPaths.imageDir + "camera_" + System.currentTimeMillis() + ".jpg";
        return cameraImgPath;
    }

    public static class LocalFile {
        private String originalUri;
        private String thumbnailUri;
        private int orientation;

        public String getOriginalUri() {
            return originalUri;
        }

        public void setOriginalUri(String originalUri) {
            this.originalUri = originalUri;
        }

        public String getThumbnailUri() {
            return thumbnailUri;
        }

        public void setThumbnailUri(String thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
        }

        public int getOrientation() {
            return orientation;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }
    }
}
