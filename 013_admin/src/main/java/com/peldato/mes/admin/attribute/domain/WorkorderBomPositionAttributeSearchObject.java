/*
 * Carries the criteria for a search over workorder BOM positions: part, component and workorder
 * strings plus a set of BEASTATUS values, with search mode, plant id and date range handed to
 * PlantAttributeSearchObject. The status set is copied in at construction and kept in a final
 * field, and afterwards changes only through addBeaStatus, removeBeaStatus or the returned set.
 * equals and hashCode are built from the same eight fields declared here, so equal instances
 * always hash alike.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class WorkorderBomPositionAttributeSearchObject extends PlantAttributeSearchObject {

    private String part;
    private String partBez;
    private String partGroup;
    private String component;
    private String componentBez;
    private String componentName;
    private String workorder;
    /**
     * The reference is final, but the contents stay mutable; as a HashSet, insertion order plays
     * no part in equals or hashCode.
     */
    private final Set<BdeChargeDO.BEASTATUS> beaStatus;

    public WorkorderBomPositionAttributeSearchObject(
        String aPart,
        String aPartBez,
        String aPartGroup,
        String aComponent,
        String aComponentBez,
        String aComponentName,
        String aWorkorder,
        Collection<BdeChargeDO.BEASTATUS> aBeaStatus,
        SearchMode aSearchMode,
        long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        this.part = aPart;
        this.partBez = aPartBez;
        this.partGroup = aPartGroup;
        this.component = aComponent;
        this.componentBez = aComponentBez;
        this.componentName = aComponentName;
        this.workorder = aWorkorder;
        this.beaStatus = new HashSet<>();
        // Copies the given collection, so later changes to the caller's collection do not reach
        // this object; a null collection makes addAll throw NullPointerException, and duplicates
        // collapse.
        this.beaStatus.addAll(aBeaStatus);
    }

    public WorkorderBomPositionAttributeSearchObject() {
        // Empty criteria: every string and date null, no status, no search mode and plant id 0.
        // The empty list is passed rather than null so the copy in the main constructor succeeds.
        this(null, null, null, null, null, null, null, new ArrayList<>(), null, 0, null, null);
    }

    public String getPart() {
        return part;
    }

    public void setPart(String aPart) {
        this.part = aPart;
    }

    public String getPartBez() {
        return partBez;
    }

    public void setPartBez(String aPartBez) {
        this.partBez = aPartBez;
    }

    public String getPartGroup() {
        return partGroup;
    }

    public void setPartGroup(String aPartGroup) {
        this.partGroup = aPartGroup;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String aComponent) {
        this.component = aComponent;
    }

    public String getComponentBez() {
        return componentBez;
    }

    public void setComponentBez(String aComponentBez) {
        this.componentBez = aComponentBez;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String aComponentName) {
        this.componentName = aComponentName;
    }

    public String getWorkorder() {
        return workorder;
    }

    public void setWorkorder(String aWorkorder) {
        this.workorder = aWorkorder;
    }

    public Set<BdeChargeDO.BEASTATUS> getBeaStatus() {
        return beaStatus;
    }

    public void addBeaStatus(BdeChargeDO.BEASTATUS aBeaStatus) {
        this.beaStatus.add(aBeaStatus);
    }

    public void removeBeaStatus(BdeChargeDO.BEASTATUS aBeaStatus) {
        this.beaStatus.remove(aBeaStatus);
    }

    @Override
    public String toString() {
        return "WorkorderBomPositionAttributeSearchObject{" + super.toString() + "part=" + part + ", partBez=" + partBez + ", partGroup=" + partGroup + ", comcponent=" + component + ", componentBez=" + componentBez + ", componentName=" + componentName + ", workorder=" + workorder + ", beaStatus=" + beaStatus + '}';
    }

    @Override
    public int hashCode() {
        // Seed 7 and factor 41 fold in each field in turn, so after part the value is 41 * 7 +
        // hash(part) = 287 + hash(part). Null strings and an empty set each add 0, so two
        // all-empty objects agree, and int overflow simply wraps. Inherited criteria are not
        // included, matching equals.
        int hash = 7;
        hash = 41 * hash + Objects.hashCode(this.part);
        hash = 41 * hash + Objects.hashCode(this.partBez);
        hash = 41 * hash + Objects.hashCode(this.partGroup);
        hash = 41 * hash + Objects.hashCode(this.component);
        hash = 41 * hash + Objects.hashCode(this.componentBez);
        hash = 41 * hash + Objects.hashCode(this.componentName);
        hash = 41 * hash + Objects.hashCode(this.workorder);
        hash = 41 * hash + Objects.hashCode(this.beaStatus);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Only fields declared here are compared, so two objects that differ only in search mode,
        // plant id or dates count as equal. The getClass test keeps subclasses from matching.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WorkorderBomPositionAttributeSearchObject other = (WorkorderBomPositionAttributeSearchObject) obj;
        if (!Objects.equals(this.part, other.part)) {
            return false;
        }
        if (!Objects.equals(this.partBez, other.partBez)) {
            return false;
        }
        if (!Objects.equals(this.partGroup, other.partGroup)) {
            return false;
        }
        if (!Objects.equals(this.component, other.component)) {
            return false;
        }
        if (!Objects.equals(this.componentBez, other.componentBez)) {
            return false;
        }
        if (!Objects.equals(this.componentName, other.componentName)) {
            return false;
        }
        if (!Objects.equals(this.workorder, other.workorder)) {
            return false;
        }
        if (!Objects.equals(this.beaStatus, other.beaStatus)) {
            return false;
        }
        return true;
    }

}
