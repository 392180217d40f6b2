/*
 * Wraps a PnChooseList with Save and Cancel buttons and hands the user's machine assignment to
 * registered ChooseKapazitaetenListener objects. A caller fills the list through
 * initializeChooseList, and the user moves entries inside it. Save pulls the added elements,
 * removed elements and positions out of the list into three fields and fires action 1 with them.
 * The Cancel button and the list's own inputCanceled both fire action -1.
 */
package com.peldato.mes.gui.appletClient.beans;

import com.peldato.mes.admin.tool.presentation.gui.ChooseKapazitaetenEvent;
import com.peldato.mes.admin.tool.presentation.gui.ChooseListEvent;

import com.peldato.gui.util.text.PrintOutText;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Auswahl-Panel fuer Kapazitaeten (Maschinen)
 *
 **/
public class PnChooseKapazitaeten
    extends JPanel implements ChooseListListener
{

  /**
   * A single shared ResourcePool supplies the button and title icons by numeric id.
   */
  protected final static ResourcePool resPool = ResourcePool.getInstance();

  PnChooseList pnChooseList;

  BorderLayout borderLayout1 = new BorderLayout();

  /**
   * These three collections hold the result of the last Save. Each Save swaps them for new objects
   * taken from pnChooseList, and they are passed to listeners only for action 1.
   */
  Vector vNewKap = new Vector();
  Vector vRemovedKap = new Vector();
  Hashtable hSelectedKap = new Hashtable();

  JPanel pnSouth = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel lbSettingTitel = new JLabel();
  JPanel pnButton = new JPanel();
  JButton btnCancel = new JButton();
  JButton btnSave = new JButton();

  Vector listeners = new Vector();

  /**
   * The caller's titel is appended to this text after one extra space to form the list heading.
   */
  static String TXT_TITEL = "Kapazitätsauswahl für ";

  static String TXT_LIST_TITEL_DEST = "zugeordnete Maschinen";

  static String TXT_LIST_TITEL_SOURCE = "verfügbare Maschinen";

  public PnChooseKapazitaeten()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void addChooseKapazitaetenListener(ChooseKapazitaetenListener l)
  {
  		listeners.addElement( l );
  }

  public void removeChooseKapazitaetenListener(ChooseKapazitaetenListener l)
  {
  		listeners.removeElement( l );
  }

  /**
   * The loop runs over a copy of the listener vector, so a listener that adds or removes listeners
   * during dispatch does not change the current pass. Action 1 calls save, -1 calls cancel, and
   * any other code reaches no listener.
   */
  void fireEvent(ChooseKapazitaetenEvent e)
  {
   	Vector list = (Vector) listeners.clone(); /* synchronize Problem? */
		for( int i = 0; i < list.size(); i++ )
		{
			ChooseKapazitaetenListener l = (ChooseKapazitaetenListener)list.elementAt( i );

			switch( e.getAction() )
			{

				case 1 : /* speichern */
						l.saveChooseKapazitaeten( e, vNewKap, vRemovedKap, hSelectedKap );
					break;

				case -1 : /* abbrechen */
					l.cancelChooseKapazitaeten( e );
				break;
			}
		}
  }

  private void jbInit() throws Exception
  {
    // The list is created here rather than in a field initializer, so it exists before it is
    // placed in CENTER and before this panel registers as its listener.
    pnChooseList = new PnChooseList();
    pnChooseList.setRemoveOnlyAddedElelemts( false );

    this.setLayout(borderLayout1);
    this.setSize(new Dimension(500, 400));
    this.setBackground(SystemColor.control);
    this.setBorder(BorderFactory.createEtchedBorder());
    pnSouth.setBorder(BorderFactory.createLoweredBevelBorder());
    pnSouth.setMinimumSize(new Dimension(478, 60));
    pnSouth.setPreferredSize(new Dimension(482, 100));
    pnSouth.setLayout(gridBagLayout1);
    lbSettingTitel.setFont(new Font("Dialog", Font.BOLD, 12));
    lbSettingTitel.setBorder(BorderFactory.createEtchedBorder());
    lbSettingTitel.setHorizontalAlignment(SwingConstants.CENTER);

    btnCancel.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnCancel_actionPerformed(e);
      }
    });

    btnSave.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnSave_actionPerformed(e);
      }
    });

    pnButton.setPreferredSize(new Dimension(197, 50));

    this.add(pnChooseList, BorderLayout.CENTER);
    this.add(pnSouth, BorderLayout.SOUTH);
    // The heading spans four columns of row 0 in the south panel, and the button panel sits alone
    // at column 3, row 3.
    pnSouth.add(lbSettingTitel,
                new GridBagConstraints(0, 0, 4, 1, 1.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(0, 0, 0, 0), 0, 0));
    pnSouth.add(pnButton,
                new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));

    pnButton.add(btnSave, null);
    pnButton.add(btnCancel, null);

    // Registering here routes the list's cancel through inputCanceled to this panel's listeners.
    pnChooseList.addChooseListListener(this);

    btnCancel.setMargin(new Insets(0, 0, 0, 0));
    btnCancel.setHorizontalAlignment(SwingConstants.LEADING);

    btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnCancel.setIcon(resPool.getImageIcon( 67150 ) );

    btnSave.setMargin(new Insets(0, 0, 0, 0));
    btnSave.setHorizontalAlignment(SwingConstants.LEADING);

    btnSave.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnSave.setIcon(resPool.getImageIcon( 67190 ) );
    initTexte();
  }

  /**
   * Runs initTexte again and repaints. Any failure is shown in the list's status field, formatted
   * by PrintOutText.printOutError.
   */
  public void setupLanguage()
  {
    try
    {
      System.out.println( "Init-Language:" + this.getClass().toString() );
			initTexte();

			repaint();
    }
    catch (Exception ex)
    {
			pnChooseList.pnStIn.setError( PrintOutText.printOutError("PnChooseKapazitaeten.setupLanguage", ex.getMessage(), ex.getClass().toString() ));
    }
  }

	private void initTexte()
	{
	}

  /**
   * Completion inside the list is not forwarded. Results are collected only by the Save button.
   */
  public void inputDone(ChooseListEvent e)
  {
  }

  public void inputCanceled(ChooseListEvent e)
  {
    fireEvent(new ChooseKapazitaetenEvent(this, -1 ));
  }

  /**
   * The list's own buttons are hidden because this panel supplies Save and Cancel. This overload
   * also passes allowChangePos, while the overload below leaves it out.
   */
  public void initializeChooseList(Vector vSource, Vector vDest, String titel, boolean allowChangePos) {

    pnChooseList.setButtonVisible(false);
    pnChooseList.setTitel( resPool.getImageIcon( 78645 ), TXT_TITEL +" "+ titel );
    pnChooseList.initializeList( vSource, vDest, allowChangePos );
  }

  public void initializeChooseList(Vector vSource, Vector vDest, String titel) {

    pnChooseList.setButtonVisible(false);
    pnChooseList.setTitel( resPool.getImageIcon( 78645 ), TXT_TITEL +" "+ titel );
    pnChooseList.initializeList( vSource, vDest );
  }

  /**
   * Each old vector is emptied before the reference is replaced, so a listener that kept the
   * vectors from an earlier save finds them empty afterwards.
   */
  void btnSave_actionPerformed(ActionEvent e) {

    /* Betrachte neu hinzugekommene Objekte ... */
    if( vNewKap.size() > 0 )
      vNewKap.removeAllElements();

    vNewKap = pnChooseList.getAddedElements();
    System.out.println( vNewKap.size() + " Neue Kapazitaeten "  );


    /* Betrachte entfernte Objekte ... */
    if( vRemovedKap.size() > 0 )
      vRemovedKap.removeAllElements();

    vRemovedKap = pnChooseList.getRemovedElements();
    System.out.println( vRemovedKap.size() + " Entfernte Kapazitaeten " );

    /* Alte Positionsliste evtl. loeschen */
    if( ! hSelectedKap.isEmpty() )
      hSelectedKap.clear();
    // The table of chosen elements and their positions is cleared and replaced the same way as the
    // two vectors above.
    hSelectedKap = pnChooseList.getChoosenElementsWithPosition();

		// For 2 added and 1 removed entry, the status field shows "New Items:2, Removed Items: 1".
		pnChooseList.pnStIn.setInfo( "New Items:" +  vNewKap.size() + ", Removed Items: " + vRemovedKap.size() );
    // The event fires only after all three fields are updated, so save listeners get the current
    // results.
    fireEvent(new ChooseKapazitaetenEvent(this, 1 ));
	}

	/**
	 * Cancel fires action -1 and leaves the collections from the last Save untouched.
	 */
	void btnCancel_actionPerformed(ActionEvent e) {
		fireEvent(new ChooseKapazitaetenEvent(this, -1 ));

	}
}
