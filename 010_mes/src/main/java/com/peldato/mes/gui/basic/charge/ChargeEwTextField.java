/*
 * Shows a charge in a read-only text field with an icon label on its left. setCharge stores a new
 * ChargeCellMarker and enables the icon only for non-null, non-empty charge text. A click count of
 * at least two on the icon opens a ChargeInfoDialog owned by the given frame, but only if a marker
 * exists, its extended charge text is non-empty and it yields an icon. Until setCharge is called,
 * marker is null and clicks open nothing.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ChargeEwTextField extends JPanel implements MouseListener {
	private static final long serialVersionUID = 2020653822409579486L;
	
	public JTextField txt_Field = new JTextField();
	public JLabel lbl_Icon = new JLabel();
	
	ChargeCellMarker marker;
	Frame owner;
	
	public ChargeEwTextField (Frame owner) {
		super();
		this.owner = owner;
		lbl_Icon.addMouseListener(this);
		txt_Field.setEditable(false);
		this.setLayout(new BorderLayout());
		this.add(lbl_Icon,BorderLayout.WEST);
		this.add(txt_Field,BorderLayout.CENTER);
		// Stays disabled until setCharge receives non-empty text.
		lbl_Icon.setEnabled(false);
		lbl_Icon.setText(" ");
		lbl_Icon.setIcon(ResourcePool.getInstance().getImageIcon(69475));
	}
	
	public void setCharge(String myCharge, long werkId) {
		marker = new ChargeCellMarker(myCharge,werkId);
		txt_Field.setText(myCharge);
		lbl_Icon.setEnabled(myCharge != null && myCharge.length()>0);
	}
	
	@Override
  public void mouseClicked(MouseEvent e) {
		if ( e.getClickCount() >= 2) {
			// The marker is never null after any setCharge call, even with null text, so the
			// extended-text and icon checks decide whether the dialog opens.
			if (marker!=null && marker.getChargeExt().length()>=1 && marker.getImageIcon()!=null) {
			ChargeInfoDialog dialog = new ChargeInfoDialog(owner,marker);
			dialog.setVisible(true);
			}
		}
  }

	@Override
  public void mousePressed(MouseEvent e) {
	}

	@Override
  public void mouseReleased(MouseEvent e) {
	}

	@Override
  public void mouseEntered(MouseEvent e) {
	}

	@Override
  public void mouseExited(MouseEvent e) {
	}

}
