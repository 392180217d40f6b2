package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.WorkOrderAndPpsAuftMrpInfoStruct;

import java.io.Serializable;

/**
*  content-part of MatCheckWoQtyItemContainer
*/
public final class MatCheckWoQtyItem implements Serializable {
    /**
     * Stores one work order's quantity check. The several stock quantities are stored side by side
     * and are not cross-checked here.
     */
    public WorkOrderAndPpsAuftMrpInfoStruct wo;            // WorkOrder
    
    public double                meNeed;           // need - in order dimension     - unit dummy
    public double                meNeedStk;        // need - in home-stock dimension - unit dummy
    /**
     * Only this field has an explicit initialiser, and it matches the Java default of 0L.
     */
    public long                  dateNeed       = 0L;     // need-date              - unit timestamp
    public double                meOnStock;        // quantity on stock within part_class and including expired, part, stockdimension - unti dummy
    public double                meAvailable;      // quantity on stock free of lock, expired state- unit   dummy
    public double                meEignerOther;    // quantity othe than owner   - unit    dummy
    public double                meEignerOwn;      // quantity from own owner  - unit    dummy
    public double                meGesperrt;       // blocked quantity            - unit    dummy
    public double                meExpired;        // expired quantity            - unit    dummy
    public double                meQs;             // qs quantity                 - unit    dummy
    public double                meDispoLocked;    // quantity comming free from expired lock
    /**
     * The value is stored as given. This class defines no constants for its meaning.
     */
    public int                   qtyState;         // flag: qty-state
    public boolean               overAllQtyOk;     // flag: overall quantity ok
    
    /**
     * default constructor
     */
    public MatCheckWoQtyItem() {
    }

    /**
     * default parameter constructor 
     * @param _wo
     * @param _meNeed
     * @param _meNeedStk
     * @param _dateNeed
     * @param _meOnStock
     * @param _meAvailable
     * @param _meEignerOther
     * @param _meEignerOwn
     * @param _meGesperrt
     * @param _meExpired
     * @param _meQs
     * @param _meDispoLocked
     * @param _qtyState
     * @param _overAllQtyOk
     */
    public MatCheckWoQtyItem(WorkOrderAndPpsAuftMrpInfoStruct _wo, double _meNeed, double _meNeedStk, 
            long _dateNeed, double _meOnStock, double _meAvailable, double _meEignerOther,
            double _meEignerOwn, double _meGesperrt, double _meExpired, double _meQs,
            double _meDispoLocked, int _qtyState, boolean _overAllQtyOk) {
        
        // The work order reference is shared with the caller, not copied.
        this.wo             = _wo            ;           
        this.meNeed         = _meNeed        ;       
        this.meNeedStk      = _meNeedStk     ;         
        this.dateNeed       = _dateNeed       ;  
        this.meOnStock      = _meOnStock     ;         
        this.meAvailable    = _meAvailable   ;           
        this.meEignerOther  = _meEignerOther ;             
        this.meEignerOwn    = _meEignerOwn   ;           
        this.meGesperrt     = _meGesperrt    ;          
        this.meExpired      = _meExpired     ;         
        this.meQs           = _meQs          ;    
        this.meDispoLocked  = _meDispoLocked ;             
        this.qtyState       = _qtyState      ;       
        this.overAllQtyOk   = _overAllQtyOk  ;             
    } 
}
