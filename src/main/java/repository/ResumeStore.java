package repository;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cynotia.data.model.media.Resume;
import com.google.gson.Gson;

/**
 * Resume positions kept on this device (the offline resume setting): one per title or episode id,
 * and one per id and profile. Kept in the app's preferences as JSON.
 */
public class ResumeStore {

    private static final String PREFIX = "resume_";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public ResumeStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void save(Resume resume) {
        SharedPreferences.Editor editor = prefs.edit().putString(PREFIX + resume.getTmdb(), gson.toJson(resume));
        if (resume.getProfileId() != null) {
            editor.putString(PREFIX + resume.getTmdb() + "/" + resume.getProfileId(), gson.toJson(resume));
        }
        editor.apply();
    }

    public LiveData<Resume> getResume(int id) {
        return read(PREFIX + id);
    }

    public LiveData<Resume> getResumeById(Integer id) {
        return read(PREFIX + id);
    }

    public LiveData<Resume> getResumeByProfile(int id, Integer profileId) {
        return read(PREFIX + id + "/" + profileId);
    }

    /** Forgets every resume position kept on this device. */
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(PREFIX)) editor.remove(key);
        }
        editor.apply();
    }

    private LiveData<Resume> read(String key) {
        String json = prefs.getString(key, null);
        return new MutableLiveData<>(json == null ? null : gson.fromJson(json, Resume.class));
    }
}
