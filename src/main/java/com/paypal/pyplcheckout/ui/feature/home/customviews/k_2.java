/*
 * Observer with three kinds: 0 forwards a token transfer state to the continue button's static
 * handler, 1 reacts to a payment Resource on the payment screen, and any other value submits a
 * non-null PagedList to a genre adapter. For kind 1, SUCCESS hides the error and progress views
 * and shows a non-cancelable success dialog whose button leads back to the splash screen. Every
 * other status shows the error layout and an error message.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.cynotia.R;
import com.cynotia.ui.payment.PaymentStripe;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

import app.ui.handlers.GenreAdapter;

import state.Resource;

import analytics.DialogHelper;

public final class k_2 implements Observer {
    public final int b;
    public final Object c;

    public k_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                PayPalContinueButton.g((PayPalContinueButton) target, (AuthViewModel.TokenToCodeTransferState) obj);
                return;
            case 1: {
                Resource resource = (Resource) obj;
                int screenState = PaymentStripe.screenState;
                PaymentStripe paymentStripe = (PaymentStripe) target;
                if (resource.status == Resource.Status.SUCCESS) {
                    paymentStripe.binding.errorLayout.setVisibility(8);
                    paymentStripe.binding.progressBar.setVisibility(8);
                    Dialog dialog = new Dialog(paymentStripe);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams colorWindow = AppHelpers.setWindowColor(dialog.getWindow(), 0);
                    DialogWindowHelper.copyAttributes(dialog, colorWindow);
                    // -2 is WRAP_CONTENT for both width and height.
                    colorWindow.width = -2;
                    colorWindow.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new l_2(paymentStripe, 1));
                    dialog.show();
                    // The prepared attributes, including the wrap-content size, are applied only
                    // after show().
                    dialog.getWindow().setAttributes(colorWindow);
                    return;
                }
                // Any status other than SUCCESS lands here; 0 is View.VISIBLE and 8 is View.GONE.
                paymentStripe.binding.errorLayout.setVisibility(0);
                paymentStripe.binding.progressBar.setVisibility(8);
                DialogHelper.showError(paymentStripe);
                return;
            }
            default: {
                androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
                // A null list is ignored, so the adapter keeps its current pages.
                if (pagedList != null) {
                    ((GenreAdapter) target).submitList(pagedList);
                }
                return;
            }
        }
    }
}
