package com.peldato.mes.admin.station.presentation.importer;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for the machinery import: shows directories and XML files.
 */
public class XMLFileFilter extends FileFilter {

	@Override
	public boolean accept(final File f) {
		// directories are accepted so that the user can step into them
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
	}

	@Override
	public String getDescription() {
		return "XML (*.xml)";
	}
}
