package com.peldato.mes.core.domain.entity;

import com.peldato.rest.annotations.MappedClass;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Entry of table 'CODE' with the code type MATERIAL.
 */
@MappedClass(name = "MaterialType", direction = MappedClass.Direction.OUT, since = "9.10.00")
@Entity
@Table(schema = "GLO", name = "CODE")
public class MaterialTypeDO extends GloCodeDO {

	/**
	 * Presets the code type to MATERIAL.
	 */
	public MaterialTypeDO() {
		// The type is set after the parent constructor runs, so this entity always starts out
		// typed as MATERIAL. The public setter can still change it later.
		super();
		super.setTyp(TYP.MATERIAL);
	}
}
