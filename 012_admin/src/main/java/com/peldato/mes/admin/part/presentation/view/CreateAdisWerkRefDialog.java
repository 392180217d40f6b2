/*
 * Shows a modal dialog for choosing another Adis record to link to the given adis. The user picks
 * a Werk from a combo box, which hides the ids in excludedWerkIds, and may type a part number
 * pattern. Pressing Load fetches the candidates into a single-selection table. OK stays disabled
 * until a row is selected; it then inserts the reference, refreshes PartMasterPanel and closes the
 * dialog, while Cancel only closes it. The constructor stores its arguments and then runs init,
 * which ends by making the dialog visible.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.feature.filter.FilteredValueModel;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.part.presentation.model.PartListAdisWerkRefTableModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartDescField;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CreateAdisWerkRefDialog extends GuiDialog implements
        GuiActionListener, ListSelectionListener {

    private Adis adis; // Referenz auf Adis aus dem PartMasterPanel
    private MesPartNoField partNoField; // Teilenummer Referenz
    private MesPartDescField partDescField; // Teilebezeichnung Referenz

    private MesPartNoField partNoSearchField; // Teilenummer Suchfeld

    private GuiLabelComponent partNoComp;
    private GuiLabelComponent partNoSearchComp; // Such GUI-Komp
    private GuiLabelComponent partDescComp;
    private GuiLabelComponent werkComboComp;
    private GuiComboBox werkCombo;

    private GuiGridBagPanel panelNorth;
    private GuiGridBagPanel panelSouth;
    private GuiButton okBtn;
    private GuiButton cancelBtn;

    private MesLoadButton btnLoad;

    private PartListAdisWerkRefTableModel partListTableModel;
    private EasyWorksSumTablePanel partListTablePanel;
    private DefaultListSelectionModel plSelectionModel;

    /**
     * The filter in init reads this field each time accept runs. The constructor replaces it with
     * the caller's table before init, so the filter uses the caller's exclusions.
     */
    private Hashtable excludedWerkIds = new Hashtable<Long, Long>();

    /**
     * Passed unchanged to the fetch call on every Load.
     */
    private long[] assignedObjectIds = new long[0];

    public CreateAdisWerkRefDialog(Adis adis, long[] assignedObjectIds,
            Hashtable<Long, Long> excludedWerkIds) {
        super(MesContext.instance().getFrame());

        // These fields are assigned before init, because init reads adis and builds the filter
        // that reads excludedWerkIds.
        this.adis = adis;
        this.assignedObjectIds = assignedObjectIds;
        this.excludedWerkIds = excludedWerkIds;

        init();
    }

    private void init() {
        this.setTitle(ResourcePool.getInstance().getMessage(72990));
        // The dialog is modal and made visible at the end of init, so constructing it displays it
        // at once.
        this.setModal(true);

        this.setSize(new Dimension(600, 400));

        this.partNoField = new MesPartNoField();
        this.partDescField = new MesPartDescField();
        this.partNoSearchField = new MesPartNoField(true);

        // The upper fields show the part number and description of the source adis and are
        // read-only. Only partNoSearchField takes input.
        this.partNoField.setValue(adis.getArtikel());
        this.partNoField.setEditable(false);

        this.partDescField.setText(adis, adis::getArtBez);
        this.partDescField.setEditable(false);
        this.partDescField.setMinimumSize(new Dimension(150, 25));

        this.partNoComp = new GuiLabelComponent(this.partNoField);
        this.partNoSearchComp = new GuiLabelComponent(this.partNoSearchField);
        this.partDescComp = new GuiLabelComponent(this.partDescField);

        this.partDescComp.setMinimumSize(new Dimension(150, 25));
        this.partDescComp.setPreferredSize(new Dimension(180, 25));

        // The site list comes from the model factory and is wrapped in a FilteredValueModel, so
        // the combo shows only the entries the filter accepts.
        MultiValueModel siteModel = MesModelFactory.getModel(105, null);
        FilteredValueModel filteredSiteModel = new FilteredValueModel(siteModel);

        // bereits vorhandene Werke rausfiltern
        Filter siteFilter = new Filter() {
            // A KeyValuePair holding a Werk is kept unless its werk id is excluded: with
            // exclusions {7}, werk 7 is hidden and werk 9 is shown. ResourceString entries are
            // always kept. Every other value, including a KeyValuePair with a non-Werk value, is
            // rejected.
            public boolean accept(Object value) {
                if (value instanceof KeyValuePair) {
                    if (((KeyValuePair) value).getValue() instanceof Werk) {
                        Werk obj = (Werk) ((KeyValuePair) value).getValue();
                        if (excludedWerkIds.containsKey(obj.getWerkIdObj())) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                } else if (value instanceof ResourceString) {
                    return true;
                }
                return false;
            }
        };
        filteredSiteModel.setFilter(siteFilter);
        this.werkCombo = new GuiComboBox(filteredSiteModel);
        this.werkComboComp = new GuiLabelComponent(57934, this.werkCombo);

        btnLoad = new MesLoadButton(MesLoadButton.LOAD_ACTION);
        btnLoad.addGuiActionListener(this);

        // Two-column grid: part number and description on the first row, site combo and search
        // field on the second, then a spacer and the Load button aligned to the right.
        this.panelNorth = new GuiGridBagPanel(2);
        this.panelNorth.add(this.partNoComp, this.panelNorth.weight(0.5, 0.0));
        this.panelNorth.add(this.partDescComp, this.panelNorth
                .weight(0.5, 0.0));
        this.panelNorth.add(this.werkComboComp);
        this.panelNorth.add(this.partNoSearchComp);
        this.panelNorth.add(new GuiVSpace(), this.panelNorth.span(1, 1));
        GuiGridBagConstraints next = this.panelNorth.next();
        next.anchor = GridBagConstraints.EAST;
        next.fill = GridBagConstraints.NONE;
        this.panelNorth.add(btnLoad, next);
        this.panelNorth.setBorder(BorderFactory
                .createEtchedBorder(EtchedBorder.LOWERED));

        this.okBtn = new GuiButton(GuiButton.OK_ACTION_ID);
        this.okBtn.addGuiActionListener(this);
        // OK starts disabled; valueChanged turns it on once a table row is selected.
        this.okBtn.setEnabled(false);

        this.cancelBtn = new GuiButton(GuiButton.CANCEL_ACTION_ID);
        this.cancelBtn.addGuiActionListener(this);

        this.panelSouth = new GuiGridBagPanel(2);
        this.panelSouth.add(this.okBtn);
        this.panelSouth.add(this.cancelBtn);
        this.panelSouth.setBorder(BorderFactory
                .createEtchedBorder(EtchedBorder.LOWERED));

        plSelectionModel = new DefaultListSelectionModel();
        plSelectionModel.addListSelectionListener(this);
        // Single selection, because OK inserts exactly one reference. The listener keeps the
        // enabled state of OK in step with the selection.
        plSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        this.partListTableModel = new PartListAdisWerkRefTableModel();
        this.partListTablePanel = new EasyWorksSumTablePanel(
                partListTableModel);
        this.partListTablePanel.masterTable
                .setSelectionModel(plSelectionModel);

        this.getContentPane().add(this.panelNorth, BorderLayout.NORTH);
        this.getContentPane().add(this.partListTablePanel, BorderLayout.CENTER);
        this.getContentPane().add(this.panelSouth, BorderLayout.SOUTH);

        this.setVisible(true);
    }

    /**
     * The three action ids are checked in separate if blocks, so one action can match only its own
     * block.
     */
    public void doAction(GuiAction action) {
        if (action.getActionId() == MesLoadButton.LOAD_ACTION) {
            // Liste laden
            String partFilter = this.partNoSearchField.getValue();
            // A blank or whitespace-only search field is replaced by "*" before the fetch.
            if (partFilter.trim().length() == 0) {
                partFilter = "*";
            }
            // Nur Daten bei ausgewaehltem Werk anfordern...
            int index = this.werkCombo.getSelectedIndex();
            // A negative index means no site is selected. The user gets an info message and
            // nothing is fetched.
            if (index < 0) {
                GuiOptionPane.showInfoDialog(this, 72995);
                return;
            }
            // The id of the selected Werk is passed to the fetch together with the pattern and the
            // already-assigned object ids.
            long werkId = ((Werk) this.werkCombo.getSelectedValue())
                    .getWerkId();

            List<Adis> res = null;
            try {
                BasicService mesPart = ServiceLocator
                        .getService(BasicService.class);
                res = mesPart.fetchAdisByArtikelPatternAndWerkId(
                        MesContext.instance().getSessionContext(), partFilter,
                        this.assignedObjectIds, werkId);
            } catch (Throwable th) {
                MesExceptionHandler
                        .processThrowable(th, ExceptionSource.SERVER);
            }
            this.partListTableModel.setAdisData(res);
        }

        if (action.getActionId() == GuiButton.OK_ACTION_ID) {
            // getSelectedRowSorted returns a model index, so getRecord gets the row the user sees
            // selected even when the table is sorted.
            int index = this.partListTablePanel.masterTable
                    .getSelectedRowSorted();
            if (index >= 0) {
                Adis adisToAdd = this.partListTableModel.getRecord(index);
                try {
                    BasicService mesPart = ServiceLocator
                            .getService(BasicService.class);
                    // The new reference records the session's werk id, the source adis object id,
                    // the chosen record's object id and werk id, and the current user's pers id.
                    mesPart.insertAdisWerkRef(MesContext.instance()
                            .getSessionContext(), MesContext.instance()
                            .getWerkId(), this.adis.getObjectId(), adisToAdd
                            .getObjectId(), adisToAdd.getWerkId(), MesContext
                            .instance().getPersId());
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th,
                            ExceptionSource.SERVER);
                }
            }
            // refresh table
            PartMasterPanel.ownRef.setWerkReference(this.adis);
            // The refresh and the dispose run even when no row is selected or the insert fails, so
            // OK always closes the dialog.
            this.dispose();
        }

        if (action.getActionId() == GuiButton.CANCEL_ACTION_ID) {
            this.dispose();
        }
    }

    /**
     * Diese Methode wird verwendet um die Selektion zu steuern.
     */
    public void valueChanged(ListSelectionEvent e) {
        // OK is first disabled and then enabled only when getSelectedRow is 0 or more, so clearing
        // the selection disables it again.
        okBtn.setEnabled(false);
        int index = this.partListTablePanel.masterTable.getSelectedRow();
        if (index >= 0) {
            okBtn.setEnabled(true);
        }
        okBtn.repaint();
    }
}
