/*
 * Swing panel that lists candidate products in a table and creates a new BOM for the chosen one,
 * based on the source BOM held as the root node object of its node info. Table selection events
 * reach updateSelectedProductView, which fills the read-only part fields and enables the create
 * button only for rows whose checked flag is set. Property changes from the selection model go
 * through updateProductView, which takes over the newest node info and decides whether the
 * copy-structure box may be used. The create button builds a header with BEModel.createBOM, packs
 * it into a BEEditInfo and sends an "EDIT_BOM_unlocked" action to the controller, while the cancel
 * button sends "LOAD_BOM_LIST" for the source part. selectedProduct and copyStructureEnabled are
 * written by the update methods and read later by setViewLocked and actionPerformed.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeTableView;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.model.BEEditInfo;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BEProductSelectionTableModel;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;

/**
 * <p>BOM editing tool product selection view</p>
 * <p>View of the BOM editing tool used to select the product a new BOM is created for.</p>
 * <p>Reacts to modification of the selected row in the nodeInfoTable.</p>
 * <p>Finally, the BOM and product to create the new BOM for are signalled to the edit frame.</p>
 */
public class BEProductSelectionView extends DTBNodeTableView implements MouseListener
{
    /**
     * Action commands set on the two buttons; actionPerformed tells the buttons apart by event
     * source identity, not by these strings.
     */
    public static final String CREATE_BOM           = "CREATE_BOM";
    public static final String CANCEL_BOM_CREATION  = "CANCEL_BOM_CREATION";

    // icons
    protected final ImageIcon BOM_NODE_ICON                 = resPool.getImageIcon(67135);

    // strings
    protected final String TXT_SELECTED_PRODUCT             = resPool.getString(60287);
    /**
     * Labels come from the inherited resource pool by numeric key; as instance field initialisers
     * they are filled before either constructor body runs jbInit, which reads them.
     */
    protected final String TXT_PRODUCT_PART_NUMBER          = resPool.getString(60432);
    protected final String TXT_PRODUCT_PART_NAME            = resPool.getString(60125);
    protected final String TXT_BOM_TYPE                     = resPool.getString(94893);
    protected final String TXT_COPY_STRUCTURE_FROM_SOURCE   = resPool.getString(60527);
    protected final String TXT_BTN_CANCEL_BOM_CREATION      = resPool.getString(60362);
    protected final String TXT_BTN_CREATE_BOM               = resPool.getString(60259);
    protected final String TXT_TITLE_CREATE_BOM             = resPool.getString(60336);

    /**
     * Components are created with the instance and only arranged and wired in jbInit.
     */
    JScrollPane spUserInput = new JScrollPane();
    JPanel pnUserInput = new JPanel();
    BorderLayout lyUserInput = new BorderLayout();
    JPanel pnBOMCreationData = new JPanel();
    GridBagLayout lyBOMCreationData = new GridBagLayout();
    JPanel pnSelectedProduct = new JPanel();
    GridBagLayout lySelectedProduct = new GridBagLayout();
    JLabel lbPartNumber = new JLabel();
    JTextField tfPartNumber = new JTextField();
    JLabel lbPartName = new JLabel();
    MesI18nTextField tfPartName = new MesI18nTextField("description");
    JCheckBox cbxCopyStructure = new JCheckBox();
    JPanel pnButtons = new JPanel();
    FlowLayout lyButtons = new FlowLayout();
    JButton btnCancel = new JButton();
    JButton btnCreateBOM = new JButton();
    
    JPanel pnTitle = new JPanel();
    BorderLayout lyTitle = new BorderLayout();
    JLabel lbTitle = new JLabel();
    
    /**
     * Created lazily by getApTypeCombo; code here reaches it only through that getter, never
     * through the field directly.
     */
    GuiComboBox apTypeCombo;
    JLabel lbBomType = new JLabel();
    
    /**
     * the currently selected product ( == the parent part in a BOM)
     * @see #updateSelectedProductView
     */
    protected AdmArtikelStamm selectedProduct;
    
    /**
     * the main frame BOM editor window
     * @see #actionPerformed
     * @see #BEProductSelectionView(DTBController, DTBNodeInfo, BEWorkFrameView)
     */
    protected BEWorkFrameView beWorkFrameView;

    /**
     * switches "copy structure" check box
     * @see #updateProductView
     */
    protected boolean copyStructureEnabled;
    
    
    
    /**
     * Creates the product selection view without a controller.
     */
    public BEProductSelectionView()
    {
        // No controller or node info is passed to the base view here; updateProductView and the
        // create path check dtbController for null before using it.
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            // A failure while building the layout is printed and the half-built view is still
            // returned.
            e.printStackTrace();
        }
    }
    
    
    
    /**
     * Creates the product selection view.
     * @param dtbController         the DTB controller
     * @param dtbNodeInfo           the DTB node info (model)
     * @param beWorkFrameViewd      the main frame BOM editor window
     * @see BEWorkFrameView
     */
    public BEProductSelectionView(DTBController dtbController, DTBNodeInfo dtbNodeInfo, BEWorkFrameView beWorkFrameViewd)
    {
        super(dtbController, dtbNodeInfo);
        
        // Kept for actionPerformed, which switches this frame into edit mode once a new BOM header
        // has been created.
        this.beWorkFrameView                = beWorkFrameViewd;
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    
    
    /**
     * Puts the input area in the SOUTH of this view inside a scroll pane: title at the top, the
     * selected-product box with the copy checkbox below it on the left, and the buttons at the
     * bottom.
     */
    private void jbInit() throws Exception
    {
        // user input panel
        spUserInput.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        spUserInput.setBorder(null);
        // The scroll pane is 20 pixels taller than the panel it shows and never shows a vertical
        // bar, so the 150-pixel panel fits without scrolling.
        spUserInput.setPreferredSize(new Dimension(480, 170));
        pnUserInput.setPreferredSize(new Dimension(480, 150));
        pnUserInput.setLayout(lyUserInput);
        pnBOMCreationData.setLayout(lyBOMCreationData);
        pnSelectedProduct.setLayout(lySelectedProduct);
        lbPartNumber.setText(TXT_PRODUCT_PART_NUMBER);
        lbPartName.setText(TXT_PRODUCT_PART_NAME);
        lbBomType.setText(TXT_BOM_TYPE);

        pnSelectedProduct.setBorder(BorderFactory.createCompoundBorder(
            new TitledBorder(
                BorderFactory.createLineBorder(Color.black, 1),
                TXT_SELECTED_PRODUCT),
            BorderFactory.createEmptyBorder(5,5,5,5)
        ));
        // Focus order set by these calls: part number, part name, copy checkbox, create button,
        // cancel button, then back to the table.
        tfPartNumber.setNextFocusableComponent(tfPartName);
        // Both part fields only display the selected product; the user cannot type into them.
        tfPartNumber.setEditable(false);
        tfPartNumber.setColumns(12);
        tfPartNumber.setName("BEProductSelectionView.tfPartNumber");
        tfPartName.setNextFocusableComponent(cbxCopyStructure);
        tfPartName.setEditable(false);
        tfPartName.getWrappedComponent().setColumns(15);
        tfPartName.setName("BEProductSelectionView.tfPartName");

        cbxCopyStructure.setNextFocusableComponent(btnCreateBOM);
        cbxCopyStructure.setText(TXT_COPY_STRUCTURE_FROM_SOURCE);
        pnButtons.setLayout(lyButtons);
        lyButtons.setAlignment(FlowLayout.LEFT);
        lyButtons.setHgap(8);
        btnCancel.setText(TXT_BTN_CANCEL_BOM_CREATION);
        btnCancel.setNextFocusableComponent(nodeInfoTable);
        btnCancel.setActionCommand(CANCEL_BOM_CREATION);
        // This view is the listener for both buttons; actionPerformed branches on which button
        // fired.
        btnCancel.addActionListener(this);
        btnCancel.setName("BEProductSelectionView.btnCancel");
        btnCreateBOM.setIcon(BOM_NODE_ICON);
        btnCreateBOM.setText(TXT_BTN_CREATE_BOM);
        btnCreateBOM.setNextFocusableComponent(btnCancel);
        // Starts disabled; only updateSelectedProductView enables it, and only for a selected row
        // whose checked flag is true.
        btnCreateBOM.setEnabled(false);
        btnCreateBOM.setActionCommand(CREATE_BOM);
        btnCreateBOM.addActionListener(this);
        btnCreateBOM.setName("BEProductSelectionView.btnCreateBOM");
        
        pnTitle.setLayout(lyTitle);
        lbTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        lbTitle.setText(TXT_TITLE_CREATE_BOM);
        lbTitle.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
        
        
        this.add(spUserInput, BorderLayout.SOUTH);
        spUserInput.getViewport().add(pnUserInput, null);
        pnUserInput.add(pnBOMCreationData, BorderLayout.WEST);
        // Grid positions come only from the constraints, not from the order of add calls: row 0
        // holds number label (column 0), number field (1), name label (2) and name field (3); row
        // 1 holds the BOM type label at column 0 and the combo spanning columns 1 and 2.
        pnBOMCreationData.add(pnSelectedProduct, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pnSelectedProduct.add(lbPartName, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 5), 0, 0));
        pnSelectedProduct.add(tfPartName, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnSelectedProduct.add(lbPartNumber, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        pnSelectedProduct.add(tfPartNumber, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnSelectedProduct.add(lbBomType, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
        // The first call to getApTypeCombo creates the combo, so it exists once the layout is
        // built.
        pnSelectedProduct.add(getApTypeCombo(), new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
        // Placed in row 1 of the outer grid, directly under the product box, indented by 10
        // pixels.
        pnBOMCreationData.add(cbxCopyStructure, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
        pnUserInput.add(pnButtons, BorderLayout.SOUTH);
        pnButtons.add(btnCreateBOM, null);
        pnButtons.add(btnCancel, null);
        pnUserInput.add(pnTitle, BorderLayout.NORTH);
        pnTitle.add(lbTitle, BorderLayout.WEST);

        this.validate();
    }
    // ----------------------------------------------------------------------------------





    /**
     * takes over the latest product selection model of the controller and
     * enables the "copy structure" check box if the source BOM has a node in the tree
     */
    protected void updateProductView()
    {
        // Acts only when the controller's node info vector exists, is not empty and ends with a
        // product selection model; in every other case nothing changes, including the checkbox
        // state.
        if(this.dtbController != null
        && this.dtbController.getDTBModel() != null
        && this.dtbController.getDTBModel().getDTBNodeInfos() != null
        && !this.dtbController.getDTBModel().getDTBNodeInfos().isEmpty()
        && this.dtbController.getDTBModel().getDTBNodeInfos().lastElement() instanceof BEProductSelectionTableModel)
        {
            // The newest product selection model is always the last element of the vector.
            BEProductSelectionTableModel NEW_PSTM = (BEProductSelectionTableModel) this.dtbController.getDTBModel().getDTBNodeInfos().lastElement();
            // If the view already holds a product selection model, that same instance is kept and
            // its root object, model, checked flags and table data are overwritten from the newest
            // one; otherwise the newest model replaces it.
            if(this.dtbNodeInfo instanceof BEProductSelectionTableModel)
            {
                this.dtbNodeInfo.setRootNodeObject(NEW_PSTM.getRootNodeObject());
                this.dtbNodeInfo.setDTBModel(NEW_PSTM.getDTBModel());
                ((BEProductSelectionTableModel) this.dtbNodeInfo).setCheckedArt(NEW_PSTM.getCheckedArt());
                ((BEProductSelectionTableModel) this.dtbNodeInfo).setTableData(NEW_PSTM.getTableData());
            }
            else
            {
                this.setDTBNodeInfo(NEW_PSTM);
            }
            // The checkbox is only reconsidered when there is a root object and a tree model to
            // search in.
            if(this.dtbNodeInfo != null && this.dtbNodeInfo.getRootNodeObject() != null && dtbController.getDTBModel().getDTBTreeModel() != null)
            {
                DTBNode TREE_NODE               = dtbController.getDTBModel().getDTBTreeModel().getNodeForDataObject(this.dtbNodeInfo.getRootNodeObject());
                // Copying the structure is allowed only if the source BOM (the root object) has a
                // node in the tree.
                this.copyStructureEnabled       = TREE_NODE != null;
                this.cbxCopyStructure.setEnabled(copyStructureEnabled);
                // A ticked box stays ticked only while copying is allowed; for example a ticked
                // box with copyStructureEnabled false becomes unticked, so the create path never
                // asks to copy an absent structure.
                this.cbxCopyStructure.setSelected(this.cbxCopyStructure.isSelected() && copyStructureEnabled);
                this.cbxCopyStructure.revalidate();
                this.cbxCopyStructure.repaint();
            }
        }
    }
    // ----------------------------------------------------------------------------------






    /**
     * shows the product selected in the table and activates the "create BOM" button
     * if that product is checked
     * @see #nodeInfoTable
     */
    protected void updateSelectedProductView()
    {
        // A null selection leaves the text fields as they were and disables the create button;
        // only a non-null row refreshes them.
        this.selectedProduct            = (AdmArtikelStamm) this.nodeInfoTable.getSelectedRowObject();
        if(selectedProduct != null)
        {
            // Caret moves to position 0 so the start of a long part number is visible.
            this.tfPartNumber.setText(selectedProduct.artikel);
            this.tfPartNumber.setCaretPosition(0);
            this.tfPartName.setText(selectedProduct, selectedProduct::getArtBez);
            this.tfPartName.setCaretPosition(0);
            // The checked flags are indexed by the table row of the product: a product in row 2
            // reads getCheckedArt()[2], and a false flag leaves the create button disabled.
            boolean value                   = ((BEProductSelectionTableModel) this.dtbNodeInfo).getCheckedArt()[this.nodeInfoTable.getRowIndex(selectedProduct)];
            this.btnCreateBOM.setEnabled(value);
            this.pnSelectedProduct.revalidate();
            this.pnSelectedProduct.repaint();
        }
        else
        {
            // With no row selected the button is disabled; the fields keep the last product shown.
            this.btnCreateBOM.setEnabled(false);
        }
    }
    // ----------------------------------------------------------------------------------






    /**
     * @see com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeTableView#createNodeInfoTable(com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController, com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo)
     * @return NODE_INFO_TABLE
     */
    @Override
	protected DTBTable createNodeInfoTable(DTBController dtbController, DTBNodeInfo dtbNodeInfo)
    {
        // Locks the new table if the controller is busy at creation time, and registers this view
        // for table events (tableActionPerformed) and mouse events (mouseClicked).
        BETable NODE_INFO_TABLE = new BETable(dtbController);
        NODE_INFO_TABLE.setViewLocked(dtbController.isBusy());
        NODE_INFO_TABLE.addTableListener(this);
        NODE_INFO_TABLE.addMouseListener(this);
        return NODE_INFO_TABLE;
    }
    // ----------------------------------------------------------------------------------






    /**
     * @see com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeTableView#setViewLocked(boolean)
     * @param locked
     */
    @Override
    public void setViewLocked(boolean locked)
    {
        // The base call sets super.locked, which the lines below read.
        super.setViewLocked(locked);
        // Part fields are usable only when the view is unlocked and a product is selected; the
        // checkbox also needs copyStructureEnabled, and cancel depends only on the lock. For
        // example unlocked, product selected, copyStructureEnabled false gives enabled fields and
        // a disabled checkbox.
        boolean PRODUCT_SELECTED = this.selectedProduct != null;
        this.tfPartNumber.setEnabled(!super.locked && PRODUCT_SELECTED);
        this.tfPartName.setEnabled(!super.locked && PRODUCT_SELECTED);
        this.cbxCopyStructure.setEnabled(!super.locked && PRODUCT_SELECTED && this.copyStructureEnabled);
        // The create button is not touched here; it keeps the state set by
        // updateSelectedProductView.
        this.btnCancel.setEnabled(!super.locked);
        this.revalidate();
        this.repaint();
    }
    // ----------------------------------------------------------------------------------






    /**
     * passes the focus to the table if it has rows, otherwise to the cancel button
     * @see java.awt.Component#requestFocus()
     */
    @Override
    public void requestFocus()
    {
        // The base request runs first, then focus is moved on to a child: the table when it has at
        // least one row, otherwise the cancel button.
        super.requestFocus();
        if(this.nodeInfoTable != null && this.nodeInfoTable.getRowCount() > 0)
        {
            this.nodeInfoTable.requestFocus();
        }
        else
        {
            this.btnCancel.requestFocus();
        }
    }
    // ----------------------------------------------------------------------------------






    /*
     * updates the selected product once the table selection has settled
     */
    @Override
	public void tableActionPerformed(DTBTableEvent dtbte)
    {
        // Only list selection events update the product; other table events are ignored.
        if(dtbte.getEventObject() instanceof ListSelectionEvent)
        {
            ListSelectionEvent LSE              = (ListSelectionEvent) dtbte.getEventObject();
            // Intermediate events fired while the selection is still being dragged are skipped, so
            // the view updates once per settled selection.
            if(LSE.getValueIsAdjusting()) return;
            this.updateSelectedProductView();
        }
    }
    // ----------------------------------------------------------------------------------






    /**
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     * @param pce
     */
    @Override
	public void propertyChange(PropertyChangeEvent pce)
    {
        Object SOURCE                           = pce.getSource();
        String PROPERTY_NAME                    = pce.getPropertyName();
        // Only the "dtbNodeInfos" property of a selection model triggers work; any other property
        // change is dropped and not passed to the base view.
        if(SOURCE instanceof BESelectionModel && PROPERTY_NAME.equals("dtbNodeInfos"))
        {
            this.updateProductView();
            return;
        }
    }
    // ----------------------------------------------------------------------------------






    /**
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     * @param ev
     */
    @Override
	public void mouseClicked(MouseEvent ev)
    {
        // Only a double click reacts; single clicks are left to the table's own selection
        // handling.
        if (ev.getClickCount() == 2) {
        	// if the cell is a artikelcellmarker, open detail dialog
        	int numcol = this.nodeInfoTable.getSelectedColumn();
        	// Uses the table's current selection, not the click position; with no selected row or
        	// column (-1) nothing happens.
        	int numrow = this.nodeInfoTable.getSelectedRow();
        	if (numrow == -1 || numcol == -1)
        		return;

        	// Wrappers are removed in this order: a ColorValue around an ImageIconData around a
        	// marker unwraps fully, but an ImageIconData around a ColorValue is unwrapped only
        	// once and then is not a marker.
        	Object inValue = this.nodeInfoTable.getValueAt(numrow, numcol);
        	if (inValue instanceof ColorValue) {
        		ColorValue colorValue = (ColorValue) inValue;
        		inValue = colorValue.getValue();
        	}
        	if (inValue instanceof ImageIconData) {
        		inValue = ((ImageIconData) inValue).getValue();
        	}
        	if (inValue instanceof ArtikelCellMarker) {
              	// if no article no is defined
        		if (((ArtikelCellMarker) inValue).getArtikelNr().equals("")) {
        			return;
        		}
                // no permission for the article, don't work
            	if (((ArtikelCellMarker) inValue).hasArtikelPermission() == false) {
            		return;
            	}
        		// this mouse event will be consumed
        		ev.consume();
        		// dialog mode: 3 = view only, 1 = edit
        		int mode = 3;
        		// Edit permission raises the mode from 3 to 1; without it the dialog opens in view
        		// mode.
        		if (((ArtikelCellMarker) inValue).hasArtikelEditPermision() == true) {
        			mode = 1;
        		}
               	// open detail page for this article
        		CreateEditPartDialog dialog = new CreateEditPartDialog(((ArtikelCellMarker) inValue).getArtikelNr(), mode, MesContext.instance().getWerkId(), null, ((ArtikelCellMarker) inValue).getCustomerId());
        		dialog.setVisible(true);
        	}
        }
    }
    // ----------------------------------------------------------------------------------




    /**
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     * @param e
     */
    @Override
	public void mouseEntered(MouseEvent e) {}
    // ----------------------------------------------------------------------------------



    /**
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     * @param e
     */
    @Override
	public void mouseExited(MouseEvent e) {}
    // ----------------------------------------------------------------------------------



    /**
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     * @param e
     */
    @Override
	public void mousePressed(MouseEvent e) {}
    // ----------------------------------------------------------------------------------



    /**
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     * @param e
     */
    @Override
	public void mouseReleased(MouseEvent e) {}
    // ----------------------------------------------------------------------------------





    /**
     * the control flow:<br>
     * <ol>
     * <li>invoker == btnCreateBOM: creates the new BOM for the selected product and
     * sends an edit BOM action to the controller</li>
     * <li>invoker == btnCancel: sends a load BOM list action for the source part to the controller</li>
     * <li>default: super.actionPerformed</li>
     * </ol>
     * @see com.peldato.mes.admin.bom.presentation.model.BEModel
     * @see com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent
     * @see com.peldato.mes.admin.bom.presentation.model.BOMNodeObject
     * @see com.peldato.mes.admin.bom.presentation.model.BEEditInfo
     * @param ae
     * @see com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeTableView#actionPerformed(ActionEvent)
     */
    @Override
	public void actionPerformed(ActionEvent ae)
    {
        // Branches on which component fired; anything other than the two buttons goes to the base
        // view.
        Object INVOKER   = ae.getSource();
        if(INVOKER == this.btnCreateBOM)
        {
        	// Any selection that is not an APTYP value, including the empty first entry, leaves
        	// bomType null for createBOM.
        	Object selType = getApTypeCombo().getSelectedObject();
        	BdeWdupRefDO.APTYP bomType = null;
			if (selType instanceof BdeWdupRefDO.APTYP)
				bomType = (BdeWdupRefDO.APTYP) selType;
                        
        	// The root object of the node info is the source BOM and is cast to BOMNodeObject; its
        	// header is the base for the new one.
        	StkHeader SOURCE_BOM_INFO   = ((BOMNodeObject) this.dtbNodeInfo.getRootNodeObject()).getBOMInfo();
            StkHeader BOM_INFO          = BEModel.createBOM(this.selectedProduct, SOURCE_BOM_INFO, bomType);
            // The type combo returns to its empty first entry right after createBOM, whether or
            // not a header came back.
            getApTypeCombo().setSelectedIndex(0);
            // If createBOM returns null nothing else happens: no edit mode, no action to the
            // controller.
            if(BOM_INFO != null )
            {
            	// Client, company and plant are always taken from the source header, whatever
            	// createBOM filled in.
            	BOM_INFO.clientId = SOURCE_BOM_INFO.clientId;
            	BOM_INFO.companyId = SOURCE_BOM_INFO.companyId;
            	BOM_INFO.werkId = SOURCE_BOM_INFO.werkId;
            	// If the source has no lp_id (0) or its lp_id is its own object_id, the new BOM
            	// points to the selected product; otherwise it keeps the source's lp. Example:
            	// source object_id 42 with lp_id 42 takes the selected product, while lp_id 17 is
            	// copied as 17.
            	if (SOURCE_BOM_INFO.lp_id == 0 || SOURCE_BOM_INFO.lp_id == SOURCE_BOM_INFO.object_id) {
            		BOM_INFO.lp                 = selectedProduct.artikel;
                    BOM_INFO.lp_bez             = selectedProduct.artBez;
                    BOM_INFO.lp_id              = selectedProduct.objectId;

            	} else {
            		BOM_INFO.lp                 = SOURCE_BOM_INFO.lp;
                    BOM_INFO.lp_bez             = SOURCE_BOM_INFO.lp_bez;
                    BOM_INFO.lp_id              = SOURCE_BOM_INFO.lp_id;
            	}
            	// Both root and source in the edit info are the current root object; the editor
            	// BOM is the new header and the copy flag is the checkbox, which updateProductView
            	// untick when no tree node exists.
            	BOMNodeObject NEW_BOM       = new BOMNodeObject(BOM_INFO);
                BEEditInfo EDIT_INFO        = new BEEditInfo();
                EDIT_INFO.setRootNodeObject(this.dtbNodeInfo.getRootNodeObject());
                EDIT_INFO.setSourceBOM((BOMNodeObject) this.dtbNodeInfo.getRootNodeObject());
                EDIT_INFO.setEditorBOM(NEW_BOM);
                EDIT_INFO.setBOMProduct(this.selectedProduct);
                EDIT_INFO.setCopyBOMStructure(this.cbxCopyStructure.isSelected());
                // Edit mode is set on the frame before the controller null check, so the frame
                // enters edit mode even if no action can be sent.
                this.beWorkFrameView.setEditMode(true);
                if(this.dtbController != null)
                {
                    // The action carries the root object as its data object, this view as sender
                    // and the edit info as payload.
                    DTBActionEvent EDIT_BOM_ACTION  = new DTBActionEvent(this.dtbNodeInfo.getRootNodeObject(), this, "EDIT_BOM_unlocked", "edit BOM", EDIT_INFO, false);
                    try
                    {
                        this.dtbController.dtbActionPerformed(EDIT_BOM_ACTION);
                    }
                    catch(Exception e)
                    {
                        // Exceptions from the controller are printed; the frame stays in edit
                        // mode.
                        e.printStackTrace();
                    }
                }
            }
        }
        // else if invoked by btnCancel
        else if(INVOKER == this.btnCancel)
        {
            // Cancel needs a controller, node info and root object; otherwise the click has no
            // effect.
            if(this.dtbController != null && this.dtbNodeInfo != null && this.dtbNodeInfo.getRootNodeObject() != null)
            {
                // Part number and name are read from the root object's property table under the
                // keys "Part Number" and "Part Name"; if either entry or its value is missing, no
                // action is sent and the view stays as it is.
                DTBNodeObjectProperty PART_NUMBER_PROP  = (DTBNodeObjectProperty) this.dtbNodeInfo.getRootNodeObject().getPropertyTable().get("Part Number");
                DTBNodeObjectProperty PART_NAME_PROP    = (DTBNodeObjectProperty) this.dtbNodeInfo.getRootNodeObject().getPropertyTable().get("Part Name");
                if(PART_NUMBER_PROP != null && PART_NAME_PROP != null)
                {
                    String PART_NUMBER  = PART_NUMBER_PROP.getValue() != null ? PART_NUMBER_PROP.getValue().toString() : null;
                    String PART_NAME    = PART_NAME_PROP.getValue() != null ? PART_NAME_PROP.getValue().toString() : null;
                    if(PART_NUMBER != null && PART_NAME != null)
                    {
                        DTBActionEvent LOAD_BOM_LIST_ACTION = new DTBActionEvent(this.dtbNodeInfo.getRootNodeObject(), this, "LOAD_BOM_LIST", "load BOM list",
                            new BEPartLoadInfo(PART_NUMBER, PART_NAME, new AdmArtikelGruppe[0]), false);
                        try
                        {
                            this.dtbController.dtbActionPerformed(LOAD_BOM_LIST_ACTION);
                        }
                        catch(Exception e) {}
                    }
                }
            }
        }
        else
        {
            // Events from any other source, such as inherited controls, are handled by the base
            // view.
            super.actionPerformed(ae);
        }
    }
    // ----------------------------------------------------------------------------------






    /**
     * builds the combo box of the alternate production types:
     * an empty first entry, then all types except UNDEF<br>
     * @see com.peldato.gui.GuiComboBox
     * @see com.peldato.gui.model.MultiValueModel#addValue
     * @see com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP
     */
    public GuiComboBox getApTypeCombo() {
    	// Built once; later calls return the same instance, so jbInit and actionPerformed use one
    	// combo.
    	if (apTypeCombo == null) {
    		apTypeCombo = new GuiComboBox();
    		MultiValueModel apTypeModel = new MultiValueModel();
    		// The empty entry sits at index 0, which is the index actionPerformed restores after
    		// creating a BOM.
    		apTypeModel.addValue(SingleSelectionModel.NO_SELECTION);
    		// Types follow the enum's declaration order, with UNDEF left out.
    		for (BdeWdupRefDO.APTYP apType : BdeWdupRefDO.APTYP.values())
    			if (apType != BdeWdupRefDO.APTYP.UNDEF)
    				apTypeModel.addValue(apType);
    		apTypeCombo.setModel(apTypeModel);
    	}
    	return apTypeCombo;
    }
}
