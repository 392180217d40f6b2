/*
 * Modal dialog for creating, editing or viewing one production control group, given as a
 * BdeFrtgsteuerGrpDO, or as null for a new one. The constructor stores the object and the mode,
 * then init builds the title, fields and buttons according to the mode. On OK, doAction checks the
 * description field before the base dialog handles the action. The caller then reads the result
 * through getFrtgsteuerGrpDO, which copies the two field texts into the stored object or into a
 * freshly created one.
 */
package com.peldato.mes.gui.basic.productioncontrol;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Component;

import javax.swing.JDialog;

public class CreateEditProductionControlDialog extends GuiDialog {
    private static final long serialVersionUID = -58184943522587549L;

	private GuiTextField txtProductionControlCode= new GuiTextField();
	private GuiTextField txtProductionControlDesc= new GuiTextField();
	private GuiGridBagPanel panel = new GuiGridBagPanel(1);
	/**
	 * May stay null until getFrtgsteuerGrpDO creates it; once set, it is the same instance the
	 * caller passed in, so changes land on the caller's object.
	 */
	private BdeFrtgsteuerGrpDO productionController;
	private ViewMode viewMode;
	
	/**
	 * Konstruktor des Easy Works Product Controll Dialogs 
	 * @param parent                  Gui Component
	 * @param productionControllerDO  Fertigungsteuerung oder null fuer eine neue
	 * @param aViewMode               Anzeigemodus des Dialogs
	 */
	public CreateEditProductionControlDialog(Component parent, BdeFrtgsteuerGrpDO productionControllerDO, ViewMode aViewMode) {
	    super(parent);
		productionController = productionControllerDO;
		viewMode = aViewMode;
		// init must run after both fields are assigned, since it reads viewMode and
		// productionController.
		init();
	    setModal(true);
	}
	
	private void init() {
	    setSize(350, 200);
	    // Each mode selects its own pair of title resource ids; any other mode falls back to the
	    // same pair as VIEW.
	    switch (viewMode) {
			case EDIT:
			    setTitleText(61831, new Object[0]);
			    setTitleTitle(91874);
				break;
			case VIEW:
			    setTitleText(78460, new Object[0]);
			    setTitleTitle(91875);
				break;
			case NEW:
			    setTitleText(61789, new Object[0]);
			    setTitleTitle(92661);
				break;
	        default:
	            setTitleText(78460, new Object[0]);
                setTitleTitle(91875);
	            break;
		}
	    
		setResizable(false);
		txtProductionControlCode.setMandatory(true);
		txtProductionControlDesc.setMandatory(true);
		txtProductionControlCode.setMaxLength(BdeFrtgsteuerGrpDO.COLUMN.FRTGSTEUER_CODE.getMaxLength());
		txtProductionControlDesc.setMaxLength(BdeFrtgsteuerGrpDO.COLUMN.FRTGSTEUER_BEZ.getMaxLength());
		// Only EDIT and NEW let the user type; VIEW and any other mode leave both fields
		// read-only.
		txtProductionControlCode.setEditable(viewMode.equals(ViewMode.EDIT) || viewMode.equals(ViewMode.NEW));
		txtProductionControlDesc.setEditable(viewMode.equals(ViewMode.EDIT) || viewMode.equals(ViewMode.NEW));
		
		// VIEW offers only Close; every other mode gets Cancel and OK.
		if(viewMode.equals(ViewMode.VIEW)) {
            addButton(GuiButton.CLOSE_ACTION_ID);
		}
		else {
	        addButton(GuiButton.CANCEL_ACTION_ID);
	        addButton(GuiButton.OK_ACTION_ID);
		}
		
		// A null object, as for NEW, leaves both fields empty.
		if(productionController != null) {
			txtProductionControlCode.setText(productionController.getFrtgsteuerCode());
			txtProductionControlDesc.setText(productionController.getFrtgsteuerBez());
		}

		panel.add(new GuiLabelComponent(91871, txtProductionControlCode));
		panel.add(new GuiLabelComponent(91872, txtProductionControlDesc), panel.weight(1.0, 0.0));
		
		add(panel);
	}	
	

	
	/**
	 * Wird von GuiDialog aufgerufen 
	 */
	@Override
	public void doAction(GuiAction action)    {
	    // Only OK is checked. Reading the description value serves as validation, and if it
	    // throws, the error is reported and the method returns, so the base dialog never sees the
	    // OK. The code field is not read here.
	    if (action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
	        try {
	            txtProductionControlDesc.getValue();
	        } catch (Exception ex) {
	            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
	            return;
	        }
	    }
	    super.doAction(action);
	}
	
	
	public BdeFrtgsteuerGrpDO getFrtgsteuerGrpDO() {
		// When no object was given, a new one is stamped with the user, plant, company and client
		// taken from MesContext.
		if (productionController == null) {
			productionController = new BdeFrtgsteuerGrpDO();
			productionController.setUserId(MesContext.instance().getPersId());
			productionController.setWerkId_2(MesContext.instance().getWerkId());
			productionController.setCompanyId(MesContext.instance().getCompanyId());
			productionController.setClientId(MesContext.instance().getClientId());
		}
		
		// The field texts always overwrite the object's values, including in VIEW mode, where they
		// are unchanged.
		productionController.setFrtgsteuerCode(txtProductionControlCode.getText());
		productionController.setFrtgsteuerBez(txtProductionControlDesc.getText());

		return productionController;
	}	
	
	
	/**
	 * Opens an empty NEW dialog with no parent for standalone use; it is disposed when closed.
	 */
	public static void main(String[] args) {
	    CreateEditProductionControlDialog dialog = new CreateEditProductionControlDialog(null, null, ViewMode.NEW);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setVisible(true);
	}

}
