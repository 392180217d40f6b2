/*
 * Root of the component failure report, combining the consolidation window and flags inherited
 * from DwhConsolidationResult with a list of DwhFailureComponentComponent nodes. Each of those
 * nodes expands into failure type groups, failure types and mounting places. The ApiModel and JAXB
 * annotations describe the class and marshal it as a top-level REST response.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "component consolidation result")
@MappedClass(name = "QmFailureComponentResult", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureComponentResult extends DwhConsolidationResult<DwhFailureComponentResult> implements Serializable {

    private static final long serialVersionUID = -5424438111692926320L;
    
    @MappedField(name = "components", since = "9.50.00")
    private List<DwhFailureComponentComponent> components = new ArrayList<DwhFailureComponentComponent>();

    public List<DwhFailureComponentComponent> getComponents() {
        return components;
    }

    public DwhFailureComponentResult setComponents(List<DwhFailureComponentComponent> components) {
        this.components = components;
        return this;
    }

    /**
     * Returns the inherited startDate field directly, giving the same value as the base getter.
     */
    @Override
    public Date getStartDate() {
        return startDate;
    }

}
