package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Container-class interlinking a planning workorder and a real workorder.
 * The real workorder may be null!
 */
@XmlRootElement
@ApiModel(description="Container-Class representing a PlanningWorkorder and - if existing - it's Workorder")
public class WorkorderView implements Serializable {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -1L;


    /**
     * Since 9.10.00.
     */
    @ApiModelProperty(value="Since 9.10.00.")
    private PlanningWorkorder planningWorkorder;

    /**
     * Since 9.10.00.
     */
    @ApiModelProperty(value="Since 9.10.00.")
    private Workorder workorder;


    /**
     * Default constructor.
     */
    public WorkorderView() {
        super();
    }

    /**
     * Returns the planningWorkorder-property.
     *
     * @see #planningWorkorder
     * @return the planningWorkorder
     */
    public PlanningWorkorder getPlanningWorkorder() {
        return planningWorkorder;
    }

    /**
     * Setter for the planningWorkorder-property.
     *
     * @see #planningWorkorder
     * @param aPlanningWorkorder the planningWorkorder to set
     */
    public WorkorderView setPlanningWorkorder(final PlanningWorkorder aPlanningWorkorder) {
        planningWorkorder = aPlanningWorkorder;
        return this;
    }

    /**
     * Returns the workorder-property.
     *
     * @see #workorder
     * @return the workorder
     */
    public Workorder getWorkorder() {
        // May be null when the planning workorder has no real workorder yet; callers must check
        // before use.
        return workorder;
    }

    /**
     * Setter for the workorder-property.
     *
     * @see #workorder
     * @param aWorkorder the workorder to set
     */
    public WorkorderView setWorkorder(final Workorder aWorkorder) {
        // Passing null is allowed and means the planning workorder has no real workorder.
        workorder = aWorkorder;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Both references are hashed null-safely, so a view without a workorder still has a stable
        // hash matching equals.
        hash = 23 * hash + Objects.hashCode(this.planningWorkorder);
        hash = 23 * hash + Objects.hashCode(this.workorder);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so subclasses of this container never compare equal to it.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WorkorderView other = (WorkorderView) obj;
        if (!Objects.equals(this.planningWorkorder, other.planningWorkorder)) {
            return false;
        }
        // Two views whose workorder is null are equal on this field as long as their planning
        // workorders match.
        if (!Objects.equals(this.workorder, other.workorder)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the nested objects through their own toString, so a missing workorder shows as
        // the text null.
        return "WorkorderView{" + "planningWorkorder=" + planningWorkorder + ", workorder=" + workorder + '}';
    }


}
