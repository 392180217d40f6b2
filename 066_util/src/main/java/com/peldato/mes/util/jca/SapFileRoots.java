package com.peldato.mes.util.jca;

/**
 * The base of the file roots; FileRoots adds the ams roots. No caller reads a root of its own from here.
 */
public interface SapFileRoots {
}
