/*
 * Returns the IO scheduler held in DispatcherHolder.ioDispatcher after
 * DependencyChecks.checkProvided. SelmeNixComponent passes the holder's shared instance to its
 * settings provider, repository and methods handler.
 */
package app.selmenix;

import coroutines.DispatcherHolder;

import app.ui.listeners.ValueFactory;

import inject.DependencyChecks;

import scheduling.IoScheduler;

public final class SharedDependencyProvider implements ValueFactory {


    @Override
    public Object get() {
        IoScheduler scheduler = DispatcherHolder.ioDispatcher;
        DependencyChecks.checkProvided(scheduler);
        return scheduler;
    }

    public static final class SharedDependencyProviderHolder {
        public static final SharedDependencyProvider INSTANCE = new SharedDependencyProvider();
    }
}
