package com.peldato.mes.datainterface.filehandler;

import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.util.FileCopy;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;

/**
 * Helper methods for moving, copying, renaming and deleting files.
 */
public class FileTools {
	
	private static final String LOGGER = FileTools.class.getSimpleName();

	/**
	 * moves the given {@code sourceFile} into {@code destinationDirectory}
	 * 
	 * @param sourceFile	file to be moved
	 * @param destinationDirectory	directory the file is moved to
	 * @param overrideExistingFile	whether an existing destination file may be replaced
	 * @return	the moved file
	 * @throws FileException
	 */
	public static File moveFile(File sourceFile, File destinationDirectory, boolean overrideExistingFile) throws FileException {

		LogHandler.log(LOGGER, LogLevel.INFO, "move file from  \n" + sourceFile.getAbsoluteFile() + " to\n" + destinationDirectory.getAbsolutePath());
		// Checks run in this order so the message names the first failing condition; a read-only
		// source is rejected because it has to be renamed or deleted later.
		if (!sourceFile.exists()) {
			throw new FileException("source file " + sourceFile.getAbsolutePath() + " not found!");
		}

		if (sourceFile.isDirectory()) {
			throw new FileException("source file " + sourceFile.getAbsolutePath() + " is a directory!");
		}

		if (!sourceFile.canWrite()) {
			throw new FileException("source file " + sourceFile.getAbsolutePath() + " is read only!");
		}

		if (!sourceFile.isFile()) {
			throw new FileException("source file " + sourceFile.getAbsolutePath() + " is not a normal file!");
		}

		// Destination file
		File destinationFile = new File(destinationDirectory.getAbsolutePath() + File.separatorChar + sourceFile.getName());
		// Only a file with the same name is checked; with override set it is deleted before the
		// move, and failing that delete aborts the move.
		if (destinationFile.exists()) {
			if (overrideExistingFile) {
				LogHandler.log(LOGGER, LogLevel.INFO, "delete destination file at " + destinationDirectory.getAbsolutePath()
						+ " before copying new file from " + sourceFile.getAbsolutePath());
				if (!destinationFile.delete()) {
					throw new FileException("deleting destination file " + destinationFile.getAbsolutePath() + " before copying failed!");
				}
			} else {
				throw new FileException("destination file " + destinationFile.getAbsolutePath() + " already exists!");
			}
		}

		/* Rename Source File */
		File localFile = new File(sourceFile.getAbsoluteFile() + "." + System.currentTimeMillis());
		// A plain rename is tried first; it can fail e.g. across file systems, in which case the
		// source is renamed aside with a millisecond suffix and then copied, so the original name
		// is freed before copying starts.
		if (!sourceFile.renameTo(destinationFile)) {
			// The aside name is the source path plus "." and the current time in milliseconds,
			// e.g. "a.xml.1700000000000", kept in the source directory.
			if (sourceFile.renameTo(localFile)) {
				// direct rename failed, copy the renamed local file instead
				if (FileCopy.copyFile(localFile, destinationFile)) {
					// If the renamed local copy cannot be removed, the destination copy is removed
					// too and an exception is thrown, so a caller never gets a file that exists in
					// both places.
					if(!localFile.delete()) {
						LogHandler.log(LOGGER, LogLevel.WARN, "deleting " + localFile.getAbsoluteFile() + " failed, delete " + destinationFile.getAbsolutePath());
						if (!destinationFile.delete()) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "deleting " + destinationFile.getAbsoluteFile() + " failed as well");
						}
						throw new FileException("can not delete file " + localFile.getAbsolutePath());
					}
				} else {
					if (!localFile.renameTo(sourceFile)) {
						LogHandler.log(LOGGER, LogLevel.ERROR, "renaming " + localFile.getAbsoluteFile() + " back to " + sourceFile.getAbsolutePath() + " failed");
					}
					throw new FileException("can not copy file " + sourceFile.getAbsoluteFile() + " to directory " + destinationDirectory.getAbsolutePath());
				}
			} else {
				throw new FileException("can not rename file " + sourceFile.getAbsoluteFile() + " to " + localFile.getAbsoluteFile());
			}
		}
		return destinationFile;
	}		

	
	/**
	 * renames the given {@code file} to the given name pattern. <br/>
	 * The renaming to the resulting new over-all filename is done by a call to
	 * {@link FileTools#renameFile(File, File)}
	 * 
	 * @param file	{@code FileUnit} containing the file to be renamed
	 * @param pattern	{@link MessageFormat} pattern with base name, extension and date as arguments
	 * @return	0 in case of no error, otherwise <code>&lt; 0</code>     
	 */
	public static int renameFile(FileUnit file, String pattern) {
		String baseName = getBaseName(file.file);
		String extension = getExtension(file.file);
		// Pattern arguments are {0} base name, {1} extension without the dot and {2} the current
		// date; e.g. "{0}_done.{1}" turns "a.txt" into "a_done.txt".
		String newFileName = MessageFormat.format(pattern, baseName, extension, new Date());
		// The new file stays in the same directory as the old one.
		File newFile = new File(getAbsolutePath(file.file) + File.separatorChar + newFileName);
		
		int code = renameFile(file.file, newFile);
		// The FileUnit is updated only on success, so after a failure it still points at the
		// unchanged file.
		if (code == 0) {
			file.file = newFile;
		}
		return code;
	}

	
	/**
	 * renames the file {@code source} to the file {@code dest}
	 * 
	 * @param source	file to be renamed
	 * @param dest	new file
	 * @return	0 in case of no error, otherwise <code>&lt; 0</code>     
	 */
	public static int renameFile(File source, File dest) {
		// Error codes: -4 source gone, -5 source not writable, -6 destination already present, -7
		// any other cause; checks run in this order and the first match wins.
		boolean wasRenamed = source.renameTo(dest);
		
		if (!wasRenamed) {
			LogHandler.log(LOGGER, LogLevel.ERROR, 
							"Failed to rename file " + source.getName() 
							+ " renamed to " + dest.getName());

			if (!source.exists()) {
				LogHandler.log(LOGGER, LogLevel.ERROR, 
						"source file " + source.getName() + " does no longer exists");
				return -4;
			} else if (!source.canWrite()) {
				LogHandler.log(LOGGER, LogLevel.ERROR,
						"source file " + source.getName() + " could not be modified");
				return -5;
			} 
			
			if (dest.exists()) {
				LogHandler.log(LOGGER, LogLevel.ERROR, 
						"dest file " + dest.getName() + " does no longer exists");
				return -6;
			}
			
			return -7;
		}
		
		LogHandler.log(LOGGER, LogLevel.INFO, 
				"File " + source.getName() + " renamed to " + dest.getName());

		return 0;
	}

	
	
	/**
	 * return the following from the given {@code file}:  "C:\tmp\test_2.txt" => "test_2"<br/>
	 * 
	 * @param file
	 * @return	the file name without extension, or "" for {@code null}
	 */
	public static String getBaseName(File file) {
		if(null==file) return "";
		
		String baseName = file.getName();
		int dotIndex = baseName.lastIndexOf(".");
		
		// A dot at index 0 is not treated as an extension separator, so ".profile" keeps its full
		// name as base name.
		if (dotIndex > 0) {
			baseName = baseName.substring(0, dotIndex);
		}
		return baseName;
	}

	
	/**
	 * return the following from the given {@code file}:  "C:\tmp\test_2.txt" => "txt"<br/>
	 * 
	 * @param file
	 * @return	the file extension, or "" if there is none
	 */
	public static String getExtension(File file) {
		if(null==file) return "";
		
		String extension = file.getName();
		int dotIndex = extension.lastIndexOf(".");
		
		// Same rule as getBaseName: ".profile" has no extension, "a.b.txt" gives "txt".
		if (dotIndex > 0) {
			extension = extension.substring(dotIndex + 1, extension.length()); 
		} else {
			extension = "";
		}
		return extension;
	}
	
	
	/**
	 * return the following from the given {@code file}:  "C:\tmp\test_2.txt" => "C:\tmp"<br/>
	 * 
	 * @param file
	 * @return	the parent directory path, or "" if there is none
	 */
	public static String getAbsolutePath(File file) {
		if(null==file) return "";
		String path;
		
		try {
			// The canonical path resolves "." and ".." and links; the absolute path is the
			// fallback when that lookup fails.
			path = file.getCanonicalPath();
		} catch(IOException e) {
			path = file.getAbsolutePath();
		}
		int index = path.lastIndexOf(String.valueOf(File.separator));
		
		// Everything after the last separator is cut off, e.g. "C:\tmp\test_2.txt" gives "C:\tmp".
		if(index>=0) {
			path = path.substring(0, index);
		} else {
			path = "";
		}
		return path;
	}

	
	/**
	 * copies the given {@code sourceFile} into {@code destinationDirectory}
	 * 
	 * @param sourceFile	file to be copied
	 * @param destinationDirectory	directory the file is copied to
	 * @param overrideExistingFile	whether an existing destination file may be replaced
	 * @return	the copied file
	 * @throws FileException
	 */
	public static File copyFile(File sourceFile, File destinationDirectory, boolean overrideExistingFile) throws FileException {

		LogHandler.log(LOGGER, LogLevel.INFO, " copy file from  \n" + sourceFile.getAbsoluteFile() + " to\n" + destinationDirectory.getAbsolutePath());
		if (!sourceFile.exists()) {
			throw new FileException("source file " + sourceFile.getAbsolutePath() + " not found!");
		}

		if (sourceFile.isDirectory()) {
			throw new FileException("source file " + sourceFile.getAbsolutePath() + " is a directory!");
		}

		// A read-only source is rejected here too, even though copying only reads it.
		if (!sourceFile.canWrite()) {
			throw new FileException("source file " + sourceFile.getAbsolutePath() + " is read only!");
		}

		if (!sourceFile.isFile()) {
			throw new FileException("source file " + sourceFile.getAbsolutePath() + " is not a normal file!");
		}

		// Destination file
		File destinationFile = new File(destinationDirectory.getAbsolutePath() + File.separatorChar + sourceFile.getName());
		if (destinationFile.exists()) {
			if (overrideExistingFile) {
				LogHandler.log(LOGGER, LogLevel.INFO, "delete destination file at " + destinationDirectory.getAbsolutePath()
						+ " before copying new file from " + sourceFile.getAbsolutePath());
				if (!destinationFile.delete()) {
					throw new FileException("deleting destination file " + destinationFile.getAbsolutePath() + " before copying failed!");
				}
			} else {
				throw new FileException("destination file " + destinationFile.getAbsolutePath() + " already exists!");
			}
		}

		// Unlike moveFile, the source is left in place.
		if (!FileCopy.copyFile(sourceFile, destinationFile)) {
			throw new FileException("can not copy file " + sourceFile.getAbsoluteFile() + " to directory " + destinationDirectory.getAbsolutePath());
		}
		
		return destinationFile;
	}

	/**
	 * function to recursively delete a folder
	 * 
	 * @param path the folder which is to be deleted
	 * @return true on success, otherwise false
	 */
	public static boolean deleteFolder(File path) {
		// check if path is a directory
		if (!path.isDirectory()) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "file '" + path.getAbsolutePath() + "' is not a folder, skip deleting!");
			return false;
		}
		LogHandler.log(LOGGER, LogLevel.DEBUG, "start deleting folder {0}", path.getName());

		boolean deleteResult = true;

		if (path.exists()) {
			File[] list = path.listFiles();

			// An empty folder is deleted directly; when the delete fails, the result is false.
			if (list.length == 0) {
				if (path.delete()){
					LogHandler.log(LOGGER, LogLevel.INFO, "folder {0} deleted", path.getName());
				} else {
					deleteResult = false;
				}
			} else {
				// iteriere durch alle files und folders im directory
				for (File child : list) {
					// Files are deleted here, and subfolders are handled by the recursive call
					// below.
					if(!deleteFile(child)) deleteResult = false;

					// rekursiver aufruf für directories im directory
					if (child.isDirectory() && !deleteFolder(child)) {
						deleteResult = false;
						LogHandler.log(LOGGER, LogLevel.INFO, "folder {0} NOT deleted", child.getName());
					}					
				}
				// jetzt ist das directory leer und kann gefahrlos gelöscht werden
				if(!deleteResult || !deleteFolder(path)) {
					deleteResult = false;
				} 
			}
		}
		return deleteResult;
	}

	/**
	 * deletes a single file from the file system which is given by toBeDeleted
	 * 
	 * @param toBeDeleted represents the file to be deleted
	 * @return false if an existing file could not be deleted, true otherwise
	 */
	public static boolean deleteFile(File toBeDeleted) {
		// Directories and missing files are skipped and count as success.
		if(toBeDeleted.isFile()){
			if (toBeDeleted.exists()) {
				if(!toBeDeleted.delete()){
					LogHandler.log(LOGGER, LogLevel.INFO, "file {0} NOT deleted", toBeDeleted.getName());
					return false;
				}
				LogHandler.log(LOGGER, LogLevel.INFO, "file {0} deleted", toBeDeleted.getName());
			}			
		}
		// do not signal a problem with deleting directories...
		return true;
	}

}
