// Stands in for zip4j's ZipFile under its shrunk name: a extracts, b finds a header, h removes it.
package rv;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public class a_2 extends ZipFile {
    public a_2(String zipFile) {
        super(zipFile);
    }

    public a_2(File zipFile) {
        super(zipFile);
    }

    public void a(String fileName, String destinationPath) throws ZipException {
        extractFile(fileName, destinationPath);
    }

    public void a(String fileName, String destinationPath, String newFileName) throws ZipException {
        extractFile(fileName, destinationPath, newFileName);
    }

    public yv.e_2 b(String fileName) throws ZipException {
        FileHeader header = getFileHeader(fileName);
        return header == null ? null : new yv.e_2(header);
    }

    public void h(yv.b_2 entry) throws ZipException {
        removeFile(entry.header);
    }
}
