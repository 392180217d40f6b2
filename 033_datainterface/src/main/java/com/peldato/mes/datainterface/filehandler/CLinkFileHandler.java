package com.peldato.mes.datainterface.filehandler;

import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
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

	/**
	 * The default handler's setter is protected, which the configuration finds in the handler's
	 * own class only.
	 */
	@Override
	@AParamValue("filehandler.default.workDirClean")
	protected void setCleanup(boolean value) {
		super.setCleanup(value);
	}
}
