/*
 * Shows one consecutive-fault entry of a station in a modal dialog, where the user can view it,
 * edit it or create a new one, depending on the mode passed in. The constructor loads the entry
 * into mainValue. Then init builds the field components from it and initMode adds the buttons and
 * sets editability. Because the getters fill each component from mainValue, the entry must be
 * loaded before any of them runs. Save and create read every field back into a
 * BdeConsecutiveFaultDO and send it to the AdminService; a failure is reported and the dialog
 * stays open. Picking a station through the tree picker rebuilds the notification picker for that
 * station.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.machinery.consecutivefault.domain.BdeConsecutiveFaultKastTKastMJoinObject;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesRmKapTreePicker;
import com.peldato.mes.gui.basic.mde.view.MdeStationNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationNotificationTreePicker;
import com.peldato.mes.gui.basic.pool.EWKapCache;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;

import javax.swing.tree.TreeNode;

/**
 * Dialog to view, edit or create a consecutive fault entry.
 */
public class EditViewConsecutiveFaultDialog extends GuiDialog implements GuiActionListener {

    private static final long serialVersionUID = -2908076976607504199L;
    /**
     * initMode compares mode only with MODE_EDIT and MODE_CREATE. Any other value, MODE_VIEW
     * included, gets the read-only layout with a single close button.
     */
    public static final int MODE_EDIT = 111;
    public static final int MODE_VIEW = 222;
    public static final int MODE_CREATE = 333;
    /**
     * doAction matches incoming actions against these ids. The SAVE and CREATE ids back the
     * confirm buttons added in initMode, and SHOW_KAP_INFO backs the button embedded in the fail
     * codes field.
     */
    public static GuiActionId SAVE_ACTION_ID = new GuiActionId(73519);
    public static GuiActionId CREATE_ACTION_ID = new GuiActionId(79893);
    public static GuiActionId SHOW_KAP_INFO = new GuiActionId(0, 66450);

    /**
     * Set once in the constructor; it decides which buttons are added and whether the fields are
     * editable.
     */
    private int mode;
    /**
     * Null in create mode until doCreate succeeds. It then holds the id the server returned, which
     * getId hands to the caller after the dialog closes.
     */
    private Long id;
    /**
     * The entry the fields are filled from. It is null when loading failed, which makes initMode,
     * setVisible and reInitMdeNotifikationTreePicker do nothing. The dialog also writes fileIdKon
     * and CKapIdM into it.
     */
    private BdeConsecutiveFaultKastTKastMJoinObject mainValue;

    private GuiGridBagPanel pnlMain;
    private GuiComboBox cbxArtEreigniss;
    private GuiNumberIntegerField txtAnzEreigniss;
    private GuiComboBox cbxTypCache;
    /**
     * Zustand Anzeige.
     */
    private MdeStationNotificationTreePicker pckMdeNotification;
    /**
     * Kept so that reInitMdeNotifikationTreePicker can put a rebuilt picker into the same labelled
     * slot.
     */
    private GuiLabelComponent mdeZustandLC;

    private GuiNumberLongField txtTime;

    private GuiCheckBox chkIsShift;
    private GuiCheckBox chkProdukt;

    private GuiComboBox cbxActive;
    /**
     * Failcodes.
     */
    private GuiTextField txtFailCodes;
    /**
     * Button to see station config details.
     */
    private GuiButton btnShowKapInfo;

    /**
     * The station the entry belongs to. It is written as KapIdT, and it is used to look up the
     * twin station and the station's configuration file id.
     */
    private Long stationId;

    /**
     * Create dialog to create Entry
     *
     */
    public EditViewConsecutiveFaultDialog(final Long aStationId) {
        // A null id makes getBdeConsecutiveFaultKastTKastMJoinObjectForId return a fresh empty
        // entry instead of loading one.
        this(null, MODE_CREATE, aStationId);
    }

    /**
     * Create dialog with mode.
     *
     * @param anId Id to show
     * @param aMode Mode of Call
     */
    public EditViewConsecutiveFaultDialog(Long anId, int aMode, Long aStationId) {
        super(MesContext.instance().getFrame());
        mode = aMode;
        id = anId;
        stationId = aStationId;

        // init must run first, because initMode changes the components that init creates. Both
        // return early when mainValue is null.
        init();
        initMode();
        setSize(680, 320);
        setModal(true);
    }

    /**
     * Initialize this class
     *
     */
    private void init() {
        setTitle(new ResourceString(79881).toString());
        setTitleText(new ResourceString(79882));
        // This may be null when loading an existing id fails; setVisible() then refuses to show
        // the dialog, so the components are not built.
        mainValue = getBdeConsecutiveFaultKastTKastMJoinObjectForId(id);
        if (mainValue == null) {
            return;
        }

        // Built before the panel and kept in a field, so that the picker inside it can be replaced
        // later.
        mdeZustandLC = new GuiLabelComponent(77180, getCbxMdeZustand());

        pnlMain = new GuiGridBagPanel(2);
        pnlMain.add(new GuiLabelComponent(79875, getCbxArtEreigniss()), pnlMain.weight(1.0, 0.0));
        pnlMain.add(new GuiLabelComponent(79876, getTxtAnzEreigniss()), pnlMain.weight(1.0, 0.0));
        pnlMain.add(new GuiLabelComponent(79877, getCbxTypCache()));
        pnlMain.add(mdeZustandLC);
        pnlMain.add(new GuiLabelComponent(79878, getTxtTime()));
        pnlMain.add(new GuiLabelComponent(79883, getCBXActive()));
        pnlMain.add(new GuiLabelComponent(79889, getChkShift()));
        pnlMain.add(new GuiLabelComponent(79874, getChkProdukt()));
        pnlMain.add(new GuiLabelComponent(79891, getCbxFailcode()), pnlMain.weight(1.0, 0.0).span(2, 1));
        add(pnlMain);
    }

    /**
     * Initialize for current mode.
     *
     */
    private void initMode() {
        if (mainValue == null) {
            return;
        }
        // Edit and create differ only in their confirm button. SAVE_ACTION_ID routes doAction to
        // doSave, and CREATE_ACTION_ID routes it to doCreate.
        boolean editable = false;
        if (mode == MODE_EDIT) {
            editable = true;
            addButton(SAVE_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
        } else if (mode == MODE_CREATE) {
            editable = true;
            addButton(CREATE_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
        } else {
            addButton(GuiButton.CLOSE_ACTION_ID);
        }
        getCbxArtEreigniss().setEditable(editable);
        getTxtAnzEreigniss().setEditable(editable);
        getCbxTypCache().setEditable(editable);
        // The notification picker and the fail codes field are enabled or disabled, while the
        // other fields are set editable or read-only.
        getCbxMdeZustand().setEnabled(editable);
        getTxtTime().setEditable(editable);
        getChkShift().setEditable(editable);
        getChkProdukt().setEditable(editable);
        getCBXActive().setEditable(editable);
        getCbxFailcode().setEnabled(editable);
        // Runs in every mode, including view, so the state of the configuration button depends
        // only on the station.
        setBtnShowKapInfoEnabled();
    }

    /**
     * Enable the button to show Station Configs.
     *
     */
    private void setBtnShowKapInfoEnabled() {
        try {
            // Copies the station's configuration file id into mainValue, where showKapInfo later
            // reads it. The button is enabled only when that id is present. If the station is not
            // found, the button state is left as it was. Errors are reported as server errors, and
            // the dialog stays usable.
            BdeKastDO kast = ServiceLocator.getService(MachineryService.class).getStation(getSessionContext(),
                    stationId);
            if (kast != null) {
                mainValue.setFileIdKon(kast.getFileIdKon());
                getBtnShowKapInfo().setEnabled(mainValue.getFileIdKon() != null);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Action for Save Button
     *
     */
    @Override
    public void doAction(GuiAction aAction) {
        try {
            // Save and create return early on failure, so the action never reaches
            // GuiDialog.doAction. An action is passed on only after a successful save or create,
            // or when it is some other action such as cancel or close. The tree picker selection
            // and the configuration button are handled entirely here.
            if (aAction.getActionId().equals(SAVE_ACTION_ID)) {
                if (!doSave()) {
                    return;
                }
            } else if (aAction.getActionId().equals(CREATE_ACTION_ID)) {
                if (!doCreate()) {
                    return;
                }
            } else if (aAction.getActionId().equals(MesRmKapTreePicker.SELECT_ACTION)) {
                reInitMdeNotifikationTreePicker();
                return;
            } else if (aAction.getActionId().equals(SHOW_KAP_INFO)) {
                showKapInfo();
                return;
            }
        } catch (Throwable th) {
            // This also catches the mandatory-field exception from getNotificationId. It is
            // reported as a client error, and the dialog stays open for correction.
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return;
        }
        super.doAction(aAction);
    }

    /**
     * Show this Dialog; does nothing if no data could be loaded.
     *
     * @param aModal visibility flag
     */
    @Override
    public void setVisible(boolean aModal) {
        if (mainValue == null) {
            return;
        }
        super.setVisible(aModal);
    }

    /**
     * Load data for Id
     *
     * @param anId Id
     * @return the loaded entry, a new one if no id is given, or null on error
     */
    public BdeConsecutiveFaultKastTKastMJoinObject getBdeConsecutiveFaultKastTKastMJoinObjectForId(Long anId) {
        // Create mode has nothing to load, so an empty entry is returned.
        if (anId == null) {
            return new BdeConsecutiveFaultKastTKastMJoinObject();
        }
        try {
            BdeConsecutiveFaultKastTKastMJoinObject data = getAdminService().getConsecutiveFaultJoinObjectForId(getSessionContext(), anId);
            return data;
        } catch (Throwable th) {
            // After the error is reported, the null return leaves the dialog without components
            // and keeps it from being shown.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }

    /**
     * Save update Data.
     *
     * @return whether the server took the update; a failure is reported here
     */
    private boolean doSave() {
        BdeConsecutiveFaultDO updatedValue = new BdeConsecutiveFaultDO();
        // Only the id, stamp and created values are carried over from the loaded entry. The user
        // id is the current person, and every other value is read from the fields.
        updatedValue.setId(mainValue.getId());
        updatedValue.setUserId(MesContext.instance().getPersId());
        updatedValue.setStamp(mainValue.getStamp());
        updatedValue.setCreated(mainValue.getCreated());
        updatedValue.setActive((BdeConsecutiveFaultDO.ACTIVE) getCBXActive().getSelectedValue());
        updatedValue.setFailcodes(getCbxFailcode().getValue());
        updatedValue.setFaultTyp((BdeConsecutiveFaultDO.FAULTTYP) getCbxArtEreigniss().getSelectedValue());
        updatedValue.setForShift(getChkShift().getValue());
        updatedValue.setProductRelevant(getChkProdukt().getValue());
        updatedValue.setKapIdT(stationId);
        // If the twin lookup fails, the error is reported and the update still goes ahead without
        // a KapIdM set here.
        try {
            updatedValue.setKapIdM(getKapIdTwinForKapId(stationId));
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        updatedValue.setMaxFaultCnt(getTxtAnzEreigniss().getValue());
        updatedValue.setMonitorTime(getTxtTime().getValue());
        updatedValue.setMonitorTyp((BdeConsecutiveFaultDO.MONITORTYP) getCbxTypCache().getSelectedValue());
        // Throws FieldFormatMandatoryException when no notification is chosen. This happens before
        // the server call, so nothing is sent.
        updatedValue.setMdeNotificationId(getNotificationId());
        try {
            // The update is sent with an empty comment text.
            String comment = "";
            getAdminService().updateConsecutiveFault(getSessionContext(), updatedValue, MesContext.instance().getPersId(), comment);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }
        return true;
    }

    /**
     * Create Data.
     *
     * @return whether the server created the entry; a failure is reported here
     */
    private boolean doCreate() {
        BdeConsecutiveFaultDO updatedValue = new BdeConsecutiveFaultDO();
        updatedValue.setUserId(MesContext.instance().getPersId());
        updatedValue.setActive((BdeConsecutiveFaultDO.ACTIVE) getCBXActive().getSelectedValue());
        updatedValue.setFailcodes(getCbxFailcode().getValue());
        updatedValue.setFaultTyp((BdeConsecutiveFaultDO.FAULTTYP) getCbxArtEreigniss().getSelectedValue());
        updatedValue.setForShift(getChkShift().getValue());
        updatedValue.setProductRelevant(getChkProdukt().getValue());
        updatedValue.setKapIdT(stationId);
        try {
            updatedValue.setKapIdM(getKapIdTwinForKapId(stationId));
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        updatedValue.setMaxFaultCnt(getTxtAnzEreigniss().getValue());
        updatedValue.setMonitorTime(getTxtTime().getValue());
        updatedValue.setMonitorTyp((BdeConsecutiveFaultDO.MONITORTYP) getCbxTypCache().getSelectedValue());
        updatedValue.setMdeNotificationId(getNotificationId());
        try {
            // Unlike doSave, no id, stamp or created value is set here. The id the server assigns
            // is stored in the id field, and the fixed comment "created" is passed.
            id = getAdminService().createConsecutiveFault(getSessionContext(), updatedValue, MesContext.instance().getPersId(), "created");
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }
        return true;
    }

    /**
     * Returns the selected Notification
     *
     * @return id of the selected notification
     */
    private Long getNotificationId() {
        // The selection is read from the picker's tree, not from its text field. The user object
        // of the selected node carries the notification whose id is returned.
        MdeStationNode node = (MdeStationNode) getCbxMdeZustand().getMalfunctionTree().getSelectedNode();
        if (node != null) {
            MdeStationNodeObject userObj = (MdeStationNodeObject) node.getUserObject();
            return userObj.getBdeMdeNotificationDO().getId();
        }

        // The exception propagates out of doSave or doCreate to the handler in doAction.
        throw new FieldFormatMandatoryException(resPool.getMessage(59509));
    }

    /**
     * Method to show Station Configs.
     *
     */
    private void showKapInfo() {
        // Starts empty, so when an error occurs or no configuration entry matches, the info dialog
        // still opens, just without any lines.
        String info = "";
        try {
            // fileIdKon was set by setBtnShowKapInfoEnabled, and the button that triggers this
            // method is enabled only when it is not null.
            AdmTxtKonfigData[] txtKonfData = getAdminService().admGetTxtKonfigData(getSessionContext(),
                    mainValue.getFileIdKon().longValue());
            if (txtKonfData != null) {
                // Only the two station configuration codes for anomaly fail codes and for pseudo
                // errors for fail codes are listed, each on a new line with its value. All other
                // codes are ignored.
                for (int i = 0; i < txtKonfData.length; i++) {
                    if (txtKonfData[i].CODE_NR == StationConfigCodeEnum.CHECK_ANOMALY_FAILCODE.getItem().getCodeNo()) {
                        info += ("\r\nCODE_CHECK_ANOMALIE_FAILCODE (7212) = " + txtKonfData[i].WERT);
                    } else if (txtKonfData[i].CODE_NR == StationConfigCodeEnum.TR_PSEUDO_ERROR_FOR_FAILCODES.getItem().getCodeNo()) {
                        info += ("\r\nCODE_PSEUDO_ERROR_FOR_FAILCODES (15250)= " + txtKonfData[i].WERT);
                    }
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        MesOptionPane.showInfoDialog(this, 79892, new ResourceString(info));
    }

    //
    // GUI stuff
    //
    private GuiComboBox getCbxArtEreigniss() {
        if (cbxArtEreigniss == null) {
            cbxArtEreigniss = new GuiComboBox();
            // Offers every FAULTTYP except UNDEF and preselects the value loaded from the entry.
            cbxArtEreigniss.getModel().addAll(BdeConsecutiveFaultDO.FAULTTYP.values());
            cbxArtEreigniss.getModel().removeValue(BdeConsecutiveFaultDO.FAULTTYP.UNDEF);
            cbxArtEreigniss.setSelectedValue(mainValue.getFaultTyp());
            cbxArtEreigniss.setMandatory(true);
            cbxArtEreigniss.setMinimumSize(new Dimension(200, 21));
            cbxArtEreigniss.setPreferredSize(new Dimension(200, 21));
        }
        return cbxArtEreigniss;
    }

    private GuiNumberIntegerField getTxtAnzEreigniss() {
        if (txtAnzEreigniss == null) {
            // Limited to the range 0 through Integer.MAX_VALUE and prefilled with the stored
            // maximum fault count.
            txtAnzEreigniss = new GuiNumberIntegerField(0, Integer.MAX_VALUE);
            txtAnzEreigniss.setValue(mainValue.getMaxFaultCnt());
            txtAnzEreigniss.setMandatory(true);
            txtAnzEreigniss.setMinimumSize(new Dimension(200, 21));
            txtAnzEreigniss.setPreferredSize(new Dimension(200, 21));
        }
        return txtAnzEreigniss;
    }

    private GuiComboBox getCbxTypCache() {
        if (cbxTypCache == null) {
            cbxTypCache = new GuiComboBox();
            cbxTypCache.getModel().addAll(BdeConsecutiveFaultDO.MONITORTYP.values());
            cbxTypCache.getModel().removeValue(BdeConsecutiveFaultDO.MONITORTYP.UNDEF);
            cbxTypCache.setSelectedValue(mainValue.getMonitorTyp());
            cbxTypCache.setMandatory(true);
        }
        return cbxTypCache;
    }

    /**
     * Init new picker for malfunction notification. This method is invoked by the select action of MesRmKapTreePicker.
     *
     */
    protected void reInitMdeNotifikationTreePicker() {
        // Called through the select action of the station tree picker, which doAction forwards
        // here.
        if (mainValue == null) {
            return;
        }
        // Dropping the cached picker makes getCbxMdeZustand build a new one for stationId, so the
        // notification tree matches the chosen station. The stored notification is preselected
        // again if the new tree contains it.
        mdeZustandLC.revalidate();
        pckMdeNotification = null;
        mainValue.setCKapIdM(stationId);
        mdeZustandLC.setComponent(getCbxMdeZustand());
        repaint();
    }

    private MdeStationNotificationTreePicker getCbxMdeZustand() {
        if (pckMdeNotification == null) {
            // A missing station id is replaced by 0L before the picker is built, and the
            // replacement is written back into mainValue.
            if (mainValue.getCKapIdM() == null) {
                mainValue.setCKapIdM(0L);
            }
            pckMdeNotification = new MdeStationNotificationTreePicker(false, mainValue.getCKapIdM(), true, null);
            // The selection field is made editable just long enough to clear its text, then locked
            // again, so its content comes only from the tree.
            pckMdeNotification.getPickerComponent().setEditableField(true);
            pckMdeNotification.getSelectionField().setText("");
            pckMdeNotification.getPickerComponent().setEditableField(false);

            pckMdeNotification.setSelectionDepth(MdeStationNotificationTreePicker.SELECTIONDEPTH.NOTE);
            // preselect the stored notification
            if (mainValue.getMdeNotificationId() != null) {
                // If the stored notification is not in this station's tree, nothing is
                // preselected, and saving then requires a new choice.
                MdeStationNode node = pckMdeNotification.getSelectNotificationForId(mainValue.getMdeNotificationId());
                if (node != null) {
                    pckMdeNotification.getMalfunctionTree().setSelectedNodes(new TreeNode[] { node });
                }
            }

            pckMdeNotification.setMinimumSize(new Dimension(200, 21));
            pckMdeNotification.setPreferredSize(new Dimension(200, 21));
            pckMdeNotification.getSelectionField().setMandatory(true);
        }
        return pckMdeNotification;
    }

    private GuiComboBox getCBXActive() {
        if (cbxActive == null) {
            cbxActive = new GuiComboBox();
            cbxActive.getModel().addAll(BdeConsecutiveFaultDO.ACTIVE.values());
            cbxActive.getModel().removeValue(BdeConsecutiveFaultDO.ACTIVE.UNDEF);
            cbxActive.setSelectedValue(mainValue.getActive());
            cbxActive.setMandatory(true);
        }
        return cbxActive;
    }

    private GuiNumberLongField getTxtTime() {
        if (txtTime == null) {
            // Limited to the range 0 through Long.MAX_VALUE and prefilled with the stored monitor
            // time.
            txtTime = new GuiNumberLongField(0L, Long.MAX_VALUE);
            txtTime.setValue(mainValue.getMonitorTime());
            txtTime.setMandatory(true);
        }
        return txtTime;
    }

    private GuiCheckBox getChkShift() {
        if (chkIsShift == null) {
            chkIsShift = new GuiCheckBox(0);
            chkIsShift.setValue(mainValue.isForShift());
        }
        return chkIsShift;
    }

    private GuiCheckBox getChkProdukt() {
        if (chkProdukt == null) {
            chkProdukt = new GuiCheckBox(0);
            chkProdukt.setValue(mainValue.isProductRelevant());
        }
        return chkProdukt;
    }

    private GuiButton getBtnShowKapInfo() {
        if (btnShowKapInfo == null) {
            // Sends SHOW_KAP_INFO to this dialog's doAction.
            btnShowKapInfo = new GuiButton(new GuiAction(SHOW_KAP_INFO, this));
            btnShowKapInfo.setMinimumSize(new Dimension(21, 18));
            btnShowKapInfo.setPreferredSize(new Dimension(21, 18));
        }
        return btnShowKapInfo;
    }

    private GuiTextField getCbxFailcode() {
        if (txtFailCodes == null) {
            // A plain text field, whose fail codes are typed as text and saved unchanged. The
            // configuration button is embedded inside it.
            txtFailCodes = new GuiTextField();
            txtFailCodes.setValue(mainValue.getFailcodes());
            txtFailCodes.add(getBtnShowKapInfo(), new GuiGridBagConstraints(1, 0).noInsets());
            txtFailCodes.getWrappedComponent().setMinimumSize(new Dimension(21, 18));
            txtFailCodes.getWrappedComponent().setMinimumSize(new Dimension(21, 18));
            // The border is moved onto the wrapped component, so the field and the embedded button
            // share one frame.
            txtFailCodes.setComponentBorder(txtFailCodes.getWrappedBorder());
            txtFailCodes.setBorder(null);
        }
        return txtFailCodes;
    }

    /**
     * Returns the id of the selected entry.
     *
     * @return id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param stationId
     * @return Twinstation for the given Kap
     * @throws Exception
     */
    private long getKapIdTwinForKapId(final long stationId) throws Exception {
        // Reads the twin station id from the station cache of the current werk. When the lookup
        // throws, doSave and doCreate report the error.
        EWKapCache cache = EWKapCache.getCurrentCache(getWerkId());
        AdmKastData kastData = cache.getKastForKapId(stationId);
        return kastData.KAP_ID_TWIN;
    }

    /**
     * @return {@link AdminService}
     * @throws LookupException
     */
    private AdminService getAdminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * @return {@link ItacMesSessionContext}
     */
    private ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

    /**
     * @return werk id of the current context
     */
    private long getWerkId() {
        return MesContext.instance().getWerkId();
    }
}
