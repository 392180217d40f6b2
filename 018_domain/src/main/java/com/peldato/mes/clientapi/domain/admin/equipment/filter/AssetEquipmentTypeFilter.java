/*
 * Concrete, XML-rootable type filter; its self-type lets the inherited code, description and scope
 * setters chain as AssetEquipmentTypeFilter.
 */
package com.peldato.mes.clientapi.domain.admin.equipment.filter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AssetEquipmentTypeFilter extends EquipmentTypeFilterBase<AssetEquipmentTypeFilter> {

    private static final long serialVersionUID = -1790330713658850574L;

}
