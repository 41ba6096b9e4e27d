/*
 * Chunk of kind FRONT with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 前 */
public class Front extends Chunk {
   public Front() { super(FRONT); }
}
