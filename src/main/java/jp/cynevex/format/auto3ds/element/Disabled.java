/*
 * Chunk of kind DISABLED; everything besides its kind comes from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 無視されるchunk */
public class Disabled extends Chunk {
   public Disabled() { super(DISABLED); }
}
