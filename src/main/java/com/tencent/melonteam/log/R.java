package com.tencent.melonteam.log;

public final class R {
  private R() { }

  public static final class color {
    private color() { }

    public static final int colorAccent = 0x7f060049;

    public static final int colorPrimary = 0x7f06004e;

    public static final int colorPrimaryDark = 0x7f06004f;
  }

  public static final class drawable {
    private drawable() { }

    public static final int ic_launcher_background = 0x7f080216;

    public static final int ic_launcher_foreground = 0x7f080217;
  }

  public static final class mipmap {
    private mipmap() { }

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0002;
  }

  public static final class string {
    private string() { }

    public static final int app_name = 0x7f100056;
  }
}
