/*
 * Handles a pick in a stream list, in two forms chosen by mode. In mode 0, owner is a
 * DetailsFragment, items a List of StreamLink and session an Episode. Embedded links only show a
 * message; other links open in an outside app, resolve through AdBuilder with a quality-picker
 * callback, or go to addDownload or startStreamAlt depending on player mode. In other modes, owner
 * is a FeaturedHolder, items a Media and session an optional CastSession. The chosen MediaLink's
 * header and user agent are written to AppConstants, then it plays by external link, cast,
 * external launchers or in-app stream, in that order of precedence.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import java.util.List;

import analytics.AppConstants;
import analytics.AppUtils;
import analytics.DialogHelper;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.session.AppSession;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object owner;
    /**
     * A List of StreamLink in mode 0, or a Media whose episode list is indexed by which in other
     * modes.
     */
    public final Object items;
    /**
     * An Episode in mode 0; a CastSession or null in other modes.
     */
    public final Object session;

    public StreamOptionClickListener(Object owner, Object items, Object session, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (this.mode) {
            case 0:
                DetailsFragment fragment = (DetailsFragment) this.owner;
                List links = (List) this.items;
                int embed = ((StreamLink) links.get(which)).getEmbed();
                Context context = fragment.context;
                // Links with embed 1 are neither played nor downloaded here; the user gets the
                // about_no_stream_download message.
                if (embed != 1) {
                    AppSession appSession = fragment.session;
                    int playerMode = appSession.getSettings().getPlayerMode();
                    Episode episode = (Episode) this.session;
                    // Both player modes check in the same order: external link, supported host,
                    // then direct. They differ only in the AdBuilder callback and in addDownload
                    // versus startStreamAlt.
                    if (playerMode == 1) {
                        if (((StreamLink) links.get(which)).getExternal() == 1) {
                            // external 1 hands the raw link to whatever app handles ACTION_VIEW
                            // for that URI.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((StreamLink) links.get(which)).getLink())));
                        } else if (((StreamLink) links.get(which)).getSupportedHosts() == 1) {
                            // A fresh AdBuilder replaces any earlier one on the fragment, so a
                            // pending resolve from an earlier pick no longer has its builder
                            // stored there.
                            fragment.adBuilder = new AdBuilder(context);
                            // customParameters and appKey are assigned through the class, not the
                            // instance. When this condition fails, customParameters keeps whatever
                            // an earlier resolve left.
                            if (appSession.getSettings().getCastKey() != null && !com.criteo.publisher.y0_2.g(appSession))
                                AdBuilder.customParameters = android.support.v4.media.a_2.e(appSession, fragment.adBuilder);
                            String castReceiverId = AppConstants.APP_KEY;
                            AdBuilder.appKey = castReceiverId;
                            // The callback is set before resolve, so the result reaches a
                            // QualityPickerCallback holding the same fragment, episode, list and
                            // index.
                            fragment.adBuilder.callback = new QualityPickerCallback(fragment, episode, links, which);
                            fragment.adBuilder.resolve(((StreamLink) links.get(which)).getLink());
                        } else {
                            // A link that is neither external nor on a supported host goes to
                            // addDownload with its raw URL.
                            fragment.addDownload(episode, ((StreamLink) links.get(which)).getLink(), (StreamLink) links.get(which));
                        }
                    } else if (((StreamLink) links.get(which)).getExternal() == 1) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((StreamLink) links.get(which)).getLink())));
                    } else if (((StreamLink) links.get(which)).getSupportedHosts() == 1) {
                        fragment.adBuilder = new AdBuilder(context);
                        if (appSession.getSettings().getCastKey() != null && !com.criteo.publisher.y0_2.g(appSession))
                            AdBuilder.customParameters = android.support.v4.media.a_2.e(appSession, fragment.adBuilder);
                        String castReceiverId = AppConstants.APP_KEY;
                        AdBuilder.appKey = castReceiverId;
                        // QualityPickerCallbackAlt is the callback for player modes other than 1.
                        fragment.adBuilder.callback = new QualityPickerCallbackAlt(fragment, episode, links, which);
                        fragment.adBuilder.resolve(((StreamLink) links.get(which)).getLink());
                    } else {
                        // Plain direct links go to startStreamAlt.
                        fragment.startStreamAlt(episode, ((StreamLink) links.get(which)).getLink(), (StreamLink) links.get(which));
                    }
                } else {
                    DialogHelper.showMessage(context, context.getString(R.string.about_no_stream_download));
                }
                break;
            default:
                app.ui.handlers.DetailsFragment.FeaturedHolder holder = (app.ui.handlers.DetailsFragment.FeaturedHolder) this.owner;
                Media media = (Media) this.items;
                // Header and user agent overwrite the globals when non-empty, else clear them. This happens
                // before any playback path, so every branch below sees the values.
                if (((MediaLink) media.getEpisodes().get(which)).getHeader() != null && !((MediaLink) media.getEpisodes().get(which)).getHeader().isEmpty())
                    AppConstants.referer = ((MediaLink) media.getEpisodes().get(which)).getHeader();
                else
                    AppConstants.referer = null;
                if (((MediaLink) media.getEpisodes().get(which)).getUserAgent() != null && !((MediaLink) media.getEpisodes().get(which)).getUserAgent().isEmpty())
                    AppConstants.userAgent = ((MediaLink) media.getEpisodes().get(which)).getUserAgent();
                else
                    AppConstants.userAgent = null;
                // An external link goes only to playLink; cast and stream-mode checks are skipped.
                if (((MediaLink) media.getEpisodes().get(which)).getExternal() == 1) {
                    holder.playLink(((MediaLink) media.getEpisodes().get(which)).getLink());
                    break;
                } else if (this.session != null && ((CastSession) this.session).isConnected()) {
                    holder.castSource(null, (CastSession) this.session, ((MediaLink) media.getEpisodes().get(which)).getLink(), media);
                    break;
                } else {
                    app.ui.handlers.DetailsFragment adapter = holder.owner;
                    // Stream mode 1 hands the link and its subtitle to the external-launcher flow;
                    // other values play in the app.
                    if (adapter.appSession.getSettings().getStreamMode() == 1) {
                        holder.startStreamFromExternalLaunchers(media, ((MediaLink) media.getEpisodes().get(which)).getLink(), ((MediaLink) media.getEpisodes().get(which)).getSubtitle(), (MediaLink) media.getEpisodes().get(which));
                        break;
                    } else {
                        Context adapterContext = adapter.context;
                        String src = ((MediaLink) media.getEpisodes().get(which)).getLink();
                        // The adapter's context must be a FragmentActivity or this cast throws.
                        AppUtils.launchMediaStream((FragmentActivity) adapterContext, media, src, (MediaLink) media.getEpisodes().get(which));
                        break;
                    }
                }
        }
    }
}
