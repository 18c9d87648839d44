/*
 * Returns DefaultLogger.INSTANCE from every get call, so all callers share the one logger object,
 * and the holder keeps one provider instance.
 */
package app.selmenix;

import app.ui.listeners.ValueFactory;

import logs.DefaultLogger;

public final class LoggerConstantProvider implements ValueFactory {

    public LoggerConstantProvider() {
    }

    @Override
    public Object get() {

        return DefaultLogger.INSTANCE;
    }

    public static final class LoggerConstantProviderHolder {
        public static final LoggerConstantProvider INSTANCE = new LoggerConstantProvider();
    }

}
