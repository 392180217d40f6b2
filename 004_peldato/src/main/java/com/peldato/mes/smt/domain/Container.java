/*
 * Describes one material container: its number, part, original and actual quantities, supplier,
 * lot, date code, classification and create flag. The string getters turn null into "".
 * getReference joins the container and part numbers into the key under which ContainerTable stores
 * the container.
 */
package com.peldato.mes.smt.domain;

public class Container {

	private String containerNo;
	private String partNo;
	private double originalQuantity;
	/**
	 * Stays NaN until setActualQuantity is called. It is kept apart from the original quantity set
	 * by the constructor.
	 */
	private double actualQuantity = Double.NaN;
	private String supplier;
	private String lotNo;
	private String dateCode;
	private boolean createContainer;
	private String classification;

	public Container() {
	}

	public Container(String containerNo, String partNo, double quantity, String supplier, String lotNo,
			String dateCode, boolean createContainer) {
		this.containerNo = containerNo;
		this.partNo = partNo;
		this.originalQuantity = quantity;
		this.supplier = supplier;
		this.lotNo = lotNo;
		this.dateCode = dateCode;
		this.createContainer = createContainer;
	}

	@Override
	public String toString() {
		// Prints only the container number, or "" when it is unset.
		return getContainerNo();
	}

	public String getContainerNo() {
		return containerNo == null ? "" : containerNo;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}

	public String getDateCode() {
		return dateCode == null ? "" : dateCode;
	}

	public void setDateCode(String dateCode) {
		this.dateCode = dateCode;
	}

	public String getLotNo() {
		return lotNo == null ? "" : lotNo;
	}

	public void setLotNo(String lotNo) {
		this.lotNo = lotNo;
	}

	public String getPartNo() {
		return partNo == null ? "" : partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	/**
	 * Returns the original quantity, not the actual one.
	 */
	public double getQuantity() {
		return originalQuantity;
	}

	public void setQuantity(double quantity) {
		this.originalQuantity = quantity;
	}

	public double getActualQuantity() {
		return actualQuantity;
	}

	public void setActualQuantity(double actualQuantity) {
		this.actualQuantity = actualQuantity;
	}

	public String getSupplier() {
		return supplier == null ? "" : supplier;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public String getClassification() {
		return classification == null ? "" : classification;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	/**
	 * Goes through the null-safe getters, so container "C1" with no part number gives "C1_".
	 */
	public String getReference() {
		return getReference(getContainerNo(), getPartNo());
	}

	/**
	 * Plain concatenation, so "C1" and "P7" give "C1_P7". Unlike the instance method, a null
	 * argument becomes the text "null" here.
	 */
	public static String getReference(String containerNo, String partNo) {
		return containerNo + "_" + partNo;
	}

	public boolean isCreateContainer() {
		return createContainer;
	}

	public void setCreateContainer(boolean createContainer) {
		this.createContainer = createContainer;
	}

}
