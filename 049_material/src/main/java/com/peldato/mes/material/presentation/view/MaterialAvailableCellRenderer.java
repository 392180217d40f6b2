/*
 * Renders a table cell holding a small integer availability code as an icon with a matching
 * tooltip and no text. Icons and tooltips are loaded once from the resource pool into parallel
 * arrays indexed by that code, and one shared renderer instance serves every caller.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.basic.table.view.EasyWorksCellRendererAligned;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;

public class MaterialAvailableCellRenderer
	extends EasyWorksCellRendererAligned
	implements Resources.Images, Resources.ML
{
	private static MaterialAvailableCellRenderer renderer = null;
	
	private ImageIcon[] icons;
	private String[] toolTips;
	
	private MaterialAvailableCellRenderer(ResourcePool res){
		
		// icons and tool tips, indexed by the availability value of the cell
		final int[] iconIds = new int[]{
			67226,
			67225,
			67227,
			67228,
		};
		final int[] textIds = new int[]{
			62690,
			62651,
			62457,
			62393,
		};
		
		// Both id arrays have four entries, so valid codes are 0 to 3; a code outside that range
		// would index past the arrays.
		final int cntParams = Math.min(iconIds.length,textIds.length);
		
		icons = new ImageIcon[cntParams];
		toolTips = new String[cntParams];
		
		for (int i = 0; i < cntParams; i++){
			icons[i] = res.getImageIcon(iconIds[i]);
			toolTips[i] = res.getString(textIds[i]);			
		}
		
	}

	public static MaterialAvailableCellRenderer getRenderer(ResourcePool res){
		// The renderer is created on the first call; later calls return the same instance and
		// ignore the pool passed in.
		if ( renderer == null ){
			renderer = new MaterialAvailableCellRenderer(res);
		}
		return renderer;
	}
	
	@Override
	protected Component getRendererComponent(JTable table, Object value) {
		final Component comp = super.getRendererComponent(table, value);
		if ( !(comp instanceof JLabel)) {
			return comp;
		}
		
		// A ColorValue wrapper is unwrapped first; anything that is then not an Integer is left as
		// the base renderer made it.
		if ( value instanceof ColorValue ){
			value = ((ColorValue)value).getValue();
		}
		
		if ( !(value instanceof Integer)){
			return comp;
		}
		
		final JLabel label= ((JLabel)comp);
		final int i = ((Integer)value).intValue();
		label.setIcon(icons[i]);
		// The text is cleared so only the icon shows; for example, value 2 gives icons[2] with
		// toolTips[2].
		label.setText(null);
		label.setToolTipText(toolTips[i]);
		return label;
	}
}
