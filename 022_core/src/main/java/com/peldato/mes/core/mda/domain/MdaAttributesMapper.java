/*
 * Collects MDA request parameters and turns them into an MDAAttribute map. Each annotated field
 * stands for the ImsApiKey named in its KeyParameter annotation, and fields that are not set stay
 * null. createAttributeMap always adds the werk id, adds each other field only when it is
 * non-null, and applies two special cases. The test step id is routed by its type, and an
 * equipment class must resolve to a defined PMCLASS or the whole call fails. Integer and Long
 * values go into the map as they are, so readers such as MdaHeaderInfo have to accept either type.
 */
package com.peldato.mes.core.mda.domain;

import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAAttribute;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.HashMap;
import java.util.Map;

public class MdaAttributesMapper implements ImsApiKeyMapper {

	private static final long	serialVersionUID	= 6022189865898057842L;

	@KeyParameter(key=ImsApiKey.SERIAL_NUMBER)
	private String				serialNumber;

	@KeyParameter(key=ImsApiKey.WORKORDER_ID)
	private Long				workorderId;

	@KeyParameter(key=ImsApiKey.WORKORDER_NUMBER)
	private String				workorderNumber;

	@KeyParameter(key=ImsApiKey.PART_NUMBER)
	private String				partNumber;

	@KeyParameter(key=ImsApiKey.PART_GROUP)
	private String				partGroupNumber;

	@KeyParameter(key=ImsApiKey.WORKPLAN_NUMBER)
	private String				workplanNumber;

	@KeyParameter(key=ImsApiKey.WORKPLAN_ALT)
	private String				workplanAlt;

	@KeyParameter(key=ImsApiKey.WORKPLAN_VERS)
	private Integer				workplanVers;

	@KeyParameter(key=ImsApiKey.WORKSTEP_NUMBER)
	private Integer				workstepNumber;

	@KeyParameter(key=ImsApiKey.WORKSTEP_AG)
	private Integer				workstepAG;

	/**
	 * Stored as a String and only parsed to Long by getWorkstepAVO, so a malformed value goes
	 * unnoticed until it is read.
	 */
	@KeyParameter(key=ImsApiKey.WORKSTEP_AVO)
	private String				workstepAVO;

	@KeyParameter(key=ImsApiKey.PROCESS_LAYER)
	private Integer				processLayer;

	@KeyParameter(key=ImsApiKey.BOM_VERSION)
	private Integer				bomVersion;

	@KeyParameter(key=ImsApiKey.BOM_VERSION_ERP)
	private String				bomVersionErp;

	@KeyParameter(key=ImsApiKey.PROCESS_VERSION)
	private Integer				processVersion;

	/**
	 * The field name differs from its key: it holds the FAILURE_TYPE_CODE value and is later
	 * stored under ATTR_FEHLER_CODE.
	 */
	@KeyParameter(key=ImsApiKey.FAILURE_TYPE_CODE)
	private String				returnCode;

	@KeyParameter(key=ImsApiKey.STATION_NUMBER)
	private String				stationNumber;

	@KeyParameter(key=ImsApiKey.CONTAINER_NUMBER)
	private String				containerNumber;

	@KeyParameter(key=ImsApiKey.EQUIPMENT_NUMBER)
	private String				equipmentNumber;

	@KeyParameter(key=ImsApiKey.EQUIPMENT_INDEX)
	private String				equipmentIndex;

	@KeyParameter(key=ImsApiKey.EQUIPMENT_NUMBER_EXT)
	private String				equipmentNumberExt;

	/**
	 * Starts at -1, so the getter returns -1 rather than null when no target type is given;
	 * createAttributeMap does not use this field.
	 */
	@KeyParameter(key=ImsApiKey.MDA_TARGET_TYPE)
	private Integer				mdaTargetType = -1;

	@KeyParameter(key=ImsApiKey.INCOMING_GOODS_POSITION)
	private Integer				wePos;

	@KeyParameter(key=ImsApiKey.INCOMING_GOODS_NUMBER)
	private String				weNr;

	@KeyParameter(key=ImsApiKey.MDA_ROOT_KEY)
	private Long				mdaRootKeyId;

	@KeyParameter(key=ImsApiKey.ADVICE_ID)
	private Long				adviceId;

	@KeyParameter(key=ImsApiKey.TEST_STEP_ID)
	private Long				testStepId;

	@KeyParameter(key=ImsApiKey.TEST_STEP_TYPE)
	private String				testStepType;

	@KeyParameter(key=ImsApiKey.RESOURCE_NAME)
	private String				resourceName;

	@KeyParameter(key=ImsApiKey.EQUIPMENT_CLASS)
	private String				equipmentClass;

	@KeyParameter(key=ImsApiKey.EQUIPMENT_TYPE)
	private String				equipmentType;


	public String getBomVersionErp() {
		return bomVersionErp;
	}


	public Integer getBomVersion() {
		return bomVersion;
	}


	public String getContainerNumber() {
		return containerNumber;
	}


	public String getEquipmentIndex() {
		return equipmentIndex;
	}


	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public String getEquipmentNumberExt() {
		return equipmentNumberExt;
	}

	public String getReturnCode() {
		return returnCode;
	}


	public String getPartGroupNumber() {
		return partGroupNumber;
	}


	public String getPartNumber() {
		return partNumber;
	}


	public Integer getProcessLayer() {
		return processLayer;
	}


	public Integer getProcessVersion() {
		return processVersion;
	}


	public String getSerialNumber() {
		return serialNumber;
	}


	public String getStationNumber() {
		return stationNumber;
	}


	public Long getWorkorderId() {
		return workorderId;
	}


	public String getWorkorderNumber() {
		return workorderNumber;
	}


	public String getWorkplanAlt() {
		return workplanAlt;
	}


	public String getWorkplanNumber() {
		return workplanNumber;
	}


	public Integer getWorkplanVers() {
		return workplanVers;
	}


	public Integer getWorkstepAG() {
		return workstepAG;
	}


	/**
	 * A null value stays null, "12" becomes 12L, and anything Long.valueOf rejects, such as "12a",
	 * is rethrown as an ItacMesException in Module.API that wraps the NumberFormatException.
	 */
	public Long getWorkstepAVO() throws ItacMesException {
		try {
			return workstepAVO != null ? Long.valueOf(workstepAVO) : null;
		}
		catch (final NumberFormatException ex) {
			throw new ItacMesException(Module.API, 20590522, ex);
		}

	}


	public Integer getWorkstepNumber() {
		return workstepNumber;
	}


	public Integer getMdaTargetType() {
		return mdaTargetType;
	}

	public String getWeNr() {
		return weNr;
	}

	public Integer getWePos() {
		return wePos;
	}

	public Long getAdviceId() {
		return adviceId;
	}

	public Long getMdaRootKeyId() {
		return mdaRootKeyId;
	}

	public Long getTestStepId() {
		return testStepId;

	}


	public String getTestStepType() {
		return testStepType;
	}


	public String getResourceName() {
		return resourceName;
	}


	public String getEquipmentClass() {
		return equipmentClass;
	}


	public String getEquipmentType() {
		return equipmentType;
	}

	/**
	 * A new HashMap is built on each call. A key missing from the map means the field was null,
	 * and it is never present with a null value.
	 */
	public Map<MDAAttribute, Object> createAttributeMap(long werkId) throws ItacMesException {

		final Map<MDAAttribute, Object> attributes = new HashMap<MDAAttribute, Object>();

		// The werk id is the only entry added unconditionally, boxed as a Long.
		attributes.put(MDAAttribute.ATTR_WERK_ID, werkId);

		if (this.getSerialNumber() != null) {
			attributes.put(MDAAttribute.ATTR_SERIAL_NO, this.getSerialNumber());
		}

		if (this.getWorkorderId() != null) {
			attributes.put(MDAAttribute.ATTR_CHARGE_NR, this.getWorkorderId());
		}

		if (this.getWorkorderNumber() != null) {
			attributes.put(MDAAttribute.ATTR_CHARGE_EXT, this.getWorkorderNumber());
		}

		if (this.getPartNumber() != null) {
			attributes.put(MDAAttribute.ATTR_ARTIKEL_NR, this.getPartNumber());
		}

		if (this.getPartGroupNumber() != null) {
			attributes.put(MDAAttribute.ATTR_ARTGRP_NR, this.getPartGroupNumber());
		}

		if (this.getWorkplanNumber() != null) {
			attributes.put(MDAAttribute.ATTR_WDUP_NR, this.getWorkplanNumber());
		}

		if (this.getWorkplanAlt() != null) {
			attributes.put(MDAAttribute.ATTR_WDUP_ALT, this.getWorkplanAlt());
		}

		if (this.getWorkplanVers() != null) {
			attributes.put(MDAAttribute.ATTR_WDUP_VERS, this.getWorkplanVers());
		}

		if (this.getWorkstepNumber() != null) {
			attributes.put(MDAAttribute.ATTR_AS_NR, this.getWorkstepNumber());
		}

		if (this.getWorkstepAG() != null) {
			attributes.put(MDAAttribute.ATTR_AS_AG, this.getWorkstepAG());
		}

		// getWorkstepAVO parses twice here. A parse failure throws out of createAttributeMap, so
		// no partial map is returned.
		if (this.getWorkstepAVO() != null) {
			attributes.put(MDAAttribute.ATTR_AS_AVO, this.getWorkstepAVO());
		}

		if (this.getProcessLayer() != null) {
			attributes.put(MDAAttribute.ATTR_AS_PROC_LAYER, this.getProcessLayer());
		}

		// bomVersion and processVersion are stored as Integer. MdaHeaderInfo widens either type to
		// Long when reading ATTR_STK_VERS and ATTR_FART.
		if (this.getBomVersion() != null) {
			attributes.put(MDAAttribute.ATTR_STK_VERS, this.getBomVersion());
		}

		if (this.getBomVersionErp() != null) {
			attributes.put(MDAAttribute.ATTR_STK_HOST, this.getBomVersionErp());
		}

		if (this.getProcessVersion() != null) {
			attributes.put(MDAAttribute.ATTR_FART, this.getProcessVersion());
		}

		if (this.getReturnCode() != null) {
			attributes.put(MDAAttribute.ATTR_FEHLER_CODE, this.getReturnCode());
		}

		if (this.getStationNumber() != null) {
			attributes.put(MDAAttribute.ATTR_KAP_NR, this.getStationNumber());
		}

		if (this.getContainerNumber() != null) {
			attributes.put(MDAAttribute.ATTR_CONTAINER_NR, this.getContainerNumber());
		}

		if (this.getEquipmentNumber() != null) {
			attributes.put(MDAAttribute.ATTR_EQUIPMENT_NR, this.getEquipmentNumber());
		}

		if (this.getEquipmentIndex() != null) {
			attributes.put(MDAAttribute.ATTR_EQUIPMENT_INDEX, this.getEquipmentIndex());
		}

		if (this.getEquipmentNumberExt() != null) {
			attributes.put(MDAAttribute.ATTR_EQUIPMENT_NR_EXT, this.getEquipmentNumberExt());
		}

		if (this.getWeNr() != null) {
			attributes.put(MDAAttribute.ATTR_WE_NR, this.getWeNr());
		}

		if (this.getWePos() != null) {
			attributes.put(MDAAttribute.ATTR_WE_POS, this.getWePos());
		}

		if (this.getAdviceId() != null) {
			attributes.put(MDAAttribute.ATTR_ADVICE_ID, this.getAdviceId());
		}

		if (this.getMdaRootKeyId() != null) {
			attributes.put(MDAAttribute.ATTR_HEADER_ID, this.getMdaRootKeyId());
		}

		// With no type, the id goes under both test step attributes. "V" selects only the variable
		// one and "A" only the attributive one. Any other type, including lower-case "v", adds
		// neither, so the id is left out.
		if (this.getTestStepId() != null) {
			if (this.getTestStepType() == null) {
				attributes.put(MDAAttribute.ATTR_VARIABLE_TEST_STEP_ID, this.getTestStepId());
				attributes.put(MDAAttribute.ATTR_ATTRIBUTIVE_TEST_STEP_ID, this.getTestStepId());
			} else if (this.getTestStepType().equals("V")) {
				attributes.put(MDAAttribute.ATTR_VARIABLE_TEST_STEP_ID, this.getTestStepId());
			} else if (this.getTestStepType().equals("A")){
				attributes.put(MDAAttribute.ATTR_ATTRIBUTIVE_TEST_STEP_ID, this.getTestStepId());
			}
		}

		if (this.getResourceName() != null) {
			attributes.put(MDAAttribute.ATTR_COMPONENT_NAME, this.getResourceName());
		}

		// The class string is resolved through PMCLASS.getForFlag; an UNDEF result throws an MDA
		// ItacMesException carrying the rejected value, which discards the map built so far.
		if (this.getEquipmentClass() != null) {
			if (GloPmTypeDO.PMCLASS.UNDEF.equals(GloPmTypeDO.PMCLASS.getForFlag(getEquipmentClass()))) {
				throw new ItacMesException(Module.MDA, 100239, new Object[] {getEquipmentClass()});
			}
			attributes.put(MDAAttribute.ATTR_EQUIPMENT_CLASS, this.getEquipmentClass());
		}

		if (this.getEquipmentType() != null) {
			attributes.put(MDAAttribute.ATTR_EQUIPMENT_TYPE, this.getEquipmentType());
		}

		return attributes;
	}

}
