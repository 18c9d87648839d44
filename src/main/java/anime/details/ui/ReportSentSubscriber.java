package anime.details.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the result of sending an episode report. onNext closes the report dialog, then shows the
 * confirmation toast using the adapter's context; onError shows a failure toast.
 */
public class ReportSentSubscriber implements Observer<Report> {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;

    public ReportSentSubscriber(EpisodeAdapter.EpisodeViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Report Report) {
        // Report was sent successfully, handle the response
        dialog.dismiss();
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Report could not be sent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
