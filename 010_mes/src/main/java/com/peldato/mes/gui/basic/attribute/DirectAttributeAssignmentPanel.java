/*
 * Lists in one table the attribute data assigned to the entity of the enclosing
 * AttributeAssignmentPanel and, when the checkbox is ticked, adds an unassigned row under the
 * default class for each attribute code not yet assigned to that class. The constructor builds the
 * components, lays them out and loads the data, in that order. The table's popup handler enables
 * edit and remove from the display-only flag, a master permission, the code's editable-by setting
 * and a permission chosen by the attribute type. doAction opens the dialog or removes the row,
 * leaves saving to the enclosing panel, then reloads the table.
 */
package com.peldato.mes.gui.basic.attribute;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.table.AutoAdjustingTable;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.AttributeEditableBy;
import com.jgoodies.forms.layout.FormLayout;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * The panel containing the user interface for attribute assignment.
 *
 */
public class DirectAttributeAssignmentPanel extends JPanel implements GuiActionListener {

	private static final long serialVersionUID = 1749363512929487125L;

	/**
	 * The AttributeAssignmentPanel this panel is embedded in
	 */
	private AttributeAssignmentPanel attributeAssignmentPanel;
	
	/**
	 * The table listing the attributes for the given entity type
	 */
	private MesTable assignmentTable;
	
	/**
	 * The popup menu action for editing the selected attribute
	 */
	private final GuiAction EDIT_ATTRIBUTE = new GuiAction(AttributeAssignmentPanel.EDIT_ATTRIBUTE_ID, this);
	/**
	 * The popup menu action for removing the selected attribute
	 */
	private final GuiAction REMOVE_ATTRIBUTE = new GuiAction(AttributeAssignmentPanel.REMOVE_ATTRIBUTE_ID, this);
	
	private JCheckBox showAllAttributes;
	/**
	 * Ranks rows with a non-null code id above rows without one; loadData reverses it so assigned
	 * rows sort first.
	 */
	private final Comparator<AttributeDataObject> byIsAssigned = 
			(firstAttributeData, secondAttributeData) -> 
				Boolean.compare(firstAttributeData.getAttributeCodeId() != null , secondAttributeData.getAttributeCodeId() != null); 
	
	/**
	 * Tie-breaker by code text; every row must carry a code object with a non-null code, or
	 * sorting throws.
	 */
	private final Comparator<AttributeDataObject> byAttributeCode = 
			(firstAttributeData, secondAttributeData) -> 
				firstAttributeData.getAttributeCodeDataObject().getCode().compareTo(secondAttributeData.getAttributeCodeDataObject().getCode()); 

	/**
	 * Creates a DirectAttributeAssignmentPanel
	 * 
	 * @param attributeAssignmentPanel the AttributeAssignmentPanel this panel is embedded in
	 */
	public DirectAttributeAssignmentPanel(AttributeAssignmentPanel attributeAssignmentPanel) {
		this.attributeAssignmentPanel = attributeAssignmentPanel;
		// initComponents must run first, because initLayout adds its components and loadData reads
		// the checkbox and fills the table.
		initComponents();
		initLayout();
		loadData();
	}

	private void initComponents() {
		// The override sets the table field to an AutoAdjustingTable before the base
		// initialization runs, so the base setup works on that instance.
		assignmentTable = new MesTable() {
			private static final long serialVersionUID = -1383789313106443340L;

			@Override
			protected void initialize(String tableId) {
				table = new AutoAdjustingTable();
				super.initialize(tableId);
			}
		};
		assignmentTable.setModel(new AttributeDataTableModel(attributeAssignmentPanel.getType()));
		assignmentTable.setName(getClass().getSimpleName() + ".assignmentTable");
		assignmentTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		assignmentTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		assignmentTable.setPopupMenuHandler(new PopupMenuEnabled() {

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				// The table uses single selection, so this is the one selected row, or null when
				// nothing is selected.
				AttributeDataObject attributeData = (AttributeDataObject) assignmentTable.getSelectedValue();
				if (attributeAssignmentPanel.isOnlyDisplayAttributes()) {
					EDIT_ATTRIBUTE.setEnabled(false);
					REMOVE_ATTRIBUTE.setEnabled(false);
				} else if (attributeData != null) {
					MesAttributeType attributeType = attributeAssignmentPanel.getType();					
					boolean masterPermissionToEdit = hasPermission(UserPermission.BIT_PERM7_MASTER_ASSIGN_ATTRIBUTE);
					AttributeCodeDataObject attributeCodeDataObject = attributeData.getAttributeCodeDataObject();
					// Without a code object only the master permission counts; with one, a code
					// editable by ANY also allows editing. Example: no master permission and
					// editableBy ANY gives true, but the type permission below must still pass.
					boolean editAllowed = masterPermissionToEdit;
					if (attributeCodeDataObject != null) {
						editAllowed = masterPermissionToEdit || attributeCodeDataObject.getEditableBy().equals(AttributeEditableBy.ANY);
					}
					
					// Work orders check their own edit and remove permissions, other types use the
					// type-based check. Remove also needs a non-null code id, so an unassigned row
					// can be edited (which creates it) but not removed.
					if (attributeType == MesAttributeType.WORKORDER) {
						EDIT_ATTRIBUTE.setEnabled(editAllowed && hasPermission(UserPermission.BIT_APS_OM_EDIT_ATTRIBUTE_VALUE));
						REMOVE_ATTRIBUTE.setEnabled(editAllowed && attributeData.getAttributeCodeId() != null && hasPermission(UserPermission.BIT_APS_OM_REMOVE_ATTRIBUTE_ASSIGMENT));						
					} else {
						EDIT_ATTRIBUTE.setEnabled(editAllowed && MesAttributePermission.hasAttributeEditingPermission(attributeType));
						REMOVE_ATTRIBUTE.setEnabled(editAllowed && attributeData.getAttributeCodeId() != null && MesAttributePermission.hasAttributeEditingPermission(attributeType));
					}
				} else {
					EDIT_ATTRIBUTE.setEnabled(false);
					REMOVE_ATTRIBUTE.setEnabled(false);
				}
			}

			public GuiPopupMenu getPopupMenu() {
				return null;
			}

			@Override
			public void createPopupMenu(GuiPopupMenu popupMenu) {
				// The two actions are added after a separator in the menu the table supplies.
				popupMenu.addSeparator();
				popupMenu.add(EDIT_ATTRIBUTE);
				popupMenu.add(REMOVE_ATTRIBUTE);
			}
		});		
		showAllAttributes = new JCheckBox(ResourcePool.getInstance().getString(91634));
		showAllAttributes.setName(getClass().getSimpleName() + ".showAllAttributes");
		// Ticking or unticking the box triggers a full reload.
		showAllAttributes.addItemListener(itemEvent -> {
			loadData();
		}); 
	}

	private boolean hasPermission(int permission) {
		return MesContext.instance().hasPermission(permission);
	}
	
	private void initLayout() {
		setLayout(new FormLayout("fill:min:grow", "17dlu, fill:min:grow"));
		add(showAllAttributes, "1, 1, fill, fill");
		add(assignmentTable, "1, 2, fill, fill");
	}

	private void loadData() {
		List<? extends AttributeDataObject> assignedAttributes = attributeAssignmentPanel.fetchAssignedAttributes();
		
		Map<GloAttributeClassDO, Set<AttributeCodeDataObject>> assignedAttributesPerClass = new HashMap<>();
		// The default class is seeded up front, so the filter's lookup below never gets null, even
		// when nothing is assigned.
		assignedAttributesPerClass.put(AttributeAssignmentPanel.DEFAULT_ATTRIBUTE_CLASS, new HashSet<>());
		
		assignedAttributes
			.stream()
			.forEach(attributeData -> {
				// Rows named like the default class go into its set. Rows of other classes are
				// grouped only when they have a class id; all others are ignored. A row with a
				// null class name throws here.
				if (attributeData.getAttributeClassName().equals(AttributeAssignmentPanel.DEFAULT_ATTRIBUTE_CLASS.getName())) {
					assignedAttributesPerClass.get(AttributeAssignmentPanel.DEFAULT_ATTRIBUTE_CLASS).add(attributeData.getAttributeCodeDataObject());
				} else if (attributeData.getAttributeClassId() != null) {
					GloAttributeClassDO attributeClass = (GloAttributeClassDO) attributeData.getAttributeClass();
					// Creates a set for the class the first time it appears, so later rows of that
					// class share one set.
					assignedAttributesPerClass.putIfAbsent(attributeClass, new HashSet<>());
					assignedAttributesPerClass.get(attributeClass).add(attributeData.getAttributeCodeDataObject());
				}
			});
		
		// A copy, so unassigned rows can be added without changing the list the panel returned.
		List<AttributeDataObject> attributeDataToDisplay = new LinkedList<>(assignedAttributes);
		if ( showAllAttributes.isSelected() ) {
			List<? extends AttributeCodeDataObject> allAttributeCodes = attributeAssignmentPanel.fetchAllAttributes();
			allAttributeCodes
				.stream()
				.filter(attributeCode -> {
					// A code is skipped only when it is already assigned under the default class.
					// A code assigned only under another class still gets an unassigned row.
					boolean hasBeenUploadedForDefaultClass = assignedAttributesPerClass.get(AttributeAssignmentPanel.DEFAULT_ATTRIBUTE_CLASS).contains(attributeCode);
					return !hasBeenUploadedForDefaultClass;
				})
				.forEach(notAssignedAttribute -> {
					// The unassigned row gets the default class and the code but no code id.
					// Sorting, the popup and doAction read that missing id as "not assigned".
					AttributeDataObject dummyAttributeData = attributeAssignmentPanel.createAttributeData()
						.setAttributeClassName(AttributeAssignmentPanel.DEFAULT_ATTRIBUTE_CLASS.getName())
						.setAttributeClass(AttributeAssignmentPanel.DEFAULT_ATTRIBUTE_CLASS)
						.setAttributeCodeDataObject(notAssignedAttribute);
					attributeDataToDisplay.add(dummyAttributeData);
				});				
		}
		// Example: assigned "C", unassigned "A", assigned "B" sort to B, C, A, which is assigned
		// by code, then unassigned by code.
		attributeDataToDisplay.sort(byIsAssigned.reversed().thenComparing(byAttributeCode));
		assignmentTable.setValues(attributeDataToDisplay);
		// Column widths are recomputed after every reload to fit the new values.
		assignmentTable.doOptimaleSpaltenBreite();
	}

	/**
	 * Reloads the data
	 */
	public void refresh() {
		loadData();
	}
	
	public void doAction(GuiAction action) {
		try {
			MesAttributeType attributeType = attributeAssignmentPanel.getType();
			// This assumes a selected row, which the popup ensures by enabling both actions only
			// when one is selected.
			AttributeDataObject attributeData = (AttributeDataObject) assignmentTable.getSelectedValue();
			if (action.hasActionId(new GuiActionId[] { AttributeAssignmentPanel.EDIT_ATTRIBUTE_ID })) {
				AttributeDataDialog attributeDataDialog = new AttributeDataDialog(attributeType);
				// A null code id marks an unassigned row, so the dialog creates the assignment;
				// otherwise it edits the existing one.
				if (attributeData.getAttributeCodeId() == null) {
					attributeDataDialog.create(attributeData);
				} else {
					attributeDataDialog.edit(attributeData);
				}
				
				// Only a save exit stores anything; other exits leave the row as it was and still
				// fall through to the reload.
				if (attributeDataDialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
					AttributeDataObject.ValidationFailure validationResult = null;
					if (attributeType == MesAttributeType.WORKORDER) {
						validationResult = 
								attributeAssignmentPanel.appendAttributeToWorkorder(
										attributeData, 
										attributeDataDialog.getAttributeKey(), 
										attributeDataDialog.getAttributeType(), 
										attributeDataDialog.getAttributeValueDescription(), 
										attributeDataDialog.getChangeComment());						
					} else {
						validationResult = 
							attributeAssignmentPanel.appendAttribute(
								attributeData, 
								attributeDataDialog.getChangeComment());
					}
					// Marks the in-memory row as assigned by copying the code object's id, and
					// keeps the validation result returned by the panel.
					attributeData.setAttributeCodeId(attributeData.getAttributeCodeDataObject().getId());
					attributeData.setValidationFailure(validationResult);
				}
			} else if (action.hasActionId(new GuiActionId[] { AttributeAssignmentPanel.REMOVE_ATTRIBUTE_ID })) {
				// BOM-position work order rows that are not GloSkslDeltaAttribDO are kept and
				// saved again with the marker value; every other row is removed through the panel.
				if (attributeType == MesAttributeType.BOM_POSITION_WORKORDER && !(attributeData instanceof GloSkslDeltaAttribDO)) {
					// the attribute is disabled by a marker value instead of being removed
					attributeData.setData("###DISABLED###");
					attributeAssignmentPanel.appendAttribute(attributeData, "x");
				} else {
					attributeAssignmentPanel.removeAttribute(attributeData);	
				}
				// On either remove path the row is reset to unassigned and its validation result
				// is cleared.
				attributeData.setAttributeCodeId(null);
				attributeData.setValidationFailure(null);
			}
			// The table reloads after any action, including one whose id matches neither branch.
			refresh();
		} catch (ItacMesException e) {
			// An ItacMesException from the dialog or the panel is reported as a server error, and
			// the reload is skipped.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
}
