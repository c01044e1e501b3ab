/*
 * Turns Android layout resource ids into typed binding objects and answers the reverse lookups the
 * data binding runtime asks for. A layout id first passes through a table, filled when the class
 * loads, that gives a small internal number. That number selects one of four helper methods, each
 * holding at most fifty cases. The chosen case checks the view's tag string before building the
 * matching binding class. Two nested tables, built only when first touched, map tag strings back
 * to layout ids and numeric binding-variable ids to their names. Two further mappers are returned
 * as dependencies.
 */
package uk.co.torrevik.onexp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.torrevik.onexp.databinding.ActivityOnboardingBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentAcademyClientsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentAcademySettingsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentAccountSettingBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentAccountantDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentActiveClientsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentAddLocationBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentAddMediaLabelBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentAddReceiptBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentArchiveChatBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentArchivedClientsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentBlockedUsersBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentBookingConfirmedBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentBookingPaymentBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentBookingsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCalendarBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentChatInboxBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentClaimBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentClientBookingPaymentBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentClientCreateDiscountBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentClientDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentClientHealthSharingBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentClientProfileBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentClientsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachAccountCompletedBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachBookBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachDetailsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachDiscoveryBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachEditBusinessBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachHealthSharingBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachListBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachNewProductBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachNotificationShopBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachPackageBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachPaymentBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachProductDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachReviewsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachSessionsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachShopBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachShopDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachShopEditBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachShopOrdersBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCoachShopProductsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCreateChatBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCreateDiscountBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCreateGroupBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCreateLessonBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentCreatePackageBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentEditBookingBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentEditSessionTypeBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentFindUsersBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentFirstStageBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentFollowersBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentFollowingBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentForgotPasswordBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentFriendRequestsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentFriendsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentGetStartedBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentGroupDetailsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentGroupsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentHistoricalCalendarBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentInviteClientBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentInviteSocialUsersBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentInviteTeamMemberBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentLandingBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentLessonDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentLessonsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentLoginBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentMediaBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentMediaDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentMenuBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentNewBookingBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentNewSessionTypeBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentNewSocialPostBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentNotificationsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentPendingInvitesBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentPrivateMessageBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentRegisterBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentRepostSocialPostBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentSelectCoachBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentSessionDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentSetAvailabilityBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentSetWeeklyAvailabilityBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentSettingsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentShopOrderDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentSocialProfileBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentSocialProfilePostsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentTeamChatInboxBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentTeamCoachesBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentTeamGroupsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentTeamLeadsBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentTeamPlayersBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentUpcomingBookingDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentUpcomingCalendarBindingImpl;
import uk.co.torrevik.onexp.databinding.FragmentWriteReviewBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemAlbumBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemAlbumGridBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemAttendeeBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemAvailabilityAttendeeBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemBookDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemChatBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemClientBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemClientBookingBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemClientDiscountBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemClientRequestBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemClientSessionBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemCoachBookBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemCoachClientBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemCoachNewBookingBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemCoachReviewBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemDiscoverCoachBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemExpensesBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemExpensesMonthBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemFeedDayBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemFeedLessonBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemFeedLivelessonBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemFeedMediaBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemFeedMessageBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemFeedNewBookingBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemFeedNotificationBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemFeedPaymentRequestBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemFeedSocialPostCommentBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemGroupMemberBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemGroupsBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemHistoricalCalendarBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemLessonBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemLocationBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemMediaBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemMonthlyPackageBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemMycoachBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemNotificationBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemOnlineLessonBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemOnlineLessonProductBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemProductBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemProfileBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemRecentSessionBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemRecommendationBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemSectionBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemSelectSessionBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemSelectedBookingClientBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemSessionDetailBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemSessionDiscountBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemSessionHistoryBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemShopOrdersBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemShopPurchaseBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemSportListBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemUpcomingCalendarBindingImpl;
import uk.co.torrevik.onexp.databinding.ItemUserBindingImpl;
import uk.co.torrevik.onexp.databinding.SelectClientBottomSheetBindingImpl;
import uk.co.torrevik.onexp.databinding.SelectCoachBottomSheetBindingImpl;
import uk.co.torrevik.onexp.databinding.SelectMediaBottomSheetBindingImpl;
import uk.co.torrevik.onexp.databinding.SelectSessionBottomSheetBindingImpl;

/**
 * Overrides the library's DataBinderMapper hooks, and holds no instance fields, so every instance
 * reads the same static tables. Four things must stay in step for a layout to work: its internal
 * number, its put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the helper for its block of
 * fifty, and the tag string that case compares. If a constant and its put exist but the case sits
 * in the wrong helper, the switch finds no match and null comes back. If the case exists but the
 * put is missing, the lookup yields 0 and getDataBinder returns null before any case runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because getDataBinder treats 0 as "unknown layout".
   * SparseIntArray.get returns 0 for a key it does not hold. The numbers then run without gaps, in
   * the alphabetical order of the layout names. That contiguity is what lets getDataBinder pick
   * the right helper with one integer division instead of a second table.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;
  /**
   * Number 2 lands in the first block: (2 - 1) / 50 = 0, so internalGetViewDataBinding0 handles
   * it, like every number from 1 through 50.
   */
  private static final int LAYOUT_FRAGMENTACADEMYCLIENTS = 2;
  private static final int LAYOUT_FRAGMENTACADEMYSETTINGS = 3;
  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 4;
  private static final int LAYOUT_FRAGMENTACCOUNTANTDETAIL = 5;
  private static final int LAYOUT_FRAGMENTACTIVECLIENTS = 6;
  private static final int LAYOUT_FRAGMENTADDLOCATION = 7;
  private static final int LAYOUT_FRAGMENTADDMEDIALABEL = 8;
  private static final int LAYOUT_FRAGMENTADDRECEIPT = 9;
  private static final int LAYOUT_FRAGMENTARCHIVECHAT = 10;
  private static final int LAYOUT_FRAGMENTARCHIVEDCLIENTS = 11;
  private static final int LAYOUT_FRAGMENTBLOCKEDUSERS = 12;
  private static final int LAYOUT_FRAGMENTBOOKINGCONFIRMED = 13;
  private static final int LAYOUT_FRAGMENTBOOKINGPAYMENT = 14;
  private static final int LAYOUT_FRAGMENTBOOKINGS = 15;
  private static final int LAYOUT_FRAGMENTCALENDAR = 16;
  private static final int LAYOUT_FRAGMENTCHATINBOX = 17;
  private static final int LAYOUT_FRAGMENTCLAIM = 18;
  private static final int LAYOUT_FRAGMENTCLIENTBOOKINGPAYMENT = 19;
  private static final int LAYOUT_FRAGMENTCLIENTCREATEDISCOUNT = 20;
  private static final int LAYOUT_FRAGMENTCLIENTDETAIL = 21;
  private static final int LAYOUT_FRAGMENTCLIENTHEALTHSHARING = 22;
  private static final int LAYOUT_FRAGMENTCLIENTPROFILE = 23;
  private static final int LAYOUT_FRAGMENTCLIENTS = 24;
  private static final int LAYOUT_FRAGMENTCOACHACCOUNTCOMPLETED = 25;
  private static final int LAYOUT_FRAGMENTCOACHBOOK = 26;
  private static final int LAYOUT_FRAGMENTCOACHDETAIL = 27;
  /**
   * Two distinct layouts whose names differ only by a trailing letter get neighbouring numbers, 27
   * and 28. Each has its own put, its own case and its own tag string, so they never share a
   * binding class.
   */
  private static final int LAYOUT_FRAGMENTCOACHDETAILS = 28;
  private static final int LAYOUT_FRAGMENTCOACHDISCOVERY = 29;
  private static final int LAYOUT_FRAGMENTCOACHEDITBUSINESS = 30;
  private static final int LAYOUT_FRAGMENTCOACHHEALTHSHARING = 31;
  private static final int LAYOUT_FRAGMENTCOACHLIST = 32;
  private static final int LAYOUT_FRAGMENTCOACHNEWPRODUCT = 33;
  private static final int LAYOUT_FRAGMENTCOACHNOTIFICATIONSHOP = 34;
  private static final int LAYOUT_FRAGMENTCOACHPACKAGE = 35;
  private static final int LAYOUT_FRAGMENTCOACHPAYMENT = 36;
  private static final int LAYOUT_FRAGMENTCOACHPRODUCTDETAIL = 37;
  private static final int LAYOUT_FRAGMENTCOACHREVIEWS = 38;
  private static final int LAYOUT_FRAGMENTCOACHSESSIONS = 39;
  private static final int LAYOUT_FRAGMENTCOACHSHOP = 40;
  private static final int LAYOUT_FRAGMENTCOACHSHOPDETAIL = 41;
  private static final int LAYOUT_FRAGMENTCOACHSHOPEDIT = 42;
  private static final int LAYOUT_FRAGMENTCOACHSHOPORDERS = 43;
  private static final int LAYOUT_FRAGMENTCOACHSHOPPRODUCTS = 44;
  private static final int LAYOUT_FRAGMENTCREATECHAT = 45;
  private static final int LAYOUT_FRAGMENTCREATEDISCOUNT = 46;
  private static final int LAYOUT_FRAGMENTCREATEGROUP = 47;
  private static final int LAYOUT_FRAGMENTCREATELESSON = 48;
  private static final int LAYOUT_FRAGMENTCREATEPACKAGE = 49;
  /**
   * Number 50 closes the first block. (50 - 1) / 50 = 49 / 50 = 0 in integer division, so this is
   * the last case inside internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTEDITBOOKING = 50;
  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * Inserting a layout earlier in the list would shift this and every later number by one. A
   * layout at a block edge would then cross into a neighbouring helper, and its case would have to
   * move with it.
   */
  private static final int LAYOUT_FRAGMENTEDITSESSIONTYPE = 51;
  private static final int LAYOUT_FRAGMENTFINDUSERS = 52;
  private static final int LAYOUT_FRAGMENTFIRSTSTAGE = 53;
  private static final int LAYOUT_FRAGMENTFOLLOWERS = 54;
  private static final int LAYOUT_FRAGMENTFOLLOWING = 55;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 56;
  private static final int LAYOUT_FRAGMENTFRIENDREQUESTS = 57;
  private static final int LAYOUT_FRAGMENTFRIENDS = 58;
  private static final int LAYOUT_FRAGMENTGETSTARTED = 59;
  private static final int LAYOUT_FRAGMENTGROUPDETAILS = 60;
  private static final int LAYOUT_FRAGMENTGROUPS = 61;
  private static final int LAYOUT_FRAGMENTHISTORICALCALENDAR = 62;
  private static final int LAYOUT_FRAGMENTINVITECLIENT = 63;
  private static final int LAYOUT_FRAGMENTINVITESOCIALUSERS = 64;
  private static final int LAYOUT_FRAGMENTINVITETEAMMEMBER = 65;
  private static final int LAYOUT_FRAGMENTLANDING = 66;
  private static final int LAYOUT_FRAGMENTLESSONDETAIL = 67;
  private static final int LAYOUT_FRAGMENTLESSONS = 68;
  private static final int LAYOUT_FRAGMENTLOGIN = 69;
  private static final int LAYOUT_FRAGMENTMEDIA = 70;
  private static final int LAYOUT_FRAGMENTMEDIADETAIL = 71;
  private static final int LAYOUT_FRAGMENTMENU = 72;
  private static final int LAYOUT_FRAGMENTNEWBOOKING = 73;
  private static final int LAYOUT_FRAGMENTNEWSESSIONTYPE = 74;
  private static final int LAYOUT_FRAGMENTNEWSOCIALPOST = 75;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 76;
  private static final int LAYOUT_FRAGMENTPENDINGINVITES = 77;
  private static final int LAYOUT_FRAGMENTPRIVATEMESSAGE = 78;
  private static final int LAYOUT_FRAGMENTREGISTER = 79;
  private static final int LAYOUT_FRAGMENTREPOSTSOCIALPOST = 80;
  private static final int LAYOUT_FRAGMENTSELECTCOACH = 81;
  private static final int LAYOUT_FRAGMENTSESSIONDETAIL = 82;
  private static final int LAYOUT_FRAGMENTSETAVAILABILITY = 83;
  private static final int LAYOUT_FRAGMENTSETWEEKLYAVAILABILITY = 84;
  private static final int LAYOUT_FRAGMENTSETTINGS = 85;
  private static final int LAYOUT_FRAGMENTSHOPORDERDETAIL = 86;
  private static final int LAYOUT_FRAGMENTSOCIALPROFILE = 87;
  private static final int LAYOUT_FRAGMENTSOCIALPROFILEPOSTS = 88;
  private static final int LAYOUT_FRAGMENTTEAMCHATINBOX = 89;
  private static final int LAYOUT_FRAGMENTTEAMCOACHES = 90;
  private static final int LAYOUT_FRAGMENTTEAMGROUPS = 91;
  private static final int LAYOUT_FRAGMENTTEAMLEADS = 92;
  private static final int LAYOUT_FRAGMENTTEAMPLAYERS = 93;
  private static final int LAYOUT_FRAGMENTUPCOMINGBOOKINGDETAIL = 94;
  private static final int LAYOUT_FRAGMENTUPCOMINGCALENDAR = 95;
  /**
   * Number 96 is the last fragment layout. The item layouts continue the same sequence, starting
   * at 97, rather than beginning a new count. The blocks of fifty therefore cut through the middle
   * of the item names rather than at the fragment/item divide.
   */
  private static final int LAYOUT_FRAGMENTWRITEREVIEW = 96;
  private static final int LAYOUT_ITEMALBUM = 97;
  private static final int LAYOUT_ITEMALBUMGRID = 98;
  private static final int LAYOUT_ITEMATTENDEE = 99;
  /**
   * Number 100 is the last of the second block: (100 - 1) / 50 = 99 / 50 = 1. It is therefore the
   * final case in internalGetViewDataBinding1, not the first case of the next helper.
   */
  private static final int LAYOUT_ITEMAVAILABILITYATTENDEE = 100;
  /**
   * Number 101 begins the third block: (101 - 1) / 50 = 100 / 50 = 2. That routes it, and
   * everything through 150, to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMBOOKDETAIL = 101;
  private static final int LAYOUT_ITEMCHAT = 102;
  private static final int LAYOUT_ITEMCLIENT = 103;
  private static final int LAYOUT_ITEMCLIENTBOOKING = 104;
  private static final int LAYOUT_ITEMCLIENTDISCOUNT = 105;
  private static final int LAYOUT_ITEMCLIENTREQUEST = 106;
  private static final int LAYOUT_ITEMCLIENTSESSION = 107;
  private static final int LAYOUT_ITEMCOACHBOOK = 108;
  private static final int LAYOUT_ITEMCOACHCLIENT = 109;
  private static final int LAYOUT_ITEMCOACHNEWBOOKING = 110;
  private static final int LAYOUT_ITEMCOACHREVIEW = 111;
  private static final int LAYOUT_ITEMDISCOVERCOACH = 112;
  private static final int LAYOUT_ITEMEXPENSES = 113;
  private static final int LAYOUT_ITEMEXPENSESMONTH = 114;
  private static final int LAYOUT_ITEMFEEDDAY = 115;
  private static final int LAYOUT_ITEMFEEDLESSON = 116;
  private static final int LAYOUT_ITEMFEEDLIVELESSON = 117;
  private static final int LAYOUT_ITEMFEEDMEDIA = 118;
  private static final int LAYOUT_ITEMFEEDMESSAGE = 119;
  private static final int LAYOUT_ITEMFEEDNEWBOOKING = 120;
  private static final int LAYOUT_ITEMFEEDNOTIFICATION = 121;
  private static final int LAYOUT_ITEMFEEDPAYMENTREQUEST = 122;
  private static final int LAYOUT_ITEMFEEDSOCIALPOSTCOMMENT = 123;
  private static final int LAYOUT_ITEMGROUPMEMBER = 124;
  private static final int LAYOUT_ITEMGROUPS = 125;
  private static final int LAYOUT_ITEMHISTORICALCALENDAR = 126;
  /**
   * Number 127 sits mid-block. (127 - 1) / 50 = 126 / 50 = 2, so this layout, like its neighbours
   * from 101 to 150, is resolved in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMLESSON = 127;
  private static final int LAYOUT_ITEMLOCATION = 128;
  private static final int LAYOUT_ITEMMEDIA = 129;
  private static final int LAYOUT_ITEMMONTHLYPACKAGE = 130;
  private static final int LAYOUT_ITEMMYCOACH = 131;
  private static final int LAYOUT_ITEMNOTIFICATION = 132;
  private static final int LAYOUT_ITEMONLINELESSON = 133;
  private static final int LAYOUT_ITEMONLINELESSONPRODUCT = 134;
  private static final int LAYOUT_ITEMPRODUCT = 135;
  private static final int LAYOUT_ITEMPROFILE = 136;
  private static final int LAYOUT_ITEMRECENTSESSION = 137;
  private static final int LAYOUT_ITEMRECOMMENDATION = 138;
  private static final int LAYOUT_ITEMSECTION = 139;
  private static final int LAYOUT_ITEMSELECTSESSION = 140;
  private static final int LAYOUT_ITEMSELECTEDBOOKINGCLIENT = 141;
  private static final int LAYOUT_ITEMSESSIONDETAIL = 142;
  private static final int LAYOUT_ITEMSESSIONDISCOUNT = 143;
  private static final int LAYOUT_ITEMSESSIONHISTORY = 144;
  private static final int LAYOUT_ITEMSHOPORDERS = 145;
  private static final int LAYOUT_ITEMSHOPPURCHASE = 146;
  private static final int LAYOUT_ITEMSPORTLIST = 147;
  private static final int LAYOUT_ITEMUPCOMINGCALENDAR = 148;
  private static final int LAYOUT_ITEMUSER = 149;
  /**
   * Number 150 ends the third block: (150 - 1) / 50 = 149 / 50 = 2. So this first bottom-sheet
   * layout is served by internalGetViewDataBinding2, while the other three bottom sheets fall into
   * the fourth block.
   */
  private static final int LAYOUT_SELECTCLIENTBOTTOMSHEET = 150;
  /**
   * Number 151 starts the fourth and last block: (151 - 1) / 50 = 3. That block holds only three
   * layouts, 151, 152 and 153.
   */
  private static final int LAYOUT_SELECTCOACHBOTTOMSHEET = 151;
  private static final int LAYOUT_SELECTMEDIABOTTOMSHEET = 152;
  /**
   * Highest internal number, 153, equal to the number of layouts mapped here. The two 153-sized
   * tables below are sized to that count. (153 - 1) / 50 = 3 is the largest group index
   * getDataBinder ever computes.
   */
  private static final int LAYOUT_SELECTSESSIONBOTTOMSHEET = 153;
  /**
   * Translates the resource id the runtime passes in, an R.layout value defined outside this
   * class, into the dense internal number above. A sparse int array fits because resource ids are
   * large and scattered and could not index a plain array. The capacity 153 equals the number of
   * put calls that follow, so filling it should need no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);
  static {
    // Runs once, while the class is being initialised, so the table is complete before any
    // getDataBinder call can read it. Each put pairs one resource id with one internal number.
    // SparseIntArray.put replaces the value for a key that is already present, so a repeated
    // resource id would leave only the later pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_academy_clients, LAYOUT_FRAGMENTACADEMYCLIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_academy_settings, LAYOUT_FRAGMENTACADEMYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_accountant_detail, LAYOUT_FRAGMENTACCOUNTANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_active_clients, LAYOUT_FRAGMENTACTIVECLIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_add_location, LAYOUT_FRAGMENTADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_add_media_label, LAYOUT_FRAGMENTADDMEDIALABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_add_receipt, LAYOUT_FRAGMENTADDRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_archive_chat, LAYOUT_FRAGMENTARCHIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_archived_clients, LAYOUT_FRAGMENTARCHIVEDCLIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_blocked_users, LAYOUT_FRAGMENTBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_booking_confirmed, LAYOUT_FRAGMENTBOOKINGCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_booking_payment, LAYOUT_FRAGMENTBOOKINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_bookings, LAYOUT_FRAGMENTBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_chat_inbox, LAYOUT_FRAGMENTCHATINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_claim, LAYOUT_FRAGMENTCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_client_booking_payment, LAYOUT_FRAGMENTCLIENTBOOKINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_client_create_discount, LAYOUT_FRAGMENTCLIENTCREATEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_client_detail, LAYOUT_FRAGMENTCLIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_client_health_sharing, LAYOUT_FRAGMENTCLIENTHEALTHSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_client_profile, LAYOUT_FRAGMENTCLIENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_clients, LAYOUT_FRAGMENTCLIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_account_completed, LAYOUT_FRAGMENTCOACHACCOUNTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_book, LAYOUT_FRAGMENTCOACHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_detail, LAYOUT_FRAGMENTCOACHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_details, LAYOUT_FRAGMENTCOACHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_discovery, LAYOUT_FRAGMENTCOACHDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_edit_business, LAYOUT_FRAGMENTCOACHEDITBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_health_sharing, LAYOUT_FRAGMENTCOACHHEALTHSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_list, LAYOUT_FRAGMENTCOACHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_new_product, LAYOUT_FRAGMENTCOACHNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_notification_shop, LAYOUT_FRAGMENTCOACHNOTIFICATIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_package, LAYOUT_FRAGMENTCOACHPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_payment, LAYOUT_FRAGMENTCOACHPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_product_detail, LAYOUT_FRAGMENTCOACHPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_reviews, LAYOUT_FRAGMENTCOACHREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_sessions, LAYOUT_FRAGMENTCOACHSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_shop, LAYOUT_FRAGMENTCOACHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_shop_detail, LAYOUT_FRAGMENTCOACHSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_shop_edit, LAYOUT_FRAGMENTCOACHSHOPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_shop_orders, LAYOUT_FRAGMENTCOACHSHOPORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_coach_shop_products, LAYOUT_FRAGMENTCOACHSHOPPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_create_chat, LAYOUT_FRAGMENTCREATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_create_discount, LAYOUT_FRAGMENTCREATEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_create_lesson, LAYOUT_FRAGMENTCREATELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_create_package, LAYOUT_FRAGMENTCREATEPACKAGE);
    // Pairs a resource id with internal number 50, the last served by internalGetViewDataBinding0.
    // The very next put gives 51, which getDataBinder sends to internalGetViewDataBinding1
    // instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_edit_booking, LAYOUT_FRAGMENTEDITBOOKING);
    // First pairing of the second block. A lookup of this layout's resource id yields 51, and (51
    // - 1) / 50 = 1 picks the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_edit_session_type, LAYOUT_FRAGMENTEDITSESSIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_find_users, LAYOUT_FRAGMENTFINDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_first_stage, LAYOUT_FRAGMENTFIRSTSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_followers, LAYOUT_FRAGMENTFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_friend_requests, LAYOUT_FRAGMENTFRIENDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_get_started, LAYOUT_FRAGMENTGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_group_details, LAYOUT_FRAGMENTGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_historical_calendar, LAYOUT_FRAGMENTHISTORICALCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_invite_client, LAYOUT_FRAGMENTINVITECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_invite_social_users, LAYOUT_FRAGMENTINVITESOCIALUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_invite_team_member, LAYOUT_FRAGMENTINVITETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_lesson_detail, LAYOUT_FRAGMENTLESSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_lessons, LAYOUT_FRAGMENTLESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_media_detail, LAYOUT_FRAGMENTMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_new_booking, LAYOUT_FRAGMENTNEWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_new_session_type, LAYOUT_FRAGMENTNEWSESSIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_new_social_post, LAYOUT_FRAGMENTNEWSOCIALPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_pending_invites, LAYOUT_FRAGMENTPENDINGINVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_private_message, LAYOUT_FRAGMENTPRIVATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_repost_social_post, LAYOUT_FRAGMENTREPOSTSOCIALPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_select_coach, LAYOUT_FRAGMENTSELECTCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_session_detail, LAYOUT_FRAGMENTSESSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_set_availability, LAYOUT_FRAGMENTSETAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_set_weekly_availability, LAYOUT_FRAGMENTSETWEEKLYAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_shop_order_detail, LAYOUT_FRAGMENTSHOPORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_social_profile, LAYOUT_FRAGMENTSOCIALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_social_profile_posts, LAYOUT_FRAGMENTSOCIALPROFILEPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_team_chat_inbox, LAYOUT_FRAGMENTTEAMCHATINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_team_coaches, LAYOUT_FRAGMENTTEAMCOACHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_team_groups, LAYOUT_FRAGMENTTEAMGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_team_leads, LAYOUT_FRAGMENTTEAMLEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_team_players, LAYOUT_FRAGMENTTEAMPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_upcoming_booking_detail, LAYOUT_FRAGMENTUPCOMINGBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_upcoming_calendar, LAYOUT_FRAGMENTUPCOMINGCALENDAR);
    // Last fragment entry, number 96. The item layouts that follow carry on from 97 in the same
    // table, with no separate map for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.fragment_write_review, LAYOUT_FRAGMENTWRITEREVIEW);
    // First item layout, number 97. It still belongs to the second block, because (97 - 1) / 50 =
    // 1, so its case lives in internalGetViewDataBinding1 beside the fragment cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_album_grid, LAYOUT_ITEMALBUMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_attendee, LAYOUT_ITEMATTENDEE);
    // Number 100, the final entry of the second block. The put on the next line gives 101, which
    // moves processing into internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_availability_attendee, LAYOUT_ITEMAVAILABILITYATTENDEE);
    // Number 101, the first entry of the third block: (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_book_detail, LAYOUT_ITEMBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_client, LAYOUT_ITEMCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_client_booking, LAYOUT_ITEMCLIENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_client_discount, LAYOUT_ITEMCLIENTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_client_request, LAYOUT_ITEMCLIENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_client_session, LAYOUT_ITEMCLIENTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_coach_book, LAYOUT_ITEMCOACHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_coach_client, LAYOUT_ITEMCOACHCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_coach_new_booking, LAYOUT_ITEMCOACHNEWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_coach_review, LAYOUT_ITEMCOACHREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_discover_coach, LAYOUT_ITEMDISCOVERCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_expenses, LAYOUT_ITEMEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_expenses_month, LAYOUT_ITEMEXPENSESMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_feed_day, LAYOUT_ITEMFEEDDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_feed_lesson, LAYOUT_ITEMFEEDLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_feed_livelesson, LAYOUT_ITEMFEEDLIVELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_feed_media, LAYOUT_ITEMFEEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_feed_message, LAYOUT_ITEMFEEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_feed_new_booking, LAYOUT_ITEMFEEDNEWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_feed_notification, LAYOUT_ITEMFEEDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_feed_payment_request, LAYOUT_ITEMFEEDPAYMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_feed_social_post_comment, LAYOUT_ITEMFEEDSOCIALPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_groups, LAYOUT_ITEMGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_historical_calendar, LAYOUT_ITEMHISTORICALCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_lesson, LAYOUT_ITEMLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_monthly_package, LAYOUT_ITEMMONTHLYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_mycoach, LAYOUT_ITEMMYCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_online_lesson, LAYOUT_ITEMONLINELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_online_lesson_product, LAYOUT_ITEMONLINELESSONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_recent_session, LAYOUT_ITEMRECENTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_section, LAYOUT_ITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_select_session, LAYOUT_ITEMSELECTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_selected_booking_client, LAYOUT_ITEMSELECTEDBOOKINGCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_session_detail, LAYOUT_ITEMSESSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_session_discount, LAYOUT_ITEMSESSIONDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_session_history, LAYOUT_ITEMSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_shop_orders, LAYOUT_ITEMSHOPORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_shop_purchase, LAYOUT_ITEMSHOPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_sport_list, LAYOUT_ITEMSPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_upcoming_calendar, LAYOUT_ITEMUPCOMINGCALENDAR);
    // Number 149, the last of the item layouts. Bottom-sheet layouts take 150 to 153 next.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.item_user, LAYOUT_ITEMUSER);
    // Number 150 belongs to the third block even though it is a bottom sheet. That is why its case
    // is the last one in internalGetViewDataBinding2 rather than sitting with the other bottom
    // sheets.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.select_client_bottom_sheet, LAYOUT_SELECTCLIENTBOTTOMSHEET);
    // Number 151, the first entry handled by internalGetViewDataBinding3: (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.select_coach_bottom_sheet, LAYOUT_SELECTCOACHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.select_media_bottom_sheet, LAYOUT_SELECTMEDIABOTTOMSHEET);
    // Final pairing. After the static block ends the table holds 153 entries, and any resource id
    // not listed here reads back as 0 from SparseIntArray.get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(uk.co.torrevik.onexp.R.layout.select_session_bottom_sheet, LAYOUT_SELECTSESSIONBOTTOMSHEET);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the block getDataBinder selects when
   * (internalId - 1) / 50 is 0. Every case has the same shape: one exact tag string is accepted,
   * and anything else throws IllegalArgumentException naming the expected layout and echoing the
   * tag received. A view inflated from one layout therefore cannot be wrapped in another layout's
   * binding class. The literal is the receiver of equals, so a null tag would just fail the
   * comparison and reach the throw. The split into four helpers keeps each switch at fifty cases
   * or fewer.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the dense internal number, not the resource id. The case labels are the static
    // final constants above, so they are compile-time values the switch can match directly.
    switch(internalId) {
      // Number 1, the first case, reached because (1 - 1) / 50 = 0. A view tagged exactly
      // layout/activity_onboarding_0 yields an ActivityOnboardingBindingImpl. Any other tag string
      // arriving with this number throws instead.
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          // A new binding object is constructed on each call, taking the component and the view
          // exactly as getDataBinder received them. Nothing in this class keeps or reuses an
          // earlier binding for the same view.
          return new ActivityOnboardingBindingImpl(component, view);
        }
        // Reached only when the tag differs from the expected string. String concatenation turns
        // the tag into text via its toString. For example, a tag of layout/fragment_login_0 gives
        // the message "The tag for activity_onboarding is invalid. Received:
        // layout/fragment_login_0".
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      // Number 2, (2 - 1) / 50 = 0. The match is an exact, case-sensitive equals. A string that
      // differs in one character, such as layout/fragment_academy_clients_1, falls through to the
      // throw below.
      case  LAYOUT_FRAGMENTACADEMYCLIENTS: {
        if ("layout/fragment_academy_clients_0".equals(tag)) {
          return new FragmentAcademyClientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academy_clients is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACADEMYSETTINGS: {
        if ("layout/fragment_academy_settings_0".equals(tag)) {
          return new FragmentAcademySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSETTING: {
        if ("layout/fragment_account_setting_0".equals(tag)) {
          return new FragmentAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
      }
      // Number 5. The accepted string is the layout name wrapped in the layout/ prefix and the _0
      // suffix. Tags that carry the name without that prefix or suffix fail the comparison.
      case  LAYOUT_FRAGMENTACCOUNTANTDETAIL: {
        if ("layout/fragment_accountant_detail_0".equals(tag)) {
          return new FragmentAccountantDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accountant_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVECLIENTS: {
        if ("layout/fragment_active_clients_0".equals(tag)) {
          return new FragmentActiveClientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_clients is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDLOCATION: {
        if ("layout/fragment_add_location_0".equals(tag)) {
          return new FragmentAddLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMEDIALABEL: {
        if ("layout/fragment_add_media_label_0".equals(tag)) {
          return new FragmentAddMediaLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_media_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRECEIPT: {
        if ("layout/fragment_add_receipt_0".equals(tag)) {
          return new FragmentAddReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVECHAT: {
        if ("layout/fragment_archive_chat_0".equals(tag)) {
          return new FragmentArchiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_chat is invalid. Received: " + tag);
      }
      // Number 11. The tag check runs before the constructor, so a mismatch throws without
      // building a binding object at all.
      case  LAYOUT_FRAGMENTARCHIVEDCLIENTS: {
        if ("layout/fragment_archived_clients_0".equals(tag)) {
          return new FragmentArchivedClientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archived_clients is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCKEDUSERS: {
        if ("layout/fragment_blocked_users_0".equals(tag)) {
          return new FragmentBlockedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGCONFIRMED: {
        if ("layout/fragment_booking_confirmed_0".equals(tag)) {
          return new FragmentBookingConfirmedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_confirmed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGPAYMENT: {
        if ("layout/fragment_booking_payment_0".equals(tag)) {
          return new FragmentBookingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGS: {
        if ("layout/fragment_bookings_0".equals(tag)) {
          return new FragmentBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATINBOX: {
        if ("layout/fragment_chat_inbox_0".equals(tag)) {
          return new FragmentChatInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_inbox is invalid. Received: " + tag);
      }
      // Number 18, still in the first block since (18 - 1) / 50 = 0. Only layout/fragment_claim_0
      // is accepted. A longer tag that merely begins with that text fails, because equals compares
      // whole strings.
      case  LAYOUT_FRAGMENTCLAIM: {
        if ("layout/fragment_claim_0".equals(tag)) {
          return new FragmentClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTBOOKINGPAYMENT: {
        if ("layout/fragment_client_booking_payment_0".equals(tag)) {
          return new FragmentClientBookingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_booking_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTCREATEDISCOUNT: {
        if ("layout/fragment_client_create_discount_0".equals(tag)) {
          return new FragmentClientCreateDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_create_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTDETAIL: {
        if ("layout/fragment_client_detail_0".equals(tag)) {
          return new FragmentClientDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTHEALTHSHARING: {
        if ("layout/fragment_client_health_sharing_0".equals(tag)) {
          return new FragmentClientHealthSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_health_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTPROFILE: {
        if ("layout/fragment_client_profile_0".equals(tag)) {
          return new FragmentClientProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_profile is invalid. Received: " + tag);
      }
      // Number 24. Several layout names here share the stem "client"; each case compares its own
      // complete tag, so none of them can accept a tag meant for another.
      case  LAYOUT_FRAGMENTCLIENTS: {
        if ("layout/fragment_clients_0".equals(tag)) {
          return new FragmentClientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clients is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHACCOUNTCOMPLETED: {
        if ("layout/fragment_coach_account_completed_0".equals(tag)) {
          return new FragmentCoachAccountCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_account_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHBOOK: {
        if ("layout/fragment_coach_book_0".equals(tag)) {
          return new FragmentCoachBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_book is invalid. Received: " + tag);
      }
      // Number 27. Its tag, layout/fragment_coach_detail_0, differs from the next case's tag only
      // by a missing "s". Exact equality is what keeps the two bindings apart.
      case  LAYOUT_FRAGMENTCOACHDETAIL: {
        if ("layout/fragment_coach_detail_0".equals(tag)) {
          return new FragmentCoachDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_detail is invalid. Received: " + tag);
      }
      // Number 28, neighbour of the case above. A view tagged layout/fragment_coach_detail_0
      // arriving with this number throws, even though the strings are nearly identical.
      case  LAYOUT_FRAGMENTCOACHDETAILS: {
        if ("layout/fragment_coach_details_0".equals(tag)) {
          return new FragmentCoachDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHDISCOVERY: {
        if ("layout/fragment_coach_discovery_0".equals(tag)) {
          return new FragmentCoachDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHEDITBUSINESS: {
        if ("layout/fragment_coach_edit_business_0".equals(tag)) {
          return new FragmentCoachEditBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_edit_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHHEALTHSHARING: {
        if ("layout/fragment_coach_health_sharing_0".equals(tag)) {
          return new FragmentCoachHealthSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_health_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHLIST: {
        if ("layout/fragment_coach_list_0".equals(tag)) {
          return new FragmentCoachListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHNEWPRODUCT: {
        if ("layout/fragment_coach_new_product_0".equals(tag)) {
          return new FragmentCoachNewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_new_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHNOTIFICATIONSHOP: {
        if ("layout/fragment_coach_notification_shop_0".equals(tag)) {
          return new FragmentCoachNotificationShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_notification_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHPACKAGE: {
        if ("layout/fragment_coach_package_0".equals(tag)) {
          return new FragmentCoachPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHPAYMENT: {
        if ("layout/fragment_coach_payment_0".equals(tag)) {
          return new FragmentCoachPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_payment is invalid. Received: " + tag);
      }
      // Number 37, (37 - 1) / 50 = 0. Like every case, the IllegalArgumentException message names
      // the layout this case expected, so the error points at the layout id the caller supplied,
      // not at the view's real origin.
      case  LAYOUT_FRAGMENTCOACHPRODUCTDETAIL: {
        if ("layout/fragment_coach_product_detail_0".equals(tag)) {
          return new FragmentCoachProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHREVIEWS: {
        if ("layout/fragment_coach_reviews_0".equals(tag)) {
          return new FragmentCoachReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHSESSIONS: {
        if ("layout/fragment_coach_sessions_0".equals(tag)) {
          return new FragmentCoachSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_sessions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHSHOP: {
        if ("layout/fragment_coach_shop_0".equals(tag)) {
          return new FragmentCoachShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHSHOPDETAIL: {
        if ("layout/fragment_coach_shop_detail_0".equals(tag)) {
          return new FragmentCoachShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHSHOPEDIT: {
        if ("layout/fragment_coach_shop_edit_0".equals(tag)) {
          return new FragmentCoachShopEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_shop_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHSHOPORDERS: {
        if ("layout/fragment_coach_shop_orders_0".equals(tag)) {
          return new FragmentCoachShopOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_shop_orders is invalid. Received: " + tag);
      }
      // Number 44. Cases appear in the same order as the constants, which makes it easy to check
      // that each number has exactly one case and sits in the helper its block index calls for.
      case  LAYOUT_FRAGMENTCOACHSHOPPRODUCTS: {
        if ("layout/fragment_coach_shop_products_0".equals(tag)) {
          return new FragmentCoachShopProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_shop_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECHAT: {
        if ("layout/fragment_create_chat_0".equals(tag)) {
          return new FragmentCreateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEDISCOUNT: {
        if ("layout/fragment_create_discount_0".equals(tag)) {
          return new FragmentCreateDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATELESSON: {
        if ("layout/fragment_create_lesson_0".equals(tag)) {
          return new FragmentCreateLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_lesson is invalid. Received: " + tag);
      }
      // Number 49, the next-to-last case of this helper: (49 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTCREATEPACKAGE: {
        if ("layout/fragment_create_package_0".equals(tag)) {
          return new FragmentCreatePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_package is invalid. Received: " + tag);
      }
      // Number 50, the last case here: (50 - 1) / 50 = 0. Without the subtraction in
      // getDataBinder, 50 / 50 would be 1 and this case would never be reached.
      case  LAYOUT_FRAGMENTEDITBOOKING: {
        if ("layout/fragment_edit_booking_0".equals(tag)) {
          return new FragmentEditBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_booking is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the fifty cases. Because getDataBinder sends
    // just numbers 1 to 50 here, a known layout only gets here if its case is absent.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100, selected when (internalId - 1) / 50 equals
   * 1. It keeps the same contract as the first helper: the exact tag gives a new binding, a
   * different tag throws IllegalArgumentException, and a number without a case here gives null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels here are 51 through 100. Numbers outside that range find no case and drop to the
    // final return.
    switch(internalId) {
      // Number 51, the first case of this helper: (51 - 1) / 50 = 1. A view tagged
      // layout/fragment_edit_session_type_0 yields FragmentEditSessionTypeBindingImpl.
      case  LAYOUT_FRAGMENTEDITSESSIONTYPE: {
        if ("layout/fragment_edit_session_type_0".equals(tag)) {
          return new FragmentEditSessionTypeBindingImpl(component, view);
        }
        // The message embeds the expected layout name and the tag as given. For a tag of
        // layout/fragment_login_0 it reads "The tag for fragment_edit_session_type is invalid.
        // Received: layout/fragment_login_0".
        throw new IllegalArgumentException("The tag for fragment_edit_session_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDUSERS: {
        if ("layout/fragment_find_users_0".equals(tag)) {
          return new FragmentFindUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTSTAGE: {
        if ("layout/fragment_first_stage_0".equals(tag)) {
          return new FragmentFirstStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWERS: {
        if ("layout/fragment_followers_0".equals(tag)) {
          return new FragmentFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWING: {
        if ("layout/fragment_following_0".equals(tag)) {
          return new FragmentFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDREQUESTS: {
        if ("layout/fragment_friend_requests_0".equals(tag)) {
          return new FragmentFriendRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_requests is invalid. Received: " + tag);
      }
      // Number 58. The preceding case's tag begins with the same "fragment_friend" text, but each
      // equals compares the whole string, so neither case accepts the other's tag.
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETSTARTED: {
        if ("layout/fragment_get_started_0".equals(tag)) {
          return new FragmentGetStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_started is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPDETAILS: {
        if ("layout/fragment_group_details_0".equals(tag)) {
          return new FragmentGroupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPS: {
        if ("layout/fragment_groups_0".equals(tag)) {
          return new FragmentGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
      }
      // Number 62, (62 - 1) / 50 = 1. The tag layout/fragment_historical_calendar_0 is the only
      // string this case builds a binding from.
      case  LAYOUT_FRAGMENTHISTORICALCALENDAR: {
        if ("layout/fragment_historical_calendar_0".equals(tag)) {
          return new FragmentHistoricalCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_historical_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITECLIENT: {
        if ("layout/fragment_invite_client_0".equals(tag)) {
          return new FragmentInviteClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_client is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITESOCIALUSERS: {
        if ("layout/fragment_invite_social_users_0".equals(tag)) {
          return new FragmentInviteSocialUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_social_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITETEAMMEMBER: {
        if ("layout/fragment_invite_team_member_0".equals(tag)) {
          return new FragmentInviteTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_team_member is invalid. Received: " + tag);
      }
      // Number 66. Constructing the binding hands over the view and component unchanged; any
      // further setup belongs to the binding class's own constructor.
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSONDETAIL: {
        if ("layout/fragment_lesson_detail_0".equals(tag)) {
          return new FragmentLessonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSONS: {
        if ("layout/fragment_lessons_0".equals(tag)) {
          return new FragmentLessonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lessons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIA: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIADETAIL: {
        if ("layout/fragment_media_detail_0".equals(tag)) {
          return new FragmentMediaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_detail is invalid. Received: " + tag);
      }
      // Number 72, still routed here because (72 - 1) / 50 = 71 / 50 = 1 in integer division.
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWBOOKING: {
        if ("layout/fragment_new_booking_0".equals(tag)) {
          return new FragmentNewBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSESSIONTYPE: {
        if ("layout/fragment_new_session_type_0".equals(tag)) {
          return new FragmentNewSessionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_session_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSOCIALPOST: {
        if ("layout/fragment_new_social_post_0".equals(tag)) {
          return new FragmentNewSocialPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_social_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGINVITES: {
        if ("layout/fragment_pending_invites_0".equals(tag)) {
          return new FragmentPendingInvitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_invites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEMESSAGE: {
        if ("layout/fragment_private_message_0".equals(tag)) {
          return new FragmentPrivateMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_message is invalid. Received: " + tag);
      }
      // Number 79. A null tag cannot reach this switch through getDataBinder, which throws first.
      // Even so, the literal-first equals would report null as a mismatch rather than raising
      // NullPointerException.
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPOSTSOCIALPOST: {
        if ("layout/fragment_repost_social_post_0".equals(tag)) {
          return new FragmentRepostSocialPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repost_social_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOACH: {
        if ("layout/fragment_select_coach_0".equals(tag)) {
          return new FragmentSelectCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSESSIONDETAIL: {
        if ("layout/fragment_session_detail_0".equals(tag)) {
          return new FragmentSessionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETAVAILABILITY: {
        if ("layout/fragment_set_availability_0".equals(tag)) {
          return new FragmentSetAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETWEEKLYAVAILABILITY: {
        if ("layout/fragment_set_weekly_availability_0".equals(tag)) {
          return new FragmentSetWeeklyAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_weekly_availability is invalid. Received: " + tag);
      }
      // Number 85, in the middle of the second block. The tag string and the binding class both
      // derive from the same layout, so a change to one must be mirrored in the other and in
      // InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPORDERDETAIL: {
        if ("layout/fragment_shop_order_detail_0".equals(tag)) {
          return new FragmentShopOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALPROFILE: {
        if ("layout/fragment_social_profile_0".equals(tag)) {
          return new FragmentSocialProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALPROFILEPOSTS: {
        if ("layout/fragment_social_profile_posts_0".equals(tag)) {
          return new FragmentSocialProfilePostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_profile_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMCHATINBOX: {
        if ("layout/fragment_team_chat_inbox_0".equals(tag)) {
          return new FragmentTeamChatInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_chat_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMCOACHES: {
        if ("layout/fragment_team_coaches_0".equals(tag)) {
          return new FragmentTeamCoachesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_coaches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMGROUPS: {
        if ("layout/fragment_team_groups_0".equals(tag)) {
          return new FragmentTeamGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_groups is invalid. Received: " + tag);
      }
      // Number 92. Each case block ends in either a return or a throw, so there is no fall-through
      // from one case into the next.
      case  LAYOUT_FRAGMENTTEAMLEADS: {
        if ("layout/fragment_team_leads_0".equals(tag)) {
          return new FragmentTeamLeadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_leads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMPLAYERS: {
        if ("layout/fragment_team_players_0".equals(tag)) {
          return new FragmentTeamPlayersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_players is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGBOOKINGDETAIL: {
        if ("layout/fragment_upcoming_booking_detail_0".equals(tag)) {
          return new FragmentUpcomingBookingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_booking_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGCALENDAR: {
        if ("layout/fragment_upcoming_calendar_0".equals(tag)) {
          return new FragmentUpcomingCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_calendar is invalid. Received: " + tag);
      }
      // Number 96, the last fragment case. The item layouts that follow share this helper because
      // the blocks are cut purely by number.
      case  LAYOUT_FRAGMENTWRITEREVIEW: {
        if ("layout/fragment_write_review_0".equals(tag)) {
          return new FragmentWriteReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_review is invalid. Received: " + tag);
      }
      // Number 97, (97 - 1) / 50 = 1. The first item layout sits in the second helper, not the
      // third, because the split ignores whether a layout is a fragment or an item.
      case  LAYOUT_ITEMALBUM: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMGRID: {
        if ("layout/item_album_grid_0".equals(tag)) {
          return new ItemAlbumGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDEE: {
        if ("layout/item_attendee_0".equals(tag)) {
          return new ItemAttendeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendee is invalid. Received: " + tag);
      }
      // Number 100, the last case of this helper: (100 - 1) / 50 = 99 / 50 = 1. Number 101 is
      // handled in internalGetViewDataBinding2.
      case  LAYOUT_ITEMAVAILABILITYATTENDEE: {
        if ("layout/item_availability_attendee_0".equals(tag)) {
          return new ItemAvailabilityAttendeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_availability_attendee is invalid. Received: " + tag);
      }
    }
    // Only a number between 51 and 100 with no case of its own would stop here, since
    // getDataBinder's block index sends nothing else to this helper.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 150, chosen when (internalId - 1) / 50 equals
   * 2. The cases repeat the pattern of the other helpers: build on an exact tag, throw on any
   * other, return null when no case matches.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels here run from 101 to 150. Number 150 belongs to the first bottom sheet, which is why
    // one bottom-sheet case sits at the end of this switch.
    switch(internalId) {
      // Number 101, (101 - 1) / 50 = 2. A view tagged layout/item_book_detail_0 yields
      // ItemBookDetailBindingImpl; any other tag throws below.
      case  LAYOUT_ITEMBOOKDETAIL: {
        if ("layout/item_book_detail_0".equals(tag)) {
          return new ItemBookDetailBindingImpl(component, view);
        }
        // For a tag of layout/item_chat_0 sent with this number, the message reads "The tag for
        // item_book_detail is invalid. Received: layout/item_chat_0". The text shows both the
        // expected and the actual layout.
        throw new IllegalArgumentException("The tag for item_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAT: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLIENT: {
        if ("layout/item_client_0".equals(tag)) {
          return new ItemClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLIENTBOOKING: {
        if ("layout/item_client_booking_0".equals(tag)) {
          return new ItemClientBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLIENTDISCOUNT: {
        if ("layout/item_client_discount_0".equals(tag)) {
          return new ItemClientDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLIENTREQUEST: {
        if ("layout/item_client_request_0".equals(tag)) {
          return new ItemClientRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLIENTSESSION: {
        if ("layout/item_client_session_0".equals(tag)) {
          return new ItemClientSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_session is invalid. Received: " + tag);
      }
      // Number 108. Item layouts are usually inflated per list row, and each call here creates a
      // separate binding. Nothing is cached in this class, so repeated calls for different rows
      // never share an object.
      case  LAYOUT_ITEMCOACHBOOK: {
        if ("layout/item_coach_book_0".equals(tag)) {
          return new ItemCoachBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coach_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHCLIENT: {
        if ("layout/item_coach_client_0".equals(tag)) {
          return new ItemCoachClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coach_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHNEWBOOKING: {
        if ("layout/item_coach_new_booking_0".equals(tag)) {
          return new ItemCoachNewBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coach_new_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHREVIEW: {
        if ("layout/item_coach_review_0".equals(tag)) {
          return new ItemCoachReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coach_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERCOACH: {
        if ("layout/item_discover_coach_0".equals(tag)) {
          return new ItemDiscoverCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPENSES: {
        if ("layout/item_expenses_0".equals(tag)) {
          return new ItemExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPENSESMONTH: {
        if ("layout/item_expenses_month_0".equals(tag)) {
          return new ItemExpensesMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expenses_month is invalid. Received: " + tag);
      }
      // Number 115, (115 - 1) / 50 = 114 / 50 = 2.
      case  LAYOUT_ITEMFEEDDAY: {
        if ("layout/item_feed_day_0".equals(tag)) {
          return new ItemFeedDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDLESSON: {
        if ("layout/item_feed_lesson_0".equals(tag)) {
          return new ItemFeedLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_lesson is invalid. Received: " + tag);
      }
      // Number 117. The accepted string is layout/item_feed_livelesson_0, written exactly as the
      // layout name stands. A tag with the words split differently would not match.
      case  LAYOUT_ITEMFEEDLIVELESSON: {
        if ("layout/item_feed_livelesson_0".equals(tag)) {
          return new ItemFeedLivelessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_livelesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDMEDIA: {
        if ("layout/item_feed_media_0".equals(tag)) {
          return new ItemFeedMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDMESSAGE: {
        if ("layout/item_feed_message_0".equals(tag)) {
          return new ItemFeedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDNEWBOOKING: {
        if ("layout/item_feed_new_booking_0".equals(tag)) {
          return new ItemFeedNewBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_new_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDNOTIFICATION: {
        if ("layout/item_feed_notification_0".equals(tag)) {
          return new ItemFeedNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDPAYMENTREQUEST: {
        if ("layout/item_feed_payment_request_0".equals(tag)) {
          return new ItemFeedPaymentRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_payment_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDSOCIALPOSTCOMMENT: {
        if ("layout/item_feed_social_post_comment_0".equals(tag)) {
          return new ItemFeedSocialPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_social_post_comment is invalid. Received: " + tag);
      }
      // Number 124. Its tag shares the text "item_group" with the next case's tag, but equals
      // compares whole strings, so each case accepts only its own.
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPS: {
        if ("layout/item_groups_0".equals(tag)) {
          return new ItemGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORICALCALENDAR: {
        if ("layout/item_historical_calendar_0".equals(tag)) {
          return new ItemHistoricalCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_historical_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLESSON: {
        if ("layout/item_lesson_0".equals(tag)) {
          return new ItemLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIA: {
        if ("layout/item_media_0".equals(tag)) {
          return new ItemMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHLYPACKAGE: {
        if ("layout/item_monthly_package_0".equals(tag)) {
          return new ItemMonthlyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monthly_package is invalid. Received: " + tag);
      }
      // Number 131, (131 - 1) / 50 = 2.
      case  LAYOUT_ITEMMYCOACH: {
        if ("layout/item_mycoach_0".equals(tag)) {
          return new ItemMycoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mycoach is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINELESSON: {
        if ("layout/item_online_lesson_0".equals(tag)) {
          return new ItemOnlineLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINELESSONPRODUCT: {
        if ("layout/item_online_lesson_product_0".equals(tag)) {
          return new ItemOnlineLessonProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_lesson_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTSESSION: {
        if ("layout/item_recent_session_0".equals(tag)) {
          return new ItemRecentSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_session is invalid. Received: " + tag);
      }
      // Number 138. A thrown IllegalArgumentException propagates out through getDataBinder to the
      // caller; no code in this class catches it.
      case  LAYOUT_ITEMRECOMMENDATION: {
        if ("layout/item_recommendation_0".equals(tag)) {
          return new ItemRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTION: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSESSION: {
        if ("layout/item_select_session_0".equals(tag)) {
          return new ItemSelectSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDBOOKINGCLIENT: {
        if ("layout/item_selected_booking_client_0".equals(tag)) {
          return new ItemSelectedBookingClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_booking_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSESSIONDETAIL: {
        if ("layout/item_session_detail_0".equals(tag)) {
          return new ItemSessionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session_detail is invalid. Received: " + tag);
      }
      // Number 143, near the end of the third block. The arithmetic (143 - 1) / 50 = 142 / 50 = 2
      // keeps it here.
      case  LAYOUT_ITEMSESSIONDISCOUNT: {
        if ("layout/item_session_discount_0".equals(tag)) {
          return new ItemSessionDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSESSIONHISTORY: {
        if ("layout/item_session_history_0".equals(tag)) {
          return new ItemSessionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPORDERS: {
        if ("layout/item_shop_orders_0".equals(tag)) {
          return new ItemShopOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPURCHASE: {
        if ("layout/item_shop_purchase_0".equals(tag)) {
          return new ItemShopPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTLIST: {
        if ("layout/item_sport_list_0".equals(tag)) {
          return new ItemSportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMINGCALENDAR: {
        if ("layout/item_upcoming_calendar_0".equals(tag)) {
          return new ItemUpcomingCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_calendar is invalid. Received: " + tag);
      }
      // Number 149, the last item layout. The view and component pass to ItemUserBindingImpl
      // unchanged.
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      // Number 150, the last case of this helper: (150 - 1) / 50 = 149 / 50 = 2. Although it is a
      // bottom sheet, its number places it here rather than with the three later bottom sheets.
      case  LAYOUT_SELECTCLIENTBOTTOMSHEET: {
        if ("layout/select_client_bottom_sheet_0".equals(tag)) {
          return new SelectClientBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_client_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Only a number from 101 to 150 lacking a case would reach this null, since getDataBinder
    // routes nothing else here.
    return null;
  }

  /**
   * Builds the binding for internal numbers 151 to 153, chosen when (internalId - 1) / 50 equals
   * 3. With only three layouts left, this helper's switch is far shorter than the other three.
   * Adding a layout at the end of the list would add its case here, up to number 200, before a
   * fifth helper were needed.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels are 151, 152 and 153; any other number falls out of the switch to the null return.
    switch(internalId) {
      // Number 151, (151 - 1) / 50 = 3. A view tagged layout/select_coach_bottom_sheet_0 yields
      // SelectCoachBottomSheetBindingImpl.
      case  LAYOUT_SELECTCOACHBOTTOMSHEET: {
        if ("layout/select_coach_bottom_sheet_0".equals(tag)) {
          return new SelectCoachBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_coach_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 152. As in every case, the tag must match in full and in case, or the throw below
      // fires.
      case  LAYOUT_SELECTMEDIABOTTOMSHEET: {
        if ("layout/select_media_bottom_sheet_0".equals(tag)) {
          return new SelectMediaBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_media_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 153, the highest internal number: (153 - 1) / 50 = 152 / 50 = 3.
      case  LAYOUT_SELECTSESSIONBOTTOMSHEET: {
        if ("layout/select_session_bottom_sheet_0".equals(tag)) {
          return new SelectSessionBottomSheetBindingImpl(component, view);
        }
        // The last of the invalid-tag messages. For example, a tag of layout/item_user_0 arriving
        // with number 153 reads "The tag for select_session_bottom_sheet is invalid. Received:
        // layout/item_user_0".
        throw new IllegalArgumentException("The tag for select_session_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in this block without a case. Numbers 151 to 153 all have one.
    return null;
  }

  /**
   * Entry point for a single view. It turns the layout id into an internal number, requires the
   * view to carry a tag, then delegates to the helper for that number's block of fifty. An unknown
   * layout id gives null without the view being read at all. A known layout whose view has no tag
   * throws RuntimeException. A tag naming some other layout throws IllegalArgumentException from
   * the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no internal number is 0, so 0 here
    // reliably means the layout id is not handled by this mapper.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only the values 1 to 153, so this test admits exactly the known layouts.
    if(internalId > 0) {
      // The tag is read only after the layout is known, so views for unknown layouts are never
      // inspected.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is a hard error, not a null result. Without it the helper could not
        // confirm which layout the view was inflated from.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps 1–50 to 0, 51–100 to 1, 101–150 to 2 and 151–153 to 3. Subtracting 1
      // first keeps each block's top number in its own block. For example, 100 gives 99 / 50 = 1,
      // whereas 100 / 50 would give 2 and send it to a helper with no case for it. Likewise, 101
      // gives 100 / 50 = 2, which is correct.
      int groupIndex = (internalId - 1) / 50;
      // There is no default branch. Internal numbers never exceed 153, so the index is at most 3
      // and one of the four cases always runs.
      switch(groupIndex) {
        case 0: {
          // Each branch returns the helper's result directly, so a binding, a null or an exception
          // from the helper reaches the caller unchanged.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout id was not in the table; no tag was read and no exception is thrown
    // on this path.
    return null;
  }

  /**
   * Overload taking several views for one layout. It checks input in the same order as the
   * single-view form: null for a null or empty array, and RuntimeException when a known layout's
   * first view has no tag. No branch builds a binding, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is touched, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; a 0 result skips the tag check and returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The shared exit for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the resource layout id. A null tag and an unknown tag both
   * give 0, so 0 means "not found" here just as it does in INTERNAL_LAYOUT_ID_LOOKUP. The id it
   * returns is the kind of value getDataBinder expects as its layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map entirely. The map holds no null key, so a lookup
    // would give null, which the next lines would turn into 0 anyway.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initialiser, so
    // the 153-entry map is built on the first getLayoutId call rather than when this class loads.
    // For example, "layout/item_user_0" yields R.layout.item_user, while "layout/item_user_1" has
    // no entry and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Assigning a null Integer to an int would throw NullPointerException on unboxing, so the
    // conditional substitutes 0 before that conversion happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. For example, 33 gives
   * "viewModel", 35 gives "vm" and 0 gives "_all". An id outside 0 to 35 gives null, because
   * SparseArray.get returns null for a missing key and this method passes that straight through.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access here initialises InnerBrLookup and fills its table, so the cost is paid on the
    // first call, not at class load.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding runtime to consult beyond this one. A new ArrayList
   * holding new mapper instances is built on every call. Its capacity of 2 matches the two add
   * calls, and the order in the list is the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First dependency: the base-adapters mapper shipped with the data binding library, created
    // fresh on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency: the mapper class in the com.hbb20.countrypicker package, also created
    // fresh on each call.
    result.add(new com.hbb20.countrypicker.DataBinderMapperImpl());
    // The caller receives the ArrayList itself, so any changes it makes touch only the copy built
    // for that call.
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class it is initialised
   * only when sKeys is first read, which happens in convertBrIdToString. Ids run from 0 to 35 with
   * no gaps, following the character-code order of the names, so upper-case letters sort before
   * lower-case ones.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 36 equals the number of put calls below, one for each key from 0 to 35.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is stored like any other entry, so convertBrIdToString(0) returns "_all" rather than
      // null. The underscore sorts before every lower-case letter, which is why this name takes
      // the first id.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "attendee");
      // "bViewModel" takes id 3, ahead of "book" at 4, because the capital V has a lower character
      // code than the lower-case o in the same position.
      sKeys.put(3, "bViewModel");
      sKeys.put(4, "book");
      sKeys.put(5, "booking");
      sKeys.put(6, "client");
      sKeys.put(7, "coach");
      sKeys.put(8, "comment");
      // "currencyCode" at 9 sorts after "comment" at 8 because u comes after o in the second
      // position. Its capital C only matters once the first five letters tie with another name,
      // and none does.
      sKeys.put(9, "currencyCode");
      sKeys.put(10, "discount");
      sKeys.put(11, "discountValue");
      sKeys.put(12, "event");
      sKeys.put(13, "expense");
      sKeys.put(14, "expenseMonth");
      sKeys.put(15, "feed");
      sKeys.put(16, "group");
      sKeys.put(17, "history");
      sKeys.put(18, "lesson");
      sKeys.put(19, "location");
      sKeys.put(20, "media");
      sKeys.put(21, "member");
      sKeys.put(22, "notification");
      sKeys.put(23, "order");
      sKeys.put(24, "payment");
      sKeys.put(25, "plan");
      sKeys.put(26, "recommendation");
      sKeys.put(27, "request");
      sKeys.put(28, "review");
      // Id 29, "session". Names shared across many layouts have one id each, since this table has
      // only one entry per name.
      sKeys.put(29, "session");
      sKeys.put(30, "store");
      sKeys.put(31, "upcoming");
      sKeys.put(32, "user");
      sKeys.put(33, "viewModel");
      // "viewmodel" at 34 is a separate entry from "viewModel" at 33. The two differ only in the
      // case of one letter, and the capital M sorts first.
      sKeys.put(34, "viewmodel");
      // Last entry, id 35. No key above 35 exists, so larger ids read back as null through
      // convertBrIdToString.
      sKeys.put(35, "vm");
    }
  }

  /**
   * Maps each expected tag string to its resource layout id, for getLayoutId. The keys are the
   * same layout/<name>_0 strings that the switch cases compare against. Passing a key's layout id
   * to getDataBinder with a view bearing that tag therefore reaches the case that accepts it. Like
   * InnerBrLookup, the map is built lazily on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String because tags arrive as text. The 153 passed to the constructor is the number
     * of entries put below, given as the map's initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

    static {
      // Example round trip: getLayoutId("layout/activity_onboarding_0") returns
      // R.layout.activity_onboarding. INTERNAL_LAYOUT_ID_LOOKUP turns that into internal number 1,
      // and case 1 accepts exactly this tag.
      sKeys.put("layout/activity_onboarding_0", uk.co.torrevik.onexp.R.layout.activity_onboarding);
      sKeys.put("layout/fragment_academy_clients_0", uk.co.torrevik.onexp.R.layout.fragment_academy_clients);
      sKeys.put("layout/fragment_academy_settings_0", uk.co.torrevik.onexp.R.layout.fragment_academy_settings);
      sKeys.put("layout/fragment_account_setting_0", uk.co.torrevik.onexp.R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_accountant_detail_0", uk.co.torrevik.onexp.R.layout.fragment_accountant_detail);
      sKeys.put("layout/fragment_active_clients_0", uk.co.torrevik.onexp.R.layout.fragment_active_clients);
      sKeys.put("layout/fragment_add_location_0", uk.co.torrevik.onexp.R.layout.fragment_add_location);
      sKeys.put("layout/fragment_add_media_label_0", uk.co.torrevik.onexp.R.layout.fragment_add_media_label);
      sKeys.put("layout/fragment_add_receipt_0", uk.co.torrevik.onexp.R.layout.fragment_add_receipt);
      sKeys.put("layout/fragment_archive_chat_0", uk.co.torrevik.onexp.R.layout.fragment_archive_chat);
      sKeys.put("layout/fragment_archived_clients_0", uk.co.torrevik.onexp.R.layout.fragment_archived_clients);
      sKeys.put("layout/fragment_blocked_users_0", uk.co.torrevik.onexp.R.layout.fragment_blocked_users);
      sKeys.put("layout/fragment_booking_confirmed_0", uk.co.torrevik.onexp.R.layout.fragment_booking_confirmed);
      sKeys.put("layout/fragment_booking_payment_0", uk.co.torrevik.onexp.R.layout.fragment_booking_payment);
      sKeys.put("layout/fragment_bookings_0", uk.co.torrevik.onexp.R.layout.fragment_bookings);
      sKeys.put("layout/fragment_calendar_0", uk.co.torrevik.onexp.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_chat_inbox_0", uk.co.torrevik.onexp.R.layout.fragment_chat_inbox);
      sKeys.put("layout/fragment_claim_0", uk.co.torrevik.onexp.R.layout.fragment_claim);
      sKeys.put("layout/fragment_client_booking_payment_0", uk.co.torrevik.onexp.R.layout.fragment_client_booking_payment);
      sKeys.put("layout/fragment_client_create_discount_0", uk.co.torrevik.onexp.R.layout.fragment_client_create_discount);
      sKeys.put("layout/fragment_client_detail_0", uk.co.torrevik.onexp.R.layout.fragment_client_detail);
      sKeys.put("layout/fragment_client_health_sharing_0", uk.co.torrevik.onexp.R.layout.fragment_client_health_sharing);
      sKeys.put("layout/fragment_client_profile_0", uk.co.torrevik.onexp.R.layout.fragment_client_profile);
      sKeys.put("layout/fragment_clients_0", uk.co.torrevik.onexp.R.layout.fragment_clients);
      sKeys.put("layout/fragment_coach_account_completed_0", uk.co.torrevik.onexp.R.layout.fragment_coach_account_completed);
      sKeys.put("layout/fragment_coach_book_0", uk.co.torrevik.onexp.R.layout.fragment_coach_book);
      // Keys differing by a single letter, here and on the next line, are distinct HashMap keys.
      // Each returns its own layout id, so the coach detail layouts stay apart in the reverse
      // direction too.
      sKeys.put("layout/fragment_coach_detail_0", uk.co.torrevik.onexp.R.layout.fragment_coach_detail);
      sKeys.put("layout/fragment_coach_details_0", uk.co.torrevik.onexp.R.layout.fragment_coach_details);
      sKeys.put("layout/fragment_coach_discovery_0", uk.co.torrevik.onexp.R.layout.fragment_coach_discovery);
      sKeys.put("layout/fragment_coach_edit_business_0", uk.co.torrevik.onexp.R.layout.fragment_coach_edit_business);
      sKeys.put("layout/fragment_coach_health_sharing_0", uk.co.torrevik.onexp.R.layout.fragment_coach_health_sharing);
      sKeys.put("layout/fragment_coach_list_0", uk.co.torrevik.onexp.R.layout.fragment_coach_list);
      sKeys.put("layout/fragment_coach_new_product_0", uk.co.torrevik.onexp.R.layout.fragment_coach_new_product);
      sKeys.put("layout/fragment_coach_notification_shop_0", uk.co.torrevik.onexp.R.layout.fragment_coach_notification_shop);
      sKeys.put("layout/fragment_coach_package_0", uk.co.torrevik.onexp.R.layout.fragment_coach_package);
      sKeys.put("layout/fragment_coach_payment_0", uk.co.torrevik.onexp.R.layout.fragment_coach_payment);
      sKeys.put("layout/fragment_coach_product_detail_0", uk.co.torrevik.onexp.R.layout.fragment_coach_product_detail);
      sKeys.put("layout/fragment_coach_reviews_0", uk.co.torrevik.onexp.R.layout.fragment_coach_reviews);
      sKeys.put("layout/fragment_coach_sessions_0", uk.co.torrevik.onexp.R.layout.fragment_coach_sessions);
      sKeys.put("layout/fragment_coach_shop_0", uk.co.torrevik.onexp.R.layout.fragment_coach_shop);
      sKeys.put("layout/fragment_coach_shop_detail_0", uk.co.torrevik.onexp.R.layout.fragment_coach_shop_detail);
      sKeys.put("layout/fragment_coach_shop_edit_0", uk.co.torrevik.onexp.R.layout.fragment_coach_shop_edit);
      sKeys.put("layout/fragment_coach_shop_orders_0", uk.co.torrevik.onexp.R.layout.fragment_coach_shop_orders);
      sKeys.put("layout/fragment_coach_shop_products_0", uk.co.torrevik.onexp.R.layout.fragment_coach_shop_products);
      sKeys.put("layout/fragment_create_chat_0", uk.co.torrevik.onexp.R.layout.fragment_create_chat);
      sKeys.put("layout/fragment_create_discount_0", uk.co.torrevik.onexp.R.layout.fragment_create_discount);
      sKeys.put("layout/fragment_create_group_0", uk.co.torrevik.onexp.R.layout.fragment_create_group);
      sKeys.put("layout/fragment_create_lesson_0", uk.co.torrevik.onexp.R.layout.fragment_create_lesson);
      sKeys.put("layout/fragment_create_package_0", uk.co.torrevik.onexp.R.layout.fragment_create_package);
      // Corresponds to internal number 50, the last layout served by internalGetViewDataBinding0;
      // the next key leads to number 51 in the second helper.
      sKeys.put("layout/fragment_edit_booking_0", uk.co.torrevik.onexp.R.layout.fragment_edit_booking);
      sKeys.put("layout/fragment_edit_session_type_0", uk.co.torrevik.onexp.R.layout.fragment_edit_session_type);
      sKeys.put("layout/fragment_find_users_0", uk.co.torrevik.onexp.R.layout.fragment_find_users);
      sKeys.put("layout/fragment_first_stage_0", uk.co.torrevik.onexp.R.layout.fragment_first_stage);
      sKeys.put("layout/fragment_followers_0", uk.co.torrevik.onexp.R.layout.fragment_followers);
      sKeys.put("layout/fragment_following_0", uk.co.torrevik.onexp.R.layout.fragment_following);
      sKeys.put("layout/fragment_forgot_password_0", uk.co.torrevik.onexp.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_friend_requests_0", uk.co.torrevik.onexp.R.layout.fragment_friend_requests);
      sKeys.put("layout/fragment_friends_0", uk.co.torrevik.onexp.R.layout.fragment_friends);
      sKeys.put("layout/fragment_get_started_0", uk.co.torrevik.onexp.R.layout.fragment_get_started);
      sKeys.put("layout/fragment_group_details_0", uk.co.torrevik.onexp.R.layout.fragment_group_details);
      sKeys.put("layout/fragment_groups_0", uk.co.torrevik.onexp.R.layout.fragment_groups);
      sKeys.put("layout/fragment_historical_calendar_0", uk.co.torrevik.onexp.R.layout.fragment_historical_calendar);
      sKeys.put("layout/fragment_invite_client_0", uk.co.torrevik.onexp.R.layout.fragment_invite_client);
      sKeys.put("layout/fragment_invite_social_users_0", uk.co.torrevik.onexp.R.layout.fragment_invite_social_users);
      sKeys.put("layout/fragment_invite_team_member_0", uk.co.torrevik.onexp.R.layout.fragment_invite_team_member);
      sKeys.put("layout/fragment_landing_0", uk.co.torrevik.onexp.R.layout.fragment_landing);
      sKeys.put("layout/fragment_lesson_detail_0", uk.co.torrevik.onexp.R.layout.fragment_lesson_detail);
      sKeys.put("layout/fragment_lessons_0", uk.co.torrevik.onexp.R.layout.fragment_lessons);
      sKeys.put("layout/fragment_login_0", uk.co.torrevik.onexp.R.layout.fragment_login);
      sKeys.put("layout/fragment_media_0", uk.co.torrevik.onexp.R.layout.fragment_media);
      sKeys.put("layout/fragment_media_detail_0", uk.co.torrevik.onexp.R.layout.fragment_media_detail);
      sKeys.put("layout/fragment_menu_0", uk.co.torrevik.onexp.R.layout.fragment_menu);
      sKeys.put("layout/fragment_new_booking_0", uk.co.torrevik.onexp.R.layout.fragment_new_booking);
      sKeys.put("layout/fragment_new_session_type_0", uk.co.torrevik.onexp.R.layout.fragment_new_session_type);
      sKeys.put("layout/fragment_new_social_post_0", uk.co.torrevik.onexp.R.layout.fragment_new_social_post);
      sKeys.put("layout/fragment_notifications_0", uk.co.torrevik.onexp.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_pending_invites_0", uk.co.torrevik.onexp.R.layout.fragment_pending_invites);
      sKeys.put("layout/fragment_private_message_0", uk.co.torrevik.onexp.R.layout.fragment_private_message);
      sKeys.put("layout/fragment_register_0", uk.co.torrevik.onexp.R.layout.fragment_register);
      sKeys.put("layout/fragment_repost_social_post_0", uk.co.torrevik.onexp.R.layout.fragment_repost_social_post);
      sKeys.put("layout/fragment_select_coach_0", uk.co.torrevik.onexp.R.layout.fragment_select_coach);
      sKeys.put("layout/fragment_session_detail_0", uk.co.torrevik.onexp.R.layout.fragment_session_detail);
      sKeys.put("layout/fragment_set_availability_0", uk.co.torrevik.onexp.R.layout.fragment_set_availability);
      sKeys.put("layout/fragment_set_weekly_availability_0", uk.co.torrevik.onexp.R.layout.fragment_set_weekly_availability);
      sKeys.put("layout/fragment_settings_0", uk.co.torrevik.onexp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shop_order_detail_0", uk.co.torrevik.onexp.R.layout.fragment_shop_order_detail);
      sKeys.put("layout/fragment_social_profile_0", uk.co.torrevik.onexp.R.layout.fragment_social_profile);
      sKeys.put("layout/fragment_social_profile_posts_0", uk.co.torrevik.onexp.R.layout.fragment_social_profile_posts);
      sKeys.put("layout/fragment_team_chat_inbox_0", uk.co.torrevik.onexp.R.layout.fragment_team_chat_inbox);
      sKeys.put("layout/fragment_team_coaches_0", uk.co.torrevik.onexp.R.layout.fragment_team_coaches);
      sKeys.put("layout/fragment_team_groups_0", uk.co.torrevik.onexp.R.layout.fragment_team_groups);
      sKeys.put("layout/fragment_team_leads_0", uk.co.torrevik.onexp.R.layout.fragment_team_leads);
      sKeys.put("layout/fragment_team_players_0", uk.co.torrevik.onexp.R.layout.fragment_team_players);
      sKeys.put("layout/fragment_upcoming_booking_detail_0", uk.co.torrevik.onexp.R.layout.fragment_upcoming_booking_detail);
      sKeys.put("layout/fragment_upcoming_calendar_0", uk.co.torrevik.onexp.R.layout.fragment_upcoming_calendar);
      // The last fragment tag, leading to internal number 96. Item tags follow and lead to 97
      // onward.
      sKeys.put("layout/fragment_write_review_0", uk.co.torrevik.onexp.R.layout.fragment_write_review);
      // This tag leads to internal number 97, which getDataBinder still routes to the second
      // helper because (97 - 1) / 50 = 1.
      sKeys.put("layout/item_album_0", uk.co.torrevik.onexp.R.layout.item_album);
      sKeys.put("layout/item_album_grid_0", uk.co.torrevik.onexp.R.layout.item_album_grid);
      sKeys.put("layout/item_attendee_0", uk.co.torrevik.onexp.R.layout.item_attendee);
      // Leads to number 100, the last in the second block; the following key leads to 101 and the
      // third helper.
      sKeys.put("layout/item_availability_attendee_0", uk.co.torrevik.onexp.R.layout.item_availability_attendee);
      sKeys.put("layout/item_book_detail_0", uk.co.torrevik.onexp.R.layout.item_book_detail);
      sKeys.put("layout/item_chat_0", uk.co.torrevik.onexp.R.layout.item_chat);
      sKeys.put("layout/item_client_0", uk.co.torrevik.onexp.R.layout.item_client);
      sKeys.put("layout/item_client_booking_0", uk.co.torrevik.onexp.R.layout.item_client_booking);
      sKeys.put("layout/item_client_discount_0", uk.co.torrevik.onexp.R.layout.item_client_discount);
      sKeys.put("layout/item_client_request_0", uk.co.torrevik.onexp.R.layout.item_client_request);
      sKeys.put("layout/item_client_session_0", uk.co.torrevik.onexp.R.layout.item_client_session);
      sKeys.put("layout/item_coach_book_0", uk.co.torrevik.onexp.R.layout.item_coach_book);
      sKeys.put("layout/item_coach_client_0", uk.co.torrevik.onexp.R.layout.item_coach_client);
      sKeys.put("layout/item_coach_new_booking_0", uk.co.torrevik.onexp.R.layout.item_coach_new_booking);
      sKeys.put("layout/item_coach_review_0", uk.co.torrevik.onexp.R.layout.item_coach_review);
      sKeys.put("layout/item_discover_coach_0", uk.co.torrevik.onexp.R.layout.item_discover_coach);
      sKeys.put("layout/item_expenses_0", uk.co.torrevik.onexp.R.layout.item_expenses);
      sKeys.put("layout/item_expenses_month_0", uk.co.torrevik.onexp.R.layout.item_expenses_month);
      sKeys.put("layout/item_feed_day_0", uk.co.torrevik.onexp.R.layout.item_feed_day);
      sKeys.put("layout/item_feed_lesson_0", uk.co.torrevik.onexp.R.layout.item_feed_lesson);
      // The key is the whole string, so getLayoutId succeeds only for tags spelled exactly this
      // way. A null or differently spelled tag gets 0.
      sKeys.put("layout/item_feed_livelesson_0", uk.co.torrevik.onexp.R.layout.item_feed_livelesson);
      sKeys.put("layout/item_feed_media_0", uk.co.torrevik.onexp.R.layout.item_feed_media);
      sKeys.put("layout/item_feed_message_0", uk.co.torrevik.onexp.R.layout.item_feed_message);
      sKeys.put("layout/item_feed_new_booking_0", uk.co.torrevik.onexp.R.layout.item_feed_new_booking);
      sKeys.put("layout/item_feed_notification_0", uk.co.torrevik.onexp.R.layout.item_feed_notification);
      sKeys.put("layout/item_feed_payment_request_0", uk.co.torrevik.onexp.R.layout.item_feed_payment_request);
      sKeys.put("layout/item_feed_social_post_comment_0", uk.co.torrevik.onexp.R.layout.item_feed_social_post_comment);
      sKeys.put("layout/item_group_member_0", uk.co.torrevik.onexp.R.layout.item_group_member);
      sKeys.put("layout/item_groups_0", uk.co.torrevik.onexp.R.layout.item_groups);
      sKeys.put("layout/item_historical_calendar_0", uk.co.torrevik.onexp.R.layout.item_historical_calendar);
      sKeys.put("layout/item_lesson_0", uk.co.torrevik.onexp.R.layout.item_lesson);
      sKeys.put("layout/item_location_0", uk.co.torrevik.onexp.R.layout.item_location);
      sKeys.put("layout/item_media_0", uk.co.torrevik.onexp.R.layout.item_media);
      sKeys.put("layout/item_monthly_package_0", uk.co.torrevik.onexp.R.layout.item_monthly_package);
      sKeys.put("layout/item_mycoach_0", uk.co.torrevik.onexp.R.layout.item_mycoach);
      sKeys.put("layout/item_notification_0", uk.co.torrevik.onexp.R.layout.item_notification);
      sKeys.put("layout/item_online_lesson_0", uk.co.torrevik.onexp.R.layout.item_online_lesson);
      sKeys.put("layout/item_online_lesson_product_0", uk.co.torrevik.onexp.R.layout.item_online_lesson_product);
      sKeys.put("layout/item_product_0", uk.co.torrevik.onexp.R.layout.item_product);
      sKeys.put("layout/item_profile_0", uk.co.torrevik.onexp.R.layout.item_profile);
      sKeys.put("layout/item_recent_session_0", uk.co.torrevik.onexp.R.layout.item_recent_session);
      sKeys.put("layout/item_recommendation_0", uk.co.torrevik.onexp.R.layout.item_recommendation);
      sKeys.put("layout/item_section_0", uk.co.torrevik.onexp.R.layout.item_section);
      sKeys.put("layout/item_select_session_0", uk.co.torrevik.onexp.R.layout.item_select_session);
      sKeys.put("layout/item_selected_booking_client_0", uk.co.torrevik.onexp.R.layout.item_selected_booking_client);
      sKeys.put("layout/item_session_detail_0", uk.co.torrevik.onexp.R.layout.item_session_detail);
      sKeys.put("layout/item_session_discount_0", uk.co.torrevik.onexp.R.layout.item_session_discount);
      sKeys.put("layout/item_session_history_0", uk.co.torrevik.onexp.R.layout.item_session_history);
      sKeys.put("layout/item_shop_orders_0", uk.co.torrevik.onexp.R.layout.item_shop_orders);
      sKeys.put("layout/item_shop_purchase_0", uk.co.torrevik.onexp.R.layout.item_shop_purchase);
      sKeys.put("layout/item_sport_list_0", uk.co.torrevik.onexp.R.layout.item_sport_list);
      sKeys.put("layout/item_upcoming_calendar_0", uk.co.torrevik.onexp.R.layout.item_upcoming_calendar);
      // The last item tag, leading to number 149. Bottom-sheet tags leading to 150 through 153
      // follow.
      sKeys.put("layout/item_user_0", uk.co.torrevik.onexp.R.layout.item_user);
      // Leads to number 150, which belongs to the third helper even though the other bottom sheets
      // are resolved in the fourth.
      sKeys.put("layout/select_client_bottom_sheet_0", uk.co.torrevik.onexp.R.layout.select_client_bottom_sheet);
      sKeys.put("layout/select_coach_bottom_sheet_0", uk.co.torrevik.onexp.R.layout.select_coach_bottom_sheet);
      sKeys.put("layout/select_media_bottom_sheet_0", uk.co.torrevik.onexp.R.layout.select_media_bottom_sheet);
      // Final key, leading to number 153. HashMap.put replaces any earlier value for a repeated
      // key, so the map holds exactly one layout id for each distinct tag string.
      sKeys.put("layout/select_session_bottom_sheet_0", uk.co.torrevik.onexp.R.layout.select_session_bottom_sheet);
    }
  }
}
