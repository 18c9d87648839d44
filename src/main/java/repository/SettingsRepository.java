package repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.session.AppSession;
import network.ApiService;

/** The back end's settings calls and the session that holds their answers. */
@Singleton
public class SettingsRepository {

    public final ApiService apiService;
    public final AppSession appSession;

    @Inject
    public SettingsRepository(ApiService apiService, AppSession appSession) {
        this.apiService = apiService;
        this.appSession = appSession;
    }
}
