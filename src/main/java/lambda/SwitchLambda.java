/*
 * Runs one of twenty-four small actions chosen by the integer id fixed at construction, with each
 * branch of invoke() casting the stored receiver and argument to the types it needs. Most branches
 * do a side effect and return VoidResult.INSTANCE: unregistering a network callback, dropping a
 * registry listener, posting or queueing events, writing holders, scheduling work, merging
 * semantics along a node chain, placing a child, detaching an embedded view, or reacting to scroll
 * changes. Others compute a value: a layout result, a drag handle point, a clamped progress
 * fraction, a datastore file, or a regex match. No state is shared between branches beyond the
 * three final fields.
 */
package lambda;

import accessibility.AccessibilityInfo;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;

import callbacks.FailureReason;
import callbacks.StatusCallback;
import callbacks.ValueSource;

import channels.EventSink;

import collections.ElementSet;

import community.CommunityViewModel;
import community.LoadPageEffect;

import constraints.ConnectivityHolder;
import constraints.NetworkCallbackImpl;
import constraints.NetworkTags;

import controllers.CallbackKey;
import controllers.RegistryHolder;

import conversions.NetworkUtils;

import coroutines.Coroutines;

import database.JobStore;

import errors.UnsupportedStateException;

import functions.ActionCallback;
import functions.Callback;

import geometry.LayoutResult;
import geometry.PointValue;

import java.io.File;
import java.util.UUID;
import java.util.regex.Matcher;

import lang.VoidResult;

import listeners.ListenerEvent;
import listeners.ListenerHost;

import logging.WorkLogger;

import messages.MessageListState;
import messages.ScrollAction;
import messages.ScrollEvent;

import modifier.Node;

import motion.ConstraintNode;

import nodes.ChildNode;
import nodes.CoordinatorEvent;
import nodes.DelegateHolderNode;
import nodes.ModifierNode;
import nodes.NodeChainUtils;
import nodes.NodeHolder;
import nodes.NodeState;
import nodes.NodeWrapper;
import nodes.OwnerLookup;
import nodes.PlaceableData;
import nodes.PlaceableHost;
import nodes.UiNode;

import notifier.PushNotifier;

import packing.FloatPacking;

import placement.Comparators;
import placement.GroupItemLayout;
import placement.PlacingScope;

import platform.AppContainer;
import platform.CancelHandle;
import platform.CancellableJob;
import platform.ComposeViewHost;
import platform.PostEvent;
import platform.ScrollObserver;

import properties.FloatProvider;
import properties.NodeInfo;
import properties.SemanticConfig;

import ranges.Ranges;

import regex.PatternMatchResult;
import regex.RegexMatcher;

import runtime.NodeSequence;
import runtime.ObjectVisitor;
import runtime.ScrollMetrics;
import runtime.StateHolder;

import scopes.TaskScope;

import selection.SelectionState;
import selection.SwitchMaps;

import support.Checks;
import support.ComposeLambda;
import support.ValueHolder;

import textfield.LayoutProxy;
import textfield.SyncSession;
import textfield.SyncState;

import textlayout.AnnotatedText;
import textlayout.LineBounds;
import textlayout.RangeValues;
import textlayout.TextLayoutInfo;

import trackers.CallbackRegistry;

import units.Bounds;
import units.OffsetValues;
import units.Placement;

import vectors.GrowableVector;

import views.ViewWrapper;

import workmanager.WorkController;
import workmanager.WorkRescheduler;

import worktasks.WorkRunnable;

/**
 * Instances are immutable once built; the same class serves every branch, so the meaning of
 * receiver and argument depends entirely on id.
 */
public final class SwitchLambda extends ComposeLambda implements ActionCallback {
    /**
     * Cases 0 to 22 each have their own branch; any other value, negative ones included, runs the
     * scroll-observer branch under default.
     */
    public final int id;
    /**
     * Cast per branch; a branch given an object of the wrong type fails with ClassCastException
     * when invoked.
     */
    public final Object argument;
    public final Object receiver;

    /**
     * The superclass is built with 0 before the fields are set; each branch reads the fields only
     * when invoke() runs.
     */
    public SwitchLambda(int id, Object receiver, Object argument) {
        super(0);
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Returns VoidResult.INSTANCE for pure side effects, Boolean.TRUE for the handled-event
     * branches, and a computed object otherwise; cases 0 and 16 can return null.
     */
    @Override
    public final Object invoke() {
        AnnotatedText annotatedText;
        switch (this.id) {
            case 0:
                // A receiver that is already a layout result wins, so the node state is only read
                // when it is null.
                LayoutResult layoutResult = (LayoutResult) this.receiver;
                if (layoutResult != null) {
                    return layoutResult;
                }
                NodeState nodeState = (NodeState) this.argument;
                // A detached node yields null rather than a result built from its measured size.
                if (!nodeState.getNode().attached) {
                    return null;
                }
                return PushNotifier.create(0L, NetworkUtils.toSize(nodeState.measuredSize));
            case 1:
                // Logs before unregistering, so the debug line appears even if the unregister call
                // throws.
                WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback");
                ((ConnectivityHolder) this.receiver).connectivityManager.unregisterNetworkCallback((NetworkCallbackImpl) this.argument);
                return VoidResult.INSTANCE;
            case 2:
                CallbackRegistry callbackRegistry = ((RegistryHolder) this.receiver).registry;
                CallbackKey callbackKey = (CallbackKey) this.argument;
                // Removal and the emptiness check share the registry lock, so a concurrent add
                // cannot slip between them and leave tracking stopped with a listener present.
                synchronized (callbackRegistry.lock) {
                    // Tracking stops once the last listener is gone.
                    if (callbackRegistry.listeners.remove(callbackKey) && callbackRegistry.listeners.isEmpty()) {
                        callbackRegistry.stopTracking();
                    }
                }
                return VoidResult.INSTANCE;
            case 3:
                MessageListState messageListState = (MessageListState) this.receiver;
                StateHolder stateHolder = (StateHolder) this.argument;
                // The holder is written only when the selection range or the composition differs
                // from the stored state, so an equal state is not set again.
                if (!RangeValues.same(messageListState.selection, ((MessageListState) stateHolder.getValue()).selection) || !Checks.areEqual(messageListState.composition, ((MessageListState) stateHolder.getValue()).composition)) {
                    stateHolder.setValue(messageListState);
                }
                return VoidResult.INSTANCE;
            case 4:
                SyncSession syncSession = (SyncSession) this.receiver;
                // The event's code is wrapped in a new ScrollAction; the branch reports the event
                // as handled regardless of what the post does.
                syncSession.events.post(new ScrollAction(((ScrollEvent) this.argument).code));
                return Boolean.TRUE;
            case 5:
                SyncSession activeSession = (SyncSession) this.receiver;
                StatusCallback statusCallback = (StatusCallback) this.argument;
                // An active session has its job cancelled if it has one; an inactive session
                // instead reports the default failure reason to the callback.
                if (activeSession.isActive()) {
                    CancelHandle cancelHandle = activeSession.job;
                    if (cancelHandle != null) {
                        ((CancellableJob) cancelHandle).cancel();
                    }
                } else {
                    statusCallback.report(FailureReason.DEFAULT);
                }
                return Boolean.TRUE;
            // Hands the event to the host's queue; offer's result is ignored, so a refused event
            // is silently dropped.
            case 6:
                ((ListenerHost) this.receiver).queue.offer((ListenerEvent) this.argument);
                return VoidResult.INSTANCE;
            // Reads the source once and stores the value in the holder, replacing whatever was
            // there.
            case 7:
                ((ValueHolder) this.receiver).value = ((ValueSource) this.argument).read();
                return VoidResult.INSTANCE;
            case 8:
                WorkController workController = (WorkController) this.receiver;
                JobStore jobStore = workController.workDatabase;
                UUID uuid = (UUID) this.argument;
                // The database update runs inside a transaction first, and rescheduling happens
                // only after runInTransaction returns, using the controller's configuration and
                // schedulers.
                jobStore.runInTransaction(new WorkRunnable(16, workController, uuid));
                WorkRescheduler.schedule(workController.configuration, workController.workDatabase, workController.schedulers);
                return VoidResult.INSTANCE;
            case 9:
                SelectionState selectionState = (SelectionState) this.receiver;
                // The argument state holds a packed extent; it is read before any early exit so it
                // is available for the distance test further down.
                long dragExtent = ((OffsetValues) ((StateHolder) this.argument).getValue()).packed;
                PointValue dragPosition = selectionState.currentDragPosition();
                long packedResult;
                resolve:
                {
                    // Every missing piece (no drag position, no session, no text, empty text, no
                    // handle state, no layout proxy) drops through to the unspecified point below.
                    if (dragPosition != null) {
                        long dragPacked = dragPosition.packed;
                        SyncSession session = selectionState.session;
                        if (session != null && (annotatedText = session.state.text) != null && annotatedText.content.length() != 0) {
                            SyncState syncState = (SyncState) selectionState.handleState.getValue();
                            int mode;
                            // A null handle state maps to mode -1, which is treated like the
                            // missing cases rather than thrown.
                            if (syncState == null) {
                                mode = -1;
                            } else {
                                mode = SwitchMaps.syncStateOrdinals[syncState.ordinal()];
                            }
                            if (mode != -1) {
                                long edge;
                                // Modes 1 and 2 share one branch, mode 3 the other; any other
                                // mapped ordinal throws UnsupportedStateException.
                                if (mode != 1 && mode != 2) {
                                    if (mode != 3) {
                                        throw new UnsupportedStateException();
                                    }
                                    long selection = selectionState.currentValue().selection;
                                    int noRange = RangeValues.NONE;
                                    // Mode 3 takes the low 32 bits of the packed selection as the
                                    // text offset.
                                    edge = selection & 0xffffffffL;
                                } else {
                                    long selection = selectionState.currentValue().selection;
                                    int noRange = RangeValues.NONE;
                                    // Modes 1 and 2 take the high 32 bits of the packed selection;
                                    // the shift is arithmetic, and the cast to int below keeps
                                    // only the low 32 bits of the result.
                                    edge = selection >> 32;
                                }
                                int transformedOffset = (int) edge;
                                SyncSession layoutSession = selectionState.session;
                                if (layoutSession != null) {
                                    LayoutProxy layoutProxy = layoutSession.layoutProxy();
                                    if (layoutProxy != null) {
                                        SyncSession textSession = selectionState.session;
                                        if (textSession != null) {
                                            AnnotatedText currentText = textSession.state.text;
                                            if (currentText != null) {
                                                // The offset is mapped from transformed to original
                                                // text and clamped to 0..length, so a mapping past
                                                // the end still lands on a valid line; with length 5
                                                // a mapped 9 becomes 5.
                                                int offset = Ranges.clampInt(selectionState.offsetMapping.map(transformedOffset), 0, currentText.content.length());
                                                float dragX = PointValue.getX(layoutProxy.toLayoutPosition(dragPacked));
                                                TextLayoutInfo layout = layoutProxy.layout;
                                                int line = layout.lineForOffset(offset);
                                                LineBounds lines = layout.lines;
                                                float lineLeft = layout.lineLeft(line);
                                                float lineRight = layout.lineRight(line);
                                                // The drag x is clamped into the line's horizontal
                                                // span; min and max are used because left may exceed
                                                // right for right-to-left lines.
                                                float clampedX = Ranges.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // A zero extent skips the test; otherwise the point
                                                // is kept only if the drag lies within half the
                                                // extent's high 32-bit int of the line, using
                                                // integer halving: with 41 the limit is 20, so dragX
                                                // 130 against clampedX 100 fails and falls through.
                                                if (OffsetValues.equal(dragExtent, 0L) || !(Math.abs(dragX - clampedX) > (int) (dragExtent >> 32) / 2)) {
                                                    float top = lines.top(line);
                                                    // The y coordinate is the vertical middle of the
                                                    // line: top 10 and bottom 30 give (30 - 10) / 2 + 10
                                                    // = 20.
                                                    packedResult = FloatPacking.pack(clampedX, (lines.bottom(line) - top) / 2 + top);
                                                    break resolve;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Unspecified point.
                    packedResult = 9205357640488583168L;
                }
                // The packed value is wrapped whether it came from the resolved line point or from
                // the fallback constant.
                return new PointValue(packedResult);
            // Replaces the view model's bounds with the argument.
            case 10:
                ((CommunityViewModel) this.receiver).bounds.setValue((Bounds) this.argument);
                return VoidResult.INSTANCE;
            case 11:
                float threshold = ((ScrollMetrics) this.argument).threshold();
                // Maps position to a 0..1 fraction that is 1 at position 0 and 0 at the threshold:
                // with threshold 100, position 50 gives (50 - 100) / (0 - 100) = 0.5, and
                // positions beyond the threshold clamp to 0.
                return Ranges.clampFloat((((CommunityViewModel) this.receiver).refreshState.position() - threshold) / (0.0f - threshold), 0.0f, 1.0f);
            case 12:
                CommunityViewModel communityViewModel = (CommunityViewModel) this.receiver;
                Boolean bool = Boolean.TRUE;
                // The flag is a constant TRUE, so the page load is launched in the given scope
                // every time and TRUE is returned.
                if (bool.booleanValue()) {
                    TaskScope taskScope = (TaskScope) this.argument;
                    Coroutines.launch(taskScope, null, null, new LoadPageEffect(communityViewModel, null, 1), 3);
                }
                return bool;
            case 13:
                ElementSet elementSet = (ElementSet) this.receiver;
                ObjectVisitor visitor = (ObjectVisitor) this.argument;
                Object[] elements = elementSet.elements;
                long[] metadata = elementSet.metadata;
                // With fewer than two metadata words lastIndex is negative and nothing is visited.
                int lastIndex = metadata.length - 2;
                // Scans the packed metadata groups and visits every occupied slot.
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long slot = metadata[index];
                        // Groups that fail this bit test are skipped whole without looking at
                        // individual slots.
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before lastIndex yields 8 slots; at lastIndex the
                            // difference is 0, its complement is -1, the shift gives 1 and only 7
                            // slots are read. With three metadata words, index 0 reads 8 and index
                            // 1 reads 7.
                            int count = 8 - (~(index - lastIndex) >>> 31);
                            for (int slotIndex = 0; slotIndex < count; slotIndex++) {
                                // The low byte of the shifted word describes the current slot;
                                // values below 128 mark it as holding an element.
                                if ((0xffL & slot) < 128L) {
                                    // Each metadata word covers eight slots, so word 2, slot 3
                                    // visits elements[19].
                                    visitor.visit(elements[(index << 3) + slotIndex]);
                                }
                                slot >>= 8;
                            }
                            // A short group can only be the last one, so the scan stops there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return VoidResult.INSTANCE;
            case 14:
                Context context = (Context) this.receiver;
                // The file lives under the application's files directory at
                // datastore/secure_session.preferences_pb; the application context is used so the
                // path does not depend on which context was passed.
                String fileName = "secure_session".concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            // Forwards the stored argument itself, not a copy, to the sink.
            case 15:
                ((EventSink) this.receiver).send(this.argument);
                return VoidResult.INSTANCE;
            case 16:
                RegexMatcher regexMatcher = (RegexMatcher) this.receiver;
                String input = (String) this.argument;
                Matcher matcher = regexMatcher.pattern.matcher(input);
                // find(0) resets the matcher and searches from the start of the input; no match
                // returns null instead of a result object.
                return matcher.find(0) ? new PatternMatchResult(matcher, input) : null;
            // Stores the node's current value found with the LOCAL comparator in the holder.
            case 17:
                ((ValueHolder) this.receiver).value = NodeChainUtils.currentValueOf((ConstraintNode) this.argument, Comparators.LOCAL);
                return VoidResult.INSTANCE;
            case 18:
                NodeSequence nodeSequence = ((UiNode) this.receiver).nodes;
                ValueHolder valueHolder = (ValueHolder) this.argument;
                // The head's aggregate kinds cover the whole chain, so when bit 8 is absent there
                // the walk is skipped entirely.
                if ((((Node) nodeSequence.head).aggregateKinds & 8) != 0) {
                    // Walks from the tail along child links and descends only into nodes whose own
                    // kinds include bit 8.
                    for (Node childNode = (ChildNode) nodeSequence.tail; childNode != null; childNode = childNode.child) {
                        if ((childNode.kinds & 8) != 0) {
                            Node current = childNode;
                            GrowableVector stack = null;
                            // Depth-first walk over a node and its delegates; the stack is
                            // allocated only when a holder has two or more matching delegates.
                            while (current != null) {
                                if (current instanceof ModifierNode) {
                                    ModifierNode modifierNode = (ModifierNode) current;
                                    // A merging node starts a fresh config in the holder, so later
                                    // nodes in the walk write into that new config rather than the
                                    // earlier one.
                                    if (modifierNode.mergesDescendants()) {
                                        SemanticConfig config = new SemanticConfig();
                                        valueHolder.value = config;
                                        config.merging = true;
                                    }
                                    // When the node does not merge, clearing and applySemantics
                                    // act on the config already in the holder.
                                    if (modifierNode.clearsSemantics()) {
                                        ((SemanticConfig) valueHolder.value).clearing = true;
                                    }
                                    modifierNode.applySemantics((SemanticConfig) valueHolder.value);
                                } else if ((current.kinds & 8) != 0 && current instanceof DelegateHolderNode) {
                                    // Delegates are scanned in order and only those whose kinds
                                    // include bit 8 count.
                                    Node delegate = ((DelegateHolderNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.nextDelegate) {
                                        if ((delegate.kinds & 8) != 0) {
                                            // The first match becomes current; on a second match
                                            // the first is moved onto the stack together with
                                            // every later match, and current is set to null.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new GrowableVector(new Node[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = NodeChainUtils.pop(stack);
                            }
                        }
                    }
                }
                return VoidResult.INSTANCE;
            case 19:
                PlaceableHost placeableHost = (PlaceableHost) this.receiver;
                NodeWrapper nodeWrapper = placeableHost.coordinator().outer;
                // The outer wrapper's placement scope is preferred; if there is none, the owner's
                // scope is used, and a node without an owner makes getOwnerOrThrow throw.
                PlacingScope placementScope = nodeWrapper == null ? null : nodeWrapper.placementScope;
                if (placementScope == null) {
                    placementScope = ((ComposeViewHost) OwnerLookup.getOwnerOrThrow(placeableHost.layoutNode)).getPlacementScope();
                }
                PlaceableData placeableData = (PlaceableData) this.argument;
                Callback callback = placeableData.layerBlock;
                // The two branches differ only in the layer block: without one the child is placed
                // with null, with one the block is passed so placement goes through it. Both add
                // the placeable's own offset to the stored position.
                if (callback == null) {
                    GroupItemLayout placeable = placeableHost.coordinator();
                    long position = placeableData.position;
                    float zIndex = placeableData.zIndex;
                    PlacingScope.prepare(placementScope, placeable);
                    placeable.placeAt(Placement.add(position, placeable.offset), zIndex, null);
                } else {
                    GroupItemLayout placeable = placeableHost.coordinator();
                    long position = placeableData.position;
                    float zIndex = placeableData.zIndex;
                    PlacingScope.prepare(placementScope, placeable);
                    placeable.placeAt(Placement.add(position, placeable.offset), zIndex, callback);
                }
                return VoidResult.INSTANCE;
            case 20:
                // The provider may yield no callback, in which case the coordinator event is not
                // created at all.
                Callback pendingCallback = ((NodeHolder) this.receiver).provider.get();
                if (pendingCallback != null) {
                    pendingCallback.invoke(new CoordinatorEvent((NodeWrapper) this.argument));
                }
                return VoidResult.INSTANCE;
            case 21:
                // Delegates key handling to the host and returns its result.
                return ComposeViewHost.dispatchKey((ComposeViewHost) this.receiver, (KeyEvent) this.argument);
            case 22:
                ComposeViewHost composeViewHost = (ComposeViewHost) this.receiver;
                ViewWrapper view = (ViewWrapper) this.argument;
                // The view is removed from layout first; its entry is then dropped from the
                // holder-to-node map, and the layout node that removal returns is used as the key
                // to drop the reverse entry.
                composeViewHost.getAndroidViewsHandler$ui_release().removeViewInLayout(view);
                composeViewHost.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().remove(composeViewHost.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(view));
                // Resets the view's accessibility importance to 0, the platform's automatic
                // setting, once it is no longer embedded.
                view.setImportantForAccessibility(0);
                return VoidResult.INSTANCE;
            default:
                PostEvent postEvent = (PostEvent) this.argument;
                ScrollObserver scrollObserver = (ScrollObserver) this.receiver;
                FloatProvider horizontalProvider = scrollObserver.horizontal;
                FloatProvider verticalProvider = scrollObserver.vertical;
                Float lastHorizontal = scrollObserver.lastHorizontal;
                Float lastVertical = scrollObserver.lastVertical;
                // A delta is taken only when both the provider and the previous reading exist:
                // previous 10 and current 25 give 15; on the first call the last value is null, so
                // the delta is 0 and only a baseline is stored below.
                float horizontalDelta = (horizontalProvider == null || lastHorizontal == null) ? 0.0f : ((Number) ((ActionCallback) horizontalProvider.supplier).invoke()).floatValue() - lastHorizontal.floatValue();
                float verticalDelta = (verticalProvider == null || lastVertical == null) ? 0.0f : ((Number) ((ActionCallback) verticalProvider.supplier).invoke()).floatValue() - lastVertical.floatValue();
                // Nothing is refreshed when neither axis moved; the last readings are still
                // updated afterwards.
                if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
                    int virtualId = postEvent.semanticsIdFor(scrollObserver.id);
                    AppContainer focused = (AppContainer) postEvent.currentNodes().get(postEvent.focusedId);
                    // The focused node's screen bounds are refreshed before the view is
                    // invalidated; an IllegalStateException during that update is caught and the
                    // rest of the branch continues.
                    if (focused != null) {
                        try {
                            AccessibilityInfo accessibilityInfo = postEvent.accessibility;
                            if (accessibilityInfo != null) {
                                Rect rect = postEvent.boundsOf(focused);
                                accessibilityInfo.nodeInfo.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                            // Updating the bounds is best-effort.
                        }
                    }
                    // Invalidation happens whether or not a focused node existed or its bounds
                    // were updated.
                    postEvent.view.invalidate();
                    AppContainer scrolled = (AppContainer) postEvent.currentNodes().get(virtualId);
                    if (scrolled != null) {
                        NodeInfo nodeInfo = scrolled.info;
                        if (nodeInfo != null) {
                            UiNode layoutNode = nodeInfo.node;
                            if (layoutNode != null) {
                                // Providers are recorded under the scrolled node's semantics id
                                // only when that node and its layout node are still present, and
                                // the change is then reported for that layout node.
                                if (horizontalProvider != null) {
                                    postEvent.horizontalProviders.put(virtualId, horizontalProvider);
                                }
                                if (verticalProvider != null) {
                                    postEvent.verticalProviders.put(virtualId, verticalProvider);
                                }
                                postEvent.notifyChanged(layoutNode);
                            }
                        }
                    }
                }
                // Each supplier is invoked again rather than reusing the value from the delta, so
                // the stored reading is whatever the supplier returns now.
                if (horizontalProvider != null) {
                    scrollObserver.lastHorizontal = (Float) ((ActionCallback) horizontalProvider.supplier).invoke();
                }
                if (verticalProvider != null) {
                    scrollObserver.lastVertical = (Float) ((ActionCallback) verticalProvider.supplier).invoke();
                }
                return VoidResult.INSTANCE;
        }
    }
}
