/*
 * Applies the result of a user-info request to the home screen. Success marks the user as logged
 * in, saves the UserAuthInfo to the session and fills the drawer header with name, email, avatar
 * and verification state. For status 1 it also starts the payment check matching the user's type.
 * An error marks the user as logged out and switches the header to the guest layout, hiding
 * profile and account views.
 */
package app.home;

import android.view.View;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import app.listeners.ActionClickListener4;
import analytics.AnalyticsClickListener;
import analytics.AppUtils;
import io.reactivex.disposables.Disposable;
import app.ui.listeners.OptionClickListener;
import io.reactivex.Observer;

public final class UserInfoSubscriber implements Observer {

    public final HomeFragment fragment;

    public UserInfoSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        HomeFragment fragment = this.fragment;
        // Every error, whatever its cause, puts the screen into guest state; nothing is retried
        // here.
        fragment.authState.loggedIn.set(Boolean.FALSE);
        fragment.binding.profileHeader.profileGroup.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.signInLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.guestLayout.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.nameText.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.emailText.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.emailText.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.verifiedLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.avatar.setVisibility(View.GONE);
        // The name is cleared as well as hidden, so no earlier user's name stays in the view.
        fragment.drawerHeaderBinding.nameText.setText("");
        fragment.drawerHeaderBinding.signOutButton.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.subscriptionText.setVisibility(View.GONE);
    }

    @Override
    public final void onNext(Object o) {
        UserAuthInfo authInfo = (UserAuthInfo) o;
        HomeFragment fragment = this.fragment;
        fragment.authState.loggedIn.set(Boolean.TRUE);
        fragment.userSession.save(authInfo);
        fragment.drawerHeaderBinding.guestLayout.setVisibility(View.GONE);
        // getStatus() must be non-null because it is unboxed with intValue().
        fragment.drawerHeaderBinding.signInLayout.setVisibility(authInfo.getStatus().intValue() == 1 ? View.GONE : View.VISIBLE);
        if (authInfo.getStatus().intValue() == 1) {
            // A null or empty type, or any type besides "paypal" and "stripe", falls back to the
            // PayPal check. Only "stripe" calls prepareStripe before starting. Results are
            // observed with the activity as lifecycle owner, not the fragment's view.
            if (authInfo.getType() != null && !authInfo.getType().isEmpty()) {
                if ("paypal".equals(authInfo.getType())) {
                    fragment.loginViewModel.startPaypal();
                    fragment.loginViewModel.paypalResult.observe(fragment.requireActivity(),
                            new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(fragment, 4));
                } else if ("stripe".equals(authInfo.getType())) {
                    fragment.loginViewModel.prepareStripe();
                    fragment.loginViewModel.startStripe();
                    fragment.loginViewModel.stripeResult.observe(fragment.requireActivity(),
                            new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(fragment, 3));
                } else {
                    fragment.loginViewModel.startPaypal();
                    fragment.loginViewModel.paypalResult.observe(fragment.requireActivity(),
                            new com.paypal.android.platform.authsdk.authcommon.ui.webview.c_2(fragment, 2));
                }
            } else {
                fragment.loginViewModel.startPaypal();
                fragment.loginViewModel.paypalResult.observe(fragment.requireActivity(),
                        new com.paypal.android.platform.authsdk.authcommon.ui.webview.d_2(fragment, 3));
            }
            fragment.drawerHeaderBinding.editButton.setVisibility(View.VISIBLE);
        }
        fragment.userSession.save(authInfo);
        fragment.drawerHeaderBinding.guestLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.nameText.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.emailText.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.emailText.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.verifiedLayout.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.signOutButton.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.emailText.setText(authInfo.getEmail());
        // getProfileImage() must be non-null. The session profile's name and avatar are used only
        // when the profile image is non-empty and "main_account" is false, which is its default;
        // otherwise the values from authInfo are shown.
        if (!authInfo.getProfileImage().isEmpty() && !fragment.preferences.getBoolean("main_account", false)) {
            fragment.drawerHeaderBinding.nameText.setText(fragment.userSession.profile().name());
            AppUtils.loadImage(fragment.requireActivity(), fragment.userSession.profile().avatarUrl(), fragment.drawerHeaderBinding.avatar);
            AppUtils.loadImage(fragment.requireActivity(), fragment.userSession.profile().avatarUrl(), fragment.binding.profileHeader.profileImage);
        } else {
            fragment.drawerHeaderBinding.nameText.setText(authInfo.getName());
            AppUtils.loadImage(fragment.requireActivity(), authInfo.getAvatar(), fragment.drawerHeaderBinding.avatar);
            AppUtils.loadImage(fragment.requireActivity(), authInfo.getAvatar(), fragment.binding.profileHeader.profileImage);
        }
        // Only verified == 1 gets the verified icon; 0 or any other value gets the unverified one.
        int icon = authInfo.getVerified() == 1 ? R.drawable.ic_verified_user : R.drawable.ic_verified_user_unverified;
        fragment.drawerHeaderBinding.verifiedIcon.setImageResource(icon);
        fragment.drawerHeaderBinding.verifyButton.setOnClickListener(new ActionClickListener4(3, fragment, authInfo));
        // Both flags must be 1: for example, showVerify 1 with allowed 0 hides the button.
        if (fragment.appSettings.get().getShowVerify() == 1 && fragment.appSettings.get().getAllowed() == 1) {
            fragment.drawerHeaderBinding.verifyButton.setVisibility(View.VISIBLE);
        } else {
            fragment.drawerHeaderBinding.verifyButton.setVisibility(View.GONE);
        }
        // The email dialog opens when requireVerify is not 1, allowed is 1 and the user is
        // unverified. So with requireVerify 0, allowed 1 and verified 0, it opens on every
        // emission.
        if (fragment.appSettings.get().getRequireVerify() != 1 && fragment.appSettings.get().getAllowed() == 1) {
            if (authInfo.getVerified() != 1) fragment.showEmailVerifyDialog();
        }
        // This final check decides the sign-in layout over the one near the top: status 0 shows it
        // and any other value hides it, with the edit button the opposite. For example, status 2
        // first shows the sign-in layout, then hides it here and shows the edit button.
        if (authInfo.getStatus().intValue() == 0) {
            fragment.drawerHeaderBinding.signInLayout.setVisibility(View.VISIBLE);
            fragment.drawerHeaderBinding.editButton.setVisibility(View.GONE);
        } else {
            fragment.drawerHeaderBinding.signInLayout.setVisibility(View.GONE);
            fragment.drawerHeaderBinding.editButton.setVisibility(View.VISIBLE);
        }
        // Both listeners are replaced on each emission and capture this authInfo, so they act on
        // the latest user data.
        fragment.drawerHeaderBinding.editButton.setOnClickListener(new OptionClickListener(fragment, authInfo, 1));
        fragment.drawerHeaderBinding.shareButton.setOnClickListener(new AnalyticsClickListener(1, fragment, authInfo));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
