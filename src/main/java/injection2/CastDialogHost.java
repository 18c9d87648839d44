package injection2;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;

/** The player's injector that InjectorFactory gives out: fills an EasyPlexMainPlayer's fields from the component. */
public final class CastDialogHost implements AndroidInjector {
    public final CommentFragment component;

    public CastDialogHost(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        component.injectEasyPlexMainPlayer((EasyPlexMainPlayer) instance);
    }
}
