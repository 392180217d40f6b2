/*
 * Groups the per-part check containers of one material check with the charge list and the number
 * of parts in each quantity state, as a plain serializable value for the remote API.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

/** This POJO is a special container for mat check result usage. It provides a strict mapping method to
 * remote api. Used with {@link MatCheckWoQtyItemContainer}.
 */
public final class MatCheckWoQtyResult implements Serializable{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 7793967192760330261L;
   
    /** The Partitems. */
    public MatCheckWoQtyItemContainer[] partItems;
   
    /** The Chargeextlist. */
    public String[] chargeExtList;
    
   
    /** The Cnt qty state ok. */
    public int cntQtyStateOk;
    
    /** The Cnt qty state err. */
    public int cntQtyStateErr;
    
    /** The Cnt qty state warn. */
    public int cntQtyStateWarn;

	/**
	 * Instantiates a new mat check wo qty result.
	 *
	 * @param _partItems the _part items
	 * @param _chargeExtList the _charge ext list
	 * @param _cntQtyStateOk the _cnt qty state ok
	 * @param _cntQtyStateErr the _cnt qty state err
	 * @param _cntQtyStateWarn the _cnt qty state warn
	 */
	public MatCheckWoQtyResult(MatCheckWoQtyItemContainer[] _partItems,
			String[] _chargeExtList, int _cntQtyStateOk, int _cntQtyStateErr,
			int _cntQtyStateWarn) {
		// The counters are stored as given and are not derived from partItems. Whoever builds the
		// result must keep cntQtyStateOk, cntQtyStateErr and cntQtyStateWarn consistent with the
		// qtyState values of the items.
		super();
		// Both arrays are kept by reference, not copied.
		this.partItems = _partItems;
		this.chargeExtList = _chargeExtList;
		this.cntQtyStateOk = _cntQtyStateOk;
		this.cntQtyStateErr = _cntQtyStateErr;
		this.cntQtyStateWarn = _cntQtyStateWarn;
	}

	/**
	 * Instantiates a new mat check wo qty result.
	 */
	public MatCheckWoQtyResult() {
		// Leaves both arrays null and all counters 0, so readers of a result built this way must
		// handle the null arrays.
		super();
	}
        
}
