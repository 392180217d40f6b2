/*
 * Shows a text field, an icon label and a remove button that attach one formula to a recipe value
 * and remember its id. Double-clicking the label in mode 1 or 2 opens either a formula editor,
 * when baseClass is GloFormulaDO, or a formula catalog selection dialog. When that dialog closes
 * with OK and returns a positive id, the panel stores the id, shows the formula text read-only and
 * switches the label icon on. The remove button reverses this. setFormulaId loads an already
 * stored formula through FormulaEditorController, and getFormulaId hands the current id back to
 * the caller.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloFormulaBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.formula.control.FormulaEditorController;
import com.peldato.mes.gui.formula.view.FormulaCatalogSelectionDialog;
import com.peldato.mes.gui.formula.view.FormulaEditorDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

public class LimitsFormulaPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 7643299650496621196L;
	/**
	 * Null or a non-positive value means no formula is attached. It is set by setFormulaId or by
	 * either dialog, and cleared by the remove button.
	 */
	private Long formulaId;
	private GuiLabel lblFormula;
	private final Icon iconFormulaOff = ResourcePool.getInstance().getImageIcon(76170);
	private final Icon iconFormulaOn = ResourcePool.getInstance().getImageIcon(76173);
	private final Icon removeFormulaIcon = ResourcePool.getInstance().getImageIcon(67069);
	private GuiTextField txtFormula;
	private GuiButton removeFormulaBtn;
	/**
	 * Parent of the formula editor and source of the test plan tree passed to it.
	 */
	private final CreateEditGloRcDataDialog mainDialog;
	/**
	 * Fixed at construction. It decides which widgets start enabled and whether a double-click on
	 * the label does anything (only modes 1 and 2).
	 */
	private final int mode;
	private final boolean setMandatory;
	private final String formulaName;
	/**
	 * Chooses between the formula path and the catalog path. On the formula path it is also
	 * instantiated by reflection to create a blank formula.
	 */
	private final Class<? extends GloFormulaBaseDO> baseClass;

	/**
	 * Create the panel.
	 */
	public LimitsFormulaPanel(CreateEditGloRcDataDialog aDialog, int aMode, boolean aSetMandatory, String aFormulaName, Class<? extends GloFormulaBaseDO> aBaseClass) {
		super(3);
		mainDialog = aDialog;
		mode = aMode;
		setMandatory = aSetMandatory;
		formulaName = aFormulaName;
		baseClass = aBaseClass;
		// init must run first, because enableDisableFields calls methods on the three widgets that
		// init's getters create.
		this.init();
		this.enableDisableFields(mode);
	}

	/**
	 * Any mode other than 0, 1, 2 and 4 leaves the widgets as created. The remove button is
	 * already disabled at creation, so only mode 0 needs to disable it here.
	 */
	private void enableDisableFields(int aMode) {
		if (aMode == 1) {
			this.txtFormula.setEditable(true);
			this.lblFormula.setEnabled(true);
		} else if (aMode == 4) {
			this.txtFormula.setEditable(false);
			this.lblFormula.setEnabled(false);
		} else if (aMode == 0) {
			this.txtFormula.setEditable(false);
			this.lblFormula.setEnabled(false);
			this.removeFormulaBtn.setEnabled(false);
		} else if (aMode == 2) {
			this.lblFormula.setEnabled(true);
		}
	}

	public void setFormulaId(Long aFormulaId) {
		formulaId = aFormulaId;
		// The id is stored even when it is null or not positive, but then nothing is loaded and
		// the text field keeps its current text.
		if (formulaId != null && formulaId > 0l) {
			setFormulaValues(aFormulaId);
		}
	}

	private void init() {
		// The text field takes all spare width and height (weight 1.0, 1.0). The label and the
		// button follow it in the next cells.
		this.add(this.getTxtFormula(), this.weight(1.0d, 1.0d).noInsets());
		this.add(this.getLblFormula(), this.next().noInsets());
		this.add(this.getRemoveFormulaBtn(), this.next().noInsets());
	}

	/**
	 * Loads through getFormula on the formula path and through getFormulaCatalog otherwise. Any
	 * exception is reported as a server error and leaves the widgets unchanged.
	 */
	private void setFormulaValues(long aFomulaId) {
		try {
			GloFormulaBaseDO formula;
			if (baseClass == GloFormulaDO.class)
				formula = FormulaEditorController.getInstance().getFormula(aFomulaId);
			else
				formula = FormulaEditorController.getInstance().getFormulaCatalog(aFomulaId);

			this.txtFormula.setText(formula.getFormula());
			this.txtFormula.setEditable(false);
			this.lblFormula.setIcon(this.iconFormulaOn);
			// Only mode 1 lets the user detach a loaded formula. Other modes show it but keep the
			// remove button disabled.
			if (this.mode == 1) {
				this.removeFormulaBtn.setEnabled(true);
				this.lblFormula.setEnabled(true);
			}
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	/**
	 * This method initializes txtFormula
	 * 
	 * @return com.peldato.gui.GuiTextField
	 */
	public GuiTextField getTxtFormula() {
		// Created lazily with the mandatory flag from the constructor. Later calls return the same
		// instance.
		if (this.txtFormula == null) {
			this.txtFormula = new GuiTextField();
			this.txtFormula.setMandatory(this.setMandatory);
		}
		return this.txtFormula;
	}

	/**
	 * This method initializes lblFormula
	 * 
	 * @return com.peldato.gui.GuiLabel
	 */
	private GuiLabel getLblFormula() {
		if (this.lblFormula == null) {
			this.lblFormula = new GuiLabel(new ResourceString(""));
			this.lblFormula.setIcon(this.iconFormulaOff);
			this.lblFormula.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(final MouseEvent e) {
					// Only double-clicks count, and only in modes 1 and 2.
					if (e.getClickCount() == 2) {
						if (e.getSource() == lblFormula && (mode == 1
								|| mode == 2)) {

							if (baseClass == GloFormulaDO.class)
								showFormulaEditor();
							else
								showFormulaCatalogSelectionDialog();
						}
					}
				}
			});
		}
		return this.lblFormula;
	}

	/**
	 * With a positive formulaId, the stored formula is reloaded from the server and opened for
	 * editing. Otherwise a blank instance of baseClass is created and, if given, formulaName is
	 * preset. A failure in either branch is reported (server or client source) and the method
	 * returns without showing a dialog.
	 */
	private void showFormulaEditor() {
		FormulaEditorDialog<GloFormulaDO> dialog;
		if (this.formulaId != null && this.formulaId > 0l) {
			try {
				GloFormulaBaseDO formula = FormulaEditorController.getInstance().getFormula(this.formulaId);
				dialog = new FormulaEditorDialog<GloFormulaDO>(this.mainDialog, this.mainDialog.getTestplanTree(), formula, this.mode);
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				return;
			}
		} else {
			try {
				GloFormulaBaseDO formula = baseClass.newInstance();
				dialog = new FormulaEditorDialog<GloFormulaDO>(this.mainDialog, this.mainDialog.getTestplanTree(), formula, this.mode);
				if (this.formulaName != null && this.formulaName.length() > 0) {
					dialog.setFormulaName(this.formulaName);
				}
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
				return;
			}
		}
		dialog.setVisible(true);
		// The panel changes only if the user chose OK and the returned formula has a positive id.
		// A formula without an id leaves the id, text and icon as they were.
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			GloFormulaBaseDO formula = dialog.getFormula();
			if (formula != null && formula.getId() != null && formula.getId() > 0l) {
				this.formulaId = formula.getId();
				this.lblFormula.setIcon(this.iconFormulaOn);
				this.removeFormulaBtn.setEnabled(true);
				this.txtFormula.setText(formula.getFormula());
				this.txtFormula.setEditable(false);
			}
		}
	}

	private void showFormulaCatalogSelectionDialog() {
		// The selection dialog gets this panel as its parent. A selection is accepted by the same
		// rule as in showFormulaEditor.
		FormulaCatalogSelectionDialog dialog = new FormulaCatalogSelectionDialog(this);
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			GloFormulaBaseDO formula = dialog.getSelectedFormulaCatalog();
			if (formula != null && formula.getId() != null && formula.getId() > 0) {
				this.formulaId = formula.getId();
				this.lblFormula.setIcon(this.iconFormulaOn);
				this.removeFormulaBtn.setEnabled(true);
				this.txtFormula.setText(formula.getFormula());
				this.txtFormula.setEditable(false);
			}
		}
	}

	/**
	 * This method initializes removeFormulaBtn
	 * 
	 * @return com.peldato.gui.GuiButton
	 */
	private GuiButton getRemoveFormulaBtn() {
		if (this.removeFormulaBtn == null) {
			this.removeFormulaBtn = new GuiButton(0);
			this.removeFormulaBtn.setToolTip(new ResourceString(83046));
			this.removeFormulaBtn.setIcon(this.removeFormulaIcon);
			// The button is held at 21 by 21 pixels so the icon button stays square.
			this.removeFormulaBtn.setPreferredSize(new java.awt.Dimension(21, 21));
			this.removeFormulaBtn.setMinimumSize(new java.awt.Dimension(21, 21));
			this.removeFormulaBtn.createAddAction(new GuiActionId(), new GuiActionListener() {
				public void doAction(final GuiAction action) {
					// Undoes an attachment: restores the mandatory flag, makes the field editable
					// again, clears the id and text, and turns the icon off. The button then
					// disables itself until another formula is attached.
					LimitsFormulaPanel.this.txtFormula.setMandatory(setMandatory);
					LimitsFormulaPanel.this.txtFormula.setEditable(true);
					LimitsFormulaPanel.this.formulaId = null;
					LimitsFormulaPanel.this.getTxtFormula().setText("");
					LimitsFormulaPanel.this.lblFormula.setIcon(LimitsFormulaPanel.this.iconFormulaOff);
					LimitsFormulaPanel.this.removeFormulaBtn.setEnabled(false);
				}
			});
			// Starts disabled because no formula is attached yet.
			this.removeFormulaBtn.setEnabled(false);
		}
		return this.removeFormulaBtn;
	}

	/**
	 * Returns null after the remove button has been used.
	 */
	public Long getFormulaId() {
		return formulaId;
	}

	/**
	 * Opens the panel alone in a dialog, in mode 2, mandatory, without a parent dialog or preset
	 * name, on the formula path.
	 */
	public static void main(String[] args) {
		GuiDialog dialog = new GuiDialog();
		dialog.add(new LimitsFormulaPanel(null, 2, true, null, GloFormulaDO.class));
		dialog.pack();
		dialog.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
		dialog.setVisible(true);
	}
}
