package dao;

import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/** The download manager's downloads (table `DownloadInfo`). */
public interface DownloadItemDao {
    void addInfo(DownloadInfo info);
    void replaceInfo(DownloadInfo info);
    void deleteInfo(DownloadInfo info);
    DownloadInfo getInfoById(UUID id);
}
