package com.galralix.transformers;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int bg_app = 0x7f020000;
        public static final int btn_next_normal = 0x7f020001;
        public static final int btn_next_pressed = 0x7f020002;
        public static final int btn_next_selector = 0x7f020003;
        public static final int btn_pre_normal = 0x7f020004;
        public static final int btn_pre_pressed = 0x7f020005;
        public static final int btn_pre_selector = 0x7f020006;
        public static final int ic_menu_save = 0x7f020007;
        public static final int ic_menu_set_as = 0x7f020008;
        public static final int icon = 0x7f020009;
        public static final int spic0 = 0x7f02000a;
        public static final int spic1 = 0x7f02000b;
        public static final int spic10 = 0x7f02000c;
        public static final int spic11 = 0x7f02000d;
        public static final int spic12 = 0x7f02000e;
        public static final int spic13 = 0x7f02000f;
        public static final int spic14 = 0x7f020010;
        public static final int spic15 = 0x7f020011;
        public static final int spic16 = 0x7f020012;
        public static final int spic17 = 0x7f020013;
        public static final int spic18 = 0x7f020014;
        public static final int spic19 = 0x7f020015;
        public static final int spic2 = 0x7f020016;
        public static final int spic20 = 0x7f020017;
        public static final int spic21 = 0x7f020018;
        public static final int spic3 = 0x7f020019;
        public static final int spic4 = 0x7f02001a;
        public static final int spic5 = 0x7f02001b;
        public static final int spic6 = 0x7f02001c;
        public static final int spic7 = 0x7f02001d;
        public static final int spic8 = 0x7f02001e;
        public static final int spic9 = 0x7f02001f;
    }

    public static final class id {
        public static final int ad = 0x7f050001;
        public static final int gridContainer = 0x7f050000;
        public static final int imageContent = 0x7f050003;
        public static final int next = 0x7f050005;
        public static final int prev = 0x7f050004;
        public static final int viewFlipper = 0x7f050002;
    }

    public static final class layout {
        public static final int main = 0x7f030000;
        public static final int showdetail = 0x7f030001;
    }

    public static final class string {
        public static final int ad_key = 0x7f040002;
        public static final int app_name = 0x7f040001;
        public static final int hello = 0x7f040000;
        public static final int warning = 0x7f040003;
    }
}
