/*
 * Looks up the views of home's drawer header once by id, starting from the root it is given.
 * FragmentHomeBinding passes the drawer_header view as that root, so all searches stay inside it.
 * The fields cover both the guest and the signed-in states, from profile text to account and
 * subscription buttons. This class only holds them and sets nothing on them.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout nav_header_home (home's drawer: the signed-in user, or the guest's sign-in). */
public class NavHeaderHomeBinding extends ViewDataBinding {
    public final LinearLayout signInLayout;
    public final LinearLayout guestLayout;
    public final TextView nameText;
    public final TextView emailText;
    public final LinearLayout verifiedLayout;
    public final ImageView avatar;
    public final Button signOutButton;
    public final TextView subscriptionText;
    public final ImageButton editButton;
    public final ImageView verifiedIcon;
    public final Button verifyButton;
    public final ImageButton shareButton;
    public final LinearLayout accountActions;
    public final Button deleteButton;
    public final Button cancelSubscriptionButton;
    public final Button subscribeButton;

    public NavHeaderHomeBinding(View root) {
        // A null root, as when the drawer_header id is missing from the home layout, makes
        // construction fail. A missing inner id only leaves that field null.
        super(root);
        signInLayout = root.findViewById(R.id.sign_in_layout);
        guestLayout = root.findViewById(R.id.guest_layout);
        nameText = root.findViewById(R.id.name_text);
        emailText = root.findViewById(R.id.email_text);
        verifiedLayout = root.findViewById(R.id.verified_layout);
        avatar = root.findViewById(R.id.avatar);
        signOutButton = root.findViewById(R.id.sign_out_button);
        subscriptionText = root.findViewById(R.id.subscription_text);
        editButton = root.findViewById(R.id.edit_button);
        verifiedIcon = root.findViewById(R.id.verified_icon);
        verifyButton = root.findViewById(R.id.verify_button);
        shareButton = root.findViewById(R.id.share_button);
        accountActions = root.findViewById(R.id.account_actions);
        deleteButton = root.findViewById(R.id.delete_button);
        cancelSubscriptionButton = root.findViewById(R.id.cancel_subscription_button);
        subscribeButton = root.findViewById(R.id.subscribe_button);
    }
}
