package com.peldato.mes.datainterface.filehandler;

import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;

import java.io.File;

/**
 * File handler of the CLink file source: handles the CAD files like the default file handler and
 * gives its work directory to the CLink parser, where the converted files are exported to.
 */
@AInstantiationType(name = "clink", type = InstantiationType.FILEHANDLER)
public class CLinkFileHandler extends DefaultFileHandler {

	public File getWorkDirectory() {
		return workDirectory;
	}
}
