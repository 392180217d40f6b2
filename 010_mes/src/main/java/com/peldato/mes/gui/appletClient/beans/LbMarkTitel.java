/*
 * Shows a title label with an optional checkbox on the left, on the right or not at all, inside a
 * GridBagLayout panel. The constructor stores the wanted position and jbInit places the children.
 * setSelectPos later removes both children by name and adds them again with new constraints. The
 * other accessors delegate straight to the two public components, and setEnabled switches both of
 * them together.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Ein Titel mit optionaler Auswahl-Checkbox
 * (links, rechts oder keine)
 *
 **/
public class LbMarkTitel extends JPanel
{
	public JCheckBox ckSelect = new JCheckBox();
  public JLabel lbLabel = new JLabel();

  GridBagLayout gridBagLayout1 = new GridBagLayout();

  public final static int SELECTPOS_NONE = 0;
  public final static int SELECTPOS_LEFT = 1;
  public final static int SELECTPOS_RIGHT = 2;

  /**
   * -1 is none of the SELECTPOS constants, so jbInit's default branch turns it into
   * SELECTPOS_RIGHT and a title built without arguments shows its checkbox on the right.
   */
  int iSelectPos = -1;
  private Border titelBorder;

  public LbMarkTitel()
  {
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Any value other than 0 or 1 ends up as SELECTPOS_RIGHT inside jbInit. If jbInit throws, the
   * exception is only printed, so the panel can be left without its children.
   */
  public LbMarkTitel(int iSelectPos)
  {
    try
    {
      this.iSelectPos = iSelectPos;
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Component initialization.
   *
   * @throws java.lang.Exception
   */
  private void jbInit() throws Exception
  {
    this.setLayout(gridBagLayout1);
    // The names set here are what setSelectPos compares against, so both children must keep these
    // names for a later repositioning to find them.
    lbLabel.setName("lbLabel");
    lbLabel.setAlignmentY((float) 0.0);
    lbLabel.setMaximumSize(new Dimension(2700, 17));
    lbLabel.setMinimumSize(new Dimension(50, 17));
    lbLabel.setPreferredSize(new Dimension(27, 17));
    lbLabel.setIconTextGap(0);
    lbLabel.setText("Titel");
    this.setAlignmentX((float) 0.0);
    this.setAlignmentY((float) 0.0);
    this.setBorder(BorderFactory.createEtchedBorder());
    this.setPreferredSize(new Dimension(100, 21));
    ckSelect.setMargin(new Insets(0, 0, 0, 0));
    ckSelect.setBorder(BorderFactory.createRaisedBevelBorder());
    ckSelect.setName("ckSelect");

    // NONE puts the label at column 0 spanning 2 columns. LEFT puts the checkbox at column 0 with
    // a 3-pixel left inset and the label at column 1. RIGHT swaps these columns. In every case
    // only the label has weightx 1.0, so it takes all the extra width.
    switch( iSelectPos )
    {

      case SELECTPOS_NONE: this.add(lbLabel, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      break;

      case SELECTPOS_LEFT :
      this.add(ckSelect, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
      this.add(lbLabel, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      break;

      default             : /* default = Rechts */
      iSelectPos = SELECTPOS_RIGHT; /* default = Rechts */
      this.add(ckSelect, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
      this.add(lbLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      break;

    }
  }

  public void setTitel( String s )
  {
    lbLabel.setText( s );
  }

  public String getTitel()
  {
    return lbLabel.getText();
  }

	public void setEnableSelect( boolean b )
	{
		ckSelect.setEnabled( b );
	}

	public void setEnableTitel( boolean b )
	{
		lbLabel.setEnabled( b );
	}

  public void setSelected( boolean b )
  {
    ckSelect.setSelected( b );
   }

  public boolean getSelected()
  {
    return ckSelect.isSelected();
  }

	public void setEnabled( boolean b )
	{
		ckSelect.setEnabled( b );
		lbLabel.setEnabled( b );
	}


  /**
   * The checkbox is added back only for LEFT and the default branch, so switching to NONE leaves
   * it out of the panel, while its selected state is kept in the component.
   */
  public int setSelectPos(int pos) {

  		// When the layout already matches the request, the removal and re-adding are skipped.
  		// After the no-argument constructor iSelectPos is already 2, so setSelectPos(2) changes
  		// nothing.
  		if( iSelectPos == pos ) return iSelectPos;


  		try {
	  		// Matching children from a snapshot are removed by reference, so the shrinking
	  		// container does not shift what is removed; exceptions from this are swallowed.
	  		Component[] comp = getComponents();
	  		for (int i = 0; i<comp.length;i++) {

					String sName = comp[i].getName();
					if( sName != null )
					{
		  		  if( sName.equals( ckSelect.getName() )) {
		  		  		remove( comp[i] ); /* removen */
		  		  }
		  		  if(  sName.equals( lbLabel.getName() )) {
		  		  		remove( comp[i] ); /* removen */
		  		  }
		  		}
				}
			}
			catch (Exception e) {}



    // This repeats jbInit's layout for the requested position. The default branch also covers pos
    // 2 and any unknown value.
    switch( pos )
    {

      case SELECTPOS_NONE:	this.add(lbLabel, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      break;

      case SELECTPOS_LEFT :
      this.add(ckSelect, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
      this.add(lbLabel, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      break;

      default             : /* default = Rechts */
      this.add(ckSelect, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
      this.add(lbLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      break;

    }

    // The field is updated only after the children are rebuilt, and the new position is also
    // returned to the caller.
    return iSelectPos = pos;
  }

  public int getSelectPos() {
  		return iSelectPos ;
  }

  /**
   * This reports the same checkbox state as getSelected, and LbMarkTitelBeanInfo uses it as the
   * read method of the "selected" property.
   */
  public boolean isSelected()
  {
    return ckSelect.isSelected();
  }

	public void setTitelFont( Font f )
	{
		lbLabel.setFont( f );
	}

	public Font getTitelFont() {
		return lbLabel.getFont();
	}

	/**
	 * This replaces the panel's own border, which is the etched border set in jbInit.
	 */
	public void setTitelBorder(Border newBorder) {
		this.setBorder( newBorder );
	}

	public Border getTitelBorder() {
		return titelBorder;
	}
}
