/*
 * Provides a Swing panel that searches the parts of one plant by article-number and description
 * text, filtered by a material-type radio button, and lists the results in a single-selection
 * table. Pressing the load button runs load(), which asks BasicService for at most as many rows as
 * the scroll panel allows. It then swaps a new PartSelectionTableModel into the table and writes a
 * count message to the status bar. A table selection change reads the chosen row through
 * getSelectedPart() and notifies the registered PartSelectionPanelListeners. The listener list is
 * copy-on-write, so firing needs no lock while add and remove are synchronized.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisSkslVer;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwTableScrollPanel;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PartSelectionPanel extends JPanel implements ActionListener, EasyWorksDefaultPopupHandler,
        KeyListener, ChangeListener, ListSelectionListener {

    protected static final ResourcePool resPool = ResourcePool.getInstance();

    static final String PART_SELECTION_ABORTED = "PART_SELECTION_ABORTED";

    static final String PART_SELECTION_DONE = "PART_SELECTION_DONE";

    /**
     * Mode codes for setSelectMaterialType; only USER_SELECTION leaves the radio buttons enabled,
     * and every other code locks them on one choice.
     */
    public static final int PART_SELECTION_SELECT_MAT_TYPE_ALL = 0;
    public static final int PART_SELECTION_SELECT_MAT_TYPE_ROHMATERIAL = 1;
    public static final int PART_SELECTION_SELECT_MAT_TYPE_ERZEIGNIS = 2;
    public static final int PART_SELECTION_SELECT_MAT_TYPE_ERZEIGNIS_MIT_STUECKLISTE = 3;
    public static final int PART_SELECTION_SELECT_MAT_TYPE_USER_SELECTION = 4; // Selection by User using  GUI Controls

    BorderLayout lyMainDialog = new BorderLayout();

    JPanel pnHeader = new JPanel();

    BorderLayout lyPnHeader = new BorderLayout();

    JPanel pnMain = new JPanel();

    BorderLayout lyPnMain = new BorderLayout();

    BorderLayout lyBorder = new BorderLayout();

    JPanel pnPartSelection = new JPanel();

    JPanel pnPartSel = new JPanel();

    BorderLayout lyPartSelection = new BorderLayout();

    GridBagLayout lyPartSel = new GridBagLayout();

    JPanel pnArtikel = new JPanel();

    TitledBorder boArtikel;

    JTextField edArtikel = new JTextField();

    BorderLayout lyArtikel = new BorderLayout();

    JPanel pnArtbez = new JPanel();

    BorderLayout borderLayout1 = new BorderLayout();

    TitledBorder boArtbez;

    JTextField edArtbez = new JTextField();

    JPanel pnPartTable = new JPanel();

    BorderLayout boPatTable = new BorderLayout();

    EwTableScrollPanel pnScrollPartTable = new EwTableScrollPanel();

    EasyWorksDefaultTable partTable;

    private JPopupMenu tablePopupMenu = new JPopupMenu();

    /**
     * Model of the current search result, which getSelectedPart reads rows from; it stays null
     * until setPartTableModel runs for the first time.
     */
    private PartSelectionTableModel tbm;

    GridBagLayout lyTitel = new GridBagLayout();

    JButton btnLoad = new JButton();

    /**
     * Plant id, fixed at construction and passed unchanged to every server fetch in load().
     */
    long werkId;

    Component parentFrame;

    JPanel pnMatTyp = new JPanel();

    JPanel pnMatTypInner = new JPanel();

    JRadioButton rbSelectAll = new JRadioButton();

    JRadioButton rbSelectRohmaterial = new JRadioButton();

    JRadioButton rbSelectErzeugnis = new JRadioButton();

    JRadioButton rbSelectMaterialMitSksl = new JRadioButton();

    ButtonGroup rbGroup = new ButtonGroup();

    GridBagLayout lyGblPnMatTypInner = new GridBagLayout();

    JLabel lbPnMatTypFiller = new JLabel();

    TitledBorder boMatTyp;

    private int selectMaterialType = PART_SELECTION_SELECT_MAT_TYPE_ALL; //by default, Part's for all MaterialTypes will be

    // selected

    private boolean materialTypeSelectionVisible = true;

    JLabel lbTitle = new JLabel();

    /**
     * Null until the first listener is added; add and remove always install a fresh copy, so a
     * vector already handed to a fire method is never modified.
     */
    private transient Vector<PartSelectionPanelListener> partSelectionListeners;

    BorderLayout borderLayout2 = new BorderLayout();

    /**
     * Create a Panel to find and select a Part
     * @param werkId Id of the selected produktion plant
     */
    public PartSelectionPanel(long werkId) {
        // Any exception from building the components is printed and swallowed, so the panel can
        // exist with only part of its layout in place.
        super();
        try {
            this.werkId = werkId;

            init();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the service up anew on each call; a LookupException thrown here inside load() is
     * caught there with the server errors.
     */
    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    private void init() throws Exception {
        System.out.print("PartSelectionPanel init");

        jbInit();
    }

    /**
     * Builds the component tree: a header with the title, then a search row, the material-type
     * buttons and the result table.
     */
    private void jbInit() throws Exception {
        boMatTyp = new TitledBorder("");
        boMatTyp.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
        boMatTyp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        boArtikel = new TitledBorder("");
        boArtikel.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
        boArtikel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        boArtbez = new TitledBorder("");
        boArtbez.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
        boArtbez.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.setLayout(lyMainDialog);
        pnHeader.setLayout(lyPnHeader);
        pnMain.setLayout(lyPnMain);



        pnPartSelection.setLayout(lyPartSelection);

        pnPartSel.setLayout(lyPartSel);
        pnArtikel.setBorder(boArtikel);
        pnArtikel.setLayout(lyArtikel);
        edArtikel.setPreferredSize(new Dimension(120, 21));
        pnArtbez.setLayout(borderLayout1);
        pnArtbez.setBorder(boArtbez);
        edArtbez.setPreferredSize(new Dimension(140, 21));

        pnPartTable.setLayout(boPatTable);

        btnLoad.setPreferredSize(new Dimension(120, 27));
        btnLoad.addActionListener(this);
        pnPartSelection.setBorder(BorderFactory.createRaisedBevelBorder());
        pnMain.setBorder(BorderFactory.createEtchedBorder());
        pnHeader.setBorder(BorderFactory.createEtchedBorder());
        rbSelectRohmaterial.setMinimumSize(new Dimension(93, 20));
        rbSelectRohmaterial.setPreferredSize(new Dimension(93, 20));
        rbSelectRohmaterial.setText(resPool.getString(70317));
        rbSelectErzeugnis.setMaximumSize(new Dimension(94, 20));
        rbSelectErzeugnis.setPreferredSize(new Dimension(94, 20));
        rbSelectErzeugnis.setText(resPool.getString(70318));
        rbSelectMaterialMitSksl.setMinimumSize(new Dimension(144, 20));
        rbSelectMaterialMitSksl.setPreferredSize(new Dimension(144, 20));
        rbSelectMaterialMitSksl.setText(resPool.getString(70319));

        rbSelectAll.setText(resPool.getString(70320));
        pnMatTypInner.setLayout(lyGblPnMatTypInner);
        pnMatTypInner.setBorder(boMatTyp);

        lbTitle.setHorizontalAlignment(SwingConstants.CENTER);
        pnMatTyp.setBorder(BorderFactory.createLoweredBevelBorder());
        pnMatTyp.setLayout(borderLayout2);
        pnPartSel.setBorder(BorderFactory.createLoweredBevelBorder());

        this.add(pnHeader, BorderLayout.NORTH);
        pnHeader.add(lbTitle, BorderLayout.NORTH);

        this.add(pnMain, BorderLayout.CENTER);
        pnPartSelection.add(pnPartSel, BorderLayout.NORTH);

        // Row 0 of the search bar: the article field gets weight 1.0 and the description field
        // 2.0, so the description takes twice the spare width while the button (weight 0) keeps
        // its preferred size.
        pnPartSel.add(pnArtikel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
        pnArtikel.add(edArtikel, BorderLayout.CENTER);
        pnMatTyp.add(pnMatTypInner, BorderLayout.CENTER);

        pnPartSel.add(pnArtbez, new GridBagConstraints(1, 0, 1, 1, 2.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));

        pnArtbez.add(edArtbez, BorderLayout.CENTER);

        pnPartSel.add(btnLoad, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 20), 0, 0));

        // The material-type panel fills row 1 across all three columns.
        pnPartSel.add(pnMatTyp, new GridBagConstraints(0, 1, 3, 1, 0.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        pnPartSelection.add(pnPartTable, BorderLayout.CENTER);
        pnPartTable.add(pnScrollPartTable, BorderLayout.CENTER);
        // The table starts with a model built from null data, before any search has run.
        pnScrollPartTable.addTable(getPartTable(null));
        pnMain.add(pnPartSelection, BorderLayout.CENTER);
        pnMatTypInner.add(rbSelectRohmaterial, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        pnMatTypInner.add(rbSelectErzeugnis, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        pnMatTypInner.add(rbSelectMaterialMitSksl, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        pnMatTypInner.add(rbSelectAll, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        // The filler in column 4 is the only item with horizontal weight, so it absorbs the spare
        // width and keeps the four radio buttons packed to the left.
        pnMatTypInner.add(lbPnMatTypFiller, new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        btnLoad.setText(resPool.getString(69491));

        boArtikel.setTitle(resPool.getString(58561));

        boArtbez.setTitle(resPool.getString(58619));

        // These calls replace the radio-button texts set near the top of this method; the text
        // given last is the one shown.
        rbSelectRohmaterial.setText(resPool.getString(58406));

        rbSelectErzeugnis.setText(resPool.getString(58438));
        rbSelectMaterialMitSksl.setText(resPool.getString(58533));
        rbSelectAll.setText(resPool.getString(58751));
        boMatTyp.setTitle(resPool.getString(58439));

        edArtikel.addKeyListener(this);

        edArtbez.addKeyListener(this);

        // Grouping the four buttons makes them mutually exclusive, and load() relies on exactly
        // one being selected to pick its branch.
        rbGroup.add(rbSelectRohmaterial);
        rbGroup.add(rbSelectErzeugnis);
        rbGroup.add(rbSelectMaterialMitSksl);
        rbGroup.add(rbSelectAll);

        // At construction the raw-material button is preselected; setSelectMaterialType can move
        // that choice later.
        rbSelectRohmaterial.setSelected(true);

        // An empty title hides the header panel until setTitel is called with text.
        setTitel(""); // remove title bar by default

    }

    /**
     * 
     * @param tableDataList
     * @return
     */
    private EasyWorksDefaultTable getPartTable(List<Object> tableDataList) {
        // The panel passes itself to the table along with the current user's person id from
        // MesContext.
        partTable =
                new EasyWorksDefaultTable(new PartSelectionTableColumnModel(), new PartSelectionTableModel(tableDataList),
                        MesContext.instance().getPersId(), this, false);

        // Default Mode is single Selection, just to
        // make sure anyway
        partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Single selection means getSelectedRow names the only chosen row, and this panel is told
        // of each change through valueChanged.
        partTable.getSelectionModel().addListSelectionListener(this);

        return partTable;
    }

    /**
     * 
     * @param tableDataList
     */
    public void setPartTableModel(List<?> tableDataList) {
        // Clears the old model's data before dropping it, then installs a newly built model; the
        // new model is also stored in tbm for getSelectedPart.
        if (tbm != null) {
            tbm.removeData();
        }
        tbm = null;
        tbm = new PartSelectionTableModel(tableDataList);
        partTable.setModel(tbm);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the load button is handled; events from any other source are ignored.
        if (e.getSource().equals(btnLoad)) {
            load();
            return;
        }



    }

    /**
     * Runs the search on the calling thread under a wait cursor, picking the query from whichever
     * radio button is selected. The four branches differ only in the flag or service method used
     * and in the element type of the list.
     */
    public void load() {
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); // Wait Cursor

        // The scroll panel's row capacity is used as the server-side row limit for every branch.
        int maxRows = pnScrollPartTable.getMaxRowAnz();
        int maxHolder = -1;

        // Finished-product search: the flag argument is 1 here, 0 for raw material and -1 when the
        // all-types button is selected.
        if (rbSelectErzeugnis.isSelected()) {
            List<Adis> ADIS = new ArrayList<Adis>();
            try {
                ADIS =
                        basicService().fetchAdisByArtikelBezPatternAndErzeugnisFlagWithRowLimit(
                                MesContext.instance().getSessionContext(), this.edArtikel.getText(),
                                this.edArtbez.getText(), 1, werkId, maxRows);
            }
            catch (Throwable th) {
                this.setCursor(Cursor.getDefaultCursor()); // Default Cursor
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            // If the fetch threw, ADIS is still the empty list made above, so the table is cleared
            // and the status reads "[0]". Otherwise, with maxRows 100, 100 results take the first
            // message key and 101 take the second.
            setPartTableModel(ADIS);

            // show message if the size of the list is bigger than the rowlimit
            if (ADIS.size() <= maxRows)
                pnScrollPartTable.setStatusInfo("[" + String.valueOf(ADIS.size()) + "]  " + resPool.getString(58535));
            else
                pnScrollPartTable.setStatusInfo("[" + String.valueOf(ADIS.size()) + "]  " + resPool.getString(58549));

            System.out.println("Server:" + maxHolder + "maxValue:" + maxRows);

        }

        else if (rbSelectRohmaterial.isSelected()) {
            List<Adis> ADIS = new ArrayList<Adis>();
            try {
                ADIS =
                        basicService().fetchAdisByArtikelBezPatternAndErzeugnisFlagWithRowLimit(
                                MesContext.instance().getSessionContext(), this.edArtikel.getText(),
                                this.edArtbez.getText(), 0, werkId, maxRows);
            }
            catch (Throwable th) {
                this.setCursor(Cursor.getDefaultCursor()); // Default Cursor
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            setPartTableModel(ADIS);

            // show message if the size of the list is bigger than the rowlimit
            if (ADIS.size() <= maxRows)
                pnScrollPartTable.setStatusInfo("[" + String.valueOf(ADIS.size()) + "]  " + resPool.getString(58535));
            else
                pnScrollPartTable.setStatusInfo("[" + String.valueOf(ADIS.size()) + "]  " + resPool.getString(58549));

        }

        else if (rbSelectMaterialMitSksl.isSelected()) {
            // Parts with a parts list use another service call that returns AdisSkslVer rows and
            // takes no flag.
            List<AdisSkslVer> SKSL_VER_ADIS = new ArrayList<AdisSkslVer>();
            try {
                SKSL_VER_ADIS =
                        basicService().fetchAdisSkslVerByArtikelOrBezPatternWithRowLimit(
                                MesContext.instance().getSessionContext(), this.edArtikel.getText(),
                                this.edArtbez.getText(), werkId, maxRows);
            }
            catch (Throwable th) {
                this.setCursor(Cursor.getDefaultCursor()); // Default Cursor
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            setPartTableModel(SKSL_VER_ADIS);

            // show message if the size of the list is bigger than the rowlimit
            if (SKSL_VER_ADIS.size() <= maxRows)
                pnScrollPartTable.setStatusInfo("[" + String.valueOf(SKSL_VER_ADIS.size()) + "]  " + resPool.getString(58535));
            else
                pnScrollPartTable.setStatusInfo("[" + String.valueOf(SKSL_VER_ADIS.size()) + "]  " + resPool.getString(58549));

        }

        else {
            List<Adis> SKSL_VER_ADIS = new ArrayList<Adis>();

            try {
                SKSL_VER_ADIS =
                        basicService().fetchAdisByArtikelBezPatternAndErzeugnisFlagWithRowLimit(
                                MesContext.instance().getSessionContext(), this.edArtikel.getText(),
                                this.edArtbez.getText(), -1, werkId, maxRows);
            }
            catch (Throwable th) {
                this.setCursor(Cursor.getDefaultCursor()); // Default Cursor
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            setPartTableModel(SKSL_VER_ADIS);

            // show message if the size of the list is bigger than the rowlimit
            if (SKSL_VER_ADIS.size() <= maxRows)
                pnScrollPartTable.setStatusInfo("[" + String.valueOf(SKSL_VER_ADIS.size()) + "]  " + resPool.getString(58535));
            else
                pnScrollPartTable.setStatusInfo("[" + String.valueOf(SKSL_VER_ADIS.size()) + "]  " + resPool.getString(58549));

        }

        // The cursor is reset on every path; after a failure it was already reset once inside the
        // catch.
        this.setCursor(Cursor.getDefaultCursor()); // Default Cursor
    }

    @Override
    public javax.swing.JPopupMenu getPopupMenu() {
        return tablePopupMenu;
    }

    /**
     * 
     * @param ev
     */
    @Override
    public void keyReleased(KeyEvent ev) {
    }

    /**
     * 
     * @param ev
     */
    @Override
    public void keyTyped(KeyEvent ev) {
    }

    @Override
    public void keyPressed(KeyEvent ev) {
        pnScrollPartTable.clearStatus();
        // '\n' is the value of KeyEvent.VK_ENTER. Any key press clears the status first, and Enter
        // is then rewritten as Tab and marked consumed.
        if (ev.getKeyCode() == '\n') {
            // Enter is turned into Tab and consumed
            ev.setKeyCode(KeyEvent.VK_TAB);
            ev.consume();
            return;
        }
    }

    @Override
    public void stateChanged(ChangeEvent ev) {
        // Registered as a ChangeListener; any change event only clears the status bar.
        pnScrollPartTable.clearStatus();
    }

    @Override
    public void valueChanged(ListSelectionEvent ev) {
        // Events fired while the selection is still being dragged are skipped, so listeners hear
        // only the final selection.
        if (ev.getValueIsAdjusting()) {
            return;
        }

        pnScrollPartTable.clearStatus();

        // getSelectedPart is called twice, and each call rewrites the status bar; a null result,
        // such as an empty selection, is reported as partSelectionRemoved.
        if (getSelectedPart() != null) {
            firePartSelected(new PartSelectionPanelEvent(getSelectedPart()));
        }
        else {
            firePartSelectionRemoved();
        }
    }

    /**
     * Every button is disabled first and only the matching one is selected. USER_SELECTION selects
     * the all-types button and enables all four again. Any other value leaves all four disabled
     * with the previous selection kept. The stored value is only returned by the getter, because
     * load() reads the buttons and not this field.
     */
    public void setSelectMaterialType(int selectMaterialType) {
        this.selectMaterialType = selectMaterialType;
        this.rbSelectAll.setEnabled(false);
        this.rbSelectMaterialMitSksl.setEnabled(false);
        this.rbSelectErzeugnis.setEnabled(false);
        this.rbSelectRohmaterial.setEnabled(false);

        if (selectMaterialType == PART_SELECTION_SELECT_MAT_TYPE_ERZEIGNIS) {
            this.rbSelectErzeugnis.setSelected(true);
        }
        else if (selectMaterialType == PART_SELECTION_SELECT_MAT_TYPE_ROHMATERIAL) {
            this.rbSelectRohmaterial.setSelected(true);
        }

        else if (selectMaterialType == PART_SELECTION_SELECT_MAT_TYPE_ERZEIGNIS_MIT_STUECKLISTE) {
            this.rbSelectMaterialMitSksl.setSelected(true);
        }
        else if (selectMaterialType == PART_SELECTION_SELECT_MAT_TYPE_ALL) {
            this.rbSelectAll.setSelected(true);
        }

        else if (selectMaterialType == PART_SELECTION_SELECT_MAT_TYPE_USER_SELECTION) {
            this.rbSelectAll.setSelected(true);
            this.rbSelectAll.setEnabled(true);
            this.rbSelectMaterialMitSksl.setEnabled(true);
            this.rbSelectErzeugnis.setEnabled(true);
            this.rbSelectRohmaterial.setEnabled(true);
        }

    }

    public int getSelectMaterialType() {
        return selectMaterialType;
    }

    /**
     * Returns the part behind the selected table row, or null, and as a side effect shows the
     * article, a null diagnostic or a not-found notice in the status bar.
     */
    public AdisSkslVer getSelectedPart() {

        AdisSkslVer adisSkslVer = null;

        int row = partTable.getSelectedRow(); //GET THE Selected Row number
        if (row >= 0) {
            // Converts the view row to the model row through the sorter, so that a sorted table
            // still returns the row the user clicked.
            row = ((EasyWorksDefaultTableSorter) partTable.getModel()).getSortedRowIndex(row);

            adisSkslVer = tbm.getAdisSkslVerForRow(row);

            if (adisSkslVer == null) {
                pnScrollPartTable.setStatusInfo("adisSkslVer = null");
            }
            else if (adisSkslVer.getAdis() == null) { // do not use System.out.println anywhere this statusbar is to be used
                pnScrollPartTable.setStatusInfo("adisSkslVer.getAdis = null");
            }
            else {

                pnScrollPartTable.setStatusInfo(adisSkslVer.getAdis().getArtikel());
            }
        }
        else {
            // With no selection the row is -1, so the status reads "No Part Found at row:-1".
            pnScrollPartTable.clearStatus();
            pnScrollPartTable.setStatusInfo("No Part Found at row:" + row);
        }
        return adisSkslVer;

    }

    /**
     * @param materialTypeSelectionVisible - Set to false to Hide the MAterial
     *            selection Option. By default (materialTypeSelectionVisible is Displayed
     */
    public void setMaterialTypeSelectionVisible(boolean materialTypeSelectionVisible) {
        this.materialTypeSelectionVisible = materialTypeSelectionVisible;
        pnMatTyp.setVisible(materialTypeSelectionVisible);
    }

    public boolean isMaterialTypeSelectionVisible() {

        return this.materialTypeSelectionVisible;
    }

    /**
     * Copy-on-write: a clone without l replaces the vector, so a fire loop already running over
     * the old vector still calls l for the current event.
     */
    public synchronized void removePartSelectionPanelListener(PartSelectionPanelListener l) {
        
        if (partSelectionListeners != null && partSelectionListeners.contains(l)) {
            @SuppressWarnings("unchecked")
            Vector<PartSelectionPanelListener> v = (Vector<PartSelectionPanelListener>) partSelectionListeners.clone();
            v.removeElement(l);
            partSelectionListeners = v;
        }
    }

    /**
     * Starts a two-slot vector on first use; a listener that is already present is ignored, so no
     * listener is notified twice.
     */
    public synchronized void addPartSelectionPanelListener(PartSelectionPanelListener l) {
        @SuppressWarnings("unchecked")
       Vector<PartSelectionPanelListener> v =
        partSelectionListeners == null ? new Vector<PartSelectionPanelListener>(2) : (Vector<PartSelectionPanelListener>) partSelectionListeners
                .clone();

        if (!v.contains(l)) {
            v.addElement(l);
            partSelectionListeners = v;
        }
    }

    /**
     * Iterates the vector reference read at entry with its size fixed, so adds or removes made
     * during the loop take effect from the next event.
     */
    protected void firePartSelected(PartSelectionPanelEvent e) {
        if (partSelectionListeners != null) {
            Vector<PartSelectionPanelListener> listeners = partSelectionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                listeners.elementAt(i).partSelected(e);
            }
        }
    }

    /**
     * Uses the same snapshot loop as firePartSelected, telling each listener that no part is
     * selected any longer.
     */
    protected void firePartSelectionRemoved() {
        if (partSelectionListeners != null) {
            Vector<PartSelectionPanelListener> listeners = partSelectionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                listeners.elementAt(i).partSelectionRemoved();
            }
        }
    }

    /**
     * Sets the title; a null or empty title hides the header panel,
     * otherwise the header panel will be visible
     */
    public void setTitel(String titel) {
        // Both null and the empty string count as no title.
        if (titel == null || titel.length() == 0) {
            lbTitle.setText("");
            pnHeader.setVisible(false);
        }
        else {
            lbTitle.setText(titel);
            pnHeader.setVisible(true);
        }
    }

    /**
     * Only fills the article field; no search runs until load() is called.
     */
    public void setSelectionArtikel(String sArtikel) {
        this.edArtikel.setText(sArtikel);
    }

}
