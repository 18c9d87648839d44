// Stands in for zip4j's FileHeader under an invented name: fileName is the entry's name.
package zipmodel;

import net.lingala.zip4j.model.FileHeader;

public class ZipEntry {
    public final FileHeader header;
    public final String fileName;

    public ZipEntry(FileHeader header) {
        this.header = header;
        this.fileName = header.getFileName();
    }
}
