// Stand-in for Remote Config's rollouts notification (hands the state to one subscriber).
package rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {
    private final RolloutsStateSubscriber subscriber;
    private final RolloutsState state;

    public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState state) {
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public void run() { subscriber.onRolloutsStateChanged(state); }
}
