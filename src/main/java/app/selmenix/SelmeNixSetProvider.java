/*
 * Each get call returns a set holding the single string "CustomerSheet", checked by
 * DependencyChecks before it is returned, and the holder keeps one shared provider.
 */
package app.selmenix;

import collections.SetUtils;

import app.ui.listeners.ValueFactory;

import inject.DependencyChecks;

import java.util.Set;

public final class SelmeNixSetProvider implements ValueFactory {


    @Override
    public Object get() {
        Set set = SetUtils.setOf("CustomerSheet");
        DependencyChecks.checkProvided(set);
        return (Set) set;
    }

    public static final class SelmeNixSetProviderHolder {
        public static final SelmeNixSetProvider INSTANCE = new SelmeNixSetProvider();
    }

}
