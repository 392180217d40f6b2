/*
 * Maps a daily special time tied to a site onto the BDE.SPECIAL_TIME table and the REST name
 * SpecialTimeSiteDaily. Its constructor sets the PLANT entity type and the DAILY repetition type.
 * The site id accessors go through the base class's generic entity id.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeUniqueUniqueKey;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * SpecialTime that appears daily at a particular {@link BdeSiteDO}.
 *
 *
 * @since             9.10.00
 */
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE")
@MappedClass(name = "SpecialTimeSiteDaily", since = "9.10.00")
public class BdeSpecialTimeSiteDailyDO extends BdeSpecialTimeDateBaseDO {

	private static final long serialVersionUID = 7522502883695849103L;

	/**
	 * Unlike the line, machine group and station variants, the site id must be null under both the
	 * POST and the PUT validation groups, so a request body validated under either group must
	 * leave it out.
	 */
	@MappedField(name = "specialTimeSiteId", description = "Id of the Site of a Site-related SpecialTime", since = "9.10.00")
	@Null(groups = { POST.class, PUT.class })
	private Long specialTimeSiteId;

	public BdeSpecialTimeSiteDailyDO() {
		// Site special times use the PLANT entity type.
		super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT);
		super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.DAILY);
	}

	/**
	 * @return the specialTimeSiteId
	 * 
	 * @see BdeSpecialTimeDO#getSpecialTimeSiteId()
	 */
	@Override
	public Long getSpecialTimeSiteId() {
		return super.getEntityId();
	}

	/**
	 * @param aSpecialTimeSiteId
	 *            the specialTimeSiteId to set
	 * 
	 * @see BdeSpecialTimeDO#setSpecialTimeSiteId(java.lang.Long)
	 */
	@Override
	public BdeSpecialTimeSiteDailyDO setSpecialTimeSiteId(Long aSpecialTimeSiteId) {
		// Returns this for chaining.
		super.setEntityId(aSpecialTimeSiteId);
		return this;
	}

} // END OF BdeSpecialTimeSiteDailyDO
