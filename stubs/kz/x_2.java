// Stands in for Retrofit's Response under its shrunk name: a is the raw response (q = successful), b the body.
package kz;

import retrofit2.Response;

public final class x_2<T> {
    public final Raw a;
    public final T b;

    public x_2(Response<T> response) {
        this.a = new Raw(response.isSuccessful());
        this.b = response.body();
    }

    public static final class Raw {
        public final boolean q;

        Raw(boolean successful) {
            this.q = successful;
        }
    }
}
