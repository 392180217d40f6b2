/*
 * Modal dialog to create, edit or view one order-cluster head: its name, description, quantity,
 * state and comment. The mode string chooses the title and the confirming button, and the fields
 * are filled from the given entity when it is not null. On confirm, the values go into a new
 * entity (create) or into the given one (save), and the dialog hides. The caller then reads
 * getCurrentOrderClusterDo, which is null after Cancel. When a field read fails verification, a
 * message is shown and the dialog stays open.
 */
package com.peldato.mes.admin.ordercluster.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiDialogTitleLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.gui.CommentPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.forms.factories.Paddings;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class OrderClusterHeadMaintenanceDialog extends GuiDialog {
	
	private static final long serialVersionUID = -5486429615649570008L;
	public static final String CREATE_ORDER_CLUSTER = "create";
	public static final String EDIT_ORDER_CLUSTER = "edit";	
	public static final String SHOW_ORDER_CLUSTER = "show";
	/**
	 * Expected to be one of the three constants; any other value gets no title and only the cancel
	 * button.
	 */
	private String mode;
	private GuiButton okButton;
	private GuiButton saveButton;
    private GuiButton cancelButton;
    private GuiAction okAction;
    private GuiAction saveAction;
    private GuiAction cancelAction;
    GuiDialogTitleLabel titleLabel = null;
    private GuiTextField tfOrderclusterName;
	private MesI18nTextField taOrderClusterDesc;
    private GuiNumberIntegerField tfQty;
    private CommentPanel commentPanel;
    private GuiComboBox state;
    /**
     * The dialog's result: the passed entity, the newly built entity after a create, or null after
     * Cancel.
     */
    private BdeOrderClusterDO currentOrderClusterDo;

    

    public OrderClusterHeadMaintenanceDialog(String mode, BdeOrderClusterDO orderCluster, JFrame owner){
    	super(owner);
    	this.mode = mode;
    	this.currentOrderClusterDo = orderCluster;
    	
    	// Components must exist before mapping, and mapping must run before initLayout, because
    	// mapping replaces commentPanel with a new instance that the layout then adds.
    	initComponents();
    	if(orderCluster != null){
    		mapOrderClusterFieldsToComponents(orderCluster);
    	}
    	initLayout();
    	
		if( this.mode.equals(CREATE_ORDER_CLUSTER) ){
			setTitleTitle(95717);
			setTitleText(95717);
			addButton(this.okAction);

		}
		else if( this.mode.equals(EDIT_ORDER_CLUSTER) ){
			setTitleTitle(95718);
			setTitleText(95718);
			// The name stays fixed in edit mode.
			tfOrderclusterName.setEditable(false);
			addButton(this.saveAction);
		}
		else if( this.mode.equals(SHOW_ORDER_CLUSTER) ){
			setTitleTitle(95719);
			setTitleText(95719);
			addButton(this.okAction);
		}
		// The cancel button is added in every mode.
		addButton(this.cancelAction);
		setModal(true);
    }

	private void mapOrderClusterFieldsToComponents(BdeOrderClusterDO orderClusterDo) {
		this.currentOrderClusterDo = orderClusterDo;
		tfOrderclusterName.setText(orderClusterDo.getName());
		taOrderClusterDesc.setText(orderClusterDo, orderClusterDo::getDescription);
		tfQty.setNumber(orderClusterDo.getQuantity());
		// The comment panel is rebuilt from the entity and is editable only in create or edit
		// mode.
		commentPanel = new CommentPanel(orderClusterDo.getComment(), CREATE_ORDER_CLUSTER.equals(mode) || EDIT_ORDER_CLUSTER.equals(mode));
		// Selects the entry by its state flag, the same value the combo model stores.
		state.setSelectedValue(orderClusterDo.getClusterState().getFlag());
	}
	
    public void showDialog(){
        pack();
        setVisible(true);
    }
	
	
    /**
     * Wird aufgerufen, wenn eine Aktion durchgeführt wurde.
     * @param p_action die Aktion
     */
    @Override
	public void doAction(final GuiAction p_action) {
        if (p_action.getActionId().equals(GuiButton.OK_ACTION_ID) && this.mode.equals(CREATE_ORDER_CLUSTER) ) {
        	BdeOrderClusterDO newOrderClusterDo = new BdeOrderClusterDO();
        	// Field reads can throw FieldVerifierException; the message is then shown, and the
        	// method returns with the dialog open and the result unchanged.
        	try{
        		newOrderClusterDo.setName(tfOrderclusterName.getValue());
        		newOrderClusterDo.setQuantity(tfQty.getValue());
            	newOrderClusterDo.setDescription(taOrderClusterDesc.getText());
            	newOrderClusterDo.setComment(commentPanel.getText());
            	newOrderClusterDo.setClusterState(BdeOrderClusterDO.CLUSTERSTATE.getForFlag((String)state.getSelectedValue()));
    			newOrderClusterDo.setType(BdeOrderClusterDO.TYPE.ORDER_CLUSTER);
    			// Plant and user come from the current MesContext, not from the form.
    			newOrderClusterDo.setPlantId(MesContext.instance().getWerkId());
    			newOrderClusterDo.setUserId(MesContext.instance().getPersId());
        	}catch(FieldVerifierException fex){
        		JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
        		return;
        	}
        	this.currentOrderClusterDo = newOrderClusterDo;
        	setVisible(false);
        	
        }
        else if (p_action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
        	// OK in the other modes only disposes; the result stays the entity that was passed in.
        	dispose();
        }
        else if (p_action.getActionId().equals(GuiButton.SAVE_ACTION_ID)) {
        	try{
        		// Writes straight into the passed entity, so values set before a failing read stay
        		// changed on it.
        		currentOrderClusterDo.setName(tfOrderclusterName.getValue());
        		currentOrderClusterDo.setQuantity(tfQty.getValue());
        		currentOrderClusterDo.setDescription(taOrderClusterDesc.getText());
            	currentOrderClusterDo.setComment(commentPanel.getText());
            	currentOrderClusterDo.setClusterState(BdeOrderClusterDO.CLUSTERSTATE.getForFlag((String)state.getSelectedValue()));
        	}catch(FieldVerifierException fex){
        		JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
        		return;
        	}
        	setVisible(false);
        }
        else if (p_action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
        	// Clearing the result lets the caller tell a cancel apart from a confirm.
        	currentOrderClusterDo = null;
        	setVisible(false);
        }
    }

	private void initComponents() {
		
		tfOrderclusterName = new GuiTextField();
		tfOrderclusterName.setMandatory(true);
		// This second call decides: the name is mandatory in every mode except show.
		tfOrderclusterName.setMandatory(!mode.equals(SHOW_ORDER_CLUSTER));
		tfOrderclusterName.setEnabled(!mode.equals(SHOW_ORDER_CLUSTER));
		taOrderClusterDesc = new MesI18nTextField("description");
		// The quantity is limited to the range from 1 to Integer.MAX_VALUE.
		tfQty = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
		tfQty.setMandatory(!mode.equals(SHOW_ORDER_CLUSTER));
		
		// The default empty, editable comment panel, used when no entity is given.
		commentPanel = new CommentPanel("", true);
		state = new GuiComboBox(getClusterStateModel());
		
		this.okButton= new GuiButton();
		this.okAction = this.okButton.createAddAction( GuiButton.OK_ACTION_ID, this );
		
		this.saveButton= new GuiButton();
		this.saveAction = this.saveButton.createAddAction( GuiButton.SAVE_ACTION_ID, this );

        this.cancelButton = new GuiButton();
        this.cancelAction = this.cancelButton.createAddAction( GuiButton.CANCEL_ACTION_ID, this );

	}

	private void initLayout() {
		// The row spec expands to nine rows, with each label on an odd row (1 to 9) and gaps
		// between them; each field spans columns 3 to 5.
		JPanel dialogPanel = FormBuilder.create()
		.columns("pref, $lcgap, 50dlu, 2dlu, fill:pref:grow")
		.rows("4*(c:p, $lg), t:p")
		.opaque(false).padding(Paddings.DIALOG)
		.add(resPool.getString(95678)+":").xy(1, 1)
		.add(tfOrderclusterName).xyw(3, 1, 3)
		
		.add(resPool.getString(95679)+":").xy(1, 3)
		.add(taOrderClusterDesc).xyw(3, 3, 3)
		

		.add(resPool.getString(95682)+":").xy(1, 5)
		.add(tfQty).xyw(3, 5, 3)
		
		.add(resPool.getString(95683)+":").xy(1, 7)
		.add(state).xyw(3, 7, 3)
		
		.add(resPool.getString(95681)+":").xy(1, 9)
		.add(commentPanel).xyw(3, 9, 3)
		
		.build();
		this.add(dialogPanel);
	}

	/**
	 * Holds two entries, each with the state flag as its value and the state's toString as its
	 * label; the dialog reads the state back by that flag.
	 */
	private MultiValueModel<Value2StringPair<String>> getClusterStateModel(){
		MultiValueModel<Value2StringPair<String>> model = new MultiValueModel<Value2StringPair<String>>();
		model.addValue(new Value2StringPair<String>(BdeOrderClusterDO.CLUSTERSTATE.ENABLED.getFlag(), BdeOrderClusterDO.CLUSTERSTATE.ENABLED.toString()));
		model.addValue(new Value2StringPair<String>(BdeOrderClusterDO.CLUSTERSTATE.DISABLED.getFlag(), BdeOrderClusterDO.CLUSTERSTATE.DISABLED.toString()));
		return model;	
	}

	public BdeOrderClusterDO getCurrentOrderClusterDo() {
		return currentOrderClusterDo;
	}
}
