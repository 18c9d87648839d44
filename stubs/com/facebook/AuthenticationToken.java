// Stand-in for Facebook SDK's authentication token: its claims hold the account's e-mail and name.
package com.facebook;

public class AuthenticationToken {
    private final Claims claims;

    public AuthenticationToken(String email, String name) { claims = new Claims(email, name); }

    public Claims getClaims() { return claims; }

    /** AuthenticationTokenClaims, the two members the app reads. */
    public static class Claims {
        private final String email;
        private final String name;

        Claims(String email, String name) {
            this.email = email;
            this.name = name;
        }

        public String getEmail() { return email; }

        public String getName() { return name; }
    }
}
