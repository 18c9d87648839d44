package names

/** A declaration's name; a special name (written <like-this>) is no identifier and names no property. */
class MemberName private constructor(val identifier: String, val special: Boolean) {

    override fun toString(): String = identifier

    companion object {
        fun fromIdentifier(identifier: String): MemberName = MemberName(identifier, false)

        fun isValidIdentifier(name: String): Boolean =
            name.isNotEmpty() && !name.startsWith("<") && name.none { it == '.' || it == '/' || it == '\\' }
    }
}
