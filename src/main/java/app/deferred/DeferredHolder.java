package app.deferred;

import Y7.ChannelFactory;
import Y7.MutableFileState;

public abstract class DeferredHolder {
    /**
     * Single shared state created once when the class loads.
     */
    public static final MutableFileState scope = ChannelFactory.create(null);

    static {
        // a second state is created here but not kept
        ChannelFactory.create(null);
    }
}
