/*
 * Chunk of kind BACK with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 裏 */
public class Back extends Chunk {
   public Back() { super(BACK); }
}
