/*
 * Lets the user pick the Referer value streams are sent with. The spinner writes its selection
 * into the view model's state, and the clipboard dialog offers the copied text to the view model's
 * choose. onCreateView must run before openDialog, since it sets the viewModel that the dialog's
 * OK button uses.
 */
package referer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.R;

import java.util.ArrayList;
import java.util.List;

import databinding.FragmentRefererBinding;
import refererdata.RefererItem;

/** The Referer header streams are sent with: one of the values offered, or one pasted from the clipboard. */
public class RefererFragment extends Fragment {
    public RefererViewModel viewModel;
    public FragmentRefererBinding binding;
    /** The spinner's values, in its order. */
    public final List<RefererItem> referers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentRefererBinding(inflater.inflate(R.layout.fragment_referer, container, false));
        viewModel = new ViewModelProvider(this).get(RefererViewModel.class);
        // The adapter wraps the referers list itself and shows each item through toString, which
        // is its value.
        binding.refererSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, referers));
        binding.refererSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the state is set here; unlike choose, this leaves AppConstants.referer
                // unchanged.
                viewModel.state.referer = referers.get(position).value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return binding.getRoot();
    }

    /** Opens the dialog named by tag; "referer_clipboard_dialog" offers the clipboard's text as the Referer. */
    public void openDialog(String tag) {
        // Any other tag is ignored.
        if (!"referer_clipboard_dialog".equals(tag)) {
            return;
        }
        ClipData clip = ((ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Nothing opens when the clipboard is empty or its first item has no text, as with a
        // copied URI or intent.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString();
        // OK passes the text unchanged to choose, which sets the state and AppConstants.referer
        // and republishes the referers list. Cancel changes nothing.
        new AlertDialog.Builder(requireContext()).setTitle(R.string.referer_from_clipboard).setMessage(text)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> viewModel.choose(text)).show();
    }
}
