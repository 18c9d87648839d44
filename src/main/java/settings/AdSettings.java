package settings;

/** The download manager's settings: the network conditions downloads wait for. */
public interface AdSettings {
    boolean onlyWhenUnmetered();

    boolean onlyWhenNotRoaming();
}
