/*
 * Entity over table GLO.PM_REF for equipment of the asset class, with attribute and unique-key
 * classes named in its annotations. Its only logic is the constructor, which presets the class and
 * source fields.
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
 * The data object represeting an AssetEquipment.
 * 
 *
 */
@UniqueKeys(GloPmRefUk1UniqueKey.class)
@Entity
@Table(name = "PM_REF", schema = "GLO")
@AttributeClass(attributeClass = GloPmRefAttribDO.class, attributeCodeClass = GloPmRefAttribCodeDO.class)
@MappedClass(name = "AssetEquipment", since = "9.01.00")
public class AssetEquipmentDO extends GloPmRefDO {

	/**
	 * SUID.
	 */
	private static final long serialVersionUID = 3154415986556744900L;

	public AssetEquipmentDO() {
		super();
		// Set after super() so that every instance starts as an asset-equipment record with API as
		// its source; the values can still be changed through the setters.
		super.setPmClass(GloPmTypeDO.PMCLASS.ASSET_EQUIPMENT);
		super.setSource(GloPmRefDO.SOURCE.API);
	}

}
