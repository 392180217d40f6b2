package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(schema = "TRAN", name = "TRAN_MAINTENANCE_TASK_CONFIRM")
public class TranTranMaintenanceTaskConfirmDO
implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 1693657566L;

    /**
     * tranId is generated from the named sequence when the row is persisted. Until then it is
     * null, which equals and hashCode both depend on.
     */
    @Id
    @GeneratedValue(generator = "SEQ_TRAN_MAINTENANCE_TASK_CONF", strategy=GenerationType.AUTO)
    @Column (name = "TRAN_ID", nullable = false, length = 19)
    private Long tranId;

    /**
     * STAMP is initialised when the object is constructed, not when it is saved, so a long-lived
     * transient instance carries its construction time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column (name = "STAMP", nullable = false, precision = 3, length = 14)
    private Date stamp = new Date();

    /**
     * CREATED is also set at construction. Together with STAMP, it satisfies the non-null column
     * without the caller setting it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column (name = "CREATED", nullable = false, precision = 3, length = 14)
    private Date created = new Date();

    @Column (name = "PLANT_NO", nullable = true, length = 20)
    private String plantNo;

    /**
     * This default is applied only to new instances. An explicit setClientNo(null) still clears
     * it, because the column accepts null.
     */
    @Column (name = "CLIENT_NO", nullable = true, length = 20)
    private String clientNo = "01";

    @Column (name = "COMPANY_NO", nullable = true, length = 20)
    private String companyNo = "01";

    @Column (name = "IDOC_ID", nullable = false, length = 19)
    private Long idocId;

    @Column (name = "STATUS", nullable = false, length = 5)
    private Integer status;

    @Column (name = "ERROR_CODE", nullable = true, length = 120)
    private String errorCode;

    @Column (name = "ERP_STATUS", nullable = true, length = 20)
    private String erpStatus;

    @Column (name = "ERP_ERROR_TXT", nullable = true, length = 80)
    private String erpErrorTxt;

    @Column (name = "MATERIAL_NO", nullable = true, length = 80)
    private String materialNo;

    @Column (name = "WORKORDER_NO", nullable = true, length = 80)
    private String workorderNo;

    @Column (name = "WORKORDER_ERP", nullable = true, length = 80)
    private String workorderErp;

    @Column (name = "WORKSTEP_NO", nullable = true, length = 4)
    private Integer workstepNo;

    @Column (name = "WORKSTEP_ERP", nullable = true, length = 10)
    private String workstepErp;

    @Temporal(TemporalType.TIMESTAMP)
    @Column (name = "BOOKING_DATE", nullable = true, precision = 3, length = 14)
    private Date bookingDate;

    @Temporal(TemporalType.TIMESTAMP)
    @Column (name = "START_DATE", nullable = true, precision = 3, length = 14)
    private Date startDate;

    @Column (name = "STATION_NO", nullable = true, length = 20)
    private String stationNo;

    @Column (name = "SOURCE", nullable = false, length = 1)
    private Integer source;

    @Column (name = "PERS_NUM", nullable = true, length = 8)
    private Integer persNum;

    @Column (name = "PERS_NUM_ERP", nullable = true, length = 256)
    private String persNumErp;

    /**
     * ZEIT_M and ZEIT_P start at zero rather than null, so a fresh row stores 0 unless a caller
     * sets another value or null.
     */
    @Column (name = "ZEIT_M", nullable = true, precision = 5, length = 19)
    private Double zeitM = (double)0;

    @Column (name = "ZEIT_P", nullable = true, precision = 5, length = 19)
    private Double zeitP = (double)0;

    @Column (name = "CONFIRM_TEXT", nullable = true, length = 1024)
    private String confirmText;

    @Column (name = "ATTRIB_ID", nullable = true, length = 19)
    private Long attribId;

    @Temporal(TemporalType.TIMESTAMP)
    @Column (name = "CREATION_DATE", nullable = true, precision = 3, length = 14)
    private Date creationDate;

    @Column (name = "ACCEPTION_TIME", nullable = true, length = 19)
    private Long acceptionTime;

    /**
     * The transient fields below are neither persisted nor part of equals or hashCode. Unlike the
     * column setters, their setters return void and do no format check.
     */
    @Transient
    private MntTaskReportDO taskReportDO;


    @Transient
    private MntMntTaskDO mntTaskDO;

    @Transient
    private BdeChargeDO chargeDO;

    @Transient
    private BdePpsAuftDO ppsAuftDO;

    /**
     * Creates a new transient instance of <code>TranTranMaintenanceTaskConfirmDO</code>.
     */
    public TranTranMaintenanceTaskConfirmDO()
    {
        // noop
    }

    /**
     * Returns the value of TRAN_ID.
     *
     * @return Returns the value of tranId.
     */
    public Long getTranId()
    {
        return tranId;
    }

    /**
     * Sets the value of TRAN_ID.
     *
     * @param aValue the value for tranId.
     */
    public TranTranMaintenanceTaskConfirmDO setTranId(Long aValue)
     {
        // The boolean argument of each testFormat call mirrors the nullable attribute of the
        // field's @Column. The numbers mirror its length and precision. Keep these values, the
        // annotation and the COLUMN entry in step when a column changes.
        DataObjectUtility.testFormat(aValue, false, "TRAN_MAINTENANCE_TASK_CONFIRM", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    /**
     * Returns the value of STAMP.
     *
     * @return Returns a copy of the value of stamp.
     */
    public Date getStamp()
    {
        // The Date is copied on the way out so that callers cannot change the stored timestamp
        // through the returned object. The copy is null-safe.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets the value of STAMP.
     *
     * @param aValue the value for stamp; a copy is stored.
     */
    public TranTranMaintenanceTaskConfirmDO setStamp(Date aValue)
     {
        // For timestamp columns, the precision value passed is 3, the same as the annotation's
        // precision.
        DataObjectUtility.testFormat(aValue, false, "TRAN_MAINTENANCE_TASK_CONFIRM", "STAMP", 14, 3, false);
        // The caller's Date is copied on the way in, so a later change to the caller's object does
        // not reach this field. Passing null stores null.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of CREATED.
     *
     * @return Returns a copy of the value of created.
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets the value of CREATED.
     *
     * @param aValue the value for created; a copy is stored.
     */
    public TranTranMaintenanceTaskConfirmDO setCreated(Date aValue)
     {
        DataObjectUtility.testFormat(aValue, false, "TRAN_MAINTENANCE_TASK_CONFIRM", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of PLANT_NO.
     *
     * @return Returns the value of plantNo.
     */
    public String getPlantNo()
    {
        return plantNo;
    }

    /**
     * Sets the value of PLANT_NO.
     *
     * @param aValue the value for plantNo.
     */
    public TranTranMaintenanceTaskConfirmDO setPlantNo(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }

    /**
     * Returns the value of CLIENT_NO.
     *
     * @return Returns the value of clientNo.
     */
    public String getClientNo()
    {
        return clientNo;
    }

    /**
     * Sets the value of CLIENT_NO.
     *
     * @param aValue the value for clientNo.
     */
    public TranTranMaintenanceTaskConfirmDO setClientNo(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }

    /**
     * Returns the value of COMPANY_NO.
     *
     * @return Returns the value of companyNo.
     */
    public String getCompanyNo()
    {
        return companyNo;
    }

    /**
     * Sets the value of COMPANY_NO.
     *
     * @param aValue the value for companyNo.
     */
    public TranTranMaintenanceTaskConfirmDO setCompanyNo(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }

    /**
     * Returns the value of IDOC_ID.
     *
     * @return Returns the value of idocId.
     */
    public Long getIdocId()
    {
        return idocId;
    }

    /**
     * Sets the value of IDOC_ID.
     *
     * @param aValue the value for idocId.
     */
    public TranTranMaintenanceTaskConfirmDO setIdocId(Long aValue)
     {
        DataObjectUtility.testFormat(aValue, false, "TRAN_MAINTENANCE_TASK_CONFIRM", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    /**
     * Returns the value of STATUS.
     *
     * @return Returns the value of status.
     */
    public Integer getStatus()
    {
        return status;
    }

    /**
     * Sets the value of STATUS.
     *
     * @param aValue the value for status.
     */
    public TranTranMaintenanceTaskConfirmDO setStatus(Integer aValue)
     {
        DataObjectUtility.testFormat(aValue, false, "TRAN_MAINTENANCE_TASK_CONFIRM", "STATUS", 5, 0, false);
        status = aValue;
        return this;
    }

    /**
     * Returns the value of ERROR_CODE.
     *
     * @return Returns the value of errorCode.
     */
    public String getErrorCode()
    {
        return errorCode;
    }

    /**
     * Sets the value of ERROR_CODE.
     *
     * @param aValue the value for errorCode.
     */
    public TranTranMaintenanceTaskConfirmDO setErrorCode(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "ERROR_CODE", 120, 0, false);
        errorCode = aValue;
        return this;
    }

    /**
     * Returns the value of ERP_STATUS.
     *
     * @return Returns the value of erpStatus.
     */
    public String getErpStatus()
    {
        return erpStatus;
    }

    /**
     * Sets the value of ERP_STATUS.
     *
     * @param aValue the value for erpStatus.
     */
    public TranTranMaintenanceTaskConfirmDO setErpStatus(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "ERP_STATUS", 20, 0, false);
        erpStatus = aValue;
        return this;
    }

    /**
     * Returns the value of ERP_ERROR_TXT.
     *
     * @return Returns the value of erpErrorTxt.
     */
    public String getErpErrorTxt()
    {
        return erpErrorTxt;
    }

    /**
     * Sets the value of ERP_ERROR_TXT.
     *
     * @param aValue the value for erpErrorTxt.
     */
    public TranTranMaintenanceTaskConfirmDO setErpErrorTxt(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "ERP_ERROR_TXT", 80, 0, false);
        erpErrorTxt = aValue;
        return this;
    }

    /**
     * Returns the value of MATERIAL_NO.
     *
     * @return Returns the value of materialNo.
     */
    public String getMaterialNo()
    {
        return materialNo;
    }

    /**
     * Sets the value of MATERIAL_NO.
     *
     * @param aValue the value for materialNo.
     */
    public TranTranMaintenanceTaskConfirmDO setMaterialNo(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "MATERIAL_NO", 80, 0, false);
        materialNo = aValue;
        return this;
    }

    /**
     * Returns the value of WORKORDER_NO.
     *
     * @return Returns the value of workorderNo.
     */
    public String getWorkorderNo()
    {
        return workorderNo;
    }

    /**
     * Sets the value of WORKORDER_NO.
     *
     * @param aValue the value for workorderNo.
     */
    public TranTranMaintenanceTaskConfirmDO setWorkorderNo(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "WORKORDER_NO", 80, 0, false);
        workorderNo = aValue;
        return this;
    }

    /**
     * Returns the value of WORKORDER_ERP.
     *
     * @return Returns the value of workorderErp.
     */
    public String getWorkorderErp()
    {
        return workorderErp;
    }

    /**
     * Sets the value of WORKORDER_ERP.
     *
     * @param aValue the value for workorderErp.
     */
    public TranTranMaintenanceTaskConfirmDO setWorkorderErp(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "WORKORDER_ERP", 80, 0, false);
        workorderErp = aValue;
        return this;
    }

    /**
     * Returns the value of WORKSTEP_NO.
     *
     * @return Returns the value of workstepNo.
     */
    public Integer getWorkstepNo()
    {
        return workstepNo;
    }

    /**
     * Sets the value of WORKSTEP_NO.
     *
     * @param aValue the value for workstepNo.
     */
    public TranTranMaintenanceTaskConfirmDO setWorkstepNo(Integer aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "WORKSTEP_NO", 4, 0, false);
        workstepNo = aValue;
        return this;
    }

    /**
     * Returns the value of WORKSTEP_ERP.
     *
     * @return Returns the value of workstepErp.
     */
    public String getWorkstepErp()
    {
        return workstepErp;
    }

    /**
     * Sets the value of WORKSTEP_ERP.
     *
     * @param aValue the value for workstepErp.
     */
    public TranTranMaintenanceTaskConfirmDO setWorkstepErp(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "WORKSTEP_ERP", 10, 0, false);
        workstepErp = aValue;
        return this;
    }

    /**
     * Returns the value of BOOKING_DATE.
     *
     * @return Returns a copy of the value of bookingDate.
     */
    public Date getBookingDate()
    {
        return bookingDate != null ? new Date(bookingDate.getTime()) : null;
    }

    /**
     * Sets the value of BOOKING_DATE.
     *
     * @param aValue the value for bookingDate; a copy is stored.
     */
    public TranTranMaintenanceTaskConfirmDO setBookingDate(Date aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "BOOKING_DATE", 14, 3, false);
        bookingDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of START_DATE.
     *
     * @return Returns a copy of the value of startDate.
     */
    public Date getStartDate()
    {
        return startDate != null ? new Date(startDate.getTime()) : null;
    }

    /**
     * Sets the value of START_DATE.
     *
     * @param aValue the value for startDate; a copy is stored.
     */
    public TranTranMaintenanceTaskConfirmDO setStartDate(Date aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "START_DATE", 14, 3, false);
        startDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of STATION_NO.
     *
     * @return Returns the value of stationNo.
     */
    public String getStationNo()
    {
        return stationNo;
    }

    /**
     * Sets the value of STATION_NO.
     *
     * @param aValue the value for stationNo.
     */
    public TranTranMaintenanceTaskConfirmDO setStationNo(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "STATION_NO", 20, 0, false);
        stationNo = aValue;
        return this;
    }

    /**
     * Returns the value of SOURCE.
     *
     * @return Returns the value of source.
     */
    public Integer getSource()
    {
        return source;
    }

    /**
     * Sets the value of SOURCE.
     *
     * @param aValue the value for source.
     */
    public TranTranMaintenanceTaskConfirmDO setSource(Integer aValue)
     {
        DataObjectUtility.testFormat(aValue, false, "TRAN_MAINTENANCE_TASK_CONFIRM", "SOURCE", 1, 0, false);
        source = aValue;
        return this;
    }

    /**
     * Returns the value of PERS_NUM.
     *
     * @return Returns the value of persNum.
     */
    public Integer getPersNum()
    {
        return persNum;
    }

    /**
     * Sets the value of PERS_NUM.
     *
     * @param aValue the value for persNum.
     */
    public TranTranMaintenanceTaskConfirmDO setPersNum(Integer aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "PERS_NUM", 8, 0, false);
        persNum = aValue;
        return this;
    }

    /**
     * Returns the value of PERS_NUM_ERP.
     *
     * @return Returns the value of persNumErp.
     */
    public String getPersNumErp()
    {
        return persNumErp;
    }

    /**
     * Sets the value of PERS_NUM_ERP.
     *
     * @param aValue the value for persNumErp.
     */
    public TranTranMaintenanceTaskConfirmDO setPersNumErp(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "PERS_NUM_ERP", 256, 0, false);
        persNumErp = aValue;
        return this;
    }

    /**
     * Returns the value of ZEIT_M.
     *
     * @return Returns the value of zeitM.
     */
    public Double getZeitM()
    {
        return zeitM;
    }

    /**
     * Sets the value of ZEIT_M.
     *
     * @param aValue the value for zeitM.
     */
    public TranTranMaintenanceTaskConfirmDO setZeitM(Double aValue)
     {
        // ZEIT_M and ZEIT_P are checked with length 19 and precision 5, matching their @Column
        // values.
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "ZEIT_M", 19, 5, false);
        zeitM = aValue;
        return this;
    }

    /**
     * Returns the value of ZEIT_P.
     *
     * @return Returns the value of zeitP.
     */
    public Double getZeitP()
    {
        return zeitP;
    }

    /**
     * Sets the value of ZEIT_P.
     *
     * @param aValue the value for zeitP.
     */
    public TranTranMaintenanceTaskConfirmDO setZeitP(Double aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "ZEIT_P", 19, 5, false);
        zeitP = aValue;
        return this;
    }

    /**
     * Returns the value of CONFIRM_TEXT.
     *
     * @return Returns the value of confirmText.
     */
    public String getConfirmText()
    {
        return confirmText;
    }

    /**
     * Sets the value of CONFIRM_TEXT.
     *
     * @param aValue the value for confirmText.
     */
    public TranTranMaintenanceTaskConfirmDO setConfirmText(String aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "CONFIRM_TEXT", 1024, 0, false);
        confirmText = aValue;
        return this;
    }

    /**
     * Returns the value of ATTRIB_ID.
     *
     * @return Returns the value of attribId.
     */
    public Long getAttribId()
    {
        return attribId;
    }

    /**
     * Sets the value of ATTRIB_ID.
     *
     * @param aValue the value for attribId.
     */
    public TranTranMaintenanceTaskConfirmDO setAttribId(Long aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "ATTRIB_ID", 19, 0, false);
        attribId = aValue;
        return this;
    }

    /**
     * Returns the value of CREATION_DATE.
     *
     * @return Returns a copy of the value of creationDate.
     */
    public Date getCreationDate()
    {
        return creationDate != null ? new Date(creationDate.getTime()) : null;
    }

    /**
     * Sets the value of CREATION_DATE.
     *
     * @param aValue the value for creationDate; a copy is stored.
     */
    public TranTranMaintenanceTaskConfirmDO setCreationDate(Date aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "CREATION_DATE", 14, 3, false);
        creationDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of ACCEPTION_TIME.
     *
     * @return Returns the value of acceptionTime.
     */
    public Long getAcceptionTime()
    {
        return acceptionTime;
    }

    /**
     * Sets the value of ACCEPTION_TIME.
     *
     * @param aValue the value for acceptionTime.
     */
    public TranTranMaintenanceTaskConfirmDO setAcceptionTime(Long aValue)
     {
        DataObjectUtility.testFormat(aValue, true, "TRAN_MAINTENANCE_TASK_CONFIRM", "ACCEPTION_TIME", 19, 0, false);
        acceptionTime = aValue;
        return this;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        // This compares exact classes rather than using instanceof, so a subclass instance is
        // never equal to an instance of this class.
        if (getClass() != aObject.getClass()) return false;

        // Identity rests on tranId alone, so two rows with the same tranId are equal even if every
        // other column differs.
        TranTranMaintenanceTaskConfirmDO other = (TranTranMaintenanceTaskConfirmDO)aObject;
        // Two instances whose tranId is null compare equal here. hashCode throws for both, so this
        // case only matters outside hashed collections.
        if (tranId == null)
        {
            if (other.tranId != null) return false;
        }
        else
        {
            if (!tranId.equals(other.tranId)) return false;
        }

        return true;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        int hashCode          = 1;
        final int PRIME       = 31;

        if (tranId == null)
        {
            // hashCode refuses to work before an identifier exists, so an instance must not go
            // into a hash-based collection until tranId is set, typically by the persistence
            // provider on save. Putting it in while tranId is null throws IllegalStateException.
            throw new IllegalStateException("Identifier tranId is null!");
        }

        // With the seed 1 and the multiplier 31, the result is 31 + tranId.hashCode(). For
        // example, tranId 5 gives 36. It depends only on tranId, which matches equals.
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString()
    {
        // The no-argument form always passes trace = true to DataObjectUtility.toString.
        return toString(true);
    }

    /**
     * Access the <code>toString()</code> method of the data object fields.
     *
     * @param trace The trace flag passed to {@linkplain DataObjectUtility#toString}.
     *
     * @return A textual representation of the data object.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    public MntTaskReportDO getTaskReportDO() {
        return taskReportDO;
    }

    public void setTaskReportDO(MntTaskReportDO taskReportDO) {
        this.taskReportDO = taskReportDO;
    }

    public MntMntTaskDO getMntTaskDO() {
        return mntTaskDO;
    }

    public void setMntTaskDO(MntMntTaskDO mntTaskDO) {
        this.mntTaskDO = mntTaskDO;
    }

    public BdeChargeDO getChargeDO() {
        return chargeDO;
    }

    public void setChargeDO(BdeChargeDO chargeDO) {
        this.chargeDO = chargeDO;
    }

    public BdePpsAuftDO getPpsAuftDO() {
        return ppsAuftDO;
    }

    public void setPpsAuftDO(BdePpsAuftDO ppsAuftDO) {
        this.ppsAuftDO = ppsAuftDO;
    }

    //##############################################################################
    // C O L U M N   I N F O R M A T I O N
    //##############################################################################

    public enum COLUMN implements ColumnInfo
    {
        /**
         * Every constructor argument list is resource id, nullable flag, maximum length and Java
         * type. The nullable flags and lengths repeat those in the field annotations and the
         * testFormat calls.
         */
        TRAN_ID(                            0, false,  19, Long.class),
        STAMP(                              0, false,  14, Date.class),
        CREATED(                            0, false,  14, Date.class),
        PLANT_NO(                           0, true,   20, String.class),
        CLIENT_NO(                          0, true,   20, String.class),
        COMPANY_NO(                         0, true,   20, String.class),
        IDOC_ID(                            0, false,  19, Long.class),
        STATUS(                             0, false,   5, Integer.class),
        ERROR_CODE(                         0, true,  120, String.class),
        ERP_STATUS(                         0, true,   20, String.class),
        ERP_ERROR_TXT(                      0, true,   80, String.class),
        MATERIAL_NO(                        0, true,   80, String.class),
        WORKORDER_NO(                       0, true,   80, String.class),
        WORKORDER_ERP(                      0, true,   80, String.class),
        WORKSTEP_NO(                        0, true,    4, Integer.class),
        WORKSTEP_ERP(                       0, true,   10, String.class),
        BOOKING_DATE(                       0, true,   14, Date.class),
        START_DATE(                         0, true,   14, Date.class),
        STATION_NO(                         0, true,   20, String.class),
        SOURCE(                             0, false,   1, Integer.class),
        PERS_NUM(                           0, true,    8, Integer.class),
        PERS_NUM_ERP(                       0, true,  256, String.class),
        ZEIT_M(                             0, true,   19, Double.class),
        ZEIT_P(                             0, true,   19, Double.class),
        CONFIRM_TEXT(                       0, true, 1024, String.class),
        ATTRIB_ID(                          0, true,   19, Long.class),
        CREATION_DATE(                      0, true,   14, Date.class),
        ACCEPTION_TIME(                     0, true,   19, Long.class);

        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;

        /**
         * The parameter order differs from the field order. The first argument is the resource id,
         * not the length.
         */
        private COLUMN(int     aResourceId,
                       boolean isNullable,
                       int     aMaxLen,
                       Class   aType)
        {
            maxLen     = aMaxLen;
            nullable   = isNullable;
            type       = aType;
            resourceId = aResourceId;
        }

        /**
         * @see ColumnInfo#getType()
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * @see ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString()
        {
            // A resource string is fetched only for a positive id. An id of 0 or below falls back
            // to the enum constant name.
            if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
            return name();
        }

        /**
         * @see ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         * @see ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
   }
}
