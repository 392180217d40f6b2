/*
 * A wizard step that lets the user set an alert's level and its header, body and footer texts,
 * with a preview of the rendered result. On entry it pulls either the new alert or the existing
 * alert message from the owning wizard, fills the fields and rebuilds the placeholder popup menus
 * of the three text areas from the observer that alert belongs to. The preview writes the current
 * texts back into that same object before asking the protocol controller to render it, so the
 * preview includes unsaved edits. The wizard reads the entered values back through the getters.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO.LEVEL;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams2.control.Ams2ProtocolController;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;

public class AmsEditInfoStep extends GuiWizardStep {

	private static final long serialVersionUID = 8986555479014890773L;

	private GuiFormPanel mainPanel;

	private GuiComboBox cbLevel;

	private GuiTextArea tfHeader;

	private GuiTextArea tfBody;

	private GuiTextArea tfFooter;

	/**
	 * Owning wizard; it supplies the object to edit and receives the title change on entry.
	 */
	private final Ams2AlertMessagesWizard ams2AlertMessagesWizard;

	/**
	 * Only consulted in stepEnter to choose which object to load and which title to show; the
	 * fields stay editable in every mode.
	 */
	private final Ams2DialogMode dialogMode;

	/**
	 * Object currently being edited; it comes from the wizard, so the preview's write-back changes
	 * the wizard's object directly.
	 */
	private AmsAlertBaseDO alertBase;

	private GuiAction actPreview;

	private GuiButton btnPreview;

	private Ams2ProtocolController ams2ProtocolController;
	
	private AmsAlertPopupMenu headerPopupMenu;
	
	private AmsAlertPopupMenu bodyPopupMenu;
	
	private AmsAlertPopupMenu footerPopupMenu;

	public AmsEditInfoStep(Ams2AlertMessagesWizard ams2AlertMessagesWizard, Ams2DialogMode dialogMode) {
		super(new GuiBorderLayout());
		this.ams2AlertMessagesWizard = ams2AlertMessagesWizard;
		this.dialogMode = dialogMode;

		initComponents();
		layoutCompoents();
	}

	private void initComponents() {
		LogHandler.debug(getClass().getSimpleName() + ".initialize()");
		mainPanel = new GuiFormPanel();
		// The combo offers exactly INFO, WARN and ERROR in this order.
		MultiValueModel<LEVEL> itemModel = new MultiValueModel<LEVEL>();
		itemModel.addValue(LEVEL.INFO);
		itemModel.addValue(LEVEL.WARN);
		itemModel.addValue(LEVEL.ERROR);
		cbLevel = new GuiComboBox(itemModel);

		tfHeader = new GuiTextArea(2, 80);
		tfBody = new GuiTextArea(4, 80);
		tfFooter = new GuiTextArea(2, 80);

		// Only the body menu offers resultBody result names; header and footer menus get the
		// remaining result names.
		headerPopupMenu = new AmsAlertPopupMenu(tfHeader, false);
		bodyPopupMenu = new AmsAlertPopupMenu(tfBody, true);
		footerPopupMenu = new AmsAlertPopupMenu(tfFooter, false);

        // create a button to preview the alert message
        actPreview = new GuiAction(new GuiActionId(71320), this);
        btnPreview = new GuiButton(actPreview);

	}

	private void layoutCompoents() {
		// One default row for the level, then three growing rows for header, body and footer and a
		// final default row for the button; labels sit in column 0 and the text areas span columns
		// 1 to 4.
		mainPanel.setLayout(
				new GuiFormLayout(true)
						.addColumns(
								FormSpecs.DEFAULT_COLSPEC,
								ColumnSpec.decode("default:grow"),
								FormSpecs.DEFAULT_COLSPEC,
								ColumnSpec.decode("default:grow"),
								FormSpecs.DEFAULT_COLSPEC)
						.addRows(
								FormSpecs.DEFAULT_ROWSPEC)
						.addRows(
								RowSpec.decode("default:grow"),
								RowSpec.decode("default:grow"),
								RowSpec.decode("default:grow"),
								RowSpec.decode("default"))
						.finishLayout());

		int row = 0;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92466) + ":"), mainPanel.xy(0, row, "right", "top"));
		// The level combo spans only columns 1 and 2 instead of the full width.
		mainPanel.add(cbLevel, mainPanel.xyw(1, row, 2));
		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92483) + ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfHeader, mainPanel.xywh(1, row, 4, 1, "fill", "fill"));
		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92484) + ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfBody, mainPanel.xywh(1, row, 4, 1, "fill", "fill"));
		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92485) + ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfFooter, mainPanel.xywh(1, row, 4, 1, "fill", "fill"));
		row++;
		mainPanel.add(btnPreview, mainPanel.xywh(1, row, 4, 1, "right", "top"));
		add(mainPanel, BorderLayout.CENTER);
	}

	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(
				getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		// Only the three texts are copied back, not the level. Other actions, and preview with
		// nothing loaded, fall through to the base wizard step.
		if (action.hasActionId(actPreview.getActionId()) && alertBase != null) {
			alertBase.setHeader(getHeader());
			alertBase.setBody(getBody());
			alertBase.setFooter(getFooter());
			try {
				GuiOptionPane.showInfoDialog(this, 71320,
						new ResourceString(getAms2ProtocolController().getAlertDemoPreview(alertBase)));
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		} else {
			super.doAction(action);
		}
	}

	@Override
	public boolean isValidStep() {
		// No field is checked, so the wizard may always move on from this step.
		return true;
	}

	@Override
	protected void stepEnter() {
		// NEW edits the alert chosen in the earlier step; any other mode edits the wizard's
		// existing alert message.
		if (dialogMode == Ams2DialogMode.NEW) {
			setAlert(ams2AlertMessagesWizard.getAlert());
			ams2AlertMessagesWizard.setTitleText(61789);
		} else {
			setAlert(ams2AlertMessagesWizard.getAlertMessage());
			ams2AlertMessagesWizard.setTitleText(58484);
		}
	}

	/**
	 * @param level the level to set
	 */
	public void setLevel(LEVEL level) {
		cbLevel.setSelectedValue(level);
	}

	/**
	 * @param header the header to set
	 */
	public void setHeader(String header) {
		tfHeader.setValue(header);
	}

	/**
	 * @param body the body to set
	 */
	public void setBody(String body) {
		tfBody.setValue(body);
	}

	/**
	 * @param footer the footer to set
	 */
	public void setFooter(String footer) {
		tfFooter.setValue(footer);
	}

	/**
	 * @return level
	 */
	public AmsAlertBaseDO.LEVEL getLevel() {
		// The combo model holds only LEVEL values, so the selected value is cast directly.
		return (LEVEL) cbLevel.getSelectedValue();
	}

	/**
	 * @return header
	 */
	public String getHeader() {
		return tfHeader.getValue();
	}

	/**
	 * @return body
	 */
	public String getBody() {
		return tfBody.getValue();
	}

	/**
	 * @return footer
	 */
	public String getFooter() {
		return tfFooter.getValue();
	}

	/**
	 * Expects a non-null object; its texts are passed to the text areas as they are.
	 */
	public void setAlert(AmsAlertBaseDO aAlertBase) {
		alertBase = aAlertBase;
		setLevel(aAlertBase.getLevel());
		setHeader(aAlertBase.getHeader());
		setBody(aAlertBase.getBody());
		setFooter(aAlertBase.getFooter());
		
		String observerName = null;
		
		// An alert carries the observer name itself, while a message takes it from its parent
		// alert. Any other subtype leaves the name null, which makes each popup menu clear itself
		// and show a warning.
		if( aAlertBase instanceof AmsAlertDO ) {
			AmsAlertDO alert = (AmsAlertDO)aAlertBase;
			observerName = alert.getObserverName();
		} else if( aAlertBase instanceof AmsAlertMessageDO ) {
			observerName = ((AmsAlertMessageDO)aAlertBase).getAlert().getObserverName();
		}
		headerPopupMenu.set(observerName);
		bodyPopupMenu.set(observerName);
		footerPopupMenu.set(observerName);
	}

	private Ams2ProtocolController getAms2ProtocolController() {
		if (ams2ProtocolController == null) {
			ams2ProtocolController = new Ams2ProtocolController();
		}
		return ams2ProtocolController;
	}
}
