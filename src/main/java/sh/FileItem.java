package sh;

/** A row of the file manager: the entry's name ("..", the parent, first) and its type (0 a folder, 1 a file). */
public final class FileItem {
    public static final int TYPE_DIR = 0;
    public static final int TYPE_FILE = 1;

    public final String name;
    public final int type;

    public FileItem(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
