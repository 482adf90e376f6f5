package net.pelvivex.passmanager;

/** Application resources and IDs. */
public final class R {

  private R() {
  }

  public static final class color {

    private color() {
    }

    /** Black. */
    public static int black = 2131099682;

    /** Button blue. */
    public static int button_blue = 2131099689;

    /** Dark yellow. */
    public static int button_dark_yellow = 2131099690;

    /** Green. */
    public static int button_green = 2131099691;

    /** Red. */
    public static int button_red = 2131099694;

    /** Yellow. */
    public static int button_yellow = 2131099695;

    /** Floating action button color. */
    public static int fab_color = 2131099746;

    /** Gradient end. */
    public static int gradient_end = 2131099749;

    /** Gradient end greener. */
    public static int gradient_end_greener = 2131099750;

    /** Gradient start. */
    public static int gradient_start = 2131099751;

    /** Gradient start greener. */
    public static int gradient_start_greener = 2131099752;

    /** Purple 200. */
    public static int purple_200 = 2131100419;

    /** Purple 500. */
    public static int purple_500 = 2131100420;

    /** Purple 700. */
    public static int purple_700 = 2131100421;

    /** Teal 200. */
    public static int teal_200 = 2131100434;

    /** Teal 700. */
    public static int teal_700 = 2131100435;

    /** White. */
    public static int white = 2131100440;
  }

  public static final class drawable {

    private drawable() {
    }

    /** Launcher background. */
    public static int ic_launcher_background = 2131230867;

    /** Launcher foreground. */
    public static int ic_launcher_foreground = 2131230868;

    /** Rounded rectangle button background. */
    public static int rounded_rectangle_button = 2131230950;
  }

  public static final class font {

    private font() {
    }

    /** Font. */
    public static int font = 2131296256;

    /** Inter Black font. */
    public static int inter_black = 2131296257;

    /** Inter Bold font. */
    public static int inter_bold = 2131296258;

    /** Inter Extra Bold font. */
    public static int inter_extrabold = 2131296259;

    /** Inter Extra Light font. */
    public static int inter_extralight = 2131296260;

    /** Inter Light font. */
    public static int inter_light = 2131296261;

    /** Inter Medium font. */
    public static int inter_medium = 2131296262;

    /** Inter Regular font. */
    public static int inter_regular = 2131296263;

    /** Inter Semi Bold font. */
    public static int inter_semibold = 2131296264;

    /** Inter Thin font. */
    public static int inter_thin = 2131296265;
  }

  public static final class id {

    private id() {
    }

    /** Action settings menu item. */
    public static int action_settings = 2131361859;

    /** Copy button. */
    public static int btn_copy = 2131361892;

    /** Delete button. */
    public static int btn_delete = 2131361893;

    /** Edit button. */
    public static int btn_edit = 2131361894;

    /** Generate password button. */
    public static int btn_generate_password = 2131361895;

    /** Setup biometrics button. */
    public static int button_setup_biometrics = 2131361897;

    /** Setup passcode button. */
    public static int button_setup_passcode = 2131361898;

    /** Passcode edit text. */
    public static int edit_passcode = 2131361973;

    /** Passcode confirm edit text. */
    public static int edit_passcode_confirm = 2131361974;

    /** Passcode entry edit text. */
    public static int edit_passcode_entry = 2131361975;

    /** Password edit text. */
    public static int edit_password = 2131361976;

    /** Site edit text. */
    public static int edit_site = 2131361978;

    /** Username edit text. */
    public static int edit_username = 2131361980;

    /** FAB add button. */
    public static int fab_add = 2131361991;

    /** Recycler view. */
    public static int recycler_view = 2131362176;

    /** Auth setup message text. */
    public static int text_auth_setup_message = 2131362267;

    /** Biometrics error text. */
    public static int text_biometrics_error = 2131362268;

    /** Passcode entry message text. */
    public static int text_passcode_entry_message = 2131362272;

    /** Passcode message text. */
    public static int text_passcode_message = 2131362273;

    /** Site text view. */
    public static int text_site = 2131362274;

    /** Username text view. */
    public static int text_username = 2131362275;
  }

  public static final class layout {

    private layout() {
    }

    /** Main activity layout. */
    public static int activity_main = 2131558428;

    /** Add password dialog layout. */
    public static int dialog_add_password = 2131558445;

    /** Choose auth method dialog layout. */
    public static int dialog_choose_auth_method = 2131558446;

    /** Passcode entry dialog layout. */
    public static int dialog_passcode_entry = 2131558447;

    /** Passcode setup dialog layout. */
    public static int dialog_passcode_setup = 2131558448;

    /** Password item layout. */
    public static int item_password = 2131558452;
  }

  public static final class menu {

    private menu() {
    }

    /** Main menu. */
    public static int menu_main = 2131689472;
  }

  public static final class mipmap {

    private mipmap() {
    }

    /** Launcher icon. */
    public static int ic_launcher = 2131755008;

    /** Launcher icon foreground. */
    public static int ic_launcher_foreground = 2131755009;

    /** Round launcher icon. */
    public static int ic_launcher_round = 2131755010;
  }

  public static final class string {

    private string() {
    }

    /** Application name. */
    public static int app_name = 2131886108;
  }

  public static final class style {

    private style() {
    }

    /** Password Manager Secure theme. */
    public static int Theme_PasswordManagerSecure = 2131952247;
  }

  public static final class xml {

    private xml() {
    }

    /** Backup rules. */
    public static int backup_rules = 2132082688;

    /** Data extraction rules. */
    public static int data_extraction_rules = 2132082689;
  }
}
