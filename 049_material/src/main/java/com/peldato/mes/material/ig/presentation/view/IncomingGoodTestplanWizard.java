/*
 * Runs a modal two-step wizard that attaches a test plan to a workorder. Step one lists the
 * BdeWdupRefDO rows passed to the constructor. On Next, the test plans for the selected row are
 * loaded into step two. On Finish, the chosen GloTpHeadDO is sent to IncomingGoodsController or
 * MaterialTestController, depending on which constructor built the wizard. Both steps are created
 * lazily and cached, so init, doAction and the selection getters all work on the same step
 * instances.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.gui.dialog.GuiWizardDialog;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;
import com.peldato.mes.material.mt.presentation.control.MaterialTestController;
import com.peldato.mes.ml.domain.entity.IncomingGoodPosJoin;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

public class IncomingGoodTestplanWizard extends GuiWizardDialog {

	private IncomingGoodTestplanWizardStepOne incomingGoodTestplanWizardStepOne;
	private IncomingGoodTestplanWizardStepTwo incomingGoodTestplanWizardStepTwo;
	/**
	 * Fixed size that both constructors apply, and the dialog is made non-resizable, so this is
	 * always its final size.
	 */
	private Dimension DIM = new Dimension(800, 400);
	/**
	 * Only the first constructor sets this and only the second sets matTest; the null one of the
	 * two decides which branch createIncomingGoodsWorkorderWithTestplan takes.
	 */
	private IncomingGoodPosJoin incomingGoodPosJoin;
	private MlMatTestDO matTest;
	private List<BdeWdupRefDO> wdupRefList;

	public IncomingGoodTestplanWizard(Frame aFrame,
 	                                  IncomingGoodPosJoin aIncomingGoodPosJoin,
	                                  List<BdeWdupRefDO> aWdupRefList) {
		super(aFrame);
		this.incomingGoodPosJoin = aIncomingGoodPosJoin;
		this.wdupRefList = aWdupRefList;
		// Must run after wdupRefList is assigned, because init builds step one through
		// getWizardStepOne, which passes that list in.
		init();
		setModal(true);
		setResizable(false);
		setSize(DIM);
	}
	
	public IncomingGoodTestplanWizard(Frame aFrame,
 	                                  MlMatTestDO aMatTest,
 	                                  List<BdeWdupRefDO> aWdupRefList) {
		super(aFrame);
		this.matTest = aMatTest;
		this.wdupRefList = aWdupRefList;
		init();
		setModal(true);
		setResizable(false);
		setSize(DIM);
	}
	
	private void init() {
		// The order of addStep calls sets the order of the steps.
		addStep(getWizardStepOne());
		addStep(getWizardStepTwo());
	}

	/**
	 * Built on first call and returned unchanged afterwards, so the table selection read in
	 * doAction is the one the user sees.
	 */
	public IncomingGoodTestplanWizardStepOne getWizardStepOne() {
		if (incomingGoodTestplanWizardStepOne == null) {
			incomingGoodTestplanWizardStepOne = new IncomingGoodTestplanWizardStepOne(this, wdupRefList);
		}
		return incomingGoodTestplanWizardStepOne;
	}

	public IncomingGoodTestplanWizardStepTwo getWizardStepTwo() {
		if (incomingGoodTestplanWizardStepTwo == null) {
			incomingGoodTestplanWizardStepTwo = new IncomingGoodTestplanWizardStepTwo(this);
		}
		return incomingGoodTestplanWizardStepTwo;
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(new GuiActionId[]{FINISH_ACTION})) {
			try {
				createIncomingGoodsWorkorderWithTestplan();
			} catch (Exception ex) {
				// A failure is reported as a server-side exception, and the wizard stays open.
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				return;
			}
		}
		// Step two's table is filled here, before the action is handed to the base dialog at the
		// end of this method.
		if (action.hasActionId(new GuiActionId[]{NEXT_ACTION})) {
			// get selected workplan
			BdeWdupRefDO wdupRef = getWizardStepOne().getSelectedWdupRef();
			if (wdupRef == null)
				return;
			try {
				// load Testpläne for Workplan
				List<GloTpHeadDO> testPlans = getTestplan(wdupRef
						.getWdupId());
				// A null result skips setData, so step two keeps whatever rows it already showed.
				if (testPlans != null)
					getWizardStepTwo().setData(testPlans);
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				return;
			}
		}
		super.doAction(action);
	}

	/**
	 * The test plan comes from step two's current selection, and the plant and user ids come from
	 * MesContext at the moment Finish is pressed.
	 */
	private void createIncomingGoodsWorkorderWithTestplan() throws Exception {
		GloTpHeadDO tpHead = getWizardStepTwo().getSelectedTestplan();
		if (incomingGoodPosJoin != null) {
			long aWeId = incomingGoodPosJoin.getWeWeId();
			int aWePos = incomingGoodPosJoin.getWePosWePos();
			long aTpHeadId = tpHead.getId();
			long aWerkId = MesContext.instance().getWerkId();
			long aUserId = MesContext.instance().getPersId();
			IncomingGoodsController.instance()
					.createIncomingGoodWorkorderWithTestplan(aWeId, aWePos,
							aTpHeadId, aWerkId, aUserId);
		}
		// This is a separate if, not an else, but each constructor sets only one of
		// incomingGoodPosJoin and matTest, so only one controller call is made.
		if (matTest != null) {
			long matTestId = matTest.getId();
			long aTpHeadId = tpHead.getId();
			long aWerkId = MesContext.instance().getWerkId();
			long aUserId = MesContext.instance().getPersId();
			MaterialTestController.instance()
					.createMaterialTestWorkorderWithTestplan(matTestId,
							aTpHeadId, aWerkId, aUserId);
		}
	}

	@Override
	public void setEnabled(GuiWizardStep step, boolean enabled) {
		// Picks the title by the type of the step before delegating, so switching steps also
		// switches the title.
		if (step instanceof IncomingGoodTestplanWizardStepOne)
			setTitleText(82493);
		else if (step instanceof IncomingGoodTestplanWizardStepTwo)
			setTitleText(77255);
		super.setEnabled(step, enabled);
	}
	
	private List<GloTpHeadDO> getTestplan(long aWdupId) throws Exception {
        return IncomingGoodsController.instance()
                .getTestplanForWdupId(aWdupId);
    }

}
