package settings;

/** Settings that tell their listeners the key of each setting changed. */
public interface SettingsStore {
    void addListener(Listener listener);

    interface Listener {
        void accept(Object key);
    }
}
