/*
 * A modal Swing dialog that creates, edits, copies or shows one AdisShip shipping-property record
 * and writes it back through ShippingService. Each constructor stores its arguments and then calls
 * init. init loads the shared customer list, fills the fields from any given AdisShip, sets which
 * fields are editable for the mode held in insertUpdateFlag, lays everything out through jbInit
 * and centres the dialog. Pressing Save runs actionPerformed, which picks the record to write,
 * resolves its object and werk ids, copies the field values into it and inserts or updates it. On
 * success the passed table's model is told and the dialog closes; any failure goes to
 * MesExceptionHandler and the dialog stays open.
 */
package com.peldato.mes.gui.basic.shipping;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWCheckBox;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * This class is the dialog for creating, copying, modifying shipping properties.
 *
 */
public class ShippingPropertiesDialog extends JDialog implements ActionListener, Resources.Basic {
    private static final long serialVersionUID = -2570875767121993990L;

    /**
     * Holds one of NEW, EDIT, COPY or SHOW. init reads it to decide field state, and
     * actionPerformed reads it to choose between insert and update; no other value gets its own
     * branch in either method.
     */
    int insertUpdateFlag;

    /** Create a new shipping property set. */
    public static final int NEW = 0;
    /** Modify an existing shipping property set. */
    public static final int EDIT = 1;
    /** Create a new shipping property set based on existing property values. */
    public static final int COPY = 2;
    /** Show in a read-only view values of existing shipping property set. */
    public static final int SHOW = 3;
    
    /**
     * Shared resource pool that supplies the label texts, the button texts and the date format,
     * each looked up by a numeric key.
     */
    private ResourcePool resPool = ResourcePool.getInstance();
    JPanel pnlContent = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel lblCust = new JLabel();
    JLabel lblCustPartNo = new JLabel();
    JLabel lblCustPartEcn = new JLabel();
    JLabel lblCustPartDesc = new JLabel();
    JLabel lblSuppNo = new JLabel();
    JLabel lblSuppDesc = new JLabel();
    JLabel lblCopies = new JLabel();
    JLabel lblShipAdr1 = new JLabel();
    JLabel lblShipAdr2 = new JLabel();
    JLabel lblUser = new JLabel();
    JLabel lblCreated = new JLabel();
    JLabel lblStamp = new JLabel();
    JLabel lblPalletType = new JLabel();
    JLabel lblContainerType = new JLabel();
    
    JLabel lblSupplierName = new JLabel();
    JLabel lblSupplierInfo = new JLabel();
    JLabel lblShipperCode = new JLabel();
    JLabel lblCustMatHandlingCode = new JLabel();
    JLabel lblSupplierCode = new JLabel();    
    
    JLabel lblDetailLabelPrint = new JLabel();
    
    /**
     * Stays -1 unless a constructor that takes an object id sets it. actionPerformed treats a
     * value above -1 in both this and werkId as usable only when no Adis was given.
     */
    long objectId = -1L;
    /**
     * Set by every constructor, because buildCache is handed this value before the customer list
     * is loaded.
     */
    long werkId = -1L;

    /**
     * This first instance is replaced in init by one built from the filtered customer list. The
     * replacement happens before jbInit adds the combo box to the panel, so the panel always shows
     * the populated one.
     */
    EWComboBox cmbCustomer = new EWComboBox(true);
    EWTextField txtCustPartNo = new EWTextField(true, String.class);
    EWTextField txtCustPartDesc = new EWTextField(true, String.class);
    EWTextField txtCreated = new EWTextField(false, java.util.Date.class);
    EWTextField txtStamp = new EWTextField(false, java.util.Date.class);
    EWTextField txtUser = new EWTextField(true, String.class);
    EWTextField txtCustPartEcn = new EWTextField(true, String.class);
    EWTextField txtSuppNo = new EWTextField(true, String.class);
    EWTextField txtSuppDesc = new EWTextField(true, String.class);
    /**
     * The only field typed as Integer; actionPerformed casts its editor object straight to Integer
     * for setCopies.
     */
    EWTextField txtCopies = new EWTextField(false, Integer.class);
    EWTextField txtShipAdr1 = new EWTextField(false, String.class);
    EWTextField txtShipAdr2 = new EWTextField(false, String.class);
    EWTextField txtPalletType = new EWTextField(false, String.class);
    EWTextField txtContainerType = new EWTextField(false, String.class);
    
    EWTextField txtSupplierName = new EWTextField(false, String.class);
    EWTextField txtSupplierInfo = new EWTextField(false, String.class);
    EWTextField txtShipperCode = new EWTextField(false, String.class);
    EWTextField txtCustMatHandlingCode = new EWTextField(false, String.class);
    EWTextField txtSupplierCode = new EWTextField(false, String.class);
    
    /**
     * Not made editable or read-only like the text fields; only enabled or disabled per mode.
     */
    EWCheckBox ckDetailLabelPrint = new EWCheckBox();
    
    
    FlowLayout flowLayout1 = new FlowLayout();
    JPanel pnlButtons = new JPanel();
    JButton btnSave = new JButton();
    JButton btnCancel = new JButton();

    /**
     * Expected to be an EasyWorksDefaultTable whose real model is a ShippingPropertiesTableModel,
     * since actionPerformed casts it that way after a successful save.
     */
    JTable table;
    /**
     * Given only by the Adis constructor. When present, its object and werk ids take priority over
     * objectId and werkId on save.
     */
    Adis adis;
    /**
     * The record being edited, copied or shown, or null for a brand-new record. In EDIT mode this
     * same object is changed in place on save.
     */
    AdisShip adisShip;

    /**
     * Process-wide cache whose "Customers" entry is filled by buildCache and read back in init.
     */
    EwClientCache cache = EwClientCache.getInstance();

    /**
     * Constructs the ShippingPropertiesDialog
     */
    public ShippingPropertiesDialog(AdisShip as, int insertUpdate, JTable aTable, long anObjectId, long aWerkId) {
        // Used with an existing record, so the fields are filled from it; object and werk ids come
        // from the arguments.
        super(MesContext.instance().getFrame());
        this.insertUpdateFlag = insertUpdate;
        this.adisShip = as;
        this.objectId = anObjectId;
        this.werkId = aWerkId;
        this.table = aTable;
        init();
    }

    /**
     * Constructs the ShippingPropertiesDialog
     */
    public ShippingPropertiesDialog(Adis anAdis, int insertUpdate, long werkId, JTable aTable) {
        // Used when an Adis supplies the ids on save. No AdisShip is given, so the fields start
        // empty apart from the cleared user and date fields.
        super(MesContext.instance().getFrame());
        this.insertUpdateFlag = insertUpdate;
        this.werkId = werkId;
        this.adis = anAdis;
        this.table = aTable;
        init();
    }

    /**
     * Constructs the ShippingPropertiesDialog
     */
    public ShippingPropertiesDialog(int insertUpdate, long anObjectId, long aWerkId, JTable aTable) {
        // Used without an Adis or an existing record. Save then needs anObjectId and aWerkId both
        // above -1, or it reports an error.
        super(MesContext.instance().getFrame());
        this.insertUpdateFlag = insertUpdate;
        this.objectId = anObjectId;
        this.werkId = aWerkId;
        this.table = aTable;
        init();
    }

    /**
     * Ordering matters here: the cache must be filled before the customer list is read, and the
     * combo box must be rebuilt and every field's state set before jbInit places them. Only after
     * that are the modal flag, the size and the position applied.
     */
    private void init() {
        // Lengths passed per field: 80 for part number, description, ECN, addresses and supplier
        // info; 40 for supplier name; 20 for supplier number and description, pallet and container
        // types and the three code fields.
        txtCustPartNo.setTextLength(80);
        txtCustPartDesc.setTextLength(80);
        txtCustPartEcn.setTextLength(80);
        txtSuppNo.setTextLength(20);
        txtSuppDesc.setTextLength(20);
        txtShipAdr1.setTextLength(80);
        txtShipAdr2.setTextLength(80);
        txtPalletType.setTextLength(20);
        txtContainerType.setTextLength(20);
        txtSupplierInfo.setTextLength(80);
        txtSupplierName.setTextLength(40);
        txtShipperCode.setTextLength(20);
        txtSupplierCode.setTextLength(20);
        txtCustMatHandlingCode.setTextLength(20);

        // Fetches the customer list only when the cache lacks it; otherwise this returns without a
        // service call.
        buildCache(werkId);

        // Pattern for showing the created and stamp dates as text in their read-only fields.
        SimpleDateFormat df = this.resPool.getDateFormat(54795);

        // The cached value may still be null if buildCache failed, so it is replaced by an empty
        // list below.
        List<CustHerst> list = (List<CustHerst>) this.cache.get("Customers");

        // An empty list gives an empty combo box, and actionPerformed then fails on save outside
        // EDIT.
        if (list == null) {
            list = new ArrayList<CustHerst>();
        }

        // Only entries whose state equals the ACTIVE flag are offered. The blank placeholder from
        // buildCache is kept only if its own state happens to match.
        List<CustHerst> availableCustomers = new ArrayList<CustHerst>();

        // Null entries are skipped here, so the sort below never sees a null.
        for (CustHerst ch: list) {
            if ((ch != null) && (ch.getState() == MlCustHerstDO.STATE.ACTIVE.getFlag().intValue())) {
                availableCustomers.add(ch);
            }
        }

        // Orders customers by their toString text, so the combo box shows the same order every
        // time the dialog opens.
        Collections.sort(availableCustomers, new Comparator<CustHerst>() {
                @Override
                public int compare(CustHerst o1, CustHerst o2) {
                    return o1.toString().compareTo(o2.toString());
                }
            }
        );

        // Built from a snapshot array of the sorted list, so later changes to the cached list
        // don't show up in this dialog.
        this.cmbCustomer = new EWComboBox(availableCustomers.toArray(), true);

        // Without a record there is nothing to select or copy, and the else branch blanks the user
        // and date fields instead.
        if (this.adisShip != null) {
            // Linear search for the entry whose id equals the record's customer id; the first
            // match is selected. If none matches, for example because that customer is no longer
            // active, the selection is left as the combo box set it.
            int itemCount = this.cmbCustomer.getItemCount();

            for (int i = 0; i < itemCount; i++) {
                CustHerst temp = (CustHerst) this.cmbCustomer.getItemAt(i);

                if (this.adisShip.getCustId() == temp.getCustHerstId()) {
                    this.cmbCustomer.setSelectedItem(temp);

                    break;
                }
            }

            // 0 is NEW. So EDIT, COPY and SHOW all copy the record's values into the fields, while
            // NEW keeps only the customer selection.
            if (this.insertUpdateFlag != 0) {
                this.txtCustPartDesc.setEditorObject(this.adisShip.getCustPartDesc());
                // The dates are shown as formatted strings in fields that are never editable, so
                // they are display-only and are not read back on save.
                this.txtCreated.setEditorObject(df.format(this.adisShip.getCreated()).toString());
                this.txtStamp.setEditorObject(df.format(this.adisShip.getStamp()).toString());
                this.txtCustPartNo.setEditorObject(this.adisShip.getCustPartNo());
                this.txtCustPartEcn.setEditorObject(this.adisShip.getCustPartEcn());
                this.txtSuppNo.setEditorObject(this.adisShip.getSupplierNo());
                this.txtSuppDesc.setEditorObject(this.adisShip.getSupplierDesc());
                this.txtCopies.setEditorObject(this.adisShip.getCopiesObj());
                this.txtShipAdr1.setEditorObject(this.adisShip.getShipTo1());
                this.txtShipAdr2.setEditorObject(this.adisShip.getShipTo2());
                this.txtUser.setEditorObject(this.adisShip.getUserIdObj());
                this.txtPalletType.setEditorObject(this.adisShip.getPalletType());
                this.txtContainerType.setEditorObject(this.adisShip.getContType());
                
                this.txtSupplierName.setEditorObject(this.adisShip.getSupplierName());
                this.txtSupplierInfo.setEditorObject(this.adisShip.getSupplierInfo());
                this.txtShipperCode.setEditorObject(this.adisShip.getShipperCode());
                this.txtCustMatHandlingCode.setEditorObject(this.adisShip.getCustMatHandlingCode());
                this.txtSupplierCode.setEditorObject(this.adisShip.getSupplierCode());
                
                // The checkbox is set from the record here in the same way as the text fields.
                this.ckDetailLabelPrint.setSelected(this.adisShip.isDetailLabelPrint());
                
                // A copy gets fresh created and stamp dates on save, so the source record's dates
                // are cleared from view.
                if (this.insertUpdateFlag == COPY) {
                    this.txtCreated.setEditorObject("");
                    this.txtStamp.setEditorObject("");
                }
            }
        } else {
            // Without a record, these three display-only fields are set to empty so nothing stale
            // appears in them.
            this.txtUser.setEditorObject("");
            this.txtCreated.setEditorObject("");
            this.txtStamp.setEditorObject("");
        }

        // The user and date fields are filled only by the save logic, never typed in, in every
        // mode.
        this.txtUser.setEditable(false);
        this.txtCreated.setEditable(false);
        this.txtStamp.setEditable(false);

        this.txtUser.setEnabled(false);
        this.txtCreated.setEnabled(false);
        this.txtStamp.setEnabled(false);

        // SHOW locks every input field, the combo box and the checkbox, and jbInit also disables
        // Save. The dialog becomes a read-only view.
        if (this.insertUpdateFlag == SHOW) {
            this.cmbCustomer.setEditable(false);
            this.txtCustPartNo.setEditable(false);
            this.txtCustPartDesc.setEditable(false);
            this.txtCustPartEcn.setEditable(false);
            this.txtSuppNo.setEditable(false);
            this.txtSuppDesc.setEditable(false);
            this.txtCopies.setEditable(false);
            this.txtShipAdr1.setEditable(false);
            this.txtShipAdr2.setEditable(false);
            this.txtPalletType.setEditable(false);
            this.txtContainerType.setEditable(false);
            this.txtSupplierInfo.setEditable(false);
            this.txtSupplierName.setEditable(false);
            this.txtShipperCode.setEditable(false);
            this.txtCustMatHandlingCode.setEditable(false);
            this.txtSupplierCode.setEditable(false);            
            
            this.cmbCustomer.setEnabled(false);
            this.txtCustPartNo.setEnabled(false);
            this.txtCustPartDesc.setEnabled(false);
            this.txtCustPartEcn.setEnabled(false);
            this.txtSuppNo.setEnabled(false);
            this.txtSuppDesc.setEnabled(false);
            this.txtCopies.setEnabled(false);
            this.txtShipAdr1.setEnabled(false);
            this.txtShipAdr2.setEnabled(false);
            this.txtPalletType.setEnabled(false);
            this.txtContainerType.setEnabled(false);
            this.txtSupplierInfo.setEnabled(false);
            this.txtSupplierName.setEnabled(false);
            this.txtShipperCode.setEnabled(false);
            this.txtCustMatHandlingCode.setEnabled(false);
            this.txtSupplierCode.setEnabled(false);


            // The checkbox has no editable state, so disabling it is enough to lock it.
            this.ckDetailLabelPrint.setEnabled(false);
        }

        // Sets every input field editable again and enables the checkbox, so NEW starts fully
        // editable whatever the EWTextField constructor flags were.
        if (this.insertUpdateFlag == NEW) {
            this.txtCustPartNo.setEditable(true);
            this.txtCustPartDesc.setEditable(true);
            this.txtCustPartEcn.setEditable(true);
            this.txtSuppNo.setEditable(true);
            this.txtSuppDesc.setEditable(true);
            this.txtCopies.setEditable(true);
            this.txtShipAdr1.setEditable(true);
            this.txtShipAdr2.setEditable(true);
            this.txtPalletType.setEditable(true);
            this.txtContainerType.setEditable(true);
            this.txtSupplierInfo.setEditable(true);
            this.txtSupplierName.setEditable(true);
            this.txtShipperCode.setEditable(true);
            this.txtCustMatHandlingCode.setEditable(true);
            this.txtSupplierCode.setEditable(true);

            this.ckDetailLabelPrint.setEnabled(true);
        }

        // Same as NEW, except that the customer cannot be changed. This matches actionPerformed,
        // which skips writing the customer in EDIT mode when a record exists.
        if (this.insertUpdateFlag == EDIT) {
            this.cmbCustomer.setEnabled(false);
            this.cmbCustomer.setEditable(false);
            this.txtCustPartNo.setEditable(true);
            this.txtCustPartDesc.setEditable(true);
            this.txtCustPartEcn.setEditable(true);
            this.txtSuppNo.setEditable(true);
            this.txtSuppDesc.setEditable(true);
            this.txtCopies.setEditable(true);
            this.txtShipAdr1.setEditable(true);
            this.txtShipAdr2.setEditable(true);
            this.txtPalletType.setEditable(true);
            this.txtContainerType.setEditable(true);
            this.txtSupplierInfo.setEditable(true);
            this.txtSupplierName.setEditable(true);
            this.txtShipperCode.setEditable(true);
            this.txtCustMatHandlingCode.setEditable(true);
            this.txtSupplierCode.setEditable(true);
            this.ckDetailLabelPrint.setEnabled(true);
        }

        // A layout failure is printed only; the dialog still opens, possibly with fewer
        // components.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Modal, so setVisible(true) by the caller blocks until the dialog is disposed. pack must
        // run after jbInit so the size reflects the added components.
        setModal(true);
        pack();

        // Centres the dialog on the screen. For example, a 1920x1080 screen and an 800x500 dialog
        // give location (560, 290).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Sets the label and button texts, the sizes and the listeners, then places label/field pairs
     * on an 11-row grid. The grid has two pairs per row, in columns 0-1 and 2-3.
     */
    private void jbInit() throws Exception {
        this.pnlContent.setLayout(this.gridBagLayout1);
        // Label texts come from the resource pool by numeric key, so wording follows the pool
        // rather than this class.
        this.lblCust.setText(this.resPool.getString(69997));
        this.lblCustPartNo.setText(this.resPool.getString(69939));
        this.lblCustPartDesc.setText(this.resPool.getString(69941));
        this.lblCustPartEcn.setText(this.resPool.getString(69940));
        this.lblUser.setText(this.resPool.getString(69998));
        this.lblCreated.setText(this.resPool.getString(69947));
        this.lblStamp.setText(this.resPool.getString(69948));
        this.lblCopies.setText(this.resPool.getString(69944));
        this.lblShipAdr1.setText(this.resPool.getString(69945));
        this.lblShipAdr2.setText(this.resPool.getString(69946));
        this.lblSuppNo.setText(this.resPool.getString(69942));
        this.lblSuppDesc.setText(this.resPool.getString(69943));
        this.lblPalletType.setText(this.resPool.getString(70004));
        this.lblContainerType.setText(this.resPool.getString(70005));
        
        this.lblSupplierName.setText(this.resPool.getString(70009));
        this.lblSupplierInfo.setText(this.resPool.getString(70008));
        this.lblShipperCode.setText(this.resPool.getString(70010));
        this.lblCustMatHandlingCode.setText(this.resPool.getString(70155));
        this.lblSupplierCode.setText(this.resPool.getString(70156));        
        
        
        this.lblDetailLabelPrint.setText(this.resPool.getString(70903));
        // Every field and the combo box gets the same 180x21 preferred and minimum size, which
        // keeps the grid columns even.
        this.cmbCustomer.setPreferredSize(new Dimension(180, 21));
        this.txtUser.setPreferredSize(new Dimension(180, 21));
        this.txtCustPartDesc.setPreferredSize(new Dimension(180, 21));
        this.txtCreated.setPreferredSize(new Dimension(180, 21));
        this.txtStamp.setPreferredSize(new Dimension(180, 21));
        this.txtCustPartNo.setPreferredSize(new Dimension(180, 21));
        this.txtCustPartEcn.setPreferredSize(new Dimension(180, 21));
        this.txtSuppNo.setPreferredSize(new Dimension(180, 21));
        this.txtSuppDesc.setPreferredSize(new Dimension(180, 21));
        this.txtShipAdr1.setPreferredSize(new Dimension(180, 21));
        this.txtShipAdr2.setPreferredSize(new Dimension(180, 21));
        this.txtCopies.setPreferredSize(new Dimension(180, 21));
        this.txtPalletType.setPreferredSize(new Dimension(180, 21));
        this.txtContainerType.setPreferredSize(new Dimension(180, 21));
        
        this.txtSupplierName.setPreferredSize(new Dimension(180, 21));
        this.txtSupplierInfo.setPreferredSize(new Dimension(180, 21));
        this.txtShipperCode.setPreferredSize(new Dimension(180, 21));
        this.txtCustMatHandlingCode.setPreferredSize(new Dimension(180, 21));
        this.txtSupplierCode.setPreferredSize(new Dimension(180, 21));

        
        // Matching minimum sizes keep GridBagLayout from shrinking a field below its preferred
        // size when space is short.
        this.cmbCustomer.setMinimumSize(new Dimension(180, 21));
        this.txtUser.setMinimumSize(new Dimension(180, 21));
        this.txtCustPartDesc.setMinimumSize(new Dimension(180, 21));
        this.txtCreated.setMinimumSize(new Dimension(180, 21));
        this.txtStamp.setMinimumSize(new Dimension(180, 21));
        this.txtCustPartNo.setMinimumSize(new Dimension(180, 21));
        this.txtCustPartEcn.setMinimumSize(new Dimension(180, 21));
        this.txtSuppNo.setMinimumSize(new Dimension(180, 21));
        this.txtSuppDesc.setMinimumSize(new Dimension(180, 21));
        this.txtShipAdr1.setMinimumSize(new Dimension(180, 21));
        this.txtShipAdr2.setMinimumSize(new Dimension(180, 21));
        this.txtCopies.setMinimumSize(new Dimension(180, 21));
        this.txtPalletType.setMinimumSize(new Dimension(180, 21));
        this.txtContainerType.setMinimumSize(new Dimension(180, 21));
        
        this.txtSupplierName.setMinimumSize(new Dimension(180, 21));
        this.txtSupplierInfo.setMinimumSize(new Dimension(180, 21));
        this.txtShipperCode.setMinimumSize(new Dimension(180, 21));
        this.txtCustMatHandlingCode.setMinimumSize(new Dimension(180, 21));
        this.txtSupplierCode.setMinimumSize(new Dimension(180, 21));
        
        
        // Both buttons share this class as listener, and actionPerformed tells them apart by these
        // action command strings.
        this.pnlButtons.setLayout(this.flowLayout1);
        this.btnSave.setText(this.resPool.getString(58704));

        this.btnSave.setActionCommand("save");
        this.btnSave.addActionListener(this);

        // Save is disabled only in SHOW; Cancel stays active in every mode.
        if (this.insertUpdateFlag == SHOW) {
            this.btnSave.setEnabled(false);
        }

        this.btnCancel.setText(this.resPool.getString(58471));

        this.btnCancel.setActionCommand("cancel");
        this.btnCancel.addActionListener(this);

        // All constraints use zero weights, BOTH fill and 5-pixel insets. The grid keeps its
        // packed size and does not stretch when the dialog is resized.
        this.pnlContent.add(this.lblCust, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.cmbCustomer,
            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblCustPartNo,
            new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtCustPartNo,
            new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblCustPartEcn,
            new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtCustPartEcn,
            new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblCustPartDesc,
            new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtCustPartDesc,
            new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblSuppNo, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtSuppNo, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblSuppDesc, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtSuppDesc, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblCopies, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtCopies, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblShipAdr1, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtShipAdr1, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblShipAdr2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtShipAdr2, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblPalletType,new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtPalletType,new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblContainerType,new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtContainerType,new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblSupplierName,new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtSupplierName,new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblSupplierInfo,new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtSupplierInfo,new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblShipperCode,new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtShipperCode,new GridBagConstraints(3, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblCustMatHandlingCode,new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtCustMatHandlingCode,new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblSupplierCode,new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtSupplierCode,new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));        
        // Row 8 holds only the checkbox pair. Rows 9 and 10 hold the display-only created date,
        // user and stamp.
        this.pnlContent.add(this.lblDetailLabelPrint,new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.ckDetailLabelPrint,new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblCreated, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtCreated, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblUser, new GridBagConstraints(2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtUser, new GridBagConstraints(3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.lblStamp, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlContent.add(this.txtStamp, new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.pnlButtons.add(this.btnSave, null);
        this.pnlButtons.add(this.btnCancel, null);
        // The fields panel fills the centre and the button row sits along the bottom of the
        // content pane.
        getContentPane().add(this.pnlContent, "Center");
        getContentPane().add(this.pnlButtons, "South");
    }

    /**
     * Looked up on every call rather than kept, and a failed lookup surfaces as LookupException to
     * the caller.
     */
    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    ShippingService shippingService() throws LookupException {
        return ServiceLocator.getService(ShippingService.class);
    }

    /**
     * Fills the shared "Customers" cache entry once. A blank entry with id -1 and an empty name is
     * put at index 0 before storing the list. The werkId parameter is not used in the body.
     */
    private void buildCache(long werkId) {
        try {
            // The containsKey check means the service is called only on the first dialog opened
            // while the cache lacks this key.
            if (!this.cache.containsKey("Customers")) {
                List<CustHerst> customers = basicService().fetchAllCusts(MesContext.instance().getSessionContext(),
                        MesContext.instance().getCompanyId());

                // The placeholder is inserted into the list returned by the service before
                // caching, so that list must accept add(0, ...).
                CustHerst cust = new CustHerst();
                cust.setCustHerstId(-1L);
                cust.setName("");
                customers.add(0, cust);
                this.cache.put("Customers", customers);
            }
        } catch (Throwable th) {
            // On failure nothing is cached. init then sees null, uses an empty list, and the next
            // dialog tries the fetch again.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Handles both buttons. Cancel closes without touching the record. Save builds or updates an
     * AdisShip from the fields, calls the service, updates the table model and closes. Any failure
     * is routed to MesExceptionHandler and leaves the dialog open.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Cancel writes nothing, so a record shown or edited here keeps its values.
        if (e.getActionCommand().equals("cancel")) {
            dispose();
            setVisible(false);
        } else if (e.getActionCommand().equals("save")) {
            // One outer try covers id resolution, field copying, the service calls and the table
            // update, so every failure path skips the dispose at the end.
            try {
                AdisShip as = null;
                AdisShip backup = null;

                // Choosing the target: COPY works on a fresh clone so the source record is
                // untouched. EDIT and SHOW change the passed record in place and keep a backup.
                // Without a record, a new empty AdisShip is used.
                if (this.adisShip != null) {
                    if (this.insertUpdateFlag == COPY) {
                        AdisShip asClone = new AdisShip();
                        asClone.clone(this.adisShip);
                        as = asClone;
                    } else {
                        as = this.adisShip;
                        // The backup exists only when the passed record itself is being changed.
                        // It is used solely to undo those in-place changes if the EDIT update
                        // fails.
                        backup = new AdisShip();
                        backup.clone(this.adisShip);
                        // The detail-label flag is set explicitly after clone, so the backup holds
                        // it either way.
                        backup.setDetailLabelPrint(this.adisShip.isDetailLabelPrint());
                    }
                } else {
                    as = new AdisShip();
                }

                // Id resolution order: Adis ids first, then the constructor ids when both are
                // above -1. Otherwise an exception is thrown that the outer catch reports, and
                // nothing is saved.
                if (this.adis != null) {
                    as.setObjectId(this.adis.getObjectId());
                    as.setWerkId(this.adis.getWerkId());
                } else if ((this.adis == null) && (this.objectId > -1L) && (this.werkId > -1L)) {
                    as.setObjectId(this.objectId);
                    as.setWerkId(this.werkId);
                } else {
                    throw new Exception("Could not find ObjectId/WerkId!");
                }

                // Outside EDIT, if nothing is selected, getSelectedItem returns null and the next
                // line fails. The catch then reports the failure, and no save happens.
                if ((this.insertUpdateFlag != EDIT) || (this.adisShip == null)) {
                    // In NEW and COPY, or in EDIT without a record, both the customer data and its
                    // id are taken from the current combo box selection.
                    as.setCustHerstData((CustHerst) this.cmbCustomer.getSelectedItem());
                    as.setCustId(((CustHerst) this.cmbCustomer.getSelectedItem()).getCustHerstId());
                }
                // Field values are copied into the target as they stand, including nulls or empty
                // strings, with no checks here.
                as.setCustPartDesc((String) this.txtCustPartDesc.getEditorObject());
                as.setCustPartNo((String) this.txtCustPartNo.getEditorObject());
                as.setCustPartEcn((String) this.txtCustPartEcn.getEditorObject());
                as.setShipTo1((String) this.txtShipAdr1.getEditorObject());
                as.setShipTo2((String) this.txtShipAdr2.getEditorObject());
                as.setSupplierDesc((String) this.txtSuppDesc.getEditorObject());
                as.setSupplierNo((String) this.txtSuppNo.getEditorObject());
                // Cast to Integer because txtCopies was built with Integer as its type.
                as.setCopies((Integer) this.txtCopies.getEditorObject());
                as.setPalletType((String)this.txtPalletType.getEditorObject());
                as.setContType((String)this.txtContainerType.getEditorObject());
                
                as.setSupplierName((String)this.txtSupplierName.getEditorObject());
                as.setSupplierInfo((String)this.txtSupplierInfo.getEditorObject());
                as.setShipperCode((String)this.txtShipperCode.getEditorObject());
                as.setCustMatHandlingCode((String)this.txtCustMatHandlingCode.getEditorObject());
                as.setSupplierCode((String)this.txtSupplierCode.getEditorObject());                
                
                // The checkbox state is copied in every mode.
                as.setDetailLabelPrint(this.ckDetailLabelPrint.isSelected());

                // NEW sets created date, user and stamp to now and the current person. It inserts
                // a one-element list and then appends the object to the table model. If the insert
                // throws, the model is left unchanged.
                if (this.insertUpdateFlag == NEW) {
                    as.setCreated(new Date(System.currentTimeMillis()));
                    as.setUserId(MesContext.instance().getPersId());
                    as.setStamp(new Date(System.currentTimeMillis()));
                    List<AdisShip> list = new ArrayList<AdisShip>();
                    list.add(as);

                    // perform insert
                    shippingService().insertShipList(
                        MesContext.instance().getSessionContext(), 
                        list);
                    
                    ((ShippingPropertiesTableModel) ((EasyWorksDefaultTable) this.table).getRealModel()).addData(as);
                } else if (this.insertUpdateFlag == EDIT) {
                    // EDIT refreshes only the stamp and user; the created date stays as it was.
                    as.setStamp(new Date(System.currentTimeMillis()));
                    as.setUserId(MesContext.instance().getPersId());
                    List<AdisShip> list = new ArrayList<AdisShip>();
                    list.add(as);
                    
                    // The target here is the passed record itself, already overwritten above, so a
                    // failed update must restore it before rethrowing.
                    try {
                        shippingService().updateShipList(
                            MesContext.instance().getSessionContext(), 
                            MesContext.instance().getPersId(), 
                            list);
                    } catch (Throwable t) {
                        // Restores every value from the backup, including the detail-label flag.
                        // The record then matches its state before Save was pressed.
                        if (backup != null) {
                            this.adisShip.clone(backup);
                            this.adisShip.setDetailLabelPrint(backup.isDetailLabelPrint());
                        }
                        // Rethrown so the outer catch reports the failure and the dialog stays
                        // open for another try.
                        throw t;
                    }
                    ((ShippingPropertiesTableModel) ((EasyWorksDefaultTable) this.table).getRealModel()).fireTableDataChanged();
                } else if (this.insertUpdateFlag == COPY) {
                    // COPY is saved like NEW: the clone gets new dates and the current user, is
                    // inserted, and is appended to the table model. The source row is left
                    // unchanged.
                    as.setCreated(new Date(System.currentTimeMillis()));
                    as.setUserId(MesContext.instance().getPersId());
                    as.setStamp(new Date(System.currentTimeMillis()));
                    List<AdisShip> list = new ArrayList<AdisShip>();
                    list.add(as);
                    shippingService().insertShipList(
                        MesContext.instance().getSessionContext(), 
                        list);
                    ((ShippingPropertiesTableModel) ((EasyWorksDefaultTable) this.table).getRealModel()).addData(as);
                }

                // Reached only after a successful save; any exception above jumps past this to the
                // handler.
                dispose();
                setVisible(false);
            } catch (Throwable th) {
                // Every failure is reported with the SERVER source, including the missing-id case
                // and a null customer selection.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }
}
