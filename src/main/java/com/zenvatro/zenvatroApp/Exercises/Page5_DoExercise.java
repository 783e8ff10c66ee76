/*
 * Runs one workout session as a two-layer screen, stepping through a list of exercises built at
 * start-up. onCreate reads the "Type" extra ("man" or "woman") and the level and day extras, tints
 * the layout, and picks the selected user. It then fills exerciseSteps from database rows, giving
 * each ExerciseItem an image, name, amount, unit type and a calorie ratio chosen by the user's
 * weight. showStep shows a step in the upper layer and posts a PostedTaskRunnable, while
 * showExercise fills the lower layer and either starts a countdown or switches to count mode.
 * Listeners and runnables are built with this activity and share its public fields; the back key
 * opens a confirm dialog, and onStop removes every posted callback.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.DialogClickDispatcher;
import androidx.appcompat.widget.PostedTaskRunnable;
import androidx.cardview.widget.CardView;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;
import app.tordevik.MultiDbHelper;
import app.diet.ExerciseDao;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.workout2.ExerciseClickListener2;
import app.workout2.ExerciseItem;
import app.workout2.ExerciseTickRunnable;
import app.workout2.SignupCheckChangeListener;
import model.CalorieInfo;
import model.ExerciseDetail;
import model.ExerciseInfo;
import model.FitnessDay;
import model.LevelExerciseEntry;
import model.UserProfile;
import model.WomanProgramEntry;
import state.DateUtil;
import compat.ColorHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class Page5_DoExercise extends BaseActivity {

	public LinearLayout layer1Layout;
	public TextView timeBarText;
	public TextView restDoneText;
	public TextView skipRestText;
	public TextView exerciseCounter;
	public TextView exerciseName;
	public TextView exerciseValue;

	public CardView layer1ShadeDown;
	public ImageView exerciseImage;
	/**
	 * Starts at 20, but showStep resets it to 25 for every step, and showExercise overwrites it
	 * with the item's amount for timed items; startTimer posts nothing unless it is above zero.
	 */
	public int timerSeconds = 20;
	public MediaPlayer dingPlayer;
	public CardView finishCard;
	public LinearLayout layer2Layout;
	public ImageView exerciseImageLarge;
	public ImageView backButton;
	public TextView exerciseNameLabel;
	public TextView amountLabel;
	public ImageView backExerciseButton;
	public TextView finishText;
	public ImageView nextExerciseButton;
	public CardView restShade;
	public TextView restText;
	public UserDatabase userDao;
	public MultiDbHelper databaseHelper;
	public MultiDbHelper itemDao;
	public NutritionDbHelper calorieDao;
	public ExerciseDao exerciseDao;
	/**
	 * Reassigned by each getExerciseById call; only element 0 of the returned list is ever read.
	 */
	public ArrayList exerciseList = new ArrayList();
	public ArrayList dayExerciseList = new ArrayList();
	public ArrayList womanDayList = new ArrayList();

	public int levelWoman = 0;
	public int dayId = 0;
	public int levelMan = 0;
	public ArrayList userList = new ArrayList();
	public ArrayList fitnessRows = new ArrayList(); // لیست سطرهای تمرین
	public ArrayList itemList = new ArrayList();    // لیست جزئیات حرکت‌ها
	/**
	 * Set the first time onStop runs in timer mode, so the amber tint and the new finish text are
	 * applied at most once per activity instance.
	 */
	public boolean finishShown = false;
	public String exerciseType;
	public String exerciseIds;
	public String exerciseCounts;
	public String womanDayId = "";
	/**
	 * Holds either "timer" or "count"; showExercise writes it and onStop reads it to decide
	 * whether to recolour the finish card.
	 */
	public String timerMode = "timer";
	/**
	 * Ordered steps of the session, indexed by exerciseIndex; the closing showStep call reads
	 * element 0, so at least one step must have been added by then.
	 */
	public final ArrayList exerciseSteps = new ArrayList();
	/**
	 * Filled only by the tracker block at the end of onCreate: the trimmed id pieces as strings,
	 * with repValues holding the matching amounts as Integers at the same positions.
	 */
	public final ArrayList idStrings = new ArrayList();
	public final ArrayList repValues = new ArrayList();
	/**
	 * Handle to whichever runnable was last posted on uiHandler; showStep, showConfirmDialog and
	 * onStop pass it to removeCallbacks, so every post must go through this field.
	 */
	public Runnable timerRunnable;
	/**
	 * A no-argument Handler binds to the looper of the thread that creates the activity, so
	 * runnables posted here run on the UI thread and may touch views.
	 */
	public final Handler uiHandler = new Handler( );
	public int exerciseIndex = 0;
	public float progress = 0f;
	public int elapsedTicks = 0;
	public TextView timeShowText;
	public int restCounter = 0;
	/**
	 * Created fresh on every onResume and removed from resumeHandler in onStop.
	 */
	public ExerciseTickRunnable resumeTask;
	public final Handler resumeHandler = new Handler( );
	public String hoursText = "00";
	public String minutesText = "00";
	public String secondsText = "00";
	/**
	 * Stays a default UserProfile when no stored user has userSelected == 1, and its weight then
	 * drives the calorie bracket choice.
	 */
	public UserProfile userProfile = new UserProfile();
	public ArrayList calorieList = new ArrayList();
	public int userId = 0;

	public DateUtil stateHolder;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_page5_do_exercise);
		// Keeps the display on for the whole session so a timed exercise is not interrupted by the
		// screen timing out.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		stateHolder = new DateUtil(27);

		userDao = new UserDatabase(this);
		this.databaseHelper = new MultiDbHelper(this , 8);
		this.itemDao = new MultiDbHelper(this , 7);
		this.calorieDao = new NutritionDbHelper(this , 2);
		this.exerciseDao = new ExerciseDao(this);

		// setStatusBarColor exists only from API 21, so older devices keep the default status bar.
		if (Build.VERSION.SDK_INT >= 21) {

			Window window = getWindow();
			window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.main_library_backgroundghamshomar));
			getWindow().getDecorView().setSystemUiVisibility(0x00000500);

		}

		layer1Layout = findViewById(R.id.page5_ll_laye1);
		timeBarText = findViewById(R.id.page5_txt_laye1_zamanbaraxs);
		restDoneText = findViewById(R.id.page5_txt_laye1_tolanitar_shodane_esterahat);
		skipRestText = findViewById(R.id.page5_txt_laye1_rad_kardane_esterahat);
		exerciseCounter = findViewById(R.id.page5_txt_laye1_tamrin_chandazchand);
		exerciseName = findViewById(R.id.page5_txt_laye1_name_tamrin);
		exerciseValue = findViewById(R.id.page5_txt_laye1_meghdare_tamrin);
		exerciseImage = findViewById(R.id.page5_img_laye1_namayesh_tamrinbadi);
		finishCard = findViewById(R.id.page5_cv_laye2_finish_exercise);
		layer2Layout = findViewById(R.id.page5_ll_laye2);
		exerciseImageLarge = findViewById(R.id.page5_img_laye2_exercises);
		backButton = findViewById(R.id.page5_img_laye2_back);
		exerciseNameLabel = findViewById(R.id.page5_txt_laye2_name_exercise);
		amountLabel = findViewById(R.id.page5_txt_laye2_amount_exercises);
		backExerciseButton = findViewById(R.id.page5_img_laye2_backexercise);
		finishText = findViewById(R.id.page5_txt_laye2_finish_exercise);
		restText = findViewById(R.id.page5_txt_laye1_restText);
		timeShowText = findViewById(R.id.txt_rx_oage6_timeShow);
		nextExerciseButton = findViewById(R.id.page5_img_laye2_nextexercise);
		layer1ShadeDown = findViewById(R.id.cv_page5Rest_shafafColor_down);
		restShade = findViewById(R.id.cv_page5Rest_shafafColor);

		// A missing or non-numeric extra throws inside this block; the exception is printed and
		// only the remaining theming is skipped, so the layout keeps its default colours.
		try {

			exerciseType = getIntent().getStringExtra("Type");

			if (exerciseType.equals("man")) {

				dayId = Integer.parseInt(getIntent().getStringExtra("dayid"));
				levelMan = Integer.parseInt(getIntent().getStringExtra("lvl_man"));
				int day = Integer.parseInt(getIntent().getStringExtra("day_number"));

				// Men's palettes: levels up to 10 are blue, levels 11 to 13 pick by day (1 red, 2
				// amber, 3 redTire, 4 purple, 5 greenpesteyi), and levels 14 to 17 are purple. For
				// example, levelMan 12 with day 3 calls applyThemeColors with the redTire set,
				// while any other day or level leaves the layout untinted.
				if (levelMan <= 10) {

					applyThemeColors(R.color.blue_color_exercise_shafaf_20darsad, R.color.blue_color_exercise_shafaf, R.color.blue_color_exercise);

				} else if (levelMan == 11) {

					if (day == 1) {

						applyThemeColors(R.color.red_color_exercise_shafaf_20darsad, R.color.red_color_exercise_shafaf, R.color.red_color_exercise);

					} else if (day == 2) {

						applyThemeColors(R.color.amber_color_exercise_shafaf_20darsad, R.color.amber_color_exercise_shafaf, R.color.amber_color_exercise);

					} else if (day == 3) {

						applyThemeColors(R.color.redTire_color_exercise_shafaf_20darsad, R.color.redTire_color_exercise_shafaf, R.color.redTire_color_exercise);

					} else if (day == 4) {

						applyThemeColors(R.color.purple_color_exercise_shafaf_20darsad, R.color.purple_color_exercise_shafaf, R.color.purple_color_exercise);

					} else if (day == 5) {

						applyThemeColors(R.color.greenpesteyi_color_exercise_shafaf_20darsad, R.color.greenpesteyi_color_exercise_shafaf, R.color.greenpesteyi_color_exercise);

					}

				} else if (levelMan == 12) {

					if (day == 1) {

						applyThemeColors(R.color.red_color_exercise_shafaf_20darsad, R.color.red_color_exercise_shafaf, R.color.red_color_exercise);

					} else if (day == 2) {

						applyThemeColors(R.color.amber_color_exercise_shafaf_20darsad, R.color.amber_color_exercise_shafaf, R.color.amber_color_exercise);

					} else if (day == 3) {

						applyThemeColors(R.color.redTire_color_exercise_shafaf_20darsad, R.color.redTire_color_exercise_shafaf, R.color.redTire_color_exercise);

					} else if (day == 4) {

						applyThemeColors(R.color.purple_color_exercise_shafaf_20darsad, R.color.purple_color_exercise_shafaf, R.color.purple_color_exercise);

					} else if (day == 5) {

						applyThemeColors(R.color.greenpesteyi_color_exercise_shafaf_20darsad, R.color.greenpesteyi_color_exercise_shafaf, R.color.greenpesteyi_color_exercise);

					}

				} else if (levelMan == 13) {

					if (day == 1) {

						applyThemeColors(R.color.red_color_exercise_shafaf_20darsad, R.color.red_color_exercise_shafaf, R.color.red_color_exercise);

					} else if (day == 2) {

						applyThemeColors(R.color.amber_color_exercise_shafaf_20darsad, R.color.amber_color_exercise_shafaf, R.color.amber_color_exercise);

					} else if (day == 3) {

						applyThemeColors(R.color.redTire_color_exercise_shafaf_20darsad, R.color.redTire_color_exercise_shafaf, R.color.redTire_color_exercise);

					} else if (day == 4) {

						applyThemeColors(R.color.purple_color_exercise_shafaf_20darsad, R.color.purple_color_exercise_shafaf, R.color.purple_color_exercise);

					} else if (day == 5) {

						applyThemeColors(R.color.greenpesteyi_color_exercise_shafaf_20darsad, R.color.greenpesteyi_color_exercise_shafaf, R.color.greenpesteyi_color_exercise);

					}

				} else if (levelMan == 14 || levelMan == 15 || levelMan == 16 || levelMan == 17) {

					applyThemeColors(R.color.purple_color_exercise_shafaf_20darsad, R.color.purple_color_exercise_shafaf, R.color.purple_color_exercise);

				}

			} else if (exerciseType.equals("woman")) {

				// ✅ گرفتن سطح زنان
				levelWoman = Integer.parseInt(getIntent().getStringExtra("lvl_zan"));

				// The "dayid" extra is read for women only at level 5; the program lookup below
				// uses it instead of the level.
				if (levelWoman == 5) {
					womanDayId = getIntent().getStringExtra("dayid");
				}

				// ===============================
				// 🎨 تم‌های مختلف برای زنان
				// ===============================

				// صورتی
				if (levelWoman == 5 || levelWoman == 2 || levelWoman == 8 || levelWoman == 3 || levelWoman == 29 ||
						levelWoman == 30 || levelWoman == 31) {

					applyThemeColors(
							R.color.sorati_color_exercise_shafaf_20darsad,
							R.color.sorati_color_exercise_shafaf,
							R.color.sorati_color_exercise
					);

				}
				// آبی کمرنگ
				else if (levelWoman == 27 || levelWoman == 11 || levelWoman == 12 || levelWoman == 21 || levelWoman == 22) {

					applyThemeColors(
							R.color.abikamrang_color_exercise_shafaf_20darsad,
							R.color.abikamrang_color_exercise_shafaf,
							R.color.abikamrang_color_exercise
					);

				}
				// صورتی
				else if (levelWoman == 24 || levelWoman == 25) {

					applyThemeColors(
							R.color.sorati_color_exercise_shafaf_20darsad,
							R.color.sorati_color_exercise_shafaf,
							R.color.sorati_color_exercise
					);

				}
				// آبی کمرنگ
				else if (levelWoman == 10) {

					applyThemeColors(
							R.color.abikamrang_color_exercise_shafaf_20darsad,
							R.color.abikamrang_color_exercise_shafaf,
							R.color.abikamrang_color_exercise
					);

				}
				// صورتی
				else if (levelWoman == 28) {

					applyThemeColors(
							R.color.sorati_color_exercise_shafaf_20darsad,
							R.color.sorati_color_exercise_shafaf,
							R.color.sorati_color_exercise
					);

				}

			}

		} catch (Exception e) {

			e.printStackTrace();

		}

		// 🔥 بارگذاری لیست کاربران
		userList = userDao.loadUsers();

		if (userList.size() > 0) {

			// The loop does not stop at the first match, so if several users have userSelected ==
			// 1 the last one wins; a non-empty list with no selected user leaves userId at 0.
			for (int index = 0; index < userList.size(); ++index) {

				if (((UserProfile) userList.get(index)).userSelected == 1) {

					userId = ((UserProfile) userList.get(index)).id;
					userProfile = (UserProfile) userList.get(index);

				}

			}

		} else {

			// اگر هیچ کاربر انتخاب نشده باشد
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Shown only when no user is stored at all; the session still continues with the
			// default profile.
			View layout = inflater.inflate(R.layout.toast_custom_deny, null);

			Toast toast = new Toast(Page5_DoExercise.this);
			toast.setView(layout);

			TextView txtToast = toast.getView().findViewById(R.id.txt_customToastDeny);

			com.google.android.material.datepicker.FormHelper.showToast(txtToast, "هیچ کاربری انتخاب نشده", toast, Toast.LENGTH_SHORT);

		}

		boolean isMan = exerciseType.equals("man");

		if (isMan) {

			fitnessRows.clear();

			ArrayList rows = new ArrayList();

			// Columns are read by position 0 to 9 below, so the column order of fitness_table must
			// match those indexes.
			Cursor cursor = databaseHelper.getReadableDatabase()
					.rawQuery("SELECT*FROM fitness_table WHERE id =? ", new String[]{String.valueOf(dayId)});

			rows.clear();

			// An empty result leaves the loop unrun, and the get(0) calls below then need dayId to
			// have matched at least one row.
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				FitnessDay fitnessDay = new FitnessDay();

				fitnessDay.id = cursor.getInt(0);
				fitnessDay.mode = cursor.getInt(1);
				fitnessDay.level = cursor.getInt(2);
				fitnessDay.category = cursor.getInt(3);
				fitnessDay.exerciseCount = cursor.getInt(4);
				fitnessDay.dayNumber = cursor.getInt(5);
				fitnessDay.exerciseIds = cursor.getString(6);
				fitnessDay.exerciseAmounts = cursor.getString(7);
				fitnessDay.status = cursor.getInt(8);
				fitnessDay.unitTypes = cursor.getString(9);

				rows.add(fitnessDay);

				cursor.moveToNext();

			}

			cursor.close();

			fitnessRows = rows;

			exerciseIds = ((FitnessDay) rows.get(0)).exerciseIds;
			exerciseCounts = ((FitnessDay) fitnessRows.get(0)).exerciseAmounts;

			// Both strings are dash-separated and aligned by position, e.g. ids "12-7-30" with
			// amounts "15-30-20" give three steps, and step two has amount 30.
			String[] idsArray = exerciseIds.split("-");
			String[] countsArray = exerciseCounts.split("-");

			// پاک‌سازی قبل از اجرا
			itemList.clear();
			exerciseSteps.clear();
			itemDao = new MultiDbHelper(Page5_DoExercise.this , 7);

			FitnessDay firstRow = (FitnessDay) fitnessRows.get(0);

			// Both arrays must have exactly exerciseCount entries. Mode 0 takes its details from
			// itemDao, and mode 1 takes them from exerciseDao plus the calorie table. Any other
			// mode or length adds no steps.
			if (idsArray.length == firstRow.exerciseCount &&
					countsArray.length == firstRow.exerciseCount &&
					firstRow.mode == 0) {

				// 🔹 حالت تمرین مردانه
				for (int index = 0; index < idsArray.length; index++) {

					itemList = itemDao.findByKey(idsArray[index]);

					ExerciseItem item = new ExerciseItem();

					// findByKey must return at least one row for each id; only the first
					// is used. Mode 0 takes its ratio from that row instead of the weight
					// brackets.
					item.imageName = ((ExerciseDetail) itemList.get(0)).gift;
					item.name = ((ExerciseDetail) itemList.get(0)).name;
					item.description = ((ExerciseDetail) itemList.get(0)).description;
					item.unitType = ((ExerciseDetail) itemList.get(0)).timerCounter;
					item.ratio = ((ExerciseDetail) itemList.get(0)).calories;

					int exId = Integer.parseInt(idsArray[index]);
					int amount = Integer.parseInt(countsArray[index]);

					item.amount = amount;
					exerciseSteps.add(item);

				}

			} else if (idsArray.length == firstRow.exerciseCount &&
					countsArray.length == firstRow.exerciseCount &&
					firstRow.mode == 1) {

				// 🔹 حالتی که نوع واحد هر حرکت جداگانه ذخیره شده
				String[] units = firstRow.unitTypes.split("-");

				for (int index = 0; index < idsArray.length; index++) {

					exerciseList.clear();

					int exId = Integer.parseInt(idsArray[index]);

					exerciseList = exerciseDao.getExerciseById(exId);

					ExerciseItem item = new ExerciseItem();

					item.imageName = ((ExerciseInfo) exerciseList.get(0)).imageName;
					item.name = ((ExerciseInfo) exerciseList.get(0)).name;
					item.description = ((ExerciseInfo) exerciseList.get(0)).description;

					// در دسته 14 همه حرکت‌ها زمانی هستند
					if (((FitnessDay) fitnessRows.get(0)).category == 14) {

						item.unitType = 0;

					} else {

						item.unitType = Integer.parseInt(units[index]);

					}

					int amount = Integer.parseInt(countsArray[index]);

					item.amount = amount;

					// محاسبه کالری مصرفی
					calorieList.clear();

					// Only the first calorie row is used; when none exists the ratio is set to 0,
					// so that step adds nothing to the calorie total.
					calorieList = calorieDao.queryByDate( "" + ((ExerciseInfo) exerciseList.get(0)).id);

					if (calorieList.size() > 0) {

						CalorieInfo calorieInfo = (CalorieInfo) calorieList.get(0);

						// Unit type 0 uses the timed columns and 1 uses the count columns; any
						// other value leaves ratio at whatever ExerciseItem starts with.
						if (item.unitType == 0) {

							float weight = userProfile.weight;

							// Timed brackets by weight: 50.9 kg uses cal, 51 and 76 kg
							// use cal51_75, 76.5 kg uses cal76_90, 90.1 kg uses cal90.
							if (weight < 51f) {

								item.ratio = calorieInfo.cal;

							} else if (weight >= 51f && weight <= 76f) {

								item.ratio = calorieInfo.cal51_75;

							} else if (weight > 76f && weight <= 90f) {

								item.ratio = calorieInfo.cal76_90;

							} else if (weight > 90f) {

								item.ratio = calorieInfo.cal90;

							}

						} else if (item.unitType == 1) {

							float weight = userProfile.weight;

							// Count brackets: exactly 76 kg lands in calCount51_75 because the first
							// test wins; the 76 in the next test only matters for weights above
							// it.
							if (weight <= 76f) {

								item.ratio = calorieInfo.calCount51_75;

							} else if (weight >= 76f && weight <= 90f) {

								item.ratio = calorieInfo.calCount76_90;

							} else if (weight > 90f) {

								item.ratio = calorieInfo.calCount90;

							}

						}

					} else {

						item.ratio = 0;

					}

					exerciseSteps.add(item);

				}

			}

		} else if (exerciseType.equals("woman")) {

			// Level 5 builds its steps from the program rows for womanDayId, and every other level
			// builds them from the rows for the level number passed as text. unitType is not set
			// on these items.
			if (this.levelWoman == 5) {

				womanDayList.clear();

				womanDayList = exerciseDao.getWomanProgram(this.womanDayId);

				for (int index = 0; index < womanDayList.size(); index++) {

					this.exerciseList.clear();

					int exId =
							Integer.parseInt(((WomanProgramEntry) womanDayList.get(index)).exerciseId);

					this.exerciseList = exerciseDao.getExerciseById(exId);

					ExerciseItem item = new ExerciseItem();

					item.imageName = ((ExerciseInfo) this.exerciseList.get(0)).imageName;
					item.name = ((ExerciseInfo) this.exerciseList.get(0)).name;
					item.description = ((ExerciseInfo) this.exerciseList.get(0)).description;

					// Amounts are stored as text in the program rows and parsed here; a
					// non-numeric value throws out of onCreate.
					item.amount = Integer.parseInt(((WomanProgramEntry) womanDayList.get(index)).amount);

					calorieList.clear();

					calorieList =
							calorieDao.queryByDate("" + ((ExerciseInfo) this.exerciseList.get(0)).id);

					if (calorieList.size() > 0) {

						CalorieInfo calorieInfo = (CalorieInfo) calorieList.get(0);

						float weight = userProfile.weight;

						// Same timed brackets as the man branch; 76 kg still takes cal51_75
						// because the earlier test matches first.
						if (weight < 51f) {

							item.ratio = calorieInfo.cal;

						} else if (weight >= 51f && weight <= 76f) {

							item.ratio = calorieInfo.cal51_75;

						} else if (weight >= 76f && weight <= 90f) {

							item.ratio = calorieInfo.cal76_90;

						} else if (weight > 90f) {

							item.ratio = calorieInfo.cal90;

						}

					} else {

						item.ratio = 0;

						// A missing calorie row is only logged with the exercise id, and the step
						// is still added with ratio 0.
						Log.i(

								"devuser",

								"womenCaloryModels.size()<0 :  Exid ke moshkelDasht "

										+ ((WomanProgramEntry) womanDayList.get(index)).exerciseId

						);

					}

					exerciseSteps.add(item);

				}

			} else {

				dayExerciseList =
						exerciseDao.getExercisesByLevel("" + this.levelWoman);

				for (int index = 0; index < dayExerciseList.size(); index++) {

					this.exerciseList.clear();

					int exId =
							Integer.parseInt(((LevelExerciseEntry) dayExerciseList.get(index)).exerciseId);

					this.exerciseList = exerciseDao.getExerciseById(exId);

					ExerciseItem item = new ExerciseItem();

					item.imageName = ((ExerciseInfo) this.exerciseList.get(0)).imageName;
					item.name = ((ExerciseInfo) this.exerciseList.get(0)).name;
					item.description = ((ExerciseInfo) this.exerciseList.get(0)).description;

					item.amount =
							Integer.parseInt(((LevelExerciseEntry) dayExerciseList.get(index)).amount);

					calorieList.clear();

					calorieList =
							calorieDao.queryByDate("" + ((ExerciseInfo) this.exerciseList.get(0)).id);

					if (calorieList.size() > 0) {

						CalorieInfo calorieInfo = (CalorieInfo) calorieList.get(0);

						float weight = userProfile.weight;

						// Same timed brackets again; 76 kg takes cal51_75 here too.
						if (weight < 51f) {

							item.ratio = calorieInfo.cal;

						} else if (weight >= 51f && weight <= 76f) {

							item.ratio = calorieInfo.cal51_75;

						} else if (weight >= 76f && weight <= 90f) {

							item.ratio = calorieInfo.cal76_90;

						} else if (weight > 90f) {

							item.ratio = calorieInfo.cal90;

						}

					} else {

						item.ratio = 0;

						Log.i(
								"devuser",

								"womenCaloryModels.size()<0 :  Exid ke moshkelDasht "

										+ ((ExerciseInfo) this.exerciseList.get(0)).id

						);

					}

					exerciseSteps.add(item);

				}
			}

		}

		// Each control gets an ExerciseClickListener2 built with this activity and its own index
		// from 1 to 6; index 0 goes to the dialog's "no" button.
		finishText.setOnClickListener(new ExerciseClickListener2(this , 1));
		nextExerciseButton.setOnClickListener(new ExerciseClickListener2(this , 2));
		backExerciseButton.setOnClickListener(new ExerciseClickListener2(this , 3));
		backButton.setOnClickListener(new ExerciseClickListener2(this , 4));
		restDoneText.setOnClickListener(new ExerciseClickListener2(this , 5));
		skipRestText.setOnClickListener(new ExerciseClickListener2(this , 6));

		boolean isManTracker = exerciseType.equals("man");

		if (isManTracker) {

			try {

				// Re-splits the first row's trimmed id and amount strings into idStrings and
				// repValues, e.g. "12-7" and "15-30" give ["12","7"] and [15,30], then reloads
				// itemList for the first id. Any parse failure is printed and leaves whatever was
				// filled before it.
				String idsRaw = ((FitnessDay) fitnessRows.get(0)).exerciseIds.trim();

				String[] idsArray = idsRaw.split("-");

				idStrings.clear();

				idStrings.addAll(Arrays.asList(idsArray));

				String repsRaw = ((FitnessDay) fitnessRows.get(0)).exerciseAmounts.trim();

				String[] repsArray = repsRaw.split("-");

				repValues.clear();

				for (int index = 0; index < repsArray.length; ++index) {

					repValues.add(Integer.valueOf(repsArray[index]));

				}

				String firstId = (String) idStrings.get(0);

				itemList = itemDao.findByKey(firstId);

			} catch (Exception e) {

				e.printStackTrace();

			}

		} else if (exerciseType.equals("woman")) {

			try {

				String idsRaw = ((FitnessDay) fitnessRows.get(0)).exerciseIds.trim();

				String[] idsArray = idsRaw.split("-");

				idStrings.clear();

				idStrings.addAll(Arrays.asList(idsArray));

				String repsRaw = ((FitnessDay) fitnessRows.get(0)).exerciseAmounts.trim();

				String[] repsArray = repsRaw.split("-");

				repValues.clear();

				for (int index = 0; index < repsArray.length; ++index) {

					repValues.add(Integer.valueOf(repsArray[index]));

				}

				String firstId = (String) idStrings.get(0);

				itemList = itemDao.findByKey(firstId);

			} catch (Exception e) {

				e.printStackTrace();

			}

		}

		// نمایش تمرین اولیه در بخش بالا
		showStep( (ExerciseItem) exerciseSteps.get( exerciseIndex ) );

	}

	@Override
	public void onResume() {

		super.onResume();

		// Each resume restarts the tick count and posts a new ExerciseTickRunnable in mode 1;
		// onStop removes it, so the task runs only while the activity is visible.
		elapsedTicks = 0;

		resumeTask = new ExerciseTickRunnable( this , 1 );

		resumeHandler.post( resumeTask );

	}

	/**
	 * Shows the upper layer for exerciseItem and hides the lower one. It cancels the previously
	 * posted runnable before posting a PostedTaskRunnable for this item, so only one step runnable
	 * is queued at a time.
	 */
	public void showStep(ExerciseItem exerciseItem) {

		timerSeconds = 25;

		layer1Layout.setVisibility( View.VISIBLE );
		layer2Layout.setVisibility( View.GONE );

		// The first step shows the ready message without sound; every later step shows the rest
		// message and plays the ding.
		if ( exerciseIndex == 0 ) {

			restText.setText( "آماده شروع باشید !" );

		} else {

			restText.setText( "کمی استراحت کنید !" );

			// A new MediaPlayer is created for every step after the first and the previous one is
			// released; onStop releases the current one only while it is playing.
			if ( dingPlayer != null )
				dingPlayer.release( );

			dingPlayer = MediaPlayer.create( this , R.raw.ding );

			dingPlayer.start( );

		}

		// The image is resolved by its drawable name through getIdentifier, which returns 0 when
		// no drawable has that name.
		com.bumptech.glide.b_2
				.c( this )
				.c( this )
				.n( getResources( ).getIdentifier(
						exerciseItem.imageName ,
						"drawable" ,
						getPackageName( )
				) )
				.z( exerciseImage );

		// One-based position over the total, e.g. exerciseIndex 2 of 8 steps shows "3 / 8".
		exerciseCounter.setText( ( exerciseIndex + 1 ) + " / " + exerciseSteps.size( ) );

		exerciseName.setText( exerciseItem.name );

		// Unit type 1 gets the count label, and every other value, including 0, gets the seconds
		// label.
		if ( exerciseItem.unitType == 1 )

			exerciseValue.setText( "عدد " + exerciseItem.amount );

		else

			exerciseValue.setText( "ثانیه " + exerciseItem.amount );

		if ( uiHandler != null )

			uiHandler.removeCallbacks( timerRunnable );

		// Assigning the new runnable to timerRunnable in the same expression keeps the handle
		// current for later removeCallbacks calls.
		uiHandler.post( timerRunnable = new PostedTaskRunnable( this , 13 , exerciseItem ) );

	}

	/**
	 * Fills the lower layer for exerciseItem and returns at once on null. Non-zero unit types show
	 * the count amount and set count mode with no timer. Unit type 0 copies the amount into
	 * timerSeconds, starts the countdown and sets timer mode. The image is resolved by drawable
	 * name as in showStep.
	 */
	public static void showExercise(
			Page5_DoExercise activity ,
			ExerciseItem exerciseItem
	) {

		if ( activity.exerciseType.equals( "man" ) ) {

			if ( exerciseItem == null )
				return;

			int unitType = exerciseItem.unitType;

			com.bumptech.glide.b_2
					.c( activity )
					.c( activity )
					.n(
							activity.getResources( ).getIdentifier(
									exerciseItem.imageName ,
									"drawable" ,
									activity.getPackageName( )
							)
					)
					.z( activity.exerciseImageLarge );

			if ( unitType != 0 ) {

				activity.finishText.setText( "تمام" );

				activity.exerciseNameLabel.setText( exerciseItem.name );

				activity.amountLabel.setText( " عدد " + exerciseItem.amount );

				com.google.android.material.datepicker.FormHelper.setNumberText( new StringBuilder( ) , exerciseItem.amount , " عدد " , activity.amountLabel );

				activity.timerMode = "count";

			} else {

				activity.finishText.setText( "توقف" );

				activity.exerciseNameLabel.setText( exerciseItem.name );

				activity.timerSeconds = exerciseItem.amount;

				activity.amountLabel.setText( " ثانیه " + exerciseItem.amount );

				activity.startTimer( );

				activity.timerMode = "timer";

			}

		} else if ( activity.exerciseType.equals( "woman" ) ) {

			if ( exerciseItem == null )
				return;

			int unitType = exerciseItem.unitType;

			com.bumptech.glide.b_2
					.c( activity )
					.c( activity )
					.n(
							activity.getResources( ).getIdentifier(
									exerciseItem.imageName ,
									"drawable" ,
									activity.getPackageName( )
							)
					)
					.z( activity.exerciseImageLarge );

			if ( unitType != 0 ) {

				activity.finishText.setText( "تمام" );

				activity.amountLabel.setText( " عدد " + exerciseItem.amount );

				com.google.android.material.datepicker.FormHelper.setNumberText( new StringBuilder( ) , exerciseItem.amount , " عدد " , activity.amountLabel );

				activity.timerMode = "count";

			} else {

				activity.finishText.setText( "توقف" );

				activity.exerciseNameLabel.setText( exerciseItem.name );

				activity.timerSeconds = exerciseItem.amount;

				activity.amountLabel.setText( " ثانیه " + exerciseItem.amount );

				activity.startTimer( );

				activity.timerMode = "timer";

			}

		}

	}

	/**
	 * All four helpers call the base back handling directly, skipping this class's onBackPressed
	 * override, so they close the screen without showing the confirm dialog.
	 */
	public static void closeScreen(Page5_DoExercise activity) {
		activity.callSuperOnBackPressed();
	}

	public static void exitScreen(Page5_DoExercise activity) {
		activity.callSuperOnBackPressed();
	}

	public static void leaveScreen(Page5_DoExercise activity) {
		activity.callSuperOnBackPressed();
	}

	public static void returnToPrevious(Page5_DoExercise activity) {
		activity.callSuperOnBackPressed();
	}

	/**
	 * Replaces timerRunnable with a mode-0 ExerciseTickRunnable and posts it; with timerSeconds at
	 * 0 or below nothing is posted and the old handle is kept.
	 */
	public void startTimer() {

		if ( timerSeconds > 0 ) {

			timerRunnable = new ExerciseTickRunnable( this , 0 );

			uiHandler.post( timerRunnable );

		}

	}

	public void showConfirmDialog() {

		// Removing the queued timer first pauses the countdown while the dialog is open.
		uiHandler.removeCallbacks(timerRunnable);

		Dialog dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		Window window = dialog.getWindow();

		// The dialog cannot be dismissed by back or by touching outside, so it closes only through
		// its own buttons; the close icon is hidden for the same reason.
		dialog.setCancelable(false);

		window.setLayout(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		);

		dialog.setContentView(R.layout.dialog_confirm);

		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		((ImageView)dialog.findViewById(R.id.img_dialogConfirm_cancell)).setVisibility(View.GONE);

		RelativeLayout ln3 =
				dialog.findViewById(R.id.ln_dialog_confirm_parent);

		TextView txt_order =
				dialog.findViewById(R.id.txt_dialog_confirm);

		TextView btn_cancel =
				dialog.findViewById(R.id.txt_dialog_confirm_enseraf);

		btn_cancel.setVisibility(View.VISIBLE);

		txt_order.setText("تا همینجا کالری شما محاسبه شود یا خیر ؟ ");

		Button btn_yes =
				dialog.findViewById(R.id.btn_dialog_confirm_yes);

		btn_yes.setText("محاسبه شود");

		Button btn_no =
				dialog.findViewById(R.id.btn_dialog_confirm_no);

		btn_no.setText("محاسبه نشود");

		CheckBox cb =
				dialog.findViewById(R.id.cb_dialog_confirm_checkbox);

		// "No" gets ExerciseClickListener2 index 0, while "yes" and "cancel" get
		// DialogClickDispatcher codes 22 and 23 together with the dialog instance.
		btn_no.setOnClickListener(
				new ExerciseClickListener2(this,0)
		);

		btn_yes.setOnClickListener(
				new DialogClickDispatcher(this,22,dialog)
		);

		btn_cancel.setOnClickListener(
				new DialogClickDispatcher(this,23,dialog)
		);

		cb.setOnCheckedChangeListener(
				new SignupCheckChangeListener(0,this)
		);

		dialog.show();

	}

	@Override
	public void onBackPressed() {

		// Back never leaves directly; it always asks, through the dialog, whether the calories
		// done so far should be counted.
		showConfirmDialog();

	}

	@Override
	public void onStop() {

		super.onStop();

		// Applies only to timed mode, and only once per instance because finishShown is set before
		// recolouring: the card and labels turn amber and the finish text changes to the continue
		// prompt.
		if (timerMode.equals("timer") && !finishShown) {

			finishShown = true;

			finishCard.setCardBackgroundColor(
					ColorHelper.getColor(this, R.color.amber_color_exercise_backVectorColor)
			);

			exerciseNameLabel.setTextColor(
					ColorHelper.getColor(this, R.color.amber_color_exercise_backVectorColor)
			);

			amountLabel.setTextColor(
					ColorHelper.getColor(this, R.color.amber_color_exercise_backVectorColor)
			);

			finishText.setText("ادامه دهید");

		}

		// The player is released here only while it is playing; an idle player is released by the
		// next showStep.
		if (dingPlayer != null && dingPlayer.isPlaying()) {

			dingPlayer.stop();
			dingPlayer.release();
			dingPlayer = null;

		}

		// Removing both queued runnables stops all ticking in the background; onResume reposts
		// only resumeTask, not timerRunnable.
		if (resumeHandler != null)
			resumeHandler.removeCallbacks(resumeTask);

		if (uiHandler != null)
			uiHandler.removeCallbacks(timerRunnable);

	}

	/**
	 * Argument order matters: the first colour goes to restShade, the second to layer1ShadeDown
	 * and the third to layer1Layout's background.
	 */
	public void applyThemeColors(int shafafColor, int shafafColorDown, int mainColor) {
		layer1Layout.setBackgroundColor(getResources().getColor(mainColor));
		layer1ShadeDown.setBackgroundColor(getResources().getColor(shafafColorDown));
		restShade.setBackgroundColor(getResources().getColor(shafafColor));
	}

	// lets the static helpers above reach the default back behaviour
	private void callSuperOnBackPressed() {
		super.onBackPressed();
	}

}
