/*
 * Builds a profile screen that loads the stored user profiles and shows the one marked selected,
 * or a blank form when a new profile is being added. It also reads that user's active goal entries
 * to set the pregnancy and breastfeeding flags. E inflates the layout, creates the database
 * helpers, reads the "lock" preference, calls loadKarbars and then wires each field row to a
 * FormClickListener keyed by an integer code. showEditSheet opens a bottom sheet for one field,
 * seeds the gender and activity highlights from selectedLorronix, and hands the inputs to
 * ProfileEditListener. The two decrypt methods turn a hex string into bytes and RSA-decrypt them
 * with a Base64 PKCS#8 private key, returning an empty string on any failure.
 */
package app.lorronix;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.r;

import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;

import app.goal.ProfileEditListener;
import app.goal.MainFragment;
import app.goal.ExerciseSelectionCallback;
import app.goal.AdapterListener;

import app.async.ViewStateHelper;
import state.DateUtil;
import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;
import r6.e_2;
import model.WeightRecord;
import model.UserProfile;
import model.WeightRecord2;
import compat.ColorHelper;
import app.listener.LorronixListener;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

public final class LorronixFragment extends r implements AdapterListener {

  /**
   * When true, loadKarbars builds a blank form and shows the add button; when false, it shows the
   * stored profile whose userSelected is 1.
   */
  public boolean isNewLorronix;

  public Button addButton;

  /**
   * Raw list filled at the end of loadKarbars by profileDb.getWeightsByDay, keyed by today's date
   * string and the selected profile's id.
   */
  public ArrayList lorronixList = new ArrayList();
  /**
   * Replaced by dbHelper.loadUsers on every loadKarbars call, so the preceding clear only matters
   * if that call fails.
   */
  public ArrayList<UserProfile> lorronixRecords = new ArrayList();
  /**
   * Both callbacks come from MyProfile arguments, so the MyProfile type must implement both
   * interfaces; profile is also handed to the list adapter.
   */
  public final ExerciseSelectionCallback profile;
  public final FragmentCallback secondaryProfile;

  /**
   * Set in C and read by E, the sheet and both decrypt methods, so C must run before any of them.
   */
  public Context context;
  public UserDatabase dbHelper;
  public MultiDbHelper profileDb;
  public MultiDbHelper lorronixDb;
  /**
   * After loadKarbars this is never null: it is either the stored selected profile or a fresh
   * UserProfile.
   */
  public UserProfile selectedLorronix;
  public WeightRecord2 lorronixHelper;
  /**
   * Goal entries of the selected user, read in E to derive isPregnant and hasBreastfeeding.
   */
  public ArrayList statusList = new ArrayList();

  public MainFragment lorronixAdapter;
  public ImageView backButton;

  public TextView weightText;
  public TextView heightText;
  public TextView activityText;
  public TextView ageText;
  public TextView genderText;
  public TextView nameText;
  public LinearLayout heightLayout;
  public LinearLayout weightLayout;
  public LinearLayout activityLayout;
  public LinearLayout ageLayout;
  public LinearLayout genderLayout;
  public LinearLayout nameLayout;
  /**
   * Replaced by a new dialog each time showEditSheet runs.
   */
  public e_2 bottomSheetDialog;

  /**
   * This field and the fifteen after it belong to the bottom sheet and are assigned only in
   * showEditSheet, so highlightLevel works only after a sheet has been built.
   */
  public EditText heightInput;
  public LinearLayout veryWeakLevelLayout;
  public LinearLayout weakLevelLayout;
  public LinearLayout middleLevelLayout;
  public LinearLayout strongLevelLayout;
  public LinearLayout veryStrongLevelLayout;
  public TextView veryWeakText1;
  public TextView veryWeakText2;
  public TextView weakText1;
  public TextView weakText2;
  public TextView middleText1;
  public TextView middleText2;
  public TextView strongText1;
  public TextView strongText2;
  public TextView veryStrongText1;
  public TextView veryStrongText2;

  /**
   * Uses 0 and 1, the same codes as UserProfile.jensiyat; the sheet overwrites the default of 1
   * from the selected profile when it opens.
   */
  public int genderSelection = 1;
  /**
   * Ranges from 1 to 5, matching the five activity rows from very weak to very strong.
   */
  public int activityLevelSelection = 1;
  /**
   * These two flags and the two ids after them are set in E from active goal entries; an id stays
   * 0 when no matching entry is active.
   */
  public boolean hasBreastfeeding = false;
  public boolean isPregnant = false;
  public int breastfeedingId = 0;
  public int pregnancyId = 0;
  /**
   * Supplies the date string that getSessionKey returns as the key for today's weight lookup.
   */
  public final DateUtil dateUtil = new DateUtil(27);

  /**
   * Mirrors the "lock" boolean in the "buyInfo" preferences, and is false when that key is
   * missing.
   */
  public Boolean isLocked;

  public LorronixFragment(boolean isNewLorronix, MyProfile exerciseSelectionCallback, MyProfile fragmentCallback) {
    this.isNewLorronix = isNewLorronix;
    profile = exerciseSelectionCallback;
    secondaryProfile = fragmentCallback;
  }

  /**
   * Calls the superclass first, then keeps the context that the rest of the fragment uses.
   */
  @Override
  public final void C(Context context) {
    super.C(context);
    this.context = context;
  }

  //start function of fragment
  @Override
  public final View E(LayoutInflater inflater, ViewGroup container) {
    // Inflates with attachToRoot false, since the fragment returns the view and must not attach it
    // to container itself.
    View view = inflater.inflate(R.layout.karbarifragment_layout, container, false);

    // The helpers are created before loadKarbars, which reads dbHelper and profileDb.
    dbHelper = new UserDatabase(context);
    lorronixDb = new MultiDbHelper(context, 5);
    profileDb = new MultiDbHelper(context, 4);

    // Built with code 1 and this fragment, then passed with profile into the adapter.
    LorronixListener onItemClickListener = new LorronixListener(1, this);
    lorronixAdapter = new MainFragment(profile, onItemClickListener);

    backButton = view.findViewById(R.id.img_karbariFragment_back);
    ImageView exitButton = view.findViewById(R.id.img_karbariFragment_Exit);
    heightText = view.findViewById(R.id.txt_karbariFragment_ghad);
    weightText = view.findViewById(R.id.txt_karbariFragment_vazn);
    activityText = view.findViewById(R.id.txt_karbariFragment_mizanefayaliyat);
    ageText = view.findViewById(R.id.txt_karbariFragment_sen);
    genderText = view.findViewById(R.id.txt_karbariFragment_jensiyat);
    nameText = view.findViewById(R.id.txt_karbariFragment_name);
    heightLayout = view.findViewById(R.id.ln_karbariFragment_ghad);
    weightLayout = view.findViewById(R.id.ln_karbariFragment_vazn);
    activityLayout = view.findViewById(R.id.ln_karbariFragment_mizanefayaliyat);
    ageLayout = view.findViewById(R.id.ln_karbariFragment_sen);
    genderLayout = view.findViewById(R.id.ln_karbariFragment_jensiyat);
    nameLayout = view.findViewById(R.id.ln_karbariFragment_name);

    // Looked up before loadKarbars, which shows or hides this button.
    addButton = view.findViewById(R.id.btn_karbariFragment_addNewLorronix);

    SharedPreferences studentPref;
    studentPref = context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);

    // With the false default, a preference file without "lock" leaves the screen unlocked.
    Boolean esarat=studentPref.getBoolean("lock", false);
    if(esarat){
      isLocked=true;
    }else{
      isLocked=false;
    }

    // Must run before the goal loop below, which reads selectedLorronix.id.
    loadKarbars();

    // Flags are reset before the scan, so a recreated view does not keep values from an earlier
    // profile.
    isPregnant = false;
    hasBreastfeeding = false;
    statusList.clear();
    lorronixDb = new MultiDbHelper(context, 5);
    // For a new profile the id is that of the fresh UserProfile made in loadKarbars.
    statusList = lorronixDb.getHadafsByUser(selectedLorronix.id);
    // Only entries with active == 1 count, and typeTarget is compared with two fixed strings. If
    // several active entries match the same string, the last one's id wins. For example, entries
    // {id 3, active 1, first string} and {id 7, active 0, second string} give isPregnant true with
    // pregnancyId 3, and hasBreastfeeding false.
    if (statusList.size() > 0) {
      for (int i = 0; i < statusList.size(); i++) {
        if (((WeightRecord) statusList.get(i)).active == 1) {
          if (((WeightRecord) statusList.get(i)).typeTarget.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc")) {
            pregnancyId = ((WeightRecord) statusList.get(i)).id;
            isPregnant = true;
          } else if (((WeightRecord) statusList.get(i)).typeTarget.equals("\u0634\u06cc\u0631\u062f\u0647\u06cc")) {
            breastfeedingId = ((WeightRecord) statusList.get(i)).id;
            hasBreastfeeding = true;
          }
        }
      }
    }

    // on click actions handlers
    nameLayout.setOnClickListener(new FormClickListener(this, 6));
    // Codes 6 to 13 are used here and 0 to 5 in showEditSheet, so a single FormClickListener class
    // tells every click apart by its code.
    genderLayout.setOnClickListener(new FormClickListener(this, 7));
    ageLayout.setOnClickListener(new FormClickListener(this, 8));
    heightLayout.setOnClickListener(new FormClickListener(this, 9));
    activityLayout.setOnClickListener(new FormClickListener(this, 10));
    weightLayout.setOnClickListener(new FormClickListener(this, 11));
    addButton.setOnClickListener(new FormClickListener(this, 12));
    backButton.setOnClickListener(new FormClickListener(this, 13));

    return view;
  }

  // decrypts a hex-encoded RSA block with the private key assembled from string resources
  public final String decryptRsa(String string){

    File f1 = new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");

    // The four resources are joined in this order before Base64 decoding, so reordering them
    // changes the key.
    String publickey= context.getResources().getString(R.string.name20)+context.getResources().getString(R.string.name21)+context.getResources().getString(R.string.name22)+context.getResources().getString(R.string.name23);

    try {

      // Parses the input as base 16 and converts it to two's-complement bytes. For "ff01" this
      // gives the three bytes 00 ff 01, because a sign byte is added when the top bit is set,
      // while leading zero hex digits are dropped. Empty or non-hex input throws and ends in the
      // catch.
      BigInteger bigInteger = new BigInteger(string, 16);
      byte[] inputData=bigInteger.toByteArray();

      byte[] encodedPrivateKey = android.util.Base64.decode(publickey, android.util.Base64.DEFAULT);
      PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      PrivateKey privateKey=keyFactory.generatePrivate(keySpec);
      // Requests the cipher by the factory's algorithm name alone, so mode and padding are the
      // provider's defaults.
      Cipher rsa = Cipher.getInstance(keyFactory.getAlgorithm());
      rsa.init(Cipher.DECRYPT_MODE, privateKey);
      byte[] utf8=rsa.doFinal(inputData);
      // Decodes the bytes with the platform default charset.
      String asal = new String(utf8);
      return asal;
    } catch (Exception e) {
      e.printStackTrace();

    }
    return "";
  }

  // decrypts a hex-encoded RSA block with the private key saved under "tokenp"; empty when no key is saved
  public final String decryptToken(String string) {

    File f1 = new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
    String publickey = context.getResources().getString(R.string.name20) + context.getResources().getString(R.string.name21) + context.getResources().getString(R.string.name22) + context.getResources().getString(R.string.name23);

    SharedPreferences tk;
    tk=context.getSharedPreferences("token", context.MODE_PRIVATE);
    // Falls back to an empty string when no key has been saved, which the next check turns into an
    // empty result.
    String tokenp=tk.getString("tokenp","");
    if (!tokenp.equals("")) {

      try {
        // Same hex-to-bytes step as decryptRsa, including the added sign byte and dropped leading
        // zeros.
        BigInteger bigInteger = new BigInteger(string, 16);
        byte[] inputData = bigInteger.toByteArray();

        // The saved preference text must be a Base64 PKCS#8 RSA private key, or generatePrivate
        // throws and the method returns an empty string.
        byte[] encodedPrivateKey = android.util.Base64.decode(tokenp, android.util.Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        Cipher rsa = Cipher.getInstance(keyFactory.getAlgorithm());
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] utf8 = rsa.doFinal(inputData);
        return new String(utf8);
      } catch (Exception e) {
        e.printStackTrace();

      }
      return "";
    }
    return "";
  }

  // bottom sheet for editing a single profile field
  public static void showEditSheet(LorronixFragment fragment, String field) {

    // Each call replaces fragment.bottomSheetDialog, so only the newest sheet is reachable through
    // the fragment.
    fragment.bottomSheetDialog = new e_2(fragment.context, R.style.DialogStyleHadaf);
    fragment.bottomSheetDialog.setContentView(R.layout.bottomsheet_karbarifragment_layout);

    LayoutInflater inflater = fragment.r();
    // The children looked up below come from this inflated view, which replaces the content set
    // just above.
    View view = inflater.inflate(R.layout.bottomsheet_karbarifragment_layout, null);
    fragment.bottomSheetDialog.setContentView(view);
    ((View) view.getParent()).setBackgroundColor(fragment.v().getColor(android.R.color.transparent));
    ImageView closeImageView = view.findViewById(R.id.img_btmsht_karbariFragment_close);
    TextView titleText = view.findViewById(R.id.btmsh_karbariFragmnt_title);
    TextView saveText = view.findViewById(R.id.btmsh_karbariFragment_sabt);
    LinearLayout nameLayout = view.findViewById(R.id.ln_btmshtkarbariFragment_name);
    LinearLayout genderLayout = view.findViewById(R.id.ln_btnsht_karbariFragment_jensiat);
    LinearLayout ageLayout = view.findViewById(R.id.ln_btmsht_karbariFragment_age);
    LinearLayout heightLayout = view.findViewById(R.id.ln_btmsht_karbariFragment_height);
    LinearLayout activityLayout = view.findViewById(R.id.ln_btmsht_karbariFragment_fayaliat);
    LinearLayout weightLayout = view.findViewById(R.id.ln_btmsht_karbariFragment_weightAshar);

    // show only the section of the edited field
    if (field.equals("\u0646\u0627\u0645")) {
      nameLayout.setVisibility(View.VISIBLE);
      genderLayout.setVisibility(View.GONE);
      ageLayout.setVisibility(View.GONE);
      heightLayout.setVisibility(View.GONE);
      activityLayout.setVisibility(View.GONE);
      weightLayout.setVisibility(View.GONE);
    } else if (field.equals("\u062c\u0646\u0633\u06cc\u062a")) {
      nameLayout.setVisibility(View.GONE);
      genderLayout.setVisibility(View.VISIBLE);
      ageLayout.setVisibility(View.GONE);
      heightLayout.setVisibility(View.GONE);
      activityLayout.setVisibility(View.GONE);
      weightLayout.setVisibility(View.GONE);
    } else if (field.equals("\u0633\u0646")) {
      nameLayout.setVisibility(View.GONE);
      genderLayout.setVisibility(View.GONE);
      ageLayout.setVisibility(View.VISIBLE);
      heightLayout.setVisibility(View.GONE);
      activityLayout.setVisibility(View.GONE);
      weightLayout.setVisibility(View.GONE);
    } else if (field.equals("\u0642\u062f")) {
      nameLayout.setVisibility(View.GONE);
      genderLayout.setVisibility(View.GONE);
      ageLayout.setVisibility(View.GONE);
      heightLayout.setVisibility(View.VISIBLE);
      activityLayout.setVisibility(View.GONE);
    } else if (field.equals("\u0641\u0639\u0627\u0644\u06cc\u062a")) {
      nameLayout.setVisibility(View.GONE);
      genderLayout.setVisibility(View.GONE);
      ageLayout.setVisibility(View.GONE);
      heightLayout.setVisibility(View.GONE);
      activityLayout.setVisibility(View.VISIBLE);
      weightLayout.setVisibility(View.GONE);
    } else if (field.equals("\u0648\u0632\u0646")) {
      nameLayout.setVisibility(View.GONE);
      genderLayout.setVisibility(View.GONE);
      ageLayout.setVisibility(View.GONE);
      heightLayout.setVisibility(View.GONE);
      activityLayout.setVisibility(View.GONE);
      weightLayout.setVisibility(View.VISIBLE);
    }
    EditText nameInput =view.findViewById(R.id.edt_btmsht_karbariFragment_name);

    /// gender layout
    RelativeLayout womanLayout = view.findViewById(R.id.rl_btnsht_karbariFragment_woman);
    RelativeLayout manLayout = view.findViewById(R.id.rl_btnsht_karbariFragment_man);
    TextView womanText = view.findViewById(R.id.txt_btnsht_karbariFragment_jensiat_woman);
    TextView manText = view.findViewById(R.id.txt_btnsht_karbariFragment_jensiat_men);
    // Woman is highlighted first as the default, so a genderSelection that is neither 0 nor 1
    // keeps that look.
    manLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
    womanLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.vector_selected_mygreen));
    manText.setTextColor(ColorHelper.getColor(fragment.context, R.color.mygreen));
    womanText.setTextColor(ColorHelper.getColor(fragment.context, R.color.white));
    fragment.genderSelection=fragment.selectedLorronix.jensiyat;
    if (fragment.genderSelection == 0) {
      manLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.vector_selected_mygreen));
      manText.setTextColor(ColorHelper.getColor(fragment.context, R.color.white));
      womanLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
      womanText.setTextColor(ColorHelper.getColor(fragment.context, R.color.mygreen));
    } else if (fragment.genderSelection == 1) {
      manLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
      womanLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.vector_selected_mygreen));
      manText.setTextColor(ColorHelper.getColor(fragment.context, R.color.mygreen));
      womanText.setTextColor(ColorHelper.getColor(fragment.context, R.color.white));
    }
    // The two listeners take the same four views in different argument orders, so each constructor
    // call must be kept as written.
    womanLayout.setOnClickListener(new SelectionClickListener(fragment, manLayout, womanLayout, manText, womanText));
    manLayout.setOnClickListener(new SelectionClickListener(fragment, manLayout, manText, womanLayout, womanText));

    ///form inputs
    EditText ageInput = view.findViewById(R.id.edt_btmsht_karbariFragment_age);

    EditText weightUnit = view.findViewById(R.id.edt_btmsht_karbariFragment_weightAshar);
    EditText weightInput = view.findViewById(R.id.edt_btmsht_karbariFragment_weight);
    // Stored on the fragment rather than passed to ProfileEditListener, unlike the other three
    // inputs.
    fragment.heightInput = view.findViewById(R.id.edt_btmsht_karbariFragment_height);
    fragment.veryWeakLevelLayout = view.findViewById(R.id.ln_btmsht_karbariFragment_veryweak);
    fragment.weakLevelLayout = view.findViewById(R.id.ln_btmsht_karbariFragment_weak);
    fragment.middleLevelLayout = view.findViewById(R.id.ln_btmsht_karbariFragment_middle);
    fragment.strongLevelLayout = view.findViewById(R.id.ln_btmsht_karbariFragment_strong);
    fragment.veryStrongLevelLayout = view.findViewById(R.id.ln_btmsht_karbariFragment_verystrong);
    fragment.veryWeakText1 = view.findViewById(R.id.txt_btmsht_karbariFragment_veryweak1);
    fragment.veryWeakText2 = view.findViewById(R.id.txt_btmsht_karbariFragment_veryweak2);
    fragment.weakText1 = view.findViewById(R.id.txt_btmsht_karbariFragment_weak1);
    fragment.weakText2 = view.findViewById(R.id.txt_btmsht_karbariFragment_weak2);
    fragment.middleText1 = view.findViewById(R.id.txt_btmsht_karbariFragment_middle1);
    fragment.middleText2 = view.findViewById(R.id.txt_btmsht_karbariFragment_middle2);
    fragment.strongText1 = view.findViewById(R.id.txt_btmsht_karbariFragment_strong1);
    fragment.strongText2 = view.findViewById(R.id.txt_btmsht_karbariFragment_strong2);
    fragment.veryStrongText1 = view.findViewById(R.id.txt_btmsht_karbariFragment_verystrong1);
    fragment.veryStrongText2 = view.findViewById(R.id.txt_btmsht_karbariFragment_verystrong2);

    // highlight the current activity level
    if(fragment.selectedLorronix!=null) {
    fragment.activityLevelSelection = fragment.selectedLorronix.activity;

      if (fragment.activityLevelSelection == 1) {
        fragment.highlightLevel(fragment.veryWeakLevelLayout, fragment.veryWeakText1, fragment.veryWeakText2);
        fragment.activityLevelSelection = 1;
      } else if (fragment.activityLevelSelection == 2) {
        fragment.highlightLevel(fragment.weakLevelLayout, fragment.weakText1, fragment.weakText2);
        fragment.activityLevelSelection = 2;
      } else if (fragment.activityLevelSelection == 3) {
        fragment.highlightLevel(fragment.middleLevelLayout, fragment.middleText1, fragment.middleText2);
        fragment.activityLevelSelection = 3;
      } else if (fragment.activityLevelSelection == 4) {
        fragment.highlightLevel(fragment.strongLevelLayout, fragment.strongText1, fragment.strongText2);
        fragment.activityLevelSelection = 4;
      } else if (fragment.activityLevelSelection == 5) {
        fragment.highlightLevel(fragment.veryStrongLevelLayout, fragment.veryStrongText1, fragment.veryStrongText2);
        fragment.activityLevelSelection = 5;
      }

    }
    // Codes 0 to 4 map to the five rows from very weak to very strong; code 5 below is the close
    // button.
    fragment.veryWeakLevelLayout.setOnClickListener(new FormClickListener(fragment, 0));
    fragment.weakLevelLayout.setOnClickListener(new FormClickListener(fragment, 1));
    fragment.middleLevelLayout.setOnClickListener(new FormClickListener(fragment, 2));
    fragment.strongLevelLayout.setOnClickListener(new FormClickListener(fragment, 3));
    fragment.veryStrongLevelLayout.setOnClickListener(new FormClickListener(fragment, 4));

    titleText.setText(field);
    closeImageView.setOnClickListener(new FormClickListener(fragment, 5));
    // The save listener gets the field string and the name, age, weight and weightUnit inputs
    // along with code 5.
    saveText.setOnClickListener(new ProfileEditListener(fragment, field, nameInput, ageInput, weightInput, weightUnit, 5));

    fragment.bottomSheetDialog.show();

  }

  /**
   * Resets all five rows to the plain background and all ten texts to black, then marks the given
   * row and its two texts. It relies on the sheet views being assigned by showEditSheet.
   */
  public final void highlightLevel(LinearLayout clickedLayout, TextView heightText1, TextView heightText2) {
    Log.i("devlog", "btmshtChangeFayaliatBackgrounds: ");

    veryWeakLevelLayout.setBackground(ColorHelper.getDrawable( context, R.drawable.background_txt_food_bottomsheet_green));
    weakLevelLayout.setBackground(ColorHelper.getDrawable( context, R.drawable.background_txt_food_bottomsheet_green));
    middleLevelLayout.setBackground(ColorHelper.getDrawable( context, R.drawable.background_txt_food_bottomsheet_green));
    strongLevelLayout.setBackground(ColorHelper.getDrawable( context, R.drawable.background_txt_food_bottomsheet_green));
    veryStrongLevelLayout.setBackground(ColorHelper.getDrawable( context, R.drawable.background_txt_food_bottomsheet_green));
    clickedLayout.setBackground(ColorHelper.getDrawable( context, R.drawable.vector_selected_mygreen));

    veryWeakText1.setTextColor(ColorHelper.getColor( context, R.color.black));
    veryWeakText2.setTextColor(ColorHelper.getColor( context, R.color.black));
    weakText1.setTextColor(ColorHelper.getColor( context, R.color.black));
    weakText2.setTextColor(ColorHelper.getColor( context, R.color.black));
    middleText1.setTextColor(ColorHelper.getColor( context, R.color.black));
    middleText2.setTextColor(ColorHelper.getColor( context, R.color.black));
    strongText1.setTextColor(ColorHelper.getColor( context, R.color.black));
    strongText2.setTextColor(ColorHelper.getColor( context, R.color.black));
    veryStrongText1.setTextColor(ColorHelper.getColor( context, R.color.black));
    veryStrongText2.setTextColor(ColorHelper.getColor( context, R.color.black));
    heightText1.setTextColor(ColorHelper.getColor( context, R.color.white));
    heightText2.setTextColor(ColorHelper.getColor( context, R.color.white));

  }

  /**
   * Rebuilds selectedLorronix and the visible texts from the user database, then loads today's
   * weight list for that profile.
   */
  public final void loadKarbars() {

    selectedLorronix = new UserProfile();
    lorronixList.clear();
    lorronixRecords.clear();
    lorronixRecords = dbHelper.loadUsers();
    // A new profile starts from a fresh UserProfile, with every text blanked and the add button
    // shown.
    if (isNewLorronix) {
      selectedLorronix = new UserProfile();
      Log.i("devlog", "isItNewLorronix: 1111");
      addButton.setVisibility(View.VISIBLE);

      nameText.setText("");
      weightText.setText("");
      activityText.setText("");
      ageText.setText("");
      genderText.setText("");
      heightText.setText("");

    } else {
      Log.i("devlog", "isItNewLorronix: 2222");

      addButton.setVisibility(View.GONE);

      // Every profile with userSelected == 1 overwrites the texts, so with several the last one
      // wins. With none, selectedLorronix stays the fresh object made at the top and the texts
      // keep their earlier values.
      if (lorronixRecords.size() > 0) {
        for (int i = 0; i < lorronixRecords.size(); i++) {
          if (((UserProfile) lorronixRecords.get(i)).userSelected == 1) {
            selectedLorronix = ((UserProfile) lorronixRecords.get(i));
            nameText.setText(selectedLorronix.name);
            // The numbers are shown with a unit string appended after a space.
            weightText.setText(selectedLorronix.weight + " \u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
            heightText.setText(selectedLorronix.height+" \u0633\u0627\u0646\u062a\u06cc\u0645\u062a\u0631");
            // Activity codes 1 to 5 map to five labels; any other code shows an empty label.
            String activityLevelString="";
            if(selectedLorronix.activity ==1){
              activityLevelString="\u062e\u06cc\u0644\u06cc \u06a9\u0645";
            }else if(selectedLorronix.activity ==2){
              activityLevelString="\u06a9\u0645";
            }else if(selectedLorronix.activity ==3){
              activityLevelString="\u0645\u062a\u0648\u0633\u0637";
            }else if(selectedLorronix.activity ==4){
              activityLevelString="\u0632\u06cc\u0627\u062f";
            }else if(selectedLorronix.activity ==5){
              activityLevelString="\u062e\u06cc\u0644\u06cc \u0632\u06cc\u0627\u062f";
            }

            ViewStateHelper.appendAndSetText(new StringBuilder(), activityLevelString, "", activityText);
            String susstring="";
            // Uses the same 0 and 1 codes as genderSelection; any other value shows an empty
            // label.
            if(selectedLorronix.jensiyat ==0){
              susstring="\u0645\u0631\u062f";
            }else if(selectedLorronix.jensiyat ==1){
              susstring="\u0632\u0646";
            }

            ViewStateHelper.appendAndSetText(new StringBuilder(), susstring, "", genderText);
            ageText.setText(selectedLorronix.age+" \u0633\u0627\u0644");

          }

        }
      } else {
        selectedLorronix = new UserProfile();
      }

    }

    // Runs in both branches, so a new or unselected profile queries with the fresh object's id.
    lorronixList = profileDb.getWeightsByDay(getSessionKey(), selectedLorronix.id);

  }

  /**
   * Returns dateUtil.currentDate() unchanged, which loadKarbars uses as the lookup key for today.
   */
  public final String getSessionKey() {
    String dateString = dateUtil.currentDate();
    return dateString;
  }

  // true when every character is an ASCII digit
  public static boolean isNumeric(LorronixFragment lorronixFragment, String string) {
    // Each character is checked against the ten digit characters, and j = 10 ends the inner scan
    // after a match. The first-character branch and the rest are identical. "12a" fails at 'a' and
    // "-5" fails at '-'. An empty string returns true because the loop never runs, and a digit
    // string of any length passes.
    String[] arNum = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    char[] charArray = string.toCharArray();
    boolean flag = false;
    for (int i = 0; i < charArray.length; i++) {
      if (i == 0) {
        for (int j = 0; j < 10; j++) {
          if (arNum[j].charAt(0) == charArray[i]) {
            j = 10;
            flag = true;
          }
        }
        if (!flag) {
          return false;
        } else {
          flag = false;

        }
      } else {
        for (int j = 0; j < 10; j++) {
          if (arNum[j].charAt(0) == charArray[i]) {
            j = 10;
            flag = true;
          }
        }
        if (!flag) {
          return false;
        } else {
          flag = false;

        }
      }
    }
    return true;

  }

  /**
   * Left empty; AdapterListener requires the method but this screen does nothing for it.
   */
  @Override
  public final void openNavDrawer() {}

}
