/*
 * Callback that DirectoryMonitor and TimerMonitor call with a FileUnit wrapping a file.
 */
package com.peldato.mes.datainterface.datasource.directory;

import com.peldato.mes.datainterface.data.FileUnit;

public interface IDirectoryObserver {

	void newFileAvailable(FileUnit iFile);

}
