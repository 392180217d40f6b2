/*
 * Carries the identifiers that tie one failure type and its group to a component and a mounting
 * place, as a bean exposed to the REST mapping under the name QmComponentFailureTypeSnr. All four
 * fields start as null and are filled through setters that return this, so a caller can build an
 * instance in one chained expression.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The JAXB root annotation lets an instance be marshalled as a document of its own; unlike the
 * result classes beside it, its MappedClass annotation carries no direction attribute.
 */
@XmlRootElement
@MappedClass(name="QmComponentFailureTypeSnr", since = "9.50.00")
public class DwhComponentFailureTypeSnr implements Serializable {

    private static final long serialVersionUID = 8474560874948715584L;

    @MappedField(name = "failureTypeGroupId", since = "9.50.00")
    private Long failureTypeGroupId;

    @MappedField(name = "failureTypeId", since = "9.50.00")
    private Long failureTypeId;

    @MappedField(name = "componentId", since = "9.50.00")
    private Long componentId;

    @MappedField(name = "mountingPlace", since = "9.50.00")
    private String mountingPlace;

    public Long getComponentId() {
        return componentId;
    }

    public DwhComponentFailureTypeSnr setComponentId(Long componentId) {
        this.componentId = componentId;
        return this;
    }

    public Long getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    public DwhComponentFailureTypeSnr setFailureTypeGroupId(Long failureTypeGroupId) {
        this.failureTypeGroupId = failureTypeGroupId;
        return this;
    }

    public Long getFailureTypeId() {
        return failureTypeId;
    }

    public DwhComponentFailureTypeSnr setFailureTypeId(Long failureTypeId) {
        this.failureTypeId = failureTypeId;
        return this;
    }

    public String getMountingPlace() {
        return mountingPlace;
    }

    public DwhComponentFailureTypeSnr setMountingPlace(String mountingPlace) {
        this.mountingPlace = mountingPlace;
        return this;
    }
}
