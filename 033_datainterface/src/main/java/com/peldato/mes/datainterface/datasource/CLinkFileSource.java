/*
 * Watches a directory for CLink files and runs each new file through file handler, parser and
 * processor. Its configuration keys sit under the datasource.clink prefix, and the annotated
 * setters forward each value to the FileSource setter of the same name. init gives the CLink
 * parser the CLink handler's work directory. newFileAvailable then starts the file, parses it into
 * upload units and processes them. It ends the file afterwards unless processing returns false.
 */
package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.datasource.directory.IDirectoryObserver;
import com.peldato.mes.datainterface.datasource.directory.SortMechanism;
import com.peldato.mes.datainterface.filehandler.CLinkFileHandler;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.parser.CLinkParser;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.util.ArrayList;

/**
 * File data source for CLink files, with parameters of its own (datasource.clink); directory files
 * are taken unsorted.
 */
@AInstantiationType(name = "file", type = InstantiationType.DATASOURCE, inheritParameter = false)
public class CLinkFileSource extends FileSource implements IDirectoryObserver {

	private static final String LOGGER = CLinkFileSource.class.getSimpleName();

	/**
	 * Prefix of every key below, for example INTERVAL becomes datasource.clink.interval.
	 */
	private final static String DATASOURCE_FILE = "datasource.clink";
	private final static String INTERVAL = DATASOURCE_FILE + ".interval";
	private final static String FILE_MASK = DATASOURCE_FILE + ".fileMask";
	private final static String SOURCE_DIR = DATASOURCE_FILE + ".sourceDir";
	private final static String AUTORUN = DATASOURCE_FILE + ".autorun";

	/**
	 * Root parameter that the four child parameters name as parent; the visibility string ties it
	 * to this data source class.
	 */
	@AParameter(name = DATASOURCE_FILE, 
				description = "CLink File source", 
				visibility = "DataSource=com.peldato.mes.datainterface.datasource.CLinkFileSource",
				dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramSource;
	
	@AParameter(name = INTERVAL, parent=DATASOURCE_FILE, description = "directory polling interval", type=Duration.class)
	private Parameter paramInterval;
	
	@AParameter(name = FILE_MASK, parent=DATASOURCE_FILE, description = "file mask for source directory", type=String.class)
	private Parameter paramFileMask;
	
	@AParameter(name = SOURCE_DIR, parent=DATASOURCE_FILE, description = "directory for polling", type=String.class)
	private Parameter paramSouceDir;
	
	@AParameter(name = AUTORUN, parent=DATASOURCE_FILE, description = "should datasource start automatically", type=Boolean.class)
	private Parameter paramAutorun;

    /**
	 * Constructor for CLinkFileSource
	 */
	public CLinkFileSource()	{
		// Directory files are passed on in listing order, with no sorting applied.
		setSort(SortMechanism.UNSORTED);
	}

	@AInit
    protected void init()
    {
		// The work directory is passed on only when both parser and handler are the CLink
		// implementations; any other pairing skips this step.
		if (parser instanceof CLinkParser && filehandler instanceof CLinkFileHandler) {
			CLinkFileHandler clinkFileHandler = (CLinkFileHandler)filehandler;
			CLinkParser clinkParser = (CLinkParser)parser;
			File workDir = clinkFileHandler.getWorkDirectory();
			// pass the file handler's work directory to the parser
			clinkParser.setWorkDir(workDir);
		}

		// Reads the names of file handler, parser and processor, so all three must be set before
		// init runs.
		setDescription("File: FileHandler=" + filehandler.getName() + ", Parser=" + parser.getName() + ", Processor=" + processor.getName());
    }

	@Override
	public void newFileAvailable(FileUnit iFile)
	{
		// A null unit returns before the try, so endFile is never called for it.
		if (iFile == null) {
			return;
		}

		// Starts as true so the finally block ends the file on every path, including early returns
		// and exceptions; only processFileUnit can set it to false.
		boolean endFile = true;

		int code = 0;
		try {
			writeMessage(LOGGER, LogLevel.DEBUG, "start File " + iFile.file.getName());
			
			// The handler still gets the event source info held from before, because the info for
			// this file is built only after startFile.
			filehandler.setEventSourceInfo(eventSourceInfo);
			
			code = filehandler.startFile(iFile);
			
			// create new information object for the new file
			eventSourceInfo = new EventSourceInfo(iFile);

			// A non-zero start code stops handling here, but the finally block still ends the
			// file.
			if (code != 0) {
				return;
			} 

			// collects the parser's error text
			StringBuffer lockObject = new StringBuffer();

			parser.setEventSourceInfo(eventSourceInfo);
			
			// A fresh list per file keeps earlier upload units out of this parse.
			iFile.uploadUnitList = new ArrayList<>();

			IParser.Code parseCode = parser.parse(
									iFile.filecontent, 
									iFile.file.getAbsolutePath(),
									iFile.uploadUnitList,
			                        lockObject
			                        );
			
			// An unsupported format drops the upload units and records a single
			// SKIPPED_OR_UNPROCESSED result; the file is then ended.
			if (parseCode == IParser.Code.UNSUPPORTED_DATA_FORMAT)
			{
				iFile.uploadUnitList = null;
				iFile.processResultList = new ArrayList<ProcessResult>();
				ProcessResult processResult = new ProcessResult(null);
				processResult.setResultCode(IProcessor.Code.SKIPPED_OR_UNPROCESSED);
				iFile.processResultList.add(processResult);
			}
			else if (parseCode != IParser.Code.OK) 
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, "parsing file failed:\n"+lockObject.toString());
			}
			else if (iFile.uploadUnitList.isEmpty()) 
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, "The parser did not create any upload information.");
			} 
			else {
				// The return value decides whether the finally block ends the file now.
				endFile = processFileUnit(iFile);
			}
		} catch (Exception e) {
			// Exceptions are only logged; endFile keeps the value it had when the exception was
			// thrown.
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"processing file '" + iFile.file.getName() + "' failed", e);
		} 
		finally 
		{
			if (endFile)
				filehandler.endFile(iFile);
		}
	}

	@Override
	@AParamValue(AUTORUN)
	public void setAutorun(boolean value) {
		super.setAutorun(value);
	}

	@Override
	@AParamValue(INTERVAL)
	protected void setInterval(Duration value) throws ConfigurationException {
		super.setInterval(value);
	}

	@Override
	@AParamValue(FILE_MASK)
	public void setFileMask(String fileMask) {
		super.setFileMask(fileMask);
	}

	@Override
	@AParamValue(SOURCE_DIR)
	protected void setSourceDir(String value) throws ConfigurationException {
		super.setSourceDir(value);
	}
}
