/*
 * LiveData observer shared by two screens, with its behaviour chosen by the kind given to the
 * constructor. With kind 0, the owner must be a HomeFragment and the view a Dialog. A non-null
 * Suggest then dismisses the dialog and shows the suggest_success string as a toast. With any
 * other kind, the owner must be a GridOwner.Listener and the view a RecyclerView. The emitted
 * AdDefaults list is then shown in a three-column grid through the host's adapter.
 */
package app.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import com.cynotia.R;
import com.cynotia.data.model.suggestions.Suggest;
import lists.AdDefaults;
import lists.BaseListAdapter;
import sections.GridOwner;

public final class MultiCaseObserver implements Observer {
    /**
     * Fixed at construction. It decides which casts onChanged applies to owner, view and the
     * emitted value, so a mismatched combination fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final KeyEvent.Callback view;
    public MultiCaseObserver(Object owner , KeyEvent.Callback view,int j) {
        this.kind = j;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onChanged(Object object) {
        KeyEvent.Callback view = this.view;
        Object owner = this.owner;
        // kind 0: suggestion sent from HomeFragment; otherwise: grid list of a GridOwner
        switch (this.kind) {
            case 0:
                Suggest suggest = (Suggest) object;
                AdDefaults.AdDefaultsBuilder adBuilder = HomeFragment.adBuilder;

                HomeFragment fragment = (HomeFragment) owner;
                fragment.getClass();

                // A null Suggest leaves the dialog open and shows no toast.
                if (suggest != null) {
                    ((Dialog) view).dismiss();
                    Activity activity = fragment.requireActivity();
                    String string = fragment.requireActivity().getString(R.string.suggest_success);
                    AppUtils.showToast(activity,string);
                }
                return;
            default:
                AdDefaults adDefaults = (AdDefaults) object;

                GridOwner host;
                // The host GridOwner is read once from the listener and reused below for the
                // context and the adapter.
                GridLayoutManager layoutManager = new GridLayoutManager((host = ((GridOwner.Listener) owner).host).context, 3);
                RecyclerView recyclerView = (RecyclerView) view;
                recyclerView.setLayoutManager(layoutManager);
                // Three spans with 0 dp spacing, matching the three-column layout manager above.
                recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(host.context, 0)));
                BaseListAdapter adapter = host.adapter;
                // This path has no null check, so whatever value arrives is passed straight to
                // submitList.
                adapter.submitList(adDefaults);
                recyclerView.setAdapter(adapter);
                return;
        }
    }
}
