// Stands in for RxJava's Schedulers under its shrunk name: b is io, c a new thread.
package br;

import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static final uq.c_2 b = new uq.c_2();
    public static final jq.k_2 c = new jq.k_2(Schedulers.newThread());
}
