/*
 * Stand-in for the OSK media player SDK's default URL plugin: fetches the URL as given.
 */
package hms.protocol;

public class DefaultResolver extends UrlResolver {
    @Override
    public String generate(String url) {
        return url;
    }
}
