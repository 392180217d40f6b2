/*
 * A background thread that loads the booking rows for the capacity node selected in the container
 * panel over the panel's date range, then shows them with derived time totals in seconds. run
 * marks the suite progress bar busy and disables both date pickers. It then resolves the tree node
 * to an id, asks the server for a threshold percentage, calls getSchichtPlan for the productive
 * shift seconds, and gathers server rows and/or station conditions depending on the booking combo.
 * The rows go to MesPmModel.gemkoMaschTab and the panel. getSchichtPlan also writes
 * MesPmModel.schichtPlan and may move the range to shift bounds before the later queries run.
 * Early exits re-enable the pickers through enableDatePicker.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.ShiftService;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.MdeStationCondNotificationKstKAstJoinObject;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschTable;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.overhead.presentation.view.GkKapContPanel;
import com.peldato.mes.pm.overhead.presentation.view.GkKapErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateRange;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/** loads the capacity related gk data in the background */
public class GkKapErfInitThread extends Thread
{
    /** Message Box Titles / Icons */
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    /** corba exception */
    protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString ( 59166 );

    /** warning */
    protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString ( 59993 );

    /** server error text */
    protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString ( 59128 );

    /** info */
    protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString ( 58970 );

    /** error ermitteln gk kapazitaetsbezogen */
    protected final String TXT_MSG_ERROR_ERMITTELN_GK = resPool.getString ( 59756 );

    /** lohn arten ermitteln */
    protected final String TXT_MSG_ERROR_ERMITTELN_LOHNARTEN = resPool.getString ( 58786 );

    /** Fehler beim Ermitteln der Kostenstellen */
    protected final String TXT_MSG_ERROR_ERMITTELN_KOSTENSTELLEN = resPool.getString ( 59290 );

    /** keine buchung */
    protected final String TXT_MSG_ERROR_KEINE_BUCHUNG = resPool.getString ( 58921 );

    /** gueltige kapazitaet */
    protected final String TXT_MSG_ERROR_GUELTIGE_KAPAZITAET = resPool.getString ( 59587 );

    /** laden der kapazitaeten */
    protected final String TXT_MSG_ERROR_LADEN_KAPAZITAETEN = resPool.getString ( 59248 );

    /** titel der gemeinkosten verbuchung */
    protected final String TXT_MSG_GEMEINKOSTEN_VERBUCHUNG = resPool.getString ( 58937 );

    /** auswahl ist nicht moeglich */
    protected final String TXT_MSG_AUSWAHL_NICHT_MOEGLICH = resPool.getString ( 59286 );

    /**
     * Stored by the two-argument constructor; the one-argument constructor passes false.
     */
    private boolean init;

    /**
     * Container whose tree selection decides which capacity is loaded; getSchichtPlan fetches the
     * entry panel from it again.
     */
    GkKapContPanel gkKapContPanel;

    /**
     * Entry panel taken from the container at construction; run reads the dates and the booking
     * combo from it and writes rows and totals back to it.
     */
    GkKapErfPanel gkKapErfPanel;


    public GkKapErfInitThread( GkKapContPanel gkKapContPanel )
    {
        // Delegates with the flag set to false.
        this ( gkKapContPanel, false );
    }

    /**
    * Inits the single entry object
    */
    public GkKapErfInitThread( GkKapContPanel gkKapContPanel, boolean init )
    {
        this.gkKapContPanel = gkKapContPanel;
        // Fetched once here; run and enableDatePicker use this reference for all later reads and
        // writes.
        this.gkKapErfPanel = gkKapContPanel.getGkKapErfPanel();
        this.init = init;
    }

    /**
     * initiates all gk data.
     *
     */
    @Override
    public void run()
    {
        // Second counters for generated bookings, effective productive time and productive usage;
        // they stay zero until the totals at the end, where they give the remaining time.
        long tGenGk = 0, tEffProd = 0, tProdZ = 0;
        // When the busy flag cannot be set, the thread ends at once, before the pickers are
        // disabled, so there is nothing to undo.
        if ( ! MesSuite.instance().getProgressBar().setBusy( true )  )
        {
            return;
        }
        // disable date picker
        try
        {
            // invokeAndWait blocks until the pickers are disabled on the event thread, so the
            // range cannot be changed through them while the dates below are read.
            GuiUtilities.invokeAndWait( new Runnable()
            {
                @Override
                public void run()
                {
                    gkKapErfPanel.getDatePickerFrom().setEnabled( false );
                    gkKapErfPanel.getDatePickerTo().setEnabled( false );
                }
            } );
        }
        catch ( Exception ex )
        {
            // A failure here is only printed; loading continues regardless.
            ex.printStackTrace();
        }


        // Without notification data, or before the first initialisation, the table is shown empty
        // and the flag is set, so a later run proceeds to the full load when bmnList is present.
        if ( MesPmModel.instance().bmnList == null || !MesPmModel.instance().gemkoKapInit )
        {
            gkKapErfPanel.setGemkoData( new RmGemkoMaschStruct[0] );
            MesPmModel.instance().gemkoKapInit = true;
            enableDatePicker();

            // progress bar
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }

        // The bar is idled before the server calls; the finally blocks below idle it again after
        // each call.
        MesSuite.instance().getProgressBar().setIdle();

        // ermitteln der zeitraeume
        if ( gkKapErfPanel.getBuchDateVon() == null )
        {
            // Each missing bound is defaulted on its own.
            gkKapErfPanel.setDatumVonToDefault();
        }
        // The two bounds are defaulted independently, so a missing end does not reset a start that
        // is already set.
        if ( gkKapErfPanel.getBuchDateBis() == null )
        {
            gkKapErfPanel.setDatumBisToDefault();
        }

        // init date presentations
        Date stDateVon = gkKapErfPanel.getBuchDateVon();
        // These Date objects may be changed in place by getSchichtPlan when shift selection is on,
        // so every query after that call sees the shift bounds rather than the picker values read
        // here.
        Date stDateBis = gkKapErfPanel.getBuchDateBis();


        // Collects rows from both sources in insertion order; in mode 0 the station-condition rows
        // come first and the server rows follow.
        List<RmGemkoMaschStruct> resGk = new ArrayList<>();



        Object selKap = gkKapContPanel.getSelectedKap();
        // Stays 0 when nothing is selected or the node is none of the four handled types.
        Long kapId = 0l;
        // der Benutzer hat ein Werkobjekt ausgewaehlt
        if ( selKap instanceof Werk )
        {
            Werk werkKap = ( Werk ) selKap;
            kapId = werkKap.werkId;
        }

        // der Benutzer hat ein Linienobjekt ausgewaehlt
        if ( selKap instanceof Linie )
        {
            Linie linieKap = ( Linie ) selKap;
            kapId = linieKap.linieId;
        }

        // der Benutzer hat ein Masch Gruppenobjekt ausgewaehlt
        if ( selKap instanceof MaschGruppe )
        {
            MaschGruppe maGrpKap = ( MaschGruppe ) selKap;
            kapId = maGrpKap.maGrpId;
        }

        // der Benutzer hat ein Kapazitaetsobjekt ausgewaehlt
        if ( selKap instanceof Kapazitaet )
        {
            Kapazitaet kap = ( Kapazitaet ) selKap;
            kapId = kap.kapId;
        }

        // Zero means there is no usable id: a selected but unsupported node gets a warning dialog,
        // while no selection at all ends silently.
        if ( kapId.toString().equals( "0" ) )
        {
            if ( selKap != null )
            {
                enableDatePicker();
                MesSuite.instance().getProgressBar().setIdle();
                // Fehlermeldung
                System.out.println( TXT_MSG_AUSWAHL_NICHT_MOEGLICH );
                JOptionPane.showMessageDialog( MesContext.instance().getFrame(), TXT_MSG_ERROR_GUELTIGE_KAPAZITAET, TXT_MSG_ERROR_SERVER_WARNING, JOptionPane.INFORMATION_MESSAGE );
                return;
            }
            enableDatePicker();
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }

        // Fallback threshold used when the server call throws; the error is reported, but the load
        // continues with 50.0.
        double grenzProz = 50.0;
        try
        {
            grenzProz = ServiceLocator.getService(PmService.class).rmGetGrenzWertRestZeit(MesContext.instance().getSessionContext(), kapId);
        }
        catch ( Throwable th )
        {
            MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
        }
        finally
        {
            MesSuite.instance().getProgressBar().setIdle();
        }
        gkKapErfPanel.setGrenzProz( grenzProz );

        // productive shift time in seconds, negative on error
        long time = getSchichtPlan( stDateVon, stDateBis, kapId );


        try
        {

                 // Combo index 0 merges the server rows with the station conditions whose category
                 // is "DN". Index 1 lists all station conditions and marks their category. Any
                 // other index leaves the list empty, so the table becomes empty.
                 if (gkKapErfPanel.getCmbChooseBooking().getSelectedIndex()==0)
                 {
                      // The range is sent as epoch milliseconds, and the dates may already hold
                      // shift bounds set by getSchichtPlan.
                      RmGemkoMaschTable res =  ServiceLocator.getService(PmService.class).rmGetGemkoMasch(MesContext.instance().getSessionContext(), kapId, stDateVon.getTime(), stDateBis.getTime() );


                      // When the server reports an error text, the load stops, the table is
                      // cleared and the message is shown to the user.
                      if ( res.error.length() > 0 )
                      {
                          System.out.println(TXT_MSG_ERROR_ERMITTELN_GK);
                          // When the server reports an error, the table is cleared before the
                          // dialog appears, so stale rows from an earlier load are not left on
                          // screen.
                          gkKapErfPanel.setGemkoData( new RmGemkoMaschStruct[0] );
                          enableDatePicker();
                          MesSuite.instance().getProgressBar().setIdle();
                          JOptionPane.showMessageDialog( MesContext.instance().getFrame(), TXT_MSG_ERROR_ERMITTELN_GK, TXT_MSG_ERROR_SERVER_FEHLER, JOptionPane.ERROR_MESSAGE );
                          return;
                      }

                       // station conditions of the capacity
                       long[] kaps = new long[1];
                       kaps[0] = kapId;
                       // The single id is wrapped in a one-element array because the service takes
                       // a set of capacities.
                       List<MdeStationCondNotificationKstKAstJoinObject> mncList = ServiceLocator.getService(MdeService.class).getStationConditionOrgin(MesContext.instance().getSessionContext(), kaps, stDateVon.getTime(), stDateBis.getTime());

                       if ( mncList != null )
                       {
                           Iterator<MdeStationCondNotificationKstKAstJoinObject> iterator = mncList.iterator();
                           while ( iterator.hasNext() )
                           {
                               RmGemkoMaschStruct rgms = new RmGemkoMaschStruct();
                               MdeStationCondNotificationKstKAstJoinObject mnc = iterator.next();
                               // Each condition's level-4 code is mapped to its notification
                               // class; the grandparent of that class decides the category.
                               BdeMdeNotificationClassDO.LEVEL_4 level4 = BdeMdeNotificationClassDO.LEVEL_4.getForCode(mnc.getLevel4());

                               BdeMdeNotificationClassDO.MdeMachineConditionLevelI parent = level4.getParent();
                               // Conditions whose parent has no parent, or whose grandparent code
                               // is not "DN" (compared without case), are skipped in this mode.
                               if ( parent.getParent() != null )
                               {
                                   if ( parent.getParent().getCode().equalsIgnoreCase("DN") )
                                   {
                                       rgms.anlauf = mnc.getMscFromDate().getTime();
                                       rgms.auslauf = mnc.getMdeStationConditionToDate().getTime();
                                       // Duration in whole seconds, truncated: 08:00:00.000 to
                                       // 09:30:40.900 is 5440900 ms, and / 1000 gives 5440.
                                       rgms.gebrZeit = ( mnc.getMdeStationConditionToDate().getTime() - mnc.getMscFromDate().getTime() ) / 1000;
                                       rgms.gkId = mnc.getMdeStationConditionId();
                                       rgms.laBez = mnc.getNotificationDesc();
                                       rgms.la = mnc.getNotificationCode();
                                       rgms.laId = mnc.getMscMdeNotificationId();
                                       rgms.txtInfoText = mnc.getMdeStationConditionTxt();
                                       // "J" makes the totals below count this duration as a
                                       // generated booking (tGenGk), not as productive time.
                                       rgms.genStatus = "J";
                                       rgms.laKaArt = mnc.getOriginator().getFlag();
                                       rgms.owner = "USER";
                                       // verursachende Kapazität und Kostenstelle
                                       rgms.kapBezVerurs = mnc.getKapBezOrigin();
                                       rgms.kstBezVerurs = mnc.getKstBez();
                                       rgms.kapNrVerurs = mnc.getKapNrOrigin();
                                       rgms.kstNrVerurs = mnc.getKstNr();
                                       rgms.kapIdVerurs = mnc.getMscKapIdOrigin();
                                       rgms.kstIdVerurs = mnc.getMscKstIdOrigin();
                                       rgms.infoTxtText = mnc.getInfoTxtTxtText();
                                       if ( mnc.getMdeStationConditionTxtCode() != null )
                                       {
                                           rgms.txtCode = mnc.getMdeStationConditionTxtCode();
                                       }
                                       else
                                       {
                                           // A missing text code is stored as 0 rather than null.
                                           rgms.txtCode = 0l;
                                       }
                                       resGk.add(rgms);
                                   }
                               }
                           }
                       }

                      // Server rows follow the condition rows; their own genStatus decides whether
                      // they count as generated, productive or neither.
                      for ( int i = 0; i < res.gemkoMasch.length; i++ )
                      {
                          resGk.add( res.gemkoMasch[i] );
                      }
                 }
                 else if (gkKapErfPanel.getCmbChooseBooking().getSelectedIndex()==1)
                 {


                             // station conditions of the capacity
                             long[] kaps = new long[1];
                             kaps[0] = kapId;
                             List<MdeStationCondNotificationKstKAstJoinObject> mncList  = ServiceLocator.getService(MdeService.class).getStationConditionOrgin(MesContext.instance().getSessionContext(), kaps, stDateVon.getTime(), stDateBis.getTime());
                             if ( mncList != null )
                             {
                                 Iterator<MdeStationCondNotificationKstKAstJoinObject> iterator = mncList.iterator();
                                 while ( iterator.hasNext() )
                                 {
                                     RmGemkoMaschStruct rgms = new RmGemkoMaschStruct();
                                     MdeStationCondNotificationKstKAstJoinObject mnc = iterator.next();
                                     BdeMdeNotificationClassDO.LEVEL_4 level4 = BdeMdeNotificationClassDO.LEVEL_4.getForCode(mnc.getLevel4());
                                     BdeMdeNotificationClassDO.MdeMachineConditionLevelI parent = level4.getParent();
                                     if ( parent.getParent() != null )
                                     {
                                         if ( parent.getParent().getCode().equalsIgnoreCase("DN") )
                                         {
                                             // This mode keeps every condition and records the
                                             // category instead: 2 for a "DN" grandparent, 1 for
                                             // any other grandparent or none.
                                             rgms.mdeStateIdentifier = 2;
                                         }
                                         else
                                         {
                                             rgms.mdeStateIdentifier = 1;
                                         }
                                     }
                                     else
                                     {
                                         rgms.mdeStateIdentifier = 1;
                                     }

                                     rgms.anlauf = mnc.getMscFromDate().getTime();
                                     rgms.auslauf = mnc.getMdeStationConditionToDate().getTime();
                                     rgms.gebrZeit = ( mnc.getMdeStationConditionToDate().getTime() - mnc.getMscFromDate().getTime() ) / 1000;
                                     rgms.gkId = mnc.getMdeStationConditionId();
                                     rgms.laBez = mnc.getNotificationDesc();
                                     rgms.la = mnc.getNotificationCode();
                                     rgms.laId = mnc.getMscMdeNotificationId();
                                     rgms.txtInfoText = mnc.getMdeStationConditionTxt();
                                     // Every row in this mode is "J", so all durations land in
                                     // tGenGk and the productive time stays 0.
                                     rgms.genStatus = "J";
                                     rgms.laKaArt = mnc.getOriginator().getFlag();
                                     rgms.owner = "USER";
                                     // verursachende Kapazität und Kostenstelle
                                     rgms.kapBezVerurs = mnc.getKapBezOrigin();
                                     rgms.kstBezVerurs = mnc.getKstBez();
                                     rgms.kapNrVerurs = mnc.getKapNrOrigin();
                                     rgms.kstNrVerurs = mnc.getKstNr();
                                     rgms.kapIdVerurs = mnc.getMscKapIdOrigin();
                                     rgms.kstIdVerurs = mnc.getMscKstIdOrigin();
                                     rgms.infoTxtText = mnc.getInfoTxtTxtText();
                                     if ( mnc.getMdeStationConditionTxtCode() != null )
                                     {
                                         rgms.txtCode = mnc.getMdeStationConditionTxtCode();
                                     }
                                     else
                                     {
                                         rgms.txtCode = 0l;
                                     }
                                     resGk.add(rgms);
                                 }
                             }

                 }
        }
        catch ( Throwable th )
        {
            // enable again
            enableDatePicker();
            // On failure nothing is stored in the model, and the panel keeps its previous rows.
            MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
            return;
        }
        finally
        {
            // Runs for success and failure alike.
            MesSuite.instance().getProgressBar().setIdle();
        }
        // init gk erfassung struct
        RmGemkoMaschStruct[] array = new RmGemkoMaschStruct[resGk.size()];
        array = resGk.toArray( array );
        // The model is updated before the time check, so the new rows are kept in the model even
        // when the shift plan failed, although the panel is then not refreshed.
        MesPmModel.instance().gemkoMaschTab = array;


        // error occured
        if ( time < 0 )
        {
            // getSchichtPlan returns -1 from its error path, which has already re-enabled the
            // pickers and reported the exception.
            return;
        }

        // no productive shift time found - use a default within the first day
        else if ( time == 0 )
        {
            // When there is no productive time and the start lies less than one day (86400000 ms)
            // before now, 36000 s (10 h) is used; an older start keeps 0. Example: a start three
            // hours ago gives 36000.
            if ( ( System.currentTimeMillis() - stDateVon.getTime() ) < 86400000 )
            {
                tEffProd = 36000;
            }
            else
            {
                tEffProd = time;
            }
            time = tEffProd;
        }

        // einen String mit den in Sekunden umgerechneten Stunden angeben
        gkKapErfPanel.setEffStdZeit( Long.toString( time ) );

        tEffProd = time;
        // The panel receives the same array that was stored in the model, and the loop below sums
        // over it.
        gkKapErfPanel.setGemkoData( MesPmModel.instance().gemkoMaschTab );

        double gebrZeitSum = 0;
        for ( int i = 0; i < MesPmModel.instance().gemkoMaschTab.length; i++ )
        {
            String genStatus = MesPmModel.instance().gemkoMaschTab[i].genStatus;

            // Rows with status "F" are summed as productive usage and rows with "J" as generated
            // bookings; any other status counts toward neither.
            if ( genStatus.equals( "F" ) )  // produktiv Gebraucht Zeit in Sekunden
            {
                gebrZeitSum += MesPmModel.instance().gemkoMaschTab[i].gebrZeit;
            }

            if ( genStatus.equals( "J" ) )  // generiert GK Gebraucht Zeit in Sekunden
            {
                // Each generated duration is truncated to an int before it is added.
                tGenGk += new Double( MesPmModel.instance().gemkoMaschTab[i].gebrZeit ).intValue();
            }
        }

        // The remaining time set below is tEffProd - tGenGk - tProdZ. With 28800 s effective, 3600
        // s generated and 20000 s productive it is 5200 s; it turns negative once bookings exceed
        // the effective time.
        tProdZ = new Double( gebrZeitSum ).longValue();

        // default restzeit mitgeben
        gkKapErfPanel.setRestZeit( Long.toString( tEffProd - tGenGk - tProdZ ) );

        // tGenGk zeit anzeigen
        gkKapErfPanel.setGenGkZeit( Long.toString( tGenGk ) );

        // tProdZ zeit anzeigen
        gkKapErfPanel.setProduktivZeit( Long.toString( tProdZ ) );

        // enable again
        enableDatePicker();

        // progress bar
        MesSuite.instance().getProgressBar().setIdle();
    }


    /**
     * get the productive shift plan
     *
     * @param stDateVon start data from
     * @param stDateBis start data to
     * @param kapId the id of the capacity
     *
     * @return seconds of productive shift plan elements
     */
    private long getSchichtPlan( Date stDateVon, Date stDateBis, Long kapId )
    {
        // choose actual day
        if ( stDateVon == null )
        {
            // Returns the productive shift seconds inside [stDateVon, stDateBis] for the capacity,
            // or -1 after a server failure. These defaults act on the panel only; the parameters
            // used below are not reassigned.
            gkKapErfPanel.setDatumVonToDefault();
        }
        else if ( stDateBis == null )
        {
            gkKapErfPanel.setDatumBisToDefault();
        }

        // time to show
        GkKapErfPanel gkKapErfPanel = gkKapContPanel.getGkKapErfPanel();

        List<ShiftData> schichtPlan = null;
        try
        {
            // user config
            UserConfiguration userConfig = MesContext.instance().getConfiguration( UserConfiguration.class );
            // The configuration is reloaded on every call before the first weekday is read; that
            // value defaults to 2 when it is not set.
            userConfig.loadValues();
            // let us see what have we got
            int configuredFirstDayOfWeek = userConfig.getValue( UserConfiguration.Keys.firstDayOfWeek, 2 );



            // The range starts one millisecond after the start date; for example, 06:00:00.000
            // becomes 06:00:00.001.
            DateRange dr = new DateRange( new Date( stDateVon.getTime()+1 ), stDateBis );
            schichtPlan = ServiceLocator.getService(ShiftService.class).getShiftData(MesContext.instance().getSessionContext(), BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION, kapId, dr, configuredFirstDayOfWeek );
        }
        catch ( Throwable th )
        {
            // enable again
            enableDatePicker();
            // progress bar
            MesSuite.instance().getProgressBar().setIdle();
            // The pickers and progress bar are reset here, so the caller only has to check for the
            // negative result.
            MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
            return -1;
        }

        // The whole fetched plan is published to the model before the productive filter is
        // applied.
        MesPmModel.instance().schichtPlan = schichtPlan;

        // With shift selection on and at least one shift returned, the range moves to the start of
        // the first entry and the end of the last entry.
        if ( schichtPlan.size() > 0 && gkKapErfPanel.isShiftSelect() == true )
        {
            final GkKapErfPanel panel = gkKapErfPanel;
            final Date von = stDateVon;
            final Date bis = stDateBis;
            final long shiftStart = ( schichtPlan.get( 0 ) ).getShiftStart().getTime();
            final long shiftEnd = ( schichtPlan.get( schichtPlan.size() - 1 ) ).getShiftEnd().getTime();
            try
            {
                // The Date objects passed in are changed on the event thread. invokeAndWait makes
                // sure the new bounds are in place before the clipping loop below and before run's
                // later queries use the same objects.
                GuiUtilities.invokeAndWait( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        panel.getDatePickerFrom().setTime( shiftStart );
                        von.setTime( shiftStart );
                        panel.getDatePickerTo().setTime( shiftEnd );
                        bis.setTime( shiftEnd );
                    }
                } );
            }
            catch ( Exception ex )
            {
                ex.printStackTrace();
            }
        }


        // shift time
        long start = stDateVon.getTime();
        long end = stDateBis.getTime();
        long prodTime = 0;
        for ( int i = 0; i < schichtPlan.size(); i++ )
        {
            ShiftData sd = schichtPlan.get( i );

            // Non-productive shifts are ignored; each productive shift is clipped to the window
            // before its seconds are added.
            if ( sd.isProductive() == true ) // Productive Schicht Zeit in Sekunden
            {
                // Example: a window of 06:00–14:00 with a shift of 05:00–13:00 takes the second
                // branch, giving 13:00 − 06:00 = 25200 s. A shift of 05:00–15:00 covers the whole
                // window and adds 28800 s.
                if ( sd.getShiftStart().getTime() < start && sd.getShiftEnd().getTime() > end )
                {
                    prodTime += ( ( end - start ) / 1000 );
                }
                else if ( sd.getShiftStart().getTime() < start )
                {
                    prodTime += ( ( sd.getShiftEnd().getTime() - start ) / 1000 );
                }
                else if ( sd.getShiftEnd().getTime() > end )
                {
                    prodTime += ( ( end - sd.getShiftStart().getTime() ) / 1000 );
                }
                else
                {
                    prodTime += ( ( sd.getShiftEnd().getTime() - sd.getShiftStart().getTime() ) / 1000 );
                }
            }
        }

        return prodTime;
    }

    /**
     * enable the datepickers
     */
    private void enableDatePicker()
    {
        // invokeLater queues the re-enable without waiting, so callers go on, for example to show
        // a dialog, before the pickers are active again.
        GuiUtilities.invokeLater( new Runnable()
        {
            @Override
            public void run()
            {
                gkKapErfPanel.getDatePickerFrom().setEnabled( true );
                gkKapErfPanel.getDatePickerTo().setEnabled( true );
            }
        } );
    }
}
