/*
 * Runs one deferred call on its target, chosen by opcode. Opcodes 0 to 6 each name a branch, and
 * any other value runs the default, which expects a WeakReference. Case 6 works inline: it wraps
 * two steps in system trace sections and then clears a flag.
 */
package com.amazon.device.ads;

import android.os.Trace;

import androidx.compose.ui.platform.d_2;

import com.applovin.impl.rk_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.v9_2;
import com.facebook.login.widget.ToolTipPopup;
import com.inmobi.media.m8_2;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.lang.ref.WeakReference;

public final class LayoutTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public LayoutTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) target);
        return;

      case 1:
        rk_2.a((rk_2) target);
        return;

      case 2:
        sg_2.p((sg_2) target);
        return;

      case 3:
        v9_2.G((v9_2) target);
        return;

      case 4:
        ToolTipPopup.b((ToolTipPopup) target);
        return;

      case 5:
        ((IUnityAdsInitializationListener) target).onInitializationComplete();
        return;

      case 6:
        {
          d_2 owner = (d_2) target;
          // Each beginSection comes before a try whose finally calls endSection. A throw from
          // either step still closes its section, so begin and end calls stay paired.
          Trace.beginSection("measureAndLayout");
          try {
            owner.a_5.a(true);
          } finally {
            Trace.endSection();
          }
          Trace.beginSection("checkForSemanticsChanges");
          try {
            owner.e();
          } finally {
            Trace.endSection();
          }
          // G becomes false only after both steps return; if either step throws, G keeps its
          // earlier value.
          owner.G = false;
        }
        return;

      default:
        m8_2.a((WeakReference) target);
        return;
    }
  }
}
