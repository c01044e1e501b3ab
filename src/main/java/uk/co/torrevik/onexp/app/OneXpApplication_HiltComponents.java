/*
 * Declares the application's Dagger component tree for Hilt: a root SingletonC and six
 * subcomponents, each an abstract class that Dagger implements. Parent and child are linked by the
 * nested builder modules. Each module names one subcomponent as a child and binds that child's
 * Builder to the matching Hilt builder type. The parent installs the module and implements the
 * entry point through which Hilt's component managers fetch that builder at runtime. The links run
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Each injector interface a
 * component implements makes that component the one that injects the matching activity, fragment
 * or dialog.
 */
package uk.co.torrevik.onexp.app;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheetViewModel_HiltModules;
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet_GeneratedInjector;
import uk.co.torrevik.onexp.core.bottomSheets.selectContacts.SelectContactsBottomSheetDialog_GeneratedInjector;
import uk.co.torrevik.onexp.core.bottomSheets.selectContacts.SelectContactsBottomSheetViewModel_HiltModules;
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetDialog_GeneratedInjector;
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetViewModel_HiltModules;
import uk.co.torrevik.onexp.core.di.AppModule;
import uk.co.torrevik.onexp.main.MainActivity_GeneratedInjector;
import uk.co.torrevik.onexp.main.MainViewModel_HiltModules;
import uk.co.torrevik.onexp.main.accounting.AccountingFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.accounting.AccountingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.accounting.AddReceiptFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.accounting.ExpenseViewModel_HiltModules;
import uk.co.torrevik.onexp.main.accounting.ExpensesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.accounting.IncomeFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.accounting.IncomeViewModel_HiltModules;
import uk.co.torrevik.onexp.main.availability.AttendeesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.availability.AttendeesViewModel_HiltModules;
import uk.co.torrevik.onexp.main.availability.AvailabilityDetailsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.availability.AvailabilityFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.availability.AvailabilityViewModel_HiltModules;
import uk.co.torrevik.onexp.main.availability.RecurringFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.availability.SetAvailabilityFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel_HiltModules;
import uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel_HiltModules;
import uk.co.torrevik.onexp.main.availability.location.AddLocationByDayViewModel_HiltModules;
import uk.co.torrevik.onexp.main.availability.location.AddLocationFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.availability.location.AddLocationViewModel_HiltModules;
import uk.co.torrevik.onexp.main.availability.location.LocationByDayFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.availability.location.LocationByDayViewModel_HiltModules;
import uk.co.torrevik.onexp.main.availability.location.LocationFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.availability.location.LocationViewModel_HiltModules;
import uk.co.torrevik.onexp.main.bookings.BookingPaymentFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.bookings.BookingPaymentViewModel_HiltModules;
import uk.co.torrevik.onexp.main.bookings.BookingsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.bookings.BookingsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.bookings.SelectCoachFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.bookings.SelectCoachViewModel_HiltModules;
import uk.co.torrevik.onexp.main.bookings.SelectSessionBottomSheetDialog_GeneratedInjector;
import uk.co.torrevik.onexp.main.bookings.SelectSessionBottomSheetViewModel_HiltModules;
import uk.co.torrevik.onexp.main.calendar.CalendarFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.calendar.CalendarTab2Fragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.calendar.CalendarTab2ViewModel_HiltModules;
import uk.co.torrevik.onexp.main.calendar.CalendarTab3ViewModel_HiltModules;
import uk.co.torrevik.onexp.main.calendar.CalendarViewModel_HiltModules;
import uk.co.torrevik.onexp.main.calendar.EditBookingFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.calendar.EditBookingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.calendar.HistoricalCalendarFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.calendar.HistoricalCalendarViewModel_HiltModules;
import uk.co.torrevik.onexp.main.calendar.SessionDetailFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.calendar.UpcomingBookingDetailViewModel_HiltModules;
import uk.co.torrevik.onexp.main.calendar.UpcomingCalendarFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.calendar.UpcomingCalendarViewModel_HiltModules;
import uk.co.torrevik.onexp.main.calendar.event.NewBookingFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.calendar.event.NewBookingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.camera.CameraFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.camera.CameraViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.ChatRepliesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.chat.ChatRepliesViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.ChatsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.PrivateMessageFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.chat.PrivateMessageViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.activeChat.ChatInboxFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.chat.activeChat.ChatInboxViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.archivechat.ArchiveChatFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.chat.archivechat.ArchiveChatViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.broadcast.BroadcastRecipientsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.broadcast.SendBroadcastViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.createChat.CreateChatFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.chat.createChat.CreateChatViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image.PrivateMessageImagePreviewViewModel_HiltModules;
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video.PrivateMessageVideoPreviewActivity_GeneratedInjector;
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video.PrivateMessageVideoPreviewViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.ActiveClientsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.ActiveClientsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.ClientsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.ClientsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.InviteClientFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.InviteClientViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.academy.AcademyClientsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.academy.AcademyClientsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.archived.ArchivedClientsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.archived.ArchivedClientsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.detail.ClientBookingsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.detail.ClientBookingsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.detail.ClientCreateDiscountFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.detail.ClientCreateDiscountViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.detail.ClientDetailFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.detail.ClientDetailViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.detail.ClientDiscountsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.detail.ClientDiscountsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.detail.ClientSharedMediaFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.detail.ClientSharedMediaViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.detail.ClientSubscriptionsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.detail.CoachClientSessionBalancesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.detail.CoachClientSessionBalancesViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.detail.CreateSessionBalancesViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.detail.CreateSessionPackageViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.detail.SubscriptionsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.detail.SubscriptionsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.clients.invites.PendingInviteFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.clients.invites.PendingInviteViewModel_HiltModules;
import uk.co.torrevik.onexp.main.coach.CoachBookFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.CoachDetailsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.CoachDetailsPackagesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.CoachDetailsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.coach.CoachDiscoveryFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.CoachDiscoveryViewModel_HiltModules;
import uk.co.torrevik.onexp.main.coach.CoachEditBusinessFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.CoachEditBusinessViewModel_HiltModules;
import uk.co.torrevik.onexp.main.coach.CoachListFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.CoachListViewModel_HiltModules;
import uk.co.torrevik.onexp.main.coach.CoachProductCheckoutFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.CoachReviewsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.CoachShopFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.ProductCheckoutViewModel_HiltModules;
import uk.co.torrevik.onexp.main.coach.SportFilterDialogFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.SportFilterViewModel_HiltModules;
import uk.co.torrevik.onexp.main.coach.WriteReviewFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.coach.WriteReviewViewModel_HiltModules;
import uk.co.torrevik.onexp.main.feed.ClientBookingPaymentFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.feed.ClientBookingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.feed.FeedFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.feed.FeedViewModel_HiltModules;
import uk.co.torrevik.onexp.main.general.MultipleUsersSelectionViewModel_HiltModules;
import uk.co.torrevik.onexp.main.groups.CreateGroupFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.groups.CreateGroupViewModel_HiltModules;
import uk.co.torrevik.onexp.main.groups.GroupDetailsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.groups.GroupDetailsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.groups.GroupMembersViewModel_HiltModules;
import uk.co.torrevik.onexp.main.groups.GroupSharedMediaViewModel_HiltModules;
import uk.co.torrevik.onexp.main.groups.GroupsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.groups.GroupsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.health.ClientHealthSharingFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.health.ClientHealthSharingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.health.CoachHealthSharingFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.health.CoachHealthSharingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.lesson.LessonDetailFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.lesson.LessonDetailViewModel_HiltModules;
import uk.co.torrevik.onexp.main.lesson.LessonsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.lesson.coach.CreateLessonFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.lesson.coach.CreateLessonViewModel_HiltModules;
import uk.co.torrevik.onexp.main.media.AddExistingMediaViewModel_HiltModules;
import uk.co.torrevik.onexp.main.media.ClientSharedMediaDialog_GeneratedInjector;
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel_HiltModules;
import uk.co.torrevik.onexp.main.media.labels.MediaLabelsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity_GeneratedInjector;
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupViewModel_HiltModules;
import uk.co.torrevik.onexp.main.media.screenAlbumList.AlbumsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.media.screenMediaDetail.MediaViewModel_HiltModules;
import uk.co.torrevik.onexp.main.media.screenMediaList.AllMediaViewModel_HiltModules;
import uk.co.torrevik.onexp.main.media.screenMediaMain.MediaFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.media.screenMediaShare.ShareMediaFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.media.screenMediaShare.ShareMediaViewModel_HiltModules;
import uk.co.torrevik.onexp.main.menu.MenuFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.menu.MenuViewModel_HiltModules;
import uk.co.torrevik.onexp.main.notifications.NotificationsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.notifications.NotificationsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.onlinelessons.OnlineLessonsRecyclerPastViewModel_HiltModules;
import uk.co.torrevik.onexp.main.onlinelessons.OnlineLessonsRecyclerPendingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.onlinelessons.OnlineLessonsRecyclerUpcomingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.packages.CreatePackageFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.packages.CreatePackageViewModel_HiltModules;
import uk.co.torrevik.onexp.main.packages.MonthlyPackagesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.packages.OneOffPackagesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.packages.PackagesParentFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.packages.PackagesParentViewModel_HiltModules;
import uk.co.torrevik.onexp.main.packages.SelectCoachBottomSheetDialog_GeneratedInjector;
import uk.co.torrevik.onexp.main.packages.SelectCoachBottomSheetViewModel_HiltModules;
import uk.co.torrevik.onexp.main.recommendations.RecommendationFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.recommendations.RecommendationViewModel_HiltModules;
import uk.co.torrevik.onexp.main.session.ClientSessionBalancesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.session.ClientSessionBalancesViewModel_HiltModules;
import uk.co.torrevik.onexp.main.session.CoachSessionsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.session.CoachSessionsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.session.EditSessionTypeFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.session.EditSessionViewModel_HiltModules;
import uk.co.torrevik.onexp.main.session.NewSessionTypeFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.session.NewSessionTypeViewModel_HiltModules;
import uk.co.torrevik.onexp.main.session.SessionHistoryFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.session.SessionHistoryViewModel_HiltModules;
import uk.co.torrevik.onexp.main.session.discounts.CreateDiscountFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.session.discounts.CreateDiscountViewModel_HiltModules;
import uk.co.torrevik.onexp.main.session.discounts.DiscountsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.session.discounts.DiscountsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.session.discounts.SocialPostsDraftsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.session.mapview.MapPickerFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.settings.SettingsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.settings.SettingsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.settings.academy.AcademySettingsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.settings.academy.AcademySettingsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.settings.account.AccountSettingFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.settings.accountant.AccountantDetailFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.settings.accountant.AccountantDetailViewModel_HiltModules;
import uk.co.torrevik.onexp.main.settings.currency.CurrencySettingsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.settings.currency.CurrencyViewModel_HiltModules;
import uk.co.torrevik.onexp.main.settings.diary.DiarySettingsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.settings.diary.DiarySettingsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.settings.stripe.ConnectAccountFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.settings.stripe.ConnectAccountViewModel_HiltModules;
import uk.co.torrevik.onexp.main.settings.subscription.SubscriptionDetailsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.settings.subscription.SubscriptionViewModel_HiltModules;
import uk.co.torrevik.onexp.main.settings.timezone.TimezoneSettingsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.sharing.ShareContentDialogViewModel_HiltModules;
import uk.co.torrevik.onexp.main.sharing.ShareContentDialog_GeneratedInjector;
import uk.co.torrevik.onexp.main.sharing.ShareContentToAlbumDialog_GeneratedInjector;
import uk.co.torrevik.onexp.main.shop.ClientPurchasesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.shop.ClientPurchasesViewModel_HiltModules;
import uk.co.torrevik.onexp.main.shop.CoachNewProductFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.shop.CoachShopDetailFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.shop.CoachShopEditFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.shop.CoachShopOrdersFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.shop.CoachShopProductsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.shop.NewProductViewModel_HiltModules;
import uk.co.torrevik.onexp.main.shop.ShopDetailViewModel_HiltModules;
import uk.co.torrevik.onexp.main.shop.ShopOrderDetailFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.shop.ShopOrderDetailViewModel_HiltModules;
import uk.co.torrevik.onexp.main.shop.ShopOrderViewModel_HiltModules;
import uk.co.torrevik.onexp.main.shop.ShopViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.BlockedUsersFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.BlockedUsersViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.FindUsersFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.FindUsersViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.followers.FollowersFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.followers.FollowersParentFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.followers.FollowersViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.followers.FollowingFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.followers.FollowingViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.friends.FriendRequestsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.friends.FriendRequestsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.friends.FriendsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.friends.FriendsParentFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.friends.FriendsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.invites.InviteSocialUserViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.invites.InviteSocialUsersFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.posts.NewSocialPostFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.posts.NewSocialPostViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.posts.RepostSocialPostFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.posts.RepostSocialPostViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.posts.SocialPostDetailsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.posts.SocialPostDetailsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.posts.SocialPostsDraftsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.profile.SocialProfileFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.profile.SocialProfilePostsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.social.profile.SocialProfilePostsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.social.profile.SocialProfileViewModel_HiltModules;
import uk.co.torrevik.onexp.main.stream.LiveStreamFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.stripe.PaymentActivity_GeneratedInjector;
import uk.co.torrevik.onexp.main.stripe.PaymentViewModel_HiltModules;
import uk.co.torrevik.onexp.main.teams.InviteTeamMemberFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel_HiltModules;
import uk.co.torrevik.onexp.main.teams.TeamChatInboxFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.teams.TeamChatInboxViewModel_HiltModules;
import uk.co.torrevik.onexp.main.teams.TeamCoachesFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.teams.TeamCoachesViewModel_HiltModules;
import uk.co.torrevik.onexp.main.teams.TeamDirectoryParentFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.teams.TeamDirectoryParentViewModel_HiltModules;
import uk.co.torrevik.onexp.main.teams.TeamGroupsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.teams.TeamGroupsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.teams.TeamLeadsFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.teams.TeamLeadsViewModel_HiltModules;
import uk.co.torrevik.onexp.main.teams.TeamManagementParentFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.teams.TeamMediaViewModel_HiltModules;
import uk.co.torrevik.onexp.main.teams.TeamPlayersFragment_GeneratedInjector;
import uk.co.torrevik.onexp.main.teams.TeamPlayersViewModel_HiltModules;
import uk.co.torrevik.onexp.onboarding.OnboardingActivity_GeneratedInjector;
import uk.co.torrevik.onexp.onboarding.RegisterViewModel_HiltModules;

/**
 * Hilt component hierarchy of the application, with the modules installed in each component
 * and the builder modules that link each component to its subcomponents.
 */
public final class OneXpApplication_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated. It only groups the nested modules
   * and components, and Dagger reads those through their annotations.
   */
  private OneXpApplication_HiltComponents() {
  }

  /**
   * Installed only by SingletonC. The subcomponents attribute makes ServiceC a child of the root
   * component, so a ServiceC sees every binding of SingletonC, including those from AppModule and
   * ApplicationContextModule. The attribute also lets Dagger supply ServiceC.Builder as a binding,
   * which the method below needs. Without this module in SingletonC's list, no component in this
   * tree could create a ServiceC.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Makes any request for Hilt's ServiceComponentBuilder return ServiceC.Builder. This is valid
     * because the Builder extends that type. The method is abstract and never called; Dagger only
     * reads its signature. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, and that entry point is how
     * ServiceComponentManager reaches this binding from the root component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only by SingletonC, which makes ActivityRetainedC a direct child of the root
   * component. Every activity, ViewModel, fragment and view component sits below
   * ActivityRetainedC. They all reach singleton bindings through this one link. If this module
   * were left off SingletonC's list, no component below the root could be built.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not by the root, so each ActivityC is a child of the retained
   * component. Activity-level bindings can therefore use everything ActivityRetainedC holds, such
   * as the SavedStateHandle and lifecycle modules and the ViewModel key modules. They can also use
   * the singleton bindings above it.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Binds Hilt's ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC implements
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which exposes this builder.
     * ActivityComponentManager fetches it from the retained component before it builds an
     * activity's component and injects the activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. A ViewModel built through ViewModelC can therefore use singleton and retained
   * bindings but nothing installed only in ActivityC, FragmentC or the view components.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Binds Hilt's ViewModelComponentBuilder to ViewModelC.Builder. ActivityC and FragmentC sit
     * below ActivityRetainedC, so they inherit this binding. The Hilt ViewModel entry point on
     * ActivityC can therefore reach this builder even though ActivityC does not install the
     * module.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so a ViewC is a child of an activity's component. Views created with
   * that activity can use activity, retained and singleton bindings. ViewC installs no builder
   * modules, so it has no children of its own.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Binds Hilt's ViewComponentBuilder to ViewC.Builder. ActivityC implements
     * ViewComponentManager.ViewComponentBuilderEntryPoint, and ViewComponentManager reads this
     * builder from the activity component when it builds the component for a view.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so every FragmentC is a child of its host activity's component.
   * Fragment bindings therefore include everything in ActivityC, including the default ViewModel
   * factory modules, without listing them again.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Binds Hilt's FragmentComponentBuilder to FragmentC.Builder. ActivityC implements
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which FragmentComponentManager
     * uses to fetch this builder from the activity component before it injects a fragment.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by FragmentC. This makes ViewWithFragmentC the deepest level of the tree, below
   * a fragment's component, so its views can use fragment, activity, retained and singleton
   * bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC
     * implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, and that entry
     * point lets ViewComponentManager reach this builder from the fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root (singleton) component, which also injects the application class.
   */
  @Component
      (
          modules =
              {
                  ApplicationContextModule.class,
                  HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                  AppModule.class,
                  ActivityRetainedCBuilderModule.class,
                  ServiceCBuilderModule.class
              }
      )
  @Singleton
  public abstract static class SingletonC implements
      OneXpApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent
  {

  }

  /**
   * Installs no modules of its own and names no children, so a ServiceC holds only the singleton
   * bindings it inherits. It implements no injector interface, so the components in this tree
   * inject no service class through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes; holds the ViewModel key modules.
   */
  @Subcomponent(
      modules =
          {
              AcademyClientsViewModel_HiltModules.KeyModule.class,
              AcademySettingsViewModel_HiltModules.KeyModule.class,
              AccountSettingViewModel_HiltModules.KeyModule.class,
              AccountantDetailViewModel_HiltModules.KeyModule.class,
              AccountingViewModel_HiltModules.KeyModule.class,
              ActiveClientsViewModel_HiltModules.KeyModule.class,
              AddExistingMediaViewModel_HiltModules.KeyModule.class,
              AddLocationByDayViewModel_HiltModules.KeyModule.class,
              AddLocationViewModel_HiltModules.KeyModule.class,
              AddMediaLabelViewModel_HiltModules.KeyModule.class,
              AlbumsViewModel_HiltModules.KeyModule.class,
              AllMediaViewModel_HiltModules.KeyModule.class,
              ArchiveChatViewModel_HiltModules.KeyModule.class,
              ArchivedClientsViewModel_HiltModules.KeyModule.class,
              AttendeesViewModel_HiltModules.KeyModule.class,
              AvailabilityDetailsViewModel_HiltModules.KeyModule.class,
              AvailabilityViewModel_HiltModules.KeyModule.class,
              BlockedUsersViewModel_HiltModules.KeyModule.class,
              BookingPaymentViewModel_HiltModules.KeyModule.class,
              BookingsViewModel_HiltModules.KeyModule.class,
              BroadcastRecipientsViewModel_HiltModules.KeyModule.class,
              CalendarTab2ViewModel_HiltModules.KeyModule.class,
              CalendarTab3ViewModel_HiltModules.KeyModule.class,
              CalendarViewModel_HiltModules.KeyModule.class,
              CameraViewModel_HiltModules.KeyModule.class,
              ChatInboxViewModel_HiltModules.KeyModule.class,
              ChatRepliesViewModel_HiltModules.KeyModule.class,
              ChatsViewModel_HiltModules.KeyModule.class,
              ClientBookingViewModel_HiltModules.KeyModule.class,
              ClientBookingsViewModel_HiltModules.KeyModule.class,
              ClientCreateDiscountViewModel_HiltModules.KeyModule.class,
              ClientDetailViewModel_HiltModules.KeyModule.class,
              ClientDiscountsViewModel_HiltModules.KeyModule.class,
              ClientHealthSharingViewModel_HiltModules.KeyModule.class,
              ClientPurchasesViewModel_HiltModules.KeyModule.class,
              ClientSessionBalancesViewModel_HiltModules.KeyModule.class,
              ClientSharedMediaViewModel_HiltModules.KeyModule.class,
              ClientsViewModel_HiltModules.KeyModule.class,
              CoachClientSessionBalancesViewModel_HiltModules.KeyModule.class,
              CoachDetailsViewModel_HiltModules.KeyModule.class,
              CoachDiscoveryViewModel_HiltModules.KeyModule.class,
              CoachEditBusinessViewModel_HiltModules.KeyModule.class,
              CoachHealthSharingViewModel_HiltModules.KeyModule.class,
              CoachListViewModel_HiltModules.KeyModule.class,
              CoachSessionsViewModel_HiltModules.KeyModule.class,
              ConnectAccountViewModel_HiltModules.KeyModule.class,
              CreateChatViewModel_HiltModules.KeyModule.class,
              CreateDiscountViewModel_HiltModules.KeyModule.class,
              CreateGroupViewModel_HiltModules.KeyModule.class,
              CreateLessonViewModel_HiltModules.KeyModule.class,
              CreatePackageViewModel_HiltModules.KeyModule.class,
              CreateSessionBalancesViewModel_HiltModules.KeyModule.class,
              CreateSessionPackageViewModel_HiltModules.KeyModule.class,
              CurrencyViewModel_HiltModules.KeyModule.class,
              DiarySettingsViewModel_HiltModules.KeyModule.class,
              DiscountsViewModel_HiltModules.KeyModule.class,
              EditBookingViewModel_HiltModules.KeyModule.class,
              EditSessionViewModel_HiltModules.KeyModule.class,
              ExpenseViewModel_HiltModules.KeyModule.class,
              FeedViewModel_HiltModules.KeyModule.class,
              FindUsersViewModel_HiltModules.KeyModule.class,
              FollowersViewModel_HiltModules.KeyModule.class,
              FollowingViewModel_HiltModules.KeyModule.class,
              FriendRequestsViewModel_HiltModules.KeyModule.class,
              FriendsViewModel_HiltModules.KeyModule.class,
              GroupDetailsViewModel_HiltModules.KeyModule.class,
              GroupMembersViewModel_HiltModules.KeyModule.class,
              GroupSharedMediaViewModel_HiltModules.KeyModule.class,
              GroupsViewModel_HiltModules.KeyModule.class,
              HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
              HiltWrapper_SavedStateHandleModule.class,
              HistoricalCalendarViewModel_HiltModules.KeyModule.class,
              IncomeViewModel_HiltModules.KeyModule.class,
              InviteClientViewModel_HiltModules.KeyModule.class,
              InviteSocialUserViewModel_HiltModules.KeyModule.class,
              InviteTeamMemberViewModel_HiltModules.KeyModule.class,
              LessonDetailViewModel_HiltModules.KeyModule.class,
              LessonsViewModel_HiltModules.KeyModule.class,
              LocationByDayViewModel_HiltModules.KeyModule.class,
              LocationViewModel_HiltModules.KeyModule.class,
              MainViewModel_HiltModules.KeyModule.class,
              MediaLabelsViewModel_HiltModules.KeyModule.class,
              MediaMarkupViewModel_HiltModules.KeyModule.class,
              MediaViewModel_HiltModules.KeyModule.class,
              uk.co.torrevik.onexp.main.media.screenMediaMain.MediaViewModel_HiltModules.KeyModule.class,
              MenuViewModel_HiltModules.KeyModule.class,
              MultipleUsersSelectionViewModel_HiltModules.KeyModule.class,
              NewBookingViewModel_HiltModules.KeyModule.class,
              NewProductViewModel_HiltModules.KeyModule.class,
              NewSessionTypeViewModel_HiltModules.KeyModule.class,
              NewSocialPostViewModel_HiltModules.KeyModule.class,
              NotificationsViewModel_HiltModules.KeyModule.class,
              ActivityCBuilderModule.class,
              ViewModelCBuilderModule.class,
              OnlineLessonsRecyclerPastViewModel_HiltModules.KeyModule.class,
              OnlineLessonsRecyclerPendingViewModel_HiltModules.KeyModule.class,
              OnlineLessonsRecyclerUpcomingViewModel_HiltModules.KeyModule.class,
              PackagesParentViewModel_HiltModules.KeyModule.class,
              PaymentViewModel_HiltModules.KeyModule.class,
              PendingInviteViewModel_HiltModules.KeyModule.class,
              PrivateMessageImagePreviewViewModel_HiltModules.KeyModule.class,
              PrivateMessageVideoPreviewViewModel_HiltModules.KeyModule.class,
              PrivateMessageViewModel_HiltModules.KeyModule.class,
              ProductCheckoutViewModel_HiltModules.KeyModule.class,
              RecommendationViewModel_HiltModules.KeyModule.class,
              RegisterViewModel_HiltModules.KeyModule.class,
              RepostSocialPostViewModel_HiltModules.KeyModule.class,
              SelectCoachBottomSheetViewModel_HiltModules.KeyModule.class,
              SelectCoachSheetViewModel_HiltModules.KeyModule.class,
              SelectCoachViewModel_HiltModules.KeyModule.class,
              SelectContactsBottomSheetViewModel_HiltModules.KeyModule.class,
              SelectMediaBottomSheetViewModel_HiltModules.KeyModule.class,
              SelectSessionBottomSheetViewModel_HiltModules.KeyModule.class,
              SendBroadcastViewModel_HiltModules.KeyModule.class,
              SessionHistoryViewModel_HiltModules.KeyModule.class,
              SetAvailabilityViewModel_HiltModules.KeyModule.class,
              SetWeeklyAvailabilityViewModel_HiltModules.KeyModule.class,
              SettingsViewModel_HiltModules.KeyModule.class,
              ShareContentDialogViewModel_HiltModules.KeyModule.class,
              ShareMediaViewModel_HiltModules.KeyModule.class,
              ShopDetailViewModel_HiltModules.KeyModule.class,
              ShopOrderDetailViewModel_HiltModules.KeyModule.class,
              ShopOrderViewModel_HiltModules.KeyModule.class,
              ShopViewModel_HiltModules.KeyModule.class,
              SocialPostDetailsViewModel_HiltModules.KeyModule.class,
              SocialPostsDraftsViewModel_HiltModules.KeyModule.class,
              SocialProfilePostsViewModel_HiltModules.KeyModule.class,
              SocialProfileViewModel_HiltModules.KeyModule.class,
              SportFilterViewModel_HiltModules.KeyModule.class,
              SubscriptionViewModel_HiltModules.KeyModule.class,
              SubscriptionsViewModel_HiltModules.KeyModule.class,
              TeamChatInboxViewModel_HiltModules.KeyModule.class,
              TeamCoachesViewModel_HiltModules.KeyModule.class,
              TeamDirectoryParentViewModel_HiltModules.KeyModule.class,
              TeamGroupsViewModel_HiltModules.KeyModule.class,
              TeamLeadsViewModel_HiltModules.KeyModule.class,
              TeamMediaViewModel_HiltModules.KeyModule.class,
              TeamPlayersViewModel_HiltModules.KeyModule.class,
              UpcomingBookingDetailViewModel_HiltModules.KeyModule.class,
              UpcomingCalendarViewModel_HiltModules.KeyModule.class,
              WriteReviewViewModel_HiltModules.KeyModule.class
          })
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC, whose module list holds one KeyModule for each ViewModel,
    // plus the builder modules for ActivityC and ViewModelC. In Hilt, a KeyModule adds its
    // ViewModel's key to the set that the activity and fragment factories check, and the matching
    // BindsModule sits in ViewModelC. Two modules share the simple name
    // MediaViewModel_HiltModules. The imported one comes from screenMediaDetail, so the
    // screenMediaMain one must be written out in full. Writing both short would make them one
    // class.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for ViewModels; holds the ViewModel binding modules.
   */
  @Subcomponent(
      modules =
          {
              AcademyClientsViewModel_HiltModules.BindsModule.class,
              AcademySettingsViewModel_HiltModules.BindsModule.class,
              AccountSettingViewModel_HiltModules.BindsModule.class,
              AccountantDetailViewModel_HiltModules.BindsModule.class,
              AccountingViewModel_HiltModules.BindsModule.class,
              ActiveClientsViewModel_HiltModules.BindsModule.class,
              AddExistingMediaViewModel_HiltModules.BindsModule.class,
              AddLocationByDayViewModel_HiltModules.BindsModule.class,
              AddLocationViewModel_HiltModules.BindsModule.class,
              AddMediaLabelViewModel_HiltModules.BindsModule.class,
              AlbumsViewModel_HiltModules.BindsModule.class,
              AllMediaViewModel_HiltModules.BindsModule.class,
              ArchiveChatViewModel_HiltModules.BindsModule.class,
              ArchivedClientsViewModel_HiltModules.BindsModule.class,
              AttendeesViewModel_HiltModules.BindsModule.class,
              AvailabilityDetailsViewModel_HiltModules.BindsModule.class,
              AvailabilityViewModel_HiltModules.BindsModule.class,
              BlockedUsersViewModel_HiltModules.BindsModule.class,
              BookingPaymentViewModel_HiltModules.BindsModule.class,
              BookingsViewModel_HiltModules.BindsModule.class,
              BroadcastRecipientsViewModel_HiltModules.BindsModule.class,
              CalendarTab2ViewModel_HiltModules.BindsModule.class,
              CalendarTab3ViewModel_HiltModules.BindsModule.class,
              CalendarViewModel_HiltModules.BindsModule.class,
              CameraViewModel_HiltModules.BindsModule.class,
              ChatInboxViewModel_HiltModules.BindsModule.class,
              ChatRepliesViewModel_HiltModules.BindsModule.class,
              ChatsViewModel_HiltModules.BindsModule.class,
              ClientBookingViewModel_HiltModules.BindsModule.class,
              ClientBookingsViewModel_HiltModules.BindsModule.class,
              ClientCreateDiscountViewModel_HiltModules.BindsModule.class,
              ClientDetailViewModel_HiltModules.BindsModule.class,
              ClientDiscountsViewModel_HiltModules.BindsModule.class,
              ClientHealthSharingViewModel_HiltModules.BindsModule.class,
              ClientPurchasesViewModel_HiltModules.BindsModule.class,
              ClientSessionBalancesViewModel_HiltModules.BindsModule.class,
              ClientSharedMediaViewModel_HiltModules.BindsModule.class,
              ClientsViewModel_HiltModules.BindsModule.class,
              CoachClientSessionBalancesViewModel_HiltModules.BindsModule.class,
              CoachDetailsViewModel_HiltModules.BindsModule.class,
              CoachDiscoveryViewModel_HiltModules.BindsModule.class,
              CoachEditBusinessViewModel_HiltModules.BindsModule.class,
              CoachHealthSharingViewModel_HiltModules.BindsModule.class,
              CoachListViewModel_HiltModules.BindsModule.class,
              CoachSessionsViewModel_HiltModules.BindsModule.class,
              ConnectAccountViewModel_HiltModules.BindsModule.class,
              CreateChatViewModel_HiltModules.BindsModule.class,
              CreateDiscountViewModel_HiltModules.BindsModule.class,
              CreateGroupViewModel_HiltModules.BindsModule.class,
              CreateLessonViewModel_HiltModules.BindsModule.class,
              CreatePackageViewModel_HiltModules.BindsModule.class,
              CreateSessionBalancesViewModel_HiltModules.BindsModule.class,
              CreateSessionPackageViewModel_HiltModules.BindsModule.class,
              CurrencyViewModel_HiltModules.BindsModule.class,
              DiarySettingsViewModel_HiltModules.BindsModule.class,
              DiscountsViewModel_HiltModules.BindsModule.class,
              EditBookingViewModel_HiltModules.BindsModule.class,
              EditSessionViewModel_HiltModules.BindsModule.class,
              ExpenseViewModel_HiltModules.BindsModule.class,
              FeedViewModel_HiltModules.BindsModule.class,
              FindUsersViewModel_HiltModules.BindsModule.class,
              FollowersViewModel_HiltModules.BindsModule.class,
              FollowingViewModel_HiltModules.BindsModule.class,
              FriendRequestsViewModel_HiltModules.BindsModule.class,
              FriendsViewModel_HiltModules.BindsModule.class,
              GroupDetailsViewModel_HiltModules.BindsModule.class,
              GroupMembersViewModel_HiltModules.BindsModule.class,
              GroupSharedMediaViewModel_HiltModules.BindsModule.class,
              GroupsViewModel_HiltModules.BindsModule.class,
              HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
              HistoricalCalendarViewModel_HiltModules.BindsModule.class,
              IncomeViewModel_HiltModules.BindsModule.class,
              InviteClientViewModel_HiltModules.BindsModule.class,
              InviteSocialUserViewModel_HiltModules.BindsModule.class,
              InviteTeamMemberViewModel_HiltModules.BindsModule.class,
              LessonDetailViewModel_HiltModules.BindsModule.class,
              LessonsViewModel_HiltModules.BindsModule.class,
              LocationByDayViewModel_HiltModules.BindsModule.class,
              LocationViewModel_HiltModules.BindsModule.class,
              MainViewModel_HiltModules.BindsModule.class,
              MediaLabelsViewModel_HiltModules.BindsModule.class,
              MediaMarkupViewModel_HiltModules.BindsModule.class,
              MediaViewModel_HiltModules.BindsModule.class,
              uk.co.torrevik.onexp.main.media.screenMediaMain.MediaViewModel_HiltModules.BindsModule.class,
              MenuViewModel_HiltModules.BindsModule.class,
              MultipleUsersSelectionViewModel_HiltModules.BindsModule.class,
              NewBookingViewModel_HiltModules.BindsModule.class,
              NewProductViewModel_HiltModules.BindsModule.class,
              NewSessionTypeViewModel_HiltModules.BindsModule.class,
              NewSocialPostViewModel_HiltModules.BindsModule.class,
              NotificationsViewModel_HiltModules.BindsModule.class,
              OnlineLessonsRecyclerPastViewModel_HiltModules.BindsModule.class,
              OnlineLessonsRecyclerPendingViewModel_HiltModules.BindsModule.class,
              OnlineLessonsRecyclerUpcomingViewModel_HiltModules.BindsModule.class,
              PackagesParentViewModel_HiltModules.BindsModule.class,
              PaymentViewModel_HiltModules.BindsModule.class,
              PendingInviteViewModel_HiltModules.BindsModule.class,
              PrivateMessageImagePreviewViewModel_HiltModules.BindsModule.class,
              PrivateMessageVideoPreviewViewModel_HiltModules.BindsModule.class,
              PrivateMessageViewModel_HiltModules.BindsModule.class,
              ProductCheckoutViewModel_HiltModules.BindsModule.class,
              RecommendationViewModel_HiltModules.BindsModule.class,
              RegisterViewModel_HiltModules.BindsModule.class,
              RepostSocialPostViewModel_HiltModules.BindsModule.class,
              SelectCoachBottomSheetViewModel_HiltModules.BindsModule.class,
              SelectCoachSheetViewModel_HiltModules.BindsModule.class,
              SelectCoachViewModel_HiltModules.BindsModule.class,
              SelectContactsBottomSheetViewModel_HiltModules.BindsModule.class,
              SelectMediaBottomSheetViewModel_HiltModules.BindsModule.class,
              SelectSessionBottomSheetViewModel_HiltModules.BindsModule.class,
              SendBroadcastViewModel_HiltModules.BindsModule.class,
              SessionHistoryViewModel_HiltModules.BindsModule.class,
              SetAvailabilityViewModel_HiltModules.BindsModule.class,
              SetWeeklyAvailabilityViewModel_HiltModules.BindsModule.class,
              SettingsViewModel_HiltModules.BindsModule.class,
              ShareContentDialogViewModel_HiltModules.BindsModule.class,
              ShareMediaViewModel_HiltModules.BindsModule.class,
              ShopDetailViewModel_HiltModules.BindsModule.class,
              ShopOrderDetailViewModel_HiltModules.BindsModule.class,
              ShopOrderViewModel_HiltModules.BindsModule.class,
              ShopViewModel_HiltModules.BindsModule.class,
              SocialPostDetailsViewModel_HiltModules.BindsModule.class,
              SocialPostsDraftsViewModel_HiltModules.BindsModule.class,
              SocialProfilePostsViewModel_HiltModules.BindsModule.class,
              SocialProfileViewModel_HiltModules.BindsModule.class,
              SportFilterViewModel_HiltModules.BindsModule.class,
              SubscriptionViewModel_HiltModules.BindsModule.class,
              SubscriptionsViewModel_HiltModules.BindsModule.class,
              TeamChatInboxViewModel_HiltModules.BindsModule.class,
              TeamCoachesViewModel_HiltModules.BindsModule.class,
              TeamDirectoryParentViewModel_HiltModules.BindsModule.class,
              TeamGroupsViewModel_HiltModules.BindsModule.class,
              TeamLeadsViewModel_HiltModules.BindsModule.class,
              TeamMediaViewModel_HiltModules.BindsModule.class,
              TeamPlayersViewModel_HiltModules.BindsModule.class,
              UpcomingBookingDetailViewModel_HiltModules.BindsModule.class,
              UpcomingCalendarViewModel_HiltModules.BindsModule.class,
              WriteReviewViewModel_HiltModules.BindsModule.class
          })
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC. Its component lists the BindsModule of each ViewModel whose
    // KeyModule is in ActivityRetainedC, in the same order. In Hilt, each BindsModule adds its
    // ViewModel to the map that HiltViewModelFactory looks up by key through
    // ViewModelFactoriesEntryPoint. A new ViewModel therefore needs its KeyModule added to
    // ActivityRetainedC and its BindsModule added here.
    // HiltWrapper_HiltViewModelFactory_ViewModelModule is the one non-ViewModel module this
    // component installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for activities; injects the app's Hilt activities.
   */
  @Subcomponent(
      modules =
          {
              HiltWrapper_ActivityModule.class,
              HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
              FragmentCBuilderModule.class,
              ViewCBuilderModule.class,
          })
  public abstract static class ActivityC implements
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,

      GeneratedComponent,

      MainActivity_GeneratedInjector,
      PrivateMessageVideoPreviewActivity_GeneratedInjector,
      MediaMarkupActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector
  {
    // Builder for ActivityC. The injector interfaces its component implements set which activities
    // Hilt can inject; an activity whose injector is not listed has no inject method here. The
    // component installs Hilt's activity modules and the default ViewModel factory modules, and
    // fragments and views inherit them. The trailing comma after ViewCBuilderModule.class is legal
    // in a Java array initializer.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for fragments; injects the app's Hilt fragments and dialogs.
   */
  @Subcomponent(
      modules =
          {
              ViewWithFragmentCBuilderModule.class
          })
  public abstract static class FragmentC implements
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent,

      SelectCoachSheet_GeneratedInjector,
      SelectContactsBottomSheetDialog_GeneratedInjector,
      SelectMediaBottomSheetDialog_GeneratedInjector,
      AccountingFragment_GeneratedInjector,
      AddReceiptFragment_GeneratedInjector,
      ExpensesFragment_GeneratedInjector,
      IncomeFragment_GeneratedInjector,
      AttendeesFragment_GeneratedInjector,
      AvailabilityFragment_GeneratedInjector,
      RecurringFragment_GeneratedInjector,
      SetAvailabilityFragment_GeneratedInjector,
      SetWeeklyAvailabilityFragment_GeneratedInjector,
      AddLocationFragment_GeneratedInjector,
      LocationByDayFragment_GeneratedInjector,
      LocationFragment_GeneratedInjector,
      BookingPaymentFragment_GeneratedInjector,
      BookingsFragment_GeneratedInjector,
      SelectCoachFragment_GeneratedInjector,
      SelectSessionBottomSheetDialog_GeneratedInjector,
      CalendarFragment_GeneratedInjector,
      CalendarTab2Fragment_GeneratedInjector,
      EditBookingFragment_GeneratedInjector,
      HistoricalCalendarFragment_GeneratedInjector,
      SessionDetailFragment_GeneratedInjector,
      UpcomingCalendarFragment_GeneratedInjector,
      NewBookingFragment_GeneratedInjector,
      CameraFragment_GeneratedInjector,
      ChatRepliesFragment_GeneratedInjector,
      PrivateMessageFragment_GeneratedInjector,
      ChatInboxFragment_GeneratedInjector,
      ArchiveChatFragment_GeneratedInjector,
      CreateChatFragment_GeneratedInjector,
      ActiveClientsFragment_GeneratedInjector,
      ClientsFragment_GeneratedInjector,
      InviteClientFragment_GeneratedInjector,
      AcademyClientsFragment_GeneratedInjector,
      ArchivedClientsFragment_GeneratedInjector,
      ClientBookingsFragment_GeneratedInjector,
      ClientCreateDiscountFragment_GeneratedInjector,
      ClientDetailFragment_GeneratedInjector,
      ClientDiscountsFragment_GeneratedInjector,
      ClientSharedMediaFragment_GeneratedInjector,
      ClientSubscriptionsFragment_GeneratedInjector,
      CoachClientSessionBalancesFragment_GeneratedInjector,
      SubscriptionsFragment_GeneratedInjector,
      PendingInviteFragment_GeneratedInjector,
      CoachBookFragment_GeneratedInjector,
      CoachDetailsFragment_GeneratedInjector,
      CoachDetailsPackagesFragment_GeneratedInjector,
      CoachDiscoveryFragment_GeneratedInjector,
      CoachEditBusinessFragment_GeneratedInjector,
      CoachListFragment_GeneratedInjector,
      CoachProductCheckoutFragment_GeneratedInjector,
      CoachReviewsFragment_GeneratedInjector,
      CoachShopFragment_GeneratedInjector,
      SportFilterDialogFragment_GeneratedInjector,
      WriteReviewFragment_GeneratedInjector,
      ClientBookingPaymentFragment_GeneratedInjector,
      FeedFragment_GeneratedInjector,
      CreateGroupFragment_GeneratedInjector,
      GroupDetailsFragment_GeneratedInjector,
      GroupsFragment_GeneratedInjector,
      ClientHealthSharingFragment_GeneratedInjector,
      CoachHealthSharingFragment_GeneratedInjector,
      LessonDetailFragment_GeneratedInjector,
      CreateLessonFragment_GeneratedInjector,
      ClientSharedMediaDialog_GeneratedInjector,
      AddMediaLabelFragment_GeneratedInjector,
      MediaFragment_GeneratedInjector,
      ShareMediaFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      CreatePackageFragment_GeneratedInjector,
      MonthlyPackagesFragment_GeneratedInjector,
      OneOffPackagesFragment_GeneratedInjector,
      PackagesParentFragment_GeneratedInjector,
      SelectCoachBottomSheetDialog_GeneratedInjector,
      RecommendationFragment_GeneratedInjector,
      ClientSessionBalancesFragment_GeneratedInjector,
      CoachSessionsFragment_GeneratedInjector,
      EditSessionTypeFragment_GeneratedInjector,
      NewSessionTypeFragment_GeneratedInjector,
      SessionHistoryFragment_GeneratedInjector,
      CreateDiscountFragment_GeneratedInjector,
      DiscountsFragment_GeneratedInjector,
      MapPickerFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      AcademySettingsFragment_GeneratedInjector,
      AccountSettingFragment_GeneratedInjector,
      AccountantDetailFragment_GeneratedInjector,
      CurrencySettingsFragment_GeneratedInjector,
      DiarySettingsFragment_GeneratedInjector,
      ConnectAccountFragment_GeneratedInjector,
      SubscriptionDetailsFragment_GeneratedInjector,
      TimezoneSettingsFragment_GeneratedInjector,
      ShareContentDialog_GeneratedInjector,
      ShareContentToAlbumDialog_GeneratedInjector,
      ClientPurchasesFragment_GeneratedInjector,
      CoachNewProductFragment_GeneratedInjector,
      CoachShopDetailFragment_GeneratedInjector,
      CoachShopEditFragment_GeneratedInjector,
      CoachShopOrdersFragment_GeneratedInjector,
      CoachShopProductsFragment_GeneratedInjector,
      ShopOrderDetailFragment_GeneratedInjector,
      BlockedUsersFragment_GeneratedInjector,
      FindUsersFragment_GeneratedInjector,
      FollowersFragment_GeneratedInjector,
      FollowersParentFragment_GeneratedInjector,
      FollowingFragment_GeneratedInjector,
      FriendRequestsFragment_GeneratedInjector,
      FriendsFragment_GeneratedInjector,
      FriendsParentFragment_GeneratedInjector,
      InviteSocialUsersFragment_GeneratedInjector,
      NewSocialPostFragment_GeneratedInjector,
      RepostSocialPostFragment_GeneratedInjector,
      SocialPostDetailsFragment_GeneratedInjector,
      SocialPostsDraftsFragment_GeneratedInjector,
      SocialProfileFragment_GeneratedInjector,
      SocialProfilePostsFragment_GeneratedInjector,
      LiveStreamFragment_GeneratedInjector,
      InviteTeamMemberFragment_GeneratedInjector,
      TeamChatInboxFragment_GeneratedInjector,
      TeamCoachesFragment_GeneratedInjector,
      TeamDirectoryParentFragment_GeneratedInjector,
      TeamGroupsFragment_GeneratedInjector,
      TeamLeadsFragment_GeneratedInjector,
      TeamManagementParentFragment_GeneratedInjector,
      TeamPlayersFragment_GeneratedInjector
  {
    // Builder for FragmentC. Its component injects the fragments, bottom sheets and dialogs whose
    // injector interfaces it implements. The only module it installs is the link to
    // ViewWithFragmentC. Through DefaultViewModelFactories.FragmentEntryPoint it reads the
    // ViewModel factory bindings inherited from ActivityC, so a fragment gets its ViewModels from
    // the same setup as its host activity.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached to an activity.
   */
  @Subcomponent
  public abstract static class ViewC implements
      ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC. Its component installs no modules and implements no injector interfaces,
     * so views built with it see only what the activity, retained and singleton levels provide.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views attached to a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, the last link in the chain from FragmentC. Like ViewC, its
     * component installs no modules of its own, so its bindings are exactly those inherited from
     * the fragment and the levels above it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
