package com.cynotia.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cynotia.R;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.d_2;

/** Shown once an account is registered (and signed in); its button opens the main screen. */
public class RegistrationSucess extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_success);
        findViewById(R.id.start_button).setOnClickListener(new d_2(this, 3));
    }
}
