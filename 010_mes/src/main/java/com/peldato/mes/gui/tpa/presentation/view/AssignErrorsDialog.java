/*
 * Modal dialog that assigns QS failure codes to one test plan parameter value. The header shows
 * the value and its name. A code tree feeds a destination list through the add and remove buttons,
 * and a popup menu on that list sets the major preset of the selected codes. Two radio buttons
 * choose between one fixed code and a list of codes. Save writes the choice onto the parameter
 * value object and hands it, together with the list, to the controller. Close only disposes the
 * dialog.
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
import com.peldato.mes.core.domain.entity.GloTpaParamValueDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueFailureDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.tr.testplan.domain.FailureMajorPreset;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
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

public class AssignErrorsDialog extends GuiDialog {

	private GuiGridBagPanel headerPanel;
	private GuiTextField txtValue;
	private GuiTextField txtName;
	private JScrollPane scrollPanel;
	private GuiTree failureTree;
	private GuiButton btnAdd;
	private GuiButton btnRemove;
	private GuiActionId addAction = new GuiActionId(0);
	private GuiActionId removeAction = new GuiActionId(0);
	private GuiGridBagPanel btnPanel;
	private GuiList destList;
	private GuiButton btnSave;
	private GuiButton btnClose;
	private GuiGridBagPanel mainpanel;
	private GloTpaParamValueDO gloTpaParamValueDO;
	private ButtonGroup btnGrp;
	private GuiGridBagPanel radioBtnPanel;
	private GuiRadioButton rbtnFixError;
	private GuiRadioButton rbtnErrorList;
	
	private GuiMenu menu;
	
	/**
	 * Fired by the fixed-code radio button. doAction then empties the destination list, so fixed
	 * mode starts from a blank list.
	 */
	private GuiActionId actSelect = new GuiActionId(91507);
	private GuiActionId actIdMajorPreset_NO_PRESET = new GuiActionId(82894);
    private GuiActionId actIdMajorPreset_DEFAULT_MAJOR = new GuiActionId(82897);
    private GuiActionId actIdMajorPreset_DEFAULT_NO_MAJOR = new GuiActionId(82896);

    private GuiActionId actIdMajorPreset_MAJOR_NOT_ALLOWED = new GuiActionId(82895);
    private GuiActionId actIdMajorPreset_MAJOR_ONLY = new GuiActionId(82898);
    
    /**
     * Each preset action routes back to doAction, which sets the matching MAJORPRESET on every
     * selected list entry.
     */
    private GuiAction act_NO_PRESET = new GuiAction(actIdMajorPreset_NO_PRESET, this);
    private GuiAction act_DEFAULT_MAJOR = new GuiAction(actIdMajorPreset_DEFAULT_MAJOR, this);
    private GuiAction act_DEFAULT_NO_MAJOR = new GuiAction(actIdMajorPreset_DEFAULT_NO_MAJOR, this);
    private GuiAction act_MAJOR_NOT_ALLOWED = new GuiAction(actIdMajorPreset_MAJOR_NOT_ALLOWED, this);
    private GuiAction act_MAJOR_ONLY = new GuiAction(actIdMajorPreset_MAJOR_ONLY, this);

	public AssignErrorsDialog(JDialog aDialog, GloTpaParamValueDO aGloTpaParamValueDO) {
		super(aDialog);
		this.gloTpaParamValueDO = aGloTpaParamValueDO;
		setTitleTitle(82393);
		setTitleText(82393);
		setModal(true);
		 // Order matters: init must build the tree, list and radio buttons before setParamValue
		 // fills the list and picks the mode.
		 init();
		 initPopUp();
		 setParamValue(aGloTpaParamValueDO);
		 setSize(new Dimension(600, 614));
	}
	
	public AssignErrorsDialog(Frame aFrame, GloTpaParamValueDO aGloTpaParamValueDO) {
		super(aFrame);
		this.gloTpaParamValueDO = aGloTpaParamValueDO;
		setTitleTitle(82393);
		setTitleText(82393);
		setModal(true);
		 init();
		 initPopUp();
		 setParamValue(aGloTpaParamValueDO);
		 setSize(new Dimension(600, 614));
	}
	
	private void init(){
		getMainPanel().add(getHeaderPanel());	
		getMainPanel().add(getRadioBtnPanel());
		// Three-column grid: a row of labels, then the tree, the add/remove buttons and the
		// destination list side by side.
		GuiGridBagPanel p = new GuiGridBagPanel(3);
		p.setBorder(BorderFactory.createEtchedBorder());
		p.add(new GuiLabel(70516));
		p.add(new GuiLabel(0));
		p.add(new GuiLabel(56421));
		scrollPanel = new JScrollPane(getErrorTree());
		((MesAutoFillTree)getErrorTree()).refresh();
		
		p.add(scrollPanel, p.weight(1.0, 1.0));
		p.add(getBtnPanel());
		p.add(getDestList(), p.weight(1.0, 1.0));

		getMainPanel().add(p, getMainPanel().weight(1.0, 1.0));
		add(getMainPanel());
		addButton(getSaveBtn(), GuiButton.SAVE_ACTION_ID);
		addButton(getCloseBtn(), GuiButton.CLOSE_ACTION_ID);

	}
	
	private void initPopUp() {
		// Keeps the preset submenu enabled only while some list entry is selected.
		getDestList().getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
                    @Override
                    public void valueChanged(ListSelectionEvent e) {
                        if (getDestList().getSelectedValue() == null) {
                            menu.setEnabled(false);
                        } else {
                            menu.setEnabled(true);
                        }
                    }
                });

		// Popup-Menu für Listelemente mit Wertzuweisungen
		GuiPopupMenu pop = getDestList().getPopupMenu();

        // The preset submenu is appended to the list's existing popup, after a separator.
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
			// Without a list model nothing is saved, but the dialog is still disposed below.
			if (getDestList().getModel() != null) {
				List<FailureMajorPreset> failureMajorPresetList = new ArrayList<>();
				// Each list entry becomes a FailureMajorPreset carrying its code id and its
				// current preset.
				for (QsCode qsc: (List<QsCode>)getDestList().getModel().getValueList()) {
					FailureMajorPreset fmp = new FailureMajorPreset();
					fmp.setQsCodeId(qsc.getCode());
					fmp.setMajorpreset(qsc.getMajorPreset());
					failureMajorPresetList.add(fmp);
				}
				
				// In list mode, -1 on the value object marks that the codes live in the list, and
				// an empty list clears the code id to null.
				if (getRBtnErrorList().isSelected()) {
					if (failureMajorPresetList.isEmpty()) {
						gloTpaParamValueDO.setQsCodeId(null);
					} else {
						gloTpaParamValueDO.setQsCodeId(-1L);
					}
				} else {
					// In fixed mode, an empty list clears the code. A single entry copies its id
					// and preset onto the value object. With two or more entries, neither field is
					// changed.
					if (failureMajorPresetList.isEmpty()) {
						gloTpaParamValueDO.setQsCodeId(null);
					} else if (failureMajorPresetList.size() == 1) {
						gloTpaParamValueDO.setQsCodeId(failureMajorPresetList.get(0).getQsCodeId());
						gloTpaParamValueDO.setMajorPreset(failureMajorPresetList.get(0).getMajorpreset());
					}
				}
				// The controller receives the list in both modes, including when it is empty.
				TPAController.getInstance().assignTpaParamValueFailures(gloTpaParamValueDO, failureMajorPresetList);
			}
			 dispose();
			 // The superclass handles the save action only after the dialog has been disposed.
			 super.doAction(action);
		} else if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
		} else if(action.getActionId().equals(actSelect)) {
			getDestList().getModel().removeAllValues();
		} else if (action.hasActionId(actIdMajorPreset_NO_PRESET)) {
	        
	        // Presets are changed in place on the QsCode objects held by the list. Nothing is
	        // stored until Save.
	        for(Object o : getDestList().getSelectedValues())
	        {
	            QsCode c = (QsCode)o;
	            c.setMajorPreset(GloQsCodeDO.MAJORPRESET.NO_PRESET);
	        }
	        
	    } else if (action.hasActionId(actIdMajorPreset_DEFAULT_MAJOR)) {
	        
            for(Object o : getDestList().getSelectedValues())
            {
                QsCode c = (QsCode)o;
                c.setMajorPreset(GloQsCodeDO.MAJORPRESET.DEFAULT_MAJOR);
            }
            
	    } else if (action.hasActionId(actIdMajorPreset_DEFAULT_NO_MAJOR)) {
	        
            for(Object o : getDestList().getSelectedValues())
            {
                QsCode c = (QsCode)o;
                c.setMajorPreset(GloQsCodeDO.MAJORPRESET.DEFAULT_NO_MAJOR);
            }
            
       } else if (action.hasActionId(actIdMajorPreset_MAJOR_NOT_ALLOWED)) {
           
           for(Object o : getDestList().getSelectedValues())
           {
               QsCode c = (QsCode)o;
               c.setMajorPreset(GloQsCodeDO.MAJORPRESET.MAJOR_NOT_ALLOWED);
           }
           
       } else if (action.hasActionId(actIdMajorPreset_MAJOR_ONLY)) {

           for(Object o : getDestList().getSelectedValues())
           {
               QsCode c = (QsCode)o;
               c.setMajorPreset(GloQsCodeDO.MAJORPRESET.MAJOR_ONLY);
           }           
       }
	}

	/**
	 * Removes each selected entry from the list model. A null or empty selection does nothing.
	 */
	private void removeAction() {
		Object[] o = getDestList().getSelectedValues();
		if (o != null && o.length > 0) {
			for (int i = 0; i < o.length; i++) {
				getDestList().getModel().removeValue(o[i]);
			}
		}
	}

	/**
	 * Moves the selected tree codes into the list. Nodes whose user object is not a QsCode are
	 * skipped.
	 */
	private void addAction() {
		GuiTreeNode[] selectedNodes = failureTree.getSelectedNodes();
		if (selectedNodes != null && selectedNodes.length > 0) {
			for (int i = 0; i < selectedNodes.length; i++) {
				if (((DefaultMutableTreeNode)selectedNodes[i]).getUserObject() instanceof QsCode) {	
                    QsCode qsC = (QsCode) ((DefaultMutableTreeNode)selectedNodes[i]).getUserObject();
                    // A type 'C' code without child nodes is never added.
                    if (qsC.getTyp() == 'C' && ((DefaultMutableTreeNode)selectedNodes[i]).getChildCount() == 0) {
                        continue;
                    }
                    
                    // In list mode, a node with children adds each child code that is not already
                    // listed, and the node itself is not added. Every child is assumed to hold a
                    // QsCode.
                    if (((DefaultMutableTreeNode)selectedNodes[i]).getChildCount() > 0 && getRBtnErrorList().isSelected()) {
						Enumeration<?> enume = ((DefaultMutableTreeNode)selectedNodes[i]).children();
						while (enume.hasMoreElements()) {
							DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) enume.nextElement();
							QsCode qsCode = (QsCode) childNode.getUserObject();
							if (!getDestList().getModel().contains(qsCode)) {
								getDestList().getModel().addValue(qsCode);
							}
						}
						
					} else {
                        QsCode qsCode = (QsCode) ((DefaultMutableTreeNode)selectedNodes[i]).getUserObject();
                        
                        // Fixed mode clears the list before each node. With several nodes
                        // selected, only the last one that passes the checks below remains.
                        if (getRBtnFixError().isSelected()) {
                            getDestList().getModel().removeAllValues();
                        }
                        // Duplicates and group-type codes are skipped. For example, in fixed mode,
                        // selecting only a group node leaves the list empty, because it was
                        // cleared above.
                        if (!getDestList().getModel().contains(qsCode) && qsCode.getTyp() != GloQsCodeDO.TYP.FAILURE_TYP_GROUP.getFlag().charAt(0)) {
                            getDestList().getModel().addValue(qsCode);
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

	/**
	 * Created lazily, so the list exists from whichever caller asks for it first; the constructors
	 * first reach it through init.
	 */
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
			// init wraps this tree in a scroll pane and then calls refresh on it.
			failureTree = new MesAutoFillTree(1314);
			failureTree.expandRow(0);
		}
		return failureTree;
	}

	private GuiGridBagPanel getHeaderPanel() {
		if (headerPanel == null) {
			headerPanel = new GuiGridBagPanel(2);
			headerPanel.add(new GuiLabelComponent(70743, getTxtValue()), headerPanel.weight(1.0, 1.0));
			headerPanel.add(new GuiLabelComponent(58672, getTxtName()), headerPanel.weight(1.0, 1.0));
		}
		return headerPanel;
	}

	private GuiTextField getTxtValue() {
		if (txtValue == null) {
			txtValue = new GuiTextField();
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

	/**
	 * Rebuilds the list from the stored code id. -1 selects list mode and loads one entry per
	 * parameter value failure. Zero or above selects fixed mode and loads a single code rebuilt
	 * from the value's own fields. Null or any other negative id leaves fixed mode with an empty
	 * list.
	 */
	private void setParamValue(GloTpaParamValueDO aGloTpaParamValueDO) {
		getTxtValue().setValue(aGloTpaParamValueDO.getValue());
		getTxtName().setValue(aGloTpaParamValueDO.getName());
		// Clearing first means a repeated call does not stack entries.
		getDestList().getModel().removeAllValues();
		if (aGloTpaParamValueDO.getQsCodeId() != null && aGloTpaParamValueDO.getQsCodeId() == -1L) {
			getRBtnErrorList().setSelected(true);
		} 
		
		if (aGloTpaParamValueDO.getQsCodeId() != null && aGloTpaParamValueDO.getQsCodeId() >= 0) {
			getRBtnFixError().setSelected(true);
			QsCode qsc = new QsCode();
			qsc.setCode(aGloTpaParamValueDO.getQsCodeId());
			qsc.setCodeNr(aGloTpaParamValueDO.getQsCodeNr());
			qsc.setKurzbez(aGloTpaParamValueDO.getQsCodeKurzBez());
			qsc.setMajorPreset(aGloTpaParamValueDO.getMajorPreset());
			getDestList().getModel().addValue(qsc);
		}
		
		if (aGloTpaParamValueDO.getQsCodeId() != null 
        && aGloTpaParamValueDO.getQsCodeId() == -1L 
        && aGloTpaParamValueDO.getParamValueFailures() != null) {
		    
		    for (GloTpaParamValueFailureDO o : aGloTpaParamValueDO.getParamValueFailures()){
                QsCode qsc = new QsCode();
                qsc.setCode(o.getQsCodeId());
                qsc.setCodeNr(o.getQsCodeNr());
                qsc.setKurzbez(o.getQsCodeKurzBez());
                qsc.setMajorPreset(o.getMajorPreset());
                getDestList().getModel().addValue(qsc);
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
			radioBtnPanel.add(getRBtnFixError(), radioBtnPanel.weight(1.0, 1.0));
			radioBtnPanel.add(getRBtnErrorList(), radioBtnPanel.weight(1.0, 1.0));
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
			// Selecting this button fires actSelect, which empties the list.
			rbtnFixError.createAddAction(actSelect, this);
			rbtnFixError.setGroup(getBtnGroup());
			// Fixed mode is the default, because this button is created first and selected here.
			rbtnFixError.setSelected(true);
		}
		return rbtnFixError;
	}

	private GuiRadioButton getRBtnErrorList() {
		if (rbtnErrorList == null) {
			rbtnErrorList = new GuiRadioButton(82395);
			// No action is attached here, so switching to list mode keeps the current entries.
			rbtnErrorList.setGroup(getBtnGroup());
		}
		return rbtnErrorList;
	}
}
