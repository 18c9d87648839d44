package dao;

import androidx.lifecycle.LiveData;

import com.cynotia.data.local.entity.History;

import java.util.List;

/**
 * The watch history (table `history`). Each entry belongs to the account or profile whose id is in
 * userMainId; the "main account" and "profile" spellings of a method work on that one column (apply* removes
 * the entry of that owner).
 */
public interface HistoryDao {
    void insert(History history);
    LiveData<List<History>> getAll();
    LiveData<History> getHistory(int id, String type);
    LiveData<History> getByType(int id, String type);
    boolean hasUserHistory(int id, int ownerId);
    boolean hasProfileHistory(int id, int ownerId);
    void applyForMainAccount(int ownerId, String id);
    void applyForProfile(int ownerId, String id);
}
