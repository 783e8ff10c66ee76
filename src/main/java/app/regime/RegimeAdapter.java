/*
 * Binds a list of ClickTarget food entries to rows inflated from recy_regime, coloring each row by
 * the adapter's fixed mealType. For each row, f sets the name, portion, grams and calories text,
 * and picks the line, icon and text colors from three switch-based meal-type mappings. It
 * optionally loads a picture into a colored circle through Glide, and attaches click listeners for
 * the units area, edit frame and delete frame that receive the adapter and the entry. The
 * constructor creates several local database helpers and fills items once from
 * MultiDbHelper.getDetails(). Two static helpers turn a number into Persian digits and a meal code
 * into an index.
 */
package app.regime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

import app.async.ViewStateHelper;
import app.diet.DietDatabase;
import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.goal.DialogClickListener;
import app.tordevik.MultiDbHelper;
import model.ClickTarget;
import regime.SelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * mealType and showPicture are final, so every row bound by one adapter shares the same color
 * scheme and picture setting.
 */
public final class RegimeAdapter extends androidx.recyclerview.widget.g0_2 {
    public final Context context;
    /**
     * Holds ClickTarget objects. f casts each element, so any other element type fails at bind
     * time with ClassCastException.
     */
    public final List entries;
    public final SelectionCallback regimeListener;
    public final SelectionListener selectionListener;
    /**
     * Filled once in the constructor from MultiDbHelper.getDetails(); this class does not refresh
     * it.
     */
    public ArrayList items;
    /**
     * Expected to be one of sob, nahar, sham, miyanvade1, miyanvade2 or miyanvade3. Any other
     * value leaves color 0, which is fully transparent, in all three color choices.
     */
    public final String mealType;
    public final LocalDatabase database;
    public final DietDatabase preferences;
    public final NutritionDbHelper settingsStore;
    public int sizeLimit;
    public float scale;
    /**
     * Even when this is false, pictures are still shown for entries whose id is "-1".
     */
    public final boolean showPicture;

    /**
     * Scans a table of 0 to 90 and returns the string at the matching position, so 12 gives "۱۲".
     * Any n below 0 or above 90 falls through to an empty string. The adapter argument is used
     * only for its getClass() null check.
     */
    public static String toPersianDigits(RegimeAdapter adapter, int n) {
        adapter.getClass();
        int[] num = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90};
        String[] str = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "۱۰", "۱۱", "۱۲", "۱۳", "۱۴", "۱۵", "۱۶", "۱۷", "۱۸", "۱۹", "۲۰", "۲۱", "۲۲", "۲۳", "۲۴", "۲۵", "۲۶", "۲۷", "۲۸", "۲۹", "۳۰", "۳۱", "۳۲", "۳۳", "۳۴", "۳۵", "۳۶", "۳۷", "۳۸", "۳۹", "۴۰", "۴۱", "۴۲", "۴۳", "۴۴", "۴۵", "۴۶", "۴۷", "۴۸", "۴۹", "۵۰", "۵۱", "۵۲", "۵۳", "۵۴", "۵۵", "۵۶", "۵۷", "۵۸", "۵۹", "۶۰", "۶۱", "۶۲", "۶۳", "۶۴", "۶۵", "۶۶", "۶۷", "۶۸", "۶۹", "۷۰", "۷۱", "۷۲", "۷۳", "۷۴", "۷۵", "۷۶", "۷۷", "۷۸", "۷۹", "۸۰", "۸۱", "۸۲", "۸۳", "۸۴", "۸۵", "۸۶", "۸۷", "۸۸", "۸۹", "۹۰"};
        for (int i = 0; i < 91; i++) {
            if (num[i] == n) {
                return str[i];
            }
        }
        return "";
    }

    /**
     * Maps sob to 0, nahar to 1, sham to 2 and miyanvade1 to miyanvade3 to 3 through 5, and
     * returns 1000 for anything else. This order differs from the one f uses for colors, so the
     * two indexes are not interchangeable. A null string throws NullPointerException.
     */
    public static int mealTypeIndex(RegimeAdapter adapter, String string) {
        adapter.getClass();
        if (string.equals("sob")) return 0;
        if (string.equals("nahar")) return 1;
        if (string.equals("sham")) return 2;
        if (string.equals("miyanvade1")) return 3;
        if (string.equals("miyanvade2")) return 4;
        return string.equals("miyanvade3") ? 5 : 1000;
    }

    @Override
    public final int a() {
        // One row per element of entries; items is not counted.
        return this.entries.size();
    }

    /**
     * Binds the entry at position into the holder, which must be a RegimeViewHolder. The meal
     * mapping is recomputed three times per bind, once each for the line, accent and circle
     * colors.
     */
    @Override
    public final void f(f1_2 holder, int position) {
        String text;
        int color;
        int mealIndex;
        int accentIndex;
        String accentHex;
        String circleHex;
        int accentColor;
        int circleColor;
        RegimeViewHolder regimeViewHolder = (RegimeViewHolder) holder;
        ClickTarget clickTarget = (ClickTarget) this.entries.get(position);
        String name = clickTarget.name;
        regimeViewHolder.name.setText(name);
        String id = clickTarget.foodId;
        String meal = this.mealType;
        // getClass() here only forces a NullPointerException when mealType is null, before the
        // string switch runs.
        meal.getClass();
        switch (meal) {
            case "miyanvade1":
                mealIndex = 0;
                break;
            case "miyanvade2":
                mealIndex = 1;
                break;
            case "miyanvade3":
                mealIndex = 2;
                break;
            case "sob":
                mealIndex = 3;
                break;
            case "sham":
                mealIndex = 4;
                break;
            case "nahar":
                mealIndex = 5;
                break;
            default:
                mealIndex = -1;
                break;
        }
        // The index picks a pale tint for the line and the edit and delete icons; for example,
        // "sham" gives 4 and #B2BBFB. An unknown meal code leaves color at 0, which makes the line
        // background transparent.
        if (mealIndex != 0) {
            if (mealIndex != 1) {
                if (mealIndex != 2) {
                    if (mealIndex != 3) {
                        if (mealIndex != 4) {
                            if (mealIndex != 5) {
                                color = 0;
                            } else {
                                text = "#AEEDCA";
                                color = Color.parseColor(text);
                            }
                        } else {
                            text = "#B2BBFB";
                            color = Color.parseColor(text);
                        }
                    } else {
                        text = "#FDC5D9";
                        color = Color.parseColor(text);
                    }
                } else {
                    text = "#E3BCF2";
                    color = Color.parseColor(text);
                }
            } else {
                text = "#FABDBD";
                color = Color.parseColor(text);
            }
        } else {
            text = "#FDDCAF";
            color = Color.parseColor(text);
        }
        regimeViewHolder.line.setBackgroundColor(color);
        ImageView imageView = regimeViewHolder.editImage;
        imageView.setColorFilter(color);
        regimeViewHolder.deleteImage.setColorFilter(color);
        // Only the "-1" placeholder's image takes the meal tint. Other ids clear any filter left
        // from an earlier bind of this same holder.
        if (id.equals("-1")) {
            regimeViewHolder.unitsImage.setColorFilter(color);
        } else {
            regimeViewHolder.unitsImage.clearColorFilter();
        }
        // The same mapping runs again, now choosing the stronger accent color for the text drawn
        // over the picture; for example, "nahar" gives 5 and #35CE8E.
        String accentMeal = this.mealType;
        accentMeal.getClass();
        switch (accentMeal) {
            case "miyanvade1":
                accentIndex = 0;
                break;
            case "miyanvade2":
                accentIndex = 1;
                break;
            case "miyanvade3":
                accentIndex = 2;
                break;
            case "sob":
                accentIndex = 3;
                break;
            case "sham":
                accentIndex = 4;
                break;
            case "nahar":
                accentIndex = 5;
                break;
            default:
                accentIndex = -1;
                break;
        }
        if (accentIndex != 0) {
            if (accentIndex != 1) {
                if (accentIndex != 2) {
                    if (accentIndex != 3) {
                        if (accentIndex != 4) {
                            if (accentIndex != 5) {
                                accentColor = 0;
                            } else {
                                accentHex = "#35CE8E";
                                accentColor = Color.parseColor(accentHex);
                            }
                        } else {
                            accentHex = "#566DE7";
                            accentColor = Color.parseColor(accentHex);
                        }
                    } else {
                        accentHex = "#FF72A3";
                        accentColor = Color.parseColor(accentHex);
                    }
                } else {
                    accentHex = "#9B59B6";
                    accentColor = Color.parseColor(accentHex);
                }
            } else {
                accentHex = "#E75656";
                accentColor = Color.parseColor(accentHex);
            }
        } else {
            accentHex = "#FFB84E";
            accentColor = Color.parseColor(accentHex);
        }
        TextView textView = regimeViewHolder.onPictureText;
        textView.setTextColor(accentColor);
        // Marks the "-1" placeholder entry; it is reused below so the placeholder's prompt is not
        // overwritten by unit text.
        boolean equals = clickTarget.foodId.equals("-1");
        TextView portionView = regimeViewHolder.unit;
        View view = regimeViewHolder.editFrame;
        // Entries with id "-1" and id "10000" both hide the action button and its icon. Other ids
        // show both views.
        if (equals) {
            view.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            // For the placeholder, the unit line becomes a prompt built from the entry name with
            // "( انتخابی )" removed.
            portionView.setText("انتخاب نوع " + clickTarget.name.replace("( انتخابی )", ""));
        } else if (clickTarget.foodId.equals("10000")) {
            view.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        }
        // The picture address is the food id followed by ".jpg". It is built even when no picture
        // is loaded.
        String pictureUrl = ViewStateHelper.appendTwo(new StringBuilder("http://images.example/food/picture/"), clickTarget.foodId, ".jpg");
        // Runs when pictures are enabled or for the placeholder. The overlay text is hidden and
        // emptied before the load, so text from an entry previously bound to this holder does not
        // linger.
        if (this.showPicture || clickTarget.foodId.equals("-1")) {
            String pictureId = clickTarget.foodId;
            String pictureName = clickTarget.name;
            textView.setVisibility(View.GONE);
            textView.setText("");
            regimeViewHolder.unitsImage.setVisibility(View.VISIBLE);
            regimeViewHolder.imageContainer.setVisibility(View.VISIBLE);
            // A third copy of the meal mapping picks the light fill for the background behind the
            // picture; for example, "sob" gives 3 and #FFD6E5.
            String circleMeal = this.mealType;
            circleMeal.getClass();
            switch (circleMeal) {
                case "miyanvade1":
                    mealIndex = 0;
                    break;
                case "miyanvade2":
                    mealIndex = 1;
                    break;
                case "miyanvade3":
                    mealIndex = 2;
                    break;
                case "sob":
                    mealIndex = 3;
                    break;
                case "sham":
                    mealIndex = 4;
                    break;
                case "nahar":
                    mealIndex = 5;
                    break;
                default:
                    mealIndex = -1;
                    break;
            }
            if (mealIndex != 0) {
                if (mealIndex != 1) {
                    if (mealIndex != 2) {
                        if (mealIndex != 3) {
                            if (mealIndex != 4) {
                                if (mealIndex != 5) {
                                    circleColor = 0;
                                } else {
                                    circleHex = "#D4F1E1";
                                    circleColor = Color.parseColor(circleHex);
                                }
                            } else {
                                circleHex = "#D9DEFF";
                                circleColor = Color.parseColor(circleHex);
                            }
                        } else {
                            circleHex = "#FFD6E5";
                            circleColor = Color.parseColor(circleHex);
                        }
                    } else {
                        circleHex = "#E8D4F0";
                        circleColor = Color.parseColor(circleHex);
                    }
                } else {
                    circleHex = "#FFDADA";
                    circleColor = Color.parseColor(circleHex);
                }
            } else {
                circleHex = "#FFE8C8";
                circleColor = Color.parseColor(circleHex);
            }
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 1 is GradientDrawable.OVAL, so the filled background is drawn as a circle.
            gradientDrawable.setShape(1);
            gradientDrawable.setColor(circleColor);
            // The chained request is built from this context's request manager. It is given the
            // source, vector_regime_hint, the circle drawable and an InitialAvatarCallback holding
            // the entry name and the overlay text view, and it ends on unitsImage.
            com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.f(this.context);
            // Placeholder entries show the support icon instead of a downloaded picture
            Object source = pictureId.equals("-1") ? Integer.valueOf(R.drawable.vector_poshtibani_soyal) : pictureUrl;
            requestManager.getClass();
            ((com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) new com.bumptech.glide.n_2(requestManager.e,
                    requestManager, Drawable.class, requestManager.f).E(source).l(R.drawable.vector_regime_hint)).g(gradientDrawable)).b())
                    .B(new InitialAvatarCallback(pictureName, textView, 0)).z(regimeViewHolder.unitsImage);
        } else {
            // Without a picture, both the image and its container are set to GONE and so take no
            // space in the row.
            regimeViewHolder.unitsImage.setVisibility(View.GONE);
            regimeViewHolder.imageContainer.setVisibility(View.GONE);
        }
        // A unit of "hich" or "0" shows "--". On this path foodId goes through Integer.parseInt,
        // so an id that is not an integer string throws NumberFormatException here.
        if (clickTarget.unit.equals("hich") || clickTarget.unit.equals("0")) {
            int idNumber = Integer.parseInt(clickTarget.foodId);
            if (!clickTarget.source.equals("user")) {
                int[] ids = {244, 997, 1357, 1358, 2128, 2129, 107};
                for (int index = 0; index < 7 && ids[index] != idNumber; index++) {
                }
            }
            text = "--";
        } else {
            text = ViewStateHelper.appendTwo(new StringBuilder(), clickTarget.unit, "");
        }
        // The placeholder keeps the prompt set above instead of the unit text.
        if (!equals) {
            portionView.setText(text);
        }
        // An amount of "0" or an empty amount shows nothing. Otherwise the value is parsed as a
        // float and truncated, so "150.7" shows "150 (گرم)". A value that fails to parse is
        // caught, blanked and its stack trace printed.
        if (clickTarget.amount.equals("0")) {
            regimeViewHolder.gram.setText("");
        } else {
            try {
                if (!clickTarget.amount.isEmpty()) {
                    regimeViewHolder.gram.setText(((int) Float.parseFloat(clickTarget.amount)) + " (گرم)");
                } else {
                    regimeViewHolder.gram.setText("");
                }
            } catch (Exception e) {
                regimeViewHolder.gram.setText("");
                e.printStackTrace();
            }
        }
        // Calories are cast to int, which truncates, so 99.9 shows 99.
        regimeViewHolder.calorie.setText(ViewStateHelper.appendIntAndString(new StringBuilder(), (int) clickTarget.calories, " کالری "));
        // The units area is handled by a DialogClickListener that is handed the adapter, the
        // entry, the holder and the constant 7.
        regimeViewHolder.unitsLayout.setOnClickListener(new DialogClickListener(this, clickTarget, regimeViewHolder, 7));
        Log.i("RegimeDebug", "whichDatabase: " + clickTarget.source);
        Log.i("RegimeDebug", "whichType: " + clickTarget.type);
        // The edit and delete frames share RegimeActionClickListener and differ only in the last
        // argument: 0 for the edit frame and 1 for the delete frame.
        view.setOnClickListener(new RegimeActionClickListener(this, clickTarget, 0));
        regimeViewHolder.deleteFrame.setOnClickListener(new RegimeActionClickListener(this, clickTarget, 1));
    }

    /**
     * Inflates one row from recy_regime. viewType is ignored, so every row uses the same layout.
     * Passing the parent with attachToRoot false gives the row the parent's layout params without
     * adding it to the parent.
     */
    @Override
    public final f1_2 h(RecyclerView recyclerView, int viewType) {
        return new RegimeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recy_regime, recyclerView, false));
    }

    /**
     * sizeLimit, scale and items are first set to zero values and an empty list, then all three
     * are overwritten from the arguments and from MultiDbHelper below. The adapter creates its own
     * LocalDatabase, DietDatabase and NutritionDbHelper, while the MultiDbHelper is used only to
     * read items. entries is stored as given and not copied, so later size changes to that list
     * change what a() returns.
     */
    public RegimeAdapter(Context context, ArrayList entries, SelectionCallback exerciseScreenHolder, SelectionListener selectionListener, int sizeLimit, float scale, String mealType, boolean showPicture) {
        this.sizeLimit = 0;
        this.scale = 0.0f;
        this.items = new ArrayList();
        this.context = context;
        this.entries = entries;
        MultiDbHelper multiDbHelper = new MultiDbHelper(context, 1);
        this.database = new LocalDatabase(context, 0);
        this.preferences = new DietDatabase(context);
        this.settingsStore = new NutritionDbHelper(context, 1);
        this.regimeListener = exerciseScreenHolder;
        this.selectionListener = selectionListener;
        this.items = multiDbHelper.getDetails();
        this.sizeLimit = sizeLimit;
        this.scale = scale;
        this.mealType = mealType;
        this.showPicture = showPicture;
    }
}
