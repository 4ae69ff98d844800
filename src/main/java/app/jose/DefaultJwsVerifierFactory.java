/*
 * Exposes one read-only set of the JWS algorithms that the MAC, RSA and EC verifiers support,
 * built once when the class loads.
 */
package app.jose;

import app.jose.algorithms.EcVerifier;
import app.jose.algorithms.MacVerifier;
import app.jose.algorithms.RsaVerifier;

import app.dispatch.TaskDispatcher;

import com.nimbusds.jose.proc.JWSVerifierFactory;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultJwsVerifierFactory implements JWSVerifierFactory {
    public static final Set SUPPORTED_ALGORITHMS;
    public final TaskDispatcher hmacCache;

    static {
        // A LinkedHashSet drops any algorithm that more than one verifier lists and keeps the
        // first-seen order: MAC entries, then RSA, then EC.
        Set set = new LinkedHashSet();
        set.addAll(MacVerifier.SUPPORTED_ALGORITHMS);
        set.addAll(RsaVerifier.SUPPORTED_ALGORITHMS);
        set.addAll(EcVerifier.SUPPORTED_ALGORITHMS);
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(set);
    }

    public DefaultJwsVerifierFactory() {
        this.hmacCache = new TaskDispatcher(20);
    }
}
