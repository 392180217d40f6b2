/*
 * Defines the equipment variant of the PM_REF entity in schema GLO, reusing all columns of
 * GloPmRefDO. It is mapped under the name Equipment, with attribute and attribute-code classes
 * attached by annotation.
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

/**
 * DO MM-PM.
 */
@UniqueKeys(value = GloPmRefUk1UniqueKey.class)
@Entity
@Table(name = "PM_REF", schema = "GLO")
@AttributeClass(attributeClass = GloPmRefAttribDO.class, attributeCodeClass = GloPmRefAttribCodeDO.class)
@MappedClass(name = "Equipment", since = "9.01.00")
public class EquipmentDO extends GloPmRefDO {

	/** serialVersionUID. */
	private static final long serialVersionUID = 3154415986556744900L;

	public EquipmentDO() {
		super();
		// Each new instance starts with pm class EQUIPMENT and source API, before any caller
		// setters run.
		super.setPmClass(GloPmTypeDO.PMCLASS.EQUIPMENT);
		super.setSource(GloPmRefDO.SOURCE.API);
	}
}
