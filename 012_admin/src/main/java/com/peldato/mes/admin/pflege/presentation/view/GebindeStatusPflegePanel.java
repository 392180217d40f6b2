/*
 * Lets the user choose which material processing statuses are kept as status codes on the server.
 * An available table on the left and an assigned table on the right have arrow buttons between
 * them. reloadData builds one wrapper per eligible BEASTATUS value, merges in the codes from
 * MaterialServicesService and splits the wrappers by their assigned flag. Moves change only list
 * membership, while each wrapper's flag keeps the loaded state, so dataChanged and save find edits
 * by comparing the two. Save sends removals and additions to the service and then reloads; cancel
 * just reloads.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.pflege.presentation.model.MlCodeWrapper;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MlCode;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GebindeStatusPflegePanel extends JPanel implements ListSelectionListener {

    private static final long serialVersionUID = 8137757102373715622L;
    private MesTable tblAvailable;
    private MesTable tblAssigned;
    private GebindeStatusTableModel modelAvailable;
    private GebindeStatusTableModel modelAssigned;
    /**
     * Working lists behind the two table models. List membership is the edited state, while each
     * wrapper's isAssigned flag still reflects the server state of the last load.
     */
    private List<MlCodeWrapper> listAvailableCodes;
    private List<MlCodeWrapper> listAssignedCodes;
    private JButton btnRight;
    private JButton btnLeft;
    private JLabel lblAvailable;
    private ResourcePool resPool = ResourcePool.getInstance();
    private JPanel panel;
    private JButton btnSave;
    private JButton btnCancel;
    private JLabel lblAssigned;

    /**
     * Create the panel.
     */
    public GebindeStatusPflegePanel() {
		// Components must exist first, because reloadData fills the table models and
		// checkDataChanged toggles the buttons.
		initComponents();

        reloadData();
    }

    private void initComponents() {
        // Seven columns and thirteen rows with gap tracks between them. Column 2 holds the
        // available table, column 4 the arrow buttons and column 6 the assigned table, and the two
        // growing columns share any extra width.
        setLayout(new FormLayout(new ColumnSpec[]{FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"),
                FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC,
                ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC,}, new RowSpec[]{
                FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                RowSpec.decode("default:grow"), FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                RowSpec.decode("default:grow"), FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.RELATED_GAP_ROWSPEC,}));

        lblAvailable = new JLabel(ResourcePool.getInstance().getString(87002));
        add(lblAvailable, "2, 2, left, default");

        lblAssigned = new JLabel(ResourcePool.getInstance().getString(87003));
        add(lblAssigned, "6, 2");

        modelAvailable = new GebindeStatusTableModel(new ArrayList<MlCodeWrapper>());
        tblAvailable = new MesTable();
        // Both tables report selection changes to this panel, where valueChanged enables the arrow
        // buttons.
        tblAvailable.getSelectionModel().addListSelectionListener(this);

        tblAvailable.setModel(modelAvailable);
        tblAvailable.getWrappedComponent().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // Constraint "2, 4, 1, 7" places the table at column 2, row 4, spanning one column and
        // seven rows, so it reaches row 10 beside both arrow buttons in rows 6 and 8.
        add(tblAvailable, "2, 4, 1, 7, fill, fill");

        modelAssigned = new GebindeStatusTableModel(new ArrayList<MlCodeWrapper>());
        tblAssigned = new MesTable();
        tblAssigned.getSelectionModel().addListSelectionListener(this);

        tblAssigned.setModel(modelAssigned);
        tblAssigned.getWrappedComponent().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        add(tblAssigned, "6, 4, 1, 7, fill, fill");

        btnRight = new JButton("");
        btnRight.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                toRight();
            }
        });
        // Stays disabled until valueChanged finds a selection in the source table and the edit
        // permission.
        btnRight.setEnabled(false);
        btnRight.setIcon(resPool.getImageIcon(67063));
        add(btnRight, "4, 6, fill, fill");

        btnLeft = new JButton("");
        btnLeft.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                toLeft();
            }
        });
        btnLeft.setEnabled(false);
        btnLeft.setIcon(resPool.getImageIcon(67062));
        add(btnLeft, "4, 8, fill, fill");

        panel = new JPanel();
        // Spans columns 2 to 6 of row 12, below both tables.
        add(panel, "2, 12, 5, 1, fill, fill");
        // The growing column 2 pushes the Save and Cancel buttons in columns 4 and 6 to the right.
        panel.setLayout(new FormLayout(new ColumnSpec[]{FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"),
                FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC,
                FormSpecs.DEFAULT_COLSPEC,}, new RowSpec[]{FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,}));

        btnSave = new JButton("Speichern");
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
        // Save and Cancel start disabled; checkDataChanged enables them once the lists differ from
        // the loaded state.
        btnSave.setEnabled(false);
        panel.add(btnSave, "4, 2");

        btnCancel = new JButton("Verwerfen");
        btnCancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        });
        btnCancel.setEnabled(false);
        panel.add(btnCancel, "6, 2");
    }


    /**
     * Moves the selected wrappers from the assigned list to the available list, hands both lists
     * to their models again and recomputes Save and Cancel. A null selection leaves the lists
     * untouched. Example: moving a wrapper that was loaded as assigned makes dataChanged true, and
     * moving it back makes it false again.
     */
    private void toLeft() {
        List<MlCodeWrapper> selectedCodes = modelAssigned.getSelectedCodes();
        if (null != selectedCodes) {

            for (MlCodeWrapper mlCode : selectedCodes) {
                listAssignedCodes.remove(mlCode);
                listAvailableCodes.add(mlCode);
            }

            modelAssigned.setData(listAssignedCodes);
            modelAvailable.setData(listAvailableCodes);
        }
        checkDataChanged();
    }

    /**
     * Mirror of toLeft: moves the selected available wrappers to the assigned list, then refreshes
     * both models and the Save and Cancel state.
     */
    private void toRight() {
        List<MlCodeWrapper> selectedCodes = modelAvailable.getSelectedCodes();
        if (null != selectedCodes) {

            for (MlCodeWrapper mlCode : selectedCodes) {
                listAssignedCodes.add(mlCode);
                listAvailableCodes.remove(mlCode);
            }

            modelAssigned.setData(listAssignedCodes);
            modelAvailable.setData(listAvailableCodes);
        }
        checkDataChanged();
    }

    /**
     * Derives the changes from the flags. A wrapper in the available list that was loaded as
     * assigned must be removed, and one in the assigned list that was not loaded as assigned must
     * be added. Example: moving one assigned status left and two available statuses right yields
     * one removal and two additions.
     */
    private void save() {
        List<MlCodeWrapper> removeCodes = new ArrayList<MlCodeWrapper>();
        List<MlCodeWrapper> addCodes = new ArrayList<MlCodeWrapper>();

        for (MlCodeWrapper mlCode : listAvailableCodes) {
            if (mlCode.isAssigned()) {
                removeCodes.add(mlCode);
            }
        }

        for (MlCodeWrapper mlCode : listAssignedCodes) {
            if (!mlCode.isAssigned()) {
                addCodes.add(mlCode);
            }
        }

        // Removals pass the MlCode objects received from the server. Each service call has its own
        // try block, so a failed removal is reported and the additions are still attempted.
        if (removeCodes.size() > 0) {
            List<MlCode> serviceRemoveCodes = new ArrayList<MlCode>();

            for (MlCodeWrapper codeWrapper : removeCodes) {
                serviceRemoveCodes.add(codeWrapper.getMlCode());
            }

            try {
                ServiceLocator.getService(MaterialServicesService.class).removeMlCodes(
                        MesContext.instance().getSessionContext(), serviceRemoveCodes, MesContext.instance().getPersId());
            }
            catch (Throwable ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }
        }

        if (addCodes.size() > 0) {
            List<MlCode> serviceAddCodes = new ArrayList<MlCode>();

            for (MlCodeWrapper codeWrapper : addCodes) {
                // New codes are built from the wrapper's status: code -1, type 'S', the status
                // flag as value and the enum constant's name as description. Only wrappers created
                // from a status reach this point unassigned, so getBeaStatus has a value here.
                long code = -1;
                char cTyp = 'S';
                String sValue = codeWrapper.getBeaStatus().getFlag();
                String sDesc = codeWrapper.getBeaStatus().name();

                MlCode mlCode = new MlCode(code, cTyp, sValue, sDesc);

                serviceAddCodes.add(mlCode);
            }

            try {
                ServiceLocator.getService(MaterialServicesService.class).addMlCodes(
                        MesContext.instance().getSessionContext(), serviceAddCodes, MesContext.instance().getPersId());
            }
            catch (Throwable ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }
        }

        // Reloading shows the server state after saving, whether or not the calls succeeded, and
        // replaces the flags of the previous load.
        reloadData();
    }

    private void cancel() {
        reloadData();
    }

    /**
     * Save and Cancel are enabled together, both exactly when dataChanged reports a pending
     * change.
     */
    private void checkDataChanged() {
        btnSave.setEnabled(dataChanged());
        btnCancel.setEnabled(dataChanged());
    }

    /**
     * Returns true as soon as one wrapper sits in the list opposite to its loaded flag, and false
     * when every wrapper is where the last load put it.
     */
    private boolean dataChanged() {
        for (MlCodeWrapper mlCode : listAvailableCodes) {
            if (mlCode.isAssigned()) {
                return true;
            }
        }

        for (MlCodeWrapper mlCode : listAssignedCodes) {
            if (!mlCode.isAssigned()) {
                return true;
            }
        }

        return false;
    }

    /**
     * (Re)load the available data from the server.
     */
    public void reloadData() {
        List<MlCodeWrapper> mlCodeList;
        MlCode[] mlCodes;

        try {
            mlCodeList = new ArrayList<MlCodeWrapper>();
            mlCodes = ServiceLocator.getService(MaterialServicesService.class)
                    .getMlStatusCodes(MesContext.instance().getSessionContext());

            // Each BEASTATUS value except the five excluded ones becomes an unassigned wrapper;
            // these are the candidate statuses.
            for (MlChargeSnrMatDO.BEASTATUS beaStatus : MlChargeSnrMatDO.BEASTATUS.values()) {
                if ((beaStatus != MlChargeSnrMatDO.BEASTATUS.UNDEF) && (beaStatus != MlChargeSnrMatDO.BEASTATUS.LOCKED) &&
                        (beaStatus != MlChargeSnrMatDO.BEASTATUS.INIT) && (beaStatus != MlChargeSnrMatDO.BEASTATUS.NOT_INIT) &&
                        (beaStatus != MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)) {

                    MlCodeWrapper mlCodeWrapper = new MlCodeWrapper(beaStatus);

                    mlCodeList.add(mlCodeWrapper);
                }
            }

            // Each server code is matched against the wrappers by getAsBeaStatus. The first match
            // takes the code and becomes assigned, and the break keeps one code from marking more
            // than one wrapper. A code without a match, for example one whose status is the
            // excluded LOCKED, gets its own assigned wrapper and so shows up only in the assigned
            // list.
            for (MlCode mlCode : mlCodes) {
                boolean found = false;

                for (MlCodeWrapper mlWrappedCode : mlCodeList) {
                    if (mlCode.getAsBeaStatus() == mlWrappedCode.getBeaStatus()) {
                        mlWrappedCode.setMlCode(mlCode);
                        mlWrappedCode.setAssigned(true);
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    MlCodeWrapper mlCodeWrapper = new MlCodeWrapper(mlCode);
                    mlCodeWrapper.setAssigned(true);
                    mlCodeList.add(mlCodeWrapper);
                }
            }
            // assign the results to the lists
            listAvailableCodes = new ArrayList<MlCodeWrapper>();
            listAssignedCodes = new ArrayList<MlCodeWrapper>();

            // Splits by the flag: loaded codes go to the assigned list and the remaining statuses
            // to the available one. The fresh lists replace the previous ones, so any unsaved
            // moves are discarded.
            for (MlCodeWrapper currCode : mlCodeList) {
                if (currCode.isAssigned()) {
                    listAssignedCodes.add(currCode);
                }
                else {
                    listAvailableCodes.add(currCode);
                }
            }

            modelAvailable.setData(listAvailableCodes);
            modelAssigned.setData(listAssignedCodes);
        }
        catch (Throwable ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            // After a failed load, the lists and models keep their earlier content.
            if (listAvailableCodes == null) {
                listAvailableCodes = new ArrayList<MlCodeWrapper>();
            }
            if (listAssignedCodes == null) {
                listAssignedCodes = new ArrayList<MlCodeWrapper>();
            }
        }
        finally {
            // Runs even when loading failed. If the very first load fails, the lists start out
            // empty so that dataChanged can still evaluate them.
            checkDataChanged();
        }
    }



    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Row counts are read from the table models, so an empty table disables its arrow even if
        // its selection model is not empty.
        int rcAssigned = tblAssigned.getModel().getRowCount();
        int rcAvailable = tblAvailable.getModel().getRowCount();

        // Without this permission the arrows stay disabled, since nothing else enables them. With
        // it, each arrow is enabled only when its source table has a selection and rows: left for
        // the assigned table, right for the available one.
        if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BEWEGART_PFLEGE_EDIT)) {
            btnLeft.setEnabled(true);
            btnRight.setEnabled(true);

            if (tblAssigned.getSelectionModel().isSelectionEmpty() || (rcAssigned == 0)) {
                btnLeft.setEnabled(false);
            }

            if (tblAvailable.getSelectionModel().isSelectionEmpty() || (rcAvailable == 0)) {
                btnRight.setEnabled(false);
            }
        }
    }

    /**
     * A change of site triggers a full reload, which discards any unsaved moves.
     */
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        reloadData();
    }
}
