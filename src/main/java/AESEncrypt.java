/*
 * Encrypts or decrypts one command-line string with AES, keyed by the default-charset bytes of a
 * secret. main picks the direction from the second argument and prints either Base64 ciphertext or
 * the recovered plaintext.
 */
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AESEncrypt {

	private static final String ALGO = "AES";
	private String secretKey;
	private String type;
	private String value;
	
	
	public AESEncrypt(String secretKey, String type, String value)
	{
		this.secretKey = secretKey;
		this.type = type;
		this.value = value;
	}
	
	public String encrypt(String Data) throws Exception
	{
		Key key = generateKey();
		Cipher c = Cipher.getInstance(ALGO);
		c.init(Cipher.ENCRYPT_MODE, key);
		byte[] encVal = c.doFinal(Data.getBytes());
		return new String(new Base64().encode(encVal));	
	}
	
	public String decrypt(String encryptedData) throws Exception
	{
		Key key = generateKey();
		Cipher c = Cipher.getInstance(ALGO);
		c.init(Cipher.DECRYPT_MODE, key);
		// The input must be Base64 text that encrypt produced with the same key, or doFinal
		// throws.
		byte[] decordedByte = new Base64().decode(encryptedData);
		byte[] decValue = c.doFinal(decordedByte);
		return new String(decValue);
	}	
	
	
	/**
	 * The key is rebuilt on every call from secretKey's bytes, and init throws unless there are
	 * 16, 24 or 32 of them.
	 */
	private Key generateKey()
	{
		byte[] keyValue = getBytefromString(secretKey);
		return new SecretKeySpec(keyValue, ALGO);
	}
	
	//convert the string into bytes
	public byte [] getBytefromString(String key)
	{
		return key.getBytes();
	}
	
	public static void main(String args[])
	throws Exception
	{
		String key = args[0];
		String type = args[1];
		String value = args[2];
		AESEncrypt ins = new AESEncrypt(key, type, value);
		// A type other than exactly "decrypt" or "encrypt" prints nothing.
		if(ins.type.equals("decrypt")) {
			System.out.println(ins.decrypt(ins.value));
		}
		if(ins.type.equals("encrypt")){
			System.out.println(ins.encrypt(ins.value));
		}
		
	}

}
