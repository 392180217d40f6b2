/*
 * Drives manual goods-receipt entry. A receipt number typed in the search field, or a new receipt
 * made with the create button or toolbar, loads one receipt into the read-only head fields and a
 * table of its positions. The selected row decides which popup actions are enabled and fills the
 * label panel in the lower half of the split pane. doAction runs those actions through position
 * dialogs and IncomingGoodsController, then updates the table model in place instead of reloading.
 * The shared state is mlWareneingangDO, the current receipt, together with the table selection;
 * nearly every action reads both.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.core.domain.entity.MlWareneingangDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;
import com.peldato.mes.material.ig.presentation.model.ManualIncomingGoodsPositionTableModel;

import java.awt.Dimension;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own table's selection model; the popup actions pass this panel as their listener,
 * so every action ends up in doAction, matched by id.
 */
public class ManualIncomingGoodsPanel extends GuiGridBagPanel implements ListSelectionListener {

    private GuiGridBagPanel searchPanel;

    private GuiTextField txtWeNr;
    private GuiButton btnCreateWE;

    private GuiGridBagPanel headPanel;
    private GuiTextField txtHeadWeNr;
    private GuiDateField dateWeNr;
    private GuiDateField dateLieferscheinDatum;
    private GuiTextField txtSupplier;
    private GuiTextField txtDeliverySlipNo;

    private GuiSplitPane splitPane;

    private GuiGridBagPanel tablePanel;
    private MesTable table;
    private ManualIncomingGoodsPositionTableModel tableModel;

    /**
     * Each id is stored in a field so doAction can match the incoming action against it with
     * hasActionId.
     */
    private GuiActionId actIdOpen = new GuiActionId(73507);
    private GuiActionId actIdEdit = new GuiActionId(56333);
    private GuiActionId actIdNew = new GuiActionId(72754);
    private GuiActionId actIdDelete = new GuiActionId(58635);
    private GuiActionId actIdCompleteDelivery = new GuiActionId(84105);
    private GuiAction actOpen = new GuiAction(actIdOpen, this);
    private GuiAction actEdit = new GuiAction(actIdEdit, this);
    private GuiAction actNew = new GuiAction(actIdNew, this);
    private GuiAction actDelete = new GuiAction(actIdDelete, this);
    private GuiAction actCompleteDelivery = new GuiAction(actIdCompleteDelivery, this);

    private GuiActionId actIdToReceivingOverview = new GuiActionId(84701);
    private GuiAction actToReceivingOverview = new GuiAction(actIdToReceivingOverview, this);


    private ManualIncomingGoodsWELabelPanel wELabelPanel;

    /**
     * Receipt currently shown; null until setValues gets a non-null receipt, and reset to null
     * when a lookup or dialog yields none. Position dialogs receive it, and setWeLabelPanelValues
     * reads its dates, so it must be set whenever a row is selected.
     */
    private MlWareneingangDO mlWareneingangDO;


    private ManualIncomingGoodsMainPanel mainPanel;

    public ManualIncomingGoodsPanel(ManualIncomingGoodsMainPanel aMainPanel) {
        super(1);
        this.mainPanel = aMainPanel;

        // Builds every child component through the lazy getters, so the text and date fields exist
        // before setValues or any listener writes to them.
        init();
    }

    private void init() {
        add(getSearchPanel());
        add(getHeadPanel());
        // Only the split pane gets weight, so the search and head rows keep their preferred
        // height; the zero minimum size lets the panel shrink inside its container.
        add(getSplitPane(), weight(1.0, 1.0));

        setMinimumSize(new Dimension(0, 0));
    }

    /**
     * Runs once, from getTable, right after the table field is assigned, because it reads that
     * field directly. Every action starts disabled; setValues and valueChanged enable them later.
     */
    private void initPopupMenu() {
        GuiPopupMenu popUp = table.getPopupMenu();
        popUp.addSeparator();

        // Action definieren
        actNew.setEnabled(false);
        actEdit.setEnabled(false);
        actOpen.setEnabled(false);
        actDelete.setEnabled(false);
        actCompleteDelivery.setEnabled(false);
        actToReceivingOverview.setEnabled(false);

        // PopupMenu definieren
        popUp.add(new GuiMenuItem(actNew));
        popUp.add(new GuiMenuItem(actEdit));
        popUp.add(new GuiMenuItem(actOpen));
        popUp.add(new GuiMenuItem(actDelete));
        popUp.add(new GuiMenuItem(actCompleteDelivery));
        popUp.add(new GuiMenuItem(actToReceivingOverview));
    }

    /**
     * Shared by the toolbar New action and the create button. The dialog opens with an empty
     * receipt number; cancelling leaves the current receipt and table untouched, whereas
     * processWeNr clears the panel when nothing is chosen.
     */
    @MesToolBarListener(MesToolBarAction.New)
    public void createNewWE() {
        CreateMlWareneingangDialog dialog = new CreateMlWareneingangDialog(MesContext.instance().getFrame(), "");
        dialog.setVisible(true);

        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            MlWareneingangDO wareneingangDO = dialog.getWareneingangDO();
            setValues(wareneingangDO);
        }
    }

    /**
     * New, Edit, Open, Delete and CompleteDelivery change only the local table model after the
     * dialog or controller call; the receipt is never reloaded from the server.
     */
    @Override
    public void doAction(GuiAction action) {
        if (action.hasActionId(actIdNew)) {
            CreateEditWePosDialog dialog = new CreateEditWePosDialog(MesContext.instance().getFrame(), mlWareneingangDO, ViewMode.NEW);
            dialog.setVisible(true);
            if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                getTableModel().addValue(dialog.getMlWePos());
                getTable().doOptimaleSpaltenBreite();
            }
        } else if (action.hasActionId(actIdEdit)) {
            MlWePosDO selectedValue = getSelectedMlWePos();

            CreateEditWePosDialog dialog = new CreateEditWePosDialog(MesContext.instance().getFrame(), mlWareneingangDO, ViewMode.EDIT);
            dialog.setValues(selectedValue);
            dialog.setVisible(true);

            if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                getTableModel().removeValue(selectedValue);
                getTableModel().addValue(dialog.getMlWePos());

                getTable().doOptimaleSpaltenBreite();
            }
        } else if (action.hasActionId(actIdOpen)) {
            MlWePosDO selectedValue = getSelectedMlWePos();

            CreateEditWePosDialog dialog = new CreateEditWePosDialog(MesContext.instance().getFrame(), mlWareneingangDO, ViewMode.VIEW);
            dialog.setValues(selectedValue);
            dialog.setVisible(true);
        } else if (action.hasActionId(actIdCompleteDelivery)) {
            MlWePosDO selectedValue = getSelectedMlWePos();
            MlWePosDO res = setDeliveryStateComplete(selectedValue);
            if (res != null) {
                int idx = table.getSelectedRowSorted();
                tableModel.setValue(idx, res);
            }
        } else if (action.hasActionId(actIdDelete)) {
            MlWePosDO selectedValue = getSelectedMlWePos();
            try {
                IncomingGoodsController.instance().deleteIncomingGoodPosition(selectedValue);
                getTableModel().removeValue(selectedValue);
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }
        } else if (action.hasActionId(actIdToReceivingOverview)) {
            String weNr = txtWeNr.getText();
            mainPanel.setIncomingGoodsDetailPanelSearchCriteria(weNr);
        }
    }

    /**
     * Returns the updated position from the controller, or null when the call throws; the
     * throwable is reported before null is returned.
     */
    private MlWePosDO setDeliveryStateComplete(MlWePosDO aMlWePosDO) {
        try {
            return IncomingGoodsController.instance().setDeliveryStateComplete(aMlWePosDO);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        return null;
    }


    /**
     * Three outcomes: exactly one match loads directly, several open a selection dialog, none asks
     * whether to create a receipt with aWeNr prefilled. A null or empty result counts as no match.
     * A cancel in any dialog leaves wareneingangDO null, so setValues clears the whole panel; for
     * example, two matches followed by a cancelled selection empties the head fields and the
     * table. Controller exceptions propagate to the caller.
     */
    private void processWeNr(String aWeNr) throws Exception {
        List<MlWareneingangDO> res = IncomingGoodsController.instance().getIncomingGoods(aWeNr, MesContext.instance().getWerkId());
        MlWareneingangDO wareneingangDO = null;
        if (res != null && !res.isEmpty()) {
            if (res.size() == 1) {
                wareneingangDO = res.get(0);
            } else {
                IncomingGoodsSelectionDialog dialog = new IncomingGoodsSelectionDialog(MesContext.instance().getFrame(), res);
                dialog.pack();
                dialog.setVisible(true);

                if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                    wareneingangDO = (MlWareneingangDO) dialog.getGL().getSelectedValue();
                }
            }
        } else {
            GuiAction action = GuiOptionPane.showConfirmDialog(MesContext.instance().getFrame(), 83186);
            if (action.hasActionId(GuiButton.YES_ACTION_ID)) {
                CreateMlWareneingangDialog dialog = new CreateMlWareneingangDialog(MesContext.instance().getFrame(), aWeNr);
                dialog.setVisible(true);

                if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                    wareneingangDO = dialog.getWareneingangDO();
                }
            }
        }

        setValues(wareneingangDO);
    }

    /**
     * Returns null when no row is selected or the row holds no value. The actions that use this
     * result without a null check are enabled only by valueChanged, and only when this method
     * returns non-null.
     */
    public MlWePosDO getSelectedMlWePos() {
        int selRow = table.getSelectedRowSorted();
        if (selRow > -1) {
            MlWePosDO object = (MlWePosDO) table.getSelectedValue();
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    /**
     * A non-null receipt replaces all displayed data, but only New is enabled here; the other
     * actions keep their state until the selection changes. The receipt's supplier must be
     * non-null, because its name is read directly.
     */
    private void setValues(MlWareneingangDO aMlWareneingangDO) {
        if (aMlWareneingangDO != null) {
            this.mlWareneingangDO = aMlWareneingangDO;

            txtWeNr.setText(aMlWareneingangDO.getWeNr());
            txtHeadWeNr.setText(aMlWareneingangDO.getWeNr());
            txtSupplier.setText(aMlWareneingangDO.getSupplier().getName());
            txtDeliverySlipNo.setText(aMlWareneingangDO.getLieferscheinNr());
            dateWeNr.setDate(aMlWareneingangDO.getWeDatum());
            dateLieferscheinDatum.setDate(aMlWareneingangDO.getLieferscheinDatum());

            // A null or empty position list clears the table instead of being passed to setValues.
            if (aMlWareneingangDO.getIncomingGoodPositions() != null && !aMlWareneingangDO.getIncomingGoodPositions().isEmpty()) {
                getTableModel().setValues(aMlWareneingangDO.getIncomingGoodPositions());
                getTable().doOptimaleSpaltenBreite();
            } else {
                getTableModel().removeAllValues();
            }

            actNew.setEnabled(true);
        } else {
            // A null receipt disables every action and blanks all fields, so nothing can act on a
            // stale receipt.
            actEdit.setEnabled(false);
            actNew.setEnabled(false);
            actOpen.setEnabled(false);
            actToReceivingOverview.setEnabled(false);
            actDelete.setEnabled(false);
            actCompleteDelivery.setEnabled(false);

            this.mlWareneingangDO = null;
            txtWeNr.setText("");
            txtHeadWeNr.setText("");
            txtSupplier.setText("");
            txtDeliverySlipNo.setText("");
            dateWeNr.setDate(null);
            dateLieferscheinDatum.setDate(null);

            getTableModel().removeAllValues();
        }
    }

    /**
     * Created once, receiving this panel as its constructor argument.
     */
    private ManualIncomingGoodsWELabelPanel getWeLabelPanel() {
        if (wELabelPanel == null) {
            wELabelPanel = new ManualIncomingGoodsWELabelPanel(this);
        }
        return wELabelPanel;
    }

    private GuiSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new GuiSplitPane();
            splitPane.setTopBottom(getTablePanel(), getWeLabelPanel());
            splitPane.setDividerLocation(0.3d);
        }
        return splitPane;
    }

    private GuiGridBagPanel getTablePanel() {
        if (tablePanel == null) {
            tablePanel = new GuiGridBagPanel(1);
            tablePanel.add(getTable(), tablePanel.weight(1.0, 1.0));
        }
        return tablePanel;
    }

    private ManualIncomingGoodsPositionTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new ManualIncomingGoodsPositionTableModel();
        }
        return tableModel;
    }

    private MesTable getTable() {
        if (table == null) {
            // Before the popup is shown, valueChanged(null) runs again so that action states match
            // the current selection and receipt even without a new selection event.
            table = new MesTable(getTableModel()) {
                @Override
                public void updatePopupMenu(GuiPopupMenu popupMenu) {
                    ManualIncomingGoodsPanel.this.valueChanged(null);
                    super.updatePopupMenu(popupMenu);
                }
            };
            // initPopupMenu must come after the table field is assigned, because it reads that
            // field directly.
            table.getSelectionModel().addListSelectionListener(this);
            initPopupMenu();
        }
        return table;
    }

    /**
     * The event argument is never read, which is why the popup hook can pass null. With a
     * selection, Edit, New, Open, ToReceivingOverview and Delete are enabled first. If the
     * delivery status does not start with 'K', CompleteDelivery is enabled when lotQty > 0 and the
     * label panel shows the position. Any lotQty > 0 then turns Edit and Delete off again.
     * Example: status not 'K' with lotQty 2 leaves Open, New, ToReceivingOverview and
     * CompleteDelivery on and Edit and Delete off. The status must be non-empty, because charAt(0)
     * is read.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        if (getSelectedMlWePos() != null) {
            actEdit.setEnabled(true);
            actNew.setEnabled(true);
            actOpen.setEnabled(true);
            actToReceivingOverview.setEnabled(true);

            actDelete.setEnabled(true);
            actCompleteDelivery.setEnabled(false);
            if (getSelectedMlWePos().getLieferStatus().charAt(0) != 'K') {
                if (getSelectedMlWePos().getLotQty() > 0) {
                    actCompleteDelivery.setEnabled(true);
                }

                // For a status starting with 'K', the label panel is not refreshed and keeps
                // whatever it showed before.
                setWeLabelPanelValues(getSelectedMlWePos());
            }

            if (getSelectedMlWePos().getLotQty() > 0) {
                // der Artikel ist schon in Umlauf (Inventar gebucht) und kann nicht mehr geändert oder gelöscht werden
                actDelete.setEnabled(false);
                actEdit.setEnabled(false);
            }
        } else {
            // With no selection, New depends only on whether a receipt is loaded.
            getWeLabelPanel().clearPanel();
            
            actEdit.setEnabled(false);
            actNew.setEnabled(mlWareneingangDO != null);
            actOpen.setEnabled(false);
            actToReceivingOverview.setEnabled(false);
            actDelete.setEnabled(false);
            actCompleteDelivery.setEnabled(false);
        }
    }

    /**
     * Converts the position and the current receipt into the AdmArtikelStamm and
     * WareneingangStruct the label panel expects. Both receipt dates must be non-null, because
     * getTime is called on them. The boolean APS flag becomes 1 or 0, and the article also fills
     * sagArtikel.
     */
    private void setWeLabelPanelValues(MlWePosDO aMlWePosDO) {
        AdmArtikelStamm adis = new AdmArtikelStamm();

        adis.artikel = aMlWePosDO.getPart().getArtikel();
        adis.artBez = aMlWePosDO.getPart().getArtbez();
        adis.objectId = aMlWePosDO.getPart().getObjectId();
        // info, attrib1, eccn_no and stat_we_grp have no counterpart on the position, so they are
        // passed as empty strings.
        adis.info = "";
        adis.attrib1 = "";
        adis.sagArtikel = adis.artikel;
        adis.qsPruefung = aMlWePosDO.getPart().getQsPruefung();
        adis.setMslLevel(aMlWePosDO.getPart().getExpirationLevel());
        adis.setApsTransfer(aMlWePosDO.getPart().isApsTransfer() ? 1 : 0);

        double mengeGesamt = aMlWePosDO.getMe();

        WareneingangStruct we = new WareneingangStruct();
        we.weDatum = mlWareneingangDO.getWeDatum().getTime();
        we.lieferscheinDatum = mlWareneingangDO.getLieferscheinDatum().getTime();
        we.weId = mlWareneingangDO.getWeId();
        we.weNr = mlWareneingangDO.getWeNr();

        String meh = aMlWePosDO.getUnit().getEinheit();
        String eccn_no = "";
        String stat_we_grp = "";

        getWeLabelPanel().setArtikelData(adis, mengeGesamt, we, meh, eccn_no, stat_we_grp, aMlWePosDO.getMeRest());
        getWeLabelPanel().setMlWePosDO(aMlWePosDO);
    }

    /**
     * Five labelled fields of equal weight share one row; they are only written by setValues,
     * never edited by the user.
     */
    private GuiGridBagPanel getHeadPanel() {
        if (headPanel == null) {
            headPanel = new GuiGridBagPanel(5);
            headPanel.add(new GuiLabelComponent(83393, getTxtHeadWeNr()), headPanel.weight(1.0D, 1.0D));
            headPanel.add(new GuiLabelComponent(83394, getDateWeNr()), headPanel.weight(1.0D, 1.0D));
            headPanel.add(new GuiLabelComponent(60709, getDateLieferscheindatum()), headPanel.weight(1.0D, 1.0D));
            headPanel.add(new GuiLabelComponent(70539, getTxtSupplier()), headPanel.weight(1.0D, 1.0D));
            headPanel.add(new GuiLabelComponent(70036, getTxtDeliverySlipNo()), headPanel.weight(1.0D, 1.0D));
        }
        return headPanel;
    }

    private GuiTextField getTxtHeadWeNr() {
        if (txtHeadWeNr == null) {
            txtHeadWeNr = new GuiTextField();
            txtHeadWeNr.setEditable(false);
        }
        return txtHeadWeNr;
    }

    private GuiDateField getDateWeNr() {
        if (dateWeNr == null) {
            dateWeNr = new GuiDateField(null, null);
            dateWeNr.setEditable(false);
        }
        return dateWeNr;
    }

    private GuiDateField getDateLieferscheindatum() {
        if (dateLieferscheinDatum == null) {
            dateLieferscheinDatum = new GuiDateField(null, null);
            dateLieferscheinDatum.setEditable(false);
        }
        return dateLieferscheinDatum;
    }

    private GuiTextField getTxtSupplier() {
        if (txtSupplier == null) {
            txtSupplier = new GuiTextField();
            txtSupplier.setEditable(false);
        }
        return txtSupplier;
    }

    private GuiTextField getTxtDeliverySlipNo() {
        if (txtDeliverySlipNo == null) {
            txtDeliverySlipNo = new GuiTextField();
            txtDeliverySlipNo.setEditable(false);
        }
        return txtDeliverySlipNo;
    }

    private GuiGridBagPanel getSearchPanel() {
        if (searchPanel == null) {
            searchPanel = new GuiGridBagPanel(3);
            searchPanel.add(new GuiLabelComponent(83393, getTxtWeNr()));
            searchPanel.add(new GuiVSpace(), searchPanel.weight(1.0, 1.0));
            searchPanel.add(getBtnCreateWE());
        }
        return searchPanel;
    }

    /**
     * The select action on the search field triggers processWeNr with the field's value; any
     * exception from the lookup or its dialogs is reported here as a server error.
     */
    private GuiTextField getTxtWeNr() {
        if (txtWeNr == null) {
            txtWeNr = new GuiTextField();
            txtWeNr.createAddAction(GuiTextField.SELECT_ACTION, new GuiActionListener() {
                @Override
                public void doAction(GuiAction action) {
                    try {
                        processWeNr(txtWeNr.getValue());
                    } catch (Exception ex) {
                        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                    }
                }
            });
        }
        return txtWeNr;
    }

    private GuiButton getBtnCreateWE() {
        if (btnCreateWE == null) {
            btnCreateWE = new GuiButton(62688);
            btnCreateWE.createAddAction(GuiButton.SELECT_ACTION, new GuiActionListener() {
                @Override
                public void doAction(GuiAction action) {
                    createNewWE();
                }
            });
        }
        return btnCreateWE;
    }

    /**
     * Works only on the selected position; with no selection it does nothing. Each call adds one
     * lot and adds meRest to the remaining quantity; a null remaining quantity starts at meRest.
     * Example: me 100, meRest 60, incoming 40 gives 100, which equals me and triggers the
     * completion prompt.
     */
    public void incrementLotQty(Double meRest) {
        MlWePosDO mlWePosDO = getSelectedMlWePos();
        if (mlWePosDO != null) {
            mlWePosDO.setLotQty(mlWePosDO.getLotQty() + 1);
            if (mlWePosDO.getMeRest() != null) {
                mlWePosDO.setMeRest(mlWePosDO.getMeRest() + meRest);
            } else {
                mlWePosDO.setMeRest(meRest);
            }

            // Compares the unboxed values exactly, so a total such as 99.999 against 100 never
            // prompts.
            if (mlWePosDO.getMe() == mlWePosDO.getMeRest()) {
                GuiAction act = GuiOptionPane.showConfirmDialog(this, 84106);
                if (act.hasActionId(GuiButton.YES_ACTION_ID)) {
                    // The returned position replaces the selected table row.
                    MlWePosDO res = setDeliveryStateComplete(mlWePosDO);
                    if (res != null) {
                        getTableModel().setValue(getTable().getSelectedRowSorted(), res);
                    }
                }
            }

            // The position object was changed in place, so the table is redrawn to show the new
            // lot count and remaining quantity.
            getTable().repaint();
            getTable().revalidate();
        }
    }
}
