/*
 * Describes one failure recorded on a tally card: its type, cause and image codes, the component,
 * the failure and repair quantities, and an image name with an X/Y grid position. Every field is
 * tagged through @KeyParameter with an ImsApiKey and starts out null.
 * GetFailureTallyCardResultData keeps a list of these objects for each card.
 */
package com.peldato.mes.pm.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class GetFailureTallyCardFailureResultData implements ImsApiKeyMapper {

	/**
	 * Uses the same FAILURE_TALLY_CARD_ID key as GetFailureTallyCardResultData.failureTallyCardId,
	 * so each failure row can be matched to the card it belongs to.
	 */
	@KeyParameter(key = ImsApiKey.FAILURE_TALLY_CARD_ID)
	private Long failureTallyCardId;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE)
	private String failureTypeCode;

	@KeyParameter(key = ImsApiKey.FAILURE_CAUSE_CODE)
	private String failureCauseCode;

	@KeyParameter(key = ImsApiKey.FAILURE_IMAGE_CODE)
	private String failureImageCode;

	@KeyParameter(key = ImsApiKey.COMP_NAME)
	private String compName;

	/**
	 * Boxed counts: null means the value was not supplied, which is different from a reported
	 * zero.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY_FAILURE)
	private Integer qtyFailure;

	@KeyParameter(key = ImsApiKey.QUANTITY_REPAIR)
	private Integer qtyRepair;

	@KeyParameter(key = ImsApiKey.IMAGE_NAME)
	private String imageName;

	/**
	 * gridX and gridY are separate nullable Integers; nothing here checks that both are set
	 * together or that either one lies within a range.
	 */
	@KeyParameter(key = ImsApiKey.GRID_X)
	private Integer gridX;

	@KeyParameter(key = ImsApiKey.GRID_Y)
	private Integer gridY;

	public Long getFailureTallyCardId() {
		return failureTallyCardId;
	}

	public void setFailureTallyCardId(Long failureTallyCardId) {
		this.failureTallyCardId = failureTallyCardId;
	}

	public String getFailureTypeCode() {
		return failureTypeCode;
	}

	public void setFailureTypeCode(String failureTypeCode) {
		this.failureTypeCode = failureTypeCode;
	}

	public String getFailureCauseCode() {
		return failureCauseCode;
	}

	public void setFailureCauseCode(String failureCauseCode) {
		this.failureCauseCode = failureCauseCode;
	}

	public String getFailureImageCode() {
		return failureImageCode;
	}

	public void setFailureImageCode(String failureImageCode) {
		this.failureImageCode = failureImageCode;
	}

	public String getCompName() {
		return compName;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

	public Integer getQtyFailure() {
		return qtyFailure;
	}

	public void setQtyFailure(Integer qtyFailure) {
		this.qtyFailure = qtyFailure;
	}

	public Integer getQtyRepair() {
		return qtyRepair;
	}

	public void setQtyRepair(Integer qtyRepair) {
		this.qtyRepair = qtyRepair;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public Integer getGridX() {
		return gridX;
	}

	public void setGridX(Integer gridX) {
		this.gridX = gridX;
	}

	public Integer getGridY() {
		return gridY;
	}

	public void setGridY(Integer gridY) {
		this.gridY = gridY;
	}

}
