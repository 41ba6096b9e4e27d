/*
 * Chunk of kind BOGUS; everything besides its kind comes from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** Bogus */
public class Bogus extends Chunk {
   public Bogus() { super(BOGUS); }
}
