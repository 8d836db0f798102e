package app.community.sync

import android.content.Context
import android.support.v4.media.session.b_2
import android.view.View
import apiresponse.ApiResponse
import basics.ResultFailure
import basics.UnitValue
import basics.ValuePair
import collections.CollectionUtils
import collections.EmptyList
import collections.MapUtils
import common.CommonHelpers
import composeruntime.Composition
import composeruntime.FrameClock
import composeruntime.Recomposer
import composeruntime.RecomposerInfo
import composeruntime.RecomposerState
import composeruntime.RecompositionBlock
import composeruntime.SnapshotFlows
import composeruntime.SnapshotMutableState
import connectivity.NetworkStatus
import coroutinecontexts.ContextScope
import coroutinecontexts.MainDispatcherLoader
import coroutinecore.CoroutineBuilders
import coroutinecore.CoroutineScope
import coroutinecore.Job
import coroutines.Continuation
import entries.ListEntry
import errors.NothingValueException
import flowinternals.NullSurrogate
import flows.ChannelFlows
import flows.FlowCollector
import foundationlambdas.DragLambda
import foundationlambdas.InputSessionLambda
import foundationlambdas.RunnerBlockLambda
import foundationlambdas.ViewRevealRequester
import functions.Function1
import functions.Function2
import functions.Function3
import geometry.Rect
import gestures.DragConfig
import gestures.DragController
import gestures.DragScope
import gestures.DraggableNode
import gestures.PressScope
import gestures.TapGestureLambda
import imageloader.ImageEvents
import imageloader.ImageLoaderImpl
import imagerequest.ImageRequest
import imagesize.ImageSize
import imaging.InterceptorChain
import interaction.InteractionSource
import app.coroutine.CoroutineSingletons
import invalidation.TableObserver
import lambdas.SuspendLambda
import lists.ListFactory
import markers.EndOfChain
import observers.ApplyObserverLambda
import orderedset.Links
import orderedset.PersistentOrderedSet
import org.zalrolix.kcommunity.network.ApiEnvelope
import org.zalrolix.kcommunity.network.MarketplaceListing
import org.zalrolix.kcommunity.network.MusicTrack
import org.zalrolix.kcommunity.network.SocialLists
import org.zalrolix.kcommunity.network.WorkspaceBootstrap
import platform.PlatformInputSession
import pointer.PointerInputScope
import repository.CommunityRepository
import repository.DownloadProgress
import repository.MarketplaceReloadLambda
import repository.MusicDownloads
import repository.MusicLibrary
import results.ResultSupport
import roomdb.Database
import roomdb.QueryFlowLambda
import roomdb.TransactionContext
import shared.ChannelFactory
import shared.PointerGestures
import snapshots.ObserverHandle
import snapshots.SnapshotGlobals
import snapshots.SnapshotLambdas
import storage.CacheEntry
import storage.RequestBuilder
import strings.StringUtils
import textinput.ImeOptions
import textinput.OffsetMapping
import textinput.TextFieldValue
import textinput.TextInputService
import textinputimpl.InputConnectionRequest
import textinputimpl.InputMethodManagerWrapper
import textinputimpl.InputRequestCallback
import textinputimpl.InputRequestSource
import textinputimpl.InputSessionHolder
import textlayout.TextRanges
import textselection.SelectionManager
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.Callable
import java.util.regex.Pattern

/**
 * One suspend block per [caseId]; [label] holds the resume point of the current block
 * and the five slots hold its captured values and spilled state.
 */
class ScreenActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running block. It is 0 on a fresh instance, and each block sets it just
     * before a call that may suspend. Any value a block does not expect throws the "resume before
     * invoke" error.
     */
    var label: Int = 0
    /**
     * Chooses the block that create and invokeSuspend run. It is fixed at construction, and create
     * copies it into every new instance, so one instance always runs the same block.
     */
    val caseId: Int
    /**
     * The slots mean different things per caseId. The three var slots also hold locals that must
     * survive a suspension, since plain locals are lost when the block returns
     * COROUTINE_SUSPENDED.
     */
    var second: Any? = null
    var third: Any? = null
    var first: Any? = null
    val fourth: Any?
    val fifth: Any?

    constructor(
        requester: ViewRevealRequester,
        value: TextFieldValue,
        state: TextFieldState,
        layoutProxy: TextLayoutProxy,
        offsetMapping: OffsetMapping,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 1
        second = requester
        third = value
        first = state
        fourth = layoutProxy
        fifth = offsetMapping
    }

    /**
     * second starts null. loadPeopleAndLists uses it to keep the state it is about to write across
     * a suspension.
     */
    constructor(
        completion: Continuation<Any?>?,
        queryState: SnapshotMutableState,
        peopleState: SnapshotMutableState,
        listsState: SnapshotMutableState,
        repository: CommunityRepository
    ) : super(2, completion) {
        caseId = 12
        first = repository
        third = queryState
        fourth = peopleState
        fifth = listsState
    }

    /**
     * Leaves first null. create fills it with the invoke value for cases 3, 5, 9 and 14.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Copies all five slots. Used by create for cases 0, 4 and 8, which take nothing from invoke.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Used for cases 11 and 13. second and fifth are typed as states because those blocks write
     * them.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        second: SnapshotMutableState,
        fifth: SnapshotMutableState,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.third = third
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
    }

    constructor(source: List<*>, target: ArrayList<*>, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 6
        fourth = source
        fifth = target
    }

    /**
     * second later receives the invoke value, which case 7 reads as the calling CoroutineScope.
     */
    constructor(
        recomposer: Recomposer,
        block: RecompositionBlock,
        frameClock: FrameClock,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 7
        third = recomposer
        fourth = block
        fifth = frameClock
    }

    constructor(
        listing: MarketplaceListing,
        repository: CommunityRepository,
        messageState: SnapshotMutableState,
        scope: ContextScope,
        listingsState: SnapshotMutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 10
        first = listing
        third = repository
        second = messageState
        fourth = scope
        fifth = listingsState
    }

    /**
     * first later receives the invoke value, which the tap block reads as its CoroutineScope.
     */
    constructor(
        pointerScope: PointerInputScope,
        onPress: Function3<Any?, Any?, Any?, Any?>,
        onTap: Function1<Any?, Any?>,
        pressScope: PressScope,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 15
        second = pointerScope
        third = onPress
        fourth = onTap
        fifth = pressScope
    }

    /**
     * first later receives the PointerInputScope passed to invoke.
     */
    constructor(
        scope: ContextScope,
        pressedState: SnapshotMutableState,
        interactionSource: InteractionSource,
        tapState: SnapshotMutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 2
        third = scope
        second = pressedState
        fourth = interactionSource
        fifth = tapState
    }

    // Loads the people matching the current query, then the social lists.
    private fun loadPeopleAndLists(result: Any?): Any? {
        val repository = first as CommunityRepository
        val step = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val listsState: SnapshotMutableState
        var response: Any? = result
        // Step 2 resumes after socialLists. The state to write was saved in second before
        // suspending.
        if (step == 2) {
            listsState = second as SnapshotMutableState
            // throwOnFailure rethrows a failure passed into resume, so a failed request ends this
            // block with that error.
            ResultSupport.throwOnFailure(result)
        } else {
            val peopleState: SnapshotMutableState
            if (step == 1) {
                peopleState = second as SnapshotMutableState
                ResultSupport.throwOnFailure(result)
            } else if (step == 0) {
                ResultSupport.throwOnFailure(result)
                peopleState = fourth as SnapshotMutableState
                val api = repository.api
                val query = (third as SnapshotMutableState).value as String
                // peopleState is kept in second across the suspension. label is set first so a
                // resume lands at step 1.
                second = peopleState
                label = 1
                response = api.communityPeople(query, this)
                if (response === suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val peopleEnvelope = (response as ApiResponse).body as ApiEnvelope<*>?
            var data = peopleEnvelope?.data as List<*>?
            if (data == null) {
                // A missing envelope or data clears the people list to an empty list, never null.
                data = EmptyList.INSTANCE
            }
            peopleState.value = data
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
        // Unlike people, a missing envelope leaves the lists state null.
        val envelope = (response as ApiResponse).body as ApiEnvelope<*>?
        val lists = if (envelope != null) envelope.data as SocialLists? else null
        listsState.value = lists
        return UnitValue.INSTANCE
    }

    // Refreshes the workspace bootstrap and caches it; reports offline or server errors.
    private fun refreshWorkspaceBootstrap(result: Any?): Any? {
        val errorState = fifth as SnapshotMutableState
        val repository = third as CommunityRepository
        val step = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any?
        when (step) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                // Exceptions from the request, including one delivered on resume at step 1, become
                // a failure value. They are reported through errorState instead of escaping the
                // block.
                outcome = try {
                    val api = repository.api
                    label = 1
                    val pending = api.workspaceBootstrap(this)
                    if (pending === suspended) {
                        return suspended
                    }
                    pending as ApiResponse
                } catch (e: Throwable) {
                    ResultSupport.createFailure(e)
                }
            }
            1 -> {
                outcome = try {
                    ResultSupport.throwOnFailure(result)
                    result as ApiResponse
                } catch (e: Throwable) {
                    ResultSupport.createFailure(e)
                }
            }
            2 -> {
                // Step 2 resumes after the cache write. This throwOnFailure is outside any try, so
                // a failed write propagates instead of becoming a message.
                ResultSupport.throwOnFailure(result)
                errorState.value = null
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failure value becomes a null response, which always takes the error branch below.
        val response = (if (outcome is ResultFailure) null else outcome) as ApiResponse?
        val data = (response?.body as ApiEnvelope<*>?)?.data as WorkspaceBootstrap?
        val envelope = response?.body as ApiEnvelope<*>?
        if (data != null && response != null && response.raw.isSuccessful && envelope != null && envelope.success) {
            (second as SnapshotMutableState).value = data
            val dao = repository.database.cacheDao()
            val json = repository.gson.toJson(data)
            val now = System.currentTimeMillis()
            // One entry under the key workspace_bootstrap, stamped with the current time. The
            // other arguments are passed unchanged.
            val entries = ListFactory.listOf(CacheEntry("workspace_bootstrap", "workspace", json, now, 0L, 48))
            label = 2
            if (dao.upsertAll(entries, this) === suspended) {
                return suspended
            }
            // Cleared here only when upsertAll finished without suspending. Otherwise step 2
            // clears it.
            errorState.value = null
        } else {
            val message: String
            // Being offline takes priority over any server message.
            if (!NetworkStatus.isOnline(fourth as Context)) {
                message = "Offline Mode \u00b7 showing cached workspace data"
            } else {
                // Falls back to generic text when there is no response, no body or no message.
                message = (response?.body as ApiEnvelope<*>?)?.message ?: "Workspace could not be refreshed."
            }
            errorState.value = message
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        when (caseId) {
            3 -> {
                // This block never completes normally.
                (create(completion as Continuation<Any?>, value) as ScreenActionCoroutine).invokeSuspend(UnitValue.INSTANCE)
                // invokeSuspend for this case either returns COROUTINE_SUSPENDED or throws, so the
                // constant is returned without checking its result.
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> return (create(completion as Continuation<Any?>, value) as ScreenActionCoroutine)
                .invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Each call builds a new instance with label 0, so the same lambda can be invoked again. Cases
     * 0, 1, 4, 8, 10 and 12 ignore value. The others store it in the slot their block reads as its
     * input.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (caseId) {
            0 -> return ScreenActionCoroutine(first, second, third, fourth, fifth, completion, 0)
            1 -> return ScreenActionCoroutine(
                second as ViewRevealRequester,
                third as TextFieldValue,
                first as TextFieldState,
                fourth as TextLayoutProxy,
                fifth as OffsetMapping,
                completion
            )
            2 -> {
                val next = ScreenActionCoroutine(
                    third as ContextScope,
                    second as SnapshotMutableState,
                    fourth as InteractionSource,
                    fifth as SnapshotMutableState,
                    completion
                )
                next.first = value
                return next
            }
            3 -> {
                val next = ScreenActionCoroutine(second, third, fourth, fifth, completion, 3)
                next.first = value
                return next
            }
            4 -> return ScreenActionCoroutine(first, second, third, fourth, fifth, completion, 4)
            5 -> {
                val next = ScreenActionCoroutine(second, third, fourth, fifth, completion, 5)
                next.first = value
                return next
            }
            6 -> {
                val next = ScreenActionCoroutine(fourth as List<*>, fifth as ArrayList<*>, completion)
                next.third = value
                return next
            }
            7 -> {
                val next = ScreenActionCoroutine(
                    third as Recomposer,
                    fourth as RecompositionBlock,
                    fifth as FrameClock,
                    completion
                )
                next.second = value
                return next
            }
            8 -> return ScreenActionCoroutine(first, second, third, fourth, fifth, completion, 8)
            9 -> {
                val next = ScreenActionCoroutine(second, third, fourth, fifth, completion, 9)
                next.first = value
                return next
            }
            10 -> return ScreenActionCoroutine(
                first as MarketplaceListing,
                third as CommunityRepository,
                second as SnapshotMutableState,
                fourth as ContextScope,
                fifth as SnapshotMutableState,
                completion
            )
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
            13 -> {
                val next = ScreenActionCoroutine(
                    third,
                    fourth,
                    second as SnapshotMutableState,
                    fifth as SnapshotMutableState,
                    completion,
                    13
                )
                next.first = value
                return next
            }
            14 -> {
                val next = ScreenActionCoroutine(second, third, fourth, fifth, completion, 14)
                next.first = value
                return next
            }
            else -> {
                val next = ScreenActionCoroutine(
                    second as PointerInputScope,
                    third as Function3<Any?, Any?, Any?, Any?>,
                    fourth as Function1<Any?, Any?>,
                    fifth as PressScope,
                    completion
                )
                next.first = value
                return next
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                // Collects the text field's input session changes and finishes the session afterwards.
                val state = first as TextFieldState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                // Step 1 resumes after collect. A failure delivered here still finishes the input
                // session before it propagates.
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        TextFieldInput.finishInputSession(state)
                        throw e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    try {
                        val flow = SnapshotFlows.snapshotFlow(StateReadLambda(second as SnapshotMutableState, 0))
                        val collector = InputSessionCollector(
                            state,
                            third as TextInputService,
                            fourth as SelectionManager,
                            fifth as ImeOptions,
                            0
                        )
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        TextFieldInput.finishInputSession(state)
                        throw e
                    }
                }
                // Runs on every path that does not suspend: a normal finish, and after both catch
                // blocks. It does not run while collect is still suspended.
                TextFieldInput.finishInputSession(state)
                return UnitValue.INSTANCE
            }
            1 -> {
                // Brings the end of the selection into view.
                var outcome: Any? = UnitValue.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val requester = second as ViewRevealRequester
                    val value = third as TextFieldValue
                    val delegate = (first as TextFieldState).textDelegate
                    val layoutResult = (fourth as TextLayoutProxy).value
                    val offsetMapping = fifth as OffsetMapping
                    // label is set before any call, so a suspended bringIntoView resumes at step
                    // 1. outcome stays Unit when it completes directly.
                    label = 1
                    // The larger end of the selection is mapped into transformed-text offsets
                    // before the layout is queried.
                    val offset = offsetMapping.originalToTransformed(TextRanges.max(value.selection))
                    val rect: Rect
                    // An offset at or past the text length uses the box of the previous character.
                    // Example: for text length 5 and offset 5, the box of index 4 is used.
                    if (offset < layoutResult.layoutInput.text.text.length) {
                        rect = layoutResult.getBoundingBox(offset)
                    } else if (offset != 0) {
                        rect = layoutResult.getBoundingBox(offset - 1)
                    } else {
                        // Only reached when offset is 0 and the text is empty. The rect is 1 wide,
                        // and its height is the low 32 bits of the packed default size, read as an
                        // integer.
                        val size = TextSizing.defaultTextSize(delegate.style, delegate.density, delegate.fontFamilyResolver)
                        rect = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requestResult = requester.bringIntoView(rect, this)
                    if (requestResult === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                // Runs the press and tap handlers in their own scope.
                var outcome: Any? = UnitValue.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val pointerScope = first as PointerInputScope
                    val onPress = PressHandlerLambda(
                        third as ContextScope,
                        second as SnapshotMutableState,
                        fourth as InteractionSource,
                        null
                    )
                    // The tap handler writes tapState. The press handler gets the scope,
                    // pressedState and the interaction source.
                    val onTap = TapHandlerLambda(fifth as SnapshotMutableState, 0)
                    label = 1
                    // This instance only carries the arguments, and its completion is null. When
                    // coroutineScope invokes it, create builds a fresh case-15 instance and places
                    // the invoke value in first.
                    val pressScope = PressScope(pointerScope)
                    val scopeResult = CoroutineBuilders.coroutineScope(
                        ScreenActionCoroutine(pointerScope, onPress, onTap, pressScope, null),
                        this
                    )
                    if (scopeResult === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                // Starts the platform input method; the active request is cleared when it ends.
                val holder = fourth as InputSessionHolder
                val session = second as PlatformInputSession
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                val error: Throwable
                if (step == 0) {
                    ResultSupport.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val view: View = session.view
                    val inputMethodManager = InputMethodManagerWrapper(view)
                    val request = InputConnectionRequest(
                        session.view,
                        InputRequestCallback(fifth as InputRequestSource),
                        inputMethodManager
                    )
                    // The listener on inputMethodManager runs as a separate child of scope. It is
                    // launched before the request is passed to onRequest or made active.
                    CoroutineBuilders.launch(scope, null, null, InputSessionLambda(holder, inputMethodManager, null, 6), 3)
                    val onRequest = third as Function1<Any?, Any?>?
                    if (onRequest != null) {
                        // The optional hook sees the request before it becomes
                        // holder.activeRequest.
                        onRequest.invoke(request)
                    }
                    // The request is published before startInputMethod starts. Both later paths
                    // end in a throw, so activeRequest is set back to null on every exit.
                    holder.activeRequest = request
                    try {
                        label = 1
                        session.startInputMethod(request, this)
                        // The value of startInputMethod is not checked. The block always reports
                        // suspension here, and any resume lands in step 1.
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                        // A normal resume carries no usable value, so it is turned into
                        // NothingValueException. A failure on resume is rethrown as it is.
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                holder.activeRequest = null
                throw error
            }
            4 -> {
                // Runs the image request through the interceptor chain.
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                    // Step 1 resumes after proceed, and its value becomes the block's result
                    // unchanged.
                    return result
                }
                ResultSupport.throwOnFailure(result)
                val request = first as ImageRequest
                // The chain starts at interceptor index 0, with the request as both initial and
                // current request. The last flag is true only when fifth is non-null.
                val chain = InterceptorChain(
                    request,
                    (second as ImageLoaderImpl).interceptors,
                    0,
                    request,
                    third as ImageSize,
                    fourth as ImageEvents,
                    fifth != null
                )
                label = 1
                return chain.proceed(request, this)
            }
            5 -> {
                // Re-runs the query whenever an observed table changes and emits its results.
                val database = second as Database
                var outcome: Any? = UnitValue.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val observerChannel = ChannelFactory.create(-1, 6, null)
                    val observer = TableObserver(fourth as Array<String>, observerChannel)
                    // outcome is still Unit here. Sending it primes the observer channel, so the
                    // query runs once before any table changes.
                    observerChannel.trySend(outcome)
                    // Inside a transaction the query uses the transaction's dispatcher. Otherwise
                    // it uses the context from b_2.r(database).
                    val transaction = scope.coroutineContext.get(TransactionContext.KEY) as TransactionContext?
                    val context = if (transaction != null) transaction.dispatcher else b_2.r(database)
                    val resultChannel = ChannelFactory.create(0, 7, null)
                    CoroutineBuilders.launch(
                        scope,
                        context,
                        null,
                        QueryFlowLambda(second as Database, observer, observerChannel, fifth as Callable<*>, resultChannel, null),
                        2
                    )
                    val collector = third as FlowCollector<Any?>
                    label = 1
                    // The block completes only when emitAll completes. Its result is Unit unless
                    // it suspends.
                    val emitted = ChannelFlows.emitAll(collector, resultChannel, true, this)
                    if (emitted === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val step = label
                val entries: MutableList<Any?>
                val iterator: Iterator<*>
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = first as Iterator<*>
                        entries = third as MutableList<Any?>
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        outcome = second
                        iterator = first as Iterator<*>
                        entries = third as MutableList<Any?>
                        ResultSupport.throwOnFailure(result)
                        if (result as Boolean) {
                            entries.add(ListEntry(1, null))
                            third = entries
                            first = iterator
                            second = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    outcome = third
                    val source = fourth as List<*>
                    entries = fifth as ArrayList<Any?>
                    iterator = source.iterator()
                }
                if (!iterator.hasNext()) {
                    return outcome
                }
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                third = entries
                first = iterator
                second = outcome
                label = 1
                throw NullPointerException()
            }
            7 -> {
                // Registers the recomposer as running, runs the recomposition block and unregisters it afterwards.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                val observerHandle: ObserverHandle
                val callingJob: Job
                var error: Throwable? = null
                if (step == 0) {
                    ResultSupport.throwOnFailure(result)
                    callingJob = CoroutineBuilders.jobOf((second as CoroutineScope).coroutineContext)
                    val recomposer = third as Recomposer
                    synchronized(recomposer.stateLock) {
                        // A closed recomposer rethrows the cause it was closed with, instead of
                        // starting.
                        val closeCause = recomposer.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        // States ordered at or before ShuttingDown are rejected.
                        if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        // Only one runner job may be registered at a time. A second concurrent run
                        // fails here.
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = callingJob
                        // Called under stateLock, because the derived state depends on runnerJob.
                        recomposer.deriveStateLocked()
                    }
                    val applyObserver = ApplyObserverLambda(5, third as Recomposer)
                    SnapshotGlobals.advanceGlobalSnapshot(SnapshotLambdas.EMPTY)
                    synchronized(SnapshotGlobals.lock) {
                        // The observer list is replaced with a new list under the lock rather than
                        // changed in place.
                        SnapshotGlobals.applyObservers = CollectionUtils.plus(SnapshotGlobals.applyObservers as List<*>, applyObserver)
                    }
                    observerHandle = ObserverHandle(applyObserver)
                    val info = (third as Recomposer).recomposerInfo
                    // Adds this recomposer's info to the shared set of running recomposers.
                    do {
                        val runningFlow = Recomposer.runningRecomposers
                        var current: Any? = runningFlow.value
                        var updated = current as PersistentOrderedSet
                        val endOfChain = EndOfChain.INSTANCE
                        val hashMap = updated.hashMap
                        // If info is already in the set, updated stays identical to current and
                        // the loop ends without writing.
                        if (!hashMap.containsKey(info)) {
                            if (updated.isEmpty()) {
                                // On an empty set, info becomes both first and last element, with
                                // EndOfChain on both sides.
                                val map = hashMap.put(info, Links(endOfChain, endOfChain))
                                updated = PersistentOrderedSet(info, info, map)
                            } else {
                                val last = updated.lastElement
                                val lastLinks = hashMap.get(last)!! as Links
                                // Appends after the last element. Example: for {a} with links
                                // a(End,End), the result is a(End,info) and info(a,End), with
                                // first a and last info.
                                val map = hashMap.put(last, Links(lastLinks.previous, info)).put(info, Links(last, endOfChain))
                                updated = PersistentOrderedSet(updated.firstElement, info, map)
                            }
                        }
                        if (current === updated) {
                            break
                        }
                        // A null current value is compared as NullSurrogate.NULL in the
                        // updateState call below.
                        if (current == null) {
                            current = NullSurrogate.NULL
                        }
                    } while (!runningFlow.updateState(current, updated))
                    try {
                        val running = third as Recomposer
                        val compositions = synchronized(running.stateLock) {
                            running.knownCompositions()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            (compositions.get(i) as Composition).invalidateAll()
                        }
                        val block = RunnerBlockLambda(fourth as RecompositionBlock, fifth as FrameClock, null, 15)
                        // callingJob and observerHandle are saved in second and first before
                        // suspending. The step-1 path reads them back for cleanup. The scope that
                        // second held is no longer needed by then.
                        second = callingJob
                        first = observerHandle
                        label = 1
                        val runResult = CoroutineBuilders.coroutineScope(block, this)
                        if (runResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHandle = first as ObserverHandle
                    callingJob = second as Job
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Cleanup runs after a normal finish, after a failure before suspending, and after
                // a failure delivered on resume. runnerJob is cleared only while it is still this
                // job, so a runner registered since then is left in place.
                observerHandle.dispose()
                val recomposer = third as Recomposer
                synchronized(recomposer.stateLock) {
                    if (recomposer.runnerJob === callingJob) {
                        recomposer.runnerJob = null
                    }
                    recomposer.deriveStateLocked()
                }
                RecomposerInfo.removeRunning((third as Recomposer).recomposerInfo)
                // The error is rethrown only after the observer is disposed and the info is
                // removed from the running set.
                if (error != null) {
                    throw error
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                // Downloads a track into the music cache, publishing progress per track id.
                val defaultExtension = "mp3"
                val url = second as String
                val track = fourth as MusicTrack
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                var error: Throwable? = null
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    try {
                        val client = (first as CommunityRepository).httpClient
                        val builder = RequestBuilder()
                        builder.url(url)
                        // execute() is called directly and does not suspend this block. A
                        // non-success status or a missing body ends up as an error entry below.
                        val response = client.newCall(builder.build()).execute()
                        if (!response.isSuccessful) {
                            throw IllegalStateException("Download failed (" + response.code + ").")
                        }
                        val body = response.body
                        if (body == null) {
                            throw IllegalStateException("The server returned an empty audio file.")
                        }
                        val cacheDir = File((third as Context).filesDir, "music-cache")
                        cacheDir.mkdirs()
                        // Takes the text after the last '.' of the URL without its query string,
                        // lowercased. "mp3" is used when there is no dot. Example:
                        // ".../Song.MP3?x=1" gives "mp3". ".../v1.2/stream" gives "2/stream",
                        // which the pattern rejects.
                        var extension: String? = StringUtils.substringAfterLast(StringUtils.substringBefore(url, '?'), '.', "mp3")
                            .lowercase(Locale.ROOT)
                        // Only 2 to 6 lowercase letters or digits are accepted. Anything else
                        // falls back to defaultExtension.
                        val pattern = Pattern.compile("[a-z0-9]{2,6}")
                        if (!pattern.matcher(extension).matches()) {
                            extension = null
                        }
                        val chosenExtension = if (extension != null) extension else defaultExtension
                        // One file per track id, so a new download of the same id writes over the
                        // earlier file.
                        val file = File(cacheDir, "track-" + track.id + "." + chosenExtension)
                        val contentLength = body.contentLength()
                        val input = body.source().inputStream()
                        try {
                            val output = FileOutputStream(file)
                            try {
                                val buffer = ByteArray(65536)
                                var written = 0L
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) {
                                        break
                                    }
                                    output.write(buffer, 0, read)
                                    written += read.toLong()
                                    // Percent written. Example: 32768 of 131072 bytes gives 25.
                                    // Without a known length (0 or less) it stays 0 until done.
                                    // coerceIn caps it at 100 if more bytes arrive than declared.
                                    val progress = if (contentLength > 0L) {
                                        CommonHelpers.coerceIn((100L * written / contentLength).toInt(), 0, 100)
                                    } else {
                                        0
                                    }
                                    val states = MusicDownloads.states
                                    val current = states.value as Map<*, *>
                                    val id = track.id
                                    val entry = DownloadProgress(progress, "downloading", null)
                                    val updated = MapUtils.plus(current, ValuePair(id, entry))
                                    // The track's entry in a new map is replaced after every
                                    // chunk.
                                    states.updateState(null, updated)
                                }
                            } catch (e: Throwable) {
                                // On failure each stream is closed together with the error, output
                                // before input. On success both are closed explicitly.
                                CommonHelpers.closeFinally(output, e)
                                throw e
                            }
                            output.close()
                        } catch (e: Throwable) {
                            CommonHelpers.closeFinally(input, e)
                            throw e
                        }
                        input.close()
                        val states = MusicDownloads.states
                        val current = states.value as Map<*, *>
                        val id = track.id
                        // Marked downloaded at 100 before the library save runs. If the save then
                        // fails, the error entry below replaces it.
                        val entry = DownloadProgress(100, "downloaded", null)
                        val updated = MapUtils.plus(current, ValuePair(id, entry))
                        states.updateState(null, updated)
                        val saved = TrackSavedLambda(fifth as MusicLibrary, track, file, null, 2)
                        label = 1
                        // Saving to the library runs on the main dispatcher. Its result is not
                        // used.
                        if (CoroutineBuilders.withContext(MainDispatcherLoader.dispatcher, saved, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Any failure, including one delivered on resume, resets progress to 0. The
                // message falls back when the error has none.
                if (error != null) {
                    val states = MusicDownloads.states
                    val current = states.value as Map<*, *>
                    val id = track.id
                    val message = error.message
                    val entry = DownloadProgress(0, "error", if (message == null) "Download failed." else message)
                    val updated = MapUtils.plus(current, ValuePair(id, entry))
                    states.updateState(null, updated)
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                // Checks, after a short pause, whether the typed username is still available.
                var availabilityState = fourth as SnapshotMutableState
                val usernameState = third as SnapshotMutableState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                var response: Any? = null
                var error: Throwable? = null
                if (step == 2) {
                    availabilityState = first as SnapshotMutableState
                    try {
                        ResultSupport.throwOnFailure(result)
                        response = result
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    if (step == 0) {
                        ResultSupport.throwOnFailure(result)
                        val enabledState = second as SnapshotMutableState
                        // A disabled check or a blank username clears availability at once,
                        // without a delay or a request.
                        if (!(enabledState.value as Boolean) || StringUtils.isBlank(usernameState.value as String)) {
                            availabilityState.value = null
                            return UnitValue.INSTANCE
                        }
                        label = 1
                        // The request waits 450 ms. A cancellation delivered on resume is rethrown
                        // at step 1, outside the try, so no request is sent.
                        if (CoroutineBuilders.delay(450L, this) === suspended) {
                            return suspended
                        }
                    } else if (step == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val context = fifth as Context
                    try {
                        val api = CommunityRepository.Companion.get(context).api
                        // Lowercased and trimmed, with a fixed suffix removed. Example: "  Alice
                        // " becomes "alice".
                        val normalized = (usernameState.value as String).lowercase(Locale.ROOT)
                        val username = StringUtils.removeSuffix(StringUtils.trim(normalized).toString(), "@community.example")
                        // availabilityState is kept in first across the suspension and read back
                        // at step 2.
                        first = availabilityState
                        label = 2
                        response = api.checkUsername(username, this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                var outcome: Any? = null
                if (error == null) {
                    try {
                        val envelope = (response as ApiResponse).body as ApiEnvelope<*>?
                        val data = envelope?.data as Map<*, *>?
                        val available = if (data != null) data.get("available") else null
                        // Only a Boolean "available" counts. A missing envelope, other data or any
                        // failure leaves availability null.
                        outcome = if (available is Boolean) available else null
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    outcome = ResultSupport.createFailure(error)
                }
                var availability: Any? = null
                if (outcome !is ResultFailure) {
                    availability = outcome
                }
                availabilityState.value = availability as Boolean?
                return UnitValue.INSTANCE
            }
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
                    // A failed request propagates from here, so no message is set and no reload is
                    // launched.
                    ResultSupport.throwOnFailure(result)
                    response = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    // A followed listing is unfollowed, and any other is followed. Steps 1 and 2
                    // both resume into the same handling.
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
                val apiResponse = response as ApiResponse
                val messageState = second as SnapshotMutableState
                val envelope = apiResponse.body as ApiEnvelope<*>?
                val message = if (envelope != null) envelope.message else null
                // A missing message stores null, which clears any earlier one.
                messageState.value = message
                val scope = fourth as ContextScope
                val listingsState = fifth as SnapshotMutableState
                // The reload is launched in the given scope, so it is not tied to this block. It
                // runs whether or not the server reported success.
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
                        // Request failures become a failure value and are shown through errorState
                        // instead of being thrown.
                        outcome = try {
                            val api = repository.api
                            val body = MapUtils.mapOf(ValuePair("status", status))
                            label = 1
                            val pending = api.setPresence(body, this)
                            if (pending === suspended) {
                                return suspended
                            }
                            pending as ApiResponse
                        } catch (e: Throwable) {
                            ResultSupport.createFailure(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            ResultSupport.throwOnFailure(result)
                            result as ApiResponse
                        } catch (e: Throwable) {
                            ResultSupport.createFailure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val response = (if (outcome is ResultFailure) null else outcome) as ApiResponse?
                val envelope = response?.body as ApiEnvelope<*>?
                if (response != null && response.raw.isSuccessful && envelope != null && envelope.success) {
                    (second as SnapshotMutableState).value = status
                    // The status is committed only on HTTP success with a successful envelope.
                    errorState.value = null
                } else {
                    // Falls back to generic text when there is no response or message.
                    val message = (response?.body as ApiEnvelope<*>?)?.message
                        ?: "Your Messenger status could not be changed."
                    errorState.value = message
                }
                return UnitValue.INSTANCE
            }
            12 -> return loadPeopleAndLists(result)
            13 -> return refreshWorkspaceBootstrap(result)
            14 -> {
                // Runs one drag gesture on the draggable node.
                val config = fourth as DragConfig
                val node = third as DraggableNode
                val controller = second as DragController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val dragScope = first as DragScope
                    // The drag state is derived from node and config before the drag starts.
                    controller.dragState = DraggableNode.dragStateFor(node, config)
                    // onStart gets the Job from fifth and the drag scope passed to invoke.
                    val onStart = DragStartLambda(node, fifth as Job, dragScope, 6)
                    val onDrag = DragLambda(node, controller, config, 3)
                    label = 1
                    if (controller.runDrag(onStart, onDrag, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Handles every tap gesture with the given press and tap callbacks.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val pointerScope = second as PointerInputScope
                    val gesture = TapGestureLambda(
                        scope,
                        third as Function3<Any?, Any?, Any?, Any?>,
                        fourth as Function1<Any?, Any?>,
                        fifth as PressScope,
                        null
                    )
                    label = 1
                    if (PointerGestures.awaitEachGesture(pointerScope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
