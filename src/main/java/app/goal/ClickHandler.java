/*
 * Routes taps on the main screen to actions. Each ClickHandler holds the MainFragment that owns
 * the views and a fixed index, and onClick switches on that index. Most indexes build an intent
 * for an activity and either hand it to the fragment's Y or start it directly through
 * context.startActivity with a new-task flag. Others change fragment state, such as the selected
 * tab or a hidden layout. The water indexes run in a set order: they read today's entry through
 * waterDao, write the new glass count back, reload the fragment's waterEntries list and then
 * redraw through updateWaterGlasses.
 */
package app.goal;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.Chat_with_user.Show_chat;
import com.zenvatro.zenvatroApp.GhamShomar.GhamShomarActivity;
import com.zenvatro.zenvatroApp.Main.Contact_Us;
import com.zenvatro.zenvatroApp.Main.Mavad_madani;
import com.zenvatro.zenvatroApp.Main.Shakhes;
import com.zenvatro.zenvatroApp.Main.ShowNazaratActivityForMain;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.TeachUsers.HelpUsersActivity;
import model.WaterEntry;

import java.util.ArrayList;

/**
 * One instance is created per clickable view; because both fields are final, the index chosen at
 * construction fixes the action for the handler's whole life.
 */
public final class ClickHandler implements View.OnClickListener {
    public final MainFragment owner;
    /**
     * The index is matched against the cases in onClick. Any value without its own case, negatives
     * included, falls to default and sets the water count to 3.
     */
    public final int index;

    public ClickHandler(MainFragment mainFragment, int i) {
        this.index = i;
        this.owner = mainFragment;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int index = this.index;
        final MainFragment mainFragment = this.owner;
        switch (index) {
            case 0:
                // Case 0 is the only Y call here that adds an extra to its intent: "meal" with
                // value 10 for Mavad_madani.
                Intent intent = new Intent(mainFragment.context, (Class<?>) Mavad_madani.class);
                intent.putExtra("meal", 10);
                mainFragment.Y(intent);
                break;
            case 1:
                mainFragment.Y(new Intent(mainFragment.context, (Class<?>) GhamShomarActivity.class));
                break;
            case 2:
                // Indexes 2 and 8 both build an intent for HelpUsersActivity, so two views share
                // one destination.
                mainFragment.Y(new Intent(mainFragment.context, (Class<?>) HelpUsersActivity.class));
                break;
            case 3:
                mainFragment.Y(new Intent(mainFragment.context, (Class<?>) ShowNazaratActivityForMain.class));
                break;
            case 4:
                // This only makes libsLayout visible; nothing in this handler hides it again.
                mainFragment.libsLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                mainFragment.Y(new Intent(mainFragment.context, (Class<?>) Contact_Us.class));
                break;
            case 6:
                mainFragment.adapterListener.openNavDrawer();
                break;
            case 7:
                // The chat intent is built only when isNetworkConnected reports a connection.
                // Otherwise a custom deny toast with a connection message is shown and nothing
                // else changes.
                if (mainFragment.isNetworkConnected()) {
                    mainFragment.Y(new Intent(mainFragment.context, (Class<?>) Show_chat.class));
                } else {
                    // The literal "layout_inflater" is the value of
                    // Context.LAYOUT_INFLATER_SERVICE. The toast layout is inflated with a null
                    // root because it is not attached to any parent view.
                    LayoutInflater layoutInflater = (LayoutInflater) mainFragment.context.getSystemService("layout_inflater");
                    Toast toast = FormHelper.customToast(mainFragment.context, layoutInflater.inflate(R.layout.toast_custom_deny, (ViewGroup) null));
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    String string = "لطفا اتصال به اینترنت را بررسی کنید";
                    FormHelper.showToast(textView, string, toast, Toast.LENGTH_SHORT);
                }
                break;
            case 8:
                mainFragment.Y(new Intent(mainFragment.context, (Class<?>) HelpUsersActivity.class));
                break;
            case 9:
                new ArrayList();
                // Only the first entry for today and this user is read or changed.
                // waterGlassCount holds the glass count here.
                ArrayList<WaterEntry> waterEntries = mainFragment.waterDao.queryWaterByDateAndUser(MainFragment.todayDate, mainFragment.userId);
                // Example: a stored value of 5 becomes 8, a stored 8 becomes 9, and a stored 12
                // becomes 13. With no entry for today, a new one is added with 8. So this tap
                // raises the count to at least 8 and then by one per tap, with no upper limit in
                // this code.
                if (waterEntries.size() > 0) {
                    int waterCount = ((WaterEntry) waterEntries.get(0)).value;
                    mainFragment.waterGlassCount = waterCount;
                    if (waterCount >= 8) {
                        waterCount++;
                        mainFragment.waterGlassCount = waterCount;
                    } else {
                        mainFragment.waterGlassCount = 8;
                    }
                    // The row is updated by the same id whose value was read, so any other rows
                    // for today stay as they were.
                    mainFragment.waterDao.updateWaterValue(((WaterEntry) waterEntries.get(0)).id, mainFragment.waterGlassCount);
                } else {
                    mainFragment.waterGlassCount = 8;
                    mainFragment.waterDao.addWater(8, mainFragment.userId, MainFragment.todayDate, mainFragment.getCurrentTime());
                }
                // waterEntries is reloaded after the write so it matches the database, and
                // updateWaterGlasses gets the value just stored.
                mainFragment.waterEntries.clear();
                mainFragment.waterEntries = mainFragment.waterDao.queryWaterByUser(mainFragment.userId);
                mainFragment.updateWaterGlasses(mainFragment.waterGlassCount);
                break;
            case 10:
                // Indexes 10, 11, 12, 14, 15 and 16 all open Shakhes and differ only in the
                // lnNumber extra, 1 through 6 in that index order. They start it from the context
                // with FLAG_ACTIVITY_NEW_TASK instead of handing the intent to Y.
                Intent intent2 = new Intent(mainFragment.context, (Class<?>) Shakhes.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("lnNumber", 1);
                mainFragment.context.startActivity(intent2);
                break;
            case 11:
                Intent intent3 = new Intent(mainFragment.context, (Class<?>) Shakhes.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent3.putExtra("lnNumber", 2);
                mainFragment.context.startActivity(intent3);
                break;
            case 12:
                Intent intent4 = new Intent(mainFragment.context, (Class<?>) Shakhes.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent4.putExtra("lnNumber", 3);
                mainFragment.context.startActivity(intent4);
                break;
            case 13:
                // Indexes 13, 17, 25, 26 and default set the count to a fixed value (7, 6, 5, 4
                // and 3) instead of incrementing it. Today's first row is updated if one exists,
                // otherwise a new row is added; then the list is reloaded and the glasses are
                // redrawn, as in case 9.
                mainFragment.waterGlassCount = 7;
                new ArrayList();
                ArrayList<WaterEntry> waterEntries2 = mainFragment.waterDao.queryWaterByDateAndUser(MainFragment.todayDate, mainFragment.userId);
                if (waterEntries2.size() > 0) {
                    mainFragment.waterDao.updateWaterValue(((WaterEntry) waterEntries2.get(0)).id, mainFragment.waterGlassCount);
                } else {
                    mainFragment.waterDao.addWater(mainFragment.waterGlassCount, mainFragment.userId, MainFragment.todayDate, mainFragment.getCurrentTime());
                }
                // The old list is cleared before the reference is replaced, so any other holder of
                // that old list sees it empty.
                mainFragment.waterEntries.clear();
                mainFragment.waterEntries = mainFragment.waterDao.queryWaterByUser(mainFragment.userId);
                mainFragment.updateWaterGlasses(mainFragment.waterGlassCount);
                break;
            case 14:
                Intent intent5 = new Intent(mainFragment.context, (Class<?>) Shakhes.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent5.putExtra("lnNumber", 4);
                mainFragment.context.startActivity(intent5);
                break;
            case 15:
                Intent intent6 = new Intent(mainFragment.context, (Class<?>) Shakhes.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent6.putExtra("lnNumber", 5);
                mainFragment.context.startActivity(intent6);
                break;
            case 16:
                Intent intent7 = new Intent(mainFragment.context, (Class<?>) Shakhes.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent7.putExtra("lnNumber", 6);
                mainFragment.context.startActivity(intent7);
                break;
            case 17:
                mainFragment.waterGlassCount = 6;
                new ArrayList();
                ArrayList<WaterEntry> waterEntries3 = mainFragment.waterDao.queryWaterByDateAndUser(MainFragment.todayDate, mainFragment.userId);
                if (waterEntries3.size() > 0) {
                    mainFragment.waterDao.updateWaterValue(((WaterEntry) waterEntries3.get(0)).id, mainFragment.waterGlassCount);
                } else {
                    mainFragment.waterDao.addWater(mainFragment.waterGlassCount, mainFragment.userId, MainFragment.todayDate, mainFragment.getCurrentTime());
                }
                mainFragment.waterEntries.clear();
                mainFragment.waterEntries = mainFragment.waterDao.queryWaterByUser(mainFragment.userId);
                mainFragment.updateWaterGlasses(mainFragment.waterGlassCount);
                break;
            case 18:
                // Cases 18 to 23 highlight one tab and store its code in shakheshaType. The
                // mapping does not follow tab order: tabThree is 6, tabFour is 5, tabFive is 3 and
                // tabSix is 4. The value is only kept in memory here; DialogClickHandler case 2
                // writes it to preferences.
                mainFragment.highlightTab(mainFragment.tabOne);
                mainFragment.shakheshaType = 1;
                break;
            case 19:
                mainFragment.highlightTab(mainFragment.tabTwo);
                mainFragment.shakheshaType = 2;
                break;
            case 20:
                mainFragment.highlightTab(mainFragment.tabFive);
                mainFragment.shakheshaType = 3;
                break;
            case 21:
                mainFragment.highlightTab(mainFragment.tabThree);
                mainFragment.shakheshaType = 6;
                break;
            case 22:
                mainFragment.highlightTab(mainFragment.tabFour);
                mainFragment.shakheshaType = 5;
                break;
            case 23:
                mainFragment.highlightTab(mainFragment.tabSix);
                mainFragment.shakheshaType = 4;
                break;
            case 24:
                if (mainFragment.isNetworkConnected()) {
                    // loginSession.openBuyScreen runs only when connected; otherwise a deny toast is
                    // shown.
                    mainFragment.loginSession.openBuyScreen();
                } else {
                    // This is the same deny-toast path as case 7, with a longer message asking the
                    // user to check the connection and try again.
                    LayoutInflater layoutInflater2 = (LayoutInflater) mainFragment.context.getSystemService("layout_inflater");
                    Toast toast2 = FormHelper.customToast(mainFragment.context, layoutInflater2.inflate(R.layout.toast_custom_deny, (ViewGroup) null));
                    TextView textView2 = (TextView) toast2.getView().findViewById(R.id.txt_customToastDeny);
                    String string2 = "لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید";
                    FormHelper.showToast(textView2, string2, toast2, Toast.LENGTH_SHORT);
                }
                break;
            case 25:
                mainFragment.waterGlassCount = 5;
                new ArrayList();
                ArrayList<WaterEntry> waterEntries4 = mainFragment.waterDao.queryWaterByDateAndUser(MainFragment.todayDate, mainFragment.userId);
                if (waterEntries4.size() > 0) {
                    mainFragment.waterDao.updateWaterValue(((WaterEntry) waterEntries4.get(0)).id, mainFragment.waterGlassCount);
                } else {
                    mainFragment.waterDao.addWater(mainFragment.waterGlassCount, mainFragment.userId, MainFragment.todayDate, mainFragment.getCurrentTime());
                }
                mainFragment.waterEntries.clear();
                mainFragment.waterEntries = mainFragment.waterDao.queryWaterByUser(mainFragment.userId);
                mainFragment.updateWaterGlasses(mainFragment.waterGlassCount);
                break;
            case 26:
                mainFragment.waterGlassCount = 4;
                new ArrayList();
                ArrayList<WaterEntry> waterEntries5 = mainFragment.waterDao.queryWaterByDateAndUser(MainFragment.todayDate, mainFragment.userId);
                if (waterEntries5.size() > 0) {
                    mainFragment.waterDao.updateWaterValue(((WaterEntry) waterEntries5.get(0)).id, mainFragment.waterGlassCount);
                } else {
                    mainFragment.waterDao.addWater(mainFragment.waterGlassCount, mainFragment.userId, MainFragment.todayDate, mainFragment.getCurrentTime());
                }
                mainFragment.waterEntries.clear();
                mainFragment.waterEntries = mainFragment.waterDao.queryWaterByUser(mainFragment.userId);
                mainFragment.updateWaterGlasses(mainFragment.waterGlassCount);
                break;
            default:
                // Default catches every index not listed above, so an index added without its own
                // case silently writes a water count of 3.
                mainFragment.waterGlassCount = 3;
                new ArrayList();
                ArrayList<WaterEntry> waterEntries6 = mainFragment.waterDao.queryWaterByDateAndUser(MainFragment.todayDate, mainFragment.userId);
                if (waterEntries6.size() > 0) {
                    mainFragment.waterDao.updateWaterValue(((WaterEntry) waterEntries6.get(0)).id, mainFragment.waterGlassCount);
                } else {
                    mainFragment.waterDao.addWater(mainFragment.waterGlassCount, mainFragment.userId, MainFragment.todayDate, mainFragment.getCurrentTime());
                }
                mainFragment.waterEntries.clear();
                mainFragment.waterEntries = mainFragment.waterDao.queryWaterByUser(mainFragment.userId);
                mainFragment.updateWaterGlasses(mainFragment.waterGlassCount);
                break;
        }
    }
}
