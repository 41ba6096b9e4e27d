/*
 * Chunk of kind COL_AMOUNT holding one short-sized amount as an int. It is built with a value or
 * filled by readChildren, which demands a SIZE_SHORT body and uses readUShort; writeBody emits it
 * with writeShort.
 */
package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/** マテリアルごとの色の量 */
public class ColAmount extends Chunk {
   int mAmount;

   public ColAmount() { super(COL_AMOUNT); }
   
   public ColAmount(int amount)
   {
      this();
      mAmount = amount;
   }
   
   public int getAmount() { return mAmount; }
   
   
   @Override
   protected int selfSize()
   {
      return SIZE_SHORT;
   }

   @Override
   protected void writeBody(Writer w)
   {
      w.writeShort(mAmount);
   }

   @Override
   protected void readChildren(Reader r, int len)
   {
      // Any other body length throws before reading.
      if (len != SIZE_SHORT) throw new IllegalArgumentException("len:" + len);
      mAmount = r.readUShort();
   }

   @Override
   public void dump(PrintStream out, int indent)
   {
      super.dump(out,  indent);
      printIndent(out,  indent);
      out.println("[" + mAmount + "]");
   }
}
