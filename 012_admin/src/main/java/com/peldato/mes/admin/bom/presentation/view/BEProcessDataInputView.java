/*
 * Collects a usage type and a machine group from two combo boxes and turns the choice into a new
 * StkProzessData record. The controller constructor lays out the dialog and, when the controller's
 * model is a BEEditModel, fills both combo boxes from that model's usage-type and machine-group
 * tables, which it keeps in fields. On each action, actionPerformed builds the record from the
 * selected combo indices and fires a view event carrying it, or carrying null when a selection is
 * missing or unknown. The combo indices are looked up again in the same tables, so the combo
 * entries must stay in table order.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.model.BEValueCodeCellEditorModel;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;
import com.peldato.util.tool.KeyListTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;

public class BEProcessDataInputView extends BEDialog
{

  /**
   * Action commands for Cancel and OK; the original ActionEvent travels inside the fired
   * DTBViewEvent, so listeners can read which command was given.
   */
  public  static final String PD_INPUT_CANCELED    = "PD_INPUT_CANCELED";
  public  static final String PROCESS_DATA_ENTERED = "PROCESS_DATA_ENTERED";

  protected final String TXT_ENTER_PROCESS_DATA = resPool.getString(60517);
  protected final String TXT_USAGE_TYPE_INPUT   = resPool.getString(60173);
  protected final String TXT_MACHINE_GROUP_INPUT = resPool.getString(60273);

  EWComboBox cbxUsageType = new EWComboBox(false);

  JLabel lbUsageType = new JLabel();
  JLabel lbMachineGroup = new JLabel();
  EWComboBox cbxMachineGroup = new EWComboBox(false);

  /**
   * Replaced by the edit model's tables in updateSelectionDataViews; createProcess indexes them
   * with the combo selection index.
   */
  protected KeyListTable    usageTypeTable = new KeyListTable();
  protected KeyListTable machineGroupTable = new KeyListTable();



  /**
   * Does not call updateSelectionDataViews, so the combo boxes get no entries from an edit model.
   */
  public BEProcessDataInputView()
  {
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }



  public BEProcessDataInputView(DTBController dtbController)
  {
    super(dtbController);

    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }

    // Runs even if jbInit failed, because exceptions there are only printed.
    updateSelectionDataViews();
  } // end public BEProcessDataInputView(DTBController dtbController)



  private void jbInit() throws Exception
  {
    lbViewTitle.setText(TXT_ENTER_PROCESS_DATA);
    btnCancel.setActionCommand(PD_INPUT_CANCELED);
    btnOk.setActionCommand(PROCESS_DATA_ENTERED);

    pnUserInput.setLayout(lyUserInput);
    lbUsageType.setText(TXT_USAGE_TYPE_INPUT);
    lbMachineGroup.setText(TXT_MACHINE_GROUP_INPUT);

    setPreferredSize(new Dimension(300,150));

    // Focus cycles usage type, machine group, OK, Cancel, then back to usage type.
    cbxUsageType.setNextFocusableComponent(cbxMachineGroup);
    cbxUsageType.setPreferredSize(new Dimension(130,24));
      cbxUsageType.setName("cbxUsageType");
    cbxMachineGroup.setNextFocusableComponent(btnOk);
    cbxMachineGroup.setPreferredSize(new Dimension(130,24));
      cbxMachineGroup.setName("cbxMachineGroup");
    btnOk.setNextFocusableComponent(btnCancel);
    btnCancel.setNextFocusableComponent(cbxUsageType);

    this.add(pnUserInput, BorderLayout.CENTER);

    // Column 0 holds right-aligned labels and column 1 left-aligned combo boxes; the 10 px bottom
    // inset on row 0 spaces the usage-type row from the machine-group row.
    pnUserInput.add(cbxUsageType,
                    new GridBagConstraints(1,0,1,1,0.0d,0.0d,GridBagConstraints.WEST,
                    GridBagConstraints.NONE,new Insets(0,0,10,0),0,0));
    pnUserInput.add(lbUsageType,
                    new GridBagConstraints(0,0,1,1,0.0d,0.0d,GridBagConstraints.EAST,
                    GridBagConstraints.NONE,new Insets(0,0,10,5),0,0));


    pnUserInput.add(lbMachineGroup,
                    new GridBagConstraints(0,1,1,1,0.0d,0.0d,GridBagConstraints.EAST,
                    GridBagConstraints.NONE,new Insets(0,0,0,5),0,0));
    pnUserInput.add(cbxMachineGroup,
                    new GridBagConstraints(1,1,1,1,0.0d,0.0d,GridBagConstraints.WEST,
                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));

    this.validate();
  } // end private void jbInit() throws Exception



  private void updateSelectionDataViews()
  {
    // Without a controller there is nothing to read, so the combo boxes keep their current models.
    if (dtbController == null)
    {
      return;
    }

    if (dtbController.getDTBModel() instanceof BEEditModel)
    {
      BEEditModel BE_EDIT_MODEL = (BEEditModel)dtbController.getDTBModel();

      usageTypeTable  = BE_EDIT_MODEL.getBEUsageTypes();
      machineGroupTable = BE_EDIT_MODEL.getBEMachineGroups();

      // A null table counts as empty, giving a zero-length array and an empty combo box.
      int UT_COUNT = (usageTypeTable != null) ? usageTypeTable.size() : 0;
      int MG_COUNT = (machineGroupTable != null) ? machineGroupTable.size() : 0;

      CodeValueMap[] UT_MAPS = new CodeValueMap[UT_COUNT];
      CodeValueMap[] MG_MAPS = new CodeValueMap[MG_COUNT];

      for (int ut=0; ut < UT_COUNT; ut++)
      {
        // Entries are copied in table order, so combo index n refers to table entry n.
        UT_MAPS[ut] = (CodeValueMap)usageTypeTable.getValueAt(ut);
      } // end for

      for (int mg=0; mg < MG_COUNT; mg++)
      {
        MG_MAPS[mg] = (CodeValueMap)machineGroupTable.getValueAt(mg);
      } // end for

      cbxUsageType.setModel(new BEValueCodeCellEditorModel(UT_MAPS));
      cbxMachineGroup.setModel(new BEValueCodeCellEditorModel(MG_MAPS));

      cbxUsageType.revalidate();
      cbxUsageType.repaint();
      cbxMachineGroup.revalidate();
      cbxMachineGroup.repaint();
    } // end if

  } // end private void updateSelectionDataViews()



  public void requestFocus()
  {
    super.requestFocus();

    // Sends focus on to the usage-type combo, the first field of the focus cycle.
    cbxUsageType.requestFocus();
  } // end public void requestFocus()



  private StkProzessData createProcess()
  {
    int SELECTED_UT_INDEX = cbxUsageType.getSelectedIndex();
    int SELECTED_MG_INDEX = cbxMachineGroup.getSelectedIndex();

    // An index of -1 means nothing is selected in that combo, so no record is built.
    if ((SELECTED_UT_INDEX == -1) || (SELECTED_MG_INDEX == -1))
    {
      return null;
    }

    CodeValueMap SELECTED_UT_MAP = (CodeValueMap)usageTypeTable.getValueAt(SELECTED_UT_INDEX);

    // Compared by identity with the UNKNOWN_CODE_MAP placeholder; picking that entry also yields
    // null.
    if (SELECTED_UT_MAP == BESelectionModel.UNKNOWN_CODE_MAP)
    {
      return null;
    }

    CodeValueMap SELECTED_MG_MAP = (CodeValueMap)machineGroupTable.getValueAt(SELECTED_MG_INDEX);

    if (SELECTED_MG_MAP == BESelectionModel.UNKNOWN_CODE_MAP)
    {
      return null;
    }

    StkProzessData PROCESS = new StkProzessData();

    // Fields the user does not choose get -1, empty or fixed defaults.
    PROCESS.ANLAUF       = -1L;
    PROCESS.AUSLAUF      = -1L;
    PROCESS.CREATED      = -1L;
    PROCESS.history      = new StkProzessData[0];
    PROCESS.KOMP_ART     = -1;
    PROCESS.KOMP_NAME    = "";
    PROCESS.as_erp       = "";
    PROCESS.LAGE_BG      = 10100;
    // The key's text is parsed as a number, so a key "12" gives 12; a non-numeric key throws
    // NumberFormatException out of actionPerformed.
    PROCESS.MA_GRP_ID    = Long.valueOf(SELECTED_MG_MAP.getKey().toString());
    PROCESS.MANU_FLAG    = 'N';
    PROCESS.MANU_PRUEF   = 78;
    PROCESS.MASCH_PRUEF  = 78;
    PROCESS.OBJECT_ID    = -1L;
    PROCESS.STAMP        = -1L;
    PROCESS.TXT          = new String[0];
    PROCESS.TXT_CODE     = 0L;
    PROCESS.USER_ID      = -1L;
    PROCESS.VER_CODE     = Integer.valueOf(SELECTED_UT_MAP.getKey().toString());
    // Stamped with the current time when the record is built.
    PROCESS.updateInfo   = new UpdateInfoStruct(1, System.currentTimeMillis());

    return(PROCESS);
  } // end private StkProzessData createProcess()



  public void actionPerformed(ActionEvent ae)
  {
    // Runs for every action, including Cancel, so a cancelled dialog with valid selections still
    // carries a record; listeners must check the command.
    StkProzessData PROCESS = createProcess();

    fireViewAction(new DTBViewEvent(DTBViewEvent.ACTION_PERFORMED, this, PROCESS, ae));
  } // end public void actionPerformed(ActionEvent)


} // end public class BEProcessDataInputView
