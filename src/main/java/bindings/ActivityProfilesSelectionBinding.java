/*
 * Binds the profile-selection screen's views by id and keeps three of them in step with a UiState.
 * setViewModel registers one callback on the state's text, editing and dialogVisible fields. A
 * change to any of these redraws the title, the edit/done pair and the add-profile form together,
 * and one direct call renders the starting state. loader and profilesContainer are second names
 * for progressBar and profileList, not separate views.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

import app.profile.UiState;

/**
 * Binding of layout activity_profiles_selection (the profiles list after log-in): the view model's
 * text is the title, editing swaps the edit and done buttons, dialogVisible shows the add-profile form.
 */
public class ActivityProfilesSelectionBinding extends ViewDataBinding {
    public final TextView toolbarTitle;
    public final ProgressBar progressBar;
    public final ProgressBar loader;
    public final View profileList;
    public final View profilesContainer;
    public final RecyclerView recyclerViewProfiles;
    public final View addProfileForm;
    public final EditText profileNameInput;
    public final Button addButton;
    public final Button closeButton;
    public final Button editButton;
    public final Button doneButton;
    public final Button manageButton;
    public final Button logoutButton;

    public ActivityProfilesSelectionBinding(View root) {
        super(root);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        progressBar = root.findViewById(R.id.progress_bar);
        loader = progressBar;
        profileList = root.findViewById(R.id.profile_list);
        profilesContainer = profileList;
        recyclerViewProfiles = root.findViewById(R.id.recycler_view_profiles);
        addProfileForm = root.findViewById(R.id.add_profile_form);
        profileNameInput = root.findViewById(R.id.profile_name_input);
        addButton = root.findViewById(R.id.add_button);
        closeButton = root.findViewById(R.id.close_button);
        editButton = root.findViewById(R.id.edit_button);
        doneButton = root.findViewById(R.id.done_button);
        manageButton = root.findViewById(R.id.manage_button);
        logoutButton = root.findViewById(R.id.logout_button);
    }

    public void setViewModel(UiState viewModel) {
        // One callback serves all three fields and ignores which one changed, so every change
        // repaints all the views it controls.
        Observable.OnPropertyChangedCallback render = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                toolbarTitle.setText(viewModel.text.get());
                // A null editing value counts as not editing, because Boolean.TRUE.equals gives
                // false: edit shows and done hides.
                boolean editing = Boolean.TRUE.equals(viewModel.editing.get());
                editButton.setVisibility(editing ? View.GONE : View.VISIBLE);
                doneButton.setVisibility(editing ? View.VISIBLE : View.GONE);
                // The same null rule applies here: the form shows only when dialogVisible holds
                // exactly true.
                addProfileForm.setVisibility(Boolean.TRUE.equals(viewModel.dialogVisible.get()) ? View.VISIBLE : View.GONE);
            }
        };
        viewModel.text.addOnPropertyChangedCallback(render);
        viewModel.editing.addOnPropertyChangedCallback(render);
        viewModel.dialogVisible.addOnPropertyChangedCallback(render);
        // This first call passes a null sender and id 0, which the callback never reads. Without
        // it the views would stay as inflated until the first property change.
        render.onPropertyChanged(null, 0);
    }
}
