/*
 * Receives the result of a report request. An emitted Report dismisses the report dialog and shows
 * the report_sent toast on the fragment's context. Errors, subscription and completion are
 * ignored, so a failed request leaves the dialog open with no message.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ReportObserver implements Observer {
    public final DetailsFragment.SourceSelector owner;
    public final Dialog dialog;

    public ReportObserver(DetailsFragment.SourceSelector ad, Dialog dialog) {
        this.owner = ad;
        this.dialog = dialog;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The Report's contents are not read; any emission counts as success.
        Report report = (Report) o;
        dialog.dismiss();
        Context context = owner.owner.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
    }
 

    @Override
    public final void onComplete() {

    }
}
