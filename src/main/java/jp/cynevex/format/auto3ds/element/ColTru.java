/*
 * Chunk of kind COL_TRU holding red, green and blue as one byte each. readChildren masks each byte
 * to 0..255, and getRGB packs the three into one int.
 */
package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/** 色(rgb) */
public class ColTru extends Chunk {
   int mR;
   int mG;
   int mB;

   public ColTru() { super(COL_TRU); }
   
   public ColTru(int r, int g, int b) 
   { 
      super(COL_TRU); 
      mR = r;
      mG = g;
      mB = b;
   }
   
   public int getRGB() { 
      // Red goes to bits 16-23, green to 8-15, blue to 0-7, e.g. 0x12, 0x34, 0x56 gives 0x123456;
      // constructor values are stored unchecked.
      return (mR << 16) | (mG << 8) | mB; 
   }
   
   
   @Override
   protected int selfSize()
   {
      return 3;
   }

   @Override
   protected void writeBody(Writer w)
   {
      w.writeByte(mR);
      w.writeByte(mG);
      w.writeByte(mB);
   }

   @Override
   protected void readChildren(Reader r, int len)
   {
      if (len != 3) throw new IllegalArgumentException("len:" + len);
      mR = r.readByte() & 0xff;
      mG = r.readByte() & 0xff;
      mB = r.readByte() & 0xff;
   }

   @Override
   public void dump(PrintStream out, int indent)
   {
      super.dump(out,  indent);
      printIndent(out,  indent);
      // Hex without padding, so a component of 5 prints as "5", not "05".
      out.println("[" + Integer.toHexString(mR) + ", " + Integer.toHexString(mG) + ", " + Integer.toHexString(mB) + "]");
   }
}
