/*
 * RC4 stream cipher with a fixed built-in key string. createState runs the key schedule over a
 * 256-entry permutation, and applyKeystream XORs the generated keystream into the input. process
 * builds fresh state on every call, so the same input always maps to the same output. Applying
 * process twice restores the original bytes.
 */
package com.ta.utdid2.crypto;

public class Rc4Cipher {

	/**
	 * Holds the permutation and the two running stream indices, which applyKeystream advances and
	 * writes back.
	 */
	private static class Rc4State {
		public int[] sBox;
		public int streamIndex;
		public int streamOffset;

		private Rc4State() {
			sBox = new int[256];
		}

	}


	private static Rc4State createState(String key) {
		// A null key gives null. An empty key makes i % 0 throw ArithmeticException, which the
		// loop catches, so it also returns null.
		if (key == null) {
			return null;
		}
		Rc4State result = new Rc4State();
		for (int i = 0; i < 256; i++) {
			result.sBox[i] = i;
		}

		result.streamIndex = 0;
		result.streamOffset = 0;
		int keyIndex = 0;
		int tempSwap = 0;
		for (int i = 0; i < 256; i++) {
			try{
				// Key characters are mixed in by their char code, and the index wraps at 256.
				keyIndex = (key.charAt(i % key.length()) + result.sBox[i] + keyIndex) % 256;
				tempSwap = result.sBox[i];
				result.sBox[i] = result.sBox[keyIndex];
				result.sBox[keyIndex] = tempSwap;
			}catch(Exception ex){
				return null;
			}
		}

		return result;
	}

	// Transforms the array in place and returns it
	public static byte[] process(byte input[]) {
		if (null != input) {
			Rc4State state = createState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
			if (null != state) {
				return applyKeystream(input, state);
			}
		}
		return null;
	}

	private static byte[] applyKeystream(byte input[], Rc4State state) {
		// A null input or state gives null; process already guards against both.
		if ((null == input) || (null == state)) {
			return null;
		}
		int streamIndex = state.streamIndex;
		int streamOffset = state.streamOffset;
		for (int i = 0; i < input.length; i++) {
			streamIndex = (streamIndex + 1) % 256;
			int tempSwap = state.sBox[streamIndex];
			streamOffset = (streamOffset + tempSwap) % 256;
			state.sBox[streamIndex] = state.sBox[streamOffset];
			state.sBox[streamOffset] = tempSwap;
			int keyByte = state.sBox[(state.sBox[streamIndex] + tempSwap) % 256];
			// Overwrites the caller's array in place, so the returned array is the same object
			// that was passed in.
			input[i] = (byte) (input[i] ^ (byte) keyByte);
		}

		state.streamIndex = streamIndex;
		state.streamOffset = streamOffset;
		return input;
	}

}
