/*
 * Finishes handling of an XML API test-plan file: each upload unit attached to the file has its
 * XML document written to the output directory under a name built from the output pattern, then
 * the input file is moved, renamed or deleted according to its process results. Configuration
 * arrives through annotations: @AParameter fields declare keys under the "filehandler.xmlapi"
 * prefix, and @AParamValue fields and setters receive their values, mostly forwarding to the
 * inherited DefaultFileHandler setters. The output directory, output pattern and pass/fail texts
 * must be set before endFile writes any unit.
 */
package com.peldato.mes.datainterface.filehandler;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.UploadXmlTestPlanUnit;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.text.MessageFormat;
import java.util.Date;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Registered as file handler "xmlapi"; inheritParameter is false, so it carries its own parameter
 * set declared below.
 */
@AInstantiationType(name = "xmlapi", type = InstantiationType.FILEHANDLER, inheritParameter = false)
public class XmlApiFileHandler extends DefaultFileHandler {

	private static final String LOGGER = XmlApiFileHandler.class.getSimpleName();

	/**
	 * Every key below is built from this prefix, e.g. ERROR_PATTERN is
	 * "filehandler.xmlapi.errorPattern", and each names a child of the paramFileHandler entry.
	 */
	private static final String FILEHANDLER_XMLAPI = "filehandler.xmlapi";
	private static final String ERROR_PATTERN = FILEHANDLER_XMLAPI + ".errorPattern";
	private static final String BACKUP_PATTERN = FILEHANDLER_XMLAPI + ".backupPattern";
	private static final String UNPROCESSED_PATTERN = FILEHANDLER_XMLAPI + ".unprocessedPattern";
	private static final String BACKUP_LEVEL = FILEHANDLER_XMLAPI + ".backupLevel";
	private static final String BACKUP_DIR = FILEHANDLER_XMLAPI + ".backupDir";
	private static final String ERROR_DIR = FILEHANDLER_XMLAPI + ".errorDir";
	private static final String WORK_DIR = FILEHANDLER_XMLAPI + ".workDir";
	private static final String UNPROCESSED_DIR = FILEHANDLER_XMLAPI + ".unprocessedDir";
	private static final String WORK_DIR_CLEAN = FILEHANDLER_XMLAPI + ".workDirClean";
	private static final String OUTPUT_PATTERN = FILEHANDLER_XMLAPI + ".outputPattern";
	private static final String OUTPUT_DIR = FILEHANDLER_XMLAPI + ".outputDir";

	private static final String PASS_TEXT = FILEHANDLER_XMLAPI + ".pass";
	private static final String FAIL_TEXT = FILEHANDLER_XMLAPI + ".fail";
	
	
	
	// -------------------------------------------------------------------------------------
	// Parameter
	// -------------------------------------------------------------------------------------

	@AParameter(name = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "XmlApi file handler", visibility = "FileHandler="
			+ "com.peldato.mes.datainterface.filehandler.XmlApiFileHandler")
	private Parameter paramFileHandler;

	@AParameter(name = XmlApiFileHandler.ERROR_PATTERN, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "error pattern", type = String.class)
	private Parameter paramErrorPattern;

	@AParameter(name = XmlApiFileHandler.BACKUP_PATTERN, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "backup pattern", type = String.class)
	private Parameter paramBackupPattern;
	@AParameter(name = XmlApiFileHandler.OUTPUT_PATTERN, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "output pattern", type = String.class)
	private Parameter paramOutputPattern;

	@AParameter(name = XmlApiFileHandler.UNPROCESSED_PATTERN, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "unprocessed pattern", type = String.class)
	private Parameter paramUnprocessedPattern;

	/**
	 * Declared as an enumeration whose integer choices come from getProperties.
	 */
	@AParameter(name = XmlApiFileHandler.BACKUP_LEVEL, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "backup level", type = Enum.class, metaType = Integer.class)
	private Parameter paramBackupLevel;
	@AParameter(name = XmlApiFileHandler.BACKUP_DIR, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "backup directory", type = String.class)
	private Parameter paramBackupDir;
	@AParameter(name = XmlApiFileHandler.ERROR_DIR, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "error directory", type = String.class)
	private Parameter paramErrorDir;
	@AParameter(name = XmlApiFileHandler.OUTPUT_DIR, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "output directory", type = String.class)
	private Parameter paramOutputDir;

	@AParameter(name = XmlApiFileHandler.WORK_DIR, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "working directory", type = String.class)
	private Parameter paramWorkDir;

	@AParameter(name = XmlApiFileHandler.UNPROCESSED_DIR, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "unprocessed directory", type = String.class)
	private Parameter paramUnprocessedDir;	
	
	@AParameter(name = XmlApiFileHandler.WORK_DIR_CLEAN, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "cleanup workup directory", type = Boolean.class)
	private Parameter paramCleanWorkDir;	

	/**
	 * These two texts are the values placed in the {3} slot of the output pattern for passed and
	 * failed units.
	 */
	@AParameter(name = XmlApiFileHandler.PASS_TEXT, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "text for Pass tests for output-pattern", type = String.class)
	private Parameter paramPass;	
	@AParameter(name = XmlApiFileHandler.FAIL_TEXT, parent = XmlApiFileHandler.FILEHANDLER_XMLAPI, description = "text for Fail tests for output-pattern", type = String.class)
	private Parameter paramFail;	
	
	
	
	/**
	 * Set only through setOutputDirectory, after the directory check has passed.
	 */
	private File outputDirectory;
	private String outputPattern;
	
	/**
	 * Filled directly from the PASS_TEXT parameter value; sFail is filled the same way from
	 * FAIL_TEXT.
	 */
	@AParamValue(XmlApiFileHandler.PASS_TEXT)
	private String sPass;	
	
	@AParamValue(XmlApiFileHandler.FAIL_TEXT)
	private String sFail;    	
    
	@Override
	@AParamValue(XmlApiFileHandler.BACKUP_DIR)
	public void setBackupDirectory(final String backupDir) throws ConfigurationException {
		super.setBackupDirectory(backupDir);
	}

	@Override
	@AParamValue(XmlApiFileHandler.WORK_DIR)
	public void setWorkDirectory(final String workDir) throws ConfigurationException {
		super.setWorkDirectory(workDir);
	}

	@Override
	@AParamValue(XmlApiFileHandler.ERROR_DIR)
	public void setErrorDirectory(final String errorDir) throws ConfigurationException {
		super.setErrorDirectory(errorDir);
	}

	@Override
	@AParamValue(XmlApiFileHandler.UNPROCESSED_DIR)
	public void setUnprocessedDirectory(final String unprocessedDir) throws ConfigurationException {
		super.setUnprocessedDirectory(unprocessedDir);
	}

	@AParamValue(XmlApiFileHandler.OUTPUT_DIR)
	public void setOutputDirectory(final String dirname) throws ConfigurationException {
		final File directory = new File(dirname);
		// The check runs before assignment, so if it throws, the previously configured directory
		// stays in place.
		getConfiguration().checkDirectory(directory);
		this.outputDirectory = directory;
	}

	@AParamValue(XmlApiFileHandler.OUTPUT_PATTERN)
	public void setOutputPattern(final String pattern) throws ConfigurationException {
		this.outputPattern = pattern;
	}

	@Override
	@AParamValue(XmlApiFileHandler.BACKUP_PATTERN)
	public void setBackupPattern(final String backupPattern) throws ConfigurationException {
		super.setBackupPattern(backupPattern);
	}

	@Override
	@AParamValue(XmlApiFileHandler.BACKUP_LEVEL)
	public void setBackupLevel(final Integer backupLevel) throws ConfigurationException {
		super.setBackupLevel(backupLevel);
	}

	@Override
	@AParamValue(XmlApiFileHandler.ERROR_PATTERN)
	public void setErrorPattern(final String errorPattern) throws ConfigurationException {
		super.setErrorPattern(errorPattern);
	}

	@Override
	@AParamValue(XmlApiFileHandler.UNPROCESSED_PATTERN)
	public void setUnprocessedPattern(final String unprocessedPattern) throws ConfigurationException {
		super.setUnprocessedPattern(unprocessedPattern);
	}

	@Override
	@AParamValue(XmlApiFileHandler.WORK_DIR_CLEAN)
	protected void setCleanup(final boolean cleanup) {
		super.setCleanup(cleanup);
	}

	/**
	 * Supplies the choices for the backup level: 0 none, 1 error, 2 all; endFile only tests
	 * whether the level is 0 or not.
	 */
	@AParameterProperties(name = XmlApiFileHandler.BACKUP_LEVEL)
	public static ParameterEnumerationProperties<Integer> getProperties() {
		ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<Integer>(Integer.class);
		props.add(0, "none");
		props.add(1, "error");
		props.add(2, "all");
		return props;
	}


	/**
	 * Returns 0 on success, the non-zero code from the rename or from doOkFile/doErrorFile, or -2
	 * when a move fails.
	 */
	public int endFile(final FileUnit file) {
		int code = 0;
		LogHandler.log(LOGGER, LogLevel.DEBUG, "end file");
		// check if XmlAPI file and contain unit information ...
		if( file.uploadUnitList != null && file.uploadUnitList.size() != 0 ){
			
			for(int idx=0;idx<file.uploadUnitList.size();idx++){
				// Every entry must be an UploadXmlTestPlanUnit, because the cast sits outside the
				// try block.
				UploadXmlTestPlanUnit xmlUploadUnit = (UploadXmlTestPlanUnit) file.uploadUnitList.get(idx);
				// A unit counts as failed when its total result is false, which picks sFail
				// instead of sPass.
				String passFail = this.sPass;
				if (!xmlUploadUnit.getTotalResult()){
					passFail = this.sFail;
				}
				String newFileName = MessageFormat.format(this.outputPattern, FileTools.getBaseName(file.file),FileTools.getExtension(file.file) , new Date(), passFail );
				// Requires outputDirectory to be configured; the path is joined with the platform
				// separator.
				File outFile = new File(this.outputDirectory.getPath() + File.separator + newFileName);
				try {
					DOMSource source = new DOMSource(xmlUploadUnit.getDocument());
					StreamResult result = new StreamResult(outFile);
					// A fresh transformer is made for each unit; the indent-amount property asks
					// the JDK's Xalan-based transformer for two-space indentation.
					Transformer xformer = TransformerFactory.newInstance().newTransformer();
					xformer.setOutputProperty(OutputKeys.INDENT, "yes");
					xformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					
					xformer.transform(source, result);
				} catch (Exception e) {
					writeMessage(LogLevel.ERROR,"failed to write result file!");
				}
			}
		}				
		
		// No results at all: with a non-zero backup level the file is renamed with the error
		// pattern and moved to the error directory, otherwise it is deleted.
		if (file.processResultList == null) {
			LogHandler.log(LOGGER, LogLevel.WARN, "file was not processed or no ProcessResult was set!");
			if(backupLevel != 0){
				code = FileTools.renameFile(file, errorPattern);
				// The move happens only when the rename returned 0; a failed move raises the
				// not-moved event and returns -2.
				if (code == 0) {
					try {
						FileTools.moveFile(file.file, this.errorDirectory, overrideExistingfiles);
						writeMessage(LogLevel.ERROR, true, ": file moved into error directory");
					}catch(final FileException exception) {
						LogHandler.log(LOGGER, LogLevel.ERROR, "Failed to move file: " + exception.getMessage());
						eventHandler.raise(DefaultFileHandler.COND_FILE_NOT_MOVED, eventSourceInfo);
						code = -2;
						writeMessage(LogLevel.DEBUG, true, ": failed to move file");
					}
				}
			}else{
                LogHandler.log(LOGGER, LogLevel.INFO, "Delete processed File ");
                // A failed delete raises the not-removed event but leaves the return code at 0.
                if (!file.file.delete()) {
                	LogHandler.log(LOGGER, LogLevel.ERROR, "Deleting file failed");
                	writeMessage(LogLevel.DEBUG, ": file NOT deleted");
                	eventHandler.raise(DefaultFileHandler.COND_FILE_NOT_REMOVED, eventSourceInfo);
                }else{
                	writeMessage(LogLevel.DEBUG, ": file deleted");
                }
			}
		return code;
		}
		// An empty result list is treated as success and goes through the normal OK handling.
		if( file.processResultList.size() == 0 ){
			LogHandler.log(LOGGER, LogLevel.DEBUG, "file was processed but no detailled process information available!");
			code = this.doOkFile(file);
			return code;
		}
		
		writeMessage(LogLevel.DEBUG, ""+file.processResultList.size()+" units processed");
		
		for(int idx=0;idx<file.processResultList.size();idx++){
			// Unit numbers in the log are 1-based.
			writeMessage(LogLevel.DEBUG,"unit " + (idx+1) + ": " + file.processResultList.get(idx).getDetailText());
		}
		// Only the first result decides where the file goes, even when several units were
		// processed.
		ProcessResult processResult = file.processResultList.get(0);
		
		try {
			if (processResult.getResultCode() == IProcessor.Code.OK) {
				code = doOkFile(file);	
			}else
			if (processResult.getResultCode() == IProcessor.Code.SKIPPED_OR_UNPROCESSED) {
				code = FileTools.renameFile(file, unprocessedPattern);
				// A non-zero rename code skips the move and is returned as it is.
				if (code == 0) { FileTools.moveFile(file.file, unprocessedDirectory, overrideExistingfiles); }
			}
			else{
				writeMessage(LogLevel.DEBUG, "end File");
				code = doErrorFile(file);
			}
		}catch (FileException exception) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "Failed to move file: " + exception.getMessage());
			code = -2;
			eventHandler.raise(DefaultFileHandler.COND_FILE_NOT_MOVED, eventSourceInfo);
		}
		return code;
	}
}
