package com.project.nduyuanyuzhou;

public final class R {

    public static final class xml {
        private xml() {}
        public static final int backup_rules            = 0x7f150000;
        public static final int bd_file_paths           = 0x7f150001;
        public static final int data_extraction_rules   = 0x7f150002;
        public static final int file_paths              = 0x7f150003;
        public static final int gdt_file_path           = 0x7f150004;
        public static final int network_security_config = 0x7f150007;
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] ArrowItemView             = {
                    0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f04003e,
                    0x7f04003f, 0x7f040040, 0x7f040041, 0x7f040042,
                    0x7f040043, 0x7f040044, 0x7f040045, 0x7f040046
                };
        public static final int ArrowItemView_arrowItemAvatarHeight    = 0x0000;
        public static final int ArrowItemView_arrowItemAvatarSrc       = 0x0001;
        public static final int ArrowItemView_arrowItemAvatarWidth     = 0x0002;
        public static final int ArrowItemView_arrowItemContent         = 0x0003;
        public static final int ArrowItemView_arrowItemContentColor    = 0x0004;
        public static final int ArrowItemView_arrowItemContentSize     = 0x0005;
        public static final int ArrowItemView_arrowItemShowArrow       = 0x0006;
        public static final int ArrowItemView_arrowItemShowAvatar      = 0x0007;
        public static final int ArrowItemView_arrowItemShowDivider     = 0x0008;
        public static final int ArrowItemView_arrowItemTitle           = 0x0009;
        public static final int ArrowItemView_arrowItemTitleColor      = 0x000a;
        public static final int ArrowItemView_arrowItemTitleSize       = 0x000b;
        public static final int[] CircleProgressBar          = {
                    0x7f040062, 0x7f040225, 0x7f0405d2, 0x7f0406b1
                };
        public static final int CircleProgressBar_barColors        = 0x0000;
        public static final int CircleProgressBar_cpg_bg_color     = 0x0001;
        public static final int CircleProgressBar_shapeType        = 0x0002;
        public static final int CircleProgressBar_stroke_width     = 0x0003;
        public static final int[] ContactItemView            = {
                    0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff
                };
        public static final int ContactItemView_contactItemBottomLineMarginLeft   = 0x0000;
        public static final int ContactItemView_contactItemBottomLineMarginRight  = 0x0001;
        public static final int ContactItemView_contactItemImage                  = 0x0002;
        public static final int ContactItemView_contactItemName                   = 0x0003;
        public static final int[] FoldTextView               = {
                    0x7f0402cf, 0x7f04030c, 0x7f040364, 0x7f0405db,
                    0x7f0405e0, 0x7f040758, 0x7f040759, 0x7f04075a
                };
        public static final int FoldTextView_expandText          = 0x0000;
        public static final int FoldTextView_foldText            = 0x0001;
        public static final int FoldTextView_isSetParentClick    = 0x0002;
        public static final int FoldTextView_showMaxLine         = 0x0003;
        public static final int FoldTextView_showTipAfterExpand  = 0x0004;
        public static final int FoldTextView_tipClickable        = 0x0005;
        public static final int FoldTextView_tipColor            = 0x0006;
        public static final int FoldTextView_tipGravity          = 0x0007;
        public static final int[] HorizontalProgressBarWithNumber = {
                    0x7f040526, 0x7f040527, 0x7f040528, 0x7f040529,
                    0x7f04052a, 0x7f04052b, 0x7f04052c, 0x7f04052d
                };
        public static final int HorizontalProgressBarWithNumber_progress_circle_color              = 0x0000;
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height        = 0x0001;
        public static final int HorizontalProgressBarWithNumber_progress_reached_color             = 0x0002;
        public static final int HorizontalProgressBarWithNumber_progress_text_color                = 0x0003;
        public static final int HorizontalProgressBarWithNumber_progress_text_size                 = 0x0004;
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility           = 0x0005;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height      = 0x0006;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_color           = 0x0007;
        public static final int[] IndexBar                   = {
                    0x7f04034e, 0x7f04034f
                };
        public static final int IndexBar_indexBarPressBackground   = 0x0000;
        public static final int IndexBar_indexBarTextSize          = 0x0001;
        public static final int[] IndexableRecyclerView      = {
                    0x7f040350, 0x7f040351, 0x7f040352, 0x7f040353,
                    0x7f040354, 0x7f040355
                };
        public static final int IndexableRecyclerView_indexBar_background          = 0x0000;
        public static final int IndexableRecyclerView_indexBar_layout_width        = 0x0001;
        public static final int IndexableRecyclerView_indexBar_selectedTextColor   = 0x0002;
        public static final int IndexableRecyclerView_indexBar_textColor           = 0x0003;
        public static final int IndexableRecyclerView_indexBar_textSize            = 0x0004;
        public static final int IndexableRecyclerView_indexBar_textSpace           = 0x0005;
        public static final int[] QRCodeView                 = {
                    0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534,
                    0x7f040535, 0x7f040536, 0x7f040537, 0x7f040538,
                    0x7f040539, 0x7f04053a, 0x7f04053b, 0x7f04053c,
                    0x7f04053d, 0x7f04053e, 0x7f04053f, 0x7f040540,
                    0x7f040541, 0x7f040542, 0x7f040543, 0x7f040544,
                    0x7f040545, 0x7f040546, 0x7f040547, 0x7f040548,
                    0x7f040549, 0x7f04054a, 0x7f04054b, 0x7f04054c,
                    0x7f04054d, 0x7f04054e, 0x7f04054f, 0x7f040550,
                    0x7f040551, 0x7f040552
                };
        public static final int QRCodeView_qrcv_animTime                          = 0x0000;
        public static final int QRCodeView_qrcv_barCodeTipText                    = 0x0001;
        public static final int QRCodeView_qrcv_barcodeRectHeight                 = 0x0002;
        public static final int QRCodeView_qrcv_borderColor                       = 0x0003;
        public static final int QRCodeView_qrcv_borderSize                        = 0x0004;
        public static final int QRCodeView_qrcv_cornerColor                       = 0x0005;
        public static final int QRCodeView_qrcv_cornerDisplayType                 = 0x0006;
        public static final int QRCodeView_qrcv_cornerLength                      = 0x0007;
        public static final int QRCodeView_qrcv_cornerSize                        = 0x0008;
        public static final int QRCodeView_qrcv_customGridScanLineDrawable        = 0x0009;
        public static final int QRCodeView_qrcv_customScanLineDrawable            = 0x000a;
        public static final int QRCodeView_qrcv_isAutoZoom                        = 0x000b;
        public static final int QRCodeView_qrcv_isBarcode                         = 0x000c;
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea           = 0x000d;
        public static final int QRCodeView_qrcv_isScanLineReverse                 = 0x000e;
        public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 0x000f;
        public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable     = 0x0010;
        public static final int QRCodeView_qrcv_isShowLocationPoint               = 0x0011;
        public static final int QRCodeView_qrcv_isShowTipBackground               = 0x0012;
        public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine         = 0x0013;
        public static final int QRCodeView_qrcv_isTipTextBelowRect                = 0x0014;
        public static final int QRCodeView_qrcv_maskColor                         = 0x0015;
        public static final int QRCodeView_qrcv_qrCodeTipText                     = 0x0016;
        public static final int QRCodeView_qrcv_rectWidth                         = 0x0017;
        public static final int QRCodeView_qrcv_scanLineColor                     = 0x0018;
        public static final int QRCodeView_qrcv_scanLineMargin                    = 0x0019;
        public static final int QRCodeView_qrcv_scanLineSize                      = 0x001a;
        public static final int QRCodeView_qrcv_tipBackgroundColor                = 0x001b;
        public static final int QRCodeView_qrcv_tipTextColor                      = 0x001c;
        public static final int QRCodeView_qrcv_tipTextMargin                     = 0x001d;
        public static final int QRCodeView_qrcv_tipTextSize                       = 0x001e;
        public static final int QRCodeView_qrcv_toolbarHeight                     = 0x001f;
        public static final int QRCodeView_qrcv_topOffset                         = 0x0020;
        public static final int QRCodeView_qrcv_verticalBias                      = 0x0021;
        public static final int[] SeekBarCompat              = {
                    0x7f040522, 0x7f040525, 0x7f040745, 0x7f040746
                };
        public static final int SeekBarCompat_progressBackgroundColor  = 0x0000;
        public static final int SeekBarCompat_progressColor            = 0x0001;
        public static final int SeekBarCompat_thumbAlpha               = 0x0002;
        public static final int SeekBarCompat_thumbColor               = 0x0003;
        public static final int[] SwitchItemView             = {
                    0x7f0406d7, 0x7f0406d8, 0x7f0406d9, 0x7f0406da,
                    0x7f0406db, 0x7f0406dc, 0x7f0406dd
                };
        public static final int SwitchItemView_switchItemCheckEnable   = 0x0000;
        public static final int SwitchItemView_switchItemClickable     = 0x0001;
        public static final int SwitchItemView_switchItemHint          = 0x0002;
        public static final int SwitchItemView_switchItemShowDivider   = 0x0003;
        public static final int SwitchItemView_switchItemTitle         = 0x0004;
        public static final int SwitchItemView_switchItemTitleColor    = 0x0005;
        public static final int SwitchItemView_switchItemTitleSize     = 0x0006;
        public static final int[] Themes                     = {
                    0x7f0404ec
                };
        public static final int Themes_numberProgressBarStyle     = 0x0000;
    }

    public static final class style {
        private style() {}
        public static final int ActivityDialogStyle              = 0x7f130001;
        public static final int AnimBottom                       = 0x7f130007;
        public static final int AppTheme                         = 0x7f13000d;
        public static final int CustomSeekBarStyle               = 0x7f1300f4;
        public static final int Dialog_Light                     = 0x7f1300f6;
        public static final int DownloadConfirmDialogAnimationRight = 0x7f1300fa;
        public static final int DownloadConfirmDialogAnimationUp    = 0x7f1300fb;
        public static final int DownloadConfirmDialogFullScreen     = 0x7f1300fc;
        public static final int MyDialogStyleBottom              = 0x7f130111;
        public static final int SplashTheme                      = 0x7f130155;
        public static final int animate_dialog                   = 0x7f13030b;
        public static final int common_dialog                    = 0x7f13031a;
        public static final int dialog_recall                    = 0x7f13031d;
        public static final int image_circle                     = 0x7f13032b;
        public static final int like_toast_dialog_style          = 0x7f130332;
    }

    public static final class string {
        private string() {}
        public static final int em_privacy_black                       = 0x7f120207;
        public static final int em_privacy_equipments                  = 0x7f120208;
        public static final int em_public_group_add                    = 0x7f120209;
        public static final int em_public_group_information            = 0x7f12020a;
        public static final int em_public_group_introduce              = 0x7f12020b;
        public static final int em_public_group_introduce_hint         = 0x7f12020c;
        public static final int em_public_group_request_to_join        = 0x7f12020d;
        public static final int em_public_group_verification_information = 0x7f12020e;
        public static final int em_register_btn                        = 0x7f12020f;
        public static final int em_register_failed                     = 0x7f120210;
        public static final int em_register_password_confirm_hint      = 0x7f120211;
        public static final int em_register_privacy_agreement_url      = 0x7f120212;
        public static final int em_register_service_agreement_url      = 0x7f120213;
        public static final int em_register_success                    = 0x7f120214;
        public static final int em_search_add_contact                  = 0x7f120215;
        public static final int em_search_add_contact_hint             = 0x7f120216;
        public static final int em_search_black                        = 0x7f120217;
        public static final int em_search_chat                         = 0x7f120218;
        public static final int em_search_chat_room                    = 0x7f120219;
        public static final int em_search_contact                      = 0x7f12021a;
        public static final int em_search_conversation                 = 0x7f12021b;
        public static final int em_search_group                        = 0x7f12021c;
        public static final int em_search_group_chat                   = 0x7f12021d;
        public static final int em_search_group_public                 = 0x7f12021e;
        public static final int em_search_group_public_hint            = 0x7f12021f;
        public static final int em_search_text_hint                    = 0x7f120220;
        public static final int em_send_forward_msg_success            = 0x7f120221;
        public static final int em_server_set_apns_cert_name           = 0x7f120222;
        public static final int em_server_set_appkey                   = 0x7f120223;
        public static final int em_server_set_appkey_empty_hint        = 0x7f120224;
        public static final int em_server_set_button_reset_text        = 0x7f120225;
        public static final int em_server_set_button_text              = 0x7f120226;
        public static final int em_server_set_dialog_reset             = 0x7f120227;
        public static final int em_server_set_https_set                = 0x7f120228;
        public static final int em_server_set_im_port_empty_hint       = 0x7f120229;
        public static final int em_server_set_im_server_empty_hint     = 0x7f12022a;
        public static final int em_server_set_rest_server_address      = 0x7f12022b;
        public static final int em_server_set_rest_server_empty_hint   = 0x7f12022c;
        public static final int em_server_set_server_address           = 0x7f12022d;
        public static final int em_server_set_server_hint              = 0x7f12022e;
        public static final int em_server_set_server_port              = 0x7f12022f;
        public static final int em_server_set_specify_server           = 0x7f120230;
        public static final int em_server_set_title                    = 0x7f120231;
        public static final int em_set_common_set                      = 0x7f120232;
        public static final int em_set_message_set                     = 0x7f120233;
        public static final int em_set_privacy                         = 0x7f120234;
        public static final int em_set_security                        = 0x7f120235;
        public static final int em_single_call_type                    = 0x7f120236;
        public static final int em_single_clear_history                = 0x7f120237;
        public static final int em_single_conversation_top             = 0x7f120238;
        public static final int em_single_search_history               = 0x7f120239;
        public static final int em_single_set_title                    = 0x7f12023a;
        public static final int em_user_detail_avatar                  = 0x7f12023b;
        public static final int em_user_detail_id                      = 0x7f12023c;
        public static final int em_user_detail_nickname                = 0x7f12023d;
        public static final int em_user_detail_title                   = 0x7f12023e;
        public static final int emojicon_test_name                     = 0x7f12023f;
        public static final int file                                   = 0x7f120245;
        public static final int finish                                 = 0x7f120246;
        public static final int forward                                = 0x7f120248;
        public static final int group_ack_read_count                   = 0x7f120249;
        public static final int group_name                             = 0x7f12024a;
        public static final int group_owner                            = 0x7f12024b;
        public static final int hang_up                                = 0x7f12024c;
        public static final int hanging_up                             = 0x7f12024d;
        public static final int has_been_hang_up                       = 0x7f12024e;
        public static final int has_been_send                          = 0x7f12024f;
        public static final int have_connected_with                    = 0x7f120250;
        public static final int have_downloaded                        = 0x7f120251;
        public static final int have_uploaded                          = 0x7f120252;
        public static final int hello_blank_fragment                   = 0x7f120253;
        public static final int illegal_user_name                      = 0x7f120258;
        public static final int input_new_nick_hint                    = 0x7f120262;
        public static final int invite_join_group                      = 0x7f120264;
        public static final int is_down_please_wait                    = 0x7f12026a;
        public static final int jcyh                                   = 0x7f12026c;
        public static final int live_fans_text                         = 0x7f12029e;
        public static final int live_watch_text                        = 0x7f1202a1;
        public static final int loading                                = 0x7f1202a2;
        public static final int location_message                       = 0x7f1202a3;
        public static final int location_prefix                        = 0x7f1202a4;
        public static final int location_recv                          = 0x7f1202a5;
        public static final int main_friend                            = 0x7f1202b5;
        public static final int main_home                              = 0x7f1202b6;
        public static final int main_set                               = 0x7f1202b7;
        public static final int main_tab0                              = 0x7f1202b8;
        public static final int main_tab1                              = 0x7f1202b9;
        public static final int main_tab2                              = 0x7f1202ba;
        public static final int main_tab3                              = 0x7f1202bb;
        public static final int main_tab_home                          = 0x7f1202bc;
        public static final int move_up_to_cancel                      = 0x7f1202d3;
        public static final int msg_conference_invite                  = 0x7f1202d4;
        public static final int msg_live_invite                        = 0x7f1202d5;
        public static final int msg_recall_by_self                     = 0x7f1202d6;
        public static final int msg_recall_by_user                     = 0x7f1202d7;
        public static final int multi_device_contact_accept            = 0x7f1202fb;
        public static final int multi_device_contact_add               = 0x7f1202fc;
        public static final int multi_device_contact_allow             = 0x7f1202fd;
        public static final int multi_device_contact_ban               = 0x7f1202fe;
        public static final int multi_device_contact_decline           = 0x7f1202ff;
        public static final int multi_device_group_add_admin           = 0x7f120300;
        public static final int multi_device_group_add_mute            = 0x7f120301;
        public static final int multi_device_group_allow               = 0x7f120302;
        public static final int multi_device_group_apply               = 0x7f120303;
        public static final int multi_device_group_apply_accept        = 0x7f120304;
        public static final int multi_device_group_apply_decline       = 0x7f120305;
        public static final int multi_device_group_assign_owner        = 0x7f120306;
        public static final int multi_device_group_ban                 = 0x7f120307;
        public static final int multi_device_group_block               = 0x7f120308;
        public static final int multi_device_group_create              = 0x7f120309;
        public static final int multi_device_group_destroy             = 0x7f12030a;
        public static final int multi_device_group_invite              = 0x7f12030b;
        public static final int multi_device_group_invite_accept       = 0x7f12030c;
        public static final int multi_device_group_invite_decline      = 0x7f12030d;
        public static final int multi_device_group_join                = 0x7f12030e;
        public static final int multi_device_group_kick                = 0x7f12030f;
        public static final int multi_device_group_leave               = 0x7f120310;
        public static final int multi_device_group_remove_admin        = 0x7f120311;
        public static final int multi_device_group_remove_mute         = 0x7f120312;
        public static final int multi_device_group_unblock             = 0x7f120313;
        public static final int multi_device_logged_in_device_kick_item = 0x7f120314;
        public static final int mute                                   = 0x7f120315;
        public static final int network_unavailable                    = 0x7f120319;
        public static final int network_unstable                       = 0x7f12031a;
        public static final int new_message_notify                     = 0x7f12031b;
        public static final int newnotify                              = 0x7f12031c;
        public static final int nickname_description                   = 0x7f12031e;
        public static final int no_ack                                 = 0x7f12031f;
        public static final int no_call_data                           = 0x7f120320;
        public static final int no_more_messages                       = 0x7f120321;
        public static final int not_connect_to_server                  = 0x7f120323;
        public static final int not_download                           = 0x7f120324;
        public static final int offline_call_push                      = 0x7f120325;
        public static final int offline_default_time_range             = 0x7f120326;
        public static final int offline_push_no_disturb                = 0x7f120327;
        public static final int offline_time_rang_error                = 0x7f120328;
        public static final int ok                                     = 0x7f120329;
        public static final int password                               = 0x7f12032a;
        public static final int picture                                = 0x7f120338;
        public static final int please_check                           = 0x7f120339;
        public static final int prompt                                 = 0x7f120340;
        public static final int push_incoming_call                     = 0x7f12038d;
        public static final int push_message_show_detail               = 0x7f12038e;
        public static final int push_message_style_simple              = 0x7f12038f;
        public static final int push_message_style_summary             = 0x7f120390;
        public static final int push_message_style_title               = 0x7f120391;
        public static final int push_nick                              = 0x7f120392;
        public static final int push_no_disturb                        = 0x7f120393;
        public static final int push_no_disturb_off                    = 0x7f120394;
        public static final int push_no_disturb_on                     = 0x7f120395;
        public static final int push_only_on                           = 0x7f120396;
        public static final int push_save_failed                       = 0x7f120397;
        public static final int push_saving_settings                   = 0x7f120398;
        public static final int push_settings                          = 0x7f120399;
        public static final int push_use_fcm                           = 0x7f12039a;
        public static final int quiting_the_chat_room                  = 0x7f12039b;
        public static final int recall                                 = 0x7f12039c;
        public static final int recoding_fail                          = 0x7f12039d;
        public static final int recording_video                        = 0x7f12039e;
        public static final int refuse_join_group                      = 0x7f12039f;
        public static final int relay_call                             = 0x7f1203a0;
        public static final int release_to_cancel                      = 0x7f1203a1;
        public static final int request                                = 0x7f1203a3;
        public static final int required                               = 0x7f1203a4;
        public static final int resend                                 = 0x7f1203a5;
        public static final int save                                   = 0x7f1203a6;
        public static final int sd_card_does_not_exist                 = 0x7f1203a7;
        public static final int search                                 = 0x7f1203a8;
        public static final int search_new                             = 0x7f1203aa;
        public static final int send_fail                              = 0x7f1203ac;
        public static final int send_failure_please                    = 0x7f1203ad;
        public static final int send_the_request_is                    = 0x7f1203ae;
        public static final int set_autodownload_thumbnail             = 0x7f1203af;
        public static final int set_transfer_file_by_userself          = 0x7f1203b0;
        public static final int shake                                  = 0x7f1203b1;
        public static final int share_screen_ongoing                   = 0x7f1203b2;
        public static final int submit                                 = 0x7f1203c5;
        public static final int switch_camera                          = 0x7f1203c6;
        public static final int text_ack_msg                           = 0x7f1203cd;
        public static final int text_delivered_msg                     = 0x7f1203ce;
        public static final int the_current_chat_room_destroyed        = 0x7f1203cf;
        public static final int thh                                    = 0x7f1203d0;
        public static final int tips_desk_share                        = 0x7f1203d1;
        public static final int tips_invite_to_join                    = 0x7f1203d2;
        public static final int tips_select_contacts_first             = 0x7f1203d6;
        public static final int title_ack_read_list                    = 0x7f1203d7;
        public static final int title_activity_choose_head_image       = 0x7f1203d8;
        public static final int title_activity_select_user_card        = 0x7f1203da;
        public static final int title_group_notification               = 0x7f1203db;
        public static final int title_live                             = 0x7f1203dc;
        public static final int title_msg_typing                       = 0x7f1203dd;
        public static final int title_mute_video                       = 0x7f1203de;
        public static final int title_pause_video                      = 0x7f1203df;
        public static final int title_play_video                       = 0x7f1203e0;
        public static final int title_resume_video                     = 0x7f1203e1;
        public static final int title_stop_video                       = 0x7f1203e2;
        public static final int unable_to_get_loaction                 = 0x7f120415;
        public static final int unsupported_message_body               = 0x7f120416;
        public static final int username                               = 0x7f120417;
        public static final int video                                  = 0x7f120418;
        public static final int video_call                             = 0x7f120419;
        public static final int voice                                  = 0x7f12041b;
        public static final int voice_and_video_conference             = 0x7f12041c;
        public static final int voice_call                             = 0x7f12041d;
        public static final int voice_prefix                           = 0x7f12041e;
        public static final int were_mentioned                         = 0x7f120422;
        public static final int were_not_send_msg                      = 0x7f120423;
        public static final int yangshengqi                            = 0x7f12042a;
        public static final int zll                                    = 0x7f12042b;
    }
}
