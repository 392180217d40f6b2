/*
 * Declares the contract of a service registered through its annotation under the URL context "/pm"
 * and the service name "/service"; it has no logic of its own. Every method takes an
 * ItacMesSessionContext first, so a caller needs a session context before any call. Methods fall
 * into readers named rmGet, trGet and get, init factories that build a result type from a name
 * string, and writers named rmSet, rmStore, rmUpdate, rmInsert and rmDelete. Several readers
 * return the exact types that writers accept, as traced at the methods below. Only some methods
 * declare the checked ItacMesException, so callers of the rest need no catch for it.
 */
package com.peldato.mes.pm.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.mig.LineUserPresence;
import com.peldato.mes.core.domain.mig.LineUserPresenceSum;
import com.peldato.mes.core.domain.mig.RmBuGutTable;
import com.peldato.mes.pm.domain.mig.RmArtikelGrpListeStruct;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoTable;
import com.peldato.mes.pm.domain.mig.RmAuslastungData;
import com.peldato.mes.pm.domain.mig.RmBuGutTableEx;
import com.peldato.mes.pm.domain.mig.RmChargeListeStruct;
import com.peldato.mes.pm.domain.mig.RmFkMkGenehmInhalt;
import com.peldato.mes.pm.domain.mig.RmFkMkGenehmTable;
import com.peldato.mes.pm.domain.mig.RmFkMkInfoTable;
import com.peldato.mes.pm.domain.mig.RmFstandTable;
import com.peldato.mes.pm.domain.mig.RmFstandTableEx;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschTable;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.domain.mig.RmGemkoTable;
import com.peldato.mes.pm.domain.mig.RmKapListe;
import com.peldato.mes.pm.domain.mig.RmKapNrListeTable;
import com.peldato.mes.pm.domain.mig.RmKstInhaltTable;
import com.peldato.mes.pm.domain.mig.RmLaInhaltTable;
import com.peldato.mes.pm.domain.mig.RmLager;
import com.peldato.mes.pm.domain.mig.RmMaGrpListe;
import com.peldato.mes.pm.domain.mig.RmObjectIdsStruct;
import com.peldato.mes.pm.domain.mig.RmTxtInfoTable;
import com.peldato.mes.pm.domain.mig.TableKeysBez;
import com.peldato.mes.pm.domain.mig.TableOrg;
import com.peldato.mes.pm.failure.domain.FailureBookingSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.date.Zeiten;

import java.util.List;

@ServiceDescription(urlContext = "/pm", serviceName = "/service")
public interface PmService {

	/**
	 * The explicit public abstract modifiers match what every interface method already is. The
	 * long-array-plus-String signature is shared by getAuftragKopfInfo and trGetAuftrag, and all
	 * three return RmAuftragInfoTable.
	 */
	public abstract RmAuftragInfoTable rmGetAuftrag(ItacMesSessionContext sessionContext, long[] plkeys, String kompleterInfo)
			throws ItacMesException;

	/**
	 * Returns the same RmFkMkInfoTable as rmGetFkMkBuch, but takes artIds and machIds arrays with
	 * a single fkId and teamId, and declares no checked exception.
	 */
	public RmFkMkInfoTable rmGetFkMkMasch(final ItacMesSessionContext sessionContext, final long[] artIds, final long fkId, final long teamId, final long[] machIds);

	/**
	 * Its RmFkMkGenehmTable result pairs with the RmFkMkGenehmInhalt type that rmSetGenehmFlagMk
	 * takes as an array and rmUpdateAccountDates takes singly. The four booleans are independent,
	 * so each must be passed explicitly.
	 */
	public RmFkMkGenehmTable rmGetFkMkTeamleiter(final ItacMesSessionContext sessionContext, final long zPraMin, final long zPraMax, final long[] artIds, final long teamId, final boolean offen, final boolean teilweise, final boolean alle, final boolean maschinenstunden);

	public RmAuftragInfoTable getAuftragKopfInfo(final ItacMesSessionContext sessionContext, long[] inAoKeys, String inInfoText)
			throws ItacMesException;

	public RmAuftragInfoTable trGetAuftrag(ItacMesSessionContext sessionContext, long[] vec, String info) 
			throws ItacMesException;

	/**
	 * The only reader returning RmFStandTableExRet, which wraps an RmFstandTableEx with a filtered
	 * flag, so callers reach the table through getRmFstandTableEx. inInfoNo is a double, as in
	 * rmGetFstandFertig.
	 */
	public RmFStandTableExRet rmGetFstandOffenFilterWithSkill(
			ItacMesSessionContext sessionContext, long[] inAoKeys,
			long[] requiredSkills, double inInfoNo, long inStationKey)
					throws ItacMesException;

	public RmKapNrListeTable rmGetKapNrListe(ItacMesSessionContext sessionContext,
			long[] kapKeys) throws ItacMesException;

	public TableOrg ermittelnOrg(ItacMesSessionContext sessionContext);

	public RmFkMkInfoTable rmGetFkMkBuch(ItacMesSessionContext sessionContext, long bmKey,
			long arKey, long knKey, long muKey);

	/**
	 * getKaPPS, getLaBez, getLaKaArt, getLaPPS, getKstBez, getKstNr, getPersName and getTeamNr
	 * each map one long key to a String and declare no checked exception.
	 */
	public String getKaPPS(ItacMesSessionContext sessionContext, long kaKey);
	
	/**
	 * The date range is two longs here, while trGetFertigungsstandOffen takes it only as Strings
	 * and trGetFertigungsstandFertig takes both forms.
	 */
	public RmFstandTableEx rmGetFertigungsstand(ItacMesSessionContext sessionContext, long[] inAoKeys,
			long inVonDatum, long inBisDatum)
			throws ItacMesException;

	/**
	 * Writes for a single inAoKey and declares ItacMesException, whereas rmStoreInfoAuftragFstand
	 * takes an array of keys plus inStationKey, inUnid and inRemark and declares none.
	 */
	public void rmStoreInfoAuftrag(ItacMesSessionContext sessionContext, long inAoKey,
			long inVonDatum, String inInfoText)
			throws ItacMesException;

	/**
	 * Takes an array of station keys, whereas rmGetFstandOffenFilterWithSkill and
	 * rmStoreInfoAuftragFstand take a single inStationKey.
	 */
	public RmFstandTableEx rmGetFstandFertig(ItacMesSessionContext sessionContext,
			long[] inPlKeys, long inVonDatum, long inBisDatum,
			long[] inStationKey, double inInfoNo)
			throws ItacMesException;

	public String getLaBez(ItacMesSessionContext sessionContext, long laKey);

	public String getLaKaArt(ItacMesSessionContext sessionContext, final long laKey);
	
	public String getLaPPS(ItacMesSessionContext sessionContext, final long laKey);

	public void rmStoreInfoAuftragFstand(ItacMesSessionContext sessionContext, long[] inAoKeys,
			String inString, long inStationKey,
			long inUnid, String inRemark);

	public String getKstBez(ItacMesSessionContext sessionContext, long kstKey);

	public String getKstNr(ItacMesSessionContext sessionContext, long kstKey);

	/**
	 * The language is passed as a char here and in ermittelnKeysBez, but as a long languageId or
	 * langId in methods such as rmInsertGkTxtInfo, so each call needs the form its signature
	 * expects.
	 */
	public String umsetz(ItacMesSessionContext sessionContext, final String in, final String key, final char fromLang);

	/**
	 * The booleans bmKeys, unKeys and keys are plain flags, not key arrays; keys reach this method
	 * only through stKeys.
	 */
	public RmAuslastungData rmGetFertigungsauslastung(ItacMesSessionContext sessionContext, long[] stKeys,
			long vonDatum, long bisDatum, boolean bmKeys, boolean unKeys, boolean keys);

	/**
	 * rmGetFkZeit, rmGetFkFertZeitTeam, rmGetFkZeitTeam, rmGetUngMkZeit, rmGetGenMkZeit and
	 * rmGetAnwesenheitSum return a double and declare ItacMesException. rmGetMkBuch, rmGetFkBuch,
	 * rmGetFkBuchKap and rmGetGrenzWertRestZeit also return a double but declare none.
	 */
	public double rmGetFkZeit(ItacMesSessionContext sessionContext, long artId, long orgId,
			long bmKey)
			throws ItacMesException;

	/**
	 * Takes the whole RmFkMkGenehmInhalt array in one call with two booleans; rmSetGenehmFlagGk
	 * has the same shape with RmGemkoStruct entries.
	 */
	public void rmSetGenehmFlagMk(ItacMesSessionContext sessionContext, long orgId,
			RmFkMkGenehmInhalt[] genehmInhalt, boolean bLieferSchein,
			boolean bFkAbschliessen)
			throws ItacMesException;

	public void rmSetGenehmFlagGk(ItacMesSessionContext sessionContext, long orgId, RmGemkoStruct[] inhalt,
			boolean bLieferSchein, boolean bAbschliessen)
			throws ItacMesException;

	/**
	 * rmLager has the element type of the array returned by rmGetLagerAuswahl. rmBuGutTb has the
	 * type returned by rmGetBuGut, rmGetBuGutCheck and rmGetBuGutMasch. This method returns
	 * nothing, while rmSetBuGutTimeTracker takes the Ex table and returns a String.
	 */
	public void rmSetBuGut(ItacMesSessionContext sessionContext, RmLager rmLager,
			RmBuGutTable rmBuGutTb, long tkNr, String btCode,
			long vgTyp, long vgStufe, long bmKey, double gutMenge,
			String gutME, long coKey, long artId)
			throws ItacMesException;

	/**
	 * RmGemkoStruct is taken by rmDeleteGemko, rmUpdateGemko, rmUpdateGemkoTxt, rmInsertGemko and,
	 * as an array, rmSetGenehmFlagGk. Of these, only delete and the text update declare no checked
	 * exception.
	 */
	public void rmDeleteGemko(ItacMesSessionContext sessionContext, RmGemkoStruct gemko);

	public double rmGetGrenzWertRestZeit(ItacMesSessionContext sessionContext, long teamId);

	public double rmGetFkFertZeitTeam(ItacMesSessionContext sessionContext, long artId,
			long id, long orgId)
			throws ItacMesException;

	public String getPersName(ItacMesSessionContext sessionContext, long bmKey);

	public String getTeamNr(ItacMesSessionContext sessionContext, long orgId);

	/**
	 * The two key arrays, ilAKeys and plIKeys, sit on either side of a single orgId, so positional
	 * mix-ups compile. initArtikelGrp builds the same RmArtikelGrpListeStruct type from a profile
	 * name.
	 */
	public RmArtikelGrpListeStruct rmGetArtikelGrp(ItacMesSessionContext sessionContext, long[] ilAKeys,
			long orgId, long[] plIKeys);

	public double rmGetMkBuch(ItacMesSessionContext sessionContext, long artId, long blId,
			long bmKey);

	/**
	 * Takes its keys wrapped in RmObjectIdsStruct instead of a long array. initChargeListe builds
	 * the same RmChargeListeStruct type from a string.
	 */
	public RmChargeListeStruct rmGetChargen(ItacMesSessionContext sessionContext,
			RmObjectIdsStruct ilKeys);

	/**
	 * bookingDate is a String here and in rmGetLaId, not a long as in the range readers.
	 */
	public RmKstInhaltTable rmGetLaKst(ItacMesSessionContext sessionContext, long laKey,
			String bookingDate);

	/**
	 * Like rmSetBuGut, it takes an RmBuGutTable, btCode, a double gutMenge with its String gutME,
	 * and coKey. It is keyed by unId, artId, idKey, bmKey and artKey instead of an RmLager and
	 * tkNr.
	 */
	public void rmSetMkBuch(ItacMesSessionContext sessionContext, RmBuGutTable rmArtGutTb,
			long unId, String btCode, long artId,
			long idKey, long bmKey, double gutMenge, String gutME,
			long coKey, long artKey);

	/**
	 * The long parameter order artId, gkKey, mbKey differs from rmGetFkZeit's artId, orgId, bmKey,
	 * and the compiler cannot catch a swap.
	 */
	public double rmGetFkZeitTeam(ItacMesSessionContext sessionContext, long artId,
			long gkKey, long mbKey)
			throws ItacMesException;

	public double rmGetUngMkZeit(final ItacMesSessionContext sessionContext, final long vonDatum,
			final long bisDatum, final long maKey)
			throws ItacMesException;

	/**
	 * Pairs with rmGetBuGutCheckTimeTracker, the only reader returning RmBuGutTableEx, the table
	 * type expected here. Unlike rmSetBuGut, it returns a String and declares no checked
	 * exception.
	 */
	public String rmSetBuGutTimeTracker(ItacMesSessionContext sessionContext, RmLager rmLager, RmBuGutTableEx rmBuGutTb,
			long tkNr, String btCode, long vgTyp,
			long vgStufe, long bmKey, double gutMenge, String gutME,
			long coKey, long gkMkMkKey);

	/**
	 *
	 * Methode zum Updaten des letzten Nummerierungsdatums und der Abrechnungsnummer
	 *
	 * @param data Objekt der Klasse RmFkMkGenehmInhalt, welches die Updatedaten hält
	 */
	public void rmUpdateAccountDates(final ItacMesSessionContext sessionContext, final RmFkMkGenehmInhalt data)
			throws ItacMesException;

	/**
	 * Returns an array whose element type is the RmLager that rmSetBuGut and rmSetBuGutTimeTracker
	 * take.
	 */
	public RmLager[] rmGetLagerAuswahl(ItacMesSessionContext sessionContext, long[] ilLKeys);

	/**
	 * Same signature as rmGetUngMkZeit, so calling the wrong one still compiles.
	 */
	public double rmGetGenMkZeit(final ItacMesSessionContext sessionContext, final long vonDatum,
			final long bisDatum, final long maKey)
			throws ItacMesException;

	/**
	 * rmGetBdeTxtInfo, rmGetGkTxtInfo, rmGetKstTxtInfo and rmGetLohnartTxtInfo return String
	 * arrays from one long key. rmGetBuMkKstTxtInfo, rmGetBuMkLohnartTxtInfo and rmGetTxtInfo
	 * return RmTxtInfoTable. Only the two Kst variants declare ItacMesException.
	 */
	public String[] rmGetBdeTxtInfo(ItacMesSessionContext sessionContext, long requestId);

	/**
	 * The second argument is an RmKapListe, the type returned by rmGetKapListe and initKapListe.
	 */
	public RmBuGutTable rmGetBuGutMasch(ItacMesSessionContext sessionContext, long inJahrgang,
			RmKapListe rmKapListe);

	/**
	 * Takes all bmKeys with one dtStart and dtEnde pair and returns a single double, so a per-key
	 * value is not available from this call.
	 */
	public double rmGetAnwesenheitSum(ItacMesSessionContext sessionContext, long[] bmKeys,
			long dtStart, long dtEnde)
			throws ItacMesException;

	public TableKeysBez ermittelnKeysBez(ItacMesSessionContext sessionContext, String kurzBez,
			String keysKurzbez, char idSprache);

	/**
	 * inDummy is still a required long array parameter. initMaGrpListe builds the same
	 * RmMaGrpListe type from a string.
	 */
	public RmMaGrpListe rmGetMaGrpListeL(ItacMesSessionContext sessionContext, long[] inDummy);

	public double rmGetFkBuch(ItacMesSessionContext sessionContext, long fkId, long blId,
			long bmKey);

	/**
	 * initFstandTable and initFstandTableEx take only an object name and return the plain or Ex
	 * table type. trGetFertigungsstand returns the plain type, and rmGetFertigungsstand and
	 * rmGetFstandFertig return the Ex type.
	 */
	public RmFstandTable initFstandTable(ItacMesSessionContext sessionContext, String objName);

	public RmLaInhaltTable rmGetLaId(ItacMesSessionContext sessionContext, long bmKey, String bookingDate);

	/**
	 * Returns a long from the text, idKey and langId, and declares no checked exception, unlike
	 * rmInsertGemko.
	 */
	public long rmInsertGkTxtInfo(ItacMesSessionContext sessionContext, String txt, long idKey, long langId);

	/**
	 * Takes the same vg and typ as rmGetBuGut plus the int kp of rmGetBuGutCheck, but returns the
	 * Ex table that rmSetBuGutTimeTracker takes.
	 */
	public RmBuGutTableEx rmGetBuGutCheckTimeTracker(ItacMesSessionContext sessionContext, long[] vg,
			long typ, int kp);

	public RmBuGutTable rmGetBuGut(ItacMesSessionContext sessionContext, long[] vg, long typ);

	public RmFstandTableEx initFstandTableEx(ItacMesSessionContext sessionContext, String objName);

	public RmBuGutTable rmGetBuGutCheck(ItacMesSessionContext sessionContext, long[] vg, long typ, int kp);

	/**
	 * Besides the RmGemkoStruct, each call passes bsKey, olKey, knKey, wrId and coKey as longs and
	 * abRankNo as a double.
	 */
	public void rmUpdateGemko(ItacMesSessionContext sessionContext, RmGemkoStruct gemko, long bsKey,
			long olKey, long knKey, double abRankNo, long wrId, long coKey)
			throws ItacMesException;

	public String[] rmGetGkTxtInfo(ItacMesSessionContext sessionContext, long vmTKey);

	public String[] rmGetKstTxtInfo(ItacMesSessionContext sesseionContext, final long txtKst)
			throws ItacMesException;

	public String[] rmGetLohnartTxtInfo(ItacMesSessionContext sessionContext,
			final long vmTKey);

	public RmTxtInfoTable rmGetBuMkKstTxtInfo(final ItacMesSessionContext sessionContext, final long vmTKey) throws ItacMesException;

	public RmTxtInfoTable rmGetBuMkLohnartTxtInfo(final ItacMesSessionContext sessionContext, final long vmTKey);

	/**
	 * Shares bsKey, fkKey and bmKey with rmGetGemko but has no lTxt flag. RmGemkoMaschStruct, the
	 * type rmUpdateGemkoMaschTxt takes, belongs with this RmGemkoMaschTable result.
	 */
	public RmGemkoMaschTable rmGetGemkoMasch(ItacMesSessionContext sessionContext, long bsKey,
			long fkKey, long bmKey)
			throws ItacMesException;

	public void rmUpdateGemkoMaschTxt(ItacMesSessionContext sessionContext, RmGemkoMaschStruct gemkoMasch);

	public void rmUpdateGemkoTxt(ItacMesSessionContext sessionContext, RmGemkoStruct gemko);

	/**
	 * The only Gemko writer that returns a value, a String.
	 */
	public String rmInsertGemko(final ItacMesSessionContext sessionContext, final RmGemkoStruct data)
			throws ItacMesException;

	/**
	 * The parameter order is bmKey, fkId, arKey, while rmGetFkBuch puts fkId first and bmKey last,
	 * so these long arguments are easy to swap unnoticed.
	 */
	public double rmGetFkBuchKap(ItacMesSessionContext sessionContext, long bmKey, long fkId, long arKey);

	public RmFstandTable trGetFertigungsstand(ItacMesSessionContext sessionContext, long[] vec, long vonDatum, long bisDatum)
			throws ItacMesException;

	public RmFstandTable trGetFertigungsstandFertig(ItacMesSessionContext sessionContext, long[] vec, long vonDatum, long bisDatum,
			String vonDatumString, String bisDatumString, double infoString)
					throws ItacMesException;

	/**
	 * Takes the date range only as Strings, plus a double uid, with no long dates.
	 */
	public RmFstandTable trGetFertigungsstandOffen(ItacMesSessionContext sessionContext, long[] vec, String vonDatum, String bisDatum, double uid)
					throws ItacMesException;

	public RmGemkoTable rmGetGemko(ItacMesSessionContext sessionContext, long bsKey,
			long fkKey, long bmKey, boolean lTxt)
			throws ItacMesException;

	/**
	 * Takes a key vector plus bleiter, akurz and bdatum as longs instead of the bsKey, fkKey,
	 * bmKey triple of rmGetGemko; both return RmGemkoTable.
	 */
	public RmGemkoTable rmGetGemkoTeam(ItacMesSessionContext sessionContext, long[] vector,
			long bleiter, long akurz, long bdatum, boolean lTxt)
			throws ItacMesException;

	/**
	 * Returns Zeiten for an orgId between inDate and inDate2 and declares no checked exception.
	 */
	public Zeiten getStrangZeiten(ItacMesSessionContext sessionContext, long orgId, long inDate,
			long inDate2);

	public RmKapListe initKapListe(ItacMesSessionContext sessionContext, String string);

	public RmKapListe rmGetKapListe(ItacMesSessionContext sessionContext, long[] ilKeys,
			String txtKey);

	public RmMaGrpListe initMaGrpListe(ItacMesSessionContext sessionContext, String string);

	public RmChargeListeStruct initChargeListe(ItacMesSessionContext sessionContext, String string);

	/**
	 * The parameter named bsAttrArModeFstdK is still the ItacMesSessionContext that every method
	 * here takes first.
	 */
	public RmArtikelGrpListeStruct initArtikelGrp(ItacMesSessionContext bsAttrArModeFstdK,
			String profileName);

	/**
	 *
	 * Methode zum Abfragen von allen freigegebener BdePersStammDO's für die übergebene Person-Id
	 *
	 * @param persId
	 *            die Peron-Id, die freigegebener BdePersStammDO's abgefragt werden
	 *
	 * @return Liste von freigegebener BdePersStammDO-Objekten
	 */
	public List<BdePersStammDO> getAllPermittedPersStammByPersId(final ItacMesSessionContext sessionContext, final long persId);

	/**
	 *
	 * Methode zum Abfragen von allen persistierten LineUserPresence-Objekten für die übergebenen Personen-Ids
	 *
	 * @param persId das Array von Personen-Ids, für die die LineUserPresence abgefragt wird
	 * @param startDate Start-Datums
	 * @param endDate End-Datum
	 *
	 * @return Liste von persistierten LineUserPresence-Objekten für die übergebene Personen-Ids
	 */
	public List<LineUserPresence> getLineUserPresenceByPersIds(final ItacMesSessionContext itacMesSessionContext, final long[] persId, final long startDate, final long endDate);

	/**
	 *
	 * Methode zum Abfragen von allen persistierten LineUserPresenceSum-Objekten die mit der übergebenen Line zugeordnet sind
	 *
	 * @param lineId
	 *            die LineId der die LineUserPresenceSum-Objekte zugeordnet sind
	 * @param startDate
	 *            Start-Datums
	 * @param endDate
	 *            End-Datum
	 *
	 * @return Liste von persistierten LineUserPresenceSum-Objekten
	 */
	public List<LineUserPresenceSum> getLineUserPresenceSumByLineId(final ItacMesSessionContext sessionContext, final long lineId, final long startDate, final long endDate, final int option) throws ItacMesException;

	/**
	 *
	 * Methode zum persistieren von neuen Anwesenheiteintragen.
	 *
	 * @param sessionContext
	 *            Die itacMesSessionContext
	 * @param presenceID
	 *            Eintrags-ID
	 * @param persId
	 *            die Personen-Id
	 *
	 */
	public void updateUserPresence(final ItacMesSessionContext sessionContext, final long presenceID, final long persId, final long lineId, final long dtStart, final long dtBis1, final long dtBis2, final long rdp);

	/**
	 * Methode zum Abfragen eines @link RmTxtInfoTable Objektes für den übergebenen Text-Key
	 * @param txtKey0
	 *            Text-Key
	 */
	public RmTxtInfoTable rmGetTxtInfo(final ItacMesSessionContext itaMesSessionContext, final long txtKey0);

	/**
	 *
	 * Methode zum updaten von Stationsbedingungen
	 *
	 * @param sessionContext
	 *            Die itacMesSessionContext
	 * @param stationConditionId
	 *            ID der Stationsbedingung
	 * @param description
	 *            Beschreibung der Stationsbedingung
	 * @param languageId
	 *            Sprach-ID
	 * @throws ItacMesException 
	 */
	public void updateStationConditionTxt(final ItacMesSessionContext sessionContext, final long stationConditionId, final String description, final long languageId) throws ItacMesException;

	/**
	 *
	 * Persistiert einen neue Stationsbedingung
	 *
	 * @param sessionContext
	 *            Die itacMesSessionContext
	 * @param shortDescription
	 *            Kurzbeschreibung der Stationsbedingung
	 * @param countryId
	 *            Länder-ID
	 * @param languageId
	 *            Sprach-ID
	 * @return
	 *            die ID des neuen Stationsbedingungs-Text-Codes
	 * @throws ItacMesException 
	 */
	public long rmInsertMdeStationConditionTxtCode(final ItacMesSessionContext sessionContext, final String shortDescription, final long countryId, final long someId, final long languageId) throws ItacMesException;

	/**
	 * 
	 * Methode zum Abfragen von n Anzahl von Maschinenmeldungen
	 * 
	 * @param searchObject
	 *            Such-Kriterien
	 * 
	 * @return
	 * 	Liste von BdeMaschBelegtDO's, die den Such-Kriterien entsprechen
	 * @throws ItacMesException 
	 */
	public List<BdeMaschBelegtDO> getFailureBookings(final ItacMesSessionContext sessionContext, final FailureBookingSearchObject searchObject) throws ItacMesException;

	/**
	 * 
	 * Bestätigen von Stationsbedingungen
	 * 
	 * @param ids
	 *            IDs der zu bestätigenden Stationsbedingungen
	 * @param persId
	 *            ID der die Bestätigung ausführenden Person
	 * @param passwort
	 *            Passwort der die Bestätigung ausführenden Person
	 * @param notice
	 *            Notiz zur Bestätigung
	 * @param duration
	 *            Störungsdauer
	 * @param userName
	 *            Benutzername der die Bestätigung ausführenden Person
	 * @param allToStation
	 *            Sollen garantiert alle Stationsbedingungen für eine Station bestätigt werden oder nicht
	 * @throws ItacMesException 
	 */
	public void acknowledgeStationConditionForIds(final ItacMesSessionContext sessionContext, final List<Long> ids, final Long persId, final String passwort, final String notice, final Long duration, final String userName, final Boolean allToStation) throws ItacMesException;

	/**
	 * 
	 * Bestätigen von Stationsmeldungen
	 * 
	 * @param ids
	 *            IDs der zu bestätigenden Stationsmeldungen
	 * @param persId
	 *            ID der die Bestätigung ausführenden Person
	 * @param passwort
	 *            Passwort der die Bestätigung ausführenden Person
	 * @param notice
	 *            Notiz zur Bestätigung
	 * @param duration
	 *            Störungsdauer
	 * @param userName
	 *            Benutzername der die Bestätigung ausführenden Person
	 * @param allToStation
	 *            Sollen garantiert alle Stationsmeldungen für eine Station bestätigt werden oder nicht
	 * @throws ItacMesException 
	 */
	public void acknowledgeStationMessageForIds(final ItacMesSessionContext sessionContext, final List<Long> ids, final Long persId, final String passwort, final String notice, final Long duration, final String userName, Boolean allToStation) throws ItacMesException;
}
