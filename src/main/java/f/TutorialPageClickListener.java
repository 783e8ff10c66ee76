package f;

import android.view.View;

import androidx.fragment.app.r;

import com.zenvatro.zenvatroApp.AmouzeshFragment.AmouzeshFragmentActivity;

/**
 * The tutorial pages' button listener: kind 3 (the first page's blue button) turns to the second
 * page, kind 4 (the second page's red button) back to the first, through the hosting activity.
 */
public final class TutorialPageClickListener implements View.OnClickListener {
    public final int kind;
    public final r fragment;

    public TutorialPageClickListener(int kind, r fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AmouzeshFragmentActivity activity = (AmouzeshFragmentActivity) fragment.requireActivity();
        switch (kind) {
            case 3:
                AmouzeshFragmentActivity.showFragment(activity, "dovom");
                return;
            default:
                AmouzeshFragmentActivity.showFragment(activity, "aval");
                return;
        }
    }
}
