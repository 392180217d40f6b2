/*
 * A modal dialog that shows one material order's fields in a two-column grid and, depending on
 * mode, lets the user create a new order, edit an existing one or only view it. Each constructor
 * sets mode and data before calling initialize, which locks or unlocks widgets in initMode, picks
 * buttons and title, and builds the lazily created widgets through their getters. fillDataFields
 * copies an existing order into the widgets, and on Create or OK getWorkOrderData copies them back
 * into the shared matOrderDo, which mainPanel then saves. The part comes from adis and can be
 * replaced through a part-selection dialog. The long text is held in ltext and edited in a
 * separate panel opened by double-clicking the icon label.
 */
package com.peldato.mes.material.order.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlMatRequestDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

/**
 * Dialog to create, edit or view a material order.
 */
public class CreateEditMatOrderDialog extends GuiDialog {

	private static final long serialVersionUID = 8519347069365339836L;

	// Konstanten
	/**
	 * Create new order mode.
	 */
	public static final int NEW = 0;
	/**
	 * View order mode
	 */
	public static final int VIEW = 1;
	/**
	 * Edit order mode
	 */
	public static final int EDIT = 2;
	/**
	 * Starts at -1. The two-argument constructor leaves it there, so initialize and initMode take
	 * their final else branch, the same one NEW uses, and processInfoText matches no case and
	 * passes -1 on.
	 */
	private int mode = -1;
	/**
	 * Both icons are loaded at the start of initialize, before any label exists. processInfoText
	 * shows iconOn when a long text is present and iconOff when it is null or empty.
	 */
	private Icon iconOff;
	private Icon iconOn;
	private GuiTextField tfArtikel;
	private MesI18nTextField tfArtikelDesc;
	private GuiTextField tfChangeComment;
	private GuiTextField tfChargeNr;
	private GuiNumberDoubleField tfContractAvail;
	private GuiNumberLongField tfContractItem;
	private GuiTextField tfContractNo;
	private GuiTextField tfContractType;
	private GuiTextField tfEccnNo;
	private GuiTextField tfErpOrderConfirmNo;
	private GuiTextField tfErpOrderConfirmText;
	/**
	 * Despite the prefix, this holds an integer field, not a combo box. getTFErpOrderState limits
	 * it to 0..999.
	 */
	private GuiNumberIntegerField cbErpOrderState;
	private GuiDateTimePicker txtDeliveryFrameFrom;
	private GuiDateTimePicker txtDeliveryFrameTo;
	private MesProducerComboBox cbHerst;
	private MesSupplierComboBox cbLieferant;
	private GuiNumberDoubleField tfLowerTol;
	private GuiNumberDoubleField tfMeGelliefertM;
	private GuiNumberDoubleField tfMeGelliefertLastMrp;
	private GuiComboBox cbObject;
	private GuiDateTimePicker txtDeliveryDate;
	private GuiTextField tfPurOrderItem;
	private GuiTextField tfPurOrderNum;
	private GuiTextField tfPurOrderType;
	private GuiNumberDoubleField tfPurOrderQuantity;
	private GuiComboBox cbPurStatus;
	private GuiComboBox cbTyp;
	private GuiNumberDoubleField tfUpperTol;
	private GuiTextField tfVendorpartDesc;
	private GuiTextField tfVendorPartNo;
	private GuiLabel lblLText;
	private GuiLabelComponent glcArtikel;
	private GuiLabelComponent glcArtikelDesc;
	private GuiLabelComponent glcChangeComment;
	private GuiLabelComponent glcChargeNr;
	private GuiLabelComponent glcContractAvail;
	private GuiLabelComponent glcContractItem;
	private GuiLabelComponent glcContractNo;
	private GuiLabelComponent glcContractType;
	private GuiLabelComponent glcEccnNo;
	private GuiLabelComponent glcErpOrderConfirmNo;
	private GuiLabelComponent glcErpOrderConfirmText;
	private GuiLabelComponent glcErpOrderState;
	private GuiLabelComponent glcDeliveryFrameFrom;
	private GuiLabelComponent glcDeliveryFrameTo;
	private GuiLabelComponent glcHerst;
	private GuiLabelComponent glcLieferant;
	private GuiLabelComponent glcLowerTol;
	private GuiLabelComponent glcMeGelliefertM;
	private GuiLabelComponent glcMeGelliefertLastMrp;
	private GuiLabelComponent glcObject;
	private GuiLabelComponent glcDeliveryDate;
	private GuiLabelComponent glcPurOrderItem;
	private GuiLabelComponent glcPurOrderNum;
	private GuiLabelComponent glcPurOrderType;
	private GuiLabelComponent glcPurOrderQuantity;
	private GuiLabelComponent glcPurStatus;
	private GuiLabelComponent glcTyp;
	private GuiLabelComponent glcUpperTol;
	private GuiLabelComponent glcVendorpartDesc;
	private GuiLabelComponent glcVendorPartNo;
	private GuiLabelComponent glcLText;
	/**
	 * The order's long text, kept apart from the widgets. It is set by fillDataFields and
	 * processInfoText and written back into the order by getWorkOrderData, so an edited text
	 * reaches the save.
	 */
	private String ltext;

	// Variablen
	private MesMlOrderMainPanel mainPanel;

	// Result
	private MlMatorderDO matOrderDo;

	private GuiButton cancelButton;
	private GuiButton okButton;
	private GuiButton createButton;
	private GuiAction acCreate;
	private GuiActionId idCreate;
	private GuiButton adisButton;
	private GuiAction acAdis;
	private GuiGridBagPanel adisPanel;
	private JScrollPane dialogScrollPane;
	private GuiGridBagPanel dialogPanel;
	private GloAdisDO adis;

	/**
	 * Create-mode constructor. mode must be assigned before initialize, because initMode and
	 * getComboManufactor read it while the widgets are built. adis must be non-null here:
	 * setArtikelText dereferences it, and getWorkOrderData later takes the object id from it.
	 */
	public CreateEditMatOrderDialog(final MesMlOrderMainPanel mainPanel, final GloAdisDO adis) {
		super(MesContext.instance().getFrame());
		this.mode = NEW;
		this.adis = adis;
		LogHandler.debug("Calling CreateEditMatOrderDialog", new Object[0]);
		this.mainPanel = mainPanel;
		initialize();
		
		// lblLText exists at this point only because initialize built the data panel, and that
		// panel creates the label through getGlcLText and getLblInfo.
		lblLText.setIcon(iconOff);

		matOrderDo = new MlMatorderDO();

		setArtikelText();
	}

	/**
	 * Copies the part number and description from adis into the two read-only article fields. The
	 * description field is given the entity and a getter reference instead of a plain string.
	 */
	private void setArtikelText() {
		getTfArtikel().setText(adis.getArtikel());	
		getTfArtikelDesc().setText(adis, adis::getArtbez);
	}

	/**
	 * Constructor used for maintaining existing material orders.
	 *
	 * @param mainPanel the owning order panel
	 * @param matOrderDO the material order
	 */
	public CreateEditMatOrderDialog(final MesMlOrderMainPanel mainPanel, final MlMatorderDO matOrderDO) {
		// Leaves mode at -1 and adis unset, and does not copy the given order into the widgets.
		// The dialog therefore opens with the create-style layout and empty fields, while
		// matOrderDo still refers to the passed order.
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling CreateEditMatOrderDialog with MLMatOrder", new Object[0]);
		this.mainPanel = mainPanel;
		matOrderDo = matOrderDO;
		initialize();
	}

	/**
	 * Constructor used for maintaining existing material orders.
	 *
	 * @param mainPanel the owning order panel
	 * @param matOrderDO the material order
	 * @param adis the part of the material order
	 * @param mode the dialog mode (NEW, VIEW or EDIT)
	 */
	public CreateEditMatOrderDialog(final MesMlOrderMainPanel mainPanel, final MlMatorderDO matOrderDO, final GloAdisDO adis,
			final int mode) {
		// Full constructor. fillDataFields can only run after initialize, because the widgets it
		// fills are created there. The label then gets iconOn only if the order has a long text.
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling OrderMaintCreateDialog with WorkorderData", new Object[0]);
		this.mainPanel = mainPanel;
		this.mode = mode;
		matOrderDo = matOrderDO;
		this.adis = adis;
		initialize();
		fillDataFields(matOrderDo, adis);
		lblLText.setIcon(ltext != null && !ltext.isEmpty() ? iconOn : iconOff);
	}

	/**
	 * The order of steps matters. Icons load first, so getLblInfo can use iconOff when the layout
	 * creates it. initMode runs before the scroll pane is built, so in NEW mode the status combo
	 * is created with its single-entry model before the layout asks for it. VIEW gets only OK,
	 * EDIT gets OK and Cancel, and every other mode gets Create and Cancel.
	 */
	private void initialize() {
		iconOff = ResourcePool.getInstance().getImageIcon(67038);
		iconOn = ResourcePool.getInstance().getImageIcon(67097);
		initMode();
		// Both actions are created in every mode, even where one is never added. doAction tells
		// them apart by action id, not by object identity.
		final GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		final GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		// Modi = VIEW
		if (mode == VIEW) {
			addButton(actOk);
			setSize(new Dimension(700, 600));
			setTitle(ResourcePool.getInstance().getString(93444));
			setTitleText(ResourcePool.getInstance().getString(93444));
		}
		// Modi = EDIT
		else if (mode == EDIT) {
			addButton(actOk);
			addButton(actCancel);
			setSize(new Dimension(700, 600));
			setTitle(ResourcePool.getInstance().getString(93443));
			setTitleText(ResourcePool.getInstance().getString(93443));
		}
		// Modi = NEW
		else {
			addButton(getAcCreate());
			addButton(actCancel);
			setSize(new Dimension(700, 600));
			setTitle(ResourcePool.getInstance().getString(93442));
			setTitleText(ResourcePool.getInstance().getString(93442));
		}
		// The 350x410 minimum is smaller than the scroll pane's 660x500 preferred size, so a
		// shrunken dialog scrolls instead of clipping the grid.
		setMinimumSize(new Dimension(350, 410));
		add(getDialogScrollPane());
		setModal(true);

	}

	/**
	 * Lazily wraps the data panel in a scroll pane. Only the first call builds it, so the panel
	 * and all its widgets are created once per dialog.
	 */
	private JScrollPane getDialogScrollPane() {
		if (dialogScrollPane == null) {
			dialogScrollPane = new JScrollPane();
			dialogScrollPane.setViewportView(getDialogDataPanel());
			dialogScrollPane.setMinimumSize(new Dimension(660, 500));
			dialogScrollPane.setPreferredSize(new Dimension(660, 500));
		}
		return dialogScrollPane;
	}

	/**
	 * Most widgets come into existence here, since each getter creates its widget on first call.
	 * In every mode the article number, article description and both delivered-quantity fields are
	 * read-only. EDIT also locks order item, number and type. NEW unlocks those but locks the
	 * charge field. Only VIEW disables the part-selection button.
	 */
	private void initMode() {
		// viewmode
		if (mode == VIEW) {
			getTfArtikel().setEditable(false);
			getTfCharge().setEditable(false);
			getTFContractAvail().setEditable(false);
			getTFContractNo().setEditable(false);
			getTFContractTyp().setEditable(false);
			getTFEccn().setEditable(false);
			getTFOrderConfirmNo().setEditable(false);
			getTFOrderConfirmText().setEditable(false);
			getComboManufactor().setEditable(false);
			getComboSupplier().setEditable(false);
			getTFLowerTol().setEditable(false);
			getTFUpperTol().setEditable(false);
			getTFMengeGeliefert().setEditable(false);
			getTFMeGelifertLastMrp().setEditable(false);
			getTFDeliveryDate().setEditable(false);
			getTFDeliveryFrameFrom().setEditable(false);
			getTFDeliveryFrameTo().setEditable(false);
			getTFOrderItem().setEditable(false);
			getTFOrderNr().setEditable(false);
			getTFOrderType().setEditable(false);
			// In VIEW and EDIT this is the first call that touches the shared status combo, so the
			// combo gets every status except UNDEF and TRANSFERRED.
			getPurchaseOrderState().setEditable(false);
			getTFVendorPartNo().setEditable(false);
			getTFVendorPartDesc().setEditable(false);
			getTFChangeComment().setEditable(false);
			getTFOrderQuantity().setEditable(false);
			getTfArtikelDesc().setEditable(false);
			getTFContractItem().setEditable(false);
			getTFErpOrderState().setEditable(false);
			getadisButton().setEnabled(false);
			// editmode
		} else if (mode == EDIT) {
			getTfArtikel().setEditable(false);
			getTfCharge().setEditable(true);
			getTFContractAvail().setEditable(true);
			getTFContractNo().setEditable(true);
			getTFContractTyp().setEditable(true);
			getTFEccn().setEditable(true);
			getTFOrderConfirmNo().setEditable(true);
			getTFOrderConfirmText().setEditable(true);
			getComboManufactor().setEditable(true);
			getComboSupplier().setEditable(true);
			getTFLowerTol().setEditable(true);
			getTFUpperTol().setEditable(true);
			getTFMengeGeliefert().setEditable(false);
			getTFMeGelifertLastMrp().setEditable(false);
			getTFDeliveryDate().setEditable(true);
			getTFDeliveryFrameFrom().setEditable(true);
			getTFDeliveryFrameTo().setEditable(true);
			getTFOrderItem().setEditable(false);
			getTFOrderNr().setEditable(false);
			getTFOrderType().setEditable(false);
			getPurchaseOrderState().setEditable(true);
			getTFVendorPartNo().setEditable(true);
			getTFVendorPartDesc().setEditable(true);
			getTFChangeComment().setEditable(true);
			getTfArtikelDesc().setEditable(false);
			getTFContractItem().setEditable(true);
			getTFErpOrderState().setEditable(true);
			// createmode
		} else {
			getTfArtikel().setEditable(false);
			getTfCharge().setEditable(false);
			getTFContractAvail().setEditable(true);
			getTFContractNo().setEditable(true);
			getTFContractTyp().setEditable(true);
			getTFEccn().setEditable(true);
			getTFOrderConfirmNo().setEditable(true);
			getTFOrderConfirmText().setEditable(true);
			getComboManufactor().setEditable(true);
			getComboSupplier().setEditable(true);
			getTFLowerTol().setEditable(true);
			getTFUpperTol().setEditable(true);
			getTFMengeGeliefert().setEditable(false);
			getTFMeGelifertLastMrp().setEditable(false);
			getTFDeliveryDate().setEditable(true);
			getTFDeliveryFrameFrom().setEditable(true);
			getTFDeliveryFrameTo().setEditable(true);
			getTFOrderItem().setEditable(true);
			getTFOrderNr().setEditable(true);
			getTFOrderType().setEditable(true);
			// NEW calls the other status getter first. The shared cbPurStatus therefore holds only
			// NEW_, and the later getPurchaseOrderState call from the layout returns that same
			// single-entry combo.
			getPurchaseOrderStateNew().setEditable(true);
			getTFVendorPartNo().setEditable(true);
			getTFVendorPartDesc().setEditable(true);
			getTFChangeComment().setEditable(true);
			getTfArtikelDesc().setEditable(false);
			getTFContractItem().setEditable(true);
			getTFErpOrderState().setEditable(true);
		}

	}

	/**
	 * Copies every persisted order value into its widget. The article description comes from
	 * adisDo, not from the order. Supplier, manufacturer and status are selected by id or enum
	 * value, so a value missing from a combo's model leaves that combo without the stored
	 * selection. The long text goes only into ltext; the caller sets the label icon.
	 */
	private void fillDataFields(final MlMatorderDO matOrder, final GloAdisDO adisDo) {
		getTfArtikel().setText(matOrder.getArtikel());
		getTfArtikelDesc().setText(adisDo, adisDo::getArtbez);
		getTFContractAvail().setValue(matOrder.getContractavail());
		getTFContractNo().setValue(matOrder.getContractno());
		getTFContractTyp().setText(matOrder.getContracttype());
		getTFContractItem().setValue(matOrder.getContractitem());
		getTFEccn().setText(matOrder.getEccnNo());
		getTFOrderConfirmNo().setText(matOrder.getErporderconfirmno());
		getTFOrderConfirmText().setText(matOrder.getErporderconfirmtext());
		getTFErpOrderState().setValue(matOrder.getErporderstate());
		getComboSupplier().setSelectedValue(matOrder.getLieferantId());
		getComboManufactor().setSelectedValue(matOrder.getHerstId());
		getTFOrderQuantity().setValue(matOrder.getPurquantity());
		getTFLowerTol().setValue(matOrder.getLowertol());
		getTFUpperTol().setValue(matOrder.getUppertol());
		getTFMengeGeliefert().setValue(matOrder.getMeGeliefert());
		getTFMeGelifertLastMrp().setValue(matOrder.getMeGeliefertLastMrp());
		getTFDeliveryDate().setDate(matOrder.getPurdeliverydate());
		getTFDeliveryFrameFrom().setDate(matOrder.getFromdeliveryframe());
		getTFDeliveryFrameTo().setDate(matOrder.getTodeliveryframe());
		getTFOrderItem().setText(matOrder.getPurorditem());
		getTFOrderNr().setText(matOrder.getPurordnum());
		getTFOrderType().setText(matOrder.getPurordtype());
		getPurchaseOrderState().setSelectedValue(matOrder.getPurstatus());
		getTFVendorPartNo().setText(matOrder.getVendorPartNo());
		getTFVendorPartDesc().setText(matOrder.getVendorPartDesc());
		getTFChangeComment().setText(matOrder.getChangepurcomment());
		ltext = matOrder.getLtext();
	}

	/**
	 * Builds the grid once. GuiGridBagPanel(2) is given two components per row, and each getGlc
	 * getter lazily creates both the label and its widget. The first row holds two vertical
	 * spacers with a 15-pixel top inset, which leave a gap above the fields.
	 */
	private GuiGridBagPanel getDialogDataPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(2);
			// 1. Zeile
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(2).insets(15, 5, 5, 5));
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(2).insets(15, 5, 5, 5));

			// 2. Zeile
			dialogPanel.add(getGlcOrderType(), dialogPanel.fill(2));
			dialogPanel.add(getGlcOrderNr(), dialogPanel.fill(2));

			// 3. Zeile
			dialogPanel.add(getGlcOrderItem(), dialogPanel.fill(2));
			dialogPanel.add(getGlcDeliveryDate(), dialogPanel.fill(2));

			// 4. Zeile
			dialogPanel.add(getGlcOrderStatus(), dialogPanel.fill(2));
			dialogPanel.add(getGlcOrderQuantity(), dialogPanel.fill(2));

			// 5. Zeile
			dialogPanel.add(getGlcArtikel(), dialogPanel.fill(2));
			dialogPanel.add(getGlcArtikelDesc(), dialogPanel.fill(1));

			// 6. Zeile
			dialogPanel.add(getGlcLieferant(), dialogPanel.fill(2));
			dialogPanel.add(getGlcHerst(), dialogPanel.fill(2));

			// 7. Zeile
			dialogPanel.add(new JSeparator(), dialogPanel.fill(2).span(2, 1));

			// 8. Zeile
			dialogPanel.add(getGlcContractNo(), dialogPanel.fill(2));
			dialogPanel.add(getGlcContractTyp(), dialogPanel.fill(2));

			// 9. Zeile
			dialogPanel.add(getGlcContractItem(), dialogPanel.fill(2));
			dialogPanel.add(getGlcContractAvail(), dialogPanel.fill(2));

			// 10. Zeile
			dialogPanel.add(getGlcErpOrderConfirmNo(), dialogPanel.fill(2));
			dialogPanel.add(getGlcErpOrderConfirmText(), dialogPanel.fill(2));

			// 11. Zeile
			dialogPanel.add(getGlcErpOrderState(), dialogPanel.fill(2));
			dialogPanel.add(getGlcEccn(), dialogPanel.fill(2));

			// 12. Zeile
			dialogPanel.add(getGlcLowerTol(), dialogPanel.fill(2));
			dialogPanel.add(getGlcUpperTol(), dialogPanel.fill(2));

			// 13. Zeile
			dialogPanel.add(getGlcDeliveryFrameFrom(), dialogPanel.fill(2));
			dialogPanel.add(getGlcDeliveryFrameTo(), dialogPanel.fill(2));

			// 14. Zeile
			dialogPanel.add(getGlcVendorPartNo(), dialogPanel.fill(2));
			dialogPanel.add(getGlcVendorPartDesc(), dialogPanel.fill(2));

			// 15. Zeile
			dialogPanel.add(getGlcMeGeliefert(), dialogPanel.fill(2));
			dialogPanel.add(getGlcMeGelifertLastMrp(), dialogPanel.fill(2));

			// 16. Zeile
			dialogPanel.add(getGlcChangeComment(), dialogPanel.fill(2));
			dialogPanel.add(getGlcLText(), dialogPanel.fill(2));

		}
		return dialogPanel;
	}

	/**
	 * Gets the information of PanelData
	 *
	 * @return MlMatorderDO the MatorderData
	 * @throws Exception
	 */
	private MlMatorderDO getWorkOrderData() throws Exception {
		LogHandler.debug("", new Object[0]);
		final String artikel = getTfArtikel().getText();
		final long clientId = MesContext.instance().getClientId();
		final double contractAvail = getTFContractAvail().getValue();
		final long contractItem = getTFContractItem().getValue();
		final String contractNo = getTFContractNo().getText();
		final String contracttyp = getTFContractTyp().getText();
		final String eccnNo = getTFEccn().getText();
		final String erpOrderNo = getTFOrderConfirmNo().getText();
		// Only the confirm text turns null into an empty string. The other text fields pass
		// getText through unchanged.
		String erpOrderConfirmText = "";
		if (getTFOrderConfirmText().getText() != null) {
			erpOrderConfirmText = getTFOrderConfirmText().getText();
		}
		final int erpOrderConfirmStatus = getTFErpOrderState().getValue();
		// Both ids stay null when nothing is selected. Manufacturer and supplier entries both
		// supply their id through getCustHerstId.
		Long herstId = null;
		if (getComboManufactor().getSelectedValue() != null) {
			herstId = getComboManufactor().getSelectedValue().getCustHerstId();
		}

		Long lieferantId = null;
		if (getComboSupplier().getSelectedValue() != null) {
			lieferantId = getComboSupplier().getSelectedValue().getCustHerstId();
		}

		final double lowerTol = getTFLowerTol().getValue();
		final double upperTol = getTFUpperTol().getValue();
		final double meGeliefert = getTFMengeGeliefert().getValue();
		final double meGeliefertLastMrp = getTFMeGelifertLastMrp().getValue();
		final java.util.Date deliveryDate = getTFDeliveryDate().getDate();
		final java.util.Date deliveryFrameFrom = getTFDeliveryFrameFrom().getDate();
		final java.util.Date deliveryFrameTo = getTFDeliveryFrameTo().getDate();
		final String orderItem = getTFOrderItem().getText();
		final String orderNr = getTFOrderNr().getText();
		final String orderTyp = getTFOrderType().getText();
		// The selected value is cast straight to the STATUS enum. This matches fillDataFields,
		// which selects by the enum value itself, even though the model stores Value2StringPair
		// entries.
		final MlMatRequestDO.STATUS state = (MlMatRequestDO.STATUS) getPurchaseOrderState().getSelectedValue();
		final String vendorPartNumber = getTFVendorPartNo().getText();
		final String vendorPartDesc = getTFVendorPartDesc().getText();
		final String changeComment = getTFChangeComment().getText();
		final double purOrderQty = getTFOrderQuantity().getValue();


		// store all data in the material order
		matOrderDo.setArtikel(artikel);
		matOrderDo.setClientId(clientId);
		matOrderDo.setContractavail(contractAvail);
		matOrderDo.setContractitem(contractItem);
		matOrderDo.setContractno(contractNo);
		matOrderDo.setContracttype(contracttyp);
		matOrderDo.setEccnNo(eccnNo);
		matOrderDo.setErporderconfirmno(erpOrderNo);
		matOrderDo.setErporderconfirmtext(erpOrderConfirmText);
		matOrderDo.setErporderstate(erpOrderConfirmStatus);
		matOrderDo.setHerstId(herstId);
		matOrderDo.setLieferantId(lieferantId);
		matOrderDo.setUppertol(upperTol);
		matOrderDo.setLowertol(lowerTol);
		matOrderDo.setMeGeliefert(meGeliefert);
		matOrderDo.setMeGeliefertLastMrp(meGeliefertLastMrp);
		matOrderDo.setPurdeliverydate(deliveryDate);
		matOrderDo.setFromdeliveryframe(deliveryFrameFrom);
		matOrderDo.setTodeliveryframe(deliveryFrameTo);
		matOrderDo.setPurorditem(orderItem);
		matOrderDo.setPurordnum(orderNr);
		matOrderDo.setPurordtype(orderTyp);
		matOrderDo.setPurstatus(state);
		matOrderDo.setVendorPartNo(vendorPartNumber);
		matOrderDo.setVendorPartDesc(vendorPartDesc);
		matOrderDo.setChangepurcomment(changeComment);
		// The change date is set to the current time on every save, and the client, WerkId and
		// company come from MesContext, not from the form. Opening and confirming an unchanged
		// order still updates these values.
		matOrderDo.setChangepurdate(new java.util.Date());
		matOrderDo.setWerkId(MesContext.instance().getWerkId());
		// The object id comes from whichever part was set last, by a constructor, processAdis or
		// setAdis. It does not come from the article text shown in the form.
		matOrderDo.setObjectId(adis.getObjectId());
		matOrderDo.setLtext(ltext);
		matOrderDo.setCompanyId(MesContext.instance().getCompanyId());
		matOrderDo.setPurquantity(purOrderQty);

		return matOrderDo;
	}

	/**
	 * Opens the part-selection dialog and reads its selection once setVisible returns. A null
	 * selection leaves adis and both article fields unchanged. A new selection replaces adis,
	 * which changes the object id that getWorkOrderData writes at save time.
	 */
	private void processAdis() {
		LogHandler.debug("CreateEditMatorderDialog.processAdis", new Object[0]);

		// path for selecting artikel (adis)
	    PartSelectionDialog partSelectionDialog = new PartSelectionDialog(mainPanel);
		partSelectionDialog.setVisible(true);

		GloAdisDO adisDo = partSelectionDialog.getSelectedAdisDo();
		if (adisDo != null) {
			this.adis = adisDo;
			getTfArtikel().setText(adisDo.getArtikel());
			getTfArtikelDesc().setText(adisDo, adisDo::getArtbez);
		}

	}

	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}

	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	/**
	 * The button is assigned to the field before addAction calls getAcCreate. When getAcCreate
	 * re-enters this getter it finds the button already set, so the mutual lazy creation ends
	 * instead of recursing forever.
	 */
	private GuiButton getCreateButton() {
		if (createButton == null) {
			createButton = new GuiButton(71753);
			createButton.addAction(getAcCreate());
		}
		return createButton;
	}

	/**
	 * Lazily creates the create action's id from the same resource number as the create button's
	 * caption.
	 */
	private GuiActionId getIdCreate() {
		if (idCreate == null) {
			idCreate = new GuiActionId(71753);
		}
		return idCreate;
	}

	/**
	 * Used both to add the Create button in initialize and to recognise the create action in
	 * doAction. Calling it from doAction in VIEW or EDIT mode builds the button and action just
	 * for that comparison.
	 */
	public GuiAction getAcCreate() {
		if (acCreate == null) {
			acCreate = getCreateButton().createAction(getIdCreate(), this);
		}
		return acCreate;
	}

	/**
	 * The label is attached to adisPanel, which holds the article field and the part-selection
	 * button, not to the bare text field.
	 */
	public GuiLabelComponent getGlcArtikel() {
		if (glcArtikel == null) {
			glcArtikel = new GuiLabelComponent(62631, getAdisPanel());
		}
		return glcArtikel;
	}

	/**
	 * Marked mandatory even though initMode makes it read-only in every mode. It can only be
	 * filled from adis, through a constructor or processAdis.
	 */
	public GuiTextField getTfArtikel() {
		if (tfArtikel == null) {
			tfArtikel = new GuiTextField();
			tfArtikel.setMandatory(true);
		}
		return tfArtikel;
	}

	public GuiLabelComponent getGlcArtikelDesc() {
		if (glcArtikelDesc == null) {
			glcArtikelDesc = new GuiLabelComponent(93441, getTfArtikelDesc());
		}
		return glcArtikelDesc;
	}

	public MesI18nTextField getTfArtikelDesc() {
		if (tfArtikelDesc == null) {
			tfArtikelDesc = new MesI18nTextField("description");
		}
		return tfArtikelDesc;
	}

	public GuiLabelComponent getGlcCharge() {
		if (glcChargeNr == null) {
			glcChargeNr = new GuiLabelComponent(93335, getTfCharge());
		}
		return glcChargeNr;
	}

	public GuiTextField getTfCharge() {
		if (tfChargeNr == null) {
			tfChargeNr = new GuiTextField();
		}
		return tfChargeNr;
	}

	public GuiLabelComponent getGlcContractAvail() {
		if (glcContractAvail == null) {
			glcContractAvail = new GuiLabelComponent(93338, getTFContractAvail());
		}
		return glcContractAvail;
	}

	public GuiNumberDoubleField getTFContractAvail() {
		if (tfContractAvail == null) {
			tfContractAvail = new GuiNumberDoubleField();
		}
		return tfContractAvail;
	}

	public GuiLabelComponent getGlcContractItem() {
		if (glcContractItem == null) {
			glcContractItem = new GuiLabelComponent(93339, getTFContractItem());
		}
		return glcContractItem;
	}

	public GuiNumberLongField getTFContractItem() {
		if (tfContractItem == null) {
			tfContractItem = new GuiNumberLongField();
		}
		return tfContractItem;
	}

	public GuiLabelComponent getGlcContractNo() {
		if (glcContractNo == null) {
			glcContractNo = new GuiLabelComponent(93340, getTFContractNo());
		}
		return glcContractNo;
	}

	public GuiTextField getTFContractNo() {
		if (tfContractNo == null) {
			tfContractNo = new GuiTextField();
		}
		return tfContractNo;
	}

	public GuiLabelComponent getGlcContractTyp() {
		if (glcContractType == null) {
			glcContractType = new GuiLabelComponent(93341, getTFContractTyp());
		}
		return glcContractType;
	}

	public GuiTextField getTFContractTyp() {
		if (tfContractType == null) {
			tfContractType = new GuiTextField();
			// Contract type input is capped at two characters.
			tfContractType.setMaxLength(2);
		}
		return tfContractType;
	}

	public GuiLabelComponent getGlcEccn() {
		if (glcEccnNo == null) {
			glcEccnNo = new GuiLabelComponent(93374, getTFEccn());
		}
		return glcEccnNo;
	}

	public GuiTextField getTFEccn() {
		if (tfEccnNo == null) {
			tfEccnNo = new GuiTextField();
		}
		return tfEccnNo;
	}

	public GuiLabelComponent getGlcErpOrderConfirmNo() {
		if (glcErpOrderConfirmNo == null) {
			glcErpOrderConfirmNo = new GuiLabelComponent(93375, getTFOrderConfirmNo());
		}
		return glcErpOrderConfirmNo;
	}

	public GuiTextField getTFOrderConfirmNo() {
		if (tfErpOrderConfirmNo == null) {
			tfErpOrderConfirmNo = new GuiTextField();
		}
		return tfErpOrderConfirmNo;
	}

	public GuiLabelComponent getGlcErpOrderConfirmText() {
		if (glcErpOrderConfirmText == null) {
			glcErpOrderConfirmText = new GuiLabelComponent(93376, getTFOrderConfirmText());
		}
		return glcErpOrderConfirmText;
	}

	public GuiTextField getTFOrderConfirmText() {
		if (tfErpOrderConfirmText == null) {
			tfErpOrderConfirmText = new GuiTextField();
		}
		return tfErpOrderConfirmText;
	}

	public GuiLabelComponent getGlcErpOrderState() {
		if (glcErpOrderState == null) {
			glcErpOrderState = new GuiLabelComponent(93377, getTFErpOrderState());
		}
		return glcErpOrderState;
	}

	public GuiNumberIntegerField getTFErpOrderState() {
		if (cbErpOrderState == null) {
			cbErpOrderState = new GuiNumberIntegerField();
			// setLimits keeps the ERP order state between 0 and 999. fillDataFields and
			// getWorkOrderData pass it as an int.
			cbErpOrderState.setLimits(0, 999);
		}
		return cbErpOrderState;
	}

	public GuiLabelComponent getGlcHerst() {
		if (glcHerst == null) {
			glcHerst = new GuiLabelComponent(93378, getComboManufactor());
		}
		return glcHerst;
	}

	/**
	 * Constructed with a null argument. Outside VIEW it shows only active entries and is
	 * mandatory, so it must first be called after mode is set; initMode guarantees that. In VIEW
	 * every producer stays selectable, so an order linked to an inactive producer still shows it.
	 */
	public MesProducerComboBox getComboManufactor() {
		if (cbHerst == null) {
			cbHerst = new MesProducerComboBox(null);
			if (mode != VIEW) {
				cbHerst.setFilter(MesCustomerComboBox.FILTER_ACTIVE);
				cbHerst.setMandatory(true);
			}
		}
		return cbHerst;
	}

	public GuiLabelComponent getGlcLieferant() {
		if (glcLieferant == null) {
			glcLieferant = new GuiLabelComponent(93379, getComboSupplier());
		}
		return glcLieferant;
	}

	/**
	 * Same active-only filter as the manufacturer combo outside VIEW, but the supplier is never
	 * marked mandatory, so getWorkOrderData may store a null supplier id.
	 */
	public MesSupplierComboBox getComboSupplier() {
		if (cbLieferant == null) {
			cbLieferant = new MesSupplierComboBox(null);
			if (mode != VIEW) {
				cbLieferant.setFilter(MesCustomerComboBox.FILTER_ACTIVE);
			}
		}
		return cbLieferant;
	}

	public GuiLabelComponent getGlcLowerTol() {
		if (glcLowerTol == null) {
			glcLowerTol = new GuiLabelComponent(93380, getTFLowerTol());
		}
		return glcLowerTol;
	}

	public GuiNumberDoubleField getTFLowerTol() {
		if (tfLowerTol == null) {
			tfLowerTol = new GuiNumberDoubleField();
			tfLowerTol.setMaxLength(4);
		}
		return tfLowerTol;
	}

	public GuiLabelComponent getGlcUpperTol() {
		if (glcUpperTol == null) {
			glcUpperTol = new GuiLabelComponent(93396, getTFUpperTol());
		}
		return glcUpperTol;
	}

	public GuiNumberDoubleField getTFUpperTol() {
		if (tfUpperTol == null) {
			tfUpperTol = new GuiNumberDoubleField();
			tfUpperTol.setMaxLength(4);
		}
		return tfUpperTol;
	}

	public GuiLabelComponent getGlcMeGeliefert() {
		if (glcMeGelliefertM == null) {
			glcMeGelliefertM = new GuiLabelComponent(93382, getTFMengeGeliefert());
		}
		return glcMeGelliefertM;
	}

	public GuiNumberDoubleField getTFMengeGeliefert() {
		if (tfMeGelliefertM == null) {
			tfMeGelliefertM = new GuiNumberDoubleField();
		}
		return tfMeGelliefertM;
	}

	public GuiLabelComponent getGlcMeGelifertLastMrp() {
		if (glcMeGelliefertLastMrp == null) {
			glcMeGelliefertLastMrp = new GuiLabelComponent(93383, getTFMeGelifertLastMrp());
		}
		return glcMeGelliefertLastMrp;
	}

	public GuiNumberDoubleField getTFMeGelifertLastMrp() {
		if (tfMeGelliefertLastMrp == null) {
			tfMeGelliefertLastMrp = new GuiNumberDoubleField();
		}
		return tfMeGelliefertLastMrp;
	}

	public GuiLabelComponent getGlcObject() {
		if (glcObject == null) {
			glcObject = new GuiLabelComponent(93384, getTFObject());
		}
		return glcObject;
	}

	public GuiComboBox getTFObject() {
		if (cbObject == null) {
			cbObject = new GuiComboBox();
		}
		return cbObject;
	}

	public GuiLabelComponent getGlcDeliveryDate() {
		if (glcDeliveryDate == null) {
			glcDeliveryDate = new GuiLabelComponent(93385, getTFDeliveryDate());
		}
		return glcDeliveryDate;
	}

	public GuiDateTimePicker getTFDeliveryDate() {
		if (txtDeliveryDate == null) {
			txtDeliveryDate = new GuiDateTimePicker();
		}
		return txtDeliveryDate;
	}

	public GuiLabelComponent getGlcDeliveryFrameFrom() {
		if (glcDeliveryFrameFrom == null) {
			glcDeliveryFrameFrom = new GuiLabelComponent(93394, getTFDeliveryFrameFrom());
		}
		return glcDeliveryFrameFrom;
	}

	public GuiDateTimePicker getTFDeliveryFrameFrom() {
		if (txtDeliveryFrameFrom == null) {
			txtDeliveryFrameFrom = new GuiDateTimePicker();
		}
		return txtDeliveryFrameFrom;
	}

	public GuiLabelComponent getGlcDeliveryFrameTo() {
		if (glcDeliveryFrameTo == null) {
			glcDeliveryFrameTo = new GuiLabelComponent(93439, getTFDeliveryFrameTo());
		}
		return glcDeliveryFrameTo;
	}

	public GuiDateTimePicker getTFDeliveryFrameTo() {
		if (txtDeliveryFrameTo == null) {
			txtDeliveryFrameTo = new GuiDateTimePicker();
		}
		return txtDeliveryFrameTo;
	}

	public GuiLabelComponent getGlcOrderItem() {
		if (glcPurOrderItem == null) {
			glcPurOrderItem = new GuiLabelComponent(93386, getTFOrderItem());
		}
		return glcPurOrderItem;
	}

	public GuiTextField getTFOrderItem() {
		if (tfPurOrderItem == null) {
			tfPurOrderItem = new GuiTextField();
			tfPurOrderItem.setMandatory(true);
		}
		return tfPurOrderItem;
	}

	public GuiLabelComponent getGlcOrderNr() {
		if (glcPurOrderNum == null) {
			glcPurOrderNum = new GuiLabelComponent(93387, getTFOrderNr());
		}
		return glcPurOrderNum;
	}

	public GuiTextField getTFOrderNr() {
		if (tfPurOrderNum == null) {
			tfPurOrderNum = new GuiTextField();
			tfPurOrderNum.setMandatory(true);
		}
		return tfPurOrderNum;
	}

	public GuiLabelComponent getGlcOrderType() {
		if (glcPurOrderType == null) {
			glcPurOrderType = new GuiLabelComponent(93388, getTFOrderType());
		}
		return glcPurOrderType;
	}

	public GuiTextField getTFOrderType() {
		if (tfPurOrderType == null) {
			tfPurOrderType = new GuiTextField();
			tfPurOrderType.setMandatory(true);
			tfPurOrderType.setMaxLength(3);
		}
		return tfPurOrderType;
	}

	public GuiLabelComponent getGlcOrderQuantity() {
		if (glcPurOrderQuantity == null) {
			glcPurOrderQuantity = new GuiLabelComponent(93389, getTFOrderQuantity());
		}
		return glcPurOrderQuantity;
	}

	public GuiNumberDoubleField getTFOrderQuantity() {
		if (tfPurOrderQuantity == null) {
			tfPurOrderQuantity = new GuiNumberDoubleField();
			tfPurOrderQuantity.setMandatory(true);
		}
		return tfPurOrderQuantity;
	}

	public GuiLabelComponent getGlcOrderStatus() {
		if (glcPurStatus == null) {
			glcPurStatus = new GuiLabelComponent(93390, getPurchaseOrderState());
		}
		return glcPurStatus;
	}

	/**
	 * Builds the status list from all STATUS values except UNDEF and TRANSFERRED, each shown by
	 * its toString. This getter shares cbPurStatus with getPurchaseOrderStateNew, so whichever
	 * runs first decides the model, and the other only returns the existing combo.
	 */
	public GuiComboBox getPurchaseOrderState() {
		if (cbPurStatus == null) {
			final MultiValueModel<Value2StringPair<MlMatRequestDO.STATUS>> model = new MultiValueModel<Value2StringPair<MlMatRequestDO.STATUS>>();

			for (final MlMatRequestDO.STATUS stateEnum : MlMatRequestDO.STATUS.values()) {
				if (!stateEnum.equals(MlMatRequestDO.STATUS.UNDEF) && !stateEnum.equals(MlMatRequestDO.STATUS.TRANSFERRED)) {
					model.addValue(new Value2StringPair<MlMatRequestDO.STATUS>(stateEnum, stateEnum.toString()));
				}
			}
			cbPurStatus = new GuiComboBox(model);
			cbPurStatus.setMandatory(true);
		}
		return cbPurStatus;
	}

	/**
	 * Single-entry variant holding only NEW_. Because cbPurStatus is shared, it has an effect only
	 * if called before getPurchaseOrderState. initMode calls it first in create mode.
	 */
	public GuiComboBox getPurchaseOrderStateNew() {
		if (cbPurStatus == null) {
			final MultiValueModel<Value2StringPair<MlMatRequestDO.STATUS>> model = new MultiValueModel<Value2StringPair<MlMatRequestDO.STATUS>>();
			
			model.addValue(new Value2StringPair<MlMatRequestDO.STATUS>(MlMatRequestDO.STATUS.NEW_, MlMatRequestDO.STATUS.NEW_.toString()));
			
			cbPurStatus = new GuiComboBox(model);
			cbPurStatus.setMandatory(true);
		}
		return cbPurStatus;
	}
	
	public GuiLabelComponent getGlcTyp() {
		if (glcTyp == null) {
			glcTyp = new GuiLabelComponent(93395, getCbTyp());
		}
		return glcTyp;
	}

	public GuiComboBox getCbTyp() {
		if (cbTyp == null) {
			cbTyp = new GuiComboBox();
		}
		return cbTyp;
	}

	public GuiLabelComponent getGlcVendorPartDesc() {
		if (glcVendorpartDesc == null) {
			glcVendorpartDesc = new GuiLabelComponent(93399, getTFVendorPartDesc());
		}
		return glcVendorpartDesc;
	}

	public GuiTextField getTFVendorPartDesc() {
		if (tfVendorpartDesc == null) {
			tfVendorpartDesc = new GuiTextField();
		}
		return tfVendorpartDesc;
	}

	public GuiLabelComponent getGlcVendorPartNo() {
		if (glcVendorPartNo == null) {
			glcVendorPartNo = new GuiLabelComponent(93398, getTFVendorPartNo());
		}
		return glcVendorPartNo;
	}

	public GuiTextField getTFVendorPartNo() {
		if (tfVendorPartNo == null) {
			tfVendorPartNo = new GuiTextField();
		}
		return tfVendorPartNo;
	}

	public GuiLabelComponent getGlcChangeComment() {
		if (glcChangeComment == null) {
			glcChangeComment = new GuiLabelComponent(93332, getTFChangeComment());
		}
		return glcChangeComment;
	}

	public GuiTextField getTFChangeComment() {
		if (tfChangeComment == null) {
			tfChangeComment = new GuiTextField();
		}
		return tfChangeComment;
	}

	public GuiLabelComponent getGlcLText() {
		if (glcLText == null) {
			glcLText = new GuiLabelComponent(62757, getLblInfo());
		}
		return glcLText;
	}

	/**
	 * A text-less label whose icon alone shows whether a long text exists. iconOff must already be
	 * loaded when this runs, because initialize loads it first. Otherwise the label would start
	 * without an icon.
	 */
	private GuiLabel getLblInfo() {
		if (lblLText == null) {
			lblLText = new GuiLabel(new ResourceString(""));
			lblLText.setIcon(iconOff);
			lblLText.addMouseListener(new LabelMouseListener());
		}
		return lblLText;
	}

	// Mouse listener for lblInfo
	class LabelMouseListener extends MouseAdapter {
		@Override
		public void mousePressed(final MouseEvent e) {
			if (e.getClickCount() == 2 && e.getSource() == lblLText) {
				processInfoText();
			}
		}
	}

	/**
	 * Maps the dialog mode to the text panel's own numbering, which differs from the class
	 * constants. NEW 0 stays 0, VIEW 1 becomes 2, and EDIT 2 becomes 1. Existing text is preset
	 * only when non-empty. The result is read once setVisible returns and stored in both
	 * matOrderDo and ltext, so getWorkOrderData does not overwrite it with an older value. The
	 * icon then follows the new text.
	 */
	private void processInfoText() {
		int viewM = -1;
		if (mode == NEW) {
			viewM = 0;
		} else if (mode == EDIT) {
			viewM = 1;
		} else if (mode == VIEW) {
			viewM = 2;
		}
		final LangTextTxtPanel txtPanel = new LangTextTxtPanel(this, viewM);
		if (matOrderDo.getLtext() != null && !matOrderDo.getLtext().isEmpty()) {
			txtPanel.setInitialMessageText(matOrderDo.getLtext());
		}
		txtPanel.setVisible(true);
		matOrderDo.setLtext(txtPanel.getTxt());
		ltext = matOrderDo.getLtext();

		if (matOrderDo.getLtext() != null && !matOrderDo.getLtext().isEmpty()) {
			getLblInfo().setIcon(iconOn);
		} else {
			getLblInfo().setIcon(iconOff);
		}
	}

	/**
	 * The article field gets horizontal weight 1 and no insets, so it takes all spare width. The
	 * selection button keeps its natural width, 5 pixels to its right.
	 */
	private GuiGridBagPanel getAdisPanel() {
		if (adisPanel == null) {
			adisPanel = new GuiGridBagPanel(2);
			adisPanel.add(getTfArtikel(), adisPanel.fill(2).noInsets().weight(1D, 0D));
			adisPanel.add(getadisButton(), adisPanel.fill(2).insets(0, 5, 0, 0));
		}
		return adisPanel;
	}

	/**
	 * The action is created with a local id and kept in acAdis. doAction compares incoming actions
	 * with acAdis by equals, so this getter must have run before that comparison can match; the
	 * layout and VIEW's initMode both call it.
	 */
	private GuiButton getadisButton() {
		if (adisButton == null) {
			adisButton = new GuiButton(73968);
			final GuiActionId idCharge = new GuiActionId(73968);
			acAdis = adisButton.createAction(idCharge, this);
			adisButton.addAction(acAdis);
		}
		return adisButton;
	}
	
	/**
	 * Replaces only the part used for the object id at save time. The article fields shown in the
	 * form are not updated.
	 */
	public void setAdis(GloAdisDO adis) {
		this.adis = adis;
	}

	/**
	 * The checks are separate ifs, not an else-if chain, so one action is tested against every
	 * branch. Cancel closes without saving. Create and EDIT's OK build the order, report any
	 * Throwable and keep the dialog open, and close only when mainPanel reports success. OK in any
	 * other mode just closes.
	 */
	@Override
	public void doAction(final GuiAction action) {
		if (action.equals(acAdis)) {
			processAdis();
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
		// Create-Button pressed
		if (action.equals(getAcCreate())) {
			// This fresh instance is always replaced, because getWorkOrderData returns matOrderDo.
			// If getWorkOrderData throws, the method returns before the instance is used.
			MlMatorderDO matOrder = new MlMatorderDO();
			try {
				matOrder = getWorkOrderData();
			} catch (final Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return;
			}
			// on failure the message has been displayed and input continues
			if (mainPanel.createMatOrder(matOrder)) {
				dispose();
			}
		}
		// OK-Button pressed
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// Only EDIT saves on OK. Its call to createOrUpdateMatOrder sits inside the try, so an
			// exception thrown while saving is also routed to MesExceptionHandler and leaves the
			// dialog open.
			if (mode == EDIT) {
				try {
					final MlMatorderDO matOrder = getWorkOrderData();
					// on failure the message has been displayed and input continues
					if (mainPanel.createOrUpdateMatOrder(matOrder)) {
						dispose();
					}
				} catch (final Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					return;
				}
			} else {
				dispose();
			}
		}
	}
}
