/*
 * Bundles a consolidated flag, a start and end instant, a QmTimeEvent2 value and a list of
 * QmMaterialWorkstepMaterialGroup entries into one serializable bean that is an XML root. Dates
 * pass in and out as java.util.Date but are stored wrapped in ClientApiDateTime: the setters wrap,
 * the getters unwrap, and null passes through both unchanged. The setters return this so calls can
 * be chained.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmMaterialWorkstepResult implements Serializable {

    private static final long serialVersionUID = -1L;
    
    /**
     * Because this is a primitive, it defaults to false rather than null; both isConsolidated and
     * getConsolidated read it, so either bean accessor style finds it.
     */
    @ApiModelProperty("Since 9.50.00.")
    private boolean consolidated;
    /**
     * The stored type is the wrapper, not Date, so equals, hashCode and toString work on the
     * ClientApiDateTime object, and the same applies to startDate.
     */
    @ApiModelProperty("Since 9.50.00.")
    private ClientApiDateTime endDate;
    @ApiModelProperty("Since 9.50.00.")
    private List<QmMaterialWorkstepMaterialGroup> materialGroups;
    @ApiModelProperty("Since 9.50.00.")
    private ClientApiDateTime startDate;
    @ApiModelProperty("Since 9.50.00.")
    private QmTimeEvent2 timeEvent;

    public QmMaterialWorkstepResult() {
    }

    /**
     * Gets consolidated
     *
     * @return consolidated
     */
    public boolean isConsolidated() {
        return this.consolidated;
    }

    /**
     * Gets consolidated
     *
     * @return consolidated
     */
    public boolean getConsolidated() {
        return this.consolidated;
    }

    /**
     * Sets consolidated
     *
     * @param aConsolidated consolidated to set
     *
     * @return QmMaterialWorkstepResult
     */
    public QmMaterialWorkstepResult setConsolidated(boolean aConsolidated) {
        this.consolidated = aConsolidated;
        return this;
    }

    /**
     * Gets endDate
     *
     * @return endDate
     */
    public Date getEndDate() {
        // A null field returns null; otherwise the Date comes from the wrapper's getDate.
        return (this.endDate != null) ? this.endDate.getDate() : null;
    }

    /**
     * Sets endDate
     *
     * @param aEndDate endDate to set
     *
     * @return QmMaterialWorkstepResult
     */
    public QmMaterialWorkstepResult setEndDate(Date aEndDate) {
        // Each call builds a new wrapper, and passing null clears the field instead of wrapping a
        // null.
        this.endDate = (aEndDate != null) ? new ClientApiDateTime(aEndDate) : null;
        return this;
    }

    /**
     * Gets materialGroups
     *
     * @return materialGroups
     */
    public List<QmMaterialWorkstepMaterialGroup> getMaterialGroups() {
        return this.materialGroups;
    }

    /**
     * Sets materialGroups
     *
     * @param aMaterialGroups materialGroups to set
     *
     * @return QmMaterialWorkstepResult
     */
    public QmMaterialWorkstepResult setMaterialGroups(List<QmMaterialWorkstepMaterialGroup> aMaterialGroups) {
        // The list reference is stored as given, without copying, so later changes to the caller's
        // list change this result and its hash.
        this.materialGroups = aMaterialGroups;
        return this;
    }

    /**
     * Gets startDate
     *
     * @return startDate
     */
    public Date getStartDate() {
        return (this.startDate != null) ? this.startDate.getDate() : null;
    }

    /**
     * Sets startDate
     *
     * @param aStartDate startDate to set
     *
     * @return QmMaterialWorkstepResult
     */
    public QmMaterialWorkstepResult setStartDate(Date aStartDate) {
        this.startDate = (aStartDate != null) ? new ClientApiDateTime(aStartDate) : null;
        return this;
    }

    /**
     * Gets timeEvent
     *
     * @return timeEvent
     */
    public QmTimeEvent2 getTimeEvent() {
        return this.timeEvent;
    }

    /**
     * Sets timeEvent
     *
     * @param aTimeEvent timeEvent to set
     *
     * @return QmMaterialWorkstepResult
     */
    public QmMaterialWorkstepResult setTimeEvent(QmTimeEvent2 aTimeEvent) {
        this.timeEvent = aTimeEvent;
        return this;
    }

    @Override
    public int hashCode() {
        // The Boolean hash is 1231 for true and 1237 for false, and null fields add 0. With
        // consolidated false and every other field null, the steps give 3*23+1237=1306, then
        // 30038, 690874, 15890102, and finally 365472346.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.consolidated);
        hash = 23 * hash + Objects.hashCode(this.endDate);
        hash = 23 * hash + Objects.hashCode(this.materialGroups);
        hash = 23 * hash + Objects.hashCode(this.startDate);
        hash = 23 * hash + Objects.hashCode(this.timeEvent);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmMaterialWorkstepResult other = (QmMaterialWorkstepResult) obj;
        // consolidated is autoboxed to Boolean here, which amounts to comparing the two primitive
        // values.
        if (!Objects.equals(this.consolidated, other.consolidated)) {
            return false;
        }
        if (!Objects.equals(this.endDate, other.endDate)) {
            return false;
        }
        // List.equals calls QmMaterialWorkstepMaterialGroup.equals for each element pair, so every
        // field of every group must match, in the same list order.
        if (!Objects.equals(this.materialGroups, other.materialGroups)) {
            return false;
        }
        if (!Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        if (!Objects.equals(this.timeEvent, other.timeEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The dates print through ClientApiDateTime's toString rather than Date's, and each group
        // prints its full field list.
        return "QmMaterialWorkstepResult{" + "consolidated=" + consolidated + ", endDate=" + endDate + ", materialGroups=" + materialGroups + ", startDate=" + startDate + ", timeEvent=" + timeEvent + '}';
    }

}
