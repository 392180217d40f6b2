/*
 * Moves IPC-2547 inspection and repair files through a set of configured directories and loads
 * their text for processing. startFile checks the file, moves it into the work directory and reads
 * its content. A repair file is first paired with an inspection file kept earlier in the
 * inspection files directory. endFile then reads the first process result and chooses where the
 * file goes: kept for later pairing, backed up, deleted, or moved to the unprocessed or error
 * directory. A fresh eventSourceInfo is created in startFile and reused by every condition raised
 * later for the same file, so endFile expects startFile to have run first for that unit.
 */
package com.peldato.mes.datainterface.filehandler;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.data.Ipc2547FileUnit;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.UploadFailureAndResultData;
import com.peldato.mes.datainterface.data.smt.Filter;
import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.mes.datainterface.datasource.Ipc2547Filetype;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

@AInstantiationType(name = "ipc2547", type = InstantiationType.FILEHANDLER)
public class Ipc2547FileHandler
		extends IFileHandler
{
	private static final String LOGGER = Ipc2547FileHandler.class.getSimpleName();

	/**
	 * Positive return codes of startFile and endFile; 0 means success, and -1 or -2 signal a wrong
	 * unit type or a failed move, read or check.
	 */
	public static final int SKIP_FILE = 1;
	public static final int UNPROCESSED_FILE = 2;

	/**
	 * Conditions marked with ACondition are raised through eventHandler whenever a check, move,
	 * read or delete fails.
	 */
	@ACondition
	protected static final Condition COND_FILE_NOT_REMOVED = new Condition("FileNotRemoved");

	@ACondition
	protected static final Condition COND_FILE_NOT_MOVED = new Condition("FileNotMoved");

	@ACondition
	protected static final Condition COND_FILE_NOT_READ = new Condition("FileNotRead");

	@ACondition
	protected static final Condition COND_FILE_IS_DIRECTORY = new Condition("FileIsDirectory");

	@ACondition
	protected static final Condition COND_FILE_NOT_WRITEABLE = new Condition("FileNotWriteable");

	@ACondition
	protected static final Condition COND_NOT_A_REGULAR_FILE = new Condition("NotARegularFile");

	@ACondition
	protected static final Condition COND_FILE_NOT_FOUND = new Condition("FileNotFound");

	/**
	 * Values allowed for the backup level, exposed with labels by getProperties; the levels are
	 * compared against backupLevel when a finished file is moved or deleted.
	 */
	protected static final int BACKUP_NONE = 0;
	protected static final int BACKUP_ERROR = 1;
	protected static final int BACKUP_ALL = 2;

	private static final String FILEHANDLER_IPC2547 = "filehandler.ipc2547";
	private static final String ERROR_PATTERN = "filehandler.ipc2547.errorPattern";
	private static final String BACKUP_PATTERN = "filehandler.ipc2547.backupPattern";
	private static final String UNPROCESSED_PATTERN = "filehandler.ipc2547.unprocessedPattern";
	private static final String BACKUP_LEVEL = "filehandler.ipc2547.backupLevel";
	private static final String BACKUP_DIR = "filehandler.ipc2547.backupDir";
	private static final String ERROR_DIR = "filehandler.ipc2547.errorDir";
	private static final String WORK_DIR = "filehandler.ipc2547.workDir";
	private static final String UNPROCESSED_DIR = "filehandler.ipc2547.unprocessedDir";
	private static final String WORK_DIR_CLEAN = "filehandler.ipc2547.workDirClean";

	/**
	 * Root parameter that every other ipc2547 parameter below names as its parent; ordering sets
	 * the order in which the settings appear.
	 */
	@AParameter(
			name = FILEHANDLER_IPC2547,
			description = "ipc 2547 file handler",
			visibility = "FileHandler=com.peldato.mes.datainterface.filehandler.Ipc2547FileHandler",
			dimPath = "{POOL,APPTYPE,APPID}",
			resource = 95646,
			ordering = "010"
	)
	private Parameter paramFileHandler;

	@AParameter(
			name = ERROR_PATTERN,
			parent = FILEHANDLER_IPC2547,
			description = "error pattern",
			type = String.class,
			ordering = "050",
			resource = 95647
	)
	private Parameter paramErrorPattern;

	@AParameter(
			name = BACKUP_PATTERN,
			parent = FILEHANDLER_IPC2547,
			description = "backup pattern",
			type = String.class,
			ordering = "080",
			resource = 95648
	)
	private Parameter paramBackupPattern;

	@AParameter(
			name = UNPROCESSED_PATTERN,
			parent = FILEHANDLER_IPC2547,
			description = "unprocessed pattern",
			type = String.class,
			ordering = "100",
			resource = 95656
	)
	private Parameter paramUnprocessedPattern;

	@AParameter(
			name = BACKUP_LEVEL,
			parent = FILEHANDLER_IPC2547,
			description = "backup level",
			type = Enum.class,
			metaType = Integer.class,
			ordering = "070",
			resource = 95645
	)
	private Parameter paramBackupLevel;

	@AParameter(
			name = BACKUP_DIR,
			parent = FILEHANDLER_IPC2547,
			description = "backup directory",
			type = String.class,
			ordering = "060",
			resource = 95649
	)
	private Parameter paramBackupDir;

	@AParameter(
			name = ERROR_DIR,
			parent = FILEHANDLER_IPC2547,
			description = "error directory",
			type = String.class,
			ordering = "040",
			resource = 95650
	)
	private Parameter paramErrorDir;

	@AParameter(
			name = WORK_DIR,
			parent = FILEHANDLER_IPC2547,
			description = "working directory",
			type = String.class,
			ordering = "020",
			resource = 95652
	)
	private Parameter paramWorkDir;

	@AParameter(
			name = UNPROCESSED_DIR,
			parent = FILEHANDLER_IPC2547,
			description = "unprocessed directory",
			type = String.class,
			ordering = "090",
			resource = 95651
	)
	private Parameter paramUnprocessedDir;

	@AParameter(
			name = WORK_DIR_CLEAN,
			parent = FILEHANDLER_IPC2547,
			description = "cleanup workup directory",
			type = Boolean.class,
			ordering = "030",
			resource = 95653
	)
	private Parameter paramCleanWorkDir;

	/**
	 * IMMEDIATE_PROCESSING and the two constants after it are declared further down; compile-time
	 * constants may be referenced here before their declaration.
	 */
	@AParameter(
			name = IMMEDIATE_PROCESSING,
			parent = FILEHANDLER_IPC2547,
			description = "immediate processing",
			type = Boolean.class,
			ordering = "110",
			resource = 95670
	)
	private Parameter paramImmediateProcessing;

	@AParameter(
			name = INSPECTION_FILES_DIR,
			parent = FILEHANDLER_IPC2547,
			description = "directory for keeping inspection files",
			type = String.class,
			ordering = "120",
			resource = 95654
	)
	private Parameter paramInspectionFilesDir;

	@AParameter(
			name = INSPECTION_FILE_PATTERN,
			parent = FILEHANDLER_IPC2547,
			description = "replace pattern to generate inspection file names",
			type = SearchReplacePattern.class,
			ordering = "130",
			resource = 95655
	)
	private Parameter paramInspectionFilesPattern;

	/**
	 * Parameter names used by the three annotations above; they follow the same
	 * filehandler.ipc2547 prefix as the others.
	 */
	private static final String IMMEDIATE_PROCESSING = "filehandler.ipc2547.immediateProcessing";
	private static final String INSPECTION_FILES_DIR = "filehandler.ipc2547.inspectionFilesDir";
	private static final String INSPECTION_FILE_PATTERN = "filehandler.ipc2547.inspectionFilePattern";

	public Ipc2547FileHandler()
	{
		super();
	}

	/**
	 * Enumeration for the backup level parameter, mapping 0, 1 and 2 to the labels none, error and
	 * all.
	 */
	@AParameterProperties(name = BACKUP_LEVEL)
	public static ParameterEnumerationProperties<Integer> getProperties()
	{

		ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<Integer>(Integer.class);

		props.add(BACKUP_NONE, "none");
		props.add(BACKUP_ERROR, "error");
		props.add(BACKUP_ALL, "all");

		return props;
	}

	/**
	 * The directory field is assigned only after checkDirectory returns without throwing, so a
	 * rejected path leaves the previous value in place.
	 */
	@AParamValue(BACKUP_DIR)
	public void setBackupDirectory(final String value) throws ConfigurationException
	{
		File directory = new File(value);
		getConfiguration().checkDirectory(directory);
		backupDirectory = directory;

		return;
	}

	@AParamValue(WORK_DIR)
	public void setWorkDirectory(final String value) throws ConfigurationException
	{
		File directory = new File(value);
		getConfiguration().checkDirectory(directory);
		workDirectory = directory;

		return;
	}

	@AParamValue(ERROR_DIR)
	public void setErrorDirectory(final String value) throws ConfigurationException
	{
		File directory = new File(value);
		getConfiguration().checkDirectory(directory);
		errorDirectory = directory;

		return;
	}

	@AParamValue(UNPROCESSED_DIR)
	public void setUnprocessedDirectory(final String value) throws ConfigurationException
	{
		File directory = new File(value);
		getConfiguration().checkDirectory(directory);
		unprocessedDirectory = directory;

		return;
	}

	/**
	 * A true value empties the work directory at once, so workDirectory must already be set when
	 * this runs; false does nothing.
	 */
	@AParamValue(WORK_DIR_CLEAN)
	protected void setCleanup(final boolean value)
	{
		boolean cleanup = value;
		if (cleanup)
		{
			cleanupWorkDirectory();
		}

		return;
	}

	@AParamValue(BACKUP_PATTERN)
	public void setBackupPattern(final String value) throws ConfigurationException
	{
		backupPattern = value;

		return;
	}

	/**
	 * Expected to be one of BACKUP_NONE, BACKUP_ERROR or BACKUP_ALL; the value is stored without
	 * checking its range.
	 */
	@AParamValue(BACKUP_LEVEL)
	public void setBackupLevel(final Integer value) throws ConfigurationException
	{
		backupLevel = value;

		return;
	}

	@AParamValue(ERROR_PATTERN)
	public void setErrorPattern(final String value) throws ConfigurationException
	{
		errorPattern = value;

		return;
	}

	@AParamValue(UNPROCESSED_PATTERN)
	public void setUnprocessedPattern(final String value) throws ConfigurationException
	{
		unprocessedPattern = value;

		return;
	}

	@AParamValue(INSPECTION_FILES_DIR)
	public void setInspFilesDirectory(String value) throws ConfigurationException
	{
		File directory = new File(value);
		getConfiguration().checkDirectory(directory);
		setInspectionFilesDirectory(directory);
	}

	private void setInspectionFilesDirectory(File file)
	{
		inspectionFilesDirectory = file;
	}

	/**
	 * Parameter hook for the inspection file pattern; it assigns the same field as
	 * setInspectionFilePattern below.
	 */
	@AParamValue(INSPECTION_FILE_PATTERN)
	public void setInspPattern(SearchReplacePattern value) throws ConfigurationException
	{
		inspectionFilePattern = value;
	}

	protected void setInspectionFilePattern(SearchReplacePattern value)
	{
		inspectionFilePattern = value;
	}

	@AParamValue(IMMEDIATE_PROCESSING)
	protected void setImmediateProcessing(Boolean value)
	{
		immediateProcessing = value;
	}

	/**
	 * Assigns the repair file filter; it has no parameter annotation, so only direct calls set it.
	 */
	protected void setRepairFileFilter(Filter value)
	{
		repairFileFilter = value;
	}

	/**
	 * Parks an inspection file in the inspection files directory, where checkInspectionFile can
	 * later find it for a repair file. This move always overwrites an existing file, whatever
	 * overrideExistingfiles is set to.
	 */
	public int doKeepFile(FileUnit fileUnit)
	{
		int result;
		try
		{
			// The unit is pointed at the moved file so that later steps use its new location.
			fileUnit.file = FileTools.moveFile(fileUnit.file, inspectionFilesDirectory, true);
			result = SKIP_FILE;
		}
		catch (FileException exception)
		{
			writeMsg(LogLevel.ERROR, "File '" + fileUnit.file.getAbsoluteFile() + "' was not moved nor copied and deleted:\n" + exception.getMessage(), exception);
			raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
			result = -2;
		}
		return result;
	}

	@Override
	public int startFile(final FileUnit file)
	{
		//
		// check possible preconditions for starting file
		//
		LogHandler.log(LOGGER, LogLevel.DEBUG, "file available");
		// Each file gets its own event source; every condition raised later, including those from
		// endFile, reports against it.
		this.eventSourceInfo = new EventSourceInfo(file);
		int retVal;
		try
		{
			// check static conditions
			basicFileChecks(file);

			if (!Ipc2547FileUnit.class.isAssignableFrom(file.getClass()))
			{
				throw new FileException(
						"FileUnit '" + file.file.getAbsoluteFile() + "' is of wrong type",
						-1
				);
			}
			Ipc2547FileUnit camxFileUnit = (Ipc2547FileUnit) file;
			// The unit records whether immediate processing is on, so processing further down the
			// pipeline can see it.
			camxFileUnit.setImmediateProcessing(isImmediateProcessing());
			// With immediate processing, an inspection file goes straight to the work directory
			// and is read without waiting for a repair file.
			if (isImmediateProcessing() && (camxFileUnit.fileType == Ipc2547Filetype.INSPECTION))
			{
				try
				{
					file.file = FileTools.moveFile(file.file, workDirectory, overrideExistingfiles);
				}
				catch (FileException exception)
				{
					writeMsg(LogLevel.ERROR, "File '" + camxFileUnit.file.getAbsoluteFile() + "' was not moved nor copied and deleted:\n" + exception.getMessage(), exception);
					raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
					return -2;
				}
				camxFileUnit.filecontent = getFileContent(camxFileUnit.file);
				retVal = 0;
			}
			else
			{
				// A repair file cannot be processed on its own; it only proceeds if a matching
				// inspection file was kept earlier.
				if (camxFileUnit.fileType == Ipc2547Filetype.REPAIR)
				{
					if (checkInspectionFile(camxFileUnit))
					{
						// move repair file to working directory
						try
						{
							// After checkInspectionFile succeeds, the unit's file is the kept
							// inspection file and the repair file is held separately; only the
							// repair file moves to the work directory.
							camxFileUnit.setRepairFile(
									FileTools.moveFile(
											camxFileUnit.getRepairFile(),
											workDirectory,
											overrideExistingfiles
									)
							);
						}
						catch (FileException exception)
						{
							writeMsg(LogLevel.ERROR, "File '" + camxFileUnit.getRepairFile().getAbsoluteFile() + "' was not moved nor copied and deleted:\n" + exception.getMessage(), exception);
							raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
							return -2;
						}
						// The inspection file is read where it was kept, and the repair file is
						// read from its new place in the work directory.
						camxFileUnit.filecontent = getFileContent(camxFileUnit.file);
						camxFileUnit.setRepairFileContent(getFileContent(camxFileUnit.getRepairFile()));
						// Marks the unit as carrying both files, so endFile's keep check, which
						// applies only to INSPECTION, never parks a combined pair again.
						camxFileUnit.fileType = Ipc2547Filetype.BOTH;
						retVal = 0;
					}
					else
					{
						// not able to process repair file; move file into unprocessed directory
						LogHandler.log(
								LOGGER,
								LogLevel.ERROR,
								"no adequate inspection file for repair file '" + file.file.getName() + "' found "
						);
						// Whatever doUnprocessedFile returns, the caller receives
						// UNPROCESSED_FILE.
						doUnprocessedFile(camxFileUnit);
						retVal = UNPROCESSED_FILE;
					}
				}
				else
				{
					// move file to working directory
					try
					{
						file.file = FileTools.moveFile(file.file, workDirectory, overrideExistingfiles);
					}
					catch (FileException exception)
					{
						writeMsg(LogLevel.ERROR, "File '" + camxFileUnit.file.getAbsoluteFile() + "' was not moved nor copied and deleted:\n" + exception.getMessage(), exception);
						raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
						return -2;
					}
					file.filecontent = getFileContent(file.file);
					retVal = 0;
				}
			}
		}
		catch (FileException fileException)
		{
			writeMsg(LogLevel.ERROR, fileException.getMessage());
			retVal = -2;
		}

		return retVal;
	}

	/**
	 * @return the immediateProcessing
	 */
	public boolean isImmediateProcessing()
	{
		return immediateProcessing;
	}

	/**
	 * Reads the file line by line and adds a newline after each line, so CRLF line endings become
	 * LF and the last line always ends with a newline. For example, "A\r\nB" is returned as
	 * "A\nB\n".
	 */
	private StringBuffer getFileContent(File file) throws FileException
	{
		BufferedReader f = null;
		StringBuffer filecontent = new StringBuffer();
		String line;
		try
		{
			FileReader fr = new FileReader(file);
			f = new BufferedReader(fr);
			while ((line = f.readLine()) != null)
			{
				filecontent.append(line).append("\n");
			}
		}
		catch (FileNotFoundException e)
		{
			raiseCondition(COND_FILE_NOT_READ, eventSourceInfo, e);
			throw new FileException(
					"Error finding the file " + file.getAbsolutePath() + ":\n" + e.getMessage(),
					e,
					-1
			);
		}
		catch (IOException e)
		{
			raiseCondition(COND_FILE_NOT_READ, eventSourceInfo, e);
			throw new FileException(
					"Error reading the file " + file.getAbsolutePath() + ":\n" + e.getMessage(),
					e,
					-1
			);
		}
		finally
		{
			// Errors while closing the reader are ignored, so they cannot hide a read error that
			// is already being thrown.
			try
			{
				if (f != null)
				{
					f.close();
				}
			}
			catch (IOException e)
			{

			}
			// Because this sits in finally, the correction also runs on a partly filled buffer
			// while an exception is propagating.
			xmlCorrection(filecontent);
		}

		return filecontent;
	}

	/**
	 * Checks run in a fixed order and stop at the first failure: existence, regular file,
	 * writability, directory and unit type. Each failed file check raises its condition, without
	 * an exception attached, before throwing.
	 */
	private void basicFileChecks(FileUnit fileUnit) throws FileException
	{

		if (!fileUnit.file.exists())
		{
			eventHandler.raise(COND_FILE_NOT_FOUND, eventSourceInfo);

			throw new FileException("File '" + fileUnit.file.getAbsoluteFile() + "' does not exists", -1);
		}
		if (!fileUnit.file.isFile())
		{
			eventHandler.raise(COND_NOT_A_REGULAR_FILE, eventSourceInfo);
			throw new FileException("File '" + fileUnit.file.getAbsoluteFile() + "' is not a regular file", -1);
		}
		if (!fileUnit.file.canWrite())
		{
			this.eventHandler.raise(COND_FILE_NOT_WRITEABLE, eventSourceInfo);
			throw new FileException("File '" + fileUnit.file.getAbsoluteFile() + "' is not writeable", -1);
		}
		if (fileUnit.file.isDirectory())
		{
			this.eventHandler.raise(COND_FILE_IS_DIRECTORY, eventSourceInfo);
			throw new FileException("File '" + fileUnit.file.getAbsoluteFile() + "' is a diretory", -1);
		}
		if (!Ipc2547FileUnit.class.isAssignableFrom(fileUnit.getClass()))
		{
			throw new FileException(
					"Fileunit '" + fileUnit.file.getAbsoluteFile() + "' is of not of type " + Ipc2547FileUnit.class
							.getSimpleName(),
					-2
			);
		}
	}

	/**
	 * Attaches the cause to the shared event source before raising, so listeners can read the
	 * exception along with the file.
	 */
	public void raiseCondition(Condition condition, EventSourceInfo eventSourceInfo, Exception th)
	{
		eventSourceInfo.setException(th);
		this.eventHandler.raise(condition, eventSourceInfo);
	}

	/**
	 * Builds the expected inspection file name from the repair file name with the inspection file
	 * pattern, then searches the inspection files directory for that exact, case-sensitive name.
	 * The first file in listing order that matches wins. On a match the unit is rewired: the
	 * repair file is stored as the repair file and the unit's main file becomes the inspection
	 * file. A null listing, no match or an IndexOutOfBoundsException all return false and leave
	 * the unit unchanged.
	 */
	protected boolean checkInspectionFile(Ipc2547FileUnit fileUnit)
	{
		try
		{
			String testerFileName = getInspectionFilePattern().applyPattern(fileUnit.file.getName());
			LogHandler.log(LOGGER, LogLevel.DEBUG, " check for file " + testerFileName);
			File testerFile = null;
			File[] testerFiles = getInspectionFilesDirectoryContent();
			if (testerFiles != null)
			{
				for (File tmpFile : testerFiles)
				{
					if (tmpFile.getName().equals(testerFileName))
					{
						testerFile = tmpFile;
						break;
					}
				}
				if (testerFile != null)
				{
					writeMessage(LOGGER, LogLevel.INFO, "found adequate tester file '" + testerFile.getName() + "'");
					fileUnit.setRepairFile(fileUnit.file);
					fileUnit.file = testerFile;
					return true;
				}
			}
			else
			{
				return false;
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			return false;
		}
		return false;
	}

	/**
	 * File.listFiles returns null when the path is not a directory or cannot be read;
	 * checkInspectionFile treats that as no match.
	 */
	protected File[] getInspectionFilesDirectoryContent()
	{
		return getInspectionFilesDirectory().listFiles();
	}

	protected File getInspectionFilesDirectory()
	{
		return this.inspectionFilesDirectory;
	}

	protected SearchReplacePattern getInspectionFilePattern()
	{
		return this.inspectionFilePattern;
	}

	/**
	 * Sends the message both to the class logger and to the handler's own message output; the
	 * second overload also logs the exception.
	 */
	private void writeMsg(LogLevel level, String message)
	{
		LogHandler.log(LOGGER, level, message);
		writeMessage(level, message);
	}

	private void writeMsg(LogLevel level, String message, Exception exception)
	{
		LogHandler.log(LOGGER, level, message, exception);
		writeMessage(level, message);
	}

	/**
	 * Routes a processed file by its results. A null result list means no processing took place,
	 * and the file goes to error handling or is deleted. An empty list is treated as success.
	 * Otherwise only the first result decides, and the later ones are only logged.
	 */
	@Override
	public int endFile(FileUnit file)
	{
		LogHandler.log(LOGGER, LogLevel.DEBUG, "end file");
		int code = 0;
		if (!Ipc2547FileUnit.class.isAssignableFrom(file.getClass()))
		{
			LogHandler.log(LOGGER, LogLevel.ERROR, "file is of wrong type!");
			return -1;
		}
		Ipc2547FileUnit camxFileUnit = (Ipc2547FileUnit) file;
		if (file.processResultList == null)
		{
			doBackupFileWithoutProcessingResult(camxFileUnit);
			return code;
		}
		if (file.processResultList.size() == 0)
		{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "file was processed but no detailled process information available!");
			code = doOkFile(camxFileUnit);
			return code;
		}

		writeMessage(LogLevel.DEBUG, "" + file.processResultList.size() + " units processed");

		for (int i = 0; i < file.processResultList.size(); i++)
		{
			writeMessage(LogLevel.DEBUG, "unit " + (i + 1) + ": " + file.processResultList.get(i).getDetailText());
		}
		ProcessResult processResult = file.processResultList.get(0);

		try
		{
			// Example: an INSPECTION file whose upload units include an UploadFailureAndResultData
			// with serial number state 1 is kept through doKeepFile and returns SKIP_FILE (1). If
			// every such unit has state 0, the file goes to doOkFile.
			if (processResult.getResultCode() == IProcessor.Code.OK)
			{
				if ((camxFileUnit.fileType == Ipc2547Filetype.INSPECTION) && hasAnyFailStatus(camxFileUnit.uploadUnitList))
				{
					LogHandler.log(
							LOGGER,
							LogLevel.INFO,
							"at least one uploadUnit has a Fail status; keep file for later failure assignment"
					);
					code = doKeepFile(camxFileUnit);
				}
				else
				{
					LogHandler.log(LOGGER, LogLevel.INFO, "all uploadUnits has status Ok; check file backup");
					code = doOkFile(camxFileUnit);
				}
			}
			else
			{
				// Skipped or unprocessed files are renamed with the unprocessed pattern and moved
				// with their repair file into the unprocessed directory, whatever the backup
				// level. Nothing is moved if the rename returns a nonzero code.
				if (processResult.getResultCode() == IProcessor.Code.SKIPPED_OR_UNPROCESSED)
				{
					code = FileTools.renameFile(file, unprocessedPattern);
					if (code == 0)
					{
						FileTools.moveFile(file.file, unprocessedDirectory, overrideExistingfiles);
						renameRepairFile(camxFileUnit, unprocessedPattern);
						if (camxFileUnit.getRepairFile() != null)
						{
							FileTools.moveFile(camxFileUnit.getRepairFile(), unprocessedDirectory, overrideExistingfiles);
						}
					}
				}
				else
				{
					writeMessage(LogLevel.DEBUG, "end File");
					code = doErrorFile(camxFileUnit);
				}
			}
		}
		catch (FileException exception)
		{
			writeMsg(LogLevel.ERROR, "Failed to move file '" + file.file.getAbsolutePath() + "'", exception);
			code = -2;
			raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
		}

		return code;
	}

	/**
	 * Stops at the first unit whose serial number state is above 0. An empty list gives false.
	 */
	private boolean hasAnyFailStatus(List<BasicUploadUnit> uploadUnits)
	{
		boolean result = false;
		for (BasicUploadUnit uploadUnit : uploadUnits)
		{
			// Units of other types never count as failed.
			if (uploadUnit instanceof UploadFailureAndResultData)
			{
				UploadFailureAndResultData unit = (UploadFailureAndResultData) uploadUnit;
				if (unit.getSerialNumberState() > 0)
				{
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * With any backup level other than none, the file is renamed with the error pattern and moved
	 * with its repair file to the error directory. With BACKUP_NONE both files are deleted. A
	 * failed rename moves nothing.
	 */
	private void doBackupFileWithoutProcessingResult(Ipc2547FileUnit fileUnit)
	{
		LogHandler.log(LOGGER, LogLevel.WARN, "file was not processed or no ProcessResult was set!");
		int code;
		if (this.backupLevel != BACKUP_NONE)
		{
			code = FileTools.renameFile(fileUnit, errorPattern);
			if (code == 0)
			{
				try
				{
					FileTools.moveFile(
							fileUnit.file,
							errorDirectory,
							overrideExistingfiles
					);
					writeMessage(LogLevel.DEBUG, ": file moved into error directory");
				}
				catch (FileException exception)
				{
					writeMsg(LogLevel.ERROR, "Failed to move file '" + fileUnit.file.getAbsolutePath() + "' into error directory:", exception);
					raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
					code = -2;
				}
				if (fileUnit.getRepairFile() != null)
				{
					try
					{
						FileTools.moveFile(
								fileUnit.getRepairFile(),
								this.errorDirectory,
								overrideExistingfiles
						);
						writeMessage(LogLevel.DEBUG, ": file moved into error directory");
					}
					catch (FileException exception)
					{
						writeMsg(LogLevel.ERROR, "Failed to move file '" + fileUnit.getRepairFile().getAbsolutePath() + "' into error directory:", exception);
						raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
						code = -2;
					}
				}
			}
		}
		else
		{
			LogHandler.log(LOGGER, LogLevel.INFO, "Delete processed File ");
			safeDeleteFile(fileUnit.file);
			safeDeleteFile(fileUnit.getRepairFile());
		}
	}

	/**
	 * A null file is ignored, so units without a repair file can be passed straight in. A failed
	 * delete raises FileNotRemoved without an exception attached.
	 */
	private void safeDeleteFile(File file)
	{
		if (file != null)
		{
			if (!file.delete())
			{
				writeMsg(LogLevel.ERROR, "Deleting file '" + file.getAbsolutePath() + "' failed");
				eventHandler.raise(COND_FILE_NOT_REMOVED, eventSourceInfo);
			}
			else
			{
				writeMessage(LogLevel.DEBUG, ": file deleted");
			}
		}
	}

	/**
	 * The file is renamed with the backup pattern first. Only at level 2, BACKUP_ALL, are the file
	 * and its repair file moved to the backup directory; at BACKUP_NONE and BACKUP_ERROR both are
	 * deleted. It returns -2 only when a move fails and 0 in every other case, including a failed
	 * rename.
	 */
	protected int doOkFile(Ipc2547FileUnit file)
	{
		int code;
		code = FileTools.renameFile(file, backupPattern);
		if (code == 0)
		{
			if (this.backupLevel == 2)
			{
				try
				{
					FileTools.moveFile(
							file.file,
							backupDirectory,
							overrideExistingfiles
					);
					writeMessage(LogLevel.DEBUG, ": file moved into backup directory");
				}
				catch (FileException exception)
				{
					writeMsg(LogLevel.ERROR, "Failed to move file '" + file.file.getAbsolutePath() + "': check backupPattern", exception);
					raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
					return -2;
				}
				if (file.getRepairFile() != null)
				{
					// The repair file is renamed before it is moved, because renameRepairFile
					// updates the unit's repair file reference that the move then uses.
					renameRepairFile(file, backupPattern);
					try
					{
						FileTools.moveFile(
								file.getRepairFile(),
								backupDirectory,
								overrideExistingfiles
						);
						writeMessage(LogLevel.DEBUG, ": file moved into backup directory");
					}
					catch (FileException exception)
					{
						writeMsg(LogLevel.ERROR, "Failed to move file '" + file.getRepairFile().getAbsolutePath() + "': check backupPattern", exception);
						raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
						return -2;
					}
				}
				else
				{
					LogHandler.log(LOGGER, LogLevel.INFO, "No repair file to move to backup folder");
				}
			}
			else
			{
				LogHandler.log(LOGGER, LogLevel.INFO, "Delete processed File ");
				safeDeleteFile(file.file);
				safeDeleteFile(file.getRepairFile());
			}
		}
		return 0;
	}

	/**
	 * Unlike doSkipFile, this always moves the file and its repair file to the unprocessed
	 * directory, whatever the backup level. It returns -2 on the first failed move and 0
	 * otherwise.
	 */
	protected int doUnprocessedFile(Ipc2547FileUnit file)
	{
		int code;
		code = FileTools.renameFile(file, unprocessedPattern);
		if (code == 0)
		{
			try
			{
				FileTools.moveFile(
						file.file,
						this.unprocessedDirectory,
						overrideExistingfiles
				);
				writeMessage(LogLevel.DEBUG, ": file moved into unprocessed directory");
			}
			catch (FileException exception)
			{
				writeMsg(LogLevel.ERROR, "Failed to move file '" + file.file.getAbsolutePath() + "': check unprocessedPattern", exception);
				raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
				return -2;
			}
			renameRepairFile(file, this.unprocessedPattern);
			if (file.getRepairFile() != null)
			{
				try
				{
					FileTools.moveFile(
							file.getRepairFile(),
							this.unprocessedDirectory,
							overrideExistingfiles
					);
					writeMessage(LogLevel.DEBUG, ": file moved into unprocessed directory");
				}
				catch (FileException exception)
				{
					writeMsg(LogLevel.ERROR, "Failed to move file '" + file.getRepairFile().getAbsolutePath() + "': check unprocessedPattern", exception);
					raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, exception);
					return -2;
				}
			}
		}
		return 0;
	}

	/**
	 * Files are moved to the error directory at BACKUP_ERROR and BACKUP_ALL, and deleted at
	 * BACKUP_NONE. A failed move of the main file is reported but does not stop the repair file
	 * from being handled. The caller always gets 0 from here; failures show only in the log and
	 * the FileNotMoved condition.
	 */
	protected int doErrorFile(Ipc2547FileUnit file)
	{
		int code;
		code = FileTools.renameFile(file, errorPattern);
		if (code == 0)
		{
			if (this.backupLevel != BACKUP_NONE)
			{
				try
				{
					FileTools.moveFile(
							file.file,
							errorDirectory,
							overrideExistingfiles
					);
					writeMessage(LogLevel.DEBUG, ": file moved into error directory");
				}
				catch (FileException e)
				{
					writeMsg(LogLevel.ERROR, "Failed to move file '" + file.file.getAbsolutePath() + "': check errorFilePattern!", e);
					raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, e);
				}
				if (file.getRepairFile() != null)
				{
					renameRepairFile(file, errorPattern);
					try
					{
						FileTools.moveFile(
								file.getRepairFile(),
								errorDirectory,
								overrideExistingfiles
						);
						writeMessage(LogLevel.DEBUG, ": file moved into error directory");
					}
					catch (FileException e)
					{
						writeMsg(LogLevel.ERROR, "Failed to move file '" + file.getRepairFile().getAbsolutePath() + "': check errorFilePattern!", e);
						raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, e);
					}
				}
				else
				{
					LogHandler.log(LOGGER, LogLevel.INFO, "No repair file to move to error folder");
				}
			}
			else
			{
				LogHandler.log(LOGGER, LogLevel.INFO, "Delete processed File ");
				safeDeleteFile(file.file);
				safeDeleteFile(file.getRepairFile());
			}
		}
		return 0;
	}

	/**
	 * Formats the new name with MessageFormat: {0} is the base name, {1} the extension and {2} the
	 * current date. For a repair file with base name r1 and extension txt, the pattern
	 * "{0}_err.{1}" gives "r1_err.txt". Single quotes in a MessageFormat pattern are escape
	 * characters, so a literal apostrophe must be written twice. It returns 0 without doing
	 * anything when there is no repair file.
	 */
	public static int renameRepairFile(Ipc2547FileUnit file, String pattern)
	{
		if (file.getRepairFile() == null)
		{
			return 0;
		}
		String baseName = FileTools.getBaseName(file.getRepairFile());
		String extension = FileTools.getExtension(file.getRepairFile());
		String newFileName = MessageFormat.format(pattern, baseName, extension, new Date());
		// The target path is the result of FileTools.getAbsolutePath for the unit's main file,
		// followed by a separator and the new name.
		File newFile = new File(FileTools.getAbsolutePath(file.file) + File.separatorChar + newFileName);
		int code = FileTools.renameFile(file.getRepairFile(), newFile);
		if (code == 0)
		{
			// The reference is updated only when the rename succeeds, so a failed rename leaves
			// the old path for the moves that follow.
			file.setRepairFile(newFile);
		}
		return code;
	}

	/**
	 * Works like doErrorFile but uses the unprocessed pattern and directory. It moves the files at
	 * any backup level other than none, deletes them at BACKUP_NONE and always returns 0.
	 */
	protected int doSkipFile(Ipc2547FileUnit file)
	{
		int code;
		code = FileTools.renameFile(file, unprocessedPattern);
		if (code == 0)
		{
			if (backupLevel != BACKUP_NONE)
			{
				try
				{
					FileTools.moveFile(
							file.file,
							unprocessedDirectory,
							overrideExistingfiles
					);
					writeMessage(LogLevel.DEBUG, ": file moved into unprocessed directory");
				}
				catch (FileException e)
				{
					writeMsg(LogLevel.ERROR, "Failed to move file '" + file.file.getAbsolutePath() + "': check unprocessedPattern!", e);
					raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, e);
				}
				renameRepairFile(file, unprocessedPattern);
				if (file.getRepairFile() != null)
				{
					try
					{
						FileTools.moveFile(file.getRepairFile(), unprocessedDirectory, overrideExistingfiles);
						writeMessage(LogLevel.DEBUG, ": file moved into unprocessed directory");
					}
					catch (FileException e)
					{
						writeMsg(LogLevel.ERROR, "Failed to move file '" + file.getRepairFile().getAbsolutePath() + "': check unprocessedPattern!", e);
						raiseCondition(COND_FILE_NOT_MOVED, eventSourceInfo, e);
					}
				}
			}
			else
			{
				LogHandler.log(LOGGER, LogLevel.INFO, "Delete processed File ");
				safeDeleteFile(file.file);
				safeDeleteFile(file.getRepairFile());
			}
		}
		return 0;
	}

	/**
	 * Deletes every entry directly inside the work directory and logs each one it could not
	 * delete. File.delete fails on non-empty subdirectories, so those remain and are only warned
	 * about.
	 */
	protected void cleanupWorkDirectory()
	{
		File[] files = workDirectory.listFiles();
		if ((files != null) && (files.length != 0))
		{
			LogHandler.log(LOGGER, LogLevel.INFO, "cleanup work directory now!");
			for (int i = 0; i < files.length; i++)
			{
				if (!files[i].delete())
				{
					LogHandler.log(LOGGER, LogLevel.WARN, "can not delete file " + files[i].getAbsolutePath());
				}
				else
				{
					LogHandler.log(LOGGER, LogLevel.INFO, "file " + files[i].getAbsolutePath() + " deleted!");
				}
			}
		}
		else
		{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "workDirectory is already empty!");
		}
	}

	/**
	 * Files stay in the work directory between startFile and endFile; the error, backup and
	 * unprocessed directories receive them afterwards.
	 */
	protected File workDirectory;
	protected File errorDirectory;
	protected File backupDirectory;
	protected File unprocessedDirectory;
	/**
	 * Inspection files with failed units wait here until a repair file with a matching derived
	 * name arrives.
	 */
	protected File inspectionFilesDirectory;
	protected String backupPattern;
	protected String errorPattern;
	protected String unprocessedPattern;
	protected SearchReplacePattern inspectionFilePattern;
	protected Filter repairFileFilter;

	/**
	 * Stays 0, which is BACKUP_NONE, until configured, so files that are not moved elsewhere are
	 * deleted by default.
	 */
	protected int backupLevel;
	/**
	 * Passed to every move except the one in doKeepFile; nothing in this class sets it, so it
	 * keeps the default false unless set elsewhere.
	 */
	protected boolean overrideExistingfiles;
	/**
	 * A Boolean wrapper filled by the immediate processing parameter; isImmediateProcessing
	 * unboxes it.
	 */
	private Boolean immediateProcessing;

	/**
	 * Receives every condition this handler raises, both directly and through raiseCondition.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private EventHandler eventHandler;
}
