package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DO;

/**
 * Interface for all DataObjects which permitted to store the skill to.
 *
 * @param <T> Explicit the entity's type.
 */
public interface HasSkill<T extends DO> {
	/**
	 * Implementations return their own type from the setter so that calls can be chained.
	 */
	BdeSkillDO getSkill();
	T setSkill(BdeSkillDO aSkill);
}
