/*
 * Shows one shipping lot in a two-tab Swing panel: lot data on the first tab and ship-to customer
 * data on the second. showShippingLot (or loadShippingLot, which fetches through ShippingService)
 * fills the fields and stores the lot in myShippingLot, while setAdisShipList fills the customer
 * combo with ship entries of active customers. Choosing a customer runs actionPerformed, which
 * refills the customer fields and writes the customer id into the lot. getShippingLot copies
 * edited values back into the same lot object, and hasShippingLotDataChanged compares them against
 * it. Call setEditable before showShippingLot, because the external lot number's editability is
 * decided from the stored flag at display time.
 */
package com.peldato.mes.gui.basic.lot;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.TitleEwCheckBox;
import com.peldato.gui.util.swing.TitleEwComboBox;
import com.peldato.gui.util.swing.TitleEwDateTimePicker;
import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.gui.util.text.PrintOutText;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * Also acts as the action listener of the customer combo; the listener is detached and reattached
 * around programmatic changes so that only some selections reach actionPerformed.
 */
public class VersandInfoPanel extends JPanel implements ActionListener{

	private static final long serialVersionUID = 3761408612115231801L;

	final String MODUL_NAME = "VersandInfoPanel";
	
	final JLabel lbTitle = new JLabel();
	final JLabel lbTest = new JLabel("test");
	final JPanel pnLotInfo = new JPanel();
	JScrollPane scpLotInfo = new JScrollPane();
	JPanel pnAdisShip = new JPanel();
	JScrollPane scpAdisShip = new JScrollPane();
	final JTabbedPane tbMain = new JTabbedPane();
	
	Frame parentFrame;
	
	TitleEwTextField edLotNr = new TitleEwTextField();
	TitleEwTextField edLotDesc =  new TitleEwTextField();
	TitleEwTextField edLotPart = new TitleEwTextField();
	TitleEwTextField edLotState = new TitleEwTextField();
	TitleEwTextField edPartNo = new TitleEwTextField();
	TitleEwTextField edPartDesc = new TitleEwTextField();
	TitleEwTextField edLotQtyTotal = new TitleEwTextField();
	TitleEwTextField edLotQtyRest=  new TitleEwTextField();
	TitleEwTextField edPackNr = new TitleEwTextField();
	TitleEwTextField edLotInfo = new TitleEwTextField();
	TitleEwTextField edLieferscheinNr = new TitleEwTextField();
	TitleEwTextField edLotNrExt = new TitleEwTextField();
	TitleEwTextField edAuslieferdatum = new TitleEwTextField();
	TitleEwDateTimePicker dtpDeliveryDate = new TitleEwDateTimePicker();
	TitleEwDateTimePicker dtpCompleteDate = new TitleEwDateTimePicker();
	TitleEwTextField edUnitWeight = new TitleEwTextField();
	TitleEwTextField edPalletWeight = new TitleEwTextField();
	TitleEwTextField edWeight = new TitleEwTextField();
	
	TitleEwComboBox cbCustomer = new TitleEwComboBox();
	TitleEwTextField edCustPartNo = new TitleEwTextField();
	TitleEwTextField edCustPartEcn = new TitleEwTextField();
	TitleEwTextField edCustPartDesc = new TitleEwTextField();
	TitleEwTextField edSuppNo = new TitleEwTextField();
	TitleEwTextField edSuppDesc = new TitleEwTextField();
	TitleEwTextField edCopies = new TitleEwTextField();
	TitleEwTextField edShipAdr1 = new TitleEwTextField();
	TitleEwTextField edShipAdr2 = new TitleEwTextField();
	
	TitleEwTextField edContType= new TitleEwTextField();
	TitleEwTextField edPalletType = new TitleEwTextField();
	TitleEwTextField edShipperCode = new TitleEwTextField();
	TitleEwTextField edSupplierInfo = new TitleEwTextField();
	TitleEwTextField edSupplierName = new TitleEwTextField();
	TitleEwTextField edSupplierCode = new TitleEwTextField();
	TitleEwTextField edcustMatHandlingCode= new TitleEwTextField();
	TitleEwCheckBox ckDetailLabelPrint = new TitleEwCheckBox();
	
	/**
	 * Ids of customers whose master record is active; rebuilt on every setAdisShipList call and
	 * used to filter the combo entries.
	 */
	private ArrayList<Long> custList;
	/**
	 * Lot being shown; getShippingLot and actionPerformed write into this same object, so callers
	 * that hold it see the changes.
	 */
	ShippingLot myShippingLot;
	/**
	 * List last passed to setAdisShipList; it may be null, and in that case the combo holds only
	 * the placeholder entry.
	 */
	List<AdisShip> adisShipList;
	/**
	 * Customer entry currently shown in the second tab; actionPerformed compares against it to
	 * detect a real customer change, and hasShippingLotDataChanged compares it with the lot's own
	 * entry.
	 */
	AdisShip adisShip;
	/**
	 * Placeholder text put into text fields when there is no lot or no customer entry to show.
	 */
	private String empty = " - ";
	/**
	 * Editability flag kept from setEditable; showShippingLot reads it to decide whether the
	 * external lot number can be edited.
	 */
	private boolean editable;
	
	ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Standalone test start: opens a 500 by 550 frame at (100, 100) with an empty panel, so no lot
	 * or customer data is loaded.
	 */
	public static void main(String[] args){
		JFrame frame = new JFrame();
		VersandInfoPanel pnwa = new VersandInfoPanel(frame);
		frame.getContentPane().add(pnwa);
    	frame.setBounds(100, 100, 500, 550);
    	frame.setVisible(true);
	}

	/**
	 * Builds both tabs with GridBagLayout, two columns per row, then sets titles and read-only
	 * states; no data is loaded here.
	 */
	public VersandInfoPanel(Frame parentframe) {
		parentFrame= parentframe;
		this.setLayout(new BorderLayout());
		this.add(tbMain,BorderLayout.CENTER);
		this.add(lbTitle,BorderLayout.NORTH);
		// The date pickers start hidden and showShippingLot makes them visible only for a lot that
		// has a positive stored date.
		dtpDeliveryDate.setVisible(false);
		dtpCompleteDate.setVisible(false);
		lbTitle.setBorder(BorderFactory.createLoweredBevelBorder());
		lbTitle.setVisible(false);
		
		scpLotInfo.setViewportView(pnLotInfo);
		// The literal tab names are only placeholders; they are replaced by resource texts further
		// down through setTitleAt on indexes 0 and 1.
		tbMain.addTab("LotInfo",scpLotInfo);
		
		scpAdisShip.setViewportView(pnAdisShip);
		tbMain.addTab("AdisShip",scpAdisShip);
		
		pnLotInfo.setLayout(new java.awt.GridBagLayout());
		pnLotInfo.setBorder(BorderFactory.createLoweredBevelBorder());
		
		pnLotInfo.add(edLotNr, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edLotNrExt, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edLotDesc, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edPackNr, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edLieferscheinNr, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edLotPart, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edPartNo, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edLotState, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edPartDesc, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edLotQtyTotal, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edLotQtyRest, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(dtpDeliveryDate, new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(dtpCompleteDate, new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edUnitWeight, new GridBagConstraints(0, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edPalletWeight, new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edWeight, new GridBagConstraints(0, 8, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnLotInfo.add(edLotInfo, new GridBagConstraints(0, 9, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // Filler label with vertical weight 1.0 takes all spare height, so the rows above stay
        // packed at the top of the tab.
        pnLotInfo.add(new JLabel(" "), new GridBagConstraints(0, 10, 2, 1, 1.0, 1.0
        		,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));      
        
        pnAdisShip.setBorder(BorderFactory.createLoweredBevelBorder());
        pnAdisShip.setLayout(new java.awt.GridBagLayout());
        // Registered once here; setAdisShipList and setAdisShip remove and re-add it around their
        // own combo updates.
        cbCustomer.getEWComboBox().addActionListener(this);
        // Row counter for the second tab; each increment starts a new row, and fields with grid
        // width 2 span both columns.
        int posY = 0;
		pnAdisShip.add(cbCustomer, new GridBagConstraints(0, posY, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		
		pnAdisShip.add(edShipperCode, new GridBagConstraints(1, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		posY++;
		pnAdisShip.add(edCustPartNo, new GridBagConstraints(0, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnAdisShip.add(edCustPartEcn, new GridBagConstraints(1, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		posY++;
		pnAdisShip.add(edCustPartDesc, new GridBagConstraints(0, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnAdisShip.add(edcustMatHandlingCode, new GridBagConstraints(1, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		posY++;
		pnAdisShip.add(edShipAdr1, new GridBagConstraints(0, posY, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		posY++;
		pnAdisShip.add(edShipAdr2, new GridBagConstraints(0, posY, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		
		posY++;
		pnAdisShip.add(edSuppNo, new GridBagConstraints(0, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnAdisShip.add(edSupplierCode, new GridBagConstraints(1, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		
		posY++;
		pnAdisShip.add(edSupplierName, new GridBagConstraints(0, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnAdisShip.add(edSuppDesc, new GridBagConstraints(1, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		
		posY++;
		pnAdisShip.add(edSupplierInfo, new GridBagConstraints(0, posY, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		
		posY++;
		pnAdisShip.add(edContType, new GridBagConstraints(0, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnAdisShip.add(edPalletType, new GridBagConstraints(1, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		posY++;
		pnAdisShip.add(ckDetailLabelPrint, new GridBagConstraints(0, posY, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		posY++;
		pnAdisShip.add(new JLabel(" "), new GridBagConstraints(0, posY, 2, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));  
		
		// Titles come from the resource pool by numeric key; where a second argument is given it
		// is used as fallback text.
		edLotDesc.setTitle( resPool.getString( 70034));
		edLotNr.setTitle( resPool.getString( 72934, "LotNr"));
		edLotPart.setTitle( resPool.getString( 65265, "Lot-Artikel"));
		edLotState.setTitle( resPool.getString( 65656, "Lot-Status"));
		edPartNo.setTitle( resPool.getString( 65947, "Artikel-Nr."));
		edPartDesc.setTitle( resPool.getString( 65737, "Artikel-Bezeichnung"));
		edLotQtyTotal.setTitle( resPool.getString( 65990, "Gesamtmenge"));
		edLotQtyRest.setTitle( resPool.getString( 65775, "Restmenge"));
		edPackNr.setTitle( resPool.getString( 70035, "PackNr"));
		edLotInfo.setTitle( resPool.getString( 58629));
		edLieferscheinNr.setTitle( resPool.getString( 70036));
		edLotNrExt.setTitle( resPool.getString( 72935, "HuNr"));
		dtpDeliveryDate.setTitle( resPool.getString( 70037));
		dtpCompleteDate.setTitle( resPool.getString( 70878));
		edUnitWeight.setTitle( resPool.getString( 70038));
		edPalletWeight.setTitle( resPool.getString( 70039));
		edWeight.setTitle( resPool.getString( 70053));
		
		cbCustomer.setTitle( resPool.getString( 69997));
		edCustPartNo.setTitle( resPool.getString( 69939));
		edCustPartDesc.setTitle( resPool.getString( 69941));
		edCustPartEcn.setTitle( resPool.getString( 69940));
		edShipAdr1.setTitle( resPool.getString( 69945));
		edShipAdr2.setTitle( resPool.getString( 69946));
		edSuppNo.setTitle( resPool.getString( 69942));
		edSuppDesc.setTitle( resPool.getString( 69943));
		edCopies.setTitle( resPool.getString( 69944));
		edSupplierInfo.setTitle( resPool.getString( 70008));
		edSupplierName.setTitle( resPool.getString( 70009));
		edShipperCode.setTitle( resPool.getString( 70010));
		edContType.setTitle( resPool.getString( 70005));
		edPalletType.setTitle( resPool.getString( 70004));
		edSupplierCode.setTitle( resPool.getString( 70156));
		edcustMatHandlingCode.setTitle( resPool.getString( 70130));
		ckDetailLabelPrint.setTitle(resPool.getString(70903));
        
		tbMain.setTitleAt(0, resPool.getString(70041));
        tbMain.setTitleAt(1, resPool.getString(70042));
		
		// These fields stay read-only for good, because setEditable toggles only the customer
		// combo, the lot text fields, the weights and the dates.
		cbCustomer.setEditable(false);
		edCustPartNo.setEditable(false);
		edCustPartEcn.setEditable(false);
		edCustPartDesc.setEditable(false);
		edSuppNo.setEditable(false);
		edSuppDesc.setEditable(false);
		edCopies.setEditable(false);
		edShipAdr1.setEditable(false);
		edShipAdr2.setEditable(false);
		edContType.setEditable(false);
		edPalletType.setEditable(false);
		edShipperCode.setEditable(false);
		edSupplierInfo.setEditable(false);
		edSupplierName.setEditable(false);
		edSupplierCode.setEditable(false);
		edcustMatHandlingCode.setEditable(false);
		ckDetailLabelPrint.setEnabled(false);
		
		// The external lot number is switched on later only by showShippingLot, and only when the
		// lot's stored value is empty.
		edLotNrExt.setEditable(false);
		edLotNr.setEditable(false);
		edLotPart.setEditable(false);
		edLotState.setEditable(false);
		edPartNo.setEditable(false);
		edPartDesc.setEditable(false);
		edLotQtyTotal.setEditable(false);
		edLotQtyRest.setEditable(false);
		
		
	}
	
	/**
	 * Looks up the service on each call; a LookupException reaches the caller, and both callers
	 * catch Throwable.
	 */
	ShippingService shippingService() throws LookupException {
		return ServiceLocator.getService(ShippingService.class);	
	}
	
	/**
	 * Refills the customer combo: a placeholder at index 0, then every entry whose customer is
	 * active, in list order. If a lot is already shown, its customer is preselected; otherwise
	 * index 0 is chosen.
	 */
	public void setAdisShipList(List<AdisShip> anAdisShipList){
		final String FUNC_NAME = "setAdisShipList";
		try {
			adisShipList = anAdisShipList;
			int i = 0;
			int selPos = 0;
			long custId = 0;
			// Reloads the active customer ids first, so the filter below uses current master data.
			initFreshCustList();
			
			// Customer of the shown lot, used only for preselection; it stays 0 when no lot has
			// been shown yet, and then the placeholder is selected.
			if(myShippingLot !=null) {				
				custId = myShippingLot.getChargeSnrMat().getCustId();
			}
			
			// Clearing runs with the listener detached, so emptying the combo does not count as a
			// customer change.
			cbCustomer.getEWComboBox().removeActionListener(this);
			cbCustomer.getEWComboBox().removeAllItems();
			cbCustomer.getEWComboBox().addActionListener(this);
			// Index 0 always holds the dummy entry, so i starts inserting real entries at 1.
			cbCustomer.getEWComboBox().insertItemAt(AdisShip.getDummy(), i++);
			
			// With a null list the method stops after inserting the placeholder and makes no
			// explicit selection.
			if(adisShipList == null){
				return;
			}

			Iterator<AdisShip> iter = adisShipList.iterator();
			while(iter.hasNext()){
				AdisShip as = iter.next();
				// Entries of customers not in custList are skipped and take no index.
				if(custList.contains(as.getCustId())){
					// The selPos == 0 check keeps the first match only. Example: entries with
					// customer ids 5, 7 (inactive) and 9, and lot customer 9, give items dummy=0,
					// 5=1, 9=2 and selPos=2.
					if(custId > 0)
						if(selPos == 0 && custId == as.getCustId())
								selPos = i;
					cbCustomer.getEWComboBox().insertItemAt(as, i++);
				}
			}
			// The listener is attached at this point, so this selection goes through
			// actionPerformed and may update adisShip and the lot's ship customer.
			cbCustomer.getEWComboBox().setSelectedIndex(selPos);
						
		} catch (Exception e){
			PrintOutText.printOutError(MODUL_NAME, FUNC_NAME, e.toString(), e.getClass().toString());
			e.printStackTrace();
		}
		
	}
	/**
	 * Collects the ids of active customers from combo model 103; entries that are not key/value
	 * pairs, have no value, or whose state differs from the ACTIVE flag are skipped.
	 */
	private void initFreshCustList() {
		
		MultiValueModel<Object> custModel;
			custModel = MesModelFactory.getModel(103, null);	

		Iterator<Object> iter = custModel.iterator();
		custList = new ArrayList<Long>();

		while (iter.hasNext()) {
			Object nextIter = iter.next();
			if (nextIter instanceof KeyValuePair) {
				@SuppressWarnings("unchecked")
				KeyValuePair<String, CustHerst> keyValuePair = (KeyValuePair<String, CustHerst>) nextIter;
				CustHerst custHerst = keyValuePair.getValue();
				if (custHerst != null
						&& custHerst.getState() == MlCustHerstDO.STATE.ACTIVE
								.getFlag()) {
					custList.add(custHerst.getCustHerstId());
				}
			}
		}
	}
	
	
	/**
	 * The lot is stored first so that setAdisShip, and any actionPerformed it triggers, already
	 * work on the new lot.
	 */
	public void showShippingLot(ShippingLot sl){
		myShippingLot = sl;

		try {
			if(myShippingLot != null)
				setAdisShip(sl.getAdisShip());
			else
				setAdisShip(null);

			// If the lot or either of its parts is missing, every lot field gets a placeholder:
			// text fields get the dash text and weights get 0.
			if (myShippingLot == null || myShippingLot.getChargeMatLot() == null
					|| myShippingLot.getChargeSnrMat() == null) {
				edLotDesc.setEditorObject(empty);
				edPackNr.setEditorObject(empty);
				edLotNr.setEditorObject(empty);
				edLotInfo.setEditorObject(empty);
				edUnitWeight.setEditorObject(0L);
				edPalletWeight.setEditorObject(0L);
				edWeight.setEditorObject(0L);

				edLieferscheinNr.setEditorObject(empty);
				edLotNrExt.setEditorObject(empty);
				// new Date(-1) is one millisecond before the epoch. Visibility is not changed
				// here, so each picker keeps the state left by the previous lot.
				dtpDeliveryDate.setDate(new Date(-1));
				dtpCompleteDate.setDate(new Date(-1));
				edLotPart.setEditorObject(empty);
				edLotState.setEditorObject(empty);
				edPartNo.setEditorObject(empty);
				edPartDesc.setEditorObject(empty);
				edLotQtyTotal.setEditorObject(empty);
				edLotQtyRest.setEditorObject(empty);
			} else {
				edLotDesc.setEditorObject(myShippingLot.getChargeMatLot().getLotBez());
				edPackNr.setEditorObject(myShippingLot.getChargeMatLot().getPackNr());
				edLotNr.setEditorObject(myShippingLot.getChargeSnrMat().getSnrMatExt());
				edLotInfo.setEditorObject(myShippingLot.getChargeMatLot().getInfo());

				edLieferscheinNr.setEditorObject(myShippingLot.getChargeMatLot().getLieferscheinNr());
                edLotNrExt.setEditorObject(myShippingLot.getChargeSnrMat().getSnrMatExt2());
                
          	  	// Editable only when the stored value is empty and the panel is editable. Example:
          	  	// "" with editable true gives an editable field, and "ABC" gives a read-only one.
          	  	edLotNrExt.setEditable(myShippingLot.getChargeSnrMat().getSnrMatExt2().length() == 0 && editable);
          	  
				edUnitWeight.setEditorObject(myShippingLot.getChargeMatLot().getUnitWeight());
				edPalletWeight.setEditorObject(myShippingLot.getChargeMatLot().getPalletWeight());
				edWeight.setEditorObject(myShippingLot.getChargeMatLot().getWeight());
				// A picker is shown only for a positive stored time; null or epoch-or-earlier
				// dates hide it and clear its value, so getShippingLot will not write it back.
				if(myShippingLot.getChargeMatLot().getKomplettDate() != null && myShippingLot.getChargeMatLot().getKomplettDate().getTime()>0){
					dtpCompleteDate.setVisible(true);
					dtpCompleteDate.setDate(myShippingLot.getChargeMatLot().getKomplettDate());
				}
				else
					{
						dtpCompleteDate.setVisible(false);
						dtpCompleteDate.setDate(null);
				}
				if(myShippingLot.getChargeMatLot().getLieferDate() != null && myShippingLot.getChargeMatLot().getLieferDate().getTime()>0){
					dtpDeliveryDate.setVisible(true);
					dtpDeliveryDate.setDate(myShippingLot.getChargeMatLot().getLieferDate());
				}
				else
					{
						dtpDeliveryDate.setVisible(false);
						dtpDeliveryDate.setDate(null);
				}
				edLotPart.setEditorObject(myShippingLot.getAdis().getArtikel());
				// Without the SkslVer part, part number and description are left blank rather than
				// given the dash placeholder.
				if (myShippingLot.getSkslVer() != null) {
					edPartNo.setEditorObject(myShippingLot.getSkslVer().getAdis()
							.getArtikel());
					edPartDesc.setEditorObject(myShippingLot.getSkslVer().getAdis()
							.getArtBez(true));
				} else {
					edPartNo.setEditorObject("");
					edPartDesc.setEditorObject("");
				}
				edLotQtyTotal.setEditorObject(String.valueOf(myShippingLot.getChargeMatLot().getMeSnrTotal()));

				// Remaining quantity is total minus actual. Example: total 100 and actual 40 give
				// "60.0", because the result is formatted as a double.
				double restMenge = (myShippingLot.getChargeMatLot().getMeSnrTotal()
						- myShippingLot.getChargeMatLot().getMeSnrAct());
				edLotQtyRest.setEditorObject(String.valueOf(restMenge));
				edLotState.setEditorObject(myShippingLot.getChargeSnrMat().getBeaStatus().toString());
			}

		} catch (Throwable th) {
			EwExceptionHandlerGUI.instance(parentFrame).consumeAll(th);
		}

	}
	private void setAdisShip(AdisShip anAdisShip){
		// The field is assigned before the combo selection changes. For a given entry the listener
		// is detached while selecting, so the shown data and the lot's ship-to customer are kept.
		adisShip = anAdisShip;
		// A non-null entry selects the matching combo item and fills all customer fields from it.
		if (adisShip != null){
			if (cbCustomer.getEWComboBox().getItemCount() > 0) {
				int selPos = 0;
				// Linear search for the first item with the same customer id; with no match selPos
				// stays 0, the placeholder position after setAdisShipList.
				for (int i = 0; i < cbCustomer.getEWComboBox().getItemCount(); i++) {
					// The cast relies on the combo holding only AdisShip items, as setAdisShipList
					// inserts them.
					AdisShip as = (AdisShip) cbCustomer.getEWComboBox().getItemAt(i);
					if(adisShip.getCustId() == as.getCustId()){
						selPos = i;
						break;
					}
				}
				cbCustomer.getEWComboBox().removeActionListener(this);
				cbCustomer.getEWComboBox().setSelectedIndex(selPos);
				cbCustomer.getEWComboBox().addActionListener(this);
			}
			// The copies field is filled as well, although the constructor places no copies field
			// on either tab.
			edCustPartNo.setEditorObject(adisShip.getCustPartNo());
			edCustPartDesc.setEditorObject(adisShip.getCustPartDesc());
			edCustPartEcn.setEditorObject(adisShip.getCustPartEcn());
			edSuppNo.setEditorObject(adisShip.getSupplierNo());
			edSuppDesc.setEditorObject(adisShip.getSupplierDesc());
			edShipAdr1.setEditorObject(adisShip.getShipTo1());
			edShipAdr2.setEditorObject(adisShip.getShipTo2());
			edCopies.setEditorObject(adisShip.getCopies());
			edContType.setEditorObject(adisShip.getContType());
			edPalletType.setEditorObject(adisShip.getPalletType());
			edShipperCode.setEditorObject(adisShip.getShipperCode());
			edSupplierInfo.setEditorObject(adisShip.getSupplierInfo());
			edSupplierName.setEditorObject(adisShip.getSupplierInfo());
			edSupplierCode.setEditorObject(adisShip.getSupplierCode());
			edcustMatHandlingCode.setEditorObject(adisShip.getCustMatHandlingCode());
			ckDetailLabelPrint.setSelected(adisShip.isDetailLabelPrint());
		} else {
			// In this branch the listener stays attached, so any action event this selection
			// raises reaches actionPerformed while adisShip is null.
			if(cbCustomer.getEWComboBox().getItemCount() > 0)
				cbCustomer.getEWComboBox().setSelectedIndex(0);
			edCustPartNo.setEditorObject(empty);
			edCustPartDesc.setEditorObject(empty);
			edCustPartEcn.setEditorObject(empty);
			edSuppNo.setEditorObject(empty);
			edSuppDesc.setEditorObject(empty);
			edShipAdr1.setEditorObject(empty);
			edShipAdr2.setEditorObject(empty);
			edContType.setEditorObject(empty);
			edPalletType.setEditorObject(empty);
			edShipperCode.setEditorObject(empty);
			edSupplierInfo.setEditorObject(empty);
			edSupplierName.setEditorObject(empty);
			edSupplierCode.setEditorObject(empty);
			edcustMatHandlingCode.setEditorObject(empty);
			ckDetailLabelPrint.setSelected(false);
		}		
	}

	/**
	 * The title label stays hidden from construction until the first call here.
	 */
	public void setTitle(String title){
		lbTitle.setText(title);
		lbTitle.setVisible(true);
	}

	/**
	 * Fetches the lots for this lot id in the current session and shows the first one; with an
	 * empty result the panel keeps what it showed before.
	 */
	public void loadShippingLot(long snrMatId) {
		try {
			List<ShippingLot> sl = shippingService().getShippingLotForLotId(MesContext.instance().getSessionContext(), snrMatId);		
			if(sl.size()>0)
				showShippingLot(sl.get(0));
		} catch (Throwable th) {
			// Errors from the lookup or the service call are reported as server-side problems and
			// the display is left unchanged.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Runs the same lookup and display as loadShippingLot, with the same handling of empty results
	 * and errors.
	 */
	public void getNextSerialNumber(long snrMatId) {
		try {
			List<ShippingLot> sl = shippingService().getShippingLotForLotId(MesContext.instance().getSessionContext(), snrMatId);		
			if(sl.size()>0)
				showShippingLot(sl.get(0));
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Checks in a fixed order and returns true at the first difference: customer entry,
	 * description, pack number, info, the three weights, delivery note number, external lot
	 * number, then the two dates. With no lot it returns false.
	 */
	public boolean hasShippingLotDataChanged() {
		try {
			long lval = 0;

			if (myShippingLot == null)
				return false;

			// A newly chosen customer counts only if its id is positive, so selecting a
			// placeholder with id 0 or less on a lot without an entry is no change.
			if (myShippingLot.getAdisShip() == null && adisShip != null && adisShip.getCustId() > 0)
				return true;
			if (myShippingLot.getAdisShip() != null && adisShip != null
					&& myShippingLot.getAdisShip().getCustId() != adisShip.getCustId())
				return true;

			// Compares the stored string with the editor object itself, so an editor returning a
			// different type would count as changed.
			if (!myShippingLot.getChargeMatLot().getLotBez().equals(edLotDesc.getEditorObject()))
				return true;

			if (!myShippingLot.getChargeMatLot().getPackNr().equals(edPackNr.getEditorObject()))
				return true;

			if (!myShippingLot.getChargeMatLot().getInfo().equals(edLotInfo.getEditorObject()))
				return true;

			// If the text cannot be parsed, the stored weight is used as default, so unparsable
			// input counts as unchanged here.
			lval = getLongValueFromEditorString(
					edUnitWeight.getEditorObject().toString(),
					myShippingLot.getChargeMatLot().getUnitWeight());

			if (myShippingLot.getChargeMatLot().getUnitWeight() != lval)
				return true;

			lval = getLongValueFromEditorString(
					edPalletWeight.getEditorObject().toString(),
					myShippingLot.getChargeMatLot().getPalletWeight());

			if (myShippingLot.getChargeMatLot().getPalletWeight() != lval)
				return true;

			lval = getLongValueFromEditorString(
					edWeight.getEditorObject().toString(),
					myShippingLot.getChargeMatLot().getWeight());

			if (myShippingLot.getChargeMatLot().getWeight() != lval)
				return true;

			if (!myShippingLot.getChargeMatLot().getLieferscheinNr().equals(edLieferscheinNr.getEditorObject()))
				return true;

			if (!myShippingLot.getChargeSnrMat().getSnrMatExt2().equals(edLotNrExt.getEditorObject()))
				return true;

			try {
				// ///// Auslieferdatum ////////////////////
				long msNew = 0;
				// Dates are compared in milliseconds with a tolerance of one second. Example:
				// stored 10000 and picked 10800 is unchanged, while picked 11500 is changed.
				if (dtpDeliveryDate.getDate() != null)
					msNew = dtpDeliveryDate.getDate().getTime();

				long msOrg = 0;
				// If there is no stored date, msOrg stays 0, so any picked date more than 1000 ms
				// after the epoch counts as a change.
				if (myShippingLot.getChargeMatLot().getLieferDate() != null) {
					// This return leaves the whole method, so the completion date below is not
					// compared in that case.
					if (msNew == 0)
						return false; // null als neuen Wert akzeptieren
					msOrg = myShippingLot.getChargeMatLot().getLieferDate().getTime();
				}
				if (msNew < msOrg - 1000 || msNew > msOrg + 1000)
					return true; // +- 1sec abweichung hat keinen Einfluss
			} catch (Exception ex) {
				System.out.println("Cannot cast deliverydate" + dtpDeliveryDate.getDate() + " to Date");
				ex.printStackTrace();
			}

			try {
				// ///// Fertigstellungsdatum ////////////////////
				long msNew = 0;
				if (dtpCompleteDate.getDate() != null)
					msNew = dtpCompleteDate.getDate().getTime();

				long msOrg = 0;
				if (myShippingLot.getChargeMatLot().getKomplettDate() != null) {
					if (msNew == 0)
						return false; // null als neuen Wert akzeptieren
					msOrg = myShippingLot.getChargeMatLot().getKomplettDate().getTime();
				}
				if (msNew < msOrg - 1000 || msNew > msOrg + 1000)
					return true; // +- 1sec abweichung hat keinen Einfluss
			} catch (Exception ex) {
				System.out.println("Cannot cast completeDate " + dtpCompleteDate.getDate() + " to Date");
				ex.printStackTrace();
			}

		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return false;
	}
	
	/**
	 * Parses the text as a whole number and falls back to defValue on any failure. Example: "12"
	 * gives 12, while "12.5" or "" gives defValue and logs a warning.
	 */
	public long getLongValueFromEditorString(String s, long defValue) {
		try {
			return Long.parseLong(s);
		} catch (Throwable th) {
			LogHandler.warn("VersandInfoPanel: Cannot convert " + s	+ " to a long Value", new Object[0]);
			th.printStackTrace();
			return defValue;
		}
	}	
	
	/**
	 * Copies the editor values into the stored lot and returns that same object; with no lot it
	 * returns null.
	 */
	public ShippingLot getShippingLot(){
		
		try{
		
		if(myShippingLot == null)
			return myShippingLot;
		
		myShippingLot.getChargeMatLot().setLotBez( (String)edLotDesc.getEditorObject() );
		myShippingLot.getChargeMatLot().setPackNr((String)edPackNr.getEditorObject());
		myShippingLot.getChargeMatLot().setInfo( (String)edLotInfo.getEditorObject() );
		myShippingLot.getChargeMatLot().setLieferscheinNr( (String)edLieferscheinNr.getEditorObject() );
		myShippingLot.getChargeSnrMat().setSnrMatExt2((String) edLotNrExt.getEditorObject());
		
		long lval = -1;
		

		// The default -1 marks failure: unparsable or negative input leaves the stored weight
		// unchanged, so "abc" or "-5" writes nothing.
		lval = getLongValueFromEditorString(edUnitWeight.getEditorObject().toString(), -1);
		if (lval >= 0)
			myShippingLot.getChargeMatLot().setUnitWeight(lval);
        
		lval = getLongValueFromEditorString(edPalletWeight.getEditorObject().toString(), -1);
		if (lval >= 0)
			myShippingLot.getChargeMatLot().setPalletWeight(lval);
		
		lval = getLongValueFromEditorString(edWeight.getEditorObject().toString(), -1);
		if (lval >= 0)
			myShippingLot.getChargeMatLot().setWeight(lval);
		
		// Only visible pickers are written back, so a lot shown without a date never gets one
		// through this panel. A visible picker is written when its value is null or differs from
		// the stored date.
		if(dtpDeliveryDate.isVisible())
			if(dtpDeliveryDate.getDate() == null || !dtpDeliveryDate.getDate().equals(myShippingLot.getChargeMatLot().getLieferDate()))
		myShippingLot.getChargeMatLot().setLieferDate( dtpDeliveryDate.getDate());
		
		if(dtpCompleteDate.isVisible())
			if(dtpCompleteDate.getDate() == null || !dtpCompleteDate.getDate().equals(myShippingLot.getChargeMatLot().getKomplettDate()))
		myShippingLot.getChargeMatLot().setKomplettDate( dtpCompleteDate.getDate() );
		
		return myShippingLot;

	} catch (Throwable th) {
		EwExceptionHandlerGUI.instance(parentFrame).consumeAll(th);
	}
	return myShippingLot;
			
	}
	/**
	 * Also stores the flag for showShippingLot; the external lot number is not toggled here, so
	 * its state follows only the next showShippingLot call.
	 */
	public void setEditable(boolean isEditable){
		editable = isEditable;
		cbCustomer.setEditable(isEditable);
		edPackNr.setEditable(isEditable);
		edLotInfo.setEditable(isEditable);
		edLotDesc.setEditable(isEditable);
		
		edLieferscheinNr.setEditable(isEditable);
		dtpDeliveryDate.setEditable(isEditable);
		dtpCompleteDate.setEditable(isEditable);
		edWeight.setEditable(isEditable);
		edPalletWeight.setEditable(isEditable);
		edUnitWeight.setEditable(isEditable);
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the customer combo is handled; events from any other source are ignored.
		if(e.getSource().equals(cbCustomer.getEWComboBox())){
			EWComboBox cb = (EWComboBox) e.getSource();
			// A selected item of another type would fail at this cast; the combo is filled with
			// AdisShip items only.
			AdisShip as = (AdisShip) cb.getSelectedItem();
			// Reacts only when the customer actually changes.
			if(adisShip == null || adisShip.getCustId() != as.getCustId() ){
				setAdisShip(as);
				// The new customer id is written into the lot directly, so it is part of the lot
				// even before getShippingLot is called. This is skipped when no lot or no
				// material-lot part is present.
				if(myShippingLot != null)
					if(myShippingLot.getChargeMatLot() != null)
					myShippingLot.getChargeMatLot().setCustIdShip(as.getCustId());
			}
		}
		
	}
	
	

}
