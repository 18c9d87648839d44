/*
 * Forwards a PixelCopy result code, together with a mutable flag holder and the owner, to oa_2.a.
 */
package app.listeners3

import android.view.PixelCopy
import com.inmobi.media.oa_2
import kotlin.jvm.internal.Ref

class PixelCopyFinishListener(
    val finished: Ref.BooleanRef, val owner: oa_2
): PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        oa_2.a(finished, owner, copyResult)
    }
}
