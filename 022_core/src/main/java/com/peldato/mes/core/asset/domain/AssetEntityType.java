/*
 * Enumerates six asset kinds and binds to each a string flag, an IMS API object key, a
 * ResourcePool id, the entity DO class, its PmLog DO class and the PmLog column holding the
 * entity's id. Static lookups go from a flag, an API key, an entity class or a PmLog class to the
 * constant. The class lookups compare fully qualified class names and, when nothing matches, log
 * an error and throw IllegalArgumentException. The key lookup returns null instead. toString shows
 * the ResourcePool text for the constant.
 */
package com.peldato.mes.core.asset.domain;

import com.peldato.mes.core.domain.entity.BdeCellDO;
import com.peldato.mes.core.domain.entity.BdeCellPmLogDO;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeComponentPmLogDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeKastPmLogDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeLinePmLogDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpPmLogDO;
import com.peldato.mes.core.domain.entity.BdePlantPmLogDO;
import com.peldato.mes.core.domain.entity.BdePmLogBaseDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

/**
 * Types of assets.
 * 
 */
public enum AssetEntityType implements FlaggedEnum<AssetEntityType, String> {

  /**
   * Each flag equals its constant's name. The API keys run 1 to 5 and then 11, so keys 6 to 10
   * match no constant.
   */
  PLANT      (    "PLANT", Integer.valueOf(1), 94878, BdeWerkDO.class, BdePlantPmLogDO.class, BdePlantPmLogDO.COLUMN.PLANT_ID),
  CELL       (     "CELL", Integer.valueOf(2), 77668,  BdeCellDO.class,  BdeCellPmLogDO.class,  BdeCellPmLogDO.COLUMN.CELL_ID),
  LINE   (     "LINE", Integer.valueOf(3), 94879,  BdeLineDO.class,  BdeLinePmLogDO.class,  BdeLinePmLogDO.COLUMN.LINE_ID),
  MACHINE_GROUP (     "MACHINE_GROUP", Integer.valueOf(4), 94880, BdeMaGrpDO.class, BdeMaGrpPmLogDO.class, BdeMaGrpPmLogDO.COLUMN.MA_GRP_ID),
  STATION (     "STATION", Integer.valueOf(5), 94881, BdeKastDO.class, BdeKastPmLogDO.class, BdeKastPmLogDO.COLUMN.KAP_ID),
  RESOURCE   (     "RESOURCE", Integer.valueOf(11), 99115, BdeComponentDO.class, BdeComponentPmLogDO.class,  BdeComponentPmLogDO.COLUMN.COMPONENT_ID),

  ;

  private final String flag;
  private final Integer imsApiObjectKey;
  private final Integer resourceId;
  /**
   * The class names are computed once in the constructor, so the name lookups below compare stored
   * strings instead of calling getName for each constant.
   */
  private final String entityClassName;
  private final String entityPmLogClassName;
  private final Class<? extends DO> entityClass;
  private final Class<? extends BdePmLogBaseDO> entityPmLogClass;
  private final ColumnInfo entityIdOfPmLogClass;

  /**
   * Calls getName on both classes, so every constant must pass non-null classes. aResourceId is
   * boxed into the Integer field.
   */
  private AssetEntityType(final String aFlag, final Integer aImsApiObjectKey,
      final int aResourceId,
      final Class<? extends DO> aEntityClass,
      final Class<? extends BdePmLogBaseDO> aEntityPmLogClass,
      final ColumnInfo aEntityIdOfPmLogClass) {
    this.flag = aFlag;
    this.imsApiObjectKey = aImsApiObjectKey;
    this.resourceId = aResourceId;
    this.entityClass = aEntityClass;
    this.entityPmLogClass = aEntityPmLogClass;
    this.entityClassName = aEntityClass.getName();
    this.entityPmLogClassName = aEntityPmLogClass.getName();  
    this.entityIdOfPmLogClass = aEntityIdOfPmLogClass;
  }

  @Override
  public String getFlag() {
    return flag;
  }

  /**
   * Returns the string ResourcePool holds for this constant's resource id; for example, CELL asks
   * for 77668. It returns name() only when the id is null.
   */
  @Override
  public String toString() {
    if (this.resourceId != null) {
      return ResourcePool.getInstance().getString(this.resourceId);
    }
    return name();
  }

  /**
   * Unboxes the stored Integer.
   */
  public int getResourceId() {
    return this.resourceId;
  }
  
  public Integer getImsApiObjectKey() {
    return this.imsApiObjectKey;
  }
  
  public String getEntityClassName() {
    return this.entityClassName;
  }
  
  public String getEntityPmLogClassName() {
    return this.entityPmLogClassName;
  }
  
  public Class<? extends DO> getEntityClass() {
    return this.entityClass;
  }

  public Class<? extends BdePmLogBaseDO> getEntityPmLogClass() {
    return this.entityPmLogClass;
  }
    
  public ColumnInfo getEntityIdOfPmLogClass() {
    return this.entityIdOfPmLogClass;
  }
  
  /**
   * Scans the constants in declaration order. A null or unknown key, such as 6, returns null
   * rather than throwing, so callers must check the result. Key 11 gives RESOURCE.
   */
  public static AssetEntityType getForImsApiObjectKey(Integer givenImsApiObjectKey) {
    for (AssetEntityType type : AssetEntityType.values()) {
      if (type.getImsApiObjectKey().equals(givenImsApiObjectKey)) {
        return type;
      }
    }
    return null;
  }

  /**
   * Delegates the lookup of a flag string, such as "LINE", to FlaggedEnumUtility.
   */
  public static AssetEntityType getForFlag(String aFlag) {
    return FlaggedEnumUtility.getForFlag(AssetEntityType.class, aFlag);
  }

  /**
   * Matches by exact class name. BdeLineDO.class gives LINE, but a subclass of BdeLineDO has
   * another name and is rejected with IllegalArgumentException.
   */
  public static AssetEntityType getForEntityClass(Class<?> aEntityClazz) {
    if (aEntityClazz ==null) {
      LogHandler.error("AssetEntityType.getForEntityClass: Illegal argument NULL");
      throw new IllegalArgumentException("Illegal argument flag");
    }
    
    return getForEntityClassName(aEntityClazz.getName());
  }

  /**
   * Rejects empty names as well as null, then takes the first constant whose entity class name is
   * equal. The six entity classes all differ, so at most one can match. No match is logged and
   * thrown.
   */
  private static AssetEntityType getForEntityClassName(String aEntityClazzName) {
    if (aEntityClazzName == null || aEntityClazzName.isEmpty()) {
      LogHandler.error("AssetEntityType.getForEntityClassName: Illegal argument NULL");
      throw new IllegalArgumentException("Illegal argument flag");
    }   
    AssetEntityType result = null;
    for (AssetEntityType typ : AssetEntityType.values()) {
      if (typ.getEntityClassName().equals(aEntityClazzName)) {
        result = typ;
        break;
      }
    }
    if (result == null) {
      LogHandler.error("AssetEntityType.getForEntityClassName: Illegal argument - unknown class " + aEntityClazzName);
      throw new IllegalArgumentException("Illegal argument - unknown class " + aEntityClazzName);
    }   
    return result; 
  }

  /**
   * Works like getForEntityClass but matches against the PmLog classes; for example,
   * BdeKastPmLogDO.class gives STATION. A null class is logged and rejected.
   */
  public static AssetEntityType getForEntityPmLogClass(Class<?> aEntityPmLogClazz) {
    if (aEntityPmLogClazz ==null) {
      LogHandler.error("AssetEntityType.getForEntityPmLogClass: Illegal argument NULL");
      throw new IllegalArgumentException("Illegal argument flag");
    }
    
    return getForEntityPmLogClassName(aEntityPmLogClazz.getName());
  }

  /**
   * Works like getForEntityClassName but over the PmLog class names, which are also all distinct,
   * and the loop stops at the first hit.
   */
  private static AssetEntityType getForEntityPmLogClassName(String aEntityPmLogClazzName) {
    if (aEntityPmLogClazzName == null || aEntityPmLogClazzName.isEmpty()) {
      LogHandler.error("AssetEntityType.getForEntityPmLogClassName: Illegal argument NULL");
      throw new IllegalArgumentException("Illegal argument flag");
    }   
    AssetEntityType result = null;
    for (AssetEntityType typ : AssetEntityType.values()) {
      if (typ.getEntityPmLogClassName().equals(aEntityPmLogClazzName)) {
        result = typ;
        break;
      }
    }
    if (result == null) {
      LogHandler.error("AssetEntityType.getForEntityPmLogClassName: Illegal argument - unknown class " + aEntityPmLogClazzName);
      throw new IllegalArgumentException("Illegal argument - unknown class " + aEntityPmLogClazzName);
    }   
    return result; 
  }

}
