/*
 * Holds one shared default log level, LogLevel's only constant, as a static final field.
 */
package options;

public final class ConstantsHolder {
    public static final LogLevel defaultLevel = LogLevel.DEFAULT;

    private ConstantsHolder() {
    }
}
