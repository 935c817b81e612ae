/*
 * Adapts the AndroidX StartActivityForResult contract to this ActivityResultContract subclass by
 * forwarding both methods to one held instance.
 */
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.StartActivityForResult under the name the screens use. */
public final class c_2 extends ActivityResultContract<Intent, ActivityResult> {
    /**
     * Both createIntent and parseResult go through this one instance, so the Intent sent out and
     * the ActivityResult read back follow the same library contract.
     */
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
