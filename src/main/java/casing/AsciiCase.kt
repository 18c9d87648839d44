package casing

/** Case tests and changes on ASCII letters only, whatever the default locale. */
object AsciiCase {

    fun isUpperCaseAt(index: Int, text: String): Boolean = index < text.length && text[index] in 'A'..'Z'

    fun toLowerCase(text: String): String = buildString(text.length) {
        for (c in text) append(if (c in 'A'..'Z') c + ('a' - 'A') else c)
    }
}
