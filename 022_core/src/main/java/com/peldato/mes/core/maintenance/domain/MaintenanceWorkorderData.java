package com.peldato.mes.core.maintenance.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MntMntTaskDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * {@link MappedClass} {@code Order}
 * 
 * @since 9.20.00
 */
@MappedClass(
        name = MaintenanceWorkorderData.ORDER,
        since = "9.20.00"
)
public class MaintenanceWorkorderData implements Serializable {

    /**
     * Changing this value breaks deserialization of any instances serialized before the change.
     */
    private static final long serialVersionUID = 3121814290202105594L;

    /** {@value} */
    static final String ORDER = "Order";

    /** Unique internal Id of the Order */
    @MappedField(
            name = "id",
            description = "Unique internal Id of the Order",
            since = "9.20.00"
    )
    @NotNull(groups = PUT.class)
    @Null(groups = POST.class)
    private Long id;

    /** Last change-stamp of the Order */
    @MappedField(
            name = "stamp",
            description = "Last change-stamp of the Order",
            since = "9.20.00"
    )
    @Null(groups = POST.class)
    @NotNull(groups = {PUT.class, DELETE.class})
    private Date stamp;

    /** Creation-date of the Order */
    @MappedField(
            name = "created",
            description = "Creation-date of the Order",
            since = "9.20.00"
    )
    @Null(groups = {POST.class, PUT.class})
    private Date created;

    /** Internal Id of the user that created the Order */
    @MappedField(
            name = "userId",
            description = "Internal Id of the user that created the Order",
            since = "9.20.00"
    )
    private Long userId;

    /** Unique internal Id of the Order's site */
    @MappedField(
            name = "siteId",
            description = "Unique internal Id of the Order's site",
            since = "9.20.00"
    )
    @Null(groups = {POST.class, PUT.class})
    private Long siteId;

    /** Number of the Order */
    @MappedField(
            name = "orderNumber",
            description = "Number of the Order",
            since = "9.20.00"
    )
    @Null(groups = PUT.class)
    @Size(max = 120)
    private String orderNumber;

    /** Description of the Order */
    @MappedField(
            name = "description",
            description = "Description of the Order",
            since = "9.20.00"
    )
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    @Size(max = 120)
    private String description;

    /** Number of the Part */
    @MappedField(
            name = "partNumber",
            description = "Number of the Part",
            since = "9.20.00"
    )
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    @Size(max = 80)
    private String partNumber;

    /** Description of the Part */
    @MappedField(
            name = "partDesc",
            description = "Description of the Part",
            since = "9.20.00"
    )
    private String partDesc;

    /** The due date of the first task */
    @MappedField(
            name = "dueDateFrom",
            description = "The due date of the first task",
            since = "9.20.00"
    )
    @NotNull
    private Date dueDateFrom;

    /** The due date of the last task */
    @MappedField(
            name = "dueDateTo",
            description = "The due date of the last task",
            since = "9.20.00"
    )
    @NotNull
    private Date dueDateTo;

    /** State of the Order */
    @MappedField(
            name = "orderState",
            description = "State of the Order",
            since = "9.20.00"
    )
    @Size(max = 40)
    private String orderState;

    /** The Result of the planning Run */
    @MappedField (
            name = "planningResult",
            description = "The Result of the planning Run",
            since = "9.20.01"
    )
    private String planningResult;

    /** The Status of the order with regards to planning */
    @MappedField (
            name = "planningState",
            description = "The Status of the order with regards to planning",
            since = "9.20.01"
    )
    private String planningState;

    /** The date of the  most recent Planning Run */
    @MappedField (
            name = "lastPlanningRun",
            description = "The date of the  most recent Planning Run",
            since = "9.20.01"
    )
    private Date lastPlanningRun;

    /** The planningStartDate of the Order */
    @MappedField (
            name = "plannedStartDate",
            description = "The planningStartDate of the Order",
            since = "9.20.01"
    )
    private Date plannedStartDate;

    /** The planningEndDate of the Order */
    @MappedField (
            name = "plannedEndDate",
            description = "The planningEndDate of the Order",
            since = "9.20.01"
    )
    private Date plannedEndDate;

    /** The tasks of the order */
    @MappedField(
            name = "maintenanceTasks",
            description = "The tasks of the order",
            since = "9.20.00"
    )
    @NotNull(groups = POST.class)
    @Size(min = 1)
    private List<MntMntTaskDO> maintenanceTasks = new ArrayList<>();

    /** totalTimeCons */
    @MappedField (
            name = "totalTimeCons",
            description = "totalTimeCons",
            since = "9.51.00"
    )
    private Long totalTimeCons;

    /**
     * The total starts at zero. getTotalTimeCons resets it to zero before it adds the task times,
     * so a value from setTotalTimeCons is replaced.
     */
    public MaintenanceWorkorderData() {
        this.totalTimeCons = 0L;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * @param id the id to set
     */
    public MaintenanceWorkorderData setId(final Long id) {
        this.id = id;
        return this;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return this.stamp;
    }

    /**
     * @param stamp the stamp to set
     */
    public MaintenanceWorkorderData setStamp(final Date stamp) {
        this.stamp = stamp;
        return this;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        return this.created;
    }

    /**
     * @param created the created to set
     */
    public MaintenanceWorkorderData setCreated(final Date created) {
        this.created = created;
        return this;
    }

    /**
     * @return the userId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * @param userId the userId to set
     */
    public MaintenanceWorkorderData setUserId(final Long userId) {
        this.userId = userId;
        return this;
    }

    /**
     * @return the siteId
     */
    public Long getSiteId() {
        return this.siteId;
    }

    /**
     * @param siteId the siteId to set
     */
    public MaintenanceWorkorderData setSiteId(final Long siteId) {
        this.siteId = siteId;
        return this;
    }

    /**
     * @return the orderNumber
     */
    public String getOrderNumber() {
        return this.orderNumber;
    }

    /**
     * @param orderNumber the orderNumber to set
     */
    public MaintenanceWorkorderData setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * @param description the description to set
     */
    public MaintenanceWorkorderData setDescription(final String description) {
        this.description = description;
        return this;
    }

    /**
     * @return the partNumber
     */
    public String getPartNumber() {
        return this.partNumber;
    }

    /**
     * @param partNumber the partNumber to set
     */
    public MaintenanceWorkorderData setPartNumber(final String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    /**
     * @return the partDesc
     */
    public String getPartDesc() {
        return this.partDesc;
    }

    /**
     * @param partDesc the partDesc to set
     */
    public MaintenanceWorkorderData setPartDesc(final String partDesc) {
        this.partDesc = partDesc;
        return this;
    }

    /**
     * @return the dueDateFrom
     */
    public Date getDueDateFrom() {
        return this.dueDateFrom;
    }

    /**
     * @param dueDateFrom the dueDateFrom to set
     */
    public MaintenanceWorkorderData setDueDateFrom(final Date dueDateFrom) {
        this.dueDateFrom = dueDateFrom;
        return this;
    }

    /**
     * @return the dueDateTo
     */
    public Date getDueDateTo() {
        return this.dueDateTo;
    }

    /**
     * @param dueDateTo the dueDateTo to set
     */
    public MaintenanceWorkorderData setDueDateTo(final Date dueDateTo) {
        this.dueDateTo = dueDateTo;
        return this;
    }

    /**
     * @return the maintenanceTasks
     */
    public List<MntMntTaskDO> getMaintenanceTasks() {
        // Returns the live list, so any changes made through it also change the total that
        // getTotalTimeCons computes.
        return this.maintenanceTasks;
    }

    /**
     * @param maintenanceTasks the maintenanceTasks to set
     */
    public MaintenanceWorkorderData setMaintenanceTasks(final List<MntMntTaskDO> maintenanceTasks) {
        // Stores the list that is passed in, not a copy, so later changes by the caller show up
        // here. Passing null makes getTotalTimeCons throw.
        this.maintenanceTasks = maintenanceTasks;
        return this;
    }

    /**
     * @param workplan the {@link BdeWdupRefDO} to set
     * @return this
     */
    public MaintenanceWorkorderData setWorkplan(final BdeWdupRefDO workplan) {
        // Fills in the part, site, creation and stamp fields from the work plan, and overwrites
        // any part number or description set earlier through setPart. A null work plan throws a
        // NullPointerException.
        this.partNumber = workplan.getArtikel();
        this.partDesc = workplan.getArtBez();

        this.siteId = workplan.getWerkId();

        this.created = workplan.getCreated();
        this.stamp = workplan.getStamp();

        try {
            // A user id that is not numeric is stored as 0 rather than failing the whole mapping.
            // Long.valueOf also throws NumberFormatException for a null string, so a missing user
            // id becomes 0 as well.
            this.userId = Long.valueOf(workplan.getUserId());
        } catch (NumberFormatException e) {
            this.userId = 0L;
        }
        return this;
    }

    /**
     * @param workorder the {@link BdeChargeDO} to set
     * @return this
     */
    public MaintenanceWorkorderData setWorkorder(final BdeChargeDO workorder) {
       // Takes the id, the external order number and the description from the work order; all
       // other fields are left as they are.
       this.id = workorder.getChargeNr();
       this.orderNumber = workorder.getChargeExt();
       this.description = workorder.getChargeBez();

       return this;
    }

    /**
     * @return the orderState
     */
    public String getOrderState() {
        return this.orderState;
    }

    /**
     * @param orderState the orderState to set
     */
    public MaintenanceWorkorderData setOrderState(final String orderState) {
        this.orderState = orderState;
        return this;
    }

    public String getPlanningResult() {
        return planningResult;
    }

    /**
     * Unlike the older setters, these planning setters return void and so cannot be chained.
     */
    public void setPlanningResult(String planningResult) {
        this.planningResult = planningResult;
    }

    public String getPlanningState() {
        return planningState;
    }

    public void setPlanningState(String planningState) {
        this.planningState = planningState;
    }

    public Date getLastPlanningRun() {
        return lastPlanningRun;
    }

    public void setLastPlanningRun(Date lastPlanningRun) {
        this.lastPlanningRun = lastPlanningRun;
    }

    public Date getPlannedStartDate() {
        return plannedStartDate;
    }

    public void setPlannedStartDate(Date plannedStartDate) {
        this.plannedStartDate = plannedStartDate;
    }

    public Date getPlannedEndDate() {
        return plannedEndDate;
    }

    public void setPlannedEndDate(Date plannedEndDate) {
        this.plannedEndDate = plannedEndDate;
    }

    /**
     * Sets the stored total to the time consumption of all tasks.
     *
     * @return the totalTimeCons
     */
    public Long getTotalTimeCons() {
        // Every call recomputes the total from zero, so repeated calls return the same value.
        // For example, with tasks of 10 and 5, every call returns 15. Tasks whose time is null
        // are skipped.
        this.totalTimeCons = 0L;
        this.getMaintenanceTasks().stream().filter(mt -> mt.getTimeCons() != null).forEach(taskMt -> {
            this.totalTimeCons += taskMt.getTimeCons();
        });

        // The total stays in the field, so toString and serialization show whatever value the last
        // call left behind.
        return this.totalTimeCons;
    }

    /**
     * @param totalTimeCons the totalTimeCons to set
     */
    public void setTotalTimeCons(Long totalTimeCons) {
        this.totalTimeCons = totalTimeCons;
    }

    /**
     * @param part the {@link GloAdisDO} to set
     * @return this
     */
    public MaintenanceWorkorderData setPart(final GloAdisDO part) {
        // Overwrites the part number and description, including any that setWorkplan set earlier.
        this.partNumber = part.getArtikel();
        this.partDesc = part.getArtbez();

        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Includes every task in full, so the output can get long for orders with many tasks.
        return "MaintenanceWorkorderData{" +
                "id=" + id +
                ", stamp=" + stamp +
                ", created=" + created +
                ", userId=" + userId +
                ", siteId=" + siteId +
                ", orderNumber='" + orderNumber + '\'' +
                ", description='" + description + '\'' +
                ", partNumber='" + partNumber + '\'' +
                ", partDesc='" + partDesc + '\'' +
                ", dueDateFrom=" + dueDateFrom +
                ", dueDateTo=" + dueDateTo +
                ", orderState='" + orderState + '\'' +
                ", planningResult='" + planningResult + '\'' +
                ", planningState='" + planningState + '\'' +
                ", lastPlanningRun=" + lastPlanningRun +
                ", plannedStartDate=" + plannedStartDate +
                ", plannedEndDate=" + plannedEndDate +
                ", maintenanceTasks=" + maintenanceTasks +
                ", totalTimeCons=" + totalTimeCons +
                '}';
    }
}
