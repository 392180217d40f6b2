package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Maps the key "objectId~custId~werkId" to one timeline per article, customer and plant. The put
 * methods create a timeline on first use and then add to it.
 */
public class ArtikelTimeLineRawMaterialMap extends HashMap<String, ITimeLineRawMaterial>
{
	// Serial Id
	static final long serialVersionUID = 2149066078943871416L;

	/**
	 * Module Name
	 */
	private static final String MODUL_NAME = "ArtikelTimeLineRawMaterialMap";

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * gibt an ob das Sicherheitsbestand ber?cksichtigt werden muss
	 */
	private boolean useSicherheitsbestand = true;

	/**
	 * gibt an ob bei der Bestimmung des ersten Bestellbedarfs die Lieferzeit
	 * dazugerechnet werden muss. Defaulte ist True.
	 */
	private boolean useLieferzeitForFirstOrderDate = true;

	/**
	 * BanfHorizontInDays definiert bis wann die Timeline auf Banf Relevante
	 * Er?gnisse hin durchsucht wird. -1: alles (massglebend ist dann die
	 * Dispodelay Zeit) >0 vorher muss das ereign Passiert haben, dass man eine
	 * banf stellen muss sonst wird das n?chste Ereigniss gecheckt
	 */
	private int banfHorizontInDays = -1;

	/**
	 * BanfCheckHorizont bis wohin muss der Bestand reichen um keinen Auto-Banf
	 * zu stellen >0 definiert ab wann frueh zeitig auf jeden Fall eine Banf
	 * gestellt werden muss weil der Bestand nicht reciht -1: keine Prüfung
	 * durchführen
	 */
	private int banfCheckInDays = -1;

	// Setting der Banf
	private AutoBanfVersion autoBanfVersion = AutoBanfVersion.VERSION_2;
	/**
	 * These settings are copied into each timeline only when it is created. Changing them later
	 * does not affect timelines already in the map.
	 */
	private AutoBanfDateMode autoBanfDateMode = AutoBanfDateMode.REQUEST_WITH_FIRST_NEG_QTY;

	// //////////////////////////////////////////////////////////////////////////

	public void setAutoBandVersion(int aVersion)
	{
		// Set the new Version of Enum, default set NEW Version
		switch (aVersion)
		{
			// The chosen version decides which timeline class createTimeLineRawMaterial builds for
			// timelines created after this call.
			case 1:
				autoBanfVersion = AutoBanfVersion.VERSION_1;
				break;
			case 2:
				autoBanfVersion = AutoBanfVersion.VERSION_2;
				break;
			case 3:
				autoBanfVersion = AutoBanfVersion.VERSION_3;
				break;
			// Any other value is logged and the field ends up as VERSION_3.
			default:
				// Supported Version
				LogHandler.warn(new StringBuilder().append(MODUL_NAME).append(
						".setAutoBandVersion::Unsuppoted autoBanfVersion:").append(aVersion).append(
						". Supported Values: 1:(old Version), 2:(new Version" + "since 01/2013), 3:Full Support of DispoDelay."
								+ " Version was:").append(autoBanfVersion).append(" is now set to ").append(2).toString(), new Object[0]);

				autoBanfVersion = AutoBanfVersion.VERSION_3;
				break;
		}
	} // End setAutoBandVersion

	// //////////////////////////////////////////////////////////////////////////

	public void setAutoBanfDateMode(int aDateMode)
	{
		// Set the DateMode
		switch (aDateMode)
		{
			// This mode is handed to each newly created timeline through setAutoBanfDateMode.
			case 1:// First Date
				autoBanfDateMode = AutoBanfDateMode.FIRST_REQUEST;
				break;
			case 2: // First Neg Date Qty-Calcualtion
				autoBanfDateMode = AutoBanfDateMode.REQUEST_WITH_FIRST_NEG_QTY;
				break;
			// Any other value is logged and the mode falls back to REQUEST_WITH_FIRST_NEG_QTY.
			default:
				// Supported Version
				LogHandler.warn(new StringBuilder().append(MODUL_NAME).append(
						".setAutoBanfDateMode::Unsuppoted autoBanfDateMode:").append(aDateMode).append(
						". Supported Values: 1(FirstDate), 2 (First Neg. Qty Date)." + " Version was:").append(autoBanfDateMode).append(
						" is now set to ").append(2).toString(), new Object[0]);

				autoBanfDateMode = AutoBanfDateMode.REQUEST_WITH_FIRST_NEG_QTY;
				break;
		}
	} // setAutoBanfDateMode()

	// //////////////////////////////////////////////////////////////////////////

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Setzt zur Bestimmung des ersten Bestellbedarfs, ob die Lieferzeit von nun
	 * an dazugerechnet werden soll oder nicht.
	 *
	 * true: Die Lieferzeit wird dazugerechnet false: Die Lieferzeit wird nicht
	 * dazugerechnet
	 */
	public void setUseLieferzeitForFirstOrderDate(boolean useLieferzeit)
	{
		useLieferzeitForFirstOrderDate = useLieferzeit;
	}

	public boolean isUseLieferzeitForFirstOrderDate()
	{
		return useLieferzeitForFirstOrderDate;
	}

	// //////////////////////////////////////////////////////////////////////////

	public void setBanfHorizontInDays(int days)
	{
		banfHorizontInDays = days;
	}

	public int getBanfHorizontInDays()
	{
		return banfHorizontInDays;
	}

	// //////////////////////////////////////////////////////////////////////////

	public void setBanfCheckInDays(int days)
	{
		banfCheckInDays = days;
	}

	public int getBanfCheckInDays()
	{
		return banfCheckInDays;
	}

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Gibt zur?ck, ob das Sicherheitsbestand ber?cksichtigt werden muss oder
	 * nicht (w?hrend Timeline Aufbau).
	 *
	 * true: Sicherheitsbestand wird ber?cksichtigt false: Sicherheitsbestand
	 * wird nicht ber?cksichtigt
	 */
	public boolean isUseSicherheitsbestand()
	{
		return useSicherheitsbestand;
	}

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * F?gt ein neues Element zur Liste hinzu.
	 *
	 * @param objectId
	 *            long
	 * @param custId
	 *            long
	 * @param werkId
	 *            long
	 * @param tl
	 *            ITimeLineRawMaterial
	 */
	public void put(long objectId, long custId, long werkId, ITimeLineRawMaterial tl)
	{
		StringBuffer sb = new StringBuffer();
		// Example: objectId 42, custId 7, werkId 3 gives the key "42~7~3". The putX methods build
		// the same format, so they find entries added here.
		sb.append(objectId).append("~").append(custId).append("~").append(werkId);

		super.put(sb.toString(), tl);
	} // End put(long objectId, long custId, long werkId, ITimeLineRawMaterial tl)

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * F?gt ein neues Element zur Liste hinzu.
	 *
	 * @param order
	 *            MlMatOrder
	 */
	public void putMatOrder(MlMatOrder order)
	{
		if (order == null)
			return;

		StringBuffer sb = new StringBuffer();
		sb.append(order.getObjectId()).append("~").append(order.getCustId()).append("~").append(order.getWerkId());

		ITimeLineRawMaterial tl;

		// The existing timeline is reused, so orders, requests, results and stock for one key all
		// collect in the same object.
		if (containsKey(sb.toString()))
			tl = get(sb.toString());

		else
		{
			tl = createTimeLineRawMaterial();

			// Only a newly created timeline receives the map settings.
			tl.setUseLieferzeitForFirstOrderDate(useLieferzeitForFirstOrderDate);
			tl.setBanfHorizontInDays(banfHorizontInDays);
			tl.setBanfCheckInDays(banfCheckInDays);
			tl.setAutoBanfDateMode(autoBanfDateMode);

			super.put(sb.toString(), tl);
		} // end else

		// und jetzt kommt der Bestellbedarf
		tl.add(order);
	} // End putMatOrder(MlMatOrder order)

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Fügt ein neues Element zur Liste hinzu.
	 *
	 * @param banf
	 *            MlMatRequest
	 */
	public void putMatRequest(MlMatRequest banf)
	{
		if (banf == null)
			return;

		StringBuffer sb = new StringBuffer();
		sb.append(banf.getObjectId()).append("~").append(banf.getCustId()).append("~").append(banf.getWerkId());

		ITimeLineRawMaterial tl;

		if (containsKey(sb.toString()))
			tl = get(sb.toString());

		else
		{
			tl = createTimeLineRawMaterial();

			tl.setUseLieferzeitForFirstOrderDate(useLieferzeitForFirstOrderDate);
			tl.setBanfHorizontInDays(banfHorizontInDays);
			tl.setBanfCheckInDays(banfCheckInDays);
			tl.setAutoBanfDateMode(autoBanfDateMode);

			super.put(sb.toString(), tl);
		} // end else

		// und jetzt kommt der Bestellbedarf
		tl.add(banf);
	} // End putMatRequest(MlMatRequest banf)

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Fügt ein neues Element zur Liste hinzu.
	 *
	 * @param res
	 *            MlMrpResult
	 */
	public void putMrpResult(MlMrpResult res)
	{
		if (res == null)
			return;

		StringBuffer sb = new StringBuffer();
		sb.append(res.getKomponenteId()).append("~").append(res.getCustId()).append("~").append(res.getWerkId());

		// The need is recalculated only when MeNeed equals MeNeedStk and some surcharge exists.
		// Example: MeNeedStk 100, Mehrverbrauch 5 (percent), MehrverbrauchUnit 2 and Sichbestand
		// 10 give 100 + 5 + 2 + 10 = 117.00, rounded to 2 decimals.
		if ((res.getMeNeed() > 0.0) && (res.getMeNeed() == res.getMeNeedStk()) &&
				((res.getMehrverbrauchUnit() > 0.0) || (res.getMehrverbrauch() > 0.0)) && (res.getMeNeedStk() > 0.0))
		{
			LogHandler.warn("**** Info **** :Recalculate MeNeed for MrpResult " + sb.toString() + " add Mehrverbrauch", new Object[0]);
			res.setMeNeed(Statistics.roundValue((res.getMeNeedStk() + ((res.getMeNeedStk() * res.getMehrverbrauch()) / 100.0) + res
					.getMehrverbrauchUnit()) + res.getSichbestand(), 2));
		} // end if

		ITimeLineRawMaterial tl;

		if (containsKey(sb.toString()))
			tl = get(sb.toString());

		else
		{
			tl = createTimeLineRawMaterial();

			tl.setUseLieferzeitForFirstOrderDate(useLieferzeitForFirstOrderDate);
			tl.setBanfHorizontInDays(banfHorizontInDays);
			tl.setBanfCheckInDays(banfCheckInDays);
			tl.setAutoBanfDateMode(autoBanfDateMode);

			super.put(sb.toString(), tl);
		} // end else

		// The safety stock is set after the add, and every result overwrites it, so the last
		// result added for a key wins. When useSicherheitsbestand is false it is forced to 0.
		tl.add(res);

		if (useSicherheitsbestand)
			tl.setSichBestand(res.getSichbestand());

		else
			tl.setSichBestand(0.0);
	} // End putMrpResult(MlMrpResult res)

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Fügt ein neues Element zur Liste hinzu.
	 *
	 * @param bestand
	 *            MatBestand
	 */
	public void putMatBestand(MlMatBestand bestand)
	{
		if (bestand == null)
			return;

		StringBuffer sb = new StringBuffer();
		sb.append(bestand.getObjectId()).append("~").append(bestand.getCustId()).append("~").append(bestand.getWerkId());

		ITimeLineRawMaterial tl;
		if (containsKey(sb.toString()))
			tl = get(sb.toString());

		else
		{
			// Master data is copied only here, when stock creates the timeline. A timeline first
			// created by an order, request or result does not get these fields from stock that
			// arrives later.
			tl = createTimeLineRawMaterial();

			tl.setUseLieferzeitForFirstOrderDate(useLieferzeitForFirstOrderDate);
			tl.setBanfHorizontInDays(banfHorizontInDays);
			tl.setBanfCheckInDays(banfCheckInDays);
			tl.setAutoBanfDateMode(autoBanfDateMode);
			tl.setObjectId(bestand.getObjectId());
			tl.setStkVers(bestand.getStkVers());
			tl.setWerkId(bestand.getWerkId());
			tl.setCompanyId(bestand.getCompanyId());
			tl.setClientId(bestand.getClientId());
			tl.setCustId(bestand.getCustId());
			tl.setKonsiZeit(bestand.getKonsiZeitraum());
			tl.setLieferZeit(bestand.getLieferZeit());
			tl.setMinBestellmenge(bestand.getMinBestellmenge());
			tl.setMinLosmenge(bestand.getMinLosGroesse());
			tl.setNutzenFlag(bestand.isNutzenFlag());
			tl.setNutzenFaktor(bestand.getNutzenFaktor());
			tl.setRoundFaktor(bestand.getRoundFaktor());
			tl.setSichBestand(useSicherheitsbestand ? bestand.getSicherheitsbestand() : 0.0);
			tl.setDispoDelayTime(bestand.getDispoDelayTime());

			super.put(sb.toString(), tl);
		} // end else

		// Normal me
		double meAdd = bestand.getMe();

		// Repeated stock for the same key is summed. Example: an old quantity of 20 plus a new 5
		// gives 25. A previous total of exactly 0 is overwritten without a warning.
		if (tl.getMatBestand() != 0.0)
		{
			meAdd += tl.getMatBestand();

			LogHandler.warn("**** Warning **** :Add multiple Bestand in TimeLineRawMaterial " + sb.toString() + " old Qty:" + tl.getMatBestand()
					+ " new:" + meAdd + " total:" + bestand.getMe(), new Object[0]);
		} // end if

		tl.setMatBestand(meAdd);
	} // End putMatBestand(MatBestand bestand)

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Fügt ein neues Element zur Liste hinzu.
	 *
	 * @param bestand
	 *            MatBestand
	 */
	public void putMatBestandUseMeLastMrpRunX(MlMatBestand bestand)
	{
		if (bestand == null)
			return;

		StringBuffer sb = new StringBuffer();
		sb.append(bestand.getObjectId()).append("~").append(bestand.getCustId()).append("~").append(bestand.getWerkId());

		ITimeLineRawMaterial tl;
		if (containsKey(sb.toString()))
			tl = get(sb.toString());

		else
		{
			tl = createTimeLineRawMaterial();

			tl.setUseLieferzeitForFirstOrderDate(useLieferzeitForFirstOrderDate);
			tl.setBanfHorizontInDays(banfHorizontInDays);
			tl.setBanfCheckInDays(banfCheckInDays);
			tl.setAutoBanfDateMode(autoBanfDateMode);

			super.put(sb.toString(), tl);
		} // end else

		// This works like putMatBestand but uses the quantity of the last MRP run and copies no
		// master data.
		double meAdd = bestand.getMeLastMrpRun();

		if (tl.getMatBestand() != 0.0)
		{
			meAdd += tl.getMatBestand();

			LogHandler.warn("**** Warning **** :Add multiple Bestand in TimeLineRawMaterial " + sb.toString() + " old Qty:" + tl.getMatBestand()
					+ " new:" + meAdd + " total:" + bestand.getMeLastMrpRun(), new Object[0]);
		} // end if

		tl.setMatBestand(meAdd);
	} // End putMatBestandUseMeLastMrpRunX(MatBestand bestand)

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Gibt das Element mit @param objectId@ zurück.
	 *
	 * @param objectId
	 *            long
	 * @param werkId
	 *            long
	 * @return TimeLineRawMaterial
	 */
	public ITimeLineRawMaterial get(long objectId, long werkId)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(objectId).append("~").append(werkId);

		return super.get(sb.toString());
	} // end --> get(long objectId, long werkId)

	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Grafische Repräsentation der Liste.
	 *
	 * @return String
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("ArtikelTimeLineRawMaterialMap: Size:" + size()).append("\n\r");

		Iterator<String> iter = keySet().iterator();

		String key;
		int cnt = 1;

		while (iter.hasNext())
		{
			key = iter.next();

			sb.append(cnt++).append(" - Key:").append(key).append("\n\r");

			Object o = get(key);

			if (o instanceof ITimeLineRawMaterial)
				sb.append(((ITimeLineRawMaterial) o).toString()).append("\n\r");

			else
				sb.append(o.getClass().toString()).append("\n\r");

			// Output stops after 100 entries to keep the string bounded for large maps.
			if (cnt > 100)
			{
				sb.append(cnt).append(" break after 100 Entries").append("\n\r");
				break;
			}
		} // end while

		return sb.toString();
	} // End toString()

	// //////////////////////////////////////////////////////////////////////////

	public void setUseSicherheitsbestand(boolean doUseSicherheitsbestand)
	{
		useSicherheitsbestand = doUseSicherheitsbestand;
	}

	// //////////////////////////////////////////////////////////////////////////

	private ITimeLineRawMaterial createTimeLineRawMaterial()
	{
		// Now create the TimeLine-Version
		if (autoBanfVersion == AutoBanfVersion.VERSION_3)
		{
			// The version set through setAutoBandVersion picks the implementation. Anything that
			// is not VERSION_3 or VERSION_2 gets the version 1 class.
			LogHandler.info("ArtikelTimeLine.createTimeLineRawMaterial::Use TimeLineRawMaterial-Version3 [Full Support dispoDelay] for following Timeline Caculation",
					new Object[0]);

			return (new TimeLineRawMaterial3());
		} // End if Version3

		else if (autoBanfVersion == AutoBanfVersion.VERSION_2)
		{
			LogHandler.info("ArtikelTimeLine.createTimeLineRawMaterial::Use TimeLineRawMaterial2-Version2 [Optimized] for following Timeline Caculation", new Object[0]);

			return (new TimeLineRawMaterial2());
		} // End if Version2

		else
		{
			LogHandler.info("ArtikelTimeLine.createTimeLineRawMaterial::Use old TimeLineRawMaterial-Version1 for following Timeline Caculation", new Object[0]);

			return (new TimeLineRawMaterial());
		} // End if else TimeLine-Version

	} // END createTimeLineRawMaterial()

	// //////////////////////////////////////////////////////////////////////////

	enum AutoBanfDateMode
	{
		FIRST_REQUEST,
		REQUEST_WITH_FIRST_NEG_QTY
	}

	;

	// //////////////////////////////////////////////////////////////////////////

	enum AutoBanfVersion
	{
		VERSION_1, VERSION_2, VERSION_3
	}

	;
} // END class ArtikelTimeLineRawMaterialMap
