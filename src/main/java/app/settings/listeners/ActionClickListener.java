/*
 * Handles clicks for six unrelated screens, picking the action by kind and reading the owner and
 * payload as the types that kind expects. The actions are clearing watch history from settings,
 * resending a phone-verification code, opening a cast member's Facebook page, showing a download
 * item's popup menu, requesting a featured stream, and opening anime details for a media item. A
 * mismatched owner or payload type throws ClassCastException when the view is clicked.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.featureds.Featured;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.casts.CastDetailsActivity;
import com.cynotia.ui.downloadmanager.ui.main.DownloadItem;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.users.PhoneAuthActivity;

import java.util.concurrent.TimeUnit;

import app.player.actions.DownloadAdapter;
import app.player.actions.DownloadMenuListener;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.MediaHolder;
import app.ui.handlers.StreamingDetailsOpener;
import model.Credits;
import menus.CastMenuFactory;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Argument order is kind, owner, payload. The owner is always the screen or holder, and the
     * payload is what the action works on.
     */
    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                settingsActivity.mediaRepository.clearHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, 0).show();
                ((Dialog) obj).dismiss();
                return;
            case 1:
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) obj2;
                // A resend is built only while countdownTimer is null. Any running timer makes the
                // click only show the wait toast.
                if (phoneAuthActivity.countDownTimer == null) {
                    PhoneAuthProvider.ForceResendingToken forceResendingToken = phoneAuthActivity.resendToken;
                    FirebaseAuth firebaseAuth = phoneAuthActivity.firebaseAuth;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
                    // The payload is cast to String here, so this kind needs a String payload.
                    builder.b = (String) obj;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // The conversion is from seconds to seconds, so the value stored is 60.
                    builder.c = TimeUnit.SECONDS.convert(60L, timeUnit);
                    builder.f = phoneAuthActivity;
                    builder.d = phoneAuthActivity.verificationCallbacks;
                    builder.g = forceResendingToken;
                    PhoneAuthOptions options = builder.build();
                    Preconditions.checkNotNull(options);
                    FirebaseAuth.i(options);
                    return;
                }
                Toast.makeText(phoneAuthActivity, R.string.countdown_wait, 0).show();
                return;
            case 2:
                int i = CastDetailsActivity.DEFAULT_VALUE;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) obj2;
                castDetailsActivity.getClass();
                Credits credits = (Credits) obj;
                // Without a Facebook id the click only shows a toast. With one, the id is appended
                // to the site's base address and opened through an ACTION_VIEW intent.
                if (credits.getFacebookId() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + credits.getFacebookId())));
                    return;
                }
                Toast.makeText(castDetailsActivity, "No Facebook Found", 0).show();
                return;
            case 3:
                // The popup is anchored to the clicked view, and its item handler is a
                // DownloadMenuListener holding both the view holder and the download item.
                CastMenuFactory castMenuFactory = new CastMenuFactory(view.getContext(), view);
                castMenuFactory.inflate(R.menu.download_item_popup);
                castMenuFactory.onMenuItemClickListener = new DownloadMenuListener((DownloadAdapter.DownloadItemViewHolder) obj2, (DownloadItem) obj);
                castMenuFactory.show();
                return;
            case 4:
                DetailsFragment.FeaturedHolder featuredHolder = (DetailsFragment.FeaturedHolder) obj2;
                DetailsFragment detailsFragment = featuredHolder.fragment;
                // The stream is requested unless the settings require login (value 1) and no
                // access token is stored. For example, a login setting of 0 skips the token check
                // entirely.
                if (detailsFragment.appSession.getSettings().getStreamLoginRequired() != 1 || detailsFragment.tokenManager.getToken().getAccessToken() != null) {
                    // The featured id is sent as a string together with the streaming key, and the
                    // result is handed to a StreamingDetailsOpener for the same holder.
                    com.adjust.sdk.network.a_2.e(detailsFragment.repository.service.getStreaming(String.valueOf(((Featured) obj).getFeaturedId()), detailsFragment.appSession.getSettings().getStreamingKey()).subscribeOn(br.a_2.b)).a(new StreamingDetailsOpener(featuredHolder));
                    return;
                } else {
                    Toast.makeText(detailsFragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
                    return;
                }
            default:
                MediaHolder mediaHolder = (MediaHolder) obj2;
                mediaHolder.getClass();
                // The payload Media is attached under the extra key movie, and the activity is
                // started from the holder's context.
                Intent intent = new Intent(mediaHolder.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Media) obj);
                mediaHolder.context.startActivity(intent);
                return;
        }
    }
}
