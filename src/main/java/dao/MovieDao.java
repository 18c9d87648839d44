package dao;

import androidx.lifecycle.LiveData;

import com.cynotia.data.local.entity.Media;

import java.util.List;

/** The movies in the local My List (table `movies`). */
public interface MovieDao {
    void insert(Media media);
    void delete(Media media);
    boolean isFavorite(int id);
    LiveData<List<Media>> getAll();
}
