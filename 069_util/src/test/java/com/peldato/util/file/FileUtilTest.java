/*
 * Checks that unzipToDir extracts an entry whose path names a folder that has no entry of its own
 * in the archive, so that folder has to be created during extraction.
 */
package com.peldato.util.file;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

    /**
     * TemporaryFolder gives each test a fresh, empty folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFileInAFolderWithoutItsOwnEntryIsExtracted() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the zip stream writes the end of the archive, which is why the bytes are read
        // only after the try block.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("images/node.gif"));
            zip.write("GIF89a".getBytes(StandardCharsets.US_ASCII));
        }

        FileUtil.unzipToDir(new ByteArrayInputStream(bytes.toByteArray()), folder.getRoot());

        File extracted = new File(folder.getRoot(), "images/node.gif");
        assertEquals("GIF89a", new String(Files.readAllBytes(extracted.toPath()), StandardCharsets.US_ASCII));
    }
}
