package ui.fragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Hosts the genres screen (GenresFragment, whose back button closes this activity); opened from the search tab. */
public class GenresActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new GenresFragment()).commit();
        }
    }
}
