// Stand-in for Facebook Login's result.
package com.facebook.login;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;

/**
 * Unlike the SDK's version, this carries no granted or denied permission sets.
 */
public class LoginResult {
    private final AccessToken accessToken;
    private final AuthenticationToken authenticationToken;

    public LoginResult(AccessToken accessToken, AuthenticationToken authenticationToken) {
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
    }

    public AccessToken getAccessToken() { return accessToken; }

    public AuthenticationToken getAuthenticationToken() { return authenticationToken; }
}
