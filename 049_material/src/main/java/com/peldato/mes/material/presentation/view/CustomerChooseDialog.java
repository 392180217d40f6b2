/*
 * Lets the user build a selection of CustHerst entries in a modal dialog. The left list holds the
 * filtered entries from the factory model, and the right list holds the current choice. Buttons
 * move entries across, or replace the whole choice with the alle or kein placeholder. The
 * constructor wires every button and radio button to actionPerformed, then initData fills both
 * lists and sets the radio mode; actionPerformed also uses that mode to relabel the add buttons.
 * After closing, callers read the result through getSelectedCustomer, getSelectedEigner, isNormal
 * and getText, which all read the current right list and radio state.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.apptoolkit.mvc.m.DefaultArrayListModel;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.util.container.KeyValuePair;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class CustomerChooseDialog extends StandardDialog {

	private static final long serialVersionUID = -3223504528315878128L;
	
	
	private String TITLE = resPool.getString(62798);
	String TXT_SCHLIESEN = resPool.getString(64928);
	String TXT_BEISTELLER = resPool.getString(62766);
	String TXT_EIGNER = resPool.getString(62208);
	String TXT_KEIN = resPool.getString(62327);
	String TXT_ALLE = resPool.getString(62023);
	String TXT_EIGENES_MATERIAL = resPool.getString(62749);
	String TXT_BTN_REMOVE = resPool.getString(69653);
	
	String TXT_MSG_INFORMATION = resPool.getString(62419);
	String TXT_MSG_EIGNER_KONFIG = resPool.getString(62744);
	
	/**
	 * Entries of the left list after filtering in initData. actionPerformed compares its length to
	 * the right list's size to collapse a full choice into alle, and show refuses to open when it
	 * is empty.
	 */
	private Datennode nodes[] = null;
	
	/**
	 * Placeholder objects, marked by ids -1 and -2 in the constructor. Datennode.equals matches
	 * them by id, and Datennode.toString swaps in the TXT_ALLE or TXT_KEIN label by identity with
	 * these fields.
	 */
	CustHerst alle = new CustHerst();
	CustHerst kein = new CustHerst();
	
	private JButton btn_addOne = new JButton();
	private JButton btn_addAll = new JButton();
	private JButton btn_addKein = new JButton();

	private JButton btn_addRemove = new JButton();
	private JButton btn_addRemoveAll = new JButton();
	
	private JCheckBox chk_Normal = new JCheckBox();
	private JRadioButton rdo_eigner = new JRadioButton();
	private JRadioButton rdo_customer = new JRadioButton();
	private ButtonGroup btn_grp_rdo = new ButtonGroup(); 
	
	/**
	 * Both list models sort by Datennode.compareTo, that is by CustHerstNr. initData and
	 * actionPerformed call sortList after changes because new elements are appended at the end.
	 */
	JList lst_grundDaten = new JList(new DefaultArrayListModel(){
		public void sortList(){
			Collections.sort(delegate, new Comparator(){
				public int compare(Object o1, Object o2) {
					return ((Datennode) o1).compareTo(o2);
				}
			});
		}
	});
	
	JList lst_auswahlDaten = new JList(new DefaultArrayListModel(){
		public void sortList(){
			Collections.sort(delegate, new Comparator(){
				public int compare(Object o1, Object o2) {
					return ((Datennode) o1).compareTo(o2);
				}
				
			});
		}
	});

	JScrollPane scr_grundDaten = new JScrollPane();
	JScrollPane scr_auswahlDaten = new JScrollPane();
	
	/**
	 * eigner and customer preselect the right list and the radio mode, and customer wins when both
	 * are non-empty. normal sets the checkbox that isNormal reads back.
	 */
	public CustomerChooseDialog(CustHerst eigner[], CustHerst customer[], boolean normal){
		super(MesContext.instance().getFrame());
		
		// Datennode.equals compares these ids, so any Datennode built from alle or kein equals any
		// other built from the same placeholder. This lets contains and removeElement find a
		// freshly built placeholder node.
		alle.setCustHerstId(-1L);
		kein.setCustHerstId(-2L);
		
		this.setTitle(TITLE);
		
		chk_Normal.setSelected(normal);
		chk_Normal.setText(TXT_EIGENES_MATERIAL);
		chk_Normal.setName("chk_Normal");
		
		// Buttons
		btn_grp_rdo.add(rdo_customer);
		btn_grp_rdo.add(rdo_eigner);
		
		// Customer mode is the default; initData switches to eigner mode only when eigner entries
		// are passed and customer entries are not.
		rdo_customer.setSelected(true);
		rdo_customer.setActionCommand("radio_customer");
		rdo_customer.addActionListener(this);
		rdo_customer.setText(TXT_BEISTELLER);
		rdo_customer.setName("rdo_customer");
		
		rdo_eigner.setActionCommand("radio_eigner");
		rdo_eigner.addActionListener(this);
		rdo_eigner.setText(TXT_EIGNER);
		rdo_eigner.setName("rdo_eigner");
		
		btn_addOne.setActionCommand("addEigner");
		btn_addOne.setText("+ " + TXT_BEISTELLER);
		btn_addOne.addActionListener(this);
		btn_addOne.setName("btn_addOne");
		
		btn_addRemove.setActionCommand("removeSelected");
		btn_addRemove.setText(TXT_BTN_REMOVE);
		btn_addRemove.addActionListener(this);
		btn_addRemove.setName("btn_addRemove");
		
		btn_addRemoveAll.setActionCommand("removeAll");
		btn_addRemoveAll.setText(TXT_ALLE + " " + TXT_BTN_REMOVE);
		btn_addRemoveAll.addActionListener(this);
		btn_addRemoveAll.setName("btn_addRemoveAll");
		
		btn_addAll.setActionCommand("addAllEigner");
		btn_addAll.setText(TXT_ALLE + " " + TXT_BEISTELLER);
		btn_addAll.addActionListener(this);
		btn_addAll.setName("btn_addAll");
		
		btn_addKein.setActionCommand("addKeinEigner");
		btn_addKein.setText(TXT_KEIN + " " + TXT_BEISTELLER);
		btn_addKein.addActionListener(this);
		btn_addKein.setName("btn_addKein");
		
		// Daten initialisieren
		initData(eigner, customer);
		
		scr_grundDaten.setMinimumSize(new Dimension(200,200));
		scr_grundDaten.setPreferredSize(new Dimension(200,200));
		scr_auswahlDaten.setMinimumSize(new Dimension(200, 200));
		scr_auswahlDaten.setPreferredSize(new Dimension(200, 200));
		
		scr_grundDaten.setViewportView(lst_grundDaten);
		scr_auswahlDaten.setViewportView(lst_auswahlDaten);
		
		// Columns 0 and 2 hold the two lists spanning rows 0 to 11, and column 1 holds the buttons
		// and options between them.
		this.addMiddle(scr_grundDaten, new GridBagConstraints(0, 0, 1, 12, 1d, 1d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));	
		this.addMiddle(scr_auswahlDaten, new GridBagConstraints(2, 0, 1, 12, 1d, 1d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));	
		this.addMiddle(btn_addOne, 1, 0);
		this.addMiddle(btn_addAll, 1, 1);
		this.addMiddle(btn_addKein, 1, 2);
	    // The empty label at row 6 takes all vertical weight in column 1, so the add buttons stay
	    // at the top and the remove buttons at the bottom.
	    this.addMiddle(new JLabel(), new GridBagConstraints(1, 6, 1, 1, 0d, 1d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));	
		this.addMiddle(chk_Normal, 1, 7);
		this.addMiddle(rdo_customer, 1, 8);
		this.addMiddle(rdo_eigner, 1, 9);
		
		this.addMiddle(btn_addRemove, 1, 10);
		this.addMiddle(btn_addRemoveAll, 1, 11);
		
		this.addBottom(btn_cancel, 2, 0);
		this.addBottom(btn_ok, 1, 0);
		
		this.setSize(new Dimension(800,600));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = this.getSize();
	    // Centres the dialog on screen; for example, a 1920x1080 screen and the 800x600 size give
	    // location (560, 240).
	    this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	    this.setModal(true);
	    this.setResizable(false);
	}
	
	/**
	 * With no entries left after filtering, only an information message is shown and the dialog
	 * itself is not opened.
	 */
	public void show(){
		if (nodes.length == 0){
			showErrorMessage(owner, TXT_MSG_INFORMATION , TXT_MSG_EIGNER_KONFIG);
		} else {
			super.show();
		}
	}
	
	/**
	 * Sets the radio mode and the right list from the preselected arrays, then loads and filters
	 * the left list. Because the customer check runs second, it overrides eigner when both arrays
	 * are non-empty.
	 */
	private void initData(CustHerst eigner[], CustHerst customer[]){
		CustHerst aktiv[] = new CustHerst[0];
		
		// aktive Nodes merken
		if ((eigner != null) && (eigner.length > 0)){
			aktiv = eigner;
			rdo_eigner.setSelected(true);
			// Called directly so the add buttons get the labels for the chosen mode, as a click on
			// the radio button would give.
			actionPerformed(new ActionEvent(this, 1, "radio_eigner"));
		}
		
		if ((customer != null) && (customer.length > 0)){
			aktiv = customer;
			rdo_customer.setSelected(true);
			actionPerformed(new ActionEvent(this, 1, "radio_customer"));
		}
		
		// Grunddaten holen
		List chMVM = MesModelFactory.getModel(109, null).getValueList();
		
		// The first entry of the model's value list is skipped, so a list of 5 pairs yields 4
		// entries taken from indices 1 through 4.
		CustHerst grundDaten[] = new CustHerst[chMVM.size() - 1];
		
		// Erster Eintrag in der Liste wird uebersprungen
		for (int i = 1; i <= grundDaten.length; i++) {
			KeyValuePair kvp = (KeyValuePair) chMVM.get(i);
			grundDaten[i - 1] = (CustHerst) kvp.getValue();			
		}
		
			ArrayList<Datennode> filterednodes = new ArrayList<Datennode>();
			
			for (int index = 0; index < grundDaten.length; index++) {
				// Only entries where isInventur() holds and whose state equals the ACTIVE flag
				// reach the left list. grundNode true makes them display their own toString text.
				if ((grundDaten[index].isInventur()) && (grundDaten[index].getState() == MlCustHerstDO.STATE.ACTIVE.getFlag().intValue())) {
					filterednodes.add(new Datennode(grundDaten[index], true));
				}
			}
			
			nodes = new Datennode[filterednodes.size()];
			// toArray fills the pre-sized array, so nodes has exactly the filtered count.
			nodes = filterednodes.toArray(nodes);
		((DefaultArrayListModel) lst_grundDaten.getModel()).addElements(nodes);
		
		// aktive Daten hinzufuegen
		if ((aktiv != null) && (aktiv.length > 0)){
			// Preselected entries are added as non-grund nodes without being checked against the
			// filtered left list.
			for (int index = 0; index < aktiv.length; index++){
				((DefaultArrayListModel) lst_auswahlDaten.getModel()).addElement(new Datennode(aktiv[index], false));
			}
		} else {
			// wenn nichts vorhanden fuege "keinen" ein
			Datennode allRow = new Datennode(kein, false);
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).addElement(allRow);
		}
		
		((DefaultArrayListModel) lst_auswahlDaten.getModel()).sortList();
		((DefaultArrayListModel) lst_grundDaten.getModel()).sortList();
	}
	
	/**
	 * Handles every button of the dialog. Each list-changing command returns after updating the
	 * right list. The radio commands only relabel the add buttons and then, like any other
	 * command, fall through to StandardDialog.actionPerformed. Both list selections are read up
	 * front, before any change.
	 */
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		
		Object srcObj[] = lst_grundDaten.getSelectedValues();
		Object destObj[] = lst_auswahlDaten.getSelectedValues();
		
		// Eigner hinzufuegen
		if (command.equals("addEigner")) {
			// Wenn keine Grunddaten ausgewaehlt sind
			if(srcObj.length == 0) {
				return;
			}
			
			// Wenn "Alle" bereits enthalten, loeschen
			Datennode allRow = new Datennode(alle, false);
			// Adding real entries displaces either placeholder, so placeholders are never mixed
			// with real entries.
			if(((DefaultArrayListModel) lst_auswahlDaten.getModel()).contains(allRow)) {
				((DefaultArrayListModel) lst_auswahlDaten.getModel()).removeElement(allRow);
			}
			
			// Wenn "kein" bereits enthalten, loeschen
			Datennode keinRow = new Datennode(kein, false);
			if(((DefaultArrayListModel) lst_auswahlDaten.getModel()).contains(keinRow)){
				((DefaultArrayListModel) lst_auswahlDaten.getModel()).removeElement(keinRow);
			}
			
			for(int index = 0; index < srcObj.length; index++) {
				// Copies get grundNode false. contains uses Datennode.equals, so an entry already
				// chosen (same id) is not added twice.
				Datennode row = new Datennode(((Datennode)srcObj[index]).nodeData, false);
				if(!((DefaultArrayListModel) lst_auswahlDaten.getModel()).contains(row)) {
					((DefaultArrayListModel) lst_auswahlDaten.getModel()).addElement(row);
				}
			}
			
			// Anzahl der Auswahldaten = Anzahl der Grunddaten
			if(((DefaultArrayListModel) lst_auswahlDaten.getModel()).size() == nodes.length && containsAllNodes()) {
				// When the right list now holds exactly the entries of the left list, the choice
				// collapses into alle. For example, with 2 of 3 already chosen, adding the third
				// one does this. The addAllEigner branch clears the list first.
				actionPerformed(new ActionEvent(this, 1, "addAllEigner"));
				return;
			} 
			
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).sortList();
			return;
		}
		
		// Alle Eigner hinzufuegen
		else if(command.equals("addAllEigner")) {
			// Merken, ob "Alle" bereits enthalten
			Datennode allRow = new Datennode(alle, false);
			// If alle is already the choice nothing changes; otherwise the whole list is replaced
			// by the single alle placeholder.
			if(((DefaultArrayListModel) lst_auswahlDaten.getModel()).contains(allRow)) {
				return;
			}
			
			// Platzhalter "Alle" einfuegen
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).clear();
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).addElement(allRow);
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).sortList();
			return;
		}
		
		// Kein Eigner hinzufuegen
		else if(command.equals("addKeinEigner")) {
			// Merken, ob "kein" bereits enthalten
			Datennode keinRow = new Datennode(kein, false);
			// Same as for alle: any existing choice is replaced by the single kein placeholder.
			if(((DefaultArrayListModel) lst_auswahlDaten.getModel()).contains(keinRow)) {
				return;
			}
			
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).clear();
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).addElement(keinRow);			
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).sortList();
			return;
		}
		
		// Alle Eigner loeschen
		else if (command.equals("removeAll")){
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).removeAllElements();
			
			// Platzhalter "Keiner" wieder anhaengen
			Datennode keinRow = new Datennode(kein, false);
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).addElement(keinRow);
			// The list holds a single entry here, so no sortList is needed.
			return;
		}
		
		// Ausgewaehlte loeschen
		else if (command.equals("removeSelected")){
			// When every right-list entry is selected, for example 3 of 3, the list is reset
			// straight to kein instead of being emptied one entry at a time.
			if (((DefaultArrayListModel) lst_auswahlDaten.getModel()).getSize() == destObj.length){
				((DefaultArrayListModel) lst_auswahlDaten.getModel()).clear();
				
				Datennode keinRow = new Datennode(kein, false);
				((DefaultArrayListModel) lst_auswahlDaten.getModel()).addElement(keinRow);
				return;
			}
			
			// removeElement matches through Datennode.equals, that is by CustHerstId.
			for (int index = 0; index < destObj.length; index++){
				((DefaultArrayListModel) lst_auswahlDaten.getModel()).removeElement(destObj[index]);
			}
			
			// Puts kein back should the list end up empty, keeping the right list non-empty.
			if (((DefaultArrayListModel) lst_auswahlDaten.getModel()).getSize() == 0){
				Datennode keinRow = new Datennode(kein, false);
				((DefaultArrayListModel) lst_auswahlDaten.getModel()).addElement(keinRow);
			}
			((DefaultArrayListModel) lst_auswahlDaten.getModel()).sortList();
			return;
		}
		
		// Radiobutton
		else if(e.getActionCommand().equals("radio_eigner")){
			btn_addAll.setText(TXT_ALLE + " " + TXT_EIGNER);
			btn_addOne.setText("+ " + TXT_EIGNER);
			btn_addKein.setText(TXT_KEIN + " " + TXT_EIGNER);
		} 
		
		if(e.getActionCommand().equals("radio_customer")){
			btn_addAll.setText(TXT_ALLE + " " + TXT_BEISTELLER);
			btn_addOne.setText("+ " + TXT_BEISTELLER);
			btn_addKein.setText(TXT_KEIN + " " + TXT_BEISTELLER);
		}
		
		super.actionPerformed(e);
	}
	
	/**
	 * State of the checkbox, initially the normal constructor argument.
	 */
	public boolean isNormal(){
		return chk_Normal.isSelected();
	}
	
	/**
	 * Returns the right-list content only in customer mode, otherwise an empty array;
	 * getSelectedEigner is the mirror. The content may be a single placeholder, recognisable by
	 * CustHerstId -1 for alle or -2 for kein.
	 */
	public CustHerst[] getSelectedCustomer(){
		if (rdo_eigner.isSelected()){
			return new CustHerst[0];
		}
		return getSelectedData();
	}
	
	public CustHerst[] getSelectedEigner(){
		if (rdo_customer.isSelected()){
			return new CustHerst[0];
		}
		return getSelectedData();
	}
	
	private boolean containsAllNodes(){
		for (int index = 0; index < nodes.length; index++){
			if (!((DefaultArrayListModel) lst_auswahlDaten.getModel()).contains(nodes[index])){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Unwraps each right-list node in display order into a new array.
	 */
	private CustHerst[] getSelectedData(){
		ArrayList<CustHerst> cust = new ArrayList<CustHerst>();
		for (int index = 0; index < ((DefaultArrayListModel) lst_auswahlDaten.getModel()).getSize(); index++){
			Datennode node = (Datennode) ((DefaultArrayListModel) lst_auswahlDaten.getModel()).getElementAt(index);
			cust.add(node.nodeData);
		}
		
		CustHerst result[] = new CustHerst[cust.size()];
		result = cust.toArray(result);
		
		return result;
	}
	
	/**
	 * Builds a short text for the current choice. When alle is chosen it gives a resource text
	 * that depends on the mode. For kein it gives one fixed resource text in either mode.
	 * Otherwise it gives a space followed by the mode label.
	 */
	public String getText(){
		String result = "";
		
		Datennode allRow = new Datennode(alle, false);
		Datennode keinRow = new Datennode(kein, false);
		
		allRow = new Datennode(alle, false);
		keinRow = new Datennode(kein, false);
		if (((DefaultArrayListModel) lst_auswahlDaten.getModel()).contains(allRow)) {
			if (rdo_customer.isSelected()){
				result = resPool.getString(74778);
			} else if (rdo_eigner.isSelected()){
				result = resPool.getString(74779);
			}
		} else if (((DefaultArrayListModel) lst_auswahlDaten.getModel()).contains(keinRow))  {
			return resPool.getString(74780);
		} else {
			if (rdo_customer.isSelected()){
				result = " " + TXT_BEISTELLER;
			} else if (rdo_eigner.isSelected()){
				result = " " + TXT_EIGNER;
			}
		  }
		
		return result;
	}
	
	/**
	 * Wraps a CustHerst for display in either list; grundNode marks left-list nodes, which always
	 * show the entry's own text.
	 */
	private class Datennode implements Comparable{
		public CustHerst nodeData = null;
		public boolean grundNode = false;
		
		public Datennode(CustHerst nodeData, boolean grundNode){
			this.nodeData = nodeData;
			this.grundNode = grundNode;
		}
		
		public String toString(){
			String result = nodeData.toString();
			if (grundNode){
				return result;
			}
			
			if(nodeData == alle) {
				result = TXT_ALLE;
			} else if(nodeData == kein) {
				result = TXT_KEIN;
			}
			
			return result;
		}
		
		/**
		 * Equality is by CustHerstId alone, so a left-list node and its right-list copy are equal;
		 * contains and removeElement rely on this.
		 */
		public boolean equals(Object value){
			if (!(value instanceof Datennode)){
				return false;
			}
			
			if (((Datennode) value).nodeData.getCustHerstId() != nodeData.getCustHerstId()){
				return false;
			}
			return true;
		}

		/**
		 * Orders nodes by the natural compareTo of their CustHerstNr values.
		 */
		public int compareTo(Object o){
			return nodeData.getCustHerstNr().compareTo(((Datennode) o).nodeData.getCustHerstNr());
		}
		
	}
	
}
