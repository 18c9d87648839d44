/*
 * Looks up the splash screen's action view, logo and splash image by id and stores a
 * SplashViewModel. setViewModel only keeps the reference in viewModel and touches no view.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

import viewmodel.SplashViewModel;

/** The binding of layout activity_splash. */
public class ActivitySplashBinding extends ViewDataBinding {
    public final View actionView;
    public final ImageView logo;
    public final ImageView splashImage;
    public SplashViewModel viewModel;

    public ActivitySplashBinding(View root) {
        super(root);
        actionView = root.findViewById(R.id.action_view);
        logo = root.findViewById(R.id.logo);
        splashImage = root.findViewById(R.id.splash_image);
    }

    public void setViewModel(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
