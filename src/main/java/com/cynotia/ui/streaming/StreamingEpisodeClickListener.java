package com.cynotia.ui.streaming;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynotia.ui.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

/** The log-in snackbar's button (kind 1, target the screen, data the snackbar): closes it and opens the log-in screen in the screen's place. */
public final class StreamingEpisodeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public StreamingEpisodeClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) target;
        ((Snackbar) data).dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
