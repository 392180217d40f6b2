package com.peldato.mes.datainterface.data;

import java.io.File;

/**
 * A CAD file to hand to the CLink server: the file's name and the directory the converted result
 * is exported to.
 */
public class UploadCLinkUnit extends BasicUploadUnit {

	private String fileName;
	private File workDir;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public File getWorkDir() {
		return workDir;
	}

	public void setWorkDir(File workDir) {
		this.workDir = workDir;
	}
}
