/*
 * Carries one setup record as plain public fields: work order, product, part, customer, position,
 * quantities, dates, material bin, creating user and state. The all-argument constructor copies
 * its nineteen arguments one-to-one into the same-named fields with no checks, so nulls and any
 * numbers pass through unchanged. The no-argument constructor leaves strings null and numbers zero
 * for callers to fill in field by field. Instances are serializable, so the field set and
 * serialVersionUID must stay in step for objects that are stored or sent.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class SetupDataExt implements Serializable {
	private static final long serialVersionUID = 6698988052331818452L;

	public String workorder;
	public String productNo;
	public String productDesc;
	public String partOrder;
	public String partNo;
	public String partDesc;
	public String partName;
	public String partDateCode;
	public String customerNo;
	public String customerName;
	public String position;
	/**
	 * quantity and totalQuantity are separate doubles, and nothing here ties one to the other.
	 */
	public double quantity;
	/**
	 * These dates are int values, unlike the long setup dates in SetupDataInf and SetupDataInfExt,
	 * so moving a long date in here needs an explicit narrowing cast.
	 */
	public int startDate;
	public int endDate;
	public int creationDate;
	public String materialBinNr;
	public String creationUser;
	public double totalQuantity;
	public int state;
	/**
	 * Constructor for SetupDataExt
	 */
	public SetupDataExt() {
	}
	
	/**
	 * Constructor for SetupDataExt
	 * @param _workorder
	 * @param _productNo
	 * @param _productDesc
	 * @param _partOrder
	 * @param _partNo
	 * @param _partDesc
	 * @param _partName
	 * @param _partDateCode
	 * @param _customerNo
	 * @param _customerName
	 * @param _position
	 * @param _quantity
	 * @param _startDate
	 * @param _endDate
	 * @param _creationDate
	 * @param _materialBinNr
	 * @param _creationUser
	 * @param _totalQuantity
	 * @param _state
	 */
	public SetupDataExt(
		String _workorder,
		String _productNo,
		String _productDesc,
		String _partOrder,
		String _partNo,
		String _partDesc,
		String _partName,
		String _partDateCode,
		String _customerNo,
		String _customerName,
		String _position,
		double _quantity,
		int _startDate,
		int _endDate,
		int _creationDate,
		String _materialBinNr,
		String _creationUser,
		double _totalQuantity,
		int _state
	){
		workorder = _workorder;
		productNo = _productNo;
		productDesc = _productDesc;
		partOrder = _partOrder;
		partNo = _partNo;
		partDesc = _partDesc;
		partName = _partName;
		partDateCode = _partDateCode;
		customerNo = _customerNo;
		customerName = _customerName;
		position = _position;
		quantity = _quantity;
		startDate = _startDate;
		endDate = _endDate;
		creationDate = _creationDate;
		materialBinNr = _materialBinNr;
		creationUser = _creationUser;
		totalQuantity = _totalQuantity;
		state = _state;
	}
}
