/*
 * Modal dialog that creates a new quality code of a given TYP, or edits the GloQsCodeDO passed in,
 * from a code number, a description and a lock checkbox. The constructor creates the fields, then
 * setNames, init and initialize name them, set their limits and buttons, fill them when updating,
 * choose the title from the update flag and the type, and install the content pane. On OK,
 * doAction builds or changes the object, turns the checkbox into a "Y"/"N" delete flag and calls
 * AdminService to create or update it. Any error is reported and returns before super.doAction, so
 * the default OK handling runs only after a successful save.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO.TYP;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.Resources;

import java.awt.Frame;

/**
 * Dialog to create or edit failure codes.
 */
public class CreateEditFailureCodesDialog extends GuiDialog implements Resources.AdmRes{
	private static final long serialVersionUID = -58184943522587549L;
	private MesI18nTextField tfxBez = null; // new Field to edit the bezeichnung
	private GuiTextField tfxCodeNr = null;
    private GuiCheckBox chbxLock = null;
	
	private GuiGridBagPanel guiGridBagcontentPanel = null;	  	// holds all gui components on it
	
	/**
	 * Code being edited; read only when update is true. doAction writes the new values into this
	 * same instance before the server call, so the caller's object holds them even if the update
	 * then fails.
	 */
	private GloQsCodeDO qscTemp = null;
	/**
	 * Chooses between create and edit, both in initialize (filling fields, picking the title) and
	 * in doAction (which service method is called).
	 */
	private boolean update = false;
	/**
	 * Picks the dialog title and is written into new codes through setTyp; in edit mode the
	 * object's own type is not touched.
	 */
	private TYP failureCodeTypeEnum = null;
		
	/**
	 * Initialisation of all gui components and layout.
	 */
	public CreateEditFailureCodesDialog(final Frame owner, 
			final boolean aUpdate, final GloQsCodeDO qsc, final TYP aFailureCodeTypeEnum) {
		super(owner);
		this.qscTemp = qsc;
		this.tfxBez = new MesI18nTextField("description");
		this.tfxCodeNr = new GuiTextField();
        this.chbxLock = new GuiCheckBox(0);
	    this.guiGridBagcontentPanel = new GuiGridBagPanel(1);
		this.update = aUpdate;
		this.failureCodeTypeEnum = aFailureCodeTypeEnum;
		// The three setup calls dereference the fields, so they must come after all fields are
		// assigned above.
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
		this.tfxCodeNr.setName("tfxCodeNr");
		this.chbxLock.setName("chbxLock");
	}
	
	/**
	 * Initialize different stuff
	 */
    private void init() {
		setSize(400, 250);
		setResizable(false);
		// Description is limited to 120 characters and the code number to 20; both are marked
		// mandatory.
		this.tfxBez.setMandatory(true);
		this.tfxBez.setMaxLength(120);
		this.tfxCodeNr.setMandatory(true);
		this.tfxCodeNr.setMaxLength(20);
		addButton(GuiButton.CANCEL_ACTION_ID);
		addButton(GuiButton.OK_ACTION_ID);
    }
    
    /**
     * Initial setting of dialog fields.
     */
	private void initialize() {
		if(update){
			tfxBez.setText(qscTemp, qscTemp::getKurzbez);
			tfxCodeNr.setValue(qscTemp.getCodeNr());
            // Only an exact "Y" checks the box; any other flag value leaves it cleared. doAction
            // writes the same mapping back.
            if(qscTemp.getDelFlg().equals("Y")){
                this.chbxLock.setSelected(true);
            }else{
                this.chbxLock.setSelected(false);
            }
            // Each type is tested separately and at most one can match. Edit and create use
            // different resource ids for the same type, and a type with no branch leaves the title
            // unset.
            if(failureCodeTypeEnum.equals(TYP.FAILURE_CAUSE)){
				setTitleTitle(73305);
				setTitleText(73305);
            }
            if(failureCodeTypeEnum.equals(TYP.FAILURE_MEMBER)){
                setTitleTitle(73625);
				setTitleText(73625);
            }
            if(failureCodeTypeEnum.equals(TYP.FAILURE_TASK)){
                setTitleTitle(73626);
				setTitleText(73626);
            }
			if(failureCodeTypeEnum.equals(TYP.FAILURE_ACTION)){
                setTitleTitle(85599);
				setTitleText(85599);
            }
            if(failureCodeTypeEnum.equals(TYP.FAILURE_IMAGE)){
                setTitleTitle(73627);
				setTitleText(73627);
            }
            if(failureCodeTypeEnum.equals(TYP.FAILURE_RISK)){
        		setTitleTitle(103643);
        		setTitleText(103643);
            }
       }else{
			if(failureCodeTypeEnum.equals(TYP.FAILURE_CAUSE)){
				setTitleTitle(73307);
				setTitleText(73307);
            }
            if(failureCodeTypeEnum.equals(TYP.FAILURE_MEMBER)){
                setTitleTitle(73628);
				setTitleText(73628);
            }
            if(failureCodeTypeEnum.equals(TYP.FAILURE_TASK)){
                setTitleTitle(73629);
				setTitleText(73629);
            }
			if(failureCodeTypeEnum.equals(TYP.FAILURE_ACTION)){
                setTitleTitle(73630);
				setTitleText(73630);
            }
			if(failureCodeTypeEnum.equals(TYP.FAILURE_IMAGE)){
                setTitleTitle(85600);
				setTitleText(85600);
            }
            if(failureCodeTypeEnum.equals(TYP.FAILURE_RISK)){
        		setTitleTitle(103644);
        		setTitleText(103644);
            }
       }
		// Runs in both modes, after the title is chosen.
		setContentPane(getJContentPane());
	}
    
	/**
	 * Failure code data panel with its contents.
	 * @return GuiGridBagPanel with other controls.
	 */
	private GuiPanel getJContentPane() {
		// Rows are added in order: code number, description (the only one given horizontal weight
		// 1.0, so it takes the spare width), then the lock checkbox.
		this.guiGridBagcontentPanel.add(new GuiLabelComponent(73312, tfxCodeNr));
		this.guiGridBagcontentPanel.add(new GuiLabelComponent(57245, tfxBez), guiGridBagcontentPanel.weight(1.0, 0.0));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(73306, chbxLock));
		return this.guiGridBagcontentPanel;
	}
	
	@Override
	public void doAction(GuiAction action) {
		// Only OK is handled here; Cancel and any other action go straight to super.doAction
		// below.
		if (GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
			try{
				if(!update ){
					// A new code gets the type from the constructor and the user and plant ids
					// from MesContext, which the edit path does not change.
					GloQsCodeDO qc = new GloQsCodeDO();
					qc.setTyp(failureCodeTypeEnum);				
					qc.setKurzbez(tfxBez.getValue());
					qc.setCodeNr(tfxCodeNr.getValue());
	                qc.setUserId(MesContext.instance().getPersId());
	                qc.setWerkId(MesContext.instance().getWerkId());
	                if(this.chbxLock.isSelected()){
	                    qc.setDelFlg("Y");
	                }else{
	                    qc.setDelFlg("N");
	                }
	                // A server error on create is reported and, like update, returns, so the
	                // dialog stays open and the input is not lost.
	                try{
	                  ServiceLocator.getService(AdminService.class).createFailureCode(MesContext.instance().getSessionContext(),qc);
	                }catch(Throwable th){
	                  MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	                  return;
	                }
				}else{
					// Edit changes only description, code number and delete flag; the person id
					// goes to updateFailureCode as a separate argument.
					qscTemp.setKurzbez(tfxBez.getValue());
					qscTemp.setCodeNr(tfxCodeNr.getValue());
	                if(this.chbxLock.isSelected()){
	                    qscTemp.setDelFlg("Y");
	                }else{
	                    qscTemp.setDelFlg("N");
	                }
	                try{
	                  ServiceLocator.getService(AdminService.class).updateFailureCode(MesContext.instance().getSessionContext(),qscTemp, MesContext.instance().getPersId());
	                }catch(Throwable th){
	                  MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	                  return;
	                }
				}							
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				return;
			}
		}
		// Reached for every action other than OK, and after OK once the service call succeeded.
		super.doAction(action);
	}
}
