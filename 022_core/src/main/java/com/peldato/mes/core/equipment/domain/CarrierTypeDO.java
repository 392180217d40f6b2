/*
 * Entity over the GLO.PM_TYPE table with the composite key class GloPmTypeDOBranchKey, mapped as
 * CarrierType. Its constructor presets the class to CARRIER and the scope to USER, so each new
 * instance starts as a user-scoped carrier type.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDOBranchKey;
import com.peldato.rest.annotations.MappedClass;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@Table(name = "PM_TYPE", schema = "GLO")
@IdClass(GloPmTypeDOBranchKey.class)
@MappedClass(name = "CarrierType", since = "9.01.00")
public class CarrierTypeDO extends GloPmTypeDO {

    private static final long serialVersionUID = 3154415986556744900L;

    public CarrierTypeDO() {
        super.setPmClass(PMCLASS.CARRIER);
        super.setScope(Scope.USER);
    }

}
