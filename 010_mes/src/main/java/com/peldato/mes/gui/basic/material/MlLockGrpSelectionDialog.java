/*
 * Shows a modal dialog for picking one released lock group of the current plant from a table. In
 * LOCK_SELECTION mode the user searches by name, and results come back page by page through the
 * lock service, with paging driven by the table's paging listener and the start position held in a
 * field. In UNLOCK_SELECTION mode, and in LOCK_SELECTION when no pattern is given but object
 * values are, show fills the table once from the lock-group entries among the given object values.
 * The OK button is enabled only while exactly one row is selected. That row is kept in
 * selectedLock, which getSelectedLockGroup, getLockName and getLockCount read after the dialog
 * closes.
 */
package com.peldato.mes.gui.basic.material;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.easyworks.api.idl.ObjectValue;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.lock.LockGroupPagingSearchObject;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.lock.LockGrpSelectionModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.collection.PagingList;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MlLockGrpSelectionDialog extends StandardDialog implements Resources.TRClient
{
    private static final long serialVersionUID     = 2682506413538476066L;
    /**
     * One-based start row of the current page; a new search, whether from the button or from show,
     * resets it to 1.
     */
    private int               pagingStartPosition  = 1;
    /**
     * Page length used by the previous and next arithmetic. reloadData overwrites it with the
     * table's row limit, so the 100 applies only until the first reload.
     */
    private int               pagingSize           = 100;

    private JPanel            selectionPanel       = null;
    private JTextField        tfLockGroup          = null;
    private JLabel            lblLockGroup         = null;
    private JButton           btnSearch            = null;
    private MesTable          lockGroupsTable      = null;

    /**
     * LOCK_SELECTION allows free searching with paging; UNLOCK_SELECTION disables the search
     * controls and paging and lists only the lock groups taken from the object values passed to
     * show.
     */
    public enum ViewMode
        {
            LOCK_SELECTION,
            UNLOCK_SELECTION
        }

    /**
     * Set only when the selection holds exactly one row, and kept when the selection later changes
     * to zero or several rows.
     */
    private GloLockGrpDO       selectedLock       = null;

    private ViewMode          mode                = ViewMode.LOCK_SELECTION;
    /**
     * Values passed to show; only entries whose objectType matches the lock-group resource id are
     * read.
     */
    private ObjectValue[]     objectValues;

    /**
     * Dialog which allows searching for all lock groups who are related to the given
     * {@link #objectValues}
     * 
     * @param owner
     */
    public MlLockGrpSelectionDialog(JFrame owner)
    {
        super(owner);

        setTitle(resPool.getString(78254));

        // The selection panel fills the whole middle area and grows in both directions with the
        // dialog.
        addMiddle(getSelectionPanel(),
                  new GridBagConstraints(0,
                                         0,
                                         1,
                                         1,
                                         1.0,
                                         1.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.BOTH,
                                         new Insets(0, 0, 0, 0),
                                         0,
                                         0));

        btn_ok.setText(resPool.getString(65631));
        // OK stays disabled until the table selection listener sees exactly one selected row.
        btn_ok.setEnabled(false);
        addBottom(btn_ok, 0, 0);
        btn_cancel.setText(resPool.getString(65250));
        addBottom(btn_cancel, 1, 0);

        setSize(new Dimension(800, 500));
        setResizable(true);

        // Centers the dialog on the screen; for a 1920x1080 screen and the 800x500 size it is
        // placed at (560, 290).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        this.setLocation((screenSize.width - frameSize.width) / 2,
                         (screenSize.height - frameSize.height) / 2);

        setModal(true);
    }

    /**
     * Falls back to a resource string when nothing has been picked or the picked group has an
     * empty name. The placeholder row that show builds for an empty value therefore also yields
     * the fallback.
     */
    public String getLockName()
    {
        String newLockName;
        if (selectedLock == null || selectedLock.getLockName().equals(""))
        {
            newLockName = ResourcePool.getInstance().getString(80019);
        }
        else
        {
            newLockName = selectedLock.getLockName();
        }

        return newLockName;
    }

    /**
     * Returns 0 when nothing has been picked or the group has no count; otherwise it unboxes the
     * count.
     */
    public int getLockCount()
    {
        int newLockCount;
        if (selectedLock == null || selectedLock.getCount() == null)
        {
            newLockCount = 0;
        }
        else
        {
            newLockCount = selectedLock.getCount().intValue();
        }

        return newLockCount;
    }

    public GloLockGrpDO getSelectedLockGroup()
    {
        return selectedLock;
    }

    /**
     * Pre-fills the search field. A non-empty pattern makes a later show in LOCK_SELECTION mode
     * search immediately.
     */
    public void setGroupPattern(String groupPattern)
    {
        getTfLockGroup().setText(groupPattern);
    }

    /**
     * This method initializes selectionPanel
     * 
     * @return javax.swing.JPanel
     */
    public JPanel getSelectionPanel()
    {
        if (selectionPanel == null)
        {
            selectionPanel = new JPanel();
            selectionPanel.setLayout(new GridBagLayout());

            // The search row holds the label, a field that grows horizontally and the search
            // button. The table sits in row 1 across all three columns and takes all spare space.
            GridBagConstraints tableConstraints = new GridBagConstraints();
            tableConstraints.gridx = 0;
            tableConstraints.gridwidth = 3;
            tableConstraints.fill = GridBagConstraints.BOTH;
            tableConstraints.weightx = 1.0D;
            tableConstraints.weighty = 1.0D;
            tableConstraints.gridy = 1;

            GridBagConstraints btnSearchConstraints = new GridBagConstraints();
            btnSearchConstraints.gridx = 2;
            btnSearchConstraints.insets = new Insets(5, 5, 5, 5);
            btnSearchConstraints.gridy = 0;

            GridBagConstraints jLabelConstraints = new GridBagConstraints();
            jLabelConstraints.gridx = 0;
            jLabelConstraints.insets = new Insets(5, 5, 5, 5);
            jLabelConstraints.gridy = 0;

            GridBagConstraints tfLockGroupConstraints = new GridBagConstraints();
            tfLockGroupConstraints.fill = GridBagConstraints.BOTH;
            tfLockGroupConstraints.gridy = 0;
            tfLockGroupConstraints.weightx = 1.0D;
            tfLockGroupConstraints.insets = new Insets(5, 5, 5, 5);
            tfLockGroupConstraints.gridx = 1;

            selectionPanel.add(getTfLockGroup(), tfLockGroupConstraints);
            selectionPanel.add(getJLabel(), jLabelConstraints);
            selectionPanel.add(getBtnSearch(), btnSearchConstraints);
            selectionPanel.add(getLockGroupsTable(), tableConstraints);
        }
        return selectionPanel;
    }

    /**
     * This method initializes tfLockGroup
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getTfLockGroup()
    {
        if (tfLockGroup == null)
        {
            tfLockGroup = new JTextField();
            // Enter in the search field runs the search button's listeners, so it starts a new
            // search from the first page.
            tfLockGroup.addActionListener(new java.awt.event.ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    getBtnSearch().doClick();
                }
            });
        }
        return tfLockGroup;
    }

    /**
     * This method initializes jLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel()
    {
        if (lblLockGroup == null)
        {
            lblLockGroup = new JLabel();
            lblLockGroup.setText(resPool.getString(78002));
        }
        return lblLockGroup;
    }

    /**
     * This method initializes btnSearch
     * 
     * @return javax.swing.JButton
     */
    private JButton getBtnSearch()
    {
        if (btnSearch == null)
        {
            btnSearch = new JButton();
            btnSearch.setText(resPool.getString(65581));
            btnSearch.addActionListener(new java.awt.event.ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    // Resets to the first page so a changed pattern is not searched from an old
                    // page offset.
                    pagingStartPosition = 1;
                    reloadData();
                }
            });
        }
        return btnSearch;
    }

    /**
     * Reload data
     */
    protected void reloadData()
    {
        // Runs only in LOCK_SELECTION mode and does nothing in UNLOCK_SELECTION. Any failure,
        // including one in the service call, is passed to the exception handler as a server
        // exception, and the table keeps its previous content.
        try
        {
            if (mode == ViewMode.LOCK_SELECTION)
            {
                // Initialize parameter for call
                List<Long> plantIds = new ArrayList<Long>();
                // The search is limited to the single plant of the current context and to released
                // lock groups.
                plantIds.add(Long.valueOf(MesContext.instance().getWerkId()));

                // The page length follows the table's row limit, so the next and previous steps in
                // switchMode move by the number of rows the table shows.
                pagingSize = getLockGroupsTable().getRowLimit();

                PagingList<GloLockGrpDO> pagingResult = ServiceLocator.getService(LockService.class)
                    .getLockGroups(MesContext.instance().getSessionContext(),
                                   new LockGroupPagingSearchObject().setLockName(
                                                                              getTfLockGroup().getText())
                                       .setPlantIds(plantIds)
                                       .setState(GloRcCatalogDO.STATE.RELEASED)
                                       .setStartPosition(pagingStartPosition)
                                       .setMaxRows(pagingSize));

                // The result list goes both into the selection model and into the table. The
                // next-page flag comes from the service, and the previous-page flag is set
                // whenever the start position is past the first row.
                LockGrpSelectionModel model = (LockGrpSelectionModel)getLockGroupsTable().getModel();
                model.setValues(pagingResult.getList());
                getLockGroupsTable().setValues(pagingResult.getList());
                getLockGroupsTable().setHasNextPage(pagingResult.hasMore());
                getLockGroupsTable().setHasPreviousPage(pagingStartPosition > 1);

                // Focus moves to the table only when the service returned a list, so the user can
                // select from the keyboard straight away.
                if (pagingResult.getList() != null)
                {
                    getLockGroupsTable().requestFocus();
                }
            }
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * This method initializes lockGroupsTable
     * 
     * @return MesTable
     */
    private MesTable getLockGroupsTable()
    {
        if (lockGroupsTable == null)
        {
            lockGroupsTable = new MesTable(new LockGrpSelectionModel());
            lockGroupsTable.getSelectionModel()
                .addListSelectionListener(new ListSelectionListener()
                {

                    @Override
                    public void valueChanged(ListSelectionEvent e)
                    {
                        // Enables OK for a single selected row only; zero or several rows disable
                        // it.
                        btn_ok.setEnabled(lockGroupsTable.getSelectedRowsSorted().length == 1);
                        if (btn_ok.isEnabled())
                        {
                            selectedLock = (GloLockGrpDO)lockGroupsTable.getSelectedValue();
                        }
                    }
                });
        }
        return lockGroupsTable;
    }

    /**
     * Hides the table column with index 1 in both modes. It uses btnSearch and tfLockGroup
     * directly, relying on the constructor having built the selection panel. A paging listener is
     * installed only in LOCK_SELECTION mode, so in UNLOCK_SELECTION mode the table cannot page.
     */
    private void switchMode(ViewMode aMode)
    {
        getLockGroupsTable().getColumnModel().getColumnWithIndex(1).setVisible(false);
        if (aMode != ViewMode.LOCK_SELECTION)
        {
            btnSearch.setEnabled(false);
            tfLockGroup.setEnabled(false);

            getLockGroupsTable().removePageingListener();
        }
        else
        {
            btnSearch.setEnabled(true);
            tfLockGroup.setEnabled(true);
            getLockGroupsTable().setPageingListener(new PageingListener()
            {

                @Override
                public void prevoiusPage()
                {
                    // Moves back one page and clamps to the first row. With a page size of 100,
                    // start 101 becomes 1, and start 1 becomes -99, which is clamped to 1.
                    pagingStartPosition -= pagingSize;
                    if (pagingStartPosition <= 0)
                    {
                        pagingStartPosition = 1;
                    }
                    reloadData();
                }

                @Override
                public void nextPage()
                {
                    // Moves forward one page, for example from 1 to 101 with a page size of 100,
                    // and then reloads.
                    pagingStartPosition += pagingSize;
                    reloadData();
                }
            });
        }
    }

    /**
     * Shows the dialog for the given object values
     * 
     * @param pMode View Mode LOCK_SELECTION or UNLOCK_SELECTION
     * @param pObjectValues object values
     */
    public void show(ViewMode pMode, ObjectValue[] pObjectValues)
    {
        // Stores the mode and values, switches the controls, fills the table and then opens the
        // dialog. Because the dialog was made modal, callers read the selection once this call
        // returns.
        mode = pMode;
        objectValues = pObjectValues;
        switchMode(pMode);

        // LOCK_SELECTION searches immediately when a pattern is set or no object values were
        // given. Otherwise, including LOCK_SELECTION with an empty pattern and some values, the
        // table is built from the values instead.
        if (mode == ViewMode.LOCK_SELECTION
            && (!getTfLockGroup().getText().equals("") || objectValues.length == 0))
        { // Do a search
            pagingStartPosition = 1;
            reloadData();
        }
        else if (objectValues.length > 0)
        { // Search for all given values
            // readLockGroups collects names already loaded, so a repeated value or a value
            // matching a name already returned is not queried again.
            HashSet<String> readLockGroups = new HashSet<String>();
            List<GloLockGrpDO> allLockGroups = new ArrayList<GloLockGrpDO>();
            for (ObjectValue value : objectValues)
            {
                // Only lock-group entries are used, and other object types are skipped.
                if (value.objectType == ObjectType.LOCK_GROUP.getResourceId()
                    && !readLockGroups.contains(value.value))
                {
                    try
                    {
                        // A null or empty value becomes a placeholder row with id 0, an empty name
                        // and the current time as stamp and creation date. Adding both null and ""
                        // to the set means a later null or empty value does not add a second
                        // placeholder.
                        if (value.value == null || value.value.equals(""))
                        {
                            GloLockGrpDO noLockgroup = new GloLockGrpDO().setId((long)0)
                                .setLockName("")
                                .setStamp(new Date())
                                .setCreated(new Date());
                            allLockGroups.add(noLockgroup);
                            readLockGroups.add(null);
                            readLockGroups.add("");
                        }
                        else
                        {
                            List<Long> plantIds = new ArrayList<Long>();
                            plantIds.add(Long.valueOf(MesContext.instance().getWerkId()));
                            // This lookup uses start position 0 and up to 1000 rows, independent
                            // of the table's paging fields, and is filtered by plant and released
                            // state like the search.
                            List<GloLockGrpDO> lockGrpData = ServiceLocator.getService(LockService.class)
                                .getLockGroups(MesContext.instance().getSessionContext(),
                                               new LockGroupPagingSearchObject()
                                                   .setLockName(value.value)
                                                   .setPlantIds(plantIds)
                                                   .setState(GloRcCatalogDO.STATE.RELEASED)
                                                   .setStartPosition(0)
                                                   .setMaxRows(1000))
                                .getList();
                            if (lockGrpData != null)
                            {
                                allLockGroups.addAll(lockGrpData);
                                for (GloLockGrpDO gloLockGrpDO : lockGrpData)
                                {
                                    // Records every returned name, so a later object value equal
                                    // to one of them is skipped.
                                    readLockGroups.add(gloLockGrpDO.getLockName());
                                }
                            }
                        }
                    }
                    catch (Throwable th)
                    {
                        // A failure is reported for the current value only, and the loop continues
                        // with the remaining values.
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }

                }
            }
            // Only the model receives the collected groups; the table's paging flags are left as
            // they were.
            LockGrpSelectionModel model = (LockGrpSelectionModel)getLockGroupsTable().getModel();
            model.setValues(allLockGroups);
        }

        super.show();
    }
}
