/*
 * Polls a source directory for IPC 2547 files through an Ipc2547DirectoryMonitor, which hands each
 * new file to newFileAvailable as an Ipc2547FileUnit. Each file is classified as repair or
 * inspection by the repair file filter, started by the file handler, parsed through
 * Ipc2547Application and sent by the processor. The configuration setters must run before init,
 * which builds the mask filter and the monitor from their values; start, stop and the pause
 * methods then drive that monitor. Units the processor defers because its service is unavailable
 * wait in scheduledItems until endPause retries them, or until unInitialize ends them.
 */
package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.data.Ipc2547FileUnit;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.smt.Filter;
import com.peldato.mes.datainterface.datasource.directory.IDirectoryObserver;
import com.peldato.mes.datainterface.datasource.directory.Ipc2547DirectoryMonitor;
import com.peldato.mes.datainterface.datasource.directory.WildCardFilter;
import com.peldato.mes.datainterface.filehandler.IFileHandler;
import com.peldato.mes.datainterface.filehandler.Ipc2547FileHandler;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.parser.Ipc2547Application;
import com.peldato.mes.datainterface.parser.Ipc2547Parser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.process.ProcessorException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

@AInstantiationType(name = "ipc2547", type = InstantiationType.DATASOURCE)
public class Ipc2547FileSource extends BasicDataSource implements IDirectoryObserver 
{
	private static final String LOGGER = Ipc2547FileSource.class.getSimpleName();

	/**
	 * Prefix of every key below, for example REPAIR_FILE_FILTER becomes
	 * datasource.ipc2547file.repairFileFilter.
	 */
	private static final String DATASOURCE_IPC2547 		= "datasource.ipc2547file";
	private static final String INTERVAL 				= DATASOURCE_IPC2547 + ".interval";
	private static final String FILE_MASK 				= DATASOURCE_IPC2547 + ".fileMask";
	private static final String SOURCE_DIR 				= DATASOURCE_IPC2547 + ".sourceDir";
	private static final String AUTORUN 				= DATASOURCE_IPC2547 + ".autorun";
	private static final String REPAIR_FILE_FILTER 		= DATASOURCE_IPC2547 + ".repairFileFilter";

	@AParameter(name = DATASOURCE_IPC2547, 												
				description = "IPC 2547 Filesource", 
				visibility = "DataSource=com.peldato.mes.datainterface.datasource.Ipc2547FileSource",
				resource = 95657)
	private Parameter paramSource;
	
	/**
	 * The ordering values list autorun first (010), then interval (020), source directory (030),
	 * file mask (040) and repair filter (050).
	 */
	@AParameter(name = INTERVAL, 
				parent=DATASOURCE_IPC2547, 
				description = "polling interval", 
				type=Duration.class, 
				ordering = "020",
				resource = 95659)
	private Parameter paramInterval;
	
	@AParameter(name = FILE_MASK, 
				parent=DATASOURCE_IPC2547, 
				description = "source file mask", 
				ordering = "040",
				type=String.class,
				resource = 95661)
	private Parameter paramFileMask;
	
	@AParameter(name = SOURCE_DIR, 
				parent=DATASOURCE_IPC2547, 
				description = "source directory", 
				ordering = "030",
				type=String.class,
				resource = 95660)
	private Parameter paramSouceDir;
	
	@AParameter(name = REPAIR_FILE_FILTER, 
				parent=DATASOURCE_IPC2547, 
				description = "repair file filter", 
				ordering = "050", 
				type=Filter.class,
				resource = 95671)
	private Parameter paramRepairFileFilter;
	
	@AParameter(name = AUTORUN, 
				parent=DATASOURCE_IPC2547, 
				description = "should datasource start automatically", 
				ordering = "010", 
				type=Boolean.class,
				resource = 95658)
	private Parameter paramAutorun;

	// --------------------------------------------------------------------------------------------
	@ACondition
	protected final Condition apiCondition = new Condition("API");

	@ACondition
	protected final Condition emptyFile = new Condition("EmptyFile");

	/**
	 * Raised by start when starting the monitor throws FileNotFoundException.
	 */
	@ACondition
	protected final Condition missingFile = new Condition("MissingFile");
	// --------------------------------------------------------------------------------------------

	/**
	 * interval has a minimum of 10msec   
	 */
	protected static final long MIN_INTERVAL = new Duration("00:00:00,010").getMillies();

	/**
	 * interval has a maximum of 1h 
	 */
	protected static final long MAX_INTERVAL = new Duration("01:00:00,000").getMillies();
	
	// --------------------------------------------------------------------------------------------

	private WildCardFilter wildcardfilter;
	/**
	 * Built in init, so start, stop, startPause and endPause all need init to have run first.
	 */
	private Ipc2547DirectoryMonitor monitor;
	/**
	 * Set by setInterval; init reads its milliseconds to build the monitor.
	 */
	private Duration interval;
	/**
	 * Holds units whose send returned SERVICE_NOT_AVAILABLE, in the order they were deferred.
	 */
	private List<FileUnit> scheduledItems = new ArrayList<FileUnit>();

	/**
	 * Set by setSourceDir only after checkDirectory accepted the path.
	 */
	private File sourceDirectory;

	/**
	 * Injected straight into the field; init turns it into a WildCardFilter.
	 */
	@AParamValue(FILE_MASK) private String sFileMask;
	
	/**
	 * init gives it the parser and processor; newFileAvailable parses each unit through it.
	 */
	@AAutoHandler(InstantiationType.APPLICATION) private Ipc2547Application ipcApplication;

	/**
	 * May be left empty, since allowEmpty is true; when it is null, the filterMatches call in
	 * newFileAvailable throws, and that catch logs it and ends the file.
	 */
	private Filter repairFileFilter;
	/**
	 * @return the interval
	 */
	protected Duration getInterval() {
		return interval;
	}

	/**
	 * @param value the Filter to set
	 */
	@AParamValue(value = REPAIR_FILE_FILTER, allowEmpty = true)
	protected void setRepairFileFilter(Filter value)  {
		repairFileFilter = value;
	}
	
	/**
	 * @return the repairFileFilter
	 */
	private Filter getRepairFileFilter() {
		return repairFileFilter;
	}


	/**
	 * Must be an Ipc2547Parser, or init throws ConfigurationException.
	 */
	@AAutoHandler(InstantiationType.PARSER) 
	private IParser  parser;
	
	@AAutoHandler(InstantiationType.PROCESSOR) private IProcessor processor;
	/**
	 * The IGNORE branch of newFileAvailable and the last step of init both need an
	 * Ipc2547FileHandler here.
	 */
	@AAutoHandler(InstantiationType.FILEHANDLER) private IFileHandler filehandler;
	
	@AInit
	protected void init() throws ConfigurationException 
	{
		// create default event source
		eventSourceInfo = new EventSourceInfo(null);
		
			
		// An invalid mask is rethrown as a ConfigurationException that carries the mask text.
		try 
		{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "use file mask " + sFileMask + " for ");
			wildcardfilter = new WildCardFilter(sFileMask);
		} catch (Exception exception) {
			throw new ConfigurationException("Can not create Filename filter from expression {0}", new Object[]{sFileMask});
		}

		// Checked before the monitor is built, so a wrong parser type stops init before any
		// monitoring is set up.
		if (!(parser instanceof Ipc2547Parser)) {
			throw new ConfigurationException("Wrong Parser set: Expected Type is CamXIpc2547Parser only\n");
		} 
		
		// Requires setSourceDir to have run; an IOException while resolving the canonical path
		// becomes a ConfigurationException.
		try 
		{
			writeMessage(LOGGER, LogLevel.DEBUG, "Directory: " + sourceDirectory.getCanonicalPath());
		} catch (IOException e) {
			throw new ConfigurationException("failed to detect directory monitors source folder \n");
		}

		// Registering this object as listener is what routes new files to newFileAvailable; the
		// repair filter is passed to the monitor as well.
		monitor = new Ipc2547DirectoryMonitor(getInstanceName(), sourceDirectory, wildcardfilter, interval.getMillies());
		monitor.addListener(this);
		monitor.setRepairFileFilter(getRepairFileFilter());

		setDescription("File: FileHandler=" + filehandler.getName() + ", Parser=" + parser.getName() + ", Processor=" + processor.getName());
		// The step after these copies the handler's immediate-processing flag to the parser, and
		// getIpc2547FileHandler returns null for any other handler, so init then needs an
		// Ipc2547FileHandler.
		ipcApplication.setParser((Ipc2547Parser) parser);
		ipcApplication.setProcessor(processor);
		((Ipc2547Parser)parser).setImmediateProcessing(getIpc2547FileHandler().isImmediateProcessing());
	}

	/**
	 * Returns the handler cast to Ipc2547FileHandler, or null when it is null or of another type.
	 */
	protected Ipc2547FileHandler getIpc2547FileHandler(){
		if(filehandler != null && filehandler instanceof Ipc2547FileHandler)
			return (Ipc2547FileHandler)filehandler;
		return null;
	}


	/**
	 * Ends every deferred unit without sending it again.
	 */
	public void unInitialize() 
	{
		for (FileUnit fileUnit : scheduledItems) 
		{
			filehandler.endFile(fileUnit);
		}
	}
	
	public void start() 
	{
		// Starting only when the monitor is not running makes a second start call do nothing.
		if (monitor.isRunning() == false) 
		{
			try 
			{
				writeMessage(LOGGER, LogLevel.DEBUG, "start monitoring directory '" + sourceDirectory.getCanonicalPath() + "'");
				// The start condition is raised before startMonitoring, so it is raised even when
				// starting then fails.
				eventHandler.raise(CONDITION_START_MONITORING);

				monitor.startMonitoring();

			} catch (FileNotFoundException exception) {
				// A missing file logs, prints the stack trace and raises missingFile; any other
				// IOException is only logged.
				writeMessage(LOGGER, LogLevel.ERROR, "File not found: " + exception.getMessage());
				exception.printStackTrace();
				eventHandler.raise(missingFile); 
			} catch (IOException e) {
				writeMessage(LOGGER, LogLevel.ERROR, "File operation failure", e);
			}
			
		}
	}

	public void stop() 
	{
		writeMessage(LOGGER, LogLevel.DEBUG, "stop directory monitoring");
		// Raised on every call, whether or not the monitor was running.
		eventHandler.raise(CONDITION_STOP_MONITORING);
		monitor.stopMonitoring();
	}

	public void startPause()
	{
		monitor.startPause();
	}

	public void endPause()
	{
		// Deferred units are retried before the monitor resumes, so they go out ahead of any file
		// it reports after the pause.
		checkScheduledItems();
		
		monitor.endPause();
	}

	private void checkScheduledItems() 
	{
		// A unit that is deferred again is added back to the emptied list while its copy is
		// iterated.
		List<FileUnit> items = new ArrayList<FileUnit>(scheduledItems);
		scheduledItems.clear();
		for (FileUnit fileUnit : items) 
		{
			// True means sending finished, whether it succeeded or failed, so the file is ended;
			// false means processFileUnit has put the unit back into scheduledItems.
			if (processFileUnit(fileUnit)) 
			{
				filehandler.endFile(fileUnit);
			}
		}
	}
	
	@Override
	@AParamValue(AUTORUN)
	public void setAutorun(boolean value) {
		super.setAutorun(value);
	}
	
	/**
	 * The value is stored before it is checked, so a rejected value stays in interval; for example
	 * 00:00:00,005 gives 5 ms < 10 ms and throws, while exactly 10 ms passes.
	 */
	@AParamValue(INTERVAL)
	protected void setInterval(Duration value) throws ConfigurationException {
		interval = value;

		if (value.getMillies() < MIN_INTERVAL) {
			throw new ConfigurationException(
					"parameter "
							+ INTERVAL
							+ " must be greater than "
							+ new Duration(MIN_INTERVAL)
							+ ", but is currently "
							+ interval.toString()
							+ " !");
		}
	}

	@AParamValue(SOURCE_DIR) 
	protected void setSourceDir(String value) throws ConfigurationException {
		// The local variable shadows the field; if checkDirectory throws, the field keeps its
		// previous value.
		File sourceDirectory = new File(value);
		getConfiguration().checkDirectory(sourceDirectory);
		
	 	setSourceDir(sourceDirectory);
	}

	protected void  setSourceDir(File sourceDirectory) {
		this.sourceDirectory = sourceDirectory;
	}

	/**
	 * @return the running
	 */
	public boolean isRunning() {

		// Reports false before init has built the monitor.
		if (monitor != null) {
			return monitor.isRunning();
		} else {
			return false;
		}
	}

	@Override
	public void newFileAvailable(FileUnit iFile)
	{
		if (iFile == null) {
			return;
		}

		// Stays true unless the IGNORE branch or processFileUnit sets it to false, so the finally
		// block ends the file on every other path.
		boolean endFile = true;

		int code = 0;
		try 
		{
			// A unit of any other type returns at once, and the finally block still ends the file.
			if(!(iFile instanceof Ipc2547FileUnit))
				return;
			Ipc2547FileUnit camxFileUnit = (Ipc2547FileUnit)iFile;
			
			// classify file type
			if (getRepairFileFilter().filterMatches(camxFileUnit.file.getName()))
			{
				// A name that matches the repair filter marks a repair file and every other name
				// an inspection file; BOTH is never assigned here.
				camxFileUnit.fileType = Ipc2547Filetype.REPAIR;
			}
			else 
				camxFileUnit.fileType = Ipc2547Filetype.INSPECTION;
			
			writeMessage(LOGGER, LogLevel.DEBUG, "start File {0} of type {1}", camxFileUnit.file.getName(), camxFileUnit.fileType);
			// The handler still gets the event source info held from the previous file; the one
			// for this file is built only after startFile.
			filehandler.setEventSourceInfo(eventSourceInfo);
			
			code = filehandler.startFile(iFile);
			
			// Codes 1 and 2 log and return, and the file is still ended; any other non-zero code
			// goes on to parsing.
			if (code == 1) 
			{
				writeMessage(LOGGER, LogLevel.INFO, "the file " + iFile.file.getName() + " should not be processsed right now! ");
				return;
			} 
			else if (code == 2)
			{
				writeMessage(LOGGER, LogLevel.INFO, "unprocessed file " + iFile.file.getName() + " ! ");
				return;
			}
			
			// create new information object for the new file
			eventSourceInfo = new EventSourceInfo(iFile);
			parser.setEventSourceInfo(eventSourceInfo);
			
			// The application parses the unit, and the returned code selects a branch below.
			IParser.Code parseCode  = ipcApplication.setFileUnit(camxFileUnit);
			switch(parseCode)
			{
				// The result is added to the list the Ipc2547FileUnit constructor created; the
				// file is then ended.
				case UNSUPPORTED_DATA_FORMAT:
					ProcessResult processResult = new ProcessResult(null);
					processResult.setResultCode(IProcessor.Code.SKIPPED_OR_UNPROCESSED);
					iFile.processResultList.add(processResult);
					break;
				// The handler is asked to keep the file, and endFile is set to false so the
				// finally block leaves the file in place.
				case IGNORE:
					writeMessage(LOGGER, LogLevel.INFO,  "the file {0} should not be processsed right now!", iFile.file.getName());
					code = 1;
					((Ipc2547FileHandler)filehandler).doKeepFile(camxFileUnit);
					endFile = false;
					break;
				// processFileUnit returns false when it defers the unit, and then the file is not
				// ended yet.
				case OK:
					endFile = processFileUnit(iFile);
					break;
				// Any other code records one NOT_SENT result and ends the file.
				default:
					// any other error
					LogHandler.log(LOGGER, LogLevel.ERROR, "parsing file failed:\n");
					processResult = new ProcessResult(null);
					processResult.setResultCode(IProcessor.Code.NOT_SENT);
					iFile.processResultList.add(processResult);
					code = -1;
					break;
			}
		}
		catch (Exception e) 
		{
			// Any exception is logged with the file name; the finally block still runs with the
			// current endFile value.
			LogHandler.log(LOGGER, LogLevel.ERROR, "processing file '" + iFile.file.getName() + "' failed", e);
		} 
		finally 
		{
			if (endFile) 
			{
				filehandler.endFile(iFile);
			}
		}
	}


	/**
	 * Fills the {n} placeholders with MessageFormat, so "start File {0} of type {1}" with "a.xml"
	 * and REPAIR gives "start File a.xml of type REPAIR"; a single quote in the message escapes
	 * text under MessageFormat rules. The inner call resolves to the three-argument overload
	 * because fixed-arity methods are chosen before varargs.
	 */
	private void writeMessage(String logger, LogLevel level, String message, Object... args) {
		message = MessageFormat.format(message, args);
		writeMessage(logger, level, message);
	}
 	
	/**
	 * Returns false only for SERVICE_NOT_AVAILABLE, after adding the unit to scheduledItems; every
	 * other code, and a ProcessorException, is logged and returns true, so the caller ends the
	 * file. Any other exception propagates to the caller.
	 */
	protected boolean processFileUnit(FileUnit fileUnit) 
	{
		try 
		{
			processor.setEventSourceInfo(eventSourceInfo);
			IProcessor.Code processCode = processor.send(fileUnit);
			
			if (processCode == IProcessor.Code.SERVICE_NOT_AVAILABLE) 
			{
				scheduledItems.add(fileUnit);
				return false;
			} 
			else if (processCode != IProcessor.Code.OK) 
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did NOT send the complete upload information.");
			}
			else 
			{
				LogHandler.log(LOGGER, LogLevel.INFO, "The processor did send the complete upload information.");
			}
		} 
		catch (ProcessorException exception) 
		{
			LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did not send the complete upload information.\n" + exception.getMessage(), exception);
		}
		return true;
	}
}
