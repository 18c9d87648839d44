/*
 * Gives a NotificationManager instance its settings manager from the component; no other field is
 * assigned.
 */
package injection2;

import com.cynotia.ui.notifications.NotificationManager;

import dagger.android.AndroidInjector;

public final class NotificationManagerMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public NotificationManagerMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectNotificationManager((NotificationManager) instance);
    }

    private NotificationManager injectNotificationManager(NotificationManager instance) {
        instance.settingsManager = component.settingsManagerProvider.get();
        // The tracker manager is requested after the assignment and its value thrown away, keeping
        // the two get calls in this order.
        component.trackerManagerProvider.get();
        return instance;
    }
}
