/*
 * Renders each message class completion as a row of two labels instead of a single text cell. The
 * standard completion renderer is still called for every cell, but only so its selection-dependent
 * foreground and background colors can be copied onto one shared panel. The panel and its labels
 * are built once and refilled for each cell, so every call returns the same component instance.
 */
package com.peldato.mes.admin.detectionpoint.messageclass.completion;

import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.search.DefaultCompletionRenderer;
import com.jgoodies.search.ValueCompletion;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A list cell renderer for types of type {@code ValueCompletion<BdeMessageClassDO>}.
 *
 */
public class MessageClassCompletionListCellRenderer implements ListCellRenderer<Object>
{

	/**
	 * Produces the default cell component whose colors the custom row borrows; that component
	 * itself is never returned.
	 */
	private ListCellRenderer<Object> delegate;
	private JLabel firstColumnLabel;
    private JLabel secondColumnLabel;
    /**
     * One panel instance is reused for every row, as usual for Swing renderers, so setValue must
     * reset all per-row text.
     */
    private JComponent panel;
    
	/**
	 * Instantiates a new MessageClassCompletionListCellRenderer.
	 */
	public MessageClassCompletionListCellRenderer()
	{
		this.delegate = new DefaultCompletionRenderer();
		initComponents();
	}
	
	/**
	 * One-time creation of components to reuse for rendering purposes.
	 */
	private void initComponents()
	{
		JGComponentFactory factory = JGComponentFactory.getCurrent();
        this.firstColumnLabel = factory.createLabel();
        this.secondColumnLabel = factory.createLabel();
        this.panel = buildPanel();
	}
	
	@Override
	public Component getListCellRendererComponent(JList<? extends Object> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		final Component renderedComp = this.delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		if (value != null && value instanceof ValueCompletion)
		{
			// Unchecked cast: the list must hold only completions that wrap BdeMessageClassDO
			// values.
			final ValueCompletion<BdeMessageClassDO> completion = (ValueCompletion<BdeMessageClassDO>) value;
			setValue(completion);
			
			final Color c = renderedComp.getForeground();
			this.firstColumnLabel.setForeground(c);
			this.secondColumnLabel.setForeground(c);
			this.panel.setBackground(renderedComp.getBackground());
		}
		
		return this.panel;
	}

	/**
	 * Applies the given value to the view by setting the appropriate contents on the custom components composing the view.
	 * @param completion the value completion
	 */
	private void setValue(ValueCompletion<BdeMessageClassDO> completion)
	{
		// Clear both labels first so that a row whose display string matches neither branch below
		// shows no text left over from the previously rendered row.
		this.firstColumnLabel.setText(null);
        this.secondColumnLabel.setText(null);
        BdeMessageClassDO messageClass = completion.getValue();
        if (messageClass != null)
        {
        	// The label order follows the 'first (second)' display string built by the completion
        	// processor; for example, display 'P01 (Pump)' with name 'P01' shows 'P01' and then
        	// '(Pump)', while a description match puts the description first and the name in
        	// parentheses.
        	if (Strings.startsWithIgnoreCase(completion.getDisplayString(), messageClass.getName()))
        	{
        		this.firstColumnLabel.setText(messageClass.getName());
        		String description = messageClass.getDescription(true);
        		this.secondColumnLabel.setText(Strings.isEmpty(description) ? null : String.format("(%s)", description));
        	}
        	else if (Strings.startsWithIgnoreCase(completion.getDisplayString(), messageClass.getDescription(true)))
        	{
        		this.firstColumnLabel.setText(messageClass.getDescription(true));
                this.secondColumnLabel.setText(String.format("(%s)", messageClass.getName()));
        	}
        }
	}
	
	/**
	 * Builds the layout for the view.
	 * @return the view
	 */
	private JComponent buildPanel()
    {
        // The first column is at least as wide as the quoted prototype text, so for names narrower
        // than it the parenthesised second label lines up across rows.
        return FormBuilder.create()
            .opaque(true)
            .columns("['A long prototype string', pref], 4dlu, pref")
            .rows("p")
            .add(firstColumnLabel).xy(1, 1)
            .add(secondColumnLabel).xy(3, 1)
            .build();
    }
}
