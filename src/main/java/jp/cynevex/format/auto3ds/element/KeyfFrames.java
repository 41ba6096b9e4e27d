/*
 * Chunk of kind KEYF_FRAMES relying entirely on inherited Chunk behaviour.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** キーフレームframe */
public class KeyfFrames extends Chunk {
   public KeyfFrames() { super(KEYF_FRAMES); }
}
