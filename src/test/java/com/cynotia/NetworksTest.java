package com.cynotia;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.cynotia.data.local.entity.Media;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cynotia.data.model.networks.Network;
import com.google.gson.Gson;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import injection2.CommentFragment;
import ui.fragments.GenresViewModel2;
import ui.fragments.PagedListProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Networks: a network's titles, paged in from the back end as the networks dialog's list has them. */
public class NetworksTest extends Screen.AppTest {

    private static List<String> titles(String networkId) {
        GenresViewModel2 networks = new GenresViewModel2();
        networks.pagingHelper = CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).mediaRepositoryProvider.get();
        @SuppressWarnings("unchecked")
        LiveData<PagedList<Media>> pages = (LiveData<PagedList<Media>>) new PagedListProvider(networks).invoke(networkId);
        List<String> names = new ArrayList<>();
        pages.observeForever(list -> {
            names.clear();
            list.forEach(media -> names.add(media.getTitle()));
        });
        new Screen().settle(1500);
        return names;
    }

    /** The seeded network lists its one title; a network without titles lists none. */
    @Test
    public void networkListsItsTitlesAndNoOthers() {
        assertEquals("[The Long Harbor]", titles("1").toString());
        assertEquals("[]", titles("2").toString());
    }

    /** A network's card on the networks page opens the dialog with that network's name and titles. */
    @Test
    public void networkCardOpensItsTitles() {
        Screen screen = new Screen();
        Activity home = screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        GenresViewModel2 networks = new GenresViewModel2();
        networks.context = home;
        networks.pagingHelper = CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).mediaRepositoryProvider.get();
        // NetworksFragment's own list adapter (GenreAdapter) is still left out: a plain one holds the titles.
        networks.networkListAdapter = new adapters.BaseListAdapter<Media, RecyclerView.ViewHolder>(new DiffUtil.ItemCallback<Media>() {
            public boolean areItemsTheSame(Media a, Media b) { return a.getId().equals(b.getId()); }
            public boolean areContentsTheSame(Media a, Media b) { return a.equals(b); }
        }) {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) { return new RecyclerView.ViewHolder(new View(parent.getContext())) { }; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
        };
        networks.networks = java.util.Collections.singletonList(new Gson().fromJson("{\"id\": 1, \"name\": \"Northwind TV\"}", Network.class));
        GenresViewModel2.GenresDialogState card = networks.createViewHolder(new FrameLayout(home), 0);
        networks.onBindViewHolder(card, 0);
        card.itemView.performClick();
        screen.settle(1500);
        assertEquals("Northwind TV", ((TextView) screen.find("movietitle")).getText().toString());
        assertEquals(1, networks.networkListAdapter.getItemCount());
    }

    /** Home's Networks "See all": a network's card opens the dialog with that network's name and titles. */
    @Test
    public void seeAllCardOpensItsNetwork() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("networks_more"));
        screen.settle(1000);
        assertTrue(screen.describe(), screen.tap("Blue Harbor"));
        screen.settle(1500);
        assertEquals(screen.describe(), "Blue Harbor", ((TextView) screen.find("movietitle")).getText().toString());
    }
}
