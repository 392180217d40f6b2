/*
 * Serializable holder that pairs one MatOrderItemStruct with contract fields, change fields, ERP
 * confirmation fields and lieferant address fields, so an order item and its extra data travel as
 * one object. MatRequestStruct keeps arrays of it in matOrders. All fields are public and mutable.
 * The no-arg constructor leaves objects and strings null and numbers zero, and the full
 * constructor stores each argument as given.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

public final class MatOrderItemExtStruct implements Serializable {
	private static final long serialVersionUID = -8148357929560526216L;

	/**
	 * Held by reference and may be null; when this object is serialized, the wrapped item is
	 * serialized with it.
	 */
	public MatOrderItemStruct matOrderItem   = null;
	public String             contractType   = null;
	public String             contractNo     = null;
	public int                contractItem   = 0;

	/**
	 * Primitive fields default to zero, so a zero read here cannot be told apart from an
	 * explicitly set zero.
	 */
	public double             contractQtyAvailable = 0.0;
	public String             changePurComment     = null;
	public long               changePurDate        = 0;
	public double             changePurQty         = 0.0;

    /**
     * Must be null or serializable at run time, otherwise Java serialization of this object fails
     * with NotSerializableException.
     */
    public UpdateInfoStruct updateInfo   = null;

    public long               bedarfId = 0;
	public long               waNr     = 0;
   	public long               chargeNr = 0;

   	public String             erpOrderConfirmNo = null;
   	public String             erpOrderConfirmText = null;
    public int                erpOrderState = 0;

	public String             lieferantCode = null;
	public String             lieferantName = null;
    public String             lieferantPlz  = null;
    public String             lieferantOrt  = null;
    public String             lieferantStrasse  = null;

    public MatOrderItemExtStruct() {

    }

	/**
	 * Arguments follow field declaration order. Object arguments are stored as references, so
	 * later changes the caller makes to them also show here.
	 */
	public MatOrderItemExtStruct(MatOrderItemStruct _matOrderItem,
			                  String _contractType,
			                  String _contractNo,
			                  int    _contractItem,
			                  double _contractQtyAvailable,
			                  String _changePurComment,
			                  long   _changePurDate,
			                  double _changePurQty,
			                  UpdateInfoStruct _updateInfo,
			                 long _bedarfId,
			                  long _waNr,
			                  long _chargeNr,
			                  String _erpOrderConfirmNo,
			                  String _erpOrderConfirmText,
			                  int    _erpOrderState,
			           	      String _lieferantCode,
			           	      String _lieferantName,
			                  String _lieferantPlz,
			                  String _lieferantOrt,
			                  String _lieferantStrasse) {

		this.matOrderItem = _matOrderItem;
		this.contractType = _contractType;
		this.contractNo = _contractNo;
		this.contractItem = _contractItem;
		this.contractQtyAvailable = _contractQtyAvailable;
		this.changePurComment     = _changePurComment;
		this.changePurDate        = _changePurDate;
		this.changePurQty         = _changePurQty;
		this.updateInfo = _updateInfo;

		this.bedarfId = _bedarfId;
        this.waNr = _waNr;
    	this.chargeNr = _chargeNr;

    	this.erpOrderConfirmNo   = _erpOrderConfirmNo;
    	this.erpOrderConfirmText = _erpOrderConfirmText;
        this.erpOrderState       = _erpOrderState;

		this.lieferantCode = _lieferantCode;
        this.lieferantName = _lieferantName;
        this.lieferantPlz = _lieferantPlz;
        this.lieferantOrt = _lieferantOrt;
        this.lieferantStrasse = _lieferantStrasse;
	}

}
