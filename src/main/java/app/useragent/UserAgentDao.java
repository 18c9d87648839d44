package app.useragent;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.work.db.LabelEntry;

/** The stored custom user agents (table UserAgent). */
public interface UserAgentDao {

    LiveData<List<LabelEntry>> getAll();

    void insert(LabelEntry mUserAgent);

    void insertAll(LabelEntry[] mUserAgent);

    void delete(LabelEntry mUserAgent);
}
