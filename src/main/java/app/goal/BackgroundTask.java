/*
 * Runs one of seven jobs chosen by kind, casting payload to the type that job needs and using arg
 * as its number. Kinds 0 and 1 load every Contents row whose sub_id equals arg into the host's
 * list, wrap that list in a new CookAdapter and post the adapter through the host's handler. Kinds
 * 2 to 5 pass arg to an expansion panel, a renderer, a list scroll or a preview zoom. Any other
 * kind opens a camera and posts it to the main looper. The payload must match the kind, or the
 * cast throws ClassCastException.
 */
package app.goal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.h3_2;
import androidx.appcompat.widget.PostedTaskRunnable;
import androidx.recyclerview.widget.RecyclerView;

import api.internal.Renderer;
import app.recipes.CookAdapter;
import app.recipes.CookItem;
import camera.CameraReadyTask;
import com.zenvatro.zenvatroApp.cooking.Cook1;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.datepicker.l_2;
import expansion.ExpansionHolder;
import preview.Preview;

import java.util.ArrayList;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 5 each pick a fixed job, and every other value takes the
     * camera branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Its meaning depends on kind: a sub_id for 0 and 1, a scroll position for 4, a zoom for 5,
     * and a camera id for the default branch, where -1 means the no-argument Camera.open().
     */
    public final int arg;

    /**
     * Takes arg first and kind second, the reverse of the field order, so callers must pass them
     * in this order.
     */
    public BackgroundTask(int arg, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CookFragment fragment = (CookFragment) payload;
                SQLiteDatabase readableDatabase = fragment.adapter.getReadableDatabase();
                String querySql = " SELECT*FROM Contents WHERE sub_id =? ";
                // The sub_id is bound as a query argument rather than joined into the SQL text.
                Cursor cursor = readableDatabase.rawQuery(querySql, new String[]{String.valueOf(arg)});
                ArrayList<CookItem> items = fragment.dishes;
                // The fragment's own list is cleared and refilled in place, so the adapter built
                // below wraps the same list object as fragment.dishes.
                items.clear();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    CookItem model = new CookItem();
                    // Columns are read by position: 0 is the id, 1 the category, 2 the title and 6
                    // the favorite flag, while description is always set empty.
                    model.id = cursor.getInt(0);
                    model.categoryId = cursor.getInt(1);
                    model.title = cursor.getString(2);
                    model.description = "";
                    cursor.getString(4);
                    model.favorite = cursor.getInt(6);
                    items.add(model);
                    cursor.moveToNext();
                }
                cursor.close();
                CookAdapter adapter = new CookAdapter(fragment.context, items);
                // Needs at least one row, because the first item's categoryId becomes
                // pendingCategory and an empty result makes get(0) throw.
                fragment.pendingCategory = items.get(0).categoryId;
                // The adapter is not attached here; it is posted to fragment.handler with code 6.
                fragment.handler.post(new PostedTaskRunnable(this, 6, adapter));
                break;
            case 1:
                Cook1 host = (Cook1) payload;

                SQLiteDatabase db = host.adapter.getReadableDatabase();
                String sql = " SELECT*FROM Contents WHERE sub_id =? ";
                Cursor cur = db.rawQuery(sql, new String[]{
                        String.valueOf(arg)
                });
                // Same load as kind 0, but it fills host.allCookItems, gives the host itself as
                // the adapter context and posts with code 16.
                ArrayList<CookItem> listHolder = host.allCookItems;
                listHolder.clear();
                cur.moveToFirst();
                for (
                        ; !cur.isAfterLast();
                        cur.moveToNext()
                ) {
                    CookItem item = new CookItem();
                    item.id = cur.getInt(0);
                    item.categoryId = cur.getInt(1);
                    item.title = cur.getString(2);
                    item.description = "";
                    cur.getString(4);
                    item.favorite = cur.getInt(6);
                    listHolder.add(item);
                }
                cur.close();
                CookAdapter newAdapter = new CookAdapter(host, listHolder);
                host.pendingCategoryId = listHolder.get(0).categoryId;
                host.handler.post(
                        new PostedTaskRunnable(this, 16, newAdapter)
                );
                break;
            case 2:
                h3_2 holderHost = (h3_2) payload;
                ExpansionLayout expansionLayout = ((ExpansionHolder) holderHost.b).panel;
                // The holder's panel and arg go straight to the static ExpansionLayout.y.
                ExpansionLayout.y(expansionLayout, arg);
                break;
            case 3:
                ((Renderer) payload).render(arg);
                break;
            case 4:
                RecyclerView recycler = ((l_2) payload).e0;
                // The list's suppressed flag and layout manager are not public: its own
                // smoothScrollToPosition skips a suppressed list, logs when no layout manager is
                // set, and otherwise scrolls to arg.
                recycler.smoothScrollToPosition(arg);
                break;
            case 5:
                Preview preview = (Preview) payload;
                preview.setZoom(arg);
                break;
            default:
                Camera cam = null;
                try {
                    // A failure to open is swallowed, so cam stays null and that null is still
                    // posted below.
                    cam = (arg == -1) ? Camera.open() : Camera.open(arg);
                } catch (Exception ignored) {
                }

                Handler handler = new Handler(Looper.getMainLooper());
                // give the camera instance back on the main thread
                handler.post(new CameraReadyTask(this, 0, cam));
                break;
        }
    }
}
