package com.peldato.mes.gui.basic.attribute.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.SingleSelectionModel;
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
import com.peldato.mes.admin.attribute.domain.UserAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkorderAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkorderBomPositionAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkplanAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkstepAttributeSearchObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.CoreUtilitiesService;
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
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlMatRequestDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ErpAuftragsarten;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.attribute.AttributeCodeSearchObject;
import com.peldato.mes.util.attribute.AttributeCodeUpdateObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCodeHistDataObject;
import com.peldato.util.persistence.AttributeCondition;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;

import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * The controller class for attribute configurations.
 * 
 */
public class AttributesController
{
	/**
	 * Enumeration for the choice of selecting open or closed deliveries
	 * 
	 */
	public enum DeliveryState
	{
		/** open deliveries */
		OPEN,
		/** closed deliveries */
		CLOSED;
	}
	
	/**
	 * Maps the localized display name to its attribute type. It is filled once in the constructor
	 * and never changed afterwards.
	 */
	private Map<String, MesAttributeType> displayNameForAttributeType;
	
	private AttributeAdminService attributeAdminService;
	private CoreUtilitiesService coreUtilitiesService;
	
	private ResourcePool resourcePool;
	
	/**
	 * The lists below are built on first access and then cached for the lifetime of this
	 * controller. Later changes on the server are not reflected until a new controller is created.
	 */
	private List<Value2StringPair<BdeKastDO.KAPTYP>> availableKapTypes;
	private List<Value2StringPair<String>> availableErpGroupKapTypes;
	private List<Value2StringPair<String>> availablePartGroups;
	private List<Value2StringPair<GloAdisDO.ARTIKELSTATUS>> availablePartStatus;
	private List<Value2StringPair<BdeWdupRefDO.APTYP>> availableOrderTypes;
	private List<Value2StringPair<MlMatRequestDO.STATUS>> availableOrderStates;
	private List<Value2StringPair<DeliveryState>> availableDeliveryStates;
	private List<Value2StringPair<String>> availableWorkplanAlternatives;
	private List<Value2StringPair<String>> availableEquipmentTypes;
	private List<Value2StringPair<BdePersStammDO.LOCKED>> availableUserStates;
	private List<Value2StringPair<BdeChargeDO.BEASTATUS>> availableWorkorderStatus;
	private List<Value2StringPair<MlChargeSnrMatDO.BEASTATUS>> availableContainerStatus;
	
	/**
	 * Part groups of the current plant, keyed by their ID. The map is loaded lazily and only once,
	 * and it backs both getAvailablePartGroups and getPartGroupByID.
	 */
	private Map<Long, Artgrp> allPartGroupsByID;
	
	/**
	 * Constructor for {@link AttributesController}.
	 */
	public AttributesController()
	{
		// The resource pool must be set before initServices and initMappings, because both read
		// display strings from it. If it were set later, the error dialog and the display names
		// would have no source.
		resourcePool = ResourcePool.getInstance();
		
		initServices();
		
		// Services are looked up before the mappings are built. The mappings only read resources,
		// so this order is not strict, but every public method needs the services to be set.
		initMappings();
	}
	
	private void initMappings()
	{
		// A TreeMap keeps the display names in sorted order for the UI. If two attribute types
		// share a display name, the one found later in the values() order replaces the earlier
		// one.
		displayNameForAttributeType = new TreeMap<String, MesAttributeType>();
		
		for (MesAttributeType mesAttributeType : MesAttributeType.values())
		{
			String displayName = resourcePool.getString(mesAttributeType.getResourceID());
			try
			{
				// Only attribute types whose entity class can be loaded by this client are
				// offered. Class.forName is used here as a presence check, and its result is
				// discarded.
				Class.forName(mesAttributeType.getEntityClassName());
				displayNameForAttributeType.put(displayName, mesAttributeType);
			}
			catch (ClassNotFoundException e)
			{
				// A type whose class cannot be found is logged, reported, and left out of the map.
				// The remaining types are still processed.
				LogHandler.error("initMappings::ClassNotFoundException: " + mesAttributeType.getEntityClassName());
				MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
			}
		}
	}

	/**
	 * Gets all attribute codes of an entity, based on a search object.
	 * 
	 * @param aHasAttributesClassName
	 *            the class name of the entity to search for
	 * @param aAttributeCodeSearchObject
	 *            the {@link AttributeCodeSearchObject} defining the filter
	 *            criteria
	 * @return a list of {@link AttributeCodeDataObject}s
	 * @throws ItacMesException
	 */
	public List<? extends AttributeCodeDataObject> getAttributeCodes(String aHasAttributesClassName, AttributeCodeSearchObject aAttributeCodeSearchObject) throws ItacMesException
	{
		return attributeAdminService.getAttributeCodes(MesContext.instance().getSessionContext(), aHasAttributesClassName, aAttributeCodeSearchObject);
	}

	/**
	 * Creates a new {@link AttributeCodeDataObject} with the given
	 * parameterization and persists it.
	 * 
	 * @param aHasAttributesClassName
	 *            class name for the {@link HasAttributes} object
	 * @param aAttributeCode
	 *            new attribute code
	 * @param aDescription
	 *            a text which describes the data object
	 * @param aUnique
	 *            flag whether the attribute code is unique
	 * @param aErpTransfer
	 *            flag which defines whether a code should be sent to ERP.
	 * @param aAPSTransfer
	 *            flag which defines whether a code should be sent to APS.
	 * @param aSctTransfer
	 *            flag which defines whether a code should be sent to a
	 *            subcontractor (SCT)
	 * @param aPubSubMessageSender
	 *            flag which defines whether a code should be sent to a
	 *            Pub/Sub-Mechanism
	 * @param aDatatype
	 *            the data type of the attribute code
	 * @param aAttributeEditableBy
	 *            defines who can create / update the given code
	 * @return the newly created and persisted AttributeCodeDataObject
	 * @throws ItacMesException
	 */
	public AttributeCodeDataObject createNewAttributeCode(String aHasAttributesClassName, String aAttributeCode, String aDescription, boolean aUnique, boolean aErpTransfer, boolean aAPSTransfer, boolean aSctTransfer, boolean aPubSubMessageSender, AttributeData.Typ<?> aDatatype, AttributeEditableBy aAttributeEditableBy) throws ItacMesException
	{
		// The creating person and the plant are always taken from the current context, not from
		// the caller.
		return attributeAdminService.createAttributeCode(MesContext.instance().getSessionContext(), aHasAttributesClassName, aAttributeCode, aDescription, aUnique, aErpTransfer, aAPSTransfer, aSctTransfer, aPubSubMessageSender, aDatatype, aAttributeEditableBy, MesContext.instance().getPersId(), MesContext.instance().getWerkId());
	}

	/**
	 * Removes a given {@link AttributeCodeDataObject} from the database.
	 * 
	 * @param aAttributeCodeDataObject
	 * @throws ItacMesException
	 */
	public void removeAttributeCode(AttributeCodeDataObject aAttributeCodeDataObject) throws ItacMesException
	{
		attributeAdminService.removeAttributeCode(MesContext.instance().getSessionContext(), aAttributeCodeDataObject);
	}
	
	/**
	 * Detaches the given attribute code from the given HasAttributes class.
	 * 
	 * @param aAttributeCodeDataObject the given attribute code which should be detached
	 * @param aHasAttributesClassName the given HasAttributes class name where the attribute code is bound to
	 * @throws ItacMesException
	 */
	public void removeAttributeCode(AttributeCodeDataObject aAttributeCodeDataObject, String aHasAttributesClassName) throws ItacMesException
	{
		attributeAdminService.removeAttributeCode(MesContext.instance().getSessionContext(), aAttributeCodeDataObject, aHasAttributesClassName);
	}

	/**
	 * Updates the given {@link AttributeCodeUpdateObject}. See
	 * {@link AttributeAdminService} for more details.
	 * 
	 * @param aAttributeCodeUpdateObject
	 *            the given {@link AttributeCodeUpdateObject}
	 * @throws ItacMesException
	 */
	public void updateAttributeCode(AttributeCodeUpdateObject aAttributeCodeUpdateObject) throws ItacMesException
	{
		attributeAdminService.updateAttributeCode(MesContext.instance().getSessionContext(), aAttributeCodeUpdateObject);
	}

	/**
	 * Returns the history of the given {@link AttributeData} by the given
	 * {@link HasAttributes} entity. The {@link AttributeData} is detected by
	 * the given attribute code.
	 * 
	 * @param aHasAttributesEntity
	 * @param aAttributeCode
	 * @return List with the history of the given {@link AttributeData}
	 */
	public List<? extends HistoryDataObject> getHistory(HasAttributes aHasAttributesEntity, String aAttributeCode)
	{
		// The history is limited to the plant in the current context.
		return attributeAdminService.getHistory(MesContext.instance().getSessionContext(), aHasAttributesEntity, aAttributeCode, MesContext.instance().getWerkId());
	}

	/**
	 * Returns the history of the given {@link AttributeData} by the given
	 * {@link HasAttributes} entity. The {@link AttributeData} is detected by
	 * the given attribute code. The {@link HasAttributes} entity is
	 * detected by class name and primary key value.
	 * 
	 * @param aHasAttributesClassName
	 *            class name of an {@link HasAttributes} entity
	 * @param aHasAttributesPrimaryKey
	 *            the ID of the given aHasAttributesClassName
	 * @param aAttributeCode
	 *            the given attribute code
	 * @return List with the history of the given {@link AttributeData}
	 * @throws ItacMesException
	 */
	public List<? extends HistoryDataObject> getHistory(String aHasAttributesClassName, Object aHasAttributesPrimaryKey, String aAttributeCode) throws ItacMesException
	{
		// The history is limited to the plant in the current context.
		return attributeAdminService.getHistory(MesContext.instance().getSessionContext(), aHasAttributesClassName, aHasAttributesPrimaryKey, aAttributeCode, MesContext.instance().getWerkId());
	}

	/**
	 * Returns a List of <AttributeCodeHistDataObject> of the given
	 * {@link AttributeCodeDataObject}
	 * 
	 * @param attributeCode
	 * @return List with the history of the given {@link AttributeCodeDataObject}
	 * @throws ItacMesException
	 */
	public List<AttributeCodeHistDataObject> getAttributeCodeHistory(AttributeCodeDataObject attributeCode) throws ItacMesException
	{
		return coreUtilitiesService.getHistory(MesContext.instance().getSessionContext(), attributeCode);
	}

	/**
	 * Gets the plant based on the given attributes.
	 * 
	 * @param givenSearchObject
	 *            the attributes
	 * @return the plant
	 */
	public BdeWerkDO getPlant(PlantAttributeSearchObject givenSearchObject)
	{
		return attributeAdminService.getPlant(MesContext.instance().getSessionContext(), givenSearchObject);
	}
	
	/**
	 * Fetches all lines that match the given search pattern.
	 * 
	 * @param aLineAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of lines
	 * @return the list of found lines
	 */
	public PagingList<BdeLineDO> getLines(LineAttributeSearchObject aLineAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getLines(MesContext.instance().getSessionContext(), aLineAttributeSearchObject, aStartingPagePosition, aPageSize);
	}

	/**
	 * Fetches all cells that match the given search pattern.
	 * 
	 * @param aCellAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of cells
	 * @return the list of found cells
	 */
	public PagingList<BdeCellDO> getCells(CellAttributeSearchObject aCellAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getCells(MesContext.instance().getSessionContext(), aCellAttributeSearchObject, aStartingPagePosition, aPageSize);
	}

	/**
	 * Fetches all machine groups that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of machine groups
	 * @return the list of found machine groups
	 */
	public PagingList<BdeMaGrpDO> getMachineGroups(MaGrpAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getMachineGroups(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all stations that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of stations
	 * @return the list of found stations
	 */
	public PagingList<BdeKastDO> getStations(StationAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getStations(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}

	/**
	 * Fetches all ERP groups that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of ERP groups
	 * @return the list of found ERP groups
	 */
	public PagingList<BdeErpGrpRefDO> getErpGroups(ErpGrpAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getErpGroups(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all part groups that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of part groups
	 * @return the list of found part groups
	 */
	public PagingList<GloArtgrpDO> getPartGroups(PartGrpAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getPartGroups(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all parts that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of parts
	 * @return the paginated list of found parts
	 */
	public PagingList<GloAdisDO> getParts(PartAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getParts(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all workplans that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of workplans
	 * @return the list of found workplans
	 */
	public PagingList<BdeWdupRefDO> getWorkplans(WorkplanAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getWorkplans(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}

	/**
	 * Fetches all worksteps that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of worksteps
	 * @return the list of found worksteps
	 */
	public PagingList<BdeWdupPosDO> getWorksteps(WorkstepAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getWorksteps(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all bill of materials that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of bill of materials
	 * @return the list of found bill of materials
	 */
	public PagingList<GloSkslVerDO> getBoms(BomAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getBoms(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all bill of material positions that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of bill of material positions
	 * @return the list of found bill of material positions
	 */
	public PagingList<GloSkslDO> getBomPositions(BomPositionAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getBomPositions(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all equipments that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of equipments
	 * @return the list of found equipments
	 */
	public PagingList<GloPmRefDO> getEquipments(EquipmentAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getEquipments(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all users that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of users
	 * @return the list of found users
	 */
	public PagingList<BdePersStammDO> getUsers(UserAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getUsers(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}

	/**
	 * Fetches all workorders that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of workorders
	 * @return the list of found workorders
	 */
	public PagingList<BdeChargeDO> getWorkorders(WorkorderAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getWorkorders(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all serialnumbers that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of serialnumbers
	 * @return the list of found serialnumbers
	 */
	public PagingList<GloChargeSnrDO> getSerialnumbers(SerialnumberAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getSerialnumbers(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all containers that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of containers
	 * @return the list of found containers
	 */
	public PagingList<MlChargeSnrMatDO> getContainer(ContainerAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getContainer(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}

	/**
	 * Fetches all workorder bill of material positions that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of workorder bill of material positions
	 * @return the list of found workorder bill of material positions
	 */
	public PagingList<GloSkslDeltaDO> getWorkorderBomPositions(WorkorderBomPositionAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getWorkorderBomPositions(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all purchase orders that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of purchase orders
	 * @return the list of found purchase orders
	 */
	public PagingList<MlMatorderDO> getPurchaseOrders(PurchaseOrderAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getPurchaseOrders(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Fetches all incoming goods order positions that match the given search pattern.
	 * 
	 * @param aAttributeSearchObject
	 *            the search pattern
	 * @param aStartingPagePosition
	 *            the first index of the list
	 * @param aPageSize
	 *            the maximum number of incoming goods order positions
	 * @return the list of found incoming goods order positions
	 */
	public PagingList<MlWePosDO> getIncomingGoodsPositions(IncomingGoodsPositionAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getIncomingGoodsPositions(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}
	
	/**
	 * Get all components that matches the given attributes.
	 * 
	 * @param aAttributeSearchObject
	 *            the {@link ComponentAttributeSearchObject} containing the
	 *            attributes
	 * @param aStartingPagePosition
	 *            the starting page position
	 * @param aPageSize
	 *            the page size
	 * @return a list of {@link BdeComponentDO}
	 */
	public PagingList<BdeComponentDO> getComponents(ComponentAttributeSearchObject aAttributeSearchObject, int aStartingPagePosition, int aPageSize)
	{
		return attributeAdminService.getComponents(MesContext.instance().getSessionContext(), aAttributeSearchObject, aStartingPagePosition, aPageSize);
	}

	/**
	 * Get all custom entities that matches the given attributes.
	 * 
	 * @param attributeSearchObject
	 *            the {@link CustomEntityAttributeSearchObject} containing the
	 *            attributes
	 * @param startingPagePosition
	 *            the starting page position
	 * @param pageSize
	 *            the page size
	 * @return a list of {@link GloCustomEntityDO}s
	 */
	public PagingList<GloCustomEntityDO> getCustomEntities(CustomEntityAttributeSearchObject attributeSearchObject, int startingPagePosition, int pageSize)
	{
		return attributeAdminService.getCustomEntities(MesContext.instance().getSessionContext(), attributeSearchObject, startingPagePosition, pageSize);
	}

	/**
	 * Get all priorities that matches the given attributes.
	 * 
	 * @param attributeSearchObject
	 *            the {@link PriorityAttributeSearchObject} containing the
	 *            attributes
	 * @param startingPagePosition
	 *            the starting page position
	 * @param pageSize
	 *            the page size
	 * @return a list of {@link BdePriorityDO}
	 */
	public PagingList<BdePriorityDO> getPriorities(PriorityAttributeSearchObject attributeSearchObject, int startingPagePosition, int pageSize)
	{
		return attributeAdminService.getPriorities(MesContext.instance().getSessionContext(), attributeSearchObject, startingPagePosition, pageSize);
	}

	/**
	 * Creates a new {@link GloAttributeConditionDO}
	 * 
	 * @param attributeCondition
	 *            the {@link GloAttributeConditionDO} to create
	 * @return the newly created {@link GloAttributeConditionDO}
	 * @throws ItacMesException
	 */
	public GloAttributeConditionDO createAttributeCondition(GloAttributeConditionDO attributeCondition) throws ItacMesException
	{
		return attributeAdminService.createAttributeCondition(MesContext.instance().getSessionContext(), attributeCondition);
	}

	/**
	 * Creates a new Attribute Condition from the given template and returns
	 * the created entity.
	 * 
	 * @param attributeConditionTemplate
	 * @return the {@link GloAttributeConditionDO}
	 * @throws ItacMesException
	 */
	public GloAttributeConditionDO createNewAttributeConditionFromTemplate(GloAttributeConditionDO attributeConditionTemplate) throws ItacMesException
	{
		// The person in the current context is recorded as the one who created the condition.
		return attributeAdminService.createNewAttributeConditionFromTemplate(MesContext.instance().getSessionContext(), attributeConditionTemplate, MesContext.instance().getPersId());
	}

	/**
	 * Updates the given {@link GloAttributeConditionDO}
	 * 
	 * @param attributeCondition
	 *            the {@link GloAttributeConditionDO} to update
	 * @param changeComment
	 *            the change comment
	 * @return the updated {@link GloAttributeConditionDO}
	 * @throws ItacMesException
	 */
	public GloAttributeConditionDO updateAttributeCondition(GloAttributeConditionDO attributeCondition, String changeComment) throws ItacMesException
	{
		// The person in the current context is recorded as the one who made the change.
		return attributeAdminService.updateAttributeCondition(MesContext.instance().getSessionContext(), attributeCondition, changeComment, MesContext.instance().getPersId());
	}

	/**
	 * Change the {@link GloRcCatalogDO.STATE} of the given
	 * {@link GloAttributeConditionDO}
	 * 
	 * @param conditionId
	 *            the {@link GloAttributeConditionDO} to change
	 * @param newState
	 *            the new {@link GloRcCatalogDO.STATE}
	 * @param changeComment
	 *            the change comment
	 * @return the updated {@link GloAttributeConditionDO}
	 * @throws ItacMesException
	 */
	public GloAttributeConditionDO updateAttributeConditionState(long conditionId, GloRcCatalogDO.STATE newState, String changeComment) throws ItacMesException
	{
		return attributeAdminService.updateAttributeConditionState(MesContext.instance().getSessionContext(), conditionId, newState, changeComment, MesContext.instance().getPersId());
	}

	/**
	 * Change the description of the given {@link GloAttributeConditionDO}
	 * 
	 * @param conditionId
	 *            the {@link GloAttributeConditionDO} to change
	 * @param newDescription
	 *            the new description
	 * @param changeComment
	 *            the change comment
	 * @return the updated {@link GloAttributeConditionDO}
	 * @throws ItacMesException
	 */
	public GloAttributeConditionDO updateAttributeConditionDescription(long conditionId, String newDescription, String changeComment) throws ItacMesException
	{
		return attributeAdminService.updateAttributeConditionDescription(MesContext.instance().getSessionContext(), conditionId, newDescription, changeComment, MesContext.instance().getPersId());
	}

	/**
	 * Gets all {@link GloAttributeConditionDO}s that fulfill the attributes of
	 * the given {@link AttributeConditionSearchObject}
	 * 
	 * @param searchObject
	 *            the {@link AttributeConditionSearchObject}
	 * @return a list of {@link GloAttributeConditionDO}s
	 * @throws ItacMesException
	 */
	public List<GloAttributeConditionDO> getAttributeConditions(AttributeConditionSearchObject searchObject) throws ItacMesException
	{
		return attributeAdminService.getAttributeConditions(MesContext.instance().getSessionContext(), searchObject);
	}

	/**
	 * Set the {@link GloAttributeConditionDO}s for the given
	 * {@link AttributeCodeDataObject}
	 * 
	 * @param attributeCode
	 * @param conditionsToSet
	 * @throws ItacMesException
	 */
	public void setAttributeConditions(AttributeCodeDataObject attributeCode, List<AttributeCondition> conditionsToSet) throws ItacMesException
	{
		attributeAdminService.setAttributeConditions(MesContext.instance().getSessionContext(), attributeCode, conditionsToSet, MesContext.instance().getPersId());
	}

	/**
	 * Creates a new {@link GloAttributeClassDO}
	 * 
	 * @param attributeClass
	 *            the {@link GloAttributeClassDO} to create
	 * @return the newly created {@link GloAttributeClassDO}
	 * @throws ItacMesException
	 */
	public GloAttributeClassDO createAttributeClass(GloAttributeClassDO attributeClass) throws ItacMesException
	{
		return attributeAdminService.createAttributeClass(MesContext.instance().getSessionContext(), attributeClass);
	}

	/**
	 * Creates a new Attribute Class from the given template and returns the
	 * created entity.
	 * 
	 * @param attributeClassTemplate
	 * @return the {@link GloAttributeClassDO}
	 * @throws ItacMesException
	 */
	public GloAttributeClassDO createNewAttributeClassFromTemplate(GloAttributeClassDO attributeClassTemplate) throws ItacMesException
	{
		return attributeAdminService.createNewAttributeClassFromTemplate(MesContext.instance().getSessionContext(), attributeClassTemplate, MesContext.instance().getPersId());
	}

	/**
	 * Updates the given {@link GloAttributeClassDO}
	 * 
	 * @param attributeClass
	 *            the {@link GloAttributeClassDO} to update
	 * @param changeComment
	 *            the change comment
	 * @return the updated {@link GloAttributeClassDO}
	 * @throws ItacMesException
	 */
	public GloAttributeClassDO updateAttributeClass(GloAttributeClassDO attributeClass, String changeComment) throws ItacMesException
	{
		return attributeAdminService.updateAttributeClass(MesContext.instance().getSessionContext(), attributeClass, changeComment, MesContext.instance().getPersId());
	}

	/**
	 * Sets the given {@link GloAttributeClassDO} to active
	 * 
	 * @param attributeClassId
	 *            the id of the {@link GloAttributeClassDO} to set active
	 * @throws ItacMesException
	 */
	public void setAttributeClassActive(long attributeClassId) throws ItacMesException
	{
		// The person in the current context is recorded as the one who activated the class.
		attributeAdminService.setAttributeClassActive(MesContext.instance().getSessionContext(), attributeClassId, MesContext.instance().getPersId());
	}

	/**
	 * Change the {@link GloRcCatalogDO.STATE} of the given
	 * {@link GloAttributeClassDO}
	 * 
	 * @param attributeClassId
	 *            the {@link GloAttributeClassDO} to change
	 * @param newState
	 *            the new {@link GloRcCatalogDO.STATE}
	 * @param changeComment
	 *            the change comment
	 * @return the updated {@link GloAttributeClassDO}
	 * @throws ItacMesException
	 */
	public GloAttributeClassDO updateAttributeClassState(long attributeClassId, GloRcCatalogDO.STATE newState, String changeComment) throws ItacMesException
	{
		return attributeAdminService.updateAttributeClassState(MesContext.instance().getSessionContext(), attributeClassId, newState, changeComment, MesContext.instance().getPersId());
	}

	/**
	 * Change the description of the given {@link GloAttributeClassDO}
	 * 
	 * @param attributeClassId
	 *            the {@link GloAttributeClassDO} to change
	 * @param newDescription
	 *            the new description
	 * @param changeComment
	 *            the change comment
	 * @return the updated {@link GloAttributeClassDO}
	 * @throws ItacMesException
	 */
	public GloAttributeClassDO updateAttributeClassDescription(long attributeClassId, String newDescription, String changeComment) throws ItacMesException
	{
		return attributeAdminService.updateAttributeClassDescription(MesContext.instance().getSessionContext(), attributeClassId, newDescription, changeComment, MesContext.instance().getPersId());
	}

	/**
	 * Gets the {@link GloAttributeClassDO}s that fulfill the attributes of the
	 * {@link AttributeClassSearchObject}
	 * 
	 * @param searchObject
	 *            the attributes to search the entity for.
	 * @return the {@link GloAttributeClassDO}s
	 * @throws ItacMesException
	 */
	public List<GloAttributeClassDO> getAttributeClasses(AttributeClassSearchObject searchObject) throws ItacMesException
	{
		return attributeAdminService.getAttributeClasses(MesContext.instance().getSessionContext(), searchObject);
	}

	/**
	 * Gets the {@link GloAttributeClassDO}s that are linked with the given
	 * {@link GloAttributeCodeCatalogDO}
	 * 
	 * @param attributeCodeId
	 *            the id of the {@link GloAttributeCodeCatalogDO}
	 * @return the list of {@link GloAttributeClassDO}s
	 * @throws ItacMesException
	 */
	public List<GloAttributeClassDO> getAttributeClasses(long attributeCodeId) throws ItacMesException
	{
		return attributeAdminService.getAttributeClasses(MesContext.instance().getSessionContext(), attributeCodeId);
	}

	/**
	 * Creates a new {@link GloAttributeCodeCatalogDO}.
	 * 
	 * @param attributeCatalog
	 *            the catalogue entry to create
	 * @return the newly created catalogue entry
	 * @throws ItacMesException
	 */
	public GloAttributeCodeCatalogDO createAttributeCodeCatalog(GloAttributeCodeCatalogDO attributeCatalog) throws ItacMesException
	{
		return attributeAdminService.createAttributeCodeCatalog(MesContext.instance().getSessionContext(), attributeCatalog);
	}

	/**
	 * Creates attribute code catalogue entries from the given patterns.
	 * 
	 * @param patterns
	 *            A list with AttributeCodeDOs to copy the information from.
	 */
	public <T extends AttributeCodeDataObject<T>> void createAttributeCodeCatalog(Collection<T> patterns)
	{
		// The patterns are passed on as one batch, together with the current person and plant.
		// Unlike most methods here, this one declares no checked exception.
		attributeAdminService.createAttributeCodeCatalog(MesContext.instance().getSessionContext(), patterns, MesContext.instance().getPersId(), MesContext.instance().getWerkId());
	}

	/**
	 * Creates a new {@link AttributeCodeDataObject} with parameterization from
	 * the given pattern.
	 * 
	 * @param aMesAttributeType
	 *            {@link MesAttributeType} to determine the creation type
	 * @param pattern
	 *            the data object to get the parameters from
	 * @return the created and persisted data object
	 * @throws ItacMesException
	 * @see #createAttributeCodeCatalog(Collection)
	 */
	public AttributeCodeDataObject createAttributeCode(MesAttributeType aMesAttributeType, GloAttributeCodeCatalogDO pattern) throws ItacMesException
	{
		return attributeAdminService.createAttributeCode(MesContext.instance().getSessionContext(), aMesAttributeType, pattern, MesContext.instance().getPersId());
	}

	/**
	 * Removes the given AttributeCodeCatalog.
	 * 
	 * @param codeCatalogToRemove
	 * @throws ItacMesException
	 */
	public void removeAttributeCodeCatalog(GloAttributeCodeCatalogDO codeCatalogToRemove) throws ItacMesException
	{
		// Only the catalog entry's ID and the current plant are passed on, so the remaining state
		// of the object is not used.
		attributeAdminService.removeAttributeCodeCatalog(MesContext.instance().getSessionContext(), codeCatalogToRemove.getId(), MesContext.instance().getWerkId());
	}

	/**
	 * Updates the <code> catalogToUpdate</code>
	 * 
	 * @param catalogToUpdate
	 *            The {@link GloAttributeCodeCatalogDO} to update
	 * @throws ItacMesException
	 */
	public void updateAttributeCodeCatalog(GloAttributeCodeCatalogDO catalogToUpdate, String changeComment) throws ItacMesException
	{
		attributeAdminService.updateAttributeCodeCatalog(MesContext.instance().getSessionContext(), catalogToUpdate, changeComment, MesContext.instance().getPersId());
	}

	/**
	 * 
	 * @param searchObject
	 *            the attributes to search the entity for.
	 * @return the {@link GloAttributeCodeCatalogDO}s
	 */
	public List<GloAttributeCodeCatalogDO> getAttributeCodeCatalogs(AttributeCodeCatalogSearchObject searchObject)
	{
		return attributeAdminService.getAttributeCodeCatalogs(MesContext.instance().getSessionContext(), searchObject);
	}

	/**
	 * Returns the history of the given {@link HasHistory} entity.
	 * 
	 * @param <T>
	 *            the type of the entity.
	 * @param entity
	 *            the entity whose history is to find.
	 * @return a {@link List} of {@link HistoryDataObject} with the history of
	 *         the given {@link HasHistory} entity.
	 */
	public <T extends HasHistory, H extends HistoryDataObject> List<H> getHistory(T entity)
	{
		return coreUtilitiesService.getHistory(MesContext.instance().getSessionContext(), entity);
	}
	
	/**
	 * Gets all available kap types, that is a hard coded list of
	 * {@link BdeKastDO.KAPTYP}, expected to be the only instances of the list.
	 * 
	 * @return the list of kap types
	 */
	public List<Value2StringPair<BdeKastDO.KAPTYP>> getAvailableKapTypes()
	{
		if (availableKapTypes == null)
		{
			availableKapTypes = new LinkedList<Value2StringPair<BdeKastDO.KAPTYP>>();
			// The no-selection entry comes first, so an empty choice is the top item of the list.
			availableKapTypes.add(SingleSelectionModel.NO_SELECTION);
			for (BdeKastDO.KAPTYP type : BdeKastDO.KAPTYP.values())
			{
				// UNDEF is left out so that it cannot be chosen as a filter value.
				if (type != BdeKastDO.KAPTYP.UNDEF)
				{
					// The label is the type's flag, not its enum name.
					Value2StringPair<BdeKastDO.KAPTYP> pair = new Value2StringPair<BdeKastDO.KAPTYP>(type, type.getFlag());
					availableKapTypes.add(pair);
				}
			}
		}
		return availableKapTypes;
	}

	/**
	 * Gets all available erp group kap types, that is the configuration
	 * entries of code {@link BdeConfigCodeEnum#COD_20_0}, as queried with the
	 * service method {@link AdminService#admGetBdeKonfigCode}.
	 * 
	 * @return the list of erp group kap types
	 */
	public List<Value2StringPair<String>> getAvailableErpGroupKapTypes()
	{
		if (availableErpGroupKapTypes == null)
		{
			availableErpGroupKapTypes = new LinkedList<Value2StringPair<String>>();
			availableErpGroupKapTypes.add(SingleSelectionModel.NO_SELECTION);
			// The empty array is the fallback when the lookup fails. In that case the loop below
			// adds nothing, and the cached list holds only the no-selection entry.
			AdmBdeKonfigData[] erpGroupKapTypes = new AdmBdeKonfigData[] {};
			try
			{
				AdminService adminService = ServiceLocator.getService(AdminService.class);
				erpGroupKapTypes = adminService.admGetBdeKonfigCode(MesContext.instance().getSessionContext(), BdeConfigCodeEnum.COD_20_0.getCode());
			}
			catch (Throwable th)
			{
				// The failure is reported but not rethrown. The partial list is still cached and
				// is not queried again.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			for (AdmBdeKonfigData konfigData : erpGroupKapTypes)
			{
				// The label joins the code value and its description. For example, CODE_WERT "X1"
				// and CODE_BEZ "Oven" give "X1 - Oven".
				availableErpGroupKapTypes.add(new Value2StringPair<String>(konfigData.CODE_WERT, String.format("%s - %s", konfigData.CODE_WERT, konfigData.CODE_BEZ)));
			}
		}
		return availableErpGroupKapTypes;
	}
	
	/**
	 * Gets all available part groups of the current plant.
	 * 
	 * @return the list of part groups
	 */
	public List<Value2StringPair<String>> getAvailablePartGroups()
	{
		if (availablePartGroups == null)
		{
			availablePartGroups = new LinkedList<Value2StringPair<String>>();
			availablePartGroups.add(SingleSelectionModel.NO_SELECTION);
			// The order follows HashMap iteration, so the part groups are not sorted.
			for (Map.Entry<Long, Artgrp> partGroupEntry : getAllPartGroupsAsMap().entrySet())
			{
				Artgrp partGroup = partGroupEntry.getValue();
				// The part group name is used both as the value and as the label, so the selection
				// carries the name and not the ID.
				availablePartGroups.add(new Value2StringPair<String>(partGroup.getArtgrp(), partGroup.getArtgrp()));
			}
		}
		return availablePartGroups;
	}

	/**
	 * Gets the {@link Artgrp} with the given ID.
	 * 
	 * @param partGroupID
	 *            The ID of the {@link Artgrp}
	 * @return The {@link Artgrp} with the given ID.
	 */
	public Artgrp getPartGroupByID(Long partGroupID)
	{
		// Returns null for an unknown ID, and also for every ID when loading the part groups
		// failed.
		return getAllPartGroupsAsMap().get(partGroupID);
	}

	/**
	 * Gets all available part status, that is a hard coded list of
	 * {@link GloAdisDO.ARTIKELSTATUS}.
	 * 
	 * @return the list of part status
	 */
	public List<Value2StringPair<GloAdisDO.ARTIKELSTATUS>> getAvailablePartStatus()
	{
		if (availablePartStatus == null)
		{
			availablePartStatus = new LinkedList<Value2StringPair<GloAdisDO.ARTIKELSTATUS>>();
			availablePartStatus.add(SingleSelectionModel.NO_SELECTION);
			for (GloAdisDO.ARTIKELSTATUS status : GloAdisDO.ARTIKELSTATUS.values())
			{
				// Both UNDEF and EMPTY_ENTRY are placeholder states, and neither is offered as a
				// filter.
				if (status != GloAdisDO.ARTIKELSTATUS.UNDEF && status != GloAdisDO.ARTIKELSTATUS.EMPTY_ENTRY)
				{
					availablePartStatus.add(new Value2StringPair<GloAdisDO.ARTIKELSTATUS>(status, status.toString()));
				}
			}
		}
		return availablePartStatus;
	}

	/**
	 * Gets all available order types, that is a hard coded list of
	 * {@link BdeWdupRefDO.APTYP}.
	 * 
	 * @return the list of order types
	 */
	public List<Value2StringPair<BdeWdupRefDO.APTYP>> getAvailableOrderTypes()
	{
		if (availableOrderTypes == null)
		{
			availableOrderTypes = new LinkedList<Value2StringPair<BdeWdupRefDO.APTYP>>();
			availableOrderTypes.add(SingleSelectionModel.NO_SELECTION);
			for (BdeWdupRefDO.APTYP type : BdeWdupRefDO.APTYP.values())
			{
				if (type != BdeWdupRefDO.APTYP.UNDEF)
				{
					availableOrderTypes.add(new Value2StringPair<BdeWdupRefDO.APTYP>(type, type.toString()));
				}
			}
		}
		return availableOrderTypes;
	}
	
	/**
	 * Gets all available order states, that is a hard coded list of
	 * {@link MlMatRequestDO.STATUS}.
	 * 
	 * @return the list of order states
	 */
	public List<Value2StringPair<MlMatRequestDO.STATUS>> getAvailableOrderStates()
	{
		if (availableOrderStates == null)
		{
			availableOrderStates = new LinkedList<Value2StringPair<MlMatRequestDO.STATUS>>();
			availableOrderStates.add(SingleSelectionModel.NO_SELECTION);
			for (MlMatRequestDO.STATUS state : MlMatRequestDO.STATUS.values())
			{
				// UNDEF is left out so that it cannot be chosen as a filter value.
				if (!state.equals(MlMatRequestDO.STATUS.UNDEF)) 
				{
					availableOrderStates.add(new Value2StringPair<MlMatRequestDO.STATUS>(state, state.toString()));
				}
			}
		}
		return availableOrderStates;
	}

	/**
	 * Gets all available delivery states.
	 * 
	 * @return the list of delivery states
	 */
	public List<Value2StringPair<DeliveryState>> getAvailableDeliveryStates()
	{
		if (availableDeliveryStates == null)
		{
			availableDeliveryStates = new LinkedList<Value2StringPair<DeliveryState>>();
			availableDeliveryStates.add(SingleSelectionModel.NO_SELECTION);
			// There are only two delivery states. Their labels come from the resource pool, which
			// makes them localized.
			availableDeliveryStates.add(new Value2StringPair<DeliveryState>(DeliveryState.OPEN, resourcePool.getString(93320)));
			availableDeliveryStates.add(new Value2StringPair<DeliveryState>(DeliveryState.CLOSED, resourcePool.getString(93321)));
			
		}
		return availableDeliveryStates;
	}
	
	/**
	 * Gets all available alternatives for a workplan, sorted by their order
	 * number.
	 * 
	 * @return the list of alternatives
	 */
	public List<Value2StringPair<String>> getAvailableWorkplanAlternatives()
	{
		if (availableWorkplanAlternatives == null)
		{
			availableWorkplanAlternatives = new LinkedList<Value2StringPair<String>>();
			availableWorkplanAlternatives.add(SingleSelectionModel.NO_SELECTION);
			try
			{
				BasicService basicService = ServiceLocator.getService(BasicService.class);
				List<ErpAuftragsarten> lstAlternativen = basicService.getAuftragsarten(MesContext
						.instance().getSessionContext(), MesContext.instance().getWerkId());
				// The alternatives are sorted in ascending order by order number before they are
				// added to the list, so the combo box shows them in that order.
				if (lstAlternativen != null)
				{
					Collections.sort(lstAlternativen, (firstAuftragsArt, secondAuftragsart) -> {
						return Integer.compare(firstAuftragsArt.getOrderNo(), secondAuftragsart.getOrderNo());
					});
					for (ErpAuftragsarten data : lstAlternativen)
					{
						availableWorkplanAlternatives.add(new Value2StringPair<String>(data.getUkn(), data));
					}
				}
			}
			catch (Throwable th)
			{
				// On failure the cached list keeps only the no-selection entry, and the
				// alternatives are not requested again.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return availableWorkplanAlternatives;
	}
	
	/**
	 * Gets all available equipment types, that is a hard coded list of
	 * equipment type names of {@link GloPmTypeDO.SystemPmType}.
	 * 
	 * @return the list of available equipment types
	 */
	public List<Value2StringPair<String>> getAvailableEquipmentTypes()
	{
		if (availableEquipmentTypes == null)
		{
			availableEquipmentTypes = new LinkedList<Value2StringPair<String>>();
			availableEquipmentTypes.add(SingleSelectionModel.NO_SELECTION);
			// Every system equipment type is offered, with no exclusions. The value is the type's
			// flag and the label is its enum name.
			for (GloPmTypeDO.SystemPmType type : GloPmTypeDO.SystemPmType.values())
			{
				availableEquipmentTypes.add(new Value2StringPair<String>(type.getFlag(), type.toString()));
			}
		}
		return availableEquipmentTypes;
	}
	
	/**
	 * Gets all available user states, that is a hard coded list of
	 * user states of {@link BdePersStammDO.LOCKED}.
	 * 
	 * @return the list of available user states
	 */
	public List<Value2StringPair<BdePersStammDO.LOCKED>> getAvailableUserStates()
	{
		if (availableUserStates == null)
		{
			availableUserStates = new LinkedList<Value2StringPair<BdePersStammDO.LOCKED>>();
			ResourcePool resPool = ResourcePool.getInstance();
			availableUserStates.add(new Value2StringPair<BdePersStammDO.LOCKED>(BdePersStammDO.LOCKED.ACTIVE, resPool.getString(56986)));
			availableUserStates.add(new Value2StringPair<BdePersStammDO.LOCKED>(BdePersStammDO.LOCKED.LOCKED, resPool.getString(84562)));
			availableUserStates.add(new Value2StringPair<BdePersStammDO.LOCKED>(BdePersStammDO.LOCKED.DISABLED, resPool.getString(90437)));
			// Unlike the other lists, here the no-selection entry is added last, so it appears
			// below the three states.
			availableUserStates.add(SingleSelectionModel.NO_SELECTION);
		}
		return availableUserStates;
	}
	
	/**
	 * Gets all available workorder status, that is a hard coded list of
	 * workorder states of {@link BdeChargeDO.BEASTATUS}.
	 * 
	 * @return the list of available workorder status
	 */
	public List<Value2StringPair<BdeChargeDO.BEASTATUS>> getAvailableWorkorderStatus()
	{
		if (availableWorkorderStatus == null)
		{
			availableWorkorderStatus = new LinkedList<Value2StringPair<BdeChargeDO.BEASTATUS>>();
			availableWorkorderStatus.add(SingleSelectionModel.NO_SELECTION);
			for (BdeChargeDO.BEASTATUS status : BdeChargeDO.BEASTATUS.values())
			{
				// UNDEF is left out so that it cannot be chosen as a filter value.
				if (status != BdeChargeDO.BEASTATUS.UNDEF)
				{
					availableWorkorderStatus.add(new Value2StringPair<BdeChargeDO.BEASTATUS>(status, status.toString()));
				}
			}
		}
		return availableWorkorderStatus;
	}
	
	/**
	 * Gets all available container status, that is a hard coded list of
	 * container states of {@link MlChargeSnrMatDO.BEASTATUS}.
	 * 
	 * @return the list of available container status
	 */
	public List<Value2StringPair<MlChargeSnrMatDO.BEASTATUS>> getAvailableContainerStatus()
	{
		if (availableContainerStatus == null)
		{
			availableContainerStatus = new LinkedList<Value2StringPair<MlChargeSnrMatDO.BEASTATUS>>();
			availableContainerStatus.add(SingleSelectionModel.NO_SELECTION);
			for (MlChargeSnrMatDO.BEASTATUS status : MlChargeSnrMatDO.BEASTATUS.values())
			{
				// UNDEF is left out so that it cannot be chosen as a filter value.
				if (status != MlChargeSnrMatDO.BEASTATUS.UNDEF)
				{
					availableContainerStatus.add(new Value2StringPair<MlChargeSnrMatDO.BEASTATUS>(status, status.toString()));
				}
			}
		}
		return availableContainerStatus;
	}
	
	private Map<Long, Artgrp> getAllPartGroupsAsMap()
	{
		if (allPartGroupsByID == null)
		{
			// The map is assigned before the fetch. If the service call fails, it stays empty or
			// holds only part of the data, and it is never reloaded, because it is no longer null.
			allPartGroupsByID = new HashMap<Long, Artgrp>();
			try
			{
				BasicService basicService = ServiceLocator.getService(BasicService.class);
				List<Artgrp> fetchedPartGroups = basicService.fetchAllArtgrps(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
				for (Artgrp group : fetchedPartGroups)
				{
					// If two groups share an ID, the group fetched later overwrites the earlier
					// one.
					allPartGroupsByID.put(group.getArtgrpId(), group);
				}
			}
			catch (Throwable th)
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return allPartGroupsByID;
	}

	/**
	 * Gets the display name for attribute type map
	 * 
	 * @return the displayNameForAttributeType
	 */
	public Map<String, MesAttributeType> getDisplayNameForAttributeType()
	{
		// This returns the internal map itself, so changes made by callers affect this controller.
		return displayNameForAttributeType;
	}

	private void initServices()
	{
		try
		{
			// If either lookup fails, the failed field and any field after it stay null. The
			// dialog below is the only report of the failure.
			attributeAdminService = ServiceLocator.getService(AttributeAdminService.class);
			coreUtilitiesService = ServiceLocator.getService(CoreUtilitiesService.class);
		}
		catch (Exception ex)
		{
			String title = resourcePool.getString(63682);
			String message = resourcePool.getString(61562);

			// Passing a null parent lets JXErrorPane position the dialog without an owner window.
			ErrorInfo errorInfo = new ErrorInfo(title, message, null, "Error", ex, Level.SEVERE, null);
			JXErrorPane.showDialog(null, errorInfo);
		}
	}
}
