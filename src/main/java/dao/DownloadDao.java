package dao;

import androidx.lifecycle.LiveData;

import com.cynotia.data.local.entity.Download;

import java.util.List;

/** The downloaded movies and episodes (table `download`). */
public interface DownloadDao {
    void insert(Download download);
    void delete(Download download);
    LiveData<List<Download>> getAll();
}
