/*
 * Declares the Retrofit service for the mobile v1 backend, covering auth, devices, messenger,
 * calls, workspace, settings, mail with drive and photos, music, community, news and sync.
 * Retrofit builds the implementation at runtime. Each suspend method maps its annotated parameters
 * onto a relative path, a query string, a JSON body or multipart parts, then decodes the reply.
 * Typed results come wrapped in ApiEnvelope, and many action endpoints return a loose Map that
 * callers must read by key. The two streaming downloads skip the envelope and hand back the raw
 * ResponseBody.
 */
package org.zalrolix.kcommunity.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * All paths are relative with no leading slash, so they resolve under the base URL's path;
 * Retrofit requires that base URL to end with "/". Every call returns Response, so HTTP error
 * statuses come back as an unsuccessful Response rather than an exception. Network failures still
 * throw from the suspend call.
 */
// Retrofit refuses wildcard parameter types, which Kotlin writes for the Map<String, Any?> bodies.
@JvmSuppressWildcards
interface KcpApi {
    /**
     * Posts the LoginRequest as the request body and decodes a TokenPair from the envelope.
     * refresh below decodes the same TokenPair type, so both results can be handled by the same
     * code.
     */
    @POST("api/mobile/v1/auth/login")
    suspend fun login(@Body body: LoginRequest): Response<ApiEnvelope<TokenPair>>

    /**
     * The envelope payload is Unit, so no data is decoded. Success or failure shows only in the
     * HTTP status and the envelope itself.
     */
    @POST("api/mobile/v1/auth/signup")
    suspend fun signup(@Body body: SignupRequest): Response<ApiEnvelope<Unit>>

    /**
     * Retrofit URL-encodes the username, so a value containing spaces or "&" reaches the server as
     * one parameter instead of splitting the query string.
     */
    @GET("api/mobile/v1/auth/check-username")
    suspend fun checkUsername(@Query("username") username: String): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/auth/forgot-password")
    suspend fun forgotPassword(@Body body: ForgotPasswordRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/auth/reset-password")
    suspend fun resetPassword(@Body body: ResetPasswordRequest): Response<ApiEnvelope<Unit>>

    /**
     * Takes a RefreshRequest and yields the same TokenPair type as login, so a refreshed pair can
     * replace a stored one field for field.
     */
    @POST("api/mobile/v1/auth/refresh")
    suspend fun refresh(@Body body: RefreshRequest): Response<ApiEnvelope<TokenPair>>

    @POST("api/mobile/v1/devices/register")
    suspend fun registerDevice(@Body body: DeviceRequest): Response<ApiEnvelope<Unit>>

    @POST("api/mobile/v1/devices/push-token")
    suspend fun registerPushToken(@Body body: PushTokenRequest): Response<ApiEnvelope<Unit>>

    @GET("api/mobile/v1/messenger/conversations")
    suspend fun conversations(): Response<ApiEnvelope<List<ConversationSummary>>>

    /**
     * conversationId is non-null and has no default, so every call sends conversation_id.
     */
    @GET("api/mobile/v1/messenger/thread")
    suspend fun conversationThread(
        @Query("conversation_id") conversationId: String,
    ): Response<ApiEnvelope<List<ConversationMessage>>>

    /**
     * Kotlin fills in the default "" before Retrofit sees the call, so people() sends "q=" with an
     * empty value. Retrofit leaves out only query parameters whose value is null.
     */
    @GET("api/mobile/v1/messenger/people")
    suspend fun people(@Query("q") q: String = ""): Response<ApiEnvelope<List<ChatPerson>>>

    @POST("api/mobile/v1/messenger/start")
    suspend fun startConversation(@Body body: StartConversationRequest): Response<ApiEnvelope<StartConversationResult>>

    /**
     * Shares its path with sendMessage below but sends multipart form data, and each text field
     * must be wrapped in a RequestBody by the caller. When file is null Retrofit skips that part,
     * so the request carries only the four named text parts. The file part has no name in the
     * annotation because a MultipartBody.Part carries its own name and headers.
     */
    @Multipart
    @POST("api/mobile/v1/messenger/send")
    suspend fun sendMessageWithFile(
        @Part("client_id") clientId: RequestBody,
        @Part("conversation_id") conversationId: RequestBody,
        @Part("body") messageBody: RequestBody,
        @Part("voice_message") voiceMessage: RequestBody,
        @Part file: MultipartBody.Part?,
    ): Response<ApiEnvelope<SendMessageResult>>

    /**
     * JSON variant of the same send endpoint, with no attachment. Both variants decode
     * SendMessageResult.
     */
    @POST("api/mobile/v1/messenger/send")
    suspend fun sendMessage(@Body body: SendMessageRequest): Response<ApiEnvelope<SendMessageResult>>

    /**
     * cursor defaults to 0 and is always sent, so messengerEvents() requests "cursor=0". The reply
     * is an untyped map, so any follow-up cursor has to be read out by key.
     */
    @GET("api/mobile/v1/messenger/events")
    suspend fun messengerEvents(@Query("cursor") cursor: Long = 0): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Reads presence. setPresence below posts to the same path, and only the HTTP method tells the
     * two apart.
     */
    @GET("api/mobile/v1/messenger/presence")
    suspend fun presence(): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Values in this map may be null. How a null value is written into the JSON depends on the
     * converter configured for this service.
     */
    @POST("api/mobile/v1/messenger/presence")
    suspend fun setPresence(@Body body: Map<String, String?>): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * typing, read and action accept free-form maps, so the compiler checks none of their keys or
     * value types. Mistyped keys surface only as server responses.
     */
    @POST("api/mobile/v1/messenger/typing")
    suspend fun messengerTyping(@Body body: Map<String, Any?>): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/messenger/read")
    suspend fun messengerRead(@Body body: Map<String, Any?>): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/messenger/action")
    suspend fun messengerAction(@Body body: Map<String, Any?>): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Starting a call and acting on one both return CallState. callState below fetches the same
     * type by call_id.
     */
    @POST("api/mobile/v1/calls/start")
    suspend fun startCall(@Body body: CallStartRequest): Response<ApiEnvelope<CallState>>

    @POST("api/mobile/v1/calls/action")
    suspend fun callAction(@Body body: CallActionRequest): Response<ApiEnvelope<CallState>>

    /**
     * callId is required, so every poll names a specific call.
     */
    @GET("api/mobile/v1/calls/state")
    suspend fun callState(@Query("call_id") callId: String): Response<ApiEnvelope<CallState>>

    @GET("api/mobile/v1/workspace/bootstrap")
    suspend fun workspaceBootstrap(): Response<ApiEnvelope<WorkspaceBootstrap>>

    @GET("api/mobile/v1/workspace/contacts")
    suspend fun workspaceContacts(): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/workspace/contacts/action")
    suspend fun contactAction(@Body body: Map<String, Any?>): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Sends a typed ContactSyncRequest, unlike contactAction above, which takes a free-form map.
     */
    @POST("api/mobile/v1/workspace/contacts/sync")
    suspend fun syncDeviceContacts(@Body body: ContactSyncRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/workspace/task")
    suspend fun createTask(@Body body: CreateTaskRequest): Response<ApiEnvelope<Unit>>

    @POST("api/mobile/v1/workspace/task/toggle")
    suspend fun toggleTask(@Body body: ToggleTaskRequest): Response<ApiEnvelope<Unit>>

    @POST("api/mobile/v1/workspace/task/action")
    suspend fun taskAction(@Body body: Map<String, Any?>): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/workspace/note")
    suspend fun createNote(@Body body: CreateNoteRequest): Response<ApiEnvelope<Unit>>

    @POST("api/mobile/v1/workspace/note/action")
    suspend fun noteAction(@Body body: Map<String, Any?>): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/workspace/calendar")
    suspend fun createCalendarItem(@Body body: CreateCalendarRequest): Response<ApiEnvelope<Unit>>

    @POST("api/mobile/v1/workspace/calendar/action")
    suspend fun calendarAction(@Body body: Map<String, Any?>): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/workspace/calendar/device-sync")
    suspend fun syncDeviceCalendar(@Body body: DeviceCalendarSyncRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Reads preferences. savePreferences below posts the same Preferences type to the same path,
     * so a read, change and write cycle needs no conversion.
     */
    @GET("api/mobile/v1/settings/preferences")
    suspend fun preferences(): Response<ApiEnvelope<Preferences>>

    @POST("api/mobile/v1/settings/preferences")
    suspend fun savePreferences(@Body body: Preferences): Response<ApiEnvelope<Unit>>

    @GET("api/mobile/v1/mail/bootstrap")
    suspend fun mailBootstrap(): Response<ApiEnvelope<MailBootstrap>>

    @GET("api/mobile/v1/mail/compose-bootstrap")
    suspend fun mailComposeBootstrap(): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Every query parameter has a non-null default, so all five are always sent. For example,
     * mailMessages(3) requests account_id=3&folder=INBOX&page=1&per=25&q=.
     */
    @GET("api/mobile/v1/mail/messages")
    suspend fun mailMessages(
        @Query("account_id") accountId: Long,
        @Query("folder") folder: String = "INBOX",
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 25,
        @Query("q") q: String = "",
    ): Response<ApiEnvelope<MailMessageList>>

    /**
     * uid has no default but follows folder, which does. To rely on the INBOX default, a caller
     * must pass uid by name, as in mailMessage(accountId = 7, uid = "42"), which sends
     * folder=INBOX.
     */
    @GET("api/mobile/v1/mail/message")
    suspend fun mailMessage(
        @Query("account_id") accountId: Long,
        @Query("folder") folder: String = "INBOX",
        @Query("uid") uid: String,
    ): Response<ApiEnvelope<MailMessageDetail>>

    /**
     * draftId is non-null, so every attachment upload names a draft. The file part is mandatory as
     * well.
     */
    @Multipart
    @POST("api/mobile/v1/mail/attachment")
    suspend fun mailAttachment(
        @Part("draft_id") draftId: RequestBody,
        @Part file: MultipartBody.Part,
    ): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/mail/draft")
    suspend fun mailDraft(@Body body: MailDraftRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/mail/send")
    suspend fun mailSend(@Body body: MailSendRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/mail/compose-from-message")
    suspend fun mailComposeFromMessage(@Body body: MailComposeFromMessageRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/mail/sync")
    suspend fun mailSync(@Body body: MailSyncRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/mail/folder")
    suspend fun mailFolder(@Body body: MailFolderRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/mail/action")
    suspend fun mailAction(@Body body: MailActionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * parentId defaults to null, and Retrofit drops null query values, so the default listing
     * sends no parent_id at all. The booleans are written as text, for example
     * shared=false&trash=false.
     */
    @GET("api/mobile/v1/mail/drive")
    suspend fun mailDrive(
        @Query("parent_id") parentId: String? = null,
        @Query("shared") shared: Boolean = false,
        @Query("trash") trash: Boolean = false,
        @Query("q") q: String = "",
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 50,
    ): Response<ApiEnvelope<DriveList>>

    /**
     * A null parentId makes Retrofit skip that part, so an upload without a parent carries only
     * the file part.
     */
    @Multipart
    @POST("api/mobile/v1/mail/drive/upload")
    suspend fun mailDriveUpload(
        @Part("parent_id") parentId: RequestBody?,
        @Part file: MultipartBody.Part,
    ): Response<ApiEnvelope<DriveItem>>

    /**
     * qualityMode must always be supplied. A null albumId is left out of the multipart body rather
     * than sent empty.
     */
    @Multipart
    @POST("api/mobile/v1/mail/photos/upload")
    suspend fun mailPhotosUpload(
        @Part("quality_mode") qualityMode: RequestBody,
        @Part("album_id") albumId: RequestBody?,
        @Part file: MultipartBody.Part,
    ): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Defaults send section=photos, q= and cursor=0, so a bare call asks for the first page of the
     * photos section.
     */
    @GET("api/mobile/v1/mail/photos")
    suspend fun mailPhotos(
        @Query("section") section: String = "photos",
        @Query("q") q: String = "",
        @Query("cursor") cursor: Long = 0,
    ): Response<ApiEnvelope<KmailPhotosBootstrap>>

    @GET("api/mobile/v1/mail/photos/stream")
    @Streaming
    suspend fun mailPhotosStream(
        @Query("id") id: Long,
        @Query("kind") kind: String = "preview",
        @Query("download") download: Boolean = false,
    ): Response<ResponseBody>

    /**
     * Follows the same streaming rules as mailPhotosStream, but here id is a String, while photo
     * ids are Long.
     */
    @GET("api/mobile/v1/mail/drive/download")
    @Streaming
    suspend fun mailDriveDownload(@Query("id") id: String): Response<ResponseBody>

    @POST("api/mobile/v1/mail/drive/folder")
    suspend fun mailDriveFolder(@Body body: DriveFolderRequest): Response<ApiEnvelope<DriveItem>>

    @POST("api/mobile/v1/mail/drive/share")
    suspend fun mailDriveShare(@Body body: DriveShareRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/mail/drive/action")
    suspend fun mailDriveAction(@Body body: DriveActionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * A bare call requests page 1 with 100 items and an empty q.
     */
    @GET("api/mobile/v1/music/catalog")
    suspend fun musicCatalog(@Query("q") q: String = "", @Query("page") page: Int = 1, @Query("per") per: Int = 100): Response<ApiEnvelope<MusicCatalog>>

    @POST("api/mobile/v1/music/play")
    suspend fun musicPlay(@Body body: MusicPlayRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @GET("api/mobile/v1/community/bootstrap")
    suspend fun communityBootstrap(): Response<ApiEnvelope<CommunityBootstrap>>

    @GET("api/mobile/v1/community/people")
    suspend fun communityPeople(@Query("q") q: String = ""): Response<ApiEnvelope<List<CommunityPerson>>>

    /**
     * q has no default, so a search term is required. type, page and per fall back to all, 1 and
     * 20.
     */
    @GET("api/mobile/v1/community/search")
    suspend fun globalSearch(@Query("q") q: String, @Query("type") type: String = "all", @Query("page") page: Int = 1, @Query("per") per: Int = 20): Response<ApiEnvelope<Map<String, Any?>>>

    @GET("api/mobile/v1/community/analytics")
    suspend fun communityAnalytics(): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Other users' profiles decode into CommunityProfileDetail, while myProfile below returns a
     * separate ProfileResponse type.
     */
    @GET("api/mobile/v1/community/profile")
    suspend fun communityProfile(@Query("user_id") userId: Long): Response<ApiEnvelope<CommunityProfileDetail>>

    @GET("api/mobile/v1/community/profile/me")
    suspend fun myProfile(): Response<ApiEnvelope<ProfileResponse>>

    @POST("api/mobile/v1/community/profile")
    suspend fun updateProfile(@Body body: UpdateProfileRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/posts/edit")
    suspend fun editPost(@Body body: EditPostRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/posts/delete")
    suspend fun deletePost(@Body body: DeletePostRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * A null cursor is omitted from the query, so the first sync sends no cursor. newsSync below
     * decodes the same CommunitySyncStatus type.
     */
    @GET("api/mobile/v1/community/sync")
    suspend fun communitySync(@Query("cursor") cursor: String? = null): Response<ApiEnvelope<CommunitySyncStatus>>

    @GET("api/mobile/v1/news/bootstrap")
    suspend fun newsBootstrap(@Query("q") q: String = "", @Query("category") category: String = "", @Query("page") page: Int = 1, @Query("per") per: Int = 20): Response<ApiEnvelope<NewsCatalog>>

    /**
     * Both parameters have non-null defaults, so both are always sent. newsArticle(slug = "x")
     * requests id=0&slug=x, and newsArticle(5) requests id=5&slug=.
     */
    @GET("api/mobile/v1/news/article")
    suspend fun newsArticle(@Query("id") id: Long = 0, @Query("slug") slug: String = ""): Response<ApiEnvelope<NewsArticle>>

    /**
     * Same NewsCatalog type as newsBootstrap, but with a default page size of 50 instead of 20.
     */
    @GET("api/mobile/v1/news/offline-pack")
    suspend fun newsOfflinePack(@Query("page") page: Int = 1, @Query("per") per: Int = 50): Response<ApiEnvelope<NewsCatalog>>

    @GET("api/mobile/v1/news/sync")
    suspend fun newsSync(@Query("cursor") cursor: String? = null): Response<ApiEnvelope<CommunitySyncStatus>>

    @GET("api/mobile/v1/news/bookmarks")
    suspend fun newsBookmarks(): Response<ApiEnvelope<List<NewsArticle>>>

    @POST("api/mobile/v1/news/bookmark")
    suspend fun newsBookmark(@Body body: NewsBookmarkRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/news/read")
    suspend fun newsRead(@Body body: NewsReadRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/news/comment")
    suspend fun newsComment(@Body body: NewsCommentRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/news/poll")
    suspend fun newsPoll(@Body body: NewsPollVoteRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/news/report")
    suspend fun newsReport(@Body body: NewsReportRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/notifications/clear")
    suspend fun clearNotifications(): Response<ApiEnvelope<Unit>>

    @POST("api/mobile/v1/community/notifications/delete")
    suspend fun deleteNotification(@Body body: NotificationActionRequest): Response<ApiEnvelope<Unit>>

    /**
     * friendAction and socialAction below take the same FriendActionRequest but post it to
     * different paths.
     */
    @POST("api/mobile/v1/community/friends")
    suspend fun friendAction(@Body body: FriendActionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @GET("api/mobile/v1/community/social")
    suspend fun socialLists(): Response<ApiEnvelope<SocialLists>>

    @GET("api/mobile/v1/community/social/overview")
    suspend fun socialOverview(): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/social/action")
    suspend fun socialAction(@Body body: FriendActionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @GET("api/mobile/v1/community/groups")
    suspend fun groups(@Query("q") q: String = ""): Response<ApiEnvelope<List<CommunityGroup>>>

    /**
     * The Long id is converted to text and substituted for {id} in the path.
     */
    @GET("api/mobile/v1/community/groups/{id}")
    suspend fun groupDetail(@Path("id") id: Long): Response<ApiEnvelope<GroupDetail>>

    @GET("api/mobile/v1/community/groups/{id}/members")
    suspend fun groupMembers(@Path("id") id: Long, @Query("q") q: String = ""): Response<ApiEnvelope<List<GroupMember>>>

    /**
     * Invites come back as a list of untyped maps, so each entry's fields are read by key.
     */
    @GET("api/mobile/v1/community/groups/{id}/invites")
    suspend fun groupInvites(@Path("id") id: Long): Response<ApiEnvelope<List<Map<String, Any?>>>>

    @POST("api/mobile/v1/community/groups")
    suspend fun createGroup(@Body body: CreateGroupRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/groups/action")
    suspend fun groupAction(@Body body: GroupActionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Joining and leaving send only the id in the path, with an empty POST body.
     */
    @POST("api/mobile/v1/community/groups/{id}/join")
    suspend fun joinGroup(@Path("id") id: Long): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/groups/{id}/leave")
    suspend fun leaveGroup(@Path("id") id: Long): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/groups/{id}/invites")
    suspend fun inviteToGroup(@Path("id") id: Long, @Body body: GroupInviteRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/groups/{id}/members/{userId}/action")
    suspend fun groupMemberAction(@Path("id") id: Long, @Path("userId") userId: Long, @Body body: GroupMemberActionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @GET("api/mobile/v1/community/pages")
    suspend fun pages(@Query("q") q: String = ""): Response<ApiEnvelope<List<CommunityPage>>>

    @GET("api/mobile/v1/community/pages/{id}")
    suspend fun pageDetail(@Path("id") id: Long): Response<ApiEnvelope<PageDetail>>

    @POST("api/mobile/v1/community/pages")
    suspend fun createPage(@Body body: CreatePageRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/pages/action")
    suspend fun pageAction(@Body body: PageActionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/pages/{id}/follow")
    suspend fun followPage(@Path("id") id: Long): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/pages/{id}/unfollow")
    suspend fun unfollowPage(@Path("id") id: Long): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/pages/{id}/team")
    suspend fun pageTeam(@Path("id") id: Long, @Body body: PageTeamRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * All seven query parameters have non-null defaults and are always sent. For example, jobs()
     * requests q=&work_mode=&employment_type=&experience_level=&saved=false&page=1&per=20.
     */
    @GET("api/mobile/v1/community/jobs")
    suspend fun jobs(@Query("q") q: String = "", @Query("work_mode") workMode: String = "", @Query("employment_type") employmentType: String = "", @Query("experience_level") experienceLevel: String = "", @Query("saved") saved: Boolean = false, @Query("page") page: Int = 1, @Query("per") per: Int = 20): Response<ApiEnvelope<JobList>>

    @POST("api/mobile/v1/community/jobs")
    suspend fun createJob(@Body body: CreateJobRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Mixes a path id with multipart parts. The cv part is mandatory, and a null coverLetter is
     * skipped, leaving only the cv part.
     */
    @Multipart
    @POST("api/mobile/v1/community/jobs/{id}/apply")
    suspend fun applyToJob(@Path("id") id: Long, @Part cv: MultipartBody.Part, @Part("cover_letter") coverLetter: RequestBody?): Response<ApiEnvelope<JobApplication>>

    @GET("api/mobile/v1/community/jobs/applications")
    suspend fun myJobApplications(): Response<ApiEnvelope<List<JobApplicationSummary>>>

    /**
     * The body is a map of Boolean values, written as JSON by the configured converter.
     */
    @POST("api/mobile/v1/community/jobs/{id}/save")
    suspend fun saveJob(@Path("id") id: Long, @Body body: Map<String, Boolean>): Response<ApiEnvelope<Map<String, Any?>>>

    @GET("api/mobile/v1/community/jobs/{id}/analytics")
    suspend fun jobAnalytics(@Path("id") id: Long): Response<ApiEnvelope<JobAnalytics>>

    @GET("api/mobile/v1/community/jobs/{id}/applications")
    suspend fun jobApplications(@Path("id") id: Long): Response<ApiEnvelope<Map<String, Any?>>>

    @GET("api/mobile/v1/community/marketplace")
    suspend fun marketplace(@Query("q") q: String = "", @Query("category") category: String = ""): Response<ApiEnvelope<MarketplaceList>>

    @POST("api/mobile/v1/community/marketplace")
    suspend fun createListing(@Body body: CreateListingRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * bid and enquiry send the same MarketplaceActionRequest body. buy, follow and unfollow send
     * no body at all.
     */
    @POST("api/mobile/v1/community/marketplace/{id}/bid")
    suspend fun bidMarketplace(@Path("id") id: Long, @Body body: MarketplaceActionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/marketplace/{id}/buy")
    suspend fun buyMarketplace(@Path("id") id: Long): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/marketplace/{id}/enquiry")
    suspend fun enquireMarketplace(@Path("id") id: Long, @Body body: MarketplaceActionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/marketplace/{id}/follow")
    suspend fun followMarketplace(@Path("id") id: Long): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/marketplace/{id}/unfollow")
    suspend fun unfollowMarketplace(@Path("id") id: Long): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/posts")
    suspend fun createPost(@Body body: CreatePostRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/stories")
    suspend fun createStory(@Body body: CreateStoryRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/reactions")
    suspend fun react(@Body body: ReactionRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/comments")
    suspend fun comment(@Body body: CommentRequest): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/reports")
    suspend fun report(@Body body: ReportRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * This signature accepts exactly one MultipartBody.Part per request.
     */
    @Multipart
    @POST("api/mobile/v1/community/media")
    suspend fun uploadMedia(@Part files: MultipartBody.Part): Response<ApiEnvelope<Map<String, Any?>>>

    @POST("api/mobile/v1/community/events")
    suspend fun createEvent(@Body body: CreateEventRequest): Response<ApiEnvelope<Map<String, Any?>>>

    /**
     * Posts a single MutationRequest and decodes a typed MutationResult.
     */
    @POST("api/mobile/v1/sync/mutations")
    suspend fun mutation(@Body body: MutationRequest): Response<ApiEnvelope<MutationResult>>

    /**
     * Unlike communitySync and newsSync, cursor here is a non-null String with no default, so it
     * is always sent and a caller must supply one. limit defaults to 100.
     */
    @GET("api/mobile/v1/sync")
    suspend fun sync(@Query("cursor") cursor: String, @Query("limit") limit: Int = 100): Response<ApiEnvelope<SyncResponse>>
}
