/*
 * Groups one BOM version record, the main item, with its component records. The component list is
 * null until setComponents or addComponent provides one.
 */
package com.peldato.mes.core.masterdata.domain;

import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;

import java.util.ArrayList;
import java.util.List;

public class BomStructureData {
	//main item
	private GloSkslVerDO skslVer;
	//components
	private List<GloSkslDO> components;
	
	public GloSkslVerDO getSkslVer() {
		return skslVer;
	}
	public void setSkslVer(GloSkslVerDO skslVer) {
		this.skslVer = skslVer;
	}
	public List<GloSkslDO> getComponents() {
		return components;
	}
	public void setComponents(List<GloSkslDO> components) {
		this.components = components;
	}
	/**
	 * Creates the list on the first add; after setComponents it appends to the very list the
	 * caller passed in.
	 */
	public void addComponent(GloSkslDO component) {
		if (components == null) {
			components = new ArrayList<GloSkslDO>();
		}
		components.add(component);
	}

	
	
}
