/*
 * Runs three screen actions as restartable suspend blocks, chosen by the caseId fixed in the
 * constructor: following or unfollowing a marketplace listing, changing the messenger presence
 * status, and loading people plus social lists. Each action starts through invoke, which builds a
 * fresh copy via create and runs invokeSuspend on it. invokeSuspend branches on caseId and then on
 * label to resume after each repository API call. The slots first to fifth carry the action's
 * inputs between calls, and second also keeps a state across a suspension. Results are written
 * into SnapshotMutableState objects supplied by the caller, and every block finishes with
 * UnitValue.
 */
package app.community.sync

import apiresponse.ApiResponse
import basics.ResultFailure
import basics.UnitValue
import basics.ValuePair
import collections.EmptyList
import collections.MapUtils
import composeruntime.SnapshotMutableState
import coroutinecontexts.ContextScope
import coroutinecore.CoroutineBuilders
import coroutines.Continuation
import functions.Function2
import app.coroutine.CoroutineSingletons
import lambdas.SuspendLambda
import org.zalrolix.kcommunity.network.ApiEnvelope
import org.zalrolix.kcommunity.network.MarketplaceListing
import org.zalrolix.kcommunity.network.SocialLists
import repository.CommunityRepository
import repository.MarketplaceReloadLambda
import results.ResultSupport

/**
 * One suspend block per [caseId]; [label] holds the resume point of the current block
 * and the five slots hold its captured values and spilled state.
 *
 * (The app's blocks are kept: 10, the marketplace follow; 11, the messenger presence; 12, the people and social lists.
 * Left out: the library coroutines R8 merged into this class, which nothing in the app reaches (Compose text input,
 * gestures, drag and the Recomposer's runner, Coil's interceptor chain, Room's query flow: cases 0-7, 14 and 15),
 * and the compiled forms of functions that stand in source: case 8 (MusicDownloads.download), case 9
 * (CommunityScreens.checkUsernameAvailable), case 13 (loadScreenData).)
 */
class ScreenActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 for a fresh instance. Each block sets it just before an API call, so a resume
     * with that value takes the branch after the call. Any other value throws
     * IllegalStateException.
     */
    var label: Int = 0
    /**
     * Fixed per instance and copied into every instance create builds, so a lambda runs the same
     * action however often it is invoked.
     */
    val caseId: Int
    /**
     * Mutable slots. Case 12 writes second before each suspension so the target state is found
     * again on resume, and create for case 11 writes first after construction.
     */
    var second: Any? = null
    var third: Any? = null
    var first: Any? = null
    /**
     * Set once per instance and never reassigned by any block, so these two hold inputs only.
     */
    val fourth: Any?
    val fifth: Any?

    constructor(
        completion: Continuation<Any?>?,
        queryState: SnapshotMutableState,
        peopleState: SnapshotMutableState,
        listsState: SnapshotMutableState,
        repository: CommunityRepository
    ) : super(2, completion) {
        // Slot layout for the people block: repository in first, query state in third, result
        // states in fourth and fifth. second stays null until the block saves a state there.
        caseId = 12
        first = repository
        third = queryState
        fourth = peopleState
        fifth = listsState
    }

    /**
     * Used for case 11. second and fifth are typed as states because that block writes them.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        second: SnapshotMutableState,
        fifth: SnapshotMutableState,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        // Slot layout read by case 11: status in third, repository in fourth, presence state in
        // second, error state in fifth. A caseId other than 10, 11 or 12 makes create and
        // invokeSuspend throw IllegalStateException.
        this.caseId = caseId
        this.third = third
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
    }

    constructor(
        listing: MarketplaceListing,
        repository: CommunityRepository,
        messageState: SnapshotMutableState,
        scope: ContextScope,
        listingsState: SnapshotMutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Slot layout for the follow block: listing in first, repository in third, message state
        // in second, scope in fourth, listings state in fifth.
        caseId = 10
        first = listing
        third = repository
        second = messageState
        fourth = scope
        fifth = listingsState
    }

    // Loads the people matching the current query, then the social lists.
    private fun loadPeopleAndLists(result: Any?): Any? {
        // Read from first on every entry, since this path never overwrites that slot.
        val repository = first as CommunityRepository
        val step = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val listsState: SnapshotMutableState
        var response: Any? = result
        // A resume at step 2 skips the people request and its write and goes straight to storing
        // the lists response.
        if (step == 2) {
            listsState = second as SnapshotMutableState
            ResultSupport.throwOnFailure(result)
        } else {
            val peopleState: SnapshotMutableState
            if (step == 1) {
                peopleState = second as SnapshotMutableState
                ResultSupport.throwOnFailure(result)
            } else if (step == 0) {
                // On a fresh start the query is read from the query state at this moment, so later
                // edits to it do not change this request.
                ResultSupport.throwOnFailure(result)
                peopleState = fourth as SnapshotMutableState
                val api = repository.api
                val query = (third as SnapshotMutableState).value as String
                // The people state is saved in second before suspending because locals are lost
                // when the call resumes through this method with label 1.
                second = peopleState
                label = 1
                response = api.communityPeople(query, this)
                if (response === suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A step-1 resume arrives here with result holding the people response. A missing body
            // or null data is stored as an empty list, so this block never writes null to the
            // people state.
            val peopleEnvelope = (response as ApiResponse<*>).body as ApiEnvelope<*>?
            var data = peopleEnvelope?.data as List<*>?
            if (data == null) {
                data = EmptyList.INSTANCE
            }
            peopleState.value = data
            // Lists are requested only after the people state has been written, so the two calls
            // run one after the other.
            listsState = fifth as SnapshotMutableState
            val api = repository.api
            second = listsState
            label = 2
            val listsResponse = api.socialLists(this)
            if (listsResponse === suspended) {
                return suspended
            }
            response = listsResponse
        }
        // Unlike the people list, a missing body sets the lists state to null, clearing any
        // earlier lists.
        val envelope = (response as ApiResponse<*>).body as ApiEnvelope<*>?
        val lists = if (envelope != null) envelope.data as SocialLists? else null
        listsState.value = lists
        return UnitValue.INSTANCE
    }

    /**
     * caseId is not checked here. Every case goes through create for a new instance and starts it
     * with UnitValue as the result, which throwOnFailure lets through at step 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (caseId) {
            else -> return (create(completion as Continuation<Any?>, value) as ScreenActionCoroutine)
                .invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Each call builds a new instance with label 0, so the same lambda can be invoked again. Cases
     * 10 and 12 ignore value. Case 11 stores it in the slot its block reads as its input.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // An unknown caseId throws here, before any block runs.
        when (caseId) {
            10 -> return ScreenActionCoroutine(
                first as MarketplaceListing,
                third as CommunityRepository,
                second as SnapshotMutableState,
                fourth as ContextScope,
                fifth as SnapshotMutableState,
                completion
            )
            // The new instance gets this instance's status, repository and both states unchanged.
            11 -> {
                val next = ScreenActionCoroutine(
                    third,
                    fourth,
                    second as SnapshotMutableState,
                    fifth as SnapshotMutableState,
                    completion,
                    11
                )
                next.first = value
                return next
            }
            // Rebuilding from the same three states means every invocation reads the query afresh
            // and writes into the same states.
            12 -> {
                val repository = first as CommunityRepository
                return ScreenActionCoroutine(
                    completion,
                    third as SnapshotMutableState,
                    fourth as SnapshotMutableState,
                    fifth as SnapshotMutableState,
                    repository
                )
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            10 -> {
                // Follows or unfollows the listing, shows the server message and reloads the listings.
                val repository = third as CommunityRepository
                val api = repository.api
                val listing = first as MarketplaceListing
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                    response = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The listing's current flag decides the call: a followed listing is
                    // unfollowed under label 1, otherwise it is followed under label 2.
                    if (listing.is_following) {
                        val id = listing.id
                        label = 1
                        response = api.unfollowMarketplace(id, this)
                        if (response === suspended) {
                            return suspended
                        }
                    } else {
                        val id = listing.id
                        label = 2
                        response = api.followMarketplace(id, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                }
                val apiResponse = response as ApiResponse<*>
                val messageState = second as SnapshotMutableState
                val envelope = apiResponse.body as ApiEnvelope<*>?
                val message = if (envelope != null) envelope.message else null
                // The server message is shown whatever the outcome of the request, and a missing
                // body writes null.
                messageState.value = message
                val scope = fourth as ContextScope
                val listingsState = fifth as SnapshotMutableState
                // The reload runs as its own coroutine in the given scope, so this block returns
                // without waiting for the listings to refresh.
                CoroutineBuilders.launch(scope, null, null, MarketplaceReloadLambda(null, listingsState, repository), 3)
                return UnitValue.INSTANCE
            }
            11 -> {
                // Sets the messenger presence status and reports failures.
                val errorState = fifth as SnapshotMutableState
                val status = third as String
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                val outcome: Any?
                when (step) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val repository = fourth as CommunityRepository
                        // Any throwable from building the body or from the API call is caught and
                        // turned into a failure value, so the coroutine does not end with an
                        // exception.
                        outcome = try {
                            val api = repository.api
                            val body = MapUtils.mapOf(ValuePair<String, String>("status", status))
                            label = 1
                            val pending = api.setPresence(body, this)
                            if (pending === suspended) {
                                return suspended
                            }
                            pending as ApiResponse<*>
                        } catch (e: Throwable) {
                            ResultSupport.createFailure(e)
                        }
                    }
                    // On resume, a failed result is rethrown by throwOnFailure inside the try, so
                    // it takes the same failure path as a call that threw.
                    1 -> {
                        outcome = try {
                            ResultSupport.throwOnFailure(result)
                            result as ApiResponse<*>
                        } catch (e: Throwable) {
                            ResultSupport.createFailure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure outcome becomes null here, and null leads to the error branch below.
                val response = (if (outcome is ResultFailure) null else outcome) as ApiResponse<*>?
                val envelope = response?.body as ApiEnvelope<*>?
                if (response != null && response.raw.isSuccessful && envelope != null && envelope.success) {
                    (second as SnapshotMutableState).value = status
                    errorState.value = null
                } else {
                    // The server's message from the body is preferred. With no response, no body
                    // or no message, the fixed text is used.
                    val message = (response?.body as ApiEnvelope<*>?)?.message
                        ?: "Your Messenger status could not be changed."
                    errorState.value = message
                }
                return UnitValue.INSTANCE
            }
            12 -> return loadPeopleAndLists(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
