package app.regime;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import java.util.ArrayList;
import java.util.List;

import model.FoodRegimeDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.Updatable;
import network.ResponseListener;

/**
 * Parses the regime response, replaces both in-memory lists and the stored rows with it, records
 * the item count in preferences, then notifies the screen. A status other than "ok", or malformed
 * JSON, shows the retry view instead.
 */
public final class RegimeResponseHandler implements ResponseListener, Updatable {

    public final Regime_getdata regime;

    public RegimeResponseHandler(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void update() {
    }

    @Override
    public void handleResponse(Object result) {
        // A non-String result throws ClassCastException, which the JSONException handler below
        // does not catch.
        String response = (String) result;
        Regime_getdata r = regime;
        try {
            JSONObject data = new JSONObject(response);
            String status = data.getString("status");
            if (status.equals("ok")) {

                // Both arrays are read before the lists are cleared, so a missing key leaves the
                // previous lists untouched.
                JSONArray FoodRegime = data.getJSONArray("FoodRegime");
                JSONArray FoodRegimeDetails = data.getJSONArray("FoodRegimeDetails");
                // Clearing first makes each response replace the lists rather than append to them.
                // A bad entry partway through leaves them partly filled.
                r.foodRegimes.clear();
                r.foodRegimeDetails.clear();
                for (int i = 0; i < FoodRegime.length(); i++) {

                    JSONObject Entity = FoodRegime.getJSONObject(i);

                    RegimeItem regimeItem = new RegimeItem();
                    regimeItem.id = Entity.getInt("id");
                    regimeItem.foodNames = Entity.getString("foodnames");
                    regimeItem.foodIds = Entity.getString("foodids");
                    regimeItem.meal = Entity.getString("meal");
                    regimeItem.percent = Entity.getString("percent");
                    regimeItem.count = Entity.getString("count");


                    r.foodRegimes.add(regimeItem);
                }
                for (int i = 0; i < FoodRegimeDetails.length(); i++) {

                    JSONObject Entity = FoodRegimeDetails.getJSONObject(i);

                    FoodRegimeDetail foodRegime = new FoodRegimeDetail();
                    foodRegime.name = Entity.getString("name");
                    foodRegime.foodsId = Entity.getString("foodsid");
                    foodRegime.bestUnitId = Entity.getString("bestunitid");
                    foodRegime.value = Entity.getString("value");

                    r.foodRegimeDetails.add(foodRegime);
                }

                // The database is written only after both arrays parsed completely, so a parse
                // failure never alters stored rows.
                List<RegimeItem> regimeFromDb = new ArrayList<>();
                if (r.regimeDb.getAllRegimes().size() > 0) {
                    r.regimeDb.deleteAllRegimes();
                }
                for (int i = 0; i < r.foodRegimes.size(); i++) {
                    r.regimeDb.insertRegime(r.foodRegimes.get(i));
                }
                List<FoodRegimeDetail> regimeDetailFromDb = new ArrayList<>();
                // Replace the stored details with the ones just received
                if (r.regimeDb.getAllRegimeDetails().size() > 0) {
                    r.regimeDb.getWritableDatabase().delete("details",
                            null,
                            null);
                }

                for (int i = 0; i < r.foodRegimeDetails.size(); i++) {
                    r.regimeDb.insertRegimeDetail(r.foodRegimeDetails.get(i));
                }

                // This is the number of regime items received, for example 12 items stores 12
                // under "last_id_food".
                int size = r.foodRegimes.size();


                r.sharedPreferences = r.getSharedPreferences("new_food", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = r.sharedPreferences.edit();
                editor.putString("movafagh", "ok");
                editor.putInt("last_id_food", size);
                editor.apply();

                // Runs only after the database and preferences have been written.
                Regime_getdata.onRegimeLoaded(r);
            } else {
                r.messageText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
                r.loadingView.setVisibility(View.GONE);
                r.retryView.setVisibility(View.VISIBLE);

            }

        } catch (JSONException e) {
            // Same message and view state as a non-"ok" status.
            r.messageText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
            r.loadingView.setVisibility(View.GONE);
            r.retryView.setVisibility(View.VISIBLE);
            e.printStackTrace();

        }
    }
}
