import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/** Prints the chunk tree of a .3ds file and, given a second name, writes the tree to it. */
public class Dump3ds
{
	public static void main(String[] args) throws Exception
	{
		Chunk root;
		// The input is closed before anything prints; with no arguments, args[0] throws.
		try (DataInputStream in = new DataInputStream(new FileInputStream(args[0])))
		{
			root = new Reader(in).read();
		}
		root.dump(System.out, 0);
		// Only a second name writes the tree back out.
		if (args.length > 1)
		{
			try (DataOutputStream out = new DataOutputStream(new FileOutputStream(args[1])))
			{
				new Writer().write(out, root);
			}
		}
	}
}
