package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.core.workorder.domain.WorkorderData;

/**
 * The order-item representation.
 */
public class OrderItem {
    /*---Attributes---*/

	/** Name of the order */
    private String orderName;

    /** Name of the product */
    private String partName;
    
    /**
     * Workorder data
     */
    private WorkorderData wData;
    
    /*---Constructor---*/

    /**
     * Constructor.
     * 
     * @param orderName Name of the order
     * @param partName Name of the product
     * @param wData Workorder data
     */
    public OrderItem(final String orderName, final String partName, final WorkorderData wData) {
    	// The constructor keeps the references it is given as they are. Null values are accepted.
    	super();

        this.orderName = orderName;
        this.partName = partName;
        this.wData = wData;
    }

    /*---Methods---*/

    /**
     * Returns the workorder data.
     * 
     * @return the workorder data
     */
	public WorkorderData getWorkorderData(){
    	return wData;
    }

    /**
     * Returns the workorder-name/partname as string.
     * 
     * @return orderName/partName
     */
    public String toString() {
        // This text is used wherever the item is shown as a string. A null name prints as "null",
        // for example "null/PART".
        return orderName + "/" + partName;
    }
}
