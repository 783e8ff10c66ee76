package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.tordevik.MultiDbHelper;

import model.BuyRecord;

import java.util.ArrayList;

/**
 * TokenManager's view of the purchase table BuyDatabase, which MultiDbHelper (database type 3)
 * creates: a record's type is stored as sku, itemKey as buytoken, status as sendtoserver (status
 * "0" until the purchase server has taken it), storeName as whichmyket, beginTime as buytime and
 * creationTime as bazartime.
 */
public final class DbHelper {
    public final MultiDbHelper helper;

    public DbHelper(Context context, int databaseType) {
        this.helper = new MultiDbHelper(context, databaseType);
    }

    /** The records of one store, purchase token and purchase second. */
    public final ArrayList getAllBuyRecords(String storeName, String itemKey, String creationTime) {
        ArrayList records = new ArrayList();
        Cursor cursor = this.helper.getReadableDatabase().rawQuery(
                "SELECT * FROM BuyDatabase WHERE whichmyket = ? AND buytoken = ? AND bazartime = ?",
                new String[]{storeName, itemKey, creationTime});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            BuyRecord record = new BuyRecord();
            record.id = cursor.getInt(0);
            record.itemKey = record.buyToken = cursor.getString(1);
            record.type = record.sku = cursor.getString(2);
            record.status = record.sendToServer = cursor.getString(3);
            record.storeName = record.whichMyket = cursor.getString(4);
            record.beginTime = record.buyTime = cursor.getLong(5);
            record.expireTime = cursor.getLong(6);
            record.creationTime = record.bazaarTime = cursor.getString(7);
            records.add(record);
            cursor.moveToNext();
        }
        cursor.close();
        return records;
    }

    /** Returns the new row id, or -1 when the insert fails. */
    public final long insertBuyRecord(BuyRecord record) {
        ContentValues values = new ContentValues();
        values.put("buytoken", record.itemKey);
        values.put("sku", record.type);
        values.put("sendtoserver", record.status);
        values.put("whichmyket", record.storeName);
        values.put("buytime", record.beginTime);
        values.put("expiretime", record.expireTime);
        values.put("bazartime", record.creationTime);
        return this.helper.getWritableDatabase().insert("BuyDatabase", null, values);
    }

    /** "1" once the purchase server has recorded the purchase, "0" while it has not. */
    public final void updateStatus(String status, int id) {
        this.helper.updateBuySendStatus(status, id);
    }
}
