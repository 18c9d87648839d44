package oh;

import androidx.fragment.app.DialogFragment;

/** The choices for a link (share, download from it, copy it); the chosen one goes to resultHandler. */
public class LinkOptionsDialog extends DialogFragment {
    public Object resultHandler;
}
