/*
 * Chunk of kind LEFT; everything besides its kind comes from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 左 */
public class Left extends Chunk {
   public Left() { super(LEFT); }
}
