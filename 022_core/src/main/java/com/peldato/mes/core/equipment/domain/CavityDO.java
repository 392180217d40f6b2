/*
 * Entity over the GLO.PM_REF table, mapped as Cavity, with unique keys from GloPmRefUk1UniqueKey
 * and attributes held in GloPmRefAttribDO and GloPmRefAttribCodeDO.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmRefAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloPmRefAttribDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefUk1UniqueKey;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;

import javax.persistence.Entity;
import javax.persistence.Table;

@UniqueKeys(GloPmRefUk1UniqueKey.class)
@Entity
@Table(name = "PM_REF", schema = "GLO")
@AttributeClass(attributeClass = GloPmRefAttribDO.class,
        attributeCodeClass = GloPmRefAttribCodeDO.class)
@MappedClass(name = "Cavity", since = "9.01.00")
public class CavityDO extends GloPmRefDO {

    private static final long serialVersionUID = 3154415986556744900L;

    /**
     * Presets the class to CAVITY and the source to API, so each instance built through this
     * constructor starts as a cavity marked with the API source.
     */
    public CavityDO() {
        super.setPmClass(GloPmTypeDO.PMCLASS.CAVITY);
        super.setSource(SOURCE.API);
    }

}
