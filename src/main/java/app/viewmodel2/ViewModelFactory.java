/*
 * Keeps one shared BaseState instance per class and creates each instance lazily by reflection. A
 * requested class can be redirected to a registered implementation class, and the instance is
 * cached under the resolved class. Cache reads and writes are synchronized on the factory, but
 * construction happens outside the lock. Two threads may therefore each build an instance, but
 * only the first one cached is returned to both.
 */
package app.viewmodel2;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import state.BaseState;

public final class ViewModelFactory  {

    /**
     * Instance cache keyed by the resolved class. All accesses in this class go through the
     * factory's monitor.
     */
    public final HashMap<Class<? extends BaseState>, BaseState> states = new HashMap();
    /**
     * Maps a requested class to the class that is actually instantiated. It is read without taking
     * the lock.
     */
    public final HashMap<Class<? extends BaseState>, Class<? extends BaseState>> implementations = new HashMap();


    // Returns the cached state for the class (or its registered implementation),
    // creating it through the no-argument constructor on first use.
    @NonNull
    public final <T extends BaseState> T getState(@NonNull Class<T> type) {
        // The generic bound already requires BaseState, so this check only fails for a raw or
        // unchecked Class argument.
        if (!BaseState.class.isAssignableFrom(type)) {
            throw new IllegalStateException(type.getName().concat("is not a base class of default State class "));
        }

        // Redirection is looked up once and is not repeated for the implementation itself. If A
        // maps to B and B maps to C, a request for A creates B.
        Class<T> implementation = (Class) this.implementations.get(type);
        if (implementation != null) {
            type = implementation;
        }

        BaseState state;
        synchronized (this) {
            // A cache hit skips construction entirely and returns the stored instance.
            state = this.states.get(type);
        }

        if (state == null) {
            try {
                // Needs a public no-argument constructor. If it is missing or throws, the stack
                // trace is printed and an IllegalStateException is thrown.
                state = type.getConstructor().newInstance();
                synchronized (this) {
                    // Re-checks under the lock in case another thread cached an instance while
                    // this one was constructing. The newly built object is then discarded and the
                    // earlier one returned, so every caller gets the same instance for the class.
                    BaseState cached = this.states.get(type);
                    if (cached != null) {
                        return (T) cached;
                    }
                    this.cacheState(type, state);
                }
                return (T) state;
            } catch (NoSuchMethodException ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot create state " + type.getName(), ex);
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot create state " + type.getName(), ex);
            } catch (InstantiationException ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot create state " + type.getName(), ex);
            } catch (InvocationTargetException ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot create state " + type.getName(), ex);
            }
        }

        return (T) state;
    }

    /**
     * Locks the same monitor as getState's lookups. getState calls it while already holding that
     * lock, which is allowed because Java monitors are reentrant.
     */
    public final synchronized void cacheState(@NonNull Class<? extends BaseState> key, @NonNull BaseState value) {
        this.states.put(key, value);
    }
}
