/*
 * Follows a user from the restore offer into the onboarding form. Auto_BackUp either starts
 * BackupActivity with "where" set to "login" or, when declined, starts Getdata with the e-mail
 * extra as its "name", after which exactly one local user with the given phone must exist. Getdata
 * then steps through name, gender, age, weight, height and activity panels, each checked on its
 * next button, and its extra-measurements panel writes today's weight row. Results are read back
 * through UserDatabase and MultiDbHelper, and custom toasts are read through their text view.
 * Remember is checked for showing one help layout at a time.
 */
package com.zenvatro.zenvatroApp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.SignedInStart;
import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;
import model.UserProfile;
import model.WeightRecord2;
import state.DateUtil;

/**
 * The restore offer (Auto_BackUp), the onboarding form (Getdata) and the password help
 * (Remember).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Loads every stored user and fails unless there is exactly one, so each caller also checks
     * that the flow made no duplicate profile.
     */
    static UserProfile onlyUser() {
        ArrayList users = new UserDatabase(SignedInStart.app()).loadUsers();
        assertEquals(1, users.size());
        return (UserProfile) users.get(0);
    }

    /**
     * The toast uses a custom layout, so its text is read from the txt_customToastDeny view; this
     * throws if no toast has been shown yet.
     */
    static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny);
        return text.getText().toString();
    }

    @Test
    public void declinedRestoreStartsAnEmptyProfile() {
        Intent intent = new Intent(SignedInStart.app(), Auto_BackUp.class).putExtra("phone", "09123456789").putExtra("email", "khali");
        Auto_BackUp offer = Robolectric.buildActivity(Auto_BackUp.class, intent).setup().get();
        offer.noView.performClick();
        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(Getdata.class.getName(), next.getComponent().getClassName());
        assertEquals("khali", next.getStringExtra("name"));
        // the form is left for another app and taken up again: the profile is still there
        Robolectric.buildActivity(Getdata.class, next).setup().pause().stop().restart().start().resume();
        UserProfile user = onlyUser();
        assertEquals("09123456789", user.phone);
        assertEquals(1, user.userSelected);
    }

    @Test
    public void acceptedRestoreOpensBackup() {
        Auto_BackUp offer = Robolectric.buildActivity(Auto_BackUp.class).setup().get();
        offer.yesView.performClick();
        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(BackupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("where"));
    }

    @Test
    public void formWalksToTheServerAndReportsNoConnection() throws Exception {
        // the code reply saved the tokens and offered a restore, which the user declines
        SignedInStart.signIn();
        Intent intent = new Intent(SignedInStart.app(), Auto_BackUp.class).putExtra("phone", "09123456789").putExtra("email", "khali");
        Auto_BackUp offer = Robolectric.buildActivity(Auto_BackUp.class, intent).setup().get();
        offer.noView.performClick();
        Getdata form = Robolectric.buildActivity(Getdata.class, shadowOf(offer).getNextStartedActivity()).setup().get();
        // An empty name is refused with the toast checked below; once a name is typed, the gender
        // panel appears with a greeting built around it.
        form.nameNextButton.performClick();
        assertEquals("لطفا نام خود را وارد کنید", toastText());
        form.nameInput.setText("سارا");
        form.nameNextButton.performClick();
        assertEquals(View.VISIBLE, form.genderLayout.getVisibility());
        assertEquals(" سلام سارا عزیز خوش آمدید ", form.greetingText.getText().toString());
        form.womanLayout.performClick();
        form.genderNextButton.performClick();
        // An age of 3 falls outside the range the form accepts and is refused with a toast, while
        // 30 passes on to the weight panel.
        form.ageInput.setText("3");
        form.ageNextButton.performClick();
        assertEquals("سن وارد شده باید بالاتر از ۵ و کم تر از ۱۲۰ باشد", toastText());
        form.ageInput.setText("30");
        form.ageNextButton.performClick();
        form.weightInput.setText("70");
        form.weightNextButton.performClick();
        form.heightInput.setText("170");
        form.heightNextButton.performClick();
        assertEquals(View.VISIBLE, form.activityLayout.getVisibility());
        form.middleLayout.performClick();
        form.activityNextButton.performClick();
        // The visible progress bar marks the request as sent; the loop then idles the looper until
        // the no-connection toast appears, failing after 20 seconds.
        assertEquals(View.VISIBLE, form.progressBar.getVisibility());
        long end = System.currentTimeMillis() + 20000;
        // The null check keeps toastText from being called before any toast exists.
        while (!"لطفا به اینترنت متصل شوید".equals(ShadowToast.getLatestToast() == null ? null : toastText())) {
            if (System.currentTimeMillis() > end) {
                fail("no failure toast");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the form is saved only on the server's answer
        assertEquals("khali", onlyUser().name);
    }

    @Test
    public void typedSizesMakeTodaysWeightRow() {
        Intent intent = new Intent(SignedInStart.app(), Auto_BackUp.class).putExtra("phone", "09123456789").putExtra("email", "khali");
        Auto_BackUp offer = Robolectric.buildActivity(Auto_BackUp.class, intent).setup().get();
        offer.noView.performClick();
        Getdata form = Robolectric.buildActivity(Getdata.class, shadowOf(offer).getNextStartedActivity()).setup().get();
        form.moreDataText.performClick();
        form.spareInput1.setText("80");
        form.spareInput2.setText("95");
        form.spareInput3.setText("30");
        form.spareInput4.setText("55");
        form.spareInput5.setText("100");
        form.submitButton.performClick();
        // Today's rows for the only user are read through MultiDbHelper on version 4; one row
        // whose five fields hold 80, 95, 30, 55 and 100 shows that each spare input fills its own
        // field.
        ArrayList rows = new MultiDbHelper(SignedInStart.app(), 4).getWeightsByDay(DateUtil.getToday(), onlyUser().id);
        assertEquals(1, rows.size());
        WeightRecord2 row = (WeightRecord2) rows.get(0);
        assertEquals(80f, row.doreShekam, 0f);
        assertEquals(95f, row.doreSine, 0f);
        assertEquals(30f, row.doreBazo, 0f);
        assertEquals(55f, row.doreRan, 0f);
        assertEquals(100f, row.doreBasan, 0f);
    }

    @Test
    public void passwordHelpShowsOneWayAtATime() {
        Remember help = Robolectric.buildActivity(Remember.class).setup().get();
        help.emailOptionButton.performClick();
        assertEquals(View.VISIBLE, help.emailLayout.getVisibility());
        help.supportOptionButton.performClick();
        assertEquals(View.GONE, help.emailLayout.getVisibility());
        assertEquals(View.VISIBLE, help.supportLayout.getVisibility());
    }
}
