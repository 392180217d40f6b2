/*
 * Builds an abstract panel for searching by attribute code values of one attribute type and paging
 * the results into a tree table. The constructor gives inputMap one empty field list per code and
 * creates the fixed widgets. initLayout then adds a read-only code field and an editable value
 * field per code, and finishSearchPanel adds the dates, the load button and the split panes. The
 * load button, the limit field and the paging methods each start an AttribUsageThread. That thread
 * calls loadAttributes and updatePagingTable and keeps hasMorePages, pagingStartPosition,
 * pagingResultSize and currentPage in step with the tree table.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.ExportTag;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.listener.PageingAttributeListener;
import com.peldato.gui.table.AutoAdjustingTable;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Registered as the load button's ActionListener and as the tree table's paging listener in
 * initAlwaysPresentComponents.
 */
public abstract class AttributeUsagePanel extends JPanel implements ActionListener, PageingAttributeListener, CoreElementProducer, MesActivateable {

	private static final long serialVersionUID = 8361482270404904764L;
	
	public static final GuiActionId SHOW_HISTORY = new GuiActionId(72757, 76512);
	
	/**
	 * Identifies an action as load action for the pagingThread
	 */
	private final int LOAD = 0;
	/**
	 * Identifies an action as next action for the pagingThread
	 */
	private final int NEXT = 1;
	/**
	 * Identifies an action as prev action for the pagingThread
	 */
	private final int PREV = 2;
	//editable input field
	protected JTextField attributeCodeTextField;
	//editable input field
	protected JTextField attributeValueTextField;
	/*DISPLAY ALWAYS*/
	protected GuiComboBox searchModes;	

	/**
	 * Created unticked and placed in the form by finishSearchPanel; this class never reads its
	 * state.
	 */
	protected JCheckBox loadAllAttributes;
	
	/**
	 * Start of the search period, preset from Datum.getSearchDateFrom; it is package-private,
	 * unlike the other widgets.
	 */
	GuiDatePicker<GuiDateField> dateFrom;
	
	/**
	 * End of the search period, preset to Datum.getLastDate and exposed through getDateTo.
	 */
	GuiDatePicker<GuiDateField> dateTo;
	
    
    /**
     * The attribute type this panel stands for.
     */
    protected MesAttributeType type;
    /**
     * Input fields per attribute code.
     */
    protected Map<AttributeCodeDataObject, List<GuiTextField>> inputMap = new HashMap<AttributeCodeDataObject, List<GuiTextField>>();
  

    protected AttributesController controller;
       
    /**
     * Disabled whenever a search thread is started and re-enabled in that thread's finally block,
     * so it stays off while a page is loading.
     */
    protected MesLoadButton searchButton;
    
    /**
     * Shared form builder: the constructor creates it, initLayout and then finishSearchPanel
     * append rows to it, and finishSearchPanel takes the finished panel from it.
     */
    protected DefaultFormBuilder builder;
    
	/**
	 * Shortcut to the GUI resource pool.
	 */
	protected ResourcePool resPool = ResourcePool.getInstance();

    /**
     * Placed in the history panel below the results; this class creates and places it but never
     * fills it.
     */
    protected MesTable historyTable;

    
	/**
	 * Backs the tree table; the root is hidden and root handles are shown, so top-level result
	 * nodes appear as expandable rows.
	 */
	protected GuiTree tree;
	
    protected MesTreeTable treeTable;
    

    /**
     * Paging state copied from the last PagingList. Start and size stay -1 until the first load,
     * and next and prev compute their start positions from these two values.
     */
    protected boolean hasMorePages = false;
    protected int pagingStartPosition = -1;
    protected int pagingResultSize = -1;
    /**
     * Page number shown in the tree table: load sets it to 0 for an empty result or 1 otherwise,
     * next adds one, and prev subtracts one unless it is already 1.
     */
    protected int currentPage = 1;
    
 
    
    /**
     * Holds the tree table above the history panel; it exists only after finishSearchPanel has
     * run.
     */
    protected GuiSplitPane bottomSplitPane;
    protected GuiSplitPane mainSplitPane;

    protected JPanel historyPanel;

    private PropertyChangeListener focusScrollListener;

	/**
	 * givenAttributeCodes must not be null, or forEach throws. Codes that are equal by equals
	 * share one inputMap entry, because HashMap keys are unique. The form itself is not built
	 * here; initLayout and finishSearchPanel do that afterwards.
	 */
	public AttributeUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller) {
        super();		
		this.type = givenType;
		this.controller = controller;
		
		givenAttributeCodes.stream().forEach(givenAttributeCode -> {			
			// Each code starts with an empty field list; buildAttributeCodePanel later adds its
			// value field.
			final List<GuiTextField> list = inputMap.put(givenAttributeCode, new LinkedList<GuiTextField>());
		});	
        
        setLayout(new FormLayout("fill:pref:grow", "fill:min:grow"));
        
        // The root LayoutMap is application-wide, so the labeledInput alias registered here is
        // visible to every FormLayout that uses $labeledInput.
        final LayoutMap lMap = LayoutMap.getRoot();
        lMap.columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");
        
        // A 17dlu indent followed by three label/gap/field groups separated by 7dlu gaps gives
        // twelve columns in all.
        FormLayout usagesLayout = new FormLayout("17dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput");
        this.builder = new DefaultFormBuilder(usagesLayout);       
       
        initAlwaysPresentComponents();

        // Must come after initAlwaysPresentComponents, which creates treeTable. Selecting a limit
        // starts a fresh load from row 1, just as the load button does; actionPerformed ignores
        // its null event.
        this.treeTable.getLimitInputField().createAddAction(GuiNumberIntegerField.SELECT_ACTION, new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                AttributeUsagePanel.this.actionPerformed(null);

            }
        });       
    }

    /**
     * Call after the constructor and before finishSearchPanel, because the attribute code rows
     * must sit above the date and button rows. Offset 1 afterwards makes later rows start after
     * the indent column.
     */
    protected void initLayout() {
        
    	builder.opaque(false);
    	
    	this.builder.lineGapSize(Sizes.DLUY7);
		
		buildAttributeCodePanel();	
		this.builder.leadingColumnOffset(1);
    }

	/**
	 * Adds the entered attribute values as conditions to the
	 * plant attribute search object 
	 * @param search
	 */
	protected void setInputValuesForSearchObject(PlantAttributeSearchObject search) {
		// Every registered value field yields one condition for its code. Input is trimmed, and
		// text that is empty after trimming is passed as null, so "  " becomes addCondition(code,
		// null).
		inputMap.forEach((attributeCode, inputFields) -> {
			inputFields.forEach(inputTextField -> {
				String attributeValue = inputTextField.getValue().trim();				
				if (attributeValue.isEmpty()) {
					attributeValue = null; 
				}
				search.addCondition(attributeCode.getCode(), attributeValue);
			});
		});
	}

    /**
     * Print toolbar action; it delegates to exportToApplication with an empty application name.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void print() {
    	exportToApplication("");
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToApplication(String externalApplication) {
    	ExportTag exportTag = ExportTag.getByExternalApp(externalApplication, null);
    	// Export happens only when the lookup yields ExportTag.NONE; for any other tag the method
    	// does nothing. The text vector handed on is empty.
    	boolean exportTagExists = ! exportTag.equals(ExportTag.NONE);
    	if (!exportTagExists) {
        	String title = resPool.getString(90416);
            Vector<String> text = new Vector<String>();
			this.treeTable.exportToApplication(externalApplication, title, text);        		
    	}
    }

	/**
	 * On activation, New, Edit and Delete are switched off in the suite toolbar; this panel has
	 * toolbar handlers only for Print and Applications.
	 */
	public void mesActivate() {
		MesSuite.instance().getToolBar().setActionsEnabled(false,
				new MesToolBarAction[] {
                    MesToolBarAction.New, 
                    MesToolBarAction.Edit, 
                    MesToolBarAction.Delete });
	}    
    
    /**
     * Starts a load from the first row. The event is never read, which is why the limit field can
     * call this with null.
     */
    public void actionPerformed(ActionEvent e) {
    	this.searchButton.setEnabled(false);
    	startSearchThread(LOAD);
    }

    /**
     * Clears the button and both paging flags before the thread starts, so none of them can
     * request another page meanwhile; the thread's next sets the flags again from the result. If
     * loading throws, the flags stay off and only the search button comes back.
     */
    public void nextPage() {
		this.searchButton.setEnabled(false);
		this.treeTable.setHasNextPage(false);
		this.treeTable.setHasPreviousPage(false);			
		startSearchThread(NEXT);
	}

	/**
	 * Mirrors nextPage but starts a PREV load.
	 */
	public void prevoiusPage() {
		this.searchButton.setEnabled(false);
		this.treeTable.setHasNextPage(false);
		this.treeTable.setHasPreviousPage(false);			
		startSearchThread(PREV);
	}

	/**
	 * Creates the widgets that do not depend on the attribute codes. It is called only from the
	 * constructor, before anything uses treeTable or searchButton.
	 */
	private void initAlwaysPresentComponents() {
		
		this.searchButton = new MesLoadButton();
		searchButton.getWrappedComponent().addActionListener(this);
		
		List<Value2StringPair<PlantAttributeSearchObject.SearchMode>> modes = new LinkedList<Value2StringPair<PlantAttributeSearchObject.SearchMode>>();
		// Each combo entry pairs a SearchMode with an uppercased resource label, so the selected
		// value carries the mode itself rather than its text.
		modes.add(new Value2StringPair<PlantAttributeSearchObject.SearchMode>(PlantAttributeSearchObject.SearchMode.OR, resPool.getString(58495).toUpperCase()));
		modes.add(new Value2StringPair<PlantAttributeSearchObject.SearchMode>(PlantAttributeSearchObject.SearchMode.AND, resPool.getString(58625).toUpperCase()));
		
		this.searchModes = new GuiComboBox();
		this.searchModes.setValues(modes.toArray());
		
		this.loadAllAttributes = new JCheckBox();
		
		this.dateFrom = new GuiDatePicker<GuiDateField>();
        this.dateFrom.setDate(Datum.getSearchDateFrom());                 
        this.dateTo = new GuiDatePicker<GuiDateField>();
        this.dateTo.setDate(Datum.getLastDate());
        
        this.tree = new GuiTree();
        tree.getWrappedComponent().setRootVisible(false);
        tree.getWrappedComponent().setShowsRootHandles(true);
        
    	// The anonymous subclass assigns table before calling super.initialize, so the base
    	// initialization runs with an AutoAdjustingTable in place.
    	this.treeTable = new MesTreeTable(this.tree) {
			private static final long serialVersionUID = -4399324496146938230L;

			@Override
			protected void initialize(String tableId) {
				this.table = new AutoAdjustingTable();
				super.initialize(tableId);
			}     
		};		
		
		this.treeTable.getScr().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		this.treeTable.getScr().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		this.treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// setzt die Implementierung für das Auslesen der Tabellen-Daten
		this.treeTable.setPageingListener(this);
		// The table starts with no page number and no page info until the first load sets them.
		this.treeTable.setCurrentPage(0);
		this.treeTable.setPageInfo(null);
		this.treeTable.doOptimaleSpaltenBreite();
		
    	// Uses the same AutoAdjustingTable substitution as the tree table.
    	this.historyTable = new MesTable() {
			private static final long serialVersionUID = -5665903689049372124L;

			@Override
			protected void initialize(String tableId) {
				this.table = new AutoAdjustingTable();
				super.initialize(tableId);
			}     
		};
		this.historyTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		this.historyTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
	
    /**
     * Adds one row per inputMap entry, holding a read-only code field and a mandatory value field.
     * Fields are numbered in HashMap iteration order, which need not match the order of the codes
     * passed to the constructor.
     */
    private void buildAttributeCodePanel() {
    	
    	this.builder.appendSeparator(resPool.getString(90434));    	

    	LayoutMap.getRoot().columnPut("labeledCodeInput", "left:pref, 3dlu, [pref, 65dlu]:grow");
    	FormLayout layout = new FormLayout("17dlu, $labeledCodeInput, 17dlu, $labeledCodeInput");
        DefaultFormBuilder codeBuilder = new DefaultFormBuilder(layout);
        codeBuilder.opaque(false);
        codeBuilder.leadingColumnOffset(1);

    	// An AtomicInteger is used because the lambda can only capture effectively final locals;
    	// it yields the suffixes 0, 1, 2 in turn.
    	AtomicInteger counter = new AtomicInteger();
    	
        inputMap.forEach((attributeCode, list) -> {        
       	   
        	int currentCount = counter.getAndIncrement();

               JTextField codeTextfield = new JTextField(19);
	            codeTextfield.setText(attributeCode.getCode());
	            // The code field is display-only and skipped by focus traversal, so tabbing moves
	            // between value fields only.
	            codeTextfield.setEditable(false);
	            codeTextfield.setFocusable(false);
	            codeTextfield.setName(String.format("CodeTextField_%d", currentCount));
               
               GuiTextField valueTextfield = new GuiTextField();
               valueTextfield.setName(String.format("ValueTextField_%d", currentCount));
               valueTextfield.setMandatory(true);

               // Adding the field to the map's list is what lets setInputValuesForSearchObject
               // read it later.
               list.add(valueTextfield);
   			    			   
               // Each row restarts at column 2, just after the indent, and the code and value take
               // the first two labeled groups.
               codeBuilder.setColumn(2);
               codeBuilder.append(resPool.getString(57859) + ":", codeTextfield);
               codeBuilder.append(resPool.getString(71581) + ":", valueTextfield);

               codeBuilder.nextLine();
		});            
            
        JPanel codePanel = codeBuilder.getPanel();
        
        // Registered on the application-wide focus manager while the panel is displayed (addNotify,
        // removeNotify). When focus lands inside codePanel, the
        // focused field's parent scrolls it into view, which matters once the panel sits in the
        // scroll pane below.
        this.focusScrollListener = new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                // ignore change to null focus owner
                if (evt.getNewValue() instanceof JComponent) {
                    final JComponent child = (JComponent) evt.getNewValue();
                    if (codePanel.isAncestorOf(child)) {
                        ((JComponent) child.getParent()).scrollRectToVisible(child.getBounds());
                    }
                }
            }
        };
        
        // With four or more codes the panel goes into a borderless scroll pane with a preferred
        // height of 47 dialog units, so five codes give five rows that scroll inside that fixed
        // height.
        if (inputMap.keySet().size() > 3) {
            JScrollPane scroll = new JScrollPane(codePanel);
            scroll.setBorder(BorderFactory.createEmptyBorder());
            // only scroll 3 rows at a time
            scroll.setPreferredSize(new Dimension(0, Sizes.dialogUnitYAsPixel(47, scroll)));
            // Spans every column of the outer form.
            this.builder.append(scroll, this.builder.getColumnCount());
            this.builder.nextLine();	               	            	
		} else {
			this.builder.append(codePanel, this.builder.getColumnCount());
			this.builder.nextLine();
		}
        	        
        // The AND/OR choice appears only with two or more codes. The offset is raised to 5 for
        // this one row to move it into a later column group, then set back to 1.
        if (inputMap.keySet().size() > 1) {
        	this.builder.leadingColumnOffset(5);
        	this.builder.append(resPool.getString(90618) + ":", this.searchModes);
            this.builder.nextLine();
            this.builder.leadingColumnOffset(1);
		}

    }
    
    /**
     * Call once, after initLayout. It completes the form and attaches everything to this panel,
     * and historyPanel and bottomSplitPane exist only after it runs.
     */
    protected void finishSearchPanel() {
        this.builder.append(resPool.getString(60551) + ":", this.dateFrom);
        this.builder.append(resPool.getString(60550) + ":", this.dateTo);
        this.builder.nextLine();      
        this.builder.appendSeparator(resPool.getString(90539));       
        this.builder.append(resPool.getString(90540) + ":", this.loadAllAttributes);
        // Jumps to the last column so the load button sits at the right end of the row.
        this.builder.setColumn(this.builder.getColumnCount());
        this.builder.append(this.searchButton);
        
        this.builder.nextLine();
        
        JPanel usagesPanel = this.builder.getPanel();
        usagesPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        //init History panel
        this.historyPanel = new JPanel(new FormLayout("fill:min:grow, 7dlu, 10dlu", "10dlu, 3dlu, fill:min:grow"));
        // Row 1 holds the title label and the close button; row 3 holds the history table across
        // all three columns.
        this.historyPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JButton closeButton = new JButton();        
        closeButton.setIcon(this.resPool.getImageIcon(67069));
        closeButton.addActionListener(new ActionListener() {
        	
            public void actionPerformed(ActionEvent actionEvent) {
            	AttributeUsagePanel.this.historyPanel.setVisible(false);
            	// Closing hides the panel and moves the divider to 1.0, giving the whole lower
            	// area back to the tree table, which is the state it starts in.
            	AttributeUsagePanel.this.bottomSplitPane.setDividerLocation(1.0);
            	AttributeUsagePanel.this.bottomSplitPane.setDividerVisible(false);
            }
      });
        
        this.historyPanel.add(new JLabel(this.resPool.getString(70066)), "1,1,1,1,fill,fill");
        this.historyPanel.add(closeButton, "3,1,1,1,fill,fill");
        this.historyPanel.add(this.historyTable, "1,3,3,1,fill,fill");
        
        //init SplitPane
        this.bottomSplitPane = new GuiSplitPane();
        this.bottomSplitPane.setTopBottom(this.treeTable, this.historyPanel);
        // History starts hidden, with the divider at the bottom and not shown.
        this.bottomSplitPane.setDividerLocation(1.0);
        this.bottomSplitPane.setDividerVisible(false);

        this.historyPanel.setVisible(false);
        
        this.mainSplitPane = new GuiSplitPane();
        this.mainSplitPane.setTopBottom(usagesPanel, this.bottomSplitPane);
        // The top pane starts at the search form's minimum height, so the whole form is visible
        // and the rest of the space goes to the results.
        this.mainSplitPane.setDividerLocation(usagesPanel.getMinimumSize().height);
 
        this.add(this.mainSplitPane, "1, 1, 1, 1, fill, fill");
	}  
    
    /**
     * Produces an export element.
     * 
     * @return The export element.
     */
    public CoreElement produceElement() {
        // Wraps the tree table's own export element in a TextBlock, so only the results are
        // exported, not the search form.
        final TextBlock block = new TextBlock();
        block.addElement((this.treeTable).produceElement());
        return block;
    }
    
    /**
     * Provides the tree table.
     * 
     * @return the tree table
     */
    public MesTreeTable getTreeTable() {
        return this.treeTable;
    }

/**
 * Returns an empty PagingList here. load, next and prev call it with a start position and the
 * table's row limit, so an override supplies the real rows. Only load catches a
 * FieldVerifierException from it; in next and prev such an exception reaches runJob's general
 * handler.
 */
@SuppressWarnings("unchecked")
	public PagingList loadAttributes(int startPosition, int limit) {
	
		PagingList<Object> searchResult = new PagingList<Object>();
		return searchResult;
	}

	/**
	 * Receives each fetched page after the paging fields and table flags have been updated; it
	 * does nothing here.
	 */
	public void updatePagingTable(PagingList searchResult){}

	/**
	 * Every call starts a new thread. The mode picks load, next or prev, and 91152 is passed to
	 * MesProgressBarThread as its resource id.
	 */
	private void startSearchThread(final int mode) {
		AttribUsageThread thread = new AttribUsageThread(mode, 91152);
		thread.start();
	}
     
	/**
	 * Background job for one page request; it writes its result into the enclosing panel's paging
	 * fields and tree table.
	 */
	private class AttribUsageThread extends MesProgressBarThread {

		private final int mode;

		public AttribUsageThread(final int mode, int ResourceId) {
			super(ResourceId);
			this.mode = mode;
		}

		@SuppressWarnings("unchecked")
		public void runJob() {
			
			try {
				// Any Throwable, including one from an overriding loadAttributes, goes to
				// MesExceptionHandler as a server error. The finally block always idles the
				// progress bar and re-enables the search button, also after load's early return.
				MesSuite.instance().getProgressBar().setBusy();
				switch (this.mode) {
					case LOAD:
						this.load();
						break;
					case NEXT:
						this.next();
						break;
					case PREV:
						this.prev();
					default:
						break;
				}
			} catch (Throwable e) {
	            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	        } finally { 
				MesSuite.instance().getProgressBar().setIdle();
		    	AttributeUsagePanel.this.searchButton.setEnabled(true);
			}

		}
		
		
		@SuppressWarnings("rawtypes")
		public void load() {

			PagingList searchResult = null;
			try {
				// A first load always starts at row 1.
				searchResult = AttributeUsagePanel.this.loadAttributes(1, 
						AttributeUsagePanel.this.treeTable.getRowLimit());
			} catch (FieldVerifierException fex) {
				// A verification failure shows its message and returns before any paging state or
				// table change, so the previous results stay on screen.
				JOptionPane.showMessageDialog(null, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
				return;
			}
			AttributeUsagePanel.this.hasMorePages = searchResult.hasMore();
			AttributeUsagePanel.this.pagingStartPosition = searchResult.getStartPosition();
			AttributeUsagePanel.this.pagingResultSize = searchResult.getResultSize();
			// An empty result shows page 0, otherwise page 1. For example, a result that starts at
			// row 1 shows page 1 with no previous page, because 1 > 1 is false.
			AttributeUsagePanel.this.currentPage = (searchResult.getList().isEmpty()) ? 0 : 1 ;
	
			AttributeUsagePanel.this.treeTable.setHasNextPage(AttributeUsagePanel.this.hasMorePages);
			// The row limit is overwritten with the size of the page just received, and next and
			// prev read getRowLimit for their request.
			AttributeUsagePanel.this.treeTable.setRowLimit(AttributeUsagePanel.this.pagingResultSize);
	
			AttributeUsagePanel.this.treeTable.setCurrentPage(AttributeUsagePanel.this.currentPage);
			AttributeUsagePanel.this.treeTable.setHasPreviousPage(AttributeUsagePanel.this.pagingStartPosition > 1);
			
			updatePagingTable(searchResult);
			
			AttributeUsagePanel.this.treeTable.setPageInfo(null);
		}

		@SuppressWarnings("rawtypes")
		public void prev() {
			
			// Steps back by the last page size: a start of 51 and a size of 50 request rows from
			// 1.
			PagingList searchResult = loadAttributes(pagingStartPosition - pagingResultSize, treeTable.getRowLimit());
			
			AttributeUsagePanel.this.hasMorePages = searchResult.hasMore();
			AttributeUsagePanel.this.pagingStartPosition = searchResult.getStartPosition();
			AttributeUsagePanel.this.pagingResultSize = searchResult.getResultSize();

			AttributeUsagePanel.this.treeTable.setHasNextPage(AttributeUsagePanel.this.hasMorePages);
			AttributeUsagePanel.this.treeTable.setRowLimit(AttributeUsagePanel.this.pagingResultSize);

			// The counter is lowered unless it is 1, so going back from page 1 keeps showing page
			// 1.
			if (AttributeUsagePanel.this.currentPage != 1) {
				AttributeUsagePanel.this.currentPage--;
			}

			AttributeUsagePanel.this.treeTable.setCurrentPage(AttributeUsagePanel.this.currentPage);
			AttributeUsagePanel.this.treeTable.setHasPreviousPage(AttributeUsagePanel.this.pagingStartPosition > 1);
			
			updatePagingTable(searchResult);
			
			AttributeUsagePanel.this.treeTable.setPageInfo(null);
		}

		
		@SuppressWarnings("rawtypes")
		public void next() {

			// Continues after the current page: a start of 1 and a size of 50 request rows from
			// 51, and the page counter then goes from 1 to 2.
			PagingList searchResult = loadAttributes(pagingStartPosition + pagingResultSize, treeTable.getRowLimit());

			AttributeUsagePanel.this.hasMorePages = searchResult.hasMore();
			AttributeUsagePanel.this.pagingStartPosition = searchResult.getStartPosition();
			AttributeUsagePanel.this.pagingResultSize = searchResult.getResultSize();

			AttributeUsagePanel.this.treeTable.setHasNextPage(AttributeUsagePanel.this.hasMorePages);
			AttributeUsagePanel.this.treeTable.setRowLimit(AttributeUsagePanel.this.pagingResultSize);

			AttributeUsagePanel.this.currentPage++;

			AttributeUsagePanel.this.treeTable.setCurrentPage(AttributeUsagePanel.this.currentPage);
			// The previous-page flag comes from the start position, not the page counter, so any
			// start beyond row 1 enables it.
			AttributeUsagePanel.this.treeTable.setHasPreviousPage(AttributeUsagePanel.this.pagingStartPosition > 1);
			
			updatePagingTable(searchResult);
			
			AttributeUsagePanel.this.treeTable.setPageInfo(null);
			
		}
	}

	/**
	 * Returns the end-date picker itself, so callers can read or change it.
	 */
	public GuiDatePicker<GuiDateField> getDateTo() {
		return dateTo;
	}

	/**
	 * Returns the load button whose enabled state the search threads switch off and on.
	 */
	public MesLoadButton getSearchButton() {
		return searchButton;
	}

	@Override
	public void addNotify() {
		super.addNotify();
		if (this.focusScrollListener != null) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", this.focusScrollListener);
		}
	}

	@Override
	public void removeNotify() {
		if (this.focusScrollListener != null) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", this.focusScrollListener);
		}
		super.removeNotify();
	}

}
