package hms.protocol;

/**
 * A call's length, given in milliseconds as the call records hold it, as mm:ss, or h:mm:ss from an
 * hour on.
 */
public class DurationFormatter {

    public static String format(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long rest = seconds % 60;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, rest) : String.format("%02d:%02d", minutes, rest);
    }
}
