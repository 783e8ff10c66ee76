package bottomsheet;

import android.content.Context;

/**
 * The app's bottom sheet dialog under this package's name: the same dialog as
 * dialogs.BottomSheetDialog, so code holding either name can dismiss it.
 */
public class BottomSheetDialog extends dialogs.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
