/*
 * Declares a fixed set of named int constants with no behaviour of its own. Most are compile-time
 * constants, which javac copies into every class that reads them, so a change to one needs its
 * readers recompiled. The twelve blank finals are set only in the static block.
 */
package app.drawable;

/**
 * Final class with static fields only. The values rise in step with declaration order, and the
 * names are sorted with uppercase entries first.
 */
public final class ViewIds {
    /**
     * Fields given a constant initializer like this one can appear in switch case labels.
     */
    public static final int ARABIC = 2131230721;
    public static final int BENGALI = 2131230722;
    public static final int CHINESE = 2131230723;
    public static final int ENGLISH = 2131230725;
    public static final int FRENCH = 2131230726;
    public static final int GERMAN = 2131230728;
    public static final int GUJARATI = 2131230729;
    public static final int HINDI = 2131230730;
    public static final int JAPANESE = 2131230731;
    public static final int JAVANESE = 2131230732;
    public static final int PORTUGUESE = 2131230734;
    public static final int RUSSIAN = 2131230735;
    public static final int SPANISH = 2131230737;
    public static final int action0 = 2131230739;
    public static final int action_bar = 2131230741;
    public static final int action_bar_activity_content = 2131230742;
    public static final int action_bar_container = 2131230743;
    public static final int action_bar_root = 2131230744;
    public static final int action_bar_spinner = 2131230745;
    public static final int action_bar_subtitle = 2131230746;
    public static final int action_bar_title = 2131230747;
    public static final int action_context_bar = 2131230749;
    public static final int action_divider = 2131230751;
    public static final int action_menu_divider = 2131230754;
    public static final int action_menu_presenter = 2131230755;
    public static final int action_mode_bar = 2131230756;
    public static final int action_mode_bar_stub = 2131230757;
    public static final int action_mode_close_button = 2131230758;
    public static final int activity_chooser_view_content = 2131230763;
    public static final int alertTitle = 2131230767;
    public static final int always = 2131230769;
    public static final int beginning = 2131230775;
    public static final int buttonPanel = 2131230780;
    public static final int cancel_action = 2131230781;
    public static final int checkbox = 2131230787;
    public static final int chronometer = 2131230788;
    public static final int collapseActionView = 2131230791;
    public static final int contentPanel = 2131230794;
    /**
     * A blank final with no initializer compiles only because the static block assigns it exactly
     * once. Like the other eleven set there, it cannot be used as a switch case label.
     */
    public static final int countryCodeHolder;
    public static final int custom = 2131230798;
    public static final int customPanel = 2131230799;
    public static final int decor_content_parent = 2131230801;
    public static final int default_activity_button = 2131230802;
    public static final int disableHome = 2131230810;
    public static final int editText_search;
    public static final int edit_query = 2131230815;
    public static final int end = 2131230816;
    public static final int end_padder = 2131230817;
    public static final int expand_activities_button = 2131230821;
    public static final int expanded_menu = 2131230822;
    public static final int home = 2131230840;
    public static final int homeAsUp = 2131230841;
    public static final int icon = 2131230842;
    public static final int ifRoom = 2131230846;
    public static final int image = 2131230847;
    public static final int imageView_arrow;
    public static final int image_flag;
    public static final int info = 2131230853;
    public static final int item_touch_helper_previous_elevation = 2131230856;
    public static final int line1 = 2131230863;
    public static final int line3 = 2131230864;
    public static final int linear_flag_holder;
    public static final int listMode = 2131230868;
    public static final int list_item = 2131230869;
    public static final int media_actions = 2131230875;
    public static final int middle = 2131230877;
    public static final int multiply = 2131230881;
    public static final int never = 2131230889;
    public static final int none = 2131230890;
    public static final int normal = 2131230891;
    public static final int parentPanel = 2131230899;
    public static final int preferenceDivider;
    public static final int progress_circular = 2131230904;
    public static final int progress_horizontal = 2131230905;
    public static final int radio = 2131230906;
    public static final int recycler_countryDialog;
    public static final int screen = 2131230916;
    public static final int scrollIndicatorDown = 2131230918;
    public static final int scrollIndicatorUp = 2131230919;
    public static final int scrollView = 2131230920;
    public static final int search_badge = 2131230922;
    public static final int search_bar = 2131230923;
    public static final int search_button = 2131230924;
    public static final int search_close_btn = 2131230925;
    public static final int search_edit_frame = 2131230926;
    public static final int search_go_btn = 2131230927;
    public static final int search_mag_icon = 2131230928;
    public static final int search_plate = 2131230929;
    public static final int search_src_text = 2131230930;
    public static final int search_voice_btn = 2131230931;
    public static final int select_dialog_listview = 2131230934;
    public static final int shortcut = 2131230938;
    public static final int showCustom = 2131230939;
    public static final int showHome = 2131230940;
    public static final int showTitle = 2131230941;
    public static final int spacer = 2131230947;
    public static final int split_action_bar = 2131230949;
    public static final int src_atop = 2131230952;
    public static final int src_in = 2131230953;
    public static final int src_over = 2131230954;
    public static final int status_bar_latest_event_content = 2131230957;
    public static final int submit_area = 2131230960;
    public static final int tabMode = 2131230964;
    public static final int text = 2131230969;
    public static final int text2 = 2131230970;
    public static final int textSpacerNoButtons = 2131230971;
    public static final int textView_code;
    public static final int textView_countryName;
    public static final int textView_noresult;
    public static final int textView_selectedCountry;
    public static final int textView_title;
    public static final int time = 2131230983;
    public static final int title = 2131230984;
    public static final int title_template = 2131230986;
    public static final int topPanel = 2131230989;
    public static final int up = 2131231002;
    public static final int useLogo = 2131231003;
    public static final int withText = 2131231012;
    public static final int wrap_content = 2131231014;

    // Assigned at class initialization, so they are not inlined as compile-time constants.
    static {
        // Each blank final needs exactly one assignment in this block. A missed or repeated one is
        // a compile error.
        countryCodeHolder = 2131230797;
        editText_search = 2131230814;
        imageView_arrow = 2131230849;
        image_flag = 2131230850;
        linear_flag_holder = 2131230866;
        preferenceDivider = 2131230903;
        recycler_countryDialog = 2131230908;
        textView_code = 2131230974;
        textView_countryName = 2131230975;
        textView_noresult = 2131230976;
        textView_selectedCountry = 2131230977;
        textView_title = 2131230978;
    }
}
