package com.peldato.mes.datainterface.filehandler;

/**
 * Exception for errors during file handling, than add an error
 * code
 *
 */
public class FileException extends Exception {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -1280044183609386137L;
	
	/** a special error code for eventhandling of exceptions thrown by file operations. */
	private int fileErrorCode;
	
	/**
	 * creates an exception with message
	 * @param message
	 */
	public FileException(String message) {
		// Without an explicit code, fileErrorCode keeps the int default of 0.
		super(message);
	}
	
	/**
	 * creates an exception with message and error code
	 * @param message
	 * @param fileErrorCode
	 */
	public FileException(String message, int fileErrorCode) {
		super(message);
		setFileErrorCode(fileErrorCode);
	}
	
	/**
	 * creates an exception with message, exception that causes this exception, and error code
	 * @param msg
	 * @param cause
	 * @param fileErrorCode
	 */
	public FileException(String msg, Exception cause, int fileErrorCode) {
		// The cause is attached with initCause after super(msg), which is only allowed once and
		// only because no cause was passed to the constructor.
		super(msg);
		initCause(cause);
		setFileErrorCode(fileErrorCode);
	}
	
	/**
	 * sets the intern error code, that defines more closely the error
	 * @param fileErrorCode - intern error code
	 */
	private void setFileErrorCode(int fileErrorCode) {
		this.fileErrorCode = fileErrorCode;
	}
	
	
	/**
	 * returns the intern error code, that defines more closely the error
	 * @return fileErrorCode - intern error code
	 */
	public int getFileErrorCode() {
		return fileErrorCode;
	}	
}
