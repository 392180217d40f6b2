package com.peldato.gui.apptoolkit.print;

import com.peldato.gui.apptoolkit.mvc.c.ErrorHandler;

/**
 * Prints print requests; errors go to the error handler.
 */
public interface Printer {

	void print(PrintRequest request, ErrorHandler errorHandler);
}
