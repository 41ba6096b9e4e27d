/*
 * Chunk of kind EDIT_BACKGR with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 背景 */
public class EditBackgr extends Chunk {
   public EditBackgr() { super(EDIT_BACKGR); }
}
