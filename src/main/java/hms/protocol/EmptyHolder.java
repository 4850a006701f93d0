/*
 * Declares EmptyHolder, a public class with no fields or methods.
 */
package hms.protocol;

public class EmptyHolder {
}
