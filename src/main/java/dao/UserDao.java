package dao;

/** Declared by EasyPlexDatabase; the signed-in user is kept by AppSession, not in a table. */
public interface UserDao {
}
