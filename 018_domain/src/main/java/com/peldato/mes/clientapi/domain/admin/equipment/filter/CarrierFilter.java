/*
 * Concrete equipment filter adding no fields; inherited setters return CarrierFilter because it
 * passes itself as the type argument.
 */
package com.peldato.mes.clientapi.domain.admin.equipment.filter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CarrierFilter extends EquipmentFilterBase<CarrierFilter> {

    private static final long serialVersionUID = -1790330713658850574L;

}
