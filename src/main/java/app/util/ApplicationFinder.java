/*
 * Finds the Application behind a Context, then passes it with the model class to
 * ViewModelFactories.create and returns whatever that produces.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public abstract class ApplicationFinder {
   public static final Object createFromApplication(Context context, Class modelClass) {
      Context applicationContext = context.getApplicationContext();
      Context current = applicationContext;
      // An application context that is already an Application is used directly; otherwise the
      // getBaseContext chain is walked, so a wrapper around a wrapper around the Application still
      // resolves.
      if (!(applicationContext instanceof Application)) {
         // unwrap the context chain until an Application is found
         while (current instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) current).getBaseContext();
            current = baseContext;
            if (baseContext instanceof Application) {
               return ViewModelFactories.create(modelClass, (Application) current);
            }
         }

         // Reached when the chain ends at a context that is not a ContextWrapper, or when
         // getApplicationContext returned null, because null fails both instanceof tests.
         throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
      } else {
         return ViewModelFactories.create(modelClass, (Application) current);
      }
   }
}
