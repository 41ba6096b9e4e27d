/*
 * Chunk of kind EDIT_AMBIENT relying entirely on inherited Chunk behaviour.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 環境 */
public class EditAmbient extends Chunk {
   public EditAmbient() { super(EDIT_AMBIENT); }
}
