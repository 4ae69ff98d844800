/*
 * Turns a version-check result into an update dialog on the home screen. A non-null result shows a
 * Material alert titled with the update-available string; a null result does nothing. A forced
 * update gets only the update-now button and cannot be cancelled. An optional update also gets an
 * OK button, and its data is then reset in the view model.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.util2.ShowUpdateDialogListener;
import com.evrevia.ai.felotranslator.model.entities.AppVersionCheckResponse;
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppVersionDialogHandler extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public AppVersionDialogHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object versionData) {
        HomeFragment homeFragment = this.fragment;
        AppVersionCheckResponse.Data data = (AppVersionCheckResponse.Data) versionData;
        // Every step, including the reset below, is skipped for null data, so a null value can
        // pass through safely.
        if (data != null) {
            Context context = homeFragment.requireContext();
            MaterialAlertDialogBuilder materialAlertBuilder = new MaterialAlertDialogBuilder(context);
            materialAlertBuilder.setTitle(R.string.update_available);
            materialAlertBuilder.setPositiveButton(R.string.update_now, null);
            // a forced update can't be dismissed
            materialAlertBuilder.setCancelable(!data.getForce());
            if (!data.getForce()) {
                materialAlertBuilder.setNegativeButton(R.string.dialog_ok, null);
            }
            AlertDialog alertDialog = materialAlertBuilder.create();
            // The show listener receives both the built dialog and the context. The positive
            // button is created here without a click listener of its own.
            alertDialog.setOnShowListener(new ShowUpdateDialogListener(alertDialog, context));
            alertDialog.show();
        }
        // Only optional update data is set back to null after the dialog is shown. Forced data
        // stays in appUpdateInfoData.
        if (data != null && !data.getForce()) {
            homeFragment.getViewModel().appUpdateInfoData.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
