/*
 * Handles the server reply to a save request made from the Test activity. A JSON body whose status
 * is "ok" logs the data array, shows a success toast and then clicks the activity's
 * afterSaveButton. "nok" and "invalid_password" each show their own error toast, and a network
 * failure shows a long toast with the error message.
 */
package app.form;

import android.util.Log;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Test;

import org.json.JSONArray;
import org.json.JSONObject;

import network.ErrorListener;
import network.NetworkError;
import network.ResponseListener;

public final class RegisterCallback implements ResponseListener, ErrorListener {
    public final Test activity;

    @Override
    public final void onResponse(Object obj) {
        // The cast sits outside the try, so a response that is not a String throws
        // ClassCastException to the caller instead of being logged.
        String json = (String) obj;
        Test test = activity;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing status key or malformed JSON throws here and ends in the catch, which only
            // logs, so the user sees no toast.
            String string = jsonObject.getString("status");
            // Status values other than these three are ignored with no toast and no click.
            if (string.equals("ok")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.i(
                        "FOOD_TABLE",
                        new StringBuilder().append("dataArray.length(): ").append(jsonArray.length()).toString()
                );
                Log.i(
                        "FOOD_TABLE",
                        new StringBuilder().append("dataArray: ").append(jsonArray).toString()
                );
                Toast.makeText(test, "با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                // callOnClick runs the button's listener at once on this thread, so that
                // listener's work follows the success toast.
                test.afterSaveButton.callOnClick();
            } else if (string.equals("nok")) {
                Toast.makeText(test, "خطا در ثبت اطلاعات", Toast.LENGTH_SHORT).show();
            } else if (string.equals("invalid_password")) {
                Toast.makeText(test, "پسورد اشتباه است", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("JSON_ERROR", e.toString());
        }
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        Test test = activity;
        Toast.makeText(test, new StringBuilder().append("خطا در اتصال به سرور: ").append(error.getMessage()).toString(), Toast.LENGTH_LONG).show();
    }

    public RegisterCallback(Test test) {
        activity = test;
    }
}
