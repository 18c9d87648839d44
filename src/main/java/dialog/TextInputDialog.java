/*
 * Builds a one-line text entry dialog from arguments stored by newInstance and hands the entered
 * text to the hosting activity. onCreateDialog reads every string and the layout id back from the
 * arguments each time the dialog is created.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cynotia.R;

/** A dialog that asks for one line of text: title, optional message, the input layout and two buttons. */
public class TextInputDialog extends DialogFragment {

    /** The screen that asked: gets the text when the positive button is tapped. */
    public interface TextInputListener {
        void onTextInput(String tag, String text);
    }

    /**
     * The texts and layout id go into arguments so they are there again when the fragment is
     * recreated; cancelable is set on the fragment directly.
     */
    public static TextInputDialog newInstance(String title, String message, String positiveText, String negativeText, int layoutId, boolean cancelable) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putInt("layout_id", layoutId);
        TextInputDialog dialog = new TextInputDialog();
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setView(args.getInt("layout_id"))
                .setPositiveButton(args.getString("positive_text"), (dialog, which) -> {
                    // Only an activity implementing TextInputListener receives the text, tagged
                    // with this fragment's tag so one activity can tell several dialogs apart.
                    // Otherwise the button only closes the dialog.
                    if (getActivity() instanceof TextInputListener) {
                        // The layout given by layoutId must contain a view with the id text_input.
                        EditText input = getDialog().findViewById(R.id.text_input);
                        ((TextInputListener) getActivity()).onTextInput(getTag(), input.getText().toString());
                    }
                })
                .setNegativeButton(args.getString("negative_text"), null)
                .create();
    }
}
