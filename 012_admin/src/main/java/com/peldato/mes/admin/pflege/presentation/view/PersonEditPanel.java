/*
 * Builds a Swing form for one person master record (BdePersStammDO), loads it from the record
 * selected in the owning PflegeGesamt dialog, and writes the edited values back into a record
 * object. The constructor runs initialize, which creates the team presenter and lays out the
 * labelled fields, then uses the view mode to choose between defaults, loading, or read-only
 * loading. Each input is created lazily by its getter and cached, so layout, loading, locking and
 * reading share the same instances. getNewPersStamm and getEditedPersStamm both go through
 * fillPersStamm, which checks the dates, copies the fields and re-hashes the user token only when
 * it changed.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiPasswordField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.person.team.AssignedTeamPanel;
import com.peldato.mes.admin.person.team.AssignedTeamPresenter;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO.ARBANG;
import com.peldato.mes.core.domain.entity.BdePersStammDO.DIREKT;
import com.peldato.mes.core.domain.entity.BdePersStammDO.GESCHLECHT;
import com.peldato.mes.core.domain.entity.BdePersStammDO.LOCKED;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesLohnArtComboBox;
import com.peldato.mes.gui.combobox.MesLohnGrpComboBox;
import com.peldato.mes.gui.combobox.MesPersKennzComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.Password;
import com.peldato.util.tool.SecurenessUtility;

import java.util.Objects;

import javax.swing.JFrame;

public class PersonEditPanel extends GuiGridBagPanel {
	private static final long serialVersionUID = 7787610414813569576L;

	private GuiTextField txtName;
	private GuiTextField txtBenutzerkennung;
	private GuiTextField txtFirstName;
	private GuiTextField txtPersNo;
	private GuiTextField txtFremdPersNo;
	private GuiTextField txtPrueferNo;
	private GuiTextField txtTimeModel;
	private GuiNumberLongField txtTimeSystemNo;
	private MesKostenstelleComboBox kostenstelleCombo;
	private AssignedTeamPanel currentTeamAssignmentView;
	/**
	 * Created only in initialize, never lazily, so changeFieldValuesToDefault, setFieldValues and
	 * fillPersStamm depend on initialize having reached this assignment.
	 */
	private AssignedTeamPresenter assignedTeamPresenter;
	private MesLohnArtComboBox lohnartCombo;
	private MesLohnGrpComboBox lohngrpCombo;
	private GuiComboBox genderCombo;
	private GuiComboBox arbAngCombo;
	private GuiComboBox directCombo;
	private MesPersKennzComboBox persKennzCombo;
	private GuiDatePicker dtEintritt;
	private GuiDatePicker dtAustritt;
	/**
	 * Owning dialog; its getSelectedPersStamm supplies the record that setFieldValues loads and
	 * that getEditedPersStamm updates. It is null when the panel is started from main.
	 */
	private PflegeGesamt mainDialog;
	/**
	 * A single filter instance, shared by the wage type, wage group and person marker combos.
	 */
	private final ComboFilter comboFilter;
	private GuiTextField txtExternalId;
	/**
	 * Shows the record's LOCKED value as text only; it is never read back, and fillPersStamm gives
	 * new records LOCKED.ACTIVE.
	 */
	private GuiTextField txtLocked;
	private GuiCheckBox cbTechnical;
	private GuiLabelComponent lcName;
	private GuiLabelComponent lcBenutzerkennung;
	private GuiLabelComponent lcFirstName;
	private GuiLabelComponent lcPersNo;
	private GuiLabelComponent lcFremdPersNo;
	private GuiLabelComponent lcPrueferNo;
	private GuiLabelComponent lcTimeModel;
	private GuiLabelComponent lcTimeSystemNo;
	private GuiLabelComponent lcKostenstelleCombo;
	private GuiLabelComponent lcLohnartCombo;
	private GuiLabelComponent lcLohngrpCombo;
	private GuiLabelComponent lcGenderCombo;
	private GuiLabelComponent lcArbAngCombo;
	private GuiLabelComponent lcDirectCombo;
	private GuiLabelComponent lcPersKennzCombo;
	private GuiLabelComponent lcDtEintritt;
	private GuiLabelComponent lcDtAustritt;
	private GuiLabelComponent lcExternalId;
	private GuiLabelComponent lcLocked;
	private GuiLabelComponent lcTechnical;
	private GuiPasswordField txtUserToken;
	private GuiLabelComponent lcUserToken;
	private MesContext mesContext;
	/**
	 * Token hash as loaded by setFieldValues; fillPersStamm compares the token field against it to
	 * decide whether a new token was typed. It stays null when no record was loaded, so for a new
	 * person any non-null field value counts as changed.
	 */
	private String userTokenHash;
	private GuiCheckBox cbApsTransfer;
	private GuiLabelComponent lcApsTransfer;


	/**
	 * Builds no layout and leaves mainDialog and the team presenter null; in this state only the
	 * lazy getters are usable.
	 */
	protected PersonEditPanel() {
		mesContext = MesContext.instance();
		comboFilter = new ComboFilter();
	}

	/**
	 * viewMode 0 applies defaults, 1 loads the selected record, and 2 loads it and makes the
	 * inputs read-only; any other value leaves the freshly built, empty form. initialize must run
	 * before the switch because every branch that does work needs the presenter it creates.
	 */
	public PersonEditPanel(final int viewMode, final PflegeGesamt mainDialog) {
		super(2);
		LogHandler.debug("Calling PersonEditPanel");
		this.mesContext = MesContext.instance();
		this.mainDialog = mainDialog;
		this.comboFilter = new ComboFilter();
		this.initialize();
		switch (viewMode) {
		case 0:
			this.changeFieldValuesToDefault();
			break;
		case 1:
			this.setFieldValues();
			break;
		case 2:
			this.setFieldValues();
			// Locking after loading means the read-only state also covers the user token, whatever
			// setFieldValues decided for it.
			this.setEditable(false);
			break;
		default:
			break;
		}
	}

	/**
	 * Creates the presenter and the layout but loads no values; the constructor does that
	 * afterwards, depending on the view mode.
	 */
	void initialize() {
		LogHandler.debug("PersonEditPanel.initialize()");
		try {
			// The presenter gets the selected record (or null without a dialog), the same cached
			// team panel that is added to the layout below, and the PersonService looked up from
			// the ServiceLocator.
			assignedTeamPresenter = new AssignedTeamPresenter(mainDialog != null ? mainDialog.getSelectedPersStamm() : null, getAssignedTeamPanel(),
					ServiceLocator.getService(PersonService.class));

			// Components are added in this sequence, each with weight(1.0, 0.0), the same weights
			// used inside the nested checkbox panel.
			add(getLcName(), weight(1.0, 0.0));
			add(getLcFirstName(), weight(1.0, 0.0));
			add(getLcPersNo(), weight(1.0, 0.0));
			add(getLcPrueferNo(), weight(1.0, 0.0));
			add(getLcFremdPersNo(), weight(1.0, 0.0));
			add(getLcPersKennzCombo(), weight(1.0, 0.0));
			add(getLcBenutzerkennung(), weight(1.0, 0.0));
			add(getLcGenderCombo(), weight(1.0, 0.0));
			add(getLcDtEintritt(), weight(1.0, 0.0));
			add(getLcDtAustritt(), weight(1.0, 0.0));
			add(getLcArbAngCombo(), weight(1.0, 0.0));
			add(getLcDirectCombo(), weight(1.0, 0.0));
			add(getLcLohngrpCombo(), weight(1.0, 0.0));
			add(getLcTimeModel(), weight(1.0, 0.0));
			add(getLcTimeSystemNo(), weight(1.0, 0.0));
			add(getAssignedTeamPanel(), weight(1.0, 0.0));
			add(getLcKostenstelleCombo(), weight(1.0, 0.0));
			add(getLcLohnartCombo(), weight(1.0, 0.0));
			add(getLcExternalId(), weight(1.0, 0.0));
			add(getLcLocked(), weight(1.0, 0.0));

			// The two checkboxes go into a nested panel so that together they take a single slot
			// of this panel.
			final GuiGridBagPanel cbPanel = new GuiGridBagPanel(2);
			cbPanel.add(getLcTechnical(), weight(1.0, 0.0));
			cbPanel.add(getLcApsTransfer(), weight(1.0, 0.0));
			add(cbPanel, weight(1.0, 0.0));

			add(getLcUserToken(), weight(1.0, 0.0));
		} catch (Throwable th) {
			LogHandler.error("Initiaize PersonEditPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Like every component getter here, this creates the component on the first call and returns
	 * the cached instance afterwards, so layout, loading and reading work on one object.
	 */
	public GuiDatePicker getDtEintritt() {
		if (dtEintritt == null) {
			dtEintritt = new GuiDatePicker(BdePersStammDO.COLUMN.EINDAT);
		}
		return dtEintritt;
	}

	public GuiDatePicker getDtAustritt() {
		if (dtAustritt == null) {
			// Unlike the entry date picker, the leaving date picker is also given
			// Datum.getLastDate() besides its column.
			dtAustritt = new GuiDatePicker(BdePersStammDO.COLUMN.AUSDAT, Datum.getLastDate());
		}
		return dtAustritt;
	}

	public MesKostenstelleComboBox getKostenstelleCombo() {
		if (kostenstelleCombo == null) {
			kostenstelleCombo = new MesKostenstelleComboBox();
		}
		return kostenstelleCombo;
	}

	public AssignedTeamPanel getAssignedTeamPanel() {
		if (currentTeamAssignmentView == null) {
			currentTeamAssignmentView = new AssignedTeamPanel();
		}
		return currentTeamAssignmentView;
	}

	public AssignedTeamPresenter getAssignedTeamPresenter() {
		return this.assignedTeamPresenter;
	}

	public MesLohnArtComboBox getLohnartCombo() {
		if (lohnartCombo == null) {
			lohnartCombo = new MesLohnArtComboBox();
			lohnartCombo.setFilter(comboFilter);
			// Mandatory exactly when the LA_ID_GEMKO_VERBUCH column is not nullable; the wage
			// group and person marker combos derive their flag from their own columns the same
			// way.
			lohnartCombo.setMandatory(!BdePersStammDO.COLUMN.LA_ID_GEMKO_VERBUCH.isNullable());
		}
		return lohnartCombo;
	}

	public MesLohnGrpComboBox getLohngrpCombo() {
		if (lohngrpCombo == null) {
			lohngrpCombo = new MesLohnGrpComboBox();
			lohngrpCombo.setFilter(comboFilter);
			lohngrpCombo.setMandatory(!BdePersStammDO.COLUMN.LOHN_ID.isNullable());
		}
		return lohngrpCombo;
	}

	public GuiTextField getExternalId() {
		if (txtExternalId == null) {
			txtExternalId = new GuiTextField(BdePersStammDO.COLUMN.EXTERNAL_ID);
			// Display only: the external id is loaded by setFieldValues, but fillPersStamm never
			// copies it back.
			txtExternalId.setEditable(false);
		}
		return txtExternalId;
	}

	public GuiTextField getLocked() {
		if (txtLocked == null) {
			// Unlike the other text fields, this one is bound to no column, because it only shows
			// the LOCKED value as text.
			txtLocked = new GuiTextField();
			txtLocked.setEditable(false);
		}
		return txtLocked;
	}

	public GuiCheckBox getTechnical() {
		if (cbTechnical == null) {
			cbTechnical = new GuiCheckBox(0);
		}
		return cbTechnical;
	}

	public GuiCheckBox getApsTransfer() {
		if (cbApsTransfer == null) {
			cbApsTransfer = new GuiCheckBox(1);
		}
		return cbApsTransfer;
	}

	public GuiComboBox getGenderCombo() {
		if (genderCombo == null) {
			genderCombo = new GuiComboBox();
			try {
				// UNDEF is skipped while filling, so it cannot be chosen, and setMandatory(true)
				// forces a choice among the remaining values.
				final MultiValueModel<Enum<GESCHLECHT>> stateModel = new MultiValueModel<Enum<GESCHLECHT>>();
				for (final GESCHLECHT stateEnum : GESCHLECHT.values()) {
					if (!stateEnum.equals(GESCHLECHT.UNDEF)) {
						stateModel.addValue(stateEnum);
					}
				}
				genderCombo.setModel(stateModel);
				genderCombo.setMandatory(true);
			} catch (Throwable th) {
				// On failure the combo is still returned and cached, but it may have no model.
				LogHandler.error("Error filling gender combo box!");
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		}
		return genderCombo;
	}

	public GuiComboBox getArbAngCombo() {
		if (arbAngCombo == null) {
			arbAngCombo = new GuiComboBox();
			try {
				final MultiValueModel<Enum<ARBANG>> stateModel = new MultiValueModel<Enum<ARBANG>>();
				// Every ARBANG value is offered; no value is filtered out here.
				for (final ARBANG stateEnum : ARBANG.values()) {
					stateModel.addValue(stateEnum);
				}
				arbAngCombo.setModel(stateModel);
			} catch (Throwable th) {
				LogHandler.error("Error filling arb/ang combo box!");
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		}
		return arbAngCombo;
	}

	public GuiComboBox getDirectCombo() {
		if (directCombo == null) {
			directCombo = new GuiComboBox();
			try {
				final MultiValueModel<Enum<DIREKT>> stateModel = new MultiValueModel<Enum<DIREKT>>();
				for (final DIREKT stateEnum : DIREKT.values()) {
					stateModel.addValue(stateEnum);
				}
				// UNDEF is added along with the rest and then removed, which has the same effect
				// as the skip in the gender combo.
				stateModel.removeValue(DIREKT.UNDEF);
				directCombo.setModel(stateModel);
			} catch (Throwable th) {
				LogHandler.error("Error filling direct combo box!");
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		}
		return directCombo;
	}

	public MesPersKennzComboBox getPersKennzCombo() {
		if (persKennzCombo == null) {
			persKennzCombo = new MesPersKennzComboBox();
			persKennzCombo.setFilter(comboFilter);
			persKennzCombo.setMandatory(!BdePersStammDO.COLUMN.PERS_KENNZ.isNullable());
		}
		return persKennzCombo;
	}

	public GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField(BdePersStammDO.COLUMN.NAME);
		}
		return txtName;
	}

	public GuiTextField getTxtFremdPersNo() {
		if (txtFremdPersNo == null) {
			txtFremdPersNo = new GuiTextField(BdePersStammDO.COLUMN.FREMD_PERSNR);
		}
		return txtFremdPersNo;
	}

	public GuiTextField getTxtPrueferNo() {
		if (txtPrueferNo == null) {
			txtPrueferNo = new GuiTextField(BdePersStammDO.COLUMN.PRUEFER_NR);
		}
		return txtPrueferNo;
	}

	public GuiTextField getTxtTimeModel() {
		if (txtTimeModel == null) {
			txtTimeModel = new GuiTextField(BdePersStammDO.COLUMN.ZEITMODELL);
		}
		return txtTimeModel;
	}

	public GuiNumberLongField getTimeSystemNo() {
		if (txtTimeSystemNo == null) {
			txtTimeSystemNo = new GuiNumberLongField(BdePersStammDO.COLUMN.ZEITSYSTEM_NR);
		}
		return txtTimeSystemNo;
	}

	/**
	 * Private, unlike the other field getters; outside code reaches the user id field only through
	 * its label component.
	 */
	private GuiTextField getTxtBenutzerkennung() {
		if (txtBenutzerkennung == null) {
			txtBenutzerkennung = new GuiTextField(BdePersStammDO.COLUMN.BDE_USERID);
		}
		return txtBenutzerkennung;
	}

	public GuiTextField getTxtFirstName() {
		if (txtFirstName == null) {
			txtFirstName = new GuiTextField(BdePersStammDO.COLUMN.VORNAME);
		}
		return txtFirstName;
	}

	public GuiTextField getTxtPersNo() {
		if (txtPersNo == null) {
			txtPersNo = new GuiTextField(BdePersStammDO.COLUMN.RB_PERSNR);
		}
		return txtPersNo;
	}

	public GuiPasswordField getTxtUserToken() {
		if (txtUserToken == null) {
			// Bound to USER_TOKEN_HASH; the field shows the stored hash, not a plain token, until
			// the user types a new one.
			txtUserToken = new GuiPasswordField(BdePersStammDO.COLUMN.USER_TOKEN_HASH);
		}
		return txtUserToken;
	}

	/**
	 * Defaults for mode 0: wage group and wage type select id 0, no cost center is selected, APS
	 * transfer is on, and the presenter resets its view while the team panel is disabled.
	 */
	private void changeFieldValuesToDefault() {
		LogHandler.debug("PersonEditPanel.changeFieldValuesToDefault()");
		getLohngrpCombo().setSelectedValue(Long.valueOf(0l));
		getLohnartCombo().setSelectedValue(Long.valueOf(0l));
		getAssignedTeamPresenter().initViewState();
		getKostenstelleCombo().setSelectedValue(null);
		getApsTransfer().setValue(true);
		getAssignedTeamPanel().setEnabled(false);
	}

	/**
	 * Copies the selected record into the fields; it needs mainDialog, and when no record is
	 * selected it logs an error and leaves the fields untouched.
	 */
	void setFieldValues() {
		LogHandler.debug("PersonEditPanel.setFieldValues()");
		final BdePersStammDO persStammDO = mainDialog.getSelectedPersStamm();
		if (persStammDO != null) {
			getTxtPersNo().setText(persStammDO.getRbPersnr());
			getTxtFirstName().setText(persStammDO.getVorname());
			getTxtBenutzerkennung().setText(persStammDO.getBdeUserid());
			getTxtTimeModel().setText(persStammDO.getZeitmodell());
			getTimeSystemNo().setNumber(persStammDO.getZeitsystemNr());
			getTxtPrueferNo().setText(persStammDO.getPrueferNr());
			getTxtFremdPersNo().setText(persStammDO.getFremdPersnr());
			getTxtName().setText(persStammDO.getName());
			getDirectCombo().setSelectedValue(persStammDO.getDirekt());
			getArbAngCombo().setSelectedValue(persStammDO.getArbAng());
			getGenderCombo().setSelectedValue(persStammDO.getGeschlecht());
			final String persKennz = persStammDO.getPersKennz();
			getPersKennzCombo().setSelectedValue(persKennz);
			// The ids are unboxed to long and boxed again, because the combos select by Long
			// value.
			final long lohnGrp = persStammDO.getLohnId();
			getLohngrpCombo().setSelectedValue(Long.valueOf(lohnGrp));
			final long lohnArt = persStammDO.getLaIdGemkoVerbuch();
			getLohnartCombo().setSelectedValue(Long.valueOf(lohnArt));
			final long team = persStammDO.getTeamId();
			getAssignedTeamPresenter().setTeamUsedForBookings(team);
			// A cost center id of 0 is shown as no selection, and fillPersStamm maps no selection
			// back to 0, so kstId 0 survives a load and save round trip unchanged.
			final long kst = persStammDO.getKstId();
			if (kst == 0l) {
				getKostenstelleCombo().setSelectedValue(null);
			} else {
				getKostenstelleCombo().setSelectedValue(Long.valueOf(kst));
			}
			// The leaving date is loaded before the entry date; fillPersStamm later rejects a
			// leaving date earlier than the entry date.
			getDtAustritt().setDate(persStammDO.getAusdat());
			getDtEintritt().setDate(persStammDO.getEindat());
			getExternalId().setText(persStammDO.getExternalId());
			getLocked().setText(persStammDO.getLocked().toString());
			getTechnical().setValue(persStammDO.isTechnical());
			getApsTransfer().setValue(persStammDO.isApsTransfer());

			// The stored hash goes into the password field with Encryption.NONE and is also kept,
			// so that fillPersStamm can tell whether the user edited the field.
			userTokenHash = persStammDO.getUserTokenHash();
			getTxtUserToken().setValue(new Password(Password.Encryption.NONE, userTokenHash));

			// only the person itself or a plant admin may change the user token
			if (mesContext.getPersId() != persStammDO.getPersId().longValue() && !mesContext.isAdminForPlant()) {
				getTxtUserToken().setEditable(false);
			}
		} else {
			LogHandler.error("No pers stamm object selected!");
		}
	}

	/**
	 * Toggles the inputs except the external id and locked fields, which stay read-only from their
	 * getters; the team panel uses setEnabled instead. Because it also sets the token field,
	 * calling it with true after setFieldValues would lift the token restriction set there.
	 */
	private void setEditable(final boolean enable) {
		getTxtPersNo().setEditable(enable);
		getTxtFirstName().setEditable(enable);
		getTxtBenutzerkennung().setEditable(enable);
		getTxtTimeModel().setEditable(enable);
		getTimeSystemNo().setEditable(enable);
		getTxtPrueferNo().setEditable(enable);
		getTxtFremdPersNo().setEditable(enable);
		getTxtName().setEditable(enable);
		getDirectCombo().setEditable(enable);
		getArbAngCombo().setEditable(enable);
		getGenderCombo().setEditable(enable);
		getPersKennzCombo().setEditable(enable);
		getLohngrpCombo().setEditable(enable);
		getLohnartCombo().setEditable(enable);
		getAssignedTeamPanel().setEnabled(enable);
		getKostenstelleCombo().setEditable(enable);
		getDtAustritt().setEditable(enable);
		getDtEintritt().setEditable(enable);
		getTechnical().setEditable(enable);
		getApsTransfer().setEditable(enable);

		getTxtUserToken().setEditable(enable);
	}

	/**
	 * Builds a fresh record; it returns null when the leaving date is before the entry date, and
	 * also when an exception occurs, in which case the exception is reported first.
	 */
	public BdePersStammDO getNewPersStamm() {
		LogHandler.debug("PersonEditPanel.getNewPersStamm()");
		try {
			return this.fillPersStamm(null);
		} catch (Throwable th) {
			LogHandler.error("Mandatory fields not filled!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
	}

	/**
	 * Writes the form into the object returned by getSelectedPersStamm rather than into a new one,
	 * and returns that object; null means no selection, rejected dates or a reported failure.
	 */
	public BdePersStammDO getEditedPersStamm() {
		LogHandler.debug("PersonEditPanel.getEditedPersStamm()");
		final BdePersStammDO persStammDO = mainDialog.getSelectedPersStamm();
		if (persStammDO != null) {
			try {
				return this.fillPersStamm(persStammDO);
			} catch (Throwable th) {
				LogHandler.error("Mandatory fields not filled!");
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				return null;
			}
		} else {
			LogHandler.error("Selected pers stamm object = null!");
			return null;
		}
	}

	/**
	 * fills the BdePersStammDO
	 *
	 * @param persStammDO
	 *            if null a new BdePersStammDO will be created
	 * @return the filled BdePersStammDO, or null if the leave date is before
	 *         the entry date
	 */
	private BdePersStammDO fillPersStamm(BdePersStammDO persStammDO) throws Exception {
		LogHandler.debug("PersonEditPanel.fillPersStamm()");

		// Context values are set only for new records; an edited record keeps its plant, creator,
		// client, company, permissions and lock state.
		if (persStammDO == null) {
			persStammDO = new BdePersStammDO();
			persStammDO.setWerkId_2(mesContext.getWerkId());
			persStammDO.setUserId(mesContext.getPersId());
			persStammDO.setClientId(mesContext.getClientId());
			persStammDO.setCompanyId(mesContext.getCompanyId());
			persStammDO.setBerechtigung(0l);
			persStammDO.setBerechtigung4(0l);
			persStammDO.setPermissionGrpId(0l);
			persStammDO.setLocked(LOCKED.ACTIVE);
		}
		// This check runs before any setter, so a rejected edit leaves the selected record
		// unmodified. Equal dates pass, because before is strict.
		if (getDtAustritt().getDate().before(getDtEintritt().getDate())) {
			LogHandler.debug("PersonEditPanel.fillPersStamm() failed! Date left is before date start!");
			final ResourceString msg = new ResourceString(77579);
			MesOptionPane.showWarnDialog(null, 71283, msg);
			return null;
		}
		// The casts rely on these combos holding only their enum values; an empty selection is
		// stored as null.
		persStammDO.setArbAng((ARBANG) getArbAngCombo().getSelectedValue());
		persStammDO.setAusdat(getDtAustritt().getDate());
		persStammDO.setBdeUserid(getTxtBenutzerkennung().getValue());
		persStammDO.setDirekt((DIREKT) getDirectCombo().getSelectedValue());
		persStammDO.setEindat(getDtEintritt().getDate());
		persStammDO.setFremdPersnr(getTxtFremdPersNo().getText());
		persStammDO.setGeschlecht((GESCHLECHT) getGenderCombo().getSelectedValue());
		// If no cost center is selected, 0 is stored, the reverse of the mapping in
		// setFieldValues.
		if (getKostenstelleCombo().getSelectedValue() != null) {
			persStammDO.setKstId(getKostenstelleCombo().getSelectedValue().getKstId());
		} else {
			persStammDO.setKstId(0l);
			LogHandler.debug("PersonEditPanel.fillPersStamm() Dummy cost center selected!");
		}

		// Without a selection the wage type id is not written, so an edited record keeps its old
		// id and a new one keeps whatever value the new object starts with.
		if (getLohnartCombo().getSelectedValue() != null) {
			persStammDO.setLaIdGemkoVerbuch(getLohnartCombo().getSelectedValue().getLaId());
		}
		// A missing wage group is only logged; the record keeps its previous wage group id.
		if (getLohngrpCombo().getSelectedValue() != null) {
			persStammDO.setLohnId(getLohngrpCombo().getSelectedValue().getLohnId());
		} else {
			LogHandler.debug("PersonEditPanel.fillPersStamm() failed! No wage group selected/available!");
		}
		persStammDO.setName(getTxtName().getValue());
		// Without a person marker selection the field is left as it was in the record.
		if (getPersKennzCombo().getSelectedValue() != null) {
			persStammDO.setPersKennz(getPersKennzCombo().getSelectedValue().getPersKennz());
		}
		persStammDO.setPrueferNr(getTxtPrueferNo().getText());
		persStammDO.setRbPersnr(getTxtPersNo().getText());
		persStammDO.setTeamId(getAssignedTeamPresenter().getTeamUsedForBookings());
		persStammDO.setVorname(getTxtFirstName().getValue());
		persStammDO.setZeitmodell(getTxtTimeModel().getText());
		persStammDO.setZeitsystemNr(getTimeSystemNo().getNumber());
		persStammDO.setTechnical(getTechnical().getValue());
		persStammDO.setApsTransfer(getApsTransfer().getValue());

		// If the field still holds the loaded hash, the two values match and the stored hash is
		// kept. Any newly typed value differs, so it is hashed with SHA-256 and only the hash is
		// written to the record, never the plain input.
		final String userTokenInput = getTxtUserToken().getValue().getDecryptedPassword();
		if (!Objects.equals(userTokenInput, userTokenHash)) {
			LogHandler.debug("PersonEditPanel.fillPersStamm() User has changed UserToken...re-hashing");
			final String tokenHash = SecurenessUtility.createHashBasedOnSHA256(userTokenInput);
			persStammDO.setUserTokenHash(tokenHash);
		}

		return persStammDO;
	}

	/**
	 * Rejects SingleSelectionModel.NO_SELECTION, so the combos this filter is set on do not offer
	 * that entry.
	 */
	private static class ComboFilter implements Filter {
		@Override
		public boolean accept(final Object value) {
			return !(value.equals(SingleSelectionModel.NO_SELECTION));
		}
	}

	/**
	 * Each label getter pairs a text resource id with the field from its getter, so the label
	 * wraps the same cached field that loading and saving use.
	 */
	private GuiLabelComponent getLcBenutzerkennung() {
		if (lcBenutzerkennung == null) {
			lcBenutzerkennung = new GuiLabelComponent(57351, getTxtBenutzerkennung());
		}
		return lcBenutzerkennung;
	}

	public GuiLabelComponent getLcArbAngCombo() {
		if (lcArbAngCombo == null) {
			lcArbAngCombo = new GuiLabelComponent(74224, getArbAngCombo());
		}

		return lcArbAngCombo;
	}

	public GuiLabelComponent getLcDirectCombo() {
		if (lcDirectCombo == null) {
			lcDirectCombo = new GuiLabelComponent(74225, getDirectCombo());
		}
		return lcDirectCombo;
	}

	public GuiLabelComponent getLcDtAustritt() {
		if (lcDtAustritt == null) {
			lcDtAustritt = new GuiLabelComponent(56658, getDtAustritt());
		}
		return lcDtAustritt;
	}

	public GuiLabelComponent getLcDtEintritt() {
		if (lcDtEintritt == null) {
			lcDtEintritt = new GuiLabelComponent(57374, getDtEintritt());
		}
		return lcDtEintritt;
	}

	public GuiLabelComponent getLcFirstName() {
		if (lcFirstName == null) {
			lcFirstName = new GuiLabelComponent(56559, getTxtFirstName());
		}
		return lcFirstName;
	}

	public GuiLabelComponent getLcTechnical() {
		if (lcTechnical == null) {
			lcTechnical = new GuiLabelComponent(90448, getTechnical());
		}
		return lcTechnical;
	}

	public GuiLabelComponent getLcApsTransfer() {
		if (lcApsTransfer == null) {
			lcApsTransfer = new GuiLabelComponent(96459, getApsTransfer());
		}
		return lcApsTransfer;
	}

	public GuiLabelComponent getLcFremdPersNo() {
		if (lcFremdPersNo == null) {
			lcFremdPersNo = new GuiLabelComponent(56366, getTxtFremdPersNo());
		}
		return lcFremdPersNo;
	}

	public GuiLabelComponent getLcGenderCombo() {
		if (lcGenderCombo == null) {
			lcGenderCombo = new GuiLabelComponent(74222, getGenderCombo());
		}

		return lcGenderCombo;
	}

	public GuiLabelComponent getLcKostenstelleCombo() {
		if (lcKostenstelleCombo == null) {
			lcKostenstelleCombo = new GuiLabelComponent(70356, getKostenstelleCombo());
		}

		return lcKostenstelleCombo;
	}

	public GuiLabelComponent getLcLohnartCombo() {
		if (lcLohnartCombo == null) {
			// Built without a text id, as are the wage group and person marker labels.
			lcLohnartCombo = new GuiLabelComponent(getLohnartCombo());
		}

		return lcLohnartCombo;
	}

	public GuiLabelComponent getLcExternalId() {
		if (lcExternalId == null) {
			lcExternalId = new GuiLabelComponent(90428, getExternalId());
		}
		return lcExternalId;
	}

	public GuiLabelComponent getLcLocked() {
		if (lcLocked == null) {
			lcLocked = new GuiLabelComponent(72996, getLocked());
		}
		return lcLocked;
	}

	public GuiLabelComponent getLcLohngrpCombo() {
		if (lcLohngrpCombo == null) {
			lcLohngrpCombo = new GuiLabelComponent(getLohngrpCombo());
		}

		return lcLohngrpCombo;
	}

	public GuiLabelComponent getLcName() {
		if (lcName == null) {
			lcName = new GuiLabelComponent(71311, getTxtName());
		}

		return lcName;
	}

	public GuiLabelComponent getLcPersKennzCombo() {
		if (lcPersKennzCombo == null) {
			lcPersKennzCombo = new GuiLabelComponent(getPersKennzCombo());
		}

		return lcPersKennzCombo;
	}

	public GuiLabelComponent getLcPersNo() {
		if (lcPersNo == null) {
			lcPersNo = new GuiLabelComponent(70360, getTxtPersNo());
		}
		return lcPersNo;
	}

	public GuiLabelComponent getLcPrueferNo() {
		if (lcPrueferNo == null) {
			lcPrueferNo = new GuiLabelComponent(56226, getTxtPrueferNo());
		}
		return lcPrueferNo;
	}

	public GuiLabelComponent getLcTimeModel() {
		if (lcTimeModel == null) {
			lcTimeModel = new GuiLabelComponent(56871, getTxtTimeModel());
		}
		return lcTimeModel;
	}

	public GuiLabelComponent getLcTimeSystemNo() {
		if (lcTimeSystemNo == null) {
			lcTimeSystemNo = new GuiLabelComponent(74223, getTimeSystemNo());
		}

		return lcTimeSystemNo;
	}

	public GuiLabelComponent getLcUserToken() {
		if (lcUserToken == null) {
			lcUserToken = new GuiLabelComponent(94897, getTxtUserToken());
		}
		return lcUserToken;
	}

	/**
	 * Shows the form on its own in a frame with mode 0 and no owning dialog, so the team presenter
	 * receives no person.
	 */
	public static void main(final String[] args) {
		final JFrame frame = new JFrame("PersonEditPanel");
		final PersonEditPanel testee = new PersonEditPanel(0, null);
		frame.add(testee);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}
}
