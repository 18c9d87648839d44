// Stands in for Retrofit's Callback under its shrunk name: a is onResponse, b onFailure.
package kz;

public interface d_2<T> {
    void a(b_2<T> call, x_2<T> response);

    void b(b_2<T> call, Throwable t);
}
