/*
 * Provides one shared, field-less PrimaryButtonProcessingState value, reached through INSTANCE.
 */
package app.paymentsheet2;

import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;

public final class IdleProcessingState implements PrimaryButtonProcessingState {
    public static final IdleProcessingState INSTANCE = new IdleProcessingState();
}
