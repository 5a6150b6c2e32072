/*
 * Maps each name to a fixed int, one public static final field per string entry, so other code can
 * pass the integer around in place of the text. The class holds no methods and no state beyond
 * these constants. Every use is a static field read. Because each field is a compile-time
 * constant, javac copies its value into every class that reads it, so a changed value here only
 * reaches those readers once they are recompiled too.
 */
package assess.ebicom.com;

/**
 * The `$` is an ordinary identifier character in Java, so the class is referenced by exactly this
 * name. Being final, it cannot be subclassed.
 */
public final class R$string {
    /**
     * The first 27 fields, from here down to abc_toolbar_collapse_description, step by one from
     * 2131820544 to 2131820570 in listed order: 2131820570 - 2131820544 = 26 steps, so 27 values.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * These three fields continue that run from 2131820571 to 2131820573, one step each.
     */
    public static final int access_content = 2131820571;
    public static final int access_no = 2131820572;
    public static final int access_now = 2131820573;
    /**
     * The value jumps here from 2131820573 to 2131820616, a gap of 43. No id in this class may be
     * derived from another by adding an offset; each must be read from its own field.
     */
    public static final int all_images = 2131820616;
    /**
     * Across the whole class the values rise strictly in listed order and no two fields share a
     * value. An int read back from any of these fields therefore matches exactly one name here,
     * and the fields can serve as distinct case labels in an int switch.
     */
    public static final int app_name = 2131820617;
    public static final int app_package_name = 2131820619;
    public static final int appbar_scrolling_view_behavior = 2131820623;
    public static final int banner_adapter_null_error = 2131820624;
    public static final int ble_not_supported = 2131820625;
    public static final int bluetooth_not_supported = 2131820626;
    public static final int bottom_sheet_behavior = 2131820627;
    public static final int bottomsheet_action_expand_halfway = 2131820628;
    /**
     * Gaps vary in size from place to place: 2131820628 is followed by 2131820635 here, a gap of
     * 7, while the next few fields step by one again.
     */
    public static final int character_counter_content_description = 2131820635;
    public static final int character_counter_overflowed_content_description = 2131820636;
    public static final int character_counter_pattern = 2131820637;
    public static final int chip_text = 2131820638;
    public static final int choose_please = 2131820640;
    public static final int clear_text_end_icon_content_description = 2131820641;
    public static final int complete = 2131820642;
    public static final int default_filedownloader_notification_content = 2131820645;
    public static final int default_filedownloader_notification_title = 2131820646;
    public static final int enable_access_title = 2131820648;
    public static final int error_icon_content_description = 2131820651;
    public static final int exit = 2131820654;
    public static final int exit_remind = 2131820655;
    public static final int exposed_dropdown_menu_content_description = 2131820656;
    public static final int fab_transformation_scrim_behavior = 2131820657;
    public static final int fab_transformation_sheet_behavior = 2131820658;
    public static final int folder_image_count = 2131820659;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820663;
    public static final int icon_content_description = 2131820692;
    public static final int input_device_name = 2131820697;
    public static final int input_please = 2131820698;
    public static final int item_view_role_description = 2131820700;
    /**
     * From this field through nav_app_bar_open_drawer_description the values step by one, apart
     * from one gap of two. material_timepicker_text_input_mode_description is 2131820721, and
     * mtrl_badge_numberless_content_description follows at 2131820723.
     */
    public static final int material_clock_display_divider = 2131820702;
    public static final int material_clock_toggle_content_description = 2131820703;
    public static final int material_hour_selection = 2131820704;
    public static final int material_hour_suffix = 2131820705;
    public static final int material_minute_selection = 2131820706;
    public static final int material_minute_suffix = 2131820707;
    public static final int material_motion_easing_accelerated = 2131820708;
    public static final int material_motion_easing_decelerated = 2131820709;
    public static final int material_motion_easing_emphasized = 2131820710;
    public static final int material_motion_easing_linear = 2131820711;
    public static final int material_motion_easing_standard = 2131820712;
    public static final int material_slider_range_end = 2131820713;
    public static final int material_slider_range_start = 2131820714;
    public static final int material_timepicker_am = 2131820715;
    public static final int material_timepicker_clock_mode_description = 2131820716;
    public static final int material_timepicker_hour = 2131820717;
    public static final int material_timepicker_minute = 2131820718;
    public static final int material_timepicker_pm = 2131820719;
    public static final int material_timepicker_select_time = 2131820720;
    public static final int material_timepicker_text_input_mode_description = 2131820721;
    public static final int mtrl_badge_numberless_content_description = 2131820723;
    public static final int mtrl_chip_close_icon_content_description = 2131820724;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820725;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820726;
    public static final int mtrl_picker_a11y_next_month = 2131820727;
    public static final int mtrl_picker_a11y_prev_month = 2131820728;
    public static final int mtrl_picker_announce_current_selection = 2131820729;
    public static final int mtrl_picker_cancel = 2131820730;
    public static final int mtrl_picker_confirm = 2131820731;
    public static final int mtrl_picker_date_header_selected = 2131820732;
    public static final int mtrl_picker_date_header_title = 2131820733;
    public static final int mtrl_picker_date_header_unselected = 2131820734;
    public static final int mtrl_picker_day_of_week_column_header = 2131820735;
    public static final int mtrl_picker_invalid_format = 2131820736;
    public static final int mtrl_picker_invalid_format_example = 2131820737;
    public static final int mtrl_picker_invalid_format_use = 2131820738;
    public static final int mtrl_picker_invalid_range = 2131820739;
    public static final int mtrl_picker_navigate_to_year_description = 2131820740;
    public static final int mtrl_picker_out_of_range = 2131820741;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820742;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820743;
    public static final int mtrl_picker_range_header_selected = 2131820744;
    public static final int mtrl_picker_range_header_title = 2131820745;
    public static final int mtrl_picker_range_header_unselected = 2131820746;
    public static final int mtrl_picker_save = 2131820747;
    public static final int mtrl_picker_text_input_date_hint = 2131820748;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820749;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820750;
    public static final int mtrl_picker_text_input_day_abbr = 2131820751;
    public static final int mtrl_picker_text_input_month_abbr = 2131820752;
    public static final int mtrl_picker_text_input_year_abbr = 2131820753;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820754;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820755;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820756;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820757;
    public static final int nav_app_bar_navigate_up_description = 2131820758;
    public static final int nav_app_bar_open_drawer_description = 2131820759;
    /**
     * These 17 fields, from open_gps_setting_content to preview_image_count, run without gaps from
     * 2131820762 to 2131820778.
     */
    public static final int open_gps_setting_content = 2131820762;
    public static final int open_gps_setting_title = 2131820763;
    public static final int origin = 2131820764;
    public static final int origin_size = 2131820765;
    public static final int password_toggle_content_description = 2131820766;
    public static final int path_password_eye = 2131820767;
    public static final int path_password_eye_mask_strike_through = 2131820768;
    public static final int path_password_eye_mask_visible = 2131820769;
    public static final int path_password_strike_through = 2131820770;
    public static final int per_cancel = 2131820771;
    public static final int per_setting = 2131820772;
    public static final int permission_explain = 2131820773;
    public static final int permission_requierd = 2131820774;
    public static final int permisson_neverask = 2131820775;
    public static final int photo_crop = 2131820776;
    public static final int preview_count = 2131820777;
    public static final int preview_image_count = 2131820778;
    /**
     * The pv_ and require_ fields form one unbroken run of ten values, 2131820781 to 2131820790.
     * search_menu_title then jumps to 2131820806.
     */
    public static final int pv_cancel = 2131820781;
    public static final int pv_day = 2131820782;
    public static final int pv_hours = 2131820783;
    public static final int pv_minutes = 2131820784;
    public static final int pv_month = 2131820785;
    public static final int pv_seconds = 2131820786;
    public static final int pv_submit = 2131820787;
    public static final int pv_year = 2131820788;
    public static final int require_cancel = 2131820789;
    public static final int require_now = 2131820790;
    public static final int search_menu_title = 2131820806;
    public static final int select_complete = 2131820809;
    public static final int select_limit = 2131820810;
    public static final int status_bar_notification_info_overflow = 2131820811;
    /**
     * From the text_ fields onward, neighbouring values differ by irregular amounts. For example,
     * 2131820814 is followed by 2131820819 and then 2131820825, so no field position predicts its
     * value.
     */
    public static final int text_4g_service = 2131820814;
    public static final int text_add_report = 2131820819;
    public static final int text_add_use_report = 2131820825;
    public static final int text_agree = 2131820829;
    public static final int text_annual_total_feeding_quantity = 2131820830;
    public static final int text_anomaly = 2131820831;
    public static final int text_app_privacy = 2131820832;
    public static final int text_app_privacy_detail = 2131820833;
    public static final int text_bind_success = 2131820855;
    public static final int text_bind_success_unit = 2131820856;
    public static final int text_binder_tower = 2131820857;
    public static final int text_ble_scan = 2131820863;
    public static final int text_close = 2131820889;
    public static final int text_close_touch = 2131820890;
    public static final int text_connected = 2131820898;
    /**
     * These six fields take the consecutive values 2131820900 to 2131820905 in listed order.
     */
    public static final int text_corrected_feeding_must_be_than_0 = 2131820900;
    public static final int text_corrected_feeding_not_than_5000 = 2131820901;
    public static final int text_corrected_first_feeding_must_be_than_0 = 2131820902;
    public static final int text_corrected_first_feeding_not_than_5000 = 2131820903;
    public static final int text_corrected_second_feeding_must_be_than_0 = 2131820904;
    public static final int text_corrected_second_feeding_not_than_5000 = 2131820905;
    public static final int text_cumulative_materials = 2131820907;
    public static final int text_cur_version = 2131820908;
    public static final int text_daily_total = 2131820917;
    public static final int text_data_summary = 2131820918;
    public static final int text_default_feeding_must_be_than_0 = 2131820926;
    public static final int text_default_feeding_not_than_5000 = 2131820927;
    public static final int text_density_unit = 2131820932;
    public static final int text_device_info = 2131820942;
    public static final int text_device_number = 2131820944;
    public static final int text_device_starting = 2131820948;
    public static final int text_device_total = 2131820950;
    public static final int text_device_total_data = 2131820951;
    public static final int text_disconnect = 2131820957;
    public static final int text_download = 2131820960;
    public static final int text_download_now = 2131820961;
    public static final int text_equipment_inspection = 2131820978;
    public static final int text_feed_name = 2131820982;
    public static final int text_feed_tower = 2131820985;
    public static final int text_feeding_must_be_than_0 = 2131820994;
    public static final int text_feeding_not_than_5000 = 2131820995;
    public static final int text_feeding_quantity = 2131821003;
    public static final int text_host_state = 2131821035;
    public static final int text_humidity = 2131821037;
    public static final int text_immediate_update = 2131821039;
    public static final int text_in_service = 2131821040;
    public static final int text_input_corrected_feeding = 2131821047;
    public static final int text_input_feeding_quantity = 2131821051;
    public static final int text_input_first_feeding = 2131821052;
    public static final int text_input_second_feeding = 2131821055;
    public static final int text_install_permission = 2131821057;
    public static final int text_jx_scan_code = 2131821060;
    public static final int text_know = 2131821062;
    public static final int text_light_touch = 2131821064;
    public static final int text_loading = 2131821066;
    public static final int text_login = 2131821068;
    public static final int text_login_disabled = 2131821070;
    public static final int text_manual_blanking = 2131821073;
    public static final int text_measurement_mode = 2131821078;
    public static final int text_measurement_result = 2131821079;
    public static final int text_message_push = 2131821080;
    public static final int text_middle = 2131821081;
    public static final int text_month_unit = 2131821084;
    public static final int text_monthly_materials = 2131821087;
    public static final int text_monthly_replenishment = 2131821088;
    public static final int text_no_network = 2131821092;
    public static final int text_no_pigs = 2131821093;
    public static final int text_normal = 2131821095;
    public static final int text_not_closed = 2131821096;
    public static final int text_open_install_permission = 2131821103;
    public static final int text_piece = 2131821116;
    public static final int text_pig_farm_management = 2131821118;
    public static final int text_please_least_select_module = 2131821127;
    public static final int text_please_select_module = 2131821130;
    public static final int text_project_vaccine = 2131821138;
    public static final int text_quality_inspection_status = 2131821141;
    public static final int text_reconnect = 2131821144;
    public static final int text_refresh = 2131821146;
    public static final int text_refuse = 2131821147;
    public static final int text_remind = 2131821150;
    public static final int text_remind_time = 2131821151;
    public static final int text_residual_material_detection = 2131821157;
    public static final int text_restart = 2131821158;
    public static final int text_restart_device_dialog = 2131821160;
    public static final int text_scan_or_search_device_no = 2131821174;
    public static final int text_scan_tip = 2131821175;
    public static final int text_scan_tip_1 = 2131821176;
    public static final int text_scheduled_task = 2131821177;
    public static final int text_select_module = 2131821197;
    public static final int text_signal_strength = 2131821215;
    public static final int text_standby = 2131821222;
    public static final int text_strong = 2131821236;
    public static final int text_temperature = 2131821253;
    public static final int text_timed_blanking = 2131821255;
    public static final int text_today_document = 2131821262;
    public static final int text_today_feed = 2131821263;
    public static final int text_today_materials = 2131821265;
    public static final int text_today_supplement = 2131821266;
    public static final int text_today_total_feeding_data = 2131821267;
    public static final int text_ton = 2131821268;
    public static final int text_tower_device_install = 2131821280;
    public static final int text_tower_empty = 2131821281;
    public static final int text_tower_info = 2131821282;
    public static final int text_tower_surplus_material = 2131821285;
    public static final int text_tower_volume = 2131821286;
    public static final int text_unbind = 2131821292;
    public static final int text_unit_t = 2131821298;
    public static final int text_update_apk = 2131821300;
    public static final int text_update_remind = 2131821302;
    public static final int text_use_report = 2131821308;
    public static final int text_warehousing = 2131821314;
    public static final int text_warm_reminder_tower_configuration = 2131821315;
    public static final int text_warn_remind_timing_measurement = 2131821317;
    public static final int text_weak = 2131821319;
    public static final int text_year_accumulated_materials = 2131821328;
    public static final int text_year_total_feeding_data = 2131821331;
    public static final int tv_cancel = 2131821342;
    public static final int tv_confirm = 2131821343;
    public static final int tv_confirm_unbind = 2131821344;
    public static final int unknown_device = 2131821345;
    public static final int update_info = 2131821346;
    public static final int update_next = 2131821347;
    public static final int x_recycler_click_load_more = 2131821376;
    public static final int x_recycler_data_empty = 2131821377;
    public static final int x_recycler_load_error = 2131821378;
    public static final int x_recycler_load_more_message = 2131821379;
    /**
     * The largest value in the class, 2131821380, is 15662267 below Integer.MAX_VALUE
     * (2147483647), so every field here is a positive int.
     */
    public static final int x_recycler_more_not = 2131821380;

    /**
     * An empty private constructor means nothing outside this class can create an instance, and
     * the final class rules out a subclass doing so. Callers can only read the static fields.
     */
    private R$string() {
    }
}
