/*
 * Shows the positions of one release workflow process as a table and lets the current user release
 * or cancel the selected step for the object under release. The dialog is built either from a
 * process record, whose released object is loaded first, or from the object itself, whose process
 * and workflow definition jbInit then fetches. jbInit fills the table, preselects the step in
 * process and enables OK through isReleasePermitted, and the selection listener repeats that check
 * on each later selection. On OK, actionPerformed shows a text dialog, for password steps a person
 * check, and then asks the workflow service to release or cancel the step; the info button opens a
 * read-only view of the object.
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWfPosDO;
import com.peldato.mes.core.domain.entity.BdeWfProcessDO;
import com.peldato.mes.core.domain.entity.BdeWfProcessPosDO;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.view.CreateEditGloRcDataDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.AQLDialog;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.CreateEditSampleDefinitionDialog;
import com.peldato.mes.gui.tpa.param.presentation.view.CreateEditParamDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.gui.tpa.result.presentation.view.CreateEditResultDialog;
import com.peldato.mes.util.releaseworkflow.HasReleaseWorkflow;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WorkflowRunProcessDialog
extends StandardDialog
implements ActionListener, Resources.Basic, Resources.WorkFlow {
	private static final long serialVersionUID = -3224598717759882775L;

	/**
	 * Texts read from the shared resource pool when each instance is created: the OK label, the
	 * dialog title, and the two texts shown when a required text is still missing.
	 */
	private String TXT_WORKFLOW_REF_OK   = resPool.getString(58505); 	
	private String TXT_WORKFLOW_REF_TITEL1   = resPool.getString(69665); 	
	private String TXT_TEXT_EINGEBEN  = resPool.getString(69645); 	
	private String ERROR_TXT = resPool.getString(58614);
	
	/**
	 * Gets an icon and an action command only when initActions recognises the object's type; the
	 * command selects the matching view branch in actionPerformed.
	 */
	private JButton btn_getInfo = new JButton();
	private JLabel txt_was= new JLabel(); 
	/**
	 * Stays null when there is no object to release or a server call in jbInit fails; jbInit then
	 * skips the sorting and listener setup.
	 */
	private MesTable thisTable;
	/**
	 * The object whose release is driven here; every release or cancel call passes it as the only
	 * element of an array.
	 */
	private HasReleaseWorkflow objectToRealease;
	/**
	 * When either flag is true, the OK buttons of the text and password dialogs are disabled and
	 * the release branch in actionPerformed is skipped, so only the discard path can change the
	 * step.
	 */
	private boolean onlyDeny;
	private boolean onlyDenyENTIRE;
	/**
	 * Either passed to the first constructor or fetched in jbInit; isReleasePermitted reads it for
	 * the release authorization check.
	 */
	private BdeWfProcessDO processDo;
	private BdeWfRefDO ref;
	
	/**
	 * Set on the info button for each of the five recognised object types.
	 */
	ImageIcon info_icon = 
        ResourcePool.getInstance().getImageIcon(66451);
	ImageIcon info_icon_dis = 
        ResourcePool.getInstance().getImageIcon(66452);
	
	/**
	 * The object is loaded before jbInit because jbInit builds the table only when
	 * objectToRealease is set; if loading fails, the error is reported and the dialog opens
	 * without a table.
	 */
	public WorkflowRunProcessDialog (BdeWfProcessDO aProcessDo){
		super(MesContext.instance().getFrame());
		setTitle(this.TXT_WORKFLOW_REF_TITEL1);
	 	this.processDo = aProcessDo;
	 	loadHasReleasWorkflow();
		jbInit();
		initActions();
	}
	/**
	 * The process record is not passed here; jbInit fetches it from the object's workflow process
	 * id.
	 */
	public WorkflowRunProcessDialog (HasReleaseWorkflow aHasRealeaseWorkflow)  {
		super(MesContext.instance().getFrame());
		setTitle(this.TXT_WORKFLOW_REF_TITEL1);
	 	objectToRealease = aHasRealeaseWorkflow;
	  
		jbInit();
		initActions();
	}
	/**
	 * Asks the workflow service for the objects tied to this process id and workflow type and
	 * keeps the first one. Any failure, including an empty result at get(0), goes to the exception
	 * handler and leaves objectToRealease unchanged.
	 */
	public void loadHasReleasWorkflow()    {
		try { 
			
			this.objectToRealease = workflowService().getHasReleaseWorkflow(
					MesContext.instance().getSessionContext(),this.processDo.getId(), 
					this.processDo.getWfTyp() ).get(0);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th,  ExceptionSource.SERVER);
		}	 
	}

	/**
	 * Each accessor looks the service up on every call and may throw LookupException, so callers
	 * run them inside try blocks.
	 */
	BasicService basicService()throws LookupException {
		return  ServiceLocator.getService(BasicService.class);
	}
	MdaService mdaService()throws LookupException {
		return  ServiceLocator.getService(MdaService.class);
	}
	
	WorkflowService workflowService()throws LookupException {
		return  ServiceLocator.getService(WorkflowService.class);
	}
	MesConfigService configService() throws LookupException {
		return ServiceLocator.getService(MesConfigService.class);
	}
	 

	/**
	 * Maps the runtime type of the object to the label text and to an action command string that
	 * must match a branch in actionPerformed. Any other type leaves the label and the button
	 * without text, icon or command.
	 */
	private void initActions()   { 
		this.btn_getInfo.addActionListener(this); 
		if (this.objectToRealease!=null){
			if (this.objectToRealease instanceof GloTpHeadVersionDO) {
				this.txt_was.setText(ReleaseWorkflowTyp.TESTPLAN.toString()); 
				this.btn_getInfo.setActionCommand("GloTpHeadVersionDO");
				this.btn_getInfo.setIcon(info_icon);
			}else if (this.objectToRealease instanceof GloTpaResultDO) {
				this.txt_was.setText(ReleaseWorkflowTyp.ATTRIBUTIVE_TESTSTEP_RESULT.toString());
				this.btn_getInfo.setActionCommand("GloTpaResultDO");
				this.btn_getInfo.setIcon(info_icon);
			}else if (this.objectToRealease instanceof GloSampleDefinitionDO) { 
				this.txt_was.setText( ReleaseWorkflowTyp.SAMPLEDEFINITION.toString()) ; 
				this.btn_getInfo.setActionCommand("GloSampleDefinitionDO");
				this.btn_getInfo.setIcon(info_icon);
			}else if (this.objectToRealease instanceof GloTpaParamDO) {
				this.txt_was.setText(ReleaseWorkflowTyp.ATTRIBUTIVE_TESTSTEP_CATALOG.toString()) ;
				this.btn_getInfo.setActionCommand("GloTpaParamDO");
				this.btn_getInfo.setIcon(info_icon);
			}else if (this.objectToRealease instanceof GloRcCatalogDO) { 
				this.txt_was.setText(ReleaseWorkflowTyp.VARIABLE_TESTSTEP_CATALOG.toString());
				this.btn_getInfo.setActionCommand("GloRcCatalogDO");
				this.btn_getInfo.setIcon(info_icon);
			}  
		} 
	}
		
	/**
	 * Precondition: objectToRealease is already set, or the table part is skipped. Order matters:
	 * the process is fetched first, because the workflow definition for the table model is looked
	 * up by the process's workflow ref id.
	 */
	private void jbInit() {
		 

		this.btn_ok.setActionCommand("OK");
		this.btn_ok.setText(TXT_WORKFLOW_REF_OK);
		this.btn_ok.setEnabled(false);
		 if(this.objectToRealease!=null){
    	    	try{
    	    	 	this.processDo = workflowService().getWorkflowProcess(
    	    	 			MesContext.instance().getSessionContext(),  
    	    	 			this.objectToRealease.getWfProcessId().longValue());
    	    	 	this.ref = workflowService().getWorkflow(MesContext.instance().getSessionContext()
    	    	 			, this.processDo.getWfRefId());
   	            WFProcessTableModel 
    	    	 	tableModel = new WFProcessTableModel(  this.ref);
    	    	 	this.thisTable = new MesTable(tableModel);
    	    	 	 this.addMiddle(thisTable,new GridBagConstraints(3, 1, 1, 4, 1.0, 1.0
    	            		,GridBagConstraints.WEST, GridBagConstraints.BOTH, new 
    	            		Insets(5, 5, 5, 5), 0, 0));
    	    	 	 List<BdeWfProcessPosDO> posList = processDo.getPositions();
    	    	 	thisTable.getModel().setValues(posList);
    	    	 	// Preselects the row of the first position in state IN_PROCESS, taking row
    	    	 	// index as posNr minus one; for example, with positions 1 to 3 and position 2
    	    	 	// in process, row 1 is chosen. If no position is in process, row 0 stays
    	    	 	// selected. This relies on the positions being listed in posNr order.
    	    	 	int currentProcessPos=0;
    	    	 	for (BdeWfProcessPosDO pos : posList) {
    	    	 		if (pos.getState().equals(State.IN_PROCESS)) {
    	    	 			currentProcessPos = pos.getPosNr().intValue()-1;
    	    	 			break;
    	    	 		}
    	    	 	}
    	    	 	thisTable.setSelectedRow(currentProcessPos);
    	    	 	int selrow = thisTable.getSelectedRow();
    	    	 	BdeWfProcessPosDO currentStep = (BdeWfProcessPosDO)thisTable.getSelectedValue();
    	    	 	BdeWfProcessPosDO previousStep = null;
    	    	 	// The row above the selection counts as the previous step; the first row has
    	    	 	// none.
    	    	 	if(selrow>0){
    	    	 		previousStep = (BdeWfProcessPosDO)thisTable.getValueAt(thisTable.getSelectedRow()-1);
    	    	 	}
    	    	 btn_ok.setEnabled(isReleasePermitted(currentStep, previousStep));
    	    		}catch (Throwable th) {
    	    		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    	    	}
    	 }
    	// Sorting is turned off because isReleasePermitted and actionPerformed treat the row above
    	// as the preceding step, and a sorted order would break that pairing.
    	if (thisTable != null) {
    		thisTable.getHeaderListener().setSortable(false);
    		thisTable.getSelectionModel().addListSelectionListener(new  SelectionListener()); 
    	}
    	btn_getInfo.setOpaque(true);
        btn_getInfo.setBorderPainted(false);
        btn_getInfo.setContentAreaFilled(false);
        btn_getInfo.setMinimumSize(new Dimension(30, 23));
        btn_getInfo.setPreferredSize(new Dimension(30, 23));
        btn_getInfo.setMargin(new Insets(1, 5, 1, 15));
        btn_getInfo.setFocusable(false);
    	this.addTop(txt_was,new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
           		  GridBagConstraints.EAST, GridBagConstraints.NONE, new 
           		  Insets(5, 5, 5, 0), 0, 0));
	    this.addTop(btn_getInfo,new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new
					Insets(5, 5, 5, 0), 0, 0));
	    
		this.addBottom(btn_ok, 1, 0);
		this.addBottom(this.btn_cancel, 3, 0);	 
		// The dialog is made modal only after layout, so the caller's setVisible blocks until the
		// dialog is closed.
		setSize(750, 350);
		setLocationRelativeTo(owner);
		setModal(true);
	}
	
	/**
	 * A step is usable when its state is IN_PROCESS or UNUSED and it is either the first row or
	 * its previous step is RELEASED. For example, previous RELEASED and current UNUSED passes,
	 * while previous IN_PROCESS fails. Steps without password sign-up also need the process's
	 * release authorization for the logged-in person to be NOW; password steps pass here because
	 * the password dialog chooses the signing person later.
	 */
	private boolean isReleasePermitted(BdeWfProcessPosDO currentStep,BdeWfProcessPosDO previousStep){
		boolean previousPositionIsReleasedAndCurrentIsUsable = previousStep!=null && previousStep.getState()==State.RELEASED && 
    				(currentStep.getState()==State.IN_PROCESS || currentStep.getState()==State.UNUSED);
		boolean noPreviousPositionAndCurrentIsUsable = previousStep==null && 
				(currentStep.getState()== State.IN_PROCESS || currentStep.getState()== State.UNUSED);
		if((!previousPositionIsReleasedAndCurrentIsUsable)&&(!noPreviousPositionAndCurrentIsUsable)){
			return false;
		}
		if(currentStep.getSignup()!= BdeWfPosDO.SIGNUP.USER_PASSWORD){
			
			return BdeWfProcessDO.RELEASE_AUTHORIZATION.get(this.processDo, MesContext.instance().getPersId())== BdeWfProcessDO.RELEASE_AUTHORIZATION.NOW;
			 
		}
		return true;
	}	
	public MesTable getTable(){
		return this.thisTable;
	} 
	/**
	 * Re-evaluates the OK button whenever the selection settles on a row, using the same
	 * previous-row rule as jbInit.
	 */
	public class SelectionListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {			
			// Intermediate events during a drag are ignored, and so is a cleared selection (-1).
			if (e.getValueIsAdjusting()){
				return;
			}  
			int selrow = thisTable.getSelectedRowSorted();
			if (selrow==-1){
				return;
			}
			BdeWfProcessPosDO currentStep = (BdeWfProcessPosDO)thisTable.getSelectedValue();
			BdeWfProcessPosDO previousStep = null;
	   	 	if(selrow>0){
	   	 		previousStep = (BdeWfProcessPosDO)thisTable.getValueAt(thisTable.getSelectedRow()-1);
	   	 	}
			btn_ok.setEnabled(isReleasePermitted(currentStep, previousStep));
		}
	}


	public void actionPerformed(ActionEvent e)  {
		String command = e.getActionCommand();
		// Nothing happens without a selected row. Otherwise the chosen position goes through a
		// text step, an optional password step, and then a release or cancel call.
		if (command.equals("OK")) {
			Long persIdRelease = null;
			int selrow = this.thisTable.getSelectedRowSorted();
			if (selrow !=-1){ 
				 
				BdeWfProcessPosDO   processPos = (BdeWfProcessPosDO)this.thisTable.getModel().getValue(selrow); 
				try{
					 
					int isExitBy=0;
					 
					processPos.setPersId(pers_id);
					boolean textStillRequiered = processPos.getRequired() == BdeWfPosDO.REQUIRED.TEXT_INPUT;
					boolean first = true;
					long text_id=-1; 
					WFInfotextDialog infoTextDialog = null;
					// The text dialog is shown at least once. If the position requires text input,
					// it is shown again after an error message until a text is entered; cancelling
					// at any point returns without changing the step.
					while(first||textStillRequiered){
						if(!first){
							StandardDialog.showErrorMessage(owner,ERROR_TXT, TXT_TEXT_EINGEBEN); 							
						}
						first=false;
						infoTextDialog = new WFInfotextDialog(processPos.getStateWfTxtId(), true, 4, 
								processPos.getWfProcessId(), processPos.getPosNr(),true);
						// For password steps the discard button is hidden, so the text dialog can
						// only confirm or cancel; for other steps its OK button follows the deny
						// flags.
						if(processPos.getSignup()==BdeWfPosDO.SIGNUP.USER_PASSWORD){
							infoTextDialog.getBtnVerwerfen().setVisible(false);
						} else{
							infoTextDialog.getBtnOk().setEnabled(!this.onlyDeny&&!this.onlyDenyENTIRE);
						}
						infoTextDialog.setVisible(true);
						isExitBy = infoTextDialog.getExitBy();
						if (isExitBy==WFInfotextDialog.CANCEL_OPTION){
							return;
						}else if(infoTextDialog.hasTextEntered()){
							textStillRequiered = false;
						} 
					}

					// The password dialog runs only after the text dialog was confirmed; its
					// result replaces isExitBy and supplies the signing person from the position's
					// user list.
					if( processPos.getSignup()==BdeWfPosDO.SIGNUP.USER_PASSWORD
							&&isExitBy==WFInfotextDialog.OK_OPTION){
						  
						WFNewPasswortCheckDialog  
						dialog = new WFNewPasswortCheckDialog(owner, 
							processPos.getUsers());
						dialog.getBtnOk().setEnabled(!this.onlyDeny&&!this.onlyDenyENTIRE);
						dialog.setVisible(true);
						isExitBy = dialog.exitBy(); 
						 
						if(isExitBy==WFInfotextDialog.OK_OPTION||isExitBy==WFInfotextDialog.VERWERFEN_OPTION){
							// Reads the row above the selected one so the same person cannot sign
							// two consecutive steps; the first step has none.
							BdeWfProcessPosDO refOld = selrow > 0 ? (BdeWfProcessPosDO)this.thisTable.getModel().getValue(selrow-1) : null; 
							if(refOld!=null&&dialog.getPersID()==refOld.getPersId()){
								StandardDialog.showErrorMessage(owner,resPool.getString(58614), 
				        				resPool.getString(70780, 
				        				"Abbruch user hat letzten schritt schon durchgeführt"));;
				        				return; 
								 
							}
							// The entered text is saved only after the password dialog was
							// confirmed or discarded, and only when the person check above passed.
							if(infoTextDialog!=null){
								infoTextDialog.save(infoTextDialog.getNewText());
								text_id = infoTextDialog.getNewId(); 
								processPos.setStateWfTxtId(text_id);
							}
						}
						processPos.setPersId(dialog.getPersID());
						persIdRelease = dialog.getPersID();
					}else{
						// Without password sign-up, the session person becomes the releasing
						// person, and the text is saved only on confirm or discard.
						if( (isExitBy==WFInfotextDialog.OK_OPTION||isExitBy==WFInfotextDialog.VERWERFEN_OPTION)
								&&infoTextDialog!=null){
							infoTextDialog.save(infoTextDialog.getNewText());
							text_id = infoTextDialog.getNewId(); 
							processPos.setStateWfTxtId(text_id);
							processPos.setPersId(pers_id);
							persIdRelease = pers_id;
							
						}
					}
					// Release path: stamps the time, marks the position RELEASED, sends it to the
					// server and closes the dialog. The deny flags block this path even after OK
					// was chosen.
					if (isExitBy==WFInfotextDialog.OK_OPTION&&!this.onlyDeny&&!this.onlyDenyENTIRE){ 
						 
						processPos.setStateStamp(new Date()); 
						 
						processPos.setState(State.RELEASED);
						workflowService().releaseWorkflowProcessStep(
								MesContext.instance().getSessionContext(), 
								processPos, 
								persIdRelease, 
								new HasReleaseWorkflow[]{this.objectToRealease});
						this.dispose();
						this.setVisible(false); 
						isExitBy = StandardDialog.OK_OPTION;
					}
					 
					// Discard path: marks the position RELEASE_CANCELED and asks the server to
					// cancel the step, passing the same releasing person and object array as the
					// release call.
					if (isExitBy==WFInfotextDialog.VERWERFEN_OPTION  ) {  
								 
						processPos.setStateStamp(new Date());	
					    processPos.setState(State.RELEASE_CANCELED);
					   
					    workflowService().cancelWorkflowProcessStep(MesContext.instance().getSessionContext(), processPos,persIdRelease,new HasReleaseWorkflow[]{this.objectToRealease});
					    this.dispose();
						this.setVisible(false);
						isExitBy = StandardDialog.CANCEL_OPTION;
					} 
					// Returning here keeps the OK command from reaching super.actionPerformed once
					// the step dialogs have run; after an exception or with no selected row, the
					// command still falls through to it.
					return;
					
				}	catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		}else if("GloTpHeadVersionDO".equals(command)){
			try { 
				GloTpHeadVersionDO versionDo = (GloTpHeadVersionDO)this.objectToRealease;
				GloTpHeadDO headDo = ServiceLocator.getService(TpService.class).getTpHead(
						MesContext.instance().getSessionContext(),versionDo.getTpHeadId());
				TestplanEditorDialog dialog = new TestplanEditorDialog(MesContext.instance().getFrame(), headDo, 
						versionDo, ViewMode.VIEW);
				dialog.setVisible(true);
				 
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		    }//end try
		}else if("GloTpaParamDO".equals(command)){
			GloTpaParamDO paramDo = (GloTpaParamDO)this.objectToRealease;
			CreateEditParamDialog 
		    		dialog = new CreateEditParamDialog(MesContext.instance().getFrame(), paramDo, 
			    		ViewMode.VIEW);
			dialog.pack();
			dialog.setVisible(true);
		}else if("GloTpaResultDO".equals(command)){
			
			GloTpaResultDO tpaResultDo = (GloTpaResultDO)this.objectToRealease;
			CreateEditResultDialog 
		    		dialog = new CreateEditResultDialog(MesContext.instance().getFrame(), 
		    				tpaResultDo);
		    
			dialog.pack();
		    dialog.setVisible(true);
			
		}else if("GloRcCatalogDO".equals(command)){
			GloRcCatalogDO catalog = (GloRcCatalogDO)this.objectToRealease;
			// The mode defaults to RECIPE and switches to a formula mode only for the two formula
			// catalog types.
			CreateEditGloRcDataDialog.RcDataMode rcDataMode = CreateEditGloRcDataDialog.RcDataMode.RECIPE;
			if(catalog.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)){
				rcDataMode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_PARAMETER;
			}
			if(catalog.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)){
				rcDataMode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT;
			}
			CreateEditGloRcDataDialog<GloRcCatalogDO> dialog =  new CreateEditGloRcDataDialog<GloRcCatalogDO>(MesContext.instance().getFrame()
			    		, GloRcCatalogDO.class, 0, rcDataMode);
			dialog.setVisible(true);
			
			
		}else if("GloSampleDefinitionDO".equals(command)){
			  
			 GloSampleDefinitionDO sampleDef = (GloSampleDefinitionDO)this.objectToRealease;
			 // Event, time and quantity based definitions open in the definition dialog, and AQL
			 // based ones in the AQL dialog; any other type opens nothing.
			 if(sampleDef.getTyp().equals(GloSampleDefinitionDO.TYP.EVENT_BASED)||
			    sampleDef.getTyp().equals(GloSampleDefinitionDO.TYP.TIME_BASED)||
			    sampleDef.getTyp().equals(GloSampleDefinitionDO.TYP.QUANTITY_BASED)){
				 CreateEditSampleDefinitionDialog 
				        dialog = new CreateEditSampleDefinitionDialog(MesContext.instance().getFrame(), sampleDef, ViewMode.VIEW);
				 	dialog.pack();
		  		 	dialog.setVisible(true); 
			 } else if(sampleDef.getTyp().equals(GloSampleDefinitionDO.TYP.AQL_BASED)){
				 AQLDialog dialog = new AQLDialog(MesContext.instance().getFrame(),sampleDef, ViewMode.VIEW);
			  	 dialog.setVisible(true);
			 }
			 
		}	
		// Every other command, such as cancel, and the OK command when no step dialog has run are
		// handled by the base dialog.
		super.actionPerformed(e);
	}
}
