/*
 * Factory that builds a new MediaPageKeyedSource each time a() is called. Every source it returns
 * is a separate object, and all of them use the same stored query and AppSession.
 */
package media.pagination;

import androidx.annotation.NonNull;

import b6.e_2;

import com.cynotia.data.local.entity.Media;

import app.session.AppSession;

public final class MediaSourceFactory extends e_2.b_2<Integer, Media> {
    public final AppSession sessionProvider;
    public final String query;

    public MediaSourceFactory(String query, AppSession sessionProvider) {
        this.sessionProvider = sessionProvider;
        this.query = query;
    }

    @NonNull
    @Override
    public final e_2 a() {
        return new MediaPageKeyedSource(query, sessionProvider) ;
    }
}
