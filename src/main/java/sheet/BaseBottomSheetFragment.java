package sheet;

import android.app.Dialog;
import android.os.Bundle;

import r6.f_2;

/**
 * Base of the app's full-height bottom sheet fragments (FoodEntryDialog, WorkoutFragment): their
 * dialog is a BottomSheetDialog (so also an r6.e_2 and a SheetDialog); tag and B are the tag they
 * are shown under.
 */
public class BaseBottomSheetFragment extends f_2 {

    public String tag;
    public String B;

    @Override
    public Dialog a0(Bundle savedInstanceState) {
        return new BottomSheetDialog(U(), c0_3);
    }
}
