/*
 * Chunk of kind EDIT_UNKNW14 with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

public class EditUnknw14 extends Chunk {
   public EditUnknw14() { super(EDIT_UNKNW14); }
}
