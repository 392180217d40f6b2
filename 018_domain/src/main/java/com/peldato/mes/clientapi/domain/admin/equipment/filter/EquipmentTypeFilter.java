package com.peldato.mes.clientapi.domain.admin.equipment.filter;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * General equipment type query filter; adds nothing to the shared type criteria and paging.
 */
@XmlRootElement
public class EquipmentTypeFilter extends EquipmentTypeFilterBase<EquipmentTypeFilter> {

    private static final long serialVersionUID = -1790330713658850574L;

}
