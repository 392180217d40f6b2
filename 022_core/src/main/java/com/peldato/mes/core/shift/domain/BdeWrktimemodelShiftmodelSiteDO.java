/*
 * Represents a row of BDE.WRKTIMEMODEL_SHIFTMODEL that belongs to a site. The constructor tags the
 * inherited entity type as PLANT. The site id accessors then read and write the inherited entity
 * id, so the site id and the entity id are one value.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@UniqueKeys(value = BdeWrktimemodelShiftmodelUkUniqueKey.class)
@Entity
@Table(schema = "BDE", name = "WRKTIMEMODEL_SHIFTMODEL")
@MappedClass(name = "WorkTimeModelSite", since = "9.10.00")
public class BdeWrktimemodelShiftmodelSiteDO extends BdeWrktimemodelShiftmodelDO {
	private static final long serialVersionUID = -8104625826817250338L;

	/**
	 * Checked per validation group: the id must be present under the POST group and must be null
	 * under the PUT group, so an update request carries no site id.
	 */
	@MappedField(name="workTimeModelSiteId", description = "Id of the Site of a Site-related WorkTimeModel", since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long workTimeModelSiteId;

	public BdeWrktimemodelShiftmodelSiteDO() {
		super();
		super.setEntityType(ENTITYTYPE.PLANT);
	}

	public Long getWorkTimeModelSiteId() {
		return super.getEntityId();
	}

	/**
	 * Returns this so calls can chain; new
	 * BdeWrktimemodelShiftmodelSiteDO().setWorkTimeModelSiteId(5L) gives an object whose
	 * getEntityId() and getWorkTimeModelSiteId() are both 5.
	 */
	public BdeWrktimemodelShiftmodelSiteDO setWorkTimeModelSiteId(Long workTimeModelSiteId) {
		super.setEntityId(workTimeModelSiteId);
		return this;
	}
}
