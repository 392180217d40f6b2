/*
 * Carries a check-material-bin request for a station and converts it to and from IMS API arrays.
 * getImsApiKeys and getImsApiValues build two parallel 21-element arrays, the second filled from
 * the unit's fields plus the quantity update and setup flags passed in. A returned row is read by
 * position: getValueForKey finds an index by key name, getContainerData maps columns 1 to 12 into
 * a ContainerData, and getErrorCode reads column 16. The key order and the value order must
 * therefore stay in step.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.api.domain.ContainerData;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.Datum;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

public class UploadCheckMaterialBinUnit extends BasicUploadUnit {

	private String station;
	private String materialBinNr;
	/**
	 * These check flags are only stored and returned; none of them enters the arrays built below.
	 */
	private boolean checkPart;
	private boolean checkQuantity;
	private boolean checkExpiration;
	private boolean checkState;
	/**
	 * Sent as MATERIAL_BIN_QTY_ACTUAL at index 5.
	 */
	private int quantity;
	/**
	 * Sent as MATERIAL_BIN_QTY_TOTAL at index 6.
	 */
	private int originalQuantity;
	private String chargeNo;
	private String datecode;
	private String product;
	private boolean createContainer;
	private ContainerQuantityAdjustment adjustmentMode;
	private int transactionType;
	/**
	 * These defaults keep the getters from returning null unless a setter passes null.
	 */
	private String supplierNo = "";
	private String supplierName = "";
	private Date expirationDate = Datum.getLastDate();
	/**
	 * Sent as MATERIAL_BIN_STATE at index 7 through getMatState.
	 */
	private char charMateState = 'F';
	private String weNumber = "";
	
	
	public boolean isCheckQuantity() {
		return checkQuantity;
	}

	public boolean isCheckExpiration() {
		return checkExpiration;
	}

	public boolean isCheckState() {
		return checkState;
	}



	public boolean isCheckPart() {
		return checkPart;
	}

	public String getStation() {
		return station;
	}

	public String getMaterialBinNr() {
		return materialBinNr;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public void setMaterialBinNr(String m) {
		this.materialBinNr = m;
	}

	public String toString() {
		return new StringBuffer().append("station: ").append(getStation()).append("\nmaterialBinNr: ").append(getMaterialBinNr()).toString();
	}

	public void setCheckQuantity(boolean b) {
		this.checkQuantity = b;
	}

	public void setCheckExpiration(boolean b) {
		this.checkExpiration = b;
	}

	public void setCheckPart(boolean b) {
		this.checkPart = b;
	}

	public void setCheckState(boolean b) {
		this.checkState = b;
	}

	public void setQuantity(int qty) {
		this.quantity = qty;
	}

	public void setChargeNr(String s) {
		this.chargeNo = s;
	}

	public void setDatecode(String s) {
		this.datecode = s;
	}

	public void setProductNr(String s) {
		this.product = s;
	}

	public void setCreateContainer(boolean b) {
		this.createContainer = b;
	}

	public int getQuantity() {
		return this.quantity;
	}

	public String getChargeNo() {
		return this.chargeNo;
	}

	public String getDatecode() {
		// Turns null into "", unlike getChargeNo and getProduct, which can put null into the value
		// array.
		return (datecode == null ? "" : datecode);
	}

	public String getProduct() {
		return this.product;
	}

	public boolean isCreateContainer() {
		return this.createContainer;
	}
	
	public void setContainerQtyAdjust(ContainerQuantityAdjustment m) {
		adjustmentMode = m;
	}
	
	public ContainerQuantityAdjustment getAdjustmentMode() {
		return adjustmentMode;
	}

	public int getTransactionType() {
		return transactionType;
	}
	
	public void setOriginalQuantity(int qty) {
		this.originalQuantity = qty;
	}

	public int getOriginalQuantity() {
		return originalQuantity;
	}

	public String getSupplierNo() {
		return supplierNo;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierNo(String supplierNo) {
		this.supplierNo = supplierNo;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * Caps the date at Datum.getLastDateTime. A null date, or one later than that limit, yields
	 * the limit in epoch milliseconds; any other date yields its own milliseconds.
	 */
	public long getExpirationDate() {
		if (expirationDate == null || expirationDate.getTime() > Datum.getLastDateTime().getTime())
  			return Datum.getLastDateTime().getTime();
 
		return expirationDate.getTime();
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public char getMatState() {
		return charMateState;
	}

	public String getWeNumber() {
		return weNumber;
	}

	/**
	 * The two arguments fill QUANTITY_UPDATE and SETUP_FLAG, and isCreateContainer becomes "1" or
	 * "0".
	 */
	public String[] getImsApiValues(int qtyUpdate, int setupFlag) {
		int createContainer = 0;
		if (isCreateContainer()) 
			createContainer = 1;
		// Position i matches key i of getImsApiKeys. Empty strings fill classification and the
		// cost and storage columns (indexes 0 and 9 to 12), and ERROR_CODE at index 16 is sent as
		// "0".
		final String[] values = { "", 
				String.valueOf(getExpirationDate()), 
				getDatecode(), 
				getMaterialBinNr(), 
				getProduct(), 
				String.valueOf(getQuantity()), 
				String.valueOf(getOriginalQuantity()), 
				String.valueOf(getMatState()), 
				getChargeNo(),"","","","", 
				getWeNumber(),
				getSupplierName(),
				getSupplierNo(),
				"0",
				String.valueOf( createContainer ),
				String.valueOf( qtyUpdate ),
				String.valueOf( setupFlag ),
				String.valueOf( getTransactionType()) };
		return values;
	}

	public String[] getImsApiKeys() {
		final String[] keys = { ImsApiKey.CLASSIFICATION.name(), ImsApiKey.EXPIRATION_DATE.name(), ImsApiKey.MATERIAL_BIN_DATE_CODE.name(),
				ImsApiKey.MATERIAL_BIN_NUMBER.name(), ImsApiKey.MATERIAL_BIN_PART_NUMBER.name(), 
				ImsApiKey.MATERIAL_BIN_QTY_ACTUAL.name(), ImsApiKey.MATERIAL_BIN_QTY_TOTAL.name(), 
				ImsApiKey.MATERIAL_BIN_STATE.name(), ImsApiKey.SUPPLIER_CHARGE_NUMBER.name(),ImsApiKey.PART_COST.name(),
				ImsApiKey.PART_COST_BASE.name(),ImsApiKey.STORAGE_DESC.name(), ImsApiKey.STORAGE_NUMBER.name(), 
				ImsApiKey.RECEIVING_NUMBER.name(),ImsApiKey.SUPPLIER_NAME.name(),ImsApiKey.SUPPLIER_NUMBER.name(),
				ImsApiKey.ERROR_CODE.name(), ImsApiKey.CREATE_MATERIAL_BIN.name(), ImsApiKey.QUANTITY_UPDATE.name(),
				ImsApiKey.SETUP_FLAG.name(), ImsApiKey.TRANSACTION_CODE.name() };
		return keys;
	}
	

	/**
	 * Finds the key's index in getImsApiKeys, ignoring case, and returns that entry of retValues;
	 * MATERIAL_BIN_NUMBER, for example, is index 3. Returns "" for null or empty input or for a
	 * key not in the list, and throws if retValues is shorter than the index.
	 */
	public String getValueForKey(final ImsApiKey key, final String[] retValues) {
		if (retValues == null || retValues.length == 0)
			return "";

		int n = 0;
		for (final String keyStr : getImsApiKeys()) {
			if (key.name().equalsIgnoreCase(keyStr)) {
				return retValues[n];
			}
			n++;
		}
		return "";
	}

	/**
	 * Reads retValues by the column order of getImsApiKeys, so it needs at least 13 entries.
	 * Numeric columns are converted with ValueParser.format. Returns null for null or empty input.
	 */
	public ContainerData getContainerData(final String[] retValues) {
		if (retValues == null || retValues.length == 0)
			return null;

		final ContainerData matBinData = new ContainerData();
		matBinData.setExpirationDate(ValueParser.format(Long.class, retValues[1]));
		matBinData.setDateCode(retValues[2]);
		matBinData.setMaterialBinNr(retValues[3]);
		matBinData.setProductNr(retValues[4]);
		matBinData.setQuantity(ValueParser.format(Double.class, retValues[5]));
		matBinData.setTotalQuantity(ValueParser.format(Double.class, retValues[6]));
		matBinData.setState(retValues[7]);
		matBinData.setChargeNr(retValues[8]);
		matBinData.setCost(ValueParser.format(Double.class, retValues[9]));
		matBinData.setCostBase(ValueParser.format(Integer.class, retValues[10]));
		matBinData.setBinLocationDescr(retValues[11]);
		matBinData.setBinLocationNr(retValues[12]);

		return matBinData;
	}

	/**
	 * Index 16 is ERROR_CODE. A null or non-numeric entry yields 0, while a null or shorter array
	 * throws.
	 */
	public int getErrorCode(final String[] retValues) {
		int ret = 0;
		try {
			ret = Integer.parseInt(retValues[16]);
		} catch (NumberFormatException e) {
		}
		return ret;
	}
}
