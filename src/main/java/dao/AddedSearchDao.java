/*
 * Declares the writes and the observed list for recent searches; the list is newest first.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.cynotia.data.local.entity.AddedSearch;

import java.util.List;

/** The recent searches (table `added_search`). */
public interface AddedSearchDao {
    void insert(AddedSearch search);
    void deleteAll();
    LiveData<List<AddedSearch>> getAll();
}
