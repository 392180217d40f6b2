/*
 * Builds the form for one version of a test plan header. It shows a disabled version number, an
 * ERP version text, an info-text label and a sequential checkbox. An acquisition-duty combo is
 * added only when the header's type is INCOMING_GOODS or APPROVAL. The constructor fills the
 * inputs from the given version and then limits editing by view mode. getEditedGlotpHeadVersionDo
 * copies the inputs back into that same version object. The info lines work as in the header form:
 * they are loaded by text id, and a double-click dialog replaces them.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Icon;

class TpHeadVersionPanel extends GuiGridBagPanel {

	/**
	 * The header must be stored before initialize() because it decides whether the duty row is
	 * added. VIEW disables ERP version, checkbox and duty combo, while EDIT_LIGHT disables only
	 * the duty combo. The combo is created even when its row is never shown.
	 */
	public TpHeadVersionPanel(final Component aComponent, final ViewMode aViewMode, GloTpHeadDO aGloTpHeadDO,
			GloTpHeadVersionDO aGloTpHeadVersionDO) {

		super(4);
		component = aComponent;
		viewMode = aViewMode;
		gloTpHeadDO = aGloTpHeadDO;
		initialize();
		if (aGloTpHeadVersionDO != null) {
			gloTpHeadVersionDO = aGloTpHeadVersionDO;
			setFieldValues(gloTpHeadVersionDO);
		}
		if (viewMode.equals(ViewMode.VIEW)) {
			enableDisableFields(false);
		}
		if (viewMode.equals(ViewMode.EDIT_LIGHT)) {
			getCmbAcquisitionDuty().setEnabled(false);
		}

	}

	private void initialize() {

		LogHandler.debug("TpHeadVersionPanel.initialize()");
		try {
			iconOff = ResourcePool.getInstance().getImageIcon(67038);
			iconOn = ResourcePool.getInstance().getImageIcon(67097);
			add(new GuiLabelComponent(81840, getTxtVersion()), weight(1d, 0d));
			add(new GuiLabelComponent(82488, getTxtERPTpVersion()), weight(1d, 0d));
			add(new GuiLabelComponent(56932, getLblInfo()), weight(1d, 0d));
			add(new GuiLabelComponent(56230, getChbSequential()), weight(1d, 0d));
			// A null header, or any type other than these two, leaves the duty row out.
			if (gloTpHeadDO != null && (gloTpHeadDO.getTpType().equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS) || gloTpHeadDO
					.getTpType().equals(GloTpaParamDO.TPTYPE.APPROVAL))) {
				add(new GuiLabelComponent(83356, getCmbAcquisitionDuty()), weight(1d, 0d));
			}
		} catch (Throwable th) {
			LogHandler.error("Initiaize TpHeadVersionPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	private void enableDisableFields(boolean enable) {
		getTxtERPTpVersion().setEnabled(enable);
		getChbSequential().setEnabled(enable);
		getCmbAcquisitionDuty().setEnabled(enable);
	}

	/**
	 * The ERP version stays editable only while the version is in INIT state. When the version has
	 * no duty value, the combo keeps its CANCEL_TEST default.
	 */
	private void setFieldValues(GloTpHeadVersionDO aGloTpHeadVersionDO) {
		if (aGloTpHeadVersionDO.getTpTxtId() != null && aGloTpHeadVersionDO.getTpTxtId() > 0l) {
			getLblInfo().setIcon(iconOn);
			aInfoTextList = TestplanEditorController.getInstance().getTpTxtData(aGloTpHeadVersionDO.getTpTxtId());
		}
		getTxtVersion().setValue(aGloTpHeadVersionDO.getTpVersion());
		getTxtERPTpVersion().setValue(aGloTpHeadVersionDO.getErpTpVersion());
		getChbSequential().setSelected(aGloTpHeadVersionDO.isSequential());
		if (!aGloTpHeadVersionDO.getState().equals(GloRcCatalogDO.STATE.INIT)) {
			getTxtERPTpVersion().setEnabled(false);
		}
		if (aGloTpHeadVersionDO.getIgTestExecution() != null) {
			getCmbAcquisitionDuty().setSelectedValue(gloTpHeadVersionDO.getIgTestExecution());
		}

	}

	public List<String> getInfoTextList() {
		return aInfoTextList;
	}

	private GuiLabel getLblInfo() {
		if (lblInfo == null) {
			lblInfo = new GuiLabel(new ResourceString(""));
			lblInfo.setIcon(iconOff);
			lblInfo.addMouseListener(new LabelMouseListener());
		}
		return lblInfo;
	}

	public GloTpHeadVersionDO getEditedGlotpHeadVersionDo() {
		// Only EDIT and EDIT_LIGHT modes write the fields back into the version; in every other mode
		// this returns null.
		if ((viewMode.equals(ViewMode.EDIT) || viewMode.equals(ViewMode.EDIT_LIGHT)) && gloTpHeadVersionDO != null) {
			gloTpHeadVersionDO.setErpTpVersion(getTxtERPTpVersion().getValue());
			gloTpHeadVersionDO.setSequential(getChbSequential().isSelected());
			// The duty combo is read even when its row is hidden, so such versions receive the
			// combo's current value: CANCEL_TEST unless something else was set.
			gloTpHeadVersionDO
					.setIgTestExecution((GloTpHeadVersionDO.IGTESTEXECUTION) getCmbAcquisitionDuty().getSelectedValue());
			return gloTpHeadVersionDO;
		}
		return null;
	}

	class LabelMouseListener extends MouseAdapter {

		@Override
		public void mousePressed(MouseEvent e) {
			if (e.getClickCount() == 2 && e.getSource() == lblInfo) {
				processInfoText();
			}
		}
	}

	/**
	 * Same flow as the header form's dialog, except that the parent component from the constructor
	 * is passed on. EDIT_LIGHT also passes -1 here.
	 */
	private void processInfoText() {
		// mode of the info text dialog: 0 = new, 1 = edit, 2 = view
		int viewM = -1;
		if (viewMode.equals(ViewMode.NEW)) {
			viewM = 0;
		} else if (viewMode.equals(ViewMode.EDIT)) {
			viewM = 1;
		} else if (viewMode.equals(ViewMode.VIEW)) {
			viewM = 2;
		}
		final InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(component, viewM);
		if (aInfoTextList != null && aInfoTextList.size() > 0) {
			snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
		}
		snrPoolTxtPanel.setVisible(true);
		// The dialog result replaces the stored lines. The on icon is shown only when at least one
		// line came back.
		aInfoTextList = snrPoolTxtPanel.getTxtList();
		getLblInfo().setIcon(aInfoTextList != null && !aInfoTextList.isEmpty() ? iconOn : iconOff);
	}

	public GuiTextField getTxtERPTpVersion() {
		if (txtERPTPVersion == null) {
			txtERPTPVersion = new GuiTextField();
		}
		return txtERPTPVersion;
	}

	/**
	 * For display only: disabled when created and never written back.
	 */
	public GuiTextField getTxtVersion() {
		if (txtVersion == null) {
			txtVersion = new GuiTextField();
			txtVersion.setEnabled(false);
		}
		return txtVersion;
	}

	public GuiCheckBox getChbSequential() {
		if (chbSequential == null) {
			chbSequential = new GuiCheckBox(0);
		}
		return chbSequential;
	}

	/**
	 * Created once with CANCEL_TEST preselected. setFieldValues overrides that choice when the
	 * version has a value.
	 */
	public GuiComboBox getCmbAcquisitionDuty() {
		if (cmbAcquisitionDuty == null) {
			cmbAcquisitionDuty = new GuiComboBox(getAcquisitonModel());
			cmbAcquisitionDuty.setSelectedValue(GloTpHeadVersionDO.IGTESTEXECUTION.CANCEL_TEST);
		}
		return cmbAcquisitionDuty;
	}

	/**
	 * Lists every IGTESTEXECUTION value except UNDEF, each labelled by its toString.
	 */
	private MultiValueModel<Value2StringPair<GloTpHeadVersionDO.IGTESTEXECUTION>> getAcquisitonModel() {
		final MultiValueModel<Value2StringPair<GloTpHeadVersionDO.IGTESTEXECUTION>> model = new MultiValueModel<Value2StringPair<GloTpHeadVersionDO.IGTESTEXECUTION>>();
		final GloTpHeadVersionDO.IGTESTEXECUTION[] duties = GloTpHeadVersionDO.IGTESTEXECUTION.values();
		for (final GloTpHeadVersionDO.IGTESTEXECUTION duty : duties) {
			if (!duty.equals(GloTpHeadVersionDO.IGTESTEXECUTION.UNDEF)) {
				model.addValue(new Value2StringPair<GloTpHeadVersionDO.IGTESTEXECUTION>(duty, duty.toString()));
			}
		}
		return model;
	}

	private GuiTextField txtVersion;

	private GuiTextField txtERPTPVersion;

	private GuiLabel lblInfo;

	private List<String> aInfoTextList;

	private Icon iconOff;

	private Icon iconOn;

	private ViewMode viewMode;

	private GloTpHeadVersionDO gloTpHeadVersionDO;

	private GuiCheckBox chbSequential;

	private GloTpHeadDO gloTpHeadDO;

	private GuiComboBox cmbAcquisitionDuty;

	/**
	 * Parent component handed to the info-text dialog.
	 */
	private Component component;

}
