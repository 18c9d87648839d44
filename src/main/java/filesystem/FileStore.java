package filesystem;

/** The download manager's file storage, as the downloads store holds it. */
public interface FileStore {
}
