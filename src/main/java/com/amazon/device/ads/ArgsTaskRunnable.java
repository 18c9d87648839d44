/*
 * Runs one deferred call chosen by opcode, passing the target and secondary objects, cast to the
 * types that branch needs, either to a static helper or to an inline block. All three fields are
 * final and set once in the constructor, so an instance takes the same branch on every run.
 * Opcodes 0 through 7 each pick their own branch, and every other value, negative or large, falls
 * to the default. If an object's type does not match its branch, the cast throws
 * ClassCastException inside run().
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.yp_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.inmobi.media.d6_2;
import com.ironsource.ak_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.xj_2;
import com.unity3d.mediation.LevelPlayAdError;

import java.util.Random;

public final class ArgsTaskRunnable implements Runnable {
  public final Object target;
  public final Object secondary;
  public final int opcode;

  public ArgsTaskRunnable(int opcode, Object target, Object secondary) {
    this.opcode = opcode;
    this.target = target;
    this.secondary = secondary;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdMRAIDController.b((DTBAdMRAIDController) target, (String) secondary);
        return;

      case 1:
        g_2.t((g_2) target, (Activity) secondary);
        return;

      case 2:
        yp_2.c((Context) target, (String) secondary);
        return;

      case 3:
        {

          SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
          SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.i;
          Surface oldSurface = sphericalGLSurfaceView.j;

          // The view's fields i and j are set to the new texture and a Surface wrapping it before
          // listeners are told, so each listener receives the new Surface.
          SurfaceTexture newSurfaceTexture = (SurfaceTexture) secondary;
          Surface newSurface = new Surface(newSurfaceTexture);
          sphericalGLSurfaceView.i = newSurfaceTexture;
          sphericalGLSurfaceView.j = newSurface;
          for (SphericalGLSurfaceView.VideoSurfaceListener listener : sphericalGLSurfaceView.b) {
            listener.v(newSurface);
          }

          // The old texture and Surface are released only after the swap and the listener calls,
          // so no listener is ever handed a released Surface. The null checks cover fields that
          // held no earlier texture.
          if (oldSurfaceTexture != null) {
            oldSurfaceTexture.release();
          }
          if (oldSurface != null) {
            oldSurface.release();
          }
        }
        return;

      case 4:
        ak_2.s((ak_2) target, (LevelPlayAdError) secondary);
        return;

      case 5:
        xj_2.p((xj_2) target, (LevelPlayAdError) secondary);
        return;

      case 6:
        {
          Handler handler;

          // On API 28 and above, the main-looper Handler comes from the profile installer helper;
          // on older levels one is constructed directly.
          if (Build.VERSION.SDK_INT >= 28) {
            handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
          } else {
            handler = new Handler(Looper.getMainLooper());
          }

          // Math.max(1000, 1) is 1000, so diff ranges from 0 to 999 and the task runs 5000 to 5999
          // ms later; for example, a diff of 250 gives 5250 ms.
          int diff = new Random().nextInt(Math.max(1000, 1));
          handler.postDelayed(new androidx.fragment.app.k_2((Context) secondary, 8), 5000 + diff);
        }
        return;

      case 7:
        d6_2.a((d6_2) target, (String) secondary);
        return;

      default:
        LevelPlayNativeAd.d((LevelPlayNativeAd) target, (AdInfo) secondary);
        return;
    }
  }
}
