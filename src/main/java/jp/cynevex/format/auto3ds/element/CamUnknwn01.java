/*
 * Chunk of kind CAM_UNKNWN01 relying entirely on inherited Chunk behaviour.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** カメラ未知データ01 */
public class CamUnknwn01 extends Chunk {
   public CamUnknwn01() { super(CAM_UNKNWN01); }
}
