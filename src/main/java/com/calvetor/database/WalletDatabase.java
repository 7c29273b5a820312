/*
 * Keeps one wallet's chat messages, along with sticker-pack, sticker-detail and public-account
 * menu tables, in a per-wallet SQLite file. The SQLiteOpenHelper callbacks create and migrate the
 * schema. Message rows are written from TalkMsgInfo objects and read back either as TalkMsgInfo or
 * as raw cursors, keyed by session id, address, server id, clientFlag or data text. Many queries
 * compare address with UserCache.getAddress() to tell the current user's own messages from other
 * people's, so that cached address must be set before they run. Burn-after-reading rows age by
 * repeated calls to advanceFireTimers, which raises fireSeconds by one per call and deletes a row
 * once it reaches its limit.
 */
package com.calvetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.calvetor.PWalletApplication;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

public class WalletDatabase extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper passes the stored version to onUpgrade as oldVersion, so raising this
     * number needs a matching case in the onUpgrade switch.
     */
    static final int databaseVersion = 7;
    static final String messageTable = "messege_table";
    /*添加额外的表：在这儿需要指示一下表的名字*/
    public final static String expressionPackageTable = "ExpressionPackage";//"表情包表"
    public final static String expressionDetailsTable = "ExpressionDetails";//"表情详情"
    public final static String publicNumberMenuTable = "PublicNumberMenu";//"公众号菜单"
    public static final int pageSize = 50;


    /**
     * Each wallet gets its own database file, named by appending "Wallet.db" to walletId, so "0x1"
     * opens "0x1Wallet.db" and different wallets never share rows.
     */
    public WalletDatabase(Context context, String walletId) {
        super(context, walletId +"Wallet.db", null, databaseVersion);
    }

    /**
     * Opens the file for whatever address UserCache holds now; if that address changes later, this
     * instance still points at the old file.
     */
    public static WalletDatabase createForCurrentUser() {
        return new WalletDatabase(PWalletApplication.getInstance(), UserCache.getAddress());
    }

    /**
     * Runs only when the file is first created, so a new install gets all four tables at once. The
     * columns here should match what the onUpgrade steps add, so that fresh and upgraded databases
     * end up with the same shape.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        //最初创建的就是消息表
        String tableSql = "CREATE TABLE IF NOT EXISTS  " + messageTable + " (messageid INTEGER primary key autoincrement, address text, createAt INTEGER, data text, id INTEGER UNIQUE, imgUrl text, message text, messageType INTEGER, sessionId INTEGER,beRead INTEGER,fireSeconds INTEGER,messageFlag INTEGER,state INTEGER,clientFlag text,businessId text);";
        sqLiteDatabase.execSQL(tableSql);
        //创建表情包表
        createExpressionPackageTable(sqLiteDatabase);
        //创建表情详情表表
        createExpressionDetailsTable(sqLiteDatabase);
        //创建公众号菜单表
        createPublicNumberMenuTable(sqLiteDatabase);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Cases 1 to 5 have no break, so each old version runs every later step in order. For
        // example, oldVersion 5 adds messageFlag and fireSeconds and then creates the menu table,
        // while oldVersion 3 also adds clientFlag and state and creates both sticker tables first.
        switch (oldVersion) {
            case 1:
            case 2:
            case 3:
            case 4:
                sqLiteDatabase.execSQL("ALTER TABLE " + messageTable + " ADD clientFlag TEXT default '0'");
                sqLiteDatabase.execSQL("ALTER TABLE " + messageTable + " ADD state INTEGER default '2'");
                createExpressionPackageTable(sqLiteDatabase);
                createExpressionDetailsTable(sqLiteDatabase);
            case 5:
                sqLiteDatabase.execSQL("ALTER TABLE " + messageTable + " ADD messageFlag INTEGER default '0'");
                sqLiteDatabase.execSQL("ALTER TABLE " + messageTable + " ADD fireSeconds INTEGER default '0'");
            case 6:
                createPublicNumberMenuTable(sqLiteDatabase);
                break;
            // Any other old version drops only the message table, losing its rows, and rebuilds
            // through onCreate. The other tables survive, because their CREATE statements use IF
            // NOT EXISTS.
            default:
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + messageTable);
                onCreate(sqLiteDatabase);
                break;

        }

    }

    /**
     * These statements are shared by onCreate and onUpgrade. IF NOT EXISTS lets both paths run
     * them against a file that may already hold the table.
     */
    private static final String CREATE_EXPRESSION_PACKAGE_SQL = "CREATE TABLE IF NOT EXISTS  " + expressionPackageTable + " (id INTEGER primary key autoincrement, imgUrl text, packName text, status INTEGER,isAdd INTEGER);";
    private static final String CREATE_EXPRESSION_DETAILS_SQL = "CREATE TABLE IF NOT EXISTS  " + expressionDetailsTable + " (id INTEGER primary key autoincrement, packId INTEGER,fileUrl text, thumbnailUrl text, facialName text, status INTEGER,types INTEGER);";
    private static final String CREATE_PUBLIC_NUMBER_MENU_SQL = "CREATE TABLE IF NOT EXISTS  " + publicNumberMenuTable + " (query_id LONG primary key, id LONG, userAddress text, menuone text, menuonecode text, menutwo text, menutwocode text, menuthree text, menuthreecode text );";

    /*创建表达包的表*/
    public void createExpressionPackageTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_EXPRESSION_PACKAGE_SQL);
    }

    /*创建表情详情的表*/
    public void createExpressionDetailsTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_EXPRESSION_DETAILS_SQL);
    }

    /*创建公众账号菜单的表*/
    public void createPublicNumberMenuTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_PUBLIC_NUMBER_MENU_SQL);
    }


    /**
     * The caller owns the returned cursor and must close it. Rows come back in insertion order
     * because messageid autoincrements.
     */
    public Cursor getMessagesBySessionId(long sessionId) {
        return getReadableDatabase().rawQuery("select * from " + messageTable + " where sessionId = " + sessionId + " order by messageid", null);
    }

    /**
     * When address is null or empty, this shows a toast and returns null instead of a cursor, so
     * callers must check for null before using or closing the result.
     */
    public Cursor getMessagesByAddress(String address) {
        Cursor cursor = null;
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("地址不能为空");
        } else {
            cursor = getReadableDatabase().rawQuery("select * from " + messageTable + " where address = " + " ? order by messageid", new String[]{address});
        }
        return cursor;
    }

    /*根据clientFlag把状态更新为5*/
    public void updateStateByClientFlag(String  clientFlag) {
         // Updates every row sharing the clientFlag. Because String.valueOf turns a null into the
         // text "null", a null argument cannot match rows whose clientFlag is SQL NULL.
         getReadableDatabase().execSQL("update " + messageTable + " set state = 5 where clientFlag = ?", new Object[]{String.valueOf(clientFlag)});

    }


    public void markSessionRead(long sessionId) {
        getReadableDatabase().execSQL("update " + messageTable + " set beRead = 1 where sessionId = " + sessionId);
    }


    public void markAddressRead(String address) {
        getReadableDatabase().execSQL("update " + messageTable + " set beRead = 1 where address = " + " ?", new Object[]{String.valueOf(address)});
    }


    public long getLatestIdBySession(long sessionId) {
        // An aggregate with no GROUP BY always yields exactly one row. SQLite fills the bare id
        // column from the row holding MAX(id), so column 0 is the largest id. If the session has
        // no rows, the value is NULL and getLong reads it as 0.
        Cursor cursor = getReadableDatabase().rawQuery("select id,MAX(id) from " + messageTable + " where sessionId = " + sessionId, null);
        long rst = 0;
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                String colName = cursor.getColumnName(0);
                rst = cursor.getLong(0);
            }
        }
        cursor.close();
        return rst;
    }


    public void deleteBySession(long sessionId) {
        getReadableDatabase().execSQL("delete from " + messageTable + " where sessionId = " + sessionId);
    }


    /**
     * Orders by the local autoincrement messageid, so this returns the last row inserted, which
     * need not have the largest server id. It returns null when the session has no rows.
     */
    public TalkMsgInfo getLatestMessageBySession(long sessionId) {
        Cursor cursor = getReadableDatabase().rawQuery("select * from " + messageTable + " where sessionId = " + sessionId + " order by messageid desc limit 1", null);
        TalkMsgInfo talkMsgInfo = null;
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                talkMsgInfo = new TalkMsgInfo();
                talkMsgInfo.messageid = cursor.getLong(cursor.getColumnIndex("messageid"));
                talkMsgInfo.address = cursor.getString(cursor.getColumnIndex("address"));
                talkMsgInfo.createAt = cursor.getLong(cursor.getColumnIndex("createAt"));
                talkMsgInfo.data = cursor.getString(cursor.getColumnIndex("data"));
                talkMsgInfo.id = cursor.getLong(cursor.getColumnIndex("id"));
                talkMsgInfo.imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
                talkMsgInfo.message = cursor.getString(cursor.getColumnIndex("message"));
                talkMsgInfo.fireSeconds = cursor.getLong(cursor.getColumnIndex("fireSeconds"));
                talkMsgInfo.messageFlag = cursor.getInt(cursor.getColumnIndex("messageFlag"));
                talkMsgInfo.messageType = cursor.getInt(cursor.getColumnIndex("messageType"));
                talkMsgInfo.sessionId = cursor.getLong(cursor.getColumnIndex("sessionId"));
                talkMsgInfo.beRead = cursor.getInt(cursor.getColumnIndex("beRead"));
                talkMsgInfo.businessId = cursor.getString(cursor.getColumnIndex("businessId"));
                talkMsgInfo.clientFlag = cursor.getString(cursor.getColumnIndex("clientFlag"));
                talkMsgInfo.state = cursor.getInt(cursor.getColumnIndex("state"));
            }
        }

        cursor.close();
        return talkMsgInfo;
    }

    /*根据clientFlag查找消息对象的*/
    public TalkMsgInfo getMessageByClientFlag(String clientFlag) {
        // Only the first matching row is mapped; if more than one row shares the clientFlag, the
        // rest are ignored. Null is returned when none match.
        Cursor cursor = getReadableDatabase().rawQuery("select * from " + messageTable + " where clientFlag = ?", new String[]{String.valueOf(clientFlag)});
        TalkMsgInfo talkMsgInfo = null;
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                talkMsgInfo = new TalkMsgInfo();
                talkMsgInfo.messageid = cursor.getLong(cursor.getColumnIndex("messageid"));
                talkMsgInfo.address = cursor.getString(cursor.getColumnIndex("address"));
                talkMsgInfo.createAt = cursor.getLong(cursor.getColumnIndex("createAt"));
                talkMsgInfo.data = cursor.getString(cursor.getColumnIndex("data"));
                talkMsgInfo.id = cursor.getLong(cursor.getColumnIndex("id"));
                talkMsgInfo.imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
                talkMsgInfo.message = cursor.getString(cursor.getColumnIndex("message"));
                talkMsgInfo.fireSeconds = cursor.getLong(cursor.getColumnIndex("fireSeconds"));
                talkMsgInfo.messageFlag = cursor.getInt(cursor.getColumnIndex("messageFlag"));
                talkMsgInfo.messageType = cursor.getInt(cursor.getColumnIndex("messageType"));
                talkMsgInfo.sessionId = cursor.getLong(cursor.getColumnIndex("sessionId"));
                talkMsgInfo.beRead = cursor.getInt(cursor.getColumnIndex("beRead"));
                talkMsgInfo.businessId = cursor.getString(cursor.getColumnIndex("businessId"));
                talkMsgInfo.clientFlag = cursor.getString(cursor.getColumnIndex("clientFlag"));
                talkMsgInfo.state = cursor.getInt(cursor.getColumnIndex("state"));
            }
        }

        cursor.close();
        return talkMsgInfo;
    }


    /**
     * beRead is always stored as 0 whatever the object holds. The column id is UNIQUE, so a second
     * insert with the same id fails; SQLiteDatabase.insert then returns -1, and 0 is returned only
     * if some other exception escapes.
     */
    public long insertMessage(TalkMsgInfo talkMsgInfo) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("address", talkMsgInfo.address);
        contentValues.put("createAt", talkMsgInfo.createAt);
        contentValues.put("data", talkMsgInfo.data);
        contentValues.put("id", talkMsgInfo.id);
        contentValues.put("imgUrl", talkMsgInfo.imgUrl);
        contentValues.put("message", talkMsgInfo.message);
        contentValues.put("fireSeconds", talkMsgInfo.fireSeconds);
        contentValues.put("messageFlag", talkMsgInfo.messageFlag);
        contentValues.put("messageType", talkMsgInfo.messageType);
        contentValues.put("sessionId", talkMsgInfo.sessionId);
        contentValues.put("beRead", 0);
        contentValues.put("businessId", talkMsgInfo.businessId);
        contentValues.put("clientFlag", talkMsgInfo.clientFlag);
        contentValues.put("state", talkMsgInfo.state);
        long rst = 0;
        try {
            rst = db.insert(messageTable, null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * Matches rows by clientFlag and overwrites every column, including server id and state. It
     * also resets beRead to 0, so a message already marked read shows as unread again. The row
     * count is not returned.
     */
    public void updateMessageByClientFlag(TalkMsgInfo talkMsgInfo){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("address", talkMsgInfo.address);
        contentValues.put("createAt", talkMsgInfo.createAt);
        contentValues.put("data", talkMsgInfo.data);
        contentValues.put("id", talkMsgInfo.id);
        contentValues.put("imgUrl", talkMsgInfo.imgUrl);
        contentValues.put("message", talkMsgInfo.message);
        contentValues.put("fireSeconds", talkMsgInfo.fireSeconds);
        contentValues.put("messageFlag", talkMsgInfo.messageFlag);
        contentValues.put("messageType", talkMsgInfo.messageType);
        contentValues.put("sessionId", talkMsgInfo.sessionId);
        contentValues.put("beRead", 0);
        contentValues.put("businessId", talkMsgInfo.businessId);
        contentValues.put("clientFlag", talkMsgInfo.clientFlag);
        contentValues.put("state", talkMsgInfo.state);
        long rst = 0;
        try {
               rst = db.update(messageTable, contentValues, "clientFlag=?", new String[]{talkMsgInfo.clientFlag});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int countUnreadBySession(long sessionId) {
        // Counts the rows of the cursor, so every matching row is loaded just to be counted.
        // Messages the current user sent are excluded, so only incoming rows that have not been
        // read are counted.
        Cursor cursor = getReadableDatabase().rawQuery("select * from " + messageTable + " where sessionId = " + sessionId + " and beRead = 0 and address != '" + UserCache.getAddress() + "'", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }


    public int countUnread() {
        // Same rule as countUnreadBySession, applied across every session in the file.
        Cursor cursor = getReadableDatabase().rawQuery("select * from " + messageTable + " where beRead = 0 and address != '" + UserCache.getAddress() + "'", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /*查询自己发出的、state为1的消息id,以逗号相隔*/
    public String getPendingIdsBySession(long sessionId) {
        // Selects the current user's own rows in the session whose state is 1, and returns their
        // server ids.
        Cursor cursor = getReadableDatabase().rawQuery("select * from " + messageTable + " where state = 1 and address = '" + UserCache.getAddress() + "' and sessionId = " + sessionId, null);

        String rst = "";
        if (cursor.getCount() == 0) {
            cursor.close();


        } else {
            for (int i = 0; i < cursor.getCount(); i++) {

                // Builds a comma-separated list: rows with ids 7 and 9 give "7,9", and no rows
                // give an empty string. The first id goes in bare because rst is still empty; each
                // later id gets a comma first.
                if (i == 0) {
                    cursor.moveToFirst();
                } else {
                    cursor.move(1);
                }
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                if (TextUtils.isEmpty(rst)) {
                    rst += id;
                } else {
                    rst = rst + ',';
                    rst = rst + id;
                }

            }
            cursor.close();
        }

        return rst;
    }

    public String getNotDeliveredIdsBySession(long sessionId) {
        // The mirror of getPendingIdsBySession: it takes other people's rows in the session whose
        // state is anything but 2, and joins their server ids into the same comma-separated
        // format.
        Cursor cursor = getReadableDatabase().rawQuery("select * from " + messageTable + " where sessionId = " + sessionId + " and state != 2" + " and address != '" + UserCache.getAddress() + "'", null);

        String rst = "";
        if (cursor.getCount() == 0) {
            cursor.close();


        } else {
            for (int i = 0; i < cursor.getCount(); i++) {

                if (i == 0) {
                    cursor.moveToFirst();
                } else {
                    cursor.move(1);
                }
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                if (TextUtils.isEmpty(rst)) {
                    rst += id;
                } else {
                    rst = rst + ',';
                    rst = rst + id;
                }

            }
            cursor.close();
        }

        return rst;
    }

    public void deleteById(long id) {
        getReadableDatabase().execSQL("delete from " + messageTable + " where id = " + id);
    }


    /**
     * The id is bound as text against the INTEGER id column, and SQLite's column affinity converts
     * it so it matches numeric ids. Any error is printed and swallowed, and the updated-row count
     * is discarded.
     */
    public void updateStateById(String id, int state) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state", state);
        long rctCount = 0;
        try {
            rctCount = db.update(messageTable, contentValues, "id =?", new String[]{id});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 阅后即焚计时：messageType为2的消息以data为时长，其他消息以10为时长，到时即删除
     */
    public void advanceFireTimers() {
        SQLiteDatabase db = getReadableDatabase();
        // Only incoming rows with messageFlag 1 and state 2 are aged, and only when fireSeconds is
        // above 0. Rows stay untouched until resetFireSeconds sets the value to 1, which starts
        // their countdown.
        Cursor cursor = db.rawQuery("select * from " + messageTable + " where messageFlag = '1' and state = '2' and fireSeconds > 0 and address != '" + UserCache.getAddress() + "'", null);
        int len = cursor.getCount();
        if (len != 0) {
            for (int i = 0; i < len; i++) {

                if (i == 0) {
                    cursor.moveToFirst();
                } else {
                    cursor.moveToNext();
                }

                TalkMsgInfo tmpObj = new TalkMsgInfo();
                tmpObj.messageid = cursor.getLong(cursor.getColumnIndex("messageid"));
                tmpObj.address = cursor.getString(cursor.getColumnIndex("address"));
                tmpObj.createAt = cursor.getLong(cursor.getColumnIndex("createAt"));
                tmpObj.data = cursor.getString(cursor.getColumnIndex("data"));
                tmpObj.id = cursor.getLong(cursor.getColumnIndex("id"));
                tmpObj.imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
                tmpObj.message = cursor.getString(cursor.getColumnIndex("message"));
                tmpObj.fireSeconds = cursor.getLong(cursor.getColumnIndex("fireSeconds"));
                tmpObj.messageFlag = cursor.getInt(cursor.getColumnIndex("messageFlag"));
                tmpObj.messageType = cursor.getInt(cursor.getColumnIndex("messageType"));
                tmpObj.sessionId = cursor.getLong(cursor.getColumnIndex("sessionId"));
                tmpObj.beRead = cursor.getInt(cursor.getColumnIndex("beRead"));
                tmpObj.businessId = cursor.getString(cursor.getColumnIndex("businessId"));
                tmpObj.clientFlag = cursor.getString(cursor.getColumnIndex("clientFlag"));
                tmpObj.state = cursor.getInt(cursor.getColumnIndex("state"));

                // For messageType 2, data must parse as a number giving the limit. With data "5"
                // and fireSeconds starting at 1, four calls raise it to 5, and the fifth call
                // deletes the row. A non-numeric data makes parseDouble throw out of this method,
                // and the cursor is left open.
                if (tmpObj.messageType == 2) {
                    if (tmpObj.fireSeconds < Double.parseDouble(tmpObj.data)) {
                        tmpObj.fireSeconds = tmpObj.fireSeconds + 1;
                        db.execSQL("update " + messageTable + " set fireSeconds = '" + tmpObj.fireSeconds + "' where id = " + tmpObj.id);
                    } else {
                        deleteById(tmpObj.id);
                    }
                } else {
                    // Every other type uses a fixed limit of 10: starting from 1, nine calls count
                    // up to 10, and the tenth call deletes the row.
                    if (tmpObj.fireSeconds < 10) {
                        tmpObj.fireSeconds = tmpObj.fireSeconds + 1;
                        db.execSQL("update " + messageTable + " set fireSeconds = '" + tmpObj.fireSeconds + "' where id = " + tmpObj.id);
                    } else {
                        deleteById(tmpObj.id);
                    }
                }
            }
        }
        cursor.close();
    }


    /**
     * 删除自己发出的、state为2的阅后即焚消息
     */
    public void deleteBurnedMessages() {
        // The current user's own burn-after-reading rows in state 2 are removed at once, with no
        // countdown; advanceFireTimers handles only other people's rows.
        getReadableDatabase().execSQL("delete from " + messageTable + " where messageFlag = '1' and state = '2'" + " and address = '" + UserCache.getAddress() + "'");
    }

    /*把fireSeconds复位为1*/
    public void resetFireSeconds(long id) {
        // Setting 1 rather than 0 is what moves the row into the fireSeconds > 0 filter of
        // advanceFireTimers, starting its countdown.
        getReadableDatabase().execSQL("update " + messageTable + " set fireSeconds = 1 where id = " + id);
    }

    /**
     * 根据内容更新阅后即焚标识
     */
    public void updateMessageFlagByData(int messageFlag, String data) {
        // Matching is by exact data text, so every row with identical content changes, across all
        // sessions.
        getReadableDatabase().execSQL("update " + messageTable + " set messageFlag = " + messageFlag + " where data = ?", new Object[]{String.valueOf(data)});
    }

    public void updateMessageFlagById(int messageFlag, long id) {
        // The id is quoted as text; the INTEGER affinity of the id column converts it before
        // comparing, so it still matches the numeric id.
        getReadableDatabase().execSQL("update " + messageTable + " set messageFlag = " + messageFlag + " where id = '" + id + "'");
    }

    /**
     * 通过内容删除消息
     */
    public void deleteByData(String data) {
        // Removes every row whose data equals the given text, in any session, not just a single
        // message.
        getReadableDatabase().execSQL("delete from " + messageTable + " where data = ?", new Object[]{String.valueOf(data)});
    }


    /**
     * 修改那些超过2分钟未发送的消息的状态
     */
    public void expireOldSendingMessages() {
        // The cutoff is now minus 120000 ms, for example a createAt 150000 ms old is moved from
        // state 4 to 5. This works only when createAt holds epoch milliseconds, like
        // System.currentTimeMillis.
        getReadableDatabase().execSQL("update " + messageTable + " set state = 5 where state = 4 and createAt < " + (System.currentTimeMillis() - 2 * 60 * 1000));
    }

}
