/*
 * Defines the kinds of objects that MDA data can be attached to. Each constant carries a numeric
 * flag, a resource id, a mapper class and the API version from which it applies. The flag is both
 * the persisted value under the FlaggedEnum contract and the object key in createObjectKey, which
 * pairs it with the resource id and version. getForFlag turns a stored flag back into a constant
 * and throws instead of returning null.
 */
package com.peldato.mes.core.mda.domain;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.constants.imsapi.ImsApiObjectKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public enum MdaTargetType implements FlaggedEnum<MdaTargetType, Integer> {

    // @formatter:off
    
    PART(100, 70417, MdaTargetTypeMapper.PartMapper.class, ImsApiVersion.V7_01),
    PART_GROUP(111, 70711, MdaTargetTypeMapper.PartGroupMapper.class, ImsApiVersion.V7_01),
    WORKPLAN(101, 70479, MdaTargetTypeMapper.WorkplanMapper.class, ImsApiVersion.V7_01),
    WORKSTEP(102, 70480, MdaTargetTypeMapper.WorkstepMapper.class, ImsApiVersion.V7_01),
    BOM_VERSION(104, 70482, MdaTargetTypeMapper.BomVersionMapper.class, ImsApiVersion.V7_01),
    BOM_VERSION_ERP(108, 70483, MdaTargetTypeMapper.BomVersionErpMapper.class, ImsApiVersion.V7_01),
    STATION(106, 70490, MdaTargetTypeMapper.StationMapper.class, ImsApiVersion.V7_01),
    WORKORDER(107, 70419, MdaTargetTypeMapper.WorkorderMapper.class, ImsApiVersion.V7_01),
    CONTAINER(115, 79759, MdaTargetTypeMapper.ContainerMapper.class, ImsApiVersion.V7_01),
    EQUIPMENT(116, 79770, MdaTargetTypeMapper.EquipmentMapper.class, ImsApiVersion.V7_01),
        
    EQUIPMENT_INDEX(117, 79778, MdaTargetTypeMapper.EquipmentIndexMapper.class, ImsApiVersion.V7_01),
    /**
     * SITE_ALL points at the base MdaTargetTypeMapper class itself rather than at one of its
     * nested mappers.
     */
    SITE_ALL(118, 80781, MdaTargetTypeMapper.class, ImsApiVersion.V7_01),
    SERIAL_NUMBER(122, 83656, MdaTargetTypeMapper.SerialNummerMapper.class, ImsApiVersion.V7_01),
    /**
     * Constants are not declared in flag order, so a constant's ordinal says nothing about its
     * flag and lookups must go by flag.
     */
    PROCESS_VERSION(105, 70407, MdaTargetTypeMapper.ProcessVersionMapper.class, ImsApiVersion.V7_01),
    PROCESS_VERSION_STATION(123, 83781, MdaTargetTypeMapper.ProcessVersionStationMapper.class, ImsApiVersion.V7_01),
    ATTRIBUTIVE_TEST_STEP(124, 97410, MdaTargetTypeMapper.AttributiveTestStepMapper.class, ImsApiVersion.V8_51_00),
    VARIABLE_TEST_STEP(125, 97411, MdaTargetTypeMapper.VariableTestStepMapper.class, ImsApiVersion.V8_51_00),
    COMPONENT(126, 99274, MdaTargetTypeMapper.ComponentMapper.class, ImsApiVersion.V8_52_00),
    STATION_EQUIPMENT(200, 104374, MdaTargetTypeMapper.StationEquipmentMapper.class, ImsApiVersion.V9_50_00),
    STATION_EQUIPMENT_PART(201, 104375, MdaTargetTypeMapper.StationEquipmentPartMapper.class, ImsApiVersion.V9_50_00);

    // @formatter:on

    private final Integer flag;
    private final int resource;
    private final ImsApiVersion versionFrom;
    private final Class<? extends MdaTargetTypeMapper> mapperClass;

    MdaTargetType(final int aFlag, final int aResourceId, final Class<? extends MdaTargetTypeMapper> aMapperClass,
            final ImsApiVersion aVersionFrom) {
        // The flag is boxed once here, so getFlag hands back the same stored Integer on every
        // call.
        flag = Integer.valueOf(aFlag);
        resource = aResourceId;
        versionFrom = aVersionFrom;
        mapperClass = aMapperClass;
    }

    @Override
    public Integer getFlag() {
        return flag;
    }

    public int getResource() {
        return resource;
    }

    /**
     * A new key is built on each call; for example, WORKPLAN yields object key 101 with resource
     * 70479 and version V7_01.
     */
    public ImsApiObjectKey createObjectKey() {
        return new ImsApiObjectKey(getObjectKey(), resource, versionFrom);
    }

    /**
     * This unboxes the flag, which the constructor always sets from a primitive, so it is never
     * null.
     */
    private int getObjectKey() {
        return flag;
    }

    public Class<? extends MdaTargetTypeMapper> getMapperClass() {
        return mapperClass;
    }

    /**
     * Returns "flag=name" .
     */
    @Override
    public String toString() {
        // For example, WORKORDER prints as "107=WORKORDER".
        return flag + "=" + name();
    }

    /**
     * An unmatched flag such as 999 is logged and then raised as an ItacMesException with MDA code
     * 21630002.
     */
    public static MdaTargetType getForFlag(final Integer aFlag) throws ItacMesException {
        final MdaTargetType targetType = FlaggedEnumUtility.getForFlag(MdaTargetType.class, aFlag);
        if (targetType == null) {
            LogHandler.error("MdaTargetType.getForFlag: Target type " + aFlag + " is invalid!");
            throw new ItacMesException(Module.MDA, 21630002);
        }
        return targetType;
    }

}
