/*
 * Runs a bottom-sheet screen for choosing a food and logging it to a meal on the date given to the
 * constructor. loadData fills the food, unit, category, barcode and user lists from local
 * databases. filterFoodsByType narrows allFoods into filteredFoods, which backs the RecyclerView
 * adapter. A row tap (onDeselected) or a barcode scan result (c) sets selectedFood, and then
 * showFoodBottomSheet builds the detail sheet before bindFoodDetails fills it, because binding
 * reads the views that building assigns. Most methods read the context field, so they need
 * onAttach to have run first; one shared Handler keeps at most one delayed FoodViewInitializer
 * queued.
 */
package app.food;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ResponseDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import app.buy.ApiRequest;
import app.dispatch.Updatable;
import app.goal.MainFragment;

import chart.ChartEntry;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.FormHelper;

import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;
import app.workout2.ToastHelper;
import model.FoodEntry;
import model.FoodItem;
import model.FoodUnit;
import model.UserProfile;
import network.RequestQueueProvider;
import sheet.BaseBottomSheetFragment;
import sheet.BottomSheetDialog;
import state.DateUtil;
import storage.Prefs;
import compat.ColorHelper;
import util.PathHelper;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.Cipher;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FoodEntryDialog extends BaseBottomSheetFragment implements SelectionListener, fa.a_2, Updatable {
    public static final int DEFAULT_CODE = 0;

    /**
     * Subtracted, together with the count of the user's own foods, from allFoods.size() in
     * countExtraFoods, so changing it moves the point at which loadData offers new foods.
     */
    public final int baseOffset = 2300;
    public final int maxCount = 2926;

    public EditText measureInput;
    public LinearLayout profileLayout;
    /**
     * Used for barcode lookups in c (findByKey) and for the barcode list loaded in loadData
     * (getAllQr).
     */
    public MultiDbHelper entryDao;
    public FoodCallback foodCallback;
    public ImageView addImage;
    public LinearLayout loadingLayout;
    public ImageView pickerIcon;
    public SharedPreferences prefs;
    /**
     * Shown by showConfirmDialog, which reads it together with saveButton and cancelButton, so all
     * three must be assigned before that call.
     */
    public Dialog bottomSheetDialog;
    /**
     * startScanner adds this view to scanner_layout and c removes it again before stopping the
     * camera, so each scan adds the view once and removes it once.
     */
    public ZXingScannerView scannerView;
    public EditText search_box;
    public LinearLayout listLayout;
    public Spinner measureSpinner;
    public FrameLayout scannerFrame;
    public Button submitButton;
    public FrameLayout tabOneLayout, tabTwoLayout, tabThreeLayout;
    public TextView foodNameView, calorieView, emptyView;
    public ViewGroup scanner_layout;
    public NutritionDbHelper nutritionDb;
    public BottomSheetDialog foodBottomSheet;
    public LinearLayout ln_foodBoottomshet_virayesh;
    public BottomSheetDialog addFoodDialog, bottomSheet;
    public EditText calorieInput, proteinInput, carbInput, fatInput, fiberInput, sugarInput, addFoodSaltInput, saltInput;
    public EditText pureCarbInput, saturatedFatInput, unsaturatedFatInput, fibrInput;
    public Spinner categorySpinner;
    public Button cancelButton, saveButton;
    public EditText changeRateInput, nameInput;
    public Dialog confirmDialog;
    public Dialog newFoodDialog;
    public EditText localUnitInput, quickProteinInput, quickCarbInput, quickFatInput;
    public EditText quickWeightInput, quickSodiumInput, quickFiberInput, quickSugarInput;
    public Button confirmButton, dismissButton;
    public DateUtil dateUtil;
    /**
     * Set by c and by onDeselected; bindFoodDetails and showConfirmDialog read it, and
     * showConfirmDialog does nothing while it is null.
     */
    public FoodItem selectedFood;
    public UserDatabase userDatabase;
    public LocalDatabase localDatabase;
    public RecyclerView foodList;
    public RecyclerView searchResultList;
    public TextView yesText, noText, newFoodText, basheText;
    public LinearLayout step1Layout, step2Layout, step3Layout, progressLayout, loadLayout;
    /**
     * Holds the size of allFoods at the last loadData call; onSelected and the favorites reload in
     * filterFoodsByType do not update it.
     */
    public int allFoodCount;
    public String token;
    public TextView shareYesText, shareNoText, shareText;
    public ImageView backImage;
    public Context context;
    /**
     * Passed to every FoodAdapter built in filterFoodsByType as the target for row events.
     */
    public FoodEntryDialog listener;
    public View rootView;
    public BottomSheetDialog sheetDialog;
    /**
     * The one pending delayed runnable; onCreateDialog and filterFoodsByType cancel it before
     * replacing it, so two of them never wait on the handler at the same time.
     */
    public FoodViewInitializer hideRunnable;
    public TextView tabOneText, tabTwoText, tabThreeText;
    public FrameLayout content_frame;
    public BottomSheetBehavior sheetBehavior;
    public LinearLayout miyanvadeSelected;
    public CheckBox breakfastCheck, lunchCheck, dinnerCheck;
    public TextView dateLabel;

    public ArrayList breakfastFoods = new ArrayList<>();
    /**
     * Replaced by loadData, and by the favorites branch of filterFoodsByType, with a new list from
     * localDatabase; the category filters and onSelected work on whichever list is current.
     */
    public ArrayList<FoodItem> allFoods = new ArrayList<>();
    public ArrayList recentFoods = new ArrayList<>();
    /**
     * Backing list of the adapter set in filterFoodsByType; onDeselected indexes into it, so
     * positions it receives must be positions in this list as it was last bound.
     */
    public ArrayList filteredFoods = new ArrayList<>();
    public final ArrayList categoryItems = new ArrayList<>();
    public final ArrayList matchedFoods = new ArrayList<>();
    public final ArrayList otherFoods = new ArrayList<>();
    public final ArrayList extraFoods = new ArrayList<>();
    public final ArrayList foodNames = new ArrayList<>();
    public final ArrayList measureLabels = new ArrayList<>();

    public ArrayList userProfiles = new ArrayList<>();
    /**
     * Id of the profile marked userSelected == 1 during loadData; keeps its earlier value when no
     * profile is marked.
     */
    public int activeUserId = 0;
    public float lastFoodValue = 0.0F;
    public int newFoodCount = 0;
    public String name8Text = "";
    public ArrayList qrItems = new ArrayList<>();
    public String name48Text = "";
    public int lastFoodId = 0;
    public int lastUnitId = 0;
    public int mealType = 0;

    public final String logTag = "darius";
    /**
     * Created on the constructing thread's Looper. The FoodViewInitializer posts below run on that
     * thread.
     */
    public final Handler handler = new Handler();
    public String selectedType = "";
    /**
     * Compared with DateUtil.getCurrentDate and split on "/" in showFoodBottomSheet to build the
     * date heading.
     */
    public String dateString = "";
    public final ArrayList selectedExtras = new ArrayList<>();
    public int extraFoodCount = 0;
    public String mealName = "";
    public float calorieValue = 0.0F;
    /**
     * Cast to BottomNavActivity in onPause, so it must hold that activity type, as the constructor
     * supplies.
     */
    public final HostPlaceholder hostActivity;

    /**
     * Only stores the host and the date; the context field stays null until onAttach runs.
     */
    public FoodEntryDialog(BottomNavActivity activity, String date) {
        Color.rgb(255, 241, 118);
        Color.rgb(255, 183, 77);
        Color.rgb(161, 136, 127);
        hostActivity = activity;
        dateString = date;
    }

    /**
     * Decrypts an RSA ciphertext given as hex text with a PKCS#8 private key kept Base64-encoded
     * in the "token" preferences. It returns "" when no key is stored or when any step throws, so
     * callers cannot tell a failure apart from an empty plaintext.
     */
    public static String decryptWithPrivateKey(FoodEntryDialog dialog, String hex) {
        Context context = dialog.context;
        new File(PathHelper.appendPath(new StringBuilder(), "/db"), "temp");
        new StringBuilder().append(context.getResources().getString(R.string.name20))
                .append(context.getResources().getString(R.string.name21))
                .append(context.getResources().getString(R.string.name22))
                .append(context.getResources().getString(R.string.name23));
        // Also repoints the shared prefs field at the "token" file, which later reads of prefs
        // will see.
        SharedPreferences preferences = dialog.prefs = dialog.context.getSharedPreferences("token", Context.MODE_PRIVATE);
        String decryptedText = "";
        String myPrivateKey = preferences.getString("tokenp", "");
        // With no stored key no decryption is tried, and the method returns "".
        if (!myPrivateKey.equals("")) {
            try {
                // The hex string becomes the ciphertext bytes through BigInteger; text that is not
                // valid hex throws NumberFormatException, which the catch below turns into "".
                byte[] messageToBytes = new BigInteger(hex, 16).toByteArray();
                byte[] encodedKeyToBytes = Base64.decode(myPrivateKey, Base64.DEFAULT);
                PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(encodedKeyToBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(privateKeySpec);
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decryptedDataToBytes = cipher.doFinal(messageToBytes);
                decryptedText = new String(decryptedDataToBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decryptedText;
    }

    /**
     * Blank or whitespace-only input gives 0; any other text goes to Float.parseFloat untrimmed,
     * which ignores surrounding whitespace itself but throws NumberFormatException for non-numeric
     * text, and null input throws at trim.
     */
    public static Float parseFloatOrZero(FoodEntryDialog dialog, String value) {
        return Float.parseFloat(value.trim().equals("") ? "0" : value);
    }

    /**
     * Resets all three tabs to a white background with dark text, then marks the chosen one with
     * white text and the green tab drawable, so exactly one tab shows as selected whichever was
     * selected before.
     */
    public static void selectTab(FoodEntryDialog dialog, FrameLayout layout, TextView text) {
        dialog.tabTwoLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dialog.tabThreeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dialog.tabOneLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dialog.tabOneText.setTextColor(Color.parseColor("#1D1617"));
        dialog.tabTwoText.setTextColor(Color.parseColor("#1D1617"));
        dialog.tabThreeText.setTextColor(Color.parseColor("#1D1617"));
        text.setTextColor(Color.parseColor("#FFFFFF"));
        Context context = dialog.getContext();
        // Throws when the fragment is not attached, because getContext is null then.
        Objects.requireNonNull(context);
        layout.setBackground(context.getResources().getDrawable(R.drawable.tab_background_green));
    }

    /**
     * Rebuilds filteredFoods for a category code and binds it to foodList in a new FoodAdapter.
     * The list is hidden and content_frame shown first; FoodViewInitializer(0) is posted 250 ms
     * later.
     */
    public static void filterFoodsByType(FoodEntryDialog dialog, String type) {
        dialog.foodList.setVisibility(View.GONE);
        dialog.content_frame.setVisibility(View.VISIBLE);
        dialog.emptyView.setVisibility(View.GONE);
        // Any earlier pending runnable is cancelled, so quick repeated taps leave only the newest
        // one to run.
        if (dialog.hideRunnable != null) {
            dialog.handler.removeCallbacks(dialog.hideRunnable);
        }
        dialog.hideRunnable = new FoodViewInitializer(0, dialog);
        dialog.handler.postDelayed(dialog.hideRunnable, 250);

        // Each numeric code from "1" to "13" and "20", "21", "23", "25", "26", "28", "29", "30"
        // keeps the foods whose categoryId equals that number; for example "5" keeps categoryId 5.
        // Any code not matched by a branch leaves filteredFoods as it was, and that old content is
        // bound again below.
        if (type.equals("1")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 1) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("2")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 2) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("3")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 3) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("4")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 4) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("5")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 5) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("6")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 6) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("7")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 7) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("8")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 8) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("9")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 9) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("10")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 10) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("11")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 11) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("12")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 12) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("13")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 13) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("20")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 20) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("21")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 21) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("23")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 23) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("25")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 25) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("26")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 26) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("28")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 28) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("29")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 29) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("30")) {
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).categoryId == 30) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
        } else if (type.equals("31")) {
            // Favorites reload allFoods from localDatabase before filtering, so later category
            // filters and onSelected work on this fresh list. clear() empties the old list object
            // before the reference is replaced, so any other holder of that object sees it empty.
            dialog.filteredFoods.clear();
            dialog.allFoods.clear();
            dialog.allFoods = dialog.localDatabase.getAllFoods();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                if (((FoodItem) dialog.allFoods.get(i)).favorite == 1) {
                    dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                }
            }
            // An empty result shows the custom deny toast and still binds the empty list below.
            if (dialog.filteredFoods.size() < 1) {
                Context context = dialog.context;
                Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                TextView message = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                FormHelper.showToast(message, "هنوز هیچ غذایی را لایک نکردید", toast, Toast.LENGTH_SHORT);
            }
        } else if (type.equals("32")) {
            // Keeps foods whose createdAt is exactly "1" and shows the deny toast when none match.
            dialog.filteredFoods.clear();
            for (int i = 0; i < dialog.allFoods.size(); i++) {
                // Foods whose createdAt is null are skipped rather than compared.
                if (((FoodItem) dialog.allFoods.get(i)).createdAt != null) {
                    if (((FoodItem) dialog.allFoods.get(i)).createdAt.equals("1")) {
                        dialog.filteredFoods.add((FoodItem) dialog.allFoods.get(i));
                    }
                }
            }
            if (dialog.filteredFoods.size() < 1) {
                Context context = dialog.context;
                Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                TextView message = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                FormHelper.showToast(message, "هنوز هیچ غذایی ثبت نکردید", toast, Toast.LENGTH_SHORT);
            }
        } else if (type.equals("33")) {
            // Code "33" binds an empty list.
            dialog.filteredFoods.clear();
        }

        // Clearing the search box runs for every code, so a filter never stays mixed with an
        // earlier search text.
        dialog.search_box.setText("");
        // A new adapter is created on each call instead of notifying the old one, so the list
        // shows whatever filteredFoods holds at this moment.
        FoodAdapter adapter = new FoodAdapter(dialog.context, dialog.filteredFoods, dialog.listener);
        dialog.foodList.setAdapter(adapter);
    }

    /**
     * Records the result text and the last food and unit ids in the "new_food" preferences;
     * apply() writes to disk asynchronously, and the field prefs is repointed at this file.
     */
    public static void saveNewFoodState(FoodEntryDialog dialog, int foodId, int unitId, String result) {
        SharedPreferences.Editor editor = (dialog.prefs = dialog.context.getSharedPreferences("new_food", Context.MODE_PRIVATE)).edit();
        editor.putString("movafagh", result);
        editor.putInt("last_id_food", foodId);
        editor.putInt("last_id_units", unitId);
        editor.apply();
    }

    /**
     * Makes bottomSheetDialog cancelable, wires its save and cancel buttons to FoodClickListener2
     * actions 8 and 9, and shows it; with no selected food nothing happens.
     */
    public static void showConfirmDialog(FoodEntryDialog dialog) {
        if (dialog.selectedFood != null) {
            dialog.bottomSheetDialog.setCancelable(true);
            dialog.saveButton.setOnClickListener(new FoodClickListener2(dialog, 8));
            dialog.cancelButton.setOnClickListener(new FoodClickListener2(dialog, 9));
            dialog.bottomSheetDialog.show();
        }
    }

    /**
     * Ignores the dialog argument and returns the "time" value kept by Prefs.
     */
    public static String getCurrentTime(FoodEntryDialog dialog) {
        return Prefs.getString("time");
    }

    // The first character must be a digit; later characters may also be a dot.
    public static boolean isNumeric(FoodEntryDialog dialog, String value) {
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] decimalChars = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        char[] chars = value.toCharArray();
        // Every character is checked in turn. Examples: "12.5" returns true, ".5" returns false
        // because of the first character, "-3" returns false, and the empty string returns true
        // because the loop never runs.
        for (int i = 0; i < chars.length; i++) {
            int j = 0;
            boolean found = false;
            if (i == 0) {
                for (; j < 10; j++) {
                    if (digits[j].equals(String.valueOf(chars[i]))) {
                        // Setting j to the array length ends the inner search once a match is
                        // found.
                        j = 10;
                        found = true;
                    }
                }
                if (!found) {
                    return false;
                }
            } else {
                for (; j < 11; j++) {
                    if (decimalChars[j].equals(String.valueOf(chars[i]))) {
                        j = 11;
                        found = true;
                    }
                }
                if (!found) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        sheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        rootView = View.inflate(getContext(), R.layout.activity_food, null);
        sheetDialog.setContentView(rootView);
        sheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());

        sheetBehavior.setSkipCollapsed(false);

        // -1 is the value of BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the library picks the peek
        // height.
        sheetBehavior.setPeekHeight(-1);
        sheetBehavior.setBottomSheetCallback(new SheetStateCallback(0, this));
        sheetDialog.setOnShowListener(new BottomSheetShowListener(this));
        // Passing null clears any cancel listener, so cancelling the sheet runs no extra code
        // here.
        sheetDialog.setOnCancelListener(null);

        // Cancels a pending hide before posting a new one, so at most one FoodViewInitializer is queued.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        hideRunnable = new FoodViewInitializer(1, this);
        handler.postDelayed(hideRunnable, 200);

        return sheetDialog;
    }

    /**
     * Reports the network as available whenever ConnectivityManager returns any active network
     * info, without checking whether that network is connected.
     */
    public final boolean isNetworkAvailable() {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    @Override
    public final void c(n8.l_2 result) {
        Log.v(logTag, result.a);
        scanner_layout.removeView(scannerView);
        scannerView.stopCamera();
        listLayout.setVisibility(View.VISIBLE);
        scannerFrame.setVisibility(View.GONE);
        ArrayList<FoodEntry> resultList = new ArrayList<>();
        // The trimmed scan text is the lookup key; only the first matching entry is used.
        resultList = (ArrayList<FoodEntry>) entryDao.findByKey(result.a.trim());
        // 2560000 serves as the not-found marker: it stays when findByKey returns nothing and
        // leads to the deny toast below.
        int fkFoodInt = 2560000;
        if (resultList.size() > 0) {
            fkFoodInt = resultList.get(0).foodId;
        }

        if (fkFoodInt == 2560000) {
            Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            TextView message = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(message, "این محصول فعلا موجود نیست ", toast, Toast.LENGTH_SHORT);
        } else {
            ArrayList<FoodItem> itemFoods = new ArrayList<>();
            // A barcode entry whose foodId has no row in localDatabase ends silently, with no
            // toast and no sheet.
            itemFoods = (ArrayList<FoodItem>) localDatabase.getFoodById(fkFoodInt);
            if (itemFoods.size() > 0) {
                selectedFood = new FoodItem();
                selectedFood = itemFoods.get(0);
                if (selectedFood != null) {
                    // The sheet is built before binding because bindFoodDetails writes into
                    // foodNameView and measureSpinner, which showFoodBottomSheet assigns.
                    showFoodBottomSheet();
                    bindFoodDetails();
                }
            }
        }
    }

    @Override
    public final void onDeselected(int pos) {
        selectedFood = new FoodItem();
        selectedFood = (FoodItem) filteredFoods.get(pos);
        if (selectedFood != null) {
            showFoodBottomSheet();
            bindFoodDetails();
        }
    }

    @Override
    public final void onSelected(int id) {
        for (int i = 0; i < allFoods.size(); i++) {
            if (((FoodItem) allFoods.get(i)).id == id) {
                allFoods.remove(i);
            }
        }
    }

    @Override
    public final void update() {}

    /**
     * Inflates a new food detail sheet on each call and rebinds the shared view fields to its
     * views, so earlier sheets lose their link to these fields. The heading comes from dateString
     * and the static BottomNavActivity.mealType; the snack checkboxes are set up to match that
     * meal.
     */
    public final void showFoodBottomSheet() {
        foodBottomSheet = new BottomSheetDialog(context);
        View sheetView = getLayoutInflater().inflate(R.layout.fragment_boottomshet_food_new, null);
        foodBottomSheet.setContentView(sheetView);

        submitButton = (Button) foodBottomSheet.findViewById(R.id.btn_fragment_bottom_food_sabt);
        measureSpinner = (Spinner) foodBottomSheet.findViewById(R.id.sp_Food_measure);
        measureInput = (EditText) foodBottomSheet.findViewById(R.id.edt_food_measure);
        profileLayout = (LinearLayout) foodBottomSheet.findViewById(R.id.lyt_profile);
        calorieView = (TextView) foodBottomSheet.findViewById(R.id.txt_bottomcsheet_calery);
        foodNameView = (TextView) foodBottomSheet.findViewById(R.id.txt_fragment_bottom_food_name);
        ln_foodBoottomshet_virayesh = (LinearLayout) foodBottomSheet.findViewById(R.id.ln_foodBoottomshet_virayesh);
        ImageView img_foodBoottomshet_time = (ImageView) foodBottomSheet.findViewById(R.id.img_bottomsheet_time);

        dateLabel = (TextView) foodBottomSheet.findViewById(R.id.txt_foodbottomsheetAadd_dateShow);
        ImageView img_btmsht_addFoodCalory_close = (ImageView) foodBottomSheet.findViewById(R.id.img_btmsht_addFoodCalory_close);
        miyanvadeSelected = (LinearLayout) foodBottomSheet.findViewById(R.id.ln_bottomcsheet_miyanvadeSelected);
        breakfastCheck = (CheckBox) foodBottomSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeSob);
        lunchCheck = (CheckBox) foodBottomSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeAsr);
        dinnerCheck = (CheckBox) foodBottomSheet.findViewById(R.id.ch_bottomcsheet_miyanvadeShab);

        img_btmsht_addFoodCalory_close.setOnClickListener(new FoodClickListener2(this, 13));

        // When dateString is today's date a fixed today label is shown; otherwise a value shaped
        // like "a/b/c" is shown as "b/c", and a value with fewer than three parts gives an empty
        // date text.
        String currentDateStr = DateUtil.getCurrentDate();
        String dateText;
        if (currentDateStr.equals(dateString)) {
            dateText = " امروز";
        } else {
            String[] parts = dateString.split("/");
            if (parts.length >= 3) {
                dateText = parts[1] + "/" + parts[2];
            } else {
                dateText = "";
            }
        }

        String mealText = "";

        // "breakfast", "nahar" and "sham" hide the snack row; "miyanvade" shows it with no box
        // checked; "miyanvade1" to "miyanvade3" check one box each. Any other value falls to the
        // last branch, which uses the breakfast label and leaves the row as inflated.
        if (BottomNavActivity.mealType.equals("breakfast")) {
            miyanvadeSelected.setVisibility(View.GONE);
            mealText = "صبحانه";
        } else if (BottomNavActivity.mealType.equals("nahar")) {
            miyanvadeSelected.setVisibility(View.GONE);
            mealText = "ناهار";
        } else if (BottomNavActivity.mealType.equals("miyanvade")) {
            // The plain snack type shows the row with all three boxes unchecked and applies no
            // tint.
            breakfastCheck.setChecked(false);
            lunchCheck.setChecked(false);
            dinnerCheck.setChecked(false);

            miyanvadeSelected.setVisibility(View.VISIBLE);
            mealText = "میان وعده";
        } else if (BottomNavActivity.mealType.equals("miyanvade1")) {

            // The checked box gets the green tint and green text, and the other two grey. Before
            // API 21 the tint goes through ToastHelper.tintButton, because
            // CompoundButton.setButtonTintList exists only from API 21.
            lunchCheck.setChecked(false);
            dinnerCheck.setChecked(false);
            breakfastCheck.setChecked(true);

   if(Build.VERSION.SDK_INT<21) {
       ToastHelper.tintButton(context, R.color.mygreen,
               breakfastCheck);
       breakfastCheck.setTextColor(Color.parseColor("#35CE8E"));

       ToastHelper.tintButton(context, R.color.mygrey, lunchCheck);
       lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));


       ToastHelper.tintButton(context, R.color.mygrey,
               dinnerCheck);

       dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
   }
   else{
       breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygreen)));
       breakfastCheck.setTextColor(Color.parseColor("#35CE8E"));


       lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygrey)));
   lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
       dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygrey)));
       dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
              }

            // The green background marks that a specific snack time is already chosen.
            miyanvadeSelected.setBackground(ColorHelper.getDrawable(context, R.drawable.background_txt_food_bottomsheet_green));


            mealText = "میان وعده صبح";
        } else if (BottomNavActivity.mealType.equals("miyanvade2")) {
            breakfastCheck.setChecked(false);
            dinnerCheck.setChecked(false);
            lunchCheck.setChecked(true);
if(Build.VERSION.SDK_INT<21) {
    ToastHelper.tintButton(context, R.color.mygrey,
            dinnerCheck);
    dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));

    ToastHelper.tintButton(context, R.color.mygrey, breakfastCheck);
    breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));


    ToastHelper.tintButton(context, R.color.mygreen,
            lunchCheck);

}
else{
    dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygrey)));
    dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
    breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygrey)));
    breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
    lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygreen)));

}
            // The selected box's green text color is set after the API branch, so both paths end
            // with the same text color.
            lunchCheck.setTextColor(Color.parseColor("#35CE8E"));
            miyanvadeSelected.setBackground(ColorHelper.getDrawable(context, R.drawable.background_txt_food_bottomsheet_green));

            mealText = "میان وعده عصر";
        } else if (BottomNavActivity.mealType.equals("miyanvade3")) {
            breakfastCheck.setChecked(false);
            lunchCheck.setChecked(false);
            dinnerCheck.setChecked(true);


            if(Build.VERSION.SDK_INT<21) {
                ToastHelper.tintButton(context, R.color.mygrey,
                        breakfastCheck);
                breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));

                ToastHelper.tintButton(context, R.color.mygrey, lunchCheck);
                lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));


                ToastHelper.tintButton(context, R.color.mygreen,
                        dinnerCheck);

            }
            else{
                breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygrey)));
                breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygrey)));
                lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(context, R.color.mygreen)));

            }
            dinnerCheck.setTextColor(Color.parseColor("#35CE8E"));
            miyanvadeSelected.setBackground(ColorHelper.getDrawable(context, R.drawable.background_txt_food_bottomsheet_green));

            mealText = "میان وعده شب";
        } else if (BottomNavActivity.mealType.equals("sham")) {
            miyanvadeSelected.setVisibility(View.GONE);
            mealText = "شام";
        } else {
            // An unknown meal type still gets a heading, using the breakfast label.
            mealText = "صبحانه";
        }

        dateLabel.setText("ثبت " + mealText + " در تاریخ" + " : " + dateText);
        // The check listeners are attached only after the setChecked calls above, so setting up
        // the initial state does not fire DayPartSwitchListener.
        breakfastCheck.setOnCheckedChangeListener(new DayPartSwitchListener(this, 0));
        lunchCheck.setOnCheckedChangeListener(new DayPartSwitchListener(this, 1));
        dinnerCheck.setOnCheckedChangeListener(new DayPartSwitchListener(this, 2));

        ((View) (sheetView.getParent())).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        foodBottomSheet.show();
    }

    /**
     * Fills the detail sheet for selectedFood: the name, the measure spinner and the macro
     * percentages. It must run after showFoodBottomSheet, whose views it writes to.
     */
    public final void bindFoodDetails() {
        foodNameView.setText(selectedFood.nameFa);
        measureLabels.clear();
        // Spinner position 0 is this fixed base label, and position i + 1 is itemUnits[i];
        // NutrientSpinnerListener receives itemUnits and depends on this offset of one.
        measureLabels.add("گرم");
        int FoodID = selectedFood.id;
        ArrayList<FoodUnit> itemUnits = new ArrayList<>();
        itemUnits.clear();
        itemUnits = (ArrayList<FoodUnit>) localDatabase.getFoodUnitsByFoodId(FoodID);

        for (int i = 0; i < itemUnits.size(); i++) {
            measureLabels.add(itemUnits.get(i).nameFa);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, measureLabels);
        adapter.setDropDownViewResource(R.layout.spinner_food_measure);
        measureSpinner.setAdapter(adapter);

        final FoodItem food7 = selectedFood;
        // The macro totals are stored as strings; a null value throws NullPointerException and
        // non-numeric text throws NumberFormatException here.
        float carbGram = Float.parseFloat(food7.totalCarb);
        float proteinGram = Float.parseFloat(selectedFood.totalProtein);
        float fatGram = Float.parseFloat(selectedFood.totalFat);

        // Each percentage is that macro's share of the sum, rounded. Carb 30, protein 10 and fat
        // 10 give a sum of 50 and 60, 20 and 20. Rounding can move the total off 100: 1, 1 and 1
        // give 33 each. When all three are 0, each division is NaN and Math.round returns 0.
        float sum = carbGram + proteinGram + fatGram;

        int carbRatio = Math.round(carbGram * 100.0F / sum);
        int proteinRatio = Math.round(proteinGram * 100.0F / sum);
        int fatRatio = Math.round(fatGram * 100.0F / sum);

        // Labels and values for the macro chart
        ArrayList<String> dataLabels = new ArrayList<>();
        ArrayList<ChartEntry> dataValues = new ArrayList<>();

        dataLabels.add("");
        dataLabels.add("");
        dataLabels.add("");

        // Entries are added in the order carb, fat, protein, which differs from the order in which
        // the ratios are computed.
        ChartEntry carbEntry = new ChartEntry();
        carbEntry.value = carbRatio;
        dataValues.add(carbEntry);

        ChartEntry fatEntry = new ChartEntry();
        fatEntry.value = fatRatio;
        dataValues.add(fatEntry);

        ChartEntry proteinEntry = new ChartEntry();
        proteinEntry.value = proteinRatio;
        dataValues.add(proteinEntry);

        // Action code 0 of NutrientSpinnerListener receives the food and its unit list, so
        // choosing a measure recalculates from the unit rows loaded above.
        measureSpinner.setOnItemSelectedListener(new NutrientSpinnerListener(this, food7, itemUnits, 0));
    }

    /**
     * Reloads every list from the databases and then may offer newly available foods. It reads
     * localDatabase, entryDao and userDatabase, all of which must be non-null by the time it runs.
     */
    public final void loadData() {
        allFoods.clear();
        breakfastFoods.clear();
        recentFoods.clear();

        // The lists are replaced by the returned lists, so the clear() calls above empty only the
        // previous list objects.
        allFoods = localDatabase.getAllFoods();
        recentFoods = localDatabase.getAllFoodUnits();
        breakfastFoods = localDatabase.getFoodCategories();
        qrItems = entryDao.getAllQr();
        allFoodCount = allFoods.size();
        foodNames.clear();
        for (int i = 0; i < allFoods.size(); i++) {
            foodNames.add(((FoodItem) allFoods.get(i)).nameFa);
        }
        userProfiles = userDatabase.loadUsers();
        if (userProfiles.size() > 0) {

            for (int i = 0; i < userProfiles.size(); i++) {

                // When several profiles are marked as selected, the last marked one wins.
                if (((UserProfile) userProfiles.get(i)).userSelected == 1) {
                    UserProfile userProfile = (UserProfile) userProfiles.get(i);
                    activeUserId = ((UserProfile) userProfiles.get(i)).id;
                }
            }
        }
        // The prompt needs more than 20 extra foods from countExtraFoods and an active network;
        // countExtraFoods runs first because it reads the allFoods just reloaded.
        if (countExtraFoods() > 20 && isNetworkAvailable()) {
            prefs = context.getSharedPreferences("update", Context.MODE_PRIVATE);
            // "rememberFood" holds a time in milliseconds before which the prompt stays hidden;
            // the default 0 means the prompt may show at once.
            long currentTime = prefs.getLong("rememberFood", 0);
            if (System.currentTimeMillis() > currentTime) {
                // Builds the dialog on its first step and binds newFoodText, yesText and noText,
                // which the next lines use, so it must run before them.
                showNewFoodDialog(0);
                FormHelper.setNumberText(new StringBuilder(), newFoodCount,
                        "غذای جدید اضافه شده است، آیا تمایل دارید به غذاهای خود اضافه کنید",
                        newFoodText);
                newFoodDialog.show();
                // FoodClickListener2 actions 10 and 11 handle the yes and no answers of the
                // prompt.
                yesText.setOnClickListener(new FoodClickListener2(this, 10));
                noText.setOnClickListener(new FoodClickListener2(this, 11));
            }
        }
    }

    /**
     * Creates a new dialog on each call and rebinds the step views to the shared fields. Index 0
     * shows step 1 and displays the dialog; indexes 1 and 3 only switch the visible step; any
     * other index leaves the layout as inflated.
     */
    public final void showNewFoodDialog(int DialogIndex){
        newFoodDialog = new Dialog(context);
        newFoodDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow=newFoodDialog.getWindow();
        newFoodDialog.setContentView(R.layout.dialog_newfood);
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newFoodDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        newFoodDialog.setCancelable(true);
        LinearLayout ln_dialog_newfood = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialog_newfood);
        newFoodText = (TextView) newFoodDialog.findViewById(R.id.txt_dialog_newfood);
        yesText = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_yes);
        noText = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_no);
        basheText = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_bashe);
        step1Layout = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialogNewfood_1);
        step2Layout = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialogNewfood_2);
        step3Layout = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialogNewfood_3);
        progressLayout = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialognewfood_progress);
        loadLayout = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialognewFood_load);
        shareYesText = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_shareYes);
        shareNoText = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_shareNo);
        shareText = (TextView) newFoodDialog.findViewById(R.id.txt_dialognewfood_share);
        ProgressBar prb_dialogNewFood_load = (ProgressBar)newFoodDialog.findViewById(R.id.prb_dialognewFood_load);
        if (DialogIndex == 0){
            step1Layout.setVisibility(View.VISIBLE);
            step2Layout.setVisibility(View.GONE);
            step3Layout.setVisibility(View.GONE);
            loadLayout.setVisibility(View.GONE);
            newFoodDialog.show();

        }else if(DialogIndex == 1){
            // Step 2 changes only which layout is visible; the dialog has to be shown by the
            // caller.
            step1Layout.setVisibility(View.GONE);
            step2Layout.setVisibility(View.VISIBLE);
            step3Layout.setVisibility(View.GONE);
            loadLayout.setVisibility(View.GONE);

        }
        else if(DialogIndex == 3){
            // Step 3 likewise does not call show.
            step3Layout.setVisibility(View.VISIBLE);
            step1Layout.setVisibility(View.GONE);
            step2Layout.setVisibility(View.GONE);
            loadLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Queues an asynchronous request that sends a food and one of its units to url; the outcome
     * reaches the ResponseDispatcher, not the caller.
     */
    public final void shareFood( String url, String title, FoodItem item  ,FoodUnit foodUnits )  {
        // The token is stored in the field, null when missing, before the request that receives
        // this instance is created.
        token = (prefs = context.getSharedPreferences("token", Context.MODE_PRIVATE)).getString("token", null);
        // The same dispatcher object is passed as both listener arguments of ApiRequest, with
        // action code 28 and the title.
        ResponseDispatcher listener = new ResponseDispatcher(this, title, 28);
        ApiRequest request = new ApiRequest(this, url, listener, listener, title, item, foodUnits);
        // The request goes into the shared queue returned by RequestQueueProvider for this
        // context.
        RequestQueueProvider.getInstance(context).add(request);
    }

    /**
     * Swaps the food list for the scanner and starts the camera with this instance as result
     * handler, so the next scan arrives in c.
     */
    public final void startScanner(View view) {
        listLayout.setVisibility(View.GONE);
        scannerFrame.setVisibility(View.VISIBLE);
        scannerView.setResultHandler(FoodEntryDialog.this);
        scannerView.startCamera();
        // addView throws IllegalStateException when scannerView already has a parent, so a second
        // start is possible only after c has removed it.
        scanner_layout = (ViewGroup) view.findViewById(R.id.content_framee);
        scanner_layout.addView(scannerView);
    }

    /**
     * Returns how far MainFragment.counter exceeds the number of foods beyond the user's
     * own and the baseOffset rows, never less than 0. loadData only prompts when this exceeds 20.
     */
    public final int countExtraFoods() {
        int allFoodsSize = allFoods.size();
        int maxExternalFoods = MainFragment.counter;
        ArrayList jj = new ArrayList();

        jj = localDatabase.getRecentFoods();

        int userFoodsSize = jj.size();
        jj.clear();
        // Example: 2500 foods in total and 100 of the user's own give 2500 - (100 + 2300) = 100;
        // with MainFragment.counter 130 the result is 30, which passes the check in loadData,
        // while a counter of 110 gives 10.
        int externalFoodsCount = allFoodsSize - (userFoodsSize + baseOffset);

        // When the counter is not larger, the result is 0, so a negative count never reaches the
        // caller.
        if (maxExternalFoods > externalFoodsCount) {
            return maxExternalFoods - externalFoodsCount;
        }
        return 0;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i(logTag, "onDestroy: ");
    }

    @Override
    public final void onPause() {
        super.onPause();
        FoodFirstShowFragment foodFirstShowFragment = ((BottomNavActivity) hostActivity).food;
        if (foodFirstShowFragment != null) {
            foodFirstShowFragment.onResume();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 150 with a granted first permission opens the scanner on rootView; a
        // denial, and the result of any other request code, shows the deny toast instead.
        if (requestCode == 150 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanner(rootView);
        } else {
            Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            TextView message = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(message, "نوشا برای خواندن بارکد,دسترسی به دوربین نیاز داره", toast, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i(logTag, "onResume: ");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.i(logTag, "onStop: ");
    }

    /**
     * Resolves a drawable by name in this app's package; Resources.getIdentifier returns 0 when no
     * drawable of that name exists.
     */
    public final int getDrawableId(String imageKey) {
        return getResources().
                getIdentifier(imageKey,
                        "drawable", context.getPackageName());
    }

    @Override
    public final void onStart() {
        super.onStart();
        rootView.post(new androidx.activity.ActivityTaskRunnable(7, this));
    }

    /**
     * Scales by 100, rounds half up with Math.round and scales back: 3.14159 gives 314.159, then
     * 314, then 3.14.
     */
    public final double roundToTwoDecimals(float value) {
        double scaled = Math.round((double) value * 100.0);
        return scaled / 100.0;
    }

    /**
     * Converts 0 to 90 to Persian-digit text through two parallel tables, so 42 gives "۴۲".
     */
    public final String toPersianDigits(int i) {
        int[] counts = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41,
                42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63,
                64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85,
                86, 87, 88, 89, 90};
        String[] persianCounts = new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "۱۰",
                "۱۱", "۱۲", "۱۳", "۱۴", "۱۵", "۱۶", "۱۷", "۱۸", "۱۹", "۲۰", "۲۱", "۲۲", "۲۳", "۲۴", "۲۵",
                "۲۶", "۲۷", "۲۸", "۲۹", "۳۰", "۳۱", "۳۲", "۳۳", "۳۴", "۳۵", "۳۶", "۳۷", "۳۸", "۳۹", "۴۰",
                "۴۱", "۴۲", "۴۳", "۴۴", "۴۵", "۴۶", "۴۷", "۴۸", "۴۹", "۵۰", "۵۱", "۵۲", "۵۳", "۵۴", "۵۵",
                "۵۶", "۵۷", "۵۸", "۵۹", "۶۰", "۶۱", "۶۲", "۶۳", "۶۴", "۶۵", "۶۶", "۶۷", "۶۸", "۶۹", "۷۰",
                "۷۱", "۷۲", "۷۳", "۷۴", "۷۵", "۷۶", "۷۷", "۷۸", "۷۹", "۸۰", "۸۱", "۸۲", "۸۳", "۸۴", "۸۵",
                "۸۶", "۸۷", "۸۸", "۸۹", "۹۰"};
        // A linear search over the first table; its index picks the matching entry in the second
        // table.
        for (int k = 0; k < counts.length; k++) {
            if (counts[k] == i) {
                return persianCounts[k];
            }
        }
        // Values below 0 or above 90 give an empty string, not digits.
        return "";
    }
}
