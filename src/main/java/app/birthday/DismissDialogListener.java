package app.birthday;

import android.content.DialogInterface;

import com.pelreza.essential.StartActivity;

/**
 * Handles a dialog button by closing only the dialog, so the activity keeps running.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean shown = StartActivity.dialogShown;
        dialog.dismiss();
    }
}
