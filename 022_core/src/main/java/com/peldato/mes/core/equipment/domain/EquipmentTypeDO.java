/*
 * Maps the GLO.PM_TYPE table as a JPA entity with a composite key from GloPmTypeDOBranchKey,
 * narrowing the pm type to equipment.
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
@MappedClass(name = "EquipmentType", since = "9.01.00")
public class EquipmentTypeDO extends GloPmTypeDO {

    private static final long serialVersionUID = 3154415986556744900L;

    /**
     * Each instance built through this constructor starts with pmClass EQUIPMENT and scope USER.
     */
    public EquipmentTypeDO() {
        super.setPmClass(PMCLASS.EQUIPMENT);
        super.setScope(Scope.USER);
    }
    
}
