/*
 * Sends a user's title suggestion through the API repository on an I/O thread and publishes the
 * answer, or null on failure, to updateResult on the main thread; subscriptions are held until the
 * view model is cleared.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.model.suggestions.Suggest;

import io.reactivex.disposables.CompositeDisposable;
import mainthread.MainScheduler;
import repository.ApiRepository;
import schedulers.IoScheduler;

/** Home's calls that answer through LiveData: sending a title suggestion (the user's name, the title). */
public class HomeViewModel extends ViewModel {

    public final ApiRepository repository;
    public final MutableLiveData<Suggest> updateResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public HomeViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    public void updateName(String name, String title) {
        // A failed call sets updateResult to null, so observers must treat null as the error case.
        disposables.add(repository.api.suggest(name, title).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(updateResult::setValue, error -> updateResult.setValue(null)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
