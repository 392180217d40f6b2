/*
 * Filter for advice queries whose fields each name, through @KeyParameter, the ImsApiKey they
 * correspond to. String fields default to null and the primitive numbers to 0. funcMode is kept as
 * a nullable Integer flag and is exposed only as the FuncMode enum, so a null flag comes back as
 * mode 0.
 */
package com.peldato.mes.core.advice.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public class AdviceFilter implements ImsApiKeyMapper{
	
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber;
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
	private String serialNumber;
	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
	private int workstepNumber;
	@KeyParameter(key = ImsApiKey.ERP_GROUP_NUMBER)
	private String erpGrpNumber;
	@KeyParameter(key = ImsApiKey.USER_NAME)
	private String userName;
	/**
	 * The annotation names 0 as its default, but in a new object the field itself starts as null,
	 * which getFuncMode also maps to mode 0.
	 */
	@KeyParameter(key = ImsApiKey.FUNC_MODE, defaultValue = "0")
	private Integer funcMode;
	/**
	 * Primitive, so it is 0 when unset, as is workstepNumber.
	 */
	@KeyParameter(key = ImsApiKey.ADVICE_ID)
	private long adviceId;

	
	/**
	 * Each constant wraps the Integer flag 0, 1 or 2, which is the value kept in funcMode.
	 */
	public static enum FuncMode implements FlaggedEnum<FuncMode, Integer> {
		GET_ADVICE_F_MODE_0(0),
		GET_ADVICES_OR_LINKED_F_MODE_1(1),
		GET_ADVICES_FOR_ALL_RELATED_ENTITIES_F_MODE_2(2);
		;

		private final Integer flag;

		FuncMode(Integer aFlag) {
			flag = aFlag;
		}

		@Override
		public Integer getFlag() {
			return flag;
		}

		/**
		 * A null flag returns mode 0 without a lookup. Otherwise FlaggedEnumUtility looks the flag
		 * up, with mode 0 passed as its fallback.
		 */
		public static FuncMode getForFlag(Integer aFlag) {
			return (aFlag != null) ?
				FlaggedEnumUtility.getForFlag(FuncMode.class, aFlag, GET_ADVICE_F_MODE_0):
				GET_ADVICE_F_MODE_0;
		}
	}
	
	public String getErpGrpNumber() {
		return erpGrpNumber;
	}
	public void setErpGrpNumber(String erpGrpNumber) {
		this.erpGrpNumber = erpGrpNumber;
	}
	public String getPartNumber() {
		return partNumber;
	}
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getWorkorderNumber() {
		return workorderNumber;
	}
	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}
	public int getWorkstepNumber() {
		return workstepNumber;
	}
	public void setWorkstepNumber(int workstepNumber) {
		this.workstepNumber = workstepNumber;
	}

	public FuncMode getFuncMode() {
		return FuncMode.getForFlag(funcMode);
	}
	/**
	 * Stores the flag, storing 0 for null, and returns this so calls can chain, whereas the other
	 * setters return void. Example: passing GET_ADVICES_FOR_ALL_RELATED_ENTITIES_F_MODE_2 stores
	 * 2, and getFuncMode then returns that constant.
	 */
	public AdviceFilter setFuncMode(FuncMode aFuncMode) {
		this.funcMode = (aFuncMode == null) ? FuncMode.GET_ADVICE_F_MODE_0.getFlag() : aFuncMode.getFlag();
		return this;
	}
	
	public long getAdviceId() {
		return adviceId;
	}
	public void setAdviceId(long adviceId) {
		this.adviceId = adviceId;
	}
}
