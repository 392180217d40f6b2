/*
 * Modal editor that assigns failure codes to one TPA data value. Codes are picked from a failure
 * tree, moved into a target list, and written back to the edited object on save. Two radio buttons
 * choose between a single fixed failure and a failure list, and that choice steers both addAction
 * and the save branch that sets the object's qsCodeId. setParamValue loads the current assignment
 * into the list at construction, and a popup menu changes the major preset of selected entries in
 * place. Save hands the list to RecipeEditorController and copies its answer back.
 */
package com.peldato.mes.gui.tpa.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureEditDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.tr.testplan.domain.FailureMajorPreset;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.tree.MesAutoFillTree;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class TpaDataFailureDialog extends GuiDialog {
	private static final long serialVersionUID = -1140079397502967364L;

	private GuiGridBagPanel headerPanel;
	private GuiTextField txtValue;
	private GuiTextField txtName;

	private JScrollPane scrollPanel;
	private GuiTree failureTree;

	private GuiButton btnAdd;
	private GuiButton btnRemove;

	private final GuiActionId addAction = new GuiActionId(0);
	private final GuiActionId removeAction = new GuiActionId(0);

	private GuiGridBagPanel btnPanel;
	private GuiList destList;

	private GuiButton btnSave;
	private GuiButton btnClose;
	private GuiGridBagPanel mainpanel;
	/**
	 * The object being edited. Save mutates it directly, so a caller holding the same reference
	 * sees the result.
	 */
	private final GloTpaDataValueEditDO gloTpaDataValueEditDO;
	private ButtonGroup btnGrp;
	private GuiGridBagPanel radioBtnPanel;
	private GuiRadioButton rbtnFixError;
	private GuiRadioButton rbtnErrorList;

	private GuiMenu menu;
	/**
	 * Bound to the fixed-failure radio button; doAction clears the target list when it fires.
	 */
	private final GuiActionId actSelect = new GuiActionId(91507);
	private final GuiActionId actIdMajorPreset_NO_PRESET = new GuiActionId(82894);
	private final GuiActionId actIdMajorPreset_DEFAULT_MAJOR = new GuiActionId(82897);
	private final GuiActionId actIdMajorPreset_DEFAULT_NO_MAJOR = new GuiActionId(82896);	
	private final GuiActionId actIdMajorPreset_MAJOR_NOT_ALLOWED = new GuiActionId(82895);
	private final GuiActionId actIdMajorPreset_MAJOR_ONLY = new GuiActionId(82898);
	/**
	 * Each preset action is handled in doAction by setting the matching MAJORPRESET on every
	 * selected list entry.
	 */
	private final GuiAction act_NO_PRESET = new GuiAction(actIdMajorPreset_NO_PRESET, this);
	private final GuiAction act_DEFAULT_MAJOR = new GuiAction(actIdMajorPreset_DEFAULT_MAJOR, this);
	private final GuiAction act_DEFAULT_NO_MAJOR = new GuiAction(actIdMajorPreset_DEFAULT_NO_MAJOR, this);
	private final GuiAction act_MAJOR_NOT_ALLOWED = new GuiAction(actIdMajorPreset_MAJOR_NOT_ALLOWED, this);	
	private final GuiAction act_MAJOR_ONLY = new GuiAction(actIdMajorPreset_MAJOR_ONLY, this);
	
	
	public TpaDataFailureDialog(JDialog aDialog, GloTpaDataValueEditDO aGloTpaDataValueEditDO) {
		super(aDialog);

		gloTpaDataValueEditDO = aGloTpaDataValueEditDO;
		setTitleTitle(82393);
		setTitleText(82393, new Object[0]);
		setModal(true);

		init();
		initPopUp();
		// setParamValue runs after init and initPopUp, so the loaded entries land in a list that
		// is already laid out and wired to the popup listener.
		setParamValue(aGloTpaDataValueEditDO);
		setSize(new Dimension(600, 614));
	}

	/**
	 * Same setup as the dialog-owned constructor, but for a frame owner.
	 */
	public TpaDataFailureDialog(Frame aFrame, GloTpaDataValueEditDO aGloTpaDataValueEditDO) {
		super(aFrame);

		gloTpaDataValueEditDO = aGloTpaDataValueEditDO;
		setTitleTitle(82393);
		setTitleText(82393, new Object[0]);
		setModal(true);

		init();
		initPopUp();
		setParamValue(aGloTpaDataValueEditDO);
		setSize(new Dimension(600, 614));
	}

	private void init() {
		getMainPanel().add(getHeaderPanel());
		getMainPanel().add(getRadioBtnPanel());

		GuiGridBagPanel p = new GuiGridBagPanel(3);
		p.setBorder(BorderFactory.createEtchedBorder());
		p.add(new GuiLabel(70516));

		// The empty label fills the middle header cell above the add/remove column, so the three
		// headers line up with tree, buttons and list in the row below.
		p.add(new GuiLabel(0));
		p.add(new GuiLabel(56421));
		scrollPanel = new JScrollPane(getErrorTree());
		p.add(scrollPanel, p.weight(1, 1));
		p.add(getBtnPanel());
		p.add(getDestList(), p.weight(1, 1));
		getMainPanel().add(p, getMainPanel().weight(1, 1));
		add(getMainPanel());
		addButton(getSaveBtn(), GuiButton.SAVE_ACTION_ID);
		addButton(getCloseBtn(), GuiButton.CLOSE_ACTION_ID);
	}
	
	// popup menu for setting the major preset of the selected failures
	private void initPopUp(){
		// The preset submenu is enabled only while the target list has a selected value; it starts
		// disabled further below.
		getDestList().getSelectionModel().addListSelectionListener(
				new ListSelectionListener(){
					@Override
					public void valueChanged(ListSelectionEvent e){
						if(getDestList().getSelectedValue()==null){
							menu.setEnabled(false);
						}
						else{
							menu.setEnabled(true);
						}							
					}
				});
		
		GuiPopupMenu pop= getDestList().getPopupMenu();
		pop.addSeparator();
		menu = new GuiMenu(82899);
		menu.setEnabled(false);
		menu.add(act_NO_PRESET);
		menu.add(act_DEFAULT_MAJOR);
		menu.add(act_DEFAULT_NO_MAJOR);
		menu.add(act_MAJOR_NOT_ALLOWED);
		menu.add(act_MAJOR_ONLY);
		pop.add(menu);
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(addAction)) {
			addAction();
		} else if (action.getActionId().equals(removeAction)) {
			removeAction();
		} else if (action.getActionId().equals(GuiButton.SAVE_ACTION_ID)) {
			// Without a list model nothing is written back and the dialog just closes.
			if (getDestList().getModel() != null) {
				// Each list entry becomes one FailureMajorPreset carrying its code id and its
				// major preset, which may have been edited through the popup menu.
				List<FailureMajorPreset> fmpList = new ArrayList<FailureMajorPreset>();
				// Für alle darstellbaren Fehler..
				for (QsCode qsc : (List<QsCode>) getDestList().getModel().getValueList()) {
					FailureMajorPreset fmp = new FailureMajorPreset();
					fmp.setQsCodeId(qsc.getCode());
					fmp.setMajorpreset(qsc.getMajorPreset());
					fmpList.add(fmp);
				}

				// In list mode qsCodeId is only a marker: null when the list is empty, -1 when the
				// failures travel in the list passed to the controller.
				if (getRBtnErrorList().isSelected()) {
					// kein Fehlertyp
					if (fmpList.isEmpty()) {
						// => Indikator setze auf Null, dass kein Fehlertyp explizit gesetzt wurde
						gloTpaDataValueEditDO.setQsCodeId(null);
					}
					// ein oder mehr Fehlertypen
					else {
						gloTpaDataValueEditDO.setQsCodeId(-1L);
					}
				}
				// Fehlerliste ist nicht erlaubt
				else {
					// simpel: triff Annahme, keine Exception werfen
					
					// kein Fehlertyp
					if (fmpList.isEmpty()) {
						// => Indikator setze auf Null, dass kein Fehlertyp explizit gesetzt wurde
						gloTpaDataValueEditDO.setQsCodeId(null);
					}
					// genau ein Fehlertyp
					else if (fmpList.size() == 1) {
						// In fixed mode with exactly one entry, its code and preset go straight
						// onto the object. With two or more entries, qsCodeId and the preset keep
						// their previous values.
						gloTpaDataValueEditDO.setQsCodeId(fmpList.get(0).getQsCodeId());
						gloTpaDataValueEditDO.setMajorPreset(fmpList.get(0).getMajorpreset());
					}
				}

				// The controller receives both the updated object and the full list, and its
				// returned object supplies the failures, code number and short text copied back.
				GloTpaDataValueEditDO r = RecipeEditorController.instance().assignTpaDataValue(gloTpaDataValueEditDO, fmpList);
				gloTpaDataValueEditDO.setFailures(r.getFailures());
				gloTpaDataValueEditDO.setQsCodeNr(r.getQsCodeNr());
				gloTpaDataValueEditDO.setQsCodeKurzBez(r.getQsCodeKurzBez());
			}
			// The dialog is disposed before the save action is passed on to GuiDialog.
			dispose();
			super.doAction(action);
		} else if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
		} else if(action.getActionId().equals(actSelect)){
			// Fired by the fixed-failure radio button: switching to fixed mode empties the list.
			getDestList().getModel().removeAllValues();
		} 
		else if(action.hasActionId(actIdMajorPreset_NO_PRESET)){
			// Presets are set on the QsCode objects held by the list itself, so save picks up the
			// change without the model being updated.
			for(Object o : getDestList().getSelectedValues()){
				QsCode c = (QsCode) o;
				c.setMajorPreset(GloQsCodeDO.MAJORPRESET.NO_PRESET);
			}			
		}
		else if(action.hasActionId(actIdMajorPreset_DEFAULT_MAJOR)){
			for(Object o : getDestList().getSelectedValues()){
				QsCode c = (QsCode) o;
				c.setMajorPreset(GloQsCodeDO.MAJORPRESET.DEFAULT_MAJOR);
			}
		}
		else if(action.hasActionId(actIdMajorPreset_DEFAULT_NO_MAJOR)){
			for(Object o : getDestList().getSelectedValues()){
				QsCode c = (QsCode) o;
				c.setMajorPreset(GloQsCodeDO.MAJORPRESET.DEFAULT_NO_MAJOR);
			}
		}
		else if(action.hasActionId(actIdMajorPreset_MAJOR_NOT_ALLOWED)){
			for(Object o : getDestList().getSelectedValues()){
				QsCode c = (QsCode) o;
				c.setMajorPreset(GloQsCodeDO.MAJORPRESET.MAJOR_NOT_ALLOWED);
			}
		}
		else if(action.hasActionId(actIdMajorPreset_MAJOR_ONLY)){
			for(Object o : getDestList().getSelectedValues()){
				QsCode c = (QsCode) o;
				c.setMajorPreset(GloQsCodeDO.MAJORPRESET.MAJOR_ONLY);
			}
		}
	}

	private void removeAction() {
		// Every selected entry is removed; an empty or null selection does nothing.
		Object[] o = getDestList().getSelectedValues();
		if ((o != null) && (o.length > 0)) {

			for (Object o1 : o) {
				getDestList().getModel().removeValue(o1);
			}
		}
	}

	private void addAction() {
		GuiTreeNode[] selectedNodes = failureTree.getSelectedNodes();
		if ((selectedNodes != null) && (selectedNodes.length > 0)) {
			for (GuiTreeNode node : selectedNodes) {
				// Nodes whose user object is not a QsCode are skipped.
				if (node.getUserObject() instanceof QsCode) {

					// A node goes further only if its type is not 'C' or it has children; a
					// childless 'C' node adds nothing.
					QsCode qsC = (QsCode) node.getUserObject();
				
					// Gruppe hat keine Kinder oder andere Fehlerliste
					if (qsC.getTyp()!='C' ||
						node.getChildCount()!=0 ) {
					
					// falls immer in Fehlerliste Kindelemente einsortieren, 
					if (node.getChildCount() > 0
							&& getRBtnErrorList().isSelected()) {
						// List mode with a node that has children: each child's QsCode is added
						// once, skipping entries already present, and the parent itself is not
						// added.
						Enumeration be = node.children();
						while (be.hasMoreElements()) {
							DefaultMutableTreeNode o = (DefaultMutableTreeNode) be.nextElement();
							QsCode qsCode = (QsCode) o.getUserObject();
							if (!getDestList().getModel().contains(qsCode)) {
								getDestList().getModel().addValue(qsCode);
							}
						}
					} else {

						// Otherwise, in fixed mode or for a childless node, the node's own code is
						// considered.
						QsCode qsCode = (QsCode) node.getUserObject();

					// if fixed Error
						if (getRBtnFixError().isSelected()) {
							// Fixed mode keeps at most one entry. The list is cleared for each
							// selected node reaching here, so with several nodes selected only the
							// last one's code can remain, and a group-type node clears the list
							// without adding itself.
							getDestList().getModel().removeAllValues();
						}

						// Duplicates, and nodes whose type equals the first character of the group
						// flag, are not added.
						if (!getDestList().getModel().contains(qsCode)&&qsCode.getTyp()!=GloQsCodeDO.TYP.FAILURE_TYP_GROUP.getFlag().charAt(0)) {
							getDestList().getModel().addValue(qsCode);
						}
					}
					}
				}
			}
		}
	}

	private GuiButton getCloseBtn() {
		if (btnClose == null) {
			btnClose = new GuiButton(GuiButton.CLOSE_ACTION_ID);
			btnClose.addGuiActionListener(this);
		}

		return btnClose;
	}

	private GuiButton getSaveBtn() {
		if (btnSave == null) {
			btnSave = new GuiButton(GuiButton.SAVE_ACTION_ID);
			btnSave.addGuiActionListener(this);
		}

		return btnSave;
	}

	public GuiList getDestList() {
		if (destList == null) {
			destList = new GuiList();
		}

		return destList;
	}

	private GuiGridBagPanel getBtnPanel() {
		if (btnPanel == null) {
			btnPanel = new GuiGridBagPanel(1);
			btnPanel.add(getBtnAdd());
			btnPanel.add(getBtnRemove());
		}

		return btnPanel;
	}

	private GuiButton getBtnAdd() {
		if (btnAdd == null) {
			btnAdd = new GuiButton(addAction);
			btnAdd.addGuiActionListener(this);
			btnAdd.setText(">>");
		}

		return btnAdd;
	}

	private GuiButton getBtnRemove() {
		if (btnRemove == null) {
			btnRemove = new GuiButton(removeAction);
			btnRemove.addGuiActionListener(this);
			btnRemove.setText("<<");
		}

		return btnRemove;
	}

	private GuiTree getErrorTree() {
		if (failureTree == null) {
			failureTree = new MesAutoFillTree(1314);
			((MesAutoFillTree)failureTree).refresh();
			// The tree is filled by refresh and its first row expanded only once, on first access.
			failureTree.expandRow(0);
		}

		return failureTree;
	}

	private GuiGridBagPanel getHeaderPanel() {
		if (headerPanel == null) {
			headerPanel = new GuiGridBagPanel(2);
			headerPanel.add(new GuiLabelComponent(70743, getTxtValue()), headerPanel.weight(1, 1));
			headerPanel.add(new GuiLabelComponent(58672, getTxtName()), headerPanel.weight(1, 1));
		}

		return headerPanel;
	}

	private GuiTextField getTxtValue() {
		if (txtValue == null) {
			txtValue = new GuiTextField();
			// Value and name are display-only; setParamValue fills them from the edited object.
			txtValue.setEditable(false);

		}

		return txtValue;
	}

	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.setEditable(false);
		}

		return txtName;
	}

	private void setParamValue(GloTpaDataValueEditDO aGloTpaParamValueDO) {
		getTxtValue().setValue(aGloTpaParamValueDO.getValue());
		getTxtName().setValue(aGloTpaParamValueDO.getName());
		// The list starts empty, then qsCodeId picks the mode. -1 selects list mode and loads the
		// object's failures. 0 or more selects fixed mode with one entry. null, or another
		// negative such as -5, leaves the default fixed mode with an empty list.
		getDestList().getModel().removeAllValues();
		
		// Indikator Fehlerliste gesetzt?
		if( aGloTpaParamValueDO.getQsCodeId()!=null && aGloTpaParamValueDO.getQsCodeId()==-1) {
			getRBtnErrorList().setSelected(true);
		}
		
		// fixer Fehler gesetzt?
		if ((aGloTpaParamValueDO.getQsCodeId() != null) &&
				(aGloTpaParamValueDO.getQsCodeId() >= 0)) {
			
			getRBtnFixError().setSelected(true);
			// The single entry is rebuilt from the object's own code id, number, short text and
			// major preset, not taken from the tree.
			QsCode qsc = new QsCode();
			qsc.setCode(aGloTpaParamValueDO.getQsCodeId());
			qsc.setCodeNr(aGloTpaParamValueDO.getQsCodeNr());
			qsc.setKurzbez(aGloTpaParamValueDO.getQsCodeKurzBez());
			qsc.setMajorPreset(aGloTpaParamValueDO.getMajorPreset());
			if (!getDestList().getModel().contains(qsc)) {
				getDestList().getModel().addValue(qsc);
			}
		}
		
		// nun wirklich Fehlerliste gesetzt?
		if( aGloTpaParamValueDO.getQsCodeId()!=null &&
			aGloTpaParamValueDO.getQsCodeId()==-1) {
			
			// A null failures collection leaves list mode selected with an empty list.
			if( aGloTpaParamValueDO.getFailures()!=null ) {
				for(GloTpaDataValueFailureEditDO o : aGloTpaParamValueDO.getFailures() ) {
					QsCode qsc = new QsCode();
					qsc.setCode(o.getQsCodeId());
					qsc.setCodeNr(o.getQsCodeNr());
					qsc.setKurzbez(o.getQsCodeKurzBez());
					qsc.setMajorPreset(o.getMajorPreset());
					if (!getDestList().getModel().contains(qsc)) {
						getDestList().getModel().addValue(qsc);
					}
				}
			}
		}
	}

	private GuiGridBagPanel getMainPanel() {
		if (mainpanel == null) {
			mainpanel = new GuiGridBagPanel(1);

		}

		return mainpanel;
	}

	private GuiGridBagPanel getRadioBtnPanel() {
		if (radioBtnPanel == null) {
			radioBtnPanel = new GuiGridBagPanel(2);
			radioBtnPanel.add(getRBtnFixError(), radioBtnPanel.weight(1, 1));
			radioBtnPanel.add(getRBtnErrorList(), radioBtnPanel.weight(1, 1));
		}

		return radioBtnPanel;
	}

	private ButtonGroup getBtnGroup() {
		if (btnGrp == null) {
			btnGrp = new ButtonGroup();
		}
		return btnGrp;
	}

	private GuiRadioButton getRBtnFixError() {
		if (rbtnFixError == null) {
			rbtnFixError = new GuiRadioButton(82394);
			rbtnFixError.createAddAction(actSelect, this);
			rbtnFixError.setGroup(getBtnGroup());
			// Fixed mode is the default selection, which setParamValue keeps unless qsCodeId is
			// -1.
			rbtnFixError.setSelected(true);
		}
		return rbtnFixError;
	}

	private GuiRadioButton getRBtnErrorList() {
		if (rbtnErrorList == null) {
			rbtnErrorList = new GuiRadioButton(82395);
			// Unlike the fixed-failure button, this one has no action attached, so switching to
			// list mode leaves the list contents unchanged.
			rbtnErrorList.setGroup(getBtnGroup());

		}
		return rbtnErrorList;
	}
}
