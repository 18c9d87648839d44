package com.cynotia.ui.login;

import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The form checks of the account screens: each rule names a field, the pattern its text must match
 * and the message shown on the field when it does not. validate() checks every rule and shows each
 * failure on its field; clear() takes the messages away.
 */
public class FieldValidator {

    /** Any text but an empty or blank one. */
    public static final Pattern NOT_EMPTY = Pattern.compile("(?s).*\\S.*");
    public static final Pattern EMAIL = Patterns.EMAIL_ADDRESS;

    private final List<TextInputLayout> fields = new ArrayList<>();
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    public FieldValidator add(TextInputLayout field, Pattern pattern, String message) {
        fields.add(field);
        patterns.add(pattern);
        messages.add(message);
        return this;
    }

    public boolean validate() {
        boolean valid = true;
        for (int i = 0; i < fields.size(); i++) {
            EditText text = fields.get(i).getEditText();
            boolean matches = text != null && patterns.get(i).matcher(text.getText().toString()).matches();
            fields.get(i).setError(matches ? null : messages.get(i));
            valid &= matches;
        }
        return valid;
    }

    public void clear() {
        for (TextInputLayout field : fields) {
            field.setError(null);
        }
    }
}
