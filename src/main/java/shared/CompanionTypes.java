package shared;

/** The companion object type of the home fragment, which the dialog listeners read before dismissing. */
public final class CompanionTypes {
    public static final class Companion {
    }
}
