// Stands in for Retrofit's Call under its shrunk name: f is enqueue.
package kz;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface b_2<T> extends Call<T> {
    default void f(d_2<T> callback) {
        b_2<T> call = this;
        enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.a(call, new x_2<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.b(call, t);
            }
        });
    }
}
