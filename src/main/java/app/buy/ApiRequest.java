/*
 * Builds the form parameters for four kinds of outgoing requests, and the constructor that ran
 * decides which kind. Each constructor passes the URL and its two listeners to the superclass. It
 * then stores a kind code and three generic slots (methodType, deviceId, token), whose real types
 * depend on that kind. getParams casts the slots back and fills one shared map. Kind 0 sends a
 * purchase status check using the owning TokenManager's stored token and store name. Kind 1 sends
 * a where/version request for ImageHandlerManager. Kinds 2 and 3 send a food item with its unit
 * for a food dialog or a food fragment.
 */
package app.buy;

import app.regime.FoodFragment;
import app.regime.RegimeSelectCallback;
import app.audio.ui.ProfileUpdateCallback;
import app.food.FoodEntryDialog;
import app.food.FoodCallback;
import app.dispatch.ImageHandlerManager;
import app.promo.card.PromoCardBinder;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.ResponseDispatcher;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.R;

import java.util.HashMap;
import java.util.Map;

import model.FoodItem;
import model.FoodUnit;

public final class ApiRequest extends a2.ApiRequest {
    /**
     * Selects the getParams branch: 0 purchase, 1 image handler, 2 food entry dialog, 3 food
     * fragment. Every value other than 0, 1 and 2 falls to the default branch, which is written
     * for kind 3.
     */
    public final int kind;
    /**
     * Object that created the request. getParams casts it back to TokenManager,
     * ImageHandlerManager, FoodEntryDialog or FoodFragment according to kind, so it must match the
     * constructor that was used.
     */
    public final Object ownerObj;
    /**
     * Holds the sku in kind 0, the where value in kind 1 and the request type (for example "send")
     * in kinds 2 and 3.
     */
    public final String methodType;
    /**
     * Holds the bazarTime string in kind 0, the value string in kind 1 and the FoodItem in kinds 2
     * and 3.
     */
    public final Object deviceId;
    /**
     * Holds buyToken in kind 0, a Context in kind 1 and the FoodUnit in kinds 2 and 3.
     */
    public final Object token;
    /**
     * Created once per request and returned directly by getParams. Repeated calls therefore write
     * into the same map, overwriting keys of the same name rather than starting from an empty map.
     */
    public final HashMap params;

    /**
     * Kind 3: food-item request from a FoodFragment. The token parameter is later read from the
     * fragment's authToken.
     */
    public ApiRequest(app.regime.FoodFragment foodFragment, String url, app.regime.RegimeSelectCallback regimeSelectCallback, app.audio.ui.ProfileUpdateCallback profileUpdateCallback,
                      String type, model.FoodItem foodItem, model.FoodUnit foodUnit) {
        super(1, url, regimeSelectCallback, profileUpdateCallback);
        this.params = new HashMap();
        this.kind = 3;
        this.ownerObj = foodFragment;
        this.methodType = type;
        this.deviceId = foodItem;
        this.token = foodUnit;
    }

    /**
     * Kind 2: same parameters as kind 3, but the token is read from the FoodEntryDialog.
     */
    public ApiRequest(app.food.FoodEntryDialog foodEntryDialog, String url, ResponseDispatcher responseListener, network.ErrorListener errorListener,
                      String type, model.FoodItem foodItem, model.FoodUnit foodUnit) {
        super(1, url, responseListener, errorListener);
        this.params = new HashMap();
        this.kind = 2;
        this.ownerObj = foodEntryDialog;
        this.methodType = type;
        this.deviceId = foodItem;
        this.token = foodUnit;
    }

    /**
     * Kind 0: purchase check. getParams sends sku, bazarTime and buyToken under the keys sku1,
     * bazarTime and buyToken1.
     */
    public ApiRequest(TokenManager tokenManager, String url, ImageTintHelper listener, ImageTintHelper errorListener,
                      String sku, String bazarTime, String buyToken) {
        super(1, url, listener, errorListener);
        this.params = new HashMap();
        this.kind = 0;
        this.ownerObj = tokenManager;
        this.methodType = sku;
        this.deviceId = bazarTime;
        this.token = buyToken;
    }

    public ApiRequest(app.dispatch.ImageHandlerManager imageHandlerManager, String url, app.promo.card.PromoCardBinder promoCardBinder, ResponseDispatcher errorListener,
                      String where, Context context, String value) {
        super(1, url, promoCardBinder, errorListener);
        this.params = new HashMap();
        this.kind = 1;
        this.ownerObj = imageHandlerManager;
        this.methodType = where;
        // In this kind the Context goes into token and the value string into deviceId, and the
        // casts in getParams case 1 depend on exactly this placement.
        this.token = context;
        this.deviceId = value;
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = this.params;
        switch (this.kind) {
            case 0:
                TokenManager tokenManager = (TokenManager) this.ownerObj;
                // Reopens the "token" preferences file on every call and stores it in the shared
                // TokenManager field. Whatever file that field pointed to before (ImageTintHelper
                // points it at "buyInfo") is replaced before the stored token is read. If no token
                // was ever saved, getString yields null and that null goes into the map.
                tokenManager.preferences = tokenManager.context.getSharedPreferences("token", Context.MODE_PRIVATE);
                String market = (String) tokenManager.linker.storeName;
                Context context = tokenManager.context;
                // Both key and value come from string resources passed through decryptToken. Kind
                // 1 sends the same name12/name13 pair.
                hashMap.put(tokenManager.decryptToken(context.getResources().getString(R.string.name12)), tokenManager.decryptToken(context.getResources().getString(R.string.name13)));
                hashMap.put(tokenManager.decryptToken(context.getResources().getString(R.string.name14)), tokenManager.preferences.getString("token", null));
                hashMap.put("sku1", this.methodType);
                // The store name comes from TokenManager.linker and is sent under whichmyket. The
                // type is fixed to addOrStatus for every purchase call.
                hashMap.put("whichmyket", market);
                hashMap.put("type", "addOrStatus");
                hashMap.put("bazarTime", (String) this.deviceId);
                hashMap.put("buyToken1", (String) this.token);
                return hashMap;
            case 1:
                hashMap.put("where", this.methodType);
                ImageHandlerManager imageHandlerManager = (ImageHandlerManager) this.ownerObj;
                // The Context is used only to read the encoded key resources.
                Context appContext = (Context) this.token;
                hashMap.put(imageHandlerManager.decryptToken(appContext.getResources().getString(R.string.name12)), imageHandlerManager.decryptToken(appContext.getResources().getString(R.string.name13)));
                // Unlike kind 0, the value under the decoded name14 key is the caller-supplied
                // value, not the token stored in preferences.
                hashMap.put(imageHandlerManager.decryptToken(appContext.getResources().getString(R.string.name14)), (String) this.deviceId);
                hashMap.put("version", (String) imageHandlerManager.linkLoader.version);
                // Only where and version are logged with their real values; the two encoded
                // entries are logged as asterisks.
                Log.i("devlog", "getParams where: " + this.methodType);
                Log.i("devlog", "getParams name12: ***");
                Log.i("devlog", "getParams name14: ***");
                Log.i("devlog", "getParams version: " + ((String) imageHandlerManager.linkLoader.version));
                return hashMap;
            case 2:
                // Every kind-2 request carries type, pass_Android and token. The food fields below
                // are added only when type equals "send", so any other type sends just these
                // three. methodType must not be null, because equals is called on it.
                hashMap.put("type", this.methodType);
                hashMap.put("pass_Android", "YOUR_ANDROID_PASS");
                hashMap.put("token", ((app.food.FoodEntryDialog) this.ownerObj).token);
                if (this.methodType.equals("send")) {
                    model.FoodItem foodItem = (model.FoodItem) this.deviceId;
                    // favorite and categoryId are turned into strings by concatenation; the other
                    // FoodItem fields are put as they are. For "send", deviceId must hold a
                    // FoodItem.
                    hashMap.put("favorite", foodItem.favorite + "");
                    hashMap.put("name_fa", foodItem.nameFa);
                    hashMap.put("name_ar", foodItem.nameAr);
                    hashMap.put("name_en", foodItem.nameEn);
                    hashMap.put("total_calorie", foodItem.totalCalorie);
                    hashMap.put("moisture", foodItem.moisture);
                    hashMap.put("total_carb", foodItem.totalCarb);
                    hashMap.put("total_fat", foodItem.totalFat);
                    hashMap.put("total_protein", foodItem.totalProtein);
                    hashMap.put("saturated_fat", foodItem.saturatedFat);
                    hashMap.put("trans_fat", foodItem.transFat);
                    hashMap.put("cholesterol", foodItem.cholesterol);
                    hashMap.put("sugar", foodItem.sugar);
                    hashMap.put("fructose", foodItem.fructose);
                    hashMap.put("fiber", foodItem.fiber);
                    hashMap.put("sodium", foodItem.sodium);
                    hashMap.put("potassium", foodItem.potassium);
                    hashMap.put("phosphorus", foodItem.phosphorus);
                    hashMap.put("iron", foodItem.iron);
                    hashMap.put("calcium", foodItem.calcium);
                    hashMap.put("magnesium", foodItem.magnesium);
                    hashMap.put("copper", foodItem.copper);
                    hashMap.put("zinc", foodItem.zinc);
                    hashMap.put("selenium", foodItem.selenium);
                    hashMap.put("vitamin_c", foodItem.vitaminC);
                    hashMap.put("biotin", foodItem.biotin);
                    hashMap.put("folic_acid", foodItem.folicAcid);
                    hashMap.put("pantothenic_acid", foodItem.pantothenicAcid);
                    hashMap.put("b1", foodItem.b1);
                    hashMap.put("b2", foodItem.b2);
                    hashMap.put("b3", foodItem.b3);
                    hashMap.put("b6", foodItem.b6);
                    hashMap.put("b12", foodItem.b12);
                    hashMap.put("vitamin_a", foodItem.vitaminA);
                    hashMap.put("beta_carotene", foodItem.betaCarotene);
                    hashMap.put("vitamin_d", foodItem.vitaminD);
                    hashMap.put("vitamin_e", foodItem.vitaminE);
                    hashMap.put("vitamin_k", foodItem.vitaminK);
                    hashMap.put("created_at", foodItem.createdAt);
                    hashMap.put("updated_at", foodItem.updatedAt);
                    hashMap.put("deleted_at", foodItem.deletedAt);
                    hashMap.put("category_id", foodItem.categoryId + "");
                    // The unit names get a 2 suffix so they do not overwrite the food's own
                    // name_fa, name_ar and name_en entries in the same map.
                    model.FoodUnit foodUnit = (model.FoodUnit) this.token;
                    hashMap.put("name_fa2", foodUnit.nameFa);
                    hashMap.put("name_ar2", foodUnit.nameAr);
                    hashMap.put("name_en2", foodUnit.nameEn);
                    hashMap.put("factor", foodUnit.factor);
                    // The unit_id value is the text of the builder returned by
                    // FormHelper.putAndRenew, which is also given foodId, the map and the
                    // "food_id" key, followed by unitId.
                    hashMap.put("unit_id", FormHelper.putAndRenew(new StringBuilder(), foodUnit.foodId, "", hashMap, "food_id").append(foodUnit.unitId).append("").toString());
                }
                return hashMap;
            default:
                // Kind 3 and any unknown kind: same keys as kind 2, with the token taken from
                // FoodFragment.authToken. ownerObj must be a FoodFragment for this cast.
                hashMap.put("type", this.methodType);
                hashMap.put("pass_Android", "YOUR_ANDROID_PASS");
                hashMap.put("token", ((app.regime.FoodFragment) this.ownerObj).authToken);
                if (this.methodType.equals("send")) {
                    model.FoodItem foodItem = (model.FoodItem) this.deviceId;
                    hashMap.put("favorite", foodItem.favorite + "");
                    hashMap.put("name_fa", foodItem.nameFa);
                    hashMap.put("name_ar", foodItem.nameAr);
                    hashMap.put("name_en", foodItem.nameEn);
                    hashMap.put("total_calorie", foodItem.totalCalorie);
                    hashMap.put("moisture", foodItem.moisture);
                    hashMap.put("total_carb", foodItem.totalCarb);
                    hashMap.put("total_fat", foodItem.totalFat);
                    hashMap.put("total_protein", foodItem.totalProtein);
                    hashMap.put("saturated_fat", foodItem.saturatedFat);
                    hashMap.put("trans_fat", foodItem.transFat);
                    hashMap.put("cholesterol", foodItem.cholesterol);
                    hashMap.put("sugar", foodItem.sugar);
                    hashMap.put("fructose", foodItem.fructose);
                    hashMap.put("fiber", foodItem.fiber);
                    hashMap.put("sodium", foodItem.sodium);
                    hashMap.put("potassium", foodItem.potassium);
                    hashMap.put("phosphorus", foodItem.phosphorus);
                    hashMap.put("iron", foodItem.iron);
                    hashMap.put("calcium", foodItem.calcium);
                    hashMap.put("magnesium", foodItem.magnesium);
                    hashMap.put("copper", foodItem.copper);
                    hashMap.put("zinc", foodItem.zinc);
                    hashMap.put("selenium", foodItem.selenium);
                    hashMap.put("vitamin_c", foodItem.vitaminC);
                    hashMap.put("biotin", foodItem.biotin);
                    hashMap.put("folic_acid", foodItem.folicAcid);
                    hashMap.put("pantothenic_acid", foodItem.pantothenicAcid);
                    hashMap.put("b1", foodItem.b1);
                    hashMap.put("b2", foodItem.b2);
                    hashMap.put("b3", foodItem.b3);
                    hashMap.put("b6", foodItem.b6);
                    hashMap.put("b12", foodItem.b12);
                    hashMap.put("vitamin_a", foodItem.vitaminA);
                    hashMap.put("beta_carotene", foodItem.betaCarotene);
                    hashMap.put("vitamin_d", foodItem.vitaminD);
                    hashMap.put("vitamin_e", foodItem.vitaminE);
                    hashMap.put("vitamin_k", foodItem.vitaminK);
                    hashMap.put("created_at", foodItem.createdAt);
                    hashMap.put("updated_at", foodItem.updatedAt);
                    hashMap.put("deleted_at", foodItem.deletedAt);
                    hashMap.put("category_id", foodItem.categoryId + "");
                    // Same suffix rule as the kind-2 branch, so unit names do not replace the food
                    // names.
                    model.FoodUnit foodUnit = (model.FoodUnit) this.token;
                    hashMap.put("name_fa2", foodUnit.nameFa);
                    hashMap.put("name_ar2", foodUnit.nameAr);
                    hashMap.put("name_en2", foodUnit.nameEn);
                    hashMap.put("factor", foodUnit.factor);
                    hashMap.put("unit_id", FormHelper.putAndRenew(new StringBuilder(), foodUnit.foodId, "", hashMap, "food_id").append(foodUnit.unitId).append("").toString());
                }
                return hashMap;
        }
    }
}
