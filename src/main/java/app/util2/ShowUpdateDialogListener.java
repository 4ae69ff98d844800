package app.util2;

import android.content.Context;
import android.content.DialogInterface;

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
        // Runs only once the dialog is shown, and replaces any click listener set on e0.k before.
        this.dialog.e0.k.setOnClickListener(new com.google.android.material.datepicker.k_2(4, context));
    }
}
