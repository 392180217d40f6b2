/*
 * Provides a Swing editor for date/time format patterns: a tree table of building blocks in three
 * categories, a table holding the pattern being built as a DateTimePatternList, and a text field
 * with the pattern string plus an example formatted from a Date fixed at construction. The
 * resultList field is the shared state. Enter in the text field, setPattern, the popup delete and
 * drag-and-drop all change it, and update() rebuilds the table, text and example from it. Drags
 * use a custom TransferHandler whose transferable carries only the source component and row. All
 * example output shares one formatter, which gets a pattern applied before each format call.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.TransferHandler;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;
import org.jdesktop.swingx.JXTitledPanel;
import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.VerticalLayout;
import org.jdesktop.swingx.decorator.HighlighterFactory;
import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;
import org.jdesktop.swingx.treetable.DefaultTreeTableModel;
import org.jdesktop.swingx.treetable.TreeTableNode;

public class DateTimePatternEditPanel extends JPanel
{
	private static final long serialVersionUID = -2524617254454717722L;
	/**
	 * Taken once in the constructor, so every example cell and example field formats the same
	 * instant and the examples stay comparable while editing.
	 */
	private Date now;
  /**
   * Window repacked when the task pane changes; may be null, as in the no-argument constructor.
   */
  private Window parent;
  private DateTimePatternFactory.Mode mode;
  /**
   * Server-locale formatter shared by both table models and the example field; its pattern is
   * overwritten by each cell render, so every caller applies its own pattern right before
   * formatting.
   */
  private SimpleDateFormat formatter;
  /**
   * Decides which formatter is fetched and is passed to the factory as a boolean (true only for
   * SIMPLE_DATE_TIME_FORMATTER) when the tree of building blocks is filled.
   */
  private Formatter formatterMode;

  public enum Formatter{SIMPLE_DATE_TIME_FORMATTER,SNR_MODEL_DATE_FORMATTER};
  
  /**
   * A null aFormatter falls back to SIMPLE_DATE_TIME_FORMATTER. An unmatched constant in the
   * switch also uses the simple formatter. A LookupException from the service locator is handed to
   * MesExceptionHandler with this panel as the source.
   */
  public DateTimePatternEditPanel(Window aParent, DateTimePatternFactory.Mode aMode, Formatter aFormatter){
    this.parent= aParent;
    this.mode = aMode;
    this.now = new Date();
    try
    {
      AdminService admService = ServiceLocator.getService(AdminService.class);
      if(aFormatter!=null)
      {
        this.formatterMode = aFormatter;
        switch(aFormatter)
        {
        case SIMPLE_DATE_TIME_FORMATTER:
          this.formatter = admService.getServerLocaleSimpleDateFormatter(MesContext.instance().getSessionContext());
          break;
        case SNR_MODEL_DATE_FORMATTER:
          this.formatter = admService.getServerLocaleSnrModelDateFormatter(MesContext.instance().getSessionContext());
          break;
        default:
          this.formatter = admService.getServerLocaleSimpleDateFormatter(MesContext.instance().getSessionContext());
          break;
        }
      }
      else
      {
        this.formatterMode = Formatter.SIMPLE_DATE_TIME_FORMATTER;
        this.formatter = admService.getServerLocaleSimpleDateFormatter(MesContext.instance().getSessionContext());
      
      }
    }
    catch(LookupException e)
    {
      MesExceptionHandler.processThrowable(this, e, ExceptionSource.CLIENT);
    }
    // The scroll panes and inner panels are created inside initComponents, so they can only be
    // placed into the titled panels and the task pane after it returns.
    this.initComponents();
    this.patternTitledPanel.add(this.patternTreeTableScrollPane);
    this.resultTitledPanel.add(this.resultTableScrollPane);
    this.taskPane.add(this.taskPanelPanel);
  }
  public DateTimePatternEditPanel(){
    this(null, DateTimePatternFactory.Mode.DATE_AND_TIME, null);
  }

  /**
   * Creates and wires all widgets: popup, result table, pattern tree table, the two titled panels
   * side by side in a 1x2 grid, a collapsed task pane, and the label/text-field panel laid out
   * with GroupLayout, all stacked in a task pane container at the centre of this panel.
   */
  private void initComponents() {
    // getResultTablePopUpMenu only builds a menu while popup is null, which holds here because
    // this is the first assignment.
    popup = this.getResultTablePopUpMenu();
    resultTableScrollPane = new JScrollPane();
    resultTable = new JXTable();
    patternTreeTableScrollPane = new JScrollPane();
    patternTreeTable = new JXTreeTable();
    taskPanelPanel = new JPanel();
    patternTitledPanel = new JXTitledPanel();
    resultTitledPanel = new JXTitledPanel();
    taskPaneContainer = new JXTaskPaneContainer();
    taskPane = new JXTaskPane();
    textFieldPanel = new JPanel();
    resultLabel = new JLabel();
    exampleTextField = new JTextField();
    resultTextField = new JTextField();
    exampleLabel = new JLabel();
    
    this.popup.setName("popup"); // NOI18N
    
    resultTableScrollPane.setName("resultTableScrollPane"); // NOI18N

    resultTable.addHighlighter(HighlighterFactory.createAlternateStriping());
    // Starts with an empty model; update() and the Enter handler later replace it with a fresh
    // model filled from resultList rather than changing this one.
    resultTable.setModel(new DateTimePatternTableModel());
    resultTable.setDragEnabled(true);
    // The same handler class serves both tables, so patterns can be dragged from the tree into the
    // result table and reordered or dropped out of the result table.
    resultTable.setTransferHandler(new DateTimePatternTransferHandler());
    resultTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    resultTable.setColumnControlVisible(true);
    resultTable.packAll();
    resultTable.setName("resultTable"); // NOI18N
    // Sorting stays off so each view row index equals the index in resultList, which the popup
    // delete and the drop handling use directly.
    resultTable.setSortable(false);
    resultTable.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        resultTableMousePressed(evt);
      }
    });
    resultTableScrollPane.setViewportView(resultTable);

    patternTreeTableScrollPane.setName("patternTreeTableScrollPane"); // NOI18N

    patternTreeTable.addHighlighter(HighlighterFactory.createAlternateStriping());
    patternTreeTable.setTransferHandler(new DateTimePatternTransferHandler());
    patternTreeTable.setDragEnabled(true);
    patternTreeTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    patternTreeTable.setColumnControlVisible(true);
    patternTreeTable.setName("patternTreeTable"); // NOI18N
    patternTreeTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    patternTreeTable.setTreeTableModel(this.getPatternTreeTableModel());
    // Expands the first row so the building-block categories are visible when the panel opens.
    patternTreeTable.expandRow(0);
    patternTreeTable.packAll();
    patternTreeTableScrollPane.setViewportView(patternTreeTable);

    taskPanelPanel.setName("taskPanelPanel"); // NOI18N
    // One row, two columns with a 5 pixel horizontal gap: the pattern tree on the left, the result
    // table on the right.
    taskPanelPanel.setLayout(new java.awt.GridLayout(1, 2, 5, 0));

    patternTitledPanel.setName("patternTitledPanel"); // NOI18N
    patternTitledPanel.setTitle(new ResourceString(84188).toString());
    taskPanelPanel.add(patternTitledPanel);

    resultTitledPanel.setName("resultTitledPanel"); // NOI18N
    resultTitledPanel.setTitle(new ResourceString(84189).toString());
    taskPanelPanel.add(resultTitledPanel);

    this.setLayout(new java.awt.BorderLayout());

    taskPaneContainer.setName("taskPaneContainer"); // NOI18N

    taskPane.setAnimated(false);
    // Starts collapsed; expanding or collapsing fires property changes that repack the parent
    // window through taskPanePropertyChange.
    taskPane.setCollapsed(true);
    taskPane.setName("taskPane"); // NOI18N
    taskPane.setTitle(new ResourceString(80773).toString());
    taskPane.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
      public void propertyChange(java.beans.PropertyChangeEvent evt) {
        taskPanePropertyChange(evt);
      }
    });
    taskPaneContainer.add(taskPane);

    textFieldPanel.setName("textFieldPanel"); // NOI18N

    resultLabel.setText(new ResourceString(71202).toString());
    resultLabel.setName("resultLabel"); // NOI18N
    
    // Read-only because it only shows the formatter output or an error message.
    this.exampleTextField.setEditable(false);
    exampleTextField.setName("exampleTextField"); // NOI18N

    resultTextField.setName("resultTextField"); // NOI18N
    resultTextField.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent evt) {
        resultTextFieldKeyPressed(evt);
      }

      public void keyTyped(KeyEvent evt) {
        resultTextFieldKeyTyped(evt);
      }
    });

    exampleLabel.setText(new ResourceString(71201).toString());
    exampleLabel.setName("exampleLabel"); // NOI18N

    javax.swing.GroupLayout textFieldPanelLayout = new javax.swing.GroupLayout(textFieldPanel);
    textFieldPanel.setLayout(textFieldPanelLayout);
    textFieldPanelLayout.setHorizontalGroup(
      textFieldPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(textFieldPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(textFieldPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
          .addComponent(exampleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(resultLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 82, Short.MAX_VALUE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
        .addGroup(textFieldPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
          .addComponent(exampleTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE)
          .addComponent(resultTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE))
        .addContainerGap())
    );
    textFieldPanelLayout.setVerticalGroup(
      textFieldPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(textFieldPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(textFieldPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
          .addComponent(resultLabel)
          .addComponent(resultTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(textFieldPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
          .addComponent(exampleLabel)
          .addComponent(exampleTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addContainerGap())
    );

    taskPaneContainer.add(textFieldPanel);

    this.add(taskPaneContainer, java.awt.BorderLayout.CENTER);
  }

  private void resultTextFieldKeyTyped(KeyEvent evt) {
  }

  /**
   * Enter parses the typed text into a new resultList and a new table model, then formats the
   * example with the text exactly as typed. Unlike update(), it does not rewrite the text field
   * from the list. Any exception from parsing or from applyPattern puts its message into the
   * example field, and resultList keeps whatever the parse already assigned.
   */
  private void resultTextFieldKeyPressed(KeyEvent evt) {
    if(evt.getKeyCode()==KeyEvent.VK_ENTER)
    {
      try
      {
        resultList = DateTimePatternFactory.instance().parse(resultTextField.getText());
        DateTimePatternTableModel newModel = new DateTimePatternTableModel();
        newModel.addValues(resultList);
        resultTable.setModel(newModel);
        resultTable.packAll();
        formatter.applyPattern(resultTextField.getText());
        exampleTextField.setText(formatter.format(now));
      }
      catch(Exception any)
      {
        exampleTextField.setText(any.getMessage());
      }
    }
  }

  /**
   * Shows the delete popup on the platform popup trigger or on a right-button press, but only when
   * the table has rows and a row is selected, because the menu action removes the selected index
   * from resultList.
   */
  private void resultTableMousePressed(MouseEvent evt) {
    if( ( evt.isPopupTrigger() || ( evt.getButton() == MouseEvent.BUTTON3 ) ) && resultTable.getModel().getRowCount()!=0 && resultTable.getSelectedRow()!=-1)
    {
      popup.show(this.resultTable,evt.getX(), evt.getY());
    }
  }

  /**
   * Repacks the parent on any task pane property change so the window grows or shrinks with the
   * collapsed or expanded content; nothing happens without a parent.
   */
  private void taskPanePropertyChange(PropertyChangeEvent evt) {
    if(parent!=null)
      parent.pack();

  }

  private JLabel exampleLabel;
  private JTextField exampleTextField;
  private JXTitledPanel patternTitledPanel;
  private JXTreeTable patternTreeTable;
  private JScrollPane patternTreeTableScrollPane;
  private JPopupMenu popup;
  private JLabel resultLabel;
  private JXTable resultTable;
  private JScrollPane resultTableScrollPane;
  private JTextField resultTextField;
  private JXTitledPanel resultTitledPanel;
  private JXTaskPane taskPane;
  private JXTaskPaneContainer taskPaneContainer;
  private JPanel taskPanelPanel;
  private JPanel textFieldPanel;
  
  /**
   * Ordered pieces of the pattern under edit; table row i shows element i.
   */
  private DateTimePatternList resultList = new DateTimePatternList();
  
  /**
   * The text is set first, then update() replaces it with the string the factory builds back from
   * the parsed list, so the field ends up in the factory's form of the pattern.
   */
  public void setPattern(String aPattern){
    this.resultTextField.setText(aPattern);
    this.resultList = DateTimePatternFactory.instance().parse(aPattern);
    this.update();
  }
  /**
   * Also refreshes the example field as a side effect. The returned value is the text field
   * content, which after manual typing without Enter may differ from resultList.
   */
  public String getPattern(){
    this.formatter.applyPattern(resultTextField.getText());
    exampleTextField.setText(formatter.format(now));
    return this.resultTextField.getText();
  }
  
  
  /**
   * Single refresh path after resultList changes: new table model, pattern string regenerated from
   * the list, then the formatter re-applied with that string and the example re-rendered.
   */
  private void update(){
    DateTimePatternTableModel newModel = new DateTimePatternTableModel();
    newModel.addValues(resultList);
    resultTable.setModel(newModel);
    resultTable.packAll();
    String pattern = DateTimePatternFactory.instance().parse(resultList);
    resultTextField.setText(pattern);
    this.formatter.applyPattern(resultTextField.getText());
    exampleTextField.setText(formatter.format(now));
  }
  
  /**
   * Tree model with three read-only columns: pattern code, name and an example formatted from now.
   * Category nodes, whose user object is not an IDateTimePattern, show their text in column 0 and
   * blanks elsewhere.
   */
  private class DateTimePatternTreeTableModel extends DefaultTreeTableModel
  {
    public DateTimePatternTreeTableModel(TreeTableNode node){
      super(node);
    }
    
    @Override
    public int getColumnCount()
    {
      return 3;
    }

    @Override
    public Object getValueAt(Object node, int column)
    {
      Object userObject = ((TreeTableNode)node).getUserObject();
      if(userObject instanceof IDateTimePattern)
      {
        IDateTimePattern pattern = (IDateTimePattern)userObject;
        
        switch (column)
        {
        case 0:
          return pattern.getPattern();
        case 1:
          return pattern.getName();
        case 2:
          // A pattern the formatter rejects shows the exception message in the cell instead of
          // failing the render.
          try
          {
            formatter.applyPattern(pattern.getPattern());
            return formatter.format(now);
          }
          catch(Exception any)
          {
            return any.getMessage();
          }
          
        default:
          return "";
        }
      }
      else
      {
        if(column==0)
          return userObject.toString();
      
        return "";
      }
    }

    @Override
    public String getColumnName(int column)
    {
      switch (column)
      {
        case 0:
          return new ResourceString(71202).toString().toString();
        case 1:
          return new ResourceString(56801).toString();
        case 2:
          return new ResourceString(71201).toString();
            
        default:
          return "";
        }
      
    }

    @Override
    public boolean isCellEditable(Object node, int column)
    {
      return false;   
    }
    
  }
  private DateTimePatternTreeTableModel patternTreeTableModel;
  /**
   * Built lazily once and cached. The hidden "Root" holds three category nodes (defaults,
   * predefined examples, delimiters), each filled from the factory filtered by this.mode and by
   * whether the simple formatter is in use.
   */
  private DateTimePatternTreeTableModel getPatternTreeTableModel()
  {
    if(patternTreeTableModel==null)
    {
      DefaultMutableTreeTableNode root = new DefaultMutableTreeTableNode("Root");
    
      DefaultMutableTreeTableNode patternNode = new DefaultMutableTreeTableNode(new ResourceString(84156));
      root.add(patternNode);
      
      DateTimePatternFactory dtf = DateTimePatternFactory.instance();
      for(IDateTimePattern p:dtf.getDatePatterns(DefaultDateTimePatternEnum.values(),this.mode,this.formatterMode.equals(Formatter.SIMPLE_DATE_TIME_FORMATTER)))
      {
        patternNode.add(new DefaultMutableTreeTableNode(p));
      }
      
      DefaultMutableTreeTableNode exampleNode = new DefaultMutableTreeTableNode(new ResourceString(84187));
      root.add(exampleNode);
      for(IDateTimePattern p:dtf.getDatePatterns(PredefinedDateTimePatternEnum.values(),this.mode,this.formatterMode.equals(Formatter.SIMPLE_DATE_TIME_FORMATTER)))
      {
        exampleNode.add(new DefaultMutableTreeTableNode(p));
      }
      
      DefaultMutableTreeTableNode delimteterNode = new DefaultMutableTreeTableNode(new ResourceString(71191));
      root.add(delimteterNode);
      for(IDateTimePattern p:dtf.getDatePatterns(DelimeterDataTimePatternEnum.values(),this.mode, this.formatterMode.equals(Formatter.SIMPLE_DATE_TIME_FORMATTER)))
      {
        delimteterNode.add(new DefaultMutableTreeTableNode(p));
      }
      
      patternTreeTableModel = new DateTimePatternTreeTableModel(root);
    }
    return patternTreeTableModel;
  }
  /**
   * Row model of the result table; each row is one IDateTimePattern from resultList, shown with
   * the same three columns as the tree.
   */
  private class DateTimePatternTableModel extends MesDefaultTableModel<IDateTimePattern>
  {
    private static final long serialVersionUID = -6691906780344285179L;

    public DateTimePatternTableModel()
    {
      super("DateTimePatternTableModel");
    } 
    
    /**
     * Column keys are built from the counter before it increments: i=0 gives "10", i=1 gives "21",
     * i=2 gives "32". Each column is 100 wide.
     */
    public void initColumns(){
      super.initColumns();
      int i=0;
      addColumn(new String("1"+i),new ResourceString(71202),i++,100);
      addColumn(new String("2"+i),new ResourceString(56801),i++,100);
      addColumn(new String("3"+i),new ResourceString(71201),i++,100);
      
      
    }

    @Override
    public Object getValueAt(IDateTimePattern object, int col)
    {
      switch(col)
      {
      case 0:
        return object.getPattern();
      case 1:
        return object.getName();
      case 2:
      {
        // The shared formatter takes this row's pattern just for this cell; an invalid pattern
        // shows the exception message.
        try
        {
          formatter.applyPattern(object.getPattern());
          return formatter.format(now);
        }
        catch(Exception any)
        {
          return any.getMessage();
        }
      }
      default:
        // Any other column index returns the pattern object itself.
        return object;
      }
    } 
    
  }
  /**
   * Builds the popup on first call and returns the same instance afterwards. Its only item deletes
   * the selected row from resultList and calls update(), relying on row indexes matching list
   * indexes.
   */
  private JPopupMenu getResultTablePopUpMenu()
  {
    if(this.popup == null)
    {
    
      //Build the popup menu.
      popup = new JPopupMenu();
      JMenuItem menuItem = new JMenuItem(new ResourceString(56988).toString());
      menuItem.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
              resultList.remove(resultTable.getSelectedRow());
              update();
            }
      });
      popup.add(menuItem);
     
      
    }
    return this.popup;
  } 
  /**
   * Local flavor shared by the handler and the transferable; canImport accepts only data offering
   * it.
   */
  private static DataFlavor dateTimePatternFlavor = new DataFlavor(IDateTimePattern.class, "DateTimePattern");  
  /**
   * Drops on the result table insert the dragged pattern at the selected row; a drag from the
   * result table onto any other component removes that row. The dragged object is looked up from
   * the source component at drop time, not carried in the transfer.
   */
  private class DateTimePatternTransferHandler extends TransferHandler{
    
    private static final long serialVersionUID = 234342156861272307L;

    /**
     * Records the component and its currently selected row; another component type yields no
     * transferable.
     */
    protected Transferable createTransferable(JComponent component)
    {

      if(component instanceof JTable)
      {
        JTable x = (JTable)component;
        return new DateTimePatternTransferable(x, x.getSelectedRow());
      }
      if(component instanceof JXTreeTable)
      {
        JXTreeTable x = (JXTreeTable)component;
        return new DateTimePatternTransferable(x, x.getSelectedRow());
      }
      return null;
    }
    
    public boolean importData(JComponent component, Transferable transferable){
      
      DataFlavor flavors[] = transferable.getTransferDataFlavors();
      for(int flavorIndex=0;flavorIndex<flavors.length;flavorIndex++){
          try
          {
            // only drags of patterns within this panel are handled
            if(flavors[flavorIndex].equals(DateTimePatternEditPanel.dateTimePatternFlavor))
            {
              DateTimePatternTransferable dataTransferable = (DateTimePatternTransferable)transferable.getTransferData(DateTimePatternEditPanel.dateTimePatternFlavor);
              // A drop onto the result table: a row moved inside the table is removed from the
              // list first and then reinserted; a tree node is inserted as a copy. Both use the
              // currently selected row as the insertion index.
              if(component==DateTimePatternEditPanel.this.resultTable)
              {
                if(dataTransferable.source == DateTimePatternEditPanel.this.resultTable)
                {
                  
                  DateTimePatternEditPanel.this.resultList.remove(dataTransferable.sourceRow);
                  DateTimePatternTableModel resultModel = (DateTimePatternTableModel)resultTable.getModel();
                  Object selected = resultModel.getValue(dataTransferable.sourceRow);
                  int targetIndex = resultTable.getSelectedRow();
                  this.drag(selected, targetIndex);
                }
                if(dataTransferable.source == DateTimePatternEditPanel.this.patternTreeTable)
                {
                  // Resolves the tree row recorded at drag start back to its node, whose user
                  // object is the enum or pattern to insert.
                  DefaultMutableTreeTableNode selectedNode = (DefaultMutableTreeTableNode)patternTreeTable.getPathForRow(dataTransferable.sourceRow).getLastPathComponent();
                  Object selected = selectedNode.getUserObject();
                  int targetIndex = resultTable.getSelectedRow();
                  this.drag(selected, targetIndex);
                }
                // Refresh in every result-table drop, so the table, pattern text and example
                // reflect the changed list.
                DateTimePatternEditPanel.this.update();
              }
              else
              {
                if(dataTransferable.source == DateTimePatternEditPanel.this.resultTable)
                {
                  // Dropping a result row anywhere else deletes it, so dragging out of the table
                  // works as a delete.
                  DateTimePatternEditPanel.this.resultList.remove(dataTransferable.sourceRow);
                  DateTimePatternEditPanel.this.update();
                }  
               
              }
              
            }
          }
          catch(Exception e)
          {
            // Errors in resolving or inserting are shown in a dialog; the loop goes on with the
            // remaining flavors.
            MesOptionPane.showException(null, e);
          }
        }
      return false;
    }
    /**
     * Turns the dropped object into list entries according to its type. An index from 0 to size
     * inserts at that position, anything else (such as -1 for no selection) appends. Example: with
     * 3 entries, index 3 inserts at the end and -1 also appends. A type none of the checks accept
     * adds nothing.
     */
    private void drag(Object selected, int targetIndex){
      if(AbstractDateTimePattern.class.isAssignableFrom(selected.getClass()))
      {
        if(targetIndex>-1 && targetIndex<=DateTimePatternEditPanel.this.resultList.size())
          DateTimePatternEditPanel.this.resultList.add(targetIndex, (AbstractDateTimePattern)selected);
        else
          DateTimePatternEditPanel.this.resultList.add((AbstractDateTimePattern)selected);
      }
      else{
        // Atomic enum values are wrapped in a new DateTimePattern.
        if(selected instanceof AtomicDateTimePatternEnum){
          if(targetIndex>-1 && targetIndex<=DateTimePatternEditPanel.this.resultList.size())
            DateTimePatternEditPanel.this.resultList.add(targetIndex,new DateTimePattern((AtomicDateTimePatternEnum)selected));
          else
            DateTimePatternEditPanel.this.resultList.add(new DateTimePattern((AtomicDateTimePatternEnum)selected));
        }
        else
        {
          // Default enum values become a DateTimePattern from their atomic pattern and character
          // count.
          if(selected instanceof DefaultDateTimePatternEnum){
            DefaultDateTimePatternEnum selectedX = (DefaultDateTimePatternEnum)selected;
            
            if(targetIndex>-1 && targetIndex<=DateTimePatternEditPanel.this.resultList.size())
              DateTimePatternEditPanel.this.resultList.add(targetIndex,new DateTimePattern(selectedX.getAtomicDateTimePattern(),selectedX.getCharacterNumber()));
            else
              DateTimePatternEditPanel.this.resultList.add(new DateTimePattern(selectedX.getAtomicDateTimePattern(),selectedX.getCharacterNumber()));
          }
          else
          {
            // Predefined values expand into several entries; incrementing targetIndex keeps their
            // order, e.g. index 1 with entries A, B puts A at 1 and B at 2.
            if(selected instanceof PredefinedDateTimePatternEnum){
              
              for(AbstractDateTimePattern x:((PredefinedDateTimePatternEnum)selected).getDateTimePatternList())
              { if(targetIndex>-1 && targetIndex<=DateTimePatternEditPanel.this.resultList.size())
                  DateTimePatternEditPanel.this.resultList.add(targetIndex++,x);
                else
                  DateTimePatternEditPanel.this.resultList.add(x);
              }
            }
            else
            {
              // Delimiter values contribute the pattern object they supply themselves.
              if(selected instanceof DelimeterDataTimePatternEnum){
                if(targetIndex>-1 && targetIndex<=DateTimePatternEditPanel.this.resultList.size())
                  DateTimePatternEditPanel.this.resultList.add(targetIndex,((DelimeterDataTimePatternEnum)selected).getDelimeterDateTimePattern());
                else
                  DateTimePatternEditPanel.this.resultList.add(((DelimeterDataTimePatternEnum)selected).getDelimeterDateTimePattern());
              }
            }  
          }
        }
      }
    }
    /**
     * Accepts a drop on any component as long as one offered flavor is the panel's flavor.
     */
    public boolean canImport(JComponent c,DataFlavor flavors[]){
        for(int f=0;f<flavors.length;f++){
          if(flavors[f].equals(DateTimePatternEditPanel.dateTimePatternFlavor)){
            return true;
          }
        }
        return false;
    }
    protected void exportDone(JComponent source, Transferable data, int action)
    {
      super.exportDone(source, data, action);
    }

    public int getSourceActions(JComponent c)
    {
      // Allows both copy and move drags from either table.
      return COPY_OR_MOVE;
    }

    public void exportAsDrag(JComponent comp,
              InputEvent e,
              int action)
    {
        super.exportAsDrag(comp, e, action);
    }
  }
  /**
   * Carries only the source component and the row selected when the drag began; the importer
   * compares the source by identity with the two tables to decide how to handle the drop.
   */
  private class DateTimePatternTransferable implements Transferable,Serializable{
    private static final long serialVersionUID = -202174425841912444L;
    JComponent source;
    int sourceRow;

    public DateTimePatternTransferable(JComponent aSource, int aSourceRow){
      source = aSource; 
      sourceRow = aSourceRow;
      
    };
    /**
     * Returns this transferable itself for the panel flavor and null for any other flavor.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException{
      if(flavor.equals(DateTimePatternEditPanel.dateTimePatternFlavor)){
        return this;
      }
      else
        return null;
    }
    public DataFlavor[] getTransferDataFlavors()
    {
        DataFlavor flavors[] = new DataFlavor[1];
        flavors[0]=  DateTimePatternEditPanel.dateTimePatternFlavor;
        return flavors;
    }
    public boolean isDataFlavorSupported(DataFlavor flavor){
      return flavor.equals(DateTimePatternEditPanel.dateTimePatternFlavor);
    }
  }

  /**
   * Test harness: pick a mode and a formatter, then each click on "show" opens a new frame holding
   * a panel with that frame as its parent, so task pane toggles repack it. The constructor still
   * fetches AdminService from ServiceLocator.
   */
  public static void main(String[] args)
  {
    JFrame selectionFrame = new JFrame("DateTimePatternEditPanelTestFrame");
    selectionFrame.setLayout(new VerticalLayout());
    JComboBox dateTimeMode = new JComboBox(DateTimePatternFactory.Mode.values());
    selectionFrame.add(dateTimeMode);
    JComboBox formatterMode = new JComboBox(Formatter.values());
    selectionFrame.add(formatterMode);
    JButton button = new JButton("show");
    selectionFrame.add(button);
    button.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e)
          {
            DateTimePatternFactory.Mode m = (DateTimePatternFactory.Mode)dateTimeMode.getSelectedItem();
            Formatter f = (Formatter)formatterMode.getSelectedItem();
            JFrame dialogFrame = new JFrame(f+" - "+m);
            DateTimePatternEditPanel testee = new DateTimePatternEditPanel(dialogFrame,m,f);
            dialogFrame.add(testee);
            dialogFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            dialogFrame.setLocationRelativeTo(selectionFrame);
            dialogFrame.pack();
            dialogFrame.setVisible(true);
          }
    });
    selectionFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    selectionFrame.setLocationRelativeTo(null);
    selectionFrame.pack();
    selectionFrame.setVisible(true);
  }
}
