package com.cynotia;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.cynotia.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;
import injection2.CommentFragment;
import ui.fragments.GenresViewModel2;
import ui.fragments.PagedListProvider;

import static org.junit.Assert.assertEquals;

/** Networks (J10): a network's titles, paged in from the back end as the networks dialog's list has them. */
@RunWith(RobolectricTestRunner.class)
public class NetworksTest {

    @BeforeClass
    public static void startBackend() {
        Screen.backend(StandInServer.DEFAULT_SEED);
    }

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
}
