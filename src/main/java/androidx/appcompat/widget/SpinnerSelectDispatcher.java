package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.zenvatro.zenvatroApp.Reports.ReportOfWeight_Dorha;

import app.lorronix.ProfileFragment;
import model.UserProfile;

/**
 * Spinner selection listener, by code. 2: the profile's name spinner shows the chosen user and
 * makes it the selected one.
 * 3: the weight report's spinner charts the chosen measurement (positions 0-5: weight,
 * dore_basan, dore_shekam, dore_sine, dore_ran, dore_bazo).
 */
public final class SpinnerSelectDispatcher implements AdapterView.OnItemSelectedListener {
    public final int code;
    public final Object owner;

    public SpinnerSelectDispatcher(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 2: {
                ProfileFragment fragment = (ProfileFragment) owner;
                String name = String.valueOf(parent.getItemAtPosition(position));
                for (int i = 0; i < fragment.users.size(); i++) {
                    UserProfile user = (UserProfile) fragment.users.get(i);
                    if (name.equals(user.name)) {
                        fragment.selectedUser = user;
                        fragment.showUserInfo(user);
                        fragment.updateStatus();
                        break;
                    }
                }
                // The chosen user becomes the selected one (userSelected 1, every other user 0),
                // as adding a user does, so the rest of the app works for it.
                for (int i = 0; i < fragment.users.size(); i++) {
                    UserProfile user = (UserProfile) fragment.users.get(i);
                    user.userSelected = user == fragment.selectedUser ? 1 : 0;
                    fragment.userDatabase.updateUserProfile(user.id, user.name, user.jensiyat, user.age, user.weight, user.height,
                            user.userSelected, user.doreKamar, user.doreBasan, user.doreRan, user.doreBazo, user.doreGardan, user.reng);
                }
                break;
            }
            case 3: {
                String[] types = {"weight", "dore_basan", "dore_shekam", "dore_sine", "dore_ran", "dore_bazo"};
                if (position >= 0 && position < types.length) {
                    ((ReportOfWeight_Dorha) owner).loadReport(types[position]);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
