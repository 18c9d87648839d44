// Stands in for androidx.lifecycle.LiveData under its shrunk name (a MediatorLiveData, so it can follow another).
package androidx.lifecycle;

public class o0_2<T> extends MediatorLiveData<T> {
}
