package mh;

import android.content.Intent;

/** Takes a dialog's result: the chosen action in an Intent and how the dialog ended. */
public interface DialogResultHandler {
    enum Result { OK, CANCELED }

    void sendResult(Intent intent, Result result);
}
