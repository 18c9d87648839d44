// Stands in for RxJava's Schedulers under a second shrunk name: b is io.
package dr;

public final class a_2 {
    public static final uq.c_2 b = br.a_2.b;
}
