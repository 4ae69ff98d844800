package app.model;

import app.common.Marker;

public final class Ticket {

    /** Always zero. */
    public static final int NO_FLAGS = 0;

    /** Model manager of this ticket. */
    public final ModelManager source;

    static {
        new Marker(12);
    }

    /**
     * Constructs a Ticket for a given model manager.
     *
     * @param owner model manager of this ticket
     */
    public Ticket(ModelManager owner) {
        // The owner is stored as given; a null owner is not rejected.
        this.source = owner;
    }
}
