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
import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * default filehandler provides all the required standard functions, which are required to make
 * the datacollector run.<br>
 * all methods can or must be overwritten, depending on your filehandling needs.<br>
 * <br>
 * <b>backupLevel</b> : defined, which files should be backuped in the defined <i>backupDirectory</i>, following values are possible
 * for the parameter <i>backupLevel</i>:<br>
 * <ul>
 *  <li>BACKUP_NONE(0) : no backup of any files</li>
 *  <li>BACKUP_ERROR(1) : only files with errors or processorErrors are backuped</li>
 *  <li>BACKUP_ALL(2) : all files are backuped
 * </ul>
 */

@AInstantiationType(name="default", type=InstantiationType.FILEHANDLER)
public class DefaultFileHandler extends IFileHandler {

	
	/** The logger name. */
    private static final String LOGGER = DefaultFileHandler.class.getSimpleName();
	
	
    // standard events
    /** The Constant COND_FILE_NOT_REMOVED. */
	@ACondition
	protected static final Condition COND_FILE_NOT_REMOVED = new Condition("FileNotRemoved");
	
	/** The Constant COND_FILE_NOT_MOVED. */
	@ACondition
	protected static final Condition COND_FILE_NOT_MOVED = new Condition("FileNotMoved");
    
    /** The Constant COND_FILE_NOT_READ. */
	@ACondition
	protected static final Condition COND_FILE_NOT_READ = new Condition("FileNotRead");
    
    /** The Constant COND_FILE_IS_DIRECTORY. */
    @ACondition
    protected static final Condition COND_FILE_IS_DIRECTORY = new Condition("FileIsDirectory");
    
    /** The Constant COND_FILE_NOT_WRITEABLE. */
    @ACondition
    protected static final Condition COND_FILE_NOT_WRITEABLE = new Condition("FileNotWriteable");
    
    /** The Constant COND_NOT_A_REGULAR_FILE. */
    @ACondition
    protected static final Condition COND_NOT_A_REGULAR_FILE = new Condition("NotARegularFile");
    
    /** The Constant COND_FILE_NOT_FOUND. */
    @ACondition
    protected static final Condition COND_FILE_NOT_FOUND = new Condition("FileNotFound");
    
    /** Constant to identify, that no file will be backuped*/
    protected static final int BACKUP_NONE = 0;
    /** Constant to identify, that only files with errors or processor errors are backuped to the backup directory*/
    protected static final int BACKUP_ERROR = 1;
    /** Constant to identify, that all files are backuped to the backup directory*/
    protected static final int BACKUP_ALL = 2;
   
    private static final String FILEHANDLER_DEFAULT = "filehandler.default";
    
    /** 
     * Returns the filename prefix, that will be inserted before the "real" filename when the ProcessResult is not OK. 
     * */
    private static final String ERROR_PATTERN= FILEHANDLER_DEFAULT + ".errorPattern";
    
    /** 
     * Returns the backup file pattern, that will be inserted before the filename when backup this file. </br>
     */
    private static final String BACKUP_PATTERN = FILEHANDLER_DEFAULT + ".backupPattern";
    
    /** 
     * Returns the unprocessed file pattern, that will be inserted before the filename when the file was skipped or not processed. </br>
     */
    private static final String UNPROCESSED_PATTERN = FILEHANDLER_DEFAULT + ".unprocessedPattern";
    
    /** 
     * Returns the backup level of this handler (none, only error ...) </br> 
     */
    private static final String BACKUP_LEVEL = FILEHANDLER_DEFAULT + ".backupLevel";
    
    /** 
     * Returns the backup directory of this handler.</br>
     */
    private static final String BACKUP_DIR = FILEHANDLER_DEFAULT + ".backupDir";
    
    /** 
     * Returns the error directory of this handler.</br>
     */
    private static final String ERROR_DIR = FILEHANDLER_DEFAULT + ".errorDir";
    
    /**
     * Returns the working directory of this handler.</br>
     * Files, that are currently processed are stored here.
     */
    private static final String WORK_DIR = FILEHANDLER_DEFAULT + ".workDir";
    
    /**
     * Returns the unprocessed directory of this handler.</br>
     * Files, that are could not be processed or unapplicable are stored here.
     */
    private static final String UNPROCESSED_DIR = FILEHANDLER_DEFAULT + ".unprocessedDir";
    
    /** Returns, if the work directory of this handler should be cleaned up.</br> */
    private static final String WORK_DIR_CLEAN = FILEHANDLER_DEFAULT + ".workDirClean";
    
    
    protected File workDirectory;
    
    protected File errorDirectory;
    
    /** local backup directory as set in parameter */
	protected File backupDirectory;

    protected File unprocessedDirectory;
    
    protected String backupPattern;
    
    protected String errorPattern;

    protected String unprocessedPattern;
	
    protected int backupLevel;
    
    /**
     * the event handler
     */
	@AAutoHandler(InstantiationType.TOOL)
	protected EventHandler eventHandler;
    
    /** the tools of the datainterface */
    @AAutoHandler(InstantiationType.TOOL)
    protected Toolbox toolbox;
    
    /**
     * No setter assigns this field, so it stays false unless a subclass sets it.
     */
    protected boolean overrideExistingfiles;


	@SuppressWarnings("all")
	@AParameter(name = FILEHANDLER_DEFAULT,
			description = "default file handler",
			visibility = "FileHandler=com.peldato.mes.datainterface.filehandler.DefaultFileHandler",
			dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramFileHandler;
    
    
    // file handler default parameters
	@SuppressWarnings("all")
	@AParameter(name = ERROR_PATTERN,
    		parent = FILEHANDLER_DEFAULT,
    		description = "error pattern",
    		type=String.class)
	private Parameter paramErrorPattern;
	
	@SuppressWarnings("all")
	@AParameter(name = BACKUP_PATTERN,
    		parent = FILEHANDLER_DEFAULT,
    		description = "backup pattern",
    		type=String.class)
	private Parameter paramBackupPattern;
    
	@SuppressWarnings("all")
	@AParameter(name = UNPROCESSED_PATTERN,
    		parent = FILEHANDLER_DEFAULT,
    		description = "unprocessed pattern",
    		type=String.class)
	private Parameter paramUnprocessedPattern;
    
	@SuppressWarnings("all")
	@AParameter(name = BACKUP_LEVEL,
    		parent = FILEHANDLER_DEFAULT,
    		description = "backup level",
    		type=Enum.class)
	private Parameter paramBackupLevel;
    
	@SuppressWarnings("all")
	@AParameter(name = BACKUP_DIR,
    		parent = FILEHANDLER_DEFAULT,
    		description = "backup directory",
    		type=String.class)
	private Parameter paramBackupDir;
	
	@SuppressWarnings("all")
	@AParameter(name = ERROR_DIR,
    		parent = FILEHANDLER_DEFAULT,
    		description = "error directory",
    		type=String.class)
	private Parameter paramErrorDir;
    
	@SuppressWarnings("all")
	@AParameter(name = WORK_DIR,
    		parent = FILEHANDLER_DEFAULT,
    		description = "working directory",
    		type=String.class)
	private Parameter paramWorkDir;
	
	@SuppressWarnings("all")
	@AParameter(name = UNPROCESSED_DIR,
    		parent = FILEHANDLER_DEFAULT,
    		description = "unprocessed directory",
    		type=String.class)
	private Parameter paramUnprocessedDir;
    
	@SuppressWarnings("all")
	@AParameter(name = WORK_DIR_CLEAN,
    		parent = FILEHANDLER_DEFAULT,
    		description = "cleanup workup directory",
    		type=Boolean.class)
	private Parameter paramCleanWorkDir;	

	@AParameterProperties(name = BACKUP_LEVEL)
	public static ParameterEnumerationProperties<Integer> getProperties() {
		// The integers registered here must match BACKUP_NONE, BACKUP_ERROR and BACKUP_ALL,
		// because setBackupLevel stores the chosen value directly and the handler compares it
		// against those constants.
		ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<Integer>(Integer.class);		
		props.add(BACKUP_NONE, "none");
		props.add(BACKUP_ERROR, "error");
		props.add(BACKUP_ALL, "all");
		return props;
	}

	@AParamValue(BACKUP_DIR)
    public void setBackupDirectory(String value) throws ConfigurationException {
        // checkDirectory is called before the field is assigned, so when it throws a
        // ConfigurationException the field keeps its previous value.
        File directory = new File(value);     
        getConfiguration().checkDirectory(directory);
        this.backupDirectory = directory;
        
    }
    
    @AParamValue(WORK_DIR)
    public void setWorkDirectory(String value) throws ConfigurationException {
        File directory = new File(value);
        getConfiguration().checkDirectory(directory);
        this.workDirectory = directory;
    }
    
    @AParamValue(ERROR_DIR)
    public void setErrorDirectory(String value) throws ConfigurationException {
        File directory = new File(value);
        getConfiguration().checkDirectory(directory);
        
        this.errorDirectory = directory;
    }

    @AParamValue(UNPROCESSED_DIR)
    public void setUnprocessedDirectory(String value) throws ConfigurationException {
        File directory = new File(value);
        getConfiguration().checkDirectory(directory);
        
        this.unprocessedDirectory = directory;
    }
    
    @AParamValue(WORK_DIR_CLEAN)
    protected void setCleanup(boolean value) {
        boolean cleanup = value;
        // Cleanup runs at the moment the parameter value is applied, so it depends on
        // workDirectory already having been set from WORK_DIR. If workDirectory is still null,
        // listFiles throws.
        if (cleanup) {
            this.cleanupWorkDirectory();
        }
    }
    
    
    @AParamValue(BACKUP_PATTERN)
    public void setBackupPattern(String value) throws ConfigurationException {
        this.backupPattern = value;
    }
    
    
    @AParamValue(BACKUP_LEVEL)
    public void setBackupLevel(Integer value) throws ConfigurationException {
    	// Unboxing a null value here throws a NullPointerException; a value other than 0 to 2
    	// behaves like BACKUP_ERROR on success and like BACKUP_ALL on error.
    	backupLevel = value;
    }
    
    
    /**
     * sets the errorpattern
     * @param value - errorpattern, that should be used as prefix before the filename
     */
    @AParamValue(ERROR_PATTERN)
    public void setErrorPattern(String value) throws ConfigurationException {
		  this.errorPattern = value;
	}
    
    
    /**
     * sets the unprocessedpattern
     * @param value - unprocessedpattern, that should be used as prefix before the filename
     */
    @AParamValue(UNPROCESSED_PATTERN)
    public void setUnprocessedPattern(String value) throws ConfigurationException {
		  this.unprocessedPattern = value;
	}

    
    /**
     * this method is called at the begin of handling a new file (before file processing), the returned 
     * fileprocess result influences the further processing.
     * @param file - file, for which a new file process context was created
     * @return - 0, if the file is handled, otherwise !=0 : -1 if the file is not handled correctly but processing can be
     * continued, -2: if the file itself got some such error, that processing can't be applied for it
     */
    @Override
    public int startFile(FileUnit file) {
    	LogHandler.log(LOGGER, LogLevel.DEBUG, "file available");
        // preset error event source info, if error occours
        eventSourceInfo = new EventSourceInfo(file);
        
        // file exists ?
        if (!file.file.exists()) {
			writeMsg(LogLevel.ERROR, "File '" + file.file.getAbsoluteFile() + "' does not exists");
            eventHandler.raise(COND_FILE_NOT_FOUND, eventSourceInfo);
            return -2;
        }
        // is a regular file
        if (!file.file.isFile()) { 
        	writeMsg(LogLevel.ERROR, "File '" + file.file.getAbsoluteFile() + "' is not a regular file");
            eventHandler.raise(COND_NOT_A_REGULAR_FILE, eventSourceInfo);
        	return -2;
        }
        // is writable
        if (!file.file.canWrite()) {
        	writeMsg(LogLevel.ERROR, "File '" + file.file.getAbsoluteFile() + "' is not writeable");
            eventHandler.raise(COND_FILE_NOT_WRITEABLE, eventSourceInfo);
            return -2;
        } 
        // isFile() already returned true above, so this branch cannot be reached as the checks are
        // ordered now; it only takes effect if the isFile check is removed or moved.
        if (file.file.isDirectory()) {
        	writeMsg(LogLevel.ERROR, "File '" + file.file.getAbsoluteFile() + "' is a diretory");
            eventHandler.raise(COND_FILE_IS_DIRECTORY, eventSourceInfo);
            return -2;
        }       
        
        try {     	
        	// Every check after this point works on the moved file, so file.file is replaced by
        	// the path that moveFile returns inside workDirectory, and endFile later renames and
        	// moves that same path.
        	file.file = FileTools.moveFile(file.file, workDirectory, overrideExistingfiles);
        }
        catch (FileException fe) {
        	writeMsg(LogLevel.ERROR, "File '" + file.file.getAbsoluteFile() + "' was not moved nor copied and deleted:\n" + fe.getMessage(), fe);
            eventHandler.raise(COND_FILE_NOT_MOVED, eventSourceInfo, fe);
			return -2;
        }
        
        
        // open the file
        file.filecontent = new StringBuffer();
        // Every line, including the last, ends with "\n" whatever separator the file used, so
        // "a\r\nb" becomes "a\nb\n" and a file with no content stays empty.
        try {
            FileReader fileReader = new FileReader(file.file);
            BufferedReader reader = new BufferedReader(fileReader);
            String line;
            while ((line = reader.readLine()) != null) {           
                file.filecontent.append(line)
                .append("\n");
            }
            // The reader is closed only on the success path, so an exception thrown by readLine
            // leaves it open until it is garbage collected.
            reader.close();
            // apply possible fixes of inconsistencies of the xml code (xml header)
			xmlCorrection(file.filecontent);
        }
        catch (Exception exc) {
        	writeMsg(LogLevel.ERROR, "Error reading the file " + file.file.getAbsolutePath() + ":\n" + exc.getMessage(), exc);
            eventHandler.raise(COND_FILE_NOT_READ, eventSourceInfo, exc);
            // A read failure returns -1 rather than -2, because by this point the file has already
            // been moved into workDirectory and endFile still has to move or delete it.
            return -1;
        }
        return 0;
    }

    
    /**
     * writes a message to the console and logfile 
     */
    protected void writeMsg(LogLevel level, String msg) {    	
    	LogHandler.log(LOGGER, level, msg);
    	writeMessage(level, msg);
    }  
    
    /**
     * writes a message to the console and logfile 
     */
    protected void writeMsg(LogLevel level, String msg, Exception e) {
    	LogHandler.log(LOGGER, level, msg, e);
    	writeMessage(level, msg);
    }  
    
    /**
     * this method is called at the end of a process file and should do the correct file processing
	 * regarding the success or failure of the file processing. if errors occurred e.g. during move
	 * of file to the error directory, then -2 is returned
	 * @param file context of the file
     * @return 0 if file handling was ok (no errors, warnings a.s.o.), otherwise an error code
     */
    @Override
    public int endFile(FileUnit file) {
    	LogHandler.log(LOGGER, LogLevel.DEBUG, "end file");
        int code = 0;
		// A null list means no processor set any result. When backupLevel is not BACKUP_NONE the
		// file is renamed with errorPattern and kept in errorDirectory; otherwise it is deleted.
		if (file.processResultList == null) {
        	LogHandler.log(LOGGER, LogLevel.WARN, "file was not processed or no ProcessResult was set!");
            if( backupLevel != BACKUP_NONE ) {
           		// A non-zero code from renameFile skips the move, leaves the file where it is and
           		// is returned to the caller unchanged.
           		code = FileTools.renameFile(file, errorPattern);
        		if( code == 0 ){	
    				try {
    		    		FileTools.moveFile(file.file, errorDirectory, overrideExistingfiles);
                    	writeMessage(LogLevel.DEBUG, ": file moved into error directory");
    				}
    				catch (FileException fe) {
    					writeMsg(LogLevel.ERROR,"Failed to move file '" + file.file.getAbsolutePath() + "' into error directory:", fe);
                        eventHandler.raise(COND_FILE_NOT_MOVED, eventSourceInfo, fe);
                        code = -2;
    				}
        		}
            }
            else {
        		LogHandler.log(LOGGER,LogLevel.INFO, "Delete processed File ");
            	if( !file.file.delete() ) {
            		writeMsg(LogLevel.ERROR, "Deleting file '" + file.file.getAbsolutePath() + "' failed");
            		eventHandler.raise(COND_FILE_NOT_REMOVED, eventSourceInfo);
            	}         	
            	else {
                	writeMessage(LogLevel.DEBUG, ": file deleted");
            	}
            }
            return code;
        }
		// An empty but non-null list counts as success and goes through the same path as a result
		// code of OK.
		if (file.processResultList.size() == 0) {
			LogHandler.log(LOGGER,LogLevel.DEBUG, "file was processed but no detailled process information available!");
			code = doOkFile(file);
            return code;
		}	
		writeMessage(LogLevel.DEBUG, ""+ file.processResultList.size() + " units processed");     
		for (int i=0; i<file.processResultList.size(); i++) {
			writeMessage(LogLevel.DEBUG, "unit " + (i+1) + ": " + file.processResultList.get(i).getDetailText());
		}
	
		// Only the first ProcessResult decides where the file goes; any later results are only
		// logged above.
		ProcessResult processResult = file.processResultList.get(0);
		try {
			if (processResult.getResultCode() == IProcessor.Code.OK) {
				code = doOkFile(file);
			}
			else if (processResult.getResultCode() == IProcessor.Code.SKIPPED_OR_UNPROCESSED) {
				// The skipped branch does its own rename and move instead of calling doSkipFile,
				// so its move runs even with BACKUP_NONE, and a move failure lands in the catch
				// below and returns -2.
				code = FileTools.renameFile(file, unprocessedPattern);
	    		if( code == 0 ) {
	    			FileTools.moveFile(file.file, unprocessedDirectory, overrideExistingfiles);
	    		}
			}
			else{ // FAILED, EXCEPTION, ABORT
				writeMessage(LogLevel.DEBUG, "end File");
				code = doErrorFile( file );
			}
		}
		catch (FileException fe) {
			writeMsg(LogLevel.ERROR, "Failed to move file '" + file.file.getAbsolutePath() + "'", fe);
			code = -2;
            eventHandler.raise(COND_FILE_NOT_MOVED, eventSourceInfo, fe);
		}
		
		return code;
	}
	
    /**
     * Makes file handling, if the file has the state OK
     * @param file - file processing context
     * @return code - 0, or -2 if the file could not be moved into the backup directory
     */
    protected int doOkFile(FileUnit file) {
 		// The rename with backupPattern happens before the backupLevel test, so the file is
 		// renamed even when it is deleted right afterwards.
 		int code = FileTools.renameFile(file, backupPattern); // rename file
 		if( code == 0 ) {
 			// Only BACKUP_ALL keeps successful files; BACKUP_NONE and BACKUP_ERROR both delete
 			// them.
 			if( backupLevel == BACKUP_ALL ){	
 				try {
	 	    		FileTools.moveFile(file.file, backupDirectory, overrideExistingfiles);
	             	writeMessage(LogLevel.DEBUG, ": file moved into backup directory");
 				}
 				catch (FileException fe) {
 					writeMsg(LogLevel.ERROR,"Failed to move file '" + file.file.getAbsolutePath() + "': check backupPattern", fe);
                    eventHandler.raise(COND_FILE_NOT_MOVED, eventSourceInfo, fe);
                    return -2;
 				}
 			}
 			else {
         		LogHandler.log(LOGGER,LogLevel.INFO, "Delete processed File ");
 				if( !file.file.delete() ) {
 					writeMsg(LogLevel.ERROR, "Deleting file '" + file.file.getAbsolutePath() + "' failed");
 					eventHandler.raise(COND_FILE_NOT_REMOVED, eventSourceInfo);
 				}
 				else {  	
 					writeMessage(LogLevel.DEBUG, ": file deleted");
 				}
 			}
 		}
        // A non-zero code from renameFile is ignored here, so the file stays in workDirectory and
        // 0 is still returned; only a failed move returns -2.
        return 0;
 	}
 	
 	/**
 	 * Makes file handling, if the file has an state, which indicates, that an error occoured during  processing the file
     * @param file - file processing context
     * @return 0; failures are reported through events
 	 */
 	protected int doErrorFile(FileUnit file) {
 		
 		int code = FileTools.renameFile(file, errorPattern); // rename file
 		if( code == 0 ) {
 			// BACKUP_ERROR and BACKUP_ALL both keep failed files in errorDirectory, and only
 			// BACKUP_NONE deletes them.
 			if( backupLevel != BACKUP_NONE ){
 				try {
 		    		FileTools.moveFile(file.file, errorDirectory, overrideExistingfiles);
                 	writeMessage(LogLevel.DEBUG, ": file moved into error directory");
 				}
 				catch (FileException e) {
 					writeMsg(LogLevel.ERROR,"Failed to move file '" + file.file.getAbsolutePath() + "': check errorFilePattern!", e);
 	                // Unlike doOkFile, a failed move only raises the event and still returns 0.
 	                eventHandler.raise(COND_FILE_NOT_MOVED, eventSourceInfo, e);
 				}
 			}
 			else {
         		LogHandler.log(LOGGER,LogLevel.INFO, "Delete processed File ");
 				if( !file.file.delete() ) {
 					writeMsg(LogLevel.ERROR, "Deleting file '" + file.file.getAbsolutePath() + "' failed");
 					eventHandler.raise(COND_FILE_NOT_REMOVED, eventSourceInfo);
 				}
 				else{
 					writeMessage(LogLevel.DEBUG, ": file deleted");
 				}
 			}
 		}
        // The result of renameFile is not returned either, so a failed rename also leaves the file
        // in workDirectory.
        return 0;
 	}
 	
 	/**
     * Makes file handling, if the file has an state, which indicates, that the file was skipped or nor processed
	 * during processing the file
     * @param file - file processing context
     * @return 0; failures are reported through events
 	 */
 	protected int doSkipFile(FileUnit file) {
 		int code = FileTools.renameFile(file, unprocessedPattern); // rename file
 		if( code == 0 ) {
 			if( backupLevel != BACKUP_NONE ){
 				try {
 		    		FileTools.moveFile(file.file, unprocessedDirectory, overrideExistingfiles);
                 	writeMessage(LogLevel.DEBUG, ": file moved into unprocessed directory");
 				}
 				catch (FileException e) {
 					writeMsg(LogLevel.ERROR,"Failed to move file '" + file.file.getAbsolutePath() + "': check unprocessedPattern!", e);
 	                eventHandler.raise(COND_FILE_NOT_MOVED, eventSourceInfo, e);
 					
 				}
 			}	
 			else {
         		LogHandler.log(LOGGER,LogLevel.INFO, "Delete processed File ");
 				if(!file.file.delete()){
 					// This delete failure is written at DEBUG, where the ok and error paths use
 					// ERROR, although the same event is raised.
 					writeMessage(LogLevel.DEBUG, "deleting file '" + file.file.getAbsolutePath() + "' failed");
 					eventHandler.raise(COND_FILE_NOT_REMOVED, eventSourceInfo);
 				}   			
 				else {
 					writeMessage(LogLevel.DEBUG, ": file deleted");
 				}
 			}
 			
 		}
        return 0;
 	}

    /**
     * removes all files, which may remain in the workdirectory after previous crashes or other problems.
     */
    public void cleanupWorkDirectory() {  	
        File[] files = workDirectory.listFiles();
        // listFiles returns null if workDirectory is not a readable directory, and this check does
        // not guard against that.
        if (files.length == 0){
            LogHandler.log(LOGGER,LogLevel.DEBUG, "workDirectory is already empty!");
        }
        else{
        	LogHandler.log(LOGGER,LogLevel.INFO, "cleanup work directory now!");
        	for (int i=0; i < files.length; i++) {       
                if( !files[i].delete() ){
                	LogHandler.log(LOGGER,LogLevel.WARN, "can not delete file " + files[i].getAbsolutePath());
                }
                else{
                	LogHandler.log(LOGGER,LogLevel.INFO, "file " + files[i].getAbsolutePath() + " deleted!");
                }
            }
        }
    }
        
}
