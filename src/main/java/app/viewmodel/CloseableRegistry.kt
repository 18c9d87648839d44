/*
 * Collects AutoCloseable resources, some stored under string keys, and closes them together when
 * close is called. Anything added after close is closed at once instead of being stored. A lock
 * guards both collections. The volatile isClosed flag lets the add methods check the state without
 * taking the lock. The coroutine-scope constructors register a scope under a fixed key, so closing
 * the registry cancels that scope's context.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class CloseableRegistry {
    private val lock = Any()
    private val keyedCloseables: MutableMap<String, AutoCloseable> = LinkedHashMap()
    private val closeables: MutableSet<AutoCloseable> = LinkedHashSet()

    @Volatile
    var isClosed = false
        private set

    constructor()

    constructor(vararg closeables: AutoCloseable) {
        for (closeable in closeables) {
            this.closeables.add(closeable)
        }
    }

    constructor(viewModelScope: CoroutineScope) {
        addKeyedCloseable(
            JOB_KEY,
            CloseableCoroutineScope(viewModelScope.coroutineContext)
        )
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) :
            this(viewModelScope) {
        this.closeables.addAll(closeables)
    }

    companion object {
        private const val JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                // A null closeable is ignored. Any exception thrown by close is wrapped in a
                // RuntimeException and passed on to the caller.
                throw RuntimeException(e)
            }
        }
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    fun addKeyedCloseable(key: String, closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
            return
        }
        val oldValue: AutoCloseable?
        synchronized(lock) { oldValue = keyedCloseables.put(key, closeable) }
        // A value replaced under the same key is closed outside the lock, so only one closeable is
        // held per key.
        closeQuietly(oldValue)
    }

    fun close() {
        if (isClosed) return
        synchronized(lock) {
            isClosed = true
            for (closeable in keyedCloseables.values) {
                closeQuietly(closeable)
            }
            for (closeable in closeables) {
                closeQuietly(closeable)
            }
            closeables.clear()
        }
    }
}
