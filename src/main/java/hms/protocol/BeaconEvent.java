package hms.protocol;

import java.util.HashMap;

/**
 * One beacon event: the action, page and page module sent as the event's name parts, and the
 * fields sent with it.
 */
public class BeaconEvent {
    public String act;
    public String page;
    public String pageModule;
    public HashMap<String, String> params = new HashMap<>();
}
