package com.dorridor.bang;

public final class R {
    private R() {}

    public static final class array {
        public static final int azkar_bayani_items = 0x7f030001;
        public static final int azkar_ewara_items = 0x7f030002;
        public static final int doah = 0x7f030000;

        private array() {}
    }

    public static final class color {
        public static final int bakcground = 0x7f060021;
        public static final int black = 0x7f060022;
        public static final int colorAccent = 0x7f060036;
        public static final int colorPrimary = 0x7f060037;
        public static final int colorPrimaryDark = 0x7f060038;
        public static final int main_text = 0x7f0601b2;
        public static final int navColor = 0x7f06024e;
        public static final int purple_200 = 0x7f060259;
        public static final int purple_500 = 0x7f06025a;
        public static final int purple_700 = 0x7f06025b;
        public static final int second_text = 0x7f06025f;
        public static final int teal_200 = 0x7f06026a;
        public static final int teal_700 = 0x7f06026b;
        public static final int white = 0x7f060271;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070052;
        public static final int activity_vertical_margin = 0x7f070053;
        public static final int widget_margin = 0x7f070251;

        private dimen() {}
    }

    public static final class drawable {
        public static final int aboutus = 0x7f080056;
        public static final int add_btn = 0x7f080057;
        public static final int ayat = 0x7f08005a;
        public static final int back = 0x7f08005b;
        public static final int back_png = 0x7f08005c;
        public static final int backy_png = 0x7f08005d;
        public static final int banbg = 0x7f08005e;
        public static final int bismila = 0x7f08005f;
        public static final int bismila_green = 0x7f080060;
        public static final int bottom_rad = 0x7f080061;
        public static final int city1 = 0x7f08006a;
        public static final int clock = 0x7f08006b;
        public static final int custom_thumb = 0x7f08007f;
        public static final int dial = 0x7f080085;
        public static final int gps_off = 0x7f080088;
        public static final int gps_on = 0x7f080089;
        public static final int home = 0x7f08008a;
        public static final int ic_dashboard_black_24dp = 0x7f080092;
        public static final int ic_home_black_24dp = 0x7f080093;
        public static final int ic_launcher_background = 0x7f080095;
        public static final int ic_launcher_foreground = 0x7f080096;
        public static final int ic_notifications_black_24dp = 0x7f08009e;
        public static final int ic_onesignal_large_icon_default = 0x7f08009f;
        public static final int ic_stat_onesignal_default = 0x7f0800a1;
        public static final int icon = 0x7f0800a2;
        public static final int jarum_qiblat = 0x7f0800a3;
        public static final int language = 0x7f0800a4;
        public static final int like = 0x7f0800a5;
        public static final int mail = 0x7f0800ae;
        public static final int minus = 0x7f0800b9;
        public static final int notif = 0x7f0800c5;
        public static final int play = 0x7f0800d3;
        public static final int progress_bar = 0x7f0800d4;
        public static final int qibla = 0x7f0800d5;
        public static final int quran = 0x7f0800d6;
        public static final int refresh = 0x7f0800d7;
        public static final int round_btn = 0x7f0800d8;
        public static final int round_day = 0x7f0800d9;
        public static final int settings = 0x7f0800da;
        public static final int small_icon_notif = 0x7f0800db;
        public static final int sound1 = 0x7f0800dc;
        public static final int splash = 0x7f0800dd;
        public static final int splash_ramadan = 0x7f0800de;
        public static final int sss = 0x7f0800df;
        public static final int tasbih = 0x7f0800e0;
        public static final int test = 0x7f0800e1;
        public static final int top_rad = 0x7f0800e6;
        public static final int werd = 0x7f0800e7;
        public static final int werd2 = 0x7f0800e8;
        public static final int widget = 0x7f0800e9;

        private drawable() {}
    }

    public static final class font {
        public static final int kg = 0x7f090000;
        public static final int nnzz = 0x7f090001;
        public static final int quran = 0x7f090002;
        public static final int sirwanr = 0x7f090003;
        public static final int speda = 0x7f090004;
        public static final int spedabold = 0x7f090005;
        public static final int surah_name = 0x7f090006;
        public static final int titillium_regular = 0x7f090007;
        public static final int titilum_bold = 0x7f090008;
        public static final int uthman = 0x7f090009;
        public static final int voiceactivate = 0x7f09000a;

        private font() {}
    }

    public static final class id {
        public static final int SplashScreenImage = 0x7f0a000c;
        public static final int Title = 0x7f0a000f;
        public static final int action_settings = 0x7f0a0045;
        public static final int arabic = 0x7f0a0056;
        public static final int asr = 0x7f0a0059;
        public static final int asrkat = 0x7f0a005a;
        public static final int asrswitch = 0x7f0a005b;
        public static final int asswitch = 0x7f0a005c;
        public static final int aya = 0x7f0a0062;
        public static final int badini = 0x7f0a0063;
        public static final int barwar = 0x7f0a0065;
        public static final int bay = 0x7f0a0067;
        public static final int bayani = 0x7f0a0068;
        public static final int bayanikat = 0x7f0a0069;
        public static final int bayaniswitch = 0x7f0a006a;
        public static final int bayswitch = 0x7f0a006b;
        public static final int bbb = 0x7f0a006c;
        public static final int btt = 0x7f0a007b;
        public static final int buttn = 0x7f0a007c;
        public static final int button = 0x7f0a007d;
        public static final int button2 = 0x7f0a007e;
        public static final int cities = 0x7f0a0095;
        public static final int clock = 0x7f0a0099;
        public static final int container = 0x7f0a00a0;
        public static final int date = 0x7f0a00ad;
        public static final int dateee = 0x7f0a00af;
        public static final int distance = 0x7f0a00c3;
        public static final int dua_frag = 0x7f0a00cf;
        public static final int duu2 = 0x7f0a00d0;
        public static final int gps = 0x7f0a00f5;
        public static final int imsak = 0x7f0a010b;
        public static final int imsak_asr = 0x7f0a010c;
        public static final int imsak_bayani = 0x7f0a010d;
        public static final int imsak_date = 0x7f0a010e;
        public static final int imsak_niwaro = 0x7f0a010f;
        public static final int imsak_shewan = 0x7f0a0110;
        public static final int imsak_time = 0x7f0a0111;
        public static final int imsak_xewtnan = 0x7f0a0112;
        public static final int item_click_support = 0x7f0a0118;
        public static final int katyasr = 0x7f0a011c;
        public static final int katybayani = 0x7f0a011d;
        public static final int katyniwaro = 0x7f0a011e;
        public static final int katyrozh = 0x7f0a011f;
        public static final int katyshewan = 0x7f0a0120;
        public static final int katyxawtnan = 0x7f0a0121;
        public static final int list = 0x7f0a012b;
        public static final int listview_images = 0x7f0a012e;
        public static final int lll = 0x7f0a012f;
        public static final int lst = 0x7f0a0131;
        public static final int lv = 0x7f0a0133;
        public static final int main_image_dial = 0x7f0a0134;
        public static final int main_image_qiblat = 0x7f0a0135;
        public static final int minus = 0x7f0a0150;
        public static final int mobile_navigation = 0x7f0a0151;
        public static final int mon = 0x7f0a0152;
        public static final int more_frag = 0x7f0a0159;
        public static final int nav_host_fragment_activity_main = 0x7f0a0174;
        public static final int nav_view = 0x7f0a0176;
        public static final int navigation_about = 0x7f0a0177;
        public static final int navigation_dashboard = 0x7f0a017e;
        public static final int navigation_home = 0x7f0a0180;
        public static final int navigation_notifications = 0x7f0a0181;
        public static final int navigation_qibla = 0x7f0a0182;
        public static final int naw = 0x7f0a0183;
        public static final int niw = 0x7f0a0187;
        public static final int niwaro = 0x7f0a0188;
        public static final int niwarokat = 0x7f0a0189;
        public static final int niwaroswitch = 0x7f0a018a;
        public static final int niwswitch = 0x7f0a018b;
        public static final int play = 0x7f0a01ab;
        public static final int plus = 0x7f0a01ac;
        public static final int progress = 0x7f0a01af;
        public static final int qibla_frag = 0x7f0a01b2;
        public static final int qurannn = 0x7f0a01b3;
        public static final int ram_asr = 0x7f0a01b5;
        public static final int ram_bay = 0x7f0a01b6;
        public static final int ram_niw = 0x7f0a01b7;
        public static final int ram_shew = 0x7f0a01b8;
        public static final int ram_xew = 0x7f0a01b9;
        public static final int rcy = 0x7f0a01bb;
        public static final int refresh = 0x7f0a01bd;
        public static final int rozh = 0x7f0a01c6;
        public static final int rozhalat = 0x7f0a01c7;
        public static final int section = 0x7f0a01dd;
        public static final int seekbar = 0x7f0a01de;
        public static final int shew = 0x7f0a01e4;
        public static final int shewan = 0x7f0a01e5;
        public static final int shewankat = 0x7f0a01e6;
        public static final int shewanswitch = 0x7f0a01e7;
        public static final int shewswitch = 0x7f0a01e8;
        public static final int sorani = 0x7f0a01f7;
        public static final int spinner1 = 0x7f0a01fb;
        public static final int surahName = 0x7f0a0211;
        public static final int tabhost = 0x7f0a0213;
        public static final int tablayout = 0x7f0a0214;
        public static final int tasbih = 0x7f0a0222;
        public static final int teks_bawah = 0x7f0a0223;
        public static final int textView2 = 0x7f0a022f;
        public static final int textView3 = 0x7f0a0230;
        public static final int textView4 = 0x7f0a0231;
        public static final int textView6 = 0x7f0a0232;
        public static final int textView7 = 0x7f0a0233;
        public static final int text_dashboard = 0x7f0a0234;
        public static final int text_notifications = 0x7f0a0238;
        public static final int viewpager = 0x7f0a025b;
        public static final int voices = 0x7f0a025e;
        public static final int xewswitch = 0x7f0a0268;
        public static final int xewt = 0x7f0a0269;
        public static final int xewtnan = 0x7f0a026a;
        public static final int xewtnankat = 0x7f0a026b;
        public static final int xewtnanswitch = 0x7f0a026c;
        public static final int xx = 0x7f0a026d;
        public static final int xxx = 0x7f0a026e;

        private id() {}
    }

    public static final class layout {
        public static final int activity_about_us = 0x7f0d001c;
        public static final int activity_bang__voice = 0x7f0d001d;
        public static final int activity_imsak = 0x7f0d001e;
        public static final int activity_language = 0x7f0d001f;
        public static final int activity_main = 0x7f0d0020;
        public static final int activity_notification_mute = 0x7f0d0021;
        public static final int activity_splash_screen = 0x7f0d0022;
        public static final int activity_surah = 0x7f0d0023;
        public static final int activity_tasbih = 0x7f0d0024;
        public static final int aya_item = 0x7f0d0025;
        public static final int choose_city = 0x7f0d0028;
        public static final int fragment_dashboard = 0x7f0d0039;
        public static final int fragment_dua2 = 0x7f0d003a;
        public static final int fragment_home = 0x7f0d003b;
        public static final int fragment_more = 0x7f0d003c;
        public static final int fragment_notifications = 0x7f0d003d;
        public static final int fragment_qibla = 0x7f0d003e;
        public static final int fragment_quran = 0x7f0d003f;
        public static final int fragment_quran_list = 0x7f0d0040;
        public static final int fragment_werd_and_dua = 0x7f0d0041;
        public static final int fragment_werd_button = 0x7f0d0042;
        public static final int fragment_werd_ewara = 0x7f0d0043;
        public static final int header = 0x7f0d0044;
        public static final int imsak_items = 0x7f0d0047;
        public static final int row_item = 0x7f0d007f;
        public static final int werd_bayani = 0x7f0d0094;
        public static final int widget_prayer_times = 0x7f0d0095;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 0x7f0e0000;
        public static final int gps = 0x7f0e0001;
        public static final int menu_compass = 0x7f0e0002;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 0x7f100000;

        private navigation() {}
    }

    public static final class raw {
        public static final int bang1 = 0x7f120000;
        public static final int bang10 = 0x7f120001;
        public static final int bang11 = 0x7f120002;
        public static final int bang12 = 0x7f120003;
        public static final int bang13 = 0x7f120004;
        public static final int bang14 = 0x7f120005;
        public static final int bang15 = 0x7f120006;
        public static final int bang2 = 0x7f120007;
        public static final int bang3 = 0x7f120008;
        public static final int bang4 = 0x7f120009;
        public static final int bang5 = 0x7f12000a;
        public static final int bang6 = 0x7f12000b;
        public static final int bang7 = 0x7f12000c;
        public static final int bang8 = 0x7f12000d;
        public static final int bang9 = 0x7f12000e;
        public static final int bangtawaw1 = 0x7f12000f;
        public static final int bangtawaw2 = 0x7f120010;
        public static final int bangtawaw3 = 0x7f120011;
        public static final int bangtawaw4 = 0x7f120012;
        public static final int bangtawaw5 = 0x7f120013;
        public static final int bangtawaw6 = 0x7f120014;
        public static final int no = 0x7f120018;
        public static final int not = 0x7f120019;
        public static final int not1 = 0x7f12001a;
        public static final int not2 = 0x7f12001b;
        public static final int not3 = 0x7f12001c;
        public static final int not4 = 0x7f12001d;
        public static final int not5 = 0x7f12001e;
        public static final int not6 = 0x7f12001f;

        private raw() {}
    }

    public static final class string {
        public static final int Friday = 0x7f130000;
        public static final int Monday = 0x7f130001;
        public static final int Saturday = 0x7f130002;
        public static final int Sunday = 0x7f130003;
        public static final int Thursday = 0x7f130004;
        public static final int Tuesday = 0x7f130005;
        public static final int Wednesday = 0x7f130006;
        public static final int about = 0x7f130022;
        public static final int about_us = 0x7f130023;
        public static final int about_text = 0x7f130115;
        public static final int accept_btn = 0x7f130024;
        public static final int action_settings = 0x7f130025;
        public static final int akre = 0x7f130026;
        public static final int amedi = 0x7f130027;
        public static final int app_name = 0x7f130029;
        public static final int arbat = 0x7f13002b;
        public static final int asr = 0x7f13002c;
        public static final int azkar_bayani = 0x7f13002d;
        public static final int azkar_ewara = 0x7f13002e;
        public static final int bangdan = 0x7f13002f;
        public static final int barznja = 0x7f130030;
        public static final int bayani = 0x7f130031;
        public static final int bazyan = 0x7f130032;
        public static final int chamchamal = 0x7f13003c;
        public static final int choose_city = 0x7f130041;
        public static final int choose_sound = 0x7f130042;
        public static final int chwarta = 0x7f130043;
        public static final int cityChange = 0x7f130044;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130046;
        public static final int compass_dial = 0x7f130059;
        public static final int compass_hands = 0x7f13005a;
        public static final int contact = 0x7f13005b;
        public static final int date = 0x7f13005d;
        public static final int default_web_client_id = 0x7f13005e;
        public static final int degree_from_north = 0x7f13005f;
        public static final int derbendixan = 0x7f130060;
        public static final int doa = 0x7f130062;
        public static final int doa_quran = 0x7f130063;
        public static final int duhok = 0x7f130064;
        public static final int dukan = 0x7f130065;
        public static final int firebase_database_url = 0x7f13006e;
        public static final int gcm_defaultSenderId = 0x7f13006f;
        public static final int google_api_key = 0x7f130070;
        public static final int google_app_id = 0x7f130071;
        public static final int google_crash_reporting_api_key = 0x7f130072;
        public static final int google_storage_bucket = 0x7f130073;
        public static final int gps_settings_text = 0x7f130074;
        public static final int gps_settings_title = 0x7f130075;
        public static final int hajiawa = 0x7f130076;
        public static final int halabja = 0x7f130077;
        public static final int halabjan = 0x7f130078;
        public static final int hawler = 0x7f130079;
        public static final int hello_blank_fragment = 0x7f13007a;
        public static final int home = 0x7f13007c;
        public static final int imsak = 0x7f13007e;
        public static final int kalar = 0x7f130080;
        public static final int kati_bang = 0x7f130081;
        public static final int kfri = 0x7f130082;
        public static final int kirkuk = 0x7f130083;
        public static final int koya = 0x7f130084;
        public static final int langChange = 0x7f130086;
        public static final int lang_change = 0x7f130087;
        public static final int location_not_ready = 0x7f130088;
        public static final int mosul = 0x7f1300b0;
        public static final int msg_permission_granted = 0x7f1300b1;
        public static final int msg_permission_not_granted_yet = 0x7f1300b2;
        public static final int niwaro = 0x7f1300d9;
        public static final int notTitle = 0x7f1300da;
        public static final int notifButton = 0x7f1300db;
        public static final int notifMesj = 0x7f1300dc;
        public static final int notifTitle = 0x7f1300dd;
        public static final int notif_mute = 0x7f1300de;
        public static final int pAsr = 0x7f1300e1;
        public static final int pBayani = 0x7f1300e2;
        public static final int pNiwaro = 0x7f1300e3;
        public static final int pShewan = 0x7f1300e4;
        public static final int pXewtnan = 0x7f1300e5;
        public static final int penjuin = 0x7f1300eb;
        public static final int piramagrun = 0x7f1300ef;
        public static final int pls_enable_location = 0x7f1300f0;
        public static final int project_id = 0x7f1300f1;
        public static final int qadirkaram = 0x7f1300f2;
        public static final int qaladze = 0x7f1300f3;
        public static final int qaradax = 0x7f1300f4;
        public static final int qasre = 0x7f1300f5;
        public static final int qibla = 0x7f1300f6;
        public static final int qibla_direction = 0x7f1300f7;
        public static final int quran = 0x7f1300f8;
        public static final int ranya = 0x7f1300f9;
        public static final int rate = 0x7f1300fa;
        public static final int rozhalat = 0x7f1300fb;
        public static final int saidsadiq = 0x7f1300fc;
        public static final int settings = 0x7f1300fe;
        public static final int settings_button_cancel = 0x7f1300ff;
        public static final int settings_button_ok = 0x7f130100;
        public static final int shewan = 0x7f130101;
        public static final int slemani = 0x7f130102;
        public static final int soran = 0x7f130103;
        public static final int soundChange = 0x7f130104;
        public static final int takya = 0x7f130106;
        public static final int taqtaq = 0x7f130107;
        public static final int tasbih = 0x7f130108;
        public static final int tasluja = 0x7f130109;
        public static final int title_dashboard = 0x7f13010a;
        public static final int title_home = 0x7f13010b;
        public static final int title_notifications = 0x7f13010c;
        public static final int toast_permission_required = 0x7f13010d;
        public static final int tuzxurmatu = 0x7f13010e;
        public static final int using_last_location = 0x7f13010f;
        public static final int xalakan = 0x7f130110;
        public static final int xanaqin = 0x7f130111;
        public static final int xewtnan = 0x7f130112;
        public static final int your_location = 0x7f130113;
        public static final int zaxo = 0x7f130114;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme_NoActionBar = 0x7f140008;
        public static final int CustomButtonStyle = 0x7f140111;
        public static final int MyProgressBarTwo = 0x7f140126;
        public static final int Theme_MyApplication = 0x7f140260;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f160000;
        public static final int data_extraction_rules = 0x7f160001;
        public static final int new_app_widget_info = 0x7f160004;
        public static final int prayer_times_widget_info = 0x7f160005;

        private xml() {}
    }

}
