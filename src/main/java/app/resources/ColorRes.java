/*
 * Collects color ids as int constants, each copied from the field of the same name in R.color. The
 * class holds nothing else, so adding a color means adding one line. The right-hand name must
 * exist in R.color for the class to compile, and left names match it exactly, case included
 * (primaryColor, bpBlue).
 */
package app.resources;

public final class ColorRes {

    public static final int smk_button_blue = R.color.smk_button_blue;
    public static final int smk_hint = R.color.smk_hint;


    /**
     * These six smk_key_ entries use two word orders: closed_status and opened_status, against
     * status_connecting, status_error, status_in_sight and status_unavailable. Each must be
     * spelled exactly as listed.
     */
    public static final int smk_key_closed_status = R.color.smk_key_closed_status;
    public static final int smk_key_opened_status = R.color.smk_key_opened_status;
    public static final int smk_key_status_connecting = R.color.smk_key_status_connecting;
    public static final int smk_key_status_error = R.color.smk_key_status_error;
    public static final int smk_key_status_in_sight = R.color.smk_key_status_in_sight;
    public static final int smk_key_status_unavailable = R.color.smk_key_status_unavailable;

    /**
     * These androidx_core_ entries and the unprefixed ripple_material_light and
     * secondary_text_default_material_light further down are separate fields read from separate
     * R.color entries, so changing one pair leaves the other untouched.
     */
    public static final int androidx_core_ripple_material_light = R.color.androidx_core_ripple_material_light;
    public static final int androidx_core_secondary_text_default_material_light = R.color.androidx_core_secondary_text_default_material_light;

    // BP colors
    public static final int bpBlue = R.color.bpBlue;

    public static final int bpDarker_blue_transparent = R.color.bpDarker_blue_transparent;
    public static final int bpTransparent = R.color.bpTransparent;
    public static final int bpWhite = R.color.bpWhite;
    /**
     * The call_notification_ answer and decline colors match the ic_call_answer and
     * ic_call_decline drawables only by name; nothing here ties them together.
     */
    public static final int call_notification_answer_color = R.color.call_notification_answer_color;
    public static final int call_notification_decline_color = R.color.call_notification_decline_color;
    /**
     * Four of these common_ names (the text_dark, text_dark_focused, text_light and
     * text_light_focused endings) also appear in DrawableRes. These read R.color while those read
     * R.drawable, so same-named ints from the two classes are not interchangeable.
     */
    public static final int common_google_signin_btn_text_dark = R.color.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_default = R.color.common_google_signin_btn_text_dark_default;
    public static final int common_google_signin_btn_text_dark_disabled = R.color.common_google_signin_btn_text_dark_disabled;
    public static final int common_google_signin_btn_text_dark_focused = R.color.common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_pressed = R.color.common_google_signin_btn_text_dark_pressed;
    public static final int common_google_signin_btn_text_light = R.color.common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_default = R.color.common_google_signin_btn_text_light_default;
    public static final int common_google_signin_btn_text_light_disabled = R.color.common_google_signin_btn_text_light_disabled;
    public static final int common_google_signin_btn_text_light_focused = R.color.common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_pressed = R.color.common_google_signin_btn_text_light_pressed;
    public static final int common_google_signin_btn_tint = R.color.common_google_signin_btn_tint;
    public static final int notification_action_color_filter = R.color.notification_action_color_filter;
    public static final int notification_icon_bg_color = R.color.notification_icon_bg_color;
    public static final int notification_type_text = R.color.notification_type_text;
    public static final int notification_type_text2 = R.color.notification_type_text2;
    public static final int ripple_material_light = R.color.ripple_material_light;
    public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;

    public static final int black = R.color.black;
    public static final int blue = R.color.blue;
    public static final int blue_white = R.color.blue_white;
    public static final int gray_blue = R.color.gray_blue;
    public static final int green = R.color.green;
    public static final int ic_launcher_background = R.color.ic_launcher_background;
    public static final int light_blue = R.color.light_blue;
    public static final int white = R.color.white;
    public static final int primaryColor = R.color.primaryColor;
    public static final int red = R.color.red;
}
