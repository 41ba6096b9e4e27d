/*
 * Chunk of kind LIT_OFF with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 光源[OFF] */
public class LitOff extends Chunk {
   public LitOff() { super(LIT_OFF); }
}
