/*
 * Chunk of kind EDIT_VIEW1 relying entirely on inherited Chunk behaviour.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 編集ビュー1 */
public class EditView1 extends Chunk {
   public EditView1() { super(EDIT_VIEW1); }
}
