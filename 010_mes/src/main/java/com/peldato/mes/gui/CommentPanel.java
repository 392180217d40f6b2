/*
 * Shows a comment as an icon next to a one-line text field that displays only the first line and
 * paints " ..." when the text is cut off or has more lines. The full text is kept in the text
 * field of the panel, not in the field, and getText returns it. Double-clicking the icon opens an
 * InfoTxtPanel. In editable mode the lines it returns replace the stored text. In read-only mode
 * the dialog only shows the text, and only when that text is not blank.
 */
package com.peldato.mes.gui;

import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CommentPanel extends JPanel{

	private static final long serialVersionUID = -5860781786587067820L;
	private String text;
	private JTextField firstRowTextField;
	private JLabel iconLabel;
	private boolean editable;
	private ImageIcon enabledIcon = null;
	private ImageIcon disabledIcon = null;

	
	public CommentPanel(String initialText, boolean editable){
		this.text = initialText;
		this.editable = editable;
		// initLayout adds iconLabel and firstRowTextField, so initComponents must run first to
		// create them.
		initComponents();
		initLayout();
	}
	
	private void initComponents(){
		enabledIcon = ResourcePool.getInstance().getImageIcon(69475);
	    disabledIcon = ResourcePool.getInstance().getImageIcon(67038);
	    
	    // Null becomes "" because CommentTextField.setText splits its argument. The field is never
	    // editable, so the text changes only through the dialog.
	    firstRowTextField = new CommentTextField((text != null) ? text : "");
	    firstRowTextField.setEditable(false);
	    if(this.editable){
	        iconLabel = new JLabel(enabledIcon);
	    	iconLabel.addMouseListener(new MouseAdapter() {		
				public void mouseClicked(MouseEvent e) {
					if(e.getClickCount() < 2)
						return; 
					InfoTxtPanel textDialog = new InfoTxtPanel(CommentPanel.this, 1);
					textDialog.setInitialMessageText(Arrays.asList(text));
					textDialog.setVisible(true);
					
					// Dialog lines ["a", "b"] become "a\nb". The field then shows "a" followed by
					// the ellipsis.
					String newText = String.join("\n", textDialog.getTxtList());
					text = newText;
					firstRowTextField.setText(newText);
				}
			});
	    }else{
	    	// Blank or null read-only text gets the disabled icon and no listener, so it cannot be
	    	// opened.
	    	if(text == null || text.trim().isEmpty()){
	    		iconLabel = new JLabel(disabledIcon);
	    	}else{
	    		iconLabel = new JLabel(enabledIcon);
	    		iconLabel.addMouseListener(new MouseAdapter() {		
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount() < 2)
							return; 
						InfoTxtPanel textDialog = new InfoTxtPanel(2);
						textDialog.setInitialMessageText(Arrays.asList(text));
						textDialog.setVisible(true);
					}
				});
	    	}
	    }
	}
	
	private void initLayout(){
		setLayout(new FormLayout(
				new ColumnSpec[] {
						FormSpecs.DEFAULT_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("fill:pref:grow"),},
					new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC,}));
		
		setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		
		this.add(iconLabel, "1, 1, fill, fill");
		this.add(firstRowTextField, "3, 1, fill, fill");
	}
	
	public  String getText() {
		return text;
	}

	private static class CommentTextField extends JTextField{
		private static final long serialVersionUID = -8704278673940743209L;
		private String receivedText;
		public CommentTextField(String text) {
			super(text, 25);
			setText(text);
		}
		
		// Paints " ..." at the end when the first line is cut off or further lines exist
		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			String ellipsis = " ...";
			FontMetrics fontMetrics = g.getFontMetrics();
			int textWidth = fontMetrics.stringWidth(getText());
			int x = getInsets().left + textWidth;
			int y = getHeight() / 2 + fontMetrics.getAscent() / 2;
			
			boolean textTooLong = textWidth > getWidth();
			// Estimates visibility from the caret and the column count of 25. For 40 characters
			// with the caret at 0, -1 > 14 is false, so the end counts as hidden.
			boolean lastCharacterVisible = (getCaretPosition() -1) > ((getText().length() - 1) - getColumns());
			if((textTooLong && !lastCharacterVisible) || receivedText.contains("\n")){
				// Puts the ellipsis at the right edge, but moves it just after the text when that
				// edge lies beyond the text's end.
				x = getWidth() - getInsets().right - fontMetrics.stringWidth(ellipsis);
				if(x - textWidth > 0)
					x = getInsets().left + textWidth;
				g.setColor(getBackground());
				// Clears the background first, so characters under the ellipsis do not show
				// through.
				g.fillRect(x, 0, getWidth() - x, getHeight());
				g.setColor(Color.BLACK);
				g.drawString(ellipsis, x, y);
			}
		}
		
		// Shows only the first line, keeps the full text for the ellipsis check
		@Override
		public void setText(String t) {
			this.receivedText = t;
			// A limit of -1 keeps trailing empty lines, and "" still yields one element. For "a\n"
			// the field shows "a", but receivedText keeps the "\n" that triggers the ellipsis.
			String[] textLines = t.split("\n", -1);
			super.setText(textLines[0]);
			this.setCaretPosition(0);
		}
	}

}
