// Stands in for lifecycle-viewmodel-ktx's ViewModelProvider.get<VM>() extension (not served).
package androidx.lifecycle

inline fun <reified VM : ViewModel> ViewModelProvider.get(): VM = get(VM::class.java)
