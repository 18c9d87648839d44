/*
 * Shows upcoming titles in a full-screen dialog. onCreateView builds the list and its adapter,
 * then starts the upcoming request off the main thread with the stored API key. The answer reaches
 * the main thread and is set on the upcoming LiveData, whose observer, bound to the view's
 * lifecycle, passes it to the adapter. A failed request shows its message as a toast.
 */
package upcoming;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotia.R;

import analytics.AppUtils;
import app.media.sources.ServerSource;
import app.session.AppSession;
import app.ui.listeners2.ResumeObserver2;
import databinding.FragmentUpcomingBinding;
import mainthread.MainScheduler;
import network.ServiceProvider;
import schedulers.IoScheduler;

/** The full-screen list of upcoming titles (home's "see all"); ResumeObserver2 fills it from the back end's answer. */
public class UpcomingFragment extends DialogFragment {
    public AppSession session;
    public FragmentUpcomingBinding binding;
    public final MutableLiveData<ServerSource> upcoming = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, so it is set in onCreate rather
        // than in onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentUpcomingBinding(inflater.inflate(R.layout.fragment_upcoming, container, false));
        // The session reads the app's default preferences file, named after the package with
        // "_preferences" added.
        session = new AppSession(requireContext().getSharedPreferences(requireContext().getPackageName() + "_preferences", Context.MODE_PRIVATE));
        UpcomingAdapter adapter = new UpcomingAdapter();
        binding.rvUpcoming.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvUpcoming.setAdapter(adapter);
        // Bound to the view's lifecycle, so answers that arrive after the view is destroyed are
        // not delivered.
        upcoming.observe(getViewLifecycleOwner(), new ResumeObserver2(1, this, adapter));
        ServiceProvider.create(session).getUpcoming(session.getSettings().getApiKey()).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(upcoming::setValue, error -> {
                    // By the time the error arrives the fragment may be detached and have no
                    // context, and then no toast is shown.
                    Context context = getContext();
                    if (context != null) AppUtils.showToast(context, error.getMessage());
                });
        return binding.getRoot();
    }
}
