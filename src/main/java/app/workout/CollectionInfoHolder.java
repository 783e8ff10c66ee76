/*
 * Wraps a single object and exposes it through several callback interfaces, each of which casts it
 * to the type it expects: get returns it unchanged, onRangeChanged treats it as a WorkoutFragment,
 * and a treats it as a u5.f_2. The two static factories instead wrap accessibility collection
 * objects chosen by the running SDK level. Calling a method whose cast does not match the wrapped
 * object throws ClassCastException.
 */
package app.workout;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenvatro.zenvatroApp.R;
import com.google.android.gms.common.ConnectionResult;

import app.click.DateAdapter;

import app.food.RangeListener;
import app.food.SelectionState;

import app.inject.InstanceSource;

import util.CollectionInfoFactory;

public final class CollectionInfoHolder implements RangeListener, InstanceSource, u5.b_2 {

    public final Object wrapped;

    public CollectionInfoHolder(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static CollectionInfoHolder obtainCollectionInfo(int rowCount,
                                                            int columnCount,
                                                            int selectionMode) {
        // From API 21 the selection mode is passed on through CollectionInfoFactory; below that,
        // the three-argument platform call is used with hierarchical set to false and
        // selectionMode is dropped.
        if (Build.VERSION.SDK_INT >= 21) {
            return new CollectionInfoHolder(CollectionInfoFactory.obtain(rowCount, columnCount,
                    selectionMode));
        } else {
            return new CollectionInfoHolder(AccessibilityNodeInfo.CollectionInfo
                    .obtain(rowCount, columnCount, false));
        }
    }

    public static CollectionInfoHolder obtainCollectionItemInfo(int rowIndex,
                                                                int columnIndex,
                                                                int rowSpan,
                                                                int columnSpan,
                                                                boolean heading,
                                                                boolean selected) {
        // The six-argument form that carries selected is used from API 21; older levels get the
        // five-argument form and lose the selected flag.
        if (Build.VERSION.SDK_INT >= 21) {
            return new CollectionInfoHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex, columnIndex, rowSpan, columnSpan, heading, selected));
        } else {
            return new CollectionInfoHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex, columnIndex, rowSpan, columnSpan, heading));
        }
    }

    @Override
    public Object get() {
        return wrapped;
    }

    @Override
    public void onRangeChanged(int minWeight, int maxWeight) {

        WorkoutFragment fragment = (WorkoutFragment) wrapped;
        // minWeight 0 opens a free-entry bottom sheet instead of filtering. Any other value
        // becomes, as text, the filter query and lastQuery, while maxWeight is the index of the
        // item to mark.
        if (minWeight == 0) {
            fragment.infoDialog = new r6.e_2(fragment.hostContext);
            fragment.infoDialog.setContentView(R.layout.fragment_bottom_sheet_workout_free);
            View infoSheet = fragment.r().inflate(R.layout.fragment_bottom_sheet_workout_free, null);

            // The layout set by id is replaced by this separately inflated copy, so lookups on the
            // dialog and on infoSheet reach the same views; infoSheet gets the parent used below
            // only after this call.
            fragment.infoDialog.setContentView(infoSheet);
            fragment.actionButton = (Button) fragment.infoDialog.findViewById(R.id.btn_workout_sabtFree);
            fragment.noteInput = (EditText) fragment.infoDialog.findViewById(R.id.edt_workout_name);
            fragment.durationInput = (EditText) fragment.infoDialog.findViewById(R.id.edt_workout_calory);


            ImageView cancelAction = infoSheet.findViewById(R.id.img_btmsht_addworkoutCaloryAzad_close);
            // Action 1 dismisses infoDialog and action 2 reads noteInput and durationInput, so
            // both rely on the fields assigned just above.
            cancelAction.setOnClickListener(new WorkoutClickListener(fragment, 1));

            fragment.actionButton.setOnClickListener(new WorkoutClickListener(fragment, 2));

            View parent = (View) infoSheet.getParent();
            parent.setBackgroundColor(fragment.v().getColor(android.R.color.transparent));
            fragment.infoDialog.show();
        } else {
            WorkoutFragment.filterWorkouts(fragment, minWeight + "");
            fragment.lastQuery = minWeight + "";
            // Clearing every item and then checking the one at maxWeight leaves exactly one
            // checked; a maxWeight outside iconItems throws IndexOutOfBoundsException.
            for (int i = 0; i < fragment.iconItems.size(); i++) {
                ((SelectionState) fragment.iconItems.get(i)).checked = false;
            }
            ((SelectionState) fragment.iconItems.get(maxWeight)).checked = true;

            DateAdapter gridAdapter = new DateAdapter(fragment.hostContext, fragment.iconItems, this, 3);
            fragment.categoryList.setAdapter(gridAdapter);
            fragment.categoryList.scrollToPosition(maxWeight);
            WorkoutFragment.selectTab(fragment, fragment.allTab, fragment.allTabText);
            WorkoutFragment.filterWorkouts(fragment, minWeight + "");
        }
    }

    @Override
    public void a(ConnectionResult connectionResult) {

        // When the error code is 0, g is called on the wrapped u5.f_2. Otherwise the result is
        // forwarded through o, and nothing happens if o is null.
        if (connectionResult.getErrorCode() == 0) {
            u5.f_2 apiClient = (u5.f_2) wrapped;
            apiClient.g(null, apiClient.w);
        }else {
            CollectionInfoHolder progressClient = ((u5.f_2) wrapped).o;
            if (progressClient != null) {
                ((t5.i_2) progressClient.wrapped).a(connectionResult);
            }
        }
    }
}
