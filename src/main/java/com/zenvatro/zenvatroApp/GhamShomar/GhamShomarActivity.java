/*
 * Step-counter screen that shows the saved step count with the distance and energy derived from
 * it, and starts the counting service. On creation it loads the selected user and reads the last
 * count from the "ghamshomar" preferences. It then checks whether GhamshomarService is already
 * running, to label the toggle button, and registers stepReceiver for the "STEP_UPDATE" broadcasts
 * that the service sends. Button actions go to GhamShomarButtonListener with one index per button.
 * Starting tracking may first need the activity-recognition permission, whose result comes back
 * through onRequestPermissionsResult, and the receiver stays registered until onDestroy.
 */
package com.zenvatro.zenvatroApp.GhamShomar;

import app.compat.i_2;
import app.compat.j_2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import state.DateUtil;

import app.converter.StepUpdateReceiver;
import app.converter.q_2;

import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;

import app.async.ViewStateHelper;

import app.ui.GhamShomarButtonListener;

import model.UserProfile;

import java.util.ArrayList;

import z.e_2;

public class GhamShomarActivity extends q_2 {



      public static final int initialSteps = 0;

      /**
       * energyLabel, distanceLabel and stepsLabel are looked up with the same ids as energyText,
       * distanceText and stepsText, so each pair refers to the same view.
       */
      public TextView stepsText, distanceText, energyText, toggleButton, resetButton , energyLabel , distanceLabel,stepsLabel;
      /**
       * Set from the running-services check in onCreate and to true when tracking starts; it
       * decides the toggle button's text.
       */
      public boolean serviceRunning = false;
      public UserDatabase database;
      public ImageView backImage, editImage;
      /**
       * Keeps the last energy figure from refreshDisplay as an unrounded float, while the text
       * shows one decimal.
       */
      public float energyValue = 0f;
      /**
       * Null when no stored user has userSelected == 1; refreshDisplay then assumes a weight of
       * 60.
       */
      public UserProfile selectedUser;
      public NutritionDbHelper sessionHelper;
      public SharedPreferences prefs;
      public DateUtil stepCounterHelper;
      /**
       * Lets onDestroy unregister only a receiver that was actually registered, since
       * unregistering an unknown receiver throws IllegalArgumentException.
       */
      public boolean receiverRegistered = false;
      public final StepUpdateReceiver stepReceiver = new StepUpdateReceiver(2 , this);

      @Override
      public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_gham_shomar);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                  getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                  getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                  getWindow().setStatusBarColor(getResources().getColor(R.color.main_library_backgroundghamshomar));
            }

            database = new UserDatabase(this);
            database.updateTrackerCount("COL_GHAMSHOMARCOUNT");
            sessionHelper = new NutritionDbHelper(this, 1);
            stepCounterHelper = new DateUtil(27);
            stepsText = findViewById(R.id.txt_ghamshomar_ghamshomar);
            distanceText = findViewById(R.id.txt_ghamshomar_Distance);
            energyText = findViewById(R.id.txt_ghamshomar_EnergyLoose);
            toggleButton = findViewById(R.id.btn_ghamshomar_sabt);
            resetButton = findViewById(R.id.btn_ghamshomar_makeZero);
            backImage = findViewById(R.id.img__ghamshomar_back);
            editImage = findViewById(R.id.img_ghamshomarActivity_eddit);
            energyLabel  = findViewById(R.id.txt_ghamshomar_EnergyLoose);
            distanceLabel  = findViewById(R.id.txt_ghamshomar_Distance);
            stepsLabel = findViewById(R.id.txt_ghamshomar_ghamshomar);



            // An empty list only shows a notice; the screen still works, with selectedUser left
            // null.
            ArrayList<UserProfile> users = database.loadUsers();
            if (users.isEmpty()) {
                  LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                  View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                  Toast toast = new Toast(this);
                  toast.setView(layout);
                  TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                  String message = "هیچ کاربری انتخاب نشده";
                  FormHelper.showToast(textView,message,toast,0);
            }else {
                  // There is no break, so if several users are flagged, the last one in list order
                  // wins.
                  for (UserProfile user : users) {
                        if (user.userSelected == 1) {
                              selectedUser = user;
                        }
                  }
            }





            // Shares the "ghamshomar" file and the "userVal" key with GhamshomarService, which
            // writes the count there on every step.
            prefs = getSharedPreferences("ghamshomar", MODE_PRIVATE);
            int savedSteps = prefs.getInt("userVal", 0);
            stepsText.setText(String.valueOf(savedSteps));
            refreshDisplay(savedSteps);

            // Scans the running services for GhamshomarService by class name, so the button
            // reflects a service that is already running.
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            boolean isRunning = false;
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
                  if (GhamshomarService.class.getName().equals(service.service.getClassName())) isRunning = true;
            serviceRunning = isRunning;
            toggleButton.setText(serviceRunning ? "غیرفعال کردن" : "فعال کردن");

            IntentFilter filter = new IntentFilter("STEP_UPDATE");

            // Flag 4 registers the receiver as not exported
            if (com.bumptech.glide.d_2.P()) {
                  j_2.a(this, stepReceiver, filter, null, null, 4);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                  i_2.a(this, stepReceiver, filter, null, null, 4);
            } else {
                  registerReceiver(stepReceiver, filter, e_2.e(this), null);
            }
            receiverRegistered = true;


            // The integer picks the action inside GhamShomarButtonListener.
            backImage.setOnClickListener(new GhamShomarButtonListener(this,0));
            //makeZeroClickListener
            resetButton.setOnClickListener(new GhamShomarButtonListener(this,1));
            //editClickListener
            editImage.setOnClickListener(new GhamShomarButtonListener(this,2));

            //GhamShomarService
            toggleButton.setOnClickListener(new GhamShomarButtonListener(this,3));

      }

      @Override
      public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // 250 must match the request code used in requestAndStartTracking; any other code, an
            // empty result such as a cancelled request, or a denial shows the denial notice.
            if (requestCode == 250 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                  // Calling back into requestAndStartTracking re-checks the permission, which now
                  // passes, and starts the service.
                  requestAndStartTracking();
            } else {
                  LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                  View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                  Toast toast = new Toast(this);
                  toast.setView(layout);
                  TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                  String message = "برای شمردن گام\u200cها اجازه لازم است";
                  FormHelper.showToast(textView,message,toast,0);

            }
      }

      /**
       * Below API 29 no runtime permission is needed, so isGranted stays true and the service
       * starts at once; on 29 and above, a missing permission triggers the request and returns
       * without starting, leaving onRequestPermissionsResult to retry.
       */
      public final void requestAndStartTracking() {
            boolean isGranted = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  if (checkSelfPermission("android.permission.ACTIVITY_RECOGNITION") != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                        String[] permissions = {"android.permission.ACTIVITY_RECOGNITION"};
                        requestPermissions(permissions, 250);
                  }
            }
            if (isGranted) {
                  serviceRunning = true;
                  toggleButton.setText("غیرفعال کردن");
                  Log.e("STEP_DEBUG", "before startForegroundService");
                 Intent svc =  new Intent(this ,GhamshomarService.class);
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        i_2.b(this, svc);
                  } else {
                        startService(svc);
                  }
                  Log.e("STEP_DEBUG", "after startForegroundService");

                  LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                  View layout = inflater.inflate(R.layout.toast_custom, null);
                  Toast toast = new Toast(this);
                  toast.setView(layout);
                  TextView textView = toast.getView().findViewById(R.id.txt_customToast);
                  String message = "گام شمار فعال شد";
                  FormHelper.showToast(textView,message,toast,0);



            }
      }

      /**
       * Derives distance and energy from stepCount; the stride comes from the "leanth" preference,
       * default 53, and the energy factor from the selected user's weight.
       */
      public final void refreshDisplay(int stepCount) {
            prefs = getSharedPreferences("ghamshomar", MODE_PRIVATE);
            stepsText.setText(String.valueOf(stepCount));

            // Integer arithmetic truncates: with the default 53, 1,000 steps give 53,000 / 100 =
            // 530, and a single step gives 0.
            int distanceMeters = (stepCount * prefs.getInt("leanth", 53)) / 100;
            float w = selectedUser != null ? selectedUser.weight : 60f;
            double factor;

            // Each band has a strict upper bound, and a weight of exactly 55, 64, 73, 82, 91, 100
            // or 114 gets its own factor between its neighbours; for example, 60 falls between 55
            // and 64 and uses 0.032, so 1,000 steps give 32.0, while exactly 64 uses 0.035 and
            // 64.5 uses 0.037.
            if (w <= 45f) factor = 0.025;
            else if (w < 55f) factor = 0.027;
            else if (w == 55f) factor = 0.030;
            else if (w < 64f) factor = 0.032;
            else if (w == 64f) factor = 0.035;
            else if (w < 73f) factor = 0.037;
            else if (w == 73f) factor = 0.040;
            else if (w < 82f) factor = 0.042;
            else if (w == 82f) factor = 0.045;
            else if (w < 91f) factor = 0.047;
            else if (w == 91f) factor = 0.050;
            else if (w < 100f) factor = 0.052;
            else if (w == 100f) factor = 0.055;
            else if (w < 114f) factor = 0.057;
            else if (w == 114f) factor = 0.060;
            else if (w < 125f) factor = 0.062;
            else factor = 0.065;
            energyValue = (float) (stepCount * factor);
            // String.format uses the default locale, so the digits and decimal separator follow
            // the device settings.
            energyText.setText(String.format("%.1f", stepCount * factor));
            ViewStateHelper.setIntAndText(distanceMeters," متر ",distanceText);
      }




      @Override
      public final void onDestroy() {
            super.onDestroy();
            // The receiver is unregistered only if onCreate reached registration.
            if (!receiverRegistered) return;
            unregisterReceiver(stepReceiver);
      }
}
