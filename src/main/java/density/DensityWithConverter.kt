/*
 * Converts between dp and px for a fixed density and hands sp-related conversions to converter.
 * Dp/px conversion is plain multiplication or division by density. E throws IllegalStateException
 * for any value that fails its unit check. Equality, hash and text form all cover density,
 * fontScale and converter.
 */
package density

import com.applovin.impl.zw_2

class DensityWithConverter(
    override val density: Float,
    val fontScale: Float,
    val converter: e3.a_2,
) : c_2 {

    override fun A(value: Long): Long = zw_2.c(value, this)

    override fun E(sp: Long): Float =
        when {
            // 4294967296L is the packed unit type of Sp
            r_2.a(p_2.b(sp), 4294967296L) -> converter.b(p_2.c(sp))
            else -> error("Only Sp can convert to Px")
        }

    override fun F0(value: Float): Int = zw_2.a(value, this)

    /**
     * Example: px 60 at density 3 gives 20 dp, which r0 then turns into a Long through converter.
     */
    override fun G(px: Float): Long = r0(c0(px))

    override fun I0(value: Long): Float = zw_2.d(value, this)

    override fun a1(): Float = fontScale

    /**
     * Example: intPx 110 at density 2.75 gives 40f.
     */
    override fun b0(intPx: Int): Float = intPx / density

    override fun c0(px: Float): Float = px / density

    override fun c1(dp: Float): Float = dp * density

    override fun k0(value: Long): Long = zw_2.e(value, this)

    override fun r0(dp: Float): Long = q_2.p(4294967296L, converter.a(dp))

    override fun e1(value: Long): Int = throw NullPointerException()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false
        // Float.compareTo treats NaN as equal to itself and 0.0f as different from -0.0f, which is
        // consistent with Float.hashCode below.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
