/*
 * Chunk of kind EDIT_CONFIG1, adding nothing beyond its kind to Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** このchunkについては何も知らない */
public class EditConfig1 extends Chunk {
   public EditConfig1() { super(EDIT_CONFIG1); }
}
