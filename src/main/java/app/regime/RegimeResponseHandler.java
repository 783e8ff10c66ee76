/*
 * Handles the server's regime response by parsing a JSON string with a status field and two
 * arrays, FoodRegime and FoodRegimeDetails. On "ok" it rebuilds the screen's allItems and
 * allGroups lists, replaces both regimeDb tables with them, records success and the item count in
 * the "new_food" preferences, and then calls loadRegime. Any other status, or a JSONException,
 * shows a retry message instead: the progress view is hidden and the retry card shown. All state
 * it changes lives on the Regime_getdata instance passed in.
 */
package app.regime;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import java.util.ArrayList;
import java.util.List;

import model.DetailRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.Updatable;
import network.ResponseListener;

public final class RegimeResponseHandler implements ResponseListener, Updatable {

    public final Regime_getdata regime;

    public RegimeResponseHandler(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void update() {
    }

    @Override
    public void onResponse(Object result) {
        // The cast assumes the network layer delivers a String; any other type throws
        // ClassCastException, which the JSONException catch below does not handle.
        String response = (String) result;
        Regime_getdata r = regime;
        try {
            JSONObject data = new JSONObject(response);
            // A missing status, FoodRegime or FoodRegimeDetails key throws JSONException here and
            // takes the error path.
            String status = data.getString("status");
            if (status.equals("ok")) {

                JSONArray FoodRegime = data.getJSONArray("FoodRegime");
                JSONArray FoodRegimeDetails = data.getJSONArray("FoodRegimeDetails");
                // Both lists are emptied before parsing, so a bad entry in either loop leaves them
                // partly filled. The database is left as it was, because all writes come after
                // both loops finish.
                r.allItems.clear();
                r.allGroups.clear();
                for (int i = 0; i < FoodRegime.length(); i++) {

                    JSONObject Entity = FoodRegime.getJSONObject(i);

                    RegimeItem regimeItem = new RegimeItem();
                    regimeItem.rank = Entity.getInt("id");
                    regimeItem.date = Entity.getString("foodnames");
                    regimeItem.title = Entity.getString("foodids");
                    regimeItem.type = Entity.getString("meal");
                    regimeItem.note = Entity.getString("percent");
                    regimeItem.code = Entity.getString("count");


                    r.allItems.add(regimeItem);
                }
                for (int i = 0; i < FoodRegimeDetails.length(); i++) {

                    JSONObject Entity = FoodRegimeDetails.getJSONObject(i);

                    DetailRecord foodRegime = new DetailRecord();
                    foodRegime.name = Entity.getString("name");
                    foodRegime.foodsId = Entity.getString("foodsid");
                    foodRegime.bestUnitId = Entity.getString("bestunitid");
                    foodRegime.value = Entity.getString("value");

                    r.allGroups.add(foodRegime);
                }

                List<RegimeItem> regimeFromDb = new ArrayList<>();
                // Existing diet rows are cleared only when some are stored, and then every parsed
                // item is inserted in list order.
                if (r.regimeDb.getAllItems().size() > 0) {
                    r.regimeDb.clearTable();
                }
                for (int i = 0; i < r.allItems.size(); i++) {
                    r.regimeDb.insertDiet(r.allItems.get(i));
                }
                List<DetailRecord> regimeDetailFromDb = new ArrayList<>();
                // Replace the stored details with the ones just received
                if (r.regimeDb.getDetails().size() > 0) {
                    // A null where clause deletes every row of the details table before the fresh
                    // rows are inserted.
                    r.regimeDb.getWritableDatabase().delete("details",
                            null,
                            null);
                }

                for (int i = 0; i < r.allGroups.size(); i++) {
                    r.regimeDb.insertDetail(r.allGroups.get(i));
                }

                // The count of diet items just received, for example 12 entries giving 12, is
                // stored as last_id_food.
                int size = r.allItems.size();


                // The preferences handle is reassigned on the screen object. apply() queues the
                // write asynchronously instead of blocking the UI thread.
                r.preferences = r.getSharedPreferences("new_food", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = r.preferences.edit();
                editor.putString("movafagh", "ok");
                editor.putInt("last_id_food", size);
                editor.apply();

                // Runs only after both tables and the preferences have been written, so the reload
                // sees the new data.
                Regime_getdata.loadRegime(r);
            } else {
                // A status other than "ok" shows the same failure UI as a parse error, but without
                // logging.
                r.netMessageText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
                r.netProgress.setVisibility(View.GONE);
                r.retryCard.setVisibility(View.VISIBLE);

            }

        } catch (JSONException e) {
            r.netMessageText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
            r.netProgress.setVisibility(View.GONE);
            r.retryCard.setVisibility(View.VISIBLE);
            e.printStackTrace();

        }
    }
}
