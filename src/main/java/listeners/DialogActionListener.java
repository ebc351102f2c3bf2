package listeners;

import android.content.DialogInterface;

import com.pelreza.essential.PensionActivity;

/**
 * Yes button of PensionActivity's exit dialog (the only selector in use is 5): runs the
 * activity's own back handling, which closes the pension screen without starting HomeActivity.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final PensionActivity activity;
    public final int action;

    public DialogActionListener(PensionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PensionActivity.callSuperBackPressed(this.activity);
    }
}
