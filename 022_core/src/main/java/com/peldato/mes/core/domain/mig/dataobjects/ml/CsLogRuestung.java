/*
 * Carries one set of values as public fields, filled directly or through the full constructor,
 * plus ret_code and ret_comment, which default to 0 and null. The full constructor sets nineteen
 * fields. clone(String) builds a copy through that constructor with a new sChargeExt, then assigns
 * the nine fields the constructor skips, so the copy matches the original in every other field.
 * References such as aKomp and the strings are shared between original and copy, not duplicated.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class CsLogRuestung implements Serializable {

	private static final long serialVersionUID = -8456966197966476892L;

	public  int     iNumber 	= 0; 

	public  long    lKapId 	    = 0; 

	public  String  sKapNr 	    = null;

	public  long    lWerkId 	= 0; 

	public  long    lChargeNr 	= 0; 

	public  String  sChargeExt 	= null;

	public  int     asNr 		= 0;  

	public  int     layer 		= 0;  

	public  String  sPosition 	= null;

	public  long    lSnrMatId 	= 0; 

	public  String  sSnrMatExt 	= null;

	public  long    lKompIndex 	= 0; 

	/**
	 * Only the array reference is stored and passed on by clone, so an element changed through one
	 * object is seen through every copy.
	 */
	public  KompInfoStruct[] aKomp = null;

	public  long 		lVonDate = 0; 

	public  long 		lBisDate = 0; 
	
	public  boolean remove = false;
	
	// prueflos
	public String partNo;
	public String dateCode;
	public String parentPartNo;
	public double totalQty;
	
	public long parentPartId;
	
	public String supplierName;
	public String supplierNumber;
	public String supplierCharge;
	
	public String classification;

	// PO
	public Long orderClusterId;
	
	/* out */
	public  int     ret_code = 0;  
	/**
	 * The full constructor does not set the fields partNo through
	 * classification. These fields keep their defaults of null, 0 or 0.0.
	 */
	public  String  ret_comment = null;

	
	public CsLogRuestung()
	{
	}

	public CsLogRuestung(	int 		_iNumber, 	
							long 		_lKapId, 	
							String 		_sKapNr, 	
							long 		_lWerkId, 	
							long 		_lChargeNr, 	
							String 		_sChargeExt, 	
							int 		_asNr, 		
							int 		_layer, 		
							String 		_sPosition, 	
							long 		_lSnrMatId, 	
							String 		_sSnrMatExt, 	
							long 		_lKompIndex, 	
							KompInfoStruct[] _aKomp, 
							long 		_lVonDate, 	
							long 		_lBisDate, 
							boolean 	_remove,
							int 		_ret_code, 
							String 	_ret_comment,
							Long	_orderClusterId
						) 	
    {
		iNumber      = _iNumber; 	
		lKapId       = _lKapId; 	
		sKapNr       = _sKapNr; 	
		lWerkId      = _lWerkId; 	
		lChargeNr    = _lChargeNr; 	 
		sChargeExt   = _sChargeExt; 	 
		asNr         = _asNr; 		 
		layer        = _layer; 		
		sPosition    = _sPosition; 	
		lSnrMatId    = _lSnrMatId; 	 
		sSnrMatExt   = _sSnrMatExt; 	 
		lKompIndex   = _lKompIndex; 	 
		aKomp        = _aKomp; 	
		lVonDate     = _lVonDate; 	 
		lBisDate     = _lBisDate; 
		remove		 = _remove; 
		orderClusterId = _orderClusterId;
		
		ret_code     = _ret_code; 	
		ret_comment  = _ret_comment; 
	}

	/**
	 * For example, on an object with sChargeExt "A", clone("B") returns a new object holding "B"
	 * while this one keeps "A"; a null argument gives a copy with a null sChargeExt.
	 */
	public CsLogRuestung clone(String _sChargeExt)
	{
		CsLogRuestung clone = new CsLogRuestung
		(
			iNumber, 
			lKapId, 
			sKapNr, 
			lWerkId, 
			lChargeNr, 
			_sChargeExt, 
			asNr, 
			layer, 
			sPosition, 
			lSnrMatId, 
			sSnrMatExt, 
			lKompIndex, 
			aKomp, 
			lVonDate,
			lBisDate,
			remove,
			ret_code, 
			ret_comment,
			orderClusterId
		);

		// Without these assignments the copy would keep null, 0 or 0.0 for these fields, because
		// the constructor call above does not take them.
		clone.partNo = partNo;
		clone.dateCode = dateCode;
		clone.parentPartNo = parentPartNo;
		clone.totalQty = totalQty;
		clone.parentPartId = parentPartId;
		clone.supplierName = supplierName;
		clone.supplierNumber = supplierNumber;
		clone.supplierCharge = supplierCharge;
		clone.classification = classification;
		return clone;		
	}	
}
