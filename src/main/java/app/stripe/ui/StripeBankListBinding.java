/*
 * View binding for a bank list held in a RecyclerView inside a LinearLayout. inflate inflates
 * without attaching, then adds the view to viewGroup itself. The returned root therefore already
 * has a parent and must not be added again.
 */
package app.stripe.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

import androidx.viewbinding.ViewBinding;
import viewbinding.ViewFinder;

public final class StripeBankListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView bankList;
    @NonNull
    public final LinearLayout rootLayout;

    public StripeBankListBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView bankList) {
        this.rootLayout = rootLayout;
        this.bankList = bankList;
    }

    @NonNull
    public static StripeBankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.stripe_bank_list_payment_method, viewGroup, false);
        viewGroup.addView(view);
        int i = R.id.bank_list;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i, view);
        if (recyclerView != null) {
            return new StripeBankListBinding((LinearLayout) view, recyclerView);
        }
        // Thrown when the layout has no bank_list view; by then the view has already been added to
        // viewGroup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
