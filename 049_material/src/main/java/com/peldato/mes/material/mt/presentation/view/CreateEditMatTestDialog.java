/*
 * Modal dialog that creates, edits or shows one material test. The constructor keeps the given
 * test only outside NEW mode, copies it into the fields, and enables the fields according to the
 * mode. On OK, fillMlMatTestDO builds or updates matTest from the fields and from the part chosen
 * through the part button. createOrUpdateMlWePos then sends it through MaterialTestController, and
 * the dialog closes only if that call succeeds.
 */
package com.peldato.mes.material.mt.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHSpace;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesSelectPartDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.material.mt.presentation.control.MaterialTestController;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;

/**
 * Dialog to display the data from an <code>MlMatTestDO</code>.
 * Provides also the ability to update/edit the data.
 * This dialog can be used in view, create and edit mode.
 */
public class CreateEditMatTestDialog extends GuiDialog {

	/** main panel */
	private GuiGridBagPanel mainPanel;

	/** MT-No */
	private GuiTextField txtMTNo;
	/** Part */
	private GuiTextField txtPart;
	/** Info */
	private GuiTextField txtInfo;

	/** btn to open the part-search dialog */
	private GuiButton btnPart;

	/** action to open the part-search dialog */
	private GuiAction actBtnPart = new GuiAction(new GuiActionId(73968), this);

	/** part that can be selected by the user and is needed, if a material test is created */
	private GloAdisDO adis;

	/** matTest which will be created or edited or shown */
	private MlMatTestDO matTest;

	/**
	 * Set once in the constructor. It decides which fields are enabled, which buttons appear, and
	 * which controller call OK makes.
	 */
	private ViewMode mode;

	/**
	 * Default constructor.
	 * @param aFrame parent
	 * @param aMatTest mat test object which is needed in edit or view mode only
	 * @param aMode mode (NEW, EDIT, VIEW)
	 */
	public CreateEditMatTestDialog(Frame aFrame, MlMatTestDO aMatTest, ViewMode aMode) {
		super( aFrame );
		mode = aMode;
		// In NEW mode aMatTest is ignored, so matTest stays null and a fresh object is built when
		// OK is pressed.
		if (!mode.equals(ViewMode.NEW)) {
			matTest = aMatTest;
		}

		// The fields are filled before they are enabled or disabled, so the part field's warning
		// check in setEnabled sees the loaded text.
		if (matTest != null) {
			setValues(matTest);
		}
		enableDisableFields(mode);

		setModal(true);

		// VIEW mode offers only Close. The other modes get OK and Cancel.
		if(mode.equals(ViewMode.VIEW)){
			addButton(GuiButton.CLOSE_ACTION_ID);
		}else{
			addButton(GuiButton.OK_ACTION_ID);
			addButton(GuiButton.CANCEL_ACTION_ID);
		}
		setTitleTitle(86246);
		setTitleText(86246);
		add(getMainPanel());
		pack();
	}

	/**
	 * NEW enables every field. EDIT leaves only the info field enabled, and VIEW disables them
	 * all. Any other mode leaves the fields in their default state.
	 */
	private void enableDisableFields(ViewMode aMode) {
		if(aMode.equals(ViewMode.NEW)){
			getTxtPart().setEnabled(true);
			getBtnPart().setEnabled(true);
			getTxtMTNo().setEnabled(true);
			getTxtinfo().setEnabled(true);
		} else if (aMode.equals(ViewMode.EDIT)) {
			getTxtPart().setEnabled(false);
			getBtnPart().setEnabled(false);
			getTxtMTNo().setEnabled(false);
			getTxtinfo().setEnabled(true);
		} else if (aMode.equals(ViewMode.VIEW)) {
			getTxtPart().setEnabled(false);
			getBtnPart().setEnabled(false);
			getTxtMTNo().setEnabled(false);
			getTxtinfo().setEnabled(false);
		}
	}

	private void setValues(MlMatTestDO aMatTest) {
		matTest = aMatTest;
		// adis is taken from the loaded test, so EDIT passes the part check in fillMlMatTestDO
		// without a new selection. The part must not be null, because its article is read on the
		// next lines.
		adis = aMatTest.getPart();

		getTxtPart().setText(matTest.getPart().getArtikel());
		getTxtinfo().setText(matTest.getDescription());
		getTxtMTNo().setText(matTest.getName());
	}

	/**
	 * Returns the Button that opens the part-search dialog
	 * @return
	 */
	private GuiButton getBtnPart() {
		// Built once and fixed at 21 by 21 with zero margins, so it fits as a small button beside
		// the part field.
		if (btnPart == null) {
			btnPart = new GuiButton( actBtnPart );
			Dimension dim = new Dimension(21,21);
			btnPart.setMargin(new Insets(0,0,0,0));
			btnPart.setMinimumSize(dim);
			btnPart.setMaximumSize(dim);
			btnPart.setPreferredSize(dim);
		}
		return btnPart;
	}

	/**
	 * Returns the main panel
	 * @return
	 */
	private GuiGridBagPanel getMainPanel() {
		if (mainPanel == null) {
			// The panel has two columns. Each row puts a labelled, weighted field on the left and
			// either the part button or a spacer on the right.
			mainPanel = new GuiGridBagPanel(2);
			mainPanel.add(new GuiLabelComponent(70614, getTxtPart()), mainPanel.weight(1.0,1.0));
			mainPanel.add(getBtnPart());
			mainPanel.add(new GuiLabelComponent(86376, getTxtMTNo()), mainPanel.weight(1.0,1.0));
			mainPanel.add(new GuiHSpace());
			mainPanel.add(new GuiLabelComponent(57989, getTxtinfo()), mainPanel.weight(1.0,1.0));
			mainPanel.add(new GuiHSpace());
		}
		return mainPanel;
	}

	/**
	 * Returns the part textfield
	 * @return
	 */
	private GuiTextField getTxtPart() {
		if (txtPart == null) {
			// This subclass ties the background colour to the content. setText switches between
			// the warning colour when the text is empty or blank and light gray otherwise, and
			// setEnabled applies the warning colour again after an enable change if the field is
			// empty.
			txtPart = new GuiTextField() {
				@Override
				public void setEnabled(boolean value) {
					super.setEnabled(value);
					if(getText()==null || getText().trim().isEmpty()){
						setBackground(GuiConstants.COLOR_WARNING);
					}
				}
				@Override
				public void setText(String text) {
					super.setText(text);
					if(text==null || text.trim().isEmpty()){
						setBackground(GuiConstants.COLOR_WARNING);
					}else{
						setBackground(Color.LIGHT_GRAY);
					}
				}
			};
			// The field is not editable, so its text only changes through setValues or a part
			// selection.
			txtPart.setEditable(false);
		}
		return txtPart;
	}

	/**
	 * Returns the txt for info
	 * @return
	 */
	private GuiTextField getTxtinfo() {
		if (txtInfo == null) {
			txtInfo = new GuiTextField();
		}
		return txtInfo;
	}

	/**
	 * Returns the mt no textfield
	 * @return
	 */
	private GuiTextField getTxtMTNo() {
		if (txtMTNo == null) {
			txtMTNo = new GuiTextField();
			txtMTNo.setMandatory(true);
		}
		return txtMTNo;
	}

	@Override
	public void doAction(GuiAction action) {
		// The part action is matched by identity, while OK is matched by its action id.
		if (action.equals(actBtnPart)) {

			/** opens the part selection with "selectDepreAdis" set to false */
			MesSelectPartDialog dialog = new MesSelectPartDialog( this, false);
			dialog.setVisible(true);
			// adis changes only when the selection dialog ends with OK and returns a part.
			// Cancelling keeps the previous part.
			if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				if(dialog.getSelectedAdisDo() != null){
					this.adis = dialog.getSelectedAdisDo();
					getTxtPart().setValue(adis.getArtikel());
				}
			}
		}else if(action.hasActionId(GuiButton.OK_ACTION_ID)){
			MlMatTestDO mlMatTest = fillMlMatTestDO();
			// A null result means a part is missing or an error was already reported, so the
			// dialog stays open.
			if(mlMatTest!=null){
				try {
					createOrUpdateMlWePos(mlMatTest);
					// The dialog is closed through the parent action only after the server call
					// returns. On an exception, the error is reported and the dialog remains open.
					super.doAction(action);
				}
				catch (Exception ex) {
					MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				}
			}
		}else{
			super.doAction(action);
		}
	}

	/**
	 * Creates the <code>MlMatTestDO</code> in new mode or updates its description in edit mode
	 * @param aMatTest test which will be created or updated
	 * @throws Exception
	 */
	private void createOrUpdateMlWePos(MlMatTestDO aMatTest) throws Exception {
		// VIEW mode triggers neither call, which matches its lack of an OK button.
		if (mode.equals(ViewMode.EDIT)) {
			MaterialTestController.instance().updateMatTestDescription(aMatTest);
		}
		if (mode.equals(ViewMode.NEW)) {
			MaterialTestController.instance().createMlMatTest(aMatTest);
		}
	}

	/**
	 * Fills the data of this object into an <code>MlMatTestDO</code>
	 * @return
	 */
	private MlMatTestDO fillMlMatTestDO() {
		try {
			// Only a newly built test takes its name and user id from the fields. In NEW mode the
			// test is built again on every OK. An existing test keeps its own name.
			if(matTest==null || mode.equals(ViewMode.NEW)){
				matTest = new MlMatTestDO();
				matTest.setName(this.getTxtMTNo().getValue());
				matTest.setUserId(MesContext.instance().getPersId());
			}

			/** check if all mandatory values are filled */
			if( adis != null )
			{
				matTest.setObjectId(adis.getObjectId());
				matTest.setDescription(this.getTxtinfo().getValue());
				return matTest;
			}else{
				GuiOptionPane.showInfoDialog(this, 83198);
			}
		}
		catch (Exception ex) {
			// Errors here are reported as client errors and null is returned.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}
		return null;
	}

	/**
	 * Returns the <code>MlMatTestDO</code> for this object.
	 * @return
	 */
	public MlMatTestDO getMlMatTest() {
		// In NEW mode this is null until OK has been pressed at least once.
		return matTest;
	}

	/**
	 * Opens the dialog on its own in NEW mode. The object passed in is ignored because of that
	 * mode.
	 */
	public static void main(String[] args) {
		MlMatTestDO we = new MlMatTestDO();
		CreateEditMatTestDialog d = new CreateEditMatTestDialog(null, we, ViewMode.NEW);
		d.setVisible(true);
		System.exit(0);
	}
}
