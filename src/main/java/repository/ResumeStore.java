package repository;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cynotia.data.model.media.Resume;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Resume positions kept on this device (the offline resume setting): one per title or episode id,
 * and one per id and profile. Kept in the app's preferences as JSON.
 */
public class ResumeStore {

    private static final String PREFIX = "resume_";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    /** One live value per key, handed to every reader and updated on save. */
    private final Map<String, MutableLiveData<Resume>> live = new HashMap<>();

    public ResumeStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void save(Resume resume) {
        SharedPreferences.Editor editor = prefs.edit().putString(PREFIX + resume.getTmdb(), gson.toJson(resume));
        if (resume.getProfileId() != null) {
            editor.putString(PREFIX + resume.getTmdb() + "/" + resume.getProfileId(), gson.toJson(resume));
        }
        editor.apply();
        read(PREFIX + resume.getTmdb()).setValue(resume);
        if (resume.getProfileId() != null) {
            read(PREFIX + resume.getTmdb() + "/" + resume.getProfileId()).setValue(resume);
        }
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
        for (MutableLiveData<Resume> value : live.values()) {
            value.postValue(null);
        }
    }

    private MutableLiveData<Resume> read(String key) {
        MutableLiveData<Resume> value = live.get(key);
        if (value == null) {
            String json = prefs.getString(key, null);
            value = new MutableLiveData<>(json == null ? null : gson.fromJson(json, Resume.class));
            live.put(key, value);
        }
        return value;
    }
}
