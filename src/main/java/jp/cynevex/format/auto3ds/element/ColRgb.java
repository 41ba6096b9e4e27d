/*
 * Chunk of kind COL_RGB holding three float colour components. writeBody and readChildren both use
 * red, green, blue order, and selfSize reports three SIZE_FLOAT units, the exact length
 * readChildren demands.
 */
package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/** 色(3f) */
public class ColRgb extends Chunk {
   float mR;
   float mG;
   float mB;

   public ColRgb() { super(COL_RGB); }
   
   public ColRgb(float r, float g, float b) 
   { 
      super(COL_RGB); 
      mR = r;
      mG = g;
      mB = b;
   }
   
   public float getRed() { return mR; }
   public float getGreen() { return mG; }
   public float getBlue() { return mB; }
   
   @Override
   protected int selfSize()
   {
      // Three components, so a body of 3 * SIZE_FLOAT; change this together with the check in
      // readChildren.
      return SIZE_FLOAT * 3;
   }

   @Override
   protected void writeBody(Writer w)
   {
      w.writeFloat(mR);
      w.writeFloat(mG);
      w.writeFloat(mB);
   }

   @Override
   protected void readChildren(Reader r, int len)
   {
      // Any other length throws before a float is read.
      if (len != SIZE_FLOAT * 3) throw new IllegalArgumentException("len:" + len);
      mR = r.readFloat();
      mG = r.readFloat();
      mB = r.readFloat();
   }

   @Override
   public void dump(PrintStream out, int indent)
   {
      super.dump(out,  indent);
      printIndent(out,  indent);
      out.println("[" + mR + ", " + mG + ", " + mB + "]");
   }
}
