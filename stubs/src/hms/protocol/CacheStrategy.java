/*
 * Stand-in for the OSK media player SDK's cache plugin: a marker, since the stand-in player keeps
 * no cache of its own.
 */
package hms.protocol;

public class CacheStrategy {
}
