package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageStatusEnum;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartDescField;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Panel zum Eingeben der Suchkriterien für Servicemeldungen.
 */
public class ServiceRepDataPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -2386070733157080789L;

	/** Hauptfenster des Reports. */
	private ServiceRepMainPanel mainPanel;

	/** Textfeld für die Servicemeldungsnummer. */
	private GuiTextField txtServiceNo;

	/** Textfeld für die Servicemeldungsbeschreibung. */
	private GuiTextField txtServiceDesc;

	/** Textfeld für den Serialnummer. */
	private GuiTextField txtSnrExt;

	/** Textfeld für die Partnummer. */
	private MesPartNoField txtPartField;

	/** Textfeld für die Partbezeichnung. */
	private MesPartDescField txtPartDescField;

	/** Combobox für die Servicemeldungsstati. */
	private GuiComboBox cbState;

	/** Lademutton für die Servicemeldungen. */
	private MesLoadButton btnLoadData;

	/**
	 * Konstruktor.
	 * 
	 * @param mainPanel - Main Panel
	 */
	public ServiceRepDataPanel(ServiceRepMainPanel mainPanel) {
		// The 3 passed to the parent constructor sets the grid width: initialize() adds nine
		// cells, giving three rows of label-field, label-field, filler or button.
		super(3);
		LogHandler.debug("Calling ServiceRepDataPanel", new Object[0]);
		this.mainPanel = mainPanel;
		initialize();
	}

	/**
	 * Initialisiert das Panel.
	 */
	private void initialize() {
		LogHandler.debug("ServiceRepDataPanel.initialize()", new Object[0]);
		// Cell order matters: the grid wraps every three cells, so adding, removing or reordering
		// a cell shifts every later field into another row.
		add(new GuiLabelComponent(73588, getTxtServiceNo()), weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
		add(new GuiLabelComponent(57245, getTxtServiceDesc()), weight(1.0, 0.0)
		        .fill(GridBagConstraints.HORIZONTAL));
		// Empty label fills the third column so the state combo box begins the next row; the
		// button takes this column in the last row.
		add(new GuiLabel(0));
		add(new GuiLabelComponent(56785, getCbState()), weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
		add(new GuiLabelComponent(57334, getTxtSnrExt()), weight(1.0, 0.0).fill(
		        GridBagConstraints.HORIZONTAL));
		add(new GuiLabel(0));
		add(new GuiLabelComponent(getTxtPartField()), weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
		add(new GuiLabelComponent(getTxtPartDescField()), weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
		add(getLoadDataButton(), weight(0.0, 0.0).fill(GridBagConstraints.NONE));
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73652)));
	}

	// - Getter für die GUIs

	/**
	 * Liefert die Combobox für die Servicemeldungsstati.
	 * 
	 * @return Combobox für die Servicemeldungsstati
	 */
	public GuiComboBox getCbState() {
		if (cbState == null) {
			cbState = new GuiComboBox();

			try {
				MultiValueModel<Object> stateModel = new MultiValueModel<Object>();
				// The empty entry comes first, so the search starts with no state filter and the
				// user can clear one again.
				stateModel.addValue(SingleSelectionModel.EMPTY_SELECTION);

				for (ServiceMessageStatusEnum stateEnum : ServiceMessageStatusEnum.values()) {
					stateModel.addValue(stateEnum);
				}

				cbState.setModel(stateModel);
			} catch (Throwable th) {
				LogHandler.error("ServiceRepDataPanel.getCbState() failed! Combo box is not filled correctly!", new Object[0]);
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		}

		return cbState;
	}

	/**
	 * Liefert das Textfeld für die Partbezeichnung.
	 * 
	 * @return Textfeld für die Partbezeichnung
	 */
	public MesPartDescField getTxtPartDescField() {
		if (txtPartDescField == null) {
			txtPartDescField = new MesPartDescField();
			// Registering this panel for SELECT_ACTION lets the field trigger a search through
			// doAction.
			txtPartDescField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartDescField;
	}

	/**
	 * Liefert das Textfeld für die Partnummer.
	 * 
	 * @return Textfeld für die Partnummer
	 */
	public MesPartNoField getTxtPartField() {
		if (txtPartField == null) {
			txtPartField = new MesPartNoField();
			txtPartField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartField;
	}

	/**
	 * Liefert das Textfeld für die Servicemeldungsnummer.
	 * 
	 * @return Textfeld für die Servicemeldungsummer
	 */
	public GuiTextField getTxtServiceNo() {
		if (txtServiceNo == null) {
			txtServiceNo = new GuiTextField();
			txtServiceNo.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtServiceNo;
	}

	/**
	 * Liefert das Textfeld für die Servicemeldungsbeschreibung.
	 * 
	 * @return Textfeld für die Servicemeldungsbeschreibung
	 */
	public GuiTextField getTxtServiceDesc() {
		if (txtServiceDesc == null) {
			txtServiceDesc = new GuiTextField();
			txtServiceDesc.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtServiceDesc;
	}

	/**
	 * Liefert das Textfeld für die Seriennummer.
	 * 
	 * @return Textfeld für die Seriennummer
	 */
	public GuiTextField getTxtSnrExt() {
		if (txtSnrExt == null) {
			txtSnrExt = new GuiTextField();
			txtSnrExt.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtSnrExt;
	}

	/**
	 * Liefert den Lademutton für die Servicemeldungen.
	 * 
	 * @return Lademutton für die Servicemeldungen
	 */
	public MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// LOAD_ACTION is the only action that starts a load; the fields reach it by clicking
			// this button.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;

	}

	// - Action Handling

	/**
	 * Liefrt die Suchdaten zurück.
	 * 
	 * @return Suchdaten
	 */
	public List<ServiceMessageData> getSearchData() {
		LogHandler.debug("ServiceRepDataPanel.getSearchData()", new Object[0]);

		try {
			// The cast works for the empty entry only if getSelectedValue yields null for it; any
			// other non-enum value would throw and land in the catch below.
			ServiceMessageStatusEnum stateEnum = (ServiceMessageStatusEnum) getCbState().getSelectedValue();

			// All five field values and the state go to the service unchanged; the plant id always
			// comes from the current MesContext.
			List<ServiceMessageData> smList = mainPanel.getServices().getServiceRepSearchData(getTxtServiceNo().getValue(),
				getTxtServiceDesc().getValue(), getTxtPartField().getValue(), getTxtPartDescField().getValue(), getTxtSnrExt().getValue(),
				stateEnum, MesContext.instance().getWerkId());
			return smList;
		} catch (Throwable th) {
			LogHandler.error("ServiceRepDataPanel.getSearchData() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			mainPanel.loadServiceMessageSearchData();
		}

		// A select action in a field is routed through the button's doClick, so both paths end in
		// the same LOAD_ACTION handling.
		if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			getLoadDataButton().doClick();
		}
	}
}
