/*
 * Lets the user enter an article number and version for an externally made part. The article combo
 * is filled from merge records, and choosing an article fills the version combo from the panel's
 * matching record. The OK and cancel buttons are handled only by the listener given to
 * setListener, which can then read getArtikelNr and getLieferStand. Texts are loaded from the
 * resource pool before the layout is built.
 */
package com.peldato.mes.tr.configman.presentation.view;

import com.peldato.mes.tr.configman.presentation.model.SnrMergeDaten;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class FremdTeileDialog extends JDialog implements ActionListener
{
	protected static ResourcePool resPool = ResourcePool.getInstance();


	private static final long serialVersionUID = 1637749021465786385L;

	JLabel artikelLabel = new JLabel();

	GridBagLayout gridBagLayout1 = new GridBagLayout();

	JLabel standLabel = new JLabel();

	JComboBox artikelComBox = new JComboBox();

	JComboBox standTF = new JComboBox();

	JButton okButton = new JButton();

	JButton abbruchButton = new JButton();

	JLabel headLabel = new JLabel();

	/**
	 * These static texts are defaults that initTexte overwrites. Because they are static, the
	 * loaded values are shared by every instance.
	 */
	private static String ARTIKELNR = "Artikelnr.:";

	private static String SNR_NICHT_GEFUNDEN = "Seriennr. nicht gefunden";

	private static String TYPENSCHILDSTRUKTUR_NICHT_BEKANNT = "Typenschildstruktur nicht bekannt";

	private static String VERSION = "Version:";

	private static String OK = "Ok";

	private static String ABBRUCH = "Abbruch";

	private static String DATEN_ZUM_FREMDTEIL = "Daten zu fremdgefertigtem Teil";


	private ConfigModulPanel configModulPanel;


	public FremdTeileDialog( ConfigModulPanel configModulPanel )
	{
		this.configModulPanel = configModulPanel;
		// Must run before jbInit, which copies these texts into the labels, buttons and title.
		this.initTexte();

		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			// A layout failure is only logged, so the dialog is still created, possibly with an
			// incomplete layout.
			LogHandler.error( "FremdTeileDialog:jbInit failed", e );
		}
	}


	private void jbInit() throws Exception
	{

		this.setSize( new Dimension( 400, 250 ) );
		this.getContentPane().setLayout( gridBagLayout1 );
		artikelLabel.setRequestFocusEnabled( false );
		artikelLabel.setText( ARTIKELNR );
		this.setResizable( false );
		// This is the default title. setTitleMatch(false) may replace it later.
		this.setTitle( SNR_NICHT_GEFUNDEN );

		standLabel.setRequestFocusEnabled( false );

		standLabel.setText( VERSION );
		artikelComBox.setNextFocusableComponent( standTF );
		artikelComBox.setPreferredSize( new Dimension( 150, 21 ) );

		artikelComBox.setEditable( true );
		// The dialog itself listens only to the article combo. Its "Artikel" command triggers the
		// version lookup in actionPerformed when an article is selected or typed.
		artikelComBox.addActionListener( this );
		artikelComBox.setActionCommand( "Artikel" );

		standTF.setNextFocusableComponent( okButton );
		standTF.setEditable( true );
		standTF.setPreferredSize( new Dimension( 150, 21 ) );

		okButton.setText( OK );
		okButton.setNextFocusableComponent( abbruchButton );
		// The commands "Ok" and "Abbruch" let the external listener tell the two buttons apart.
		okButton.setActionCommand( "Ok" );

		abbruchButton.setText( ABBRUCH );
		abbruchButton.setNextFocusableComponent( artikelComBox );
		abbruchButton.setActionCommand( "Abbruch" );

		headLabel.setText( DATEN_ZUM_FREMDTEIL );
		this.getContentPane().add(
				artikelLabel,
				new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets( 0, 0, 0, 5 ), 0, 0 ) );

		this.getContentPane().add(
				this.standTF,
				new GridBagConstraints( 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets( 20, 0, 0, 0 ), 0, 0 ) );
		this.getContentPane().add(
				standLabel,
				new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets( 20, 0, 0, 5 ), 0, 0 ) );

		this.getContentPane().add(
				this.artikelComBox,
				new GridBagConstraints( 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets( 0, 0, 0, 0 ), 0, 0 ) );

		this.getContentPane().add(
				okButton,
				new GridBagConstraints( 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets( 50, 0, 0, 0 ), 0, 0 ) );

		this.getContentPane().add(
				abbruchButton,
				new GridBagConstraints( 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets( 50, 0, 0, 0 ), 0, 0 ) );
		// Grid layout: the heading is in row 0 across three columns, the article in row 1, the
		// version in row 2 and the buttons in row 4.
		this.getContentPane().add(
				this.headLabel,
				new GridBagConstraints( 0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets( 0, 0, 20, 0 ), 0, 0 ) );
	}


	public String getArtikelNr()
	{
		// Returns the selected or typed text, or null if nothing is selected.
		return (String)artikelComBox.getSelectedItem();
	}


	public String getLieferStand()
	{
		return (String)standTF.getSelectedItem();
	}


	public void setListener( ActionListener listener )
	{
		abbruchButton.addActionListener( listener );
		okButton.addActionListener( listener );
	}


	public void setTitleMatch( boolean match )
	{
		// A true argument leaves the current title unchanged.
		if ( !match )
		{
			this.setTitle( TYPENSCHILDSTRUKTUR_NICHT_BEKANNT );
		}
	}


	public void setArtikleNr( SnrMergeDaten[] list )
	{
		// The leading empty item allows no choice. List entry 0 is skipped, which is the same row
		// that ConfigTableModel marks with its own icon.
		this.artikelComBox.addItem( "" );
		if ( list != null )
		{
			if ( list.length > 1 )
			{

				for (int n = 1; n < list.length; n++)
				{
					this.artikelComBox.addItem( list[n].getArtikelNr() );
				}
			}
		}
	}


	private void setStand( String[] vers )
	{
		// Clears earlier versions so only the chosen article's versions remain.
		this.standTF.removeAllItems();
		standTF.setEditable( true );
		for (int i = 0; i < vers.length; i++)
		{
			this.standTF.addItem( vers[i] );
		}

	}


	private void initTexte()
	{
		try
		{

			ARTIKELNR = resPool.getString( 65837 );
			SNR_NICHT_GEFUNDEN = resPool.getString( 65771 );
			VERSION = resPool.getString( 65596 );
			OK = resPool.getString( 65230 );
			ABBRUCH = resPool.getString( 69728 );
			DATEN_ZUM_FREMDTEIL = resPool.getString( 65157 );
			TYPENSCHILDSTRUKTUR_NICHT_BEKANNT = resPool.getString( 65757 );

		}
		catch (Exception ex)
		{
			// If a lookup throws, the texts loaded before it keep their new values and the rest
			// keep their defaults.
			LogHandler.warn( "Resouce-File unvollst\u00e4ndig: " + ex.getMessage() );
		}
	}


	@Override
	public void actionPerformed( ActionEvent e )
	{
		if ( e.getActionCommand().equals( "Artikel" ) )
		{
			SnrMergeDaten[] stkl = configModulPanel.getSnrMergeDaten();

			for (int i = 0; i < stkl.length; i++)
			{
				// The first record with an equal article number wins. If none matches, the version
				// combo keeps its previous contents.
				if ( stkl[i].getArtikelNr().equals( this.getArtikelNr() ) )
				{
					setStand( stkl[i].getBomVers() );
					return;
				}
			}

		}

	}
}
