/*
 * Holds a breadcrumb source and an analytics event logger that start as default instances, and
 * registers a DeferredAnalyticsListener bound to this holder with the deferred analytics provider.
 * The volatile fields make a later write from another thread visible to readers without locking.
 */
package app.support;

import app.breadcrumbs.DefaultBreadcrumbSource;
import app.support2.HelperUtils;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

public final class AnalyticsLoggerHolder {
  public final Deferred deferredAnalytics;
  public volatile BreadcrumbSource breadcrumbSource;
  public volatile AnalyticsEventLogger analyticsEventLogger;
  public final ArrayList breadcrumbBuffer;

  public AnalyticsLoggerHolder(Deferred deferredAnalytics) {
    DefaultBreadcrumbSource initialBreadcrumbSource = new DefaultBreadcrumbSource();
    HelperUtils initialAnalyticsLogger = new HelperUtils();
    this.breadcrumbBuffer = new ArrayList();
    this.deferredAnalytics = deferredAnalytics;
    this.breadcrumbSource = initialBreadcrumbSource;
    this.analyticsEventLogger = initialAnalyticsLogger;
    // This call comes last, so every field is already set whenever the listener runs, even if it
    // runs at once.
    deferredAnalytics.whenAvailable(new DeferredAnalyticsListener(this));
  }
}
