/*
 * Carries the result of a material-bin operation for the IMS API: the bin number, a return code
 * and the exception that occurred, if any. Both data fields are tagged with ImsApiKey keys and
 * marked required. setOccuredException keeps the return code consistent with the stored exception
 * by deriving the code from the exception's resource id.
 */
package com.peldato.mes.ml.domain;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MaterialBinLocationDataBase implements ImsApiKeyMapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Protected so subclasses can read and set the key fields directly.
	 */
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER, required = true)
	protected String materialBinNumber;

	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	protected int returnCode;

	/**
	 * Has no annotation, unlike the two fields above.
	 */
	private ItacMesException occuredException;

	public String getMaterialBinNumber() {
		return this.materialBinNumber;
	}

	/**
	 * @param materialBinNumber
	 *            the paletten nummer
	 */
	public void setMaterialBinNumber(String materialBinNumber) {
		this.materialBinNumber = materialBinNumber;
	}

	/**
	 * @return the return code
	 */
	public int getReturnCode() {
		return this.returnCode;
	}

	/**
	 * Sets the returnValue for this object.
	 * @param returnValue the returnValue to set
	 */
	public void setReturnCode(int returnValue) {
		this.returnCode = returnValue;
	}

	public ItacMesException getOccuredException() {
		return this.occuredException;
	}

	/**
	 * Sucht die zum Exception Ressourcencode zugeordnete {@link ItacMesErrorCodeIMSApi} und setzt sich selbst deren ReturnValue
	 * @param aOccuredException Die bei der Verarbeitung aufgetretene Exception, für welche der ReturnValue gesetzt werden soll
	 */
	public void setOccuredException(ItacMesException aOccuredException) {
		this.occuredException = aOccuredException;
		// Calls getResourceId on the argument, so passing null throws a NullPointerException
		// before anything but the field has been assigned.
		final ItacMesErrorCodeIMSApi apiCode = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(aOccuredException.getResourceId());
		// An exception whose resource id has no mapped API code yields the return value of
		// COMMON_SERVER_ERROR.
		this.returnCode = apiCode != null ? apiCode.getReturnValue() : ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue();
	}
}
