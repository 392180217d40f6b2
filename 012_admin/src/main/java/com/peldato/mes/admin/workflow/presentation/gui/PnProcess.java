/*
 * Swing panel that lists the workflow processes of the current werk id, filtered by a reference
 * text, a workflow type, a user and the chk_nurOffene check box. Process rows come from
 * WorkflowService.wfGetProcessList one page at a time. A MesProgressBarThread does the query, and
 * the rows reach the PnProcessRefTableModel through GuiUtilities.invokeLater. The pageFrom offset
 * is shared state: reload resets it, and the paging actions in doAction move it before they call
 * reloadThis. A double click or the popup menu opens WFRunProcessDialog for the selected row, and
 * infoDruck writes an HTML report of that process and shows it through BrowserRenderer.
 */
package com.peldato.mes.admin.workflow.presentation.gui;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.listener.FilterListener;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.mes.admin.workflow.presentation.PnProcessRefTableModel;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPersonInfo;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcessPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfRef;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTxt;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTyp;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfUserGrpItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.basic.workflow.WFRunProcessDialog;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Resources;
import com.peldato.util.collection.PagingList;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;

/**
 * The panel is its own listener for several sources: popup menu item commands (actionPerformed),
 * table mouse clicks, the table popup (getPopupMenu), and the paging buttons and reference field
 * (doAction).
 */
public class PnProcess extends StandardPanel 
implements	ActionListener, MouseListener, EasyWorksDefaultPopupHandler, 
			Resources.WorkFlow, Resources.AdmRes, Resources.Basic,
			CoreElementProducer, GuiActionListener

{

	private static final long serialVersionUID = 141749643430357691L;
	
	/**
	 * Created lazily on the first getPopupMenu call, together with both menu items, and then
	 * reused.
	 */
	JPopupMenu 			poup;
	EWMenuItem 			mnPrint;
	EWMenuItem 			mnGOGOGO;
    
    /**
     * Its selection is passed as the same boolean argument to both wfGetAllWfUserInWerk and
     * wfGetProcessList. Toggling it refills only the user combo; the table changes on the next
     * load.
     */
    JCheckBox			chk_nurOffene	=	new JCheckBox();
    
    GuiLabel			lbl_referenzNr	=	new GuiLabel(69729);
    GuiTextField		txt_referenzNr	=	new GuiTextField();
    
    /**
     * Holds WfUserGrpItem entries. Index 0 is a made-up entry with pers id 0, and reloadThis reads
     * id 0 as "no user filter".
     */
    EWComboBox			cbo_users		=	new EWComboBox(false);
    /**
     * Index 0 holds a plain resource String, not a WfTyp. Every reader checks instanceof WfTyp, so
     * that entry yields type 0.
     */
    EWComboBox			cbo_Typ			=	new EWComboBox(false);
    JLabel				lbl_cbo_users	=	new JLabel();
    JLabel				lbl_cbo_Typ		=	new JLabel();
    
    // Paging
    private int pageFrom = 1;
    private GuiGridBagPanel pageingPanel = new GuiGridBagPanel();
    /**
     * Page size, read on each load and each page step. init sets it to 28, so pageFrom moves 1,
     * 29, 57, and so on.
     */
    private GuiNumberIntegerField pageingSpan = new GuiNumberIntegerField(10, 50000);
    private JLabel page_count = new JLabel();
    /**
     * Shown only while the table has an active filter; the FilterListener added in init keeps it
     * in step.
     */
    private GuiLabel lbl_filtered = new GuiLabel(80096);
    
    private GuiButton btn_pageingNext;
    private GuiButton btn_pageingPrev;
    /**
     * doAction compares incoming action ids against these two to tell the paging buttons apart.
     */
    private GuiActionId pageNextActionId = new GuiActionId(77407);
    private GuiActionId pagePrefActionId = new GuiActionId(77408);
    
    //
    // initialisierung
	public PnProcess()
	{
		// The order matters: init builds the widgets and fills both combos through refreshGui, and
		// only then can reloadThis read their selections for the first page.
		try {
			init();
			reloadThis();
		}catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * The user list is fetched with the type selection that exists before the type combo is
	 * rebuilt. On the first call from init the type combo is still empty, so type 0 is used.
	 */
	public void refreshGui() {
		
		chk_nurOffene.setText(resPool.getString(69691));
		
		lbl_cbo_users.setText(resPool.getString(56335));
		lbl_cbo_Typ.setText(resPool.getString(69727));
		
		clearTabledate();
		
		fillPersCboBox();
		fillTypCboBox();
	}

	/**
	 * Sets an empty array rather than null, so the model always has a data array.
	 */
	private void clearTabledate() {
		((PnProcessRefTableModel)getTable().getRealModel()).setData(new WfProcess[0]);
	}
	
	public void init()
    {
		btn_pageingNext	=	new GuiButton(new GuiAction(pageNextActionId , this));
		btn_pageingPrev	=	new GuiButton(new GuiAction(pagePrefActionId , this));
		
		// Both paging buttons stay disabled until the first load result enables them.
		setPageNext(false);
		setPagePref(false);
		
		// The "*" starting text is passed unchanged to wfGetProcessList. The select action routes
		// through doAction to reload, which restarts at page 1.
		txt_referenzNr.setText("*");
		txt_referenzNr.addAction(new GuiAction(GuiTextField.SELECT_ACTION,this));
		
		chk_nurOffene.setSelected(true);
		chk_nurOffene.setMinimumSize(new Dimension(100,21));
		chk_nurOffene.setPreferredSize(new Dimension(100,21));
        
		cbo_users.setMinimumSize(new Dimension(80,21));
		cbo_users.setPreferredSize(new Dimension(200,21));
		
		cbo_Typ.setMinimumSize(new Dimension(80,21));
		cbo_Typ.setPreferredSize(new Dimension(200,21));
		
		pageingSpan.setMinimumSize(new Dimension(50,21));
		pageingSpan.setPreferredSize(new Dimension(50,21));
		pageingSpan.setValue(28);
		
        page_count.setText(" / ");
		
		// Page size field, row range text, filtered marker, and then the buttons between two
		// weighted spacers.
		pageingPanel.add(new GuiLabelComponent(78056, pageingSpan) );
		pageingPanel.add(page_count );
		pageingPanel.add(lbl_filtered );
		pageingPanel.add(new GuiVSpace(), pageingPanel.next().weight(1,0));
		
		
		pageingPanel.add(btn_pageingPrev );
		pageingPanel.add(btn_pageingNext );
		pageingPanel.add(new GuiVSpace(), pageingPanel.next().weight(1,0));
		
		addTop(lbl_referenzNr, 0, 0);
		addTop(txt_referenzNr, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER
                ,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(lbl_cbo_Typ, 2, 0);
		addTop(cbo_Typ, 	new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER
                ,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(lbl_cbo_users, 4, 0);
		addTop(cbo_users, 	new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER
                ,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(chk_nurOffene, 6, 0);
		
		// The table must exist before any getTable() call below, and before refreshGui clears its
		// model.
		createSumTable(new PnProcessRefTableModel(null));
        addBottom(pageingPanel , new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER
                ,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        
        lbl_filtered.setVisible(false);
		
		getTable().addFilterListener(new FilterListener()
		{
			public void filterChanged() 
			{	
				lbl_filtered.setVisible(getTable().isFiltered());
			}
		});
		
		getTable().addMouseListener(this);
		getTable().setPopupHandler(this);
		
		// Runs before the two listeners below are attached, so filling the combos here does not
		// fire their clear and refill handlers.
		refreshGui();
		
		chk_nurOffene.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				fillPersCboBox();
			}	
			
		});
		
		// A type change clears the table and refetches the users for that type. It does not reload
		// the processes; that waits for the next explicit load.
		cbo_Typ.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				clearTabledate();
				fillPersCboBox();
			}	
			
		});

    }
	
	//
	// Paging
	// ================================================================
	public void setPageNext(boolean val) {
		btn_pageingNext.setEnabled( val );
	}
	public void setPagePref(boolean val) {
		btn_pageingPrev.setEnabled( val );
	}
	/**
	 * reloadThis sets this to the row range of the page just loaded.
	 */
	public void setPageCountText(String text) {
		page_count.setText(text);
	}
	
	//
	// Functionen
	// ================================================================

	

	private void fillTypCboBox() {
    	
		// The first entry of WfTyp.getWfTypeList() is skipped and the resource string is put in
		// its place, so every real type keeps its own entry after index 0.
		cbo_Typ.removeAllItems();
		
		Iterator<WfTyp> iter	=	WfTyp.getWfTypeList().iterator();
		
		// erster Eintrag wird durch "alle" ersetzt
		iter.next();
		cbo_Typ.addItem(resPool.getString(56905));
		
		while (iter.hasNext()) 
			cbo_Typ.addItem(iter.next());
		
		
	}
	
	/**
	 * Rebuilds the user combo: first the "all" entry with pers id 0, then the users returned for
	 * the werk, the open-only flag and the selected type. The users are sorted case-insensitively
	 * by toString, and the entry matching the logged-in user is preselected.
	 */
	private void fillPersCboBox()
    {
        setWaitCursor();

        cbo_users.removeAllItems();

        WfUserGrpItem allUser = new WfUserGrpItem();
        allUser.setPersId(0);
        allUser.setName(resPool.getString(56905));

        cbo_users.addItem(allUser);

        WfUserGrpItem userGroupItem = new WfUserGrpItem();
        userGroupItem.setName(MesContext.instance().getUser().getPersStamm().getName());
        userGroupItem.setVorName(MesContext.instance().getUser().getPersStamm().getVorname());

        // The current user is built as a WfUserGrpItem so that its toString formats the same way
        // as the list entries; the match is case-insensitive.
        String currentUser = userGroupItem.toString();
        int currentUserIndex = 0;
        // Starts at 1 because index 0 is the "all" entry. Example: sorted users [Abel, Me, Zorn]
        // give Me the combo index 2. If no entry matches, currentUserIndex stays 0 and "all" is
        // selected.
        int index = 1;
        
        int wfTyp = 0;
        
		Object obj	=	cbo_Typ.getSelectedItem();
		// The instanceof check also covers the String entry at index 0 and an empty combo, and
		// both leave wfTyp at 0.
		if ( obj != null && obj instanceof WfTyp )
			wfTyp	=	((WfTyp)obj).getWfTyp();
        
        try
        {
            List<WfUserGrpItem> userGrpItemList = ServiceLocator.getService(WorkflowService.class)
                    .wfGetAllWfUserInWerk(
                            MesContext.instance().getSessionContext(),
                            MesContext.instance().getWerkId(),
                            chk_nurOffene.isSelected(),
                            wfTyp);

            if (userGrpItemList != null && userGrpItemList.size() > 0)
            {
                WfUserGrpItem[] users = new WfUserGrpItem[userGrpItemList.size()];
                userGrpItemList.toArray(users);
                
                Arrays.sort(users, new Comparator<WfUserGrpItem>()
                {
                    public int compare(WfUserGrpItem o1, WfUserGrpItem o2)
                    {
                        return o1.toString().toUpperCase().compareTo(o2.toString().toUpperCase());
                    }
                });
                
                WfUserGrpItem element;
                for (int i = 0; i < users.length; i++)
                {
                	element = users[i];
                    cbo_users.addItem(element);

                    if (element.toString().equalsIgnoreCase(currentUser))
                    {
                        currentUserIndex = index;
                    }

                    index++;
                }
                
                cbo_users.setSelectedIndex(currentUserIndex);
            }
        }
        catch (Throwable th)
        {
            // After a failure the combo keeps only the "all" entry. No return is made, so the
            // finish cursor below is still queued.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        setFinishCursor();
    }

 
    @MesToolBarListener(MesToolBarAction.Print)
	public void toolbarPrint()
    {
        // An empty application string is handed on to exportToApplication.
        exportToHtml("");
    }

    @MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String extApp)
    {
        Vector<String> text = new Vector<String>();
        String title = resPool.getString(69649, "Benutzergruppen");
        // The text vector is passed empty; getTransferData builds the export from the table under
        // the given title.
        getTable().getTransferData(title, text).exportToApplication(extApp);
    }
    
    // ================================================================
    public CoreElement produceElement() 
    {
        String title = resPool.getString(69649, "Benutzergruppen");
        // Uses the same title and default text as exportToHtml.
        return getTable().produceTitledTable(null, title);
    }
    
    //

	private WfProcess getSelectedRowData()
    {
        // The sorted view row is passed to getRecord. Returns null when nothing is selected, and
        // callers such as infoDruck and getPopupMenu test for that.
        int row = getTable().getSelectedRowSorted();
        if(row == -1)
        {
            return null;
        }

        return (WfProcess) ((PnProcessRefTableModel)getTable().getRealModel()).getRecord(row);
    }
	
	
    public void mouseClicked(MouseEvent e)
    {
        if (e.getClickCount() == 2)
        {
            showDialog();
        }
    }

    // Ungenutzte MouseListener Methoden
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}
    public void mousePressed(MouseEvent e){}
    public void mouseReleased(MouseEvent e){}
    
    private void showDialog()
    {
        // After setVisible returns, the selected row's state is read again. States 10 and -10 skip
        // the reload, and any other state reloads the current page. The old row index is then
        // reselected later.
        WFRunProcessDialog dialog = new WFRunProcessDialog(MesContext.instance().getWerkId(), getSelectedRowData());
        dialog.setVisible(true);

        int row = getTable().getSelectedRow();
        if(row != -1 && row <= getTable().getRowCount())
        {
            long state = getSelectedRowData().getWfState();
            if(state != 10 && state != -10)
            {
                reloadThis();
            }
            getScrollPane().setRowSelectedLater(row);
        }
    }
	
	/**
	 * Builds an HTML report: the reference header with its description text, then one fieldset per
	 * process position. Each fieldset shows the name, description, required state, state stamp,
	 * signup, the responsible persons, the position and state texts, and an outcome line. The
	 * report is rendered in the browser. It returns without output when nothing is selected or the
	 * reference lookup fails.
	 */
	public void infoDruck() {
	
		if (getSelectedRowData()		==	null)	return;
		
		WfRef	parentInfos	=	null;
		
		try {
			parentInfos = ServiceLocator.getService(WorkflowService.class).wfGetWfRef(
					MesContext.instance().getSessionContext(), 
					this.getSelectedRowData().getWfRefId());
			
		}catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		if ( parentInfos				==	null)	
			return;
		
		HtmlContainer	container		=	new HtmlContainer("Information.html");
		PrintStream		out				=	container.createPrintStream("Information.html");
		String 			titel			=	resPool.getString(69655) + " " + resPool.getString(69758) ;

		HtmlContainer.streamHtmlHeader(out, titel);		
		
		out.println("<table celpadding='5' cellspacing='5' >");
		out.println("<tr><td style='text-align:left'><h2>"+titel +"</H2> ");
		
		out.println("<br>");
		// Values from the data are passed through escapeHtml before bold, because bold inserts its
		// argument unchanged.
		out.println(resPool.getString(58672 )+":" + bold(escapeHtml(parentInfos.getName())) );
		
		out.println("<br>");
		out.println(resPool.getString(68162 )+":" + bold(escapeHtml(parentInfos.getDescription()))  );
		
		out.println("<br>");
		out.println(resPool.getString(58653 )+":" + bold(DateStringFormatter.globalDateTimeFormat.format(parentInfos.getValidFrom()))  );
		
		out.println("<br>");
		out.println(resPool.getString(58601 )+":" + bold(DateStringFormatter.globalDateTimeFormat.format(parentInfos.getValidTo()))  );
		
		out.println("<br>");
		out.println(resPool.getString(69727 )+":" + bold(escapeHtml(WfTyp.getWfTypBez(this.getSelectedRowData().getWfTyp())))  );
		
		out.println("<br>");
		out.println(resPool.getString(69729 )+":" + bold(escapeHtml(this.getSelectedRowData().getIdent()) ) );
		
		//Beschreibung
		out.println("<br><br>");
		// getTextByCode returns "-" when the reference has no text id (id 0 or less).
		out.println( getTextByCode(parentInfos.getWfTxtId() , resPool.getString(69655) + 
				                                  " " + 
				                                  resPool.getString(69648)+ ":")
		);
		
		out.println("<br>");
		out.println("<hr style='border-width:medium; border-color:#000000; border-style:dashed'>");
		
		out.println("<br>");
		
		//
		// alle positionen durch iterieren
		Iterator<WfProcessPos> iter	=	this.getSelectedRowData().getWfProcessPosList().iterator();
	
		while (iter.hasNext() ) 
		{
			WfProcessPos	element	=	iter.next();
			
			// True when signup is not 1 and required is 2. It picks the outcome line below that
			// names no person.
			boolean 		autokommitedpos	=	(element.getSignup() != 1) && (element.getRequired() == 2);
			
			out.println("<fieldset style='padding-left:5px'> <legend>");
			
			out.println(  resPool.getString(74762) + " " + bold( "" + element.getPosNr() ) )  ;
			
			out.println("</legend>");
			
			out.println(resPool.getString(58672 )+":" + bold(escapeHtml(element.getWfPosName())) );
		
			out.println("<br>");
			out.println(resPool.getString(68162 )+":" + bold(escapeHtml(element.getWfPosDesc()) ) );
			
			out.println("<br>");
			// The required value is used directly as an index into the REQUIRED_STATESList.
			out.println(resPool.getString(69644 )+":" + bold(WfPos.getREQUIRED_STATESList().get(element.getRequired())));
			
			out.println("<br>");
			if (element.getStateStamp() == null)
				element.setStateStamp(new Date(0));
			out.println(resPool.getString(58541 )+":" + bold(DateStringFormatter.globalDateTimeFormat.format(element.getStateStamp())) );
			
			out.println("<br>");
			if (element.getSignup() == 1 )  {
				out.println(resPool.getString(69764 )+":" + bold(resPool.getString(69765)));
			}
			else {
				out.println(resPool.getString(69764 )+":" + bold(resPool.getString(69768) + " " + resPool.getString(69765)));
			}
			//ende freigabe
			
			out.println("<br>");
			// Verantwortlichen auflösen
			out.println(resPool.getString(69606 )+":"); 
				
				Iterator<WfPersonInfo> iter1	=	element.getWfPersonInfoList().iterator();
				int i	=	0;
				while (iter1.hasNext()) 
				{
					WfPersonInfo	person	=	iter1.next();
					
					
					// The separator goes before every person except the first. Three persons print
					// as A, B, C.
					if (i++ != 0 )
						out.print(", ");
					
					out.println(bold( escapeHtml(person.getPersVorname() +" "+ person.getPersName())) );
				}
			
			//aus Referenz zu Position 
			try {
				// Looks up the reference position with the same position number and uses only the
				// first match. A text id of 0 adds nothing. A failure is printed, and the loop
				// goes on with the next position.
				List<WfPos> listi	=	ServiceLocator.getService(WorkflowService.class).wfGetWfPosbyRefID(MesContext.instance().getSessionContext(), parentInfos.getId() , element.getPosNr());
				if (listi.size() > 0) {
					WfPos	posti	=	listi.get(0);
					if (posti.getWfTxtId() != 0)
						out.println(getTextByCode(posti.getWfTxtId(), " " + resPool.getString(69648)  + ": <br> "));
				}
			
			}catch (Exception exc) {
				exc.printStackTrace();
			}
			
			out.println(
					getTextByCode(element.getStateWfTxtId(), " "+ resPool.getString(69760)  + ": <br> ")
			);
			
			out.println("<table style=\"width:100%\"><tr><td style=\"text-align:left;width:100%\">");
			
			Iterator<WfPersonInfo> iter2	=	element.getWfPersonInfoList().iterator();
			
			while (iter2.hasNext()) 
			{
				WfPersonInfo	person	=	iter2.next();
				
				// Only the first person that matches one of the three cases prints an outcome
				// line, and the loop then stops. For state 10 with autokommitedpos, the first
				// person already matches and no name is printed. If no case matches, no line is
				// printed.
				if (element.getState() == 10 && person.getPersId() == element.getStatePersId() && !autokommitedpos) {
					out.println(bold( 
							resPool.getString(69762) + " " +
							escapeHtml(person.getPersVorname() +" "+ person.getPersName())) 
					);
					break;
				}else if	
					(
						element.getState() == -10 && person.getPersId() == element.getStatePersId() && !autokommitedpos) {
							out.println(bold( 
									resPool.getString(69761) + " " +
									escapeHtml(person.getPersVorname() +" "+ person.getPersName())) 
					);
							break;
				}else if
					(
						element.getState() == 10 && autokommitedpos
					) {
							out.println(bold( resPool.getString(69763) + ":") );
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
		
		BrowserRenderer.getInstance().render(container);
	}


	private String bold(Object str) {
		return "<b>" +str +"</b>";
	}
	/**
	 * String.valueOf turns null into the text "null". Example: a<b & 'c' becomes a&lt;b &amp;
	 * &#39;c&#39;.
	 */
	private static String escapeHtml(Object value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 * Titel is inserted without escaping, because callers pass resource text and "<br>" markup.
	 * The text id is loaded from WorkflowService, and each line becomes a bold line in a fieldset.
	 * Any failure is reported and yields "Text Error ".
	 */
	private String getTextByCode(long txtCode , String Titel) {
	
		try {
			
			if (txtCode <= 0)
				return "-";
			
			StringBuffer 	strBuff	=	new StringBuffer();
			
			strBuff.append("<table  style=\"width:100%\"><tr><td style=\"text-align:left;width:100%\">");
			strBuff.append("<fieldset style='padding-left:5px'> <legend>");
			strBuff.append(Titel);
			strBuff.append("</legend>");
			strBuff.append("<br>");
			
			WfTxt	textObj		=	ServiceLocator.getService(WorkflowService.class).wfGetWfTxt(MesContext.instance().getSessionContext() , txtCode);
			
			List<String> textList	=	textObj.getWfTextList();
			
	        Iterator<String> iter	=	textList.iterator();
	        
	        while (iter.hasNext()) {
	        	String element = iter.next();	
	        	// Escaping comes before the newline replacement, so the inserted <br> tags are not
	        	// escaped again.
	        	element = escapeHtml(element).replaceAll("\n", "<br>");
	        	strBuff.append(bold(element)).append("<br>");
	        }
	        
	        strBuff.append("<br>");
	        strBuff.append("</fieldset>");
	        strBuff.append("</td></tr></table>");
	    
	        return strBuff.toString();
	        
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return "Text Error ";
	}
	
    @MesToolBarListener(MesToolBarAction.Load)
	public void reload()
    {
    		// Starts again at the first row before the query.
    		pageFrom = 1;
    		reloadThis();
    }
    
    /**
     * Runs the query off the event thread. It reads the filter widgets, fetches one page starting
     * at pageFrom, and hands the button states, the range text and the rows to the event thread.
     */
    private void reloadThis() {
    	new MesProgressBarThread(69665) {
    		
			protected void runJob() 
			{
				setWaitCursor();
				
				try 
				{
					final String txt_bis		= resPool.getString(69605);
					final String txt_zeile		= resPool.getString(80097);
			        // pers_id is used only when the user combo has no selected item. Otherwise the
			        // item's id is used, and id 0 turns the user filter off through the user_id !=
			        // 0 argument.
			        long user_id = pers_id;

			        
			        Object obj	=	cbo_users.getSelectedItem();
			        if ( obj != null ) 
			        	user_id	=	((WfUserGrpItem)obj).getPersId();
			        
			        int wfTyp = 0;
					obj	=	cbo_Typ.getSelectedItem();
					if ( obj != null && obj instanceof WfTyp )
						wfTyp	=	((WfTyp)obj).getWfTyp();
			        
					// Paging
					final PagingList<WfProcess> listi = ServiceLocator.getService(WorkflowService.class).wfGetProcessList(
			        		MesContext.instance().getSessionContext() , 
			        		MesContext.instance().getWerkId() , 
			        		chk_nurOffene.isSelected(), 
			        		user_id != 0,
			        		user_id, 
			        		wfTyp, 
			        		txt_referenzNr.getText() , 
			        		pageFrom,
			        		pageingSpan.getValue());
			        
			        GuiUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							setPageNext(listi.hasMore());
							// The previous button is enabled only away from the first row; the
							// next button follows hasMore on the returned page.
							setPagePref(pageFrom != 1);
						}
					});
			        
			        // Example: start position 29 and result size 28 show rows 29 to 56. An empty
			        // page shows the start followed by start minus 1.
			        setPageCountText( txt_zeile + " " + listi.getStartPosition()+ " " + txt_bis + " " + ( listi.getStartPosition() + listi.getResultSize() - 1));
		    
			        final WfProcess[] data = listi.getList().toArray(new WfProcess[listi.getList().size()]);
			        
			        GuiUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							((PnProcessRefTableModel)getTable().getRealModel()).setData(data);
							// The finish cursor is reset only after the data reaches the table. If
							// the query throws, the catch block below resets the wait cursor set
							// above instead.
							setFinishCursor();
						}
					});
			        
				}catch(Throwable th) {
					// The cursor is reset here because the invokeLater that would reset it is
					// never queued after a failure.
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					setFinishCursor();
				}
		          
			}
		}.start();
    }

	/**
	 * The command strings match the ones given to the two menu items in getPopupMenu.
	 */
	public void actionPerformed(ActionEvent e) {
		
		if ( "Oeffnen".equals(e.getActionCommand()) ) 
			showDialog();
		
		if ( "info druck".equals(e.getActionCommand()) ) 
			infoDruck();
	}

	public void doAction(GuiAction action) {
		
		if (action.getActionId().equals(GuiTextField.SELECT_ACTION)) 
		{
			reload();
			return;
		}
		  
		if (action.getActionId().equals(pagePrefActionId)) 
		{
			// The offset is clamped at 1. Example: pageFrom 29 with span 28 gives 1. If the span
			// was raised to 50 in the meantime, 29 - 50 = -21, which also becomes 1.
			pageFrom -= pageingSpan.getValue();
			
			if (pageFrom <= 1) 
				pageFrom = 1;
			
			reloadThis();
			return;
		}
		
		if (action.getActionId().equals(pageNextActionId)) 
		{
			// No upper bound is checked here; the next button is enabled only while the last page
			// reported hasMore.
			pageFrom += pageingSpan.getValue();
			reloadThis();
			return;
		}
	}
    
	public JPopupMenu getPopupMenu()
    {
        if (poup == null)
        {
            poup = new JPopupMenu();
		    mnGOGOGO = new EWMenuItem(resPool.getString(69678),"Oeffnen",this,poup);
		    mnPrint = new EWMenuItem(resPool.getString(69755),"info druck",this,poup);
        }

        // The enable state is computed again on each call, so both items are disabled when no row
        // is selected.
        WfProcess row = getSelectedRowData();
        boolean generell = (row != null);
        mnGOGOGO.setEnabled(generell);
        mnPrint.setEnabled(generell);
        
        return poup;
    }
	
	private void setWaitCursor() 
	{
		Runnable UI_JOB = new Runnable()
		{
			public void run()
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			}
		};
		
		// The cursor change is posted with invokeLater, so this can be called from the worker
		// thread in reloadThis as well as from the event thread.
		GuiUtilities.invokeLater(UI_JOB);
	}
	
	private void setFinishCursor() 
	{
		Runnable UI_JOB = new Runnable()
		{
			public void run()
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		};
		
		// Posted the same way as setWaitCursor, so it runs after any update already queued on the
		// event thread.
		GuiUtilities.invokeLater(UI_JOB);
	}
	
	
}
