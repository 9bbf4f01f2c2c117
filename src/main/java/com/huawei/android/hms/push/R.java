package com.huawei.android.hms.push;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int getting_message_fail_prompt_toast = 2131689601;
        public static final int hms_abort = 2131689610;
        public static final int hms_abort_message = 2131689611;
        public static final int hms_bindfaildlg_message = 2131689612;
        public static final int hms_bindfaildlg_title = 2131689613;
        public static final int hms_cancel = 2131689614;
        public static final int hms_check_failure = 2131689615;
        public static final int hms_check_no_update = 2131689616;
        public static final int hms_checking = 2131689617;
        public static final int hms_confirm = 2131689618;
        public static final int hms_download_failure = 2131689619;
        public static final int hms_download_no_space = 2131689620;
        public static final int hms_download_retry = 2131689621;
        public static final int hms_downloading = 2131689622;
        public static final int hms_downloading_loading = 2131689623;
        public static final int hms_downloading_new = 2131689624;
        public static final int hms_gamebox_name = 2131689625;
        public static final int hms_install = 2131689626;
        public static final int hms_install_message = 2131689627;
        public static final int hms_push_channel = 2131689628;
        public static final int hms_retry = 2131689629;
        public static final int hms_update = 2131689630;
        public static final int hms_update_message = 2131689631;
        public static final int hms_update_message_new = 2131689632;
        public static final int hms_update_title = 2131689633;
        public static final int no_available_network_prompt_toast = 2131689726;
        public static final int third_app_dl_cancel_download_prompt_ex = 2131690272;
        public static final int third_app_dl_install_failed = 2131690273;
        public static final int third_app_dl_sure_cancel_download = 2131690274;
        public static final int upsdk_app_dl_installing = 2131690281;
        public static final int upsdk_app_download_info_new = 2131690282;
        public static final int upsdk_app_size = 2131690283;
        public static final int upsdk_app_version = 2131690284;
        public static final int upsdk_cancel = 2131690285;
        public static final int upsdk_checking_update_prompt = 2131690286;
        public static final int upsdk_choice_update = 2131690287;
        public static final int upsdk_detail = 2131690288;
        public static final int upsdk_install = 2131690289;
        public static final int upsdk_ota_app_name = 2131690290;
        public static final int upsdk_ota_cancel = 2131690291;
        public static final int upsdk_ota_force_cancel_new = 2131690292;
        public static final int upsdk_ota_notify_updatebtn = 2131690293;
        public static final int upsdk_ota_title = 2131690294;
        public static final int upsdk_update_check_no_new_version = 2131690295;
        public static final int upsdk_updating = 2131690296;
        public static final int connect_server_fail_prompt_toast = 2131689569;

        private string() {
        }
    }

    public static final class style {
        public static final int upsdkDlDialog = 2131755560;

        private style() {
        }
    }

    public static final class layout {
        public static final int hms_download_progress = 2131493133;
        public static final int hwpush_buttons_layout = 2131493136;
        public static final int hwpush_icons_layout = 2131493137;
        public static final int hwpush_layout2 = 2131493138;
        public static final int hwpush_layout4 = 2131493139;
        public static final int hwpush_layout7 = 2131493140;
        public static final int hwpush_layout8 = 2131493141;
        public static final int upsdk_app_dl_progress_dialog = 2131493423;
        public static final int upsdk_ota_update_view = 2131493424;

        private layout() {
        }
    }

    public static final class id {
        public static final int action = 2131296331;
        public static final int appsize_textview = 2131296363;
        public static final int big_pic = 2131296386;
        public static final int cancel_imageview = 2131296444;
        public static final int content_layout = 2131296569;
        public static final int content_textview = 2131296570;
        public static final int divider = 2131296669;
        public static final int download_info_progress = 2131296670;
        public static final int hms_message_text = 2131296758;
        public static final int hms_progress_bar = 2131296759;
        public static final int hms_progress_text = 2131296760;
        public static final int icon = 2131296770;
        public static final int line1 = 2131297034;
        public static final int line3 = 2131297035;
        public static final int linear_buttons = 2131297037;
        public static final int linear_icons = 2131297038;
        public static final int name = 2131297255;
        public static final int name_layout = 2131297256;
        public static final int name_textview = 2131297257;
        public static final int right_btn = 2131297591;
        public static final int size = 2131297699;
        public static final int size_layout = 2131297700;
        public static final int small_btn = 2131297702;
        public static final int smallicon = 2131297703;
        public static final int status_bar_latest_event_content = 2131297731;
        public static final int text = 2131297767;
        public static final int third_app_dl_progress_text = 2131297778;
        public static final int third_app_dl_progressbar = 2131297779;
        public static final int third_app_warn_text = 2131297780;
        public static final int title = 2131297788;
        public static final int version = 2131298370;
        public static final int version_layout = 2131298371;
        public static final int version_textview = 2131298372;

        private id() {
        }
    }

    public static final class dimen {
        public static final int upsdk_dialog_content_size = 2131165950;
        public static final int upsdk_dialog_subtitle_size = 2131165951;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int upsdk_btn_emphasis_normal_layer = 2131231687;
        public static final int upsdk_cancel_normal = 2131231688;
        public static final int upsdk_cancel_pressed = 2131231689;
        public static final int upsdk_third_download_bg = 2131231690;
        public static final int upsdk_update_all_button = 2131231691;

        private drawable() {
        }
    }

    public static final class color {
        public static final int upsdk_black = 2131099951;
        public static final int upsdk_blue_text_007dff = 2131099952;
        public static final int upsdk_category_button_select_pressed = 2131099953;
        public static final int upsdk_white = 2131099954;

        private color() {
        }
    }
}
