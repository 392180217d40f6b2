package com.peldato.mes.gui.basic.attribute;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDOBranchKey;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.HasAttributes;
import com.jgoodies.forms.layout.FormLayout;

import java.util.LinkedList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Panel for managing the <code>mes.core.domain.entity.attribute</code> a
 * generic entity has assigned to it.
 * A usual caller should use this class as follows:
 * 
 * <code>
 * JPanel panel = new AttributeAssignmentPanel(type, entity);
 * </code>
 * 
 * where <code>type</code> represents the domain specific attribute type 
 * (a proper instance of <code>MesAttributeType</code>) 
 * and <code>entity</code> might either be an entity implementing
 * <code>HasAttributes</code> or a primary key, e.g.:
 * <ul>
 * <li>a hibernate primary key (of type <code>Long</code>)</li>
 * <li>a natural compound key (of a type that extends <code>BusinessKey</code>)</li>
 * </ul>
 */
public class AttributeAssignmentPanel extends JPanel {

	private static final long serialVersionUID = -3541391547594300042L;
	
	public static final GuiActionId EDIT_ATTRIBUTE_ID = new GuiActionId(90549, 67146);
	public static final GuiActionId REMOVE_ATTRIBUTE_ID = new GuiActionId(90552, 76317);

	/**
	 * Placeholder attribute class with name "-" and no version; the negative id keeps it distinct
	 * from any persisted class.
	 */
	public static final GloAttributeClassDO DEFAULT_ATTRIBUTE_CLASS = new GloAttributeClassDO().setName("-").setVersionNo(null).setId(-17l);

	/* Services */
	protected AttributeAdminService attributeAdminService;

	/**
	 * When true the panel only shows assignments; callers read this through
	 * isOnlyDisplayAttributes().
	 */
	private boolean onlyDisplayAttributes = false;
	
	/* the entity type */
	private MesAttributeType type;

	/* the given entity with assigned attributes or null */
	private HasAttributes attributesEntity = null;
	
	/* or the given entity key (which could be either a hibernate id or
	 * a compound natural id) */
	private Object entityPrimaryKey;
	
	/* a list of all attributes already assigned */
	private List<? extends AttributeDataObject> alreadyAssignedAttributes = new LinkedList<AttributeDataObject>();

	private GuiTabbedPane mainTabPanel;
	private DirectAttributeAssignmentPanel directAssignmentPanel;
	private AttributeClassAttributeAssignmentPanel attributeClassAttributeAssignmentPanel;

	/**
	 * Constructor.
	 * 
	 * @param givenType
	 * @param givenAttributesEntity
	 * @param onlyDisplayAttributes
	 */
	public AttributeAssignmentPanel(MesAttributeType givenType, HasAttributes givenAttributesEntity, boolean onlyDisplayAttributes) {
		// The internal constructor must run first: it builds the two placeholder tabs and looks up
		// the service that initComponents and every later call depend on.
		this(givenType, onlyDisplayAttributes);
		this.attributesEntity = givenAttributesEntity;
		// initComponents runs only after the entity or key is stored, because the sub-panels are
		// handed this panel and may read it.
		this.initComponents();
		this.initLayout();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param givenType
	 * @param givenPrimaryKey
	 * @param onlyDisplayAttributes
	 */
	public AttributeAssignmentPanel(MesAttributeType givenType, Object givenPrimaryKey, boolean onlyDisplayAttributes) {
		this(givenType, onlyDisplayAttributes);
		this.entityPrimaryKey = givenPrimaryKey;
		this.initComponents();
		this.initLayout();
	}

	/**
	 * Constructor.
	 * 
	 * @param givenType
	 * @param givenAttributesEntity
	 */
	public AttributeAssignmentPanel(MesAttributeType givenType, HasAttributes givenAttributesEntity) {
		this(givenType, false);
		this.attributesEntity = givenAttributesEntity;
		this.initComponents();
		this.initLayout();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param givenType
	 * @param givenPrimaryKey
	 */
	public AttributeAssignmentPanel(MesAttributeType givenType, Object givenPrimaryKey) {
		this(givenType, false);
		this.entityPrimaryKey = givenPrimaryKey;
		this.initComponents();
		this.initLayout();
	}

	/**
	 * Internal constructor.
	 * 
	 * @param givenType
	 * @param onlyDisplayAttributes
	 */
	public AttributeAssignmentPanel(MesAttributeType givenType, boolean onlyDisplayAttributes) {
		// Sets no entity and no key, and builds no sub-panels; used on its own, every append,
		// remove or fetch falls into the "neither key nor entity" branch.
		this.type = givenType;
		this.onlyDisplayAttributes = onlyDisplayAttributes;
		
		// Tab 0 holds direct assignments and tab 1 holds attribute-class assignments; both start
		// as empty placeholders that initComponents replaces by index.
		this.mainTabPanel = new GuiTabbedPane();
		this.mainTabPanel.addTab(96681, new JPanel());
		this.mainTabPanel.addTab(96682, new JPanel());
		
		// If the lookup fails the error is only reported and attributeAdminService stays null, so
		// any later service call throws a NullPointerException.
		try {
			this.attributeAdminService = ServiceLocator.getService(AttributeAdminService.class);
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	
	private void initComponents() {
		this.directAssignmentPanel = new DirectAttributeAssignmentPanel(this);
		this.attributeClassAttributeAssignmentPanel = new AttributeClassAttributeAssignmentPanel(this);
		
		// Replaces the placeholders by index, so the tab order set in the constructor must stay
		// the same.
		this.mainTabPanel.getWrappedComponent().setComponentAt(0, directAssignmentPanel);
		this.mainTabPanel.getWrappedComponent().setComponentAt(1, attributeClassAttributeAssignmentPanel);
	}
	
	/**
	 * Index 1 is the attribute-class tab.
	 */
	public void enableAttributeClassTab(boolean enabled) {
		mainTabPanel.setEnabledAt(1, enabled);
	}
	
	private void initLayout() {
		this.setLayout(new FormLayout("fill:pref:grow",	"fill:pref:grow"));
		this.add(mainTabPanel, "1, 1, fill, fill");
	}
	
	/**
	 * @return whether the attributes are only displayed
	 */
	public boolean isOnlyDisplayAttributes() {
		return onlyDisplayAttributes;
	}
	
	/**
	 * Appends the given attribute to this entity.
	 * 
	 * @param attributeData	the domain-dependent implementation of a type, 
	 * 							an attribute needs to be assigned to. 
	 * @param changeComment
	 * @return an ValidationFailure indicating if the attribute was appended successfully or why not
	 * @throws ItacMesException if something unexpected happens (e.g. a db-error, the user does not exist, etc.)
	 */
	protected AttributeDataObject.ValidationFailure appendAttribute(AttributeDataObject attributeData, String changeComment) throws ItacMesException {

		String attributeCode = attributeData.getAttributeCodeDataObject().getCode();
		String attributeVale = attributeData.getData();

		String attributeClassName = attributeData.getAttributeClassName();
		// Stays null when no attribute class is set, and the null is passed on to the service as
		// the version.
		Integer attributeClassVersion = null;
		if (attributeData.getAttributeClass() != null){
			attributeClassVersion = attributeData.getAttributeClass().getVersionNo();
		}

        AttributeDataObject.ValidationFailure result = AttributeDataObject.ValidationFailure.VALID;		

		try {
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			long plantId = MesContext.instance().getWerkId();
			if (this.entityPrimaryKey != null) {
				result = attributeAdminService.appendAttribute(context, 
								this.type.getEntityClassName(), this.entityPrimaryKey, 
								attributeCode, attributeClassName, 
								attributeClassVersion, attributeVale, 
								context.getPersId(), changeComment, 
								plantId);
			} else {
				if (this.attributesEntity != null) {
					result = attributeAdminService.appendAttribute(context, 
							this.attributesEntity, attributeCode, 
							attributeClassName, attributeClassVersion, attributeVale, context.getPersId(), changeComment, plantId);
				} else {
					String errorMessage = "AttributeAssignmentPanel.appendAttribute: "
							+"Neither a primary key nor an instance of a HasAttribute-entity was found!";
					LogHandler.error(errorMessage);
					throw new IllegalArgumentException(errorMessage);
				}
			}
			/* check to return value */
			if (result != AttributeDataObject.ValidationFailure.VALID) {
				// The result flag is mapped to an error code, and that code's resource text
				// becomes the message.
				JOptionPane.showMessageDialog(this, 
						ResourcePool.getInstance().getString(ItacMesErrorCodeIMSApi.get(result.getFlag().intValue()).getResourceId()),
						ResourcePool.getInstance().getString(81511), 
						JOptionPane.WARNING_MESSAGE);
			}
		} catch (IllegalArgumentException illEx) {
			MesExceptionHandler.processThrowable(illEx, ExceptionSource.CLIENT);
		}
		return result;
	}
	
	/**
	 * Appends the given workorder attribute to the given bomposition.
	 * 
	 * @param workorderAttributeData AttributeDataObject (workorderAttribute) which should be appended
	 * @param attributeKey Key of the bomPosition
	 * @param attributeType Type of the bomPosition
	 * @param attributeValueDesc Desc of the bomPosition
	 * @param changeComment 
	 * @return an ValidationFailure indicating if the attribute was appended successfully or why not
	 * @throws ItacMesException if something unexpected happens (e.g. a db-error, the user does not exist, etc.)
	 */
	protected AttributeDataObject.ValidationFailure appendAttributeToWorkorder(AttributeDataObject workorderAttributeData, String attributeKey, String attributeType, String attributeValueDesc, String changeComment) throws ItacMesException {

		String attributeCode = workorderAttributeData.getAttributeCodeDataObject().getCode();
		String attributeValue = workorderAttributeData.getData();

		String attributeClassName = workorderAttributeData.getAttributeClassName();
		Integer attributeClassVersion = null;
		if (workorderAttributeData.getAttributeClass() != null){
			attributeClassVersion = workorderAttributeData.getAttributeClass().getVersionNo();
		}

		int result = AttributeDataObject.ValidationFailure.VALID.getFlag();

		try {
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			long plantId = MesContext.instance().getWerkId();
			
			if (this.attributesEntity != null)
			{
				
				// Any other HasAttributes type fails here with a ClassCastException, and that
				// exception is not caught below.
				BdeChargeDO chargeDO = (BdeChargeDO) this.attributesEntity;
				
				// The usage number is passed as the literal "-1", and the last argument is always
				// true.
				result = attributeAdminService.appendAttributeToWorkorder(context, context.getPersId(), 
						chargeDO.getChargeNr(),//workOrderNr
						"-1", // usageNummer
						attributeCode, attributeClassName, 
						attributeClassVersion, attributeValue,
						attributeValueDesc, attributeType, 
						attributeKey, plantId, true);
				
				/* check to return value */
				if (result != AttributeDataObject.ValidationFailure.VALID.getFlag()) {
					JOptionPane.showMessageDialog(this, 
							ResourcePool.getInstance().getString(ItacMesErrorCodeIMSApi.get(result).getResourceId()),
							ResourcePool.getInstance().getString(81511), 
							JOptionPane.WARNING_MESSAGE);
				}
			} 
			else 
			{
				String errorMessage = "AttributeAssignmentPanel.appendAttribute: "
						+"Neither a primary key nor an instance of a HasAttribute-entity was found!";
				LogHandler.error(errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
			
		
		} 
		catch (IllegalArgumentException illEx) 
		{
			MesExceptionHandler.processThrowable(illEx, ExceptionSource.CLIENT);
		}
		// When the error branch is taken, result keeps the VALID flag, so the call returns VALID.
		return AttributeDataObject.ValidationFailure.getForFlag(result);
	}
	
	/**
	 * Removes the given attribute from this entity.
	 * 
	 * @param attributeDataToRemove
	 * @throws ItacMesException if something unexpected happens (e.g., db-errors, userId is invalid, ...)
	 */
	protected void removeAttribute(AttributeDataObject attributeDataToRemove) throws ItacMesException {
		String attributeCode = attributeDataToRemove.getAttributeCodeDataObject().getCode();
		String attributeClassName = attributeDataToRemove.getAttributeClassName();
		
		try {
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			long plantId = MesContext.instance().getWerkId();
			if (this.entityPrimaryKey != null) {
				attributeAdminService.removeAttribute(context, 
						this.type.getEntityClassName(), this.entityPrimaryKey, 
						attributeCode, attributeClassName, context.getPersId(), "DELETE", 
						plantId);
			} else {
				if (this.attributesEntity != null) {
					attributeAdminService.removeAttribute(context, 
							this.attributesEntity, 
							attributeCode, attributeClassName, 
							context.getPersId(), "DELETE", plantId);
				} else {
					String errorMessage = "AttributeAssignmentPanel.removeAttribute: "
						+"Neither a primary key nor an instance of a HasAttribute-entity was found!";
					LogHandler.error(errorMessage);
					throw new IllegalArgumentException(errorMessage);

				}
			}
		} catch (IllegalArgumentException illEx) {
			MesExceptionHandler.processThrowable(illEx, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * Ruft alle konfigurierten Attributtypen ab.
	 * 
	 * @return Liste von allen konfigurierten Attributtypen
	 */
	protected List<? extends AttributeCodeDataObject> fetchAllAttributes() {
		// Starts as an empty list, so a failed service call returns an empty result rather than
		// null.
		List<? extends AttributeCodeDataObject> result = new LinkedList<AttributeCodeDataObject>();
		try {
			result = attributeAdminService.getAttributeCodes(MesContext.instance().getSessionContext(), this.type.getEntityClassName(), MesContext.instance().getWerkId());
		} catch (ItacMesException ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return result;
	}
	
	/**
	 * Fetches all attributes, which have already been assigned
	 * to this entity.
	 * 
	 * @return List of all assigned <code>mes.core.domain.AttributeData</code>.
	 */
	protected List<? extends AttributeDataObject> fetchAssignedAttributes() {
		List<? extends AttributeDataObject> assignedAttributes = new LinkedList<AttributeDataObject>();
		try {			
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			long plantId = MesContext.instance().getWerkId();
			if (this.entityPrimaryKey != null) {
				if (this.type == MesAttributeType.WORKORDER) {
					// WORKORDER keys must be Long, or the cast fails.
					assignedAttributes = attributeAdminService.getAttributesForWorkorder(context, 
								(Long)this.entityPrimaryKey, 
								plantId);					
				}		
				else if (this.type == MesAttributeType.BOM_POSITION_WORKORDER
						&& this.entityPrimaryKey instanceof GloSkslDeltaDOBranchKey){
					assignedAttributes = attributeAdminService.getWorkorderBomAttributes(context, 
							((GloSkslDeltaDOBranchKey) this.entityPrimaryKey).getPositionNr(), ((GloSkslDeltaDOBranchKey) this.entityPrimaryKey).getChargeNr());					
				}
				else {
					assignedAttributes = attributeAdminService.getAttributes(context, 
										this.type.getEntityClassName(), 
										this.entityPrimaryKey, 
										plantId);
				}
			} else {
				if (this.attributesEntity != null) {
					if (this.type == MesAttributeType.WORKORDER) {
						// With an entity, WORKORDER needs a BdeChargeDO and BOM_POSITION_WORKORDER
						// needs a GloSkslDeltaDO.
						assignedAttributes = attributeAdminService.getAttributesForWorkorder(context, 
								((BdeChargeDO) this.attributesEntity).getChargeNr(), 
								plantId);					
					}
					else if (this.type == MesAttributeType.BOM_POSITION_WORKORDER){
						assignedAttributes = attributeAdminService.getWorkorderBomAttributes(context, 
								((GloSkslDeltaDO) this.attributesEntity).getPositionNr(), ((GloSkslDeltaDO) this.attributesEntity).getChargeNr());					
					}
					else {
						assignedAttributes = attributeAdminService.getAttributes(context, 
									this.attributesEntity, 
									plantId);
					}
				} else {
					LogHandler.error("AttributeAssignmentPanel.fetchAlreadyAssignedAttributes: "
						+"Neither a primary key nor an instance of a HasAttribute-entity was found!");
				}
			}
		} catch (ItacMesException ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		alreadyAssignedAttributes = assignedAttributes;
		return alreadyAssignedAttributes;
	}

	protected AttributeDataObject createAttributeData() {
		AttributeDataObject newAttributeData = null;
		try {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			AttributeClass attributeClassAnnotation = Class.forName(this.getType().getEntityClassName()).getAnnotation(AttributeClass.class);
			Class<? extends AttributeDataObject> attributeClass = attributeClassAnnotation.attributeClass();
			// created and stamp are cleared so a new record never carries them over.
			newAttributeData = attributeClass.newInstance().setCreated(null).setStamp(null);
			
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
		return newAttributeData;
}
	
	/**
	 * Reflects only the last fetchAssignedAttributes call; it is false until that method has run.
	 */
	public boolean hasAttributesAssigned() {
		return this.alreadyAssignedAttributes != null && this.alreadyAssignedAttributes.size() > 0;
	}


	public MesAttributeType getType() {
		return type;
	}

	public AttributeAdminService getAttributeService() {
		return attributeAdminService;
	}
	
}
