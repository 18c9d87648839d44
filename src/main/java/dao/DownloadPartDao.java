package dao;

import androidx.lifecycle.LiveData;

import com.cynotia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;

/** The download manager's downloads as the list shows them. */
public interface DownloadPartDao {
    LiveData<List<InfoAndPieces>> observeAll();
}
