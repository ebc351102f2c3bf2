package dialogs;

import android.content.DialogInterface;

/**
 * Dialog button listener. Selector 2 (the "NO" of HomeActivity's exit dialog) closes the dialog
 * only.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 2:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
