/*
 * Stand-in for the OSK media player SDK's URL plugin: turns the URL that the app plays into the
 * one that is fetched.
 */
package hms.protocol;

public abstract class UrlResolver {
    public abstract String generate(String url);
}
