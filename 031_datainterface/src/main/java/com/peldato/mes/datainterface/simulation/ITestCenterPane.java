/*
 * Declares a worker pane that lists a directory's script files and returns those selected.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.gui.IWorkerPane;

import java.io.File;

public interface ITestCenterPane extends IWorkerPane {

  void setDirectoryName(File dir);

  void clearFiles();

  void setFiles(File[] list);

  File[] getSelectedScripts();

  void setScriptText(String text);

}
