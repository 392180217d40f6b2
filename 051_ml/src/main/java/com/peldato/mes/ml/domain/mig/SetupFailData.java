/*
 * Describes one failed setup check for a component: part, parent part, material bin details, setup
 * position and start date, position activity, return code, alternative parts and a message. The
 * message is stored as a resource id with optional parameters and turned into text by ResourcePool
 * only when getComment is called. Fields start at "" for strings, -1 for dates and posActive, 0
 * for quantity and returnCode, and READY for the bin state. A partly filled object therefore never
 * returns null strings unless a setter stores one.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.resource.ResourcePool;

import java.io.Serializable;

public final class SetupFailData implements Serializable {
	private static final long serialVersionUID = 1506427330362605002L;

	private String compName = "";
	
	private String partNr = "";
	
	private String parentPartNo = "";
	
	/**
	 * Stays 0, with params null, until setComment runs; getComment then looks up resource 0
	 * through getString.
	 */
	private int commentResourceID;
	 
	private Object[] params;
	
	private String maGrp = "";
	
	private String artBez = "";
	
	private String asNr = "";
	
	/**
	 * Has no default, so it stays null unless the constructor or setAlternatives stores an array.
	 */
	private SetupFailDataAlternatives[] alternatives;
	
	private String materialBinNumber = "";
	
	private double materialBinQuantity = 0;
	
	private MlChargeSnrMatDO.BEASTATUS materialBinState = MlChargeSnrMatDO.BEASTATUS.READY;
	
	private long expirationDate = -1;
	
	private String setupPosition = "";
	
	private long setupStartDate = -1;
	
	/**
	 * Holds the int of a POS_ACTIVE value; -1 equals POS_ACTIVE.UNKNOWN, so an untouched object
	 * reads as unknown.
	 */
	private int posActive = -1;
	
	private int returnCode = 0;

	
	/**
	 * Uses the same 0 and 1 as SetupDataInfExt.SETUP_STATE for PREPARED and ACTIVE, plus -1 for
	 * UNKNOWN.
	 */
	public static enum POS_ACTIVE{
		UNKNOWN(-1),ACTIVE(1),PREPARED(0);
		
		/**
		 * The -1 initializer is overwritten in the constructor for every constant, so only the
		 * enum arguments count.
		 */
		int value = -1;
		
		POS_ACTIVE(int value){
			this.value = value;
		}
		
		public int getValue(){
			return this.value;
		}
		
		
	}
	
	/**
	 * Constructor for SetupFailData
	 */
	public SetupFailData(){}
	
	/**
	 * Constructor for SetupFailData
	 * @param _compName
	 * @param _partNr
	 * @param _maGrp
	 * @param _artBez
	 * @param _asNr
	 * @param _alternatives
	 */
	public SetupFailData(String _compName, String _partNr, String _maGrp, String _artBez, String _asNr, SetupFailDataAlternatives[] _alternatives){
		// This constructor leaves parentPartNo, the bin fields, setupPosition, the dates,
		// posActive, returnCode and the comment at their defaults.
		compName = _compName;
		partNr = _partNr;
		maGrp = _maGrp;
		artBez = _artBez;
		asNr = _asNr;
		alternatives = _alternatives;	
	}

	/**
	 * @return the alternatives
	 */
	public SetupFailDataAlternatives[] getAlternatives() {
		return alternatives;
	}

	/**
	 * @param alternatives the alternatives to set
	 */
	public void setAlternatives(SetupFailDataAlternatives[] alternatives) {
		this.alternatives = alternatives;
	}

	/**
	 * @return the artBez
	 */
	public String getArtBez() {
		return artBez;
	}

	/**
	 * @param artBez the artBez to set
	 */
	public void setArtBez(String artBez) {
		this.artBez = artBez;
	}

	/**
	 * @return the asNr
	 */
	public String getAsNr() {
		return asNr;
	}

	/**
	 * @param asNr the asNr to set
	 */
	public void setAsNr(String asNr) {
		this.asNr = asNr;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		// When parameters are present and non-empty, getMessage fills them into the text for
		// commentResourceID; otherwise getString returns the plain text. For example,
		// setComment(id) with no extra arguments passes an empty array, so it takes the getString
		// branch just as null does.
		if(params != null && params.length != 0){
			return ResourcePool.getInstance().getMessage(commentResourceID, params);
		}else{
			return ResourcePool.getInstance().getString(commentResourceID);
		}
	}

	/**
	 * 
	 * @param Resource_ID
	 * @param campos
	 */
	public void setComment(int Resource_ID, Object ...campos){
		// Varargs stores the array reference itself, so a caller who passes an Object[] and later
		// changes it also changes the comment text built afterwards.
		this.commentResourceID = Resource_ID;
		this.params = campos;
	}
	
	
	/**
	 * @return the compName
	 */
	public String getCompName() {
		return compName;
	}

	/**
	 * @param compName the compName to set
	 */
	public void setCompName(String compName) {
		this.compName = compName;
	}

	/**
	 * @return the expirationDate
	 */
	public long getExpirationDate() {
		return expirationDate;
	}

	/**
	 * @param expirationDate the expirationDate to set
	 */
	public void setExpirationDate(long expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * @return the maGrp
	 */
	public String getMaGrp() {
		return maGrp;
	}

	/**
	 * @param maGrp the maGrp to set
	 */
	public void setMaGrp(String maGrp) {
		this.maGrp = maGrp;
	}

	/**
	 * @return the materialBinNumber
	 */
	public String getMaterialBinNumber() {
		return materialBinNumber;
	}

	/**
	 * @param materialBinNumber the materialBinNumber to set
	 */
	public void setMaterialBinNumber(String materialBinNumber) {
		this.materialBinNumber = materialBinNumber;
	}

	/**
	 * @return the materialBinQuantity
	 */
	public double getMaterialBinQuantity() {
		return materialBinQuantity;
	}

	/**
	 * @param materialBinQuantity the materialBinQuantity to set
	 */
	public void setMaterialBinQuantity(double materialBinQuantity) {
		this.materialBinQuantity = materialBinQuantity;
	}

	/**
	 * @return the materialBinState
	 */
	public MlChargeSnrMatDO.BEASTATUS getMaterialBinState() {
		return materialBinState;
	}

	/**
	 * @param materialBinState the materialBinState to set
	 */
	public void setMaterialBinState(MlChargeSnrMatDO.BEASTATUS materialBinState) {
		this.materialBinState = materialBinState;
	}

	/**
	 * @return the partNr
	 */
	public String getPartNr() {
		return partNr;
	}

	/**
	 * @param partNr the partNr to set
	 */
	public void setPartNr(String partNr) {
		this.partNr = partNr;
	}

	
	/**
	 * @return returnCode
	 */
	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode the new value for returnCode
	 */
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return the setupPosition
	 */
	public String getSetupPosition() {
		return setupPosition;
	}

	/**
	 * @param setupPosition the setupPosition to set
	 */
	public void setSetupPosition(String setupPosition) {
		this.setupPosition = setupPosition;
	}

	/**
	 * @return the setupStartDate
	 */
	public long getSetupStartDate() {
		return setupStartDate;
	}

	/**
	 * @param setupStartDate the setupStartDate to set
	 */
	public void setSetupStartDate(long setupStartDate) {
		this.setupStartDate = setupStartDate;
	}
	
	
	
	/**
	 * @return posActive
	 */
	public int getPosActive() {
		return posActive;
	}

	
	/**
	 * Sets the posActive value for the component
	 * 0 = PREPARED
	 * 1 = ACTIVE
	 * @param posActive the posActive to set
	 */
	public void setPosActive(POS_ACTIVE posActive) {
		// Stores only the int and getPosActive returns that int, not the enum; for example,
		// setPosActive(POS_ACTIVE.PREPARED) makes getPosActive() return 0.
		this.posActive = posActive.getValue();
	}

	/**
	 * @return parentPartNo
	 */
	public String getParentPartNo() {
		return parentPartNo;
	}

	/**
	 * @param parentPartNo the new value for the parent part number
	 */
	public void setParentPartNo(String parentPartNo) {
		this.parentPartNo = parentPartNo;
	}
	
	
}
