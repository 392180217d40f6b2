/*
 * Extracts zip archives from a stream into a directory and copies streams to files, both through
 * one chunked copy routine that stops after a byte count or at the end of the stream. During
 * extraction the zip stream is shared across entries: each copy reads only to the current entry's
 * end, which leaves the stream ready for getNextEntry.
 */
package com.peldato.util.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil
{
    /***************************************************************************
     * Opens a zip file for reading with standard Java streams, extracts all
     * files to the destination directory. Directory entries in the zip file
     * are created as directories.
     **************************************************************************/
    public static void unzipToDir(InputStream zipStream, File destDir) throws IOException
    {
        ZipInputStream zip = new ZipInputStream(zipStream);
        ZipEntry e;
        // Canonical form resolves ".." and symbolic links, so the containment check below compares
        // real locations.
        String destDirPath = destDir.getCanonicalPath();
        while ((e = zip.getNextEntry()) != null)
        {
            File target = new File(destDir, e.getName());
            String targetPath = target.getCanonicalPath();

            // reject entries that would be written outside the destination directory
            if (!targetPath.equals(destDirPath) && !targetPath.startsWith(destDirPath + File.separator))
            {
                // An entry named "../x" resolves to the parent of destDir and fails the check.
                // Extraction then stops, and the entries already written stay on disk.
                throw new IOException("zip entry outside destination directory: " + e.getName());
            }

            if (e.isDirectory())
            {
                // mkdirs also creates missing parents; its false result for an existing directory
                // is ignored.
                target.mkdirs();
            }
            else
            {
                // an archive need not hold an entry for each folder of its files
                target.getParentFile().mkdirs();
                // entries without a known size are read up to their end
                long size = e.getSize();
                // A known size caps the copy exactly. ZipInputStream also returns -1 at the end of
                // each entry, so Long.MAX_VALUE still stops there.
                streamToFile(zip, size < 0 ? Long.MAX_VALUE : size, target);
            }
        }
    }

    /***************************************************************************
     * Writes all data from the given input stream to a file. Data must be
     * terminated.
     **************************************************************************/
    public static void streamToFile(InputStream stream, File destFile) throws IOException
    {
        // Reads until the stream returns -1 and leaves the stream open for the caller.
        streamToFile(stream, Long.MAX_VALUE, destFile);
    }

    /***************************************************************************
     * Writes all data from the given input stream to a file. Uses the given
     * amount of bytes.
     **************************************************************************/
    private static void streamToFile(InputStream stream, long size, File destFile) throws IOException
    {
        byte[] buffer = new byte[32 * 1024];
        int len;

        int bytesToRead;

        // Creates destFile or truncates an existing one.
        FileOutputStream fos = new FileOutputStream(destFile);
        try
        {
            while (size > 0)
            {
                // Chunks are at most 32 KiB and never exceed the remaining count: for size 40000 the
                // first read asks for 32768 bytes and the second for at most 7232.
                bytesToRead = (size > buffer.length) ? buffer.length : (int) size;
                len = stream.read(buffer, 0, bytesToRead);
                // An early end of stream ends the copy quietly, so the file may be shorter than size.
                if (len < 0)
                {
                    break;
                }
                fos.write(buffer, 0, len);

                size -= len;
            }
        }
        finally
        {
            // @todo: maybe check if file has correct length
            fos.close();
        }
    }
}
