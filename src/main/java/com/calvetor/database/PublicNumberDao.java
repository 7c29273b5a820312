/*
 * Caches public-number menus and news-list items in SQLite for one user, using the database
 * WalletDatabase opens for the UserCache address. News items and child menu entries go in per-user
 * tables whose names end in the userId; the constructor creates these tables. Top-level menu
 * records go in a shared PublicNumberMenu table, looked up by query_id. A menu record is saved
 * with saveMenuRecord, and its nested one, two and three lists are saved separately through
 * saveChildMenus. loadChildMenus rebuilds those lists by matching each stored row's code against
 * the record's three menu codes.
 */
package com.calvetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.calvetor.entitys.publicnumber.PublicNumberMenuInfo;
import com.calvetor.entitys.publicnumber.PublicNumberNewListInfo;
import com.calvetor.utils.Logger;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

public class PublicNumberDao {
    /**
     * These are base names. The constructor appends the userId, so userId 42 uses
     * PublicNumberNewList42 and PublicNumberChildMenu42.
     */
    public static final String NEW_LIST_TABLE = "PublicNumberNewList";
    public static final String CHILD_MENU_TABLE = "PublicNumberChildMenu";

    private SQLiteDatabase db;
    private String newListTable;
    private String childMenuTable;

    /**
     * The tables are created right after the database opens, so they exist for every later query
     * on this instance. IF NOT EXISTS makes repeated construction for the same user keep the
     * existing rows.
     */
    public PublicNumberDao(Context context,long userId) {
        // each user gets its own pair of tables
        this.newListTable = NEW_LIST_TABLE + userId;
        this.childMenuTable = CHILD_MENU_TABLE + userId;
        WalletDatabase mDBOpenHelper = new WalletDatabase(context, UserCache.getAddress());
        db = mDBOpenHelper.getWritableDatabase();

        createNewListTable();
        createChildMenuTable();
    }

    public void createNewListTable() {
        String sql = "CREATE TABLE IF NOT EXISTS  " + newListTable + " (number_id INTEGER primary key autoincrement, id LONG, title text, detail text, content text, userAddress text, type text, imgshow text, url text, updateAt LONG, creatAt LONG );";
        db.execSQL(sql);
    }

    public void createChildMenuTable() {
        String sql = "CREATE TABLE IF NOT EXISTS  " + childMenuTable + " (number_id INTEGER primary key autoincrement, id LONG, userAddress text, code text, twocode text, showtwotext text );";
        db.execSQL(sql);
    }


    /**
     * query_id and id both receive record.id, so a record is stored and looked up under its own
     * id. A repeat save that hits a constraint becomes an update of that row.
     */
    public void saveMenuRecord(PublicNumberMenuInfo.DataBean.MenuRecordBean record) {
        try {
            db.execSQL("insert into PublicNumberMenu (query_id,id,userAddress,menuone,menuonecode,menutwo,menutwocode,menuthree,menuthreecode)values(?,?,?,?,?,?,?,?,?)",
                    new Object[]{record.id, record.id, record.userAddress, record.menuone, record.menuonecode, record.menutwo, record.menutwocode, record.menuthree, record.menuthreecode});
        } catch (SQLiteConstraintException e) {
            // the record already exists, so update it instead
            updateMenuRecord(record);
        }
    }

    public void updateMenuRecord(PublicNumberMenuInfo.DataBean.MenuRecordBean record) {

        ContentValues values = new ContentValues();

        values.put("id", record.id);
        values.put("userAddress", record.userAddress);
        values.put("menuone", record.menuone);
        values.put("menuonecode", record.menuonecode);
        values.put("menutwo", record.menutwo);
        values.put("menutwocode", record.menutwocode);
        values.put("menuthree", record.menuthree);
        values.put("menuthreecode", record.menuthreecode);
        // Matches on query_id, the column saveMenuRecord fills with record.id. row holds the
        // number of rows changed and is only logged.
        int row=db.update("PublicNumberMenu", values, "query_id = ?", new String[]{"" + record.id});
        Logger.logObject("update==============="+row);
    }

    /**
     * Returns every row whose query_id equals queryId. The nested one, two and three lists are not
     * filled here; loadChildMenus supplies them.
     */
    public List<PublicNumberMenuInfo.DataBean.MenuRecordBean> getMenuRecords(long queryId) {
        List<PublicNumberMenuInfo.DataBean.MenuRecordBean> records = new ArrayList<>();
        Cursor cursor = db.rawQuery(
                "SELECT * FROM PublicNumberMenu WHERE query_id = ?", new String[]{"" + queryId});
        while (cursor.moveToNext()) {
            PublicNumberMenuInfo.DataBean.MenuRecordBean record = new PublicNumberMenuInfo.DataBean.MenuRecordBean();
            record.id = cursor.getLong(cursor.getColumnIndex("id"));
            record.userAddress = cursor.getString(cursor.getColumnIndex("userAddress"));
            record.menuone = cursor.getString(cursor.getColumnIndex("menuone"));
            record.menuonecode = cursor.getString(cursor.getColumnIndex("menuonecode"));
            record.menutwo = cursor.getString(cursor.getColumnIndex("menutwo"));
            record.menutwocode = cursor.getString(cursor.getColumnIndex("menutwocode"));
            record.menuthree = cursor.getString(cursor.getColumnIndex("menuthree"));
            record.menuthreecode = cursor.getString(cursor.getColumnIndex("menuthreecode"));
            records.add(record);
        }
        cursor.close();
        return records;
    }


    public void saveNewListItem(PublicNumberNewListInfo.DataBean.ListBean listBean) {
        String sql = "insert into " + newListTable + " (id,title,detail,content,userAddress,type,imgshow,url,updateAt,creatAt)values(?,?,?,?,?,?,?,?,?,?)";

        // In the table as createNewListTable defines it, number_id is the only key. Inserting an
        // item whose id is already stored therefore adds another row instead of reaching the
        // catch.
        try {
            db.execSQL(sql,
                    new Object[]{listBean.id, listBean.title, listBean.detail, listBean.content, listBean.userAddress, listBean.type, listBean.imgshow, listBean.url, listBean.updateAt, listBean.creatAt});
        } catch (SQLiteConstraintException e) {

        }
    }

    /**
     * pageOffset counts rows, not pages: pageSize 10 with pageOffset 20 returns the 21st to 30th
     * rows. With no ORDER BY, the rows come in whatever order SQLite yields.
     */
    public List<PublicNumberNewListInfo.DataBean.ListBean> getNewListItems(int pageSize, int pageOffset) {
        List<PublicNumberNewListInfo.DataBean.ListBean> records = new ArrayList<>();
        Cursor cursor = db.rawQuery(
                "SELECT * FROM " + newListTable + " limit " + pageSize + " offset " + pageOffset, null);
        while (cursor.moveToNext()) {
            PublicNumberNewListInfo.DataBean.ListBean record = new PublicNumberNewListInfo.DataBean.ListBean();
            record.id = cursor.getLong(cursor.getColumnIndex("id"));
            record.title = cursor.getString(cursor.getColumnIndex("title"));
            record.detail = cursor.getString(cursor.getColumnIndex("detail"));
            record.content = cursor.getString(cursor.getColumnIndex("content"));
            record.userAddress = cursor.getString(cursor.getColumnIndex("userAddress"));
            record.type = cursor.getString(cursor.getColumnIndex("type"));
            record.imgshow = cursor.getString(cursor.getColumnIndex("imgshow"));
            record.url = cursor.getString(cursor.getColumnIndex("url"));
            record.updateAt = cursor.getLong(cursor.getColumnIndex("updateAt"));
            record.creatAt = cursor.getLong(cursor.getColumnIndex("creatAt"));

            records.add(record);
        }
        cursor.close();
        return records;
    }

    /**
     * Returns 0 when the query itself throws, for example if the named table does not exist.
     * count(*) always yields exactly one row, so moveToFirst succeeds whenever the query ran.
     */
    public int countRows(String table) {

        int count = 0;
        String sql = "select count(*) from " + table;
        Cursor cursor;
        try {
            cursor = db.rawQuery(sql, null);
        } catch (SQLiteException ex) {

            return count;
        }
        cursor.moveToFirst();
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Empties only this user's child menu table; other users' suffixed tables are untouched.
     */
    public void clearChildMenus() {
        db.delete(childMenuTable, null, null);
    }

    public void saveChildMenus(PublicNumberMenuInfo.DataBean.MenuRecordBean record) {
        // Clearing first leaves only this record's children in the table, so saving a second
        // record replaces the first record's entries. All three lists go into the same table with
        // no level column, and loadChildMenus tells them apart by code. Each list must be
        // non-null, since a for-each over null throws NullPointerException.
        clearChildMenus();
        for (PublicNumberMenuInfo.DataBean.MenuRecordBean.OneBean oneBean : record.one) {
            String sql = "insert into " + childMenuTable + " (id,userAddress,code,twocode,showtwotext)values(?,?,?,?,?)";
            db.execSQL(sql,
                    new Object[]{oneBean.id, oneBean.userAddress, oneBean.code, oneBean.twocode, oneBean.showtwotext});
        }
        for (PublicNumberMenuInfo.DataBean.MenuRecordBean.TwoBean twoBean : record.two) {
            String sql = "insert into " + childMenuTable + " (id,userAddress,code,twocode,showtwotext)values(?,?,?,?,?)";
            db.execSQL(sql,
                    new Object[]{twoBean.id, twoBean.userAddress, twoBean.code, twoBean.twocode, twoBean.showtwotext});
        }
        for (PublicNumberMenuInfo.DataBean.MenuRecordBean.ThreeBean threeBean : record.three) {
            String sql = "insert into " + childMenuTable + " (id,userAddress,code,twocode,showtwotext)values(?,?,?,?,?)";
            db.execSQL(sql,
                    new Object[]{threeBean.id, threeBean.userAddress, threeBean.code, threeBean.twocode, threeBean.showtwotext});
        }
    }

    /**
     * Replaces the record's three lists with empty ones, then fills them from the child table. A
     * row goes to a list when its code equals that list's menu code. With menuonecode "A" and
     * menutwocode "B", a row coded "B" lands in two. The checks are independent, so a code equal
     * to two menu codes is added to both lists, and rows matching none are dropped.
     */
    public void loadChildMenus(PublicNumberMenuInfo.DataBean.MenuRecordBean record) {
        record.one = new ArrayList<PublicNumberMenuInfo.DataBean.MenuRecordBean.OneBean>();
        record.two = new ArrayList<PublicNumberMenuInfo.DataBean.MenuRecordBean.TwoBean>();
        record.three = new ArrayList<PublicNumberMenuInfo.DataBean.MenuRecordBean.ThreeBean>();
        Cursor cursor = db.rawQuery(
                "SELECT * FROM " + childMenuTable, null);
        while (cursor.moveToNext()) {
            // code.equals needs a non-null code column; a null there throws NullPointerException.
            String code = cursor.getString(cursor.getColumnIndex("code"));
            if (code.equals(record.menuonecode)) {
                PublicNumberMenuInfo.DataBean.MenuRecordBean.OneBean oneBean = new PublicNumberMenuInfo.DataBean.MenuRecordBean.OneBean();
                oneBean.id = cursor.getLong(cursor.getColumnIndex("id"));
                oneBean.userAddress = cursor.getString(cursor.getColumnIndex("userAddress"));
                oneBean.code = cursor.getString(cursor.getColumnIndex("code"));
                oneBean.twocode = cursor.getString(cursor.getColumnIndex("twocode"));
                oneBean.showtwotext = cursor.getString(cursor.getColumnIndex("showtwotext"));

                record.one.add(oneBean);
            }
            if (code.equals(record.menutwocode)) {
                PublicNumberMenuInfo.DataBean.MenuRecordBean.TwoBean twoBean = new PublicNumberMenuInfo.DataBean.MenuRecordBean.TwoBean();
                twoBean.id = cursor.getLong(cursor.getColumnIndex("id"));
                twoBean.userAddress = cursor.getString(cursor.getColumnIndex("userAddress"));
                twoBean.code = cursor.getString(cursor.getColumnIndex("code"));
                twoBean.twocode = cursor.getString(cursor.getColumnIndex("twocode"));
                twoBean.showtwotext = cursor.getString(cursor.getColumnIndex("showtwotext"));

                record.two.add(twoBean);
            }
            if (code.equals(record.menuthreecode)) {
                PublicNumberMenuInfo.DataBean.MenuRecordBean.ThreeBean threeBean = new PublicNumberMenuInfo.DataBean.MenuRecordBean.ThreeBean();
                threeBean.id = cursor.getLong(cursor.getColumnIndex("id"));
                threeBean.userAddress = cursor.getString(cursor.getColumnIndex("userAddress"));
                threeBean.code = cursor.getString(cursor.getColumnIndex("code"));
                threeBean.twocode = cursor.getString(cursor.getColumnIndex("twocode"));
                threeBean.showtwotext = cursor.getString(cursor.getColumnIndex("showtwotext"));

                record.three.add(threeBean);
            }
        }
        cursor.close();
    }


}
