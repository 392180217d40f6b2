/*
 * Plain concrete equipment filter; passing itself as the type argument lets the inherited fluent
 * setters return EquipmentFilter.
 */
package com.peldato.mes.clientapi.domain.admin.equipment.filter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class EquipmentFilter extends EquipmentFilterBase<EquipmentFilter> {

    private static final long serialVersionUID = -1790330713658850574L;

}
