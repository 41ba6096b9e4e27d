/*
 * Holds a mesh's triangle list as three vertex indices plus a flag per face, stored as a count
 * followed by four shorts per face. Reading fills the list first, then parses any bytes left in
 * the chunk as sub-chunks via createChunkTri. selfSize and writeBody cover only the face list.
 */
package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/**
 * 3D エディタの中に三角面の数をもつ短い整数と，三角面をもつ四つの短い整数をもっています．
 * 
 * <pre><code>
 * 0x4120 - 引き続いて三角面リストがあります．
 * 0x4160 - ローカル座標系の回転／拡大／縮小マトリックス
 * 0x4165 - マテリアル 
 * </code></pre>
 * 
 * チャンクは下記の部分構造を持ちます．  
 * <pre><code>
 * ---- 短い整数 - 全三角面の数 
 * ---- 4 短い整数 = 頂点1,2,3および三角面の面フラグジス (数値は頂点ベクトルチャンクから得られます) 
 * </code></pre>
 */
public class TriFacel1 extends Chunk {
	private List<Face> mFaces = new ArrayList<>();
	
	public TriFacel1() { super(TRI_FACEL1); }

	public void addFace(int va, int vb, int vc, int flag) {
		mFaces.add(new Face(va, vb, vc, flag));
	}
	public List<Face> getFaces() { return mFaces; }
	
	/**
	 * Mutable value holder; toString prints the three indices, a space, then the flag inside
	 * brackets.
	 */
	static public class Face {
		public int va, vb, vc;
		public int flag;
		
		public Face(int va, int vb, int vc, int flag) {
			this.va = va;
			this.vb = vb;
			this.vc = vc;
			this.flag = flag;
		}
		
		@Override
		public String toString() {
			return "[" + va + ", " + vb + ", " + vc + " " + flag + "]"; 
		}
	}
	
	/**
	 * The body is one count short plus four shorts per face, so 3 faces take 13 shorts.
	 */
	protected int selfSize() { return SIZE_SHORT + SIZE_SHORT * 4 * mFaces.size(); }
	protected void writeBody(Writer writer) {
		// The count is a single short, so more than 65535 faces cannot be represented and such a
		// list is refused instead of writing a wrong count.
		if (mFaces.size() > 0xFFFF) throw new IllegalStateException("too large chunk");
		writer.writeShort(mFaces.size());
		for (Face f : mFaces) {
			writer.writeShort(f.va);
			writer.writeShort(f.vb);
			writer.writeShort(f.vc);
			writer.writeShort(f.flag);
		}
	}
	
	protected void readChildren(Reader reader, int totalSize) {
		// end is taken before the count is read, so totalSize spans the face list and any
		// sub-chunks after it.
		int end = reader.getPosition() + totalSize;
		
		// The count is read as unsigned, so up to 65535 faces are accepted; clearing the list
		// first makes a second read replace the faces instead of appending to them.
		int n = reader.readUShort();
		mFaces.clear();
		for (int i=0; i<n; i++) {
			int va = reader.readUShort();
			int vb = reader.readUShort();
			int vc = reader.readUShort();
			int flag = reader.readUShort();
			mFaces.add(new Face(va, vb, vc, flag));
		}
		
		while (reader.getPosition() < end) {
			Chunk c = reader.createChunkTri();
			if (c == null) {
				throw new RuntimeException("chunk " + Integer.toHexString(0xFFFF & reader.readShort()));
			}
			
			c.read(reader);
			addChunk(c);
		}
	}
	
	public void dump(PrintStream ps, int baseIndent) {
		super.dump(ps, baseIndent);
		
		// The int argument sets only capacity; the visible prefix is baseIndent-1 spaces plus
		// "*-", so 3 gives two spaces then "*-", and 0 gives no prefix.
		StringBuilder indent = new StringBuilder(baseIndent);
		if (baseIndent > 0) {
			for (int i=0; i<baseIndent-1; i++)
				indent.append(' ');
			indent.append("*-");
		}
		ps.print(indent);
		ps.println(mFaces.size());
		
		ps.print(indent);
		for (Face f : mFaces) {
			ps.print(f);
		}
		ps.println();
	}
}
