/*
 * Shows a modal form to create, edit or only view one MlBewegartDO and saves it through
 * ControllingService. A constructor stores the entity and the mode flags. init then builds the
 * combo-box models, the buttons and the reversal-type filter. initialize fills the fields from the
 * entity when updating, locks them by type or view mode, sets the titles and builds the content
 * pane. On OK, doAction copies the fields into the edited entity or a new one, calls the server,
 * refreshes a factory model and only then passes OK on to GuiDialog, while the public changed flag
 * records whether a save was attempted.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesBewegartComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.Resources;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

import java.awt.Frame;

import javax.swing.JOptionPane;

/**
 * Dialog for creating and editing a Bewegart.
 */
public class CreateEditBewegartDialog extends GuiDialog implements Resources.AdmRes {

	/**
	 * Actions bound to the ERP transfer and ERP receive boxes, so a click on either box reaches
	 * doAction, where the two are kept from both being ticked by a click.
	 */
	private GuiAction erpTrans = new GuiAction(new GuiActionId(), this);
	private GuiAction erpRec = new GuiAction(new GuiActionId(), this);

	private static final long serialVersionUID = 6218092503972054449L;

    /**
     * Entity edited in update mode; on OK its fields are overwritten in place. It is read only
     * when update is true, so in create mode it is not used.
     */
    private MlBewegartDO mlBewegartDOTemp;

	/**
	 * update selects between editing mlBewegartDOTemp and creating a new entry. show is set only
	 * by the four-argument constructor and gives a single close button; in update mode it also
	 * disables every input.
	 */
	private boolean update;
	private boolean show;

	private GuiNumberLongField nfCode = new GuiNumberLongField();
	private GuiComboBox cmbCodeType = new GuiComboBox();
	private GuiComboBox cmbInOut = new GuiComboBox();
	private GuiTextField tfCodeValue = new GuiTextField();
	private GuiTextField tfKurzbez = new GuiTextField();
	private GuiCheckBox chbKstRequired = new GuiCheckBox(0);
	private GuiCheckBox chbAuftRequired = new GuiCheckBox(0);
	private GuiCheckBox chbInfoRequired = new GuiCheckBox(0);
	private GuiCheckBox chbERPTransfer = new GuiCheckBox(erpTrans);
	private GuiCheckBox chbERPReceive = new GuiCheckBox(erpRec);
	private GuiCheckBox chbInlcudeRejectCosts = new GuiCheckBox(0);
    private MesBewegartComboBox mesBewegartComboBox = new MesBewegartComboBox();
    private GuiComboBox cmbState = new GuiComboBox();
	private GuiGridBagPanel contentPanel = new GuiGridBagPanel(1);

	/**
	 * Public so code holding the dialog can read it after the modal dialog returns.
	 */
	public boolean changed;

    /**
     * Code constructor.
     * 
     * @param owner
     * @param update
     * @param aMlBewegartDO 
     */
    public CreateEditBewegartDialog(Frame owner, boolean update, MlBewegartDO aMlBewegartDO) {
    	// Order matters: init builds the models and buttons that initialize then fills and may
    	// replace. show keeps its default false here, so this dialog always gets Cancel and OK.
    	super(owner);
    	mlBewegartDOTemp = aMlBewegartDO;
        this.update = update;
    	
    	setNames();
    	init();
    	initialize();
    	setModal(true);
    }

    /**
     * Method for names
     * 
     */
    public void setNames(){
    	nfCode.setName("nfCode");
    	cmbCodeType.setName("cmbCodeType");
    	cmbInOut.setName("cmbInOut");
    	tfCodeValue.setName("tfCodeValue");
    	tfKurzbez.setName("tfKurzbez");
    	chbKstRequired.setName("chbKstRequired");
    	chbAuftRequired.setName("chbAuftRequired");
    	chbInfoRequired.setName("chbInfoRequired");
    	chbERPTransfer.setName("chbERPTransfer");
    	chbERPReceive.setName("chbERPReceive");
    	chbInlcudeRejectCosts.setName("chbInlcudeRejectCosts");
    	cmbState.setName("cmbState");
    }
    
	/**
	 * Constructor.
	 * 
	 * @param owner
	 * @param update
	 * @param aMlBewegartDO
	 * @param aOnlyShow
	 */
    public CreateEditBewegartDialog(Frame owner, boolean update, MlBewegartDO aMlBewegartDO, boolean aOnlyShow) {
    	// show is assigned before init because init chooses the buttons from it.
    	super(owner);
    	
    	mlBewegartDOTemp = aMlBewegartDO;
    	this.update = update;
    	this.show = aOnlyShow;
        
        init();
        initialize();

        setModal(true);
    }

    /**
     * Initializes the dialog.
     */
    private void init() {
		setSize(500, 500);
		setResizable(false);

		// code
		nfCode.setMandatory(true);
		// The code is mandatory and limited to 20 characters; initialize makes it read-only when
		// updating.
		nfCode.setMaxLength(20);
		nfCode.setText(""); //$NON-NLS-1$

		// code typ
		MultiValueModel<MlBewegartDO.CODETYP> multi = new MultiValueModel<MlBewegartDO.CODETYP>();
		// Creation offers only the user type. initialize swaps this model for one with the system
		// and all-purpose types when such an entry is edited.
		multi.addValue(MlBewegartDO.CODETYP.USER_TYPE);
		cmbCodeType.setModel(multi);

		// in out
		MultiValueModel<MlBewegartDO.INOUT> inOut = new MultiValueModel<MlBewegartDO.INOUT>();
		// exclude MlBewegartDO.INOUT.ALL_DIRECTIONS
		for (MlBewegartDO.INOUT direction : MlBewegartDO.INOUT.values()) {

			// Directions without a flag, and the all-directions value, are left out, so only a
			// concrete direction can be chosen and stored.
			if (direction.getFlag() != null
					&& !direction.getFlag().equals(
							MlBewegartDO.INOUT.ALL_DIRECTIONS.getFlag())) {

				inOut.addValue(direction);
			}
		}
		cmbInOut.setModel(inOut);

		// state lookup, exclude MlBewegartDO.STATE.ALL_STATES
		MultiValueModel<MlBewegartDO.STATE> state = new MultiValueModel<MlBewegartDO.STATE>();
		// As with directions, flagless states and the all-states value are left out of the choice.
		for (MlBewegartDO.STATE stateValue : MlBewegartDO.STATE.values()) {
			if (stateValue.getFlag() != null
					&& stateValue.getFlag() != MlBewegartDO.STATE.ALL_STATES.getFlag()) {
				state.addValue(stateValue);
			}
		}
		cmbState.setModel(state);
		
		// code value
		tfCodeValue.setMandatory(true);
		tfCodeValue.setMaxLength(40);
		
		// kurzbez
		tfKurzbez.setMaxLength(80);
		
		// buttons
		if (show) {

			// A view-only dialog gets just a close button. Otherwise it gets Cancel and OK, and OK
			// is handled in doAction.
			addButton(GuiButton.CLOSE_ACTION_ID);
		} else {
			
			addButton(GuiButton.CANCEL_ACTION_ID);
			addButton(GuiButton.OK_ACTION_ID);
		}

        // The reversal-type list keeps only the no-selection entry and active entries of user,
        // system or all-purpose type. Each candidate is first unwrapped from its KeyValuePair and,
        // if present, an inner Value2StringPair. Anything else, for example an inactive user type,
        // is rejected.
        mesBewegartComboBox.setFilter(new Filter() {
            
            @Override
            public boolean accept(Object value) {

                // Enable active user, system and all-purpose types
                if (value instanceof KeyValuePair<?, ?>) {
                    value = ((KeyValuePair<?, ?>) value).getValue();
                    if (value instanceof Value2StringPair<?>) {
                        value = ((Value2StringPair<?>) value).getValue();
                    }
                    if (value instanceof MlBewegartDO) {
                        if(((MlBewegartDO) value).getState().equals(MlBewegartDO.STATE.ACTIVE)
                                && (((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.USER_TYPE) 
                                        || ((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.SYSTEM_TYPE) 
                                        || ((MlBewegartDO) value).getCodeTyp().equals(MlBewegartDO.CODETYP.ALLPURPOSE))) {
                            return true;
                        }
                    }
                }
                
                // Enable "No selection"
                if (value.equals(SingleSelectionModel.NO_SELECTION)) {
                    return true;
                }
                
                return false;
            }
            
        });		
	}

	/**
	 * Initialisation of value
	 */
	private void initialize() {
		
		if (update) {

			// The model from init holds only USER_TYPE. For system and all-purpose entries it is
			// replaced by one holding those two types, so the stored type can be selected below.
			if (mlBewegartDOTemp.getCodeTyp().equals(
					MlBewegartDO.CODETYP.SYSTEM_TYPE) || mlBewegartDOTemp.getCodeTyp().equals(
							MlBewegartDO.CODETYP.ALLPURPOSE)) {
			    MultiValueModel<MlBewegartDO.CODETYP> codeType = new MultiValueModel<MlBewegartDO.CODETYP>();
				codeType.addValue(MlBewegartDO.CODETYP.SYSTEM_TYPE);
				codeType.addValue(MlBewegartDO.CODETYP.ALLPURPOSE);

				cmbCodeType.setModel(codeType);
			}

			nfCode.setNumber(mlBewegartDOTemp.getCode());
			// The code identifies the edited entry and is never sent back on update, so it is
			// locked.
			nfCode.setEditable(false);
			cmbCodeType.setSelectedValue(mlBewegartDOTemp.getCodeTyp().toString());
			cmbInOut.setSelectedValue(mlBewegartDOTemp.getInOut().toString());
			tfCodeValue.setText(mlBewegartDOTemp.getCodeValue());
			tfKurzbez.setText(mlBewegartDOTemp.getKurzbez());
			// Flags are stored as numbers where 1 means set; any other value leaves the box clear.
			chbKstRequired.setSelected(mlBewegartDOTemp.getKstRequired().intValue() == 1);
			chbAuftRequired.setSelected(mlBewegartDOTemp.getAuftRequired().intValue() == 1);
			chbInfoRequired.setSelected(mlBewegartDOTemp.getInfoRequired().intValue() == 1);
			// One ERP field encodes both boxes: 1 ticks transfer, 2 ticks receive and 0 leaves
			// both clear, so at most one box starts ticked.
			chbERPTransfer.setSelected(mlBewegartDOTemp.getErpTransfer().intValue() == 1);
			chbERPReceive.setSelected(mlBewegartDOTemp.getErpTransfer().intValue() == 2);
			chbInlcudeRejectCosts.setSelected(mlBewegartDOTemp.getOverConsumption().intValue() == 1);
            // Without a stored reversal code the combo box keeps its initial selection.
            if (mlBewegartDOTemp.getCodeStorno() != null) {
                mesBewegartComboBox.setSelectedValue(mlBewegartDOTemp.getCodeStorno());                
            }
			cmbState.setSelectedValue(mlBewegartDOTemp.getState());

			// Titles for edit
			setTitleTitle(74184);
			setTitleText(74184, new Object[0]);

			// For system and all-purpose entries only the code type, short name, both ERP boxes
			// and the reject-cost box stay editable.
			if (mlBewegartDOTemp.getCodeTyp().equals(MlBewegartDO.CODETYP.SYSTEM_TYPE)
					|| mlBewegartDOTemp.getCodeTyp().equals(MlBewegartDO.CODETYP.ALLPURPOSE)) {
				
				nfCode.setEditable(false);
				cmbInOut.setEnabled(false);
				tfCodeValue.setEnabled(false);
				chbKstRequired.setEnabled(false);
				chbAuftRequired.setEnabled(false);
				chbInfoRequired.setEnabled(false);
                mesBewegartComboBox.setEnabled(false);
                cmbState.setEnabled(false);
			}
			// only show
			if (show) {

				// View mode is applied only in this update branch and disables every input, on top
				// of the type-based locks above.
				nfCode.setEnabled(false);
				cmbCodeType.setEnabled(false);
				cmbInOut.setEnabled(false);
				tfCodeValue.setEnabled(false);
				tfKurzbez.setEnabled(false);
				chbKstRequired.setEnabled(false);
				chbAuftRequired.setEnabled(false);
				chbInfoRequired.setEnabled(false);
				chbERPTransfer.setEnabled(false);
				chbERPReceive.setEnabled(false);
				chbInlcudeRejectCosts.setEnabled(false);
                mesBewegartComboBox.setEnabled(false);
                cmbState.setEnabled(false);
			}

			// The pane is built after the fields hold their values and enabled states.
			setContentPane(getJContentPane());
		}else {
			
			// Titles for new
			setTitleTitle(74185);
			setTitleText(74185, new Object[0]);
			
			setContentPane(getJContentPane());
		}
	}

	/**
	 * Gets the content pane
	 * 
	 * @return Content pane.
	 */
	private GuiPanel getJContentPane() {
		// bewegart code
		contentPanel.add(new GuiLabelComponent(
				57859,
				nfCode), contentPanel.weight(1., 0.0));
		
		// bewegart code type
		contentPanel.add(new GuiLabelComponent(
				74164,
				cmbCodeType));
		
		// bewegart in out
		contentPanel.add(new GuiLabelComponent(
				74194,
				cmbInOut));
		
		// bewegart name
		contentPanel.add(new GuiLabelComponent(
				74165,
				tfCodeValue));
		
		// bewegart short
		contentPanel.add(new GuiLabelComponent(
				56411,
				tfKurzbez));
		
		// bewegart kst required
		contentPanel.add(new GuiLabelComponent(
				74166,
				chbKstRequired));
		
		// bewegart order requiered
		contentPanel.add(new GuiLabelComponent(
				74167,
				chbAuftRequired));
		
		// bewegart information requiered
		contentPanel.add(new GuiLabelComponent(
				74168,
				chbInfoRequired));
		
		// bewegart erp transfer
		contentPanel.add(new GuiLabelComponent(
				74187,
				chbERPTransfer));
		
		// bewegart erp receive
		contentPanel.add(new GuiLabelComponent(
				81291,
				chbERPReceive));
		
		// Bewegart Include scrap quantities
		contentPanel.add(new GuiLabelComponent(
				75296,
				chbInlcudeRejectCosts));

        // Bewegart reversal booking type
		contentPanel.add(new GuiLabelComponent(
		        74186, 
		        mesBewegartComboBox));
		
		// bewegart state
		contentPanel.add(new GuiLabelComponent(
				56785,
				cmbState));

		// Rows are added in display order, one labelled component each, to the single contentPanel
		// field; only the code row gets an explicit weight.
		return contentPanel;
	}

	/**
	 * Handles all button actions.
	 */
	@Override
	public void doAction(GuiAction aAction) {
		
		// ERP transfer and ERP receive exclude each other
		if (erpRec.equals(aAction)) {
			// A click on receive while transfer is ticked clears receive again, and the next
			// branch does the same for a click on transfer while receive is ticked. So the box
			// ticked first stays, and a click alone never leaves both ticked.
			if (chbERPTransfer.getValue()) {
				chbERPReceive.setValue(false);
			}
		} else if (erpTrans.equals(aAction)) {
			if (chbERPReceive.getValue()) {
				chbERPTransfer.setValue(false);
			}
		} else if (GuiButton.OK_ACTION_ID.equals(aAction)) {

			// Set before saving; reset to false when a create fails. A failed update keeps it, as
			// the edited entry is changed in place and the caller must reload it.
			changed = true;

			// Any failure while reading fields or building the entity is reported as a client
			// error. OK is then not passed on, so the dialog stays open.
			try {
				if (update) {

					// Edits go straight into the passed entity. The code is not written back
					// because it was locked in initialize.
					mlBewegartDOTemp.setCodeTyp((MlBewegartDO.CODETYP) cmbCodeType.getSelectedValue());
					mlBewegartDOTemp.setInOut((MlBewegartDO.INOUT) cmbInOut.getSelectedValue());
					mlBewegartDOTemp.setCodeValue(tfCodeValue.getValue());
					mlBewegartDOTemp.setKurzbez(tfKurzbez.getValue());
					mlBewegartDOTemp.setKstRequired(chbKstRequired.isSelected() ? 1
							: 0);
					mlBewegartDOTemp.setAuftRequired(chbAuftRequired.isSelected() ? 1
							: 0);
					mlBewegartDOTemp.setInfoRequired(chbInfoRequired.isSelected() ? 1
							: 0);
					// The current user from MesContext is recorded on the entity, and the same id
					// is passed again to the update call.
					mlBewegartDOTemp.setUserId(MesContext.instance().getPersId());
					// Maps the boxes back to the single ERP field: only receive gives 2, only
					// transfer gives 1, and none or both give 0. For example, both ticked is
					// stored as 0.
					if (!chbERPTransfer.isSelected() && chbERPReceive.isSelected()) {
						mlBewegartDOTemp.setErpTransfer(2);
					}else if(chbERPTransfer.isSelected() && !chbERPReceive.isSelected()) {
						mlBewegartDOTemp.setErpTransfer(1);
					}else{
						mlBewegartDOTemp.setErpTransfer(0);
					}
					mlBewegartDOTemp.setOverConsumption(chbInlcudeRejectCosts.isSelected() ? 1
							: 0);
					
	                // No reversal type selected is stored as code 0, not as null.
	                if (mesBewegartComboBox.getSelectedValue() == null) {
	                    mlBewegartDOTemp.setCodeStorno(0L);
	                } else {
	                    mlBewegartDOTemp.setCodeStorno(mesBewegartComboBox.getSelectedValue().getCode());
	                }
	                
						mlBewegartDOTemp.setState((MlBewegartDO.STATE) cmbState.getSelectedValue());

					// A server failure is reported here and the dialog stays open, so the entered
					// values are kept for another attempt.
					try {
						ServiceLocator.getService(ControllingService.class).updateMlBewegart(
								MesContext.instance().getSessionContext(),
								mlBewegartDOTemp, MesContext.instance().getPersId());
					} catch (Throwable ex) {

                        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
						return;
					}
					
					// Refreshes the factory model for 110 only after the server call succeeded;
					// the create branch does the same.
					MesModelFactory.getRefreshedModel(110);

					// OK reaches GuiDialog only after a successful save.
					super.doAction(aAction);
				} else {

					// New codes must exceed 1000: 1001 is accepted, while 1000 or less shows the
					// message box and saves nothing. changed stays true in that case, because it
					// is reset only when the create call fails.
					if (nfCode.getNumber() > 1000) {

						// Unlike the update path, a fresh entity is built, and the code is taken
						// from the field.
						MlBewegartDO mlBewegartDO = new MlBewegartDO();

						mlBewegartDO.setCode(nfCode.getNumber());
						mlBewegartDO.setCodeTyp((MlBewegartDO.CODETYP) cmbCodeType.getSelectedValue());
						mlBewegartDO.setInOut((MlBewegartDO.INOUT) cmbInOut.getSelectedValue());
						mlBewegartDO.setCodeValue(tfCodeValue.getValue());
						mlBewegartDO.setKurzbez(tfKurzbez.getValue());
						mlBewegartDO.setKstRequired(chbKstRequired.isSelected() ? 1
								: 0);
						mlBewegartDO.setAuftRequired(chbAuftRequired.isSelected() ? 1
								: 0);
						mlBewegartDO.setInfoRequired(chbInfoRequired.isSelected() ? 1
								: 0);
						mlBewegartDO.setUserId(MesContext.instance().getPersId());
						if (!chbERPTransfer.isSelected() && chbERPReceive.isSelected()) {
							mlBewegartDO.setErpTransfer(2);
						}else if(chbERPTransfer.isSelected() && !chbERPReceive.isSelected()) {
							mlBewegartDO.setErpTransfer(1);
						}else{
							mlBewegartDO.setErpTransfer(0);
						}
						mlBewegartDO.setOverConsumption(chbInlcudeRejectCosts.isSelected() ? 1
								: 0);

				       if (mesBewegartComboBox.getSelectedValue() == null) {
	                        mlBewegartDO.setCodeStorno(0L);
	                    } else {
	                        mlBewegartDO.setCodeStorno(mesBewegartComboBox.getSelectedValue().getCode());
	                    }
						
						mlBewegartDO.setState((MlBewegartDO.STATE) cmbState.getSelectedValue());

						// As with update, a failed create is reported and the dialog stays open.
						try {

							// The create call gets no user id argument, so the id set on the
							// entity above is what carries it.
							ServiceLocator.getService(ControllingService.class).createMlBewegart(
									MesContext.instance().getSessionContext(),
									mlBewegartDO);
						} catch (Throwable ex) {
							MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
							// Reset so that a failed create does not mark the dialog as changed.
							changed = false;
							return;
						}

						MesModelFactory.getRefreshedModel(110);

						super.doAction(aAction);
					} else {

						// code must be bigger than 1000
						JOptionPane.showMessageDialog(CreateEditBewegartDialog.this,
								resPool.getString(93850), 
								resPool.getString(93851),
								JOptionPane.CLOSED_OPTION);
					}
				}
			} catch (Throwable ex) {
			    MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
			}
		} else {

			// Cancel, Close and any other action go unchanged to GuiDialog.
			super.doAction(aAction);
		}
	}
}
