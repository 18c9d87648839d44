// Stands in for Timber under an invented name: every member logs through android.util.Log.
package logging;

import android.util.Log;

public final class AppLogger {
    /**
     * Every call logs under the fixed tag AppLogger, whereas Timber's DebugTree tags with the
     * calling class and Timber logs nothing until a tree is planted.
     */
    public static final LoggerTree INSTANCE = new LoggerTree("AppLogger");
    public static final LoggerTree instance = INSTANCE;
    public static final LoggerTree log = INSTANCE;
    public static final LoggerTree log2 = INSTANCE;
    public static final LoggerTree logger = INSTANCE;
    public static final LoggerTree root = INSTANCE;
    public static final LoggerTree tree = INSTANCE;

    public static LoggerTree forTag(String tag) {
        return new LoggerTree(tag);
    }

    /**
     * Returns a tree that keeps this tag for all later calls, while Timber.tag applies only to the
     * next call.
     */
    public static LoggerTree tag(String tag) {
        return new LoggerTree(tag);
    }

    public static final class LoggerTree {
        private final String tag;

        public LoggerTree(String tag) {
            this.tag = tag;
        }

        private static String format(String message, Object... args) {
            return args == null || args.length == 0 ? message : String.format(message, args);
        }

        public void log(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void debug(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void d(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void write(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void logEvent(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void logMessage(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void info(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void i(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void warn(String message, Object... args) {
            Log.w(tag, format(message, args));
        }

        public void w(String message, Object... args) {
            warn(message, args);
        }

        public void error(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        public void e(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        public void e(Throwable throwable, String message, Object... args) {
            Log.e(tag, format(message, args), throwable);
        }

        public void e(Throwable throwable) {
            Log.e(tag, String.valueOf(throwable), throwable);
        }

        public void logError(Throwable throwable) {
            Log.e(tag, String.valueOf(throwable), throwable);
        }
    }
}
