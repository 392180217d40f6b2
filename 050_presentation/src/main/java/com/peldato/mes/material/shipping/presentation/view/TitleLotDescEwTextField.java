/*
 * Extends a titled text field with two clickable icons. The inherited lbIcon shows a lock image
 * when the assigned shipping lot is locked, and a double-click on it opens the lock history for
 * that lot. An extra label on the east side shows a pack-rule image when a non-blank pack rule is
 * set, and a double-click opens PackRuleInfoDialog with that rule. The setters store the state and
 * update the icons, while the mouse handlers read the stored fields when clicked, so they always
 * act on the latest values.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.material.LockedObjectsHistoryDialog;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class TitleLotDescEwTextField
	extends TitleEwTextField
{
	private static final long	serialVersionUID	= -8591692997965486085L;
	protected static final ResourcePool		resPool				= ResourcePool.getInstance();
	protected JLabel						lbPackRuleIcon		= new JLabel();

	public TitleLotDescEwTextField()
	{
		super();
		add( lbPackRuleIcon, BorderLayout.EAST );
		lbIcon.addMouseListener( new MouseAdapter()
		{
			@Override
			public void mouseClicked( MouseEvent e )
			{
				// This needs a double-click and an assigned lot. The lot's SnrMatId is used as the
				// lock value and its SnrMatExt is passed to the history dialog.
				if( e.getClickCount() >= 2 && null != shippingLot )
				{
					LockObject lockObject = new LockObject();
					lockObject.setObjectType( ObjectType.SHIPPING_LOT );
					lockObject.setValue( shippingLot.getChargeSnrMat().getSnrMatId() );
					LockedObjectsHistoryDialog smlod = new LockedObjectsHistoryDialog(MesContext.instance().getFrame(),lockObject,shippingLot.getChargeSnrMat().getSnrMatExt());
					smlod.setVisible(true);
				}
			}
		} );
		lbPackRuleIcon.addMouseListener( new MouseAdapter()
		{
			@Override
			public void mouseClicked( MouseEvent e )
			{
				// The same blank check as in setPackRule, so a click on an empty label does
				// nothing.
				if( e.getClickCount() >= 2 && null != packRule && !packRule.trim().isEmpty() )
				{
					PackRuleInfoDialog dlg = new PackRuleInfoDialog( packRule );
					dlg.setVisible( true );
				}
			}
		} );
		setTitle( resPool.getString( 64875 ) );
	}

	/**
	 * These fields are declared after the constructor, but the click handlers only read them when
	 * a click happens.
	 */
	private ShippingLot	shippingLot;
	String				packRule;

	public void setShippingLot( ShippingLot shippingLot )
	{
		this.shippingLot = shippingLot;
		// The lock image shows only when Gesperrt equals the IS_LOCKED flag. Any other value, or a
		// null lot, clears it.
		if( null != this.shippingLot &&
				this.shippingLot.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue() )
		{
			setIcon( ResourcePool.getInstance().getImageIcon( 76618 ) );
			lbIcon.setText( " " ); //$NON-NLS-1$
		}
		else
		{
			setIcon( null );
		}
		// Revalidate so the layout picks up an icon that has just appeared or gone away.
		revalidate();
	}

	public ImageIcon getIcon()
	{
		// Always returns the lock image, whatever the lot's state, not the icon currently shown.
		return ResourcePool.getInstance().getImageIcon( 76618 );
	}

	public ImageIcon getPackRuleIcon()
	{
		return ResourcePool.getInstance().getImageIcon( 76698 );
	}

	public void setPackRuleIcon( ImageIcon icon )
	{
		lbPackRuleIcon.setIcon( icon );
	}

	public String getPackRule()
	{
		// Returns the pack rule last stored by setPackRule.
		return packRule;
	}

	public void setPackRule( String packRule )
	{
		this.packRule = packRule;
		// Blank or whitespace-only rules hide the icon, and then the click handler also ignores
		// the label.
		if( null != packRule && !packRule.trim().isEmpty() )
		{
			setPackRuleIcon( getPackRuleIcon() );
			lbPackRuleIcon.setText( " " ); //$NON-NLS-1$
		}
		else
		{
			setPackRuleIcon( null );
		}
		revalidate();
	}
}
