/*
 * Shows help-file download progress in the status bar. A start call sets a status message, shows
 * the progress bar and sets its maximum to the file count. Each progress call moves the bar and
 * puts the help id in its tool tip, and the done call clears the message and hides the bar. The
 * progress bar is fetched once in the constructor, so a null status bar fails there.
 */
package com.peldato.mes.core.presentation.workframe;

import com.peldato.gui.help.HelpDownloadCallback;
import com.peldato.mes.core.presentation.workframe.view.StatusBar;
import com.peldato.resource.ResourcePool;

import javax.swing.JProgressBar;

/**
 * Simple HelpDownloadMonitor implementation for use with the StatusBar progress bar.
 */
public class HelpDownloadMonitor implements HelpDownloadCallback{

    /** The StatusBar on which to write the download state. */
    protected StatusBar        statusBar;
    
    /** The progress bar which writes the download state. */
    protected JProgressBar     progressBar;

    public HelpDownloadMonitor(StatusBar statusBar) {
        this.statusBar   = statusBar;
        this.progressBar = statusBar.getProgressBar();
    }
    
    /**
     * Method which is called when starting the download of a set of help files.
     * 
     * @param maxIdx  The number of files to be downloaded.
     */
    public void notifyDownloadStart(int maxIdx) {
        statusBar.setMessage(ResourcePool.getInstance().getString(74963));
        progressBar.setVisible(true);
        // With the bar's default minimum of 0, a maxIdx of 10 and a later currIdx of 5 show the
        // bar half full.
        progressBar.setMaximum(maxIdx);        
    }
    
    /**
     * Method which is called when a single file has been downloaded.
     * 
     * @param currIdx  The index of the current file.
     * @param helpId   The help id of the current file; it is put on the progress bar as tool tip.
     */
    public void notifyDownloadProgress(int currIdx, String helpId) {
        progressBar.setValue(currIdx);
        progressBar.setToolTipText(helpId);        
    }
    
    /**
     * Method which is called when all files have successfully been downloaded.
     */
    public void notifyDownloadDone() {
        // Passing an empty string clears the message that notifyDownloadStart set.
        statusBar.setMessage("");
        progressBar.setVisible(false);        
    }
}
