/*
 * Concrete type filter with no own fields; the self-type argument makes inherited setters return
 * CarrierTypeFilter.
 */
package com.peldato.mes.clientapi.domain.admin.equipment.filter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CarrierTypeFilter extends EquipmentTypeFilterBase<CarrierTypeFilter> {

    private static final long serialVersionUID = -1790330713658850574L;

}
