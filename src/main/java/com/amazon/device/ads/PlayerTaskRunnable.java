/*
 * Runs one deferred call on its target, chosen by opcode. Opcodes 0 to 3 each pass the cast target
 * to a static method, and any other value calls BaseActivity.showBannerAd on it. A target of the
 * wrong type for its branch throws ClassCastException.
 */
package com.amazon.device.ads;

import com.applovin.impl.sg_2;
import com.ironsource.pc;
import com.ironsource.xj_2;
import com.cynotia.ui.base.BaseActivity;

public final class PlayerTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public PlayerTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdMRAIDBannerController.i((DTBAdMRAIDBannerController) target);
        return;

      case 1:
        sg_2.s((sg_2) target);
        return;

      case 2:
        pc.G((pc) target);
        return;

      case 3:
        xj_2.f((xj_2) target);
        return;

      default:
        BaseActivity.showBannerAd((BaseActivity) target);
        return;
    }
  }
}
