// Compile-only stand-in for a Stripe SDK internal (linkcomponents.LinkComponent, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkcomponents;

import com.stripe.android.link.LinkConfiguration;

import linkinteraction.LinkInteractor;
import presenters.LinkPresenter;

public abstract class LinkComponent {
    public abstract LinkConfiguration getLinkConfiguration();

    public abstract LinkInteractor createLinkInteractor();

    public abstract LinkPresenter getLinkPresenter();

    public interface Builder {
        Builder setLinkConfiguration(LinkConfiguration linkConfiguration);

        LinkComponent build();
    }
}
