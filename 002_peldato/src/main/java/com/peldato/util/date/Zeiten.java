/*
 * A raw Vector that also carries four numeric values and one string, set together by setZeiten.
 */
package com.peldato.util.date;

import java.util.Vector;

public class Zeiten extends Vector
  {
  public double trM;
  public double teM;
  public double trP;
  public double teP;
  public String belegNr;

  public Zeiten()
    {
    super();
    trM = 0;
    teM = 0;
    trP = 0;
    teP = 0;
    belegNr = null;
    }

  public Zeiten(int initialCapacity)
    {
    super(initialCapacity);
    }

  public Zeiten(int initialCapacity, int capacityIncrement)
    {
    super(initialCapacity, capacityIncrement);
    }

  public void setZeiten(double trM, double teM, double trP, double teP, String belegNr)
    {
    this.trM = trM;
    this.teM = teM;
    this.trP = trP;
    this.teP = teP;
    // belegNr must not be null, because the String copy constructor throws on null.
    this.belegNr = new String(belegNr);
    }
  }
