package com.peldato.mes.core.machinery.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.mig.LineUserPresenceSum;
import com.peldato.mes.core.machinery.domain.entity.BdeLineKapWithKastJoinObject;
import com.peldato.mes.dashboard.presentation.control.RegistrationType;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Date;
import java.util.List;

/**
 * Anwendungssicht zum Zugriff auf Methoden für Maschinendaten.
 */
@ServiceDescription(urlContext = "/core", serviceName = "/machinery/service")
public interface MachineryService {

    /**
     * Löscht die Maschinengruppe.
     * 
     * @param context ISC-Session Kontext
     * @param id maschinengruppe id
     * @throws ItacMesException
     */
    void deleteMaGrp(ItacMesSessionContext context, long id) throws ItacMesException;

    /**
     * Löscht die Station.
     * 
     * @param context ISC-Session Kontext
     * @param id station id
     * @throws ItacMesException
     */
    void deleteStation(ItacMesSessionContext context, long id) throws ItacMesException;
    
    /**
     * Registriert einen Benutzer an einer Linie
     * 
     * @param aContext
     *            ISC-Session Kontext
     * @param aLineId
     * 			  Line-ID
     * @param aUserNumber
     *            Personalnummer des Mitarbeiters
     * @param aUserPin
     *            PIN des Mitarbeiters
     * @param aRegType
     *            Art der Registrierung
     * @throws ItacMesException
     */
    void registerUserAtLine(ItacMesSessionContext aContext, long aLineId, String aUserNumber, String aUserPin, RegistrationType aRegType) throws ItacMesException;

    /**
     * Liste der Kapazitäten einer Linie
     * 
     * @param aContext
     *            ISC-Session Kontext
     * @param aLineId
     *            Line-ID
     * @return List<BdeLineKapWithKastJoinObject>
     */
    List<BdeLineKapWithKastJoinObject> getKapsForLine(ItacMesSessionContext aContext, long aLineId);
    
    /**
     * Liefert die Linie einer Kapazität 
     *
     * @param aContext ISC-Session Kontext
     * @param aKapId Id der Kapazität
     * @return Die Linie der Kapazität oder <code>null</code>, wenn keine Linie gefunden wurde.
     */
    BdeLineDO getMLineForKap(ItacMesSessionContext aContext, long aKapId);

    /**
     * Liefert die Station zur übergebenen kst_nr und zum Kapazitätstyp.
     * 
     * @param aContext
     *            ISC-Session Kontext
     * @param kst_nr
     *            kst_nr
     * @param kaptyp
     *            Kapazitätstyp
     * @return BdeKastDO
     */
    BdeKastDO readByKapNo(ItacMesSessionContext aContext, String kst_nr, BdeKastDO.KAPTYP kaptyp);

    /**
     * Liest die an einer Linie angemeldeten Benutzer, nach Benutzer zusammengefasst.
     * 
     * @param aContext
     *            ISC-Session Kontext
     * @param aLineId
	 *            Die ID der Linie
     * @param aFrom
     *            von
     * @param aTo
     *            bis
     * @param aIntervallType
     *            Intervalltyp
     * @return List<LineUserPresenceSum>
     * @throws ItacMesException
     * 
     */
    List<LineUserPresenceSum> readLineUserPresences(ItacMesSessionContext aContext, long aLineId, Date aFrom, Date aTo, int aIntervallType) throws ItacMesException;

    /**
     * Liefert die Kapazität zu einer Station-ID
     * 
     * @param context ISC-Session Kontext
     * @param id Id der Station
     * @return Station (KST-Kapazität) zu einer Station-ID oder <code>null</code>, wenn keine Station zur ID gefunden wurde.
     */
    BdeKastDO getStation(ItacMesSessionContext context, Long id);

	/**
	 * Returns the stations of the given line.
	 */
	List<BdeKastDO> readAllStations(ItacMesSessionContext aContext, long aLineId);

}
