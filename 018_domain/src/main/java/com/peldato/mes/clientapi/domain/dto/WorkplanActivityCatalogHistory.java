/*
 * Holds one history record of a workplan activity catalog entry for the REST API as a mutable bean
 * whose setters return the same instance, so calls can be chained. The creation and change stamps
 * are stored as ClientApiDateTime and returned as java.util.Date. id, created and stamp have no
 * setters in this class and can only be read. Equality, hash code and text form use the eleven
 * fields declared here, and toString also appends the supertype's text.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * WorkplanActivityCatalogHistory.java<br>
 * Data Transfer Object for the Rest-API.
 */
@XmlRootElement
@ApiModel(description = "")
public class WorkplanActivityCatalogHistory extends HistoryDTO<WorkplanActivityCatalogHistory> {

    /**
     * Because the UID is declared, Java serialization does not compute one from the class shape,
     * so adding or removing fields does not change it by itself.
     */
    private static final long serialVersionUID = -1L;

    //<editor-fold defaultstate="collapsed" desc="fields">
    @ApiModelProperty(value = "Action after error type. Required on POST. Since 9.51.00.")
    private ActionAfterErrorType actionAfterErrType;

    @ApiModelProperty(value = "Required on POST. Size max 80. Since 9.51.00.")
    private String actionAfterError;

    @ApiModelProperty(value = "Required on POST. Standard: false. Since 9.51.00.")
    private Boolean activityConfirmation;

    @ApiModelProperty(value = "Required on POST. Since 9.51.00.")
    private Long activityType;

    /**
     * Kept in its wrapper type; getCreated unwraps it to a Date. No setter exists here, so the
     * created-stamp setters cannot fill it.
     */
    @ApiModelProperty(value = "Creation-date of the. May not applied to POST, PUT. "
        + "See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Description of the. Size max 255. Since 9.51.00.")
    private String description;

    /**
     * Read-only through this class: only a getter is offered, which matches the note that it may
     * not be sent on POST.
     */
    @ApiModelProperty(value = "Unique internal Id of the WorkplanActivity. May not applied to POST. Since 9.51.00.")
    private Long id;

    @ApiModelProperty(value = "Name of the WorkplanActivity. Required on POST. Size max 80. Since 9.51.00.")
    private String name;

    @ApiModelProperty(value = "Standard: 0. Since 9.51.00.")
    private Integer parameterCount;

    @ApiModelProperty(value = "Last change-stamp of the WorkplanActivity. May not applied to POST, PUT. "
        + "See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty(value = "State MES param. Required on POST. Standard: INIT. Since 9.51.00.")
    private MesParamState state;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getter - setter">
    public ActionAfterErrorType getActionAfterErrType() {
        return actionAfterErrType;
    }

    /**
     * Returns this so a record can be built in one expression, e.g. new
     * WorkplanActivityCatalogHistory().setName("Drill").setActivityType(2L).
     */
    public WorkplanActivityCatalogHistory setActionAfterErrType(ActionAfterErrorType aActionAfterErrType) {
        this.actionAfterErrType = aActionAfterErrType;
        return this;
    }

    public String getActionAfterError() {
        return actionAfterError;
    }

    public WorkplanActivityCatalogHistory setActionAfterError(String aActionAfterError) {
        this.actionAfterError = aActionAfterError;
        return this;
    }

    /**
     * Both this accessor and getActivityConfirmation return the same boxed field, which can be
     * null. A caller that unboxes it to a boolean must check for null first or get a
     * NullPointerException.
     */
    public Boolean isActivityConfirmation() {
        return activityConfirmation;
    }

    public Boolean getActivityConfirmation() {
        return activityConfirmation;
    }

    public WorkplanActivityCatalogHistory setActivityConfirmation(Boolean aActivityConfirmation) {
        this.activityConfirmation = aActivityConfirmation;
        return this;
    }

    public Long getActivityType() {
        return activityType;
    }

    public WorkplanActivityCatalogHistory setActivityType(Long aActivityType) {
        this.activityType = aActivityType;
        return this;
    }

    public Date getCreated() {
        // A missing stamp yields null instead of throwing; otherwise the Date comes from the
        // wrapper's getDate.
        return (created != null) ? created.getDate() : null;
    }

    public String getDescription() {
        return description;
    }

    public WorkplanActivityCatalogHistory setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public WorkplanActivityCatalogHistory setName(String aName) {
        this.name = aName;
        return this;
    }

    public Integer getParameterCount() {
        return parameterCount;
    }

    public WorkplanActivityCatalogHistory setParameterCount(Integer aParameterCount) {
        this.parameterCount = aParameterCount;
        return this;
    }

    public Date getStamp() {
        return (stamp != null) ? stamp.getDate() : null;
    }

    public MesParamState getState() {
        return state;
    }

    public WorkplanActivityCatalogHistory setState(MesParamState aState) {
        this.state = aState;
        return this;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="hashCode - equals - toString">
    @Override
    public int hashCode() {
        // Folds each field in with the multiplier 23, starting from 3, and a null field adds 0.
        // With a null actionAfterErrType the first step gives 23 * 3 + 0 = 69. Int overflow simply
        // wraps, and equal objects still hash the same because equals compares exactly these
        // fields.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.actionAfterErrType);
        hash = 23 * hash + Objects.hashCode(this.actionAfterError);
        hash = 23 * hash + Objects.hashCode(this.activityConfirmation);
        hash = 23 * hash + Objects.hashCode(this.activityType);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.parameterCount);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.state);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: comparing an object with itself skips all field checks.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal to this class even with
        // identical fields, and the relation stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WorkplanActivityCatalogHistory other = (WorkplanActivityCatalogHistory) obj;
        if (!Objects.equals(this.actionAfterErrType, other.actionAfterErrType)) {
            return false;
        }
        if (!Objects.equals(this.actionAfterError, other.actionAfterError)) {
            return false;
        }
        if (!Objects.equals(this.activityConfirmation, other.activityConfirmation)) {
            return false;
        }
        if (!Objects.equals(this.activityType, other.activityType)) {
            return false;
        }
        // Compares the wrapped ClientApiDateTime values through their own equals, not the Date
        // that getCreated derives.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.parameterCount, other.parameterCount)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return Objects.equals(this.state, other.state);
    }

    @Override
    public String toString() {
        // Produces the fields in declaration order, followed by whatever the supertype's toString
        // returns, before the closing brace.
        return "WorkplanActivityCatalogHistory{" + "actionAfterErrType=" + actionAfterErrType + ", "
            + "actionAfterError=" + actionAfterError + ", activityConfirmation=" + activityConfirmation + ", "
            + "activityType=" + activityType + ", created=" + created + ", description=" + description + ", id=" + id
            + ", name=" + name + ", parameterCount=" + parameterCount + ", stamp=" + stamp + ", state=" + state
            + super.toString() + '}';
    }
    //</editor-fold>
}
