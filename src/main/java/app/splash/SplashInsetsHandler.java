/*
 * Serves the splash activity in two ways: it applies window insets for the app-compat delegate
 * held in factory, and it observes an ad response stream. The insets path keeps the action mode
 * bar's margins equal to the system insets, manages a status guard view sized to the top inset,
 * and may zero the top inset before passing the insets on. onNext stores the ad fields in shared
 * preferences and can rebuild the VAST URL.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.p0_2;

import com.criteo.publisher.y0_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.cynotia.R;
import com.cynotia.ui.splash.SplashActivity;

import ads.AdResponse;

import compat.ContextHelper;

import config.ConfigLoader;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;

import io.reactivex.Observer;

import app.viewmodel2.MoviesFragment;

import analytics.AppConstants;
import analytics.AppUtils;

import widget.FitWindowsHelper;

public final class SplashInsetsHandler implements Observer<AdResponse>, MoviesFragment {
    /**
     * This object is cast to the delegate type for insets and to SplashActivity in onNext, so it
     * must satisfy whichever path runs.
     */
    public final LayoutInflater.Factory2 factory;

    public SplashInsetsHandler(LayoutInflater.Factory2 factory) {
        this.factory = factory;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Stays false unless the bar is shown and a guard view exists, and it sets the guard's
        // visibility at the end.
        boolean showStatusGuard;
        androidx.appcompat.app.f_2 delegate = (androidx.appcompat.app.f_2) factory;
        delegate.getClass();
        int originalTop = windowInsetsCompat.d();
        // Starts equal to the incoming top inset and drops to 0 only when a guard takes that area,
        // and a difference between the two rebuilds the insets at the end.
        int newTop = windowInsetsCompat.d();
        View actionModeView = delegate.x;
        // Without a bar that uses margin params there is nothing to adjust, so any guard is just
        // hidden.
        if (actionModeView == null || !(actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            showStatusGuard = false;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.x.getLayoutParams();
            boolean layoutChanged = true;
            if (delegate.x.isShown()) {
                // The two rects are allocated once and reused on later passes; systemInsets is
                // filled in Rect.set order (left, top, right, bottom) and then adjusted in place
                // by the fit call.
                if (delegate.f0 == null) {
                    delegate.f0 = new Rect();
                    delegate.g0 = new Rect();
                }
                Rect systemInsets = delegate.f0;
                Rect localInsets = delegate.g0;
                systemInsets.set(windowInsetsCompat.b(), windowInsetsCompat.d(), windowInsetsCompat.c(), windowInsetsCompat.a());
                ViewGroup viewGroup = delegate.D;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = FitWindowsHelper.methodLookedUp;
                    FitWindowsHelper.Api29.fitSystemWindows(viewGroup, systemInsets, localInsets);
                } else {
                    // Older platforms only expose this through the hidden View method.
                    if (!FitWindowsHelper.methodLookedUp) {
                        // The flag is set before the lookup, so a failed lookup is never retried
                        // and the method field stays null, leaving the rects with the raw insets.
                        FitWindowsHelper.methodLookedUp = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
                            FitWindowsHelper.fitSystemWindowsMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                FitWindowsHelper.fitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = FitWindowsHelper.fitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, new Object[]{systemInsets, localInsets});
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = systemInsets.top;
                int left = systemInsets.left;
                int right = systemInsets.right;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(delegate.D);
                int rootLeft = rootInsets == null ? 0 : rootInsets.b();
                int rootRight = rootInsets == null ? 0 : rootInsets.c();
                boolean marginsChanged;
                // Margins are written only when one of them differs, and marginsChanged records
                // this so that setLayoutParams runs only when needed.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsChanged = true;
                } else {
                    marginsChanged = false;
                }
                Context context = delegate.m;
                // The status guard view covers the area above the action mode bar.
                if (top <= 0 || delegate.F != null) {
                    View guardView = delegate.F;
                    if (guardView != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guardView.getLayoutParams();
                        if (!(guardParams.height == marginLayoutParams.topMargin && guardParams.leftMargin == rootLeft && guardParams.rightMargin == rootRight)) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.F.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    // A new guard starts hidden (8 is View.GONE), full width (-1) and as tall as
                    // the top margin, and is appended to the end of the decor group.
                    View newGuardView = new View(context);
                    delegate.F = newGuardView;
                    newGuardView.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    delegate.D.addView(delegate.F, -1, layoutParams);
                }
                View statusGuard = delegate.F;
                showStatusGuard = statusGuard != null;
                // Only a guard that is not visible gets a color, chosen by bit 8192 of the
                // window's system UI visibility: the light guard color when the bit is set, the
                // normal one when it is not.
                if (showStatusGuard && statusGuard.getVisibility() != 0) {
                    if ((ViewCompat.getWindowSystemUiVisibility(delegate.F) & 8192) != 0) {
                        delegate.F.setBackgroundColor(ContextHelper.getColor(context, R.color.abc_decor_view_status_guard_light));
                    } else {
                        delegate.F.setBackgroundColor(ContextHelper.getColor(context, R.color.abc_decor_view_status_guard));
                    }
                }
                // Unless delegate.K is set, a present guard takes the top inset, so a top of 24 is
                // forwarded as 0.
                if (!delegate.K && showStatusGuard) {
                    newTop = 0;
                }
                layoutChanged = marginsChanged;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusGuard = false;
            } else {
                showStatusGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                delegate.x.setLayoutParams(marginLayoutParams);
            }
        }
        View statusGuardView = delegate.F;
        if (statusGuardView != null) {
            // Runs on every pass, so a guard left from an earlier pass is hidden whenever this
            // pass does not call for it.
            statusGuardView.setVisibility(showStatusGuard ? 0 : 8);
        }
        // Insets are rebuilt only when the top changed, and the other three sides are kept.
        if (originalTop != newTop) {
            windowInsetsCompat = windowInsetsCompat.f(windowInsetsCompat.b(), newTop, windowInsetsCompat.c(), windowInsetsCompat.a());
        }
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }

    @Override
    public void onSubscribe(Disposable disposable) {


    }

    @Override
    public void onNext(AdResponse response) {
        // getClass makes a null loader throw before any preference is written.
        ConfigLoader configLoader = ((SplashActivity) factory).configLoader;
        configLoader.getClass();
        SharedPreferences.Editor editor = configLoader.editor;
        // Each put is committed at once, in this order and under fixed keys, so each response
        // overwrites the values stored by the previous one.
        editor.putString("link", response.getLink()).commit();
        editor.putString("clickThroughUrl", response.getClickThroughUrl()).commit();
        editor.putInt("customVast", response.getCustomVast()).commit();
        editor.putString("duration", response.getDuration()).commit();
        editor.apply();
        // Only a customVast of exactly 1 rebuilds the VAST URL; any other value leaves
        // AppConstants.vastUrl unchanged.
        if(response.getCustomVast() == 1){
            p0_2<String> stringMutableLiveData = AppUtils.stringLiveData;
            String serverUrl = AppConstants.baseUrl;
            // Prefer the remotely configured base URL, fall back to the built-in one.
            String remoteBaseUrl = FirebaseApp.d().b(RemoteConfigComponent.class).c().b();
            // An empty remote value falls back to AppConstants.baseUrl, and the response's VAST
            // path is appended to what the builder helper returns for that base and "vast/".
            AppConstants.vastUrl = y0_2.b(remoteBaseUrl.isEmpty() ? AppConstants.baseUrl : remoteBaseUrl, "vast/").append(response.getVastPath()).toString();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
