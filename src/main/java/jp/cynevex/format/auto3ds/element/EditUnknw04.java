/*
 * Chunk of kind EDIT_UNKNW04 with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

public class EditUnknw04 extends Chunk {
   public EditUnknw04() { super(EDIT_UNKNW04); }
}
