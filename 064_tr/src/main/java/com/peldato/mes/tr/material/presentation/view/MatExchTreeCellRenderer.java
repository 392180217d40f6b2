/*
 * Draws tree nodes according to the type of each DefaultMutableTreeNode's user object: for six
 * known types it returns a fresh JLabel with its own font, icon and colours, and for anything else
 * it returns the renderer itself. The superclass call runs first, so the fallback path still gets
 * the default text, icon and selection look. newLabel builds every custom label and copies the
 * renderer's selection and focus colours onto it, so custom nodes highlight like default ones.
 * Icons are loaded once from the shared ResourcePool into static fields and reused by every
 * renderer instance.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.mes.tr.material.presentation.model.MatExchTreeCompGroupObject;
import com.peldato.mes.tr.material.presentation.model.MatExchTreeComponentObject;
import com.peldato.mes.tr.material.presentation.model.MatExchTreeHeaderObject;
import com.peldato.mes.tr.material.presentation.model.MatExchTreeRootObject;
import com.peldato.mes.tr.material.presentation.model.MatExchTreeSnrObject;
import com.peldato.mes.tr.material.presentation.model.MatExchTreecomObject;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class MatExchTreeCellRenderer extends DefaultTreeCellRenderer
{

	// Icons
	// -----
	protected static ResourcePool resPool = ResourcePool.getInstance();
	/**
	 * These icons are fetched when the class loads and are shared by all instances; each branch
	 * below picks one of them.
	 */
	protected static ImageIcon bomNodeIcon = resPool.getImageIcon( 67135 );
	protected static ImageIcon bomVariantsNodeIcon = resPool.getImageIcon( 67137 );
	protected static ImageIcon compGroupNodeIcon = resPool.getImageIcon( 67138 );
	protected static ImageIcon compNodeIcon = resPool.getImageIcon( 67139 );
	protected static ImageIcon listHeaderNodeIcon = resPool.getImageIcon( 67141 );

	private static final long serialVersionUID = 5677468002352917103L;

	@Override
	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasfocus )
	{
		// Configures this renderer as the default label. The result is ignored here, but it is
		// what the final else returns for nodes whose user object matches none of the checks.
		super.getTreeCellRendererComponent( tree, value, sel, expanded, leaf, row, hasfocus );
		// Every check casts value to DefaultMutableTreeNode, so the tree must hold only such
		// nodes. The checks run in this order and the first match returns, so a user object is
		// drawn by the earliest type it is an instance of.
		if ( ( ( DefaultMutableTreeNode ) value ).getUserObject() != null
				&& ( ( DefaultMutableTreeNode ) value ).getUserObject() instanceof MatExchTreeRootObject )
		{
			// A new label takes over sel and hasfocus, so these nodes are drawn as selected or
			// focused.
			JLabel iLabel = newLabel( value, sel, hasfocus );
			iLabel.setFont( new Font( "Dialog", Font.BOLD, 11 ) );
			iLabel.setIcon( bomVariantsNodeIcon );
			return iLabel;
		}
		if ( ( ( DefaultMutableTreeNode ) value ).getUserObject() != null
				&& ( ( DefaultMutableTreeNode ) value ).getUserObject() instanceof MatExchTreeHeaderObject )
		{
			JLabel iLabel = newLabel( value, sel, hasfocus );
			iLabel.setFont( new Font( "Dialog", Font.BOLD, 11 ) );
			// The red foreground is set after newLabel, so a replaced header stays red even when
			// selected, overriding the selection text colour.
			if ( ( ( MatExchTreeHeaderObject ) ( ( DefaultMutableTreeNode ) value ).getUserObject() ).isReplaced() ) iLabel
					.setForeground( Color.red );
			iLabel.setIcon( bomNodeIcon );

			return iLabel;
		}

		if ( ( ( DefaultMutableTreeNode ) value ).getUserObject() != null
				&& ( ( DefaultMutableTreeNode ) value ).getUserObject() instanceof MatExchTreeSnrObject )
		{
			JLabel iLabel = newLabel( value, sel, hasfocus );
			iLabel.setFont( new Font( "Dialog", Font.BOLD, 11 ) );
			iLabel.setIcon( bomNodeIcon );
			// As with headers, the red set here wins over the selection text colour.
			if ( ( ( MatExchTreeSnrObject ) ( ( DefaultMutableTreeNode ) value ).getUserObject() ).isReplaced() ) iLabel
					.setForeground( Color.red );
			return iLabel;
		}

		if ( ( ( DefaultMutableTreeNode ) value ).getUserObject() != null
				&& ( ( DefaultMutableTreeNode ) value ).getUserObject() instanceof MatExchTreeCompGroupObject )
		{
			JLabel iLabel = newLabel( value, sel, hasfocus );
			iLabel.setFont( new Font( "Dialog", Font.ITALIC, 11 ) );
			iLabel.setIcon( listHeaderNodeIcon );
			return iLabel;
		}
		if ( ( ( DefaultMutableTreeNode ) value ).getUserObject() != null
				&& ( ( DefaultMutableTreeNode ) value ).getUserObject() instanceof MatExchTreecomObject )
		{
			JLabel iLabel = newLabel( value, sel, hasfocus );
			iLabel.setIcon( compGroupNodeIcon );
			return iLabel;
		}
		if ( ( ( DefaultMutableTreeNode ) value ).getUserObject() != null
				&& ( ( DefaultMutableTreeNode ) value ).getUserObject() instanceof MatExchTreeComponentObject )
		{
			JLabel iLabel = newLabel( value, sel, hasfocus );

			// Only components that are neither removed nor added get compNodeIcon. For example,
			// getRemove() returning true leaves the label with text only and no icon.
			if ( ( ( ( MatExchTreeComponentObject ) ( ( DefaultMutableTreeNode ) value ).getUserObject() )
					.getRemove() == false )
					&& ( ( ( MatExchTreeComponentObject ) ( ( DefaultMutableTreeNode ) value ).getUserObject() )
							.isAdded() == false ) )
			{
				iLabel.setIcon( compNodeIcon );
			}
			return iLabel;

		}
		else
			return this;

	}

	/**
	 * Builds a label from value.toString(). It is opaque only when selected, so unselected nodes
	 * keep the tree's background. The focus border is added only when a border selection colour is
	 * set.
	 */
	private JLabel newLabel( Object value, boolean sel, boolean hasfocus )
	{
		JLabel iLabel = new JLabel( value.toString() );
		if ( sel )
		{
			iLabel.setOpaque( true );
			iLabel.setBackground( getBackgroundSelectionColor() );
			iLabel.setForeground( getTextSelectionColor() );
		}
		if ( hasfocus && getBorderSelectionColor() != null )
			iLabel.setBorder( BorderFactory.createLineBorder( getBorderSelectionColor() ) );
		return iLabel;
	}
}
