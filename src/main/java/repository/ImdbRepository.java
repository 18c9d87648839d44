package repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.session.AppSession;
import network.ApiService;

/** Cast and credits of a title, by its external id. */
@Singleton
public class ImdbRepository {

    public final ApiService api;
    public final AppSession settingsManager;

    @Inject
    public ImdbRepository(ApiService api, AppSession settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
    }
}
