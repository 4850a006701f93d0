/*
 * Interface for a log sink that takes level-tagged text, with flush and an integer level setter.
 */
package hms.protocol;

public interface Reporter {
    void report(String level, String logContent);
    void flush();
    void setLevel(int level);
}
