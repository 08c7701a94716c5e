/*
 * Collects layout ids as int constants, each copied from the field of the same name in R.layout.
 * They cover four alert_dialog_ variants, split test, notification and dialog layouts. The class
 * has no logic, and each right-hand name must exist in R.layout for it to compile.
 */
package app.resources;

public final class LayoutRes {

    public static final int alert_dialog_base = R.layout.alert_dialog_base;
    public static final int alert_dialog_choice = R.layout.alert_dialog_choice;
    public static final int alert_dialog_layout = R.layout.alert_dialog_layout;
    public static final int alert_dialog_no_title = R.layout.alert_dialog_no_title;
    public static final int ime_base_split_test_activity = R.layout.ime_base_split_test_activity;
    public static final int ime_secondary_split_test_activity = R.layout.ime_secondary_split_test_activity;
    public static final int notification_action = R.layout.notification_action;
    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
    /**
     * IdRes also has a notification_crypto_key_holder field, but that one reads R.id, so the two
     * same-named ints are not interchangeable.
     */
    public static final int notification_crypto_key = R.layout.notification_crypto_key;
    public static final int notification_crypto_key_holder = R.layout.notification_crypto_key_holder;
    public static final int notification_template_custom_big = R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group = R.layout.notification_template_icon_group;
    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = R.layout.notification_template_part_time;
    public static final int notification_view = R.layout.notification_view;

    public static final int custom_dialog = R.layout.custom_dialog;
}
