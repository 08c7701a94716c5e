/*
 * Gives names to fixed int identifiers, held as public static final fields of one final class with
 * no instance members, so callers write ResourceIds.name wherever one of these ints is needed.
 * Most fields get their number in their own declaration. A smaller set is declared blank and gets
 * its number in the static initializer at the end, which changes how other classes see them.
 * Fields are declared in ASCII order of name, and the numbers climb with that order, with gaps
 * between some neighbours.
 */
package app.resources;

/**
 * Nothing here belongs to an instance. Every field is static and final, so an object made through
 * the implicit constructor would carry no state, and final only stops subclassing. No code can
 * reassign any id at run time, so the only way to change one is to edit this source and rebuild.
 */
public final class ResourceIds {

    /**
     * Names that start with a capital letter come first because uppercase letters sort before
     * lowercase ones in ASCII. Their numbers, 2131951616 to 2131951618, are also the smallest in
     * the class, which keeps the rule that values rise in declaration order.
     */
    public final static int Done = 2131951616;
    public final static int Owner = 2131951617;
    public final static int Type = 2131951618;

    /**
     * Each field initialized with a literal, like this one, is a constant expression. A class that
     * reads about_service gets 2131951646 copied into its own bytecode, so after a value here
     * changes, every class that uses it must be recompiled or it keeps the old number. These
     * fields can also be used as case labels in a switch.
     */
    public final static int about_service = 2131951646;
    public final static int accept = 2131951647;
    public final static int access_button = 2131951648;
    public final static int accumulator = 2131951649;
    public final static int action_confirm = 2131951650;
    public final static int action_forgot_password = 2131951651;
    public final static int action_recover = 2131951652;
    public final static int action_register = 2131951653;
    public final static int action_select_all = 2131951654;
    public final static int action_sign_in = 2131951655;
    public final static int active = 2131951656;
    public final static int add_card_from_clipboard = 2131951657;
    public final static int add_card_id = 2131951658;
    public final static int add_card_id_desc = 2131951659;
    public final static int add_cards = 2131951660;
    public final static int add_device = 2131951661;
    public final static int add_key = 2131951662;
    public final static int addressField = 2131951663;
    public final static int agreement = 2131951664;
    public final static int agreement_url = 2131951665;
    public final static int allow_action_name = 2131951666;
    public final static int allow_peripheral = 2131951667;
    public final static int allow_powersafe_mode = 2131951668;
    public final static int amountField = 2131951669;
    /**
     * app_name is a blank final that gets 2131951671 in the static block, filling the slot between
     * amountField at 2131951669 and application_designed at 2131951673. Its value is not a
     * constant expression, so it cannot be a switch case label, and another class reads it from
     * here at run time instead of holding a copy.
     */
    public final static int app_name;
    public final static int application_designed = 2131951673;
    public final static int approved = 2131951674;
    public final static int attention_permission_desc = 2131951675;
    public final static int attention_permission_title = 2131951676;
    public final static int auth_change_password = 2131951677;
    public final static int auth_subtitle_pin_new = 2131951678;
    public final static int auth_subtitle_pin_new_confirm = 2131951679;
    public final static int back = 2131951680;
    public final static int balance_default = 2131951681;
    public final static int balance_payment_history = 2131951682;
    public final static int balance_payment_title = 2131951683;
    /**
     * base_url gets 2131951684 only in the static block, between balance_payment_title at
     * 2131951683 and batteryField at 2131951685. Java requires that block to assign each static
     * blank final exactly once, so removing the assignment there, or adding a second one, stops
     * the class from compiling.
     */
    public final static int base_url;
    public final static int batteryField = 2131951685;
    public final static int beginField = 2131951686;
    public final static int bluetooth_action_name = 2131951687;
    public final static int bluetooth_open = 2131951688;
    public final static int bluetooth_permission_desc = 2131951689;
    public final static int bluetooth_permission_title = 2131951690;
    public final static int bluetooth_warning_title = 2131951691;
    /**
     * bt_turned_off_title gets 2131951702 in the static block, one below bug_report at 2131951703.
     * The step from bluetooth_warning_title at 2131951691 shows that neighbouring fields need not
     * hold consecutive numbers; only the rising order holds.
     */
    public final static int bt_turned_off_title;
    public final static int bug_report = 2131951703;
    public final static int by_end_of_day = 2131951704;
    public final static int call_notification_answer_action = 2131951705;
    public final static int call_notification_answer_video_action = 2131951706;
    public final static int call_notification_decline_action = 2131951707;
    public final static int call_notification_hang_up_action = 2131951708;
    public final static int call_notification_incoming_text = 2131951709;
    public final static int call_notification_ongoing_text = 2131951710;
    public final static int call_notification_screening_text = 2131951711;
    public final static int car_model = 2131951712;
    public final static int car_model_field_empty = 2131951713;
    public final static int car_number = 2131951714;
    public final static int car_number_field_empty = 2131951715;
    public final static int card_id_hint = 2131951716;
    public final static int change = 2131951717;
    public final static int changement_password_dialog = 2131951718;
    public final static int changement_password_success = 2131951719;
    public final static int clear_cards = 2131951723;
    public final static int close = 2131951725;
    /**
     * These eighteen fields, from here through common_signin_button_text_long, hold consecutive
     * numbers from 2131951730 to 2131951747, one per field in declaration order.
     */
    public final static int common_google_play_services_enable_button = 2131951730;
    public final static int common_google_play_services_enable_text = 2131951731;
    public final static int common_google_play_services_enable_title = 2131951732;
    public final static int common_google_play_services_install_button = 2131951733;
    public final static int common_google_play_services_install_text = 2131951734;
    public final static int common_google_play_services_install_title = 2131951735;
    public final static int common_google_play_services_notification_channel_name = 2131951736;
    public final static int common_google_play_services_notification_ticker = 2131951737;
    public final static int common_google_play_services_unknown_issue = 2131951738;
    public final static int common_google_play_services_unsupported_text = 2131951739;
    public final static int common_google_play_services_update_button = 2131951740;
    public final static int common_google_play_services_update_text = 2131951741;
    public final static int common_google_play_services_update_title = 2131951742;
    public final static int common_google_play_services_updating_text = 2131951743;
    public final static int common_google_play_services_wear_update_text = 2131951744;
    public final static int common_open_on_phone = 2131951745;
    public final static int common_signin_button_text = 2131951746;
    public final static int common_signin_button_text_long = 2131951747;
    public final static int companyContacts = 2131951748;
    public final static int config_retry = 2131951749;
    public final static int confirm_password = 2131951751;
    public final static int confirmation_failed = 2131951752;
    public final static int continue_anyway = 2131951753;
    public final static int continue_done = 2131951754;
    public final static int copy_rayonics_cards = 2131951755;
    public final static int create_an_account = 2131951756;
    public final static int created = 2131951757;
    public final static int delete = 2131951796;
    public final static int delete_key_text = 2131951797;
    public final static int delete_key_title = 2131951798;
    public final static int device = 2131951799;
    public final static int device_added = 2131951800;
    public final static int device_already_registered = 2131951801;
    public final static int diagnostics = 2131951802;
    public final static int distanceField = 2131951804;
    public final static int done = 2131951805;
    public final static int done_permission_title = 2131951806;
    public final static int door = 2131951807;
    public final static int door_config = 2131951808;
    public final static int door_config_description = 2131951809;
    public final static int duplicate_description_is_empty = 2131951811;
    public final static int duplicate_key_request_sent = 2131951812;
    public final static int duplicate_title = 2131951813;
    public final static int edit_place_name = 2131951814;
    public final static int emailField = 2131951815;
    public final static int empty_mail_intent = 2131951816;
    public final static int enable_all = 2131951817;
    public final static int encountered_with_high_energy_consumption = 2131951818;
    public final static int endField = 2131951819;
    public final static int enter_card_manually = 2131951820;
    public final static int error = 2131951821;
    public final static int error_field_required = 2131951823;
    public final static int error_passwords_should_not_equal = 2131951825;
    public final static int error_phone_field = 2131951826;
    public final static int exit = 2131951827;
    public final static int expired = 2131951829;
    public final static int expires = 2131951830;
    public final static int expires_after = 2131951831;
    public final static int extraKeyPriceField = 2131951833;
    public final static int far = 2131951836;
    public final static int fcm_fallback_notification_channel_label = 2131951837;
    public final static int feedback = 2131951838;
    public final static int file_not_supported = 2131951839;
    public final static int flashcall_code_tip = 2131951848;
    public final static int floor = 2131951849;
    public final static int force_ble_scan = 2131951850;
    public final static int from = 2131951851;
    /**
     * gps_turned_off_title is assigned 2131951861 in the static block, which places it between
     * from at 2131951851 and granted at 2131951862. Any class reading it from elsewhere sees the
     * value set when this class is initialized, not a number compiled into the reader.
     */
    public final static int gps_turned_off_title;
    public final static int granted = 2131951862;
    public final static int ground_floor = 2131951863;
    public final static int gui_only = 2131951864;
    public final static int host_apdu_service_aid_name = 2131951866;
    public final static int host_apdu_service_description = 2131951867;
    public final static int hour = 2131951868;
    public final static int hours = 2131951869;
    public final static int i_agree = 2131951870;
    public final static int i_agree_confirmation_code = 2131951871;
    public final static int includedKeysField = 2131951879;
    public final static int infoTab = 2131951881;
    public final static int instructions = 2131951882;
    public final static int instructions_troubleshooting = 2131951883;
    public final static int key = 2131951885;
    public final static int key_action_save_send = 2131951886;
    public final static int key_creating = 2131951887;
    public final static int key_creating_description = 2131951888;
    public final static int key_info_title_hint = 2131951889;
    public final static int key_name = 2131951890;
    public final static int key_open_approaching = 2131951891;
    public final static int key_state_blocked = 2131951892;
    public final static int key_state_closed = 2131951893;
    public final static int key_state_connecting = 2131951894;
    public final static int key_state_error = 2131951895;
    public final static int key_state_expired = 2131951896;
    public final static int key_state_insight = 2131951897;
    public final static int key_state_ok = 2131951898;
    public final static int key_state_opened = 2131951899;
    public final static int key_state_unavailable = 2131951900;
    public final static int key_state_unpaid = 2131951901;
    public final static int keys_left = 2131951902;
    public final static int link_new_device_text = 2131951903;
    public final static int link_new_device_title = 2131951904;
    public final static int link_new_fail = 2131951905;
    public final static int location_action_name = 2131951906;
    public final static int location_not_found = 2131951907;
    public final static int location_notifications_title = 2131951908;
    public final static int location_permission_desc = 2131951909;
    public final static int location_permission_title = 2131951910;
    public final static int location_permission_warning_title = 2131951911;
    public final static int location_warning_title = 2131951912;
    public final static int lock_code = 2131951913;
    public final static int lock_name = 2131951914;
    /**
     * lock_open_request_sent gets 2131951915 in the static block, one above lock_name at
     * 2131951914 and one below lock_settings at 2131951916. Giving it another number there would
     * break the rising order that every other declaration follows.
     */
    public final static int lock_open_request_sent;
    public final static int lock_settings = 2131951916;
    public final static int locksTab = 2131951917;
    public final static int logout_text = 2131951918;
    public final static int logout_title = 2131951919;
    public final static int mail_not_valid = 2131951936;
    public final static int maintence_recharge = 2131951937;
    public final static int maintence_take = 2131951938;
    public final static int menu_auto_focus_off = 2131951961;
    public final static int menu_auto_focus_on = 2131951962;
    public final static int menu_button = 2131951963;
    public final static int menu_flash_off = 2131951964;
    public final static int menu_flash_on = 2131951965;
    public final static int minutes = 2131951966;
    public final static int month = 2131951967;
    public final static int monthField = 2131951968;
    public final static int monthly = 2131951969;
    /**
     * nameField jumps to 2131952032 from monthly at 2131951969. The ordering rule only asks each
     * value to exceed the one declared before it, not to follow it by one.
     */
    public final static int nameField = 2131952032;
    public final static int near = 2131952034;
    public final static int nearestDevices = 2131952035;
    public final static int never_show_again = 2131952036;
    public final static int newKeyServerHint = 2131952037;
    public final static int newKeyServerMode = 2131952038;
    public final static int new_key = 2131952039;
    public final static int new_key_qr = 2131952040;
    public final static int no_button = 2131952041;
    public final static int no_payable_keys = 2131952042;
    public final static int non_active = 2131952043;
    public final static int notification_downloaded_update = 2131952045;
    /**
     * notification_open_question is set to 2131952046 in the static block, between
     * notification_downloaded_update at 2131952045 and notification_warning_title at 2131952047.
     * Like the other blank finals, it cannot serve as a switch case label.
     */
    public final static int notification_open_question;
    public final static int notification_warning_title = 2131952047;
    public final static int notifications_permission_desc = 2131952048;
    public final static int notify_when_closed = 2131952049;
    public final static int off = 2131952050;
    /**
     * offline_mode receives 2131952051 in the static block, between off at 2131952050 and
     * old_version at 2131952052. "off" sorts before "offline_mode" because a name that is a prefix
     * of another comes first.
     */
    public final static int offline_mode;
    public final static int old_version = 2131952052;
    public final static int on = 2131952053;
    public final static int online_title = 2131952054;
    /**
     * open_button gets 2131952055 in the static block. It comes before opening_time at 2131952056
     * because '_' sorts below 'i' in ASCII, and after online_title at 2131952054.
     */
    public final static int open_button;
    public final static int opening_time = 2131952056;
    public final static int order_status_waiting_for_approve = 2131952057;
    public final static int other_device_enter = 2131952058;
    public final static int password_changed_ok_button = 2131952059;
    public final static int password_letters_count_less = 2131952060;
    public final static int passwords_not_equal = 2131952062;
    public final static int pay = 2131952067;
    public final static int pay_all_keys = 2131952068;
    public final static int per_month = 2131952069;
    public final static int per_year = 2131952070;
    public final static int period = 2131952071;
    public final static int permanent_title = 2131952072;
    public final static int permission_bluetooth = 2131952073;
    public final static int permission_geolocation = 2131952074;
    public final static int permission_notifications = 2131952075;
    public final static int permission_title = 2131952076;
    public final static int permissions_desc = 2131952077;
    public final static int permisson_done_desc = 2131952078;
    public final static int phoneField = 2131952079;
    public final static int phone_not_valid = 2131952080;
    public final static int pin_settings_ask_frequency = 2131952084;
    public final static int place_name = 2131952085;
    public final static int please_wait = 2131952086;
    public final static int profile = 2131952087;
    public final static int prompt_email = 2131952089;
    public final static int prompt_name = 2131952090;
    public final static int prompt_password = 2131952091;
    public final static int prompt_password_new = 2131952092;
    public final static int prompt_password_new_repeat = 2131952093;
    public final static int prompt_password_old = 2131952094;
    public final static int prompt_phone_num = 2131952095;
    public final static int protobuf_in_clipboard = 2131952096;
    public final static int rayonics = 2131952099;
    public final static int rayonics_state_connecting = 2131952100;
    public final static int recipients_name = 2131952101;
    public final static int recipients_phone = 2131952102;
    public final static int recover_password = 2131952103;
    public final static int reject = 2131952104;
    public final static int rejected = 2131952105;
    public final static int resend_code = 2131952106;
    public final static int resend_code_tip = 2131952107;
    public final static int restore_password_dialog = 2131952108;
    public final static int restore_password_success = 2131952109;
    public final static int restricted_keys_msg = 2131952110;
    public final static int restricted_keys_title = 2131952111;
    public final static int retry = 2131952112;
    public final static int revoke = 2131952113;
    public final static int rssi_db = 2131952114;
    public final static int save = 2131952115;
    public final static int save_cards = 2131952116;
    public final static int scanningNearestDevices = 2131952117;
    public final static int scanning_card = 2131952118;
    public final static int search = 2131952119;
    public final static int second = 2131952125;
    public final static int seconds = 2131952126;
    public final static int security_title = 2131952127;
    public final static int select_scan_duration = 2131952128;
    public final static int select_scan_duration_desc = 2131952129;
    public final static int self_usage = 2131952131;
    public final static int sentField = 2131952132;
    public final static int sentTab = 2131952133;
    /**
     * server_unavailable_error is assigned 2131952134 in the static block. It follows sentTab at
     * 2131952133 because "sent" sorts before "serv", and precedes server_usage at 2131952135
     * because 'u' sorts before 'v'.
     */
    public final static int server_unavailable_error;
    public final static int server_usage = 2131952135;
    public final static int servicePriceField = 2131952136;
    /**
     * The five service_ blank finals get 2131952137 through 2131952141 in the static block, in the
     * same order they are declared here. That run fills the space between servicePriceField at
     * 2131952136, which sorts first because 'P' is below '_', and settings_accepted at 2131952142.
     */
    public final static int service_freezed;
    public final static int service_is_on;
    public final static int service_off;
    public final static int service_on;
    public final static int service_update;
    public final static int settings_accepted = 2131952142;
    public final static int settings_bz_bzzz = 2131952143;
    public final static int settings_max_bt = 2131952144;
    public final static int settings_name_connections = 2131952145;
    public final static int settings_name_general = 2131952146;
    public final static int settings_name_powersave = 2131952147;
    public final static int settings_name_security = 2131952148;
    public final static int settings_scan_type = 2131952149;
    public final static int share_link = 2131952150;
    public final static int shared_keys_empty = 2131952151;
    public final static int signing_out_from_account = 2131952154;
    public final static int skip = 2131952155;
    public final static int smart_door_key_exist = 2131952156;
    public final static int sms_code = 2131952157;
    public final static int start_scan_cards = 2131952159;
    public final static int statusField = 2131952160;
    public final static int status_bar_notification_info_overflow = 2131952161;
    public final static int success = 2131952162;
    public final static int supportContacts = 2131952164;
    public final static int support_email = 2131952165;
    public final static int tariff = 2131952168;
    public final static int temporary_title = 2131952170;
    public final static int terms = 2131952171;
    public final static int terms_of_service = 2131952172;
    public final static int timeField = 2131952173;
    public final static int title_ab_key_configuration = 2131952186;
    public final static int title_ab_key_derive_new = 2131952187;
    public final static int title_ab_key_settings = 2131952188;
    public final static int title_developer_fragment = 2131952189;
    public final static int title_rayonics_card = 2131952190;
    public final static int title_section_account = 2131952191;
    public final static int title_section_faq = 2131952192;
    public final static int title_section_keys = 2131952193;
    public final static int title_section_parking = 2131952194;
    public final static int title_settings_fragment = 2131952195;
    public final static int too_far_away = 2131952196;
    public final static int total = 2131952199;
    public final static int troubleshooting = 2131952200;
    public final static int turn_on = 2131952201;
    /**
     * undescribable_error gets 2131952202 in the static block, between turn_on at 2131952201 and
     * use_flashcall at 2131952203. Reading it from another class therefore needs this class to be
     * initialized first.
     */
    public final static int undescribable_error;
    public final static int use_flashcall = 2131952203;
    public final static int used_device_title = 2131952204;
    public final static int used_device_warning = 2131952205;
    public final static int user_agreement = 2131952206;
    public final static int version_app = 2131952207;
    public final static int version_incompatible_update = 2131952208;
    public final static int wanna_some_google_play = 2131952209;
    /**
     * wifi_and_bt_turned_off_title and the next field get 2131952210 and 2131952211 in the static
     * block. "wifi_a" sorts before "wifi_t", so this field comes first and holds the lower number,
     * directly after wanna_some_google_play at 2131952209.
     */
    public final static int wifi_and_bt_turned_off_title;
    public final static int wifi_turned_off_title;
    public final static int year = 2131952212;
    public final static int yearField = 2131952213;
    public final static int yearly = 2131952214;
    public final static int yes_button = 2131952215;

    static {
        // Runs once, when the class is first initialized, for example on the first read of one of
        // the blank fields from another class. It is the only place the seventeen blank finals get
        // their values, each exactly once as Java requires. The statements follow the same name
        // order as the declarations, so each value lands in the gap left between its neighbours
        // above.
        app_name = 2131951671;
        base_url = 2131951684;
        bt_turned_off_title = 2131951702;
        gps_turned_off_title = 2131951861;
        lock_open_request_sent = 2131951915;
        notification_open_question = 2131952046;
        offline_mode = 2131952051;
        open_button = 2131952055;
        server_unavailable_error = 2131952134;
        service_freezed = 2131952137;
        service_is_on = 2131952138;
        service_off = 2131952139;
        service_on = 2131952140;
        service_update = 2131952141;
        undescribable_error = 2131952202;
        wifi_and_bt_turned_off_title = 2131952210;
        wifi_turned_off_title = 2131952211;
    }
}
