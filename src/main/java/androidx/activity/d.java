/*
 * Defers one of many unrelated actions: the constructor stores an integer mode and a target
 * object, and run() switches on mode, casts target to the type that case expects and acts on it.
 * Two longer cases live in private helpers, one changing state under a lock and one deciding how a
 * constraint-tracking worker delegates its work. Other cases recreate an activity, show the soft
 * keyboard, send lifecycle pause and stop events, run traffic measurement tasks and parse
 * downloaded uplink records, release waiting latches, cancel pending Retrofit calls, and call into
 * media, sheet and text field components.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.i0;
import androidx.appcompat.app.s0;
import androidx.lifecycle.j0;
import androidx.work.CoroutineWorker;
import androidx.work.impl.b0;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.obrazo.sdk.trafficprofile.TrafficProfileMeasurer;
import com.obrazo.sdk.trafficprofile.TrafficProfileUplinkDataProvider;
import com.obrazo.sdk.trafficprofile.models.TrafficProfileConfig;
import com.obrazo.sdk.trafficprofile.udp.UdpMessageType;
import com.obrazo.sdk.trafficprofile.udp.messages.UdpPackageMessage;
import com.obrazo.sdk.trafficprofile.utils.DownloadManager;
import com.obrazo.sdk.trafficprofile.utils.FileManager;
import com.obrazo.sdk.workers.CollectDeviceInfoWorker;
import com.obrazo.sdk.workers.CollectGameWorker;
import com.obrazo.sdk.workers.CollectTraceRouteWorker;
import com.obrazo.sdk.workers.CollectVoiceCallWorker;
import com.obrazo.sdk.workers.SendGameMetricsWorker;
import com.obrazo.sdk.workers.SendTrafficProfileWorker;
import com.obrazo.sdk.workers.SendTtiMetricsWorker;
import com.obrazo.sdk.workers.SendVoiceCallWorker;
import com.obrazo.sdk.workers.SentDeviceInfoWorker;
import com.obrazo.sdk.workers.SentTraceRouteWorker;
import com.obrazo.sdk.youtube.player.YouTubePlayer;
import com.google.android.exoplayer2.v1;
import com.google.android.material.sidesheet.SideSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Runs one of many actions: mode selects the case, and target is cast to whatever type that case
 * expects, so a mismatched pair throws ClassCastException.
 */
public final class d implements Runnable {
    /**
     * Picks the case in run(); any value without its own case, such as 3 or 27, takes the default
     * branch.
     */
    public final int mode;
    /**
     * The object acted on; its runtime type must match the cast made by the case that mode
     * selects.
     */
    public final Object target;

    public d(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Holds the monitor of room.l while clearing flag g and calling i.d(), so code that
     * synchronizes on the same object never sees one change without the other.
     */
    private final void resetUnderLock() {
        androidx.room.l room = (androidx.room.l) this.target;
        synchronized (room.l) {
            room.g = false;
            room.i.d();
        }
    }

    /**
     * Settles the future k of a ConstraintTrackingWorker: reads the delegate class name from input
     * data, builds the delegate through the worker factory, checks this worker's own work spec
     * against the constraint trackers, and then either completes k with q, starts the delegate and
     * lets an s0 listener forward its outcome, or completes k with p.
     */
    private final void setupAndRunConstraintTrackingWork() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        // When the future's a_3 value is already a futures.a instance, no delegate is built and k
        // is left untouched.
        if (constraintTrackingWorker.k.a_3 instanceof androidx.work.impl.utils.futures.a) {
            return;
        }
        String delegateClassName = constraintTrackingWorker.getInputData().c("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        androidx.work.u logger = androidx.work.u.d();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        // A null or empty class name is logged and falls through to the p result set at the end of
        // the method.
        if (delegateClassName == null || delegateClassName.length() == 0) {
            logger.b(androidx.work.impl.workers.a.a, "No worker to delegate to.");
        } else {
            // The factory result is stored in l so the try block below can read it back; a null
            // result is logged and also ends in p.
            androidx.work.t delegate = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.h);
            constraintTrackingWorker.l = delegate;
            if (delegate == null) {
                logger.a(androidx.work.impl.workers.a.a, "No worker to delegate to.");
            } else {
                b0 workManager = b0.h(constraintTrackingWorker.getApplicationContext());
                androidx.work.impl.model.v workSpecs = workManager.c.x();
                String workerId = constraintTrackingWorker.getId().toString();
                Intrinsics.checkNotNullExpressionValue(workerId, "id.toString()");
                // No work spec for this worker's id falls through to the p result at the end as
                // well.
                androidx.work.impl.model.s workSpec = workSpecs.k(workerId);
                if (workSpec != null) {
                    com.google.firebase.messaging.r trackers = workManager.j_2;
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    androidx.work.impl.constraints.c constraints = new androidx.work.impl.constraints.c(trackers, constraintTrackingWorker);
                    // The tracker is given a list holding only this worker's spec before it is
                    // asked about this worker's id.
                    constraints.c(kotlin.collections.CollectionsKt.listOf(workSpec));
                    String workerId2 = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(workerId2, "id.toString()");
                    // When a(...) reports the constraints unmet, k is completed with q and the
                    // delegate is never started.
                    if (!constraints.a(workerId2)) {
                        logger.a(androidx.work.impl.workers.a.a, "Constraints not met for delegate " + delegateClassName + ". Requesting retry.");
                        androidx.work.impl.utils.futures.j retryFuture = constraintTrackingWorker.k;
                        Intrinsics.checkNotNullExpressionValue(retryFuture, "future");
                        retryFuture.h(new androidx.work.q());
                        return;
                    }
                    logger.a(androidx.work.impl.workers.a.a, "Constraints met for delegate " + delegateClassName);
                    try {
                        androidx.work.t startedDelegate = constraintTrackingWorker.l;
                        Intrinsics.checkNotNull(startedDelegate);
                        // The delegate's own future is watched by an s0 listener on the background
                        // executor, so this method returns without waiting for the delegate to
                        // finish.
                        com.google.common.util.concurrent.ListenableFuture startWorkFuture = startedDelegate.startWork();
                        Intrinsics.checkNotNullExpressionValue(startWorkFuture, "delegate!!.startWork()");
                        startWorkFuture.addListener(new s0(8, constraintTrackingWorker, startWorkFuture), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable throwable) {
                        String tag = androidx.work.impl.workers.a.a;
                        String message = android.support.v4.media.SpecialEffectsUtils.joinThree("Delegated worker ", delegateClassName, " threw exception in startWork.");
                        // The stack trace is logged only when the logger's level is debug or
                        // lower.
                        if (logger.a <= Log.DEBUG) {
                            Log.d(tag, message, throwable);
                        }
                        // Lock i guards flag j: if j is set when startWork throws, k gets q and
                        // the retry message is logged; otherwise k gets p.
                        synchronized (constraintTrackingWorker.i) {
                            if (constraintTrackingWorker.j) {
                                logger.a(tag, "Constraints were unmet, Retrying.");
                                androidx.work.impl.utils.futures.j unmetFuture = constraintTrackingWorker.k;
                                Intrinsics.checkNotNullExpressionValue(unmetFuture, "future");
                                unmetFuture.h(new androidx.work.q());
                            } else {
                                androidx.work.impl.utils.futures.j failedFuture = constraintTrackingWorker.k;
                                Intrinsics.checkNotNullExpressionValue(failedFuture, "future");
                                failedFuture.h(new androidx.work.p());
                            }
                        }
                        return;
                    }
                }
            }
        }
        // Reached by each path that lacked a class name, a delegate or a work spec; every other
        // path has already returned.
        androidx.work.impl.utils.futures.j future = constraintTrackingWorker.k;
        Intrinsics.checkNotNullExpressionValue(future, "future");
        String unusedTag = androidx.work.impl.workers.a.a;
        future.h(new androidx.work.p());
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                break;
            case 1: {
                k executor = (k) this.target;
                // The pending runnable b runs at most once per setting: it is cleared after a
                // normal run, so a repeated run of this action does nothing.
                Runnable runnable = executor.b;
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                }
                break;
            }
            case 2:
                n.b((n) this.target);
                break;
            case 4: {
                // Does nothing for a finishing activity; otherwise API 28 and newer call
                // recreate() directly, while older levels first try a reflective relaunch using
                // the static members of androidx.core.app.g.
                Activity activity = (Activity) this.target;
                int unusedValue = androidx.core.app.e.a;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Stays false on every break out of the labeled block, which sends control to
                    // the plain recreate() after it; reaching the end of the block sets it to
                    // true.
                    boolean recreated = false;
                    // Falls back to a plain recreate() when the reflective relaunch is unavailable or fails.
                    recreateWithPossibleFailure: {
                        if (sdkInt >= Build.VERSION_CODES.P) {
                            Class<?> unusedClass = androidx.core.app.g.a;
                            activity.recreate();
                        } else {
                            Class<?> unusedClass = androidx.core.app.g.a;
                            boolean isApi26Or27 = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                            Method relaunchMethod = androidx.core.app.g.f;
                            // Falls back when API 26 or 27 has no method f, or when both e and d
                            // are null on any level below 28.
                            if (isApi26Or27 && relaunchMethod == null
                                    || androidx.core.app.g.e == null && androidx.core.app.g.d == null) {
                                break recreateWithPossibleFailure;
                            }
                            Object token;
                            Object activityThread;
                            Application application;
                            androidx.core.app.f callbacks;
                            try {
                                // Both reflective reads must return non-null values; a null value
                                // or any thrown error falls back to recreate().
                                token = androidx.core.app.g.c.get(activity);
                                if (token == null) {
                                    break recreateWithPossibleFailure;
                                }
                                activityThread = androidx.core.app.g.b.get(activity);
                                if (activityThread == null) {
                                    break recreateWithPossibleFailure;
                                }
                                application = activity.getApplication();
                                callbacks = new androidx.core.app.f(activity);
                                // The callbacks object is registered before any relaunch is
                                // attempted, so it is already in place when the relaunch happens.
                                application.registerActivityLifecycleCallbacks(callbacks);
                            } catch (Throwable e) {
                                break recreateWithPossibleFailure;
                            }
                            Handler handler = androidx.core.app.g.g;
                            try {
                                // A j task carrying the callbacks and token is posted to handler g
                                // before the relaunch starts.
                                handler.post(new androidx.appcompat.widget.j(callbacks, token, 2));
                                try {
                                    if (isApi26Or27) {
                                        // API 26 and 27 invoke the reflective method with the
                                        // token and fixed null and false arguments; other levels
                                        // below 28 call recreate() within the same callback setup.
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // The finally clause posts a second j task with the
                                    // application and callbacks even when the relaunch throws,
                                    // after which the outer catch falls back to recreate().
                                    handler.post(new androidx.appcompat.widget.j(application, callbacks, 3));
                                }
                            } catch (Throwable e) {
                                break recreateWithPossibleFailure;
                            }
                        }
                        recreated = true;
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                break;
            }
            case 5: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            }
            case 6: {
                j0 owner = (j0) this.target;
                j0 unusedInstance = j0.i;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // When count b is zero the owner is marked with c and ON_PAUSE is sent; then, if
                // count a is also zero and c is set, ON_STOP is sent and d is marked.
                if (owner.b == 0) {
                    owner.c = true;
                    owner.f.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.d = true;
                }
                break;
            }
            case 7:
                resetUnderLock();
                break;
            case 8:
                CoroutineWorker.a((CoroutineWorker) this.target);
                break;
            case 9:
                setupAndRunConstraintTrackingWork();
                break;
            case 10: {
                // Runs one task per traffic profile config on its own thread, waits for all of
                // them, then downloads and parses uplink records and finally signals completion.
                TrafficProfileMeasurer trafficProfileMeasurer = (TrafficProfileMeasurer) this.target;
                // One thread per config; an empty config list makes newFixedThreadPool throw
                // IllegalArgumentException, because a pool size of zero is rejected.
                ExecutorService executorService = Executors.newFixedThreadPool(trafficProfileMeasurer.m.d.size());
                ArrayList tasks = new ArrayList();
                for (TrafficProfileConfig config : (List<TrafficProfileConfig>) trafficProfileMeasurer.m.d) {
                    tasks.add(new com.obrazo.sdk.trafficprofile.a(0, trafficProfileMeasurer, config));
                }
                try {
                    // invokeAll blocks until every task ends; an interrupt restores the flag, and the
                    // uplink step still runs.
                    executorService.invokeAll(tasks);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                executorService.shutdown();
                // A fresh DownloadManager and a FileManager built on b back the uplink download
                // and read.
                TrafficProfileUplinkDataProvider trafficProfileUplinkDataProvider = new TrafficProfileUplinkDataProvider(trafficProfileMeasurer.k, trafficProfileMeasurer.a.g, new DownloadManager(), new FileManager(trafficProfileMeasurer.b));
                String pathSuffix = trafficProfileMeasurer.o;
                FileManager fileManager = trafficProfileUplinkDataProvider.fileManager;
                ArrayList uplinkMessages = new ArrayList();
                try {
                    // The uplink file is uplink_data.json in the cache directory; it is fetched
                    // from baseUrl followed by suffix o, with b_3 passed to download.
                    String uplinkFilePath = fileManager.context.getCacheDir().getAbsolutePath() + File.separator + "uplink_data.json";
                    // getClass() here only forces a null check on the download manager, since
                    // download is called statically.
                    trafficProfileUplinkDataProvider.downloadManager.getClass();
                    DownloadManager.download(trafficProfileUplinkDataProvider.baseUrl + pathSuffix, trafficProfileUplinkDataProvider.b_3, uplinkFilePath);
                    while (true) {
                        // Each line read is parsed as one JSON object; a null line ends the loop.
                        String line = fileManager.readLine(uplinkFilePath);
                        if (line == null) {
                            break;
                        }
                        JSONObject json = new JSONObject(line);
                        UdpPackageMessage udpPackageMessage = new UdpPackageMessage();
                        udpPackageMessage.type = UdpMessageType.UPLINK;
                        // Timestamps and ids are required, since getLong and getInt throw
                        // JSONException when a key is absent, while optString does not throw for a
                        // missing measurementSequenceId. For example, a line with clientTimestamp
                        // 100, serverTimestamp 130, packetId 1, profileId 2, flowId 0 and
                        // segmentId 3 yields one UPLINK message with those values.
                        udpPackageMessage.clientTimestamp = json.getLong("clientTimestamp");
                        udpPackageMessage.serverTimestamp = json.getLong("serverTimestamp");
                        udpPackageMessage.packetId = json.getInt("packetId");
                        udpPackageMessage.profileId = json.getInt("profileId");
                        udpPackageMessage.flowId = json.getInt("flowId");
                        udpPackageMessage.segmentId = json.getInt("segmentId");
                        udpPackageMessage.measurementSequenceId = json.optString("measurementSequenceId");
                        uplinkMessages.add(udpPackageMessage);
                    }
                    // The reader is closed and the file deleted only on success; after an
                    // exception the reader stays open and the file stays on disk.
                    BufferedReader reader = fileManager.reader;
                    if (reader != null) {
                        reader.close();
                        fileManager.reader = null;
                    }
                    File file = new File(uplinkFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (IOException | JSONException e) {
                }
                // Parsed messages join list c inside j, the same holder whose a() result is handed
                // on below.
                trafficProfileMeasurer.j.c.addAll(uplinkMessages);
                uplinkMessages.toString();
                // The completion holder keeps its own measurer in c, which is not checked to be
                // this target.
                androidx.work.impl.model.e completion = trafficProfileMeasurer.l;
                TrafficProfileMeasurer measurer = (TrafficProfileMeasurer) completion.c;
                // Flag h marks the uplink phase done; only when g is already set are j's a()
                // results appended to list b_3 and TrafficProfileMeasurer.a run on that measurer.
                measurer.h = true;
                if (measurer.g) {
                    ((List) completion.b_3).addAll(measurer.j.a());
                    TrafficProfileMeasurer.a((TrafficProfileMeasurer) completion.c);
                }
                break;
            }
            case 11: {
                // Cases 11 to 14 and 16 each release one count of a latch so a thread waiting on
                // it can go on; exceptions are swallowed, and cases 12 and 14 also swallow
                // OutOfMemoryError.
                CollectDeviceInfoWorker collectDeviceInfoWorker = (CollectDeviceInfoWorker) this.target;
                try {
                    collectDeviceInfoWorker.latch.countDown();
                } catch (Exception e) {
                }
                break;
            }
            case 12: {
                CollectGameWorker collectGameWorker = (CollectGameWorker) this.target;
                try {
                    collectGameWorker.latch.countDown();
                } catch (OutOfMemoryError | Exception e) {
                }
                break;
            }
            case 13: {
                CollectTraceRouteWorker collectTraceRouteWorker = (CollectTraceRouteWorker) this.target;
                try {
                    collectTraceRouteWorker.latch.countDown();
                } catch (Exception e) {
                }
                break;
            }
            case 14: {
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                try {
                    countDownLatch.countDown();
                } catch (OutOfMemoryError | Exception e) {
                }
                break;
            }
            case 15:
                ((YouTubePlayer) this.target).b();
                break;
            case 16: {
                CollectVoiceCallWorker collectVoiceCallWorker = (CollectVoiceCallWorker) this.target;
                try {
                    collectVoiceCallWorker.latch.countDown();
                } catch (Exception e) {
                }
                break;
            }
            case 17: {
                // Cases 17 to 22 cancel the call only when it is non-null and not already canceled.
                SendGameMetricsWorker sendGameMetricsWorker = (SendGameMetricsWorker) this.target;
                Call call = sendGameMetricsWorker.call;
                if (call != null && !call.isCanceled()) {
                    sendGameMetricsWorker.call.cancel();
                }
                break;
            }
            case 18: {
                SendTrafficProfileWorker sendTrafficProfileWorker = (SendTrafficProfileWorker) this.target;
                Call call = sendTrafficProfileWorker.call;
                if (call != null && !call.isCanceled()) {
                    sendTrafficProfileWorker.call.cancel();
                }
                break;
            }
            case 19: {
                SendTtiMetricsWorker sendTtiMetricsWorker = (SendTtiMetricsWorker) this.target;
                Call call = sendTtiMetricsWorker.call;
                if (call != null && !call.isCanceled()) {
                    sendTtiMetricsWorker.call.cancel();
                }
                break;
            }
            case 20: {
                SendVoiceCallWorker sendVoiceCallWorker = (SendVoiceCallWorker) this.target;
                Call call = sendVoiceCallWorker.call;
                if (call != null && !call.isCanceled()) {
                    sendVoiceCallWorker.call.cancel();
                }
                break;
            }
            case 21: {
                SentDeviceInfoWorker sentDeviceInfoWorker = (SentDeviceInfoWorker) this.target;
                Call call = sentDeviceInfoWorker.call;
                if (call != null && !call.isCanceled()) {
                    sentDeviceInfoWorker.call.cancel();
                }
                break;
            }
            case 22: {
                SentTraceRouteWorker sentTraceRouteWorker = (SentTraceRouteWorker) this.target;
                Call call = sentTraceRouteWorker.call;
                if (call != null && !call.isCanceled()) {
                    sentTraceRouteWorker.call.cancel();
                }
                break;
            }
            case 23: {
                // Wraps the scheduler in a FirebaseTaskListener of kind 8 and passes it to m() on
                // the scheduler's d, cast to the persistence l type.
                com.google.android.datatransport.runtime.scheduling.jobscheduling.j scheduler = (com.google.android.datatransport.runtime.scheduling.jobscheduling.j) this.target;
                // getClass() only forces a null check on the scheduler before it is used.
                scheduler.getClass();
                androidx.core.view.inputmethod.FirebaseTaskListener task = new androidx.core.view.inputmethod.FirebaseTaskListener(scheduler, 8);
                ((com.google.android.datatransport.runtime.scheduling.persistence.l) scheduler.d).m(task);
                break;
            }
            case 24: {
                v1 playerComponent = (v1) this.target;
                int unusedValue = i0.c;
                playerComponent.d();
                break;
            }
            case 25:
                ((com.google.android.exoplayer2.drm.e) this.target).b(null);
                break;
            case 26:
                ((MediaCodec) this.target).start();
                break;
            case 28: {
                com.google.android.material.bottomsheet.d settleCallback = (com.google.android.material.bottomsheet.d) this.target;
                // c is reset to false before the settle check, whichever branch follows.
                settleCallback.c = false;
                // e holds the SideSheetBehavior; when its helper i is null, only the h_2 == 2
                // branch can run.
                SideSheetBehavior behavior = (SideSheetBehavior) settleCallback.e;
                androidx.customview.widget.ViewDragHelper viewHelper = behavior.i;
                // While the helper's continueSettling(true) is true, a(b) is called again;
                // otherwise t(b) runs only when h_2 is 2.
                if (viewHelper != null && viewHelper.continueSettling(true)) {
                    settleCallback.a(settleCallback.b);
                } else if (behavior.h_2 == 2) {
                    behavior.t(settleCallback.b);
                }
                break;
            }
            default:
                ((com.google.android.material.textfield.d) this.target).t(true);
                break;
        }
    }
}
