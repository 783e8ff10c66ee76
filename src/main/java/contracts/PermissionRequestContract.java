package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.a_2;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The contract BottomNavActivity registers its launcher with: it starts the given intent (the
 * profile screen) and hands back the result code and data as an a_2, which MultiHandler reads.
 */
public final class PermissionRequestContract extends ActivityResultContract<Intent, a_2> {

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public a_2 parseResult(int resultCode, Intent intent) {
        return new a_2(resultCode, intent);
    }
}
