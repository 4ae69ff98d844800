/*
 * Builds a PaymentRepository from an ApiClient, a SecureStorage tied to the publishable key, the
 * shared DurationTracker and the shared request factory. The configuration comes from the static
 * PaymentConfiguration.instance. If that is unset, it is rebuilt from shared preferences and
 * stored back into the static field, so later calls skip the preference read. Any throwable raised
 * along the way, checked or not, reaches the caller unchanged.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import deps.AppDependencies;
import payments.PaymentConfiguration;
import payments.PaymentConfigurationStorage;
import requests.RequestFactory;
import keys.KeyProvider;
import keys.KeyProviderDefaults;
import api.ApiClient;
import storage.SecureStorage;
import app.network2.DurationTracker;
import repository.PaymentRepository;

public abstract class PaymentRepositoryFactory {
    public static PaymentRepository createRepository(Context context) {
        try {
            RequestFactory requestFactory = AppDependencies.requestFactory;
            PaymentConfiguration instance = PaymentConfiguration.instance;
            if (instance == null) {
                SharedPreferences prefs = new PaymentConfigurationStorage(context).prefs;
                // Only the publishable key decides whether a saved configuration exists; a missing
                // account id is passed on as null.
                String storedKey = prefs.getString("key_publishable_key", null);
                if (storedKey != null) {
                    String accountId = prefs.getString("key_account_id", null);
                    instance = new PaymentConfiguration(storedKey, accountId);
                } else {
                    instance = null;
                }
                if (instance == null) {
                    // Reached when neither the static instance nor a stored key exists; the catch
                    // below rethrows this exception as is.
                    throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                }
                PaymentConfiguration.instance = instance;
            }
            KeyProvider keyProvider = KeyProviderDefaults.DEFAULT_PROVIDER;
            ApiClient apiClient = new ApiClient(keyProvider, requestFactory);
            // The SecureStorage receives this empty collection together with the publishable key.
            kotlin.collections.w_2 emptyCollection = kotlin.collections.w_2.X;
            String publishableKey = instance.publishableKey;
            SecureStorage secureStorage = new SecureStorage(context, publishableKey, emptyCollection);
            DurationTracker durationTracker = DurationTracker.instance;
            return new PaymentRepository(apiClient, secureStorage, durationTracker, requestFactory);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw keyword only tells the compiler
            // that this path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The type parameter is erased at run time, so the cast never fails and the original
        // throwable propagates without wrapping.
        throw (T) thrown;
    }
}
