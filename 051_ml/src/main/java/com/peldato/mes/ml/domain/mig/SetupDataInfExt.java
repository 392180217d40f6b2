/*
 * Extended setup record kept behind getters and setters. Private fields for station, position,
 * dates, material bin, part, product, work order, supplier, quantities, classification and error
 * code are each tagged by @KeyParameter with their ImsApiKey. Untagged extras are components,
 * expirationDateFinal, snrMatMslSeqNo, floorLifetimeRemain and drypackExpireDate. Each accessor
 * only reads or writes its field, with no checks or copying, so arrays and Date objects are shared
 * with the caller. The nested SETUP_STATE enum names the two int flags for setup state.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class SetupDataInfExt implements ImsApiKeyMapper {
	/** Version UID */
	private static final long serialVersionUID = -4621458353459042462L;

	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNr;
	
	@KeyParameter(key = ImsApiKey.SETUP_POSITION)
	private String position;
	
	@KeyParameter(key = ImsApiKey.SETUP_START_DATE)
	private long startDate;
	
	@KeyParameter(key = ImsApiKey.SETUP_END_DATE)
	private long endDate;
	
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
	private String materialBinNr;
	
	@KeyParameter(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
	private String partOrder;
	
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNo;
	
	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String partNoDesc;
	
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_DATE_CODE)
	private String partDateCode;
	
	@KeyParameter(key = ImsApiKey.COMP_REFERENCE)
	private long kompIndex;
	
	@KeyParameter(key = ImsApiKey.PART_PARENT_NUMBER)
	private String parentPartNo;
	
	/**
	 * The setupName accessors sit above the field they use; this compiles because field
	 * declaration order does not matter to methods.
	 */
	public String getSetupName() {
		return setupName;
	}

	public void setSetupName(String setupName) {
		this.setupName = setupName;
	}

	/**
	 * Tagged SETUP_NAME like the other keyed fields, even though it is declared after its
	 * accessors.
	 */
	@KeyParameter(key = ImsApiKey.SETUP_NAME)
	private String setupName;
	
	
	/**
	 * setupState is a boxed Integer and starts null, unlike the other numeric fields, which start
	 * at zero.
	 */
	@KeyParameter(key = ImsApiKey.SETUP_STATE)
	private Integer setupState;
	
	@KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
	private String productNumber;
	
	@KeyParameter(key = ImsApiKey.PRODUCT_DESC)
	private String productNumberDesc;
	
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workOrder;
	
	/**
	 * totalQuantity and actualQuantity map to separate keys, and nothing here keeps actual at or
	 * below total.
	 */
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL)
	private double totalQuantity;
	
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
	private double actualQuantity;
	
	@KeyParameter(key = ImsApiKey.SUPPLIER_NAME)
	private String supplierName;
	
	@KeyParameter(key = ImsApiKey.SUPPLIER_NUMBER)
	private String supplierNumber;
	
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_CREATION_DATE)
	private long materialBinCreationDate;
	
	/**
	 * A single char, not the BEASTATUS enum used in SetupFailData, so passing the state between
	 * them needs an explicit conversion.
	 */
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
	private char materialBinState;
	
	/**
	 * expirationDate is keyed, while expirationDateFinal below is not; nothing in this class
	 * derives one from the other.
	 */
	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
	private long expirationDate;
	
	@KeyParameter(key = ImsApiKey.CLASSIFICATION)
	private String clasification;
	
	/**
	 * Defaults to 0 until set.
	 */
	@KeyParameter(key = ImsApiKey.ERROR_CODE)
	private int errorCode;
	
	
	
	
	//componentes
	
	private Components [] components; 


	//Extra
	

	private long expirationDateFinal;


	/**
	 * Stays -1 until setSnrMatMslSeqNo runs; floorLifetimeRemain below follows the same rule.
	 */
	private long snrMatMslSeqNo = -1L;
	
	private int floorLifetimeRemain = -1;
	
	/**
	 * A mutable Date that is stored and returned by reference, so changing it after
	 * setDrypackExpireDate also changes this object's value.
	 */
	private Date drypackExpireDate;
	

	/**
	 * Enumeration to store the different possible state values for setups
	 */
	public static enum SETUP_STATE {
		PREPARED(0),
		ACTIVE(1);
		
		/**
		 * Assigned only in the constructor, so each constant keeps its flag for the life of the
		 * program.
		 */
		private int flag;
		
		SETUP_STATE(int flag){
			this.flag = flag;
		}

		/**
		 * Returns the flag as digits, so ACTIVE prints as "1" and PREPARED as "0". name() and
		 * valueOf still use "ACTIVE" and "PREPARED", so text from toString cannot be passed back
		 * to valueOf.
		 */
		@Override
		public String toString() {
			return flag + "";
		}
		
		/**
		 * This method returns the flag value of the current enumeration instance
		 * @return the current flag
		 */
		public int getFlag(){
			// Gives the int form that setSetupState(int) accepts; for example,
			// setSetupState(SETUP_STATE.ACTIVE.getFlag()) stores 1.
			return this.flag;
		}
	}
	

	
	


	
		
	

	
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getWorkOrder() {
		return workOrder;
	}

	public void setWorkOrder(String workOrder) {
		this.workOrder = workOrder;
	}



	public double getActualQuantity() {
		return actualQuantity;
	}



	public void setActualQuantity(double actualQuantity) {
		this.actualQuantity = actualQuantity;
	}



	public String getClasification() {
		return clasification;
	}



	public void setClasification(String clasification) {
		this.clasification = clasification;
	}



	/**
	 * Returns the stored array itself, not a copy.
	 */
	public Components[] getComponents() {
		return components;
	}



	public void setComponents(Components[] components) {
		this.components = components;
	}



	public long getEndDate() {
		return endDate;
	}



	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}



	public long getExpirationDate() {
		return expirationDate;
	}



	public void setExpirationDate(long expirationDate) {
		this.expirationDate = expirationDate;
	}



	public long getKompIndex() {
		return kompIndex;
	}



	public void setKompIndex(long kompIndex) {
		this.kompIndex = kompIndex;
	}



	public long getMaterialBinCreationDate() {
		return materialBinCreationDate;
	}



	public void setMaterialBinCreationDate(long materialBinCreationDate) {
		this.materialBinCreationDate = materialBinCreationDate;
	}



	public String getMaterialBinNr() {
		return materialBinNr;
	}



	public void setMaterialBinNr(String materialBinNr) {
		this.materialBinNr = materialBinNr;
	}



	/**
	 * Returns the raw char; its meaning is not checked here.
	 */
	public char getMaterialBinState() {
		return materialBinState;
	}



	public void setMaterialBinState(char materialBinState) {
		this.materialBinState = materialBinState;
	}



	public String getParentPartNo() {
		return parentPartNo;
	}



	public void setParentPartNo(String parentPartNo) {
		this.parentPartNo = parentPartNo;
	}



	public String getPartDateCode() {
		return partDateCode;
	}



	public void setPartDateCode(String partDateCode) {
		this.partDateCode = partDateCode;
	}



	public String getPartNo() {
		return partNo;
	}



	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}



	public String getPartNoDesc() {
		return partNoDesc;
	}



	public void setPartNoDesc(String partNoDesc) {
		this.partNoDesc = partNoDesc;
	}



	public String getPartOrder() {
		return partOrder;
	}



	public void setPartOrder(String partOrder) {
		this.partOrder = partOrder;
	}



	public String getPosition() {
		return position;
	}



	public void setPosition(String position) {
		this.position = position;
	}



	public String getProductNumber() {
		return productNumber;
	}



	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}



	public String getProductNumberDesc() {
		return productNumberDesc;
	}



	public void setProductNumberDesc(String productNumberDesc) {
		this.productNumberDesc = productNumberDesc;
	}



	/**
	 * Unboxes the Integer field, which starts null, so setSetupState has to run before this getter
	 * is called.
	 */
	public int getSetupState() {
		return setupState;
	}



	public void setSetupState(int setupState) {
		this.setupState = setupState;
	}



	public long getStartDate() {
		return startDate;
	}



	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}



	public String getStationNr() {
		return stationNr;
	}



	public void setStationNr(String stationNr) {
		this.stationNr = stationNr;
	}



	public String getSupplierName() {
		return supplierName;
	}



	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}



	public String getSupplierNumber() {
		return supplierNumber;
	}



	public void setSupplierNumber(String supplierNumber) {
		this.supplierNumber = supplierNumber;
	}



	public double getTotalQuantity() {
		return totalQuantity;
	}



	public void setTotalQuantity(double totalQuantity) {
		this.totalQuantity = totalQuantity;
	}



	/**
	 * @return snrMatMslSeqNo
	 */
	public long getSnrMatMslSeqNo() {
		return snrMatMslSeqNo;
	}



	/**
	 * @param snrMatMslSeqNo new value for the SNR material MSL sequence number
	 */
	public void setSnrMatMslSeqNo(long snrMatMslSeqNo) {
		this.snrMatMslSeqNo = snrMatMslSeqNo;
	}



	/**
	 * @return floorLifetimeRemain
	 */
	public int getFloorLifetimeRemain() {
		return floorLifetimeRemain;
	}



	/**
	 * @param floorLifetimeRemain new value for the floor lifetime remain
	 */
	public void setFloorLifetimeRemain(int floorLifetimeRemain) {
		this.floorLifetimeRemain = floorLifetimeRemain;
	}



	/**
	 * @return drypackExpireDate
	 */
	public Date getDrypackExpireDate() {
		return drypackExpireDate;
	}



	/**
	 * @param drypackExpireDate new value for the drypack expire date
	 */
	public void setDrypackExpireDate(Date drypackExpireDate) {
		this.drypackExpireDate = drypackExpireDate;
	}



	/**
	 * @return expirationDateFinal
	 */
	public long getExpirationDateFinal() {
		return expirationDateFinal;
	}



	/**
	 * @param expirationDateFinal new value for the expirationDateFinal
	 */
	public void setExpirationDateFinal(long expirationDateFinal) {
		this.expirationDateFinal = expirationDateFinal;
	}
	
	
	
}
