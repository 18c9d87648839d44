/*
 * Reads the IO scheduler from DispatcherHolder.ioDispatcher on each get call and passes it through
 * DependencyChecks.checkProvided before returning it. The field is read at call time rather than
 * cached, and the body matches SharedDependencyProvider.
 */
package app.selmenix;

import coroutines.DispatcherHolder;

import app.ui.listeners.ValueFactory;

import inject.DependencyChecks;

import scheduling.IoScheduler;

public final class SecondDependencyProvider implements ValueFactory {


    public SecondDependencyProvider() {

    }

    @Override
    public Object get() {
        IoScheduler scheduler = DispatcherHolder.ioDispatcher;
        DependencyChecks.checkProvided(scheduler);
        return scheduler;
    }

    public static final class SecondDependencyProviderHolder {
        public static final SecondDependencyProvider INSTANCE = new SecondDependencyProvider();
    }
}
