package com.lorvolor.online;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int btn = 2131165305;
        public static int ftbg = 2131165340;
        public static int ftbsplash = 2131165341;
        public static int ftbtext = 2131165342;
        public static int launch_background = 2131165364;
    }

    public static final class id {
        private id() {
        }

        public static int app_logo = 2131230806;
        public static int btn_play = 2131230826;
        public static int main = 2131230975;
        public static int main_layout = 2131230976;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_football_launch = 2131427356;
        public static int activity_football_main = 2131427357;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_background = 2131558401;
        public static int ic_launcher_foreground = 2131558402;
        public static int ic_launcher_monochrome = 2131558403;
    }

    public static final class style {
        private style() {
        }

        public static int LaunchTheme = 2131755299;
        public static int NormalTheme = 2131755320;
        public static int Theme_AppCompat_FootballLauncherScreen = 2131755545;
        public static int Theme_AppCompat_FootballLauncherScreenFallback = 2131755546;
    }
}
