// Stand-in for Facebook SDK's callback manager: hands the login's activity result to LoginManager.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> requestCode == com.facebook.login.LoginManager.REQUEST_CODE
                    && com.facebook.login.LoginManager.getInstance().onActivityResult(resultCode, data);
        }
    }
}
