// Stands in for zip4j's AbstractFileHeader under its shrunk name: j is the file name.
package yv;

import net.lingala.zip4j.model.FileHeader;

public class b_2 {
    public final FileHeader header;
    public final String j;

    public b_2(FileHeader header) {
        this.header = header;
        this.j = header.getFileName();
    }
}
