/*
 * Modal dialog that lets the user search articles by a number pattern for one werk and pick one
 * row. The search field and the load button start a background query through BasicService. The
 * result list is handed back to the event thread and shown in InnerTableModel, and the caller
 * reads the choice afterwards with getSelectedAdis. lockDialog and unlockDialog bracket each load.
 * A nonzero charge number switches the query to the charge-based service call; Enter in the field
 * reloads and Enter in the table confirms.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 *
 * Artikel auswählen.
 * <p>Hat der Benutzer Berechtigung auf den Artikelstammdaten-Dialog,
 *    so kann dieser über ein ihm bekanntes Symbol aufgerufen werden.
 *
 * @see com.peldato.mes.gui.basic.adis.CreateEditPartDialog
 */

@SuppressWarnings("rawtypes")
public class AdisChooser extends StandardDialog implements ActionListener,KeyListener,Resources.Basic
{
  JButton btn_load = new JButton();
  JLabel lbl_adis_name = new JLabel();
  JTextField txt_adis_Name = new JTextField();
  long werkId;
  InnerTableModel model;
  /**
   * Zero selects the plain pattern query in actionPerformed, and it stays zero when a constructor
   * without a charge is used. Any other value selects the charge-based query.
   */
  long charge_nr;

  /**
   * Builds the dialog without loading, so the table stays empty until the user starts a search.
   */
  public AdisChooser(long werkId)
  {
    super(MesContext.instance().getFrame());
    this.werkId = werkId;
    try
    {
        jbInit();
    }catch(Throwable th)
    {
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
 }
  
  /**
   * Builds the dialog with a preset pattern and loads at once, even when the pattern is "*". Null
   * is turned into an empty string, which the load treats as match-all.
   */
  public AdisChooser(long werkId, String ArtNr, long charge_nr)
  {
      super(MesContext.instance().getFrame());
      this.werkId = werkId;
      this.charge_nr = charge_nr;
      if(ArtNr == null)
          ArtNr = "";
      
      txt_adis_Name.setText(ArtNr);
      try
      {
          jbInit();
          // doClick has to come after jbInit, because the button's listener and the table model
          // only exist once jbInit has run.
          btn_load.doClick();
      }
      catch(Throwable th)
      {
          MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }

   }

  
  
  /**
   * Works like the charge variant, but charge_nr stays 0 and "*" suppresses the immediate load.
   * The user then sees an empty list with the wildcard already typed.
   */
  public AdisChooser(long werkId, String ArtNr) {
      super(MesContext.instance().getFrame());
      this.werkId = werkId;
      if(ArtNr == null)
          ArtNr = "";
      
      txt_adis_Name.setText(ArtNr);
      try
      {
          jbInit();
          if(!ArtNr.equals("*"))
              btn_load.doClick();
      }catch(Throwable th)
      {
          MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
   }
   /**
    * liefert den ausgewählten Artikel zurück
    * @return  ausgewählter Artikel
    */
  public Adis getSelectedAdis()
  {
      // Uses the sorted row index so the record matches the row the user sees. -1 means nothing is
      // selected and yields null.
      int row = table.getSelectedRowSorted();
      if(row == -1)
          return null;
      else
        return model.getRecord(row);
  }
  
 

  private void jbInit()
  {
      setTitle(resPool.getString(70203));
      txt_adis_Name.setMinimumSize(new Dimension(120, 21));
      txt_adis_Name.setPreferredSize(new Dimension(120, 21));
      // The dialog itself listens for Enter in the search field; see keyPressed.
      txt_adis_Name.addKeyListener(this);
      lbl_adis_name.setText(resPool.getString(58393));
       
      btn_load.setMinimumSize(new Dimension(120, 21));
      btn_load.setPreferredSize(new Dimension(120, 21));
      btn_load.setText(resPool.getString(69491));
      // actionPerformed recognises the load button by this command string.
      btn_load.setActionCommand("load");
      btn_load.addActionListener(this);
     
      addTop(lbl_adis_name, 0, 1);
      addTop(txt_adis_Name, 1, 1);
      addTop(btn_load     , 2, 1);
      
      model = new InnerTableModel();
      createTable(model);
      // Single selection keeps getSelectedAdis unambiguous.
      table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
      // Listening on the table lets Enter confirm the current selection.
      model.getTable().addKeyListener(this);
      
      addBottom(btn_ok    , 4, 1);
      addBottom(btn_cancel, 5, 1);
      
      
      setSize(new Dimension(500,300));
      setLocationRelativeTo(owner);
      setModal(true);
      
  }

  public void actionPerformed(ActionEvent e)
  {
      if("load".equals(e.getActionCommand()))
      {
          // When the dialog cannot be locked, the method returns before the forwarding call at its
          // end, so the event is not passed on either.
          if(!lockDialog()) return;
          // The service call runs off the event thread so the dialog stays responsive while the
          // query runs.
          new Thread()
          {
              public void run()
              {
                  try
                  {
                      BasicService basicService = ServiceLocator.getService(BasicService.class);
                      String artString = txt_adis_Name.getText();
                      // "*" and an empty field both become "%". For example, an empty field
                      // searches every article of the werk.
                      if(artString.equals("*") || artString.equals("")) 
                          artString = "%";
                      List<Adis> listi;
                      if(charge_nr == 0)
                          listi = basicService.getAdisForPartNoPatternAndWerkId(MesContext.instance().getSessionContext(),
                                                                 				artString, 
                                                                 				werkId);
                       else
                           listi = basicService.getAdisByArtikelAssocAndCharge(MesContext.instance().getSessionContext(),
                                                          artString, 
                                                          werkId,
                                                          charge_nr );
                      
                      // Handed to the event thread, so the table model changes there.
                      SwingUtilities.invokeLater(() -> model.setValues(listi));
                      
                  }catch(Throwable th)
                  {
                      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                  }
                  // Reached after a successful query and after a handled failure alike, so an
                  // error does not leave the dialog locked.
                  unlockDialog();
              }
          }.start();      
          
      }
      
      // Every action, "load" included, is forwarded to StandardDialog, which handles the ok and
      // cancel buttons it supplies.
      super.actionPerformed(e);
    }
    
    /**
     * Read-only three-column view of the loaded Adis records: article marker, description text and
     * product flag.
     */
    private class InnerTableModel extends EasyWorksDefaultTableModel<Adis>
    {
        
        String COLUMN_1   = resPool.getString( 58385 );
        String COLUMN_2   = resPool.getString( 68162 );
        String COLUMN_3   = resPool.getString( 70204 );
        

        //-------------------------------------------------------------------------------------

        private String columns[] = new String[]{COLUMN_1,COLUMN_2,COLUMN_3};
        private int widths[] = new int[]{100,120,50,120,120,120,120,120};

        //----------CONSTRUCTOR---------------------------------------------------------------

        public InnerTableModel()
        { 
            super("WdupCatalogTabelModel");
            createColumnModel2();    

        } 

        public void createColumnModel2()
        {
            // Column index i is both the model index and the lookup into widths, so only the first
            // three widths are used.
            for(int i=0;i<columns.length;i++)
                addColumn(columns[i], columns[i], i,widths[i]);
                
        }
        //-------------------------------------------------------------------------------------
        

        public int getColumnCount() 
        {
          return columns.length;
        }
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
        	return false;
        }

        public Object getValueAt(int row, int col) 
        {
          Adis info = getRecord(row);
          switch (col)
          { //get the raw value from the data model
            // The marker gives the article cell its icon and its double-click behaviour. It takes
            // the session werk from MesContext, not the werkId given to this dialog.
            case 0: return new ArtikelCellMarker(info.getArtikel(),MesContext.instance().getWerkId());
            // I18nText receives a method reference to the description getter rather than a fixed
            // string.
            case 1: return new I18nText(info::getArtBez);
            case 2: return info.isErzeugnisFlgObj();
            default: return new Object();
          }
              
      }
        
    }

    public void keyPressed(KeyEvent e)
    {
        // Only Enter is handled; its source decides whether it starts a search or confirms the
        // selection.
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            if(e.getSource() == txt_adis_Name)
            {
                btn_load.doClick();
            }
            if(e.getSource() == model.getTable())
            {
                btn_ok.doClick();
            }
        }
        
    }

    
}
