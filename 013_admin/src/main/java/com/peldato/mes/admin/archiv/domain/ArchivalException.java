/*
 * Defines the checked exception used by the archiving code and a helper that converts any
 * Throwable into one, logging it first unless it already is one.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.util.logging.LogHandler;

import javax.persistence.PersistenceException;

/**
 * Exception for Archivings
 *
 */
public class ArchivalException extends Exception {

	private static final long serialVersionUID = 3206365316365404264L;

	/**
	 * Creates an exception without explanatory text and cause.
	 */
	public ArchivalException() {
		super();
	}

	/**
	 * Creates an exception with an explanatory text without cause.
	 * 
	 * @param msg
	 *          The explanatory text.
	 */
	public ArchivalException(String msg) {
		super(msg);
	}

	/**
	 * Routine to throw an Exception in the archiv-classes
	 * 
	 * @param throwable
	 * @throws ArchivalException
	 */
	public static ArchivalException throwArchivalException(Throwable throwable) throws ArchivalException {
		// An existing ArchivalException is rethrown unchanged and not logged again.
		if (throwable instanceof ArchivalException) {
			throw (ArchivalException) throwable;
		}
		String methodeName = "";
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		if (stackTrace != null && stackTrace.length > 2) {
			// Takes the stack element of the direct caller of this method
			// and formats it as Class.method[line].
			StackTraceElement stackTraceElement = stackTrace[2];
			methodeName = stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "["
					+ stackTraceElement.getLineNumber() + "]";
		}
		// A PersistenceException is logged with its class name, but the thrown message keeps only
		// the location and the original text, e.g. "Foo.run[12]::msg"; other throwables also get
		// their class name in the thrown message. The method never returns normally.
		if (throwable instanceof PersistenceException) {
			String msg = methodeName + ":: got PersistenceException:" + throwable.getClass().getSimpleName() + ", Msg:"
					+ throwable.getMessage();
			LogHandler.error(msg, throwable);
			throw new ArchivalException(methodeName + "::" + throwable.getMessage());
		} else {
			String msg = "ErrorMsg:" + throwable.getMessage() + " in:" + methodeName
					+ ":: got Exception:" + throwable.getClass().getSimpleName();
			LogHandler.error(msg, throwable);
			throw new ArchivalException(msg);
		}
	}
}
