/*
 * Receives messages from the Firebase analytics connector and logs each at verbose level when that
 * level is enabled. Named events are passed to one of the two receivers held in public fields,
 * chosen by whether the "_o" param equals "clx". If the chosen receiver is null, the event is
 * dropped.
 */
package app.support;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

public final class AnalyticsEventListener implements AnalyticsConnector.AnalyticsConnectorListener {

  public AnalyticsEventReceiver crashlyticsReceiver;
  public AnalyticsEventReceiver fallbackReceiver;

  @Override
  public final void onMessageTriggered(int i, Bundle bundle) {
    String string;
    Locale locale = Locale.US;
    String str =
        "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", str, null);
    }
    // Messages without a "name" string are ignored. A missing params bundle is replaced with an
    // empty one, so the event still reaches a receiver.
    if ((string = bundle.getString("name")) != null) {
      Bundle bundle2 = bundle.getBundle("params");
      if (bundle2 == null) {
        bundle2 = new Bundle();
      }
      // Events that originate from Crashlytics itself go to their own receiver
      AnalyticsEventReceiver analyticsEventReceiver =
          "clx".equals(bundle2.getString("_o"))
              ? this.crashlyticsReceiver
              : this.fallbackReceiver;
      if (analyticsEventReceiver != null) {
        analyticsEventReceiver.T(bundle2, string);
      }
    }
  }
}
