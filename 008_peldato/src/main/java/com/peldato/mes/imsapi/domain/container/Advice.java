/*
 * Serializable advice record with public fields. Strings default to empty and ints to zero, and
 * the full constructor stores its arguments as given.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Advice implements Serializable {

    public int id = 0;
    public String text = "";
    public String name = "";
    public int mdaRootKey = 0;
    public int adviceType = 0;

    public Advice() {
    }

    public Advice(int id, String text, String name, int mdaRootKey, int adviceType) {
        this.id = id;
        this.text = text;
        this.name = name;
        this.mdaRootKey = mdaRootKey;
        this.adviceType = adviceType;
    }
}
