/*
 * Chunk of kind CAM_UNKNWN02 relying entirely on inherited Chunk behaviour.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** カメラ未知データ02 */
public class CamUnknwn02 extends Chunk {
   public CamUnknwn02() { super(CAM_UNKNWN02); }
}
