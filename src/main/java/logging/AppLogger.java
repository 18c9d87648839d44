package logging;

import android.util.Log;

/** The app's logger: {@code AppLogger.tree} logs under the app's tag, {@code AppLogger.tag(t)} under another. */
public final class AppLogger {

    public static final LoggerTree tree = new LoggerTree("Cynotia");

    private AppLogger() {
    }

    public static LoggerTree tag(String tag) {
        return new LoggerTree(tag);
    }

    /** Logs a message, formatted with {@link String#format} when arguments are given. */
    public static final class LoggerTree {
        private final String tag;

        LoggerTree(String tag) {
            this.tag = tag;
        }

        public void d(String message, Object... args) {
            print(Log.DEBUG, null, message, args);
        }

        public void i(String message, Object... args) {
            print(Log.INFO, null, message, args);
        }

        public void w(String message, Object... args) {
            print(Log.WARN, null, message, args);
        }

        public void e(String message, Object... args) {
            print(Log.ERROR, null, message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            print(Log.ERROR, t, message, args);
        }

        public void e(Throwable t) {
            print(Log.ERROR, t, null);
        }

        private void print(int priority, Throwable t, String message, Object... args) {
            String text = message == null ? "" : args != null && args.length > 0 ? String.format(message, args) : message;
            if (t != null) text = text.isEmpty() ? Log.getStackTraceString(t) : text + "\n" + Log.getStackTraceString(t);
            Log.println(priority, tag, text);
        }
    }
}
