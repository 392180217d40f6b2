/*
 * Modal dialog that creates a new BdeOrderTypeDO, or edits the one passed in, from a code, a
 * description and a colour. A colour button opens a JColorChooser whose result is previewed as the
 * background of a text field. selectedColor holds the current choice, tempColor remembers the last
 * accepted choice in create mode, and tableBackground is the colour saved when a new type is
 * created without choosing one. On OK, doAction fills the object and calls AdminService to create
 * or update it, reaching super.doAction only if the call succeeds.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.JColorChooser;

/**
 * Dialog to create or edit order types.
 */
public class CreateEditOrderTypeDialog extends GuiDialog implements Resources.AdmRes{
	private static final long serialVersionUID = 2999731670620576014L;
	private BdeOrderTypeDO bdeOrderTypeDOTemp = null;
	private boolean update = false;
	private GuiTextField tfxBez = null;
	private GuiTextField tfxCode = null;
	private GuiButton btnColor = null;
	
	private GuiGridBagPanel guiGridBagcontentPanel = null;	  	// holds all gui components on it
	private GuiGridBagPanel textPanel = null;
	private GuiGridBagPanel colorPanel = null;
	/**
	 * Action returned by createAddAction in init; doAction compares its id to recognise colour
	 * button clicks.
	 */
	private GuiAction btnAction = null;
	/**
	 * In edit mode seeded from the stored RGB in initialize; in create mode null until a colour is
	 * accepted.
	 */
	private Color selectedColor = null;
	/**
	 * Last colour accepted in create mode, restored when the chooser is cancelled; stays null
	 * until the first accept.
	 */
	private java.awt.Color tempColor = null;
	private Color tableBackground = null;
	/**
	 * Shows the chosen colour only as its background and is not named in setNames.
	 */
	private GuiTextField tfColor= null;
		
	/**
	 * Initialisation of all gui components and layout.
	 */
	public CreateEditOrderTypeDialog(final Frame owner, 
			final boolean aUpdate, final BdeOrderTypeDO bdeOrderTypeDO, final java.awt.Color tableBackground) {
		super(owner);
		this.tfxBez = new GuiTextField();
		this.tfxCode = new GuiTextField();
		this.tfColor = new GuiTextField();
		this.btnColor = new GuiButton(73711);
		this.bdeOrderTypeDOTemp = bdeOrderTypeDO;
	    this.guiGridBagcontentPanel = new GuiGridBagPanel(1);
	    this.textPanel = new GuiGridBagPanel(1);
	    this.colorPanel = new GuiGridBagPanel(2);
	    this.update = aUpdate;
	    this.tableBackground = tableBackground;
		
		setNames();
        init();
		initialize();
		setModal(true); // Set dialog modal
	}
	
  	/**
     * Sets initial names for tests.
     **/
	public void setNames() {
		this.tfxBez.setName("tfxBez");
		this.tfxCode.setName("tfxCode");
	}
	
	/**
	 * Initialize different stuff
	 */
    private void init() {
		setSize(400, 260);
		setResizable(false);
		this.tfxBez.setMandatory(true);
		// Description is limited to 80 characters and the code to 10; both are mandatory.
		this.tfxBez.setMaxLength(80);
		this.tfxCode.setMandatory(true);
		this.tfxCode.setMaxLength(10);
		// Click on the colour button is routed to this dialog's doAction under action id 70278.
		this.btnAction = this.btnColor.createAddAction(new GuiActionId(70278), this);
		addButton(GuiButton.CANCEL_ACTION_ID);
		addButton(GuiButton.OK_ACTION_ID);
    }
    
    /**
     * Initial setting of dialog fields.
     */
	private void initialize() {
		if(update){
			tfxBez.setValue(bdeOrderTypeDOTemp.getTypeDesc());
			tfxCode.setValue(bdeOrderTypeDOTemp.getTypeCode());
            // new Color(int) takes the low 24 bits and is always opaque; a stored value of
            // -13408615 (0xFF336699) gives red 0x33, green 0x66, blue 0x99.
            selectedColor = new Color(bdeOrderTypeDOTemp.getColorRgb().intValue());
            tfColor.setBackground(selectedColor);
			setTitleTitle(73709);
    		setTitleText(73709);
    		setContentPane(getJContentPane());
       } else{
    	    setTitleTitle(73710);
    		setTitleText(73710);
    		setContentPane(getJContentPane());
    		// Create mode starts with no preview colour.
    		tfColor.setBackground(null);
       }
	}
    
	/**
	 * Order type data panel with its contents.
	 * @return GuiGridBagPanel with other controls.
	 */
	private GuiPanel getJContentPane() {
		// Code and description sit in a nested text panel that takes the spare space; the colour
		// row with its button goes underneath.
		this.textPanel.add(new GuiLabelComponent(57859, tfxCode), textPanel.weight(1.0, 1.0));
		this.textPanel.add(new GuiLabelComponent(57245, tfxBez));
		this.guiGridBagcontentPanel.add(textPanel, guiGridBagcontentPanel.weight(1.0, 1.0));
		this.colorPanel.add(new GuiLabelComponent(73704, tfColor));
		this.colorPanel.add(btnColor);
		this.guiGridBagcontentPanel.add(colorPanel);
		return this.guiGridBagcontentPanel;
	}
	
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(btnAction.getActionId())) {
	    	
	    	// UIManager.put changes global defaults, so these localized labels apply to every
	    	// colour chooser created afterwards, not only this one; they are set before each
	    	// showDialog call.
	    	javax.swing.UIManager.put("ColorChooser.swatchesRecentText", ResourcePool.getInstance().getString(74792));
	    	javax.swing.UIManager.put("ColorChooser.okText", ResourcePool.getInstance().getString(72792));
	        javax.swing.UIManager.put("ColorChooser.cancelText", ResourcePool.getInstance().getString(72793));
	        javax.swing.UIManager.put("ColorChooser.resetText", ResourcePool.getInstance().getString(58703));
	        
	        if (!update){
	        	selectedColor = JColorChooser.showDialog( this, new ResourceString(64766).toString(), selectedColor);
		        // showDialog returns null on cancel; in create mode the last accepted colour (or
		        // null) is restored, so OK then falls back to the table background.
		        if (selectedColor == null) {
		        	selectedColor = tempColor;
		        	tfColor.setBackground(tempColor);
		        } else {
		        	tempColor = selectedColor;
		        	tfColor.setBackground(selectedColor);
		        }
	        }else{
	        	// In edit mode a cancel resets selectedColor to the object's stored colour; an
	        	// accepted colour updates the preview.
	        	selectedColor = JColorChooser.showDialog( this, new ResourceString(64766).toString(), selectedColor);
		        if (selectedColor == null)
		        	selectedColor = new Color(bdeOrderTypeDOTemp.getColorRgb().intValue());
		        else
		        	tfColor.setBackground(selectedColor);
	        }
		}
		// Anlegen neuer auftrages -------------------------------------------
		else if (GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
			
			try {
				if (!update) {
					BdeOrderTypeDO bdeOrderTypeDO = new BdeOrderTypeDO();
					bdeOrderTypeDO.setTypeCode(tfxCode.getValue());
					bdeOrderTypeDO.setTypeDesc(tfxBez.getValue());
					// With no colour chosen, a new type is saved with the table background's RGB,
					// including its alpha bits from getRGB.
					if (selectedColor != null) {
						bdeOrderTypeDO.setColorRgb(Integer.valueOf(selectedColor.getRGB()));
					}
					else {
						bdeOrderTypeDO.setColorRgb(Integer.valueOf(tableBackground.getRGB()));
					}
					bdeOrderTypeDO.setUserId(MesContext.instance().getPersId());
					bdeOrderTypeDO.setWerkId_2(MesContext.instance().getWerkId());
								
					//execute the service method
					try{
						ServiceLocator.getService(AdminService.class).createOrderType(MesContext.instance().getSessionContext(), bdeOrderTypeDO);
					}catch(Throwable th){
						// Server errors are reported and the dialog stays open with the entered data.
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}
					// Default OK handling only after the create call succeeded; a server error has
					// already returned.
					super.doAction(action);			
				}// Bearbeiten eines Auftrages ------------------------------------
				else {
					bdeOrderTypeDOTemp.setTypeCode(tfxCode.getValue());
					bdeOrderTypeDOTemp.setTypeDesc(tfxBez.getValue());
					// selectedColor was seeded from the stored colour in initialize, so without a
					// new pick the old colour is written back.
					bdeOrderTypeDOTemp.setColorRgb(Integer.valueOf(selectedColor.getRGB()));
					
					try{
					    ServiceLocator.getService(AdminService.class).updateOrderType(MesContext.instance().getSessionContext(),bdeOrderTypeDOTemp,MesContext.instance().getPersId());
					}catch(Throwable th){
					    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					    return;
					}
					super.doAction(action);
				}
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
			
			
		}
		else {
			// Cancel and any other action get the default handling.
			super.doAction(action);
		}
	}
}
