/*
 * Holds the input for a material bin check and maps it to and from flat string arrays for an IMS
 * API call. The order of imsApiKeys fixes every position. getImsApiValues fills one request value
 * per key at the same index. getValueForKey reads a reply value by its key's index.
 * getMaterialBinData cuts a reply into blocks of the key count, making one MaterialBinDataExt per
 * block.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.MaterialBinDataExt;
import com.peldato.mes.client.ImsApiTools;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.DateConvert;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.List;

public class UploadPanaCimCheckMaterialUnit extends BasicUploadUnit {

	/**
	 * Reordering, adding or removing a key shifts positions in getImsApiValues and the fixed
	 * offsets in getMaterialBinData, so those must change with it.
	 */
	private static String[] imsApiKeys = ImsApiTools.getKeys(new ImsApiKey[] {
			ImsApiKey.CLASSIFICATION,
			ImsApiKey.EXPIRATION_DATE,
			ImsApiKey.MATERIAL_BIN_DATE_CODE,
			ImsApiKey.MATERIAL_BIN_NUMBER,
			ImsApiKey.MATERIAL_BIN_PART_NUMBER,
			ImsApiKey.MATERIAL_BIN_QTY_ACTUAL,
			ImsApiKey.MATERIAL_BIN_QTY_TOTAL,
			ImsApiKey.MATERIAL_BIN_STATE,
			ImsApiKey.SUPPLIER_CHARGE_NUMBER,
			ImsApiKey.PART_COST,
			ImsApiKey.PART_COST_BASE,
			ImsApiKey.STORAGE_DESC,
			ImsApiKey.STORAGE_NUMBER,
			ImsApiKey.SUPPLIER_NAME,
			ImsApiKey.SUPPLIER_NUMBER,
			ImsApiKey.ERROR_CODE,
			ImsApiKey.CREATE_MATERIAL_BIN,
			ImsApiKey.QUANTITY_UPDATE,
			ImsApiKey.SETUP_FLAG,
			ImsApiKey.TRANSACTION_CODE});

	/**
	 * Name des Stationskontroller
	 */
	private String station;


	/**
	 * Nummer des Komponentengebindes
	 */
	private String materialBinNr;

	/**
	 * true, wenn die Komponentenmenge geprüft werden soll
	 */
	private boolean checkQuantity;

	/**
	 * true, wenn das Ablaufdatum der Komponente geprüft werden soll
	 */
	private boolean checkExpiration;

	/**
	 * true, wenn der Status der Komponente geprüft werden soll
	 */
	private boolean checkState;

	/**
	 * true, wenn die Komponentennummer geprüft werden soll
	 */
	private boolean checkPartNo;

	/**
	 * Komponenten-Nr
	 */
	private String partNo;

	/**
	 * true, wenn ein Komponentengebinde mit der Komponentenmenge erstellt werden soll
	 */
	private boolean createContainer;

	/**
	 * Menge des Gebindes
	 */
	private Integer actualQuantity;
	/**
	 * Sent as the SUPPLIER_CHARGE_NUMBER value.
	 */
	private String lot;
	/**
	 * Sent as both SUPPLIER_NAME and SUPPLIER_NUMBER.
	 */
	private String vendor;






	public String getStation() {
		return this.station;
	}
	public void setStation(String station) {
		this.station = station;
	}
	public String getMaterialBinNr() {
		return materialBinNr;
	}
	public void setMaterialBinNr(String materialBinNr) {
		this.materialBinNr = materialBinNr;
	}
	public boolean isCheckQuantity() {
		return checkQuantity;
	}
	public void setCheckQuantity(boolean checkQuantity) {
		this.checkQuantity = checkQuantity;
	}
	public boolean isCheckExpiration() {
		return checkExpiration;
	}
	public void setCheckExpiration(boolean checkExpiration) {
		this.checkExpiration = checkExpiration;
	}
	public boolean isCheckState() {
		return checkState;
	}
	public void setCheckState(boolean checkState) {
		this.checkState = checkState;
	}
	public boolean isCheckPartNo() {
		return checkPartNo;
	}
	public void setCheckPartNo(boolean checkPartNo) {
		this.checkPartNo = checkPartNo;
	}

	/**
	 * Sets partNo despite its name; getPartNo reads the same field.
	 */
	public void setPart(String partNo) {
		this.partNo = partNo;
	}

	public String getPartNo() {
		return this.partNo;
	}

	public void setCreateContainer(boolean createContainer) {
		this.createContainer = createContainer;
	}

	public boolean isCreateContainer() {
		return createContainer;
	}

	public void setActualQuantity(Integer qty) {
		this.actualQuantity = qty;
	}

	/**
	 * An unset quantity yields -1, so getImsApiValues sends "-1" instead of "null" for both
	 * quantity keys.
	 */
	public Integer getActualQuantity() {
		if (actualQuantity == null) {
			return -1;
		}
		return actualQuantity;
	}
	public void setLot(String lot) {
		this.lot = lot;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getLot() {
		return this.lot;
	}

	public String getVendor() {
		return this.vendor;
	}

	/**
	 * Returns 20 values in imsApiKeys order. For example, with createContainer true and no
	 * quantity set, positions 5 and 6 are "-1" and position 16 (CREATE_MATERIAL_BIN) is "1". A
	 * null bin number, part, lot or vendor stays a null entry.
	 */
	public String[] getImsApiValues() {
		int createContainer = 0;
		if (this.isCreateContainer()) {
			createContainer = 1;
		}


		String[] values = {
				"",
				"-1",
				"",
				getMaterialBinNr(),
				getPartNo(),
				String.valueOf(getActualQuantity()),
				String.valueOf(getActualQuantity()),
				"",
				this.getLot(),
				"",	// PART_COST
				"",	// PART_COST_BASE
				"",	// STORAGE_DESC
				"",	// STORAGE_NUMBER
				this.getVendor(),
				this.getVendor(),
				"0",	// ERROR_CODE
				String.valueOf(createContainer),
				"0",	// QUANTITY_UPDATE
				"0",	// SETUP_FLAG
				""};	// TRANSACTION_CODE
		return values;
	}

	/**
	 * Uses the index of the first key name matching key.name() ignoring case, so only the first
	 * reply record is read. An unknown key gives "". A retValues array shorter than that index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String getValueForKey(ImsApiKey key, String[] retValues) {
		int n = 0;
		for (String keyStr : getImsApiKeys()) {
			if (key.name().equalsIgnoreCase(keyStr)) {
				return retValues[n];
			}
			n++;
		}
		return "";
	}

	public String[] getImsApiKeys() {
		return imsApiKeys;
	}

	public List<MaterialBinDataExt> getMaterialBinData(String[] retValues) {
		List<MaterialBinDataExt> materialBinDatas = new ArrayList<MaterialBinDataExt>();
		// Each record is imsApiKeys.length (20) values long, and record k starts at 20*k, so its
		// bin number is at 20*k+3. Only the first 13 positions of each record are mapped. An empty
		// array gives an empty list.
		for (int n=0;n<retValues.length;n+=imsApiKeys.length) {
			MaterialBinDataExt matBinData = new MaterialBinDataExt();
			matBinData.classification1 = retValues[n+0];
			// The reply value is parsed as a long before DateConvert turns it into an int date.
			matBinData.expirationDate = DateConvert.convertLongDateToInt(ValueParser.format(Long.class, retValues[n+1]));
			matBinData.dateCode = retValues[n+2];
			matBinData.materialBinNr = retValues[n+3];
			matBinData.partNr = retValues[n+4];
			matBinData.quantity = ValueParser.format(Double.class, retValues[n+5]);
			matBinData.totalQuantity = ValueParser.format(Double.class, retValues[n+6]);
			matBinData.materialBinState = retValues[n+7];
			matBinData.chargeNr = retValues[n+8];
			matBinData.cost = ValueParser.format(Double.class, retValues[n+9]);
			matBinData.costBase = ValueParser.format(Integer.class, retValues[n+10]);
			matBinData.binLocationDescr = retValues[n+11];
			matBinData.binLocationNr = retValues[n+12];
			materialBinDatas.add(matBinData);
		}
		return materialBinDatas;
	}


}
