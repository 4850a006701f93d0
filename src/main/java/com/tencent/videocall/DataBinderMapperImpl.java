/*
 * Turns an inflated layout's root view into the generated data-binding object for that layout. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal
 * id from 1 to 116. getDataBinder then picks one of three batch methods by that id, and the batch
 * method checks the root view's tag before constructing the matching binding class. The two nested
 * lookup classes answer the reverse questions: which layout id a tag string names, and which
 * property name a numeric binding id stands for. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.tencent.videocall;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import hms.protocol.ActivityAnimTestBindingImpl;
import hms.protocol.ActivityAudioSocialBindingImpl;
import hms.protocol.ActivityBillBindingImpl;
import hms.protocol.ActivityCreateLiveCardBindingImpl;
import hms.protocol.EditProfileBindingImpl;
import hms.protocol.MainTabsBindingImpl;
import hms.protocol.MasqueradeCallBindingImpl;
import hms.protocol.ActivityMasqueradeReserveBinding;
import hms.protocol.ActivityMsgListBinding;
import hms.protocol.PhoneAuthBinding;
import hms.protocol.SettingBindingImpl;
import hms.protocol.SplashBindingImpl;
import hms.protocol.VerifyActivityBindingImpl;
import hms.protocol.WalletActivityBindingImpl;
import hms.protocol.WebviewActivityBindingImpl;
import hms.protocol.AddFriendItemBindingImpl;
import hms.protocol.AudioItemContentBindingImpl;
import hms.protocol.ChatItemBindingImpl;
import hms.protocol.VideoItemBindingImpl;
import hms.protocol.ChatAioBindingImpl;
import hms.protocol.CallButtonBindingImpl;
import hms.protocol.ChargePanelBindingImpl;
import hms.protocol.LiveProfileBinding;
import hms.protocol.ContactFullFriendEntranceBindingImpl;
import hms.protocol.ContactsMainBindingImpl;
import hms.protocol.CustomTopTipsLayoutBindingImpl;
import hms.protocol.DebugChargingDialogBindingImpl;
import hms.protocol.DialogCommonBindingImpl;
import hms.protocol.DialogButtonsBindingImpl;
import hms.protocol.CustomDialogBindingImpl;
import hms.protocol.GiftListBindingImpl;
import hms.protocol.NewConfirmDialogBindingImpl;
import hms.protocol.DialogNewbiePresentBinding;
import hms.protocol.DialogNobleLevelUpBinding;
import hms.protocol.AddFriendByIdBinding;
import hms.protocol.LoginBindingImpl;
import hms.protocol.BillHistoryListBindingImpl;
import hms.protocol.BirthdayGuideBindingImpl;
import hms.protocol.BottomMaskBindingImpl;
import hms.protocol.CameraChatBindingImpl;
import hms.protocol.BuguangPanelBinding;
import hms.protocol.CameraPreviewBindingImpl;
import hms.protocol.ContactsMessageBindingImpl;
import hms.protocol.CreateProfileBaseBindingImpl;
import hms.protocol.DebugBindingImpl;
import hms.protocol.FriendCallingBindingImpl;
import hms.protocol.FriendCalledBindingImpl;
import hms.protocol.FriendChattingBindingImpl;
import hms.protocol.FriendVideoControllerBindingImpl;
import hms.protocol.FragmentListContainerBindingImpl;
import hms.protocol.FragmentLiveGenderGuideBindingImpl;
import hms.protocol.FragmentLiveMessageBindingImpl;
import hms.protocol.FragmentLivePlaceholderBindingImpl;
import hms.protocol.LivePreviewVideoBindingImpl;
import hms.protocol.FragmentLivePreviewVideoBindingImpl;
import hms.protocol.FragmentLiveRecordVideoBindingImpl;
import hms.protocol.LiveRecordBindingImpl;
import hms.protocol.LiveWrapperBindingImpl;
import hms.protocol.MainFragmentBindingImpl;
import hms.protocol.MasqueradeAlreadyFriendBindingImpl;
import hms.protocol.FragmentMasqueradeCameraChatBindingImpl;
import hms.protocol.FragmentMasqueradeMatchFailureBindingImpl;
import hms.protocol.MasqueradeMatchSuccessBindingImpl;
import hms.protocol.MasqueradeMatchWaitingBindingImpl;
import hms.protocol.MasqueradeCallPostBindingImpl;
import hms.protocol.MasqueradePrepareBindingImpl;
import hms.protocol.LiveCardFragmentBindingImpl;
import hms.protocol.MyProfileBindingImpl;
import hms.protocol.OnlineStatusInputBindingImpl;
import hms.protocol.OnlineStatusShowBindingImpl;
import hms.protocol.LiveSelectTagsFragmentBindingImpl;
import hms.protocol.StrangerCalledFragmentBindingImpl;
import hms.protocol.StrangerCallingFragmentBindingImpl;
import hms.protocol.StrangerCameraChatBindingImpl;
import hms.protocol.StrangerChattingBindingImpl;
import hms.protocol.FragmentStrangerPostCallBindingImpl;
import hms.protocol.FragmentStrangerPreCallBindingImpl;
import hms.protocol.WalletVerifyBindingImpl;
import hms.protocol.FriendListItemBindingImpl;
import hms.protocol.HotpicViewpagerItemBindingImpl;
import hms.protocol.ContactRequestItemBinding;
import hms.protocol.BlacklistItemContentBinding;
import hms.protocol.CallPostStatisticsContentBinding;
import hms.protocol.FullscreenEmptyBindingImpl;
import hms.protocol.MsgTabItemBindingImpl;
import hms.protocol.SettingsMenuBindingImpl;
import hms.protocol.ContactMessageViewModelBindingImpl;
import hms.protocol.ContactMessageItemBindingImpl;
import hms.protocol.LiveOptionActionSheetBindingImpl;
import hms.protocol.CallRecordItemBindingImpl;
import hms.protocol.ChatPanelBindingImpl;
import hms.protocol.RecommendUserItemBindingImpl;
import hms.protocol.MasqueradePostCommentBindingImpl;
import hms.protocol.MasqueradePostCommentResultBindingImpl;
import hms.protocol.MasqueradeChatControllerBindingImpl;
import hms.protocol.MasqueradeMainBinding;
import hms.protocol.NumberKeyboardBindingImpl;
import hms.protocol.LiveProfilePanelBindingImpl;
import hms.protocol.LiveProfileBinding2;
import hms.protocol.StrangerCallPanelBindingImpl;
import hms.protocol.FloatingCallPanelBinding;
import hms.protocol.StrangerUserInfoPanelBindingImpl;
import hms.protocol.ConversationItemBinding;
import hms.protocol.StrangerPostCommentBindingImpl;
import hms.protocol.StrangerPostCommentResultBindingImpl;
import hms.protocol.StrangerChatControllerBindingImpl;
import hms.protocol.SublayoutRtcVideoBigsmallBindingImpl;
import hms.protocol.RtcVideoBigSmallBindingImpl;
import hms.protocol.SublayoutRtcVideoMasqueradeBindingImpl;
import hms.protocol.TabHostBindingImpl;
import hms.protocol.TabItemBindingImpl;
import hms.protocol.WalletBalanceLayoutBinding2;
import hms.protocol.WalletBillListItemBinding;
import hms.protocol.WalletChargePannelLayoutBinding;
import hms.protocol.WalletIncomeBindingImpl;
import hms.protocol.WalletRewardBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper, so the library's runtime calls these
 * overrides rather than app code calling them directly. Each layout is registered in four places
 * that must agree: an internal id constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * batch method chosen by (id - 1) / 50, and a tag entry in InnerLayoutIdLookup. A layout missing
 * from the first table is treated as a plain layout and yields null from getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids start at 1 and run without gaps up to 116. Zero is never used, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads any value not above 0
   * as "not a binding layout". The number also fixes the batch: 1 to 50 go to createBindingBatch1,
   * 51 to 100 to createBindingBatch2, and 101 to 116 to createBindingBatch3.
   */
  private static final int LAYOUT_ACTIVITYANIMTEST = 1;

  private static final int LAYOUT_ACTIVITYAUDIOSOCIAL = 2;

  private static final int LAYOUT_ACTIVITYBILL = 3;

  private static final int LAYOUT_ACTIVITYCREATELIVECARD = 4;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 5;

  private static final int LAYOUT_ACTIVITYMAINTABS = 6;

  private static final int LAYOUT_ACTIVITYMASQUERADECALL = 7;

  private static final int LAYOUT_ACTIVITYMASQUERADERESERVE = 8;

  private static final int LAYOUT_ACTIVITYMSGLIST = 9;

  private static final int LAYOUT_ACTIVITYPHONECERTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYVERIFY = 13;

  private static final int LAYOUT_ACTIVITYWALLET = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_ADDFRIENDRECOMMENDLISTITEM = 16;

  private static final int LAYOUT_AIOAUDIOITEMCONTENT = 17;

  private static final int LAYOUT_AIOCHATITEM = 18;

  private static final int LAYOUT_AIOVIDEOITEM = 19;

  private static final int LAYOUT_APPIMFRAGMENTC2CCHAT = 20;

  private static final int LAYOUT_CALLBUTTONLAYOUT = 21;

  private static final int LAYOUT_CHARGEPANEL = 22;

  private static final int LAYOUT_COMMONPROFILELAYOUT = 23;

  private static final int LAYOUT_CONTACTLISTFULLFRIENDENTRANCE = 24;

  private static final int LAYOUT_CONTACTSLAYOUT = 25;

  private static final int LAYOUT_CUSTOMTOPTIPSLAYOUT = 26;

  private static final int LAYOUT_DEBUGCHARGINGDIALOG = 27;

  private static final int LAYOUT_DIALOGCOMMON = 28;

  private static final int LAYOUT_DIALOGCONFIRM = 29;

  private static final int LAYOUT_DIALOGCUSTOMDIALOG = 30;

  private static final int LAYOUT_DIALOGGIFTLIST = 31;

  private static final int LAYOUT_DIALOGNEWCONFIRM = 32;

  private static final int LAYOUT_DIALOGNEWBIEPRESENT = 33;

  private static final int LAYOUT_DIALOGNOBLELEVELUP = 34;

  private static final int LAYOUT_FRAGMENTADDFRIENDBYID = 35;

  private static final int LAYOUT_FRAGMENTAUDIOLOGIN = 36;

  private static final int LAYOUT_FRAGMENTBILLHISTORYLIST = 37;

  private static final int LAYOUT_FRAGMENTBIRTHDAYGUIDE = 38;

  private static final int LAYOUT_FRAGMENTBOTTOMMASK = 39;

  private static final int LAYOUT_FRAGMENTCAMERACHAT = 40;

  /**
   * The spelling masquerasde matches the layout file name. The R.layout field, the tag string
   * checked in createBindingBatch1 and the key in InnerLayoutIdLookup all use it. Renaming only
   * one of them breaks either the lookup or the tag check. The same holds for cotroller in id 49.
   */
  private static final int LAYOUT_FRAGMENTCAMERACHATMASQUERASDE = 41;

  private static final int LAYOUT_FRAGMENTCAMERAPREVIEW = 42;

  private static final int LAYOUT_FRAGMENTCONTACTSMESSAGE = 43;

  private static final int LAYOUT_FRAGMENTCREATEPROFILEBASE = 44;

  private static final int LAYOUT_FRAGMENTDEBUG = 45;

  private static final int LAYOUT_FRAGMENTFRIENDCALL = 46;

  private static final int LAYOUT_FRAGMENTFRIENDCALLED = 47;

  private static final int LAYOUT_FRAGMENTFRIENDCHATTING = 48;

  private static final int LAYOUT_FRAGMENTFRIENDVIDEOCOTROLLER = 49;

  /**
   * Id 50 is the last one of the first batch. (50 - 1) / 50 is 0, so getDataBinder sends it to
   * createBindingBatch1, where its case must live.
   */
  private static final int LAYOUT_FRAGMENTLISTCONTAINER = 50;

  /**
   * Id 51 opens the second batch, since (51 - 1) / 50 is 1. Inserting a new layout earlier in this
   * numbering shifts every later id by one. Any id that then crosses a multiple of 50 must have
   * its case moved to the neighbouring batch method, or it will fall through to return null there.
   */
  private static final int LAYOUT_FRAGMENTLIVEGENDERGUIDE = 51;

  private static final int LAYOUT_FRAGMENTLIVEMESSAGE = 52;

  private static final int LAYOUT_FRAGMENTLIVEPLACEHOLDER = 53;

  private static final int LAYOUT_FRAGMENTLIVEPREVIEWNEW = 54;

  private static final int LAYOUT_FRAGMENTLIVEPREVIEWVIDEO = 55;

  private static final int LAYOUT_FRAGMENTLIVERECORDVIDEO = 56;

  private static final int LAYOUT_FRAGMENTLIVERECORDVIDEONEW = 57;

  private static final int LAYOUT_FRAGMENTLIVEWRAPPER = 58;

  private static final int LAYOUT_FRAGMENTMAIN = 59;

  private static final int LAYOUT_FRAGMENTMASQUERADEALREADYFRIEND = 60;

  private static final int LAYOUT_FRAGMENTMASQUERADECAMERACHAT = 61;

  private static final int LAYOUT_FRAGMENTMASQUERADEMATCHFAILURE = 62;

  private static final int LAYOUT_FRAGMENTMASQUERADEMATCHSUCCESS = 63;

  private static final int LAYOUT_FRAGMENTMASQUERADEMATCHWAITING = 64;

  private static final int LAYOUT_FRAGMENTMASQUERADEPOSTCALL = 65;

  private static final int LAYOUT_FRAGMENTMASQUERADEPREPARE = 66;

  private static final int LAYOUT_FRAGMENTMYLIVECARD = 67;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 68;

  private static final int LAYOUT_FRAGMENTONLINESTATUSINPUT = 69;

  private static final int LAYOUT_FRAGMENTONLINESTATUSSHOW = 70;

  private static final int LAYOUT_FRAGMENTSELECTTAGSCONTENT = 71;

  private static final int LAYOUT_FRAGMENTSTRANGERCALLED = 72;

  private static final int LAYOUT_FRAGMENTSTRANGERCALLING = 73;

  private static final int LAYOUT_FRAGMENTSTRANGERCAMERACHAT = 74;

  private static final int LAYOUT_FRAGMENTSTRANGERCHATTING = 75;

  private static final int LAYOUT_FRAGMENTSTRANGERPOSTCALL = 76;

  private static final int LAYOUT_FRAGMENTSTRANGERPRECALL = 77;

  private static final int LAYOUT_FRAGMENTWALLETVERIFY = 78;

  private static final int LAYOUT_FULLFRIENDLISTITEM = 79;

  private static final int LAYOUT_HOTPICVIEWPAGERITEMVIEW = 80;

  private static final int LAYOUT_ITEMAPPLYFRIEND = 81;

  private static final int LAYOUT_ITEMBLACKLIST = 82;

  private static final int LAYOUT_LAYOUTCALLPOSTSTATISTICS = 83;

  private static final int LAYOUT_LAYOUTFULLSCREENCONTENTEMPTY = 84;

  private static final int LAYOUT_LAYOUTMSGTABITEM = 85;

  private static final int LAYOUT_LAYOUTSETTINGSMENU = 86;

  private static final int LAYOUT_LISTITEMFRIENDCONTACTMESSAGE = 87;

  private static final int LAYOUT_LISTITEMLIVECONTACTMESSAGE = 88;

  private static final int LAYOUT_LIVEOPTIONACTIONSHEET = 89;

  private static final int LAYOUT_LIVERECENTCONTACTLISTITEM = 90;

  private static final int LAYOUT_MAINCAMERACONTROLLERLAYOUT = 91;

  private static final int LAYOUT_MAINRECOMMENDLISTITEM = 92;

  private static final int LAYOUT_MASQUERADECALLPOSTCOMMENT = 93;

  private static final int LAYOUT_MASQUERADECALLPOSTCOMMENTRESULT = 94;

  private static final int LAYOUT_MASQUERADECHATCONTROLLERLAYOUT = 95;

  private static final int LAYOUT_MASQUERADEPICKOUTMASKTIPSLAYOUT = 96;

  private static final int LAYOUT_NUMBERKEYBOARD = 97;

  private static final int LAYOUT_PANELLIVEPROFILENEW = 98;

  private static final int LAYOUT_PANELLIVERECOMMAND = 99;

  /**
   * Id 100 closes the second batch: (100 - 1) / 50 is 1. The next id, 101, is the first one routed
   * to createBindingBatch3.
   */
  private static final int LAYOUT_PANELPROFILE = 100;

  private static final int LAYOUT_PANELSTRANGERCALLIN = 101;

  private static final int LAYOUT_PANELSTRANGERUSERINFO = 102;

  private static final int LAYOUT_RECENTCONTACTFRIENDITEM = 103;

  private static final int LAYOUT_STRANGERCALLPOSTCOMMENT = 104;

  private static final int LAYOUT_STRANGERCALLPOSTCOMMENTRESULT = 105;

  private static final int LAYOUT_STRANGERCHATCONTROLLERLAYOUT = 106;

  private static final int LAYOUT_SUBLAYOUTRTCVIDEOBIGSMALL = 107;

  /**
   * These two video layouts differ only by the trailing 2 in the file name, yet they map to
   * different classes. Id 107 builds SublayoutRtcVideoBigsmallBindingImpl and id 108 builds
   * RtcVideoBigSmallBindingImpl. Because each case checks its own tag, a view from one layout can
   * never produce the other's binding.
   */
  private static final int LAYOUT_SUBLAYOUTRTCVIDEOBIGSMALL2 = 108;

  private static final int LAYOUT_SUBLAYOUTRTCVIDEOMASQUERADE = 109;

  private static final int LAYOUT_TABHOST = 110;

  private static final int LAYOUT_TABITEM = 111;

  private static final int LAYOUT_WALLETBALANCELAYOUT = 112;

  private static final int LAYOUT_WALLETBILLLISTITEM = 113;

  private static final int LAYOUT_WALLETCHARGEPANNELLAYOUT = 114;

  private static final int LAYOUT_WALLETINCOMELAYOUT = 115;

  /**
   * Id 116 is the highest and equals the initial capacity given to both INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. (116 - 1) / 50 is 2, the last case of the switch in
   * getDataBinder. Ids up to 150 still give 2, while 151 would give 3, for which that switch has
   * no case, so it would return null.
   */
  private static final int LAYOUT_WALLETREWARDLAYOUT = 116;

  /**
   * Maps an R.layout resource id, an arbitrary large int assigned during resource compilation, to
   * the dense internal id the switch statements use. SparseIntArray keeps int keys without boxing.
   * Its get returns 0 for a key never put, and that 0 is how both getDataBinder overloads
   * recognise a layout this mapper does not bind. The argument 116 is only a starting capacity,
   * not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // Runs once during class initialisation, before any method of this class can read the table.
    // The order of the puts does not affect lookups, but each key must be unique. A second put
    // with the same R.layout id would replace the first internal id, leaving the earlier layout
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anim_test, LAYOUT_ACTIVITYANIMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_social, LAYOUT_ACTIVITYAUDIOSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_live_card, LAYOUT_ACTIVITYCREATELIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tabs, LAYOUT_ACTIVITYMAINTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masquerade_call, LAYOUT_ACTIVITYMASQUERADECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masquerade_reserve, LAYOUT_ACTIVITYMASQUERADERESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_list, LAYOUT_ACTIVITYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_certification, LAYOUT_ACTIVITYPHONECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_friend_recommend_list_item, LAYOUT_ADDFRIENDRECOMMENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aio_audio_item_content, LAYOUT_AIOAUDIOITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aio_chat_item, LAYOUT_AIOCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aio_video_item, LAYOUT_AIOVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_im_fragment_c2cchat, LAYOUT_APPIMFRAGMENTC2CCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_button_layout, LAYOUT_CALLBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_panel, LAYOUT_CHARGEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_profile_layout, LAYOUT_COMMONPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_full_friend_entrance, LAYOUT_CONTACTLISTFULLFRIENDENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_layout, LAYOUT_CONTACTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_top_tips_layout, LAYOUT_CUSTOMTOPTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_charging_dialog, LAYOUT_DEBUGCHARGINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_dialog, LAYOUT_DIALOGCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_list, LAYOUT_DIALOGGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_confirm, LAYOUT_DIALOGNEWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newbie_present, LAYOUT_DIALOGNEWBIEPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_noble_level_up, LAYOUT_DIALOGNOBLELEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend_by_id, LAYOUT_FRAGMENTADDFRIENDBYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_login, LAYOUT_FRAGMENTAUDIOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_history_list, LAYOUT_FRAGMENTBILLHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_guide, LAYOUT_FRAGMENTBIRTHDAYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_mask, LAYOUT_FRAGMENTBOTTOMMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_chat, LAYOUT_FRAGMENTCAMERACHAT);
    // The key and the constant keep the file's masquerasde spelling. The binding built for it in
    // createBindingBatch1 is BuguangPanelBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_chat_masquerasde, LAYOUT_FRAGMENTCAMERACHATMASQUERASDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_preview, LAYOUT_FRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_message, LAYOUT_FRAGMENTCONTACTSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_profile_base, LAYOUT_FRAGMENTCREATEPROFILEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_call, LAYOUT_FRAGMENTFRIENDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_called, LAYOUT_FRAGMENTFRIENDCALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_chatting, LAYOUT_FRAGMENTFRIENDCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_video_cotroller, LAYOUT_FRAGMENTFRIENDVIDEOCOTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_container, LAYOUT_FRAGMENTLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_gender_guide, LAYOUT_FRAGMENTLIVEGENDERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_message, LAYOUT_FRAGMENTLIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_placeholder, LAYOUT_FRAGMENTLIVEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_preview_new, LAYOUT_FRAGMENTLIVEPREVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_preview_video, LAYOUT_FRAGMENTLIVEPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_record_video, LAYOUT_FRAGMENTLIVERECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_record_video_new, LAYOUT_FRAGMENTLIVERECORDVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_wrapper, LAYOUT_FRAGMENTLIVEWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masquerade_already_friend, LAYOUT_FRAGMENTMASQUERADEALREADYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masquerade_camera_chat, LAYOUT_FRAGMENTMASQUERADECAMERACHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masquerade_match_failure, LAYOUT_FRAGMENTMASQUERADEMATCHFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masquerade_match_success, LAYOUT_FRAGMENTMASQUERADEMATCHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masquerade_match_waiting, LAYOUT_FRAGMENTMASQUERADEMATCHWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masquerade_post_call, LAYOUT_FRAGMENTMASQUERADEPOSTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masquerade_prepare, LAYOUT_FRAGMENTMASQUERADEPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_live_card, LAYOUT_FRAGMENTMYLIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_status_input, LAYOUT_FRAGMENTONLINESTATUSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_status_show, LAYOUT_FRAGMENTONLINESTATUSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_tags_content, LAYOUT_FRAGMENTSELECTTAGSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stranger_called, LAYOUT_FRAGMENTSTRANGERCALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stranger_calling, LAYOUT_FRAGMENTSTRANGERCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stranger_camera_chat, LAYOUT_FRAGMENTSTRANGERCAMERACHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stranger_chatting, LAYOUT_FRAGMENTSTRANGERCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stranger_post_call, LAYOUT_FRAGMENTSTRANGERPOSTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stranger_pre_call, LAYOUT_FRAGMENTSTRANGERPRECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_verify, LAYOUT_FRAGMENTWALLETVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_friend_list_item, LAYOUT_FULLFRIENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotpic_viewpager_item_view, LAYOUT_HOTPICVIEWPAGERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_friend, LAYOUT_ITEMAPPLYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_post_statistics, LAYOUT_LAYOUTCALLPOSTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fullscreen_content_empty, LAYOUT_LAYOUTFULLSCREENCONTENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_msg_tab_item, LAYOUT_LAYOUTMSGTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_menu, LAYOUT_LAYOUTSETTINGSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_contact_message, LAYOUT_LISTITEMFRIENDCONTACTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_contact_message, LAYOUT_LISTITEMLIVECONTACTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_option_action_sheet, LAYOUT_LIVEOPTIONACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_recent_contact_list_item, LAYOUT_LIVERECENTCONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_camera_controller_layout, LAYOUT_MAINCAMERACONTROLLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_recommend_list_item, LAYOUT_MAINRECOMMENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.masquerade_call_post_comment, LAYOUT_MASQUERADECALLPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.masquerade_call_post_comment_result, LAYOUT_MASQUERADECALLPOSTCOMMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.masquerade_chat_controller_layout, LAYOUT_MASQUERADECHATCONTROLLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.masquerade_pick_out_mask_tips_layout, LAYOUT_MASQUERADEPICKOUTMASKTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_keyboard, LAYOUT_NUMBERKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_live_profile_new, LAYOUT_PANELLIVEPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_live_recommand, LAYOUT_PANELLIVERECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_profile, LAYOUT_PANELPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_stranger_call_in, LAYOUT_PANELSTRANGERCALLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_stranger_userinfo, LAYOUT_PANELSTRANGERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_contact_friend_item, LAYOUT_RECENTCONTACTFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stranger_call_post_comment, LAYOUT_STRANGERCALLPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stranger_call_post_comment_result, LAYOUT_STRANGERCALLPOSTCOMMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stranger_chat_controller_layout, LAYOUT_STRANGERCHATCONTROLLERLAYOUT);
    // The plain and the "2" variant of this video layout get neighbouring ids, 107 and 108. Each
    // still needs its own key here, because the two are separate R.layout resources.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sublayout_rtc_video_bigsmall, LAYOUT_SUBLAYOUTRTCVIDEOBIGSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sublayout_rtc_video_bigsmall2, LAYOUT_SUBLAYOUTRTCVIDEOBIGSMALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sublayout_rtc_video_masquerade, LAYOUT_SUBLAYOUTRTCVIDEOMASQUERADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_host, LAYOUT_TABHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item, LAYOUT_TABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_balance_layout, LAYOUT_WALLETBALANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_bill_list_item, LAYOUT_WALLETBILLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_charge_pannel_layout, LAYOUT_WALLETCHARGEPANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_income_layout, LAYOUT_WALLETINCOMELAYOUT);
    // Last registration of the block. Nothing outside this static initializer writes to the table,
    // so its content stays fixed for the life of the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_reward_layout, LAYOUT_WALLETREWARDLAYOUT);
  }

  /**
   * Builds bindings for internal ids 1 to 50 only; getDataBinder routes an id here when (id - 1) /
   * 50 is 0. Each case compares the root view's tag with the exact string for that layout. It then
   * either passes the component and view straight to the binding constructor, or throws. An id
   * with no case here falls out of the switch and returns null.
   */
  private final ViewDataBinding createBindingBatch1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next one. The
    // order of the cases therefore carries no meaning beyond readability.
    switch(internalId) {
      case LAYOUT_ACTIVITYANIMTEST:
        // Calling equals on the literal means a non-String tag simply fails the match instead of
        // throwing here. A null tag would also fail, though getDataBinder rejects null before
        // calling. For example, a root tagged "layout/activity_anim_test_0" yields an
        // ActivityAnimTestBindingImpl, while the same view tagged "layout/activity_bill_0" reaches
        // the throw below.
        if ("layout/activity_anim_test_0".equals(tag)) {
            return new ActivityAnimTestBindingImpl(bindingComponent, view);
        }
        // Reached when the layout id is registered but the view carries another tag, for instance
        // a view inflated from a different layout passed with this layout's id. String
        // concatenation puts the received tag's toString into the message, which helps find the
        // mismatched layout.
        throw new IllegalArgumentException("The tag for activity_anim_test is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYAUDIOSOCIAL:
        if ("layout/activity_audio_social_0".equals(tag)) {
            return new ActivityAudioSocialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_social is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYBILL:
        if ("layout/activity_bill_0".equals(tag)) {
            return new ActivityBillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYCREATELIVECARD:
        if ("layout/activity_create_live_card_0".equals(tag)) {
            return new ActivityCreateLiveCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_live_card is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYEDITPROFILE:
        if ("layout/activity_edit_profile_0".equals(tag)) {
            // The binding class is EditProfileBindingImpl, although the layout is
            // activity_edit_profile. Many cases here pair a layout with a differently named class,
            // so trace a layout by its tag string rather than by guessing the class name.
            return new EditProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYMAINTABS:
        if ("layout/activity_main_tabs_0".equals(tag)) {
            return new MainTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tabs is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYMASQUERADECALL:
        if ("layout/activity_masquerade_call_0".equals(tag)) {
            return new MasqueradeCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_masquerade_call is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYMASQUERADERESERVE:
        if ("layout/activity_masquerade_reserve_0".equals(tag)) {
            return new ActivityMasqueradeReserveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_masquerade_reserve is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYMSGLIST:
        if ("layout/activity_msg_list_0".equals(tag)) {
            return new ActivityMsgListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_list is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYPHONECERTIFICATION:
        if ("layout/activity_phone_certification_0".equals(tag)) {
            // activity_phone_certification builds PhoneAuthBinding. The constructor takes the same
            // two arguments as in every other case, whether or not the class name ends in Impl.
            return new PhoneAuthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_certification is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYSETTING:
        if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYSPLASH:
        if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYVERIFY:
        if ("layout/activity_verify_0".equals(tag)) {
            return new VerifyActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYWALLET:
        if ("layout/activity_wallet_0".equals(tag)) {
            return new WalletActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYWEBVIEW:
        if ("layout/activity_webview_0".equals(tag)) {
            return new WebviewActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      case LAYOUT_ADDFRIENDRECOMMENDLISTITEM:
        if ("layout/add_friend_recommend_list_item_0".equals(tag)) {
            return new AddFriendItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_friend_recommend_list_item is invalid. Received: " + tag);
      case LAYOUT_AIOAUDIOITEMCONTENT:
        if ("layout/aio_audio_item_content_0".equals(tag)) {
            return new AudioItemContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aio_audio_item_content is invalid. Received: " + tag);
      case LAYOUT_AIOCHATITEM:
        if ("layout/aio_chat_item_0".equals(tag)) {
            return new ChatItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aio_chat_item is invalid. Received: " + tag);
      case LAYOUT_AIOVIDEOITEM:
        if ("layout/aio_video_item_0".equals(tag)) {
            return new VideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aio_video_item is invalid. Received: " + tag);
      case LAYOUT_APPIMFRAGMENTC2CCHAT:
        if ("layout/app_im_fragment_c2cchat_0".equals(tag)) {
            return new ChatAioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_im_fragment_c2cchat is invalid. Received: " + tag);
      case LAYOUT_CALLBUTTONLAYOUT:
        if ("layout/call_button_layout_0".equals(tag)) {
            return new CallButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_button_layout is invalid. Received: " + tag);
      case LAYOUT_CHARGEPANEL:
        if ("layout/charge_panel_0".equals(tag)) {
            return new ChargePanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for charge_panel is invalid. Received: " + tag);
      case LAYOUT_COMMONPROFILELAYOUT:
        if ("layout/common_profile_layout_0".equals(tag)) {
            // common_profile_layout builds LiveProfileBinding. That is a different class from
            // LiveProfileBinding2, which createBindingBatch2 builds for panel_live_recommand, and
            // the two must not be swapped when editing these cases.
            return new LiveProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_profile_layout is invalid. Received: " + tag);
      case LAYOUT_CONTACTLISTFULLFRIENDENTRANCE:
        if ("layout/contact_list_full_friend_entrance_0".equals(tag)) {
            return new ContactFullFriendEntranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_list_full_friend_entrance is invalid. Received: " + tag);
      case LAYOUT_CONTACTSLAYOUT:
        if ("layout/contacts_layout_0".equals(tag)) {
            return new ContactsMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contacts_layout is invalid. Received: " + tag);
      case LAYOUT_CUSTOMTOPTIPSLAYOUT:
        if ("layout/custom_top_tips_layout_0".equals(tag)) {
            return new CustomTopTipsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_top_tips_layout is invalid. Received: " + tag);
      case LAYOUT_DEBUGCHARGINGDIALOG:
        if ("layout/debug_charging_dialog_0".equals(tag)) {
            return new DebugChargingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for debug_charging_dialog is invalid. Received: " + tag);
      case LAYOUT_DIALOGCOMMON:
        if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      case LAYOUT_DIALOGCONFIRM:
        if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      case LAYOUT_DIALOGCUSTOMDIALOG:
        if ("layout/dialog_custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_dialog is invalid. Received: " + tag);
      case LAYOUT_DIALOGGIFTLIST:
        if ("layout/dialog_gift_list_0".equals(tag)) {
            return new GiftListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_list is invalid. Received: " + tag);
      case LAYOUT_DIALOGNEWCONFIRM:
        if ("layout/dialog_new_confirm_0".equals(tag)) {
            return new NewConfirmDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_confirm is invalid. Received: " + tag);
      case LAYOUT_DIALOGNEWBIEPRESENT:
        if ("layout/dialog_newbie_present_0".equals(tag)) {
            return new DialogNewbiePresentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newbie_present is invalid. Received: " + tag);
      case LAYOUT_DIALOGNOBLELEVELUP:
        if ("layout/dialog_noble_level_up_0".equals(tag)) {
            return new DialogNobleLevelUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_noble_level_up is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTADDFRIENDBYID:
        if ("layout/fragment_add_friend_by_id_0".equals(tag)) {
            return new AddFriendByIdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend_by_id is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTAUDIOLOGIN:
        if ("layout/fragment_audio_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_login is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBILLHISTORYLIST:
        if ("layout/fragment_bill_history_list_0".equals(tag)) {
            return new BillHistoryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_history_list is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBIRTHDAYGUIDE:
        if ("layout/fragment_birthday_guide_0".equals(tag)) {
            return new BirthdayGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday_guide is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOTTOMMASK:
        if ("layout/fragment_bottom_mask_0".equals(tag)) {
            return new BottomMaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_mask is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCAMERACHAT:
        if ("layout/fragment_camera_chat_0".equals(tag)) {
            return new CameraChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_chat is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCAMERACHATMASQUERASDE:
        if ("layout/fragment_camera_chat_masquerasde_0".equals(tag)) {
            // The tag keeps the masquerasde spelling of the file name, and the class built is
            // BuguangPanelBinding. Searching for the tag string is the reliable way to find this
            // case.
            return new BuguangPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_chat_masquerasde is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCAMERAPREVIEW:
        if ("layout/fragment_camera_preview_0".equals(tag)) {
            return new CameraPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_preview is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCONTACTSMESSAGE:
        if ("layout/fragment_contacts_message_0".equals(tag)) {
            return new ContactsMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_message is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCREATEPROFILEBASE:
        if ("layout/fragment_create_profile_base_0".equals(tag)) {
            return new CreateProfileBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_profile_base is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTDEBUG:
        if ("layout/fragment_debug_0".equals(tag)) {
            return new DebugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFRIENDCALL:
        if ("layout/fragment_friend_call_0".equals(tag)) {
            // fragment_friend_call builds FriendCallingBindingImpl, and the next case,
            // fragment_friend_called, builds FriendCalledBindingImpl. The tag strings differ only
            // by "ed", so copy them exactly when editing either case.
            return new FriendCallingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_call is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFRIENDCALLED:
        if ("layout/fragment_friend_called_0".equals(tag)) {
            return new FriendCalledBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_called is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFRIENDCHATTING:
        if ("layout/fragment_friend_chatting_0".equals(tag)) {
            return new FriendChattingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_chatting is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFRIENDVIDEOCOTROLLER:
        if ("layout/fragment_friend_video_cotroller_0".equals(tag)) {
            return new FriendVideoControllerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_video_cotroller is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLISTCONTAINER:
        if ("layout/fragment_list_container_0".equals(tag)) {
            // fragment_list_container is id 50, the last case this method handles. The next
            // layout, id 51, lives in createBindingBatch2.
            return new FragmentListContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_container is invalid. Received: " + tag);
    }
    // Reached only for an id outside 1 to 50. For registered ids, getDataBinder's routing never
    // sends such an id here, so this null is the same "no binding" answer getDataBinder gives for
    // unknown layouts.
    return null;
  }

  /**
   * Second batch, covering ids 51 to 100; for example id 51 gives 50 / 50 = 1 and id 100 gives 99
   * / 50 = 1. Cases follow the same rule as createBindingBatch1: tag match constructs the binding,
   * tag mismatch throws IllegalArgumentException, and an id without a case returns null.
   */
  private final ViewDataBinding createBindingBatch2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // fragment_live_gender_guide, id 51, is the first case of this batch. If ids are renumbered,
      // check that it still falls in 51 to 100.
      case LAYOUT_FRAGMENTLIVEGENDERGUIDE:
        if ("layout/fragment_live_gender_guide_0".equals(tag)) {
            return new FragmentLiveGenderGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_gender_guide is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLIVEMESSAGE:
        if ("layout/fragment_live_message_0".equals(tag)) {
            return new FragmentLiveMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_message is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLIVEPLACEHOLDER:
        if ("layout/fragment_live_placeholder_0".equals(tag)) {
            return new FragmentLivePlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_placeholder is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLIVEPREVIEWNEW:
        if ("layout/fragment_live_preview_new_0".equals(tag)) {
            // fragment_live_preview_new builds LivePreviewVideoBindingImpl. The next case,
            // fragment_live_preview_video, builds FragmentLivePreviewVideoBindingImpl, so the two
            // preview layouts have near-identical class names that point the opposite way from
            // their file names.
            return new LivePreviewVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_preview_new is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLIVEPREVIEWVIDEO:
        if ("layout/fragment_live_preview_video_0".equals(tag)) {
            return new FragmentLivePreviewVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_preview_video is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLIVERECORDVIDEO:
        if ("layout/fragment_live_record_video_0".equals(tag)) {
            return new FragmentLiveRecordVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_record_video is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLIVERECORDVIDEONEW:
        if ("layout/fragment_live_record_video_new_0".equals(tag)) {
            // fragment_live_record_video_new builds LiveRecordBindingImpl, while the case just
            // above, fragment_live_record_video, builds FragmentLiveRecordVideoBindingImpl. This
            // mirrors the preview pair, and the two tags differ only by the _new part.
            return new LiveRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_record_video_new is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLIVEWRAPPER:
        if ("layout/fragment_live_wrapper_0".equals(tag)) {
            return new LiveWrapperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_wrapper is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMAIN:
        if ("layout/fragment_main_0".equals(tag)) {
            return new MainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMASQUERADEALREADYFRIEND:
        if ("layout/fragment_masquerade_already_friend_0".equals(tag)) {
            return new MasqueradeAlreadyFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_masquerade_already_friend is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMASQUERADECAMERACHAT:
        if ("layout/fragment_masquerade_camera_chat_0".equals(tag)) {
            return new FragmentMasqueradeCameraChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_masquerade_camera_chat is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMASQUERADEMATCHFAILURE:
        if ("layout/fragment_masquerade_match_failure_0".equals(tag)) {
            return new FragmentMasqueradeMatchFailureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_masquerade_match_failure is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMASQUERADEMATCHSUCCESS:
        if ("layout/fragment_masquerade_match_success_0".equals(tag)) {
            return new MasqueradeMatchSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_masquerade_match_success is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMASQUERADEMATCHWAITING:
        if ("layout/fragment_masquerade_match_waiting_0".equals(tag)) {
            return new MasqueradeMatchWaitingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_masquerade_match_waiting is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMASQUERADEPOSTCALL:
        if ("layout/fragment_masquerade_post_call_0".equals(tag)) {
            return new MasqueradeCallPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_masquerade_post_call is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMASQUERADEPREPARE:
        if ("layout/fragment_masquerade_prepare_0".equals(tag)) {
            return new MasqueradePrepareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_masquerade_prepare is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMYLIVECARD:
        if ("layout/fragment_my_live_card_0".equals(tag)) {
            return new LiveCardFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_live_card is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMYPROFILE:
        if ("layout/fragment_my_profile_0".equals(tag)) {
            return new MyProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTONLINESTATUSINPUT:
        if ("layout/fragment_online_status_input_0".equals(tag)) {
            return new OnlineStatusInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_status_input is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTONLINESTATUSSHOW:
        if ("layout/fragment_online_status_show_0".equals(tag)) {
            return new OnlineStatusShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_status_show is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSELECTTAGSCONTENT:
        if ("layout/fragment_select_tags_content_0".equals(tag)) {
            return new LiveSelectTagsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_tags_content is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSTRANGERCALLED:
        if ("layout/fragment_stranger_called_0".equals(tag)) {
            return new StrangerCalledFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stranger_called is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSTRANGERCALLING:
        if ("layout/fragment_stranger_calling_0".equals(tag)) {
            return new StrangerCallingFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stranger_calling is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSTRANGERCAMERACHAT:
        if ("layout/fragment_stranger_camera_chat_0".equals(tag)) {
            return new StrangerCameraChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stranger_camera_chat is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSTRANGERCHATTING:
        if ("layout/fragment_stranger_chatting_0".equals(tag)) {
            return new StrangerChattingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stranger_chatting is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSTRANGERPOSTCALL:
        if ("layout/fragment_stranger_post_call_0".equals(tag)) {
            return new FragmentStrangerPostCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stranger_post_call is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSTRANGERPRECALL:
        if ("layout/fragment_stranger_pre_call_0".equals(tag)) {
            return new FragmentStrangerPreCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stranger_pre_call is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTWALLETVERIFY:
        if ("layout/fragment_wallet_verify_0".equals(tag)) {
            return new WalletVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_verify is invalid. Received: " + tag);
      case LAYOUT_FULLFRIENDLISTITEM:
        if ("layout/full_friend_list_item_0".equals(tag)) {
            return new FriendListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for full_friend_list_item is invalid. Received: " + tag);
      case LAYOUT_HOTPICVIEWPAGERITEMVIEW:
        if ("layout/hotpic_viewpager_item_view_0".equals(tag)) {
            return new HotpicViewpagerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hotpic_viewpager_item_view is invalid. Received: " + tag);
      case LAYOUT_ITEMAPPLYFRIEND:
        if ("layout/item_apply_friend_0".equals(tag)) {
            // item_apply_friend builds ContactRequestItemBinding. A mismatched tag throws with the
            // message naming item_apply_friend, which is how to locate this case from a crash
            // report.
            return new ContactRequestItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_friend is invalid. Received: " + tag);
      case LAYOUT_ITEMBLACKLIST:
        if ("layout/item_blacklist_0".equals(tag)) {
            return new BlacklistItemContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
      case LAYOUT_LAYOUTCALLPOSTSTATISTICS:
        if ("layout/layout_call_post_statistics_0".equals(tag)) {
            return new CallPostStatisticsContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_post_statistics is invalid. Received: " + tag);
      case LAYOUT_LAYOUTFULLSCREENCONTENTEMPTY:
        if ("layout/layout_fullscreen_content_empty_0".equals(tag)) {
            return new FullscreenEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fullscreen_content_empty is invalid. Received: " + tag);
      case LAYOUT_LAYOUTMSGTABITEM:
        if ("layout/layout_msg_tab_item_0".equals(tag)) {
            return new MsgTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_tab_item is invalid. Received: " + tag);
      case LAYOUT_LAYOUTSETTINGSMENU:
        if ("layout/layout_settings_menu_0".equals(tag)) {
            return new SettingsMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_menu is invalid. Received: " + tag);
      case LAYOUT_LISTITEMFRIENDCONTACTMESSAGE:
        if ("layout/list_item_friend_contact_message_0".equals(tag)) {
            return new ContactMessageViewModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend_contact_message is invalid. Received: " + tag);
      case LAYOUT_LISTITEMLIVECONTACTMESSAGE:
        if ("layout/list_item_live_contact_message_0".equals(tag)) {
            return new ContactMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_contact_message is invalid. Received: " + tag);
      case LAYOUT_LIVEOPTIONACTIONSHEET:
        if ("layout/live_option_action_sheet_0".equals(tag)) {
            return new LiveOptionActionSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_option_action_sheet is invalid. Received: " + tag);
      case LAYOUT_LIVERECENTCONTACTLISTITEM:
        if ("layout/live_recent_contact_list_item_0".equals(tag)) {
            return new CallRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_recent_contact_list_item is invalid. Received: " + tag);
      case LAYOUT_MAINCAMERACONTROLLERLAYOUT:
        if ("layout/main_camera_controller_layout_0".equals(tag)) {
            return new ChatPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_camera_controller_layout is invalid. Received: " + tag);
      case LAYOUT_MAINRECOMMENDLISTITEM:
        if ("layout/main_recommend_list_item_0".equals(tag)) {
            return new RecommendUserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_recommend_list_item is invalid. Received: " + tag);
      case LAYOUT_MASQUERADECALLPOSTCOMMENT:
        if ("layout/masquerade_call_post_comment_0".equals(tag)) {
            return new MasqueradePostCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for masquerade_call_post_comment is invalid. Received: " + tag);
      case LAYOUT_MASQUERADECALLPOSTCOMMENTRESULT:
        if ("layout/masquerade_call_post_comment_result_0".equals(tag)) {
            return new MasqueradePostCommentResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for masquerade_call_post_comment_result is invalid. Received: " + tag);
      case LAYOUT_MASQUERADECHATCONTROLLERLAYOUT:
        if ("layout/masquerade_chat_controller_layout_0".equals(tag)) {
            return new MasqueradeChatControllerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for masquerade_chat_controller_layout is invalid. Received: " + tag);
      case LAYOUT_MASQUERADEPICKOUTMASKTIPSLAYOUT:
        if ("layout/masquerade_pick_out_mask_tips_layout_0".equals(tag)) {
            // masquerade_pick_out_mask_tips_layout builds MasqueradeMainBinding. As in every case,
            // a tag mismatch throws, and there is no fallback to a more general binding.
            return new MasqueradeMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for masquerade_pick_out_mask_tips_layout is invalid. Received: " + tag);
      case LAYOUT_NUMBERKEYBOARD:
        if ("layout/number_keyboard_0".equals(tag)) {
            return new NumberKeyboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for number_keyboard is invalid. Received: " + tag);
      case LAYOUT_PANELLIVEPROFILENEW:
        if ("layout/panel_live_profile_new_0".equals(tag)) {
            return new LiveProfilePanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for panel_live_profile_new is invalid. Received: " + tag);
      case LAYOUT_PANELLIVERECOMMAND:
        if ("layout/panel_live_recommand_0".equals(tag)) {
            // panel_live_recommand builds LiveProfileBinding2, distinct from LiveProfileBinding,
            // which createBindingBatch1 builds for common_profile_layout.
            return new LiveProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for panel_live_recommand is invalid. Received: " + tag);
      case LAYOUT_PANELPROFILE:
        if ("layout/panel_profile_0".equals(tag)) {
            // panel_profile is id 100, the last case of this batch, and builds
            // StrangerCallPanelBindingImpl. panel_stranger_call_in, id 101, is handled in
            // createBindingBatch3.
            return new StrangerCallPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for panel_profile is invalid. Received: " + tag);
    }
    // Reached only for an id outside 51 to 100, which getDataBinder does not send here for
    // registered layouts.
    return null;
  }

  /**
   * Third and last batch, covering ids 101 to 116; for id 116, (116 - 1) / 50 is 115 / 50 = 2. It
   * holds 16 cases, so layouts appended after id 116 can be added here up to id 150, where 149 /
   * 50 is still 2. Id 151 would need another batch method and a case 3 in getDataBinder.
   */
  private final ViewDataBinding createBindingBatch3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_PANELSTRANGERCALLIN:
        if ("layout/panel_stranger_call_in_0".equals(tag)) {
            // panel_stranger_call_in builds FloatingCallPanelBinding. The class name and the
            // layout name share no words, so match this case by its tag.
            return new FloatingCallPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for panel_stranger_call_in is invalid. Received: " + tag);
      case LAYOUT_PANELSTRANGERUSERINFO:
        if ("layout/panel_stranger_userinfo_0".equals(tag)) {
            return new StrangerUserInfoPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for panel_stranger_userinfo is invalid. Received: " + tag);
      case LAYOUT_RECENTCONTACTFRIENDITEM:
        if ("layout/recent_contact_friend_item_0".equals(tag)) {
            // recent_contact_friend_item builds ConversationItemBinding. Like every case, it
            // checks the exact tag string before constructing.
            return new ConversationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recent_contact_friend_item is invalid. Received: " + tag);
      case LAYOUT_STRANGERCALLPOSTCOMMENT:
        if ("layout/stranger_call_post_comment_0".equals(tag)) {
            return new StrangerPostCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stranger_call_post_comment is invalid. Received: " + tag);
      case LAYOUT_STRANGERCALLPOSTCOMMENTRESULT:
        if ("layout/stranger_call_post_comment_result_0".equals(tag)) {
            return new StrangerPostCommentResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stranger_call_post_comment_result is invalid. Received: " + tag);
      case LAYOUT_STRANGERCHATCONTROLLERLAYOUT:
        if ("layout/stranger_chat_controller_layout_0".equals(tag)) {
            return new StrangerChatControllerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stranger_chat_controller_layout is invalid. Received: " + tag);
      case LAYOUT_SUBLAYOUTRTCVIDEOBIGSMALL:
        if ("layout/sublayout_rtc_video_bigsmall_0".equals(tag)) {
            return new SublayoutRtcVideoBigsmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sublayout_rtc_video_bigsmall is invalid. Received: " + tag);
      case LAYOUT_SUBLAYOUTRTCVIDEOBIGSMALL2:
        if ("layout/sublayout_rtc_video_bigsmall2_0".equals(tag)) {
            // The "2" variant of the big/small video layout builds RtcVideoBigSmallBindingImpl,
            // while the plain variant just above builds SublayoutRtcVideoBigsmallBindingImpl. The
            // tags differ only by that trailing 2 before _0.
            return new RtcVideoBigSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sublayout_rtc_video_bigsmall2 is invalid. Received: " + tag);
      case LAYOUT_SUBLAYOUTRTCVIDEOMASQUERADE:
        if ("layout/sublayout_rtc_video_masquerade_0".equals(tag)) {
            return new SublayoutRtcVideoMasqueradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sublayout_rtc_video_masquerade is invalid. Received: " + tag);
      case LAYOUT_TABHOST:
        if ("layout/tab_host_0".equals(tag)) {
            return new TabHostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_host is invalid. Received: " + tag);
      case LAYOUT_TABITEM:
        if ("layout/tab_item_0".equals(tag)) {
            return new TabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
      case LAYOUT_WALLETBALANCELAYOUT:
        if ("layout/wallet_balance_layout_0".equals(tag)) {
            return new WalletBalanceLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_balance_layout is invalid. Received: " + tag);
      case LAYOUT_WALLETBILLLISTITEM:
        if ("layout/wallet_bill_list_item_0".equals(tag)) {
            return new WalletBillListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_bill_list_item is invalid. Received: " + tag);
      case LAYOUT_WALLETCHARGEPANNELLAYOUT:
        if ("layout/wallet_charge_pannel_layout_0".equals(tag)) {
            return new WalletChargePannelLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_charge_pannel_layout is invalid. Received: " + tag);
      case LAYOUT_WALLETINCOMELAYOUT:
        if ("layout/wallet_income_layout_0".equals(tag)) {
            return new WalletIncomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_income_layout is invalid. Received: " + tag);
      case LAYOUT_WALLETREWARDLAYOUT:
        if ("layout/wallet_reward_layout_0".equals(tag)) {
            // wallet_reward_layout, id 116, is the highest id handled anywhere in the mapper.
            return new WalletRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_reward_layout is invalid. Received: " + tag);
    }
    // Reached only for an id outside 101 to 116.
    return null;
  }

  /**
   * Called with a layout resource id and the root view inflated from it. Traced for activity_bill:
   * the lookup gives 3, the tag must be non-null, and (3 - 1) / 50 is 0. So createBindingBatch1
   * checks the tag against "layout/activity_bill_0" and returns an ActivityBillBindingImpl. An
   * unregistered layout returns null without touching the view. A registered layout with a null
   * tag throws RuntimeException, and one with a wrong tag throws IllegalArgumentException from the
   * batch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Returns 0 for any layout id not put in the static block, which skips the whole branch below.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known to be a binding layout, so roots of plain
      // layouts never need a tag.
      Object tag = view.getTag();
      // Without a tag, a registered layout cannot be matched to its binding. Stopping here gives a
      // clearer error than letting a batch method report a mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in batches of 50 internal ids
      switch((internalId - 1) / 50) {
        // Integer division drops the remainder, so (1 - 1) / 50 and (50 - 1) / 50 both give 0.
        // Subtracting 1 first keeps id 50 in this batch; without it, 50 / 50 would give 1.
        case 0: {
          return createBindingBatch1(bindingComponent, view, internalId, tag);
        }
        // Ids 51 to 100: 50 / 50 and 99 / 50 both give 1.
        case 1: {
          return createBindingBatch2(bindingComponent, view, internalId, tag);
        }
        // Ids 101 to 116 give 2. There is no default case, so a quotient of 3 or more leaves the
        // switch and reaches the final return null.
        case 2: {
          return createBindingBatch3(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Returned both for unregistered layouts and for a quotient without a case. In either
    // situation the caller gets no binding and no exception.
    return null;
  }

  /**
   * Overload for a layout that produced several root views. It returns null for a null or empty
   * array and for an unregistered layout id. For a registered id it requires a tag on the first
   * view, throwing RuntimeException otherwise. Since no switch follows that check, it then returns
   * null as well, so none of the 116 layouts gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before any indexing, so views[0] below cannot throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root view's tag is inspected; the other views in the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a tag string back to its layout resource id through InnerLayoutIdLookup, the reverse
   * of the check in the batch methods. For example "layout/tab_item_0" returns R.layout.tab_item.
   * Null or an unknown tag returns 0, which Android never assigns as a resource id, so 0 serves as
   * the not-found answer instead of an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 without touching the map, and also avoids initialising
    // InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the map is built on the first non-null lookup, not when this class loads. The value is a
    // boxed Integer, and the null check below is needed because unboxing a missing entry would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-property id into its name through InnerBrLookup; for example 21 gives
   * "viewModel" and 8 gives "viewmodel". An id outside 0 to 23 returns null, because
   * SparseArray.get yields null for a missing key. Unlike getLayoutId, no default value is
   * substituted, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one relies on, so the library also consults them for
   * layouts not registered here. Each call builds new mapper instances. The list's initial
   * capacity of 4 matches the four additions, and the list keeps the order in which they are
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.framework.pay.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.richmedia.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.ui.chatui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names behind the binding property ids, keyed by id. As a nested static class it is
   * initialised only when convertBrIdToString first reads sKeys, so the names are built only if
   * someone asks for one.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keyed by int avoids boxing the ids. The 25 is only a starting capacity; the
     * block below fills keys 0 through 23.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Key 0 maps to "_all", stored like any other name, so convertBrIdToString(0) returns "_all"
      // rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "userViewModel");
      sKeys.put(2, "data");
      sKeys.put(3, "rowNum");
      sKeys.put(4, "colNum");
      sKeys.put(5, "text");
      sKeys.put(6, "userEntity");
      sKeys.put(7, "userInfo");
      // Names are case-sensitive: "viewmodel" here and "viewModel" at key 21 are separate entries
      // with separate ids. Anything that looks up an id by name must use the exact case.
      sKeys.put(8, "viewmodel");
      sKeys.put(9, "ctrl");
      sKeys.put(10, "count");
      sKeys.put(11, "recommend");
      sKeys.put(12, "title");
      sKeys.put(13, "message");
      sKeys.put(14, "mainViewModel");
      sKeys.put(15, "roomId");
      sKeys.put(16, "curLevel");
      sKeys.put(17, "nextLevelTips");
      sKeys.put(18, "calledViewModel");
      sKeys.put(19, "cancelText");
      sKeys.put(20, "verifyViewModel");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "curLevelTips");
      sKeys.put(23, "user");
    }
  }

  /**
   * Reverse table for getLayoutId. Each key is the exact tag string a batch method accepts, and
   * each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal id. Keeping
   * the three in step means a tag found here also passes the tag check when that layout id is
   * handed to getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 116 is an initial capacity for the 116 entries below, not a limit. With HashMap's
     * default load factor the table may grow once while filling, which affects speed only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Each key is "layout/" plus the file name plus "_0", the same string the matching batch
      // case compares. For example, this key maps to R.layout.activity_anim_test, whose internal
      // id is 1, and createBindingBatch1 accepts this very tag for id 1.
      sKeys.put("layout/activity_anim_test_0", com.tencent.videocall.R.layout.activity_anim_test);
      sKeys.put("layout/activity_audio_social_0", com.tencent.videocall.R.layout.activity_audio_social);
      sKeys.put("layout/activity_bill_0", com.tencent.videocall.R.layout.activity_bill);
      sKeys.put("layout/activity_create_live_card_0", com.tencent.videocall.R.layout.activity_create_live_card);
      sKeys.put("layout/activity_edit_profile_0", com.tencent.videocall.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_main_tabs_0", com.tencent.videocall.R.layout.activity_main_tabs);
      sKeys.put("layout/activity_masquerade_call_0", com.tencent.videocall.R.layout.activity_masquerade_call);
      sKeys.put("layout/activity_masquerade_reserve_0", com.tencent.videocall.R.layout.activity_masquerade_reserve);
      sKeys.put("layout/activity_msg_list_0", com.tencent.videocall.R.layout.activity_msg_list);
      sKeys.put("layout/activity_phone_certification_0", com.tencent.videocall.R.layout.activity_phone_certification);
      sKeys.put("layout/activity_setting_0", com.tencent.videocall.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.tencent.videocall.R.layout.activity_splash);
      sKeys.put("layout/activity_verify_0", com.tencent.videocall.R.layout.activity_verify);
      sKeys.put("layout/activity_wallet_0", com.tencent.videocall.R.layout.activity_wallet);
      sKeys.put("layout/activity_webview_0", com.tencent.videocall.R.layout.activity_webview);
      sKeys.put("layout/add_friend_recommend_list_item_0", com.tencent.videocall.R.layout.add_friend_recommend_list_item);
      sKeys.put("layout/aio_audio_item_content_0", com.tencent.videocall.R.layout.aio_audio_item_content);
      sKeys.put("layout/aio_chat_item_0", com.tencent.videocall.R.layout.aio_chat_item);
      sKeys.put("layout/aio_video_item_0", com.tencent.videocall.R.layout.aio_video_item);
      sKeys.put("layout/app_im_fragment_c2cchat_0", com.tencent.videocall.R.layout.app_im_fragment_c2cchat);
      sKeys.put("layout/call_button_layout_0", com.tencent.videocall.R.layout.call_button_layout);
      sKeys.put("layout/charge_panel_0", com.tencent.videocall.R.layout.charge_panel);
      sKeys.put("layout/common_profile_layout_0", com.tencent.videocall.R.layout.common_profile_layout);
      sKeys.put("layout/contact_list_full_friend_entrance_0", com.tencent.videocall.R.layout.contact_list_full_friend_entrance);
      sKeys.put("layout/contacts_layout_0", com.tencent.videocall.R.layout.contacts_layout);
      sKeys.put("layout/custom_top_tips_layout_0", com.tencent.videocall.R.layout.custom_top_tips_layout);
      sKeys.put("layout/debug_charging_dialog_0", com.tencent.videocall.R.layout.debug_charging_dialog);
      sKeys.put("layout/dialog_common_0", com.tencent.videocall.R.layout.dialog_common);
      sKeys.put("layout/dialog_confirm_0", com.tencent.videocall.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_custom_dialog_0", com.tencent.videocall.R.layout.dialog_custom_dialog);
      sKeys.put("layout/dialog_gift_list_0", com.tencent.videocall.R.layout.dialog_gift_list);
      sKeys.put("layout/dialog_new_confirm_0", com.tencent.videocall.R.layout.dialog_new_confirm);
      sKeys.put("layout/dialog_newbie_present_0", com.tencent.videocall.R.layout.dialog_newbie_present);
      sKeys.put("layout/dialog_noble_level_up_0", com.tencent.videocall.R.layout.dialog_noble_level_up);
      sKeys.put("layout/fragment_add_friend_by_id_0", com.tencent.videocall.R.layout.fragment_add_friend_by_id);
      sKeys.put("layout/fragment_audio_login_0", com.tencent.videocall.R.layout.fragment_audio_login);
      sKeys.put("layout/fragment_bill_history_list_0", com.tencent.videocall.R.layout.fragment_bill_history_list);
      sKeys.put("layout/fragment_birthday_guide_0", com.tencent.videocall.R.layout.fragment_birthday_guide);
      sKeys.put("layout/fragment_bottom_mask_0", com.tencent.videocall.R.layout.fragment_bottom_mask);
      sKeys.put("layout/fragment_camera_chat_0", com.tencent.videocall.R.layout.fragment_camera_chat);
      // Kept in the file's masquerasde spelling so that it equals the tag accepted in
      // createBindingBatch1.
      sKeys.put("layout/fragment_camera_chat_masquerasde_0", com.tencent.videocall.R.layout.fragment_camera_chat_masquerasde);
      sKeys.put("layout/fragment_camera_preview_0", com.tencent.videocall.R.layout.fragment_camera_preview);
      sKeys.put("layout/fragment_contacts_message_0", com.tencent.videocall.R.layout.fragment_contacts_message);
      sKeys.put("layout/fragment_create_profile_base_0", com.tencent.videocall.R.layout.fragment_create_profile_base);
      sKeys.put("layout/fragment_debug_0", com.tencent.videocall.R.layout.fragment_debug);
      sKeys.put("layout/fragment_friend_call_0", com.tencent.videocall.R.layout.fragment_friend_call);
      sKeys.put("layout/fragment_friend_called_0", com.tencent.videocall.R.layout.fragment_friend_called);
      sKeys.put("layout/fragment_friend_chatting_0", com.tencent.videocall.R.layout.fragment_friend_chatting);
      sKeys.put("layout/fragment_friend_video_cotroller_0", com.tencent.videocall.R.layout.fragment_friend_video_cotroller);
      sKeys.put("layout/fragment_list_container_0", com.tencent.videocall.R.layout.fragment_list_container);
      sKeys.put("layout/fragment_live_gender_guide_0", com.tencent.videocall.R.layout.fragment_live_gender_guide);
      sKeys.put("layout/fragment_live_message_0", com.tencent.videocall.R.layout.fragment_live_message);
      sKeys.put("layout/fragment_live_placeholder_0", com.tencent.videocall.R.layout.fragment_live_placeholder);
      sKeys.put("layout/fragment_live_preview_new_0", com.tencent.videocall.R.layout.fragment_live_preview_new);
      sKeys.put("layout/fragment_live_preview_video_0", com.tencent.videocall.R.layout.fragment_live_preview_video);
      sKeys.put("layout/fragment_live_record_video_0", com.tencent.videocall.R.layout.fragment_live_record_video);
      sKeys.put("layout/fragment_live_record_video_new_0", com.tencent.videocall.R.layout.fragment_live_record_video_new);
      sKeys.put("layout/fragment_live_wrapper_0", com.tencent.videocall.R.layout.fragment_live_wrapper);
      sKeys.put("layout/fragment_main_0", com.tencent.videocall.R.layout.fragment_main);
      sKeys.put("layout/fragment_masquerade_already_friend_0", com.tencent.videocall.R.layout.fragment_masquerade_already_friend);
      sKeys.put("layout/fragment_masquerade_camera_chat_0", com.tencent.videocall.R.layout.fragment_masquerade_camera_chat);
      sKeys.put("layout/fragment_masquerade_match_failure_0", com.tencent.videocall.R.layout.fragment_masquerade_match_failure);
      sKeys.put("layout/fragment_masquerade_match_success_0", com.tencent.videocall.R.layout.fragment_masquerade_match_success);
      sKeys.put("layout/fragment_masquerade_match_waiting_0", com.tencent.videocall.R.layout.fragment_masquerade_match_waiting);
      sKeys.put("layout/fragment_masquerade_post_call_0", com.tencent.videocall.R.layout.fragment_masquerade_post_call);
      sKeys.put("layout/fragment_masquerade_prepare_0", com.tencent.videocall.R.layout.fragment_masquerade_prepare);
      sKeys.put("layout/fragment_my_live_card_0", com.tencent.videocall.R.layout.fragment_my_live_card);
      sKeys.put("layout/fragment_my_profile_0", com.tencent.videocall.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_online_status_input_0", com.tencent.videocall.R.layout.fragment_online_status_input);
      sKeys.put("layout/fragment_online_status_show_0", com.tencent.videocall.R.layout.fragment_online_status_show);
      sKeys.put("layout/fragment_select_tags_content_0", com.tencent.videocall.R.layout.fragment_select_tags_content);
      sKeys.put("layout/fragment_stranger_called_0", com.tencent.videocall.R.layout.fragment_stranger_called);
      sKeys.put("layout/fragment_stranger_calling_0", com.tencent.videocall.R.layout.fragment_stranger_calling);
      sKeys.put("layout/fragment_stranger_camera_chat_0", com.tencent.videocall.R.layout.fragment_stranger_camera_chat);
      sKeys.put("layout/fragment_stranger_chatting_0", com.tencent.videocall.R.layout.fragment_stranger_chatting);
      sKeys.put("layout/fragment_stranger_post_call_0", com.tencent.videocall.R.layout.fragment_stranger_post_call);
      sKeys.put("layout/fragment_stranger_pre_call_0", com.tencent.videocall.R.layout.fragment_stranger_pre_call);
      sKeys.put("layout/fragment_wallet_verify_0", com.tencent.videocall.R.layout.fragment_wallet_verify);
      sKeys.put("layout/full_friend_list_item_0", com.tencent.videocall.R.layout.full_friend_list_item);
      sKeys.put("layout/hotpic_viewpager_item_view_0", com.tencent.videocall.R.layout.hotpic_viewpager_item_view);
      sKeys.put("layout/item_apply_friend_0", com.tencent.videocall.R.layout.item_apply_friend);
      sKeys.put("layout/item_blacklist_0", com.tencent.videocall.R.layout.item_blacklist);
      sKeys.put("layout/layout_call_post_statistics_0", com.tencent.videocall.R.layout.layout_call_post_statistics);
      sKeys.put("layout/layout_fullscreen_content_empty_0", com.tencent.videocall.R.layout.layout_fullscreen_content_empty);
      sKeys.put("layout/layout_msg_tab_item_0", com.tencent.videocall.R.layout.layout_msg_tab_item);
      sKeys.put("layout/layout_settings_menu_0", com.tencent.videocall.R.layout.layout_settings_menu);
      sKeys.put("layout/list_item_friend_contact_message_0", com.tencent.videocall.R.layout.list_item_friend_contact_message);
      sKeys.put("layout/list_item_live_contact_message_0", com.tencent.videocall.R.layout.list_item_live_contact_message);
      sKeys.put("layout/live_option_action_sheet_0", com.tencent.videocall.R.layout.live_option_action_sheet);
      sKeys.put("layout/live_recent_contact_list_item_0", com.tencent.videocall.R.layout.live_recent_contact_list_item);
      sKeys.put("layout/main_camera_controller_layout_0", com.tencent.videocall.R.layout.main_camera_controller_layout);
      sKeys.put("layout/main_recommend_list_item_0", com.tencent.videocall.R.layout.main_recommend_list_item);
      sKeys.put("layout/masquerade_call_post_comment_0", com.tencent.videocall.R.layout.masquerade_call_post_comment);
      sKeys.put("layout/masquerade_call_post_comment_result_0", com.tencent.videocall.R.layout.masquerade_call_post_comment_result);
      sKeys.put("layout/masquerade_chat_controller_layout_0", com.tencent.videocall.R.layout.masquerade_chat_controller_layout);
      sKeys.put("layout/masquerade_pick_out_mask_tips_layout_0", com.tencent.videocall.R.layout.masquerade_pick_out_mask_tips_layout);
      sKeys.put("layout/number_keyboard_0", com.tencent.videocall.R.layout.number_keyboard);
      sKeys.put("layout/panel_live_profile_new_0", com.tencent.videocall.R.layout.panel_live_profile_new);
      sKeys.put("layout/panel_live_recommand_0", com.tencent.videocall.R.layout.panel_live_recommand);
      sKeys.put("layout/panel_profile_0", com.tencent.videocall.R.layout.panel_profile);
      sKeys.put("layout/panel_stranger_call_in_0", com.tencent.videocall.R.layout.panel_stranger_call_in);
      sKeys.put("layout/panel_stranger_userinfo_0", com.tencent.videocall.R.layout.panel_stranger_userinfo);
      sKeys.put("layout/recent_contact_friend_item_0", com.tencent.videocall.R.layout.recent_contact_friend_item);
      sKeys.put("layout/stranger_call_post_comment_0", com.tencent.videocall.R.layout.stranger_call_post_comment);
      sKeys.put("layout/stranger_call_post_comment_result_0", com.tencent.videocall.R.layout.stranger_call_post_comment_result);
      sKeys.put("layout/stranger_chat_controller_layout_0", com.tencent.videocall.R.layout.stranger_chat_controller_layout);
      sKeys.put("layout/sublayout_rtc_video_bigsmall_0", com.tencent.videocall.R.layout.sublayout_rtc_video_bigsmall);
      sKeys.put("layout/sublayout_rtc_video_bigsmall2_0", com.tencent.videocall.R.layout.sublayout_rtc_video_bigsmall2);
      sKeys.put("layout/sublayout_rtc_video_masquerade_0", com.tencent.videocall.R.layout.sublayout_rtc_video_masquerade);
      sKeys.put("layout/tab_host_0", com.tencent.videocall.R.layout.tab_host);
      sKeys.put("layout/tab_item_0", com.tencent.videocall.R.layout.tab_item);
      sKeys.put("layout/wallet_balance_layout_0", com.tencent.videocall.R.layout.wallet_balance_layout);
      sKeys.put("layout/wallet_bill_list_item_0", com.tencent.videocall.R.layout.wallet_bill_list_item);
      sKeys.put("layout/wallet_charge_pannel_layout_0", com.tencent.videocall.R.layout.wallet_charge_pannel_layout);
      sKeys.put("layout/wallet_income_layout_0", com.tencent.videocall.R.layout.wallet_income_layout);
      // Last entry. A layout added to the other tables also needs its tag here, or getLayoutId
      // returns 0 for it even though getDataBinder can bind it.
      sKeys.put("layout/wallet_reward_layout_0", com.tencent.videocall.R.layout.wallet_reward_layout);
    }
  }
}
