/*
 * Shows a horizontal date strip and the selected user's exercise entries for a date. C keeps the
 * context, and E inflates the layout, builds the date adapter, repositories and view references,
 * and wires the back button and add card to ActionClickListener. L reloads the entries for
 * currentDate. loadFoods finds the active user, queries that user's records for the date and keeps
 * only those with negative energy, then shows them in a MediaListAdapter or shows the empty
 * message. handler and pendingRunnable are shared with ActionClickListener so that only one
 * delayed VisibilityRunnable is pending at a time.
 */
package app.workout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.r;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.MediaListAdapter;
import app.click.DateAdapter;
import app.converter.ListItemListener;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.goal.ResultCallback;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import model.DailyRecord;
import model.UserProfile;
import state.DateUtil;
import ui.datepicker.DatePickerHelper;

import java.util.ArrayList;

public final class WorkoutFirstShowFragment extends r {

    /**
     * Receives "workout" from ActionClickListener when the back button is tapped.
     */
    public final ResultCallback parentListener;
    public Context context;
    public String currentDate = "";
    public ImageView backButton;
    public View rootView;
    public LinearLayout addFoodLayout;
    public ProgressBar loadingBar;
    public CardView addFoodCard;
    public Boolean locked = false;

    public DateUtil sessionHelper;
    public UserDatabase userRepository;
    public ArrayList userItems = new ArrayList<>();
    public NutritionDbHelper foodRepository;
    public ArrayList foodItems = new ArrayList<>();
    public final ArrayList validFoods = new ArrayList<>();
    public TextView emptyMessage;
    public RecyclerView foodList;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Holds the last runnable posted, so ActionClickListener can cancel it before posting another.
     */
    public VisibilityRunnable pendingRunnable;

    public WorkoutFirstShowFragment(ResultCallback parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        this.context = context;
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup parent) {
        rootView = inflater.inflate(R.layout.workout_first_show_fragment, parent, false);
        RecyclerView dates = rootView.findViewById(R.id.rv_dateShow);
        dates.setLayoutManager(new LinearLayoutManager(dates.getContext(), LinearLayoutManager.HORIZONTAL, false));

        ArrayList dateCategoriesList = DatePickerHelper.getInstance().buildDateItems();
        DateAdapter dateAdapter = new DateAdapter(this.context, dateCategoriesList, new ListItemListener(this, dateCategoriesList, dates, 20), 4);
        dates.setAdapter(dateAdapter);
        userRepository = new UserDatabase(this.context);
        foodRepository = new NutritionDbHelper(this.context, 1);
        sessionHelper = new DateUtil(27);
        backButton = (ImageView) rootView.findViewById(R.id.img_workoutFirstShow_back);
        emptyMessage = (TextView) rootView.findViewById(R.id.txt_workoutFirstShow_morediSabtNashode);
        foodList = (RecyclerView) rootView.findViewById(R.id.rv_workoytFirstShow_foodShow);
        addFoodLayout = (LinearLayout) rootView.findViewById(R.id.ln_workoutFirstShow_afzodanGhaza);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.pb_workoutFirstShow_afzodanGhaza);
        addFoodCard = (CardView) rootView.findViewById(R.id.cv_workoutFirstShow_addNewFood);
        // The first load in L uses this date, taken from sessionHelper.
        currentDate = sessionHelper.getCurrentDate();
        backButton.setOnClickListener(new ActionClickListener(0,this));
        addFoodCard.setOnClickListener(new ActionClickListener(1,this));
        return rootView;
    }

    @Override
    public final void L() {
        G = true;
        // Reloads every time L runs, so the list reflects the database on each call.
        loadFoods(currentDate);
    }

    public final void loadFoods(String selectedDate) {
        // Stays 0 when no user has userSelected == 1, and the record query then runs with user 0.
        int positionOfActiveUser = 0;
        SharedPreferences dateSharedPreferences = context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        locked = dateSharedPreferences.getBoolean("lock", false);
        if (!locked) {
        }
        userItems.clear();
        // The old list is emptied and then replaced by the list that loadUsers returns.
        userItems = userRepository.loadUsers();
        if (userItems.size() > 0) {
            // The first user flagged with userSelected == 1 wins, and its id, not its list index,
            // is used.
            for (int i = 0; i < userItems.size(); i++) {
                if (((UserProfile) userItems.get(i)).userSelected == 1) {
                    positionOfActiveUser = ((UserProfile) userItems.get(i)).id;
                    break;
                } else {
                    continue;
                }
            }
        } else {
            // No user stored: clear the token and go back to sign-up
            SharedPreferences.Editor sp = this.context.getSharedPreferences("token", Context.MODE_PRIVATE).edit();
            sp.putString("token", null);
            sp.apply();
            Y(new Intent(context, Sabtenammm.class));
        }
        foodItems.clear();
        foodItems = foodRepository.queryFoodByDateAndUser(selectedDate, positionOfActiveUser);
        float dailyTotalExercise = 0;
        for (int i = 0; i < foodItems.size(); i++) {
            if (((DailyRecord) foodItems.get(i)).energy < 0) {
                dailyTotalExercise = Float.valueOf(((DailyRecord) foodItems.get(i)).energy);
            }
        }
        validFoods.clear();
        // Only records with energy below 0 are listed. For example, energies 200, -150 and -80
        // give two rows.
        for (int i = 0; i < foodItems.size(); i++) {
            if (((DailyRecord) foodItems.get(i)).energy < 0) {
                validFoods.add((DailyRecord) foodItems.get(i));
            }
        }
        if (validFoods.size() > 0) {
            emptyMessage.setVisibility(View.GONE);
            foodList.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every load.
            foodList.setLayoutManager(new LinearLayoutManager(foodList.getContext(), LinearLayoutManager.VERTICAL, false));
            MediaListAdapter showFoodsAdapter = new MediaListAdapter(context, validFoods, 1);
            foodList.setAdapter(showFoodsAdapter);

        } else {
            // Shown when the date has no negative-energy records, including when the query returns
            // nothing.
            emptyMessage.setVisibility(View.VISIBLE);
            foodList.setVisibility(View.GONE);
        }


    }
}
