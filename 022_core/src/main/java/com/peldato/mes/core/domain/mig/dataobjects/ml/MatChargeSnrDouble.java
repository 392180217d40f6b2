/*
 * Holds one record as public, mutable fields that callers read and write directly, with no
 * accessors or checks. The no-argument constructor leaves the declared defaults in place. The full
 * constructor takes 33 arguments in field order and overwrites every field except snr_mat_bez.
 * Nothing here derives one field from another, so callers must keep related values consistent.
 * Instances can travel through Java serialization.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;

public final class MatChargeSnrDouble implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized streams readable after compatible field changes.
     * Serialization also fails unless every non-null object field's type is Serializable.
     */
    private static final long serialVersionUID = -8382825851049830334L;
    
    public long                 snr_mat_id                 = 0L; 
    /**
     * The full constructor has no parameter for snr_mat_bez, so it stays null unless a caller
     * assigns it directly.
     */
    public String               snr_mat_ext                = null; 
    public String               snr_mat_bez                = null; 
    public PartInfoMatStruct    partInfo                   = null; 
    public KapInfoStruct        aktKapInfo                 = null; 
    /**
     * Only the no-argument constructor keeps INIT here. The full constructor stores whatever
     * status it is given, including null.
     */
    public MlChargeSnrMatDO.BEASTATUS          bea_status                 = MlChargeSnrMatDO.BEASTATUS.INIT; 
    /**
     * The four doubles are stored independently, with no sum or range check. Because they are
     * adjacent double parameters, swapping two arguments, for example me_gut and me_aus, still
     * compiles.
     */
    public double               me_total                   = 0.0; 
    public double               me_rest                    = 0.0; 
    public double               me_gut                     = 0.0; 
    public double               me_aus                     = 0.0; 
    public long                 wait_time                  = 0L; 
    public long                 calcLifeTime               = 0L; 
    public long                 calcReadyForUseTime        = 0L; 
    /**
     * These dates are kept as plain Strings, unlike the long-typed expiry values below. No parsing
     * or format check happens in this class.
     */
    public String               readyForUse_date           = null; 
    public String               start_date                 = null; 
    public String               end_date                   = null; 
    public String               prepared_date              = null; 
    public CsChargeInfoStruct   csChargeInfo               = null; 
    public UpdateInfoStruct     updateInfo                 = null; 
    public int                  prio                       = 0; 
    public long                 expiredDate                = 0L; 
    public long                 expiredDateFinal           = 0L; 
    /**
     * bExpired is stored as given and is never computed from expiredDate or expiredDateFinal.
     */
    public boolean              bExpired                   = false; 
    public boolean              bHasNoWorkOrder            = false; 
    public WorkOrderInfoBasic   woInfo                     = null; 
    public CustomerInfoStruct   customerInfo               = null; 
    /**
     * customerInfo and eignerInfo share the type CustomerInfoStruct and sit next to each other in
     * the constructor, so an argument mix-up is not caught by the compiler.
     */
    public CustomerInfoStruct   eignerInfo                 = null; 
    public WareneingangStruct   weInfo                     = null; 
    /**
     * The constructor takes these ids in the order clientId, companyId, werkId. MatHerstStruct's
     * constructor takes them in the reverse order, werkId, companyId, clientId, so check positions
     * when copying calls between the two.
     */
    public long                 clientId                   = 0L; 
    public long                 companyId                  = 0L; 
    public long                 werkId                     = 0L; 
    public double               cost                       = 0.0; 
    public int                  costBase                   = 0;
    public String					classification			 = null;
    
    /**
     * Instantiate new empty object
     */
    public MatChargeSnrDouble() {
    }
    
    /**
     * 
     * @param _snr_mat_id
     * @param _snr_mat_ext
     * @param _partInfo
     * @param _aktKapInfo
     * @param _bea_status
     * @param _me_total
     * @param _me_rest
     * @param _me_gut
     * @param _me_aus
     * @param _wait_time
     * @param _calcLifeTime
     * @param _calcReadyForUseTime
     * @param _readyForUse_date
     * @param _start_date
     * @param _end_date
     * @param _prepared_date
     * @param _csChargeInfo
     * @param _updateInfo
     * @param _prio
     * @param _expiredDate
     * @param _expiredDateFinal
     * @param _bExpired
     * @param _bHasNoWorkOrder
     * @param _woInfo
     * @param _customerInfo
     * @param _eignerInfo
     * @param _weInfo
     * @param _clientId
     * @param _companyId
     * @param _werkId
     * @param _cost
     * @param _costBase
     * @param _classification
     */
    public MatChargeSnrDouble(long _snr_mat_id, String _snr_mat_ext, PartInfoMatStruct _partInfo, 
            KapInfoStruct _aktKapInfo, MlChargeSnrMatDO.BEASTATUS _bea_status, double _me_total, 
            double _me_rest, double _me_gut, double _me_aus, long _wait_time, 
            long _calcLifeTime, long _calcReadyForUseTime, String _readyForUse_date, String _start_date,
            String _end_date, String _prepared_date, CsChargeInfoStruct _csChargeInfo, 
            UpdateInfoStruct _updateInfo, int _prio, long _expiredDate, long _expiredDateFinal, 
            boolean _bExpired, boolean _bHasNoWorkOrder, WorkOrderInfoBasic _woInfo, 
            CustomerInfoStruct _customerInfo, CustomerInfoStruct _eignerInfo, 
            WareneingangStruct _weInfo, long _clientId, long _companyId, long _werkId,
            double _cost, int _costBase, String _classification) {
        
        // Object arguments are assigned by reference, so the caller and this instance share the
        // same partInfo, woInfo and other struct objects, and changes through either are visible
        // to both.
        this.snr_mat_id = _snr_mat_id; 
        this.snr_mat_ext = _snr_mat_ext; 
        this.partInfo = _partInfo; 
        this.aktKapInfo = _aktKapInfo; 
        this.bea_status = _bea_status; 
        this.me_total = _me_total; 
        this.me_rest = _me_rest; 
        this. me_gut = _me_gut; 
        this.me_aus = _me_aus; 
        this.wait_time = _wait_time; 
        this.calcLifeTime = _calcLifeTime; 
        this.calcReadyForUseTime = _calcReadyForUseTime; 
        this.readyForUse_date = _readyForUse_date; 
        this.start_date = _start_date; 
        this.end_date = _end_date; 
        this.prepared_date = _prepared_date; 
        this.csChargeInfo = _csChargeInfo; 
        this.updateInfo = _updateInfo; 
        this.prio = _prio; 
        this.expiredDate = _expiredDate; 
        this.expiredDateFinal = _expiredDateFinal; 
        this.bExpired = _bExpired; 
        this.bHasNoWorkOrder = _bHasNoWorkOrder; 
        this.woInfo = _woInfo; 
        this.customerInfo = _customerInfo; 
        this.eignerInfo = _eignerInfo; 
        this.weInfo = _weInfo; 
        this.clientId = _clientId; 
        this.companyId = _companyId; 
        this.werkId = _werkId; 
        this.cost = _cost; 
        this.costBase = _costBase;
        this.classification = _classification;
    }
}
