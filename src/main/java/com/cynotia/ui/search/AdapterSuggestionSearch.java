package com.cynotia.ui.search;

import android.content.Context;

import com.cynotia.EasyPlexApp;

import injection2.CommentFragment;

/** The search box's recent searches, kept in the local table added_search. */
public class AdapterSuggestionSearch {
    private final Context context;

    public AdapterSuggestionSearch(Context context) {
        this.context = context;
    }

    /** Forgets every recent search. */
    public void clearSearchHistory() {
        CommentFragment.of((EasyPlexApp) context.getApplicationContext()).mediaDatabaseProvider.get().getAddedSearchDao().deleteAll();
    }
}
