/*
 * Exercises the static helpers of FileTools against Mockito mocks of java.io.File, so no disk
 * access happens. The tests cover rename result codes, splitting a name into base and extension,
 * taking the directory part of a canonical path, and deleting files and folders. Each test stubs
 * only the File methods that matter for its case. Any method left unstubbed returns Mockito's
 * default of false, null or zero.
 */
package com.peldato.mes.datainterface.filehandler;

import static junit.framework.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

/**
 * Tests for {@link FileTools}
 */
public class FileToolsTest {

    /**
     * renameFile reports an int code; these five tests pin 0 for success, -4 for a missing source,
     * -5 for a read-only source, -6 for an existing destination and -7 for a rename that fails for
     * any other reason.
     */
    @Test
    public void validRenameShouldWork() {
        File source = mock(File.class);
        when(source.getName()).thenReturn("sourceFile");
        when(source.canWrite()).thenReturn(true);
        // In the -7 case below every check passes and only renameTo answers false, so this stub is
        // what separates success from that code.
        when(source.renameTo(any(File.class))).thenReturn(true);

        File destination = mock(File.class);
        when(destination.getName()).thenReturn("destFile");
        when(destination.canWrite()).thenReturn(true);
        when(destination.exists()).thenReturn(false);

        assertEquals(0, FileTools.renameFile(source, destination));
    }

    @Test
    public void nonExistingSourceShouldFail() {
        // Source both missing and unwritable: the expected -4 shows the missing-source code is
        // reported for this mix, while an existing but unwritable source gives -5.
        File source = mock(File.class);
        when(source.getName()).thenReturn("sourceFile");
        when(source.exists()).thenReturn(false);
        when(source.canWrite()).thenReturn(false);
        when(source.renameTo(any(File.class))).thenReturn(false);

        File destination = mock(File.class);
        when(destination.getName()).thenReturn("destFile");
        when(destination.canWrite()).thenReturn(true);
        when(destination.exists()).thenReturn(false);

        assertEquals(-4, FileTools.renameFile(source, destination));
    }

    @Test
    public void readonlySourceShouldFail() {
        File source = mock(File.class);
        when(source.getName()).thenReturn("sourceFile");
        when(source.exists()).thenReturn(true);
        when(source.canWrite()).thenReturn(false);
        when(source.renameTo(any(File.class))).thenReturn(false);

        File destination = mock(File.class);
        when(destination.getName()).thenReturn("destFile");
        when(destination.canWrite()).thenReturn(true);
        when(destination.exists()).thenReturn(false);

        assertEquals(-5, FileTools.renameFile(source, destination));
    }

    @Test
    public void existingDestinationShouldFail() {
        // renameTo also answers false here, yet the expected code is -6, not -7: an existing
        // destination is reported as such rather than as a generic rename failure.
        File source = mock(File.class);
        when(source.getName()).thenReturn("sourceFile");
        when(source.exists()).thenReturn(true);
        when(source.canWrite()).thenReturn(true);
        when(source.renameTo(any(File.class))).thenReturn(false);

        File destination = mock(File.class);
        when(destination.getName()).thenReturn("destFile");
        when(destination.canWrite()).thenReturn(true);
        when(destination.exists()).thenReturn(true);

        assertEquals(-6, FileTools.renameFile(source, destination));
    }

    @Test
    public void anyErrorExceptDefinedShouldFail() {
        File source = mock(File.class);
        when(source.getName()).thenReturn("sourceFile");
        when(source.exists()).thenReturn(true);
        when(source.canWrite()).thenReturn(true);
        when(source.renameTo(any(File.class))).thenReturn(false);

        File destination = mock(File.class);
        when(destination.getName()).thenReturn("destFile");
        when(destination.canWrite()).thenReturn(true);
        when(destination.exists()).thenReturn(false);

        assertEquals(-7, FileTools.renameFile(source, destination));
    }

    /**
     * A null File yields an empty string rather than an exception, for base name, extension and
     * path alike.
     */
    @Test
    public void getBasenameForNullShouldReturnEmptyString() {
        assertEquals("", FileTools.getBaseName(null));
    }

    /**
     * Without a dot the whole name is the base name and the extension is empty;
     * "sourceFile.extension" splits at the dot into "sourceFile" and "extension".
     */
    @Test
    public void getBasenameForIrregularFileNameShouldReturnSameFileName() {
        File source = mock(File.class);
        when(source.getName()).thenReturn("sourceFile");
        assertEquals("sourceFile", FileTools.getBaseName(source));
    }

    @Test
    public void getBasenameForFileNameShouldBaseName() {
        File source = mock(File.class);
        when(source.getName()).thenReturn("sourceFile.extension");
        assertEquals("sourceFile", FileTools.getBaseName(source));
    }

    @Test
    public void getExtensionForNullShouldReturnEmptyString() {
        assertEquals("", FileTools.getExtension(null));
    }

    @Test
    public void getExtensionForIrregularFileNameShouldReturnEmpty() {
        File source = mock(File.class);
        when(source.getName()).thenReturn("sourceFile");
        assertEquals("", FileTools.getExtension(source));
    }

    @Test
    public void getExtensionForFileNameShouldReturnExtension() {
        File source = mock(File.class);
        when(source.getName()).thenReturn("sourceFile.extension");
        assertEquals("extension", FileTools.getExtension(source));
    }

    @Test
    public void getabsolutePathForNullShouldReturnEmptyString() {
        assertEquals("", FileTools.getAbsolutePath(null));
    }

    /**
     * getAbsolutePath works from getCanonicalPath, which declares IOException, hence the throws
     * clauses; a canonical path with no separator has no directory part, so the result is empty.
     */
    @Test
    public void getAbsolutePathForNoPath() throws IOException {
        File source = mock(File.class);
        when(source.getCanonicalPath()).thenReturn("file.ext");
        assertEquals("", FileTools.getAbsolutePath(source));
    }

    /**
     * The directory part comes back without its trailing separator: "basePath" + separator +
     * "file.ext" gives "basePath".
     */
    @Test
    public void getAbsolutePathFor() throws IOException {
        File source = mock(File.class);
        when(source.getCanonicalPath()).thenReturn("basePath" + File.separator + "file.ext");
        assertEquals("basePath", FileTools.getAbsolutePath(source));
    }

    @Test
    public void getAbsolutePathForLongPath() throws IOException {
        File source = mock(File.class);
        // path becomes basePath0 to basePath9, each followed by a separator, so it already ends in
        // one and another is added before the file name. With two iterations on Unix the canonical
        // path would be "basePath0/basePath1//file.ext". The expected result would be
        // "basePath0/basePath1/", everything before the last separator.
        String path = "";
        for (int i = 0; i < 10; ++i) {
            path += "basePath" + i + File.separator;
        }
        when(source.getCanonicalPath()).thenReturn(path + File.separator + "file.ext");
        assertEquals(path, FileTools.getAbsolutePath(source));
    }

    /**
     * Across these four cases the result of deleteFile follows the delete() stub: true even when
     * isFile or exists answers false, and false only when delete() fails.
     */
    @Test
    public void testFileDelete1() {
        File f = mock(File.class);
        when(f.isFile()).thenReturn(true);
        when(f.exists()).thenReturn(true);
        when(f.delete()).thenReturn(true);
        assertTrue(FileTools.deleteFile(f));
    }

    @Test
    public void testFileDelete2() {
        File f = mock(File.class);
        when(f.isFile()).thenReturn(false);
        when(f.exists()).thenReturn(true);
        when(f.delete()).thenReturn(true);
        assertTrue(FileTools.deleteFile(f));
    }

    @Test
    public void testFileDelete3() {
        File f = mock(File.class);
        when(f.isFile()).thenReturn(true);
        when(f.exists()).thenReturn(false);
        when(f.delete()).thenReturn(true);
        assertTrue(FileTools.deleteFile(f));
    }

    @Test
    public void testFileDelete4() {
        File f = mock(File.class);
        when(f.isFile()).thenReturn(true);
        when(f.exists()).thenReturn(true);
        when(f.delete()).thenReturn(false);
        assertFalse(FileTools.deleteFile(f));
    }

    /**
     * A path that exists but is not a directory is refused with false.
     */
    @Test
    public void testDeleteFolder1() {
        File f = mock(File.class);
        when(f.isDirectory()).thenReturn(false);
        when(f.exists()).thenReturn(true);
        assertFalse(FileTools.deleteFolder(f));
    }

    @Test
    public void testDeleteFolder2() {
        File f = mock(File.class);
        when(f.isDirectory()).thenReturn(true);
        when(f.exists()).thenReturn(true);
        // With no entries listed, the result is expected to be true once the folder's own delete()
        // is stubbed true.
        when(f.listFiles()).thenReturn(new File[] {});
        when(f.delete()).thenReturn(true);
        assertTrue(FileTools.deleteFolder(f));
    }
}
