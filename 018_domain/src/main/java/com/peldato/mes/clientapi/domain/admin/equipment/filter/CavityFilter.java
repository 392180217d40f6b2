/*
 * Concrete equipment filter with no own fields; inherited setters chain and return CavityFilter
 * through the self-type argument.
 */
package com.peldato.mes.clientapi.domain.admin.equipment.filter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CavityFilter extends EquipmentFilterBase<CavityFilter> {

    private static final long serialVersionUID = -1790330713658850574L;

}
