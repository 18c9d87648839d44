/*
 * Creates a ViewModel by reflection through its declared no-argument constructor. A missing
 * constructor, an abstract class or a constructor that cannot be accessed each becomes a
 * RuntimeException naming the class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

object ViewModelCreator {
    @JvmStatic
    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
        return try {
            @Suppress("UNCHECKED_CAST")
            modelClass.getDeclaredConstructor().newInstance() as T
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
