package com.peldato.gui.apptoolkit.print;

/**
 * A view that exports its content to an external application or prints it.
 */
public interface ExportHandler {

	/**
	 * Exports the content.
	 *
	 * @param externalApplication the label of the external application; null means print
	 */
	void export(String externalApplication);
}
