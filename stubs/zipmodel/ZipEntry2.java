// Stands in for zip4j's FileHeader under a second invented name.
package zipmodel;

import net.lingala.zip4j.model.FileHeader;

public class ZipEntry2 extends ZipEntry {
    public ZipEntry2(FileHeader header) {
        super(header);
    }
}
