/*
 * Chunk of kind EDIT_VIEW_P2, adding nothing beyond its kind to Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** このchunkについては何も知らない */
public class EditViewP2 extends Chunk {
   public EditViewP2() { super(EDIT_VIEW_P2); }
}
