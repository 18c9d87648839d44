/*
 * Shows the subscription plans as rows of name, price and description, bound from the public plans
 * list, with currency and PayPal client id read from the session's settings. A row tap starts the
 * card payment activity and the PayPal button starts the PayPal one. Both activities are started
 * by class name, with the plan as the "payment" extra.
 */
package plans;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.model.plans.Plan;

import java.util.ArrayList;
import java.util.List;

import app.session.AppSession;

/**
 * The subscription plans dialog's list: one row a plan; a tap opens the card payment screen (Payment) for that plan,
 * its PayPal button (where the settings configure PayPal) the PayPal one (PaymentPaypal).
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanHolder> {
    public List<Plan> plans = new ArrayList<>();
    /**
     * This may be null; then prices show without a currency and the PayPal button stays hidden.
     */
    public AppSession session;

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.name.setText(plan.getName());
        String currency = session == null ? null : session.getSettings().getPaypalCurrency();
        // For example, an amount of 9.99 with currency "USD" shows "9.99 USD"; with no currency it
        // shows just the amount.
        holder.price.setText(currency == null ? plan.getAmount() : plan.getAmount() + " " + currency);
        holder.description.setText(plan.getDescription());
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            context.startActivity(new Intent().setClassName(context, "com.cynotia.ui.payment.Payment").putExtra("payment", plan));
        });
        String paypal = session == null ? null : session.getSettings().getPaypalClientId();
        // The button is visible only when both the client id and the currency are non-empty. Its
        // click listener below is set either way, but a gone view takes no taps.
        holder.paypal.setVisibility(paypal != null && !paypal.isEmpty() && currency != null && !currency.isEmpty() ? View.VISIBLE : View.GONE);
        holder.paypal.setOnClickListener(v -> v.getContext().startActivity(new Intent().setClassName(v.getContext(), "com.cynotia.ui.payment.PaymentPaypal").putExtra("payment", plan)));
    }

    @Override
    public int getItemCount() {
        // This guards a null list, which the public field allows.
        return plans == null ? 0 : plans.size();
    }

    static final class PlanHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView description;
        final View paypal;

        PlanHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.plan_name);
            price = itemView.findViewById(R.id.plan_price);
            description = itemView.findViewById(R.id.plan_description);
            paypal = itemView.findViewById(R.id.paypal_button);
        }
    }
}
