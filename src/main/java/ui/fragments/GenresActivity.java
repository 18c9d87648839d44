package ui.fragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts a genres screen (its back button closes this activity), opened from the search tab: the page extra names
 * it: "sort" GenresSortFragment, "grid" GenresGridFragment, none GenresFragment.
 */
public class GenresActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String page = String.valueOf(getIntent().getStringExtra("page"));
            Fragment fragment = page.equals("sort") ? new GenresSortFragment()
                    : page.equals("grid") ? new GenresGridFragment() : new GenresFragment();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
