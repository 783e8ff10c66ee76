/*
 * Shows and refreshes the selected user's profile screen. E inflates the layout, loads users from
 * UserDatabase, fills the name spinner, shows the selected user's figures, reads the "lock" flag,
 * wires listeners and loads the stored picture. L calls updateStatus, which reads that user's
 * goals from MultiDbHelper and sets the pregnancy, breastfeeding and weight-goal flags and texts.
 * B takes a picked image, stores its path in the "pic" preferences that loadProfilePicture reads,
 * and shows it with Glide. Every step uses the context field that C assigns.
 */
package app.lorronix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SpinnerSelectDispatcher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.r;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.async.ViewStateHelper;
import app.tordevik.MultiDbHelper;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.dispatch.CalorieCalculator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import model.UserProfile;
import model.WeightRecord;
import state.DateUtil;

import java.io.File;
import java.util.ArrayList;

public final class ProfileFragment extends r {
    public Spinner nameSpinner;
    public TextView ageText;
    public TextView weightText;
    public TextView activityLevelText;
    public TextView genderText;
    public TextView heightText;
    public TextView breastfeedingText;
    public TextView pregnancyText;
    public CardView breastfeedingCard;
    public CardView pregnancyCard;
    public LinearLayout addUserLayout;
    public LinearLayout editUserLayout;
    public Context context;
    /**
     * Goal records for selectedUser; each updateStatus call replaces the list with a fresh
     * database read.
     */
    public ArrayList hadafs;
    public final DateUtil dateUtil;
    /**
     * Spinner labels built in E and handed to the spinner's ArrayAdapter, so their order fixes the
     * spinner positions.
     */
    public final ArrayList userNames;
    public int mode;
    /**
     * Read by updateStatus for its id, jensiyat, shirdehi and calculator inputs; E sets it to the
     * last user whose userSelected is 1.
     */
    public UserProfile selectedUser;

    /**
     * Copies the boolean "lock" from the "buyInfo" preferences each time E runs; false when the
     * key is absent.
     */
    public boolean locked;
    /**
     * Holds whichever preferences file was opened last, "pic" or "buyInfo", so what it points to
     * depends on call order.
     */
    public SharedPreferences prefs;
    public final FragmentCallback profileActivity;
    public ImageView backButton;
    public ImageView profilePicture;
    public ArrayList users = new ArrayList();
    public UserDatabase userDatabase;
    public MultiDbHelper multiDbHelper;
    /**
     * Built from selectedUser only on the first updateStatus call; later calls keep it even if
     * selectedUser has changed.
     */
    public CalorieCalculator calorieCalculator;
    /**
     * This flag and the two below it are reset to false at the start of each updateStatus call.
     */
    public boolean weightGoalActive;
    public boolean breastfeedingActive;
    public boolean pregnancyActive;

    /**
     * Calls the superclass version, then keeps the Context for E, B, loadProfilePicture and
     * updateStatus.
     */
    @Override
    public final void C(Context context) {
        super.C(context);
        this.context = context;
    }

    /**
     * Keeps the MyProfile as profileActivity; the lists start empty, mode is 1 and all three
     * status flags are false.
     */
    public ProfileFragment(MyProfile myProfile) {
        new ArrayList();
        this.dateUtil = new DateUtil(27);
        new ArrayList();
        this.hadafs = new ArrayList();
        this.userNames = new ArrayList();
        this.locked = false;
        this.breastfeedingActive = false;
        this.pregnancyActive = false;
        this.weightGoalActive = false;
        this.mode = 1;
        this.profileActivity = myProfile;
    }

    /**
     * Acts only on request code 10005 with result code -1 and non-null data; any other combination
     * is passed to the superclass.
     */
    @Override
    public final void B(int i, int i2, Intent intent) {
        if (i == 10005 && i2 == -1 && intent != null) {
            Uri data = intent.getData();
            // The content resolver is asked for the "_data" column of the returned Uri to get a
            // file path; finally closes the cursor even if reading throws.
            String[] strArr = {"_data"};
            Cursor query = this.context.getContentResolver().query(data, strArr, null, null, null);
            String string = null;
            try {
                int columnIndex = query.getColumnIndex(strArr[0]);
                // string stays null when the cursor has no rows or lacks the column.
                if (query.moveToFirst() && columnIndex >= 0) {
                    string = query.getString(columnIndex);
                }
            } finally {
                query.close();
            }
            // whichOne is set to "file" together with the path, so loadProfilePicture later takes
            // its file branch for this image.
            if (string != null && string.length() > 0) {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("pic", Context.MODE_PRIVATE);
                this.prefs = sharedPreferences;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("picFile", string);
                edit.putString("whichOne", "file");
                edit.apply();
            }
            // No file path for the picked image
            if (string == null) {
                return;
            }
            File file = new File(string);
            // Clearing the view and skipping both Glide caches makes the image load from the file
            // itself rather than from a cached copy of the same path.
            this.profilePicture.setImageDrawable((Drawable) null);
            RequestManager requestManager = Glide.with(this.context);
            requestManager.load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).circleCrop().into(this.profilePicture);
            return;
        }
        super.B(i, i2, intent);
    }

    @Override
    public final View E(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.profilefragment_layout, viewGroup, false);
        this.userDatabase = new UserDatabase(this.context);
        new NutritionDbHelper(this.context, 1);
        new NutritionDbHelper(this.context, 0);
        new MultiDbHelper(this.context, 0);
        this.multiDbHelper = new MultiDbHelper(this.context, 5);
        // A new empty UserProfile means updateStatus still has an object to read when no user has
        // userSelected equal to 1.
        this.selectedUser = new UserProfile();
        this.backButton = (ImageView) inflate.findViewById(R.id.img_myProfile_back);
        ImageView exitButton = (ImageView) inflate.findViewById(R.id.img_myProfile_Exit);
        this.profilePicture = (ImageView) inflate.findViewById(R.id.img_myProfile_picture);
        this.nameSpinner = (Spinner) inflate.findViewById(R.id.sp_myProfile_name);
        this.ageText = (TextView) inflate.findViewById(R.id.txt_myProfile_sen);
        this.weightText = (TextView) inflate.findViewById(R.id.txt_myProfile_vazn);
        this.activityLevelText = (TextView) inflate.findViewById(R.id.txt_myProfile_mizanefayaliyat);
        this.genderText = (TextView) inflate.findViewById(R.id.txt_myProfile_jensiyat);
        this.heightText = (TextView) inflate.findViewById(R.id.txt_myProfile_ghad);
        this.breastfeedingText = (TextView) inflate.findViewById(R.id.txt_myProfile_shirdehi);
        this.pregnancyText = (TextView) inflate.findViewById(R.id.txt_myProfile_dalnevex);
        this.breastfeedingCard = (CardView) inflate.findViewById(R.id.cv_shirdehi_myProfile);
        this.pregnancyCard = (CardView) inflate.findViewById(R.id.cv_dalnevex_myProfile);
        this.addUserLayout = (LinearLayout) inflate.findViewById(R.id.ln_profileFragment_AddnewUser);
        this.editUserLayout = (LinearLayout) inflate.findViewById(R.id.ln_profileFragment_EditNewUser);
        // Both lists are cleared first so that building the view again doesn't repeat spinner
        // entries.
        this.users.clear();
        ArrayList arrayList = this.userNames;
        arrayList.clear();
        this.userDatabase = new UserDatabase(this.context);
        ArrayList loadUsers = this.userDatabase.loadUsers();
        this.users = loadUsers;
        if (loadUsers.size() > 0) {
            // The selected user comes first in the spinner
            int i = 0;
            while (true) {
                if (i >= this.users.size()) {
                    break;
                }
                // If several users have userSelected equal to 1, each is shown in turn and the last
                // one stays selected.
                if (((UserProfile) this.users.get(i)).userSelected == 1) {
                    showUserInfo((UserProfile) this.users.get(i));
                    this.selectedUser = (UserProfile) this.users.get(i);
                    arrayList.add(((UserProfile) this.users.get(i)).name);
                }
                i++;
            }
        } else {
            // With no users, a toast built from the toast_custom_deny layout is passed to
            // FormHelper.showToast with a short duration, and the spinner ends up empty.
            Context context = this.context;
            Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, (ViewGroup) null));
            FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "\u0647\u06cc\u0686 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647", toast, Toast.LENGTH_SHORT);
        }
        // Users with userSelected equal to 0 follow in list order; users with any other value never
        // reach the spinner, so spinner positions need not match indexes in users.
        int i2 = 0;
        while (i2 < this.users.size()) {
            if (((UserProfile) this.users.get(i2)).userSelected == 0) {
                arrayList.add(((UserProfile) this.users.get(i2)).name);
            }
            i2++;
        }
        // Example: users A(0), B(1), C(2), D(0) by userSelected give spinner labels B, A, D; C is
        // left out, and position 0 is B although B is at index 1.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.context, R.layout.spinner_profile_up, arrayList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_profile);
        this.nameSpinner.setAdapter(arrayAdapter);
        SharedPreferences sharedPreferences2 = this.context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences2;
        if (sharedPreferences2.getBoolean("lock", false)) {
            this.locked = true;
        } else {
            this.locked = false;
        }
        // SpinnerSelectDispatcher gets code 2, and each ProfileActionClickListener gets an integer
        // that picks its action; code 0 is attached to the breastfeeding card later, in
        // updateStatus.
        this.nameSpinner.setOnItemSelectedListener(new SpinnerSelectDispatcher(2, this));
        this.profilePicture.setOnClickListener(new ProfileActionClickListener(this, 1));
        this.pregnancyCard.setOnClickListener(new ProfileActionClickListener(this, 2));
        this.addUserLayout.setOnClickListener(new ProfileActionClickListener(this, 3));
        this.backButton.setOnClickListener(new ProfileActionClickListener(this, 4));
        this.editUserLayout.setOnClickListener(new ProfileActionClickListener(this, 5));
        // The picture is loaded after all listeners are set, from whatever the "pic" preferences
        // hold at this point.
        loadProfilePicture();
        return inflate;
    }

    /**
     * Writes each number followed by a fixed unit suffix, for example weight 70 becomes "70" plus
     * the suffix. Activity 1 to 5 and jensiyat 0 or 1 map to fixed labels, and any other value
     * gives an empty string. The status texts are left to updateStatus.
     */
    public final void showUserInfo(UserProfile userProfile) {
        this.weightText.setText(String.valueOf(userProfile.weight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645"));
        this.ageText.setText(String.valueOf(userProfile.age + " \u0633\u0627\u0644"));
        this.heightText.setText(String.valueOf(userProfile.height + " \u0633\u0627\u0646\u062a\u06cc\u0645\u062a\u0631"));
        // The activity label and an empty string go to ViewStateHelper.appendAndSetText along with
        // activityLevelText.
        ViewStateHelper.appendAndSetText(new StringBuilder(), userProfile.activity == 1 ? "\u062e\u06cc\u0644\u06cc \u06a9\u0645" : userProfile.activity == 2 ? "\u06a9\u0645" : userProfile.activity == 3 ? "\u0645\u062a\u0648\u0633\u0637" : userProfile.activity == 4 ? "\u0632\u06cc\u0627\u062f" : userProfile.activity == 5 ? "\u062e\u06cc\u0644\u06cc \u0632\u06cc\u0627\u062f" : "", "", this.activityLevelText);
        this.genderText.setText(String.valueOf(userProfile.jensiyat == 0 ? "\u0645\u0631\u062f" : userProfile.jensiyat == 1 ? "\u0632\u0646" : ""));
    }

    /**
     * Sets G, then recomputes the status texts and flags for whatever selectedUser holds now.
     */
    @Override
    public final void L() {
        this.G = true;
        updateStatus();
    }

    /**
     * The defaults are whichOne "app" and picFile "vector_profile1", so with nothing stored the
     * drawable of that name is shown. With "file" the stored path is loaded. Any other whichOne,
     * or an empty picFile, returns without changing the picture.
     */
    public final void loadProfilePicture() {
        SharedPreferences sharedPreferences3 = this.context.getSharedPreferences("pic", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences3;
        String string = sharedPreferences3.getString("whichOne", "app");
        String string2 = this.prefs.getString("picFile", "vector_profile1");
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        RequestBuilder<Drawable> request;
        if (string.equals("app")) {
            if (string2.length() <= 0) {
                return;
            }
            // The drawable id is looked up by name in this package; getIdentifier returns 0 when
            // no resource has that name.
            int identifier = v().getIdentifier(string2, "drawable", this.context.getPackageName());
            request = Glide.with(this.context).load(identifier);
        } else {
            if (!string.equals("file") || string2.length() <= 0) {
                return;
            }
            File file = new File(string2);
            this.profilePicture.setImageDrawable((Drawable) null);
            RequestManager requestManager = Glide.with(this.context);
            request = requestManager.load(file);
        }
        // Both branches end with the same settings as B: no disk cache, no memory cache, circle
        // crop.
        request.diskCacheStrategy(strategy).skipMemoryCache(true).circleCrop().into(this.profilePicture);
    }

    /**
     * Recomputes the statuses from scratch. Example: jensiyat 1, shirdehi 2 and goals [active 1
     * with the second type text, active 0 with the first] give weightGoalActive true,
     * pregnancyActive false, an empty pregnancyText, and breastfeedingActive true with the
     * shirdehi-2 text.
     */
    public final void updateStatus() {
        // pregnancyText starts empty, so when jensiyat isn't 0 it stays blank unless an active
        // goal with the first type text sets it.
        this.pregnancyText.setText("");
        this.pregnancyActive = false;
        this.breastfeedingActive = false;
        this.weightGoalActive = false;
        // When jensiyat is 0, both statuses are set to the same text, and the goal scan can then override
        // the pregnancy text.
        if (this.selectedUser.jensiyat == 0) {
            this.pregnancyText.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
            this.breastfeedingText.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
        }
        this.hadafs.clear();
        // A new helper is made on every call rather than reusing the one created in E.
        this.multiDbHelper = new MultiDbHelper(this.context, 5);
        // Goals are read fresh for selectedUser.id on every call.
        ArrayList arrayList = this.multiDbHelper.getHadafsByUser(this.selectedUser.id);
        this.hadafs = arrayList;
        if (arrayList.size() > 0) {
            // Active goals switch on the pregnancy and weight flags
            int i = 0;
            while (i < this.hadafs.size()) {
                // Only goals with active equal to 1 count, and each is matched by its exact type text (typeTarget).
                if (((WeightRecord) this.hadafs.get(i)).active == 1) {
                    if (((WeightRecord) this.hadafs.get(i)).typeTarget.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc")) {
                        this.pregnancyText.setText("\u0641\u0639\u0627\u0644");
                        this.pregnancyActive = true;
                    } else if (((WeightRecord) this.hadafs.get(i)).typeTarget.equals("\u0648\u0632\u0646")) {
                        this.weightGoalActive = true;
                    }
                }
                i++;
            }
        }
        // Values of shirdehi other than 0, 1 or 2 leave the breastfeeding text as set above.
        if (this.selectedUser.shirdehi == 0) {
            this.breastfeedingActive = false;
            this.breastfeedingText.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
        } else if (this.selectedUser.shirdehi == 2) {
            this.breastfeedingActive = true;
            this.breastfeedingText.setText("\u0641\u0639\u0627\u0644 ( \u067e\u06cc\u0634 \u0641\u0631\u0636 \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u06a9\u0645\u06a9 \u063a\u0630\u0627 )");
        } else if (this.selectedUser.shirdehi == 1) {
            this.breastfeedingActive = true;
            this.breastfeedingText.setText("\u0641\u0639\u0627\u0644 ( \u067e\u06cc\u0634 \u0641\u0631\u0636 )");
        }
        if (this.calorieCalculator == null) {
            UserProfile userProfile = this.selectedUser;
            this.calorieCalculator = new CalorieCalculator(userProfile.jensiyat, userProfile.weight, userProfile.height, userProfile.age, userProfile.activity, userProfile.shirdehi);
        }
        // The listener with code 0 is attached again on every call, replacing the previous one on
        // the card.
        this.breastfeedingCard.setOnClickListener(new ProfileActionClickListener(this, 0));
    }
}
