package dao;

import androidx.lifecycle.LiveData;

import com.cynotia.data.local.entity.Series;

import java.util.List;

/** The series in the local My List (table `series`). */
public interface TvShowDao {
    void insert(Series series);
    void delete(Series series);
    boolean isFavorite(int id);
    boolean hasFavoriteSerie(int id);
    LiveData<List<Series>> getAll();
}
