package com.peldato.mes.core.domain.entity;

import javax.persistence.Entity;

/**
 * Klasse zum Representieren des Codes <i>Komponenten Arten</i> der GLO-
 * Codetabelle.
 *
 * @since iTAC.MES.Core 9.10.00
 *
 */
@com.peldato.rest.annotations.MappedClass(
		name = "ComponentType",
		direction = com.peldato.rest.annotations.MappedClass.Direction.OUT,
		since = "9.10.00"
)
@Entity
@javax.persistence.Table(name = "CODE", schema = "GLO")
public class ComponentTypeDO extends GloCodeDO
{
	private static final long serialVersionUID = 1L;

	/**
	 * Every instance is fixed to type KOMPONENTEN_ARTEN, so it stands only for codes of that type
	 * in GLO.CODE.
	 */
	public ComponentTypeDO()
	{
		// Typ festlegen
		super.setTyp(TYP.KOMPONENTEN_ARTEN);
	}
}
