package app.util2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.checks.ComposeUtils;

public final class ShowUpdateDialogListener implements DialogInterface.OnShowListener {
    public final Context context;
    public final AlertDialog dialog;

    public ShowUpdateDialogListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ComposeUtils.checkParameterNotNull(this.dialog, "$dialog");
        Context context = this.context;
        ComposeUtils.checkParameterNotNull(context, "$this_showUpdateDialog");
        // Runs only once the dialog is shown, and replaces any click listener set on the positive
        // button before: the button opens the app's store page and leaves the dialog up.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))));
    }
}
