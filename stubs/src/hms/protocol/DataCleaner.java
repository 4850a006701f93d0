/* Stand-in for the WNS SDK's data cleaner (flattened into hms.protocol): deletes the app's data by name. */
package hms.protocol;

import android.content.Context;

import java.io.File;

public class DataCleaner {
    /** Deletes each named database, and each named file or folder under the app's data folder. */
    public static void clean(Context context, String... names) {
        for (String name : names) {
            context.deleteDatabase(name);
            FileUtils2.delete(new File(context.getApplicationInfo().dataDir, name));
        }
    }
}
