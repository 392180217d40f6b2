package com.peldato.mes.admin.optimizationgroup.presentation.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatLengthException;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.optimizationgroup.presentation.view.CreateEditOptimizationGroupDialog.MODE;
import com.peldato.mes.core.domain.entity.BdeOptimizationGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

/**
 * The Class OptimizationGroupEditPanel.
 */
public class OptimizationGroupEditPanel extends GuiGridBagPanel {
  
  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = -7560836741223705461L;

  /** The main panel. */
  private OptimizationGroupPanel mainPanel;

  /** The view mode. */
  private MODE viewMode;

  /** The txt code. */
  private GuiTextField txtCode;

  /** The txt name. */
  private GuiTextField txtName;

  /** The txt value diff max. */
  private GuiNumberDoubleField txtValueDiffMax;

  /** The txt info 1. */
  private GuiTextField txtInfo1;

  /** The txt info 2. */
  private GuiTextField txtInfo2;

  /** The txt info 3. */
  private GuiTextField txtInfo3;

  /**
   * Instantiates a new optimization group edit panel.
   *
   * @param optimizationGroupPanel the optimization group panel
   * @param mode the mode
   */
  public OptimizationGroupEditPanel(final OptimizationGroupPanel optimizationGroupPanel, final MODE mode) {
    super(1);
    mainPanel = optimizationGroupPanel;
    viewMode = mode;
    initialize();
    // View mode fills the fields and then disables all of them, making the panel read-only.
    if (viewMode.equals(MODE.VIEW)) {
      setFieldValues();
      enableDisableFields(false);
    }
    // In Edit mode the code field is disabled, so an existing group's code cannot be changed; all
    // other fields stay editable.
    if (viewMode.equals(MODE.EDIT)) {
      getTxtCode().setEnabled(false);
      setFieldValues();
    }
  }

  /**
   * Initialize.
   */
  private void initialize() {
    try {
      // The label resource ids 92676 to 92678 are the same ones used as column headers in the
      // table model.
      add(new GuiLabelComponent(92676, getTxtCode()), weight(1.0, 0.0));
      add(new GuiLabelComponent(92677, getTxtName()), weight(1.0, 0.0));
      add(new GuiLabelComponent(92678, getTxtValueDiffMax()), weight(1.0, 0.0));
      add(new GuiLabelComponent(92683, getTxtInfo1()), weight(1.0, 0.0));
      add(new GuiLabelComponent(92684, getTxtInfo2()), weight(1.0, 0.0));
      add(new GuiLabelComponent(92685, getTxtInfo3()), weight(1.0, 0.0));

    } catch (final Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Enable disable fields.
   *
   * @param enable the enable
   */
  private void enableDisableFields(final boolean enable) {
    getTxtCode().setEnabled(enable);
    getTxtName().setEnabled(enable);
    getTxtValueDiffMax().setEnabled(enable);
    getTxtInfo1().setEnabled(enable);
    getTxtInfo2().setEnabled(enable);
    getTxtInfo3().setEnabled(enable);
  }

  /**
   * Sets the field values.
   */
  private void setFieldValues() {
    // The values come from the main panel's current selection; with nothing selected the fields
    // stay empty and only an error is logged.
    final BdeOptimizationGroupDO optGrpDO = mainPanel.getSelectedOptimizationGroupDO();

    if (optGrpDO != null) {
      getTxtCode().setValue(optGrpDO.getCode());
      getTxtName().setValue(optGrpDO.getName());
      getTxtValueDiffMax().setValue(optGrpDO.getValueDiffMax());
      getTxtInfo1().setValue(optGrpDO.getInfo1());
      getTxtInfo2().setValue(optGrpDO.getInfo2());
      getTxtInfo3().setValue(optGrpDO.getInfo3());
    } else {
      LogHandler.error("Selected BdeOptimizationGroupDO object = null!");
    }
  }

  /**
   * Gets the new optimization group DO.
   *
   * @return the new optimization group DO
   */
  public BdeOptimizationGroupDO getNewOptimizationGroupDO() {
    // Returns null on failure, which the dialog treats as "do not save".
    try {
      final BdeOptimizationGroupDO optimizationGroupDO = new BdeOptimizationGroupDO();
      return fillOptimizationGroupDO(optimizationGroupDO);
    } catch (final Exception e) {
      LogHandler.error("Error filling new BdeOptimizationGroupDO object!");
      return null;
    }
  }

  /**
   * Gets the edited optimization group DO.
   *
   * @return the edited optimization group DO
   */
  public BdeOptimizationGroupDO getEditedOptimizationGroupDO() {
    final BdeOptimizationGroupDO optGrpDO = mainPanel.getSelectedOptimizationGroupDO();
    if (optGrpDO != null) {
      try {
        return fillOptimizationGroupDO(optGrpDO);
      } catch (final Exception e) {
        LogHandler.error("Error filling edited optimization group object!");
        return null;
      }
    } else {
      LogHandler.error("Selected object = null!");
      return null;
    }
  }

  /**
   * Fill optimization group DO.
   *
   * @param optGrpDO the optimization group DO
   * @return the bde optimization group DO
   * @throws Exception the exception
   */
  private BdeOptimizationGroupDO fillOptimizationGroupDO(final BdeOptimizationGroupDO optGrpDO) throws Exception {
    try {
      // The code is trimmed before saving, so surrounding blanks never reach the stored code.
      final String trimmedCode = getTxtCode().getValue().trim();
      // A blank code is cleared and re-checked through the field so its mandatory check throws and
      // the user gets the mandatory-field message below.
      if (trimmedCode.isEmpty()) {
        getTxtCode().setValue(null);
        getTxtCode().checkString(trimmedCode);
      }
      optGrpDO.setCode(trimmedCode);
      optGrpDO.setName(getTxtName().getValue());
      // Assumes the double field hands back a Double; anything else ends up in the generic
      // handler below.
      optGrpDO.setValueDiffMax(getTxtValueDiffMax().getValue());

      optGrpDO.setInfo1(getTxtInfo1().getValue());
      optGrpDO.setInfo2(getTxtInfo2().getValue());
      optGrpDO.setInfo3(getTxtInfo3().getValue());

      // Plant and user are always overwritten from the current session, so an edited group takes
      // the editing user's id.
      optGrpDO.setPlantId(MesContext.instance().getWerkId());
      optGrpDO.setUserId(MesContext.instance().getUser().getPersStamm().getPersId());

      return optGrpDO;
    } catch (final FieldFormatMandatoryException ffmex) {
      GuiOptionPane.showInfoDialog(null, 73100);
      return null;
    } catch (final FieldFormatLengthException fflex) {
      GuiOptionPane.showInfoDialog(null, 73152);
      return null;
    } catch (final FieldFormatRangeException ffrex) {
      GuiOptionPane.showInfoDialog(null, 73152);
      return null;
    } catch (final IllegalArgumentException iaex) {
      GuiOptionPane.showInfoDialog(null, 73152);
      return null;
    } catch (final Throwable ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
      return null;
    }
  }

  /**
   * Gets the txt code.
   *
   * @return the txt code
   */
  private GuiTextField getTxtCode() {
    if (txtCode == null) {
      txtCode = new GuiTextField();
      // Maximum length and mandatory flag come from the entity's column definition, so the field
      // follows the stored column's limits.
      txtCode.setMaxLength(BdeOptimizationGroupDO.COLUMN.CODE.getMaxLength());
      txtCode.setMandatory(!BdeOptimizationGroupDO.COLUMN.CODE.isNullable());
    }
    return txtCode;
  }

  /**
   * Gets the txt name.
   *
   * @return the txt name
   */
  private GuiTextField getTxtName() {
    if (txtName == null) {
      txtName = new GuiTextField();
      txtName.setMaxLength(BdeOptimizationGroupDO.COLUMN.NAME.getMaxLength());
      txtName.setMandatory(!BdeOptimizationGroupDO.COLUMN.NAME.isNullable());
    }
    return txtName;
  }

  /**
   * Gets the txt info 1.
   *
   * @return the txt info 1
   */
  private GuiTextField getTxtInfo1() {
    if (txtInfo1 == null) {
      txtInfo1 = new GuiTextField();
      txtInfo1.setMaxLength(BdeOptimizationGroupDO.COLUMN.INFO1.getMaxLength());
      txtInfo1.setMandatory(!BdeOptimizationGroupDO.COLUMN.INFO1.isNullable());
    }
    return txtInfo1;
  }

  /**
   * Gets the txt info 2.
   *
   * @return the txt info 2
   */
  private GuiTextField getTxtInfo2() {
    if (txtInfo2 == null) {
      txtInfo2 = new GuiTextField();
      txtInfo2.setMaxLength(BdeOptimizationGroupDO.COLUMN.INFO2.getMaxLength());
      txtInfo2.setMandatory(!BdeOptimizationGroupDO.COLUMN.INFO2.isNullable());
    }
    return txtInfo2;
  }

  /**
   * Gets the txt info 3.
   *
   * @return the txt info 3
   */
  private GuiTextField getTxtInfo3() {
    if (txtInfo3 == null) {
      txtInfo3 = new GuiTextField();
      txtInfo3.setMaxLength(BdeOptimizationGroupDO.COLUMN.INFO3.getMaxLength());
      txtInfo3.setMandatory(!BdeOptimizationGroupDO.COLUMN.INFO3.isNullable());
    }
    return txtInfo3;
  }

  /**
   * Gets the txt value diff max.
   *
   * @return the txt value diff max
   */
  private GuiNumberDoubleField getTxtValueDiffMax() {
    if (txtValueDiffMax == null) {
      txtValueDiffMax = new GuiNumberDoubleField();
      // The number field gets only the mandatory flag from the column; no length limit is set.
      txtValueDiffMax.setMandatory(!BdeOptimizationGroupDO.COLUMN.VALUE_DIFF_MAX.isNullable());
    }
    return txtValueDiffMax;
  }
}
