/*
 * Holds MDA header values keyed by MDAAttribute, together with an optional target type. Callers
 * fill it through the chainable add and setTargetType methods. Typed getters read single
 * attributes back by casting the stored Object. A missing attribute returns null, and a value of
 * another type than the cast expects throws ClassCastException. The two version getters accept
 * Integer or Long, matching how MdaAttributesMapper stores them.
 */
package com.peldato.mes.core.mda.domain;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAAttribute;

import java.util.HashMap;
import java.util.Map;

public class MdaHeaderInfo {

	private final Map<MDAAttribute, Object>	map	= new HashMap<MDAAttribute, Object>();

	private MdaTargetType					targetType;

	public MdaHeaderInfo setTargetType(MdaTargetType aTargetType) {
		this.targetType = aTargetType;
		return this;
	}

	public MdaTargetType getTargetType() {
		return this.targetType;
	}

	/**
	 * A second add for the same attribute replaces the earlier value, and a null value is stored
	 * as given.
	 */
	public MdaHeaderInfo add(MDAAttribute aAttribute, Object aValue) {
		this.map.put(aAttribute, aValue);
		return this;
	}

	public String getSerialNumber() {
		return (String) map.get(MDAAttribute.ATTR_SERIAL_NO);
	}


	public String getWorkorderNumber() {
		return (String) map.get(MDAAttribute.ATTR_CHARGE_EXT);
	}


	public String getPartNumber() {
		return (String) map.get(MDAAttribute.ATTR_ARTIKEL_NR);
	}


	public String getPartGroupNumber() {
		return (String) map.get(MDAAttribute.ATTR_ARTGRP_NR);
	}


	public String getWorkplanNumber() {
		return (String) map.get(MDAAttribute.ATTR_WDUP_NR);
	}


	public Integer getWorkplanVersion() {
		return (Integer) map.get(MDAAttribute.ATTR_WDUP_VERS);
	}

	public String getWorkplanAlt() {
		return (String) map.get(MDAAttribute.ATTR_WDUP_ALT);
	}


	public Integer getWorkstepNumber() {
		return (Integer) map.get(MDAAttribute.ATTR_AS_NR);
	}


	/**
	 * Reads ATTR_AS_AVO, which MdaAttributesMapper stores as a Long parsed from the workstep AVO
	 * string.
	 */
	public Long getWorkstepERP() {
		return (Long) map.get(MDAAttribute.ATTR_AS_AVO);
	}


	/**
	 * An Integer is widened, so 3 becomes 3L; a Long passes through; a missing value gives null,
	 * because the instanceof check fails and null casts to Long.
	 */
	public Long getBomVersion() {
		Object bomVers = map.get(MDAAttribute.ATTR_STK_VERS);
		if (bomVers instanceof Integer) {
			return ((Integer) bomVers).longValue();
		} else {
			return (Long) bomVers;
		}
	}


	public String getBomVersionERP() {
		return (String) map.get(MDAAttribute.ATTR_STK_HOST);
	}


	public String getStationNumber() {
		return (String) map.get(MDAAttribute.ATTR_KAP_NR);
	}


	public String getContainerNumber() {
		return (String) map.get(MDAAttribute.ATTR_CONTAINER_NR);
	}
	
	public String getEquipmentNumber() {
		return (String) map.get(MDAAttribute.ATTR_EQUIPMENT_NR);
	}
	
	public String getEquipmentIndex() {
		return (String) map.get(MDAAttribute.ATTR_EQUIPMENT_INDEX);
	}

	public String getEquipmentClass() {
		return (String) map.get(MDAAttribute.ATTR_EQUIPMENT_CLASS);
	}

	public String getEquipmentType() {
		return (String) map.get(MDAAttribute.ATTR_EQUIPMENT_TYPE);
	}

	/**
	 * Same widening as getBomVersion, applied to ATTR_FART.
	 */
	public Long getProcessVersion() {
		Object fartVers = map.get(MDAAttribute.ATTR_FART);
		if (fartVers instanceof Integer) {
			return ((Integer) fartVers).longValue();
		} else {
			return (Long) fartVers;
		}

	}

	/**
	 * Returns the variable test step id; getTpaDataId below reads the attributive one, and a
	 * single id may fill both.
	 */
	public Long getRcDataId() {
		return (Long) map.get(MDAAttribute.ATTR_VARIABLE_TEST_STEP_ID);
	}

	public Long getTpaDataId() {
		return (Long) map.get(MDAAttribute.ATTR_ATTRIBUTIVE_TEST_STEP_ID);
	}
	
	
	public String getComponentName() {
		return (String) map.get(MDAAttribute.ATTR_COMPONENT_NAME);
	}

	

	@Override
	public String toString() {
		return "MdaHeaderInfo{" +
				"targetType=" + targetType +
				", map=" + map +
				'}';
	}
}
