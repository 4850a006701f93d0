/*
 * Five backpressure modes as plain constants, with no values or behaviour attached.
 */
package hms.protocol;

public enum BackpressureMode {
    MISSING,

    ERROR,

    BUFFER,

    DROP,

    LATEST
}
