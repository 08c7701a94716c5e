/*
 * Supplies 180 named int constants listed in alphabetical order of name, with values that strictly
 * increase down the list, so no two share a value. Like the animator table, each is a static final
 * compile-time constant that is inlined into the classes that read it, so callers must be
 * recompiled after a value here changes. Unlike that table, the values are not consecutive, and
 * several stretches of the range have no name. The lowest value here, 2131230776, is above the
 * animator table's highest, 2130837537, so a value from one table never equals one from the other.
 */
package app.ids;

/**
 * Holds references to drawable resources in the app.
 */
@SuppressWarnings("unused") public final class DrawableIds {

  /**
   * Lowest value in the class; the abc_ entries from here through abc_vector_test at 2131230854
   * are 79 consecutive values with no gaps. Being constant expressions, these fields can also
   * serve as case labels in a switch over an int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230776;
  public static final int abc_action_bar_item_background_material = 2131230777;
  public static final int abc_btn_borderless_material = 2131230778;
  public static final int abc_btn_check_material = 2131230779;
  public static final int abc_btn_check_material_anim = 2131230780;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230781;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230782;
  public static final int abc_btn_colored_material = 2131230783;
  public static final int abc_btn_default_mtrl_shape = 2131230784;
  public static final int abc_btn_radio_material = 2131230785;
  public static final int abc_btn_radio_material_anim = 2131230786;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230787;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230788;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230789;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230790;
  public static final int abc_cab_background_internal_bg = 2131230791;
  public static final int abc_cab_background_top_material = 2131230792;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230793;
  public static final int abc_control_background_material = 2131230794;
  public static final int abc_dialog_material_background = 2131230795;
  public static final int abc_edit_text_material = 2131230796;
  public static final int abc_ic_ab_back_material = 2131230797;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230798;
  public static final int abc_ic_clear_material = 2131230799;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230800;
  public static final int abc_ic_go_search_api_material = 2131230801;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230802;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230803;
  public static final int abc_ic_menu_overflow_material = 2131230804;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230805;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230806;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230807;
  public static final int abc_ic_search_api_material = 2131230808;
  public static final int abc_ic_voice_search_api_material = 2131230809;
  public static final int abc_item_background_holo_dark = 2131230810;
  public static final int abc_item_background_holo_light = 2131230811;
  public static final int abc_list_divider_material = 2131230812;
  public static final int abc_list_divider_mtrl_alpha = 2131230813;
  public static final int abc_list_focused_holo = 2131230814;
  public static final int abc_list_longpressed_holo = 2131230815;
  public static final int abc_list_pressed_holo_dark = 2131230816;
  public static final int abc_list_pressed_holo_light = 2131230817;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230818;
  public static final int abc_list_selector_background_transition_holo_light = 2131230819;
  public static final int abc_list_selector_disabled_holo_dark = 2131230820;
  public static final int abc_list_selector_disabled_holo_light = 2131230821;
  public static final int abc_list_selector_holo_dark = 2131230822;
  public static final int abc_list_selector_holo_light = 2131230823;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230824;
  public static final int abc_popup_background_mtrl_mult = 2131230825;
  public static final int abc_ratingbar_indicator_material = 2131230826;
  public static final int abc_ratingbar_material = 2131230827;
  public static final int abc_ratingbar_small_material = 2131230828;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230829;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230830;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230831;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230832;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230833;
  public static final int abc_seekbar_thumb_material = 2131230834;
  public static final int abc_seekbar_tick_mark_material = 2131230835;
  public static final int abc_seekbar_track_material = 2131230836;
  public static final int abc_spinner_mtrl_am_alpha = 2131230837;
  public static final int abc_spinner_textfield_background_material = 2131230838;
  public static final int abc_star_black_48dp = 2131230839;
  public static final int abc_star_half_black_48dp = 2131230840;
  public static final int abc_switch_thumb_material = 2131230841;
  public static final int abc_switch_track_mtrl_alpha = 2131230842;
  public static final int abc_tab_indicator_material = 2131230843;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230844;
  public static final int abc_text_cursor_material = 2131230845;
  public static final int abc_text_select_handle_left_mtrl = 2131230846;
  public static final int abc_text_select_handle_middle_mtrl = 2131230847;
  public static final int abc_text_select_handle_right_mtrl = 2131230848;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230849;
  public static final int abc_textfield_default_mtrl_alpha = 2131230850;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230851;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230852;
  public static final int abc_textfield_search_material = 2131230853;
  /**
   * Last of the consecutive abc_ run; the two avd_ entries continue it at 2131230855 and
   * 2131230856.
   */
  public static final int abc_vector_test = 2131230854;
  public static final int avd_hide_password = 2131230855;
  public static final int avd_show_password = 2131230856;
  /**
   * The sequence skips here: avd_show_password is 2131230856 and this is 2131230858, so 2131230857
   * has no name in this class, and stepping by 1 from one constant to the next would reach a value
   * with no matching field.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230858;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230859;
  public static final int btn_checkbox_unchecked_mtrl = 2131230860;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230861;
  public static final int btn_radio_off_mtrl = 2131230862;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230863;
  public static final int btn_radio_on_mtrl = 2131230864;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230865;
  /**
   * Jumps from 2131230865 on the previous line to 2131230890, leaving the 24 values between
   * unnamed; the design_ entries then run consecutively to 2131230894.
   */
  public static final int design_fab_background = 2131230890;
  public static final int design_ic_visibility = 2131230891;
  public static final int design_ic_visibility_off = 2131230892;
  public static final int design_password_eye = 2131230893;
  public static final int design_snackbar_background = 2131230894;
  /**
   * Ten above design_snackbar_background; the next two entries jump again, to 2131230920 and
   * 2131230921, so ic_clear_black_24 and ic_clock_black_24dp are the only neighbours among these
   * icons.
   */
  public static final int ic_arrow_back_black_24 = 2131230904;
  public static final int ic_clear_black_24 = 2131230920;
  public static final int ic_clock_black_24dp = 2131230921;
  /**
   * Nineteen above ic_clock_black_24dp, with no named values in between.
   */
  public static final int ic_keyboard_black_24dp = 2131230940;
  /**
   * Resumes ten above ic_keyboard_black_24dp; the three ic_m3_chip_ entries are consecutive.
   */
  public static final int ic_m3_chip_check = 2131230950;
  public static final int ic_m3_chip_checked_circle = 2131230951;
  public static final int ic_m3_chip_close = 2131230952;
  /**
   * Skips 2131230953 and 2131230954 after ic_m3_chip_close; the four ic_mtrl_ entries that begin
   * here are consecutive.
   */
  public static final int ic_mtrl_checked_circle = 2131230955;
  public static final int ic_mtrl_chip_checked_black = 2131230956;
  public static final int ic_mtrl_chip_checked_circle = 2131230957;
  public static final int ic_mtrl_chip_close_circle = 2131230958;
  /**
   * Stands alone: 30 above ic_mtrl_chip_close_circle and 14 below m3_appbar_background.
   */
  public static final int ic_search_black_24 = 2131230988;
  /**
   * Starts the longest consecutive run after the abc_ entries, 59 values from 2131231002 through
   * navigation_empty_icon at 2131231060.
   */
  public static final int m3_appbar_background = 2131231002;
  /**
   * The m3_ and unprefixed or mtrl_ names with a shared suffix, such as this and avd_hide_password
   * above, hold different values, so choosing between them changes which identifier a caller
   * passes.
   */
  public static final int m3_avd_hide_password = 2131231003;
  public static final int m3_avd_show_password = 2131231004;
  public static final int m3_password_eye = 2131231005;
  public static final int m3_popupmenu_background_overlay = 2131231006;
  public static final int m3_radiobutton_ripple = 2131231007;
  public static final int m3_selection_control_ripple = 2131231008;
  public static final int m3_tabs_background = 2131231009;
  public static final int m3_tabs_line_indicator = 2131231010;
  public static final int m3_tabs_rounded_line_indicator = 2131231011;
  public static final int m3_tabs_transparent_background = 2131231012;
  public static final int material_cursor_drawable = 2131231013;
  public static final int material_ic_calendar_black_24dp = 2131231014;
  public static final int material_ic_clear_black_24dp = 2131231015;
  public static final int material_ic_edit_black_24dp = 2131231016;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231017;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231018;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231019;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231020;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231021;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231022;
  public static final int mtrl_bottomsheet_drag_handle = 2131231023;
  /**
   * The mtrl_checkbox_button_ names differ only in which state words appear and in their order,
   * for example checked_unchecked against unchecked_checked; each is a separate value, so
   * transposed words in a caller select another existing constant instead of failing to compile.
   */
  public static final int mtrl_checkbox_button = 2131231024;
  public static final int mtrl_checkbox_button_checked_unchecked = 2131231025;
  public static final int mtrl_checkbox_button_icon = 2131231026;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231027;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231028;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231029;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231030;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231031;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231032;
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231033;
  public static final int mtrl_dialog_background = 2131231034;
  public static final int mtrl_dropdown_arrow = 2131231035;
  public static final int mtrl_ic_arrow_drop_down = 2131231036;
  public static final int mtrl_ic_arrow_drop_up = 2131231037;
  public static final int mtrl_ic_cancel = 2131231038;
  public static final int mtrl_ic_check_mark = 2131231039;
  public static final int mtrl_ic_checkbox_checked = 2131231040;
  public static final int mtrl_ic_checkbox_unchecked = 2131231041;
  public static final int mtrl_ic_error = 2131231042;
  public static final int mtrl_ic_indeterminate = 2131231043;
  public static final int mtrl_navigation_bar_item_background = 2131231044;
  public static final int mtrl_popupmenu_background = 2131231045;
  public static final int mtrl_popupmenu_background_overlay = 2131231046;
  /**
   * As with the checkbox group, pairs such as checked_pressed and pressed_checked both exist here
   * with different values, so the word order in a caller matters.
   */
  public static final int mtrl_switch_thumb = 2131231047;
  public static final int mtrl_switch_thumb_checked = 2131231048;
  public static final int mtrl_switch_thumb_checked_pressed = 2131231049;
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231050;
  public static final int mtrl_switch_thumb_pressed = 2131231051;
  public static final int mtrl_switch_thumb_pressed_checked = 2131231052;
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231053;
  public static final int mtrl_switch_thumb_unchecked = 2131231054;
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231055;
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231056;
  public static final int mtrl_switch_track = 2131231057;
  public static final int mtrl_switch_track_decoration = 2131231058;
  public static final int mtrl_tabs_default_indicator = 2131231059;
  public static final int navigation_empty_icon = 2131231060;
  /**
   * Skips 2131231061 and 2131231062 after navigation_empty_icon; the notification_ entries from
   * here run consecutively to 2131231070.
   */
  public static final int notification_action_background = 2131231063;
  public static final int notification_bg = 2131231064;
  public static final int notification_bg_low = 2131231065;
  public static final int notification_bg_low_normal = 2131231066;
  public static final int notification_bg_low_pressed = 2131231067;
  public static final int notification_bg_normal = 2131231068;
  public static final int notification_bg_normal_pressed = 2131231069;
  public static final int notification_icon_background = 2131231070;
  /**
   * Skips 2131231071; values from here run consecutively to 2131231075.
   */
  public static final int notification_template_icon_bg = 2131231072;
  public static final int notification_template_icon_low_bg = 2131231073;
  public static final int notification_tile_bg = 2131231074;
  public static final int notify_panel_notification_icon_bg = 2131231075;
  /**
   * Jumps 27 above notify_panel_notification_icon_bg; this and the two tooltip_ entries are
   * consecutive.
   */
  public static final int test_level_drawable = 2131231102;
  public static final int tooltip_frame_dark = 2131231103;
  /**
   * Highest value in the class, 2131231104; code that tests whether an int lies within this table
   * can use abc_ab_share_pack_mtrl_alpha and this constant as bounds, but must still allow for the
   * unnamed gaps inside.
   */
  public static final int tooltip_frame_light = 2131231104;
}
