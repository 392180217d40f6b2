/*
 * Holds the material check result for one requested part: the request it answers, the summed need,
 * stock, available, owner, blocked, expired and QS quantities as doubles, two long date values, a
 * quantity state and the detail items behind the sums. Every field is public, and the class only
 * stores values. It computes nothing and checks nothing. Instances are collected in the partItems
 * array of MatCheckWoQtyResult, which carries the count of parts per quantity state for the whole
 * check.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRequestStruct;

import java.io.Serializable;

/**
 * This POJO is a special container for mat check result usage. It provides a strict mapping method to
 * remote api. Used with {@link MatCheckWoQtyResult}.
 */
public final class MatCheckWoQtyItemContainer implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 7265026639640025352L;
    
    /** The Request. */
    public MrpRequestStruct req;
    
    /** The Me need ges. */
    public double meNeedGes;
    
    /** The Me need stk ges. */
    public double meNeedStkGes;
    
    /** The Date need last. */
    public long dateNeedLast;
    
    /** The Date need request. */
    public long dateNeedRequest;
    
    /** The Me on stock ges. */
    public double meOnStockGes;
    
    /** The Me available ges. */
    public double meAvailableGes;
    
    /** The Me eigner own ges. */
    public double meEignerOwnGes;
    
    /** The Me eigner other ges. */
    public double meEignerOtherGes;
    
    /** The Me gesperrt ges. */
    public double meGesperrtGes;
    
    /** The Me expired ges. */
    public double meExpiredGes;
    
    /** The Me qs ges. */
    public double meQsGes;
    
    /** The quantity state, see {@link QTY_STATE}. */
    public int qtyState;
    
    /** The Matcheck items. */
    public MatCheckWoQtyItem[] matcheckItems;

    /**
     * Instantiates a new mat check wo qty item container.
     */
    public MatCheckWoQtyItemContainer() {
        // Leaves every double and long at 0 and req and matcheckItems null. qtyState starts at 0,
        // which equals QTY_STATE.QTY_STATE_OK, so a blank container reads as OK until a state is
        // assigned.
        super();
    }

	/**
	 * Instantiates a new mat check wo qty item container.
	 *
	 * @param _req the _req
	 * @param _meNeedGes the _me need ges
	 * @param _meNeedStkGes the _me need stk ges
	 * @param _dateNeedLast the _date need last
	 * @param _dateNeedRequest the _date need request
	 * @param _meOnStockGes the Me on stock ges
	 * @param _meAvailableGes the _me available ges
	 * @param _meEignerOwnGes the _me eigner own ges
	 * @param _meEignerOtherGes the _me eigner other ges
	 * @param _meGesperrtGes the _me gesperrt ges
	 * @param _meExpiredGes the _me expired ges
	 * @param _meQsGes the _me qs ges
	 * @param _qtyState the _qty state
	 * @param _matcheckItems the _matcheck items
	 */
	public MatCheckWoQtyItemContainer(MrpRequestStruct _req, double _meNeedGes,
			double _meNeedStkGes, long _dateNeedLast, long _dateNeedRequest,
			double _meOnStockGes, double _meAvailableGes,
			double _meEignerOwnGes, double _meEignerOtherGes,
			double _meGesperrtGes, double _meExpiredGes, double _meQsGes,
			int _qtyState, MatCheckWoQtyItem[] _matcheckItems) {
		// Stores the arguments exactly as passed, with no validation. The arguments follow the
		// order of the field declarations.
		super();
		this.req = _req;
		this.meNeedGes = _meNeedGes;
		this.meNeedStkGes = _meNeedStkGes;
		this.dateNeedLast = _dateNeedLast;
		this.dateNeedRequest = _dateNeedRequest;
		this.meOnStockGes = _meOnStockGes;
		this.meAvailableGes = _meAvailableGes;
		this.meEignerOwnGes = _meEignerOwnGes;
		this.meEignerOtherGes = _meEignerOtherGes;
		this.meGesperrtGes = _meGesperrtGes;
		this.meExpiredGes = _meExpiredGes;
		this.meQsGes = _meQsGes;
		// Meant to hold one of the QTY_STATE values (0 OK, 1 warning, -1 miss), but any int is
		// accepted.
		this.qtyState = _qtyState;
		// The array reference is kept, not copied, so later changes to the caller's array show up
		// in this container.
		this.matcheckItems = _matcheckItems;
	}
}
