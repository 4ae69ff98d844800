/*
 * Collects unrelated static helpers. They cover wrapping a Flow in a fixed chain of stages
 * launched in a coroutine scope, picking the better of two colours against a background, deleting
 * file trees, and adjusting a colour value and a font weight. Others forward drawable tints, look
 * up a view model during composition, and check SQLite tables and file permissions. The helpers
 * share no state. verifyTableSchema is the one that calls another helper here: it reads columns
 * through getColumnNames after it has made sure the table exists.
 */
package app.util;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.channels.OverflowPolicy;
import app.checks.ComposeUtils;
import app.coroutines.ContextUtils;
import app.coroutines.LazyScopedCoroutine;
import app.coroutines.ScopedCoroutine;
import app.dimens.DimensResources;
import app.drawable.DrawableTints;
import app.flow.mapper.TranslatorWrapper;
import app.flowkit.BooleanStateFlow;
import app.flowkit.ChannelFactory;
import app.flowkit.FlowCollection;
import app.flowkit.HandledFlow;
import app.flowkit.RequestFlow;
import app.flowkit.SharingTask;
import app.flowkit.StartFlow;
import app.flowkit.StartPolicies;
import app.flowkit.StartPolicy;
import app.lambdas.TextFieldState;
import app.lifecycle.ModelExtras;
import app.markers.Marker;
import app.sharing.SharingConfig;
import app.viewmodel.ModelProvider;

import firebase.sessions.flow.ErrorHandler;
import firebase.sessions.flow.HomeFlowLoader;
import firebase.sessions.flow.LaunchedFlow;
import firebase.sessions.flow.RetryCondition;
import firebase.sessions.flow.SessionFlowCollector;
import firebase.sessions.flow.StartAction;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public abstract class CompatUtils
{


    /**
     * Wraps flow in a fixed chain of stages, each constructor taking the stage built before it:
     * retry innermost, then LaunchedFlow, FlowCollection, TranslatorWrapper and StartFlow, with
     * HandledFlow outermost. It then starts a coroutine in scope with a SharingTask and returns
     * that coroutine paired with the buffer. Reordering the stages changes what each one wraps.
     */
    @SuppressWarnings("unchecked")
    public static final RequestFlow stateInScope(
            Flow flow,
            CoroutineScope scope) {

        ComposeUtils.checkNotNull(flow, "<this>");
        ComposeUtils.checkNotNull(scope, "scope");

        Flow retryFlow =
                HomeFlowLoader.retry(
                        flow,
                        new RetryCondition(
                                null,
                                scope,
                                null,
                                0
                        )
                );

        ComposeUtils.checkNotNull(retryFlow, "<this>");

        LaunchedFlow launchedFlow =
                new LaunchedFlow(
                        retryFlow,
                        new SessionFlowCollector(0, null),
                        null
                );

        FlowCollection reducedFlow =
                new FlowCollection(
                        launchedFlow
                );

        TranslatorWrapper sessionFlow =
                new TranslatorWrapper(
                        reducedFlow,
                        1
                );

        StartFlow channelHandler =
                new StartFlow(
                        new StartAction(
                                null,
                                null
                        ),
                        sessionFlow
                );

        HandledFlow sharedFlow =
                new HandledFlow(
                        channelHandler,
                        new ErrorHandler(
                                null,
                                null,
                                0
                        )
                );

        // startMode comes from StartPolicies.lazy; it is compared with the eager policy to pick
        // the start code and is also handed to the SharingTask.
        StartPolicy startMode =
                StartPolicies.lazy;

        // Splits the outermost stage into the parts used below: capacity and overflow size the
        // buffer, context is merged with the scope, and upstream goes to the SharingTask.
        SharingConfig streamPair =
                CommonHelpers.toChannelFlow(sharedFlow);

        // The buffer is created with 1 plus streamPair's capacity and overflow policy; the same
        // object is given to the SharingTask and to the returned RequestFlow.
        BooleanStateFlow replayBuffer =
                ChannelFactory.create(
                        1,
                        streamPair.capacity,
                        (OverflowPolicy) streamPair.overflow
                );

        CoroutineContext parentContext =
                (CoroutineContext) streamPair.context;

        Flow launchFlow =
                (Flow) streamPair.upstream;

        Marker collectorFactory =
                ChannelFactory.initialValue;

        // start code 1 when sharing starts eagerly, 4 otherwise
        int eagerStart =
                ComposeUtils.areEqual(
                        startMode,
                        StartPolicies.eager
                ) ? 1 : 4;

        SharingTask collector =
                new SharingTask(
                        startMode,
                        launchFlow,
                        replayBuffer,
                        collectorFactory,
                        null
                );

        // Combines the caller's scope with the context carried by streamPair, so the coroutine
        // below is built from both.
        CoroutineContext mergedContext =
                ContextUtils.newCoroutineContext(scope, parentContext);

        ScopedCoroutine channel;

        if (eagerStart == 2) {
            channel =
                    new LazyScopedCoroutine(
                            mergedContext,
                            collector
                    );
        } else {
            channel =
                    new ScopedCoroutine(
                            mergedContext,
                            true
                    );
        }

        // Passes the start code, the coroutine itself as receiver and collector as the work to
        // run.
        channel.start(
                eagerStart,
                channel,
                collector
        );

        return new RequestFlow(
                replayBuffer,
                channel
        );
    }

    /**
     * Scores preferredColor and fallbackColor against background with the same conversion and
     * scoring calls and returns the higher-scoring one. Because the test is strict, a tie returns
     * fallbackColor.
     */
    public static final long pickHigherContrast(long background) {
        long optionA = TextFieldState.preferredColor;
        long optionB = TextFieldState.fallbackColor;

        double ratioA = androidx.core.graphics.a_2.b(
                androidx.compose.ui.graphics.a_2.u(optionA),
                androidx.compose.ui.graphics.a_2.u(background)
        );
        double ratioB = androidx.core.graphics.a_2.b(
                androidx.compose.ui.graphics.a_2.u(optionB),
                androidx.compose.ui.graphics.a_2.u(background)
        );

        return ratioA > ratioB ? optionA : optionB;
    }

    /**
     * Deletes a file or a whole directory tree, children before their parent, since File.delete
     * fails on a non-empty directory. Returns true only if every deletion succeeded.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null on an I/O error; then nothing under the directory is touched
            // and false is returned.
            if (children == null) return false;
            boolean success = true;
            for (File child : children) {
                // The recursive call comes before && so every child is still tried after an
                // earlier failure; swapping the operands would skip the rest after the first
                // failure.
                success = deleteRecursively(child) && success;
            }
            // The directory itself is still tried after a child failed, but the result is then
            // false.
            return file.delete() && success;
        } else {
            return file.delete();
        }
    }

    /**
     * Returns e_2.a(color.a, color.b, 70.0) when rounded color.a is 90 to 111 inclusive, rounded
     * color.b is above 16 and rounded color.c is below 65; otherwise returns color unchanged.
     * Example: 95.4, 20, 50 rounds to 95, 20, 50 and is replaced with third value 70, while 111.6
     * rounds to 112 and is left alone.
     */
    public static com.google.android.material.color.utilities.e_2 adjustToneForLightness(com.google.android.material.color.utilities.e_2 color) {
        boolean hueInWarmRange = Math.round(color.a) >= 90 && Math.round(color.a) <= 111;
        boolean highChroma = Math.round(color.b) > (int) 16;
        boolean lowTone = Math.round(color.c) < (int) 65;
        if (hueInWarmRange && highChroma && lowTone) {
            color = com.google.android.material.color.utilities.e_2.a(
                    color.a,
                    color.b,
                    70.0
            );
        }
        return color;
    }

    /**
     * Returns a typeface whose weight is the original plus the configuration's
     * fontWeightAdjustment. It returns null when there is nothing to apply: before API 31, when
     * the adjustment is undefined or zero, or when no typeface is given.
     */
    public static Typeface adjustFontWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        // Integer.MAX_VALUE is the platform's undefined marker for fontWeightAdjustment, and 0
        // means no change, so neither produces a new typeface.
        if (configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0) {
            return null;
        }
        if (typeface == null) {
            return null;
        }
        int baseWeight = typeface.getWeight();
        // The sum goes through DimensResources.clamp with bounds 1 and 1000, the weight range
        // Typeface.create accepts; example: base 400 plus adjustment 300 gives 700. Italic style
        // is carried over from the original.
        return Typeface.create(typeface, DimensResources.clamp(configuration.fontWeightAdjustment + baseWeight, 1, 1000), typeface.isItalic());
    }

    /**
     * This and the next two helpers pass their arguments unchanged to DrawableTints.
     */
    public static void setTint(Drawable drawable, int tint) {
        DrawableTints.setTint(drawable, tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        DrawableTints.setTintList(drawable, tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        DrawableTints.setTintMode(drawable, tintMode);
    }

    /**
     * Looks up a view model for owner during composition. The provider uses the explicit factory
     * when given, else the owner's default factory when it offers one, else the owner alone. The
     * model is then fetched by key when key is non-null, else by class alone.
     */
    public static final androidx.lifecycle.p0_2 obtainViewModel(Class modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider$Factory factory, ModelExtras extras, Composer composer) {
        // composer.e and composer.F bracket the lookup, so any new return placed between them
        // would leave F uncalled.
        composer.e(-1439476281);
        ModelProvider viewModelProvider;
        if (factory != null) {
            viewModelProvider = new ModelProvider(owner.getViewModelStore(), factory, extras);
        } else {
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                viewModelProvider = new ModelProvider(owner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(), extras);
            } else {
                viewModelProvider = new ModelProvider(owner);
            }
        }
        androidx.lifecycle.p0_2 viewModel;
        if (key != null) {
            viewModel = viewModelProvider.getWithKey(key, modelClass);
        } else {
            viewModel = viewModelProvider.get(modelClass);
        }
        composer.F();
        return viewModel;
    }

    /**
     * Returns ordinal + 1 when that lies in 1 to 3, else 1. For example, ordinal 0 gives 1,
     * ordinal 2 gives 3, and ordinal 7 or -1 gives 1.
     */
    public static int findMatchingValue(int ordinal) {
        for (int value : new int[]{1, 2, 3}) {
            if (value == 0) throw null;
            if (value - 1 == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Returns the set of column names of table, read from a query result that holds no rows.
     */
    public static HashSet getColumnNames(SQLiteDatabase db, String table) {
        HashSet columns = new HashSet();
        // LIMIT 0 yields no rows but the cursor still lists the columns; a table that does not
        // exist makes rawQuery throw SQLiteException.
        Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
        try {
            Collections.addAll(columns, cursor.getColumnNames());
            return columns;
        } finally {
            // Closed in finally so the cursor is released even when reading the names throws.
            cursor.close();
        }
    }

    /**
     * Removes read and write access on the database file for everyone, then grants both back to
     * the owner only.
     */
    public static void restrictDatabaseFilePermissions(com.google.android.gms.measurement.internal.P1_2 monitor, SQLiteDatabase database) {
        synchronized (com.google.android.gms.internal.measurement.K.class) {
        }
        String path = database.getPath();
        int ignored = com.google.android.gms.internal.measurement.J_2.a;
        File file = new File(path);
        // Order matters: the false, false calls clear the owner's bits too, so the owner grants
        // must come after them. A failed step is reported with its own message and the later steps
        // still run.
        if (!file.setReadable(false, false)) {
            monitor.i.c("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            monitor.i.c("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            monitor.i.c("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            monitor.i.c("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Makes sure table exists, creating it with createSql if the lookup finds no row. It then
     * requires every listed column, adds missing optional ones, and reports leftover columns
     * without failing.
     */
    public static void verifyTableSchema(com.google.android.gms.measurement.internal.P1_2 monitor, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] optionalColumns) {
        // stays false when the lookup fails, so the table gets created
        boolean moveToFirst = false;
        com.google.android.gms.measurement.internal.R1_2 log = monitor.i;
        Cursor cursor = null;
        try {
            try {
                // Looks the table up by name in SQLITE_MASTER; moveToFirst is true only if a row
                // matched.
                cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
                moveToFirst = cursor.moveToFirst();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (SQLiteException e) {
            log.a(table, e, "Error querying for table");
        }
        if (!moveToFirst) {
            database.execSQL(createSql);
        }
        try {
            HashSet columnNames = getColumnNames(database, table);
            // requiredColumns is split on commas with no trimming, so "id,name" works but "id,
            // name" looks for " name". Found names are removed from the set, so a name listed
            // twice fails the second time.
            for (String column : requiredColumns.split(",")) {
                if (!columnNames.remove(column)) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
            if (optionalColumns != null) {
                // pairs of column name and the statement that adds it
                for (int i = 0; i < optionalColumns.length; i += 2) {
                    // optionalColumns must have even length. Example: with table columns id and ts
                    // and entries ts, stmtA, flag, stmtB, ts is found and only stmtB runs.
                    if (!columnNames.remove(optionalColumns[i])) {
                        database.execSQL(optionalColumns[i + 1]);
                    }
                }
            }
            // Whatever is left in the set was neither required nor optional; it is logged and does
            // not fail the check.
            if (!columnNames.isEmpty()) {
                log.a(table, TextUtils.join(", ", columnNames), "Table has extra columns. table, columns");
            }
        } catch (SQLiteException e) {
            // Any SQLiteException from the column checks, including a missing required column, is
            // logged and rethrown unchanged to the caller.
            monitor.f.b(table, "Failed to verify columns on table that was just created");
            throw e;
        }
    }

    /**
     * Scrambles hash by multiplying, rotating left 15 bits and multiplying again, all with int
     * wraparound; zero maps to zero because every step keeps it zero.
     */
    public static int mixHash(int hash) {
        return (int) (Integer.rotateLeft((int) (-862048943 * hash), 15) * 461845907);
    }

}
