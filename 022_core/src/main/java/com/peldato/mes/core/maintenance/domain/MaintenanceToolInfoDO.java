/*
 * Maps the GLO.PM_REF table as a JPA entity and exposes it through the mapped REST layer as
 * MaintenanceToolInfo. Its columns and behaviour come from GloPmRefDO, and the unique-key and
 * attribute classes are attached by annotation.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.mes.core.domain.entity.GloPmRefAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloPmRefAttribDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefUk1UniqueKey;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;

import javax.persistence.Entity;
import javax.persistence.Table;

@UniqueKeys({
        GloPmRefUk1UniqueKey.class
})
@Entity
@Table(name = "PM_REF", schema = "GLO")
@AttributeClass(
        attributeClass = GloPmRefAttribDO.class,
        attributeCodeClass = GloPmRefAttribCodeDO.class
)
@MappedClass(
        name = MaintenanceToolInfoDO.MAINTENANCE_TOOL_INFO,
        since = "9.20.01"
)
public class MaintenanceToolInfoDO extends GloPmRefDO {
    
    private static final long serialVersionUID = -88477791836630419L;

    static final String MAINTENANCE_TOOL_INFO = "MaintenanceToolInfo";
    
    // Every instance built here starts with its source set to API before any caller changes other
    // values.
    public MaintenanceToolInfoDO() {
        super();
        super.setSource(GloPmRefDO.SOURCE.API);
    }
}
