/*
 * Builds a form for the header of a test plan: name, description, an info-text label, plan type,
 * alternative, ERP number, and a customer row with an optional producer row. The constructor fills
 * the inputs from a given header and then limits editing by view mode. setFieldValues also locks
 * most fields when any version of the header is released. The customer and producer rows are added
 * and removed at run time, following the plan type or the value given to setApTyp. Edits come back
 * out in one of two ways: getEditedGlotpHeadDo writes them into the header the panel was given,
 * and getNewGloTpHeadDo builds a new header from them. Info-text lines are loaded through the
 * controller. A double-click on the info label opens a dialog, and its result replaces those
 * lines.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesTpAlternativeComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.List;

import javax.swing.Icon;

public class TpHeadPanel extends GuiGridBagPanel {

	/**
	 * initialize() builds the inputs first, and only then are they filled from a non-null header.
	 * Only a non-null header is kept, so a panel built without one returns null from
	 * getEditedGlotpHeadDo. VIEW disables every input. EDIT locks name, type, alternative,
	 * customer and producer, but leaves description and ERP number editable. These mode rules run
	 * after setFieldValues, which may already have disabled fields because of a released version.
	 */
	public TpHeadPanel(final ViewMode aViewMode, final GloTpHeadDO aGloTpHeadDO) {

		super(3);
		viewMode = aViewMode;
		initialize();
		if (aGloTpHeadDO != null) {
			gloTpHeadDO = aGloTpHeadDO;
			setFieldValues(aGloTpHeadDO);
		}
		if (viewMode.equals(ViewMode.VIEW)) {
			enableDisableFields(false);
		} else if (viewMode.equals(ViewMode.EDIT)) {
			getTxtName().setEnabled(false);
			getCmbTpType().setEnabled(false);
			getTpAlternativeComboBox().setEnabled(false);
			getCmbCustomer().setEnabled(false);
			getCmbProducer().setEnabled(false);
		}
	}

	public TpHeadPanel(final ViewMode aViewMode) {

		this(aViewMode, null);
	}

	/**
	 * Both rows are removed first so that neither one is added twice. apTyp is stored before the
	 * type model is rebuilt because getTpTypeModel reads it. For example, INCOMING_GOOD shows
	 * customer and producer, while any other value shows only customer. The argument must not be
	 * null, since equals is called on it.
	 */
	public void setApTyp(BdeWdupRefDO.APTYP aAptyp) {
		removeCmbProducer();
		removeCmbCustomer();
		apTyp = aAptyp;
		getCmbTpType().setModel(getTpTypeModel());
		if (apTyp.equals(BdeWdupRefDO.APTYP.INCOMING_GOOD)) {
			addCmbCustomer();
			addCmbProducer();
		} else {
			addCmbCustomer();
		}

	}

	/**
	 * The icons are loaded before getLblInfo runs, because that getter puts iconOff on the label
	 * when it creates it. Any failure is logged and passed to the exception handler, which can
	 * leave the panel partly built.
	 */
	private void initialize() {

		LogHandler.debug("TpHeadPanel.initialize()");
		try {
			iconOff = ResourcePool.getInstance().getImageIcon(67038);
			iconOn = ResourcePool.getInstance().getImageIcon(67097);
			add(new GuiLabelComponent(58672, getTxtName()), weight(1d, 0d));
			add(new GuiLabelComponent(68162, getTxtDescription()), weight(1d, 0d));
			add(new GuiLabelComponent(56932, getLblInfo()), weight(1d, 0d));
			add(new GuiLabelComponent(81838, getCmbTpType()), weight(1d, 0d));
			add(new GuiLabelComponent(82473, getTpAlternativeComboBox()), weight(1d, 0d));
			add(new GuiLabelComponent(82481, getTxtERPTpNumber()), weight(1d, 0d));
		} catch (Throwable th) {
			LogHandler.error("Initiaize TpHeadPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * The customer and producer rows use the same constraint except for the first argument: 0 for
	 * customer and 1 for producer.
	 */
	private void addCmbCustomer() {
		add(getLblCustomer(), new GuiGridBagConstraints(0, 99, 1d, 0d));
	}

	private void addCmbProducer() {
		add(getLblProducer(), new GuiGridBagConstraints(1, 99, 1d, 0d));
	}

	private void removeCmbCustomer() {
		remove(getLblCustomer());
	}

	private void removeCmbProducer() {
		remove(getLblProducer());
	}

	/**
	 * The labelled wrappers are created once and reused, so add and remove always act on the same
	 * component instance.
	 */
	private GuiLabelComponent getLblProducer() {
		if (lblProducer == null) {
			lblProducer = new GuiLabelComponent(getCmbProducer());
		}
		return lblProducer;
	}

	private GuiLabelComponent getLblCustomer() {
		if (lblCustomer == null) {
			lblCustomer = new GuiLabelComponent(56262, getCmbCustomer());
		}
		return lblCustomer;
	}

	/**
	 * The info label is not in this list, so its double-click still works in VIEW mode, where the
	 * dialog opens in view mode.
	 */
	private void enableDisableFields(boolean enable) {
		getTxtName().setEnabled(enable);
		getTxtDescription().setEnabled(enable);
		getCmbTpType().setEnabled(enable);
		getTpAlternativeComboBox().setEnabled(enable);
		getTxtERPTpNumber().setEnabled(enable);
		getCmbCustomer().setEnabled(enable);
		getCmbProducer().setEnabled(enable);
	}

	/**
	 * The info lines are fetched through the controller only for a positive text id, and only then
	 * is the on icon shown. The alternative model is refreshed before the stored id is selected so
	 * that the id can be matched. Customer and producer ids are selected only when they are
	 * positive.
	 */
	private void setFieldValues(GloTpHeadDO aGloTpHeadDO) {
		if (aGloTpHeadDO.getTpTxtId() != null && aGloTpHeadDO.getTpTxtId() > 0l) {
			getLblInfo().setIcon(iconOn);
			aInfoTextList = TestplanEditorController.getInstance().getTpTxtData(aGloTpHeadDO.getTpTxtId());
		}
		getTxtName().setValue(aGloTpHeadDO.getName());
		getTxtDescription().setValue(aGloTpHeadDO.getDescription());
		getCmbTpType().setSelectedValue(aGloTpHeadDO.getTpType());
		getTpAlternativeComboBox().refreshModel();
		getTpAlternativeComboBox().setSelectedValue(aGloTpHeadDO.getTpAlternativeId());
		getTxtERPTpNumber().setSelectedValue(aGloTpHeadDO.getErpTpNumber());
		// Every type except INCOMING_GOODS and APPROVAL gets only the customer row. Those two
		// types also get the producer row.
		if (!aGloTpHeadDO.getTpType().equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS) && !aGloTpHeadDO.getTpType().equals(GloTpaParamDO.TPTYPE.APPROVAL)) {
			addCmbCustomer();
		} else {
			addCmbCustomer();
			addCmbProducer();
		}
		if (aGloTpHeadDO.getCustId() != null && aGloTpHeadDO.getCustId() > 0l) {
			getCmbCustomer().setSelectedValue(aGloTpHeadDO.getCustId());
		}
		if (aGloTpHeadDO.getProducerId() != null && aGloTpHeadDO.getProducerId() > 0l) {
			getCmbProducer().setSelectedValue(aGloTpHeadDO.getProducerId());
		}

		// One RELEASED version is enough to set hasReleasedVersions and lock everything except the
		// description and the info label. The flag is never cleared.
		for (GloTpHeadVersionDO version : aGloTpHeadDO.getTpHeadVersions()) {
			if (version.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
				hasReleasedVersions = true;
				getTxtName().setEnabled(false);
				getTxtDescription().setEnabled(true);
				getLblInfo().setEnabled(true);
				getCmbTpType().setEnabled(false);
				getTpAlternativeComboBox().setEnabled(false);
				getTxtERPTpNumber().setEnabled(false);
				getCmbCustomer().setEnabled(false);
				getCmbProducer().setEnabled(false);
			}
		}

	}

	public List<String> getInfoTextList() {
		return aInfoTextList;
	}

	public GuiComboBox getCmbTpType() {
		if (cmbTpType == null) {
			cmbTpType = new GuiComboBox(getTpTypeModel());
		}
		return cmbTpType;
	}

	/**
	 * A new model is built on each call. With a defined apTyp it holds exactly one entry, the type
	 * that GloTpHeadDO maps from it. With apTyp null or UNDEF it lists every TPTYPE except UNDEF,
	 * each labelled by its toString.
	 */
	private MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> getTpTypeModel() {
		final MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> model = new MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>>();
		final GloTpaParamDO.TPTYPE[] tpTypes = GloTpaParamDO.TPTYPE.values();
		if (apTyp != null && !apTyp.equals(BdeWdupRefDO.APTYP.UNDEF)) {
			GloTpaParamDO.TPTYPE tpTyp = GloTpHeadDO.getTpTypeForApTyp(apTyp);
			model.addValue(new Value2StringPair<GloTpaParamDO.TPTYPE>(tpTyp, tpTyp.toString()));
		} else {
			for (final GloTpaParamDO.TPTYPE tptype : tpTypes) {
				if (!tptype.equals(GloTpaParamDO.TPTYPE.UNDEF))
					model.addValue(new Value2StringPair<GloTpaParamDO.TPTYPE>(tptype, tptype.toString()));
			}
		}
		return model;
	}

	/**
	 * Created lazily with the off icon. A double-click on it opens the info-text dialog through
	 * LabelMouseListener.
	 */
	private GuiLabel getLblInfo() {
		if (lblInfo == null) {
			lblInfo = new GuiLabel(new ResourceString(""));
			lblInfo.setIcon(iconOff);
			lblInfo.addMouseListener(new LabelMouseListener());
		}
		return lblInfo;
	}

	/**
	 * Copies the inputs into the header given to the constructor and returns that same object. The
	 * name is not copied. Plant and user come from MesContext, and the stamp is always set to now.
	 * Customer and producer ids are overwritten only when something is selected, so an empty combo
	 * keeps the old id.
	 */
	public GloTpHeadDO getEditedGlotpHeadDo() {
		if ((viewMode.equals(ViewMode.NEW) || viewMode.equals(ViewMode.EDIT) || viewMode
				.equals(ViewMode.EDIT_LIGHT)) && gloTpHeadDO != null) {
			gloTpHeadDO.setDescription(getTxtDescription().getValue());
			gloTpHeadDO.setTpType((GloTpaParamDO.TPTYPE) getCmbTpType().getSelectedValue());
			gloTpHeadDO.setTpAlternativeId((getTpAlternativeComboBox().getSelectedValue()).getId());
			gloTpHeadDO.setErpTpNumber(getTxtERPTpNumber().getValue());
			gloTpHeadDO.setPlantId(MesContext.instance().getWerkId());
			gloTpHeadDO.setUserId(MesContext.instance().getPersId());
			// The creation date is set to the current time only when the plan is first made.
			if (viewMode.equals(ViewMode.NEW)) {
				gloTpHeadDO.setCreated(new Date());
			}
			gloTpHeadDO.setStamp(new Date());
			if (getCmbCustomer().getSelectedValue() != null) {
				gloTpHeadDO.setCustId(getCmbCustomer().getSelectedValue().getCustHerstId());
			}
			if (getCmbProducer().getSelectedValue() != null) {
				gloTpHeadDO.setProducerId(getCmbProducer().getSelectedValue().getCustHerstId());
			}
			return gloTpHeadDO;
		}
		return null;
	}

	/**
	 * Builds a fresh header whatever the view mode. It starts at active version 1 and charge
	 * number 0, with both creation time and stamp set to now.
	 */
	public GloTpHeadDO getNewGloTpHeadDo() {
		final GloTpHeadDO tp = new GloTpHeadDO();
		tp.setName(getTxtName().getValue());
		tp.setDescription(getTxtDescription().getValue());
		tp.setTpType((GloTpaParamDO.TPTYPE) getCmbTpType().getSelectedValue());
		tp.setActiveVersion(1);
		tp.setTpAlternativeId((getTpAlternativeComboBox().getSelectedValue()).getId());
		tp.setErpTpNumber(getTxtERPTpNumber().getValue());
		tp.setChargeNr(0l);
		tp.setPlantId(MesContext.instance().getWerkId());
		tp.setUserId(MesContext.instance().getPersId());
		tp.setCreated(new Date());
		tp.setStamp(new Date());
		if (getCmbCustomer().getSelectedValue() != null) {
			tp.setCustId(getCmbCustomer().getSelectedValue().getCustHerstId());
		}
		if (getCmbProducer().getSelectedValue() != null) {
			tp.setProducerId(getCmbProducer().getSelectedValue().getCustHerstId());
		}
		return tp;
	}

	class LabelMouseListener extends MouseAdapter {

		@Override
		public void mousePressed(MouseEvent e) {
			// A click count of exactly 2 matches the second press of a double-click. A third rapid
			// press reports 3 and is ignored.
			if (e.getClickCount() == 2 && e.getSource() == lblInfo) {
				processInfoText();
			}
		}
	}

	/**
	 * Modes without a mapping, such as EDIT_LIGHT, pass -1 to the dialog. Existing lines are
	 * passed in only when there is at least one.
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
		final InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(viewM);
		if (aInfoTextList != null && aInfoTextList.size() > 0) {
			snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
		}
		snrPoolTxtPanel.setVisible(true);
		// Whatever the dialog returns replaces the stored lines. The icon is switched on only when
		// at least one line was returned.
		aInfoTextList = snrPoolTxtPanel.getTxtList();
		getLblInfo().setIcon(aInfoTextList != null && !aInfoTextList.isEmpty() ? iconOn : iconOff);
	}

	/**
	 * Created once, but each call refreshes the model while it is empty, and shows a warning every
	 * time it is still empty after that. The constructor, setFieldValues and both export methods
	 * all call this getter, so an empty list can raise the warning more than once.
	 */
	public MesTpAlternativeComboBox getTpAlternativeComboBox() {
		if (tpAlternativeComboBox == null) {
			tpAlternativeComboBox = new MesTpAlternativeComboBox(MesTpAlternativeComboBox.REMOVE_NO_SELECTION());

		}
		if (tpAlternativeComboBox.getValues().length == 0) {
			tpAlternativeComboBox.refreshModel();
		}
		if (tpAlternativeComboBox.getValues().length == 0) {
			MesOptionPane.showWarnDialog(null, 62787,
					new ResourceString(99531));
		}
		return tpAlternativeComboBox;
	}

	public GuiTextField getTxtDescription() {
		if (txtDescription == null) {
			txtDescription = new GuiTextField();
		}
		return txtDescription;
	}

	public GuiTextField getTxtERPTpNumber() {
		if (txtERPTpNumber == null) {
			txtERPTpNumber = new GuiTextField();
		}
		return txtERPTpNumber;
	}

	/**
	 * Marked mandatory when created. isNameValid checks the wrapped component's raw text instead.
	 */
	public GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.setMandatory(true);
		}
		return txtName;
	}

	/**
	 * True when the name text is not empty. Text made only of spaces still counts as valid.
	 */
	public boolean isNameValid() {
		return !getTxtName().getWrappedComponent().getText().isEmpty();
	}

	/**
	 * The listener is attached only to the name field's change action.
	 */
	public void addActionListener(GuiActionListener aActionListener) {
		getTxtName().createAddAction(GuiTextField.CHANGE_ACTION, aActionListener);
	}

	private GuiTextField txtName;

	private GuiTextField txtDescription;

	private MesTpAlternativeComboBox tpAlternativeComboBox;

	private GuiComboBox cmbTpType;

	private GuiTextField txtERPTpNumber;

	private GuiLabel lblInfo;

	/**
	 * Null until a positive text id is loaded or the dialog returns a result.
	 */
	private List<String> aInfoTextList;

	private Icon iconOff;

	private Icon iconOn;

	private ViewMode viewMode;

	private GloTpHeadDO gloTpHeadDO;

	/**
	 * Set by setFieldValues when any version is released, and read through hasReleasedVersions().
	 */
	private boolean hasReleasedVersions;

	/**
	 * Null until setApTyp is called. getTpTypeModel narrows the type list by it.
	 */
	private BdeWdupRefDO.APTYP apTyp;

	private MesProducerComboBox cmbProducer;

	private MesCustomerComboBox cmbCustomer;

	private GuiLabelComponent lblProducer;

	private GuiLabelComponent lblCustomer;

	private GuiLabelComponent lblAcquisitionDuty;

	public boolean hasReleasedVersions() {
		return hasReleasedVersions;
	}

	private MesCustomerComboBox getCmbCustomer() {
		if (cmbCustomer == null) {
			// FILTER_ACTIVE limits the list to active entries.
			cmbCustomer = new MesCustomerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
		}
		return cmbCustomer;
	}

	private MesProducerComboBox getCmbProducer() {
		if (cmbProducer == null) {
			cmbProducer = new MesProducerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
		}
		return cmbProducer;
	}

}
