package repository;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

import network.ApiService;

/** The back end's service for the signed-in user's own data, and the id of that user. */
@Singleton
public class ApiClient {

    public final ApiService service;
    public final ApiService apiService;
    public final ApiService api;
    public final ApiService userApi;
    /** The user whose online lists are shown; set once the user's info has arrived. */
    public final MutableLiveData<String> userId = new MutableLiveData<>();
    public final MutableLiveData<String> userIdData = userId;

    @Inject
    public ApiClient(ApiService service) {
        this.service = service;
        this.apiService = service;
        this.api = service;
        this.userApi = service;
    }
}
