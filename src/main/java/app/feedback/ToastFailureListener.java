package app.feedback;

/** Told when a toast could not be shown. */
public interface ToastFailureListener {
    void showFailureToast();
}
