/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. Ciphertext is carried as
 * uppercase hex. Both the key and the IV come from stored bytes passed through Rc4Cipher.process,
 * so both directions share them. encrypt and decrypt swallow every exception and return null
 * instead.
 */
package com.ta.utdid2.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

	public static String encrypt(String input) {
		byte[] rawData = null;
		try {
			// getBytes uses the platform default charset, and decrypt builds its String the same
			// way. A null input throws inside the try, so encrypt returns null.
			rawData = aesEncrypt(getKey(), input.getBytes());
		} catch (Exception ex) {
		}

		if (rawData != null) {
			return toHex(rawData);
		} else {
			return null;
		}
	}

	/**
	 * Writes two uppercase hex digits per byte. For example, byte -1 gives "FF", and an empty
	 * array gives "".
	 */
	private static String toHex(byte[] buf) {
		if (buf == null) {
			return "";
		} else {
			StringBuffer result = new StringBuffer(2 * buf.length);
			for (int i = 0; i < buf.length; i++) {
				appendHexByte(result, buf[i]);
			}
			return result.toString();
		}
	}

	private static void appendHexByte(StringBuffer result, byte b) {
		String table = "0123456789ABCDEF";
		// Masking with 15 after the shift drops sign extension. For example, -1 >> 4 is -1, and -1
		// & 15 is 15, giving 'F'.
		result.append(table.charAt(b >> 4 & 15));
		result.append(table.charAt(b & 15));
	}

	// The stored key bytes are RC4-decoded before use
	private static byte[] getKey() throws Exception {
		int[] temp = new int[16]; // key bytes placeholder
		byte[] result = new byte[temp.length];
		for (int i = 0; i < temp.length; i++) {
			result[i] = (byte) temp[i];
		}
		return Rc4Cipher.process(result);
	}

	private static byte[] hexToBytes(String input) {
		// Each pair of characters is parsed as one base-16 byte. A trailing odd character is
		// ignored. A non-hex pair throws, and decrypt turns that into null.
		int len = input.length() / 2;
		byte result[] = new byte[len];
		for (int i = 0; i < len; i++) {
			int index = i * 2;
			int value = Integer.valueOf(input.substring(index, index + 2), 16).intValue();
			result[i] = (byte) value;
		}

		return result;
	}

	private static byte[] aesEncrypt(byte[] key, byte[] clear) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// Mode 1 is Cipher.ENCRYPT_MODE.
		cipher.init(1, skeySpec, new IvParameterSpec(getIv()));
		return cipher.doFinal(clear);
	}

	public static String decrypt(String pwd) {
		try {
			byte[] secret = aesDecrypt(getKey(), hexToBytes(pwd));
			return new String(secret);
		} catch (Exception ex) {
		}
		return null;
	}

	// The IV is Base64-decoded and then RC4-decoded; falls back to a zero IV
	private static byte[] getIv() {
		try {
			// Flag 2 is Base64.NO_WRAP.
			byte[] iv = Base64.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
			if (iv != null) {
				return Rc4Cipher.process(iv);
			}
		} catch (Exception ex) {
		}
		return new byte[16];
	}

	private static byte[] aesDecrypt(byte[] key, byte[] encrypted) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// Mode 2 is Cipher.DECRYPT_MODE, with the same key and IV derivation as encryption.
		cipher.init(2, skeySpec, new IvParameterSpec(getIv()));
		return cipher.doFinal(encrypted);
	}
}
