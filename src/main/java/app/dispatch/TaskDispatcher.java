/*
 * Packs many unrelated helpers into one class, where the kind set by the constructor decides what
 * the untyped primary and secondary slots hold and which switch branch each method runs. The roles
 * shown are: translate-model loading and update checks chained as Play services tasks, Crashlytics
 * startup continuations, and logging events encoded to JSON or binary. The rest are a GCM
 * hash-multiplication table, a concatenation KDF, an installation auth-token refresh over REST,
 * persisted installation JSON, platform detection and a cached availability lookup. Each method
 * casts the slots to the types its kind's constructor stored, so a method called on an instance
 * built for another kind fails with a ClassCastException or a null dereference. The setters b, c,
 * e, f, h and k return this for chaining, and d reads the session identifier that a(int) stores.
 */
package app.dispatch;

import app.api.ApiSettings;
import app.autocomplete.AddressRepository;
import app.autocomplete.AddressViewModel;
import app.availability.ServiceAvailability;
import app.availability.ServiceAvailabilityLight;
import app.bytes.ByteUtils;
import app.callbacks.ParserState;
import app.client.LoggingClient;
import app.conditions.ProgressListener;
import app.crypto.CryptoException;
import app.delegates.Delegate;
import app.download.DownloadBatch;
import app.download.DownloadTask;
import app.download.DownloadUtils;
import app.download.ModelCache;
import app.download.ModelLoader;
import app.download.ProjectOptions;
import app.encoding.JsonConfig;
import app.encoding.JsonWriter;
import app.enums.StatusMapper;
import app.exceptions.DownloadException;
import app.firebase.FileContext;
import app.installation.InstallationInfo;
import app.installation.InstallationInfoBuilder;
import app.loading.ModelLoadContinuation;
import app.logging.EventSink;
import app.math.IntegerOverflowException;
import app.mlkit.ModelInfo;
import app.mlkit.ModelPreferences;
import app.mlkit.TaskExecutor;
import app.model.DownloadRequest;
import app.model.ModelId;
import app.sources.Source;
import app.sources.SourceWrapper;
import app.support.NullCheckHelper;
import app.tasks.ViewScopes;
import app.text.UrlBuilder;
import app.util.CodecUtils;
import app.util.ComposeUtils;
import app.util.DataEncoder;
import app.util.DialogsKt;
import app.util.ElementBuffer;
import app.util.EncoderRegistry;
import app.util.EncoderRegistry2;
import app.util.EventSource;
import app.util.LifecycleScopes;
import app.util.LoggerConstants;
import app.util.ResponseListener;
import app.util.ResultRecord;
import app.util.SessionInfo;
import app.util.TaskUtils;
import app.util.Telemetry;

import com.google.android.gms.internal.mlkit_common.zzsj;
import com.google.android.gms.internal.mlkit_translate.J7_2;
import com.google.android.gms.internal.mlkit_translate.N8_2;
import com.google.android.gms.internal.mlkit_translate.P1_2;
import com.google.android.gms.internal.mlkit_translate.Q5_2;
import com.google.android.gms.internal.mlkit_translate.Q_2;
import com.google.android.gms.internal.mlkit_translate.R5_2;
import com.google.android.gms.internal.mlkit_translate.T5_2;
import com.google.android.gms.internal.mlkit_translate.T_2;
import com.google.android.gms.internal.mlkit_translate.h8_2;
import com.google.android.gms.internal.mlkit_translate.i8;
import com.google.android.gms.internal.mlkit_translate.l8_2;
import com.google.android.gms.internal.mlkit_translate.n8;
import com.google.android.gms.internal.mlkit_translate.y7_2;
import com.google.android.gms.internal.mlkit_translate.y8_2;
import com.google.android.gms.internal.mlkit_translate.zzwe;
import com.google.android.gms.internal.mlkit_translate.zzxx;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.nimbusds.jose.jca.JCAAware;
import com.stripe.android.paymentsheet.addresselement.analytics.AddressLauncherEventReporter;
import com.stripe.android.paymentsheet.injection.InputAddressViewModelSubcomponent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;

import org.bouncycastle.crypto.modes.gcm.GCMMultiplier;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseIntArray;

// Multi-role helper: "kind" selects which behaviour the shared slots take on.
public class TaskDispatcher implements zzsj, zzxx, zzwe, Continuation, SuccessContinuation, JCAAware, InputAddressViewModelSubcomponent, GCMMultiplier {
    /**
     * Set once by a constructor; kinds 10, 11, 17, 2 and 19 are among those tested below, and
     * unlisted kinds fall to the default branches.
     */
    public int kind;
    /**
     * Each method casts primary and secondary to whatever its kind placed there; the fields
     * themselves carry no type.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 1 pairs a SparseIntArray cache with the shared ServiceAvailability instance, the two
     * objects resolveErrorCode reads.
     */
    public TaskDispatcher() {
        ServiceAvailability availability = ServiceAvailability.INSTANCE;
        this.kind = 1;
        this.primary = new SparseIntArray();
        this.secondary = availability;
    }

    /**
     * Kind 14 holds two AtomicInteger counters and kind 20 leaves both slots null; kind 20 is what
     * the kind-19 String constructor nests, so deriveKey's provider lookup sees null. Every other
     * kind gets two fresh Rect objects.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            case 20:
                this.primary = null;
                this.secondary = null;
                return;
            default:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
        }
    }

    /**
     * Sets only the kind and leaves both slots null. init relies on a null secondary to allocate
     * its table on first call, and addAnnotation creates its map lazily the same way.
     */
    public TaskDispatcher(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Kind 16 keeps the FileContext in secondary; primary stays null until
     * getPersistedInstallationFile fills it with the resolved file.
     */
    public TaskDispatcher(FileContext fileContext) {
        this.kind = 16;
        this.secondary = fileContext;
    }

    /**
     * Routes through the three-argument constructor with kind 23, so the source lands in primary
     * and the wrapped delegate in secondary.
     */
    public TaskDispatcher(Source source, Delegate delegate) {
        this(source, 23, new SourceWrapper(delegate));
    }

    /**
     * Kind 2: the EventSink in primary collects listeners from e and f, and the fresh request
     * builder in secondary is what a(int) configures before encoding.
     */
    public TaskDispatcher(EventSink eventSink) {
        this.kind = 2;
        this.secondary = new androidx.camera.core.imagecapture.j_2();
        this.primary = eventSink;
        Telemetry.init();
    }

    /**
     * Kind 4 starts the AtomicLong in secondary at -1 and keeps in primary a LoggingClient built
     * for the "mlkit:natural_language" name.
     */
    public TaskDispatcher(Context context) {
        this.kind = 4;
        this.secondary = new AtomicLong(-1L);
        DownloadNameHolder downloadNameHolder = new DownloadNameHolder("mlkit:natural_language");
        this.primary = new LoggingClient(context, LoggingClient.API, downloadNameHolder, ApiSettings.DEFAULT);
    }

    /**
     * Kind 9 keeps the raw Context for getPlatformInfo, with secondary null until that method
     * caches its result. Any other kind stores Resources plus the package name owning a fixed
     * resource ID, the pair getResourceString uses to look names up.
     */
    public TaskDispatcher(Context context, int kind) {
        this.kind = kind;
        if (kind != 9) {
            ViewScopes.checkNotNull(context);
            Resources resources = context.getResources();
            this.primary = resources;
            this.secondary = resources.getResourcePackageName(2131886177);
            return;
        }
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 5 mirrors kind 2 but targets the translate logging builder; the default branches of
     * a(int) and d() read it.
     */
    public TaskDispatcher(android.support.v4.media.b_2 configBuilder) {
        this.kind = 5;
        this.secondary = new androidx.camera.core.imagecapture.j_2();
        this.primary = configBuilder;
        N8_2.b();
    }

    /**
     * checkArgument rejects a start whose a field exceeds the end's, so the pair stored for kind 7
     * is ordered with start.a <= end.a.
     */
    public TaskDispatcher(com.google.android.material.carousel.g_2 start, com.google.android.material.carousel.g_2 end) {
        this.kind = 7;
        LifecycleScopes.checkArgument(start.a <= end.a);
        this.primary = start;
        this.secondary = end;
    }

    /**
     * Storing this in secondary makes the instance refer to itself; createAddressPresenter reads
     * only the container in primary.
     */
    public TaskDispatcher(com.stripe.android.paymentsheet.injection.c_2 container) {
        this.kind = 22;
        this.secondary = this;
        this.primary = container;
    }

    /**
     * The int is ignored; behaves exactly like the one-argument form.
     */
    public TaskDispatcher(com.stripe.android.paymentsheet.injection.c_2 container, int unused) {
        this(container);
    }

    /**
     * Keeps argument order: first object in primary, second in secondary. then(Task) relies on
     * this when it builds the kind-18 instance from a ModelLoader and a ProgressListener.
     */
    public TaskDispatcher(Object serializer, int kind, Object parser) {
        this.kind = kind;
        this.primary = serializer;
        this.secondary = parser;
    }

    /**
     * Unlike the constructor above, the first argument goes to secondary and the second to
     * primary, so callers must pass them in this reversed order.
     */
    public TaskDispatcher(Object a, Object b, int kind) {
        this.kind = kind;
        this.secondary = a;
        this.primary = b;
    }

    /**
     * Kind 19 nests a kind-20 dispatcher in primary, whose null primary makes deriveKey use the
     * default provider search for the digest named by str. Other kinds leave primary null and keep
     * the string in secondary, which createEncodingContext treats as an empty property map.
     */
    public TaskDispatcher(String str, int kind) {
        this.kind = kind;
        if (kind != 19) {
            this.primary = null;
            this.secondary = str;
            return;
        }
        this.primary = new TaskDispatcher(20);
        this.secondary = str;
    }

    /**
     * Dispatches on kind: 10 runs a stored Callable, 17 fans out model loads for a translation
     * pair, and the default, used by the kind-18 instances made here, runs one model update check.
     */
    @Override
    public final Object then(Task task) throws Exception {
        // Counts the tasks stored in pendingTasks by the kind-17 loop; the returned aggregate
        // covers exactly this many entries.
        int added = 0;
        switch (this.kind) {
            case 10:
                // Kind 10 ignores the incoming task; the Callable's result or exception becomes
                // this continuation's outcome.
                return ((Callable) this.primary).call();
            case 17:
                {
                    DownloadBatch downloadBatch = (DownloadBatch) this.primary;
                    ProgressListener progressListener = (ProgressListener) this.secondary;
                    downloadBatch.getClass();
                    // Guards that the cache and loader work below runs on the shared executor's
                    // handler thread.
                    ViewScopes.checkOnHandlerThread(TaskExecutor.getInstance().handler);
                    Object[] pendingTasks = new Object[4];
                    ModelId modelId = downloadBatch.modelId;
                    String sourceLanguage = modelId.sourceLanguage;
                    String targetLanguage = modelId.targetLanguage;
                    com.google.android.gms.internal.mlkit_translate.f_2 supportedLanguages = DownloadUtils.SUPPORTED_LANGUAGES;
                    com.google.android.gms.internal.mlkit_translate.d_2 targetLanguages;
                    // Translating a language into itself needs no model, so the list of languages
                    // to fetch is empty.
                    if (sourceLanguage.equals(targetLanguage)) {
                        int listMarker = com.google.android.gms.internal.mlkit_translate.d_2.Z;
                        targetLanguages = com.google.android.gms.internal.mlkit_translate.l_2.i0;
                    } else {
                        // English is always available, so only the other languages need a model
                        Object[] languages = new Object[4];
                        int count;
                        // Examples: "de" to "en" yields ["de"], "en" to "fr" yields ["fr"], "de"
                        // to "fr" yields ["de", "fr"]. With at most two entries the capacity-4
                        // array is not grown in practice.
                        if (!sourceLanguage.equals("en")) {
                            languages[0] = sourceLanguage;
                            count = 1;
                        } else {
                            count = 0;
                        }
                        if (!targetLanguage.equals("en")) {
                            int next = count + 1;
                            if (4 < next) {
                                languages = Arrays.copyOf(languages, ElementBuffer.expandedCapacity(4, next));
                            }
                            languages[count] = targetLanguage;
                            count = next;
                        }
                        // Zero, one and several entries produce the empty, single-element and
                        // general list forms.
                        if (count != 0) {
                            if (count != 1) {
                                targetLanguages = com.google.android.gms.internal.mlkit_translate.d_2.u(count, languages);
                                targetLanguages.size();
                            } else {
                                Object first = languages[0];
                                first.getClass();
                                targetLanguages = new com.google.android.gms.internal.mlkit_translate.m_2(first);
                            }
                        } else {
                            targetLanguages = com.google.android.gms.internal.mlkit_translate.l_2.i0;
                        }
                    }
                    // Each language gets a loader from the shared cache, a first-load task if it
                    // has none yet, and a chained result added to pendingTasks.
                    Iterator it = targetLanguages.q();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        DownloadRequest downloadRequest = new DownloadRequest(str);
                        ModelCache modelCache = (ModelCache) downloadBatch.primaryLoaders.get();
                        modelCache.getClass();
                        // The cache key is the fixed prefix followed by whatever
                        // DownloadUtils.normalize returns for the requested language.
                        String cacheKey = "COM.GOOGLE.BASE_TRANSLATE:".concat(DownloadUtils.normalize(downloadRequest.language));
                        ModelLoader modelLoader;
                        // Lookup and insert share the lock on the loaders map, so concurrent
                        // callers for one key get a single ModelLoader and a single DownloadTask.
                        synchronized (modelCache.loaders) {
                            if (!modelCache.loaders.containsKey(cacheKey)) {
                                DownloadTask createdTask = modelCache.taskFactory.create(downloadRequest);
                                modelLoader = new ModelLoader(createdTask, modelCache.loaderConfig);
                                modelCache.loaders.put(cacheKey, modelLoader);
                            } else {
                                modelLoader = (ModelLoader) modelCache.loaders.get(cacheKey);
                            }
                        }
                        modelLoader.getClass();
                        ViewScopes.checkOnHandlerThread(TaskExecutor.getInstance().handler);
                        com.google.android.gms.tasks.l_2 loadTask = modelLoader.loadTask;
                        com.google.android.gms.internal.mlkit_translate.D_2 directExecutor = com.google.android.gms.internal.mlkit_translate.D_2.INSTANCE;
                        // loadTask is built once per loader; later batches reuse it, so the
                        // delayed update check runs only on the first request for that language.
                        if (loadTask == null) {
                            ModelLoader.LOGGER.log("TranslateModelLoader", "Initial loading, check for model updates.");
                            com.google.android.gms.tasks.e_2 cancellationToken = new com.google.android.gms.tasks.e_2(3);
                            com.google.android.gms.tasks.c_2 completionSource = new com.google.android.gms.tasks.c_2(cancellationToken);
                            // The delay is configured in seconds; e.g. 1.5 becomes 1500.0 and is
                            // cast to 1500 ms when posted. The posted runnable receives
                            // completionSource, and the chain below hangs off that source's task.
                            double delayMillis = modelLoader.config.delaySeconds * 1000.0;
                            TaskExecutor taskExecutor = TaskExecutor.getInstance();
                            androidx.activity.k_2 delayedRunnable = new androidx.activity.k_2(25, completionSource);
                            taskExecutor.handler.postDelayed(delayedRunnable, (long) delayMillis);
                            // This kind-18 dispatcher runs the default branch of this method as
                            // the step after the delay task. ModelLoadContinuation follows it, and
                            // both run on the direct executor.
                            TaskDispatcher updateCheck = new TaskDispatcher(modelLoader, 18, progressListener);
                            modelLoader.loadTask = completionSource.a.e(directExecutor, updateCheck).d(directExecutor, new ModelLoadContinuation(modelLoader));
                        }
                        // Each request attaches its own ParserState step to the shared loadTask,
                        // so every caller gets a separate follow-up of the same load.
                        com.google.android.gms.tasks.l_2 loadResult = modelLoader.loadTask.d(directExecutor, new ParserState(23, modelLoader));
                        int next = added + 1;
                        int length = pendingTasks.length;
                        // Grows pendingTasks once more than four languages are queued;
                        // ElementBuffer.expandedCapacity picks the new length.
                        if (length < next) {
                            pendingTasks = Arrays.copyOf(pendingTasks, ElementBuffer.expandedCapacity(length, next));
                        }
                        pendingTasks[added] = loadResult;
                        added = next;
                    }
                    // Only the first added entries are wrapped, so unused null slots of
                    // pendingTasks are not handed to TaskUtils.whenAll.
                    return TaskUtils.whenAll(y8_2.r(added, pendingTasks));
                }
            default:
                {
                    // Here primary is the ModelLoader and secondary the listener handed on to any
                    // download that starts.
                    ModelLoader modelLoader = (ModelLoader) this.primary;
                    ProgressListener progressListener = (ProgressListener) this.secondary;
                    modelLoader.getClass();
                    com.google.android.gms.tasks.l_2 result;
                    // When the incoming task's d flag is set, the check is skipped and a task
                    // already completed with a_2.X is returned.
                    if (((com.google.android.gms.tasks.l_2) task).d) {
                        result = TaskUtils.forResult(com.google.android.gms.internal.mlkit_translate.a_2.X);
                    } else {
                        DownloadTask downloadTask = modelLoader.downloadTask;
                        downloadTask.getClass();
                        ArrayList modelsFromServer;
                        try {
                            // fetchModels may throw DownloadException, which the catch below turns
                            // into a failed task rather than letting it propagate.
                            modelsFromServer = downloadTask.manifestFetcher.fetchModels(downloadTask.source, downloadTask.request);
                            ModelInfo manifestModelInfo = (ModelInfo) modelsFromServer.get(0);
                            // With no model on disk, the stored hash for this model key is
                            // removed, so the update comparison cannot match a stale value.
                            boolean missing = !downloadTask.hasDownloadedModel();
                            if (missing) {
                                ModelPreferences preferences = downloadTask.preferences;
                                DownloadRequest request = downloadTask.request;
                                synchronized (preferences) {
                                    preferences.getSharedPreferences().edit().remove("current_model_hash_" + request.getModelKey()).commit();
                                }
                            }
                            boolean updateAvailable = downloadTask.isUpdateAvailable(downloadTask.request, manifestModelInfo.hash);
                            // A model that is present and current leaves pendingModels null, which
                            // routes to the no-update branch below.
                            if (!missing && !updateAvailable) {
                                modelsFromServer = null;
                            }
                            downloadTask.pendingModels = modelsFromServer;
                        } catch (DownloadException e) {
                            result = new com.google.android.gms.tasks.l_2();
                            result.l(e);
                            return result;
                        }
                        // A non-empty list installs a fresh completion source and the caller's
                        // listener on the DownloadTask before startDownload produces the result.
                        if (modelsFromServer != null && !modelsFromServer.isEmpty()) {
                            downloadTask.completionSource = new com.google.android.gms.tasks.c_2();
                            downloadTask.progressListener = progressListener;
                            result = downloadTask.startDownload();
                        } else {
                            DownloadRequest request = downloadTask.request;
                            DownloadTask.LOGGER.log("TranslateDLManager", "No model updates for model: ".concat(DownloadUtils.normalize(request.language)));
                            result = TaskUtils.forResult(com.google.android.gms.internal.mlkit_translate.a_2.X);
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Encodes the collected logging event. Any non-zero format uses the binary DataEncoder, and
     * format 0 writes JSON with null values dropped. Kind 2 encodes the EventSink; every other
     * kind encodes the builder in primary, as set by the kind-5 constructor.
     */
    @Override
    public final byte[] a(int format) {
        switch (this.kind) {
            case 2:
                {
                    ((androidx.camera.core.imagecapture.j_2) this.secondary).h0 = 1 == (format ^ 1);
                    // The h0 flag set just above is true only for format 0: 0^1 is 1, while 1^1 is
                    // 0 and 2^1 is 3. f0 is reset to false before the builder is snapshotted into
                    // SessionInfo, which d() later reads.
                    androidx.camera.core.imagecapture.j_2 requestBuilder = (androidx.camera.core.imagecapture.j_2) this.secondary;
                    requestBuilder.f0 = Boolean.FALSE;
                    SessionInfo sessionInfo = new SessionInfo(requestBuilder);
                    ((EventSink) this.primary).first = sessionInfo;
                    Telemetry.init();
                    EncoderRegistry encoderRegistry = EncoderRegistry.INSTANCE;
                    try {
                        if (format != 0) {
                            EventSink eventSink = (EventSink) this.primary;
                            eventSink.getClass();
                            EventSource eventSource = new EventSource(eventSink);
                            EncoderRegistry2 encoderRegistryBuilder = new EncoderRegistry2();
                            encoderRegistry.configure(encoderRegistryBuilder);
                            // Fresh HashMap copies of the registry's encoder maps are passed, so
                            // the DataEncoder keeps its own maps; the trailing 0 selects a
                            // different mode from the 1 used by the other branch.
                            return new DataEncoder(new HashMap<>(encoderRegistryBuilder.objectEncoders), new HashMap<>(encoderRegistryBuilder.valueEncoders), encoderRegistryBuilder.fallbackEncoder, 0).encode(eventSource);
                        }
                        EventSink eventSink = (EventSink) this.primary;
                        eventSink.getClass();
                        EventSource eventSource = new EventSource(eventSink);
                        JsonConfig jsonConfig = new JsonConfig();
                        encoderRegistry.configure(jsonConfig);
                        jsonConfig.ignoreNullValues = true;
                        StringWriter stringWriter = new StringWriter();
                        try {
                            // An IOException from the writer is swallowed, and whatever text
                            // reached the StringWriter is still returned as UTF-8 bytes.
                            JsonWriter jsonWriter = new JsonWriter(stringWriter, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues);
                            jsonWriter.add(eventSource);
                            jsonWriter.finish();
                            jsonWriter.out.flush();
                        } catch (IOException ignored) {
                        }
                        return stringWriter.toString().getBytes("utf-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
                    }
                }
            default:
                {
                    ((androidx.camera.core.imagecapture.j_2) this.secondary).h0 = 1 == (format ^ 1);
                    // Same steps as the kind-2 branch, but the snapshot is a J7_2 stored in the
                    // builder's a field, which d() reads back.
                    androidx.camera.core.imagecapture.j_2 requestBuilder = (androidx.camera.core.imagecapture.j_2) this.secondary;
                    requestBuilder.f0 = Boolean.FALSE;
                    J7_2 protoInfo = new J7_2(requestBuilder);
                    ((android.support.v4.media.b_2) this.primary).a = protoInfo;
                    N8_2.b();
                    com.google.android.gms.internal.mlkit_translate.w_2 protoSchema = com.google.android.gms.internal.mlkit_translate.w_2.Y;
                    try {
                        if (format != 0) {
                            android.support.v4.media.b_2 configBuilder = (android.support.v4.media.b_2) this.primary;
                            configBuilder.getClass();
                            R5_2 protoWrapper = new R5_2(configBuilder);
                            com.google.android.gms.internal.mlkit_translate.K protoCollector = new com.google.android.gms.internal.mlkit_translate.K();
                            protoSchema.a(protoCollector);
                            // The binary path uses the schema's collector maps and encoder mode 1,
                            // while the JSON path below uses the same schema with nulls ignored.
                            return new DataEncoder(new HashMap<>(protoCollector.a), new HashMap<>(protoCollector.b), protoCollector.c, 1).encode(protoWrapper);
                        }
                        android.support.v4.media.b_2 configBuilder = (android.support.v4.media.b_2) this.primary;
                        configBuilder.getClass();
                        R5_2 protoWrapper = new R5_2(configBuilder);
                        JsonConfig protoEncoder = new JsonConfig();
                        protoSchema.a(protoEncoder);
                        protoEncoder.ignoreNullValues = true;
                        StringWriter stringWriter = new StringWriter();
                        try {
                            JsonWriter protoDataEncoder = new JsonWriter(stringWriter, protoEncoder.objectEncoders, protoEncoder.valueEncoders, protoEncoder.fallbackEncoder, protoEncoder.ignoreNullValues);
                            protoDataEncoder.add(protoWrapper);
                            protoDataEncoder.finish();
                            protoDataEncoder.out.flush();
                        } catch (IOException ignored) {
                        }
                        return stringWriter.toString().getBytes("utf-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
                    }
                }
        }
    }

    /**
     * Stores the event code on the kind-5 builder and returns this for chaining.
     */
    @Override
    public final TaskDispatcher b(Q5_2 eventCode) {
        ((android.support.v4.media.b_2) this.primary).b = eventCode;
        return this;
    }

    /**
     * Replaces the request builder that a(int) writes into, so later encodes start from it; k does
     * the same.
     */
    @Override
    public final TaskDispatcher c(androidx.camera.core.imagecapture.j_2 requestBuilder) {
        this.secondary = requestBuilder;
        return this;
    }

    /**
     * Returns the identifier captured by the last a(int) call, or "NA" when nothing was encoded
     * yet or the identifier is null or empty. The two requireNonNull calls check configuration
     * fields that the result itself does not use.
     */
    @Override
    public final String d() {
        String result = "NA";
        switch (this.kind) {
            case 2:
                {
                    EventSink eventSink = (EventSink) this.primary;
                    eventSink.getClass();
                    SessionInfo sessionInfo = (SessionInfo) eventSink.first;
                    NullCheckHelper.requireNonNull(eventSink.configA);
                    NullCheckHelper.requireNonNull(eventSink.configB);
                    if (sessionInfo != null) {
                        int marker = LoggerConstants.MISSING_VALUE;
                        String str = sessionInfo.identifier;
                        if (str != null && !str.isEmpty()) {
                            result = str;
                        }
                    }
                    return result;
                }
            default:
                {
                    android.support.v4.media.b_2 configBuilder = (android.support.v4.media.b_2) this.primary;
                    configBuilder.getClass();
                    J7_2 protoInfo = (J7_2) configBuilder.a;
                    NullCheckHelper.requireNonNull(configBuilder.f);
                    NullCheckHelper.requireNonNull(configBuilder.g);
                    if (protoInfo != null) {
                        int marker = P1_2.a;
                        String str2 = protoInfo.d;
                        if (str2 != null && !str2.isEmpty()) {
                            ViewScopes.checkNotNull(str2);
                            result = str2;
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Kind 2 only: stores the response listener in the EventSink's second slot.
     */
    @Override
    public final TaskDispatcher e(ResponseListener listener) {
        ((EventSink) this.primary).second = listener;
        return this;
    }

    /**
     * Kind 2 only: stores the error listener in the EventSink's third slot.
     */
    @Override
    public final TaskDispatcher f(ResultRecord errorListener) {
        ((EventSink) this.primary).third = errorListener;
        return this;
    }

    /**
     * Stores the response handler on the kind-5 builder and returns this.
     */
    @Override
    public final TaskDispatcher h(T5_2 responseHandler) {
        ((android.support.v4.media.b_2) this.primary).d = responseHandler;
        return this;
    }

    // GHASH multiplication by H using the 256-entry table built in init
    @Override
    public final void multiplyH(byte[] block) {
        // Rows are indexed by one byte of the block. Work starts at the last byte, block[15],
        // whose row seeds the accumulator, with z2 as the high half and x as the low half.
        long[] currentVector = ((long[][]) this.secondary)[block[15] & 255];
        long z2 = currentVector[0];
        long x = currentVector[1];
        // Each byte from 14 down to 0 shifts the 128-bit accumulator right by 8 bits and XORs in
        // that byte's row. The 8 bits pushed out of x (xOut) fold into z2 at shifts 0, 1, 2 and 7,
        // reducing by the GCM polynomial x^128 + x^7 + x^2 + x + 1.
        for (int i = 14; i >= 0; i--) {
            long[] nextVector = ((long[][]) this.secondary)[block[i] & 255];
            long xOut = x << 56;
            x = (x >>> 8 | z2 << 56) ^ nextVector[1];
            z2 = z2 >>> 8 ^ nextVector[0] ^ xOut ^ xOut >>> 1 ^ xOut >>> 2 ^ xOut >>> 7;
        }
        // The product overwrites block in place as two big-endian longs, high half first.
        ByteUtils.putLongBigEndian(0, z2, block);
        ByteUtils.putLongBigEndian(8, x, block);
    }

    /**
     * Kind 11 reacts to the settings result at startup. Every other kind treats the value as a
     * Boolean and returns the task that r_2's e gives for a follow-up built from this dispatcher
     * and that flag.
     */
    @Override
    public final com.google.android.gms.tasks.l_2 then(Object value) {
        switch (this.kind) {
            case 11:
                // A null settings object logs a warning and skips the three calls. Both paths
                // return a task already completed with null, so the chain continues either way.
                if ((com.google.firebase.crashlytics.internal.settings.c_2) value == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                } else {
                    // Reaches the r_2 through secondary's c field, which must itself be a
                    // TaskDispatcher holding r_2 in its secondary; primary supplies the Executor
                    // passed on.
                    com.google.firebase.crashlytics.internal.common.r_2.b((com.google.firebase.crashlytics.internal.common.r_2) ((TaskDispatcher) ((androidx.camera.core.impl.utils.executor.b_2) this.secondary).c).secondary);
                    ((com.google.firebase.crashlytics.internal.common.r_2) ((TaskDispatcher) ((androidx.camera.core.impl.utils.executor.b_2) this.secondary).c).secondary).m.e(null, (Executor) this.primary);
                    ((com.google.firebase.crashlytics.internal.common.r_2) ((TaskDispatcher) ((androidx.camera.core.impl.utils.executor.b_2) this.secondary).c).secondary).q.d(null);
                }
                return TaskUtils.forResult(null);
            default:
                {
                    Boolean bool = (Boolean) value;
                    // The returned task is whatever G gives back, so callers wait on that
                    // submitted work rather than on an immediate value.
                    return ((com.google.firebase.crashlytics.internal.common.r_2) this.secondary).e.G(new androidx.camera.core.impl.utils.executor.b_2(this, 1, bool));
                }
        }
    }

    /**
     * Same effect as c: swaps in a new request builder for later encodes.
     */
    @Override
    public final TaskDispatcher k(androidx.camera.core.imagecapture.j_2 requestBuilder) {
        this.secondary = requestBuilder;
        return this;
    }

    // Requests a fresh installation auth token and stores it on success
    @Override
    public final boolean l() {
        // Primary is the i8 client and secondary the l8_2 call whose e field receives failure
        // statuses.
        i8 authClient = (i8) this.primary;
        l8_2 restCall = (l8_2) this.secondary;
        ProjectOptions projectOptions = authClient.a;
        String projectId = (String) projectOptions.projectId;
        String firebaseInstallationId = ((h8_2) authClient.c.e).a;
        StringBuilder uriBuilder = new StringBuilder();
        // The URL is the client's base e, then
        // "/projects/<projectId>/installations/<fid>/authTokens:generate".
        UrlBuilder.appendAll(uriBuilder, authClient.e, "/projects/", projectId, "/installations/");
        String requestUrl = UrlBuilder.appendAndBuild(uriBuilder, firebaseInstallationId, "/authTokens:generate");
        // The refresh token held in c.b authenticates the call under the FIS_v2 scheme, and the
        // project's API key goes in x-goog-api-key.
        Headers restRequestHeaders = new Headers.Builder().add("authorization", "FIS_v2 ".concat(String.valueOf((String) authClient.c.b))).add("x-goog-api-key", (String) projectOptions.apiKey).build();
        // Captured before the request, so the expiry is counted from send time.
        long epochMs = System.currentTimeMillis();
        l8_2 authTokenRequest = new l8_2();
        // c() and b() bracket the request on authTokenRequest, which is then passed to every event
        // record below.
        authTokenRequest.c();
        String response = authClient.a(restRequestHeaders, requestUrl, "{installation:{sdkVersion:'o:a:mlkit:1.0.0'}}", restCall, authTokenRequest);
        authTokenRequest.b();
        com.google.android.gms.internal.mlkit_translate.y_2 eventRecorder = authClient.d;
        // A null response records the event and reports failure without touching the stored token.
        if (response == null) {
            eventRecorder.a(Q5_2.INSTALLATION_ID_FIS_GENERATE_AUTH_TOKEN, authTokenRequest);
            return false;
        }
        // Each exit records the event once. Success records, then returns true. A break on a parse
        // or traversal error records after the block and returns false. Any other Throwable
        // records before being rethrown.
        refresh: {
            try {
                Q_2 responseJson;
                try {
                    // Malformed JSON marks RPC_RETURNED_MALFORMED_RESULT on both the request
                    // record and restCall, then falls to the failure path.
                    responseJson = CodecUtils.parseString(response).b();
                } catch (T_2 e) {
                    Log.e("MLKitFbInstsRestClient", "Error parsing JSON object returned from <" + requestUrl + ">:\n" + response, e);
                    y7_2 status = y7_2.RPC_RETURNED_MALFORMED_RESULT;
                    authTokenRequest.a(status);
                    restCall.e.b(status);
                    break refresh;
                }
                try {
                    String tokenValue = responseJson.f("token").l();
                    String expiresIn = responseJson.f("expiresIn").l();
                    // expiresIn arrives as seconds with a trailing "s": "3600s" becomes 3600 *
                    // 1000 = 3,600,000 ms added to epochMs. A non-numeric value raises
                    // NumberFormatException, which is not among the caught types, so it is
                    // recorded and rethrown.
                    long tokenExpiryEpochMs = Long.parseLong(expiresIn.replaceFirst("s$", "")) * 1000L + epochMs;
                    Log.d("MLKitFbInstsRestClient", "refreshed auth token");
                    Log.d("MLKitFbInstsRestClient", "auth token expires in: ".concat(expiresIn));
                    Log.d("MLKitFbInstsRestClient", "auth token expiry: " + tokenExpiryEpochMs);
                    n8 currentToken = authClient.c;
                    h8_2 installation = (h8_2) currentToken.e;
                    String refreshToken = (String) currentToken.b;
                    // A new n8 replaces the old one in authClient.c. It keeps the installation and
                    // refresh token and swaps in the new token and expiry.
                    authClient.c = new n8(installation, refreshToken, tokenValue, tokenExpiryEpochMs);
                } catch (IllegalStateException | NullPointerException | ClassCastException e) {
                    y7_2 status = y7_2.RPC_RETURNED_INVALID_RESULT;
                    authTokenRequest.a(status);
                    restCall.e.b(status);
                    Log.e("MLKitFbInstsRestClient", "Error traversing JSON object returned from <" + requestUrl + ">:\nraw json:\n" + response + "\nparsed json:\n" + responseJson.toString(), e);
                    break refresh;
                }
            } catch (Throwable th) {
                eventRecorder.a(Q5_2.INSTALLATION_ID_FIS_GENERATE_AUTH_TOKEN, authTokenRequest);
                throw th;
            }
            eventRecorder.a(Q5_2.INSTALLATION_ID_FIS_GENERATE_AUTH_TOKEN, authTokenRequest);
            return true;
        }
        eventRecorder.a(Q5_2.INSTALLATION_ID_FIS_GENERATE_AUTH_TOKEN, authTokenRequest);
        return false;
    }

    /**
     * A null primary yields an empty map; otherwise a snapshot copy is wrapped unmodifiable, so
     * later addAnnotation calls don't change an already-built context.
     */
    public final com.google.firebase.encoders.b_2 createEncodingContext() {
        return new com.google.firebase.encoders.b_2((String) this.secondary,
                (Map) this.primary == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>((Map) this.primary)));
    }

    /**
     * Creates an empty file named by secondary in the EventSink's second directory. An existing
     * file is left as is, and IO errors are logged and not rethrown.
     */
    public final void createMarker() {
        try {
            EventSink fileStore = (EventSink) this.primary;
            String markerName = (String) this.secondary;
            fileStore.getClass();
            new File((File) fileStore.second, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) this.secondary, e);
        }
    }

    // Concatenation KDF producing a 256-bit AES key
    public final SecretKeySpec deriveKey(SecretKeySpec sharedSecret, byte[] algorithmId, byte[] partyUInfo, byte[] partyVInfo, byte[] suppPubInfo, byte[] suppPrivInfo)
            throws CryptoException {
        // Other-info is the five byte arrays concatenated in order. Each round hashes the counter
        // bytes from intToBytes, then the shared secret, then this other-info.
        byte[] otherInfo = ComposeUtils.concatenate(algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The nested dispatcher's primary supplies an optional Provider. With null, the default
        // provider search for the algorithm named in secondary is used, and a missing algorithm
        // becomes a CryptoException.
        Provider provider = (Provider) ((TaskDispatcher) this.primary).primary;
        MessageDigest messageDigest;
        try {
            if (provider == null) {
                messageDigest = MessageDigest.getInstance((String) this.secondary);
            } else {
                messageDigest = MessageDigest.getInstance((String) this.secondary, provider);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("Couldn't get message digest for KDF: " + e.getMessage(), (Throwable) e);
        }
        int i = 1;
        while (true) {
            // The digest size in bits is recomputed each round and checked for int overflow before
            // it is used as a divisor.
            long digestBitsLong = messageDigest.getDigestLength() * 8L;
            int digestBits = (int) digestBitsLong;
            if (digestBits != digestBitsLong) {
                throw new IntegerOverflowException("Integer overflow");
            }
            // Rounds run from 1 to ceil(256 / digestBits). SHA-256 gives (256+255)/256 = 1 round
            // of 32 bytes. SHA-1 gives (160+255)/160 = 2 rounds of 20 bytes, 40 in total.
            if (i > (digestBits + 255) / digestBits) {
                break;
            }
            messageDigest.update(DialogsKt.intToBytes(i));
            messageDigest.update(sharedSecret.getEncoded());
            // The null check lets a null other-info be left out of each round's input.
            if (otherInfo != null) {
                messageDigest.update(otherInfo);
            }
            try {
                // digest() also resets the MessageDigest, so the next round hashes only its own
                // counter, secret and other-info.
                outputStream.write(messageDigest.digest());
                i++;
            } catch (IOException e) {
                throw new CryptoException("Couldn't write derived key: " + e.getMessage(), e);
            }
        }
        byte[] derivedBytes = outputStream.toByteArray();
        // Output longer than 32 bytes, such as the 40 from SHA-1, is cut to its first 32, giving a
        // 256-bit AES key; exactly 32 is used as is.
        return derivedBytes.length == 32 ? new SecretKeySpec(derivedBytes, "AES") : new SecretKeySpec(ComposeUtils.copyRange(derivedBytes, 0, 32), "AES");
    }

    /**
     * Lazy init with a double check. The outer test avoids locking once primary is set, and the
     * inner test under the lock stops two threads from both building the file. A persistence key
     * "abc" would give PersistedInstallation.abc.json in the app files directory.
     */
    public final File getPersistedInstallationFile() {
        if ((File) this.primary == null) {
            synchronized (this) {
                if ((File) this.primary == null) {
                    FileContext fileContext = (FileContext) this.secondary;
                    fileContext.ensureActive();
                    File filesDirectory = fileContext.applicationContext.getFilesDir();
                    String fileName = "PersistedInstallation." + ((FileContext) this.secondary).getPersistenceKey() + ".json";
                    this.primary = new File(filesDirectory, fileName);
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Builds a new AddressViewModel on each call from the container's a field, its repository and
     * event reporter providers, and q.
     */
    public final AddressViewModel createAddressPresenter() {
        com.stripe.android.paymentsheet.injection.c_2 container = (com.stripe.android.paymentsheet.injection.c_2) this.primary;
        return new AddressViewModel(container.a, (AddressRepository) container.d.get(),
                (AddressLauncherEventReporter) ((com.stripe.android.paymentsheet.injection.c_2) this.primary).p.get(),
                ((com.stripe.android.paymentsheet.injection.c_2) this.primary).q);
    }

    /**
     * A null secondary produces a new SecureRandom on every call rather than caching one.
     */
    public final SecureRandom getSecureRandom() {
        SecureRandom secureRandom = (SecureRandom) this.secondary;
        return secureRandom != null ? secureRandom : new SecureRandom();
    }

    /**
     * getIdentifier returns 0 when no string resource of that name exists in the stored package;
     * that case returns null instead of calling getString.
     */
    public final String getResourceString(String name) {
        String packageName = (String) this.secondary;
        int identifier = ((Resources) this.primary).getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(identifier);
    }

    // Builds the multiplication table for the hash key; skipped when the key is unchanged
    public final void init(byte[] key) {
        // Primary holds a private 16-byte copy of the last key and secondary 256 rows of two
        // longs. A null table means first use, so it is allocated and the key comparison is
        // skipped.
        long[][] table = (long[][]) this.secondary;
        int i = 2;
        if (table == null) {
            int[] dimensions = {256, 2};
            this.secondary = (long[][]) Array.newInstance(long.class, dimensions);
        } else {
            byte[] previousKey = (byte[]) this.primary;
            int diff = 0;
            // The OR of the byte-wise XORs is zero only if all 16 bytes match, and every byte is
            // visited whatever the differences.
            for (int k = 0; k < 16; k++) {
                diff |= previousKey[k] ^ key[k];
            }
            // (diff>>>1 | diff&1) - 1 is negative only for diff 0. A diff of 0 gives -1, whose
            // sign shift is -1, so init returns early. A diff of 5 gives 3 - 1 = 2, which shifts
            // to 0, so the table is rebuilt.
            if ((byte) ((diff >>> 1 | diff & 1) - 1 >> 31) != 0) {
                return;
            }
        }
        // The key is copied, so later changes to the caller's array don't affect the next
        // comparison.
        byte[] keyCopy = new byte[16];
        this.primary = keyCopy;
        for (int k = 0; k < 16; k++) {
            keyCopy[k] = key[k];
        }
        byte[] matrixMultiplierByteArray = (byte[]) this.primary;
        long[] jArr = ((long[][]) this.secondary)[1];
        int offset = 0;
        // Row 1 is loaded as two big-endian 64-bit halves of the key, the high half in index 0.
        for (int k = 0; k < 2; k++) {
            int intBe = ByteUtils.getIntBigEndian(matrixMultiplierByteArray, offset);
            jArr[k] = ByteUtils.getIntBigEndian(matrixMultiplierByteArray, offset + 4) & 0xffffffffL | (intBe & 0xffffffffL) << 32;
            offset += 8;
        }
        long[] first = ((long[][]) this.secondary)[1];
        long z2 = first[0];
        long x = first[1];
        // Row 1 is then shifted right by 7 bits across both halves. The 7 bits leaving the low
        // half fold into the high half at shifts 0, 1, 2 and 7.
        long xOut = x << 57;
        first[0] = xOut >>> 7 ^ (z2 >>> 7 ^ xOut ^ xOut >>> 1 ^ xOut >>> 2);
        first[1] = z2 << 57 | x >>> 7;
        // Even row i is row i/2 shifted left one bit, and odd row i+1 is that even row XOR row 1.
        // Row 0 is never written and keeps its zero fill, so each row equals the XOR of the rows
        // for its index's set bits.
        for (; i < 256; i += 2) {
            long[][] rows = (long[][]) this.secondary;
            long[] half = rows[i >> 1];
            long[] even = rows[i];
            long z3 = half[0];
            long x2 = half[1];
            // mask is -1 when z3's top bit is set and 0 otherwise. In that case 0xe1... is XORed
            // into the high half before the shift, and -mask, 1 or 0, enters the bottom of the low
            // half.
            long mask = z3 >> 63;
            long evenHigh = even[0] = (z3 ^ 0xe100000000000000L & mask) << 1 | x2 >>> 63;
            long evenLow = even[1] = x2 << 1 | -mask;
            long[] base = rows[1];
            long[] odd = rows[i + 1];
            odd[0] = evenHigh ^ base[0];
            odd[1] = base[1] ^ evenLow;
        }
    }

    /**
     * Cached in secondary after the first call. Unity is checked first through the unity_version
     * string resource, then Flutter by opening flutter_assets/NOTICES.Z. With neither present both
     * fields are null, and Z points back to this dispatcher.
     */
    public final com.google.common.base.b_2 getPlatformInfo() {
        if ((com.google.common.base.b_2) this.secondary == null) {
            com.google.common.base.b_2 platformInfo = new com.google.common.base.b_2();
            platformInfo.Z = this;
            int unityVersionResourceId = com.google.firebase.crashlytics.internal.common.g_2.e((Context) this.primary, "com.google.firebase.crashlytics.unity_version", "string");
            if (unityVersionResourceId != 0) {
                platformInfo.X = "Unity";
                platformInfo.Y = ((Context) this.primary).getResources().getString(unityVersionResourceId);
                String message = "Unity Editor version is: " + (String) platformInfo.Y;
                // Level 2 is Log.VERBOSE, so these messages appear only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
            } else {
                boolean flutterAssetPresent = false;
                if (((Context) this.primary).getAssets() != null) {
                    try {
                        // Whether the open succeeds is the whole test: an IOException counts as
                        // absent, and an opened stream is closed at once.
                        InputStream assetIs = ((Context) this.primary).getAssets().open("flutter_assets/NOTICES.Z");
                        if (assetIs != null) {
                            assetIs.close();
                        }
                        flutterAssetPresent = true;
                    } catch (IOException ignored) {
                    }
                }
                if (flutterAssetPresent) {
                    platformInfo.X = "Flutter";
                    platformInfo.Y = null;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }
                } else {
                    platformInfo.X = null;
                    platformInfo.Y = null;
                }
            }
            this.secondary = platformInfo;
        }
        return (com.google.common.base.b_2) this.secondary;
    }

    /**
     * Writes all seven fields to a temp file in the files directory, then renames it onto the
     * persisted file, so that file is replaced only by fully written JSON.
     */
    public final void saveInstallation(InstallationInfo installationInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", installationInfo.fid);
            // Status is stored as its ordinal, which readInstallation maps back through
            // StatusMapper.values(5).
            json.put("Status", StatusMapper.ordinal(installationInfo.status));
            json.put("AuthToken", installationInfo.authToken);
            json.put("RefreshToken", installationInfo.refreshToken);
            json.put("TokenCreationEpochInSecs", installationInfo.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", installationInfo.expiresInSecs);
            json.put("FisError", installationInfo.fisError);
            FileContext fileContext = (FileContext) this.secondary;
            fileContext.ensureActive();
            File createdTempFile = File.createTempFile("PersistedInstallation", "tmp", fileContext.applicationContext.getFilesDir());
            try (FileOutputStream outputStream = new FileOutputStream(createdTempFile)) {
                outputStream.write(json.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                createdTempFile.delete();
                throw e;
            }
            // renameTo signals failure by returning false. That is turned into an IOException,
            // which the outer catch also absorbs.
            if (!createdTempFile.renameTo(getPersistedInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    /**
     * Reads the persisted file in 16 KiB chunks and parses the whole text. A missing, unreadable
     * or malformed file yields an empty JSONObject, so every field takes its default.
     */
    public final InstallationInfo readInstallation() {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] bytes = new byte[16384];
        JSONObject json;
        try {
            try (FileInputStream fis = new FileInputStream(getPersistedInstallationFile())) {
                while (true) {
                    int read = fis.read(bytes, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(b.toString());
                        break;
                    }
                    b.write(bytes, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        // Defaults are null for fid, tokens and error, and 0 for status and both times, so an
        // absent file reads as status index 0.
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int marker = InstallationInfo.CLASS_MARKER;
        InstallationInfoBuilder builder = new InstallationInfoBuilder();
        // The builder's preset zero times and status 1 are overwritten by the stored values on the
        // following lines.
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(1);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        builder.setRegistrationStatus(StatusMapper.values(5)[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        builder.expiresInSecs = expiresInSecs;
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Keyed by annotation type, so a second annotation of the same type replaces the first; the
     * map is created on first use.
     */
    public final void addAnnotation(Annotation annotation) {
        if ((Map) this.primary == null) {
            this.primary = new HashMap<>();
        }
        ((Map) this.primary).put(annotation.annotationType(), annotation);
    }

    /**
     * Results are cached per required version in the SparseIntArray, and -1, the default returned
     * by get, marks a miss.
     */
    public final int resolveErrorCode(Context context, ModelManager manager) {
        ViewScopes.checkNotNull(context);
        ViewScopes.checkNotNull(manager);
        int availability = manager.getRequiredVersion();
        int resultFromCache = ((SparseIntArray) this.primary).get(availability, -1);
        if (resultFromCache == -1) {
            // A higher cached version that succeeded means this one succeeds too
            resultFromCache = 0;
            // Example: with cache {210: 0}, a request for 200 finds 210 above it with result 0 and
            // returns 0 without asking the service. A request for 220 finds no higher success and
            // falls through to the query.
            int k = 0;
            while (true) {
                if (k >= ((SparseIntArray) this.primary).size()) {
                    resultFromCache = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.primary).keyAt(k);
                if (keyAt > availability && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                    break;
                }
                k++;
            }
            // Only when no higher success exists is the service queried. Both a borrowed 0 and a
            // queried value are then stored, so the next call for this version hits the cache
            // directly.
            if (resultFromCache == -1) {
                resultFromCache = ((ServiceAvailabilityLight) this.secondary).getAvailability(context, availability);
            }
            ((SparseIntArray) this.primary).put(availability, resultFromCache);
            return resultFromCache;
        }
        return resultFromCache;
    }
}
