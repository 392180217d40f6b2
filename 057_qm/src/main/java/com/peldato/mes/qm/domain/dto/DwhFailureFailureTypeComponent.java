/*
 * Component node under a DwhFailureFailureType in the failure type tree, holding the component's
 * id, name and description, the counters from DwhFailureFailureTypeBase, and a list of
 * DwhFailureFailureTypeMountingPlace children one level further down. Its inherited setters return
 * DwhFailureFailureTypeComponent, so a node can be filled in one chain that mixes base and own
 * setters.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmFailureFailureTypeComponent", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureFailureTypeComponent extends DwhFailureFailureTypeBase<DwhFailureFailureTypeComponent> implements Serializable {

    private static final long serialVersionUID = -4444129993028946593L;

    @MappedField(name = "id", since = "9.50.00", description = "Id of the component-material in MES")
    private Long id;
    
    @MappedField(name = "name", since = "9.50.00", description = "Number of the component-material")
    private String name;

    @MappedField(name = "description", since = "9.50.00", description = "Description of the component-material")
    private String description;

    /**
     * Starts empty rather than null, and getMountingPlaces returns the field itself, so children
     * can be appended in place. setMountingPlaces stores the caller's list by reference, and a
     * null argument makes the getter return null.
     */
    @MappedField(name = "mountingPlaces", since = "9.50.00")
    private List<DwhFailureFailureTypeMountingPlace> mountingPlaces = new ArrayList<DwhFailureFailureTypeMountingPlace>();

    public Long getId() {
        return id;
    }

    public DwhFailureFailureTypeComponent setId(Long id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DwhFailureFailureTypeComponent setName(String name) {
        this.name = name;
        return this;
    }

    public List<DwhFailureFailureTypeMountingPlace> getMountingPlaces() {
        return mountingPlaces;
    }

    public DwhFailureFailureTypeComponent setMountingPlaces(List<DwhFailureFailureTypeMountingPlace> mountingPlace) {
        this.mountingPlaces = mountingPlace;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public DwhFailureFailureTypeComponent setDescription(String description) {
        this.description = description;
        return this;
    }
}
