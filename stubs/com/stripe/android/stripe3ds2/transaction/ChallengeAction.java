// Compile-only stand-in for an SDK internal (com.stripe.android.stripe3ds2.transaction.ChallengeAction) that only the library branches of merged classes reach.
package com.stripe.android.stripe3ds2.transaction;

public class ChallengeAction {
    public static final class Cancel extends ChallengeAction {
        public static final Cancel b = new Cancel();
    }
}
