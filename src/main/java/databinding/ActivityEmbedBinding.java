package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout activity_embed: the embed page and its progress bar. */
public class ActivityEmbedBinding extends ViewDataBinding {
    public final WebView webView;
    public final ProgressBar progressBar;

    public ActivityEmbedBinding(View root) {
        super(root);
        webView = root.findViewById(R.id.webView);
        progressBar = root.findViewById(R.id.progressBar);
    }
}
