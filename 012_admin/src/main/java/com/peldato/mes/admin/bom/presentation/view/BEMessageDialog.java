/*
 * Shows a message in a read-only, scrollable text area inside panels inherited from BEDialog, with
 * the button panel hidden until showButtons(true) is called. setMessage stores the text and
 * triggers sizing: computePreferredWidth measures the widest line, and getPreferredSize combines
 * that width with a clamped height. showButtons and requestFocus route keyboard focus depending on
 * whether the buttons are visible.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.StringTokenizer;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public class BEMessageDialog extends BEDialog 
{
	// CONSTANTS =================================================================

	public static final String OK 		= "OK";
	/**
	 * Set as action commands on btnOk and btnCancel, so listeners can tell the two buttons apart.
	 */
	public static final String CANCEL 	= "CANCEL";
	
	/**
	 * Upper bounds in pixels for the computed width and for the height returned by
	 * getPreferredSize.
	 */
	public static final int MAX_WIDTH = 600;
	public static final int MAX_HEIGHT = 400;
	
	// INSTANCE VARIABLES ========================================================
	
	BorderLayout lyMessage 		= new BorderLayout();
	JScrollPane spMessage 		= new JScrollPane();
	JTextArea taMessage 		= new JTextArea();
	
	/**
	 * Within this class it is set only by computePreferredWidth, which setMessage calls. Until
	 * then it holds 0, and getPreferredSize reports a width of 0.
	 */
	protected int preferredWidth;
	protected boolean showButtons;
	
	// CONSTRUCTORS ==============================================================
	
	public BEMessageDialog() 
	{
		try 
		{
			// A failure while building the components is only printed. The dialog is still
			// created, with its buttons hidden.
			jbInit();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		showButtons(false);
	}
	
	public BEMessageDialog(DTBController dtbController) 
	{
		super(dtbController);
		try 
		{
			jbInit();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		showButtons(false);
	}
	
	// PROTECTED METHODS =========================================================
	
	protected void computePreferredWidth() 
	{
		// ------------------------------------------------------------------------------------
		// check title panel and button panel
		// ------------------------------------------------------------------------------------
		int TITLE_WIDTH 	= (pnViewTitle.getPreferredSize() 	!= null ? pnViewTitle.getPreferredSize().width	: 0 );
		int BUTTONS_WIDTH 	= (pnButtons.getPreferredSize() 	!= null ? pnButtons.getPreferredSize().width	: 0 );
		
		// Starting from the wider of the title and button panels means a short message never makes
		// the dialog narrower than they are.
		int maxLineWidth = Math.max(TITLE_WIDTH,BUTTONS_WIDTH);
		
		// ------------------------------------------------------------------------------------
		// check lines of message
		// ------------------------------------------------------------------------------------
		if (taMessage.getText() != null) 
		{
			// Splits on newlines only. Consecutive newlines yield no empty tokens, and empty text
			// leaves the width at the panel width. Each line is measured in the text area's
			// current font.
			StringTokenizer LINE_TOKENIZER = new StringTokenizer(taMessage.getText(),"\n");
			
			while (LINE_TOKENIZER.hasMoreTokens()) 
			{
				maxLineWidth = 
					Math.max(
						maxLineWidth, 
						getFontMetrics(taMessage.getFont()).stringWidth(LINE_TOKENIZER.nextToken())
					);
			}
			
			if (
				getBorder() != null &&
				getBorder().getBorderInsets(this) != null
			) 
			{
				// Example: panels 200 px wide, a longest line of 450 px, dialog insets of 5 and 5
				// and text area insets of 0 give 460. A 700 px line would be clamped to 600.
				maxLineWidth += 
					getBorder().getBorderInsets(this).left 
					+ getBorder().getBorderInsets(this).right;
			}

			if (
				taMessage.getBorder() != null &&
				taMessage.getBorder().getBorderInsets(this) != null
			) 
			{
				maxLineWidth += 
					taMessage.getBorder().getBorderInsets(this).left 
					+ taMessage.getBorder().getBorderInsets(this).right;
			}
		}
		
		preferredWidth = Math.min(maxLineWidth, MAX_WIDTH);
	}
	
	// PRIVATE METHODS ===========================================================
	
	private void jbInit() throws Exception 
	{
		// Focus order: btnClose leads to the text area, the text area to btnOk, and btnOk and
		// btnCancel to each other. showButtons later changes the text area's successor.
		btnClose.setNextFocusableComponent(taMessage);
			
		btnOk.setActionCommand(OK);
		btnCancel.setActionCommand(CANCEL);

		btnOk.setNextFocusableComponent(btnCancel);
		btnCancel.setNextFocusableComponent(btnOk);
		
		taMessage.setNextFocusableComponent(btnOk);
		
		taMessage.setBackground(Color.lightGray);
		taMessage.setEditable(false);
		// The text area stays enabled but not editable, so its text can still be selected. The
		// selection colours match the normal colours, so a selection is not highlighted.
		taMessage.setEnabled(true);
		taMessage.setSelectedTextColor(Color.black);
		taMessage.setSelectionColor(Color.lightGray);
		taMessage.setDisabledTextColor(Color.black);
		taMessage.setFont(new java.awt.Font("Dialog", 0, 12));
		taMessage.setAutoscrolls(true);
		taMessage.setName("taMessage");
	
		spMessage.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		spMessage.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		// ------------------------------------------------------------------------------------
		// Text einfuegen und scrollbar setzen
		// ------------------------------------------------------------------------------------
		spMessage.setBorder(new EmptyBorder(8,5,5,5));
		spMessage.setViewportView(taMessage);
		
		// ------------------------------------------------------------------------------------
		// add to user input panel
		// ------------------------------------------------------------------------------------
		pnUserInput.setLayout(lyMessage);
		pnUserInput.add(spMessage, BorderLayout.CENTER);
		
		validate();
	}
	
	// PUBLIC ACCESSORS ==========================================================
	
	public void showButtons(boolean aShowButtons) 
	{
		// Showing the panel points the text area's focus successor at btnClose; hiding it points
		// it at btnOk.
		showButtons = aShowButtons;
		pnButtons.setVisible(showButtons);
		
		if (showButtons) 
		{
			taMessage.setNextFocusableComponent(btnClose);
		}
		else 
		{
			taMessage.setNextFocusableComponent(btnOk);
		}

		revalidate();
		repaint();
	}
	
	public void setMessage(String message) 
	{
		taMessage.setText(message);
		// Moving the caret to the start makes the scroll pane show the first line rather than the
		// end of a long message.
		taMessage.setCaretPosition(0);
		
		// The width is recomputed before revalidate so that the following layout uses the new
		// preferred size.
		computePreferredWidth();
		
		revalidate();
		repaint();
	}
	
	// OVERRIDDEN METHODS ========================================================
	
	/* (non-Javadoc)
	 * @see java.awt.Component#getPreferredSize()
	 */
	public Dimension getPreferredSize() 
	{
		Dimension SIZE = super.getPreferredSize();
		// Falls back to 250x125 when the superclass gives no size, and only its height is used.
		// Height is kept between 125 and 400: for example, 90 becomes 125 and 500 becomes 400. The
		// width is always preferredWidth.
		SIZE = (SIZE == null ? new Dimension(250,125) : SIZE);
		
		int AHEIGHT = Math.max(SIZE.height,125);
		
		return new Dimension(preferredWidth,Math.min(AHEIGHT,MAX_HEIGHT));
	}
	
	public void requestFocus() 
	{
		super.requestFocus();
		
		// With the buttons shown, focus goes to btnOk; otherwise it goes to btnClose.
		if (showButtons) 
		{
			btnOk.requestFocus();
		}
		else 
		{
			btnClose.requestFocus();
		}
	}
}
