package com.tencent.melonteam.qqsdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755094;

        private string() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231254;
        public static final int ic_launcher_foreground = 2131231255;

        private drawable() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099721;
        public static final int colorPrimary = 2131099726;
        public static final int colorPrimaryDark = 2131099727;

        private color() {
        }
    }
}
