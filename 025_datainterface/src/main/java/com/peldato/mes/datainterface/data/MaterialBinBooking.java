/*
 * Holds the fields of one material bin booking, each bound by an ImsApiMapping annotation to an
 * ImsApiKey, with a getter and setter for every field. The class is final and has no logic beyond
 * defaults. Numeric fields start at 0 and strings at null, except quantityActual, which an
 * instance initializer sets to -1.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;

public final class MaterialBinBooking {
    private static final long serialVersionUID = -7740030671330274821L;
    
    @ImsApiMapping(key=ImsApiKey.PART_NUMBER)
    private String partNumber;
    
    @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_NUMBER)
    private String materialBinNumber;
    
    @ImsApiMapping(key = ImsApiKey.QUANTITY)
    private double quantity;
    
    @ImsApiMapping(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
    private double quantityActual;
    
    @ImsApiMapping(key = ImsApiKey.TRANSACTION_CODE)
    private int transact;
    
    @ImsApiMapping(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNumber;
    
    @ImsApiMapping(key = ImsApiKey.COST_CENTER)
    private String costCenter;
    
    @ImsApiMapping(key = ImsApiKey.PROCESS_LAYER)
    private int processLayer;
    
    /**
     * This field is bound to the STATION_NUMBER key even though its name ends in Book.
     */
    @ImsApiMapping(key = ImsApiKey.STATION_NUMBER)
    private String stationNumberBook;
    
    @ImsApiMapping(key = ImsApiKey.BOOK_DATE)
    private long bookDate;

    @ImsApiMapping(key = ImsApiKey.ERROR_CODE)
    private int errorcode;
    
    {
    	// Runs before any constructor body, so a booking whose actual quantity was never set reads
    	// -1, not the 0 that quantity starts with.
    	quantityActual = -1;
    }

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getMaterialBinNumber() {
		return materialBinNumber;
	}

	public void setMaterialBinNumber(String materialBinNumber) {
		this.materialBinNumber = materialBinNumber;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public double getQuantityActual() {
		return quantityActual;
	}

	/**
	 * Any double is stored as given, negative values included; nothing here compares it against
	 * the -1 default.
	 */
	public void setQuantityActual(double quantityActual) {
		this.quantityActual = quantityActual;
	}

	public int getTransact() {
		return transact;
	}

	public void setTransact(int transact) {
		this.transact = transact;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

	public String getCostCenter() {
		return costCenter;
	}

	public void setCostCenter(String costCenter) {
		this.costCenter = costCenter;
	}

	public int getProcessLayer() {
		return processLayer;
	}

	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	public String getStationNumberBook() {
		return stationNumberBook;
	}

	public void setStationNumberBook(String stationNumberBook) {
		this.stationNumberBook = stationNumberBook;
	}

	public long getBookDate() {
		return bookDate;
	}

	/**
	 * The value is stored unchanged; this class applies no unit conversion or range check to the
	 * booking date.
	 */
	public void setBookDate(long bookDate) {
		this.bookDate = bookDate;
	}

	public int getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(int errorcode) {
		this.errorcode = errorcode;
	}
    
}
