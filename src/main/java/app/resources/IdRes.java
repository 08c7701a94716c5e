/*
 * Collects ids as int constants, each copied from the field of the same name in R.id. Many names
 * here are single generic words (auto, none, start, end, left, right, top, bottom). These are
 * fields of IdRes only and are not interchangeable with same-looking names in the other resource
 * classes, which read other groups.
 */
package app.resources;

public final class IdRes {

    /**
     * smk_menu_auto_focus and smk_menu_flash are the only smk_ ids in this class.
     */
    public static final int smk_menu_auto_focus = R.id.smk_menu_auto_focus;
    public static final int smk_menu_flash = R.id.smk_menu_flash;

    /**
     * notification_crypto_key_holder also exists in LayoutRes, but there it reads R.layout.
     * IdRes.notification_crypto_key_holder and LayoutRes.notification_crypto_key_holder are
     * therefore not interchangeable.
     */
    public static final int crypto_key_holder = R.id.crypto_key_holder;
    public static final int notification_crypto_key_holder = R.id.notification_crypto_key_holder;


    /**
     * auto, divider and wide, with normal below, are independent ids. Style words such as italic,
     * dark, light and standard further down are not grouped with them.
     */
    public static final int auto = R.id.auto;
    public static final int divider = R.id.divider;
    public static final int wide = R.id.wide;


    public static final int normal = R.id.normal;
    /**
     * The 32 accessibility_custom_action_ ids, 0 through 31, are listed in text order: 0, 1, 10 to
     * 19, 2, 20 to 29, 3, 30, 31, 4 to 9. Look for a number by that order, not numeric order. No
     * array or loop here indexes them, so each is reached by name.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * action_container sits between the numbered custom actions and
     * accessibility_action_clickable_span, though by name it belongs with the action_ ids below.
     */
    public static final int action_container = R.id.action_container;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int adjust_height = R.id.adjust_height;
    public static final int adjust_width = R.id.adjust_width;
    /**
     * alert_checkbox and alert_text match the alert_dialog_ layouts in LayoutRes only by name.
     */
    public static final int alert_checkbox = R.id.alert_checkbox;
    public static final int alert_text = R.id.alert_text;

    public static final int async = R.id.async;
    public static final int italic = R.id.italic;

    public static final int blocking = R.id.blocking;

    public static final int bottom = R.id.bottom;
    /**
     * cancel_button, ok_button and dialog_button are spread across the list rather than grouped,
     * so search for all three when changing dialog buttons.
     */
    public static final int cancel_button = R.id.cancel_button;
    public static final int chronometer = R.id.chronometer;
    public static final int dark = R.id.dark;
    /**
     * date, dateTime and time are three separate ids, and dateTime is the only camel-case name in
     * this class.
     */
    public static final int date = R.id.date;
    public static final int dateTime = R.id.dateTime;
    public static final int dialog_button = R.id.dialog_button;

    /**
     * edit_text_id and hide_ime_id are the only names here that end in _id; the suffix is part of
     * the R.id name and must be kept.
     */
    public static final int edit_text_id = R.id.edit_text_id;
    public static final int end = R.id.end;
    public static final int forever = R.id.forever;
    public static final int hide_ime_id = R.id.hide_ime_id;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    public static final int info = R.id.info;

    public static final int left = R.id.left;
    public static final int light = R.id.light;
    /**
     * line1, line3, text and text2 are four separate ids, each read from its own R.id field.
     */
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int message = R.id.message;
    public static final int none = R.id.none;
    /**
     * Seven notification_ ids: background, three button ids (extra, holder, layout),
     * notification_layout, and the main column with its container.
     */
    public static final int notification_background = R.id.notification_background;
    public static final int notification_button_extra = R.id.notification_button_extra;
    public static final int notification_button_holder = R.id.notification_button_holder;
    public static final int notification_button_layout = R.id.notification_button_layout;
    public static final int notification_layout = R.id.notification_layout;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;

    public static final int ok_button = R.id.ok_button;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    /**
     * Thirteen tag_ ids, listed alphabetically: four tag_accessibility_, three tag_on_, two
     * tag_unhandled_key_ and four others. None depends on another.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_state_description = R.id.tag_state_description;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int top = R.id.top;
    public static final int view = R.id.view;
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;

}
