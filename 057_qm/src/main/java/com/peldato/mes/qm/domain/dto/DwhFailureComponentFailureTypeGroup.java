/*
 * Failure type group level of the component failure tree. Each DwhFailureComponentComponent lists
 * these groups, and each group lists its DwhFailureComponentFailureType children, whose own
 * children are mounting places. The node carries an id, name and description alongside the
 * counters inherited from DwhFailureComponentBase, so totals can be read at group level as well as
 * per failure type.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmFailureComponentFailureTypeGroup", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureComponentFailureTypeGroup extends DwhFailureComponentBase<DwhFailureComponentFailureTypeGroup> implements Serializable {

    private static final long serialVersionUID = 5830141121239182342L;

    @MappedField(name = "id", since = "9.50.00", description = "Id of the failureTypeGroup in MES")
    private Long id;

    @MappedField(name = "name", since = "9.50.00", description = "Name of the failureTypeGroup in MES")
    private String name;

    @MappedField(name = "description", since = "9.50.00")
    private String description;

    /**
     * Never null unless setFailureTypes is given null, because it starts as an empty list.
     * getFailureTypes returns this same list object, so additions made through it change this
     * node.
     */
    @MappedField(name = "failureTypes", since = "9.50.00")
    private List<DwhFailureComponentFailureType> failureTypes = new ArrayList<DwhFailureComponentFailureType>();

    public Long getId() {
        return id;
    }

    public DwhFailureComponentFailureTypeGroup setId(Long id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DwhFailureComponentFailureTypeGroup setName(String name) {
        this.name = name;
        return this;
    }

    public List<DwhFailureComponentFailureType> getFailureTypes() {
        return failureTypes;
    }

    public DwhFailureComponentFailureTypeGroup setFailureTypes(List<DwhFailureComponentFailureType> failureTypes) {
        this.failureTypes = failureTypes;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public DwhFailureComponentFailureTypeGroup setDescription(String description) {
        this.description = description;
        return this;
    }
}
