package app.model;

import com.google.android.gms.internal.mlkit_translate.j8_2;

import java.util.Collections;
import java.util.List;

/**
 * Fields are final, but the constructor stores `items` as the caller's own list without copying
 * it, so later changes to that list show through here.
 */
public final class Listing {

    /** Always zero. */
    public static final int NO_INDEX = 0;

    /** Items of the listing. */
    public final List items;

    /** Ticket of the listing. */
    public final Ticket header;

    /** Download target of the listing. */
    public final DownloadTarget config;

    /** A label associated with the listing. */
    public final String label;

    static {
        Collections.unmodifiableList((List) new j8_2(11).Z);
    }

    /**
     * Constructs a new Listing.
     *
     * @param config   download target for the listing
     * @param items    items of the listing
     * @param header   associated ticket
     * @param label    label
     */
    public Listing(DownloadTarget config, List items, Ticket header, String label) {
        // No argument is checked for null; each is stored exactly as given.
        this.config = config;
        this.items = items;
        this.header = header;
        this.label = label;
    }
}
