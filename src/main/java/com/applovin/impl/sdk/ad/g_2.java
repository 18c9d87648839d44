package com.applovin.impl.sdk.ad;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.data.model.plans.Plan;
import com.cynotia.ui.viewmodels.LoginViewModel;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.n_2;

/**
 * A PayPal order the buyer approved on a payment screen: it is captured, then recorded on the back end
 * (addPayment of the screen's view model) for the plan the screen was opened for.
 */
public final class g_2 implements OnApprove {
    public final AppCompatActivity activity;
    public final int kind;

    public g_2(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onApprove(Approval approval) {
        Plan plan = activity.getIntent().getParcelableExtra("payment");
        // The screen made its view model in onCreate; the provider hands back that one.
        LoginViewModel viewModel = new ViewModelProvider(activity).get(LoginViewModel.class);
        approval.capture(result -> viewModel.addPayment(result.orderId, plan.getId().toString(), plan.getAmount(), plan.getName(), plan.getDescription())
                .observe(activity, new n_2(activity, 2)));
    }
}
