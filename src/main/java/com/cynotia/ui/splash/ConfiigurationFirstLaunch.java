/*
 * Sets up a first-launch screen that lists languages from a string array resource in a
 * RecyclerView and, on right-to-left layouts, re-anchors and mirrors the next button. onCreate
 * injects dependencies first, then inflates the layout through data binding. It gives the injected
 * adapter its language list, this activity and a preferences editor, and finally attaches the next
 * button's click listener.
 */
package com.cynotia.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.AdRequestHolder;

import com.cynotia.R;
import com.cynotia.di.Injectable;

import app.session.AppSession;

import injection.ActivityInjector;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import language.LanguageAdapter;

public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

    public static final int INITIAL_STATE = 0;
    @Inject
    public AppSession appSettings;
    public AdRequestHolder binding;
    @Inject
    public LanguageAdapter languageAdapter;
    public List<String> languages;
    @Inject
    public SharedPreferences.Editor editor;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before the fields are read: languageAdapter and editor are used
        // below and would be null without it.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_firstlaunch);
        // Arrays.asList returns a fixed-size list backed by the array, so adding or removing
        // entries later would throw UnsupportedOperationException.
        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));

        // Declares that content changes never resize the RecyclerView itself, which lets it skip a
        // full relayout on updates.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(languageAdapter);

        LanguageAdapter adapter = languageAdapter;
        List<String> languages1 = languages;
        SharedPreferences.Editor editor1 = editor;
        // The adapter is already attached at this point, so its fields are set directly and
        // notifyDataSetChanged is needed to make the list rebind with the new data.
        adapter.languages = languages1;
        adapter.activity = this;
        adapter.editor = editor1;
        adapter.notifyDataSetChanged();

        // Re-anchor and mirror the next button for right-to-left layouts
        if (getResources().getConfiguration().getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL) {
            ConstraintSet set = new ConstraintSet();
            // Cloning copies every existing constraint of rootLayout, so applyTo changes only the
            // button constraints edited here and leaves the rest of the layout as it was.
            set.clone(binding.rootLayout);
            int id = binding.nextButton.getId();
            set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            // After clearing END, the button is held only by its start edge against the parent,
            // with zero start margin.
            set.clear(id, ConstraintSet.END);
            set.setMargin(id, ConstraintSet.START, 0);
            set.setHorizontalBias(binding.nextButton.getId(), 0.5f);
            set.applyTo(binding.rootLayout);
            binding.nextButton.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        binding.nextButton.setOnClickListener(new com.appodeal.ads.adapters.iab.unified.q_2(this, 4));
    }
}
