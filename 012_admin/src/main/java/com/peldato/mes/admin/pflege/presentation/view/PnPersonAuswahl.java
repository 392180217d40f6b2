/*
 * Provides the person-selection view of the maintenance dialog: a search panel above a person
 * table, with an optional history table below the table, and a context menu whose actions are
 * handled in doAction. The menu is built in the constructor from the owning PflegeGesamt's
 * permissions, and revalidateMenus enables its items from the number of selected table rows and
 * from whether an LDAP sync is running. Most actions read the current selection back from
 * PflegeGesamt and then open a dialog or ask PflegeGesamt to change data. Editing several rows
 * goes through a multi-edit dialog: each edited component is copied onto every selected record,
 * and the records are then sent in one update call. LDAP synchronisation runs on a progress-bar
 * thread kept in ldapSyncThread, which shows the result in a reused status dialog and reloads the
 * search panel.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.MobileDevicesMaintenanceDialog;
import com.peldato.mes.admin.pflege.skill.presentation.view.SkillMapDialog;
import com.peldato.mes.admin.usergroup.presentation.model.PersonUserGroupHistTableModel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdePersStammHistDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupMemberHistDO;
import com.peldato.mes.erp.domain.ErpService;
import com.peldato.mes.erp.domain.LDAPSyncStatus;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.dialog.MesMultiEditDialog;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * The search panel sits in the top half of this split pane and the nested table split pane in the
 * bottom half. The child components are created lazily and are reached through their getters,
 * which build each one on its first call.
 */
public class PnPersonAuswahl extends GuiSplitPane {
	private static final long serialVersionUID = -6753997185052587659L;
	/**
	 * doAction compares each incoming action against these ids in one if-else chain, so if two ids
	 * were equal only the earlier branch would ever run.
	 */
	static final GuiActionId OPEN_ACTION_ID = new GuiActionId(73507);
	static final GuiActionId EDIT_ACTION_ID = new GuiActionId(56333);
	static final GuiActionId NEW_ACTION_ID = new GuiActionId(72754);
	static final GuiActionId ASSIGN_ATTRIBUTE = new GuiActionId(73948);
	static final GuiActionId CONTACT_ACTION_ID = new GuiActionId(73145);
	static final GuiActionId PASSWORD_ACTION_ID = new GuiActionId(57005);
	static final GuiActionId LOCK_ACTION_ID = new GuiActionId(57732);
	static final GuiActionId HISTORY_ACTION_ID = new GuiActionId(72757);
	static final GuiActionId GROUP_HISTORY_ACTION_ID = new GuiActionId(109044);
	static final GuiActionId SKILLS_ACTION_ID = new GuiActionId(85956);
	static final GuiActionId LDAP_SYNC_USER_ID = new GuiActionId(90445);
	static final GuiActionId LDAP_SYNC_ALL_ID = new GuiActionId(90446);
	static final GuiActionId MOBILE_DEVICES_ID = new GuiActionId(95594);
	
	/***** components *****/
	private PflegeGesamt mainDialog = null;
	private PersonSearchPanel personSearchPanel = null;
	private MesTable personTable = null;
	private PersonHistTablePanel personHistTablePanel = null;
	private GuiSplitPane tablePanel = null;
	/**
	 * Set by showMesMultiEditPanel and read again when the save action arrives; it is disposed
	 * only after a successful update.
	 */
	private MesMultiEditDialog mesMultiEditDialog = null;
	private PersPanel personPanel = null;
	
	/* menu items */
	private GuiMenuItem menuItemNew;
	private GuiMenuItem menuItemOpen;
	private GuiMenuItem menuItemEdit;
	private GuiMenuItem assignAttributeMenuItem;
	private GuiMenuItem menuItemContact;
	private GuiMenuItem menuItemPassword;
	private GuiMenuItem menuItemLock;
	private GuiMenuItem menuItemSkills;
	private GuiCheckBoxMenuItem menuItemHistory;
	private GuiMenuItem menuItemGrpHistory;
	private GuiMenuItem menuItemLdapSyncUser;
	private GuiMenuItem menuItemLdapSyncAll;
  private GuiMenuItem menuItemMobileDevices;
  
	/**
	 * Non-null while an LDAP sync job runs; revalidateMenus disables both sync items during that
	 * time, and the thread's finally block resets this field to null.
	 */
	private MesProgressBarThread ldapSyncThread = null;
	/**
	 * Created on first use by getLDAPSyncStatusDialog and then reused for every later sync.
	 */
	private LDAPSyncStatusDialog ldapSyncStatusDialog = null;

	/***** Constructor *****/
	public PnPersonAuswahl(PflegeGesamt mainDialog) {
		super();
		LogHandler.debug("Calling PnPersonAuswahl", new Object[0]);
		this.mainDialog = mainDialog;
		// initializeMenuItems calls mainDialog.hasEditPermission, so the assignment above must
		// come first; getPersonTable creates the table here, before its popup menu is filled.
		initializeMenuItems(getPersonTable().getPopupMenu());
		getSplittedTablesPanel().setDividerVisible(false);
		setTopBottom(getPersonSearchPanel(), getSplittedTablesPanel());
		// Puts the outer divider at the search panel's minimum height, so the remaining height
		// goes to the table area.
		setDividerLocation(getPersonSearchPanel().getMinimumSize().height);
	}
	/***** Methods *****/
	void initializeMenuItems(GuiPopupMenu popupMenu) {
		assignAttributeMenuItem = new GuiMenuItem(new GuiAction(ASSIGN_ATTRIBUTE, this));
		menuItemNew = new GuiMenuItem(new GuiAction(NEW_ACTION_ID, this));
		menuItemOpen = new GuiMenuItem(new GuiAction(OPEN_ACTION_ID, this));
		menuItemEdit = new GuiMenuItem(new GuiAction(EDIT_ACTION_ID, this));
		menuItemContact = new GuiMenuItem(new GuiAction(CONTACT_ACTION_ID, this));
		menuItemPassword = new GuiMenuItem(new GuiAction(PASSWORD_ACTION_ID, this));
		menuItemLock = new GuiMenuItem(new GuiAction(LOCK_ACTION_ID, this));
		menuItemSkills = new GuiMenuItem(new GuiAction(SKILLS_ACTION_ID, this));
		menuItemHistory = new GuiCheckBoxMenuItem(new GuiAction(HISTORY_ACTION_ID, this));
		menuItemGrpHistory = new GuiMenuItem(new GuiAction(GROUP_HISTORY_ACTION_ID, this));
		menuItemLdapSyncUser = new GuiMenuItem(new GuiAction(LDAP_SYNC_USER_ID, this));
		menuItemLdapSyncAll = new GuiMenuItem(new GuiAction(LDAP_SYNC_ALL_ID, this));
		menuItemMobileDevices = new GuiMenuItem(new GuiAction(MOBILE_DEVICES_ID, this));
		
		/***** add menu items *****/
		popupMenu.addSeparator();
		// New, attribute assignment, Edit and the contact, password, lock and skills group all
		// need edit permission; Open, history and group history are added for every user.
		if (mainDialog.hasEditPermission()) {
			popupMenu.add(menuItemNew);
		}
		popupMenu.add(menuItemOpen);
		if (mainDialog.hasEditPermission()) {
			popupMenu.add(assignAttributeMenuItem);
		}
		if (mainDialog.hasEditPermission()) {
			popupMenu.add(menuItemEdit);
			popupMenu.addSeparator();
			popupMenu.add(menuItemContact);
			popupMenu.add(menuItemPassword);
			popupMenu.add(menuItemLock);
			popupMenu.addSeparator();
			popupMenu.add(menuItemSkills);
		}
		popupMenu.add(menuItemHistory);
		popupMenu.add(menuItemGrpHistory);
		// LDAP sync needs edit permission and, in addition, the BDE_SYNC_LDAP permission from
		// MesContext.
		if (mainDialog.hasEditPermission() &&
		    MesContext.instance().hasPermission(UserPermission.BDE_SYNC_LDAP)) {
			popupMenu.addSeparator();
			popupMenu.add(menuItemLdapSyncUser);
			popupMenu.add(menuItemLdapSyncAll);
		}
    // This separator is added even without edit permission, when the mobile-device item below is
    // left out.
    popupMenu.addSeparator();
    if (mainDialog.hasEditPermission()) {
      popupMenu.add(menuItemMobileDevices);
    }
	}
	/**
	 * Builds the inner split pane once, with the history panel hidden and the divider at 1.0 so
	 * that the person table fills the pane; showHist and hideHist later move this divider.
	 */
	private GuiSplitPane getSplittedTablesPanel() {
		if (tablePanel == null) {
			tablePanel = new GuiSplitPane();
			getPersonHistTablePanel().setVisible(false);
			tablePanel.setTopBottom(getPersonTable(), getPersonHistTablePanel());
			tablePanel.setDividerLocation(1.0);
		}
		return tablePanel;
	}
	public PersonSearchPanel getPersonSearchPanel() {
		if (personSearchPanel == null) {
			personSearchPanel = new PersonSearchPanel(mainDialog);
		}
		return personSearchPanel;
	}
	/**
	 * This method initializes the person table
	 * 
	 * @return the person table
	 */
	public MesTable getPersonTable() {
		if (personTable == null) {
			// The SELECTION_ACTION registered here sends every selection change to doAction, which
			// then calls revalidateMenus.
			personTable = new MesTable(new PersonTableModel());
			personTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, this);
		}
		return personTable;
	}
	/**
	 * This method initializes the person history table panel
	 * 
	 * @return the person history table panel
	 */
	public PersonHistTablePanel getPersonHistTablePanel() {
		if (personHistTablePanel == null) {
			personHistTablePanel = new PersonHistTablePanel();
		}
		return personHistTablePanel;
	}

	/* zeige Multi-Edit Panel */
	private void showMesMultiEditPanel() {
		LogHandler.debug("PnPersonAuswahl.showMesMultiEditPanel()", new Object[0]);

		// MODE_NEW builds an empty panel. It serves only as a source of editor components for the
		// multi-edit dialog, and its values are read back in getUpdatedPersStammValues. The field
		// is kept so the save can reach the same panel.
		personPanel = new PersPanel(mainDialog, PflegeGesamt.MODE_NEW);

		PersonEditPanel personEditPanel = personPanel.getPersonEditPanel();
		List<GuiLabelComponent> compList = new ArrayList<GuiLabelComponent>();
		compList.add(personEditPanel.getLcArbAngCombo());
		compList.add(personEditPanel.getLcDirectCombo());
		compList.add(personEditPanel.getLcDtAustritt());
		compList.add(personEditPanel.getLcDtEintritt());
		compList.add(personEditPanel.getLcFirstName());
		compList.add(personEditPanel.getLcFremdPersNo());
		compList.add(personEditPanel.getLcGenderCombo());
		compList.add(personEditPanel.getLcKostenstelleCombo());
		compList.add(personEditPanel.getLcLohnartCombo());
		compList.add(personEditPanel.getLcLohngrpCombo());
		compList.add(personEditPanel.getLcName());
		compList.add(personEditPanel.getLcPersKennzCombo());
		compList.add(personEditPanel.getLcPersNo());
		compList.add(personEditPanel.getLcPrueferNo());
		compList.add(personEditPanel.getLcTimeModel());
		compList.add(personEditPanel.getLcTimeSystemNo());
		// This panel is passed to the dialog, and doAction handles
		// MesMultiEditDialog.GUI_MUTLI_SAVE_ACTION_ID.
		mesMultiEditDialog = new MesMultiEditDialog(compList, this);
		mesMultiEditDialog.setVisible(true);
	}

	/***** action-handling *****/
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(ASSIGN_ATTRIBUTE)) {
			// Attributes are assigned under both the person id and the BDE user id of the selected
			// record.
			BdePersStammDO persStamm = mainDialog.getSelectedPersStamm();
			AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.USER, persStamm.getPersId(),
					persStamm.getBdeUserid());
			dialog.setVisible(true);
		}
		else if (action.hasActionId(MesMultiEditDialog.GUI_MUTLI_SAVE_ACTION_ID)) {
			/* save the values edited in the multi-edit dialog */
			List<BdePersStammDO> updatedPersStammValues = getUpdatedPersStammValues();
			// A null list means fewer than two rows are selected, no component was edited, or
			// copying the values failed; in each of these cases the dialog stays open.
			if (updatedPersStammValues != null) {
				try {
					// When the update fails, the method returns before dispose, so the dialog
					// stays open with the user's edits.
					mainDialog.updatePersStamm(updatedPersStammValues);
				} catch (Exception ex) {
					LogHandler.error("Updcate Persstamm failed!", new Object[0]);
					MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
					return;
				}
				mesMultiEditDialog.dispose();
			}						
		}
		else if (action.hasActionId(SKILLS_ACTION_ID)) {
			BdePersStammDO persStamm = mainDialog.getSelectedPersStamm();
			if (persStamm != null) {
				SkillMapDialog smDialog = new SkillMapDialog(MesContext.instance().getFrame(), persStamm);
				smDialog.setVisible(true);
			}
		}
		else if (action.hasActionId(OPEN_ACTION_ID)) {
			createShowPersPanel(PflegeGesamt.MODE_VIEW, mainDialog);
		}
		else if (action.hasActionId(EDIT_ACTION_ID)) {
			// The number of selected rows chooses the editor: two or more rows open the multi-edit
			// dialog, exactly one row opens PersPanel in edit mode, and no row does nothing.
			List<BdePersStammDO> persStammDOList = mainDialog.getSelectedPersStammEntries();
			if (persStammDOList.size() > 1) {
				showMesMultiEditPanel();
			}
			else if (persStammDOList.size() == 1) {
				createShowPersPanel(PflegeGesamt.MODE_EDIT, mainDialog);
			}
		}
		else if (action.hasActionId(NEW_ACTION_ID)) {
			createShowPersPanel(PflegeGesamt.MODE_NEW, mainDialog);
		}
		else if (action.hasActionId(PASSWORD_ACTION_ID)) {
			BdePersStammDO selectedPersStamm = mainDialog.getSelectedPersStamm();
			if (selectedPersStamm != null) {
				resetPassword(selectedPersStamm);
			}
		}
		else if (action.hasActionId(LOCK_ACTION_ID)) {
			BdePersStammDO selectedPersStamm = mainDialog.getSelectedPersStamm();
			if (selectedPersStamm != null) {
				setUserLock(selectedPersStamm);
			}
		}
		else if (action.hasActionId(CONTACT_ACTION_ID)) {
			BdePersStammDO selectedPersStamm = mainDialog.getSelectedPersStamm();
			if (selectedPersStamm != null) {
				PersKommDialog pkd = new PersKommDialog(selectedPersStamm);
				pkd.setVisible(true);
			}
		}
		else if (action.hasActionId(HISTORY_ACTION_ID)) {
			// The check-box item has already toggled by the time the action arrives, so its new
			// state decides whether the history table is shown or hidden.
			if (menuItemHistory.isSelected()) {
				showHist();
			} else {
				hideHist();
			}
		}	
		else if (action.hasActionId(LDAP_SYNC_USER_ID)) {
			final BdePersStammDO selectedPersStamm = mainDialog.getSelectedPersStamm();
			// Prefills the input with the selected record's user id, or with an empty string when
			// nothing is selected.
			String bdeUserId = selectedPersStamm == null ? "" :
			                       (selectedPersStamm).getBdeUserid();
			bdeUserId = GuiOptionPane.showInputDialog(this, 90450, bdeUserId);
			// Cancelling returns null and an empty entry is ignored, so in both cases no thread is
			// started.
			if (bdeUserId != null && !bdeUserId.isEmpty()) {
				// The field is set before revalidateMenus, so both sync items are already disabled
				// while the job runs; the thread clears the field when it finishes.
				ldapSyncThread = new SyncLDAPUserThread(bdeUserId);
				revalidateMenus();
				ldapSyncThread.start();
			}
		}
		else if (action.hasActionId(LDAP_SYNC_ALL_ID)) {
			ldapSyncThread = new SyncLDAPUsersThread();
			revalidateMenus();
			ldapSyncThread.start();
		}
		/* Multi selection performed, enable selected actions */
		else if (action.hasActionId(MultiSelectionModel.SELECTION_ACTION)) {
			// For a single selected row, this also loads that person's history into mainDialog.
			revalidateMenus();
		}		
		else if (action.hasActionId(MOBILE_DEVICES_ID)) {
      final BdePersStammDO selectedPersStamm = mainDialog.getSelectedPersStamm();
      if (selectedPersStamm != null) {
        MobileDevicesMaintenanceDialog mdmd = new MobileDevicesMaintenanceDialog(selectedPersStamm);
        mdmd.setVisible(true);
      }
		}
		else if (action.hasActionId(GROUP_HISTORY_ACTION_ID)) {
			showgroupHist();
		}
		
	}
	/**
	 * Shows the selected person's user-group membership history in a modal 500 by 410 dialog. With
	 * no selection it returns before any dialog is built, although the table has already been
	 * created by then.
	 */
	private void showgroupHist() {
		MesTable table = new MesTable(new PersonUserGroupHistTableModel());
		BdePersStammDO persStamm = mainDialog.getSelectedPersStamm();
		if (persStamm == null) {
			return;
		}
		List<BdeUserGroupMemberHistDO> userGroups = mainDialog.getPersGroupMemberHistData(persStamm.getPersId());
		table.getModel().setValues(userGroups);
		GuiDialog dialog = new GuiDialog();
		dialog.setTitleTitle(109045);
		dialog.setTitleText(109045);
		dialog.setContentPane(table);
		dialog.addButton(GuiButton.OK_ACTION_ID);
		dialog.setModal(true);
		dialog.setSize(new Dimension(500, 410));
		dialog.setVisible(true);
	}
	/**
	 * Sets the menu state from the number of selected rows, and for exactly one row also relabels
	 * the lock item and loads that person's history. Example: with three rows selected,
	 * singleSelection is false and multiSelection is true. Among the items set here, only Edit
	 * stays enabled, single-user sync is disabled, and sync-all is enabled when no sync is
	 * running. With no rows selected, Edit is disabled as well, but single-user sync stays
	 * enabled. New and group history are never changed here.
	 */
	void revalidateMenus() {
		Object[] selection = getPersonTable().getSelectedValues();
		boolean singleSelection = selection.length == 1;
		boolean multiSelection = selection.length > 1;
		if (singleSelection) {
			BdePersStammDO persStamm = mainDialog.getSelectedPersStamm();
			if (persStamm != null) {
				// ACTIVE gets the label with the same resource id as LOCK_ACTION_ID. LOCKED and
				// DISABLED share the label that callLockUnlockUser sets after confirming for an
				// ACTIVE user. Any other value leaves the text unchanged.
				switch (persStamm.getLocked()) {
				case ACTIVE:
					menuItemLock.setText(new ResourceString(57732));
					break;
				case LOCKED:
				case DISABLED:
					menuItemLock.setText(new ResourceString(57278));
					break;
				default:
				}
			}
			// The history lookup casts the table's own selected row to BdePersStammDO, so the
			// table model's values must be of that type.
			List<BdePersStammHistDO> persStammHistDOList = mainDialog.getPersStammHistData(((BdePersStammDO) selection[0]).getPersId());
			mainDialog.setPersTableHistData(persStammHistDOList);
		}
		
		// Attribute assignment also needs the attribute-admin permission, which is checked again
		// on every revalidation.
		assignAttributeMenuItem.setEnabled(singleSelection && 
		                                   MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE));
		menuItemEdit.setEnabled(singleSelection || multiSelection);
		menuItemOpen.setEnabled(singleSelection);
		menuItemPassword.setEnabled(singleSelection);
		menuItemLock.setEnabled(singleSelection);
		menuItemContact.setEnabled(singleSelection);
		menuItemHistory.setEnabled(singleSelection);
		menuItemSkills.setEnabled(singleSelection);
		// Single-user sync is allowed with zero rows or one row selected, because the user id is
		// typed into the input dialog; both sync items stay disabled while ldapSyncThread is set.
		menuItemLdapSyncUser.setEnabled(ldapSyncThread == null && !multiSelection);
		menuItemLdapSyncAll.setEnabled(ldapSyncThread == null);
		menuItemMobileDevices.setEnabled(singleSelection);
	}
	/**
	 * Copies each edited field from the multi-edit panel onto every selected record and returns
	 * that same list, with its objects changed in place, for mainDialog.updatePersStamm. Example:
	 * two edited components and three selected rows give six comparePersStammValues calls, because
	 * the loop goes over components first and rows second.
	 */
	private List<BdePersStammDO> getUpdatedPersStammValues() {
		LogHandler.debug("PnPersonAuswahl.getUpdatedPersStammValues()", new Object[0]);
		/* get persStamm table data */
		List<BdePersStammDO> persStammDOList = mainDialog.getSelectedPersStammEntries();
		// A multi-save needs at least two entries, the same condition that routed Edit to the
		// multi-edit dialog.
		if (persStammDOList == null || persStammDOList.size() <= 1) {
			LogHandler.debug("Multi save for persStamm: No persStamm entries selected!", new Object[0]);
			return null;
		}
		/* get persStamm edit data */
		PersonEditPanel personEditPanel = personPanel.getPersonEditPanel();
		/* get edited components */
		List<GuiLabelComponent> multiComps = mesMultiEditDialog.getEditedComponents();
		// With nothing edited no update is sent, and the caller leaves the dialog open.
		if (multiComps.isEmpty()) {
			LogHandler.debug("Multi save for persStamm: No persStamm components edited!", new Object[0]);
			return null;
		}
		/* compare and set updated values */
		for (GuiLabelComponent component : multiComps) {
			for (int i = 0; i < persStammDOList.size(); i++) {
				try {
					BdePersStammDO persStammDO = persStammDOList.get(i);
					comparePersStammValues(component, personEditPanel, persStammDO);
				} catch (Throwable th) {
					LogHandler.error("Multi save for persStamm failed!", new Object[0]);
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					return null;
				}
			}
		}
		
		return persStammDOList;
	}

	/**
	 * Matches the component by reference against each label component of the edit panel and copies
	 * the matching editor's value onto the record. A component that matches no branch changes
	 * nothing. Enum combos store their selected value cast to the record's enum type, while the
	 * other combos store an id or code taken from the selected object. Any exception here
	 * propagates to getUpdatedPersStammValues, which then aborts the save.
	 */
	private void comparePersStammValues(GuiLabelComponent component, PersonEditPanel personEditPanel,
	                                    BdePersStammDO persStammDO) throws Exception {
		if (component == personEditPanel.getLcArbAngCombo()) {
			persStammDO.setArbAng((BdePersStammDO.ARBANG) personEditPanel.getArbAngCombo().getSelectedValue());
		}
		if (component == personEditPanel.getLcDirectCombo()) {
			persStammDO.setDirekt((BdePersStammDO.DIREKT) personEditPanel.getDirectCombo().getSelectedValue());
		}
		if (component == personEditPanel.getLcDtAustritt()) {
			persStammDO.setAusdat(personEditPanel.getDtAustritt().getDate());
		}
		if (component == personEditPanel.getLcDtEintritt()) {
			persStammDO.setEindat(personEditPanel.getDtEintritt().getDate());
		}
		if (component == personEditPanel.getLcFirstName()) {
			persStammDO.setVorname(personEditPanel.getTxtFirstName().getValue());
		}
		if (component == personEditPanel.getLcFremdPersNo()) {
			persStammDO.setFremdPersnr(personEditPanel.getTxtFremdPersNo().getValue());
		}
		if (component == personEditPanel.getLcGenderCombo()) {
			persStammDO.setGeschlecht((BdePersStammDO.GESCHLECHT) personEditPanel.getGenderCombo().getSelectedValue());
		}
		if (component == personEditPanel.getLcKostenstelleCombo()) {
			persStammDO.setKstId(personEditPanel.getKostenstelleCombo().getSelectedValue().getKstId());
		}
		if (component == personEditPanel.getLcLohnartCombo()) {
			persStammDO.setLaIdGemkoVerbuch(personEditPanel.getLohnartCombo().getSelectedValue().getLaId());
		}
		if (component == personEditPanel.getLcLohngrpCombo()) {
			persStammDO.setLohnId(personEditPanel.getLohngrpCombo().getSelectedValue().getLohnId());
		}
		if (component == personEditPanel.getLcName()) {
			persStammDO.setName(personEditPanel.getTxtName().getValue());
		}
		if (component == personEditPanel.getLcPersKennzCombo()) {
			persStammDO.setPersKennz(personEditPanel.getPersKennzCombo().getSelectedValue().getPersKennz());
		}
		if (component == personEditPanel.getLcPersNo()) {
			persStammDO.setRbPersnr(personEditPanel.getTxtPersNo().getValue());
		}
		if (component == personEditPanel.getLcPrueferNo()) {
			persStammDO.setPrueferNr(personEditPanel.getTxtPrueferNo().getValue());
		}
		if (component == personEditPanel.getLcTimeModel()) {
			persStammDO.setZeitmodell(personEditPanel.getTxtTimeModel().getValue());
		}
		if (component == personEditPanel.getLcTimeSystemNo()) {
			// The time-system number is read with getNumber from its numeric field, whereas the
			// text fields above use getValue.
			persStammDO.setZeitsystemNr(personEditPanel.getTimeSystemNo().getNumber());
		}
	}

	/**
	 * Makes the history panel visible before moving the divider to the proportional location 0.7,
	 * so the lower part has content when it opens.
	 */
	private void showHist() {
		LogHandler.debug("PnPersonAuswahl.showHist()", new Object[0]);
		getPersonHistTablePanel().setVisible(true);
		getSplittedTablesPanel().setDividerVisible(true);
		getSplittedTablesPanel().setDividerLocation(0.7);
	}
	
	/**
	 * Undoes showHist in reverse order: the divider goes back to 1.0 so the person table fills the
	 * pane, and then the divider and the history panel are hidden.
	 */
	private void hideHist() {
		LogHandler.debug("PnPersonAuswahl.hideHist()", new Object[0]);
		getSplittedTablesPanel().setDividerLocation(1.0);
		getSplittedTablesPanel().setDividerVisible(false);
		getPersonHistTablePanel().setVisible(false);
	}
	
	/* mode: 0 = new, 1 = edit, 2 = open */
	public void createShowPersPanel(int mode, PflegeGesamt pflegeGesamt) {		
		// Each call builds a new PersPanel with the given mode, so nothing is carried over from
		// one opening to the next.
		PersPanel pePanel = new PersPanel(pflegeGesamt, mode);
		pePanel.setVisible(true);
	}
	
	/**
	 * Reads the new password from mainDialog before asking the user, and passes it to
	 * mainDialog.resetPassword only when the answer is Yes; No and Cancel change nothing.
	 */
	public void resetPassword(BdePersStammDO selectedPersStamm) {
		LogHandler.debug("PflegeGesamt.resetPassword()", new Object[0]);
		String newPwd = mainDialog.getCurrentPassword();

		GuiAction action =
		  GuiOptionPane.showConfirmDialog(null, 56550);

		if (action.getActionId().equals(GuiButton.YES_ACTION_ID )) {
			mainDialog.resetPassword(selectedPersStamm, newPwd);
		}
		if (action.getActionId().equals(GuiButton.NO_ACTION_ID)) {
			return;
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			return;
		}
	}
	
	/**
	 * Chooses the confirmation text, the label to show next and the flag from the current lock
	 * state: ACTIVE takes the first branch with flag true, and every other state takes the second
	 * branch with false. Failures are logged and reported as server errors.
	 */
	private void setUserLock(BdePersStammDO selectedPersStamm) {
		LogHandler.debug("PnPersonAuswahl.setUserLock()", new Object[0]);
		try {
			if (selectedPersStamm.getLocked() == BdePersStammDO.LOCKED.ACTIVE) {
				callLockUnlockUser(selectedPersStamm, 57252, 57278, true);
			} else {
				callLockUnlockUser(selectedPersStamm, 56722, 57732, false);
			}
		} catch (Throwable th) {
			LogHandler.error("PnPersonAuswahl.setUserLock() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Only after the user confirms with Yes are the menu label changed and then the server call
	 * made. The new label is the one revalidateMenus would show for the opposite lock state.
	 */
	private void callLockUnlockUser(BdePersStammDO selectedPersStamm, int resIdConfirm, int resIdMenu,
	                                boolean unlock) {
		LogHandler.debug("PnPersonAuswahl.callLockUnlockUser()", new Object[0]);
		GuiAction action = GuiOptionPane.showConfirmDialog(null, resIdConfirm);

		if (action.getActionId().equals(GuiButton.YES_ACTION_ID)) {
			menuItemLock.setText(new ResourceString(resIdMenu));
			mainDialog.lockUnlockUser(selectedPersStamm.getPersId(), unlock);
		}
		if (action.getActionId().equals(GuiButton.NO_ACTION_ID)) {
			return;
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			return;
		}
	}
	/**
	 * Both sync threads share this one instance, and setSyncStatus overwrites every shown value on
	 * each run.
	 */
	LDAPSyncStatusDialog getLDAPSyncStatusDialog() {
		if (ldapSyncStatusDialog == null) {
			ldapSyncStatusDialog = new LDAPSyncStatusDialog();
		}
		return ldapSyncStatusDialog;
	}
	/**
	 * Runs one user's LDAP sync in runJob under a progress bar, shows the returned counts in the
	 * status dialog and then reloads the person data.
	 */
	class SyncLDAPUserThread extends MesProgressBarThread {
		String bdeUserId;

		SyncLDAPUserThread(
		    final String aBdeUserId) {
			super(90447);
			bdeUserId = aBdeUserId;
		}
		@Override
		protected void runJob() {
			try {
				// The ErpService is looked up on every run instead of being stored.
				ErpService erpService = ServiceLocator.getService(ErpService.class);
				LDAPSyncStatus syncStatus =
				  erpService.synchronizeLDAPUser(MesContext.instance().getSessionContext(), bdeUserId);
				getLDAPSyncStatusDialog().setSyncStatus(syncStatus).setVisible(true);
				// The person data is reloaded only after a successful sync, because the catch
				// block returns before this point.
				getPersonSearchPanel().loadPersStamm();
			} catch (Exception anyException) {
				LogHandler.error("{0}.synchronizeLDAPUser(ctx,{1})", anyException, new Object[] { this
				  .getClass().getSimpleName(),bdeUserId});
				MesExceptionHandler.processThrowable(anyException, ExceptionSource.CLIENT);
				// The finally block still runs after this return, so the progress bar stops and
				// the menus are re-enabled after a failure too.
				return;
			} finally {
				// At this point ldapSyncThread refers to this thread, because doAction assigns it
				// before start. Setting it to null before revalidateMenus re-enables both sync
				// items.
				ldapSyncThread.stopProgressbar();
				ldapSyncThread = null;
				revalidateMenus();
			}
		}

	}
	/**
	 * Follows the same flow as SyncLDAPUserThread, but synchronises all users through
	 * synchronizeAllLDAPUsers and needs no user id.
	 */
	class SyncLDAPUsersThread extends MesProgressBarThread {
		SyncLDAPUsersThread() {
			super(90447);
		}
		@Override
		protected void runJob() {
			try {
				ErpService erpService = ServiceLocator.getService(ErpService.class);
				LDAPSyncStatus syncStatus =
				  erpService.synchronizeAllLDAPUsers(MesContext.instance().getSessionContext());
				getLDAPSyncStatusDialog().setSyncStatus(syncStatus).setVisible(true);
				getPersonSearchPanel().loadPersStamm();
			} catch (Exception anyException) {
				LogHandler.error("{0}.synchronizeAllLDAPUsers(ctx)", anyException,
					new Object[] { this.getClass().getSimpleName() });
				MesExceptionHandler.processThrowable(anyException, ExceptionSource.CLIENT);
				return;
			} finally {
				ldapSyncThread.stopProgressbar();
				ldapSyncThread = null;
				revalidateMenus();
			}
		}

	}

	/**
	 * Modal result dialog: a summary goes in the title text, and a hidden grid of read-only
	 * counters is shown through a check box.
	 */
	class LDAPSyncStatusDialog extends GuiDialog {
		private static final long serialVersionUID = 2385831467049976846L;
		/**
		 * Filled by setSyncStatus; the tran fields make up the first counter group and the mes
		 * fields the second.
		 */
		GuiFormPanel details;
		GuiNumberIntegerField tranIdocs;
		GuiNumberIntegerField tranUsers;
		GuiNumberIntegerField tranCommunications;
		GuiNumberIntegerField mesIdocs;
		GuiNumberIntegerField mesUsersBad;
		GuiNumberIntegerField mesUsersUnchanged;
		GuiNumberIntegerField mesUsersInsert;
		GuiNumberIntegerField mesUsersUpdate;
		GuiNumberIntegerField mesUsersDisable;
		GuiNumberIntegerField mesCommunicationsInsert;
		GuiNumberIntegerField mesCommunicationsUpdate;
		GuiNumberIntegerField mesCommunicationsDelete;
		
		public LDAPSyncStatusDialog() {
			// PnPersonAuswahl.this makes the enclosing panel the dialog's parent.
			super(PnPersonAuswahl.this);
			setTitleTitle(90452);
			details = getDetailPanel();
			details.setVisible(false);
			add(details, BorderLayout.CENTER);
			GuiCheckBox toggleDetails = new GuiCheckBox(90453);
			// Each selection toggles the details panel. pack runs only when the panel becomes
			// visible, so the dialog grows to fit; hiding the panel does not pack again.
			toggleDetails.createAddAction(GuiCheckBox.SELECT_ACTION, (action) -> {
				details.setVisible(! details.isVisible());
				if (details.isVisible()) {
					pack();
				}
			});
			setCheckBox(toggleDetails);
			addButton(GuiButton.OK_ACTION_ID);
			setModal(true);
		}
	
		/**
		 * Builds seven columns (3 + 2 + 2) and six rows (2 + 4), which are addressed zero-based by
		 * xy and xyw. Columns 2, 4 and 6 grow and hold the counters, columns 1, 3 and 5 hold their
		 * labels, and column 0 labels rows 4 and 5. Rows 0 and 2 are separators spanning all seven
		 * columns; row 1 holds the first group and rows 3 to 5 the second.
		 */
		final GuiFormPanel getDetailPanel() {
			GuiFormPanel panel = new GuiFormPanel();
			panel.getLayout().addColumns(FormSpecs.DEFAULT_COLSPEC, FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("20dlu:grow"))
			 .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("20dlu:grow"))
			 .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("20dlu:grow"))
			 .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
			 .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
			 .finishLayout();

			JXTitledSeparator tranScheme = new JXTitledSeparator(resPool.getString(90454));
			tranIdocs = new GuiNumberIntegerField();
			tranIdocs.setEditable(false);
			tranUsers = new GuiNumberIntegerField();
			tranUsers.setEditable(false);
			tranCommunications = new GuiNumberIntegerField();
			tranCommunications.setEditable(false);
			
			JXTitledSeparator mesScheme = new JXTitledSeparator(resPool.getString(90455));
			mesIdocs = new GuiNumberIntegerField();
			mesIdocs.setEditable(false);
			mesUsersBad = new GuiNumberIntegerField();
			mesUsersBad.setEditable(false);
			mesUsersUnchanged = new GuiNumberIntegerField();
			mesUsersUnchanged.setEditable(false);
			mesUsersInsert = new GuiNumberIntegerField();
			mesUsersInsert.setEditable(false);
			mesUsersUpdate = new GuiNumberIntegerField();
			mesUsersUpdate.setEditable(false);
			mesUsersDisable = new GuiNumberIntegerField();
			mesUsersDisable.setEditable(false);
			mesCommunicationsInsert = new GuiNumberIntegerField();
			mesCommunicationsInsert.setEditable(false);
			mesCommunicationsUpdate = new GuiNumberIntegerField();
			mesCommunicationsUpdate.setEditable(false);
			mesCommunicationsDelete = new GuiNumberIntegerField();
			mesCommunicationsDelete.setEditable(false);
			
			panel.add(tranScheme, panel.xyw(0, 0, 7));
			
			panel.add(new GuiLabel(90456), panel.xy(1, 1));
			panel.add(tranIdocs, panel.xy(2, 1));
			panel.add(new GuiLabel(90457), panel.xy(3, 1));
			panel.add(tranUsers, panel.xy(4, 1));
			panel.add(new GuiLabel(90458), panel.xy(5, 1));
			panel.add(tranCommunications, panel.xy(6, 1));

			panel.add(mesScheme, panel.xyw(0, 2, 7));

			panel.add(new GuiLabel(90456), panel.xy(1, 3));
			panel.add(mesIdocs, panel.xy(2, 3));
			panel.add(new GuiLabel(90463), panel.xy(3, 3));
			panel.add(mesUsersBad, panel.xy(4, 3));
			panel.add(new GuiLabel(90467), panel.xy(5, 3));
			panel.add(mesUsersUnchanged, panel.xy(6, 3));
			
			panel.add(new GuiLabel(90457), panel.xy(0,4));
			panel.add(new GuiLabel(90459), panel.xy(1, 4));
			panel.add(mesUsersInsert, panel.xy(2, 4));
			panel.add(new GuiLabel(90460), panel.xy(3, 4));
			panel.add(mesUsersUpdate, panel.xy(4, 4));
			panel.add(new GuiLabel(90462),panel.xy(5, 4));
			panel.add(mesUsersDisable, panel.xy(6, 4));

			panel.add(new GuiLabel(90458), panel.xy(0, 5));
			panel.add(new GuiLabel(90459), panel.xy(1, 5));
			panel.add(mesCommunicationsInsert, panel.xy(2, 5));
			panel.add(new GuiLabel(90460),panel.xy(3, 5));
			panel.add(mesCommunicationsUpdate, panel.xy(4, 5));
			panel.add(new GuiLabel(90461), panel.xy(5, 5));
			panel.add(mesCommunicationsDelete, panel.xy(6, 5));
			return panel;
		}
		/**
		 * Builds the title summary, fills every counter, then packs the dialog and returns it so
		 * callers can chain setVisible. Example: 5 unchanged, 2 inserted and 1 updated user pass 8
		 * to message 90464. A line for bad users and a line for disabled users are each appended
		 * after a "<br>" only when that count is non-zero.
		 */
		LDAPSyncStatusDialog setSyncStatus(
		    final LDAPSyncStatus syncStatus) {
			StringBuilder indfoMessage = new StringBuilder();
			indfoMessage.append(resPool.getMessage(90464, syncStatus.getMesUsersUnchanged()
			    + syncStatus.getMesUsersInsert() + syncStatus.getMesUsersUpdate()));
			if (syncStatus.getMesUsersBad() != 0) {
				indfoMessage.append("<br>").append(resPool.getMessage(90465, syncStatus.getMesUsersBad()));
			}
			if (syncStatus.getMesUsersDisable() != 0) {
				indfoMessage.append("<br>").append(resPool.getMessage(90466, syncStatus.getMesUsersDisable()));
			}
			setTitleText(indfoMessage.toString());
			tranIdocs.setValue(syncStatus.getTranIdocs());
			tranIdocs.setValue(syncStatus.getTranIdocs());
			tranUsers.setValue(syncStatus.getTranUsers());
			tranCommunications.setValue(syncStatus.getTranCommunications());
			
			mesIdocs.setValue(syncStatus.getMesIdocs());
			mesUsersBad.setValue(syncStatus.getMesUsersBad());
			mesUsersUnchanged.setValue(syncStatus.getMesUsersUnchanged());
			mesUsersInsert.setValue(syncStatus.getMesUsersInsert());
			mesUsersUpdate.setValue(syncStatus.getMesUsersUpdate());
			mesUsersDisable.setValue(syncStatus.getMesUsersDisable());
			
			mesCommunicationsInsert.setValue(syncStatus.getMesCommunicationsInsert());
			mesCommunicationsUpdate.setValue(syncStatus.getMesCommunicationsUpdate());
			mesCommunicationsDelete.setValue(syncStatus.getMesCommunicationsDelete());

			// Resizes the dialog to the new title text and values before it is shown.
			pack();
			return this;
		}
	}
}
