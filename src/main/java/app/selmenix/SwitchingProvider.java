/*
 * Picks what get returns from switchingId, casting source to the type each case needs. Id 0 maps a
 * Boolean from source to Mode.Choice, ids 1 and 2 return a new LinkedHashMap or StoreState, and
 * any other id returns the checked main dispatcher.
 */
package app.selmenix;

import coroutines.AdsLoader2;
import coroutines.DispatcherHolder;

import app.ui.listeners.ValueFactory;

import dispatch.MainDispatcherHolder;

import inject.DependencyChecks;

import java.util.LinkedHashMap;

import modules.DispatcherModule;

import options.Mode;

import provider.BaseProvider;

import registry.RegistryModule;

import scheduling.DefaultScheduler;

import state.StoreState;

import stores.StoreModule;

public final class SwitchingProvider implements ValueFactory {
    public final int switchingId;
    public final Object source;

    public SwitchingProvider(Object obj, int i) {
        switchingId = i;
        source = obj;
    }


    @Override
    public Object get() {
        switch (switchingId) {
            case 0:
                // With the no-argument constructor the source yields Boolean.FALSE, so this
                // returns Mode.Choice.DISABLED.
                return ((Boolean) ((BaseProvider) source).get()).booleanValue() ? Mode.Choice.ENABLED : Mode.Choice.DISABLED;
            // In the cases below, getClass on the cast source throws if source is null or of the
            // wrong type, before anything is created.
            case 1:
                ((RegistryModule) source).getClass();
                return new LinkedHashMap<>();
            case 2:
                ((StoreModule) source).getClass();
                return new StoreState();
            default:
                ((DispatcherModule) source).getClass();
                DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                AdsLoader2 adsLoader = MainDispatcherHolder.dispatcher;
                DependencyChecks.checkProvided(adsLoader);
                return adsLoader;
        }
    }

    public SwitchingProvider() {
        switchingId = 0;
        source = FalseConstantProvider.FalseConstantProviderHolder.INSTANCE;
    }

}
