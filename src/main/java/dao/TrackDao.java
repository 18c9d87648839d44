package dao;

import androidx.lifecycle.LiveData;

import com.cynotia.data.local.entity.Stream;

import java.util.List;

/** The live TV streams in the local My List (table `streams`). */
public interface TrackDao {
    void insert(Stream stream);
    void remove(Stream stream);
    void deleteStream(Stream stream);
    LiveData<Stream> getById(int id);
    LiveData<List<Stream>> getAll();
}
