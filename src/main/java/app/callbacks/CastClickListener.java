/*
 * Handles a click on a cast row. When the flag given at bind time is false, meaning the image
 * source was null or "IMDB", it starts CastDetailsActivity with the Cast as the "cast" extra;
 * otherwise the click does nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.cynotia.data.model.credits.Cast;
import com.cynotia.ui.casts.CastDetailsActivity;

public final class CastClickListener implements View.OnClickListener {
    public final CastAdapter.CastViewHolder holder;
    public final boolean notImdb;
    public final Cast cast;

    @Override
    public final void onClick(View view) {
        CastAdapter.CastViewHolder castViewHolder = this.holder;
        castViewHolder.getClass();
        if (!this.notImdb) {
            CastAdapter castAdapter = castViewHolder.adapter;
            Intent intent = new Intent(castAdapter.context, CastDetailsActivity.class);
            // This putExtra overload requires Cast to be Parcelable or Serializable.
            intent.putExtra("cast", this.cast);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from the
            // adapter's context even if that context is not an Activity.
            intent.setFlags(268435456);
            castAdapter.context.startActivity(intent);
        }
    }

    public CastClickListener(CastAdapter.CastViewHolder castViewHolder, boolean notImdb, Cast cast) {
        this.holder = castViewHolder;
        this.notImdb = notImdb;
        this.cast = cast;
    }
}
