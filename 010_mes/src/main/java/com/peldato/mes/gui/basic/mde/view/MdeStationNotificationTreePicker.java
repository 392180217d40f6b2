/*
 * Shows the machine-condition notifications assigned to a station or line as a tree inside a
 * picker field, so the user can choose a notification, group, class or level node. The constructor
 * loads the notifications through MdeService, either the enabled notifications of
 * consecutive-fault groups or the station's or line's CONDITION usages filtered by an optional
 * level 2. It then wraps a lazily built MdeStationTree in a PickerComponent, or builds a tree-less
 * picker showing a resource text when nothing is assigned. Each time the popup opens, the tree's
 * valuesChanged(null) is called, and a double-click on a leaf closes the popup. The selection
 * depth trims each tree selection down to one kind of node.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiTreePickerComponent;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

@SuppressWarnings("nls")
public class MdeStationNotificationTreePicker extends GuiGridBagPanel implements LabelEnabled, GuiActionListener {

	private static final long serialVersionUID = -1193872096951826590L;

	/**
	 * Created on the first call to getMalfunctionTree. It stays null when the constructor found no
	 * notifications, until setTreeSelection or another caller asks for it.
	 */
	private MdeStationTree malfunctionTree;
	private GuiTextField selectionField;
	private PickerComponent component;
	/**
	 * Null or empty when the lookup found nothing or failed. getMalfunctionTree reads it only at
	 * the moment it creates the tree.
	 */
	private BdeMdeNotificationDO[] assignedNotifications;
	private boolean consecutiveFaultGrpOnly;
	private boolean isLine;
	private long stationOrLineId;
	/**
	 * Null means no level-2 filter. Otherwise only notifications whose level 4's grandparent is
	 * this exact value are kept.
	 */
	private BdeMdeNotificationClassDO.LEVEL_2 level2;

	/**
	 * ALL keeps whatever the base picker selected. Every other value makes doTreeSelection keep
	 * only nodes of the matching kind, and NOTE also requires an enabled notification.
	 */
	public enum SELECTIONDEPTH {
		LEVEL3, LEVEL4, GROUP, CLASS, NOTE, ALL
	}

	private SELECTIONDEPTH selectionDepth = SELECTIONDEPTH.ALL;

	/**
	 * Delegates with no consecutive-fault restriction and no level-2 filter.
	 */
	public MdeStationNotificationTreePicker(final boolean aIsLine, final long aStationOrLineId) {
		this(aIsLine, aStationOrLineId, false, null);
	}

	/**
	 * Same as the two-argument form, but only notifications under the given level 2 are offered.
	 */
	public MdeStationNotificationTreePicker(final boolean aIsLine, final long aStationOrLineId,
			final BdeMdeNotificationClassDO.LEVEL_2 aLevel2) {
		this(aIsLine, aStationOrLineId, false, aLevel2);
	}

	/**
	 * Instantiates a new mde station notification tree picker.
	 *
	 * @param aIsLine
	 *            the a is line
	 * @param aStationOrLineId
	 *            the a station or line id
	 * @param aConsecutiveFaultGrpOnly
	 *            the a consecutive fault grp only
	 * @param aLevel2
	 *            the level 2 to filter the notifications by, or null for no filter
	 */
	public MdeStationNotificationTreePicker(final boolean aIsLine, final long aStationOrLineId,
			final boolean aConsecutiveFaultGrpOnly, final BdeMdeNotificationClassDO.LEVEL_2 aLevel2) {
		super();

		this.consecutiveFaultGrpOnly = aConsecutiveFaultGrpOnly;
		this.stationOrLineId = aStationOrLineId;
		this.isLine = aIsLine;
		this.level2 = aLevel2;

		LogHandler.debug("Calling MdeStationNotificationTreePicker", new Object[] {});
		// Must run after the four fields above are set, because getAssignedReasons reads
		// consecutiveFaultGrpOnly and filterNotificationsByLevel2 reads level2.
		this.assignedNotifications = getAssignedReasons(aIsLine, aStationOrLineId);

		// Null and empty are treated alike. Empty occurs when the consecutive-fault groups exist
		// but none has an enabled notification.
		if (assignedNotifications == null || assignedNotifications.length == 0) {
			LogHandler.debug("No assigned notifications found for cap/line Id " + aStationOrLineId, new Object[] {});
			// A null tree gives a picker with nothing to browse. The field is made editable only
			// around setText and is left non-editable, the same pattern used in setPickerText and
			// getSelectNotificationForId.
			this.component = new PickerComponent(null, this.getSelectionField(), "Notification Tree");
			this.component.getPickerPopup().addPopupMenuListener(new NotificationTreePopUpMenuListener());
			this.component.setEditableField(Boolean.TRUE.booleanValue());
			this.component.getPickerField()
					.setText(ResourcePool.getInstance().getString(77678));
			this.component.setEditableField(Boolean.FALSE.booleanValue());
		} else {
			// Builds the tree here from the assignedNotifications loaded just above.
			this.component = new PickerComponent(this.getMalfunctionTree(), this.getSelectionField(),
					"Notification Tree");
			this.component.getPickerPopup().addPopupMenuListener(new NotificationTreePopUpMenuListener());
		}

		// Horizontal weight 1.0 lets the picker take all extra width, while the vertical weight of
		// 0 keeps its height fixed.
		this.add(this.component, this.weight(1.0D, 0.0D).noInsets());
		this.component.addGuiActionListener(this);
		this.setMinimumSize(new Dimension(200, 50));
		this.setPreferredSize(new Dimension(200, 50));
	}

	@Override
	public void doAction(final GuiAction action) {
		// On reload only the cached array is replaced. An already built tree keeps the
		// notifications it was created with.
		if (action.getActionId().equals(PickerComponent.RELOAD_ACTION)) {
			this.assignedNotifications = getAssignedReasons(this.isLine, this.stationOrLineId);
		}
		// Always forwarded so the base panel still handles every action, including reload.
		super.doAction(action);
	}

	/**
	 * Gets the selection field.
	 *
	 * @return the selection field
	 */
	public GuiTextField getSelectionField() {
		// Created on first use, so the constructor and setEnabled share the same field instance.
		if (this.selectionField == null) {
			this.selectionField = new GuiTextField();
		}
		return selectionField;
	}

	/*
	 * (non-Javadoc)
	 *
	 *
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		// Only the field and the picker are toggled. super.setEnabled is not called, so the
		// panel's own enabled flag is left unchanged.
		this.getSelectionField().setEnabled(enabled);
		this.component.setEnabled(enabled);
	}

	/**
	 * Gets the malfunction tree.
	 *
	 * @return the malfunction tree
	 */
	public MdeStationTree getMalfunctionTree() {
		// Returns the cached tree. The first call fixes which notifications it shows, taken from
		// assignedNotifications at that moment.
		if (Objects.nonNull(this.malfunctionTree)) {
			return this.malfunctionTree;
		}
		this.malfunctionTree = new MdeStationTree(false, this.assignedNotifications,
				this.consecutiveFaultGrpOnly) {
			private static final long serialVersionUID = -7367170561617684088L;

			@Override
			public GuiPopupMenu getPopupMenu() {
				// The menu is built once. If no handler was set, the tree itself becomes the
				// handler that fills the menu.
				if (super.popupMenu == null) {
					if (super.popupMenuHandler == null) {
						super.popupMenuHandler = this;
					}
					super.popupMenu = new GuiPopupMenu() {

						private static final long serialVersionUID = 8831441789256402909L;

						@Override
						public void setVisible(final boolean visible) {
							super.setVisible(visible);
						}

					};
					super.popupMenuHandler.createPopupMenu(super.popupMenu);
					super.popupMenu.alignPopupMenu();
				}

				// Reached with a null handler only when a menu already existed without one; then
				// no menu is returned.
				if (super.popupMenuHandler == null) {
					return null;
				}

				// Runs on every request, so the existing menu is refreshed each time it is shown.
				super.popupMenuHandler.updatePopupMenu(super.popupMenu);

				return super.popupMenu;

			}
		};

		this.malfunctionTree.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(final MouseEvent e) {
				// Only a double-click on a selected leaf closes the picker popup. Single clicks
				// and inner nodes keep it open for further browsing.
				if (e.getClickCount() >= 2 && MdeStationNotificationTreePicker.this.malfunctionTree.getSelectedNode() != null
						&& MdeStationNotificationTreePicker.this.malfunctionTree.getSelectedNode().isLeaf()) {
					MdeStationNotificationTreePicker.this.component.getPickerPopup().setVisible(Boolean.FALSE.booleanValue());
				}
			}

		});
		return this.malfunctionTree;

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.peldato.gui.feature.LabelEnabled#getLabel()
	 */
	@Override
	public ResourceString getLabel() {
		return new ResourceString(77178);
	}

	/**
	 * Sets the selection depth.
	 *
	 * @param aSelectionDepth
	 *            the new selection depth
	 */
	public void setSelectionDepth(final SELECTIONDEPTH aSelectionDepth) {
		this.selectionDepth = aSelectionDepth;
	}

	/**
	 * Looks up the notification node by id without creating the tree. It returns null both when
	 * the tree was never built and when the id is not in it.
	 */
	public MdeStationNode getSelectNotificationForId(final long id) {
		LogHandler.debug("MdeStationNotificationTreePicker.getSelectNotificationForId()", new Object[] {});
		MdeStationNode node = null;

		if (this.malfunctionTree != null) {
			node = this.malfunctionTree.getTreeFunctions().getTreeNotificationNodeForId(id);

			// Expanding the path to the node makes it visible in the tree.
			if (node != null) {
				final TreeNode[] nodeArray = node.getPath();
				final TreePath path = new TreePath(nodeArray);
				this.malfunctionTree.getWrappedComponent().expandPath(path);
			} else {
				LogHandler.debug("The notification is no longer assigned to the station!", new Object[] {});
				// The id is not among the assigned notifications, so the picker field shows a
				// resource text instead.
				this.component.setEditableField(Boolean.TRUE.booleanValue());
				this.component.getPickerField()
						.setText(ResourcePool.getInstance().getString(77679));
				this.component.setEditableField(Boolean.FALSE.booleanValue());
			}

		}

		return node;
	}

	/**
	 * Selects the tree node that represents the given object.
	 *
	 * @param value
	 *            the object to select
	 */
	public void setTreeSelection(final Object value) {
		 // Finds the node for a notification, class, group, level-3 or level-4 object by id and
		 // display name, starting from the tree root, and makes it the picker selection. This call
		 // builds the tree if it does not exist yet.
		 LogHandler.debug("MdeStationNotificationTreePicker.setTreeSelection()", new Object[] {});

		if (value == null) {
			LogHandler.debug("MdeStationNotificationTreePicker.setTreeSelection(): Given value is null!",
					new Object[] {});
			// A null value leaves the current selection untouched.
			return;
		}

		final ArrayList<TreeNode> nodesSelection = new ArrayList<>();

		if (value instanceof BdeMdeNotificationDO) {
			final BdeMdeNotificationDO object = (BdeMdeNotificationDO) value;
			final long id = object.getId();
			// Uses the same display form as the tree. For example, code "M01" and name "Jam" give
			// "M01 - Jam".
			final String name = object.getNotificationCode() + " - " + object.getNotificationName();

			final TreeNode node = this.component.findNode(
					(TreeNode) this.getMalfunctionTree().getWrappedComponent().getModel().getRoot(), id, name);
			nodesSelection.add(node);
		} else if (value instanceof BdeMdeNotificationClassDO) {
			final BdeMdeNotificationClassDO object = (BdeMdeNotificationClassDO) value;
			final long id = object.getId();
			final String name = object.getClassName();

			final TreeNode node = this.component.findNode(
					(TreeNode) this.getMalfunctionTree().getWrappedComponent().getModel().getRoot(), id, name);
			nodesSelection.add(node);
		} else if (value instanceof BdeMdeNotificationGrpDO) {
			final BdeMdeNotificationGrpDO object = (BdeMdeNotificationGrpDO) value;
			final long id = object.getId();
			final String name = object.getGrpName();

			final TreeNode node = this.component.findNode(
					(TreeNode) this.getMalfunctionTree().getWrappedComponent().getModel().getRoot(), id, name);
			nodesSelection.add(node);
		} else if (value instanceof BdeMdeNotificationClassDO.LEVEL_3) {
			final BdeMdeNotificationClassDO.LEVEL_3 object = (BdeMdeNotificationClassDO.LEVEL_3) value;
			final TreeNode node = this.component.findNode(
					(TreeNode) this.getMalfunctionTree().getWrappedComponent().getModel().getRoot(), 0L,
					object.toString());
			nodesSelection.add(node);
		} else if (value instanceof BdeMdeNotificationClassDO.LEVEL_4) {
			final BdeMdeNotificationClassDO.LEVEL_4 object = (BdeMdeNotificationClassDO.LEVEL_4) value;
			final TreeNode node = this.component.findNode(
					(TreeNode) this.getMalfunctionTree().getWrappedComponent().getModel().getRoot(), 0L,
					object.toString());
			nodesSelection.add(node);
		}

		// Any other value type leaves the list empty, so the selection is replaced with an empty
		// array.
		this.component.setSelectedNodes(nodesSelection.stream().toArray(TreeNode[]::new));
	}

	/**
	 * Only the becomes-visible event acts. It calls valuesChanged(null) on the tree just before
	 * the popup appears.
	 */
	private class NotificationTreePopUpMenuListener implements PopupMenuListener {

		@Override
		public void popupMenuCanceled(final PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
			MdeStationNotificationTreePicker.this.getMalfunctionTree().valuesChanged(null);
		}
	}

	/**
	 * Tells the generic tree picker how to get an id and a display text from this tree's node user
	 * objects.
	 */
	class PickerComponent extends GuiTreePickerComponent<GuiTextField> {

		private static final long serialVersionUID = -4988850883280847325L;

		public PickerComponent(final MdeStationTree newTree, final GuiTextField textField, final String name) {
			super(newTree, textField, name);
		}

		public String getNodeText(final Object nodeInfo) {
			return nodeInfo.toString();
		}

		/**
		 * Method getObjId. Extracts the id of a malfunction which is represented by a object value.
		 *
		 * @param value
		 *            the object with the malfunction
		 * @return the id of the malfunction
		 */
		public long getObjId(final Object value) {
			// Notification, group and class nodes return their entity id. Level-3, level-4 and
			// unknown objects all return 0, which is why setTreeSelection searches level nodes
			// with id 0.
			if (value instanceof MdeStationNodeObject) {
				final MdeStationNodeObject malNode = (MdeStationNodeObject) value;
				return malNode.getBdeMdeNotificationDO().getId();
			} else if (value instanceof MdeStationGroupNodeObject) {
				final MdeStationGroupNodeObject malNode = (MdeStationGroupNodeObject) value;
				return malNode.getBdeMdeNotificationGrpDO().getId();
			} else if (value instanceof MdeStationClassNodeObject) {
				final MdeStationClassNodeObject malNode = (MdeStationClassNodeObject) value;
				return malNode.getBdeMdeNotificationClassDO().getId();
			} else {
				return 0;
			}
		}

		/**
		 * Method getObjStr. Returns the display text of the node object.
		 *
		 * @param value
		 *            the object to display
		 * @return the display text, or an empty string for unknown objects
		 */
		public String getObjStr(final Object value) {
			// Level nodes use their level value's text. Unknown objects give an empty string.
			if (value instanceof MdeStationNodeObject) {
				final MdeStationNodeObject malNode = (MdeStationNodeObject) value;
				return malNode.toString();
			} else if (value instanceof MdeStationGroupNodeObject) {
				final MdeStationGroupNodeObject malNode = (MdeStationGroupNodeObject) value;
				return malNode.toString();
			} else if (value instanceof MdeStationClassNodeObject) {
				final MdeStationClassNodeObject malNode = (MdeStationClassNodeObject) value;
				return malNode.toString();
			} else if (value instanceof MdeStationLevel3NodeObject) {
				final MdeStationLevel3NodeObject malNode = (MdeStationLevel3NodeObject) value;
				return malNode.getLevel3().toString();
			} else if (value instanceof MdeStationLevel4NodeObject) {
				final MdeStationLevel4NodeObject malNode = (MdeStationLevel4NodeObject) value;
				return malNode.getLevel4().toString();
			} else {
				return "";
			}
		}

		@Override
		public void doTreeSelection() {
			super.doTreeSelection();

			// With ALL the base selection stands. Otherwise the selection is rebuilt from the
			// nodes whose user object matches the depth. For example, with GROUP and a group node
			// plus a notification node selected, only the group node stays. If nothing matches,
			// the selection becomes empty.
			if (MdeStationNotificationTreePicker.this.selectionDepth != SELECTIONDEPTH.ALL) {
				final DefaultMutableTreeNode[] selection = this.getSelectedObjects();
				final ArrayList<Object> nodesSelection = new ArrayList<>();

				for (final DefaultMutableTreeNode selObj : selection) {
					final Object value = selObj.getUserObject();

					if (value instanceof MdeStationLevel3NodeObject
							&& MdeStationNotificationTreePicker.this.selectionDepth == SELECTIONDEPTH.LEVEL3) {
						nodesSelection.add(selObj);
					}
					if (value instanceof MdeStationLevel4NodeObject
							&& MdeStationNotificationTreePicker.this.selectionDepth == SELECTIONDEPTH.LEVEL4) {
						nodesSelection.add(selObj);
					}
					if (value instanceof MdeStationClassNodeObject
							&& MdeStationNotificationTreePicker.this.selectionDepth == SELECTIONDEPTH.CLASS) {
						nodesSelection.add(selObj);
					}
					if (value instanceof MdeStationGroupNodeObject
							&& MdeStationNotificationTreePicker.this.selectionDepth == SELECTIONDEPTH.GROUP) {
						nodesSelection.add(selObj);
					}
					if (value instanceof MdeStationNodeObject
							&& MdeStationNotificationTreePicker.this.selectionDepth == SELECTIONDEPTH.NOTE) {
						final MdeStationNodeObject stationNode = (MdeStationNodeObject) value;
						// A notification node without an entity or without an enabled state is
						// dropped, as is any state other than ENABLED.
						if (stationNode.getBdeMdeNotificationDO() != null
								&& stationNode.getBdeMdeNotificationDO().getEnabledState() != null) {
							final BdeMdeNotificationDO.ENABLEDSTATE nodeState = stationNode.getBdeMdeNotificationDO()
									.getEnabledState();
							if (nodeState.equals(BdeMdeNotificationDO.ENABLEDSTATE.ENABLED)) {
								// nur aktive Meldungen können ausgewählt werden!
								nodesSelection.add(selObj);
							}
						}
					}
				}
				 this.setSelectedNodes(nodesSelection.stream().toArray(TreeNode[]::new));
			}
		}

	}

	/**
	 * Retrieves all assigned notifications for a station or line.
	 *
	 * @param isLine
	 * @param capLineId
	 */
	public BdeMdeNotificationDO[] getAssignedReasons(final boolean isLine, final long capLineId) {
		// Returns null on no usages or on a failed lookup, and a failure is also shown in an
		// exception dialog. With consecutiveFaultGrpOnly, the plant's consecutive-fault groups are
		// tried first, using the context's werk id. If that list is non-empty, their enabled
		// notifications are returned without the level-2 filter. If it is null or empty, the
		// station or line usage path below is used.
		LogHandler.debug("MdeStationNotificationTreePicker.getAssignedReasons()", new Object[] {});

		try {

			if (this.consecutiveFaultGrpOnly) {
				final List<BdeMdeNotificationGrpDO> resultList = this.getMdeService()
						.getNotificationGrpsWithConsecutiveFault(this.getSessionContext(), MesContext.instance().getWerkId());
				// Can return an empty array when the groups hold no enabled notifications.
				if (resultList != null && !resultList.isEmpty()) {
					return filterNotificationGrpList(resultList).stream().toArray(BdeMdeNotificationDO[]::new);
				}
			}

			List<BdeMdeNotificationDO> resultList = null;

			// Both branches ask only for CONDITION-type usages.
			if (isLine) {
				resultList = this.getMdeService().getNotificationUsageForLine(this.getSessionContext(), capLineId,
						BdeMdeNotificationDO.MDETYPE.CONDITION);
			} else {
				resultList = this.getMdeService().getNotificationUsageForStation(this.getSessionContext(), capLineId,
						BdeMdeNotificationDO.MDETYPE.CONDITION);
			}

			if (resultList == null || resultList.isEmpty()) {
				return null;
			}

			// apply configured level 2 to result lists if necessary
			resultList = this.filterNotificationsByLevel2(resultList);

			return resultList.stream().toArray(BdeMdeNotificationDO[]::new);
		} catch (LookupException | ItacMesException exception) {
			LogHandler.error("MdeStationNotificationTreePicker.getAssignedReasons() failed!", new Object[] {});
			MesOptionPane.showException(MesContext.instance().getFrame(), exception);
			return null;
		}
	}

	/**
	 * Collects the enabled notifications of the given groups.
	 *
	 * @param notificationGrpList
	 *            the groups to collect the notifications from
	 */
	private List<BdeMdeNotificationDO> filterNotificationGrpList(final List<BdeMdeNotificationGrpDO> notificationGrpList) {
		// Fetches only ENABLED notifications for each group, in group order. A notification in two
		// groups is added twice. If a lookup fails midway, the dialog is shown and the
		// notifications collected so far are returned.
		LogHandler.debug("MdeStationNotificationTreePicker.filterList()", new Object[] {});

		final List<BdeMdeNotificationDO> notificationList = new ArrayList<>();
		final BdeMdeNotificationDO.ENABLEDSTATE[] stateArray = { BdeMdeNotificationDO.ENABLEDSTATE.ENABLED };
		try {
			for (final BdeMdeNotificationGrpDO notificationGrp : notificationGrpList) {
				final List<BdeMdeNotificationDO> notifications = this.getMdeService().getNotificationsForGroupId(
						this.getSessionContext(), notificationGrp.getId(), stateArray);
				if (notifications != null && !notifications.isEmpty()) {
					for (final BdeMdeNotificationDO notificationDO : notifications) {
						notificationList.add(notificationDO);
					}
				}
			}
		} catch (LookupException | ItacMesException exception) {
			LogHandler.error("MdeStationNotificationTreePicker.filterList() failed!", new Object[] {});
			MesOptionPane.showException(MesContext.instance().getFrame(), exception);
		}
		return notificationList;
	}

	/**
	 * Without a level 2 the same list is returned. Otherwise an entry is kept only if its level 4,
	 * that level's parent, and the grandparent are all non-null and the grandparent is
	 * this.level2, compared by reference. Entries missing any of these links are dropped.
	 */
	private List<BdeMdeNotificationDO> filterNotificationsByLevel2(final List<BdeMdeNotificationDO> notifications) {
		if (Objects.isNull(this.level2)) {
			return notifications;
		}

		final List<BdeMdeNotificationDO> filteredNotifications = new ArrayList<>();
		notifications.forEach(entry -> {
			if (Objects.nonNull(entry.getLevel4()) && Objects.nonNull(entry.getLevel4().getParent())
					&& Objects.nonNull(entry.getLevel4().getParent().getParent())) {
				final BdeMdeNotificationClassDO.MdeMachineConditionLevelI parent = entry.getLevel4().getParent()
						.getParent();
				if (((Object) parent instanceof BdeMdeNotificationClassDO.LEVEL_2)
						&& ((BdeMdeNotificationClassDO.LEVEL_2) (Object) parent) == this.level2) {
					filteredNotifications.add(entry);
				}
			}
		});

		return filteredNotifications;
	}

	/**
	 * Writes the text while the field is briefly editable and leaves it non-editable.
	 */
	public void setPickerText(final String text) {
		LogHandler.debug("Set Text of TreePicker to: " + text, new Object[] {});
		this.component.setEditableField(Boolean.TRUE.booleanValue());
		this.component.getPickerField().setText(text);
		this.component.setEditableField(Boolean.FALSE.booleanValue());
	}

	public GuiTreePickerComponent<?> getPickerComponent() {
		return component;
	}

	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	/**
	 * The service is looked up on every call. LookupException reaches the callers, which catch it
	 * and show it in a dialog.
	 */
	MdeService getMdeService() throws LookupException {
		return ServiceLocator.getService(MdeService.class);
	}
}
