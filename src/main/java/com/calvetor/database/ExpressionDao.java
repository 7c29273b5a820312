/*
 * Stores expression packages, and the items inside each package, in SQLite, using the database
 * that WalletDatabase opens for the address from UserCache. Packages are upserted by id:
 * savePackage inserts and falls back to updatePackage. They are read back either all at once or
 * only those whose isAdd is 1. Package items are inserted in bulk, deleted by packId and queried
 * by packId. Because saveDetails skips items that already exist, new data for an existing item is
 * stored only after deleteDetailsByPackId removes the old rows.
 */
package com.calvetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.calvetor.entitys.ExpressionDetailsInfo;
import com.calvetor.entitys.ExpressionPackageInfo;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

public class ExpressionDao {

    /**
     * Opened once in the constructor and kept for the DAO's lifetime; no method here closes it.
     */
    private SQLiteDatabase db;

    public ExpressionDao(Context context) {
        WalletDatabase mDBOpenHelper = new WalletDatabase(context, UserCache.getAddress());
        db = mDBOpenHelper.getWritableDatabase();
    }

    public void savePackage(ExpressionPackageInfo.DataBean dataBean) {
        try {

            // The fallback update is keyed by id. It changes the stored row only when the conflict
            // came from a row with the same id; any other constraint failure ends with zero rows
            // updated.
            db.execSQL(
                    "insert into ExpressionPackage (id,imgUrl,packName,status,isAdd)values(?,?,?,?,?)",
                    new Object[]{dataBean.id,
                            dataBean.imgUrl, dataBean.packName, dataBean.status, dataBean.isAdd});
        } catch (SQLiteConstraintException e) {
            // the package already exists, so update it instead
            updatePackage(dataBean);
        }
    }

    /**
     * Overwrites every stored column except id on the row whose id matches; if no such row exists,
     * nothing is written.
     */
    public void updatePackage(ExpressionPackageInfo.DataBean dataBean) {
        ContentValues values = new ContentValues();

        values.put("packName", dataBean.packName);
        values.put("imgUrl", dataBean.imgUrl);

        values.put("packName", dataBean.packName);
        values.put("status", dataBean.status);
        values.put("isAdd", dataBean.isAdd);

        // The id is passed as a string selection argument, so id 7 becomes "7".
        db.update("ExpressionPackage", values, "id = ?", new String[]{"" + dataBean.id});
    }

    public List<ExpressionPackageInfo.DataBean> getAllPackages() {
        List<ExpressionPackageInfo.DataBean> messages = new ArrayList<ExpressionPackageInfo.DataBean>();
        Cursor cursor = db.rawQuery(
                "SELECT * FROM ExpressionPackage", null);
        while (cursor.moveToNext()) {
            ExpressionPackageInfo.DataBean dataBean = new ExpressionPackageInfo.DataBean();
            dataBean.id = cursor.getInt(cursor.getColumnIndex("id"));
            dataBean.imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
            dataBean.packName = cursor.getString(cursor.getColumnIndex("packName"));
            dataBean.status = cursor.getInt(cursor.getColumnIndex("status"));
            dataBean.isAdd = cursor.getInt(cursor.getColumnIndex("isAdd"));
            messages.add(dataBean);
        }
        cursor.close();
        return messages;
    }

    /**
     * Reads every package and keeps only rows whose isAdd is exactly 1. The filtering happens in
     * Java, not SQL, so values such as 0 or 2 are skipped.
     */
    public List<ExpressionPackageInfo.DataBean> getInstalledPackages() {
        List<ExpressionPackageInfo.DataBean> messages = new ArrayList<ExpressionPackageInfo.DataBean>();
        Cursor cursor = db.rawQuery(
                "SELECT * FROM ExpressionPackage", null);
        while (cursor.moveToNext()) {
            int isAdd = cursor.getInt(cursor.getColumnIndex("isAdd"));
            if (isAdd == 1) {
                ExpressionPackageInfo.DataBean dataBean = new ExpressionPackageInfo.DataBean();
                dataBean.isAdd = isAdd;
                dataBean.id = cursor.getInt(cursor.getColumnIndex("id"));
                dataBean.imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
                dataBean.packName = cursor.getString(cursor.getColumnIndex("packName"));
                dataBean.status = cursor.getInt(cursor.getColumnIndex("status"));
                messages.add(dataBean);
            }
        }
        cursor.close();
        return messages;
    }


    /**
     * Inserts the items in list order; a null list does nothing. An item that violates a
     * constraint is skipped, not updated, and the remaining items are still inserted.
     */
    public void saveDetails(List<ExpressionDetailsInfo.DataBean> details) {
        if (details == null) {
            return;
        }
        for (int i = 0; i < details.size(); i++) {
            ExpressionDetailsInfo.DataBean dataBean = details.get(i);
            try {

                db.execSQL(
                        "insert into ExpressionDetails (id,packId,fileUrl,facialName,thumbnailUrl,status,types)values(?,?,?,?,?,?,?)",
                        new Object[]{dataBean.id, dataBean.packId, dataBean.fileUrl, dataBean.facialName, dataBean.thumbnailUrl, dataBean.status, dataBean.types});
            } catch (SQLiteConstraintException e) {

            }

        }

    }

    public void deleteDetailsByPackId(int packId) {

        db.delete("ExpressionDetails", "packId = ?", new String[]{"" + packId});

    }

    /**
     * Returns the items of one package in whatever order SQLite yields them, since the query has
     * no ORDER BY. An unknown packId gives an empty list.
     */
    public List<ExpressionDetailsInfo.DataBean> getDetails(int packId) {
        List<ExpressionDetailsInfo.DataBean> messages = new ArrayList<ExpressionDetailsInfo.DataBean>();
        Cursor cursor = db.rawQuery(
                "SELECT * FROM ExpressionDetails WHERE packId = ?", new String[]{"" + packId});
        while (cursor.moveToNext()) {
            ExpressionDetailsInfo.DataBean dataBean = new ExpressionDetailsInfo.DataBean();
            dataBean.id = cursor.getInt(cursor.getColumnIndex("id"));
            dataBean.packId = cursor.getInt(cursor.getColumnIndex("packId"));
            dataBean.fileUrl = cursor.getString(cursor.getColumnIndex("fileUrl"));
            dataBean.facialName = cursor.getString(cursor.getColumnIndex("facialName"));
            dataBean.thumbnailUrl = cursor.getString(cursor.getColumnIndex("thumbnailUrl"));

            dataBean.status = cursor.getInt(cursor.getColumnIndex("status"));
            dataBean.types = cursor.getInt(cursor.getColumnIndex("types"));

            messages.add(dataBean);
        }
        cursor.close();
        return messages;
    }


}
