/*
 * Sends each message to logcat under the "Felotranslator" tag at a level chosen from its LogLevel.
 * For levels from INFO up, it also appends a timestamped line to a per-day text file in the app's
 * files directory. The varargs helpers join their messages and all go through writeLog. Writing
 * the file needs AppGlobals.appContext, and exceptions raised while writing are reported to logcat
 * instead of reaching the caller.
 */
package app.logging;


import app.core.AppGlobals;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

import app.checks.ComposeUtils;

public abstract class Logger {
  /**
   * writeLog compares levels by enum declaration order, so any level declared before INFO reaches
   * logcat only.
   */
  public static final LogLevel minLevel = LogLevel.INFO;

  /**
   * Joins with "\n" and a negative limit, so nothing is truncated; ("a", "b") logs as two lines.
   */
  public static void logDebug(String... messages) {
    writeLog(
        ArraysKt.joinToString(messages, "\n", "", "", -1, "...", null), LogLevel.DEBUG);
  }

  /**
   * Logs only toString(), the class name and message, without the stack trace.
   */
  public static void logException(Exception exception) {
    writeLog(exception.toString(), LogLevel.ERROR);
  }

  public static void logError(String... messages) {
    writeLog(
        ArraysKt.joinToString(messages, "\n", "", "", -1, "...", null), LogLevel.ERROR);
  }

  public static void logInfo(String... messages) {
    writeLog(
        ArraysKt.joinToString(messages, "\n", "", "", -1, "...", null), LogLevel.INFO);
  }

  /** Logs to logcat and, from the minimum level up, appends to a per-day log file. */
  public static void writeLog(String logMessage, LogLevel level) {
    switch (level.ordinal()) {
      case 0:
        Log.d("Felotranslator", logMessage);
        break;
      case 1:
        Log.i("Felotranslator", logMessage);
        break;
      case 2:
        Log.w("Felotranslator", logMessage);
        break;
      case 3:
        Log.e("Felotranslator", logMessage);
        break;
    }

    if (level.compareTo(minLevel) < 0) {
      return;
    }

    try {
      Context context =
          AppGlobals.appContext;
      if (context == null) {
        ComposeUtils.throwUninitialized("appContext");
        throw null;
      }
      File logDir = new File(context.getFilesDir(), "FelotranslatorLogs");
      if (!logDir.exists()) {
        logDir.mkdirs();
      }
      if (!logDir.exists()) {
        logDir.mkdirs();
      }
      // Named from the current local date plus a literal ".txt", so all lines from the same day
      // share one file.
      String fileName =
          new SimpleDateFormat("yyyy-MM-dd'.txt'", Locale.getDefault())
              .format(new Date());
      File logFile = new File(logDir, fileName);
      if (!logFile.exists()) {
        logFile.createNewFile();
      }
      String timestamp =
          new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

      // The true flag opens the file for appending, so the day's earlier lines are kept.
      Writer fileWriter = new FileWriter(logFile, true);
      try {
        fileWriter.append(timestamp
                + " ["
                + level.name()
                + "] "
                + logMessage
                + "\n");
        fileWriter.flush();
      } catch (Throwable throwable) {
        // closeFinally closes the writer and, if closing fails, attaches that failure to the
        // original throwable as suppressed before it is rethrown.
        CloseableKt.closeFinally(fileWriter, throwable);
        throw throwable;
      }
      CloseableKt.closeFinally(fileWriter, null);
    } catch (Exception e) {
      Log.e("Felotranslator", "Error writing log to file", e);
    }
  }
}
