/*
 * Supplies the two pieces a machinery XML import needs from the user: a dialog title looked up in
 * the resource pool from a numeric type code, and the file picked in a file-open dialog. A caller
 * can pass the first method's result as the title of the second.
 */
package com.peldato.mes.admin.station.presentation.importer;

import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.io.File;
import java.util.Optional;

import javax.swing.JFileChooser;

public class MachineryImportHelper {
	
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Codes 30, 33 and 34 share one string key, and any unlisted code returns null.
	 */
	public String getMessageTitleForKapType(final int kapType) {
		switch(kapType) {
			case 11: return resPool.getString(84888);
			case 12: return resPool.getString(84889);
			case 20: return resPool.getString(84881);
			case 21: return resPool.getString(84884);
			case 22: return resPool.getString(84883);
			case 23: return resPool.getString(84882);
			case 30: return resPool.getString(84885);
			case 33: return resPool.getString(84885);
			case 34: return resPool.getString(84885);
			case 31: return resPool.getString(84886);
			case 32: return resPool.getString(84887);
			default: return null;
		}
	}

	public Optional<File> selectXMLFileFromFileSystem(final Component parentComponent, final String messageTitle) {
		final JFileChooser fileChooser = new JFileChooser();
		fileChooser.addChoosableFileFilter(new XMLFileFilter());

		fileChooser.setDialogTitle(messageTitle);

		final int returnVal = fileChooser.showOpenDialog(parentComponent);
		// Cancelling or closing the dialog gives empty. The XML filter is added beside the
		// chooser's default accept-all filter.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			return Optional.ofNullable(fileChooser.getSelectedFile());
		} else {
			return Optional.empty();
		}
	}
}
