package com.peldato.mes.datainterface.data;

import com.peldato.mes.smt.domain.Setup;

/**
 * Upload-Data Class for the setup function of SMT
 *
 */
public class UploadSmtSerialNumberSetupUnit extends BasicUploadUnit {

	/**
	 * Holds the setup to upload; it may be null until set.
	 */
	private Setup setup;

	/**
	 * Sets the setup of the existing instance of the class
	 * @param setup
	 */
	public void setSetup(Setup setup) {
		this.setup = setup;
	}

	/**
	 * Returns the setup of the upload
	 * @return - {@link Setup}
	 */
	public Setup getSetup() {
		return setup;
	}
}
