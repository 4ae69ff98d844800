/*
 * Wraps an activity's multiple-permission request. The constructor registers a launcher whose
 * results go to a CallbackDispatcher holding this object, and request stores the completion
 * callback before launching. Because registration happens in the constructor, an instance must be
 * created before the activity is started. getPermissionLabel turns the camera and microphone
 * permission strings into localized labels.
 */
package app.logging;

import com.evrevia.ai.felotranslator.R;
import app.checks.ComposeUtils;
import app.feedback.HomeCallback;
import app.glue.CallbackDispatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionRequester {
  public final FragmentActivity activity;
  /**
   * Assigning RationaleCallback and HomeCallback here requires them to implement Function2 and
   * Function1.
   */
  public final Function2 rationaleProvider;
  public final Function1 settingsNavigator;
  public final ActivityResultLauncher permissionLauncher;
  /**
   * Each request call replaces this, so a second request made before the first result arrives
   * keeps only the newer callback.
   */
  public Function0 onFinished;

  public PermissionRequester(
      FragmentActivity activity,
      Function2 rationaleProvider,
      HomeCallback settingsNavigator) {
    this.activity = activity;
    this.rationaleProvider = rationaleProvider;
    this.settingsNavigator = settingsNavigator;

    ActivityResultLauncher registerForActivityResult =
        activity.registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(3,this));

    ComposeUtils.requireNonNullConcat(registerForActivityResult, "registerForActivityResult(...)");
    permissionLauncher = registerForActivityResult;
  }

  /** Asks for the permissions; onFinished runs once none of them is denied. */
  public final void request(String[] permissions, Function0 onFinished) {
    this.onFinished = onFinished;
    permissionLauncher.launch(permissions);
  }

  /** Returns a readable label for known permissions, otherwise the permission itself. */
  public final String getPermissionLabel(String permission) {
    ComposeUtils.checkParameterNotNull(permission, "permission");
    // Any other permission, such as "android.permission.ACCESS_FINE_LOCATION", comes back
    // unchanged with no resource lookup.
    if (ComposeUtils.nullSafeEquals(permission, "android.permission.CAMERA")) {
      permission = activity.getString(R.string.permission_camera);
    } else if (ComposeUtils.nullSafeEquals(permission, "android.permission.RECORD_AUDIO")) {
      permission = activity.getString(R.string.permission_microphone);
    } else {
      return permission;
    }
    ComposeUtils.requireNonNullConcat(permission, "getString(...)");
    return permission;
  }
}
