/*
 * Collects drawable ids as int constants, each copied from the field of the same name in
 * R.drawable, with blank lines grouping related images. No field is computed from another, so
 * entries can be reordered freely. Each right-hand name must exist in R.drawable for the class to
 * compile, and every left name here is kept identical to it.
 */
package app.resources;

public final class DrawableRes {

    /**
     * smk_allowed and smk_not_allowed form a pair, with the negative form inserting not_ after the
     * prefix; keep both when changing either.
     */
    public static final int smk_allowed = R.drawable.smk_allowed;
    public static final int smk_notification_service_icon = R.drawable.smk_notification_service_icon;
    public static final int smk_not_allowed = R.drawable.smk_not_allowed;

    public static final int ic_pay_card = R.drawable.ic_pay_card;


    /**
     * Three notification image backgrounds: error, sleep and active. These state words differ from
     * the key status colors in ColorRes, which have no sleep or active entry.
     */
    public static final int smk_notification_image_background_error = R.drawable.smk_notification_image_background_error;
    public static final int smk_notification_image_background_sleep = R.drawable.smk_notification_image_background_sleep;
    public static final int smk_notification_image_background_active = R.drawable.smk_notification_image_background_active;
    /**
     * smk_button_lock_unavailable sits apart from the other smk_button_lock_ entries below.
     * Together they cover closed, connecting, opened, unavailable and unknown, but not error,
     * which only the smk_border_key_bottom_ set has.
     */
    public static final int smk_button_lock_unavailable = R.drawable.smk_button_lock_unavailable;
    /**
     * The smk_lock_ images come as closed_white, opened_blue and opened_white; this group has no
     * closed_blue entry.
     */
    public static final int smk_lock_closed_white = R.drawable.smk_lock_closed_white;
    public static final int smk_lock_opened_blue = R.drawable.smk_lock_opened_blue;
    public static final int smk_lock_opened_white = R.drawable.smk_lock_opened_white;

    public static final int smk_wifi = R.drawable.smk_wifi;
    /**
     * The five smk_border_key_bottom_ entries cover closed, error, opened, unavailable and
     * unknown. Against the six smk_key_ status colors in ColorRes they lack connecting and
     * in_sight and add unknown, so the two sets do not map one to one.
     */
    public static final int smk_border_key_bottom_closed = R.drawable.smk_border_key_bottom_closed;
    public static final int smk_border_key_bottom_error = R.drawable.smk_border_key_bottom_error;
    public static final int smk_border_key_bottom_opened = R.drawable.smk_border_key_bottom_opened;
    public static final int smk_border_key_bottom_unavailable = R.drawable.smk_border_key_bottom_unavailable;
    public static final int smk_border_key_bottom_unknown = R.drawable.smk_border_key_bottom_unknown;
    public static final int smk_button_lock_closed = R.drawable.smk_button_lock_closed;
    public static final int smk_button_lock_connecting = R.drawable.smk_button_lock_connecting;
    public static final int smk_button_lock_opened = R.drawable.smk_button_lock_opened;
    public static final int smk_button_lock_unknown = R.drawable.smk_button_lock_unknown;

    /**
     * cornes_button_open and cornes_button_close use open and close, while the smk_ lock images
     * use opened and closed, and ic_lock_open and ic_lock_closed below mix both forms.
     */
    public static final int cornes_button_open = R.drawable.cornes_button_open;
    public static final int cornes_button_close = R.drawable.cornes_button_close;
    public static final int ic_arrow_to = R.drawable.ic_arrow_to;

    public static final int ic_send = R.drawable.ic_send;
    public static final int ic_logo = R.drawable.ic_logo;
    /**
     * These images have no state or color variants, unlike the smk_ groups above.
     */
    public static final int smart_door_first_step = R.drawable.smart_door_first_step;
    public static final int static_lock_self_usage = R.drawable.static_lock_self_usage;
    public static final int prisano_img = R.drawable.prisano_img;
    public static final int static_lock_server = R.drawable.static_lock_server;
    public static final int new_key_qr_code = R.drawable.new_key_qr_code;
    public static final int new_key_smart_door = R.drawable.new_key_smart_door;

    public static final int ic_user_menu = R.drawable.ic_user_menu;
    public static final int ic_send_key = R.drawable.ic_send_key;
    /**
     * ic_lock_open and ic_lock_closed are separate from ic_lock and ic_lock_24dp further down, and
     * each reads its own R.drawable field.
     */
    public static final int ic_lock_open = R.drawable.ic_lock_open;
    public static final int ic_lock_closed = R.drawable.ic_lock_closed;

    public static final int ic_key_info = R.drawable.ic_key_info;
    public static final int ic_user = R.drawable.ic_user;
    public static final int ic_add_key = R.drawable.ic_add_key;

    public static final int ic_qr_code = R.drawable.ic_qr_code;
    public static final int ic_new_key_qr = R.drawable.ic_new_key_qr;
    public static final int ic_plus = R.drawable.ic_plus;
    public static final int background = R.drawable.background;
    public static final int button_background_blue = R.drawable.button_background_blue;
    public static final int splash_inset = R.drawable.splash_inset;
    public static final int divider8dp = R.drawable.divider8dp;
    public static final int ic_search = R.drawable.ic_search;
    public static final int ic_copy = R.drawable.ic_copy;
    public static final int ic_check = R.drawable.ic_check;
    public static final int ic_bluetooth = R.drawable.ic_bluetooth;
    public static final int ic_lock = R.drawable.ic_lock;
    public static final int ic_time = R.drawable.ic_time;
    public static final int handle_img = R.drawable.handle_img;
    /**
     * smk_notification_crypto_key_border is a drawable. The similar notification_crypto_key_holder
     * name lives in IdRes and LayoutRes, not here.
     */
    public static final int smk_notification_crypto_key_border = R.drawable.smk_notification_crypto_key_border;

    /**
     * The common_ entries after common_full_open_on_phone form two sets of nine, icon_ and text_.
     * Each set has dark and light, each plain or in focused, normal and normal_background forms,
     * plus one disabled entry. Four text_ names recur in ColorRes, where they read R.color
     * instead.
     */
    public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;
    public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;
    public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;
    public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;
    public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;
    public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;
    public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;
    public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;
    public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;
    public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;
    public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;
    public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;
    /**
     * The googleg_ entries come in disabled and standard color forms, both with the 18 suffix.
     */
    public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;
    public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;
    public static final int ic_approved = R.drawable.ic_approved;
    public static final int ic_wallet_fill = R.drawable.ic_wallet_fill;
    public static final int ic_settings_fill = R.drawable.ic_settings_fill;
    public static final int ic_lock_24dp = R.drawable.ic_lock_24dp;
    /**
     * Eleven ic_permissions_ entries, listed alphabetically. ok, done, error, attention, warning
     * and shield are separate images rather than variants of one.
     */
    public static final int ic_permissions_attention = R.drawable.ic_permissions_attention;
    public static final int ic_permissions_bluetooth = R.drawable.ic_permissions_bluetooth;
    public static final int ic_permissions_done = R.drawable.ic_permissions_done;
    public static final int ic_permissions_error = R.drawable.ic_permissions_error;
    public static final int ic_permissions_header = R.drawable.ic_permissions_header;
    public static final int ic_permissions_intro_image = R.drawable.ic_permissions_intro_image;
    public static final int ic_permissions_locations = R.drawable.ic_permissions_locations;
    public static final int ic_permissions_notifications = R.drawable.ic_permissions_notifications;
    public static final int ic_permissions_ok = R.drawable.ic_permissions_ok;
    public static final int ic_permissions_shield = R.drawable.ic_permissions_shield;
    public static final int ic_permissions_warning = R.drawable.ic_permissions_warning;
    public static final int ic_home = R.drawable.ic_home;
    public static final int ic_eye = R.drawable.ic_eye;
    public static final int ic_no_eye = R.drawable.ic_no_eye;
    /**
     * ic_launcher and ic_launcher_foreground here and ic_launcher_transparent near the end are
     * three independent entries. ic_launcher_background is a color in ColorRes, not a drawable.
     */
    public static final int ic_launcher = R.drawable.ic_launcher;
    public static final int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static final int ic_bug = R.drawable.ic_bug;

    /**
     * ic_settings_new and ic_settings_fill, like ic_help_new and ic_help further down, are
     * separate entries. Both forms stay available, so pick the one the layout expects.
     */
    public static final int ic_change_cover = R.drawable.ic_change_cover;
    public static final int ic_default_key_cover = R.drawable.ic_default_key_cover;
    public static final int ic_settings_new = R.drawable.ic_settings_new;
    public static final int ic_key_settings = R.drawable.ic_key_settings;
    public static final int ic_diagnostic = R.drawable.ic_diagnostic;
    /**
     * ic_call_answer and ic_call_answer_video each have a _low form. ic_call_decline has a _low
     * form but no video form, and ic_call stands alone.
     */
    public static final int ic_call = R.drawable.ic_call;
    public static final int ic_call_answer = R.drawable.ic_call_answer;
    public static final int ic_call_answer_low = R.drawable.ic_call_answer_low;
    public static final int ic_call_answer_video = R.drawable.ic_call_answer_video;
    public static final int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;
    public static final int ic_call_decline = R.drawable.ic_call_decline;
    public static final int ic_call_decline_low = R.drawable.ic_call_decline_low;
    public static final int ic_distance = R.drawable.ic_distance;
    public static final int ic_distance_picker = R.drawable.ic_distance_picker;

    public static final int ic_keys = R.drawable.ic_keys;

    /**
     * transparent_corners_one_button stands alone, while dialog_left and dialog_right form a left
     * and right pair.
     */
    public static final int transparent_corners_one_button = R.drawable.transparent_corners_one_button;
    public static final int transparent_corners_dialog_right = R.drawable.transparent_corners_dialog_right;
    public static final int transparent_corners_dialog_left = R.drawable.transparent_corners_dialog_left;

    public static final int key_details_tabs_bg = R.drawable.key_details_tabs_bg;
    public static final int ic_calendar = R.drawable.ic_calendar;
    /**
     * ic_phone here and ic_phone_24dp below are separate entries, each read from its own
     * R.drawable field.
     */
    public static final int ic_phone = R.drawable.ic_phone;
    public static final int ic_card = R.drawable.ic_card;
    public static final int ic_phone_book = R.drawable.ic_phone_book;
    public static final int ic_email = R.drawable.ic_email;
    public static final int ic_address = R.drawable.ic_address;
    public static final int ic_doc = R.drawable.ic_doc;

    // Notifications

    public static final int notification_action_background = R.drawable.notification_action_background;
    /**
     * notification_bg has normal and low families. The normal family has plain and pressed forms,
     * and low has plain, normal and pressed forms. The icon, template and tile backgrounds that
     * follow are separate entries.
     */
    public static final int notification_bg = R.drawable.notification_bg;
    public static final int notification_bg_low = R.drawable.notification_bg_low;
    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = R.drawable.notification_icon_background;
    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = R.drawable.notification_tile_bg;
    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

    public static final int ic_phone_24dp = R.drawable.ic_phone_24dp;


    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_info = R.drawable.ic_info;

    public static final int ic_internet = R.drawable.ic_internet;
    public static final int ic_payment = R.drawable.ic_payment;
    public static final int ic_help = R.drawable.ic_help;
    public static final int ic_message = R.drawable.ic_message;

    /**
     * Four ic_parking_ entries: plain, clock, list and marker.
     */
    public static final int ic_parking = R.drawable.ic_parking;
    public static final int ic_parking_clock = R.drawable.ic_parking_clock;
    public static final int ic_parking_list = R.drawable.ic_parking_list;
    public static final int ic_parking_marker = R.drawable.ic_parking_marker;

    public static final int ic_help_new = R.drawable.ic_help_new;
    /**
     * ic_selected and ic_uncheck read as a pair but use different word forms, so search for both
     * when changing either.
     */
    public static final int ic_selected = R.drawable.ic_selected;
    public static final int ic_uncheck = R.drawable.ic_uncheck;
    public static final int ic_sent_key_empty = R.drawable.ic_sent_key_empty;


    /**
     * ic_media_pause_disabled, ic_launcher_transparent and notification_oversize_large_icon_bg sit
     * apart from their name groups above; their position here has no effect.
     */
    public static final int ic_media_pause_disabled = R.drawable.ic_media_pause_disabled;
    public static final int ic_launcher_transparent = R.drawable.ic_launcher_transparent;
    public static final int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;
}
