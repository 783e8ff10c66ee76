/*
 * Shows the contact screen: onCreate inflates the layout, tints the status bar white and fills the
 * question and answer texts according to mode. It then counts the visit through UserDatabase,
 * reads a stored tell number, and wires the WhatsApp, phone and back taps to
 * ContactUsClickListener with codes 0, 1 and 2.
 */
package com.zenvatro.zenvatroApp.Main;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import app.audio.ContactUsClickListener;
import app.converter.q_2;

import app.diet.UserDatabase;

public class Contact_Us extends q_2 {

    public LinearLayout ln_phone, ln_whatsapp;
    /**
     * Stays null until onCreate reads it, and stays null afterwards when the "update" preferences
     * hold no "tell" entry.
     */
    public String tellNumber;
    public String mode = "";
    public TextView txt_question1, txt_question2, txt_question3, txt_answer1, txt_answer2, txt_answer3;
    public ImageView img_back;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact__us);

        // setStatusBarColor exists only from Lollipop on, and the colour shows only when the
        // window draws system bar backgrounds and does not use a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        ln_phone = (LinearLayout) findViewById(R.id.ln_contactUs_phone);
        ln_whatsapp = (LinearLayout) findViewById(R.id.ln_contactUs_whatsup);
        txt_question1 = (TextView) findViewById(R.id.txt_question1);
        txt_question2 = (TextView) findViewById(R.id.txt_question2);
        txt_question3 = (TextView) findViewById(R.id.txt_question3);
        txt_answer1 = (TextView) findViewById(R.id.txt_answer1);
        txt_answer2 = (TextView) findViewById(R.id.txt_answer2);
        txt_answer3 = (TextView) findViewById(R.id.txt_answer3);
        img_back = (ImageView) findViewById(R.id.img_aboutUs_back);


        // Because mode is set to "my" here, the "my" branch below runs. Question 3 and answer 3
        // get text only in the "ba" branch, so otherwise they keep whatever the layout gives them.
        mode = "my";
        txt_question1.setText("چرا نمی‌تونم اشتراک بخرم؟");
        txt_question2.setText("اشتراک خریدم، ولی برنامه هنوز قفله!");
        txt_answer2.setText("اول مطمئن شو اینترنتت وصله و فیلترشکن هم خاموشه. بعدش کافیه بری صفحه خرید اشتراک (مثلاً روی قفل بزنی). اونجا حدود ۳۰ ثانیه صبر کن تا اطلاعات خریدت برامون ارسال بشه. به محض اینکه دریافتش کنیم، اشتراکت فعال میشه و می‌تونی راحت از برنامه استفاده کنی :)");

        if (mode.equals("ba")) {
            txt_answer1.setText("تو بازار، برای خرید اشتراک بهتره گزینه پرداخت با کیف پول رو بزنی. اگه حس کردی موجودیت کمه، می‌تونی افزایش موجودی بزنی تا مستقیم بری درگاه پرداخت و راحت اشتراکت رو بخری.");
            txt_question3.setText("چطوری تمدید خودکار تو بازار رو غیرفعال کنیم؟");
            txt_answer3.setText("تمدید خودکار دست ما نیست، مربوط به خودِ کافه‌بازاره. برای مدیریت یا لغوش، برو تو بخش 'بازار من' بعدش قسمت پرداخت‌ها و اشتراک‌ها. اونجا می‌تونی تمدید خودکار همه برنامه‌هاتو مدیریت کنی.");
        } else if (mode.equals("my")) {
            txt_answer1.setText("تو مایکت اول وارد حساب کاربریت شو، بعد برو برای خرید. اگه بازم مشکل داشتی، بهمون یه پیام با عنوان 'خرید مستقیم' بده تا خودمون راهنماییت کنیم و مشکلتو حل کنیم :)");
        }

        UserDatabase myDatabase = new UserDatabase(Contact_Us.this);
        // Called once in every onCreate with this column name, so each creation of the activity,
        // including a recreation, calls it again.
        myDatabase.updateTrackerCount("COL_POSHTIBANICOUNT");
        SharedPreferences preferences = getSharedPreferences("update", MODE_PRIVATE);
        tellNumber = preferences.getString("tell", null);


        // These listeners are attached after tellNumber is assigned, so a listener that reads it
        // through the activity it holds sees the stored value or null.
        ln_whatsapp.setOnClickListener(new ContactUsClickListener(this,0));
        ln_phone.setOnClickListener(new ContactUsClickListener(this,1));
        img_back.setOnClickListener(new ContactUsClickListener(this,2));



    }

}
