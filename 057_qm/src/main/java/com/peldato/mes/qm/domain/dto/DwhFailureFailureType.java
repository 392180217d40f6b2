/*
 * Failure type node of the failure type tree, holding one failure type's id, name, description and
 * pseudo flag, the counters from DwhFailureFailureTypeBase, and a list of
 * DwhFailureFailureTypeComponent children that each list mounting places. It passes itself as the
 * base's type parameter, so inherited setters such as setTotal return DwhFailureFailureType. They
 * can therefore be chained with setId or setName in any order.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(name = "QmFailureFailureType", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureFailureType extends DwhFailureFailureTypeBase<DwhFailureFailureType> implements Serializable {

    private static final long serialVersionUID = -6032242871274992251L;

    @MappedField(name = "id", since = "9.50.00", description = "Id of the failureType in MES")
    private Long id;
    
    @MappedField(name = "name", since = "9.50.00", description = "Number of the failureType in MES")
    private String name;

    @MappedField(name = "description", since = "9.50.00", description = "Description of the failure type in MES")
    private String description;

    /**
     * Stored as a primitive, so it is false until set and can never hold null.
     */
    @MappedField(name = "pseudo", since = "9.50.00", type = boolean.class, description = "Boolean that indicates whether the failure type was declared as a pseudo failure")
    private boolean pseudo = false;

    @MappedField(name = "components", since = "9.50.00")
    private List<DwhFailureFailureTypeComponent> components = new ArrayList<DwhFailureFailureTypeComponent>();

    public Long getId() {
        return id;
    }

    public DwhFailureFailureType setId(Long id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DwhFailureFailureType setName(String name) {
        this.name = name;
        return this;
    }

    public List<DwhFailureFailureTypeComponent> getComponents() {
        return components;
    }

    public DwhFailureFailureType setComponents(List<DwhFailureFailureTypeComponent> components) {
        this.components = components;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public DwhFailureFailureType setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Autoboxes the primitive field, so the returned Boolean is never null.
     */
    public Boolean isPseudo() {
        return pseudo;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
     */
    public DwhFailureFailureType setPseudo(Boolean pseudo) {
        this.pseudo = pseudo;
        return this;
    }
}
