// Stands in for androidx.lifecycle.MutableLiveData under its shrunk name: r is setValue.
package androidx.lifecycle;

public class p0_2<T> extends o0_2<T> {
    public p0_2() {
    }

    public p0_2(T value) {
        setValue(value);
    }

    public void r(T value) {
        setValue(value);
    }
}
