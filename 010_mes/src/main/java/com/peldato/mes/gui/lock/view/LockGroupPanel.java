/*
 * Form panel for one GloLockGrpDO: name, lock class, lock-out mode and a multi-select capacity
 * picker. setValue loads a group into the controls. It resolves a missing lock class object from
 * the combo entries by id, and fills the picker from the lock-outs only in STATION mode. getValue
 * writes the controls back, creating a new INIT group if none was set, but changes the group only
 * while its state is INIT. The picker is enabled and mandatory only while the mode combo is
 * editable with STATION selected; this is recomputed on each mode selection and in setEditable.
 */
package com.peldato.mes.gui.lock.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.feature.EditableEnabled;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.model.SingleValue;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloLockOutDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.combobox.MesLockClassComboBox;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LockGroupPanel extends GuiFormPanel implements SingleValue<GloLockGrpDO>, EditableEnabled<LockGroupPanel>, Resources.AdmRes.Lock {

  private static final long serialVersionUID = -5242376250487967150L;

  /**
   * Group loaded by setValue or created by getValue; getValue mutates this instance.
   */
  private GloLockGrpDO current;

  private GuiTextField       name;
  private MesLockClassComboBox   lockClass;
  private GuiComboBox       lockoutMode;
  private MesAllKapTreePicker kapPicker;

  public LockGroupPanel() {
    // Two columns and four rows, one row per field.
    super(new GuiFormLayout()
        .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")) //$NON-NLS-1$
        .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
        .finishLayout());

    initializeComponents();
    layoutComponents();
  }

  void initializeComponents() {
    name = new GuiTextField();
    // Maximum length and mandatory flags come from the group's column metadata, so a non-nullable
    // column makes its control mandatory.
    name.setMaxLength(GloLockGrpDO.COLUMN.LOCK_NAME.getMaxLength());
    name.setMandatory(!GloLockGrpDO.COLUMN.LOCK_NAME.isNullable());

    lockClass = new MesLockClassComboBox();
    lockClass.setMandatory(!GloLockGrpDO.COLUMN.LOCK_CLASS_ID.isNullable());

    lockoutMode = new GuiComboBox();
    // An explicit no-selection entry comes first, followed by the three lock-out modes.
    lockoutMode.getModel().addValue(SingleSelectionModel.NO_SELECTION);
    lockoutMode.getModel().addValue(new Value2StringPair<>(GloLockGrpDO.LOCKOUTMODE.IMMEDDIATE, GloLockGrpDO.LOCKOUTMODE.IMMEDDIATE.toString()));
    lockoutMode.getModel().addValue(new Value2StringPair<>(GloLockGrpDO.LOCKOUTMODE.NEVER, GloLockGrpDO.LOCKOUTMODE.NEVER.toString()));
    lockoutMode.getModel().addValue(new Value2StringPair<>(GloLockGrpDO.LOCKOUTMODE.STATION, GloLockGrpDO.LOCKOUTMODE.STATION.toString()));
    lockoutMode.setMandatory(!GloLockGrpDO.COLUMN.LOCK_OUT_MODE.isNullable());
    // Each mode selection recomputes whether the picker is enabled and mandatory.
    lockoutMode.createAddAction(SingleSelectionModel.SELECTION_ACTION, action -> {
      updateSelectionSpecificEnabled();
    });

    ArrayList<MesAllKapTreePicker.Keys> keys = new ArrayList<>();
    keys.add(MesAllKapTreePicker.Keys.KAP_TREE);
    keys.add(MesAllKapTreePicker.Keys.LINE_TREE);
    // Both tree kinds are offered; several nodes may be selected, at capacity depth.
    kapPicker = new MesAllKapTreePicker(keys);
    kapPicker.setEditable(false);
    kapPicker.setMultiSelection(true);
    kapPicker.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
  }

  void layoutComponents() {
    add(new GuiLabel(96466), xy(0, 0));
    add(name, xy(1, 0));

    add(new GuiLabel(96460), xy(0, 1));
    add(lockClass, xy(1, 1));

    add(new GuiLabel(96485), xy(0, 2));
    add(lockoutMode, xy(1, 2));

    add(new GuiLabel(96511), xy(0, 3));
    add(kapPicker, xy(1, 3));
  }

  @Override
  public void setValue(GloLockGrpDO lockGroup) {
    current = lockGroup;
    if (lockGroup != null) {
      name.setText(lockGroup.getLockName());
      // Compares the id of each GloLockClassDO entry with the group's lock class id. The first
      // match is selected and also stored on the group, so later getLockClass calls see it. With
      // no match, the combo selection is left as it was.
      if (lockGroup.getLockClass() == null) {
        // resolve the lock class from the combo box entries by its id
        List<?> valuesList = lockClass.getModel().getValueList();
        for (Object listEntry : valuesList) {
          if (listEntry instanceof Value2StringPair) {
            Value2StringPair listEntryPair = (Value2StringPair) listEntry;
            if (listEntryPair.getValue() != null && listEntryPair.getValue() instanceof GloLockClassDO) {
              GloLockClassDO selectedLockClass = (GloLockClassDO) listEntryPair.getValue();
              if (selectedLockClass.getId().equals(lockGroup.getLockClassId())) {
                lockClass.setSelectedValue(selectedLockClass);
                lockGroup.setLockClass(selectedLockClass);
                break;
              }
            }
          }
        }
      } else {
        lockClass.setSelectedValue(lockGroup.getLockClass());
      }
      lockoutMode.setSelectedValue(lockGroup.getLockOutMode());
      PersKapSelection kapSelection = new PersKapSelection();
      // A selection is built only for STATION with at least one lock-out; otherwise the empty
      // selection clears the picker. The arrays run in parallel, so two lock-outs give index 0 and
      // 1 in both, each pairing a kap id with its station number.
      if (lockGroup.getLockOutMode() == GloLockGrpDO.LOCKOUTMODE.STATION) {
        if (lockGroup.getLockOuts() != null && lockGroup.getLockOuts().size() > 0) {
          long[] kapIds = new long[lockGroup.getLockOuts().size()];
          String[] kapNos = new String[kapIds.length];
          for (int counter = 0; counter < lockGroup.getLockOuts().size(); counter++) {
            kapIds[counter] = lockGroup.getLockOuts().get(counter).getKapId();
            kapNos[counter] = lockGroup.getLockOuts().get(counter).getStationNo();
          }
          kapSelection.setKapIds(kapIds);
          kapSelection.setKapNrs(kapNos);
        }
      }
     kapPicker.setTreeSelection(kapSelection);
    } else {
      // A null group clears every control.
      name.setText("");
      lockClass.setSelectedValue(null);
      lockoutMode.setSelectedValue(null);
      kapPicker.setTreeSelection(new PersKapSelection());
    }
  }

  @Override
  public GloLockGrpDO getValue() {
    // A new group gets the same timestamp for created and stamp.
    Date now = new Date();
    if (current == null) {
      current = new GloLockGrpDO();
      current.setCreated(now);
      current.setWerkId(MesContext.instance().getWerkId());
      current.setUserId(MesContext.instance().getPersId());
      current.setState(GloRcCatalogDO.STATE.INIT);
    }
    // Groups past INIT come back unchanged, so form edits to a RELEASED or INVALID group are not
    // applied.
    if (current.getState() == GloRcCatalogDO.STATE.INIT) {
      current.setLockName(name.getValue());
      current.setLockClass(lockClass.getSelectedValue());
      // A lock class must be selected before this call, since its id is read directly.
      current.setLockClassId(lockClass.getSelectedValue().getId());
      current.setLockOutMode((GloLockGrpDO.LOCKOUTMODE) lockoutMode.getSelectedValue());
      List<GloLockOutDO> lockOuts = new ArrayList<>();
      // Lock-outs are rebuilt on each call, only for STATION with a non-empty picker selection.
      // Selected nodes that are not Kapazitaet are skipped. Each lock-out takes current's id,
      // which is null for a group just created above.
      if (current.getLockOutMode() == GloLockGrpDO.LOCKOUTMODE.STATION 
          && kapPicker.getTree().getSelectedValues() != null 
          && kapPicker.getTree().getSelectedValues().length > 0) {
        for (Object selectedValue : kapPicker.getTree().getSelectedValues()) {
          if (selectedValue instanceof Kapazitaet) {
            Kapazitaet kap = (Kapazitaet) selectedValue;
            GloLockOutDO lockout = new GloLockOutDO();
            lockout.setLockGrpId(current.getId());
            lockout.setKapId(kap.kapId);
            lockout.setStationNo(kap.kapNr);
            lockOuts.add(lockout);
          }
        }
      }
      // In any other mode an empty list replaces the earlier lock-outs.
      current.setLockOuts(lockOuts);
      current.setStamp(now);
    }
    return current;
  }

  private void updateSelectionSpecificEnabled() {
    kapPicker.setEnabled(lockoutMode.isEditable() && lockoutMode.getSelectedValue(false) == GloLockGrpDO.LOCKOUTMODE.STATION);
    kapPicker.setMandatory(lockoutMode.isEditable() && lockoutMode.getSelectedValue(false) == GloLockGrpDO.LOCKOUTMODE.STATION);
  }

  /**
   * In edit mode only released lock classes are listed, and the current class stays selected only
   * if RELEASED. For example, a group whose class is still INIT has its selection cleared, so the
   * user must pick again. Leaving edit mode removes all filters, so every class can be shown.
   */
  @Override
  public LockGroupPanel setEditable(boolean editable) {
    //If editable == true, then the editor excludes lockClasses which are not released
    if(editable == true){
        lockClass.setFilter(GloLockClassDO::releasedOnlyFilter);

        //Only a released lockClass of the current value stays selected,
        //otherwise the selection is cleared
        if(current != null && current.getLockClass() != null && current.getLockClass().getState() == GloRcCatalogDO.STATE.RELEASED){
            lockClass.setSelectedValue(current.getLockClass());
        }
        else {
            lockClass.setSelectedValue(null);
        }
    } else {
        //If editable == false, then all lockClasses are shown
        lockClass.removeAllFilters();
    }


    name.setEditable(editable);
    lockClass.setEditable(editable);
    lockoutMode.setEditable(editable);
    // Must run after lockoutMode.setEditable, since it reads the combo's editability.
    updateSelectionSpecificEnabled();
    return this;
  }

}
