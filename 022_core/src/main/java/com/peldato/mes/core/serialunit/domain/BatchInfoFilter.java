/*
 * Holds the filter criteria of a batch-info query. The fields are bound to IMSAPI keys through
 * @KeyParameter. BOM version and batch state use -1 as "not set", both as the initial value and
 * when null is stored. The BOM variant is kept as a raw flag string and is only converted and
 * validated when getBomVariant is called, which may throw.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;

/**
 * Filter criteria of a batchinfo message.
 */
public class BatchInfoFilter implements ImsApiKeyMapper {
	
	@KeyParameter(key = ImsApiKey.BATCH_NUMBER)
	private String batchNumber;
	
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorder;
	
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;
	
	/**
	 * -1 means no BOM-version criterion; it stays -1 unless a value is set.
	 */
	@KeyParameter(key = ImsApiKey.BOM_VERSION)
	private Integer bomVersion = -1;

	/**
	 * BOM index and ERP version have no default; null means no criterion.
	 */
	@KeyParameter(key = ImsApiKey.BOM_INDEX)
	private String  bomStkHost;

	@KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
	private String  bomVersionErp;

	/**
	 * Stored unchecked; an invalid flag only surfaces when getBomVariant is called.
	 */
	@KeyParameter(key = ImsApiKey.BOM_VARIANT)
	private String bomVariant;
	
	/**
	 * -1 means no batch-state criterion.
	 */
	@KeyParameter(key = ImsApiKey.BATCH_STATE)
	private Integer batchState = -1;

	/**
	 * Gets the batch number.
	 * 
	 * @return the batch number.
	 */
	public String getBatchNumber() {
		return this.batchNumber;
	}
	
	/**
	 * Sets the batch number.
	 * 
	 * @param batchNumber the batch number to set.
	 */
	public void setBatchNumber(final String batchNumber) {
		this.batchNumber = batchNumber;
	}
	
	/**
	 * Gets the workorder number.
	 * 
	 * @return the workorder number.
	 */
	public String getWorkorder() {
		return this.workorder;
	}
	
	/**
	 * Sets the workorder number.
	 * 
	 * @param workorder the workorder number to set.
	 */
	public void setWorkorder(final String workorder) {
		this.workorder = workorder;
	}
	
	/**
	 * Gets the part number.
	 * 
	 * @return the part number.
	 */
	public String getPartNumber() {
		return this.partNumber;
	}
	
	/**
	 * Sets the part number.
	 * 
	 * @param partNumber the part number to set.
	 */
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
	
	/**
	 * Gets the BOM version.
	 * 
	 * @return the BOM version, -1 if not set.
	 */
	public int getBomVersion() {
		// Example: after setBomVersion(null) this returns -1 rather than failing on unboxing;
		// after setBomVersion(3) it returns 3.
		return this.bomVersion == null ? -1 : this.bomVersion;
	}
	
	/**
	 * Sets the BOM version.
	 * 
	 * @param bomVersion the BOM version to set.
	 */
	public void setBomVersion(Integer bomVersion) {
		this.bomVersion = bomVersion;
	}

	/**
	 * Gets BOM index
	 *
	 * @return the BOM index
	 */
	public String getBomStkHost() {
		return bomStkHost;
	}

	/**
	 * Sets BOM index
	 *
	 * @param bomStkHost the BOM index to set
	 */
	public void setBomStkHost(String bomStkHost) {
		this.bomStkHost = bomStkHost;
	}

	/**
	 * Gets BOM version ERP
	 *
	 * @return the BOM version ERP
	 */
	public String getBomVersionErp() {
		return bomVersionErp;
	}

	/**
	 * Sets BOM version Erp
	 *
	 * @param bomVersionErp the BOM version ERP to set
	 */
	public void setBomVersionErp(String bomVersionErp) {
		this.bomVersionErp = bomVersionErp;
	}

	/**
	 * Gets the batch state.
	 * 
	 * @return the batch state, -1 if not set.
	 */
	public int getBatchState() {
		// Same null-to--1 mapping as getBomVersion.
		return this.batchState == null ? -1 : this.batchState;
	}
	
	/**
	 * Sets the batch state.
	 * 
	 * @param batchState the batch state to set.
	 */
	public void setBatchState(Integer batchState) {
		this.batchState = batchState;
	}
	
	/**
	 * Gets the BOM variant as type.
	 * 
	 * @return the BOM variant type, or null if not set.
	 * @throws ItacMesException if the BOM variant is unknown.
	 */
	public BdeWdupRefDO.APTYP getBomVariant() throws ItacMesException {
		// Stays null when no variant was set, so an absent criterion is never validated.
		BdeWdupRefDO.APTYP result = null;
		if (this.bomVariant != null) {
			result = BdeWdupRefDO.APTYP.getForFlag(this.bomVariant);
			// An UNDEF result is treated as an invalid variant: the raw flag is logged and the
			// call fails with an API-module ItacMesException instead of returning UNDEF.
			if (result.equals(BdeWdupRefDO.APTYP.UNDEF)) {
				LogHandler.error("BatchInfoFilter.getBomVariant: Unknown type " + this.bomVariant);
				throw new ItacMesException(Module.API, 20070605);  // Invalid BOM type
			}
		}
		return result;
	}
	
	/**
	 * Sets the BOM variant.
	 * 
	 * @param bomVariant the BOM variant to set.
	 */
	public void setBomVariant(String bomVariant) {
		// Accepts any string, including unknown flags; they are rejected only on the next
		// getBomVariant call.
		this.bomVariant = bomVariant;
	}
}
