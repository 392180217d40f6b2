/*
 * Serializable reel record with a reel number string, a reel id int and a current quantity double,
 * defaulting to empty and zero.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Feeder implements Serializable {

    public String reelNumber = "";
    public int reelId = 0;
    public double currentQty = 0.0;

    public Feeder() {
    }

    public Feeder(String reelNumber, int reelId, double currentQty) {
        this.reelNumber = reelNumber;
        this.reelId = reelId;
        this.currentQty = currentQty;
    }
}
