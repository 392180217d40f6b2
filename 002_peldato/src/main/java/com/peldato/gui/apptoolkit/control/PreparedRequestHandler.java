package com.peldato.gui.apptoolkit.control;

import com.peldato.gui.apptoolkit.exceptions.AppError;

/**
 * A request prepared with its parameters, to be carried out (again) later, e.g. to reload the
 * data last shown.
 */
public interface PreparedRequestHandler {

	/** Carries out the request and returns its result. */
	Object request() throws AppError;
}
