/*
 * Packs a deferred piece of work into one Runnable: a kind number picks a branch of run, and three
 * untyped slots carry that branch's inputs, which are cast back to their expected types when used.
 * The general constructor takes the slots and kind directly, while the others fix the kind (1, 2,
 * 9 or 16) and the slot order themselves. The branches bridge pending results to completers,
 * forward media-session commands and key events, cancel named work found by a database query, hand
 * results or errors to listeners and callbacks, and start or finish work in a processor. If a kind
 * does not match its slot types, run fails with a ClassCastException.
 */
package app.task;

import media.ConfigSnapshot;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.window.SurfaceSyncGroup;

import androidx.lifecycle.e0_2;
import androidx.work.impl.WorkDatabase;

import session.CallbackDispatcher;
import session.ClickAction;
import session.CommandGroup;
import session.ConnectTask;
import session.ConnectionInfo;
import session.ControllerCallback;
import session.ControllerImpl;
import session.ControllerInfo;
import session.FolderSelection;
import session.KeyEventRouter;
import session.LooperHandler;
import session.MediaSessionImpl;
import session.PendingCommand;
import session.PlayerController;
import session.ResultRelay;
import session.ServiceConnector;
import session.SessionItem;
import session.SessionResult;
import session.SessionToken;
import session.SessionUtils;
import session.StartPlayerContinuation;
import session.SwitchLambda;
import session.TypeCapture;

import sessioncompat.RefreshLambda;

import exoplayer.BindingManager;
import exoplayer.CallbackHolder;

import collect.ItemList;
import collect.ListSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.zalrolix.kcommunity.MusicPlaybackService;

import http.ApiResult;

/**
 * Runs one of several deferred tasks; {@link #kind} selects which one and how
 * the three stored objects are interpreted.
 */
public final class TaskRunner implements Runnable {
   /**
    * The meaning of each slot, and the type it is cast to, depends entirely on kind, so a
    * constructor and the matching case must agree on slot order.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   // Kind 9's callback, told the outcome of the scheduling.
   public media.ScheduleCallback scheduleCallback;

   /**
    * Selects the branch in run: kinds 0 to 19 each have a case, and every other value falls to the
    * default branch, which reports an HTTP failure.
    */
   public final int kind;

   /**
    * The caller must pass the slots in the exact order that the case for kind reads them, since
    * nothing is checked here.
    */
   public TaskRunner(Object first, Object second, Object third, int kind) {
	  this.kind = kind;
	  this.first = first;
	  this.second = second;
	  this.third = third;
   }

   /**
    * The task is stored cast to the producer type and is cast back to a task when run, so both
    * casts must hold for the same object.
    */
   public TaskRunner(AtomicBoolean cancelled, callbacks.ResultSink sink, jobs.Task task) {
	  this.kind = 16;
	  this.first = cancelled;
	  this.second = sink;
	  third = (producers.Producer) task;
   }

   /**
    * Kind 9 reads the scheduler, the target and the event data, and tells the callback the outcome.
    */
   public TaskRunner(scheduling.EventScheduler scheduler, events.EventTarget target, media.ScheduleCallback callback, events.EventData data) {
	  this.kind = 9;
	  this.first = scheduler;
	  this.second = target;
	  this.third = data;
	  this.scheduleCallback = callback;
   }

   /**
    * The task goes into first and the completer into second, the reverse of the parameter order,
    * matching how case 1 reads them.
    */
   public TaskRunner(future.ResultCompleter completer, surface.BackgroundTask task, StartPlayerContinuation result) {
	  this.kind = 1;
	  this.second = completer;
	  this.first = task;
	  this.third = result;
   }

   /**
    * The owner argument is not stored; only the controller, the action name and its extras are
    * kept.
    */
   public TaskRunner(SwitchLambda owner, PlayerController controller, String action, Bundle extras) {
	  this.kind = 2;
	  this.first = controller;
	  this.second = action;
	  this.third = extras;
   }

   @Override
   public void run() {
		switch (this.kind) {
		case 0: {
			// Maps the source's outcome onto the completer: cancellation cancels it, a failure
			// fails it with the unwrapped cause, and a value passes through transform before
			// completing it.
			final future.PendingResult source = (future.PendingResult) this.first;
			final future.ResultCompleter completer = (future.ResultCompleter) this.second;
			final future.Transform transform = (future.Transform) this.third;

			Object value;
			try {
				value = util.Dimens.getDone(source);
			} catch (CancellationException e) {
				completer.cancel(false);
				return;
			} catch (ExecutionException e) {
				// ExecutionException wraps the real failure, so its cause is reported; the wrapper
				// itself is used only when the cause is null.
				Throwable cause = e.getCause();
				completer.fail(cause != null ? cause : e);
				return;
			} catch (RuntimeException e) {
				completer.fail(e);
				return;
			} catch (Error e) {
				completer.fail(e);
				return;
			}

			// Transform errors are caught separately so that a throwing transform fails the
			// completer instead of escaping run; for example, a transform that throws
			// NullPointerException on a null value fails the completer with that exception.
			try {
				completer.complete(transform.apply(value));
			} catch (Throwable e) {
				completer.fail(e);
			}
			return;
		}
		case 1: {
			// The task and the state change run only while the completer's state is not a
			// PendingState; a throwable from either step fails the completer instead of
			// propagating.
			final future.BaseResult completer = (future.ResultCompleter) this.second;
			final surface.BackgroundTask task = (surface.BackgroundTask) this.first;
			final StartPlayerContinuation result = (StartPlayerContinuation) this.third;
			try {
				if (!(completer.state instanceof future.PendingState)) {
					task.run();
					completer.applyState(result);
				}
			} catch (Throwable e) {
				completer.fail(e);
			}
			return;
		}
		case 2: {
			final PlayerController controller = (PlayerController) this.first;
			final String action = (String) this.second;
			final Bundle extras = (Bundle) this.third;
			// When impl is not ready, the command set is treated as empty, so no command matches
			// and nothing is sent.
			controller.ensureConnected();
			final ControllerImpl impl = controller.impl;
			Iterator iterator = (!impl.isReady() ? CommandGroup.EMPTY : impl.getCommands()).commands.iterate();
			PendingCommand command;
			// Look for a custom command (code 0) with the requested action.
			do {
				if (!iterator.hasNext()) {
					command = null;
					break;
				}
				command = (PendingCommand) iterator.next();
			} while (command.code != 0 || !command.action.equals(action));

			// The match is checked again against a freshly read command set before sending, so a
			// command that vanished between the two reads is not sent.
			if (command != null) {
				controller.ensureConnected();
				if ((!impl.isReady() ? CommandGroup.EMPTY : impl.getCommands()).commands.contains(command)) {
					PendingCommand request = new PendingCommand(action, extras);
					Bundle emptyExtras = Bundle.EMPTY;
					controller.ensureConnected();
					future.PendingResult result;
					// If impl is not ready at this point, an already completed result with code
					// -100 is used instead, so the listener below is attached either way.
					if (impl.isReady()) {
						result = impl.send(request);
					} else {
						result = util.Dimens.immediateResult(new StartPlayerContinuation(-100));
					}
					SessionResult callback = new SessionResult(0, action, false);
					final future.DirectExecutor executor = future.DirectExecutor.INSTANCE;
					// The SessionResult callback is attached through the direct executor; run does
					// not return the send result.
					result.addListener(new future.ResultCallback(0, result, callback), executor);
				}
			}
			return;
		}
		case 3: {
			final MediaSessionImpl session = (MediaSessionImpl) this.first;
			final Runnable task = (Runnable) this.second;
			final SessionItem item = (SessionItem) this.third;
			// The connection item is removed only after the task returns, so if the task throws,
			// the item stays in connections.
			task.run();
			session.stub.connections.remove(item);
			return;
		}
		case 4: {
			final KeyEventRouter router = (KeyEventRouter) this.first;
			final SessionItem item = (SessionItem) this.second;
			final KeyEvent event = (KeyEvent) this.third;
			final MediaSessionImpl session = (MediaSessionImpl) router.session;
			// Key events for items the session handles itself go straight to the session; other
			// events are forwarded through the dispatcher to the item's info with TypeCapture code
			// 7.
			if (session.handlesDirectly(item)) {
				session.dispatchKeyEvent(event, false);
			} else {
				final CallbackDispatcher dispatcher = session.dispatcher;
				final RefreshLambda info = item.info;
				dispatcher.dispatch(1, new TypeCapture(dispatcher, 7), info, true);
			}

			// pending is cleared after either path; an exception above leaves it set.
			router.pending = null;
			return;
		}
		case 5: {
			final MusicPlaybackService service = (MusicPlaybackService) this.first;
			final SwitchLambda owner = (SwitchLambda) this.second;
			final FolderSelection selection = (FolderSelection) this.third;
			final MusicPlaybackService context = owner.service;
			final HashMap controllers = owner.controllers;
			// A controller is built once per selection; a later run with the same selection skips
			// creation and only replaces the sync helper below.
			if (!controllers.containsKey(selection)) {
				ClickAction listener = new ClickAction(context, selection);
				Bundle hints = new Bundle();
				hints.putBoolean("androidx.media3.session.MediaNotificationManager", true);
				ServiceConnector token = selection.session.token;
				Bundle emptyExtras = Bundle.EMPTY;
				ChatEvent.ensureReady();
				Bundle connectionHints = new Bundle(hints);
				Looper mainLooper = Looper.getMainLooper();
				LooperHandler holder = new LooperHandler(mainLooper);
				// An image loader is created only when the token's impl reports enabled; otherwise
				// the controller receives null.
				app.sync.BackendRegistry imageLoader = token.impl.isEnabled() ? new app.sync.BackendRegistry(new image.ImageLoader(context)) : null;
				PlayerController controller = new PlayerController(context, token, connectionHints, listener, mainLooper, holder, imageLoader);
				// Connecting is handed to a main-looper handler, and the holder enters the map
				// right away, so a repeat run for this selection finds it even before connecting
				// completes.
				ChatEvent.postOrRun(new Handler(mainLooper), new ConnectTask(holder, controller, 0));
				controllers.put(selection, holder);
				holder.addListener(new ControllerCallback(owner, holder, listener, selection, 2), owner.executor);
			}

			// A fresh sync helper for the service replaces the selection session's helper on every
			// run, whether or not a controller was created.
			sync.SyncHelper helper = new sync.SyncHelper(service);
			selection.session.helper = helper;
			return;
		}
		case 6: {
			final MediaSessionImpl session = (MediaSessionImpl) this.first;
			final ConnectionInfo info = (ConnectionInfo) this.third;
			// Released sessions are skipped, so no connection info is sent after release.
			if (!session.isReleased()) {
				final SessionToken token = session.token;
				SessionUtils.notify(token, info);
			}

			return;
		}
		case 7: {
			final WorkDatabase database = (WorkDatabase) this.first;
			final String name = (String) this.second;
			final work.WorkOperation operation = (work.WorkOperation) this.third;
			final workmodel.WorkQueries queries = database.w();
			// One bind parameter is declared, matching the single name placeholder; the listed
			// states are excluded inside the query, not filtered afterward.
			final sql.SqlStatement statement = sql.SqlStatement.acquire("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)", 1);
			statement.bindString(name, 1);
			final sql.Database db = queries.database;
			db.ensureOpen();
			Cursor cursor = db.PushNotifier.query(db, statement);
			ArrayList<String> ids;
			try {
				// The cursor's row count presizes the list, and the first column of each row is an
				// id.
				ids = new ArrayList<>(cursor.getCount());
				while (cursor.moveToNext()) {
					ids.add(cursor.getString(0));
				}
			} finally {
				cursor.close();
				statement.release();
			}

			int size = ids.size();
			// Each matching id is cancelled with the same operation, and an empty result cancels
			// nothing.
			for (int i = 0; i < size; i++) {
				app.support.MiscUtils.cancelWork(operation, ids.get(i));
			}
			return;
		}
		case 8: {
			final sync.SyncHelper helper = (sync.SyncHelper) this.first;
			final View view = (SurfaceView) this.second;
			final e0_2 action = (e0_2) this.third;
			AttachedSurfaceControl rootSurfaceControl = view.getRootSurfaceControl();
			// Without a root surface control, nothing is synchronized and action does not run.
			if (rootSurfaceControl != null) {
				SurfaceSyncGroup group = new SurfaceSyncGroup("exo-sync-b-334901521");
				// The group is stored on the helper before the root surface is added to it.
				helper.syncGroup = group;
				// add must return true or checkState fails; the action then runs, and an empty
				// transaction is applied on the root surface's next draw.
				Checks.checkState(group.add(rootSurfaceControl, new surface.TransactionCallback(1)));
				action.run();
				rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
			}

			return;
		}
		case 9: {
			final scheduling.EventScheduler scheduler = (scheduling.EventScheduler) this.first;
			final events.EventTarget target = (events.EventTarget) this.second;
			final String backendName = target.backendName;
			final events.EventData data = (events.EventData) this.third;
			final Logger logger = scheduling.EventScheduler.LOGGER;
			try {
				// Backends are looked up by the target's backend name; a missing name is reported
				// to the callback as an IllegalArgumentException and never reaches the guard.
				final backends.Backend backend = scheduler.backends.get(backendName);
				if (backend == null) {
					String message = "Transport backend '" + backendName + "' is not registered";
					logger.warning(message);
					this.scheduleCallback.onSchedule(new IllegalArgumentException(message));
				} else {
					// The backend decorates the event data first, and the ResultRelay carrying it
					// runs inside the guard's critical section; the callback receives null only
					// after that returns.
					final events.EventData decorated = ((backendimpl.BackendImpl) backend).decorate(data);
					final guard.Guard guard = scheduler.guard;
					final ResultRelay task = new ResultRelay(scheduler, target, decorated, 4);
					((store.StoreGuard) guard).runCritical(task);
					this.scheduleCallback.onSchedule(null);
				}
			} catch (Exception e) {
				// Every Exception stops here: a scheduling failure is logged and handed to the callback.
				logger.warning("Error scheduling event " + e.getMessage());
				this.scheduleCallback.onSchedule(e);
			}
			return;
		}
		case 10: {
			final BindingManager manager = (BindingManager) this.first;
			final ListSource source = (ListSource) this.second;
			final source.PeriodId period = (source.PeriodId) this.third;
			final analytics.AnalyticsCollector collector = manager.collector;
			final ItemList list = source.build();
			final queue.QueueTracker tracker = collector.queueTracker;
			final media.PlayerState player = collector.player;
			// On every run, the tracker's items are replaced by a copy of the freshly built list.
			tracker.items = collect.ItemSequence.copyOf(list);
			// head and last change only for a non-empty list, so an empty list keeps the previous
			// head and last.
			if (!list.isEmpty()) {
				tracker.head = (source.PeriodId) list.get(0);
				tracker.last = period;
			}

			// current is resolved from the player, items, head and config only while it is null;
			// an existing value is kept.
			if (tracker.current == null) {
				tracker.current = queue.QueueTracker.resolve(player, (collect.ItemSequence) tracker.items, (source.PeriodId) tracker.head, (ConfigSnapshot) tracker.config);
			}

			// The tracker is then updated with a new player snapshot in every case.
			tracker.update(player.snapshot());
			return;
		}
		case 11: {
			final CallbackHolder holder = (CallbackHolder) this.first;
			final Pair ids = (Pair) this.second;
			final source.LoadData data = (source.LoadData) this.third;
			// The pair carries the integer id first and the period id second.
			holder.owner.listener.onData((Integer) ids.first, (source.PeriodId) ids.second, data);
			return;
		}
		case 12: {
			final CallbackHolder holder = (CallbackHolder) this.first;
			final Pair ids = (Pair) this.second;
			final Exception error = (Exception) this.third;
			holder.owner.listener.onError((Integer) ids.first, (source.PeriodId) ids.second, error);
			return;
		}
		case 13: {
			final intents.IntentProcessor processor = (intents.IntentProcessor) this.first;
			final Intent intent = (Intent) this.second;
			final tasks.Completion completion = (tasks.Completion) this.third;
			try {
				processor.process(intent);
			} finally {
				completion.complete(null);
			}
			return;
		}
		case 14: {
			final drm.EventInfo info = (drm.EventInfo) this.first;
			final Object listener = this.second;
			final Exception error = (Exception) this.third;
			((drm.ErrorListener) listener).onError(info.index, info.id, error);
			return;
		}
		case 15: {
			final events.FontLoaderConfig config = (events.FontLoaderConfig) this.first;
			final android.support.v4.media.session.b_2 callback = (android.support.v4.media.session.b_2) this.second;
			final ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
			try {
				provider.ProviderResult result = fonts.FontProviderLookup.find(config.context);
				// A missing provider throws inside the try, so it takes the same path as any other
				// failure: the callback is told and the executor is shut down.
				if (result == null) {
					throw new RuntimeException("EmojiCompat font provider not available on this device.");
				}

				final metadata.FontMetadataLoader loader = (metadata.FontMetadataLoader) result.loader;
				// The executor is assigned under the loader's lock before load is called.
				synchronized (loader.lock) {
					loader.executor = executor;
				}

				((metadata.MetadataLoader) result.loader).load(new metadata.LoadCallback(callback, executor));
			} catch (Throwable e) {
				// The executor is shut down only on failure, after the callback is told; on
				// success it keeps running.
				callback.x(e);
				executor.shutdown();
			}
			return;
		}
		case 16: {
			final AtomicBoolean cancelled = (AtomicBoolean) this.first;
			final callbacks.ResultSink sink = (callbacks.ResultSink) this.second;
			final producers.Producer producer = (producers.Producer) this.third;
			// If the flag is set, the call is skipped and the sink is left untouched.
			if (!cancelled.get()) {
				try {
					sink.set(((jobs.Task) producer).call());
				} catch (Throwable e) {
					sink.setError(e);
				}
			}
			return;
		}
		case 17: {
			final work.Processor processor = (work.Processor) this.first;
			final callbacks.FutureHolder holder = (callbacks.FutureHolder) this.second;
			final work.WorkerWrapper wrapper = (work.WorkerWrapper) this.third;
			// The worker's future decides reschedule, and only a successfully read value can
			// change it to false.
			boolean reschedule = true;
			try {
				reschedule = (Boolean) holder.future.get();
			} catch (InterruptedException | ExecutionException e) {
				// keeps the default of rescheduling
			}

			synchronized (processor.lock) {
				workmodel.WorkId id = ids.WorkIds.idOf(wrapper.spec);
				String workSpecId = id.value;
				// The worker entry is removed only if it still maps to this wrapper, so a newer
				// worker registered under the same id is kept.
				if (processor.getWorker(workSpecId) == wrapper) {
					processor.removeWorker(workSpecId);
				}

				logging.Logging.get().debug(work.Processor.TAG, work.Processor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
				// Listeners are called inside the processor lock, in list order, each with the id
				// and the reschedule flag; the list size is read once, before the loop.
				ArrayList listeners = processor.listeners;
				int size = listeners.size();
				int i = 0;
				while (i < size) {
					Object listener = listeners.get(i);
					i++;
					((work.ExecutionListener) listener).onExecuted(id, reschedule);
				}
			}
			return;
		}
		case 18: {
			final workmodel.ValueHolder holder = (workmodel.ValueHolder) this.first;
			final work.StartToken token = (work.StartToken) this.second;
			final logging.RuntimeExtras extras = (logging.RuntimeExtras) this.third;
			((work.Processor) holder.primary).startWork(token, extras);
			return;
		}
		case 19: {
			final workmodel.ValueHolder holder = (workmodel.ValueHolder) this.first;
			final http.Callback callback = (http.Callback) this.second;
			final ApiResult response = (ApiResult) this.third;
			final http.Call call = (http.Call) holder.secondary;
			// A cancelled call always fails with an IOException whose message is Canceled, and the
			// response is not delivered.
			if (call.canceller.isCanceled()) {
				callback.onFailure(call, new IOException("Canceled"));
			} else {
				callback.onResponse(call, response);
			}
			return;
		}
		default: {
			// Any kind outside 0 to 19 lands here and reports third as the failure of the holder's
			// call.
			final workmodel.ValueHolder holder = (workmodel.ValueHolder) this.first;
			final http.Callback callback = (http.Callback) this.second;
			final Throwable error = (Throwable) this.third;
			callback.onFailure((http.Call) holder.secondary, error);
			return;
		}
		}
   }
}
