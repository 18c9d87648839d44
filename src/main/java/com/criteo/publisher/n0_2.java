package com.criteo.publisher;

import com.cynotia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;

import io.reactivex.functions.Consumer;
import notification.NotificationHelper;

/** Consumer of the app, chosen by kind. */
public final class n0_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public n0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            default:
                // The download database changed: bring the notifications in step.
                ((NotificationHelper) target).onDownloadsChanged((List<InfoAndPieces>) value);
        }
    }
}
