/*
 * Implements NameProvider by returning the key string given at construction.
 */
package com.belnevio.sports;

public class KeyHolder implements NameProvider {
	String key;

	public KeyHolder(String key){
		this.key=key;
	}


	@Override
	public String getName() {
		return key;
	}

}
