/*
 * Admin panel that lists advice records in a table and lets the user create, open, edit, activate,
 * deactivate and delete them, view their history and confirmations, attach MDA elements, and
 * export tables or an MDA revision history as HTML. Popup menu commands reach actionPerformed, and
 * toolbar buttons reach the annotated methods; both read the table selection through
 * getSelectedAdvice, call AdviceServerServices, and then replace the table model's array through
 * setData. mesInitialize must run first, because it creates the services, the permission flags,
 * the menu items and the data panel that every later method uses. Mouse releases on the table
 * enable or disable the menu items by selection count and refresh the confirmation and history
 * tabs for the first selected advice.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceConfirmation;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceHist;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * Besides the admin panel role, the class acts as the ActionListener that the popup handler
 * forwards every menu command to, so all menu actions share this instance's fields.
 */
public class AdviceMainDialog extends MesAdminPanel implements ActionListener {
	
	private static final long serialVersionUID = -1903866037229141907L;
	/**
	 * Created on the first getAdviceDataPanel call, which mesInitialize makes. Most methods
	 * dereference this field directly, so they expect mesInitialize to have run.
	 */
	private AdviceDataPanel adviceDataPanel;
	/**
	 * Holds at most one input dialog: createAdvice and openEditAdvice dispose the previous one
	 * before creating the next.
	 */
	private AdviceInputDialog aid;
	private AdviceServerServices services;
	/**
	 * Built on the first popup request and reused afterwards, so its item set reflects the
	 * permission flags as they were at that moment.
	 */
	private JPopupMenu adviceTablePopup;
	private JMenuItem menuItemOpenAdvice;
	private JMenuItem menuItemEditAdvice;
	private JMenuItem menuItemActivate;
	private JMenuItem menuItemDeactivate;
	private JMenuItem menuItemCreateAdvice;
	private JMenuItem menuItemDeleteAdvice;
	private JMenuItem menuItemShowHistory;
	private JMenuItem menuItemShowConfirmations;
	private JMenuItem menuItemAddMDAElements;
	private JMenuItem menuItemPrintAdviceHistoryMda;
	/**
	 * Set by initPermissions from the current user's permission bits; they decide both which popup
	 * items exist and whether edit or delete actions proceed.
	 */
	public boolean b_advice_show, b_advice_edit, b_advice_remove, b_mdaEdit;
	
	public AdviceMainDialog() {
		super(75252,72844);
	}
	
	/**
	 * Checks only the advice "show" bit; the finer edit, delete and MDA bits are read separately
	 * in initPermissions.
	 */
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ADVICE_SHOW);
	}
	
	protected void mesInitialize() {
		LogHandler.debug("AdviceMainDialog.initialize()");
		services = new AdviceServerServices(resPool);
		
		// Must run before any popup request, because getPopupMenu reads these flags when it first
		// builds the menu.
		initPermissions();
		// Only labels are set here; listeners and action commands are attached when the popup is
		// first built.
		menuItemOpenAdvice=new JMenuItem(resPool.getString(72752));
		menuItemEditAdvice = new JMenuItem(resPool.getString(72753));
		menuItemCreateAdvice = new JMenuItem(resPool.getString(72754));
		menuItemActivate = new JMenuItem(resPool.getString(72755));
		menuItemDeactivate = new JMenuItem(resPool.getString(72756));
		menuItemDeleteAdvice = new JMenuItem(resPool.getString(56988));
		menuItemShowHistory = new JMenuItem(resPool.getString(72757));
		menuItemShowConfirmations = new JMenuItem(resPool.getString(72758));
		menuItemAddMDAElements = new JMenuItem(resPool.getString(56513));
		menuItemPrintAdviceHistoryMda = new JMenuItem(resPool.getString(79666));
		
		// Creates the data panel; the table listeners can only be attached after this, because the
		// table belongs to the panel.
		add(getAdviceDataPanel());		
		adviceDataPanel.getAdviceTable().addMouseListener(new MouseListenerAdvice());
		adviceDataPanel.getAdviceTable().getTableHeader().addMouseListener(new MouseListenerAdviceHeader());
		adviceDataPanel.getAdviceTable().setPopupHandler(new AdvicePopupHandler());
	}
	
	/**
	 * A site change only empties the three table models. New rows appear only when loadData is
	 * triggered again.
	 */
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		reload();
	}
	
	public AdviceDataPanel getAdviceDataPanel() {
		LogHandler.debug("AdviceMainDialog.getAdviceDataPanel()");
		if(adviceDataPanel == null){
			adviceDataPanel = new AdviceDataPanel(this, resPool);
		}
		return adviceDataPanel;
	}

	/**
	 * Supplies the table's context menu. The handler registers itself as listener on each item,
	 * and its actionPerformed forwards to the enclosing dialog.
	 */
	class AdvicePopupHandler implements EWPopupHandler {
		public JPopupMenu getPopupMenu() {
			LogHandler.debug("AdvicePopupHandler.getPopupMenu()");
			if (adviceTablePopup == null) {
				adviceTablePopup = new JPopupMenu();
				// Each action command string must match one of the branches in
				// AdviceMainDialog.actionPerformed, otherwise the item does nothing.
				menuItemOpenAdvice.addActionListener(this);
				menuItemOpenAdvice.setActionCommand("openAdvice");
				menuItemEditAdvice.addActionListener(this);
				menuItemEditAdvice.setActionCommand("editAdvice");
				menuItemCreateAdvice.addActionListener(this);
				menuItemCreateAdvice.setActionCommand("newAdvice");
				menuItemActivate.addActionListener(this);
				menuItemActivate.setActionCommand("activate");
				menuItemDeactivate.addActionListener(this);
				menuItemDeactivate.setActionCommand("deactivate");
				menuItemDeleteAdvice.addActionListener(this);
				menuItemDeleteAdvice.setActionCommand("delete");
				menuItemShowHistory.addActionListener(this);
				menuItemShowHistory.setActionCommand("showHistory");
				menuItemShowConfirmations.addActionListener(this);
				menuItemShowConfirmations.setActionCommand("showConfirmations");
				menuItemAddMDAElements.addActionListener(this);
				menuItemAddMDAElements.setActionCommand("addElement");
				menuItemPrintAdviceHistoryMda.addActionListener(this);
				menuItemPrintAdviceHistoryMda.setActionCommand("printAdviceHistoryMda");
				
				adviceTablePopup.add(menuItemOpenAdvice); 
				// Edit and create require the edit bit. Delete requires both edit and delete bits,
				// the same pair deleteEntry checks for the toolbar.
				if(b_advice_edit) {
					adviceTablePopup.add(menuItemEditAdvice);
					adviceTablePopup.add(menuItemCreateAdvice);
				}
				if(b_advice_edit && b_advice_remove) adviceTablePopup.add(menuItemDeleteAdvice);

				adviceTablePopup.addSeparator();
				if(b_advice_edit) {
					adviceTablePopup.add(menuItemActivate);
					adviceTablePopup.add(menuItemDeactivate);
					adviceTablePopup.addSeparator();
				}
				// The viewing and export items are added regardless of permissions.
				adviceTablePopup.add(menuItemShowConfirmations);
				adviceTablePopup.add(menuItemShowHistory);
				adviceTablePopup.add(menuItemPrintAdviceHistoryMda);
				adviceTablePopup.addSeparator();
				adviceTablePopup.add(menuItemAddMDAElements);
			}
			return adviceTablePopup;
		}
		
		/**
		 * After the action runs, the table data change is re-fired and the row index saved
		 * beforehand is reselected. getSelectedRow returns the first selected index, so a
		 * selection of rows 2 to 4 ends up as row 2 alone.
		 */
		public void actionPerformed(ActionEvent e) {
			AdviceMainDialog.this.actionPerformed(e);
			
			int selRow = adviceDataPanel.getAdviceTable().getSelectedRow();
			adviceDataPanel.getAdviceTableModel().fireTableDataChanged();
			adviceDataPanel.getAdviceTable().getSelectionModel().setSelectionInterval(selRow, selRow);
		}
	}
		
	public long getPersId() {
		return services.getPersId();
	}
	
	public AdviceServerServices getServices() {
		return services;
	}
	
	/**
	 * Reads four bits from the current user's permissions in one pass. Nothing in this class sets
	 * these fields again.
	 */
	private void initPermissions() {
		LogHandler.debug("AdviceMainDialog.setPermissions()");
		
		UserPermission permission = MesContext.instance().getUser().getPermissions();
		b_advice_show = permission.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ADVICE_SHOW);
		b_advice_edit = permission.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ADVICE_EDIT);
		b_advice_remove = permission.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ADVICE_DELETE);
		b_mdaEdit = permission.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT);
	}

	/**
	 * Copies the model's current array into a list, appends the new advice and hands a fresh array
	 * back to the model. Null model data counts as empty, so 3 rows become 4 and no rows become 1.
	 * Ids are not checked, so adding an advice already present shows it twice.
	 */
	public void addAdviceToTable(Advice advice) {
		LogHandler.debug("AdviceMainDialog.addAdviceToTable()");
		
		Advice[] tableAdvice = adviceDataPanel.getAdviceTableModel().getAdviceObject();
		ArrayList<Advice> tableAdviceList = new ArrayList<Advice>();
		
		if(tableAdvice != null){
			for(int i=0; i<tableAdvice.length; i++){
				tableAdviceList.add(tableAdvice[i]);
			}
		}
		
		tableAdviceList.add(advice);
		
		Advice[] adviceData = new Advice[tableAdviceList.size()];
		adviceData = tableAdviceList.toArray(adviceData);
		
		adviceDataPanel.getAdviceTableModel().setData(adviceData);
	}

	/**
	 * Rebuilds the rows without the advice's old entry, matched by id, and without any row whose
	 * name is empty, then appends the updated advice at the end. With rows of ids 1, 2 and 3,
	 * updating id 2 yields the order 1, 3, 2.
	 */
	public void updateAdviceInTable(Advice advice) {
		LogHandler.debug("AdviceMainDialog.updateAdviceInTable()");

		Advice[] allAdvices = adviceDataPanel.getAdviceTableModel().getAdviceObject();
		List<Advice> newAllAdvices = new ArrayList<Advice>();
		if (allAdvices != null) {
			for (int i = 0; i < allAdvices.length; i++) {
				if (advice.getAdviceId() != allAdvices[i].getAdviceId()
						&& allAdvices[i].getAdviceName().length() > 0) {
					newAllAdvices.add(allAdvices[i]);
				}
			}
		}
		newAllAdvices.add(advice);
		Advice[] adviceData = new Advice[newAllAdvices.size()];
		adviceData = newAllAdvices.toArray(adviceData);

		adviceDataPanel.getAdviceTableModel().setData(adviceData);
	}

	/**
	 * A null list leaves the model untouched. An empty list still calls setData, but with the same
	 * rows as before.
	 */
	public void addAdviceListToTable(List<Advice> adviceList) {
		LogHandler.debug("AdviceMainDialog.addAdviceListToTable()");
		if (adviceList != null) {

			Advice[] allAdvices = adviceDataPanel.getAdviceTableModel().getAdviceObject();
			List<Advice> newAllAdvices = new ArrayList<Advice>();
			if (allAdvices != null) {
				for (int i = 0; i < allAdvices.length; i++) {
					newAllAdvices.add(allAdvices[i]);
				}
			}
			for (int j = 0; j < adviceList.size(); j++) {
				newAllAdvices.add(adviceList.get(j));
			}

			Advice[] adviceData = new Advice[newAllAdvices.size()];
			adviceData = newAllAdvices.toArray(adviceData);

			adviceDataPanel.getAdviceTableModel().setData(adviceData);
		}
	}
	
	/**
	 * Every branch is tested in turn rather than with else-if, but the command strings are all
	 * different, so at most one method runs. An unknown command does nothing.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("newAdvice")) {
			createAdvice();
		}
		if (e.getActionCommand().equals("openAdvice")) {
			openEditAdvice("open");
		}
		if (e.getActionCommand().equals("editAdvice")) {
			openEditAdvice("edit");
		}
		if (e.getActionCommand().equals("activate")) {
			activateDeactivateAdvice("activate");
		}
		if (e.getActionCommand().equals("deactivate")) {
			activateDeactivateAdvice("deactivate");
		}
		if (e.getActionCommand().equals("print")) {
			printAdviceTable("");
		}
		if (e.getActionCommand().equals("printHist")) {
			printAdviceHistTable("");
		}
		if (e.getActionCommand().equals("printConfirm")) {
			printAdviceConfirmTable("");
		}
		if (e.getActionCommand().equals("delete")) {
			deleteAdvice();
		}
		if (e.getActionCommand().equals("showHistory")) {
			showHistory();
		}
		if (e.getActionCommand().equals("showConfirmations")) {
			showConfirmations();
		}
		if (e.getActionCommand().equals("printAdviceHistoryMda")) {
			printAdviceHistoryMda();
		}
		if(e.getActionCommand().equals("addElement")) {
			addElement();
		}
	}
	
	/**
	 * Works on the first selected advice only. The MDA change number is fetched before the chooser
	 * opens and is passed into it.
	 */
	private void addElement() {
		LogHandler.debug("AdviceMainDialog.addElement()");
		Advice[] advice = getSelectedAdvice();
		
		if(advice != null) {
			Advice selectedAdvice = advice[0];
			WdupAenderungsnummern erpAenderungsnummer = MDAEditor.getErpAenderungsnummer(false, null, MesContext.instance().getWerkId());
			
			MDARootKeyInfo rootKeyInfo = getServices().getMDARootKeyInfoForAdvice(selectedAdvice);
			// Edit mode needs the Edit menu item to be enabled and the MDA edit bit to be set.
			// Because confirmAndHist disables the Edit item when confirmations exist, an advice
			// that has confirmations opens its MDA elements view-only.
			long mode = ((menuItemEditAdvice.isEnabled() && b_mdaEdit)? MDAElementChooser.MODE_EDIT : MDAElementChooser.MODE_VIEW);
			
			MDAElementChooser chooser = new MDAElementChooser(MesContext.instance().getWerkId(), 0, rootKeyInfo, mode, erpAenderungsnummer);
			
			chooser.setVisible(true); 
			// Nothing is written back after view mode or when the chooser reports no change.
			if(mode != MDAElementChooser.MODE_EDIT)
				return;
			if(!chooser.hasMDAElementDataChanged())
				return;
			
			// The root key info is fetched again after the chooser closes. If MDA revisions now
			// exist, the advice points at the parent header id; otherwise the header id is reset
			// to 0. The advice is then saved through the services.
			MDARootKeyInfo key = getServices().getMDARootKeyInfoForAdvice(selectedAdvice);
			if(getMDAInfo(selectedAdvice).size()>0){
				selectedAdvice.setMdaHeaderId(key.getParent().getHeaderId());
			} else{
				selectedAdvice.setMdaHeaderId(0L);
			}
			services.updateAdvice(selectedAdvice);
		}
	}

	/**
	 * Looks up the advice's root key info and returns the MDA revisions found for it. addElement
	 * uses only the size of the list, to decide whether a header id is set.
	 */
	private List<MDARevision> getMDAInfo(Advice advice) {
		LogHandler.debug("AdviceMainDialog.getMDAInfo()");		
		MDARootKeyInfo rootKeyInfo = getServices().getMDARootKeyInfoForAdvice(advice);
		List<MDARevision> behaelter = getServices()
				.findMDARevisionByRootKeyInfo(rootKeyInfo);
		return behaelter;
	}

	/**
	 * Maps each selected view row to its data object and skips rows that have none. It returns
	 * null in two cases: when nothing is selected, which also shows a warning, and when every
	 * selected row maps to null, which shows no warning. Callers that use only index 0 act on the
	 * first entry of getSelectedRowsSorted.
	 */
	private Advice[] getSelectedAdvice() {
		LogHandler.debug("AdviceMainDialog.getSelectedAdvice()");
		Advice[] advice = null;
		if (adviceDataPanel.getAdviceTable().getSelectedRow() > -1) {
			int selRows[] = adviceDataPanel.getAdviceTable().getSelectedRowsSorted();
			List<Advice> adviceList = new ArrayList<Advice>();
			Advice selectedRowAdvice;

			for (int i = 0; i < selRows.length; i++) {
				selectedRowAdvice = adviceDataPanel.getAdviceTableModel().getDataObjectForSelectedRow(selRows[i]);
				if (selectedRowAdvice != null) {
					adviceList.add(selectedRowAdvice);
				}
			}

			if (adviceList.size()>0) {
				advice = new Advice[adviceList.size()];
				advice = adviceList.toArray(advice);
			}
			return advice;

		} else {
			JOptionPane.showMessageDialog(AdviceMainDialog.this,
					resPool.getString(72764),
					resPool.getString(72765), JOptionPane.WARNING_MESSAGE);
			return null;
		}
	}
	
	/**
	 * Starts from an empty Advice in "new" mode. Without the edit bit, only a warning is shown and
	 * logged.
	 */
	@MesToolBarListener(MesToolBarAction.New)
	public void createAdvice() {
		LogHandler.debug("AdviceMainDialog.createAdvice()");
		if(b_advice_edit){
			if(aid != null){
				aid.dispose();
			}
			
			aid = new AdviceInputDialog(new Advice(), "new", this, resPool);
			aid.setVisible(true);
		} else {
			JOptionPane.showMessageDialog(AdviceMainDialog.this, resPool.getString(
					72858), resPool.getString(56687), JOptionPane.WARNING_MESSAGE);
			LogHandler.debug("User has no permission for editing/creating advice objects!");
		}
	}
	
	/**
	 * Shows ("open") or edits ("edit") the topmost selected advice in the input dialog; editing
	 * needs the edit permission.
	 */
	private void openEditAdvice(String mode) {
		LogHandler.debug("AdviceMainDialog.openEditAdvice() " + mode);
		// The permission check comes before the selection lookup, so a user without edit rights
		// gets the permission warning even when no row is selected.
		if (mode.equals("edit") && !b_advice_edit) {
			JOptionPane.showMessageDialog(AdviceMainDialog.this, resPool.getString(
					72858), resPool.getString(56687), JOptionPane.WARNING_MESSAGE);
			return;
		}
		Advice[] advice = getSelectedAdvice();
		if (advice == null) {
			return;
		}
		if (aid != null) {
			aid.dispose();
		}
		aid = new AdviceInputDialog(advice[0], mode, this, resPool);
		aid.setVisible(true);
	}
	
	/**
	 * Same as the Applications export with no command, which becomes an empty command string.
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		exportToHtml(null);
	}
	
	/**
	 * Exports the table whose tab is active. The confirmation tab is checked first, then the
	 * history tab, and the main advice table is the fallback. A null command is passed on as an
	 * empty string.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String command) {
		LogHandler.debug("AdviceMainDialog.exportToHtml()");
		if(adviceDataPanel.isConfirmationTabEnabled()){
			if(command == null)
				printAdviceConfirmTable("");
			else
				printAdviceConfirmTable(command);
		}
		else if(adviceDataPanel.isHistoryTabEnabled()){
			if(command == null)
				printAdviceHistTable("");
			else
				printAdviceHistTable(command);
		}
		else {
			if(command == null)
				printAdviceTable("");
			else
				printAdviceTable(command);
		}
	}
	
	/**
	 * Toolbar path to deletion. The popup path skips this check, but the popup only contains the
	 * delete item when both bits are set.
	 */
	@MesToolBarListener(MesToolBarAction.Delete)
	public void deleteEntry() {
		if(b_advice_edit && b_advice_remove) {
			deleteAdvice();
		} else {
			JOptionPane.showMessageDialog(AdviceMainDialog.this, resPool.getString(
					72859), resPool.getString(56687), JOptionPane.WARNING_MESSAGE);
			LogHandler.debug("User has no permission for deleting advice objects! Permission flags 'edit' and 'delete' are necessary!");
		}
	}
	
	@MesToolBarListener(MesToolBarAction.Load)
	public void loadData() {
		adviceDataPanel.loadAdvice();
	}
	
	/**
	 * Any string other than "activate" or "deactivate" does nothing. Each selected advice is
	 * handled on its own, so one failure does not stop the rest. For example, with three selected
	 * and one already active, activating makes two server calls and shows one warning.
	 */
	private void activateDeactivateAdvice(String activate) {		
		LogHandler.debug("AdviceMainDialog.activateDeactivateAdvice()");
		
		Advice[] advice = getSelectedAdvice();
		
		if(advice != null){
			if (activate.equals("activate")) {
				LogHandler.debug("activating...");
				
				// The local flag is set only after the server call succeeds. A null result from
				// activateAdvice produces a warning naming the advice. An advice that is already
				// active gets its own warning and is skipped.
				for(int i=0; i < advice.length; i++){
					if(!advice[i].isActive()){
						if((getServices().activateAdvice(advice[i].getAdviceId(), true))==null){
							JOptionPane.showMessageDialog(AdviceMainDialog.this,
									resPool.getMessage(72861, new Object[]{advice[i].getAdviceName()}),
									resPool.getString(72767), JOptionPane.WARNING_MESSAGE);
						} else {
							advice[i].setActive(true);
						}
					} else {
						JOptionPane.showMessageDialog(AdviceMainDialog.this,
								resPool.getMessage(72766, new Object[]{advice[i].getAdviceName()}),
								resPool.getString(72767), JOptionPane.WARNING_MESSAGE);
					} 
				}
			} 
					
			// Mirrors the activate branch: only active advices are sent to the server, and the
			// local flag is cleared only when the server returns a non-null result.
			if (activate.equals("deactivate")) {
				LogHandler.debug("deactivating...");
				for(int j=0; j < advice.length; j++){
					if(advice[j].isActive()){
						if((getServices().activateAdvice(advice[j].getAdviceId(), false))==null){
							JOptionPane.showMessageDialog(AdviceMainDialog.this,
									resPool.getMessage(72862, new Object[]{advice[j].getAdviceName()}), resPool.getString(72769), JOptionPane.WARNING_MESSAGE);							
						} else {
							advice[j].setActive(false);
						}
					} else {
						JOptionPane.showMessageDialog(AdviceMainDialog.this,
								resPool.getMessage(72768, new Object[]{advice[j].getAdviceName()}),
								resPool.getString(72769), JOptionPane.WARNING_MESSAGE);
					}
				}
			}
		}
	}

	/**
	 * Returns false after showing a warning that names the advice. The caller then keeps that
	 * advice's row in the table.
	 */
	private boolean deleteAdvice(Advice advice) {
		if (getServices().deleteAdvice(advice) == false) {
			JOptionPane.showMessageDialog(AdviceMainDialog.this, resPool.getMessage(
					72863, new Object[]{advice.getAdviceName()}), resPool.getString(72853), JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return true;
	}
	
	/**
	 * Asks for confirmation once for the whole selection, and only after a selection exists. If
	 * nothing is selected, no confirmation dialog appears.
	 */
	private void deleteAdvice() {
		LogHandler.debug("AdviceMainDialog.deleteAdvice()");
		Advice[] advice = getSelectedAdvice();
		if(advice != null){
			if (!confirmDeleteAdvice()) {
				return;
			}
			// Table rows are matched against successfully deleted advices by id. Rows with an
			// empty name are removed as well.
			ArrayList<Long> idList = new ArrayList<Long>();

			// Each advice is deleted separately. With three selected and one refused by the
			// server, two rows disappear and one warning is shown.
			for (int i= 0; i < advice.length; i++) {
				if (deleteAdvice(advice[i])) {
					idList.add(advice[i].getAdviceId());
				}
			}

			Advice[] allAdvices = adviceDataPanel.getAdviceTableModel().getAdviceObject();
			List<Advice> newAllAdvices = new ArrayList<Advice>();
			for(int i=0; i<allAdvices.length;i++){
				if(!idList.contains(allAdvices[i].getAdviceId()) && allAdvices[i].getAdviceName().length() > 0){
					newAllAdvices.add(allAdvices[i]);
				}
			}

			Advice[] adviceData = new Advice[newAllAdvices.size()];
			adviceData = newAllAdvices.toArray(adviceData);

			adviceDataPanel.getAdviceTableModel().setData(adviceData);
		}
	}
	
	/**
	 * Only an explicit Yes returns true. Choosing No or closing the dialog both count as a
	 * refusal.
	 */
	private boolean confirmDeleteAdvice() {		
		int i = JOptionPane.showConfirmDialog(AdviceMainDialog.this,
			resPool.getString(73084),
			resPool.getString(73083), JOptionPane.YES_NO_OPTION);
		
		if (i == JOptionPane.YES_OPTION) {
			return true;
		} else {
			return false;
		}
		
	}
	
	/**
	 * Delegates to the table's own HTML export with an empty text vector and a fixed table name.
	 * The other two table exports below follow the same pattern.
	 */
	private void printAdviceTable(String command) {
		LogHandler.debug("AdviceMainDialog.printAdviceTable()");
		if(adviceDataPanel.getAdviceTable() != null) {
			Vector<String> texte = new Vector<String>();
			adviceDataPanel.getAdviceTable().exportToHtml(command, texte, "AdviceTable");
		}			
	}
	
	private void printAdviceHistTable(String command) {
		LogHandler.debug("AdviceMainDialog.printAdviceHistTable()");
		if(adviceDataPanel.getAdviceHistoryTable() != null) {
			Vector<String> texte = new Vector<String>();
			adviceDataPanel.getAdviceHistoryTable().exportToHtml(command, texte, "AdviceHistTable");
		}			
	}
	
	/**
	 * Builds a one-page HTML document for the first selected advice and passes it to the browser
	 * renderer. The container and its print stream use resource text 70066 as the title and as the
	 * base of the file name, which is set as the root page. With no selection, getSelectedAdvice
	 * has already warned and nothing is rendered.
	 */
	private void printAdviceHistoryMda()
	{
		HtmlContainer container = new HtmlContainer( resPool.getString(70066));
		
		Advice[] selected = getSelectedAdvice();
		Advice slAdvice = (selected != null) ? selected[0] : null;
		if(null != slAdvice)
		{
			String filename = resPool.getString(70066) +".html";
			PrintStream out = container.createPrintStream( filename );

			// set html root 
			container.setRootId( filename );
			
			HtmlContainer.streamHtmlHeader( out, resPool.getString(70066) );
			
			this.getHistHtmlRepresentation(slAdvice, out );
			
			HtmlContainer.streamHtmlFooter( out );
		
			BrowserRenderer.getInstance().render( container );
		}
	}
	
	/**
	 * Shared formatter taken from DateStringFormatter; it formats the two date columns of each
	 * revision row.
	 */
	protected SimpleDateFormat dateTimeFormat = DateStringFormatter.globalDateTimeFormat;
	// cache of user display names ("name,first name") keyed by person id
	protected static HashMap<String, String> mapUser = new HashMap<String, String>();
	
	/**
	 * Assembles the heading, with the advice name escaped, and the revision table into one string
	 * and writes it with a single println between the header and the footer.
	 */
	private void getHistHtmlRepresentation(Advice slAdvice, PrintStream out )
	{
		String strResult = "<HTML>";
		
		strResult += "<H3>" +resPool.getString(79665) + ": " + escapeHtml( slAdvice.getAdviceName() ) +  "</H3>";
		
		strResult += getFormatedMDAs( slAdvice  );
		
		out.println( strResult );
	}

	/**
	 * Queries the MDA root key history for this advice at the current site, limited to the
	 * advice's validity period given as epoch milliseconds. Any Throwable from the service goes to
	 * the exception handler and yields an empty string. A null or empty history also yields an
	 * empty string.
	 */
	private String getFormatedMDAs( Advice slAdvice )
	{
		StringBuffer strResult = new StringBuffer();
		
		MDARootKey mrkKey = new MDARootKey();
		mrkKey.setAdviceId( slAdvice.getAdviceId() );
		mrkKey.setWerkId(MesContext.instance().getWerkId());
		
		long von_Date = slAdvice.getValidFrom().getTime();
		long bis_Date = slAdvice.getValidTo().getTime();

		try
		{
			List<MDARevision> listi = ServiceLocator.getService(MdaService.class).mdaRootKeyHistory( MesContext
					.instance().getSessionContext(), mrkKey,von_Date, bis_Date );
			if(listi != null && listi.size()>0)
				strResult.append( getFormatedMDAs( listi, true) );
		}
		catch( Throwable th )
		{
			MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER);
		}
		
		return strResult.toString();
	}
	
	/**
	 * With flashy false, every header and data cell gets a half-size font style. The single caller
	 * in this class passes true, so the cells stay unstyled. An empty list returns "" before any
	 * table markup is produced.
	 */
	private String getFormatedMDAs( List<MDARevision> listi, boolean flashy )
	{
		if ( listi.size()==0 ) return "";  
		
		StringBuffer strResult = new StringBuffer();
		
		String flashyString = "";
		if ( !flashy ) 
		{
			flashyString =" style=\"font-size:0.5em\"";
		}
		
		strResult.append( "\r\n<TABLE BORDER=1>" )
				.append( "\r\n<TR>\r\n" )
				.append( "</TH>" )
				.append( "\r\n  <TH" +flashyString +">" ).append( resPool.getString( 70076 ) ).append( "</TH>" )
				.append( "\r\n  <TH" +flashyString +">" ).append( resPool.getString( 70217 ) ).append( "</TH>" )
				.append( "\r\n  <TH" +flashyString +">" ).append( resPool.getString( 70216 ) ).append( "</TH>" )
				.append( "\r\n  <TH" +flashyString +">" ).append( resPool.getString( 70263 ) ).append( "</TH>" )
				.append( "\r\n  <TH" +flashyString +">" ).append( resPool.getString( 70262 ) ).append( "</TH>" )
				.append( "\r\n  <TH" +flashyString +">" ).append( resPool.getString( 57029 ) ).append( "</TH>" )
				.append( "\r\n  <TH" +flashyString +">" ).append( resPool.getString( 56739 ) ).append( "</TH>" )
				.append( "\r\n</TR>" );
		
		for ( Iterator<MDARevision> iter2 = listi.iterator(); iter2.hasNext(); )
		{
			MDARevision mdaref = iter2.next();
			
			// A cache miss triggers a PersonService lookup. The entry is stored under the person's
			// own id, so if the lookup returns nothing or a different id, the next row with this
			// user id looks it up again. A failed lookup is reported but does not stop the table.
			if ( null == mapUser.get( "" +mdaref.getUserId() ) )
			{
				try
				{
					BdePersStammDO element = ServiceLocator.getService(PersonService.class).getBdePersStammForId( MesContext
							.instance().getSessionContext(), mdaref.getUserId());
					if ( null != element )
					{
						mapUser.put( "" +element.getPersId(), (element.getName() +","+element.getVorname()) );
					}
				}
				catch( Throwable th )
				{
					MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER);
				}
			}
			
			// Escaping a missing entry would give the text "null", so a missing entry is replaced
			// by a marker instead. For user id 17 with no person found, the cell reads "missing
			// user_id = 17" in italics.
			String userString = escapeHtml( mapUser.get( "" +mdaref.getUserId() ) );
			if ( null == mapUser.get( "" +mdaref.getUserId() ) )
			{
				userString = "<i>missing user_id = " +mdaref.getUserId() +"</i>";
			}
			strResult.append( "\r\n<TR>" )
					.append( "\r\n  <TD" +flashyString +">" ).append( userString ).append( "</TD>" )
					.append( "\r\n  <TD" +flashyString +">" ).append( escapeHtml( mdaref.getVersName() ) ).append( "</TD>" )
					.append( "\r\n  <TD" +flashyString +">" ).append( escapeHtml( mdaref.getName() ) ).append( "</TD>" )
					.append( "\r\n  <TD" +flashyString +">" ).append( escapeHtml( mdaref.getVersMajorDisplay() )+"." ).append( escapeHtml( mdaref.getVersMinor() ) ).append( "</TD>" )
					.append( "\r\n  <TD" +flashyString +">" ).append( escapeHtml( mdaref.getInfo() ) ).append( "</TD>" )
					.append( "\r\n  <TD" +flashyString +">" ).append( this.dateTimeFormat.format( mdaref.getAnlauf() ) ).append( "</TD>" )
					.append( "\r\n  <TD" +flashyString +">" ).append( this.dateTimeFormat.format( mdaref.getAuslauf() ) ).append( "</TD>" )
					.append( "\r\n</TR>" );
		}
		
		strResult.append( "</TABLE>\r\n" );
		
		return strResult.toString();
	}

	/**
	 * Escapes the five HTML-significant characters so that names and info text cannot break the
	 * markup. The value goes through String.valueOf, so a null value becomes the text "null". For
	 * example, "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;".
	 */
	private static String escapeHtml( Object value )
	{
		String text = String.valueOf( value );
		// The input length is only an initial capacity, because each escaped character grows into
		// several.
		StringBuilder sb = new StringBuilder( text.length() );
		for ( int i = 0; i < text.length(); i++ )
		{
			char c = text.charAt( i );
			switch ( c )
			{
				case '&': sb.append( "&amp;" ); break;
				case '<': sb.append( "&lt;" ); break;
				case '>': sb.append( "&gt;" ); break;
				case '"': sb.append( "&quot;" ); break;
				case '\'': sb.append( "&#39;" ); break;
				default: sb.append( c );
			}
		}
		return sb.toString();
	}

	
	private void printAdviceConfirmTable(String command) {
		LogHandler.debug("AdviceMainDialog.printAdviceConfirmTable()");
		if(adviceDataPanel.getAdviceConfirmationTable() != null) {
			Vector<String> texte = new Vector<String>();
			adviceDataPanel.getAdviceConfirmationTable().exportToHtml(command, texte, "AdviceConfirmTable");
		}			
	}
	
	/**
	 * Uses the first selected advice. An empty or null history shows a warning and leaves the
	 * history tab as it was; otherwise the rows are loaded and the history tab menu is enabled.
	 */
	private void showHistory() {
		LogHandler.debug("AdviceMainDialog.showHistory()");
		
		Advice[] advice = getSelectedAdvice();
		if(advice != null) {
			AdviceHist[] adviceHistory = getServices().getAdviceHistory(advice[0]);
			
			if((adviceHistory == null)||(adviceHistory.length <= 0)){
				JOptionPane.showMessageDialog(AdviceMainDialog.this, resPool.getString(
						72770), resPool.getString(72771), JOptionPane.WARNING_MESSAGE);
			}
			else {
				adviceDataPanel.getAdviceHistoryTableModel().setData(adviceHistory);
				adviceDataPanel.setHistoryTabEnabledMenu(true);
			}
		}	
	}
	
	/**
	 * Same flow as showHistory, applied to confirmations and the confirmation tab menu.
	 */
	private void showConfirmations() {
		LogHandler.debug("AdviceMainDialog.showConfirmations()");
		
		Advice[] advice = getSelectedAdvice();
		if(advice != null) {
			AdviceConfirmation[] adviceConfirmation = getServices().getAdviceConfirmations(advice[0]);
			
			if((adviceConfirmation == null)||(adviceConfirmation.length <= 0)){
				JOptionPane.showMessageDialog(AdviceMainDialog.this, resPool.getString(
						72772), resPool.getString(72773), JOptionPane.WARNING_MESSAGE);
			}
			else {
				adviceDataPanel.getAdviceConfirmationTableModel().setData(adviceConfirmation);
				adviceDataPanel.setConfirmationTabEnabledMenu(true);
			}
		}			
	}
	
	/**
	 * Runs after each mouse release on the table. It fetches confirmations and history for the
	 * first selected advice and sets the tabs without any warning. If nothing is selected,
	 * getSelectedAdvice shows its warning on release.
	 */
	public void confirmAndHist(){	
		Advice[] advice = getSelectedAdvice();
		if(advice != null) {
			AdviceConfirmation[] adviceConfirmation = getServices().getAdviceConfirmations(advice[0]);
			AdviceHist[] adviceHistory = getServices().getAdviceHistory(advice[0]);
			
			// Confirmations present disable Edit and Delete; none re-enable them. Because this
			// runs after the selection-count rules, it overrides them. For example, a multi-row
			// selection whose first advice has no confirmations ends with Edit enabled. When no
			// confirmations are found, the confirmation model keeps its earlier rows, whereas the
			// history model below is cleared.
			if((adviceConfirmation == null)||(adviceConfirmation.length <= 0)){
				adviceDataPanel.setConfirmationTabEnabled(false);
				disableEnableMenuItems3(true);
			}
			else {
				adviceDataPanel.getAdviceConfirmationTableModel().setData(adviceConfirmation);
				adviceDataPanel.setConfirmationTabEnabled(true);
				disableEnableMenuItems3(false);
			}
			
			if((adviceHistory == null)||(adviceHistory.length <= 0)){
				adviceDataPanel.getAdviceHistoryTableModel().setData(null);
				adviceDataPanel.setHistoryTabEnabled(false);
			}
			else {
				adviceDataPanel.getAdviceHistoryTableModel().setData(adviceHistory);
				adviceDataPanel.setHistoryTabEnabled(true);
			}
		}			
	}
	
	/**
	 * Only empties the three models; nothing is fetched from the server here.
	 */
	public void reload() {
		adviceDataPanel.getAdviceTableModel().setData(null);
		adviceDataPanel.getAdviceConfirmationTableModel().setData(null);
		adviceDataPanel.getAdviceHistoryTableModel().setData(null);
	}
	
	/**
	 * Exactly one selected row enables every item. No selection disables them all. Several rows
	 * enable only activate, deactivate and delete, which loop over the whole selection, and
	 * disable the items that act on the first advice only.
	 */
	class MouseListenerAdvice extends MouseAdapter{
		public void mouseClicked(MouseEvent e) {}

		public void mousePressed(MouseEvent e) {}

		public void mouseReleased(MouseEvent e) {
			
			if (getAdviceDataPanel().getAdviceTable().getSelectedRowCount() == 1){
				disableEnableMenuItems1(true);
				disableEnableMenuItems2(true);
			}else if (getAdviceDataPanel().getAdviceTable().getSelectedRowCount() == 0){
				disableEnableMenuItems1(false);
				disableEnableMenuItems2(false);
			}else{
				disableEnableMenuItems1(false);
				disableEnableMenuItems2(true);
			}
			
			confirmAndHist();
		}
	}
	
	/**
	 * Applies the same selection-count rules as the table listener but does not call
	 * confirmAndHist, so header clicks do not fetch anything from the server.
	 */
	class MouseListenerAdviceHeader extends MouseAdapter{
		public void mousePressed(MouseEvent e) {}

		public void mouseReleased(MouseEvent e) {
			
			if (getAdviceDataPanel().getAdviceTable().getSelectedRowCount() == 1){
				disableEnableMenuItems1(true);
				disableEnableMenuItems2(true);
			}else if (getAdviceDataPanel().getAdviceTable().getSelectedRowCount() == 0){
				disableEnableMenuItems1(false);
				disableEnableMenuItems2(false);
			}else{
				disableEnableMenuItems1(false);
				disableEnableMenuItems2(true);
			}
		}
	}

	public void mouseClicked(MouseEvent e) {}
	
	/**
	 * Items that act on a single advice, the first one selected.
	 */
	private void disableEnableMenuItems1(boolean enable){
		menuItemOpenAdvice.setEnabled(enable);
		menuItemEditAdvice.setEnabled(enable);
		menuItemShowHistory.setEnabled(enable);
		menuItemShowConfirmations.setEnabled(enable);
		menuItemAddMDAElements.setEnabled(enable);
		menuItemPrintAdviceHistoryMda.setEnabled(enable);
	}
	
	/**
	 * Items whose actions loop over every selected advice.
	 */
	private void disableEnableMenuItems2(boolean enable){
		menuItemActivate.setEnabled(enable);
		menuItemDeactivate.setEnabled(enable);
		menuItemDeleteAdvice.setEnabled(enable);
	}
	
	/**
	 * The pair toggled by confirmAndHist according to whether the first selected advice has
	 * confirmations.
	 */
	private void disableEnableMenuItems3(boolean enable){
		menuItemEditAdvice.setEnabled(enable);
		menuItemDeleteAdvice.setEnabled(enable);
	}
}
