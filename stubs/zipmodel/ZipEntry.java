// Stands in for zip4j's FileHeader under an invented name: fileName is the entry's name (the same header as yv.e_2).
package zipmodel;

import net.lingala.zip4j.model.FileHeader;

public class ZipEntry extends yv.e_2 {
    public final String fileName;

    public ZipEntry(FileHeader header) {
        super(header);
        this.fileName = header.getFileName();
    }
}
