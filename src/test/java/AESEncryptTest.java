/*
 * Tests AESEncrypt.main through its printed output: run swaps System.out for an in-memory buffer,
 * calls main with key, operation and text, then restores the stream and returns the trimmed output
 * for each test to compare.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.InvalidKeyException;

import org.junit.Test;

public class AESEncryptTest {

	/**
	 * Sixteen characters, unlike the five-character key the refusal test uses.
	 */
	private static final String KEY = "0123456789abcdef";

	private String run(String... args) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			AESEncrypt.main(args);
		} finally {
			// Restoring in finally keeps later tests printing normally even when main throws, as
			// in the key test.
			System.setOut(old);
		}
		return out.toString().trim();
	}

	@Test
	public void encryptPrintsBase64()
	throws Exception
	{
		assertEquals("Z0x+8454yr2c7JwSWCOmOQ==", run(KEY, "encrypt", "hello"));
	}

	@Test
	public void decryptPrintsText()
	throws Exception
	{
		// Decrypting the encrypt test's output must give back the original text.
		assertEquals("hello", run(KEY, "decrypt", "Z0x+8454yr2c7JwSWCOmOQ=="));
	}

	@Test(expected = InvalidKeyException.class)
	public void keyOfWrongLengthIsRefused()
	throws Exception
	{
		// The exception passes out of run, after the finally step.
		run("short", "encrypt", "hello");
	}

	@Test
	public void otherTypePrintsNothing()
	throws Exception
	{
		assertEquals("", run(KEY, "hash", "hello"));
	}
}
