/*
 * Entity over table GLO.PM_TYPE for equipment types of the asset class, keyed through
 * GloPmTypeDOBranchKey.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDOBranchKey;
import com.peldato.rest.annotations.MappedClass;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * Type of AssetEquipment.
 * 
 *
 */
@Entity
@Table(name = "PM_TYPE", schema = "GLO")
@IdClass(GloPmTypeDOBranchKey.class)
@MappedClass(name = "AssetEquipmentType", since = "9.01.00")
public class AssetEquipmentTypeDO extends GloPmTypeDO {

	/**
	 * SUID.
	 */
	private static final long serialVersionUID = 3154415986556744900L;

	/**
	 * Standard constructor.
	 */
	public AssetEquipmentTypeDO() {
		super();
		// Called after super() so that each new type starts with the asset-equipment class and
		// user scope.
		super.setPmClass(GloPmTypeDO.PMCLASS.ASSET_EQUIPMENT);
		super.setScope(GloPmTypeDO.Scope.USER);
	}

}
