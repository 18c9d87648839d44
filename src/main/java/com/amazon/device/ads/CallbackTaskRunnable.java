/*
 * Dispatches one deferred call with no arguments on its target, choosing among fifteen branches by
 * opcode. Opcodes 0 to 13 each name a branch, and every other value runs the default. Most
 * branches pass the cast target to a static helper; cases 8 and 13 do their work inline. If the
 * target is not the type its branch expects, the cast throws ClassCastException.
 */
package com.amazon.device.ads;

import android.content.Context;

import com.applovin.impl.r0_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.vm_2;
import com.applovin.impl.yp_2;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;
import com.ironsource.js_2;
import com.ironsource.pc;
import com.wortise.ads.rewarded.modules.b_2;

public final class CallbackTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public CallbackTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdMRAIDController.a((DTBAdMRAIDController) target);
        return;

      case 1:
        r0_2.N((r0_2) target);
        return;

      case 2:
        com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) target);
        return;

      case 3:
        sg_2.j((sg_2) target);
        return;

      case 4:
        vm_2.e((vm_2) target);
        return;

      case 5:
        yp_2.g((yp_2.b_2) target);
        return;

      case 6:
        com.appodeal.ads.s_2.d_2.a((com.appodeal.ads.s_2.d_2) target);
        return;

      case 7:
        CriteoNativeLoader.b((CriteoNativeLoader) target);
        return;

      case 8:
        {
          DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) target;
          // One EventTime object is used both as f0's first argument and inside the b6.m_2
          // payload, together with event code 1028. Only after f0 returns does the collector call
          // d() on its field h.
          AnalyticsListener.EventTime eventTime = collector.a0();
          collector.f0(eventTime, 1028, new b6.m_2(eventTime));
          collector.h.d();
        }
        return;

      case 9:
        TextInputLayout.a((TextInputLayout) target);
        return;

      case 10:
        js_2.b((js_2) target);
        return;

      case 11:
        pc.J((pc) target);
        return;

      case 12:
        b_2.a((b_2) target);
        return;

      case 13:
        {
          final Context context = (Context) target;

          h6.j_2 benchmark = new h6.j_2();
          // The static field c_2.a is read when the task runs, not when it is built, so whatever
          // callback it holds at that moment is the one passed to c_2.b along with the new h6.j_2
          // and a false flag.
          androidx.profileinstaller.c_2.c_3 callback = androidx.profileinstaller.c_2.a;
          androidx.profileinstaller.c_2.b(context, benchmark, callback, false);
        }
        return;

      default:
        a_2$f.a((a_2) target);
        return;
    }
  }
}
