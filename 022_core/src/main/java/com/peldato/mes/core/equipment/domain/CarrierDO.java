/*
 * Presents the GLO.PM_REF entity as a carrier. It adds no fields, only table and attribute
 * mappings, a unique key class, an exposed name and a constructor that presets the class and
 * source.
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

@UniqueKeys(value = GloPmRefUk1UniqueKey.class)
@Entity
@Table(name = "PM_REF", schema = "GLO")
@AttributeClass(attributeClass = GloPmRefAttribDO.class, attributeCodeClass = GloPmRefAttribCodeDO.class)
@MappedClass(name = "Carrier", since = "9.01.00")
public class CarrierDO extends GloPmRefDO {
	
	private static final long serialVersionUID = 3154415986556744900L;

	public CarrierDO() {
		super();
		
		// Both presets run after super(), so a newly created CarrierDO is a CARRIER with source
		// API unless a setter changes them later.
		super.setPmClass(GloPmTypeDO.PMCLASS.CARRIER);
		super.setSource(GloPmRefDO.SOURCE.API);
	}
	
}
