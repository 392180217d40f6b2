/*
 * Provides the incoming-goods position view: a search panel of filters above a split pane whose
 * upper table lists positions and whose lower table lists the containers of the selected position.
 * Loading builds a search object from the filters, fetches positions through
 * IncomingGoodsController and replaces the upper table's contents. A selection listener refills
 * the container table whenever the position selection changes. Both tables rebuild their
 * context-menu enablement just before showing it, driven by the selected position's QS state, the
 * plant's upload mode and a user permission. Every action that changes data goes through the
 * controller and then reloads the positions so the tables show the new state.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHSpace;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosDO.QSSTATE;
import com.peldato.mes.core.domain.entity.MlWePosDOBranchKey;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.material.domain.entity.CsChargeSnrMatJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;
import com.peldato.mes.material.ig.presentation.model.ChargeSnrMatTableModel;
import com.peldato.mes.material.ig.presentation.model.IncomingGoodPosTableModel;
import com.peldato.mes.ml.domain.IncomingGoodsSearchObject;
import com.peldato.mes.ml.domain.entity.IncomingGoodPosJoin;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.util.List;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel fuer die Anzeige und Bearbeitung der Wareneingangs-Positionen.<br>
 */
public class IncomingGoodsDetailsPanel extends GuiGridBagPanel {
  /**
   * Components below are created lazily by their getters, so code must reach them through the
   * getters rather than the fields.
   */
  private static final long serialVersionUID = 7592463835570882854L;

  // Search-Panel
  private GuiGridBagPanel searchPanel;
  private GuiTextField txtPart;
  private GuiTextField txtWeNo;
  private GuiTextField txtDeliverySlipNo;
  private GuiDateRangePanel dateRange;
  private GuiComboBox cmbQsState;
  private MesSupplierComboBox cmbMesSupplier;
  private MesLoadButton mesLoadButton;
  private GuiGridBagPanel loadButtonPanel;

  private GuiSplitPane splitPane;

  private GuiGridBagPanel posTablePanel;
  private MesTable posTable;
  private IncomingGoodPosTableModel posTableModel;
  private GuiGridBagPanel lotTablePanel;
  private MesTable lotTable;
  private ChargeSnrMatTableModel lotTableModel;

  /**
   * Each action is registered with this panel as its handler, so choosing it in a popup menu ends
   * up in doAction, which dispatches on these ids.
   */
  private GuiActionId actIdAssignTestplan = new GuiActionId(82550);
  private GuiActionId actIdDoTest = new GuiActionId(83288);
  private GuiAction actAssignTestplan = new GuiAction(actIdAssignTestplan, this);
  private GuiAction actDoTest = new GuiAction(actIdDoTest, this);
  private GuiActionId actIdSetStateQSFailAdjustManually =
      new GuiActionId(83417);
  private GuiAction actSetStateQSFailAdjustManually =
      new GuiAction(actIdSetStateQSFailAdjustManually, this);

  private GuiActionId actIdSetStateRefused = new GuiActionId(83282);
  private GuiAction actSetStateRefused = new GuiAction(actIdSetStateRefused, this);
  private GuiMenu menuState = new GuiMenu(56808);
  private GuiActionId actIdShowTestResult = new GuiActionId(83459);
  private GuiAction actShowTestResult = new GuiAction(actIdShowTestResult, this);
  private GuiActionId actIdSetStateQSFailButAccepted =
      new GuiActionId(83354);
  private GuiAction actSetStateQSFailButAccepted =
      new GuiAction(actIdSetStateQSFailButAccepted, this);
  private GuiActionId setStateQSFailedPreReleaseActionId =
      new GuiActionId(104264);
  private GuiAction setStateQSFailedPreRelease =
      new GuiAction(setStateQSFailedPreReleaseActionId, this);

  private GuiActionId actIdAcceptance = new GuiActionId(83442);
  private GuiAction actAcceptance = new GuiAction(actIdAcceptance, this);
  private GuiActionId assignAttributesActionId = new GuiActionId(73948);
  private GuiAction assignAttributes = new GuiAction(assignAttributesActionId, this);
  private GuiActionId actIdRemoveTestplan = new GuiActionId(87538);
  private GuiAction actRemoveTestplan = new GuiAction(actIdRemoveTestplan, this);

  /**
   * Receives the request to open the test-plan tab; main passes null here.
   */
  private ManualIncomingGoodsMainPanel mainPanel;

  /**
   * Stays null until setUploadMode reads the plant configuration, then holds one of the two mode
   * constants below; it is compared with Objects.equals so a null value simply matches neither
   * mode.
   */
  private Long uplaodModeIncomingGoods;
  private final Long UPLOAD_MODE_NORMAL = 0L;
  private final Long UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT = 1L;

  /**
   * Konstruktor <br>
   * 
   * @param aMainPanel Behaelter-Panel.
   */
  public IncomingGoodsDetailsPanel(ManualIncomingGoodsMainPanel aMainPanel) {
    super(1);
    mainPanel = aMainPanel;

    // Added before the split pane, so the search panel sits above the two tables.
    initSearchPanel();

    // Nothing is selected yet, so the selection-dependent actions start disabled until a popup
    // recomputes them.
    actAssignTestplan.setEnabled(false);
    actDoTest.setEnabled(false);

    actRemoveTestplan.setEnabled(false);

    add(getSplitpane(), weight(1., 1.));

    // Reads the plant's incoming-goods test mode; once the field holds a value, later calls skip
    // the configuration lookup.
    setUploadMode();
  }

  /**
   * Setzt Teilenummer und Wareneingangsnummer als Suchkriterien und laedt die Positionen.<br>
   * 
   * @param partNumber Die Teilenummer.
   * @param weNumber Die Wareneingangsnummer.
   */
  public void mesNotify(String partNumber, String weNumber) {
    // Unlike setSearchCriteria, this leaves the date range as the user last set it and only clears
    // supplier, delivery slip and QS state.
    getTxtPart().setText(partNumber);
    getTxtWeNo().setText(weNumber);

    getTxtDeliverySlipNo().setText(null);
    getMesCmbSupplier().setSelectedValue(null);
    getCmbQsState().setSelectedValue(null);

    // Called before loading so the upload mode is known when popups are later enabled.
    setUploadMode();

    loadValues();
  }

  /**
   * Initialisiert das Such-Panel.<br>
   */
  private void initSearchPanel() {
    // The date range spans two grid rows so it sits beside the part and goods-number fields on
    // both lines.
    getSearchPanel().setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(81230)));
    getSearchPanel().add(new GuiLabelComponent(58423,
        getTxtPart()), getSearchPanel().weight(1., 1.));
    getSearchPanel().add(new GuiLabelComponent(62063,
        getTxtWeNo()), getSearchPanel().weight(1., 1.));
    getSearchPanel().add(getDateRange(), getSearchPanel().weight(1., 1.).span(1, 2));
    getSearchPanel().add(new GuiLabelComponent(62069,
        getTxtDeliverySlipNo()));
    getSearchPanel().add(new GuiLabelComponent(78203,
        getMesCmbSupplier()));
    getSearchPanel().add(new GuiHSpace());
    getSearchPanel().add(new GuiLabelComponent(58469,
        getCmbQsState()));
    // The empty label occupies a grid cell so the load button panel lands in the next position
    // with no insets.
    getSearchPanel().add(new GuiLabel(0));
    getSearchPanel().add(getLoadButtonPanel(), getSearchPanel().next().noInsets());
    add(getSearchPanel());
  }

  /**
   * Erzeugt das Panel fuer die Suchkriterien.<br>
   * 
   * @return Das Panel
   */
  private GuiGridBagPanel getSearchPanel() {
    if (searchPanel == null) {
      searchPanel = new GuiGridBagPanel(3);
    }
    return searchPanel;
  }

  /**
   * Erzeugt das Textfeld fuer die Teilenummer.<br>
   * 
   * @return Das Textfeld.
   */
  private GuiTextField getTxtPart() {
    if (txtPart == null) {
      txtPart = new GuiTextField();
    }
    return txtPart;
  }

  /**
   * Erzeugt das Textfeld fuer die Wareneingangsnummer.<br>
   * 
   * @return Das Textfeld.
   */
  private GuiTextField getTxtWeNo() {
    if (txtWeNo == null) {
      txtWeNo = new GuiTextField();
    }
    return txtWeNo;
  }

  /**
   * Erzeugt das Textfeld fuer die Lieferscheinnummer.<br>
   * 
   * @return Das Textfeld.
   */
  private GuiTextField getTxtDeliverySlipNo() {
    if (txtDeliverySlipNo == null) {
      txtDeliverySlipNo = new GuiTextField();
    }
    return txtDeliverySlipNo;
  }

  /**
   * Erzeugt die Combobox fuer den QS-Status.<br>
   * 
   * @return Die Combobox.
   */
  private GuiComboBox getCmbQsState() {
    if (cmbQsState == null) {
      cmbQsState = new GuiComboBox(getQsStateModel());
    }
    return cmbQsState;
  }

  /**
   * The first entry is the no-selection choice so the QS filter can be left empty; UNDEF is
   * skipped, so every other QSSTATE value appears once, labelled with its toString text.
   */
  private MultiValueModel<Value2StringPair<QSSTATE>> getQsStateModel() {
    MultiValueModel<Value2StringPair<QSSTATE>> model = new MultiValueModel<>();
    model.addValue(SingleSelectionModel.NO_SELECTION);
    for (QSSTATE qs : MlWePosDO.QSSTATE.values()) {
      if (!qs.equals(MlWePosDO.QSSTATE.UNDEF)) {
        model.addValue(new Value2StringPair<QSSTATE>(qs, qs.toString()));
      }
    }
    return model;
  }

  /**
   * Erzeugt das Combobox-Panel mit from und to Datum zur Auswahl eines Zeitraumes zum Bestimmen des
   * Buchungsdatumes. <br>
   * 
   * @return Das DateRange-Panel <code>GuiDateRangePanel</code>.
   */
  private GuiDateRangePanel getDateRange() {
    if (dateRange == null) {
      dateRange = new GuiDateRangePanel();
      // The start date defaults to Datum.getFirstDate, so the initial search is not limited by a
      // lower date bound.
      dateRange.setDateFrom(Datum.getFirstDate());
    }
    return dateRange;
  }

  /**
   * Erzeugt das Combobox-Feld fuer alle Lieferanten.<br>
   * 
   * @return Das Combobox-Panel.
   */
  private MesSupplierComboBox getMesCmbSupplier() {
    if (cmbMesSupplier == null) {
      // Only suppliers matching the active filter are offered.
      cmbMesSupplier = new MesSupplierComboBox(MesCustomerComboBox.FILTER_ACTIVE);
    }
    return cmbMesSupplier;
  }

  /**
   * Erzeugt das Ladebutton-Panel.<br>
   * 
   * @return Das Panel.
   */
  private GuiGridBagPanel getLoadButtonPanel() {
    if (loadButtonPanel == null) {
      loadButtonPanel = new GuiGridBagPanel();
      // The weighted empty label absorbs the spare space so the load button keeps its preferred
      // size at the end of the row.
      loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1., 1.));
      loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
    }
    return loadButtonPanel;
  }

  /**
   * Erzeugt den "Daten Laden" Button.<br>
   * 
   * @return Der "Daten Laden" Button.
   */
  private MesLoadButton getLoadDataButton() {
    if (mesLoadButton == null) {
      mesLoadButton = new MesLoadButton();
      // Pressing the button delivers LOAD_ACTION to doAction, which runs loadValues.
      mesLoadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }
    return mesLoadButton;
  }

  /**
   * Erzeugt den Split-Pane mit der Positions-Tabelle oben und der Behaelter-Tabelle unten.<br>
   * 
   * @return Der Split-Pane.
   */
  private GuiSplitPane getSplitpane() {
    if (splitPane == null) {
      splitPane = new GuiSplitPane();
      splitPane.setTopBottom(getPosTablePanel(), getLotTablePanel());
    }
    return splitPane;
  }

  /**
   * Erzeugt das Panel fuer die Behaelter-Tabelle.<br>
   * 
   * @return Das Panel.
   */
  private GuiGridBagPanel getLotTablePanel() {
    if (lotTablePanel == null) {
      lotTablePanel = new GuiGridBagPanel(1);
      lotTablePanel.add(getLotTable(), lotTablePanel.weight(1., 1.));
    }
    return lotTablePanel;
  }

  /**
   * Erzeugt die Behaelter-Tabelle.<br>
   * 
   * @return Die Tabelle.
   */
  private MesTable getLotTable() {
    if (lotTable == null) {
      // The override refreshes the enablement of the acceptance action each time the popup is
      // about to be shown, before the superclass updates the menu.
      lotTable = new MesTable(getLotTableModel()) {
        private static final long serialVersionUID = 3775156239701785679L;

        @Override
        public void updatePopupMenu(GuiPopupMenu popupMenu) {
          enableDisableLotPopup();
          super.updatePopupMenu(popupMenu);
        }

      };
      // Runs after lotTable is assigned; initLotPopUp calls getLotTable again, which now returns
      // the existing table instead of creating another.
      initLotPopUp();
    }
    return lotTable;
  }

  /**
   * Erzeugt das Model fuer die Behaelter-Tabelle.<br>
   * 
   * @return Das Model.
   */
  private ChargeSnrMatTableModel getLotTableModel() {
    if (lotTableModel == null) {
      lotTableModel = new ChargeSnrMatTableModel();
    }
    return lotTableModel;
  }

  /**
   * Erzeugt das Panel fuer die Positions-Tabelle.<br>
   * 
   * @return Das Panel.
   */
  private GuiGridBagPanel getPosTablePanel() {
    if (posTablePanel == null) {
      posTablePanel = new GuiGridBagPanel(1);
      posTablePanel.add(getPosTable(), posTablePanel.weight(1., 1.));
    }
    return posTablePanel;
  }

  /**
   * Erzeugt die Positions-Tabelle.<br>
   * 
   * @return Die Tabelle.
   */
  private MesTable getPosTable() {
    if (posTable == null) {
      posTable = new MesTable(getPosTableModel()) {
        private static final long serialVersionUID = -3831137935687318963L;

        @Override
        public void updatePopupMenu(GuiPopupMenu popupMenu) {
          enableDisableIncomingGoodPopup();
          super.updatePopupMenu(popupMenu);
        }

      };
      // Every selection change refills the container table: the selected position's containers
      // when it has any, otherwise an empty table, including when nothing is selected.
      posTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        @Override
        public void valueChanged(ListSelectionEvent e) {
          if (getSelectedPos() != null) {
            if (getSelectedPos().getContainer() == null || getSelectedPos().getContainer().isEmpty()) {
              getLotTableModel().removeAllValues();
            } else {
              getLotTableModel().setValues(getSelectedPos().getContainer());
              // Column widths are recalculated only when rows were actually set.
              getLotTable().doOptimaleSpaltenBreite();
            }
          } else {
            getLotTableModel().removeAllValues();
          }
        }
      });
      // Runs after posTable is assigned, because initPopup calls getPosTable and would otherwise
      // create a second table.
      initPopup();
    }
    return posTable;
  }

  /**
   * Enabled die Popupmenuepunkte abhaengig von der ausgewaehlten Wareneingangs-Position.<br>
   */
  private void enableDisableIncomingGoodPopup() {
    if (getSelectedPos() != null) {
      actShowTestResult.setEnabled(true);

      IncomingGoodPosJoin posJoin = getSelectedPos();
      // Assigning a test plan needs a QS_LOCKED position whose delivery status starts with 'K';
      // any other state or first letter disables it.
      if (posJoin.getWePosQsState() != null && posJoin.getWePosQsState().equals(QSSTATE.QS_LOCKED) && (posJoin.getWePosLieferStatus().charAt(0) == 'K')) {
        actAssignTestplan.setEnabled(true);
      } else {
        actAssignTestplan.setEnabled(false);
      }

      // Removing a test plan is offered only in QS_READY.
      if (posJoin.getWePosQsState() != null && posJoin.getWePosQsState().equals(QSSTATE.QS_READY)) {
        actRemoveTestplan.setEnabled(true);
      } else {
        actRemoveTestplan.setEnabled(false);
      }

      // wenn ein Pruefplan zugewiesen ist
      if (posJoin.getWePosQsState() != null && (posJoin.getWePosQsState().equals(QSSTATE.QS_READY) ||
          posJoin.getWePosQsState().equals(QSSTATE.QS_STARTED) ||
          posJoin.getWePosQsState().equals(QSSTATE.QS_TESTS_OK) || (posJoin.getWePosQsState()
          .equals(QSSTATE.QS_FAILED) &&
          Objects.equals(uplaodModeIncomingGoods, UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT)))) {
        // Testing is allowed in READY, STARTED and TESTS_OK, and also in QS_FAILED when the plant
        // runs the split upload-and-accept mode; for example, a QS_FAILED position gives a
        // disabled action in mode 0 and an enabled one in mode 1.
        actDoTest.setEnabled(true);
      } else {
        actDoTest.setEnabled(false);
      }

      // allgemeine Eingangswarepruefung Menuepunkte aktivieren/deaktivieren
      boolean enableStateMenuItems =
          posJoin.getWePosQsState() != null && posJoin.getWePosQsState().equals(QSSTATE.QS_FAILED);
      // The three state changes for a failed test are offered only for QS_FAILED; the refused
      // action may be re-enabled by the branch below.
      actSetStateQSFailAdjustManually.setEnabled(enableStateMenuItems);
      actSetStateRefused.setEnabled(enableStateMenuItems);
      setStateQSFailedPreRelease.setEnabled(enableStateMenuItems);

      // This branch runs after the refused action was set from enableStateMenuItems, which is
      // false for QS_FAILED_ADJUST_MAN, so the container check decides its final state here.
      if (posJoin.getWePosQsState() != null &&
          posJoin.getWePosQsState().equals(QSSTATE.QS_FAILED_ADJUST_MAN)) {
        actSetStateQSFailButAccepted.setEnabled(true);
        // Ablehnen nur, wenn noch kein Behaelter bearbeitet wurde
        boolean containsEditedContainer = false;
        if (posJoin.getContainer() != null && !posJoin.getContainer().isEmpty()) {
          for (CsChargeSnrMatJoinObject j : posJoin.getContainer()) {
            // A single container whose processing status is not QS_LOCKED counts as edited; for
            // example, with three containers of which one has already been adjusted, refusing is
            // disabled.
            if (MlChargeSnrMatDO.BEASTATUS.getForFlag(j.getBeaStatus()) != MlChargeSnrMatDO.BEASTATUS.QS_LOCKED) {
              containsEditedContainer = true;
            }
          }
        }
        if (containsEditedContainer) {
          actSetStateRefused.setEnabled(false);
        } else {
          actSetStateRefused.setEnabled(true);
        }
      } else {
        actSetStateQSFailButAccepted.setEnabled(false);
      }

      // Attribute assignment depends only on the user's permission once a position is selected.
      if (MesContext.instance().hasPermission(
          UserPermission.BIT_ADM_BERECHTIGUNG_INCOMING_GOODS_ATTRIBUTE)) {
        assignAttributes.setEnabled(true);
      } else {
        assignAttributes.setEnabled(false);
      }

    } else {
      actAssignTestplan.setEnabled(false);
      actRemoveTestplan.setEnabled(false);
      actDoTest.setEnabled(false);
      actShowTestResult.setEnabled(false);
      assignAttributes.setEnabled(false);
    }
  }

  /**
   * Enabled die Popmenuepunkte abhaengig von der ausgewaehlten Behaelter-Position.<br>
   */
  private void enableDisableLotPopup() {
    // Acceptance needs both a selected position and a selected container.
    if (getSelectedPos() != null && getSelectedLot() != null) {
      IncomingGoodPosJoin posJoin = getSelectedPos();
      CsChargeSnrMatJoinObject lot = getSelectedLot();

      // A container can be accepted only while its position is QS_FAILED_ADJUST_MAN and the
      // container itself is still QS_LOCKED.
      if (posJoin.getWePosQsState() != null && posJoin.getWePosQsState().equals(QSSTATE.QS_FAILED_ADJUST_MAN)) {
        if (MlChargeSnrMatDO.BEASTATUS.getForFlag(lot.getBeaStatus()) == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED) {
          actAcceptance.setEnabled(true);
        } else {
          actAcceptance.setEnabled(false);
        }
      } else {
        actAcceptance.setEnabled(false);
      }
    } else {
      actAcceptance.setEnabled(false);
    }
  }

  /**
   * Initialisiert das Popup-Menu.<br>
   */
  private void initPopup() {
    GuiPopupMenu popup = getPosTable().getPopupMenu();
    popup.addSeparator();
    popup.add(actAssignTestplan);
    popup.add(actRemoveTestplan);
    popup.add(actDoTest);
    popup.add(actShowTestResult);
    menuState.add(new GuiMenuItem(actSetStateQSFailAdjustManually));
    menuState.add(new GuiMenuItem(actSetStateRefused));
    menuState.add(new GuiMenuItem(actSetStateQSFailButAccepted));
    // The plant setting is read once, when the position table is created, so the pre-release item
    // is either always present or always absent for this panel.
    if (isAllowPreReleaseOfFailedIncomingGoodsTestEnabled()) {
      menuState.add(new GuiMenuItem(setStateQSFailedPreRelease));
    }
    popup.addSeparator();
    popup.add(menuState);
    popup.addSeparator();
    popup.add(assignAttributes);
  }

  /**
   * Erzeugt das Popup-Menu fuer die Behaelter-Tabelle.<br>
   */
  private void initLotPopUp() {
    GuiPopupMenu popup = getLotTable().getPopupMenu();
    popup.addSeparator();
    popup.add(actAcceptance);
  }

  /**
   * Erzeugt das Model der Positions-Tabelle.<br>
   * 
   * @return Das Model.
   */
  private IncomingGoodPosTableModel getPosTableModel() {
    if (posTableModel == null) {
      posTableModel = new IncomingGoodPosTableModel();
    }
    return posTableModel;
  }

  /** {@inheritDoc} */
  @Override
  public void doAction(GuiAction action) {
    // Exactly one branch matches a known id; super.doAction is still called for every action
    // afterwards.
    if (action.hasActionId(MesLoadButton.LOAD_ACTION)) {
      loadValues();
    } else if (action.hasActionId(actIdAssignTestplan)) {
      assignTestplan();
    } else if (action.hasActionId(actIdDoTest)) {
      showTestPanel(true);
    }
    else if (action.hasActionId(actIdSetStateQSFailAdjustManually)) {
      setQsState(QSSTATE.QS_FAILED_ADJUST_MAN);
    } else if (action.hasActionId(actIdSetStateRefused)) {
      setQsState(QSSTATE.REFUSED);
    } else if (action.hasActionId(actIdSetStateQSFailButAccepted)) {
      setQsState(QSSTATE.QS_FAILED_BUT_ACEPTED);
    } else if (action.hasActionId(setStateQSFailedPreReleaseActionId)) {
      setQsState(QSSTATE.QS_FAILED_PRE_RELEASE);
    } else if (action.hasActionId(actIdAcceptance)) {
      adjustContainerQuantity();
    } 
    else if (action.hasActionId(actIdShowTestResult)) {
      showTestPanel(false);
    } else if (action.hasActionId(assignAttributesActionId)) {
      IncomingGoodPosJoin selectedPos = getSelectedPos();
      // The dialog is keyed by the position's goods-receipt id and position number, and its title
      // combines article and position, e.g. article "A1" at position 3 gives "A1 (3)".
      final AttributeAssignmentDialog assignmentDialog = new AttributeAssignmentDialog(
          MesAttributeType.INCOMING_GOODS_POSITION,
          new MlWePosDOBranchKey(selectedPos.getWePosWeId(), selectedPos
              .getWePosWePos()), String
              .format("%s (%d)", selectedPos.getWePosArtikel(), selectedPos.getWePosWePos())); //$NON-NLS-1$
      assignmentDialog.setVisible(true);
    }
    else if (action.hasActionId(actIdRemoveTestplan)) {
      removeTestplan();
    }
    super.doAction(action);
  }

  /**
   * Startet den Dialog zum Anpassen der Behaelter-Menge.<br>
   */
  private void adjustContainerQuantity() {
    // The acceptance action is enabled only with a selected container, so csj is expected to be
    // present here.
    final CsChargeSnrMatJoinObject csj = getSelectedLot();

    // The dialog is prefilled with the container's current total quantity and is modal, so
    // setVisible blocks until it is closed.
    final MeasureValueEditDialog dialog =
        new MeasureValueEditDialog(MesContext.instance().getFrame(),
            csj.getMeTotal());
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      try {
        IncomingGoodsController.instance().adjustContainerQuantity(csj,
            dialog.getNmbValue());
      } catch (final Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }
    // Reloads whether the dialog was confirmed, cancelled or the server call failed.
    loadValues();
  }

  /**
   * Setzt den Qs-State.<br>
   * 
   * @param aQsState Der QsStateKey.
   */
  private void setQsState(QSSTATE aQsState) {
    if (getSelectedPos() != null) {
      try {
        // The positions are reloaded only after the state change succeeds; on failure the table
        // keeps its current contents.
        IncomingGoodsController.instance().setQsState(getSelectedPos(), aQsState);
        loadValues();
      } catch (final Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }
  }

  /**
   * Initiiert die Zuordnung des Pruefplans zur Wareneingangs-Position.
   */
  private void assignTestplan() {
    try {
      List<BdeWdupRefDO> workplans = getIncomingGoodWorkplans();
      // A missing or empty work-plan list shows an info dialog instead of opening the wizard.
      if (workplans == null || workplans.isEmpty()) {
        GuiOptionPane.showInfoDialog(this, 83299);
      } else {
        IncomingGoodTestplanWizard wiz =
            new IncomingGoodTestplanWizard(MesContext.instance().getFrame(), getSelectedPos(), workplans);
        wiz.setVisible(true);
        // Reloads after the wizard returns so the position shows any test-plan assignment made
        // there.
        loadValues();
      }
    } catch (final Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
  }

  /**
   * Entfernt den angewandten Pruefplan von der ausgewaehlten Zulieferposition.
   */
  private void removeTestplan() {
    IncomingGoodPosJoin posJoin = getSelectedPos();
    if (posJoin != null) {
      try {
        IncomingGoodsController.instance().removeTestplan(posJoin);
      } catch (final Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    }
    // Reloads even when nothing was selected or the removal failed.
    loadValues();
  }

  /**
   * Ermittelt die Arbeitsplaene fuer die ausgewaehlte Zulieferposition.<br>
   */
  private List<BdeWdupRefDO> getIncomingGoodWorkplans() throws Exception {
    // Work plans are looked up by the selected position's object id and manufacturer id;
    // exceptions propagate to assignTestplan, which reports them.
    return IncomingGoodsController.instance().getIncomingGoodWorkplans(
        getSelectedPos().getWePosObjectId(), getSelectedPos().getWePosHerstId());
  }

  /**
   * Zeigt den Pruefplan-Tab fuer die ausgewaehlte Position an.
   */
  private void showTestPanel(boolean editAllowed) {
    // editAllowed is true when invoked from the test action and false when only showing results.
    mainPanel.activateIncomingGoodsTestplanTab(getSelectedPos(), editAllowed);
  }

  /**
   * Erzeugt und fuellt das Such-Objekt.<br>
   * 
   * @return Das Suchobjekt
   */
  private IncomingGoodsSearchObject getSearchObject() {
    final IncomingGoodsSearchObject s =
        new IncomingGoodsSearchObject(MesContext.instance().getWerkId());
    s.setPartNumber(getTxtPart().getText());
    s.setIncomingGoodsNumber(getTxtWeNo().getText());
    s.setDeliverySlipNumber(getTxtDeliverySlipNo().getText());
    CustHerst c = getMesCmbSupplier().getSelectedValue();
    // The supplier filter is set only when a supplier is chosen; otherwise the search object keeps
    // its default.
    if (c != null) {
      s.setSupplierId(c.getCustHerstId());
    }
    s.setDateFrom(getDateRange().getDateFrom());
    s.setDateTo(getDateRange().getDateTo());
    if (getCmbQsState().getSelectedValue() != null) {
      // The QS state filter is applied only when the combo box yields a non-null value.
      s.setQsState((QSSTATE) getCmbQsState().getSelectedValue());
    }
    return s;
  }

  /**
   * Laedt die Positionsdaten.<br>
   */
  public void loadValues() {
    IncomingGoodsSearchObject s = getSearchObject();
    try {
      List<IncomingGoodPosJoin> res =
          IncomingGoodsController.instance().getIncomingGoodPositions(s);
      // A null result clears the table; on an exception the previous rows remain and the error is
      // reported as a server error.
      if (res != null) {
        getPosTableModel().setValues(res);
        getPosTable().doOptimaleSpaltenBreite();
      } else {
        getPosTableModel().removeAllValues();
      }
    } catch (final Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  /**
   * Liefert die aktuelle Zulieferposition.<br>
   * 
   * @return Die Wareneingangs-Position.
   */

  public IncomingGoodPosJoin getSelectedPos() {
    // A sorted row index of -1 means no selection, and the method returns null.
    int selRow = getPosTable().getSelectedRowSorted();
    if (selRow > -1) {
      IncomingGoodPosJoin object = (IncomingGoodPosJoin) getPosTable().getSelectedValue();
      if (object != null) {
        return object;
      }
    }
    return null;
  }

  /**
   * Liefert die aktuelle Behaelter-Position.<br>
   * 
   * @return Die Behaelter-Position.
   */
  public CsChargeSnrMatJoinObject getSelectedLot() {
    final int selRow = getLotTable().getSelectedRowSorted();
    if (selRow > -1) {
      CsChargeSnrMatJoinObject object = (CsChargeSnrMatJoinObject) getLotTable().getSelectedValue();
      if (object != null) {
        return object;
      }
    }
    return null;
  }

  /**
   * Setzt die Suchkriterien auf die Wareneingangsnummer und laedt die Daten.<br>
   * 
   * @param weNr Die Wareneingangsnummer.
   */
  void setSearchCriteria(String weNr) {
    // Resets every filter to its widest setting, with the date range running from
    // Datum.getFirstDate to Datum.getLastDate, so the search is restricted only by the given
    // goods-receipt number.
    getTxtPart().setText("");
    getTxtDeliverySlipNo().setText("");
    getCmbQsState().setSelectedValue(null);
    getMesCmbSupplier().setSelectedValue(null);
    getDateRange().setDateFrom(Datum.getFirstDate());
    getDateRange().setDateTo(Datum.getLastDate());
    getTxtWeNo().setText(weNr);
    loadValues();
  }

  /**
   * Dialog, um die Menge eines Behaelters anzupassen.<br>
   */
  private class MeasureValueEditDialog extends GuiDialog {
    private static final long serialVersionUID = 6924484417710983197L;
    private GuiNumberDoubleField nmbValue;
    private double actualValue;
    private GuiGridBagPanel mainPanel;

    /**
     * Konstruktor.<br>
     * 
     * @param frame Das Rahmenfenster
     * @param aActualValue Der aktuelle Wert
     */
    public MeasureValueEditDialog(Frame frame, double aActualValue) {
      super(frame);
      actualValue = aActualValue;
      initDialog();
      initData();
      pack();
    }

    /**
     * Initialisiert den Button-Bereich.<br>
     */
    private void initDialog() {
      // Modal, so the caller's setVisible returns only after OK or Cancel.
      this.setModal(true);
      addButton(GuiButton.OK_ACTION_ID);
      addButton(GuiButton.CANCEL_ACTION_ID);
      setTitleTitle(83445);
      setTitleText(83445);
    }

    /**
     * Erzeugt das Eingabe-Panel.<br>
     */
    private void initData() {
      // The field starts showing the container's current quantity.
      nmbValue = new GuiNumberDoubleField(0.0, actualValue);
      nmbValue.setNumber(actualValue);
      mainPanel = new GuiGridBagPanel(1);
      mainPanel.add(
          new GuiLabelComponent(58603, nmbValue),
          mainPanel.weight(1., 1.));
      add(mainPanel);
    }

    /**
     * Liefert die eingetragene Behaelter-Menge.<br>
     * 
     * @return Die Behaelter-Menge.
     */
    public double getNmbValue() {
      return nmbValue.getNumber();
    }

    /** {@inheritDoc} */
    @Override
    public void doAction(GuiAction action) {
      if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
        try {
          // Validiert die Eingabe
          if (nmbValue != null) {
            // getValue is called only to validate the input; its result is discarded.
            nmbValue.getValue();
          }
        } catch (final Exception ex) {
          MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
          // Returning here skips the superclass OK handling, so hasExitValue(OK) is not reached
          // for invalid input.
          return;
        }
      }
      super.doAction(action);
    }

  }

  /**
   * Uploadmoduseinstellung
   */
  private void setUploadMode() {
    try {
      // A null configuration value selects normal mode and "1", ignoring case, selects split
      // upload-and-accept; a lookup failure is reported and leaves the field unchanged.
      if (uplaodModeIncomingGoods == null) {
        // Lesen des aktuellen Abfragemodus an der Werksebene.
        MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
        PlantConfigItem configItem =
            configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
                PlantConfigCodeEnum.GOODS_TEST_MODE.getCode(), MesContext.instance().getWerkId());
        String value = configItem.getCodeValue();
        if (value == null) {
          uplaodModeIncomingGoods = UPLOAD_MODE_NORMAL;
        } else if (value.equalsIgnoreCase("1")) {
          uplaodModeIncomingGoods = UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT;
        }
      }
    } catch (LookupException lex) {
      MesExceptionHandler.processThrowable(lex, ExceptionSource.SERVER);
    }

  }

  /**
   * Ermittelt, ob das Freigeben von QS_FAILED-Eingangspositionen erlaubt ist.
   * 
   * @return {@code true}, wenn das Vorab-Freigeben erlaubt ist, {@code false} sonst.
   */
  private boolean isAllowPreReleaseOfFailedIncomingGoodsTestEnabled() {
    try {
      MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
      PlantConfigItem plantConfigItem =
          configService
              .getPlantConfigItem(
                  MesContext.instance().getSessionContext(),
                  PlantConfigCodeEnum.ALLOW_PRE_RELEASE_OF_FAILED_INCOMING_GOODS_TEST
                      .getCode(), MesContext.instance().getWerkId());
      // The setting counts as disabled when it has no value, and also when the service lookup
      // fails.
      return plantConfigItem.getBooleanValue(false);
    } catch (LookupException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      return false;
    }

  }

  /**
   * Testet das Panel in einem Dialog.<br>
   * 
   * @param args Eingabeparameter (keine)
   */
  public static void main(String[] args) {
    GuiDialog dialog = new GuiDialog();
    // Closing the test dialog disposes it.
    dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    // Runs the panel standalone with no main panel, so the test-plan tab actions cannot be used
    // here.
    IncomingGoodsDetailsPanel p = new IncomingGoodsDetailsPanel(null);
    dialog.add(p);
    dialog.setVisible(true);
  }
}
