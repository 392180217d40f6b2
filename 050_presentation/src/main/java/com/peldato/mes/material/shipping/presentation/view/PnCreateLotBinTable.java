/*
 * A Swing panel that lists shipping parts in a sortable table and, depending on its mode, lets the
 * user take the selected part and create a new shipping lot, occupy the next empty lot, save the
 * part as default, reset the default, or cancel. The constructor stores the mode, the default part
 * and the handling-unit number, then jbInit builds the table and a button bar whose buttons depend
 * on the mode. Button clicks reach actionPerformed, which reads the selected row through the
 * sorter and calls ShippingService inside a ShippingSetup transaction. Results are passed as
 * CreateLotBinEvent objects to the registered listeners through fireEvent, keyed by the event's
 * action code. The table stays empty until showData supplies rows.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StandardDialog;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPref;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.beans.pnStatusInputBar.PnStatusInputBar;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwTableScrollPanel;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.mes.material.shipping.presentation.model.ShippingPartTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PnCreateLotBinTable extends StandardPanel implements ActionListener, ListSelectionListener, CreateLotBinModesInterface
{
    private static final long serialVersionUID = 3688785877774381107L;
    final String MODUL_NAME = "PnCreateLotBinTable";
    /**
     * Only 1, 3, 5 or 7 are ever stored here, through setMode; any other requested mode leaves the
     * default 1.
     */
    int mode = 1;
    private boolean isInit    = false;
    private boolean isInitTable = false;
    JPanel pnButton = new JPanel();
    JButton btnCreate = new JButton();
    JButton btnCancel = new JButton();
    JButton btnSaveAsDefault = new JButton();
    /**
     * Created lazily by getBtnResetDefaultPartNo, which runs only in mode 3; in other modes it
     * stays null, which initTexte checks for.
     */
    private JButton btnResetDefaultPartNo = null;
    JLabel lbLotNr = new JLabel();
    EWTextField edLotNr = new EWTextField();
    GridBagLayout gblQty = new GridBagLayout();
    /**
     * Set to 1 at the start of every create or retrieve attempt and exposed by getRequestedLotQty;
     * it reads 0.0 until the first attempt.
     */
    private double lotQty = 0.0;
    protected int containerType = 1;
    EasyWorksDefaultTableModel myTableModel = null;
    EasyWorksDefaultTable myTable = null;
    EwTableScrollPanel myScrPn = new EwTableScrollPanel();
    PnStatusInputBar pnStIn = new PnStatusInputBar();
    /**
     * Registration order matters, because fireEvent walks this list from index 0.
     */
    List<CreateLotBinListener> lsnrCreateBin = new ArrayList<CreateLotBinListener>();
    private ShippingPart defaultPart;
    /**
     * May be null; createNewLot passes an empty string to the service in that case.
     */
    private String createHuNumber;

    /**
     * Rejects unsupported modes silently, e.g. setMode(2) keeps the current mode 1.
     */
    private void setMode(int aMode)
    {
        if (aMode == 1 || aMode == 3 || aMode == 5 || aMode == 7)
            mode = aMode;
    }
    /**
     * The fields must be assigned before jbInit, because jbInit reads mode and defaultPart to
     * build the table model and choose the buttons. Exceptions from jbInit are only logged, so the
     * panel can end up partly built.
     */
    public  PnCreateLotBinTable(String sLotNr, int aContainerType, int aMode, ShippingPart defaultPart, String createHuNumber)
    {
        this.createHuNumber = createHuNumber;
        this.defaultPart = defaultPart;
        setMode(aMode);
        containerType = aContainerType;
        try  {
            jbInit();
        }  catch(Exception e)  {
            LogHandler.error(MODUL_NAME,e);
        }
        // The lot number label and field are shown only in mode 1, the only mode whose lot
        // creation is meant to use a typed lot number.
        edLotNr.setVisible(mode==1);
        lbLotNr.setVisible(mode==1);
        // A null lot number is shown as empty text instead of being passed to the editor.
        if (sLotNr != null)
            edLotNr.setEditorObject(sLotNr);
        else
            edLotNr.setEditorObject("");
    }
    /**
     * Column positions in the button bar come from the running counter x, so they shift with the
     * mode: mode 1 gives label 0, field 1, create 2, cancel 3, while mode 3 gives label 0, field
     * 1, reset 2, save 3, cancel 4.
     */
    void jbInit() throws Exception
    {
        this.setName(MODUL_NAME);
        myTableModel = new ShippingPartTableModel(null, defaultPart,mode);
        myTable = new EasyWorksDefaultTable(myTableModel,MesContext.instance().getPersId());
        myScrPn.addTable(myTable);
        myScrPn.setMinimumSize(new Dimension(250, 100));
        myScrPn.setPreferredSize(new Dimension(300, 150));
        // The panel hears selection changes through valueChanged.
        myTable.getSelectionModel().addListSelectionListener(this);
        pnButton.setBorder(BorderFactory.createRaisedBevelBorder());
        pnButton.setLayout(gblQty);
        lbLotNr.setMaximumSize(new Dimension(120, 24));
        lbLotNr.setPreferredSize(new Dimension(100, 24));
        edLotNr.setPreferredSize(new Dimension(120, 24));
        lbLotNr.setHorizontalAlignment(SwingConstants.RIGHT);
        this.setOpaque(false);
        this.add(pnButton, BorderLayout.SOUTH);
        int x=0;
        pnButton.add(lbLotNr,    new GridBagConstraints(x++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 0), 0, 0));
        pnButton.add(edLotNr,    new GridBagConstraints(x++, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        // Only modes 1, 5 and 7 get a create button; what it does is decided later in
        // actionPerformed from the same mode.
        if (mode==1||mode==5||mode==7)  {
            pnButton.add(btnCreate, new GridBagConstraints(x++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 10, 2, 0), 0, 0));
            btnCreate.addActionListener(this);
        }
        if (mode==3)  {
            pnButton.add(getBtnResetDefaultPartNo(), new GridBagConstraints(x++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 10, 2, 0), 0, 0));
            pnButton.add(btnSaveAsDefault, new GridBagConstraints(x++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 10, 2, 0), 0, 0));
            btnSaveAsDefault.addActionListener(this);
        }
        pnButton.add(btnCancel, new GridBagConstraints(x++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 10, 2, 30), 0, 0));
        // The status bar takes its own second row and spans five columns, enough for the widest
        // button layout, in mode 3.
        pnButton.add(pnStIn,     new GridBagConstraints(0, 1, 5, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 5, 2), 0, 0));
        btnCancel.addActionListener(this);
        // Icons are set on all buttons even when a button was not added for the current mode.
        btnCreate.setIcon(resPool.getImageIcon(67270));
        btnCancel.setIcon(resPool.getImageIcon(67279));
        ImageIcon ico = resPool.getImageIcon(69463);
        // The save icon is scaled to 16 by 15 pixels before use.
        btnSaveAsDefault.setIcon(new ImageIcon(ico.getImage().getScaledInstance(16, 15, Image.SCALE_SMOOTH)));
        initTexte();
        // init calls setupLanguage while isInitTable is false, so the texts set just above are
        // applied a second time.
        init();
        pnStIn.setInfo("");
        addMiddle(myScrPn, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        addBottom(pnButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }
    public void init()
    {
        if (!isInitTable)
            setupLanguage();
        if (!isInit)
            isInit = true;
    }
    public void setupLanguage()
    {
        final String FUNC_NAME = "setupLanguage";
        try {
        		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
        		initTexte();
                repaint();
        }  catch (Exception ex)  {
            LogHandler.error(MODUL_NAME + "." + FUNC_NAME, ex);
        }
    }
    /**
     * Modes 1 and 7 create lots and get one pair of button texts; modes 3 and 5 get the other
     * pair. Any resource error is logged, and the remaining texts are then left unset.
     */
    private void initTexte()
    {
        final String FUNC_NAME = "initTexte";
        try  {
            if (mode != 1 && mode != 7) {
                btnCreate.setText(resPool.getString(79754));
                btnCancel.setText(resPool.getString(64928));
            }  else  {
                btnCreate.setText(resPool.getString(64948));
                btnCancel.setText(resPool.getString(64990));
            }
            lbLotNr.setText(resPool.getString(64953));
            // Replaces the fixed "Reset" text set in getBtnResetDefaultPartNo with the resource
            // text, falling back to "Reset".
            if (btnResetDefaultPartNo != null)
                btnResetDefaultPartNo.setText(resPool.getString(73065,"Reset"));
            if (btnSaveAsDefault != null)
                btnSaveAsDefault.setText(resPool.getString(73070,"Save As Default"));
        }  catch (Exception ex)  {
            LogHandler.error(MODUL_NAME + ".initTexte: " + ex.getMessage(), ex);
        }
    }
    /**
     * Loads the rows into the model, then selects every row whose part has the same adis object id
     * as the default part. A null default part loads the data without selecting anything. Any
     * failure is only logged.
     */
    public void showData(List adisList, ShippingPart aDefaultPart)
    {
        final String FUNC_NAME = "showData";
        try  {
            ((ShippingPartTableModel)myTableModel).setData(adisList,aDefaultPart);
            if (aDefaultPart!=null) {
                for (int i=0; i<myTableModel.getRowCount();i++) {
                    ShippingPart partAtRow = (ShippingPart)myTableModel.getRecord(i);
                    if (partAtRow.getAdis().getObjectId() == aDefaultPart.getAdis().getObjectId()) { 
                        myTable.setRowSelected(i);
                    }
                }
            }
        }  catch (Exception e)  {
            LogHandler.error(MODUL_NAME + ".showData", e);
        }
    }
    /**
     * Dispatches on the clicked button. In modes 1 and 7 Create makes a new lot; in mode 5, the
     * only other mode with that button, it occupies an existing empty lot. Save fires action 2
     * with the selected part, Cancel fires action -1 with no part, and Reset fires action 2 with
     * no part. A listener therefore tells reset from save by the null part.
     */
    public void actionPerformed(ActionEvent event)
    {
        final String FUNC_NAME = "actionPerformed";
        if (event.getSource().equals(btnCreate)) {
            if (mode==1) {
                createNewLot();
            } else if (mode==7) {
                createNewLot();            	
            } else {        
                retrieveLot();
            }
        }  else if (event.getSource().equals(btnSaveAsDefault))  {
            Object o = getSelectedRecord();
            if (o==null) {
                StandardDialog.showWarningDialog(resPool.getString(73071,"No Part is selected") , resPool.getString(73072,"Please select a Part"));
                return;
            }
            ShippingPart sp = null;
            // Only a ShippingPart can be saved as default; a ShippingPref row is logged and
            // ignored here, unlike in createNewLot.
            if (o instanceof ShippingPart)
                sp = (ShippingPart)o;
            else {
                LogHandler.warn(MODUL_NAME + "." + FUNC_NAME  + ": class not valid:" + o.getClass());
                return;
            }
            fireEvent(new CreateLotBinEvent(this,sp,2));
            return;
        } else if (event.getSource().equals(btnCancel)) {
            fireEvent(new CreateLotBinEvent(this,null,-1));
        } else if (event.getSource().equals(btnResetDefaultPartNo)) {
            fireEvent(new CreateLotBinEvent(this,null,2));
        }
    } 
    /**
     * Maps the selected view row to a model row through the sorter, because rows can be reordered;
     * for example, view row 0 may hold model record 4 after sorting. Returns null when nothing is
     * selected, when getSelectedRow gives -1.
     */
    public Object getSelectedRecord()
    {
    	int row = myTable.getSelectedRow();
        if (row<0) return null;
        return myTableModel.getRecord(((EasyWorksDefaultTableSorter)myTable.getModel()).getSortedRowIndex(row));
    }
    /**
     * Accepts either row type. A ShippingPref is turned into a new ShippingPart that carries its
     * master adis and pack spec. The lot is always requested with quantity 1, the lot number typed
     * in the text field, the current kap id and person id, and the handling-unit number.
     */
    void createNewLot()
    {
        final String FUNC_NAME = "createNewLot";
        try  {
            Object o = getSelectedRecord(); 
            if (o==null) {
                StandardDialog.showWarningDialog(resPool.getString(73071,"No Part is selected") , resPool.getString(73072,"Please select a Part"));
                return;
            }
            ShippingPart sp = null;
            ShippingPref pref=null;
            lotQty = 1;
            if (o instanceof ShippingPart)
                sp = (ShippingPart)o;
            else if (o instanceof ShippingPref) {
                pref = (ShippingPref)o;
                sp = new ShippingPart(); 
                sp.setAdis(pref.getMasterAdis());
                sp.setPackSpec(pref.getPackSpec());
            } else  {
                LogHandler.warn(MODUL_NAME + "." + FUNC_NAME  + ": class not valid:" + o.getClass());
                return;
            }
            try {
                String aHuNumber = "";
                // A null handling-unit number is sent to the service as an empty string.
                if (null != createHuNumber) {
                	aHuNumber = createHuNumber;
                }
            	ShippingSetup.getInstance().getTransaction().startTransaction();
                ShippingLot shipLot = ServiceLocator.getService(ShippingService.class).createShippingLotForChargeNr(MesContext.instance().getSessionContext(), sp, ShippingSetup.getInstance().getKast().getKapId(),  lotQty,  edLotNr.getText(), 0L, MesContext.instance().getPersId(), aHuNumber);
                // The transaction is stopped on both the success path and the failure path, so an
                // exception from the service does not leave it open.
                ShippingSetup.getInstance().getTransaction().stopTransaction();
                // The listener is told only after the transaction has stopped, and only when the
                // service returned without error.
                fireEvent(new CreateLotBinEvent(this,shipLot));
            } catch (Throwable e)  {
                ShippingSetup.getInstance().getTransaction().stopTransaction();
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            } 
        }  catch (Exception ex)  {
            LogHandler.error(MODUL_NAME + ".createNewLot: " + ex.getMessage(), ex);
        }
    }
    /**
     * Has the same effect as the save branch of actionPerformed: it fires action 2 with the
     * selected part. A wrong row type is logged as an error, not a warning.
     */
    void saveShipPartAsDefault()
    {
        final String FUNC_NAME = "saveLotPartNoAsDefault";
        try  {
            Object o = getSelectedRecord(); 
            if (o==null) {
                StandardDialog.showWarningDialog(resPool.getString(73071,"No Part is selected") , resPool.getString(73072,"Please select a Part"));
                return;
            }
            ShippingPart sp = null;
            if (o instanceof ShippingPart)
                sp = (ShippingPart)o;
            else  {
                LogHandler.error(MODUL_NAME + "." + FUNC_NAME  + ": class not valid: " + o.getClass());
                return;
            }
            fireEvent(new CreateLotBinEvent(this,sp,2));
            return;
        }  catch (Exception ex)  {
            LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
        }
    }

    /**
     * Returns the quantity used in the last create or retrieve attempt, which is always 1 once an
     * attempt has run.
     */
    public double getRequestedLotQty()
    {
        return lotQty;
    }
    public void valueChanged(ListSelectionEvent e)
    {
        // Intermediate events fired while the selection is still changing are ignored.
        if (e.getValueIsAdjusting()) return;
        int row = myTable.getSelectedRowSorted();
        if (row<0) return;
    }
    public void addCreateLotListener(CreateLotBinListener l)
    {
        lsnrCreateBin.add(l);
    }
    public void removeCreateLotListener(CreateLotBinListener l)
    {
        lsnrCreateBin.remove(l);
    }
    /**
     * Maps the action code to a listener method: -1 cancel, 1 done, 2 save default, 3 part
     * selected. Each known code returns after calling the listener at index 0, so later listeners
     * are not called. An unknown code logs a warning once for each listener.
     */
    void fireEvent(CreateLotBinEvent se)
    {
        for (int i = 0; i < lsnrCreateBin.size(); i++) {
            Object oLsnr = lsnrCreateBin.get(i);
            CreateLotBinListener lsnr = (CreateLotBinListener)oLsnr;
            switch (se.getAction()) {
                case -1 : lsnr.doCreateLotCanceled(se); return;
                case 1  : lsnr.doCreateLotDone(se); return;
                case 2  : lsnr.doSaveLotPartNoAsDefault(se); return;
                case 3  : lsnr.doShipPartNoSelected(se); return;
                default : LogHandler.warn("PnCreateLotBinTable: CreateLotBinEvent with action:" + se.action + " not found");
            } //  switch
        }
    }
    /**
     * Builds the button on first use and registers this panel as its listener only once. Later
     * calls return the same instance.
     */
    private JButton getBtnResetDefaultPartNo() {
        if (btnResetDefaultPartNo == null)  {
            btnResetDefaultPartNo = new JButton();
            btnResetDefaultPartNo.setText("Reset");
            btnResetDefaultPartNo.setIcon(ResourcePool.getInstance().getImageIcon(69469));
            btnResetDefaultPartNo.addActionListener(this);
        }
        return btnResetDefaultPartNo;
    }
    /**
     * Used by mode 5. It accepts only ShippingPart rows. It asks the service to occupy the next
     * empty lot for the part's adis object id at the current kap id.
     */
    void retrieveLot()
    {
        final String FUNC_NAME = "retrieveLot";
        try  {
            Object o = getSelectedRecord(); 
            if (o==null) {
                StandardDialog.showWarningDialog(resPool.getString(73071,"No Part is selected") , resPool.getString(73072,"Please select a Part"));
                return;
            }
            ShippingPart sp = null;
            if (o instanceof ShippingPart)
                sp = (ShippingPart)o;
            else  {
                LogHandler.warn(MODUL_NAME + "." + FUNC_NAME  + ": class not valid:" + o.getClass());
                return;
            }
            lotQty =  1;
            try {
                ShippingSetup.getInstance().getTransaction().startTransaction();
                // The customer id defaults to 0 when the part has no AdisShip; otherwise that
                // record's customer id is used.
                long defaultCustId = 0;
                if (sp.getAdisShip()!=null) {
                	defaultCustId = sp.getAdisShip().getCustId();
                }
                ShippingLot shipLot = ServiceLocator.getService(ShippingService.class).occupyNextEmptyShippingLot(MesContext.instance().getSessionContext(), sp.getAdis().getObjectId(), defaultCustId, ShippingSetup.getInstance().getKast().getKapId());
                ShippingSetup.getInstance().getTransaction().stopTransaction();
                fireEvent(new CreateLotBinEvent(this,shipLot));
            } catch (Throwable e)  {
                // The transaction is stopped before the error is handed to MesExceptionHandler,
                // matching the success path, so no failure leaves it open.
                ShippingSetup.getInstance().getTransaction().stopTransaction();
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            } 
        }  catch (Exception ex)  {
            LogHandler.error(MODUL_NAME + ".retrieveLot: " + ex.getMessage(), ex);
        }
    }

}
