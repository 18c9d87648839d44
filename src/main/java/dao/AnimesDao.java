package dao;

import androidx.lifecycle.LiveData;

import com.cynotia.data.local.entity.Animes;

import java.util.List;

/** The animes in the local My List (table `animes`). */
public interface AnimesDao {
    void insert(Animes animes);
    void remove(Animes animes);
    boolean isFavorite(int id);
    LiveData<List<Animes>> getAll();
}
