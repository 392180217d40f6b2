/*
 * Modal dialog for creating a new part group (Artgrp) or editing an existing one, chosen by the
 * INSERT/UPDATE flag given to the constructor. The constructor sets the title and calls init,
 * which fills the shared client lookup cache, configures the fields and, when a group is given,
 * copies its values into them. It then lays out the form with jbInit, centers the dialog and shows
 * it modal. Listeners keep the status comment, multi-lot activation and circulating-lot fields
 * consistent with the current selections. Pressing OK in doAction builds a fresh Artgrp from the
 * fields, sends it to BasicService as an insert or update, closes the dialog, reloads the part
 * group table and refreshes the cached part group list.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimeField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHSpace;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisTypDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.ArtgrpStatus;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Mandant;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesPartGrpDescField;
import com.peldato.mes.gui.MesPartGrpField;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.combobox.MesAdisTypComboBox;
import com.peldato.mes.gui.combobox.MesArtGrpTypComboBox;
import com.peldato.mes.gui.combobox.MesMasterWdupComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.container.KeyValuePair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class CreateEditPartGroupDialog extends GuiDialog {
    private static final long serialVersionUID = 5273425490794047084L;

    /**
     * Mode values passed to the constructors and kept in insertUpdateFlag; any other value gets
     * neither title branch and saves nothing on OK.
     */
    public static final int INSERT = 0;
    public static final int UPDATE = 1;

    GuiGridBagPanel guiGridBagcontentPanel = new GuiGridBagPanel(2);

    MesPartGrpField txtArtgrp = new MesPartGrpField();
    MesPartGrpDescField txtBezeichnung = new MesPartGrpDescField();
    MesArtGrpTypComboBox mescmbArtgrpTyp = new MesArtGrpTypComboBox();
    GuiNumberLongField txtKosten = new GuiNumberLongField();

    GuiCheckBox ckbIsDeleted = new GuiCheckBox(0);
    GuiCheckBox ckbIsLotMultiActivation = new GuiCheckBox(0);
    GuiCheckBox ckbIsMaterialTransfer = new GuiCheckBox(0);
    MesAdisTypComboBox mescmbDefArtikelTyp = new MesAdisTypComboBox();
    GuiDateTimeField txtStamp = new GuiDateTimeField();
    MesMasterWdupComboBox mescmbDefaultWorkplan = new MesMasterWdupComboBox();
    GuiComboBox cmbStatus = new GuiComboBox();
    GuiTextField txtStatusComment = new GuiTextField();
    GuiCheckBox ckbCircLoc = new GuiCheckBox(0);
    /**
     * Kept as a field, not created in jbInit, so checkVerpackung can enable or disable the whole
     * labeled row rather than just the checkbox.
     */
    GuiLabelComponent lbcCircLoc = new GuiLabelComponent(103772, ckbCircLoc);
    /**
     * Accepts only non-negative values, from 0 up to Integer.MAX_VALUE.
     */
    GuiNumberIntegerField numCircLocReleaseTime = new GuiNumberIntegerField(0, Integer.MAX_VALUE);
    GuiLabelComponent lbcCircLocReleaseTime = new GuiLabelComponent(103773, numCircLocReleaseTime);

    GuiButton okButton;

    Artgrp artgrp;
    int insertUpdateFlag;
    /**
     * Status combo index the dialog opened with: the loaded group's index in UPDATE, or the int
     * default 0 in INSERT. onStatusChange compares the current selection with it.
     */
    int SelectedSatusCmb;

    /**
     * Status comment the dialog opened with, restored when the user returns to the original
     * status.
     */
    String StatusComment;
    /**
     * Reassigned from the same getInstance call in buildCache.
     */
    EwClientCache cache = EwClientCache.getInstance();

    /**
     * Opens the dialog with no group to copy from; useful only in INSERT mode, because the UPDATE
     * branch reads the group for its title.
     */
    public CreateEditPartGroupDialog(int insertUpdate) {
        this(null, insertUpdate);
    }

    /**
     * Construction shows the dialog: init ends with setModal(true) and setVisible(true), so all
     * setup below must finish before that call.
     */
    public CreateEditPartGroupDialog(Artgrp anArtgrp, int insertUpdate) {
        super(MesContext.instance().getFrame());
        this.insertUpdateFlag = insertUpdate;
        this.artgrp = anArtgrp;

        if (insertUpdate == CreateEditPartGroupDialog.INSERT) {

            setTitleTitle(73004);// Artikelgruppe erstellen
            setTitleText(73004);

        }

        if (insertUpdate == CreateEditPartGroupDialog.UPDATE) {

            // The edit title includes the group name, and the window text also adds its database
            // id.
            setTitleTitle(new ResourceMessage(73005, new Object[] { anArtgrp.getArtgrp() }));
            setTitleText(new ResourceMessage(73005, new Object[] { anArtgrp.getArtgrp() }).toString() + " (Id: " + anArtgrp.getArtgrpId() + ")");// Artikelgruppe bearbeiten
        }
        init();
    }

    /**
     * Order matters: the cache is filled before the type combo is reloaded, the fields are filled
     * before layout, and pack runs before the size is read for centering.
     */
    private void init() {
        buildCache();

        this.ckbCircLoc.setName("circLoc");
        this.numCircLocReleaseTime.setName("circLocReleaseTime");

        txtStamp.setEditable(false);

        // Allows up to ten decimal places for the cost value.
        txtKosten.setDecimals(10);

        // Stays disabled until checkVerpackung sees a part group type whose flag is "S".
        ckbIsLotMultiActivation.setEnabled(false);

        txtArtgrp.setMandatory(true);
        txtBezeichnung.setMandatory(true);
        txtStatusComment.setMandatory(true);
        getPartGrpTypeCombo().setMandatory(true);
        // The comment is mandatory but starts read-only; onStatusChange enables it only when the
        // status differs from the one loaded.
        txtStatusComment.setEnabled(false);

        txtArtgrp.setMaxLength(25);
        txtBezeichnung.setMaxLength(50);
        txtStatusComment.setMaxLength(80);

        StatusComment = "";
        MultiValueModel<String> multi = new MultiValueModel<>();

        // model für StatusCombo
        String[] statusTexts = new String[] { ArtgrpStatus.getBez(0),
                ArtgrpStatus.getBez(10),
                ArtgrpStatus.getBez(20) };

        // The three status texts sit at indexes 0, 1 and 2, matching status codes 0, 10 and 20.
        // Both the load code below and doAction map between indexes and codes in this order.
        multi.setValues(statusTexts);
        cmbStatus.setModel(multi);
        cmbStatus.createAddAction(GuiComboBox.SELECTION_ACTION, this::onStatusChange);
        getPartGrpTypeCombo().createAddAction(GuiComboBox.SELECTION_ACTION, this::onTypeChange);
        ckbCircLoc.createAddAction(GuiCheckBox.SELECT_ACTION, this::onCircLocChange);

        // Reloads the default part type combo so its model exists before the lookup at the
        // getValueForKey check below.
        mescmbDefArtikelTyp.doAction(new GuiAction(GuiComponent.RELOAD_ACTION));

        if (this.artgrp != null) {
            this.txtArtgrp.setValue(this.artgrp.getArtgrp());

            I18nTranslationCache.translate(this.artgrp);

            this.ckbCircLoc.setSelected(this.artgrp.isCircLot());
            this.numCircLocReleaseTime.setNumber(this.artgrp.getCircLotAutoReleaseTime());
            this.txtBezeichnung.setText(this.artgrp, this.artgrp::getBezeichnung);

            this.txtKosten.setNumber(this.artgrp.getKosten());

            // Status code to index: 0 gives index 0, 10 gives 1, 20 gives 2. Any other code
            // matches none of these tests, so the combo keeps its current selection.
            if (this.artgrp.getArtgrpStatus() == 0) {
                this.cmbStatus.setSelectedIndex(0);
            }
            if (this.artgrp.getArtgrpStatus() == 10) {
                this.cmbStatus.setSelectedIndex(1);
            }
            if (this.artgrp.getArtgrpStatus() == 20) {
                this.cmbStatus.setSelectedIndex(2);
            }
            this.txtStatusComment.setValue(this.artgrp.getArtgrpStatusComment());
            this.txtStatusComment.setEnabled(false);
            // Records the starting status and comment so onStatusChange can restore them if the
            // user switches back.
            this.SelectedSatusCmb = this.cmbStatus.getSelectedIndex();
            this.StatusComment = this.artgrp.getArtgrpStatusComment();

            // A control character (such as an unset char) or the character '0' counts as no type,
            // and the first combo entry is chosen. Any other character is selected by its
            // one-character string, e.g. 'S' selects "S".
            if (!Character.isISOControl(this.artgrp.getArtgrpTyp()) && this.artgrp.getArtgrpTyp() != '0') {
                this.mescmbArtgrpTyp.setSelectedValue("" + this.artgrp.getArtgrpTyp());
            } else {
                this.mescmbArtgrpTyp.setSelectedIndex(0);
            }

            // Ids of zero or below select the first workplan entry. doAction maps that first entry
            // back to id 0.
            if (this.artgrp.getDefaultWdupId() <= 0L) {
                this.mescmbDefaultWorkplan.setSelectedIndex(0);
            } else {
                this.mescmbDefaultWorkplan.setSelectedValue(this.artgrp.getDefaultWdupId());
            }

            this.txtStamp.setValue(this.artgrp.getStamp());
            this.ckbIsDeleted.setSelected(this.artgrp.isIsDeleted());
            this.ckbIsLotMultiActivation.setSelected(this.artgrp.isMultipleLotActivation());
            this.ckbIsMaterialTransfer.setSelected(this.artgrp.isMaterialTransfer());

            // If the group's default part type is missing from the combo, it is fetched from
            // AdminService and added in red so the current value can still be shown. If the
            // service lookup fails, the entry is not added.
            if (Objects.isNull(mescmbDefArtikelTyp.getModel().getValueForKey(this.artgrp.getDefArtikelTypObj()))) {
                try {
                    AdminService adminService = ServiceLocator.getService(AdminService.class);
                    GloAdisTypDO partType = adminService.getPartType(getSessionContext(), this.artgrp.getDefArtikelTypObj());
                    if (Objects.nonNull(partType)) {
                        AdisTyp adisTyp = new AdisTyp();
                        adisTyp.setCode(partType.getCode());
                        adisTyp.setTypNr(partType.getTypNr());
                        adisTyp.setTypBez(partType.getTypBez());
                        adisTyp.setColor("red");
                        mescmbDefArtikelTyp.getModel().addValue(new KeyValuePair<>(adisTyp.getCodeObj(), adisTyp));
                    }
                } catch (LookupException ex) {
                }
            }

            // A negative part type code selects the first entry. doAction maps that first entry
            // back to -1, the same code buildCache gives the empty placeholder type.
            if (this.artgrp.getDefArtikelTyp() < 0L) {
                this.mescmbDefArtikelTyp.setSelectedIndex(0);
            } else {
                this.mescmbDefArtikelTyp.setSelectedValue(this.artgrp.getDefArtikelTypObj());
            }
        }
        try {
            jbInit();

        } catch (Exception ex) {
            // Layout errors are reported through the GUI exception handler, and the dialog is
            // still centered and shown.
            EwExceptionHandlerGUI.instance(this).consumeAll(ex);
        }

        setModal(true);

        // center the dialog on screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Read after pack in jbInit, so the size reflects the laid-out content. Example: a
        // 1920x1080 screen and a 400x600 dialog give a location of (760, 240).
        Dimension frameSize = this.getSize();
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        setVisible(true);
    }

    /**
     * Adds Cancel and OK buttons, then one labeled row per field in the content panel, in display
     * order. The last spacer takes the vertical weight so the rows stay at the top.
     */
    private void jbInit() throws Exception {

        addButton(GuiButton.CANCEL_ACTION_ID);
        // The OK button ends in doAction with OK_ACTION_ID, where the record is built and saved.
        this.okButton = addCreateButton(GuiButton.OK_ACTION_ID);

        // The weight arguments let the group name and description rows stretch horizontally.
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(this.txtArtgrp), this.guiGridBagcontentPanel.weight(1.0, 0.0));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(this.txtBezeichnung), this.guiGridBagcontentPanel.weight(1.0, 0.0));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(57435, txtKosten));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(getPartGrpTypeCombo()));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(72062, ckbIsLotMultiActivation));
        this.guiGridBagcontentPanel.add(this.lbcCircLoc);
        this.guiGridBagcontentPanel.add(new GuiVSpace());
        this.guiGridBagcontentPanel.add(this.lbcCircLocReleaseTime);
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(57184, mescmbDefArtikelTyp));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(56785, this.cmbStatus));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(71522, mescmbDefaultWorkplan));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(70075, txtStatusComment));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(57137, this.txtStamp));
        this.guiGridBagcontentPanel.add(new GuiLabelComponent(85636, this.ckbIsMaterialTransfer));
        this.guiGridBagcontentPanel.add(new GuiHSpace(), this.guiGridBagcontentPanel.weight(0.0, 1.0));

        add(this.guiGridBagcontentPanel, BorderLayout.CENTER);

        pack();
    }

    /**
     * Single accessor for the part group type combo, used by init, jbInit, checkVerpackung and
     * doAction.
     */
    private MesArtGrpTypComboBox getPartGrpTypeCombo() {
        if (this.mescmbArtgrpTyp == null) {
            this.mescmbArtgrpTyp = new MesArtGrpTypComboBox();
            // the "F" type is only offered when editing a group that already has it
            if (this.insertUpdateFlag == CreateEditPartGroupDialog.INSERT || this.artgrp.getArtgrpTyp() != 'F') {
                // Copies every entry into a new model and removes it again when its flag is "F",
                // so the new model holds all other types in their original order.
                MultiValueModel partGrpTypeModel = mescmbArtgrpTyp.getModel();
                MultiValueModel newPartGrpModel = new MultiValueModel();
                for (Object object : partGrpTypeModel) {
                    newPartGrpModel.addValue(object);
                    if (object instanceof KeyValuePair) {
                        KeyValuePair<String, GloArtgrpDO.ARTGRPTYP> pair = (KeyValuePair<String, GloArtgrpDO.ARTGRPTYP>) object;
                        GloArtgrpDO.ARTGRPTYP configValue = pair.getValue();
                        if (configValue.getFlag().equals("F")) {
                            newPartGrpModel.removeValue(object);
                        }
                    }
                }

                this.mescmbArtgrpTyp.setModel(newPartGrpModel);
            }
        }
        return this.mescmbArtgrpTyp;
    }

    /**
     * Loads each lookup list into the shared client cache only if its key is not already present,
     * so later dialogs reuse the first load. Each key has its own try block, so a failure on one
     * key is reported as a server error and the remaining keys are still loaded.
     */
    private void buildCache() {
        try {

            cache = EwClientCache.getInstance();

            if (!cache.containsKey("ArtikelTypen")) { //$NON-NLS-1$
                // load values to list & insert empty line
                try {
                    // The placeholder with code -1 and an empty name is inserted at index 0 of the
                    // returned list. If the service returns null, an empty list is cached with no
                    // placeholder.
                    List<AdisTyp> adisTypes = this.getBasicService().fetchAllAdisTyps(this.getSessionContext());
                    AdisTyp adisTyp = new AdisTyp();
                    adisTyp.setCode(-1L);
                    adisTyp.setTypBez("");
                    if (adisTypes != null) {
                        adisTypes.add(0, adisTyp);
                        cache.put("ArtikelTypen", adisTypes); //$NON-NLS-1$
                    } else {
                        cache.put("ArtikelTypen", new ArrayList<>()); //$NON-NLS-1$
                    }
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }

            if (!cache.containsKey("Mandanten")) { //$NON-NLS-1$
                // load values to list & insert empty line
                try {
                    // Same pattern as the part types: a client with id -1 and an empty name is
                    // prepended, and a null result is cached as an empty list.
                    List<Mandant> mandanten = this.getBasicService().fetchAllMandanten(this.getSessionContext());
                    Mandant m = new Mandant();
                    m.setClientId(-1L);
                    m.setClientDesc("");
                    if (mandanten != null) {
                        mandanten.add(0, m);
                        cache.put("Mandanten", mandanten); //$NON-NLS-1$
                    } else {
                        cache.put("Mandanten", new ArrayList<>()); //$NON-NLS-1$
                    }
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }

            if (!cache.containsKey("Werke")) { //$NON-NLS-1$
                // load values to list & insert empty line
                try {
                    // Same pattern again with plant id -1.
                    List<Werk> werke = this.getBasicService().fetchAllWerke(this.getSessionContext());
                    Werk w = new Werk();
                    w.setWerkId(-1L);
                    w.setWerkBez("");
                    if (werke != null) {
                        werke.add(0, w);
                        cache.put("Werke", werke); //$NON-NLS-1$
                    } else {
                        cache.put("Werke", new ArrayList<>()); //$NON-NLS-1$
                    }
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }

            if (!cache.containsKey("BdeKonfigArtgrpTyp")) { //$NON-NLS-1$
                // all part group types except UNDEF
                try {
                    // Built locally from the enum, with UNDEF left out, rather than loaded from
                    // the server.
                    List<GloArtgrpDO.ARTGRPTYP> artGrpList = Arrays.asList(GloArtgrpDO.ARTGRPTYP.values()).stream()
                            .filter(type -> !type.equals(GloArtgrpDO.ARTGRPTYP.UNDEF)).collect(Collectors.toList());
                    cache.put("BdeKonfigArtgrpTyp", artGrpList);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }

            if (!cache.containsKey("MasterArbeitsplaene")) { //$NON-NLS-1$
                // load values to list
                try {
                    // Only valid master workplans for the current plant from MesContext are
                    // loaded, and no placeholder entry is added. A null result is cached as an
                    // empty list.
                    List<WdupRef> listWdupRef = this.getBasicService().getAllValidMasterWdupRef(this.getSessionContext(), MesContext.instance().getWerkId());
                    if (listWdupRef != null) {
                        cache.put("MasterArbeitsplaene", listWdupRef); //$NON-NLS-1$
                    } else {
                        cache.put("MasterArbeitsplaene", new ArrayList<>()); //$NON-NLS-1$
                    }
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Enables multi-lot activation and the circulating-lot row only when the selected type's flag
     * equals "S", ignoring case. The release time row also needs the circulating-lot box to be
     * ticked. If no type is selected, everything stays disabled.
     */
    public void checkVerpackung() {
        final GloArtgrpDO.ARTGRPTYP selectedPartGrpType = getPartGrpTypeCombo().getSelectedValue();
        final boolean isenable = selectedPartGrpType != null ? selectedPartGrpType.getFlag().equalsIgnoreCase("S") : false;

        this.ckbIsLotMultiActivation.setEnabled(isenable);

        this.lbcCircLoc.setEnabled(isenable);
        this.lbcCircLocReleaseTime.setEnabled(isenable && this.ckbCircLoc.isSelected());
    }

    private ItacMesSessionContext getSessionContext() {
        return com.peldato.mes.gui.MesContext.instance().getSessionContext();
    }

    private BasicService getBasicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    /**
     * On OK, builds a new Artgrp from all fields rather than changing the loaded one. Every
     * action, OK and Cancel included, is then passed to super.doAction.
     */
    @Override
    public void doAction(GuiAction action) {
        try {
            if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
                // If reading a field throws, the rest of the OK path is skipped. The error is
                // reported as a client error and the dialog is not disposed here.
                Artgrp temp = new Artgrp();

                temp.setCircLot(ckbCircLoc.isSelected());
                temp.setCircLotAutoReleaseTime(this.numCircLocReleaseTime.getNumber());

                temp.setArtgrp(txtArtgrp.getValue());
                temp.setBezeichnung(txtBezeichnung.getValue());
                // Only the first character of the selected type's flag is stored, e.g. flag "S"
                // becomes 'S'.
                temp.setArtgrpTyp(getPartGrpTypeCombo().getSelectedValue().getFlag().charAt(0));
                // The first entry means no default part type and is saved as -1. Any other entry
                // saves its code.
                if (this.mescmbDefArtikelTyp.getSelectedIndex() != 0) {
                    temp.setDefArtikelTyp(this.mescmbDefArtikelTyp.getSelectedValue().getCode());
                } else {
                    temp.setDefArtikelTyp(-1L);
                }
                temp.setIsDeleted(ckbIsDeleted.isSelected());
                temp.setMultipleLotActivation(ckbIsLotMultiActivation.isSelected());
                temp.setMaterialTransfer(ckbIsMaterialTransfer.isSelected());
                temp.setArtgrpStatusComment(this.txtStatusComment.getValue());
                temp.setKosten(txtKosten.getNumber());
                // Stamp and created date both get the current client time. For an update, created
                // is sent as now as well.
                temp.setStamp(new Date(System.currentTimeMillis()));
                temp.setCreated(new Date(System.currentTimeMillis()));
                temp.setWerkId(MesContext.instance().getWerkId());
                if (this.mescmbDefaultWorkplan.getSelectedIndex() != 0) {
                    temp.setDefaultWdupId(this.mescmbDefaultWorkplan.getSelectedValue().getWdupId());
                } else {
                    temp.setDefaultWdupId(0L);
                }

                // Index to status code: 0 gives 0, 1 gives 10, 2 gives 20. Status 20 forces the
                // deleted flag to true and the other two force it to false, overriding the
                // checkbox read above. Example: the checkbox is ticked but index 1 is selected, so
                // the group is saved with status 10 and not deleted.
                if (this.cmbStatus.getSelectedIndex() == 0) {
                    temp.setArtgrpStatus(0);
                    temp.setIsDeleted(false);
                }
                if (this.cmbStatus.getSelectedIndex() == 1) {
                    temp.setArtgrpStatus(10);
                    temp.setIsDeleted(false);
                }
                if (this.cmbStatus.getSelectedIndex() == 2) {
                    temp.setArtgrpStatus(20);
                    temp.setIsDeleted(true);
                }

                boolean refresh = false;
                // A new group takes its client and company from the session context. An edited
                // group keeps the id, client and company of the loaded group.
                if (this.insertUpdateFlag == CreateEditPartGroupDialog.INSERT) {
                    refresh = true;
                    temp.setClientId(MesContext.instance().getClientId());
                    temp.setCompanyId(MesContext.instance().getCompanyId());

                    List<Artgrp> listToInsert = new ArrayList<>();
                    listToInsert.add(temp);
                    try {
                        this.getBasicService().insertArtgrp(this.getSessionContext(), listToInsert);
                    } catch (Throwable th) {
                        // Service failures are reported here but do not stop the flow, so the
                        // dialog still closes and the lists are still refreshed.
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                } else if (this.insertUpdateFlag == CreateEditPartGroupDialog.UPDATE) {
                    refresh = true;
                    temp.setArtgrpId(this.artgrp.getArtgrpId());
                    temp.setClientId(this.artgrp.getClientId());
                    temp.setCompanyId(this.artgrp.getCompanyId());

                    List<Artgrp> listToInsert = new ArrayList<>();
                    listToInsert.add(temp);
                    try {
                        this.getBasicService().updateArtgrp(this.getSessionContext(), listToInsert, MesContext.instance().getPersId());
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }

                }
                // The table reload and cache refresh run after the dialog is disposed.
                dispose();
                setVisible(false);
                PartGroupPanel.ownRef.reloadTable();
                if (refresh) {
                    // Refetches all part groups for the current plant, prepends a placeholder with
                    // id -1 and an empty description, and replaces the "ArtikelGruppen" cache
                    // entry, then asks MesModelFactory for a refreshed model 1101.
                    List<Artgrp> artGruppe = this.getBasicService().fetchAllArtgrps(getSessionContext(), MesContext.instance().getWerkId());
                    Artgrp artgrp = new Artgrp();
                    artgrp.setArtgrpId(-1L);
                    artgrp.setBezeichnung("");
                    artGruppe.add(0, artgrp);
                    cache.put("ArtikelGruppen", artGruppe);
                    MesModelFactory.getRefreshedModel(1101);
                }
            }

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }

        super.doAction(action);
    }

    /**
     * Returning to the starting status restores the original comment and makes it read-only again.
     * Choosing any other status clears the comment and enables it, so a new comment has to be
     * typed for each status change.
     */
    private void onStatusChange(GuiAction action) {
        if (this.cmbStatus.getSelectedIndex() == this.SelectedSatusCmb) {
            this.txtStatusComment.setEnabled(false);
            this.txtStatusComment.setValue(this.StatusComment);
        } else {
            this.txtStatusComment.setEnabled(true);
            this.txtStatusComment.setValue("");
        }
    }

    /**
     * Clears multi-lot activation before enabling rules are applied again, so a value set for an
     * "S" type is not kept after switching to another type.
     */
    private void onTypeChange(GuiAction action) {
        this.ckbIsLotMultiActivation.setSelected(false);
        checkVerpackung();
    }

    /**
     * Enables the release time row from the checkbox alone, without checking the type flag that
     * checkVerpackung also uses.
     */
    private void onCircLocChange(GuiAction action) {
        this.lbcCircLocReleaseTime.setEnabled(ckbCircLoc.isSelected());
    }

}
