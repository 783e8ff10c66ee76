package app.data;

import android.content.Context;
import android.database.Cursor;

import app.tordevik.MultiDbHelper;

import model.BuyRecord;

import java.util.ArrayList;

/**
 * TokenManager's view of the purchase table BuyDatabase, which MultiDbHelper (database type 3)
 * creates and inserts into (insertBuy); sendtoserver stays "0" until the purchase server has
 * taken the purchase.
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
            record.buyToken = cursor.getString(1);
            record.sku = cursor.getString(2);
            record.sendToServer = cursor.getString(3);
            record.whichMyket = cursor.getString(4);
            record.buyTime = cursor.getLong(5);
            record.expireTime = cursor.getLong(6);
            record.bazaarTime = cursor.getString(7);
            records.add(record);
            cursor.moveToNext();
        }
        cursor.close();
        return records;
    }

    /** "1" once the purchase server has recorded the purchase, "0" while it has not. */
    public final void updateStatus(String status, int id) {
        this.helper.updateBuySendStatus(status, id);
    }
}
