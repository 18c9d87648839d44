/*
 * Static helper that stores a translation request value under the text id on a view translation
 * request builder.
 */
package com.google.android.exoplayer2.analytics;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class r0_2 {
  public static void c(
      ViewTranslationRequest.Builder builder, TranslationRequestValue requestValue) {
    builder.setValue(ViewTranslationRequest.ID_TEXT, requestValue);
  }
}
