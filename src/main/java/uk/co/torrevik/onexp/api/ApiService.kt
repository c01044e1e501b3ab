/*
 * Declares the HTTP contract for the app's backend as a Retrofit interface: each suspend method
 * binds one endpoint's verb, path template, path, query and body parameters to a typed Response.
 * Retrofit generates the implementation at runtime, so the base URL, headers and JSON converter
 * all come from the Retrofit instance that creates it, and the interface itself holds no state. A
 * call returns a Response whose body() is the parsed model on a 2xx status; on other statuses
 * body() is null and errorBody() holds the raw reply. Network and conversion failures are thrown
 * from the suspend call instead. Most list endpoints share a limit/offset query pair and parse
 * into PaginatedList wrappers.
 */
package uk.co.torrevik.onexp.api

import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

import uk.co.torrevik.onexp.api.apimodels.Academy
import uk.co.torrevik.onexp.api.apimodels.Accountant
import uk.co.torrevik.onexp.api.apimodels.AddCoach
import uk.co.torrevik.onexp.api.apimodels.Address
import uk.co.torrevik.onexp.api.apimodels.Album
import uk.co.torrevik.onexp.api.apimodels.AlbumMetaData
import uk.co.torrevik.onexp.api.apimodels.AlbumRequest
import uk.co.torrevik.onexp.api.apimodels.AlbumSerializerWithTracks
import uk.co.torrevik.onexp.api.apimodels.AlbumTrackRequest
import uk.co.torrevik.onexp.api.apimodels.AttendanceStatusChangeRequest
import uk.co.torrevik.onexp.api.apimodels.Attendee
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.AvailabilityBody
import uk.co.torrevik.onexp.api.apimodels.Billing
import uk.co.torrevik.onexp.api.apimodels.BillingPlan
import uk.co.torrevik.onexp.api.apimodels.BodyWithIdField
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.BookingBody
import uk.co.torrevik.onexp.api.apimodels.BookingEditRequest
import uk.co.torrevik.onexp.api.apimodels.BookingStripeResponse
import uk.co.torrevik.onexp.api.apimodels.CalendarAuthentication
import uk.co.torrevik.onexp.api.apimodels.CalendarLogoutResponse
import uk.co.torrevik.onexp.api.apimodels.ClientDiscount
import uk.co.torrevik.onexp.api.apimodels.ClientHealthDataShareRequest
import uk.co.torrevik.onexp.api.apimodels.ClientRequestBody
import uk.co.torrevik.onexp.api.apimodels.ClientSessionBalance
import uk.co.torrevik.onexp.api.apimodels.ClientSubscription
import uk.co.torrevik.onexp.api.apimodels.ClientToCoachRequestState
import uk.co.torrevik.onexp.api.apimodels.Coach
import uk.co.torrevik.onexp.api.apimodels.CoachBookingCreateRequest
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachClientRequest
import uk.co.torrevik.onexp.api.apimodels.CoachHealthDataUnshareRequest
import uk.co.torrevik.onexp.api.apimodels.CoachType
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.CommonAuth
import uk.co.torrevik.onexp.api.apimodels.CouponBody
import uk.co.torrevik.onexp.api.apimodels.CreateClientBalanceBody
import uk.co.torrevik.onexp.api.apimodels.CreateClientPackageBody
import uk.co.torrevik.onexp.api.apimodels.CreateCoachAvailabilityLocationRequest
import uk.co.torrevik.onexp.api.apimodels.CreateGroupRequest
import uk.co.torrevik.onexp.api.apimodels.DeleteAvailabilityRecurrenceRequest
import uk.co.torrevik.onexp.api.apimodels.DeleteNotification
import uk.co.torrevik.onexp.api.apimodels.EndCallRequest
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.Expense
import uk.co.torrevik.onexp.api.apimodels.FacebookLoginRequest
import uk.co.torrevik.onexp.api.apimodels.Feed
import uk.co.torrevik.onexp.api.apimodels.GetPlanDiscountBody
import uk.co.torrevik.onexp.api.apimodels.GoogleLoginRequest
import uk.co.torrevik.onexp.api.apimodels.GroupMemberRequest
import uk.co.torrevik.onexp.api.apimodels.HealthPoints
import uk.co.torrevik.onexp.api.apimodels.HealthPointsCreationRequest
import uk.co.torrevik.onexp.api.apimodels.HealthSeries
import uk.co.torrevik.onexp.api.apimodels.InviteClientRequest
import uk.co.torrevik.onexp.api.apimodels.InviteCoachRequest
import uk.co.torrevik.onexp.api.apimodels.InviteSocialUserRequest
import uk.co.torrevik.onexp.api.apimodels.InviteTeamMemberRequest
import uk.co.torrevik.onexp.api.apimodels.IsClientResponse
import uk.co.torrevik.onexp.api.apimodels.JoinCallRequest
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.LessonCreationRequest
import uk.co.torrevik.onexp.api.apimodels.LessonShare
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinRequest
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse
import uk.co.torrevik.onexp.api.apimodels.LiveStreamStartRequest
import uk.co.torrevik.onexp.api.apimodels.LocationAvailabilityResponse
import uk.co.torrevik.onexp.api.apimodels.LoginResponse
import uk.co.torrevik.onexp.api.apimodels.LoginUser
import uk.co.torrevik.onexp.api.apimodels.Mailchimp
import uk.co.torrevik.onexp.api.apimodels.MarkAsReadRequest
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.MediaLabelCreationRequest
import uk.co.torrevik.onexp.api.apimodels.MediaLabelingRequest
import uk.co.torrevik.onexp.api.apimodels.MediaRenameRequest
import uk.co.torrevik.onexp.api.apimodels.MediaResponse
import uk.co.torrevik.onexp.api.apimodels.MonthlyPackageBody
import uk.co.torrevik.onexp.api.apimodels.Notification
import uk.co.torrevik.onexp.api.apimodels.NotificationsCount
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.Package
import uk.co.torrevik.onexp.api.apimodels.PaginatedList
import uk.co.torrevik.onexp.api.apimodels.PlanPriceAfterDiscount
import uk.co.torrevik.onexp.api.apimodels.PostRecommendation
import uk.co.torrevik.onexp.api.apimodels.QuickbloxUserResponse
import uk.co.torrevik.onexp.api.apimodels.Recommendation
import uk.co.torrevik.onexp.api.apimodels.RecommendationBody
import uk.co.torrevik.onexp.api.apimodels.RegisterAccountRequest
import uk.co.torrevik.onexp.api.apimodels.RegisterNotificationTokenRequest
import uk.co.torrevik.onexp.api.apimodels.RejectClientRequest
import uk.co.torrevik.onexp.api.apimodels.RenameAlbumRequest
import uk.co.torrevik.onexp.api.apimodels.SessionBalance
import uk.co.torrevik.onexp.api.apimodels.SessionBalanceHistory
import uk.co.torrevik.onexp.api.apimodels.SessionDiscount
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.ShareMediaRequest
import uk.co.torrevik.onexp.api.apimodels.ShareTeamMediaRequest
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment
import uk.co.torrevik.onexp.api.apimodels.SocialPostCommentCreationRequest
import uk.co.torrevik.onexp.api.apimodels.SocialPostCreationRequest
import uk.co.torrevik.onexp.api.apimodels.SocialPostSharingRequest
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.SocialReportRequest
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.api.apimodels.StartCallRequest
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase
import uk.co.torrevik.onexp.api.apimodels.StoreItemRequest
import uk.co.torrevik.onexp.api.apimodels.StoreItemRequestWithoutRequest
import uk.co.torrevik.onexp.api.apimodels.StripeConnectAccount
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.api.apimodels.Subscription
import uk.co.torrevik.onexp.api.apimodels.TokenObtainPair
import uk.co.torrevik.onexp.api.apimodels.TokenRefresh
import uk.co.torrevik.onexp.api.apimodels.UnreadMessagesCount
import uk.co.torrevik.onexp.api.apimodels.UpdateAccountRequest
import uk.co.torrevik.onexp.api.apimodels.UpdateClientPhoneNumberRequest
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.WeekAvailability
import uk.co.torrevik.onexp.api.models.BookingAvailability
import uk.co.torrevik.onexp.api.models.BroadcastRequest
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaLabel
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.api.models.MessageRequest
import uk.co.torrevik.onexp.api.models.PackageRequest
import uk.co.torrevik.onexp.api.models.PackageUpdateRequest
import uk.co.torrevik.onexp.api.models.Reaction
import uk.co.torrevik.onexp.api.models.UpdateClientEmailRequest

/**
 * Paths without a leading slash are appended to the base URL's own path, while the two absolute
 * paths below that start with "/" are resolved from the host root instead. Query parameters whose
 * value is null are left out of the URL by Retrofit, which is why the optional filters below
 * default to null.
 */
interface ApiService {
    /**
     * The same TokenObtainPair model is both serialized as the JSON request body and used to parse
     * the response, so any field added to it travels in both directions.
     */
    @POST("token/")
    suspend fun sendToken(@Body userCredential: TokenObtainPair): Response<TokenObtainPair>

    /**
     * Like sendToken, the TokenRefresh model is used both for the outgoing body and for parsing
     * the reply.
     */
    @POST("token/refresh/")
    suspend fun sendRefreshToken(@Body tokenRefresh: TokenRefresh): Response<TokenRefresh>

    /**
     * The email is placed into the path and percent-encoded by Retrofit, so characters such as "/"
     * or "?" stay inside the segment. sendResetPasswordByEmail uses the same template with POST,
     * so the two are separate requests that differ only in verb.
     */
    @GET("user/request-reset-password/{email}")
    suspend fun resetPassword(@Path("email")email: String):Response<ResponseBody>

    @GET("user/") //get currently signed in user
    suspend fun getUser(): Response<User>

    /**
     * The Int id is written into the segment as text, e.g. userId 42 gives "coaches/isclient/42/".
     */
    @GET("coaches/isclient/{userId}/")
    suspend fun userIsClientOfCurrentCoach(@Path("userId")userId: Int): Response<IsClientResponse>

    /**
     * Call join, done and start, and the two live-stream endpoints below, all parse into the same
     * LiveStreamJoinResponse model, so a change to that model affects every one of them.
     */
    @POST("messaging/call/join/")
    suspend fun joinAudioOrVideoCall(@Body request: JoinCallRequest): Response<LiveStreamJoinResponse>


    /**
     * getQuickbloxUserDetails and callUser send identical requests, a bodiless POST to the same
     * template with a user id in the slot, and both parse QuickbloxUserResponse. Only the method
     * names differ.
     */
    @POST("messaging/call/quickblox/user/{userId}/")
    suspend fun getQuickbloxUserDetails(@Path("userId") userId: Int): Response<QuickbloxUserResponse>

    /**
     * callGroup fills the same "user/{…}" slot as callUser with a group id and keeps the reply as
     * a raw ResponseBody without parsing it.
     */
    @POST("messaging/call/quickblox/user/{groupId}/")
    suspend fun callGroup(@Path("groupId") groupId: Int): Response<ResponseBody>

    @POST("messaging/call/quickblox/user/{userId}/")
    suspend fun callUser(@Path("userId") userId: Int): Response<QuickbloxUserResponse>

    @POST("messaging/call/done/")
    suspend fun endAudioOrVideoCall(@Body request: EndCallRequest): Response<LiveStreamJoinResponse>

    @POST("messaging/call/start/")
    suspend fun startAudioOrVideoCall(@Body request: StartCallRequest): Response<LiveStreamJoinResponse>

    @POST("media/stream/join/")
    suspend fun joinLiveStream(@Body liveStream: LiveStreamJoinRequest): Response<LiveStreamJoinResponse>

    @POST("media/stream/start/")
    suspend fun startLiveStream(@Body user: LiveStreamStartRequest): Response<LiveStreamJoinResponse>

    /**
     * The leading "/" makes this path absolute, so any path segments of the base URL are dropped.
     * It only lands beside the relative endpoints here if the base URL's path is "/api/".
     */
    @GET("/api/messaging/unreads/count/")
    suspend fun getUnreadMessagesCount(): Response<UnreadMessagesCount>

    /**
     * Retrofit throws IllegalArgumentException before sending when a path value is null, so a
     * caller must supply a chat id even though the parameter type allows null. getChatList reads
     * the same path with GET.
     */
    @POST("messaging/chats/{id}/")
    suspend fun sendMessage(@Path("id") chatId: Int?, @Body messageRequest: MessageRequest): Response<ResponseBody>

    // Media

    @GET("media/items/")
    suspend fun getMedia(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") searchQuery: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("label") label: Int? = null,
        @Query("type") type: String? = null,
        @Query("created_by_me")createdBy:Boolean? = null,
        @Query("shared_with_me") isSharedWithMe: Boolean? = null,
        @Query("shared_with_academy") isSharedWithAcademy: Boolean? = null,
        @Query("shared_with_team") isSharedWithTeams: Boolean? = null,
        @Query("show_external_content") showExternalContent: Boolean? = null,
        @Query("has_links") hasLinks: Boolean? = null,
        @Query("include_public") includePublic: Boolean? = null,
    ): Response<MediaResponse>

    /**
     * No limit or offset are sent, so whatever the server returns by default is the whole result.
     * The template has no trailing slash, unlike most others here.
     */
    @GET("media/group/{id}")
    suspend fun getSharedMedia(
        @Path("id") conversationId: Int,
    ): Response<PaginatedList<MediaItem>>

    /**
     * Like getSharedMedia this sends no paging parameters. The client id fills the single {id}
     * segment.
     */
    @GET("media/client/{id}/")
    suspend fun getClientSharedMedia(
        @Path("id") clientId: Int,
    ): Response<PaginatedList<MediaItem>>

    /**
     * Paging is passed straight through as query text, e.g. limit 20 and offset 40 give
     * "media/labels/?limit=20&offset=40".
     */
    @GET("media/labels/")
    suspend fun getMediaLabels(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<MediaLabel>>

    /**
     * Deletion targets the singular "media/label/{id}" with no trailing slash, while creation
     * posts to the plural "media/labels/" and editMediaLabel uses "media/label/{id}/" with one.
     */
    @DELETE("media/label/{id}")
    suspend fun deleteMediaLabel(
        @Path("id") mediaLabelId: Int,
    ): Response<ResponseBody>

    @POST("media/labels/")
    suspend fun addMediaLabel(
        @Body mediaLabelRequest: MediaLabelCreationRequest,
    ): Response<ResponseBody>

    /**
     * Edits are sent as a POST that reuses the creation request model, not as a PATCH, so the
     * whole label payload is sent each time.
     */
    @POST("media/label/{id}/")
    suspend fun editMediaLabel(
        @Path("id") mediaLabelId: Int,
        @Body mediaLabelRequest: MediaLabelCreationRequest,
    ): Response<ResponseBody>

    /**
     * assignLabelToMedia and renameMedia both POST to "media/item/{id}/". The two requests differ
     * only in their JSON body model, and deleteMedia uses DELETE on the same path.
     */
    @POST("media/item/{id}/")
    suspend fun assignLabelToMedia(
        @Path("id") mediaId: Int,
        @Body label: MediaLabelingRequest
    ): Response<ResponseBody>

    @DELETE("media/item/{id}/")
    suspend fun deleteMedia(@Path("id") mediaId: Int): Response<ResponseBody>

    /**
     * The body model carries everything about the share, since the path has no id in it.
     */
    @POST("media/share/")
    suspend fun shareMedia(@Body shareMediaRequest: ShareMediaRequest): Response<ResponseBody>

    /**
     * Team sharing has its own endpoint and body model, separate from shareMedia.
     */
    @POST("media/teams/")
    suspend fun shareMediaWithTeam(@Body shareTeamMediaRequest: ShareTeamMediaRequest): Response<ResponseBody>

    @POST("media/item/{id}/")
    suspend fun renameMedia(@Path("id") mediaId: Int, @Body body: MediaRenameRequest): Response<ResponseBody>

    /**
     * coachId is optional. getAlbums(10, 0) gives "media/albums/v2?limit=10&offset=0", and passing
     * coachId 5 appends "&coach=5". The "v2" path has no trailing slash.
     */
    @GET("media/albums/v2")
    suspend fun getAlbums(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("coach") coachId: Int? = null,
    ): Response<PaginatedList<Album>>

    /**
     * Album creation returns the raw body, so a caller that needs the new album must fetch it
     * separately, for example through getAlbums.
     */
    @POST("media/albums/")
    suspend fun createAlbum(@Body albumRequest: AlbumRequest): Response<ResponseBody>

    /**
     * Takes no parameters and parses a single AlbumMetaData object from a versioned path without a
     * trailing slash.
     */
    @GET("media/thumbnails/v2")
    suspend fun getAlbumMeta(): Response<AlbumMetaData>

    /**
     * The template has no trailing slash, while renameAlbum and deleteAlbum use
     * "media/album/{id}/" with one.
     */
    @GET("media/album/{id}")
    suspend fun getAlbumDetails(@Path("id") albumId: Int): Response<AlbumSerializerWithTracks>

    /**
     * limit and offset come after the defaulted filters and have no defaults themselves, so a
     * Kotlin caller that skips filters must pass them by name. Query order follows parameter
     * order: the filters that are set, then limit and offset. Items parse as Media, not the
     * MediaItem used by the shared-media lists.
     */
    @GET("media/album-items/{id}")
    suspend fun getAlbumMediaItems(
        @Path("id") albumId: Int,
        @Query("search") searchQuery: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("label") label: Int? = null,
        @Query("type") type: String? = null,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<PaginatedList<Media>>

    /**
     * PATCH with a RenameAlbumRequest body targets the same album path that deleteAlbum removes.
     */
    @PATCH("media/album/{id}/")
    suspend fun renameAlbum(
        @Path("id") albumId: Int,
        @Body body: RenameAlbumRequest
    ): Response<ResponseBody>

    @DELETE("media/album/{id}/")
    suspend fun deleteAlbum(@Path("id") albumId: Int): Response<ResponseBody>

    /**
     * Tracks are created through their own collection path. The album they belong to can only come
     * from the body model, since the path has no id.
     */
    @POST("media/album-tracks/")
    suspend fun createTrack(@Body albumTrackRequest: AlbumTrackRequest): Response<ResponseBody>

    @Multipart
    @POST("media/upload/")
    suspend fun uploadMedia(
        @Part media: MultipartBody.Part,
        @Part thumbnail: MultipartBody.Part,
        @Part("type") type: RequestBody
    ): Response<MediaUploadResponse>

    /**
     * Reads the messages of the chat that sendMessage posts to, paged by limit and offset.
     */
    @GET("messaging/chats/{id}/")
    suspend fun getChatList(
        @Path("id") chatId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<ChatMessage>>

    /**
     * A null coachId is omitted from the query, so the same call serves both the default list and
     * a per-coach list.
     */
    @GET("messaging/")
    suspend fun getConversations(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("coach") coachId: Int? = null,
    ): Response<PaginatedList<Conversation>>

    /**
     * Returns one Conversation for the coach id in the path, seen from the client side.
     */
    @GET("messaging/client/coach/{id}/")
    suspend fun getClientConversationId(@Path("id") coachID: Int): Response<Conversation>

    /**
     * Same shape as getClientConversationId but on the coach-to-user path, so the id here
     * identifies the other user.
     */
    @GET("messaging/coach/user/{id}/")
    suspend fun getCoachConversationId(@Path("id") coachID: Int): Response<Conversation>

    /**
     * Fetches the Conversation for a group id.
     */
    @GET("messaging/group/{id}/")
    suspend fun getGroupConversationId(@Path("id") groupID: Int): Response<Conversation>

    @GET("messaging/?team=1")
    suspend fun getTeamConversations(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<Conversation>>

    /**
     * No paging parameters are sent. With id null only "archived=true" remains, otherwise
     * "&coach=<id>" is appended.
     */
    @GET("messaging/?archived=true")
    suspend fun getArchiveConversations(
        @Query("coach") id: Int? = null
    ): Response<PaginatedList<Conversation>>

    /**
     * The broadcast targets are carried in the BroadcastRequest body, since the path names no
     * chat.
     */
    @POST("messaging/chats/broadcast/")
    suspend fun sendBroadcast(
        @Body broadcastRequest: BroadcastRequest
    ): Response<ResponseBody>

    /**
     * Lists the reactions on one message, paged like the chat lists.
     */
    @GET("messaging/chats/reactions/{id}/")
    suspend fun getReactions(
        @Path("id") messageId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<Reaction>>

    /**
     * Reactions are posted with the same MessageRequest model as ordinary chat messages, so the
     * reaction content travels in that model's fields.
     */
    @POST("messaging/chats/reactions/{id}/")
    suspend fun sendReaction(
        @Path("id") messageId: Int,
        @Body messageRequest: MessageRequest,
    ): Response<ResponseBody>

    /**
     * Replies are a paged list of ChatMessage, the same model as top-level chat messages.
     */
    @GET("messaging/chats/replies/{id}/")
    suspend fun getReplies(
        @Path("id") messageId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<PaginatedList<ChatMessage>>

    /**
     * As with sendMessage, a null messageId makes Retrofit throw before any request is made.
     */
    @POST("messaging/chats/replies/{id}/")
    suspend fun sendReply(
        @Path("id") messageId: Int?,
        @Body messageRequest: MessageRequest
    ): Response<ResponseBody>

    /**
     * Deletion goes through the replies path by message id. There is no separate delete endpoint
     * for top-level chat messages here.
     */
    @DELETE("messaging/chats/replies/{id}/")
    suspend fun deleteMessage(
        @Path("id") messageId: Int,
    ): Response<ResponseBody>

    //coaches

    @GET("coaches/")
    suspend fun getMyCoaches(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<CoachingPractice>>

    @POST("social/chat/{id}/")
    suspend fun getSocialConversationId(@Path("id") userID: Int): Response<Conversation>

    //Online Lessons
    @GET("online/lessons/{type}/")
    suspend fun getOnlineLessons(
        @Path("type") lessonType: String,
        @Query("category") category: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<OnlineLesson>>

    // Session
    @GET("booking/list/client/{id}/")
    suspend fun getClientBookingList(@Path("id") clientID: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<Booking>>

    /**
     * Lists the current user's own balances, since the "me" path takes no user id.
     */
    @GET("booking/session/balances/me/")
    suspend fun getClientSessionBalances(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<ClientSessionBalance>>

    /**
     * Stopping one recurrence is a POST carrying a DeleteAvailabilityRecurrenceRequest, while the
     * DELETE below removes the availability by id on a different path.
     */
    @POST("booking/availability/stop/")
    suspend fun deleteOneAvailabilityRecurrence(@Body deleteAvailabilityRecurrenceRequest: DeleteAvailabilityRecurrenceRequest) : Response<ResponseBody>

    /**
     * Removes the whole availability record identified by the path id.
     */
    @DELETE("booking/availability/{id}/")
    suspend fun deleteAllAvailabilityOccurrences(@Path("id") availabilityId: Int) : Response<ResponseBody>

    /**
     * No paging parameters are sent, even though the result is a PaginatedList.
     */
    @GET("booking/locations/")
    suspend fun getBookingLocations(): Response<PaginatedList<SessionLocation>>

    /**
     * The same SessionLocation model is sent on create and edit and parsed on read.
     */
    @POST("booking/locations/")
    suspend fun addLocation(@Body location: SessionLocation): Response<ResponseBody>

    /**
     * PATCH sends the full SessionLocation object as the body. The id in the path picks the
     * record.
     */
    @PATCH("booking/locations/{id}/")
    suspend fun editLocation(
        @Path("id") locationId: Int,
        @Body location: SessionLocation
    ): Response<ResponseBody>

    /**
     * Deletes a booking location. deleteLocation further down removes a weekly availability
     * location on a different path.
     */
    @DELETE("booking/locations/{id}/")
    suspend fun deleteLocations(
        @Path("id") locationId: Int,
    ): Response<ResponseBody>

    // Availability

    @POST("booking/availability/")
    suspend fun createAvailability(@Body availabilityBody: AvailabilityBody): Response<ResponseBody>

    /**
     * The template has no trailing slash, unlike updateAvailability and
     * deleteAllAvailabilityOccurrences, which use "booking/availability/{id}/".
     */
    @GET("booking/availability/{id}")
    suspend fun getAvailability(@Path("id") id: Int):  Response<Availability>

    /**
     * Pages through the attendees of one availability using the usual limit/offset pair.
     */
    @GET("booking/availability/attendees/{id}")
    suspend fun getAvailabilityAttendees(
        @Path("id") id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ):  Response<PaginatedList<Attendee>>

    /**
     * Both ids fill their own segments, e.g. availabilityId 7 and userId 3 give
     * "booking/availability/attendees/7/edit/3/". The reply parses as the updated Attendee.
     */
    @POST("booking/availability/attendees/{availabilityId}/edit/{userId}/")
    suspend fun changeAttendeeAttendanceStatus(
        @Path("availabilityId") availabilityId: Int,
        @Path("userId")userId: Int ,
        @Body attendanceStatusChangeRequest: AttendanceStatusChangeRequest
    ): Response<Attendee>

    @GET("booking/availability/attendees/{availabilityId}/export/")
    suspend fun exportAvailabilityAttendeesCsv(@Path("availabilityId") availabilityId: Int): Response<ResponseBody>

    /**
     * Updates reuse the AvailabilityBody model sent by createAvailability and return only the raw
     * body.
     */
    @PATCH("booking/availability/{id}/")
    suspend fun updateAvailability(@Path("id") id: Int, @Body availabilityBody: AvailabilityBody): Response<ResponseBody>

    /**
     * Pages through the availability list with the usual limit/offset pair.
     */
    @GET("booking/availability/")
    suspend fun getAvailabilityList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<Availability>>

    /**
     * The "list/{type_string}" template is shared by three methods that differ only in the extra
     * filter they append: none here, "coach" or "team_user". All event endpoints return a plain
     * List, not a PaginatedList.
     */
    @GET("booking/events/list/{type_string}/")
    suspend fun getEventList(@Path("type_string") type: String, @Query("start_date") startDate: String, @Query("end_date") endDate: String): Response<List<EventList>>

    /**
     * The "academy/range" template is shared with getTeamMemberEventsByRange. This one filters by
     * "coach", that one by "team_user".
     */
    @GET("booking/events/academy/range/")
    suspend fun getOthersEventList(@Query("coach") coachID: Int, @Query("start_date") startDate: String, @Query("end_date") endDate: String): Response<List<EventList>>

    /**
     * Same path as getEventList with a "coach" query value appended after the type segment.
     */
    @GET("booking/events/list/{type_string}/")
    suspend fun getOthersEventsByType(@Path("type_string") type: String, @Query("coach") coachID: Int, @Query("start_date") startDate: String, @Query("end_date") endDate: String): Response<List<EventList>>

    /**
     * Same range path as getOthersEventList, filtered by "team_user" instead of "coach".
     */
    @GET("booking/events/academy/range/")
    suspend fun getTeamMemberEventsByRange(
        @Query("team_user") id: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Response<List<EventList>>

    /**
     * Same template as getEventList with "team_user" added, so a type, a member id and both dates
     * are always sent.
     */
    @GET("booking/events/list/{type_string}/")
    suspend fun getTeamMemberEventsByType(
        @Path("type_string") type: String,
        @Query("team_user") id: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Response<List<EventList>>

    /**
     * The versioned range path has no trailing slash and takes only the two dates.
     */
    @GET("booking/events/v6/range")
    suspend fun getEventRangeList(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Response<List<EventList>>

    /**
     * The path begins with "/api/", so it resolves from the host root like getUnreadMessagesCount.
     * The reply is a bare JSON array of strings.
     */
    @GET("/api/booking/availability/month/v5/{sessionTypeId}/") //session type available dates.
    suspend fun getAvailabilityBySessionTypeId(
        @Path("sessionTypeId") sessionTypeId: Int,
        @Query("date") startDate: String
    ): Response<List<String>>

    /**
     * An absolute path as well. Despite the parameter name, the value filling {id} is named
     * sessionTypeId.
     */
    @GET("/api/booking/availability/check/v5/{id}/") //coach available time on a date.
    suspend fun getCoachAvailability(
        @Path("id") sessionTypeId: Int,
        @Query("date") startDate: String
    ): Response<List<BookingAvailability>>

    /**
     * getCoach and getCoachById hit the same path except for the trailing slash and parse
     * different models: Coach here, CoachingPractice there.
     */
    @GET("coaches/coach/{id}")
    suspend fun getCoach(@Path("id") coachId: Int): Response<Coach>

    /**
     * Sends a Coach but parses the reply as CoachingPractice, so the two models must stay
     * compatible with their respective JSON.
     */
    @PATCH("coaches/coach/{id}/")
    suspend fun updateCoach(@Path("id") coachId: Int, @Body coach: Coach): Response<CoachingPractice>

    @POST("coaches/getstarted/")
    suspend fun getStarted(): Response<ResponseBody>

    /**
     * A GET with no parameters that parses a single StripeConnectAccount.
     */
    @GET("coaches/connect/stripe/")
    suspend fun getStripeConnectAccount(): Response<StripeConnectAccount>

    /**
     * Lists the session types of the coach in the path, paged by limit and offset.
     */
    @GET("booking/session/coach/{id}/")
    suspend fun getCoachSessionsById(@Path("id") coachId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<SessionType>>

    /**
     * No paging parameters, so only the server's default page is returned.
     */
    @GET("coaches/discover/types/")
    suspend fun getCoachTypeList(): Response<PaginatedList<CoachType>>

    /**
     * Also unpaged, like getCoachTypeList.
     */
    @GET("coaches/discover/sports/")
    suspend fun getSportList(): Response<PaginatedList<Sport>>

    /**
     * Every filter defaults to null and is omitted, but offset defaults to 0, so a call with no
     * arguments still sends "offset=0". E.g. name "run" with limit 10 gives
     * "coaches/discover/?keyword=run&limit=10&offset=0". Doubles and Ints are written with
     * toString.
     */
    @GET("coaches/discover/")
    suspend fun discoverCoaches(
        @Query("keyword") name: String? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("distance") distance: Int? = null,
        @Query("type") coachType: String? = null,
        @Query("sport") sport: String? = null,
        @Query("rating") rating: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = 0,
    ): Response<PaginatedList<CoachingPractice>>

    /**
     * Deletes one accounting transaction by id.
     */
    @DELETE("accounting/transaction/{id}/")
    suspend fun deleteTransaction(@Path("id") id: Int) : Response<ResponseBody>

    /**
     * POST to "user/" creates an account. The same path is read by getUser, patched by updateUser
     * and deleted by deleteUser.
     */
    @POST("user/")
    suspend fun createUser(
        @Body registerAccountRequest: RegisterAccountRequest
    ): Response<ResponseBody>

    /**
     * Identical to getCoach apart from the trailing slash, and parses CoachingPractice.
     */
    @GET("coaches/coach/{id}/")
    suspend fun getCoachById(@Path("id") coachId: Int): Response<CoachingPractice>

    /**
     * The discount list uses "discounts/{id}/", while deleteSessionTypeDiscount uses the extra
     * "edit" segment.
     */
    @GET("booking/session/discounts/{id}/")
    suspend fun getDiscountList(@Path("id") id: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<SessionDiscount>>

    /**
     * Deletion goes through the "edit/{id}/" path, not the list path used for reading and
     * creating.
     */
    @DELETE("booking/session/discounts/edit/{id}/")
    suspend fun deleteSessionTypeDiscount(@Path("id") id: Int) : Response<ResponseBody>

    /**
     * The day is sent as an Int query value. createCoachAvailabilityLocations posts to the same v2
     * path, while deleteLocation uses the unversioned path.
     */
    @GET("coaches/availability/week/location/v2/")
    suspend fun getCoachAvailabilityLocations(
        @Query("day") day: Int,
    ): Response<List<LocationAvailabilityResponse>>

    /**
     * Sends the same Coach model that updateCoach PATCHes and parses the created CoachingPractice.
     */
    @POST("coaches/coach/")
    suspend fun createCoach(
        @Body coach: Coach
    ): Response<CoachingPractice>

    /**
     * "user/login" has no trailing slash, unlike the Facebook and Google variants. All three parse
     * LoginResponse.
     */
    @POST("user/login")
    suspend fun loginUser(@Body loginRequest: LoginUser): Response<LoginResponse>

    /**
     * Takes a Facebook-specific body but returns the same LoginResponse as the other login
     * methods.
     */
    @POST("user/login/facebook/")
    suspend fun loginWithFacebook(
        @Body facebookLoginRequest: FacebookLoginRequest
    ): Response<LoginResponse>

    /**
     * The Google variant works the same way with its own request model.
     */
    @POST("user/login/google/")
    suspend fun loginWithGoogle(
        @Body googleLoginRequest: GoogleLoginRequest
    ): Response<LoginResponse>

    /**
     * Sends the same LoginUser body and parses the same LoginResponse as loginUser, on a different
     * path.
     */
    @POST("user/claim")
    suspend fun claimUser(@Body loginRequest: LoginUser): Response<LoginResponse>

    /**
     * sendResetPasswordByToken and sendResetPasswordByEmail both POST to the same template, so
     * given the same string they produce the same request. Only the parameter name differs.
     */
    @POST("user/request-reset-password/{token_id}")
    suspend fun sendResetPasswordByToken(@Path("token_id") token: String): Response<ResponseBody>

    @POST("user/request-reset-password/{email}")
    suspend fun sendResetPasswordByEmail(@Path("email") email: String): Response<ResponseBody>

    /**
     * updateClientEmail and updateClientPhoneNumber PATCH the same path with different body
     * models, and both parse the updated UserRead.
     */
    @PATCH("coaches/client/{clientId}/user/update/")
    suspend fun updateClientEmail(
        @Path("clientId") clientId: Int,
        @Body updateClientEmailRequest: UpdateClientEmailRequest
    ): Response<UserRead>

    @PATCH("coaches/client/{clientId}/user/update/")
    suspend fun updateClientPhoneNumber(
        @Path("clientId") clientId: Int,
        @Body updateClientPhoneNumberRequest: UpdateClientPhoneNumberRequest
    ): Response<UserRead>

    /**
     * Reads the Mailchimp settings as a single object. uploadMailchimpKey PATCHes the same path
     * with the same model.
     */
    @GET("user/mailchimp/")
    suspend fun getMailchimpKey(): Response<Mailchimp>

    @PATCH("user/mailchimp/")
    suspend fun uploadMailchimpKey(@Body mailchimp: Mailchimp): Response<Mailchimp>

    /**
     * A PATCH on "user/" with an UpdateAccountRequest. The parameter name says register, but the
     * type is the update model.
     */
    @PATCH("user/")
    suspend fun updateUser(
        @Body registerAccountRequest: UpdateAccountRequest
    ): Response<ResponseBody>

    /**
     * Pages through one user's posts by the id in the path.
     */
    @GET("social/feed/{id}/")
    suspend fun getSocialPostsOfUser(
        @Path("id") id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<SocialPost>>

    /**
     * Posts a new SocialPostCreationRequest and returns only the raw body.
     */
    @POST("social/post/")
    suspend fun createSocialPost(@Body post: SocialPostCreationRequest): Response<ResponseBody>

    /**
     * Shares an existing post by id. The sharing details travel in the body.
     */
    @POST("social/post/{id}/share/")
    suspend fun shareSocialPostToFeed(
        @Path("id") id: Int,
        @Body body: SocialPostSharingRequest,
    ): Response<ResponseBody>

    /**
     * Fetches a single post by id and parses it as SocialPost.
     */
    @GET("social/post/{id}/")
    suspend fun getSocialPost(@Path("id") postId: Int): Response<SocialPost>

    /**
     * DELETE on the same path getSocialPost reads.
     */
    @DELETE("social/post/{id}/")
    suspend fun deleteSocialPost(@Path("id") postId: Int): Response<ResponseBody>

    /**
     * Reporting a comment needs both the post id and the comment id in the path, plus a
     * SocialReportRequest body shared with reportSocialPost.
     */
    @POST("social/post/{postId}/comments/{commentId}/report/")
    suspend fun reportSocialPostComment(
        @Path("postId") postId: Int,
        @Path("commentId") commentId: Int,
        @Body body: SocialReportRequest,
    ): Response<ResponseBody>

    /**
     * Reports a whole post with the same SocialReportRequest body used for comments.
     */
    @POST("social/post/{id}/report/")
    suspend fun reportSocialPost(
        @Path("id") postId: Int,
        @Body body: SocialReportRequest,
    ): Response<ResponseBody>

    /**
     * Comments are created under the post's comments collection with a comment-creation body.
     */
    @POST("social/post/{postId}/comments/")
    suspend fun createComment(
        @Path("postId") postId: Int,
        @Body body: SocialPostCommentCreationRequest
    ): Response<ResponseBody>

    /**
     * Deleting a comment needs both ids, in the same order as in reportSocialPostComment.
     */
    @DELETE("social/post/{postId}/comments/{commentId}/")
    suspend fun deleteSocialPostComment(
        @Path("postId") postId: Int,
        @Path("commentId") commentId: Int,
    ): Response<ResponseBody>

    /**
     * Lists a post's comments, paged by limit and offset.
     */
    @GET("social/post/{postId}/comments/")
    suspend fun getSocialPostComments(
        @Path("postId") postId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<SocialPostComment>>

    /**
     * Like and unlike are POST and DELETE on the same "like/" path. Bookmarks, follows and blocks
     * below follow the same POST/DELETE pairing.
     */
    @POST("social/post/{id}/like/")
    suspend fun likeSocialPost(@Path("id") postId: Int): Response<ResponseBody>

    @DELETE("social/post/{id}/like/")
    suspend fun unlikeSocialPost(@Path("id") postId: Int): Response<ResponseBody>

    /**
     * POST adds the bookmark and unBookmarkPost removes it with DELETE on the same path.
     */
    @POST("social/post/{id}/bookmark/")
    suspend fun bookmarkPost(@Path("id") postId: Int): Response<ResponseBody>

    @DELETE("social/post/{id}/bookmark/")
    suspend fun unBookmarkPost(@Path("id") postId: Int): Response<ResponseBody>

    /**
     * Follow and unfollow share "social/follow/{id}/", switching only the verb.
     */
    @POST("social/follow/{id}/")
    suspend fun followUser(@Path("id") userId: Int): Response<ResponseBody>

    @DELETE("social/follow/{id}/")
    suspend fun unfollowUser(@Path("id") userId: Int): Response<ResponseBody>

    /**
     * The friend flow spans two paths: POST "social/friend/" sends a request, POST and DELETE on
     * "social/request/" accept or decline it, and DELETE "social/friend/" unfriends.
     */
    @POST("social/friend/{id}/")
    suspend fun sendFriendRequest(@Path("id") userId: Int): Response<ResponseBody>

    /**
     * Accepts by POSTing to "social/request/{id}/". declineFriendRequest DELETEs the same path.
     */
    @POST("social/request/{id}/")
    suspend fun acceptFriendRequest(@Path("id") userId: Int): Response<ResponseBody>

    /**
     * Team invites use separate reject and accept paths, with DELETE to reject and POST to accept,
     * not one path with two verbs.
     */
    @DELETE("coaches/teams/reject/{id}/")
    suspend fun declineTeamInvite(@Path("id") userId: Int): Response<ResponseBody>

    @POST("coaches/teams/accept/{id}/")
    suspend fun acceptTeamInvite(@Path("id") userId: Int): Response<ResponseBody>

    /**
     * DELETE on the same path that acceptFriendRequest POSTs to.
     */
    @DELETE("social/request/{id}/")
    suspend fun declineFriendRequest(@Path("id") userId: Int): Response<ResponseBody>

    /**
     * DELETE on the path sendFriendRequest POSTs to.
     */
    @DELETE("social/friend/{id}/")
    suspend fun unfriendUser(@Path("id") userId: Int): Response<ResponseBody>

    /**
     * Block and unblock share one path, switched by verb. getBlockedUsers lists the result.
     */
    @POST("social/block/{id}/")
    suspend fun blockUser(@Path("id") userId: Int): Response<ResponseBody>

    @DELETE("social/block/{id}/")
    suspend fun unblockUser(@Path("id") userId: Int): Response<ResponseBody>

    /**
     * search is a non-null String, so every call sends a search parameter along with limit and
     * offset. getFriendRequests, getFollowers and getFollowing take the same three values.
     */
    @GET("social/friends/")
    suspend fun getFriends(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<SocialProfile>>

    /**
     * Unlike the other social lists, this one has no search parameter.
     */
    @GET("social/block/")
    suspend fun getBlockedUsers(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<SocialProfile>>

    @GET("social/requests/")
    suspend fun getFriendRequests(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<SocialProfile>>

    @GET("social/followers/")
    suspend fun getFollowers(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<SocialProfile>>

    @GET("social/following/")
    suspend fun getFollowing(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<SocialProfile>>

    /**
     * Returns one SocialProfile, the same model the social lists page through.
     */
    @GET("social/profile/{id}/")
    suspend fun getSocialProfile(@Path("id") userId: Int): Response<SocialProfile>

    /**
     * getNotifications and getFeed page through different models on separate "feed/" paths.
     */
    @GET("notifications/feed/")
    suspend fun getNotifications(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<Notification>>

    @GET("notifications/dashboard/feed/")
    suspend fun getFeed(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<Feed>>

    @HTTP(method = "DELETE", path = "notifications/register/", hasBody = true)
    suspend fun deleteNotificationToken(
        @Body body: RegisterNotificationTokenRequest
    ): Response<ResponseBody>

    /**
     * Registers a notification token with the same body model that deleteNotificationToken sends.
     */
    @POST("notifications/register/")
    suspend fun registerNotificationToken(
        @Body body: RegisterNotificationTokenRequest
    ): Response<ResponseBody>

    /**
     * Returns a NotificationsCount object with no parameters.
     */
    @GET("notifications/count/")
    suspend fun getNotificationsCount(): Response<NotificationsCount>

    /**
     * Despite the name, the request POSTs to the "unread/" path with a MarkAsReadRequest body.
     */
    @POST("notifications/feed/unread/")
    suspend fun markNotificationAsRead(
        @Body markAsReadRequest: MarkAsReadRequest
    ): Response<ResponseBody>

    /**
     * Marking every notification read is a bodiless DELETE on "feed/all/".
     */
    @DELETE("notifications/feed/all/")
    suspend fun markAllNotificationsRead(): Response<ResponseBody>

    /**
     * Deletion is a POST carrying a DeleteNotification body, not an HTTP DELETE.
     */
    @POST("notifications/feed/delete/")
    suspend fun deleteNotification(
        @Body notification: DeleteNotification
    ): Response<ResponseBody>

    //Session
    @GET("booking/session/types/{id}/")
    suspend fun getCoachSessionType(
        @Path("id") coachID: Int
    ): Response<SessionType>

    /**
     * Lists session types, paged by limit and offset.
     */
    @GET("booking/session/types/")
    suspend fun getSessionTypeList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<PaginatedList<SessionType>>

    /**
     * Despite the name, this reads the balances "edit" path and parses a SessionBalance.
     */
    @GET("booking/session/balances/edit/{id}/")
    suspend fun getSessionType(
        @Path("id") id: Int
    ): Response<SessionBalance>

    /**
     * DELETE, PATCH and the GET above share "booking/session/types/{id}/". The path id is named
     * coachID here and sessionId in updateSessionType.
     */
    @DELETE("booking/session/types/{id}/")
    suspend fun deleteSessionType(@Path("id") coachID: Int): Response<ResponseBody>

    /**
     * PATCH sends the full SessionType object and returns only the raw body.
     */
    @PATCH("booking/session/types/{id}/")
    suspend fun updateSessionType(@Path("id") sessionId: Int, @Body session: SessionType): Response<ResponseBody>

    /**
     * Unlike updateSessionType, creation parses the returned SessionType.
     */
    @POST("booking/session/types/")
    suspend fun createSessionType(@Body session: SessionType): Response<SessionType>

    /**
     * No paging parameters are sent, even though the reply is a PaginatedList.
     */
    @GET("booking/session/balances/coach/{id}/")
    suspend fun getClientBalances(@Path("id") clientID: Int): Response<PaginatedList<ClientSessionBalance>>

    /**
     * The history path has no trailing slash and is paged by limit and offset.
     */
    @GET("booking/session/balances/history/{id}")
    suspend fun getClientSessionHistory(@Path("id") sessionId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<SessionBalanceHistory>>

    /**
     * Response<Void> discards any body, so only the status and headers tell the caller whether the
     * package was created.
     */
    @POST("booking/session/balances/coach/monthly/")
    suspend fun createClientMonthlyPackage(
        @Body monthly: CreateClientPackageBody
    ): Response<Void>

    /**
     * createClientBalance and createClientOneOffPackage POST to the same path with different body
     * models, and both parse the reply into an untyped Gson JsonObject.
     */
    @POST("booking/session/balances/coach/")
    suspend fun createClientBalance(
        @Body balance: CreateClientBalanceBody
    ): Response<JsonObject>

    /**
     * Sends a CreateClientPackageBody, the same model createClientMonthlyPackage uses, but to the
     * one-off balances path.
     */
    @POST("booking/session/balances/coach/")
    suspend fun createClientOneOffPackage(
        @Body balance: CreateClientPackageBody
    ): Response<JsonObject>

    /**
     * The path has no trailing slash, and the reply is kept as a generic JsonObject.
     */
    @GET("booking/ical")
    suspend fun getICalData(): Response<JsonObject>

    // Groups

    @GET("coaches/groups/")
    suspend fun getCoachGroups(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<CoachClientGroup>>

    /**
     * Creates a group from a CreateGroupRequest. Members are managed through the add and remove
     * endpoints below.
     */
    @POST("coaches/groups/")
    suspend fun createGroup(@Body group: CreateGroupRequest): Response<ResponseBody>

    /**
     * Adding and removing members are both POSTs with the same GroupMemberRequest body, told apart
     * only by "add/" or "remove/".
     */
    @POST("coaches/groups/add/")
    suspend fun addGroupMember(@Body member: GroupMemberRequest): Response<ResponseBody>

    @POST("coaches/groups/remove/")
    suspend fun deleteGroupMember(@Body member: GroupMemberRequest): Response<ResponseBody>

    /**
     * Coaches are added through a separate "add/coach/" path with an AddCoach body.
     */
    @POST("coaches/groups/add/coach/")
    suspend fun addCoachMember(@Body member: AddCoach): Response<ResponseBody>

    /**
     * editGroup and editGroupName PATCH the same path. This one sends a whole CoachClientGroup.
     */
    @PATCH("coaches/groups/edit/{id}/")
    suspend fun editGroup(@Path("id") groupID: Int, @Body group: CoachClientGroup): Response<CoachClientGroup>

    /**
     * The Map is serialized as a flat JSON object, e.g. mapOf("k" to "v") becomes {"k":"v"}, so
     * only the keys present are sent.
     */
    @PATCH("coaches/groups/edit/{id}/")
    suspend fun editGroupName(
        @Path("id") groupID: Int,
        @Body groupName: Map<String, String>,
    ): Response<CoachClientGroup>

    /**
     * The client's own groups, paged like getCoachGroups.
     */
    @GET("coaches/client/groups/")
    suspend fun getClientGroups(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<CoachClientGroup>>

    // On Coach's Store
    @GET("store/coach/store/{id}/")
    suspend fun getCoachStoreItemsById(@Path("id") coachId: Int): Response<PaginatedList<StoreItem>>

    /**
     * Fetches a single store item by id.
     */
    @GET("store/coach/store/item/{id}/")
    suspend fun getStoreItemById(@Path("id") storeItemId: Int): Response<StoreItem>

    /**
     * buyShopItem and buyStoreItem POST to the same template. This one sends an Address body and
     * parses a StripeKey.
     */
    @POST("store/coach/store/item/{id}/buy/")
    suspend fun buyShopItem(@Path("id") itemId: Int, @Body address: Address): Response<StripeKey>

    // On Client's Store
    @GET("store/client/me/purchases/")
    suspend fun getPurchasesClient(): Response<PaginatedList<StoreItemPurchase>>

    /**
     * Lists StoreItems from the client's online-lessons path with no paging parameters.
     */
    @GET("store/client/me/onlinelessons/")
    suspend fun getPurchasableOnlineLessons(): Response<PaginatedList<StoreItem>>

    /**
     * The id is a String here and is inserted as given, percent-encoded. There is no body, and the
     * reply stays raw.
     */
    @POST("store/coach/store/item/{id}/buy/")
    suspend fun buyStoreItem(@Path("id") itemId: String): Response<ResponseBody>

    // On Coach's side

    @GET("store/coach/me/store/")
    suspend fun getCoachCurrentStore(): Response<PaginatedList<StoreItem>>

    /**
     * The two create methods share one path and differ only in the body model, so the caller picks
     * one by whether it has an image.
     */
    @POST("store/coach/me/store/")
    suspend fun createNewStoreItem(@Body storeItem: StoreItemRequest): Response<ResponseBody>

    @POST("store/coach/me/store/")
    suspend fun createNewStoreItemWithoutImage(@Body storeItem: StoreItemRequestWithoutRequest): Response<ResponseBody>

    /**
     * The same image/no-image split applies to updates, which PATCH the item path.
     */
    @PATCH("store/coach/store/item/{id}/")
    suspend fun updateStoreItem(@Path("id") itemId: Int, @Body storeItem: StoreItemRequest): Response<ResponseBody>

    @PATCH("store/coach/store/item/{id}/")
    suspend fun updateStoreItemWithoutImage(
        @Path("id") itemId: Int,
        @Body storeItem: StoreItemRequestWithoutRequest
    ): Response<ResponseBody>

    /**
     * DELETE on the same item path the updates PATCH.
     */
    @DELETE("store/coach/store/item/{id}/")
    suspend fun deleteStoreItem(@Path("id") itemId: Int): Response<ResponseBody>

    /**
     * The coach's sales list, with no paging parameters.
     */
    @GET("store/coach/me/purchases/")
    suspend fun getPurchasesCoach(): Response<PaginatedList<StoreItemPurchase>>

    // Discounts

    @GET("coaches/coaches/clients/discounts/{id}/")
    suspend fun getClientDiscounts(@Path("id") id: Int): Response<PaginatedList<ClientDiscount>>

    /**
     * Creation POSTs to the plural "discounts/{id}/" that getClientDiscounts reads, while
     * updateClientDiscount PATCHes the singular "discount/{id}/".
     */
    @POST("coaches/coaches/clients/discounts/{id}/")
    suspend fun createClientDiscount(@Path("id") id: Int, @Body discount: ClientDiscount): Response<ResponseBody>

    /**
     * The same ClientDiscount model is sent for both create and update.
     */
    @PATCH("coaches/coaches/clients/discount/{id}/")
    suspend fun updateClientDiscount(@Path("id") id: Int, @Body discount: ClientDiscount): Response<ResponseBody>

    /**
     * Session-type discounts are created on the same path getDiscountList reads.
     */
    @POST("booking/session/discounts/{id}/")
    suspend fun createDiscount(@Path("id") id: Int, @Body discount: SessionDiscount): Response<ResponseBody>

    // Monthly Packages

    @GET("booking/monthly/")
    suspend fun getMonthlyPackages(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<Package>>

    /**
     * Creates a monthly package from a PackageRequest and returns the raw body.
     */
    @POST("booking/monthly/")
    suspend fun createMonthlyPackages(@Body monthly: PackageRequest): Response<ResponseBody>

    /**
     * editMonthlyPackage and updateMonthlyPackage PATCH the same path. This one sends a full
     * PackageRequest and keeps the raw reply.
     */
    @PATCH("booking/monthly/{id}/")
    suspend fun editMonthlyPackage(@Path("id") monthlyId: Int, @Body updateRequest: PackageRequest): Response<ResponseBody>

    /**
     * Sends the narrower PackageUpdateRequest and parses the updated Package.
     */
    @PATCH("booking/monthly/{id}/")
    suspend fun updateMonthlyPackage(
        @Path("id") monthlyId: Int,
        @Body updateRequest: PackageUpdateRequest
    ): Response<Package>

    /**
     * Reads a given coach's monthly packages by the coach id in the path, paged.
     */
    @GET("coaches/packages/monthly/{id}/")
    suspend fun getMonthlyPackagesById(@Path("id") coachId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<Package>>

    //One Off Packages

    @GET("booking/oneoff/")
    suspend fun getOneOffPackages(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<Package>>

    /**
     * Mirrors createMonthlyPackages on the one-off path.
     */
    @POST("booking/oneoff/")
    suspend fun createOneOffPackages(@Body oneOff: PackageRequest): Response<ResponseBody>

    /**
     * A coach's one-off packages by id, paged like getMonthlyPackagesById.
     */
    @GET("coaches/packages/oneoff/{id}/")
    suspend fun getOneOffPackagesById(@Path("id") coachId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<Package>>

    /**
     * Like the monthly pair, editOneoffPackage and updateOneoffPackage share one PATCH path with
     * different bodies and response types.
     */
    @PATCH("booking/oneoff/{id}/")
    suspend fun editOneoffPackage(@Path("id") oneOffId: Int, @Body oneOff: PackageRequest): Response<ResponseBody>

    @PATCH("booking/oneoff/{id}/")
    suspend fun updateOneoffPackage(
        @Path("id") oneOffId: Int,
        @Body updateRequest: PackageUpdateRequest
    ): Response<Package>

    /**
     * A bodiless POST keyed only by the booking id.
     */
    @POST("booking/bookings/markpaid/{id}/")
    suspend fun markAsPaid(@Path("id") id: Int): Response<ResponseBody>

    // Recommendations

    @GET("coaches/recommendations/{id}/")
    suspend fun getRecommendations(@Path("id") sessionTypeId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<Recommendation>>

    /**
     * Recommendations are read and posted on the same path keyed by session type id, while the
     * publish toggle uses the singular "recommendation/{id}/".
     */
    @POST("coaches/recommendations/{id}/")
    suspend fun postRecommendation(@Path("id") sessionTypeId: Int, @Body recommendation: PostRecommendation): Response<ResponseBody>

    @Headers("Accept: application/json")
    @PATCH("coaches/recommendation/{id}/")
    suspend fun coachPublishUnPublishRecommendation(
        @Path("id") recommendationId: Int,
        @Body body: RecommendationBody
    ): Response<Recommendation>

    // Client Request

    @GET("coaches/clients/?archived=true")
    suspend fun coachGetArchivedClients(): Response<PaginatedList<UserRead>>

    /**
     * A null coachId is omitted, e.g. limit 20 and offset 0 give
     * "coaches/clients/v2/?limit=20&offset=0".
     */
    @GET("coaches/clients/v2/")
    suspend fun getCoachClients(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("coach") coachId: Int? = null,
    ): Response<PaginatedList<UserRead>>

    /**
     * Cancels a booking by id with a bodiless POST.
     */
    @POST("booking/bookings/cancel/{id}/")
    suspend fun cancelSession(@Path("id") id: Int): Response<ResponseBody>

    /**
     * The reply is a bare JSON array, parsed into an Array, not a PaginatedList.
     */
    @GET("booking/bookings/coach/upcoming/")
    suspend fun getUpcomingBookings(): Response<Array<Booking>>

    /**
     * Parses a BookingStripeResponse from the versioned create path.
     */
    @POST("booking/bookings/create/v6/")
    suspend fun createBookingStripeInfo(@Body booking: BookingBody): Response<BookingStripeResponse>

    /**
     * createBookingToOther and createBookingAsCoach post the same body to the same path. The first
     * also appends the coach id, e.g. coachID 9 gives "?coach=9".
     */
    @POST("booking/coach/bookings/create/")
    suspend fun createBookingToOther(@Query("coach") coachID: Int, @Body bookingRequest: CoachBookingCreateRequest):Response<ResponseBody>

    @POST("booking/coach/bookings/create/")
    suspend fun createBookingAsCoach(@Body bookingRequest: CoachBookingCreateRequest):Response<ResponseBody>

    /**
     * PATCHes the booking in the path and parses the updated Booking.
     */
    @PATCH("booking/bookings/edit/{id}/")
    suspend fun editBooking(@Path("id") id: Int, @Body bookingRequest: BookingEditRequest): Response<Booking>

    /**
     * A bodiless POST keyed by id.
     */
    @POST("booking/bookings/paymentrequest/{id}/")
    suspend fun requestClientPayment(@Path("id") id: Int): Response<ResponseBody>

    /**
     * A GET on the v2 payment-sheet path that parses a StripeKey.
     */
    @GET("billing/paymentrequestsheet/{id}/v2/")
    suspend fun requestPaymentStripeInfo(@Path("id") id: Int): Response<StripeKey>

    /**
     * The coach id is wrapped in a BodyWithIdField model and sent as the JSON body, not in the
     * path.
     */
    @POST("billing/coach/setup/")
    suspend fun fetchCoachSubscriptionStripeSetupIntent(@Body coachId: BodyWithIdField): Response<StripeKey>

    /**
     * The path has no trailing slash.
     */
    @GET("billing/subscription")
    suspend fun getSubscriptionDetails(): Response<Subscription>

    @POST("billing/methods/key/")
    suspend fun getStripeKey(): Response<JsonObject>

    @GET("billing/")
    suspend fun getUserBillingAccount(): Response<Billing>

    /**
     * The path has no trailing slash.
     */
    @GET("billing/plans")
    suspend fun getBillingPlans(): Response<PaginatedList<BillingPlan>>

    /**
     * A DELETE that still parses a PaginatedList of ClientSubscription from the reply.
     */
    @DELETE("billing/client/subscription/{id}/")
    suspend fun deleteClientSubscription(@Path("id") id: Int): Response<PaginatedList<ClientSubscription>>

    /**
     * Active and archived subscriptions share this path. The archived variant only appends
     * "cancelled", e.g. 1 gives "billing/coach/client/<id>/?cancelled=1".
     */
    @GET("billing/coach/client/{id}/")
    suspend fun getClientActiveSubscriptions(@Path("id") clientId: Int): Response<PaginatedList<ClientSubscription>>

    @GET("billing/coach/client/{id}/")
    suspend fun getClientArchivedSubscriptions(@Path("id") clientId: Int, @Query("cancelled") cancelled: Int): Response<PaginatedList<ClientSubscription>>

    /**
     * Monthly purchases send a MonthlyPackageBody, while one-off purchases carry only the package
     * id in the path. Both parse a StripeKey.
     */
    @POST("billing/client/subscription/create/")
    suspend fun packageStripeInfoMonthly(@Body body: MonthlyPackageBody): Response<StripeKey>

    @POST("booking/oneoff/buy/{id}/")
    suspend fun packageStripeInfoOneOff(@Path("id") id: Int): Response<StripeKey>

    /**
     * The GET path lacks the trailing slash that addAvailableWeek's POST path has. Both use the
     * WeekAvailability model.
     */
    @GET("booking/week/v2")
    suspend fun getAvailableWeek(): Response<WeekAvailability>

    @POST("booking/week/v2/")
    suspend fun addAvailableWeek(@Body weekAvailability: WeekAvailability): Response<ResponseBody>


    /**
     * Each directory call keeps its fixed role flag in the template and appends search, limit and
     * offset, e.g. "x", 20, 0 gives
     * "coaches/teams/directory/?players=1&search=x&limit=20&offset=0".
     */
    @GET("coaches/teams/directory/?players=1")
    suspend fun getTeamPlayers(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<UserRead>>

    /**
     * Same as getTeamPlayers with the "coaches=1" flag.
     */
    @GET("coaches/teams/directory/?coaches=1")
    suspend fun getTeamCoaches(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<UserRead>>

    /**
     * Same as getTeamPlayers with the "leads=1" flag.
     */
    @GET("coaches/teams/directory/?leads=1")
    suspend fun getTeamLeads(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<UserRead>>

    /**
     * getTransactions is overloaded. One argument lists Expense records, while the two-argument
     * form puts the year in the path and returns totals as a JsonObject.
     */
    @GET("accounting/transactions/")
    suspend fun getTransactions(
        @Query("transaction_type") transactionType: String,
    ): Response<List<Expense>>

    /**
     * The {YYYY} value is inserted verbatim apart from percent-encoding, so the caller must pass
     * the year in the form the server expects.
     */
    @GET("accounting/transactions/total/{YYYY}/")
    suspend fun getTransactions(
        @Path("YYYY") year: String,
        @Query("transaction_type") transactionType: String,
    ): Response<JsonObject>

    /**
     * Academy and coach variants exist for both totals and lists, differing only in whether
     * "academy" or "coach" carries the Int id.
     */
    @GET("accounting/transactions/total/{YYYY}/")
    suspend fun getAcademyTransactions(
        @Path("YYYY") year: String,
        @Query("transaction_type") transactionType: String,
        @Query("academy") coachId: Int,
    ): Response<JsonObject>

    @GET("accounting/transactions/total/{YYYY}/")
    suspend fun getCoachTransactions(
        @Path("YYYY") year: String,
        @Query("transaction_type") transactionType: String,
        @Query("coach") coachId: Int,
    ): Response<JsonObject>

    /**
     * The list overload for the academy filter, choosing the list path because no year is passed.
     */
    @GET("accounting/transactions/")
    suspend fun getAcademyTransactions(
        @Query("transaction_type") transactionType: String,
        @Query("academy") coachId: Int,
    ): Response<List<Expense>>

    /**
     * The list overload for the coach filter.
     */
    @GET("accounting/transactions/")
    suspend fun getCoachTransactions(
        @Query("transaction_type") transactionType: String,
        @Query("coach") coachId: Int,
    ): Response<List<Expense>>

    /**
     * Creating and reading the accountant use the same path and the same Accountant model.
     */
    @POST("accounting/accountant-email/")
    suspend fun createAccountantEmail(@Body accountant: Accountant): Response<ResponseBody>

    @GET("accounting/accountant-email/")
    suspend fun getAccountant(): Response<Accountant>

    @GET("accounting/export/zip/")
    @Streaming
    suspend fun getReceiptsZipFile(@Query("coach") coachID: Int): Response<ResponseBody>

    /**
     * The overload without a coach id, also streamed.
     */
    @GET("accounting/export/zip/")
    @Streaming
    suspend fun getReceiptsZipFile(): Response<ResponseBody>

    /**
     * Posts an Expense, the same model the transaction lists return.
     */
    @POST("accounting/transactions/")
    suspend fun sendExpense(@Body expense: Expense): Response<ResponseBody>

    /**
     * Uses the fixed "team=1" flag like getTeamConversations, with paging appended after it.
     */
    @GET("coaches/client/groups/?team=1")
    suspend fun getTeamGroups(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<CoachClientGroup>>

    /**
     * Not streamed, so the whole export is buffered in memory before the call returns.
     */
    @GET("coaches/clients/export/")
    suspend fun exportClientsToCsv(): Response<ResponseBody>


    @POST("accounting/export/zip/")
    suspend fun postZipFile(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Response<ResponseBody>

    /**
     * The overload that adds "coach" after the two dates.
     */
    @POST("accounting/export/zip/")
    suspend fun postZipFile(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("coach") coachPkId: Int,
    ): Response<ResponseBody>

    /**
     * POSTs an Academy to the same "academy/me/" path that getMyAcademy reads.
     */
    @POST("coaches/coaches/academy/me/")
    suspend fun processAcademyPayments(@Body academy: Academy): Response<ResponseBody>

    /**
     * Pages through the academy's coaches.
     */
    @GET("coaches/coaches/academy/")
    suspend fun getAcademyCoaches(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<CoachingPractice>>

    /**
     * Inviting POSTs to "members/", while removeFromAcademy DELETEs that path with "coach_id" in
     * the query.
     */
    @POST("coaches/coaches/academy/members/")
    suspend fun inviteAcademyCoach(@Body email: InviteCoachRequest): Response<ResponseBody>

    /**
     * Pages through the academy's clients as UserRead records.
     */
    @GET("coaches/coaches/academy/clients/")
    suspend fun getAcademyClients(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<UserRead>>

    @GET("coaches/coaches/academy/me/")
    suspend fun getMyAcademy(): Response<Academy>

    /**
     * The member to remove is identified only by the "coach_id" query value.
     */
    @DELETE("coaches/coaches/academy/members/")
    suspend fun removeFromAcademy(
        @Query("coach_id") coachId: Int,
    ): Response<ResponseBody>

    /**
     * A bodiless POST whose reply is kept as a JsonObject.
     */
    @POST("coaches/coaches/academy/setup/")
    suspend fun convertToAcademy(): Response<JsonObject>

    /**
     * Demotion and promotion share one path, switched by DELETE or POST.
     */
    @DELETE("coaches/coaches/academy/members/lead/{coach_id}/")
    suspend fun demoteCoach(@Path("coach_id") coachId: Int): Response<ResponseBody>

    @POST("coaches/coaches/academy/members/lead/{coach_id}/")
    suspend fun promoteCoach(@Path("coach_id") coachId: Int): Response<ResponseBody>

    /**
     * Pages through incoming client requests for the coach.
     */
    @GET("coaches/coaches/requests/")
    suspend fun getClientRequests(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<CoachClientRequest>>

    /**
     * Accepting needs only the id. Rejecting also sends a RejectClientRequest body.
     */
    @POST("coaches/coaches/accept/{id}/")
    suspend fun acceptClientRequest(@Path("id") id: Int): Response<ResponseBody>

    @POST("coaches/coaches/reject/{id}/")
    suspend fun rejectClientRequest(
        @Path("id") id: Int,
        @Body note: RejectClientRequest,
    ): Response<ResponseBody>

    /**
     * The client's request goes to "coaches/client/requests/", while inviteClient posts to the
     * coach's "coaches/coaches/requests/".
     */
    @POST("coaches/client/requests/")
    suspend fun sendClientRequest(@Body body: ClientRequestBody): Response<ResponseBody>

    /**
     * The path has no trailing slash, and the reply parses as a ClientToCoachRequestState.
     */
    @GET("coaches/coaches/pending/{coachId}")
    suspend fun getClientToCoachRequestState(@Path("coachId") coachId: Int): Response<ClientToCoachRequestState>

    /**
     * Archive and unarchive are bodiless POSTs on sibling paths keyed by id.
     */
    @POST("coaches/coaches/archive/{id}/")
    suspend fun archiveClient(@Path("id") id: Int): Response<ResponseBody>

    /**
     * A bodiless POST with no id, so it acts on the account tied to the request.
     */
    @POST("coaches/cancel/")
    suspend fun cancelAccount(): Response<ResponseBody>

    @POST("coaches/coaches/invites/resend/")
    suspend fun resendUnacceptedInvites(): Response<ResponseBody>

    /**
     * DELETE on "user/", the path used to create, read and update the account.
     */
    @DELETE("user/")
    suspend fun deleteUser(): Response<ResponseBody>

    /**
     * Posts to the path getClientRequests reads, with an InviteClientRequest body.
     */
    @POST("coaches/coaches/requests/")
    suspend fun inviteClient(@Body body: InviteClientRequest): Response<ResponseBody>

    /**
     * Team membership is managed through invite, remove, transform and lead endpoints keyed by
     * user id.
     */
    @POST("coaches/teams/invite/")
    suspend fun inviteTeamMember(@Body body: InviteTeamMemberRequest): Response<ResponseBody>

    @DELETE("coaches/teams/remove/{userId}/")
    suspend fun removeUserFromTeam(@Path("userId") id: Int): Response<ResponseBody>

    @POST("coaches/teams/coaches/transform/{userId}/")
    suspend fun transformClientIntoCoach(@Path("userId") id: Int): Response<ResponseBody>

    @POST("coaches/coaches/unarchive/{id}/")
    suspend fun unarchiveClient(@Path("id") id: Int): Response<ResponseBody>

    /**
     * Granting and removing team-lead status share one path, switched by POST or DELETE.
     */
    @POST("coaches/teams/leads/{userId}/")
    suspend fun assignTeamLeadStatusToUser(@Path("userId") id: Int): Response<ResponseBody>

    @DELETE("coaches/teams/leads/{userId}/")
    suspend fun removeTeamLeadStatusFromUser(@Path("userId") id: Int): Response<ResponseBody>

    /**
     * The reply is a plain List of points for one series between the two dates, not paged.
     */
    @GET("health/data/{seriesId}/")
    suspend fun getHealthDataPoints(
        @Path("seriesId") seriesId: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Response<List<HealthPoints>>

    /**
     * The current user's own health series, paged.
     */
    @GET("health/me/")
    suspend fun getHealthDataSeries(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<HealthSeries>>

    /**
     * Coaches linked through health data, searched and paged like the social lists.
     */
    @GET("health/coaches/")
    suspend fun getClientHealthCoaches(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<CoachingPractice>>

    /**
     * The coach-side counterpart, listing clients as UserRead.
     */
    @GET("health/clients/")
    suspend fun getCoachHealthClients(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<UserRead>>

    /**
     * The List is serialized as a JSON array, so one call uploads a batch of points.
     */
    @POST("health/me/")
    suspend fun uploadHealthPoints(
        @Body body: List<HealthPointsCreationRequest>
    ): Response<ResponseBody>

    /**
     * A client's health series, read by the client id in the path.
     */
    @GET("health/client/{clientId}/")
    suspend fun getClientHealthDataSeries(
        @Path("clientId") clientId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PaginatedList<HealthSeries>>

    /**
     * Sharing and unsharing with a coach send the same ClientHealthDataShareRequest and differ
     * only by path.
     */
    @POST("health/share/")
    suspend fun shareHealthDataWithCoach(
        @Body body: ClientHealthDataShareRequest
    ): Response<ResponseBody>

    @POST("health/unshare/")
    suspend fun unshareHealthDataWithCoach(
        @Body body: ClientHealthDataShareRequest
    ): Response<ResponseBody>

    /**
     * Same "health/unshare/" path as unshareHealthDataWithCoach, but with the coach-side body
     * model.
     */
    @POST("health/unshare/")
    suspend fun unshareHealthDataWithClient(
        @Body body: CoachHealthDataUnshareRequest
    ): Response<ResponseBody>

    /**
     * The placeholder sits inside a segment, so calendarType "work" gives "booking/work_auth".
     */
    @GET("booking/{calendarType}_auth")
    suspend fun connectExternalCalendar(@Path("calendarType") calendarType: String): Response<CalendarAuthentication>

    /**
     * Same in-segment substitution, giving "booking/<type>_cancel_notification".
     */
    @GET("booking/{calendarType}_cancel_notification")
    suspend fun disconnectExternalCalendar(@Path("calendarType") calendarType: String): Response<CalendarLogoutResponse>

    ///////////////
    // Social api
    ///////////////

    @GET("social/search/")
    suspend fun searchUsers(@Query("search") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int) : Response<PaginatedList<SocialProfile>>

    /**
     * Posts an InviteSocialUserRequest and returns only the raw body.
     */
    @POST("social/invite/")
    suspend fun inviteSocialUsers(@Body inviteRequest: InviteSocialUserRequest): Response<ResponseBody>

    // Creation
    @POST("coaches/coaches/lessons/")
    suspend fun createLesson(@Body lesson: LessonCreationRequest): Response<ResponseBody>

    /**
     * The coach's own lessons are listed under "coaches/coaches/lessons/", and a client's under
     * "coaches/client/lessons/".
     */
    @GET("coaches/coaches/lessons/")
    suspend fun getCoachLessons(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<Lesson>>

    @GET("coaches/client/lessons/")
    suspend fun getLessons(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PaginatedList<Lesson>>

    /**
     * Single-lesson reads, shares, updates and deletes all use "coaches/coaches/lesson/{id}/".
     */
    @GET("coaches/coaches/lesson/{id}/")
    suspend fun getLesson(@Path("id") lessonId: Int): Response<Lesson>

    /**
     * Sharing sends a LessonShare body to the lesson's "share/" path.
     */
    @POST("coaches/coaches/lesson/{id}/share/")
    suspend fun shareLesson(@Path("id") lessonId: Int, @Body lessonShare: LessonShare): Response<ResponseBody>

    /**
     * PUT sends the whole LessonCreationRequest, the same model used to create the lesson.
     */
    @PUT("coaches/coaches/lesson/{id}/")
    suspend fun updateLesson(@Path("id") lessonId: Int, @Body lessonCreationRequest: LessonCreationRequest): Response<ResponseBody>

    /**
     * DELETE on the same single-lesson path.
     */
    @DELETE("coaches/coaches/lesson/{id}/")
    suspend fun deleteLesson(@Path("id") lessonId: Int): Response<ResponseBody>

    /**
     * Posts to the v2 path that getCoachAvailabilityLocations reads.
     */
    @POST("coaches/availability/week/location/v2/")
    suspend fun createCoachAvailabilityLocations(@Body createCoachAvailabilityLocationRequest: CreateCoachAvailabilityLocationRequest): Response<ResponseBody>

    /**
     * Removal uses the unversioned "week/location/{location_id}/" path.
     */
    @DELETE("coaches/availability/week/location/{location_id}/")
    suspend fun deleteLocation(@Path("location_id") locationID: Int): Response<ResponseBody>

    /**
     * The link is passed as a query value and percent-encoded by Retrofit.
     */
    @GET("common/auth-link/")
    suspend fun getCommonAuthLink(@Query("link") link: String): Response<CommonAuth>

    /**
     * couponCheck and getPlanPriceAfterDiscount POST to the same path with different bodies.
     * Parsing into Any makes Gson return generic maps, lists, strings, numbers as Double, or
     * booleans.
     */
    @POST("billing/coach/discount/")
    suspend fun couponCheck(@Body couponBody: CouponBody): Response<Any>

    /**
     * Same path as couponCheck, with the reply parsed into a typed PlanPriceAfterDiscount.
     */
    @POST("billing/coach/discount/")
    suspend fun getPlanPriceAfterDiscount(@Body body: GetPlanDiscountBody): Response<PlanPriceAfterDiscount>

    /**
     * A bodiless POST, so an empty body is sent.
     */
    @POST("billing/coach/update/")
    suspend fun checkAndUpdateBillingInfo():Response<ResponseBody>

    /**
     * The path has no trailing slash, and the reply stays raw.
     */
    @GET("billing/coach/check")
    suspend fun checkCoachBilling(): Response<ResponseBody>
}
