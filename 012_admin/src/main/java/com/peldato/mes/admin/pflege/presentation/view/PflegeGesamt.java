/*
 * Groups the master-data maintenance for the current site into six tabs: persons, teams, skills,
 * user groups, production control and roles. It also acts as the controller those tab panels call
 * back into. The five own sub-panels are created lazily with this object as owner, and the tab
 * order fixed in getMainTabPanel is what createNew, exportToHtml, produceElement and loadData
 * switch on. Data methods look up their service through ServiceLocator per call, scope queries to
 * the site id from MesContext and pass the logged-in person's id where a changing user is
 * required. Server failures are reported through MesExceptionHandler and turned into null, an
 * empty result or an early return, except in updatePersStamm, which lets them reach the caller.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.admin.person.role.presentation.view.RoleAdminPanel;
import com.peldato.mes.admin.pflege.controller.PflegeController;
import com.peldato.mes.admin.pflege.productioncontrol.presentation.view.ProductionControlPanel;
import com.peldato.mes.admin.pflege.skill.presentation.view.CreateEditSkillDialog;
import com.peldato.mes.admin.pflege.skill.presentation.view.SkillPanel;
import com.peldato.mes.admin.usergroup.presentation.view.UserGrpMainPanel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdePersStammHistDO;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstWithBdeKstJoinObject;
import com.peldato.mes.core.domain.entity.BdeTeamTxtDO;
import com.peldato.mes.core.domain.entity.BdeTeamValidityDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject;
import com.peldato.mes.core.domain.entity.BdeUserGroupMemberHistDO;
import com.peldato.mes.core.domain.entity.BdeUserwerkDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.machinery.domain.entity.LineTeamJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.productioncontrol.CreateEditProductionControlDialog;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.Password;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;
import javax.swing.JComponent;

/**
 * Beinhaltet alle Bereiche der Stammdatenpflege für die jeweiligen Werke.
 * Implementierte StammdatenPflege-Bereiche:
 * <ol>
 * <li>UserPflege
 * <li>UserGruppenPflege
 * <li>TeamPflege
 * <li>SkillPflege
 */
@SuppressWarnings("all")
public class PflegeGesamt extends MesAdminPflegePanel implements CoreElementProducer {

	private static final long serialVersionUID = -2942266662605282704L;
	
	/**
	 * Built once by getMainTabPanel; its tab order fixes the indices 0 to 5 that the toolbar
	 * handlers compare against.
	 */
	private GuiTabbedPane mainTabPanel;
	/**
	 * Each of these panels stays null until its getter constructs it with this object as owner, so
	 * code should go through the getters rather than read the fields.
	 */
	private PnPersonAuswahl  pnPersonAuswahl;
	private TeamPanel        teamPanel;
	private SkillPanel       skillPanel;
	private UserGrpMainPanel userGroupMainPanel;
	private ProductionControlPanel productionControlPanel;
	
	/**
	 * Injected rather than created here, so it must be set before getMainTabPanel first runs; it
	 * sits at tab index 5, which createNew and loadData have no branch for.
	 */
	@Inject
	private RoleAdminPanel roleAdminPanel;

	/**
	 * Modes handed to the person and team dialogs; only MODE_NEW is passed within this class.
	 */
	public final static int MODE_NEW  = 0;
	public final static int MODE_EDIT = 1;
	public final static int MODE_VIEW = 2;

	/**
	 * Konstruktor
	 */
	public PflegeGesamt() {
		super(75210, 74733);
	}
	
	@Override
	public boolean mesHasPermission() {
		// Seeing the panel needs only the basic person-maintenance bit; editing is checked
		// separately through the _EDIT bit in mesActivate and hasEditPermission.
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_PERSON);
	}

	@Override
	public void mesActivate() {
		boolean edit = hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_PERSON_EDIT);
		// Runs on each activation, so the New action follows the current user's edit bit; without
		// it New stays disabled while the lists remain viewable.
		getToolBar().setActionsEnabled(edit, MesToolBarAction.New);		
	}

	protected void mesInitialize() {
		// Calling the getter here triggers the lazy build of the tab pane, all sub-panels and the
		// role panel's edit flag.
		add(getMainTabPanel());
	}

	/**
	 * Every table is emptied first because loadData at the end reloads only the visible tab;
	 * without clearing, the other tabs would keep showing rows of the previously selected site.
	 * The team member table lives inside the team validity panel and is cleared through its
	 * PersonTableModel directly.
	 */
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {

		/*
		 * Clear all tables when another site is selected
		 */

		setPersTableData(new ArrayList<BdePersStammDO>());
		setTeamTableData(new ArrayList<BdeTeamDO>());
		setSkillTableData(new ArrayList<BdeSkillDO>());
		((PersonTableModel)getTeamPanel().getTeamTablePanel()
				.getTeamValildityPanel().getTeamMembersTable().getModel())
		.setData(new ArrayList<BdePersStammDO>(), null);
		getUserGrpMainPanel().getUserGroupTablePanel().getUserGroupTableModel()
				.setValues(new ArrayList<>());
		setProductionControlData(new ArrayList<BdeFrtgsteuerGrpDO>());

		// getWerkId now yields the new site, so the reload of the visible tab already uses it.
		loadData();		
	}

	/**
	 * Loads the person tab for a single user id: all other search criteria are left blank or -1,
	 * only the user id is set, the matching persons go into the person table and the id is written
	 * into the search field so it shows the filter that produced the rows.
	 */
	public void mesNotify(String bdeUserId) {

			PersonSearchObject userSearchObject = new PersonSearchObject();

			userSearchObject.setBenutzerKennung("");
			userSearchObject.setFirstName("");
			userSearchObject.setKstId(-1L);
			userSearchObject.setPersNo("");
			userSearchObject.setTeamId(-1L);
			userSearchObject.setName("");
			
			// set bde user id to search field and load
			userSearchObject.setBenutzerKennung(bdeUserId);
			// setPersTableData goes through getPersonPanel, so pnPersonAuswahl exists by now and
			// the direct field access on the next line finds it non-null.
			setPersTableData(PflegeController.getPersStammData(userSearchObject));
			pnPersonAuswahl.getPersonSearchPanel().getTxtBenutzerkennung().setValue(bdeUserId);
			
			
	}

	/**
	 * Reads the edit bit from the global MesContext instead of the inherited hasPermission; within
	 * this class its result is pushed to the role panel only once, when the tab pane is built.
	 */
	public boolean hasEditPermission() {
		return MesContext.instance().hasPermission(
				UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_PERSON_EDIT);
	}

	/**
	 * @return mainTabPanel
	 */
	public GuiTabbedPane getMainTabPanel() {
		// The add order below defines index 0 person, 1 team, 2 skill, 3 user group, 4 production
		// control and 5 roles; reordering tabs means updating every index comparison in this
		// class.
		if (mainTabPanel == null) {
			mainTabPanel = new GuiTabbedPane();
			mainTabPanel.addTab(74232, getPersonPanel());
			mainTabPanel.addTab(74259, getTeamPanel());
			mainTabPanel.addTab(85953, getSkillPanel());
			mainTabPanel.addTab(69664, getUserGrpMainPanel());
			mainTabPanel.addTab(56303, getProductionControlPanel());
			mainTabPanel.addTab(97749, roleAdminPanel);
			roleAdminPanel.setEditPermission(hasEditPermission());


			// Registered after all tabs are added, so the additions themselves never reach
			// onTabChanged; every later selection change refreshes the toolbar for the new tab.
			mainTabPanel.addChangeListener(event -> onTabChanged(mainTabPanel.getSelectedComponent()));
		}

		return mainTabPanel;

	}

	/**
	 * Passes both this panel and the newly visible tab to the toolbar's activatePanels, then lets
	 * a tab that implements MesActivateable run its own activation.
	 */
	void onTabChanged(JComponent selectedComponent) {
		
		// update toolbar in suite
		getToolBar().activatePanels(new Object[] {this,selectedComponent});
		
		// notify MesActivateable panels
		if (selectedComponent instanceof MesActivateable) {
			((MesActivateable)selectedComponent).mesActivate();
		}
	}
	
	// *********************************************************************************************
	// Get-Bereichen
	// *********************************************************************************************

	/**
	 * @return the personPanel
	 */
	private PnPersonAuswahl getPersonPanel() {
		// Created on first use with this object as owner; the same lazy pattern is used by the
		// team, skill, user-group and production-control getters below.
		if (pnPersonAuswahl == null) {
			pnPersonAuswahl = new PnPersonAuswahl(this);
		}
		return pnPersonAuswahl;
	}

	public TeamPanel getTeamPanel() {
		if (teamPanel == null) {
			teamPanel = new TeamPanel(this);
		}
		return teamPanel;
	}

	/**
	 * @return the skillPanel
	 */
	public SkillPanel getSkillPanel() {
		if (skillPanel == null) {
			skillPanel = new SkillPanel(this);
		}
		return skillPanel;
	}

	/**
	 * @return the userGroupPanel
	 */
	public UserGrpMainPanel getUserGrpMainPanel() {
		if (userGroupMainPanel == null) {
			userGroupMainPanel = new UserGrpMainPanel(this);
		}
		return userGroupMainPanel;
	}

	/**
	 * @return the productionControlPanel
	 */
	public ProductionControlPanel getProductionControlPanel() {
		if (productionControlPanel == null) {
			productionControlPanel = new ProductionControlPanel(this);
		}
		return productionControlPanel;
	}

	/**
	 * Liest den Inhalt der MesConfig-Tabelle für ein bestimmtes Werk ein.
	 * 
	 * @param configCode die Id des gesuchten Eintrages
	 * 
	 * @return {@link PlantConfigItem}; null wenn die Daten nicht gelesen werden
	 *         konnten
	 */
	public PlantConfigItem getPlantConfigItem(long configCode) {
		// Looks up the entry for the given code within the current site; a failed lookup or server
		// error is reported and null returned, so callers must check before use.
		LogHandler.debug("PflegeGesamt.getPlantConfigItem()");
		PlantConfigItem plantConfigItem = null;
		try {
			plantConfigItem = getMesConfigService()
					.getPlantConfigItem(getSessionContext(), configCode,
							getWerkId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return plantConfigItem;
	}

	/**
	 * Speichert den PlantConfigItem in der MesConfig-Tabelle unter dem im Objekt
	 * hinterlegten Werk
	 * 
	 * @param pci
	 *            der zu speichernde Eintrag
	 * @param aChangeComment
	 *            kurze Notiz für den Eintrag
	 */
	public void updatePlantConfigItem(PlantConfigItem pci, String aChangeComment) {
		// Saves with the logged-in person as changing user and the given comment; errors are only
		// reported, so the caller gets no signal whether the save succeeded.
		LogHandler.debug("PflegeGesamt.updatePlantConfigItem()");
		try {
			getMesConfigService().savePlantConfigItem(getSessionContext(), pci,
					getPersId(), aChangeComment);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	// *********************************************************************************************
	// Create-Bereichen
	// *********************************************************************************************

	/**
	 * Legt neuen User, Person und UserId mit allen abhängigen Records an.
	 * 
	 * @param persStammDO
	 *            die anzulegenden Daten
	 */
	public void createPersStamm(final BdePersStammDO persStammDO) {
		// Creation runs in two server steps: the person is created, then read back by its BDE user
		// id, and it is the read-back record, not the argument, that supplies the ids for the site
		// link made in createUserwerk.
		LogHandler.debug("PflegeGesamt.createPersStamm()");
		if (persStammDO == null) {
			return;
		}

		BdePersStammDO newPerson;
		try {
			getPersonService().createBdePersStamm(getSessionContext(),
					persStammDO);
			newPerson = null;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			// A failed create returns before the read-back, so no site link is attempted and the
			// person list is not reloaded.
			return;
		}

		try {
			newPerson = getPersonService().getBdePersStammForUserId(
					getSessionContext(), persStammDO.getBdeUserid());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return;
		}
		// If the read-back yields null, createUserwerk returns at once, yet the person list is
		// still reloaded.
		createUserwerk(newPerson);
		getPersonPanel().getPersonSearchPanel().loadPersStamm();
	}

	/**
	 * Links the person to a site by copying client, company, person, user and site ids into a new
	 * BdeUserwerkDO; the wait cursor is reset in finally so it returns to normal even when the
	 * server call fails.
	 */
	private void createUserwerk(BdePersStammDO persStammDO) {
		LogHandler.debug("PflegeGesamt.createUserwerk()");
		if (persStammDO == null) {
			return;
		}
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			BdeUserwerkDO userwerkDO = new BdeUserwerkDO();

			userwerkDO.setClientId(persStammDO.getClientId());
			userwerkDO.setCompanyId(persStammDO.getCompanyId());
			userwerkDO.setPersId(persStammDO.getPersId());
			userwerkDO.setUserId(persStammDO.getUserId());
			userwerkDO.setWerkId(persStammDO.getWerkId());

			getPersonService().createUserwerk(getSessionContext(), userwerkDO);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	// *********************************************************************************************
	// Update-Bereichen
	// *********************************************************************************************

	/**
	 * Aktualisiert die Listenhalten Objekte von {@link BdePersStammDO} mit ihren
	 * abhängigen Tabellen.
	 * 
	 * @param persStammDOList
	 *            die aktualisierenden Daten
	 * @throws Exception
	 */
	public void updatePersStamm(List<BdePersStammDO> persStammDOList)
			throws Exception {
		// Unlike the other write methods, server and lookup exceptions propagate to the caller;
		// the literal "update" is sent as change comment and the logged-in person as changing
		// user. Null or empty input does nothing, not even a reload.
		LogHandler.debug("PflegeGesamt.updatePersStamm()");
		if (persStammDOList == null || persStammDOList.isEmpty()) {
			return;
		}
		getPersonService().updateBdePersStammList(getSessionContext(),
				persStammDOList, getPersId(), "update");
		getPersonPanel().getPersonSearchPanel().loadPersStamm();
	}

	// *********************************************************************************************
	// GET-Bereichen
	// *********************************************************************************************

	/**
	 * Liefert alle Personenstammdaten zu den Suchparametern
	 * 
	 * @param pep
	 *            Suchparameter {@link PersonSearchObject}.
	 * @return Liste von {@link BdePersStammDO}
	 */
	public List<BdePersStammDO> getPersStammData(PersonSearchObject pep) {
		// All criteria of the search object go to the server together with the current site id; a
		// null pep throws inside the try and also ends in a reported error and a null result.
		LogHandler.debug("PflegeGesamt.getPersStammData()");
		try {
			return getPersonService().getBdePersStamm(getSessionContext(),
					getWerkId(), pep.getName(), pep.getFirstName(),
					pep.getPersNo(), pep.getBenutzerKennung(), pep.getKstId(),
					pep.getTeamId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Liefert die Historie zu einer bestimmten Person
	 * 
	 * @param persId
	 *            ID der Person
	 * @return Liste von {@link BdePersStammHistDO}
	 */
	public List<BdePersStammHistDO> getPersStammHistData(long persId) {
		// History rows of one person; null on failure.
		LogHandler.debug("PflegeGesamt.getPersStammHistData()");
		try {
			return getPersonService().getBdePersStammHistForPersId(
					getSessionContext(), persId);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Same pattern for the person's user-group membership history; null on failure.
	 */
	public List<BdeUserGroupMemberHistDO> getPersGroupMemberHistData(long persId) {
		LogHandler.debug("PflegeGesamt.getPersStammHistData()");
		try {
			return getPersonService().getBdeUserGroupMemberHist(
					getSessionContext(), persId);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * lock true locks and false unlocks the given person, recording the logged-in person as the
	 * one who changed it; the person list is reloaded only when the server call returns normally.
	 */
	public void lockUnlockUser(long aPersId, boolean lock) {
		LogHandler.debug("PflegeGesamt.lockUnlockUser()");
		try {
			getPersonService().setUserLock(getSessionContext(), aPersId, lock,
					getPersId());
			getPersonPanel().getPersonSearchPanel().loadPersStamm();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Diese Methode ist zum zurücksetzen eines Passwortes.
	 * 
	 * @param selectedPersStamm
	 *            die Person, deren Passwort zurückgesetzt wird
	 * @param newPwd
	 *            das neue Passwort
	 */
	public void resetPassword(BdePersStammDO selectedPersStamm, String newPwd) {
		// A person without BDE user id gets a warning dialog and nothing is sent to the server.
		LogHandler.debug("PflegeGesamt.resetPassword()");
		if (selectedPersStamm.getBdeUserid() == null) {
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 58391,new ResourceString(81456));			
			return;
		}
		try {
			// The literal "reset" is prefixed to the entered password before it is wrapped: for
			// newPwd "abc" the Password is built from "resetabc". The user id is upper-cased
			// before the call, so "user1" reaches the server as "USER1".
			Password newPassword = new Password(Password.Encryption.OBFUSCATION, "reset"+ newPwd);
			getPersonService().resetPassword(getSessionContext(),
					selectedPersStamm.getBdeUserid().toUpperCase(), newPassword);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Returns the first entry's CODE_WERT for config code 5102 when it has more than one
	 * character, otherwise the literal "PASSWORD": a value "x" or an empty array keeps "PASSWORD",
	 * a value "init2" is returned as is. A null array or null value throws inside the try, is
	 * reported, and also yields "PASSWORD".
	 */
	public String getCurrentPassword() {
		LogHandler.debug("PflegeGesamt.getCurrentPassword()");
		String newPwd = "PASSWORD";

		try {
			AdmBdeKonfigData[] defPwd = getAdminService()
					.admGetBdeKonfigCode(getSessionContext(), 5102L);
			if (defPwd.length > 0 && defPwd[0].CODE_WERT.length() > 1) {
				newPwd = defPwd[0].CODE_WERT;
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return newPwd;
	}

	// *********************************************************************************************
	// Team Daten lesen
	// *********************************************************************************************

	/**
	 * Liefert Liste von Team-Objekten, auf deren Attribute eigentlich nur ein '='
	 * bzw. like gemacht wird.
	 * 
	 * @param teamNo
	 * @param teamDesc
	 * @param teamKennz
	 * @param active
	 * @return
	 */
	public List<BdeTeamDO> getTeamData(String teamNo, String teamDesc,
			char teamKennz, Boolean active) {
		// Teams are limited to the current site and to the given number, description, flag and
		// active state; null on failure.
		LogHandler.debug("PflegeGesamt.getTeamData()");
		try {
			// The wildcards '*' and '%' are replaced by a blank before the query, so both reach
			// the server as ' '.
			if (teamKennz == '*' || teamKennz == '%') {
				teamKennz = ' ';
			}
			return getPersonService().getBdeTeam(getSessionContext(), teamNo,
					teamDesc, teamKennz, active, getWerkId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Ergänzt die übergebenen Teams um ihre Mitglieder
	 * 
	 * @param teams
	 *            die zu ergänzenden Teams
	 * @return die Teams mit Mitgliedern
	 */
	public List<BdeTeamDO> fillTeamMember(List<BdeTeamDO> teams) {

		// Returns whatever the server hands back for the given teams; null on failure, so callers
		// must not assume the teams were filled.
		try {
			return getPersonService().fillTeamMember(getSessionContext(), teams);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}

	}

	/**
	 * Liefert die Validitaet zu einem bestimmten Team
	 * 
	 * @param teamId
	 *            ID des Teams
	 * @return Liste von {@link BdeTeamValidityDO}
	 */
	public List<BdeTeamValidityDO> getTeamValidityData(long teamId) {
		// Validity rows of one team; null on failure, like the responsibility and cost-center
		// readers below.
		LogHandler.debug("PflegeGesamt.getTeamValidityData()");
		try {
			return getPersonService().getBdeTeamValidityForTeamId(
					getSessionContext(), teamId);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Liest alle mit einem bestimmten Team assoziierten Kostenstellen
	 * 
	 * @param teamId
	 *            ID des Teams (Foreign Key)
	 * @return Liste von {@link BdeTeamKstWithBdeKstJoinObject}
	 */
	public List<BdeTeamKstWithBdeKstJoinObject> readKstTeamKstJoin(long teamId) {
		LogHandler.debug("PflegeGesamt.readKstTeamKstJoin()");
		try {
			return getPersonService().getBdeTeamKstJoin(getSessionContext(),
					teamId, true);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Liefert alle Verantwortlichen zu einem bestimmten Team
	 * 
	 * @param teamId
	 *            ID des Teams
	 * @return Liste von {@link BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject}
	 */
	public List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> getTeamVerantData(
			long teamId) {
		LogHandler.debug("PflegeGesamt.getTeamVerantData()");
		try {
			return getPersonService().getBdeTeamVerantJoinForTeamId(
					getSessionContext(), teamId, true);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Liefert Liste von Kostenstellen-Objekten
	 * 
	 * @param kstNo
	 *            Kostenstellennummer
	 * @param kstBez
	 *            Kostenstellenbezeichnung
	 * @param active
	 *            ob nacg aktiv oder inaktiv gesucht werden soll
	 * @return Liste von {@link BdeKstDO}
	 */
	public List<BdeKstDO> getKstDataForValues(String kstNo, String kstBez,
			Boolean active) {
		LogHandler.debug("PflegeGesamt.getKstDataForValues()");
		try {
			// Only number, description and active state are filled in; the three other text
			// criteria are sent as empty strings and the site is the current one.
			return getControllingService().getBdeKst(getSessionContext(),
					kstNo, "", "", kstBez, "", active, getWerkId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	// *********************************************************************************************
	// Delete-Bereichen
	// *********************************************************************************************

	/**
	 * Löscht Listen von Verantwortlichen-Objekten
	 * 
	 * @param teamRespList
	 *            die zu löschenden Daten
	 */
	public void deleteTeamResp(List<BdeTeamVerantDO> teamRespList) {
		LogHandler.debug("PflegeGesamt.deleteTeamResp()");
		try {
			// After deleting, the responsibility table is rebuilt for the currently selected team;
			// if the delete throws, the table is left as it was.
			getPersonService().deleteBdeTeamVerant(getSessionContext(),
					teamRespList, getPersId());
			getTeamPanel().setTeamResp(getSelectedTeam());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Löscht die übergebene Liste von Kostenstellen bei einem Team
	 * 
	 * @param teamKstDOList
	 *            die zu löschenden Daten
	 */
	public void deleteTeamKst(List<BdeTeamKstDO> teamKstDOList) {
		LogHandler.debug("PflegeGesamt.deleteTeamKst()");
		try {
			// Same as deleteTeamResp, but for the cost-center table of the selected team.
			getPersonService().deleteBdeTeamKst(getSessionContext(),
					teamKstDOList);
			getTeamPanel().setTeamKst(getSelectedTeam());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	// *********************************************************************************************
	// Create-Bereichen
	// *********************************************************************************************

	/**
	 * Übergebenes Objekt von {@link BdeTeamDO} werden neu in der Datenbank
	 * angelegt.
	 * 
	 * @param teamDO
	 *            die neu anzulegenden Informationen
	 * @param infoTxtList
	 *            der zu hinterlegende Meldungstext
	 */
	public void createTeam(BdeTeamDO teamDO, List<String> infoTxtList) {
		LogHandler.debug("PflegeGesamt.createTeam()");
		try {
			// The info texts are stored with the team; on success the team search is reloaded and
			// the model with key 1104 is refreshed through MesModelFactory.
			getPersonService().createBdeTeam(getSessionContext(), teamDO,
					infoTxtList);
			getTeamPanel().getTeamSearchPanel().loadData();
			MesModelFactory.getRefreshedModel(1104);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	// *********************************************************************************************
	// Update-Bereichen
	// *********************************************************************************************

	/**
	 * Aktualisert die Listen-Eintraege der übergebenen Team-Objekte
	 * 
	 * @param teamDOList
	 *            zu aktuelisierende Daten
	 * @param infoTxtList
	 *            der zu hinterlegende Meldungstext
	 */
	public void updateTeam(List<BdeTeamDO> teamDOList, List<String> infoTxtList) {
		LogHandler.debug("PflegeGesamt.updateTeam()");
		try {
			// Same follow-up as createTeam; the literal "update" is sent as change comment and the
			// logged-in person as changing user.
			getPersonService().updateBdeTeamList(getSessionContext(),
					teamDOList, getPersId(), "update", infoTxtList);
			getTeamPanel().getTeamSearchPanel().loadData();
			MesModelFactory.getRefreshedModel(1104);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Weist die zugehörigen Linien dem Team zu bzw. löst diese Zugehörigkeit auf.
	 * 
	 * @param teamId
	 *            zugehörige Team
	 * @param addedLines
	 *            Liste der zuzuweisenden Linien-Ids
	 * @param removedLines
	 *            Liste der aufzulösenden Linien-Ids
	 * 
	 */
	public void updateLineAssignments(long teamId, List<Long> addedLines,
			List<Long> removedLines) {
		// The lists are unboxed into long arrays outside the try, so a null list or null element
		// throws to the caller instead of being reported. Example: added [3, 7] and removed []
		// gives one assign call with {3, 7} and no remove call.
		long[] aLines = new long[addedLines.size()];
		for (int i = 0; i < aLines.length; i++) {
			aLines[i] = addedLines.get(i);
		}
		long[] rLines = new long[removedLines.size()];
		for (int i = 0; i < rLines.length; i++) {
			rLines[i] = removedLines.get(i);
		}
		try {
			// Assignments run before removals; if assigning throws, the removals are skipped and
			// the error is reported.
			if (aLines.length > 0) {
				getPersonService().assignTeamToLines(getSessionContext(),
						teamId, aLines);
			}
			if (rLines.length > 0) {
				getPersonService().removeTeamFromLines(getSessionContext(),
						teamId, rLines);
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Liefert eine Liste aller verfügbaren Produktionslinien
	 * 
	 * @return eine Liste mit Produktionslinien
	 */
	public AdmLineData[] getAvailableLines() {
		// Starts with an empty array so a failed call returns zero lines rather than null, unlike
		// getAssignedLines below, which returns null on failure.
		AdmLineData[] lines = new AdmLineData[0];
		try {
			lines = getAdminService()
					.admGetLineData(getSessionContext(), getWerkId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return lines;
	}

	/**
	 * Liefert eine Liste aller einem Team zugeorneten Produktionslinien
	 * 
	 * @param teamId
	 *            die Team-Id
	 * @return eine Liste mit Produktionslinien
	 */
	public List<LineTeamJoinObject> getAssignedLines(long teamId) {
		// Stays null when the server call fails, so callers must check for null.
		List<LineTeamJoinObject> teamLines = null;
		try {
			teamLines = getPersonService().readLineAssignmentsForTeam(
					getSessionContext(), teamId);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return teamLines;
	}

	// *********************************************************************************************
	// Create-Bereichen
	// *********************************************************************************************

	/**
	 * Erzeugt eine übergebene Liste von Kostenstelleneinträgen bei einem Team
	 * 
	 * @param newKstList
	 *            Liste von {@link BdeTeamKstDO}
	 */
	public void createTeamKst(List<BdeTeamKstDO> newKstList) {
		LogHandler.debug("PflegeGesamt.createTeamKst()");
		try {
			// On success the cost-center table is rebuilt for the selected team.
			getPersonService().createBdeTeamKst(getSessionContext(), newKstList);
			getTeamPanel().setTeamKst(getSelectedTeam());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Lest die mit einem Team assoziierenden TeamTxt-Daten ein
	 * 
	 * @param aTeamTxtId
	 *            ID der Team-Stammsätze
	 * @return Liste der Texte aus {@link BdeTeamTxtDO}
	 */
	public List<String> getTeamTxtData(Long aTeamTxtId) {
		// Maps each text record to its text in the server's order; a null server result and a
		// failure both yield null, while an empty result yields an empty list.
		LogHandler.debug("PflegeGesamt.getTeamTxtData()");
		try {
			List<BdeTeamTxtDO> temp = getPersonService().getBdeTeamTxt(
					getSessionContext(), aTeamTxtId);
			if (temp == null) {
				return null;
			}
			List<String> ret = null;
			ret = new ArrayList<String>();
			for (BdeTeamTxtDO txtDO : temp) {
				ret.add(txtDO.getText());
			}
			return ret;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * Ordnet dem zu Team verantwortliche Personen zu
	 * 
	 * @param newPersStammList
	 *            Liste von {@link BdePersStammDO}
	 */
	public void createTeamResp(List<BdePersStammDO> newPersStammList) {
		// Needs a selected team; without one it returns inside the try, and the finally still
		// restores the default cursor.
		LogHandler.debug("PflegeGesamt.createTeamResp()");
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			BdeTeamDO selTeam = getSelectedTeam();
			if (selTeam == null) {
				return;
			}

			// Each chosen person becomes one BdeTeamVerantDO for the selected team, with both
			// change user and user id set to the logged-in person.
			List<BdeTeamVerantDO> teamVerantList = new ArrayList<BdeTeamVerantDO>();
			for (int i = 0; i < newPersStammList.size(); i++) {
				BdePersStammDO persStammDO = newPersStammList.get(i);
				BdeTeamVerantDO teamVerantDO = new BdeTeamVerantDO();
				teamVerantDO.setChgUserId(getPersId());
				teamVerantDO.setPersId(persStammDO.getPersId());
				teamVerantDO.setTeamId(selTeam.getTeamId());
				teamVerantDO.setUserId(getPersId());
				teamVerantList.add(teamVerantDO);
			}
			// All responsibilities go to the server in one call; the table is refreshed afterwards
			// only if that call succeeds.
			getPersonService().createBdeTeamVerant(getSessionContext(),
					teamVerantList);
			getTeamPanel().setTeamResp(getSelectedTeam());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	// *********************************************************************************************
	// setTable-Bereichen
	// *********************************************************************************************

	/**
	 * Setzt die Tabellendaten der Personenpflege Maske
	 * {@link PnPersonAuswahl}
	 * 
	 * @param persList
	 *            die einzutragenden Daten
	 */
	public void setPersTableData(List<BdePersStammDO> persList) {
		((PersonTableModel)getPersonPanel().getPersonTable().getModel()).setData(persList, null);
	}

	/**
	 * Setzt die Historien-Tabellendaten der Personenpflege Maske
	 * {@link PnPersonAuswahl}
	 * 
	 * @param persList
	 *            alle Daten
	 */
	public void setPersTableHistData(List<BdePersStammHistDO> persList) {
		getPersonPanel().getPersonHistTablePanel().getPersonHistTableModel()
				.setData(persList);
	}

	/**
	 * Setzt die Tabellendaten der Teampflege
	 * {@link TeamPanel}
	 * 
	 * @param teamList
	 *            alle Daten
	 */
	public void setTeamTableData(List<BdeTeamDO> teamList) {
		getTeamPanel().getTeamTablePanel().getTeamTableModel()
				.setData(teamList);
	}

	/**
	 * Setzt die Verantwortlichen-Tabellendaten der Teampflege
	 * {@link TeamPanel}
	 * 
	 * @param teamList
	 *            alle Daten
	 */
	public void setTeamVerantTableData(
			List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> teamList) {
		getTeamPanel().getTeamRespTablePanel().getTeamRespTableModel()
				.setData(teamList);
	}

	/**
	 * Setzt die Kostenstelltabelle
	 * 
	 * @param teamList
	 *            Liste der zu setzenden Team-Kostenstellendaten
	 * @param mainCostCenter
	 *            Id der MainKst
	 */
	public void setTeamKstTableData(List<BdeTeamKstWithBdeKstJoinObject> teamList, long mainCostCenter) {
		getTeamPanel().getTeamKstTablePanel().getTeamKstTableModel()
				.setData(teamList, mainCostCenter);
	}

	/**
	 * Setzt die Tabellendaten im Pflegefenster für TeamValidity
	 * 
	 * @param teamValidityList
	 *            alle Daten
	 */
	public void setTeamValidityTableData(
			List<BdeTeamValidityDO> teamValidityList) {
		getTeamPanel().getTeamTablePanel().getTeamValildityPanel()
				.getTeamValidityTableModel().setData(teamValidityList);
	}

	// *********************************************************************************************
	// setPanel-Bereichen
	// *********************************************************************************************

	/**
	 * Setze TeamMember für ein DO im Model im Pflegefenster
	 * 
	 * @param team
	 *            das Team mit seinen Mitgliedern
	 */
	public void setTeamMember(BdeTeamDO team) {

		((PersonTableModel)getTeamPanel().getTeamTablePanel().getTeamValildityPanel().
				getTeamMembersTable().getModel()).setData(team.getTeamMember(), null);
		
	}

	// *********************************************************************************************
	// getTable-Bereichen
	// *********************************************************************************************

	/**
	 * Liefert die Tabellendaten der Verantwortlichen für ein Team
	 * 
	 * @return Liste von
	 *         {@link BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject}
	 */
	public List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> getTeamRespTableData() {
		return getTeamPanel().getTeamRespTablePanel().getTeamRespTableModel()
				.getTeamRespTableData();
	}

	/**
	 * Liefert die Tabellendaten der Kostenstellen für ein Team
	 * 
	 * @return Liste von {@link BdeTeamKstWithBdeKstJoinObject}
	 */
	public List<BdeTeamKstWithBdeKstJoinObject> getTeamKstTableData() {
		return getTeamPanel().getTeamKstTablePanel().getTeamKstTableModel()
				.getTableData();
	}

	// *********************************************************************************************
	// get Selected...-Bereichen
	// *********************************************************************************************

	/**
	 * Liefert den gewählten Eintrag aus der PersonTable
	 * 
	 * @return Daten eines Personeneintrages
	 */
	public BdePersStammDO getSelectedPersStamm() {
		LogHandler.debug("PflegeGesamt.getSelectedPersStamm()");
		return (BdePersStammDO) getPersonPanel().getPersonTable()
				.getSelectedValue();
	}
	
	/**
	 * Liefert alle ausgewählten Einträge aus der PersonTable
	 * 
	 * @return Liste von Daten der Personeneintraege
	 */
	public List<BdePersStammDO> getSelectedPersStammEntries() {
		LogHandler.debug("PflegeGesamt.getSelectedPersStammEntries()");
		
		// Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
		// remove entries.
		return Arrays.asList(getPersonPanel().getPersonTable()
				.getSelectedValues(BdePersStammDO.class));

	}

	/**
	 * Liefert den vom Anwender gewählten Teameintrag
	 * 
	 * @return Daten eines Teameintrages
	 */
	public BdeTeamDO getSelectedTeam() {
		LogHandler.debug("PflegeGesamt.getSelectedTeam()");
		// The row index from getSelectedRowSorted is passed straight to the model's getRecord; -1
		// (no selection) or a null record yields null.
		int selRow = getTeamPanel().getTeamTablePanel().getTeamTable()
				.getSelectedRowSorted();
		if (selRow > -1) {
			BdeTeamDO teamDO = getTeamPanel().getTeamTablePanel()
					.getTeamTableModel().getRecord(selRow);
			if (teamDO != null) {
				return teamDO;
			}
		}
		return null;
	}

	/**
	 * Liefert Liste aller vom Anwender gewählten Teameintrag
	 * 
	 * @return Liste vom Daten der Teameinträgen
	 */
	public List<BdeTeamDO> getSelectedTeamEntries() {
		LogHandler.debug("PflegeGesamt.getSelectedTeamEntries()");
		List<BdeTeamDO> teamDOList = new ArrayList<>();
		// Never returns null: with no selection the list is empty, and rows whose record is null
		// are skipped.
		int[] selRows = getTeamPanel().getTeamTablePanel().getTeamTable()
				.getSelectedRowsSorted();
		if (selRows.length > 0) {
			for (int i = 0; i < selRows.length; i++) {
				BdeTeamDO teamDO = getTeamPanel()
						.getTeamTablePanel().getTeamTableModel()
						.getRecord(selRows[i]);
				if (teamDO != null) {
					teamDOList.add(teamDO);
				}
			}
		}

		return teamDOList;
	}

	// *********************************************************************************************
	// Tabellen Neu Button-Bereichen
	// *********************************************************************************************

	/**
	 * Legt neuen Eintrag in einem Tab an
	 */
	@MesToolBarListener(MesToolBarAction.New)
	public void createNew() {
		// Dispatches the toolbar's New action on the visible main tab: the person dialog in new
		// mode, a team dialog chosen by the team sub-tab, a new skill, the user-group create
		// dialog or a new production control; the roles tab has no branch here.
		LogHandler.debug("PflegeGesamt.createNew()");
		try {
			if (getMainTabPanel().getSelectedIndex() == 0) {
				getPersonPanel().createShowPersPanel(MODE_NEW, this);
			}
			if (getMainTabPanel().getSelectedIndex() == 1) {
				// The team is read before the sub-tab checks; sub-tab 1 (responsibilities) and 2
				// (cost centers) need it and show an info dialog when none is selected, while
				// sub-tab 0 creates a team without one.
				BdeTeamDO selTeam = getSelectedTeam();
				if (getTeamPanel().getTeamTabPane().getSelectedIndex() == 0) {
					getTeamPanel().showCreateTeamDialog(MODE_NEW, this);
				}
				if (getTeamPanel().getTeamTabPane().getSelectedIndex() == 1) {
					if (selTeam == null) {
						LogHandler
								.debug("No team selected for creating a team responsibility!");
						GuiOptionPane.showInfoDialog(null, 74603);
						return;
					}
					getTeamPanel().showCreateTeamRespDialog(this);
				}
				if (getTeamPanel().getTeamTabPane().getSelectedIndex() == 2) {
					if (selTeam == null) {
						LogHandler
								.debug("No team selected for creating a team cost center!");
						GuiOptionPane.showInfoDialog(null, 74603);
						return;
					}

					getTeamPanel().getTeamKstDialog(this);

				}

			}

			if (getMainTabPanel().getSelectedIndex() == 2) {
				createNewSkill();
			}
			
			if (getMainTabPanel().getSelectedIndex() == 3) {
				getUserGrpMainPanel().getUserGroupTablePanel().showCreateDialog(2);
			}

			if (getMainTabPanel().getSelectedIndex() == 4) {
				createNewProductionController();
			}
		} catch (Exception e) {
			// Failures are reported under the server source, as in the data methods.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	// *********************************************************************************************
	// Exports-Bereichen
	// *********************************************************************************************

	/**
	 * Exportiert die Tabelle des aktuellen Tabs mit den Standardexportdaten.
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void  doPrint() {
		// Print routes to exportToHtml with null, which every branch there turns into an empty
		// action command.
		exportToHtml(null);
	}
		
	/**
	 * Exports the table of the visible tab, and for the team tab of the visible team sub-tab,
	 * through exportToApplication with the tab's title from resPool; a null actionCommand is
	 * replaced by "". The text vector is created empty and passed unchanged to every branch.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String actionCommand) {
		LogHandler.debug("PflegeGesamt.exportToHtml() " + actionCommand);
		try {
			Vector<String> text = new Vector<String>();
			if (getMainTabPanel().getSelectedIndex() == 0) {
				if (actionCommand == null) {
					getPersonPanel()
							.getPersonTable()
							.exportToApplication("",
									resPool.getString(74232),
									text);
				} else {
					getPersonPanel()
							.getPersonTable()
							.exportToApplication(
									actionCommand,
									resPool.getString(74232),
									text);
				}
			}
			// Team sub-tab 0 exports the team table, 1 the responsibility table and 2 the
			// cost-center table.
			if (getMainTabPanel().getSelectedIndex() == 1) {
				if (getTeamPanel().getTeamTabPane().getSelectedIndex() == 0) {
					if (actionCommand == null) {
						getTeamPanel()
								.getTeamTablePanel()
								.getTeamTable()
								.exportToApplication("",
										resPool.getString(57652),
										text);
					} else {
						getTeamPanel()
								.getTeamTablePanel()
								.getTeamTable()
								.exportToApplication(actionCommand,
										resPool.getString(57652),
										text);
					}
				}
				if (getTeamPanel().getTeamTabPane().getSelectedIndex() == 1) {
					if (actionCommand == null) {
						getTeamPanel()
								.getTeamRespTablePanel()
								.getTeamRespTable()
								.exportToApplication("",
										resPool.getString(74337), text);
					} else {
						getTeamPanel()
								.getTeamRespTablePanel()
								.getTeamRespTable()
								.exportToApplication(actionCommand,
										resPool.getString(74337), text);
					}
				}
				if (getTeamPanel().getTeamTabPane().getSelectedIndex() == 2) {
					if (actionCommand == null) {
						getTeamPanel()
								.getTeamKstTablePanel()
								.getTeamKstTable()
								.exportToApplication("",
										resPool.getString(82318), text);
					} else {
						getTeamPanel()
								.getTeamKstTablePanel()
								.getTeamKstTable()
								.exportToApplication(actionCommand,
										resPool.getString(82318), text);
					}
				}
			}
			if (getMainTabPanel().getSelectedIndex() == 2) {

				if (actionCommand == null) {

					getSkillPanel().getSkillTablePanel()
							.getTable()
							.exportToApplication("",
									resPool.getString(85953),
									text);
				} else {
					getSkillPanel().getSkillTablePanel()
							.getTable()
							.exportToApplication(actionCommand,
									resPool.getString(85953),
									text);
				}
			}
			if (getMainTabPanel().getSelectedIndex() == 3) {

				if (actionCommand == null) {

					getUserGrpMainPanel().getUserGroupTablePanel().getUserGroupTable()
							.exportToApplication("",
									resPool.getString(69496),
									text);
				} else {
					getUserGrpMainPanel().getUserGroupTablePanel().getUserGroupTable()
							.exportToApplication(actionCommand,
									resPool.getString(69496),
									text);
				}
			}

			if (getMainTabPanel().getSelectedIndex() == 4) {

				if (actionCommand == null) {

					getProductionControlPanel().getProductionControlTablePanel().getTable()
							.exportToApplication("",
									resPool.getString(56303),
									text);
				} else {
					getProductionControlPanel().getProductionControlTablePanel().getTable()
							.exportToApplication(actionCommand,
									resPool.getString(56303),
									text);
				}
			}

			// The roles tab uses the injected panel's roles table directly.
			if (getMainTabPanel().getSelectedIndex() == 5) {
				if (actionCommand == null) {
					roleAdminPanel.getRolesTable().exportToApplication("", resPool.getString(97749), text);
				} else {
					roleAdminPanel.getRolesTable().exportToApplication(actionCommand, resPool.getString(97749),
							text);
				}

			}
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	/**
	 * Builds a TextBlock holding the visible table with its title for the person tab, each of the
	 * three team sub-tabs and the user-group tab; for the skill, production-control and role tabs,
	 * and when no tab is selected, it returns null.
	 */
	@Override
	public CoreElement produceElement() {
		if (getMainTabPanel().getSelectedIndex() == 0) {
			TextBlock block = new TextBlock();
			getPersonPanel().getPersonTable().produceTitledTable(block,
					resPool.getString(74232));
			return block;
		}
		if (getMainTabPanel().getSelectedIndex() == 1) {
			if (getTeamPanel().getTeamTabPane().getSelectedIndex() == 0) {
				TextBlock block = new TextBlock();
				getTeamPanel().getTeamTablePanel().getTeamTable()
						.produceTitledTable(block,
								resPool.getString(57652));
				return block;
			}
			if (getTeamPanel().getTeamTabPane().getSelectedIndex() == 1) {
				TextBlock block = new TextBlock();
				getTeamPanel().getTeamRespTablePanel().getTeamRespTable()
						.produceTitledTable(block,
								resPool.getString(74337));
				return block;
			}
			if (getTeamPanel().getTeamTabPane().getSelectedIndex() == 2) {
				TextBlock block = new TextBlock();
				getTeamPanel().getTeamKstTablePanel().getTeamKstTable()
						.produceTitledTable(block,
								resPool.getString(82318));
				return block;
			}

		}
		if (getMainTabPanel().getSelectedIndex() == 3) {
			TextBlock block = new TextBlock();
			getUserGrpMainPanel().getUserGroupTablePanel().getUserGroupTable()
					.produceTitledTable(block,
							resPool.getString(69496));
			return block;
		}
		if (getMainTabPanel().getSelectedIndex() == 4) {
		}

		return null;
	}

	// *********************************************************************************************
	// Load-Bereichen
	// *********************************************************************************************

	/**
	 * Ruft die Lade-Methode für den aktuellen Tab auf.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void loadData() {
		// Reloads only the visible tab through its search panel, so the data comes from the
		// current site; index 5 (roles) and any other value fall to default and load nothing.
		LogHandler.debug("PflegeGesamt.loadData()");
		try {
			switch (getMainTabPanel().getSelectedIndex()) {
				case 0:
					getPersonPanel().getPersonSearchPanel().loadPersStamm();
					break;
				case 1:
					getTeamPanel().getTeamSearchPanel().loadData();
					break;
				case 2:
					getSkillPanel().getSkillSearchPanel().loadData();
					break;
				case 3:
					getUserGrpMainPanel().loadData();
					break;
				case 4:
					getProductionControlPanel().getProductionControlSearchPanel().loadData();
					break;
					default:
						break;
			}
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	// *********************************************************************************************
	// SkillPanel-Bereichen
	// *********************************************************************************************

	public List<BdeSkillDO> getSkill(String aSkillLevel) {

		// The wait cursor is shown for the call and reset in finally, also on the return paths;
		// skills are limited to the current site and the given level, null on failure.
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			return getPersonService().getSkills(getSessionContext(), getWerkId(),
					aSkillLevel);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Runs doOptimaleSpaltenBreite after each replacement, including when a site change empties
	 * the list.
	 */
	public void setSkillTableData(List<BdeSkillDO> skillList) {
		getSkillPanel().getSkillTablePanel().getSkillTableModel()
				.setValues(skillList);
		getSkillPanel().getSkillTablePanel().getTable().doOptimaleSpaltenBreite();
	}

	public void createNewSkill(){
		// The dialog starts with no skill in NEW mode, and its exit value decides whether anything
		// is stored; on OK the skill is created with the logged-in person's id and the model with
		// key 1315 is refreshed.
		CreateEditSkillDialog dialog = new CreateEditSkillDialog(
				MesContext.instance().getFrame(), null, ViewMode.NEW);
		dialog.setVisible(true);
		if(dialog.hasExitValue(GuiButton.OK_ACTION_ID)){
			try {
				getPersonService().createSkill(getSessionContext(),dialog.getSkillDO(), getPersId());
				MesModelFactory.getRefreshedModel(1315);
			}
			catch (Exception imex) {
				MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
				return;
			}
		}
		// Reached after a successful create and after cancel alike, so the skill list reloads in
		// both cases; a failed create returns before this.
		getSkillPanel().getSkillSearchPanel().loadData();
		
		dialog.dispose();
	}
	
	public void editSkill(BdeSkillDO selectedSkill){
		// The dialog is seeded from the skill table's current selection; only the description of
		// the edited skill is sent back, keyed by its skill id, so other changed fields are not
		// stored by this call.
		CreateEditSkillDialog dialog = new  CreateEditSkillDialog(
		MesContext.instance().getFrame(),getSelectedSkill(), ViewMode.EDIT);
		dialog.setVisible(true);
		if(dialog.hasExitValue(GuiButton.OK_ACTION_ID)){
			try{
				getPersonService().editSkillDescription(getSessionContext(), dialog.getSkillDO().getSkillId(), dialog.getSkillDO().getSkillBez());
				MesModelFactory.getRefreshedModel(1315);
			} catch (Exception imex){
				MesExceptionHandler.processThrowable(imex,  ExceptionSource.SERVER);
				return;
			}
			// After reloading, the edited skill is selected again in the table.
			getSkillPanel().getSkillSearchPanel().loadData();
			getSkillPanel().getSkillTablePanel().getTable().setSelectedValue(dialog.getSkillDO());
		}
		dialog.dispose();
	}
	
	
	/**
	 * Shows the skill selected in the table in VIEW mode and disposes the dialog once it is
	 * closed.
	 */
	public void openSkill(BdeSkillDO selectedSkill) {
		CreateEditSkillDialog dialog = new  CreateEditSkillDialog(
				MesContext.instance().getFrame(),getSelectedSkill(), ViewMode.VIEW);
				dialog.setVisible(true);
				dialog.dispose();

		}
	public void removeSkill(BdeSkillDO selectedSkill) {
		// Deletes the skill selected in the table, with no confirmation step in this method; no
		// selection means nothing happens. On success model 1315 is refreshed and the list
		// reloaded, on failure the list is left as it was.
		BdeSkillDO skill = getSelectedSkill();
		
		if(skill != null){
			try{
				getPersonService().deleteSkill(getSessionContext(), skill);
				MesModelFactory.getRefreshedModel(1315);
				}
			 catch (Exception imex){
				MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
				return;
			}
			getSkillPanel().getSkillSearchPanel().loadData();
		}

	}
	
	public List <BdeFrtgsteuerGrpDO> getProductionControl(String productionControlCode, String productionControlDesc) {
		// Filters by code and description within the current site under the wait cursor, which
		// finally resets; null on failure.
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			return getAdminService().getProductionControl(getSessionContext(), getWerkId(), productionControlCode, productionControlDesc);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

	}



	public void setProductionControlData(List<BdeFrtgsteuerGrpDO> productionControlList) {
		getProductionControlPanel().getProductionControlTablePanel().getProductionControlTableModel().setValues(productionControlList);
	}

	public void createNewProductionController() {
		// Same flow as createNewSkill: on OK the group from the dialog is saved through
		// setProductionControl and model 1109 refreshed; the search panel reloads after OK or
		// cancel, but not after a failed save.
		CreateEditProductionControlDialog dialog = new CreateEditProductionControlDialog(MesContext.instance().getFrame(), null, ViewMode.NEW);
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			try {
				getAdminService().setProductionControl(getSessionContext(), dialog.getFrtgsteuerGrpDO());
				MesModelFactory.getRefreshedModel(1109);
			} catch (Exception imex) {
				MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
				return;
			}
		}

		getProductionControlPanel().getProductionControlSearchPanel().loadData();
		dialog.dispose();
	}

	public void editProductionController (BdeFrtgsteuerGrpDO selectedProductionControl){
		// Seeded from the production-control table's selection; the same setProductionControl call
		// as for creation stores the edited group, then the list reloads and the entry is selected
		// again.
		CreateEditProductionControlDialog dialog = new CreateEditProductionControlDialog(MesContext.instance().getFrame(), getProductionControlPanel().getProductionControlTablePanel().getSelectedProductionControl(), ViewMode.EDIT);
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			try {
				getAdminService().setProductionControl(getSessionContext(), dialog.getFrtgsteuerGrpDO());
				MesModelFactory.getRefreshedModel(1109);

			} catch (Exception imex) {
				MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
				return;
			}
			getProductionControlPanel().getProductionControlSearchPanel().loadData();
			getProductionControlPanel().getProductionControlTablePanel().getTable().setSelectedValue(dialog.getFrtgsteuerGrpDO());
		}
		dialog.dispose();
	}

	public void openProductionController(BdeFrtgsteuerGrpDO selectedProductionControl) {
		// Shows the selected production-control group in VIEW mode and disposes the dialog once it
		// is closed.
		CreateEditProductionControlDialog dialog = new CreateEditProductionControlDialog(MesContext.instance().getFrame(), getProductionControlPanel().getProductionControlTablePanel().getSelectedProductionControl(), ViewMode.VIEW);
		dialog.setVisible(true);
		dialog.dispose();

	}

	/**
	 * Shared by editSkill, openSkill and removeSkill, which all act on the table selection.
	 */
	private BdeSkillDO getSelectedSkill() {
		return getSkillPanel().getSkillTablePanel().getSelectedSkill();
	}

	// *********************************************************************************************
	// Manager-Bereichen
	// *********************************************************************************************

	private AdminService getAdminService() throws LookupException {
		// The service getters look the service up anew on each call; a LookupException is thrown
		// inside the callers' try blocks and reported like any server failure, except in
		// updatePersStamm, where it reaches the caller.
		return ServiceLocator.getService(AdminService.class);
	}

	private PersonService getPersonService() throws LookupException {
		return ServiceLocator.getService(PersonService.class);
	}

	private MesConfigService getMesConfigService() throws LookupException {
		return ServiceLocator
				.getService(MesConfigService.class);
	}

	private ControllingService getControllingService() throws LookupException {
		return ServiceLocator
				.getService(ControllingService.class);
	}

	/**
	 * Id of the logged-in person, sent as changing user on writes.
	 */
	private long getPersId() {
		return MesContext.instance().getPersId();
	}

	/**
	 * Site id of the current session, read at call time, so after a site change the next query
	 * already uses the new site.
	 */
	private long getWerkId() {
		return MesContext.instance().getWerkId();
	}

}
