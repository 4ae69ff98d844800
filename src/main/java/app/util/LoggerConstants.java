/*
 * Holds MISSING_VALUE, set to 0, and requests the logger named after this class when loaded.
 */
package app.util;

import java.util.logging.Logger;

public abstract class LoggerConstants {

    public static final int MISSING_VALUE;

    static {
        MISSING_VALUE = 0;
        Logger.getLogger(
                LoggerConstants.class.getName()
        );
    }
}
