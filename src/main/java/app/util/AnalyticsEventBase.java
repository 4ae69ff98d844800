/*
 * Abstract AnalyticsEvent base; each concrete subclass supplies its event parameters as a raw Map.
 */
package app.util;

import com.stripe.android.core.networking.AnalyticsEvent;

import java.util.Map;

public abstract class AnalyticsEventBase implements AnalyticsEvent {
    public abstract Map getParams();
}
