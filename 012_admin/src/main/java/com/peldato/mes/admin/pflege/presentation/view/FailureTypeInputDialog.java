/*
 * Modal dialog that edits a failure type, a QsCode that getData always stamps with type 'F'.
 * setData fills the controls and the group combo box from a record and a list of groups. getData
 * writes every control back into that record, or into a new one. The chosen lock group lives in
 * the LockGrpId field, which setData, the selection dialog and the remove button change; 0 means
 * none. OK calls getData, sets RES_OK and disposes, while Cancel and closing the window set
 * RES_CANCEL.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO.FAILUREORIGIN;
import com.peldato.mes.core.domain.entity.GloQsCodeDO.FAILUREWEIGHT;
import com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.lock.LockGrpSelectionDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Dialog zur Eingabe eines Fehlertyps.
 *
 */
public class FailureTypeInputDialog extends GuiDialog {

  public static final int RES_OK = 1;
  public static final int RES_CANCEL = -1;
  GuiGridBagPanel guiGridBagcontentPanel = new GuiGridBagPanel(1);
  private QsCode data;
  private int result;
  private final ResourcePool res = ResourcePool.getInstance();
  private final MesI18nTextField tfxBez = new MesI18nTextField("description");
  private final GuiTextField tfxCode = new GuiTextField();
  private GuiLabelComponent lblCode;
  private final GuiTextField tfLockGroup = new GuiTextField();
  private final GuiButton btnSelectLockGroup = new GuiButton();
  private final GuiButton removeLockGroup = new GuiButton();
  private final GuiComboBox cmbxGroup = new GuiComboBox();
  private GuiComboBox cmbxMajorFlag;
  private final GuiCheckBox chbxQRelevant = new GuiCheckBox(0);
  private final GuiCheckBox chbxLock = new GuiCheckBox(0);
  private GuiComboBox cmbFailureOrigin;
  private GuiComboBox cmbFailureWeight;
  private final GuiCheckBox chbxPremiumWageRelevant = new GuiCheckBox(0);
  /**
   * Id of the selected lock group; 0 means none, and getData stores 0 as null.
   */
  private long LockGrpId;

  public int getResult() {
    return result;
  }

  public FailureTypeInputDialog(final Frame owner) {
    super((owner));
    setNames();
    initialize();
    setModal(true);
  }

  private void setNames() {
    tfxBez.setName("tfxBez");
    tfxCode.setName("tfxCode");
    cmbxGroup.setName("cmbxGroup");
    chbxQRelevant.setName("cmbxGroup");
    chbxLock.setName("chbxLock");
    chbxPremiumWageRelevant.setName("chbxPremiumWageRelevant");
  }

  private void initialize() {
    chbxLock.setSelected(false);
    chbxPremiumWageRelevant.setSelected(false);
    tfxBez.setMandatory(true);
    tfxCode.setMandatory(true);

    // Maximum lengths come from the entity's column definitions, so input cannot exceed what the
    // columns hold.
    tfxBez.setMaxLength(GloQsCodeDO.COLUMN.KURZBEZ.getMaxLength());
    tfxCode.setMaxLength(GloQsCodeDO.COLUMN.CODE_NR.getMaxLength());

    addButton(GuiButton.CANCEL_ACTION_ID);
    addButton(GuiButton.OK_ACTION_ID);
    setTitle(res.getString(73239));
    setTitleText(res.getString(73239));
    setContentPane(getJContentPane());
    // pack sizes the window from this preferred size, giving 300 by 430.
    setPreferredSize(new Dimension(300, 430));
    pack();
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(final WindowEvent e) {
        actionCancel();
      }
    });
  }

  /**
   * Rows are added top to bottom in this order. The code label is kept in lblCode so setData can
   * change its text for system codes.
   */
  private GuiPanel getJContentPane() {
    lblCode = new GuiLabelComponent(73242, tfxCode);
    guiGridBagcontentPanel.add(lblCode);

    guiGridBagcontentPanel.add(new GuiLabelComponent(57245, tfxBez), guiGridBagcontentPanel.weight(1.0, 0.0));

    guiGridBagcontentPanel.add(new GuiLabelComponent(71514, cmbxGroup));
    // Calling the lazy getter here creates cmbxMajorFlag during initialize; setData later reads
    // that field directly and relies on it existing.
    guiGridBagcontentPanel.add(new GuiLabelComponent(82893, getCmbxMajorFlag()));
    guiGridBagcontentPanel.add(new GuiLabelComponent(73240, chbxQRelevant));
    guiGridBagcontentPanel.add(new GuiLabelComponent(73241, chbxLock));
    guiGridBagcontentPanel.add(new GuiLabelComponent(85601, getCmbFailureOrigin()));
    guiGridBagcontentPanel.add(new GuiLabelComponent(85602, getCmbFailureWeight()));
    guiGridBagcontentPanel.add(new GuiLabelComponent(78277, chbxPremiumWageRelevant));

    // The lock group text cannot be typed into; it changes only through the selection dialog, the
    // remove button or setData.
    tfLockGroup.setEditable(false);
    tfLockGroup.setBorder(null);
    btnSelectLockGroup.setText("...");
    btnSelectLockGroup.setBorder(BorderFactory.createEmptyBorder());
    btnSelectLockGroup.setPreferredSize(
        new Dimension(btnSelectLockGroup.getPreferredSize().width, tfLockGroup.getPreferredSize().height));
    btnSelectLockGroup.createAddAction(GuiComponent.SELECT_ACTION, guiAction -> selectLockGroup());

    removeLockGroup.setText("");
    removeLockGroup.setIconId(69786);

    removeLockGroup.setBorder(BorderFactory.createEmptyBorder());
    // Removing resets the id to 0 and clears the name. It then disables the button until a group
    // is chosen again.
    removeLockGroup.createAddAction(GuiComponent.SELECT_ACTION, guiAction -> {
      LockGrpId = 0L;
      tfLockGroup.setText("");
      removeLockGroup.setEnabled(false);
    });

    // Columns are a 3dlu gap, then the name at 70%, the select button at 15% and the remove button
    // at 15% of the free width; the single row fills the height.
    final JPanel lockGroupPanel = new JPanel(
        new FormLayout("3dlu, 0:grow(0.70), 0:grow(0.15), 0:grow(0.15)", "fill:pref:grow"));
    lockGroupPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
    lockGroupPanel.add(tfLockGroup, "2, 1, fill, fill");
    lockGroupPanel.add(btnSelectLockGroup, "3, 1, fill, fill");
    lockGroupPanel.add(removeLockGroup, "4, 1, fill, fill");

    final GuiPanel panelLockGroup = new GuiPanel();
    panelLockGroup.add(lockGroupPanel);
    guiGridBagcontentPanel.add(new GuiLabelComponent(96605, panelLockGroup));

    return guiGridBagcontentPanel;
  }

  /**
   * Built once on first call. The model holds every MAJORPRESET except UNDEF and, unlike the
   * origin and weight boxes, has no no-selection entry.
   */
  private GuiComboBox getCmbxMajorFlag() {
    if (cmbxMajorFlag == null) {
      cmbxMajorFlag = new GuiComboBox();
      cmbxMajorFlag.setName("cmbxMajorFlag");

      final MultiValueModel<MAJORPRESET> mpModel = new MultiValueModel<>();
      for (final MAJORPRESET mp : MAJORPRESET.values()) {
        if (!mp.equals(MAJORPRESET.UNDEF)) {
          mpModel.addValue(mp);
        }
      }
      cmbxMajorFlag.setModel(mpModel);
    }
    return cmbxMajorFlag;
  }

  private void actionCancel() {
    result = RES_CANCEL;
    dispose();
  }

  /**
   * Writes every control into the held record, creating one if setData received null. The
   * checkboxes become 1/0, 'Y'/'N' and true/false.
   */
  public QsCode getData() {
    if (null == data) {
      data = new QsCode();
    }

    data.setKurzbez(tfxBez.getValue());
    data.setCodeNr(tfxCode.getValue());
    data.setTyp('F');
    data.setQRelevant(chbxQRelevant.isSelected() ? 1 : 0);

    data.setMajorPreset((MAJORPRESET) getCmbxMajorFlag().getSelectedValue());

    if (chbxLock.isSelected()) {
      data.setDelFlg('Y');
    } else {
      data.setDelFlg('N');
    }

    if (chbxPremiumWageRelevant.isSelected()) {
      data.setPremiumWageRelevant(true);
    } else {
      data.setPremiumWageRelevant(false);
    }

    // 0 stands for no lock group and is stored as null.
    if (LockGrpId == 0) {
      data.setLockGrpId(null);
    } else {
      data.setLockGrpId(LockGrpId);
    }

    // Index 0 is the "no group" entry that setData adds first, and it is stored as category code
    // 0. A selection that is not a QsCode also gives 0.
    if (cmbxGroup.getSelectedIndex() != 0) {
      final Object o = cmbxGroup.getSelectedValue();
      if (o instanceof QsCode) {
        data.setCatCode(((QsCode) o).getCode());
      } else {
        data.setCatCode(0L);
      }
    } else {
      data.setCatCode(0L);

    }

    data.setFailureOrigin((FAILUREORIGIN) getCmbFailureOrigin().getSelectedValue());
    data.setFailureWeight((FAILUREWEIGHT) getCmbFailureWeight().getSelectedValue());

    return data;
  }

  /**
   * groups is iterated in both branches, so it must not be null; entries that are not QsCode are
   * skipped. Each call appends the "no group" entry and the groups to cmbxGroup again. With a null
   * record, only the major preset is set, to NO_PRESET.
   */
  public void setData(final QsCode data, final List<QsCode> groups) {

    I18nTranslationCache.translate(data);

    this.data = data;
    QsCode temp = null;
    if (this.data == null) {
      cmbxMajorFlag.setSelectedValue(MAJORPRESET.NO_PRESET);
      cmbxGroup.getModel().addValue(res.getString(69805));

      final Iterator iter = groups.iterator();
      while (iter.hasNext()) {
        final Object o1 = iter.next();
        if (o1 instanceof QsCode) {
          final QsCode element = (QsCode) o1;
          cmbxGroup.getModel().addValue(element);

        }
      }
    } else {
      tfxBez.setText(data, data::getKurzbez);
      tfxCode.setValue(data.getCodeNr());

      // For the codes that isSystemFailureCode lists, the code cannot be edited and its label
      // switches to another resource text.
      if (isSystemFailureCode(tfxCode.getValue())) {
        lblCode.setResource(new ResourceString(98401));
        tfxCode.setEditable(false);
      }

      // The lock and premium checkboxes are only switched on here; they start unselected from
      // initialize.
      chbxQRelevant.setSelected(data.getQRelevant() > 0);
      if (data.getDelFlg() == 'Y') {
        chbxLock.setSelected(true);
      }
      if (data.isPremiumWageRelevant()) {
        chbxPremiumWageRelevant.setSelected(true);
      }

      // A lock group counts only when its id is non-null and not 0. If the lookup fails or returns
      // null, the name stays empty, but the id is still kept. getData then writes the id back
      // unchanged.
      final Predicate<QsCode> hasValidLockGroup = qsCode -> qsCode.getLockGrpId() != null
          && qsCode.getLockGrpId().longValue() != 0l;
      if (hasValidLockGroup.test(data)) {
        final GloLockGrpDO lockGrp = searchLockGrp(data.getLockGrpId());
        if (lockGrp != null) {
          tfLockGroup.setText(lockGrp.getLockName());
        }
        LockGrpId = data.getLockGrpId();
      }
      // The remove button is enabled only when the record has a lock group.
      removeLockGroup.setEnabled(hasValidLockGroup.test(data));

      // Added before the groups so it sits at index 0, which getData and the fallback selection
      // below depend on.
      cmbxGroup.getModel().addValue(res.getString(69805));
      final Iterator iter = groups.iterator();
      while (iter.hasNext()) {
        final Object o1 = iter.next();
        if (o1 instanceof QsCode) {
          final QsCode element = (QsCode) o1;
          cmbxGroup.getModel().addValue(element);
          // The last group whose code equals the category code of the record is selected; when none
          // matches, index 0 ("no group") is used.
          if (element.getCode() == data.getCatCode()) {
            temp = new QsCode();
            temp = element;
          }
        }
      }

      if (temp != null) {
        cmbxGroup.setSelectedValue(temp);
      } else {
        cmbxGroup.setSelectedIndex(0);
      }

      // A null preset leaves the combo box selection as it is.
      if (data.getMajorPreset() != null) {
        getCmbxMajorFlag().setSelectedValue(data.getMajorPreset());
      }
      // Null and UNDEF both show as no selection, since UNDEF is not in the model.
      if (data.getFailureOrigin() != null && !data.getFailureOrigin().equals(FAILUREORIGIN.UNDEF)) {
        getCmbFailureOrigin().setSelectedValue(data.getFailureOrigin());
      } else {
        getCmbFailureOrigin().setSelectedValue(SingleSelectionModel.NO_SELECTION);
      }
      if (data.getFailureWeight() != null && !data.getFailureWeight().equals(FAILUREWEIGHT.UNDEF)) {
        getCmbFailureWeight().setSelectedValue(data.getFailureWeight());
      } else {
        getCmbFailureWeight().setSelectedValue(SingleSelectionModel.NO_SELECTION);
      }
    }
  }

  @Override
  public void doAction(final GuiAction action) {
    try {
      if (GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
        getData();
        result = RES_OK;
        dispose();
      }

      if (GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
        actionCancel();
      }
    } catch (final Throwable th) {
      // Errors are reported with a server source. If getData throws, the dialog is not disposed
      // and stays open.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  /**
   *
   * @return combo box with the all enumeration values of failure origin (without
   *         UNDEF)
   */
  public GuiComboBox getCmbFailureOrigin() {
    // Created once. NO_SELECTION comes first, then each value except UNDEF paired with its
    // toString text; it starts with no selection.
    if (cmbFailureOrigin == null) {
      final MultiValueModel<Value2StringPair<FAILUREORIGIN>> model = new MultiValueModel<>();
      model.addValue(SingleSelectionModel.NO_SELECTION);
      for (final FAILUREORIGIN fo : FAILUREORIGIN.values()) {
        if (!fo.equals(FAILUREORIGIN.UNDEF)) {
          model.addValue(new Value2StringPair<>(fo, fo.toString()));
        }
      }
      cmbFailureOrigin = new GuiComboBox(model);
      cmbFailureOrigin.setSelectedValue(SingleSelectionModel.NO_SELECTION);
    }
    return cmbFailureOrigin;
  }

  /**
   *
   * @return combo box with the all enumeration values of failure weight (without
   *         UNDEF)
   */
  public GuiComboBox getCmbFailureWeight() {
    // Built the same way as the failure origin box: NO_SELECTION first, then each weight except
    // UNDEF.
    if (cmbFailureWeight == null) {
      final MultiValueModel<Value2StringPair<FAILUREWEIGHT>> model = new MultiValueModel<>();
      model.addValue(SingleSelectionModel.NO_SELECTION);
      for (final FAILUREWEIGHT fw : FAILUREWEIGHT.values()) {
        if (!fw.equals(FAILUREWEIGHT.UNDEF)) {
          model.addValue(new Value2StringPair<>(fw, fw.toString()));
        }
      }
      cmbFailureWeight = new GuiComboBox(model);
      cmbFailureWeight.setSelectedValue(SingleSelectionModel.NO_SELECTION);
    }
    return cmbFailureWeight;
  }

  /**
   * The selection dialog opens filtered by the current lock group name. Only OK changes state: a
   * chosen group sets its name and id. OK without a group resets the id to 0 but leaves the name
   * text. Any other exit leaves everything unchanged.
   */
  private void selectLockGroup() {

    final LockGrpSelectionDialog selectDialog = new LockGrpSelectionDialog(MesContext.instance().getFrame());
    selectDialog.setGroupPattern(tfLockGroup.getText());
    selectDialog.show(LockGrpSelectionDialog.ViewMode.FILTER_SELECTION, new String[0]);

    if (selectDialog.exitBy() == StandardDialog.OK_OPTION) {
      final GloLockGrpDO lockGrp = selectDialog.getSelectedLockGroup();
      if (lockGrp != null) {
        tfLockGroup.setText(lockGrp.getLockName());
        LockGrpId = lockGrp.getId();
      } else {
        LockGrpId = 0;
      }
      removeLockGroup.setEnabled(LockGrpId != 0);
    }
  }

  /**
   * Returns null when the service call throws, after reporting the error, so callers must handle
   * null.
   */
  private GloLockGrpDO searchLockGrp(final long lockGrpId) {
    GloLockGrpDO lockGrp = null;
    try {
      lockGrp = ServiceLocator.getService(LockService.class)
          .getLockGroupById(MesContext.instance().getSessionContext(), lockGrpId);
    } catch (final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return lockGrp;
  }

  /**
   * True only for the exact strings "1000" and "1001". A null code gives false.
   */
  private boolean isSystemFailureCode(final String code) {
    final List<String> systemFailureCodes = new ArrayList<>();
    systemFailureCodes.add("1000");
    systemFailureCodes.add("1001");

    if (systemFailureCodes.contains(code)) {
      return true;
    }

    return false;
  }

}
