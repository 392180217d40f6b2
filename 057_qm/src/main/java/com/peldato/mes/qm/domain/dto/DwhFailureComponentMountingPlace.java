/*
 * Leaf of the component failure tree: a mounting place identified only by its name, carrying the
 * counters inherited from DwhFailureComponentBase and having no child list.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "QmFailureComponentMountingPlace", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureComponentMountingPlace extends DwhFailureComponentBase<DwhFailureComponentMountingPlace> implements Serializable {

    private static final long serialVersionUID = 9042700903642337755L;

    @MappedField(name = "name", since = "9.50.00", description = "Name of the failureTypeGroup in MES")
    private String name;

    public String getName() {
        return name;
    }

    /**
     * Returns this typed as the subclass, so setName can lead a chain that then continues with the
     * inherited setters.
     */
    public DwhFailureComponentMountingPlace setName(String name) {
        this.name = name;
        return this;
    }
}
