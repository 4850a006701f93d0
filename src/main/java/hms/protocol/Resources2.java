/*
 * Holds a compiled string resource id in nested constant classes that cannot be instantiated.
 */
package hms.protocol;

public final class Resources2 {
  private Resources2() {
  }
  public static final class StringRes {
    public static final int app_name = 0x7f100056;

    private StringRes() {
    }
  }
}
