package com.peldato.gui.help;

/**
 * Is told how the download of help files proceeds.
 */
public interface HelpDownloadCallback {

	/** @param maxIdx the number of files to be downloaded */
	void notifyDownloadStart(int maxIdx);

	/**
	 * @param currIdx the index of the file downloaded
	 * @param helpId the help id of that file
	 */
	void notifyDownloadProgress(int currIdx, String helpId);

	void notifyDownloadDone();
}
