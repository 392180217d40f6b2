/*
 * A concrete bom position alternative that can carry an attached GloSkslDO entity. Setting the
 * component id or its bom version also writes the value into that entity when one is attached, so
 * both stay equal. Every other setter changes only this object.
 */
package com.peldato.mes.core.bom.domain;

import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.rest.annotations.MappedClass;

@MappedClass(name = "BomPositionAlternative", since = "9.20.00")
public class BomPositionAlternativeDO extends BomPositionAlternativeBase< BomPositionAlternativeDO > {
	private static final long serialVersionUID = 1344819700648622355L;

	private GloSkslDO sksl;

	public GloSkslDO getSksl() {
		return sksl;
	}

	public BomPositionAlternativeDO setSksl(GloSkslDO aSksl) {
		sksl = aSksl;
		return this;
	}

	/**
	 * The entity is updated before the own field. With no entity attached, this acts like the
	 * plain inherited setter.
	 */
	@Override
	public BomPositionAlternativeDO setKompStkVers(Integer aKompStkVers) {
		if (sksl != null)
			sksl.setKompStkVers(aKompStkVers);

		return super.setKompStkVers(aKompStkVers);
	}

	@Override
	public BomPositionAlternativeDO setKomponenteId(Long aKomponenteId) {
		if (sksl != null)
			sksl.setKomponenteId(aKomponenteId);

		return super.setKomponenteId(aKomponenteId);
	}

	@Override
	public String toString() {
		return "BomPositionAlternativeDO{" +
				super.toString() +
				'}';
	}
}
