/*
 * Shows attribute classes and their attributes for the attribute type of the owning
 * AttributeAssignmentPanel as a tree table, and lets the user assign, edit or remove attributes
 * from it. In display-only mode the constructor builds every class node at once from the
 * attributes already assigned, and the search bar and lazy loading are not used. Otherwise
 * loadData() searches released classes from the search fields and adds each class node with a
 * placeholder child. Expanding a class node starts a LoadAttributeClassTask that merges the
 * assigned attributes with the class's unassigned items. Popup actions go through doAction(),
 * which calls the owning panel and re-sorts the rows under the class node in currentSelectionPath.
 */
package com.peldato.mes.gui.basic.attribute;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionHandler;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.attribute.domain.AttributeClassSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeAssignmentTreeTableModel;
import com.peldato.mes.gui.basic.attribute.view.TreeWrapper;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.AttributeEditableBy;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

public class AttributeClassAttributeAssignmentPanel extends JPanel implements GuiActionListener {

	private static final long serialVersionUID = 3956446574109361955L;

	/**
	 * Loads a class node's rows only when its class has no items yet. Set.add returns false for a
	 * node whose task is still running, so expanding it again does not start a second load.
	 */
	private TreeWillExpandListener treeWillExpandListener = new TreeWillExpandListener() {

		@Override
		public void treeWillExpand(TreeExpansionEvent treeExpansionEvent) throws ExpandVetoException {
			@SuppressWarnings("unchecked")
			TreeWrapper<GloAttributeClassDO> classNode = (TreeWrapper<GloAttributeClassDO>) treeExpansionEvent.getPath()
					.getLastPathComponent();
			if ((classNode.getUserObject().getItems() == null || classNode.getUserObject().getItems().isEmpty())
					&& loadingClassNodes.add(classNode)) {
				// The wait cursor is reset twice: by the listener below once the worker state is
				// DONE, and by done() itself.
				AttributeClassAttributeAssignmentPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				LoadAttributeClassTask loadingTask = new LoadAttributeClassTask(
						attributeAssignmentPanel.getType(),
						classNode);
				loadingTask.addPropertyChangeListener(propertyChangeEvent -> {
					if ("state" == propertyChangeEvent.getPropertyName()
							&& ((SwingWorker.StateValue) propertyChangeEvent.getNewValue()) == SwingWorker.StateValue.DONE)
						AttributeClassAttributeAssignmentPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				});
				loadingTask.execute();
			}
		}

		@Override
		public void treeWillCollapse(TreeExpansionEvent treeExpansionEvent) throws ExpandVetoException {
			/* nothing to do here */
		}
	};

	/**
	 * Does the server work in doInBackground() and keeps the results in the two loaded fields.
	 * done() runs afterwards on the event thread and moves them into the tree.
	 */
	private class LoadAttributeClassTask extends SwingWorker<Void, Void> {

		private MesAttributeType attributeType;
		private TreeWrapper<GloAttributeClassDO> classNode;
		private GloAttributeClassDO loadedAttributeClass;
		private List<AttributeDataObject> loadedAttributeData;

		public LoadAttributeClassTask(final MesAttributeType attributeType,
				final TreeWrapper<GloAttributeClassDO> classNode) {
			super();
			this.attributeType = attributeType;
			this.classNode = classNode;
		}

		@Override
		protected Void doInBackground() throws Exception {
			GloAttributeClassDO attributeClass = classNode.getUserObject();

			// Checked again because the worker runs later than the listener. done() drops the
			// placeholder child before the real rows are added.
			if (attributeClass.getItems() == null || attributeClass.getItems().isEmpty()) {
				try {
					// Only one class is passed in, so the first element of the result is taken as
					// that class filled with its items.
					Collection<GloAttributeClassDO> filledAttributeClasses =
							attributeAssignmentPanel.attributeAdminService.fillAttributeClasses(
							MesContext.instance().getSessionContext(), Arrays.asList(attributeClass), true, true, true);
					GloAttributeClassDO filledAttributeClass = new LinkedList<>(filledAttributeClasses).get(0);
					loadedAttributeClass = filledAttributeClass;

					// Groups the assigned attributes by class and skips those without a class id.
					// The HashMap lookup further down finds the group only if the filled class
					// equals the attribute's class under equals/hashCode.
					List<? extends AttributeDataObject> assignedAttributes = attributeAssignmentPanel
							.fetchAssignedAttributes();
					Map<GloAttributeClassDO, Set<AttributeDataObject>> assignedAttributesPerClass = new HashMap<>();
					assignedAttributes.stream().forEach(attributeData -> {
						if (attributeData.getAttributeClassId() != null) {
							GloAttributeClassDO correspondingAttributeClass = (GloAttributeClassDO) attributeData.getAttributeClass();
							assignedAttributesPerClass.putIfAbsent(correspondingAttributeClass, new HashSet<>());
							assignedAttributesPerClass.get(correspondingAttributeClass).add(attributeData);
						}
					});

					// The codes of the assigned rows are collected so that class items which
					// already have an assignment are not listed a second time as unassigned rows.
					List<AttributeDataObject> attributeDataToDisplay = new LinkedList<>();
					Set<AttributeCodeDataObject> assignedAttributeCodes = new HashSet<>();
					Set<AttributeDataObject> assignedAttributesForClass = assignedAttributesPerClass.getOrDefault(
							filledAttributeClass,
							new HashSet<>());
					assignedAttributesForClass.forEach(assignedAttributeData -> {
						assignedAttributeCodes.add(assignedAttributeData.getAttributeCodeDataObject());
						attributeDataToDisplay.add(assignedAttributeData);
					});

					// An empty item list is set in place of null so the stream below does not
					// fail. Only items whose type equals the panel's attribute type become rows.
					if (filledAttributeClass.getItems() == null)
						filledAttributeClass.setItems(new LinkedList<>());
					filledAttributeClass
							.getItems()
							.stream()
							.filter(assignedClassItem -> assignedClassItem.getTyp().equals(attributeType))
							.forEach(classItem -> {
								AttributeCodeDataObject attributeCode = classItem.getAttributeCodeDataObject();
								if (!assignedAttributeCodes.contains(attributeCode)) {
									// An unassigned row is a new attribute data object with a
									// class and a code but no code id. byIsAssigned, the popup
									// rules and doAction all read that null id as "not assigned".
									AttributeDataObject notAssignedAttributeData = attributeAssignmentPanel
											.createAttributeData()
											.setAttributeClassName(filledAttributeClass.getName())
											.setAttributeClass(filledAttributeClass)
											.setAttributeCodeDataObject(
											attributeCode);
									attributeDataToDisplay.add(notAssignedAttributeData);
								}
							});
					// Assigned rows come first, then rows are ordered by code. For example,
					// assigned B, unassigned A and assigned C end up as B, C, A.
					attributeDataToDisplay
							.sort(byIsAssigned.reversed()
									.thenComparing(byAttributeCode));
					loadedAttributeData = attributeDataToDisplay;
				}
				catch (ItacMesException itacMesException) {
					MesExceptionHandler.processThrowable(itacMesException, ExceptionSource.SERVER);
				}
			}
			return null;
		}

		@Override
		protected void done() {
			// The node leaves the loading set before anything else, so a later expansion can try
			// again even if this load failed. setCursor(null) makes the panel use its parent's
			// cursor.
			loadingClassNodes.remove(classNode);
			AttributeClassAttributeAssignmentPanel.this.setCursor(null);
			// get() rethrows a failure from doInBackground() wrapped in an ExecutionException; the
			// cause is what gets reported.
			try {
				get();
			}
			catch (InterruptedException | ExecutionException exception) {
				MesExceptionHandler.processThrowable(
						exception.getCause() != null ? exception.getCause() : exception, ExceptionSource.SERVER);
			}
			// The placeholder is removed even when loading failed. The class object is replaced by
			// the filled one only when both results are present.
			classNode.removeAllChildren();
			if (loadedAttributeClass != null && loadedAttributeData != null) {
				classNode.setUserObject(loadedAttributeClass);
				loadedAttributeData.forEach(attributeData -> classNode
						.add(new TreeWrapper<>(attributeData, attributeDataToString)));
			}
			// The tree model is told the node changed before the table is rebuilt from the tree
			// and its columns are resized.
			treeModel.reload(classNode);
			treeTable.reloadFromTree();
			treeTable.doOptimaleSpaltenBreite();
		}
	};

	/**
	 * Class nodes with a load in progress. The expand listener adds to it and done() removes from
	 * it, both on the event thread.
	 */
	private final Set<TreeWrapper<GloAttributeClassDO>> loadingClassNodes = new HashSet<>();

	private AttributeAssignmentPanel attributeAssignmentPanel;

	/**
	 * Both actions use the owning panel's action ids; doAction() tells them apart by id.
	 */
	private final GuiAction EDIT_ATTRIBUTE = new GuiAction(AttributeAssignmentPanel.EDIT_ATTRIBUTE_ID, this);
	private final GuiAction REMOVE_ATTRIBUTE = new GuiAction(AttributeAssignmentPanel.REMOVE_ATTRIBUTE_ID, this);

	/**
	 * A row counts as assigned when its code id is non-null. false sorts before true, so assigned
	 * rows need the reversed order to come first.
	 */
	private final Comparator<AttributeDataObject> byIsAssigned = (firstAttributeData, secondAttributeData) -> Boolean
			.compare(firstAttributeData.getAttributeCodeId() != null, secondAttributeData.getAttributeCodeId() != null);

	/**
	 * Compares the code strings and needs a code object on both rows.
	 */
	private final Comparator<AttributeDataObject> byAttributeCode = (firstAttributeData, secondAttributeData) -> firstAttributeData
			.getAttributeCodeDataObject().getCode()
			.compareTo(secondAttributeData.getAttributeCodeDataObject().getCode());

	private final Comparator<GloAttributeClassDO> byAttributeClassName = (firstClass,
			secondClass) -> firstClass.getName().compareTo(secondClass.getName());

	/**
	 * A missing version counts as 0. Sorted by name and then this comparator reversed, "A" v2, "A"
	 * v1 and "A" without a version come out in that order.
	 */
	private final Comparator<GloAttributeClassDO> byAttributeClassVersion = (firstClass, secondClass) -> {
		Integer firstVersionNo = firstClass.getVersionNo() != null ? firstClass.getVersionNo() : 0,
				secondVersionNo = secondClass.getVersionNo() != null ? secondClass.getVersionNo() : 0;

		return firstVersionNo.compareTo(secondVersionNo);
	};

	/**
	 * Node label: the class name, followed by ", Version: n" when a version is set.
	 */
	private final Function<GloAttributeClassDO, String> attributeClassToString = givenAttributeClass -> {
		String result = givenAttributeClass.getName();

		if (givenAttributeClass.getVersionNo() != null)
			result += ", Version: " + givenAttributeClass.getVersionNo();

		return result;
	};

	private final Function<AttributeDataObject, String> attributeDataToString = attributeData -> attributeData
			.getAttributeCodeDataObject().getCode();

	/**
	 * Last path reported by the tree's selection listener. doAction() takes component 1 of it, the
	 * class node just under the hidden root.
	 */
	private TreePath currentSelectionPath;

	private GuiLabel nameLabel;
	private GuiTextField name;
	private GuiLabel versionLabel;
	private GuiNumberIntegerField version;
	private GuiLabel activeLabel;
	private GuiComboBox active;
	private MesLoadButton loadButton;
	private GuiTree tree;
	private DefaultTreeModel treeModel;
	private GuiTreeTable treeTable;

	private JPanel searchPanel;

	boolean masterPetmissionToEdit;

	public AttributeClassAttributeAssignmentPanel(AttributeAssignmentPanel attributeAssignmentPanel) {
		this.attributeAssignmentPanel = attributeAssignmentPanel;
		initComponents();
		initLayout();
		// Class nodes get their children directly here, so the lazy-loading listener is removed.
		// The TreeMap sorts classes by name and then by version, highest first. Two classes that
		// are equal by name and version share one key and so one node.
		if (this.attributeAssignmentPanel.isOnlyDisplayAttributes()) {
			tree.getWrappedComponent().removeTreeWillExpandListener(treeWillExpandListener);
			List<? extends AttributeDataObject> assignedAttributes = attributeAssignmentPanel
					.fetchAssignedAttributes();
			Map<GloAttributeClassDO, Set<AttributeDataObject>> assignedAttributesPerClass =
					new TreeMap<>(
							byAttributeClassName.thenComparing(byAttributeClassVersion.reversed()));
			assignedAttributes.stream().forEach(attributeData -> {
				if (attributeData.getAttributeClassId() != null) {
					GloAttributeClassDO attributeClass = (GloAttributeClassDO) attributeData.getAttributeClass();
					assignedAttributesPerClass.putIfAbsent(attributeClass, new HashSet<>());
					assignedAttributesPerClass.get(attributeClass).add(attributeData);
				}
			});

			DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeModel.getRoot();
			assignedAttributesPerClass.forEach((attributeClass, assignedAttributeData) -> {
				TreeWrapper<GloAttributeClassDO> classNode = new TreeWrapper<>(attributeClass,
						attributeClassToString);
				assignedAttributeData.forEach(assignedAttribute -> classNode
						.add(new TreeWrapper<>(assignedAttribute,
								attributeDataToString)));
				rootNode.add(classNode);
			});
			// The tree is refreshed later on the event thread, after construction has finished.
			GuiUtilities.invokeLater(() -> {
				treeModel.reload();
				treeTable.reloadFromTree();
				treeTable.doOptimaleSpaltenBreite();
			});
			// The owning panel's class tab is enabled only when at least one class has assigned
			// attributes.
			this.attributeAssignmentPanel.enableAttributeClassTab(!assignedAttributesPerClass.isEmpty());
		}
	}

	private void initComponents() {
		ResourcePool resPool = ResourcePool.getInstance();

		nameLabel = new GuiLabel(resPool.getString(96584) + ":");
		name = new GuiTextField();
		name.setMaxLength(GloAttributeClassDO.COLUMN.NAME.getMaxLength());

		versionLabel = new GuiLabel(resPool.getString(96585) + ":");
		// Accepts 1 up to Integer.MAX_VALUE. The field starts empty and is optional, so by default
		// the search is not filtered by version.
		version = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
		version.setMandatory(false);
		version.setValue(null);

		// The Boolean values of these entries become the active filter in getSearchObject().
		List<Value2StringPair<Boolean>> activeValues = new LinkedList<>();
		activeValues.add(SingleSelectionModel.NO_SELECTION);
		activeValues.add(new Value2StringPair<>(true,
				resPool.getString(70543)));
		activeValues.add(new Value2StringPair<>(false,
				resPool.getString(70544)));
		activeLabel = new GuiLabel(resPool.getString(96586) + ":");
		active = new GuiComboBox();
		active.setValues(activeValues.toArray());

		// The root only holds the class nodes and is hidden below; root handles stay visible so
		// the class nodes can be expanded.
		treeModel = new DefaultTreeModel(new DefaultMutableTreeNode(""));
		tree = new GuiTree();

		tree.addTreeWillExpandListener(treeWillExpandListener);

		// Stores the event's path whenever it differs from the one already stored.
		tree.addTreeSelectionListener(treeSelectionEvent -> {
			TreePath firstPathElement = treeSelectionEvent.getPath();
			if (currentSelectionPath == null || (currentSelectionPath != null && !currentSelectionPath
					.equals(firstPathElement)))
				currentSelectionPath = firstPathElement;
		});
		tree.getWrappedComponent().setRootVisible(false);
		tree.getWrappedComponent().setShowsRootHandles(true);
		tree.getWrappedComponent().setModel(treeModel);
		// Shows each node's toString() and picks the icon from the type of its user object: one
		// icon for classes, another for attribute rows. Other nodes, such as the placeholder, keep
		// the default look.
		tree.getWrappedComponent().setCellRenderer(new DefaultTreeCellRenderer() {

			private static final long serialVersionUID = 5037277505509292321L;

			@Override
			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
					boolean leaf, int row, boolean hasFocus) {
				Component defaultComponent = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf,
						row, hasFocus);
				if (value != null && (value instanceof DefaultMutableTreeNode)) {
					DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) value;
					ResourcePool resPool = ResourcePool.getInstance();
					setText(treeNode.toString());
					if (treeNode.getUserObject() instanceof GloAttributeClassDO)
						setIcon(resPool.getImageIcon(76462));
					else if (treeNode.getUserObject() instanceof AttributeDataObject)
						setIcon(resPool.getImageIcon(77025));
					return this;
				}
				else
					return defaultComponent;
			}
		});

		treeTable = new GuiTreeTable(tree) {

			private static final long serialVersionUID = 5176681101966349006L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				AttributeDataObject attributeData = null;
				if (getSelectedValue() instanceof AttributeDataObject)
					attributeData = (AttributeDataObject) getSelectedValue();

				// In display-only mode both actions are always off, and on class rows they are off
				// too. On an attribute row, editing is allowed with the master assign permission,
				// or without it when the code is editable by ANY. Removing also needs the row to
				// be assigned. Work orders check the order-management permission bits; all other
				// types check MesAttributePermission.
				if (attributeAssignmentPanel.isOnlyDisplayAttributes()) {
					EDIT_ATTRIBUTE.setEnabled(false);
					REMOVE_ATTRIBUTE.setEnabled(false);
				}
				else if (attributeData != null) {
					MesAttributeType attributeType = attributeAssignmentPanel.getType();
					boolean masterPermissionToEdit = hasPermission(UserPermission.BIT_PERM7_MASTER_ASSIGN_ATTRIBUTE);
					AttributeCodeDataObject attributeCodeDataObject = attributeData.getAttributeCodeDataObject();
					boolean editAllowed = masterPermissionToEdit;
					if (attributeCodeDataObject != null)
						editAllowed = masterPermissionToEdit
								|| (attributeCodeDataObject.getEditableBy().equals(AttributeEditableBy.ANY));

					if (attributeType == MesAttributeType.WORKORDER) {
						EDIT_ATTRIBUTE.setEnabled(editAllowed
								&& hasPermission(UserPermission.BIT_APS_OM_EDIT_ATTRIBUTE_VALUE));
						REMOVE_ATTRIBUTE.setEnabled(editAllowed
								&& attributeData.getAttributeCodeId() != null
								&& hasPermission(
										UserPermission.BIT_APS_OM_REMOVE_ATTRIBUTE_ASSIGMENT));
					}
					else {
						EDIT_ATTRIBUTE.setEnabled(editAllowed
								&& MesAttributePermission.hasAttributeEditingPermission(attributeType));
						REMOVE_ATTRIBUTE.setEnabled(editAllowed
								&& attributeData.getAttributeCodeId() != null
								&& MesAttributePermission.hasAttributeEditingPermission(attributeType));
					}
				}
				else {
					EDIT_ATTRIBUTE.setEnabled(false);
					REMOVE_ATTRIBUTE.setEnabled(false);
				}
				super.updatePopupMenu(popupMenu);
			}

			@Override
			public void createPopupMenu(GuiPopupMenu popupMenu) {
				popupMenu.add(EDIT_ATTRIBUTE);
				popupMenu.add(REMOVE_ATTRIBUTE);
				popupMenu.addSeparator();

				super.createPopupMenu(popupMenu);
			}
		};
		treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		treeTable.setModel(new AttributeAssignmentTreeTableModel());

		// Zero preferred sizes stop the table from asking for space of its own, so the growing
		// cell of the form layout decides its size.
		treeTable.setPreferredSize(new Dimension(0, 0));
		treeTable.getScr().setPreferredSize(new Dimension(0, 0));
		treeTable.doOptimaleSpaltenBreite();

		loadButton = new MesLoadButton();
		// Loads the classes only when the button is pressed; the tree starts empty in edit mode.
		loadButton.addAction((GuiActionHandler) () -> loadData());
	}

	private boolean hasPermission(int permission) {
		return MesContext.instance().hasPermission(permission);
	}

	private void initLayout() {

		// Display-only mode has one growing cell for the table. Edit mode has a 7dlu gap, the
		// search row, another gap and the growing table row.
		if (attributeAssignmentPanel.isOnlyDisplayAttributes()) {
			FormLayout layout = new FormLayout(
					"fill:pref:grow",
					"fill:pref:grow");
			setLayout(layout);
			this.add(treeTable, "1, 1, fill, fill");
		}
		else {
			FormLayout layout = new FormLayout(
					"fill:min:grow",
					"7dlu, fill:min, 7dlu, fill:pref:grow");
			setLayout(layout);

			// Registers a column alias in the global layout map. Expanded, the search layout has
			// 14 columns: labels go in 2, 6 and 10, inputs in 4, 8 and 12, and the button in 14,
			// which matches the add calls below.
			LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");
			FormLayout searchFormlayout = new FormLayout(
					"7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, pref",
					"pref");
			searchPanel = new JPanel(searchFormlayout);

			searchPanel.add(nameLabel, "2, 1, fill, fill");
			searchPanel.add(name, "4, 1, fill, fill");

			searchPanel.add(versionLabel, "6, 1, fill, fill");
			searchPanel.add(version, "8, 1, fill, fill");

			searchPanel.add(activeLabel, "10, 1, fill, fill");
			searchPanel.add(active, "12, 1, fill, fill");

			searchPanel.add(loadButton, "14, 1, fill, fill");

			this.add(searchPanel, "1, 2, fill, fill");
			this.add(treeTable, "1, 4, fill, fill");
		}
	}

	/**
	 * After a server error an empty list is returned, so loadData() shows its nothing-found
	 * message.
	 */
	private List<GloAttributeClassDO> getAttributeClasses() {
		List<GloAttributeClassDO> result = new LinkedList<>();
		try {
			result = attributeAssignmentPanel.attributeAdminService.getAttributeClasses(MesContext.instance()
					.getSessionContext(), getSearchObject(), true, false, false);
		}
		catch (ItacMesException itacMesException) {
			MesExceptionHandler.processThrowable(itacMesException, ExceptionSource.SERVER);
		}
		return result;
	}

	/**
	 * A blank name becomes null, so the name is not filtered. The search always asks for RELEASED
	 * classes of the current plant id from the context.
	 */
	private AttributeClassSearchObject getSearchObject() {
		String attributeClassName = name.getText().trim();
		if (attributeClassName.isEmpty())
			attributeClassName = null;
		Integer attributeClassVersion = version.getValue();
		Boolean isAttributeClasActive = (Boolean) active.getValue();

		return new AttributeClassSearchObject(
				MesContext.instance().getWerkId())
				.setName(attributeClassName)
				.setVersionNo(attributeClassVersion)
				.setState(GloRcCatalogDO.STATE.RELEASED)
				.setActive(isAttributeClasActive);
	}

	/**
	 * Clears the tree and keeps only the classes whose type set contains the panel's attribute
	 * type. Collecting the parallel stream into a list keeps the server's order before the sort.
	 */
	private void loadData() {
		MesAttributeType attributeType = attributeAssignmentPanel.getType();
		DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeModel.getRoot();
		rootNode.removeAllChildren();

		List<GloAttributeClassDO> foundAttributeClasses =
				getAttributeClasses()
						.stream()
						.parallel()
						.filter(attributeClass -> attributeClass.getTypes().contains(attributeType))
						.collect(Collectors.toList());

		// If nothing is found, the emptied tree is still reloaded so old class nodes disappear
		// before the message naming the attribute type is shown.
		if (foundAttributeClasses.isEmpty()) {
			treeModel.reload();
			treeTable.reloadFromTree();
			ResourcePool resPool = ResourcePool.getInstance();
			JOptionPane.showMessageDialog(
					AttributeClassAttributeAssignmentPanel.this,
					resPool.getMessage(
							96723,
							new Object[] { resPool.getString(attributeType.getResourceID()) }),
					resPool.getString(96581),
					JOptionPane.INFORMATION_MESSAGE);
		}
		else {
			foundAttributeClasses.sort(
					byAttributeClassName.thenComparing(byAttributeClassVersion.reversed()));
			for (GloAttributeClassDO foundAttributeClass : foundAttributeClasses) {
				TreeWrapper<GloAttributeClassDO> classNode = new TreeWrapper<>(foundAttributeClass,
						attributeClassToString);
				// placeholder child so the class node can be expanded and loaded lazily
				classNode.add(new TreeWrapper<>("dummy", text -> "dummy"));
				rootNode.add(classNode);
				GuiUtilities.invokeLater(() -> {
					treeModel.reload();
					treeTable.reloadFromTree();
					treeTable.doOptimaleSpaltenBreite();
				});
			}
		}
	}

	public void refresh() {
		loadData();
	}

	/**
	 * The selected value is cast to an attribute row; updatePopupMenu() enables the actions only
	 * when such a row is selected.
	 */
	@Override
	public void doAction(GuiAction action) {
		try {
			MesAttributeType attributeType = attributeAssignmentPanel.getType();
			AttributeDataObject attributeData = (AttributeDataObject) treeTable.getSelectedValue();

			if (action.hasActionId(AttributeAssignmentPanel.EDIT_ATTRIBUTE_ID)) {
				// Rows without a code id are opened in create mode, assigned rows in edit mode.
				AttributeDataDialog attributeDataDialog = new AttributeDataDialog(attributeType);
				if (attributeData.getAttributeCodeId() == null)
					attributeDataDialog.create(attributeData);
				else
					attributeDataDialog.edit(attributeData);
				if (attributeDataDialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
					AttributeDataObject.ValidationFailure validationResult = null;

					if (attributeType == MesAttributeType.WORKORDER)
						validationResult = attributeAssignmentPanel.appendAttributeToWorkorder(attributeData,
								attributeDataDialog.getAttributeKey(),
								attributeDataDialog.getAttributeType(),
								attributeDataDialog.getAttributeValueDescription(),
								attributeDataDialog.getChangeComment());
					else
						validationResult = attributeAssignmentPanel.appendAttribute(attributeData,
								attributeDataDialog.getChangeComment());

					// After saving, the code id is copied from the code object, which marks the
					// row as assigned, and the validation result is stored on the row.
					attributeData.setAttributeCodeId(attributeData.getAttributeCodeDataObject().getId());
					attributeData.setValidationFailure(validationResult);
				}
			}
			else if (action.hasActionId(AttributeAssignmentPanel.REMOVE_ATTRIBUTE_ID)) {
				// For BOM_POSITION_WORKORDER rows that are not GloSkslDeltaAttribDO, the row's
				// data is set to a fixed marker text and appended again with the comment "x"
				// instead of being removed.
				if (attributeType == MesAttributeType.BOM_POSITION_WORKORDER && !(attributeData instanceof GloSkslDeltaAttribDO)) {
					attributeData.setData("###DISABLED###");
					attributeAssignmentPanel.appendAttribute(attributeData, "x");
				}
				else
					attributeAssignmentPanel.removeAttribute(attributeData);

				// The row stays in the tree but is reset to the unassigned state, so the sort
				// below moves it down among the unassigned rows.
				attributeData.setAttributeCodeId(null);
				attributeData.setData(null);
				attributeData.setValidationFailure(null);
			}
			// reload data
			@SuppressWarnings("unchecked")
			TreeWrapper<GloAttributeClassDO> classNode = (TreeWrapper<GloAttributeClassDO>) currentSelectionPath
					.getPathComponent(1);

			List<TreeWrapper<AttributeDataObject>> childNodes = new LinkedList<>();
			classNode.getChildren().stream().forEach(treeNode -> {
				childNodes.add((TreeWrapper<AttributeDataObject>) treeNode);
			});

			classNode.removeAllChildren();
			childNodes.sort((firstAttributeNode, secondAttributeNode) -> byIsAssigned.reversed()
					.thenComparing(byAttributeCode)
					.compare(firstAttributeNode.getUserObject(), secondAttributeNode.getUserObject()));
			childNodes.stream().forEach(classNode::add);

			// The model and the table are refreshed later on the event thread, once the children
			// have been re-added.
			GuiUtilities.invokeLater(() -> {
				treeModel.reload(classNode);
				treeTable.reloadFromTree();
				treeTable.doOptimaleSpaltenBreite();
			});
		}
		catch (ItacMesException itacMesException) {
			MesExceptionHandler.processThrowable(itacMesException, ExceptionSource.SERVER);
		}
	}

}
