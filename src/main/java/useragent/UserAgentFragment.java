package useragent;

import androidx.fragment.app.Fragment;

import dialog.TextInputDialog;

/** The browser's user-agent settings; its add button opens addUserAgentDialog. */
public class UserAgentFragment extends Fragment {
    public TextInputDialog addUserAgentDialog;
}
