/*
 * Callable that fetches an item by numeric id through the remote side of the ApiRepository, which
 * it reaches through the receiver's fragment. The string id is parsed only when call runs, not at
 * construction.
 */
package app.home;

import java.util.concurrent.Callable;

import repository.ApiRepository;

public final class ParsedIdLoader implements Callable {
    public final LocalNotificationReceiver repository;
    public final String id;

    public ParsedIdLoader(LocalNotificationReceiver repository, String id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call() {
        ApiRepository apiRepository = this.repository.fragment.apiRepository;
        // Integer.parseInt throws NumberFormatException for an id such as "12a" or one beyond the
        // int range. It is not caught here, so the exception propagates to whoever runs the
        // callable.
        int val = Integer.parseInt(this.id);
        return apiRepository.remote.fetchById(val);
    }
}
