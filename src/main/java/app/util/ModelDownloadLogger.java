/*
 * Builds and dispatches model-download log events for one named model. The constructor captures
 * the package name and app version, and submits two TaskCallable jobs through TaskScheduler, one
 * given this logger and one given the JobScheduler. It also looks up a module version for models
 * listed in OPTIONAL_MODULE_NAMES. buildLogEvent fills a new j_2 record from these values plus the
 * device language tags, which are computed on first use and kept in a static field under the class
 * lock. logModelDownload wraps fixed RemoteModelLoggingOptions, the dispatcher and the request
 * into an h_2 command run on DispatchExecutor.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

import app.async.TaskCallable;
import app.dispatch.LanguageOptions;
import app.dispatch.TaskDispatcher;
import app.download.DownloadRequest;
import app.scheduling.DeviceInfo;
import app.scheduling.DispatchExecutor;
import app.scheduling.JobScheduler;
import app.scheduling.ModelType;
import app.scheduling.TaskScheduler;

import com.google.android.gms.internal.mlkit_common.zzsk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class ModelDownloadLogger {
    public final String packageName;
    public final String appVersion;
    /**
     * Result of the job submitted with modelSource. buildLogEvent reads it only when its j()
     * returns true, and otherwise uses modelSource's default version.
     */
    public final com.google.android.gms.tasks.l_2 versionTask;
    public final JobScheduler modelSource;
    public final com.google.android.gms.tasks.l_2 initTask;
    public final zzsk logger;
    public final String modelName;
    /**
     * Set to -1 when modelName is not a key of OPTIONAL_MODULE_NAMES.
     */
    public final int dynamiteVersion;
    public static final RegularImmutableMap OPTIONAL_MODULE_NAMES;
    /**
     * Null until the first buildLogEvent call. It is read and written only under the
     * ModelDownloadLogger class lock, so later locale changes are not picked up.
     */
    public static RegularImmutableList cachedLanguageTags;

    public ModelDownloadLogger(Context context, JobScheduler modelSource, MultiLogger logger, String modelName) {
        new HashMap<>();
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.appVersion = DeviceInfo.getAppVersion(context);
        this.modelSource = modelSource;
        this.logger = logger;
        LoggerSetup.setup();
        this.modelName = modelName;
        TaskScheduler scheduler = TaskScheduler.getInstance();
        TaskCallable callable = new TaskCallable(1, this);
        scheduler.getClass();
        this.initTask = TaskScheduler.submit(callable);
        scheduler = TaskScheduler.getInstance();
        // getClass() throws NullPointerException here if modelSource is null, before its callable
        // is created.
        modelSource.getClass();
        callable = new TaskCallable(2, modelSource);
        scheduler.getClass();
        this.versionTask = TaskScheduler.submit(callable);
        RegularImmutableMap moduleNames = OPTIONAL_MODULE_NAMES;
        // Example: optional-module-barcode maps to com.google.android.gms.vision.barcode, and that
        // string is what a_2.d receives. Any other model name gives -1.
        if (moduleNames.containsKey(modelName)) {
            this.dynamiteVersion = com.google.android.gms.dynamite.a_2.d(context, (String)moduleNames.get(modelName), false);
        } else {
            this.dynamiteVersion = -1;
        }

    }

    /**
     * Each call returns a fresh j_2, but the language-tag list inside it is the one shared static
     * instance. hash goes into c0 and event into Z.
     */
    public final androidx.camera.core.imagecapture.j_2 buildLogEvent(String hash, String event) {
        androidx.camera.core.imagecapture.j_2 logEvent = new androidx.camera.core.imagecapture.j_2();
        logEvent.X = this.packageName;
        logEvent.Y = this.appVersion;
        RegularImmutableList languageTags;
        // The device's language tags are collected once and cached
        synchronized(ModelDownloadLogger.class) {
            languageTags = cachedLanguageTags;
            // Only the first caller builds the list. Later callers, on any thread, see the cached
            // value because the check and the assignment share the same lock.
            if (languageTags == null) {
                androidx.core.os.m_2 locales = androidx.core.os.m_2.f(androidx.core.os.h_2.a(Resources.getSystem().getConfiguration()));
                // Starts with room for four tags and grows as locales are added.
                Object[] temp = new Object[4];
                int index = 0;
                int count = 0;

                while (index < locales.d()) {
                    Locale locale = locales.b(index);
                    LanguageOptions languageOptions = DeviceInfo.languageOptions;
                    String tag = locale.toLanguageTag();
                    tag.getClass();
                    int newCount = count + 1;
                    int length = temp.length;
                    if (length < newCount) {
                        // newCount turns negative only when count is Integer.MAX_VALUE and the
                        // increment overflows.
                        if (newCount < 0) {
                            throw new AssertionError("cannot store more than MAX_VALUE elements");
                        }
                        // Growth by half plus one: a full array of 4 becomes 4 + 2 + 1 = 7, then 7
                        // + 3 + 1 = 11.
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            newLength = highestOneBit + highestOneBit;
                        }
                        // If the growth sum overflows, newLength goes negative; capping it at
                        // Integer.MAX_VALUE keeps Arrays.copyOf valid.
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        temp = Arrays.copyOf(temp, newLength);
                    }
                    temp[count] = tag;
                    index++;
                    count = newCount;
                }

                ImmutableListHelper sharedHelper = ImmutableListBase.SHARED;
                // With no locales, the shared EMPTY list is used instead of a new zero-length
                // instance.
                if (count == 0) {
                    languageTags = RegularImmutableList.EMPTY;
                } else {
                    languageTags = new RegularImmutableList(count, temp);
                }

                cachedLanguageTags = languageTags;
            }
        }

        logEvent.d0 = languageTags;
        logEvent.g0 = true;
        logEvent.c0 = hash;
        logEvent.Z = event;
        logEvent.e0 = this.versionTask.j() ? (String)this.versionTask.g() : this.modelSource.getDefaultVersion();
        logEvent.i0 = 10;
        logEvent.j0 = this.dynamiteVersion;
        return logEvent;
    }

    /**
     * Throws NullPointerException when type is null. Otherwise it builds options holding
     * MODEL_HASH_MISMATCH, NA, SUCCEEDED and 0, and executes them with this logger, the dispatcher
     * and the request as an h_2 command on DispatchExecutor.INSTANCE.
     */
    public final void logModelDownload(TaskDispatcher taskDispatcher, DownloadRequest request, ModelType type) {
        FailureStatus failureStatus = FailureStatus.MODEL_HASH_MISMATCH;
        DownloadStatus downloadStatus = DownloadStatus.SUCCEEDED;
        // Each bit marks one required property as set
        byte failureStatusFlag = 4;
        byte exactTimeFlag = 2;
        byte roughTimeFlag = 1;
        // The three flags combine to 1 | 2 | 4 = 7, the value the check below requires before the
        // options are built.
        byte setFlags = ((byte)(((byte)(((byte)roughTimeFlag) | exactTimeFlag) ) | failureStatusFlag));
        if (type != null) {
            if (setFlags == 7) {
                RemoteModelLoggingOptions modelLoggingSettings = new RemoteModelLoggingOptions(failureStatus, "NA", true, false, type, downloadStatus, 0);
                Object executor = TaskScheduler.executor;
                androidx.appcompat.view.menu.h_2 command = new androidx.appcompat.view.menu.h_2(this, taskDispatcher, modelLoggingSettings, request, 2);
                DispatchExecutor.INSTANCE.execute(command);
            } else {
                StringBuilder missing = new StringBuilder();
                if ((setFlags & roughTimeFlag) == 0) {
                    missing.append(" shouldLogRoughDownloadTime");
                }

                if ((setFlags & exactTimeFlag) == 0) {
                    missing.append(" shouldLogExactDownloadTime");
                }

                if ((setFlags & failureStatusFlag) == 0) {
                    missing.append(" failureStatusCode");
                }

                throw new IllegalStateException("Missing required properties:" + missing);
            }
        } else {
            throw new NullPointerException("Null modelType");
        }
    }

    static {
        // Key and value sit side by side in the array. The getClass() calls reject a null entry
        // with NullPointerException while the class initializes.
        Object[] temp = new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        temp[0].getClass();
        temp[1].getClass();
        OPTIONAL_MODULE_NAMES = new RegularImmutableMap(1, null, temp);
    }
}
