/*
 * Modal dialog for entering and uploading the test results of an incoming goods position, opened
 * from either the incoming-goods plan panel or the material-test plan panel; the constructor that
 * runs decides which. Each constructor fixes the mode and reads the plant's upload mode. It then
 * builds one IncomingGoodsTestPanel per result and a station combo filled from the first result's
 * position. Save uploads the panels' results as a normal test, and Cancel test uploads them as
 * cancelled after a confirmation; both report the returned QS state back to the owning plan panel.
 * Cancel reloads that panel's plan.
 */
package com.peldato.mes.material.igtest.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO.IGTESTEXECUTION;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;
import com.peldato.mes.material.ig.presentation.view.IncomingGoodsTestplanPanel;
import com.peldato.mes.material.mt.presentation.control.MaterialTestController;
import com.peldato.mes.material.mt.presentation.view.MaterialTestTestplanPanel;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JScrollPane;

public class IncomingGoodsTestDialog extends GuiDialog
{

	/**
	 * Results edited in this dialog; the list must hold at least one entry, because the station
	 * list is looked up from its first element.
	 */
	private List<MlWePosTestResultDO> wePosTestResultList;
	private GuiBorderPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiComboBox cmbStations;
	private GuiActionId actIdBtnCancelTest;
	private GuiAction actBtnCancelTest;
	private GuiButton btnCancelTest;
	/**
	 * Decides whether the cancel-test button can ever be enabled and which confirmation text it
	 * shows.
	 */
	private IGTESTEXECUTION testExecution;
	private IncomingGoodsTestplanPanel incomingGoodsTestplanPanel;
	private GuiGridBagPanel valuePanel;

	/**
	 * Set only by the constructors; of the two plan panel fields, only the one matching this mode
	 * is non-null.
	 */
	private MODE mode;

	private MaterialTestTestplanPanel materialTestTestplanPanel;

	private enum MODE
	{
		Material_Test,
		Incoming_Good_Test
	}

	/**
	 * Null until setUploadMode sets it, and it stays null if the lookup fails or the configured
	 * value is neither null nor 1; the upload methods treat null like normal mode.
	 */
	private Long uplaodModeIncomingGoods;
	private final Long UPLOAD_MODE_NORMAL = 0l;
	private final Long UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT = 1l;

	public IncomingGoodsTestDialog(Frame aFrame, IncomingGoodsTestplanPanel aGoodsTestPanel, List<MlWePosTestResultDO> aWePosTestResultList, IGTESTEXECUTION aTestExecution)
	{
		super(aFrame);
		mode = MODE.Incoming_Good_Test;
		// The final constants that setUploadMode relies on are already set, because field
		// initialisers run right after super.
		setUploadMode();
		incomingGoodsTestplanPanel = aGoodsTestPanel;
		testExecution = aTestExecution;
		wePosTestResultList = aWePosTestResultList;
		init();
	}

	public IncomingGoodsTestDialog(Frame aFrame, MaterialTestTestplanPanel aMaterialTestTestplanPanel, List<MlWePosTestResultDO> aWePosTestResultList, IGTESTEXECUTION aTestExecution)
	{
		super(aFrame);
		mode = MODE.Material_Test;
		setUploadMode();
		materialTestTestplanPanel = aMaterialTestTestplanPanel;
		testExecution = aTestExecution;
		wePosTestResultList = aWePosTestResultList;
		init();
	}

	private void init()
	{
		setModal(true);
		setTitleTitle(83395);
		setTitleText(83395);
		setSize(new Dimension(850, 300));
		setPreferredSize(new Dimension(850, 300));
		setMinimumSize(new Dimension(850, 300));
		getMainPanel().add(getHeadPanel(), BorderLayout.NORTH);

		// Panels are added in list order, and the upload methods later read them back in this
		// component order.
		for (MlWePosTestResultDO mlwePos : wePosTestResultList)
		{
			IncomingGoodsTestPanel p = new IncomingGoodsTestPanel(this, mlwePos);
			getValuePanel().add(p, getValuePanel().weight(1, 0));
		}

		getMainPanel().add(new JScrollPane(getValuePanel()), BorderLayout.CENTER);

		add(getMainPanel());

		addButton(GuiButton.SAVE_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		addButton(getBtnCancelTest(), getActionIdCancelTest());

		getButton(GuiButton.SAVE_ACTION_ID).getWrappedComponent().setFocusable(false);
		getButton(GuiButton.CANCEL_ACTION_ID).getWrappedComponent().setFocusable(false);
		getBtnCancelTest().getWrappedComponent().setFocusable(false);
		getCmbStations().getWrappedComponent().setFocusable(false);
	}

	private GuiGridBagPanel getValuePanel()
	{
		if (valuePanel == null)
		{
			valuePanel = new GuiGridBagPanel(1);
		}
		return valuePanel;
	}

	private GuiBorderPanel getMainPanel()
	{
		if (mainPanel == null)
		{
			mainPanel = new GuiBorderPanel();
		}
		return mainPanel;
	}

	private GuiGridBagPanel getHeadPanel()
	{
		if (headPanel == null)
		{
			headPanel = new GuiGridBagPanel(1);

			headPanel.add(new GuiLabelComponent(57977, getCmbStations()), headPanel.weight(1, 0)); // Station

		}
		return headPanel;
	}

	public GuiComboBox getCmbStations()
	{
		if (cmbStations == null)
		{
			cmbStations = new GuiComboBox();
			cmbStations.setModel(getCmbStationsModel());
		}
		return cmbStations;
	}

	@SuppressWarnings("unchecked")
	private MultiValueModel getCmbStationsModel()
	{
		// Only the first result's position is used; with an empty list, get(0) throws
		// IndexOutOfBoundsException.
		List<BdeKastDO> res = TestplanEditorController.getInstance().getStationsForWdupPosId(wePosTestResultList.get(0).getWdupId(), wePosTestResultList.get(0).getWdupPosId());

		@SuppressWarnings("rawtypes")
		MultiValueModel<KeyValuePair<Long, Value2StringPair<BdeKastDO>>> model = new MultiValueModel();

		if (res != null)
		{
			for (BdeKastDO bdeKastDO : res)
			{
				// Each station becomes a pair keyed by its KapId and shown as number and name
				// joined by " - ".
				model.addValue(new KeyValuePair<Long, Value2StringPair<BdeKastDO>>(bdeKastDO.getKapId(), new Value2StringPair<BdeKastDO>(bdeKastDO, bdeKastDO.getKapNr() + " - " + bdeKastDO.getKapBez(true))));
			}
		}
		return model;
	}

	private GuiButton getBtnCancelTest()
	{
		if (btnCancelTest == null)
		{
			btnCancelTest = new GuiButton(getActBtnCancelTest());
			// Starts disabled; only enableCancelTestBtn can turn it on.
			btnCancelTest.setEnabled(false);
		}
		return btnCancelTest;
	}

	private GuiAction getActBtnCancelTest()
	{
		if (actBtnCancelTest == null)
		{
			actBtnCancelTest = new GuiAction(getActionIdCancelTest(), this);
		}
		return actBtnCancelTest;
	}

	private GuiActionId getActionIdCancelTest()
	{
		if (actIdBtnCancelTest == null)
		{
			actIdBtnCancelTest = new GuiActionId(83396);// Cancel test
		}
		return actIdBtnCancelTest;
	}

	public void enableCancelTestBtn(boolean enabled)
	{
		// Calls are ignored unless the test execution is CANCEL_FAIL or CANCEL_TEST, so for any
		// other execution the button stays disabled.
		if (testExecution.equals(IGTESTEXECUTION.CANCEL_FAIL) || testExecution.equals(IGTESTEXECUTION.CANCEL_TEST))
		{
			getBtnCancelTest().setEnabled(enabled);
		}
	}

	@Override
	public void doAction(GuiAction action)
	{
		if (action.hasActionId(GuiButton.SAVE_ACTION_ID))
		{
			if (mode.equals(MODE.Incoming_Good_Test))
			{
				// Only a non-null upload result updates the plan panel and passes the action on to
				// GuiDialog; an empty or failed upload stops here.
				MlWePosDO res = uploadIncomingWePosTestResult(false);
				if (res != null)
				{
					incomingGoodsTestplanPanel.setData(res.getQsState());
					super.doAction(action);
				}
			}
			else if(mode.equals(MODE.Material_Test))
			{
				MlMatTestDO res = uploadMaterialTestWePosTestResult(false);
				if (res != null)
				{
					materialTestTestplanPanel.setData(res.getQsState());
					super.doAction(action);
				}
			}

		}
		else if (action.hasActionId(getActionIdCancelTest()))
		{
			// The confirmation text uses one resource by default and another one for CANCEL_FAIL.
			int resource = 83409;
			if (testExecution.equals(IGTESTEXECUTION.CANCEL_FAIL))
			{
				resource = 83470;
			}

			GuiAction act = GuiOptionPane.showConfirmDialog(this, resource);
			// Any answer other than yes leaves everything unchanged.
			if (act.hasActionId(GuiButton.YES_ACTION_ID))
			{

				if (mode.equals(MODE.Incoming_Good_Test))
				{
					// Same flow as Save, except that cancel is true, so the results are uploaded
					// as a cancelled test.
					MlWePosDO res = uploadIncomingWePosTestResult(true);
					if (res != null)
					{
						incomingGoodsTestplanPanel.setData(res.getQsState());
						super.doAction(action);
					}
				}
				else if (mode.equals(MODE.Material_Test))
				{
					MlMatTestDO res = uploadMaterialTestWePosTestResult(true);
					if (res != null)
					{
						materialTestTestplanPanel.setData(res.getQsState());
						super.doAction(action);
					}
				}
			}
		}
		else if (action.hasActionId(GuiButton.CANCEL_ACTION_ID))
		{
			if (mode.equals(MODE.Incoming_Good_Test))
			{
				// Cancel always passes the action on after reloading the owning panel's plan,
				// whereas Save depends on the upload succeeding.
				incomingGoodsTestplanPanel.reloadIncomingGoodTestplan();
			}
			else if (mode.equals(MODE.Material_Test))
			{
				materialTestTestplanPanel.reloadMaterialTestTestplan();
			}
			super.doAction(action);

		}
		else
		{
			super.doAction(action);
		}
	}

	private void setUploadMode()
	{
		try
		{
			// Reads the GOODS_TEST_MODE plant config of the current plant. Only the value "1", in
			// any case, selects split mode, and a null value selects normal mode.
			if (uplaodModeIncomingGoods == null)
			{
				MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
				PlantConfigItem configItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.GOODS_TEST_MODE.getCode(), MesContext.instance().getWerkId());
				String value = configItem.getCodeValue();
				if (value == null)
				{
					// set default value
					uplaodModeIncomingGoods = UPLOAD_MODE_NORMAL;
				}
				else
				{
					if (value.equalsIgnoreCase("1"))
					{
						uplaodModeIncomingGoods = UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT;
					}
				}
			}
		}
		catch (LookupException lex)
		{
			// On a lookup failure the error is reported and the mode stays null.
			MesExceptionHandler.processThrowable(lex, ExceptionSource.SERVER);
		}
	}

	private MlWePosDO uploadIncomingWePosTestResult(boolean cancel)
	{

		List<MlWePosTestResultDO> res = new ArrayList<MlWePosTestResultDO>();

		// Only IncomingGoodsTestPanel children are collected, each contributing its current result
		// in layout order.
		for (int i = 0; i < getValuePanel().getComponents().length; i++)
		{
			Object object = getValuePanel().getComponents()[i];
			if (object instanceof IncomingGoodsTestPanel)
			{
				IncomingGoodsTestPanel p = (IncomingGoodsTestPanel) object;
				res.add(p.getWePosTestResult());
			}

		}

		// An empty list returns null without calling the controller.
		if (!res.isEmpty())
		{
			boolean setAcceptState = true;
			// In split mode the results are uploaded without setting the accept state, so this
			// upload does not accept the goods.
			if (Objects.equals(uplaodModeIncomingGoods, UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT))
			{
				setAcceptState = false;// do not accept goods
			}

			try
			{
				// The selected station goes with the upload; any exception from the cast or the
				// controller is reported, and null is returned.
				BdeKastDO kast = (BdeKastDO) getCmbStations().getSelectedValue();
				return IncomingGoodsController.instance().uploadIncomingGoodTestplan(res, cancel, kast, setAcceptState);
			}
			catch (Exception ex)
			{
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);

			}
		}
		return null;

	}

	/**
	 * Collects results and sets the accept state as uploadIncomingWePosTestResult does, but sends
	 * them to MaterialTestController and returns the material test record it gives back.
	 */
	private MlMatTestDO uploadMaterialTestWePosTestResult(boolean cancel)
	{

		List<MlWePosTestResultDO> res = new ArrayList<MlWePosTestResultDO>();

		for (int i = 0; i < getValuePanel().getComponents().length; i++)
		{
			Object object = getValuePanel().getComponents()[i];
			if (object instanceof IncomingGoodsTestPanel)
			{
				IncomingGoodsTestPanel p = (IncomingGoodsTestPanel) object;
				res.add(p.getWePosTestResult());
			}

		}

		if (!res.isEmpty())
		{
			boolean setAcceptState = true;
			if (Objects.equals(uplaodModeIncomingGoods, UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT))
			{
				setAcceptState = false;// do not accept goods
			}

			try
			{
				BdeKastDO kast = (BdeKastDO) getCmbStations().getSelectedValue();
				return MaterialTestController.instance().uploadMaterialTestplan(res, cancel, kast, setAcceptState);
			}
			catch (Exception ex)
			{
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);

			}
		}
		return null;

	}
}
