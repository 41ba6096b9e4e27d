/*
 * Chunk of kind LIGHT; everything besides its kind comes from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 光源 */
public class Light extends Chunk {
   public Light() { super(LIGHT); }
}
