/*
 * Receives binding callbacks from a Custom Tabs service. A context must be set first, and the
 * connect callback checks for it before validating the component name. Disconnection only checks
 * its argument.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;
import app.core.CustomTabsFlags;
import app.checks.ComposeUtils;

public final class CustomTabsConnection implements ServiceConnection {
   /**
    * Must be assigned before the service binds; otherwise handleConnected throws
    * IllegalStateException.
    */
   public Context context;

   public final void handleConnected(ComponentName name, IBinder service) {
      if (this.context == null) {
         throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
      } else {
         int flags = CustomTabsFlags.flags;
         // the service interface is resolved here but not kept
         if (service != null) {
            // queryLocalInterface returns non-null only when the binder lives in the caller's
            // process, so a remote service skips this branch.
            IInterface iInterface = service.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ICustomTabsService) {
               ICustomTabsService customTabsService = (ICustomTabsService)iInterface;
            }
         }

         // This runs after the context check, so a missing context is reported before a null name.
         ComposeUtils.checkParameterNotNull(name, "componentName");
      }
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      this.handleConnected(name, service);
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      // No state is kept, so disconnection has nothing to reset beyond validating the name.
      ComposeUtils.checkParameterNotNull(name, "name");
   }
}
