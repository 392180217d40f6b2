/*
 * Shows a dialog with a name field and a remark field for one of four recipe function or
 * function-step object kinds, chosen at runtime by instanceof checks. The constructor stores the
 * object, an optional parent function and the revision. It then fills the fields from the object,
 * adds the panel and the OK and Cancel buttons, sets the title, makes the dialog modal and packs
 * it. On OK, doAction writes the field values back into the object and hands it to the
 * RecipeEditorController singleton. For edit objects, the returned result is appended to the
 * parent's or revision's list; for plain objects only the remark is saved.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepEditDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionEditDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;

@SuppressWarnings({ "serial", "internal" })
public class CreateEditRcFuncDialog extends GuiDialog {

	private GuiGridBagPanel panel;
	private GuiTextField txtName;
	private GuiTextField txtRemark;

	// Held as Object because the constructors accept two unrelated type families; every later step
	// branches on its runtime type.
	private Object object;

	// Null when built through the two-argument constructor; only a GloRcFunctionEditDO parent is
	// used when saving a function step.
	private GloRcFunctionBaseDO parent;

	private GloRcRevisionDO gloRcRevisionDO;

	public <T extends GloRcFunctionBaseDO> CreateEditRcFuncDialog(T aObject,
			GloRcRevisionDO aGloRcRevisionDO) {
		this(aObject, null, aGloRcRevisionDO);
	}

	// Function-step variant: aParent is the function the step belongs to.
	public <T extends GloRcFuncstepBaseDO, P extends GloRcFunctionBaseDO> CreateEditRcFuncDialog(
			T aObject, P aParent, GloRcRevisionDO aGloRcRevisionDO) {
		// The cast makes this call resolve to the private constructor instead of back to this one.
		this((Object)aObject, aParent, aGloRcRevisionDO);
	}
	
	private CreateEditRcFuncDialog(Object aObject, GloRcFunctionBaseDO aParent, GloRcRevisionDO aGloRcRevisionDO) {
		gloRcRevisionDO = aGloRcRevisionDO;
		object = aObject;
		parent =  aParent;
		// initPanel must run first, because init adds the panel that initPanel creates.
		initPanel();
		init();
		setModal(true);
		pack();
	}

	private void initPanel() {
		panel = new GuiGridBagPanel(1);
		txtName = new GuiTextField();
		txtRemark = new GuiTextField();

		// For plain, non-edit objects the name is shown read-only, since doAction writes back only
		// the remark for these types.
		if (object instanceof GloRcFuncstepDO) {
			GloRcFuncstepDO o = (GloRcFuncstepDO)object;
			txtName.setValue(o.getName());
			txtName.setEnabled(false);
			txtRemark.setValue(o.getRemark());
		}
		
		if (object instanceof GloRcFunctionDO) {
			GloRcFunctionDO o = (GloRcFunctionDO)object;
			txtName.setValue(o.getName());
			txtName.setEnabled(false);
			txtRemark.setValue(o.getRemark());
		}

		if (object instanceof GloRcFuncstepEditDO) {
			GloRcFuncstepEditDO o = (GloRcFuncstepEditDO)object;
			txtName.setValue(o.getName());
			txtRemark.setValue(o.getRemark());
		}

		if (object instanceof GloRcFunctionEditDO) {
			GloRcFunctionEditDO o = (GloRcFunctionEditDO)object;
			txtName.setValue(o.getName());
			txtRemark.setValue(o.getRemark());
		}

		panel.add(new GuiLabelComponent(58525, txtName));
		panel.add(new GuiLabelComponent(68162, txtRemark));
	}

	private void init() {
		add(panel);
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);

		// Only the edit types get a title; plain objects keep the dialog's default title.
		if (object instanceof GloRcFuncstepEditDO) {
			setTitleText(82215);
			setTitleTitle(82215);
		} else if (object instanceof GloRcFunctionEditDO) {
			setTitleText(82214);
			setTitleTitle(82214);
		}
		
	}

	@Override
	public void doAction(GuiAction action) {
		try {
			// Each server call has its own catch, so a failure is reported as a SERVER error and
			// execution still continues to dispose().
			if (action.equals(GuiButton.OK_ACTION_ID)) {
				if (object instanceof GloRcFuncstepEditDO) {
					GloRcFuncstepEditDO o = (GloRcFuncstepEditDO)object;
					o.setName(txtName.getValue());
					o.setRemark(txtRemark.getValue());
					o.setUserId(MesContext.instance().getPersId());
					// The revision and recipe ids are copied from the revision onto every new or
					// edited step.
					o.setRcRevId(gloRcRevisionDO.getRcRevId());
					o.setRcId(gloRcRevisionDO.getRcId());
					
					try {
						// The step is linked to its function before saving, so the controller
						// receives the function id.
						if (parent != null && parent instanceof GloRcFunctionEditDO) {
							o.setRcFunctionId(((GloRcFunctionEditDO)parent).getRcFunctionId());
						}

						// The controller's returned object r, not the edited o, is added to the
						// parent's step list.
						GloRcFuncstepEditDO r = RecipeEditorController.instance().createOrUpdateGloRcFuncstepDO(o);
						if (parent != null && parent instanceof GloRcFunctionEditDO) {
							((GloRcFunctionEditDO)parent).getFuncsteps().add(r);
						}
						
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}

				if (object instanceof GloRcFunctionEditDO) {
					GloRcFunctionEditDO o = (GloRcFunctionEditDO)object;
					o.setName(txtName.getValue());
					o.setRemark(txtRemark.getValue());
					o.setUserId(MesContext.instance().getPersId());
					o.setRcRevId(gloRcRevisionDO.getRcRevId());
					o.setRcId(gloRcRevisionDO.getRcId());

					try {
						GloRcFunctionEditDO r = RecipeEditorController.instance().createOrUpdateGloRcFunctionDO(o);
						if (gloRcRevisionDO != null) {
							// As with steps, the returned function is added to the revision's
							// function list.
							gloRcRevisionDO.getFunctions().add(r);
						}
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}
				
				if (object instanceof GloRcFuncstepDO) {
					GloRcFuncstepDO o = (GloRcFuncstepDO)object;
					o.setRemark(txtRemark.getValue());
					try {
						RecipeEditorController.instance().updateGloRcFuncstepDescription(o);
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}

				if (object instanceof GloRcFunctionDO) {
					GloRcFunctionDO o = (GloRcFunctionDO)object;
					o.setRemark(txtRemark.getValue());
					try {
						RecipeEditorController.instance().updateGloRcFunctionDescription(o);
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}				

				dispose();
			}
			// Every action reaches the base handling, including Cancel and OK after dispose().
			super.doAction(action);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}
	}
}
