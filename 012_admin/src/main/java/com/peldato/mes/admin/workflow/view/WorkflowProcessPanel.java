/*
 * Admin panel that lists workflow processes, filtered by ident text, release workflow type, user
 * and an "only available" flag, in a paged table. The filter values are read straight from the
 * widgets into a WorkflowProcessSearchObject, sent to WorkflowService.getWorkflowProcess with the
 * shared pageFrom offset and the table's row limit, and the returned page fills the table model.
 * The user combo is rebuilt from the service whenever the type or the checkbox changes, so it
 * depends on the type combo being filled first. From a selected row, a double-click or the popup
 * menu either opens a run dialog or builds an HTML report in the browser from the process, its
 * workflow definition and server-side info texts.
 */
package com.peldato.mes.admin.workflow.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.workflow.presentation.WorkflowProcessTableModel;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWfPosDO;
import com.peldato.mes.core.domain.entity.BdeWfProcessDO;
import com.peldato.mes.core.domain.entity.BdeWfProcessPosDO;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.basic.workflow.WFRunProcessDialog;
import com.peldato.mes.gui.basic.workflow.WorkflowRunProcessDialog;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.mes.util.releaseworkflow.WorkflowProcessSearchObject;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.KeyValuePair;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The panel is its own listener for popup actions (doAction), checkbox and type combo events
 * (actionPerformed), and table paging (prevoiusPage and nextPage), so all event paths end in
 * methods of this class.
 */
public class WorkflowProcessPanel extends StandardPanel implements PopupMenuEnabled , GuiActionListener, Resources.AdmRes, Resources.Basic,Resources.WorkFlow,CoreElementProducer,ActionListener ,PageingListener {

	
	private static final long serialVersionUID = 9106078706592589419L;
	
	
	
	/**
	 * THE Resource Pool
	 */
	private ResourcePool resPool = ResourcePool.getInstance();
	
	
	/**
	 * the processes table 
	 */
	private MesTable processesTable;
	
	
	/**
	 * the processesTable Model
	 */
	private WorkflowProcessTableModel processesTableModel;
	
	
	/**
	 * Label for the Fast Search for REFNO
	 */
	private JLabel refNoLabel = new JLabel();
	
	
	/**
	 * Label for the Fast Search for TYPE
	 */
	private JLabel typeLabel = new JLabel();
	
	
	
	/**
	 * Label for the Fast Search for USER
	 */
	private JLabel userLabel = new JLabel();
	
	
	/**
	 * The Text Field for ident info
	 */
	private JTextField refNoTextField= new JTextField();
	
	
	/**
	 * Types combo Box (Release Workflow Type)
	 */
	private GuiComboBox typeComboBox = new GuiComboBox(new MultiValueModel());
	
	
	/**
	 * Users Combo Box
	 */
	private GuiComboBox userComboBox = new GuiComboBox(new MultiValueModel());
	
	
	/**
	 * Filter for show only available
	 */
	private JCheckBox onlyAvailableCheckBox = new JCheckBox();
	
	
	/**
	 * Popupmenu: open
	 */
	private GuiActionId openActionId;
	
	
	/**
	 * Popupmenu:print
	 */
	private GuiActionId printActionId;
	
	
	
	/**
	 * the open action
	 */
	private GuiAction openAction;
	
	
	/**
	 * print action
	 */
	private GuiAction printAction;
	
	
	/**
	 * the page from
	 */
	private int pageFrom=1;
	
	/**
	 * default Constructor
	 */
	public WorkflowProcessPanel() {
		
		// init must run before the first load, because loadCurrentPageData reads the combos, text
		// field, checkbox and table row limit that init creates and fills.
		init();
		onToolbarReload();			
		
	}
	
	
	private void init(){
		
		// doAction tells the two popup actions apart only by these ids, so both ids must stay
		// distinct.
		openActionId = new GuiActionId(69678);
		printActionId = new GuiActionId(69755);
		openAction = new GuiAction(openActionId,this);
		printAction = new GuiAction(printActionId,this);
		
		refNoLabel.setText(resPool.getString(69729));
		typeLabel.setText(resPool.getString(69727));
		userLabel.setText(resPool.getString(56335));
		
		// The initial "*" is what the first search sends as identInfo until the user edits the
		// field.
		refNoTextField.setText("*");
		refNoTextField.setMinimumSize(new Dimension(80, 21));
		refNoTextField.setPreferredSize(new Dimension(200, 21));
		refNoTextField.addKeyListener(new KeyAdapter() {
			/**
			 * Wenn <ENTER> im Textfeld gedrückt wurde, wird die Liste neu geladen
			 * @param e KeyEvent
			 */
			public void keyPressed(KeyEvent e) {
				// Enter restarts the search from the first page. Consuming the event keeps the
				// keystroke from being processed any further.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					onToolbarReload();
					e.consume();
				}
			}
        });
		
		
		typeComboBox.setMinimumSize(new Dimension(80, 21));
		typeComboBox.setPreferredSize(new Dimension(200, 21));
		
		
		userComboBox.setMinimumSize(new Dimension(80, 21));
		userComboBox.setPreferredSize(new Dimension(200, 21));
		
		
		onlyAvailableCheckBox.setText(resPool.getString(69691));
		// The checkbox starts selected, so both the first user list and the first search are made
		// with onlyNew set to true.
		onlyAvailableCheckBox.setSelected(true);
		onlyAvailableCheckBox.setMinimumSize(new Dimension(100, 21));
		onlyAvailableCheckBox.setPreferredSize(new Dimension(100, 21));
		
		// Types must be filled before users, because updateSelectableUsers casts the selected type
		// entry's key to build its query.
		updateSelectableTypes();
		updateSelectableUsers();
		
		
		processesTableModel = new WorkflowProcessTableModel();
		processesTable =  new MesTable(processesTableModel);
		
		
		processesTable.getWrappedComponent().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double-click respects the enabled state that updatePopupMenu last gave
				// openAction, and openSelectedProcess itself also requires exactly one selected
				// row.
				if(e.getClickCount()==2&&!e.isConsumed()&&openAction.isEnabled()) {
					openSelectedProcess();
					e.consume();
				}
			}
		});	
		
		
		
		// Paging buttons call back into prevoiusPage and nextPage. The row limit set here is the
		// page size passed to the service and the step by which pageFrom moves.
		processesTable.setPageingListener(this);
    	processesTable.showTableLimit(28);
		processesTable.setPopupMenuHandler(this);
		
		// The top row alternates labels and inputs in grid columns 0 to 6. Only the three inputs
		// get a horizontal weight of 1.0, so they take up the extra width.
		addTop(this.refNoLabel, 0, 0);
		addTop(refNoTextField,new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
	            new Insets(5, 5, 5, 5), 0, 0));
		
		
		
		addTop(this.typeLabel, 2, 0);
		addTop(typeComboBox,new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
	            new Insets(5, 5, 5, 5), 0, 0));
		
		
		
		addTop(this.userLabel, 4, 0);
		addTop(userComboBox,new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
	            new Insets(5, 5, 5, 5), 0, 0));
		
		
		
		addTop(onlyAvailableCheckBox,6,0);
		
		
		
		
		addMiddle(processesTable,  new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
	            new Insets(5, 5, 5, 5), 0, 0));
		
		
		
		// These listeners are attached only after init has populated both combos.
		onlyAvailableCheckBox.addActionListener(this);
		typeComboBox.getWrappedComponent().addActionListener(this);
		
		
		
	}

	
	/**
	 * Rebuilds both filter lists before reloading, so types and users reflect the current server
	 * state; the reload starts again at the first page.
	 */
	public void refresh(){
		
		updateSelectableTypes();
		updateSelectableUsers();
		onToolbarReload();
		
		
	}
	
	
	 
	private void updateSelectableTypes(){
		
		ArrayList<KeyValuePair<ReleaseWorkflowTyp,String>> selectableTypeValues = new ArrayList<KeyValuePair<ReleaseWorkflowTyp, String>>();
		// UNDEF is never offered. GENEREL is shown with a resource text instead of its enum name,
		// while every other type shows its toString.
		for( ReleaseWorkflowTyp currentType : ReleaseWorkflowTyp.values() ){
			
			if( currentType == ReleaseWorkflowTyp.UNDEF){
				continue;
			}
			if( currentType == ReleaseWorkflowTyp.GENEREL){
				selectableTypeValues.add(new KeyValuePair(currentType,resPool.getString(56905)));
			}else{
				selectableTypeValues.add(new KeyValuePair(currentType,currentType.toString()));
			}
		}
		typeComboBox.getModel().setValues(selectableTypeValues);
		
	}
	
	
	private void updateSelectableUsers(){
		
		ArrayList<KeyValuePair<Long,String>> selectableUsers = new ArrayList<KeyValuePair<Long,String>>();
		
		
		// This entry has a null key, so selecting it passes a null userId to the search.
		// compareKvp sorts null keys first, so it stays at index 0.
		selectableUsers.add(new KeyValuePair(null,resPool.getString(56905)));
		
		
		
		try {
			
			
			// The user query depends on the checkbox and the selected type, which is why
			// actionPerformed calls this method when either of them changes.
			java.util.List<BdePersStammDO> usersList = ServiceLocator.getService(WorkflowService.class).getWorkflowUser(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(),onlyAvailableCheckBox.isSelected(),
																													(ReleaseWorkflowTyp) ((KeyValuePair)typeComboBox.getSelectedObject()).getKey() );
			
			// The service can return the same person more than once. Keying by persId keeps the
			// first occurrence and drops later duplicates.
			Hashtable<Long, String> uniqueUsers = new Hashtable<Long, String>();
			
			
			for(BdePersStammDO currentUser : usersList ){
				
				if( uniqueUsers.containsKey(currentUser.getPersId())){
					continue;
				}else{
					// An empty or null first name gives just the name, e.g. "Meier". Otherwise the
					// label is "Meier, Anna".
					uniqueUsers.put(currentUser.getPersId(), (currentUser.getVorname()==null ||currentUser.getVorname().length()==0) ? currentUser.getName() : (currentUser.getName()+", "+currentUser.getVorname()));
				}
				
				
				
			}
			
			
			// Hashtable iteration order is unspecified, so the alphabetical order comes only from
			// addSorted.
			for( Long currentId : uniqueUsers.keySet()){
				addSorted(currentId, uniqueUsers.get(currentId), selectableUsers);
			}
			
			
		} catch (Throwable th) {
			// After a failure, the combo still receives whatever was built so far, which is at
			// least the null-key entry.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		userComboBox.getModel().setValues(selectableUsers);
		
		
		
		
		}
	
	
	
	private void addSorted(Long key , String value , ArrayList<KeyValuePair<Long,String>> list ){
		
		
		if( list==null){
			list = new ArrayList<KeyValuePair<Long,String>>();
		}
		
	
		
		
		
		KeyValuePair<Long, String> kvpToAdd = new KeyValuePair<Long,String>(key, value);
		if(list.size()==0){
			list.add(kvpToAdd);
			return;
		}else{
			
			// This is an insertion sort step. The new pair goes before the first element it
			// compares less than or equal to. For example, with [null-key entry, "Meier"], adding
			// "adam" compares 1 against the null entry, then a negative value against "meier", so
			// it is inserted at index 1. With no such element, it is appended.
			for( int indexCounter = 0 ; indexCounter < list.size() ; indexCounter++){
				
				if( compareKvp(kvpToAdd, list.get(indexCounter)) <= 0 ){
					list.add(indexCounter,kvpToAdd);
					return;
				}
				
				
			}
			
			list.add(kvpToAdd);
			
		}
		
		
		
	}
	
	/**
	 * Orders nulls first, at the pair level and then the key level. Two pairs with non-null keys
	 * are compared only by value, so keys never decide between real users.
	 */
	private int compareKvp(KeyValuePair<Long, String> first , KeyValuePair<Long, String> second ) {
		
		
	
		if( first == null && second == null){
			return 0;
		}
		if( first == null && second != null){
			return -1 ;
		}
		if( first != null && second == null){
			return 1 ;
		}
		
		
		
		if( first.getKey()==null && second.getKey()==null ){
			return 0;
		}
		if( first.getKey()==null && second.getKey() != null){
			return -1;
		}
		if( first.getKey() != null && second.getKey()==null ){
			return 1;
		}
		
		
		if( first.getValue() == null && second.getValue() == null){
			return 0;
		}
		if( first.getValue() == null && second.getValue() != null){
			return -1 ;
		}
		if( first.getValue() != null && second.getValue() == null){
			return 1 ;
		}
		
		
		// Lower-casing both sides makes the order case-insensitive, so "adam" sorts before
		// "Meier".
		return first.getValue().toLowerCase().compareTo(second.getValue().toLowerCase());
	}
    
	
	@MesToolBarListener(value = MesToolBarAction.Load)
	public void onToolbarReload(){
		// A new search always starts at offset 1. The paging methods change pageFrom and then call
		// loadCurrentPageData directly, which keeps their offset.
		pageFrom=1;
		loadCurrentPageData();
    	
	}
	
	private void loadCurrentPageData(){
		
		
		
		
		try {
			// All four criteria are read from the widgets at call time. The combo keys are cast to
			// ReleaseWorkflowTyp and Long, matching the pair types put in by updateSelectableTypes
			// and updateSelectableUsers.
			WorkflowProcessSearchObject searchObject  = WorkflowProcessSearchObject.builder().releaseWorkflowTyp((ReleaseWorkflowTyp) ((KeyValuePair)typeComboBox.getSelectedObject()).getKey())
																						.onlyNew(onlyAvailableCheckBox.isSelected())
																						.userId((Long) ((KeyValuePair)userComboBox.getSelectedObject()).getKey())
																						.identInfo(refNoTextField.getText()).build();
			
			// The service receives pageFrom and the table row limit. hasMore on the returned
			// PagingList decides whether the next-page control is enabled.
			PagingList<BdeWfProcessDO> processesList = ServiceLocator.getService(WorkflowService.class).getWorkflowProcess(MesContext.instance().getSessionContext(),searchObject,MesContext.instance().getWerkId(),pageFrom,processesTable.getRowLimit());
		    processesTableModel.setValues(processesList.getList());
		    processesTable.setHasNextPage(processesList.hasMore());
		    // Going back is offered only when the offset is past 1, matching the clamp in
		    // prevoiusPage.
		    processesTable.setHasPreviousPage(pageFrom > 1);
		    
			
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	
	}

	
	@MesToolBarListener(value = MesToolBarAction.Print)
	public void toolbarPrint(){
		// Printing reuses the HTML export with an empty extApp.
		exportToHtml("");
	}



	// exportToHtml
	@MesToolBarListener(value = MesToolBarAction.Applications)
	public void exportToHtml(String extApp) {
		
		Vector<String> text = new Vector<String>();
		String title = resPool.getString(69649); 
		
		// The text vector passed to the table export is empty, so the export carries the title and
		// table only.
		processesTable.exportToHtml(extApp, text, title);
		

	}




	public CoreElement produceElement() {
		
		
		String title = resPool.getString(69649); 
    	// The same resource title as exportToHtml is used, and null is passed as the first
    	// argument of produceTitledTable.
    	return processesTable.produceTitledTable(null, title);
	}
	
	
	public void doAction(GuiAction action) {
		// Any action with neither id is ignored.
		if( action.hasActionId(openActionId)){
			openSelectedProcess();
		}else if (action.hasActionId(printActionId)){
			printSelectedProcess();
		}
		
	}
	
	
	
	
	private void openSelectedProcess(){
		
		
		// Acting only on exactly one selected row guarantees that getSelectedValue refers to that
		// row.
		if( processesTable.getSelectedRowsSorted().length!=1 ){
			return;
		}
		
		
		BdeWfProcessDO selectedProcess = (BdeWfProcessDO) processesTable.getSelectedValue();
		
		// These five types are run with WorkflowRunProcessDialog directly on the loaded DO. Every
		// other type is fetched again as a WfProcess by id and run with WFRunProcessDialog.
		if( selectedProcess.getWfTyp() == ReleaseWorkflowTyp.TESTPLAN || selectedProcess.getWfTyp() == ReleaseWorkflowTyp.SAMPLEDEFINITION 
			|| selectedProcess.getWfTyp() == ReleaseWorkflowTyp.VARIABLE_TESTSTEP_CATALOG
			|| selectedProcess.getWfTyp() == ReleaseWorkflowTyp.ATTRIBUTIVE_TESTSTEP_CATALOG
			|| selectedProcess.getWfTyp() == ReleaseWorkflowTyp.ATTRIBUTIVE_TESTSTEP_RESULT ){
			
			WorkflowRunProcessDialog dialog = new WorkflowRunProcessDialog(selectedProcess);
			dialog.setVisible(true);
			// Reloading after setVisible returns keeps the current pageFrom, so the user stays on
			// the same page with refreshed states.
			loadCurrentPageData();
			
			
		}else{
			
			try {
				
				
				WfProcess legacyProcess = ServiceLocator.getService(WorkflowService.class).wfGetProcess(MesContext.instance().getSessionContext(),selectedProcess.getId());
				WFRunProcessDialog dialog = new WFRunProcessDialog(MesContext.instance().getWerkId(),legacyProcess);
	    		dialog.setVisible(true);
	    	    loadCurrentPageData();
	         	
				
				
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);			}
			
		}
		
		
	}
	
	
	private void printSelectedProcess() {
		
		if (processesTable.getSelectedRowsSorted().length != 1) {
			return;
		}
		
		
		BdeWfProcessDO selectedProcess = (BdeWfProcessDO) processesTable.getSelectedValue();
		// If the workflow definition cannot be loaded, the error is reported and no report is
		// built.
		BdeWfRefDO processWorkflow = null;
		try {
			processWorkflow = ServiceLocator.getService(WorkflowService.class).getWorkflow(MesContext.instance().getSessionContext(), selectedProcess.getWfRefId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return;
		}
		
		
		// The report is written through a print stream into an HtmlContainer and shown by
		// BrowserRenderer at the end. Header and footer are streamed around the body.
		HtmlContainer container = new HtmlContainer("Information.html");
		PrintStream out = container.createPrintStream("Information.html");
		
		String titel = resPool.getString(69655)+ " " +resPool.getString(69758) ;
		HtmlContainer.streamHtmlHeader(out, titel);
		
		out.println("<table celpadding='5' cellspacing='5' >");
		out.println("<tr><td style='text-align:left'><h2>"+titel+"</h2> ");
		
		out.println("<br>");
		// Data values go through escapeHtml, while resource texts and fixed markup are written as
		// they are.
		out.println(resPool.getString(58672)+": <b>"+escapeHtml(processWorkflow.getName())+"</b>");
		out.println("<br>");
		out.println(resPool.getString(68162)+": <b>"+escapeHtml(processWorkflow.getDescription())+"</b>");
		
		out.println("<br>");
		out.println(resPool.getString(58653)+": <b>"+DateStringFormatter.globalDateTimeFormat.format(processWorkflow.getValidFrom())+"</b>");
		
		
		out.println("<br>");
		out.println(resPool.getString(58601)+": <b>"+DateStringFormatter.globalDateTimeFormat.format(processWorkflow.getValidTo())+"</b>");
		
		
		
		out.println("<br>");
		out.println(resPool.getString(69727)+": <b>"+selectedProcess.getWfTyp().toString()+"</b>");
		
		
		out.println("<br>");
		out.println(resPool.getString(69729)+": <b>"+escapeHtml(selectedProcess.getIdentInfo())+"</b>");
		
		
		out.println("<br><br>");
		
		// getTextByCode returns "-" for a missing or non-positive text id, so this line always
		// prints something.
		out.println(getTextByCode(processWorkflow.getWfTxtId(), resPool.getString(69655) + " " + resPool.getString(69648) + ":"));
		
		
		
		
		out.println("<br>");
		out.println("<hr style='border-width:medium; border-color:#000000; border-style:dashed'>");
		out.println("<br>");
		
		
		for( BdeWfProcessPosDO currentPosition : selectedProcess.getPositions()){
			
			// A position counts as auto-committed when its signup is not USER_PASSWORD and its
			// required value is SEND_EMAIL. This flag changes which result line is printed below.
			boolean isAutoCommitedPos=currentPosition.getSignup()!=BdeWfPosDO.SIGNUP.USER_PASSWORD&&currentPosition.getRequired()==BdeWfPosDO.REQUIRED.SEND_EMAIL?true:false;
			
			
			out.println("<fieldset style='padding-left:5px'> <legend>");
			out.println(resPool.getString(74762)+ " <b>"+currentPosition.getPosNr().toString()+"</b>" );
			out.println("</legend>");
			
			
			
			// Position numbers are 1-based indexes into the workflow definition's position list,
			// so posNr 1 reads element 0 for its name, description and text id.
			out.println(resPool.getString(58672)+ ": <b>"+escapeHtml(processWorkflow.getPositions().get(currentPosition.getPosNr().intValue()-1).getName())+"</b>");
			out.println("<br>");
			out.println(resPool.getString(68162)+ ": <b>"+escapeHtml(processWorkflow.getPositions().get(currentPosition.getPosNr().intValue()-1).getDescription())+"</b>");
			out.println("<br>");
			out.println(resPool.getString(69644)+ ": <b>"+currentPosition.getRequired().toString()+"</b>");
			out.println("<br>");
			
			// A missing state stamp is formatted as new Date(0) rather than skipped.
			out.println(resPool.getString(58541)+ ": <b>"+DateStringFormatter.globalDateTimeFormat.format(currentPosition.getStateStamp()==null ? new Date(0) : currentPosition.getStateStamp())+"</b>");
			out.println("<br>");
			
			
			// USER_PASSWORD shows one resource text. Any other signup prefixes it with a second
			// resource text.
			if( currentPosition.getSignup()==BdeWfPosDO.SIGNUP.USER_PASSWORD ){
				out.println(resPool.getString(69764)+ ": <b>"+resPool.getString(69765)+"</b>");	
			}else {
				out.println(resPool.getString(69764)+ ": <b>"+resPool.getString(69768)+" "+resPool.getString(69765)+"</b>");
			}
			out.println("<br>");
			out.println(resPool.getString(69606)+ ": ");
			boolean isFirstUser=true;
			// The isFirstUser flag puts ", " between names and never before the first one.
			for( BdePersStammDO currentUser: currentPosition.getUsers() ){
				if( !isFirstUser){
					out.print(", ");
				}else{
					isFirstUser=false;
				}
				
				out.println("<b>"+escapeHtml(currentUser.getVorname())+" "+escapeHtml(currentUser.getName())+"</b>");
			}
			
			
			// The position's info text is printed only for a non-null, non-zero text id. The state
			// text below is always attempted, and shows "-" when absent.
			if( processWorkflow.getPositions().get(currentPosition.getPosNr().intValue()-1).getWfTxtId()!=null && processWorkflow.getPositions().get(currentPosition.getPosNr().intValue()-1).getWfTxtId().longValue()!=0){
				out.println(getTextByCode(processWorkflow.getPositions().get(currentPosition.getPosNr().intValue()-1).getWfTxtId(), " " + resPool.getString(69648)+": <br> "));	
			}
			
				
				
			
			
			out.println(getTextByCode(currentPosition.getStateWfTxtId(), " " + resPool.getString(69760)+": <br> "));
			
			
			 
			out.println("<table style=\"width:100%\"><tr><td style=\"text-align:left;width:100%\">");
		      
			
			for( BdePersStammDO currentUser: currentPosition.getUsers() ){
				
				
				
				// Only the first matching branch is printed, and then the loop stops. RELEASED or
				// RELEASE_CANCELED name the user whose persId equals the position's persId. For an
				// auto-committed RELEASED position, the first listed user triggers a line without
				// a name. Any other state prints nothing.
				if( (currentPosition.getState() == State.RELEASED) && (currentUser.getPersId().longValue()==currentPosition.getPersId().longValue()) && isAutoCommitedPos==false ){
					
					out.println("<b>"+resPool.getString(69762)+" "+escapeHtml(currentUser.getVorname())+" "+escapeHtml(currentUser.getName())+"</b>");
					break;
				}else if((currentPosition.getState() == State.RELEASE_CANCELED) && (currentUser.getPersId().longValue()==currentPosition.getPersId().longValue())&& isAutoCommitedPos==false ){
					
					out.println("<b>"+resPool.getString(69761)+" "+escapeHtml(currentUser.getVorname())+" "+escapeHtml(currentUser.getName())+"</b>");
					break;
				}else if( (currentPosition.getState() == State.RELEASED)  && isAutoCommitedPos==true  ){
					
					out.println("<b>"+resPool.getString(69763)+": </b>");
					break;
				
				}
				
				
			}
			
			
			
			
			out.println("</td></tr></table>");
			
			out.println("</fieldset>");
			out.println("<br>");
			out.println("<hr style='border-width:medium; border-color:#000000; border-style:dashed'>");
			out.println("<br>");
		}

		out.println("</td></tr></table>");
		HtmlContainer.streamHtmlFooter(out);
		// The container is rendered only after the footer has been streamed, so the browser
		// receives a complete document.
		BrowserRenderer.getInstance().render(container);
	}
	
	private String getTextByCode(Long txtCode, String title) {
		
		
		
		// Null, zero and negative codes all skip the service call and yield "-".
		if( txtCode != null && txtCode >0 ){
		
			try {
				java.util.List<String> infoText = ServiceLocator.getService(WorkflowService.class).getInfoText(MesContext.instance().getSessionContext(), txtCode);
				return getInfoTextHtml(infoText, title);
				
				
				} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);	
				// The placeholder keeps the report going after the error has been reported.
				return "Text Error";
				}
			
		}else{
			
			return "-";
		}
		
		
	}
	
	
	private String getInfoTextHtml( java.util.List<String> infoText , String title ) {
		
		// An empty or null result is shown as "-", the same as a missing code in getTextByCode.
		if( infoText ==null || infoText.size()==0 ){
			return "-";
		}
		
		
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("<table  style=\"width:100%\"><tr><td style=\"text-align:left;width:100%\">");
		strBuff.append("<fieldset style='padding-left:5px'> <legend>");
		// The title is inserted as it is, so callers can pass markup such as the "<br>" used in
		// printSelectedProcess.
		strBuff.append(title);
		strBuff.append("</legend><br>");
		
		
		for( String currentLine : infoText ){
			// Each line is escaped first, so only its own newlines become <br>. For example,
			// "a<b\nc" becomes "a&lt;b<br>c".
			strBuff.append( "<b>" + escapeHtml(currentLine).replaceAll("\n", "<br>") + "<br></b>");
		}
		
		strBuff.append("<br></fieldset>");
    	strBuff.append("</td></tr></table>");
		
		return strBuff.toString();
	}
	
	private static String escapeHtml(Object value) {
		// String.valueOf turns null into the text "null", so names that are not set appear that
		// way in the report.
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	


	public GuiPopupMenu getPopupMenu() {
		return null;
	}


	public void createPopupMenu(GuiPopupMenu popupMenu) {
	   popupMenu.add(openAction);
	   popupMenu.add(printAction);
	   
	}


	public void updatePopupMenu(GuiPopupMenu popupMenu) {
	    int selectedRowsAmount = processesTable.getSelectedRowsSorted().length;
	    
	    // Both actions are enabled only for exactly one selected row, which is the same condition
	    // that openSelectedProcess and printSelectedProcess check.
	    openAction.setEnabled(selectedRowsAmount==1);
	    printAction.setEnabled(selectedRowsAmount==1);
	    
	}


	public void actionPerformed(ActionEvent e) {
		
		// Both sources only rebuild the user list. The table is reloaded only through the toolbar,
		// Enter, refresh or paging.
		if( e.getSource()== onlyAvailableCheckBox ){
			updateSelectableUsers();
		}else if (e.getSource() == typeComboBox.getWrappedComponent()){
			updateSelectableUsers();
		}
		
	}


	public void prevoiusPage() {
		// pageFrom moves by the row limit and is clamped at 1. With a limit of 28, going back from
		// 29 gives 1, and going back from 10 gives -18, which is clamped to 1.
		pageFrom-=processesTable.getRowLimit();
		if(pageFrom<1){
			pageFrom=1;
		}
		loadCurrentPageData();
		
	}


	public void nextPage() {
		// No upper bound is checked here. Whether a next page exists comes from hasMore in
		// loadCurrentPageData; with a limit of 28, 1 becomes 29, then 57.
		pageFrom+=processesTable.getRowLimit();
		loadCurrentPageData();
		
	}



}
