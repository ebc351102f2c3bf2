package handlers;

import android.content.DialogInterface;

import com.pelreza.essential.GratuityActivity;

/**
 * Yes button of GratuityActivity's exit dialog (the only selector in use is 3): runs the
 * activity's own back handling, which closes the gratuity screen without starting HomeActivity.
 */
public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final GratuityActivity activity;
    public final int action;

    public ActivityDialogListener(GratuityActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GratuityActivity.callSuperOnBackPressed(this.activity);
    }
}
