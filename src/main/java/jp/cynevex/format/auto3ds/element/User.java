/*
 * Chunk type bound to USER, with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/**
 * [情報: ユーザのコメント...テキスト配列 (目的?)]
 */
public class User extends Chunk {
	public User() { super(USER); }
}
