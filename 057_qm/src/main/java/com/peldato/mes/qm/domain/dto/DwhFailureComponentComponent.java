/*
 * One component node of the component failure result, holding the component's id, name and
 * description, the inherited counters, and the failure type groups below it. It sits in the
 * components list of DwhFailureComponentResult. It owns a list of
 * DwhFailureComponentFailureTypeGroup, whose nodes in turn hold failure types and then mounting
 * places.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmFailureComponentComponent", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureComponentComponent extends DwhFailureComponentBase<DwhFailureComponentComponent> implements Serializable {

    private static final long serialVersionUID = 5830141121239182342L;

    @MappedField(name = "id", since = "9.50.00", description = "Id of the component-material in MES")
    private Long id;

    @MappedField(name = "name", since = "9.50.00", description = "Name of the component-material in MES")
    private String name;

    @MappedField(name = "description", since = "9.50.00")
    private String description;

    /**
     * Starts as an empty list, so the getter returns a non-null list unless setFailureTypeGroups
     * has been given null. The getter hands out the field itself, so callers can add groups
     * straight to the returned list.
     */
    @MappedField(name = "failureTypeGroups", since = "9.50.00")
    private List<DwhFailureComponentFailureTypeGroup> failureTypeGroups = new ArrayList<DwhFailureComponentFailureTypeGroup>();

    public Long getId() {
        return id;
    }

    public DwhFailureComponentComponent setId(Long id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DwhFailureComponentComponent setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public DwhFailureComponentComponent setDescription(String description) {
        this.description = description;
        return this;
    }

    public List<DwhFailureComponentFailureTypeGroup> getFailureTypeGroups() {
        return failureTypeGroups;
    }

    public DwhFailureComponentComponent setFailureTypeGroups(List<DwhFailureComponentFailureTypeGroup> failureTypeGroup) {
        this.failureTypeGroups = failureTypeGroup;
        return this;
    }
}
