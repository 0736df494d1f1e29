/*
 * An enum with a single constant, DEFAULT, which ConstantsHolder exposes.
 */
package options;

public enum LogLevel {
    DEFAULT
}
