/*
 * Enumerates the MES object kinds that can carry attributes. Each kind is tied to a resource id,
 * the name of its entity class, the name of its API attribute class and an integer object key. The
 * key doubles as the FlaggedEnum flag, so getForFlag and getForImsApiKey both resolve by it, while
 * getForClass resolves by entity class name. Every lookup scans values() in declaration order and
 * takes the first match. When nothing matches, getForImsApiKey returns null, whereas getForFlag
 * and getForClass log an error and throw IllegalArgumentException.
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.mes.core.attribute.domain.api.BomAttribute;
import com.peldato.mes.core.attribute.domain.api.BomPositionAttribute;
import com.peldato.mes.core.attribute.domain.api.CellAttribute;
import com.peldato.mes.core.attribute.domain.api.CustomEntityAttribute;
import com.peldato.mes.core.attribute.domain.api.EquipmentAttribute;
import com.peldato.mes.core.attribute.domain.api.ErpGroupAttribute;
import com.peldato.mes.core.attribute.domain.api.IncomingGoodsPositionAttribute;
import com.peldato.mes.core.attribute.domain.api.LineAttribute;
import com.peldato.mes.core.attribute.domain.api.MachineGroupAttribute;
import com.peldato.mes.core.attribute.domain.api.MatOrderAttribute;
import com.peldato.mes.core.attribute.domain.api.PartAttribute;
import com.peldato.mes.core.attribute.domain.api.PartGroupAttribute;
import com.peldato.mes.core.attribute.domain.api.PlantAttribute;
import com.peldato.mes.core.attribute.domain.api.PriorityAttribute;
import com.peldato.mes.core.attribute.domain.api.ResourceAttribute;
import com.peldato.mes.core.attribute.domain.api.StationAttribute;
import com.peldato.mes.core.attribute.domain.api.StoragePlaceAttribute;
import com.peldato.mes.core.attribute.domain.api.UserAttribute;
import com.peldato.mes.core.attribute.domain.api.WorkplanAttribute;
import com.peldato.mes.core.attribute.domain.api.WorkstepAttribute;
import com.peldato.mes.core.domain.entity.BdeCellDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloCustomEntityDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.material.domain.ContainerAttribute;
import com.peldato.mes.core.serialunit.domain.SerialNumberAttribute;
import com.peldato.mes.core.workorder.domain.WorkorderAttribute;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.HasAttributes;

/**
 * Object keys run from 0 to 23 in declaration order, one per constant, so a key lookup finds at
 * most one constant. Keep new keys unique, or the later constant with a repeated key can never be
 * found by key.
 */
public enum MesAttributeType implements FlaggedEnum<MesAttributeType, Integer> {
    SERIAL_NUMBER(74457, GloChargeSnrDO.class.getName(), SerialNumberAttribute.class.getName(),
            0),
    WORKORDER(57243, BdeChargeDO.class.getName(), WorkorderAttribute.class.getName(), 1),
    CONTAINER(74465, MlChargeSnrMatDO.class.getName(), ContainerAttribute.class.getName(),
            2),
    PLANT(56263, BdeWerkDO.class.getName(), PlantAttribute.class.getName(), 3),
    LINE(56581, BdeLineDO.class.getName(), LineAttribute.class.getName(), 4),
    CELL(56292, BdeCellDO.class.getName(), CellAttribute.class.getName(), 5),
    MACHINE_GROUP(56531, BdeMaGrpDO.class.getName(), MachineGroupAttribute.class.getName(),
            6),
    STATION(57977, BdeKastDO.class.getName(), StationAttribute.class.getName(), 7),
    ERP_GROUP(56580, BdeErpGrpRefDO.class.getName(), ErpGroupAttribute.class.getName(), 8),
    PART_GROUP(56254, GloArtgrpDO.class.getName(), PartGroupAttribute.class.getName(), 9),
    PART(56400, GloAdisDO.class.getName(), PartAttribute.class.getName(), 10),
    WORKPLAN(57430, BdeWdupRefDO.class.getName(), WorkplanAttribute.class.getName(), 11),
    WORKSTEP(56776, BdeWdupPosDO.class.getName(), WorkstepAttribute.class.getName(), 12),
    BOM(57400, GloSkslVerDO.class.getName(), BomAttribute.class.getName(), 13),
    BOM_POSITION(11190000, GloSkslDO.class.getName(), BomPositionAttribute.class.getName(),
            14),
    EQUIPMENT(103402, GloPmRefDO.class.getName(), EquipmentAttribute.class.getName(), 15),
    USER(57552, BdePersStammDO.class.getName(), UserAttribute.class.getName(), 16),
    /**
     * Shares BomPositionAttribute with BOM_POSITION but has its own entity class and key, so
     * getForClass and the key lookups still tell the two apart.
     */
    BOM_POSITION_WORKORDER(58720, GloSkslDeltaDO.class.getName(), BomPositionAttribute.class.getName(),
            17),
    PURCHASE_ORDER(93302, MlMatorderDO.class.getName(), MatOrderAttribute.class.getName(),
            18),
    INCOMING_GOODS_POSITION(95788, MlWePosDO.class.getName(), IncomingGoodsPositionAttribute.class.getName(),
            19),
    STORAGE_PLACE(97638, MlLagerortDO.class.getName(), StoragePlaceAttribute.class.getName(),
            20),
    RESOURCE(97753, BdeComponentDO.class.getName(), ResourceAttribute.class.getName(), 21),
    CUSTOM_ENTITY(104073, GloCustomEntityDO.class.getName(), CustomEntityAttribute.class.getName(),
            22),
    PRIORITY(92687, BdePriorityDO.class.getName(), PriorityAttribute.class.getName(), 23),
    ;

    private final String entityClassName;
    private final String imsApiAttribClassName;
    private final int resourceID;
    /**
     * Held as an Integer so getFlag can return it boxed; getImsApiObjectKey unboxes it for callers
     * that need an int.
     */
    private final Integer imsApiObjectKey;

    /**
     * Arguments come as resource id, entity class name, API attribute class name and object key,
     * and the constants above follow this order.
     */
    private MesAttributeType(int aResourceId, String aEntityClassName, String aImsApiAttribClassName, int aImsApiObjectKey) {
        resourceID = aResourceId;
        imsApiAttribClassName = aImsApiAttribClassName;
        entityClassName = aEntityClassName;
        imsApiObjectKey = aImsApiObjectKey;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public String getImsApiAttribClassName() {
        return imsApiAttribClassName;
    }

    /**
     * The resource id is only stored and returned here; nothing in this enum turns it into text.
     */
    public int getResourceID() {
        return resourceID;
    }

    public int getImsApiObjectKey() {
        return imsApiObjectKey;
    }

    /**
     * Linear scan over all constants. For example, key 10 yields PART and key 24 yields null, so
     * callers must handle a null result.
     */
    public static MesAttributeType getForImsApiKey(int givenImsApiObjectKey) {
        for (MesAttributeType type : MesAttributeType.values()) {
            if (type.getImsApiObjectKey() == givenImsApiObjectKey) {
                return type;
            }
        }

        return null;
    }

    /**
     * Stricter form of getForImsApiKey for FlaggedEnum use: a null flag or an unknown key is
     * logged and rejected rather than returned as null.
     */
    public static MesAttributeType getForFlag(Integer aFlag) {

        // This check must run first, because passing a null Integer to the int parameter of
        // getForImsApiKey would fail on unboxing with a NullPointerException.
        if (aFlag == null) {
            LogHandler.error("MesAttributeType.getForFlag: Illegal argument flag NULL");
            throw new IllegalArgumentException("Illegal argument flag NULL");
        }

        MesAttributeType result = MesAttributeType.getForImsApiKey(aFlag);
        if (result == null) {
            LogHandler.error("MesAttributeType.getForFlag: Illegal argument - unknown flag " + aFlag);
            throw new IllegalArgumentException("Illegal argument - unknown flag " + aFlag);
        }

        return result;
    }

    /**
     * Compares the fully qualified name of the given class with each entity class name, so only
     * the exact entity class resolves; for example, GloAdisDO.class yields PART. A subclass with a
     * different name is rejected like any unknown class.
     */
    public static MesAttributeType getForClass(Class<? extends HasAttributes> aHasAttributesClass) {

        if (aHasAttributesClass == null) {
            LogHandler.error("MesAttributeType.getForClass: Illegal argument NULL");
            throw new IllegalArgumentException("Illegal argument flag ");
        }

        MesAttributeType result = null;
        // Every constant names a different entity class, so at most one constant can match, and
        // the loop stops at it.
        for (MesAttributeType typ : MesAttributeType.values()) {
            if (typ.getEntityClassName().equals(aHasAttributesClass.getName())) {
                result = typ;
                break;
            }
        }

        if (result == null) {
            LogHandler.error("MesAttributeType.getForClass: Illegal argument - unknown class " + aHasAttributesClass);
            throw new IllegalArgumentException("Illegal argument - unknown class " + aHasAttributesClass);
        }

        return result;
    }

    /**
     * Returns the object key, so the flag and the API object key are the same number; for example,
     * both are 17 for BOM_POSITION_WORKORDER.
     */
    @Override
    public Integer getFlag() {
        return imsApiObjectKey;
    }
}
