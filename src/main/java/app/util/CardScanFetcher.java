/*
 * Adapts a ModelFetcher into the fetcher interface: a() packs its class, versions, hash, hash
 * algorithm and asset file name into a FetchedModelInfo.
 */
package app.util;

import com.stripe.android.stripecardscan.framework.Fetcher;

import fetch.FetchedModelInfo;
import fetchers.ModelFetcher;

public abstract class CardScanFetcher implements Fetcher {
    @Override
    public FetchedModelInfo a() {
        // Subclasses must also be ModelFetcher, or this cast throws ClassCastException.
        ModelFetcher fetcher = (ModelFetcher) this;
        return new FetchedModelInfo(fetcher.modelClass, fetcher.frameworkVersion, fetcher.modelVersion, fetcher.hash, fetcher.hashAlgorithm, fetcher.assetFileName);
    }
}
