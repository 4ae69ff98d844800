/*
 * Holds the resumption state for AccountRepository.signIn while it is suspended. The helper and
 * account fields keep values that signIn needs after it resumes.
 */
package app.network;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SignInContinuation extends ContinuationImpl {
    public AccountRepository helper;
    public GoogleSignInAccount account;
    public Object result;
    public int stateBits;
    public final AccountRepository owner;

    public SignInContinuation(AccountRepository stateHelper, Continuation continuation) {
        super(continuation);
        this.owner = stateHelper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value and sets the highest bit of stateBits before calling signIn
        // again with this continuation. signIn is passed null for its first argument because it
        // picks up its saved state from these fields.
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.signIn(null, this);
    }
}
