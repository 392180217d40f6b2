/*
 * Walks the user through creating one dependency for the master node of a
 * DependencyAssignmentDialog, in two modal steps. Step one picks the node to depend on, and step
 * two is refreshed when Next is pressed on step one. Step two then gives either a recipe-data
 * result or a TPA value and result. On Finish, doAction picks one of four create methods by the
 * types of master and selected node. Each create method looks up the depended-on step's number,
 * calls RecipeAdminService.createTpDependency and links the source to the new id. It then flags
 * the target as dependant and appends the row to the main dialog's table. reloadNecessary is set
 * on every finish and is read by the main dialog after the wizard closes.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiWizardDialog;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpDependencyDO;
import com.peldato.mes.core.domain.entity.GloTpDependencyDO.DEPONRCDATARESULT;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;

import java.awt.Dimension;

public class DependencySelectionWizard extends GuiWizardDialog {
    /**
     * Source of the master node, tree and head version, and the target that receives each created
     * row.
     */
    private DependencyAssignmentDialog mainDialog;
    private Dimension DIM = new Dimension(600,500);
    /**
     * Created lazily by the getters so every caller shares the same step instances.
     */
    private DependencySelectionWizardStepOne dependencySelectionWizardStepOne;
    private DependencySelectionWizardStepTwo dependencySelectionWizardStepTwo;
    private boolean reloadNecessary;

    public DependencySelectionWizard(final DependencyAssignmentDialog aDialog) {
        super(aDialog);
        this.mainDialog = aDialog;
        this.setTitleTitle(82962);
        init();
        this.setModal(true);
        this.setResizable(false);
        this.setSize(DIM);
    }

    private void init() {
        // The order of addStep sets the page order, so step one must be added first.
        this.addStep(getWizardStepOne());
        this.addStep(getWizardStepTwo());
    }

    /**
     * Returning one shared instance matters: doAction compares it with getCurrentStep and reads
     * the selected node from it at Finish.
     */
    public DependencySelectionWizardStepOne getWizardStepOne() {
        if(dependencySelectionWizardStepOne == null) {
            dependencySelectionWizardStepOne = new DependencySelectionWizardStepOne(this);
        }
        return dependencySelectionWizardStepOne;
    }

    public DependencySelectionWizardStepTwo getWizardStepTwo() {
        if(dependencySelectionWizardStepTwo == null) {
            dependencySelectionWizardStepTwo = new DependencySelectionWizardStepTwo(this);
        }
        return dependencySelectionWizardStepTwo;
    }
    
    /**
     * @see com.peldato.gui.dialog.GuiWizardDialog#setEnabled(com.peldato.gui.dialog.GuiWizardStep, boolean)
     */
    @Override
    public void setEnabled(final GuiWizardStep aStep, final boolean aEnable) {
        // The title text changes with the step being enabled; steps of other types leave the title
        // as it is.
        if (aStep instanceof DependencySelectionWizardStepOne) {
            setTitleText(82961);
        }
        else if (aStep instanceof DependencySelectionWizardStepTwo) {
            setTitleText(82963);
        }
        super.setEnabled(aStep, aEnable);
    }

	/**
	 * @return the testplanTree
	 */
	public TestplanTree getTestplanTree() {
		return mainDialog.getTestplanTree();
	}

	/**
	 * @return the masterNode
	 */
	public GuiTreeNode getMasterNode() {
		return mainDialog.getMasterNode();
	}

	@Override
	public void doAction(final GuiAction action) {
		// Step two is prepared before super navigates, so it can reflect the node just picked in
		// step one.
		if (action.hasActionId(GuiWizardDialog.NEXT_ACTION) &&	getCurrentStep().equals(this.getWizardStepOne())) {
			getWizardStepTwo().initializeFields();
		}
		// Finish covers four master and target combinations, each needing both data objects to be
		// edit subtypes; any other pairing creates nothing but still closes the wizard.
		if (action.hasActionId(FINISH_ACTION)) {
			if (mainDialog.getMasterNode() instanceof RcDataTreeNode) {
				final RcDataTreeNode masterNode = (RcDataTreeNode)mainDialog.getMasterNode();
				if (getWizardStepOne().getSelectedNode() instanceof RcDataTreeNode) {
					final RcDataTreeNode rdtn = (RcDataTreeNode)getWizardStepOne().getSelectedNode();
					if (rdtn.getGloRcDataBaseDO() instanceof GloRcDataEditDO && masterNode.getGloRcDataBaseDO() instanceof GloRcDataEditDO) {
						final GloRcDataEditDO master = (GloRcDataEditDO)masterNode.getGloRcDataBaseDO();
						final GloRcDataEditDO dependOn = (GloRcDataEditDO)rdtn.getGloRcDataBaseDO();
						final GloTpDependencyDO.DEPONRCDATARESULT deponrcdataresult = getWizardStepTwo().getDepOnRcDataResult();
						createDependencyRcDataRcData(master, dependOn, deponrcdataresult);
					}
				} else if (getWizardStepOne().getSelectedNode() instanceof TpaDataTreeNode) {
					final TpaDataTreeNode rdtn = (TpaDataTreeNode)getWizardStepOne().getSelectedNode();
					if (rdtn.getGloTpaDataBaseDO() instanceof GloTpaDataEditDO && masterNode.getGloRcDataBaseDO() instanceof GloRcDataEditDO) {
						final GloRcDataEditDO master = (GloRcDataEditDO)masterNode.getGloRcDataBaseDO();
						final GloTpaDataEditDO dependOn = (GloTpaDataEditDO)rdtn.getGloTpaDataBaseDO();
						// Either value may stay null when nothing was picked in step two; for
						// example, a chosen value with no result sends its name with a null result
						// id.
						String dependOnValueName = null;
						final GloTpaDataValueBaseDO value = getWizardStepTwo().getSelectedtpaDataValue();
						if (value != null) {
							dependOnValueName = value.getName(); 
						}
						Long dependOnTpaResultId = null;
						final GloTpaResultDO tpaResult = getWizardStepTwo().getSelectedTpaResult();
						if (tpaResult != null) {
							dependOnTpaResultId = tpaResult.getId();
						}
						createDependencyRcDataTpaData(master, dependOn, dependOnValueName, dependOnTpaResultId);
					}
				}
			}
			else if(mainDialog.getMasterNode() instanceof TpaDataTreeNode) {
				final TpaDataTreeNode masterNode = (TpaDataTreeNode)mainDialog.getMasterNode();
				if (getWizardStepOne().getSelectedNode() instanceof RcDataTreeNode) {
					final RcDataTreeNode rdtn = (RcDataTreeNode)getWizardStepOne().getSelectedNode();
					if (rdtn.getGloRcDataBaseDO() instanceof GloRcDataEditDO && masterNode.getGloTpaDataBaseDO() instanceof GloTpaDataEditDO) {
						final GloTpaDataEditDO master = (GloTpaDataEditDO)masterNode.getGloTpaDataBaseDO();
						final GloRcDataEditDO dependOn = (GloRcDataEditDO)rdtn.getGloRcDataBaseDO();
						final GloTpDependencyDO.DEPONRCDATARESULT deponrcdataresult = getWizardStepTwo().getDepOnRcDataResult();
						createDependencyTpaDataRcData(master, dependOn, deponrcdataresult);
					}
				} else if (getWizardStepOne().getSelectedNode() instanceof TpaDataTreeNode) {
					final TpaDataTreeNode rdtn = (TpaDataTreeNode)getWizardStepOne().getSelectedNode();
					if (rdtn.getGloTpaDataBaseDO() instanceof GloTpaDataEditDO && masterNode.getGloTpaDataBaseDO() instanceof GloTpaDataEditDO) {
						final GloTpaDataEditDO master = (GloTpaDataEditDO)masterNode.getGloTpaDataBaseDO();
						final GloTpaDataEditDO dependOn = (GloTpaDataEditDO)rdtn.getGloTpaDataBaseDO();
						String dependOnValueName = null;
						final GloTpaDataValueBaseDO value = getWizardStepTwo().getSelectedtpaDataValue();
						if (value != null) {
							dependOnValueName = value.getName(); 
						}
						Long dependOnTpaResultId = null;
						final GloTpaResultDO tpaResult = getWizardStepTwo().getSelectedTpaResult();
						if (tpaResult != null) {
							dependOnTpaResultId = tpaResult.getId();
						}
						createDependencyTpaDataTpaData(master, dependOn, dependOnValueName, dependOnTpaResultId);
					}
				}
			}
				// Set on every Finish, including when no combination matched or the server call
				// failed, so the main dialog always reloads afterwards.
				reloadNecessary = true;
				super.doAction(action);
			}
		 else {
			// Back, Next and Cancel are left entirely to the superclass, after the Next
			// preparation above.
			super.doAction(action);
		}
	}

	private void createDependencyRcDataRcData(final GloRcDataEditDO aSourceTeststep, final GloRcDataEditDO aDependOnTeststep, final DEPONRCDATARESULT aDependOnRcdataResult) {
		// asNr stays 0 when the depended-on step's rcId has no head version item.
		int asNr = 0;
		final GloTpHeadVersionItemDO item = TestplanEditorDialog.getTpHeadVersionItemForRcId(aDependOnTeststep.getRcId());
		if (item != null) {
			asNr = item.getAsNr();
		}
		try {
			// The recipe-data target overload passes the result choice from step two, together
			// with the step number, head version and current person id.
			final GloTpDependencyDO result = ServiceLocator.getService(RecipeAdminService.class).createTpDependency(
							MesContext.instance().getSessionContext(), aSourceTeststep, aDependOnTeststep,
							aDependOnRcdataResult, asNr, mainDialog.getTpHeadVersion(), MesContext.instance().getPersId());
			// These updates run only after the server returns the new dependency; on an exception
			// the error is reported and neither the objects nor the table change.
			aSourceTeststep.setTpDependencyId(result.getId());
			aDependOnTeststep.setDependant(true);
			// The row goes straight into the main dialog's model, so the new dependency shows up
			// without a reload.
			mainDialog.getTableModel().addValue(result);
			mainDialog.getTable().doOptimaleSpaltenBreite(100);
	    } catch (Exception ex) {
	        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
	    }
		
	}

	/**
	 * Same flow as the recipe-data case, but the TPA-target overload takes a value name and a
	 * result id instead of a result choice.
	 */
	private void createDependencyRcDataTpaData(final GloRcDataEditDO aSourceTeststep, final GloTpaDataEditDO aDependOnTeststep, final String aDependOnTpaValueName, final Long aDependOnTpaResultId) {
		int asNr = 0;
		final GloTpHeadVersionItemDO item = TestplanEditorDialog.getTpHeadVersionItemForRcId(aDependOnTeststep.getRcId());
		if (item != null) {
			asNr = item.getAsNr();
		}
		try {
			final GloTpDependencyDO result = ServiceLocator.getService(RecipeAdminService.class).createTpDependency(
							MesContext.instance().getSessionContext(), aSourceTeststep, aDependOnTeststep,
							aDependOnTpaValueName, aDependOnTpaResultId, asNr, mainDialog.getTpHeadVersion(), MesContext.instance().getPersId());
			aSourceTeststep.setTpDependencyId(result.getId());
			aDependOnTeststep.setDependant(true);
			mainDialog.getTableModel().addValue(result);
			mainDialog.getTable().doOptimaleSpaltenBreite(100);
	    } catch (Exception ex) {
	        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
	    }
		
	}

	/**
	 * TPA-data master with a recipe-data target; only the types passed to the server differ from
	 * the recipe-data pair.
	 */
	private void createDependencyTpaDataRcData(final GloTpaDataEditDO aSourceTeststep, final GloRcDataEditDO aDependOnTeststep, final DEPONRCDATARESULT aDependOnRcdataResult) {
		int asNr = 0;
		final GloTpHeadVersionItemDO item = TestplanEditorDialog.getTpHeadVersionItemForRcId(aDependOnTeststep.getRcId());
		if (item != null) {
			asNr = item.getAsNr();
		}
		try {
			final GloTpDependencyDO result = ServiceLocator.getService(RecipeAdminService.class).createTpDependency(
							MesContext.instance().getSessionContext(), aSourceTeststep, aDependOnTeststep,
							aDependOnRcdataResult, asNr, mainDialog.getTpHeadVersion(), MesContext.instance().getPersId());
			aSourceTeststep.setTpDependencyId(result.getId());
			aDependOnTeststep.setDependant(true);
			mainDialog.getTableModel().addValue(result);
			mainDialog.getTable().doOptimaleSpaltenBreite(100);
	    } catch (Exception ex) {
	        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
	    }
		
	}

	/**
	 * TPA-data master with a TPA-data target, using the value name and result id overload.
	 */
	private void createDependencyTpaDataTpaData(final GloTpaDataEditDO aSourceTeststep, final GloTpaDataEditDO aDependOnTeststep, final String aDependOnTpaValueName, final Long aDependOnTpaResultId) {
		int asNr = 0;
		final GloTpHeadVersionItemDO item = TestplanEditorDialog.getTpHeadVersionItemForRcId(aDependOnTeststep.getRcId());
		if (item != null) {
			asNr = item.getAsNr();
		}
		try {
			final GloTpDependencyDO result = ServiceLocator.getService(RecipeAdminService.class).createTpDependency(
							MesContext.instance().getSessionContext(), aSourceTeststep, aDependOnTeststep,
							aDependOnTpaValueName, aDependOnTpaResultId, asNr, mainDialog.getTpHeadVersion(), MesContext.instance().getPersId());
			aSourceTeststep.setTpDependencyId(result.getId());
			aDependOnTeststep.setDependant(true);
			mainDialog.getTableModel().addValue(result);
			mainDialog.getTable().doOptimaleSpaltenBreite(100);
	    } catch (Exception ex) {
	        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
	    }
		
	}

	/**
	 * @return the reloadNecessary
	 */
	public boolean isReloadNecessary() {
		// True after any Finish; DependencyAssignmentDialog ORs it into its own reload flag.
		return reloadNecessary;
	}

	/**
	 * @return the mainDialog
	 */
	public DependencyAssignmentDialog getMainDialog() {
		return mainDialog;
	}
}
