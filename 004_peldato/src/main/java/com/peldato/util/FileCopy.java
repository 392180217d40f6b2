/*
 * Copies single files or all plain files of a directory, writes a string to a file and reads a
 * file back as a string, reporting problems through LogHandler. The String-based copy methods
 * check the names and delegate to the File-based copyFile. That method streams the bytes through
 * one static buffer, can also append the copied text to a StringBuffer, and gives the target the
 * source's modification time. Only copyFilesOfDir throws on bad input; the others return false or
 * an empty string.
 */
package com.peldato.util;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopy
{
  private static final String NAME = "FileCopy";
  
  /**
   * The buffer is shared by every call in the JVM, and each read moves at most 100000 bytes.
   */
  private static final int BUFFER_SIZE = 100000;
  
  private static final byte[] buffer = new byte[BUFFER_SIZE];
  
  private static final String LOGGER = FileCopy.class.getSimpleName();
  
  public static boolean copyFile(File sourceFile, File targetFile)
  {
    return copyFile(sourceFile, targetFile, true);
  }
  
  public static boolean copyFile(File sourceFile, File targetFile, boolean withMessage)
  {
    return copyFile(sourceFile, targetFile, null, withMessage);
  }
  
  public static boolean copyFile(File sourceFile, File targetFile, StringBuffer sb)
  {
    return copyFile(sourceFile, targetFile, sb, true);
  }
  
  public static boolean copyFile(File sourceFile, File targetFile, StringBuffer sb, boolean withMessage)
  {
    // Each failed precondition is logged and reported as false, never thrown.
    if (sourceFile == null)
    {
      LogHandler.error("No source file specified to copy from");
      return false;
    }
    if (targetFile == null)
    {
      LogHandler.error("No destination file specified to copy to");
      return false;
    }
    
    // isFile is false both for directories and for paths that do not exist, so both cases end
    // here.
    if (!sourceFile.isFile())
    {
      LogHandler.error(sourceFile.getAbsolutePath() + " is no file");
      return false;
    }
    
    InputStream in = null;
    OutputStream out = null;
    try
    {
      in = new FileInputStream(sourceFile);
      // Opening the output creates the target, or truncates an existing one, before any bytes are
      // read.
      out = new FileOutputStream(targetFile);
      // Bytes are collected only when the caller wants the content, so passing null avoids holding
      // a second copy of the file in memory.
      ByteArrayOutputStream collected = (sb != null) ? new ByteArrayOutputStream() : null;
      
      while (true)
      {
        // The static buffer is locked for each read-and-write step, so concurrent copies take
        // turns chunk by chunk instead of overwriting each other's data.
        synchronized (buffer)
        {
          int cntRead = in.read(buffer);
          if (cntRead != -1)
          {
            out.write(buffer, 0, cntRead);
            if (collected != null)
            {
              // The bytes are collected and decoded with the platform charset once the copy is
              // complete.
              collected.write(buffer, 0, cntRead);
            }
          }
          else
          {
            break; // EOF
          }
        }
      }
      if (collected != null)
      {
        sb.append(collected.toString());
      }
      // set modified date of sourceFile for target file
      long modDate = sourceFile.lastModified();
      // The time is set after the data is written; a failure here only logs a warning, and the
      // method still returns true.
      if (!targetFile.setLastModified(modDate))
      {
        LogHandler.log(LOGGER, LogLevel.WARN, "cannot set modifiedDate for file " + targetFile.getName());
      }
      if (withMessage)
      {
        LogHandler.info(sourceFile.getAbsolutePath() + " successfully copied to " + targetFile.getAbsolutePath());
      }
      return true;
    }
    catch (FileNotFoundException fex)
    {
      // Raised when the source cannot be opened or the target cannot be created, for example
      // inside a directory that does not exist.
      LogHandler.error("Copy of " + sourceFile.getAbsolutePath() + " to " + targetFile.getAbsolutePath() + " failed - ", fex);
      return false;
    }
    catch (IOException ioEx)
    {
      LogHandler.error("Copy of " + sourceFile.getAbsolutePath() + " to " + targetFile.getAbsolutePath() + " failed: " + ioEx, ioEx);
      return false;
    }
    finally
    {
      // Each stream is closed in its own try, so a failing close of the input still lets the
      // output close; close errors are ignored.
      try
      {
        if (in != null)
        {
          in.close();
        }
      }
      catch (IOException e)
      {
      }
      
      try
      {
        if (out != null)
        {
          out.close();
        }
      }
      catch (IOException e)
      {
      }
    }
  }
  
  public static boolean copyFile(String sourceFileName, String targetFileName)
  {
    // The cast picks the StringBuffer overload, because a bare null would match both the
    // StringBuffer and the String three-argument versions.
    return copyFile(sourceFileName, targetFileName, (StringBuffer)null);
  }
  
  public static boolean copyFile(String sourceFileName,
      String targetFileName, StringBuffer sb)
  {
    if (sourceFileName == null || sourceFileName.length() == 0)
    {
      LogHandler.error("No source file specified to copy");
      return false;
    }
    if (targetFileName == null || targetFileName.length() == 0)
    {
      LogHandler.error("No target file specified to copy");
      return false;
    }
    
    // Only non-empty names are required here; the File-based overload checks whether they point to
    // a real file.
    return copyFile(new File(sourceFileName), new File(targetFileName), sb);
  }
  
  /**
   * Copies nothing and always reports success.
   */
  public static boolean copyFile(String sourceDirName, String targetDirName,
      String fileName)
  {
    return true;
  }
  
  /**
   * Unlike the single-file methods, this path throws on bad input instead of returning false.
   */
  public static int copyFilesOfDir(String sourceDirName, String targetDirName) throws IOException
  {
    if (sourceDirName == null || sourceDirName.length() == 0)
    {
      throw new FileNotFoundException("No source directory specified to copy from");
    }
    if (targetDirName == null || targetDirName.length() == 0)
    {
      throw new FileNotFoundException("No destination directory specified to copy to");
    }
    
    File sourceDir = new File(sourceDirName);
    File targetDir = new File(targetDirName);
    
    return copyFilesOfDir(sourceDir, targetDir);
    
  }
  
  public static int copyFilesOfDir(File sourceDir, File targetDir) throws IOException
  {
    // Checks run in the order existence, type, then permission, so a missing directory reports
    // FileNotFoundException before any IOException.
    if (!sourceDir.exists())
    {
      throw new FileNotFoundException(sourceDir.getPath() + " does not exist");
    }
    if (!targetDir.exists())
    {
      throw new FileNotFoundException(targetDir.getPath() + " does not exist");
    }
    if (!sourceDir.isDirectory())
    {
      throw new IOException(sourceDir.getPath() + " is no directory");
    }
    if (!targetDir.isDirectory())
    {
      throw new IOException(targetDir.getPath() + " is no directory");
    }
    if (!sourceDir.canRead())
    {
      throw new IOException(sourceDir.getPath() + " has no privileges to read");
    }
    if (!targetDir.canWrite())
    {
      throw new IOException(targetDir.getPath() + " has no privileges to write in");
    }
    
    File[] sourceFiles = sourceDir.listFiles();
    int cntCopies = 0;
    
    for (int i = 0; i < sourceFiles.length; i++)
    {
      File source = sourceFiles[i];
      // getFileName returns null for anything that is not a regular file, so subdirectories are
      // skipped and never descended into.
      String fileName = getFileName(source);
      if (fileName == null || fileName.length() == 0)
      {
        // no regular file, ignore
        continue;
      }
      // The target keeps the source's simple name inside targetDir and overwrites any file of that
      // name.
      File target = new File(targetDir.getPath() + File.separatorChar + fileName);
      // copyFile logs each success itself, since the two-argument form passes withMessage as true.
      if (copyFile(source, target))
      {
        cntCopies++;
      }
      
      // set modified date of sourceFile for target file
      long modDate = source.lastModified();
      // This runs whether or not the copy succeeded; after a success, copyFile has already set the
      // same time.
      if (!target.setLastModified(modDate))
      {
        LogHandler.log(LOGGER, LogLevel.WARN, "cannot set modifiedDate for file " + target.getName());
      }
    }
    
    LogHandler.info(cntCopies + " files copied from " + sourceDir.getPath() + " to "
        + targetDir.getPath());
    return cntCopies;
  }
  
  public static String getFileName(File file)
  {
    // Null, directories and paths that do not exist all give null.
    if (file == null || !file.isFile())
    {
      return null;
    }
    
    return getFileName(file.getName());
  }
  
  public static String getFileName(String fileAndDirName)
  {
    if (fileAndDirName == null || fileAndDirName.length() == 0)
    {
      return fileAndDirName;
    }
    // Only File.separator is recognised. With "/" as separator, "logs/a.txt" gives "a.txt",
    // "logs/" gives "" and "a.txt" is returned as is.
    if (fileAndDirName.endsWith(File.separator))
    {
      return "";
    }
    int posLastFS = fileAndDirName.lastIndexOf(File.separator);
    if (posLastFS < 0)
    {
      return fileAndDirName;
    }
    return fileAndDirName.substring(posLastFS + 1);
  }
  
  /**
   * writes the commited String object to the commited
   * logical filename
   * 
   * @param sData
   * @param sDestFile
   */
  public static String writeStringToFile(String sData, String sDestFile)
  {
    // Returns the destination name on success and an empty string on any failure, so callers can
    // test the result for emptiness.
    FileWriter fw = null;
    BufferedWriter bw = null;
    
    if (sDestFile == null || sDestFile.length() == 0)
    {
      LogHandler.error("No destination file specified for writeStringToFile");
      return "";
    }
    
    try
    {
      // FileWriter replaces any existing content and encodes with the platform default charset.
      fw = new FileWriter(sDestFile);
      bw = new BufferedWriter(fw);
      bw.write(sData);
      bw.flush();
      LogHandler.info(sDestFile + " created successfully");
    }
    catch (FileNotFoundException fex)
    {
      LogHandler.error(NAME + ".writeStringToFile failed - " + sDestFile + " does not exist", fex);
      return "";
    }
    catch (IOException iex)
    {
      LogHandler.error(NAME + ".writeStringToFile " + sDestFile + " failed: " + iex, iex);
      return "";
    }
    finally
    {
      try
      {
        if (bw != null)
        {
          // Closing the BufferedWriter also closes the FileWriter below it, so the second close
          // has no further effect.
          bw.close();
        }
      }
      catch (IOException e)
      {
      }
      
      try
      {
        if (fw != null)
        {
          fw.close();
        }
      }
      catch (IOException e)
      {
      }
    }
    
    return sDestFile;
  }
  
  /**
   * get the contents of the file as a String object
   * with the commited logical filename
   * 
   * @param sSrcFile
   * @return
   */
  public static String getStringDataFromFileName(String sSrcFile)
  {
    // Any exception from building the File or reading it is logged and turned into an empty
    // string.
    if (sSrcFile == null || sSrcFile.length() == 0)
    {
      LogHandler.error("No source file specified for getStringDataFromFile");
      return "";
    }
    try
    {
      File fFile = new File(sSrcFile);
      return getStringDataFromFile(fFile);
    }
    catch (Exception ex)
    {
      LogHandler.error(NAME + ".getStringDataFromFileName failed: " + ex, ex);
      return "";
    }
  }
  
  /**
   * get the contents of the file as String object
   * with the commited File object
   * 
   * @param fFile
   * @return
   */
  public static String getStringDataFromFile(File fFile)
  {
    FileReader fr = null;
    BufferedReader br = null;
    StringBuffer sb = new StringBuffer();
    
    if (fFile == null)
    {
      LogHandler.error("No source file specified for getStringDataFromFile");
      return "";
    }

    try
    {
      LogHandler.debug("Reading " + fFile.getName() + " ...");
      File source = fFile;
      fr = new FileReader(source);
      br = new BufferedReader(fr);
      // The file's byte length sizes the buffer, but the loop keeps reading until read yields no
      // characters, so the size only sets the chunk length. A zero-length file gives an empty
      // buffer, read returns 0 and the result is an empty string.
      int fileLength = (int)source.length();
      char[] charBuff = new char[fileLength];
      int cntRead;
      while ((cntRead = br.read(charBuff, 0, fileLength)) > 0)
      {
        if (sb != null)
        {
          sb.append(charBuff, 0, cntRead);
        }
      }
    }
    catch (FileNotFoundException fex)
    {
      LogHandler.error(NAME + ".getStringDataFromFile failed - " + fFile.getName() + " does not exist", fex);
      return "";
    }
    catch (IOException iex)
    {
      LogHandler.error(NAME + ".getStringDataFromFile " + fFile.getName() + " failed: " + iex, iex);
      return "";
    }
    finally
    {
      try
      {
        if (br != null)
        {
          br.close();
        }
      }
      catch (IOException e)
      {
      }
      
      try
      {
        if (fr != null)
        {
          fr.close();
        }
      }
      catch (IOException e)
      {
      }
    }
    
    // Failures also return an empty string, so an empty result does not tell an empty file apart
    // from an error.
    return sb.toString();
  }
}
