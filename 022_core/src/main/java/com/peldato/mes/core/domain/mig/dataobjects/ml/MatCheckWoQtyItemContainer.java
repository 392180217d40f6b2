package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * This struct ist the container for the complete quantity-check
 */
public final class MatCheckWoQtyItemContainer implements Serializable {
    
    /**
     * Aggregate of a whole quantity check. The totals are stored as given and are never recomputed
     * from matcheckItems, so the two can disagree.
     */
    public MrpRequestStruct req;         
    
    public double                meNeedGes;      // need over all quantities - in item dimension -- unit dummy
    public double                meNeedStkGes;   // need over all quantities- in item-stock dimension -- unit dummy
    /**
     * The last need date and the request date are separate values. Neither is derived from the
     * items.
     */
    public long                  dateNeedLast;          // last needdate over all quantities 
    public long                  dateNeedRequest;          // request date
    public double                meOnStockGes;   // the complete on-stock- quantity
    public double                meAvailableGes; // the complete free-stock quantity
    public double                meEignerOwnGes; // the complete own stock quantity
    public double                meEignerOtherGes; // the complete other stock quantity -- as combination to reach needed one
    public double                meGesperrtGes;  // complete quantity blocked
    public double                meExpiredGes;   // complte expired quantity
    public double                meQsGes;        // complete qs qnatiy on stock
    public int                   qtyState;       // chkstate of qty
    public MatCheckWoQtyItem[]    matcheckItems;       // the data level of the wos of the part-comp. combination

    /**
     * default constructor
     */
    public MatCheckWoQtyItemContainer() {
    }

    /**
     * default parameter constructor 
     * @param _req
     * @param _meNeedGes
     * @param _meNeedStkGes
     * @param _dateNeedLast
     * @param _dateNeedRequest
     * @param _meOnStockGes
     * @param _meAvailableGes
     * @param _meEignerOwnGes
     * @param _meEignerOtherGes
     * @param _meGesperrtGes
     * @param _meExpiredGes
     * @param _meQsGes
     * @param _qtyState
     * @param _matcheckItems
     */
    public MatCheckWoQtyItemContainer(MrpRequestStruct _req, double _meNeedGes, 
            double _meNeedStkGes, long _dateNeedLast, long _dateNeedRequest, double _meOnStockGes, 
            double _meAvailableGes, double _meEignerOwnGes, double _meEignerOtherGes, double  _meGesperrtGes,              
            double _meExpiredGes, double _meQsGes, int _qtyState, MatCheckWoQtyItem[] _matcheckItems) {
        // The request and the items array are kept by reference.
        this.req                =   _req                     ;    
        this.meNeedGes          =   _meNeedGes               ;             
        this.meNeedStkGes       =   _meNeedStkGes            ;                
        this.dateNeedLast       =   _dateNeedLast            ;     
        this.dateNeedRequest    =   _dateNeedRequest         ;        
        this.meOnStockGes       =   _meOnStockGes            ;                
        this.meAvailableGes     =   _meAvailableGes          ;                  
        this.meEignerOwnGes     =   _meEignerOwnGes;
        this.meEignerOtherGes   =   _meEignerOtherGes;
        this.meGesperrtGes      =   _meGesperrtGes           ;          
        this.meExpiredGes       =   _meExpiredGes            ;               
        this.meQsGes            =   _meQsGes                 ;            
        this.qtyState           =   _qtyState                ;           
        this.matcheckItems      =   _matcheckItems           ;            
    }
}
