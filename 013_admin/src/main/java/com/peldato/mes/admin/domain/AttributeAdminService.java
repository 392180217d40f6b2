/*
 * Declares the administration contract for attributes of entities that implement HasAttributes.
 * Most reads come in two forms: one takes the owner object, the other an entity name plus an
 * Object id, and both resolve values at a validAt point given as a long. Appending and removing
 * values carries the author's name and a change id. Attribute codes, classes, conditions and code
 * catalogs, which describe the attributes themselves, are created, updated and searched through
 * the same contract. The paging searches each take a typed search object with index and pageSize
 * and return a PagingList of matching entity records.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.attribute.domain.AttributeClassSearchObject;
import com.peldato.mes.admin.attribute.domain.AttributeCodeCatalogSearchObject;
import com.peldato.mes.admin.attribute.domain.AttributeConditionSearchObject;
import com.peldato.mes.admin.attribute.domain.BomAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.BomPositionAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.CellAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.ComponentAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.ContainerAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.CustomEntityAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.EquipmentAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.ErpGrpAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.IncomingGoodsPositionAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.LineAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.MaGrpAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PartAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PartGrpAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PriorityAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PurchaseOrderAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.SerialnumberAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.StationAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.StoragePlaceAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.UserAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkorderAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkorderBomPositionAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkplanAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkstepAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.ItacMesSessionContext;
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
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogDO;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloCustomEntityDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.util.attribute.AttributeCodeSearchObject;
import com.peldato.mes.util.attribute.AttributeCodeUpdateObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCondition;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * This service is for administrative use.
 */
@ServiceDescription( urlContext= "/admin", serviceName= "/attribute/service")
public interface AttributeAdminService {

  /**
   * Retrieves an attribute of a site entity
   *
   * @param context
   * @param owner     the owner of the attribute (line or other site entity)
   * @param attribute which attribute to retrieve
   * @param user      the user in whose name the attribute is retrieved
   * @param validAt
   * @return GloAttribute instance or null
   */
  public AttributeDataObject getAttribute(ItacMesSessionContext context, HasAttributes owner, String attribute, String user, long validAt) throws ItacMesException;

  /**
   * Retrieves an attribute of a site entity
   *
   * @param context
   * @param entity    Site entity Name
   * @param objId     SITE_OBJECT
   * @param attribute which attribute to retrieve
   * @param user      the user in whose name the attribute is retrieved
   * @param validAt
   * @return GloAttribute instance or null
   */
  public AttributeDataObject getAttribute(ItacMesSessionContext context, String entity, Object objId, String attribute, String user, long validAt) throws ItacMesException;

  /**
   * Retrieves all attributes of a site entity
   *
   * @param context
   * @param owner   the owner of the attribute (line or other site entity)
   * @param validAt
   * @return all attributes for the specified site entity
   */
  public List<? extends AttributeDataObject> getAttributes(ItacMesSessionContext context, HasAttributes owner, long validAt);

  /**
   * Retrieves all attributes of a site entity
   *
   * @param context
   * @param entity  Site entity name
   * @param objId   SITE_OBJECT_ID
   * @param validAt
   * @return a list of all attributes for the given entity
   */
  public List<? extends AttributeDataObject> getAttributes(ItacMesSessionContext context, String entity, Object objId, long validAt) throws ItacMesException;

  /**
   * Retrieves all attributes related to the specified workorder
   *
   * @param context
   * @param workorder  workorder for whom to read all attributes
   * @param validAt
   * @return a list of attributes of workorder, workstep and BOM position
   */
  public List<? extends AttributeDataObject> getAttributesForWorkorder(ItacMesSessionContext context, long workorder, long validAt) throws ItacMesException;

  /**
   * Narrows the workorder read to one BOM position, with both ids passed as long, and returns a
   * List<AttributeDataObject> rather than the wildcard list that getAttributesForWorkorder
   * returns.
   */
  public List<AttributeDataObject> getWorkorderBomAttributes(ItacMesSessionContext context, long workorderId, long bomPositionId) throws ItacMesException;

  /**
   * append a value for a non master attribute to an owner
   *
   * @param context
   * @param owner       the owner of the attribute (line or other site entity)
   * @param attribute   the attribute name to append
   * @param group
   * @param perm
   * @param value       the value to set
   * @param validFrom   determine the time on which the value is valid
   * @param userName    the name of the author
   * @param changid
   */
  public AttributeDataObject.ValidationFailure appendAttribute(ItacMesSessionContext context, HasAttributes owner, String attribute, String group, Integer perm, String value, long validFrom, String userName, long changid) throws ItacMesException;

  /**
   * append a value for a non master attribute to a site owner
   *
   * @param context
   * @param site
   * @param siteObjId
   * @param attribute   the attribute name to append
   * @param user
   * @param permission
   * @param value       the value to set
   * @param validFrom   determine the time on which the value is valid.
   * @param userName    the name of the author
   * @param changId
   */
  public AttributeDataObject.ValidationFailure appendAttribute(ItacMesSessionContext context, String site, Object siteObjId, String attribute, String user, Integer permission, String value, long validFrom, String userName, long changId) throws ItacMesException;

  /**
   * This sets a workorder attribute.
   *
   * @param context
   * @param workorderId
   * @param bomPositionId
   * @param attributeName
   * @param attributeGroup
   * @param attributeValue
   * @param permission
   * @param currentUserId
   * @param additionalOtherRole
   * @param group
   * @param site
   * @param validFromSqlTime
   * @param onlyInBundle
   * @return
   */
  public int appendAttributeToWorkorder(ItacMesSessionContext context, long workorderId, long bomPositionId, String attributeName, String attributeGroup, String attributeValue, Integer permission, String currentUserId, String additionalOtherRole, String group, String site, long validFromSqlTime, boolean onlyInBundle) throws ItacMesException;

  /**
   * removes an attribute of a site owner
   *
   * @param context
   * @param owner     the owner of the attribute (line or other site entity)
   * @param attribute the attribute name to remove
   * @param user      the user in whose name the attribute is retrieved
   * @param validFrom determines the time on which the value invalidates
   * @param userName  the name of the author
   * @param changId
   */
  public void removeAttribute(ItacMesSessionContext context, HasAttributes owner, String attribute, String user, long validFrom, String userName, long changId) throws ItacMesException;

  /**
   * Site-name counterpart of the HasAttributes removal above; its fourth String is named group
   * where that overload names the same slot user, and since both are plain Strings the compiler
   * cannot catch a value passed with the wrong meaning.
   */
  public void removeAttribute(ItacMesSessionContext context, String site, Object siteObjId, String attribute, String group, long validFrom, String userName, long changId) throws ItacMesException;

  /**
   * removes an attribute of a site owner
   *
   * @param context
   * @param attr
   * @param validFrom determines the time on which the value invalidates
   * @param userName  the name of the author
   */
  public void removeAttribute(ItacMesSessionContext context, AttributeDataObject attr, long validFrom, String userName) throws ItacMesException;

  /**
   * Retrieves all History for a certain attribute of a site entity
   *
   * @param context
   * @param owner   the owner of the attribute (line or other site entity)
   * @param name    which attribute to retrieve the history for
   * @param validAt
   * @return a list with all previous GloAttribute instances.
   */
  public List<? extends HistoryDataObject> getHistory(ItacMesSessionContext context, HasAttributes owner, String name, long validAt);

  /**
   * Retrieves all History for a certain attribute of a site entity
   *
   * @param context
   * @param entity  the name of the owner of the attribute (line or other site entity)
   * @param objId   the id of the owner of the attribute
   * @param name    which attribute to retrieve the history for
   * @param validAt
   * @return a list with all previous GloAttribute instances.
   */
  public List<? extends HistoryDataObject> getHistory(ItacMesSessionContext context, String entity, Object objId, String name, long validAt) throws ItacMesException;

  /**
   * Gets a list of attributes from a class
   *
   * @param context
   * @param className : the name of the class
   * @param validAt
   * @return a list of attributes
   */
  public List<? extends AttributeCodeDataObject> getAttributeCodes(ItacMesSessionContext context, String className, long validAt) throws ItacMesException;

  /**
   * Gets a list of attributes from a class
   *
   * @param context
   * @param className
   * @param searchObject
   * @return a list of attributes
   */
  public List<? extends AttributeCodeDataObject> getAttributeCodes(ItacMesSessionContext context, String className, AttributeCodeSearchObject searchObject) throws ItacMesException;

  /**
   * Create a new attributecode
   *
   * @return GloAttributeCode instance with the given values
   */
  public AttributeCodeDataObject createAttributeCode(ItacMesSessionContext context, String className, String attributecodeName, String description, boolean isNotNull, boolean isUnique, boolean isProtected, boolean isHidden, boolean isMultiversion, AttributeData.Typ type, AttributeEditableBy attributeEditableBy, long validFrom, long changId) throws ItacMesException;

  /**
   * This method updates an AttributeCode
   *
   * @param context
   * @param vo      the new Attribute code
   */
  public void updateAttributeCode(ItacMesSessionContext context, AttributeCodeUpdateObject vo) throws ItacMesException;

  /**
   * This method deletes the Attribute code
   *
   * @param context
   * @param ac      the GloAttributeCode
   */
  public void removeAttributeCode(ItacMesSessionContext context, AttributeCodeDataObject ac) throws ItacMesException;

  /**
   * This method deletes the Attribute code
   *
   * @param context
   * @param ac      the GloAttributeCode
   * @param user
   */
  public void removeAttributeCode(ItacMesSessionContext context, AttributeCodeDataObject ac, String user) throws ItacMesException;

  /**
   * gets the owning {@code HasAttributes} Object to an attribute
   *
   * @param context
   * @param attr
   * @param validAt
   * @return
   */
  public HasAttributes getParent(ItacMesSessionContext context, AttributeDataObject attr, long validAt);

  /**
   * @param context
   * @param entity
   * @param attribute
   * @param index
   * @param pageSize
   * @param validAt
   * @return
   */
  public <T extends HasAttributes> PagingList<T> getParents(ItacMesSessionContext context, String entity, String attribute, int index, int pageSize, long validAt) throws ItacMesException;

  /**
   * @param context
   * @param entity
   * @param attribute
   * @param user
   * @param index
   * @param pageSize
   * @param validAt
   * @return
   */
  public <T extends HasAttributes> PagingList<T> getParents(ItacMesSessionContext context, String entity, String attribute, String user, int index, int pageSize, long validAt) throws ItacMesException;

  /**
   * @param context
   * @param searchObject
   * @return
   */
  public BdeWerkDO getPlant(ItacMesSessionContext context, PlantAttributeSearchObject searchObject);

  /**
   * @param context
   * @param searchObject
   * @return
   */
  public PagingList<BdeLineDO> getLines(ItacMesSessionContext context, LineAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @return
   */
  public PagingList<BdeCellDO> getCells(ItacMesSessionContext context, CellAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @return
   */
  public PagingList<BdeMaGrpDO> getMachineGroups(ItacMesSessionContext context, MaGrpAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @return
   */
  public PagingList<BdeKastDO> getStations(ItacMesSessionContext context, StationAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @return
   */
  public PagingList<BdeErpGrpRefDO> getErpGroups(ItacMesSessionContext context, ErpGrpAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @param index
   * @param pageSize
   * @return
   */
  public PagingList<GloArtgrpDO> getPartGroups(ItacMesSessionContext context, PartGrpAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @param index
   * @param pageSize
   * @return
   */
  public PagingList<GloAdisDO> getParts(ItacMesSessionContext context, PartAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @return
   */
  public PagingList<BdeWdupRefDO> getWorkplans(ItacMesSessionContext context, WorkplanAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @return
   */
  public PagingList<BdeWdupPosDO> getWorksteps(ItacMesSessionContext context, WorkstepAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @param index
   * @param pageSize
   * @return
   */
  public PagingList<GloSkslVerDO> getBoms(ItacMesSessionContext context, BomAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @param index
   * @param pageSize
   * @return
   */
  public PagingList<GloSkslDO> getBomPositions(ItacMesSessionContext context, BomPositionAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @param index
   * @param pageSize
   * @return
   */
  public PagingList<GloPmRefDO> getEquipments(ItacMesSessionContext context, EquipmentAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @param index
   * @param pageSize
   * @return
   */
  public PagingList<BdePersStammDO> getUsers(ItacMesSessionContext context, UserAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @param index
   * @param pageSize
   * @return
   */
  public PagingList<BdeChargeDO> getWorkorders(ItacMesSessionContext context, WorkorderAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param searchObject
   * @param index
   * @param pageSize
   * @return
   */
  public PagingList<GloChargeSnrDO> getSerialnumbers(ItacMesSessionContext context, SerialnumberAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * @param context
   * @param serialnumberIds
   * @return
   */
  public Set<GloChargeSnrDO> getSerialnumbers(ItacMesSessionContext context, Collection<Long> serialnumberIds);

  /**
   * Only this overload takes the historic flag; the other runs the same container search with the
   * same paging arguments but no flag, and neither declares ItacMesException.
   */
  public PagingList<MlChargeSnrMatDO> getContainer(ItacMesSessionContext context, ContainerAttributeSearchObject searchObject, int index, int pageSize, boolean historic);

  /**
   * Four-argument form of the container search; a caller that needs to set the historic flag must
   * use the overload above, since this one has no way to pass it.
   */
  public PagingList<MlChargeSnrMatDO> getContainer(ItacMesSessionContext context, ContainerAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * Returns GloSkslDeltaDO records, not the GloSkslDO type that getBomPositions returns, so
   * workorder BOM positions and plain BOM positions come back as different types.
   */
  public PagingList<GloSkslDeltaDO> getWorkorderBomPositions(ItacMesSessionContext context, WorkorderBomPositionAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * Pages MlMatorderDO records; like the other paging searches it takes index and pageSize as int
   * and declares no checked exception.
   */
  public PagingList<MlMatorderDO> getPurchaseOrders(ItacMesSessionContext context, PurchaseOrderAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * Pages MlWePosDO records; each entity type has its own search object class, so a search object
   * built for one of these methods cannot be passed to another.
   */
  public PagingList<MlWePosDO> getIncomingGoodsPositions(ItacMesSessionContext context, IncomingGoodsPositionAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * Pages MlLagerortDO records selected by a StoragePlaceAttributeSearchObject.
   */
  public PagingList<MlLagerortDO> getStoragePlaces(ItacMesSessionContext context, StoragePlaceAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * Pages BdeComponentDO records; unlike getSerialnumbers, there is no overload here that looks
   * components up by a collection of ids.
   */
  public PagingList<BdeComponentDO> getComponents(ItacMesSessionContext context, ComponentAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * Pages GloCustomEntityDO records; besides index and pageSize, the search object is the only
   * input that narrows the result.
   */
  public PagingList<GloCustomEntityDO> getCustomEntities(ItacMesSessionContext context, CustomEntityAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * Last of the paging searches, returning BdePriorityDO records; most condition, class and
   * catalog methods that follow declare ItacMesException, which these searches do not.
   */
  public PagingList<BdePriorityDO> getPriorities(ItacMesSessionContext context, PriorityAttributeSearchObject searchObject, int index, int pageSize);

  /**
   * Takes and returns a GloAttributeConditionDO and, unlike the template, update and state
   * variants, takes no change id or user.
   */
  public GloAttributeConditionDO createAttributeCondition(ItacMesSessionContext context, GloAttributeConditionDO condition) throws ItacMesException;

  /**
   * Differs from createAttributeCondition only by the added change id; both take and return a
   * GloAttributeConditionDO.
   */
  public GloAttributeConditionDO createNewAttributeConditionFromTemplate(ItacMesSessionContext context, GloAttributeConditionDO condition, long changeId) throws ItacMesException;

  /**
   * Whole-object update of a condition; the acting user and change id are passed apart from the
   * object, as in the state and description updates below.
   */
  public GloAttributeConditionDO updateAttributeCondition(ItacMesSessionContext context, GloAttributeConditionDO condition, String user, long changeId) throws ItacMesException;

  /**
   * Changes only the state of the condition with this id; the allowed values are
   * GloRcCatalogDO.STATE, the same enum used by updateAttributeClassState.
   */
  public GloAttributeConditionDO updateAttributeConditionState(ItacMesSessionContext context, long id, GloRcCatalogDO.STATE state, String user, long changeId) throws ItacMesException;

  /**
   * Changes only the description of the condition with this id and returns it as a
   * GloAttributeConditionDO.
   */
  public GloAttributeConditionDO updateAttributeConditionDescription(ItacMesSessionContext context, long id, String description, String user, long changeId) throws ItacMesException;

  /**
   * Search form that throws ItacMesException; the overload below, keyed by attribute type and code
   * id, declares no checked exception.
   */
  public List<GloAttributeConditionDO> getAttributeConditions(ItacMesSessionContext context, AttributeConditionSearchObject searchObject) throws ItacMesException;

  /**
   * Passes a whole list of conditions for one attribute code in a single call under one change id;
   * the list holds the general AttributeCondition type, not GloAttributeConditionDO.
   */
  public void setAttributeConditions(ItacMesSessionContext context, AttributeCodeDataObject object, List<AttributeCondition> conditions, long changeId) throws ItacMesException;

  /**
   * The only method in this contract that takes its validity point as a java.util.Date instead of
   * a long; it selects conditions by MesAttributeType and attribute code id.
   */
  public List<GloAttributeConditionDO> getAttributeConditions(ItacMesSessionContext context, MesAttributeType className, long attrCodeId, Date validAt);

  /**
   * Class counterpart of createAttributeCondition: takes and returns a GloAttributeClassDO and
   * carries no change id.
   */
  public GloAttributeClassDO createAttributeClass(ItacMesSessionContext context, GloAttributeClassDO clazz) throws ItacMesException;

  /**
   * Template variant with a change id, mirroring createNewAttributeConditionFromTemplate.
   */
  public GloAttributeClassDO createNewAttributeClassFromTemplate(ItacMesSessionContext context, GloAttributeClassDO clazz, long changeId) throws ItacMesException;

  /**
   * Whole-object update of a class, with the acting user and change id passed separately.
   */
  public GloAttributeClassDO updateAttributeClass(ItacMesSessionContext context, GloAttributeClassDO clazz, String user, long changeId) throws ItacMesException;

  /**
   * Takes only the class id and a change id, with no user and no return value, unlike the other
   * class updates, which return a GloAttributeClassDO.
   */
  public void setAttributeClassActive(ItacMesSessionContext context, long id, long changeId) throws ItacMesException;

  /**
   * Uses the same GloRcCatalogDO.STATE values as updateAttributeConditionState, addressed by class
   * id.
   */
  public GloAttributeClassDO updateAttributeClassState(ItacMesSessionContext context, long id, GloRcCatalogDO.STATE state, String user, long changeId) throws ItacMesException;

  /**
   * Description-only change for the class with this id, with user and change id passed alongside.
   */
  public GloAttributeClassDO updateAttributeClassDescription(ItacMesSessionContext context, long id, String description, String user, long changeId) throws ItacMesException;

  /**
   * Search form without the fill flags; the five-argument overload is the one that takes
   * fillCodes, fillConditions and fillAbstractClasses.
   */
  public List<GloAttributeClassDO> getAttributeClasses(ItacMesSessionContext context, AttributeClassSearchObject searchObject) throws ItacMesException;

  /**
   * Looks classes up by a single id yet returns a List, so a caller has to handle an empty list or
   * one with several elements.
   */
  public List<GloAttributeClassDO> getAttributeClasses(ItacMesSessionContext context, long id) throws ItacMesException;

  /**
   * Adds three flags to the search; fillAttributeClasses takes the same three flags for classes
   * the caller already holds.
   */
  public List<GloAttributeClassDO> getAttributeClasses(ItacMesSessionContext context, AttributeClassSearchObject searchObject, boolean fillCodes, boolean fillConditions, boolean fillAbstractClasses) throws ItacMesException;

  /**
   * Works on a collection of classes the caller already holds, takes the same three flags as the
   * flagged getAttributeClasses overload, and returns a Collection rather than a List.
   */
  public Collection<GloAttributeClassDO> fillAttributeClasses(ItacMesSessionContext context, Collection<GloAttributeClassDO> clazzes, boolean fillCodes, boolean fillConditions, boolean fillAbstractClasses) throws ItacMesException;

  /**
   * Single-catalog create that returns a GloAttributeCodeCatalogDO and declares ItacMesException.
   */
  public GloAttributeCodeCatalogDO createAttributeCodeCatalog(ItacMesSessionContext context, GloAttributeCodeCatalogDO cat) throws ItacMesException;

  /**
   * Bulk form: T is bounded by AttributeCodeDataObject<T>, so every element must be an attribute
   * code type parameterized by itself; one change id and one version are passed for the whole
   * collection, nothing is returned and no checked exception is declared.
   */
  public <T extends AttributeCodeDataObject<T>> void createAttributeCodeCatalog(ItacMesSessionContext context, Collection<T> cats, long changeId, long version);

  /**
   * Overload of createAttributeCode that takes a MesAttributeType and a catalog entry instead of
   * the long list of flags and the class name taken by the other overload.
   */
  public AttributeCodeDataObject createAttributeCode(ItacMesSessionContext context, MesAttributeType type, GloAttributeCodeCatalogDO cat, long changeId) throws ItacMesException;

  /**
   * Updates a catalog entry, with the acting user and change id passed separately, and returns
   * nothing.
   */
  public void updateAttributeCodeCatalog(ItacMesSessionContext context, GloAttributeCodeCatalogDO cat, String user, long changeId) throws ItacMesException;

  /**
   * Catalog search that declares no checked exception, unlike the create, update and remove
   * catalog methods.
   */
  public List<GloAttributeCodeCatalogDO> getAttributeCodeCatalogs(ItacMesSessionContext context, AttributeCodeCatalogSearchObject searchObject);

  /**
   * The catalog id is a boxed Long, so null compiles here, while the change id is a primitive
   * long.
   */
  public void removeAttributeCodeCatalog(ItacMesSessionContext context, Long catalogId, long changeId) throws ItacMesException;

}
