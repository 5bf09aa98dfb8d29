package com.quabenia.qurankareem;

public final class R {
    private R() {}

    public static final class color {
        private color() {
        }

        public static final int colorBackground = 2131034158;
        public static final int colorBackgroundVariant = 2131034159;
        public static final int colorError = 2131034160;
        public static final int colorOnBackground = 2131034161;
        public static final int colorOnError = 2131034162;
        public static final int colorOnPrimary = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryVariant = 2131034165;
        public static final int fab_background_tint = 2131034210;
        public static final int ic_launcher_background = 2131034215;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_enable = 2131165292;
        public static final int ic_i_star_logo = 2131165293;
        public static final int ic_install = 2131165294;
        public static final int ic_launcher_background = 2131165296;
        public static final int ic_launcher_foreground = 2131165297;
        public static final int ic_quran_svg = 2131165302;
    }

    public static final class font {
        private font() {
        }

        public static final int fonts = 2131230720;
        public static final int poppins_bold = 2131230721;
        public static final int poppins_light = 2131230722;
        public static final int poppins_medium = 2131230723;
    }

    public static final class id {
        private id() {
        }

        public static final int action_button = 2131361854;
        public static final int action_splashFragment_to_homeFragment = 2131361867;
        public static final int action_splashFragment_to_updateFragment = 2131361868;
        public static final int download_progress = 2131361990;
        public static final int downloading_text = 2131361991;
        public static final int homeFragment = 2131362068;
        public static final int i_star_logo = 2131362071;
        public static final int nav_graph = 2131362206;
        public static final int nav_host_fragment = 2131362207;
        public static final int powered_by_text = 2131362250;
        public static final int quran_icon = 2131362253;
        public static final int splashFragment = 2131362311;
        public static final int updateFragment = 2131362393;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_main = 2131558428;
        public static final int fragment_home = 2131558445;
        public static final int fragment_splash = 2131558446;
        public static final int fragment_update = 2131558447;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int nav_graph = 2131689472;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886107;
        public static final int app_update = 2131886108;
        public static final int downloading_update = 2131886117;
        public static final int enable = 2131886118;
        public static final int enable_permission = 2131886119;
        public static final int failed_to_load_data = 2131886124;
        public static final int install_app = 2131886127;
        public static final int install_version = 2131886128;
        public static final int loading_data = 2131886168;
        public static final int package_install_permission = 2131886227;
        public static final int permission = 2131886233;
        public static final int powered_by = 2131886234;
    }

    public static final class style {
        private style() {
        }

        public static final int PoppinsMediumTextViewStyle = 2131951873;
        public static final int Theme_QuranKareem = 2131952124;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int provider_paths = 2132148226;
    }
}
