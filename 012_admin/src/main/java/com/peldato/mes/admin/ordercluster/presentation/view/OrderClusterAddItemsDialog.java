/*
 * Modal dialog that collects order-cluster positions for one work order. The user picks the work
 * order through a search dialog, then fills one or more rows, each with a position, a mirrored
 * flag and a mirrored position. Rows are kept in addPanelList and shown in a scroll pane. Each
 * row's position field reports every edit to isPosDouble, which checks the value against the
 * positions passed in at construction and against the other rows, and colours the fields. OK only
 * hides the dialog so the caller can then read getPositions; Cancel clears the rows first, so
 * getPositions returns an empty list.
 */
package com.peldato.mes.admin.ordercluster.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.basic.ordercluster.control.OrderClusterClientUtility;
import com.peldato.mes.gui.basic.workorder.MesWorkorderSearchDialog;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class OrderClusterAddItemsDialog extends GuiDialog{
	/**
	 * Read once when the dialog is built; doAction uses it to choose between the work order number
	 * and its external text for the header when the work order has no charge.
	 */
	private boolean useWaNoAsChargeNo = OrderClusterClientUtility.isChargeNoGeneratedAsWaNo();
	/**
	 * Positions already taken outside this dialog, stored as the reference passed in; isPosDouble
	 * calls contains on it, so it must not be null.
	 */
	private List<Integer> posList;

	/**
	 * Constructor
	 * 
	 * @param existingPositions positions that are already taken
	 */
	public OrderClusterAddItemsDialog(List<Integer> existingPositions) {
		posList = existingPositions;
		setTitle(resPool.getString(95779));
		setModal(true);
		setResizable(false);
		// initComponents creates positionsPanel and scrollPane, which addNewItemPanel needs, so it
		// must run first; the dialog then opens with one empty row.
		initComponents();
		initButtonPanel();
		addNewItemPanel();
		revalidate();
		pack();
		repaint();
	}
	/**
	 * Java runs all field initializers before the constructor body, so this list and the counter
	 * below already exist when the constructor calls addNewItemPanel.
	 */
	private List<OrderClusterItemAddPanel> addPanelList = new ArrayList<OrderClusterItemAddPanel>();
	private GuiTextField tfOrder;
	private WorkorderData woData = null;
	private GuiGridBagPanel positionsPanel;
	private GuiButton btnSearchOrder;
	/**
	 * Counts the rows shown. The dialog is packed only while the count is below 9, so it grows
	 * through the eighth row; from the ninth row on, its size stays fixed and the scroll pane
	 * takes the extra rows.
	 */
	private int numberOfGrowth = 0;
	private JScrollPane scrollPane;

	private void initComponents(){
		setSize(440, 100);
		JPanel headerPanel = new JPanel();
		tfOrder = new GuiTextField();
		// Read-only; its text is set only from a search result in doAction.
		tfOrder.setEditable(false);
		btnSearchOrder = new GuiButton();
		// Routes the button to this dialog's doAction with FIND_DIALOG_ACTION, which opens the
		// work order search.
		btnSearchOrder.createAddAction(GuiButton.FIND_DIALOG_ACTION, this);
		btnSearchOrder.setText("...");
		
		headerPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(95783)));
		headerPanel.setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.UNRELATED_GAP_COLSPEC,
				ColumnSpec.decode("default"),
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"),
				FormSpecs.UNRELATED_GAP_COLSPEC,
				ColumnSpec.decode("20dlu"),
				FormSpecs.RELATED_GAP_COLSPEC,
				
			},new RowSpec[] {
				RowSpec.decode("default:grow")
			}));
		
		headerPanel.add( new JLabel(resPool.getString(95784)), "2, 1, 1, 1, fill, fill");
		headerPanel.add( tfOrder, "4, 1, 1, 1, fill, fill");
		headerPanel.add( btnSearchOrder, "6, 1, 1, 1, fill, fill");

		// Scrollpane
		scrollPane = new JScrollPane();
		positionsPanel = new GuiGridBagPanel(1);

		scrollPane.setViewportView(positionsPanel);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBorder(null);
		// Caps the scroll pane at 340 by 300, so that packing does not stretch the dialog once
		// many rows exist.
		scrollPane.setMaximumSize(new Dimension(340, 300));
        // Add Button
        GuiButton addButton = new GuiButton();
        addButton.setText(resPool.getString(95785));
        addButton.setIcon(ResourcePool.getInstance().getImageIcon(88133));
        addButton.addGuiActionListener(new GuiActionListener() {
            @Override
            public void doAction(GuiAction p_ea) {
            	addNewItemPanel();
            }
        });
		GuiGridBagPanel addButtonPanel = new GuiGridBagPanel(1);
		addButtonPanel.add(addButton);
		addButtonPanel.setSize(340, 30);
		addButtonPanel.setPreferredSize( new Dimension(340, 30));
		JPanel mainPanel = new JPanel();
		mainPanel.setSize(340, 100);
		mainPanel.setLayout(new FormLayout(new ColumnSpec[] {
				ColumnSpec.decode("default:grow"),
			},new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("30dlu"),
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("default"),
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("30dlu"),
				FormSpecs.RELATED_GAP_ROWSPEC,
				
			}));
		mainPanel.add( headerPanel, "1, 2, 1, 1, fill, fill");
		mainPanel.add( scrollPane, "1, 4, 1, 1");
		mainPanel.add( addButtonPanel, "1, 6, 1, 1, fill, fill");

		add(mainPanel);
	}

	/**
	 * Registers the new row both in addPanelList, which getPositions and isPosDouble read, and in
	 * the visible panel; the two must stay in step.
	 */
	private void addNewItemPanel(){
		OrderClusterItemAddPanel addPanel = new OrderClusterItemAddPanel(this);

		addPanelList.add(addPanel);
		positionsPanel.add(addPanel);
		numberOfGrowth++;
		// Example: the eighth row raises the count to 8, which is below 9, so the dialog is
		// packed; the ninth row raises it to 9, and only a revalidate and repaint follow.
		if(numberOfGrowth < 9){
			pack();
			revalidate();
			repaint();
		}

		positionsPanel.revalidate();
		positionsPanel.repaint();
		scrollPane.repaint();
		revalidate();
		repaint();
	}

	public void removeItemPosPanel(OrderClusterItemAddPanel panel){
		// The last remaining row cannot be removed, so the dialog always holds at least one row.
		if( addPanelList.size() == 1){
			return;
		}
		numberOfGrowth--;
		addPanelList.remove(panel);
		positionsPanel.remove(panel);
		// Once the count drops below 9 again, pack shrinks the dialog back to fit its rows.
		if(numberOfGrowth < 9){
			pack();
			revalidate();
			repaint();
		}
		
		positionsPanel.revalidate();
		positionsPanel.repaint();
		scrollPane.repaint();
		revalidate();
		repaint();
	}

	public List<PositionDataHolder> getPositions(){
		// This local list shadows the field of the same name; the field holding the taken
		// positions is not read here.
		List<PositionDataHolder> posList = new ArrayList<PositionDataHolder>();
		for (OrderClusterItemAddPanel addPanel: addPanelList) {
			PositionDataHolder dataHolder = new PositionDataHolder();
			// The same work order number goes into every holder, and it is null when no work order
			// was chosen.
			if(woData == null)
				dataHolder.waNr = null;
			else
				dataHolder.waNr = woData.getPpsAuft().getWaNr();
			dataHolder.isMirrowed = addPanel.getCbIsMirrowed().getValue();
			dataHolder.position = addPanel.getTfPos().getNumber();
			dataHolder.positionMirrored = addPanel.getTfPosMir().getNumber();
			posList.add(dataHolder);
		}
		return posList;
	}

	private void initButtonPanel(){
		GuiButton okButton = new GuiButton();
		okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
		okButton.setText(resPool.getString(58505));
		getButtonPanel().add(okButton);

		GuiButton btnCancel = new GuiButton();
		btnCancel.createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		btnCancel.setText(resPool.getString(58471));
		getButtonPanel().add(btnCancel);

		pack();
		repaint();
	}

	/**
	 * Checks whether the position is already used and marks clashing fields of other panels.
	 * @param pos
	 * @param dontTouchPanel the panel the position was entered in
	 * @return true if the position is used more than once
	 */
	public boolean isPosDouble(Integer pos, OrderClusterItemAddPanel dontTouchPanel){
		// Starts as true when the position is already taken outside the dialog. The loop then
		// marks every other row holding the same value as invalid. It resets to white any row that
		// is empty or still holds this panel's previous value, because that row may have clashed
		// with the old value. Example: rows A and B both hold 3, and B is changed to 4. A no
		// longer matches, but it equals B's old position 3, so A turns white, and the method
		// returns false unless 4 is taken.
		boolean found = false;
		if(posList.contains(pos)){
			found = true;
		}
		for (OrderClusterItemAddPanel orderClusterItemAddPanel : addPanelList) {
			if(orderClusterItemAddPanel.getTfPos().getValue() != null && !dontTouchPanel.equals(orderClusterItemAddPanel) &&
					orderClusterItemAddPanel.getTfPos().getValue().equals(pos)){
				orderClusterItemAddPanel.getTfPos().getWrappedComponent().setBackground(GuiConstants.COLOR_INVALID);
				found = true;
			}else if (orderClusterItemAddPanel.getTfPos().getValue() == null ||
					orderClusterItemAddPanel.getTfPos().getValue().equals(dontTouchPanel.getOldPos()))
				orderClusterItemAddPanel.getTfPos().getWrappedComponent().setBackground(GuiConstants.COLOR_WHITE);
		}
		
		dontTouchPanel.getTfPos().getValue();
		// Remembers this value, so the next call can clear marks left by the clash with it.
		dontTouchPanel.setOldPos(pos);
		
		return found;
	}

	@Override
	public void doAction(GuiAction p_action) {
		if( p_action.getActionId().equals( GuiButton.OK_ACTION_ID )){
			// Only hides the dialog, so the rows stay in place for getPositions.
			setVisible(false);
			
		}else if (p_action.getActionId().equals( GuiButton.CANCEL_ACTION_ID )){
			// Emptying the rows makes getPositions return an empty list after Cancel.
			addPanelList.clear();
			dispose();
		}else if (p_action.getActionId().equals( GuiButton.FIND_DIALOG_ACTION )){
			// The search is limited to the FERTIGUNGSAUFTRAG type, and its result is read through
			// getData as soon as setVisible returns.
			MesWorkorderSearchDialog searchDialog = new MesWorkorderSearchDialog(BdePpsAuftDO.BART.FERTIGUNGSAUFTRAG);
			searchDialog.setVisible(true);
			WorkorderData selected = searchDialog.getData();
			String chargeText = "";
			// When the search is aborted, woData and the header text keep the earlier value.
			if( selected == null )
				return;
			woData = selected;
			// Header text order: the charge's external text if a charge exists, else the work
			// order number or its external text, depending on useWaNoAsChargeNo.
			if( woData.getCharge() != null ){
				chargeText = woData.getCharge().getChargeExt();
			}else{
				if( this.useWaNoAsChargeNo ){
					chargeText = woData.getPpsAuft().getWaNr() + "";
				}else{
					chargeText = woData.getPpsAuft().getWaExt();
				}
			}
			tfOrder.setText(chargeText);
		}
	}

	/**
	 * One input row of the dialog; it calls back into the enclosing dialog for duplicate checks
	 * and for removing itself.
	 */
	protected class OrderClusterItemAddPanel extends JPanel implements GuiActionListener {
		
		private GuiNumberIntegerField tfPos;
		private GuiNumberIntegerField tfPosMir;
		private GuiCheckBox cbIsMirrowed;
		private OrderClusterAddItemsDialog dialog;
		/**
		 * The position last passed to isPosDouble for this row; it is null until the first edit.
		 */
		private Integer oldPos;

		public OrderClusterItemAddPanel(OrderClusterAddItemsDialog mainDialog){
			dialog = mainDialog;
			tfPos = new GuiNumberIntegerField();
			tfPos.setText("");
			tfPos.setMandatory(false);
			// Every insert, removal or attribute change in the position text reruns the duplicate
			// check and colours this row's own field from the result.
			tfPos.getWrappedComponent().getDocument().addDocumentListener(new DocumentListener() {
				
				@Override
				public void removeUpdate(DocumentEvent e) {
					if(isPosDouble(tfPos.getValue(), OrderClusterItemAddPanel.this)){
						tfPos.getWrappedComponent().setBackground(GuiConstants.COLOR_INVALID);
					}else{
						tfPos.getWrappedComponent().setBackground(GuiConstants.COLOR_WHITE);
					}
				}
				
				@Override
				public void insertUpdate(DocumentEvent e) {
					if(isPosDouble(tfPos.getValue(), OrderClusterItemAddPanel.this)){
						tfPos.getWrappedComponent().setBackground(GuiConstants.COLOR_INVALID);
					}else{
						tfPos.getWrappedComponent().setBackground(GuiConstants.COLOR_WHITE);
					}
				}
				
				@Override
				public void changedUpdate(DocumentEvent e) {
					if(isPosDouble(tfPos.getValue(), OrderClusterItemAddPanel.this)){
						tfPos.getWrappedComponent().setBackground(GuiConstants.COLOR_INVALID);
					}else{
						tfPos.getWrappedComponent().setBackground(GuiConstants.COLOR_WHITE);
					}
				}
			});
			tfPosMir = new GuiNumberIntegerField();
			tfPosMir.setText("");
			tfPosMir.setMandatory(false);
			cbIsMirrowed = new GuiCheckBox();
			cbIsMirrowed.setText("");
			GuiLabelComponent mirrowedComp = new GuiLabelComponent(resPool.getString(95782), cbIsMirrowed);
			GuiButton btnRemove = new GuiButton();
			btnRemove.setText("");
			ImageIcon cross = new ImageIcon(ResourcePool.getInstance().getImage(94129));
			// A width of -1 keeps the aspect ratio while the icon is scaled to 14 pixels high.
			Image scaledInstance = cross.getImage().getScaledInstance(-1, 14, Image.SCALE_SMOOTH);
			cross = new ImageIcon(scaledInstance);
			btnRemove.setIcon(cross);
			// The remove button is routed to this row's doAction with DELETE_ACTION.
			btnRemove.createAddAction(GuiButton.DELETE_ACTION, this);
			
			setLayout(new FormLayout(new ColumnSpec[] { 
					FormSpecs.RELATED_GAP_COLSPEC, 
					ColumnSpec.decode("default"),
					FormSpecs.RELATED_GAP_COLSPEC, 
					ColumnSpec.decode("default:grow"), 
					FormSpecs.RELATED_GAP_COLSPEC,
					ColumnSpec.decode("default"), 
					FormSpecs.RELATED_GAP_COLSPEC, 
					ColumnSpec.decode("default"), 
					FormSpecs.RELATED_GAP_COLSPEC, 
					ColumnSpec.decode("default:grow"), 
					FormSpecs.RELATED_GAP_COLSPEC, 
					ColumnSpec.decode("20dlu"), 
					FormSpecs.RELATED_GAP_COLSPEC, }, 
					new RowSpec[] { RowSpec
					.decode("16dlu")
					}));
			JLabel lbl = new JLabel(resPool.getString(95781));
			JLabel lblMir = new JLabel(resPool.getString(98073));
			this.add(lbl, "2, 1, 1, 1, fill, fill");
			this.add(tfPos, "4, 1, 1, 1, fill, fill");
			this.add( mirrowedComp, "6, 1, 1, 1, fill, fill");
			this.add(lblMir, "8, 1, 1, 1, fill, fill");
			this.add(tfPosMir, "10, 1, 1, 1, fill, fill");
			this.add( btnRemove, "12, 1, 1, 1, fill, fill");
		}

		public GuiNumberIntegerField getTfPos() {
			return tfPos;
		}
		public GuiNumberIntegerField getTfPosMir() {
			return tfPosMir;
		}

		public GuiCheckBox getCbIsMirrowed() {
			return cbIsMirrowed;
		}

		public Integer getOldPos() {
			return oldPos;
		}

		public void setOldPos(Integer oldPos) {
			this.oldPos = oldPos;
		}

		@Override
		public void doAction(GuiAction action) {
			if(action.getActionId().equals(GuiButton.DELETE_ACTION)){
				// The dialog ignores the request when this is the only row left.
				dialog.removeItemPosPanel(this);
			}
		}
	}
	/**
	 * Simple class to hold mirrorIndex and data.
	 *
	 */
	public class PositionDataHolder {
		private Integer position;
		private Integer positionMirrored;
		private boolean isMirrowed;
		/**
		 * The number of the chosen work order, or null when none was chosen.
		 */
		private Long waNr;
		public Integer getPosition() {
			return position;
		}
		public Integer getPositionMirrored() {
			return positionMirrored;
		}
		public boolean isIsMirrowed() {
			return isMirrowed;
		}
		public Long getWaNr() {
			return waNr;
		}
		public void setPositionMirrored(Integer position) {
			this.positionMirrored = position;
		}
		public void setPosition(Integer position) {
			this.position = position;
		}
		public void setIsMirrowed(boolean isMirrowed) {
			this.isMirrowed = isMirrowed;
		}
		public void setWaNr(Long waNr) {
			this.waNr = waNr;
		}
	}

    /**
     * Starts the dialog on its own with no taken positions; the exit follows once setVisible
     * returns.
     */
    public static void main(String[] args){
    	OrderClusterAddItemsDialog dialog = new OrderClusterAddItemsDialog(new ArrayList<Integer>());
    	dialog.setVisible(true);
    	System.exit(0);
    }
}
