/*
 * Failure type level of the component failure tree, placed in the failureTypes list of a
 * DwhFailureComponentFailureTypeGroup. It holds a list of DwhFailureComponentMountingPlace nodes
 * as its children. Besides its id, name and description, it reports the counters inherited from
 * DwhFailureComponentBase.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmFailureComponentFailureType", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureComponentFailureType extends DwhFailureComponentBase<DwhFailureComponentFailureType> implements Serializable {

    private static final long serialVersionUID = 5830141121239182342L;

    @MappedField(name = "id", since = "9.50.00", description = "Id of the failureType in MES")
    private Long id;

    @MappedField(name = "name", since = "9.50.00", description = "Name of the failureType in MES")
    private String name;

    @MappedField(name = "description", since = "9.50.00")
    private String description;

    /**
     * Initialised to an empty ArrayList and handed out by reference through getMountingPlaces, so
     * a builder can append children directly. setMountingPlaces swaps in the caller's list, which
     * then becomes shared with this object.
     */
    @MappedField(name = "mountingPlaces", since = "9.50.00")
    private List<DwhFailureComponentMountingPlace> mountingPlaces = new ArrayList<DwhFailureComponentMountingPlace>();

    public Long getId() {
        return id;
    }

    public DwhFailureComponentFailureType setId(Long id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DwhFailureComponentFailureType setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public DwhFailureComponentFailureType setDescription(String description) {
        this.description = description;
        return this;
    }

    public List<DwhFailureComponentMountingPlace> getMountingPlaces() {
        return mountingPlaces;
    }

    public DwhFailureComponentFailureType setMountingPlaces(List<DwhFailureComponentMountingPlace> mountingPlaces) {
        this.mountingPlaces = mountingPlaces;
        return this;
    }
}
