/*
 * Vector subclass that also carries four double values and a string as public fields, independent
 * of the stored elements.
 */
package com.peldato.util.date;

import java.util.Vector;

public class Zeiten extends Vector {

  public double trM   = 0.0d;
  public double teM   = 0.0d;
  public double trP   = 0.0d;
  public double teP   = 0.0d;
  public String belegNr = null;

  public Zeiten ( ) {
    super();
  }
  public Zeiten ( int initialCapacity ) {
    super(initialCapacity);
  }
  public Zeiten ( int initialCapacity, int capacityIncrement ) {
    super( initialCapacity,capacityIncrement );
  }

  /**
   * Sets all five fields at once; the vector's elements are left untouched.
   */
  public void setZeiten(double trM,double teM,double trP,double teP,String belegNr){
    this.trM    = trM;
    this.teM    = teM;
    this.trP    = trP;
    this.teP    = teP;
    this.belegNr= belegNr;
  }
}
