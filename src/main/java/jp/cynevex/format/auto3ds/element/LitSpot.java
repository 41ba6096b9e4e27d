/*
 * Chunk of kind LIT_SPOT with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** スポットライト */
public class LitSpot extends Chunk {
   public LitSpot() { super(LIT_SPOT); }
}
