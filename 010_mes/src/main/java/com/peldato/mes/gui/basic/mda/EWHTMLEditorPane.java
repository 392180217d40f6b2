/*
 * Swing editor for work-instruction HTML in which MDA elements (texts, document images, linked
 * images) and groups of parts-list positions sit as span elements carrying lfd_nr, mda_elementid,
 * komp_name and artikel attributes. The raw HTML string is the working model. findAllMyElements
 * scans it with regular expressions, refreshMda rewrites each span from mdaElementMap through
 * createHtml, and setInnerText reloads it and replaces the undo manager each time. Plain-text
 * caret offsets and HTML offsets are translated by inserting a unique number into a scratch
 * editor. Key, mouse and clipboard handlers keep spans whole, while fillMdaElementMap and
 * saveMdaElementMap load and bind elements through MdaService.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.MultiValueModelSet;
import com.peldato.gui.tools.GuiToolkit;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAInstruktion;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDALink;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAText;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.SysParameter;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.IIOException;
import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JEditorPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.plaf.TextUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.TextAction;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.HTMLWriter;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * HTML-Editor fuer Arbeitsanweisungen mit eingebetteten MDA-Elementen
 * und Stuecklistenpositionen.
 */
public class EWHTMLEditorPane extends JEditorPane implements KeyListener, DocumentListener {
	
	private static final long serialVersionUID = -3828663093731071186L;
// == Klassenkonstanten ===========================================

	protected HashMap<String, MDARevision> mdaElementMap = new HashMap<String, MDARevision>();
	/**
	 * Parts-list groups inserted by addSkslList, keyed by "komp_name" followed by the running
	 * number the group received.
	 */
	private HashMap<String, ArrayList<Sksl>> stkPosMap = new HashMap<String, ArrayList<Sksl>>();
	/**
	 * The kit installed in init; its current input attributes are copied whenever a marker number
	 * is inserted, so the marker takes the formatting at the caret.
	 */
	HTMLEditorKit myEditorKit = new HTMLEditorKit();
	private File tempDir;
	/**
	 * Paths written by writeFileTo inside tempDir; createHtml skips rewriting a path already
	 * listed, and clear() deletes the files.
	 */
	private ArrayList<String> tempFilesToDelete = new ArrayList<String>();
	/**
	 * Snapshot of mdaElementMap values after loading or after the last successful save;
	 * saveMdaElementMap diffs the current map against it to decide what to bind and unbind.
	 */
	private ArrayList<MDARevision> initialMdaElements = new ArrayList<MDARevision>();
	/**
	 * Display sizes of images keyed "lfdNr mdaId", e.g. "3 17" for the span with lfd_nr 3 showing
	 * element 17; createHtml writes them as height and width on the img tag.
	 */
	private HashMap<String, Dimension> mdaSizeMap = new HashMap<String, Dimension>();
	
	/**
	 * Attribute holding the MDA element id; its value is the key into mdaElementMap.
	 */
	public static final String MDAIDKEY = "mda_elementid";
	
	/**
	 * Attribute of a parts-list span holding all component names of the group, joined with commas.
	 */
	public static final String STKPOSKEY = "komp_name";
	
	/**
	 * Attribute of a parts-list span holding the article of the group; a span carrying it is not
	 * reloaded from the server in refreshMda.
	 */
	public static final String ARTIKELKEY = "artikel";	
	
	/**
	 * Running number of an embedded element; a span with this attribute is treated as protected by
	 * the key and toolbar handling.
	 */
	public static final String MDALFDNR = "lfd_nr";
	
	/**
	 * Tag used as element holder; findAllMyElements pairs each "<span" with the next following
	 * "span>".
	 */
	public static final String MDAHOLDER = "span";
	
	public static final String MDAHEIGHT = "height";

	public static final String MDAWIDTH = "width";
	
	/**
	 * Pseudo-keys for getAttributAtCaret that return the absolute HTML start and end offset of the
	 * element instead of an attribute value.
	 */
	public static final String SPANSTARTPOS = "SPANSTARTPOS";
	
	public static final String SPANENDPOS = "SPANENDPOS";	

  /**
   * Inserted for the Enter key instead of a new paragraph, since setText strips all p tags.
   */
  public final String BR = " <br/> ";
  public final String TAB = "<ul compact>";
  public final String TAB_END = "</ul>";

// == Attribute ===================================================
  
  private int maxLfdnr = 0;
  /**
   * Set by setSkslList; createHtml paints a group red when one of its names is missing here, and a
   * null list turns that check off.
   */
  private List<Sksl> allSkslPos = null;
  /**
   * Mouse position where a resize drag began; null means no drag is in progress.
   */
  private Point dragStart = null;
  /**
   * Size of the last preview actually painted during a drag; mouseReleased commits this value.
   */
  private Dimension dragStartEnd = null;
  /**
   * mdaSizeMap key of the image being resized, built like createHtml's keys.
   */
  private String dragKey = null;
  /**
   * Which edge of an image the pointer is on, and so which dimension a drag may change.
   */
  private enum resizeMode{
  	NONE, HORIZONTAL, DIAGONAL, VERTIKAL
  }
  /**
   * Updated on every mouse move from getResizeModeAt; a drag resizes only when this is not NONE.
   */
  private resizeMode resizeAlowed = resizeMode.NONE;
  /**
   * Set through setMDAInstruction and setKompNameValueModel; colorSkslTable needs both to fill the
   * component-name model.
   */
  private MDAInstruktion myMDAInstruktion = null;
  private MultiValueModelSet myKompNameValueModel = null;
  /**
   * Makes colorSkslTable look up parallel instructions once, on the first call after an
   * instruction is set.
   */
  private boolean firstcolorSkslTable = true;

  /**
   * Created in createToolbar, so createToolbar must run before setMajorChangability enables or
   * disables it.
   */
  private TextAction deleteText = null;
  /**
   * Like the other toolbar actions here, applies Swing's style change and then gives focus back to
   * the pane in a later event-loop pass, so typing continues in the editor after a toolbar click.
   */
  private TextAction italicAction = new StyledEditorKit.ItalicAction()
  {
    public void actionPerformed(ActionEvent e)
    {
      super.actionPerformed(e);
      GuiUtilities.invokeLater(new Runnable(){
        public void run(){
          EWHTMLEditorPane.this.requestFocus();
        }
      });
    }
  };
  private TextAction boldAction = new StyledEditorKit.BoldAction()
  {
    public void actionPerformed(ActionEvent e)
    {
      super.actionPerformed(e);
      GuiUtilities.invokeLater(new Runnable(){
        public void run(){
          EWHTMLEditorPane.this.requestFocus();
        }
      });
    }
  };
  private TextAction undelineAction = new StyledEditorKit.UnderlineAction()
  {
    public void actionPerformed(ActionEvent e)
    {
      super.actionPerformed(e);
      GuiUtilities.invokeLater(new Runnable(){
        public void run(){
          EWHTMLEditorPane.this.requestFocus();
        }
      });
    }
  };
  /**
   * Inner-class actions that open a font chooser and a color chooser; their labels come from
   * resource numbers.
   */
  private TextAction fontAction = new FontAction(new ResourceString(71165).toString());
  private TextAction foregroundAction = new ForegroundAction(new ResourceString(73318).toString());
  private TextAction stopFormat = new TextAction(new ResourceString(79968).toString())
  {
    private static final long serialVersionUID = 8825348729830461452L;

    public void actionPerformed(ActionEvent e)
    {
      // With a selection the markup in it is stripped; without one a space in default attributes
      // is inserted, so text typed after it starts unformatted.
      int pos = EWHTMLEditorPane.this.getSelectionStart();
      // mit Selektion die Formatierung entfernen, sonst unformatiert weiterschreiben
      if (EWHTMLEditorPane.this.getSelectionEnd() != pos)
        EWHTMLEditorPane.this.removeFormatAtCaret();
      else
        EWHTMLEditorPane.this.insertTextAtCaretWithoutFormat(" ");
      GuiUtilities.invokeLater(new Runnable(){
        public void run(){
          EWHTMLEditorPane.this.requestFocus();
        }
      });
    }
  };
  private TextAction lineAction = new TextAction(new ResourceString(58574).toString())
  {
    private static final long serialVersionUID = 6291056145064057899L;

    public void actionPerformed(ActionEvent e)
    {
      // Captured before inserting because the insertion reloads the HTML and moves the caret.
      final int pos = EWHTMLEditorPane.this.getSelectionStart();
      EWHTMLEditorPane.this.insertTextAtCaretWithoutFormat("<hr>");
      // keyPressed rejects keys while keyWait is set; the deferred run clears it after putting the
      // caret one past the inserted rule.
      keyWait = true;
      GuiUtilities.invokeLater(new Runnable(){
        public void run(){
          EWHTMLEditorPane.this.requestFocus();
          EWHTMLEditorPane.this.setCaretPosition(pos + 1);
          keyWait = false;
        }
      });
    }
  };
  
// == Methoden ====================================================  
  
  
  public void clearData() {
    // Resetting the counter first lets new elements start numbering again at 1.
    this.maxLfdnr = 0;
    this.setText("");
  }

  /**
   * Leerkonstruktor für Swing-Compatibilitaet
   */
  public EWHTMLEditorPane() {
    // Besides normal use, getPositionFromHtmlPosition and getHtmlPositionFromPosition build
    // throwaway instances through this constructor as HTML parsers, so each runs the full init.
    super();
    SysParameter tmpParas = new SysParameter();
    tempDir = tmpParas.getItacTempDir();
    init();
  }

  /**
   * Looks the service up on every call; callers catch LookupException with their other failures.
   */
  static MdaService mdaService() throws LookupException {
	  return ServiceLocator.getService(MdaService.class);
  }

  /**
   * Static holder set to the element under the caret whenever a resize drag starts.
   */
  public static Object dummy = null;

  /**
   * Life-Cycle des Component
   */
  private void init() {
    // setEditorKit replaces the document with an HTMLDocument, so the document listener and the
    // casts to HTMLDocument further down rely on the kit being set first.
    setEditorKit(myEditorKit);
    EWHTMLEditorPaneTransferHandler handler = new EWHTMLEditorPaneTransferHandler();
    setTransferHandler(handler);
    addKeyListener(this);
    getDocument().addDocumentListener(this);
    
    // Listener-local drag state: the original icon, the current size deltas, the dragged element,
    // its size at drag start and its on-screen rectangle.
    this.addMouseMotionListener(new MouseAdapter(){
      ImageIcon icon = null;
      int x_div = 0;
      int y_div = 0;
      Element dragElement = null;
      Dimension dragStartSize = null;
      Rectangle imageRec = null;
      
    	public void mouseDragged(final MouseEvent e){
    		
    		// Guards against a null mode by resetting it and ignoring this event.
    		if (resizeAlowed == null){
    			resizeAlowed = resizeMode.NONE;
    			return;
    		}
    		// The first drag event captures the starting state, later events compute a new size
    		// and paint a preview.
    		if (isEditable() && resizeAlowed != resizeMode.NONE ){
    			if ( dragStart == null || dragStartSize == null){
    				// Start des Ziehens
    			   dragStart = e.getPoint();
    			   dragStartEnd = null;
    			   // The element is taken at the selection start, so the press must have placed
    			   // the caret on the image.
    			   dragElement = getElementAtCaret(0);
    			   imageRec = getRectangleOfElement(dragElement);
    			   
    			   dummy = dragElement;
             // Without an MDA element at the caret the drag is dropped; the next drag event starts
             // over because dragStart is null again.
             final MDARevision mdaElement = getMDARevisionAtCaret(0);        
               if (mdaElement == null){
               	 //wir wissen nicht welches Element bewegt werden soll
    			 dragElement = null;
                 dragStart = null;
               	 return;
               }
           // Builds the same "lfdNr id" key createHtml uses, e.g. "3 17".
           String idText = "" + getAttributAtCaret(0,"lfd_nr").get(0);
           int lfd_nr = Integer.valueOf(idText);
           dragKey = lfd_nr + " " + mdaElement.getId();
           // A size stored earlier wins; otherwise the natural icon size is used. If both are
           // missing dragStartSize stays null and the next event restarts the drag.
           dragStartSize = mdaSizeMap.get(dragKey);
           icon = getImageFromMdaRevision(mdaElement);
           if (dragStartSize == null && icon != null){
           	 dragStartSize = new Dimension(icon.getIconWidth(),icon.getIconHeight()); 
           }
    			}else if (dragStartSize != null){
    				//end punkt setzen
    				e.consume();
    			  // The preview origin assumes the drag began at the image's lower right corner;
    			  // horizontal and vertical modes take the fixed coordinate from the image
    			  // rectangle instead.
    			  int paintx = dragStart.x - dragStartSize.width;
    			  int painty = dragStart.y - dragStartSize.height;
    			  final int transferPaintx;
    			  final int transferPainty;
    			  double multi = 1;
    			  // Diagonal mode keeps the aspect ratio, scaling by the larger delta. Example:
    			  // start 200x100 dragged by (50,10) gives multi 250/200 = 1.25, so deltas 50 and
    			  // 25 and a 250x125 preview.
    			  if (resizeAlowed == resizeMode.DIAGONAL){
    			    x_div = e.getPoint().x - dragStart.x;
    				  y_div = e.getPoint().y - dragStart.y;
    				  if (x_div > y_div){
    				    multi = (dragStartSize.width+x_div)/(dragStartSize.width+0.0d);  
    				  }else{
    					multi = (dragStartSize.height+y_div)/(dragStartSize.height+0.0d);  
    				  }
    				
    				  x_div = new Double(dragStartSize.width*multi-dragStartSize.width).intValue();
    				  y_div = new Double(dragStartSize.height*multi-dragStartSize.height).intValue();
    			  }else if (resizeAlowed == resizeMode.HORIZONTAL){
    				x_div = e.getPoint().x - dragStart.x;
    				y_div = 0;
    				painty = imageRec.y;
    			  }else if (resizeAlowed == resizeMode.VERTIKAL){
       		    paintx = imageRec.x;
       		    x_div = 0;
       		    y_div = e.getPoint().y - dragStart.y;
       		  }

				
				// Clamps to the maximum width; in diagonal mode the height delta is set to the
				// same pixel delta.
				if ((dragStartSize.width + x_div) > MDAInstruktionEditor.MAX_PICTURE_WIDTH  ){
					x_div = MDAInstruktionEditor.MAX_PICTURE_WIDTH-dragStartSize.width;
					if (resizeAlowed == resizeMode.DIAGONAL){
						y_div = x_div;
					}
					
				}
				// Same clamp for the height; in diagonal mode the width delta follows.
				if ((dragStartSize.height + y_div) > MDAInstruktionEditor.MAX_PICTURE_HEIGHT  ){
					y_div = MDAInstruktionEditor.MAX_PICTURE_HEIGHT-dragStartSize.height;
					if (resizeAlowed == resizeMode.DIAGONAL){
						x_div = y_div;
					}
				}
				// Final copies so the deferred painter can read the origin.
				transferPaintx = paintx;
				transferPainty = painty;
    			  // The preview is painted later straight onto the component's graphics, outside
    			  // the document; the HTML changes only on release.
    			  GuiUtilities.invokeLater(new Runnable(){
    		  public void run(){
    			  try{
    		   		ImageIcon scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(dragStartSize.width + x_div,dragStartSize.height + y_div,Image.SCALE_FAST));
    				
    		  		scaledIcon.paintIcon(EWHTMLEditorPane.this, EWHTMLEditorPane.this.getGraphics(), transferPaintx, transferPainty);
    		  		    // Records the size that was really painted, which becomes the committed
    		  		    // size on release.
    		  		    dragStartEnd = new Dimension(scaledIcon.getIconWidth(), scaledIcon.getIconHeight());
    			}catch (Exception e) 
    			  {
    				e.printStackTrace();
    			  }
    		   }
    		  });
    		}
    	}
   }

    // While editable, picks the cursor that shows which resize a drag would do at this point.
    public void mouseMoved(MouseEvent e){
        if (isEditable()){
      	  resizeAlowed = getResizeModeAt(e.getX(),e.getY());
      	  if (resizeAlowed == resizeMode.DIAGONAL){
      		  // corner
      		EWHTMLEditorPane.this.setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
      	  }else if (resizeAlowed == resizeMode.HORIZONTAL){
      		EWHTMLEditorPane.this.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
      	  }else if (resizeAlowed == resizeMode.VERTIKAL){
      		EWHTMLEditorPane.this.setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
      	  }else{
          	EWHTMLEditorPane.this.setCursor(Cursor.getDefaultCursor());
          }
        }
      }
    });
   

    // On release either commits a finished resize or, for an ordinary click, updates which toolbar
    // actions apply at the caret.
    this.addMouseListener(new MouseAdapter(){
    	public void mouseReleased(final MouseEvent e){
    		
    		// Both must be set: dragStartEnd is only filled after a preview was painted.
    		if (dragStart != null && dragStartEnd != null){
    			final String evtDragKey = dragKey;
    			final Dimension evtNewDimension = dragStartEnd;
    			// put returns the previous size, null when the image had none, which undo
    			// restores.
    			final Dimension evtOldDimension = mdaSizeMap.put(dragKey,dragStartEnd);
                // Re-renders the spans with the new height and width without reloading elements
                // from the server.
                refreshMda(false);
                dragStart = null;
                
            // refreshMda has just replaced myUndoManager through setInnerText, so this edit is
            // registered on the new manager and becomes its only entry.
            myUndoManager.undoableEditHappened(new UndoableEditEvent(getDocument(), new AbstractUndoableEdit(){
	private static final long serialVersionUID = -3241370209515427757L;
			boolean redo = false;
            public boolean canUndo(){
              return true;
            }

            public boolean canRedo(){
              return true;
            }

            // Restores the new size, re-renders, and registers itself again on the manager that
            // the re-render created.
            public void redo() throws CannotRedoException{
                  mdaSizeMap.put(evtDragKey,evtNewDimension);
                  refreshMda(false);
                  myUndoManager.undoableEditHappened(new UndoableEditEvent(getDocument(), this));
              redo = false;
            }
            // Restores the old size and registers itself on the fresh manager, then sets redo and
            // calls undo on that manager; the nested call to this method returns at once because
            // of the flag, leaving the edit undone so redo can run.
            public void undo() throws CannotUndoException{
            	if (redo){
            		return;
            	}
                  mdaSizeMap.put(evtDragKey,evtOldDimension);
                  refreshMda(false);
                  myUndoManager.undoableEditHappened(new UndoableEditEvent(getDocument(), this));
                  redo = true;
                  myUndoManager.undo();
            }
          }));       
    		}else{             
    		    // Formatting actions are disabled while the caret is in a protected element, and
    		    // also when that check fails.
    		    try   {
    		        setToolbarEnabled(!isSpeziElementAtCaret(0));
    		    }
    		    catch (Throwable ex)  
    		    {
    		        ex.printStackTrace();
    		    	setToolbarEnabled(false);
    		    }               
    		}
    	}
    });
  }
  /**
   * Methode enable, diable die Toolbar
   * @param value boolean
   */
  public void setToolbarEnabled(boolean value)
  {
      // Only the formatting actions are switched; the delete and reload actions stay as they are.
      italicAction.setEnabled(value);
      boldAction.setEnabled(value);
      undelineAction.setEnabled(value);
      fontAction.setEnabled(value);
      foregroundAction.setEnabled(value);
      lineAction.setEnabled(value);
      stopFormat.setEnabled(value);
  }
  /**
   *
   * @return JToolBar
   */
  public JToolBar createToolbar()
  {
      return createToolbar(true);
  }
  
  /**
   *
   * @return JToolBar
   */
  public JToolBar createToolbar(boolean line)
  {
    // Labels are set again from resource numbers each time a toolbar is built; the line action is
    // left out when line is false.
    final JToolBar myToolbar = new JToolBar();
    italicAction.putValue(TextAction.NAME, new ResourceString(71168).toString());
    boldAction.putValue(TextAction.NAME, new ResourceString(71167).toString());
    undelineAction.putValue(TextAction.NAME, new ResourceString(73317).toString());
    lineAction.putValue(TextAction.NAME, new ResourceString(58574).toString());
    stopFormat.putValue(TextAction.NAME, new ResourceString(79968).toString());


    myToolbar.add(boldAction);
    myToolbar.add(italicAction);
    myToolbar.add(undelineAction);
    myToolbar.add(fontAction);
    myToolbar.add(foregroundAction);
    if (line)
          myToolbar.add(lineAction);
    
    // Reload action: a plain click reloads the HTML through setText and rebuilds parts-list spans
    // from their attributes.
    TextAction test = new TextAction(new ResourceString(61601).toString())
	{
	    private static final long serialVersionUID = -3150858739353208025L;

		public void actionPerformed(ActionEvent e)
		{
			// With Ctrl held, the raw HTML is shown in an editable dialog and written back through
			// JEditorPane.setText, bypassing this class's filtering, when the dialog's exit value
			// is the OK action id.
			int modifierState = e.getModifiers();
			// mit Strg den HTML-Quelltext bearbeiten
			if ((modifierState & ActionEvent.CTRL_MASK) > 0)
			{
				GuiOptionPane.Warn warndialog = new GuiOptionPane.Warn(null);
				warndialog.addButton(GuiButton.CLOSE_ACTION_ID);
				warndialog.getTextArea().setEditable(true);
				warndialog.setMessage(getText());
				warndialog.setResizable(true);
				warndialog.setSize(1024, 768);
				warndialog.setLocation(10,  10);
				warndialog.setVisible(true);
				if (warndialog.getExitValue() != null && warndialog.getExitValue().equals(GuiButton.OK_ACTION_ID))
					EWHTMLEditorPane.super.setText(warndialog.getTextArea().getText());
			}
			else
			{
				// getInnerText keeps p tags and the head, and setText strips p tags again before
				// the rebuild.
				setText(getInnerText());
				refreshMda(true, true);
			}
			
		}	
	};
	myToolbar.add(test);
	// Removes all content, then setText("") also resets the head style and the undo history.
	deleteText = new TextAction(new ResourceString(80021).toString())
	{
	    private static final long serialVersionUID = -6353819992266498960L;

		public void actionPerformed(ActionEvent e)
		{
			try
            {
				Document doc = EWHTMLEditorPane.this.getDocument();
                doc.remove(0, doc.getLength());
            }
            catch (BadLocationException ble)
            {
                ble.printStackTrace();
            }
            // Goes through this class's setText, so the parts-list model is recounted for the now
            // empty text.
            setText("");
		}	
	};
	myToolbar.add(deleteText);
    return myToolbar;
  }
  
  
  /**
   * Loads HTML, re-renders spans from the current map without server reload, recounts component
   * names and resets the head style.
   */
  public void setText(String freitext)
  {
  	String pTags = "<p[^>]*>";
	String pTagsEnd = "</p>";
	// Every p tag with any attributes and every closing p tag is dropped, e.g. "<p style=x>a</p>"
	// becomes "a"; line breaks survive only as br tags.
	freitext = freitext.replaceAll(pTags, "").replaceAll(pTagsEnd, "");
	  setInnerText(freitext);	  
    refreshMda(false);
    colorSkslTable();
    setHeaderString("");
  }
  
  /**
   * Returns the full HTML with p tags removed the same way setText removes them.
   */
  public String getText()
  {
		String text = super.getText();
  		String pTags = "<p[^>]*>";
  		String pTagsEnd = "</p>";
  		text = text.replaceAll(pTags, "").replaceAll(pTagsEnd, "");   	
    	return text;
  }
  
  /**
   * Full HTML including head and body; all offsets in MyElementAttributs and the position helpers
   * refer to this string.
   */
  protected String getInnerText()
  {
  	return super.getText();
  }
  /**
   * Methode getCleanedText
   * @return String
   */
  public String getCleanedText()
  {
  	try
	{
  		// Plain document text, whose offsets are the caret positions; an empty string is returned
  		// if reading fails.
  		return getDocument().getText(0, getDocument().getLength());
	} 
  	catch (BadLocationException e)
	{
  		e.printStackTrace();
		return "";
	}
  	
  }
  /**
   * Every content load passes through here; undo history never spans a call, because the manager
   * is detached before and replaced after.
   */
  protected void setInnerText(String text)
  {
    // Detached so the load itself is not recorded as an undoable edit.
    this.getDocument().removeUndoableEditListener(myUndoManager);
    String dummy = super.getText();
    try
    {
        // Repairs a closing tag cut short to "</spa>" before loading.
        if(text.contains("</spa>"))
        {
        text = text.replaceAll("</spa>", "</span>");
        }
    	// The title element is dropped; the pattern is greedy within one line.
    	super.setText(text.replaceAll("<title>.*</title>",""));
    }
    catch (Exception e)
    {
    	e.printStackTrace();
    	// On any failure the previous HTML is loaded again.
    	super.setText(dummy);
    	
    } 
      
    // A fresh manager, so earlier edits can no longer be undone after a load.
    myUndoManager = new UndoManager();
    this.getDocument().addUndoableEditListener(myUndoManager);
    
  }


  /**
   * Fuellt das MdaElementMap<String id, MDARevision... versionen>
   * @param info
   */
  public void fillMdaElementMap(MDARootKey info)
  {
    // Loads all valid elements of the root key with their full content; an id already mapped to an
    // active revision keeps that revision, otherwise the later one replaces it.
    try
    {
      List<MDARevision> listi = mdaService().mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), info, false);
      Iterator<MDARevision> iter = listi.iterator();
      while (iter.hasNext())
      {
        MDARevision mdaElement = iter.next();
    	mdaElement=MDAEditor.loadElement(mdaElement);
    	
        MDARevision oldValue = mdaElementMap.get(mdaElement.getId() + "");
        if (oldValue == null || !oldValue.isAktiv())
          mdaElementMap.put(mdaElement.getId() + "", mdaElement);
      }

    }
    catch (Throwable th)
    {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    // Runs even when loading failed; the snapshot is extended, not replaced, and the spans are
    // then rendered with server reload allowed.
    initialMdaElements.addAll(mdaElementMap.values());
    refreshMda(true);
  }

  /**
   * Refreshes first so map entries no longer referenced by any span are dropped, then unbinds
   * elements missing from the snapshot diff and binds new ones.
   */
  public MDARootKey saveMdaElementMap(MDARootKey info)
  {
    refreshMda(true);
    ArrayList<MDARevision> removedElements = new ArrayList<MDARevision>();
    ArrayList<MDARevision> addedElements = new ArrayList<MDARevision>();
    ArrayList<MDARevision> actualElements = new ArrayList<MDARevision>(mdaElementMap.values());
    Iterator iter = initialMdaElements.iterator();
    while (iter.hasNext())
    {
      MDARevision initialElement = (MDARevision) iter.next();
      // Membership uses MDARevision.equals, so changed and unchanged revisions are told apart by
      // that method.
      if (!actualElements.contains(initialElement))
        removedElements.add(initialElement);  
    }
    
    iter = actualElements.iterator();
    while (iter.hasNext())
    {
      MDARevision actualElement = (MDARevision) iter.next();
      if (!initialMdaElements.contains(actualElement))
        addedElements.add(actualElement);  
    }
    
    // The root key's ewTyp is switched to 113 for the service calls and restored in the finally
    // block even when a call fails.
    int oldTyp = info.getEwTyp();
    info.setEwTyp(113);
    try
    {
      MDARootKey rki;
      if (removedElements.size()>0)
      {
        // Each call returns a root key whose wdupId is copied back, so the next call works with
        // the latest id.
        rki = mdaService().mdaUnbindMdaRevisionsFromRootKey(MesContext.instance().getSessionContext(), info, removedElements, MesContext.instance().getPersId(), new WdupAenderungsnummern("",""));
        info.setWdupId(rki.getWdupId());
      }
      iter = addedElements.iterator();
      while (iter.hasNext())
      {
        MDARevision addedElement = (MDARevision) iter.next();
        rki = mdaService().mdaBindMdaRevisionToRootKey(MesContext.instance().getSessionContext(), info, addedElement, MesContext.instance().getPersId(), new WdupAenderungsnummern("",""));
        info.setWdupId(rki.getWdupId());
      }
      // Reached only when every service call succeeded; after a failure the old snapshot stays, so
      // the next save retries the same diff.
      initialMdaElements.clear();
      initialMdaElements.addAll(actualElements);
    }
    catch (Throwable th)
    {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    finally
    {
      //wichtig: unbedingt den typ wieder setzen
      info.setEwTyp(oldTyp);
    }
    return info;
  }
  
  /** 
   * Methode checkt ob der Text Elemente mit laufender Nummer enthaelt
   */
  private boolean hasMdaElements(String textToParse)
  {
    // True when any span in the given HTML carries an lfd_nr attribute, even an empty one, since
    // the value pattern allows zero digits.
    return findAllMyElements(textToParse, MDALFDNR,null).size()>0;
  }
  
  /**
   * Scans the current raw HTML.
   */
  private ArrayList<MyElementAttributs> findAllMyElements(String withKey,String withValue)
  {
    return findAllMyElements(getInnerText(),withKey,withValue);
  }
  
  /** 
   * Methode liefert alle Komponentennamen der Elemente im Text
   */
  public static ArrayList<String> findAllMyKompNames(String textToParse)
  {
    // Names come in reverse document order because findAllMyElements returns its results last
    // element first; "R1,R2" yields "R1" and "R2".
    ArrayList<String> result = new ArrayList<String>();
    ArrayList<MyElementAttributs> datas = findAllMyElements(textToParse,STKPOSKEY,null);
    Iterator<MyElementAttributs> iter = datas.iterator();
    while (iter.hasNext())
    {
      MyElementAttributs element = iter.next();
      StringTokenizer toki = new StringTokenizer(element.kompNames,",");
      while (toki.hasMoreElements())
      {
        result.add(""+ toki.nextElement());
      }
    }
    return result;  
  }
  
  /**
   * Finds every holder span in the text and keeps those carrying attribute withKey, or, when
   * withValue is given, whose value for it equals withValue.
   */
  private static ArrayList<MyElementAttributs> findAllMyElements(String textToParse,String withKey,String withValue)
  {
    ArrayList<MyElementAttributs> myElements = new ArrayList<MyElementAttributs>();
    String allText = textToParse;
    if (allText == null)
        allText = "";
    if (withKey == null)
        withKey= "";
    int aktStart=0;
    int aktEnd=0;
    while (aktEnd<allText.length())
    {
        MyElementAttributs aktElement = new MyElementAttributs();
    	boolean toadd = withKey==null;
        // A span that contains another span ends at the inner closing tag, since the end is the
        // first "span>" after the opening.
        aktStart = allText.indexOf("<"+MDAHOLDER,aktStart);
        aktEnd = allText.indexOf(MDAHOLDER+">",aktStart);
     
        if (aktStart == -1 || aktEnd == -1){
           	break;
       }else{
    	  // Moves the end past the closing tag, so endPos is exclusive and the substring holds the
    	  // whole element.
    	  aktEnd += (MDAHOLDER+">").length();
          aktElement.komplettElementHTML = allText.substring(aktStart,aktEnd);
          aktElement.startPos=aktStart;
          aktElement.endPos=aktEnd;
        //get values
        Pattern attributPattern = Pattern.compile("<[^>]*"+MDALFDNR+"=\"([0-9]*)");
        Matcher attributMatcher = attributPattern.matcher(aktElement.komplettElementHTML);
        if (attributMatcher.find()){
          aktElement.lfdNr = attributMatcher.group(1);
          if (  (withKey.equals(MDALFDNR)&&aktElement.lfdNr.equals(withValue)) || (withKey.equals(MDALFDNR)&&withValue==null)  ){
            toadd = true;
          }
      	}
        attributPattern = Pattern.compile("<[^>]*"+MDAIDKEY+"=\"([^\"]*)");
        attributMatcher = attributPattern.matcher(aktElement.komplettElementHTML);
        if (attributMatcher.find()){
          aktElement.mdaElementId = attributMatcher.group(1);
          if (   (withKey.equals(MDAIDKEY)&&aktElement.mdaElementId.equals(withValue))  || (withKey.equals(MDAIDKEY)&&withValue==null)      ){
            toadd= true;
          }
      	}
        attributPattern = Pattern.compile("<[^>]*"+MDAHEIGHT+"=\"([0-9]*)");
        attributMatcher = attributPattern.matcher(aktElement.komplettElementHTML);
        if (attributMatcher.find()){
          aktElement.height = attributMatcher.group(1);
          if (   (withKey.equals(MDAHEIGHT)&&aktElement.height.equals(withValue))  || (withKey.equals(MDAHEIGHT)&&withValue==null)      ){
            toadd = true;
          }
        }
        attributPattern = Pattern.compile("<[^>]*"+MDAWIDTH+"=\"([0-9]*)");
        attributMatcher = attributPattern.matcher(aktElement.komplettElementHTML);
        if (attributMatcher.find()){
          aktElement.width = attributMatcher.group(1);
          if (   (withKey.equals(MDAWIDTH)&&aktElement.width.equals(withValue))  || (withKey.equals(MDAWIDTH)&&withValue==null)      ){
            toadd = true;
          }
        }
        attributPattern = Pattern.compile("<[^>]*"+STKPOSKEY+"=\"([^\"]*)\"");
        attributMatcher = attributPattern.matcher(aktElement.komplettElementHTML);
        if (attributMatcher.find()){
          aktElement.kompNames = attributMatcher.group(1);
          if (   (withKey.equals(STKPOSKEY)&&aktElement.kompNames.equals(withValue))  || (withKey.equals(STKPOSKEY)&&withValue==null)      ){
            toadd=true;
          }
        }
        attributPattern = Pattern.compile("<[^>]*"+ARTIKELKEY+"=\"([^\"]*)\"");
        attributMatcher = attributPattern.matcher(aktElement.komplettElementHTML);
        if (attributMatcher.find()){
          aktElement.artikel = attributMatcher.group(1);
          if (   (withKey.equals(ARTIKELKEY)&&aktElement.artikel.equals(withValue))  || (withKey.equals(ARTIKELKEY)&&withValue==null)      ){
            toadd=true;
          }
        }        
        if (toadd) 
          myElements.add(aktElement);
       }
       // The next search starts after this element; the loop ends when no further opening or
       // closing tag is found.
       aktStart = aktEnd;
    }
    //Reihenfolge umdrehen
    MyElementAttributs[] myReverseElements = new MyElementAttributs[myElements.size()];
    Iterator<MyElementAttributs> iter = myElements.iterator();
    for (int i=myReverseElements.length;i>0;i--){
      myReverseElements[i-1] = iter.next();
    }
    return new ArrayList<MyElementAttributs>(Arrays.asList(myReverseElements));
  }
  
  /**
   * Keeps parts-list spans as they are when they have no map entry.
   */
  protected void refreshMda(boolean reloadMda)
  {
	  refreshMda(reloadMda, false);
  }
  /**
   * Rebuilds every numbered span, last first. The map entry is used if present; with cleanSksl a
   * parts-list group is rebuilt from its attributes, and with reloadMda a missing element is
   * fetched by id. Spans that stay unresolved are left unchanged.
   */
  protected void refreshMda(boolean reloadMda, boolean cleanSksl)
  {
    // The caret is restored to the same plain-text offset afterwards, which may now point to a
    // different character if the text length changed.
    int pos = this.getCaretPosition();
    ArrayList<MyElementAttributs> myElements = findAllMyElements(EWHTMLEditorPane.MDALFDNR,null);
    // Starts with every mapped element; each one referenced by a span is removed, and what remains
    // is dropped from the map at the end.
    ArrayList<MDARevision> removableElements = new ArrayList<MDARevision>(mdaElementMap.values());
    ArrayList<String> usedIds = new ArrayList<String>();
    Iterator<MyElementAttributs> iter = myElements.iterator();
    
    String text = getInnerText();
    while (iter.hasNext())
    {
        MyElementAttributs aktElementAttrib = iter.next();
        String mdaId = aktElementAttrib.mdaElementId;
        // Holds either an MDARevision, a rebuilt ArrayList of Sksl, or null.
        Object mdaElement = mdaElementMap.get(mdaId);
        // Stuecklistenpositionen aus den Attributen des Elements wieder aufbauen
        if (mdaElement == null && cleanSksl)
        {
        	// Each comma-separated name becomes its own Sksl with an Adis carrying the span's
        	// article.
        	String skslpos = aktElementAttrib.kompNames;
        	String artikel = aktElementAttrib.artikel;
        	if (skslpos != null && artikel != null && skslpos.length() > 0 && artikel.length() > 0)
        	{
        		mdaElement =  new ArrayList<Sksl>();
        		StringTokenizer tokie = new StringTokenizer(skslpos,",");
        		while (tokie.hasMoreElements())
        		{
        			Sksl x = new Sksl();
        			Adis y = new Adis();
        			x.setKompName(""+ tokie.nextElement());
        			x.setAdis(y);
        			y.setArtikel(artikel);
        			((ArrayList<Sksl>)mdaElement).add(x);
        		}
        	}
   
        }
        // Has no effect for a parts-list list or null, since only MDARevision objects are in the
        // list.
        removableElements.remove(mdaElement);
        

        // MDA daten nachladen
        if (mdaElement == null && reloadMda && aktElementAttrib.artikel == null)
        {
           	// An empty id attribute is reported as an error and nothing is fetched for that span.
           	if ("".equals(mdaId))
        	{
        		MesOptionPane.showException(MesContext.instance().getFrame(), new Exception("MDA Arbeitsanweisung Defekt id = " + myMDAInstruktion.getVersId()));
        		 
        	}
        	else if (mdaId != null)
        	{
        		try
        		{
        			// A non-numeric id makes new Long throw, which the Throwable catch reports.
        			List<MDARevision> listi = mdaService().mdaFindElementByElementId(MesContext.instance().getSessionContext(), new Long(mdaId));
                                Iterator<MDARevision> iter2 = listi.iterator();
        			while (iter2.hasNext()) 
        			{
        				MDARevision element = iter2.next();
        				// Only active revisions are taken; with several active ones the last
        				// returned wins.
        				if (element.isAktiv())
        				{
        					element = MDAEditor.loadElement(element);
        					mdaElementMap.put(mdaId+"", element);
        					mdaElement= element;
        					
        				}
        			}
        		}
        		catch (Throwable th) 
        		{
        			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
        		
        	}
        }
                
        try
        {
            if (mdaElement != null)
            {
              String lfdText = aktElementAttrib.lfdNr;
              // A span without a number gets the next one, e.g. "5" when maxLfdnr was 4.
              if (lfdText == null)
              {
                lfdText = ""+ ++maxLfdnr;
              }
              // Because elements are visited from the end, the later occurrence of a number keeps
              // it and earlier spans repeating it are cut from the text.
              if (usedIds.contains(lfdText))
              {
                text = text.substring(0, aktElementAttrib.startPos) + text.substring(aktElementAttrib.endPos, text.length());
                mdaElement = null;
              }
              usedIds.add(lfdText);
              int id_lfd = (new Integer(lfdText)).intValue();
              // Raises the counter to any larger number met, e.g. a span with 9 while the counter
              // is 4 sets it to 9.
              if (  id_lfd > maxLfdnr) maxLfdnr =id_lfd;
              
              // Sizes already written on an image seed the size map once, so they survive the
              // re-render.
              if (mdaElement instanceof MDARevision && !mdaSizeMap.containsKey(id_lfd+" "+mdaId))
              {
              	Object widthImage = aktElementAttrib.width;
              	Object heightImage = aktElementAttrib.height;
                if (widthImage != null && heightImage != null)
                  mdaSizeMap.put(id_lfd+" "+mdaId,new Dimension(new Integer("" + widthImage).intValue(),new Integer(""+heightImage).intValue()));
              }            
              if (mdaElement != null)
              {
            	  String checkCreated = createHtml(mdaElement, id_lfd);
                  // Replaces the old span in place; earlier offsets are still valid because later
                  // elements were handled first.
                  text = text.substring(0, aktElementAttrib.startPos) + checkCreated + text.substring(aktElementAttrib.endPos, text.length());
               }
            }
          }
          catch (Throwable th) 
          {
              MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
    // Each "&#160;&#160;" pair becomes a single entity, so four in a row become two.
    setInnerText(text.replaceAll("&#160;&#160;", "&#160;"));
    // The override of setCaretPosition swallows out-of-range offsets.
    this.setCaretPosition(pos);
    // nicht mehr verwendete Elemente aus der Map entfernen
    Iterator<MDARevision> iter2 = removableElements.iterator();
    while (iter2.hasNext())
    {
      MDARevision ele = iter2.next();
    mdaElementMap.remove(""+ ele.getId());
    }
  }
  
  /**
   * Produces the span HTML for one element and its running number; the type of mdaElement decides
   * the markup.
   */
  private String createHtml(Object mdaElement,int id_lfd)
  {
    if (mdaElement instanceof MDAText)
    {
    	String text = ((MDAText) mdaElement).getText();
    	// Only the body content is used; 6 is the length of "<body>".
    	if (text.indexOf("<body>") != -1)
    	{
    		int start = text.indexOf("<body>") + 6;
    		int end = text.indexOf("</body>");
    		text = text.substring(start, end);  	
    	}
                String pTags = "<p[^>]*>";
                String pTagsEnd = "</p>";
                text = text.replaceAll(pTags, "").replaceAll(pTagsEnd, "");
                text = text.replaceAll("<hr>", "");
                // Example: a text "<p>Hi</p>" with id 17 and number 3 becomes <span lfd_nr="3"
                // mda_elementid="17">&nbsp;Hi</span> followed by a space.
                return "<"+MDAHOLDER+" "+MDALFDNR+"=\""+id_lfd+"\" "+MDAIDKEY +"=\"" +((MDAText) mdaElement).getId() + "\">"+"&nbsp;"+ text.trim() + "</"+MDAHOLDER+"> ";
            } 
    else if (mdaElement instanceof MDADocument)
    {
    	// The file name is the element id followed by its file name, placed in tempDir.
    	String filePos = tempDir.getAbsolutePath() + File.separatorChar + ((MDADocument) mdaElement).getId() + ((MDADocument) mdaElement).getFileName();
    	// The file is written only if this path was not recorded earlier.
    	if (!tempFilesToDelete.contains(filePos))
    	{    	
    		writeFileTo(filePos,((MDADocument) mdaElement).getFileData());
    	}
    	// Backslashes are turned to slashes to make a file URL.
    	filePos = "file:///"+filePos.replace('\\','/');
    
    	String ret = "<"+MDAHOLDER+" "+MDALFDNR+"=\""+id_lfd+"\" "+MDAIDKEY +"=\"" +((MDADocument) mdaElement).getId() + "\"><img ";
                
    	// height and width are written only when a size is stored for this number and id;
    	// otherwise the image shows at natural size.
    	if (mdaSizeMap.containsKey(id_lfd+" "+((MDADocument) mdaElement).getId()))
    	{
                  Dimension imageS = mdaSizeMap.get(id_lfd+" "+((MDADocument) mdaElement).getId());
                  ret += "height=\""+imageS.height+"\" width=\""+imageS.width+"\"";
    	}
    	ret += " SRC=\""+ filePos+"\" ></"+MDAHOLDER+">";
    	return ret;
    }
    else if (mdaElement instanceof MDALink)
    {
        String ret = "<"+MDAHOLDER+" "+MDALFDNR+"=\""+id_lfd+"\" "+MDAIDKEY +"=\"" +((MDALink) mdaElement).getId() + "\"><img ";
                
    	if (mdaSizeMap.containsKey(id_lfd+" "+((MDALink) mdaElement).getId()))
    	{
                  Dimension imageS = mdaSizeMap.get(id_lfd+" "+((MDALink) mdaElement).getId());
                  ret += "height=\""+imageS.height+"\" width=\""+imageS.width+"\"";
    	}
    	// A link image uses its URL directly as the image source, without a temp file.
    	ret += " src=\""+ ((MDALink) mdaElement).getUrl()+"\" ></"+MDAHOLDER+">";
        return ret;
    } 
    else if (mdaElement instanceof MDARevision)
    {
        // Other revision types get plain text with no span, so afterwards they are no longer found
        // as elements.
        return "keine gültiges MDA Element ladbar";
    }
    else if (mdaElement instanceof ArrayList)
    {
    	// A parts-list group: the list must not be empty, since the key string is cut by one
    	// trailing comma.
    	StringBuffer buffi = new StringBuffer();
    	StringBuffer ret = new StringBuffer();    
    	StringBuffer keys = new StringBuffer();
    	String artikel = "";
    	String mat = "";
    	String bgColor = "#EEEEFF";
    	int counter = 0;
    	Iterator<Sksl> iter = ((ArrayList<Sksl>)mdaElement).iterator();
    	while (iter.hasNext())
    	{
    		counter++;
    		Sksl element = iter.next();
    		String aktKey = cleanHtml(element.getKompName());
    	    keys.append(aktKey).append(",");    
    		// With a reference list set, any name not found in it turns the whole group red.
    		if ( allSkslPos != null)
    		{
    			Iterator<Sksl> skslIter = allSkslPos.iterator();
    				boolean found= false;
    					while (skslIter.hasNext()) 
    					{
    							Sksl stkPos = skslIter.next();
    							if(stkPos.getKompName().equals(aktKey))
    							{
    								found= true;
    								break;
    							}
    					}
    			// unbekannte Position rot markieren
    			if (!found) bgColor =  "#ff0000";
    		}
    		// The shown label is the first and last name, and the article comes from the last
    		// entry. Example: R1,R2,R3 with article A100 show "R1-R3,&nbsp;(MAT&nbsp;A100);"; a
    		// single entry shows only its own name.
    		if (counter==(((ArrayList)mdaElement).size()))
        	{
    			buffi.append(cleanHtml(element.getKompName()));
        		artikel = element.getAdis().getArtikel();
        		mat = ",&nbsp;(MAT&nbsp;"+artikel+");";
        	} 
    		else if (counter == 1)
    		{
    			// Reached only for the first of several entries; middle names appear only in the
    			// komp_name attribute.
    			buffi.append(cleanHtml(element.getKompName()));
    			buffi.append("-");
    		}
    	}	

    	// The background colour marks unknown positions; the komp_name attribute holds all names
    	// so the group can be rebuilt later.
    	ret.append("<").append(MDAHOLDER).append(" style=\"background-color:"+bgColor+"\" ");
    	ret.append(MDALFDNR).append("=\"").append(id_lfd).append("\" ");
    	ret.append(STKPOSKEY).append("=\"").append(keys.substring(0,keys.length()-1)).append("\" ");
    	ret.append(ARTIKELKEY).append("=\"").append(artikel).append("\" ");
    	ret.append(">");
    	ret.append(buffi.toString());
    	ret.append(mat).append("</"+MDAHOLDER+">&nbsp;");
    	return ret.toString();
    }
    // Returned for any other object type.
    return "auswertung nicht möglich";    
  }
  
  private String cleanHtml(String org)
  {
	  // Escapes only angle brackets; ampersands and quotes pass unchanged.
	  return org.replaceAll("<", "&lt;").replaceAll(">", "&gt;");
  }
  
  public void setSkslList(List<Sksl> _allSkslPos)
  {
	// After storing the list, names are recounted and parts-list spans are rebuilt so their colour
	// reflects the new list.
	allSkslPos = _allSkslPos;
  	colorSkslTable();
  	refreshMda(true, true);
  }

  /**
   * Collects "name_article" entries from other versions of the same instruction under the given
   * root key and adds them as an inclusion to the model set; errors are reported, not thrown.
   */
  public static void getUsedStkPos(MDARootKey parallelRootKey, MultiValueModelSet kompNameValueModel, MDAInstruktion mdaInstruktion)
  {
			try
			{
				ArrayList<String> komp_namen = new ArrayList<String>();
				
				// The last argument asks for a different selection than fillMdaElementMap uses.
				List<MDARevision> mdaList = mdaService().mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), parallelRootKey, true);
				Iterator<MDARevision> iter = mdaList.iterator();
				while (iter.hasNext())
				{
					// Considers only elements whose version id differs from the current one, with
					// MDA type 7 and root-key ewtyp 101 or 102.
					MDARevision ele = iter.next();
					//nur parallele mdas checken
					if (mdaInstruktion.getVersId() != ele.getVersId()   && ele.getMdaTyp() == 7 && (ele.getRootKeyRef().getEwtyp() == 101L || ele.getRootKeyRef().getEwtyp() == 102L))
					{
						MDARevision instEle = MDAEditor.loadElement(ele);
						// The loaded element must be an instruction for the same object, with the
						// same fart and stk version.
						if (instEle instanceof MDAInstruktion && ((MDAInstruktion) instEle).getObjectId() == mdaInstruktion.getObjectId() && ((MDAInstruktion) instEle).getFartVer() == mdaInstruktion.getFartVer() && ((MDAInstruktion) instEle).getStkVer()==mdaInstruktion.getStkVer()) 
						{
								String textToParse = ((MDAInstruktion) instEle).getText();
								ArrayList<MyElementAttributs> myElements = findAllMyElements(textToParse, STKPOSKEY, null);
										
						        Iterator<MyElementAttributs> iter2 = myElements.iterator();
						        while (iter2.hasNext())
						        {
						            MyElementAttributs eleme = iter2.next();
						            String part = eleme.artikel;
						            String names = eleme.kompNames;
						            StringTokenizer tokie = new StringTokenizer(names,",");
						            while (tokie.hasMoreElements())
						            {					            	
						            	// A span with komp_name "R1,R2" and article A100 yields
						            	// "R1_A100" and "R2_A100".
						            	komp_namen.add(tokie.nextElement() + "_" + part);
						            }						        	
								}						
						}						
					}					
				}
				MultiValueModel<String> inclusion = new MultiValueModel<String>();
                                inclusion.addAll(komp_namen);
				// Added as an inclusion, separate from the values that colorSkslTable resets.
				kompNameValueModel.addInclusion(inclusion);
			}
			catch (Throwable th)
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
	}

  private void colorSkslTable()
  {
  	// The parallel lookup runs once, on the first call after an instruction is set.
  	if (myMDAInstruktion != null && firstcolorSkslTable)
  	{
  		getUsedStkPos(getParallelRootKey(), myKompNameValueModel, myMDAInstruktion);
  	  	firstcolorSkslTable = false;
  	}
	
  	if (myKompNameValueModel != null)
  	{
  		// Current values are rebuilt from scratch from this editor's spans on every call.
  		myKompNameValueModel.removeAllValues();
	  	ArrayList<MyElementAttributs> myElements = findAllMyElements(EWHTMLEditorPane.STKPOSKEY, null);
	  	Iterator<MyElementAttributs> iter2 = myElements.iterator();
        while (iter2.hasNext())
        {
            MyElementAttributs eleme = iter2.next();
            String part = eleme.artikel;
            String names = eleme.kompNames;
            StringTokenizer tokie = new StringTokenizer(names,",");
            while (tokie.hasMoreElements())
            {					            	
            	// Same "name_article" form as the parallel entries, e.g. "R1_A100".
            	myKompNameValueModel.addValue(tokie.nextElement() + "_" + part);
            }						        	
		}	
  	}  	
  }
  
  public void setMDAInstruction(MDAInstruktion value)
  {
	  myMDAInstruktion = value;
  }
  
  public void setKompNameValueModel(MultiValueModelSet value)
  {
  	myKompNameValueModel = value;
  }
  
  private MDARootKey getParallelRootKey()
  {
	  // A root key for the instruction's plant and wdup id with wdupPosId -1 and instruction id 0.
	  MDARootKey rki = new MDARootKey();
	  rki.setWerkId(myMDAInstruktion.getWerkId());
	  rki.setWdupId(myMDAInstruktion.getWdupId());
	  rki.setWdupPosId(-1L);
	  rki.setInstruktionId(0L);
	  return rki;
  }
  
  private Element getElementAtCaret( int offset)
  {
	    // Walks down the element tree at selection start plus offset and returns the outermost
	    // element carrying a span, or null.
	    HTMLDocument doc = (HTMLDocument) getDocument();
	    Element rootElement = doc.getDefaultRootElement();
	    int offs = getSelectionStart()+offset;
	    int index = rootElement.getElementIndex(offs);
	    
	    Element nextRecuse = rootElement.getElement(index);
	    while (index != -1 && (nextRecuse != null))
	    {
	      index = nextRecuse.getElementIndex(offs);
	      // Swing's HTMLDocument stores an inline span as an attribute keyed by HTML.Tag.SPAN on
	      // the character element, which is what is tested here.
	      if(isElementRelevant(nextRecuse))
	            return nextRecuse;
	      if (index == -1)
	        break;
	      nextRecuse = nextRecuse.getElement(index);
	    }
	    return null;
  }
  
  private boolean isElementRelevant(Element element)
  {
      if (element == null)
          return false;
      
      if (null != getSpanOfElement(element))
        return true;
      return false;
  }
  
  private Object getSpanOfElement(Element element)
  {
    if (element == null)
      return null;
    
    Object key;
    // Keys are compared by tag name, so any HTML.Tag named "span" matches.
    Enumeration attrNames = element.getAttributes().getAttributeNames();
    while (attrNames.hasMoreElements())
    {  
      key = attrNames.nextElement();
      if (key instanceof HTML.Tag)
        if (((HTML.Tag)key).toString().equals(HTML.Tag.SPAN.toString()))
           return key;
    }
    return null;
  }
  
  private Object getAttributFromElement(Element element, String attrib)
  {
    // Reads the attribute from the span's attribute set, or returns null when the element has no
    // span.
    if (element == null || element.getAttributes() == null)
      return null;
    //get MDA-ID aka ElementId
      SimpleAttributeSet span =
      (SimpleAttributeSet)
        element.getAttributes().getAttribute(HTML.Tag.SPAN);
      if (span == null)
      	return null;
      return span.getAttribute(attrib);
  }
  
  private ArrayList<String> getAttributAtCaret(int offset,String key)
  {
      // Werte auf dem Element holen
      ArrayList<String> result = new ArrayList<String>();  
      // Parses the HTML of the element or selection at the caret; null is returned when it
      // contains no numbered span.
      ArrayList<MyElementAttributs> myElements = findAllMyElements(getSelectedText(offset,false),EWHTMLEditorPane.MDALFDNR,null);
      
      if(myElements.size() < 1)
        return null;
      else
      {
        Iterator<MyElementAttributs> iter = myElements.iterator();
        while (iter.hasNext())
        {
          MyElementAttributs element =  iter.next();
          if (key.equals(EWHTMLEditorPane.MDAIDKEY))
            result.add(element.mdaElementId);
          else if (key.equals(MDAHEIGHT))
            result.add(element.height);
          else if (key.equals(MDAWIDTH))
            result.add(element.width);
          else if (key.equals(EWHTMLEditorPane.MDALFDNR))
            result.add(element.lfdNr);
          else if (key.equals(EWHTMLEditorPane.STKPOSKEY))
            result.add(element.kompNames);  
          else if (key.equals(EWHTMLEditorPane.ARTIKELKEY))
        	  result.add(element.artikel);          
          else if (key.equals(MDAHOLDER))
            result.add(element.komplettElementHTML);
          else if (key.equals(SPANSTARTPOS))
          {
        	  // Uses the first identical occurrence of the element's HTML in the whole text.
        	  int absStartPos = getInnerText().indexOf(element.komplettElementHTML);
        	  result.add("" + absStartPos);        	  
          }
          else if (key.equals(SPANENDPOS))
          {
        	  int absStartPos = getInnerText().indexOf(element.komplettElementHTML);
        	  // The end is the start plus the element's length.
        	  result.add("" + (absStartPos + element.endPos - element.startPos));        	         		  
          }
        }
      }
      return result;
  }
  
   private Element getElementAt(int x, int y)
   {
     Point pt = new Point(x,y);
     Position.Bias[] bias = new Position.Bias[1];
     // Maps a screen point to a model offset and returns the character element there.
     int pos = this.getUI().viewToModel(this, pt, bias);
     
     HTMLDocument doc = (HTMLDocument) getDocument();
     return doc.getCharacterElement(pos);
   }
   
   
  protected MDARevision getMDARevisionAtCaret(int offset)
  {
    ArrayList<String> ids = getAttributAtCaret(offset,EWHTMLEditorPane.MDAIDKEY);
    if (ids != null && ids.size()>0)
    {
      // A missing map entry is logged and null is returned.
      if (mdaElementMap.get(""+ids.get(0))==null)
      {
    	LogHandler.fatal("error", new Object[]{});
      }
      return mdaElementMap.get(""+ids.get(0));
    }
  return null;
  }
  
  /** 
   * Methode entfernt am Caret eine Arbeitsanweisung, sprich er schneidet Komp_name und ArtikelNum ect aus dem Html-Dokument
   */
  private void removeMyElementAtCaret(int offset)
  {
    // Nothing is removed when the caret is not on a numbered element.
    ArrayList<String> lfdNrs = getAttributAtCaret(offset,EWHTMLEditorPane.MDALFDNR);
    if (lfdNrs!=null)
    {
      Iterator<String> iter = lfdNrs.iterator();
      StringBuffer text = new StringBuffer(getInnerText());
      int lastPos = text.length();
      String inText = "";
      while (iter.hasNext())
      {
        // Offsets are looked up in the current HTML, not in the buffer being edited.
        ArrayList<MyElementAttributs> elementListi = findAllMyElements(EWHTMLEditorPane.MDALFDNR,""+iter.next());
        if (elementListi.size()==0)
          continue;
        MyElementAttributs aktElementAttrib =  elementListi.get(0);
        inText = text.toString();
        // Cuts the span out of the text buffer.
        text = new StringBuffer(inText.substring(0, aktElementAttrib.startPos)).append(inText.substring(aktElementAttrib.endPos, inText.length()));
        lastPos =aktElementAttrib.startPos;
      }
      // The caret is moved to the cut position before the shortened HTML is loaded.
      setCaretPosition(getPositionFromHtmlPosition(lastPos));
      setInnerText(text.toString());
    }
    colorSkslTable();
  }
  
  private String getSelectedTextWithHtmlTags()
  {
      int posStart = getSelectionStart();
      int posEnd = getSelectionEnd();
      
      HTMLDocument doc = (HTMLDocument)this.getDocument();
      StringWriter out = new StringWriter();
      // Writes the selected range with its markup for the HTML clipboard flavour; a failure shows
      // a dialog and returns "".
      HTMLWriter reader = new HTMLWriter(out,doc,posStart,posEnd-posStart);
      try
      {
    	reader.write();
      }
      catch (Exception ex)
      {
    	  MesOptionPane.showException(MesContext.instance().getFrame(), ex);
    	  return "";
      }
      return out.toString();
  }
  
  private boolean insertTextAtCaretWithoutFormat(String textToInsert)
  {
      try
      {
        // Nothing is inserted inside a protected element; false is returned.
        if (isSpeziElementAtCaret(0))
          return false;
        
        // Caret is moved to offset 0 next so the input attributes copied are those at the document
        // start, i.e. without formatting.
        int posStart = getSelectionStart();
        // Caret an den Anfang, um die Standard-Eingabeattribute zu erhalten
        setCaretPosition(0);
        AttributeSet attrib = myEditorKit.getInputAttributes().copyAttributes();
        if (attrib.getAttributeCount() !=2)
        {
            setInnerText(getInnerText().replaceAll("<title>.</title>",""));
            setCaretPosition(0);
            posStart = posStart - 17;
            attrib = myEditorKit.getInputAttributes().copyAttributes();
        }
        // The plain-text length before insertion is used to put the caret after the new content.
        int initialTextLength = getCleanedText().length();
        // A number that occurs nowhere in the HTML serves as a marker.
        int uniqueKey = generateUniqueKey();
            
        HTMLDocument doc = (HTMLDocument)this.getDocument();

        // The marker is inserted as text, then its first occurrence in the raw HTML is replaced by
        // the HTML to insert, with quoteReplacement keeping "$" and "\" literal.
        doc.insertString(posStart, ""+uniqueKey, attrib);
        // After reloading, the caret goes to the start plus the growth of the plain text, e.g.
        // inserting a one-character element at 5 into a 20-character text puts the caret at 6.
        String text = getInnerText();
        //auf key casten und replace
        text = text.replaceFirst(""+uniqueKey,Matcher.quoteReplacement(textToInsert));
        setInnerText(text);
          
        //Abschluss und Caret setzen
        setCaretPosition(posStart + (getCleanedText().length()-initialTextLength));
      }
      catch (Exception ex)
      {
     	 MesOptionPane.showException(MesContext.instance().getFrame(), ex);
     	 return false;
      }
     return true;
  }
  
  private boolean insertTextAtCaret(String textToInsert)
  {
	  // Inserts at the caret using the current formatting.
	  return insertTextAtCaret(textToInsert, 0);
  }
  private boolean insertTextAtCaret(String textToInsert, int offset)
  {
    // Refuses to insert inside a protected element.
    if (isSpeziElementAtCaret(offset))
       return false;
   
    int offs = getSelectionStart()+offset;
    return insertTextAt(textToInsert, offs);
  }
/**
 * Methode inserTextAt the right position
 * @param textToInsert String
 * @param pos
 * @return boolean
 */
  private boolean insertTextAt(String textToInsert, int pos)
  {
      try
      {
    	// Same marker technique as insertTextAtCaretWithoutFormat, but the marker takes the input
    	// attributes at the caret.
    	final int initialTextLength = getCleanedText().length();
    	final int uniqueKey = generateUniqueKey();
        //auf uniqueId setzen   
        HTMLDocument doc = (HTMLDocument)this.getDocument();

          // The marker text inherits the current input attributes, so the inserted HTML lands
          // inside the same formatting.
          doc.insertString(pos, ""+uniqueKey, myEditorKit.getInputAttributes().copyAttributes());
          String text = getInnerText();
          //auf key casten und replace
          text = text.replaceFirst(""+uniqueKey,Matcher.quoteReplacement(textToInsert));
          setInnerText(text);
            
          //Abschluss und Caret setzen
          setCaretPosition(pos + (getCleanedText().length()-initialTextLength));
      }
      catch (Exception ex)
      {
     	 MesOptionPane.showException(MesContext.instance().getFrame(), ex);
     	 return false;
      }
     return true;
  }
  
  protected int generateUniqueKey()
  {
	  // Counts up from 123 until the decimal string is absent from the raw HTML; if "123" and
	  // "124" occur, 125 is returned.
	  int key = 123;
	  String text =  getInnerText();
	  boolean keyfound = false;
	  while (!keyfound) 
	  {
		if (text.indexOf(""+key) == -1)
		{
			keyfound = true;
		}
		else
		{
			key = key +1;
		}
	  }
	  return key;
  }
    
  /**
   * Liefert den HTML-Text der Selektion bzw. des Elements am Caret
   * @param offset int Abstand zum Caret
   * @param cut boolean Text ausschneiden
   * @return String
   */
    public String getSelectedText(int offset,boolean cut)
    {
      //keine selection == letztes MDAElement
      if (getSelectionStart()==getSelectionEnd()){
        try
        {
    	  // Without a selection, returns the HTML of the numbered span around the caret (shifted
    	  // by offset), or "" when there is none.
    	  final int selectionStart = getSelectionStart();
          final String text = getInnerText();
          int position = getHtmlPositionFromPosition(selectionStart+offset);
          if (selectionStart <= getCleanedText().length())
        	  this.setCaretPosition(selectionStart);
          // Spans are checked last first; the caret counts as inside when its HTML offset lies
          // between start and end, both ends included.
          ArrayList<MyElementAttributs> myElements = findAllMyElements(EWHTMLEditorPane.MDALFDNR,null);  
          Iterator<MyElementAttributs> iter = myElements.iterator();
          while (iter.hasNext())
          {
             MyElementAttributs aktElement = iter.next();
            if (position >= aktElement.startPos && position <= aktElement.endPos)
            {
               String retText = text.substring(aktElement.startPos,aktElement.endPos);
               // Cutting removes the span only when major changes are allowed; the HTML is
               // returned in any case.
               if (cut && isMajorChangeable)
               {
                setInnerText(text.substring(0, aktElement.startPos) + text.substring(aktElement.endPos, text.length()));
                setCaretPosition(getPositionFromHtmlPosition(aktElement.startPos));
                colorSkslTable();
               }
               return retText;
            }
          }
          return "";
        }
        catch (Exception ex)
        {
        	MesOptionPane.showException(MesContext.instance().getFrame(), ex);
        	return "";
        }        
      }else{
        // With a selection, the HTML range is widened so it never splits a span, and is optionally
        // cut; the selection is restored in the finally block.
        final int originalStart = this.getSelectionStart();
        int originalEnd = this.getSelectionEnd();
        try
        {
          //Initialisierung
 
           int htmlStartPos = getHtmlPositionFromPosition(originalStart);
           int htmlEndPos = getHtmlPositionFromPosition(originalEnd);
          int initialTextLength = getCleanedText().length();          
          String initialHtmlText = getInnerText();
          String ret = "";
          // A start that could not be mapped falls back to the body start; an unmapped end falls
          // back to the text end.
          if (htmlStartPos == -1 )
        	  htmlStartPos = getHtmlPositionFromPosition(0);
          else if (htmlEndPos == -1)
        	  htmlEndPos = getHtmlPositionFromPosition(initialTextLength);
          ret=initialHtmlText.substring(htmlStartPos, htmlEndPos);
          // If the last "<span" before the start is after the last "</span" before it, the start
          // lies inside a span and moves to its opening tag.
          if (initialHtmlText.lastIndexOf("<span",htmlStartPos) > initialHtmlText.lastIndexOf("</span",htmlStartPos))
          {
            htmlStartPos = initialHtmlText.lastIndexOf("<span",htmlStartPos);
            ret = initialHtmlText.substring(htmlStartPos, htmlEndPos);
          }
          // If a closing tag comes before the next opening tag, or only closing tags follow, the
          // end lies inside a span and moves past "</span>", which is 7 characters.
          if (initialHtmlText.indexOf("</span>",htmlEndPos) < initialHtmlText.indexOf("<span",htmlEndPos) || (initialHtmlText.indexOf("</span>",htmlEndPos) != -1 && initialHtmlText.indexOf("<span",htmlEndPos) == -1))
          {
            htmlEndPos = initialHtmlText.indexOf("</span>",htmlEndPos) + 7;
            ret = initialHtmlText.substring(htmlStartPos, htmlEndPos);
          }          
          // One more widening step when the range still holds more opening than closing tags or
          // the reverse.
          int compareSpan =compareSpanCount(ret);
          if (compareSpan < 0)
          {
            htmlStartPos = initialHtmlText.lastIndexOf("<span",htmlStartPos);
            ret = initialHtmlText.substring(htmlStartPos, htmlEndPos);
          }
          else if (compareSpan >0)
          {
            htmlEndPos = initialHtmlText.indexOf("</span>",htmlEndPos) + 7;
            ret = initialHtmlText.substring(htmlStartPos, htmlEndPos);
          }         
          // As in the caret branch, cutting needs major changes to be allowed.
          if (cut && isMajorChangeable)
          {
        	setInnerText(initialHtmlText.substring(0, htmlStartPos) + initialHtmlText.substring(htmlEndPos, initialHtmlText.length()));
            originalEnd=originalStart;
            colorSkslTable();  
          }
          return ret;        
        }
        catch (Exception ex)
        {
        	MesOptionPane.showException(MesContext.instance().getFrame(), ex);
        	// On failure the whole text is returned.
        	return getText();
        }
        finally
        {
        	// Restores the selection; after a cut the end is collapsed to the start.
        	try {
				this.setSelectionStart(originalStart);
				this.setSelectionEnd(originalEnd);
			} catch (Exception ex) {
				MesOptionPane.showException(MesContext.instance().getFrame(), ex);
			}
        }
        }
    }
    
    private int compareSpanCount(String text)
    {
      // Counts "<span" and "</span" occurrences and returns the sign of opening minus closing, as
      // Integer.compareTo gives it.
      int startSpanCount = 0;
      int stopSpanCount = 0;
      int pos = 0;
      while (pos > -1)
      {
        pos = text.indexOf("<span",pos+1);
        if (pos > -1)
          startSpanCount++;
      } 
      pos= 0;
      while (pos > -1)
      {
        pos = text.indexOf("</span",pos+1);
        if (pos > -1)
          stopSpanCount++;
      }
      
      return new Integer(startSpanCount).compareTo(new Integer(stopSpanCount));
    }
    
    private void setCaretPositionToNextSavePosition(int offset) throws BadLocationException
    {
      
      // Moves the caret out of a numbered element to the nearer side, adding a nonbreaking space
      // where no caret position exists outside the span.
      int textLength = getCleanedText().length();
      final int startPosition = getCaretPosition();
      final int position = getHtmlPositionFromPosition(startPosition);
      // Looks one character after the caret plus offset; only a single matching element is handled
      // precisely.
      ArrayList<String> startposList = getAttributAtCaret(offset + 1, EWHTMLEditorPane.SPANSTARTPOS);
      ArrayList<String> endposList = getAttributAtCaret(offset + 1, EWHTMLEditorPane.SPANENDPOS);
      
      if (startposList != null  && endposList != null && startposList.size() == 1 && endposList.size() == 1)
      {
              int startPos = Integer.parseInt(startposList.get(0)); 
              int endPos = Integer.parseInt(endposList.get(0)); 
              
              int elementTextStart = getPositionFromHtmlPosition(startPos);
              int elementTextEnd =  getPositionFromHtmlPosition(endPos);
              int elementTextBreite = elementTextEnd - elementTextStart;
              
              // A diagnostic dump of all positions is logged at fatal level.
              String printouts = "\r\n";
               printouts += "\r\nhtmlLength = " + getInnerText().length() ;
               printouts +=  "\r\ntextLength = " + getCleanedText().length() ;
               printouts +=  "\r\n//text coursor position"; 
               printouts +=  "\r\nint startPosition = "+ startPosition ;
               printouts +=  "\r\n//html coursor position"; 
               printouts +=  "\r\nint position = " + position ;
               printouts +=  "\r\n//html element positionen"; 
               printouts +=  "\r\nint startPos = " + startPos; 
               printouts +=  "\r\nint endPos   = " + endPos;
               printouts +=  "\r\n//text element positionen"; 
               printouts +=  "\r\nint elementTextStart = " + elementTextStart;
               printouts +=  "\r\nint elementTextEnd = " + elementTextEnd;
               printouts +=  "\r\n// text element breite"; 
               printouts +=  "\r\nint elementTextBreite =" + elementTextBreite;
              
              
              LogHandler.fatal(printouts, new Object[]{});
              
              // The caret goes before the element when it sits on its start or in its first half.
              // Example: an element spanning text 10 to 14 sends caret 11 before it and caret 13
              // after it.
              if (startPosition == elementTextStart || (elementTextBreite != 0 && startPosition < elementTextStart + (elementTextBreite / 2)) )
              {
                // Caret vor das Element setzen
                if (elementTextStart == 1)
                {
                   // falls das Element am Anfang steht
                   replaceAtHtmlPosWith("&#160;",startPos-1,startPos);
                   // An element at text offset 1 gets an entity in front so offset 1 is outside
                   // it.
                   setCaretPosition(1);
                   return;
                }
                else
                {
                  // Two adjacent tags leave no text position between them, so a nonbreaking space
                  // is inserted there first.
                  if (getInnerText().substring(startPos - 1, startPos +1).equals("><"))
                  {
                    //Leerzeichen dazwichen
                    replaceAtHtmlPosWith("&#160;",startPos,startPos);
                    setCaretPosition(getPositionFromHtmlPosition(startPos+1));
                  }
                  else
                  {
                    setCaretPosition(getPositionFromHtmlPosition(startPos));
                  }
                }
              }
              else
              {
                // Caret hinter das Element setzen
                if (elementTextEnd == textLength ) 
                {
                  // falls das Element am Ende steht
                  replaceAtHtmlPosWith("&#160;",endPos,endPos);
                  // An element at the text end gets an entity after it; textLength+1 relies on
                  // setCaretPosition ignoring out-of-range values.
                  setCaretPosition(textLength+1);
                   return;
                }
                else
                {
                  // Same adjacent-tag case for the end of the element.
                  if (getInnerText().substring(endPos-1,endPos+1).equals("><"))
                  {                    
                    //Leerzeichen dazwichen
                    replaceAtHtmlPosWith("&#160;",endPos,endPos);
                    setCaretPosition(getPositionFromHtmlPosition(endPos+1));
                  }
                  else
                  {
                    setCaretPosition(getPositionFromHtmlPosition(endPos+1));
                  }
                }                         
              }
      }
      else
      {
        //Intervall nicht eindeutig
        if (isSpeziElementAtCaret(offset))
        {
          // With no unique element, an entity is inserted 7 characters after the caret's HTML
          // offset and the caret moves one step to skip it.
          replaceAtHtmlPosWith("&#160;",position+7,position+7);
          //+1 nur wg eingeschwebtem Leerzeichen
          setCaretPosition(startPosition + 1 );
        }        
      }            
    }
    
    private int getPositionFromHtmlPosition(int startPos)
    {
    	// Inserts a marker at the HTML offset, loads the result into a throwaway editor and
    	// returns the marker's plain-text index, or -1 if it ended up inside a tag.
    	String text = getInnerText();
    	String insertKey = "" + generateUniqueKey();
    	// Each call builds a complete editor, so this conversion is costly.
    	EWHTMLEditorPane parsie = new EWHTMLEditorPane();
    	text = text.substring(0, startPos) + insertKey + text.substring(startPos, text.length());
    	parsie.setInnerText(text);
    	int pos = parsie.getCleanedText().indexOf(insertKey);
    	return pos;
    }

    private int getHtmlPositionFromPosition(int startPos) throws BadLocationException
    {
      // Maps a plain-text offset to an HTML offset by inserting a marker into a throwaway copy and
      // finding it in that copy's HTML.
      final int insertStartKey = generateUniqueKey();      
      String text = getInnerText();
      // Offset 0 maps to just after "<body>", 6 characters past its start.
      if (startPos == 0)
      {
    	  return text.indexOf("<body>") + 6;
      }
      EWHTMLEditorPane parsie =  new EWHTMLEditorPane();
      parsie.setInnerText(text);
      
      // Offsets beyond the text are clamped to its end.
      if (startPos <= parsie.getCleanedText().length())
    	  parsie.setCaretPosition(startPos);
      else
    	  parsie.setCaretPosition(parsie.getCleanedText().length());
      AttributeSet attrib = parsie.myEditorKit.getInputAttributes().copyAttributes();
      // Inserted through the document, so the HTML writer decides where the marker lands between
      // tags.
      parsie.getDocument().insertString(parsie.getSelectionStart(), "" + insertStartKey, attrib);
      int ret = parsie.getInnerText().indexOf(""+insertStartKey);
      //an <body>
      if (text.substring(ret - 3,ret - 2).equals("\n"))
        ret -= (3+2);
      return ret;
    }
    
    private void replaceAtHtmlPosWith(String replacement,int start,int end)
    {
      // Splices replacement between two HTML offsets; equal offsets insert without removing.
      String text = getInnerText();
      text = text.substring(0,start) + replacement + text.substring(end);
      setInnerText(text);
    }

  private void removeFormatAtCaret()
  {
	  // Nothing is done inside a protected element.
	  if (isSpeziElementAtCaret(0))
	      return;
	  try
	  {
	  int originalStart = getSelectionStart();
	  int originalEnd = getSelectionEnd();
      //Vorbereitungen
      int htmlStartPos = getHtmlPositionFromPosition(originalStart);
      //für abgeschnitten span an anfang / <br/>z.B.
      int htmlbeforStartPos = getHtmlPositionFromPosition(originalStart-1)+1;
      // Mapping one character earlier can reach back over a tag cut at the start, such as a span
      // or br, so the smaller offset is used.
      if (htmlbeforStartPos < htmlStartPos)
    	  htmlStartPos = htmlbeforStartPos;
      
      int htmlEndPos = getHtmlPositionFromPosition(originalEnd);
      String initialHtmlText = getInnerText();
            
      // Every tag in the range is removed, line breaks included, e.g. "<b>ab</b>" becomes "ab".
      String tmpText = initialHtmlText.substring(htmlStartPos, htmlEndPos);
      
      String cleared_text = tmpText.replaceAll("<[^>]*>", "");
      // The range is cut out first, then its text is inserted at the original start without
      // formatting.
      setInnerText(initialHtmlText.substring(0, htmlStartPos) + initialHtmlText.substring(htmlEndPos, initialHtmlText.length()));
      this.setSelectionStart(originalStart);
      insertTextAtCaretWithoutFormat(cleared_text);
      setSelectionEnd(originalEnd);
	  }
	  catch (Exception ex)
	  {
		  MesOptionPane.showException(MesContext.instance().getFrame(), ex);
	  }
  }
  
 /**
  * Methode checkt ob sich das Caret in einem Element mit lfd_nr="" befindet
 * @param offset int
 * @return boolean
 */
 protected boolean isSpeziElementAtCaret(int offset)
 {
  // Quick exit when the document has no numbered elements at all.
  if (!hasMdaElements(getInnerText()))
    return false;
  
  // getSelectedText widens a selection to whole spans, so any numbered element touching the
  // selection makes this true.
  return findAllMyElements(getSelectedText(offset,false),EWHTMLEditorPane.MDALFDNR,null).size()>0;
 }
   
private boolean writeFileTo(String filename,byte[] filedata)
{
      // Writes the bytes and records the path for deletion when it lies inside tempDir.
      FileOutputStream out = null;
      try
      {
          out = new FileOutputStream(filename);
          out.write(filedata);
          out.flush();
          out.close();
          if (filename.startsWith(tempDir.getAbsolutePath()))
            tempFilesToDelete.add(filename);
          return true;
      }
      catch (IOException en)
      {
          MesOptionPane.showException(MesContext.instance().getFrame(), en);
          // If the stream was never opened, close fails and the inner catch takes the exception.
          try
          {
            out.close();
          }
          catch (Exception ent)
          {
            ent.printStackTrace();
          }
          return false;
      }
}

public void clear()
{
	// Deletes every recorded temp file; failures of File.delete are ignored.
	Iterator<String> iter = tempFilesToDelete.iterator();
    while (iter.hasNext())
    {
        String filename = iter.next();
        File edited = new File(filename);
        edited.delete();        
    }
    System.gc();
}    
    
    private Element findElement(Element parent, String name)
    {
      // Depth-first search for the first element whose name matches, ignoring case.
      Element foundElement = null;
      Element thisElement = null;
      int count = parent.getElementCount();
      for (int i = 0; i < count && foundElement == null; i++)
      {
        thisElement = parent.getElement(i);
        if (thisElement.getName().equalsIgnoreCase(name))
        {
          foundElement = thisElement;
        }
        else
        {
          foundElement = findElement(thisElement, name);
        }
      }
      return foundElement;
    }
    
    private resizeMode getResizeModeAt(int x,int y)
    {
    	// Width in pixels of the band around an image's right and bottom edges where resizing
    	// starts.
    	final int rahmenbreite = 15;
    	final Element elem = getElementAt(x,y);
    	Object id2 = getAttributFromElement(elem,EWHTMLEditorPane.MDAIDKEY);
    	// Only elements carrying an id attribute that maps to a document or link image can be
    	// resized.
    	if (id2 == null)
    		return resizeMode.NONE;
    	MDARevision rev = mdaElementMap.get(""+ id2);
    	if ((rev instanceof MDADocument) || (rev instanceof MDALink))
    	{
    		final Rectangle rect = getRectangleOfElement(elem);
    		if (rect == null)
    			return resizeMode.NONE;
    			
    		// Corner band gives DIAGONAL. Example: an image at x=100, y=50, 200x100 gives DIAGONAL
    		// at (305,148), HORIZONTAL at (290,80) and VERTIKAL at (150,152).
    		if (rect.x+rect.width-rahmenbreite<=x && rect.x+rect.width+rahmenbreite>=x && rect.y+rect.height-rahmenbreite<=y && rect.y+rect.height+rahmenbreite >=y){
    			return resizeMode.DIAGONAL;
    		}else if (rect.x+rect.width-rahmenbreite<=x && rect.x+rect.width+rahmenbreite>=x && rect.y+rect.height+rahmenbreite > y){
        			return resizeMode.HORIZONTAL;
    		}else if (rect.y+rect.height-rahmenbreite<=y && rect.y+rect.height+rahmenbreite>=y && rect.x+rect.width+rahmenbreite > x){
    			return resizeMode.VERTIKAL;
    		}else{
    			// Away from the edges an etched border is painted around the image as a hover
    			// mark; it is not part of the document.
    			GuiUtilities.invokeLater(new Runnable(){
        		  public void run(){
        			BorderFactory.createEtchedBorder().paintBorder(EWHTMLEditorPane.this,EWHTMLEditorPane.this.getGraphics(),rect.x, rect.y, rect.width, rect.height);
        		  }
        		});
    			return resizeMode.NONE;
    		}
    			
    	}
    	return resizeMode.NONE;
    }

    private Rectangle getRectangleOfElement(Element e){
    	final TextUI ui = this.getUI();
    	try
    	{
    		// Only image elements, which carry a SRC attribute, get a rectangle; other elements
    		// return null.
    		if( e == null  || (e.getAttributes().getAttribute(HTML.Attribute.SRC) == null) )
    			return null;
    		
	    	// The union of the view rectangles at the element's start and end offsets bounds the
	    	// image on screen.
	    	Shape startShape = ui.modelToView( this, e.getStartOffset(), Position.Bias.Forward );
	    	if (startShape == null)
	    		return null;
	        Rectangle startRect = (Rectangle) ((startShape instanceof Rectangle) ? startShape : startShape.getBounds());
	        
	        Shape endShape = ui.modelToView( this, e.getEndOffset(), Position.Bias.Backward );
	    	if (endShape == null)
	    		return null;
	        Rectangle endRect = ((endShape instanceof Rectangle) ? (Rectangle) endShape : endShape.getBounds() );
	        startRect.add( endRect );
	        
	        return startRect;
    	}
    	catch (BadLocationException e1)
    	{
    		e1.printStackTrace();		
    		return null;
    	}
    }

    /**
   * Methode addMdaElementAtCaret
   * @param element MDARevision
   * @param shrink_images maximale Bildgroesse
   * @return boolean
   */    
  public boolean addMdaElement(MDARevision element, Dimension shrink_images)
  {
	  // A copy of the bound, so the caller's Dimension is not changed.
	  Dimension size = new Dimension(shrink_images.getSize().width, shrink_images.getSize().height);

      // Laden ob das bild zu groß is
      ImageIcon icon = getImageFromMdaRevision(element);
      // Only elements that yield an image are shrunk; others are inserted without a stored size.
      if (icon != null)
      {
    	  Dimension dragStartSize = new Dimension(icon.getIconWidth(),icon.getIconHeight()); 
    	  int x_div = size.width - dragStartSize.width;
		  int y_div = size.height - dragStartSize.height;
		  
	      // Shrinking applies when the image exceeds the bound in either dimension.
	      if (x_div < 0 || y_div < 0)
	      {
	        double multi1 = (dragStartSize.width + x_div)/(dragStartSize.width + 0.0d);
	        double multi2 = (dragStartSize.height+y_div)/(dragStartSize.height+0.0d);
	        // The smaller factor keeps the ratio. Example: 1600x900 into 800x600 gives factors 0.5
	        // and 0.667, so 0.5 and 800x450.
	        double multi = Math.min(multi1,multi2);
	        
	        // A further 16 pixels come off each side, so the example ends at 784x434.
	        x_div = new Double(dragStartSize.width*multi).intValue()-16;
	        y_div = new Double(dragStartSize.height*multi).intValue()-16;
	    
            size = new Dimension(x_div,y_div);
            // Stored under the number the next element will receive, which addMdaElement(element)
            // then uses.
            mdaSizeMap.put((1+maxLfdnr)+" "+element.getId(),size);
      
        }
      }      
      return addMdaElement(element);
  }
    
    
  /**
  * Methode addMdaElementAtCaret
  * @param element MDARevision
  * @return boolean
  */    
 public boolean addMdaElement(MDARevision element)
 {

 	// The span is wrapped in nonbreaking spaces so the caret has a place on both sides; the
 	// counter is advanced even when the insertion is refused.
 	boolean erfolg = insertTextAtCaretWithoutFormat("&nbsp;" + createHtml(element, ++maxLfdnr) + "&nbsp;");
      if (!erfolg)
          return false;
      // An existing mapping for the id is kept.
      if (!mdaElementMap.containsKey(""+element.getId()))
          mdaElementMap.put(element.getId() + "",element);
      int pos = getCaretPosition();
      int length = this.getCleanedText().length();
      // Re-rendering may change the text length, e.g. by collapsing entity pairs.
      this.refreshMda(false);
      // The caret is pulled back by that change and clamped to the text end.
      int newPos = pos - (getCleanedText().length() - length);
      if (newPos < getCleanedText().length())
    	  setCaretPosition(newPos);
	  else
		  setCaretPosition(getCleanedText().length());

      return true;
  }
  
  private void setWaitCursor(boolean wait)
  {
  	if (wait)
  	{
  		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  	}
  	else
  	{
  		setCursor(Cursor.getDefaultCursor());
  	}
  }
  
  public void addSkslList(ArrayList<Sksl> listi)
  {
	 // Groups runs of consecutively numbered positions, renders each group as one span and inserts
	 // all of them at the caret in a single insertion.
	 ArrayList<ArrayList<Sksl>> splittedListies = new ArrayList<ArrayList<Sksl>>();
	 ArrayList<Sksl> actListi = null;
	 setWaitCursor(true);
	 // Sorts the caller's list in place by name as strings, so "R10" sorts before "R2".
	 Collections.sort(listi,new Comparator<Sksl>(){
		public int compare(Sksl o1, Sksl o2)
		{
			return o1.getKompName().compareTo(o2.getKompName());
		}		    	
	  });
	 //fortlaufend nummerierte Positionen zu Gruppen zusammenfassen
	 for (int pos=0;pos<listi.size();pos++)
	 {
	   // Each position not yet grouped opens a group, which greedily takes later positions
	   // following its last entry; R1, R2, R3, R5 of one component give [R1,R2,R3] and [R5].
	   if (!containsIn(splittedListies,listi.get(pos)))
	   {
	     actListi = new ArrayList<Sksl>();
		 splittedListies.add(actListi);
	     actListi.add(listi.get(pos));
		 // innerPos counts positions from the list start, so only positions after the group's
		 // opener are considered.
		 Iterator<Sksl> iter = listi.iterator();
		 int innerPos = 0;
		 while (iter.hasNext())
		 {
		   Sksl ele = iter.next();
		   if (innerPos++ >pos &&  canAdd(actListi,ele))
		   { 
		     actListi.add(ele);  
		   }
		 }
	   }
	 }
	 // Each group gets the next running number and is recorded in stkPosMap under that number.
	 Iterator<ArrayList<Sksl>> iter = splittedListies.iterator();
	 StringBuffer addedSksl = new StringBuffer();
	 while (iter.hasNext())
	 {
		ArrayList<Sksl> ele = iter.next();
		addedSksl.append(" " + createHtml(ele, ++maxLfdnr));
		//HashMap mit StkPos und lfdNummer 
		stkPosMap.put(STKPOSKEY+ maxLfdnr,ele);
	 }
	//setze neue Elemente auf setCaretPosition
	 insertTextAtCaretWithoutFormat(addedSksl.toString());
	 // Names are recounted and spans rendered after the insertion.
	 colorSkslTable();
	 refreshMda(false);
         setWaitCursor(false);
  }
  //enthält der Splittedarray schon das Element
  private boolean containsIn(ArrayList<ArrayList<Sksl>> splittedListies,Sksl position)
  {
		// Equality is decided by Sksl.equals.
		Iterator<ArrayList<Sksl>> iter = splittedListies.iterator();
		while (iter.hasNext())    	
		{
			ArrayList<Sksl> listi = iter.next();
			Iterator<Sksl> iter2 = listi.iterator();
			while (iter2.hasNext())
			{
				Sksl ele = iter2.next();
				if (position.equals(ele)) return true;
			}
		}
	    return false;  
  }
  
  //folgt toAdd direkt auf die letzte Position der Liste?
  private boolean canAdd(ArrayList<Sksl> listi, Sksl toAdd)
  {
  	 // A position follows the last one of the group when both share the component id, the
  	 // non-digit prefix and the next number.
  	 Sksl lastPos =  listi.get(listi.size()-1);
	 if (lastPos.getKomponenteId() != toAdd.getKomponenteId())
		 return false;
	 // Splits a name into a non-digit prefix and the digits after it, e.g. "R12a" into "R" and
	 // "12".
	 Pattern pattern = Pattern.compile("(\\D*)([0-9]*).*");
	 Matcher matcher = pattern.matcher(lastPos.getKompName());
	 Matcher matcher2 = pattern.matcher(toAdd.getKompName());
	try
	{
		// Names without digits right after the prefix are never grouped.
		if (!matcher.matches() || !matcher2.matches() || matcher.group(2).length() == 0 || matcher2.group(2).length() == 0)
		{
			return false;
		}
		// "R12" followed by "R13" qualifies; "R12" followed by "S13" does not.
		return (matcher.group(1).equals(matcher2.group(1)) &&  Integer.parseInt(matcher.group(2))+1 == Integer.parseInt(matcher2.group(2)));
	 }
	 catch (Exception ex)
	 {
		   MesOptionPane.showException(MesContext.instance().getFrame(), ex);
	 }
	 return false;
  }
   
  public void setHeaderString(String value)
  {
    // Replaces the content of the head element with a fixed style sheet setting Times 14pt for
    // body and center text.
    HTMLDocument doc = (HTMLDocument)getDocument();
    Element rootElement = doc.getDefaultRootElement();
    // The head is found by a case-insensitive name search through the element tree.
    HTMLDocument.BlockElement headElement = (HTMLDocument.BlockElement)findElement(rootElement,HTML.Tag.HEAD.toString());
    try{      
        String additional = "<style type=\"text/css\"> body {font-family: times; font-size: 14pt;  } center {font-family: times; font-size: 14pt;} </style>";
        doc.setInnerHTML(headElement,additional);
    }catch(Exception ex){
      MesOptionPane.showException(MesContext.instance().getFrame(), ex);
    }
  }
  
  
  public boolean canImport()
  {
    // Inside a protected element a no-drop cursor is shown, but true is still returned.
    if (isSpeziElementAtCaret(0))
    {
                  GuiUtilities.invokeLater(new Runnable(){
                         public void run(){
                             EWHTMLEditorPane.this.setCursor(DragSource.DefaultCopyNoDrop);
                         }
          });
    }
    return true;
  }
  
  private String useNewLfdNR(String inserttext)
  {
     // Gives every lfd_nr in pasted HTML a fresh number in order of appearance, e.g. numbers 2 and
     // 5 become 8 and 9 when the counter was 7.
     Pattern pattern = Pattern.compile("lfd_nr=\"([0-9]*)");
	 Matcher matcher = pattern.matcher(inserttext);
	 try  
	 {
  	   while (matcher.find() )
  	   {
           // The matcher runs over the original string while replacements go into the copy, so
           // each old number is replaced by its first quoted occurrence.
           String oldnr = matcher.group(1);
           inserttext =  inserttext.replaceFirst("lfd_nr=\"" + oldnr + "\"", "lfd_nr=\"" + (++maxLfdnr) + "\"");
	     } 
	 }
	 catch(Exception ex)
	 {
		  MesOptionPane.showException(MesContext.instance().getFrame(), ex);
	 }    
	 return inserttext;
  }
  
  /**
   * When false, elements cannot be cut, deleted, pasted, or copied along with surrounding text.
   */
  private boolean isMajorChangeable = true;  
  public void keyPressed(KeyEvent e)
  {
	  try
	    {
	      // While an earlier action is still pending, the key is swallowed and an info dialog asks
	      // the user to wait; the flag is cleared.
	      if (keyWait)
	      {
	    	  MesOptionPane.showInfoDialog(
				    		MesContext.instance().getFrame(),
				    		79966,
				    		new ResourceString("Bitte warten sie bis Ihre letzte Aktion verarbeitet wurde")
				    		);
	      	keyWait = false;
	      	e.consume();
	      	return;
	      }
	      if (this.getSelectionEnd() == getCleanedText().length() && getInnerText().trim().length() - getInnerText().trim().lastIndexOf("<br>") == 24)
	      {
	        setInnerText(getInnerText());
	      }
	      // Snapshot of the HTML before checkKey runs.
	      String textForKeyEvent = getInnerText();
	      if (textForKeyEvent.contains("</spa>") || !checkKey(e))
	      {
	    	  e.consume();
	    	  // Restoring the snapshot undoes any HTML changes checkKey made before it rejected
	    	  // the key.
	    	  setInnerText(textForKeyEvent);
	      }
              // Action keys such as arrows move the caret, so the toolbar state is recomputed
              // after the move.
              if (e.isActionKey())
              {
              	  GuiUtilities.invokeLater(new Runnable(){
						public void run(){
							setToolbarEnabled(!isSpeziElementAtCaret(0));							
						}
              	  });                                    
              }
	    } 
	    catch (Exception ex)
	    {
	    	LogHandler.fatal("keyPressed(ex.getMessage()) " + ex.getMessage(), new Object[]{});
	    }
  }
  /**
   * Static, so the wait state is shared by every instance, the throwaway parser editors included.
   */
  private static boolean keyWait = false;  
  private synchronized boolean checkKey(KeyEvent e)
  {
    final int posStart = getSelectionStart();
    final int posEnd = getSelectionEnd();
    // Which side of the caret the key affects: +1 for Delete, -1 for Backspace, 0 for typed
    // characters.
    int offset = 0;
    // Nothing is accepted when the pane is not editable.
    if (!this.isEditable())
    	return false;
    if (e.getKeyCode()==KeyEvent.VK_DELETE )
    {
       offset=1;
    }
    else if (e.getKeyCode()==KeyEvent.VK_BACK_SPACE)
    {
    	offset=-1;
        // Backspace at offset 0 with no selection deletes nothing and passes.
        if (posStart == posEnd && posEnd == 0)
        {
        	return true;
        }
    }
    else if (e.getKeyCode() == KeyEvent.VK_Z && e.isControlDown() && myUndoManager != null && myUndoManager.canUndo())
    {
    	// Undo and redo run here, then the key continues to the general checks below instead of
    	// returning.
    	setCaretPosition(0);
    	myUndoManager.undo();
    }
    else if (e.getKeyCode() == KeyEvent.VK_Y && e.isControlDown() && myUndoManager != null && myUndoManager.canRedo())
    {
    	setCaretPosition(0);
    	myUndoManager.redo();
    }
    else if (e.getKeyCode() == KeyEvent.VK_C && e.isControlDown() )
    {
      //for High-Level Pastes a valid starting string has to be generated
      String copyText = getSelectedText(0,false);
      // The clipboard receives both a plain string and the HTML of the selection.
      String copyTextHTML = getSelectedTextWithHtmlTags();   
      //swap html new line to normal new line for normal textarea    
      if (!hasMdaElements(copyText)){      
        copyText = copyText.replaceAll("<br>","\r\n");
        //exclude protected tags i
        copyText=copyText.replaceAll("<[^>]*>","").replace("&#160;"," ");
      }
      else if (!isMajorChangeable)
      {
    	  return false;
      }
      //rewrite system clipbord to contain copyText-String and HTML
      GuiToolkit.setSystemClipboardHTML(copyText,copyTextHTML);        	  
      return true;
    }
    else if (e.getKeyCode() == KeyEvent.VK_V && e.isControlDown())
    {
      // Nothing is pasted inside a protected element.
      if (isSpeziElementAtCaret(0))
        return false;
      replaceSelection("");
      // Reads the HTML fragment from the system clipboard.
      String inserttext = GuiToolkit.getSystemClipboardWinWordHTMLPiece();//importieren
      boolean hasE = hasMdaElements(inserttext);
      if (hasE && !isMajorChangeable)
    	  return false;
      // Pasted elements get new running numbers so they do not collide with existing ones.
      inserttext = useNewLfdNR(inserttext);
      //Elemente mit Leerzeichen davor und danach einfuegen
      if (hasE) 
      {
    	  // Elements are pasted with a space on each side.
    	  insertTextAtCaretWithoutFormat(" " + inserttext + " "); 
      }
      else
    	  insertTextAtCaretWithoutFormat(inserttext);    
      // Re-renders the pasted spans, then collapses entity pairs and returns the caret to where
      // the paste began.
      refreshMda(false);
      //doppelte Leerzeichen meiden  
      cleanAllSpaces();
      setCaretPosition(posStart);  
      return true;    
    }
    else if (e.getKeyCode() == KeyEvent.VK_X && e.isControlDown())
    {
	  //for High-Level Pastes a valid starting string has to be generated
      String copyText = getSelectedText(0,true);
      //exclude protected tags i
      if (!hasMdaElements(copyText)){
        // Without elements, cut text goes to the clipboard with all tags removed.
        copyText=copyText.replaceAll("<[^>]*>","");
      }
	else if (!isMajorChangeable)
	{
		return false;
	}
	  // Only the plain-string flavour is set for a cut.
	  GuiToolkit.setSystemClipboard(copyText);   
	  return true;
    }
    else if (e.getKeyChar() == KeyEvent.CHAR_UNDEFINED || e.isControlDown() || e.isAltDown() || e.isAltGraphDown())
    {
    	// Keys without a character and Ctrl, Alt or AltGr combinations pass untouched.
    	return true;//spezialtasten und alle unbedeutung Werte
    }
    // A key that would touch a numbered element needs a decision.
    if (isSpeziElementAtCaret(offset))
    {
    	if (!isMajorChangeable)
    		return false;
    	// For typing with no selection, the caret first moves outside the element.
    	if (offset == 0 && posStart == posEnd)
    	{
    		try
		    {
		    	setCaretPositionToNextSavePosition(offset);
		    }
		    catch (BadLocationException e1)
		    {
		    	e1.printStackTrace();
		    }
    	}
    	// keyWait blocks further keys while the confirm dialog is open.
    	keyWait=true;
        GuiAction ret =  MesOptionPane.showConfirmDialog(MesContext.instance().getFrame(),
    		      57365,
    		      GuiButton.NO_ACTION_ID);
        if (GuiButton.YES_ACTION_ID.equals(ret.getActionId()))
        {  	   
        	// YES removes the element at the caret, puts the caret back and swallows the key.
        	removeMyElementAtCaret(offset);        
        	setCaretPosition(posStart);
        	e.consume();
        	keyWait = false;
        	return true;
        }
        // Otherwise the key is swallowed and the caret restored later, which also clears keyWait.
        e.consume(); 
        final int aposStart = posStart; 
        GuiUtilities.invokeLater(new Runnable(){
          public void run(){
            setCaretPosition(aposStart);
            keyWait = false;
          }                      
        });              
        return false;
    }
    else//zu den allgemeinen Keybefehlen
    {
    	// Keys outside elements go to the space, Enter and Tab handling.
    	doSpezialKeyHandling(e,posStart,posEnd);
        return true;
    }       
  }
  private void cleanAllSpaces()
  {
      String text = getInnerText();
      // Each entity pair becomes a normal space followed by one entity, unlike refreshMda, which
      // keeps one entity.
      text = text.replaceAll("&#160;&#160;"," &#160;");
      setInnerText(text);
  }
  public void insertUpdate(DocumentEvent e)
  {
     if (e.getType() != null)
     {
    	
    	 
     }
  }
  public void removeUpdate(DocumentEvent documentEvent) {
	  
  }
  public void changedUpdate(DocumentEvent documentEvent) {
	  
  }
  private void doSpezialKeyHandling
    (KeyEvent e,int startPos, int stopPos)
  {
    if (e.getKeyCode() == KeyEvent.VK_SPACE)
    {
	try
	{
		// Space handling turns a plain space next to the caret into an entity so HTML whitespace
		// collapsing does not merge consecutive spaces.
		int htmlstart = getHtmlPositionFromPosition(startPos);
		int htmlstop = getHtmlPositionFromPosition(stopPos);
		// Takes 13 HTML characters on each side of the range; with fewer than 13 before it,
		// substring throws and the outer catch logs it.
		String text = getInnerText().substring(htmlstart - 13, htmlstop + 13); 
	    // Character right before the caret and right after the selection in the HTML.
	    String charbefor = text.substring(12,13);
	    String charafter = text.substring(text.length()-13,text.length()-12);
	    // True when the caret directly follows a newline plus four spaces, i.e. the writer's
	    // indentation after a line break.
	    boolean kante = text.substring(8,13).equals("\n    ");
	    
	    String charbeforbefor = "";
	    try
	    {
	    	charbeforbefor = text.substring(0,13);
	    }
	    catch (Exception ex1) {}
	    String charafterafter="";
	    try
	    {
	    	charafterafter = text.substring(text.length()-13,text.length());
	    }
	    catch (Exception ex ) {}
	    // angrenzende Leerzeichen in geschuetzte Leerzeichen umwandeln
	    if (charbefor.equals(" "))
	    {
	    	// A space after "&#160;&#160;" rewrites all 13 characters as "&#160; &#160;";
	    	// otherwise the single space becomes an entity.
	    	if (charbeforbefor.equals("&#160;&#160; "))
	    	{
	    		replaceAtHtmlPosWith("&#160; &#160;",htmlstart-13,htmlstart);
	    	}
	    	else
	    	{
	    		replaceAtHtmlPosWith("&#160;",htmlstart-1,htmlstart);
	    	}
	    }         
	    else if (charafter.startsWith(" "))
	    {
	    	// The same conversion for a space following the selection.
	    	if (charafterafter.equals(" &#160;&#160;"))
	    	{
	    		replaceAtHtmlPosWith("&#160; &#160;",htmlstart,htmlstart +13);
	    	}
	    	else
	    	{
	    		replaceAtHtmlPosWith("&#160;",htmlstart,htmlstart +1);
	    	}
	    }
	 	// At a line start the key is swallowed and, later, the HTML is reloaded and the caret set
	 	// one past the start.
	 	if (kante)
	 	{
	 		keyWait = true;
	 		final int posAct = startPos+1;
	 		this.setCaretPosition(0);
	 		e.consume();
	 		GuiUtilities.invokeLater(new Runnable(){
	 			public void run(){
	 				setInnerText(getInnerText());
	 				setCaretPosition(posAct);
                    keyWait = false;
	 			}			
	 		});
	 	}
	}
	catch (Exception ex)
	{
		LogHandler.fatal("ups", new Object[]{});
	}								
	// The original selection is restored after the HTML was changed.
	this.setSelectionStart(startPos);
	this.setSelectionEnd(stopPos);
	
    }else if (e.getKeyCode() == KeyEvent.VK_ENTER )
    {
      // Enter inserts a br with the current formatting instead of a new paragraph.
      this.insertTextAtCaret(BR);
      e.consume();
    }else if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Tab inserts three nonbreaking spaces with plain spaces between them.
      this.insertTextAtCaret("&nbsp; &nbsp; &nbsp;");
      e.consume();
    }

    }
  
  public void keyReleased(KeyEvent e)
  {

  }
  
  public void keyTyped(KeyEvent e)
  {
    
  }
  
  
  private ImageIcon getImageFromMdaRevision(MDARevision revision)
  {
    ImageIcon icoImage = null;
    // Type 3 is read as a document and decoded from its file bytes; type 5 as a link; any other
    // type returns null.
    if (revision.getMdaTyp() == 3)
    {
      MDADocument docuElement = (MDADocument)revision;
      String filename = "";
      LogHandler.debug("Creating image from file-data " + filename,new Object[]{});
      LogHandler.info("finished getImage() successful",new Object[]{});
      
      icoImage = new ImageIcon(docuElement.getFileData());
    }
    else if (revision.getMdaTyp() == 5)
    {
      MDALink linkElement = (MDALink)revision;
          try
          {
            LogHandler.debug("Creating image from link " + linkElement.getInfo(),new Object[]{});
            LogHandler.debug("finished getImageByObjectId() successful",new Object[]{});
            ImageIcon icon = null;
            // Turns off ImageIO's disk cache for all reads in the program, not just this one.
            ImageIO.setUseCache(false);
            try{ // try to take the string as URL
            	URL url = new URL(linkElement.getUrl());
            	icon = new ImageIcon(ImageIO.read(url));
            } catch(MalformedURLException e) {
            	// not a url, so take it as file.
            	File f = new File(linkElement.getUrl().replaceAll("file:///", ""));
            	icon = new ImageIcon(ImageIO.read(f));
            }
            icoImage = icon;
          }
          catch (IIOException ioEx)
          {
            MesOptionPane.showWarnDialog(MesContext.instance().getFrame(),
             			               79692,
			               new ResourceMessage(75288, new Object[] {" \r\n'" + linkElement.getUrl() + "'\r\n "}));
            // Unreadable images are reported and replaced by the not-found picture, so callers get
            // an icon to size from.
            return new ImageIcon(ResourcePool.IMAGE_NOT_FOUND);
          }
          catch (Exception ex)
          {
            MesOptionPane.showException(MesContext.instance().getFrame(), ex);
            return new ImageIcon(ResourcePool.IMAGE_NOT_FOUND);
          }
    }
    
    return icoImage;
  }
  
  /**
   * Opens EWFontChooser preset with the family and size at the selection start, in plain style,
   * and applies the chosen family and size to the selection; a cancelled chooser beeps.
   */
  public class FontAction extends StyledEditorKit.StyledTextAction {
	  private static final long serialVersionUID = 6655221193931998201L;

	/**
	   * Creates a new FontAction.
	   *
	   * @param nm the name of the new action to create
	   */
	  public FontAction(String nm) {
	    super(nm);
	  }
	
	  /**
	   * Handles a font change action.  Any AttributeSet currently activated
	   * on the associated editor gets the indicated attribute added/changed.
	   *
	   * @param e the event describing the action to execute
	   */
	  public void actionPerformed(ActionEvent e) {
	  JEditorPane editor = getEditor(e);
	  if (editor != null) {
	    int pos = editor.getSelectionStart();
	    StyledDocument doc = getStyledDocument(editor);
	    Element ele = doc.getCharacterElement(pos);
	    Font actual = new Font(StyleConstants.getFontFamily(ele.getAttributes()),Font.PLAIN,StyleConstants.getFontSize(ele.getAttributes()));
	      EWFontChooser chooser = new EWFontChooser(actual);
	      chooser.setVisible(true);
	      Font selected = chooser.getSelectedFont();
	      if (selected != null){
	   	  MutableAttributeSet attr = new SimpleAttributeSet();
	   	  StyleConstants.setFontFamily(attr, selected.getFamily());
	      StyleConstants.setFontSize(attr, selected.getSize());
	      setCharacterAttributes(editor, attr, false);
	      }
	      else {
	        UIManager.getLookAndFeel().provideErrorFeedback(editor);
	      }
	   }
	   GuiUtilities.invokeLater(new Runnable(){
		  public void run(){
			  EWHTMLEditorPane.this.requestFocus();
		  }
	  });
	  }
	}
  
  public class ForegroundAction extends StyledEditorKit.StyledTextAction {
	private static final long serialVersionUID = -2718631853521290305L;
		/**
		 * Last chosen colour, used as the preset the next time the chooser opens.
		 */
		Color fg;
	
	  public ForegroundAction(String nm) {
	    super(nm);
	    fg = Color.black;
	  }
	
	  public void actionPerformed(ActionEvent e) {
	  JEditorPane editor = getEditor(e);
	  if (editor != null) {
		// Sets the colour chooser's button and label texts in the global UIManager defaults, which
		// affects every colour chooser in the program.
		UIManager.put("ColorChooser.swatchesRecentText", ResourcePool.getInstance().getString(74792));
		UIManager.put("ColorChooser.okText",ResourcePool.getInstance().getString(72792));
		UIManager.put("ColorChooser.cancelText",ResourcePool.getInstance().getString(72793));
	    UIManager.put("ColorChooser.resetText",ResourcePool.getInstance().getString(58703));
	    	        Color selected = JColorChooser.showDialog(
	                         EWHTMLEditorPane.this,
	                         new ResourceString(64766).toString(),
	                         fg
	                         );
	    if (selected != null) {
	    	
	      // Applies only the foreground colour to the selection.
	      fg = selected;
	      MutableAttributeSet attr = new SimpleAttributeSet();
	      StyleConstants.setForeground(attr, selected);
	      setCharacterAttributes(editor, attr, false);
	    }
	    else {
	      UIManager.getLookAndFeel().provideErrorFeedback(editor);
	    }
	  }
	  GuiUtilities.invokeLater(new Runnable(){
		  public void run(){
			  EWHTMLEditorPane.this.requestFocus();
		  }
	  });
	  }
	}
  
  /**
   * Replaced by setInnerText on every load; null until the first load, which the undo keys check.
   */
  private UndoManager myUndoManager = null;

  /**
   * Writes text into tempDir with the platform default charset, optionally opens it in a browser,
   * and returns its file URL.
   */
  protected String printHTML(String text, String file, boolean showInBrowser)
  {
    String filename = tempDir.getAbsolutePath() + File.separatorChar + file;
    writeFileTo(filename, text.getBytes());
    if (showInBrowser)
    {
      try
      {
        MesContext.instance().showDocumentInBrowser(new URL("file:///" + filename), "_blank");
      }
      catch (Exception ex)
      {
        MesOptionPane.showException(MesContext.instance().getFrame(), ex);
      }
    }
    return "file:///" + filename;
  }

  /**
   * Writes macro.html with one equal-height row per file, e.g. rows="*,*,*" for three files, and
   * opens it in a browser.
   */
  protected void showFilesInAFrameset(ArrayList filenames)
  {
    String filename = tempDir.getAbsolutePath() + File.separatorChar + "macro.html";
    StringBuffer frameSet = new StringBuffer();
    frameSet.append("<html><frameset rows=\"*");
    for (int i = 1; i < filenames.size(); i++)
    {
      frameSet.append(",*");
    }
    frameSet.append("\">");
    Iterator iter = filenames.iterator();
    while (iter.hasNext())
    {
      frameSet.append("<frame src=\"" + iter.next() + "\" >");
    }
    frameSet.append("</frameset></html>");
    try
    {
      writeFileTo(filename, frameSet.toString().getBytes());
      MesContext.instance().showDocumentInBrowser(new URL("file:///" + filename), "_blank");
    }
    catch (Exception ex)
    {
      MesOptionPane.showException(MesContext.instance().getFrame(), ex);
    }
  }

  /**
   * Also enables or disables the delete action, so createToolbar must have run first.
   */
  public void setMajorChangability(boolean isMajorChangeable2)
  {
    isMajorChangeable = isMajorChangeable2;
    deleteText.setEnabled(isMajorChangeable);
  }

  /**
   * Swallows every exception, so out-of-range offsets passed by the code above leave the caret
   * unchanged.
   */
  public void setCaretPosition(int position)
  {
    try
    {
      super.setCaretPosition(position);
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Attributes of one MDA element found in the editor's HTML; an attribute the element lacks
   * stays null.
   */
  private static class MyElementAttributs
  {
    /**
     * From "<span" to the end of its closing "span>"; startPos and endPos index the scanned
     * string, with endPos exclusive.
     */
    String komplettElementHTML;
    int startPos;
    int endPos;
    /**
     * Raw attribute strings as written in the HTML.
     */
    String lfdNr;
    String mdaElementId;
    /**
     * Read from the img tag inside the span, where createHtml writes them.
     */
    String height;
    String width;
    String kompNames;
    String artikel;
  }
}
