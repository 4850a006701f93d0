/*
 * Holds a single compile-time boolean switch, set to true.
 */
package hms.protocol;

public class FeatureFlags {
    public static final boolean ENABLED = true;
}
