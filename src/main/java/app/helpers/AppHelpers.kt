/*
 * Collects small static helpers for JSON key checks, logging, sp unit conversion, protobuf size
 * arithmetic and window setup, plus an instance that implements several callback interfaces. The
 * instance methods choose among fixed delegates by type, and any value they do not list falls to a
 * default branch.
 */
package app.helpers

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import app.feedback.ToastFailureListener
import app.fontscale.FontScaleConverters
import logging.AppLogger
import app.registry.Entry
import app.registry.Registry
import app.transform.Transformer
import app.units.PackedUnit
import app.units.ScreenDensity
import app.units.UnitPacker
import app.units.UnitTypes
import com.applovin.impl.b5_2
import com.applovin.impl.ge_2
import com.applovin.impl.o2_2
import com.applovin.impl.pe
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl_2
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.protobuf.CodedOutputStream
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

class AppHelpers(@JvmField val type: Int) : o2_2.a_2, ToastFailureListener, DrmSessionManager.DrmSessionReference, Transformer {

    companion object {
        @JvmStatic
        fun hasJsonKey(json: JSONObject?, jsonName: String?, value: String?, valueName: String?, key: String?): Boolean {
            // Both null checks throw with the given parameter names before the lookup; value is
            // only checked, never read.
            Intrinsics.checkNotNullParameter(json, jsonName)
            Intrinsics.checkNotNullParameter(value, valueName)
            return json!!.has(key)
        }

        @JvmStatic
        fun logWarning(code: Int, errorMessage: String, tag: String) {
            // The code is appended with no separator, so "failed" and 404 log as "failed404".
            Log.w(tag, errorMessage + code)
        }

        @JvmStatic
        fun spToPx(sp: Long, density: ScreenDensity): Float {
            // 4294967296L is the packed Sp unit type
            if (!UnitTypes.equal(PackedUnit.type(sp), 4294967296L)) {
                throw IllegalStateException("Only Sp can convert to Px")
            }
            // Below a font scale of 1.03 the conversion is linear, so 14 at fontScale 1.0 gives
            // 14.0. At or above that scale, a nonlinear converter is used when one exists for it,
            // and otherwise the same linear product.
            if (density.fontScale >= 1.03f) {
                val converter = FontScaleConverters.forScale(density.fontScale)
                val value = PackedUnit.value(sp)
                return if (converter == null) density.fontScale * value else converter.spToDp(value)
            }
            val value = PackedUnit.value(sp)
            return density.fontScale * value
        }

        @JvmStatic
        fun pxToSp(value: Float, density: ScreenDensity): Long {
            // Mirrors spToPx: with fontScale 2.0 and value 28, the packed result carries 14.0
            // under the same unit type.
            if (!(density.fontScale >= 1.03f)) {
                return UnitPacker.pack(4294967296L, value / density.fontScale)
            }
            val converter = FontScaleConverters.forScale(density.fontScale)
            return UnitPacker.pack(4294967296L, if (converter != null) converter.dpToSp(value) else value / density.fontScale)
        }

        @JvmStatic
        fun computeSize(innerSize: Int, size1: Int, size2: Int, size3: Int): Int {
            // Adds the varint length of innerSize to the three sizes. innerSize 100 takes 1 byte
            // and 300 takes 2, so (300, 4, 5, 6) gives 17.
            return CodedOutputStream.computeUInt32SizeNoTag(innerSize) + size1 + size2 + size3
        }

        @JvmStatic
        fun setWindowColor(window: Window, color: Int): WindowManager.LayoutParams {
            window.setBackgroundDrawable(ColorDrawable(color))
            // The returned LayoutParams is a new default instance, not the window's current
            // attributes.
            return WindowManager.LayoutParams()
        }

        @JvmStatic
        fun concatStrings(value0: String, value1: String, value2: String, value3: String): String {
            return value0 + value1 + value2 + value3
        }

        @JvmStatic
        fun applyTo(registry: Registry, entry: Entry) {
            registry.register(entry, 1)
        }
    }

    override fun a(bundle: Bundle?): o2_2 {
        return when (type) {
            1 -> b5_2.b(bundle)
            else -> com.applovin.impl.u_2.a_2.b(bundle)
        }
    }

    override fun apply(value: Any?): Any? {
        val item = value as tl_2
        return when (type) {
            2 -> ge_2.A(item)
            3 -> pe.i(item)
            else -> AppLovinNativeAdImpl.x(item)
        }
    }

    override fun showFailureToast() {
        AppLogger.tree.d("Failed to toast")
    }

    override fun release() {
    }
}
