/*
 * Concrete, XML-rootable equipment filter; passing itself as the type argument makes inherited
 * setters return AssetEquipmentFilter.
 */
package com.peldato.mes.clientapi.domain.admin.equipment.filter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AssetEquipmentFilter extends EquipmentFilterBase<AssetEquipmentFilter> {

    private static final long serialVersionUID = -1790330713658850574L;

}
