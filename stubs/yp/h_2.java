// Stands in for RxJava's empty Action under its shrunk name.
package yp;

public final class h_2 implements io.reactivex.functions.Action {
    public static final h_2 INSTANCE = new h_2();

    @Override
    public void run() {
    }
}
