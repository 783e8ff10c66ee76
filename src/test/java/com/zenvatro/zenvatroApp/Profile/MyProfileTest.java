package com.zenvatro.zenvatroApp.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.diet.UserDatabase;
import app.lorronix.LorronixFragment;
import app.lorronix.ProfileFragment;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import model.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import state.DateUtil;
import stubs.server.StandInServer;

/**
 * Family profiles from the drawer's profile item: the profile screen (ProfileFragment) and the
 * user form (LorronixFragment) that MyProfile swaps in from a separate thread.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    @Before
    public void startServer() {
        // Starting the server and then clearing it means that posts from an earlier test cannot
        // satisfy postedWeight in this one.
        StandInServer.start();
        StandInServer.clear();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static MyProfile openFromDrawer() throws InterruptedException {
        // Builds a fresh signed-in home screen, whereas the overload below reuses a given one so
        // that a test can reopen the profile screen and see freshly bound text.
        return openFromDrawer(SignedInStart.home());
    }

    private static MyProfile openFromDrawer(BottomNavActivity home) {
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        // The drawer item only starts an activity, so its intent is taken from the home shadow and
        // used to build MyProfile.
        return SignedInStart.open(shadowOf(home).getNextStartedActivity(), MyProfile.class);
    }

    /** Idles until MyProfile's thread has swapped a fragment of this type in and shown it. */
    private static <T extends Fragment> T shown(MyProfile profile, Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The holder may still contain the previous fragment, so the loop matches the type,
            // requires an inflated view and requires the holder to be visible before returning.
            Fragment fragment = profile.getSupportFragmentManager().findFragmentById(R.id.fm_myProfile_holder);
            if (type.isInstance(fragment) && fragment.getView() != null && profile.holder.getVisibility() == View.VISIBLE) {
                return type.cast(fragment);
            }
            // Sleeping lets the background thread make progress, and idling on the next pass runs
            // whatever it has posted to the main looper.
            Thread.sleep(20);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Opens a field's edit sheet from its row, types the value into its input and saves. */
    private static void edit(LorronixFragment form, View row, int input, String value) {
        // The row's click creates the bottom sheet, so the sheet exists only after this line and
        // the findViewById calls below depend on it.
        row.performClick();
        ((EditText) form.bottomSheetDialog.findViewById(input)).setText(value);
        form.bottomSheetDialog.findViewById(R.id.btmsh_karbariFragment_sabt).performClick();
        // Idling runs any work that the save posted to the main looper, so the database reflects
        // the edit when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UserProfile selected() {
        // A fresh UserDatabase is read each time, so the result shows what was saved rather than
        // any cached UI state; null means no profile has userSelected set to 1.
        for (Object user : new UserDatabase(SignedInStart.app()).loadUsers()) {
            if (((UserProfile) user).userSelected == 1) {
                return (UserProfile) user;
            }
        }
        return null;
    }

    /** Waits for the stand-in server to receive a profile post with this weight. */
    private static Map<String, String> postedWeight(String weight) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (Map<String, String> post : StandInServer.posted(StandInServer.PROFILE)) {
                // The weight is compared as text, so a test passes the float's string form, such
                // as "61.0" for 61.
                if (weight.equals(post.get("weight"))) {
                    return post;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        throw new AssertionError("no profile post with weight " + weight);
    }

    @Test
    public void addEditAndSwitchProfile() throws Exception {
        SignedInStart.subscribe();
        MyProfile profile = openFromDrawer();
        ProfileFragment list = shown(profile, ProfileFragment.class);
        // A newly signed-in user has exactly one profile.
        assertEquals(1, list.nameSpinner.getCount());

        // add a second profile
        list.addUserLayout.performClick();
        LorronixFragment form = shown(profile, LorronixFragment.class);
        edit(form, form.nameLayout, R.id.edt_btmsht_karbariFragment_name, "Sara");
        form.genderLayout.performClick();
        form.bottomSheetDialog.findViewById(R.id.rl_btnsht_karbariFragment_woman).performClick();
        form.bottomSheetDialog.findViewById(R.id.btmsh_karbariFragment_sabt).performClick();
        edit(form, form.ageLayout, R.id.edt_btmsht_karbariFragment_age, "30");
        edit(form, form.heightLayout, R.id.edt_btmsht_karbariFragment_height, "165");
        edit(form, form.weightLayout, R.id.edt_btmsht_karbariFragment_weight, "58");
        form.activityLayout.performClick();
        form.bottomSheetDialog.findViewById(R.id.ln_btmsht_karbariFragment_middle).performClick();
        form.bottomSheetDialog.findViewById(R.id.btmsh_karbariFragment_sabt).performClick();
        // The values typed in the sheets are stored only when the add button is pressed.
        form.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList users = new UserDatabase(profile).loadUsers();
        // The new profile is appended and becomes the selected one, which is why selected()
        // returns Sara.
        assertEquals(2, users.size());
        UserProfile sara = selected();
        assertEquals("Sara", sara.name);
        assertEquals(1, sara.jensiyat);
        assertEquals(30, sara.age);
        assertEquals(165, sara.height);
        assertEquals(58.0f, sara.weight, 0.01f);
        // Activity 3 is the value stored for the middle activity option picked above.
        assertEquals(3, sara.activity);
        // her targets are a woman's
        assertEquals(251.92f, sara.carb, 0.01f);
        assertEquals(55.98f, sara.fat, 0.01f);
        // Once a profile has been added, the form hides its add button.
        assertEquals(View.GONE, form.addButton.getVisibility());

        // edit it: back to the profile screen, then the edit row
        form.backButton.performClick();
        list = shown(profile, ProfileFragment.class);
        // After the add, the spinner holds Sara at position 0, and the first profile has moved to
        // position 1.
        assertEquals("Sara", list.nameSpinner.getSelectedItem());
        list.editUserLayout.performClick();
        form = shown(profile, LorronixFragment.class);
        assertEquals("Sara", form.nameText.getText().toString());
        edit(form, form.weightLayout, R.id.edt_btmsht_karbariFragment_weight, "61");
        assertEquals(61.0f, selected().weight, 0.01f);
        // the saved calorie target is BMR x 1.55: (610 + 1031.25 - 150 - 161) x 1.55
        assertEquals(2061.89f, selected().calorieInDay, 0.01f);
        // the change goes to ChangeUserDataInProfile.php
        Map<String, String> post = postedWeight("61.0");
        assertEquals("Sara", post.get("name"));
        assertEquals("61.0", post.get("weight"));

        // switch: the first profile, then back to Sara, from the profile screen's name list
        form.backButton.performClick();
        list = shown(profile, ProfileFragment.class);
        // Choosing a spinner entry switches the selected profile in the database, and idling lets
        // the screen rebind.
        list.nameSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("khali", selected().name);
        // The first profile's stored weight of 60 is shown as a float followed by its unit text.
        assertEquals("60.0 کیلوگرم", list.weightText.getText().toString());
        list.nameSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sara", selected().name);
        // Only the prefix is checked, because the weight text carries the unit text after the
        // number.
        assertTrue(list.weightText.getText().toString().startsWith("61.0"));
    }

    @Test
    public void withoutSubscriptionOnlyOneProfile() throws Exception {
        MyProfile profile = openFromDrawer();
        ProfileFragment list = shown(profile, ProfileFragment.class);
        list.addUserLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast uses a custom layout, so its text is read from the view rather than from the
        // toast's own text.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToast);
        assertEquals("این بخش به اشتراک نیاز داره ولی میتونی با یدونه کاربر ادامه بدی ", message.getText().toString());
        // Without a subscription, the form is never swapped in and the holder keeps the profile
        // screen.
        assertTrue(profile.getSupportFragmentManager().findFragmentById(R.id.fm_myProfile_holder) instanceof ProfileFragment);
    }

    @Test
    public void pictureAndPregnancyAndBreastfeedingFlagsAreSaved() throws Exception {
        SignedInStart.subscribe();
        BottomNavActivity home = SignedInStart.home();
        ProfileFragment list = shown(openFromDrawer(home), ProfileFragment.class);

        // the picture from the gallery: the picker the code sends, answered with a picked image
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        list.profilePicture.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_profile_dialogImageShow_chooseFromGallery).performClick();
        // The picker's intent is taken before a result is sent back, because receiveResult needs
        // the same intent to match the request.
        Intent pick = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri image = Uri.parse("content://gallery.example/images/7");
        // Any query on the picked URI gets this cursor, which returns the same file path for every
        // column.
        shadowOf(SignedInStart.app().getContentResolver()).setCursor(image, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return 0; }
            public String getString(int column) { return "/sdcard/DCIM/me.jpg"; }
            public void close() { }
        });
        shadowOf(list.getActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The path resolved from the cursor is kept in the "pic" preferences under picFile.
        assertEquals("/sdcard/DCIM/me.jpg", SignedInStart.app().getSharedPreferences("pic", 0).getString("picFile", ""));

        // breastfeeding with supplementary food: the dialog's second box, then its save button
        list.breastfeedingCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.checkbox_dialog_dalnevex_2)).setChecked(true);
        dialog.findViewById(R.id.txt_dialog_shirdehi_sabt).performClick();
        // The dialog's second checkbox is stored as shirdehi 2.
        assertEquals(2, selected().shirdehi);
        // The screen is reopened so that the breastfeeding text is bound again from the saved
        // value.
        list = shown(openFromDrawer(home), ProfileFragment.class);
        assertEquals("فعال ( پیش فرض به همراه کمک غذا )", list.breastfeedingText.getText().toString());
        // pregnancy waits until breastfeeding is switched off in its dialog
        list.pregnancyCard.performClick();
        assertEquals("لطفا ابتدا بخش شیرده ایی را غیر فعال کنید.", SignedInStart.latestDenyToast());
        list.breastfeedingCard.performClick();
        // The confirm button in the switch-off dialog resets shirdehi to 0, after which pregnancy
        // can be set.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_shirdehi2_taeed).performClick();
        assertEquals(0, selected().shirdehi);

        // pregnancy: the card opens the pregnancy screen, where the last period ten weeks ago is registered
        MyProfile profile = (MyProfile) list.getActivity();
        list.pregnancyCard.performClick();
        Dalnevex_SafeAsli pregnancy = SignedInStart.open(shadowOf(profile).getNextStartedActivity(), Dalnevex_SafeAsli.class);
        // 70 days is ten weeks; DateUtil.format gives year/month/day, and the year is parsed and
        // re-stringified so that it matches the entries in yearList.
        String[] period = DateUtil.format(new Date(System.currentTimeMillis() - 70L * 24 * 60 * 60 * 1000)).split("/");
        pregnancy.yearSpinner.setSelection(pregnancy.yearList.indexOf(String.valueOf(Integer.parseInt(period[0]))));
        // The month and day spinners are indexed from zero, so 1 is subtracted from each parsed
        // value.
        pregnancy.monthSpinner.setSelection(Integer.parseInt(period[1]) - 1);
        pregnancy.daySpinner.setSelection(Integer.parseInt(period[2]) - 1);
        shadowOf(Looper.getMainLooper()).idle();
        pregnancy.registerText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = shown(openFromDrawer(home), ProfileFragment.class);
        assertEquals("فعال", list.pregnancyText.getText().toString());
        // the user form reads the same goals
        list.editUserLayout.performClick();
        LorronixFragment form = shown((MyProfile) list.getActivity(), LorronixFragment.class);
        // isPregnant is read into the form from the pregnancy just registered.
        assertTrue(form.isPregnant);

        // gender "man" asks first, as it ends the pregnancy goal; once confirmed it stays through the next edit
        form.genderLayout.performClick();
        form.bottomSheetDialog.findViewById(R.id.rl_btnsht_karbariFragment_man).performClick();
        form.bottomSheetDialog.findViewById(R.id.btmsh_karbariFragment_sabt).performClick();
        // Choosing man opens a confirmation dialog, and only its yes button applies the change of
        // gender.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_hadaf_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit(form, form.weightLayout, R.id.edt_btmsht_karbariFragment_weight, "62");
        assertEquals(0, selected().jensiyat);
        // The weight edit that follows posts the profile again, and that post already carries sex
        // "0", so the confirmed gender persists.
        assertEquals("0", postedWeight("62.0").get("sex"));
        assertEquals("مرد", shown(openFromDrawer(home), ProfileFragment.class).genderText.getText().toString());
    }
}
