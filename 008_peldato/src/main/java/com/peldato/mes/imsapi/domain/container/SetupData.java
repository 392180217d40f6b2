/*
 * Holds one setup record that joins work order, product, part, customer and material bin text with
 * quantities as doubles, three long dates and an integer state; it can be filled field by field
 * after the empty constructor or all at once through the nineteen-argument constructor.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * SetupData
 * </p>
 */


public class SetupData implements Serializable
{
    //------------------------------------------------------------------------------------------------------------------
    //  Member declarations
    //------------------------------------------------------------------------------------------------------------------
    // work order number
    public String workorderNumber = "";

    public String productNumber = "";

    public String productDesc = "";

    public String partOrder = "";

    public String partNumber = "";

    public String partDesc = "";

    public String partName = "";

    public String partDateCode = "";

    public String customerNumber = "";

    public String customerName = "";

    public String position = "";

    /**
     * Quantity and totalQuantity are separate doubles; nothing here links them, so a caller must
     * set each.
     */
    public double quantity;

    /**
     * The three dates are plain longs with no unit fixed by this class; they start at 0 when
     * unset.
     */
    public long startDate;

    public long endDate;

    public long creationDate;

    public String materialBinNumber = "";

    public String creationUser = "";
    
    public double totalQuantity;
    
    public int state;

    /**
     * Strings start empty and numbers at 0, so an empty instance has state 0 and zero quantities.
     */
    public SetupData()
    {
    }

    public SetupData( String workorderNumber, 
                      String productNumber, 
                      String productDesc, 
                      String partOrder, 
                      String partNumber, 
                      String partDesc, 
                      String partName, 
                      String partDateCode, 
                      String customerNumber, 
                      String customerName, 
                      String position, 
                      double quantity, 
                      long startDate, 
                      long endDate, 
                      long creationDate, 
                      String materialBinNumber, 
                      String creationUser, 
                      double totalQuantity, 
                      int state )
    {
        // Parameters are copied in declaration order; since several are adjacent Strings or longs,
        // swapping two at a call site still compiles.
        this.workorderNumber = workorderNumber;
        this.productNumber = productNumber;
        this.productDesc = productDesc;
        this.partOrder = partOrder;
        this.partNumber = partNumber;
        this.partDesc = partDesc;
        this.partName = partName;
        this.partDateCode = partDateCode;
        this.customerNumber = customerNumber;
        this.customerName = customerName;
        this.position = position;
        this.quantity = quantity;
        this.startDate = startDate;
        this.endDate = endDate;
        this.creationDate = creationDate;
        this.materialBinNumber = materialBinNumber;
        this.creationUser = creationUser;
        this.totalQuantity = totalQuantity;
        this.state = state;

    }

}
