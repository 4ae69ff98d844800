/*
 * Packs a deferred action into one Runnable. The int kind picks a branch in run, and that branch
 * casts target and argument to the types it expects and acts on them. Branches cover fragment
 * transitions and strict-mode violations, a bounded runnable queue, delayed profile-install
 * scheduling, Room table-invalidation fan-out, serial execution, job completion, Firebase deferred
 * providers and lazy sets, a forced event send gated by a latch, a Google sign-in callback into a
 * WebView, and async value or error callbacks. A kind with no matching case, including 11, falls
 * to the default branch. A kind paired with objects of the wrong types fails with
 * ClassCastException when run executes.
 */
package app.tasks;

import app.checks.ComposeUtils;
import compat.HandlerCompat;
import databinding.WebViewBinding;
import app.feedback.JsResponseCallback;
import js.JsUtils;
import priority.Priority;
import room.RoomInvalidationTracker;
import room.RoomObserver;
import room.RoomObserverWrapper;
import room.RoomQueryContext;
import room.RoomSilentObserver;
import room.RoomVersions;
import strict.StrictModeHolder;
import strict.StrictPolicy;
import strict.StrictViolation;
import transport.EventSender;
import app.util.LifecycleScopes;
import work.AsyncHelper;
import work.AsyncWorker;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.E_2;
import androidx.appcompat.app.S_2;
import androidx.fragment.app.n0_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.x_2;
import com.google.android.datatransport.runtime.y_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

// Runs one of several deferred actions, chosen by kind, on the target and argument.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 through 10 and 12 through 15 have their own cases, and
     * every other value reaches default.
     */
    public final int kind;
    /**
     * First object of the pair, typed by kind: for example the ViewScopes in kind 0, the
     * EventSender in kind 12 or the Function1 in kind 15.
     */
    public final Object target;
    /**
     * Second object, also typed by kind. In some branches it is the receiver rather than the
     * payload, such as the serial executor in kind 7 or the worker in kind 15.
     */
    public final Object argument;

    /**
     * The first parameter becomes target and the third becomes argument, so callers must pass them
     * in that order whatever the parameter names suggest.
     */
    public DispatchRunnable(Object task, int kind, Object owner) {
        this.kind = kind;
        this.target = task;
        this.argument = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StrictPolicy defaultPolicy;
        switch (this.kind) {
            // Applies the Typeface argument to the ViewScopes target.
            case 0:
                Typeface typeface = (Typeface) this.argument;
                ViewScopes holder = (ViewScopes) this.target;
                holder.setTypeface(typeface);
                return;
            case 1:
                // Ends the transition through b(). Completion is logged only when FragmentManager
                // verbose logging (level 2) is enabled, so the message is not built otherwise.
                E_2 defaultRenderer = (androidx.fragment.app.g_2) this.target;
                n0_2 operation = (n0_2) this.argument;
                ComposeUtils.checkParameterNotNull(defaultRenderer, "$transitionInfo");
                ComposeUtils.checkParameterNotNull(operation, "$operation");
                defaultRenderer.b();
                if (Log.isLoggable("FragmentManager", 2)) {
                    StringBuilder sb = new StringBuilder("Transition for operation ");
                    sb.append(operation);
                    sb.append(" has completed");
                    Log.v("FragmentManager", sb.toString());
                }
                return;
            case 2:
                // Hands the violation to the policy's listener. The violation itself is only
                // null-checked here and is not passed on.
                StrictPolicy strictPolicy = (StrictPolicy) this.target;
                StrictViolation strictViolation = (StrictViolation) this.argument;
                defaultPolicy = StrictModeHolder.INSTANCE;
                ComposeUtils.checkParameterNotNull(strictPolicy, "$policy");
                ComposeUtils.checkParameterNotNull(strictViolation, "$violation");
                strictPolicy.violationListener.notifyViolation();
                return;
            case 3:
                // Logs the violation as an error with its stack trace and then rethrows it, so the
                // thread running this task ends with that exception.
                String violatingName = (String) this.target;
                StrictViolation fatalViolation = (StrictViolation) this.argument;
                defaultPolicy = StrictModeHolder.INSTANCE;
                ComposeUtils.checkParameterNotNull(fatalViolation, "$violation");
                StringBuilder logMessage = new StringBuilder("Policy violation with PENALTY_DEATH in ");
                logMessage.append(violatingName);
                Log.e("FragmentStrictMode", logMessage.toString(), fatalViolation);
                throw fatalViolation;
            case 4:
                androidx.lifecycle.o_2 queue = (androidx.lifecycle.o_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                ComposeUtils.checkParameterNotNull(queue, "this$0");
                ComposeUtils.checkParameterNotNull(runnable, "$runnable");
                // offer returns false when the queue takes no more entries, and that case becomes
                // an IllegalStateException. On success, a() is called only after the enqueue, so
                // it sees the new entry.
                boolean offer = queue.d.offer(runnable);
                if (offer) {
                    queue.a();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables".toString());
            case 5:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                profileInstallerInitializer.getClass();
                // API 28 and later get an asynchronous main-thread Handler through HandlerCompat.
                // Older versions use a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the post delay lands
                // between 5000 and 5999 ms. For example, a draw of 437 gives 5437 ms.
                int delayMs = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new androidx.appcompat.app.p_2(context, 1), delayMs + 5000);
                return;
            case 6:
                RoomInvalidationTracker roomInvalidationTracker = (RoomInvalidationTracker) this.target;
                String[] previouslyInvalidatedTables = (String[]) this.argument;
                int version = RoomVersions.VERSION;
                ComposeUtils.checkParameterNotNull(roomInvalidationTracker, "this$0");
                ComposeUtils.checkParameterNotNull(previouslyInvalidatedTables, "$tables");
                RoomQueryContext roomQueryContext = roomInvalidationTracker.queryContext;
                // Observers receive a copy of the table names rather than the caller's array.
                String[] tableNames = Arrays.copyOf(previouslyInvalidatedTables, previouslyInvalidatedTables.length);
                roomQueryContext.getClass();
                ComposeUtils.checkParameterNotNull(tableNames, "tables");
                // Holds the observers monitor for the whole loop, so the iteration is serialized
                // against other code that synchronizes on it. Silent observers are skipped, and
                // every other wrapper gets the full table list.
                synchronized (roomQueryContext.observers) {
                    Iterator it = roomQueryContext.observers.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        ComposeUtils.requireNonNullConcat(entry, "(observer, wrapper)");
                        RoomObserver roomObserver = (RoomObserver) entry.getKey();
                        RoomObserverWrapper roomObserverWrapper = (RoomObserverWrapper) entry.getValue();
                        roomObserver.getClass();
                        if (!(roomObserver instanceof RoomSilentObserver)) {
                            roomObserverWrapper.notifyTables(tableNames);
                        }
                    }
                }
                return;
            case 7:
                Runnable command = (Runnable) this.target;
                S_2 serialExecutor = (S_2) this.argument;
                ComposeUtils.checkParameterNotNull(command, "$command");
                ComposeUtils.checkParameterNotNull(serialExecutor, "this$0");
                // The finally calls a() after every command, whether it succeeds or throws, and
                // any exception from the command still propagates.
                try {
                    command.run();
                    return;
                } finally {
                    serialExecutor.a();
                }
            case 8:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerConstant = JobInfoSchedulerService.X;
                ((JobService) jobInfoSchedulerService).jobFinished(jobParameters, false);
                return;
            case 9:
                com.google.firebase.components.p_2 deferredProvider = (com.google.firebase.components.p_2) this.target;
                Provider provider = (Provider) this.argument;
                Provider emptyProvider = com.google.firebase.components.p_2.d;
                // Valid only while b still holds the shared placeholder d. A second call finds a
                // real provider there and throws.
                if (deferredProvider.b == emptyProvider) {
                    Deferred.DeferredHandler deferredHandler = null;
                    // Takes the pending handler and installs the provider together under the
                    // object's monitor. The handler is then called outside the lock.
                    synchronized (deferredProvider) {
                        Deferred.DeferredHandler pendingHandler = deferredProvider.a;
                        deferredProvider.a = null;
                        deferredProvider.b = provider;
                        deferredHandler = pendingHandler;
                    }
                    deferredHandler.h(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 10:
                com.google.firebase.components.o_2 lazySet = (com.google.firebase.components.o_2) this.target;
                Provider valueProvider = (Provider) this.argument;
                // While b is null, the Provider itself is stored in a. Once b exists, the value is
                // fetched at once with get() and added to b instead.
                synchronized (lazySet) {
                    Object value = valueProvider;
                    Set set = lazySet.a;
                    if (lazySet.b != null) {
                        set = lazySet.b;
                        value = valueProvider.get();
                    }
                    set.add(value);
                }
                return;
            case 12:
                EventSender eventSender = (EventSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                eventSender.getClass();
                try {
                    Transport transport = eventSender.transport;
                    Priority priority = Priority.HIGHEST;
                    // Only an x_2 transport can force a send: it builds an event at HIGHEST
                    // priority and hands it to the backend's d with 1 as the second argument. Any
                    // other transport only logs a warning, and only when WARN logging (level 5) is
                    // enabled.
                    if (transport instanceof x_2) {
                        com.google.android.datatransport.runtime.l_2 event = ((x_2) transport).a.c(priority);
                        y_2 forBackend = y_2.b();
                        forBackend.d.a(event, 1);
                    } else {
                        String logTag = LifecycleScopes.logTag("ForcedSender");
                        if (Log.isLoggable(logTag, 5)) {
                            Log.w(logTag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException ignored) {
                }
                // Reached after a send, a non-matching transport or a swallowed SQLException, so a
                // thread awaiting the latch is released in those cases. Any other exception skips
                // the countDown.
                countDownLatch.countDown();
                return;
            case 13:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) this.argument;
                int tabIndex = WebViewFragment.defaultTabIndex;
                ComposeUtils.checkParameterNotNull(webViewFragment, "this$0");
                ComposeUtils.checkParameterNotNull(signInAccount, "$account");
                WebViewBinding webViewBinding = webViewFragment.binding;
                // The binding must be non-null here, because the WebView is reached through it.
                ComposeUtils.requireNonNull(webViewBinding);
                WebView webView = (WebView) webViewBinding.webView;
                // Builds javascript:onLoginByGoogle({"idToken":"…","state":"…"}), with the token
                // taken from Z and the state from googleSignInState. buildJsCall appends the state
                // and the closing text.
                StringBuilder script = new StringBuilder();
                script.append("javascript:onLoginByGoogle({\"idToken\":\"");
                script.append(signInAccount.Z);
                script.append("\",\"state\":\"");
                webView.evaluateJavascript(JsUtils.buildJsCall(script, webViewFragment.googleSignInState, "\"})"), new JsResponseCallback(0));
                return;
            case 14:
                AsyncHelper helper = (AsyncHelper) this.target;
                InterruptedException interruption = (InterruptedException) this.argument;
                ComposeUtils.checkParameterNotNull(helper, "this$0");
                ComposeUtils.checkParameterNotNull(interruption, "$e");
                // Forwards the interruption to the helper's error callback on whichever thread
                // runs this task.
                helper.errorCallback.onError(interruption);
                return;
            case 15:
                Function1 taskFunction = (Function1) this.target;
                AsyncWorker worker = (AsyncWorker) this.argument;
                ComposeUtils.checkParameterNotNull(taskFunction, "$task");
                ComposeUtils.checkParameterNotNull(worker, "this$0");
                // The current value in valueHolder must be non-null before the task function is
                // applied to it.
                Object current = worker.valueHolder.get();
                ComposeUtils.requireNonNullConcat(current, "get(...)");
                taskFunction.invoke(current);
                return;
            default:
                // Also catches kind 11 and any value below 0 or above 15. It treats target as an
                // AsyncWorker and passes the Throwable to that worker's error callback.
                AsyncWorker failedWorker = (AsyncWorker) this.target;
                Throwable failure = (Throwable) this.argument;
                ComposeUtils.checkParameterNotNull(failedWorker, "this$0");
                ComposeUtils.checkParameterNotNull(failure, "$t");
                failedWorker.errorCallback.onError(failure);
                return;
        }
    }
}
