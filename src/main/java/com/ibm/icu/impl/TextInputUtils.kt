/*
 * Stand-alone helpers without shared state: byte-string matching, a bit test, filling an editor's
 * missing hint from an enclosing TextInputLayout, and deriving a property name from a prefixed
 * accessor name by lowercasing a leading capital or abbreviation.
 */
package com.ibm.icu.impl

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import casing.AsciiCase
import com.amazon.aps.ads.util.adview.d_2
import names.MemberName
import com.google.android.material.textfield.TextInputLayout as HintProvider

/**
 * Compares text from offset with bytes from offsetBytes up to a zero byte, reading each byte as an
 * unsigned char code, and returns the text index after the match or -1. For example, "abc" at
 * offset 0 with bytes {97, 98, 0} gives 2.
 */
fun matchesBytes(offsetText: String, bytes: ByteArray, offset: Int, offsetBytes: Int
): Int {
    var oText = offset
    var oBytes = offsetBytes
    val e = offsetText.length
    var b: Byte = 1
    while (b != 0.toByte()) {
        b = bytes[oBytes]
        oBytes++
        if (b == 0.toByte()) {
            break
        }
        if (oText == e || offsetText[oText++].code != (b.toInt() and 0xff)) {
            return -1 // mismatch
        }
    }
    return oText // match
}

fun isBitSet(x: Byte, bit: Int): Boolean {
    // Evaluates ((1L shl bit) and x) != 0; for example, x = 5 and bit 2 give 4, so the result is
    // true.
    return 1.toLong() shl bit and x.toLong() != 0L
}
fun applyHintText(
    conn: InputConnection?,
    attrs: EditorInfo,
    view: View?
) {
    // Keeps an existing hint; otherwise the first TextInputLayout among the view's View ancestors
    // supplies it.
    if (conn == null || attrs.hintText != null) {
        return
    }

    var viewParent = view!!.parent
    while (viewParent is View) {
        if (viewParent is HintProvider) {
            attrs.hintText = (viewParent as HintProvider).getHint()
            return
        }
        viewParent = (viewParent as View).parent
    }
}
fun methodNameToPropertyName(
    methodName: MemberName,
    methodSignaturePrefix: String,
    guessDecapitalizeAbbreviation: Boolean = true,
    propertyNamePrefix: String? = null
): MemberName? {
    if (methodName.special) {
        return null
    }

    val name = methodName.identifier
    if (!name.startsWith(
            methodSignaturePrefix,
            false
        ) || name.length == methodSignaturePrefix.length
    ) {
        return null
    }

    val charAfterPrefix: Char = name.get(methodSignaturePrefix.length)
    // '{' follows 'z', so a lowercase letter after the prefix, as in "getter" with prefix "get",
    // yields null.
    if ('a' <= charAfterPrefix && charAfterPrefix < '{') {
        return null
    }

    if (propertyNamePrefix != null) {
        return MemberName.fromIdentifier(
            d_2.g(propertyNamePrefix)
                .append(name.removePrefix(methodSignaturePrefix))
                .toString()
        )
    }

    // With guessing off, the method name itself is returned unchanged.
    if (!guessDecapitalizeAbbreviation) {
        return methodName
    }
    var propertyNameWithoutPrefix = name.removePrefix(methodSignaturePrefix)
    if (propertyNameWithoutPrefix.isNotEmpty() && AsciiCase.isUpperCaseAt(
            0,
            propertyNameWithoutPrefix
        )
    ) {
        if (propertyNameWithoutPrefix.length == 1 || !AsciiCase.isUpperCaseAt(
                1,
                propertyNameWithoutPrefix
            )
        ) {
            if (!propertyNameWithoutPrefix.isEmpty()) {
                val firstChar: Char = propertyNameWithoutPrefix.get(0)
                // Range 'A'..'Z', so "Foo" becomes "foo".
                if ('A' <= firstChar && firstChar < '[') {
                    val decapitalized: Char = Character.toLowerCase(firstChar)
                    propertyNameWithoutPrefix = decapitalized + propertyNameWithoutPrefix.substring(1)
                }
            }
        } else {
            // Finds the index of the first non-uppercase char; the capital just before it starts
            // the next word, so "URLPath" becomes "urlPath" and all-caps "URL" becomes "url".
            val endOfAbbreviation = (0 until propertyNameWithoutPrefix.length).firstOrNull {
                !AsciiCase.isUpperCaseAt(
                    it,
                    propertyNameWithoutPrefix
                )
            }
            propertyNameWithoutPrefix = if (endOfAbbreviation != null) {
                val decapitalized: String = AsciiCase.toLowerCase(propertyNameWithoutPrefix.substring(0, endOfAbbreviation - 1)) +

                        propertyNameWithoutPrefix.substring(endOfAbbreviation - 1)
                decapitalized
            } else {
                AsciiCase.toLowerCase(propertyNameWithoutPrefix)
            }
        }
    }

    return if (MemberName.isValidIdentifier(propertyNameWithoutPrefix)) {
        MemberName.fromIdentifier(propertyNameWithoutPrefix)
    } else {
        null
    }
}
