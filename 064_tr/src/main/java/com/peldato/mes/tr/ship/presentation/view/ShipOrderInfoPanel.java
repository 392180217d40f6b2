/*
 * Swing panel that collects filter criteria for shipping lots, shows the matching lots in a sum
 * table, and offers row actions through a popup menu. The criteria are order, part, lot, HU
 * number, lot part, station, lot state, lock state and an optional date type with a range. The
 * public getters expose the current filter values; loading is started on a ShippingThread that
 * receives parentPanel, and results come back through setData into the ShipOrderTableModel. The
 * table model and its selected row are shared state read by the selection getters,
 * getLockedStateString, lock, unlock and the popup handler. setParent must run before any load,
 * because loadData and loadDetailData pass parentPanel to ShippingThread as it stands at that
 * moment.
 */
package com.peldato.mes.tr.ship.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.mig.dataobjects.ChargeSnrMatBeaStatus;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLotChargeAdis;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.core.ship.domain.ShipOrderFilterDateType;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesErrorPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.material.MlLockInfoDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.ship.presentation.control.ShippingThread;
import com.peldato.mes.tr.ship.presentation.model.ShipOrderTableModel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.border.TitledBorder;

import org.jdesktop.swingx.error.ErrorInfo;

/**
 * ShipView Info Panel
 * 
 */
public class ShipOrderInfoPanel extends StandardPanel implements
        GuiActionListener, CoreElementProducer {

    /**
     * generated serial version UID
     */
    private static final long serialVersionUID = -2366526553672999124L;

    /**
     * ShipOrderTableModel
     */
    private ShipOrderTableModel shipOrderTableModel = null;

    /*
     * DateTime picker panel
     */
    private GuiDateRangeTabbedPanel dateTimePickPanel = null;

    /**
     * Oberes Panel (Eingabe Felder)
     */
    private GuiGridBagPanel pnlOben = null;
    /*
     * private fields
     */
    private MesChargeExtField tfOrder = new MesChargeExtField();
    /**
     * Like tfOrder, this starts as "*" through setDefaultTxt, and getPartNumber returns whatever
     * text is in the field, "*" included.
     */
    private MesPartNoField tfPart = new MesPartNoField();
    /**
     * The load button placed in the filter layout; the constructor registers this panel for its
     * LOAD_ACTION, so a click reaches doAction and then loadData.
     */
    private MesLoadButton loadButton = new MesLoadButton();

    /**
     * The plain text filter fields are all preset to "*" by setDefaultTxt; of their getters, only
     * getStationNumber turns "*" into an empty string.
     */
    private GuiTextField tfLot = new GuiTextField();
    private GuiTextField tfStation = new GuiTextField();
    private GuiTextField tfLotPart = new GuiTextField();
    private GuiTextField tfHuNumber = new GuiTextField();
    /**
     * Index 0 holds NO_SELECTION, which getLotState treats as no lot state filter and reports as a
     * blank character.
     */
    private GuiComboBox lotStateCombo = new GuiComboBox();
    /**
     * Holds resource strings rather than codes; getLockState maps the chosen text back to its
     * resource id.
     */
    private GuiComboBox lockStateCombo = new GuiComboBox();
    /**
     * The constructor replaces this instance with a new combo before filling it and attaching its
     * listener.
     */
    private GuiComboBox dateTypeCombo = new GuiComboBox();

    private GuiLabelComponent lblDateType = null;
    private GuiLabelComponent orderComp = null;
    private GuiLabelComponent partComp = null;
    private GuiLabelComponent lotComp = null;
    private GuiLabelComponent huComp = null;
    private GuiLabelComponent stationComp = null;
    private GuiLabelComponent lotPartComp = null;
    private GuiLabelComponent lotStateComp = null;
    private GuiLabelComponent lockStateComp = null;
    /**
     * Second load button whose action command is "ShipOrderInfo Daten holen"; it is exposed only
     * through getBDatenHolen.
     */
    private MesLoadButton ivjBDatenHolen = null;
    private LotDetailsPopupHandler lotDetPopup = null;
    /**
     * Set by setParent; handed to every ShippingThread this panel starts.
     */
    private ShipOrderInfoTabbedPanel parentPanel;
    
    /**
     * Date source for the TR module; its current date is used for both ends of the initial date
     * range.
     */
    private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(
            Module.TR);

    /**
     * Builds the filter area, the sum table and its popup; the combos are filled before they are
     * wrapped in label components, and setDefaultTxt presets the wildcard values.
     */
    public ShipOrderInfoPanel() {
        super();

        TitledBorder tb = new TitledBorder(resPool.getString(72705));
        tb.setTitleColor(Color.blue);

        setBorder(tb);

        ivjBDatenHolen = new MesLoadButton();
        ivjBDatenHolen
                .getWrappedComponent()
                .setActionCommand("ShipOrderInfo Daten holen");

        lotDetPopup = new LotDetailsPopupHandler();
        // Filling the models here, ahead of the GuiLabelComponent wrappers further down, means the
        // combos already hold their entries when they are wrapped and laid out.
        fillLotStateCombo();
        fillLockStateCombo();
        setDefaultTxt();

        orderComp = new GuiLabelComponent(tfOrder);
        partComp = new GuiLabelComponent(tfPart);
        lotComp = new GuiLabelComponent(65150, tfLot);
        huComp = new GuiLabelComponent(84714, tfHuNumber);
        stationComp = new GuiLabelComponent(72704, tfStation);
        lotPartComp = new GuiLabelComponent(65265, tfLotPart);
        lotStateComp = new GuiLabelComponent(65656, lotStateCombo);
        lockStateComp = new GuiLabelComponent(90508, lockStateCombo);

        // Registers this panel as the GuiActionListener for LOAD_ACTION; doAction ignores every
        // other action id.
        loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);

        // The range picker starts disabled because dateTypeCombo starts at NONE, and both ends
        // start at the source's current date, so the first range covers a single moment until the
        // user changes it.
        dateTimePickPanel = new GuiDateRangeTabbedPanel();
        dateTimePickPanel.addDateSourceTo(dateSource);
        dateTimePickPanel.setVisible(true);
        dateTimePickPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
        dateTimePickPanel.setEnabled(false);
        dateTimePickPanel.setDateTo(dateSource.getCurrentDate());
        dateTimePickPanel.setDateFrom(dateSource.getCurrentDate());
        
        dateTypeCombo = new GuiComboBox();
        dateTypeCombo.setValues(ShipOrderFilterDateType.values());
        dateTypeCombo.setSelectedValue(ShipOrderFilterDateType.NONE);
        // Keeps the picker's enabled state in step with the date type: any choice other than NONE
        // enables it, NONE disables it again.
        dateTypeCombo.addGuiActionListener(new GuiActionListener()
        {

            @Override
            public void doAction(GuiAction action)
            {
                dateTimePickPanel.setEnabled(useDateTime());
            }
            
        });
        
        // Wraps dateTypeCombo in a labelled component, which is then placed beneath the date
        // picker in the layout.
        lblDateType = new GuiLabelComponent(91106,dateTypeCombo);

        // Lot, HU, lot state and lock state get half the width (85) of the others (170) because
        // each pair shares a single grid row.
        orderComp.setPreferredSize(new Dimension(170, 26));
        partComp.setPreferredSize(new Dimension(170, 26));
        lotComp.setPreferredSize(new Dimension(85, 26));
        huComp.setPreferredSize(new Dimension(85, 26));
        stationComp.setPreferredSize(new Dimension(170, 26));
        lotPartComp.setPreferredSize(new Dimension(170, 26));
        lotStateComp.setPreferredSize(new Dimension(85, 26));
        lockStateComp.setPreferredSize(new Dimension(85, 26));
        loadButton.setPreferredSize(new Dimension(120, 26));

        pnlOben = new GuiGridBagPanel();

        TitledBorder tb2 = new TitledBorder(resPool.getString(72706));
        tb2.setTitleColor(Color.blue);
        
        pnlOben.setBorder(tb2);

        // The date picker spans columns 0 to 1 and rows 0 to 4, with the date type chooser below
        // it in row 5; the filter fields fill columns 3 to 4, and the load button sits alone at
        // column 4, row 6, anchored east.
        pnlOben.add(dateTimePickPanel, new GridBagConstraints(0, 0, 2, 5, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 2, 0, 5), 0, 0));
        pnlOben.add(lblDateType, new GridBagConstraints(0, 5, 2, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 2, 0, 5), 0, 0));
        pnlOben.add(orderComp, new GridBagConstraints(3, 0, 2, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 20, 0, 5), 0, 0));
        pnlOben.add(new GuiVSpace(), new GridBagConstraints(4, 0, 2, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        pnlOben.add(partComp, new GridBagConstraints(3, 1, 2, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 20, 0, 5), 0, 0));
        // lotComp and huComp occupy columns 3 and 4 of row 2 side by side; lotStateComp and
        // lockStateComp do the same in row 4.
        pnlOben.add(lotComp, new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 20, 0, 5), 0, 0));
        pnlOben.add(huComp, new GridBagConstraints(4, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 20, 0, 5), 0, 0));
        pnlOben.add(lotPartComp, new GridBagConstraints(3, 3, 2, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 20, 0, 5), 0, 0));
        pnlOben.add(lotStateComp, new GridBagConstraints(3, 4, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 20, 0, 5), 0, 0));
        pnlOben.add(lockStateComp, new GridBagConstraints(4, 4, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 20, 0, 5), 0, 0));
        pnlOben.add(stationComp, new GridBagConstraints(3, 5, 2, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 20, 0, 5), 0, 0));
        pnlOben.add(loadButton, new GridBagConstraints(4, 6, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(5, 20, 0, 5), 0, 0));

        // addTop places the whole filter panel in the top area of the StandardPanel, stretched
        // horizontally.
        addTop(pnlOben, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 2), 0, 0));

        // Summentabelle

        shipOrderTableModel = new ShipOrderTableModel(new ShippingLotChargeAdis[0]);

        // The table starts with an empty data array; setData later swaps in loaded rows through
        // the same model.
        createSumTable(shipOrderTableModel);

        TitledBorder tb3 = new TitledBorder(resPool.getString(72707));
        tb3.setTitleColor(Color.blue);

        getSumPanel().setBorder(tb3);

        // Right clicks on the sum table are served by LotDetailsPopupHandler, which builds and
        // enables the row actions.
        getSumPanel().masterTable.setPopupHandler(lotDetPopup);
    }

    /**
     * Presets each text filter to "*"; the selection combos are left at their first entry.
     */
    private void setDefaultTxt() {
        tfLot.setValue("*");
        tfHuNumber.setValue("*");
        tfOrder.setValue("*");
        tfPart.setValue("*");
        tfLotPart.setValue("*");
        tfStation.setValue("*");

    }

    /**
     * Entry 0 is NO_SELECTION, followed by the shipping states in list order, so a combo index
     * above 0 always refers to a ChargeSnrMatBeaStatus.
     */
    private void fillLotStateCombo() {
        List<ChargeSnrMatBeaStatus> stateList = ChargeSnrMatBeaStatus
                .getBeaStatusShipListWithSelectionStatus();
        MultiValueModel mdl = new MultiValueModel();
        mdl.addValue(SingleSelectionModel.NO_SELECTION);

        for (int i = 0; i < stateList.size(); i++) {
            mdl.addValue(stateList.get(i));
        }
        lotStateCombo.setModel(mdl);
    }

    /**
     * Entries after NO_SELECTION are the texts of resources 90511, 90510 and 90509 in that order;
     * getLockState compares against these same texts.
     */
    private void fillLockStateCombo() {
        MultiValueModel mdl = new MultiValueModel();
        mdl.addValue(SingleSelectionModel.NO_SELECTION);
        mdl.addValue(resPool.getString(90511));
        mdl.addValue(resPool.getString(90510));
        mdl.addValue(resPool.getString(90509));
        lockStateCombo.setModel(mdl);
    }

    /**
     * Produces the export content: a title, one list item per filter value, then the sum table's
     * own element. The lock line comes from getLockedStateString, so it reports the selected row's
     * lock state, not the lock state combo. With no date type chosen, both dates are new Date(-1)
     * and are formatted as such.
     */
    @Override
    public CoreElement produceElement() {
        TextBlock result = new TextBlock();

        result.addElement(new TextTitle(1).addText(resPool.getString(72709)));
        TextList item = new TextList();
        item.addItem(new TextListItem().addToContent(
                        resPool.getString(65282)
                        + DateStringFormatter.globalDateTimeFormat
                                .format(getFromDate()) + " "
                        + resPool.getString(65888)
                        + DateStringFormatter.globalDateTimeFormat
                                .format(getToDate())));
        item.addItem(new TextListItem().addToContent(
                resPool.getString(65047) + ": " + getWoNumber()));
        item.addItem(new TextListItem().addToContent(
                resPool.getString(65139) + ": " + getPartNumber()));
        item.addItem(new TextListItem().addToContent(
                resPool.getString(65150) + ": " + getLotNumber()));
        item.addItem(new TextListItem().addToContent(
                resPool.getString(72704) + ": " + getStationNumber()));
        item.addItem(new TextListItem().addToContent(
                resPool.getString(65265) + ": " + getLotPartNumber()));
        
        item.addItem(new TextListItem().addToContent(
                resPool.getString(72697) + ": " + getLotState()));
        item.addItem(new TextListItem().addToContent(
                resPool.getString(67497) + ": " + getLockedStateString()));
        result.addElement(item);

        // Summen Tabelle
        result.addElement(getTable().produceElement());

        return result;
    }

    /**
     * Exposes the second load button so code outside this panel can reach it; it carries the
     * command "ShipOrderInfo Daten holen".
     */
    public MesLoadButton getBDatenHolen() {
        return ivjBDatenHolen;
    }

    /**
     * Only LOAD_ACTION triggers a load; any other action id falls through with no effect.
     */
    @Override
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            loadData();
        }
    }

    /**
     * Print toolbar action: builds the same filter lines as produceElement, then prints the table
     * under resource 72709 with report key "printShipView" on a separate PrintThread, so the call
     * returns at once.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        String title = "";
        Vector<String> text = new Vector<String>();
        text.addElement(resPool.getString(65282)
                + DateStringFormatter.globalDateTimeFormat
                        .format(getFromDate())
                + " "
                + resPool.getString(65888)
                + DateStringFormatter.globalDateTimeFormat.format(getToDate()));
        text.addElement(resPool.getString(65047) + ": "
                + getWoNumber());
        text.addElement(resPool.getString(65139) + ": "
                + getPartNumber());
        text.addElement(resPool.getString(65150) + ": " + getLotNumber());
        text.addElement(resPool.getString(72704) + ": "
                + getStationNumber());
        text.addElement(resPool.getString(65265) + ": "
                + getLotPartNumber());
        text.addElement(resPool.getString(72697) + ": "
                + getLotState());
        text.addElement(resPool.getString(67497) + ": "
                + getLockedStateString());
        title = resPool.getString(72709);

        PrintThread printThread = new PrintThread(getTable(), title, text,
                "printShipView");
        printThread.start();
    }

    /**
     * Applications toolbar action, handled like the Print action; the header lines and title are
     * built the same way.
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void doPrint(String programm) {
        String title = "";
        Vector<String> text = new Vector<String>();
        text.addElement(resPool.getString(65282)
                + DateStringFormatter.globalDateTimeFormat
                        .format(getFromDate())
                + " "
                + resPool.getString(65888)
                + DateStringFormatter.globalDateTimeFormat.format(getToDate()));
        text.addElement(resPool.getString(65047) + ": "
                + getWoNumber());
        text.addElement(resPool.getString(65139) + ": "
                + getPartNumber());
        text.addElement(resPool.getString(65150) + ": " + getLotNumber());
        text.addElement(resPool.getString(72704) + ": "
                + getStationNumber());
        text.addElement(resPool.getString(65265) + ": "
                + getLotPartNumber());
        text.addElement(resPool.getString(72697) + ": "
                + getLotState());
        text.addElement(resPool.getString(67497) + ": "
                + getLockedStateString());

        title = resPool.getString(72709);

        // Same as doPrint but passes the chosen program to PrintThread.
        PrintThread printThread = new PrintThread(getTable(), title, text,
                "printShipView", programm);
        printThread.start();
    }

    /**
     * Load toolbar action and the refresh step after lock and unlock; mode 0 is handed to
     * ShippingThread, and the call returns before any data arrives.
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void loadData() {
        ShippingThread st = new ShippingThread(parentPanel, 0);
        st.start();
    }

    /**
     * Load Reversal-Reporting History Data
     */
    private void loadDetailData() {
        // Started from the popup's details item; uses mode 1 on ShippingThread, with the same
        // parentPanel as loadData.
        ShippingThread st = new ShippingThread(parentPanel, 1);
        st.start();
    }

    /**
     * Opens the attribute dialog for the CONTAINER attribute type only when the selected lot id is
     * positive; with no row selected getSelectedLotId yields -1 and nothing opens.
     */
    private void assignAttributes() {
        long lotId = getSelectedLotId();
        if ( lotId > 0)
        {
            String lotNo = getSelectedLotNo();
            
            AttributeAssignmentDialog assignAttribDlg = new AttributeAssignmentDialog(
                    MesAttributeType.CONTAINER, lotId, lotNo);
            assignAttribDlg.setVisible(true);
        }

    }

    /**
     * The cast holds because the combo is filled only with ShipOrderFilterDateType values.
     */
    public ShipOrderFilterDateType getFilterDateType()
    {
        return (ShipOrderFilterDateType) dateTypeCombo.getSelectedObject();
    }
    public String getWoNumber() {
        return tfOrder.getValue();
    }

    public String getPartNumber() {
        return tfPart.getValue();
    }

    public String getLotNumber() {
        return tfLot.getValue();
    }

    public String getHuNumber() {
        return tfHuNumber.getValue();
    }

    public String getLotPartNumber() {
        return tfLotPart.getValue();
    }

    /**
     * Turns the chosen text back into its resource id by comparing against the current resource
     * strings, e.g. choosing the text of 90509 returns 90509; NO_SELECTION, or a null value,
     * returns -1.
     */
    public int getLockState() {
        Object value = lockStateCombo.getSelectedValue();
        if (null != value) {
            if (value.equals(resPool.getString(90511))) {
                return 90511;
            } else if (value.equals(resPool.getString(90509))) {
                return 90509;
            } else if (value.equals(resPool.getString(90510))) {
                return 90510;
            }
        }

        return -1;
    }

    /**
     * Describes the selected table row, not the filter: the row's lock flag is compared with
     * IS_LOCKED, giving the text of 72791 when they match, and the text of 72790 otherwise or when
     * no row is selected.
     */
    public String getLockedStateString() {
        ShippingLotChargeAdis[] chargeSnrMatGesperrtHistory = ((ShipOrderTableModel) this
                .getSumPanel().masterTable.getRealModel()).getData();
        // The index from getSelectedRowSorted is used directly on the model's data array, as in
        // the other selection getters.
        int selectedRow = getSumPanel().masterTable.getSelectedRowSorted();
        if (selectedRow < 0) {
            return ResourcePool.getInstance().getString(72790);
        } else {
            ShippingLotChargeAdis item = chargeSnrMatGesperrtHistory[selectedRow];
            int currLockState = item.getChargeSnrMatGesperrt();
            if (currLockState == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag())
                return ResourcePool.getInstance().getString(72791);
            else
                return ResourcePool.getInstance().getString(72790);
        }
    }

    /**
     * Index 0 is NO_SELECTION, so the method returns a blank character; any higher index yields
     * the chosen status's bea status character.
     */
    public char getLotState() {
        int index = lotStateCombo.getSelectedIndex();
        if (index > 0) {
            ChargeSnrMatBeaStatus status = (ChargeSnrMatBeaStatus) lotStateCombo
                    .getSelectedValue();
            return status.getBeaStatus();
        } else {
            return ' ';
        }
    }

    /**
     * The only text getter that maps the "*" wildcard to an empty string; any other text is
     * returned unchanged.
     */
    public String getStationNumber() {
        if (tfStation.getValue().equals("*")) {
            return "";
        }
        return tfStation.getValue();
    }

    /**
     * Returns true if a date type other than NONE is selected
     */
    private boolean useDateTime() {
        Object value = dateTypeCombo.getSelectedObject();
        if (null != value && value instanceof ShipOrderFilterDateType
                && (ShipOrderFilterDateType) value != ShipOrderFilterDateType.NONE) {
            return true;
        }
        return false;
    }

    /**
     * When no date type is selected, new Date(-1) stands in for the start and the picker's value
     * is ignored.
     */
    public Date getFromDate() {
        if (!useDateTime()) {
            return new Date(-1);
        }
        return dateTimePickPanel.getDateFrom();
    }

    /**
     * Same rule as getFromDate: new Date(-1) while the date type is NONE.
     */
    public Date getToDate() {
        if (!useDateTime()) {
            return new Date(-1);
        }
        return dateTimePickPanel.getDateTo();
    }

    /**
     * Returns the sum table
     */
    public EasyWorksDefaultTable getSumTable() {
        return getSumPanel().masterTable;
    }

    /**
     * Returns the snr ID of selected lot
     * 
     * @return -1 if no row is selected, else snr_id
     */
    public long getSelectedLotId() {
        ShippingLotChargeAdis[] chargeSnrMatGesperrtHistory = ((ShipOrderTableModel) this
                .getSumPanel().masterTable.getRealModel()).getData();
        int selectedRow = this.getSumPanel().masterTable
                .getSelectedRowSorted();
        if (selectedRow >= 0) {
            return chargeSnrMatGesperrtHistory[selectedRow].getSnrMatId();
        }
        return -1;
    }

    /**
     * Returns the lot number of selected lot
     * 
     * @return an Empty String if no row is selected, else the lot number
     */
    public String getSelectedLotNo() {
        ShippingLotChargeAdis[] chargeSnrMatGesperrtHistory = ((ShipOrderTableModel) this
                .getSumPanel().masterTable.getRealModel()).getData();
        int selectedRow = this.getSumPanel().masterTable
                .getSelectedRowSorted();
        if (selectedRow >= 0) {
            return chargeSnrMatGesperrtHistory[selectedRow].getLotNr();
        }
        return "";
    }

    /**
     * Set data to the table model
     * 
     * @param data
     *            data to set
     */
    public void setData(ShippingLotChargeAdis[] data) {
        ((ShipOrderTableModel) (this.getSumPanel().masterTable.getRealModel()))
                .setData(data);
        this.getSumPanel().validate();
        this.getSumPanel().repaint();
    }

    /**
     * Must be called before loadData or loadDetailData, otherwise ShippingThread receives whatever
     * parentPanel holds at that time.
     */
    public void setParent(ShipOrderInfoTabbedPanel shipOrderInfoTabbedPanel) {
        this.parentPanel = shipOrderInfoTabbedPanel;
    }

    /**
     * Receives the popup commands forwarded by LotDetailsPopupHandler; commands are matched
     * without regard to case, and "changeTPCheck" re-syncs the date picker with the date type just
     * as the combo listener does.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equalsIgnoreCase(
                "ShipOrderInfo Gebinde Details holen")) {
            System.err.println("Debug: Details laden");
            loadDetailData();
        } else if (e.getActionCommand().equalsIgnoreCase("AssignAttributes")) {
            assignAttributes();
        } else if (e.getActionCommand().equalsIgnoreCase("LockLotOnly")) {
            lockLotOnly();
        } else if (e.getActionCommand().equalsIgnoreCase("LockLotSnr")) {
            lockLotSnr();
        } else if (e.getActionCommand().equalsIgnoreCase("UnlockLotOnly")) {
            unlockLotOnly();
        } else if (e.getActionCommand().equalsIgnoreCase("UnlockLotSnr")) {
            unlockLotSnr();
        } else if (e.getActionCommand().equalsIgnoreCase("changeTPCheck"))
        {
            dateTimePickPanel.setEnabled(useDateTime());
        }
    }

    /**
     * The four wrappers pick the withSnr flag: the "Snr" variants pass true, the "Only" variants
     * false.
     */
    private void unlockLotSnr() {
        unlock(true);
    }

    private void unlockLotOnly() {
        unlock(false);
    }

    private void lockLotSnr() {
        lock(true);
    }

    private void lockLotOnly() {
        lock(false);
    }

    /**
     * Opens MlLockInfoDialog in lock mode with empty object type sets and an empty item list,
     * before the row selection is checked. After OK, exactly one selected row is required,
     * otherwise nothing more happens. The lot is locked through ShippingService with the dialog's
     * group and text, the user's id, the current time and the werk id.
     */
    private void lock(boolean withSnr) {

        List<LockItem> lockItems = new ArrayList<LockItem>();
        HashSet<ObjectType> availableObjectTypes = new HashSet<ObjectType>();
        HashSet<ObjectType> preselectedObjectTypes = new HashSet<ObjectType>();
        
        MlLockInfoDialog lockInfoDialog = new MlLockInfoDialog(MesContext
                .instance().getFrame(), 
                false, 
                availableObjectTypes,
                preselectedObjectTypes, 
                lockItems);
        
        lockInfoDialog.setVisible(true);

        if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {
            ItacMesSessionContext ctx = MesContext.instance()
                    .getSessionContext();
            // The user id is the person id narrowed to int, as the service call expects.
            int userId = MesContext.instance().getUser().getPersStamm()
                    .getPersId().intValue();
            String lockGroup = lockInfoDialog.getLockGroup();
            String lockInfoText = lockInfoDialog.getInfoText();
            long werkId = MesContext.instance().getWerkId();
            ShippingLotChargeAdis[] chargeSnrMatGesperrtHistory = ((ShipOrderTableModel) this
                    .getSumTable().getRealModel()).getData();
            // A multi-row selection counts as no selection, so data stays null and the lock is
            // skipped.
            boolean rowSel = (this.getSumTable().getSelectedRowCount() == 1);
            int row = this.getSumTable().getSelectedRowSorted();
            ShippingLotChargeAdis data = null;
            if (rowSel) {
                data = chargeSnrMatGesperrtHistory[row];
            }
            if (null != data) {
                try {
                    // withSnr is passed through from the menu item chosen: true for the
                    // lot-with-SNR entry, false for the lot-only entry.
                    WarnMessage[] warnings = (ServiceLocator
                            .getService(ShippingService.class)).lockShippingLot(ctx,
                            data.getSnrMatId(), userId, lockGroup, lockInfoText,
                            new Date(), werkId, withSnr);

                    // Warnings do not abort the flow; each becomes a localized ResourceMessage on
                    // its own line, and all are shown together at WARNING level under the title of
                    // 91121.
                    if ((null != warnings) && (warnings.length > 0)) {
                        StringBuilder s = new StringBuilder();
                        for (WarnMessage warnMessage : warnings) {
                            // The resource id is cast to Long and then narrowed to int, as
                            // ResourceMessage takes an int id.
                            s
                                    .append(new ResourceMessage(
                                            ((Long) warnMessage.getResourceId())
                                                    .intValue(), warnMessage
                                                    .getResourceParams()));

                            s.append("\n");
                        }
                        ErrorInfo info = new ErrorInfo(resPool
                                .getString(91121), s
                                .toString(), null, null, null, Level.WARNING,
                                null);
                        new MesErrorPanel(info, this);
                    }
                } catch (Throwable e) {
                    // Throwable is caught, so errors as well as exceptions end up in
                    // MesExceptionHandler as server errors.
                    MesExceptionHandler.processThrowable(e,
                            ExceptionSource.SERVER);
                }

                // Refresh Tabelle
                loadData();
            }
        }
    }

    /**
     * Ermittelt LockLog Daten Unlocked Gebinde und öffnet MlLockInfoDialog
     * 
     * @param withSnr
     */
    private void unlock(boolean withSnr) {

        List<LockItem> lockItems = new ArrayList<LockItem>();
        ShippingLotChargeAdis data = null;
        try {
            ShippingLotChargeAdis[] chargeSnrMatGesperrtHistory = 
                ((ShipOrderTableModel) this
                    .getSumTable().getRealModel()).getData();
            // As in lock, exactly one selected row is needed for data to be set.
            boolean rowSel = (this.getSumTable().getSelectedRowCount() == 1);
            int row = this.getSumTable().getSelectedRowSorted();
            if (rowSel) {
                data = chargeSnrMatGesperrtHistory[row];
            }
            lockItems = (ServiceLocator.getService(LockService.class))
                    .getShippingLotLockHistory(MesContext.instance()
                            .getSessionContext(), data.getSnrMatId(), MesContext
                            .instance().getWerkId());
        } catch (Throwable e) {
            // If the history lookup fails, the error is reported and lockItems stays the empty
            // list, which is what the dialog then shows.
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }

        HashSet<ObjectType> availableObjectTypes = new HashSet<ObjectType>();
        HashSet<ObjectType> preselectedObjectTypes = new HashSet<ObjectType>();
        MlLockInfoDialog lockInfoDialog = new MlLockInfoDialog(MesContext
                .instance().getFrame(), true, availableObjectTypes,
                preselectedObjectTypes, lockItems);
        lockInfoDialog.setVisible(true);

        if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {

            Set<ObjectType> selectedObjectTypes = lockInfoDialog
                    .getSelectedObjectTypes();
            ObjectType[] objTypeArr = new ObjectType[selectedObjectTypes.size()];
            selectedObjectTypes.toArray(objTypeArr);

            int[] objTypes = new int[selectedObjectTypes.size()];
            for (int i = 0; i < objTypeArr.length; i++) {
                objTypes[i] = objTypeArr[i].ordinal();
            }

            String tempLockGroup = lockInfoDialog.getLockGroup();
            // When the dialog returns the text of resource 80019 as the group, an empty group is
            // sent instead.
            if (tempLockGroup.equals(ResourcePool.getInstance().getString(80019))) {
                tempLockGroup = "";
            }

            // These are the same item objects that were shown in the dialog, so the group change
            // applies to exactly what was listed there.
            for (LockItem lockItem : lockItems) {
                lockItem.setLockGroup(tempLockGroup);
            }

            try {
                // Unlike lock, which uses ShippingService, unlocking goes through LockService; the
                // refresh below is inside the try, so it happens only if the unlock call
                // succeeded.
                WarnMessage[] warnings = (ServiceLocator
                        .getService(LockService.class)).unlockShippingLot(
                        MesContext.instance().getSessionContext(), data
                                .getSnrMatId(), tempLockGroup, lockInfoDialog
                                .getInfoText(), MesContext.instance().getUser()
                                .getPersStamm().getPersId().intValue(),
                        new Date(), MesContext.instance().getWerkId(), withSnr);

                if ((null != warnings) && (warnings.length > 0)) {
                    StringBuilder s = new StringBuilder();
                    for (WarnMessage warnMessage : warnings) {
                        s.append(new ResourceMessage(((Long) warnMessage
                                        .getResourceId()).intValue(),
                                warnMessage.getResourceParams()));

                        s.append("\n");
                    }
                    ErrorInfo info = new ErrorInfo(resPool.getString(91121),
                            s.toString(), null, null, null, Level.WARNING, null);
                    new MesErrorPanel(info, this);
                }

                // Refresh Table
                loadData();
            } catch (Exception e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
        }
    }

    /**
     * Gebinde-Popup
     * 
     */
    protected class LotDetailsPopupHandler implements
            EasyWorksDefaultPopupHandler {

        /**
         * Stays null until the first getPopupMenu call builds the menu; the menu is reused
         * afterwards.
         */
        private JPopupMenu pmPopup = null;
        private JMenuItem mniAssignAttributes = new JMenuItem();

        /**
         * Lock and Unlock are submenus, each with a lot-only entry and a lot-with-SNR entry.
         */
        private JMenu mnLock = new JMenu();
        private JMenu mnUnlock = new JMenu();
        private JMenuItem mniLockLot = new JMenuItem();
        private JMenuItem mniLockLotSnr = new JMenuItem();
        private JMenuItem mniUnlockLot = new JMenuItem();
        private JMenuItem mniUnlockLotSnr = new JMenuItem();

        @Override
        public void actionPerformed(ActionEvent event) {
            ShipOrderInfoPanel.this.actionPerformed(event);
        }

        /**
         * Erzeugt das Popup-Menu mit Details, Attributen sowie Sperren und Entsperren
         */
        public void createPopupMenu() {
            // The details item is a local variable, so getPopupMenu never touches it and it stays
            // enabled for every selection.
            pmPopup = new JPopupMenu();
            JMenuItem mniShowLotDetails = new JMenuItem();

            mniShowLotDetails.setText(resPool.getString(72708));
            mniShowLotDetails.setActionCommand("ShipOrderInfo Gebinde Details holen");
            mniShowLotDetails.addActionListener(this);

            mniAssignAttributes.setText(resPool.getString(73948));
            mniAssignAttributes.setActionCommand("AssignAttributes");
            mniAssignAttributes.addActionListener(this);
            
            mnLock.setText(resPool.getString(79899));
            mnUnlock.setText(resPool.getString(79900));
            mniLockLot.setText(resPool.getString(90504));
            mniLockLot.setActionCommand("LockLotOnly");
            mniLockLot.addActionListener(this);
            mniLockLotSnr.setText(resPool.getString(90505));
            mniLockLotSnr.setActionCommand("LockLotSnr");
            mniLockLotSnr.addActionListener(this);
            // The unlock entries reuse the labels 90504 and 90505 of the lock entries; the parent
            // submenu tells them apart.
            mniUnlockLot.setText(resPool.getString(90504));
            mniUnlockLot.setActionCommand("UnlockLotOnly");
            mniUnlockLot.addActionListener(this);
            mniUnlockLotSnr.setText(resPool.getString(90505));
            mniUnlockLotSnr.setActionCommand("UnlockLotSnr");
            mniUnlockLotSnr.addActionListener(this);

            pmPopup.add(mniShowLotDetails);
            pmPopup.add(mniAssignAttributes);
            pmPopup.add(mnLock);
            mnLock.add(mniLockLot);
            mnLock.add(mniLockLotSnr);
            pmPopup.add(mnUnlock);
            mnUnlock.add(mniUnlockLot);
            mnUnlock.add(mniUnlockLotSnr);
        }

        /**
         * Returns the popup menu with its items enabled according to the
         * current selection and the user's permissions.
         */
        @Override
        public JPopupMenu getPopupMenu() {
            // Builds the menu on first use; enabling is recomputed on every call, so each time the
            // popup appears it reflects the current selection.
            if (pmPopup == null) {
                createPopupMenu();
            }

            // Add Parameter for enable/disable menu items
            ShippingLotChargeAdis[] chargeSnrMatGesperrtHistory = 
                ((ShipOrderTableModel) getSumTable()
                    .getRealModel()).getData();
            // Exactly one selected row is required; with zero or several rows every row action
            // below is disabled.
            boolean rowSel = (getSumTable().getSelectedRowCount() == 1);
            int row = getSumTable().getSelectedRowSorted();

            ShippingLotChargeAdis data = null;

            if (rowSel) {
                data = chargeSnrMatGesperrtHistory[row];
            }

            // Every editing action is disabled while the session uses a replica.
            boolean usesReplica = MesContext.instance().getSessionContext()
                    .usesReplica();

            UserPermission permission = MesContext.instance().getUser()
                    .getPermissions();
            // Assign Attributes
            boolean attribPermission = permission
                    .hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_ASSIGN_ATTRIB);
            // Attribute assignment needs the attribute permission bit, a single selected row and
            // no replica.
            mniAssignAttributes.setEnabled(attribPermission && rowSel
                    && (data != null) && !usesReplica);

            // Lock / unlock lot
            boolean lockPermission = permission
                    .hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_SHIPPING_LOT);
            // Locking needs the shipping lot lock permission, a single row and no replica; the
            // lot's current lock state is not checked.
            mnLock.setEnabled(lockPermission && rowSel && (data != null) && !usesReplica);

            // Unlocking also requires the row's lock flag to equal IS_LOCKED, so unlocked lots
            // never offer it.
            mnUnlock.setEnabled(lockPermission && rowSel && (data != null)
                    && (data.getChargeSnrMatGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag())
                    && !usesReplica);

            // The lock entries repeat their submenu's condition.
            mniLockLot.setEnabled(lockPermission && rowSel && (data != null) && !usesReplica);

            mniLockLotSnr.setEnabled(lockPermission && rowSel && (data != null)
                    && !usesReplica);

            // The unlock entries repeat their submenu's condition, including the IS_LOCKED check.
            mniUnlockLot.setEnabled(lockPermission && rowSel && (data != null)
                    && (data.getChargeSnrMatGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag())
                    && !usesReplica);

            mniUnlockLotSnr.setEnabled(lockPermission
                    && rowSel
                    && (data != null)
                    && (data.getChargeSnrMatGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag())
                    && !usesReplica);

            return pmPopup;
        }
    }

    /**
     * @return the loadButton
     */
    public MesLoadButton getLoadButton() {
        // Returns the button that sits in the filter layout, not the one from getBDatenHolen.
        return loadButton;
    }
}
