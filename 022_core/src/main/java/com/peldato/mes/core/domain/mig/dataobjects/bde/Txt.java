package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.IInfoText;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * One text line, addressed by txtCode plus running number txtLfd; several lines of one code are
 * gathered in TxtList.
 */
public class Txt implements DataObject, Cloneable, IInfoText
{
	static final String MODUL_NAME = "Txt";

	final static Date defDate = new Date(-1);

	/** SerialVersionUID */
	static final long serialVersionUID = 4314511866056655542L;

	private long txtCode;

	private long txtLfd;

	private String txtText;

	private Date created;

	private long userId;

	private Date stamp;

	/**
	 * Erzeugt ein Objekt, wobei alle optionalen Eigenschaften auf die Default-Werte gesetzt
	 * werden.
	 */
	public Txt()
	{	
	}

	/**
	 * Liefert die {@link Txt#txtCode} zurück
	 */
	@Override
	public long getTxtCode()
	{
		return txtCode;
	}

	/**
	 * Liefert die {@link Txt#txtLfd} zurück
	 */
	@Override
	public long getTxtLfd()
	{
		return txtLfd;
	}

	/**
	 * Liefert die {@link Txt#txtText} zurück
	 */
	@Override
	public String getTxtText()
	{
		return txtText;
	}

	/**
	 * Liefert die {@link Txt#created} zurück
	 */
	@Override
	public Date getCreated()
	{
		return created;
	}

	/**
	 * Liefert die {@link Txt#userId} zurück
	 */
	@Override
	public long getUserId()
	{
		return userId;
	}

	/**
	 * Liefert die {@link Txt#stamp} zurück
	 */
	@Override
	public Date getStamp()
	{
		return stamp;
	}

	/**
	 * Liefert die {@link Txt#txtCode} zurück
	 */
	public Long getTxtCodeObj()
	{
		return Long.valueOf(txtCode);
	}

	/**
	 * Liefert die {@link Txt#txtLfd} zurück
	 */
	public Long getTxtLfdObj()
	{
		return Long.valueOf(txtLfd);
	}

	/**
	 * Setzt die {@link Txt#txtCode}
	 */
	@Override
	public void setTxtCode(long value)
	{
		txtCode = value;
	}

	/**
	 * Setzt die {@link Txt#txtLfd}
	 */
	@Override
	public void setTxtLfd(long value)
	{
		txtLfd = value;
	}

	/**
	 * Setzt die {@link Txt#txtText}
	 */
	@Override
	public void setTxtText(String value)
	{
		txtText = value;
	}

	/**
	 * Setzt die {@link Txt#created}
	 */
	@Override
	public void setCreated(Date value)
	{
		created = value;
	}

	/**
	 * Setzt die {@link Txt#userId}
	 */
	@Override
	public void setUserId(long value)
	{
		userId = value;
	}

	/**
	 * Setzt die {@link Txt#stamp}
	 */
	@Override
	public void setStamp(Date value)
	{
		stamp = value;
	}

	/**
	 * Führt ein "Flaches" Clonen durch, d.h. die Objetinstanzen werden lediglich kopiert.
	 * @param clone Das Quellobjekt, dessen Daten in  <code>this</code> kopiert werden.
	 */
	public void clone( Txt clone ) throws CloneNotSupportedException
	{
		// A null source leaves this object unchanged.
		if (clone==null) return;

		// The returned copy is discarded; the call keeps the declared CloneNotSupportedException
		// meaningful.
		super.clone();
		this.txtCode = clone.getTxtCode();
		this.txtLfd = clone.getTxtLfd();
		this.txtText = clone.getTxtText();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
	}

}
