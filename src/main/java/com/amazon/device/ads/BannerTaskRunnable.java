/*
 * Runs one deferred call on a single target, chosen by opcode. Opcodes 0 to 4 each map to their
 * own branch, and any other value falls through to the default. The target is cast to the branch's
 * type, so a mismatch throws ClassCastException.
 */
package com.amazon.device.ads;

import android.view.View;

import com.applovin.impl.adview.a_2;
import com.inmobi.media.m8_2;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.wortise.ads.n6_2;

import java.lang.ref.WeakReference;

public final class BannerTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public BannerTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdMRAIDBannerController.g((DTBAdMRAIDBannerController) target);
        return;

      case 1:
        a_2.v((a_2) target);
        return;

      case 2:
        n6_2.b((n6_2) target);
        return;

      case 3:
        {
          io.sentry.android.core.l_2 sentryComponent = (io.sentry.android.core.l_2) target;
          // The result of a(null, true) is written back into the same object's field g.
          sentryComponent.g = sentryComponent.a(null, true);
        }
        return;

      case 4:
        m8_2.b((WeakReference) target);
        return;

      default:
        {
          // The default branch hides the loading layout and then shows the content layout.
          AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
          animeDetailsActivity.binding.loadingLayout.setVisibility(View.GONE);
          animeDetailsActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        }
        return;
    }
  }
}
