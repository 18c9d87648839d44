// Stands in for RxAndroid's AndroidSchedulers under a second shrunk name: a() is the main thread.
package pp;

public final class a_2 {
    public static jq.k_2 a() {
        return iq.b_2.a();
    }
}
