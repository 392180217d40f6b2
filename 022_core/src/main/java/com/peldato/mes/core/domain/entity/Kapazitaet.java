package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.mes.core.config.domain.StationConfigItem;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.system.Environment;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Klasse fuer alle Informationen, die mit der Kapazitaetsnummer an der
 * Workstation verbunden werden.
 * <p>
 *
 * Die Klasse stellt ein wichtiges Bindeglied aller Informationen dar. Daher wird
 * an dieser Stelle der Zugriff auf alle Konfigurationsparameter gewaehrleistet.
 * <p>
 *
 * Schwerpunktmaessig dient sie als Datenquelle innerhalb der Verbleibuchung und
 * enthaelt alle fuer den Fertigungsprozess relevanten Konfigurationswerte.
 * <p>
 *
 * Alle Konfigurationsparameter werden aus der DB eingelesen und ueber die
 * Methoden der Klasse abgefragt.
 */
public class Kapazitaet implements Serializable
{
      private transient Environment environment;

      /** Serial Version UID for serialization */
      private static final long serialVersionUID = 5721201431785530917L;

      private final String NAME = "Kapazitaet";

      /** alle anzeigerelevanten Daten (Kastenwerte) */
      private BdeKastDO bdeKastDO;

      /** alle anzeigerelevanten Daten der Maschinengruppe */
      private BdeMaGrpDO bdeMaGrpDO;

      /** Plantdata */
      private BdeWerkDO plant;

      /** alle Fehlerarten des Kastens */
      private Map<Long, Fehlerart> fehlerartenMap = new HashMap<Long, Fehlerart>();

      /** alle Konfigwerte des Kastens */
      private Map<StationConfigCodeEnum, StationConfigItem> configMap;

      /** die Ids der Maschinengruppen */
      private long[] maGruppen;

      /** die Fehlerartschablone */
      private FehlerartSchablone fehlerArtSchablone;

      /** true, wenn die Maschinengruppe konfiguriert ist */
      private boolean maGrp;

      /**
       * Starts at the epoch (time 0), so any real update time compares as later.
       */
      private Date lastViewUpdate = new Date(0L);

      /** Hashmap fuer schnelle Pseudo Error Ermittlung */
      protected HashMap<Object, Object> pseudoValues;

      /** Hashmap fuer schnelle OPM Ermittlung */
      protected HashMap<String, Object> noOPMValues;

      /** Fehlerbildgroesse bei * ueber mehrere Zeichnungen */
      public static int FBG_KENN = 2;

      private boolean isPlantTRLicensed;

      private boolean isPlantRMLicensed;

      private boolean isPlantQMLicensed;

      private boolean isTRLicensed;

      private boolean isRMLicensed;

      private boolean isQMLicensed;

      /** Shift definition */
      private ShiftData currentShift;

      /* Externe, nicht Master Systeme */

      private boolean mlPlantLicensed;

      private boolean emiLicensed;

      private boolean apsLicensed;

      private boolean mesDeviceLicensed;

      private boolean receivingDeviceLicensed;

      private boolean rulePlantLicense;

      private boolean ewMiiPlantLicense;

      private boolean maintenanceManualPlantLicense;

      private boolean maintenanceAutomaticPlantLicense;

      private boolean isTRPassiveLicensed;

      private boolean isPFDCLicensed;

      private boolean isSFASLicensed;

      private boolean isMSLLicensed;

      private boolean isGenericDataInterfaceLicensed;

      private boolean isMSGLicensed;

      private boolean isMoldingLicensed;

      private boolean isMaintenanceLicensed;

      /* Locationdata */
      private MlLagerortDO lagerortDO;

      public static final String STATION_DEFAULT_PWD = "PASSWORD";

      /**
       * Erzeugt eine Kapazitaet mit leeren Datenobjekten.
       */
      public Kapazitaet()
      {
            // Null arguments are replaced by new, empty data objects in the next constructor, so
            // getters backed by them do not meet a null holder.
            this(null, null, null);
      }

      public Kapazitaet(BdeKastDO aBdeKast, BdeMaGrpDO aMaGrp, BdeWerkDO aPlant)
      {
            // environment is transient, so after deserialization it is null until set again.
            // isLayoutAktiv and isViewerAktiv read it.
            environment = new Environment();
            bdeKastDO = aBdeKast == null ? new BdeKastDO() : aBdeKast;
            bdeMaGrpDO = aMaGrp == null ? new BdeMaGrpDO() : aMaGrp;
            plant = aPlant == null ? new BdeWerkDO() : aPlant;
            initStationConfig();
      }

      /**
       * Belegt die Configmap mit je einem Eintrag pro bekanntem Konfigurationscode.
       */
      private void initStationConfig()
      {
            // An EnumMap keyed by every enum constant. After this call,
            // getKonfigDaten(StationConfigCodeEnum) never returns null for a known code. Items not
            // loaded from the database keep the value from the enum's default item, with persist
            // unset.
            configMap = new EnumMap<StationConfigCodeEnum, StationConfigItem>(StationConfigCodeEnum.class);
            for (StationConfigCodeEnum stationConfigCodeEnum : StationConfigCodeEnum.values())
            {
                  // Each code gets its own new item, so loading or changing one Kapazitaet's
                  // values does not touch another's map built here.
                  this.configMap.put(stationConfigCodeEnum, new StationConfigItem(stationConfigCodeEnum.getItem()));
            }
      }

      /**
       * Testet, ob der uebergebene Fehlercode als Pseudofehler fuer die Workstation
       * ausgelegt ist. Ermittelt diese aus der Kapkonfiguration mit <code>Tokens</code>
       * 
       * @param aFailCode
       *            der Fehlercode
       * 
       * @return true=Fehler fuer diesen Code ist pseudo
       */
      public boolean pseudoErrorForFailCode(int aFailCode)
      {
            // Built once on first call and then cached. A later setKonfigDaten does not refresh
            // this set, so a changed TR_PSEUDO_ERROR_FOR_FAILCODES value stays unseen on this
            // instance.
            if (this.pseudoValues == null)
            {
                  // lazy creation
                  this.pseudoValues = new HashMap<Object, Object>();
                  StationConfigItem kapConfig = getKonfigDaten(StationConfigCodeEnum.TR_PSEUDO_ERROR_FOR_FAILCODES);
                  // Only database-loaded values are read. The enum default is never used as a
                  // list.
                  if (kapConfig != null && kapConfig.isPersist())
                  {
                        // The value is a ';'-separated list, for example "100;250" gives the keys
                        // "100" and "250". Empty tokens are skipped by StringTokenizer.
                        StringTokenizer st = new StringTokenizer(kapConfig.getValue(), ";");
                        while (st.hasMoreElements())
                        {
                              this.pseudoValues.put(st.nextElement(), null);
                        }
                  }
                  // Sicherheitshalber die Defaultwerte mit eintragen
                  this.pseudoValues.put(Integer.toString(Integer.MIN_VALUE), null);
                  this.pseudoValues.put(Integer.toString(-2147483647), null);
            }
            // The key is the decimal text of the code, so the lookup matches the string tokens
            // stored above.
            return this.pseudoValues.containsKey(Integer.toString(aFailCode));
      }

      public boolean noOPMErrorForFailCode(int aFailCode)
      {
            // Cached on first use like pseudoValues, with the same ';'-separated persisted list
            // and the same lack of refresh after reloading the config.
            if (this.noOPMValues == null)
            {
                  // lazy creation
                  this.noOPMValues = new HashMap<String, Object>();
                  StationConfigItem kapConfig = getKonfigDaten(StationConfigCodeEnum.OPM_NO_ERROR_FOR_FAILCODES);
                  if (kapConfig != null && kapConfig.isPersist())
                  {
                        StringTokenizer st = new StringTokenizer(kapConfig.getValue(), ";");
                        while (st.hasMoreElements())
                        {
                              this.noOPMValues.put(st.nextElement().toString(), null);
                        }
                  }
            }
            // Lookup by decimal text. For example, fail code 42 matches the token "42", but not "
            // 42" with a space.
            return this.noOPMValues.containsKey(Integer.toString(aFailCode));
      }

      /**
       * Testet, ob die Fehlerart innerhalb der Workstation definiert und gueltig ist
       * <p>
       * 
       * @param code
       *            der Fehlercode
       * 
       * @return true=Fehler eingetragen
       */
      public boolean containsFehlerCode(long code)
      {
            // Only logs on a miss. The map contents are not changed.
            if (this.fehlerartenMap.containsKey(new Long(code)))
            {
                  return true;
            }
            else
            {
                  LogHandler.info("Fehlerart: " + code + " nicht in Fehlerarten-Map von KapId:" + getKapId() + " gefunden. Map-Size:"
                              + this.fehlerartenMap.size());
                  return false;
            }
      }

      /**
       * Testet, ob die MaschinenGruppe innerhalb der Workstation definiert und
       * gueltig ist
       * <p>
       * 
       * @param aMaGrp
       *            Id der MaschinenGruppe
       * 
       * @return true=MaschinenGruppe eingetragen
       */
      public boolean containsMaGrp(long aMaGrp)
      {
            // Precondition: maGruppen has been set. The default constructor leaves it null, and
            // this loop then throws.
            for (int i = 0; i < this.maGruppen.length; i++)
            {
                  if (this.maGruppen[i] == aMaGrp)
                  {
                        return true;
                  }
            }
            return false;
      }

      /**
       * Erzeugt ein neues Objekt mit den Lizenzflags und einer Kopie der
       * Maschinengruppen des jetzigen.
       * <p>
       * 
       * @return die neue Kopie
       */
      public Object clone()
      {

            // The copy starts from empty data objects and a default config map. Only the license
            // flags and the machine-group ids carry over; BdeKastDO, config values, Fehlerarten
            // and shift do not.
            Kapazitaet newKap = new Kapazitaet();

            newKap.setPlantTRLicensed(this.isPlantTRLicensed);
            newKap.setPlantRMLicensed(this.isPlantRMLicensed);
            newKap.setPlantQMLicensed(this.isPlantQMLicensed);

            newKap.setMLPlantLicensed(this.mlPlantLicensed);

            newKap.setRulePlantLicense(this.rulePlantLicense);
            newKap.setEwMiiPlantLicense(this.ewMiiPlantLicense);

            newKap.setMaintenanceAutomaticPlantLicense(this.maintenanceAutomaticPlantLicense);
            newKap.setMaintenanceManualPlantLicense(this.maintenanceManualPlantLicense);

            newKap.setTRLicensed(this.isTRLicensed);
            newKap.setRMLicensed(this.isRMLicensed);
            newKap.setQMLicensed(this.isQMLicensed);

            newKap.setEMILicensed(this.emiLicensed);
            newKap.setAPSLicensed(this.apsLicensed);
            newKap.setMesDeviceLicensed(this.mesDeviceLicensed);
            newKap.setReceivingDeviceLicensed(this.receivingDeviceLicensed);

            newKap.setTRPassiveLicensed(this.isTRPassiveLicensed);
            newKap.setPFDCLicensed(this.isPFDCLicensed);

            newKap.setSFASLicensed(this.isSFASLicensed);
            newKap.setMSLLicensed(this.isMSLLicensed);
            newKap.setGenericDataInterfaceLicensed(isGenericDataInterfaceLicensed());
            newKap.setMSGLicensed(this.isMSGLicensed);
            newKap.setMoldingLicensed(this.isMoldingLicensed);
            newKap.setMaintenanceLicensed(this.isMaintenanceLicensed);

            if (this.maGruppen != null)
            {
                  // The id array is copied, so changes to either array do not reach the other.
                  newKap.maGruppen = this.maGruppen.clone();
            }

            return newKap;
      }

      /** Maschinengruppe */
      public String getMaGroup()
      {
            return this.bdeMaGrpDO.getMaGrpNr();
      }

      /**
       * MachinenGruppe
       * <p>
       * 
       * @return BdeMaGrpDO
       */
      public BdeMaGrpDO getMaGroupDO()
      {
            return this.bdeMaGrpDO;
      }

      /** Kastennummer */
      public long getKstId()
      {
            return this.bdeKastDO.getKstId();
      }

      /** Kastennummer */
      public void setKstId(long kstId)
      {
            this.bdeKastDO.setKstId(kstId);
      }

      /** Rm100 der Kapazitaet */
      public String getRm100()
      {
            return this.bdeKastDO.getRm100();
      }

      /** Rm100 der Kapazitaet */
      public void setRm100(String rm100)
      {
            this.bdeKastDO.setRm100(rm100);
      }

      /** Uebernehmen der Daten aktiv */
      public long getAktiv()
      {
            // Maps a null or false flag to 0 and true to 1.
            return Boolean.TRUE.equals(this.bdeKastDO.isAktiv()) ? 1 : 0;
      }

      public void setAktiv(long aktiv)
      {
            // Any value other than zero stores true.
            this.bdeKastDO.setAktiv((aktiv == 0 ? false : true));
      }

      /** Zielqualitaet */
      public Double getQZiel()
      {
            return this.bdeKastDO.getQZiel();
      }

      public void setQZiel(double qZiel)
      {
            this.bdeKastDO.setQZiel(qZiel);
      }

      public String getBdeKapTyp()
      {
            return this.bdeKastDO.getBdeKapTyp();
      }

      public void setBdeKapTyp(String kapTyp)
      {
            this.bdeKastDO.setBdeKapTyp(kapTyp);
      }

      public boolean isSequentiell()
      {
            // A null database flag counts as false. The same pattern is used by the other
            // Boolean-backed getters here.
            return this.bdeKastDO.isSequentiell() == null ? false : this.bdeKastDO.isSequentiell();
      }

      public void setSequentiell(Boolean sequentiell)
      {
            this.bdeKastDO.setSequentiell(sequentiell);
      }

      /** Liste aller Fehlerarten */
      public Map<Long, Fehlerart> getFehlerarten()
      {
            // Recreates the map after setFehlerarten(null), so callers always get a mutable map
            // back.
            if (this.fehlerartenMap == null)
            {
                  this.fehlerartenMap = new HashMap<Long, Fehlerart>();
            }
            return this.fehlerartenMap;
      }

      /** Liste aller Kapkonfiguration */
      @Deprecated
      public KapKonfiguration[] getKonfigDaten()
      {
            // Returns only the items loaded or marked from the database. Enum defaults that were
            // never persisted are left out.
            List<KapKonfiguration> konfigList = new ArrayList<KapKonfiguration>();
            for (StationConfigItem sci : this.configMap.values())
            {
                  if (sci.isPersist())
                  {
                        konfigList.add(sci.getKapKonfiguration());
                  }
            }
            return konfigList.toArray(new KapKonfiguration[konfigList.size()]);
      }

      /** Liste aller Kapkonfiguration */
      public Map<StationConfigCodeEnum, StationConfigItem> getConfigMap()
      {
            return this.configMap;
      }

      /**
       * Eindeutigkeit innerhalb der Maschinengruppe ermitteln
       * <p>
       * 
       * @return String
       */
      public String getFehlerUnique()
      {
            // Null is treated as "N". The result is always "J" or "N".
            return this.bdeMaGrpDO.isFehlerUnique() == null ? "N" : (this.bdeMaGrpDO.isFehlerUnique() ? "J" : "N");
      }

      public boolean isFailureUnique()
      {
            // Since getFehlerUnique only yields "J" or "N", this is true exactly when the flag is
            // set.
            return !isFalse(getFehlerUnique());
      }

      /**
       * Bauteil oder Lothaften der Kapazitaet
       * <p>
       * 
       * @return String
       */
      public String getBautLoet()
      {
            // Throws when bautLoet is unset on the data object, because getFlag is called on it
            // without a check.
            return this.bdeKastDO.getBautLoet().getFlag();
      }

      /**
       * Erwartungswert - Anzahl FBG / Iterationsanzahl
       * <p>
       * 
       * @return double
       */
      public Double getErwartungswert()
      {
            return this.bdeKastDO.getEVonI();
      }

      /**
       * Fehlerart anhand des Fehlercodes
       * <p>
       * 
       * @param code
       *            der Fehlercode
       * 
       * @return Fehlerart
       */
      public Fehlerart getFehlerart(long code)
      {
            return this.fehlerartenMap.get(new Long(code));
      }

      /**
       * XY-Referenzpunkte im PolygonDouble mit je 2 Punkten
       */
      public PolygonDouble getFehlerschabloneXYREF()
      {
            StationConfigItem cfg = getKonfigDaten(StationConfigCodeEnum.DIGITIZER_X_REF1);
            // Takes the coordinates only when X-REF1 is present and marked persist. An item
            // not loaded from the database sends control to the error branch below.
            if (cfg != null && cfg.isPersist())
            {
                  String ref1x = cfg.getValue();
                  cfg = getKonfigDaten(StationConfigCodeEnum.DIGITIZER_Y_REF1);
                  // Each further lookup is by enum, so it finds an item whenever the map holds one
                  // for every code. The null checks only matter for a map that was replaced or
                  // altered.
                  if (cfg == null)
                  {
                        LogHandler.error("Kapazitaet.getFehlerschabloneXYREF failed - Parameter X-REF1 ("
                                    + StationConfigCodeEnum.DIGITIZER_Y_REF1 + " not configured", this);
                        return null;
                  }
                  String ref1y = cfg.getValue();
                  cfg = getKonfigDaten(StationConfigCodeEnum.DIGITIZER_X_REF2);
                  if (cfg == null)
                  {
                        LogHandler.error("Kapazitaet.getFehlerschabloneXYREF failed - Parameter X-REF2 ("
                                    + StationConfigCodeEnum.DIGITIZER_X_REF2 + " not configured", this);
                        return null;
                  }
                  String ref2x = cfg.getValue();
                  cfg = getKonfigDaten(StationConfigCodeEnum.DIGITIZER_Y_REF2);
                  if (cfg == null)
                  {
                        LogHandler.error("Kapazitaet.getFehlerschabloneXYREF failed - Parameter X-REF2 ("
                                    + StationConfigCodeEnum.DIGITIZER_Y_REF2 + " not configured", this);
                        return null;
                  }
                  String ref2y = cfg.getValue();
                  try
                  {
                        // All four strings must parse as double. One bad value discards the whole
                        // pair of points and returns null after logging all four raw values.
                        double x1 = Double.parseDouble(ref1x);
                        double x2 = Double.parseDouble(ref2x);
                        double y1 = Double.parseDouble(ref1y);
                        double y2 = Double.parseDouble(ref2y);
                        double[] xRef =
                        {x1, x2};
                        double[] yRef =
                        {y1, y2};
                        // The polygon has exactly 2 points: (x1,y1) and (x2,y2). The caller's
                        // setter reads indices 0 and 1 back in the same layout.
                        return new PolygonDouble(xRef, yRef, 2);
                  }
                  catch (NumberFormatException nex)
                  {
                        LogHandler.error("Kapazitaet.getFehlerschabloneXYREF failed - Numbers " + ref1x + ", " + ref1y + ", " + ref2x
                                    + " and " + ref2y + " are invalid", nex);
                        return null;
                  }
            }
            else
            {
                  LogHandler.error("Kapazitaet.getFehlerschabloneXYREF failed - Parameter X-REF1 ("
                              + StationConfigCodeEnum.DIGITIZER_X_REF1 + " not configured", this);
                  return null;
            }
      }

      /**
       * Setzen des polygon der Ref-points
       * <p>
       * 
       * @param poly
       *            objekt
       * @return int
       */
      public int setFehlerschabloneXYREF(PolygonDouble poly)
      {
            // Precondition: poly is not null and both arrays hold at least 2 points. Points beyond
            // the first two are ignored.
            double[] xRef = poly.xPoints;
            double[] yRef = poly.yPoints;

            // Double.toString output, for example "12.5", is what the getter parses back with
            // Double.parseDouble.
            String ref1x = Double.toString(xRef[0]);
            String ref2x = Double.toString(xRef[1]);
            String ref1y = Double.toString(yRef[0]);
            String ref2y = Double.toString(yRef[1]);

            // Writes only the value and does not change the persist flag. The result therefore
            // becomes visible to getFehlerschabloneXYREF only when X-REF1 is persisted.
            getKonfigDaten(StationConfigCodeEnum.DIGITIZER_X_REF1).setValue(ref1x);
            getKonfigDaten(StationConfigCodeEnum.DIGITIZER_Y_REF1).setValue(ref1y);
            getKonfigDaten(StationConfigCodeEnum.DIGITIZER_X_REF2).setValue(ref2x);
            getKonfigDaten(StationConfigCodeEnum.DIGITIZER_Y_REF2).setValue(ref2y);

            // Always returns 0, so the return value carries no status.
            return 0;
      }

      /**
       * Das Komplette Verzeichnis in welches die Layout und Viewer temporaer
       * gespeichert werden. Es schliesst das Zieldummyfile mit ein! Beispiel:
       * "d:\\IceView\\file.a"
       * <p>
       * 
       * @return String
       */
      public String getZielVerzeichnisLayout()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.TARGET_DIRECTORY_LAYOUT);
            // Never null for a known enum code, so in practice this returns the configured or
            // default value. The "" branch covers a map without the code. The same holds for the
            // other getters below that return "".
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Das Komplette Verzeichnis in welches die Extensionfiles des Viewers
       * gespeichert werden.
       * <p>
       * Es schliesst das Quelldummyfile mit ein! Beispiel: "d:\\IceView\\file.viw"
       * <p>
       * 
       * @return String
       */
      public String getQuellVerzeichnisViewer()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SOURCE_DIRECTORY_VIEWER);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Das Komplette Verzeichnis in welches das Extensionfiles des Layout
       * gespeichert werden. Es schliesst das Dummyfile mit ein! Beispiel:
       * "d:\\IceView\\file.lay"
       * <p>
       * 
       * @return String
       */
      public String getQuellVerzeichnisLayout()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SOURCE_DIRECTORY_LAYOUT);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Aufruf des Layouters mit allen benoetigten Parametern
       * <p>
       * 
       * @return String
       */
      public String getAufrufLayout()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CALL_LAYOUT);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Aufruf des Viewer mit allen benoetigten Parametern
       * <p>
       * 
       * @return String
       */
      public String getAufrufViewer()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CALL_VIEWER);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Gibt an wie die Fehlerart zugeordnet werden soll.
       * 
       * @return String
       */
      public String getFehlerArtTyp()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.ICT_FAIL_TYPE);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Holt Kapazitaetkonfigurationsinfo aus Configmap
       * <p>
       * 
       * @return StationConfigItem
       */
      public StationConfigItem getKonfigDaten(StationConfigCodeEnum code)
      {
            return this.configMap.get(code);
      }

      @Deprecated
      public StationConfigItem getKonfigDaten(int aCode)
      {
            // Translates the numeric code first. Numbers unknown to the enum give null rather than
            // an exception.
            StationConfigCodeEnum stationConfigEnum = StationConfigCodeEnum.getForFlag((long) aCode);
            if (stationConfigEnum != null)
            {
                  return this.configMap.get(stationConfigEnum);
            }
            else
            {
                  return null;
            }
      }

      /**
       * Ermittelt den ErrorCode, der bei einem Fehler der Statuspruefung
       * verwendet werden soll
       * <p>
       * 
       * @return long
       */
      public long getStatusFehlerArt()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_FAILURE_CODE_CHECKSERIALUNITSTATE);
            if (kapk == null)
            {
                  return 0;
            }
            // A null kapk gives 0. Otherwise the value is converted by ValueParser and unboxed, so
            // a null result from the parser would throw here.
            return ValueParser.format(Long.class, kapk.getValue());
      }

      /**
       * Ermittelt den ErrorCode, der bei einem Buchungsfehler gelten soll
       * <p>
       * 
       * @return long
       */
      public long getGesamtFehlartCode()
      {
            return this.bdeKastDO.getGesamtFehlartCode();
      }

      /**
       * Setzt den ErrorCode, der bei einem Buchungsfehler gelten soll
       * <p>
       * 
       * @param gesamtFehlartCode
       *            ErrorCode
       */
      public void setGesamtFehlartCode(long gesamtFehlartCode)
      {
            this.bdeKastDO.setGesamtFehlartCode(gesamtFehlartCode);
      }

      /**
       * Ermittelt der Mindestqualitaet fuer ErgebnisLeistung
       * <p>
       * 
       * @return Double
       */
      public Double getQzielEvonI()
      {
            return this.bdeKastDO.getQzielEVonI();
      }

      /**
       * Setzt der Mindestqualitaet fuer ErgebnisLeistung
       * <p>
       * 
       * @param qzielEvonI
       *            die neue Qualitaet
       */
      public void setQzielEvonI(double qzielEvonI)
      {
            this.bdeKastDO.setQzielEVonI(qzielEvonI);
      }

      /**
       * Ermittelt Parts per million fuer Qualitaetsziel
       * <p>
       * 
       * @return long
       */
      public long getPpmWert()
      {
            long ppmValue = 0;
            // A null ppm value is reported as 0, never as an exception.
            if (this.bdeKastDO.getPpmWert() != null)
            {
                  ppmValue = this.bdeKastDO.getPpmWert();
            }
            return ppmValue;
      }

      /**
       * Ermittelt Parts per million fuer Qualitaetsziel
       * <p>
       * 
       * @return int
       */
      public int getPpmWertInt()
      {
            int ppmValue = 0;
            if (this.bdeKastDO.getPpmWert() != null)
            {
                  // Narrowed to int. Values above Integer.MAX_VALUE wrap around.
                  ppmValue = this.bdeKastDO.getPpmWert().intValue();
            }
            return ppmValue;
      }

      /**
       * Setzt Parts per million fuer Qualitaetsziel
       * <p>
       * 
       * @param ppmWert
       *            der neue Wert
       */
      public void setPpmWert(long ppmWert)
      {
            this.bdeKastDO.setPpmWert(ppmWert);
      }

      /**
       * MaschinenGruppenId
       * <p>
       * 
       * @return long
       */
      public long getMaGrpId()
      {
            return this.bdeKastDO.getMaGrpId();
      }

      /**
       * MaschinenGruppenId
       * <p>
       * 
       * @param maGrpId
       *            MaschinenGruppenId
       */
      public void setMaGrpId(long maGrpId)
      {
            this.bdeKastDO.setMaGrpId(maGrpId);
      }

      /**
       * Gibt an ob Rekursion erlaubt ist
       * <p>
       * 
       * @return boolean
       */
      public boolean isRekursion()
      {
            return this.bdeKastDO.isRekursion() == null ? false : this.bdeKastDO.isRekursion();
      }

      /**
       * Flag fuer Rekursion erlaubt
       * <p>
       * 
       * @param rekursion
       *            true = Rekursion erlaubt
       */
      public void setRekursion(Boolean rekursion)
      {
            this.bdeKastDO.setRekursion(rekursion);
      }

      /**
       * Bezeichnung der Maschinengruppe
       * <p>
       * 
       * @return String
       */
      public String getMaGrpBez()
      {
            return this.bdeMaGrpDO.getMaGrpBez();
      }

      /**
       * Qualitaet bei FRY
       * <p>
       * 
       * @return Double
       */
      public Double getQZielFry()
      {
            return this.bdeKastDO.getQzielFry();
      }

      /**
       * ZielQualitaet bei FRY
       * <p>
       * 
       * @param qZielFry
       *            best. Ziel
       */
      public void setQZielFry(double qZielFry)
      {
            this.bdeKastDO.setQzielFry(qZielFry);
      }

      /**
       * Liefert die maximale Anzahl Seriennummern, die bei einer automatischen
       * Seriennummern-Vergabe gezogen werden sollen (entspr. MaxROWS)
       * <p>
       * 
       * @return long
       */
      public long getMaxSeq()
      {
            return this.bdeKastDO.getMaxSeq();
      }

      /**
       * Liefert die maximale Anzahl Seriennummern, die bei einer automatischen
       * Seriennummern-Vergabe gezogen werden sollen (entspr. MaxROWS)
       * <p>
       * 
       * @return int
       */
      public int getMaxSeqInt()
      {
            // No null guard, unlike the ppm getters. An unset maxSeq throws here.
            return this.bdeKastDO.getMaxSeq().intValue();
      }

      /**
       * setzt Anzahl Seriennummern, die bei einer automatischen Seriennummern-Vergabe
       * gezogen werden sollen (entspr. MaxROWS)
       * <p>
       * 
       * @param maxSeq
       *            Anzahl
       */
      public void setMaxSeq(long maxSeq)
      {
            this.bdeKastDO.setMaxSeq(maxSeq);
      }

      /**
       * Upload-Pruefmodus
       * <p>
       * 
       * @return int
       */
      public int getUploadCheck()
      {
            // A missing mode reads as 0.
            return this.bdeKastDO.getUploadCheck() != null ? this.bdeKastDO.getUploadCheck().getFlag().intValue() : 0;
      }

      /**
       * Upload-Pruefmodus setzen
       * <p>
       * 
       * @param uploadCheck
       *            best. Wert
       */
      public void setUploadCheck(int uploadCheck)
      {
            this.bdeKastDO.setUploadCheck(BdeKastDO.UploadCheck.getForFlag(uploadCheck));
      }

      /**
       * Maschinengruppen innerhalb der Kapazitaet
       * <p>
       * 
       * @return long[]
       */
      public long[] getMaGruppen()
      {
            return this.maGruppen;
      }

      /**
       * Onlineflag
       * <p>
       * 
       * @return String
       */
      public String getOnlineFlag()
      {
            return this.bdeKastDO.getOnLine();
      }

      /**
       * setzen des Onlineflags
       * <p>
       * 
       * @param onlineFlag
       *            neuer Wert
       */
      public void setOnlineFlag(String onlineFlag)
      {
            this.bdeKastDO.setOnLine(onlineFlag);
      }

      /**
       * Liefert die Fehlerartschablone
       * <p>
       * 
       * @return FehlerartSchablone
       */
      public FehlerartSchablone getFehlerArtSchablone()
      {
            return this.fehlerArtSchablone;
      }

      /**
       * true, wenn die Maschinengruppe konfiguriert ist
       * <p>
       * 
       * @return boolean
       */
      public boolean isMaGrp()
      {
            return this.maGrp;
      }

      /**
       * Zielqualitaet bei Gab
       * <p>
       * 
       * @return Double
       */
      public Double getQZielGab()
      {
            return this.bdeKastDO.getQzielGab();
      }

      /**
       * setzen der Zielqualitaet
       * <p>
       * 
       * @param qZielGab
       *            best. Wert
       */
      public void setQZielGab(double qZielGab)
      {
            this.bdeKastDO.setQzielGab(qZielGab);
      }

      /**
       * setzen ob bei Gab zu sehen
       * <p>
       * 
       * @param newGabVisible
       *            best. Wert
       */
      public void setGabVisible(Boolean newGabVisible)
      {
            this.bdeKastDO.setGabVisible(newGabVisible);
      }

      /**
       * liefert ob bei Gab zu sehen
       * <p>
       * 
       * @return boolean
       */
      public boolean isGabVisible()
      {
            return this.bdeKastDO.isGabVisible() == null ? false : this.bdeKastDO.isGabVisible();
      }

      /**
       * Liefert die zuletzt errechnete OPM-Liefereinheit-ID
       * <p>
       * 
       * @return long
       */
      public long getOpmLastLpId()
      {
            return this.bdeKastDO.getOpmLastLpid();
      }

      /**
       * setzen der zuletzt ermittelten OPM-Liefereinheit-ID
       * <p>
       * 
       * @param opmLastLpId
       *            liefereinheit
       */
      public void setOpmLastLpId(long opmLastLpId)
      {
            this.bdeKastDO.setOpmLastLpid(opmLastLpId);
      }

      /**
       * Liefert, ob die OPM-Auswertung aktiv ist
       * <p>
       * 
       * @return boolean
       */
      public boolean isOpmAktiv()
      {
            return this.bdeKastDO.isOpmStatus() == null ? false : this.bdeKastDO.isOpmStatus();
      }

      /**
       * Liefert, ob die OPM-MD-Auswertung aktiv ist
       * <p>
       * 
       * @return boolean
       */
      public boolean isOpmMdActive()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.OPMMD_KAP_ACTIVE);
            return kapk != null && isTrue(kapk.getValue());
      }

      /**
       * Liefert, ob Auftragsdaten abgerufen werden sollen
       * <p>
       * 
       * @return boolean
       */
      public boolean isAuftragGen()
      {
            // Any order-generation mode other than INACTIVE, when set, counts as active.
            return this.bdeKastDO.getAuftCode() != null && !this.bdeKastDO.getAuftCode().equals(BdeKastDO.OrderGenerationMode.INACTIVE);
      }

      public int getOpmEventCount()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.OPM_UPLOADCACHE_SIZE);
            if (kapk == null)
            {
                  // 100 is the event count both when the entry is missing and when its value is
                  // not an integer.
                  return 100;
            }

            try
            {
                  return Integer.parseInt(kapk.getValue());
            }
            catch (NumberFormatException ex)
            {
                  LogHandler.error("NumberFormatException:", ex);
                  return 100;
            }
      }

      /**
       * Liefert, ob die Laufnummer anhand des vorherigen Arbeitsschritts oder
       * den gesamten Prozessverlauf verwendet wird
       * <p>
       * 
       * @return boolean
       */
      public boolean isSnrLoopCounterBasedOnPrevAs()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CHECK_ONLY_PREVIOUS_LOOP_COUNTER);
            return kapk != null && isTrue(kapk.getValue());
      }

      /**
       * Liefert, ob eine Anomalieprüfung durchgeführt werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean isAnomalieCheckTrue()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CHECK_ANOMALY_FOR_RESULT_DATA);
            return kapk != null && isTrue(kapk.getValue());
      }

      /**
       * Liefert den Errorcode, der für Buchungen von Anomaliestückzahlen verwendet
       * wird
       * <p>
       * 
       * @return java.lang.String
       */
      public java.lang.String getAnomalieErrorCodeNr()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CHECK_ANOMALY_ERROR_CODE);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Liefert den Failcode, der für Buchungen von Anomaliestückzahlen verwendet
       * wird
       * <p>
       * 
       * @return java.lang.String
       */
      public java.lang.String getAnomalieFailCodeNr()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CHECK_ANOMALY_FAILCODE);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Liefert die Zeit, innerhalb derer Anomalien zu bestimmten Einflussgrößen bzgl.
       * der Anomaliewarnung zurückgesetzt werden sollen
       * <p>
       * 
       * @return long
       */
      public long getAnomalieResetTime()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CHECK_ANOMALY_RESET_TIME);
            if (kapk == null)
            {
                  return 0;
            }
            try
            {
                  // Parsed as int and then widened, so values outside the int range are rejected
                  // as not numeric and give 0. The same holds for the other Integer.valueOf
                  // getters.
                  return Integer.valueOf(kapk.getValue()).longValue();
            }
            catch (NumberFormatException ex)
            {
                  LogHandler.error("NumberFormatException:", ex);
                  return 0;
            }
      }

      /**
       * Liefert die Zeit, innerhalb derer ein zweites Hochladen bei einer sich geänderten Einflussgröße
       * als korrekt zulässig ist
       * <p>
       * 
       * @return long
       */
      public long getAnomalie2ndUploadInfluenceValues()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CHECK_ANOMALIE_FOR_2ND_UPLOAD_INFLUENCE_VALUES);
            if (kapk == null)
            {
                  return 0;
            }
            try
            {
                  return Integer.valueOf(kapk.getValue()).longValue();
            }
            catch (NumberFormatException ex)
            {
                  LogHandler.error("NumberFormatException:", ex);
                  return 0;
            }
      }

      /**
       * Liefert die Zeit, innerhalb derer ein zweites Hochladen bei einen Modelwechsel als korrekt zulässig ist
       * <p>
       * 
       * @return long
       */
      public long getAnomalie2ndUploadChangeModel()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CHECK_ANOMALIE_FOR_2ND_UPLOAD_CHANGE_MODEL);
            if (kapk == null)
            {
                  return 0;
            }
            try
            {
                  return Integer.valueOf(kapk.getValue()).longValue();
            }
            catch (NumberFormatException ex)
            {
                  LogHandler.error("NumberFormatException:", ex);
                  return 0;
            }
      }

      /**
       * Liefert den Pseudo-Errorcode, der für Buchungen von Anomalien verwendet wird
       * <p>
       * 
       * @return java.lang.String
       */
      public java.lang.String getAnomaliePseudoErrorCodeNr()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CHECK_ANOMALIE_PSEUDO_ERROR_CODE);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Liefert, ob SPA-Auswertung aktiv ist
       * <p>
       * 
       * @return long (0=Off)
       */
      public long getSpaFunctionAvailable()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SPA_FUNCTION_AVAILABLE);
            if (kapk == null)
            {
                  return 0;
            }
            try
            {
                  return Integer.valueOf(kapk.getValue()).longValue();
            }
            catch (NumberFormatException ex)
            {
                  LogHandler.error("NumberFormatException:", ex);
                  return 0;
            }
      }

      /**
       * Liefert die Zeit der History, auf die für die SPA-Einflussgrößen
       * zurückgegriffen werden soll
       * <p>
       * 
       * @return long
       */
      public long getSpaResetTime()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SPA_RESET_TIME);
            if (kapk == null)
            {
                  return 0;
            }
            try
            {
                  return Integer.valueOf(kapk.getValue()).longValue();
            }
            catch (NumberFormatException ex)
            {
                  LogHandler.error("NumberFormatException:", ex);
                  return 0;
            }
      }

      /**
       * Liefert den Errorcode, der für die Buchung bei SPA CP-Resultaten
       * verwendet wird
       * <p>
       * 
       * @return String
       */
      public String getCpErrorCodeNr()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SPA_ASSIGN_CP_ERROR_CODE);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Liefert den Pseudo-Errorcode, der für die Buchung bei SPA CP-Resultaten
       * verwendet wird
       * <p>
       * 
       * @return String
       */
      public String getCpPseudoErrorCodeNr()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SPA_ASSIGN_CP_PSEUDO_ERROR_CODE);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Angeben, ob bei CP-Ergebnis "Rework" gebucht werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean isReworkOnCpError()
      {
            return isActive(StationConfigCodeEnum.SPA_SET_REWORK_ON_CP_ERROR);
      }

      /**
       * Liefert den Errorcode, der für die Buchung bei SPA CPK-Resultaten
       * verwendet wird
       * <p>
       * 
       * @return String
       */
      public String getCpkErrorCodeNr()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SPA_ASSIGN_CPK_ERROR_CODE);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Liefert den Pseudo-Errorcode, der für die Buchung bei SPA CPK-Resultaten
       * verwendet wird
       * <p>
       * 
       * @return String
       */
      public String getCpkPseudoErrorCodeNr()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SPA_ASSIGN_CPK_PSEUDO_ERROR_CODE);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Angeben, ob bei CPK-Ergebnis "Rework" gebucht werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean isReworkOnCpkError()
      {
            return isActive(StationConfigCodeEnum.SPA_REWORK_ON_CPK_ERROR);
      }

      /**
       * Liefert, ob vor einem Merge auf Netzebene hin geprueft werden soll
       * <p>
       * 
       * @return long (0=Off)
       */
      public long getCheckOrderNetForMergeMode()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CHECK_ORDER_NET_FOR_MERGE);
            if (kapk == null)
            {
                  return 0;
            }
            try
            {
                  return Integer.valueOf(kapk.getValue()).longValue();
            }
            catch (NumberFormatException ex)
            {
                  LogHandler.error("NumberFormatException:", ex);
                  return 0;
            }
      }

      /** Liefert, ob Testen bei Diag aktiv ist. Wenn Wert=D */
      public boolean isApiTestRetryCounterDiagAktiv()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_CHECK_STATE_RETRY_COUNT);
            if (kapk == null)
            {
                  return false;
            }
            // Only "D", in any case, enables diagnosis mode. Values parsed elsewhere as true do
            // not count here.
            if (kapk.getValue().equalsIgnoreCase("D"))
            {
                  return true;
            }
            return false;
      }

      /** Liefert, ob Pruefen auf 'Merge To Sksl' aktiv ist. */
      public boolean isApiCheckMergeToSksl()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_CHECK_MERG_BOM_QTY);
            return kapk != null && isTrue(kapk.getValue());
      }

      /** Liefert, ob Pruefen auf Versionierte StKl aktiv ist. */
      public boolean isApiCheckMergeToSkslVers()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_CHECK_MERG_BOM_QTY_VERS);
            return kapk != null && isTrue(kapk.getValue());
      }

      /** Liefert, ob ignorieren der Seriennummern Eindeutigkeit aktiv ist */
      public boolean isIgnoreSnrInWerkUnique()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_IGNORE_SNR_UNIQUE_FOR_MERGE);
            return kapk != null && isTrue(kapk.getValue());
      }

      /**
       * Interpretiere Konfig-Parameter als true
       * 
       * @param boolString
       * @return
       */
      private boolean isTrue(String boolString)
      {
            // Case-insensitive. Any other text, including null or an empty string, counts as not
            // true.
            String[] trueStrings =
            {"J", "Y", "TRUE", "1"};
            for (String s : trueStrings)
            {
                  if (s.equalsIgnoreCase(boolString))
                  {
                        return true;
                  }
            }
            return false;
      }

      /**
       * Interpretiere Konfig-Parameter als false
       * 
       * @param boolString
       * @return
       */
      private boolean isFalse(String boolString)
      {
            // This is not the negation of isTrue. A value such as "X" is neither true nor false,
            // so callers using !isFalse treat it as on.
            String[] falseStrings =
            {"N", "FALSE", "0"};
            for (String s : falseStrings)
            {
                  if (s.equalsIgnoreCase(boolString))
                  {
                        return true;
                  }
            }
            return false;
      }

      /** Liefert ob unterschiedliche Ladungsträger mit gleicher Seriennummer gescrappt werden sollen */
      public boolean isAllowMergeMultipanelSrap()
      {
            return isActive(StationConfigCodeEnum.ALLOW_MERGE_MULTIPANEL_SCRAP);
      }

      /** Liefert, ob Rezeptanlage bei Hochladen aktiv ist. */
      public boolean isRecipeCreationAktiv()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.UPLOAD_RECIPE_CHECK);
            if (kapk == null)
            {
                  return true;
            }
            // Only "0" disables recipe creation. Any other value, and a missing entry, enables it.
            if (kapk.getValue().equalsIgnoreCase("0"))
            {
                  return false;
            }
            return true;
      }

      /** Liefert, ob fuer das Hochladen ein Rezept notwendig ist. */
      public boolean isRecipeNecessaryForUpload()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.UPLOAD_RECIPE_ACTIVE);
            // Defaults to required. Only an explicit false spelling ("N", "FALSE", "0") switches
            // it off.
            return (kapk == null || !isFalse(kapk.getValue()));
      }

      /** Liefert, ob beim Hochladen nur das aktive Rezept geprueft wird. */
      public boolean isCheckOnlyActivRecipeAktiv()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.UPLOAD_RECIPE_CHECK);
            // Shares UPLOAD_RECIPE_CHECK with isRecipeCreationAktiv: "1" enables both, and "0"
            // disables both.
            return kapk != null && kapk.getValue().equalsIgnoreCase("1");
      }

      /**
       * Liefert, ob beim Hochladen das Rezept vollstaendig sein muss.
       */
      public boolean isAllowOnlyCompleteRecipe()
      {
            return isActive(StationConfigCodeEnum.UPLOAD_RECIPE_COMPLETE);
      }

      /**
       * Liefert, ob beim Hochladen anhand des gespeicherten Rezeptes geprueft werden
       * soll, ob die aktuellen Rezeptdaten zum Buchungsziel passen.
       */
      public boolean isCheckRecipeOfUploadStationResultCompatibility()
      {
            return isActive(StationConfigCodeEnum.UPLOAD_STATION_RESULT_COMPATIBILITY);
      }

      /**
       * Liefert, ob eine Revuerserial position ungleich, bauteil OK
       * <p>
       * 
       * @return boolean
       */
      public boolean isPosRel()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.TR_REVER_SERIAL_POS_BOTH);
            if (kapk == null)
            {
                  return false;
            }
            // "P" selects position-based and "S" selects serial-based. Other values enable
            // neither.
            return kapk.getValue().equalsIgnoreCase("P");
      }

      /**
       * Liefert, ob eine Revuerserial Snr gleich, bauteil OK
       * <p>
       * 
       * @return boolean
       */
      public boolean isSnrRel()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.TR_REVER_SERIAL_POS_BOTH);
            if (kapk == null)
            {
                  return false;
            }
            return kapk.getValue().equalsIgnoreCase("S");
      }

      /** Liefert Auftragscodierung. */
      public long getAuftragCode()
      {
            BdeKastDO.OrderGenerationMode auftCode = this.bdeKastDO.getAuftCode();
            if (auftCode == null)
            {
                  return 0;
            }
            return auftCode.getFlag();
      }

      /**
       * Liefert Nachlaufzeit bis Auftragsende.
       * <p>
       * 
       * @return long
       */
      public long getAuftragZeit()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.WORKORDER_TIME);
            if (kapk == null)
            {
                  return 0;
            }
            // No guard on the format. A value that is not numeric throws NumberFormatException to
            // the caller. The same holds for the parseInt getters that follow.
            return Long.parseLong(kapk.getValue());
      }

      /** Liefert Anderungschwellwert von BDE-Daten. */
      public int getBdeSchwellwert()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.PM_THRESHOLD);
            if (kapk == null)
            {
                  return 0;
            }
            return Integer.parseInt(kapk.getValue());
      }

      /** Liefert, ob 'vorheriger Arbeitsschritt' beachtet werden soll. */
      public boolean isPmRegardPrevWS()
      {
            return isActive(StationConfigCodeEnum.TR_PM_WS_CONFORM);
      }

      /**
       * Liefert den Code fuer das Senden abgeschlossener Chargen an das ERP.
       * <p>
       * 
       * @return int
       */
      public int getSendCompletedBatchToErpCode()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.ERP_SEND_COMPLETE_BATCH);
            if (kapk == null)
            {
                  return 0;
            }
            return Integer.parseInt(kapk.getValue());
      }

      /**
       * Liefert die maximal zu ladenden Zeilen fuer die API
       * <p>
       * 
       * @return int
       */
      public int getApiMaxRowSize()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_MAX_ROW_SIZE);
            if (kapk == null)
            {
                  // 1000 rows is used when the entry is missing. A present entry that is not
                  // numeric throws instead of falling back.
                  return 1000;
            }
            return Integer.parseInt(kapk.getValue());
      }

      /**
       * Liefert die Kapazitaetstyp Referenz.
       * <p>
       * 
       * @return long
       */
      public long getKapTypMReferenz()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.KAP_TYP_M_REF);
            if (kapk == null)
            {
                  return 0;
            }
            try
            {
                  return Long.parseLong(kapk.getValue());
            }
            catch (NumberFormatException ex)
            {
                  // -1 marks a value that is not numeric, so callers can tell it apart from the 0
                  // returned for a missing entry.
                  return -1;
            }
      }

      /**
       * Liefert die Art und Weise, wie Ruestdaten ueber Fremdruestung geholt werden sollen.
       * 
       * @return char
       */
      public char getSetupDataType()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SETUP_READ_MODE);
            if (kapk == null)
            {
                  return 'A';
            }
            try
            {
                  // An empty value makes charAt throw, which the catch turns into the default 'A'.
                  // Only the first character is used, so "Auto" reads as 'A'.
                  return kapk.getValue().charAt(0);
            }
            catch (Exception ex)
            {
                  return 'A';
            }
      }

      /**
       * Liefert, ob der Verbleib an Produktionsauftrag bezogen werden soll.
       * 
       * @return boolean
       */

      public boolean isAlwaysCheckActualProductionOrder()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.ALWAYS_CHECK_ACTUAL_PRODUCTIONORDER);
            return kapk != null && isTrue(kapk.getValue());
      }

      /**
       * Liefert, ob der Verbleib an der OTHER-Order bezogen werden soll.
       * 
       * @return boolean
       */
      public boolean isAlwaysCheckActualOtherOrder()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.ALWAYS_CHECK_ACTUAL_OTHERORDER);
            return kapk != null && isTrue(kapk.getValue());
      }

      /**
       * Liefert, ob Produktionsauftrag nach positiver Gut-Verbleibung automatisch
       * geschlossen werden soll
       * <p>
       * 
       * @return 0 bis 3, 0=aus
       */
      public int getFinishProductionOrderOnQtyReached()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.AUTO_FINISH_PRODUCTIONORDER_WHEN_QTY_REACHED);
            if (kapk == null)
            {
                  return 0;
            }
            try
            {
                  int ret = Integer.parseInt(kapk.getValue());
                  // Only 0 to 3 are valid modes. Any other integer, such as 7 or -1, is treated as
                  // 0 (off).
                  if (ret < 0 || ret > 3)
                  {
                        return 0;
                  }
                  return ret;
            }
            catch (Exception e)
            {
                  // Values that are not integers are read as booleans instead, so "true" maps to
                  // mode 1 and anything else maps to 0.
                  if (ValueParser.format(Boolean.class, kapk.getValue(), false))
                  {
                        return 1;
                  }
                  return 0;
            }
      }

      /**
       * Liefert, ob OTHER-Auftrag nach positiver Gut-Verbleibung automatisch
       * geschlossen werden soll
       * <p>
       * 
       * @return 0 bis 3, 0=aus
       */
      public int getFinishOtherOrderOnQtyReached()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.AUTO_FINISH_OTHERORDER_WHEN_QTY_REACHED);
            if (kapk == null)
            {
                  return 0;
            }
            try
            {
                  int ret = Integer.parseInt(kapk.getValue());
                  if (ret < 0 || ret > 3)
                  {
                        return 0;
                  }
                  return ret;
            }
            catch (Exception e)
            {
                  if (ValueParser.format(Boolean.class, kapk.getValue(), false))
                  {
                        return 1;
                  }
                  return 0;
            }
      }

      /**
       * Liefert, ob der Status des Produktionsauftrags geprueft werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean isProductionOrderStateCheckOn()
      {
            return isActive(StationConfigCodeEnum.PRODUCTIONORDER_STATE_CHECK);
      }

      /**
       * Liefert, ob der Status des OTHER-Auftrags geprueft werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean isOtherOrderStateCheckOn()
      {
            return isActive(StationConfigCodeEnum.OTHERORDER_STATE_CHECK);
      }

      /**
       * Liefert, ob mit negativer Gutverbleibung im letzten AS der Status auf 'in
       * Ordnung' wechseln darf.
       * <p>
       * 
       * @return boolean
       */
      public boolean isChangeSnrStateToOKAllowed()
      {
            return isActive(StationConfigCodeEnum.ALLOW_CHANGE_SNR_STATE_TO_OK);
      }

      /**
       * Liefert, ob Bauteile die im Scrap deklariert sind, noch nachtraeglich in der
       * selben WS gebucht werden duerfen.
       * <p>
       * 
       * @return -1=nicht konfiguriert, 1="check", 2="checkAll", sonst 0
       */
      public int getNoUploadAfterScrap()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.UPLOAD_NOT_AFTER_SCRAP);
            // No null check here. The config map always holds an item for every code, so a lookup
            // by enum is never null unless the map was replaced. Returns -1 for items not loaded
            // from the database or explicitly set to "-1". Any other unknown text gives 0.
            if (kapk.isPersist() && !kapk.getValue().equalsIgnoreCase("-1"))
            {
                  if (kapk.getValue().equalsIgnoreCase("check"))
                  {
                        return 1;
                  }
                  else if (kapk.getValue().equalsIgnoreCase("checkAll"))
                  {
                        return 2;
                  }
                  return 0;
            }
            return -1;
      }

      /**
       * Liefert, ob Status aus dem jetzigen Upload oder aus bereits verbuchten
       * Upload ermittelt werden soll.
       * <p>
       * 
       * @return
       */
      public boolean isStatusRelevant()
      {
            BdeKastDO.StatusCalculation statusRelevant = this.bdeKastDO.getStatusRelevant();
            return statusRelevant != null && statusRelevant.equals(BdeKastDO.StatusCalculation.USE_UPLOAD_STATUS);
      }

      /**
       * Liefert, ob bei fehlerbehafteten AS-Buchungen der Status aus vorherigen
       * Fehlerdatenbuchung genommen werden soll
       * <p>
       * 
       * @return
       */
      public boolean isStatusUpdateFailData()
      {
            BdeKastDO.StatusCalculation statusRelevant = this.bdeKastDO.getStatusRelevant();
            return statusRelevant != null && statusRelevant.equals(BdeKastDO.StatusCalculation.TAKE_FROM_FAILUREDATA);
      }

      /**
       * liefert ob mit Totalfehlerart zusaetzlich zum Artikel buchen gebucht werden soll.
       * 
       * @return
       */
      public boolean isSagArtikelBuch()
      {
            return this.bdeKastDO.isUploadSagArtikel() != null && this.bdeKastDO.isUploadSagArtikel();
      }

      public void setLastViewUpdate(Date newLastViewUpdate)
      {
            this.lastViewUpdate = newLastViewUpdate;
      }

      public java.util.Date getLastViewUpdate()
      {
            return this.lastViewUpdate;
      }

      /**
       * Mindestbelegung fuer die Berechnung der verfuegbaren Zeit
       * 
       * @return Double
       */
      public Double getBtMinProz()
      {
            return this.bdeKastDO.getBtMinProz();
      }

      /**
       * setzen des MinProz Wertes fuer BT
       * 
       * @param btMinProz
       *           best. Wert
       */
      public void setBtMinProz(double btMinProz)
      {
            this.bdeKastDO.setBtMinProz(btMinProz);
      }

      /**
       * Normalbelegung fuer die Berechnung der verbrauchten Zeit
       * <p>
       * 
       * @return Double
       */
      public Double getBtStdNorm()
      {
            return this.bdeKastDO.getBtNomH();
      }

      /**
       * Normalbelegung fuer die Berechnung der verbrauchten Zeit
       * <p>
       * 
       * @param btStdNorm
       *           best. Zeit
       */
      public void setBtStdNorm(double btStdNorm)
      {
            this.bdeKastDO.setBtNomH(btStdNorm);
      }

      /**
       * liefert ob EzLeistung sichtbar ist
       * <p>
       * 
       * @return boolean
       */
      public boolean isEzLeistungVisible()
      {
            return this.bdeKastDO.isErzLeistVisible() == null ? false : this.bdeKastDO.isErzLeistVisible();
      }

      /**
       * Mindestbelegung fuer die Berechnung der verfuegbaren Zeit
       * <p>
       * 
       * @return Double
       */
      public Double getEzMinProz()
      {
            return this.bdeKastDO.getErzMinProz();
      }

      /**
       * setzen des min-proz Wertes
       * <p>
       * 
       * @param ezMinProz
       *           best. Wert
       */
      public void setEzMinProz(double ezMinProz)
      {
            this.bdeKastDO.setErzMinProz(ezMinProz);
      }

      /**
       * Normalbelegung fuer die Berechnung der verbrauchten Zeit
       * <p>
       * 
       * @return Double
       */
      public Double getEzStdNorm()
      {
            return this.bdeKastDO.getErzNomH();
      }

      /**
       * setzen des Standardnomiellen wertes
       * <p>
       * 
       * @param ezStdNorm
       *           best. Zeit
       */
      public void setEzStdNorm(double ezStdNorm)
      {
            this.bdeKastDO.setErzNomH(ezStdNorm);
      }

      /**
       * liefert ob BtLeistung sichtbar ist
       * <p>
       * 
       * @return boolean
       */
      public boolean isBtLeistungVisible()
      {
            return this.bdeKastDO.isBtLeistVisible() == null ? false : this.bdeKastDO.isBtLeistVisible();
      }

      /**
       * liefert ob die Messerrorauswertung an OpmServer Totalfehlerart geben soll
       * <p>
       * 
       * @return boolean
       */
      public boolean isMessToOpm()
      {
            return this.bdeKastDO.isMesstoopm() == null ? false : this.bdeKastDO.isMesstoopm();
      }

      /**
       * liefert ob die Messerrorauswertung sichtbar ist
       * <p>
       * 
       * @return boolean
       */
      public boolean isSerialErrVisible()
      {
            return this.bdeKastDO.isMessVisible() == null ? false : this.bdeKastDO.isMessVisible();
      }

      /**
       * liefert Messfenster
       * <p>
       * 
       * @return int
       */
      public int getSerialErrWindow()
      {
            return this.bdeKastDO.getMessAnz();
      }

      /**
       * setzen des Messfensters
       * <p>
       * 
       * @param serialErrWindow
       *           anzahl an messungen
       */
      public void setSerialErrWindow(int serialErrWindow)
      {
            this.bdeKastDO.setMessAnz(serialErrWindow);
      }

      /**
       * liefert Messfehleranzahl
       * <p>
       * 
       * @return int
       */
      public int getSerialErrLimit()
      {
            return this.bdeKastDO.getMessMaxErr();
      }

      /**
       * setzen des grenzwertes fuer messungen
       * <p>
       * 
       * @param serialErrLimit
       *           grenzwert
       */
      public void setSerialErrLimit(int serialErrLimit)
      {
            this.bdeKastDO.setMessMaxErr(serialErrLimit);
      }

      /**
       * liefert die WerkId
       * <p>
       * 
       * @return long
       */
      public long getWerkId()
      {
            return this.bdeKastDO.getWerkId();
      }

      /**
       * setzen des WerkId
       * <p>
       * 
       * @param werkId
       *           fuer die Kapazitaet
       */
      public void setWerkId(long werkId)
      {
            this.bdeKastDO.setWerkId_2(werkId);
      }

      /** liefert clientid */
      public long getClientId()
      {
            return this.bdeKastDO.getClientId();
      }

      /**
       * setzen des clientid
       * <p>
       * 
       * @param clientId
       *           fuer die Kapazitaet
       */
      public void setClientId(long clientId)
      {
            this.bdeKastDO.setClientId(clientId);
      }

      /** liefert companyid */
      public long getCompanyId()
      {
            return this.bdeKastDO.getCompanyId();
      }

      /**
       * setzen des companyid
       * <p>
       * 
       * @param companyId
       *           fuer die Kapazitaet
       */
      public void setCompanyId(long companyId)
      {
            this.bdeKastDO.setCompanyId(companyId);
      }

      /**
       * liefert kapuserid
       * <p>
       * 
       * @return long
       */
      public long getKapUserId()
      {
            return this.bdeKastDO.getKapUserId();
      }

      /**
       * setzen des kapuserid
       * <p>
       * 
       * @param kapUserId
       *           fuer die Kapazitaet
       */
      public void setKapUserId(long kapUserId)
      {
            this.bdeKastDO.setKapUserId(kapUserId);
      }

      /**
       * Liefert ob neben den normalen Bildern noch zusätzlich die Bild in 'Dateiname.Alt-Bilddatei-Erweiterung' gesucht werden soll.
       * <p>
       * 
       * @return boolean
       */
      public boolean isAltViewActive()
      {
            return isActive(StationConfigCodeEnum.PR_SECOND_VIEW);
      }

      /**
       * Liefert die Erweiterung der alternativen Bilddateien zum suchen.
       * <p>
       * 
       * @return String
       */
      public String getAltFileExt()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SECOND_PR_FILE_EXTENSION);
            // "two" is returned as the extension only when no entry exists.
            return kapk != null ? kapk.getValue() : "two";
      }

      /**
       * Liefert ob der Programmstart uber eine Paternoster gesteuert wird
       * <p>
       * 
       * @return boolean
       */
      public boolean isPaternosterActive()
      {
            return isActive(StationConfigCodeEnum.PATERNOSTER_ACTIVE);
      }

      /**
       * Liefert ob das Layouterprogramm beim Hochladen automatisch gestartet werden
       * soll.
       * <p>
       * 
       * @return boolean
       */
      public boolean layouterAuto()
      {
            return isActive(StationConfigCodeEnum.START_LAYOUTER_AUTO);
      }

      /**
       * Liefert ob die Stuecklistenpruefung beim Hochladen vom Pruefrechner automatisch
       * gestartet werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean bomCheckAuto()
      {
            return isActive(StationConfigCodeEnum.BOM_CHECK_PR_AUTO);
      }

      /**
       * Liefert ob die Stuecklistenpruefung beim Hochladen vom Pruefrechner
       * uebersprungen werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean skipBomCheck()
      {
            return isActive(StationConfigCodeEnum.BOM_CHECK_SKIP);
      }

      /**
       * Liefert den Layouterprogrammnamen fuer Automatisches Ausfuehren
       * <p>
       * 
       * @return String
       */
      public String getLayouter()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.LAYOUTER_CLASS);
            return kapk != null ? kapk.getValue() : "PRLayouter";
      }

      /**
       * Liefert ob Layout vom Pruefrechner gestartet werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean isLayoutAktiv()
      {
            // Layout and viewer start only on Windows, whatever the configuration says.
            return this.environment.isWindows() && isActive(StationConfigCodeEnum.LAYOUTER_ACTIVE);
      }

      /**
       * liefert ob viewer vom pruefrechner gestartet werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean isViewerAktiv()
      {
            return this.environment.isWindows() && isActive(StationConfigCodeEnum.VIEWER_ACTIVE);
      }

      /**
       * liefert ob Digitizer zum start bereit steht
       * <p>
       * 
       * @return boolean
       */
      public boolean isDigitizerAktiv()
      {
            return isActive(StationConfigCodeEnum.DIGITIZER_ACTIVE);
      }

      /**
       * liefert ob OPMA aktiv ist auf dieser Station.
       * <p>
       * 
       * @return boolean
       */
      public boolean isOPMAKapAktiv()
      {
            return isActive(StationConfigCodeEnum.OPMA_KAP_ACTIVE);
      }

      public boolean isResetOPMCacheOnProductChange()
      {
            return isActive(StationConfigCodeEnum.OPMA_RESET_ON_PRODUCT);
      }

      public boolean isResetOPMCacheOnWorkorderChange()
      {
            return isActive(StationConfigCodeEnum.OPMA_RESET_ON_WO);
      }

      public boolean isResetOPMCacheOnShiftChange()
      {
            return isActive(StationConfigCodeEnum.OPMA_RESET_ON_SHIFT);
      }

      /**
       * liefert ob OPMA fuer die Maschinengruppe aktiv ist.
       * <p>
       * 
       * @return boolean
       */
      public boolean isOPMAMaGrpAktiv()
      {
            return isActive(StationConfigCodeEnum.OPMA_MAGRP_ACTIVE);
      }

      /**
       * Liefert ob die Zykluszeit fuer diese Station ermittelt werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean isCycleTimeAktiv()
      {
            return isActive(StationConfigCodeEnum.CYCLE_TIME);
      }

      /**
       * liefert ob Kapazität bei AvoStart Snr abfragen soll
       * <p>
       * 
       * @return
       */
      public boolean isAsCheckAktiv()
      {
            return isActive(StationConfigCodeEnum.PR_WS_QUERY_SERIAL);
      }

      /**
       * liefert ob bei Teststation oder Reflowstation getestet werden soll.
       * <p>
       * 
       * @return boolean
       */
      public boolean testerActive()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.PR_TESTER_DIALOG_ALWAYS);
            // True when the tester-dialog code is active. If that code has no entry in the config
            // map, the station counts as a tester when its Bauteil/Loet flag is "D" or "R",
            // compared without regard to case. An entry that exists but is inactive never falls
            // back to the flag.
            return isActive(StationConfigCodeEnum.PR_TESTER_DIALOG_ALWAYS)
                        || (kapk == null && (getBautLoet().equalsIgnoreCase("D") || getBautLoet().equalsIgnoreCase("R")));
      }

      /**
       * liefert ob die Station ein Tester ist.
       * <p>
       * 
       * @return boolean
       */
      public boolean isTester()
      {
            return this.bdeKastDO.isTester();
      }

      /**
       * liefert ob die Ruestung automatisch gezeigt werden muss
       * <p>
       * 
       * @return boolean
       */
      public boolean setupDialogAuto()
      {
            return isActive(StationConfigCodeEnum.PR_SETUP_DIALOG_ALWAYS);
      }

      /**
       * liefert ob bei Hochladen der Arbeitsauftrag automatisch angemeldet werden
       * soll
       * <p>
       * 
       * @return boolean
       */
      public boolean toRegisterWorkorderAutomatic()
      {
            return isActive(StationConfigCodeEnum.PR_REGISTER_WO);
      }

      /**
       * liefert ob Seriennummern einzeln angemeldet werden
       * <p>
       * 
       * @return boolean
       */
      public boolean isPrSnrEinzelAnmeldenAktiv()
      {
            return isActive(StationConfigCodeEnum.PR_SERIAL_REGISTER_SINGLE);
      }

      /**
       * liefert ob bei jedem Upload wenn snr in der Liste ist Status ueberprueft werden
       * soll
       * <p>
       * 
       * @return boolean
       */
      public boolean toCheckAlwaysSnrState()
      {
            return isActive(StationConfigCodeEnum.PR_CHECK_SERIAL_STATE);
      }

      /**
       * liefert ob Nachbuchung auf die naechste Ebene passieren soll
       * <p>
       * 
       * @return boolean
       */
      public boolean toMergeToNextLevel()
      {
            return isActive(StationConfigCodeEnum.PR_MERGE_NEXT_LEVEL);
      }

      /**
       * liefert ob zusammenbau mit gleicher Seriennummer erlaubt ist
       * <p>
       * 
       * @return boolean
       */
      public boolean toMergeWithEqualSnr()
      {
            return isActive(StationConfigCodeEnum.PR_MERGE_EQUAL_SERIAL);
      }

      /**
       * liefert ob die Ruestung bei guter Stuecklistenpruefung automatisch aktiviert
       * werden soll
       * <p>
       * 
       * @return boolean
       */
      public boolean activatedIfBomCheckOk()
      {
            return isActive(StationConfigCodeEnum.PR_SETUP_ACTIVATION_BOM_CHECK_OK);
      }

      /**
       * liefert das Standardpositionsmuster
       * 
       * @return Pos_
       */
      public String getPositionPattern()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.PR_DEFAULT_POS);
            return kapk != null ? kapk.getValue() : "Pos_";
      }

      /**
       * liefert ob nach Ruestbauteilen geschaut werden soll, die das Ablaufdatum verletzen
       * <p>
       * 
       * @return true falls ueberpruefung gewuenscht
       */
      public boolean toCheckExpiration()
      {
            return isActive(StationConfigCodeEnum.CHECK_EXPIRATION);
      }

      /**
       * liefert ob die Stuecklistenpruefung mit Status gemacht wird
       * <p>
       * 
       * @return boolean
       */
      public boolean isBomCheckWithStatus()
      {
            return isActive(StationConfigCodeEnum.BOM_CHECK_WITH_STATUS);
      }

      /**
       * Liefert, ob gesperrte Bauteile zurueckverbucht werden duerfen
       * <p>
       *
       * @return boolean
       */
      public boolean isTearDownLockedBins()
      {
            return isActive(StationConfigCodeEnum.SETUP_TEAR_DOWN_LOCKED_BINS);
      }

      /**
       * liefert ob die Stuecklistenpruefung unter Beachtung von vorgegebener Menge
       * durchgefuehrt wird
       * <p>
       * 
       * @return boolean
       */
      public boolean isBomCheckWithQty()
      {
            return isActive(StationConfigCodeEnum.BOM_CHECK_WITH_QTY);
      }

      /**
       * liefert ob Multipositionen zugelassen sind
       * <p>
       * 
       * @return boolean
       */
      public boolean multiplePositionsEnabled()
      {
            return isActive(StationConfigCodeEnum.PR_ENABLE_MULTI_POS);
      }

      /**
       * liefert ob die Erstellung von Container zugelassen ist
       * <p>
       * 
       * @return boolean
       */
      public boolean createContainerEnabled()
      {
            return isActive(StationConfigCodeEnum.SETUP_ENABLE_CREATE_BIN);
      }

      /**
       * liefert den Labelkonfigurationsdateiname
       * 
       * @return Label.cfg
       */
      public String getPrintLabelConfigFileName()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.PRINT_LABLE_CONFIG);
            return kapk != null ? kapk.getValue() : "Label.cfg";
      }

      /**
       * liefert den Labelausgabedateiname
       * 
       * @return Label.txt
       */
      public String getPrintLabelTarget()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.PRINT_LABLE_OUTPUT);
            return kapk != null ? kapk.getValue() : "Label.txt";
      }

      /**
       * liefert maximal anzahl von reparaturen
       * 
       * @return int, 0 wenn nicht konfiguriert oder ungueltig
       */
      public int getMaxRepairs()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.REPAIR_MAX_NUMBER);
            try
            {
                  // The catch runs only for a present but non-numeric value, so kapk is never null
                  // inside it.
                  return kapk != null ? Integer.parseInt(kapk.getValue()) : 0;
            }
            catch (NumberFormatException nex)
            {
                  LogHandler.error("Kapazitaet.getMaxRepairs failed: " + kapk.getValue() + " is not numeric");
                  return 0;
            }
      }

      /**
       * liefert ob reparaturanzahl ueber alle uploads hinweg gewertet wird
       * <p>
       * 
       * @return boolean
       */
      public boolean withAllUploadsForRepCnt()
      {
            return isActive(StationConfigCodeEnum.REPAIR_COUNT_ALL_UPLOAD);
      }

      /**
       * liefert die aktion, die bei mehr reparaturen ausgefuehrt wird
       * <p>
       * 
       * @return 0, 1 oder 2
       */
      public int getExceedRepProc()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.REPAIR_PROC_EXCEED);
            try
            {
                  int exceedRepProc = kapk != null ? Integer.parseInt(kapk.getValue()) : 0;
                  // Only 0, 1 and 2 pass. A value of 3 is logged and returned as 0, the same as a
                  // value that is not numeric.
                  if (exceedRepProc >= 0 && exceedRepProc < 3)
                  {
                        return exceedRepProc;
                  }
                  LogHandler.error("Kapazitaet.getExceedRepProc failed: Parameter value " + exceedRepProc
                              + " must be 0, 1 or 2 - Therefore changed to 0");
                  return 0;
            }
            catch (NumberFormatException nex)
            {
                  LogHandler.error("Kapazitaet.getExceedRepProc failed: " + (kapk == null ? "null" : kapk.getValue())
                              + " is not numeric");
                  return 0;
            }

      }

      /**
       * liefert ob bei der Ruestung der Arbeitsauftrag aktiviert werden soll
       * 
       * @return boolean
       */
      public boolean isPrSetupActivateWorkOrder()
      {
            return isActive(StationConfigCodeEnum.PR_SETUP_ACTIVATE_WO);
      }

      /** liefert ob automatische vorgaengerverbuchung vom Api gemacht werden soll */
      public boolean isTrAutomVorgaengerBuchungAktiv()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.TR_UPLOAD_PREV_WS_AUTO);
            if (kapk == null)
            {
                  return false;
            }
            // Any value the parser reads as true switches this on. So do values starting with "L"
            // or "W", which the parser reads as false, so that isTrAutomVorgaengerBuchungAS ("W")
            // always implies this method returns true.
            boolean ret = ValueParser.format(Boolean.class, kapk.getValue());
            if (!ret)
            {
                  // Case-insensitive prefix check on the raw text.
                  ret = (kapk.getValue().toUpperCase().startsWith("L") || kapk.getValue().toUpperCase().startsWith("W"));
            }
            return ret;
      }

      /** liefert ob automatische vorgaengerverbuchung vom Api als virtueller AS */
      public boolean isTrAutomVorgaengerBuchungAS()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.TR_UPLOAD_PREV_WS_AUTO);
            if (kapk == null)
            {
                  return false;
            }
            return kapk.getValue().toUpperCase().startsWith("W");
      }

      /** liefert ob vom Api alle Vorgaenger verglichen werden sollen */
      public boolean isApiAlleVorgaengerPruefenAktiv()
      {
            return isActive(StationConfigCodeEnum.API_CHECK_ALL_PREV_WS);
      }

      /** liefert ob vom testen bei retry zaehler aktiv ist */
      public boolean isApiTestRetryCounterAktiv()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_CHECK_STATE_RETRY_COUNT);
            if (kapk == null)
            {
                  return false;
            }
            return ValueParser.format(Boolean.class, kapk.getValue());
      }

      /** liefert ob alle testergebnisse auf einmal gemacht werden sollen, oder einzeln,wenn snr unique gefordert ist */
      public boolean isApiGetSnrBySnrRevSingleError()
      {
            return isActive(StationConfigCodeEnum.API_GETSNRBYSNRREF_SINGLE_ERROR);
      }

      /** liefert ob bei gut pruefung mit anschliessend AS abgeschlossen werden soll */
      public boolean isRepDiagASAbschliessen()
      {
            return isActive(StationConfigCodeEnum.REP_DIAGPLATZ_TERMINATE_WS);
      }

      /** liefert ob bei wechsel eines Teils nur das selbe gewechselt darf (Auf Position) */
      public boolean isComponentChangeSamePosition()
      {
            return isActive(StationConfigCodeEnum.SETUP_ONLY_SAME_COMP);
      }

      /**
       * liefert ob am Reparatur-/Diagnoseplatz die letzte Buchung ignoriert werden darf
       */
      public boolean isApiIgnoreRepDiagLastBook()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.REP_DIAGPLATZ_ALLOW_LAST_BOOK);
            if (kapk == null)
            {
                  return true;
            }
            String value = kapk.getValue();
            // Accepts the same true spellings as isTrue and also "A". So with "A", both this
            // method and isAllowRepDiagScrapLastBook return true. With no entry at all this
            // returns true, while the scrap variant returns false.
            return (value.equalsIgnoreCase("J") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("Y") || value.equals("1") || value.equals("A"));
      }

      /**
       * liefert ob man bei RepDiag nach einer Verschrottung noch buchen darf
       */
      public boolean isAllowRepDiagScrapLastBook()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.REP_DIAGPLATZ_ALLOW_LAST_BOOK);
            if (kapk == null)
            {
                  return false;
            }
            return kapk.getValue().equalsIgnoreCase("A");
      }

      /**
       * liefert ob in Api Zusammenfuehrung das Masterteil deaktiviert werden soll
       */
      public boolean isApiDeactivateMaster()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_UNMERGEPARTS_DACTIVATE);
            if (kapk == null)
            {
                  return false;
            }
            // "M" and "S" select master or slave deactivation. Other values select neither.
            return kapk.getValue().equalsIgnoreCase("M");
      }

      /**
       * liefert ob in Api Zusammenfuehrung das Slaveteil deaktiviert werden soll
       */
      public boolean isApiDeactivateSlave()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_UNMERGEPARTS_DACTIVATE);
            if (kapk == null)
            {
                  return false;
            }
            return kapk.getValue().equalsIgnoreCase("S");
      }

      /**
       * liefert eine endung wenn Ladungstraeger mit eigener Snr geloescht werden. bzw
       * deaktiviert
       */
      public String getPRUnMergeExtension()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.PR_UNMERGE_EXTENSION);
            if (kapk == null)
            {
                  return "WO";
            }
            return kapk.getValue();
      }

      /**
       * liefert true wenn eine UnMerge-Endung konfiguriert ist
       */
      public boolean isPRUnMergeExtensionActive()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.PR_UNMERGE_EXTENSION);
            // True whenever the map holds an item for the code, regardless of its value or persist
            // flag.
            return (kapk != null);
      }

      /**
       * true wenn bei Verbleibuchung einzelne Reservierungsmenge zurueckgemeldet werden
       * soll.
       */
      public boolean isUpdateKapQuantityAktiv()
      {
            StationConfigItem konf = getKonfigDaten(StationConfigCodeEnum.UPLOAD_MAT_QTY_SINGLE);
            if (konf == null)
            {
                  return false;
            }
            return ValueParser.format(Boolean.class, konf.getValue(), false);
      }

      /**
       * true wenn bei Verbleibuchung einzelne Reservierungsmenge konsumiert werden soll.
       * statt zurückgemeldet
       */
      public boolean isUpdateKapQtyKonsi()
      {
            StationConfigItem konf = getKonfigDaten(StationConfigCodeEnum.UPLOAD_MAT_QTY_SINGLE);
            if (konf == null)
            {
                  return false;
            }
            // "konsi" is not a true spelling for the parser, so the single-update flag above and
            // this consumption flag cannot both be true, unless ValueParser accepts that word.
            return konf.getValue().equalsIgnoreCase("konsi");
      }

      /**
       * true wenn bei Verbleibuchung ALLE Reservierungsmengen zurueckgemeldet werden, nicht
       * Einzelmenge sondern gesamtmenge an der Station
       */
      public boolean isUpdateKapQtyAllSeq()
      {
            return isActive(StationConfigCodeEnum.UPLOAD_MAT_QTY_ALL);
      }

      /**
       * Wenn true, so wird nur der Loop bei den Error FailTypes upgecountet. Wenn false,
       * so wird bei jeder Buchung upgecountet.
       */
      public boolean isLoopCountOnlyErrorAktiv()
      {
            return isActive(StationConfigCodeEnum.TR_LOOP_COUNTER_ONLY_ACTIVE_FAIL_TYPE);
      }

      /**
       * liefert ob im ersten AS nur der eigene Status geprueft werden soll
       */
      public boolean isCheckOwnStateOnFirstAs()
      {
            return isActive(StationConfigCodeEnum.TR_CHECK_OWN_STATUS_ON_FIRST_WS);
      }

      /**
       * Liefert die ParameterCodeNr's, die nicht gleichzeitig verwendet werden duerfen.
       * <p>
       *
       * @return [][] Erstes Element ist immer der wichtigere Code, welchem nicht erlaubt
       *         gleichzeitig mit dem zweiten gesetzter Code, welcher nicht verworfen wird;
       *         null, wenn keine Konflikte bestehen
       */
      public int[][] checkConfig()
      {

            List<int[]> invalidCfgList = new ArrayList<int[]>();
            int[] invalidCfg = null;
            // All conflicts checked here hang on automatic layouter start. Without it the result
            // is always null.
            if (layouterAuto())
            {
                  if (!isLayoutAktiv())
                  {
                        invalidCfg = new int[]
                        {StationConfigCodeEnum.START_LAYOUTER_AUTO.getItem().getCodeNo(),
                                    StationConfigCodeEnum.LAYOUTER_ACTIVE.getItem().getCodeNo()};
                        invalidCfgList.add(invalidCfg);
                  }
                  if (isOPMAKapAktiv())
                  {
                        invalidCfg = new int[]
                        {StationConfigCodeEnum.START_LAYOUTER_AUTO.getItem().getCodeNo(),
                                    StationConfigCodeEnum.OPMA_KAP_ACTIVE.getItem().getCodeNo()};
                        invalidCfgList.add(invalidCfg);
                  }
                  if (setupDialogAuto())
                  {
                        invalidCfg = new int[]
                        {StationConfigCodeEnum.START_LAYOUTER_AUTO.getItem().getCodeNo(),
                                    StationConfigCodeEnum.PR_SETUP_DIALOG_ALWAYS.getItem().getCodeNo()};
                        invalidCfgList.add(invalidCfg);
                  }
            }
            if (invalidCfgList.isEmpty())
            {
                  // null rather than an empty array signals "no conflicts", so callers must check
                  // for null.
                  return (int[][]) null;
            }
            // Each row is {more important code, conflicting code}. For example, auto start with
            // the layouter off gives {START_LAYOUTER_AUTO code, LAYOUTER_ACTIVE code}.
            int[][] invalidParams = new int[invalidCfgList.size()][2];
            for (int i = 0; i < invalidCfgList.size(); i++)
            {
                  invalidParams[i] = invalidCfgList.get(i);
            }

            return invalidParams;
      }

      /**
       * A missing item counts as inactive. Here the persist flag is not checked, so an enum
       * default that is active still counts.
       */
      protected boolean isActive(StationConfigCodeEnum cfgCode)
      {
            StationConfigItem cfg = getKonfigDaten(cfgCode);
            if (cfg == null)
            {
                  return false;
            }
            return cfg.isActive();
      }

      /**
       * Unlike the single-argument form, only database-loaded items are asked. Otherwise the
       * caller's default applies.
       */
      public boolean isActive(StationConfigCodeEnum cfgCode, boolean devault)
      {
            StationConfigItem cfg = getKonfigDaten(cfgCode);
            if (cfg != null && cfg.isPersist())
            {
                  return cfg.isActive();
            }
            else
            {
                  return devault;
            }
      }

      public long getFileIdKon()
      {
            return this.bdeKastDO.getFileIdKon();
      }

      /**
       * Liefert ob ein Upload nur zulaessig ist, wenn er von einem registrierten User durchgefuehrt wird.
       * <p>
       *
       * @return boolean
       */
      public boolean isUserRequiredForUpload()
      {
            return isActive(StationConfigCodeEnum.UPLOAD_REGISTERED_USER_REQUIRED);
      }

      /** Liefert, ob die Verwendung von Betriebsmitteln an der Station an das ERP gesendet wird. */
      public boolean isErpSendEquipmentUsageToErp()
      {
            return isActive(StationConfigCodeEnum.ERP_PFDC_SEND_EQUIPMENT);
      }

      public boolean useCode16000ToResolveSnrState()
      {
            return isActive(StationConfigCodeEnum.CHECK_CODE_16000);
      }

      /**
       * @return Gibt an ob die Layer durch AVO gebucht werden sollen
       */
      public boolean isApiLayerIsAvo()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_PROCESSLAYER_TYPE);
            if (kapk == null)
            {
                  return false;
            }
            // "A", "W" and "L" prefixes select the layer mode. With no entry, only
            // isApiLayerIsLayer returns true.
            return kapk.getValue().toUpperCase().startsWith("A");
      }

      /**
       * @return Gibt an ob die Layer in WorkSteps gebucht werden sollen
       */
      public boolean isApiLayerIsWorkStep()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_PROCESSLAYER_TYPE);
            if (kapk == null)
            {
                  return false;
            }
            return kapk.getValue().toUpperCase().startsWith("W");
      }

      /**
       * @return Gibt an ob die Layer durch vorgaenge gebucht werden sollen
       */
      public boolean isApiLayerIsLayer()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_PROCESSLAYER_TYPE);
            if (kapk == null)
            {
                  return true;
            }
            return kapk.getValue().toUpperCase().startsWith("L");
      }

      /** Liefert, ob eine Maschine nur von einem User gleichzeitig belegt werden darf. */
      public boolean isExclusiveLogin()
      {
            return isActive(StationConfigCodeEnum.EXCLUSIVE_LOGIN);
      }

      public boolean isQMLicensed()
      {

            // A module counts as licensed if either the station flag or the plant flag is set. The
            // same applies to RM and TR below.
            return isQMLicensed || isPlantQMLicensed;
      }

      public boolean isRMLicensed()
      {
            return isRMLicensed || isPlantRMLicensed;
      }

      public boolean isTRLicensed()
      {

            return isTRLicensed || isPlantTRLicensed;
      }

      public void setTRLicensed(boolean aTrLicensed)
      {
            isTRLicensed = aTrLicensed;
      }

      public void setRMLicensed(boolean aRMrLicensed)
      {
            isRMLicensed = aRMrLicensed;
      }

      public void setQMLicensed(boolean aQMLicensed)
      {
            isQMLicensed = aQMLicensed;
      }

      public boolean isMLPlantLicensed()
      {
            return mlPlantLicensed;
      }

      public void setMLPlantLicensed(boolean mlPlantLicensed)
      {
            this.mlPlantLicensed = mlPlantLicensed;
      }

      public boolean isEMILicensed()
      {
            return emiLicensed;
      }

      public void setEMILicensed(boolean aEmiLicensed)
      {
            emiLicensed = aEmiLicensed;
      }

      public boolean isAPSLicensed()
      {
            return apsLicensed;
      }

      public void setAPSLicensed(boolean aApsLicensed)
      {
            apsLicensed = aApsLicensed;
      }

      public boolean isMesDeviceLicensed()
      {
            return mesDeviceLicensed;
      }

      public void setMesDeviceLicensed(boolean aMesDeviceLicensed)
      {
            mesDeviceLicensed = aMesDeviceLicensed;
      }

      public boolean isReceivingDeviceLicensed()
      {
            return this.receivingDeviceLicensed;
      }

      public void setReceivingDeviceLicensed(boolean aReceivingDeviceLicensed)
      {
            this.receivingDeviceLicensed = aReceivingDeviceLicensed;
      }

      public boolean isRulePlantLicense()
      {
            return rulePlantLicense;
      }

      public void setRulePlantLicense(boolean rulePlantLicense)
      {
            this.rulePlantLicense = rulePlantLicense;
      }

      public boolean isEwMiiPlantLicense()
      {
            return ewMiiPlantLicense;
      }

      public void setEwMiiPlantLicense(boolean miiPlantLicense)
      {
            this.ewMiiPlantLicense = miiPlantLicense;
      }

      public boolean isMaintenanceManualPlantLicense()
      {
            return maintenanceManualPlantLicense;
      }

      public void setMaintenanceManualPlantLicense(boolean maintenanceManualPlantLicense)
      {
            this.maintenanceManualPlantLicense = maintenanceManualPlantLicense;
      }

      public boolean isMaintenanceAutomaticPlantLicense()
      {
            return this.maintenanceAutomaticPlantLicense;
      }

      public void setMaintenanceAutomaticPlantLicense(boolean maintenanceAutomaticPlantLicense)
      {
            this.maintenanceAutomaticPlantLicense = maintenanceAutomaticPlantLicense;
      }

      public boolean isTRPassiveLicensed()
      {
            return this.isTRPassiveLicensed;
      }

      public void setTRPassiveLicensed(boolean isTRPassiveLicensed)
      {
            this.isTRPassiveLicensed = isTRPassiveLicensed;
      }

      public boolean isPFDCLicensed()
      {
            return this.isPFDCLicensed;
      }

      public void setPFDCLicensed(boolean isPFDCLicensed)
      {
            this.isPFDCLicensed = isPFDCLicensed;
      }

      public boolean isSFASLicensed()
      {
            return this.isSFASLicensed;
      }

      public void setSFASLicensed(boolean isSFASLicensed)
      {
            this.isSFASLicensed = isSFASLicensed;
      }

      public boolean isMSLLicensed()
      {
            return this.isMSLLicensed;
      }

      public void setMSLLicensed(boolean isMSLLicensed)
      {
            this.isMSLLicensed = isMSLLicensed;
      }

      /**
       * @return the isGenericDataInterfaceLicensed
       */
      public boolean isGenericDataInterfaceLicensed()
      {
            return this.isGenericDataInterfaceLicensed;
      }

      /**
       * @param isGenericDataInterfaceLicensed
       *           the isGenericDataInterfaceLicensed to set
       */
      public void setGenericDataInterfaceLicensed(boolean isGenericDataInterfaceLicensed)
      {
            this.isGenericDataInterfaceLicensed = isGenericDataInterfaceLicensed;
      }

      public void setMSGLicensed(boolean isMSGLicensed)
      {
            this.isMSGLicensed = isMSGLicensed;
      }

      public boolean isMSGLicensed()
      {
            return this.isMSGLicensed;
      }

      public void setMoldingLicensed(boolean isMoldingLicensed)
      {
            this.isMoldingLicensed = isMoldingLicensed;
      }

      public boolean isMoldingLicensed()
      {
            return this.isMoldingLicensed;
      }

      public void setMaintenanceLicensed(boolean isMaintenanceLicensed)
      {
            this.isMaintenanceLicensed = isMaintenanceLicensed;
      }

      public boolean isMaintenanceLicensed()
      {
            return this.isMaintenanceLicensed;
      }

      /**
       * Ruestdaten sortiert in Reihenfolge Position, SnrId
       * 
       * @return boolean
       */
      public boolean isSetupForSnAndPosition()
      {
            return isActive(StationConfigCodeEnum.SETUP_PANEL_ORDERED);
      }

      /**
       * bei aktivierung wird gegen Linie geprueft
       * 
       * @return boolean
       */
      public boolean isLineRelSetupActive()
      {
            return isActive(StationConfigCodeEnum.SETUP_ACTIVATION_LINE_BASED);
      }

      public boolean isOpenMslWhileSetup()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SETUP_OPEN_MSL_MODE);
            if (kapk == null)
            {
                  return false;
            }

            return kapk.getValue().equalsIgnoreCase("SETUP");
      }

      public boolean isOpenMslWhileActivation()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SETUP_OPEN_MSL_MODE);
            if (kapk == null)
            {
                  return false;
            }
            // Bei Setup immer auch bei Aktivierung
            return kapk.getValue().equalsIgnoreCase("SETUP") || kapk.getValue().equalsIgnoreCase("ACTIVATION");
      }

      public int getMergeTransStatus()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.ERP_SEND_MERGE);
            if (kapk == null)
            {
                  // Normale Behandlung
                  return 0;
            }
            // Boolean.parseBoolean accepts only "true", in any case. "J", "Y" and "1" therefore
            // give -1, the same as "false".
            if (Boolean.parseBoolean(kapk.getValue()))
            {
                  return 0;
            }
            return -1;

      }

      /**
       * Liefert, ob Eingangsmenge und noch verfuegbare ausgangmenge geprueft werden sollen
       * <p>
       * 
       * @return boolean
       */
      public boolean checkBatchQty()
      {
            return isActive(StationConfigCodeEnum.API_VERIFYMERG_CHECK_BATCH_QTY);
      }

      public boolean isPlantQMLicensed()
      {

            return isPlantQMLicensed;
      }

      public void setPlantQMLicensed(boolean aIsPlantQMLicensed)
      {
            isPlantQMLicensed = aIsPlantQMLicensed;
      }

      public boolean isPlantRMLicensed()
      {

            return isPlantRMLicensed;
      }

      public void setPlantRMLicensed(boolean aIsPlantRMLicensed)
      {
            isPlantRMLicensed = aIsPlantRMLicensed;
      }

      public boolean isPlantTRLicensed()
      {

            return isPlantTRLicensed;
      }

      public void setPlantTRLicensed(boolean aIsPlantTRLicensed)
      {
            isPlantTRLicensed = aIsPlantTRLicensed;
      }

      /**
       * @return the checkMergedPartsComplete
       */
      public boolean isCheckMergedPartsComplete()
      {
            return isActive(StationConfigCodeEnum.API_CHECK_MERGED_PARTS_COMPLETE);
      }

      /**
       * @return the switchSnrAfterMerge
       */
      public boolean isSwitchSnrAfterMerge()
      {
            return isActive(StationConfigCodeEnum.SWITCH_SERIALNO_AFTER_MERGE);
      }

      public boolean isIncrementEquipment()
      {
            return isActive(StationConfigCodeEnum.UPLOAD_EQUIPMENT_BOOK);
      }

      public boolean isIncrementAssetEquipment()
      {
            return isActive(StationConfigCodeEnum.UPLOAD_ASSET_EQUIPMENT_BOOK);
      }

      public boolean isIncrementCavity()
      {
            return isActive(StationConfigCodeEnum.UPLOAD_CAVITY_BOOK);
      }

      public String getKapBez()
      {
            return this.bdeKastDO.getKapBez();
      }

      /**
       * setter kapazitaetsbezeichnung
       * 
       * @param kapBez
       */
      public void setKapBez(String kapBez)
      {
            this.bdeKastDO.setKapBez(kapBez);
      }

      public long getKapId()
      {
            return this.bdeKastDO.getKapId();
      }

      public Long getKapIdObj()
      {
            // Boxes the id returned by the data object into a Long. It never returns null, unlike
            // a Long field read directly.
            return this.bdeKastDO.getKapId();
      }

      public void setKapId(long kapId)
      {
            this.bdeKastDO.setKapId(kapId);
      }

      public String getKapNr()
      {
            return this.bdeKastDO.getKapNr();
      }

      /**
       * setter kapazitaetsnummer
       * 
       * @param kapNr
       */
      public void setKapNr(String kapNr)
      {
            this.bdeKastDO.setKapNr(kapNr);
      }

      public String getKapTyp()
      {
            // Returns the flag text of the station type. This throws when no type is set.
            return this.bdeKastDO.getKapTyp().getFlag();
      }

      public void setKapTyp(BdeKastDO.KAPTYP kapTyp)
      {
            this.bdeKastDO.setKapTyp(kapTyp);
      }

      public BdeKastDO.KAPTYP getKapTypEnum()
      {
            return this.bdeKastDO.getKapTyp();
      }

      public void setBautLoet(String bautLoet)
      {
            // Stored as the enum resolved from the flag. getBautLoet reads its flag back.
            this.bdeKastDO.setBautLoet(BdeMaGrpDO.TYPE_DEPENDENCY.getForFlag(bautLoet));
      }

      public void setErwartungswert(double erwartungswert)
      {
            this.bdeKastDO.setEVonI(erwartungswert);
      }

      /**
       * Wechselt die Fehlerarten
       * 
       * @param fehlerarten
       */
      public void setFehlerarten(Map<Long, Fehlerart> fehlerarten)
      {
            // Replaces the map by reference, without copying. A null argument is accepted, and
            // getFehlerarten and addFehlerart recreate an empty map, but containsFehlerCode and
            // getFehlerart would throw first.
            this.fehlerartenMap = fehlerarten;
      }

      public void addFehlerart(Fehlerart fehlerart)
      {
            if (this.fehlerartenMap == null)
            {
                  this.fehlerartenMap = new HashMap<Long, Fehlerart>();
            }
            // Keyed by the Fehlerart's code, so a second entry with the same code replaces the
            // first.
            this.fehlerartenMap.put(fehlerart.getCode(), fehlerart);
      }

      public void setFehlerArtSchablone(FehlerartSchablone fehlerArtSchablone)
      {
            this.fehlerArtSchablone = fehlerArtSchablone;
      }

      /**
       * setzen der Serienfehlereinstellung
       * 
       * @param fehlerUnique
       *           "J" oder "N"
       */
      public void setFehlerUnique(String fehlerUnique)
      {
            // Only exactly "J" stores true. "j", "Y" and null all store false.
            this.bdeMaGrpDO.setFehlerUnique("J".equals(fehlerUnique));
      }

      public void setFileIdKon(long fileIdKon)
      {
            this.bdeKastDO.setFileIdKon(fileIdKon);
      }

      /**
       *  komplette kapkonfig aktualisieren
       * 
       * @param configDatas
       */
      @Deprecated
      public void setKonfigDaten(KapKonfiguration[] configDatas)
      {
            // Rebuilds the map first, so entries from an earlier load are dropped. Only codes
            // present in configDatas become persist items.
            initStationConfig();

            for (KapKonfiguration configData : configDatas)
            {
                  // Code numbers unknown to the enum are skipped silently. The warning below only
                  // covers enum codes without a map entry.
                  StationConfigCodeEnum codeEnum = StationConfigCodeEnum.getForFlag(configData.getCodeNr());
                  if (codeEnum != null)
                  {
                        StationConfigItem sci = this.configMap.get(codeEnum);
                        if (sci != null)
                        {
                              // For duplicate code numbers, the first row seen wins and later rows
                              // are only logged. The log text says "newest", so callers must
                              // deliver the rows newest first for that to hold.
                              if (sci.isPersist())
                              {
                                    LogHandler.warn("For code {0} the code_nr {1} is existing more than once, take only newest", this.getBdeKastDO()
                                                .getFileIdKon(), sci.getStationConfigCode().getCodeNo());
                              }
                              else
                              {
                                    sci.setPersist(true);
                                    sci.setValue(configData.getCodeWert());
                              }
                        }
                        else
                        {
                              LogHandler.warn("Unknown station configuration in database: " + configData.getCodeNr() + " create new in cache");
                        }
                  }
            }
      }

      /**
       * komplette kapkonfig aktualisieren
       * 
       * @param configDatas
       */
      public void setKonfigDaten(List<BdeTxtKonfigDO> configDatas)
      {
            // Same rebuild-then-fill order as the array variant. Here the first row per code wins
            // and the item takes the whole database object.
            initStationConfig();
            for (BdeTxtKonfigDO configData : configDatas)
            {
                  // Looks up the map with the value returned by getCodeNr. Rows whose code has no
                  // map entry are logged and ignored, not added.
                  StationConfigItem sci = this.configMap.get(configData.getCodeNr());
                  if (sci != null)
                  {
                        if (sci.isPersist())
                        {
                              LogHandler.warn("For code {0} the code_nr {1} is existing more than once, take only newest", this.getBdeKastDO().getFileIdKon(),
                                          sci.getStationConfigCode().getCodeNo());
                        }
                        else
                        {
                              sci.setBdeTxtKonfigDO(configData);
                        }
                  }
                  else
                  {
                        LogHandler.warn("Unknown station configuration in database: " + configData.getCodeNr() + " create new in cache");
                  }
            }
      }

      /**
       * setzen der MaschinenGruppenNummer
       * 
       * @param maGroup
       *           MaschinenGruppenNummer
       */
      public void setMaGroup(String maGroup)
      {
            this.bdeMaGrpDO.setMaGrpNr(maGroup);
      }

      public void setMaGrp(boolean maGrp)
      {
            this.maGrp = maGrp;
      }

      public void setMaGrpBez(String maGrpBez)
      {
            this.bdeMaGrpDO.setMaGrpBez(maGrpBez);
      }

      public void setMaGruppen(long[] maGruppen)
      {
            this.maGruppen = maGruppen;
      }

      public void setOpmAktiv(boolean opmStatus)
      {
            this.bdeKastDO.setOpmStatus(opmStatus);
      }

      public void setAuftragCode(long auftCode)
      {
            this.bdeKastDO.setAuftCode(BdeKastDO.OrderGenerationMode.getForFlag(auftCode));
      }

      /**
       * Writes the BT visibility that isBtLeistungVisible reads.
       */
      public void setBtLeistungVisible(Boolean erzLeist)
      {
            this.bdeKastDO.setBtLeistVisible(erzLeist);
      }

      public void setMessToOpm(Boolean messtoopm)
      {
            this.bdeKastDO.setMesstoopm(messtoopm);
      }

      public void setSerialErrVisible(Boolean serialErrVisible)
      {
            this.bdeKastDO.setMessVisible(serialErrVisible);
      }

      public void setStatusRelevant(String statusRelevant)
      {
            this.bdeKastDO.setStatusRelevant(BdeKastDO.StatusCalculation.getForFlag(statusRelevant));
      }

      public void setSagArtikelBuch(Boolean sagArtikelBuch)
      {
            this.bdeKastDO.setUploadSagArtikel(sagArtikelBuch);
      }

      public void setEzLeistungVisible(Boolean erzLeistVisible)
      {
            this.bdeKastDO.setErzLeistVisible(erzLeistVisible);
      }

      /**
       * Liefert, ob die Ruestung direkt bei Setup aktiviert werden soll.
       * <p>
       * 
       * @return boolean
       */
      public boolean isDirectSetupActivation()
      {
            return isActive(StationConfigCodeEnum.SETUP_ACTIVATE_IMMEDIATE);
      }

      /** wenn aktiv wird die Ruestung gegen den zuletzt benutzen Arbeitsgang geprueft */
      public boolean isSetupActivationOnLastWorkorder()
      {
            return isActive(StationConfigCodeEnum.SETUP_ACTIVATION_ON_LAST_USED_WORKORDER);
      }

      /**
       * Liefert, ob die Ruestung nur ueber Materiallabels erfolgen darf.
       * <p>
       * 
       * @return True, wenn Ruestung nur von Materiallabels stattfinden darf.
       */
      public boolean isOnlyMatLabelRuestung()
      {
            return isActive(StationConfigCodeEnum.SETUP_ONLY_MATLABEL);
      }

      /**
       * Liefert, ob die Pruefung auf Folgefehler aktiv ist
       * <p>
       * 
       * @return boolean
       */
      public boolean isConsecutiveFaultEnabled()
      {
            return isActive(StationConfigCodeEnum.TR_CHECK_CONSECUTIVE_FAULT);
      }

      public boolean cancelUploadOnStationLocked()
      {
            return isActive(StationConfigCodeEnum.TR_CHECK_STATION_LOCK);
      }

      /**
       * Liefert den Korrekturfaktor der Zykluszeit fuer diese Station
       * <p>
       * 
       * @return Faktor, 1.0 wenn nicht konfiguriert
       */
      public float getCorrectionFactorCycleTime()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.CYCLE_TIME_CORRECTION);
            if (kapk == null)
            {
                  return 1.0f;
            }
            // Falls back to 1.0 only when the entry is missing. A value that is not numeric throws
            // NumberFormatException.
            return Float.parseFloat(kapk.getValue());
      }

      /**
       * Pruefung ob die Station wegen Folgefehlern gesperrt ist
       * <p>
       * 
       * @return 0=alles ok, -1=Upload nicht moeglich, 1=Warnung, 2=Station gesperrt
       */
      public int checkConsecutiveFault()
      {
            // Precedence: a fault-locked station yields -1 or 2 whether or not the
            // consecutive-fault check is enabled. The warning value 1 only comes from an unlocked
            // station with the check on.
            if (Boolean.TRUE.equals(this.bdeKastDO.isFaultLocked()))
            {
                  if (cancelUploadOnStationLocked())
                  {
                        return -1;
                  }
                  else
                  {
                        return 2;
                  }
            }
            else if (isConsecutiveFaultEnabled())
            {
                  return 1;
            }
            return 0;
      }

      public BdeKastDO getBdeKastDO()
      {
            return this.bdeKastDO;
      }

      /**
       * Bei mehr als 1 Ladungstraeger auf die Station werden immer alle Ladungsträger geprueft.
       * <p>
       * 
       * @return true falls vorgehen gewuenscht
       */
      public boolean isBomCheckAllMultiPanel()
      {
            return isActive(StationConfigCodeEnum.BOM_CHECK_ALL_PANELS);
      }

      /**
       * Aktiviert Warnung bei Ueberfluessigen Bauteilen bei Stuecklistenpruefung.
       */
      public boolean isBomCheckNotRequiredComp()
      {
            return isActive(StationConfigCodeEnum.BOM_CHECK_FOR_UNUSED_COMPS);
      }

      /**
       * @return the currentShift
       */
      public ShiftData getCurrentShift()
      {
            return this.currentShift;
      }

      /**
       * @param currentShift
       *           the currentShift to set
       */
      public void setCurrentShift(ShiftData currentShift)
      {
            this.currentShift = currentShift;
      }

      /**
       * Fixes Prefix für die Vorbelegung der Seriennummer.
       * <p>
       * 
       * @return String Serienprefix
       */
      public String getIdGenStationFix()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.SERIAL_GENERATION_FIX_PART);
            if (kapk == null)
            {
                  return "";
            }
            return kapk.getValue();
      }

      /**
       * Gibt an, ob ein Status "Verschrottet" an derselben Station wieder auf "in Ordnung" gesetzt werden kann.
       * <p>
       * 
       * @return boolean true wenn aktiv
       */
      public boolean isOverrideScrapOnSameAS()
      {
            return isActive(StationConfigCodeEnum.TR_OVERRIDE_SCRAP_ON_SAME_AS);
      }

      /**
       * Liefert den Integer-Wert zum Station-Config-Code
       * <p>
       * 
       * @param configCode
       *            Code des Parameters
       * @return int
       */
      public int getKonfigIntValue(StationConfigCodeEnum configCode)
      {
            StationConfigItem kapk = getKonfigDaten(configCode);
            if (kapk == null)
            {
                  return 0;
            }
            // Values that cannot be parsed, as well as missing entries, give 0.
            return ValueParser.format(Integer.class, kapk.getValue(), 0).intValue();
      }

      /**
       * Liefert, ob der Testplan bei der Buchung relevant ist.
       */
      public boolean isUploadTestplanRelevant()
      {
            return isActive(StationConfigCodeEnum.UPLOAD_TESTPLAN_RELEVANT);
      }

      /**
       * Unterdrückt auf der Station das Loggen des Ausgangslos in das ERP bei Produktionsauftragsendmeldung
       * 
       * @return true = unterdrückt , false = kein Unterdrücken
       */
      public boolean isShippingSuppressErpFeedbackSnoLot()
      {
            return isActive(StationConfigCodeEnum.SHIPPING_SUPPRESS_ERP_FEEDBACK_SNO_LOT);
      }

      /**
       * Unterdrückt auf der Station das Loggen der Bestandsänderung bei Umlagerung von Eingangs- zu Ausgangslos
       * 
       * @return true = unterdrückt , false = kein Unterdrücken
       */
      public boolean isShippingSuppressErpFeedbackLotLot()
      {
            return isActive(StationConfigCodeEnum.SHIPPING_SUPPRESS_ERP_FEEDBACK_LOT_LOT);
      }

      /**
       * Unterdrückt auf der Station das Loggen der Bestandsänderung beim Erzeugen, Stornieren, etc.
       * 
       * @return true = unterdrückt , false = kein Unterdrücken
       */
      public boolean isShippingSuppressErpFeedbackLotCreate()
      {
            return isActive(StationConfigCodeEnum.SHIPPING_SUPPRESS_ERP_FEEDBACK_LOT_CREATE);
      }

      /**
       * Prüft ob der Wert im Merkmal in einem bestimmten Wertebereich liegt
       * 
       * @return true = Prüfung durchführen, false = keine Prüfung durchführen
       */
      public boolean isAttribValueCheck()
      {
            return isActive(StationConfigCodeEnum.ATTRIB_VALUE_CHECK);
      }

      /**
       * Bedeutung des Eintrags in Feld "Lagerplatz" eines Ladungsträgers beim ERP-API-Aufruf "GetBinInfo".
       * <p>
       * 
       * @return EwApiBinLocationNoMode
       */
      public EwApiBinLocationNoMode getEwApiBinLocationNoMode()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.API_GETBININFO_MODE);
            // "1" and "2" select the explicit modes. Every other value, including an empty one,
            // keeps the default mode.
            if (kapk.getValue().equalsIgnoreCase("1"))
            {
                  return EwApiBinLocationNoMode.ONLY_LOCATION_NR;
            }
            else if (kapk.getValue().equalsIgnoreCase("2"))
            {
                  return EwApiBinLocationNoMode.COMPLETE_LOCATION_PATH;
            }
            else
            {
                  return EwApiBinLocationNoMode.MES7_BUGGY_MODE;
            }
      }

      /**
       * Liefert, ob bei GetBomItems Artikel mit Menge 0 innerhalb einer Baugruppe unterdrueckt werden.
       * Standard ist true.
       * <p>
       * 
       * @return boolean
       */
      public boolean isEwApiGetBomItemSuppressZeroQtyInGroupMode2()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.EWAPI_FIX_GETBOMITEMS_SUPPRESS_ZERO_QTY_IN_GROUP_MODE2);
            return (kapk == null || !isFalse(kapk.getValue()));
      }

      /**
       * Liefert die Modi der Auswertung der BinInfo ergebnisse bei Aufruf GetBinInfo
       */
      public enum EwApiBinLocationNoMode
      {
            /** Standardverhalten, Wert nicht eindeutig */
            MES7_BUGGY_MODE,
            /** Liefert nur die Lagerplatznummer */
            ONLY_LOCATION_NR,
            /** Liefert den kompletten Pfad */
            COMPLETE_LOCATION_PATH;
      }

      /**
       * Liefert den Sperrmodus für die Ausschleusung
       */
      public LockHandlingForShippingMode getLockHandlingForShippingMode()
      {
            StationConfigItem cfg = getKonfigDaten(StationConfigCodeEnum.SHIPPING_LOCK_HANDLING);
            // The flag comparison ignores case. A value matching neither "F" nor "L" gives IGNORE.
            if (cfg.getValue().equalsIgnoreCase(LockHandlingForShippingMode.FORBIDDEN.getFlag()))
            {
                  return LockHandlingForShippingMode.FORBIDDEN;
            }
            else if (cfg.getValue().equalsIgnoreCase(LockHandlingForShippingMode.LOCKED_ONLY.getFlag()))
            {
                  return LockHandlingForShippingMode.LOCKED_ONLY;
            }
            else
            {
                  return LockHandlingForShippingMode.IGNORE;
            }
      }

      /**
       * Liefert, ob auf dieser Station automatisch vereinzelt (depanelisiert) wird
       */
      public boolean isAutoDepanel()
      {
            return isActive(StationConfigCodeEnum.DEPANELING_AUTO);
      }

      public enum LockHandlingForShippingMode
      {
            IGNORE("I"),

            FORBIDDEN("F"),

            LOCKED_ONLY("L");

            private final String flag;

            LockHandlingForShippingMode(String flag)
            {
                  this.flag = flag;
            }

            public String getFlag()
            {
                  return this.flag;
            }
      }

      /**
       * Modus, der vorschreibt, ob beim Hochladen ein Vergleich des Messtyps mit dem gespeicherten Rezeptwert
       * stattfindet.
       */
      public enum RecipeCompareMesstypOnUpload implements FlaggedEnum<RecipeCompareMesstypOnUpload, String>
      {
            /** Kein Vergleich */
            DO_NOT_COMPARE_MESSTYP("0"),

            /** Wechsel nur bei dynamischem Messtyp */
            SWITCH_TO_DYNAMIC_ONLY("1"),

            /** Wechsel bei jedem Unterschied */
            SWITCH_ON_ANY_DIFFERENCE("2");

            private final String flag;

            /**
             * Standard-Konstruktor, der bei der Erzeugung der Daten dieses Enums benoetigt wird.
             */
            RecipeCompareMesstypOnUpload(String aFlag)
            {
                  this.flag = aFlag;
            }

            /**
             * Sucht ueber den uebergebenen Flag das passende Enum.
             * <p>
             * 
             * @param aFlag
             *           Flag nach dem gesucht wird
             * @return das passende Enum
             */
            public static RecipeCompareMesstypOnUpload getForFlag(String aFlag)
            {
                  // Unknown or null flags resolve to DO_NOT_COMPARE_MESSTYP.
                  return FlaggedEnumUtility.getForFlag(RecipeCompareMesstypOnUpload.class, aFlag, DO_NOT_COMPARE_MESSTYP);
            }

            /**
             * Liefert den Flag, unter dem das Enum persistiert wird.
             * <p>
             * 
             * @return Flag, unter dem das Enum persistiert wird
             */
            public String getFlag()
            {
                  return this.flag;
            }
      }

      /**
       * Liefert, ob beim Hochladen die Unterscheidung der Messtypen (statisch vs dynamisch) fuer
       * die Unterscheidung der Prüflaeufe berücksichtigt werden soll.
       */
      public RecipeCompareMesstypOnUpload getRecipeCompareMesstypOnUpload()
      {
            StationConfigItem kapKonfiguration = getKonfigDaten(StationConfigCodeEnum.TR_RECIPE_COMPARE_MESSTYP_ON_UPLOAD);
            RecipeCompareMesstypOnUpload result;
            if (kapKonfiguration != null)
            {
                  result = RecipeCompareMesstypOnUpload.getForFlag(kapKonfiguration.getValue());
            }
            else
            {
                  result = RecipeCompareMesstypOnUpload.DO_NOT_COMPARE_MESSTYP;
                  LogHandler.warn("Kapazitaet.getRecipeCompareMesstypOnUpload: CODE_RECIPE_COMPARE_MESSTYP_ON_UPLOAD "
                              + StationConfigCodeEnum.TR_RECIPE_COMPARE_MESSTYP_ON_UPLOAD.getItem().getCodeNo() + " not found. Returning default "
                              + result);
            }
            return result;
      }

      /**
       * Erweitert TestDataQuery um Datensaetze ohne Messergebnis.
       */
      public boolean isApiQueryTestdataFetchAll()
      {
            StationConfigItem kapKonfiguration = getKonfigDaten(StationConfigCodeEnum.API_QUERY_TESTDATA_FETCH_ALL);
            return ((kapKonfiguration != null) && isTrue(kapKonfiguration.getValue()));
      }

      /**
       * Liefert, ob beim Anfordern der Ladungstraeger mit Attribut-Wert der Wert als LIKE-Pattern, also Such-Muster, interpretiert werden soll.
       * <p>
       * 
       * @return
       */
      public boolean isApiAttributeSearchLike()
      {
            StationConfigItem kapKonfiguration = getKonfigDaten(StationConfigCodeEnum.API_ATTRIBUTE_SEARCH);
            return kapKonfiguration != null && kapKonfiguration.getValue().equalsIgnoreCase("1");
      }

      /**
       * Prueft ob Anomaliebuchung im api aktiv ist
       * 
       * @return
       */
      public boolean isAnomalieCheckReturnEnabled()
      {
            return isActive(StationConfigCodeEnum.API_ANOMALY_CHECK_RETURN_ENABLED);
      }

      /** Liefert, ob ein leerer Attribut-Wert als Wildcard gesucht wird. true Wildcard, false exakte Suche */
      public boolean isAttributeEmptyStringLikeWildCard()
      {
            return isActive(StationConfigCodeEnum.ATTRIB_VALUE_SEARCH, false);
      }

      /** Liefert den Modus, mit dem die Seriennummern bei Fertigmeldung an das ERP gesendet werden */
      public FeedbackModeERP getFeedbackModeSnoToErp()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.FEEDBACK_SNO_TO_ERP);
            return getFeedbackMode(kapk);
      }

      /** Liefert den Modus, mit dem die Materialverbrauchsmeldung an das ERP gesendet wird */
      public FeedbackModeERP getFeedbackModeMatConsToErp()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.FEEDBACK_MAT_CONSUMPTION_TO_ERP);
            FeedbackModeERP mode = getFeedbackMode(kapk);
            // The config value ALL is downgraded to FIRST when the "all sequences" quantity
            // feedback is off. FIRST is never returned by getFeedbackMode itself, only by this
            // fallback.
            if (mode == FeedbackModeERP.ALL)
            {
                  // Wenn die Rueckmeldung aller Sequenzen nicht aktiv ist, fallback auf erste
                  if (!isUpdateKapQtyAllSeq())
                  {
                        mode = FeedbackModeERP.FIRST;
                  }
            }
            return mode;
      }

      /** Modi der Rueckmeldung an das ERP */
      public enum FeedbackModeERP
      {
            /** Immer Senden */
            ALL,
            /** Nur 1. Durchlauf bei PRF Upload */
            FIRST_PASS,
            /** Immer bei PRF Upload */
            ALL_PASS,
            /** Nur 1. Durchlauf bei PRF-Scrap Upload */
            FIRST_PASS_SCRAP,
            /** Immer bei PRF-Scrap Upload */
            ALL_PASS_SCRAP,
            /** Nur 1. Durchlauf bei PRF-Upload + Scrap Upload */
            FIRST_PASS_FAIL_SCRAP,
            /** Immer bei PRF-Upload + Scrap Upload */
            ALL_PASS_FAIL_SCRAP,
            /** Nur 1. Durchlauf */
            FIRST
      }

      /**
       * Liefert den Barcode des Ausschusslagers oder null, wenn nicht konfiguriert oder "0"
       * <p>
       * 
       * @return
       */
      public String getStorageBarcode()
      {
            StationConfigItem config = getKonfigDaten(StationConfigCodeEnum.REJECT_STORAGE_BARCODE);
            // "0" is treated like a missing entry and gives null. An empty value is returned as it
            // is.
            if ((config != null) && !config.getValue().equals("0"))
            {
                  return config.getValue();
            }
            else
            {
                  return null;
            }
      }

      /**
       * liefert ob Bei Setup die Bauteile direkt eingelagert werden sollen.
       * <p>
       * 
       * @return
       */
      public boolean isStoreInWhileSetup()
      {
            StationConfigItem config = getKonfigDaten(StationConfigCodeEnum.SETUP_STORED_AUTO);
            if (config == null)
            {
                  // Defaultwert
                  return false;
            }
            else
            {
                  // Any value other than "0" enables storing during setup. Only "2" also enables
                  // removal on tear-down.
                  return !config.getValue().equals("0");
            }
      }

      /**
       * liefert ob beim Abruesten die Bauteile direkt ausgelagert werden sollen.
       * <p>
       * 
       * @return
       */
      public boolean isStoreOutWhileTearDown()
      {
            StationConfigItem config = getKonfigDaten(StationConfigCodeEnum.SETUP_STORED_AUTO);
            if (config == null)
            {
                  // Defaultwert
                  return false;
            }
            else
            {
                  return config.getValue().equals("2");
            }
      }

      /**
       * Liefert, ob GetRecipeData den Objekttyp strikt validiert.
       * <p>
       * 
       * @return
       */
      public boolean isGetRecipeDataStrictObjectTypeValidationMode()
      {
            StationConfigItem config = getKonfigDaten(StationConfigCodeEnum.API_GETRECIPEDATASTRICTOBJECTTYPEVALIDATION_MODE);
            if (config == null)
            {
                  // Defaultwert
                  return false;
            }
            else
            {
                  return config.getValue().equals("1");
            }
      }

      /**
       * liefert ob MDC-Zustaende an das ERP uebertragen werden sollen.
       * <p>
       * 
       * @return
       */
      public boolean isMdcTransferErp()
      {
            StationConfigItem kapk = getKonfigDaten(StationConfigCodeEnum.MDC_COND_TRANSFER);
            // Enabled by default. A present entry needs a true spelling to stay on.
            return kapk == null || isTrue(kapk.getValue());
      }

      /** Liefert, ob eine PubSub-Workordermessage gesendet werden soll. */
      public boolean isPubSubMessageForWorkorder()
      {
            return isActive(StationConfigCodeEnum.PUBSUB_MESSAGE_FOR_WORKORDER, false);
      }

      /** Liefert, ob eine PubSub-Equipmentmessage gesendet werden soll. */
      public boolean isPubSubMessageForEquipment()
      {
            return isActive(StationConfigCodeEnum.PUBSUB_MESSAGE_FOR_EQUIPMENT, false);
      }

      /** Liefert, ob eine PubSub-Setupmessage gesendet werden soll. */
      public boolean isPubSubMessageForMaterialSetup()
      {
            return isActive(StationConfigCodeEnum.PUBSUB_MESSAGE_FOR_MATERIAL_SETUP, false);
      }

      /** Liefert, ob eine PubSub-Messuploadmessage gesendet werden soll. */
      public boolean isPubSubMessageForStationMeasurement()
      {
            return isActive(StationConfigCodeEnum.PUBSUB_MESSAGE_FOR_STATION_MEASUREMENT, false);
      }

      /** Liefert, ob eine PubSub-SnoMesuploadmessage gesendet werden soll. */
      public boolean isPubSubMessageForSerialNumberMeasurement()
      {
            return isActive(StationConfigCodeEnum.PUBSUB_MESSAGE_FOR_SERIAL_NUMBER_MEASUREMENT, false);
      }

      /** Liefert, ob eine PubSub-Summaryuploadmessage gesendet werden soll. */
      public boolean isPubSubMessageForSerialNumberFailure()
      {
            return isActive(StationConfigCodeEnum.PUBSUB_MESSAGE_FOR_SERIAL_NUMBER_FAILURE, false);
      }

      /** Liefert, ob eine PubSub-Stationconditionmessage gesendet werden soll. */
      public boolean isPubSubMessageForStationCondition()
      {
            return isActive(StationConfigCodeEnum.PUBSUB_MESSAGE_FOR_STATION_CONDITION, false);
      }

      /**
       * Liefert, ob beim Hochladen die Masseinheit (Unit) mit dem Rezept verglichen werden soll.
       */
      public boolean isRecipeCompareUnit()
      {
            return isActive(StationConfigCodeEnum.TR_RECIPE_COMPARE_UNIT_ON_UPLOAD);
      }

      /**
       * Liefert, ob ausgelassene Serials gebucht werden sollen.
       */
      public boolean isBookOmittedSerials()
      {
            try
            {
                  // The catch returns false for any exception raised while reading this parameter,
                  // after logging a warning.
                  return isActive(StationConfigCodeEnum.SMT_BOOK_OMITTED_SERIALS, false);
            }
            catch (Exception e)
            {
                  LogHandler.warn("Station config parameter 13170 missing, use default FALSE", e);
                  return false;
            }
      }

      /**
       * @return the lagerortDO
       */
      public MlLagerortDO getLagerortDO()
      {
            return this.lagerortDO;
      }

      /**
       * @param lagerortDO
       *           the lagerortDO to set
       */
      public void setLagerortDO(MlLagerortDO lagerortDO)
      {
            this.lagerortDO = lagerortDO;
      }

      /**
       * Ermittelt den ERP-Rueckmeldemodus aus dem Konfigurationswert.
       * <p>
       * 
       * @param kapk
       * @return
       */
      private FeedbackModeERP getFeedbackMode(StationConfigItem kapk)
      {
            if (kapk == null)
            {
                  return FeedbackModeERP.ALL;
            }

            try
            {
                  // Codes 1 to 6 map to modes in declaration order. 0, 7 and negative numbers fall
                  // to ALL, the same result as a missing entry or a value that is not numeric.
                  int value = Integer.parseInt(kapk.getValue());
                  switch (value)
                  {
                        case 1:
                              return FeedbackModeERP.FIRST_PASS;
                        case 2:
                              return FeedbackModeERP.ALL_PASS;
                        case 3:
                              return FeedbackModeERP.FIRST_PASS_SCRAP;
                        case 4:
                              return FeedbackModeERP.ALL_PASS_SCRAP;
                        case 5:
                              return FeedbackModeERP.FIRST_PASS_FAIL_SCRAP;
                        case 6:
                              return FeedbackModeERP.ALL_PASS_FAIL_SCRAP;
                        default:
                              return FeedbackModeERP.ALL;
                  }
            }
            catch (NumberFormatException nf)
            {
                  // The message text names a range, but the switch above accepts 1 to 6. Only
                  // values that are not numeric get here.
                  LogHandler.warn("Station config value {0} for code {1} and station {2} is not between 0 and 4", kapk.getValue(),
                              kapk.getStationConfigCode().getCode(), getKapNr());
                  return FeedbackModeERP.ALL;
            }
      }

      public boolean isActivityInterlocking()
      {
            return isActive(StationConfigCodeEnum.TR_ACTIVITY_INTERLOCKING_ENABLE);
      }

      public boolean shouldForceSecureStationLogin()
      {
            return isActive(StationConfigCodeEnum.FORCE_SECURE_STATION_LOGIN, false);
      }

      public boolean allowAnonymousUserUnregister()
      {
            return isActive(StationConfigCodeEnum.ALLOW_ANONYMOUS_USER_UNREGISTER, false);
      }

      /**
       * @return the plant
       */
      public BdeWerkDO getPlant()
      {
            return this.plant;
      }

      public String toString()
      {
            StringBuilder sb = new StringBuilder();
            // Format: "Id:<kapId>, Type:<type flag>, No:<kapNr>". This throws when the type is
            // unset.
            sb.append("Id:");
            sb.append(getKapId());
            sb.append(", Type:");
            sb.append(getKapTyp());
            sb.append(", No:");
            sb.append(getKapNr());
            return sb.toString();
      }

}
