package dao;

/** Declared by EasyPlexDatabase; nothing reads genres from the local database. */
public interface GenreDao {
}
