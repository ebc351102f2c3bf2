package handlers;

import android.content.DialogInterface;

/**
 * NO button of GratuityActivity's exit dialog (the only selector in use is 1): cancels the
 * dialog, so the screen stays open.
 */
public final class DialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
