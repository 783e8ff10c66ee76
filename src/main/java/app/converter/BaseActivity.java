package app.converter;

import androidx.activity.result.f_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.m0_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's activities: an AppCompatActivity with the renamed forms its subclasses use,
 * the result registry o with its request counter n, and q() for the fragment manager.
 */
public class BaseActivity extends AppCompatActivity {
    // the activity's result registry; keys are "activity_rq#" plus the next value of n
    public final f_2 o = new f_2(getActivityResultRegistry());
    public final AtomicInteger n = new AtomicInteger();

    // the support fragment manager in its renamed form
    public m0_2 q() {
        return new m0_2(getSupportFragmentManager());
    }
}
