/*
 * Modal dialog that shows, edits or creates one archive policy and, on OK, turns the form back
 * into a BdeArchivPolicyDO. The constructor stores the mode and the policy, initialize loads three
 * configured minimum day counts and builds the lazily created panels, setFields copies the policy
 * into the widgets, and a mode-specific step then disables what may not change. Every checkbox,
 * combo and number field reports to doAction, which keeps the enabled and selected states
 * consistent and refreshes the day tooltips. OK calls getPolicy, which converts months or years to
 * days, validates against the minimums and fills either a new object or the edited one; the result
 * is read through getArchivePolicy after the dialog closes.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimeField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.archiv.domain.ArchivTriggerEvent;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Extends GuiDialog and acts as the listener for its own components: each createAddAction call
 * passes this, so every registered event arrives in doAction. Components are created on the first
 * getter call and cached in fields, so code should reach them through the getters, because a field
 * stays null until its getter has run.
 */
public class ArchivePolicyDialog extends GuiDialog
{
  private static final long                  serialVersionUID          = 3129603810045814750L;
                                           
  /**
   * Archive-side content flags. Each one shares a row of the exception panel with the delete-side
   * box of the same position below, and getPolicy and setFields map it to the matching doArchiv
   * property.
   */
  private GuiCheckBox                        cbArchive;
  private GuiCheckBox                        cbArchiveMessdat;
  private GuiCheckBox                        cbArchiveFehlerzettel;
  private GuiCheckBox                        cbArchiveAttribute;
  private GuiCheckBox                        cbArchiveRuestdaten;
  private GuiCheckBox                        cbArchiveFehlerdaten;
  private GuiCheckBox                        cbArchivePseudo;
  private GuiCheckBox                        cbArchiveSnrLock;
  private GuiCheckBox                        cbArchiveEquipment;
                                           
  /**
   * Delete-side counterparts. cbDelete is the master switch whose handler in doAction enables,
   * ticks, clears or disables the others, and each of the eight sub-boxes registers the same
   * delete-option action id.
   */
  private GuiCheckBox                        cbDelete;
  private GuiCheckBox                        cbDeleteMessdat;
  private GuiCheckBox                        cbDeleteFehlerzettel;
  private GuiCheckBox                        cbDeleteAttribute;
  private GuiCheckBox                        cbDeleteRuestdaten;
  private GuiCheckBox                        cbDeleteFehlerdaten;
  private GuiCheckBox                        cbDeletePseudo;
  private GuiCheckBox                        cbDeleteSnrLock;
  private GuiCheckBox                        cbDeleteEquipment;

  /**
   * cbRemoveSnr is loaded from and saved to the keepSerialno property; cbRemoveOnlyArchived
   * decides whether the delete-archived offset count and its unit combo can be used.
   */
  private GuiCheckBox                        cbRemoveSnr;
  private GuiCheckBox                        cbRemoveOnlyArchived;

  private GuiButton                          okButton;
  private GuiButton                          cancelButton;
  private GuiButton                          closeButton;

  /**
   * The three time combos choose the unit for the matching number field. Their enabled state also
   * tells getPolicy whether the paired count is validated and stored, or replaced by 0.
   */
  private GuiComboBox                        policyStateCombo;
  private GuiComboBox                        archiveItemCombo;
  private GuiComboBox                        archiveTriggerEventCombo;
  private GuiComboBox                        archiveTimeCombo;
  private GuiComboBox                        deleteTimeCombo;
  private GuiComboBox                        deleteArchivedTimeCombo;

  private GuiTextField                       txtPolicyName;
  private GuiTextField                       txtPolicyDesc;
  private GuiTextField                       txtStateComment;

  private GuiDateTimeField                   dfFirstUsage;
  private GuiDateTimeField                   dfLastUsage;

  /**
   * Counts in the unit selected in the matching combo, not necessarily in days; getPolicy converts
   * them to days before validating or storing.
   */
  private GuiNumberIntegerField              txtArchiveAfterDays;
  private GuiNumberIntegerField              txtDeleteAfterDays;
  private GuiNumberIntegerField              txtDeleteArchivedAfterDays;

  private GuiGridBagPanel                    dialogPanel;
  private GuiGridBagPanel                    exceptionPanel;
  private GuiGridBagPanel                    propertiesPanel;
  private GuiGridBagPanel                    archiveTimePanel;
  private GuiGridBagPanel                    deleteTimePanel;
  private GuiGridBagPanel                    deleteAfterTimePanel;
  private GuiGridBagPanel                    headerPanel;

  /**
   * Handles of registered actions, compared by identity in doAction to find the source of an
   * event. The ...ComboAction fields hold the number fields' change actions and the
   * ...ChangeAction fields hold the unit combos' selection actions.
   */
  private GuiAction                          acArchiveItemCombo;
  private GuiAction                          archiveTimeComboAction;
  private GuiAction                          deleteTimeComboAction;
  private GuiAction                          deleteArchivedTimeComboAction;
  private GuiAction                          archiveTimeChangeAction;
  private GuiAction                          deleteTimeChangeAction;
  private GuiAction                          deleteArchivedTimeChangeAction;
                                             
  /**
   * Cached action ids, so doAction compares against the very instances that were registered on the
   * checkboxes.
   */
  private GuiActionId                        idSelectArchiveButton;
  private GuiActionId                        idSelectDeleteButton;
  private GuiActionId                        idSelectDeleteOptionButton;
  private GuiActionId                        idSelectDeleteAfterArchiveButton;
                                             
  private GuiLabelComponent                  glcName;
  private GuiLabelComponent                  glcDesc;
  private GuiLabelComponent                  glcPolicyState;
  private GuiLabelComponent                  glcStateComment;
  private GuiLabelComponent                  glcFirstUsage;
  private GuiLabelComponent                  glcLastUsage;
                                             
  /**
   * bdeArchivPolicyDO is the result and is set only by the OK branch of doAction;
   * bdeArchivPolicyToEdit is the policy passed in, which getPolicy writes to in place in EDIT
   * mode.
   */
  private BdeArchivPolicyDO                  bdeArchivPolicyDO;
  private BdeArchivPolicyDO                  bdeArchivPolicyToEdit;  
                                             
  /**
   * Unit entries of the time combos. Tooltip and conversion code compares the combo selection to
   * these exact instances with ==, so the combo model must hold these same objects.
   */
  private ResourceString                     resourceStringDays;
  private ResourceString                     resourceStringMonths;
  private ResourceString                     resourceStringYears;
                                             
  /**
   * Built once and handed to all three unit combos as one shared model instance.
   */
  private MultiValueModel<ResourceString>    timeModel;
                                             
  /**
   * Configured minimum day counts read in initialize. Each may be null when the lookup failed, and
   * every use in this class checks for null first.
   */
  private BdeConfigItem                      minArchiveTimeCode;
  private BdeConfigItem                      minDeleteTimeCode;
  private BdeConfigItem                      minDeleteArchivedTimeCode;
                                             
  /**
   * Mode values passed to the constructor. They are public static but not final, and the code
   * compares currentState against them with ==.
   */
  public static int                          VIEW 	              = 0;
  public static int                          EDIT 	              = 1;
  public static int                          NEW 	              = 2;
                                             
  /**
   * Mode of this instance; it stays -1 when the no-argument constructor is used.
   */
  private int                                currentState 		    = -1;
    

  /**
   * Constructor for multi-edit only
   */
  public ArchivePolicyDialog()
  {
    // Only logs: initialize is not called, so no buttons, panels or configured minimums exist
    // until some getter builds its component on demand.
    LogHandler.debug("Calling ArchivePolicyDialog for multi editing");
  }


  /**
   * Order matters here. The unit strings must exist before initialize and setFields build the time
   * combo model and pick units; initialize must run before setFields so that the minimums and all
   * components exist; the mode adjustments run last so they override the enabled states that
   * setFields derived from the policy.
   */
  public ArchivePolicyDialog(Frame parentFrame, int state, BdeArchivPolicyDO aBdeArchivPolicyDO)
  {
    super(parentFrame);

    this.resourceStringDays   = new ResourceString(75593);
    this.resourceStringMonths = new ResourceString(75594);
    this.resourceStringYears  = new ResourceString(75595);

    this.currentState 		= state;
    this.bdeArchivPolicyToEdit	= aBdeArchivPolicyDO;

    LogHandler.debug("Calling ArchivePolicyDialog");

    initialize();
    setFields();

    // Any state value other than VIEW or EDIT takes the NEW setup below, although getPolicy builds
    // an object only when the state equals NEW exactly.
    if (state == VIEW)
    {
      adjustComponentsForView();
    }
    else if (state == EDIT)
    {
      adjustComponentsForEdit();
    }
    else // state == NEW
    {
      // New archive policies archive everything by default, deletion is switched off.
      getTxtDeleteAfterDays().setEnabled(false);
      getDeleteTimeCombo().setEnabled(false);
      getCbArchive().setSelected(true);
      getCbArchiveRuestdaten().setSelected(true);
      getCbArchiveSnrLock().setSelected(true);
      getCbArchiveEquipment().setSelected(true);
      // The two remove options stay unticked and locked until cbDelete is ticked; the delete
      // handler in doAction is what turns them on.
      getCbRemoveSnr().setSelected(false);
      getCbRemoveSnr().setEnabled(false);
      getCbRemoveOnlyArchived().setSelected(false);
      getCbRemoveOnlyArchived().setEnabled(false);
      getCbArchiveMessdat().setSelected(true);
      getCbArchiveFehlerzettel().setSelected(true);
      getCbArchiveAttribute().setSelected(true);
      getCbArchiveFehlerdaten().setSelected(true);
      getCbArchivePseudo().setSelected(true);
      getCbDeleteAttribute().setEnabled(false);
      getCbDeleteFehlerdaten().setEnabled(false);
      getCbDeleteFehlerzettel().setEnabled(false);
      getCbDeleteMessdat().setEnabled(false);
      getCbDeletePseudo().setEnabled(false);
      getCbDeleteRuestdaten().setEnabled(false);
      getCbDeleteSnrLock().setEnabled(false);
      getCbDeleteEquipment().setEnabled(false);

      // The offset count and its unit stay disabled because cbRemoveOnlyArchived starts unticked.
      getTxtDeleteArchivedAfterDays().setEnabled(false);
      getDeleteArchivedTimeCombo().setEnabled(false);

      // Die Zeitfelder werden mit den konfigurierten Minimalwerten vorbelegt
      try
      {
        // Each item is null when getBdeConfigItem failed, and that field then keeps no value.
        if (minArchiveTimeCode != null)
        {
          getTxtArchiveAfterDays().setValue(minArchiveTimeCode.getCodeNumWert());
        }

        if (minDeleteTimeCode != null)
        {
          getTxtDeleteAfterDays().setValue(minDeleteTimeCode.getCodeNumWert());
        }

        if (minDeleteArchivedTimeCode != null)
        {
          getTxtDeleteArchivedAfterDays().setValue(minDeleteArchivedTimeCode.getCodeNumWert());
        }
      }
      catch (Exception e)
      {
        // Reached if reading or setting a configured value throws. Archive and delete days then
        // fall back to 360, while the offset field keeps whatever it held before the failure.
        LogHandler.error("Error setting code values for archive/delete day fields!");
        getTxtArchiveAfterDays().setValue(Integer.valueOf(360));
        getTxtDeleteAfterDays().setValue(Integer.valueOf(360));
      }
    }
  } // end constructor


  /**
   * This method initializes this
   * 
   */
  private void initialize()
  {
    // Loads the three minimum day counts first, because the NEW branch of the constructor and
    // later handlers read them. It then wires the buttons, adds the data panel, titles the dialog
    // by mode and sizes it.
    LogHandler.debug("ArchivePolicyDialog.initialize()");

    minArchiveTimeCode        = getBdeConfigItem(BdeConfigCodeEnum.COD_18020_1);
    minDeleteTimeCode         = getBdeConfigItem(BdeConfigCodeEnum.COD_18020_2);
    minDeleteArchivedTimeCode = getBdeConfigItem(BdeConfigCodeEnum.COD_18020_3);

    // All three actions are created, so this dialog listens on each button, but which buttons are
    // added depends on the mode: VIEW gets only Close, every other mode gets OK and Cancel.
    GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    GuiAction actOk     = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
    GuiAction actClose  = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);

    if (currentState != VIEW)
    {
      addButton(actOk);
      addButton(actCancel);
    }
    else
    {
      addButton(actClose);
    }

    // getDialogDataPanel builds every panel and input through the getters, so all widgets exist
    // after this call.
    add(getDialogDataPanel());

    if (currentState == EDIT)
    {
      setTitle(ResourcePool.getInstance().getString(80773));
      setTitleText(ResourcePool.getInstance().getString(80775));
    }
    else if (currentState == VIEW)
    {
      setTitle(ResourcePool.getInstance().getString(80774));
      setTitleText(ResourcePool.getInstance().getString(80776));
    }
    else
    {
      setTitle(ResourcePool.getInstance().getString(75006));
      setTitleText(ResourcePool.getInstance().getString(75520));
      // For a new policy the trigger list follows the item the item combo currently holds; with no
      // selection the combo keeps its initial work-order triggers.
      BdeArchivPolicyDO.ARCHIVITEM archiveItem = getCurrentItemSelection();
      if (archiveItem != null)
      {
        List<ArchivTriggerEvent> triggerList = ArchivTriggerEvent.getEventsForArchivItem(archiveItem);
        setTriggerModel(triggerList);
      }
    }

    setModal(true);
    // Preferred, minimum and current size are all 810 by 540 pixels.
    setPreferredSize(new Dimension(810, 540));
    setMinimumSize(new Dimension(810, 540));
    setSize(new Dimension(810, 540));

    // Closing through the window frame only disposes, so bdeArchivPolicyDO stays null, the same as
    // after Cancel.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });

  } // end of initialize()


  /**
   * Read-only mode: disables every input of the form. The usage date fields need no change here
   * because their getters create them disabled.
   */
  private void adjustComponentsForView()
  {
    LogHandler.debug("ArchivePolicyDialog.adjustComponentsForView()");

    getArchiveItemCombo().setEnabled(false);
    getArchiveTriggerEventCombo().setEnabled(false);
    getPolicyStateCombo().setEnabled(false);
    getTxtArchiveAfterDays().setEnabled(false);
    getTxtDeleteAfterDays().setEnabled(false);
    getTxtPolicyDesc().setEnabled(false);
    getTxtPolicyName().setEnabled(false);
    getArchiveTimeCombo().setEnabled(false);
    getDeleteTimeCombo().setEnabled(false);
    getArchiveTimePanel().setEnabled(false);
    getDeleteTimePanel().setEnabled(false);
    getCbDeleteFehlerdaten().setEnabled(false);
    getCbDeleteFehlerzettel().setEnabled(false);
    getCbDeleteMessdat().setEnabled(false);
    getCbDeletePseudo().setEnabled(false);
    getCbDeleteRuestdaten().setEnabled(false);
    getCbDeleteSnrLock().setEnabled(false);
    getCbDeleteEquipment().setEnabled(false);
    getCbDeleteAttribute().setEnabled(false);
    getCbArchiveFehlerdaten().setEnabled(false);
    getCbArchiveFehlerzettel().setEnabled(false);
    getCbArchiveMessdat().setEnabled(false);
    getCbArchivePseudo().setEnabled(false);
    getCbArchiveRuestdaten().setEnabled(false);
    getCbArchiveSnrLock().setEnabled(false);
    getCbArchiveEquipment().setEnabled(false);
    getCbArchiveAttribute().setEnabled(false);
    getCbArchive().setEnabled(false);
    getCbDelete().setEnabled(false);
    getCbRemoveSnr().setEnabled(false);
    getCbRemoveOnlyArchived().setEnabled(false);
    getTxtStateComment().setEnabled(false);

    getTxtDeleteArchivedAfterDays().setEnabled(false);
    getDeleteArchivedTimeCombo().setEnabled(false);
  }


  /**
   * Runs after setFields, so the isSelected checks below read the stored policy's flags. With both
   * directions or neither selected, only the four header inputs are locked, and the policy state,
   * state comment and time fields keep the states setFields gave them.
   */
  private void adjustComponentsForEdit()
  {
    LogHandler.debug("ArchivePolicyDialog.adjustComponentsForEdit()");

    // Name, Beschreibung, Item und Trigger sind nicht mehr aenderbar.
    // Ist nur eine Richtung (Archivieren oder Loeschen) gewaehlt,
    // kann die andere nicht mehr eingeschaltet werden.
    getArchiveItemCombo().setEnabled(false);
    getArchiveTriggerEventCombo().setEnabled(false);
    getTxtPolicyDesc().setEnabled(false);
    getTxtPolicyName().setEnabled(false);

    // Example: a policy with doArchivAll true and doRemoveAll false locks cbDelete and all eight
    // delete sub-boxes.
    if (getCbArchive().isSelected() && !getCbDelete().isSelected())
    {
      getCbDelete().setEnabled(false);
      getCbDeleteAttribute().setEnabled(false);
      getCbDeleteFehlerdaten().setEnabled(false);
      getCbDeleteFehlerzettel().setEnabled(false);
      getCbDeleteMessdat().setEnabled(false);
      getCbDeletePseudo().setEnabled(false);
      getCbDeleteRuestdaten().setEnabled(false);
      getCbDeleteSnrLock().setEnabled(false);
      getCbDeleteEquipment().setEnabled(false);
    }
    if (getCbDelete().isSelected() && !getCbArchive().isSelected())
    {
      getCbArchive().setEnabled(false);
      getCbArchiveFehlerdaten().setEnabled(false);
      getCbArchiveFehlerzettel().setEnabled(false);
      getCbArchiveMessdat().setEnabled(false);
      getCbArchivePseudo().setEnabled(false);
      getCbArchiveRuestdaten().setEnabled(false);
      getCbArchiveSnrLock().setEnabled(false);
      getCbArchiveEquipment().setEnabled(false);
      getCbArchiveAttribute().setEnabled(false);
    }
  }


  /**
   * Copies the policy into the widgets and derives enabled states from it. A null policy, which is
   * the NEW path, returns at once and leaves the defaults in place. Stored day counts are turned
   * back into the largest exact unit by getTimeIntWithCombo before display.
   */
  private void setFields()
  {
    LogHandler.debug("ArchivePolicyDialog.setFields()");

    if (bdeArchivPolicyToEdit == null)
    {
      LogHandler.debug("No archive policy available!");
      return;
    }

    String policyName = bdeArchivPolicyToEdit.getPolicyName();
    String policyDesc = bdeArchivPolicyToEdit.getPolicyDesc();

    // in Days!
    int archiveAfterDays            = bdeArchivPolicyToEdit.getArchivAfterDays();
    int removeAfterDays             = bdeArchivPolicyToEdit.getRemoveAfterDays();
    int removeArchivedAfterDays     = bdeArchivPolicyToEdit.getRemoveArchivOffset();

    int archiveTriggerEventCode     = bdeArchivPolicyToEdit.getTriggerEventCode();
    // The stored numeric code is mapped to an event; a null result leaves the trigger combo
    // selection untouched below.
    ArchivTriggerEvent archiveTriggerEvent  = ArchivTriggerEvent.getTriggerEventForCode(archiveTriggerEventCode);

    BdeArchivPolicyDO.ARCHIVITEM archiveItem = bdeArchivPolicyToEdit.getArchivItem();

    BdeArchivPolicyDO.POLICYSTATE policyState = bdeArchivPolicyToEdit.getPolicyState();

    Date firstUsageDate = bdeArchivPolicyToEdit.getFirstUseDate();
    Date lastUsageDate = bdeArchivPolicyToEdit.getLastUseDate();

    if (archiveItem != null)
    {
      getArchiveItemCombo().setSelectedValue(archiveItem);
    }
    else
    {
      // With no stored item UNDEF is selected, and the trigger list is then not rebuilt.
      getArchiveItemCombo().setSelectedValue(BdeArchivPolicyDO.ARCHIVITEM.UNDEF);
    }

    // The trigger model is rebuilt for the item before the stored event is selected, so that the
    // selection is made in that item's own list.
    if (archiveItem != null)
    {
      List<ArchivTriggerEvent> triggerList = ArchivTriggerEvent.getEventsForArchivItem(archiveItem);
      setTriggerModel(triggerList);
    }
    
    if (archiveTriggerEvent != null)
    {
      getArchiveTriggerEventCombo().setSelectedValue(archiveTriggerEvent);
    }

    if (policyState != null)
    {
      getPolicyStateCombo().setSelectedValue(policyState);
    }
    else
    {
      getPolicyStateCombo().setSelectedValue(BdeArchivPolicyDO.POLICYSTATE.UNDEF);
    }

    getDfFirstUsage().setDate(firstUsageDate);
    getDfLastUsage().setDate(lastUsageDate);

    // convert the archive days to either day, month, or year form, depending on the
    // size of the int value
    TimePair archiveTimePair = getTimeIntWithCombo(archiveAfterDays);
    // Example: 730 stored days show as 2 with the years unit, 90 as 3 months, 45 as 45 days.
    TimePair removeTimePair = getTimeIntWithCombo(removeAfterDays);
    TimePair removeArchivedTimePair = getTimeIntWithCombo(removeArchivedAfterDays);

    getTxtArchiveAfterDays().setNumber(archiveTimePair.getTime());
    getTxtDeleteAfterDays().setNumber(removeTimePair.getTime());
    getTxtDeleteArchivedAfterDays().setNumber(removeArchivedTimePair.getTime());

    getArchiveTimeCombo().setSelectedValue(archiveTimePair.getTimeId());
    getDeleteTimeCombo().setSelectedValue(removeTimePair.getTimeId());
    getDeleteArchivedTimeCombo().setSelectedValue(removeArchivedTimePair.getTimeId());

    getTxtPolicyDesc().setText(policyDesc);
    getTxtPolicyName().setText(policyName);

    getCbArchive().setSelected(bdeArchivPolicyToEdit.isDoArchivAll());
    getCbDelete().setSelected(bdeArchivPolicyToEdit.isDoRemoveAll());

    // Time inputs follow the master boxes. A policy with doRemoveAll false opens with the delete
    // count and unit disabled, so getPolicy saves its remove days as 0 unless delete is ticked
    // again.
    getTxtArchiveAfterDays().setEnabled(getCbArchive().isSelected());
    getTxtDeleteAfterDays().setEnabled(getCbDelete().isSelected());
    getArchiveTimeCombo().setEnabled(getCbArchive().isSelected());
    getDeleteTimeCombo().setEnabled(getCbDelete().isSelected());

    getCbArchiveFehlerdaten().setSelected(bdeArchivPolicyToEdit.isDoArchivFailure());
    getCbArchiveFehlerzettel().setSelected(bdeArchivPolicyToEdit.isDoArchivFailuretxt());
    getCbArchiveMessdat().setSelected(bdeArchivPolicyToEdit.isDoArchivMessdat());
    getCbArchiveRuestdaten().setSelected(bdeArchivPolicyToEdit.isDoArchivSetup());
    getCbArchiveSnrLock().setSelected(bdeArchivPolicyToEdit.isDoArchivSnrLock());
    getCbArchiveEquipment().setSelected(bdeArchivPolicyToEdit.isDoArchivEquipment());
    getCbArchiveAttribute().setSelected(bdeArchivPolicyToEdit.isDoArchivSnrAttrib());
    getCbArchivePseudo().setSelected(bdeArchivPolicyToEdit.isDoArchivPseudoFail());
    getCbDeleteFehlerdaten().setSelected(bdeArchivPolicyToEdit.isDoRemoveFailure());
    getCbDeleteFehlerzettel().setSelected(bdeArchivPolicyToEdit.isDoRemoveFailuretxt());
    getCbDeleteMessdat().setSelected(bdeArchivPolicyToEdit.isDoRemoveMessdat());
    getCbDeleteRuestdaten().setSelected(bdeArchivPolicyToEdit.isDoRemoveSetup());
    getCbDeleteSnrLock().setSelected(bdeArchivPolicyToEdit.isDoRemoveSnrLock());
    getCbDeleteEquipment().setSelected(bdeArchivPolicyToEdit.isDoRemoveEquipment());
    getCbDeleteAttribute().setSelected(bdeArchivPolicyToEdit.isDoRemoveSnrAttrib());
    getCbDeletePseudo().setSelected(bdeArchivPolicyToEdit.isDoRemovePseudoFail());
    getTxtStateComment().setText(bdeArchivPolicyToEdit.getPolicyStateComment());
    // cbRemoveSnr shows the keepSerialno flag as stored.
    getCbRemoveSnr().setSelected(bdeArchivPolicyToEdit.isKeepSerialno());

    getCbRemoveOnlyArchived().setSelected(bdeArchivPolicyToEdit.isRemoveOnlyArchived());

    // Without delete, the remove options are cleared even if the stored flags were true, and every
    // delete sub-box is locked; saving then writes false for keepSerialno and removeOnlyArchived.
    if (!getCbDelete().isSelected())
    {
      getCbRemoveSnr().setSelected(false);
      getCbRemoveOnlyArchived().setSelected(false);
      getCbRemoveSnr().setEnabled(false);
      getCbRemoveOnlyArchived().setEnabled(false);
      getTxtDeleteArchivedAfterDays().setEnabled(false);
      getDeleteArchivedTimeCombo().setEnabled(false);
      getCbDeleteFehlerdaten().setEnabled(false);
      getCbDeleteFehlerzettel().setEnabled(false);
      getCbDeleteMessdat().setEnabled(false);
      getCbDeleteRuestdaten().setEnabled(false);
      getCbDeleteSnrLock().setEnabled(false);
      getCbDeleteEquipment().setEnabled(false);
      getCbDeleteAttribute().setEnabled(false);
      getCbDeletePseudo().setEnabled(false);
    }

    // The offset count and unit can be used only while removeOnlyArchived is ticked; otherwise
    // getPolicy stores the offset as 0.
    if (!getCbRemoveOnlyArchived().isSelected())
    {
      getTxtDeleteArchivedAfterDays().setEnabled(false);
      getDeleteArchivedTimeCombo().setEnabled(false);
    }

    // Tooltips are refreshed once both count and unit are set; the offset field gets none here.
    setArchiveTimeToolTip();
    setDeleteTimeToolTip();
  }


  /**
   * Liest anhand der Anzahl von Tagen einen Zeitpaar aus Tagen und Zeiteinheit aus
   * um die Eingabe von Tagen, Monaten und Jahren zu ermöglichen
   */
  private TimePair getTimeIntWithCombo(int time)
  {
    // Zunaechst mal in Tagen anzeigen.
    TimePair timePair = new TimePair(time, resourceStringDays);

    // Years are tested before months, so 10950 days (30 × 365) become 30 years rather than 365
    // months; 1825 gives 5 years, 60 gives 2 months and 100 stays 100 days. Zero and negative
    // counts skip both tests and stay in days. The returned unit is always one of the three shared
    // unit instances, which the unit combos can select by value.
    if (time > 0)
    {
      if (time % 365 == 0)
      {
        time = time / 365;
        timePair.setTime(time);
        timePair.setTimeId(resourceStringYears);
      }
      else if (time % 30 == 0)
      {
        time = time / 30;
        timePair.setTime(time);
        timePair.setTimeId(resourceStringMonths);
      }
    }
    return timePair;
  }


  /**
   * Two-column grid: the header panel spans both columns, then the properties panel and the
   * exception panel follow it, all with weight 1.0 in both directions so they share extra space.
   */
  public GuiGridBagPanel getDialogDataPanel()
  {
    if (dialogPanel == null)
    {
      dialogPanel = new GuiGridBagPanel(2);

      dialogPanel.add(getHeaderPanel(), dialogPanel.weight(1.0, 1.0).span(2, 1));
      dialogPanel.add(getPropertiesPanel(), dialogPanel.weight(1.0, 1.0));

      dialogPanel.add(getExceptionPanel(), dialogPanel.weight(1.0, 1.0));
    }
    return dialogPanel;
  }


  /**
   * Three-column table: a row label, then the archive box and the delete box for that row. The
   * first row puts a label in each column, with the two right-hand labels stretching horizontally
   * above the checkbox columns.
   */
  public GuiGridBagPanel getExceptionPanel()
  {
    if (exceptionPanel == null)
    {
      exceptionPanel = new GuiGridBagPanel(3);

      exceptionPanel.add(new GuiLabel(0));
      exceptionPanel.add(new GuiLabel(75563), exceptionPanel.weight(1.0, 0.0));
      exceptionPanel.add(new GuiLabel(69953), exceptionPanel.weight(1.0, 0.0));

      exceptionPanel.add(new GuiLabel(64438));
      // Each checkbox fills its cell horizontally and is indented 20 pixels from the left.
      exceptionPanel.add(getCbArchiveMessdat(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));
      exceptionPanel.add(getCbDeleteMessdat(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));

      exceptionPanel.add(new GuiLabel(64238));
      exceptionPanel.add(getCbArchiveFehlerdaten(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));
      exceptionPanel.add(getCbDeleteFehlerdaten(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));

      exceptionPanel.add(new GuiLabel(79949));
      exceptionPanel.add(getCbArchivePseudo(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));
      exceptionPanel.add(getCbDeletePseudo(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));

      exceptionPanel.add(new GuiLabel(63947));
      exceptionPanel.add(getCbArchiveFehlerzettel(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));
      exceptionPanel.add(getCbDeleteFehlerzettel(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));

      exceptionPanel.add(new GuiLabel(73522));
      exceptionPanel.add(getCbArchiveAttribute(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));
      exceptionPanel.add(getCbDeleteAttribute(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));

      exceptionPanel.add(new GuiLabel(81441));
      exceptionPanel.add(getCbArchiveSnrLock(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));
      exceptionPanel.add(getCbDeleteSnrLock(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));

      exceptionPanel.add(new GuiLabel(77915));
      exceptionPanel.add(getCbArchiveRuestdaten(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));
      exceptionPanel.add(getCbDeleteRuestdaten(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));

      exceptionPanel.add(new GuiLabel(73007));
      exceptionPanel.add(getCbArchiveEquipment(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));
      exceptionPanel.add(getCbDeleteEquipment(), exceptionPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 20, 0, 0));

      exceptionPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77916)));
    }
    return exceptionPanel;
  }


  /**
   * Two-column layout of the master switches with their time panels. cbRemoveSnr spans both
   * columns on its own row, and cbRemoveOnlyArchived sits beside the offset time panel; the
   * 25-pixel left inset sets both remove options in under cbDelete.
   */
  private GuiGridBagPanel getPropertiesPanel()
  {
    if (propertiesPanel == null)
    {
      propertiesPanel = new GuiGridBagPanel(2);

      propertiesPanel.add(getCbArchive(), propertiesPanel.weight(1.0, 0.0));
      propertiesPanel.add(getArchiveTimePanel(), propertiesPanel.weight(1.0, 0.0));

      propertiesPanel.add(getCbDelete(), propertiesPanel.weight(1.0, 0.0));
      propertiesPanel.add(getDeleteTimePanel(), propertiesPanel.weight(1.0, 0.0).insets(5, 5, 0, 5));

      propertiesPanel.add(getCbRemoveSnr(), propertiesPanel.weight(1.0, 0.0).insets(0, 25, 5, 5).span(2, 1));
      propertiesPanel.add(getCbRemoveOnlyArchived(), propertiesPanel.weight(1.0, 0.0).insets(0, 25, 5, 5));
      propertiesPanel.add(getDeleteAfterTimePanel(), propertiesPanel.weight(1.0, 0.0).insets(0, 5, 5, 5));

      propertiesPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77927)));
    }
    return propertiesPanel;
  }


  /**
   * Two columns of label-and-input pairs in four rows: name and description, item and trigger,
   * state and state comment, first and last use dates.
   */
  private GuiGridBagPanel getHeaderPanel()
  {
    if (headerPanel == null)
    {
      headerPanel = new GuiGridBagPanel(2);

      // POLICY_NAME is MANDATORY!
      headerPanel.add(getGlcName(), headerPanel.weight(1.0, 0.0));
      headerPanel.add(getGlcDesc(), headerPanel.weight(1.0, 0.0));

      headerPanel.add(new GuiLabelComponent(75495, getArchiveItemCombo()), headerPanel.weight(1.0, 0.0));
      headerPanel.add(new GuiLabelComponent(75501, getArchiveTriggerEventCombo()), headerPanel.weight(1.0, 0.0));

      headerPanel.add(getGlcPolicyState(), headerPanel.weight(1.0, 0.0));

      headerPanel.add(getGlcStateComment(), headerPanel.weight(1.0, 0.0));
      headerPanel.add(getGlcFirstUsage(), headerPanel.weight(1.0, 0.0));
      headerPanel.add(getGlcLastUsage(), headerPanel.weight(1.0, 0.0));

      headerPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77926)));
    }
    return headerPanel;
  }


  /**
   * This method initializes archiveTimePanel
   * 
   */
  public GuiGridBagPanel getArchiveTimePanel()
  {
    // Count field with its label on the left and the unit combo on the right; the delete and
    // offset time panels below use the same layout and label resource.
    if (archiveTimePanel == null)
    {
      archiveTimePanel = new GuiGridBagPanel(2);
      archiveTimePanel.add(new GuiLabelComponent(81429, getTxtArchiveAfterDays()), archiveTimePanel.weight(1.0, 0.0));
      archiveTimePanel.add(getArchiveTimeCombo(), archiveTimePanel.weight(1.0, 0.0).insets(5, 5, 5, 0));
    }
    return archiveTimePanel;
  }


  /**
   * This method initializes deleteTimePanel
   * 
   */
  public GuiGridBagPanel getDeleteTimePanel()
  {
    if (deleteTimePanel == null)
    {
      deleteTimePanel = new GuiGridBagPanel(2);
      deleteTimePanel.add(new GuiLabelComponent(81429, getTxtDeleteAfterDays()), deleteTimePanel.weight(1.0, 0.0));
      deleteTimePanel.add(getDeleteTimeCombo(), deleteTimePanel.weight(1.0, 0.0).insets(5, 5, 5, 0));
    }
    return deleteTimePanel;
  }


  public GuiGridBagPanel getDeleteAfterTimePanel()
  {
    if (deleteAfterTimePanel == null)
    {
      deleteAfterTimePanel = new GuiGridBagPanel(2);
      deleteAfterTimePanel.add(new GuiLabelComponent(81429, getTxtDeleteArchivedAfterDays()), deleteAfterTimePanel.weight(1.0, 0.0));
      deleteAfterTimePanel.add(getDeleteArchivedTimeCombo(), deleteAfterTimePanel.weight(1.0, 0.0).insets(5, 5, 5, 0));
    }
    return deleteAfterTimePanel;
  }


  private MultiValueModel<ResourceString> getTimeComboModel()
  {
    // The add order makes index 0 the days unit, which setSelectedIndex(0) in doAction relies on
    // when a section is switched on or off.
    if (timeModel == null)
    {
      timeModel = new MultiValueModel<ResourceString>();
      timeModel.addValue(resourceStringDays);
      timeModel.addValue(resourceStringMonths);
      timeModel.addValue(resourceStringYears);
    }
    return timeModel;
  }


  /**
   * This method initializes archiveTimeCombo
   * 
   */
  public GuiComboBox getArchiveTimeCombo()
  {
    // Registers the combo's selection action in archiveTimeChangeAction; doAction answers it by
    // refreshing the archive tooltip.
    if (archiveTimeCombo == null)
    {
      archiveTimeCombo = new GuiComboBox();
      archiveTimeCombo.setModel(getTimeComboModel());

      archiveTimeChangeAction = archiveTimeCombo.createAddAction(GuiComboBox.SELECTION_ACTION, this);
    }
    return archiveTimeCombo;
  }


  /**
   * This method initializes deleteTimeCombo
   * 
   */
  private GuiComboBox getDeleteTimeCombo()
  {
    // Same wiring as the archive unit combo; its selection action is stored in
    // deleteTimeChangeAction.
    if (deleteTimeCombo == null)
    {
      deleteTimeCombo = new GuiComboBox();
      deleteTimeCombo.setModel(getTimeComboModel());

      deleteTimeChangeAction = deleteTimeCombo.createAddAction(GuiComboBox.SELECTION_ACTION, this);
    }
    return deleteTimeCombo;
  }


  /**
   * This method initializes deleteArchivedTimeCombo
   * 
   */
  private GuiComboBox getDeleteArchivedTimeCombo()
  {
    // Same wiring again; its selection action is stored in deleteArchivedTimeChangeAction.
    if (deleteArchivedTimeCombo == null)
    {
      deleteArchivedTimeCombo = new GuiComboBox();
      deleteArchivedTimeCombo.setModel(getTimeComboModel());

      deleteArchivedTimeChangeAction = deleteArchivedTimeCombo.createAddAction(GuiComboBox.SELECTION_ACTION, this);
    }
    return deleteArchivedTimeCombo;
  }


  /**
   * This method initializes archiveItemCombo
   * 
   */
  public GuiComboBox getArchiveItemCombo()
  {
    // Lists the ARCHIVITEM values in enum order. A change of selection reaches doAction through
    // acArchiveItemCombo, which rebuilds the trigger list and adjusts the delete Ruestdaten box.
    if (archiveItemCombo == null)
    {
      archiveItemCombo = new GuiComboBox();

      MultiValueModel<BdeArchivPolicyDO.ARCHIVITEM> itemModel = new MultiValueModel<BdeArchivPolicyDO.ARCHIVITEM>();

      for (BdeArchivPolicyDO.ARCHIVITEM itemEnum : BdeArchivPolicyDO.ARCHIVITEM.values())
      {
        // UNDEF wird nicht zur Auswahl angeboten
        if (itemEnum.equals(BdeArchivPolicyDO.ARCHIVITEM.UNDEF))
        {
          continue;
        }

        itemModel.addValue(itemEnum);
      }

      archiveItemCombo.setModel(itemModel);

      acArchiveItemCombo = archiveItemCombo.createAddAction(SingleSelectionModel.SELECTION_ACTION, this);
    }

    return archiveItemCombo;
  }


  public GuiComboBox getArchiveTriggerEventCombo()
  {
    // The work-order event list is fetched on each call, but only the first call uses it, giving
    // the combo an initial model of work-order triggers until setTriggerModel replaces it. Each
    // entry pairs the event with the text of the event's resource id.
    List<ArchivTriggerEvent> woTriggerList = ArchivTriggerEvent.getEventsForArchivItem(BdeArchivPolicyDO.ARCHIVITEM.WORKORDER);

    if (archiveTriggerEventCombo == null)
    {
      archiveTriggerEventCombo = new GuiComboBox();

      MultiValueModel<Value2StringPair<ArchivTriggerEvent>> triggerModel = new MultiValueModel<Value2StringPair<ArchivTriggerEvent>>();

      for (ArchivTriggerEvent itemEnum : woTriggerList)
      {
          Value2StringPair<ArchivTriggerEvent> triggerPair 
             = new Value2StringPair<ArchivTriggerEvent>(itemEnum, 
                                                        (new ResourceString(itemEnum.getResourceId())).toString() );
          triggerModel.addValue(triggerPair);
      }

      archiveTriggerEventCombo.setModel(triggerModel);
    }
    return archiveTriggerEventCombo;
  }


  public GuiComboBox getPolicyStateCombo()
  {
    // Lists POLICYSTATE values in enum order. Unlike the item combo it registers no action, so a
    // state change is read only in getPolicy.
    if (policyStateCombo == null)
    {
      policyStateCombo = new GuiComboBox();

      MultiValueModel<BdeArchivPolicyDO.POLICYSTATE> stateModel = new MultiValueModel<BdeArchivPolicyDO.POLICYSTATE>();

      for (BdeArchivPolicyDO.POLICYSTATE stateEnum : BdeArchivPolicyDO.POLICYSTATE.values())
      {
        // UNDEF wird nicht zur Auswahl angeboten
        if (stateEnum.equals(BdeArchivPolicyDO.POLICYSTATE.UNDEF))
        {
          continue;
        }

        stateModel.addValue(stateEnum);
      }
      policyStateCombo.setModel(stateModel);
    }
    return policyStateCombo;
  }


  /**
   * This method initializes txtArchiveAfterDays
   * 
   */
  public GuiNumberIntegerField getTxtArchiveAfterDays()
  {
    // Accepts 0 to 999999 in whatever unit the archive combo shows; the largest year entry
    // converts to round(999999 × 365.24) = 365239635 days, which still fits an int. Its change
    // action is stored in archiveTimeComboAction and makes doAction refresh the tooltip.
    if (txtArchiveAfterDays == null)
    {
      // Max 6 digits
      txtArchiveAfterDays = new GuiNumberIntegerField(0, 999999);

      txtArchiveAfterDays.setMandatory(true);

      archiveTimeComboAction = txtArchiveAfterDays.createAddAction(GuiTextField.CHANGE_ACTION, this);
    }
    return txtArchiveAfterDays;
  }


  /**
   * This method initializes txtDeleteAfterDays
   * 
   */
  private GuiNumberIntegerField getTxtDeleteAfterDays()
  {
    // Same range as the archive field; its change action is stored in deleteTimeComboAction.
    if (txtDeleteAfterDays == null)
    {
      // Max 6 digits
      txtDeleteAfterDays = new GuiNumberIntegerField(0, 999999);

      txtDeleteAfterDays.setMandatory(true);

      deleteTimeComboAction = txtDeleteAfterDays.createAddAction(GuiTextField.CHANGE_ACTION, this);
    }
    return txtDeleteAfterDays;
  }


  /**
   * This method initializes txtDeleteArchivedAfterDays
   * 
   */
  private GuiNumberIntegerField getTxtDeleteArchivedAfterDays()
  {
    // Same range again; its change action is stored in deleteArchivedTimeComboAction.
    if (txtDeleteArchivedAfterDays == null)
    {
      // Max 6 digits
      txtDeleteArchivedAfterDays = new GuiNumberIntegerField(0, 999999);

      txtDeleteArchivedAfterDays.setMandatory(true);

      deleteArchivedTimeComboAction = txtDeleteArchivedAfterDays.createAddAction(GuiTextField.CHANGE_ACTION, this);
    }
    return txtDeleteArchivedAfterDays;
  }


  public GuiTextField getTxtPolicyDesc()
  {
    if (txtPolicyDesc == null)
    {
      txtPolicyDesc = new GuiTextField();
      txtPolicyDesc.setMandatory(true);

    }
    return txtPolicyDesc;
  }


  public GuiTextField getTxtPolicyName()
  {
    if (txtPolicyName == null)
    {
      txtPolicyName = new GuiTextField();
      txtPolicyName.setMandatory(true);
    }
    return txtPolicyName;
  }


  /**
   * Plain buttons; their action ids are attached in initialize, which also decides which of them
   * are added.
   */
  private GuiButton getOkButton()
  {
    if (okButton == null)
    {
      okButton = new GuiButton();
    }
    return okButton;
  }


  private GuiButton getCloseButton()
  {
    if (closeButton == null)
    {
      closeButton = new GuiButton();
    }
    return closeButton;
  }


  private GuiButton getCancelButton()
  {
    if (cancelButton == null)
    {
      cancelButton = new GuiButton();
    }
    return cancelButton;
  }


  /**
   * Built from the same number as cbArchive's label; this cached instance is both registered on
   * cbArchive and compared in doAction.
   */
  private GuiActionId getIdSelectArchiveButton()
  {
    if (idSelectArchiveButton == null)
    {
      idSelectArchiveButton = new GuiActionId(75502);
    }
    return idSelectArchiveButton;
  }


  private GuiActionId getIdSelectDeleteButton()
  {
    if (idSelectDeleteButton == null)
    {
      idSelectDeleteButton = new GuiActionId(75544);
    }
    return idSelectDeleteButton;
  }


  private GuiActionId getIdSelectDeleteAfterArchiveButton()
  {
    if (idSelectDeleteAfterArchiveButton == null)
    {
      idSelectDeleteAfterArchiveButton = new GuiActionId(81424);
    }
    return idSelectDeleteAfterArchiveButton;
  }


  /**
   * Registered by each of the eight delete sub-boxes.
   */
  private GuiActionId getIdSelectDeleteOptionButton()
  {
    if (idSelectDeleteOptionButton == null)
    {
      idSelectDeleteOptionButton = new GuiActionId(64438);
    }
    return idSelectDeleteOptionButton;
  }


  /**
   * Single dispatcher for all component events. The first six branches and the item-combo branch
   * match stored action objects by identity; only after them are button and checkbox actions
   * matched by id with equals. An action that matches no branch is ignored.
   */
  public void doAction(GuiAction action)
  {
    // Count edits and unit changes of one field both just recompute that field's day tooltip.
    if (action == archiveTimeComboAction)
    {
      setArchiveTimeToolTip();
    }
    else if (action == deleteTimeComboAction)
    {
      setDeleteTimeToolTip();
    }
    else if (action == deleteArchivedTimeComboAction)
    {
      setDeleteArchivedTimeToolTip();
    }
    else if (action == archiveTimeChangeAction)
    {
      setArchiveTimeToolTip();
    }
    else if (action == deleteTimeChangeAction)
    {
      setDeleteTimeToolTip();
    }
    else if (action == deleteArchivedTimeChangeAction)
    {
      setDeleteArchivedTimeToolTip();
    }
    else if (action == acArchiveItemCombo)
    {
      // A null selection leaves the current trigger list as it is.
      BdeArchivPolicyDO.ARCHIVITEM archiveItem = getCurrentItemSelection();
      if (archiveItem != null)
      {
        List<ArchivTriggerEvent> triggerList = ArchivTriggerEvent.getEventsForArchivItem(archiveItem);
        setTriggerModel(triggerList);
      }

      // Four rules for the delete Ruestdaten box, tested in order; a null item counts as not
      // WORKORDER because WORKORDER.equals(null) is false. Enabled with a non-WORKORDER item:
      // unticked and disabled. Else delete Fehlerdaten enabled with WORKORDER: enabled without
      // being ticked. Else disabled with a non-WORKORDER item: unticked. Else disabled, WORKORDER
      // and cbDelete ticked: ticked but left disabled.
      if (getCbDeleteRuestdaten().isEnabled() && !BdeArchivPolicyDO.ARCHIVITEM.WORKORDER.equals(archiveItem))
      {
        getCbDeleteRuestdaten().setEnabled(false);
        getCbDeleteRuestdaten().setSelected(false);
      }
      else if (getCbDeleteFehlerdaten().isEnabled() && BdeArchivPolicyDO.ARCHIVITEM.WORKORDER.equals(archiveItem))
      {
        getCbDeleteRuestdaten().setEnabled(true);
      }
      else if (!getCbDeleteRuestdaten().isEnabled() && !BdeArchivPolicyDO.ARCHIVITEM.WORKORDER.equals(archiveItem))
      {
        getCbDeleteRuestdaten().setSelected(false);
      }
      else if (!getCbDeleteRuestdaten().isEnabled() && BdeArchivPolicyDO.ARCHIVITEM.WORKORDER.equals(archiveItem) && getCbDelete().isSelected())
      {
        getCbDeleteRuestdaten().setSelected(true);
      }
    }

    else if (action.getActionId().equals(GuiButton.OK_ACTION_ID))
    {
      // A null result means a check failed or a confirmation was declined; getPolicy has already
      // shown its message, and the dialog stays open so the form can be corrected.
      bdeArchivPolicyDO = getPolicy();
      if (bdeArchivPolicyDO != null)
      {
        dispose();
      }
    }
    else if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
    {
      // Close and Cancel just dispose, so bdeArchivPolicyDO keeps its earlier value, which is null
      // unless an OK has succeeded.
      dispose();
    }

    else if (action.getActionId().equals(getIdSelectArchiveButton()))
    {
      // Ticking archive enables and ticks all eight archive sub-boxes, reselects the first unit,
      // which is days, and prefills the configured minimum if one exists; unticking clears and
      // locks them and resets the count to 0 days.
      if (getCbArchive().isSelected())
      {
        getCbArchiveAttribute().setEnabled(true);
        getCbArchiveFehlerdaten().setEnabled(true);
        getCbArchiveFehlerzettel().setEnabled(true);
        getCbArchiveMessdat().setEnabled(true);
        getCbArchiveRuestdaten().setEnabled(true);
        getCbArchiveSnrLock().setEnabled(true);
        getCbArchiveEquipment().setEnabled(true);
        getCbArchivePseudo().setEnabled(true);
        getCbArchiveAttribute().setSelected(true);
        getCbArchiveFehlerdaten().setSelected(true);
        getCbArchiveFehlerzettel().setSelected(true);
        getCbArchiveMessdat().setSelected(true);
        getCbArchiveRuestdaten().setSelected(true);
        getCbArchiveSnrLock().setSelected(true);
        getCbArchiveEquipment().setSelected(true);
        getCbArchivePseudo().setSelected(true);
        getTxtArchiveAfterDays().setEnabled(true);
        getArchiveTimeCombo().setEnabled(true);
        getArchiveTimeCombo().setSelectedIndex(0);
        if (minArchiveTimeCode != null)
          if (minArchiveTimeCode.getCodeNumWert() != null)
          {
            getTxtArchiveAfterDays().setValue(minArchiveTimeCode.getCodeNumWert());
          }
      }
      else
      {
        getCbArchiveAttribute().setSelected(false);
        getCbArchiveFehlerdaten().setSelected(false);
        getCbArchiveFehlerzettel().setSelected(false);
        getCbArchiveMessdat().setSelected(false);
        getCbArchiveRuestdaten().setSelected(false);
        getCbArchiveSnrLock().setSelected(false);
        getCbArchiveEquipment().setSelected(false);
        getCbArchivePseudo().setSelected(false);
        getCbArchiveAttribute().setEnabled(false);
        getCbArchiveFehlerdaten().setEnabled(false);
        getCbArchiveFehlerzettel().setEnabled(false);
        getCbArchiveMessdat().setEnabled(false);
        getCbArchiveRuestdaten().setEnabled(false);
        getCbArchiveSnrLock().setEnabled(false);
        getCbArchiveEquipment().setEnabled(false);
        getCbArchivePseudo().setEnabled(false);
        getTxtArchiveAfterDays().setEnabled(false);
        getArchiveTimeCombo().setEnabled(false);
        getArchiveTimeCombo().setSelectedIndex(0);
        getTxtArchiveAfterDays().setValue(Integer.valueOf(0));
      }
    }
    else if (action.getActionId().equals(getIdSelectDeleteButton()))
    {
      if (getCbDelete().isSelected())
      {
        // Ticking delete enables both remove options already ticked, enables the offset inputs and
        // ticks six sub-boxes; the equipment box is left unticked and disabled here.
        getCbRemoveSnr().setEnabled(true);
        getCbRemoveSnr().setSelected(true);

        getCbRemoveOnlyArchived().setEnabled(true);
        getCbRemoveOnlyArchived().setSelected(true);
        getTxtDeleteArchivedAfterDays().setEnabled(true);
        getDeleteArchivedTimeCombo().setEnabled(true);
        getCbDeleteAttribute().setSelected(true);
        getCbDeleteFehlerdaten().setSelected(true);
        getCbDeleteFehlerzettel().setSelected(true);
        getCbDeleteMessdat().setSelected(true);
        getCbDeletePseudo().setSelected(true);
        getCbDeleteSnrLock().setSelected(true);

        // Ruestdaten koennen nur bei Arbeitsauftraegen geloescht werden
        getCbDeleteEquipment().setSelected(false);
        getCbDeleteEquipment().setEnabled(false);
        getCbDeleteRuestdaten().setSelected(false);
        getCbDeleteRuestdaten().setEnabled(false);

        // Example: with WORKORDER selected the Ruestdaten box ends ticked and enabled; with any
        // other item or no selection it stays unticked and disabled.
        BdeArchivPolicyDO.ARCHIVITEM archiveItem = getCurrentItemSelection();
        if (archiveItem != null)
        {
          if (archiveItem.equals(BdeArchivPolicyDO.ARCHIVITEM.WORKORDER))
          {
            getCbDeleteRuestdaten().setSelected(true);
            getCbDeleteRuestdaten().setEnabled(true);
          }
        }
        getCbDeleteAttribute().setEnabled(true);
        getCbDeleteFehlerdaten().setEnabled(true);
        getCbDeleteFehlerzettel().setEnabled(true);
        getCbDeleteMessdat().setEnabled(true);
        getCbDeletePseudo().setEnabled(true);
        getCbDeleteSnrLock().setEnabled(true);
        getTxtDeleteAfterDays().setEnabled(true);
        getDeleteTimeCombo().setEnabled(true);
        getDeleteTimeCombo().setSelectedIndex(0);
        // mit den konfigurierten Minimalwerten vorbelegen
        if (minDeleteTimeCode != null)
          if (minDeleteTimeCode.getCodeNumWert() != null)
          {
            getTxtDeleteAfterDays().setValue(minDeleteTimeCode.getCodeNumWert());
          }
        // The offset unit is reset and the offset prefilled too, because cbRemoveOnlyArchived was
        // just ticked above.
        getDeleteArchivedTimeCombo().setSelectedIndex(0);
        if (minDeleteArchivedTimeCode != null)
          if (minDeleteArchivedTimeCode.getCodeNumWert() != null)
          {
            getTxtDeleteArchivedAfterDays().setValue(minDeleteArchivedTimeCode.getCodeNumWert());
          }
      }
      else
      {
        // Unticking delete locks and clears every delete-side input and resets both delete counts
        // to 0 days; with those combos disabled, getPolicy stores 0 for them.
        getCbRemoveSnr().setEnabled(false);
        getCbRemoveOnlyArchived().setEnabled(false);
        getTxtDeleteArchivedAfterDays().setEnabled(false);
        getDeleteArchivedTimeCombo().setEnabled(false);

        getCbDeleteAttribute().setEnabled(false);
        getCbDeleteFehlerdaten().setEnabled(false);
        getCbDeleteFehlerzettel().setEnabled(false);
        getCbDeleteMessdat().setEnabled(false);
        getCbDeletePseudo().setEnabled(false);
        getCbDeleteSnrLock().setEnabled(false);
        getCbDeleteEquipment().setEnabled(false);
        getCbDeleteRuestdaten().setEnabled(false);
        getCbRemoveSnr().setSelected(false);
        getCbRemoveOnlyArchived().setSelected(false);
        getCbDeleteAttribute().setSelected(false);
        getCbDeleteFehlerdaten().setSelected(false);
        getCbDeleteFehlerzettel().setSelected(false);
        getCbDeleteMessdat().setSelected(false);
        getCbDeleteRuestdaten().setSelected(false);
        getCbDeletePseudo().setSelected(false);
        getCbDeleteSnrLock().setSelected(false);
        getCbDeleteEquipment().setSelected(false);
        getTxtDeleteAfterDays().setEnabled(false);
        getDeleteTimeCombo().setEnabled(false);
        getDeleteTimeCombo().setSelectedIndex(0);
        getTxtDeleteAfterDays().setValue(Integer.valueOf(0));
        getDeleteArchivedTimeCombo().setSelectedIndex(0);
        getTxtDeleteArchivedAfterDays().setValue(Integer.valueOf(0));
      }
    }
    else if (action.getActionId().equals(getIdSelectDeleteAfterArchiveButton()))
    {
      // Toggles only the offset inputs. When switched on, the offset is prefilled with its
      // configured minimum if one exists, otherwise the previous count stays.
      if (getCbRemoveOnlyArchived().isSelected())
      {
        getTxtDeleteArchivedAfterDays().setEnabled(true);
        getDeleteArchivedTimeCombo().setEnabled(true);
        getDeleteArchivedTimeCombo().setSelectedIndex(0);
        if (minDeleteArchivedTimeCode != null)
          if (minDeleteArchivedTimeCode.getCodeNumWert() != null)
          {
            getTxtDeleteArchivedAfterDays().setValue(minDeleteArchivedTimeCode.getCodeNumWert());
          }
      }
      else
      {
        getTxtDeleteArchivedAfterDays().setEnabled(false);
        getDeleteArchivedTimeCombo().setEnabled(false);
        getDeleteArchivedTimeCombo().setSelectedIndex(0);
        getTxtDeleteArchivedAfterDays().setValue(Integer.valueOf(0));
      }
    }
  } // end of doAction()


  /**
   * Returns the item combo's selected value cast to ARCHIVITEM, or null when nothing is selected;
   * the cast relies on the combo keeping the ARCHIVITEM model built in getArchiveItemCombo.
   */
  @SuppressWarnings("unchecked")
  public BdeArchivPolicyDO.ARCHIVITEM getCurrentItemSelection()
  {
    Object archiveItemObject = getArchiveItemCombo().getSelectedValue();
    BdeArchivPolicyDO.ARCHIVITEM selectedArchiveItem = null;
    if (archiveItemObject != null)
    {
      selectedArchiveItem = (BdeArchivPolicyDO.ARCHIVITEM) archiveItemObject;
    }
    return selectedArchiveItem;
  }


  /**
   * Replaces the trigger combo's model with a fresh one on each call; a null list yields an empty
   * combo. Each event is wrapped with the text of its resource id, as in the initial model.
   */
  public void setTriggerModel(List<ArchivTriggerEvent> archivTriggerList)
  {
    MultiValueModel<Value2StringPair<ArchivTriggerEvent>> triggerModel = new MultiValueModel<Value2StringPair<ArchivTriggerEvent>>();

    if (archivTriggerList != null)
    {
      for (int i = 0; i < archivTriggerList.size(); ++i)
      {
        Value2StringPair<ArchivTriggerEvent> triggerPair 
           = new Value2StringPair<ArchivTriggerEvent>(archivTriggerList.get(i), 
                                                      (new ResourceString(archivTriggerList.get(i).getResourceId())).toString() );
        triggerModel.addValue(triggerPair);
      }
    }
    getArchiveTriggerEventCombo().setModel(triggerModel);
  }


  /**
   * Shows the entered count in days using 30 days per month and 365 per year: 3 months shows 90, 2
   * years shows 730. With an empty field the method returns without touching the tooltip, so an
   * older tooltip stays.
   */
  private void setArchiveTimeToolTip()
  {
    int archiveAfterDays = 0;

    // Show the entered time converted to days as tooltip
    if (getTxtArchiveAfterDays().getText().length() > 0)
    {
      archiveAfterDays = (int) getTxtArchiveAfterDays().getNumber();
      if (getArchiveTimeCombo().getSelectedObject() == resourceStringMonths)
      {
        archiveAfterDays = archiveAfterDays * 30;
        getTxtArchiveAfterDays().setToolTipText(archiveAfterDays + " " + resourceStringDays);
      }
      else if (getArchiveTimeCombo().getSelectedObject() == resourceStringYears)
      {
        archiveAfterDays = archiveAfterDays * 365;
        getTxtArchiveAfterDays().setToolTipText(archiveAfterDays + " " + resourceStringDays);
      }
      else
      {
        getTxtArchiveAfterDays().setToolTipText(archiveAfterDays + " " + resourceStringDays);
      }
    }
  }


  /**
   * Same rule for the delete field; the text is the day count, a space and the days unit string.
   */
  private void setDeleteTimeToolTip()
  {
    int deleteAfterDays = 0;
    if (getTxtDeleteAfterDays().getText().length() > 0)
    {
      deleteAfterDays = (int) getTxtDeleteAfterDays().getNumber();

      if (getDeleteTimeCombo().getSelectedObject() == resourceStringMonths)
      {
        deleteAfterDays = deleteAfterDays * 30;
        getTxtDeleteAfterDays().setToolTipText(deleteAfterDays + " " + resourceStringDays);
      }
      else if (getDeleteTimeCombo().getSelectedObject() == resourceStringYears)
      {
        deleteAfterDays = deleteAfterDays * 365;
        getTxtDeleteAfterDays().setToolTipText(deleteAfterDays + " " + resourceStringDays);
      }
      else
      {
        getTxtDeleteAfterDays().setToolTipText(deleteAfterDays + " " + resourceStringDays);
      }
    }
  }


  /**
   * Same rule for the delete-archived offset field.
   */
  private void setDeleteArchivedTimeToolTip()
  {
    int deleteAfterDays = 0;
    if (getTxtDeleteArchivedAfterDays().getText().length() > 0)
    {
      deleteAfterDays = (int) getTxtDeleteArchivedAfterDays().getNumber();

      if (getDeleteArchivedTimeCombo().getSelectedObject() == resourceStringMonths)
      {
        deleteAfterDays = deleteAfterDays * 30;
        getTxtDeleteArchivedAfterDays().setToolTipText(deleteAfterDays + " " + resourceStringDays);
      }
      else if (getDeleteArchivedTimeCombo().getSelectedObject() == resourceStringYears)
      {
        deleteAfterDays = deleteAfterDays * 365;
        getTxtDeleteArchivedAfterDays().setToolTipText(deleteAfterDays + " " + resourceStringDays);
      }
      else
      {
        getTxtDeleteArchivedAfterDays().setToolTipText(deleteAfterDays + " " + resourceStringDays);
      }
    }
  }


  /**
   * The policy built by the last successful OK, or null after Cancel, Close, closing the window or
   * a VIEW session.
   */
  public BdeArchivPolicyDO getArchivePolicy()
  {
    return bdeArchivPolicyDO;
  }


  /**
   * Works in this order: unit conversion, confirmation of a state change on a used policy,
   * archive-not-after-delete check, the three minimum checks, choice of target object, day fields,
   * content checks and the remaining properties. Each rejection shows its message and returns
   * null, and any Throwable is reported as a client exception and also yields null.
   */
  public BdeArchivPolicyDO getPolicy()
  {
    LogHandler.debug("ArchivePolicyDialog.getPolicy()");
    try
    {
      int archiveAfterDays = (int) getTxtArchiveAfterDays().getNumber();
      int deleteAfterDays = (int) getTxtDeleteAfterDays().getNumber();
      int deleteArchivedAfterDays = (int) getTxtDeleteArchivedAfterDays().getNumber();

      // Save-time conversion uses 30.44 days per month and 365.24 per year, rounded: 2 years give
      // round(730.48) = 730, 6 months give round(182.64) = 183, 1 month gives 30.
      if (getArchiveTimeCombo().getSelectedObject() == resourceStringMonths)
      {
        archiveAfterDays = (int) Math.round(archiveAfterDays * 30.44);
      }
      else if (getArchiveTimeCombo().getSelectedObject() == resourceStringYears)
      {
        archiveAfterDays = (int) Math.round(archiveAfterDays * 365.24);
      }

      if (getDeleteTimeCombo().getSelectedObject() == resourceStringMonths)
      {
        deleteAfterDays = (int) Math.round(deleteAfterDays * 30.44);
      }
      else if (getDeleteTimeCombo().getSelectedObject() == resourceStringYears)
      {
        deleteAfterDays = (int) Math.round(deleteAfterDays * 365.24);
      }

      if (getDeleteArchivedTimeCombo().getSelectedObject() == resourceStringMonths)
      {
        deleteArchivedAfterDays = (int) Math.round(deleteArchivedAfterDays * 30.44);
      }
      else if (getDeleteArchivedTimeCombo().getSelectedObject() == resourceStringYears)
      {
        deleteArchivedAfterDays = (int) Math.round(deleteArchivedAfterDays * 365.24);
      }

      String policyDesc = getTxtPolicyDesc().getValue();
      String policyName = getTxtPolicyName().getValue();

      String policyStateComment = getTxtStateComment().getValue();

      BdeArchivPolicyDO.ARCHIVITEM archiveItem = (BdeArchivPolicyDO.ARCHIVITEM) getArchiveItemCombo().getSelectedValue();
      ArchivTriggerEvent archiveTriggerEvent = (ArchivTriggerEvent) getArchiveTriggerEventCombo().getSelectedValue();

      // Statusaenderung einer bereits benutzten Regel muss bestaetigt werden
      BdeArchivPolicyDO.POLICYSTATE policyState = (BdeArchivPolicyDO.POLICYSTATE) getPolicyStateCombo().getSelectedValue();
      // Only an existing policy whose isUsed flag is set asks for confirmation, and only when the
      // chosen state differs from its stored state; any answer other than Yes abandons saving.
      if (bdeArchivPolicyToEdit != null)
      {
        if (bdeArchivPolicyToEdit.isIsUsed())
        {
          if (!bdeArchivPolicyToEdit.getPolicyState().equals(policyState))
          {
            GuiAction saveAction = MesOptionPane.showConfirmDialog(this, 81433, new ResourceString(81432));
            if (!saveAction.getActionId().equals(GuiButton.YES_ACTION_ID))
            {
              return null;
            }
          }
        }
      }

      // Unteres bzw. rechtes Feld muss GLEICH ODER GROESSER linkem/oberem Feld sein,
      // aber NUR dann wenn beide Felder enabled
      if (getArchiveTimeCombo().isEnabled() && getDeleteTimeCombo().isEnabled())
      {
        // Compared after conversion: 1 year (365) of archiving against 12 months (round(365.28) =
        // 365) of deletion passes, while 13 months (396) against 1 year fails.
        if (archiveAfterDays > deleteAfterDays)
        {
          LogHandler.debug("Field value deleteAfterDays is smaller than archiveAfterDays!");
          MesOptionPane.showInfoDialog(this, 75575);
          return null;
        }
      }

      // archiveAfterDays darf nicht KLEINER als der DB-configured Wert sein
      // kleiner ist immer ein Fehler
      if (getArchiveTimeCombo().isEnabled())
      {
        // A configured item without a numeric value imposes no limit. The minimum is compared with
        // the converted days, so 1 year gives 365 and passes a minimum of 360.
        if (minArchiveTimeCode != null)
        {
          if (minArchiveTimeCode.getCodeNumWert() != null && archiveAfterDays < minArchiveTimeCode.getCodeNumWert())
          {
            LogHandler.debug("Field value archiveAfterDays is smaller than configured minimum value!");
            MesOptionPane.showInfoDialog(this, 77997);
            return null;
          }
        }
      }

      // deleteAfterDays darf nicht KLEINER als der DB-configured Wert sein
      if (getDeleteTimeCombo().isEnabled())
      {
        if (minDeleteTimeCode != null)
        {
          if (minDeleteTimeCode.getCodeNumWert() != null && deleteAfterDays < minDeleteTimeCode.getCodeNumWert())
          {
            LogHandler.debug("Field value deleteAfterDays is smaller than configured minimum value!");
            MesOptionPane.showInfoDialog(this, 77998);
            return null;
          }
        }
      }

      // Die dritte Box darf nicht KLEINER sein als das das was als DB-Wert vorgegeben ist
      if (getDeleteArchivedTimeCombo().isEnabled())
      {
        if (minDeleteArchivedTimeCode != null)
        {
          if (minDeleteArchivedTimeCode.getCodeNumWert() != null && deleteArchivedAfterDays < minDeleteArchivedTimeCode.getCodeNumWert())
          {
            LogHandler.debug("Field value deleteArchivedAfterDays is smaller than configured minimum value!");
            MesOptionPane.showInfoDialog(this, 81428);
            return null;
          }
        }
      }

      // Local variable shadowing the result field. VIEW or any other state leaves it null, so
      // nothing is built and null is returned without a message.
      BdeArchivPolicyDO bdeArchivPolicyDO = null;
      if (currentState == NEW)
      {
        bdeArchivPolicyDO = new BdeArchivPolicyDO();
      }
      else if (currentState == EDIT)
      {
        bdeArchivPolicyDO = bdeArchivPolicyToEdit;
      }

      if (bdeArchivPolicyDO == null)
        return bdeArchivPolicyDO;

      // For EDIT the target is the caller's object itself, so these day values are already written
      // to it even if a later content check returns null.
      if (getArchiveTimeCombo().isEnabled())
      {
        bdeArchivPolicyDO.setArchivAfterDays(archiveAfterDays);
      }
      else
      {
        bdeArchivPolicyDO.setArchivAfterDays(0);
      }

      if (getDeleteTimeCombo().isEnabled())
      {
        bdeArchivPolicyDO.setRemoveAfterDays(deleteAfterDays);
      }
      else
      {
        bdeArchivPolicyDO.setRemoveAfterDays(0);
      }

      if (getDeleteArchivedTimeCombo().isEnabled())
      {
        bdeArchivPolicyDO.setRemoveArchivOffset(deleteArchivedAfterDays);
      }
      else
      {
        bdeArchivPolicyDO.setRemoveArchivOffset(0);
      }

      // KEINE ERSTELLUNG EINER ARCHIVREGEL OHNE INHALT,
      // ALSO OHNE AUSWAHL VON DATENQUELLEN !!!
      if (getCbDelete().isSelected() && !getCbDeleteAttribute().isSelected() && !getCbDeleteFehlerdaten().isSelected() && !getCbDeleteFehlerzettel().isSelected()
          && !getCbDeleteMessdat().isSelected() && !getCbDeleteRuestdaten().isSelected() && !getCbDeleteEquipment().isSelected() && !getCbDeletePseudo().isSelected()
          && !getCbDeleteSnrLock().isSelected())
      {
        // Delete ticked while none of the eight delete sub-boxes is ticked is rejected.
        LogHandler.debug("Delet is active but no delete box selected! Saving of policy not possible!");
        MesOptionPane.showInfoDialog(this, 77935);
        return null;
      }

      if (getCbDeleteAttribute().isSelected() || getCbDeleteFehlerdaten().isSelected() || getCbDeleteFehlerzettel().isSelected() || getCbDeleteMessdat().isSelected()
          || getCbDeleteRuestdaten().isSelected() || getCbArchiveAttribute().isSelected() || getCbArchiveFehlerdaten().isSelected() || getCbArchiveFehlerzettel().isSelected()
          || getCbArchiveMessdat().isSelected() || getCbArchiveRuestdaten().isSelected() || getCbArchiveSnrLock().isSelected() || getCbArchivePseudo().isSelected()
          || getCbArchiveEquipment().isSelected() || getCbDeleteEquipment().isSelected() || getCbDeletePseudo().isSelected() || getCbArchive().isSelected()
          || getCbDelete().isSelected() || getCbDeleteSnrLock().isSelected())
      {
        // Any ticked box on either side, including the two master switches, is enough to save; for
        // example archive ticked with every archive sub-box unticked still passes.
        LogHandler.debug("At least one archive/delete box selected!");

        // The comment is set from getValue here and again from getText below; the later call
        // decides the stored text.
        bdeArchivPolicyDO.setPolicyStateComment(policyStateComment);
        bdeArchivPolicyDO.setKeepSerialno(getCbRemoveSnr().isSelected());

        bdeArchivPolicyDO.setRemoveOnlyArchived(getCbRemoveOnlyArchived().isSelected());

        bdeArchivPolicyDO.setDoArchivAll(getCbArchive().isSelected());
        bdeArchivPolicyDO.setDoRemoveAll(getCbDelete().isSelected());

        bdeArchivPolicyDO.setArchivItem(archiveItem);
        bdeArchivPolicyDO.setPolicyDesc(policyDesc);
        bdeArchivPolicyDO.setPolicyName(policyName);
        bdeArchivPolicyDO.setPolicyStateComment(getTxtStateComment().getText());
        bdeArchivPolicyDO.setPolicyState(policyState);
        // archiveTriggerEvent comes from the trigger combo; a null selection makes getCode throw,
        // which the catch below turns into a reported client error and a null result.
        bdeArchivPolicyDO.setTriggerEventCode(archiveTriggerEvent.getCode());

        bdeArchivPolicyDO.setDoArchivFailure(getCbArchiveFehlerdaten().isSelected());
        bdeArchivPolicyDO.setDoArchivFailuretxt(getCbArchiveFehlerzettel().isSelected());
        bdeArchivPolicyDO.setDoArchivMessdat(getCbArchiveMessdat().isSelected());
        bdeArchivPolicyDO.setDoArchivSetup(getCbArchiveRuestdaten().isSelected());
        bdeArchivPolicyDO.setDoArchivSnrLock(getCbArchiveSnrLock().isSelected());
        bdeArchivPolicyDO.setDoArchivEquipment(getCbArchiveEquipment().isSelected());
        bdeArchivPolicyDO.setDoArchivSnrAttrib(getCbArchiveAttribute().isSelected());
        bdeArchivPolicyDO.setDoArchivPseudoFail(getCbArchivePseudo().isSelected());

        bdeArchivPolicyDO.setDoRemoveFailure(getCbDeleteFehlerdaten().isSelected());
        bdeArchivPolicyDO.setDoRemoveFailuretxt(getCbDeleteFehlerzettel().isSelected());
        bdeArchivPolicyDO.setDoRemoveMessdat(getCbDeleteMessdat().isSelected());
        bdeArchivPolicyDO.setDoRemoveSetup(getCbDeleteRuestdaten().isSelected());
        bdeArchivPolicyDO.setDoRemoveEquipment(getCbDeleteEquipment().isSelected());
        bdeArchivPolicyDO.setDoRemoveSnrAttrib(getCbDeleteAttribute().isSelected());
        bdeArchivPolicyDO.setDoRemovePseudoFail(getCbDeletePseudo().isSelected());
        bdeArchivPolicyDO.setDoRemoveSnrLock(getCbDeleteSnrLock().isSelected());

        // Both usage dates are cleared on every save, also for an edited policy that already had
        // them.
        bdeArchivPolicyDO.setFirstUseDate(null);
        bdeArchivPolicyDO.setLastUseDate(null);

        // setWerkId_2 takes the id from MesContext's current instance, overwriting any value an
        // edited policy carried.
        bdeArchivPolicyDO.setWerkId_2(MesContext.instance().getWerkId());

      }
      else
      {
        LogHandler.debug("No archive/delete box selected! Saving of policy not possible!");
        MesOptionPane.showInfoDialog(this, 77935);
        return null;
      }

      return bdeArchivPolicyDO;
    }
    catch (Throwable th)
    {
      // Failures are reported with source CLIENT, and the dialog stays open because null is
      // returned.
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      return null;
    }
  }


  /**
   * Label wrappers are cached like the inputs, so each header cell is created once.
   */
  public GuiLabelComponent getGlcName()
  {
    if (glcName == null)
    {
      glcName = new GuiLabelComponent(56801, getTxtPolicyName());
    }
    return glcName;
  }


  public GuiLabelComponent getGlcDesc()
  {
    if (glcDesc == null)
    {
      glcDesc = new GuiLabelComponent(56898, getTxtPolicyDesc());
    }
    return glcDesc;
  }


  public GuiLabelComponent getGlcPolicyState()
  {
    if (glcPolicyState == null)
    {
      glcPolicyState = new GuiLabelComponent(75518, getPolicyStateCombo());
    }
    return glcPolicyState;
  }


  /**
   * Mutable count-and-unit pair that carries the result of getTimeIntWithCombo into setFields; the
   * unit is one of the three shared unit instances.
   */
  private class TimePair
  {
    int time;
    ResourceString timeId;


    public TimePair(int time, ResourceString timeId)
    {
      this.time = time;
      this.timeId = timeId;
    }


    public int getTime()
    {
      return time;
    }


    public ResourceString getTimeId()
    {
      return timeId;
    }


    public void setTime(int time)
    {
      this.time = time;
    }


    public void setTimeId(ResourceString timeId)
    {
      this.timeId = timeId;
    }
  }


  /**
   * This method initializes cbArchive
   * 
   */
  private GuiCheckBox getCbArchive()
  {
    // The master archive switch is the only archive box that registers an action; the archive
    // sub-boxes are driven from doAction and read in getPolicy.
    if (cbArchive == null)
    {
      cbArchive = new GuiCheckBox(75502);
      cbArchive.createAddAction(getIdSelectArchiveButton(), this);
    }
    return cbArchive;
  }


  /**
   * This method initializes cbArchiveAttribute
   * 
   */
  private GuiCheckBox getCbArchiveAttribute()
  {
    if (cbArchiveAttribute == null)
    {
      cbArchiveAttribute = new GuiCheckBox(0);
    }
    return cbArchiveAttribute;
  }


  /**
   * This method initializes cbArchiveFehlerdaten
   * 
   */
  private GuiCheckBox getCbArchiveFehlerdaten()
  {
    if (cbArchiveFehlerdaten == null)
    {
      cbArchiveFehlerdaten = new GuiCheckBox(0);
    }
    return cbArchiveFehlerdaten;
  }


  /**
   * This method initializes cbArchiveFehlerzettel
   * 
   */
  private GuiCheckBox getCbArchiveFehlerzettel()
  {
    if (cbArchiveFehlerzettel == null)
    {
      cbArchiveFehlerzettel = new GuiCheckBox(0);
    }
    return cbArchiveFehlerzettel;
  }


  /**
   * This method initializes cbArchiveMessdat
   * 
   */
  private GuiCheckBox getCbArchiveMessdat()
  {
    if (cbArchiveMessdat == null)
    {
      cbArchiveMessdat = new GuiCheckBox(0);
    }
    return cbArchiveMessdat;
  }


  /**
   * This method initializes cbArchiveRuestdaten
   * 
   */
  private GuiCheckBox getCbArchiveRuestdaten()
  {
    if (cbArchiveRuestdaten == null)
    {
      cbArchiveRuestdaten = new GuiCheckBox(0);
    }
    return cbArchiveRuestdaten;
  }


  /**
   * This method initializes cbArchivePseudo
   * 
   */
  private GuiCheckBox getCbArchivePseudo()
  {
    if (cbArchivePseudo == null)
    {
      cbArchivePseudo = new GuiCheckBox(0);
    }
    return cbArchivePseudo;
  }


  /**
   * This method initializes cbArchiveSnrLock
   * 
   */
  private GuiCheckBox getCbArchiveSnrLock()
  {
    if (cbArchiveSnrLock == null)
    {
      cbArchiveSnrLock = new GuiCheckBox(0);
    }
    return cbArchiveSnrLock;
  }


  /**
   * This method initializes cbArchiveEquipment
   * 
   */
  private GuiCheckBox getCbArchiveEquipment()
  {
    if (cbArchiveEquipment == null)
    {
      cbArchiveEquipment = new GuiCheckBox(0);
    }
    return cbArchiveEquipment;
  }


  /**
   * This method initializes cbDelete
   * 
   */
  private GuiCheckBox getCbDelete()
  {
    if (cbDelete == null)
    {
      // Master delete switch; its action id drives the delete branch of doAction.
      cbDelete = new GuiCheckBox(75544);
      cbDelete.createAddAction(getIdSelectDeleteButton(), this);
    }
    return cbDelete;
  }


  /**
   * This method initializes cbDeleteEquipment
   * 
   */
  private GuiCheckBox getCbDeleteEquipment()
  {
    if (cbDeleteEquipment == null)
    {
      // Registered like the other delete boxes; the delete handler in doAction also unticks and
      // disables it.
      cbDeleteEquipment = new GuiCheckBox(0);
      cbDeleteEquipment.createAddAction(getIdSelectDeleteOptionButton(), this);
      cbDeleteEquipment.setEnabled(false); // nie enabled
    }
    return cbDeleteEquipment;
  }


  /**
   * This method initializes cbDeleteAttribute
   * 
   */
  private GuiCheckBox getCbDeleteAttribute()
  {
    if (cbDeleteAttribute == null)
    {
      cbDeleteAttribute = new GuiCheckBox(0);
      cbDeleteAttribute.createAddAction(getIdSelectDeleteOptionButton(), this);
    }
    return cbDeleteAttribute;
  }


  /**
   * This method initializes cbDeletePseudo
   * 
   */
  private GuiCheckBox getCbDeletePseudo()
  {
    if (cbDeletePseudo == null)
    {
      cbDeletePseudo = new GuiCheckBox(0);
      cbDeletePseudo.createAddAction(getIdSelectDeleteOptionButton(), this);
    }
    return cbDeletePseudo;
  }


  /**
   * This method initializes cbDeleteFehlerdaten
   * 
   */
  private GuiCheckBox getCbDeleteFehlerdaten()
  {
    if (cbDeleteFehlerdaten == null)
    {
      cbDeleteFehlerdaten = new GuiCheckBox(0);
      cbDeleteFehlerdaten.createAddAction(getIdSelectDeleteOptionButton(), this);
    }
    return cbDeleteFehlerdaten;
  }


  /**
   * This method initializes cbDeleteSnrLock
   * 
   */
  private GuiCheckBox getCbDeleteSnrLock()
  {
    if (cbDeleteSnrLock == null)
    {
      cbDeleteSnrLock = new GuiCheckBox(0);
      cbDeleteSnrLock.createAddAction(getIdSelectDeleteOptionButton(), this);
    }
    return cbDeleteSnrLock;
  }


  /**
   * This method initializes cbDeleteFehlerzettel
   * 
   */
  private GuiCheckBox getCbDeleteFehlerzettel()
  {
    if (cbDeleteFehlerzettel == null)
    {
      cbDeleteFehlerzettel = new GuiCheckBox(0);
      cbDeleteFehlerzettel.createAddAction(getIdSelectDeleteOptionButton(), this);
    }
    return cbDeleteFehlerzettel;
  }


  /**
   * This method initializes cbDeleteMessdat
   * 
   */
  private GuiCheckBox getCbDeleteMessdat()
  {
    if (cbDeleteMessdat == null)
    {
      cbDeleteMessdat = new GuiCheckBox(0);
      cbDeleteMessdat.createAddAction(getIdSelectDeleteOptionButton(), this);
    }
    return cbDeleteMessdat;
  }


  /**
   * This method initializes cbDeleteRuestdaten
   * 
   */
  private GuiCheckBox getCbDeleteRuestdaten()
  {
    if (cbDeleteRuestdaten == null)
    {
      // doAction enables this box only when the selected item is WORKORDER.
      cbDeleteRuestdaten = new GuiCheckBox(0);
      cbDeleteRuestdaten.createAddAction(getIdSelectDeleteOptionButton(), this);
    }
    return cbDeleteRuestdaten;
  }


  /**
   * This method initializes cbRemoveSnr
   * 
   */
  private GuiCheckBox getCbRemoveSnr()
  {
    if (cbRemoveSnr == null)
    {
      // Has no action of its own; the delete handler ticks and enables it and clears it when
      // delete is unticked.
      cbRemoveSnr = new GuiCheckBox(77917);
    }
    return cbRemoveSnr;
  }


  /*
   * This method initializes cbRemoveOnlyArchived
   */
  private GuiCheckBox getCbRemoveOnlyArchived()
  {
    if (cbRemoveOnlyArchived == null)
    {
      // Its action id sends toggles to the branch of doAction that enables or clears the offset
      // inputs.
      cbRemoveOnlyArchived = new GuiCheckBox(80013);
      cbRemoveOnlyArchived.createAddAction(getIdSelectDeleteAfterArchiveButton(), this);
    }
    return cbRemoveOnlyArchived;
  }


  public GuiTextField getTxtStateComment()
  {
    if (txtStateComment == null)
    {
      // Optional free text; together with the state combo it is one of the two header inputs still
      // editable in EDIT mode.
      txtStateComment = new GuiTextField();
    }
    return txtStateComment;
  }


  public GuiLabelComponent getGlcStateComment()
  {
    if (glcStateComment == null)
    {
      glcStateComment = new GuiLabelComponent(77919, getTxtStateComment());
    }
    return glcStateComment;
  }


  public GuiDateTimeField getDfFirstUsage()
  {
    if (dfFirstUsage == null)
    {
      // Display only: disabled on creation, filled from the policy by setFields, while getPolicy
      // clears the stored dates on save.
      dfFirstUsage = new GuiDateTimeField();
      dfFirstUsage.setEnabled(false);
      dfFirstUsage.setText("");
    }
    return dfFirstUsage;
  }


  public GuiLabelComponent getGlcFirstUsage()
  {
    if (glcFirstUsage == null)
    {
      glcFirstUsage = new GuiLabelComponent(79945, getDfFirstUsage());
    }
    return glcFirstUsage;
  }


  public GuiDateTimeField getDfLastUsage()
  {
    if (dfLastUsage == null)
    {
      dfLastUsage = new GuiDateTimeField();
      dfLastUsage.setEnabled(false);
      dfLastUsage.setText("");
    }
    return dfLastUsage;
  }


  public GuiLabelComponent getGlcLastUsage()
  {
    if (glcLastUsage == null)
    {
      glcLastUsage = new GuiLabelComponent(79946, getDfLastUsage());
    }
    return glcLastUsage;
  }


  /**
   * Looks the code up through the MesConfigService found by ServiceLocator for the current
   * session. Any Throwable is reported as a server exception and null is returned, which every
   * caller in this class checks for.
   */
  public BdeConfigItem getBdeConfigItem(BdeConfigCodeEnum configCode)
  {
    LogHandler.debug("ArchivePolicyDialog.getBdeConfigItem()");

    BdeConfigItem pci = null;
    try
    {
      MesConfigService confService = ServiceLocator.getService(MesConfigService.class);
      pci = confService.getBdeConfigItem(MesContext.instance().getSessionContext(), configCode);
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return pci;
  }

}
