/*
 * Finishes the StartActivity it was built with when any dialog button is clicked. It uses neither
 * the dialog nor the button index.
 */
package app.birthday;

import android.content.DialogInterface;

import com.pelreza.essential.StartActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;

    public ExitDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
