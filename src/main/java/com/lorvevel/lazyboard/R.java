package com.lorvevel.lazyboard;

public final class R {
    public static final class array {
        public static final int pref_sync_frequency_titles = 2131099648;
        public static final int pref_sync_frequency_values = 2131099649;
    }

    public static final class attr {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
    }

    public static final class drawable {
        public static final int material = 2130837504;
        public static final int rectangle = 2130837505;
    }

    public static final class id {
        public static final int keyboard = 2131361792;
    }

    public static final class layout {
        public static final int keyboard_dark = 2130968576;
        public static final int keyboard_light = 2130968577;
    }

    public static final class mipmap {
        public static final int appicon = 2130903040;
        public static final int backspace_dark = 2130903041;
        public static final int backspace_light = 2130903042;
        public static final int caps_dark = 2130903043;
        public static final int caps_highlighted = 2130903044;
        public static final int caps_light = 2130903045;
        public static final int done = 2130903046;
        public static final int ime_dark = 2130903047;
        public static final int ime_light = 2130903048;
        public static final int language_dark = 2130903049;
        public static final int language_light = 2130903050;
        public static final int space_dark = 2130903051;
        public static final int space_land_dark = 2130903052;
        public static final int space_land_light = 2130903053;
        public static final int space_light = 2130903054;
        public static final int space_medium_dark = 2130903055;
        public static final int space_medium_light = 2130903056;
    }

    public static final class string {
        public static final int action_settings = 2131230720;
        public static final int app_name = 2131230721;
        public static final int hello_world = 2131230722;
        public static final int pref_title_vibrate = 2131230723;
        public static final int simple_ime = 2131230724;
        public static final int subtype_en_US = 2131230725;
        public static final int title_activity_main = 2131230726;
        public static final int title_activity_settings = 2131230727;
    }

    public static final class style {
        public static final int AppTheme = 2131296257;
        public static final int MyTheme = 2131296256;
    }

    public static final class xml {
        public static final int dark = 2131034112;
        public static final int dark_caps = 2131034113;
        public static final int dark_emoji = 2131034114;
        public static final int light = 2131034115;
        public static final int light_caps = 2131034116;
        public static final int light_emoji = 2131034117;
        public static final int method = 2131034118;
        public static final int pref_data_sync = 2131034119;
    }
}
