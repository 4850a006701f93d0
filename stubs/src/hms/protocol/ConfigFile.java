/*
 * Stand-in for the WNS SDK's config file (flattened into hms.protocol): key-value settings kept
 * in a properties file at a path, or only in memory when it has none.
 */
package hms.protocol;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class ConfigFile {
    private final String path;
    private final Properties values = new Properties();

    public ConfigFile() {
        this(null);
    }

    public ConfigFile(String path) {
        this.path = path;
        if (path != null && new File(path).isFile()) {
            try (InputStream in = new FileInputStream(path)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public ConfigFile clear() {
        values.clear();
        return this;
    }

    public ConfigFile put(String key, Object value) {
        values.setProperty(key, String.valueOf(value));
        return this;
    }

    public String getString(String key, String def) {
        return values.getProperty(key, def);
    }

    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(values.getProperty(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long getLong(String key, long def) {
        try {
            return Long.parseLong(values.getProperty(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean getBoolean(String key, boolean def) {
        String v = values.getProperty(key);
        return v == null ? def : Boolean.parseBoolean(v);
    }

    /** Writes the values to the path; false without a path or when it cannot be written. */
    public boolean save() {
        if (path == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
