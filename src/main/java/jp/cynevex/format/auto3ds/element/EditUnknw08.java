/*
 * Chunk of kind EDIT_UNKNW08 with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

public class EditUnknw08 extends Chunk {
   public EditUnknw08() { super(EDIT_UNKNW08); }
}
