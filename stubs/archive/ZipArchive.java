// Stands in for zip4j's ZipFile under an invented name; entries are handed out as ZipEntry2.
package archive;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import zipmodel.ZipEntry;
import zipmodel.ZipEntry2;

public class ZipArchive extends ZipFile {
    public ZipArchive(String zipFile) {
        super(zipFile);
    }

    public ZipArchive(File zipFile) {
        super(zipFile);
    }

    public void extractEntry(String fileName, String destinationPath, String newFileName) throws ZipException {
        extractFile(fileName, destinationPath, newFileName);
    }

    public void extract(String fileName, String destinationPath, String newFileName) throws ZipException {
        extractFile(fileName, destinationPath, newFileName);
    }

    public ZipEntry2 getEntry(String fileName) throws ZipException {
        FileHeader header = getFileHeader(fileName);
        return header == null ? null : new ZipEntry2(header);
    }

    public ZipEntry2 findEntry(String fileName) throws ZipException {
        return getEntry(fileName);
    }

    public List<ZipEntry2> getEntries() throws ZipException {
        List<ZipEntry2> entries = new ArrayList<>();
        for (FileHeader header : getFileHeaders()) {
            entries.add(new ZipEntry2(header));
        }
        return entries;
    }

    public void removeEntry(ZipEntry entry) throws ZipException {
        removeFile(entry.header);
    }

    public void processEntry(ZipEntry entry) throws ZipException {
        removeFile(entry.header);
    }
}
