package app.data;

import com.cynotia.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the answer to a profile change (with or without a new password) on to the live data: the updated user, or the error. */
public class ProfileUpdateCallback implements Callback<UserAuthInfo> {
    public final androidx.lifecycle.p0_2<Object> liveData;

    public ProfileUpdateCallback(androidx.lifecycle.p0_2<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<UserAuthInfo> call, Response<UserAuthInfo> response) {
        liveData.postValue(response.isSuccessful() ? response.body() : new retrofit2.HttpException(response));
    }

    @Override
    public void onFailure(Call<UserAuthInfo> call, Throwable t) {
        liveData.postValue(t);
    }
}
