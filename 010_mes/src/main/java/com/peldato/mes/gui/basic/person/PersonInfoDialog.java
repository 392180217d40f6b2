/*
 * Shows one person record in a modal dialog, read-only, with four text fields: surname, first
 * name, personnel number and external personnel number. The constructor first builds the layout,
 * then copies the record's values into the fields, then disables them. Every widget is created
 * lazily by its getter, so building the layout and filling in values always work on the same
 * instances. Each label component wraps its own text field. The only action handled is close, and
 * it disposes the dialog.
 */
package com.peldato.mes.gui.basic.person;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;

/**
 * The class is used to show all known infos about a person.
 */
public class PersonInfoDialog extends GuiDialog
{
    private static final long serialVersionUID = -8349741632984119426L;

    private GuiGridBagPanel mainPanel;
    
    /** Name is the surname!!!. */
    private GuiTextField txtName;
    private GuiTextField txtFirstName;
    private GuiTextField txtPersNo;
    private GuiTextField txtFremdPersNo;
    
    private GuiButton closeButton;
    private GuiAction closeAction;
    
    private GuiLabelComponent lcName;
    private GuiLabelComponent lcFirstName;
    private GuiLabelComponent lcPersNo;
    private GuiLabelComponent lcFremdPersNo;
    
    /**
     * The record to show; it may be null, in which case no text is written and an error is logged.
     */
    private BdePersStammDO persStammDO;

    /**
     *
     *  @param aComponent the parent component
     *  @param persStammDO the pers stamm object to show
     */
    public PersonInfoDialog(Component aComponent, BdePersStammDO persStammDO)
    {
	super(aComponent);

	LogHandler.debug("Calling PersonEditPanel", new Object[0]);

	this.persStammDO = persStammDO;

	// The layout is built first, and setFieldValues then writes into the same lazily created
	// fields. Disabling comes last, so the dialog opens read-only.
	initializeMe();
        setFieldValues();
	enableDisableFields(false);
    }

    /**
     * Created on first call, so initializeMe can call this several times without building more
     * than one panel.
     */
    private GuiGridBagPanel getMainPanel()
    {
	if(mainPanel == null)
	    mainPanel = new GuiGridBagPanel(2);
	
	return mainPanel;
    }

    /**
     * This method initializes this component.
     */
    private void initializeMe()
    {
	LogHandler.debug("PersonEditPanel.initialize()", new Object[0]);

	// A failure while building is logged and shown to the user instead of escaping the
	// constructor, so the dialog still exists and may be incomplete.
	try
	{
	    setTitleText(74234, new Object[0]);
	    setTitleTitle(74232);

	    setModal(true);

	    setMinimumSize(new Dimension(630, 200));
	    setPreferredSize(new Dimension(630, 200));
    
	    // Getting the close action here also creates the close button through getCloseAction.
	    addButton(getCloseAction());
	    
	    // Each label component carries its text field, so adding only these four components places
	    // all four text fields.
	    getMainPanel().add(getLcName(), getMainPanel().weight(1.0, 0.0));	    
	    getMainPanel().add(getLcFirstName(), getMainPanel().weight(1.0, 0.0));	    
	    getMainPanel().add(getLcPersNo(), getMainPanel().weight(1.0, 0.0));	    
	    getMainPanel().add(getLcFremdPersNo(), getMainPanel().weight(1.0, 0.0));	    
	    
	    add(getMainPanel());	    
	    // pack sizes the window to its preferred size, which was fixed above at 630 by 200.
	    pack();
	}
	catch (Exception e)
	{
	    LogHandler.error("Initiaize PersonEditPanel failed!", new Object[0]);
	    MesOptionPane.showExceptionDialog(this, e);
	}
    }

    private GuiButton getCloseButton()
    {
	if(closeButton == null)
	    closeButton = new GuiButton();
	
	return closeButton;
    }

    /**
     * Created once from the close button with this dialog passed in; its doAction reacts to the
     * close id.
     */
    private GuiAction getCloseAction()
    {
	if(closeAction == null)
	    closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
	
	return closeAction;
    }

    /**
     * The surname field is created once, marked mandatory and capped at 40 characters. The
     * first-name field follows the same rules, while both number fields are capped at 20 and are
     * not mandatory.
     */
    public GuiTextField getTxtName()
    {
	if(txtName == null)
	{
	    txtName = new GuiTextField();
	    txtName.setMandatory(true);
	    txtName.setMaxLength(40);
	}
	    
	return txtName;
    }
    
    
    public GuiTextField getTxtFremdPersNo()
    {
	if(txtFremdPersNo == null)
	{
	    txtFremdPersNo = new GuiTextField();
	    txtFremdPersNo.setMaxLength(20);
	}
	    
	return txtFremdPersNo;
    }
    
    public GuiTextField getTxtFirstName()
    {
	if(txtFirstName == null)
	{
	    txtFirstName = new GuiTextField();
	    txtFirstName.setMandatory(true);
    	    txtFirstName.setMaxLength(40);
	}
	    
	return txtFirstName;
    }
    
    public GuiTextField getTxtPersNo()
    {
	if(txtPersNo == null)
	{
	    txtPersNo = new GuiTextField();
    	    txtPersNo.setMaxLength(20);
	}
	    
	return txtPersNo;
    }
    
    /**
     * Writes each of the four record values into its field through the lazy getters, so this works
     * even if the layout was not built.
     */
    private void setFieldValues()
    {
	LogHandler.debug("PersonEditPanel.setFieldValues()", new Object[0]);
	
	if(persStammDO != null)
	{
	    getTxtPersNo().setText(persStammDO.getRbPersnr());
    	    getTxtFirstName().setText(persStammDO.getVorname());
	    getTxtFremdPersNo().setText(persStammDO.getFremdPersnr());
	    getTxtName().setText(persStammDO.getName());
	}	
	else
	    LogHandler.error("No pers stamm object selected!", new Object[0]);
    }
    
    /**
     * Enables or disables the input fields.
     * @param enable TRUE: enable, FALSE disable
     */
    private void enableDisableFields(boolean enable)
    {
	// All four fields take the same flag. The constructor passes false, which leaves them
	// read-only.
	getTxtPersNo().setEnabled(enable);
	getTxtFirstName().setEnabled(enable);
	getTxtFremdPersNo().setEnabled(enable);
	getTxtName().setEnabled(enable);
    }
    
    /**
     * Each label getter binds a resource caption to its text field and creates that field if
     * needed, so a label getter can be called first.
     */
    public GuiLabelComponent getLcFirstName()
    {
	if(lcFirstName == null)
	    lcFirstName = new GuiLabelComponent(56559, getTxtFirstName());
	    
	return lcFirstName;
    }
    
    public GuiLabelComponent getLcFremdPersNo()
    {
	if(lcFremdPersNo == null)
	    lcFremdPersNo = new GuiLabelComponent(56366, getTxtFremdPersNo());
	    
	return lcFremdPersNo;
    }

    public GuiLabelComponent getLcName()
    {
	if(lcName == null)
	    lcName = new GuiLabelComponent(71311, getTxtName());
	    
	return lcName;
    }

    public GuiLabelComponent getLcPersNo()
    {
	if(lcPersNo == null)
	    lcPersNo = new GuiLabelComponent(70360, getTxtPersNo());
	    
	return lcPersNo;
    }
   
    @Override
    public void doAction(GuiAction action)
    {
	// Only the close action is handled; any other action is ignored.
	if(action.equals(GuiButton.CLOSE_ACTION_ID))
	{
	    dispose();
	}
    }
}
