/*
 * Builds the search panel of the person maintenance dialog: text fields and two combo boxes hold
 * the search criteria, plus a load button and a password button. Every widget is created lazily by
 * its getter and cached, so initialize() and getSearchValues() work on the same instances. A click
 * on the load button arrives in doAction, which calls loadPersStamm. That method clears the
 * dialog's history table, packs the criteria into a PersonSearchObject, fetches matching rows
 * through PflegeController and hands them to the owning PflegeGesamt. The password button opens a
 * PasswordParameterEditDialog for the same owner.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.pflege.controller.PflegeController;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesTeamsComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.BorderFactory;

/**
 * Akkumulierte Eingabefelder für Suchkriterien und Ladebutton.
 * 
 */
public class PersonSearchPanel extends GuiGridBagPanel {
	
	private static final long serialVersionUID = 4002538728782452634L;
	
	private GuiGridBagPanel loadButtonPanel = null;
	private GuiGridBagPanel passwordButtonPanel = null;
	
	private MesLoadButton btnLoadData = null;
	private GuiButton btnPassword = null;
	private GuiAction passwordAction = null;
	private GuiTextField txtName = null;
	private GuiTextField txtBenutzerkennung = null;
	private GuiTextField txtFirstName = null;
	private GuiTextField txtPersNo = null;
	private MesKostenstelleComboBox kostenstelleCombo = null;
	private MesTeamsComboBox teamCombo = null;
	private PflegeGesamt mainDialog = null;
	
	
	public PersonSearchPanel(PflegeGesamt mainDialog) {
		super(3);
		LogHandler.debug("Calling PersonSearchPanel", new Object[0]);
		// The owner must be assigned before initialize(), because building the password button
		// calls mainDialog.hasEditPermission().
		this.mainDialog = mainDialog;
		initialize();
	}
	

	/**
	 * Initialisierung der Oberfläche
	 * 
	 */
	private void initialize() {
		LogHandler.debug("PersonSearchPanel.initialize()", new Object[0]);
		try {
			// Each add goes through a lazy getter, so these are the same widgets that
			// getSearchValues() reads later.
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			this.add(new GuiLabelComponent(71311, getTxtName()), this.weight(1, 0));
			this.add(new GuiLabelComponent(56559, getTxtFirstName()), this.weight(1, 0));
			this.add(new GuiLabelComponent(70360, getTxtPersNo()), this.weight(1, 0));
			this.add(new GuiLabelComponent(getKostenstelleCombo()), this.weight(1, 0));
			this.add(new GuiLabelComponent(getTeamCombo()), this.weight(1, 0));
			this.add(new GuiLabelComponent(57351, getTxtBenutzerkennung()), this.weight(1, 0));
			this.add(getPasswordButtonPanel(), this.next().noInsets());
			this.add(new GuiLabel(0));
			this.add(getLoadButtonPanel(), this.next().noInsets());
		} catch (Throwable th) {
			// Any Throwable is logged and passed to MesExceptionHandler instead of leaving the
			// constructor, so the panel can end up only partly built.
			LogHandler.error("Initiaize PersonSearchPanel failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}


	/**
	 * Panel zur Darstellung des Ladebuttons
	 * 
	 * @return das Panel mit dem Ladebutton
	 */
	private GuiGridBagPanel getLoadButtonPanel()
	{
		if(loadButtonPanel == null)
		{
			loadButtonPanel = new GuiGridBagPanel();
				// The empty label carries the weight, so it takes the spare space and the button
				// keeps its own size.
				loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1,1));
				loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}
	
	/**
	 * Panel mit Passwort-Button
	 * 
	 * @return das Panel mit dem Passwort-Button
	 */
	private GuiGridBagPanel getPasswordButtonPanel()
	{
		if(passwordButtonPanel == null)
		{
			passwordButtonPanel = new GuiGridBagPanel();
			// Same layout as the load panel with the order reversed: button first, weighted empty
			// label after it.
			passwordButtonPanel.add(getBtnPassword(), passwordButtonPanel.fill(2));
			passwordButtonPanel.add(new GuiLabel(0), passwordButtonPanel.weight(1,1));
		}
		return passwordButtonPanel;
	}

	/**
	 * Ladebutton zum Laden/Suchen von Personenstammdaten mittels der Suchkriterien
	 * 
	 * @return MesLoadButton
	 */
	private MesLoadButton getLoadDataButton()
	{
		if(btnLoadData == null)
		{
			btnLoadData = new MesLoadButton();
			// Registers this panel as the handler, so a click reaches doAction with the id
			// MesLoadButton.LOAD_ACTION.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	

	/**
	 * Such-Dropdownmenü für die Suche nach einer Kostenstelle
	 * 
	 * @return MesKostenstelleComboBox
	 */
	private MesKostenstelleComboBox getKostenstelleCombo() {
		if (kostenstelleCombo == null) {
			kostenstelleCombo = new MesKostenstelleComboBox();
		}
		return kostenstelleCombo;
	}
	/**
	 * Such-Dropdownmenü für die Suche nach einem Team
	 * 
	 * @return MesTeamsComboBox
	 */
	private MesTeamsComboBox getTeamCombo() {
		if (teamCombo == null) {
			teamCombo = new MesTeamsComboBox();
		}
		return teamCombo;
	}
	
	private GuiButton getBtnPassword() {
		if (btnPassword == null) {
			btnPassword = new GuiButton();
			btnPassword.setText(74557);
			// The returned action is kept so that doAction can recognise this button's action by
			// equality.
			passwordAction = btnPassword.createAddAction(new GuiActionId(), this);
			// Permission is checked once, when the button is first built; the enabled state is not
			// updated afterwards.
			if (!mainDialog.hasEditPermission())
				btnPassword.setEnabled(false);
		}
		return btnPassword;
	}
	
	/**
	 * Textfeld zur Eingabe von Namen der zu suchenden Person(en)
	 * 
	 * @return GuiTextField
	 */
	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
		}
		return txtName;
	}

	/**
	 * Textfeld zur Eingabe des Benutzernamens der zu suchenden Person(en)
	 * 
	 * @return GuiTextField
	 */
	public GuiTextField getTxtBenutzerkennung() {
		if (txtBenutzerkennung == null) {
			txtBenutzerkennung = new GuiTextField();
		}
		return txtBenutzerkennung;
	}
	
	/**
	 * Textfeld zur Eingabe des Vornamens der zu suchenden Person(en)
	 * 
	 * @return GuiTextField
	 */
	private GuiTextField getTxtFirstName() {
		if (txtFirstName == null) {
			txtFirstName = new GuiTextField();
		}
		return txtFirstName;
	}
	
	/**
	 * Textfeld zur Eingabe der Personalnummer der zu suchenden Person(en)
	 * 
	 * @return GuiTextField
	 */
	private GuiTextField getTxtPersNo() {
		if (txtPersNo == null){
			txtPersNo = new GuiTextField();
		}
		return txtPersNo;
	}
	
	@Override
	public void doAction(GuiAction action) {
		// The load action is matched by its id and the password action by the stored action
		// object.
		if(action.getActionId().equals(MesLoadButton.LOAD_ACTION))
		{
			loadPersStamm();
		} else if(action.equals(passwordAction)){
			PasswordParameterEditDialog pwEditDialog = new PasswordParameterEditDialog(mainDialog);
			pwEditDialog.setVisible(true);
		}
	}
	
	/**
	 * Abfrage der Eingabefelder und Laden der Personenstammdaten.
	 * 
	 */
	public void loadPersStamm()
	{
		LogHandler.debug("PersonSearchPanel.loadPersStamm()", new Object[0]);
		// The history table is cleared before the search runs, even when reading the criteria then
		// fails.
		mainDialog.setPersTableHistData(null);
		
		PersonSearchObject searchValues = getSearchValues();
		// Null comes only from the catch in getSearchValues; in that case the person table keeps
		// its earlier rows.
		if (searchValues != null) {
			List<BdePersStammDO> persList = PflegeController.getPersStammData(searchValues);
			mainDialog.setPersTableData(persList);
		}
	}

	/**
	 * Suchkriterien fuer die Suche nach PersStammREcords 
	 * 
	 * @return PersonSearchObject - sucheWerte
	 */
	private PersonSearchObject getSearchValues() {
		LogHandler.debug("PersonSearchPanel.getSearchValues()", new Object[0]);
		try {
			PersonSearchObject searchValues = new PersonSearchObject();

			// Defaults are empty strings and -1L ids. The text values are overwritten right after,
			// so only the -1L ids stay when a combo has no selection. For example, no team
			// selected leaves teamId at -1.
			searchValues.setBenutzerKennung("");
			searchValues.setFirstName("");
			searchValues.setKstId(-1L);
			searchValues.setPersNo("");
			searchValues.setTeamId(-1L);
			searchValues.setName("");

			searchValues.setBenutzerKennung(getTxtBenutzerkennung().getValue());
			searchValues.setFirstName(getTxtFirstName().getValue());
			if (getKostenstelleCombo().getSelectedValue() != null) {
				BdeKstDO kstDO = getKostenstelleCombo().getSelectedValue();
				searchValues.setKstId(kstDO.getKstId());
			}
			searchValues.setName(getTxtName().getValue());
			if (getTeamCombo().getSelectedValue() != null) {
				BdeTeamDO teamDO = getTeamCombo().getSelectedValue();
				searchValues.setTeamId(teamDO.getTeamId());
			}
			searchValues.setPersNo(getTxtPersNo().getValue());

			return searchValues;

		} catch (Exception e) {
			LogHandler.error("Error getting search values!", new Object[0]);
			e.printStackTrace();
			return null;
		}
	}

}
