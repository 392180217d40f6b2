/*
 * Shows a modal dialog to create, view or edit an MlCustHerstDO record. Each open method sets the
 * mode, enables the fields for that mode, fills them from a record and then blocks while the
 * dialog is shown. On OK, doAction copies the fields back into a record through getValue and sends
 * it to AdminService to create or update it, and keeps the dialog open if that call fails. The SCT
 * mode combo and the Kunde checkbox both run sctModeChanged, which enables or resets the three
 * target combos so that only the targets of the chosen SCT mode can be picked. The mode field and
 * the record under edit are shared between the open methods and the OK handling.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.extsys.domain.RemoteTargetSearchObject;
import com.peldato.mes.extsys.presentation.view.MesRemoteTargetComboBox;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesSiteComboBox;
import com.peldato.mes.gui.geo.GeoCoordinatesLabel;
import com.peldato.util.geo.GeoCoordinates;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CreateEditCustHerstDialog extends GuiDialog {

  private static final long serialVersionUID = 7567255225521017417L;

  public static final int NEW = 0;
  public static final int VIEW = 1;
  public static final int EDIT = 2;

  /**
   * Holds -1, which matches none of the three constants, until an open method sets it; with -1 the
   * OK switch falls to its default branch and simply closes.
   */
  private int mode = -1;

  private GuiTextField tfCustHerstNr;
  private GuiTextField tfName;
  private GuiTextField tfGroupName;
  private GuiTextField tfStrasse;
  private GuiTextField tfPlz;
  private GuiTextField tfOrt;
  private GuiTextField tfLand;
  private GeoCoordinatesLabel guiGeoCoords;
  private GuiCheckBox chbLieferant;
  private GuiCheckBox chbKunde;
  private GuiCheckBox chbHersteller;
  private GuiTextField tfERPCode;
  private GuiCheckBox chbInventur;
  private GuiComboBox cmbState;

  private GuiComboBox sctMode;
  private MesRemoteTargetComboBox sctRemoteTarget;
  private MesRemoteTargetComboBox sctRemoteTargetAck;
  private MesSiteComboBox sctLocalTarget;
  private GuiTextField tfSctCode;

  /**
   * Holds the action that closed the dialog. The open methods read it after the modal setVisible
   * returns and report success only when it was OK.
   */
  private GuiAction exitValue = null;
  /**
   * Set only by openEditDialog; the EDIT branch of doAction writes the form into this object and
   * restores it if the update fails.
   */
  private MlCustHerstDO currentEditCustHerst = null;

  private GuiPanel guiPanel;

  public CreateEditCustHerstDialog(JFrame  owner) {

    super(owner);

    // Components must exist before layoutComponents wraps them in labels, so this order is
    // required.
    initComponents();

    layoutComponents();

    addButton(GuiButton.CANCEL_ACTION_ID);
    addButton(GuiButton.OK_ACTION_ID);
    setSize(400, 790);
    setMinimumSize(getSize());
    // Because the dialog is modal, setVisible(true) in the open methods blocks until doAction
    // hides it, which is why they can read exitValue right afterwards.
    setModal(true);
  }

  /**
   * @param mlCustHerst - ml cust+herst
   */
  public void openViewDialog(MlCustHerstDO mlCustHerst) {

    // View mode returns nothing because it has no save; OK and Cancel both just close the dialog
    // through doAction.
    mode = VIEW;
    setTitleTitle( 74235 );
    setTitleText( 74235 );
    setEditable(mode);
    setValue(mlCustHerst);
    setVisible(true);
  }

  /**
   * @return Ergebnis als Erfolg oder Nicht
   */
  public boolean openCreateDialog() {

    mode = NEW;
    setTitleTitle( 74237 );
    setTitleText( 74237 );
    setEditable(mode);
    // The fresh record only supplies default values for the fields; it is not kept, because the OK
    // handler builds another new record.
    setValue(new MlCustHerstDO());
    setVisible(true);

    // True only when the dialog was closed by an OK whose server call succeeded; Cancel or any
    // other action returns false.
    return (exitValue != null && exitValue.getActionId().equals(GuiButton.OK_ACTION_ID));
  }

  /**
   * @param mlCustHerst - ml cust+herst
   * @return Ergebnis als Erfolg oder Nicht
   */
  public boolean openEditDialog(MlCustHerstDO mlCustHerst) {

    mode = EDIT;
    setTitleTitle( 74236 );
    setTitleText( 74236 );
    setEditable(mode);
    setValue(mlCustHerst);
    // Kept so that the OK handler writes the edits into the caller's own object.
    currentEditCustHerst = mlCustHerst;
    setVisible(true);

    return (exitValue != null && exitValue.getActionId().equals(GuiButton.OK_ACTION_ID));
  }

  @Override
  public void doAction(GuiAction action) {

    // Cancel closes without saving and records the action, so the open method returns false.
    if (action.getActionId() ==  GuiButton.CANCEL_ACTION_ID) {
      exitValue = action;
      setVisible(false);
    }
    else if (action.getActionId() ==  GuiButton.OK_ACTION_ID) {

      switch (mode) {
        case NEW:
          // When creation fails the dialog stays open so the user can correct the input;
          // createValue has already reported the error.
          if (createValue(getValue(new MlCustHerstDO()))) {
            exitValue = action;
            setVisible(false);
          }
          break;
        case EDIT:
          // The edit writes into the same object passed to openEditDialog. If the update fails,
          // the caller's instance gets its previous values back.
          MlCustHerstDO previous = copyEditedValues(currentEditCustHerst, new MlCustHerstDO());
          if (saveValue(getValue(currentEditCustHerst))) {
            exitValue = action;
            setVisible(false);
          } else {
            copyEditedValues(previous, currentEditCustHerst);
          }
          break;
        // Reached in VIEW mode and while mode is still -1: OK only closes the dialog.
        default:
          exitValue = action;
          setVisible(false);
      }
    }
    else {
      // Any other action also closes the dialog and is stored as exitValue, which does not count
      // as success.
      exitValue = action;
      setVisible(false);
    }
  }

  /**
   * Copies exactly the fields that getValue writes, so a copy taken before getValue can undo it;
   * the record number and client id are not touched. It returns the target object.
   */
  private MlCustHerstDO copyEditedValues(MlCustHerstDO from, MlCustHerstDO to) {
    to.setName(from.getName());
    to.setStrasse(from.getStrasse());
    to.setPlz(from.getPlz());
    to.setOrt(from.getOrt());
    to.setLand(from.getLand());
    to.setLatitude(from.getLatitude());
    to.setLongitude(from.getLongitude());
    to.setIslieferant(from.getIslieferant());
    to.setIskunde(from.getIskunde());
    to.setIshersteller(from.getIshersteller());
    to.setExtNr(from.getExtNr());
    to.setInventur(from.getInventur());
    to.setState(from.getState());
    to.setCompanyId(from.getCompanyId());
    to.setSctEnabled(from.getSctEnabled());
    to.setSctCode(from.getSctCode());
    to.setGroupName(from.getGroupName());
    to.setSctRemoteTargetId(from.getSctRemoteTargetId());
    to.setSctAcknowledgeTargetId(from.getSctAcknowledgeTargetId());
    to.setSctPlantId(from.getSctPlantId());
    return to;
  }

  /**
   * Erstellen eines MlCustHerstDO in der DB
   * 
   * @param mlCustHerst
   * @return Ist es erfolgreich worden?
   */
  private boolean createValue(MlCustHerstDO mlCustHerst) {
    // The number is read only here because tfCustHerstNr is enabled only in NEW, and the client id
    // is set to -1. Any Throwable from the service is shown through MesExceptionHandler and makes
    // the result false.
    boolean result = true;
    mlCustHerst.setCustHerstNr(tfCustHerstNr.getValue());
    mlCustHerst.setClientId(-1l);

    try {
      ServiceLocator.getService(AdminService.class).createCustHerst(MesContext.instance()
                                                                                               .getSessionContext(),
                                                                                    mlCustHerst);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(this, th, ExceptionSource.SERVER);
      result = false;
    }

    // These models are refreshed whether or not the create succeeded.
    MesModelFactory.getRefreshedModel(103);
    MesModelFactory.getRefreshedModel(104);
    MesModelFactory.getRefreshedModel(111);
    return result;
  }

  /**
   * Editieren des existierenden mlCustHerstDO und danach updaten in der DB
   * 
   * @param mlCustHerst - eingabe drurch Dialog
   * @return ob es erfolgreich worden ist
   */
  private boolean saveValue(MlCustHerstDO mlCustHerst) {
    boolean result = true;

    try {
      // Sends the current person id from MesContext along with the record; a failure is reported
      // and turns the result false, as in createValue.
      ServiceLocator.getService(AdminService.class).updateCustHerst(MesContext.instance()
                                                                                               .getSessionContext(),
                                                                                    mlCustHerst,
                                                                                    MesContext.instance().getPersId());
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(this, th, ExceptionSource.SERVER);
      result = false;
    }

    // Refreshed regardless of the outcome, and one more model than after a create.
    MesModelFactory.getRefreshedModel(103);
    MesModelFactory.getRefreshedModel(104);
    MesModelFactory.getRefreshedModel(111);
    MesModelFactory.getRefreshedModel(109);
    return result;
  }

  /**
   * Setzeb der Komponeneten Editierbar dass ist MODE abhangig
   * 
   * @param mode - welche komponenten
   */
  private void setEditable(int mode) {

    // Only VIEW makes the fields read-only. The number field is stricter and is enabled only in
    // NEW, so an existing record's number cannot be changed here.
    boolean editable = (mode != VIEW) ? true : false;

    tfCustHerstNr.setEnabled(mode == NEW);
    tfName.setEnabled(editable);
    tfGroupName.setEnabled(editable);
    tfStrasse.setEnabled(editable);
    tfPlz.setEnabled(editable);
    tfOrt.setEnabled(editable);
    tfLand.setEnabled(editable);
    guiGeoCoords.setEnabled(editable);
    chbLieferant.setEnabled(editable);
    chbKunde.setEnabled(editable);
    chbHersteller.setEnabled(editable);
    tfERPCode.setEnabled(editable);
    chbInventur.setEnabled(editable);
    cmbState.setEnabled(editable);

    sctMode.setEnabled(editable);
    // In editable modes, sctModeChanged decides which target combos are enabled, based on the
    // current SCT mode and the Kunde box; in VIEW all three are disabled directly.
    if (editable) {
      sctModeChanged();
    } else {
      sctRemoteTarget.setEnabled(editable);
      sctRemoteTargetAck.setEnabled(editable);
      sctLocalTarget.setEnabled(editable);
    }

    tfSctCode.setEnabled(editable);
  }

  /**
   * @param mlCustHerst - ml cust+herst
   */
  private void setValue(MlCustHerstDO mlCustHerst) {
    tfCustHerstNr.setValue(mlCustHerst.getCustHerstNr());
    tfName.setValue(mlCustHerst.getName());
    tfGroupName.setValue(mlCustHerst.getGroupName());
    tfStrasse.setValue(mlCustHerst.getStrasse());
    tfPlz.setValue(mlCustHerst.getPlz());
    tfOrt.setValue(mlCustHerst.getOrt());
    tfLand.setValue(mlCustHerst.getLand());

    // Coordinates are shown only when both latitude and longitude are present.
    if (mlCustHerst.getLatitude() != null && mlCustHerst.getLongitude() != null) {
      guiGeoCoords.setGeoCoordinates(new GeoCoordinates(mlCustHerst.getLatitude(), mlCustHerst.getLongitude()));
    }

    // The flags are stored as ints: only 1 ticks the box, and any other value leaves it clear.
    chbLieferant.setSelected(mlCustHerst.getIslieferant() == 1);
    chbKunde.setSelected(mlCustHerst.getIskunde() == 1);
    chbHersteller.setSelected(mlCustHerst.getIshersteller() == 1);
    tfERPCode.setValue(mlCustHerst.getExtNr());
    chbInventur.setSelected(mlCustHerst.getInventur() == 1);
    cmbState.setSelectedValue(mlCustHerst.getState());

    // A null or UNDEF setting is shown as NO_SCT, so for example a record without an SCT setting
    // opens with NO_SCT selected.
    if ((mlCustHerst.getSctEnabled() == null) || mlCustHerst.getSctEnabled().equals(MlCustHerstDO.SCTENABLED.UNDEF)) {
      sctMode.setValue(MlCustHerstDO.SCTENABLED.NO_SCT);
    } else {
      sctMode.setValue(mlCustHerst.getSctEnabled());
    }

    // A missing id selects the first entry of the combo; a present id is wrapped in a
    // BdeRemoteTargetDO to select the matching entry.
    if (mlCustHerst.getSctRemoteTargetId() == null) {
      sctRemoteTarget.setSelectedIndex(0);
    } else {
      sctRemoteTarget.setSelectedValue(new BdeRemoteTargetDO(mlCustHerst.getSctRemoteTargetId()));
    }

    if (mlCustHerst.getSctAcknowledgeTargetId() == null) {
      sctRemoteTargetAck.setSelectedIndex(0);
    } else {
      sctRemoteTargetAck.setSelectedValue(new BdeRemoteTargetDO(mlCustHerst.getSctAcknowledgeTargetId()));
    }

    if (mlCustHerst.getSctPlantId() == null) {
      sctLocalTarget.setSelectedIndex(0);
    } else {
      sctLocalTarget.setSelectedValue(mlCustHerst.getSctPlantId());
    }

    tfSctCode.setValue(mlCustHerst.getSctCode());
  }

  /**
   * Zurückruf des Dialog DO Objekt
   * 
   * @param mlCustHerst
   * @return editiertes MlCustHerstDO
   */
  private MlCustHerstDO getValue(MlCustHerstDO mlCustHerst) {

    // Writes the form into the given object and returns that same object, so in EDIT the caller's
    // record is changed in place.
    mlCustHerst.setName(tfName.getValue());
    mlCustHerst.setStrasse(tfStrasse.getValue());
    mlCustHerst.setPlz(tfPlz.getValue());
    mlCustHerst.setOrt(tfOrt.getValue());
    mlCustHerst.setLand(tfLand.getValue());

    // If the label holds no coordinates, latitude and longitude keep whatever values the record
    // already had.
    if (guiGeoCoords.getGeoCoordinates() != null) {
      mlCustHerst.setLatitude(guiGeoCoords.getGeoCoordinates().getLatitude());
      mlCustHerst.setLongitude(guiGeoCoords.getGeoCoordinates().getLongitude());
    }

    mlCustHerst.setIslieferant(chbLieferant.isSelected() ? 1 : 0);
    mlCustHerst.setIskunde(chbKunde.isSelected() ? 1 : 0);
    mlCustHerst.setIshersteller(chbHersteller.isSelected() ? 1 : 0);
    mlCustHerst.setExtNr(tfERPCode.getValue());
    mlCustHerst.setInventur(chbInventur.isSelected() ? 1 : 0);
    mlCustHerst.setState((MlCustHerstDO.STATE) cmbState.getSelectedValue());
    // The company id comes from the session context, not from a field.
    mlCustHerst.setCompanyId(MesContext.instance().getCompanyId());
    mlCustHerst.setSctEnabled((MlCustHerstDO.SCTENABLED) sctMode.getValue());
    mlCustHerst.setSctCode(tfSctCode.getValue());
    mlCustHerst.setGroupName(tfGroupName.getValue());

    // Keeps only the targets that belong to the chosen mode and sets the rest to null. For
    // example, SCT_INTERN with a site selected stores that site's werk id as a Long and clears
    // both remote ids, even if the remote combos still hold a selection.
    switch (mlCustHerst.getSctEnabled()) {

      case SCT_EXTERN:
        mlCustHerst.setSctRemoteTargetId((sctRemoteTarget.getSelectedValue() != null) ? sctRemoteTarget.getSelectedValue()
                                                                                                       .getId() : null);
        mlCustHerst.setSctAcknowledgeTargetId((sctRemoteTargetAck.getSelectedValue() != null) ? sctRemoteTargetAck.getSelectedValue()
                                                                                                                  .getId() : null);
        mlCustHerst.setSctPlantId(null);
      break;
      case SCT_INTERN:
        mlCustHerst.setSctRemoteTargetId(null);
        mlCustHerst.setSctAcknowledgeTargetId(null);
        mlCustHerst.setSctPlantId((sctLocalTarget.getSelectedValue() != null) ? Long.valueOf(sctLocalTarget.getSelectedValue()
                                                                                               .getWerkId()) : null);
      break;
      case NO_SCT:
        mlCustHerst.setSctRemoteTargetId(null);
        mlCustHerst.setSctAcknowledgeTargetId(null);
        mlCustHerst.setSctPlantId(null);
      break;
    }

    return mlCustHerst;
  }

  /**
   * Layout mit Komponenten und Labels
   */
  private void layoutComponents() {

    // One-column grid; the weight is passed only with the first row.
    GuiGridBagPanel contentPanel = new GuiGridBagPanel(1);

    contentPanel.add(new GuiLabelComponent(57859, tfCustHerstNr),
                     contentPanel.weight(1d, 0d));
    contentPanel.add(new GuiLabelComponent(56801, tfName));
    contentPanel.add(new GuiLabelComponent(71514, tfGroupName));
    contentPanel.add(new GuiLabelComponent(58131, tfStrasse));
    contentPanel.add(new GuiLabelComponent(58132, tfPlz));
    contentPanel.add(new GuiLabelComponent(60217, tfOrt));
    contentPanel.add(new GuiLabelComponent(58164, tfLand));
    // The geo label is added through the wrapper panel built in initComponents.
    contentPanel.add(new GuiLabelComponent(91861, guiPanel));
    contentPanel.add(new GuiLabelComponent(70539, chbLieferant));
    contentPanel.add(new GuiLabelComponent(56262, chbKunde));
    contentPanel.add(new GuiLabelComponent(57055, chbHersteller));
    contentPanel.add(new GuiLabelComponent(56247, tfERPCode));
    contentPanel.add(new GuiLabelComponent(57852, chbInventur));
    contentPanel.add(new GuiLabelComponent(56785, cmbState));
    contentPanel.add(new GuiLabelComponent(86001, sctMode));
    contentPanel.add(new GuiLabelComponent(86053, sctRemoteTarget));
    contentPanel.add(new GuiLabelComponent(96946, sctRemoteTargetAck));
    contentPanel.add(new GuiLabelComponent(96648, sctLocalTarget));
    contentPanel.add(new GuiLabelComponent(85999, tfSctCode));

    setContentPane(contentPanel);
  }

  /**
   * Initialisierung der Komponeneten
   */
  private void initComponents() {

    tfCustHerstNr = new GuiTextField();
    tfCustHerstNr.setName("tfCustHerstNr");
    // Maximum lengths are taken from the record's column definitions, which limits input to what
    // each column holds.
    tfCustHerstNr.setMaxLength(MlCustHerstDO.COLUMN.CUST_HERST_NR.getMaxLength());
    // The number and the name are the only fields marked mandatory.
    tfCustHerstNr.setMandatory(true);

    tfName = new GuiTextField();
    tfName.setName("tfName");
    tfName.setMaxLength(MlCustHerstDO.COLUMN.NAME.getMaxLength());
    tfName.setMandatory(true);

    tfStrasse = new GuiTextField();
    tfStrasse.setName("tfStrasse");
    tfStrasse.setMaxLength(MlCustHerstDO.COLUMN.STRASSE.getMaxLength());

    tfPlz = new GuiTextField();
    tfPlz.setName("tfPlz");
    tfPlz.setMaxLength(MlCustHerstDO.COLUMN.PLZ.getMaxLength());

    tfOrt = new GuiTextField();
    tfOrt.setName("tfOrt");
    tfOrt.setMaxLength(MlCustHerstDO.COLUMN.ORT.getMaxLength());

    tfLand = new GuiTextField();
    tfLand.setName("tfLand");
    tfLand.setMaxLength(MlCustHerstDO.COLUMN.LAND.getMaxLength());

    guiPanel = new GuiPanel();
    guiGeoCoords = new GeoCoordinatesLabel();
    guiGeoCoords.setName("guiGeoCoords");
    guiPanel.add(guiGeoCoords);

    chbLieferant = new GuiCheckBox(0);
    chbLieferant.setName("chbLieferant");
    chbKunde = new GuiCheckBox(0);
    chbKunde.setName("chbKunde");
    chbHersteller = new GuiCheckBox(0);
    chbHersteller.setName("chbHersteller");

    tfERPCode = new GuiTextField();
    tfERPCode.setName("tfERPCode");
    tfERPCode.setMaxLength(MlCustHerstDO.COLUMN.EXT_NR.getMaxLength());

    chbInventur = new GuiCheckBox(0);
    chbInventur.setName("chbInventur");

    cmbState = new GuiComboBox();
    cmbState.setName("cmbState");

    MultiValueModel<MlCustHerstDO.STATE> stateModel = new MultiValueModel<MlCustHerstDO.STATE>();
    // Entries without a flag and the ALL_STATES entry are left out of the state choices.
    for (MlCustHerstDO.STATE enum1 : MlCustHerstDO.STATE.values()) {
      if (enum1.getFlag() != null &&
          enum1.getFlag() != MlCustHerstDO.STATE.ALL_STATES.getFlag()) {
        stateModel.addValue(enum1);
      }
    }
    cmbState.setModel(stateModel);

    MultiValueModel<MlCustHerstDO.SCTENABLED> sctModeModel = new MultiValueModel<MlCustHerstDO.SCTENABLED>();
    // The SCT mode choices include every entry that has a flag.
    for (MlCustHerstDO.SCTENABLED enum1 : MlCustHerstDO.SCTENABLED.values()) {
      if (enum1.getFlag() != null) {
        sctModeModel.addValue(enum1);
      }
    }
    sctMode = new GuiComboBox();
    sctMode.setModel(sctModeModel);
    // The listener sits on the wrapped Swing combo and reacts only to SELECTED, so the deselect
    // event fired by the same change does not run sctModeChanged a second time.
    sctMode.getWrappedComponent().addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
          sctModeChanged();
        }
      }
    });

    // A change to Kunde reruns the SCT check, because in SCT_INTERN the site combo is enabled only
    // while chbKunde is ticked.
    chbKunde.getWrappedComponent().addChangeListener(new ChangeListener() {
      @Override
      public void stateChanged(ChangeEvent e) {
        sctModeChanged();
      }
    });

    // Each remote combo is limited by its search object to one target type, SCT or ACKNOWLEDGE
    // respectively.
    sctRemoteTarget = new MesRemoteTargetComboBox(new RemoteTargetSearchObject(false).setType(BdeRemoteTargetDO.TYP.SCT));
    sctRemoteTargetAck = new MesRemoteTargetComboBox(new RemoteTargetSearchObject(false).setType(BdeRemoteTargetDO.TYP.ACKNOWLEDGE));
    sctLocalTarget = new MesSiteComboBox();

    tfSctCode = new GuiTextField();
    tfSctCode.setName("tfSctCode");
    tfSctCode.setMaxLength(MlCustHerstDO.COLUMN.SCT_CODE.getMaxLength());

    tfGroupName = new GuiTextField();
    tfGroupName.setName("tfGroupName");
    tfGroupName.setMaxLength(MlCustHerstDO.COLUMN.GROUP_NAME.getMaxLength());
  }

  /*
   * Es preuft ob Die SCT Einstellungen auch sinnvoll sind. Wenn Kunde - Kunden SCT User SCT am Plantid aktiv.
   */
  private void sctModeChanged() {

    // Does nothing in VIEW or when no mode is selected; in VIEW, setEditable has already disabled
    // the combos.
    MlCustHerstDO.SCTENABLED selectedSctMode = (MlCustHerstDO.SCTENABLED) sctMode.getSelectedObject();

    if (mode != VIEW && selectedSctMode != null) {

      switch (selectedSctMode) {
        // SCT_EXTERN resets and locks the site combo and opens both remote target combos.
        case SCT_EXTERN:
          sctLocalTarget.setSelectedIndex(0);
          sctLocalTarget.setEnabled(false);
          sctRemoteTarget.setEnabled(true);
          sctRemoteTargetAck.setEnabled(true);
        break;
        case SCT_INTERN:
          // SCT_INTERN resets and locks the remote target; the site combo opens only while Kunde
          // is ticked and is otherwise reset as well. The acknowledge combo is locked but not
          // reset, and getValue clears its id for this mode anyway.
          sctRemoteTarget.setSelectedIndex(0);
          if (chbKunde.isSelected()) {
            sctLocalTarget.setEnabled(true);
          } else {
            sctLocalTarget.setEnabled(false);
            sctLocalTarget.setSelectedIndex(0);
          }
          sctRemoteTarget.setEnabled(false);
          sctRemoteTargetAck.setEnabled(false);
        break;
        case NO_SCT:
          // NO_SCT resets the remote target and the site and locks all three combos; getValue
          // clears all three ids in this mode.
          sctRemoteTarget.setSelectedIndex(0);
          sctLocalTarget.setSelectedIndex(0);
          sctLocalTarget.setEnabled(false);
          sctRemoteTarget.setEnabled(false);
          sctRemoteTargetAck.setEnabled(false);
        break;
      }
    }
  }
}
