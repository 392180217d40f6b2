/*
 * Describes an archive trigger event by its parameters, resource id, numeric code, name and the
 * archive item it concerns.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;

public interface IArchivTriggerEvent {
    
    ArchivTriggerParam[] getParameter();
    
    int getResourceId();
    
    int getCode();
    
    String getName();
    
    BdeArchivPolicyDO.ARCHIVITEM getArchivItem();
    
}
