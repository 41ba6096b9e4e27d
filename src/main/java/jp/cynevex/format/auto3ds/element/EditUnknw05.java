/*
 * Chunk of kind EDIT_UNKNW05 with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

public class EditUnknw05 extends Chunk {
   public EditUnknw05() { super(EDIT_UNKNW05); }
}
