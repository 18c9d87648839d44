// Stands in for zip4j's FileHeader under its shrunk name.
package yv;

import net.lingala.zip4j.model.FileHeader;

public class e_2 extends b_2 {
    public e_2(FileHeader header) {
        super(header);
    }
}
