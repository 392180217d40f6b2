/*
 * Builds the person tree used to assign shift models: a plant root whose children are either its
 * teams or its active APS user groups, each holding its persons, followed by the plant's persons
 * not placed in any of them. The combo box picks the grouping, and each change or reload action
 * rebuilds the tree model through constructTreeModel. The holder supplier turns the first selected
 * tree entry into an entity type and id for the inherited assignment logic, so it reads the live
 * selection every time it is called.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.EntityTypeIdHolder;
import com.peldato.mes.admin.shiftcalendar.presentation.model.PlantTreeWrapper;
import com.peldato.mes.admin.shiftcalendar.presentation.model.TeamTreeWrapper;
import com.peldato.mes.admin.shiftcalendar.presentation.model.UserGroupTreeWrapper;
import com.peldato.mes.admin.shiftcalendar.presentation.model.UserTreeWrapper;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

/**
 * Panel to assign shift models to plants, teams, user groups and persons
 *
 */
public class ShiftModelPersonAssignmentPanel extends ShiftModelAssignmentPanel implements GuiActionListener {

	private static final long serialVersionUID = 3150427412472578530L;
	/**
	 * Keys stored in the combo box; constructTreeModel compares the selected value against them
	 * with equals, so only these two grouping modes produce a model.
	 */
	private static final Integer TEAM_SELECTION = 1;
	private static final Integer USERGROUP_SELECTION = 2;

	/**
	 * Created in initComponents before the first model is built, because constructTreeModel reads
	 * its selected value.
	 */
	private GuiComboBox treeSelection;

	public ShiftModelPersonAssignmentPanel(ShiftCalendarController controller) {
		super(controller);
	}

	/**
	 * Initialize the supplier function to get the correct Context for the
	 * assignment
	 */
	@Override
	protected void initializeSupplier() {
		// Only the first selected value counts. An empty selection or an unrecognised entry yields
		// PLANT with id -1, while a plant wrapper yields PLANT with the plant's own id.
		holderSupplier = () -> {

			// get the correct Objekttype
			ENTITYTYPE type = ENTITYTYPE.PLANT;
			Long id = -1L;

			Object[] selectedValues = tree.getSelectedValues();

			if (selectedValues.length >= 1) {
				Object objectToQuery = selectedValues[0];

				if (objectToQuery instanceof PlantTreeWrapper) {
					PlantTreeWrapper plantTreeWrapper = (PlantTreeWrapper) objectToQuery;
					type = ENTITYTYPE.PLANT;
					id = plantTreeWrapper.getPlant().getWerkId();

				} else if (objectToQuery instanceof TeamTreeWrapper) {
					TeamTreeWrapper teamTreeWrapper = (TeamTreeWrapper) objectToQuery;
					type = ENTITYTYPE.TEAM;
					id = teamTreeWrapper.getTeam().getTeamId();
				} else if (objectToQuery instanceof UserGroupTreeWrapper) {
					UserGroupTreeWrapper userGroupTreeWrapper = (UserGroupTreeWrapper) objectToQuery;
					type = ENTITYTYPE.PERSON_GROUP;
					id = userGroupTreeWrapper.getUserGroup().getId();
				} else if (objectToQuery instanceof UserTreeWrapper) {
					UserTreeWrapper userTreeWrapper = (UserTreeWrapper) objectToQuery;
					type = ENTITYTYPE.PERSON;
					id = userTreeWrapper.getUser().getPersId();
				}
			}

			// A new holder is built on each call, so callers see the selection as it is at that
			// moment.
			return new EntityTypeIdHolder(type, id);
		};

	}

	/**
	 * Replaces the whole model, so the expansion state of the previous model is not kept.
	 */
	@Override
	protected void reloadTree() {
		tree.getWrappedComponent().setModel(constructTreeModel());

	}

	@Override
	protected void initComponents(ENTITYTYPE aEntitytype) {

		// The inherited setup always gets PERSON, whatever entity type the caller passed.
		super.initComponents(ENTITYTYPE.PERSON);

		// Must run before the first constructTreeModel call below; otherwise reading the selected
		// value fails and the model stays null.
		treeSelection = new GuiComboBox();
		treeSelection.setValues(new Value2StringPair[] { new Value2StringPair(TEAM_SELECTION, new ResourceString(58444)),
				new Value2StringPair(USERGROUP_SELECTION, new ResourceString(97747)), });

		// The root is shown so the plant itself can be selected and resolved to ENTITYTYPE.PLANT
		// by the supplier.
		tree.getWrappedComponent().setRootVisible(true);
		tree.getWrappedComponent().setModel(constructTreeModel());
		tree.addGuiActionListener(this);

		// Switching between team and user group grouping rebuilds the model and expands row 0, the
		// plant root, so its first level stays visible.
		treeSelection.addGuiActionListener(aAction -> {
			tree.getWrappedComponent().setModel(constructTreeModel());
			tree.expandRow(0);
		});

		// Gives each node the text of its wrapper and an icon chosen by wrapper type; nodes that
		// are not DefaultMutableTreeNode keep the default rendering.
		tree.getWrappedComponent().setCellRenderer(new DefaultTreeCellRenderer() {

			private static final long serialVersionUID = -1813017403485405975L;

			@Override
			public Component getTreeCellRendererComponent(final JTree aTree, final Object aValue, final boolean aSelected,
					final boolean aExpanded, final boolean aLeaf, final int aRow, final boolean aHasFocus) {
				Component defaultComponent = super.getTreeCellRendererComponent(aTree, aValue, aSelected, aExpanded, aLeaf, aRow,
						aHasFocus);

				if (aValue != null && aValue instanceof DefaultMutableTreeNode) {
					Object userObject = ((DefaultMutableTreeNode) aValue).getUserObject();

					// The label comes from the wrapper's toString rather than the node's default
					// text.
					setText(userObject.toString());

					if (userObject instanceof PlantTreeWrapper) {
						setIcon(ResourcePool.getInstance().getImageIcon(76136));

					} else if (userObject instanceof TeamTreeWrapper) {
						setIcon(ResourcePool.getInstance().getImageIcon(76490));

					} else if (userObject instanceof UserGroupTreeWrapper) {
						setIcon(ResourcePool.getInstance().getImageIcon(76490));

					} else if (userObject instanceof UserTreeWrapper) {
						// get the gender of the user

						BdePersStammDO user = ((UserTreeWrapper) userObject).getUser();

						// A person with no gender set gets the same icon as MALE.
						if (user.getGeschlecht() != null) {
							switch (user.getGeschlecht()) {

							case MALE:
								setIcon(ResourcePool.getInstance().getImageIcon(77100));
								break;

							case FEMALE:
								setIcon(ResourcePool.getInstance().getImageIcon(77105));
								break;

							// Both values share one icon.
							case DIVERSE:
							case NOT_SPECIFIED:
								setIcon(ResourcePool.getInstance().getImageIcon(77107));
							default:
								break;
							}
						} else {
							setIcon(ResourcePool.getInstance().getImageIcon(77100));
						}

					}
					// Returns the renderer itself, configured by the super call and then adjusted
					// with the text and icon above.
					return this;
				}

				return defaultComponent;
			}
		});

		// Expands the plant root after the first load, just as the combo box handler does after
		// each rebuild.
		tree.expandRow(0);

	};

	@Override
	protected void initLayout() {
		super.initLayout();

		// Places the grouping selector above the tree inside the panel built by the inherited
		// layout.
		treePanel.add(treeSelection, BorderLayout.NORTH);

	}

	@Override
	public void doAction(GuiAction aAction) {
		// check for reload Action
		if (aAction.hasActionId(GuiComponent.RELOAD_ACTION)) {
			// Reload actions from the tree rebuild the model for the currently selected grouping.
			reloadTree();
		}
	}

	/**
	 * Initialize the Tree Model
	 */
	private DefaultTreeModel constructTreeModel() {

		// initialize the structure variable
		DefaultTreeModel tm = null;

		// initialize the comparators
		// Compare by lastname
		Comparator<BdePersStammDO> byLastName = (aUser1, aUser2) -> aUser1.getName().compareTo(aUser2.getName());
		// Combined as last name then first name, so two persons with the same last name are
		// ordered by first name.
		Comparator<BdePersStammDO> byFirstName = (aUser1, aUser2) -> aUser1.getVorname().compareTo(aUser2.getVorname());

		// do a try catch to catch global exceptions
		try {
			// get a selected model

			Integer selectedModel = (Integer) treeSelection.getSelectedValue();

			// Team mode groups persons by their own team id. User group mode instead places
			// persons by group membership, so one person can appear under several groups.
			if (selectedModel.equals(TEAM_SELECTION)) {

				// Byteamnumber compare
				Comparator<BdeTeamDO> byTeamnumber = (aTeam1, aTeam2) -> aTeam1.getTeamNr().compareTo(aTeam2.getTeamNr());

				PersonService personService = ServiceLocator.getService(PersonService.class);

				// fetch Session Context
				ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();

				// get actual plant
				BdeWerkDO plant = MesContext.instance().getWerk();

				// get teams of plant
				List<BdeTeamDO> teams = new LinkedList<BdeTeamDO>();
				// Teams are loaded for the current plant id; the returned list replaces the empty
				// list created just above.
				teams = personService.getBdeTeam(sessionContext, "", "", ' ', null, MesContext.instance().getWerkId());
				// fill teammembers and sort by teamnumber

				teams = personService.fillTeamMember(sessionContext, teams).stream().sorted(byTeamnumber)
						.collect(Collectors.toList());

				// get all team ids of the plant
				Set<Long> availableTeamIds = teams.stream().collect(Collectors.groupingBy(BdeTeamDO::getTeamId)).keySet();

				// Get all other users
				List<BdePersStammDO> notAssignedUser = personService
						.getBdePersStammForWerk(sessionContext, MesContext.instance().getWerkId()).stream()
						.filter(aPerson -> !availableTeamIds.contains(aPerson.getTeamId())).sorted(byLastName.thenComparing(byFirstName))
						.collect(Collectors.toList());

				// Create Treenode for Plant
				DefaultMutableTreeNode plantNode = new DefaultMutableTreeNode(new PlantTreeWrapper(plant));

				// Add teams for given plant
				for (BdeTeamDO bdeTeamDO : teams) {
					// Each team's member list is sorted in place on the team object before its
					// nodes are added.
					DefaultMutableTreeNode teamNode = new DefaultMutableTreeNode(new TeamTreeWrapper(bdeTeamDO));

					// sort user by lastname and name to display a sorted tree
					bdeTeamDO.getTeamMember().sort(byLastName.thenComparing(byFirstName));

					// now add all user
					for (BdePersStammDO user : bdeTeamDO.getTeamMember()) {
						// Members with a null or negative person id get no node. A person whose
						// team id is not among the plant's teams, for example team 30 when only
						// teams 10 and 20 exist, is placed directly under the plant instead.
						if (user.getPersId() != null && user.getPersId() >= 0) {
							teamNode.add(new DefaultMutableTreeNode(new UserTreeWrapper(user)));
						}
					}

					// Teams are added in team number order, and the unassigned persons follow
					// after all teams.
					plantNode.add(teamNode);
				}

				// Process the not assigned user
				for (BdePersStammDO user : notAssignedUser) {
					// The same id check applies to persons outside every team.
					if (user.getPersId() != null && user.getPersId() >= 0) {
						plantNode.add(new DefaultMutableTreeNode(new UserTreeWrapper(user)));
					}
				}

				// construct the treeModel
				tm = new DefaultTreeModel(plantNode);

			} else if (selectedModel.equals(USERGROUP_SELECTION)) {

				// get actual plant
				BdeWerkDO plant = MesContext.instance().getWerk();

				PersonService personService = ServiceLocator.getService(PersonService.class);

				// Collects the ids of every group member, including ones later skipped for a null
				// or negative id, so those members are also left out of the unassigned list.
				Set<Long> assignedPersIdSet = new HashSet<Long>();

				// get Usergroups of specified plant
				List<BdeUserGroupDO> ugList = personService.getUsergroups(MesContext.instance().getSessionContext(), null, null,
						BdeUserGroupDO.USERGROUPTYPE.APS_GROUP, BdeUserGroupDO.STATE.ACTIVE, -1L, MesContext.instance().getWerkId());

				// Create Treenode for Plant
				DefaultMutableTreeNode plantNode = new DefaultMutableTreeNode(new PlantTreeWrapper(plant));

				// Add Usergroups for given plant
				for (BdeUserGroupDO bdeUserGroupDO : ugList) {
					// Only active groups of type APS_GROUP for the current plant are listed, in
					// the order the service returns them.
					DefaultMutableTreeNode ugNode = new DefaultMutableTreeNode(new UserGroupTreeWrapper(bdeUserGroupDO));

					// sort user by lastname and name to display a sorted tree
					bdeUserGroupDO.getUserAssignments().sort(byLastName.thenComparing(byFirstName));

					// now add all user
					for (BdePersStammDO user : bdeUserGroupDO.getUserAssignments()) {
						// mark each user as processed
						assignedPersIdSet.add(user.getPersId());

						// A person in two groups gets a node under each group but, having been
						// recorded above, none under the plant.
						if (user.getPersId() != null && user.getPersId() >= 0) {
							ugNode.add(new DefaultMutableTreeNode(new UserTreeWrapper(user)));
						}
					}

					// Each group is added even when it ends up with no person nodes.
					plantNode.add(ugNode);
				}

				// Get all other users
				List<BdePersStammDO> notAssignedUser = personService
						.getBdePersStammForWerk(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId()).stream()
						.filter(aPerson -> !assignedPersIdSet.contains(aPerson.getPersId())).sorted(byLastName.thenComparing(byFirstName))
						.collect(Collectors.toList());

				// Process the not assigned user
				for (BdePersStammDO user : notAssignedUser) {
					// Persons in no listed group are added to the root last, sorted by name.
					if (user.getPersId() != null && user.getPersId() >= 0) {
						plantNode.add(new DefaultMutableTreeNode(new UserTreeWrapper(user)));
					}
				}

				// construct the treeModel
				tm = new DefaultTreeModel(plantNode);
			}

		} catch (Exception e) {
			// After a failure the exception goes to the handler and the model stays null.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

		// Returns null when loading failed or the selected value matches neither mode.
		return tm;
	}

}
