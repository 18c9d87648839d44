// Stands in for Timber under an invented name.
package logging;

public final class AppLog {
    public static final AppLogger.LoggerTree logger = AppLogger.INSTANCE;
}
