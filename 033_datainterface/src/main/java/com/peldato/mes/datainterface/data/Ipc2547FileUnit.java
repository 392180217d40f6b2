/*
 * Carries one IPC 2547 input file together with an optional repair file and its content buffer, a
 * flag for immediate processing, and the file type the data source assigns. The constructor starts
 * both result lists empty, so callers can add to them directly.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.datasource.Ipc2547Filetype;

import java.io.File;
import java.util.ArrayList;

public class Ipc2547FileUnit extends FileUnit {

	private File repairFile;
	private StringBuffer repairFileContent;
	private boolean immediateProcessing;
	
	/**
	 * Set by Ipc2547FileSource.newFileAvailable from the repair file filter; it stays null until
	 * then.
	 */
	public Ipc2547Filetype fileType;

	/**
	 * Creates the unit with empty process result and upload unit lists.
	 */
	public Ipc2547FileUnit () {
		this.processResultList = new ArrayList<ProcessResult>();
		this.uploadUnitList = new ArrayList<>();
	}

	public File getRepairFile() {
		return repairFile;
	}

	public void setRepairFile(File repairFile) {
		this.repairFile = repairFile;
	}

	public StringBuffer getRepairFileContent() {
		return repairFileContent;
	}

	public void setRepairFileContent(StringBuffer repairFileContent) {
		this.repairFileContent = repairFileContent;
	}

	public void setImmediateProcessing(boolean processInstant) {
		this.immediateProcessing = processInstant;
	}

	public boolean isImmediateProcessing() {
		return immediateProcessing;
	}
}
