package androidx.core;

public final class R {
    private R() {}

    public static final class attr {
        public static final int alpha = 2130903086;
        public static final int font = 2130903184;
        public static final int fontProviderAuthority = 2130903186;
        public static final int fontProviderCerts = 2130903187;
        public static final int fontProviderFetchStrategy = 2130903188;
        public static final int fontProviderFetchTimeout = 2130903189;
        public static final int fontProviderPackage = 2130903190;
        public static final int fontProviderQuery = 2130903191;
        public static final int fontStyle = 2130903192;
        public static final int fontVariationSettings = 2130903193;
        public static final int fontWeight = 2130903194;
        public static final int ttcIndex = 2130903376;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034202;
        public static final int notification_icon_bg_color = 2131034203;
        public static final int ripple_material_light = 2131034218;
        public static final int secondary_text_default_material_light = 2131034220;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099729;
        public static final int compat_button_inset_vertical_material = 2131099730;
        public static final int compat_button_padding_horizontal_material = 2131099731;
        public static final int compat_button_padding_vertical_material = 2131099732;
        public static final int compat_control_corner_material = 2131099733;
        public static final int compat_notification_large_icon_max_height = 2131099734;
        public static final int compat_notification_large_icon_max_width = 2131099735;
        public static final int notification_action_icon_size = 2131099758;
        public static final int notification_action_text_size = 2131099759;
        public static final int notification_big_circle_margin = 2131099760;
        public static final int notification_content_margin_start = 2131099761;
        public static final int notification_large_icon_height = 2131099762;
        public static final int notification_large_icon_width = 2131099763;
        public static final int notification_main_column_padding_top = 2131099764;
        public static final int notification_media_narrow_margin = 2131099765;
        public static final int notification_right_icon_size = 2131099766;
        public static final int notification_right_side_padding_top = 2131099767;
        public static final int notification_small_icon_background_padding = 2131099768;
        public static final int notification_small_icon_size_as_large = 2131099769;
        public static final int notification_subtext_size = 2131099770;
        public static final int notification_top_pad = 2131099771;
        public static final int notification_top_pad_large_text = 2131099772;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165322;
        public static final int notification_bg = 2131165323;
        public static final int notification_bg_low = 2131165324;
        public static final int notification_bg_low_normal = 2131165325;
        public static final int notification_bg_low_pressed = 2131165326;
        public static final int notification_bg_normal = 2131165327;
        public static final int notification_bg_normal_pressed = 2131165328;
        public static final int notification_icon_background = 2131165329;
        public static final int notification_template_icon_bg = 2131165330;
        public static final int notification_template_icon_low_bg = 2131165331;
        public static final int notification_tile_bg = 2131165332;
        public static final int notify_panel_notification_icon_bg = 2131165333;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230744;
        public static final int actions = 2131230745;
        public static final int async = 2131230758;
        public static final int blocking = 2131230761;
        public static final int chronometer = 2131230774;
        public static final int forever = 2131230801;
        public static final int icon = 2131230805;
        public static final int icon_group = 2131230807;
        public static final int info = 2131230811;
        public static final int italic = 2131230812;
        public static final int line1 = 2131230816;
        public static final int line3 = 2131230817;
        public static final int normal = 2131230827;
        public static final int notification_background = 2131230828;
        public static final int notification_main_column = 2131230829;
        public static final int notification_main_column_container = 2131230830;
        public static final int right_icon = 2131230847;
        public static final int right_side = 2131230848;
        public static final int tag_transition_group = 2131230883;
        public static final int tag_unhandled_key_event_manager = 2131230884;
        public static final int tag_unhandled_key_listeners = 2131230885;
        public static final int text = 2131230887;
        public static final int text2 = 2131230888;
        public static final int time = 2131230891;
        public static final int title = 2131230892;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296262;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131361828;
        public static final int notification_action_tombstone = 2131361829;
        public static final int notification_template_custom_big = 2131361836;
        public static final int notification_template_icon_group = 2131361837;
        public static final int notification_template_part_chronometer = 2131361841;
        public static final int notification_template_part_time = 2131361842;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131558496;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624205;
        public static final int TextAppearance_Compat_Notification_Info = 2131624206;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624208;
        public static final int TextAppearance_Compat_Notification_Time = 2131624211;
        public static final int TextAppearance_Compat_Notification_Title = 2131624213;
        public static final int Widget_Compat_NotificationActionContainer = 2131624320;
        public static final int Widget_Compat_NotificationActionText = 2131624321;

        private style() {}
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = { 16843173, 16843551, 2130903086 };
        public static final int[] FontFamily = { 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191 };
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903184, 2130903192, 2130903193, 2130903194, 2130903376 };
        public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] GradientColorItem = { 16843173, 16844052 };

        private styleable() {}
    }
}
