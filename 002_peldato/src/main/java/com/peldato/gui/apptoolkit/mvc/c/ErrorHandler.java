package com.peldato.gui.apptoolkit.mvc.c;

import com.peldato.gui.apptoolkit.mvc.m.Context;

/**
 * Is given the errors of a job that runs on (e.g. printing) instead of throwing them.
 */
public interface ErrorHandler {

	/**
	 * @param error the error
	 * @param context what the job worked on when the error occurred
	 */
	void handleError(Throwable error, Context context);
}
