/*
 * Handles clicks on the automatic backup screen, and a single action code chooses the behaviour.
 * Action 0 opens the backup activity and marks that it was started from login. Any other code
 * inserts a placeholder user built from the owner's phone and email. On success it opens Getdata
 * with that name. On failure it shows a custom toast asking the user to try again.
 */
package app.listeners;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Auto_BackUp;
import com.zenvatro.zenvatroApp.login.Getdata;
import com.google.android.material.datepicker.FormHelper;

// کلیک لیستنر صفحه بکاپ خودکار
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The screen that owns the listener. It supplies the Context for intents and toasts, the user
     * database, and the phone and email values.
     */
    public final Auto_BackUp owner;
    public final int action;

    @Override
    public final void onClick(View v) {
        Auto_BackUp owner = this.owner;

        // Only 0 is matched explicitly, so every other action value falls through to creating the
        // placeholder profile.
        switch (this.action) {
            // رفتن به صفحه بکاپ
            case 0:
                Intent intent1 = new Intent(owner,  BackupActivity.class);

                intent1.putExtra("where", "login");
                // اجرا بکاپ گیری
                owner.startActivity(intent1);
                break;

            // ساخت پروفایل خالی
            default:
                // دیتابیس با نام خالی
                long res = owner.userDatabase.createUser("khali", owner.phone, owner.email, 1, 20, 60.0F, 160, 0, 1, 0);
                String txt;

                // در صورت صحت اجرای دیتابیس
                if (res != -1L) {
                    // رفتن به Getdata
                    Intent intent2 = new Intent(owner,  Getdata.class);
                    intent2.putExtra("name", "khali");
                    owner.startActivity(intent2);
                } else {

                    // Custom Tost فعالسازی
                    View view = ((LayoutInflater)owner.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    Toast toast_delete = new Toast(owner);
                    toast_delete.setView(view);
                    // نمایش پیام خطا
                    txt = "دوباره تلاش کنید";
                    TextView textView = (TextView)toast_delete.getView().findViewById(R.id.txt_customToastDeny);
                    // تنظیم متن و نمایش toast
                    FormHelper.showToast(textView, txt, toast_delete, Toast.LENGTH_SHORT);

                }
        }
    }

    public ActionClickListener(Auto_BackUp owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
