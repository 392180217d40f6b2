/*
 * Builds and runs a modal dialog that creates, shows or edits a work order for one part. The
 * constructor that is used sets the part data, the loaded order and the mode before initialize()
 * builds the tabs through lazy getters. Those getters read these fields once, on first use.
 * fillDataFields() then copies the loaded order and its charge into the fields and sets which
 * fields are enabled for the mode and charge state. The BOM, workplan, production version and SNR
 * pool buttons open choosers whose results are kept in stkHeader, wdupRef, productionVersion and
 * currentPoolData. doAction() handles every button and field event; on create or OK it checks the
 * inputs, builds the order object and hands it to the owning panel, after which the dialog closes
 * and the panel reloads.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.priority.domain.PrioritySearchObject;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloFartVerDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.entity.MlMatRequestDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.prodversion.ProductionVersionChooser;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesFRTGSteuererComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 *
 * Dialog to create, view or edit a work order.
 * 
 */
public class OrderMaintCreateDialog extends GuiDialog {

  private static final long serialVersionUID = 1065131731979076980L;

  /**
   * Owning panel. It supplies plant settings, part and workplan lookups and the BOM choice, and it
   * receives every create, update, release and delete call made by this dialog.
   */
  private final OrderMaintPanel mainPanel;

  private GuiButton okButton;

  private GuiButton cancelButton;

  private GuiButton createButton;

  private GuiButton createAndReleaseButton;

  private GuiButton bomVersButton;

  private GuiButton snrPoolButton;

  /**
   * Action behind the plain create button. initialize() and checkChangeOrder() disable it when
   * GENERATE_CHARGE_EXT is non-zero or an UMBAUAUFTRAG is selected, so that only
   * create-and-release remains.
   */
  private GuiAction acCreate;

  private GuiActionId idCreate;

  private GuiAction acCreateAndRelease;

  private GuiActionId idCreateAndRelease;

  /**
   * doAction() compares these actions by identity, so each lazy getter must return the same
   * instance on every call.
   */
  private GuiAction acBomVers;

  private GuiActionId idBomVers;

  // workorder based workplans
  private GuiButton workPlanButton;

  private GuiAction acWorkPlan;

  private GuiActionId idWorkPlan;

  private GuiAction acSnrPool;

  private GuiActionId idSnrPool;

  /**
   * Outermost content: the tabs inside a scroll pane, added to the dialog by initialize().
   */
  private JScrollPane dialogScrollPane;

  private GuiTabbedPane dialogTab;

  private GuiGridBagPanel dialogPanel;

  private GuiGridBagPanel dialogInfoPanel;

  /**
   * Row holding the read-only BOM text next to its chooser button; the workplan, SNR pool and
   * production version rows are built the same way.
   */
  private GuiGridBagPanel bomVersPanel;

  private GuiGridBagPanel snrPoolPanel;

  private GuiGridBagPanel workPlanPanel;

  /**
   * Planned start and end are stored as the order's Stag and Ltag. They are the only dates a new
   * order must have.
   */
  private GuiDateTimePicker txtPlannedStartDate;

  private GuiDateTimePicker txtPlannedEndDate;

  /**
   * Earliest start and end are optional; only the earliest end is checked, against the planned
   * start, when creating.
   */
  private GuiDateTimePicker txtEarliestStartDate;

  private GuiDateTimePicker txtEarliestEndDate;

  /**
   * Actual start and end of the charge, filled only when the order has a charge. They are laid out
   * only in view mode.
   */
  private GuiDateTimePicker txtStartDate;

  private GuiDateTimePicker txtEndDate;

  /**
   * Order quantity. Each change raises CHANGE_ACTION, which recomputes txtMaxWoQty from it.
   */
  private GuiNumberLongField txtQty;

  /**
   * Maximum work order quantity. It must not be below txtQty; the create path, the edit path and
   * getChargeEdit() each check this.
   */
  private GuiNumberLongField txtMaxWoQty;

  /**
   * Optional sequence number, written unchanged to the order and, for an existing charge, to the
   * charge.
   */
  private GuiNumberLongField txtWorkorderSequence;

  private GuiNumberDoubleField txtNAttrib1;

  private GuiNumberDoubleField txtNAttrib2;

  private GuiNumberDoubleField txtNAttrib3;

  private GuiNumberDoubleField txtNAttrib4;

  /**
   * Read-only BOM text. resetCurrentBom() reads an empty text as "no BOM" and only then clears
   * stkHeader, so text and choice are cleared together.
   */
  private GuiTextField txtBomVers;

  /**
   * Read-only workplan text; resetCurrentWorkPlan() treats an empty text as "no workplan" and
   * clears wdupRef.
   */
  private GuiTextField txtWorkPlan;

  private GuiTextField txtPartNo;

  private MesI18nTextField txtPartDesc;

  private GuiTextField txtRemark;

  /**
   * External charge id. GENERATE_CHARGE_EXT decides whether it is editable or mandatory, and only
   * create-and-release reads it.
   */
  private GuiTextField txtChargeExt;

  private MesI18nTextField txtChargeDesc;

  /**
   * Shows the name of the chosen SNR pool; the pool object itself is kept in currentPoolData.
   */
  private GuiTextField txtSnrPool;

  private GuiTextField txtWaExt;  // ext work order id

  private GuiTextField txtIndex1;

  private GuiTextField txtIndex2;

  private GuiTextField txtIndex3;

  private GuiTextField txtIndex4;

  private GuiTextField txtIndex5;

  private GuiTextField txtSAttrib1;

  private GuiTextField txtSAttrib2;

  private GuiTextField txtSAttrib3;

  private GuiTextField txtSAttrib4;

  private GuiTextField txtSAttrib5;

  private GuiTextField txtSAttrib6;

  /**
   * Order type combos: WATYP, BART and the APTYP in comboOrderType, which limits the BART choices.
   */
  private GuiComboBox comboWaTyp;

  private GuiComboBox comboBArt;

  // backward behaviour
  private GuiComboBox comboRetrograd;

  // Work order Type
  private GuiComboBox comboOrderType;

  // Priority Code
  private GuiComboBox comboPriorityCode;

  // APS order fixation
  private GuiComboBox comboFixation;
  
  /**
   * Customer, producer and supplier choices are stored by their CustHerst id, with 0 when nothing
   * is selected.
   */
  private MesCustomerComboBox comboClient;

  private MesProducerComboBox comboManufactor;

  private MesSupplierComboBox comboSupplier;

  /**
   * Stores its group's FrtgsteuerId, or 0 when nothing is selected.
   */
  private MesFRTGSteuererComboBox comboFrtgSteuer;
  
  /**
   * Each GuiLabelComponent pairs a resource label with its input and is the unit the grid panels
   * lay out.
   */
  private GuiLabelComponent glcChargeExt;

  private GuiLabelComponent glcChargeDesc;

  private GuiLabelComponent glcPartNo;

  private GuiLabelComponent glcPartDesc;

  private GuiLabelComponent glcStartDatePlanned;
  
  private GuiLabelComponent glcEarliestStartDate;
  
  private GuiLabelComponent glcEarliestEndDate;

  private GuiLabelComponent glcDeliveryDatePlanned;

  private GuiLabelComponent glcIndex1;

  private GuiLabelComponent glcIndex2;

  private GuiLabelComponent glcIndex3;

  private GuiLabelComponent glcIndex4;

  private GuiLabelComponent glcIndex5;

  private GuiLabelComponent glcNAttrib1;

  private GuiLabelComponent glcNAttrib2;

  private GuiLabelComponent glcNAttrib3;

  private GuiLabelComponent glcNAttrib4;

  private GuiLabelComponent glcSAttrib1;

  private GuiLabelComponent glcSAttrib2;

  private GuiLabelComponent glcSAttrib3;

  private GuiLabelComponent glcSAttrib4;

  private GuiLabelComponent glcSAttrib5;

  private GuiLabelComponent glcSAttrib6;

  private GuiLabelComponent glcRemark;

  private GuiLabelComponent glcWaExt;  // ext work order id

  private GuiLabelComponent glcClient;

  private GuiLabelComponent glcManufactor;

  private GuiLabelComponent glcSupplier;

  // backward behaviour
  private GuiLabelComponent glcRetrograd;

  private GuiLabelComponent glcSnrPool;

  private GuiLabelComponent glcBArt;

  private GuiLabelComponent glcStartDate;

  private GuiLabelComponent glcEndDate;

  private GuiLabelComponent glcQty;
    
  private GuiLabelComponent glcWorkPlan;

  private GuiLabelComponent glcBomVers;

  private GuiLabelComponent glcFrtgSteuer;
  
  private GuiLabelComponent glcWaTyp;

  private GuiLabelComponent glcMaxWoQty;

  private GuiLabelComponent glcOrderType;

  private GuiLabelComponent glcPriority;

  private GuiLabelComponent glcFixation;
  
  private GuiLabelComponent glcWorkorderSequence;

  // Data input
  private GloAdisDO adisDO;

  /**
   * BOM chosen in this dialog. It stays null until a BOM or production version is chosen; creating
   * refuses to go on without it, while editing then keeps the BOM stored with the order.
   */
  private StkHeader stkHeader;

  /**
   * Workplan of the order. In view and edit mode it is loaded from the order's ApWdupId, otherwise
   * only the choosers set it. Creating needs it, and checkApType() clears it when the selected
   * BART no longer fits its APTYP.
   */
  private WdupRef wdupRef;

  // view mode
  public static int stateView = 0;

  // edit mode
  public static int stateEdit = 1;

  // default view
  private int currentState = -1;

  /**
   * Order and charge loaded with the dialog; null in create mode. The edit path writes into its
   * BdePpsAuftDO and BdeChargeDO in place and passes those same objects to the panel.
   */
  private WorkorderData selectedWoData;

  /**
   * Plant setting WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT, null when the plant does not define it.
   * When it is true, txtWaExt is mandatory.
   */
  private PlantConfigItem chargeExtConfigItem;

  /**
   * Plant setting GENERATE_CHARGE_EXT, read as a long. 1 enables charge ext and description, 2
   * also makes charge ext mandatory, and other values disable both. When it is missing, charge ext
   * is disabled. Any non-zero value disables plain create and sends create-and-release through the
   * call that also passes charge ext and description.
   */
  private PlantConfigItem chargeExtEditItem;

  /**
   * SNR pool chosen now. processSnrPool() replaces it, and checkChangeOrder() clears it whenever
   * the selected BART is not UMBAUAUFTRAG.
   */
  private GloSnrPoolDO currentPoolData;

  /**
   * Pool the charge had when the dialog loaded. It is passed next to currentPoolData to
   * updateWorkOrder(), so the panel gets both the original and the chosen pool.
   */
  private GloSnrPoolDO assignedPoolData;

  /**
   * Set after the user confirms a BOM version change while work order based SKSL entries exist.
   * The OK path deletes those entries by work order number, but only after the update succeeded.
   */
  private boolean deleteSkslDeltaEntries;

  // Set when the priorities could not be loaded, so the stored priority code is kept on OK
  private boolean priorityLoadFailed;

  // production version
  private GuiButton btnChooseProductionVersion;
  /**
   * Production version row: the button opens ProductionVersionChooser, the read-only text shows
   * "id - version", and productionVersion keeps the choice.
   */
  private GuiAction actChooseProductionVersion;
  private GuiActionId actIdChooseProductionVersion;
  private GuiTextField txtChooseProductionVersion;
  private GuiGridBagPanel pnlChooseProductionVersion;
  private GuiLabelComponent glcChooseProductionVersion;
  /**
   * Chosen production version. When set, its id and version number are written to the order; a
   * later manual BOM or workplan choice clears it.
   */
  private BdeProductionVersionDO productionVersion;

  /**
   * Only stores the panel. initialize() is not called here, so this constructor sets up no
   * buttons, layout, size or modality.
   */
  public OrderMaintCreateDialog(OrderMaintPanel mainPanel) {
    super(MesContext.instance().getFrame());

    LogHandler.debug("Calling OrderMaintCreateDialog", new Object[0]);

    this.mainPanel = mainPanel;
  }

  /**
   * Create mode: currentState keeps its initial -1. adisDO is assigned before initialize() because
   * the lazy getters prefill part number, description and planned end date from it when they first
   * run.
   */
  public OrderMaintCreateDialog(OrderMaintPanel mainPanel, GloAdisDO adisDO) {
    super(MesContext.instance().getFrame());

    LogHandler.debug("Calling OrderMaintCreateDialog with Adis", new Object[0]);

    this.mainPanel = mainPanel;
    this.adisDO = adisDO;

    initialize();
  }

  /**
   * View or edit mode for an existing order; state is compared with stateView and stateEdit.
   * currentState and selectedWoData must be set before initialize(), because the layout and the
   * fixation and priority combos read them when first built. fillDataFields() must come after
   * initialize() so that the fields exist.
   */
  public OrderMaintCreateDialog(OrderMaintPanel mainPanel, WorkorderData woData, int state) {
    super(MesContext.instance().getFrame());

    LogHandler.debug("Calling OrderMaintCreateDialog with WorkorderData", new Object[0]);

    this.mainPanel = mainPanel;

    this.currentState = state;

    this.selectedWoData = woData;

    initialize();

    fillDataFields(woData);
  }

  /**
   * Loads plant settings and, for a loaded order, its part and workplan. It then adds the buttons,
   * size and titles for the mode and builds the content. Each lazy getter reads the fields it
   * needs only once.
   */
  private void initialize() {
    LogHandler.debug("OrderMaintCreateDialog.initialize()", new Object[0]);

    // Asks MesModelFactory for a refreshed model before any combo box in this dialog is built; the
    // returned model is not kept.
    MesModelFactory.getRefreshedModel(1109);

    chargeExtConfigItem = mainPanel.getPlantConfigItem(PlantConfigCodeEnum.WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT.getCode());

    if (chargeExtConfigItem != null) {
      LogHandler.debug("Site parameter WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT: " + chargeExtConfigItem.getBooleanValue(false), new Object[0]);
    }

    chargeExtEditItem = mainPanel.getPlantConfigItem(PlantConfigCodeEnum.GENERATE_CHARGE_EXT.getCode());

    if (chargeExtEditItem != null) {
      LogHandler.debug("Site parameter GENERATE_CHARGE_EXT: " + chargeExtEditItem.getLongValue(0L), new Object[0]);
    }

    // In view and edit mode, part and workplan come from the loaded order: adisDO by its object id
    // and wdupRef by its ApWdupId. This lets the choosers and getWorkOrderDataEdit() work without
    // a new selection.
    if (adisDO == null && this.selectedWoData != null) {
      adisDO = mainPanel.getAdisForObjectId(this.selectedWoData.getPpsAuft().getObjectId());
      wdupRef = mainPanel.getWdupForId(this.selectedWoData.getPpsAuft().getApWdupId());
    }

    // A part flagged as retrograd preselects KOMPLETT_ERSTER_AS instead of the combo's default NO.
    // In view and edit mode fillDataFields() later replaces this with the stored value.
    if (adisDO != null && adisDO.isRetrograd() != null && adisDO.isRetrograd().booleanValue()) {
      getComboRetrograd().setSelectedValue(BdePpsAuftDO.RETROGRAD.KOMPLETT_ERSTER_AS);
    }

    // Cancel and OK are registered under the generic button ids, which doAction() recognises by
    // action id rather than by instance.
    GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);

    GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);

    // View mode offers only OK, which just closes. Edit mode adds Cancel and uses a larger size.
    // Any other state, which is create mode, offers create, create-and-release and Cancel.
    if (currentState == stateView) {
      addButton(actOk);

      setSize(new Dimension(700, 620));

      setTitle(ResourcePool.getInstance().getString(57355));

      setTitleText(ResourcePool.getInstance().getString(75244));
    } else if (currentState == stateEdit) {
      addButton(actOk);

      addButton(actCancel);

      setSize(new Dimension(760, 730));

      setTitle(ResourcePool.getInstance().getString(57355));

      setTitleText(ResourcePool.getInstance().getString(75243));
    } else {
      addButton(getAcCreate());

      addButton(getAcCreateAndRelease());

      addButton(actCancel);

      // With GENERATE_CHARGE_EXT non-zero, plain create starts disabled. checkChangeOrder()
      // applies the same rule after later BART changes.
      if (chargeExtEditItem != null) {
        if (chargeExtEditItem.getLongValue(0L) != 0L) {
          getAcCreate().setEnabled(false);
        }
      }

      setSize(new Dimension(700, 620));

      setTitle(ResourcePool.getInstance().getString(56553));

      setTitleText(ResourcePool.getInstance().getString(75016));
    }

    // The minimum size is smaller than the scroll pane's 660x500, so a shrunken dialog scrolls
    // instead of clipping fields.
    setMinimumSize(new Dimension(350, 410));

    // Building the scroll pane triggers the whole lazy chain of tabs, panels and fields. That is
    // why every field the getters read must already be set at this point.
    add(getDialogScrollPane());

    setModal(true);
  }

  /**
   * Copies the loaded order, and its charge when there is one, into the fields. Before that it
   * applies the enabling rules of the mode, which override defaults set by the getters, such as
   * the charge ext state taken from GENERATE_CHARGE_EXT.
   */
  private void fillDataFields(WorkorderData woData) {
    LogHandler.debug("OrderMaintCreateDialog.fillDataFields()", new Object[0]);

    // A null order leaves all fields at the defaults the getters gave them.
    if (woData == null) {
      LogHandler.error("OrderMaintCreateDialog.fillDataFields() failed! Given WorkorderData Object is null!", new Object[0]);
      return;
    }

    if (currentState == stateView) {
      disableDataFieldsForView();
    }

    if (currentState == stateEdit) {
      disableDataFieldsForEdit(woData);
    }

    // BOM and workplan fields start with the warning colour that means "nothing chosen". A loaded
    // order already has both, so they switch to the disabled background.
    getTxtBomVers().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));

    // Shown as part - BOM version - fart, the same format processBomVers() writes, for example
    // "A100 - 2 - 1".
    getTxtBomVers().setText(woData.getPpsAuft().getArtikel() + " - " + woData.getPpsAuft().getArtStkVers() + " - " + woData.getPpsAuft().getArtFart());

    // workplan: part number - alternative - version
    StringBuffer sb = new StringBuffer();

    sb.append(woData.getPpsAuft().getArtikel());

    // The workplan text is the part, then the alternative only if it is not empty, then the
    // version only if it is above 0. Part A100, empty alternative and version 3 give "A100 - 3";
    // alternative B and version 0 give "A100 - B".
    if (woData.getPpsAuft().getApAlternative() != null && woData.getPpsAuft().getApAlternative().length() >= 1) {
      sb.append(" - ").append(woData.getPpsAuft().getApAlternative());
    }

    if (woData.getPpsAuft().getWdupVers().intValue() > 0) {
      sb.append(" - ").append(woData.getPpsAuft().getWdupVers());
    }

    getTxtWorkPlan().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));

    getTxtWorkPlan().setText(sb.toString());

    // Production Version
    getTxtChooseProductionVersion().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));

    // An order without production version id and number shows an empty text, as
    // setTxtChooseProductionVersion(Long, String) returns "" when both are null.
    getTxtChooseProductionVersion().setText(setTxtChooseProductionVersion(woData));
    
    getTxtIndex1().setText(woData.getPpsAuft().getIndex1());

    getTxtIndex2().setText(woData.getPpsAuft().getIndex2());

    getTxtIndex3().setText(woData.getPpsAuft().getIndex3());

    getTxtIndex4().setText(woData.getPpsAuft().getIndex4());

    getTxtIndex5().setText(woData.getPpsAuft().getIndex5());

    // Numeric attributes are set only when stored, so a null leaves the field as created instead
    // of showing 0.
    if (woData.getPpsAuft().getNattrib1() != null) {
      getTxtNAttrib1().setNumber(woData.getPpsAuft().getNattrib1());
    }

    if (woData.getPpsAuft().getNattrib2() != null) {
      getTxtNAttrib2().setNumber(woData.getPpsAuft().getNattrib2());
    }

    if (woData.getPpsAuft().getNattrib3() != null) {
      getTxtNAttrib3().setNumber(woData.getPpsAuft().getNattrib3());
    }

    if (woData.getPpsAuft().getNattrib4() != null) {
      getTxtNAttrib4().setNumber(woData.getPpsAuft().getNattrib4());
    }

    // The description is set through MesI18nTextField with the entity and its getter, the same way
    // getTxtPartDesc() prefills it from adisDO.
    getTxtPartDesc().setText(woData.getPpsAuft(), woData.getPpsAuft()::getArtbez);

    getTxtPartNo().setText(woData.getPpsAuft().getArtikel());

    getTxtRemark().setText(woData.getPpsAuft().getBemerkung());

    //shown via current chargeNo
    getTxtSnrPool().setText("");

    getTxtSAttrib1().setText(woData.getPpsAuft().getSattrib1());

    getTxtSAttrib2().setText(woData.getPpsAuft().getSattrib2());

    getTxtSAttrib3().setText(woData.getPpsAuft().getSattrib3());

    getTxtSAttrib4().setText(woData.getPpsAuft().getSattrib4());

    getTxtSAttrib5().setText(woData.getPpsAuft().getSattrib5());

    getTxtSAttrib6().setText(woData.getPpsAuft().getSattrib6());

    getTxtWaExt().setText(woData.getPpsAuft().getWaExt());

    // Customer, producer and supplier are selected by the ids stored on the order.
    getComboClient().setSelectedValue(woData.getPpsAuft().getCustId());

    getComboManufactor().setSelectedValue(woData.getPpsAuft().getManufactorId());

    // Supplier
    getComboSupplier().setSelectedValue(woData.getPpsAuft().getSupplierId());

    getComboRetrograd().setSelectedValue(woData.getPpsAuft().getRetrograd());

    // Priority
    if (null != woData.getPpsAuft().getPriorityCode())
    {
      // The priority is selected by its stored code; a null code selects NO_SELECTION, matching
      // the first entry of the combo.
      getComboPriorities().setSelectedValue(woData.getPpsAuft().getPriorityCode());
    }
    else
    {
      getComboPriorities().setSelectedValue(SingleSelectionModel.NO_SELECTION);
    }

    // Fixation
    if (null != woData.getPpsAuft().getApsOrderFixation())
    {
      getComboFixation().setSelectedValue(woData.getPpsAuft().getApsOrderFixation());
    }
    else
    {
      getComboFixation().setSelectedValue(SingleSelectionModel.NO_SELECTION);
    }    
    
    // The order type has no stored value of its own. It is derived from the BART through
    // getAPTYPForBART() and left unchanged when no APTYP maps.
    BdePpsAuftDO.BART orderBart = woData.getPpsAuft().getBArt();

    if (orderBart != null) {
      getComboBArt().setSelectedValue(orderBart);

      BdeWdupRefDO.APTYP apTyp = BdePpsAuftDO.getAPTYPForBART(orderBart);

      if (apTyp != null) {
        getComboOrderType().setSelectedValue(apTyp);
      }
    }

    getComboWaTyp().setSelectedValue(woData.getPpsAuft().getWaTyp());

    // A positive FrtgSteuer id is looked up in the combo model by key; a null, zero or negative id
    // selects the first entry.
    if (woData.getPpsAuft().getFrtgSteuerId() != null 
        && woData.getPpsAuft().getFrtgSteuerId().longValue() > 0L) {      
      getComboFrtgSteuer().setSelectedValue(
          getComboFrtgSteuer().getModel().getValueForKey(woData.getPpsAuft().getFrtgSteuerId()));
    } else {
      getComboFrtgSteuer().setSelectedIndex(0);
    }      
    getTxtPlannedEndDate().setDate(woData.getPpsAuft().getLtag());

    getTxtPlannedStartDate().setDate(woData.getPpsAuft().getStag());

    getTxtEarliestEndDate().setDate(woData.getPpsAuft().getEarliestLtag());

    getTxtEarliestStartDate().setDate(woData.getPpsAuft().getEarliestStag());

    // Quantities are first taken from the order. When a charge exists, its quantity, maximum and
    // sequence overwrite them below, so the charge values are what the user sees.
    if (woData.getPpsAuft().getMaxWoQty() != null) {
      getTxtMaxWoQty().setNumber(woData.getPpsAuft().getMaxWoQty());
    }

    if (woData.getPpsAuft().getMe() != null) {
      getTxtQty().setNumber(woData.getPpsAuft().getMe());      
    }

    if (woData.getPpsAuft().getWorkorderSequence() != null) {
      getTxtWorkorderSequence().setNumber(woData.getPpsAuft().getWorkorderSequence());
    }

    // With a charge, its actual dates, description and ext are shown, and the pool is looked up by
    // charge number. A found pool is also kept as assignedPoolData, so the update receives the
    // original pool next to any new choice.
    if (woData.getCharge() != null) {
      getTxtStartDate().setDate(woData.getCharge().getStartDateD());

      getTxtEndDate().setDate(woData.getCharge().getEndDate());

      getTxtChargeDesc().setText(woData.getCharge(), woData.getCharge()::getChargeBez);

      getTxtChargeExt().setText(woData.getCharge().getChargeExt());

      if (woData.getCharge().getMe() != null) {
        getTxtQty().setNumber(woData.getCharge().getMe());
      }
      
      if (woData.getCharge().getMaxWoQty() != null) {
        getTxtMaxWoQty().setNumber(woData.getCharge().getMaxWoQty());
      }
      
      if (woData.getCharge().getWorkorderSequence() != null) {
        getTxtWorkorderSequence().setNumber(woData.getCharge().getWorkorderSequence());
      }

      currentPoolData = mainPanel.getPoolDataForChargeNo(woData.getCharge().getChargeNr());

      if (currentPoolData == null) {
        getTxtSnrPool().setText("");
      } else {
        assignedPoolData = currentPoolData;

        getTxtSnrPool().setText(currentPoolData.getSnrPoolName());
      }
    } else if (mainPanel.isChargeNoGeneratedAsWaNo()) {
      getTxtChargeExt().setText("" + woData.getPpsAuft().getWaNr());
    }    
  }

  /**
   * Diese Methode wird verwendet, um das Textfeld Production Version auszufüllen.
   * 
   * @param woData WorkorderData
   * @return String
   *
   */
  // --------------------------------------------------------------------
  private String setTxtChooseProductionVersion(WorkorderData woData) {
    // Returns " - " when there is no order or no order data. Otherwise the two-argument form
    // decides, and it returns "" when both values are null.
    String txtProductionVersion = " - ";

    if (woData != null && woData.getPpsAuft() != null) {
      BdePpsAuftDO ppsAuft = woData.getPpsAuft();
      txtProductionVersion = setTxtChooseProductionVersion(ppsAuft.getProductionVersionId(), ppsAuft.getProductionVersionNo());
    }

    return txtProductionVersion;
  }

  /**
   * Diese Methode wird verwendet, um das Textfeld Production Version auszufüllen.
   * 
   * @param aProductionVersionId Long
   * @param aProductionVersionNo String
   * @return String
   *
   */
  // --------------------------------------------------------------------
  private String setTxtChooseProductionVersion(Long aProductionVersionId, String aProductionVersionNo) {
    // Builds "id - version", leaving out a missing part but keeping the separator as long as one
    // part exists. 42 and P1 give "42 - P1", null and P1 give " - P1", 42 and null give "42 - ",
    // and both null give "".
    StringBuffer buf = new StringBuffer();

    if (aProductionVersionId != null || aProductionVersionNo != null) {
      if (aProductionVersionId != null) {
        buf.append(aProductionVersionId.toString());
      }
      buf.append(" - ");
      if (aProductionVersionNo != null) {
        buf.append(aProductionVersionNo.toString());
      }
    }

    return buf.toString();
  }

  /**
   * Disables the inputs and the BOM, workplan, production version and pool buttons so that an
   * order cannot be changed. The edit rules also use it for a charge whose state is missing or not
   * handled there.
   */
  private void disableDataFieldsForView() {
    LogHandler.debug("OrderMaintCreateDialog.disableDataFieldsForView()", new Object[0]);

    getWorkPlanButton().setEnabled(false);
    getBomVersButton().setEnabled(false);
    getBtnChooseProductionVersion().setEnabled(false);
    getSnrPoolButton().setEnabled(false);
    getComboFrtgSteuer().setEnabled(false);
    getTxtIndex1().setEnabled(false);
    getTxtIndex2().setEnabled(false);
    getTxtIndex3().setEnabled(false);
    getTxtIndex4().setEnabled(false);
    getTxtIndex5().setEnabled(false);
    getTxtNAttrib1().setEnabled(false);
    getTxtNAttrib2().setEnabled(false);
    getTxtNAttrib3().setEnabled(false);
    getTxtNAttrib4().setEnabled(false);
    getTxtPartDesc().setEnabled(false);
    getTxtPartNo().setEnabled(false);
    getTxtRemark().setEnabled(false);
    getTxtSAttrib1().setEnabled(false);
    getTxtSAttrib2().setEnabled(false);
    getTxtSAttrib3().setEnabled(false);
    getTxtSAttrib4().setEnabled(false);
    getTxtSAttrib5().setEnabled(false);
    getTxtSAttrib6().setEnabled(false);
    getTxtWaExt().setEnabled(false);
    getComboClient().setEnabled(false);
    getComboManufactor().setEnabled(false);
    getComboSupplier().setEnabled(false);
    getComboRetrograd().setEnabled(false);
    getComboBArt().setEnabled(false);
    getComboWaTyp().setEnabled(false);
    getComboOrderType().setEnabled(false);
    getComboPriorities().setEnabled(false);
    getComboFixation().setEnabled(false);
    getTxtChargeDesc().setEnabled(false);
    getTxtChargeExt().setEnabled(false);
    getTxtPlannedEndDate().setEnabled(false);
    getTxtQty().setEnabled(false);
    getTxtMaxWoQty().setEnabled(false);
    getTxtWorkorderSequence().setEnabled(false);
    getTxtPlannedStartDate().setEnabled(false);
    getTxtEarliestEndDate().setEnabled(false);
    getTxtEarliestStartDate().setEnabled(false);
    getTxtStartDate().setEnabled(false);
    getTxtEndDate().setEnabled(false);

    getTxtWorkPlan().setEnabled(false);

    getTxtBomVers().setEnabled(false);

    getTxtChooseProductionVersion().setEnabled(false);

  }

  /**
   * Sets which fields can be edited, choosing by the charge's BEASTATUS, or by the planned rules
   * when the order has no charge yet. Once a charge exists, the BOM, workplan, production version
   * and pool buttons are locked in every state.
   */
  private void disableDataFieldsForEdit(WorkorderData woData) {
    LogHandler.debug("OrderMaintCreateDialog.disableDataFieldsForEdit()", new Object[0]);

    BdeChargeDO.BEASTATUS beaState = null;

    // A charge without a state, or with a state other than STARTED, CREATED, NOT_RELEASED or
    // ENDED, falls back to the view rules.
    if (woData.getCharge() != null) {
      beaState = woData.getCharge().getBeaStatus();

      if (beaState != null) {
        LogHandler.debug("Work order state: " + beaState, new Object[0]);

        // STARTED leaves these editable: actual dates, remark, indexes, attributes, quantities,
        // sequence, FrtgSteuer and a description that becomes mandatory. Customer, producer,
        // supplier, priority, fixation, order types and planned dates are locked.
        if (beaState.equals(BdeChargeDO.BEASTATUS.STARTED)) {
          getTxtStartDate().setEnabled(true);
          getTxtEndDate().setEnabled(true);
          getComboFrtgSteuer().setEnabled(true);
          getTxtRemark().setEnabled(true);
          getTxtIndex1().setEnabled(true);
          getTxtIndex2().setEnabled(true);
          getTxtIndex3().setEnabled(true);
          getTxtIndex4().setEnabled(true);
          getTxtIndex5().setEnabled(true);
          getTxtSAttrib1().setEnabled(true);
          getTxtSAttrib2().setEnabled(true);
          getTxtSAttrib3().setEnabled(true);
          getTxtSAttrib4().setEnabled(true);
          getTxtSAttrib5().setEnabled(true);
          getTxtSAttrib6().setEnabled(true);
          getTxtNAttrib1().setEnabled(true);
          getTxtNAttrib2().setEnabled(true);
          getTxtNAttrib3().setEnabled(true);
          getTxtNAttrib4().setEnabled(true);
          getWorkPlanButton().setEnabled(false);
          getBomVersButton().setEnabled(false);
          getSnrPoolButton().setEnabled(false);
          getBtnChooseProductionVersion().setEnabled(false);
          getTxtQty().setEnabled(true);
          getTxtMaxWoQty().setEnabled(true);
          getTxtWorkorderSequence().setEnabled(true);
          getTxtWaExt().setEnabled(false);
          getComboClient().setEnabled(false);
          getComboManufactor().setEnabled(false);
          getComboSupplier().setEnabled(false);
          getComboRetrograd().setEnabled(false);
          getComboBArt().setEnabled(false);
          getComboWaTyp().setEnabled(false);
          getComboOrderType().setEnabled(false);
          getComboPriorities().setEnabled(false);
          getComboFixation().setEnabled(false);
          getTxtChargeDesc().setEnabled(true);
          getTxtChargeDesc().setMandatory(true);
          getTxtChargeExt().setEnabled(false);
          getTxtPlannedEndDate().setEnabled(false);
          getTxtPlannedStartDate().setEnabled(false);
          getTxtEarliestEndDate().setEnabled(false);
          getTxtEarliestStartDate().setEnabled(false);
          getTxtPartDesc().setEnabled(false);
          getTxtPartNo().setEnabled(false);
        } else if (beaState.equals(BdeChargeDO.BEASTATUS.CREATED) || beaState.equals(BdeChargeDO.BEASTATUS.NOT_RELEASED)) {
          getWorkPlanButton().setEnabled(false);
          getBomVersButton().setEnabled(false);
          getBtnChooseProductionVersion().setEnabled(false);
          getSnrPoolButton().setEnabled(false);
          getTxtStartDate().setEnabled(true);
          getTxtEndDate().setEnabled(true);
          getComboFrtgSteuer().setEnabled(true);
          getTxtRemark().setEnabled(true);
          getTxtIndex1().setEnabled(true);
          getTxtIndex2().setEnabled(true);
          getTxtIndex3().setEnabled(true);
          getTxtIndex4().setEnabled(true);
          getTxtIndex5().setEnabled(true);
          getTxtSAttrib1().setEnabled(true);
          getTxtSAttrib2().setEnabled(true);
          getTxtSAttrib3().setEnabled(true);
          getTxtSAttrib4().setEnabled(true);
          getTxtSAttrib5().setEnabled(true);
          getTxtSAttrib6().setEnabled(true);
          getTxtNAttrib1().setEnabled(true);
          getTxtNAttrib2().setEnabled(true);
          getTxtNAttrib3().setEnabled(true);
          getTxtNAttrib4().setEnabled(true);
          getTxtQty().setEnabled(true);
          getTxtMaxWoQty().setEnabled(true);
          getTxtWorkorderSequence().setEnabled(true);
          getTxtWaExt().setEnabled(false);
          getComboClient().setEnabled(true);
          getComboManufactor().setEnabled(true);
          getComboSupplier().setEnabled(true);
          getComboRetrograd().setEnabled(false);
          getComboBArt().setEnabled(false);
          getComboWaTyp().setEnabled(false);
          getComboOrderType().setEnabled(false);
          getComboPriorities().setEnabled(true);
          getComboFixation().setEnabled(true);
          getTxtChargeDesc().setEnabled(true);
          getTxtChargeDesc().setMandatory(true);
          getTxtChargeExt().setEnabled(false);
          getTxtPlannedEndDate().setEnabled(false);
          getTxtPlannedStartDate().setEnabled(false);
          getTxtEarliestEndDate().setEnabled(false);
          getTxtEarliestStartDate().setEnabled(false);
          getTxtPartDesc().setEnabled(false);
          getTxtPartNo().setEnabled(false);
        } else if (beaState.equals(BdeChargeDO.BEASTATUS.ENDED)) {
          getWorkPlanButton().setEnabled(false);
          getBomVersButton().setEnabled(false);
          getBtnChooseProductionVersion().setEnabled(false);
          getSnrPoolButton().setEnabled(false);
          getTxtStartDate().setEnabled(false);
          getTxtEndDate().setEnabled(false);
          getComboFrtgSteuer().setEnabled(false);
          getTxtRemark().setEnabled(false);
          getTxtIndex1().setEnabled(false);
          getTxtIndex2().setEnabled(false);
          getTxtIndex3().setEnabled(false);
          getTxtIndex4().setEnabled(false);
          getTxtIndex5().setEnabled(false);
          getTxtSAttrib1().setEnabled(false);
          getTxtSAttrib2().setEnabled(false);
          getTxtSAttrib3().setEnabled(false);
          getTxtSAttrib4().setEnabled(false);
          getTxtSAttrib5().setEnabled(false);
          getTxtSAttrib6().setEnabled(false);
          getTxtNAttrib1().setEnabled(false);
          getTxtNAttrib2().setEnabled(false);
          getTxtNAttrib3().setEnabled(false);
          getTxtNAttrib4().setEnabled(false);
          getTxtQty().setEnabled(false);
          getTxtMaxWoQty().setEnabled(false);
          getTxtWorkorderSequence().setEnabled(false);
          getTxtWaExt().setEnabled(false);
          getComboClient().setEnabled(false);
          getComboManufactor().setEnabled(false);
          getComboSupplier().setEnabled(false);
          getComboRetrograd().setEnabled(false);
          getComboBArt().setEnabled(false);
          getComboWaTyp().setEnabled(false);
          getComboOrderType().setEnabled(false);
          getComboPriorities().setEnabled(false);
          getComboFixation().setEnabled(false);
          getTxtChargeDesc().setEnabled(false);
          getTxtChargeExt().setEnabled(false);
          getTxtPlannedEndDate().setEnabled(false);
          getTxtPlannedStartDate().setEnabled(false);
          getTxtEarliestEndDate().setEnabled(false);
          getTxtEarliestStartDate().setEnabled(false);
          getTxtPartDesc().setEnabled(false);
          getTxtPartNo().setEnabled(false);
        } else {
          disableDataFieldsForView();
        }
      } else {
        disableDataFieldsForView();
      }
    } else {
      LogHandler.debug("Work order state: planned", new Object[0]);
      // No charge means the order is still planned, so nearly everything is open: order types,
      // planned and earliest dates, work order ext, quantities and free fields. Part data, charge
      // ext, charge description and the charge end date stay locked. The pool button is enabled
      // only for UMBAUAUFTRAG.
      if(woData.getPpsAuft()!= null && woData.getPpsAuft().getBArt()!= null 
          && woData.getPpsAuft().getBArt().equals(com.peldato.mes.core.domain.entity.BdePpsAuftDO.BART.UMBAUAUFTRAG)){
        getSnrPoolButton().setEnabled(true);
      }
      else{
        getSnrPoolButton().setEnabled(false);
      }
      // The BOM, workplan and production version buttons are not touched in this branch, so they
      // keep the state they were created with.
      getComboFrtgSteuer().setEnabled(true);    
      getTxtIndex1().setEnabled(true);
      getTxtIndex2().setEnabled(true);
      getTxtIndex3().setEnabled(true);
      getTxtIndex4().setEnabled(true);
      getTxtIndex5().setEnabled(true);
      getTxtNAttrib1().setEnabled(true);
      getTxtNAttrib2().setEnabled(true);
      getTxtNAttrib3().setEnabled(true);
      getTxtNAttrib4().setEnabled(true);
      getTxtPartDesc().setEnabled(false);
      getTxtPartNo().setEnabled(false);
      getTxtRemark().setEnabled(true);
      getTxtSAttrib1().setEnabled(true);
      getTxtSAttrib2().setEnabled(true);
      getTxtSAttrib3().setEnabled(true);
      getTxtSAttrib4().setEnabled(true);
      getTxtSAttrib5().setEnabled(true);
      getTxtSAttrib6().setEnabled(true);
      getTxtWaExt().setEnabled(true);
      getComboClient().setEnabled(true);
      getComboManufactor().setEnabled(true);
      getComboSupplier().setEnabled(true);
      getComboRetrograd().setEnabled(true);
      getComboBArt().setEnabled(true);
      getComboWaTyp().setEnabled(true);
      getComboOrderType().setEnabled(true);
      getComboPriorities().setEnabled(true);
      getComboFixation().setEnabled(true);
      getTxtChargeDesc().setEnabled(false);
      getTxtChargeExt().setEnabled(false);
      getTxtPlannedEndDate().setEnabled(true);
      getTxtQty().setEnabled(true);
      getTxtMaxWoQty().setEnabled(true);
      getTxtWorkorderSequence().setEnabled(true);
      getTxtPlannedStartDate().setEnabled(true);
      getTxtEarliestEndDate().setEnabled(true);
      getTxtEarliestStartDate().setEnabled(true);
      getTxtStartDate().setEnabled(true);
      getTxtEndDate().setEnabled(false);
    }
  }

  /**
   * Wraps the tabs so that the content scrolls when the dialog is smaller than 660x500.
   */
  private JScrollPane getDialogScrollPane() {
    if (dialogScrollPane == null) {
      dialogScrollPane = new JScrollPane();
      dialogScrollPane.setViewportView(getDialogTab());
      dialogScrollPane.setMinimumSize(new Dimension(660, 500));
      dialogScrollPane.setPreferredSize(new Dimension(660, 500));
    }
    return dialogScrollPane;
  }

  /**
   * Two tabs: the main data panel, and the info panel with the free string and number attributes
   * and the indexes.
   */
  private GuiTabbedPane getDialogTab() {
    if (dialogTab == null) {
      dialogTab = new GuiTabbedPane();
      dialogTab.addTab(new ResourceString(75019), getDialogDataPanel());
      dialogTab.addTab(new ResourceString(75020), getDialogInfoPanel());
    }
    return dialogTab;
  }

  private GuiGridBagPanel getDialogInfoPanel() {
    if (dialogInfoPanel == null) {
      dialogInfoPanel = new GuiGridBagPanel(2);

      dialogInfoPanel.add(getGlcSAttrib1(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcSAttrib2(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcSAttrib3(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcSAttrib4(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcSAttrib5(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcSAttrib6(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcNAttrib1(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcNAttrib2(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcNAttrib3(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcNAttrib4(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcIndex1(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcIndex2(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcIndex3(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcIndex4(), dialogInfoPanel.fill(2));
      dialogInfoPanel.add(getGlcIndex5(), dialogInfoPanel.fill(2));
    }
    return dialogInfoPanel;
  }

  /**
   * Rows are added top to bottom in this order. The actual start and end rows exist only in view
   * mode, so currentState must be set before the first call.
   */
  private GuiGridBagPanel getDialogDataPanel() {
    if (dialogPanel == null) {
      dialogPanel = new GuiGridBagPanel(2);

      dialogPanel.add(new GuiVSpace(), dialogPanel.fill(2).insets(15, 5, 5, 5));

      dialogPanel.add(new GuiVSpace(), dialogPanel.fill(2).insets(15, 5, 5, 5));

      dialogPanel.add(getGlcChargeExt(), dialogPanel.fill(2));

      dialogPanel.add(getGlcChargeDesc(), dialogPanel.fill(2));

      dialogPanel.add(getGlcPartNo(), dialogPanel.fill(2));

      dialogPanel.add(getGlcPartDesc(), dialogPanel.fill(2));

      dialogPanel.add(getGlcWaExt(), dialogPanel.fill(2));

      dialogPanel.add(getGlcWaTyp(), dialogPanel.fill(2));

      dialogPanel.add(getGlcStartDatePlanned(), dialogPanel.fill(2));

      dialogPanel.add(getGlcDeliveryDatePlanned(), dialogPanel.fill(2));
      
      dialogPanel.add(getGlcEarliestStartDate(), dialogPanel.fill(2));

      dialogPanel.add(getGlcEarliestEndDate(), dialogPanel.fill(2));

      if (currentState == stateView) {
        dialogPanel.add(getGlcStartDate(), dialogPanel.fill(2));

        dialogPanel.add(getGlcEndDate(), dialogPanel.fill(2));
      }

      dialogPanel.add(getGlcQty(), dialogPanel.fill(2));

      dialogPanel.add(getGlcMaxWoQty(), dialogPanel.fill(2));

      // Order Type
      dialogPanel.add(getGlcOrderType(), dialogPanel.fill(2));

      dialogPanel.add(getGlcBArt(), dialogPanel.fill(2));

      dialogPanel.add(getGlcRemark(), dialogPanel.fill(2));

      dialogPanel.add(getGlcClient(), dialogPanel.fill(2));
      
      dialogPanel.add(getGlcChooseProductionVersion(), dialogPanel.fill(2));

      dialogPanel.add(new GuiLabel(0));

      dialogPanel.add(getGlcBomVers(), dialogPanel.fill(2));

      dialogPanel.add(getGlcWorkPlan(), dialogPanel.fill(2));

      dialogPanel.add(getGlcFrtgSteuer(), dialogPanel.fill(2));

      dialogPanel.add(getGlcSnrPool(), dialogPanel.fill(2));
      
      dialogPanel.add(getGlcRetrograd(), dialogPanel.fill(2));

      dialogPanel.add(getGlcManufactor(), dialogPanel.fill(2));

      dialogPanel.add(getGlcSupplier(), dialogPanel.fill(2));
      
      // Priority
      dialogPanel.add(getGlcPriority(), dialogPanel.fill(2));
      
      //Fixation
      dialogPanel.add(getGlcFixation(), dialogPanel.fill(2));

      dialogPanel.add(getGlcWorkorderSequence(), dialogPanel.fill(2));
    }
    return dialogPanel;
  }

  public MesFRTGSteuererComboBox getComboFrtgSteuer() {
    if (comboFrtgSteuer == null) {
      comboFrtgSteuer = new MesFRTGSteuererComboBox();
    }
    return comboFrtgSteuer;
  }
  
  /**
   * Diese Methode wird verwendet, um das texfield production version mit knopf in einen grid panel
   * einzupacken.
   * 
   * @return GuiGridBagPanel
   *
   */
  // --------------------------------------------------------------------
  private GuiGridBagPanel getPnlChooseProductionVersion() {
    // The production version text and its button share one row, so the label component wraps this
    // panel rather than the text alone.
    if (pnlChooseProductionVersion == null) {
      pnlChooseProductionVersion = new GuiGridBagPanel(2);

      pnlChooseProductionVersion.add(getTxtChooseProductionVersion(), pnlChooseProductionVersion.fill(2).noInsets());

      pnlChooseProductionVersion.add(getBtnChooseProductionVersion(), pnlChooseProductionVersion.fill(2)
          .insets(0, 5, 0, 0));
    }

    return pnlChooseProductionVersion;
  }

  /**
   * Diese Methode wird verwendet, um die texfield und knopf in einen grid panel einzupacken.
   * 
   * @return GuiGridBagPanel
   *
   */
  // --------------------------------------------------------------------
  private GuiGridBagPanel getBomVersPanel() {
    if (bomVersPanel == null) {
      bomVersPanel = new GuiGridBagPanel(2);
      bomVersPanel.add(getTxtBomVers(), bomVersPanel.fill(2).noInsets());
      bomVersPanel.add(getBomVersButton(), bomVersPanel.fill(2).insets(0, 5, 0, 0));
    }
    return bomVersPanel;
  }

  private GuiGridBagPanel getSnrPoolPanel() {
    if (snrPoolPanel == null) {
      snrPoolPanel = new GuiGridBagPanel(2);
      snrPoolPanel.add(getTxtSnrPool(), snrPoolPanel.fill(2).noInsets().weight(1.0D, 0.0D));
      snrPoolPanel.add(getSnrPoolButton(), snrPoolPanel.fill(2).insets(0, 5, 0, 0));
    }
    return snrPoolPanel;
  }

  private GuiGridBagPanel getWorkPlanPanel() {
    if (workPlanPanel == null) {
      workPlanPanel = new GuiGridBagPanel(2);
      workPlanPanel.add(getTxtWorkPlan(), workPlanPanel.fill(2).noInsets());
      workPlanPanel.add(getWorkPlanButton(), workPlanPanel.fill(2).insets(0, 5, 0, 0));
    }
    return workPlanPanel;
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
   * The part number is prefilled from adisDO only when the field is created, so adisDO must be set
   * before the first call. The field is never made editable here.
   */
  public GuiTextField getTxtPartNo() {
    if (txtPartNo == null) {
      txtPartNo = new GuiTextField();

      if (adisDO != null) {
        txtPartNo.setText(adisDO.getArtikel());
      }

      txtPartNo.setEditable(false);
    }

    return txtPartNo;
  }

  /**
   * Same rule as the part number: the description comes from adisDO once, at creation.
   */
  public MesI18nTextField getTxtPartDesc() {
    if (txtPartDesc == null) {
      txtPartDesc = new MesI18nTextField("description");

      if (adisDO != null) {
        txtPartDesc.setText(adisDO, adisDO::getArtbez);
      }

      txtPartDesc.setEditable(false);
    }

    return txtPartDesc;
  }

  /**
   * The planned end date is prefilled with the panel's date for the part when adisDO is set; a
   * null date leaves the picker empty. For a loaded order, fillDataFields() then overwrites it
   * with the stored Ltag.
   */
  public GuiDateTimePicker getTxtPlannedEndDate() {
    if (txtPlannedEndDate == null) {
      txtPlannedEndDate = new GuiDateTimePicker();

      if (adisDO != null) {
        Date plannedEndDate = mainPanel.getPlannedEndDate(adisDO.getArtikel());

        if (plannedEndDate != null) {
          txtPlannedEndDate.setDate(plannedEndDate);
        }
      }
    }

    return txtPlannedEndDate;
  }

  public GuiDateTimePicker getTxtEarliestEndDate() {
    if (txtEarliestEndDate == null) {
      txtEarliestEndDate = new GuiDateTimePicker();    
    }
    return txtEarliestEndDate;
  }

  public GuiDateTimePicker getTxtEarliestStartDate() {
    if (txtEarliestStartDate == null) {
      txtEarliestStartDate = new GuiDateTimePicker();    
    }
    return txtEarliestStartDate;
  }

  public GuiDateTimePicker getTxtPlannedStartDate() {
    if (txtPlannedStartDate == null) {
      txtPlannedStartDate = new GuiDateTimePicker();
    }
    return txtPlannedStartDate;
  }

  public GuiDateTimePicker getTxtStartDate() {
    if (txtStartDate == null) {
      txtStartDate = new GuiDateTimePicker();
    }
    return txtStartDate;
  }

  public GuiDateTimePicker getTxtEndDate() {
    if (txtEndDate == null) {
      txtEndDate = new GuiDateTimePicker();
    }
    return txtEndDate;
  }

  /**
   * The range 1 to 2147483647 (Integer.MAX_VALUE) keeps the quantity positive and within int
   * range. Registering this dialog for CHANGE_ACTION sends each change to doAction(), which
   * recalculates the maximum quantity. The text is emptied so a new order starts without a
   * quantity.
   */
  public GuiNumberLongField getTxtQty() {
    if (txtQty == null) {
      txtQty = new GuiNumberLongField(1L, 2147483647L);

      txtQty.setMandatory(true);
      
      txtQty.createAddAction(GuiNumberLongField.CHANGE_ACTION, this);

      txtQty.setText("");
    }

    return txtQty;
  }

  /**
   * Lists each WATYP except UNDEF and MAINTAINANCE and preselects FLACHBAUGRUPPEN. An error is
   * only logged, which can leave the combo unfilled.
   */
  public GuiComboBox getComboWaTyp() {
    if (comboWaTyp == null) {
      comboWaTyp = new GuiComboBox();

      try {
        MultiValueModel<BdePpsAuftDO.WATYP> waModel = new MultiValueModel();

        BdePpsAuftDO.WATYP selectedValue = BdePpsAuftDO.WATYP.FLACHBAUGRUPPEN;

        for (BdePpsAuftDO.WATYP waEnum : BdePpsAuftDO.WATYP.values()) {
          if (!waEnum.equals(BdePpsAuftDO.WATYP.UNDEF) && waEnum != BdePpsAuftDO.WATYP.MAINTAINANCE) {
            waModel.addValue(waEnum);
          }
        }

        comboWaTyp.setModel(waModel);
        comboWaTyp.setSelectedValue(selectedValue);
      } catch (Exception e) {
        LogHandler.error("OrderMaintCreateDialog.getComboWaTyp() failed! Combo box is not filled correctly!", new Object[0]);
        e.printStackTrace();
      }
    }

    return comboWaTyp;
  }

  /**
   * Starts with the BART values allowed for APTYP PRODUCTION, which is also the default of the
   * order type combo, minus MAINTAINANCE, and preselects FERTIGUNGSAUFTRAG.
   * checkOrderTypeSelection() replaces this model when the order type changes.
   */
  public GuiComboBox getComboBArt() {
    if (comboBArt == null) {
      comboBArt = new GuiComboBox();

      try {
        MultiValueModel<BdePpsAuftDO.BART> bArtModel = new MultiValueModel();

        BdePpsAuftDO.BART selectedValue = BdePpsAuftDO.BART.FERTIGUNGSAUFTRAG;

        for (BdePpsAuftDO.BART waEnum : BdePpsAuftDO.getBARTForAPTYP(BdeWdupRefDO.APTYP.PRODUCTION)) {
          // Do not allow to create Maintenance Order in production
          if (waEnum != BdePpsAuftDO.BART.MAINTAINANCE) {
            bArtModel.addValue(waEnum);
          }
        }

        comboBArt.setModel(bArtModel);
        comboBArt.setSelectedValue(selectedValue);
        // The listener is registered after the first selection, so only later selections run it.
        // checkChangeOrder() first sets the pool button and create action; then checkApType()
        // drops a workplan whose APTYP does not allow the new BART.
        comboBArt.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
          public void doAction(GuiAction action) {
            checkChangeOrder();
            checkApType();
          }
        });
      } catch (Exception e) {
        LogHandler.error("OrderMaintCreateDialog.getComboBArt() failed! Combo box is not filled correctly!", new Object[0]);
        e.printStackTrace();
      }
    }

    return comboBArt;
  }

  /**
   * @return backward behaviour combo box
   */
  public GuiComboBox getComboRetrograd() {
    // Lists each RETROGRAD value except UNDEF, with NO preselected; initialize() may switch it to
    // KOMPLETT_ERSTER_AS for a retrograd part.
    if (comboRetrograd == null) {
      comboRetrograd = new GuiComboBox();

      try {
        MultiValueModel<BdePpsAuftDO.RETROGRAD> waModel = new MultiValueModel();

        for (BdePpsAuftDO.RETROGRAD waEnum : BdePpsAuftDO.RETROGRAD.values()) {
          if (!waEnum.equals(BdePpsAuftDO.RETROGRAD.UNDEF)) {
            waModel.addValue(waEnum);
          }
        }

        comboRetrograd.setModel(waModel);

        comboRetrograd.setSelectedValue(BdePpsAuftDO.RETROGRAD.NO);
      } catch (Exception e) {
        LogHandler.error("OrderMaintCreateDialog.getComboRetrograd() failed! Combo box is not filled correctly!", new Object[0]);
        e.printStackTrace();
      }
    }

    return comboRetrograd;
  }

  /**
   * Offers the APTYP values other than UNDEF, MATERIAL_TEST, MAINTAINANCE and INCOMING_GOOD, with
   * PRODUCTION as default.
   */
  public GuiComboBox getComboOrderType() {
    if (comboOrderType == null) {
      comboOrderType = new GuiComboBox();

      try {
        MultiValueModel<BdeWdupRefDO.APTYP> waModel = null;

        BdeWdupRefDO.APTYP selectedValue = BdeWdupRefDO.APTYP.PRODUCTION;

        waModel = new MultiValueModel();

        for (BdeWdupRefDO.APTYP waEnum : BdeWdupRefDO.APTYP.values()) {
          if (!waEnum.equals(BdeWdupRefDO.APTYP.UNDEF) && !waEnum.equals(BdeWdupRefDO.APTYP.MATERIAL_TEST) && !waEnum.equals(BdeWdupRefDO.APTYP.MAINTAINANCE)
              && !waEnum.equals(BdeWdupRefDO.APTYP.INCOMING_GOOD)) {
            waModel.addValue(waEnum);
          }
        }

        comboOrderType.setModel(waModel);
        comboOrderType.setSelectedValue(selectedValue);
        // checkOrderTypeSelection() must run first. It rebuilds the BART list for the new type,
        // and the two checks after it read the BART selected in that new list.
        comboOrderType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
          public void doAction(GuiAction action) {

            checkOrderTypeSelection();
            checkChangeOrder();
            checkApType();
          }
        });
      } catch (Exception e) {
        LogHandler.error("OrderMaintCreateDialog.getComboOrderType() failed! Combo box is not filled correctly!", new Object[0]);
        e.printStackTrace();
      }
    }
    return comboOrderType;
  }

  /**
   * Lets a caller preset the order type; it only sets the combo's selection.
   */
  public void setWorkorderType(BdeWdupRefDO.APTYP workorderType) {
    getComboOrderType().setSelectedValue(workorderType);
  }

  /**
   * @return a combo box, containing all possible fixation types
   */
  public GuiComboBox getComboFixation() {
    // The first entry is NO_SELECTION, followed by a label and value pair for each fixation except
    // UNDEF. For a loaded order the stored fixation is selected here, so selectedWoData must be
    // set before the first call.
    if (comboFixation == null) {
      comboFixation = new GuiComboBox();

      try {
        MultiValueModel<Value2StringPair<BdePpsAuftDO.APSORDERFIXATION>> fixationModel = new MultiValueModel();

        fixationModel.addValue(SingleSelectionModel.NO_SELECTION);
        for (BdePpsAuftDO.APSORDERFIXATION fixation : BdePpsAuftDO.APSORDERFIXATION.values()) {
          if (fixation != BdePpsAuftDO.APSORDERFIXATION.UNDEF) {
            fixationModel.addValue(new Value2StringPair<BdePpsAuftDO.APSORDERFIXATION>(fixation, fixation.toString()));
          }
        }

        comboFixation.setModel(fixationModel);

        if (null != selectedWoData) {
          comboFixation.setSelectedValue(selectedWoData.getPpsAuft().getApsOrderFixation());
        }        
      } catch (Exception e) {
        LogHandler.error("OrderMaintCreateDialog.getComboFixation() failed! Combo box is not filled correctly!", new Object[0]);
        e.printStackTrace();
      }
    }
    return comboFixation;
  }

  /**
   * @return a combo box, containing all possible priority codes
   */
  public GuiComboBox getComboPriorities() {
    // Loads the priorities of the current werk through AdminService and lists them by code after
    // NO_SELECTION; a loaded order's code is then selected. If loading fails, the catch sets
    // priorityLoadFailed and the combo may stay without a model; getWorkOrderDataEdit() reads that
    // flag.
    if (comboPriorityCode == null) {
      comboPriorityCode = new GuiComboBox();

      try {
        PrioritySearchObject searchObject = new PrioritySearchObject(MesContext.instance().getWerkId());

        List<BdePriorityDO> result = ServiceLocator.getService(AdminService.class).getPriorities(MesContext.instance().getSessionContext(), searchObject);

        MultiValueModel<Value2StringPair<BdePriorityDO>> prioModel = new MultiValueModel();

        prioModel.addValue(SingleSelectionModel.NO_SELECTION);

        for (BdePriorityDO prioDO : result) {
          prioModel.addValue(new Value2StringPair<BdePriorityDO>(prioDO, prioDO.getCode()));
        }

        comboPriorityCode.setModel(prioModel);

        if (null != selectedWoData) {
          comboPriorityCode.setSelectedValue(selectedWoData.getPpsAuft().getPriorityCode());
        }
      } catch (Exception e) {
        priorityLoadFailed = true;
        LogHandler.error("OrderMaintCreateDialog.getComboPriorities() failed! Combo box is not filled correctly!", new Object[0]);
        e.printStackTrace();
      }
    }
    return comboPriorityCode;
  }  
  
  /**
   * Shows the pool name only and is disabled from the start; the pool is chosen through
   * processSnrPool().
   */
  public GuiTextField getTxtSnrPool() {
    if (txtSnrPool == null) {
      txtSnrPool = new GuiTextField();
      txtSnrPool.setEnabled(false);
    }

    return txtSnrPool;
  }

  public GuiTextField getTxtRemark() {
    if (txtRemark == null) {
      txtRemark = new GuiTextField();
      // The remark's length limit comes from the MlMatRequestDO description column, not from a
      // BdePpsAuftDO column.
      txtRemark.setMaxLength(MlMatRequestDO.COLUMN.DESCRIPTION.getMaxLength());
    }

    return txtRemark;
  }

  /**
   * GENERATE_CHARGE_EXT decides the field's state. 2 marks it mandatory and enabled, 1 enables it
   * only, and any other value or a missing setting disables it. The edit rules later disable it
   * again for loaded orders.
   */
  public GuiTextField getTxtChargeExt() {
    if (txtChargeExt == null) {
      txtChargeExt = new GuiTextField();
      txtChargeExt.setMaxLength(BdeChargeDO.COLUMN.CHARGE_EXT.getMaxLength());

      if (chargeExtEditItem != null && chargeExtEditItem.getLongValue(0L) == 2L) {
        txtChargeExt.setMandatory(true);
        txtChargeExt.setEnabled(true);
      } else if (chargeExtEditItem != null && chargeExtEditItem.getLongValue(0L) == 1L) {
        txtChargeExt.setEnabled(true);
      } else {
        txtChargeExt.setEnabled(false);
      }
    }
    return txtChargeExt;
  }

  /**
   * Its length limit comes from APS_PRODUCTIONORDER_ID. It is mandatory when
   * WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT is true.
   */
  public GuiTextField getTxtWaExt() {
    if (txtWaExt == null) {
      txtWaExt = new GuiTextField();
      txtWaExt.setMaxLength(BdePpsAuftDO.COLUMN.APS_PRODUCTIONORDER_ID.getMaxLength());

      if (chargeExtConfigItem != null) {
        if (chargeExtConfigItem.getBooleanValue(false)) {
          txtWaExt.setMandatory(true);
        }
      }
    }
    return txtWaExt;
  }

  /**
   * Always marked mandatory. When GENERATE_CHARGE_EXT exists, the field is enabled only for the
   * values 1 and 2; without the setting its enabled state is left as created. The edit rules
   * override this per charge state.
   */
  public MesI18nTextField getTxtChargeDesc() {
    if (txtChargeDesc == null) {
      txtChargeDesc = new MesI18nTextField("description");
      txtChargeDesc.setMaxLength(BdeChargeDO.COLUMN.CHARGE_BEZ.getMaxLength());
      txtChargeDesc.setMandatory(true);

      if (chargeExtEditItem != null) {
        if (chargeExtEditItem.getLongValue(0L) != 1L && chargeExtEditItem.getLongValue(0L) != 2L) {
          txtChargeDesc.setEnabled(false);
        } else {
          txtChargeDesc.setEnabled(true);
        }
      }
    }
    return txtChargeDesc;
  }

  /**
   * Diese Methode wird verwendet, um das Textfeld Production Version bereitzustellen.
   * 
   * @return GuiTextField
   *
   */
  // --------------------------------------------------------------------
  public GuiTextField getTxtChooseProductionVersion() {
    // Read-only and optional: a production version is never required, unlike BOM and workplan.
    if (txtChooseProductionVersion == null) {
      txtChooseProductionVersion = new GuiTextField();

      txtChooseProductionVersion.setEditable(false);
      txtChooseProductionVersion.setMandatory(false);
      txtChooseProductionVersion.setText("");
    }

    return txtChooseProductionVersion;
  }

  /**
   * Mandatory and read-only. The warning background marks that no BOM is chosen yet; the choosers
   * and fillDataFields() switch it to the disabled background once one is.
   */
  public GuiTextField getTxtBomVers() {
    if (txtBomVers == null) {
      txtBomVers = new GuiTextField();

      txtBomVers.setEditable(false);
      txtBomVers.setMandatory(true);
      txtBomVers.setText("");
      txtBomVers.setBackground(GuiConstants.COLOR_WARNING);
    }

    return txtBomVers;
  }

  /**
   * Same scheme as the BOM field: warning colour until a workplan is chosen or loaded.
   */
  public GuiTextField getTxtWorkPlan() {
    if (txtWorkPlan == null) {
      txtWorkPlan = new GuiTextField();
      txtWorkPlan.setEditable(false);
      txtWorkPlan.setMandatory(true);
      txtWorkPlan.setText("");
      txtWorkPlan.setBackground(GuiConstants.COLOR_WARNING);
    }

    return txtWorkPlan;
  }

  /**
   * The button and getAcCreate() create each other lazily. The first getAcCreate() call builds the
   * button, which asks getAcCreate() again while adding its action. The recursion ends because
   * createButton is already assigned by then. The create-and-release, BOM, workplan, production
   * version and pool buttons follow the same pattern.
   */
  private GuiButton getCreateButton() {
    if (createButton == null) {
      createButton = new GuiButton(71753);

      createButton.addAction(getAcCreate());
    }

    return createButton;
  }

  private GuiActionId getIdCreate() {
    if (idCreate == null) {
      idCreate = new GuiActionId(71753);
    }

    return idCreate;
  }

  public GuiAction getAcCreate() {
    if (acCreate == null) {
      acCreate = getCreateButton().createAction(getIdCreate(), this);
    }

    return acCreate;
  }

  private GuiButton getCreateAndReleaseButton() {
    if (createAndReleaseButton == null) {
      createAndReleaseButton = new GuiButton(75442);

      createAndReleaseButton.addAction(getAcCreateAndRelease());
    }

    return createAndReleaseButton;
  }

  private GuiActionId getIdCreateAndRelease() {
    if (idCreateAndRelease == null) {
      idCreateAndRelease = new GuiActionId(75442);
    }

    return idCreateAndRelease;
  }

  public GuiAction getAcCreateAndRelease() {
    if (acCreateAndRelease == null) {
      acCreateAndRelease = getCreateAndReleaseButton().createAction(getIdCreateAndRelease(), this);
    }

    return acCreateAndRelease;
  }

  /**
   * Only in create mode (currentState -1) is the list filtered to active entries, so a loaded
   * order can still show an inactive customer.
   */
  public MesCustomerComboBox getComboClient() {
    if (comboClient == null) {
      comboClient = new MesCustomerComboBox(MesCustomerComboBox.NONE);

      if (currentState == -1) {
        comboClient.setFilter(MesCustomerComboBox.FILTER_ACTIVE);
      }
    }

    return comboClient;
  }

  /**
   * Uses the customer combo's FILTER_ACTIVE constant, again only in create mode; the supplier
   * combo below does the same.
   */
  public MesProducerComboBox getComboManufactor() {
    if (comboManufactor == null) {
      comboManufactor = new MesProducerComboBox(null);

      if (currentState == -1) {
        comboManufactor.setFilter(MesCustomerComboBox.FILTER_ACTIVE);
      }
    }

    return comboManufactor;
  }

  public MesSupplierComboBox getComboSupplier() {
    if (comboSupplier == null) {
      comboSupplier = new MesSupplierComboBox(null);

      if (currentState == -1) {
        comboSupplier.setFilter(MesCustomerComboBox.FILTER_ACTIVE);
      }
    }

    return comboSupplier;
  }

  private GuiButton getBomVersButton() {
    if (bomVersButton == null) {
      bomVersButton = new GuiButton(73968);

      bomVersButton.addAction(getAcBomVers());
    }

    return bomVersButton;
  }

  private GuiActionId getIdBomVers() {
    if (idBomVers == null) {
      idBomVers = new GuiActionId(73968);
    }

    return idBomVers;
  }

  private GuiAction getAcBomVers() {
    if (acBomVers == null) {
      acBomVers = getBomVersButton().createAction(getIdBomVers(), this);
    }

    return acBomVers;
  }

  /**
   * Diese Methode wird verwendet, um den Choose-Production-Version-Knopf bereitzustellen.
   * 
   * @return GuiButton
   *
   */
  // --------------------------------------------------------------------
  private GuiButton getBtnChooseProductionVersion() {
    if (btnChooseProductionVersion == null) {
      btnChooseProductionVersion = new GuiButton(73968);

      btnChooseProductionVersion.addAction(getActChooseProductionVersion());
    }

    return btnChooseProductionVersion;
  }

  /**
   * Diese Methode wird verwendet, um die Action Id Choose Production Version bereitzustellen.
   * 
   * @return GuiActionId
   *
   */
  // --------------------------------------------------------------------
  private GuiActionId getActIdChooseProductionVersion() {
    if (actIdChooseProductionVersion == null) {
      actIdChooseProductionVersion = new GuiActionId(73968);
    }

    return actIdChooseProductionVersion;
  }

  /**
   * Diese Methode wird verwendet, um die Action Choose Production Version bereitzustellen.
   * 
   * @return GuiAction
   *
   */
  // --------------------------------------------------------------------
  private GuiAction getActChooseProductionVersion() {
    if (actChooseProductionVersion == null) {
      actChooseProductionVersion = getBtnChooseProductionVersion().createAction(getActIdChooseProductionVersion(),
          this);
    }

    return actChooseProductionVersion;
  }

  /**
   * Starts disabled. Only checkChangeOrder() and the planned edit rules enable it, in both cases
   * just for UMBAUAUFTRAG.
   */
  private GuiButton getSnrPoolButton() {
    if (snrPoolButton == null) {
      snrPoolButton = new GuiButton(73968);
      snrPoolButton.addAction(getAcSnrPool());
      snrPoolButton.setEnabled(false);
    }

    return snrPoolButton;
  }

  private GuiActionId getIdSnrPool() {
    if (idSnrPool == null) {
      idSnrPool = new GuiActionId(73968);
    }

    return idSnrPool;
  }

  private GuiAction getAcSnrPool() {
    if (acSnrPool == null) {
      acSnrPool = getSnrPoolButton().createAction(getIdSnrPool(), this);
    }

    return acSnrPool;
  }

  private GuiButton getWorkPlanButton() {
    if (workPlanButton == null) {
      workPlanButton = new GuiButton(73968);

      workPlanButton.addAction(getAcWorkPlan());
    }

    return workPlanButton;
  }

  private GuiActionId getIdWorkPlan() {
    if (idWorkPlan == null) {
      idWorkPlan = new GuiActionId(73968); // button choose workplan
    }
    return idWorkPlan;
  }

  private GuiAction getAcWorkPlan() {
    if (acWorkPlan == null) {
      acWorkPlan = getWorkPlanButton().createAction(getIdWorkPlan(), this);
    }
    return acWorkPlan;
  }

  /**
   * Each index and attribute field takes its maximum length from the matching BdePpsAuftDO column.
   */
  public GuiTextField getTxtIndex1() {
    if (txtIndex1 == null) {
      txtIndex1 = new GuiTextField();
      txtIndex1.setMaxLength(BdePpsAuftDO.COLUMN.INDEX1.getMaxLength());
    }

    return txtIndex1;
  }

  public GuiTextField getTxtIndex2() {
    if (txtIndex2 == null) {
      txtIndex2 = new GuiTextField();
      txtIndex2.setMaxLength(BdePpsAuftDO.COLUMN.INDEX2.getMaxLength());
    }

    return txtIndex2;
  }

  public GuiTextField getTxtIndex3() {
    if (txtIndex3 == null) {
      txtIndex3 = new GuiTextField();
      txtIndex3.setMaxLength(BdePpsAuftDO.COLUMN.INDEX3.getMaxLength());
    }

    return txtIndex3;
  }

  public GuiTextField getTxtIndex4() {
    if (txtIndex4 == null) {
      txtIndex4 = new GuiTextField();
      txtIndex4.setMaxLength(BdePpsAuftDO.COLUMN.INDEX4.getMaxLength());
    }

    return txtIndex4;
  }

  public GuiTextField getTxtIndex5() {
    if (txtIndex5 == null) {
      txtIndex5 = new GuiTextField();
      txtIndex5.setMaxLength(BdePpsAuftDO.COLUMN.INDEX5.getMaxLength());
    }

    return txtIndex5;
  }

  public GuiNumberDoubleField getTxtNAttrib1() {
    if (txtNAttrib1 == null) {
      txtNAttrib1 = new GuiNumberDoubleField();
      txtNAttrib1.setMaxLength(BdePpsAuftDO.COLUMN.NATTRIB1.getMaxLength());
    }

    return txtNAttrib1;
  }

  public GuiNumberDoubleField getTxtNAttrib2() {
    if (txtNAttrib2 == null) {
      txtNAttrib2 = new GuiNumberDoubleField();
      txtNAttrib2.setMaxLength(BdePpsAuftDO.COLUMN.NATTRIB2.getMaxLength());
    }

    return txtNAttrib2;
  }

  public GuiNumberDoubleField getTxtNAttrib3() {
    if (txtNAttrib3 == null) {
      txtNAttrib3 = new GuiNumberDoubleField();
      txtNAttrib3.setMaxLength(BdePpsAuftDO.COLUMN.NATTRIB3.getMaxLength());
    }

    return txtNAttrib3;
  }

  public GuiNumberDoubleField getTxtNAttrib4() {
    if (txtNAttrib4 == null) {
      txtNAttrib4 = new GuiNumberDoubleField();
      txtNAttrib4.setMaxLength(BdePpsAuftDO.COLUMN.NATTRIB4.getMaxLength());
    }

    return txtNAttrib4;
  }

  public GuiTextField getTxtSAttrib1() {
    if (txtSAttrib1 == null) {
      txtSAttrib1 = new GuiTextField();
      txtSAttrib1.setMaxLength(BdePpsAuftDO.COLUMN.SATTRIB1.getMaxLength());
    }

    return txtSAttrib1;
  }

  public GuiTextField getTxtSAttrib2() {
    if (txtSAttrib2 == null) {
      txtSAttrib2 = new GuiTextField();
      txtSAttrib2.setMaxLength(BdePpsAuftDO.COLUMN.SATTRIB2.getMaxLength());
    }

    return txtSAttrib2;
  }

  public GuiTextField getTxtSAttrib3() {
    if (txtSAttrib3 == null) {
      txtSAttrib3 = new GuiTextField();
      txtSAttrib3.setMaxLength(BdePpsAuftDO.COLUMN.SATTRIB3.getMaxLength());
    }

    return txtSAttrib3;
  }

  public GuiTextField getTxtSAttrib4() {
    if (txtSAttrib4 == null) {
      txtSAttrib4 = new GuiTextField();
      txtSAttrib4.setMaxLength(BdePpsAuftDO.COLUMN.SATTRIB4.getMaxLength());
    }

    return txtSAttrib4;
  }

  public GuiTextField getTxtSAttrib5() {
    if (txtSAttrib5 == null) {
      txtSAttrib5 = new GuiTextField();
      txtSAttrib5.setMaxLength(BdePpsAuftDO.COLUMN.SATTRIB5.getMaxLength());
    }

    return txtSAttrib5;
  }

  public GuiTextField getTxtSAttrib6() {
    if (txtSAttrib6 == null) {
      txtSAttrib6 = new GuiTextField();
      txtSAttrib6.setMaxLength(BdePpsAuftDO.COLUMN.SATTRIB6.getMaxLength());
    }

    return txtSAttrib6;
  }

  // Workorder sequence
  public GuiNumberLongField getTxtWorkorderSequence() {
    // Range 1 to Long.MAX_VALUE but optional. It starts empty, and its Long value is written
    // unchanged to order and charge.
    if (txtWorkorderSequence == null) {
      txtWorkorderSequence = new GuiNumberLongField(1L, Long.MAX_VALUE);
      txtWorkorderSequence.setMaxLength(BdeChargeDO.COLUMN.WORKORDER_SEQUENCE.getMaxLength());
      txtWorkorderSequence.setMandatory(false);
      txtWorkorderSequence.setNumber(null);
    }
    return txtWorkorderSequence;
  }
  
  /**
   * Diese Methode wird verwendet, um das "Max WO Qty" Feld bereitzustellen.
   * 
   * @return GuiNumberLongField
   *
   */
  // --------------------------------------------------------------------
  public GuiNumberLongField getTxtMaxWoQty() {
    // Its length limit comes from MAX_WO_QTY. It is disabled at creation and filled by doAction()
    // from the quantity, so in create mode it cannot be typed into; the edit rules may enable it.
    if (txtMaxWoQty == null) {
      txtMaxWoQty = new GuiNumberLongField(1L, Long.MAX_VALUE);
      txtMaxWoQty.setMaxLength(BdePpsAuftDO.COLUMN.MAX_WO_QTY.getMaxLength());
      txtMaxWoQty.setEnabled(false);
    }
    return txtMaxWoQty;
  }
  
  /**
   * Lets the user pick a BOM version for the part through the panel, preselecting the loaded
   * order's version, and stores the choice in stkHeader and the BOM text.
   */
  private void processBomVers() {
    LogHandler.debug("OrderMaintCreateDialog.processBomVers()", new Object[0]);

    try {
      String partNo = adisDO.getArtikel();

      // -1 means no preselection. It is used in create mode and when the stored version does not
      // fit an int.
      int selStkVers = -1;

      BdeWdupRefDO.APTYP apType = (BdeWdupRefDO.APTYP) comboOrderType.getSelectedValue();

      if (selectedWoData != null) {
        Long selStkVersLong = selectedWoData.getPpsAuft().getArtStkVers();

        if (selStkVersLong != null) {
          try {
            // Converting through a string throws for values outside int range, for example
            // 3000000000. The error is caught and logged, and the version stays -1.
            selStkVers = Integer.parseInt(String.valueOf(selStkVersLong));
          } catch (Exception e) {
            LogHandler.error("Could not pre-select current bom version " + selStkVers, e, new Object[0]);
          }
        }
      }

      // A null result is handled below as "no choice".
      StkHeader newStkHeader = mainPanel.getSelectedStkHeader(selStkVers, partNo, apType);        

      if (newStkHeader != null) {
        // a manually chosen BOM replaces the production version selection
        if (productionVersion != null) {
          // The resetCurrent methods only clear when their text is empty, so the texts are blanked
          // first. A manual BOM thereby drops the production version and the workplan that came
          // with it. The black foreground ends the grey marking set by processProductionVersion().
          txtChooseProductionVersion.setText("");
          resetCurrentProductionVersion();
          txtWorkPlan.setText("");
          resetCurrentWorkPlan();
          txtWorkPlan.setForeground(Color.BLACK);
          txtBomVers.setForeground(Color.BLACK);
        }            
        // Has no effect while the workplan text is not empty; it only clears wdupRef after a
        // blanking such as the one above.
        resetCurrentWorkPlan();   
        // In edit mode, a different version requires confirmation when work order based SKSL
        // entries exist. Any answer other than yes returns before anything is applied, keeping the
        // old BOM; yes marks the entries for deletion after the update.
        if (selectedWoData != null && newStkHeader.stk_vers != selStkVers) {
          // Ask User if StkDelta should be deleted or not
          LogHandler.debug("StkVers has changed! Check for Workorder based Stk", new Object[0]);
          if (mainPanel.doesWorkorderBasedSkslExist(selectedWoData.getPpsAuft().getWaNr())) {
            GuiAction act = GuiOptionPane.showConfirmDialog(this, 84543);
            //aborted?
            if (!act.hasActionId(GuiButton.YES_ACTION_ID)) {
              //Abort BOM change
              return;
            }
            //Continue
            deleteSkslDeltaEntries = true;
          }
        }
        getTxtBomVers().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));

        getTxtBomVers().setValue(newStkHeader.artikel + " - " + newStkHeader.stk_vers + " - " + newStkHeader.fart);

        stkHeader = newStkHeader;

      } else {
        // No choice keeps the current BOM unless its text is already empty.
        resetCurrentBom();
      }
    } catch (Exception e) {
      // On error the BOM choice is dropped entirely, and the field shows the warning colour again.
      LogHandler.error("OrderMaintCreateDialog.processBomVers() failed!", new Object[0]);
      this.stkHeader = null;
      getTxtBomVers().setText("");
      getTxtBomVers().setBackground(GuiConstants.COLOR_WARNING);

      MesOptionPane.showException(this, e);
    }
  }

  // Uses OrderMaintWorkplanSelectionDialog to show possible workplans.
  private void processWorkPlan() {
    LogHandler.debug("OrderMaintCreateDialog.processWorkPlan()", new Object[0]);

    try {
      BdeWdupRefDO.APTYP apTyp = (BdeWdupRefDO.APTYP) getComboOrderType().getSelectedValue();

      String partNo = adisDO.getArtikel();

      // -1 means there is no current workplan to preselect, as in create mode.
      long givenWdup = -1;

      // get wdup reference
      if (selectedWoData != null) {
        givenWdup = selectedWoData.getPpsAuft().getApWdupId();
      }

      // The choice is read once setVisible(true) has returned; a cancel leaves everything as it
      // was.
      OrderMaintWorkplanSelectionDialog orderMaintWorkplanSelectionDialog = new OrderMaintWorkplanSelectionDialog(this.mainPanel, partNo, givenWdup, apTyp);
      orderMaintWorkplanSelectionDialog.setVisible(true);

      WdupRef wr = orderMaintWorkplanSelectionDialog.getSelectedWorkPlan();

      if (orderMaintWorkplanSelectionDialog.wasCancelled()) {
        return;
      }

      if (wr != null) {
        // Only a workplan with a version above 0 is taken. Version 0, or no selection, keeps the
        // old workplan unless its text is empty.
        if (wr.getWdupVers() > 0) {
          // a manually chosen workplan replaces the production version selection
          if (productionVersion != null) {
            // A manual workplan replaces a production version choice and the BOM that came from
            // it. The texts are blanked first so that the reset calls really clear the fields.
            txtChooseProductionVersion.setText("");
            resetCurrentProductionVersion();
            txtBomVers.setText("");
            resetCurrentBom();
            txtWorkPlan.setForeground(Color.BLACK);
            txtBomVers.setForeground(Color.BLACK);
          }   
          // its a master workplan. 
          if (orderMaintWorkplanSelectionDialog.isMasterWdup(wr.getWdupId())) {
            // need to make a copy of this plan
            WdupRef wdupRefCopy = copyMasterWorkPlan(wr);

            // cancel
            if (wdupRefCopy == null) {
              // A null copy means no copy was made. Nothing new is applied, and the previous
              // workplan stays unless its text is empty.
              resetCurrentWorkPlan();
              return;
            }

            // replace master workplan with copied workplan.
            wr = wdupRefCopy;
          }

          // Format: part - alternative - version, for example "A100 - B - 2". Unlike
          // fillDataFields(), an empty alternative still gets its separator, giving "A100 -  - 2".
          getTxtWorkPlan().setValue(wr.getArtikel() + " - " + wr.getApAlternative() + " - " + wr.getWdupVers());
          getTxtWorkPlan().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));

          wdupRef = wr;
        } else {
          resetCurrentWorkPlan();
        }
      } else {
        resetCurrentWorkPlan();
      }
    } catch (Exception e) {
      // On error the workplan choice is dropped, and the field shows the warning colour again.
      LogHandler.error("OrderMaintCreateDialog.processWorkPlan() failed!", new Object[0]);

      wdupRef = null;
      getTxtWorkPlan().setText("");
      getTxtWorkPlan().setBackground(GuiConstants.COLOR_WARNING);
      MesOptionPane.showException(this, e);
    }

  }

  /**
   * Diese Methode wird verwendet, um eine Production Version auszuwählen. Jede Produktionsversion enthält
   * eine StkVersNr, eine WdupVersNr und ein ProductionVersionNo. Diese Daten werden in entsprechenden
   * Textfeldern angezeigt.
   *
   */
  // --------------------------------------------------------------------
  private void processProductionVersion() {
    LogHandler.debug(getClass().getSimpleName() + ".processProductionVersion()", new Object[0]);

    try {
      // Daten für den Aufruf des Production Version Choosers
      long objectId = adisDO.getObjectId();
      String partNo = adisDO.getArtikel();
      BdeWdupRefDO.APTYP apType = (BdeWdupRefDO.APTYP) comboOrderType.getSelectedValue();

      // Sicher gehen, dass die IDs der aktuelle Werte nicht übergeben werden, wenn der Wert noch nicht
      // existiert.
      long selProductionVersion = -1L;
      // -1 stands for "no current value". The comparisons below treat any chosen id that differs
      // from it as a change.
      int selStkVersId = -1;
      int selWdupId = -1;

      // Werte von WorkorderData holen und vorbereiten
      if (selectedWoData != null) {

        if (selectedWoData.getPpsAuft() != null) {
          // IDs holen
          Long selStkVersLong = selectedWoData.getPpsAuft().getArtStkVers();
          Long selWdupIdLong = selectedWoData.getPpsAuft().getApWdupId();
          Long productionVersionId = selectedWoData.getPpsAuft().getProductionVersionId();

          // IDs überprüfen
          if (selStkVersLong != null) {
            try {
              // Same int conversion as in processBomVers(): out-of-range values are logged and
              // stay -1.
              selStkVersId = Integer.parseInt(String.valueOf(selStkVersLong));
            } catch (Exception eStkVersId) {
              LogHandler.error("Could not pre-select current bom version " + selStkVersId, eStkVersId, new Object[0]);
            }
          }

          if (selWdupIdLong != null) {
            try {
              selWdupId = Integer.parseInt(String.valueOf(selWdupIdLong));
            } catch (Exception eWdupId) {
              LogHandler.error("Could not pre-select current workplan version " + selWdupId, eWdupId, new Object[0]);
            }
          }

          if (productionVersionId != null) {
            selProductionVersion = productionVersionId;
          }
        }
      }

      // Production Version Chooser öffnen
      ProductionVersionChooser productionVersionChooser = new ProductionVersionChooser(objectId, partNo, apType, MesContext.instance().getFrame());
      // The exit value is checked once setVisible(true) has returned.
      productionVersionChooser.setVisible(true);

      // Check if production version chooser was exited without pressing OK
      if (productionVersionChooser.getExitValue() == null || productionVersionChooser.getExitValue() != productionVersionChooser.getOkAction()) {
        // Leaving without OK keeps all three current choices, because each reset only clears a
        // field whose text is already empty.
        resetCurrentBom();
        resetCurrentWorkPlan();
        resetCurrentProductionVersion();
        return;
      }

      // Aus Production Version Chooser die ausgewählten Daten hohlen
      BdeProductionVersionDO newProductionVersion = productionVersionChooser.getSelectedProductionVersion();

      boolean hasToResetProductionVersion = false;

      if (newProductionVersion != null) {
        // Only a version whose id differs from the loaded order's is applied, so choosing the
        // stored version again changes nothing. The comparison is with the loaded order, not with
        // an earlier choice made in this dialog.
        if (newProductionVersion.getId() != selProductionVersion) {
          // Checken ob die StkVersID neu ist
          StkHeader newStkHeader = getNewStkHeaderFromNewProductionVersion(newProductionVersion);
          // The header is built from the version's part, SKSL and fart data. It counts as new only
          // when its BOM version differs from the loaded one, for example loaded 2 and chosen 3.
          boolean hasNewStkHeader = newStkHeader != null && newStkHeader.stk_vers != selStkVersId;

          if (hasNewStkHeader) {
            // Unlike processBomVers(), answering no here does not abort. The new BOM is still
            // taken; only the SKSL entries are not marked for deletion.
            if (selectedWoData != null) {
              // Ask User if StkDelta should be deleted or not
              LogHandler.debug("StkVers has changed! Check for Workorder based Stk", new Object[0]);
              if (selectedWoData.getPpsAuft() != null && mainPanel.doesWorkorderBasedSkslExist(selectedWoData.getPpsAuft().getWaNr())) {
                GuiAction act = GuiOptionPane.showConfirmDialog(this, 84543);
                // don't abort
                if (act.hasActionId(GuiButton.YES_ACTION_ID)) {
                  // Continue. The delta entries are deleted after the work order update.
                  deleteSkslDeltaEntries = true;
                }
              }
            }

            getTxtBomVers().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
            getTxtBomVers().setValue(newStkHeader.artikel + " - " + newStkHeader.stk_vers + " - " + newStkHeader.fart);
            stkHeader = newStkHeader;
          }

          // Checken ob die WdupRefID neu ist
          WdupRef newWdupRef = getNewWdupRefFromNewProductionVersion(newProductionVersion);
          // The workplan is taken only when its id differs from the loaded ApWdupId and its
          // version is above 0; otherwise the current workplan stays.
          boolean hasNewWdupRef = newWdupRef != null && newWdupRef.getWdupId() != selWdupId && newWdupRef.getWdupVers() > 0;

          if (hasNewWdupRef) {
            getTxtWorkPlan()
                .setValue(newWdupRef.getArtikel() + " - " + newWdupRef.getApAlternative() + " - " + newWdupRef.getWdupVers());
            getTxtWorkPlan().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
            wdupRef = newWdupRef;
          }

          // Grey text marks BOM and workplan as coming from the production version. A later manual
          // BOM or workplan choice turns them black and drops the version.
          txtWorkPlan.setForeground(Color.lightGray);
          txtBomVers.setForeground(Color.lightGray);

          getTxtChooseProductionVersion().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
          getTxtChooseProductionVersion()
              .setText(setTxtChooseProductionVersion(newProductionVersion.getId(), newProductionVersion.getVersion()));

          productionVersion = newProductionVersion;
        }
      } else {
        resetCurrentBom();
        resetCurrentWorkPlan();
        resetCurrentProductionVersion();
      }
    } catch (Exception e) {
      // On error all three choices are cleared, and BOM and workplan show the warning colour.
      LogHandler.error(getClass().getSimpleName() + ".processProductionVersion() failed!", new Object[0]);

      wdupRef = null;
      getTxtWorkPlan().setText("");
      getTxtWorkPlan().setBackground(GuiConstants.COLOR_WARNING);

      stkHeader = null;
      getTxtBomVers().setText("");
      getTxtBomVers().setBackground(GuiConstants.COLOR_WARNING);

      productionVersion = null;
      getTxtChooseProductionVersion().setText("");

      MesOptionPane.showException(this, e);
    }
  }

  /**
   * Diese Methode wird verwendet, um eine neue WdupRef von aktueller Produktionsversion zu holen.
   * 
   * @param newProductionVersion BdeProductionVersionDO
   * @return WdupRef
   *
   */
  // --------------------------------------------------------------------
  private WdupRef getNewWdupRefFromNewProductionVersion(BdeProductionVersionDO newProductionVersion) {
    // Check if work order is related
    BdeWdupRefDO wdupRefDO = newProductionVersion.getWdupRef();

    WdupRef newWdupRef = null;

    // A version without a workplan yields null. A workplan that is not work order related is
    // loaded from the panel by its id. A work order related one is built from the version's part
    // and workplan data, with no lookup.
    if (wdupRefDO != null) {
      if (!wdupRefDO.isWorkorderRelated()) {
        // Not work order related
        newWdupRef = mainPanel.getWdupForId(newProductionVersion.getWdupRef().getWdupId());
      } else {
        // Work order based
        GloAdisDO adis = newProductionVersion.getAdis();

        // Make a wdupRef from BdeWdupRefDO content
        newWdupRef = new WdupRef(adis, wdupRefDO);
      }
    }

    return newWdupRef;
  }

  /**
   * Diese Methode wird verwendet, um eine neue StkHeader von aktueller Produktionsversion zu holen.
   * 
   * @param newProductionVersion BdeProductionVersionDO
   * @return StkHeader
   *
   */
  // --------------------------------------------------------------------
  private StkHeader getNewStkHeaderFromNewProductionVersion(BdeProductionVersionDO newProductionVersion) {
    // Alle vorhanden Daten holen
    GloAdisDO adis = newProductionVersion.getAdis();
    GloSkslVerDO skslVer = newProductionVersion.getSkslVer();
    GloFartVerDO fartVer = newProductionVersion.getFartVer();

    // The loaded order is passed to StkHeader when there is one, and null in create mode.
    BdePpsAuftDO ppsAuft = null;

    if (selectedWoData != null) {
      ppsAuft = selectedWoData.getPpsAuft();
    }

    // Neues StkHeader Objekt erzeugen
    StkHeader newStkHeader = new StkHeader(adis, skslVer, fartVer, ppsAuft);

    return newStkHeader;
  }

  /**
   * Copies a master workplan for this part through the panel, keyed by the part's object id.
   * processWorkPlan() treats a null result as "no copy".
   */
  private WdupRef copyMasterWorkPlan(WdupRef wr) {
    LogHandler.debug("OrderMaintCreateDialog.copyMasterWorkPlan()", new Object[0]);

    // call orderMainPanel and try to copy master workplan
    WdupRef wdupRefCopy = mainPanel.copyMasterWorkPlan(wr, adisDO.getObjectId());
    return wdupRefCopy;
  }  

  /**
   * Opens the pool search with the current pool preselected and takes its result as the new
   * current pool. A null result clears both the pool and the displayed name.
   */
  private void processSnrPool() {
    LogHandler.debug("OrderMaintCreateDialog.processSnrPool()", new Object[0]);

    OrderSearchPoolDialog poolDialog = new OrderSearchPoolDialog();

    poolDialog.setSelectedPool(this.currentPoolData);

    poolDialog.setVisible(true);

    GloSnrPoolDO poolData = poolDialog.getSelectedPool();

    currentPoolData = poolData;

    if (poolData != null) {
      getTxtSnrPool().setText(poolData.getSnrPoolName());
    } else {
      getTxtSnrPool().setText("");
    }
  }
  
  /**
   * Clears wdupRef and shows the warning colour only when the workplan text is empty. With text
   * present it does nothing, so callers blank the text first when they want a real reset.
   */
  private void resetCurrentWorkPlan() {
    if (getTxtWorkPlan().getText().length() == 0) {
      getTxtWorkPlan().setBackground(GuiConstants.COLOR_WARNING);
      wdupRef = null;
    }
  }

  /**
   * Same rule for the BOM: stkHeader is cleared only when the BOM text is empty.
   */
  private void resetCurrentBom() {
    if (getTxtBomVers().getText().length() == 0) {
      getTxtBomVers().setBackground(GuiConstants.COLOR_WARNING);
      stkHeader = null;
    }
  }

  /**
   * Diese Methode wird verwendet, um einer aktuellen Produktionsversion zu reseten.
   *
   */
  // --------------------------------------------------------------------
  private void resetCurrentProductionVersion() {
    // Clears productionVersion only when its text is empty. Unlike the other two resets, it
    // changes no colours.
    if (getTxtChooseProductionVersion().getText().length() == 0) {
      productionVersion = null;
    }
  }

  /**
   * Checks the inputs for a new order and builds a fresh BdePpsAuftDO from them, adisDO, wdupRef
   * and stkHeader. Each failed check shows a message and returns null. A thrown error is passed to
   * MesExceptionHandler, and the object as it stands at that point is returned.
   */
  private BdePpsAuftDO getWorkOrderDataNew() {
    LogHandler.debug("OrderMaintCreateDialog.getWorkOrderDataNew()", new Object[0]);

    BdePpsAuftDO ppsAuft = null;

    try {
      BdePpsAuftDO.BART bartEnum = (BdePpsAuftDO.BART) getComboBArt().getSelectedValue();
      BdePpsAuftDO.WATYP waTypEnum = (BdePpsAuftDO.WATYP) getComboWaTyp().getSelectedValue();
      BdePpsAuftDO.RETROGRAD retrogradEnum = (BdePpsAuftDO.RETROGRAD) getComboRetrograd().getSelectedValue();

      String waExt = getTxtWaExt().getValue();
      long qty = getTxtQty().getNumber();
      long maxWoQty = getTxtMaxWoQty().getNumber();

      Object custHerst = getComboClient().getSelectedValue();

      long clientId = 0L;

      // Each party id stays 0 when nothing is selected; a selected value is read as CustHerst.
      if (custHerst != null) {
        clientId = ((CustHerst) custHerst).getCustHerstId();
      }

      Object manufactor = getComboManufactor().getSelectedValue();

      long manufactorId = 0L;

      if (null != manufactor) {
        manufactorId = ((CustHerst) manufactor).getCustHerstId();
      }

      Object supplier = getComboSupplier().getSelectedValue();

      long supplierId = 0L;

      if (null != supplier) {
        supplierId = ((CustHerst) supplier).getCustHerstId();
      }

      //Frtg steuerId
      long frtgSteuerId = 0L;
      Object frtgSteuer = getComboFrtgSteuer().getSelectedValue();

      if (frtgSteuer != null) {
        frtgSteuerId = ((BdeFrtgsteuerGrpDO) frtgSteuer).getFrtgsteuerId();
      }      
      
      String remark = getTxtRemark().getText();
      String index1 = getTxtIndex1().getText();
      String index2 = getTxtIndex2().getText();
      String index3 = getTxtIndex3().getText();
      String index4 = getTxtIndex4().getText();
      String index5 = getTxtIndex5().getText();

      double nAttrib1 = getTxtNAttrib1().getNumber();
      double nAttrib2 = getTxtNAttrib2().getNumber();
      double nAttrib3 = getTxtNAttrib3().getNumber();
      double nAttrib4 = getTxtNAttrib4().getNumber();

      String sAttrib1 = getTxtSAttrib1().getText();
      String sAttrib2 = getTxtSAttrib2().getText();
      String sAttrib3 = getTxtSAttrib3().getText();
      String sAttrib4 = getTxtSAttrib4().getText();
      String sAttrib5 = getTxtSAttrib5().getText();
      String sAttrib6 = getTxtSAttrib6().getText();
            
      Long workorderSequence = getTxtWorkorderSequence().getNumber();
      
      Date startDate = getTxtPlannedStartDate().getDate();
      Date endDate = getTxtPlannedEndDate().getDate();     

      Date earliestStartDate = getTxtEarliestStartDate().getDate();
      Date earliestEndDate = getTxtEarliestEndDate().getDate();
            
      // Checks run in this order: planned start and end present, end not before start, earliest
      // end not before planned start, maximum not below quantity, workplan present, BART allowed
      // for the workplan's APTYP, BOM present. For example, start on the 10th and end on the 9th
      // stops at the second check.
      if (startDate == null || endDate == null) {
        LogHandler.debug("Invalid planned start-/end-date!", new Object[0]);
        MesOptionPane.showWarnDialog(this, 71283, new ResourceString(70131));

        return null;
      } else if (endDate.before(startDate)) {
        LogHandler.debug("Planned end date is before planned start date!", new Object[0]);
        MesOptionPane.showWarnDialog(this, 74740, new ResourceString(75067));

        return null;
      }
      
      // The earliest end is compared with the planned start, not with the earliest start; an empty
      // earliest end passes.
      if (earliestEndDate != null && 
          earliestEndDate.before(startDate)) {
          LogHandler.debug("Planned end date is before planned start date!", new Object[0]);
          MesOptionPane.showWarnDialog(this, new ResourceString(BdePpsAuftDO.COLUMN.EARLIEST_STAG.getResourceId()), new ResourceString(75446));

          return null;
      }
      
      // For example, quantity 100 with maximum 90 is refused, while equal values pass.
      if (maxWoQty < qty) {
          LogHandler.error("OrderMaintCreateDialog.getWorkOrderDataNew(): Maximum Work order quantity cannot be less than work order quantity!", new Object[0]);
          MesOptionPane.showInfoDialog(this, 75461); // The order quantity is higher than the maximum order quantity.

          return null;
      }

      ppsAuft = new BdePpsAuftDO();

      if (wdupRef == null) {
        LogHandler.debug("No workplan input!", new Object[0]);
        MesOptionPane.showWarnDialog(this, 57430, new ResourceString(75445));

        return null;
      }

      // The workplan's APTYP flag becomes the enum through its string form. An unknown flag gives
      // null, which skips the BART check.
      BdeWdupRefDO.APTYP apTypEnum = BdeWdupRefDO.APTYP.getForFlag("" + wdupRef.getApTyp());

      if (apTypEnum != null) {
        List<BdePpsAuftDO.BART> bartCheckList = BdePpsAuftDO.getBARTForAPTYP(apTypEnum);

        // For example, a workplan of type PRODUCTION accepts only the BART values that
        // getBARTForAPTYP(PRODUCTION) returns.
        if (!bartCheckList.contains(bartEnum)) {
          LogHandler.debug("AP-Typ " + apTypEnum.toString() + " is not applicable for BART " + bartEnum.toString(), new Object[0]);

          MesOptionPane.showWarnDialog(this, 70278, new ResourceMessage(77483, new Object[] { bartEnum.toString(), apTypEnum.toString() }));

          return null;
        }
      }

      // Workplan data is copied into the order; Ukn also receives the alternative.
      ppsAuft.setApAlternative(wdupRef.getApAlternative());
      ppsAuft.setApGueltigAb(wdupRef.getGueltigAb());
      ppsAuft.setApGueltigBis(wdupRef.getGueltigBis());
      ppsAuft.setApTyp(BdeWdupRefDO.APTYP.getForFlag("" + wdupRef.getApTyp()));
      ppsAuft.setApWdupId(wdupRef.getWdupId());
      ppsAuft.setUkn(wdupRef.getApAlternative());
      ppsAuft.setWdupVers(wdupRef.getWdupVers());

      // The BOM's stored times are longs, turned into Dates as milliseconds.
      if (stkHeader != null) {
        ppsAuft.setArtFart((long) stkHeader.fart);
        ppsAuft.setArtStkVers((long) stkHeader.stk_vers);
        ppsAuft.setFartArtStg(new Date(stkHeader.fart_stg));

        String stkInfoString = stkHeader.stk_info;
        long stkInfoLongValue = 0L;

        // stk_info becomes HostArtAlt when it is numeric. "12" gives 12, while "12a" logs an error
        // and keeps 0.
        try {
          stkInfoLongValue = Long.valueOf(stkInfoString).longValue();
        } catch (Exception e) {
          LogHandler.error("Error casting stk_info " + stkInfoString + " to long value! Set hostArtAlt to 0!", new Object[0]);
        }

        ppsAuft.setHostArtAlt(stkInfoLongValue);
        ppsAuft.setHostArtVer(stkHeader.stk_host);
        ppsAuft.setLp(stkHeader.lp);
        ppsAuft.setLpId(stkHeader.lp_id);
        ppsAuft.setSkslArtStg(new Date(stkHeader.stk_stg));
      } else {
        LogHandler.debug("No BOM input!", new Object[0]);
        MesOptionPane.showWarnDialog(this, 57400, new ResourceString(75444));

        return null;
      }

      // Production Version
      if (productionVersion != null) {
        ppsAuft.setProductionVersionId(productionVersion.getId());
        ppsAuft.setProductionVersionNo(productionVersion.getVersion());
      }

      // Part data, client and company come from adisDO. The fixed values that follow (0, -1, null,
      // NO, OK, 1.0) are what every order created in this dialog starts with.
      ppsAuft.setArtbez(adisDO.getArtbez());
      ppsAuft.setArtikel(adisDO.getArtikel());
      ppsAuft.setBArt(bartEnum);
      ppsAuft.setBedarfId(0L);
      ppsAuft.setBelegId(0L);
      ppsAuft.setBemerkung(remark);
      ppsAuft.setClientId(adisDO.getClientId());
      ppsAuft.setCompanyId(adisDO.getCompanyId());
      ppsAuft.setCustId(clientId);
      ppsAuft.setManufactorId(manufactorId);
      ppsAuft.setSupplierId(supplierId);
      ppsAuft.setEarliestLtag(earliestEndDate);
      ppsAuft.setEarliestStag(earliestStartDate);
      ppsAuft.setErpChangeFlag(0L);
      ppsAuft.setFartArtWahl(Long.valueOf(-1L));
      ppsAuft.setFrtgSteuerId(Long.valueOf(frtgSteuerId));
      ppsAuft.setHasAuftragsnetz(false);
      ppsAuft.setIndex1(index1);
      ppsAuft.setIndex2(index2);
      ppsAuft.setIndex3(index3);
      ppsAuft.setIndex4(index4);
      ppsAuft.setIndex5(index5);
      ppsAuft.setKost1Ag(null);
      ppsAuft.setKostNAg(null);
      ppsAuft.setLager(null);
      ppsAuft.setLKost(null);
      ppsAuft.setLtag(endDate);
      ppsAuft.setMaxWoQty(Long.valueOf(maxWoQty));
      ppsAuft.setMe(Long.valueOf(qty));
      ppsAuft.setMeFaktorParent(1.0);
      ppsAuft.setMeh(adisDO.getMeh());
      ppsAuft.setMincalcstag(null);
      ppsAuft.setMrpisvalid(0);
      ppsAuft.setMrpMatRuest(0);
      ppsAuft.setNattrib1(nAttrib1);
      ppsAuft.setNattrib2(nAttrib2);
      ppsAuft.setNattrib3(nAttrib3);
      ppsAuft.setNattrib4(nAttrib4);
      ppsAuft.setObjectId(adisDO.getObjectId());
      ppsAuft.setPrgPosition(null);
      ppsAuft.setRepro(Boolean.valueOf(false));
      ppsAuft.setReqnum(Long.valueOf(0L));
      ppsAuft.setRetrograd(retrogradEnum);
      ppsAuft.setSattrib1(sAttrib1);
      ppsAuft.setSattrib2(sAttrib2);
      ppsAuft.setSattrib3(sAttrib3);
      ppsAuft.setSattrib4(sAttrib4);
      ppsAuft.setSattrib5(sAttrib5);
      ppsAuft.setSattrib6(sAttrib6);
      ppsAuft.setSkslArtFrt(null);
      ppsAuft.setSkslArtRef(null);
      ppsAuft.setSlVersion(null);
      ppsAuft.setStag(startDate);
      ppsAuft.setStagSap(null);
      ppsAuft.setStkCheckFlag(ErpBedarfErpDO.STKCHECKFLAG.OK);
      ppsAuft.setStkMode(0);
      ppsAuft.setUsed(BdePpsAuftDO.USED.NO);
      ppsAuft.setWaExt(waExt);
      ppsAuft.setWaTyp(waTypEnum);
      ppsAuft.setWdupCheckFlag(0);
      ppsAuft.setWerkId_2(MesContext.instance().getWerkId());
      ppsAuft.setWorkorderSequence(workorderSequence);
      
      // A priority code is stored only when the selected value is a BdePriorityDO; anything else,
      // such as NO_SELECTION, stores null.
      String priority = null;
      Object objPriority = getComboPriorities().getSelectedValue();

      if (objPriority != null && objPriority instanceof BdePriorityDO) {
        priority = ((BdePriorityDO) objPriority).getCode();
      }
      ppsAuft.setPriorityCode(priority);
      
      // Same rule for fixation: only an APSORDERFIXATION value is stored, otherwise null.
      BdePpsAuftDO.APSORDERFIXATION fixation = null;
      Object objFixation = getComboFixation().getSelectedValue();

      if (objFixation != null && objFixation instanceof BdePpsAuftDO.APSORDERFIXATION) {
        fixation = (BdePpsAuftDO.APSORDERFIXATION) objFixation;
      }
      
      ppsAuft.setApsOrderFixation(fixation);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }

    return ppsAuft;
  }

  /**
   * Writes the edited fields into the order object loaded with the dialog and returns it. Returns
   * null, with a message, when the dates or quantities are not accepted or reading a field fails.
   */
  private BdePpsAuftDO getWorkOrderDataEdit() {
    LogHandler.debug("OrderMaintCreateDialog.getWorkOrderDataEdit()", new Object[0]);

    BdePpsAuftDO ppsAuft = null;

    try {
      BdePpsAuftDO.BART bart = (BdePpsAuftDO.BART) getComboBArt().getSelectedValue();

      BdePpsAuftDO.RETROGRAD retrogradEnum = (BdePpsAuftDO.RETROGRAD) getComboRetrograd().getSelectedValue();
      BdePpsAuftDO.WATYP waTypEnum = (BdePpsAuftDO.WATYP) getComboWaTyp().getSelectedValue();

      String waExt = getTxtWaExt().getValue();

      long qty = getTxtQty().getNumber();

      long maxWoQty = getTxtMaxWoQty().getNumber();

      Object custHerst = getComboClient().getSelectedValue();

      long clientId = 0L;

      if (custHerst != null) {
        clientId = ((CustHerst) custHerst).getCustHerstId();
      }

      Object manufactor = getComboManufactor().getSelectedValue();

      long manufactorId = 0L;

      if (null != manufactor) {
        manufactorId = ((CustHerst) manufactor).getCustHerstId();
      }

      Object supplier = getComboSupplier().getSelectedValue();

      long supplierId = 0L;

      if (null != supplier) {
        supplierId = ((CustHerst) supplier).getCustHerstId();
      }

      //Frtg_steuer_id
      long frtsSteuerId = 0L;
      Object frtgSteuer = getComboFrtgSteuer().getSelectedValue();

      if (frtgSteuer != null) {
        frtsSteuerId = ((BdeFrtgsteuerGrpDO) frtgSteuer).getFrtgsteuerId();
      }            
      
      String remark = getTxtRemark().getText();
      String index1 = getTxtIndex1().getText();
      String index2 = getTxtIndex2().getText();
      String index3 = getTxtIndex3().getText();
      String index4 = getTxtIndex4().getText();
      String index5 = getTxtIndex5().getText();

      double nAttrib1 = getTxtNAttrib1().getNumber();
      double nAttrib2 = getTxtNAttrib2().getNumber();
      double nAttrib3 = getTxtNAttrib3().getNumber();
      double nAttrib4 = getTxtNAttrib4().getNumber();

      String sAttrib1 = getTxtSAttrib1().getText();
      String sAttrib2 = getTxtSAttrib2().getText();
      String sAttrib3 = getTxtSAttrib3().getText();
      String sAttrib4 = getTxtSAttrib4().getText();
      String sAttrib5 = getTxtSAttrib5().getText();
      String sAttrib6 = getTxtSAttrib6().getText();

      Date startDate = getTxtPlannedStartDate().getDate();
      Date endDate = getTxtPlannedEndDate().getDate();

      Date earliestStartDate = getTxtEarliestStartDate().getDate();
      Date earliestEndDate = getTxtEarliestEndDate().getDate();

      Long workorderSequence = getTxtWorkorderSequence().getNumber();

      // Only an end date before the start is refused; unlike create, either date may be empty.
      if (startDate != null & endDate != null && endDate.before(startDate)) {
        LogHandler.debug("Planned end date is before planned start date!", new Object[0]);
        MesOptionPane.showWarnDialog(this, 74740, new ResourceString(75067));

        return null;
      }

      // The loaded order object is changed in place and returned, so the panel receives
      // selectedWoData's own BdePpsAuftDO.
      ppsAuft = this.selectedWoData.getPpsAuft();

      // Workplan and BOM data are written only when present. stkHeader stays null unless a BOM or
      // production version was chosen in this dialog, so the stored BOM fields are then left as
      // they are.
      if (wdupRef != null) {
        ppsAuft.setApAlternative(wdupRef.getApAlternative());
        ppsAuft.setApGueltigAb(wdupRef.getGueltigAb());
        ppsAuft.setApGueltigBis(wdupRef.getGueltigBis());
        ppsAuft.setApTyp(BdeWdupRefDO.APTYP.getForFlag("" + wdupRef.getApTyp()));
        ppsAuft.setApWdupId(wdupRef.getWdupId());
        ppsAuft.setUkn(wdupRef.getApAlternative());
        ppsAuft.setWdupVers(wdupRef.getWdupVers());
      }

      if (stkHeader != null) {
        ppsAuft.setArtFart((long) stkHeader.fart);
        ppsAuft.setArtStkVers((long) stkHeader.stk_vers);
        ppsAuft.setFartArtStg(new Date(stkHeader.fart_stg));

        String stkInfoString = stkHeader.stk_info;
        long stkInfoLongValue = 0L;

        try {
          stkInfoLongValue = Long.valueOf(stkInfoString).longValue();
        } catch (NumberFormatException cex) {
          LogHandler.error("Error casting stk_info " + stkInfoString + " to long value! Set hostArtAlt to 0!", new Object[0]);
        }

        ppsAuft.setHostArtAlt(stkInfoLongValue);
        ppsAuft.setHostArtVer(stkHeader.stk_host);
        ppsAuft.setLp(stkHeader.lp);
        ppsAuft.setLpId(stkHeader.lp_id);
        ppsAuft.setSkslArtStg(new Date(stkHeader.stk_stg));
      }

      // Production Version
      if (productionVersion != null) {
        ppsAuft.setProductionVersionId(productionVersion.getId());
        ppsAuft.setProductionVersionNo(productionVersion.getVersion());
      }

      ppsAuft.setBArt(bart);
      ppsAuft.setBemerkung(remark);
      ppsAuft.setCustId(clientId);
      ppsAuft.setManufactorId(manufactorId);
      ppsAuft.setSupplierId(supplierId);
      ppsAuft.setFrtgSteuerId(frtsSteuerId);
      ppsAuft.setIndex1(index1);
      ppsAuft.setIndex2(index2);
      ppsAuft.setIndex3(index3);
      ppsAuft.setIndex4(index4);
      ppsAuft.setIndex5(index5);
      ppsAuft.setLtag(endDate);
      ppsAuft.setMaxWoQty(Long.valueOf(maxWoQty));
      ppsAuft.setMe(Long.valueOf(qty));
      ppsAuft.setNattrib1(nAttrib1);
      ppsAuft.setNattrib2(nAttrib2);
      ppsAuft.setNattrib3(nAttrib3);
      ppsAuft.setNattrib4(nAttrib4);
      ppsAuft.setRetrograd(retrogradEnum);
      ppsAuft.setSattrib1(sAttrib1);
      ppsAuft.setSattrib2(sAttrib2);
      ppsAuft.setSattrib3(sAttrib3);
      ppsAuft.setSattrib4(sAttrib4);
      ppsAuft.setSattrib5(sAttrib5);
      ppsAuft.setSattrib6(sAttrib6);
      ppsAuft.setStag(startDate);
      ppsAuft.setEarliestLtag(earliestEndDate);
      ppsAuft.setEarliestStag(earliestStartDate);
      ppsAuft.setWorkorderSequence(workorderSequence);
      ppsAuft.setWaExt(waExt);
      ppsAuft.setWaTyp(waTypEnum);

      // For example, quantity 120 with maximum 100 is refused with the same message as when
      // creating.
      if (maxWoQty < qty) {
        LogHandler.error("OrderMaintCreateDialog.getWorkOrderDataEdit(): Maximum Work order quantity cannot be less than work order quantity!", new Object[0]);
        MesOptionPane.showInfoDialog(this, 75461); // The order quantity is higher than the maximum order quantity.

        return null;
      }

      // keep the quantities of the charge in sync with the order
      if (this.selectedWoData.getCharge() != null) {
        // check if user entered a valid workorder quantity
        if (this.selectedWoData.getCharge().getOrderQtyDO().getQtySerialunit() > qty) {
          // For example, with 40 units already booked on the charge, a quantity of 30 is refused,
          // while 40 passes.
          LogHandler.error("OrderMaintCreateDialog.getWorkOrderDataEdit(): Work order quantity cannot be less than number of already booked serial numbers!", new Object[0]);
          MesOptionPane.showInfoDialog(this, 75438);

          return null;
        }
        // The charge quantities are kept equal to the order's. getChargeEdit() has already set the
        // same values on the same charge object.
        this.selectedWoData.getCharge().setMe(qty);
        this.selectedWoData.getCharge().setMaxWoQty(maxWoQty);
      }
      
      String priority = null;
      Object objPriority = getComboPriorities().getSelectedValue();

      if (objPriority != null && objPriority instanceof BdePriorityDO) {
        priority = ((BdePriorityDO) objPriority).getCode();
      }
      if (!priorityLoadFailed) {
        ppsAuft.setPriorityCode(priority);
      }
      
      BdePpsAuftDO.APSORDERFIXATION fixation = null;
      Object objFixation = getComboFixation().getSelectedValue();

      if (objFixation != null && objFixation instanceof BdePpsAuftDO.APSORDERFIXATION) {
        fixation = (BdePpsAuftDO.APSORDERFIXATION) objFixation;
      }
      
      ppsAuft.setApsOrderFixation(fixation);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      ppsAuft = null;
    }

    return ppsAuft;
  }

  /**
   * Writes quantity, maximum, description and sequence into the loaded charge and returns it. It
   * returns null when there is no charge, when the maximum is below the quantity, or when reading
   * a field fails. doAction() tells these cases apart by checking whether a charge exists.
   */
  private BdeChargeDO getChargeEdit() {
    BdeChargeDO editChargeDO = null;

    if (this.selectedWoData.getCharge() != null) {
      editChargeDO = this.selectedWoData.getCharge();

      try {
        long qty = getTxtQty().getNumber();

        long maxWoQty = getTxtMaxWoQty().getNumber();

        if (maxWoQty >= qty) {
          editChargeDO.setMe(Long.valueOf(qty));
          editChargeDO.setMaxWoQty(Long.valueOf(maxWoQty));

          String chargeDesc = getTxtChargeDesc().getValue();

          editChargeDO.setChargeBez(chargeDesc);

          Long workorderSeq = getTxtWorkorderSequence().getNumber();

          editChargeDO.setWorkorderSequence(workorderSeq);

          return editChargeDO;
        } else {
          LogHandler.error("OrderMaintCreateDialog.getChargeEdit(): Maximum Work order quantity cannot be less than work order quantity!", new Object[0]);
          MesOptionPane.showInfoDialog(this, 75461); // The order quantity is higher than the maximum order quantity.

          return null;
        }
      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);

        editChargeDO = null;
      }
    }

    return editChargeDO;
  }

  /**
   * Central listener for every action registered with this dialog. The checks are separate ifs, so
   * an action that matched one branch is still compared with the later ones.
   */
  public void doAction(GuiAction action) {

    // For a quantity change, an invalid number is ignored. Otherwise the maximum is recalculated
    // from the quantity and the part's overbook unit and percentage, replacing any value shown
    // there.
    if (action.getActionId().equals(GuiNumberLongField.CHANGE_ACTION)) {
      if (!getTxtQty().isValidNumber()) {
        return;
      }
      
      long maxQty = getTxtQty().getNumber();      
      long calcMaxQty = BdePpsAuftDO.calculateMaxWoQty(maxQty, adisDO.getWoOverbookUnit(), 
          adisDO.getWoOverbookPerc());
      
      getTxtMaxWoQty().setNumber(calcMaxQty);
    }
    
    if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
      // In view mode, OK only closes.
      if (currentState == stateView) {
        dispose();
      } else if (currentState == stateEdit && this.selectedWoData != null) {
        // The charge is handled first. If the order has a charge and getChargeEdit() returned
        // null, a message has already been shown, and the dialog stays open so the user can
        // correct the input.
        BdeChargeDO charge = getChargeEdit();

        if (this.selectedWoData.getCharge() != null && charge == null) {
          return;
        }

        BdePpsAuftDO ppsAuft = getWorkOrderDataEdit();

        // The update receives the charge (null for a planned order), the chosen pool and the pool
        // loaded with the order. Only after it succeeds are confirmed SKSL entries deleted; then
        // the dialog closes and the panel reloads.
        if (ppsAuft != null && this.mainPanel.updateWorkOrder(ppsAuft, charge, currentPoolData, assignedPoolData)) {
          // Delete SKSL Delta Items if needed
          // User has confirmed StkVers change when choosing the BOM or production version
          if (deleteSkslDeltaEntries) {
            LogHandler.debug("OrderMaintCreateDialog deleteSkslDeltaEntries", new Object[0]);
            mainPanel.deleteWorkordeBasedSkslEntries(ppsAuft.getWaNr());
          }
          dispose();
          this.mainPanel.reloadData();
        }
      }
    }

    if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
      dispose();
    }

    // The chooser buttons are matched by action instance, because the BOM, workplan, production
    // version and pool buttons all share one action id.
    if (action.equals(getAcBomVers())) {
      processBomVers();
    }
    
    if (action.equals(getAcWorkPlan())) {
       processWorkPlan();
    }

    // Die Action, welche ausgelöst wird, wenn der Knopf, der den Production Version Chooser öffnet,
    // gedrückt wird.
    if (action.equals(getActChooseProductionVersion())) {
      processProductionVersion();
    }

    if (action.equals(getAcSnrPool())) {
      processSnrPool();
    }

    // Plain create closes the dialog and reloads the panel on success; otherwise the dialog stays
    // open.
    if (action.equals(getAcCreate())) {
      BdePpsAuftDO ppsAuft = getWorkOrderDataNew();

      if (ppsAuft != null && mainPanel.createWorkOrder(ppsAuft)) {
        dispose();
        this.mainPanel.reloadData();
      }
    }

    if (action.equals(getAcCreateAndRelease())) {
      BdePpsAuftDO ppsAuft = getWorkOrderDataNew();

      if (ppsAuft != null) {
        // With GENERATE_CHARGE_EXT non-zero, charge ext and description are read and passed along.
        // If reading them fails, the error is reported and nothing is created.
        if (chargeExtEditItem != null && chargeExtEditItem.getLongValue(0L) != 0L) {
          String chargeExt = "";
          String chargeDesc = "";

          try {
            chargeExt = getTxtChargeExt().getValue();
            chargeDesc = getTxtChargeDesc().getValue();
          } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);

            return;
          }

          if (this.mainPanel.createAndReleaseWorkOrderWithChargeExtAndDesc(ppsAuft, chargeExt, chargeDesc, this.currentPoolData)) {
            dispose();
            this.mainPanel.reloadData();
          }
        } else {
          // Otherwise the panel creates and releases the order with only the pool.
          if (this.mainPanel.createAndReleaseWorkOrder(ppsAuft, this.currentPoolData)) {
            dispose();
            this.mainPanel.reloadData();
          }
        }
      }
    }
  }

  /**
   * Rebuilds the BART choices for the selected order type from getBARTForAPTYP(). Only PRODUCTION
   * preselects FERTIGUNGSAUFTRAG; other types keep the new model's default selection.
   */
  private void checkOrderTypeSelection() {
    BdeWdupRefDO.APTYP apTyp = (BdeWdupRefDO.APTYP) getComboOrderType().getSelectedValue();
    
    if (apTyp != null) {
      List<BdePpsAuftDO.BART> bArtList = BdePpsAuftDO.getBARTForAPTYP(apTyp);

      if (bArtList != null) {
        MultiValueModel<BdePpsAuftDO.BART> bArtModel = new MultiValueModel();

        for (BdePpsAuftDO.BART bartEnum : bArtList) {
          bArtModel.addValue(bartEnum);
        }

        getComboBArt().setModel(bArtModel);

        // by default we will always have a production order
        if (apTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION)) {
          getComboBArt().setSelectedValue(BdePpsAuftDO.BART.FERTIGUNGSAUFTRAG);
        }
      }
    }
  }

  /**
   * Blanks the workplan when its APTYP does not list the selected BART; blanking the text is what
   * lets resetCurrentWorkPlan() clear wdupRef. Nothing happens when there is no workplan or no
   * BART.
   */
  private void checkApType() {
    BdePpsAuftDO.BART bartEnum = (BdePpsAuftDO.BART) getComboBArt().getSelectedValue();
    BdeWdupRefDO.APTYP apTypEnum;

    if (wdupRef != null) {
      apTypEnum = BdeWdupRefDO.APTYP.getForFlag("" + wdupRef.getApTyp());

      if (apTypEnum != null && bartEnum != null) {
        List<BdePpsAuftDO.BART> bartCheckList = BdePpsAuftDO.getBARTForAPTYP(apTypEnum);

        if (!bartCheckList.contains(bartEnum)) {
          getTxtWorkPlan().setText("");
          resetCurrentWorkPlan();
        }
      }
    }
  }

  /**
   * Outside view mode, UMBAUAUFTRAG enables the pool button and leaves only create-and-release.
   * Any other BART disables the pool and drops the chosen one; it enables plain create again
   * unless GENERATE_CHARGE_EXT is non-zero, the same rule initialize() uses.
   */
  private void checkChangeOrder() {
    BdePpsAuftDO.BART bart = (BdePpsAuftDO.BART) getComboBArt().getSelectedValue();

    if (bart.equals(BdePpsAuftDO.BART.UMBAUAUFTRAG) && currentState != stateView) {
      getSnrPoolButton().setEnabled(true);

      // change orders can only be created together with their release
      getAcCreate().setEnabled(false);
    } else {
      getSnrPoolButton().setEnabled(false);

      getTxtSnrPool().setText("");

      // Dropping the pool means one chosen for an UMBAUAUFTRAG is gone if the BART is switched
      // away and back.
      this.currentPoolData = null;

      getAcCreate().setEnabled(chargeExtEditItem == null || chargeExtEditItem.getLongValue(0L) == 0L);
    }
  }
  
  public GuiLabelComponent getGlcBArt() {
    if (glcBArt == null) {
      glcBArt = new GuiLabelComponent(81436, getComboBArt());
    }
    return glcBArt;
  }

  /**
   * Diese Methode wird verwendet, um das Label von {@link #getPnlChooseProductionVersion()} bereitzustellen
   * .
   * 
   * @return GuiLabelComponent
   *
   */
  // --------------------------------------------------------------------
  public GuiLabelComponent getGlcChooseProductionVersion() {
    if (glcChooseProductionVersion == null) {
      glcChooseProductionVersion = new GuiLabelComponent(104225, getPnlChooseProductionVersion());
    }

    return glcChooseProductionVersion;
  }

  public GuiLabelComponent getGlcBomVers() {
    if (glcBomVers == null) {
      glcBomVers = new GuiLabelComponent(56917, getBomVersPanel());
    }
    return glcBomVers;
  }

  public GuiLabelComponent getGlcChargeDesc() {
    if (glcChargeDesc == null) {
      glcChargeDesc = new GuiLabelComponent(BdeChargeDO.COLUMN.CHARGE_BEZ.getResourceId(), getTxtChargeDesc());
    }

    return glcChargeDesc;
  }

  public GuiLabelComponent getGlcChargeExt() {
    if (glcChargeExt == null) {
      glcChargeExt = new GuiLabelComponent(BdeChargeDO.COLUMN.CHARGE_EXT.getResourceId(), getTxtChargeExt());
    }

    return glcChargeExt;
  }

  public GuiLabelComponent getGlcClient() {
    if (glcClient == null) {
      glcClient = new GuiLabelComponent(56262, getComboClient());
    }
    return glcClient;
  }

  public GuiLabelComponent getGlcManufactor() {
    if (glcManufactor == null) {
      glcManufactor = new GuiLabelComponent(57055, getComboManufactor());
    }
    return glcManufactor;
  }

  public GuiLabelComponent getGlcSupplier() {
    if (glcSupplier == null) {
      glcSupplier = new GuiLabelComponent(70539, getComboSupplier());
    }
    return glcSupplier;
  }

  public GuiLabelComponent getGlcDeliveryDatePlanned() {
    if (glcDeliveryDatePlanned == null) {
      glcDeliveryDatePlanned = new GuiLabelComponent(74740, getTxtPlannedEndDate());
    }

    return glcDeliveryDatePlanned;
  }

  /**
   * The actual end label is used only in view mode, where getDialogDataPanel() adds it.
   */
  public GuiLabelComponent getGlcEndDate() {
    if (glcEndDate == null) {
      glcEndDate = new GuiLabelComponent(75242, getTxtEndDate());
    }
    return glcEndDate;
  }
  
  public GuiLabelComponent getGlcFrtgSteuer() {
    if (glcFrtgSteuer == null) {
      glcFrtgSteuer = new GuiLabelComponent(BdePpsAuftDO.COLUMN.FRTG_STEUER_ID.getResourceId(), getComboFrtgSteuer());
    }
    return glcFrtgSteuer;
  }  

  public GuiLabelComponent getGlcIndex1() {
    if (glcIndex1 == null) {
      glcIndex1 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX1.getResourceId(), getTxtIndex1());
    }

    return glcIndex1;
  }

  public GuiLabelComponent getGlcIndex2() {
    if (glcIndex2 == null) {
      glcIndex2 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX2.getResourceId(), getTxtIndex2());
    }

    return glcIndex2;
  }

  public GuiLabelComponent getGlcIndex3() {
    if (glcIndex3 == null) {
      glcIndex3 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX3.getResourceId(), getTxtIndex3());
    }

    return glcIndex3;
  }

  public GuiLabelComponent getGlcIndex4() {
    if (glcIndex4 == null) {
      glcIndex4 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX4.getResourceId(), getTxtIndex4());
    }

    return glcIndex4;
  }

  public GuiLabelComponent getGlcIndex5() {
    if (glcIndex5 == null) {
      glcIndex5 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX5.getResourceId(), getTxtIndex5());
    }

    return glcIndex5;
  }

  public GuiLabelComponent getGlcNAttrib1() {
    if (glcNAttrib1 == null) {
      glcNAttrib1 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.NATTRIB1.getResourceId(), getTxtNAttrib1());
    }

    return glcNAttrib1;
  }

  public GuiLabelComponent getGlcNAttrib2() {
    if (glcNAttrib2 == null) {
      glcNAttrib2 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.NATTRIB2.getResourceId(), getTxtNAttrib2());
    }

    return glcNAttrib2;
  }

  public GuiLabelComponent getGlcNAttrib3() {
    if (glcNAttrib3 == null) {
      glcNAttrib3 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.NATTRIB3.getResourceId(), getTxtNAttrib3());
    }

    return glcNAttrib3;
  }

  public GuiLabelComponent getGlcNAttrib4() {
    if (glcNAttrib4 == null) {
      glcNAttrib4 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.NATTRIB4.getResourceId(), getTxtNAttrib4());
    }

    return glcNAttrib4;
  }

  public GuiLabelComponent getGlcPartDesc() {
    if (glcPartDesc == null) {
      glcPartDesc = new GuiLabelComponent(56858, getTxtPartDesc());
    }

    return glcPartDesc;
  }

  public GuiLabelComponent getGlcPartNo() {
    if (glcPartNo == null) {
      glcPartNo = new GuiLabelComponent(57929, getTxtPartNo());
    }

    return glcPartNo;
  }

  /**
   * The quantity label uses the resource of the charge's ME column, though the field also sets the
   * order quantity.
   */
  public GuiLabelComponent getGlcQty() {
    if (glcQty == null) {
      glcQty = new GuiLabelComponent(BdeChargeDO.COLUMN.ME.getResourceId(), getTxtQty());
    }

    return glcQty;
  }

  public GuiLabelComponent getGlcRemark() {
    if (glcRemark == null) {
      glcRemark = new GuiLabelComponent(BdePpsAuftDO.COLUMN.BEMERKUNG.getResourceId(), getTxtRemark());
    }

    return glcRemark;
  }

  public GuiLabelComponent getGlcRetrograd() {
    if (glcRetrograd == null) {
      glcRetrograd = new GuiLabelComponent(BdePpsAuftDO.COLUMN.RETROGRAD.getResourceId(), getComboRetrograd());
    }

    return glcRetrograd;
  }

  /**
   * Labels the whole pool row, text and button together.
   */
  public GuiLabelComponent getGlcSnrPool() {
    if (glcSnrPool == null) {
      glcSnrPool = new GuiLabelComponent(80980, getSnrPoolPanel());
    }

    return glcSnrPool;
  }

  public GuiLabelComponent getGlcSAttrib1() {
    if (glcSAttrib1 == null) {
      glcSAttrib1 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB1.getResourceId(), getTxtSAttrib1());
    }

    return glcSAttrib1;
  }

  public GuiLabelComponent getGlcSAttrib2() {
    if (glcSAttrib2 == null) {
      glcSAttrib2 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB2.getResourceId(), getTxtSAttrib2());
    }

    return glcSAttrib2;
  }

  public GuiLabelComponent getGlcSAttrib3() {
    if (glcSAttrib3 == null) {
      glcSAttrib3 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB3.getResourceId(), getTxtSAttrib3());
    }

    return glcSAttrib3;
  }

  public GuiLabelComponent getGlcSAttrib4() {
    if (glcSAttrib4 == null) {
      glcSAttrib4 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB4.getResourceId(), getTxtSAttrib4());
    }

    return glcSAttrib4;
  }

  public GuiLabelComponent getGlcSAttrib5() {
    if (glcSAttrib5 == null) {
      glcSAttrib5 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB5.getResourceId(), getTxtSAttrib5());
    }

    return glcSAttrib5;
  }

  public GuiLabelComponent getGlcSAttrib6() {
    if (glcSAttrib6 == null) {
      glcSAttrib6 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB6.getResourceId(), getTxtSAttrib6());
    }

    return glcSAttrib6;
  }

  /**
   * The actual start label is also added only in view mode.
   */
  public GuiLabelComponent getGlcStartDate() {
    if (glcStartDate == null) {
      glcStartDate = new GuiLabelComponent(74739, getTxtStartDate());
    }

    return glcStartDate;
  }

  public GuiLabelComponent getGlcStartDatePlanned() {
    if (glcStartDatePlanned == null) {
      glcStartDatePlanned = new GuiLabelComponent(74738, getTxtPlannedStartDate());
    }

    return glcStartDatePlanned;
  }

  public GuiLabelComponent getGlcWaExt() {
    if (glcWaExt == null) {
      glcWaExt = new GuiLabelComponent(BdePpsAuftDO.COLUMN.WA_EXT.getResourceId(), getTxtWaExt());
    }
    return glcWaExt;
  }

  public GuiLabelComponent getGlcWaTyp() {
    if (glcWaTyp == null) {
      glcWaTyp = new GuiLabelComponent(BdePpsAuftDO.COLUMN.WA_TYP.getResourceId(), getComboWaTyp());
    }
    return glcWaTyp;
  }

  public GuiLabelComponent getGlcWorkPlan() {
    if (glcWorkPlan == null) {
      glcWorkPlan = new GuiLabelComponent(75042, getWorkPlanPanel());
    }

    return glcWorkPlan;
  }  
  
  public GuiLabelComponent getGlcEarliestEndDate() {
    if (glcEarliestEndDate == null) {
      glcEarliestEndDate = new GuiLabelComponent(BdePpsAuftDO.COLUMN.EARLIEST_LTAG.getResourceId(), getTxtEarliestEndDate());
    }
    return glcEarliestEndDate;
  }

  public GuiLabelComponent getGlcEarliestStartDate() {
    if (glcEarliestStartDate == null) {
      glcEarliestStartDate = new GuiLabelComponent(BdePpsAuftDO.COLUMN.EARLIEST_STAG.getResourceId(), getTxtEarliestStartDate());
    }
    return glcEarliestStartDate;
  }
  
  public GuiLabelComponent getGlcMaxWoQty() {
    if (glcMaxWoQty == null) {
      glcMaxWoQty = new GuiLabelComponent(75437, getTxtMaxWoQty());
    }

    return glcMaxWoQty;
  }

  public GuiLabelComponent getGlcOrderType() {
    if (glcOrderType == null) {
      glcOrderType = new GuiLabelComponent(73765, getComboOrderType());
    }

    return glcOrderType;
  }
  
  public GuiLabelComponent getGlcPriority() {
    if (glcPriority == null) {
      glcPriority = new GuiLabelComponent(92687, getComboPriorities());
    }

    return glcPriority;
  }
  
  public GuiLabelComponent getGlcFixation() {
    if (glcFixation == null) {
      glcFixation = new GuiLabelComponent(92756, getComboFixation());
    }

    return glcFixation;
  }
  
  public GuiLabelComponent getGlcWorkorderSequence() {
    if (glcWorkorderSequence == null) {
      glcWorkorderSequence = new GuiLabelComponent(98820, getTxtWorkorderSequence());
    }

    return glcWorkorderSequence;
  }
}
